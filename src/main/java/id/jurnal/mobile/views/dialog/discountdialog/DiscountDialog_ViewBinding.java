package id.jurnal.mobile.views.dialog.discountdialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;

import com.daasuu.bl.BubbleLayout;

import id.jurnal.mobile.R;

import o2.c_2;

/**
 * Assigns the six dialog views by id. The save and cancel controls are bound as TextView to match
 * the field types in DiscountDialog. unbind nulls them again.
 */
public class DiscountDialog_ViewBinding implements Unbinder {
    public DiscountDialog target;

    public DiscountDialog_ViewBinding(DiscountDialog discountDialog, View view) {
        this.target = discountDialog;
        discountDialog.spDiscountType = c_2.c(view, R.id.sp_create_invoice_discount_type, "field 'spDiscountType'", AppCompatSpinner.class);
        discountDialog.spDiscountTaxCalculation = c_2.c(view, R.id.sp_create_invoice_discount_tax_calculation, "field 'spDiscountTaxCalculation'", AppCompatSpinner.class);
        discountDialog.etDiscount = c_2.c(view, R.id.et_create_invoice_discount_amount, "field 'etDiscount'", EditText.class);
        discountDialog.btnSave = c_2.c(view, R.id.btn_discount_save, "field 'btnSave'", TextView.class);
        discountDialog.btnCancel = c_2.c(view, R.id.btn_discount_cancel, "field 'btnCancel'", TextView.class);
        discountDialog.blInvoiceDiscountAmountError = c_2.c(view, R.id.blInvoiceDiscountAmountError, "field 'blInvoiceDiscountAmountError'", BubbleLayout.class);
    }

    @Override
    public void unbind() {
        DiscountDialog discountDialog = this.target;
        // Unbinding is allowed once: target is cleared below, so a second call throws
        // IllegalStateException.
        if (discountDialog == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        discountDialog.spDiscountType = null;
        discountDialog.spDiscountTaxCalculation = null;
        discountDialog.etDiscount = null;
        discountDialog.btnSave = null;
        discountDialog.btnCancel = null;
        discountDialog.blInvoiceDiscountAmountError = null;
    }
}
