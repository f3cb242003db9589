/*
 * Lists invoices in a RecyclerView. setInvoices and clearInvoices replace the adapter's own list
 * and redraw every row, and onCreateViewHolder inflates one row layout. InvoiceViewHolder.bind
 * fills each row and forwards taps as the invoice's transaction id to the optional consumer.
 * salesMode is fixed at construction and picks the label for every row.
 */
package app.receivepayment;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import callback3.Consumer;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Invoice;

import java.util.ArrayList;
import java.util.List;

import app.core.ValueChecks;

public class InvoiceListAdapter extends RecyclerView.Adapter<InvoiceListAdapter.InvoiceViewHolder> {

    public final ArrayList<Invoice> invoices = new ArrayList<>();
    public final Consumer<Integer> clickListener;
    public final boolean salesMode;

    public InvoiceListAdapter(boolean salesMode, Consumer<Integer> clickListener) {
        this.clickListener = clickListener;
        this.salesMode = salesMode;
    }

    public void clearInvoices() {
        invoices.clear();
        notifyDataSetChanged();
    }

    public void setInvoices(List<Invoice> invoiceList) {
        // The caller's list is copied in, so later changes to it appear only after another
        // setInvoices call. A null list throws from addAll.
        this.invoices.clear();
        invoices.addAll(invoiceList);
        notifyDataSetChanged();
    }

    @Override
    public InvoiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_invoice_info, parent, false);
        return new InvoiceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(InvoiceViewHolder holder, int position) {
        holder.bind(invoices.get(position));
    }

    @Override
    public int getItemCount() {
        return invoices.size();
    }

    public class InvoiceViewHolder extends RecyclerView.ViewHolder {

        public final TextView invoiceNoView;

        public final TextView descriptionView;

        public final TextView totalView;

        public InvoiceViewHolder(View view) {
            super(view);
            invoiceNoView = view.findViewById(R.id.tvInvoiceNo);
            descriptionView = view.findViewById(R.id.tvDescription);
            totalView = view.findViewById(R.id.tvTotal);
        }

        @SuppressLint("SetTextI18n")
        public void bind(Invoice info) {
            // With salesMode true and transaction number 1024 the row reads "Sales Invoice #1024";
            // with salesMode false it reads "Purchase Invoice #1024".
            String invoiceType = salesMode ? "Sales Invoice #" : "Purchase Invoice #";

            invoiceNoView.setText(invoiceType + info.getTransactionNo());
            totalView.setText(info.getAmountCurrencyFormat());

            // The memo line is hidden when ValueChecks.isNotEmpty returns false, but its text is
            // still set with the "Memo: " prefix.
            descriptionView.setVisibility(ValueChecks.isNotEmpty(info.getDescription()) ? View.VISIBLE : View.GONE);
            descriptionView.setText("Memo: " + info.getDescription());

            // Set again on each bind so a recycled row reports the invoice it now shows.
            itemView.setOnClickListener(v -> onInvoiceClicked(info, v));
        }

        private void onInvoiceClicked(Invoice info, View v) {
            // With a null consumer, taps do nothing.
            if (clickListener != null) {
                clickListener.accept(info.getTransactionId());
            }
        }
    }
}
