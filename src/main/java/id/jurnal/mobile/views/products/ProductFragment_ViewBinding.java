/*
 * Assigns ProductFragment's three views from the given root view and clears them again on unbind.
 * Each lookup is required, so a missing id or a view of another type fails at bind time, not at
 * first use.
 */
package id.jurnal.mobile.views.products;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import id.jurnal.mobile.R;

public class ProductFragment_ViewBinding implements Unbinder {
  public ProductFragment productFragment;

  public ProductFragment_ViewBinding(ProductFragment target, View source) {
    this.productFragment = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tl_product, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_product, "field 'viewPager'", ViewPager.class);
    target.fabCreateButton = Utils.findRequiredViewAsType(source, R.id.fab_create_product, "field 'fabCreateButton'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    ProductFragment target = productFragment;
    // A binding can be unbound only once: the target reference is nulled below, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    productFragment = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.fabCreateButton = null;
  }
}
