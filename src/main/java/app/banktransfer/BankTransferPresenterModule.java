package app.banktransfer;

import javax.inject.Provider;

public final class BankTransferPresenterModule implements c_2 {
    /**
     * Returns a new presenter with no view attached on each call.
     */
    public static BankTransferDetailsPresenter providePresenter() {
        return new BankTransferDetailsPresenter();
    }
}
