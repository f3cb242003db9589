// Stand-in for the Realm database (io.realm.Realm), whose native library cannot load on a desktop
// JVM: objects are kept, queried and deleted in memory (RealmStore), one store per configuration
// path, for as long as the process runs.
package io.realm;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class Realm {

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    static Context applicationContext;
    static RealmConfiguration defaultConfiguration;

    final RealmConfiguration configuration;
    final RealmStore store;
    boolean closed;

    Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.store = RealmStore.open(configuration);
    }

    public static synchronized void init(Context context) {
        if (context == null) throw new IllegalArgumentException("Non-null context required.");
        Context application = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Another application object (the next Robolectric test) keeps its Realm files in its own folder.
        if (applicationContext != application) {
            applicationContext = application;
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    /** setDefaultConfiguration */
    public static synchronized void U0(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return new Realm(defaultConfiguration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        return new Realm(configuration);
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    public void beginTransaction() {
        checkOpen();
        store.begin();
    }

    public void commitTransaction() {
        checkOpen();
        store.commit();
    }

    public void cancelTransaction() {
        checkOpen();
        store.cancel();
    }

    public boolean isInTransaction() {
        return store.isInTransaction();
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) throw new IllegalArgumentException("Transaction should not be null");
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException | Error e) {
            if (isInTransaction()) cancelTransaction();
            throw e;
        }
    }

    /** Runs the transaction at once on the calling thread, then reports the outcome. */
    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess, Transaction.OnError onError) {
        try {
            executeTransaction(transaction);
        } catch (Throwable error) {
            if (onError != null) {
                onError.onError(error);
                return;
            }
            throw error;
        }
        if (onSuccess != null) onSuccess.onSuccess();
    }

    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        checkObject(object);
        return store.copyIn(object, true, new IdentityHashMap<>());
    }

    public <E extends RealmObject> E copyFromRealm(E object) {
        checkOpen();
        if (object == null) throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        return RealmStore.copyOut(object, new IdentityHashMap<>());
    }

    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> objects) {
        checkOpen();
        IdentityHashMap<Object, Object> seen = new IdentityHashMap<>();
        List<E> copies = new ArrayList<>();
        for (E object : objects) copies.add(RealmStore.copyOut(object, seen));
        return copies;
    }

    public void delete(Class<? extends RealmObject> clazz) {
        checkOpen();
        store.clear(clazz);
    }

    /** Copies the stored objects to the Realm kept for the given file. */
    public void writeEncryptedCopyTo(File destination, byte[] key) {
        checkOpen();
        if (destination == null) throw new IllegalArgumentException("The destination argument cannot be null");
        synchronized (RealmStore.class) {
            String path = destination.getAbsolutePath();
            if (RealmStore.STORES.containsKey(path)) {
                throw new IllegalArgumentException("The destination file already exists: " + path);
            }
            // The key is not used here: the copy is another in-memory store under the file's
            // absolute path, and no file is written, whereas Realm writes an encrypted file with
            // that key.
            RealmStore copy = new RealmStore(path, store.version);
            IdentityHashMap<Object, Object> seen = new IdentityHashMap<>();
            for (Map.Entry<Class<?>, List<Object>> entry : store.tables.entrySet()) {
                List<Object> rows = copy.table(entry.getKey());
                for (Object row : entry.getValue()) {
                    RealmObject duplicate = (RealmObject) RealmStore.copyOut(row, seen);
                    duplicate.realm$store = copy;
                    rows.add(duplicate);
                }
            }
            RealmStore.STORES.put(path, copy);
        }
    }

    public void close() {
        // Each getInstance or getDefaultInstance call here makes a new Realm, so closing one
        // leaves the others open. Realm itself hands out one reference-counted instance per thread
        // and configuration, which closes only when every getInstance has been matched by a close.
        closed = true;
    }

    void checkOpen() {
        if (closed) throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
    }

    void checkObject(Object object) {
        checkOpen();
        if (object == null) throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
    }
}
