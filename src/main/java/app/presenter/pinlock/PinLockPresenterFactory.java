package app.presenter.pinlock;

import app.expense.injection.DependencyFactory;

public final class PinLockPresenterFactory implements DependencyFactory {
    /**
     * Returns a new presenter. Injection and attachView must follow before use.
     */
    public static PinLockPresenter create() {
        return new PinLockPresenter();
    }
}
