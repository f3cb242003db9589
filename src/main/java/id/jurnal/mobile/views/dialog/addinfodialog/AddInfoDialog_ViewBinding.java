/*
 * Binds AddInfoDialog's five views from its layout, fills its four string fields from resources,
 * and clears the view fields on unbind.
 */
package id.jurnal.mobile.views.dialog.addinfodialog;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.jurnal.mobile.R;

public class AddInfoDialog_ViewBinding implements Unbinder {
  public AddInfoDialog target;

  public AddInfoDialog_ViewBinding(AddInfoDialog target, View source) {
    this.target = target;

    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_addinfo_done, "field 'btnSave'", Button.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_addinfo_cancel, "field 'btnCancel'", Button.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_addinfo_title, "field 'tvTitle'", TextView.class);
    target.btnRemove = Utils.findRequiredViewAsType(source, R.id.btn_addinfo_remove, "field 'btnRemove'", Button.class);
    target.etAddInfoBody = Utils.findRequiredViewAsType(source, R.id.et_addinfo_body, "field 'etAddInfoBody'", EditText.class);

    // The strings are resolved once through the source view's context, so they follow that
    // context's resources, such as its locale.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.memo = res.getString(R.string.memo);
    target.message = res.getString(R.string.message);
    target.customerRefNo = res.getString(R.string.customer_ref_no);
    target.vendorRefNo = res.getString(R.string.vendor_ref_no);
  }

  @Override
  public void unbind() {
    AddInfoDialog target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared; the string fields keep their values because they hold no
    // view references.
    target.btnSave = null;
    target.btnCancel = null;
    target.tvTitle = null;
    target.btnRemove = null;
    target.etAddInfoBody = null;
  }
}
