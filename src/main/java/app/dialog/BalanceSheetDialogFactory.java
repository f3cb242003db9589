/*
 * Provider whose static create builds a new BalanceSheetDialog on every call, so no instance is
 * shared.
 */
package app.dialog;

import app.di.Provider;

import id.jurnal.mobile.views.reports.balancesheet.dialog.BalanceSheetDialog;

public final class BalanceSheetDialogFactory implements Provider {

  public static BalanceSheetDialog create() {
    return new BalanceSheetDialog();
  }
}
