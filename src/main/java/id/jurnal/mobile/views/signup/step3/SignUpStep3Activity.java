/*
 * Runs the last sign-up screen, where the user picks the company language and submits the
 * registration. initViews injects dependencies, attaches the activity to SignUpStep3Presenter,
 * unwraps the SignUp passed in the "sign_up" extra and styles the two language rows from the
 * language id stored there. The languageId field holds the shared selection: row clicks flip it,
 * and both submit and finishWithResult copy it into signUp's company before handing signUp on. The
 * presenter calls back through showLoading, hideLoading and showSignUpSuccess, and the last of
 * these logs analytics and opens a web-view login.
 */
package id.jurnal.mobile.views.signup.step3;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.SignUp;
import id.jurnal.mobile.internal.data.remote.response.SignUpResponse;
import id.jurnal.mobile.views.onboarding.OnBoardingActivity;

import javax.inject.Inject;

import app.main.MainApplication;
import app.base.BaseActivity;
import app.core.AnalyticsLogger;
import app.core.IntentLauncher;
import app.core.UiUtils;
import app.di.ActivityInjector;
import app.di.AppComponent;
import core.LocalDataStore;
import di.ActivityModule;
import di.NetworkModule;
import org.parceler.Parcels;
import signup.SignUpStep3Presenter;
import signup.SignUpView;

public class SignUpStep3Activity extends BaseActivity implements SignUpView {

  // 1 = English, 2 = Bahasa Indonesia
  public int languageId = 2;

  /**
   * Returned by getErrorDialogs for the view interface; dialogFactory below has the same type and
   * is the one used to build the progress dialog.
   */
  @Inject public UiUtils presenter;

  /**
   * Exposed through getRouter and used by showSignUpSuccess to start the web-view login.
   */
  @Inject public IntentLauncher ssoPresenter;

  /**
   * Exposed through getSession.
   */
  @Inject public LocalDataStore router;

  @Inject public SignUpStep3Presenter signUpPresenter;

  @Inject public UiUtils dialogFactory;

  /**
   * Set only from the "sign_up" intent extra in initViews; later methods read its company
   * directly, so the starting intent must carry that extra.
   */
  public SignUp signUp;
  /**
   * Replaced on each showLoading, so hideLoading only dismisses the dialog created most recently.
   */
  public ProgressDialog progressDialog;

  @BindView(R.id.rl_bahasa_indonesia) RelativeLayout rlIndonesia;
  @BindView(R.id.rl_english) RelativeLayout rlEnglish;

  @BindView(R.id.tb_sign_up_step_3) Toolbar tbSignUpStep3;
  @BindView(R.id.tv_toolbar_sign_up_step_3_text) TextView tvToolbarSignUpStep3;

  @BindView(R.id.rl_sign_up_id_checked) RelativeLayout rlIndonesiaChecked;
  @BindView(R.id.rl_sign_up_eng_checked) RelativeLayout rlEnglishChecked;

  @BindView(R.id.iv_sign_up_id_checked) ImageView ivIndonesiaChecked;
  @BindView(R.id.iv_english_checked) ImageView ivEnglishChecked;

  @BindView(R.id.tv_sign_up_id_text) TextView tvIndonesiaText;
  @BindView(R.id.tv_sign_up_eng_text) TextView tvEnglishText;

  @BindView(R.id.tv_sign_up_id_account_name) TextView tvIndonesiaAccountName;
  @BindView(R.id.tv_sign_up_eng_account_name) TextView tvEnglishAccountName;

  /**
   * Built in injectComponent and null until initViews has run.
   */
  public ActivityInjector component;

  @OnClick(R.id.btn_sign_up_step_3_back) public void setBackButton() {
    onBackPressed();
  }

  /**
   * Copies the chosen language into signUp first, so the presenter submits the selection currently
   * shown on screen.
   */
  @OnClick(R.id.btn_sign_up_step_3_next) public void submit() {
    applyLanguageToCompany();
    signUpPresenter.signUp(signUp);
  }

  @Override public String getCompanyId() {
    return "Sign Up Step 3";
  }

  @Override public int getLayoutId() {
    return R.layout.activity_sign_up_step_3;
  }

