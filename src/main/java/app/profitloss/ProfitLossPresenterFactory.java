/*
 * Builds a fresh ProfitLossPresenter per call, with no dependencies set.
 */
package app.profitloss;

import app.di.Provider;

public final class ProfitLossPresenterFactory implements Provider {

    public static ProfitLossPresenter newPresenter() {
        return new ProfitLossPresenter();
    }
}
