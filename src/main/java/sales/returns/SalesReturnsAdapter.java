/*
 * Lists the sales returns of a sales invoice as one section of a sectioned RecyclerView: a header
 * title, then one row per return showing its number, memo, formatted total and attachment icon.
 * Whether a row links anywhere depends on two things. One is the row's own flag. The other is a
 * read-only state for the whole section, fixed in the constructor from the caller's request and
 * the role resource for sales returns. Tapping a linked row sends its id through the presenter to
 * the view's openReturn.
 */
package sales.returns;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.SalesReturns;
import id.jurnal.mobile.internal.data.remote.response.ResourcesItem;

import java.util.List;

import app.mapping.RoleComponentProvider;
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection;

public class SalesReturnsAdapter extends StatelessSection {

    public String header;
    public List<SalesReturns> returns;
    public SalesReturnsPresenter presenter;
    public final boolean readOnly;

    public SalesReturnsAdapter(String header, List<SalesReturns> returns,
                               SalesReturnsPresenter presenter, boolean readOnly) {
        super(R.layout.item_cash_bank_transaction_header, R.layout.item_account_body);
        this.header = header;
        this.returns = returns;
        this.presenter = presenter;

        // The role lookup runs once per adapter, so a permission change needs a new adapter. Some
        // cases traced through the check below: readOnly true with an unreadable resource gives
        // true; readOnly true with no resource found (null) gives false; readOnly false gives
        // false whatever the resource says.
        ResourcesItem sales = RoleComponentProvider.getResource("sales_returns");

        // Links are disabled when requested and the sales returns resource is not readable
        this.readOnly = readOnly && (sales != null && !sales.isAbleToRead());
    }

    // Number of return rows in the section
    @Override
    public int getContentItemsTotal() {
        // The row count is read from the list on each call, so the list must be non-null.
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
        // The label is a fixed prefix plus the transaction number; for example, number 7 shows
        // "Sales Return #7".
        holder.numberText.setText("Sales Return #" + returns.get(position).getTransationNo());
        holder.memoText.setText(returns.get(position).getMemo());
        holder.totalText.setText(returns.get(position).getTotalCurrencyFormat());
        holder.totalText.setText(returns.get(position).getTotalCurrencyFormat());

        // Both branches set visibility because holders are recycled and would otherwise keep the
        // icon state of an earlier row.
        if (returns.get(position).hasAttachments()) {
            holder.attachmentIcon.setVisibility(View.VISIBLE);
        } else {
            holder.attachmentIcon.setVisibility(View.GONE);
        }

        // Colour and click both go through isLinkDisabled, so they follow one rule. Unlinked rows
        // get #212121 and linked rows get #009BDE.
        if (isLinkDisabled(returns.get(position))) {
            holder.numberText.setTextColor(Color.parseColor("#212121"));
        } else {
            holder.numberText.setTextColor(Color.parseColor("#009BDE"));
        }

        // The listener keeps the bind-time position, so the list must not change between binding
        // and the tap.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isLinkDisabled(returns.get(position))) return;
                getPresenter().showReturn(returns.get(position).getId());
            }
        });
    }

    public SalesReturnsPresenter getPresenter() {
        return this.presenter;
    }

    /**
     * True when the row's own flag is set or the whole section is read-only. For example, a row
     * without the flag is still unlinked in a read-only section.
     */
    public final boolean isLinkDisabled(SalesReturns salesReturn) {
        return salesReturn.isDisableLink() || readOnly;
    }

    public class HeaderHolder extends RecyclerView.ViewHolder {
        public TextView headerText;

        public HeaderHolder(View itemView) {
            super(itemView);
            headerText = itemView.findViewById(R.id.tv_cash_bank_transaction_header);
        }
    }

    public class ReturnHolder extends RecyclerView.ViewHolder {
        public final View itemView;
        public final TextView numberText;
        public final TextView memoText;
        public final TextView totalText;
        public final ImageView attachmentIcon;

        public ReturnHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.numberText = itemView.findViewById(R.id.tv_account_number);
            this.memoText = itemView.findViewById(R.id.tv_account_memo);
            this.totalText = itemView.findViewById(R.id.tv_account_total);
            this.attachmentIcon = itemView.findViewById(R.id.iv_attachment);
        }
    }
}
