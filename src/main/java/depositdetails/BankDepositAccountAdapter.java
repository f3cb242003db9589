/*
 * Rows are bound straight from the list on each call, reading every field of the account at that
 * position. total is fixed at construction and shared by all rows, and the holder finds its six
 * views once, so binds only set text.
 */
package depositdetails;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.BankDepositAccount;

import java.util.List;

/**
 * Adapter for the account lines of a bank deposit. It reads straight from the list it is given,
 * so changes to that list show only after a notify call.
 */
public class BankDepositAccountAdapter extends RecyclerView.Adapter<BankDepositAccountAdapter.AccountViewHolder> {

    public List<BankDepositAccount> accounts;
    /**
     * Denominator of each row's order label: with order "2" and total 5 the row reads "2/5".
     */
    public int total;

    public BankDepositAccountAdapter(List<BankDepositAccount> accounts, int total) {
        this.accounts = accounts;
        this.total = total;
    }

    @Override
    public void onBindViewHolder(AccountViewHolder holder, int position) {
        holder.nameText.setText(accounts.get(position).name);
        // order is a string joined to "/" by concatenation, so a null order prints as "null".
        holder.orderText.setText(accounts.get(position).order + "/" + total);
        holder.descriptionText.setText(accounts.get(position).description);
        holder.creditText.setText(accounts.get(position).credit);

        // Every dot in the tax text becomes a comma, e.g. "10.5" shows as "10,5"; the dot is
        // escaped because replaceAll takes a regex.
        if (accounts.get(position).tax != null) {
            holder.taxText.setText(accounts.get(position).tax.replaceAll("\\.", ","));
        }
        else {
            // A null tax clears the text, so a recycled row does not keep the tax of the line it
            // showed before.
            holder.taxText.setText("");
        }
    }

    @Override
    public AccountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_bank_deposit_details_accounts, parent, false);
        return new AccountViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return accounts.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public static class AccountViewHolder extends RecyclerView.ViewHolder {
        public CardView cardView;
        public TextView nameText;
        public TextView orderText;
        public TextView descriptionText;
        public TextView creditText;
        public TextView taxText;


        /**
         * View lookups happen here once per holder, not on every bind.
         */
        public AccountViewHolder(View view) {
            super(view);
            cardView = (CardView) view.findViewById(R.id.cv_bank_deposit_details_account);
            nameText = (TextView) view.findViewById(R.id.tv_bank_deposit_details_account_name);
            orderText = (TextView) view.findViewById(R.id.tv_bank_deposit_details_account_order);
            descriptionText = (TextView) view.findViewById(R.id.tv_bank_deposit_details_account_description);
            creditText = (TextView) view.findViewById(R.id.tv_bank_deposit_details_account_credit);
            taxText = (TextView) view.findViewById(R.id.tv_bank_deposit_details_account_tax);
        }
    }
}
