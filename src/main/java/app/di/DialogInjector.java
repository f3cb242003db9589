/*
 * Declares the three dialog injection entry points, one per dialog type, that
 * DialogComponents.DialogComponentImpl implements.
 */
package app.di;

import id.jurnal.mobile.views.dialog.depositdialog.DepositDialog;
import id.jurnal.mobile.views.dialog.productdialog.ProductDialog;
import id.jurnal.mobile.views.dialog.witholdingdialog.WitholdingDialog;

public interface DialogInjector {
  void injectDepositDialog(DepositDialog depositDialog);

  void injectProductDialog(ProductDialog depositDialog);

  void injectWitholdingDialog(WitholdingDialog weightLossDialog);
}
