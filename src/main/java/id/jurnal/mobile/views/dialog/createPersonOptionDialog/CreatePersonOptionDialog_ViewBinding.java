/*
 * Binds the dialog's two option rows by ID and clears them on unbind; if the layout lacks either
 * ID, the constructor throws.
 */
package id.jurnal.mobile.views.dialog.createPersonOptionDialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.jurnal.mobile.R;

public class CreatePersonOptionDialog_ViewBinding implements Unbinder {
  public CreatePersonOptionDialog target;

  public CreatePersonOptionDialog_ViewBinding(CreatePersonOptionDialog target, View source) {
    this.target = target;

    target.tvCreateCustomer = Utils.findRequiredViewAsType(source, R.id.tv_create_customer, "field 'tvCreateCustomer'", TextView.class);
    target.tvCreateVendor = Utils.findRequiredViewAsType(source, R.id.tv_create_vendor, "field 'tvCreateVendor'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clearing target first makes any second unbind call throw IllegalStateException.
    CreatePersonOptionDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCreateCustomer = null;
    target.tvCreateVendor = null;
  }
}
