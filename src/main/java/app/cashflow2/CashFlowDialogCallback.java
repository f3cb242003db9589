/*
 * Declares the cash flow dialog's callback type, which adds nothing to DetachableView.
 */
package app.cashflow2;

import app.base.DetachableView;

public interface CashFlowDialogCallback extends DetachableView {
}
