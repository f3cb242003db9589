/*
 * Connects a bank transfer details screen to its inflated layout, using the ButterKnife binding
 * pattern. The constructor looks up each required view by its resource id, casts it to the
 * declared widget type and assigns it to the matching field on the activity. It then reads two
 * strings from resources into the activity. Later, unbind drops the activity reference and sets
 * the view fields back to null. The activity must be bound before its view fields are used, and
 * unbind may be called only once.
 */
package id.jurnal.mobile.views.banktransfer.details;

import android.content.res.Resources;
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

import me.grantland.widget.AutofitTextView;

public class BankTransferDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind runs; a null value here means the bindings have
     * already been cleared.
     */
    public BankTransferDetailsActivity target;

    /**
     * The source view must contain every id looked up below. ButterKnife's required-view lookups
     * throw an IllegalStateException when an id is missing or the view is of the wrong type, so a
     * layout change that drops one of these views fails here at bind time.
     */
    public BankTransferDetailsActivity_ViewBinding(BankTransferDetailsActivity target, View source) {
        this.target = target;

        // The quoted field description is used only in the exception message, so a failure names
        // the activity field that could not be bound.
        target.tbBankTransferDetails = Utils.findRequiredViewAsType(source, R.id.toolbar_bank_transfer_details,
                "field 'tbBankTransferDetails'", Toolbar.class);
        target.pbBankTransferDetails = Utils.findRequiredViewAsType(source, R.id.pb_bank_transfer_details,
                "field 'pbBankTransferDetails'", ProgressBar.class);
        target.srlBankTransferDetails = Utils.findRequiredViewAsType(source, R.id.srl_bank_transfer_details,
                "field 'srlBankTransferDetails'", SwipeRefreshLayout.class);
        target.tvTransactionNo = Utils.findRequiredViewAsType(source, R.id.tv_bank_transfer_details_transaction_no,
                "field 'tvTransactionNo'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_bank_transfer_details_transaction_status,
                "field 'tvStatus'", AutofitTextView.class);
        target.rlAmount = Utils.findRequiredViewAsType(source, R.id.rl_bank_transfer_amount,
                "field 'rlAmount'", RelativeLayout.class);
        // This lookup returns a plain View with no cast, so any widget type with this id is
        // accepted.
        target.vStatus = Utils.findRequiredView(source, R.id.v_bank_transfer_details_status,
                "field 'vStatus'");
        target.tvOriginalAmount = Utils.findRequiredViewAsType(source, R.id.tv_bank_transfer_original_amount,
                "field 'tvOriginalAmount'", TextView.class);
        target.tvTransferDate = Utils.findRequiredViewAsType(source, R.id.tv_bank_transfer_details_transfer_date,
                "field 'tvTransferDate'", TextView.class);
        target.tvRefundFrom = Utils.findRequiredViewAsType(source, R.id.tv_bank_transfer_details_refund_from,
                "field 'tvRefundFrom'", TextView.class);
        target.tvDepositTo = Utils.findRequiredViewAsType(source, R.id.tv_bank_transfer_details_deposit_to,
                "field 'tvDepositTo'", TextView.class);
        target.rlAttachment = Utils.findRequiredViewAsType(source, R.id.rl_bank_transfer_details_attachments,
                "field 'rlAttachment'", RelativeLayout.class);
        target.rvAttachments = Utils.findRequiredViewAsType(source, R.id.rv_bank_transfer_details_attachments,
                "field 'rvAttachments'", RecyclerView.class);
        target.rlTags = Utils.findRequiredViewAsType(source, R.id.rl_bank_transfer_details_tags,
                "field 'rlTags'", RelativeLayout.class);
        target.tvTags = Utils.findRequiredViewAsType(source, R.id.tv_bank_transfer_details_tags,
                "field 'tvTags'", TextView.class);
        target.rlMemo = Utils.findRequiredViewAsType(source, R.id.rl_bank_transfer_details_memo,
                "field 'rlMemo'", RelativeLayout.class);
        target.tvMemo = Utils.findRequiredViewAsType(source, R.id.tv_bank_transfer_details_memo,
                "field 'tvMemo'", TextView.class);
        target.nsvDetails = Utils.findRequiredViewAsType(source, R.id.nsv_bank_transfer_details,
                "field 'nsvDetails'", NestedScrollView.class);
        target.rlSummary = Utils.findRequiredViewAsType(source, R.id.rl_bank_transfer_summary,
                "field 'rlSummary'", RelativeLayout.class);
        target.tvUpdatedAt = Utils.findRequiredViewAsType(source, R.id.tv_bank_transfer_updated_at,
                "field 'tvUpdatedAt'", TextView.class);
        target.rlRefundFrom = Utils.findRequiredViewAsType(source, R.id.rl_refundFrom,
                "field 'rlRefundFrom'", RelativeLayout.class);
        target.rlDepositTo = Utils.findRequiredViewAsType(source, R.id.rl_deposit_to,
                "field 'rlDepositTo'", RelativeLayout.class);
        target.rlReconciled = Utils.findRequiredViewAsType(source, R.id.rl_reconciled,
                "field 'rlReconciled'", RelativeLayout.class);
        target.rlRetry = Utils.findRequiredViewAsType(source, R.id.retry,
                "field 'rlRetry'", RelativeLayout.class);
        target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btn_retry,
                "field 'btnRetry'", Button.class);

        // Strings are resolved through the context of the source view and copied into the activity
        // once, at bind time.
        Resources res = source.getContext().getResources();
        // The bank transfer title string is stored in the field named backButton as it stands.
        target.backButton = res.getString(R.string.bank_transfer);
        target.errorUnknown = res.getString(R.string.error_unknown);
    }

    @Override
    public void unbind() {
        BankTransferDetailsActivity target = this.target;
        // Calling unbind a second time fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields are nulled, so the binding counts as finished
        // even though the activity is still reached through the local variable below.
        this.target = null;

        // Only view fields are reset. The two strings set in the constructor, backButton and
        // errorUnknown, keep their values after unbinding.
        target.tbBankTransferDetails = null;
        target.pbBankTransferDetails = null;
        target.srlBankTransferDetails = null;
        target.tvTransactionNo = null;
        target.tvStatus = null;
        target.rlAmount = null;
        target.vStatus = null;
        target.tvOriginalAmount = null;
        target.tvTransferDate = null;
        target.tvRefundFrom = null;
        target.tvDepositTo = null;
        target.rlAttachment = null;
        target.rvAttachments = null;
        target.rlTags = null;
        target.tvTags = null;
        target.rlMemo = null;
        target.tvMemo = null;
        target.nsvDetails = null;
        target.rlSummary = null;
        target.tvUpdatedAt = null;
        target.rlRefundFrom = null;
        target.rlDepositTo = null;
        target.rlReconciled = null;
        target.rlRetry = null;
        target.btnRetry = null;
    }
}
