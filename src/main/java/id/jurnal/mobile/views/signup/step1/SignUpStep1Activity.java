/*
 * Collects full name, email, phone, password and a password confirmation for the first sign-up
 * step, checks them live as the user types and again when Next is pressed, then hands a filled
 * SignUp object to the next step. initViews runs injection, presenter attach, toolbar and listener
 * setup in that order, so router, predicateFactory and presenter are set before any listener or
 * click can use them. The TextWatchers and the Next handler share showError, setFieldHighlight and
 * setPasswordRule to toggle error labels, red or blue field tint and the password checklist.
 * setPasswordLayout re-anchors the confirm field under whichever password block is showing, and
 * results that come back to this screen are passed on to its caller along with the latest SignUp.
 */
package id.jurnal.mobile.views.signup.step1;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import app.base.BaseActivity;
import app.core.IntentLauncher;
import app.core.UiUtils;
import app.di.ActivityInjector;
import app.di.AppComponent;
import app.main.MainApplication;
import app.signup.SignUpPresenter;
import app.signup.SignUpView;
import core.LocalDataStore;
import di.ActivityModule;
import filter.PredicateFactory;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.SignUp;
import id.jurnal.mobile.internal.data.remote.response.SignUpResponse;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.parceler.Parcels;

/**
 * Activity that acts as the SignUpView for the presenter; the loading and response callbacks below
 * do nothing on this screen.
 */
public class SignUpStep1Activity extends BaseActivity implements SignUpView {

    /**
     * Password rule checklist; it is shown only while the password is non-empty, and callers pair
     * showing it with setPasswordLayout(true) and hiding it with setPasswordLayout(false).
     */
    @BindView(R.id.itemFillPassword)
    ConstraintLayout itemFillPassword;
    @BindView(R.id.tilFullName)
    TextInputLayout tilFullName;
    @BindView(R.id.tilEmail)
    TextInputLayout tilEmail;
    @BindView(R.id.tilPhone)
    TextInputLayout tilPhone;
    @BindView(R.id.tilPassword)
    TextInputLayout tilPassword;
    @BindView(R.id.tilConfirmPassword)
    TextInputLayout tilConfirmPassword;
    @BindView(R.id.tbSignUpStep1)
    Toolbar tbSignUpStep1;
    @Inject
    public IntentLauncher router;
    @Inject
    public SignUpPresenter presenter;
    @BindView(R.id.tvToolbarSignUpStep1)
    TextView tvToolbarSignUpStep1;
    @BindView(R.id.tvErrorName)
    AppCompatTextView tvErrorName;
    @BindView(R.id.tvErrorEmail)
    AppCompatTextView tvErrorEmail;
    @BindView(R.id.tvValidCapLetter)
    AppCompatTextView tvValidCapLetter;
    @BindView(R.id.tvValidNumber)
    AppCompatTextView tvValidNumber;
    @BindView(R.id.tvValid8Chars)
    AppCompatTextView tvValid8Chars;
    @BindView(R.id.tvErrorConfirmPassword)
    AppCompatTextView tvErrorConfirmPassword;
    @BindView(R.id.tvTermAndAgreement)
    TextView tvTermAndAgreement;
    @BindView(R.id.tvHaveAccount)
    AppCompatTextView tvHaveAccount;
    @BindView(R.id.tietFullName)
    TextInputEditText tietFullName;
    @BindView(R.id.tvErrorPhone)
    AppCompatTextView tvErrorPhone;
    @BindView(R.id.tvErrorPassword)
    AppCompatTextView tvErrorPassword;
    @BindView(R.id.tietEmail)
    TextInputEditText tietEmail;
    @BindView(R.id.tietPhone)
    TextInputEditText tietPhone;
    @BindView(R.id.tietPassword)
    TextInputEditText tietPassword;
    @BindView(R.id.tietConfirmPassword)
    TextInputEditText tietConfirmPassword;
    @Inject
    public UiUtils uiUtils;
    /**
     * Built in initComponent and null before that runs.
     */
    public ActivityInjector component;
    @Inject
    public LocalDataStore localDataStore;
    @Inject
    public PredicateFactory predicateFactory;

