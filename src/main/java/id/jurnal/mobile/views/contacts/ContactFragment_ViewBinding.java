/*
 * Binds the contacts fragment's tab layout, pager, four create buttons and floating menu from the
 * inflated layout into its fields, and clears them all on unbind. Each lookup fails with an
 * exception naming the field if the id is missing or the view is not of the expected type, so the
 * fragment's layout must hold all seven ids. No listeners are attached here; the fragment sets the
 * button listeners itself in setupFabListeners.
 */
package id.jurnal.mobile.views.contacts;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import id.jurnal.mobile.R;
import id.jurnal.mobile.utils.views.ScalableTabLayout;

import butterknife.internal.Utils;

public class ContactFragment_ViewBinding implements Unbinder {
    public ContactFragment target;

    public ContactFragment_ViewBinding(ContactFragment target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tl_contact, "field 'tabLayout'", ScalableTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_contact, "field 'viewPager'", ViewPager.class);
        target.createCustomerButton = Utils.findRequiredViewAsType(source, R.id.menu_create_customer, "field 'createCustomerButton'", FloatingActionButton.class);
        target.createVendorButton = Utils.findRequiredViewAsType(source, R.id.menu_create_vendor, "field 'createVendorButton'", FloatingActionButton.class);
        target.createEmployeeButton = Utils.findRequiredViewAsType(source, R.id.menu_create_employee, "field 'createEmployeeButton'", FloatingActionButton.class);
        target.createOtherButton = Utils.findRequiredViewAsType(source, R.id.menu_create_other, "field 'createOtherButton'", FloatingActionButton.class);
        target.flActionMenu = Utils.findRequiredViewAsType(source, R.id.fam_action_menu, "field 'flActionMenu'", FloatingActionMenu.class);
    }

    @Override
    public void unbind() {
        ContactFragment target = this.target;
        // Because target is cleared before the fields, a second unbind throws
        // IllegalStateException instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
        target.createCustomerButton = null;
        target.createVendorButton = null;
        target.createEmployeeButton = null;
        target.createOtherButton = null;
        target.flActionMenu = null;
    }
}
