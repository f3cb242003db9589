/*
 * Bottom sheet that edits one discount: its amount, whether it is a fixed value or a percentage,
 * and whether tax is calculated after it. initViews reads the fragment arguments into the public
 * fields, wires both spinners, fills the views from those fields and only then attaches the amount
 * listeners, so restoring the saved amount does not run the text watcher. Spinner and text
 * listeners keep discount, discountType and taxAfterDiscount current. The add action parses the
 * amount, checks percentages against 0..100 and hands the result to the hosting activity, which is
 * cast to TransferAccountView.
 */
package id.jurnal.mobile.views.bottomsheet.otherfield;

import android.annotation.SuppressLint;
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

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;
import butterknife.OnClick;

import app.transferfund.accountpicker.TransferAccountView;

import app.base.BaseBottomSheet;

import app.core.DecimalInputFilter;

import app.core.UiUtils;

import app.core.CurrencyFormatter;

import ui.CurrencyTextWatcher;

import id.jurnal.mobile.R;

public class DiscountBottomSheet extends BaseBottomSheet {


    @BindView(R.id.spDiscountCalculation)
    AppCompatSpinner spDiscountCalculation;
    @BindView(R.id.spDiscountType)
    AppCompatSpinner spDiscountType;
    @BindView(R.id.tvError)
    TextView tvError;
    @BindView(R.id.edtAmount)
    EditText edtAmount;
    @BindView(R.id.ivDelete)
    ImageView ivDelete;
    @BindView(R.id.tvRPLabel)
    TextView tvRPLabel;
    @BindView(R.id.tvPercentLabel)
    TextView tvPercentLabel;
    @BindView(R.id.vDiscountClick)
    View vDiscount;

    /**
     * Amount in dot-decimal form as exchanged with the host; the edit box shows it with comma
     * decimals and grouped thousands.
     */
    public String discount = "";
    public boolean taxAfterDiscount = true;
    /**
     * "Value" or "Percent" once the type spinner has reported a selection, empty until then unless
     * set from the arguments.
     */
    public String discountType = "";
    public boolean hasDelete = false;
    /**
     * Its maximum length is switched by the type spinner: 6 for Value and 7 for Percent.
     */
    public final DecimalInputFilter discountMode = new DecimalInputFilter(6);
    // Keeps the amount when the type spinner reports its first selection
    public boolean isInitialSelection = true;

    /**
     * Log tag for the spinner-selection failure in populateViews.
     */
    public static final String TAG = "DiscountBottomSheet";

    /**
     * Takes a View only so it can serve as vDiscount's click listener through a method reference.
     */
    private void focusAmountInput(View view) {
        edtAmount.requestFocus();
        showKeyboard(edtAmount);
    }

    /**
     * Keys written here must match the ones readArguments reads; the arguments bundle lets the
     * fields be rebuilt when the fragment is recreated.
     */
    public static DiscountBottomSheet newInstance(String discount, String discountType, boolean taxAfterDiscount, boolean hasDelete) {
        Bundle args = new Bundle();
        args.putString("discount", discount);
        args.putString("discount_type", discountType);
        args.putBoolean("tax_after_discount", taxAfterDiscount);
        args.putBoolean("has_delete", hasDelete);
        DiscountBottomSheet fragment = new DiscountBottomSheet();
        fragment.setArguments(args);
        return fragment;
    }

