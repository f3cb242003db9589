package app.profitloss;

import app.expense.injection.InjectionFactory;

/**
 * Each call returns a new presenter whose fields stay null until set through
 * ProfitLossPresenterInjector.
 */
public final class ProfitLossPresenterFactory implements InjectionFactory {

    public static ProfitLossPresenter newPresenter() {
        return new ProfitLossPresenter();
    }
}
