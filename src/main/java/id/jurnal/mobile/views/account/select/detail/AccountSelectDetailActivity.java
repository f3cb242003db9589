/*
 * Lets the user review and edit one transaction line for an account (its amount, description and
 * tax) and hands the edited line back to the screen that launched it. initViews unwraps the line
 * and its list position from the launching intent and wires the TaxPresenter. It then requests the
 * company tax list and, when needed, the line's own tax, and fills the fields from the line.
 * Presenter callbacks (onCompanyTaxLoaded, onSingleTaxLoaded, onTaxSelected) update the shared
 * taxes list, selectedTax and transactionLine. Both submit buttons go through validateSubmit,
 * which calls returnResult only for an amount above zero; returnResult sends the line back under
 * "account" with its "position" and finishes.
 */
package id.jurnal.mobile.views.account.select.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.daasuu.bl.BubbleLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.base.BaseActivity;
import app.di.ActivityInjector;
import app.di.AppComponent;
import app.main.MainApplication;
import app.tax.presenter.TaxPresenter;
import app.tax.presenter.TaxView;

import listener.ScreenListener;

import core.LocalDataStore;

import di.ActivityModule;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Tax;
import id.jurnal.mobile.internal.data.local.pojo.TransactionLine;
import id.jurnal.mobile.internal.data.remote.response.CompanyTaxResponse;
import id.jurnal.mobile.internal.data.remote.response.LineTax;
import id.jurnal.mobile.internal.data.remote.response.SingleTaxResponse;
import id.jurnal.mobile.views.tax.SelectTaxBottomSheet;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.grantland.widget.AutofitTextView;

import app.core.CurrencyFormatter;
import app.core.DecimalUtils;
import app.core.ExpenseMapper;
import app.core.IntentLauncher;
import app.core.UiUtils;
import app.core.ValueChecks;

import org.parceler.Parcels;

import ui.CurrencyTextWatcher;

public class AccountSelectDetailActivity extends BaseActivity implements TaxView, ScreenListener {
    @BindView(R.id.atv_toolbar_title)
    AutofitTextView atvToolbarTitle;
    @BindView(R.id.toolbar_create)
    Toolbar toolbar;
    @BindView(R.id.tiet_select_account_name)
    TextInputEditText tietAccountName;
    @BindView(R.id.tiet_select_account_amount)
    TextInputEditText tietAmount;
    @BindView(R.id.tiet_select_account_description)
    TextInputEditText tietDescription;
    @BindView(R.id.btn_select_details_submit)
    Button btnSubmit;
    @BindView(R.id.til_select_account_details_tax)
    TextInputLayout tilTax;
    @BindView(R.id.tiet_select_account_details_tax)
    TextInputEditText tietTax;
    @BindView(R.id.btn_create)
    Button btnTopSubmit;
    @BindView(R.id.blSelectAccountAmountError)
    BubbleLayout blAmountError;
    @Inject
    public UiUtils uiUtils;
    @Inject
    public LocalDataStore localDataStore;
    @Inject
    public IntentLauncher navigator;
    @Inject
    public TaxPresenter presenter;
    /**
     * Company taxes appended by onCompanyTaxLoaded; getTaxes returns this same list instance, so a
     * reader holding it also sees entries added after the call.
     */
    public List<Tax> taxes = new ArrayList<>();
    public ActivityInjector component;
    /**
     * The line being edited; unwrapped from the "account" extra in initViews and changed in place
     * by tax selection and by returnResult before it is wrapped back into the result.
     */
    public TransactionLine transactionLine;
    /**
     * Index from the "position" extra, put back unchanged into the result intent so the caller can
     * tell which of its lines was edited.
     */
    public int position;
    /**
     * Tax currently shown in the tax field; taken from the line in populateFields and replaced by
     * onTaxSelected.
     */
    public Tax selectedTax;

    /**
     * Static entry used by both submit buttons' click listeners; it only forwards to
     * validateSubmit.
     */
    public static void triggerSubmit(AccountSelectDetailActivity activity) {
        activity.validateSubmit();
    }

    public static void requestAmountError(AccountSelectDetailActivity activity, boolean isEmpty) {
        activity.showAmountError(isEmpty);
    }

    /**
     * Writes the chosen tax into transactionLine first, so the returned line carries it, then
     * mirrors it in selectedTax and redraws the tax field.
     */
    @Override
    public void onTaxSelected(Tax tax) {
        transactionLine.setLineTax(tax);
        selectedTax = tax;
        updateTaxField();
    }