  /**
   * Order matters: injection must come before attachPresenter because signUpPresenter is an
   * injected field, and signUp must be unwrapped before restoreLanguageSelection reads its
   * company.
   */
  @Override public void initViews(Bundle savedInstanceState) {
    injectComponent();
    attachPresenter();

    Intent intent = getIntent();

    // The extra holds a Parceler wrapper, so it is unwrapped instead of being read directly as a
    // SignUp.
    signUp = (SignUp) Parcels.unwrap(intent.getParcelableExtra("sign_up"));

    setupToolbar();
    restoreLanguageSelection();
    setupLanguageListeners();
  }

  @Override public void showLoading() {
    progressDialog = dialogFactory.createProgressDialog(this);
    progressDialog.setMessage(getResources().getString(R.string.registering_account));
    progressDialog.show();
  }

  @Override public void onDetach() {
    signUpPresenter.detachView();
  }

  @Override public void hideLoading() {
    // Skips dismissing once the activity is finishing or destroyed, which covers a presenter
    // callback that arrives after the user has left the screen.
    if (!isFinishing() && !isDestroyed()) {
      if (progressDialog != null && progressDialog.isShowing()) {
        progressDialog.dismiss();
      }
    }
  }

  @Override public UiUtils getErrorDialogs() {
    return presenter;
  }

  @Override public void showSignUpSuccess(SignUpResponse response) {
    Toast.makeText(this, getResources().getString(R.string.successfully_register), Toast.LENGTH_SHORT)
        .show();
    // Joins the user name, active company id and company name, for example user U with company 7
    // named C gives "U - 7 - C".
    String companyDisplayName = response.user.name
        + " - "
        + response.user.activeCompany.id
        + " - "
        + response.user.activeCompany.name;
    AnalyticsLogger.getInstance()
        .logSignUp(this, "company", companyDisplayName);
    // Firebase receives the same user and company data, but as separate bundle fields instead of
    // one joined string.
    logSignUpEvent(response.user);

    // Appends a fixed authorization-code query to the host returned by NetworkModule.host; the
    // resulting URL is logged under the onboarding activity's class name as the tag.
    final String ssoLoginUrl = NetworkModule.host("https://sso.example/") + "auth?client_id=CLIENT_ID_PLACEHOLDER&response_type=code&scope=sso:profile";
    Log.d(OnBoardingActivity.class.getSimpleName(), "Login SSO URI - " + ssoLoginUrl);
    ssoPresenter.startWebViewLogin(this, "", ssoLoginUrl, "");
  }

  public ActivityInjector getComponent() {
    return component;
  }

  public void injectComponent() {

    component = AppComponent.builder()
        .appComponent(MainApplication.getAppComponent())
        .activityModule(new ActivityModule(this))
        .build();

    getComponent().injectSignUpStep3(this);
  }

  public void attachPresenter() {
    signUpPresenter.attachView(this);
  }

  /**
   * Reads both the ids and the names from user.activeCompany, so that object must be present in
   * the response.
   */
  public final void logSignUpEvent(SignUpResponse.User user) {
    Bundle bundle = new Bundle();
    bundle.putInt("user_id", user.id);
    bundle.putInt("company_id", user.activeCompany.id);
    bundle.putString("user_name", user.name);
    bundle.putString("company_name", user.activeCompany.name);
    FirebaseAnalytics.getInstance(this).logEvent("SIGN_UP", bundle);
  }

  public final void applyLanguageToCompany() {
    this.signUp.getCompany().setLanguageId(languageId);
  }

