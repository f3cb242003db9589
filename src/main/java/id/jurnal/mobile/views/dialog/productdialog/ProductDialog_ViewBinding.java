/*
 * Fills ProductDialog's view fields from the inflated layout and its two string fields from
 * resources. unbind later nulls the view fields and works only once. Each lookup fails at once,
 * naming the field in its message, when the id is missing or the view has the wrong type. No
 * listeners are attached here. The dialog attaches its own listeners in initViews using these
 * fields, so this binding must run before that.
 */
package id.jurnal.mobile.views.dialog.productdialog;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.percentlayout.widget.PercentRelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daasuu.bl.BubbleLayout;

import id.jurnal.mobile.R;

public class ProductDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being filled. A null value means unbind has already run.
   */
  public ProductDialog target;

  public ProductDialog_ViewBinding(ProductDialog target, View source) {
    this.target = target;

    // These lookups are independent of each other, so the order here does not have to match the
    // field declarations.
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_product_cancel, "field 'btnCancel'", TextView.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_product_save, "field 'btnSave'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_dialog_name, "field 'tvProductName'", TextView.class);
    target.tvProductCode = Utils.findRequiredViewAsType(source, R.id.tv_product_code, "field 'tvProductCode'", TextView.class);
    target.etQuantity = Utils.findRequiredViewAsType(source, R.id.et_no_of_product, "field 'etQuantity'", EditText.class);
    target.etDescription = Utils.findRequiredViewAsType(source, R.id.et_product_description, "field 'etDescription'", EditText.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_product_price, "field 'etPrice'", EditText.class);
    target.etDiscount = Utils.findRequiredViewAsType(source, R.id.et_product_discount, "field 'etDiscount'", EditText.class);
    target.tvProductUnit = Utils.findRequiredViewAsType(source, R.id.tv_product_unit, "field 'tvProductUnit'", TextView.class);
    target.spTax = Utils.findRequiredViewAsType(source, R.id.sp_product_tax, "field 'spTax'", AppCompatSpinner.class);
    // Must be a PercentRelativeLayout. This is the row that hideDiscountIfDisabled hides.
    target.prlDiscount = Utils.findRequiredViewAsType(source, R.id.prl_select_product_details_discount, "field 'prlDiscount'", PercentRelativeLayout.class);
    target.ivMinus = Utils.findRequiredViewAsType(source, R.id.iv_minus, "field 'ivMinus'", ImageView.class);
    target.ivPlus = Utils.findRequiredViewAsType(source, R.id.iv_plus, "field 'ivPlus'", ImageView.class);
    target.btnRemoveItem = Utils.findRequiredViewAsType(source, R.id.btn_remove_item, "field 'btnRemoveItem'", Button.class);
    target.blNumberProductError = Utils.findRequiredViewAsType(source, R.id.blNumberProductError, "field 'blNumberProductError'", BubbleLayout.class);
    target.blProductPriceError = Utils.findRequiredViewAsType(source, R.id.blProductPriceError, "field 'blProductPriceError'", BubbleLayout.class);
    target.blProductDiscountError = Utils.findRequiredViewAsType(source, R.id.blProductDiscountError, "field 'blProductDiscountError'", BubbleLayout.class);

    // The strings are read once, from the source view's context, at bind time.
    Resources res = source.getContext().getResources();
    target.menuInvoice = res.getString(R.string.select_product_details);
    target.invalidQty = res.getString(R.string.invalid_quantity);
  }

  @Override
  public void unbind() {
    ProductDialog target = this.target;
    // A repeated unbind throws here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are cleared. menuInvoice and invalidQty keep their values after unbind.
    target.btnCancel = null;
    target.btnSave = null;
    target.tvProductName = null;
    target.tvProductCode = null;
    target.etQuantity = null;
    target.etDescription = null;
    target.etPrice = null;
    target.etDiscount = null;
    target.tvProductUnit = null;
    target.spTax = null;
    target.prlDiscount = null;
    target.ivMinus = null;
    target.ivPlus = null;
    target.btnRemoveItem = null;
    target.blNumberProductError = null;
    target.blProductPriceError = null;
    target.blProductDiscountError = null;
  }
}