    public final void setupCalculationSpinner() {
        setupSpinner(spDiscountCalculation, R.array.discount_and_tax);
        spDiscountCalculation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 means tax after discount and every other position means tax before
                // it; populateViews uses the same mapping in reverse.
                taxAfterDiscount = (position == 0);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    public final void setupTypeSpinner() {
        setupSpinner(spDiscountType, R.array.value_or_percentage);
        spDiscountType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 maps to "Value" and any other position to "Percent", matching the
                // reverse mapping in populateViews.
                discountType = (position == 0) ? "Value" : "Percent";
                // Percent gets one more character than Value.
                discountMode.setMaxLength(position == 0 ? 6 : 7);

                if (position == 0) {
                    tvRPLabel.setVisibility(View.VISIBLE);
                    tvPercentLabel.setVisibility(View.GONE);
                } else {
                    tvRPLabel.setVisibility(View.GONE);
                    tvPercentLabel.setVisibility(View.VISIBLE);
                }

                // The first callback comes from the selection made while the sheet is being set
                // up, so the restored amount is kept; a later switch clears the box so an amount
                // typed for one type is not reused for the other.
                if (!isInitialSelection) {
                    edtAmount.setText("");
                }
                isInitialSelection = false;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.bottom_sheet_add_discount;
    }

    @SuppressLint("SetTextI18n")
    public final void populateViews() {
        new UiUtils().applyMutedTextColor(getContext(), edtAmount, true);
        ivDelete.setVisibility(hasDelete ? View.VISIBLE : View.GONE);

        // Inverse of the calculation spinner mapping: true selects position 0, false position 1.
        spDiscountCalculation.setSelection(taxAfterDiscount ? 0 : 1);

        // With an empty type the spinner stays at position 0, which its listener then reports as
        // "Value".
        if (!discountType.equals("")) {
            try {
                spDiscountType.setSelection(discountType.equals("Value") ? 0 : 1);
            } catch (Exception e) {
                Log.e(TAG, e.getMessage() == null ? "Unknown message" : e.getMessage());
            }

        }

        // The stored dot decimal is turned into a comma before grouping so the box holds the
        // comma-decimal form that validateAndApply and the text watcher parse back.
        if (discount != null && !discount.isEmpty()) {

            if (discountType.equals("Value")) {
                edtAmount.setText(CurrencyFormatter.groupThousands(discount.replaceAll("\\.", ",")));
            } else {
                edtAmount.setText(CurrencyFormatter.groupThousands(discount.replaceAll("\\.",  ","))) ;
            }
        }
    }

    /**
     * Strips dots as thousand separators and turns the comma into a decimal point, e.g. "1.250,5"
     * becomes "1250.5". A Value amount is applied with no range check. A Percent outside 0..100
     * shows invalid_discount and keeps the sheet open. Text that does not parse, including an
     * empty box, lands in the catch and shows invalid_value.
     */
    public final void validateAndApply() {
        try {
            if (discountType.equals("Percent")) {
                discount = edtAmount.getText().toString().replaceAll("\\.", "").replaceAll(",", ".");
            } else {
                discount = edtAmount.getText().toString().replaceAll("\\.", "").replaceAll(",", ".");
            }

            // Float.parseFloat throws for empty or non-numeric text, which the catch below
            // reports.
            float discountToInt = Float.parseFloat(discount);
            if (discountType.equalsIgnoreCase("value")) {
                applyDiscount();
                return;
            }
            if (!discount.equals("") && (discountToInt < 0 || discountToInt > 100)) {
                tvError.setVisibility(View.VISIBLE);
                tvError.setText(R.string.invalid_discount);
                return;
            }
            applyDiscount();
        } catch (Exception ex) {
            tvError.setText(R.string.invalid_value);
            tvError.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        readArguments();
        setupCalculationSpinner();
        setupTypeSpinner();
        populateViews();
        setupAmountListeners();
    }

    @Override
    public int getTheme() {
        return R.style.AppBottomSheetDialogTheme;
    }

    /**
     * Bound to the tvAdd view by the binding class.
     */
    @OnClick
    public void addDiscount() {
        validateAndApply();
    }

    /**
     * Bound to ivDelete, which populateViews shows only when hasDelete is set. With no host
     * activity it returns without dismissing.
     */
    @OnClick
    public void deleteDiscount() {
        TransferAccountView view = (TransferAccountView) getActivity();
        if (view == null) return;

        view.dismissAccountPicker();
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() != null && getActivity().getWindow() != null) {
            // Applied to the host activity's window, not to the sheet's own dialog.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    public final void readArguments() {
        Bundle args = getArguments();
        // Without arguments the field defaults stay in place.
        if (args == null) return;

        discount = args.getString("discount");
        discountType = args.getString("discount_type");
        taxAfterDiscount = args.getBoolean("tax_after_discount");
        hasDelete = args.getBoolean("has_delete");
    }

    public final void setupAmountListeners() {
        vDiscount.setOnClickListener(this::focusAmountInput);

        edtAmount.addTextChangedListener(new CurrencyTextWatcher(edtAmount) {
            @Override
            public void afterTextChanged(Editable s) {
                // The super call lets CurrencyTextWatcher reformat the text before the checks
                // below run.
                super.afterTextChanged(s);
                tvError.setVisibility(View.GONE);
                // Typing ends the initial state, so any later type switch clears the amount.
                isInitialSelection = false;

                if (discountType.equals("Percent")) {
                    try {
                        discount = edtAmount.getText().toString().replaceAll("\\.", "").replaceAll(",", ".");
                        float discountToInt = Float.parseFloat(discount);
                        // A percentage outside 0..100 is reset to the maximum
                        if (!discount.equals("") && (discountToInt < 0 || discountToInt > 100)) {
                            // setText re-enters this watcher; "100" parses inside the range, so
                            // the second pass does not reset it again.
                            edtAmount.setText("100");
                        }
                    } catch (Exception ex) {
                        // Parse failures such as an empty box are ignored here; validateAndApply
                        // reports them when the user adds.
                        ex.printStackTrace();
                    }


                }
            }
        });
    }

    public final void setupSpinner(AppCompatSpinner spinner, int itemArray) {
        // Without a context no adapter is set and the spinner stays empty.
        if (getContext() == null) {
            return;
        }

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getContext(), itemArray, R.layout.item_custom_spinner);
        adapter.setDropDownViewResource(R.layout.item_custom_spinner_dropdown);
        spinner.setAdapter(adapter);
    }

    /**
     * Passes the amount, tax order and type to the host's showBankDetails, then dismisses; with no
     * host the sheet stays open.
     */
    public final void applyDiscount() {
        TransferAccountView view = (TransferAccountView) getActivity();
        if (view == null) return;

        view.showBankDetails(discount, taxAfterDiscount, discountType);
        dismiss();
    }
}
