/*
 * Backs a spinner over a list of strings with two row styles. The closed spinner uses the
 * platform's simple item, which shows only text. Drop-down rows use a custom layout that shows an
 * icon beside the one position given to setSelection and bolds every item equal to selectedValue,
 * ignoring case. Both setters call notifyDataSetChanged so the rows rebind.
 */
package spinner;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import id.jurnal.mobile.R;

import java.util.List;

import ui.ViewUtil;

public class SpinnerAdapter extends BaseAdapter {

    public final Context context;
    public final List<String> items;
    /**
     * Matched ignoring case; a null value bolds nothing, because equalsIgnoreCase(null) is false.
     */
    public String selectedValue;

    /**
     * False until setSelection runs, and no method here clears it; without this flag, the default
     * position 0 would get an icon.
     */
    public boolean hasSelection;

    public int selectedPosition;

    public final int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Out-of-range positions give "", for example position -1 or items.size().
     */
    public final String getItemText(int position) {
        return (position >= 0 && position < items.size()) ? items.get(position) : "";
    }

    public void setSelectedValue(String selectedValue) {
        this.selectedValue = selectedValue;
        notifyDataSetChanged();
    }

    /**
     * Stores the icon and the position together and turns the selection flag on.
     */
    public void setSelection(int iconResId, int position) {
        this.iconResId = iconResId;
        this.hasSelection = true;
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    public int iconResId;

    public final void applyIcon(ImageView imageView) {
        try {
            // Any exception from setting the image is printed and swallowed, so the row still
            // binds.
            imageView.setImageResource(iconResId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public SpinnerAdapter(final Context context, final List<String> items, final String selectedValue) {
        this.context = context;
        this.items = items;
        this.selectedValue = selectedValue;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public View getDropDownView(final int position, final View convertView, final ViewGroup parent) {
        ViewHolder holder;
        View view = convertView;
        // New rows get a ViewHolder stored as their tag; reused rows read it back instead of
        // searching the layout.
        if (view == null) {
            view = LayoutInflater.from(context)
                    .inflate(R.layout.item_general_spinner, parent, false);
            holder = new ViewHolder(view);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.getTextView().setText(items.get(position));

        if (hasSelection && position == getSelectedPosition()) {
            applyIcon(holder.getIconView());
            holder.getIconView().setVisibility(View.VISIBLE);
        } else {
            // Hidden explicitly because a recycled row may still show the icon from its earlier
            // position.
            holder.getIconView().setVisibility(View.GONE);
        }

        if (getItemText(position).equalsIgnoreCase(selectedValue)) {
            holder.getTextView().setTypeface(holder.getTextView().getTypeface(), Typeface.BOLD);
        } else {
            // Reset to normal for the same reason: a reused row may still be bold.
            holder.getTextView().setTypeface(Typeface.create(holder.getTextView().getTypeface(), Typeface.NORMAL));
        }
        return view;
    }

    @Override
    public Object getItem(final int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        View view = convertView;
        // Reuses a row only when it is tagged "VIEW", so a drop-down row, whose tag is a
        // ViewHolder, is never reused here.
        if (view == null || !view.getTag().toString().equalsIgnoreCase("VIEW")) {
            view = LayoutInflater.from(context)
                    .inflate(android.R.layout.simple_spinner_item, parent, false);
            view.setTag("VIEW");
        }
        TextView textView = ViewUtil.findView(view, android.R.id.text1);
        textView.setText(items.get(position));

        return view;
    }

    public class ViewHolder {
        public TextView textView;
        public ImageView iconView;

        public ViewHolder(View v) {
            this.textView = (TextView) v.findViewById(R.id.tv_spinner_item);
            this.iconView = (ImageView) v.findViewById(R.id.iv_spinner_item);
        }

        TextView getTextView() {
            return textView;
        }

        ImageView getIconView() {
            return iconView;
        }
    }
}
