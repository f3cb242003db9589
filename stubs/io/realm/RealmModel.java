// Stand-in for Realm's RealmModel interface (io.realm): what a stored model is.
package io.realm;

public interface RealmModel {
}
