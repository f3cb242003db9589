/*
 * Butter Knife binding for DiscountBottomSheet: the constructor looks up each view by id and
 * stores it in the sheet's fields, and findRequiredView fails if an id is absent from the layout.
 * ivDelete is wired to deleteDiscount and tvAdd to addDiscount through debouncing click listeners.
 * unbind clears the sheet's fields and removes both listeners, and it may run only once per
 * binding.
 */
package id.jurnal.mobile.views.bottomsheet.otherfield;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.jurnal.mobile.R;

public class DiscountBottomSheet_ViewBinding implements Unbinder {
  public DiscountBottomSheet target;

  /**
   * Kept so unbind can remove the click listener from this view.
   */
  public View ivDeleteView;

  /**
   * tvAdd has no field in the sheet, so this is the only reference used to detach its listener.
   */
  public View addView;

  public DiscountBottomSheet_ViewBinding(final DiscountBottomSheet target, View source) {
    this.target = target;

    View view;
    target.spDiscountCalculation = Utils.findRequiredViewAsType(source, R.id.spDiscountCalculation, "field 'spDiscountCalculation'", AppCompatSpinner.class);
    target.spDiscountType = Utils.findRequiredViewAsType(source, R.id.spDiscountType, "field 'spDiscountType'", AppCompatSpinner.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tvError, "field 'tvError'", TextView.class);
    target.edtAmount = Utils.findRequiredViewAsType(source, R.id.edtAmount, "field 'edtAmount'", EditText.class);
    // ivDelete is both a bound field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.ivDelete, "field 'ivDelete' and method 'deleteDiscount'");
    target.ivDelete = Utils.castView(view, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
    // handled, so one tap cannot add or delete twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.deleteDiscount();
      }
    });
    target.tvRPLabel = Utils.findRequiredViewAsType(source, R.id.tvRPLabel, "field 'tvRPLabel'", TextView.class);
    target.tvPercentLabel = Utils.findRequiredViewAsType(source, R.id.tvPercentLabel, "field 'tvPercentLabel'", TextView.class);
    target.vDiscount = Utils.findRequiredView(source, R.id.vDiscountClick, "field 'vDiscount'");
    // tvAdd is bound only for its click, not stored in the sheet.
    view = Utils.findRequiredView(source, R.id.tvAdd, "method 'addDiscount'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.addDiscount();
      }
    });
  }


  @Override
  public void unbind() {
    DiscountBottomSheet target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spDiscountCalculation = null;
    target.spDiscountType = null;
    target.tvError = null;
    target.edtAmount = null;
    target.ivDelete = null;
    target.tvRPLabel = null;
    target.tvPercentLabel = null;
    target.vDiscount = null;

    // Removing the listeners stops the views from holding the sheet through their anonymous
    // listeners.
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
