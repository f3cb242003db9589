/*
 * The tests build a Realm store at an old schema version by hand, reopen it at version 29 through
 * DatabaseMigration, then open it once more at 30 with a callback that only inspects the schema.
 * Each open is closed at once, and Realm runs a callback only when the version asked for is above
 * the stored one.
 */
package core;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A store left at schema 25, as RealmStorageSetup reopens it, gets the fields of steps 26 to 28. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DatabaseMigrationTest {

    @Test
    public void storeAtVersion25WalksOnToVersion29() {
        Realm.init(RuntimeEnvironment.getApplication());
        String name = "migration-test.realm";
        // The first open at 24 sets the file's starting version; the open at 25 then adds Company
        // and FeatureData, giving DatabaseMigration a store already at version 25.
        open(name, 24, null);
        open(name, 25, (realm, oldVersion, newVersion) -> {
            realm.getSchema().create("Company");
            realm.getSchema().create("FeatureData");
        });

        open(name, 29, new DatabaseMigration());

        // The asserts run inside this callback, since 30 is above the stored 29.
        open(name, 30, (realm, oldVersion, newVersion) -> {
            RealmObjectSchema company = realm.getSchema().get("Company");
            RealmObjectSchema feature = realm.getSchema().get("FeatureData");
            assertTrue(company.hasField("useTaxInclusive"));
            assertTrue(feature.hasField("isCustomRoleEnabled"));
            assertTrue(feature.hasField("isUserAccessEnabled"));
        });
    }

    @Test
    public void storeAtVersion2GetsEveryLaterStep() {
        Realm.init(RuntimeEnvironment.getApplication());
        String name = "migration-v2-test.realm";
        // Only UserData and Company with an id exist here, so the later steps must add FeatureData
        // themselves.
        open(name, 1, null);
        open(name, 2, (realm, oldVersion, newVersion) -> {
            realm.getSchema().create("UserData");
            realm.getSchema().create("Company").addField("id", int.class);
        });

        open(name, 29, new DatabaseMigration());

        open(name, 30, (realm, oldVersion, newVersion) -> {
            assertTrue(realm.getSchema().get("UserData").hasField("email"));
            assertTrue(realm.getSchema().get("Company").hasField("useTaxInclusive"));
            assertTrue(realm.getSchema().get("FeatureData").hasField("isUserAccessEnabled"));
        });
    }

    private static void open(String name, long version, RealmMigration migration) {
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder().h(name).schemaVersion(version);
        // The first open of each test passes null, so no migration is set on the builder.
        if (migration != null) {
            builder.migration(migration);
        }
        // Closing at once leaves the store at this version for the next open.
        Realm.getInstance(builder.build()).close();
    }
}
