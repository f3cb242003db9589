/*
 * Provider that builds a new ContactEmployeePresenter on each call, with its fields left unset.
 */
package contact.employee;

import app.di.Provider;

public final class ContactEmployeePresenterFactory implements Provider {

  public static ContactEmployeePresenter createPresenter() {
    return new ContactEmployeePresenter();
  }
}
