/*
 * Renders one purchase invoice per row under a header, building on SimpleHeaderAdapter, which
 * takes the layout, list and holder factory. bindItem fills the transaction number, person name,
 * status, amount and attachment icon. It also sets a click listener that packs the invoice id into
 * a Bundle and passes it to the presenter's openDetail. The status id chooses both the amount
 * shown and the status label and marker.
 */
package ui.purchaseinvoice;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.PurchaseInvoice;

import java.util.List;

import ui.SimpleHeaderAdapter;
import rx.functions.Func1;

public class PurchaseInvoiceAdapter extends SimpleHeaderAdapter<PurchaseInvoice> {
    public PurchaseInvoicePresenter listener;
    public Context context;

    public PurchaseInvoiceAdapter(String headerText, List<PurchaseInvoice> purchaseInvoices,
                                  PurchaseInvoicePresenter listener, boolean fetchingData,
                                  boolean hasNextPageData, Context context) {
        // The Func1 is the holder factory that wraps each inflated row view. The two boolean flags
        // are passed on unchanged.
        super(R.layout.item_sales_invoice_body, headerText, purchaseInvoices,
                new Func1<View, RecyclerView.ViewHolder>() {
                    @Override
                    public RecyclerView.ViewHolder call(View view) {
                        return new PurchaseInvoiceViewHolder(view);
                    }
                }, fetchingData, hasNextPageData);
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void bindItem(final PurchaseInvoice purchaseInvoice,
                               RecyclerView.ViewHolder holder) {
        PurchaseInvoiceViewHolder viewHolder = (PurchaseInvoiceViewHolder) holder;
        viewHolder.transactionNoView.setText(purchaseInvoice.getTransactionNo());
        viewHolder.personNameView.setText(purchaseInvoice.getPersonName());
        // This uppercased status is the fallback label. For status ids 1 to 5 it is overwritten
        // further down.
        viewHolder.statusView.setText(purchaseInvoice.getStatus().toUpperCase());
        // Paid invoices (status id 3) show the total under a "total" label. Every other status
        // shows the formatted balance due. For example, id 4 shows the remaining balance, and id 3
        // shows the full total.
        if (purchaseInvoice.getStatusId() == 3) {
            viewHolder.balanceDueLabel.setText(context.getString(R.string.total));
            viewHolder.balanceDueView.setText(purchaseInvoice.getTotalFormatted());
        } else {
            viewHolder.balanceDueLabel.setText(context.getString(R.string.balance_due));
            viewHolder.balanceDueView.setText(purchaseInvoice.getBalanceDueFormated());
        }

        // A new listener is set on every bind, so a recycled row never keeps an earlier invoice.
        // The id is stored under the key "id" in the Bundle, and whoever reads the Bundle must use
        // that same key.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", purchaseInvoice.getId());
                getListener().openDetail(bundle);
            }
        });
        int statusId = purchaseInvoice.getStatusId();
        // Shows the icon when there is at least one attachment and hides it when there are none.
        if (purchaseInvoice.getAttachmentSize() > 0)
            viewHolder.attachmentIcon.setVisibility(View.VISIBLE);
        else
            viewHolder.attachmentIcon.setVisibility(View.GONE);

        // Status ids 1 and 4 share the yellow marker and differ only in text: 4 gives "PARTIAL"
        // and 1 gives "OPEN". Ids 3, 5 and 2 get green "PAID", red "OVERDUE" and black "DRAFT".
        // Any other id keeps the fallback text, and no drawable is set for it here.
        if (statusId == 1 || statusId == 4) {
            viewHolder.statusView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.circle_yellow_status, 0);
            // The drawable padding is given in pixels.
            viewHolder.statusView.setCompoundDrawablePadding(5);
            viewHolder.statusView.setText(statusId == 4 ? "PARTIAL" : "OPEN");
        } else if (statusId == 3) {
            viewHolder.statusView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.circle_green_status, 0);
            viewHolder.statusView.setCompoundDrawablePadding(5);
            viewHolder.statusView.setText("PAID");
        } else if (statusId == 5) {
            viewHolder.statusView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.circle_red_status, 0);
            viewHolder.statusView.setCompoundDrawablePadding(5);
            viewHolder.statusView.setText("OVERDUE");
        } else if (statusId == 2) {
            viewHolder.statusView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.circle_black_status, 0);
            viewHolder.statusView.setCompoundDrawablePadding(5);
            viewHolder.statusView.setText("DRAFT");
        }
    }

    public PurchaseInvoicePresenter getListener() {
        return listener;
    }


    /**
     * Looks up the row's child views once per holder. The itemView field holds the same view as
     * the base class's itemView.
     */
    public static class PurchaseInvoiceViewHolder extends RecyclerView.ViewHolder {
        public final View invoiceView;

        public final RelativeLayout amountContainer;
        public final TextView transactionNoView;
        public final TextView personNameView;
        public final TextView statusView;
        public final TextView balanceDueView;
        public final ImageView attachmentIcon;
        public final TextView balanceDueLabel;
        public final View itemView;

        public PurchaseInvoiceViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            transactionNoView = itemView.findViewById(R.id.tv_transaction_no);
            personNameView = itemView.findViewById(R.id.tv_person_name);
            statusView = itemView.findViewById(R.id.tv_status);
            balanceDueView = itemView.findViewById(R.id.tv_balance_due);
            invoiceView = itemView.findViewById(R.id.v_sales_invoice);
            attachmentIcon = itemView.findViewById(R.id.iv_attachment);
            balanceDueLabel = itemView.findViewById(R.id.tv_balance_due_text);
            amountContainer = itemView.findViewById(R.id.rl_amount_container);
        }
    }
}
