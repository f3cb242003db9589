/*
 * Callback with one method that receives a Person.
 */
package app.person;

import id.jurnal.mobile.internal.data.local.pojo.Person;

public interface PersonListener {
    void onPerson(Person person);
}
