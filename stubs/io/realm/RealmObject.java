// Stand-in for Realm's RealmObject (io.realm), base of the stored models. A managed object is the
// one kept in a store (see Realm); an unmanaged one is a plain Java object.
package io.realm;

public abstract class RealmObject implements RealmModel {
    transient RealmStore realm$store;

    public boolean isManaged() {
        return realm$store != null;
    }

    public boolean isValid() {
        return realm$store == null || realm$store.contains(this);
    }

    public void deleteFromRealm() {
        if (realm$store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        realm$store.remove(this);
    }
}
