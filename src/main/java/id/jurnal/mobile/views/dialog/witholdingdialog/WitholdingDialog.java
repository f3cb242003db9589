/*
 * Dialog for entering a withholding amount, choosing whether it is a value or a percent, and
 * picking the account it is booked to. Its state (account, amount text and type name) arrives
 * through newInstance or the saved bundle. initViews injects and attaches the
 * AccountListPresenter, fills the views and installs listeners. An account can arrive through the
 * AccountListView callback showAccounts or from the picker via onActivityResult. Save validates
 * the percent range, writes the parsed amount into the account, and passes a bundle to the host's
 * restoreState before the dialog closes.
 */
package id.jurnal.mobile.views.dialog.witholdingdialog;

import app.account.AccountListPresenter;
import app.account.AccountListView;
import app.account.StateRestorable;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;

import com.daasuu.bl.BubbleLayout;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Account;
import id.jurnal.mobile.internal.data.remote.response.AccountListResponse;

import java.math.BigDecimal;

import javax.inject.Inject;

import app.base.BaseDialogFragment;
import app.core.DecimalUtils;
import app.core.IntentLauncher;
import app.core.ValueChecks;
import app.di.DialogComponents;
import app.di.DialogInjector;
import app.main.MainApplication;

import di.FragmentActivityModule;

import org.parceler.Parcels;

import ui.CurrencyTextWatcher;

public class WitholdingDialog extends BaseDialogFragment implements AccountListView {

    /**
     * Built in initComponent and used there to inject the presenter.
     */
    public DialogInjector component;
    /**
     * Cast from getContext(), so the host must implement StateRestorable or the cast throws
     * ClassCastException.
     */
    public StateRestorable resultListener;
    @BindView(R.id.et_create_invoice_witholding_amount)
    EditText etWitholdingAmount;

    @BindView(R.id.tv_create_invoice_witholding_account)
    TextView tvSelectWitholdingAccount;

    @BindView(R.id.btn_withoding_cancel)
    Button btnCancel;

    @BindView(R.id.btn_witholding_save)
    Button btnSave;

    @BindView(R.id.sp_create_invoice_witholding_type)
    AppCompatSpinner spWitholdingType;

    @Inject
    public AccountListPresenter presenter;

    @BindView(R.id.rl_create_invoice_witholding_account)
    RelativeLayout rlWitholdingAccount;

    @BindView(R.id.blWitholdingAmountError)
    BubbleLayout blWitholdingAmountError;

    public IntentLauncher accountPicker;

    /**
     * Text the amount field is filled with on open; an empty string shows a hint of 0 instead.
     */
    public String initialAmount = "";

    /**
     * Set to "value" or "percent" once the spinner reports a selection; an empty string means no
     * type was given.
     */
    public String witholdingTypeName = "";

    /**
     * Receives the parsed amount in submitResult and is then sent back to the host.
     */
    public Account selectedAccount;

    public static WitholdingDialog newInstance(Bundle data) {

        WitholdingDialog f = new WitholdingDialog();

        // Reads the same three keys that submitResult and onSaveInstanceState write, so a result
        // bundle can reopen the dialog.
        f.selectedAccount = Parcels.unwrap(data.getParcelable("account"));
        f.initialAmount = data.getString("witholdingAmount");
        f.witholdingTypeName = data.getString("witholdingTypeName");

        return f;
    }


    public void openAccountPicker() {
        // The request code 306 is the one that onActivityResult checks.
        accountPicker.selectAccountType1(getActivity(), 306);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_witholding;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("account", Parcels.wrap(selectedAccount));
        outState.putString("witholdingAmount", initialAmount);
        outState.putString("witholdingTypeName", witholdingTypeName);
    }

    @Override
    public void initViews(Bundle bundle) {
        // Injection must come first, because attachPresenter dereferences the injected presenter.
        initComponent();
        attachPresenter();

        resultListener = (StateRestorable) getContext();
        if (bundle != null) {
            selectedAccount = Parcels.unwrap(bundle.getParcelable("account"));
            initialAmount = bundle.getString("witholdingAmount");
            witholdingTypeName = bundle.getString("witholdingTypeName");
        }

        if(initialAmount.equals("")){

            etWitholdingAmount.setHint("0");
        }else{
            etWitholdingAmount.setText(initialAmount);
        }

        etWitholdingAmount.setEnabled(true);


        // Any stored name other than "value" selects the second entry, which the spinner listener
        // maps to "percent"; an empty name leaves the spinner's default.
        if(!witholdingTypeName.equals("")){
            if(witholdingTypeName.equals("value")){
                spWitholdingType.setSelection(0);
            }else{
                spWitholdingType.setSelection(1);
            }
        }

        // The listener is attached after the selection above, and from then on it keeps
        // witholdingTypeName in step with the spinner position.
        setupTypeSpinner();

        setupAmountFormatter();
        showSelectedAccount();
        setupAccountClick();

        btnCancel.setOnClickListener((v) -> {

            dismiss();
        });

        btnSave.setOnClickListener((v) -> {
            validateAndSubmit();
        });

    }

    public final void setupAccountClick() {
        rlWitholdingAccount.setOnClickListener(view -> openAccountPicker());
    }

