/*
 * A section with fixed header and row layouts. The header binds the header string; each row binds
 * one return's numbered label, memo, formatted total, attachment icon and link colour. Tapping a
 * linked row passes the return's id to the presenter. The header and the list are read only at
 * bind time, so a change to either shows only after a rebind.
 */
package purchasereturn;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.PurchaseReturns;
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection;

import java.util.List;

/**
 * One date header followed by one row per purchase return of that date.
 */
public class ReturnsGroupItem extends StatelessSection {

    public String header;
    public List<PurchaseReturns> returns;
    public ReturnsPresenter presenter;

    public ReturnsGroupItem(String header, List<PurchaseReturns> returns, ReturnsPresenter presenter) {
        // Header layout first, row layout second; the holders look up their views by ids in these
        // two layouts.
        super(R.layout.item_cash_bank_transaction_header, R.layout.item_account_body);
        this.header = header;
        this.returns = returns;
        this.presenter = presenter;
    }

    // Number of return rows in the section
    @Override
    public int getContentItemsTotal() {
        // returns must be non-null; an empty list gives a section with just the header.
        return returns.size();
    }

    // Creates the header view holder
    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new HeaderHolder(view);
    }

    // Creates the return row view holder
    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new ReturnHolder(view);
    }

    // Binds the header
    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        ((HeaderHolder) holder).headerText.setText(header);
    }

    // Binds one return row
    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        ReturnHolder holder = (ReturnHolder) viewHolder;
        // The item is captured at bind time, so a tap acts on the return bound here even if the
        // list changes before the tap.
        final PurchaseReturns item = returns.get(position);
        // Example: a return numbered 7 shows the purchase_return string, then " #7".
        String label = holder.itemView.getContext().getString(R.string.purchase_return);
        holder.numberText.setText(label + " #" + item.getTransationNo());
        holder.memoText.setText(item.getMemo());
        holder.totalText.setText(item.getTotalCurrencyFormat());
        // GONE, not INVISIBLE, so the row gives up the icon's space when there is no attachment.
        holder.attachmentIcon.setVisibility(item.hasAttachments() ? View.VISIBLE : View.GONE);
        // The first colour is for rows with the link disabled, the second for linked rows; the
        // click handler below tests the same flag.
        holder.numberText.setTextColor(Color.parseColor(item.isDisableLink() ? "#212121" : "#009BDE"));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item.isDisableLink()) return;
                // The presenter forwards this to the view's onPurchaseReturnClicked; it throws if
                // the presenter was detached.
                presenter.showReturn(item.getId());
            }
        });
    }

    /**
     * The header's text view is looked up once, when the holder is created.
     */
    public class HeaderHolder extends RecyclerView.ViewHolder {
        public final TextView headerText;

        public HeaderHolder(View itemView) {
            super(itemView);
            headerText = itemView.findViewById(R.id.tv_cash_bank_transaction_header);
        }
    }

    /**
     * The row's views are found once at creation, so binding does not search the layout again.
     */
    public class ReturnHolder extends RecyclerView.ViewHolder {
        public final TextView numberText;
        public final TextView memoText;
        public final TextView totalText;
        public final ImageView attachmentIcon;

        public ReturnHolder(View itemView) {
            super(itemView);
            numberText = itemView.findViewById(R.id.tv_account_number);
            memoText = itemView.findViewById(R.id.tv_account_memo);
            totalText = itemView.findViewById(R.id.tv_account_total);
            attachmentIcon = itemView.findViewById(R.id.iv_attachment);
        }
    }
}
