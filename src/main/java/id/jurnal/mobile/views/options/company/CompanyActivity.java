/*
 * Runs a screen that shows a company's profile and report settings and lets the user edit and
 * submit them. initViews injects dependencies and attaches the presenter. It then unwraps the
 * OptionsCompany from the "options_company" extra and fills the views through presenter helpers,
 * all before any listener is attached. Each watched input or switch marks the form as changed, and
 * saving copies the view values back into that same object for the presenter to submit.
 * Pull-to-refresh reloads by the session's company id, and the reply arrives in showCompany, which
 * refills the form under the populating flag.
 */
package id.jurnal.mobile.views.options.company;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.main.MainApplication;
import app.base.BaseActivity;
import callback3.Action;
import company.options.CompanyOptionsPresenter;
import company.options.CompanyOptionsView;
import androidx.core.content.ContextCompat;
import core.LocalDataStore;
import di.ActivityModule;
import app.di.ActivityInjector;
import app.di.AppComponent;
import app.model.UserSession;

import butterknife.BindString;
import butterknife.BindView;

import com.daasuu.bl.BubbleLayout;
import com.google.android.material.textfield.TextInputEditText;

import de.hdodenhof.circleimageview.CircleImageView;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.OptionsCompany;
import id.jurnal.mobile.internal.data.remote.response.CompanyDetailResponse;

import java.util.Iterator;

import javax.inject.Inject;

import app.core.IntentLauncher;
import app.core.UiUtils;

import org.parceler.Parcels;

public class CompanyActivity extends BaseActivity implements CompanyOptionsView {

    @BindString(R.string.company_profile)
    String menuOptions;

    @BindView(R.id.toolbar_options)
    Toolbar toolbarOptions;

    @BindView(R.id.srl_company)
    SwipeRefreshLayout srlCompany;

    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;

    @BindView(R.id.civ_company)
    CircleImageView civCompany;

    @BindView(R.id.ivEditCompanyName)
    ImageView ivEditCompanyName;

    @BindView(R.id.tiet_options_company_email)
    TextInputEditText tietEmail;

    @BindView(R.id.tiet_options_company_phone)
    TextInputEditText tietPhone;

    @BindView(R.id.tiet_options_company_address)
    TextInputEditText tietAddress;

    @BindView(R.id.tiet_options_company_shipping)
    TextInputEditText tietShipping;

    @BindView(R.id.tiet_options_company_fax)
    TextInputEditText tietFax;

    @BindView(R.id.tiet_options_company_website)
    TextInputEditText tietWebsite;

    @BindView(R.id.tiet_options_company_tax_no)
    TextInputEditText tietTaxNo;

    @BindView(R.id.cb_option_company_show_logo)
    SwitchCompat cbShowLogo;

    @BindView(R.id.cb_option_company_monthly_performace)
    SwitchCompat cbMonthlyPerformance;

    @BindView(R.id.cb_option_company_tax_inclusive)
    SwitchCompat cbMonthlyTaxInclusive;

    @BindView(R.id.prl_save_options_company)
    PercentRelativeLayout prlSave;


    @BindView(R.id.icInfo)
    ImageView icInfo;

    @BindView(R.id.blTaxInfo)
    BubbleLayout blTaxInfo;


    @BindView(R.id.btn_save_company)
    Button btnSave;

    /**
     * Builds the progress dialog and the discard-confirmation dialog, and is also what
     * getErrorDialogs hands out.
     */
    @Inject
    public UiUtils dialogHelper;

    @Inject
    public LocalDataStore localDataStore;

    @Inject
    public IntentLauncher navigator;

    /**
     * Stays null until injectDependencies runs, so getActivityComponent returns null before then.
     */
    public ActivityInjector activityComponent;

    @Inject
    public CompanyOptionsPresenter presenter;

    public ProgressDialog progressDialog;

    /**
     * The one record the form edits. It is set from the intent extra, replaced wholesale by
     * showCompany, and changed in place by collectFormData and by the name-editor result.
     */
    public OptionsCompany company;

    /**
     * Set by enableSaveButton on any counted edit, switch toggle or name change. It gates both
     * submitting and the discard prompt on back, and no method here sets it back to false.
     */
    public boolean hasChanges;

    /**
     * True only while showCompany refills the views, so listener callbacks fired by that refill
     * are ignored.
     */
    private boolean populating;

