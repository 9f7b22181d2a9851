// Stand-in for Cloud Firestore's DocumentReference: reads and writes one document of the in-memory store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class DocumentReference {
    final FirebaseFirestore firestore;
    final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public CollectionReference collection(String collectionPath) {
        if (collectionPath == null) throw new NullPointerException("Provided collection path must not be null.");
        return new CollectionReference(firestore, FirebaseFirestore.checkPath(path + "/" + collectionPath, 1));
    }

    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(firestore.read(path));
    }

    public Task<Void> set(Object data) {
        return firestore.commit(Collections.singletonList(setWrite(data, false)));
    }

    public Task<Void> set(Object data, SetOptions options) {
        return firestore.commit(Collections.singletonList(setWrite(data, options.merge)));
    }

    /**
     * Keys are taken as top-level field names, and a FieldValue is stored as given rather than
     * applied, whereas Firestore reads dotted keys as nested field paths and resolves the
     * FieldValue against the stored field.
     */
    public Task<Void> update(Map<String, Object> data) {
        Map<String, Object> fields = FirebaseFirestore.encodeMap(data);
        return firestore.commit(Collections.singletonList(store -> {
            Map<String, Object> old = store.get(path);
            if (old == null)
                throw new FirebaseFirestoreException("NOT_FOUND: No document to update: " + path, FirebaseFirestoreException.Code.NOT_FOUND);
            Map<String, Object> next = new HashMap<>(old);
            next.putAll(fields);
            store.put(path, next);
        }));
    }

    /**
     * A dotted field name becomes one top-level key here, unlike Firestore, which updates the
     * nested field it names.
     */
    public Task<Void> update(String field, Object value, Object... moreFieldsAndValues) {
        Map<String, Object> data = new HashMap<>();
        data.put(field, value);
        if (moreFieldsAndValues.length % 2 != 0)
            throw new IllegalArgumentException("Missing value in call to update(). There must be an even number of arguments that alternate between field names and values");
        for (int i = 0; i < moreFieldsAndValues.length; i += 2)
            data.put((String) moreFieldsAndValues[i], moreFieldsAndValues[i + 1]);
        return update(data);
    }

    public Task<Void> delete() {
        return firestore.commit(Collections.singletonList(deleteWrite()));
    }

    FirebaseFirestore.Write setWrite(Object data, boolean merge) {
        Map<String, Object> fields = FirebaseFirestore.encodeMap(data);
        return store -> {
            Map<String, Object> old = store.get(path);
            store.put(path, merged(merge && old != null ? old : Collections.emptyMap(), fields));
        };
    }

    FirebaseFirestore.Write deleteWrite() {
        return store -> store.remove(path);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> merged(Map<String, Object> old, Map<String, Object> fields) {
        Map<String, Object> out = new HashMap<>(old);
        for (Map.Entry<String, Object> e : fields.entrySet()) {
            Object before = out.get(e.getKey());
            out.put(e.getKey(), e.getValue() instanceof FieldValue ? ((FieldValue) e.getValue()).applyTo(before)
                    : before instanceof Map && e.getValue() instanceof Map
                    ? merged((Map<String, Object>) before, (Map<String, Object>) e.getValue()) : e.getValue());
        }
        return out;
    }
}
