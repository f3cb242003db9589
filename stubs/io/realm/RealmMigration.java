// Stand-in for Realm's RealmMigration (io.realm): upgrades a stored schema to a newer version.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
