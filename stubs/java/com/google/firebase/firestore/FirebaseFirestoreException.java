// Stand-in for Cloud Firestore's FirebaseFirestoreException: a failed operation with its code.
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends Exception {
    public enum Code { NOT_FOUND }

    private final Code code;

    public FirebaseFirestoreException(String detailMessage, Code code) {
        super(detailMessage);
        this.code = code;
    }

    public Code getCode() {
        return code;
    }
}