    @Override
    public void onTaxChanged(boolean isActive, Tax tax) {

    }

    /**
     * The tax fetched for the line's tax id is applied as if the user had picked it, and both
     * submit buttons are enabled once it has arrived.
     */
    @Override
    public void onSingleTaxLoaded(SingleTaxResponse response) {
        onTaxSelected(ExpenseMapper.toTax(response.tax));

        btnSubmit.setEnabled(true);
        btnTopSubmit.setEnabled(true);
    }

    @Override
    public UiUtils getErrorDialogs() {
        return uiUtils;
    }

    @Override
    public String getCompanyId() {
        return "Account Select";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_account_details;
    }

    @Override
    public IntentLauncher getRouter() {
        return navigator;
    }

    @Override
    public LocalDataStore getSession() {
        return localDataStore;
    }

    /**
     * Order matters: initComponent injects presenter and the helpers, so it must run before
     * attachPresenter, and transactionLine must be unwrapped before fetchSelectedTax and
     * populateFields read it. Listeners are added after populateFields, so filling the amount
     * field does not pass through the amount watcher.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        initComponent();

        Parcelable wrapped = getIntent().getParcelableExtra("account");
        transactionLine = Parcels.unwrap(wrapped);
        position = getIntent().getExtras().getInt("position");

        attachPresenter();
        setupToolbar();
        // The single-tax request is made only when the line has no tax object or one without an
        // id; fetchSelectedTax also skips it when the line has no tax id.
        if (transactionLine.getLineTax() == null || transactionLine.getLineTax().getId() == null) {
            fetchSelectedTax();
        }

        loadTaxes();

        setupTaxClick();

        setupAccountNameClick();

        populateFields();

        setupAmountWatcher();

        setupSubmitListeners();
    }

    /**
     * Each LineTax is mapped to a Tax and appended; the list is not cleared first.
     */
    @Override
    public void onCompanyTaxLoaded(CompanyTaxResponse response) {
        for (LineTax lineTax : response.companyTaxes) {
            taxes.add(ExpenseMapper.toTax(lineTax));
        }
    }

    @Override
    public List<Tax> getTaxes() {
        return taxes;
    }

