// Stand-in for Realm's RealmConfiguration (io.realm): file name, schema version, key and migration
// of a Realm; the path names the in-memory store the stand-in keeps (see Realm).
package io.realm;

import java.io.File;
import java.util.Arrays;

/**
 * Unlike Realm's class, this one keeps Object's equals and hashCode, so two configurations built
 * with the same settings are not equal.
 */
public class RealmConfiguration {
    public static final String DEFAULT_REALM_NAME = "default.realm";

    final File directory;
    final String name;
    final long schemaVersion;
    final byte[] key;
    final RealmMigration migration;
    final boolean deleteRealmIfMigrationNeeded;
    final boolean allowWritesOnUiThread;
    final boolean allowQueriesOnUiThread;

    RealmConfiguration(Builder builder) {
        this.directory = builder.directory;
        this.name = builder.name;
        this.schemaVersion = builder.schemaVersion;
        this.key = builder.key;
        this.migration = builder.migration;
        this.deleteRealmIfMigrationNeeded = builder.deleteRealmIfMigrationNeeded;
        this.allowWritesOnUiThread = builder.allowWritesOnUiThread;
        this.allowQueriesOnUiThread = builder.allowQueriesOnUiThread;
    }

    public String getPath() {
        return new File(directory, name).getAbsolutePath();
    }

    /** getPath */
    public String k() {
        return getPath();
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    public byte[] getEncryptionKey() {
        return key == null ? null : Arrays.copyOf(key, key.length);
    }

    public RealmMigration getMigration() {
        return migration;
    }

    public boolean shouldDeleteRealmIfMigrationNeeded() {
        return deleteRealmIfMigrationNeeded;
    }

    public static class Builder {
        File directory;
        String name = DEFAULT_REALM_NAME;
        long schemaVersion;
        byte[] key;
        RealmMigration migration;
        boolean deleteRealmIfMigrationNeeded;
        boolean allowWritesOnUiThread;
        boolean allowQueriesOnUiThread = true;

        public Builder() {
            if (Realm.applicationContext == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
            this.directory = Realm.applicationContext.getFilesDir();
        }

        /** name */
        public Builder h(String filename) {
            if (filename == null || filename.isEmpty()) throw new IllegalArgumentException("A non-empty filename must be provided");
            this.name = filename;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder encryptionKey(byte[] key) {
            if (key == null) throw new IllegalArgumentException("A non-null key must be provided");
            if (key.length != 64) throw new IllegalArgumentException("The provided key must be 64 bytes. Yours was: " + key.length);
            this.key = Arrays.copyOf(key, key.length);
            return this;
        }

        public Builder migration(RealmMigration migration) {
            if (migration == null) throw new IllegalArgumentException("A non-null migration must be provided");
            this.migration = migration;
            return this;
        }

        /** allowWritesOnUiThread */
        public Builder a(boolean allow) {
            this.allowWritesOnUiThread = allow;
            return this;
        }

        /** allowQueriesOnUiThread */
        public Builder b(boolean allow) {
            this.allowQueriesOnUiThread = allow;
            return this;
        }

        /** deleteRealmIfMigrationNeeded */
        public Builder d() {
            this.deleteRealmIfMigrationNeeded = true;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
