/*
 * Saves, looks up by id and clears Company2 records in the default Realm, opening and closing an
 * instance on each call. Writes commit before the method returns.
 */
package app.realm.dao;

import app.model.Company2;

import io.realm.Realm;

public class ItemRepository {

    public void clear() {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(Company2.class);
            }
        });
        realm.close();
    }

    public Company2 getById(int id) {
        Realm realm = Realm.getDefaultInstance();

        Company2 firstSync = realm.where(Company2.class).equalTo("id", id).findFirst();
        // Returns null when no record has this id; otherwise it returns a detached copy that can
        // be used after the close below.
        Company2 item = firstSync != null ? realm.copyFromRealm(firstSync) : firstSync;
        realm.close();

        return item;
    }

    public void save(final Company2 item) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Inserts the record, or overwrites the stored one that has the same primary key.
                realm.copyToRealmOrUpdate(item);
            }
        });
        realm.close();
    }
}
