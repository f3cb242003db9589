/*
 * Links an extra-menu row holder to its icon, title and separator views, and clears them on
 * unbind.
 */
package id.jurnal.mobile.views.home.navigationmenu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.jurnal.mobile.R;

public class NavigationExtraAdapter$ViewHolder_ViewBinding implements Unbinder {
  public NavigationExtraAdapter.ViewHolder target;

  public NavigationExtraAdapter$ViewHolder_ViewBinding(NavigationExtraAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivMenuIcon = Utils.findRequiredViewAsType(source, R.id.iv_menu_icon, "field 'ivMenuIcon'", ImageView.class);
    target.tvMenuName = Utils.findRequiredViewAsType(source, R.id.tv_menu_name, "field 'tvMenuName'", TextView.class);
    // vSeparator is fetched as a plain View with no type cast, so any view type at that id is
    // accepted; a missing id still throws.
    target.vSeparator = Utils.findRequiredView(source, R.id.v_separator, "field 'vSeparator'");
  }

  @Override
  public void unbind() {
    NavigationExtraAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMenuIcon = null;
    target.tvMenuName = null;
    target.vSeparator = null;
  }
}
