/*
 * Returns a new ProfitLossDialog on every createDialog call, with no caching or setup.
 */
package app.profitloss2;

import app.di.Provider;

import id.jurnal.mobile.views.reports.profitloss.dialog.ProfitLossDialog;

public final class ProfitLossDialogFactory implements Provider {
    public static ProfitLossDialog createDialog() {
        return new ProfitLossDialog();
    }
}
