/*
 * Adapts a list of filter labels to a Spinner. The closed spinner shows a plain platform row,
 * while the open list inflates a custom row with an icon on the first entry only and bold text for
 * the entry matching selected. Each kind of row is tagged so that convertView is reused only for
 * the same kind. setSelected stores a new label and triggers a redraw, so the bold entry follows
 * the latest value.
 */
package app.profitloss.ui;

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

public class FilterSpinnerAdapter extends BaseAdapter {

    public final Context context;
    public final List<String> items;
    public String selected;

    public FilterSpinnerAdapter(final Context context, final List<String> objects, final String selected) {
        this.context = context;
        this.items = objects;
        this.selected = selected;
    }

    public final String itemAt(int position) {
        // Out-of-range positions yield "" instead of throwing, unlike getItem, getView and
        // getDropDownView, which index items directly.
        return position >= 0 && position < items.size() ? items.get(position) : "";
    }

    public void setSelected(final String selected) {
        this.selected = selected;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        // Initial setup
        if (view == null || !view.getTag().toString().equalsIgnoreCase("VIEW_DROPDOWN")) {
            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(R.layout.item_balancesheet_filter, parent, false);
            view.setTag("VIEW_DROPDOWN");
        }

        TextView tvBalanceFilter = (TextView) ViewUtil.findView(view, R.id.tv_balancesheet_filter);
        ImageView ivBalanceFilter = (ImageView) ViewUtil.findView(view, R.id.iv_balancesheet_filter);

        tvBalanceFilter.setText(items.get(position));
        // Only position 0 shows the icon; the visibility is set in both branches because rows are
        // recycled.
        if (position != 0) {
            ivBalanceFilter.setVisibility(View.GONE);
        } else {
            ivBalanceFilter.setVisibility(View.VISIBLE);
        }

        // Matching ignores case, so selected "monthly" bolds "Monthly"; a null selected matches
        // nothing.
        if (this.itemAt(position).equalsIgnoreCase(selected)) {
            tvBalanceFilter.setTypeface(tvBalanceFilter.getTypeface(), Typeface.BOLD);
        } else {
            // A NORMAL variant is created because setTypeface with style NORMAL would keep a bold
            // typeface left on a recycled row by an earlier bind.
            tvBalanceFilter.setTypeface(Typeface.create(tvBalanceFilter.getTypeface(), Typeface.NORMAL));
        }
        return view;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an entry's id changes when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        // Initial setup
        if (view == null || !view.getTag().toString().equalsIgnoreCase("VIEW")) {
            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(android.R.layout.simple_spinner_item, parent, false);
            view.setTag("VIEW");
        }

        // Set item text
        TextView tvText = (TextView) ViewUtil.findView(view, android.R.id.text1);
        tvText.setText(items.get(position));

        return view;
    }
}
