package app.presenter.dialog;

import app.expense.injection.DependencyFactory;

public final class ConfirmDialogFactory implements DependencyFactory {
    /**
     * Returns a new helper on every call, with no listener set yet.
     */
    public static ConfirmDialogHelper create() {
        return new ConfirmDialogHelper();
    }
}
