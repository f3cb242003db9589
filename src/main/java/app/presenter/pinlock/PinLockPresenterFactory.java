/*
 * Returns a fresh PinLockPresenter with no view or dependencies set.
 */
package app.presenter.pinlock;

import app.di.Provider;

public final class PinLockPresenterFactory implements Provider {
    public static PinLockPresenter create() {
        return new PinLockPresenter();
    }
}
