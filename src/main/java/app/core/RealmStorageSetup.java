/*
 * Sets up Realm storage for the app. initRealm must run first, since it calls Realm.init with the
 * context before any configuration is built. When BooleanConstants.BOOLEAN_TRUE holds,
 * migrateRealm builds an unencrypted configuration for the older file at schema 25 and an
 * encrypted one using the name and version set in the constructor. It then copies the old data
 * across once through copyRealmFile and registers and opens the encrypted realm. Otherwise the
 * named realm is opened with a configuration that has no encryption key or migration.
 */
package app.core;

import android.content.Context;
import android.util.Log;

import app.main.BooleanConstants;
import core.DatabaseMigration;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.File;

public final class RealmStorageSetup {
    public final Context context;
    public final String realmName;
    public final int realmVersion;

    public RealmStorageSetup(Context context) {
        this.context = context;
        this.realmName = "jurnal.db.realm_encrypt";
        this.realmVersion = 29;
    }

    /**
     * Both configurations get a DatabaseMigration instance, so whichever file is opened can be
     * upgraded from an older schema.
     */
    public final void migrateRealm(String realmName, int realmVersion) {
        RealmConfiguration realmConfig = new RealmConfiguration.Builder()
                .h("jurnal.db.realm")
                .schemaVersion(25)
                .migration(new DatabaseMigration())
                .a(true)
                .b(true)
                .build();
        RealmConfiguration secureRealmConfig = new RealmConfiguration.Builder()
                .h(realmName)
                .schemaVersion(realmVersion)
                .encryptionKey("REALM_ENCRYPTION_KEY_PLACEHOLDERREALM_ENCRYPTION_KEY_PLACEHOLDER".getBytes())
                .migration(new DatabaseMigration())
                .a(true)
                .b(true)
                .build();
        // The copy has to come before the encrypted realm is opened here, because copyRealmFile
        // does nothing once the destination file exists.
        copyRealmFile(realmConfig, secureRealmConfig);
        Realm.U0(secureRealmConfig);
        Realm.getInstance(secureRealmConfig);
    }

    public void initRealm() {
        Realm.init(context);
        // The branch depends only on a constant from BooleanConstants; unlike migrateRealm, the
        // else path sets no encryption key and no migration.
        if (BooleanConstants.BOOLEAN_TRUE) {
            migrateRealm(realmName, realmVersion);
        } else {
            RealmConfiguration realmConfig = new RealmConfiguration.Builder()
                    .h(realmName)
                    .schemaVersion(realmVersion)
                    .d()
                    .a(true)
                    .b(true)
                    .build();
            Realm.U0(realmConfig);
            Realm.getInstance(realmConfig);
        }
    }

    // Writes an encrypted copy of the origin realm once, then removes the origin file.
    public final void copyRealmFile(RealmConfiguration originConfig, RealmConfiguration destinationConfig) {
        File originFile = new File(originConfig.k());
        File destinationFile = new File(destinationConfig.k());
        // Work happens only when there is an origin and no copy yet, so calls after a successful
        // migration do nothing. If both files exist, neither is touched.
        if (!destinationFile.exists() && originFile.exists()) {
            Realm originRealm = null;
            boolean copied = false;
            try {
                originRealm = Realm.getInstance(originConfig);
                originRealm.writeEncryptedCopyTo(destinationFile, destinationConfig.getEncryptionKey());
                copied = true;
            } catch (Exception error) {
                Log.d("Encrypted failed", error.toString());
                // Removing a partial destination keeps the exists check above from treating a
                // failed copy as done, so the next start tries again.
                destinationFile.delete();
            } finally {
                // The origin file is deleted only after the encrypted copy was written completely.
                if (originRealm != null) {
                    // The origin realm is closed before its file can be deleted.
                    originRealm.close();
                    if (copied) {
                        originFile.delete();
                    }
                }
            }
        }
    }
}