    /**
     * Read once in initViews; its company id is what pull-to-refresh reloads.
     */
    public UserSession companyData;

    /**
     * Static bridge used by the anonymous TextWatchers, so each text change goes through
     * enableSaveButton and its populating guard.
     */
    public static void onTextEdited(CompanyActivity activity) {
        activity.enableSaveButton();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_company;
    }

    public ActivityInjector getActivityComponent() {
        return activityComponent;
    }

    public void injectDependencies() {
        activityComponent = AppComponent.builder()
                .appComponent(MainApplication.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
        getActivityComponent().injectCompany(this);
    }

    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Injection must come first because attachPresenter and the localDataStore read use
        // injected fields, and company must be unwrapped before populateViews reads it.
        injectDependencies();
        attachPresenter();
        setupToolbar();

        company = (OptionsCompany) Parcels.unwrap(getIntent().getParcelableExtra("options_company"));
        companyData = localDataStore.getUser();
        // Views are filled before setupTextWatchers runs, so the initial values fire no listener
        // and hasChanges stays false.
        populateViews();
        setupTextWatchers();
        setupNameClick();
        setupSaveClick();
        setupInfoClick();
        setupRefreshListener();
    }

    @Override
    public void showContent() {
        // Closes with RESULT_OK and an empty Intent, so the launching screen sees success but
        // receives no data.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public String getCompanyId() {
        return "Option Company";
    }

    @Override
    public void showCompany(CompanyDetailResponse response) {
        // Replaces the whole local copy with the fetched details. The text watchers are already
        // attached at this point, so the refill is marked as populating and does not count as an
        // edit.
        company = presenter.toOptionsCompany(response);
        populating = true;
        populateViews();
        populating = false;
    }

    @Override
    public IntentLauncher getRouter() {
        return navigator;
    }

    @Override
    public UiUtils getErrorDialogs() {
        return dialogHelper;
    }


    @Override
    public LocalDataStore getSession() {
        return localDataStore;
    }

