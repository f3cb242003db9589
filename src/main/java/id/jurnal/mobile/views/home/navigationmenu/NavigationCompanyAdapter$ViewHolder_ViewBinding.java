/*
 * Links a company row holder to its row container and name text, and clears both on unbind.
 */
package id.jurnal.mobile.views.home.navigationmenu;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.jurnal.mobile.R;

public class NavigationCompanyAdapter$ViewHolder_ViewBinding implements Unbinder {
  public NavigationCompanyAdapter.ViewHolder target;

  /**
   * Both ids must exist in source with the stated types, or the lookup throws naming the field.
   */
  public NavigationCompanyAdapter$ViewHolder_ViewBinding(NavigationCompanyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.llMenuCompany = Utils.findRequiredViewAsType(source, R.id.ll_menu_company, "field 'llMenuCompany'", LinearLayout.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
  }

  @Override
  public void unbind() {
    NavigationCompanyAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMenuCompany = null;
    target.tvCompanyName = null;
  }
}
