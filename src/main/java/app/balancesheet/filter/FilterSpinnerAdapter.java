/*
 * Spinner adapter for balance sheet filter choices over a list of strings. The closed spinner
 * shows a plain text row, and at position 0 that row displays firstItemText instead of the list
 * entry. The open dropdown shows every entry in an icon row layout and bolds the entry that
 * matches selectedItem. The two setters change that state and call notifyDataSetChanged so the
 * shown rows redraw.
 */
package app.balancesheet.filter;

import android.content.Context;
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
   public String firstItemText;
   public final List<String> items;
   public String selectedItem;

   public FilterSpinnerAdapter(Context context, List<String> items, String selectedItem) {
      this.context = context;
      this.items = items;
      this.selectedItem = selectedItem;
   }

   public final String getItemAt(int position) {
      // Returns an empty string for an out-of-range position, for example -1 or size(), instead of
      // throwing.
      return position >= 0 && position < this.items.size() ? this.items.get(position) : "";
   }

   @Override
   public int getCount() {
      return this.items.size();
   }

   @Override
   public View getDropDownView(int position, View convertView, ViewGroup parent) {
      View view = convertView;
      // The tag keeps the two layouts apart: a recycled view is reused here only if it was
      // inflated as a dropdown row, never a closed-spinner row tagged "VIEW".
      if (convertView == null || !convertView.getTag().toString().equalsIgnoreCase("VIEW_DROPDOWN")) {
         view = LayoutInflater.from(this.context).inflate(R.layout.item_balancesheet_filter, parent, false);
         view.setTag("VIEW_DROPDOWN");
      }

      TextView label = (TextView)ViewUtil.findView(view, R.id.tv_balancesheet_filter);
      ImageView icon = (ImageView)ViewUtil.findView(view, R.id.iv_balancesheet_filter);
      label.setText(this.items.get(position));
      // The icon shows only for position 0.
      if (position != 0) {
         icon.setVisibility(View.GONE);
      } else {
         icon.setVisibility(View.VISIBLE);
      }

      // The match ignores case. A null selectedItem never matches, so every row stays normal.
      if (this.getItemAt(position).equalsIgnoreCase(this.selectedItem)) {
         label.setTypeface(label.getTypeface(), android.graphics.Typeface.BOLD);
         return view;
      } else {
         // The explicit reset is needed because a recycled row may still be bold from an earlier
         // bound item.
         label.setTypeface(android.graphics.Typeface.create(label.getTypeface(), android.graphics.Typeface.NORMAL));
         return view;
      }
   }

   @Override
   public Object getItem(int position) {
      return this.items.get(position);
   }

   @Override
   public long getItemId(int position) {
      return (long)position;
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      View view = convertView;
      if (convertView == null || !convertView.getTag().toString().equalsIgnoreCase("VIEW")) {
         view = LayoutInflater.from(this.context).inflate(android.R.layout.simple_spinner_item, parent, false);
         view.setTag("VIEW");
      }

      TextView label = (TextView)ViewUtil.findView(view, android.R.id.text1);
      if (position != 0) {
         label.setText(this.items.get(position));
         return view;
      } else {
         // firstItemText is null until setSelectedItems is called.
         label.setText(this.firstItemText);
         return view;
      }
   }

   public void setSelectedItem(String selectedItem) {
      this.selectedItem = selectedItem;
      this.notifyDataSetChanged();
   }

   /**
    * Unlike setSelectedItem, this also replaces the text that the closed spinner shows at position
    * 0.
    */
   public void setSelectedItems(String selectedItem, String firstItemText) {
      this.selectedItem = selectedItem;
      this.firstItemText = firstItemText;
      this.notifyDataSetChanged();
   }
}
