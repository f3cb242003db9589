/*
 * Connects CompanyNameActivity's three view fields and its title string to the inflated layout and
 * its resources, and releases the views on unbind.
 */
package id.jurnal.mobile.views.options.companyname;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

import id.jurnal.mobile.R;

public class CompanyNameActivity_ViewBinding implements Unbinder {
  public CompanyNameActivity target;

  public CompanyNameActivity_ViewBinding(CompanyNameActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given type. A missing or
    // mistyped view fails with an exception naming the quoted field.
    target.toolbarOptions = Utils.findRequiredViewAsType(source, R.id.toolbar_options, "field 'toolbarOptions'", Toolbar.class);
    target.tietCompanyName = Utils.findRequiredViewAsType(source, R.id.tiet_options_company_name, "field 'tietCompanyName'", TextInputEditText.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save_company, "field 'btnSave'", Button.class);

    target.menuOptions = source.getContext().getResources().getString(R.string.update_company_name);
  }

  @Override
  public void unbind() {
    CompanyNameActivity target = this.target;
    // A second unbind call throws instead of passing silently. Only the view fields are cleared,
    // and the string field keeps its value.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarOptions = null;
    target.tietCompanyName = null;
    target.btnSave = null;
  }
}
