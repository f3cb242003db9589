/*
 * Stores a UserSession in the default Realm and reads it back, either whole or as its company list
 * or its menu list. Only the first stored session is ever read. Each call opens and closes its own
 * Realm, and every object returned is a detached copy, so it survives the close.
 */
package app.realm.dao;

import app.model.Company2;
import app.model.MenuKey;
import app.model.UserSession;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SessionRepository {

    public void clear() {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(UserSession.class);
            }
        });
        realm.close();
    }

    public UserSession getSession() {
        Realm realm = Realm.getDefaultInstance();
        UserSession sessionModels = realm.where(UserSession.class).findFirst();
        UserSession result = sessionModels != null ? realm.copyFromRealm(sessionModels) : sessionModels;
        realm.close();

        return result;
    }

    public List<Company2> getItems() {
        Realm realm = Realm.getDefaultInstance();

        UserSession sessionModels = realm.where(UserSession.class).findFirst();
        // With no stored session, the Realm is closed and an immutable empty list is returned.
        if (sessionModels == null) {
            realm.close();
            return Collections.emptyList();
        }
        // This RealmList is live and tied to the open Realm, so its elements must be copied before
        // realm.close().
        RealmList<Company2> copy = sessionModels.getCompanies();

        List<Company2> list = new ArrayList<>();
        // Each Company2 is copied one at a time into a plain ArrayList that the caller owns.
        for (Company2 item : copy) {
            list.add(realm.copyFromRealm(item));
        }
        realm.close();

        return list;
    }

    public List<MenuKey> getInfos() {
        Realm realm = Realm.getDefaultInstance();

        UserSession sessionModels = realm.where(UserSession.class).findFirst();
        // Same rule as getItems: no session gives an immutable empty list.
        if (sessionModels == null) {
            realm.close();
            return Collections.emptyList();
        }
        RealmList<MenuKey> copy = sessionModels.getMenu();

        List<MenuKey> list = new ArrayList<>();
        // Each MenuKey is copied while the Realm is still open, because the live getMenu list
        // becomes unusable after the close.
        for (MenuKey item : copy) {
            list.add(realm.copyFromRealm(item));
        }
        realm.close();

        return list;
    }

    public void save(final UserSession item) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(item);
            }
        });
        realm.close();
    }
}
