/*
 * Binds the three views and three strings that the product detail activity declares with Butter
 * Knife annotations, and clears the view fields again on unbind.
 */
package id.jurnal.mobile.views.products.productndservice.tablayout;

import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import id.jurnal.mobile.R;

public class ProductDetailTablayoutActivity_ViewBinding implements Unbinder {
    public ProductDetailTablayoutActivity target;

    /**
     * findRequiredViewAsType throws, naming the field, if a view id is missing from the layout or
     * has another type.
     */
    public ProductDetailTablayoutActivity_ViewBinding(ProductDetailTablayoutActivity target, View source) {
        this.target = target;

        target.toolbarProductDetail = Utils.findRequiredViewAsType(source,
                R.id.toolbar_product_detail, "field 'toolbarProductDetail'", Toolbar.class);
        target.tabLayout = Utils.findRequiredViewAsType(source,
                R.id.tl_product, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source,
                R.id.vp_product_details, "field 'viewPager'", ViewPager.class);

        // Strings come from the source view's resources and stay set after unbind, which clears
        // only the views.
        Resources res = source.getContext().getResources();

        target.menuProducts = res.getString(R.string.menu_product);
        target.deleteProductMessage = res.getString(R.string.delete_product_message);
        target.deleteProductTitle = res.getString(R.string.delete_product_title);

    }

    @Override
    public void unbind() {
        ProductDetailTablayoutActivity target = this.target;
        // Unbinding twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarProductDetail = null;
        target.tabLayout = null;
        target.viewPager = null;
    }
}
