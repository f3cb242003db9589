/*
 * Lists the invoices linked to a payment as cards showing transaction number, position out of a
 * total, description and formatted amount. A tapped card reports its transaction id to an
 * InvoiceListener. The total comes from the constructor rather than the list size, so the label's
 * denominator need not equal the number of rows. Clicks pass through ClickDebouncer and resolve
 * the row's current adapter position at tap time.
 */
package payment.details;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Invoice;

import java.util.List;

import app.base.ClickDebouncer;

import callback3.Action;

public class InvoiceListAdapter extends RecyclerView.Adapter<InvoiceListAdapter.InvoiceViewHolder> {

    public List<Invoice> invoices;
    /**
     * Shown as the denominator of each order label and never checked against invoices.size().
     */
    public int totalCount;

    public InvoiceListener listener;

    public InvoiceListAdapter(List<Invoice> invoices, int totalCount, InvoiceListener listener) {
        this.invoices = invoices;
        this.totalCount = totalCount;
        this.listener = listener;
    }
    @Override
    public InvoiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_payment_invoices, parent, false);
        return new InvoiceViewHolder(v);
    }

    public InvoiceListener getListener() {
        return listener;
    }

    @Override
    public void onBindViewHolder(InvoiceViewHolder holder, int position) {
        holder.transactionNoText.setText(invoices.get(position).getTransactionNo());
        // For an invoice whose getOrder() is 2 and a totalCount of 5, the label reads "Invoice
        // 2/5".
        holder.orderText.setText("Invoice " + invoices.get(position).getOrder() + "/" + totalCount);
        holder.descriptionText.setText(invoices.get(position).getDescription());
        holder.amountText.setText(invoices.get(position).getAmountCurrencyFormat());
    }

    @Override
    public int getItemCount() {
        return invoices.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * Non-static inner class, so the click handler can reach the adapter's invoices list and
     * listener.
     */
    public class InvoiceViewHolder extends RecyclerView.ViewHolder {

        public CardView cardView;
        public TextView transactionNoText;
        public TextView orderText;
        public TextView descriptionText;
        public TextView amountText;

        public InvoiceViewHolder(View itemView) {
            super(itemView);
            cardView = (CardView) itemView.findViewById(R.id.cv_payment_invoice);
            transactionNoText = (TextView) itemView.findViewById(R.id.tv_payment_invoice_no);
            orderText = (TextView) itemView.findViewById(R.id.tv_payment_invoice_order);
            descriptionText = (TextView) itemView.findViewById(R.id.tv_payment_invoice_description);
            amountText = (TextView) itemView.findViewById(R.id.tv_payment_invoice_amount);
            // The listener is attached once per holder rather than on every bind, so the row it
            // stands for must be found from the position at the moment of the tap.
            cardView.setOnClickListener(new ClickDebouncer(new Action() {
                @Override
                public void call() {
                    int position = getAdapterPosition();
                    // NO_POSITION (-1) is returned when the row has been removed or the adapter
                    // has pending updates; the tap is dropped rather than indexing the list with
                    // -1.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    getListener().onInvoiceSelected(invoices.get(position).getTransactionId());
                }
            }));
        }
    }
}
