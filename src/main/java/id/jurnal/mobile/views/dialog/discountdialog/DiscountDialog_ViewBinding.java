/*
 * Binds the discount dialog's six views by their layout ids when it is constructed, and clears
 * them on unbind. Each lookup is required and typed, so a missing view or one of the wrong class
 * fails at binding time. That includes the save and cancel controls, which are bound as TextView,
 * and the error bubble. unbind nulls target first, so a second call throws instead of running
 * again.
 */
package id.jurnal.mobile.views.dialog.discountdialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daasuu.bl.BubbleLayout;

import id.jurnal.mobile.R;

public class DiscountDialog_ViewBinding implements Unbinder {
    public DiscountDialog target;

    public DiscountDialog_ViewBinding(DiscountDialog discountDialog, View view) {
        this.target = discountDialog;
        // Both spinners are bound as AppCompatSpinner, matching the fields' declared type; any
        // other view class at these ids fails the typed lookup.
        discountDialog.spDiscountType = Utils.findRequiredViewAsType(view, R.id.sp_create_invoice_discount_type, "field 'spDiscountType'", AppCompatSpinner.class);
        discountDialog.spDiscountTaxCalculation = Utils.findRequiredViewAsType(view, R.id.sp_create_invoice_discount_tax_calculation, "field 'spDiscountTaxCalculation'", AppCompatSpinner.class);
        discountDialog.etDiscount = Utils.findRequiredViewAsType(view, R.id.et_create_invoice_discount_amount, "field 'etDiscount'", EditText.class);
        discountDialog.btnSave = Utils.findRequiredViewAsType(view, R.id.btn_discount_save, "field 'btnSave'", TextView.class);
        discountDialog.btnCancel = Utils.findRequiredViewAsType(view, R.id.btn_discount_cancel, "field 'btnCancel'", TextView.class);
        // The error bubble is bound like the other views, so validateDiscount can show or hide it.
        discountDialog.blInvoiceDiscountAmountError = Utils.findRequiredViewAsType(view, R.id.blInvoiceDiscountAmountError, "field 'blInvoiceDiscountAmountError'", BubbleLayout.class);
    }

    @Override
    public void unbind() {
        DiscountDialog discountDialog = this.target;
        if (discountDialog == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes a repeated unbind hit the check above.
        this.target = null;
        // Nulling every field stops the dialog from holding its destroyed views.
        discountDialog.spDiscountType = null;
        discountDialog.spDiscountTaxCalculation = null;
        discountDialog.etDiscount = null;
        discountDialog.btnSave = null;
        discountDialog.btnCancel = null;
        discountDialog.blInvoiceDiscountAmountError = null;
    }
}
