/*
 * Fills TermBottomSheet's view fields from its inflated view and resolves the title string once,
 * then clears the view fields again on unbind.
 */
package id.jurnal.mobile.views.base.term;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.jurnal.mobile.R;

public class TermBottomSheet_ViewBinding implements Unbinder {
  public TermBottomSheet target;

  public TermBottomSheet_ViewBinding(TermBottomSheet target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the view or the view has another type.
    target.lvTerm = Utils.findRequiredViewAsType(source, R.id.lv_term, "field 'lvTerm'", ListView.class);
    target.mLinearLayout = Utils.findRequiredView(source, R.id.ll_bottom_sheet_term, "field 'mLinearLayout'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_bottom_sheet_title, "field 'tvTitle'", TextView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.selectTerm = res.getString(R.string.select_term);
  }

  @Override
  public void unbind() {
    TermBottomSheet target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing twice; the selectTerm
    // string is left in place.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvTerm = null;
    target.mLinearLayout = null;
    target.tvTitle = null;
  }
}
