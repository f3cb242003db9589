/*
 * Runs the second sign-up screen, where the user adds a company name, industry, trial package and
 * optional promo code to the SignUp object received under the sign_up extra. initViews injects
 * dependencies, attaches the presenter, asks it for packages and restores earlier input; package
 * data and promo results come back through showPackages and showPromoCodeResult. Before leaving
 * the screen, collectFormData copies the form back into signUp. The object then goes forward to
 * step 3, or back to the caller in a result Intent under the same sign_up key, with a
 * cancel_sign_up flag telling a back step from a full cancel.
 */
package id.jurnal.mobile.views.signup.step2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.daasuu.bl.BubbleLayout;
import com.google.android.material.textfield.TextInputEditText;

import app.base.BaseActivity;
import app.core.IntentLauncher;
import app.core.UiUtils;
import app.di.ActivityInjector;
import app.di.AppComponent;
import app.main.MainApplication;
import core.LocalDataStore;
import di.ActivityModule;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Company;
import id.jurnal.mobile.internal.data.local.pojo.SignUp;
import id.jurnal.mobile.internal.data.remote.response.CompanyPackagesResponse;
import id.jurnal.mobile.internal.data.remote.response.PromoCodeResponse;

import java.util.ArrayList;

import org.parceler.Parcels;

import signup.CompanyPackageAdapter;
import signup.SignUpStep2Presenter;
import signup.SignUpStep2View;

public class SignUpStep2Activity extends BaseActivity implements SignUpStep2View {
  public IntentLauncher signUpNavigator;
  public LocalDataStore activityHelper;
  public UiUtils viewRouter;
  /**
   * Nothing in this class assigns the presenter, so the injection in setupComponent must fill it
   * before attachPresenter or loadPackages runs.
   */
  public SignUpStep2Presenter presenter;
  @BindView(R.id.rl_container)
  RelativeLayout rlContainer;

  @BindView(R.id.tb_sign_up_step_2)
  Toolbar tbSignUpStep2;

  @BindView(R.id.tiet_sign_up_company_name)
  TextInputEditText tietCompanyName;

  @BindView(R.id.rl_sign_up_referral_code)
  RelativeLayout rlReferralCode;

  @BindView(R.id.s_sign_up_referral_code)
  SwitchCompat sReferralCode;

  @BindView(R.id.sp_sign_up_industry)
  AppCompatSpinner spIndustry;

  @BindView(R.id.et_sign_up_industry_others)
  EditText etIndustryOthers;

  @BindView(R.id.tv_toolbar_sign_up_step_2_text)
  TextView tvToolbarSignUpStep2;

  @BindView(R.id.et_sign_up_promo_code)
  EditText etPromoCode;

  @BindView(R.id.sp_sign_up_package)
  AppCompatSpinner spPackage;

  @BindView(R.id.tv_promo_code_result)
  TextView tvPromoCodeResult;

