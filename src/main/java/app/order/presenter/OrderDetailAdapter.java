/*
 * Shows order rows under a header, each with a transaction number, person, status badge, optional
 * amount and attachment icon. The base adapter receives the item layout and a transformer that
 * builds an OrderDetailViewHolder, and bindItem fills that holder for one OrderDetail. Tapping a
 * row packs the order id into a Bundle and hands it to the OrderPresenter, which forwards it to
 * its view.
 */
package app.order.presenter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.OrderDetail;

import java.util.List;

import callback3.Transformer;

import ui.SimpleHeaderAdapter;

public class OrderDetailAdapter extends SimpleHeaderAdapter<OrderDetail> {
  /**
   * When false, the amount block is hidden for every row.
   */
  public boolean editable;

  public OrderPresenter presenter;

  public Context context;

  public OrderDetailAdapter(String title, List<OrderDetail> orderDetails, OrderPresenter presenter,
      boolean hasEndOfPage, boolean shouldLoadMore, boolean editable, Context context) {
    // bindItem casts each holder to OrderDetailViewHolder, matching the type this transformer
    // builds.
    super(R.layout.item_sales_invoice_body, title, orderDetails, new Transformer<View, RecyclerView.ViewHolder>() {
      @Override
      public RecyclerView.ViewHolder apply(View view) {
        return new OrderDetailViewHolder(view);
      }
    }, hasEndOfPage, shouldLoadMore);

    this.presenter = presenter;
    this.editable = editable;
    this.context = context;
  }

  @Override
  public void bindItem(final OrderDetail order, RecyclerView.ViewHolder viewHolder) {
    OrderDetailViewHolder holder = (OrderDetailViewHolder) viewHolder;

    holder.transactionNoText.setText(order.getTransactionNo());
    holder.personNameText.setText(order.getPersonName());
    // This server text is only a fallback: for status ids 1 through 5 and 12 it is overwritten
    // below with a fixed label.
    if (order.getStatus() != null) holder.statusText.setText(order.getStatus().toUpperCase());

    holder.amountContainer.setVisibility(editable ? View.VISIBLE : View.GONE);

    // Status 3, labelled PAID below, shows the total, and every other status shows the balance
    // due. For example, status 5 gets the balance due label and value.
    if (order.getStatusId() == 3) {
      holder.amountLabel.setText(context.getString(R.string.total));
      holder.amountText.setText(order.getTotalFormatted());
    } else {
      holder.amountLabel.setText(context.getString(R.string.balance_due));
      holder.amountText.setText(order.getBalanceDueFormated());
    }

    holder.rootView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The order is captured at bind time, and rebinding a recycled row installs a new listener
        // carrying the new order.
        Bundle bundle = new Bundle();
        bundle.putInt("id", order.getId());

        getPresenter().openOrderDetail(bundle);
      }
    });

    int statusId = order.getStatusId();

    // The icon appears only when the order has at least one attachment, and a size of zero or less
    // hides it.
    if (order.getAttachmentSize() > 0) {
      holder.attachmentIcon.setVisibility(View.VISIBLE);
    } else {
      holder.attachmentIcon.setVisibility(View.GONE);
    }

    // Each known status id sets a coloured circle to the right of the text plus a fixed label: 1
    // or 4 give yellow OPEN, 3 green PAID, 5 red OVERDUE, 2 black CLOSED and 12 black PARTIALLY
    // SENT. Any other id keeps the text from getStatus.
    if (statusId == 1 || statusId == 4) {
      holder.statusText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.circle_yellow_status, 0);
      holder.statusText.setCompoundDrawablePadding(5);
      holder.statusText.setText("OPEN");
    } else if (statusId == 3) {
      holder.statusText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.circle_green_status, 0);
      holder.statusText.setCompoundDrawablePadding(5);
      holder.statusText.setText("PAID");
    } else if (statusId == 5) {
      holder.statusText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.circle_red_status, 0);
      holder.statusText.setCompoundDrawablePadding(5);
      holder.statusText.setText("OVERDUE");
    } else if (statusId == 2 || statusId == 12) {
      holder.statusText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.circle_black_status, 0);
      holder.statusText.setCompoundDrawablePadding(5);
      holder.statusText.setText(statusId == 2 ? "CLOSED" : "PARTIALLY SENT");
    }
  }

  public OrderPresenter getPresenter() {
    return presenter;
  }

  public static class OrderDetailViewHolder extends RecyclerView.ViewHolder {
    public final View rootView;

    public final TextView transactionNoText;

    public final TextView personNameText;

    public final TextView amountText;

    public final TextView statusText;

    public final View salesInvoiceView;

    public final ImageView attachmentIcon;

    public final TextView amountLabel;

    public final RelativeLayout amountContainer;

    public OrderDetailViewHolder(View itemView) {
      super(itemView);
      this.rootView = itemView;
      this.transactionNoText = itemView.findViewById(R.id.tv_transaction_no);
      this.personNameText = itemView.findViewById(R.id.tv_person_name);
      this.statusText = itemView.findViewById(R.id.tv_status);
      // Holds either the total or the balance due, as chosen in bindItem.
      this.amountText = itemView.findViewById(R.id.tv_balance_due);
      this.salesInvoiceView = itemView.findViewById(R.id.v_sales_invoice);
      this.attachmentIcon = itemView.findViewById(R.id.iv_attachment);
      this.amountLabel = itemView.findViewById(R.id.tv_balance_due_text);
      this.amountContainer = itemView.findViewById(R.id.rl_amount_container);
    }
  }
}
