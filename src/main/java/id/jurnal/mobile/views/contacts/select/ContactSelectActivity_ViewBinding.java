/*
 * Connects ContactSelectActivity's toolbar, tab layout, pager and progress bar to views found
 * under a root view. The constructor fills the four fields, and unbind clears them.
 */
package id.jurnal.mobile.views.contacts.select;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import id.jurnal.mobile.R;

public class ContactSelectActivity_ViewBinding implements Unbinder {

    public ContactSelectActivity target;

    /**
     * findRequiredViewAsType fails when an id is missing or has another view type, so the layout
     * must contain all four.
     */
    public ContactSelectActivity_ViewBinding(ContactSelectActivity target, View source) {
        this.target = target;

        target.toolbarProductDetail = Utils.findRequiredViewAsType(source, R.id.toolbar_detail_contact, "field 'toolbarProductDetail'", Toolbar.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tl_contact_detail, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_contact_detail, "field 'viewPager'", ViewPager.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_select_contact, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        ContactSelectActivity target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarProductDetail = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.progressBar = null;
    }
}
