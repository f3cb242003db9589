/*
 * One section of a sectioned RecyclerView adapter: a header row with the title, then one row per
 * item from a shared row layout. Each item is bound one of two ways, chosen by isChild. A
 * transaction shows its type and number, memo and one amount; an account shows its name, number
 * and balance. Every tap passes the bound item to the presenter's openTransaction, which applies
 * the same isChild rule to pick the screen.
 */
package app.cashbanktransaction;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.AccountDetailTransaction;

import java.util.List;

/**
 * One group of an account's list under its header (a date for transactions, a letter for child
 * accounts). A transaction row shows its type and number, memo and the debit or credit amount; a
 * child account row its name, number and balance. Tapping a row goes to the presenter.
 */
public class TransactionSection extends StatelessSection {

    public String title;
    public List<AccountDetailTransaction> items;
    public CashBankTransactionPresenter presenter;
    public boolean isLastPage;
    public boolean isLastItem;
    public boolean canEdit;
    public Context context;

    public TransactionSection(String title, List<AccountDetailTransaction> items, CashBankTransactionPresenter presenter,
                              boolean isLastPage, boolean isLastItem, boolean canEdit, Context context) {
        // Passing two layouts makes the library draw a header row above this section's items.
        super(R.layout.item_cash_bank_transaction_header, R.layout.item_account_body);
        this.title = title;
        this.items = items;
        this.presenter = presenter;
        this.isLastPage = isLastPage;
        this.isLastItem = isLastItem;
        this.canEdit = canEdit;
        this.context = context;
    }

    @Override
    public int getContentItemsTotal() {
        // items must not be null.
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new HeaderViewHolder(view);
    }

    /**
     * The header shows the title given at construction.
     */
    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        ((HeaderViewHolder) holder).titleView.setText(title);
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new RowViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        RowViewHolder row = (RowViewHolder) holder;
        AccountDetailTransaction item = items.get(position);
        // A null isChild counts as false, so the row is bound as an account.
        if (Boolean.TRUE.equals(item.isChild)) {
            // Example: type "Expense" and number "0012" give "Expense #0012".
            row.titleView.setText(item.getType() + " #" + item.getTransactionNo());
            row.memoView.setText(item.getMemo());
            // Shows the debit when it is non-zero and the credit otherwise; with both at zero, the
            // formatted credit is shown.
            row.totalView.setText(item.debit != 0 ? item.getDebitCurrencyFormat() : item.getCreditCurrencyFormat());
        } else {
            row.titleView.setText(item.getName());
            row.memoView.setText(item.getNumber());
            row.totalView.setText(item.getBalanceCurrencyFormat());
        }
        // Set on every bind, so a reused holder never shows the icon in this section.
        row.attachmentIcon.setVisibility(View.GONE);
        // The bound item is captured, so the tap sends this row's item to openTransaction.
        row.itemView.setOnClickListener(v -> presenter.openTransaction(item));
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_cash_bank_transaction_header);
        }
    }

    /**
     * Finds the row's four views once per inflated row.
     */
    public static class RowViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final TextView memoView;
        public final TextView totalView;
        public final ImageView attachmentIcon;

        public RowViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_account_number);
            memoView = itemView.findViewById(R.id.tv_account_memo);
            totalView = itemView.findViewById(R.id.tv_account_total);
            attachmentIcon = itemView.findViewById(R.id.iv_attachment);
        }
    }
}