    public final void setupTypeSpinner() {

        spWitholdingType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Position 0 maps to "value" and 1 to "percent"; any other position leaves the
                // name unchanged.
                switch (position){
                    case 0:
                        witholdingTypeName = "value";
                        break;
                    case 1:
                        witholdingTypeName = "percent";
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }


    public final void setupAmountFormatter() {
        etWitholdingAmount.addTextChangedListener(new CurrencyTextWatcher(etWitholdingAmount) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                try {
                    // Turns the formatted text into a plain decimal: "1.234,5" loses its dots to
                    // become "1234,5", and its comma becomes a point, giving "1234.5".
                    String decimalVal = etWitholdingAmount.getText().toString().replaceAll("\\.", "").replace(",", ".");
                    if (witholdingTypeName.equals("percent") && !decimalVal.equals("")) {
                        // In percent mode a value outside 0 to 100, such as 150, is overwritten
                        // with "100"; that setText re-enters this watcher, which then finds 100 in
                        // range.
                        if (Float.parseFloat(decimalVal) < 0 || Float.parseFloat(decimalVal) > 100) {
                            etWitholdingAmount.setText("100");
                        }
                    }
                } catch (Exception ex) {
                    // Unparsable text is only logged, leaving the field as typed.
                    ex.printStackTrace();
                }
            }
        });
    }

    public final void showSelectedAccount() {
        if(selectedAccount != null) {
            tvSelectWitholdingAccount.setText(selectedAccount.getName());
        }
    }

    public final void submitResult(){
        // Starts at zero so that an empty field submits an amount of 0.
        selectedAccount.setValue(BigDecimal.ZERO);

        if(!etWitholdingAmount.getText().toString().equals("")){
            String bigDecimalStr = etWitholdingAmount.getText().toString().replaceAll("\\.", "").replace(",", ".");
            DecimalUtils.parseDecimal(bigDecimalStr).toString();
            // Uses the same dot and comma conversion as the watcher, parsed through DecimalUtils;
            // the error bubble is hidden once a non-empty amount is taken.
            selectedAccount.setValue(DecimalUtils.parseDecimal(etWitholdingAmount.getText().toString().replaceAll("\\.", "").replace(",", ".")));
            blWitholdingAmountError.setVisibility(View.GONE);
        }

        Bundle data = new Bundle();
        data.putParcelable("account", Parcels.wrap(selectedAccount));
        // The field text is returned still formatted, not the parsed number, so reopening with
        // this bundle shows it unchanged.
        data.putString("witholdingAmount", etWitholdingAmount.getText().toString());
        data.putString("witholdingTypeName", witholdingTypeName);

        resultListener.restoreState(data);
        dismiss();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        switch (requestCode) {
            // result of the account picker started in openAccountPicker
            case 306: {
                // Any result other than a cancel is treated as a chosen account carried in the
                // "account" extra.
                if (resultCode != Activity.RESULT_CANCELED) {
                    Account account = Parcels.unwrap(data.getParcelableExtra("account"));

                    etWitholdingAmount.setEnabled(true);
                    selectedAccount = account;
                    showSelectedAccount();
                }
                break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        onDetach();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The null check covers a dialog torn down before initComponent injected the presenter.
        if(ValueChecks.isNotNull(presenter)) {
            presenter.detachView();
        }
    }

    public void initComponent() {
        // Builds the dialog's injector from the application component and the hosting activity;
        // requireActivity throws if the fragment is not attached.
        component = DialogComponents.builder()
                .appComponent(MainApplication.getAppComponent())
                .fragmentActivityModule(new FragmentActivityModule(requireActivity()))
                .build();
        getComponent().injectWitholdingDialog(this);
    }

    public void attachPresenter() {
        presenter.attachView(this);
    }

    public DialogInjector getComponent() {
        return component;
    }


    @Override
    public void showAccounts(AccountListResponse accountListResponse) {
        etWitholdingAmount.setEnabled(true);
        Account account = new Account();
        // Takes the first account in the response as the selected one and shows its name.
        account.setId(accountListResponse.data.get(0).id);
        account.setName(accountListResponse.data.get(0).name);
        account.setNumber(accountListResponse.data.get(0).number);
        selectedAccount = account;
        showSelectedAccount();
    }

    public final void validateAndSubmit(){
        // Only percent amounts are range-checked; value amounts and an empty field go straight to
        // submitResult.
        boolean isValid = true;

        // Uses the same conversion as the watcher, so for example "12,5" becomes "12.5".
        String valueData = etWitholdingAmount.getText().toString().replaceAll("\\.", "").replace(",", ".");

        if (witholdingTypeName.equals("percent") && !valueData.equals("")) {
            boolean outOfRange;
            try {
                outOfRange = Float.parseFloat(valueData) < 0 || Float.parseFloat(valueData) > 100;
            } catch (NumberFormatException e) {
                // Text that cannot be parsed counts as out of range, so it shows the same error.
                outOfRange = true;
            }
            if (outOfRange) {
                // The error is shown in the bubble, and the dialog stays open so the amount can be
                // corrected.
                setBubbleText(
                        blWitholdingAmountError,
                        getResources().getString(R.string.invalid_discount)
                );
                isValid = false;
            }
        }

        if(isValid){
            submitResult();
        }
    }

}
