// Stand-in for Realm's FieldAttribute (io.realm): what a schema field is besides its type.
package io.realm;

public enum FieldAttribute {
    INDEXED,
    PRIMARY_KEY,
    REQUIRED
}
