/*
 * Butter Knife view binding for PurchaseInvoiceHistoryActivity. The constructor fills the toolbar,
 * pager and tab layout fields from the inflated view and reads the toolbar title string. unbind
 * clears the view fields and can run only once.
 */
package id.jurnal.mobile.views.purchase.invoice.history;

import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.jurnal.mobile.R;
import id.jurnal.mobile.utils.views.ScalableTabLayout;

public class PurchaseInvoiceHistoryActivity_ViewBinding implements Unbinder {

    public PurchaseInvoiceHistoryActivity target;

    public PurchaseInvoiceHistoryActivity_ViewBinding(PurchaseInvoiceHistoryActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, so binding fails fast.
        target.tbPurchaseHistory = Utils.findRequiredViewAsType(source, R.id.tb_invoice_history, "field 'tbPurchaseHistory'", Toolbar.class);
        target.vpPurchaseHistory = Utils.findRequiredViewAsType(source, R.id.vp_invoice_history, "field 'vpPurchaseHistory'", ViewPager.class);
        target.tlPurchaseHistory = Utils.findRequiredViewAsType(source, R.id.tl_invoice_history, "field 'tlPurchaseHistory'", ScalableTabLayout.class);

        // The string is resolved through the source view's context at bind time.
        Resources res = source.getContext().getResources();
        target.toolbarTitle = res.getString(R.string.purchase_history);
    }

    @Override
    public void unbind() {
        PurchaseInvoiceHistoryActivity target = this.target;
        // A second unbind throws, because target is set to null on the first one.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Only view references are cleared. toolbarTitle is a plain string and is kept.
        target.tbPurchaseHistory = null;
        target.vpPurchaseHistory = null;
        target.tlPurchaseHistory = null;
    }
}
