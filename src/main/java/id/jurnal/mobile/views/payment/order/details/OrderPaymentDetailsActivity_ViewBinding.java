/*
 * Connects an OrderPaymentDetailsActivity to the views of its inflated layout. The constructor
 * finds each view by resource id inside the given root view, casts it to the type of the matching
 * activity field and stores it there, then loads one error string. The fields stay set until
 * unbind nulls them and detaches this object from the activity, so binding comes first and unbind
 * may run only once.
 */
package id.jurnal.mobile.views.payment.order.details;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.jurnal.mobile.R;
import id.jurnal.mobile.utils.views.NonScrollExpandableListView;

import me.grantland.widget.AutofitTextView;

/**
 * Implements ButterKnife's Unbinder so the owner can release every bound view reference through a
 * single unbind call.
 */
public class OrderPaymentDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity while bindings are live and becomes null after unbind, which is how
     * a repeated unbind is detected.
     */
    public OrderPaymentDetailsActivity target;

    /**
     * The source must be the root view that contains every listed id. findRequiredViewAsType
     * throws IllegalStateException when an id is absent or the view has another type. Binding then
     * stops at that line, and the fields assigned before it stay set.
     */
    public OrderPaymentDetailsActivity_ViewBinding(OrderPaymentDetailsActivity target, View source) {
        this.target = target;

        // The quoted description is used only in the exception message, to name the field that
        // could not be bound.
        target.tbPaymentDetails = Utils.findRequiredViewAsType(source, R.id.toolbar_payment_details, "field 'tbPaymentDetails'", Toolbar.class);
        target.srlPaymentDetails = Utils.findRequiredViewAsType(source, R.id.srl_payment_details, "field 'srlPaymentDetails'", SwipeRefreshLayout.class);
        target.pbPaymentDetails = Utils.findRequiredViewAsType(source, R.id.pb_payment_details, "field 'pbPaymentDetails'", ProgressBar.class);
        target.nsvPaymentDetails = Utils.findRequiredViewAsType(source, R.id.nsv_payment_detail, "field 'nsvPaymentDetails'", NestedScrollView.class);
        target.tvUpdatedAt = Utils.findRequiredViewAsType(source, R.id.tv_payment_updated_at, "field 'tvUpdatedAt'", TextView.class);
        target.rlPaymentSummary = Utils.findRequiredViewAsType(source, R.id.rl_payment_summary, "field 'rlPaymentSummary'", RelativeLayout.class);
        target.tvPaymentTransactionNo = Utils.findRequiredViewAsType(source, R.id.tv_payment_transaction_no, "field 'tvPaymentTransactionNo'", TextView.class);
        target.tvPaymentVendorName = Utils.findRequiredViewAsType(source, R.id.tv_payment_vendor_name, "field 'tvPaymentVendorName'", TextView.class);
        target.tvPaymentSummaryTotal = Utils.findRequiredViewAsType(source, R.id.tv_payment_summary_total, "field 'tvPaymentSummaryTotal'", TextView.class);
        target.tvPaymentDate = Utils.findRequiredViewAsType(source, R.id.tv_payment_date, "field 'tvPaymentDate'", TextView.class);
        target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
        target.tvAccountText = Utils.findRequiredViewAsType(source, R.id.tv_account_text, "field 'tvAccountText'", TextView.class);
        target.rvPaymentDetailsInvoices = Utils.findRequiredViewAsType(source, R.id.rv_payment_details_invoices, "field 'rvPaymentDetailsInvoices'", RecyclerView.class);
        target.btnLoadMore = Utils.findRequiredViewAsType(source, R.id.btn_payment_details_load_more, "field 'btnLoadMore'", Button.class);
        // The view found under this id must be an instance of NonScrollExpandableListView, or the
        // cast check fails with an exception.
        target.elvPaymentAmountDetails = Utils.findRequiredViewAsType(source, R.id.elv_payment_amount_details, "field 'elvPaymentAmountDetails'", NonScrollExpandableListView.class);
        target.elvPaymentAdditionalInfoDetails = Utils.findRequiredViewAsType(source, R.id.elv_payment_additional_info_details, "field 'elvPaymentAdditionalInfoDetails'", NonScrollExpandableListView.class);
        target.rvAttachments = Utils.findRequiredViewAsType(source, R.id.rv_payment_details_attachments, "field 'rvAttachments'", RecyclerView.class);
        target.rlAttachment = Utils.findRequiredViewAsType(source, R.id.rl_payment_details_attachments, "field 'rlAttachment'", RelativeLayout.class);
        target.rlReconciled = Utils.findRequiredViewAsType(source, R.id.rl_reconciled, "field 'rlReconciled'", RelativeLayout.class);
        target.tvPaymentStatus = Utils.findRequiredViewAsType(source, R.id.tv_payment_status, "field 'tvPaymentStatus'", TextView.class);
        target.atvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.atv_toolbar_title, "field 'atvToolbarTitle'", AutofitTextView.class);
        // The id here is R.id.retry rather than one built from the field name, so renaming
        // the field leaves the layout id untouched.
        target.rlRetry = Utils.findRequiredViewAsType(source, R.id.retry, "field 'rlRetry'", RelativeLayout.class);
        target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btn_retry, "field 'btnRetry'", Button.class);
        target.tvItemHeader = Utils.findRequiredViewAsType(source, R.id.tv_item_header, "field 'tvItemHeader'", TextView.class);
        // Unlike the views, this value is a string resource read once through the root view's
        // Context. It reflects the configuration in effect at bind time.
        target.errorUnknown = source.getContext().getResources().getString(R.string.error_unknown);

    }

    @Override
    public void unbind() {
        // The field is copied to a local first so it can be cleared before the activity's own
        // references are.
        OrderPaymentDetailsActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each view field lets the activity release its hold on the view tree. Activity
        // code that reads these fields afterwards gets null.
        target.tbPaymentDetails = null;
        target.srlPaymentDetails = null;
        target.pbPaymentDetails = null;
        target.nsvPaymentDetails = null;
        target.tvUpdatedAt = null;
        target.rlPaymentSummary = null;
        target.tvPaymentTransactionNo = null;
        target.tvPaymentVendorName = null;
        target.tvPaymentSummaryTotal = null;
        target.tvPaymentDate = null;
        target.tvAccount = null;
        target.tvAccountText = null;
        target.rvPaymentDetailsInvoices = null;
        target.btnLoadMore = null;
        target.elvPaymentAmountDetails = null;
        target.elvPaymentAdditionalInfoDetails = null;
        target.rvAttachments = null;
        target.rlAttachment = null;
        target.rlReconciled = null;
        target.tvPaymentStatus = null;
        target.atvToolbarTitle = null;
        target.rlRetry = null;
        target.btnRetry = null;
        // errorUnknown is not reset here, so the activity keeps the string loaded during
        // construction.
        target.tvItemHeader = null;
    }
}
