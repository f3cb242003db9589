/*
 * Keeps Range records in the default Realm. clear and save run their write on a background thread
 * with executeTransactionAsync and return before it commits, so a getFirst called right after them
 * may not see the change yet. Their Realm instance is closed from the success or error callback
 * rather than at the end of the method.
 */
package app.realm.dao;

import app.model.Range;

import io.realm.Realm;

public class HeaderRepository {

    public void clear() {
        final Realm realm = Realm.getDefaultInstance();
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(Range.class);
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                // Both callbacks close the instance, so it is released whether the transaction
                // ends in success or in error.
                realm.close();
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                realm.close();
            }
        });
    }

    public Range getFirst() {
        Realm realm = Realm.getDefaultInstance();
        Range firstSync = realm.where(Range.class).findFirst();
        // Returns null when no Range is stored; otherwise it returns a copy that stays readable
        // after close.
        Range range = firstSync != null ? realm.copyFromRealm(firstSync) : firstSync;
        realm.close();

        return range;
    }

    public void save(final Range range) {
        final Realm realm = Realm.getDefaultInstance();
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(range);
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                realm.close();
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                realm.close();
            }
        });
    }
}
