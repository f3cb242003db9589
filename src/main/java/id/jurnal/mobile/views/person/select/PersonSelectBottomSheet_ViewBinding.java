/*
 * Finds the sheet's list and title views under the root view and assigns them to its fields.
 * unbind nulls both fields and throws if it is called twice.
 */
package id.jurnal.mobile.views.person.select;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.jurnal.mobile.R;

public class PersonSelectBottomSheet_ViewBinding implements Unbinder {
  public PersonSelectBottomSheet target;

  public PersonSelectBottomSheet_ViewBinding(PersonSelectBottomSheet target, View source) {
    this.target = target;

    target.lvTax = Utils.findRequiredViewAsType(source, R.id.lv_create_invoice_term, "field 'lvTax'", ListView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_bottom_sheet_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonSelectBottomSheet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target marks this binding as released.
    this.target = null;

    target.lvTax = null;
    target.tvTitle = null;
  }
}
