/*
 * Deletes every Product2 record from the default Realm in one synchronous transaction, then closes
 * the instance.
 */
package app.realm.dao;

import app.model.Product2;

import io.realm.Realm;

public class OptionRepository {

    public void clear() {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(Product2.class);
            }
        });
        realm.close();
    }
}
