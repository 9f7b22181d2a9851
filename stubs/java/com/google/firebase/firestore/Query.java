// Stand-in for Cloud Firestore's Query: documents of one collection filtered by field equality.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Query {
    final FirebaseFirestore firestore;
    final String path;
    private final List<Object[]> filters;

    Query(FirebaseFirestore firestore, String path, List<Object[]> filters) {
        this.firestore = firestore;
        this.path = path;
        this.filters = filters;
    }

    /**
     * The field name is matched as one top-level key, so a dotted name does not reach a nested
     * field as it does in Firestore.
     */
    public Query whereEqualTo(String field, Object value) {
        List<Object[]> more = new ArrayList<>(filters);
        more.add(new Object[]{field, FirebaseFirestore.encode(value)});
        return new Query(firestore, path, more);
    }

    boolean matches(Map<String, Object> data) {
        for (Object[] f : filters) {
            if (!data.containsKey((String) f[0])) return false;
            Object v = data.get((String) f[0]);
            boolean same = v instanceof Number && f[1] instanceof Number
                    ? ((Number) v).doubleValue() == ((Number) f[1]).doubleValue() : Objects.equals(v, f[1]);
            if (!same) return false;
        }
        return true;
    }

    public Task<QuerySnapshot> get() {
        return Tasks.forResult(new QuerySnapshot(firestore.run(this)));
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return firestore.listen(this, listener);
    }

    public FirebaseFirestore getFirestore() {
        return firestore;
    }
}
