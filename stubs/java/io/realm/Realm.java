// Replaces Realm Java's io.realm.Realm (small working replacement): the default Realm is held in
// memory for the life of the process. Objects are stored as field-by-field copies of the model
// objects; a field marked @PrimaryKey must be unique within its class. Writes need a transaction.
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm {
    private static final Map<Class<?>, List<RealmObject>> STORE = new HashMap<>();
    private static boolean initialized;

    private boolean closed;
    private boolean inTransaction;

    private Realm() {
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        initialized = true;
    }

    public static synchronized Realm getDefaultInstance() {
        if (!initialized) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        // Each call returns a new instance, so closing one leaves the others open; Realm instead
        // hands out a reference-counted instance per thread and checks the calling thread, which
        // this stub does not.
        return new Realm();
    }

    public boolean isClosed() {
        return closed;
    }

    public void close() {
        closed = true;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    public void beginTransaction() {
        checkOpen();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        inTransaction = true;
    }

    public void commitTransaction() {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException("Not in a write transaction.");
        }
        inTransaction = false;
    }

    /** Stores a copy of the object and returns that stored copy. */
    public <E extends RealmObject> E copyToRealm(E object) {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        Class<?> clazz = object.getClass();
        Field key = primaryKey(clazz);
        synchronized (STORE) {
            List<RealmObject> objects = STORE.get(clazz);
            if (objects == null) {
                objects = new ArrayList<>();
                STORE.put(clazz, objects);
            }
            if (key != null) {
                Object value = get(object, key.getName());
                for (RealmObject stored : objects) {
                    Object other = get(stored, key.getName());
                    if (value == null ? other == null : value.equals(other)) {
                        throw new IllegalArgumentException("Primary key value already exists: " + value);
                    }
                }
            }
            E copy = copy(object);
            objects.add(copy);
            // The stored object itself is returned, so writes to it change the store at once, even
            // outside a transaction, where Realm throws; nothing undoes writes made in a
            // transaction that is never committed.
            return copy;
        }
    }

    /** Detached copies of the given objects: later changes to them do not reach the Realm. */
    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> objects) {
        // Objects never stored are copied too, where Realm rejects unmanaged objects, and only
        // Date fields are copied anew rather than the whole object graph.
        checkOpen();
        List<E> copies = new ArrayList<>();
        synchronized (STORE) {
            for (E object : objects) {
                copies.add(copy(object));
            }
        }
        return copies;
    }

    @SuppressWarnings("unchecked")
    <E extends RealmObject> List<E> stored(Class<E> clazz) {
        checkOpen();
        synchronized (STORE) {
            List<RealmObject> objects = STORE.get(clazz);
            return objects == null ? new ArrayList<E>() : new ArrayList<>((List<E>) objects);
        }
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed.");
        }
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field f : fields(clazz)) {
            if (f.isAnnotationPresent(PrimaryKey.class)) {
                return f;
            }
        }
        return null;
    }

    private static List<Field> fields(Class<?> clazz) {
        List<Field> result = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (!Modifier.isStatic(m) && !Modifier.isTransient(m)) {
                    f.setAccessible(true);
                    result.add(f);
                }
            }
        }
        return result;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field f : fields(clazz)) {
            if (f.getName().equals(name)) {
                return f;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '"
                + clazz.getSimpleName() + "'.");
    }

    static Object get(Object object, String name) {
        try {
            return field(object.getClass(), name).get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E> E copy(E object) {
        try {
            E copy = (E) object.getClass().getDeclaredConstructor().newInstance();
            for (Field f : fields(object.getClass())) {
                Object value = f.get(object);
                f.set(copy, value instanceof Date ? new Date(((Date) value).getTime()) : value);
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("A Realm model class needs a public no-argument constructor: "
                    + object.getClass().getName(), e);
        }
    }
}
