// Part of the Realm stand-in (io.realm): the in-memory contents of one Realm file, shared by every
// Realm instance opened on the same configuration path. Objects are kept per model class; a model's
// fields are found by their Java name or by @RealmField, its key by @PrimaryKey.
package io.realm;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

final class RealmStore {
    static final Map<String, RealmStore> STORES = new HashMap<>();

    final String path;
    long version;
    final RealmSchema schema = new RealmSchema();
    final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
    Map<Class<?>, List<Object>> snapshot;
    Thread writer;

    RealmStore(String path, long version) {
        this.path = path;
        this.version = version;
    }

    static synchronized RealmStore open(RealmConfiguration configuration) {
        RealmStore store = STORES.get(configuration.getPath());
        if (store == null) {
            store = new RealmStore(configuration.getPath(), configuration.getSchemaVersion());
            STORES.put(configuration.getPath(), store);
        } else if (store.version < configuration.getSchemaVersion()) {
            if (configuration.getMigration() != null) {
                configuration.getMigration().migrate(new DynamicRealm(store), store.version, configuration.getSchemaVersion());
            } else if (configuration.shouldDeleteRealmIfMigrationNeeded()) {
                store.tables.clear();
            } else {
                // Realm throws RealmMigrationNeededException in this case, not
                // IllegalStateException.
                throw new IllegalStateException("Migration is required for " + configuration.getPath());
            }
            store.version = configuration.getSchemaVersion();
        }
        return store;
    }

    // ---- transactions

    synchronized boolean isInTransaction() {
        return writer != null;
    }

    synchronized void begin() {
        // An open transaction on any thread makes this throw; Realm instead makes another thread's
        // beginTransaction wait until the running one ends.
        if (writer != null) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + path);
        }
        writer = Thread.currentThread();
        snapshot = new LinkedHashMap<>();
        for (Map.Entry<Class<?>, List<Object>> entry : tables.entrySet()) {
            snapshot.put(entry.getKey(), new ArrayList<>(entry.getValue()));
        }
    }

    synchronized void commit() {
        checkInTransaction();
        writer = null;
        snapshot = null;
    }

    synchronized void cancel() {
        checkInTransaction();
        // Only table membership comes back: the snapshot lists hold the same objects, so field
        // values written during the transaction stay changed, unlike Realm, which rolls them back.
        tables.clear();
        tables.putAll(snapshot);
        writer = null;
        snapshot = null;
    }

    void checkInTransaction() {
        // Only whether writer is set is tested, so a transaction open on any thread lets the write
        // pass.
        if (writer == null) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    // ---- rows

    synchronized List<Object> table(Class<?> clazz) {
        List<Object> rows = tables.get(clazz);
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(clazz, rows);
        }
        return rows;
    }

    synchronized boolean contains(Object object) {
        for (Object row : table(object.getClass())) {
            if (row == object) return true;
        }
        return false;
    }

    synchronized void remove(Object object) {
        checkInTransaction();
        table(object.getClass()).removeIf(row -> row == object);
    }

    synchronized void clear(Class<?> clazz) {
        checkInTransaction();
        table(clazz).clear();
    }

    /** Copies an unmanaged object (and the models it holds) in; with update, a row of the same key is overwritten. */
    synchronized <E> E copyIn(E object, boolean update, IdentityHashMap<Object, Object> seen) {
        checkInTransaction();
        if (object instanceof RealmObject && ((RealmObject) object).realm$store == this) return object;
        Object done = seen.get(object);
        if (done != null) return (E) done;
        Field key = primaryKey(object.getClass());
        Object target = null;
        if (key != null) {
            Object id = read(object, key);
            for (Object row : table(object.getClass())) {
                if (Objects.equals(read(row, key), id)) {
                    if (!update) {
                        throw new IllegalArgumentException("Primary key value already exists: " + id);
                    }
                    target = row;
                    break;
                }
            }
        }
        boolean added = target == null;
        if (added) target = newInstance(object.getClass());
        seen.put(object, target);
        copyInFields(object, target, seen, update);
        if (added) {
            ((RealmObject) target).realm$store = this;
            table(object.getClass()).add(target);
        }
        // The caller gets this stored instance itself, so writes through it reach the store
        // directly; Realm returns a managed proxy instead.
        return (E) target;
    }

    /** A detached deep copy of a stored object. */
    static <E> E copyOut(E object, IdentityHashMap<Object, Object> seen) {
        Object done = seen.get(object);
        if (done != null) return (E) done;
        Object copy = newInstance(object.getClass());
        seen.put(object, copy);
        copyOutFields(object, copy, seen);
        return (E) copy;
    }

    void copyInFields(Object from, Object to, IdentityHashMap<Object, Object> seen, boolean update) {
        for (Field field : fields(from.getClass())) {
            write(to, field, copyInValue(read(from, field), seen, update));
        }
    }

    Object copyInValue(Object value, IdentityHashMap<Object, Object> seen, boolean update) {
        if (value instanceof RealmObject) {
            return copyIn(value, update, seen);
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (RealmList<?>) value) {
                list.add(copyInValue(element, seen, update));
            }
            return list;
        }
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        return value;
    }

    private static void copyOutFields(Object from, Object to, IdentityHashMap<Object, Object> seen) {
        for (Field field : fields(from.getClass())) {
            Object value = read(from, field);
            if (value instanceof RealmObject) {
                value = copyOut(value, seen);
            } else if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object element : (RealmList<?>) value) {
                    list.add(element instanceof RealmObject ? copyOut(element, seen) : element);
                }
                value = list;
            } else if (value instanceof Date) {
                value = new Date(((Date) value).getTime());
            }
            write(to, field, value);
        }
    }

    // ---- reflection

    static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()) continue;
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) return field;
        }
        for (Field field : fields(clazz)) {
            RealmField alias = field.getAnnotation(RealmField.class);
            if (alias != null && (name.equals(alias.value()) || name.equals(alias.name()))) return field;
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' for class " + clazz.getSimpleName());
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) return field;
        }
        return null;
    }

    static Object read(Object object, Field field) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void write(Object object, Field field, Object value) {
        try {
            if (value == null && field.getType().isPrimitive()) return;
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static Object newInstance(Class<?> clazz) {
        try {
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("A Realm model needs a constructor without arguments: " + clazz.getName(), e);
        }
    }
}
