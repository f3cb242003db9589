// Stand-in for Realm's RealmResults under its renamed name x0_2 (the full class is RealmResults).
package io.realm;

import java.util.List;

public interface x0_2<E> extends List<E> {
}
