/*
 * Shows balance sheet rows in a RecyclerView. Each BalanceSheetResponse.Array item becomes one
 * inflated item_balancesheet row, with a label built from its number and name and a value from the
 * first entry of its data list. onBindViewHolder restyles the recycled row on every bind: child
 * rows are indented and greyed, and other rows get back the default look the holder captured. This
 * keeps styling from leaking from one item to the next. A tap on a row passes the item's number
 * and name to the presenter's displayMessage.
 */
package id.jurnal.mobile.views.reports.balancesheet;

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
import id.jurnal.mobile.internal.data.remote.response.BalanceSheetResponse;

import java.util.List;

import app.balancesheet.BalanceSheetPresenter;

public class BalanceSheetAdapter extends RecyclerView.Adapter<BalanceSheetAdapter.BalanceSheetHolder> {

  public final Context context;
  public final List<BalanceSheetResponse.Array> items;
  public final BalanceSheetPresenter listener;
  /**
   * Left padding in pixels per indent level; indent 2 gives 64 px.
   */
  public final int indentStep = 32;

  public BalanceSheetAdapter(Context context,
                         List<BalanceSheetResponse.Array> items,
                         BalanceSheetPresenter listener){
    this.context = context;
    this.items = items;
    this.listener = listener;
  }

  public List<BalanceSheetResponse.Array> getItems() {
    return items;
  }

  public BalanceSheetPresenter getListener() {
    return listener;
  }

  /**
   * Wraps negatives in parentheses and keeps a space before the closing one, so "-1500" becomes
   * "(1500 )". Other strings are returned unchanged. value must not be null.
   */
  public final String formatNegative(String value) {
    if (value.startsWith("-")) {
      return "(" + value.substring(1) + " )";
    } else {
      return value;
    }
  }

  /**
   * Requires the item's id to parse as an integer and its data list to have at least one entry.
   * The value shown is always the balance of data.get(0).
   */
  @Override public void onBindViewHolder(BalanceSheetHolder holder, int position) {
    int indent = items.get(position).indent;
    String id = items.get(position).id;
    String name = items.get(position).name;
    String number = items.get(position).number;
    number = (number == null) ? "" : number;
    // String.valueOf never returns null, so formatNegative below always gets a string.
    String balance =  String.valueOf(items.get(position).data.get(0).balance);
    // Integer.valueOf throws NumberFormatException when id is not a whole number.
    if (Integer.valueOf(id) > 0) {
      holder.getTvBalancesheetKey().setText(number + " " + name);
    } else {
      // Rows with a non-positive id drop the first character of the label
      holder.getTvBalancesheetKey().setText(
          (number + " " + name).substring(1));
    }

    // Child rows, those with indent above zero, get the arrow icon, grey text and left padding.
    // The else branch puts back what the holder captured at creation, because a recycled holder
    // may still carry a child row's styling.
    if (indent > 0) {
      holder.getTvBalancesheetKey()
          .setCompoundDrawablesWithIntrinsicBounds(
              R.mipmap.ic_arrow, 0, 0, 0);
      holder.getTvBalancesheetKey().setTextColor(
          ContextCompat.getColor(context, R.color.grey_light));
      holder.getTvBalancesheetValue().setTextColor(
          ContextCompat.getColor(context, R.color.grey_light));
      applyIndent(indent, holder.getTvBalancesheetKey());
    } else {
      // setCompoundDrawables is used because the captured drawables already carry their bounds.
      Drawable[] d = holder.keyDrawables;
      holder.getTvBalancesheetKey().setCompoundDrawables(d[0], d[1], d[2], d[3]);
      holder.getTvBalancesheetKey().setTextColor(holder.keyColors);
      holder.getTvBalancesheetValue().setTextColor(holder.valueColors);
      holder.getTvBalancesheetKey().setPadding(holder.keyPadding[0], holder.keyPadding[1],
          holder.keyPadding[2], holder.keyPadding[3]);
    }

    // Only the last row gets a dark rule 4 px high. Other rows get their original background and
    // height back, so a holder recycled from the last row does not keep the thick line.
    if (position == getItemCount() - 1) {
      holder.getVBalancesheetLine().setBackgroundColor(
          ContextCompat.getColor(context, R.color.grey_dark));
      ViewGroup.LayoutParams params = holder.getVBalancesheetLine().getLayoutParams();
      params.height = 4;
      holder.getVBalancesheetLine().setLayoutParams(params);
    } else {
      // newDrawable gives each row its own drawable built from the shared constant state. A null
      // value means the line had no background in the layout.
      holder.getVBalancesheetLine().setBackground(
          holder.lineBackground != null ? holder.lineBackground.newDrawable() : null);
      ViewGroup.LayoutParams params = holder.getVBalancesheetLine().getLayoutParams();
      params.height = holder.lineHeight;
      holder.getVBalancesheetLine().setLayoutParams(params);
    }

    holder.getPrlBalancesheet().setTag(id);
    // Only a balance whose text is exactly "0" hides the item layout. A value such as "0.0" stays
    // visible.
    if (formatNegative(balance).equals("0")) {
      holder.prlBalancesheetItem.setVisibility(View.GONE);
    } else {
      holder.prlBalancesheetItem.setVisibility(View.VISIBLE);
    }
    holder.getTvBalancesheetValue().setText(formatNegative(balance));
  }

