// Stand-in for Realm's RealmResults (io.realm): the stored objects a query found, in its order.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {
    final RealmStore store;
    final List<E> rows;

    RealmResults(RealmStore store, List<E> rows) {
        this.store = store;
        this.rows = new ArrayList<>(rows);
    }

    @Override
    public E get(int index) {
        return rows.get(index);
    }

    @Override
    public int size() {
        return rows.size();
    }

    public E first() {
        if (rows.isEmpty()) throw new IndexOutOfBoundsException("No results were found.");
        return rows.get(0);
    }

    /**
     * Always true in this stub, unlike Realm, where it turns false once the Realm instance is
     * closed.
     */
    public boolean isValid() {
        return true;
    }

    public boolean deleteAllFromRealm() {
        store.checkInTransaction();
        for (E row : rows) store.remove(row);
        boolean removed = !rows.isEmpty();
        rows.clear();
        return removed;
    }
}
