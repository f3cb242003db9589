/*
 * Binds NewSelectTaxBottomSheet's rvSelectTax field to the RecyclerView with that id in a source
 * view, failing if the view is missing or of another type, and clears the field on unbind.
 */
package id.jurnal.mobile.views.tax;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.jurnal.mobile.R;

public class NewSelectTaxBottomSheet_ViewBinding implements Unbinder {
  public NewSelectTaxBottomSheet target;

  public NewSelectTaxBottomSheet_ViewBinding(NewSelectTaxBottomSheet target, View source) {
    this.target = target;

    target.rvSelectTax = Utils.findRequiredViewAsType(source, R.id.rvSelectTax, "field 'rvSelectTax'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewSelectTaxBottomSheet target = this.target;
    // A second unbind finds target already null and throws, so bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSelectTax = null;
  }
}
