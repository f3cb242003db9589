/*
 * Screen for a company's default sales and purchase transaction settings, filled from an
 * OptionsCompany passed in the launching intent. initViews runs setup in a fixed order: dependency
 * injection, a term request, the toolbar, unwrapping the company, filling the fields, then
 * visibility, enabled states, listeners, and finally the permission lockout. Any edit sets the
 * shared dirty flag. Only while dirty does Save copy the form back into company and send it
 * through uiHelper. Terms come from a bottom sheet that reads this activity's terms list, and
 * shipping accounts come back through onActivityResult, so both are written to company directly
 * instead of in collectForm. A successful update returns RESULT_OK and finishes.
 */
package id.jurnal.mobile.views.options.transaction;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.main.MainApplication;
import app.base.BaseActivity;
import butterknife.BindString;
import butterknife.BindView;

import callback3.Action;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.di.ActivityInjector;
import app.di.AppComponent;
import app.core.IntentLauncher;
import app.core.PlanFeatureChecker;
import app.core.UiUtils;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Account;
import id.jurnal.mobile.internal.data.local.pojo.OptionsCompany;
import id.jurnal.mobile.internal.data.local.pojo.Term;
import id.jurnal.mobile.internal.data.remote.response.HideRoleComponentsResponse;
import id.jurnal.mobile.internal.data.remote.response.TermResponse;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import di.ActivityModule;
import org.parceler.Parcels;
import app.mapping.RoleComponentProvider;
import core.LocalDataStore;
import app.options.transaction.TransactionOptionsPresenter;
import app.options.transaction.TransactionOptionsView;

public class TransactionActivity extends BaseActivity implements TransactionOptionsView {

    /**
     * Two distinct request codes, so onActivityResult can tell whether the picked account belongs
     * to sales (355) or purchase (356) shipping.
     */
    private final int REQUEST_SHIP_SALES = 355;
    private final int REQUEST_SHIP_PURCHASE = 356;

    @BindView(R.id.toolbar_options) Toolbar toolbarOptions;
    @BindView(R.id.tiet_options_transaction_sales_term) TextInputEditText tietSalesTerm;
    @BindView(R.id.til_transaction_sales_term) TextInputLayout tilSalesTerm;
    @BindView(R.id.tiet_options_transaction_purchase_term) TextInputEditText tietPurchaseTerm;
    @BindView(R.id.til_transaction_purchase_term) TextInputLayout tilPurchaseTerm;
    @BindView(R.id.tiet_options_transaction_sales_shipping) TextInputEditText tietSalesShipping;
    @BindView(R.id.tiet_options_transaction_purchase_shipping) TextInputEditText tietPurchaseShipping;
    @BindView(R.id.tiet_options_transaction_sales_message) TextInputEditText tietSalesMessage;
    @BindView(R.id.tiet_options_transaction_sales_slip) TextInputEditText tietSalesSlip;
    @BindView(R.id.tiet_options_transaction_purchase_message) TextInputEditText tietPurchaseMessage;
    @BindView(R.id.cb_option_transaction_sales_shipping) AppCompatCheckBox cbSalesShipping;
    @BindView(R.id.cb_option_transaction_purchase_shipping) AppCompatCheckBox cbPurchaseShipping;
    @BindView(R.id.cb_option_transaction_sales_per_line) AppCompatCheckBox cbSalesPerLine;
    @BindView(R.id.cb_option_transaction_purchase_per_line) AppCompatCheckBox cbPurchasePerLine;
    @BindView(R.id.cb_option_transaction_sales_discount) AppCompatCheckBox cbSalesDiscount;
    @BindView(R.id.cb_option_transaction_purchase_discount) AppCompatCheckBox cbPurchaseDiscount;
    @BindView(R.id.cb_option_transaction_sales_deposit) AppCompatCheckBox cbSalesDeposit;
    @BindView(R.id.cb_option_transaction_purchase_deposit) AppCompatCheckBox cbPurchaseDeposit;
    @BindView(R.id.cb_option_transaction_sales_quantity) AppCompatCheckBox cbSalesQuantity;
    @BindView(R.id.btn_save_transaction) Button btnSave;

