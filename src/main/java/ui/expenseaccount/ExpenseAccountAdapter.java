/*
 * Shows a list of chosen expense accounts in a RecyclerView, one row per item, and reports edit
 * and delete taps to an ExpenseAccountListener. The adapter keeps the list object it was given and
 * reads it on every bind, count and click, so changes the caller makes to that list appear once
 * the adapter is notified.
 */
package ui.expenseaccount;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.ExpenseAccount;

import java.util.List;

public class ExpenseAccountAdapter extends RecyclerView.Adapter<ExpenseAccountAdapter.ViewHolder> {
    public List<ExpenseAccount> expenseAccounts;
    public ExpenseAccountListener listener;

    public ExpenseAccountAdapter(List<ExpenseAccount> expenseAccounts, ExpenseAccountListener listener) {
        this.expenseAccounts = expenseAccounts;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ExpenseAccount expenseAccount = expenseAccounts.get(position);
        // The counter is 1-based against the total, e.g. position 0 in a three-item list reads
        // 'Item 1/3'.
        String itemNum = String.valueOf(position + 1);
        holder.accountNameText.setText("(" + expenseAccount.getNumber() + ") " + expenseAccount.getName());
        holder.orderText.setText("Item " + itemNum + "/" + getItemCount());
        holder.descriptionText.setText(expenseAccount.getDescription());
        holder.amountText.setText(expenseAccount.getDebitFormatted());

        // The tax label shows only when the line tax and its id are both non-null; the else branch
        // must hide it, because a recycled holder may still show a previous row's tax.
        if (expenseAccount.getLineTax() != null && expenseAccount.getLineTax().getId() != null) {
            holder.taxableText.setVisibility(View.VISIBLE);
            holder.taxableText.setText("Taxable " + expenseAccount.getLineTax().getName() + " " + expenseAccount.getLineTax()
                    .getRate() + "%");
        } else {
            holder.taxableText.setVisibility(View.GONE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_expense_account_selected, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return expenseAccounts.size();
    }

    /**
     * A non-static inner class, so its click handlers can read the adapter's current list and
     * listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView accountNameText, descriptionText, orderText, amountText, taxableText;
        public TextView editButton, deleteButton;

        public ViewHolder(View itemView) {
            super(itemView);
            accountNameText = itemView.findViewById(R.id.tv_item_account_name);
            descriptionText = itemView.findViewById(R.id.tv_item_account_description);
            orderText = itemView.findViewById(R.id.tv_item_account_order);
            amountText = itemView.findViewById(R.id.tv_item_account_amount);
            taxableText = itemView.findViewById(R.id.tv_item_taxable);
            editButton = itemView.findViewById(R.id.tv_item_account_edit);
            deleteButton = itemView.findViewById(R.id.tv_item_account_delete);

            // The listeners are attached once per holder and look up the position at tap time, so
            // they stay correct after the holder is rebound to another item.
            editButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    // NO_POSITION comes back when the item was removed or the adapter is
                    // mid-update; the tap is then ignored instead of indexing the list with -1.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    listener.onEdit(expenseAccounts.get(position), position);
                }
            });

            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Delete passes only the account, while edit also passes its position.
                    listener.onDelete(expenseAccounts.get(position));
                }
            });
        }
    }
}