  /**
   * Marks a row as chosen with a dark background, a visible check image, a checked radio icon on
   * tv1 and a medium font on tv2. The typeface is loaded from assets again on each call.
   */
  public final void applySelectedStyle(RelativeLayout rl, ImageView iv, TextView tv1, TextView tv2) {
    Typeface roboto_medium = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");

    rl.setBackgroundColor(getResources().getColor(R.color.grey_dark));
    iv.setVisibility(View.VISIBLE);
    tv1.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_radio_checked, 0, 0, 0);
    tv1.setTextColor(getResources().getColor(R.color.white));
    tv2.setTextColor(getResources().getColor(R.color.grey_dark));
    tv2.setTypeface(roboto_medium);
  }

  /**
   * Mirror of applySelectedStyle using a medium-grey background, a hidden check image, an
   * unchecked radio icon and a regular font; every caller pairs it with applySelectedStyle on the
   * opposite row.
   */
  public final void applyUnselectedStyle(RelativeLayout rl, ImageView iv, TextView tv1, TextView tv2) {
    Typeface roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");

    rl.setBackgroundColor(getResources().getColor(R.color.grey_medium));
    iv.setVisibility(View.GONE);
    tv1.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_radio_unchecked, 0, 0, 0);
    tv1.setTextColor(getResources().getColor(R.color.white_light));
    tv2.setTextColor(getResources().getColor(R.color.grey_medium));
    tv2.setTypeface(roboto_regular);
  }

  public final void setupToolbar() {
    // Adds top padding equal to getStatusBarHeight so the toolbar content sits below the status
    // bar.
    tbSignUpStep3.setPadding(0, getStatusBarHeight(), 0, 0);
    tbSignUpStep3.setNavigationIcon(ContextCompat.getDrawable(this, R.mipmap.ic_close_navyblue));
    tbSignUpStep3.setTitle(getResources().getString(R.string.sign_up));
    tvToolbarSignUpStep3.setText(getResources().getString(R.string.step_3_of_3));
    setSupportActionBar(tbSignUpStep3);
  }

  public final void restoreLanguageSelection() {
    languageId = signUp.getCompany().getLanguageId();
    // A stored 0 means no language was chosen yet and falls back to 2. Only 1 selects the English
    // row, so stored 1 selects English while stored 0 becomes 2 and selects Indonesian.
    if (languageId == 0) {
      languageId = 2;
    }
    if (languageId == 1) {
      applyUnselectedStyle(rlIndonesiaChecked, ivIndonesiaChecked, tvIndonesiaText,
          tvIndonesiaAccountName);
      applySelectedStyle(rlEnglishChecked, ivEnglishChecked, tvEnglishText,
          tvEnglishAccountName);
    } else {
      applySelectedStyle(rlIndonesiaChecked, ivIndonesiaChecked, tvIndonesiaText,
          tvIndonesiaAccountName);
      applyUnselectedStyle(rlEnglishChecked, ivEnglishChecked, tvEnglishText,
          tvEnglishAccountName);
    }
  }

  public final void setupLanguageListeners() {
    rlIndonesia.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Acts only when English is current, so tapping the row that is already selected changes
        // neither the styles nor languageId.
        if (languageId == 1) {
          applySelectedStyle(rlIndonesiaChecked, ivIndonesiaChecked, tvIndonesiaText,
              tvIndonesiaAccountName);
          applyUnselectedStyle(rlEnglishChecked, ivEnglishChecked, tvEnglishText,
              tvEnglishAccountName);
          languageId = 2;
        }
      }
    });

    rlEnglish.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Same guard in reverse: the switch to English happens only when Indonesian (2) is
        // current.
        if (languageId == 2) {
          applySelectedStyle(rlEnglishChecked, ivEnglishChecked, tvEnglishText,
              tvEnglishAccountName);
          applyUnselectedStyle(rlIndonesiaChecked, ivIndonesiaChecked, tvIndonesiaText,
              tvIndonesiaAccountName);
          languageId = 1;
        }
      }
    });
  }

  @Override public IntentLauncher getRouter() {
    return ssoPresenter;
  }

  @Override public LocalDataStore getSession() {
    return router;
  }

  /**
   * Copies the language back into signUp and returns it together with a Parceler-wrapped cancel
   * flag, always with RESULT_CANCELED. The flag is true when the toolbar home icon closes the
   * screen and false when back does.
   */
  public void finishWithResult(boolean cancelSignUp) {
    applyLanguageToCompany();
    Intent res = new Intent();
    Bundle bundle = new Bundle();
    bundle.putParcelable("sign_up", Parcels.wrap(this.signUp));
    bundle.putParcelable("cancel_sign_up", Parcels.wrap(cancelSignUp));
    res.putExtras(bundle);
    setResult(Activity.RESULT_CANCELED, res);
    finish();
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        finishWithResult(true);
        break;
    }
    // Still delegates after finishing, so the superclass also handles the item.
    return super.onOptionsItemSelected(item);
  }

  /**
   * Keeps the chosen language in signUp and returns it to the previous step without cancelling.
   */
  @Override public void onBackPressed() {
    finishWithResult(false);
  }
}