    /**
     * Each pattern is used with Matcher.matches against the whole password, so the leading and
     * trailing .* let the required character sit anywhere: "abc" fails this one, "aBc" passes.
     */
    public String upperCasePattern = "^.*[A-Z].*$";
    public String lowerCasePattern = "^.*[a-z].*$";
    /**
     * The surrounding .* make the + add nothing beyond requiring one digit; "pass1" matches.
     */
    public String digitPattern = "^.*[0-9]+.*$";
    /**
     * Inclusive minimum used by isPasswordValid and the checklist: 8 characters pass, 7 fail.
     */
    public int minPasswordLength = 8;
    /**
     * Rendered through Html.fromHtml, where the font tags switch between the link color and the
     * body text color.
     */
    public String termsText = "By continuing, you’ve agreed to <font color=#009BDE>Privacy Policy <font color=#212121>and <font color=#009BDE>Terms & Conditions <font color=#212121>of Bookwise.";
    public String haveAccountText = "Already have an account? <font color=#009BDE>Sign in";
    /**
     * Filled from the fields on Next and replaced by the object returned in onActivityResult, so
     * values set in later steps survive the round trip.
     */
    public SignUp signUp = new SignUp();

    @Override
    public String getCompanyId() {
        return "Sign Up Step 1";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_sign_up_step_1;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initComponent();
        attachPresenter();
        setupToolbar();
        setupListeners();
    }

    public ActivityInjector getComponent() {
        return component;
    }

    @Override
    public IntentLauncher getRouter() {
        return router;
    }

    @Override
    public LocalDataStore getSession() {
        return localDataStore;
    }

    public void initComponent() {

        // Builds the activity-scoped injector from the application component and injects this
        // activity's @Inject fields.
        component = AppComponent.builder()
                .appComponent(MainApplication.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
        getComponent().injectSignUpStep1(this);

        // Java reports Indonesian with the legacy code "in", so it is mapped to "id" for the terms
        // link path; any other code, for example "en", passes through unchanged.
        String language = this.getResources().getConfiguration().locale.getLanguage();
        if (language.equals("in")) {
            language = "id";
        }

        tvHaveAccount.setText(Html.fromHtml(haveAccountText));
        tvTermAndAgreement.setText(Html.fromHtml(termsText));

        // Copied into an effectively final local because the lambda cannot capture language, which
        // is reassigned above.
        String finalLanguage = language;
        tvTermAndAgreement.setOnClickListener(v -> {
            router.startWebView(this,
                    getString(R.string.terms_and_condition),
                    "https://www.bookwise.example/" + finalLanguage + "/terms_and_condition");
        });

        // Starts with the confirm field anchored under the password error label, matching the
        // checklist being hidden at first.
        setPasswordLayout(false);
    }

    public void attachPresenter() {
        presenter.attach(this);
    }

    @Override
    public UiUtils getErrorDialogs() {
        return uiUtils;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showSignUpResponse(SignUpResponse signUpResponse) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 333 are handled; any other code just goes to the base
        // class.
        if (requestCode == 333) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();

            // Unwrapped before the result code is checked, so both branches pass on the latest
            // SignUp.
            signUp = (SignUp) Parcels.unwrap(data.getParcelableExtra("sign_up"));

            // Any result other than RESULT_CANCELED is forwarded upward as RESULT_OK and this
            // screen closes.
            if (resultCode != RESULT_CANCELED) {
                bundle.putParcelable("sign_up", Parcels.wrap(signUp));
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            } else {

                // On cancel, the screen closes with RESULT_CANCELED only when the returned
                // cancel_sign_up flag is true; otherwise it stays open so step 1 can be edited
                // again.
                boolean isCancel = (boolean) Parcels.unwrap(data.getParcelableExtra("cancel_sign_up"));

                if (isCancel) {
                    bundle.putParcelable("sign_up", Parcels.wrap(signUp));
                    bundle.putParcelable("cancel_sign_up", Parcels.wrap(true));
                    intent.putExtras(bundle);
                    setResult(RESULT_CANCELED, intent);
                    finish();
                }
            }
        }
    }

