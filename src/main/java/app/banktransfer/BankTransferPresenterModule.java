/*
 * Each call returns a new presenter whose api and session are still unset.
 */
package app.banktransfer;

import app.di.Provider;

public final class BankTransferPresenterModule implements Provider {
    public static BankTransferDetailsPresenter providePresenter() {
        return new BankTransferDetailsPresenter();
    }
}
