package app.transferfund;

import javax.inject.Provider;

public final class TransferFundPresenterModule implements Provider {

    /**
     * Each call returns a new, unattached presenter with no api set.
     */
    public static TransferFundPresenter providePresenter() {
        return new TransferFundPresenter();
    }
}
