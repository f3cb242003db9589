/*
 * Lets the user enter a deposit amount and pick an account, then hands both to the host activity,
 * which must be a TransferAccountView. Initial values come from the arguments bundle. initViews
 * injects, runs the empty onPostInject hook, loads the arguments and only then sets up the views,
 * because setupViews reads the loaded fields. The account can be replaced by the result of
 * AccountSelectActivity. The amount typed into edtAmount is normalised and checked in addDeposit
 * before it is passed back.
 */
package id.jurnal.mobile.views.bottomsheet.otherfield;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.main.MainApplication;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Account;
import id.jurnal.mobile.views.account.select.AccountSelectActivity;

import app.transferfund.accountpicker.TransferAccountView;

import app.di.BottomSheetComponents;

import di.BottomSheetModule;

import app.base.BaseBottomSheet;
import app.base.DetachableView;

import org.parceler.Parcels;

import app.core.CurrencyFormatter;

import ui.CurrencyTextWatcher;

public class DepositBottomSheet extends BaseBottomSheet implements DetachableView {

  @BindView(R.id.lnAccount) LinearLayout lnAccount;

  @BindView(R.id.tvAccount) TextView tvAccount;

  @BindView(R.id.edtAmount) EditText edtAmount;

  @BindView(R.id.tvError) TextView tvError;

  @BindView(R.id.ivDelete) ImageView ivDelete;

  @BindView(R.id.vDepositClick) View vDeposit;
  /**
   * Amount as a dot-decimal string without grouping, for example 1234.5; null when none was given.
   */
  public String depositValue;
  public Account account;
  /**
   * Controls whether the delete icon is shown.
   */
  public boolean hasDelete;

  /**
   * @param account nullable
   * @param depositValue nullable
   */
  public static DepositBottomSheet newInstance(Account account, String depositValue,
      boolean hasDelete) {
    // The account is stored only when non-null, wrapped by Parceler; loadArguments treats a
    // missing entry as no account.
    Bundle args = new Bundle();
    args.putString("deposit_value", depositValue);
    args.putBoolean("has_delete", hasDelete);
    if (account != null) {
      args.putParcelable("account", Parcels.wrap(account));
    }

    DepositBottomSheet fragment = new DepositBottomSheet();
    fragment.setArguments(args);

    return fragment;
  }

  @Override public int getLayoutId() {
    return R.layout.bottom_sheet_add_deposit;
  }

  @Override public void initViews(Bundle savedInstanceState) {
    injectDependencies();
    onPostInject();
    loadArguments();
    setupViews();
  }

  /**
   * With no arguments the fields keep their defaults; a missing account entry leaves account
   * unchanged.
   */
  public final void loadArguments() {
    Bundle args = getArguments();
    if (args == null) return;
    depositValue = args.getString("deposit_value");
    hasDelete = args.getBoolean("has_delete");
    if (args.getParcelable("account") != null) {
      account = (Account) Parcels.unwrap(args.getParcelable("account"));
    }
  }

  public final void setupListeners() {
    vDeposit.setOnClickListener(this::onDepositViewClick);
    // Every edit hides the error text left by a failed addDeposit, after the base watcher has
    // handled the change.
    edtAmount.addTextChangedListener(new CurrencyTextWatcher(edtAmount) {
      @Override public void afterTextChanged(Editable editable) {
        super.afterTextChanged(editable);
        tvError.setVisibility(View.GONE);
      }
    });
  }

  @Override public int getTheme() {
    return R.style.AppBottomSheetDialogTheme;
  }

  public void injectDependencies() {
    BottomSheetComponents.builder()
        .appComponent(MainApplication.getAppComponent())
        .bottomSheetModule(new BottomSheetModule(this))
        .build()
        .injectDeposit(this);
  }

  @OnClick public void addDeposit() {
    // Any exception thrown in this block, such as parseFloat failing on an empty amount, shows the
    // error text and leaves the sheet open.
    try {
      dismissKeyboard();
      // Turns the displayed format into a parsable one by removing dot grouping and changing the
      // comma to a decimal point, so 1.234,5 becomes 1234,5 and then 1234.5.
      depositValue = edtAmount.getText().toString().replaceAll("\\.", "").replace(",", ".");
      // Only validates the amount; an unparsable value shows the error text
      Float.parseFloat(depositValue);

      TransferAccountView transferAccountView = (TransferAccountView) getActivity();
      // With no attached activity, the method returns without reporting and the sheet stays open.
      if (transferAccountView == null) return;
      transferAccountView.showSelectedAccount(account, depositValue);
      dismiss();
    } catch (Exception e) {
      tvError.setVisibility(View.VISIBLE);
    }
  }

  private void onDepositViewClick(View view) {
    edtAmount.requestFocus();
    showKeyboard(edtAmount);
  }

  /**
   * An empty hook that runs right after injection and before the arguments are loaded.
   */
  public void onPostInject() {

  }

  public final void showAccount() {
    if (account == null) return;
    tvAccount.setText(account.name);
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Result of the account picker started in selectAccount()
    if (requestCode == 307 && resultCode == Activity.RESULT_OK) {
      // The result must carry a Parceler-wrapped Account under the extra account; the label is
      // refreshed at once.
      account = (Account) Parcels.unwrap(data.getParcelableExtra("account"));
      showAccount();
    }
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Sets ADJUST_PAN on the host activity's window, so the screen pans to keep the focused field
    // visible instead of resizing; this is skipped when there is no activity or window.
    if (getActivity() != null && getActivity().getWindow() != null) {
      getActivity().getWindow()
          .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }
  }

  @Override public void onDestroyView() {
    onDetach();
    super.onDestroyView();
  }

  @Override public void onDetach() {
    super.onDetach();
  }

  @SuppressLint("SetTextI18n") public final void setupViews() {
    showAccount();
    setupListeners();
    // Delete icon visibility follows hasDelete.
    ivDelete.setVisibility(hasDelete ? View.VISIBLE : View.GONE);
    // Turns the stored dot decimal back into the comma form before grouping, so 1234.5 becomes
    // 1234,5; a null or empty value leaves the field blank.
    if (depositValue != null && !depositValue.isEmpty()) {
      edtAmount.setText(CurrencyFormatter.groupThousands(depositValue.replaceAll("\\.", ",")));
    }
  }

  /**
   * Returns the activity to its account picker and closes the sheet; nothing happens if no
   * activity is attached.
   */
  @OnClick public void removeDeposit() {
    TransferAccountView transferAccountView = (TransferAccountView) getActivity();
    if (transferAccountView == null) return;
    transferAccountView.showAccountPicker();
    dismiss();
  }

  @OnClick public void selectAccount() {
    dismissKeyboard();
    Intent intent = new Intent(getContext(), AccountSelectActivity.class);
    // The value 307 is passed both as an extra and as the request code, and onActivityResult
    // accepts only that code.
    intent.putExtra("account_type", 2);
    intent.putExtra("select_detail", false);
    intent.putExtra("request_code", 307);
    startActivityForResult(intent, 307);
  }
}
