// Stand-in for Firebase Storage's FirebaseStorage: objects are files under the folder named by the
// system property "firebase.storage.dir" (default stubs/storage), laid out as <bucket>/<path>.
package com.google.firebase.storage;

import java.io.File;

public class FirebaseStorage {
    private static FirebaseStorage instance;

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) instance = new FirebaseStorage();
        return instance;
    }

    public StorageReference getReferenceFromUrl(String fullUrl) {
        if (fullUrl == null || !fullUrl.startsWith("gs://") || fullUrl.indexOf('/', 5) < 0)
            throw new IllegalArgumentException("The storage Uri could not be parsed.");
        File root = new File(System.getProperty("firebase.storage.dir", "stubs/storage"));
        return new StorageReference(new File(root, fullUrl.substring(5)));
    }
}
