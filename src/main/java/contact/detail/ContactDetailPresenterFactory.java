/*
 * Returns a new ContactDetailPresenter on each create call; its repository is set separately
 * through PresenterRepositoryInjector.
 */
package contact.detail;

import app.di.Provider;

public final class ContactDetailPresenterFactory implements Provider {
    public static ContactDetailPresenter create() {
        return new ContactDetailPresenter();
    }

}
