/*
 * Binds a list of cash and bank accounts to the rows of one section of a sectioned RecyclerView,
 * one row per account. Each row shows the account's name, number and balance, and hides the
 * balance and its label when showMainBalance is false. A tap packs the account's fields into a
 * Bundle and passes it to the presenter's restoreState.
 */
package app.creditcard;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection;
import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.AccountCashBank;

import java.util.List;

/**
 * One section of credit card accounts. Tapping a row hands the account's fields to the presenter,
 * which opens the account's transactions.
 */
public class CreditCardSection extends StatelessSection {

    public String title;
    public List<AccountCashBank> accounts;
    public CreditCardPresenter presenter;
    /**
     * Applied to every row and also passed in each tap's Bundle.
     */
    public boolean showMainBalance;

    public CreditCardSection(String title, List<AccountCashBank> accounts, CreditCardPresenter presenter, boolean showMainBalance) {
        super(R.layout.item_credit_card_body);
        this.title = title;
        this.accounts = accounts;
        this.presenter = presenter;
        this.showMainBalance = showMainBalance;
    }

    @Override
    public int getContentItemsTotal() {
        // One row per account; an empty list gives a section with no rows.
        return accounts.size();
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new AccountViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        AccountViewHolder viewHolder = (AccountViewHolder) holder;
        AccountCashBank account = accounts.get(position);
        // Visibility is set on every bind, not only when hiding, because a recycled holder can
        // keep the visibility of the row it showed before.
        viewHolder.balanceLabel.setVisibility(showMainBalance ? View.VISIBLE : View.GONE);
        viewHolder.balanceText.setVisibility(showMainBalance ? View.VISIBLE : View.GONE);
        viewHolder.nameText.setText(account.getName());
        viewHolder.numberText.setText(account.getNumber());
        viewHolder.balanceText.setText(account.getBalance());
        viewHolder.itemView.setOnClickListener(v -> {
            // Besides the values shown in the row, the Bundle carries the id and categoryId, which
            // are not displayed.
            Bundle args = new Bundle();
            args.putInt("id", account.getId());
            args.putString("bankName", account.getName());
            args.putString("bankNumber", account.getNumber());
            args.putString("bankBalance", account.getBalance());
            args.putInt("categoryId", account.categoryId);
            args.putBoolean("showMainBalance", showMainBalance);
            presenter.restoreState(args);
        });
    }

    /**
     * Finds the four text views once per holder, so each bind only sets text and visibility.
     */
    public static class AccountViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;
        public final TextView numberText;
        public final TextView balanceLabel;
        public final TextView balanceText;

        public AccountViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_name_credit_card);
            numberText = itemView.findViewById(R.id.tv_number_credit_card);
            balanceLabel = itemView.findViewById(R.id.tv_balance_credit_card_label);
            balanceText = itemView.findViewById(R.id.tv_balance_value_credit_card);
        }
    }
}
