/*
 * Static setter that injects the ApiService into a ContactEmployeePresenter's repository field,
 * which fetchContacts reads.
 */
package contact.employee;

import app.restriction.ApiService;

public final class ContactEmployeePresenterBinder {

    public static void setRepository(ContactEmployeePresenter instance, ApiService repository) {
        instance.repository = repository;
    }
}
