/*
 * Section of a sectioned RecyclerView adapter that lists one titled group of product transactions.
 * Each row shows type and number, date and quantity, and colours the name by transaction type id.
 * On tap it puts the transaction id in a Bundle and passes it to a presenter open method chosen by
 * that type id. The presenter then forwards to a view method, so the screen that opens follows the
 * presenter's mapping, not the method name called here.
 */
package producttransaction;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.ProductTransaction;

import java.util.List;

import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection;

public class ProductTransactionSection extends StatelessSection {

    public String title;
    public List<ProductTransaction> transactions;
    public ProductTransactionPresenter navigator;

    public ProductTransactionSection(String title, List<ProductTransaction> transactions,
                                     ProductTransactionPresenter navigator) {
        // Every content row inflates item_product_transaction_body; only this item layout is
        // passed to the superclass.
        super(R.layout.item_product_transaction_body);
        this.title = title;
        this.transactions = transactions;
        this.navigator = navigator;
    }

    @Override
    public int getContentItemsTotal() {
        // Row count is the size of the list passed in, which is used as given.
        return transactions.size();
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new ProductTransactionSection.TransactionViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ProductTransactionSection.TransactionViewHolder transactionViewHolder = (ProductTransactionSection.TransactionViewHolder) holder;
        // For a type "X" and number "12", the name reads "X #12".
        transactionViewHolder.nameView.setText(transactions.get(position).getTypeTransaction() + " #" + transactions.get(position).getTransactionNo());
        transactionViewHolder.dateView.setText(transactions.get(position).getTransactionDate());
        transactionViewHolder.quantityView.setText(transactions.get(position).getQuantityTransaction());

        // Ids 1 to 10, 12, 16 and 18 are highlighted; the type id is read again for each
        // comparison.
        if(transactions.get(position).getTransactionTypeId() == 1 ||
                transactions.get(position).getTransactionTypeId() == 2 ||
                transactions.get(position).getTransactionTypeId() == 3 ||
                transactions.get(position).getTransactionTypeId() == 4 ||
                transactions.get(position).getTransactionTypeId() == 5 ||
                transactions.get(position).getTransactionTypeId() == 6 ||
                transactions.get(position).getTransactionTypeId() == 7 ||
                transactions.get(position).getTransactionTypeId() == 8 ||
                transactions.get(position).getTransactionTypeId() == 9 ||
                transactions.get(position).getTransactionTypeId() == 10 ||
                transactions.get(position).getTransactionTypeId() == 12 ||
                transactions.get(position).getTransactionTypeId() == 16 ||
                transactions.get(position).getTransactionTypeId() == 18
        ) {
            // Highlighted rows get this colour; other rows get the layout's original colours back.
            transactionViewHolder.nameView.setTextColor(Color.parseColor("#009BDE"));
        } else {
            transactionViewHolder.nameView.setTextColor(transactionViewHolder.defaultNameColors);
        }

        ((ProductTransactionSection.TransactionViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Bundle bundle = new Bundle();
                // The Bundle carries only the transaction id, under the key "id"; the listener
                // uses the position given at bind time.
                bundle.putInt("id",transactions.get(position).getId());

                // Traced through the presenter: id 1 calls openAdjustmentScreen, which opens a
                // bill for a result with code 316, and id 4 calls openDetailScreen, which opens
                // the view's transfer screen. Type ids with no branch here leave the tap with no
                // effect.
                if (transactions.get(position).getTransactionTypeId() == 1) {
                    getNavigator().openAdjustmentScreen(bundle);
                } else if (transactions.get(position).getTransactionTypeId() == 2) {
                    getNavigator().openBillScreen(bundle);
                } else if (transactions.get(position).getTransactionTypeId() == 3) {
                    getNavigator().openTransferScreen(bundle);
                } else if (transactions.get(position).getTransactionTypeId() == 4) {
                    getNavigator().openDetailScreen(bundle);
                } else if (transactions.get(position).getTransactionTypeId() == 5) {
                    getNavigator().openEditScreen(bundle);
                } else if (transactions.get(position).getTransactionTypeId() == 7) {
                    getNavigator().openDeleteScreen(bundle);
                } else if (transactions.get(position).getTransactionTypeId() == 9) {
                    getNavigator().openInvoiceScreen(bundle);
                } else if (transactions.get(position).getTransactionTypeId() == 10) {
                    getNavigator().openReceiptScreen(bundle);
                } else if (transactions.get(position).getTransactionTypeId() == 12) {
                    getNavigator().openStockScreen(bundle);
                } else if (transactions.get(position).getTransactionTypeId() == 16) {
                    getNavigator().openPaymentScreen(bundle);
                } else if (transactions.get(position).getTransactionTypeId() == 18) {
                    getNavigator().openReturnScreen(bundle);
                }
            }
        });

    }

    public class TransactionViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the same view as the inherited itemView.
         */
        public final View itemView;
        public final TextView nameView;
        public final TextView dateView;
        public final TextView quantityView;
        public final RelativeLayout rowLayout;
        /**
         * Private, but the enclosing section reads it, which Java permits for nested classes.
         */
        private final ColorStateList defaultNameColors;

        public TransactionViewHolder(View view) {
            super(view);
            this.itemView = view;
            nameView = view.findViewById(R.id.tv_name_invoice_transaction);
            // Captured before any bind recolours the name, so it keeps the layout's colours even
            // after the holder is reused for a highlighted row.
            defaultNameColors = nameView.getTextColors();
            dateView = view.findViewById(R.id.tv_date_invoice);
            quantityView = view.findViewById(R.id.tv_stock_in_invoice);
            rowLayout = view.findViewById(R.id.rl_product_transaction);
        }
    }

    /**
     * Returns the presenter given to the constructor; click handlers call it at tap time.
     */
    public ProductTransactionPresenter getNavigator() {
        return navigator;
    }
}
