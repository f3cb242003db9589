/*
 * Supplies a new ContactFragment on each call to createFragment, with nothing cached or configured
 * here.
 */
package app.contact.presenter;

import app.di.Provider;

import id.jurnal.mobile.views.contacts.ContactFragment;

public final class ContactFragmentFactory implements Provider {
  public static ContactFragment createFragment() {
    return new ContactFragment();
  }
}
