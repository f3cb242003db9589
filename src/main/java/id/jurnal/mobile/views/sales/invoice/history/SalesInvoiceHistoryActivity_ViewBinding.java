/*
 * Connects SalesInvoiceHistoryActivity to its layout: the constructor finds the toolbar, pager and
 * tab bar by id, casts them into the activity's fields and loads the toolbar title string. unbind
 * releases those view references.
 */
package id.jurnal.mobile.views.sales.invoice.history;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import id.jurnal.mobile.R;

public class SalesInvoiceHistoryActivity_ViewBinding implements Unbinder {
    public SalesInvoiceHistoryActivity target;

    /**
     * Each required-view lookup fails if the layout has no view with that id or the view is not of
     * the expected class.
     */
    public SalesInvoiceHistoryActivity_ViewBinding(SalesInvoiceHistoryActivity target, View source) {
        this.target = target;

        target.tbSalesHistory = Utils.findRequiredViewAsType(source, R.id.tb_invoice_history, "field 'tbSalesHistory'", Toolbar.class);
        target.vpSalesHistory = Utils.findRequiredViewAsType(source, R.id.vp_invoice_history, "field 'vpSalesHistory'", ViewPager.class);
        target.tlSalesHistory = Utils.findRequiredViewAsType(source, R.id.tl_invoice_history, "field 'tlSalesHistory'", TabLayout.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        // The title is read from the resources of the source view's context.
        target.toolbarTitle = res.getString(R.string.sales_history);
    }

    /**
     * Works only once: a second call finds target already null and throws IllegalStateException.
     * toolbarTitle is left set, since it is a String and not a view.
     */
    @Override
    public void unbind() {
        SalesInvoiceHistoryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbSalesHistory = null;
        target.vpSalesHistory = null;
        target.tlSalesHistory = null;
    }
}
