/*
 * Injection helper that puts the given holder into the dialog's presenter field and touches
 * nothing else.
 */
package app.dialog;

import id.jurnal.mobile.views.reports.balancesheet.dialog.BalanceSheetDialog;

public final class BalanceSheetDialogBinder {

  public static void bind(BalanceSheetDialog injectee,
      BalanceSheetDialogHolder provider) {
    injectee.presenter = provider;
  }
}
