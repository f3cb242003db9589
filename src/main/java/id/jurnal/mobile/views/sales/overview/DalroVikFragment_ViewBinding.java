/*
 * Copies views from an inflated layout into DalroVikFragment's bound fields. The constructor looks
 * up fourteen views by id, checks each one's type, assigns it to the matching field and resolves
 * errorUnknown from the layout's resources. unbind later nulls the view fields and marks the
 * binding as cleared, and it can succeed only once per instance.
 */
package id.jurnal.mobile.views.sales.overview;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.jurnal.mobile.R;

/**
 * Fills the annotated fields of DalroVikFragment from the inflated view, and clears them
 * again in unbind.
 */
public class DalroVikFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used there as the cleared marker, so a second unbind can be
   * detected.
   */
  public DalroVikFragment target;

  public DalroVikFragment_ViewBinding(DalroVikFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view is not of the
    // given class, and the quoted description names the field in that error; each id here must
    // match the @BindView annotation on the same field.
    target.pbDalroVik = Utils.findRequiredViewAsType(source, R.id.pb_sales_overview, "field 'pbDalroVik'", ProgressBar.class);
    target.tvSalesOpenInvoice = Utils.findRequiredViewAsType(source, R.id.tvTotalOpenValue, "field 'tvSalesOpenInvoice'", TextView.class);
    target.tvTotalOpenTransaction = Utils.findRequiredViewAsType(source, R.id.tvTotalOpenTransaction, "field 'tvTotalOpenTransaction'", TextView.class);
    target.tvSalesOverdueInvoice = Utils.findRequiredViewAsType(source, R.id.tvTotalOverdueValue, "field 'tvSalesOverdueInvoice'", TextView.class);
    target.tvTotalOverdueTransaction = Utils.findRequiredViewAsType(source, R.id.tvTotalOverdueTransaction, "field 'tvTotalOverdueTransaction'", TextView.class);
    target.tvSalesPaymentReceived = Utils.findRequiredViewAsType(source, R.id.tvTotalPaymentReceive, "field 'tvSalesPaymentReceived'", TextView.class);
    target.tvTotalPaymentReceiveTransaction = Utils.findRequiredViewAsType(source, R.id.tvTotalPaymentReceiveTransaction, "field 'tvTotalPaymentReceiveTransaction'", TextView.class);
    target.tvTotalQuoteOpenTransaction = Utils.findRequiredViewAsType(source, R.id.tvTotalQuoteOpenTransaction, "field 'tvTotalQuoteOpenTransaction'", TextView.class);
    target.tvTotalQuoteOpenValue = Utils.findRequiredViewAsType(source, R.id.tvTotalQuoteOpenValue, "field 'tvTotalQuoteOpenValue'", TextView.class);
    target.tvTotalQuoteClosedTransaction = Utils.findRequiredViewAsType(source, R.id.tvTotalQuoteClosedTransaction, "field 'tvTotalQuoteClosedTransaction'", TextView.class);
    target.tvTotalQuoteClosedValue = Utils.findRequiredViewAsType(source, R.id.tvTotalQuoteClosedValue, "field 'tvTotalQuoteClosedValue'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshDalroVik, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.clSaveOverview = Utils.findRequiredViewAsType(source, R.id.clSaveOverview, "field 'clSaveOverview'", ConstraintLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.retry, "field 'rlRetry'", RelativeLayout.class);

    // The string is looked up through the source view's context rather than the fragment, so it is
    // available as soon as the layout is bound.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.errorUnknown = res.getString(R.string.error_unknown);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared so its views can still be
    // nulled; a second call finds null and throws IllegalStateException.
    DalroVikFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are nulled; errorUnknown keeps its string.
    target.pbDalroVik = null;
    target.tvSalesOpenInvoice = null;
    target.tvTotalOpenTransaction = null;
    target.tvSalesOverdueInvoice = null;
    target.tvTotalOverdueTransaction = null;
    target.tvSalesPaymentReceived = null;
    target.tvTotalPaymentReceiveTransaction = null;
    target.tvTotalQuoteOpenTransaction = null;
    target.tvTotalQuoteOpenValue = null;
    target.tvTotalQuoteClosedTransaction = null;
    target.tvTotalQuoteClosedValue = null;
    target.mSwipeRefreshLayout = null;
    target.clSaveOverview = null;
    target.rlRetry = null;
  }
}
