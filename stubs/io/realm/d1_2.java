// Stand-in for Realm's RealmModel interface under its renamed name d1_2: what a stored model is.
package io.realm;

public interface d1_2 {
}
