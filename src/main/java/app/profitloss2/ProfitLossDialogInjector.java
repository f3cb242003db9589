/*
 * Writes a presenter holder straight into the dialog's presenter field, with no null check.
 */
package app.profitloss2;

import id.jurnal.mobile.views.reports.profitloss.dialog.ProfitLossDialog;

public final class ProfitLossDialogInjector {

    public static void bindPresenter(ProfitLossDialog target, ProfitLossPresenterHolder holder) {
        target.presenter = holder;
    }
}
