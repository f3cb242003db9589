/*
 * Shows a dialog where the user picks a deposit account and types an amount, then hands both back
 * to the hosting screen. The account can come from the opening bundle, from saved state, from the
 * account selector opened with request code 307, or from the presenter's showAccounts callback,
 * and each of these ends in showSelectedAccount. initViews runs injection, presenter attachment
 * and listener lookup before it touches any view. Saving writes the parsed amount onto the
 * selected account and passes it, with the raw text, to the hosting context through
 * StateRestorable.restoreState.
 */
package id.jurnal.mobile.views.dialog.depositdialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Account;
import id.jurnal.mobile.internal.data.remote.response.AccountListResponse;

import java.math.BigDecimal;

import app.di.DialogComponents;
import app.di.DialogInjector;
import app.main.MainApplication;
import app.base.BaseDialogFragment;
import app.account2.AccountPresenter;
import app.account2.AccountView;
import app.account2.StateRestorable;

import di.FragmentActivityModule;

import app.core.DecimalUtils;
import app.core.IntentLauncher;
import app.core.ValueChecks;

import org.parceler.Parcels;

public class DepositDialog extends BaseDialogFragment implements AccountView {

    @BindView(R.id.rl_create_invoice_deposit_account)
    RelativeLayout rlDepositAccount;
    @BindView(R.id.tv_create_invoice_deposit_account)
    TextView tvSelectDepositAccount;
    @BindView(R.id.et_create_invoice_deposit_amount)
    EditText etDepositAmount;
    @BindView(R.id.btn_deposit_save)
    Button btnSave;
    @BindView(R.id.btn_deposit_cancel)
    Button btnCancel;

    /**
     * These three fields are null until injectDependencies runs from initViews, so attachPresenter
     * and openAccountSelector depend on that call having happened first.
     */
    public AccountPresenter presenter;
    public IntentLauncher intentLauncher;
    public DialogInjector component;
    /**
     * Stays null until an account arrives, and saveDeposit returns without closing the dialog
     * while it is null.
     */
    public Account selectedAccount;
    /**
     * Holds the amount text from the opening bundle or saved state, not what is currently typed in
     * the field.
     */
    public String depositValue;
    public StateRestorable listener;

    /**
     * Opens with the account under "account" and the amount text under "depositAmount".
     */
    public static DepositDialog newInstance(Bundle data) {
        DepositDialog dialog = new DepositDialog();
        // The account is stored parcel-wrapped, so Parcels.unwrap is needed to get the Account
        // back.
        dialog.selectedAccount = Parcels.unwrap(data.getParcelable("account"));
        // An absent key yields an empty string, which initViews treats as "no amount" and shows a
        // "0" hint instead.
        dialog.depositValue = data.getString("depositAmount", "");
        return dialog;
    }

    public static void saveFromButton(DepositDialog depositDialog) {
        depositDialog.saveDeposit();
    }

    public final void bindAccountClick() {
        rlDepositAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openAccountSelector();
            }
        });
    }

    public void hideKeyboard() {
        // Only a focused view carries the window token that the keyboard is tied to, so nothing is
        // hidden when no view has focus.
        View focusedView = getActivity().getCurrentFocus();
        if (focusedView != null) {
            ((InputMethodManager)getContext().getSystemService(getContext().INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focusedView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public DialogInjector getComponent() {
        return component;
    }

    public void injectDependencies() {
        // The component is built per dialog with the hosting activity's module, and
        // injectDepositDialog then fills presenter and intentLauncher on this instance.
        component = DialogComponents.builder()
                .appComponent(MainApplication.getAppComponent())
                .fragmentActivityModule(new FragmentActivityModule(requireActivity()))
                .build();
        getComponent().injectDepositDialog(this);
    }

    public void attachPresenter() {
        presenter.attachView(this);
    }

    public final void saveDeposit(){
        if (selectedAccount == null) return;
        // The value is reset to zero first, so an empty field saves zero; for example "1500"
        // replaces it with the result of DecimalUtils.parseDecimal("1500").
        selectedAccount.setValue(BigDecimal.ZERO);
        if(!etDepositAmount.getText().toString().equals("")) {
            selectedAccount.setValue(DecimalUtils.parseDecimal(etDepositAmount.getText().toString()));
        }
        // The account goes back parcel-wrapped, and the unparsed field text travels beside it
        // under "depositValue".
        Bundle args = new Bundle();
        args.putParcelable("account", Parcels.wrap(selectedAccount));
        args.putString("depositValue",etDepositAmount.getText().toString());
        // restoreState is called before dismiss, so the host receives the result while the dialog
        // is still attached.
        listener.restoreState(args);
        dismiss();
    }


    @Override
    public void showMessage(String message, Boolean isSuccess) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    public void openAccountSelector() {
        // 307 is the request code checked in onActivityResult
        intentLauncher.selectAccountType2(getActivity(), 307);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_deposit;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The same keys that newInstance reads are used here, so initViews can restore from either
        // source.
        outState.putParcelable("account", Parcels.wrap(selectedAccount));
        outState.putString("depositAmount", depositValue);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Injection must come before attachPresenter, because presenter is only set once injection
        // has run.
        injectDependencies();
        attachPresenter();
        // The hosting context must implement StateRestorable, otherwise this cast throws.
        listener = (StateRestorable) getContext();
        if (savedInstanceState != null) {
            selectedAccount = Parcels.unwrap(savedInstanceState.getParcelable("account"));
            depositValue = savedInstanceState.getString("depositAmount", "");
        }
        showSelectedAccount();
        // An empty amount shows a "0" hint, so the field stays empty and saving it yields zero.
        if (depositValue.equals("")) {
            etDepositAmount.setHint("0");
        } else {
            etDepositAmount.setText(depositValue);
        }
        etDepositAmount.setEnabled(true);
        bindAccountClick();
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                dismiss();
            }
        });
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                saveFromButton(DepositDialog.this);
            }
        });
    }

    public final void showSelectedAccount() {
        if (selectedAccount != null) {
            tvSelectDepositAccount.setText(selectedAccount.getName());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled result keeps the current account.
        if (requestCode == 307 && resultCode != Activity.RESULT_CANCELED) {
            // The selector returns the chosen account parcel-wrapped under "account", and it
            // replaces any earlier choice.
            selectedAccount = (Account) Parcels.unwrap(data.getParcelableExtra("account"));
            etDepositAmount.setEnabled(true);
            showSelectedAccount();
        }
    }

    @Override
    public void onDestroyView() {
        // Detaches the presenter before the view is destroyed
        onDetach();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // presenter is null if initViews never ran. The check also runs when onDestroyView calls
        // this method before the framework does.
        if (ValueChecks.isNotNull(presenter)) presenter.detachView();
    }

    @Override
    public void showAccounts(AccountListResponse accountListResponse) {
        // The first account in the response becomes the selection; only its id, name and number
        // are copied into a new Account.
        etDepositAmount.setEnabled(true);
        Account account = new Account();
        account.setId(accountListResponse.data.get(0).id);
        account.setName(accountListResponse.data.get(0).name);
        account.setNumber(accountListResponse.data.get(0).number);
        selectedAccount = account;
        showSelectedAccount();
    }
}
