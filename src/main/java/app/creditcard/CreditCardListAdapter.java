/*
 * Supplies one section of a sectioned RecyclerView, showing one credit card row per entry in data,
 * using the item_credit_card_body layout. Binding fills name, number and balance, and shows or
 * hides the balance views according to hasMainBalance. Tapping a row packs that entry's fields
 * into a Bundle and hands it to the presenter's restoreState, which forwards it to the attached
 * view.
 */
package app.creditcard;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection;
import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.AccountCreditCard;

import java.util.List;

@Deprecated
public class CreditCardListAdapter extends StatelessSection {

    public String title;
    public List<AccountCreditCard> data;
    public CreditCardPresenter presenter;
    public boolean hasMainBalance;

    public CreditCardListAdapter(String title, List<AccountCreditCard> data, CreditCardPresenter presenter, boolean hasMainBalance) {
        super(R.layout.item_credit_card_body);
        this.title = title;
        this.data = data;
        this.presenter = presenter;
        this.hasMainBalance = hasMainBalance;
    }

    @Override
    public int getContentItemsTotal() {
        // The row count is the list size. An empty list yields a section with no rows.
        return data.size();
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new CreditCardViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        CreditCardViewHolder viewHolder = (CreditCardViewHolder) holder;
        // The label and the value are toggled together. With hasMainBalance false, both are GONE
        // and take no space, even though the balance text is still set below.
        viewHolder.balanceText.setVisibility(hasMainBalance ? View.VISIBLE : View.GONE);
        viewHolder.balanceLabel.setVisibility(hasMainBalance ? View.VISIBLE : View.GONE);
        viewHolder.nameText.setText(data.get(position).getName());
        viewHolder.numberText.setText(data.get(position).getNumber());
        viewHolder.balanceText.setText(data.get(position).getBalance());
        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entry is looked up again at click time, at the position captured during
                // binding. The keys used here are the ones the receiving restoreState will read.
                Bundle args = new Bundle();
                args.putInt("id", data.get(position).getId());
                args.putString("bankName", data.get(position).getName());
                args.putString("bankNumber", data.get(position).getNumber());
                args.putString("bankBalance", data.get(position).getBalance());
                args.putInt("categoryId", data.get(position).categoryId);
                // The same hasMainBalance flag that drove visibility is passed on, so the receiver
                // can show or hide the balance the same way.
                args.putBoolean("showMainBalance", hasMainBalance);

                // restoreState calls getView() on the presenter, so a tap only works while a view
                // is attached.
                getPresenter().restoreState(args);
            }
        });
    }

    /**
     * Each view is looked up once when the holder is created, so later binds reuse these
     * references instead of searching the layout again.
     */
    public class CreditCardViewHolder extends RecyclerView.ViewHolder {
        public final View rootView;
        public final TextView nameText;
        public final TextView numberText;
        public final TextView balanceLabel;
        public final TextView balanceText;

        public CreditCardViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            nameText = itemView.findViewById(R.id.tv_name_credit_card);
            numberText = itemView.findViewById(R.id.tv_number_credit_card);
            balanceLabel = itemView.findViewById(R.id.tv_balance_credit_card_label);
            balanceText = itemView.findViewById(R.id.tv_balance_value_credit_card);
        }
    }

    public CreditCardPresenter getPresenter() {
        return presenter;
    }
}
