/*
 * Butter Knife binding for OtherFieldSelectBottomSheet. The constructor finds the three row
 * layouts by id, stores each in the sheet's fields and wires each to its click handler through a
 * debouncing listener, and it fails if any id is absent. unbind nulls the fields and removes the
 * listeners, and it throws if called twice.
 */
package id.jurnal.mobile.views.bottomsheet.otherfield;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.jurnal.mobile.R;

public class OtherFieldSelectBottomSheet_ViewBinding implements Unbinder {
  public OtherFieldSelectBottomSheet target;

  /**
   * The three view fields are kept only so unbind can detach each row's listener.
   */
  public View discountView;

  public View depositView;

  public View withholdingView;

  public OtherFieldSelectBottomSheet_ViewBinding(final OtherFieldSelectBottomSheet target,
      View source) {
    this.target = target;

    View view;
    // Each row is both a field and a click target, so it is found once, cast to LinearLayout, and
    // given its listener.
    view = Utils.findRequiredView(source, R.id.lnDiscount, "field 'lnDiscount' and method 'onDiscountClick'");
    target.lnDiscount = Utils.castView(view, R.id.lnDiscount, "field 'lnDiscount'", LinearLayout.class);
    discountView = view;
    // The debouncing listener ignores a second tap while the first is being handled, so the host
    // does not get the same code twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onDiscountClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.lnDeposit, "field 'lnDeposit' and method 'onDepositClick'");
    target.lnDeposit = Utils.castView(view, R.id.lnDeposit, "field 'lnDeposit'", LinearLayout.class);
    depositView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onDepositClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.lnWithholding, "field 'lnWithholding' and method 'onWithholdingClick'");
    target.lnWithholding = Utils.castView(view, R.id.lnWithholding, "field 'lnWithholding'", LinearLayout.class);
    withholdingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onWithholdingClick();
      }
    });
  }


  @Override
  public void unbind() {
    OtherFieldSelectBottomSheet target = this.target;
    // Clearing target first makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lnDiscount = null;
    target.lnDeposit = null;
    target.lnWithholding = null;

    // Listeners are removed after the fields are cleared so the rows no longer reference the
    // sheet.
    discountView.setOnClickListener(null);
    discountView = null;
    depositView.setOnClickListener(null);
    depositView = null;
    withholdingView.setOnClickListener(null);
    withholdingView = null;
  }
}
