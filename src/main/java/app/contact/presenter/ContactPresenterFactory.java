/*
 * Creates a fresh ContactPresenter per call, with no fields injected yet.
 */
package app.contact.presenter;

import app.di.Provider;

public final class ContactPresenterFactory implements Provider {
  public static ContactPresenter createPresenter() {
    return new ContactPresenter();
  }
}
