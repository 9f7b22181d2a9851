// Stand-in for Cloud Firestore's DocumentSnapshot: one document's fields as read, handed out as fresh copies.
package com.google.firebase.firestore;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class DocumentSnapshot {
    private final FirebaseFirestore firestore;
    private final String path;
    private final Map<String, Object> data;

    DocumentSnapshot(FirebaseFirestore firestore, String path, Map<String, Object> data) {
        this.firestore = firestore;
        this.path = path;
        this.data = data;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public DocumentReference getReference() {
        return new DocumentReference(firestore, path);
    }

    public boolean exists() {
        return data != null;
    }

    @SuppressWarnings("unchecked")
    public Map<String, Object> getData() {
        return data == null ? null : (Map<String, Object>) FirebaseFirestore.copy(data);
    }

    public Object get(String field) {
        // A stored Date comes back as a Date here, whereas Firestore returns a Timestamp for date
        // fields.
        return data == null ? null : FirebaseFirestore.copy(data.get(field));
    }

    public Long getLong(String field) {
        Number n = (Number) get(field);
        return n == null ? null : n.longValue();
    }

    public Boolean getBoolean(String field) {
        return (Boolean) get(field);
    }

    public <T> T toObject(Class<T> valueType) {
        return data == null ? null : toObject(data, valueType);
    }

    /** Fills a new T from the fields: by public field of the same name, else by its setter; others are skipped. */
    private static <T> T toObject(Map<String, Object> fields, Class<T> type) {
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            T object = constructor.newInstance();
            for (Map.Entry<String, Object> e : fields.entrySet()) {
                String name = e.getKey();
                Field f = null;
                try {
                    f = type.getField(name);
                } catch (NoSuchFieldException ignored) {
                }
                if (f != null && !Modifier.isStatic(f.getModifiers())) {
                    if (!f.isAnnotationPresent(Exclude.class) && (e.getValue() != null || !f.getType().isPrimitive()))
                        f.set(object, convert(e.getValue(), f.getGenericType()));
                    continue;
                }
                String setter = "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
                for (Method m : type.getMethods())
                    if (m.getName().equals(setter) && m.getParameterCount() == 1 && !m.isAnnotationPresent(Exclude.class)
                            && (e.getValue() != null || !m.getParameterTypes()[0].isPrimitive())) {
                        m.invoke(object, convert(e.getValue(), m.getGenericParameterTypes()[0]));
                        break;
                    }
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not deserialize object to " + type.getName(), e);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object convert(Object v, Type type) {
        Class<?> raw = type instanceof Class ? (Class<?>) type
                : type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType() : Object.class;
        if (v == null) return null;
        if (raw == long.class || raw == Long.class) return ((Number) v).longValue();
        if (raw == int.class || raw == Integer.class) return ((Number) v).intValue();
        if (raw == double.class || raw == Double.class) return ((Number) v).doubleValue();
        if (raw == float.class || raw == Float.class) return ((Number) v).floatValue();
        if (raw.isEnum()) return Enum.valueOf((Class) raw, (String) v);
        if (v instanceof Map && raw != Object.class && !Map.class.isAssignableFrom(raw)) return toObject((Map<String, Object>) v, raw);
        if (v instanceof List && type instanceof ParameterizedType) {
            List<Object> out = new ArrayList<>();
            for (Object o : (List<?>) v) out.add(convert(o, ((ParameterizedType) type).getActualTypeArguments()[0]));
            return out;
        }
        return FirebaseFirestore.copy(v);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DocumentSnapshot && path.equals(((DocumentSnapshot) o).path)
                && Objects.equals(data, ((DocumentSnapshot) o).data);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
