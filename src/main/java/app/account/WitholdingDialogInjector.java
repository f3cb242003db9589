/*
 * Static setters that fill a WitholdingDialog's public fields. setListener stores the
 * IntentLauncher in accountPicker, and setPresenter stores the AccountListPresenter in presenter.
 */
package app.account;

import id.jurnal.mobile.views.dialog.witholdingdialog.WitholdingDialog;

import app.core.IntentLauncher;

public final class WitholdingDialogInjector {
    public static void setListener(
        WitholdingDialog dialog,
        IntentLauncher listener
    ) {
        dialog.accountPicker = listener;
    }
    public static void setPresenter(
        WitholdingDialog dialog,
        AccountListPresenter presenter
    ) {
        dialog.presenter = presenter;
    }
}
