// Stand-in for Realm's RealmObjectProxy (io.realm.internal), the interface of the generated managed
// proxies. The in-memory stand-in keeps the models themselves, so no object implements it.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
