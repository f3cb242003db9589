/*
 * Returns a fresh ContactPresenter on each call, with its repository null until injected.
 */
package contacts;

import app.di.Provider;

public final class ContactPresenterFactory implements Provider {
    public static ContactPresenter create() {
        return new ContactPresenter();
    }
}
