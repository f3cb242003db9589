/*
 * Returns a fresh CreateContactPresenter on each call, with service and every handler still null.
 */
package app.contact.create;

import app.di.Provider;

public final class CreateContactPresenterFactory implements Provider {

    public static CreateContactPresenter newPresenter() {
        return new CreateContactPresenter();
    }
}
