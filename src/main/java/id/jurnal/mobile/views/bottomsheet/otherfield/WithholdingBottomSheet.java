/*
 * Collects one withholding entry (an account, a type of "Value" or "Percent", and an amount) and
 * hands it to the hosting activity. newInstance packs the starting values into arguments.
 * initViews then reads them, shows the account, builds the type spinner, restores the type and
 * amount, and attaches listeners, in that order. The account comes back from AccountSelectActivity
 * through onActivityResult. The add and delete actions can both end in deliverResult, which passes
 * account, amount and type to the activity and dismisses the sheet.
 */
package id.jurnal.mobile.views.bottomsheet.otherfield;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;
import butterknife.OnClick;

import app.base.BaseBottomSheet;
import app.core.CurrencyFormatter;
import app.core.DecimalInputFilter;
import app.core.UiUtils;
import app.transferfund.accountpicker.TransferAccountView;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Account;
import id.jurnal.mobile.views.account.select.AccountSelectActivity;

import org.parceler.Parcels;

import ui.CurrencyTextWatcher;

public class WithholdingBottomSheet extends BaseBottomSheet {
    public static final String TAG = "WithholdingBottomSheet";

    /**
     * Used both to start the account picker and to recognise its answer in onActivityResult.
     */
    private static final int REQUEST_CODE_SELECT_ACCOUNT = 306;

    @BindView(R.id.tvAccount)
    TextView tvAccount;

    @BindView(R.id.spWithholdingType)
    AppCompatSpinner spWithholdingType;

    @BindView(R.id.tvError)
    TextView tvError;

    @BindView(R.id.edtAmount)
    EditText edtAmount;

    @BindView(R.id.ivDelete)
    ImageView ivDelete;

    @BindView(R.id.vWithholdingClick)
    View vWithholding;

    @BindView(R.id.tvRPLabel)
    TextView tvRpLabel;

    @BindView(R.id.tvPercentLabel)
    TextView tvPercentLabel;

    /**
     * Sheet state shared by the listeners and deliverResult; amount ends up with '.' as decimal
     * separator once the field has been read for the Percent type or validated.
     */
    public Account selectedAccount;
    public String amount = "";
    /**
     * Holds whatever string the caller passed until the spinner reports a selection, then exactly
     * "Value" or "Percent".
     */
    public String withholdingType = "";
    public boolean hasDelete = false;

    /**
     * Its max length is switched between 6 for Value and 7 for Percent whenever the spinner
     * selection changes.
     */
    public final DecimalInputFilter discountState = new DecimalInputFilter(6);
    /**
     * Lets the first spinner callback skip clearing the amount; any text change in the amount
     * field also clears this flag.
     */
    public boolean isFirstSelection = true;

    @Override
    public int getLayoutId() {
        return R.layout.bottom_sheet_add_withholding;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Arguments must be read first, because the label, the spinner position and the initial
        // amount all come from them.
        readArguments();
        updateAccountLabel();
        setupTypeSpinner();
        showInitialValues();
        bindListeners();
    }

