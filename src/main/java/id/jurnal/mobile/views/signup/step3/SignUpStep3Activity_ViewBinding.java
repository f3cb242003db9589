/*
 * Connects the step-three activity to its layout the way Butter Knife bindings do. The constructor
 * looks up each required view by id, stores it in the matching activity field and attaches
 * debounced click listeners to the next and back buttons. unbind reverses this by clearing the
 * activity's view fields and removing both listeners. The constructor runs once before unbind, and
 * unbind may succeed only once.
 */
package id.jurnal.mobile.views.signup.step3;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.jurnal.mobile.R;

public class SignUpStep3Activity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value then marks the bindings as already cleared.
   */
  public SignUpStep3Activity target;

  /**
   * Kept so that unbind can remove the listener that was set on the next button.
   */
  public View viewNext;
  public View viewBack;

  public SignUpStep3Activity_ViewBinding(final SignUpStep3Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
    // another type. A layout lacking any of these views therefore stops binding at that point.
    target.rlIndonesia = Utils.findRequiredViewAsType(source, R.id.rl_bahasa_indonesia, "field 'rlIndonesia'", RelativeLayout.class);
    target.rlEnglish = Utils.findRequiredViewAsType(source, R.id.rl_english, "field 'rlEnglish'", RelativeLayout.class);
    target.tbSignUpStep3 = Utils.findRequiredViewAsType(source, R.id.tb_sign_up_step_3, "field 'tbSignUpStep3'", Toolbar.class);
    target.tvToolbarSignUpStep3 = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_sign_up_step_3_text, "field 'tvToolbarSignUpStep3'", TextView.class);
    target.rlIndonesiaChecked = Utils.findRequiredViewAsType(source, R.id.rl_sign_up_id_checked, "field 'rlIndonesiaChecked'", RelativeLayout.class);
    target.rlEnglishChecked = Utils.findRequiredViewAsType(source, R.id.rl_sign_up_eng_checked, "field 'rlEnglishChecked'", RelativeLayout.class);
    target.ivIndonesiaChecked = Utils.findRequiredViewAsType(source, R.id.iv_sign_up_id_checked, "field 'ivIndonesiaChecked'", ImageView.class);
    target.ivEnglishChecked = Utils.findRequiredViewAsType(source, R.id.iv_english_checked, "field 'ivEnglishChecked'", ImageView.class);
    target.tvIndonesiaText = Utils.findRequiredViewAsType(source, R.id.tv_sign_up_id_text, "field 'tvIndonesiaText'", TextView.class);
    target.tvEnglishText = Utils.findRequiredViewAsType(source, R.id.tv_sign_up_eng_text, "field 'tvEnglishText'", TextView.class);
    target.tvIndonesiaAccountName = Utils.findRequiredViewAsType(source, R.id.tv_sign_up_id_account_name, "field 'tvIndonesiaAccountName'", TextView.class);
    target.tvEnglishAccountName = Utils.findRequiredViewAsType(source, R.id.tv_sign_up_eng_account_name, "field 'tvEnglishAccountName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_sign_up_step_3_next, "method 'submit'");
    viewNext = view;
    // The debouncing listener ignores further clicks until its reset is posted on the main thread,
    // so a quick double tap on next calls submit only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    // The back button routes to setBackButton, which returns the current state as a non-cancelling
    // result.
    view = Utils.findRequiredView(source, R.id.btn_sign_up_step_3_back, "method 'setBackButton'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBackButton();
      }
    });
  }

  @Override
  public void unbind() {
    SignUpStep3Activity target = this.target;
    // A second call throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlIndonesia = null;
    target.rlEnglish = null;
    target.tbSignUpStep3 = null;
    target.tvToolbarSignUpStep3 = null;
    target.rlIndonesiaChecked = null;
    target.rlEnglishChecked = null;
    target.ivIndonesiaChecked = null;
    target.ivEnglishChecked = null;
    target.tvIndonesiaText = null;
    target.tvEnglishText = null;
    target.tvIndonesiaAccountName = null;
    target.tvEnglishAccountName = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so the views
    // no longer keep it reachable.
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
