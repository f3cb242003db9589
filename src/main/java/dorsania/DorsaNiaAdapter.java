/*
 * Shows sales quotes in a RecyclerView list using the item_quote row layout. The DiffUtil callback
 * passed to the constructor decides which rows change. onBindViewHolder hands each row's quote to
 * DorsaNiaViewHolder.bind, together with whether the row is the last one. The holder fills in the
 * number, name, date and balance, and sets the number's style from the adapter's selectionMode. It
 * also sets a click handler that passes the quote id to quoteClickListener, but only while
 * selectionMode is true.
 */
package dorsania;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.DorsaNia;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import rx.functions.Action1;

public class DorsaNiaAdapter extends ListAdapter<DorsaNia, RecyclerView.ViewHolder> {
   /**
    * Receives the clicked quote's id. It is called only from onQuoteClicked, and only in selection
    * mode.
    */
   public final Action1<Integer> quoteClickListener;
   /**
    * Read in two places: when a row is bound, to pick the number's style, and when a row is
    * clicked. Changing it affects clicks on rows already on screen at once, but their style only
    * changes after they are bound again.
    */
   public boolean selectionMode;

   public DorsaNiaAdapter(DiffUtil.ItemCallback<DorsaNia> diffCallback, boolean selectionMode, Action1<Integer> quoteClickListener) {
      super(diffCallback);
      this.quoteClickListener = quoteClickListener;
      this.selectionMode = selectionMode;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // The cast holds only because onCreateViewHolder creates nothing but DorsaNiaViewHolder.
      DorsaNiaAdapter.DorsaNiaViewHolder viewHolder = (DorsaNiaAdapter.DorsaNiaViewHolder)holder;
      DorsaNia quote = this.getItem(position);
      boolean isLast;
      // With 5 items, only position 4 gets isLast true, which hides that row's divider.
      if (position == this.getItemCount() - 1) {
         isLast = true;
      } else {
         isLast = false;
      }

      viewHolder.bind(quote, isLast);
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // attachToRoot is false because RecyclerView adds the row view to the parent itself.
      return new DorsaNiaAdapter.DorsaNiaViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quote, parent, false));
   }

   /**
    * An inner, non-static class, so click handling can read the adapter's selectionMode and
    * listener.
    */
   public class DorsaNiaViewHolder extends RecyclerView.ViewHolder {
      public final TextView balanceDueText;
      public final Context context;
      public final TextView dateText;
      public final View dividerView;
      public final TextView personNameText;
      public final TextView transactionNoText;
      public final TextView typeText;

      public DorsaNiaViewHolder(View view) {
         super(view);
         // Taken from the row view and used for string and color lookups in bind.
         this.context = view.getContext();
         this.transactionNoText = (TextView)view.findViewById(R.id.tvOrderNumber);
         this.balanceDueText = (TextView)view.findViewById(R.id.tvQuoteValue);
         this.typeText = (TextView)view.findViewById(R.id.tvQuoteType);
         this.personNameText = (TextView)view.findViewById(R.id.tvUserName);
         this.dateText = (TextView)view.findViewById(R.id.tvDate);
         this.dividerView = view.findViewById(R.id.divider);
      }

      public final void bindBalance(DorsaNia quote) {
         // The type label is the same string resource for every quote.
         this.typeText.setText(this.context.getString(R.string.balance_quote));
         this.balanceDueText.setText(quote.balanceDueFormated);
      }

      public final void bindDate(DorsaNia quote) {
         if (quote.transactionDate == null) {
            this.dateText.setVisibility(View.INVISIBLE);
         } else {
            // New formatter instances are created on every bind. Both use the device's default
            // locale, so month names follow that locale.
            SimpleDateFormat inputFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
            SimpleDateFormat outputFormat = new SimpleDateFormat("MMM, dd yyyy", Locale.getDefault());

            try {
               Date date = inputFormat.parse(quote.transactionDate);
               if (date != null) {
                  this.dateText.setText(outputFormat.format(date));
                  // Shown again on every bind because a recycled holder may have been hidden by an
                  // earlier row.
                  this.dateText.setVisibility(View.VISIBLE);
               } else {
                  this.dateText.setVisibility(View.INVISIBLE);
               }
            } catch (ParseException e) {
               e.printStackTrace();
               // An unparseable date hides the field. The earlier text is not cleared, but it is
               // no longer visible, and INVISIBLE keeps the field's space in the layout.
               this.dateText.setVisibility(View.INVISIBLE);
            }
         }

      }

      public final void bindTransactionNo(DorsaNia quote) {
         // Rows whose number reads "Opening Balance" in any case show it as is. All other rows
         // format the number through sales_quote_param_string. transactionNo must be non-null
         // here.
         if (quote.transactionNo.equalsIgnoreCase("Opening Balance")) {
            this.transactionNoText.setText(quote.transactionNo);
         } else {
            this.transactionNoText.setText(this.context.getString(R.string.sales_quote_param_string, new Object[]{quote.transactionNo}));
         }

      }

      private void onQuoteClicked(DorsaNia quote, View view) {
         if (DorsaNiaAdapter.this.selectionMode) {
            // Passes only the id. The listener must look the quote up itself if it needs more.
            DorsaNiaAdapter.this.quoteClickListener.call(quote.id);
         }

      }

      public void bind(DorsaNia quote, Boolean isLast) {
         // If any checked reference is null, the whole bind is skipped and a recycled row keeps
         // the previous quote's content. typeText and dividerView are not part of this check.
         if (quote != null && this.context != null && this.transactionNoText != null && this.dateText != null && this.personNameText != null && this.balanceDueText != null) {
            if (DorsaNiaAdapter.this.selectionMode) {
               // Selection mode shows the number in blue bold. Both branches set both values so
               // that a recycled row never keeps the other style.
               this.transactionNoText.setTextColor(ContextCompat.getColor(this.context, R.color.blue_medium));
               this.transactionNoText.setTypeface(null, Typeface.BOLD);
            } else {
               this.transactionNoText.setTextColor(ContextCompat.getColor(this.context, R.color.black_21));
               this.transactionNoText.setTypeface(null, Typeface.NORMAL);
            }

            // Replaced on every bind so the handler refers to the quote now in this row, not to
            // one from before the row was recycled.
            this.itemView.setOnClickListener(view -> this.onQuoteClicked(quote, view));
            this.personNameText.setText(quote.personName);
            this.bindTransactionNo(quote);
            this.bindDate(quote);
            this.bindBalance(quote);
            // the last row hides its divider
            byte dividerVisibility;
            if (isLast) {
               // INVISIBLE, so the hidden divider still takes up its space.
               dividerVisibility = View.INVISIBLE;
            } else {
               dividerVisibility = View.VISIBLE;
            }

            this.dividerView.setVisibility(dividerVisibility);
         }

      }
   }
}
