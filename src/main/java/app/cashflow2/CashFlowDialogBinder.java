/*
 * Gives a CashFlowDialog its holder by assigning the CashFlowDialogHolder to the dialog's
 * presenter field.
 */
package app.cashflow2;

import id.jurnal.mobile.views.reports.cashflow.dialog.CashFlowDialog;

public final class CashFlowDialogBinder {

    public static void bindCallback(CashFlowDialog instance, CashFlowDialogHolder cashFlowDialogHolder) {
        instance.presenter = cashFlowDialogHolder;
    }
}
