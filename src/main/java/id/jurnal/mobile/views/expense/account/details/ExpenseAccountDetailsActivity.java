/*
 * Lets the user edit the amount and description of one expense account passed in by the caller,
 * then sends the account back. initViews injects fields, reads the account, request code and
 * position from the intent extras, links itself to the holder, then fills the fields and wires the
 * listeners. Submit returns RESULT_OK with the edited account and the unchanged position. Back,
 * the toolbar home item and tapping the name field all return RESULT_CANCELED. The amount is
 * checked both while typing and on submit, and a bubble message explains a blank or a non-positive
 * value.
 */
package id.jurnal.mobile.views.expense.account.details;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.base.BaseActivity;
import app.di.ActivityInjector;
import app.di.AppComponent;
import app.expensedetails.di.ExpenseAccountDetailsContract;
import app.expensedetails.di.ExpenseAccountDetailsHolder;
import app.main.MainApplication;

import butterknife.BindString;
import butterknife.BindView;

import com.daasuu.bl.BubbleLayout;
import com.google.android.material.textfield.TextInputEditText;

import core.LocalDataStore;

import di.ActivityModule;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.ExpenseAccount;

import javax.inject.Inject;

import app.core.DecimalUtils;
import app.core.IntentLauncher;
import app.core.UiUtils;

import org.parceler.Parcels;

public class ExpenseAccountDetailsActivity extends BaseActivity implements ExpenseAccountDetailsContract {

    @Inject
    public ExpenseAccountDetailsHolder expenseAccountDetailsHolder;
    @Inject
    public LocalDataStore session;
    @Inject
    public UiUtils uiUtils;
    @Inject
    public IntentLauncher navigator;
    @BindView(R.id.tb_select_expense_account_details)
    Toolbar tbSelectExpenseAccountDetails;
    @BindView(R.id.tiet_select_expense_account_name)
    TextInputEditText tietName;
    @BindView(R.id.tiet_select_expense_account_details_amount)
    TextInputEditText tietAmount;
    @BindView(R.id.tiet_select_expense_account_details_description)
    TextInputEditText tietDescription;
    @BindView(R.id.btn_select_expense_details_details_submit)
    Button btnSubmit;
    @BindView(R.id.blSelectExpenseAmountError)
    BubbleLayout blAmountError;

    @BindString(R.string.zero_debit)
    String zeroDebit;
    @BindString(R.string.blank_debit)
    String blankDebit;
    @BindString(R.string.expense_detail)
    String expenseDetail;

    public ActivityInjector component;

    public int requestCode;

    /**
     * Sent back unchanged so the caller can tell which row was edited.
     */
    public int position;
    public ExpenseAccount account;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_expense_account_details;
    }

    @Override
    public String getCompanyId() {
        return "Expense Account Details";
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initComponent();
        // The account must be read here, before populateFields uses it. The int extras are read
        // through getExtras(), so the intent must carry extras.
        account = Parcels.unwrap(getIntent().getParcelableExtra("selectExpenseAccount"));
        requestCode = getIntent().getExtras().getInt("request_code");
        position = getIntent().getExtras().getInt("position");
        attachPresenter();
        setupToolbar();
        setupNameField();
        populateFields();
        setupAmountWatcher();
        setupSubmitButton();
    }

    public ActivityInjector getComponent() {
        return component;
    }

    public void initComponent() {
        component = AppComponent.builder()
                .appComponent(MainApplication.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
        getComponent().injectExpenseAccountDetails(this);
    }

    public void attachPresenter() {
        expenseAccountDetailsHolder.setContract(this);
    }

    @Override
    public LocalDataStore getSession() {
        return session;
    }

    @Override
    public UiUtils getErrorDialogs() {
        return uiUtils;
    }

    @Override
    public IntentLauncher getRouter() {
        return navigator;
    }

    /**
     * Moves focus to the amount field first. A blank amount gets the blankDebit text, any other
     * failing amount gets zeroDebit.
     */
    public final void showAmountErrorMessage(boolean blankAmount) {
        tietAmount.requestFocus();
        if (blankAmount) {
            setBubbleText(blAmountError, blankDebit);
        } else {
            setBubbleText(blAmountError, zeroDebit);
        }
    }

    public final void setupNameField() {
        tietName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Example traces: "" shows the blank message, "0" or "." parses to 0 and shows the zero
     * message, and "12.5" returns the result.
     */
    public final void setupSubmitButton() {
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tietAmount.getText().toString().equals("")) {
                    showAmountErrorMessage(true);
                } else {
                    if (amountOf(tietAmount.getText().toString()) > 0) {
                        returnResult();
                    } else {
                        showAmountErrorMessage(false);
                    }
                }
            }
        });
    }

    public final void setupToolbar() {
        tbSelectExpenseAccountDetails.setPadding(0, getStatusBarHeight(), 0, 0);
        tbSelectExpenseAccountDetails.setNavigationIcon(ContextCompat.getDrawable(this, R.mipmap.ic_arrow_back));
        tbSelectExpenseAccountDetails.setTitle(expenseDetail);
        setSupportActionBar(tbSelectExpenseAccountDetails);
    }

    public final void populateFields() {
        // Shows the account as "(number) name", for example "(5100) Rent".
        tietName.setText("(" + account.getNumber() + ") " + account.getName());
        tietAmount.setText(String.valueOf(account.getDebit()));
        // A null description leaves the layout's text as it is.
        if (account.getDescription() != null) {
            tietDescription.setText(account.getDescription());
        }
    }

    /**
     * Writes the description and the debit into the same account object it received, then wraps it
     * under "add_expense_details" with "position" beside it. The debit is parsed with
     * DecimalUtils, while the checks above use amountOf.
     */
    public final void returnResult() {
        account.setDescription(tietDescription.getText().toString());
        account.setDebit(DecimalUtils.parseDecimal(tietAmount.getText().toString()));

        Intent returnIntent = new Intent();
        Bundle expenseAccount = new Bundle();
        returnIntent.putExtra("position", position);
        expenseAccount.putParcelable("add_expense_details", Parcels.wrap(account));
        returnIntent.putExtras(expenseAccount);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    /**
     * Text that is no number, such as a lone "." or "-", counts as 0.
     */
    private static float amountOf(String amount) {
        try {
            return Float.valueOf(amount);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Added after populateFields, so filling in the starting amount does not trigger the checks.
     */
    public final void setupAmountWatcher() {
        tietAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // The bubble is hidden only for a positive amount. Empty or non-positive text shows
            // the matching message on every change.
            @Override
            public void afterTextChanged(Editable sequence) {
                String amount = sequence.toString();
                if (amount.equals("")) {
                    showAmountErrorMessage(true);
                } else {
                    if (amountOf(amount) > 0) {
                        blAmountError.setVisibility(View.GONE);
                    } else {
                        showAmountErrorMessage(false);
                    }
                }
            }
        });
    }

    /**
     * Also reached from the name field and from the toolbar home item.
     */
    @Override
    public void onBackPressed() {
        Intent returnIntent = new Intent();
        setResult(RESULT_CANCELED, returnIntent);
        finish();
    }

    /**
     * Pairs with attachPresenter: the holder drops its link to this activity.
     */
    @Override
    public void onDetach() {
        expenseAccountDetailsHolder.clearContract();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow goes back, but the super call still runs afterwards.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
