/*
 * Shows a customer's transactions as RecyclerView rows. Each row has its date, type and number,
 * total, up to three product lines, a "see more" label and one of two dividers. setTransactions
 * swaps in a whole new list and redraws every row. Each holder reads the same shared list while
 * binding, so a row's divider depends on the transaction after it. A row click passes that
 * transaction's id to the consumer given at construction, and the highlighted flag styles the
 * number of every row the same way.
 */
package app.salesbycustomer.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import callback3.Consumer;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.CustomerTransaction;
import id.jurnal.mobile.internal.data.local.pojo.CustomerTransactionProduct;

import java.util.ArrayList;
import java.util.List;

public class CustomerTransactionAdapter extends RecyclerView.Adapter<CustomerTransactionAdapter.CustomerTransactionViewHolder> {

    /**
     * Receives the transactionId of a tapped row, not its adapter position.
     */
    public final Consumer<Integer> onTransactionClick;
    /**
     * Applies to the whole adapter, so every row gets the same number colour and weight.
     */
    public final boolean highlighted;
    public final Context context;
    /**
     * Starts empty so getItemCount returns 0 before the first setTransactions. Holders read it
     * directly in updateDividers.
     */
    public List<CustomerTransaction> transactions = new ArrayList<>();

    public CustomerTransactionAdapter(Consumer<Integer> onTransactionClick, boolean highlighted, Context context) {
        this.onTransactionClick = onTransactionClick;
        this.highlighted = highlighted;
        this.context = context;
    }

