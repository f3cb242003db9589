/*
 * Binds sales quotes into item_sales_invoice_body rows inside SimpleHeaderAdapter. That adapter
 * receives the layout, title, list, a holder factory and the header and footer flags. bindItem
 * fills in the number, name, balance, attachment icon and an OPEN or CLOSED status with a colored
 * dot. It also styles the number from selectionMode. Clicking a row passes the quote id to
 * clickListener only when selectionMode is true and the listener is non-null.
 */
package dorsania;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.DorsaNia;

import java.util.List;

import ui.SimpleHeaderAdapter;

import rx.functions.Action1;

public class DorsaNiaBodyAdapter extends SimpleHeaderAdapter<DorsaNia> {
   public final Action1<Integer> clickListener;
   /**
    * Must be non-null by the time bindItem runs, because every string and color lookup goes
    * through it.
    */
   public Context context;
   public boolean selectionMode;

   public DorsaNiaBodyAdapter(String title, List<DorsaNia> quotes, boolean showHeader, boolean showFooter, boolean selectionMode, Context context, Action1<Integer> clickListener) {
      // The lambda is the holder factory. It wraps whatever view it is given in a
      // DorsaNiaBodyViewHolder.
      super(R.layout.item_sales_invoice_body, title, quotes, view -> new DorsaNiaBodyAdapter.DorsaNiaBodyViewHolder(view), showHeader, showFooter);
      this.selectionMode = selectionMode;
      this.context = context;
      this.clickListener = clickListener;
   }

   private void onItemClicked(DorsaNia quote, View view) {
      Action1<Integer> listener = this.clickListener;
      // Unlike DorsaNiaAdapter, a null listener is allowed here. The click is then ignored.
      if (listener != null && this.selectionMode) {
         listener.call(quote.id);
      }

   }

   @Override
   public void bindItem(DorsaNia quote, RecyclerView.ViewHolder holder) {
      // Assumes the holder came from the factory passed to super, which only creates
      // DorsaNiaBodyViewHolder.
      DorsaNiaBodyAdapter.DorsaNiaBodyViewHolder viewHolder = (DorsaNiaBodyAdapter.DorsaNiaBodyViewHolder)holder;
      viewHolder.transactionNoText.setText(quote.transactionNo);
      viewHolder.personNameText.setText(quote.personName);
      // The label is set on every bind, even though it is the same text for each row.
      viewHolder.balanceDueLabel.setText(this.context.getString(R.string.balance_due));
      viewHolder.balanceDueText.setText(quote.balanceDueFormated);
      byte attachmentVisibility;
      // The icon shows only for one or more attachments. GONE frees the icon's space.
      if (quote.attachmentSize > 0) {
         attachmentVisibility = View.VISIBLE;
      } else {
         attachmentVisibility = View.GONE;
      }

      // The icon's visibility is set in both cases, so a recycled row never keeps the previous
      // quote's icon.
      viewHolder.attachmentIcon.setVisibility(attachmentVisibility);
      // Both branches set color and typeface, so a recycled row never keeps the other mode's
      // style.
      if (this.selectionMode) {
         viewHolder.transactionNoText.setTextColor(ContextCompat.getColor(this.context, R.color.blue_medium));
         viewHolder.transactionNoText.setTypeface(null, Typeface.BOLD);
      } else {
         viewHolder.transactionNoText.setTextColor(ContextCompat.getColor(this.context, R.color.black_21));
         viewHolder.transactionNoText.setTypeface(null, Typeface.NORMAL);
      }

      // Replaced on every bind so the handler refers to this row's current quote.
      viewHolder.rootView.setOnClickListener(view -> this.onItemClicked(quote, view));
      // Only the exact, case-sensitive value "Open" shows OPEN with the yellow dot. Any other
      // value, including "open", shows CLOSED with the black dot. status must be non-null.
      if (quote.status.equals("Open")) {
         viewHolder.statusText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.circle_yellow_status, 0);
         viewHolder.statusText.setText("OPEN");
      } else {
         viewHolder.statusText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.circle_black_status, 0);
         viewHolder.statusText.setText("CLOSED");
      }

      // setCompoundDrawablePadding takes pixels, so the gap is 5 px whatever the screen density.
      viewHolder.statusText.setCompoundDrawablePadding(5);
   }

   /**
    * Static, so it holds no reference to the adapter. All view lookups happen once, when the
    * holder is created.
    */
   public static class DorsaNiaBodyViewHolder extends RecyclerView.ViewHolder {
      public final TextView balanceDueText;
      public final TextView balanceDueLabel;
      public final RelativeLayout amountContainer;
      public final View rootView;
      public final ImageView attachmentIcon;
      public final TextView personNameText;
      public final View salesInvoiceView;
      public final TextView statusText;
      public final TextView transactionNoText;

      public DorsaNiaBodyViewHolder(View view) {
         super(view);
         this.rootView = view;
         this.transactionNoText = (TextView)view.findViewById(R.id.tv_transaction_no);
         this.personNameText = (TextView)view.findViewById(R.id.tv_person_name);
         this.statusText = (TextView)view.findViewById(R.id.tv_status);
         this.balanceDueText = (TextView)view.findViewById(R.id.tv_balance_due);
         this.salesInvoiceView = view.findViewById(R.id.v_sales_invoice);
         this.attachmentIcon = (ImageView)view.findViewById(R.id.iv_attachment);
         this.balanceDueLabel = (TextView)view.findViewById(R.id.tv_balance_due_text);
         this.amountContainer = (RelativeLayout)view.findViewById(R.id.rl_amount_container);
      }
   }
}
