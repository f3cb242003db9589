/*
 * Lets the user edit the amount and description of one expense transaction line, then returns the
 * edited line as the activity result. initViews injects dependencies and reads the line and its
 * list position from the intent. It fills the fields, wires the buttons and attaches a watcher
 * that caps the typed amount at the line's remaining amount. Submitting runs validateAndSubmit,
 * which shows an error bubble or calls returnResult; that writes the fields into the line and
 * finishes with RESULT_OK. Back, the home arrow and a tap on the expense name all finish with
 * RESULT_CANCELED, and the tax and loading callbacks do nothing.
 */
package id.jurnal.mobile.views.expense.select.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.daasuu.bl.BubbleLayout;
import com.google.android.material.textfield.TextInputEditText;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.TransactionLine;
import id.jurnal.mobile.internal.data.remote.response.CompanyTaxResponse;
import id.jurnal.mobile.internal.data.remote.response.SingleTaxResponse;

import java.math.BigDecimal;

import javax.inject.Inject;

import me.grantland.widget.AutofitTextView;

import org.parceler.Parcels;

import app.main.MainApplication;
import app.base.BaseActivity;
import app.base.ClickDebouncer;
import callback3.Action;
import app.di.ActivityInjector;
import app.di.AppComponent;
import app.core.CurrencyFormatter;
import app.core.DecimalUtils;
import app.core.IntentLauncher;
import app.core.UiUtils;
import app.core.ValueChecks;
import di.ActivityModule;
import core.LocalDataStore;
import app.tax.presenter.TaxView;
import ui.CurrencyTextWatcher;

public class ExpenseSelectDetailActivity extends BaseActivity implements TaxView {

    @BindView(R.id.atv_toolbar_title)
    AutofitTextView atvToolbarTitle;
    @BindView(R.id.toolbar_create)
    Toolbar toolbar;
    @BindView(R.id.tiet_select_expense_name)
    TextInputEditText tietExpenseName;
    @BindView(R.id.tiet_select_expense_description)
    TextInputEditText tietDescription;
    @BindView(R.id.tiet_select_expense_original)
    TextInputEditText tietOriginal;
    @BindView(R.id.tiet_select_expense_remaining)
    TextInputEditText tietRemaining;
    @BindView(R.id.tiet_select_expense_amount)
    TextInputEditText tietAmount;
    @BindView(R.id.btn_select_details_submit)
    Button btnSubmit;
    @BindView(R.id.btn_create)
    Button btnSubmitOnTop;
    @BindView(R.id.blSelectExpenseDetailAmountError)
    BubbleLayout blSelectExpenseDetailAmountError;

    /**
     * The four injected objects are set by initComponent and handed back, under other names, by
     * getErrorDialogs, getRouter and getSession.
     */
    @Inject
    public IntentLauncher presenter;
    @Inject
    public UiUtils interactor;
    @Inject
    public LocalDataStore expenseRouter;
    @Inject
    public CurrencyFormatter currencyFormatter;

