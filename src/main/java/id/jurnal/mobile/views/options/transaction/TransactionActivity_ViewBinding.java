/*
 * Binds TransactionActivity's annotated fields to views in the inflated layout and clears them
 * again. The constructor resolves each id to a typed view and stores it on the target, then reads
 * the title string from the view's resources. unbind can run only once: it drops the target
 * reference and nulls every view field. The string field is left set.
 */
package id.jurnal.mobile.views.options.transaction;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import id.jurnal.mobile.R;

public class TransactionActivity_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind. unbind uses the null value to detect a second call.
     */
    public TransactionActivity target;

    public TransactionActivity_ViewBinding(TransactionActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view is not of
        // the given class. The quoted field name appears in that error.
        target.toolbarOptions = Utils.findRequiredViewAsType(source, R.id.toolbar_options, "field 'toolbarOptions'", Toolbar.class);
        target.tietSalesTerm = Utils.findRequiredViewAsType(source, R.id.tiet_options_transaction_sales_term, "field 'tietSalesTerm'", TextInputEditText.class);
        target.tilSalesTerm = Utils.findRequiredViewAsType(source, R.id.til_transaction_sales_term, "field 'tilSalesTerm'", TextInputLayout.class);
        target.tietPurchaseTerm = Utils.findRequiredViewAsType(source, R.id.tiet_options_transaction_purchase_term, "field 'tietPurchaseTerm'", TextInputEditText.class);
        target.tilPurchaseTerm = Utils.findRequiredViewAsType(source, R.id.til_transaction_purchase_term, "field 'tilPurchaseTerm'", TextInputLayout.class);
        target.tietSalesShipping = Utils.findRequiredViewAsType(source, R.id.tiet_options_transaction_sales_shipping, "field 'tietSalesShipping'", TextInputEditText.class);
        target.tietPurchaseShipping = Utils.findRequiredViewAsType(source, R.id.tiet_options_transaction_purchase_shipping, "field 'tietPurchaseShipping'", TextInputEditText.class);
        target.tietSalesMessage = Utils.findRequiredViewAsType(source, R.id.tiet_options_transaction_sales_message, "field 'tietSalesMessage'", TextInputEditText.class);
        target.tietSalesSlip = Utils.findRequiredViewAsType(source, R.id.tiet_options_transaction_sales_slip, "field 'tietSalesSlip'", TextInputEditText.class);
        target.tietPurchaseMessage = Utils.findRequiredViewAsType(source, R.id.tiet_options_transaction_purchase_message, "field 'tietPurchaseMessage'", TextInputEditText.class);
        target.cbSalesShipping = Utils.findRequiredViewAsType(source, R.id.cb_option_transaction_sales_shipping, "field 'cbSalesShipping'", AppCompatCheckBox.class);
        target.cbPurchaseShipping = Utils.findRequiredViewAsType(source, R.id.cb_option_transaction_purchase_shipping, "field 'cbPurchaseShipping'", AppCompatCheckBox.class);
        target.cbSalesPerLine = Utils.findRequiredViewAsType(source, R.id.cb_option_transaction_sales_per_line, "field 'cbSalesPerLine'", AppCompatCheckBox.class);
        target.cbPurchasePerLine = Utils.findRequiredViewAsType(source, R.id.cb_option_transaction_purchase_per_line, "field 'cbPurchasePerLine'", AppCompatCheckBox.class);
        target.cbSalesDiscount = Utils.findRequiredViewAsType(source, R.id.cb_option_transaction_sales_discount, "field 'cbSalesDiscount'", AppCompatCheckBox.class);
        target.cbPurchaseDiscount = Utils.findRequiredViewAsType(source, R.id.cb_option_transaction_purchase_discount, "field 'cbPurchaseDiscount'", AppCompatCheckBox.class);
        target.cbSalesDeposit = Utils.findRequiredViewAsType(source, R.id.cb_option_transaction_sales_deposit, "field 'cbSalesDeposit'", AppCompatCheckBox.class);
        target.cbPurchaseDeposit = Utils.findRequiredViewAsType(source, R.id.cb_option_transaction_purchase_deposit, "field 'cbPurchaseDeposit'", AppCompatCheckBox.class);
        target.cbSalesQuantity = Utils.findRequiredViewAsType(source, R.id.cb_option_transaction_sales_quantity, "field 'cbSalesQuantity'", AppCompatCheckBox.class);
        target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save_transaction, "field 'btnSave'", Button.class);
        target.rlSalesQuantity = Utils.findRequiredViewAsType(source, R.id.rl_options_transaction_sales_quantity, "field 'rlSalesQuantity'", RelativeLayout.class);
        target.llSalesTransaction = Utils.findRequiredViewAsType(source, R.id.ll_sales_transaction, "field 'llSalesTransaction'", LinearLayout.class);
        target.llPurchaseTransaction = Utils.findRequiredViewAsType(source, R.id.ll_purchase_transaction, "field 'llPurchaseTransaction'", LinearLayout.class);

        Context context = source.getContext();
        Resources res = context.getResources();

        // The string is read from the source view's context resources, so it follows that
        // context's locale and configuration.
        target.menuOptions = res.getString(R.string.company_settings);
    }

    @Override
    public void unbind() {
        TransactionActivity target = this.target;

        // A second unbind fails fast instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The reference is cleared before the fields are nulled, so any later unbind hits the
        // check above.
        this.target = null;

        // Only view fields are nulled. menuOptions keeps its string.
        target.toolbarOptions = null;
        target.tietSalesTerm = null;
        target.tilSalesTerm = null;
        target.tietPurchaseTerm = null;
        target.tilPurchaseTerm = null;
        target.tietSalesShipping = null;
        target.tietPurchaseShipping = null;
        target.tietSalesMessage = null;
        target.tietSalesSlip = null;
        target.tietPurchaseMessage = null;
        target.cbSalesShipping = null;
        target.cbPurchaseShipping = null;
        target.cbSalesPerLine = null;
        target.cbPurchasePerLine = null;
        target.cbSalesDiscount = null;
        target.cbPurchaseDiscount = null;
        target.cbSalesDeposit = null;
        target.cbPurchaseDeposit = null;
        target.cbSalesQuantity = null;
        target.btnSave = null;
        target.rlSalesQuantity = null;
        target.llSalesTransaction = null;
        target.llPurchaseTransaction = null;
    }
}
