/*
 * Butter Knife binding for PaymentAmountBottomSheet. The constructor finds the amount box and
 * error label by id and stores them in the sheet, and it wires tvAdd to addPaidAmount through a
 * debouncing listener. unbind clears those fields and the listener, and it throws if called a
 * second time.
 */
package id.jurnal.mobile.views.bottomsheet.otherfield;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.jurnal.mobile.R;

public class PaymentAmountBottomSheet_ViewBinding implements Unbinder {
  public PaymentAmountBottomSheet target;

  /**
   * Kept only so unbind can detach tvAdd's click listener.
   */
  public View addView;

  public PaymentAmountBottomSheet_ViewBinding(final PaymentAmountBottomSheet target,
      View source) {
    this.target = target;

    View view;
    target.edtAmount = Utils.findRequiredViewAsType(source, R.id.edtAmount, "field 'edtAmount'", EditText.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tvError, "field 'tvError'", TextView.class);
    // tvAdd is bound only for its click; the sheet has no field for it.
    view = Utils.findRequiredView(source, R.id.tvAdd, "method 'addPaidAmount'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.addPaidAmount();
      }
    });
  }


  @Override
  public void unbind() {
    PaymentAmountBottomSheet target = this.target;
    // Clearing target first makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtAmount = null;
    target.tvError = null;

    addView.setOnClickListener(null);
    addView = null;
  }
}
