/*
 * Binds ContactTransaction rows below a title header for a RecyclerView list. Each bind fills the
 * row's text, then picks a colored status circle from the status id and a text color for the
 * transaction number from the type id. It also chooses between a "total" and a "balance due" label
 * with the matching amount. A row is clickable only when typeListeners holds an action for its
 * type id, and that action receives a Bundle carrying the transaction id. Rows are recycled, so
 * every branch resets what an earlier bind may have set.
 */
package contact.transaction;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.ContactTransaction;

import java.util.List;

import app.core.ValueChecks;

import ui.SimpleHeaderAdapter;

import rx.functions.Action1;

public class ContactTransactionAdapter extends SimpleHeaderAdapter<ContactTransaction> {

    // Click listeners keyed by transaction type id
    public final SparseArray<? extends Action1<Bundle>> typeListeners;

    public ContactTransactionAdapter(String title, List<ContactTransaction> items, SparseArray<? extends Action1<Bundle>> typeListeners) {
        // TransactionViewHolder::new is the factory for body rows, which lets bindItem cast the
        // holder it receives.
        super(R.layout.item_contact_transactions_body, title, items, TransactionViewHolder::new, false);
        this.typeListeners = typeListeners;
    }

    @Override
    public void bindItem(ContactTransaction contactTransaction, RecyclerView.ViewHolder holder) {
        TransactionViewHolder transactionViewHolder = (TransactionViewHolder) holder;

        Context context = transactionViewHolder.itemView.getContext();

        transactionViewHolder.transactionNoText.setText(contactTransaction.transactionNo);

        transactionViewHolder.descriptionText.setText(contactTransaction.getDescription());

        // This is only a first value; the label branch below sets amountText again to either the
        // amount or the remaining value.
        transactionViewHolder.amountText.setText(contactTransaction.getAmount());

        transactionViewHolder.statusText.setText(contactTransaction.getStatus());

        // Status ids 1 and 4 get yellow, 3 green, 5 red and 2 black. Any other id clears the
        // drawable.
        if (contactTransaction.getStatusId() == 1 || contactTransaction.getStatusId() == 4) {
            transactionViewHolder.statusText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.circle_yellow_status, 0);
            // setCompoundDrawablePadding takes pixels, so the gap does not scale with screen
            // density.
            transactionViewHolder.statusText.setCompoundDrawablePadding(8);
        } else if (contactTransaction.getStatusId() == 3) {
            transactionViewHolder.statusText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.circle_green_status, 0);
            transactionViewHolder.statusText.setCompoundDrawablePadding(8);
        } else if (contactTransaction.getStatusId() == 5) {
            transactionViewHolder.statusText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.circle_red_status, 0);
            transactionViewHolder.statusText.setCompoundDrawablePadding(8);
        } else if (contactTransaction.getStatusId() == 2) {
            transactionViewHolder.statusText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.circle_black_status, 0);
            transactionViewHolder.statusText.setCompoundDrawablePadding(8);
        } else {
            // Clearing is needed because a recycled row would otherwise keep the previous item's
            // circle, for example status 0 or 6 showing a leftover green circle.
            transactionViewHolder.statusText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        // Type ids 1 to 10, 12, 16 and 18 get the fixed color; type 11, for example, falls through
        // to the default.
        if (contactTransaction.getTypeId() == 1 || contactTransaction.getTypeId() == 2 || contactTransaction.getTypeId() == 3 || contactTransaction.getTypeId() == 4 || contactTransaction.getTypeId() == 5 || contactTransaction.getTypeId() == 6 || contactTransaction.getTypeId() == 7 || contactTransaction.getTypeId() == 8 || contactTransaction.getTypeId() == 9 || contactTransaction.getTypeId() == 10 || contactTransaction.getTypeId() == 12 || contactTransaction.getTypeId() == 16 || contactTransaction.getTypeId() == 18) {
            transactionViewHolder.transactionNoText.setTextColor(Color.parseColor("#009BDE"));
        } else {
            // Restores the colors captured when the holder was created, so a recycled row does not
            // keep the fixed color from an earlier item.
            transactionViewHolder.transactionNoText.setTextColor(transactionViewHolder.defaultTransactionNoColors);
        }

        // Status 3 alone is enough to show the total. Example: status 1 with type 5 and remaining
        // "250" shows "balance due" with 250, while status 3 with the same type shows "total" with
        // the full amount.
        if (contactTransaction.getStatusId() == 3 || contactTransaction.getTypeId() == 2 || contactTransaction.getTypeId()==10 || contactTransaction.getTypeId()==11 || contactTransaction.getTypeId()==17) {
            transactionViewHolder.balanceLabel.setText(context.getString(R.string.total));
            transactionViewHolder.amountText.setText(contactTransaction.getAmount());
        } else {
            transactionViewHolder.balanceLabel.setText(context.getString(R.string.balance_due));
            // An empty remaining string falls back to the full amount, so the amount view is never
            // left blank by this branch.
            if (!contactTransaction.getRemaining().equals("")) {
                transactionViewHolder.amountText.setText(contactTransaction.getRemaining());
            } else {
                transactionViewHolder.amountText.setText(contactTransaction.getAmount());
            }
        }

        transactionViewHolder.statusText.setText(contactTransaction.getStatus());

        Action1 listener = typeListeners.get(contactTransaction.getTypeId());
        // Without a listener the old click handler is removed and binding stops here, so the
        // number keeps the color chosen above.
        if (!ValueChecks.isNotNull(listener)) {
            transactionViewHolder.itemView.setOnClickListener(null);
            return;
        }

            // A row with a listener always gets the fixed number color, even for type ids that the
            // check above gave the default color.
            transactionViewHolder.transactionNoText.setTextColor(Color.parseColor("#009BDE"));
        // A fresh Bundle is built for each bind, so the lambda captures the id of the item
        // currently shown in this row.
        Bundle args = new Bundle();
        args.putInt("id", contactTransaction.getId());

        transactionViewHolder.itemView.setOnClickListener(view -> listener.call(args));
    }

    public static class TransactionViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the same view that the superclass itemView field holds; the lookups below read
         * super.itemView.
         */
        public final View itemView;
        public final TextView transactionNoText;
        public final TextView descriptionText;
        public final TextView amountText;
        public final TextView balanceLabel;
        public final TextView statusText;
        private final ColorStateList defaultTransactionNoColors;

        public TransactionViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            transactionNoText = (TextView) super.itemView.findViewById(R.id.tv_transaction_no);
            // Read before any bind changes the color, so this keeps the layout's own colors for
            // resetting in bindItem.
            defaultTransactionNoColors = transactionNoText.getTextColors();
            descriptionText = (TextView) super.itemView.findViewById(R.id.tv_transaction_description);
            amountText = (TextView) super.itemView.findViewById(R.id.tv_balance_due);
            balanceLabel = (TextView) super.itemView.findViewById(R.id.tv_balance_due_text);
            statusText = (TextView) super.itemView.findViewById(R.id.tv_transaction_status);
        }
    }
}