    public ActivityInjector component;
    /**
     * The line being edited, read from the "account" extra. The watcher, populateFields and
     * returnResult all read it, so it must be set before any of them run.
     */
    public TransactionLine transactionLine;
    /**
     * The list position from the intent, only echoed back in the result so the caller can tell
     * which line changed; a missing extra reads as 0.
     */
    public int position;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_expense_details;
    }

    @Override
    public UiUtils getErrorDialogs() {
        return interactor;
    }

    @Override
    public String getCompanyId() {
        return "Select Expense Detail";
    }

    @Override
    public IntentLauncher getRouter() {
        return presenter;
    }

    @Override
    public LocalDataStore getSession() {
        return expenseRouter;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Injection comes first because populateFields uses currencyFormatter.
        initComponent();

        transactionLine = Parcels.unwrap(getIntent().getParcelableExtra("account"));
        position = getIntent().getExtras().getInt("position");

        btnSubmitOnTop.setText(getString(R.string.done));

        initAfterCreate();
        setupToolbar();
        setupExpenseNameClick();
        // populateFields fills the amount before the watcher below is attached, so a stored amount
        // above the remaining one is shown as it is, without being capped.
        populateFields();
        setupSubmitButtons();

        tietAmount.addTextChangedListener(new CurrencyTextWatcher(tietAmount) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                try {
                    blSelectExpenseDetailAmountError.setVisibility(View.GONE);
                    // Amount text uses dots for thousands and a comma for decimals; removing the
                    // dots and then turning the comma into a point gives a plain decimal, e.g.
                    // "1.250.000,50" becomes "1250000.50".
                    String cleanString = s.toString().replaceAll("\\.", "");
                    String deformatted = cleanString.replace(",", ".");
                    BigDecimal amountToAllocate = DecimalUtils.parseDecimal(deformatted);
                    // An amount above the remaining amount is replaced by the remaining amount
                    if (amountToAllocate.compareTo(transactionLine.getRemaining()) > 0) {
                        // This setText runs the watcher again, and on that pass the replacement
                        // text is checked against the remaining amount once more. The decimal point
                        // is swapped for a comma so the field keeps the form parsed above.
                        tietAmount.setText(
                                CurrencyFormatter.groupThousands(
                                        DecimalUtils.formatDecimal(transactionLine.getRemaining())
                                                .replaceAll("\\.", ",")
                                )
                        );
                    }
                } catch (Exception e) {
                    // Any exception while parsing or capping is only printed; the field keeps its
                    // text and the bubble stays hidden, as it was hidden before parsing.
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onCompanyTaxLoaded(CompanyTaxResponse response) {

    }

    @Override
    public void onSingleTaxLoaded(SingleTaxResponse response) {

    }

    public final void returnResult() {
        // Description and amount are written into transactionLine only here, after validation
        // passes; the amount uses the same dot and comma cleanup as the watcher.
        transactionLine.setDescription(tietDescription.getText().toString());
        transactionLine.setAmount(
                DecimalUtils.parseDecimal(tietAmount.getText().toString()
                        .replaceAll("\\.", "")
                        .replace(",", "."))
        );

        Intent returnIntent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("account", Parcels.wrap(transactionLine));
        returnIntent.putExtras(bundle);

        returnIntent.putExtra("position", position);

        // The caller receives the edited line under "account" together with its position.
        setResult(RESULT_OK, returnIntent);

        finish();
    }

    @Override
    public void onDetach() {

    }

    public ActivityInjector getComponent() {
        return component;
    }

    public void initComponent() {
        // Builds an activity-scoped component on top of the app component, then fills this
        // activity's @Inject fields.
        component = AppComponent.builder()
                .appComponent(MainApplication.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();

        getComponent().injectExpenseSelectDetail(this);
    }

    public void initAfterCreate() {
    }

    /**
     * Checks run in order: empty text shows the blank-amount bubble, a value of zero or below
     * shows the zero-amount bubble, and only otherwise is the result returned. Both error paths
     * focus the amount field. The sign check uses the same dot and comma cleanup but parses with
     * Float.
     */
    public void validateAndSubmit() {
        if (!ValueChecks.isNotEmpty(tietAmount.getText().toString())) {
            tietAmount.requestFocus();
            setBubbleText(
                    blSelectExpenseDetailAmountError,
                    getResources().getString(R.string.blank_amount)
            );
        } else if (Float.parseFloat(tietAmount.getText().toString()
                .replaceAll("\\.", "")
                .replace(",", ".")) <= 0) {

            tietAmount.requestFocus();
            setBubbleText(
                    blSelectExpenseDetailAmountError,
                    getResources().getString(R.string.zero_amount)
            );
        } else {
            returnResult();
        }
    }

    public final void setupExpenseNameClick() {
        // Tapping the expense name leaves the screen as a cancel, through onBackPressed.
        tietExpenseName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    public final void setupSubmitButtons() {
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validateAndSubmit();
            }

        });
        // Both submit buttons run the same validation; only the top one is wrapped in
        // ClickDebouncer.
        btnSubmitOnTop.setOnClickListener(new ClickDebouncer(new Action(){
            @Override
            public void call() {
                validateAndSubmit();
            }
        }));
    }

    public final void setupToolbar() {
        // Top padding of the status bar height keeps the toolbar below it, and the empty title
        // leaves atvToolbarTitle as the only visible title.
        toolbar.setPadding(0, getStatusBarHeight(), 0, 0);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.mipmap.ic_arrow_back));
        toolbar.setTitle("");
        atvToolbarTitle.setText(getResources().getString(R.string.text_expense_detail));
        setSupportActionBar(toolbar);
    }

    public final void populateFields() {
        tietExpenseName.setText("Expense #" + transactionLine.getNumber());

        tietOriginal.setText(
                currencyFormatter.formatIdrMoney(transactionLine.getOriginalAmount())
        );
        tietRemaining.setText(
                currencyFormatter.formatIdrMoney(transactionLine.getRemaining())
        );

        // A zero amount leaves the field empty. Otherwise the decimal point becomes a comma before
        // grouping, which is the form the watcher and returnResult parse.
        if (!DecimalUtils.formatDecimal(transactionLine.getAmount()).equals("0")) {
            tietAmount.setText(
                    CurrencyFormatter.groupThousands(
                            DecimalUtils.formatDecimal(transactionLine.getAmount())
                                    .replaceAll("\\.", ",")
                    )
            );
        }

        if (transactionLine.getDescription() != null) {
            tietDescription.setText(transactionLine.getDescription());
        }
    }

    @Override
    public void onBackPressed() {
        // Cancelling returns an empty intent, so edits made on this screen are not sent back.
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The home arrow cancels like back; super is still called afterwards.
        if (id == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

}
