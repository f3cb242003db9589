// Stand-in for Realm's RealmList under its renamed name u0_2 (the full class is RealmList).
package io.realm;

import java.util.List;

public interface u0_2<E> extends List<E> {
}
