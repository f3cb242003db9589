/*
 * Binds PurchaseFragment's view fields and string resource from its inflated layout, and clears
 * the view fields again on unbind. The constructor looks up each view by id with a type check and
 * reads the error string from the view's context. unbind nulls the stored target first, so a
 * second call throws instead of clearing twice.
 */
package id.jurnal.mobile.views.purchase;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.tabs.TabLayout;

import id.jurnal.mobile.R;

public class PurchaseFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that is how a repeated unbind is detected.
   */
  public PurchaseFragment target;

  public PurchaseFragment_ViewBinding(PurchaseFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted field name
    // is used in that error message.
    target.tlPurchase = Utils.findRequiredViewAsType(source, R.id.tl_purchase, "field 'tlPurchase'", TabLayout.class);
    target.vpPurchase = Utils.findRequiredViewAsType(source, R.id.vp_purchase, "field 'vpPurchase'", ViewPager.class);
    target.purchaseInvoiceButton = Utils.findRequiredViewAsType(source, R.id.menu_purchase_invoice, "field 'purchaseInvoiceButton'", FloatingActionButton.class);
    target.purchaseOrderButton = Utils.findRequiredViewAsType(source, R.id.menu_purchase_order, "field 'purchaseOrderButton'", FloatingActionButton.class);
    target.flActionMenu = Utils.findRequiredViewAsType(source, R.id.fam_action_menu, "field 'flActionMenu'", FloatingActionMenu.class);
    target.fabCreate = Utils.findRequiredViewAsType(source, R.id.fabCreate, "field 'fabCreate'", com.google.android.material.floatingactionbutton.FloatingActionButton.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.retry, "field 'rlRetry'", RelativeLayout.class);
    target.pbPurchase = Utils.findRequiredViewAsType(source, R.id.pb_purchase, "field 'pbPurchase'", ProgressBar.class);
    Context context = source.getContext();
    // Resolved once at bind time; unbind leaves this string in place and clears only the view
    // fields.
    target.errorUnknown = context.getResources().getString(R.string.error_unknown);
  }

  @Override
  public void unbind() {
    PurchaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later unbind call hits the exception above.
    this.target = null;

    target.tlPurchase = null;
    target.vpPurchase = null;
    target.purchaseInvoiceButton = null;
    target.purchaseOrderButton = null;
    target.flActionMenu = null;
    target.fabCreate = null;
    target.rlRetry = null;
    target.pbPurchase = null;
  }
}
