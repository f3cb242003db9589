/*
 * Binds the fragment's view fields from an inflated view and clears them again. The constructor
 * looks up each required view by id with its expected type and reads the error string from
 * resources. unbind nulls the view fields and the target reference, so a second call throws
 * IllegalStateException. The string field is left as it is on unbind.
 */
package id.jurnal.mobile.views.sales;

import android.content.res.Resources;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.tabs.TabLayout;

import id.jurnal.mobile.R;

public class SalesFragment_ViewBinding implements Unbinder {
  public SalesFragment target;

  @UiThread
  public SalesFragment_ViewBinding(SalesFragment target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or has another type, and the message names the
    // field it was meant for.
    target.tlSales = Utils.findRequiredViewAsType(source, R.id.tl_sales, "field \'tlSales\'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_sales, "field \'viewPager\'", ViewPager.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.retry, "field \'rlRetry\'", RelativeLayout.class);
    target.dorsaNiaButton = Utils.findRequiredViewAsType(source, R.id.menu_sales_quote, "field \'dorsaNiaButton\'", FloatingActionButton.class);
    target.salesInvoiceButton = Utils.findRequiredViewAsType(source, R.id.menu_sales_invoice, "field \'salesInvoiceButton\'", FloatingActionButton.class);
    target.salesOrderButton = Utils.findRequiredViewAsType(source, R.id.menu_sales_order, "field \'salesOrderButton\'", FloatingActionButton.class);
    target.flActionMenu = Utils.findRequiredViewAsType(source, R.id.fam_action_menu, "field \'flActionMenu\'", FloatingActionMenu.class);
    target.vOverlay = Utils.findRequiredView(source, R.id.vOverlay, "field \'vOverlay\'");
    Resources res = source.getContext().getResources();
    target.errorUnknown = res.getString(R.string.error_unknown);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesFragment target = this.target;
    // A cleared target means unbind already ran; the target is nulled before the fields, so
    // further calls fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlSales = null;
    target.viewPager = null;
    target.rlRetry = null;
    target.dorsaNiaButton = null;
    target.salesInvoiceButton = null;
    target.salesOrderButton = null;
    target.flActionMenu = null;
    target.vOverlay = null;
  }
}
