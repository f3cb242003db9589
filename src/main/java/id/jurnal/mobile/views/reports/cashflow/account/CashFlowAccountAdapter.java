/*
 * Lists the accounts of one cash flow statement item, one row per Account with its number and name
 * on the left and its value string on the right. Every row is styled blue. The last row gets a
 * dark 4 pixel divider, and other rows get back the divider captured when their holder was
 * created. A click looks up the account at the holder's current position. It passes that account's
 * number and name to the CashFlowPresenterHolder through forwardSummary.
 */
package id.jurnal.mobile.views.reports.cashflow.account;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Account;

import java.util.List;

import app.core.CurrencyFormatter;

import app.cashflow.CashFlowPresenterHolder;

public class CashFlowAccountAdapter
        extends RecyclerView.Adapter<CashFlowAccountAdapter.ViewHolder> {

    public final Context context;
    /**
     * Stored as passed in, not copied. A null list counts as zero rows.
     */
    public final List<Account> accounts;
    public final CashFlowPresenterHolder presenter;
    public final CurrencyFormatter router;

    public CashFlowAccountAdapter(Context context, List<Account> items,
                                  CashFlowPresenterHolder presenter, CurrencyFormatter router) {
        this.context = context;
        this.accounts = items;
        this.presenter = presenter;
        this.router = router;
    }

    public List<Account> getAccounts() {
        return accounts;
    }

    public CashFlowPresenterHolder getPresenter() {
        return presenter;
    }

    @Override
    public CashFlowAccountAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_cashflow_account, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        int accountId = accounts.get(position).getId();
        String accountNumber = accounts.get(position).getNumber();
        String accountName = accounts.get(position).getName();
        String accountValue = accounts.get(position).getValueString();

        // concat throws NullPointerException on a null receiver or argument, so both number and
        // name must be set. For example, number 110 and name Cash give the key text 110 Cash.
        holder.getKeyView().setText(accountNumber.concat(" ").concat(accountName));

        // The last row gets a thicker, darker divider
        if (position == getItemCount() - 1) {
            int color = ContextCompat.getColor(context, R.color.grey_dark);
            holder.getLineView().setBackgroundColor(color);
            ViewGroup.LayoutParams params = holder.getLineView().getLayoutParams();
            // The height 4 is in pixels. With three accounts, only position 2 reaches this branch.
            params.height = 4;
            holder.getLineView().setLayoutParams(params);
        } else {
            // A reused holder may still carry the last-row look, so every other row is reset to
            // the divider saved at creation.
            holder.resetLine();
        }

        holder.getKeyView().setTextColor(ContextCompat.getColor(context, R.color.blue_clickable));
        holder.getValueView().setTextColor(ContextCompat.getColor(context, R.color.blue_clickable));
        // The account id is stored as the container's tag. The click handler below works from the
        // position, not from this tag.
        holder.getRootLayout().setTag(accountId);
        holder.getValueView().setText(accountValue);
    }

    @Override
    public int getItemCount() {
        return accounts != null? accounts.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.prl_cashflow_account)
        PercentRelativeLayout prlCashflow;
        @BindView(R.id.tv_cashflow_account_key)
        TextView tvCashflowKey;
        @BindView(R.id.tv_cashflow_account_value)
        TextView tvCashflowValue;
        @BindView(R.id.v_cashflow_account_line)
        View vCashflowLine;

        /**
         * Captured once in the constructor from the freshly bound divider, before any bind changes
         * it. A null background is kept as null, and resetLine then clears the background.
         */
        private Drawable.ConstantState defaultLineBackground;
        private int defaultLineHeight;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            Drawable lineBackground = vCashflowLine.getBackground();
            defaultLineBackground = lineBackground != null ? lineBackground.getConstantState() : null;
            defaultLineHeight = vCashflowLine.getLayoutParams().height;

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    // getAdapterPosition returns NO_POSITION when the holder is not tied to an
                    // adapter position, for example while its row is being removed. Indexing
                    // accounts with that value would throw.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    String accountNumber = getAccounts().get(position).getNumber();
                    String accountName = getAccounts().get(position).getName();
                    getPresenter().forwardSummary(accountNumber, accountName);
                }
            });
        }

        public TextView getKeyView() {
            return tvCashflowKey;
        }

        private void resetLine() {
            vCashflowLine.setBackground(
                    defaultLineBackground != null ? defaultLineBackground.newDrawable() : null);
            ViewGroup.LayoutParams params = vCashflowLine.getLayoutParams();
            params.height = defaultLineHeight;
            vCashflowLine.setLayoutParams(params);
        }

        public PercentRelativeLayout getRootLayout() {
            return prlCashflow;
        }

        public View getLineView() {
            return vCashflowLine;
        }

        public TextView getValueView() {
            return tvCashflowValue;
        }
    }
}
