/*
 * Looks up the four row views of a navigation menu holder by id and stores them in its
 * package-private fields, failing at construction if any is absent. unbind() nulls those fields
 * and drops the holder, so a second call throws.
 */
package id.jurnal.mobile.views.home.navigationmenu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.jurnal.mobile.R;

public class NavigationMenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  public NavigationMenuAdapter.ViewHolder target;

  public NavigationMenuAdapter$ViewHolder_ViewBinding(NavigationMenuAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has another type, so a layout mismatch fails here.
    target.llMenu = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'llMenu'", LinearLayout.class);
    target.ivMenuIcon = Utils.findRequiredViewAsType(source, R.id.iv_menu_icon, "field 'ivMenuIcon'", ImageView.class);
    target.tvMenuName = Utils.findRequiredViewAsType(source, R.id.tv_menu_name, "field 'tvMenuName'", TextView.class);
    target.vSeparator = Utils.findRequiredView(source, R.id.v_separator, "field 'vSeparator'");
  }

  @Override
  public void unbind() {
    NavigationMenuAdapter.ViewHolder target = this.target;
    // The null target marks a binding that was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMenu = null;
    target.ivMenuIcon = null;
    target.tvMenuName = null;
    target.vSeparator = null;
  }
}
