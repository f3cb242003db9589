/*
 * Sets a ConfirmDialogHelper's ApiService callback field by direct assignment.
 */
package app.presenter.dialog;

import app.restriction.ApiService;

public final class ConfirmDialogInjector {
    public static void injectCallback(ConfirmDialogHelper instance, ApiService callback) {
        instance.callback = callback;
    }
}
