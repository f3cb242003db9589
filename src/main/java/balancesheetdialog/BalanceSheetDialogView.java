package balancesheetdialog;

import app.base.DetachableView;

/**
 * The balance sheet account dialog as its presenter sees it; the dialog only shows what its
 * arguments carry.
 */
public interface BalanceSheetDialogView extends DetachableView {
}
