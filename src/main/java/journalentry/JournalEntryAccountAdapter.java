/*
 * Lists a journal entry's account lines, one card per item, showing name, description, amount and
 * an order label. The label pairs each item's order with the single total given at construction,
 * so total is not recounted from items when the list changes.
 */
package journalentry;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.JournalEntryAccount;

import java.util.List;

public class JournalEntryAccountAdapter extends RecyclerView.Adapter<JournalEntryAccountAdapter.AccountViewHolder> {

    public List<JournalEntryAccount> items;

    /**
     * Denominator for every row's order label; only the constructor sets it.
     */
    public int total;

    public JournalEntryAccountAdapter(final List<JournalEntryAccount> items, final int total) {
        this.items = items;
        this.total = total;
    }

    @Override
    public void onBindViewHolder(final AccountViewHolder holder, final int position) {
        holder.nameView.setText(items.get(position).getName());
        // Builds the text by concatenation with a String: an order of 2 and a total of 5 show
        // "2/5".
        holder.orderView.setText(items.get(position).getOrder() + "/" + total);
        holder.descriptionView.setText(items.get(position).getDescription());
        holder.amountView.setText(items.get(position).getAmount());
    }

    @Override
    public AccountViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Inflated with the parent so its layout params apply, but not attached, because
        // RecyclerView adds the row itself.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_journal_entry_details_account, parent, false);
        return new AccountViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onAttachedToRecyclerView(final RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * Looks up the five views once per holder, so binding doesn't search the layout again.
     */
    public static class AccountViewHolder extends RecyclerView.ViewHolder {

        public CardView cardView;
        public TextView nameView;
        public TextView orderView;
        public TextView descriptionView;
        public TextView amountView;

        public AccountViewHolder(final View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.cv_journal_entry_details_account);
            nameView = itemView.findViewById(R.id.tv_journal_entry_details_account_name);
            orderView = itemView.findViewById(R.id.tv_journal_entry_details_account_order);
            descriptionView = itemView.findViewById(R.id.tv_journal_entry_details_account_description);
            amountView = itemView.findViewById(R.id.tv_journal_entry_details_account_amount);
        }
    }
}