    @BindView(R.id.rl_options_transaction_sales_quantity) RelativeLayout rlSalesQuantity;
    @BindView(R.id.ll_sales_transaction) LinearLayout llSalesTransaction;
    @BindView(R.id.ll_purchase_transaction) LinearLayout llPurchaseTransaction;

    @BindString(R.string.company_settings) String menuOptions;

    /**
     * Set by enableSaveButton on any watched text or checkbox change. It gates both the Save click
     * and the discard prompt on back. Nothing here clears it; a successful save finishes the
     * activity instead.
     */
    public boolean dirty;

    /**
     * Working copy of the settings. It is unwrapped in initViews before populateViews, which reads
     * it, and every later edit mutates it in place before sendCompanyUpdate sends it.
     */
    public OptionsCompany company;

    public ProgressDialog progressDialog;

    @Inject public TransactionOptionsPresenter uiHelper;
    @Inject public UiUtils dialogHelper;
    @Inject public LocalDataStore featureAccess;
    @Inject public IntentLauncher pickerNavigator;

    public ActivityInjector presenter;

    /**
     * Terms list handed to TransactionBottomSheet. onTermLoaded only appends, so each load adds
     * entries after any already present.
     */
    public List<Term> terms = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_transaction;
    }

    /**
     * The component must be built and must inject this activity before attachView, because
     * attachView uses the injected uiHelper.
     */
    public void initInjection() {
        presenter = AppComponent.builder()
                .appComponent(MainApplication.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();

        getPresenter().injectTransaction(this);
    }

    public void attachView() {
        uiHelper.attachView(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The order matters. company must be set before populateViews and updateEnabledStates read
        // it. Listeners are attached only after the fields are filled, so the initial values do
        // not mark the form dirty. disableFieldsIfNoPermission runs last so its disables override
        // the enables set by updateEnabledStates.
        initInjection();
        attachView();
        requestTerms();
        setupToolbar();

        company = (OptionsCompany) Parcels.unwrap(getIntent().getParcelableExtra("options_company"));

        populateViews();
        updateVisibility();
        updateEnabledStates();
        setupChangeListeners();
        setupTermClicks();
        setupShippingClicks();
        setupSaveButton();
        disableFieldsIfNoPermission();
    }

    public ActivityInjector getPresenter() {
        return presenter;
    }

    @Override
    public String getCompanyId() {
        // Returns a fixed label, whatever company is loaded.
        return "Options Transaction";
    }

    @Override
    public UiUtils getErrorDialogs() {
        return dialogHelper;
    }

    @Override
    public LocalDataStore getSession() {
        return featureAccess;
    }

    @Override
    public void showLoading() {
        progressDialog = dialogHelper.createProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.updating_company));
        progressDialog.show();
    }

    @Override
    public void hideLoading() {
        // Dismissing a dialog whose activity window is finishing or destroyed can throw, so the
        // dismiss is skipped in those states.
        if (isFinishing()) return;

        if (this.isDestroyed()) return;

        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onCompanyLoaded() {
        // Reports success to the caller with an empty result intent.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public IntentLauncher getRouter() {
        return pickerNavigator;
    }

    public final void populateViews() {
        updateSalesTerm();
        updatePurchaseTerm();
        refreshSalesShipping();
        refreshPurchaseShipping();

        // Text and checkbox values are copied from company. Term and shipping fields are filled by
        // the helper calls above instead.
        uiHelper.addTextField(tietSalesMessage, company.getDefaultInvoiceMessage());
        uiHelper.addTextField(tietSalesSlip, company.getDefaultDeliverySlipMessage());
        uiHelper.addTextField(tietPurchaseMessage, company.getDefaultPurchaseOrderMessage());

        uiHelper.addCheckBox(cbSalesShipping, company.isShippingSale());
        uiHelper.addCheckBox(cbPurchaseShipping, company.isShippingPurchase());
        uiHelper.addCheckBox(cbSalesPerLine, company.isDiscountLinesSale());
        uiHelper.addCheckBox(cbPurchasePerLine, company.isDiscountLinesPurchase());
        uiHelper.addCheckBox(cbSalesDiscount, company.isDiscountSale());
        uiHelper.addCheckBox(cbPurchaseDiscount, company.isDiscountPurchase());
        uiHelper.addCheckBox(cbSalesDeposit, company.isDepositSale());
        uiHelper.addCheckBox(cbPurchaseDeposit, company.isDepositPurchase());
        uiHelper.addCheckBox(cbSalesQuantity, company.isDisableSellOnNoProduct());
    }

    public final void refreshSalesShipping() {
        // Shows the account as number and name combined by formatCodedText. The same call runs
        // again after a new account is picked.
        uiHelper.addTextField(tietSalesShipping, dialogHelper.formatCodedText(
                company.getSaleShippingAccount().getNumber(),
                company.getSaleShippingAccount().getName()));
    }

    public final void refreshPurchaseShipping() {
        uiHelper.addTextField(tietPurchaseShipping, dialogHelper.formatCodedText(
                company.getPurchaseShippingAccount().getNumber(),
                company.getPurchaseShippingAccount().getName()));
    }

    public final void updatePurchaseTerm() {
        HideRoleComponentsResponse.Component component = RoleComponentProvider.getPurchaseComponent();
        // A null component means there is no hide rule, so the term field is shown. When the field
        // is hidden its text is never set.
        if (component != null && component.shouldHideTerm()) {
            tilPurchaseTerm.setVisibility(View.GONE);
        } else {
            tilPurchaseTerm.setVisibility(View.VISIBLE);
            uiHelper.addTextField(tietPurchaseTerm, company.getPreferredPurchaseTerm().getName());
        }
    }

    public final void updateSalesTerm() {
        HideRoleComponentsResponse.Component component = RoleComponentProvider.getSalesComponent();
        if (component != null && component.shouldHideTerm()) {
            tilSalesTerm.setVisibility(View.GONE);
        } else {
            tilSalesTerm.setVisibility(View.VISIBLE);
            uiHelper.addTextField(tietSalesTerm, company.getPreferredInvoiceTerm().getName());
        }
    }

    public final void enableSaveButton() {
        // Every change calls this, so the button is restyled each time. The flag stays true from
        // then on.
        dirty = true;
        uiHelper.styleButton(btnSave, getResources().getDrawable(R.drawable.bg_btn_next), getResources().getColor(R.color.white));
    }

    public final void setupToolbar() {
        // Top padding equal to the status bar height keeps the toolbar content below the status
        // bar.
        toolbarOptions.setPadding(0, getStatusBarHeight(), 0, 0);
        toolbarOptions.setNavigationIcon(ContextCompat.getDrawable(this, R.mipmap.ic_arrow_back));
        toolbarOptions.setTitle(menuOptions);
        setSupportActionBar(toolbarOptions);
    }

    public final void updateEnabledStates() {
        // A checkbox stays editable only while the company has no existing transactions using that
        // feature. For example, isHasSalesWithDiscount true gives setEnabled(false) on
        // cbSalesDiscount.
        cbSalesPerLine.setEnabled(!company.isHasSaleWithDiscountLines());
        cbPurchasePerLine.setEnabled(!company.isHasPurchaseWithDiscountLines());
        cbSalesDiscount.setEnabled(!company.isHasSalesWithDiscount());
        cbPurchaseDiscount.setEnabled(!company.isHasPurchaseWithDiscount());
        cbSalesDeposit.setEnabled(!company.isHasSalesWithDeposit());
        cbPurchaseDeposit.setEnabled(!company.isHasPurchaseWithDeposit());
        cbSalesShipping.setEnabled(!company.isHasSalesWithShipping());
        cbPurchaseShipping.setEnabled(!company.isHasPurchaseWithShipping());
        tietSalesShipping.setEnabled(company.isSalesShippingAccountChangeable());
        tietPurchaseShipping.setEnabled(company.isPurchasesShippingAccountChangeable());

        // Non-changeable shipping fields are also greyed. There is no else branch, so the color
        // set in the layout stays for changeable ones.
        if (!company.isSalesShippingAccountChangeable()) {
            tietSalesShipping.setTextColor(ContextCompat.getColor(this, R.color.grey_medium));
        }

        if (!company.isPurchasesShippingAccountChangeable()) {
            tietPurchaseShipping.setTextColor(ContextCompat.getColor(this, R.color.grey_medium));
        }
    }

    public final void updateVisibility() {
        // This only ever shows the quantity row. Without the pro feature it keeps whatever
        // visibility the layout gives it.
        if (PlanFeatureChecker.isProFeatureEnabled(featureAccess)) {
            rlSalesQuantity.setVisibility(View.VISIBLE);
        }

        // Each section is hidden on its own: option three controls sales and option two controls
        // purchase.
        if (!uiHelper.isOptionThreeEnabled()) {
            llSalesTransaction.setVisibility(View.GONE);
        }

        if (!uiHelper.isOptionTwoEnabled()) {
            llPurchaseTransaction.setVisibility(View.GONE);
        }
    }

    public final void disableFieldsIfNoPermission() {
        // Without option one, every field in both sections is disabled and Save is removed.
        // Because this runs after updateEnabledStates, it wins over any enable set there.
        if (!uiHelper.isOptionOneEnabled()) {
            tietSalesTerm.setEnabled(false);
            tietSalesShipping.setEnabled(false);
            tietSalesSlip.setEnabled(false);
            tietSalesMessage.setEnabled(false);
            cbSalesDeposit.setEnabled(false);
            cbSalesPerLine.setEnabled(false);
            cbSalesShipping.setEnabled(false);
            cbSalesDiscount.setEnabled(false);
            cbSalesQuantity.setEnabled(false);

            tietPurchaseTerm.setEnabled(false);
            tietPurchaseShipping.setEnabled(false);
            tietPurchaseMessage.setEnabled(false);
            cbPurchaseDeposit.setEnabled(false);
            cbPurchasePerLine.setEnabled(false);
            cbPurchaseDiscount.setEnabled(false);
            cbPurchaseShipping.setEnabled(false);
            btnSave.setVisibility(View.GONE);
        }
    }

    public final void setupSaveButton() {
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks do nothing until a change has set dirty. The form is copied into company
                // first so the update sends the current field values.
                if (dirty) {
                    collectForm();
                    sendCompanyUpdate();
                }
            }
        });
    }

    public final void collectForm() {
        // Only the message fields and checkboxes are read here. Terms and shipping accounts are
        // already stored on company when they are chosen.
        company.setDefaultInvoiceMessage(tietSalesMessage.getText().toString());
        company.setDefaultDeliverySlipMessage(tietSalesSlip.getText().toString());
        company.setDefaultPurchaseOrderMessage(tietPurchaseMessage.getText().toString());

        company.setShippingSale(cbSalesShipping.isChecked());
        company.setShippingPurchase(cbPurchaseShipping.isChecked());
        company.setDiscountLinesSale(cbSalesPerLine.isChecked());
        company.setDiscountLinesPurchase(cbPurchasePerLine.isChecked());
        company.setDiscountSale(cbSalesDiscount.isChecked());
        company.setDiscountPurchase(cbPurchaseDiscount.isChecked());
        company.setDepositSale(cbSalesDeposit.isChecked());
        company.setDepositPurchase(cbPurchaseDeposit.isChecked());

        company.setDisableSellOnNoProduct(cbSalesQuantity.isChecked());
    }

    public final View.OnClickListener createShippingClickListener(final boolean isSales) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchAccountPicker(isSales);
            }
        };
    }

    public final void launchAccountPicker(boolean isSales) {
        // Example: isSales true sends request code 355, which onActivityResult routes to the sales
        // shipping account.
        int requestCode = isSales ? REQUEST_SHIP_SALES : REQUEST_SHIP_PURCHASE;

        pickerNavigator.selectShippingAccount(this, requestCode);
    }

    /**
     * Called from TransactionBottomSheet with the picked term. It updates company and then redraws
     * only the matching term field.
     */
    public void applyPreferredTerm(boolean isSales, Term t) {
        if (isSales) {
            company.setPreferredInvoiceTerm(t);
            updateSalesTerm();
        } else {
            company.setPreferredPurchaseTerm(t);
            updatePurchaseTerm();
        }
    }

    @Override
    public void onTermLoaded(TermResponse res) {
        // Copies id, longetivity and name from each response entry into a new Term. The result is
        // appended to terms for the bottom sheet.
        for (TermResponse.Data data : res.data) {
            Term term = new Term();
            term.setId(data.id);
            term.setLongetivity(data.longetivity);
            term.setName(data.name);

            terms.add(term);
        }
    }

    public final void setupChangeListeners() {
        // Watches whatever fields and checkboxes uiHelper returns. Any text edit or check toggle
        // counts as a change.
        for (TextInputEditText text : uiHelper.getTextFields()) {
            text.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    enableSaveButton();
                }
            });
        }

        for (AppCompatCheckBox checkBox: uiHelper.getCheckBoxes()) {
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    enableSaveButton();
                }
            });
        }
    }

    public final void setupShippingClicks() {
        tietSalesShipping.setOnClickListener(createShippingClickListener(true));
        tietPurchaseShipping.setOnClickListener(createShippingClickListener(false));
    }

    /**
     * Sends the whole mutated company through uiHelper. Success comes back through
     * onCompanyLoaded, which finishes the screen.
     */
    public final void sendCompanyUpdate() {
        uiHelper.loadCompanyDetail(company);
    }

    public final void setupTermClicks() {
        tietSalesTerm.setOnClickListener(createTermClickListener(true));
        tietPurchaseTerm.setOnClickListener(createTermClickListener(false));
    }

    public final View.OnClickListener createTermClickListener(final boolean isSales) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bottom sheet reads the "isSales" key to decide which term it applies. The
                // tag differs per side.
                Bundle bundle = new Bundle();
                bundle.putBoolean("isSales", isSales);

                TransactionBottomSheet transactionBottomSheet = new TransactionBottomSheet();
                transactionBottomSheet.setArguments(bundle);

                transactionBottomSheet.show(getSupportFragmentManager(),
                        isSales ? "Option Transaction Sales Term" : "Option Transaction Purchase Term");
            }
        };
    }

    public final void requestTerms() {
        // Asks uiHelper for terms once, during setup. onTermLoaded fills terms from the response.
        uiHelper.loadTerm(0, "", "term");
    }

    public List<Term> getTerms() {
        return terms;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result except a cancel is treated as an account pick, and the "account" extra is
        // read from data. Request codes other than the two shipping ones leave company unchanged.
        if (resultCode != RESULT_CANCELED) {
            Account acc = (Account) Parcels.unwrap(data.getParcelableExtra("account"));

            switch (requestCode) {
                case REQUEST_SHIP_SALES:
                    company.setSaleShippingAccount(acc);
                    refreshSalesShipping();
                    break;
                case REQUEST_SHIP_PURCHASE:
                    company.setPurchaseShippingAccount(acc);
                    refreshPurchaseShipping();
                    break;
            }
        }

        // The superclass is called for every result, handled or not.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // With unsaved changes, finishing waits on the confirmation dialog's action. Otherwise the
        // screen closes at once.
        if (dirty) {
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
                    }
            )
            .show();
        } else {
            finish();
        }
    }

    @Override
    public void onDetach() {
        // Releases this view from uiHelper.
        uiHelper.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's home arrow goes through onBackPressed, so it gets the same discard
                // prompt as the system back key.
                onBackPressed();
                break;
        }

        return super.onOptionsItemSelected(item);
    }
}
