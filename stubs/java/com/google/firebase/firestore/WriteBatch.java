// Stand-in for Cloud Firestore's WriteBatch: writes gathered and applied together on commit.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;

public class WriteBatch {
    private final FirebaseFirestore firestore;
    private final List<FirebaseFirestore.Write> writes = new ArrayList<>();

    WriteBatch(FirebaseFirestore firestore) {
        this.firestore = firestore;
    }

    public WriteBatch set(DocumentReference ref, Object data) {
        writes.add(ref.setWrite(data, false));
        return this;
    }

    public WriteBatch delete(DocumentReference ref) {
        writes.add(ref.deleteWrite());
        return this;
    }

    /**
     * Reusable after commit, unlike Firestore, which then throws IllegalStateException.
     */
    public Task<Void> commit() {
        return firestore.commit(writes);
    }
}
