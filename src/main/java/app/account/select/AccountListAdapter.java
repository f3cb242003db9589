/*
 * Shows accounts in a list with a header row, built on SimpleHeaderAdapter, and turns a row tap
 * into an Account handed to AccountSelectPresenter. The parent gets the header and body layouts,
 * the title, the items and AccountViewHolder::new as the holder factory. bindItem fills each body
 * row and sets its click listener, which copies the row's fields into a new Account and calls
 * presenter.selectAccount.
 */
package app.account.select;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Account;
import id.jurnal.mobile.internal.data.remote.response.AccountListResponse;

import java.util.List;

import ui.SimpleHeaderAdapter;

public class AccountListAdapter extends SimpleHeaderAdapter<AccountListResponse.Data> {
    /**
     * Target of every row click, so it must be non-null by the time a row is tapped.
     */
    public AccountSelectPresenter presenter;

    public AccountListAdapter(String title, List<AccountListResponse.Data> items, AccountSelectPresenter presenter, boolean isFooterLoading, boolean isLoading) {
        super(R.layout.item_new_header, R.layout.item_account_list_body, title, items, AccountViewHolder::new, isFooterLoading, isLoading);
        this.presenter = presenter;
    }

    public static class AccountViewHolder extends RecyclerView.ViewHolder {
        public final View rowView;
        public final TextView numberView;
        public final TextView nameView;
        public final View accountView;

        public AccountViewHolder(View view) {
            super(view);
            this.rowView = view;
            nameView = view.findViewById(R.id.tv_account_list_name);
            numberView = view.findViewById(R.id.tv_account_list_number);
            accountView = view.findViewById(R.id.v_account_list);
        }
    }

    /**
     * Builds a fresh Account from the row data instead of passing the response item on, mapping
     * companyTaxId onto taxId.
     */
    private void onAccountClicked(AccountListResponse.Data item, View view) {
        Account account = new Account();
        account.setId(item.id);
        account.setName(item.name);
        account.setNumber(item.number);
        account.setTaxId(item.companyTaxId);
        getPresenter().selectAccount(account);
    }


    @Override
    public void bindItem(AccountListResponse.Data item, RecyclerView.ViewHolder holder) {
        // The cast holds because holders come from the AccountViewHolder::new factory given to the
        // parent.
        AccountViewHolder viewHolder = (AccountViewHolder) holder;
        viewHolder.nameView.setText(item.name);
        viewHolder.numberView.setText(item.number);
        // The listener captures this item, so it is replaced on each bind when a reused holder
        // shows another row.
        viewHolder.rowView.setOnClickListener(view -> onAccountClicked(item, view));
    }

    public AccountSelectPresenter getPresenter() {
        return presenter;
    }
}
