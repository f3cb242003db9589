package app.presenter.cashflow;

import app.expense.injection.DependencyFactory;

public final class CashFlowPresenterFactory implements DependencyFactory {
    /**
     * Returns a new presenter with no view, services or handlers yet.
     */
    public static CashFlowPresenter create() {
        return new CashFlowPresenter();
    }
}
