/*
 * Holds one CashFlowDialogCallback, and clear drops it by setting the field to null.
 */
package app.cashflow2;

public class CashFlowDialogHolder {

    public CashFlowDialogCallback callback;

    public void clear() {
        callback = null;
    }
}
