/*
 * Binds expense rows in a header-plus-list RecyclerView and sends row taps to the presenter. The
 * constructor gives the SimpleHeaderAdapter superclass the row layout, the list and a factory for
 * row holders. bindItem fills each ExpenseViewHolder from an Expense: it picks the amount label
 * and value, sets the status label and dot, and attaches a click listener. The listener opens a
 * screen chosen by transaction type id. The editable flag comes from the constructor and only
 * controls whether the edit screen opens.
 */
package app.expense;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import callback3.Transformer;
import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Expense;
import ui.SimpleHeaderAdapter;

import java.math.BigDecimal;
import java.util.List;

public class ExpenseListAdapter extends SimpleHeaderAdapter<Expense> {
    public Context context;
    public ExpensePresenter presenter;
    /**
     * The click listener reads this when a row is tapped, not when it is bound, so a later change
     * also affects listeners that are already set.
     */
    public boolean editable;

    public ExpenseListAdapter(String mapSummary, List<Expense> expenses, ExpensePresenter expensePresenter, boolean isMapFragment, boolean listenToRecyclerView, boolean fragmentResumed, Context context1) {
        // The Transformer wraps each inflated row view in an ExpenseViewHolder, and bindItem casts
        // the holder back to that type, so the two must stay in step.
        super(R.layout.item_expense_body, mapSummary, expenses, new Transformer<View, RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder apply(View input) {
                return new ExpenseViewHolder(input);
            }
        }, isMapFragment, listenToRecyclerView);
        this.presenter = expensePresenter;
        this.context = context1;
        this.editable = fragmentResumed;
    }

    public static boolean isEditable(ExpenseListAdapter adapter) {
        return adapter.editable;
    }

    @Override
    public void bindItem(final Expense expenses, RecyclerView.ViewHolder holder) {
        final ExpenseViewHolder vh = (ExpenseViewHolder) holder;

        vh.transactionNo.setText(expenses.getTransactionType() + " #" + expenses.getTransactionNo());
        vh.personName.setText(expenses.getName());
        vh.statusText.setText(expenses.getStatus().toUpperCase());

        // Type id 8 is tested first, so its remaining amount is never parsed. It shows the
        // subtotal with every parenthesis removed: "(1,500)" becomes "1,500".
        if (expenses.getTransactionTypeId() == 8) {
            vh.balanceDueLabel.setText(context.getString(R.string.total));
            vh.balanceDue.setText(stripParentheses(expenses.getSubTotalCurrencyFormat()));
        } else if (new BigDecimal(expenses.getRemaining()).compareTo(BigDecimal.ZERO) == 0 && expenses.getTransactionTypeId() == 4) {
            vh.balanceDueLabel.setText(context.getString(R.string.total));
            vh.balanceDue.setText(expenses.getOriginalAmount());
        } else {
            // Every other case shows the formatted balance due under the balance-due label.
            vh.balanceDueLabel.setText(context.getString(R.string.balance_due));
            vh.balanceDue.setText(expenses.getBalanceDueFormatted());
        }

        // Open the detail screen that matches the transaction type
        vh.root.setOnClickListener(v -> {
            // Each bind replaces the row's previous listener, so a recycled row opens only the
            // expense it shows now. The bundle carries only the expense id.
            Bundle bundle = new Bundle();
            bundle.putInt("id", expenses.getId());

            if (expenses.getTransactionTypeId() == 1) {
                getPresenter().openCreditNote(bundle);
            } else if (expenses.getTransactionTypeId() == 4) {
                // Type 4 opens the edit screen only if editable is true at tap time. Otherwise the
                // tap does nothing, which is also what happens for any type id not listed here.
                if (editable) getPresenter().openEditExpense(bundle);
            } else if (expenses.getTransactionTypeId() == 5) {
                getPresenter().openPaymentForm(bundle);
            } else if (expenses.getTransactionTypeId() == 7) {
                getPresenter().openReceipt(bundle);
            } else if (expenses.getTransactionTypeId() == 8) {
                getPresenter().openAttachment(bundle);
            } else if (expenses.getTransactionTypeId() == 9) {
                getPresenter().openRefund(bundle);
            }
        });
        // The icon is shown only for expenses that have attachments, and hidden otherwise.
        if (expenses.getAttachmentSize() > 0) {
            vh.attachmentIcon.setVisibility(View.VISIBLE);
        } else {
            vh.attachmentIcon.setVisibility(View.GONE);
        }

        // This switch overwrites the uppercased server status set above. For status ids 1 to 5 it
        // sets a fixed label and a colored dot, and any other id keeps the server text. Ids 1 and
        // 4 share the yellow dot and differ only in their label.
        switch (expenses.getStatusId()) {
            case 1:
            case 4:
                vh.statusText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.circle_yellow_status, 0);
                vh.statusText.setCompoundDrawablePadding(5);
                vh.statusText.setText(expenses.getStatusId() == 4 ? "PARTIAL" : "OPEN");
                break;
            case 5:
                vh.statusText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.circle_red_status, 0);
                vh.statusText.setCompoundDrawablePadding(5);
                vh.statusText.setText("OVERDUE");
                break;
            case 3:
                vh.statusText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.circle_green_status, 0);
                vh.statusText.setCompoundDrawablePadding(5);
                vh.statusText.setText("PAID");
                break;
            case 2:
                vh.statusText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.circle_black_status, 0);
                vh.statusText.setCompoundDrawablePadding(5);
                vh.statusText.setText("DRAFT");
                break;
        }
    }

    public ExpensePresenter getPresenter() {
        return presenter;
    }

    /**
     * Removes every '(' and ')' wherever they appear in the string. The input must not be null.
     */
    public final String stripParentheses(String input) {
        return input.replace("(", "").replace(")", "");
    }

    /**
     * Looks up every child view once, when the holder is created, so bindItem only has to set
     * values.
     */
    public static class ExpenseViewHolder extends RecyclerView.ViewHolder {
        public final ImageView attachmentIcon;
        public final View root;
        public final TextView transactionNo;
        public final TextView personName;
        public final TextView statusText;
        public final TextView balanceDueLabel;
        public final TextView balanceDue;
        public final RelativeLayout rowLayout;

        public ExpenseViewHolder(View view) {
            super(view);
            // root is the whole row view and is the view that receives the click listener.
            root = view;
            transactionNo = view.findViewById(R.id.tv_expense_list_transaction_no);
            personName = view.findViewById(R.id.tv_expense_list_person_name);
            statusText = view.findViewById(R.id.tv_expense_list_status);
            balanceDueLabel = view.findViewById(R.id.tv_expense_list_balance_due_text);
            balanceDue = view.findViewById(R.id.tv_expense_list_balance_due);
            rowLayout = view.findViewById(R.id.rl_expense_list);
            attachmentIcon = view.findViewById(R.id.iv_attachment);
        }
    }
}
