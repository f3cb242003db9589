/*
 * Binds SelectTaxBottomSheet's list and title fields to the ListView and TextView with matching
 * ids in a source view, failing if either is missing or of another type, and clears both fields on
 * unbind.
 */
package id.jurnal.mobile.views.tax;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.jurnal.mobile.R;

public class SelectTaxBottomSheet_ViewBinding implements Unbinder {
  public SelectTaxBottomSheet target;

  public SelectTaxBottomSheet_ViewBinding(SelectTaxBottomSheet target, View source) {
    this.target = target;

    target.lvTax = Utils.findRequiredViewAsType(source, R.id.lv_create_invoice_term, "field 'lvTax'", ListView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_bottom_sheet_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectTaxBottomSheet target = this.target;
    // Clearing target first makes any later unbind throw, so bindings are released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvTax = null;
    target.tvTitle = null;
  }
}
