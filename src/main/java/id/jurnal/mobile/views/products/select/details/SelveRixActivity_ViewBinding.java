/*
 * Connects the activity's view fields and string resources to the given root view and wires the
 * bottom submit button to validateSubmit. The constructor fills every bound field, and unbind sets
 * them back to null and removes the click listener. unbind works once per binding, because a
 * second call finds target cleared and throws IllegalStateException.
 */
package id.jurnal.mobile.views.products.select.details;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.percentlayout.widget.PercentRelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daasuu.bl.BubbleLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import id.jurnal.mobile.R;

import me.grantland.widget.AutofitTextView;

public class SelveRixActivity_ViewBinding implements Unbinder {
    public SelveRixActivity target;
    /**
     * Kept so that unbind can remove the click listener it set.
     */
    public View submitButtonView;

    public SelveRixActivity_ViewBinding(SelveRixActivity activity, View view) {
        this.target = activity;
        // Each lookup fails at once if the id is missing from the layout or the view has a
        // different type.
        activity.tietProductName = Utils.findRequiredViewAsType(view, R.id.tiet_select_product_details_name, "field 'tietProductName'", TextInputEditText.class);
        activity.tietProductQuantity = Utils.findRequiredViewAsType(view, R.id.tiet_select_product_details_quantity, "field 'tietProductQuantity'", EditText.class);
        activity.tietProductPrice = Utils.findRequiredViewAsType(view, R.id.tiet_select_product_details_price, "field 'tietProductPrice'", TextInputEditText.class);
        activity.tietProductDiscount = Utils.findRequiredViewAsType(view, R.id.tiet_select_product_details_discount, "field 'tietProductDiscount'", TextInputEditText.class);
        activity.prlDiscount = Utils.findRequiredViewAsType(view, R.id.prl_select_product_details_discount, "field 'prlDiscount'", PercentRelativeLayout.class);
        activity.tilQuantity = Utils.findRequiredViewAsType(view, R.id.til_select_product_details_quantity, "field 'tilQuantity'", TextInputLayout.class);
        activity.prlTax = Utils.findRequiredViewAsType(view, R.id.prl_select_product_details_tax, "field 'prlTax'", PercentRelativeLayout.class);
        activity.atvToolbarTitle = Utils.findRequiredViewAsType(view, R.id.atv_toolbar_title, "field 'atvToolbarTitle'", AutofitTextView.class);
        activity.tilTax = Utils.findRequiredViewAsType(view, R.id.til_select_product_details_tax, "field 'tilTax'", TextInputLayout.class);
        activity.tietTax = Utils.findRequiredViewAsType(view, R.id.tiet_select_product_details_tax, "field 'tietTax'", TextInputEditText.class);
        activity.tbSelectProductDetails = Utils.findRequiredViewAsType(view, R.id.toolbar_create, "field 'tbSelectProductDetails'", Toolbar.class);
        // The view is looked up once and then cast, because it serves both the btnSubmit field and
        // the validateSubmit click method.
        View submitView = Utils.findRequiredView(view, R.id.btn_select_product_details_submit, "field 'btnSubmit' and method 'validateSubmit'");
        activity.btnSubmit = Utils.castView(submitView, R.id.btn_select_product_details_submit, "field 'btnSubmit'", Button.class);
        this.submitButtonView = submitView;
        // Taps that come in quick succession after the first are dropped, so a double tap does not
        // run validation twice.
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.validateSubmit();
            }
        });
        activity.etDescription = Utils.findRequiredViewAsType(view, R.id.tiet_select_product_details_description, "field 'etDescription'", TextInputEditText.class);
        activity.btnTopSubmit = Utils.findRequiredViewAsType(view, R.id.btn_create, "field 'btnTopSubmit'", Button.class);
        activity.blProductDetailQuantityError = Utils.findRequiredViewAsType(view, R.id.blProductDetailQuantityError, "field 'blProductDetailQuantityError'", BubbleLayout.class);
        activity.blProductDetailPriceError = Utils.findRequiredViewAsType(view, R.id.blProductDetailPriceError, "field 'blProductDetailPriceError'", BubbleLayout.class);
        activity.blProductDetailDiscountError = Utils.findRequiredViewAsType(view, R.id.blProductDetailDiscountError, "field 'blProductDetailDiscountError'", BubbleLayout.class);
        // The strings come from the root view's context, which gives the same text as the
        // activity's string bindings.
        Resources res = view.getContext().getResources();
        activity.menuInvoice = res.getString(R.string.select_product_details);
        activity.invalidQty = res.getString(R.string.invalid_quantity);
    }

    @Override
    public void unbind() {
        SelveRixActivity activity = this.target;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // target is cleared first, so any later unbind call hits the guard above.
            this.target = null;
            activity.tietProductName = null;
            activity.tietProductQuantity = null;
            activity.tietProductPrice = null;
            activity.tietProductDiscount = null;
            activity.prlDiscount = null;
            activity.tilQuantity = null;
            activity.prlTax = null;
            activity.atvToolbarTitle = null;
            activity.tilTax = null;
            activity.tietTax = null;
            activity.tbSelectProductDetails = null;
            activity.btnSubmit = null;
            activity.etDescription = null;
            activity.btnTopSubmit = null;
            activity.blProductDetailQuantityError = null;
            activity.blProductDetailPriceError = null;
            activity.blProductDetailDiscountError = null;
            // Removing the listener stops the button from holding a reference to the activity
            // after unbinding.
            this.submitButtonView.setOnClickListener(null);
            this.submitButtonView = null;
        }
    }
}
