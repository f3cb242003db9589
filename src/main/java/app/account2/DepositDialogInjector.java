package app.account2;

import id.jurnal.mobile.views.dialog.depositdialog.DepositDialog;

import app.core.IntentLauncher;

/**
 * Sets the presenter and router fields of a DepositDialog. The IntentLauncher is stored in
 * router.
 */
public final class DepositDialogInjector {
  public static void injectPresenter(DepositDialog instance, AccountPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectIntentLauncher(DepositDialog instance, IntentLauncher intentLauncher) {
    instance.intentLauncher = intentLauncher;
  }
}
