/*
 * Fills in a ContactFragment's collaborators by writing each one straight into the fragment's
 * fields, with one static setter per dependency. The fragment lives in another package, so those
 * fields must be public for these assignments to compile. The setters do not depend on each other.
 */
package app.contact.presenter;

import core.LocalDataStore;

import id.jurnal.mobile.views.contacts.ContactFragment;

import app.core.IntentLauncher;
import app.core.UiUtils;

public final class ContactFragmentInjector {
  public static void setUiUtils(ContactFragment target, UiUtils uiUtils) {
    target.uiUtils = uiUtils;
  }

  public static void setNavigator(ContactFragment target, IntentLauncher navigator) {
    target.navigator = navigator;
  }

  public static void setContactPresenter(ContactFragment target,
      ContactPresenter contactPresenter) {
    target.contactPresenter = contactPresenter;
  }

  public static void setSession(ContactFragment target, LocalDataStore session) {
    target.session = session;
  }
}
