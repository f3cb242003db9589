/*
 * Attaches a SignUpStep2Activity to its layout. The constructor fills the activity's twelve view
 * fields by resource id and routes the next, back and promo code apply buttons to setNextButton,
 * setBackButton and applyPromoCode. unbind clears those fields and the three listeners, and it may
 * run only once per binding.
 */
package id.jurnal.mobile.views.signup.step2;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daasuu.bl.BubbleLayout;
import com.google.android.material.textfield.TextInputEditText;

import id.jurnal.mobile.R;

public class SignUpStep2Activity_ViewBinding implements Unbinder {
  public SignUpStep2Activity target;

  /**
   * The three buttons have no fields on the activity, so these references are what unbind uses to
   * detach their listeners.
   */
  public View viewNextButton;

  public View viewBackButton;

  public View viewPromoCodeApply;

  public SignUpStep2Activity_ViewBinding(final SignUpStep2Activity target, View source) {
    this.target = target;

    View view;
    // Every lookup fails with an error naming the field if the id is absent from source or the
    // view is of another type.
    target.tbSignUpStep2 = Utils.findRequiredViewAsType(source, R.id.tb_sign_up_step_2, "field 'tbSignUpStep2'", Toolbar.class);
    target.rlReferralCode = Utils.findRequiredViewAsType(source, R.id.rl_sign_up_referral_code, "field 'rlReferralCode'", RelativeLayout.class);
    target.tietCompanyName = Utils.findRequiredViewAsType(source, R.id.tiet_sign_up_company_name, "field 'tietCompanyName'", TextInputEditText.class);
    target.sReferralCode = Utils.findRequiredViewAsType(source, R.id.s_sign_up_referral_code, "field 'sReferralCode'", SwitchCompat.class);
    target.spIndustry = Utils.findRequiredViewAsType(source, R.id.sp_sign_up_industry, "field 'spIndustry'", AppCompatSpinner.class);
    target.etIndustryOthers = Utils.findRequiredViewAsType(source, R.id.et_sign_up_industry_others, "field 'etIndustryOthers'", EditText.class);
    target.tvToolbarSignUpStep2 = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_sign_up_step_2_text, "field 'tvToolbarSignUpStep2'", TextView.class);
    target.etPromoCode = Utils.findRequiredViewAsType(source, R.id.et_sign_up_promo_code, "field 'etPromoCode'", EditText.class);
    target.spPackage = Utils.findRequiredViewAsType(source, R.id.sp_sign_up_package, "field 'spPackage'", AppCompatSpinner.class);
    target.tvPromoCodeResult = Utils.findRequiredViewAsType(source, R.id.tv_promo_code_result, "field 'tvPromoCodeResult'", TextView.class);
    target.blCompanyNameError = Utils.findRequiredViewAsType(source, R.id.blCompanyNameError, "field 'blCompanyNameError'", BubbleLayout.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_sign_up_step_2_next, "method 'setNextButton'");
    viewNextButton = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a rapid double tap on next runs setNextButton once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View it) {
        target.setNextButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sign_up_step_2_back, "method 'setBackButton'");
    viewBackButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View it) {
        target.setBackButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_promo_code_apply, "method 'applyPromoCode'");
    viewPromoCodeApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View it) {
        target.applyPromoCode();
      }
    });
  }

  @Override
  public void unbind() {
    SignUpStep2Activity target = this.target;
    // A second call throws rather than clearing twice.
    if(target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that reads a view field gets null; for example,
    // showPromoCodeResult reads tvPromoCodeResult.
    target.tbSignUpStep2 = null;
    target.rlReferralCode = null;
    target.tietCompanyName = null;
    target.sReferralCode = null;
    target.spIndustry = null;
    target.etIndustryOthers = null;
    target.tvToolbarSignUpStep2 = null;
    target.etPromoCode = null;
    target.spPackage = null;
    target.tvPromoCodeResult = null;
    target.blCompanyNameError = null;
    target.rlContainer = null;

    // Removing each listener breaks the link from its button back to the activity through the
    // captured target.
    viewNextButton.setOnClickListener(null);
    viewNextButton = null;
    viewBackButton.setOnClickListener(null);
    viewBackButton = null;
    viewPromoCodeApply.setOnClickListener(null);
    viewPromoCodeApply = null;
  }
}
