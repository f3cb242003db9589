/*
 * Plain RecyclerView adapter for the account lines of an expense. setItems replaces the whole list
 * and redraws every row with notifyDataSetChanged. Each row shows the name and the formatted
 * debit, plus a description only when it is not empty. A tax label comes from the tax string if
 * present, otherwise from the line tax name and rate. The top divider is hidden only on the first
 * row.
 */
package app.expense.list;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.ExpenseAccount;

import java.util.ArrayList;
import java.util.List;

import app.core.ValueChecks;

public class ExpenseAccountAdapter extends RecyclerView.Adapter<ExpenseAccountAdapter.ExpenseViewHolder> {

    /**
     * Final and filled by copying, so later changes to a list passed to setItems do not reach the
     * adapter. Passing null throws after the list has already been cleared.
     */
    public final ArrayList<ExpenseAccount> items = new ArrayList<>();

    @Override
    public ExpenseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_simple_expense, parent, false);
        return new ExpenseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ExpenseViewHolder holder, int position) {
        // Only position 0 counts as the top line, and for that row the divider is hidden.
        holder.bind(items.get(position), position == 0);
    }

    public void setItems(List<ExpenseAccount> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ExpenseViewHolder extends RecyclerView.ViewHolder {

        public final TextView nameText;
        public final TextView debitText;
        public final TextView descriptionText;
        public final TextView taxText;
        public final View divider;

        public ExpenseViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tvExpenseName);
            debitText = itemView.findViewById(R.id.tvExpenseDebit);
            taxText = itemView.findViewById(R.id.tvTax);
            descriptionText = itemView.findViewById(R.id.tvDescription);
            divider = itemView.findViewById(R.id.divider);
        }

        @SuppressLint("SetTextI18n")
        public void bind(ExpenseAccount expense, boolean isTopLine) {
            nameText.setText(expense.name);
            debitText.setText(expense.debitFormatted);

            // When the check fails the description is set to GONE and its old text is left in
            // place, since the view is not shown.
            if (ValueChecks.isNotEmpty(expense.description)) {
                descriptionText.setText(expense.description);
                descriptionText.setVisibility(View.VISIBLE);
            } else {
                descriptionText.setVisibility(View.GONE);
            }

            // tax takes priority over lineTax. Every dot becomes a comma, including any in the
            // name: lineTax "VAT" with rate 10.5 shows as "VAT 10,5%".
            if (expense.tax != null) {
                taxText.setVisibility(View.VISIBLE);
                taxText.setText(expense.tax.replaceAll("\\.", ","));
            } else if (expense.lineTax != null &&
                    ValueChecks.isNotEmpty(expense.lineTax.name) &&
                    ValueChecks.isNotNull(expense.lineTax.rate)) {
                taxText.setVisibility(View.VISIBLE);
                taxText.setText((expense.lineTax.name + " " + expense.lineTax.rate + "%").replaceAll("\\.", ","));
            } else {
                // INVISIBLE keeps the tax view's space in the layout, unlike the description,
                // which uses GONE.
                taxText.setVisibility(View.INVISIBLE);
            }

            // Holders are recycled, so the divider's visibility is set in both branches.
            if (isTopLine) {
                divider.setVisibility(View.GONE);
            } else {
                divider.setVisibility(View.VISIBLE);
            }
        }
    }
}
