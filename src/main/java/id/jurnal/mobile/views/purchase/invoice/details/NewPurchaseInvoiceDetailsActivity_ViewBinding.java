/*
 * Wires a click on the flApprove view to target.approveDraft() through a ButterKnife debouncing
 * listener, and keeps that view so unbind() can detach the listener and drop both references; a
 * second unbind() throws.
 */
package id.jurnal.mobile.views.purchase.invoice.details;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.jurnal.mobile.R;

public class NewPurchaseInvoiceDetailsActivity_ViewBinding implements Unbinder {
  public NewPurchaseInvoiceDetailsActivity target;

  public View flApproveView;

  public NewPurchaseInvoiceDetailsActivity_ViewBinding(NewPurchaseInvoiceDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.flApprove, "method 'approveDraft'");
    flApproveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.approveDraft();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;

    // Removing the listener stops a later tap from calling approveDraft on an activity that has
    // already been unbound.
    flApproveView.setOnClickListener(null);
    flApproveView = null;
  }
}
