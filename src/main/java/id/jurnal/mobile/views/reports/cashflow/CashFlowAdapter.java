/*
 * Shows the rows of a cash flow statement section in a RecyclerView, one StatementItem per row
 * with its label and balance. onCreateViewHolder inflates a row, and the holder records that row's
 * original text colours and divider look. onBindViewHolder then restyles each reused row from its
 * position and item, so styling left by a previous item is undone. Rows whose item has an account
 * list turn blue and clickable. A click passes that item to the CashFlowPresenter through
 * onStatementItemClick.
 */
package id.jurnal.mobile.views.reports.cashflow;

import android.content.Context;
import android.content.res.ColorStateList;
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
import id.jurnal.mobile.internal.data.local.pojo.StatementItem;

import java.util.List;

import app.presenter.cashflow.CashFlowPresenter;

public class CashFlowAdapter extends RecyclerView.Adapter<CashFlowAdapter.CashFlowHolder> {

    public final Context context;
    /**
     * The list is stored as passed in, not copied. A null list is allowed and counts as zero rows.
     */
    public final List<StatementItem> items;
    public final CashFlowPresenter listener;

    public CashFlowAdapter(Context context, List<StatementItem> items, CashFlowPresenter listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    public List<StatementItem> getItems() {
        return items;
    }

    public CashFlowPresenter getListener() {
        return listener;
    }

    @Override
    public CashFlowAdapter.CashFlowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
            R.layout.item_cashflow, parent, false);
        return new CashFlowHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CashFlowHolder holder, int position) {
        String statementItemLabel = items.get(position).getLabel();
        // String.valueOf turns a null balance into the text null instead of throwing.
        String statementItemBalance = String.valueOf(items.get(position).getBalance());

        holder.getKeyView().setText(statementItemLabel);

        // The last row gets a thicker, darker divider
        if (position == getItemCount() - 1) {
            // With five items, only position 4 takes this branch. The height 4 is in pixels,
            // because LayoutParams.height is pixel based.
            int color = ContextCompat.getColor(context, R.color.grey_dark);
            holder.getLineView().setBackgroundColor(color);
            ViewGroup.LayoutParams params = holder.getLineView().getLayoutParams();
            params.height = 4;
            holder.getLineView().setLayoutParams(params);
        } else {
            // Holders are reused, so a row that was once last would otherwise keep the dark thick
            // line. This branch restores the background and height captured when the holder was
            // built. newDrawable gives each row its own drawable instance.
            holder.getLineView().setBackground(
                    holder.defaultLineBackground != null ? holder.defaultLineBackground.newDrawable() : null);
            ViewGroup.LayoutParams params = holder.getLineView().getLayoutParams();
            params.height = holder.defaultLineHeight;
            holder.getLineView().setLayoutParams(params);
        }

        // A non-null account list, even an empty one, marks the item as drillable. The container
        // gets the holder's listener and both texts turn blue.
        if (items.get(position).getAccountList() != null) {
            holder.getRootLayout().setOnClickListener(holder.clickListener);
            holder.getKeyView().setTextColor(ContextCompat.getColor(context, R.color.blue_clickable));
            holder.getValueView().setTextColor(ContextCompat.getColor(context, R.color.blue_clickable));
        } else {
            // Clearing the container's listener and restoring the saved ColorStateLists undoes
            // blue styling that a reused holder may carry from a drillable item.
            holder.getRootLayout().setOnClickListener(null);
            holder.getKeyView().setTextColor(holder.defaultKeyColors);
            holder.getValueView().setTextColor(holder.defaultValueColors);
        }
        holder.getValueView().setText(statementItemBalance);
    }

    @Override
    public int getItemCount() {
        return items != null? items.size() : 0;
    }

    public class CashFlowHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.prl_cashflow)
        PercentRelativeLayout prlCashflow;
        @BindView(R.id.tv_cashflow_key)
        TextView tvCashflowKey;
        @BindView(R.id.tv_cashflow_value)
        TextView tvCashflowValue;
        @BindView(R.id.v_cashflow_line)
        View vCashflowLine;
        final ColorStateList defaultKeyColors;
        final ColorStateList defaultValueColors;
        final View.OnClickListener clickListener;
        final Drawable.ConstantState defaultLineBackground;
        final int defaultLineHeight;

        public CashFlowHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The defaults are read right after binding, before any onBindViewHolder call changes
            // them, so they reflect the layout's own values.
            defaultKeyColors = tvCashflowKey.getTextColors();
            defaultValueColors = tvCashflowValue.getTextColors();
            Drawable lineBackground = vCashflowLine.getBackground();
            defaultLineBackground = lineBackground != null ? lineBackground.getConstantState() : null;
            defaultLineHeight = vCashflowLine.getLayoutParams().height;

            clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item is looked up by the holder's current adapter position at click
                    // time, not captured at bind time.
                    int position = getAdapterPosition();
                    StatementItem statementItem = getItems().get(position);
                    getListener().onStatementItemClick(statementItem);
                }
            };
            itemView.setOnClickListener(clickListener);
        }

        public TextView getKeyView() {
            return tvCashflowKey;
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
