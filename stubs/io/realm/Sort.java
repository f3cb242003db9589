// Stand-in for Realm's Sort (io.realm): the order of a sorted query.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
