/*
 * Manages app.model.Transaction records in the default Realm: saving them, listing them for a
 * manageId newest first, counting unread ones, marking them read and deleting them by one or many
 * ids. The public methods open and close their own Realm. findById and findByIds instead take the
 * caller's open Realm and return live objects that are valid only until it closes. For that reason
 * the delete and mark methods change those objects inside beginTransaction/commitTransaction
 * before they close the Realm.
 */
package app.realm.dao;

import app.model.Transaction;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

public class NotificationRepository {

    public void clear() {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(Transaction.class);
            }
        });
        realm.close();
    }

    public void deleteById(String id) {
        Realm realm = Realm.getDefaultInstance();
        // Precondition: the id must match a stored record, because the result is used below
        // without a null check.
        final Transaction item = findById(realm, id);

        realm.beginTransaction();
        item.deleteFromRealm();
        realm.commitTransaction();

        realm.close();
    }

    public void deleteByIds(String[] ids) {
        Realm realm = Realm.getDefaultInstance();
        // Ids with no stored match are ignored, since the in filter returns only the records that
        // exist.
        RealmResults<Transaction> items = findByIds(realm, ids);

        realm.beginTransaction();
        items.deleteAllFromRealm();
        realm.commitTransaction();

        realm.close();
    }

    public List<Transaction> findByManageId(int manageId) {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<Transaction> itemList = realm.where(Transaction.class)
                .equalTo("manageId", manageId)
                .sort("timestamp", Sort.DESCENDING)
                .findAll();
        // The results are copied out before the close, and the copy keeps the timestamp-descending
        // order.
        List<Transaction> copies = realm.copyFromRealm(itemList);
        realm.close();

        return copies;
    }

    public void save(final Transaction item) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(item);
            }
        });
        realm.close();
    }

    public void markReadById(String id) {
        Realm realm = Realm.getDefaultInstance();
        final Transaction item = findById(realm, id);

        realm.beginTransaction();
        // An unknown id changes nothing, but the empty transaction is still begun and committed.
        if (item != null) item.writePosted(true);
        realm.commitTransaction();
        realm.close();
    }


    public void markReadByIds(String[] ids) {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<Transaction> idList = findByIds(realm, ids);

        realm.beginTransaction();
        for (Transaction item : idList) {
            item.writePosted(true);
        }
        realm.commitTransaction();
        realm.close();
    }

    public long countUnread(int manageId) {
        Realm realm = Realm.getDefaultInstance();
        // Counts the records with this manageId whose "read" field is false. count runs inside the
        // database without loading the objects.
        long unread = realm.where(Transaction.class)
                .equalTo("manageId", manageId)
                .equalTo("read", false)
                .count();
        realm.close();

        return unread;
    }

    public final Transaction findById(Realm realm, String id) {
        return realm.where(Transaction.class).equalTo("id", id).findFirst();
    }

    public final RealmResults<Transaction> findByIds(Realm realm, String[] ids) {
        return realm.where(Transaction.class).in("id", ids).findAll();
    }
}
