// Stand-in for Cloud Firestore's FieldValue: the array-union marker, resolved against the stored field when a write is applied.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;

public abstract class FieldValue {
    public static FieldValue arrayUnion(Object... elements) {
        List<Object> added = new ArrayList<>();
        for (Object o : elements) added.add(FirebaseFirestore.encode(o));
        return new FieldValue() {
            @Override
            Object applyTo(Object stored) {
                List<Object> out = stored instanceof List ? new ArrayList<>((List<?>) stored) : new ArrayList<>();
                for (Object o : added) if (!out.contains(o)) out.add(o);
                return out;
            }
        };
    }

    abstract Object applyTo(Object stored);
}
