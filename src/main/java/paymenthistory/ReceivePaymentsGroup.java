/*
 * Shows one group of receive payments as a section of a sectioned RecyclerView: a header with the
 * group's text, then one row per payment. The row shows the transaction type name with its number,
 * the memo, the formatted total and an attachment icon. A row whose payment has its link disabled,
 * or whose transaction type id OrderStatusCodes reports as known, shows dark text and ignores
 * taps. Any other row shows blue text, and a tap sends the payment's id to the presenter's
 * showDetail.
 */
package paymenthistory;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.ReceivePayments;

import java.util.List;

import app.core.OrderStatusCodes;
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection;

public class ReceivePaymentsGroup extends StatelessSection {

    public String header;
    public List<ReceivePayments> payments;
    public ReceivePaymentsPresenter presenter;

    public ReceivePaymentsGroup(String header, List<ReceivePayments> payments,
                                   ReceivePaymentsPresenter presenter) {
        // The two-layout constructor sets hasHeader, so the section counts one item more than its
        // payments; for example, 3 payments give getSectionItemsTotal() = 4.
        super(R.layout.item_cash_bank_transaction_header, R.layout.item_account_body);
        this.header = header;
        this.payments = payments;
        this.presenter = presenter;
    }

    // Number of payment rows in the section
    @Override
    public int getContentItemsTotal() {
        // The payments list must be set before the adapter asks for counts.
        return payments.size();
    }

    // Creates the header view holder
    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new HeaderHolder(view);
    }

    // Creates the payment row view holder
    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new PaymentHolder(view);
    }

    // Binds the header
    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        ((HeaderHolder) holder).headerText.setText(header);
    }

    // Binds one payment row
    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        PaymentHolder holder = (PaymentHolder) viewHolder;
        // The position indexes payments directly, so it must already be content-relative, from 0
        // to payments.size() - 1.
        holder.numberText.setText((payments.get(position).getTransactionTypeName() + " #" + payments.get(position).getTransationNo()));
        holder.memoText.setText(payments.get(position).getMemo());
        holder.totalText.setText(payments.get(position).getTotalCurrencyFormat());

        if (payments.get(position).isHasAttachments()) {
            holder.attachmentIcon.setVisibility(View.VISIBLE);
        } else {
            holder.attachmentIcon.setVisibility(View.GONE);
        }

        // Same test as in the click handler below: the colour marks whether a tap opens the
        // detail, so both conditions must stay in step.
        if (payments.get(position).isDisableLink() || OrderStatusCodes.isKnownStatus(payments.get(position).getTransactionTypeId())) {
            holder.numberText.setTextColor(Color.parseColor("#212121"));
        } else {
            holder.numberText.setTextColor(Color.parseColor("#009BDE"));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener reads the payment at click time, using the position captured when
                // the row was bound.
                if (payments.get(position).isDisableLink() || OrderStatusCodes.isKnownStatus(payments.get(position).getTransactionTypeId())) {
                    return;
                }
                getPresenter().showDetail(payments.get(position).getId());
            }
        });
    }

    public ReceivePaymentsPresenter getPresenter() {
        return this.presenter;
    }

    public class HeaderHolder extends RecyclerView.ViewHolder {

        public TextView headerText;

        public HeaderHolder(View itemView) {
            super(itemView);
            headerText = itemView.findViewById(R.id.tv_cash_bank_transaction_header);
        }
    }

    public class PaymentHolder extends RecyclerView.ViewHolder {
        public final View itemView;
        public final TextView numberText;
        public final TextView memoText;
        public final TextView totalText;
        public final ImageView attachmentIcon;

        public PaymentHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.numberText = itemView.findViewById(R.id.tv_account_number);
            this.memoText = itemView.findViewById(R.id.tv_account_memo);
            this.totalText = itemView.findViewById(R.id.tv_account_total);
            this.attachmentIcon = itemView.findViewById(R.id.iv_attachment);
        }
    }
}
