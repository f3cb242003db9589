/*
 * Binds SalesInvoice items into rows of a list with an optional header. Row views come from
 * item_sales_invoice_body through the holder factory passed to the base class. One highlighted
 * flag covers the whole adapter. It sets the colour and weight of the transaction number and
 * decides whether a tap opens the invoice form through the presenter. The status id picks the
 * amount shown: the total when paid (3), the balance due otherwise. It also picks the coloured dot
 * and label.
 */
package salesinvoice;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.SalesInvoice;

import java.util.List;

import ui.SimpleHeaderAdapter;
import rx.functions.Func1;

public class SalesInvoiceAdapter extends SimpleHeaderAdapter<SalesInvoice> {

    public SalesInvoicePresenter presenter;
    public boolean highlighted;
    public Context context;

    /**
     * The Func1 is the base class's holder factory; it always builds SalesInvoiceViewHolder, which
     * the cast in bindItem relies on.
     */
    public SalesInvoiceAdapter(String header, List<SalesInvoice> tClass,
                               final SalesInvoicePresenter presenter,
                               boolean showHeader, boolean enabled, boolean highlighted, Context context) {
        super(
                R.layout.item_sales_invoice_body, header, tClass, new Func1<View, RecyclerView.ViewHolder>() {
                    @Override
                    public RecyclerView.ViewHolder call(View parameter) {
                        return new SalesInvoiceViewHolder(parameter);
                    }
                }
        , showHeader, enabled);
        this.highlighted = highlighted;
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void bindItem(final SalesInvoice salesInvoice, RecyclerView.ViewHolder viewHolder) {
        // The cast matches the only holder type the constructor's factory creates.
        SalesInvoiceViewHolder holder = (SalesInvoiceViewHolder) viewHolder;
        holder.transactionNoView.setText(salesInvoice.getTransactionNo());
        // Highlighted rows get a blue bold number, others black normal. Both branches set colour
        // and typeface, so a recycled holder never keeps the previous row's style.
        if (highlighted) {
            holder.transactionNoView.setTextColor(ContextCompat.getColor(context, R.color.blue_medium));
            holder.transactionNoView.setTypeface(null, Typeface.BOLD);
        }
        else {
            holder.transactionNoView.setTextColor(ContextCompat.getColor(context, R.color.black_21));
            holder.transactionNoView.setTypeface(null, Typeface.NORMAL);
        }
        holder.personNameView.setText(salesInvoice.getPersonName());
        // The upper-cased server status is a first value; ids 1 to 5 overwrite it below, and any
        // other id keeps it.
        holder.statusView.setText(salesInvoice.getStatus().toUpperCase());

        // Status 3 is shown as PAID below, so the row shows the full total; every other status
        // shows the remaining balance.
        if (salesInvoice.getStatusId() == 3){
            holder.balanceDueLabel.setText(context.getString(R.string.total));
            holder.balanceDueView.setText(salesInvoice.getTotalFormatted());
        } else {
            holder.balanceDueLabel.setText(context.getString(R.string.balance_due));
            holder.balanceDueView.setText(salesInvoice.getBalanceDueFormated());
        }

        // A new listener is set on every bind, replacing the one left on a recycled holder.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Only highlighted adapters react to taps, passing the invoice id under "id" to
                // the presenter.
                if (highlighted) {
                    bundle.putInt("id", salesInvoice.getId());
                    getPresenter().openSalesInvoiceForm(bundle);
                }
            }
        });

        int statusId = salesInvoice.getStatusId();
        // The paper-clip icon shows only when at least one attachment exists; GONE also frees its
        // space.
        if (salesInvoice.getAttachmentSize() > 0) {
            holder.attachmentIcon.setVisibility(View.VISIBLE);
        } else {
            holder.attachmentIcon.setVisibility(View.GONE);
        }

        // Ids 1 and 4 share the yellow dot at the end position, with 5 pixels of padding: 4 reads
        // PARTIAL and 1 reads OPEN.
        if (statusId == 1 || statusId == 4) {
            holder.statusView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.circle_yellow_status, 0);
            holder.statusView.setCompoundDrawablePadding(5);
            holder.statusView.setText(statusId == 4 ? "PARTIAL" : "OPEN");
        } else if (statusId == 3) {
            holder.statusView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.circle_green_status, 0);
            holder.statusView.setCompoundDrawablePadding(5);
            holder.statusView.setText("PAID");

        } else if (statusId == 5) {
            holder.statusView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.circle_red_status, 0);
            holder.statusView.setCompoundDrawablePadding(5);
            holder.statusView.setText("OVERDUE");
        } else if (statusId == 2) {
            holder.statusView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.circle_black_status, 0);
            holder.statusView.setCompoundDrawablePadding(5);
            holder.statusView.setText("DRAFT");
        }
    }

    public SalesInvoicePresenter getPresenter() {
        return this.presenter;
    }

    /**
     * Holds the row's child views so each is looked up by id only once, when the holder is
     * created.
     */
    public static class SalesInvoiceViewHolder extends RecyclerView.ViewHolder {

        public final TextView transactionNoView;
        public final TextView personNameView;
        public final TextView statusView;
        public final TextView balanceDueView;
        public final TextView balanceDueLabel;
        public final View salesInvoiceView;
        public final ImageView attachmentIcon;
        public final RelativeLayout amountContainer;
        public final View rootView;

        /**
         * rootView is the whole row and receives the click listener in bindItem.
         */
        public SalesInvoiceViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            this.transactionNoView = (TextView) itemView.findViewById(R.id.tv_transaction_no);
            this.personNameView = (TextView) itemView.findViewById(R.id.tv_person_name);
            this.statusView = (TextView) itemView.findViewById(R.id.tv_status);
            this.balanceDueView = (TextView) itemView.findViewById(R.id.tv_balance_due);
            this.salesInvoiceView = itemView.findViewById(R.id.v_sales_invoice);
            this.attachmentIcon = itemView.findViewById(R.id.iv_attachment);
            this.balanceDueLabel = itemView.findViewById(R.id.tv_balance_due_text);
            this.amountContainer = itemView.findViewById(R.id.rl_amount_container);
        }

    }
}
