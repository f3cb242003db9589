/*
 * Ties PreviewCustomerBottomSheet to its layout. Nine views are looked up by id and stored in the
 * sheet's fields, and the select view gets a click handler that calls selectCustomer. unbind
 * clears those fields and the handler, and may be called only once.
 */
package id.jurnal.mobile.views.person.preview;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import id.jurnal.mobile.R;

public class PreviewCustomerBottomSheet_ViewBinding implements Unbinder {
  public PreviewCustomerBottomSheet target;

  /**
   * Kept so unbind can remove the click listener, which otherwise holds the sheet through the
   * captured target.
   */
  public View viewSelect;

  /**
   * target is final because the anonymous click listener captures it. Any id missing from source
   * makes the matching lookup throw.
   */
  public PreviewCustomerBottomSheet_ViewBinding(final PreviewCustomerBottomSheet target, View
      source) {
    this.target = target;

    target.lnPreviewCustomerBottomSheet = Utils.findRequiredViewAsType(source, R.id.lnPreviewCustomerBottomSheet, "field 'lnPreviewCustomerBottomSheet'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tpUserName = Utils.findRequiredViewAsType(source, R.id.tpUserName, "field 'tpUserName'", TextInputLayout.class);
    target.edtUserName = Utils.findRequiredViewAsType(source, R.id.edtUserName, "field 'edtUserName'", EditText.class);
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edtEmail, "field 'edtEmail'", EditText.class);
    target.edtBillingAddress = Utils.findRequiredViewAsType(source, R.id.edtBillingAddress, "field 'edtBillingAddress'", EditText.class);
    target.ivDeleteUserName = Utils.findRequiredViewAsType(source, R.id.ivDeleteUserName, "field 'ivDeleteUserName'", ImageView.class);
    target.ivDeleteEmail = Utils.findRequiredViewAsType(source, R.id.ivDeleteEmail, "field 'ivDeleteEmail'", ImageView.class);
    target.ivDeleteBillingAddress = Utils.findRequiredViewAsType(source, R.id.ivDeleteBillingAddress, "field 'ivDeleteBillingAddress'", ImageView.class);
    viewSelect = Utils.findRequiredView(source, R.id.tvSelect, "method 'selectCustomer'");
    // The debouncing listener drops a second click that arrives before the first has been
    // processed. This keeps a double tap from calling selectCustomer, and so onPerson and dismiss,
    // twice.
    viewSelect.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectCustomer();
      }
    });
  }

  @Override
  public void unbind() {
    PreviewCustomerBottomSheet target = this.target;
    // A second unbind fails rather than silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lnPreviewCustomerBottomSheet = null;
    target.tvTitle = null;
    target.tpUserName = null;
    target.edtUserName = null;
    target.edtEmail = null;
    target.edtBillingAddress = null;
    target.ivDeleteUserName = null;
    target.ivDeleteEmail = null;
    target.ivDeleteBillingAddress = null;

    // Detaching the listener ends the view's reference to the sheet before the field is dropped.
    viewSelect.setOnClickListener(null);
    viewSelect = null;
  }
}
