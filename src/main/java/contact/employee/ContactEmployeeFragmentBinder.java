/*
 * Static setters that inject dependencies into a ContactEmployeeFragment by writing its public
 * fields directly. Each one writes a field whose name differs from the setter's name: setRouter
 * fills adapter, setContactsApi fills navigator, setEventBus fills retryHelper and setDataSource
 * fills searchHelper. Only setPresenter fills a field of the same name.
 */
package contact.employee;

import core.LocalDataStore;

import id.jurnal.mobile.views.contacts.employee.ContactEmployeeFragment;

import app.core.IntentLauncher;
import app.core.ConnectionChecker;

import app.core.UiUtils;

public final class ContactEmployeeFragmentBinder {

  public static void setRouter(ContactEmployeeFragment instance, LocalDataStore router) {
    instance.adapter = router;
  }

  public static void setContactsApi(ContactEmployeeFragment instance, IntentLauncher contactsApi) {
    instance.navigator = contactsApi;
  }

  public static void setEventBus(ContactEmployeeFragment instance, ConnectionChecker eventBus) {
    instance.retryHelper = eventBus;
  }

  public static void setPresenter(ContactEmployeeFragment instance, ContactEmployeePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setDataSource(ContactEmployeeFragment target, UiUtils uiUtils) {
    target.searchHelper = uiUtils;
  }

}
