/*
 * Shows profit-and-loss account rows in a RecyclerView, one row per ProfitLossResponse.Array item.
 * onBindViewHolder builds the label from number and name, greys and indents rows with a positive
 * indent, and draws a thicker dark divider under the last row. It shows the first balance through
 * formatValue. Each holder snapshots its row's default styling when created so a reused holder can
 * be restored, and a tap passes that account's number and name to the presenter's showError.
 */
package id.jurnal.mobile.views.reports.profitloss;

import app.profitloss.ProfitLossPresenter;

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
import id.jurnal.mobile.internal.data.remote.response.ProfitLossResponse;

import java.util.List;

public class ProfitLossAdapter extends RecyclerView.Adapter<ProfitLossAdapter.ProfitLossHolder> {

  /**
   * Left padding in raw pixels per indent level, used by setIndent; it is not scaled for screen
   * density.
   */
  public final int indentPx = 32;

  public final Context context;
  /**
   * Held by reference and read on every bind and click, so later changes to this list appear only
   * after the adapter is notified.
   */
  public final List<ProfitLossResponse.Array> items;
  public final ProfitLossPresenter listener;

  public ProfitLossAdapter(Context context,
                           List<ProfitLossResponse.Array> items,
                           ProfitLossPresenter listener) {
    this.context = context;
    this.items = items;
    this.listener = listener;
  }

  public List<ProfitLossResponse.Array> getItems() {
    return items;
  }

  public ProfitLossPresenter getListener() {
    return listener;
  }

  // Negative amounts are shown in parentheses instead of with a leading minus.
  public final String formatValue(String value) {
    // Example: "-1500" becomes "(1500 )", while "1500" and "" come back unchanged; value must not
    // be null.
    if (value.startsWith("-")) {
      return "(".concat(value.substring(1)).concat(" )");
    }

    return value;
  }

  @Override
  public ProfitLossHolder onCreateViewHolder(ViewGroup parent, int position) {
    View v = LayoutInflater
        .from(parent.getContext())
        .inflate(R.layout.item_profitloss, parent, false);

    return new ProfitLossHolder(v);
  }

  @Override
  public void onBindViewHolder(ProfitLossHolder holder, int position) {
    int indent = items.get(position).indent;
    String id = items.get(position).id;
    String name = items.get(position).name;
    String number = items.get(position).number;
    // Only the first data entry's balance is shown, so each item needs a non-empty data list or
    // get(0) throws.
    String value = String.valueOf(items.get(position).data.get(0).balance);

    // Rows without a positive id drop the first character of their label.
    if (Integer.valueOf(id) <= 0) {
      // Example: number "4-100" and name "Sales" give "4-100 Sales", cut to "-100 Sales"; id must
      // parse as an integer or Integer.valueOf throws NumberFormatException.
      holder.getTvProfitlossKey().setText(number
          .concat(" ")
          .concat(name)
          .substring(1)
      );
    } else {
      holder.getTvProfitlossKey().setText(number
          .concat(" ")
          .concat(name)
      );
    }

    // Indented rows get an arrow icon, light grey key and value text, and indent times 32 px of
    // left padding.
    if (indent > 0) {
      holder.getTvProfitlossKey().setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow, 0, 0, 0);
      holder.getTvProfitlossKey().setTextColor(ContextCompat.getColor(context, R.color.grey_light));
      holder.getTvProfitlossValue().setTextColor(ContextCompat.getColor(context, R.color.grey_light));
      setIndent(indent, holder.getTvProfitlossKey());
    } else {
      // Restores the defaults captured in the holder's constructor; without this a holder that
      // last showed an indented row would keep its arrow, grey colour and padding.
      Drawable[] d = holder.keyDrawables;
      holder.getTvProfitlossKey().setCompoundDrawables(d[0], d[1], d[2], d[3]);
      holder.getTvProfitlossKey().setTextColor(holder.keyColors);
      holder.getTvProfitlossValue().setTextColor(holder.valueColors);
      holder.getTvProfitlossKey().setPadding(holder.keyPadding[0], holder.keyPadding[1],
          holder.keyPadding[2], holder.keyPadding[3]);
    }

    // The last row gets a 4-pixel dark grey divider; every other row gets back its original
    // background and height, since holders are reused across positions.
    if (position == getItemCount() - 1) {
      holder.getVProfitlossLine().setBackgroundColor(ContextCompat.getColor(context, R.color.grey_dark));
      ViewGroup.LayoutParams params = holder.getVProfitlossLine().getLayoutParams();
      params.height = 4;
      holder.getVProfitlossLine().setLayoutParams(params);
    } else {
      holder.getVProfitlossLine().setBackground(
          holder.lineBackground != null ? holder.lineBackground.newDrawable() : null);
      ViewGroup.LayoutParams params = holder.getVProfitlossLine().getLayoutParams();
      params.height = holder.lineHeight;
      holder.getVProfitlossLine().setLayoutParams(params);
    }

    holder.getPrlProfitloss().setTag(id);
    holder.getTvProfitlossValue().setText(formatValue(value));
  }

  /**
   * Example: factor 2 gives 64 px of left padding; top, right and bottom are reset to 0, replacing
   * any padding from the layout.
   */
  public final void setIndent(int factor, TextView textView) {
    int paddingLeft = factor * indentPx;
    textView.setPadding(paddingLeft, 0, 0, 0);
  }

  @Override
  public int getItemCount() {
    // A null list is reported as zero rows, so no bind runs for it.
    return items != null ? items.size() : 0;
  }

  public class ProfitLossHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.prl_profitloss)
    PercentRelativeLayout prlProfitloss;
    @BindView(R.id.tv_profitloss_key)
    TextView tvProfitlossKey;
    @BindView(R.id.tv_profitloss_value)
    TextView tvProfitlossValue;
    @BindView(R.id.v_profitloss_line)
    View vProfitlossLine;
    /**
     * Defaults read from the freshly inflated row before any binding, used to undo the indented
     * and last-row styling when the holder is reused.
     */
    final Drawable[] keyDrawables;
    final ColorStateList keyColors;
    final ColorStateList valueColors;
    final int[] keyPadding;
    final Drawable.ConstantState lineBackground;
    final int lineHeight;

    public ProfitLossHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      keyDrawables = tvProfitlossKey.getCompoundDrawables();
      keyColors = tvProfitlossKey.getTextColors();
      valueColors = tvProfitlossValue.getTextColors();
      keyPadding = new int[] {tvProfitlossKey.getPaddingLeft(), tvProfitlossKey.getPaddingTop(),
          tvProfitlossKey.getPaddingRight(), tvProfitlossKey.getPaddingBottom()};
      Drawable bg = vProfitlossLine.getBackground();
      lineBackground = (bg != null) ? bg.getConstantState() : null;
      lineHeight = vProfitlossLine.getLayoutParams().height;

      itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // The position is read at click time, so the reported account matches the row's current
          // place in the list.
          int position = getAdapterPosition();
          String accountNumber = getItems().get(position).number;
          String accountName = getItems().get(position).name;

          getListener().showError(accountNumber, accountName);
        }
      });
    }

    public TextView getTvProfitlossKey() {
      return tvProfitlossKey;
    }

    public PercentRelativeLayout getPrlProfitloss() {
      return prlProfitloss;
    }

    public View getVProfitlossLine() {
      return vProfitlossLine;
    }

    public TextView getTvProfitlossValue() {
      return tvProfitlossValue;
    }
  }
}