    /**
     * True only when all three patterns match and the length reaches minPasswordLength. Example:
     * "Abcdefg1" has A, lowercase letters, the digit 1 and 8 characters, so it passes; "abcdefg1"
     * lacks a capital and "Abcdef1" has only 7 characters, so both fail. The patterns are compiled
     * again on every call.
     */
    public final boolean isPasswordValid(String password) {

        Pattern radioButtonLine1 = Pattern.compile(upperCasePattern);
        Matcher matcherRBL1 = radioButtonLine1.matcher(password);

        Pattern radioButtonLine2 = Pattern.compile(lowerCasePattern);
        Matcher matcherRBL2 = radioButtonLine2.matcher(password);

        Pattern radioButtonLine3 = Pattern.compile(digitPattern);
        Matcher matcherRBL3 = radioButtonLine3.matcher(password);


        boolean passwordAuth = false;
        if (matcherRBL1.matches()
                && matcherRBL2.matches()
                && matcherRBL3.matches()
                && password.length() >= minPasswordLength) {
            passwordAuth = true;
        }

        return passwordAuth;
    }

    /**
     * Changes only the top constraint of tilConfirmPassword: below the checklist when
     * isFillPassword is true, otherwise below tvErrorPassword. Cloning copies the layout's current
     * constraints so every other view keeps its own, and applyTo commits the change.
     */
    public final void setPasswordLayout(boolean isFillPassword) {
        ConstraintLayout constraintLayout = findViewById(R.id.clContainerStep1);
        ConstraintSet constraintSet = new ConstraintSet();

        constraintSet.clone(constraintLayout);
        if (isFillPassword)
            constraintSet.connect(R.id.tilConfirmPassword, ConstraintSet.TOP,
                    R.id.itemFillPassword, ConstraintSet.BOTTOM);
        else
            constraintSet.connect(R.id.tilConfirmPassword, ConstraintSet.TOP,
                    R.id.tvErrorPassword, ConstraintSet.BOTTOM);
        constraintSet.applyTo(constraintLayout);
    }

    @Override
    public void onDetach() {
        presenter.detach();
    }

