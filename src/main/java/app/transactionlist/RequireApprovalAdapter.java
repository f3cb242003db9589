/*
 * Shows a paged list of transactions awaiting approval through a ListAdapter, whose diff callback
 * decides which rows rebind. When the list is non-empty, one footer row is added after the items.
 * That footer shows an end-of-page label or a progress bar, driven by two flags that updateFooter
 * sets. Item rows use view type 0 and RequireApprovalViewHolder, and the last position uses type 1
 * and FooterViewHolder. Tapping an item reports its transaction type and the item to the listener.
 */
package app.transactionlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.remote.response.RequireApprovalResponse;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import callback3.PairCallback;

public class RequireApprovalAdapter extends ListAdapter<RequireApprovalResponse.RequireApproval, RecyclerView.ViewHolder> {
    /**
     * May be null; onApprovalClicked checks it before calling.
     */
    public final PairCallback<Integer, RequireApprovalResponse.RequireApproval> listener;
    /**
     * Read by bindFooter together with loading, and changed only through updateFooter.
     */
    public boolean endOfPage = false;
    public boolean loading = false;

    public RequireApprovalAdapter(DiffUtil.ItemCallback<RequireApprovalResponse.RequireApproval> diffCallback,
                                  PairCallback<Integer, RequireApprovalResponse.RequireApproval> listener) {
        super(diffCallback);
        this.listener = listener;
    }

    /**
     * Returns without storing the flags while the list is empty, so flags passed then are dropped.
     * Otherwise only the footer row is redrawn: with 10 items the count is 11 and position 10 is
     * notified.
     */
    public void updateFooter(boolean endOfPage, boolean loading) {
        if (getItemCount() == 0) {
            return;
        }
        this.endOfPage = endOfPage;
        this.loading = loading;
        notifyItemChanged(getItemCount() - 1);
    }

    // One extra row for the footer when the list is not empty
    @Override
    public int getItemCount() {
        // super.getItemCount is the size of the submitted list; 0 items stay 0 so an empty list
        // shows no footer.
        int initItemCount = super.getItemCount();
        return initItemCount == 0 ? initItemCount : initItemCount + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 5 items the count is 6, so position 5 is the footer (type 1) and positions 0 to 4
        // are items (type 0).
        return position != getItemCount() - 1 || getItemCount() <= 0 ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The casts rely on onCreateViewHolder building a holder that matches each view type.
        if (getItemViewType(position) == 0) {
            ((RequireApprovalViewHolder) holder).bind(getItem(position));
        } else {
            ((FooterViewHolder) holder).bindFooter();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than 0 gets the footer layout.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transaction_list, parent, false);
            return new RequireApprovalViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_footer_adapter, parent, false);
            return new FooterViewHolder(view);
        }
    }

    public class RequireApprovalViewHolder extends RecyclerView.ViewHolder {
        public final TextView transactionNoView;
        public final TextView totalAmountView;
        public final TextView customerNameView;
        public final TextView dateView;
        public final Context context;

        public RequireApprovalViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            transactionNoView = itemView.findViewById(R.id.tvTransactionNo);
            totalAmountView = itemView.findViewById(R.id.tvTotalAmount);
            customerNameView = itemView.findViewById(R.id.tvCustomerName);
            dateView = itemView.findViewById(R.id.tvTransactionDate);
        }

        /**
         * The first value given to the listener is the item's transactionType, not its position.
         */
        private void onApprovalClicked(RequireApprovalResponse.RequireApproval requireApproval, View view) {
            if (listener != null) {
                listener.call(requireApproval.transactionType, requireApproval);
            }
        }

        public void bind(RequireApprovalResponse.RequireApproval requireApproval) {
            // If the item or any cached view is null, the row is left as a previous bind set it,
            // including its click listener.
            if (requireApproval == null || context == null || transactionNoView == null || dateView == null || customerNameView == null || totalAmountView == null) {
                return;
            }
            itemView.setOnClickListener(view -> onApprovalClicked(requireApproval, view));
            customerNameView.setText(requireApproval.personName);
            totalAmountView.setText(requireApproval.totalAmount);
            bindTransactionNo(requireApproval);
            bindDate(requireApproval);
        }

        /**
         * Parses the date as day/month/year and shows it in the "MMM, dd yyyy" pattern in the
         * device locale. A null date, a null parse result or a ParseException hides the view with
         * INVISIBLE, so the row keeps its height.
         */
        public final void bindDate(RequireApprovalResponse.RequireApproval requireApproval) {
            if (requireApproval.transactionDate == null) {
                dateView.setVisibility(View.INVISIBLE);
                return;
            }

            DateFormat originalFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
            DateFormat targetFormat = new SimpleDateFormat("MMM, dd yyyy", Locale.getDefault());

            try {
                Date date = originalFormat.parse(requireApproval.transactionDate);
                if (date != null) {
                    String formattedDate = targetFormat.format(date);
                    dateView.setText(formattedDate);
                    dateView.setVisibility(View.VISIBLE);
                } else {
                    dateView.setVisibility(View.INVISIBLE);
                }
            } catch (ParseException e) {
                e.printStackTrace();
                dateView.setVisibility(View.INVISIBLE);
            }
        }

        public final void bindTransactionNo(RequireApprovalResponse.RequireApproval requireApproval) {
            // If transactionNo equals "Opening Balance" in any letter case, that text is shown.
            // Otherwise the separate transactionNumber field is shown.
            if (requireApproval.transactionNo.equalsIgnoreCase("Opening Balance")) {
                transactionNoView.setText(requireApproval.transactionNo);
            } else {
                transactionNoView.setText(requireApproval.transactionNumber);
            }
        }
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {
        public final TextView endOfPageView;
        public final ProgressBar progressView;

        public FooterViewHolder(View itemView) {
            super(itemView);
            endOfPageView = itemView.findViewById(R.id.tv_end_of_page);
            progressView = itemView.findViewById(R.id.pb_loading);
        }

        /**
         * With loading true and endOfPage false, the label shows and the progress bar hides. With
         * loading false and endOfPage true, the label hides and the progress bar shows. For the
         * other two combinations both are hidden.
         */
        public void bindFooter() {
            endOfPageView.setVisibility(loading && !endOfPage ? View.VISIBLE : View.GONE);
            progressView.setVisibility(loading || !endOfPage ? View.GONE : View.VISIBLE);
        }
    }
}