  @BindView(R.id.blCompanyNameError)
  BubbleLayout blCompanyNameError;
  /**
   * Shared form state: unwrapped from the launching Intent, written by collectFormData, replaced
   * by step 3's result, and sent on in every outgoing Intent.
   */
  public SignUp signUp;
  public ActivityInjector component;

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  @OnClick(R.id.btn_promo_code_apply)
  public void applyPromoCode() {
    // Hides the soft keyboard first, when some view has focus.
    View view = this.getCurrentFocus();
    if (view != null) {
      InputMethodManager imm = (InputMethodManager) this.getSystemService(Activity.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
    // An empty code is ignored. Any other text is sent to the presenter for validation.
    if (!etPromoCode.getText().toString().equals("")) {
      presenter.validatePromoCode(etPromoCode.getText().toString());
    }
  }

  @Override
  public void showPromoCodeResult(PromoCodeResponse promoCodeResponse) {
    tvPromoCodeResult.setText(promoCodeResponse.promoCode.description);
  }

  @Override
  public IntentLauncher getRouter() {
    return signUpNavigator;
  }

  @Override
  public LocalDataStore getSession() {
    return activityHelper;
  }

  @Override
  public String getCompanyId() {
    return "Sign Up Step 2";
  }

  @Override
  public UiUtils getErrorDialogs() {
    return viewRouter;
  }

  public ActivityInjector getComponent() {
    return this.component;
  }

  public void setupComponent() {
    component = AppComponent.builder()
        .appComponent(MainApplication.getAppComponent())
        .activityModule(new ActivityModule(this))
        .build();
    getComponent().injectSignUpStep2(this);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_sign_up_step_2;
  }

  @Override
  public void initViews(Bundle savedInstanceState) {
    // Order matters. Injection comes first because attachPresenter and loadPackages use presenter,
    // and signUp must be unwrapped before restoreFormData reads it.
    setupComponent();
    attachPresenter();
    signUp = Parcels.unwrap(getIntent().getParcelableExtra("sign_up"));

    presenter.loadPackages();

    setupToolbar();
    setupIndustrySpinner();
    setupReferralSwitch();
    // Runs after the switch listener is installed, so restoring a checked switch also shows the
    // referral code row.
    restoreFormData();
    setupCompanyNameWatcher();
    setupContainerClick();
  }

  private void onContainerClick(View v) {
    hideKeyboard();
  }

  public final void setupContainerClick() {
    // Tapping empty space in the container closes the keyboard.
    rlContainer.setOnClickListener(v -> onContainerClick(v));
  }

  public void attachPresenter() {
    presenter.attachView(this);
  }

  public final void collectFormData() {
    Company company;
    // Reuses the existing Company so any of its fields not written here keep their values. A new
    // one is made only when signUp has none.
    if (signUp.getCompany() == null) {
      company = new Company();
    }else {
      company = signUp.getCompany();
    }
    company.setName(tietCompanyName.getText().toString());
    // Industry is stored both as spinner position and as label. restoreFormData selects by that
    // position, so the industry list order must stay the same between visits.
    company.setIndustryId(spIndustry.getSelectedItemPosition());
    company.setIndustry(spIndustry.getSelectedItem().toString());
    // Requires the package spinner to hold a selected TrialPackage, which exists only after
    // showPackages has set the adapter. The position is saved separately so restoreFormData can
    // reselect it.
    company.setBillingPackageId(((CompanyPackagesResponse.TrialPackage)spPackage.getSelectedItem()).getId());
    company.setPackageSelectionId(spPackage.getSelectedItemPosition());

    signUp.setCompany(company);
    // The promo code text is saved even when the switch is off; the flag records whether the user
    // chose to use it.
    signUp.setPromoCodeSelected(sReferralCode.isChecked());
    signUp.setPromoCode(etPromoCode.getText().toString());
  }

  public final void setupIndustrySpinner() {
    spIndustry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 10 shows the free-text field for another industry
        if (position == 10) {
          etIndustryOthers.setVisibility(View.VISIBLE);
        }else {
          etIndustryOthers.setVisibility(View.GONE);
        }
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {

      }
    });
  }