    public final void setupToolbar() {
        // Top padding equal to the status bar height keeps the toolbar content from sitting under
        // the status bar.
        tbSignUpStep1.setPadding(0, getStatusBarHeight(), 0, 0);
        tbSignUpStep1.setNavigationIcon(ContextCompat.getDrawable(this, R.mipmap.ic_close_navyblue));
        tbSignUpStep1.setTitle(getResources().getString(R.string.sign_up));
        tvToolbarSignUpStep1.setText(getResources().getString(R.string.step_1_of_3));
        // Making the toolbar the action bar is what delivers taps on the close icon to
        // onOptionsItemSelected as android.R.id.home.
        setupActionBar(tbSignUpStep1);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem menuItem) {
        int i = menuItem.getItemId();
        // The close icon runs the same back handling as the system back button; super is still
        // called for every item.
        if (i == android.R.id.home) {
            this.onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @OnClick(R.id.tvHaveAccount)
    public void setHaveAccount() {
        this.onBackPressed();
    }

    @OnClick(R.id.btnNext)
    public void setNextButton() {
        // Every check runs without stopping at the first failure so that all errors show at once,
        // and isVerified records whether any failed. Errors are only set here; the TextWatchers
        // clear them once the field is edited.
        boolean isVerified = true;

        if (tietFullName.getText().toString().equals("")) {
            showError(true, tvErrorName, getResources().getString(R.string.full_name_required));
            setFieldHighlight(true, tietFullName);
            isVerified = false;
        }

        // Whatever the injected predicate accepts counts as a valid email; an empty field is
        // judged the same way.
        if (!predicateFactory.getFilter().test(tietEmail.getText().toString())) {
            showError(true, tvErrorEmail, getResources().getString(R.string.fill_with_email_format));
            setFieldHighlight(true, tietEmail);
            isVerified = false;
        }

        if (tietPhone.getText().toString().equals("")) {
            showError(true, tvErrorPhone, getResources().getString(R.string.fill_with_number_format));
            setFieldHighlight(true, tietPhone);
            isVerified = false;
        } else if (tietPhone.getText().toString().length() < 6 || tietPhone.getText().toString().length() > 13) {
            showError(true, tvErrorPhone, getResources().getString(R.string.wrong_phone));
            setFieldHighlight(true, tietPhone);
            isVerified = false;
        }

        // An empty password hides the checklist and re-anchors the confirm field; otherwise the
        // checklist is shown with the state of each rule.
        if (tietPassword.getText().toString().equals("")) {
            showError(true, tvErrorPassword, getResources().getString(R.string.password_required));
            setFieldHighlight(true, tietPassword);
            itemFillPassword.setVisibility(View.GONE);
            setPasswordLayout(false);
            isVerified = false;
        } else {
            itemFillPassword.setVisibility(View.VISIBLE);
            setPasswordLayout(true);
            Pattern radioButtonLine1 = Pattern.compile(upperCasePattern);
            Matcher matcherRBL1 = radioButtonLine1.matcher(tietPassword.getText().toString());

            Pattern radioButtonLine2 = Pattern.compile(lowerCasePattern);
            Matcher matcherRBL2 = radioButtonLine2.matcher(tietPassword.getText().toString());

            Pattern radioButtonLine3 = Pattern.compile(digitPattern);
            Matcher matcherRBL3 = radioButtonLine3.matcher(tietPassword.getText().toString());

            // The capital-letter line turns green only when both an upper and a lower case letter
            // are present, so "ABC" leaves it red even though it has capitals.
            setPasswordRule(matcherRBL1.matches() && matcherRBL2.matches(), tvValidCapLetter);
            setPasswordRule(matcherRBL3.matches(), tvValidNumber);
            setPasswordRule(tietPassword.getText().toString().length() >= minPasswordLength, tvValid8Chars);

            // The field is red whenever any rule fails and blue once all pass.
            setFieldHighlight(!isPasswordValid(tietPassword.getText().toString()), tietPassword);
        }

        if (tietConfirmPassword.getText().toString().equals("")) {
            showError(true, tvErrorConfirmPassword, getResources().getString(R.string.confirm_password_required));
            setFieldHighlight(true, tietConfirmPassword);
            isVerified = false;
        } else if (!tietConfirmPassword.getText().toString().equals(tietPassword.getText().toString())) {
            showError(true, tvErrorConfirmPassword, getResources().getString(R.string.fill_with_the_same_password));
            setFieldHighlight(true, tietConfirmPassword);
            isVerified = false;
        }

        // isPasswordValid is checked here as well because a failing password rule does not clear
        // isVerified; a weak password would otherwise get through.
        if (isVerified && isPasswordValid(tietPassword.getText().toString())) {
            // Resets the password tint to blue before moving on.
            setFieldHighlight(false, tietPassword);

            signUp.setFullName(tietFullName.getText().toString());
            signUp.setPassword(tietPassword.getText().toString());
            signUp.setEmail(tietEmail.getText().toString());
            signUp.setPhone(tietPhone.getText().toString());

            // Only reached when every check passes; the SignUp is filled from the current field
            // text and given to step 2.
            router.startSignUpStep2(this, signUp);
        }
    }

    /**
     * Editor action handlers flag an empty field when the keyboard's Next (Done for the confirm
     * field) is pressed, and return false so the keyboard's default action, such as moving focus,
     * still happens. The email handler checks only for empty text, not the format.
     */
    private boolean onFullNameEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {

            if (tietFullName.getText().toString().isEmpty()) {
                showError(true, tvErrorName, getResources().getString(R.string.full_name_required));
                setFieldHighlight(true, tietFullName);
            }
        }
        return false;
    }

    private boolean onEmailEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {

            if (tietEmail.getText().toString().isEmpty()) {
                showError(true, tvErrorEmail, getResources().getString(R.string.fill_with_email_format));
                setFieldHighlight(true, tietEmail);
            }
        }
        return false;
    }