    @Override
    public CustomerTransactionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_report_transaction_of_customer, parent, false);
        return new CustomerTransactionViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CustomerTransactionViewHolder holder, int position) {
        holder.bind(transactions.get(position));
    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }

    /**
     * Keeps the caller's list object itself rather than a copy. Any later change the caller makes
     * to that list shows up here without a notify. A full notifyDataSetChanged is used because
     * each row's divider depends on its neighbour, so one change can alter the row before it.
     */
    public void setTransactions(List<CustomerTransaction> transactions) {
        this.transactions = transactions;
        notifyDataSetChanged();
    }

    public class CustomerTransactionViewHolder extends RecyclerView.ViewHolder {
        public final TextView dateView;
        public final TextView transactionNoView;
        public final TextView amountView;
        public final View dividerSectionView;
        public final View dividerView;
        public final LinearLayout productContainer;
        public final TextView seeMoreView;

        public CustomerTransactionViewHolder(View itemView) {
            super(itemView);
            this.dateView = itemView.findViewById(R.id.tvTransactionDate);
            this.transactionNoView = itemView.findViewById(R.id.tvTransactionNo);
            this.amountView = itemView.findViewById(R.id.tvAmount);
            this.dividerSectionView = itemView.findViewById(R.id.dividerSection);
            this.dividerView = itemView.findViewById(R.id.divider);
            this.productContainer = itemView.findViewById(R.id.lnProduct);
            this.seeMoreView = itemView.findViewById(R.id.tvSeeMore);

        }

        /**
         * The clicked view is ignored and only the id is forwarded.
         */
        private void onTransactionClicked(CustomerTransaction transaction, View view) {
            onTransactionClick.accept(transaction.transactionId);
        }

        /**
         * Clears earlier product rows first because holders are recycled, so a reused holder would
         * otherwise keep the previous transaction's products. The loop adds indexes 0 to min(3,
         * size) - 1. With 5 products that is 0, 1 and 2, and with 2 products it is 0 and 1.
         */
        public final void bindProducts(CustomerTransaction transaction) {
            productContainer.removeAllViews();
            List<CustomerTransactionProduct> products = transaction.products;

            if (products.isEmpty()) {
                seeMoreView.setVisibility(View.GONE);
            } else {
                // Show at most the first three products
                for (int i = 0; i < Math.min(3, products.size()); i++) {
                    addProductView(products.get(i));
                    if(i == products.size()-1){
                        break;
                    }
                }
            }

        }

        /**
         * Builds one product line and appends it to productContainer. The price text has its
         * parentheses removed and is trimmed, so "(1,000)" becomes "1,000". A product named
         * "discount", in any letter case, gets a leading minus and shows "-1,000". A null
         * description or unit name sets that text to INVISIBLE rather than GONE, so the line keeps
         * its height.
         */
        @SuppressLint("SetTextI18n")
        public final void addProductView(CustomerTransactionProduct product) {
            View productView = LayoutInflater.from(productContainer.getContext())
                    .inflate(R.layout.item_report_product_transaction_of_customer, null);
            TextView productNameView = productView.findViewById(R.id.tvProductName);
            productNameView.setText(product.productName);
            if (product.productName.equalsIgnoreCase("discount")) {
                TextView priceView = productView.findViewById(R.id.tvTotalPrice);
                priceView.setText("-" + product.totalPriceString.replace("(", "").replace(")", "").trim());
            } else {
                TextView priceView = productView.findViewById(R.id.tvTotalPrice);
                priceView.setText(product.totalPriceString.replace("(", "").replace(")", "").trim());
            }
            if (product.productDescription == null) {
                TextView productNoteView = productView.findViewById(R.id.tvProductDesc);
                productNoteView.setVisibility(View.INVISIBLE);
            } else {
                TextView productNoteView = productView.findViewById(R.id.tvProductDesc);
                productNoteView.setText(product.productDescription);
                productNoteView.setVisibility(View.VISIBLE);
            }

            if (product.unitName == null) {
                TextView detailView = productView.findViewById(R.id.tvProductDetail);
                detailView.setVisibility(View.INVISIBLE);
            } else {
                TextView detailView = productView.findViewById(R.id.tvProductDetail);
                // For quantity 2, unit "pcs" and unit price 5000 this reads "2 pcs x 5000".
                detailView.setText(product.quantity + " " + product.unitName + " x " + product.unitPrice);
                detailView.setVisibility(View.VISIBLE);
            }

            productContainer.addView(productView);
        }

        /**
         * Sets every view of the row on each bind so nothing from a recycled holder survives. A
         * null date hides the date view with GONE, so the row takes no space for it.
         */
        @SuppressLint("SetTextI18n")
        public void bind(CustomerTransaction transaction) {
            String transactionDate = transaction.transactionDate;
            if (transactionDate == null) {
                dateView.setVisibility(View.GONE);
            } else {
                dateView.setText(transactionDate);
                dateView.setVisibility(View.VISIBLE);
            }

            if (highlighted) {
                transactionNoView.setTextColor(ContextCompat.getColor(context, R.color.blue_medium));
                transactionNoView.setTypeface(null, Typeface.BOLD);
            } else {
                transactionNoView.setTextColor(ContextCompat.getColor(context, R.color.black_21));
                transactionNoView.setTypeface(null, Typeface.NORMAL);
            }

            // For type "Sales Invoice" and number 12 this reads "Sales Invoice #12".
            transactionNoView.setText(transaction.transactionType+" #" + transaction.transactionNo);
            amountView.setText(transaction.transactionTotalString);

            // Visible only above three products, matching the three-line cap in bindProducts.
            seeMoreView.setVisibility(transaction.products.size() > 3 ? View.VISIBLE : View.GONE);

            // Divider logic
            updateDividers();
            bindProducts(transaction);

            // The listener is replaced on each bind so it captures the transaction now shown, not
            // one from an earlier bind of this holder.
            itemView.setOnClickListener(view -> onTransactionClicked(transaction, view));

        }

        /**
         * Uses getAdapterPosition and the shared list to look one row ahead. If the next
         * transaction has a date, the section divider is shown and the plain one hidden. The last
         * row, or a row whose next item has no date, gets the plain divider.
         */
        public final void updateDividers() {
            // With 4 transactions, position 3 fails 3 < 3 and takes the last-row branch.
            if (getAdapterPosition() < transactions.size() - 1) {
                CustomerTransaction nextTransaction = transactions.get(getAdapterPosition() + 1);
                if (nextTransaction.transactionDate != null) {
                    dividerSectionView.setVisibility(View.VISIBLE);
                    dividerView.setVisibility(View.GONE);
                } else {
                    dividerSectionView.setVisibility(View.GONE);
                    dividerView.setVisibility(View.VISIBLE);
                }
            } else {
                dividerSectionView.setVisibility(View.GONE);
                dividerView.setVisibility(View.VISIBLE);
            }
        }
    }
}
