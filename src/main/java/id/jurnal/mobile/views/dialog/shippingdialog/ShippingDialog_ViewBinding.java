/*
 * Looks up each of ShippingDialog's required views by id in the inflated source view and stores it
 * in the matching dialog field, where the dialog's methods read them. A lookup throws when an id
 * is missing or the view is not of the stated class. unbind nulls the same fields and the stored
 * target, and a second call throws IllegalStateException.
 */
package id.jurnal.mobile.views.dialog.shippingdialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

import id.jurnal.mobile.R;

public class ShippingDialog_ViewBinding implements Unbinder {
  public ShippingDialog target;

  /**
   * The dialog's methods dereference these fields without null checks, so the views must be bound
   * before those methods run.
   */
  public ShippingDialog_ViewBinding(ShippingDialog target, View source) {
    this.target = target;

    target.etShippingFee = Utils.findRequiredViewAsType(source, R.id.et_create_invoice_shipping_fee, "field 'etShippingFee'", EditText.class);
    target.etShippingAddress = Utils.findRequiredViewAsType(source, R.id.et_create_invoice_shipping_address, "field 'etShippingAddress'", EditText.class);
    target.tvShippingDate = Utils.findRequiredViewAsType(source, R.id.tv_create_invoice_shipping_date, "field 'tvShippingDate'", TextView.class);
    target.etShipVia = Utils.findRequiredViewAsType(source, R.id.et_create_invoice_ship_via, "field 'etShipVia'", EditText.class);
    target.tietTrackingNumber = Utils.findRequiredViewAsType(source, R.id.tiet_create_invoice_tracking_no, "field 'tietTrackingNumber'", TextInputEditText.class);
    target.llShippingFee = Utils.findRequiredViewAsType(source, R.id.ll_create_invoice_shipping, "field 'llShippingFee'", LinearLayout.class);
    target.cbSameAsBilling = Utils.findRequiredViewAsType(source, R.id.cb_create_invoice_same_as_billing, "field 'cbSameAsBilling'", AppCompatCheckBox.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_shipping_cancel, "field 'btnCancel'", Button.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_shipping_save, "field 'btnSave'", Button.class);
    target.btnRemove = Utils.findRequiredViewAsType(source, R.id.btn_shipping_delete, "field 'btnRemove'", Button.class);
  }

  @Override
  public void unbind() {
    ShippingDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind throw at the check above.
    this.target = null;

    // Dropping these references means the dialog object no longer holds on to the views of its
    // released layout.
    target.etShippingFee = null;
    target.etShippingAddress = null;
    target.tvShippingDate = null;
    target.etShipVia = null;
    target.tietTrackingNumber = null;
    target.llShippingFee = null;
    target.cbSameAsBilling = null;
    target.btnCancel = null;
    target.btnSave = null;
    target.btnRemove = null;
  }
}