    private boolean onPhoneEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {

            if (tietPhone.getText().toString().isEmpty()) {
                showError(true, tvErrorPhone, getResources().getString(R.string.fill_with_number_format));
                setFieldHighlight(true, tietPhone);
            }
        }
        return false;
    }

    private boolean onPasswordEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {

            if (tietPassword.getText().toString().isEmpty()) {
                showError(true, tvErrorPassword, getResources().getString(R.string.password_required));
                setFieldHighlight(true, tietPassword);
            }
        }
        return false;
    }

    private boolean onConfirmPasswordEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {

            if (tietConfirmPassword.getText().toString().isEmpty()) {
                showError(true, tvErrorConfirmPassword, getResources().getString(R.string.confirm_password_required));
                setFieldHighlight(true, tietConfirmPassword);
            }
        }
        return false;
    }

    public final void setupListeners() {
        // Each field gets a TextWatcher that re-checks it after every edit, plus an editor action
        // listener; the watchers are the only place errors are cleared.
        tietFullName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().isEmpty()) {
                    showError(true, tvErrorName, getResources().getString(R.string.full_name_required));
                    setFieldHighlight(true, tietFullName);
                } else {
                    showError(false, tvErrorName, "");
                    setFieldHighlight(false, tietFullName);
                }
            }
        });

        tietFullName.setOnEditorActionListener((v, actionId, event) -> onFullNameEditorAction(v, actionId, event));

        tietEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().isEmpty()) {
                    showError(true, tvErrorEmail, getResources().getString(R.string.fill_with_email_format));
                    setFieldHighlight(true, tietEmail);
                } else {
                    showError(false, tvErrorEmail, "");
                    setFieldHighlight(false, tietEmail);
                }
            }
        });
        tietEmail.setOnEditorActionListener((v, actionId, event) -> onEmailEditorAction(v, actionId, event));

        tietPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String _phone = s.toString();
                if (_phone.isEmpty()) {
                    showError(true, tvErrorPhone, getResources().getString(R.string.fill_with_number_format));
                    setFieldHighlight(true, tietPhone);
                } else {
                    showError(false, tvErrorPhone, "");
                    setFieldHighlight(false, tietPhone);
                }

                // Runs after the empty check, so an empty field ends up with the wrong_phone
                // message instead of the required one, since a length of 0 is below 6. "12345678"
                // clears the error in the branch above and passes here.
                if (_phone.length() < 6 || _phone.length() > 13) {
                    showError(true, tvErrorPhone, getResources().getString(R.string.wrong_phone));
                    setFieldHighlight(true, tietPhone);
                }

            }
        });
        tietPhone.setOnEditorActionListener((v, actionId, event) -> onPhoneEditorAction(v, actionId, event));

        tietPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String _password = s.toString();
                // When empty, the checklist is hidden but the three rules below are still
                // evaluated and marked failed.
                if (_password.isEmpty()) {
                    itemFillPassword.setVisibility(View.GONE);

                    showError(true, tvErrorPassword, getResources().getString(R.string.password_required));
                    setFieldHighlight(true, tietPassword);
                    setPasswordLayout(false);
                } else {
                    itemFillPassword.setVisibility(View.VISIBLE);
                    setPasswordLayout(true);
                    showError(false, tvErrorPassword, "");
                    // This blue tint is overridden by the final setFieldHighlight below whenever
                    // any rule fails.
                    setFieldHighlight(false, tietPassword);
                }

                Pattern radioButtonLine1 = Pattern.compile(upperCasePattern);
                Matcher matcherRBL1 = radioButtonLine1.matcher(_password);

                Pattern radioButtonLine2 = Pattern.compile(lowerCasePattern);
                Matcher matcherRBL2 = radioButtonLine2.matcher(_password);

                Pattern radioButtonLine3 = Pattern.compile(digitPattern);
                Matcher matcherRBL3 = radioButtonLine3.matcher(_password);

                setPasswordRule(matcherRBL1.matches() && matcherRBL2.matches(), tvValidCapLetter);
                setPasswordRule(matcherRBL3.matches(), tvValidNumber);
                setPasswordRule(_password.length() >= minPasswordLength, tvValid8Chars);

                setFieldHighlight(!isPasswordValid(_password), tietPassword);
            }
        });

        tietPassword.setOnEditorActionListener((v, actionId, event) -> onPasswordEditorAction(v, actionId, event));

        tietConfirmPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String _confirmPassword = s.toString();
                // Only edits to the confirm field trigger this check; changing the first password
                // later does not re-check the confirmation until Next is pressed.
                String firstPassword = tietPassword.getText().toString();

                if (_confirmPassword.isEmpty()) {
                    showError(true, tvErrorConfirmPassword, getResources().getString(R.string.confirm_password_required));
                    setFieldHighlight(true, tietConfirmPassword);
                } else {
                    showError(false, tvErrorConfirmPassword, "");
                    setFieldHighlight(false, tietConfirmPassword);
                }

                // A non-empty password with an empty confirmation ends with the mismatch message
                // replacing the required one; when both are empty the required message stays.
                if (!_confirmPassword.equals(firstPassword)) {
                    showError(true, tvErrorConfirmPassword, getResources().getString(R.string.fill_with_the_same_password));
                    setFieldHighlight(true, tietConfirmPassword);
                }

            }
        });

        tietConfirmPassword.setOnEditorActionListener((v, actionId, event) -> onConfirmPasswordEditorAction(v, actionId, event));

    }

    /**
     * Shows the message and makes the label visible, or hides the label and clears its text;
     * errorMessage is not used when isError is false.
     */
    public final void showError(boolean isError, AppCompatTextView error, String errorMessage) {
        if (isError) {
            error.setText(errorMessage);
            error.setVisibility(View.VISIBLE);
        } else {
            error.setVisibility(View.GONE);
            error.setText("");
        }

    }

    /**
     * Tints the field's current background with SRC_ATOP, red on error and blue otherwise; the
     * tint stays on the drawable until the next call.
     */
    public final void setFieldHighlight(boolean isError, TextInputEditText field) {
        Drawable background = field.getBackground();
        if (isError)
            background.setColorFilter(ContextCompat.getColor(this.getApplicationContext(), R.color.red), PorterDuff.Mode.SRC_ATOP);
        else
            background.setColorFilter(ContextCompat.getColor(this.getApplicationContext(), R.color.blue), PorterDuff.Mode.SRC_ATOP);

        field.setBackground(background);
    }

    /**
     * Restyles one checklist line with a green background, text and check icon when the rule is
     * met, or red versions otherwise. Both icons are loaded and tinted on every call though only
     * one is used, and SRC_IN recolors only the icon's own pixels so its shape is kept.
     */
    public final void setPasswordRule(boolean isCorrect, AppCompatTextView passwordRule) {
        Drawable correctImg = ContextCompat.getDrawable(this.getApplicationContext(), R.drawable.ic_fill_password_correct);
        correctImg.setColorFilter(ContextCompat.getColor(this.getApplicationContext(), R.color.green_dark_2), PorterDuff.Mode.SRC_IN);

        Drawable errorImg = ContextCompat.getDrawable(this.getApplicationContext(), R.drawable.ic_fill_password_error);
        errorImg.setColorFilter(ContextCompat.getColor(this.getApplicationContext(), R.color.red), PorterDuff.Mode.SRC_IN);

        if (isCorrect) {
            passwordRule.setBackgroundResource(R.drawable.bg_fill_password_correct);
            passwordRule.setTextColor(ContextCompat.getColor(this.getApplicationContext(), R.color.green_dark_2));
            // The icon goes in the start (left) slot, sized to its own bounds.
            passwordRule.setCompoundDrawablesWithIntrinsicBounds(correctImg, null, null, null);

        } else {
            passwordRule.setBackgroundResource(R.drawable.bg_fill_password_error);
            passwordRule.setTextColor(ContextCompat.getColor(this.getApplicationContext(), R.color.red));
            passwordRule.setCompoundDrawablesWithIntrinsicBounds(errorImg, null, null, null);
        }

    }
}
