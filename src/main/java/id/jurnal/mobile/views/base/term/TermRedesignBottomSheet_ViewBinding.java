/*
 * Binds the sheet's rvSelectTerm RecyclerView from its view, throwing if the id is absent or the
 * view has another type, and nulls the field on unbind.
 */
package id.jurnal.mobile.views.base.term;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.jurnal.mobile.R;

public class TermRedesignBottomSheet_ViewBinding implements Unbinder {
  public TermRedesignBottomSheet target;

  public TermRedesignBottomSheet_ViewBinding(TermRedesignBottomSheet target, View source) {
    this.target = target;

    target.rvSelectTerm = Utils.findRequiredViewAsType(source, R.id.rvSelectTerm, "field 'rvSelectTerm'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TermRedesignBottomSheet target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSelectTerm = null;
  }
}
