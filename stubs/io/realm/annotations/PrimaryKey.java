// Stand-in for Realm's @PrimaryKey (io.realm.annotations): the field that keys a model's rows, so
// copyToRealmOrUpdate overwrites the row of the same key.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
