/*
 * Connects a SignUpStep1Activity to its inflated layout. The constructor looks up each named view
 * in source by resource id, stores it into the activity's fields, and wires two clicks to the
 * activity's setHaveAccount and setNextButton methods. unbind reverses this: it nulls every field
 * and removes both click listeners, so the activity holds no views once its layout goes away. The
 * constructor runs once per binding, and unbind may be called only once after it.
 */
package id.jurnal.mobile.views.signup.step1;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import id.jurnal.mobile.R;

public class SignUpStep1Activity_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind. A null value marks the binding as already released.
   */
  public SignUpStep1Activity target;

  /**
   * Kept only so unbind can detach the click listener from the have-account view.
   */
  public View viewHaveAccount;

  /**
   * The next button has no field on the activity, so this reference is the only handle unbind has
   * for removing its listener.
   */
  public View viewNextButton;

  public SignUpStep1Activity_ViewBinding(final SignUpStep1Activity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field if the id is missing from source
    // or the view has another type, so the layout and the activity must agree.
    target.tietFullName = Utils.findRequiredViewAsType(source, R.id.tietFullName, "field 'tietFullName'", TextInputEditText.class);
    target.tietEmail = Utils.findRequiredViewAsType(source, R.id.tietEmail, "field 'tietEmail'", TextInputEditText.class);
    target.tietPhone = Utils.findRequiredViewAsType(source, R.id.tietPhone, "field 'tietPhone'", TextInputEditText.class);
    target.tietPassword = Utils.findRequiredViewAsType(source, R.id.tietPassword, "field 'tietPassword'", TextInputEditText.class);
    target.tietConfirmPassword = Utils.findRequiredViewAsType(source, R.id.tietConfirmPassword, "field 'tietConfirmPassword'", TextInputEditText.class);
    target.tbSignUpStep1 = Utils.findRequiredViewAsType(source, R.id.tbSignUpStep1, "field 'tbSignUpStep1'", Toolbar.class);
    target.tvToolbarSignUpStep1 = Utils.findRequiredViewAsType(source, R.id.tvToolbarSignUpStep1, "field 'tvToolbarSignUpStep1'", TextView.class);
    target.tvTermAndAgreement = Utils.findRequiredViewAsType(source, R.id.tvTermAndAgreement, "field 'tvTermAndAgreement'", TextView.class);
    target.tvErrorName = Utils.findRequiredViewAsType(source, R.id.tvErrorName, "field 'tvErrorName'", AppCompatTextView.class);
    target.tvErrorEmail = Utils.findRequiredViewAsType(source, R.id.tvErrorEmail, "field 'tvErrorEmail'", AppCompatTextView.class);
    target.tvErrorPhone = Utils.findRequiredViewAsType(source, R.id.tvErrorPhone, "field 'tvErrorPhone'", AppCompatTextView.class);
    target.tvErrorPassword = Utils.findRequiredViewAsType(source, R.id.tvErrorPassword, "field 'tvErrorPassword'", AppCompatTextView.class);
    target.tvErrorConfirmPassword = Utils.findRequiredViewAsType(source, R.id.tvErrorConfirmPassword, "field 'tvErrorConfirmPassword'", AppCompatTextView.class);
    // One lookup serves both the field and the click handler. The raw view is cast afterwards, so
    // the same instance is stored and gets the listener.
    view = Utils.findRequiredView(source, R.id.tvHaveAccount, "field 'tvHaveAccount' and method 'setHaveAccount'");
    target.tvHaveAccount = Utils.castView(view, R.id.tvHaveAccount, "field 'tvHaveAccount'", AppCompatTextView.class);
    viewHaveAccount = view;
    // The debouncing listener ignores clicks that arrive before it has re-enabled itself on the
    // main thread, so a quick double tap runs setHaveAccount once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View it) {
        target.setHaveAccount();
      }
    });
    target.itemFillPassword = Utils.findRequiredViewAsType(source, R.id.itemFillPassword, "field 'itemFillPassword'", ConstraintLayout.class);
    target.tvValidCapLetter = Utils.findRequiredViewAsType(source, R.id.tvValidCapLetter, "field 'tvValidCapLetter'", AppCompatTextView.class);
    target.tvValidNumber = Utils.findRequiredViewAsType(source, R.id.tvValidNumber, "field 'tvValidNumber'", AppCompatTextView.class);
    target.tvValid8Chars = Utils.findRequiredViewAsType(source, R.id.tvValid8Chars, "field 'tvValid8Chars'", AppCompatTextView.class);
    target.tilFullName = Utils.findRequiredViewAsType(source, R.id.tilFullName, "field 'tilFullName'", TextInputLayout.class);
    target.tilEmail = Utils.findRequiredViewAsType(source, R.id.tilEmail, "field 'tilEmail'", TextInputLayout.class);
    target.tilPhone = Utils.findRequiredViewAsType(source, R.id.tilPhone, "field 'tilPhone'", TextInputLayout.class);
    target.tilPassword = Utils.findRequiredViewAsType(source, R.id.tilPassword, "field 'tilPassword'", TextInputLayout.class);
    target.tilConfirmPassword = Utils.findRequiredViewAsType(source, R.id.tilConfirmPassword, "field 'tilConfirmPassword'", TextInputLayout.class);
    // The next button is looked up only for its click, so the failure message names just the
    // method.
    view = Utils.findRequiredView(source, R.id.btnSignUpStep1Next, "method 'setNextButton'");
    viewNextButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View it) {
        target.setNextButton();
      }
    });
  }

  @Override
  public void unbind() {
    SignUpStep1Activity target = this.target;
    // A second unbind throws instead of silently clearing fields that are already null.
    if(target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the released views be collected while the activity object lives on.
    // Code that touches these fields after unbind sees null.
    target.tietFullName = null;
    target.tietEmail = null;
    target.tietPhone = null;
    target.tietPassword = null;
    target.tietConfirmPassword = null;
    target.tbSignUpStep1 = null;
    target.tvToolbarSignUpStep1 = null;
    target.tvTermAndAgreement = null;
    target.tvErrorName = null;
    target.tvErrorEmail = null;
    target.tvErrorPhone = null;
    target.tvErrorPassword = null;
    target.tvErrorConfirmPassword = null;
    target.tvHaveAccount = null;
    target.itemFillPassword = null;
    target.tvValidCapLetter = null;
    target.tvValidNumber = null;
    target.tvValid8Chars = null;
    target.tilFullName = null;
    target.tilEmail = null;
    target.tilPhone = null;
    target.tilPassword = null;
    target.tilConfirmPassword = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures target and would otherwise keep the activity reachable from the views.
    viewHaveAccount.setOnClickListener(null);
    viewHaveAccount = null;
    viewNextButton.setOnClickListener(null);
    viewNextButton = null;
  }
}
