// Stand-in for Realm's RealmObjectSchema (io.realm): the fields, links and primary key of one class.
package io.realm;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class RealmObjectSchema {
    final String className;
    final Map<String, Object> fields = new LinkedHashMap<>();
    final Map<String, Set<FieldAttribute>> attributes = new LinkedHashMap<>();
    String primaryKey;

    RealmObjectSchema(String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... fieldAttributes) {
        checkNew(fieldName);
        Set<FieldAttribute> set = EnumSet.noneOf(FieldAttribute.class);
        set.addAll(Arrays.asList(fieldAttributes));
        // Any Class is accepted as the field type here. Realm throws IllegalArgumentException for
        // a type it does not support, and for a model class it points to addRealmObjectField
        // instead.
        fields.put(fieldName, fieldType);
        attributes.put(fieldName, set);
        if (set.contains(FieldAttribute.PRIMARY_KEY)) addPrimaryKey(fieldName);
        return this;
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        checkNew(fieldName);
        if (objectSchema == null) throw new IllegalArgumentException("A non-null class schema must be provided");
        fields.put(fieldName, objectSchema);
        attributes.put(fieldName, EnumSet.noneOf(FieldAttribute.class));
        return this;
    }

    public boolean hasField(String fieldName) {
        return fields.containsKey(fieldName);
    }

    public boolean hasPrimaryKey() {
        return primaryKey != null;
    }

    public RealmObjectSchema addPrimaryKey(String fieldName) {
        if (!fields.containsKey(fieldName)) throw new IllegalArgumentException("Field does not exist: " + fieldName);
        if (primaryKey != null) throw new IllegalStateException(className + " already has a primary key: " + primaryKey);
        primaryKey = fieldName;
        attributes.get(fieldName).add(FieldAttribute.PRIMARY_KEY);
        return this;
    }

    public RealmObjectSchema removePrimaryKey() {
        if (primaryKey == null) throw new IllegalStateException(className + " doesn't have a primary key.");
        attributes.get(primaryKey).remove(FieldAttribute.PRIMARY_KEY);
        primaryKey = null;
        return this;
    }

    void checkNew(String fieldName) {
        if (fieldName == null || fieldName.isEmpty()) throw new IllegalArgumentException("Field name can not be null or empty");
        if (fields.containsKey(fieldName)) throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
    }
}
