/*
 * Builds one header-plus-rows section of a sectioned RecyclerView from a list of order history
 * entries. The section library asks getContentItemsTotal for the row count, creates holders
 * through getHeaderViewHolder and getItemViewHolder, and then calls the bind methods. Each row
 * shows the transaction number, colored by the entry's disableLink flag, and a status text. A row
 * click is routed to the click handler by entry type. The list, listener and context are shared,
 * mutable public fields, so replacing the list only shows up once the section is bound again.
 */
package ui.orderhistory;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.OrderHistory;

import java.util.List;

import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection;

public class OrderHistoryAdapter extends StatelessSection {
    public List<OrderHistory> transactions;
    public String headerText;
    public OrderHistoryClickHandler listener;
    public Context context;

    public OrderHistoryAdapter(String title, List<OrderHistory> transactions,
                               OrderHistoryClickHandler listener, Context context) {
        // The first id is the header layout and the second is the row layout; the views inflated
        // from them reach the two holder factories below.
        super(R.layout.item_cash_bank_transaction_header,
                R.layout.item_account_body);
        this.headerText = title;
        this.transactions = transactions;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public int getContentItemsTotal() {
        // The row count is the list size, so the list must not be null, and bind positions run
        // from 0 to size minus 1.
        return transactions.size();
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View itemView) {
        return new HeaderViewHolder(itemView);
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View itemView) {
        return new AccountViewHolder(itemView);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        ((HeaderViewHolder) holder).headerView.setText(headerText);
    }

    @Override
    public void onBindItemViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        AccountViewHolder accountViewHolder = (AccountViewHolder) holder;
        accountViewHolder.accountNumberView.setText(transactions.get(position).getTransactionNo());
        // Entries with disableLink set get one text color and linked entries get the other, so the
        // number only looks clickable when it leads somewhere.
        if (transactions.get(position).disableLink) {
            accountViewHolder.accountNumberView.setTextColor(Color.parseColor("#212121"));
        } else {
            accountViewHolder.accountNumberView.setTextColor(Color.parseColor("#009BDE"));
        }
        // Only the exact text "Sent" is replaced by the localized string, and every other value is
        // shown as it is. The info must not be null, because equals is called on it.
        if (transactions.get(position).getTransactionInfo().equals("Sent")) {
            accountViewHolder.totalView.setText(context.getString(R.string.new_sent));
        } else {
            accountViewHolder.totalView.setText(transactions.get(position).getTransactionInfo());
        }

        // Holders are recycled, so the old listener is cleared first. Otherwise a row that once
        // showed an invoice would keep opening that invoice after being rebound to an entry of
        // another type. Types other than invoice or payment end up with no listener.
        accountViewHolder.container.setOnClickListener(null);
        if ("invoice".equals(transactions.get(position).getType())) {
            accountViewHolder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // disableLink is read again at click time, using the position captured at
                    // bind.
                    if (transactions.get(position).disableLink)
                        return;
                    getListener().onInvoiceClick(transactions.get(position).getId());
                }
            });
        }
        if ("payment".equals(transactions.get(position).getType())) {
            accountViewHolder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Payment rows forward the entry id to onPaymentClick.
                    getListener().onPaymentClick(transactions.get(position).getId());
                }
            });
        }
    }

    public OrderHistoryClickHandler getListener() {
        return listener;
    }


    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView headerView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            headerView = itemView.findViewById(R.id.tv_cash_bank_transaction_header);
        }
    }

    /**
     * Holds the row views. container is the whole row, which is the click target.
     */
    public class AccountViewHolder extends RecyclerView.ViewHolder {

        public final View container;

        public final TextView accountNumberView;
        public final TextView totalView;

        public AccountViewHolder(View itemView) {
            super(itemView);
            container = itemView;
            accountNumberView = itemView.findViewById(R.id.tv_account_number);
            totalView = itemView.findViewById(R.id.tv_account_total);
        }
    }
}
