/*
 * Callback that PersonChipsAdapter fires after a tapped chip's person has been removed from its
 * list.
 */
package app.person.filter;

import id.jurnal.mobile.internal.data.local.pojo.Person;

public interface PersonChipsListener {
    void onPersonRemoved(Person person);
}