    @Override
    public void showProgress() {
        if (isFinishing()) return;

        if (isDestroyed()) return;

        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void hideProgress() {
        progressDialog = dialogHelper.createProgressDialog(CompanyActivity.this);
        progressDialog.setMessage(getResources().getString(R.string.updating_company));
        progressDialog.show();
    }

    public final void setupNameClick() {
        tvCompanyName.setOnClickListener(this::onCompanyNameClicked);
    }

    public final void setupInfoClick() {
        icInfo.setOnClickListener(this::toggleTaxInfo);

    }

    public final void setupRefreshListener() {
        srlCompany.setOnRefreshListener(this::reloadCompany);
    }


    public final void setupSaveClick() {
        btnSave.setOnClickListener(this::onSaveClicked);
    }

    public final void setupToolbar() {
        // Pads the toolbar top by the status bar height so its contents sit below the status bar.
        toolbarOptions.setPadding(0, getStatusBarHeight(), 0, 0);
        toolbarOptions.setNavigationIcon(ContextCompat.getDrawable(this, R.mipmap.ic_arrow_back));
        toolbarOptions.setTitle(menuOptions);
        setupActionBar(toolbarOptions);
    }

    public final void setupTextWatchers() {
        // Which inputs are watched is decided by presenter.getTextInputs(); only those trigger
        // enableSaveButton.
        for (TextInputEditText tie : presenter.getTextInputs()) {
            tie.addTextChangedListener(
                    new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // afterTextChanged also fires for programmatic text changes, which is
                            // why enableSaveButton checks populating.
                            onTextEdited(CompanyActivity.this);
                        }
                    });
        }
        // The raw iterator is cast per element, so every item from getSwitchCompats() must be a
        // SwitchCompat or the loop throws ClassCastException at that item.
        Iterator iterator = presenter.getSwitchCompats().iterator();
        while (iterator.hasNext()) {
            ((SwitchCompat) iterator.next()).setOnCheckedChangeListener(this::onSwitchChanged);
        }
    }

    /**
     * Reads every display field from company, so company must be non-null. It runs once from
     * initViews and again from showCompany inside the populating window.
     */
    public final void populateViews() {
        // Set Text input View
        presenter.showTextView(tvCompanyName, company.getName());
        presenter.loadCompanyImage(this, civCompany, company.getLogo());
        presenter.bindTextInput(tietEmail, company.getCompanyEmail());
        presenter.bindTextInput(tietPhone, company.getPhone());
        presenter.bindTextInput(tietAddress, company.getAddress());
        presenter.bindTextInput(tietShipping, company.getShippingAddress());
        presenter.bindTextInput(tietFax, company.getFax());
        presenter.bindTextInput(tietWebsite, company.getCompanyWebsite());
        presenter.bindTextInput(tietTaxNo, company.getCompanyTaxNumber());

        // Set check box selected state
        presenter.bindSwitch(1, cbShowLogo, company.isShowLogoReport());
        presenter.bindSwitch(2, cbMonthlyPerformance, company.isEnableMonthlyPerformanceEmail());
        presenter.bindSwitch(3, cbMonthlyTaxInclusive, company.getUseTaxInclusive());
    }

    /**
     * Enables submitting the information
     */
    public final void enableSaveButton() {
        // While showCompany is refilling, changes are ignored, so a server refresh alone never
        // enables saving.
        if (populating) return;
        hasChanges = true;
        // Restyles the save button with the bg_btn_next background and white text as the visual
        // cue; the click handler checks hasChanges, not this style.
        presenter.styleButton(
                btnSave,
                getResources().getDrawable(R.drawable.bg_btn_next),
                getResources().getColor(R.color.white));
    }

    private void onCompanyNameClicked(View v) {
        openCompanyNameEditor();
    }

    private void toggleTaxInfo(View v) {
        // Any state other than GONE, including INVISIBLE, becomes GONE, so each tap alternates
        // between hidden and shown.
        if (blTaxInfo.getVisibility() == View.GONE) {
            blTaxInfo.setVisibility(View.VISIBLE);
        } else {
            blTaxInfo.setVisibility(View.GONE);
        }
    }

    private void reloadCompany() {
        // The spinner is stopped right after the request is issued, without waiting for
        // showCompany, so it does not track how long the load takes.
        presenter.loadCompany(companyData.getCompanyId());
        srlCompany.setRefreshing(false);
    }

    private void onSaveClicked(View v) {
        // A tap without a counted edit does nothing: the form is neither read nor submitted.
        if (hasChanges) {
            collectFormData();
            saveCompany();
        }
    }

    private void onSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        enableSaveButton();
    }

    public final void openCompanyNameEditor() {
        navigator.toEditCompanyName(this, company.getName());
    }

    /**
     * Overwrites the fields of company in place with the current view values, replacing whatever
     * the intent or showCompany supplied.
     */
    public final void collectFormData() {
        // Set Company detail info
        company.setName(tvCompanyName.getText().toString());
        company.setCompanyEmail(tietEmail.getText().toString());
        company.setPhone(tietPhone.getText().toString());
        company.setAddress(tietAddress.getText().toString());
        company.setShippingAddress(tietShipping.getText().toString());
        company.setFax(tietFax.getText().toString());
        company.setCompanyWebsite(tietWebsite.getText().toString());
        company.setCompanyTaxNumber(tietTaxNo.getText().toString());

        // Set company settings
        company.setShowLogoReport(cbShowLogo.isChecked());
        company.setEnableMonthlyPerformanceEmail(cbMonthlyPerformance.isChecked());
    }

    public final void saveCompany() {
        // Submission and its outcome are left to the presenter.
        presenter.submitCompany(company);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result with request code 353 is handled. Its "companyName" extra
        // replaces the name both in company and on screen, and then counts as an edit.
        if (requestCode == 353 && resultCode == RESULT_OK) {
            company.setName(data.getStringExtra("companyName"));
            presenter.showTextView(tvCompanyName, company.getName());
            enableSaveButton();
        }
        // The superclass is called for every result, including the one handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // With counted edits, a dialog is shown and the activity finishes only when that dialog's
        // action runs; without edits it finishes at once.
        if (hasChanges) {
            dialogHelper.createActionDialog(
                    this,
                    getResources().getString(R.string.message_language_title),
                    getResources().getString(R.string.discard_message),
                    getResources().getString(R.string.button_yes),
                    getResources().getString(R.string.button_no),
                    new Action() {
                        @Override
                        public void call() {
                            finish();
                        }
                    }).show();
        } else {
            finish();
        }
    }

    @Override
    public void onDetach() {
        // Releases the presenter's hold on this view when the base class signals detach.
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar's home arrow goes through onBackPressed so it gets the same discard prompt;
        // the superclass result is still returned afterwards.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }
}
