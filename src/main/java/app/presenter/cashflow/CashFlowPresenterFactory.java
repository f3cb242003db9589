/*
 * Returns a new, unconfigured CashFlowPresenter on each create call.
 */
package app.presenter.cashflow;

import app.di.Provider;

public final class CashFlowPresenterFactory implements Provider {
    public static CashFlowPresenter create() {
        return new CashFlowPresenter();
    }
}
