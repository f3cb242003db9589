/*
 * Shows a list of SalesByCustomerReportDetail rows of two kinds, chosen by customerId. A row with
 * a null customerId becomes the grand-total header, which shows this adapter's grandTotal string.
 * Any other row becomes a customer row with name, subtotal and transaction count. Items arrive
 * through ListAdapter and are diffed with the callback given to the constructor. Tapping a
 * customer row hands that row's data to customerClickListener.
 */
package salesbycustomer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.SalesByCustomerReportDetail;
import rx.functions.Action1;

public class SalesByCustomerReportAdapter extends ListAdapter<SalesByCustomerReportDetail, RecyclerView.ViewHolder> {
    public final Action1<SalesByCustomerReportDetail> customerClickListener;
    public String grandTotal;

    /**
     * Only position 0 is refreshed, so the new text shows only when the grand-total row is first;
     * an empty list needs no refresh.
     */
    public void setGrandTotal(String grandTotal) {
        this.grandTotal = grandTotal;
        if (getItemCount() > 0) notifyItemChanged(0);
    }

    public SalesByCustomerReportAdapter(DiffUtil.ItemCallback<SalesByCustomerReportDetail> diffCallback, Action1<SalesByCustomerReportDetail> customerClickListener) {
        super(diffCallback);

        this.customerClickListener = customerClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        /**
         * type 0 : grand total
         * type 1 : salesbycustomer
         **/
        return getItem(position).customerId == null ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;

        // Any type other than 1 inflates the grand-total layout.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_customer_report, parent, false);
            viewHolder = new CustomerViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_customer_report_header, parent, false);
            viewHolder = new GrandTotalViewHolder(view);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch uses the holder's class, which onCreateViewHolder chose from the view type.
        if (holder instanceof CustomerViewHolder) {
            ((CustomerViewHolder) holder).bind(getItem(position));
        } else {
            ((GrandTotalViewHolder) holder).bind();
        }
    }

    public class CustomerViewHolder extends RecyclerView.ViewHolder {
        /**
         * The context is kept to format the transaction-count strings.
         */
        public final Context context;
        public final TextView customerNameView;
        public final TextView transactionCountView;
        public final TextView totalView;

        public CustomerViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();

            customerNameView = (TextView) itemView.findViewById(R.id.tvCustomerName);
            transactionCountView = (TextView) itemView.findViewById(R.id.tvTransactionCount);
            totalView = (TextView) itemView.findViewById(R.id.tvTotal);
        }

        private void onCustomerClicked(SalesByCustomerReportDetail data, View itemView) {
            customerClickListener.call(data);
        }

        public void bind(final SalesByCustomerReportDetail customer) {
            // If the customer or any looked-up view is null, binding is skipped and the holder
            // keeps its previous text and listener.
            if (customer == null ||
                    context == null ||
                    customerNameView == null ||
                    transactionCountView == null ||
                    totalView == null) return;

            customerNameView.setText(customer.customerName);
            totalView.setText(customer.subtotal);

            // Visibility is reset first because a recycled holder may have been made INVISIBLE by
            // an earlier row.
            transactionCountView.setVisibility(View.VISIBLE);
            // A null count hides the label but keeps its space. A count of 1 uses the singular
            // string. Other counts, such as 0 or 3, use the plural string with the number filled
            // in.
            if (customer.transactionCount == null) {
                transactionCountView.setVisibility(View.INVISIBLE);
            } else if (customer.transactionCount == 1) {
                transactionCountView.setText(context.getString(R.string.x_transaction_label, customer.transactionCount));
            } else {
                transactionCountView.setText(context.getString(R.string.x_transactions_label, customer.transactionCount));
            }

            // The listener is set again on each bind so a recycled row reports its current
            // customer.
            itemView.setOnClickListener(v -> onCustomerClicked(customer, v));
        }
    }

    public class GrandTotalViewHolder extends RecyclerView.ViewHolder {
        public final TextView grandTotalView;

        public GrandTotalViewHolder(View itemView) {
            super(itemView);

            grandTotalView = (TextView) itemView.findViewById(R.id.tvGrandTotal);
        }

        public void bind() {
            // A null grandTotal removes the text view from layout; any other value shows it.
            if (grandTotal == null) {
                grandTotalView.setVisibility(View.GONE);
            } else {
                grandTotalView.setText(grandTotal);
                grandTotalView.setVisibility(View.VISIBLE);
            }
        }
    }
}
