/*
 * Returns a fresh TransferFundPresenter on each call, with no api or view set.
 */
package app.transferfund;

import app.di.Provider;

public final class TransferFundPresenterModule implements Provider {

    public static TransferFundPresenter providePresenter() {
        return new TransferFundPresenter();
    }
}