    /**
     * Example: a tax named "VAT" with rate 10.5 shows as "VAT 10,5 %", because every dot in the
     * whole string, name included, becomes a comma. With no tax, or a tax without an id, the field
     * is emptied and the hint asks the user to select one.
     */
    public void updateTaxField() {
        if (selectedTax != null && selectedTax.getId() != null) {
            tietTax.setText((selectedTax.getName() + " " + selectedTax.getRate() + " %").replaceAll("\\.",","));
            tilTax.setHint(getResources().getString(R.string.tax));
        } else {
            tietTax.setText("");
            tilTax.setHint(getResources().getString(R.string.select_tax));
        }

        // Both submit buttons are enabled here only when ValueChecks.isNotNull rejects the line's
        // tax id; for a line with a tax id, onSingleTaxLoaded is the other place that enables
        // them.
        if (!ValueChecks.isNotNull(transactionLine.getTaxId())) {
            btnSubmit.setEnabled(true);
            btnTopSubmit.setEnabled(true);
        }
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    /**
     * Empty text gives the blank-amount error. Text that fails to parse counts as 0 and, like any
     * amount at or below zero, gives the zero-amount error. Only a positive amount reaches
     * returnResult.
     */
    public final void validateSubmit() {
        if (tietAmount.getText().toString().equals("")) {
            showAmountError(true);
            return;
        }

        // The field uses dots to group thousands and a comma as the decimal mark, so "1.234,5"
        // becomes "1234,5" and then "1234.5" before parsing.
        String amount = tietAmount.getText().toString()
                .replaceAll("\\.", "")
                .replace(",",".");
        float value;
        try {
            value = Float.parseFloat(amount);
        } catch (NumberFormatException e) {
            value = 0;
        }
        if (value > 0) {
            returnResult();
        } else {
            showAmountError(false);
        }
    }

    /**
     * Copies description and amount from the fields into transactionLine, converting the amount
     * with the same dot-removal and comma-to-point steps as validateSubmit, then returns the line
     * with RESULT_OK and closes the screen.
     */
    public final void returnResult() {
        transactionLine.setDescription(tietDescription.getText().toString());
        String stringAmount = tietAmount.getText().toString();
        stringAmount = stringAmount.replaceAll("\\.","").replace(",",".");
        transactionLine.setAmount(DecimalUtils.parseDecimal(stringAmount));

        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("account", Parcels.wrap(transactionLine));
        intent.putExtras(bundle);
        intent.putExtra("position", position);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * A line without a tax id triggers no request, leaving the tax field as populateFields set it.
     */
    public final void fetchSelectedTax() {
        if (transactionLine.getTaxId() != null) {
            presenter.loadSingleTax(transactionLine.getTaxId());
        }
    }

    public final void loadTaxes() {
        presenter.loadCompanyTax(0, "", "tax");
    }

    public void initComponent() {
        component = AppComponent.builder()
                .appComponent(MainApplication.getAppComponent())
                .activityModule(new ActivityModule(this)).build();
        getComponent().injectAccountSelectDetail(this);
    }

    public ActivityInjector getComponent() {
        return component;
    }

    public void attachPresenter() {
        presenter.attachView(this);
    }

    /**
     * Cancels with an empty intent, so the caller gets no edited line; the toolbar home button and
     * a tap on the account name also come here.
     */
    @Override
    public void onBackPressed() {
        setResult(Activity.RESULT_CANCELED, new Intent());
        finish();
    }

    @Override
    public void onDetach() {
        presenter.detachView();
    }

    /**
     * Focuses the amount field and sets the bubble's message: isEmpty picks the blank-amount text,
     * otherwise the zero-amount text is used. Only the amount watcher sets the bubble back to
     * GONE.
     */
    public final void showAmountError(boolean isEmpty) {
        tietAmount.requestFocus();
        if (isEmpty) {
            setBubbleText(blAmountError, getResources().getString(R.string.blank_amount));
        } else {
            setBubbleText(blAmountError, getResources().getString(R.string.zero_amount));
        }
    }

    public final void setupAccountNameClick() {
        tietAccountName.setOnClickListener(v -> onBackPressed());
    }

    public final void setupSubmitListeners() {
        btnSubmit.setOnClickListener(v -> triggerSubmit(AccountSelectDetailActivity.this));
        btnTopSubmit.setOnClickListener(v -> triggerSubmit(AccountSelectDetailActivity.this));
    }

    /**
     * A new bottom sheet is created and shown on each tap of the tax field.
     */
    public final void setupTaxClick() {
        tietTax.setOnClickListener(v -> {
            SelectTaxBottomSheet bottomSheet = new SelectTaxBottomSheet();
            bottomSheet.show(getSupportFragmentManager(), "Tax Bottom Sheet");
        });
    }

    public final void setupToolbar() {
        toolbar.setPadding(0, getStatusBarHeight(), 0, 0);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this,
                R.mipmap.ic_arrow_back));
        toolbar.setTitle("");
        atvToolbarTitle.setText(getResources().getString(R.string.text_account_detail));
        setSupportActionBar(toolbar);
        btnTopSubmit.setText(getResources().getString(R.string.done));
    }

    /**
     * The account shows as "(number) name". The stored amount is formatted, its decimal point is
     * turned into a comma and its thousands are grouped, matching the format that validateSubmit
     * and returnResult parse back. A null amount or description leaves that field as the layout
     * has it.
     */
    public final void populateFields() {
        tietAccountName.setText("(" + transactionLine.getNumber() + ") "
                + transactionLine.getName());

        if (transactionLine.getAmount() != null) {
            String formattedNumber = DecimalUtils.formatDecimal(transactionLine.getAmount());
            formattedNumber = formattedNumber.replaceAll("\\.", ",");
            formattedNumber = CurrencyFormatter.groupThousands(formattedNumber);
            tietAmount.setText(formattedNumber);
        }

        selectedTax = transactionLine.getLineTax();
        updateTaxField();

        if (transactionLine.getDescription() != null) {
            tietDescription.setText(transactionLine.getDescription());
        }
    }

    /**
     * Runs after the base CurrencyTextWatcher has handled the edit, then normalises the text the
     * same way as validateSubmit to show or clear the amount error while the user types.
     */
    public final void setupAmountWatcher() {
        tietAmount.addTextChangedListener(new CurrencyTextWatcher(tietAmount) {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);

                String amount = editable.toString().replaceAll("\\.", "");
                amount = amount.replaceAll(",", ".");
                if (amount.equals("")) {
                    showAmountError(true);
                }

                // Only texts of two or more characters are checked, so a single "0" shows no
                // zero-amount error here; a parse failure is printed and leaves the bubble as it
                // was.
                if (amount.length() > 1) {
                    try {
                        if (Float.parseFloat(amount) > 0) {
                            blAmountError.setVisibility(View.GONE);
                        } else {
                            showAmountError(false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
