/*
 * Connects GalnoVikFragment's view fields to an inflated layout and clears them again. The
 * constructor looks up the progress bar, swipe layout, three amount texts, three cards, retry
 * panel and three count texts by id, casting each to its field's type and storing it on the
 * fragment. It then reads the error_unknown string from the source view's resources. unbind drops
 * the target reference and nulls each view field; calling it twice throws IllegalStateException.
 */
package id.jurnal.mobile.views.purchase.overview;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.jurnal.mobile.R;

public class GalnoVikFragment_ViewBinding implements Unbinder {
    public GalnoVikFragment target;

    public GalnoVikFragment_ViewBinding(GalnoVikFragment target, View source) {
        this.target = target;

        // Each lookup is required: Butter Knife's findRequiredViewAsType throws if the id is
        // missing from the layout or the view has another type, naming the quoted field in its
        // message.
        target.pbGalnoVik = Utils.findRequiredViewAsType(source, R.id.pb_purchase_overview, "field 'pbGalnoVik'", ProgressBar.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_purchase_overview, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.tvOpenPurchase = Utils.findRequiredViewAsType(source, R.id.tv_purchase_open_invoice, "field 'tvOpenPurchase'", TextView.class);
        target.tvOverduePurchase = Utils.findRequiredViewAsType(source, R.id.tv_purchase_overdue_invoice, "field 'tvOverduePurchase'", TextView.class);
        target.tvPurchasePaymentSent = Utils.findRequiredViewAsType(source, R.id.tv_purchase_payment_sent, "field 'tvPurchasePaymentSent'", TextView.class);

        target.cvPurchaseOpenInvoice = Utils.findRequiredViewAsType(source, R.id.cv_purchase_open_invoice, "field 'cvPurchaseOpenInvoice'", CardView.class);
        target.cvPurchaseOverdueInvoice = Utils.findRequiredViewAsType(source, R.id.cv_purchase_overdue_invoice, "field 'cvPurchaseOverdueInvoice'", CardView.class);
        // This field is bound to the cv_purchase_payment_received card, which holds the payment
        // total filled by showOverview.
        target.cvPurchasePaymentReceived = Utils.findRequiredViewAsType(source, R.id.cv_purchase_payment_received, "field 'cvPurchasePaymentReceived'", CardView.class);

        // The retry panel bound here is the one the fragment hands to its RetryLayoutController.
        target.rlRetry = Utils.findRequiredViewAsType(source, R.id.retry, "field 'rlRetry'", RelativeLayout.class);

        target.tvTotalOpenTransaction = Utils.findRequiredViewAsType(source, R.id.tvTotalOpenTransaction, "field 'tvTotalOpenTransaction'", TextView.class);
        target.tvTotalOverdueTransaction = Utils.findRequiredViewAsType(source, R.id.tvTotalOverdueTransaction, "field 'tvTotalOverdueTransaction'", TextView.class);
        target.tvTotalPaymentTransaction = Utils.findRequiredViewAsType(source, R.id.tvTotalPaymentTransaction, "field 'tvTotalPaymentTransaction'", TextView.class);

        Context context = source.getContext();
        // Resolved once at bind time from the source view's context; unbind does not clear it
        // because it is a string, not a view.
        target.errorUnknown = context.getResources().getString(R.string.error_unknown);
    }

    @Override
    public void unbind() {
        GalnoVikFragment target = this.target;
        // A null target means unbind already ran, so a repeat call fails here instead of clearing
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared before the fields so any later call reaches the guard above.
        this.target = null;

        // Every view field set in the constructor is nulled here, so the fragment holds no views
        // after unbinding.
        target.pbGalnoVik = null;
        target.mSwipeRefreshLayout = null;
        target.tvOpenPurchase = null;
        target.tvOverduePurchase = null;
        target.tvPurchasePaymentSent = null;
        target.cvPurchaseOpenInvoice = null;
        target.cvPurchaseOverdueInvoice = null;
        target.cvPurchasePaymentReceived = null;
        target.rlRetry = null;

        target.tvTotalOpenTransaction = null;
        target.tvTotalOverdueTransaction = null;
        target.tvTotalPaymentTransaction = null;
    }
}
