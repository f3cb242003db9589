/*
 * Keeps ReportMenu records in the default Realm. Each method opens its own instance and closes it
 * before returning. Writes commit synchronously inside executeTransaction, so the data is stored
 * once clear or save returns. Reads hand back copies made with copyFromRealm, so callers can still
 * use them after the close.
 */
package app.realm.dao;

import app.model.ReportMenu;
import app.model.ReportMenuEntry;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.LinkedList;
import java.util.List;

public class GroupRepository {

    public void clear() {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(ReportMenu.class);
            }
        });
        realm.close();
    }

    public List<ReportMenu> getAll() {
        Realm realm = Realm.getDefaultInstance();

        // distinct on "key" keeps one record per key value, so two stored menus that share key 5
        // come back as a single list element.
        RealmResults<ReportMenu> items = realm.where(ReportMenu.class).distinct("key").findAll();
        List<ReportMenu> copies = realm.copyFromRealm(items);
        realm.close();

        return copies;
    }

    public LinkedList<ReportMenuEntry> getItems(int key) {
        Realm realm = Realm.getDefaultInstance();
        LinkedList<ReportMenuEntry> items = new LinkedList<>();

        // Only the first menu with this key is read. If there is none, the empty list is returned,
        // and the Realm is still closed below.
        ReportMenu reportMenu = realm.where(ReportMenu.class).equalTo("key", key).findFirst();
        if (reportMenu != null) {
            // The menu is copied before its entries are read, so the returned entries stay valid
            // after realm.close().
            ReportMenu copy = realm.copyFromRealm(reportMenu);

            for (ReportMenuEntry item : copy.readItems()) {
                items.add(item);
            }
        }
        realm.close();

        return items;
    }

    public void save(final ReportMenu item) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // copyToRealmOrUpdate inserts the menu, or replaces the stored one that has the
                // same primary key.
                realm.copyToRealmOrUpdate(item);
            }
        });
        realm.close();
    }
}
