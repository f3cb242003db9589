// Stand-in for Realm's DynamicRealm (io.realm): the schema of a store, as a migration sees it.
package io.realm;

public class DynamicRealm {
    final RealmStore store;

    DynamicRealm(RealmStore store) {
        this.store = store;
    }

    public RealmSchema getSchema() {
        return store.schema;
    }

    public long getVersion() {
        return store.version;
    }
}
