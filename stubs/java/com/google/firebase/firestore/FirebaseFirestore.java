// Stand-in for Cloud Firestore's FirebaseFirestore: an in-memory document store (path -> fields) with snapshot listeners.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;
    private TreeMap<String, Map<String, Object>> docs = new TreeMap<>();
    private final List<Registration> registrations = new ArrayList<>();
    private Handler mainHandler;

    /**
     * No FirebaseApp needs to be set up first, unlike Firestore, which throws
     * IllegalStateException when the default app is missing.
     */
    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) instance = new FirebaseFirestore();
        return instance;
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(this, checkPath(path, 1));
    }

    public WriteBatch batch() {
        return new WriteBatch(this);
    }

    /** Runs the function and applies its writes with no other write in between. */
    public synchronized <TResult> Task<TResult> runTransaction(Transaction.Function<TResult> function) {
        Transaction transaction = new Transaction(this);
        TResult result;
        try {
            result = function.apply(transaction);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        Task<Void> done = commit(transaction.writes);
        return done.isSuccessful() ? Tasks.forResult(result) : Tasks.forException(done.getException());
    }

    static String checkPath(String path, int parity) {
        if (path == null) throw new NullPointerException("Provided path must not be null.");
        String[] parts = path.split("/", -1);
        for (String p : parts)
            if (p.isEmpty()) throw new IllegalArgumentException("Invalid path (" + path + "). Paths must not contain // in them.");
        if (parts.length % 2 != parity)
            throw new IllegalArgumentException("Invalid " + (parity == 1 ? "collection" : "document") + " reference. Path " + path + " has " + parts.length + " segments");
        return path;
    }

    interface Write {
        void apply(Map<String, Map<String, Object>> store) throws FirebaseFirestoreException;
    }

    /** Applies the writes all or none and tells the listeners whose results changed. */
    Task<Void> commit(List<Write> writes) {
        synchronized (this) {
            TreeMap<String, Map<String, Object>> next = new TreeMap<>(docs);
            try {
                for (Write w : writes) w.apply(next);
            } catch (FirebaseFirestoreException e) {
                return Tasks.forException(e);
            }
            docs = next;
            for (Registration r : registrations) r.refresh();
        }
        return Tasks.forResult(null);
    }

    synchronized DocumentSnapshot read(String path) {
        return new DocumentSnapshot(this, path, docs.get(path));
    }

    synchronized List<DocumentSnapshot> run(Query query) {
        List<DocumentSnapshot> out = new ArrayList<>();
        String prefix = query.path + "/";
        for (Map.Entry<String, Map<String, Object>> e : docs.subMap(prefix, prefix + Character.MAX_VALUE).entrySet())
            if (e.getKey().indexOf('/', prefix.length()) < 0 && query.matches(e.getValue()))
                out.add(new DocumentSnapshot(this, e.getKey(), e.getValue()));
        return out;
    }

    synchronized ListenerRegistration listen(Query query, EventListener<QuerySnapshot> listener) {
        Registration r = new Registration(query, listener);
        registrations.add(r);
        r.refresh();
        return r;
    }

    private class Registration implements ListenerRegistration {
        final Query query;
        final EventListener<QuerySnapshot> listener;
        List<DocumentSnapshot> last;
        volatile boolean removed;

        Registration(Query query, EventListener<QuerySnapshot> listener) {
            this.query = query;
            this.listener = listener;
        }

        void refresh() {
            List<DocumentSnapshot> now = run(query);
            if (now.equals(last)) return;
            last = now;
            if (mainHandler == null) mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(() -> {
                if (!removed) listener.onEvent(new QuerySnapshot(now), null);
            });
        }

        @Override
        public void remove() {
            removed = true;
            synchronized (FirebaseFirestore.this) {
                registrations.remove(this);
            }
        }
    }

    /** Turns a value given to a write into its stored form: whole numbers as Long, objects as maps of their fields. */
    static Object encode(Object v) {
        if (v == null || v instanceof String || v instanceof Boolean || v instanceof Long || v instanceof Double || v instanceof FieldValue) return v;
        if (v instanceof Integer || v instanceof Short || v instanceof Byte) return ((Number) v).longValue();
        if (v instanceof Float) return ((Float) v).doubleValue();
        if (v instanceof Date) return new Date(((Date) v).getTime());
        if (v instanceof Enum) return ((Enum<?>) v).name();
        if (v instanceof Collection) {
            List<Object> out = new ArrayList<>();
            for (Object o : (Collection<?>) v) out.add(encode(o));
            return out;
        }
        Map<String, Object> out = new HashMap<>();
        if (v instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) out.put((String) e.getKey(), encode(e.getValue()));
            return out;
        }
        try {
            for (Field f : v.getClass().getFields())
                if ((f.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0 && !f.isAnnotationPresent(Exclude.class))
                    out.put(f.getName(), encode(f.get(v)));
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException("Could not serialize object " + v, e);
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> encodeMap(Object data) {
        if (data == null) throw new NullPointerException("Provided data must not be null.");
        return (Map<String, Object>) encode(data);
    }

    /** A fresh mutable copy of a stored value, so callers never change the store. */
    static Object copy(Object v) {
        if (v instanceof Map) {
            HashMap<String, Object> out = new HashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) out.put((String) e.getKey(), copy(e.getValue()));
            return out;
        }
        if (v instanceof List) {
            ArrayList<Object> out = new ArrayList<>();
            for (Object o : (List<?>) v) out.add(copy(o));
            return out;
        }
        if (v instanceof Date) return new Date(((Date) v).getTime());
        return v;
    }
}
