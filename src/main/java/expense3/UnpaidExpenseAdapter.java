/*
 * Shows UnpaidExpense items as rows in a SimpleHeaderAdapter list. That adapter receives the row
 * layout, a header title, the items, a factory that wraps each row view in an
 * UnpaidExpenseViewHolder, and header and footer flags. For each item, bindItem writes the expense
 * number and the formatted remaining amount, then sets a click handler that passes the item to the
 * listener.
 */
package expense3;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import callback3.Transformer;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.UnpaidExpense;

import ui.SimpleHeaderAdapter;

import java.util.List;

public class UnpaidExpenseAdapter extends SimpleHeaderAdapter<UnpaidExpense> {
    public UnpaidExpenseClickListener listener;

    /**
     * Looks up the two text views once per row view, so binding does not search the layout each
     * time.
     */
    public static class UnpaidExpenseViewHolder extends RecyclerView.ViewHolder {
        public final TextView amountText;
        public final TextView expenseNoText;
        public final View rootView;

        public UnpaidExpenseViewHolder(View view) {
            super(view);
            this.rootView = view;
            this.expenseNoText = (TextView) itemView.findViewById(R.id.tv_unpaid_expense_no);
            this.amountText = (TextView) itemView.findViewById(R.id.tv_unpaid_expense_amount);
        }
    }

    public UnpaidExpenseAdapter(String headerTitle, List<UnpaidExpense> list, UnpaidExpenseClickListener unpaidExpenseClickListener, boolean showHeader, boolean showFooter) {
        // SimpleHeaderAdapter calls this factory to turn each row view into a holder; bindItem
        // relies on that holder type when it casts.
        super(R.layout.item_unpaid_expense, headerTitle, list, new Transformer<View, RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder apply(View view) {
                return new UnpaidExpenseViewHolder(view);
            }
        }, showHeader, showFooter);
        this.listener = unpaidExpenseClickListener;
    }

    @Override
    public void bindItem(final UnpaidExpense unpaidExpense, RecyclerView.ViewHolder viewHolder) {
        UnpaidExpenseViewHolder unpaidExpenseViewHolder = (UnpaidExpenseViewHolder) viewHolder;
        // For transaction number 15 the text reads "Expense #15".
        StringBuilder sb = new StringBuilder();
        sb.append("Expense #");
        sb.append(unpaidExpense.getTransactionNo());
        unpaidExpenseViewHolder.expenseNoText.setText(sb.toString());
        unpaidExpenseViewHolder.amountText.setText(unpaidExpense.getRemainingFormated());
        // A new listener is set on every bind and replaces the one from the item this recycled row
        // showed before, so a click reports the item currently shown.
        unpaidExpenseViewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener field is read at click time, so assigning a new listener also
                // affects rows already bound.
                UnpaidExpenseAdapter.this.listener.onExpenseClick(unpaidExpense);
            }
        });
    }
}
