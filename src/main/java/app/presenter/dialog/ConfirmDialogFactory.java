/*
 * Returns a new ConfirmDialogHelper, with no listener set, on each create call.
 */
package app.presenter.dialog;

import app.di.Provider;

public final class ConfirmDialogFactory implements Provider {
    public static ConfirmDialogHelper create() {
        return new ConfirmDialogHelper();
    }
}
