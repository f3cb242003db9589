/*
 * Edits an invoice discount: an amount, whether it is a fixed value or a percentage, and whether
 * tax is computed after the discount. Starting values come from newInstance or saved state, and
 * initViews writes them into the field and both spinners before the spinner listeners are
 * attached. The spinner listeners then keep discountType and taxAfterDiscount current. Save runs
 * validateDiscount, which checks only percentages, and on success sendResult hands a bundle to the
 * hosting context's DiscountListener and closes the dialog. In read-only mode the field and
 * spinners are locked, so the starting values pass straight through.
 */
package id.jurnal.mobile.views.dialog.discountdialog;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;

import com.daasuu.bl.BubbleLayout;

import id.jurnal.mobile.R;

import java.math.BigDecimal;

import app.base.BaseDialogFragment;

import app.core.AmountHolder;
import app.core.DecimalUtils;
import app.core.UiUtils;

import discount.DiscountListener;

public class DiscountDialog extends BaseDialogFragment {
    @BindView(R.id.sp_create_invoice_discount_type)
    AppCompatSpinner spDiscountType;
    @BindView(R.id.sp_create_invoice_discount_tax_calculation)
    AppCompatSpinner spDiscountTaxCalculation;
    @BindView(R.id.et_create_invoice_discount_amount)
    EditText etDiscount;
    @BindView(R.id.btn_discount_save)
    TextView btnSave;
    @BindView(R.id.btn_discount_cancel)
    TextView btnCancel;
    @BindView(R.id.blInvoiceDiscountAmountError)
    BubbleLayout blInvoiceDiscountAmountError;
    public UiUtils uiUtils;
    public DiscountListener discountListener;
    /**
     * Starting amount text, used only to fill the field in initViews and to save state; the result
     * is taken from the field itself.
     */
    public String discountValue = "";
    public boolean taxAfterDiscount;
    /**
     * Either "Value" or "Percent" once a spinner item has been selected; an empty string skips the
     * spinner preset in initViews.
     */
    public String discountType = "";
    public boolean readOnly;

    /**
     * Opens with the amount text, its type and the tax order as sendResult returns them. A
     * transaction made from an order keeps its discount, so the field is read-only then.
     */
    public static DiscountDialog newInstance(Bundle data) {
        DiscountDialog dialog = new DiscountDialog();
        dialog.discountValue = data.getString("discount", "");
        dialog.discountType = data.getString("discountType", "");
        dialog.taxAfterDiscount = data.getBoolean("taxAfterDiscount");
        dialog.readOnly = data.getBoolean("isFromOrder");
        return dialog;
    }

    public static void saveFromButton(DiscountDialog discountDialog) {
        discountDialog.validateDiscount();
    }

    public final void sendResult() {
        Bundle bundle = new Bundle();
        // An empty field is sent as the formatted decimal zero, so the listener always receives an
        // amount string.
        bundle.putString("discount", etDiscount.getText().length() != 0 ? etDiscount.getText().toString() : DecimalUtils.formatDecimal(BigDecimal.ZERO));
        bundle.putBoolean("taxAfterDiscount", this.taxAfterDiscount);
        bundle.putString("discountType", this.discountType);
        // Results go only through this listener, so the hosting context set in initViews must be a
        // DiscountListener.
        this.discountListener.onDiscountResult(bundle);
        dismiss();
    }

    public final void setupSpinnerListeners() {
        spDiscountType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Spinner positions map 0 to "Value" and 1 to "Percent", which mirrors the
                // selection logic in initViews.
                if (position == 0) {
                    discountType = "Value";
                } else if (position == 1) {
                    discountType = "Percent";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        this.spDiscountTaxCalculation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Position 0 means tax is computed after the discount and position 1 means before
                // it.
                if (position == 0) {
                    taxAfterDiscount = true;
                } else if (position == 1) {
                    taxAfterDiscount = false;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    public final void validateDiscount() {
        boolean isValid = true;
        // A percentage discount must lie between 0 and 100
        if (discountType.equals("Percent")) {
            String text = etDiscount.getText().toString();
            boolean outOfRange;
            try {
                // An empty field counts as in range. For example "150" is out of range, and "12.5"
                // passes. Text that Float.parseFloat rejects, such as "1,5" or "abc", lands in the
                // catch and is flagged.
                outOfRange = !text.equals("") && (Float.parseFloat(text) < 0.0f || Float.parseFloat(text) > 100.0f);
            } catch (NumberFormatException e) {
                outOfRange = true;
            }
            if (outOfRange) {
                // The dialog stays open with the error bubble shown, so the user can correct the
                // amount.
                setBubbleText(blInvoiceDiscountAmountError, R.string.invalid_discount);
                isValid = false;
            } else {
                // The bubble from an earlier failed attempt is hidden before the result is sent.
                blInvoiceDiscountAmountError.setVisibility(View.GONE);
            }
        }
        // A "Value" discount is never range-checked and always reaches sendResult.
        if (isValid) {
            sendResult();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_discount;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys match the ones newInstance and initViews read.
        outState.putString("discount", discountValue);
        outState.putString("discountType", discountType);
        outState.putBoolean("taxAfterDiscount", taxAfterDiscount);
        outState.putBoolean("isFromOrder", readOnly);
    }

    @Override
    public void initViews(Bundle bundle) {
        uiUtils = new UiUtils();
        // The hosting context must implement DiscountListener, otherwise this cast throws.
        discountListener = (DiscountListener) getContext();
        if (bundle != null) {
            discountValue = bundle.getString("discount", "");
            discountType = bundle.getString("discountType", "");
            taxAfterDiscount = bundle.getBoolean("taxAfterDiscount");
            readOnly = bundle.getBoolean("isFromOrder");
        }
        if (this.readOnly) {
            spDiscountType.setEnabled(false);
            spDiscountTaxCalculation.setEnabled(false);
            // Removing the key listener stops typing while the field still shows its text, and
            // applyMutedTextColor below greys it out when read-only.
            etDiscount.setKeyListener(null);
        }
        uiUtils.applyMutedTextColor(getContext(), etDiscount, !this.readOnly);
        // Only the exact text "0" becomes a hint; any other value, including an empty one, is set
        // as text.
        if (discountValue.equals("0")) {
            etDiscount.setHint(DecimalUtils.formatDecimal(AmountHolder.zeroAmount));
        } else {
            etDiscount.setText(discountValue);
        }
        if (taxAfterDiscount) {
            spDiscountTaxCalculation.setSelection(0);
        } else {
            spDiscountTaxCalculation.setSelection(1);
        }
        if (!discountType.equals("")) {
            if (discountType.equals("Value")) {
                spDiscountType.setSelection(0);
            } else {
                spDiscountType.setSelection(1);
            }
        }
        // The listeners are attached after the presets above.
        setupSpinnerListeners();
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveFromButton(DiscountDialog.this);
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
