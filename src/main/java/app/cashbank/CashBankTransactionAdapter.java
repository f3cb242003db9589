/*
 * Renders one titled section of cash and bank transactions inside a sectioned RecyclerView. The
 * StatelessSection base gets a header layout and a row layout, creates holders through
 * getHeaderViewHolder and getItemViewHolder, and fills them through the matching onBind methods.
 * Each row shows the title with its number, the memo, the formatted total and an attachment icon.
 * A tap on a row passes that transaction's id to the listener given to the constructor. The
 * constructor keeps a reference to the list rather than a copy, so changes to it appear on the
 * next bind.
 */
package app.cashbank;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.TransactionList;

import java.util.List;

public class CashBankTransactionAdapter extends StatelessSection {

    public String header;

    public List<TransactionList> transactions;

    public TransactionClickListener listener;

    public CashBankTransactionAdapter(String header, List<TransactionList> transaction, TransactionClickListener listener) {
        // The first layout belongs to the header and the second to each transaction row.
        // onBindHeaderViewHolder casts to HeaderViewHolder and onBindItemViewHolder casts to TransactionViewHolder,
        // so these ids and the holders created below must stay paired.
        super(R.layout.item_cash_bank_transaction_header, R.layout.item_account_body);
        this.header = header;
        this.transactions = transaction;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new HeaderViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new TransactionViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        HeaderViewHolder viewHolder = (HeaderViewHolder) holder;
        viewHolder.titleView.setText(header);
    }

    @Override
    public int getContentItemsTotal() {
        // The row count comes straight from the list, so an empty list gives zero rows.
        return transactions.size();
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        TransactionViewHolder viewHolder = (TransactionViewHolder) holder;

        // Joins the transaction title and number with " #". For example, title "A" and number 12
        // give "A #12".
        String title = transactions.get(position).getTransactionTitle() + " #" + transactions.get(position).getTransactionNo();
        viewHolder.titleView.setText(title);

        viewHolder.memoView.setText(transactions.get(position).getMemo());
        viewHolder.totalView.setText(transactions.get(position).getTotalCurrencyFormat());

        // Both branches set visibility because holders are recycled. Setting it only for
        // attachments would leave the icon showing on a reused row.
        if (transactions.get(position).isHasAttachments()) {
            viewHolder.attachmentIcon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.attachmentIcon.setVisibility(View.GONE);
        }
        viewHolder.titleView.setTextColor(Color.parseColor("#009BDE"));

        // A new listener is set on each bind so a recycled row opens the transaction it now shows.
        // The id is read from the list at click time, using the position captured at bind.
        viewHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getListener().openTransaction(transactions.get(position).getId());
            }
        });

    }

    public TransactionClickListener getListener() {
        return this.listener;
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_cash_bank_transaction_header);
        }
    }

    public class TransactionViewHolder extends RecyclerView.ViewHolder {

        public final View container;
        public final TextView titleView;
        public final TextView memoView;
        public final TextView totalView;
        public final ImageView attachmentIcon;

        public TransactionViewHolder(View itemView) {
            super(itemView);
            // The whole row view is the click target.
            container = itemView;
            titleView = itemView.findViewById(R.id.tv_account_number);
            memoView = itemView.findViewById(R.id.tv_account_memo);
            totalView = itemView.findViewById(R.id.tv_account_total);
            attachmentIcon = itemView.findViewById(R.id.iv_attachment);

        }
    }
}