  public final void setupReferralSwitch() {
    sReferralCode.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
          rlReferralCode.setVisibility(View.VISIBLE);
        } else {
          rlReferralCode.setVisibility(View.GONE);
        }
      }
    });
  }

  public final void setupToolbar() {
    // Top padding equal to the status bar height keeps the toolbar content below the status bar.
    tbSignUpStep2.setPadding(0, getStatusBarHeight(),0,0);
    tbSignUpStep2.setNavigationIcon(ContextCompat.getDrawable(this, R.mipmap.ic_close_navyblue));
    tbSignUpStep2.setTitle(getResources().getString(R.string.sign_up));
    tvToolbarSignUpStep2.setText(getResources().getString(R.string.step_2_of_3));
    setupActionBar(tbSignUpStep2);
  }

  public final void restoreFormData() {
    // Without a Company, as on a first visit, only the promo switch and text are restored.
    if(signUp.getCompany() != null) {
      tietCompanyName.setText(signUp.getCompany().getName());
      spIndustry.setSelection(signUp.getCompany().getIndustryId());
      spPackage.setSelection(signUp.getCompany().getPackageSelectionId());
    }
    sReferralCode.setChecked(signUp.getPromoCodeSelected());
    etPromoCode.setText(signUp.getPromoCode());
  }

  public final void setupCompanyNameWatcher() {
    tietCompanyName.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Only the exact empty string shows the error bubble. Any other text, including spaces,
        // hides it.
        if(s.toString().equals("")){
          setBubbleText(blCompanyNameError, getResources().getString(R.string.empty_company_name));
        } else {
          blCompanyNameError.setVisibility(View.GONE);
        }
      }
    });
  }

  @OnClick(R.id.btn_sign_up_step_2_back)
  public void setBackButton() {
    onBackPressed();
  }

  @OnClick(R.id.btn_sign_up_step_2_next)
  public void setNextButton() {
    // Uses the same empty check as the watcher, so step 3 starts only with a non-empty name.
    // collectFormData runs first so signUp carries this screen's input.
    if(tietCompanyName.getText().toString().equals("")) {
      setBubbleText(blCompanyNameError, getResources().getString(R.string.empty_company_name));
    } else {
      collectFormData();
      signUpNavigator.startSignUpStep3(this, signUp);
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Results without an Intent are ignored.
    if (data == null) return;
    switch (requestCode){
      case 333:
        // signUp is replaced by step 3's copy before either branch, so later collectFormData calls
        // write into the returned object.
        signUp = Parcels.unwrap(data.getParcelableExtra("sign_up"));
        // Any result other than RESULT_CANCELED is forwarded with RESULT_OK, and this screen
        // closes as well.
        if(resultCode != RESULT_CANCELED){
          Intent intent = new Intent();
          Bundle bundle = new Bundle();
          bundle.putParcelable("sign_up", Parcels.wrap(signUp));
          intent.putExtras(bundle);
          setResult(RESULT_OK, intent);
          finish();
        }else if(Parcels.<Boolean>unwrap(data.getParcelableExtra("cancel_sign_up"))){
          Intent intent = new Intent();
          Bundle bundle = new Bundle();
          bundle.putParcelable("sign_up", Parcels.wrap(signUp));
          bundle.putParcelable("cancel_sign_up", Parcels.wrap(Boolean.TRUE));
          intent.putExtras(bundle);
          setResult(RESULT_CANCELED, intent);
          finish();
        }
        break;
    }
  }

  @Override
  public void onBackPressed() {
    // Back finishes with cancel false, while the toolbar home item passes true.
    collectFormData();
    finishWithResult(false);
  }

  @Override
  public void onDetach() {
    presenter.detachView();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      finishWithResult(true);
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * The result code here is always RESULT_CANCELED, so callers can tell a back step from a full
   * cancel only by the cancel_sign_up flag. Example: toolbar home gives RESULT_CANCELED with the
   * flag true, and back gives it with false.
   */
  public void finishWithResult(boolean cancel) {
    collectFormData();
    Intent intent = new Intent();
    Bundle bundle = new Bundle();
    bundle.putParcelable("sign_up", Parcels.wrap(signUp));
    bundle.putParcelable("cancel_sign_up", Parcels.wrap(cancel));
    intent.putExtras(bundle);
    setResult(RESULT_CANCELED, intent);
    finish();
  }

  @Override
  public void showPackages(CompanyPackagesResponse companyPackages) {
    // Packages are listed in the iteration order of the trials map's values, and the saved package
    // position refers to that order.
    ArrayList<CompanyPackagesResponse.TrialPackage> trials = new ArrayList<>(companyPackages.getTrials().values());
    CompanyPackageAdapter adapter = new CompanyPackageAdapter(this, trials);
    spPackage.setAdapter(adapter);
  }
}
