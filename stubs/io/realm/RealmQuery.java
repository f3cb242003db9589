// Stand-in for Realm's RealmQuery (io.realm): filters, de-duplicates and sorts the objects of one
// model class kept in memory (see Realm).
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;

public class RealmQuery<E> {
    final Realm realm;
    final Class<E> clazz;
    final List<Predicate<Object>> conditions = new ArrayList<>();
    final List<String> distinctFields = new ArrayList<>();
    Comparator<Object> order;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return where(fieldName, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return where(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return where(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return where(fieldName, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        if (values == null || values.length == 0) throw new IllegalArgumentException("Non-empty 'values' must be provided.");
        List<String> list = Arrays.asList(values);
        return where(fieldName, list::contains);
    }

    public RealmQuery<E> distinct(String fieldName) {
        RealmStore.field(clazz, fieldName);
        distinctFields.add(fieldName);
        return this;
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        Field field = RealmStore.field(clazz, fieldName);
        Comparator<Object> comparator = (a, b) -> compare(RealmStore.read(a, field), RealmStore.read(b, field));
        if (sortOrder == Sort.DESCENDING) comparator = comparator.reversed();
        order = order == null ? comparator : order.thenComparing(comparator);
        return this;
    }

    /**
     * The list is copied once, when findAll runs, and keeps that content afterwards, unlike Realm,
     * whose RealmResults are live and pick up rows added or deleted by later commits.
     */
    public RealmResults<E> findAll() {
        realm.checkOpen();
        List<E> found = new ArrayList<>();
        synchronized (realm.store) {
            for (Object row : realm.store.table(clazz)) {
                if (matches(row)) found.add(clazz.cast(row));
            }
        }
        for (String fieldName : distinctFields) {
            Field field = RealmStore.field(clazz, fieldName);
            Set<Object> seen = new HashSet<>();
            found.removeIf(row -> !seen.add(RealmStore.read(row, field)));
        }
        if (order != null) found.sort(order);
        return new RealmResults<>(realm.store, found);
    }

    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    public long count() {
        return findAll().size();
    }

    RealmQuery<E> where(String fieldName, Predicate<Object> test) {
        Field field = RealmStore.field(clazz, fieldName);
        conditions.add(row -> test.test(RealmStore.read(row, field)));
        return this;
    }

    boolean matches(Object row) {
        for (Predicate<Object> condition : conditions) {
            if (!condition.test(row)) return false;
        }
        return true;
    }

    static boolean same(Object stored, Number value) {
        if (stored == null || value == null) return stored == value;
        return stored instanceof Number && ((Number) stored).longValue() == value.longValue();
    }

    // Nulls come first in ascending order.
    static int compare(Object a, Object b) {
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return ((Comparable<Object>) a).compareTo(b);
    }
}