    @Override
    public int getTheme() {
        return R.style.AppBottomSheetDialogTheme;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick, or any other request code, leaves the previous account in place.
        if (REQUEST_CODE_SELECT_ACCOUNT == requestCode && resultCode == Activity.RESULT_OK) {
            selectedAccount = (Account) Parcels.unwrap(data.getParcelableExtra("account"));
            updateAccountLabel();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() != null && getActivity().getWindow() != null) {
            // Pan mode moves the window so the keyboard does not cover the amount field, instead
            // of resizing the sheet.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
    }

    public final void readArguments() {
        final Bundle args = getArguments();
        // Without arguments the empty defaults stay; newInstance always puts the amount, type and
        // delete keys.
        if (args == null) return;
        amount = args.getString("withholding_amount");
        withholdingType = args.getString("withholding_type");
        hasDelete = args.getBoolean("has_delete");

        // The account key exists only when newInstance was given a non-null account.
        if (args.getParcelable("account") != null) {
            selectedAccount = (Account) Parcels.unwrap(args.getParcelable("account"));
        }
    }

    public final void setupTypeSpinner() {
        setupSpinnerAdapter(spWithholdingType);
        spWithholdingType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
               // Position 0 maps to "Value" and every other position to "Percent", so this must
               // match the item order of R.array.value_or_percentage.
               withholdingType = (position == 0) ? "Value" : "Percent";
               discountState.setMaxLength((position == 0) ? 6 : 7);

               if(position == 0) {
                   tvRpLabel.setVisibility(View.VISIBLE);
                   tvPercentLabel.setVisibility(View.GONE);
               }
               else {
                   tvRpLabel.setVisibility(View.GONE);
                   tvPercentLabel.setVisibility(View.VISIBLE);
               }

               // The first callback comes from restoring the initial type, so the amount is kept
               if(!isFirstSelection) {
                   edtAmount.setText("");
               }
               isFirstSelection = false;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Selects spinner index 0 for a case-insensitive "value" and 1 for any other non-empty type.
     * It then shows the amount with dots turned into commas before grouping, so "12.5" is passed
     * on as "12,5". Both types are formatted the same way.
     */
    @SuppressLint("SetTextI18n")
    public final void showInitialValues() {
        new UiUtils().applyMutedTextColor(getContext(), edtAmount, true);
        ivDelete.setVisibility(hasDelete ? View.VISIBLE : View.GONE);

        if(!withholdingType.equals("")) {
            try {
                spWithholdingType.setSelection(withholdingType.equalsIgnoreCase("value") ? 0 : 1);
            } catch (Exception ex) {
                Log.e(TAG, ex.getMessage() != null ? ex.getMessage() : "Unknown message");
            }
        }

        if(amount != null && !amount.isEmpty()) {
            if(withholdingType.equalsIgnoreCase("value"))
                edtAmount.setText(CurrencyFormatter.groupThousands(amount.replaceAll("\\.", ",")));
            else
                edtAmount.setText(CurrencyFormatter.groupThousands(amount.replaceAll("\\.", ",")));
        }
    }

    public final void setupSpinnerAdapter(AppCompatSpinner spinner) {
        // Without a context the spinner gets no adapter.
        if (getContext() == null) return;

        final ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
                getContext(), R.array.value_or_percentage, R.layout.item_custom_spinner);

        adapter.setDropDownViewResource(R.layout.item_custom_spinner_dropdown);
        spinner.setAdapter(adapter);
    }

    public final void bindListeners() {
        vWithholding.setOnClickListener(this::onWithholdingClick);

        // For Percent, strips '.' grouping and turns ',' into '.', so "1.250,5" becomes "1250.5".
        // That parses to 1250.5, above 100, so the text is reset to "100", which runs this watcher
        // again. A parse failure, such as empty text, is only printed, but amount has already been
        // set to the stripped string.
        edtAmount.addTextChangedListener(new CurrencyTextWatcher(edtAmount) {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                isFirstSelection = false;

                tvError.setVisibility(View.GONE);

                if(withholdingType.equals("Percent")) {
                    try {
                        String amountFormat = edtAmount.getText().toString().replaceAll("\\.", "").replaceAll("\\,", ".");
                        amount = amountFormat;

                        float amountInPercent = Float.parseFloat(amount);

                        if (!amount.equals("") && (amountInPercent < 0 || amountInPercent > 100))
                            edtAmount.setText("100");
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Tapping the row area focuses the amount field and opens the keyboard.
     */
    private void onWithholdingClick(final View view) {
        edtAmount.requestFocus();
        showKeyboard(edtAmount);
    }

    /**
     * Reads the field the same way for both types. Unparsable text, including an empty field,
     * shows invalid_value. Value amounts are delivered without a range check. Percent amounts are
     * delivered only when they lie in 0 to 100.
     */
    public final void validateAmount() {
        try {
            if(withholdingType.equals("Percent"))
                amount = edtAmount.getText().toString().replaceAll("\\.", "").replaceAll("\\,", ".");
            else
                amount = edtAmount.getText().toString().replaceAll("\\.", "").replaceAll("\\,", ".");

            float amountInPercent = Float.parseFloat(amount);

            if(withholdingType.equalsIgnoreCase("value")) {
                deliverResult();
                return;
            }
            // Out-of-range percentages show invalid_discount and keep the sheet open.
            if (!amount.equals("") && (amountInPercent < 0 || amountInPercent > 100)) {
                tvError.setText(R.string.invalid_discount);
                tvError.setVisibility(View.VISIBLE);
            } else {
                deliverResult();
            }
        } catch(final Exception ex) {
            tvError.setText(R.string.invalid_value);
            tvError.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The host must implement TransferAccountView or the cast fails. When detached, the method
     * returns without dismissing.
     */
    public final void deliverResult() {
        final TransferAccountView activity = (TransferAccountView) getActivity();
        if (activity == null) return;

        activity.showAccountDetails(selectedAccount, amount, withholdingType);
        dismiss();
    }

    public final void updateAccountLabel() {
        // With no account, the label keeps its layout text.
        if (selectedAccount == null) return;
        tvAccount.setText(selectedAccount.name);
    }

    /**
     * Hides the keyboard, then opens the picker with account_type 1; the binding class wires this
     * to the lnAccount view.
     */
    @OnClick
    public void selectAccount() {
        dismissKeyboard();

        final Intent intent = new Intent(getContext(), AccountSelectActivity.class);
        intent.putExtra("account_type", 1);
        intent.putExtra("select_detail", false);
        intent.putExtra("request_code", REQUEST_CODE_SELECT_ACCOUNT);
        startActivityForResult(intent, REQUEST_CODE_SELECT_ACCOUNT);
    }

    /**
     * Delivers an empty amount together with the current account and type, so the host receives
     * the cleared entry.
     */
    @OnClick
    public void removeWithholding() {
        amount = "";
        deliverResult();
    }

    @OnClick
    public void addDiscount() {
        validateAmount();
    }

    /**
     * A null account is simply left out of the arguments, so readArguments keeps selectedAccount
     * null.
     */
    public static WithholdingBottomSheet newInstance(final Account account, final String amount, final String withholdingType, final boolean hasDelete) {
        final Bundle args = new Bundle();
        args.putString("withholding_amount", amount);
        args.putString("withholding_type", withholdingType);
        args.putBoolean("has_delete", hasDelete);
        if (account != null) {
            args.putParcelable("account", Parcels.wrap(account));
        }

        final WithholdingBottomSheet fragment = new WithholdingBottomSheet();
        fragment.setArguments(args);
        return fragment;
    }
}
