/*
 * Returns a new CreditCardPresenter on every call. Its repository, data store and view stay null
 * until they are assigned.
 */
package app.creditcard;

import app.di.Provider;

/**
 * Factory for {@link CreditCardPresenter}
 */
public final class CreditCardPresenterFactory implements Provider {

    public static CreditCardPresenter create() {
        return new CreditCardPresenter();
    }

}