  @Override public BalanceSheetHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_balancesheet, parent, false);
    return new BalanceSheetHolder(view);
  }

  public final void applyIndent(int indent, TextView tv) {
    tv.setPadding(indentStep * indent, 0, 0, 0);
  }

  @Override public int getItemCount() {
    // Returns 0 for a null list, so RecyclerView then never calls onBindViewHolder.
    return (items != null) ? items.size() : 0;
  }

  public class BalanceSheetHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.prl_balancesheet) PercentRelativeLayout prlBalancesheet;
    @BindView(R.id.prl_balancesheet_item) PercentRelativeLayout prlBalancesheetItem;
    @BindView(R.id.tv_balancesheet_key) TextView tvBalancesheetKey;
    @BindView(R.id.v_balancesheet_line) View vBalancesheetLine;
    @BindView(R.id.tv_balancesheet_value) TextView tvBalancesheetValue;
    /**
     * Defaults of the key text, value text and line, read once from the freshly inflated row and
     * used to undo per-item styling on each rebind.
     */
    final Drawable[] keyDrawables;
    final ColorStateList keyColors;
    final ColorStateList valueColors;
    final int[] keyPadding;
    final Drawable.ConstantState lineBackground;
    final int lineHeight;

    public BalanceSheetHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      keyDrawables = tvBalancesheetKey.getCompoundDrawables();
      keyColors = tvBalancesheetKey.getTextColors();
      valueColors = tvBalancesheetValue.getTextColors();
      keyPadding = new int[] {tvBalancesheetKey.getPaddingLeft(), tvBalancesheetKey.getPaddingTop(),
          tvBalancesheetKey.getPaddingRight(), tvBalancesheetKey.getPaddingBottom()};
      Drawable bg = vBalancesheetLine.getBackground();
      lineBackground = (bg != null) ? bg.getConstantState() : null;
      // This may be a constant such as WRAP_CONTENT rather than a pixel count. It is stored and
      // restored as it is.
      lineHeight = vBalancesheetLine.getLayoutParams().height;
      itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // The position is read at click time, so the item used is whichever one is currently
          // bound to this row.
          final int position = getAdapterPosition();
          final String number = getItems().get(position).number;
          final String name = getItems().get(position).name;
          getListener().displayMessage(number, name);
        }
      });
    }

    public TextView getTvBalancesheetKey() {
      return tvBalancesheetKey;
    }

    public PercentRelativeLayout getPrlBalancesheet() {
      return prlBalancesheet;
    }

    public View getVBalancesheetLine() {
      return vBalancesheetLine;
    }

    public TextView getTvBalancesheetValue() {
      return tvBalancesheetValue;
    }
  }
}
