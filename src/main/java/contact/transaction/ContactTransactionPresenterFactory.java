/*
 * Returns a new ContactTransactionPresenter on each call, with none of its dependencies set.
 */
package contact.transaction;

import app.di.Provider;

public final class ContactTransactionPresenterFactory implements Provider {
    public static ContactTransactionPresenter createPresenter() {
        return new ContactTransactionPresenter();
    }
}
