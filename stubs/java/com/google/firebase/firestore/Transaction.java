// Stand-in for Cloud Firestore's Transaction: reads the in-memory store and gathers the writes that runTransaction applies together.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;

public class Transaction {
    public interface Function<TResult> {
        TResult apply(Transaction transaction) throws FirebaseFirestoreException;
    }

    private final FirebaseFirestore firestore;
    final List<FirebaseFirestore.Write> writes = new ArrayList<>();

    Transaction(FirebaseFirestore firestore) {
        this.firestore = firestore;
    }

    public DocumentSnapshot get(DocumentReference ref) throws FirebaseFirestoreException {
        return firestore.read(ref.path);
    }

    public Transaction set(DocumentReference ref, Object data, SetOptions options) {
        writes.add(ref.setWrite(data, options.merge));
        return this;
    }
}
