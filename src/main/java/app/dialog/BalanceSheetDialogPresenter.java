/*
 * Presenter contract for the balance sheet dialog that adds nothing beyond DetachableView.
 */
package app.dialog;

import app.base.DetachableView;

public interface BalanceSheetDialogPresenter extends DetachableView {
}
