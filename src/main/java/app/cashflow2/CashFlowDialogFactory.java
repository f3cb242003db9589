/*
 * Creates a new CashFlowDialog on each call to create, which takes no arguments.
 */
package app.cashflow2;

import app.di.Provider;

import id.jurnal.mobile.views.reports.cashflow.dialog.CashFlowDialog;

public final class CashFlowDialogFactory implements Provider {
    public static CashFlowDialog create() {
        return new CashFlowDialog();
    }
}
