/*
 * Backs a two-level expandable list of report menus. Each group is the ReportsMenu at that
 * position in menus, and its children are the items that itemsByMenu maps that menu to. Labels
 * switch between Indonesian and default names by the device language. While binding rows, the
 * adapter records the header of the group with key 2 and the row kept in salesByCustomerView, and
 * passes that pair to selectionListener each time that row is bound.
 */
package reports.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.ReportsMenu;
import id.jurnal.mobile.internal.data.local.pojo.ReportsMenuItem;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Locale;

import ui.ViewUtil;

import rx.functions.Action2;

public class ReportsMenuAdapter extends BaseExpandableListAdapter {

    public final Context context;
    public final LinkedList<ReportsMenu> menus;
    /**
     * Must hold an entry for every menu in menus, because getChildrenCount and getChild use the
     * looked-up list without a null check.
     */
    public final LinkedHashMap<ReportsMenu, LinkedList<ReportsMenuItem>> itemsByMenu;
    /**
     * Header of the group whose key is 2. It is set only when that header is bound and is null
     * until then.
     */
    public View groupHeaderView;
    /**
     * Last bound row whose getId is "Penjualan per Pelanggan". It is handed to selectionListener
     * together with groupHeaderView.
     */
    public View salesByCustomerView;
    public Action2<View, View> selectionListener;

    public ReportsMenuAdapter(Context context, LinkedList<ReportsMenu> menus, LinkedHashMap<ReportsMenu, LinkedList<ReportsMenuItem>> itemsByMenu, Action2<View, View> onSelectedListener) {
        this.context = context;
        this.menus = menus;
        this.itemsByMenu = itemsByMenu;
        this.selectionListener = onSelectedListener;
    }

    // "in" is the Indonesian locale; other languages fall back to English
    public final String itemLabel(ReportsMenuItem item) {
        return Locale.getDefault().getLanguage().equalsIgnoreCase("in") ? item.getId() : item.getEn();
    }

    /**
     * Uses the same language test as itemLabel: getNameBahasa when the language is "in", otherwise
     * getName.
     */
    public final String menuLabel(ReportsMenu menu) {
        return Locale.getDefault().getLanguage().equalsIgnoreCase("in") ? menu.getNameBahasa() : menu.getName();
    }

    @Override
    public int getGroupCount() {
        return menus.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        ReportsMenu menu = menus.get(groupPosition);

        LinkedList<ReportsMenuItem> items = itemsByMenu.get(menu);

        return items.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return menus.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        ReportsMenu menu = menus.get(groupPosition);
        return itemsByMenu.get(menu).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, so a child id repeats across groups. Because hasStableIds
        // returns false, the list does not rely on them.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        ReportsMenu group = ((ReportsMenu) this.getGroup(groupPosition));
        String menuTitle = menuLabel(group);
        int groupId = group.getKey();

        // A recycled header is reused as is; only a null convertView is inflated. Passing parent
        // with false takes its layout params without attaching the view.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.item_reports_header, parent, false);
        }

        convertView.setTag(groupId);

        // Fills in the title, then expands the group on every bind so all groups show open. That
        // cast requires parent to be an ExpandableListView.
        TextView menuTitleTextView = ViewUtil.findView(convertView, R.id.tv_reports_header);

        menuTitleTextView.setText(menuTitle);

        ((ExpandableListView) parent).expandGroup(groupPosition);

        // Because views are recycled, the stored header is whichever view last bound group key 2.
        if (group.getKey() == 2) groupHeaderView = convertView;

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        ReportsMenu group = (ReportsMenu) this.getGroup(groupPosition);

        ReportsMenuItem item = (ReportsMenuItem) this.getChild(groupPosition, childPosition);

        int itemId = item.getKey();

        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(this.context);
            convertView = inflater.inflate(R.layout.item_reports, parent, false);
        }

        // The tag joins the group key and the item key with a comma; for example, group key 2 and
        // item key 4 give "2,4".
        convertView.setTag(group.getKey() + "," + itemId);

        TextView tvReports = ViewUtil.findView(convertView, R.id.tv_reports);

        tvReports.setText(itemLabel(item));

        ImageView redirect = ViewUtil.findView(convertView, R.id.iv_no_redirect);
        ImageView newItem = ViewUtil.findView(convertView, R.id.iv_new);
        View line = ViewUtil.findView(convertView, R.id.v_reports_line);


        // Only these reports are shown; every other entry is hidden
        if (item.getId().equals("Neraca") || item.getId().equals("Laporan Laba Rugi") ||
                item.getId().equals("Arus Kas") || item.getId().equals("Penjualan per Pelanggan")) {

            // The match is on getId, the Indonesian label, so it does not depend on the device
            // language. Matching rows show their text and divider and hide the no-redirect icon.
            tvReports.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
            redirect.setVisibility(View.GONE);

            if (item.getId().equals("Penjualan per Pelanggan")) {

                // This runs on every bind of this row, so the listener can fire many times.
                // groupHeaderView is still null here if the key-2 header has not been bound yet.
                salesByCustomerView = convertView;
                if (selectionListener != null)
                    selectionListener.call(groupHeaderView, salesByCustomerView);
            }

        } else {
            // Only the label is hidden; this branch does not touch the divider or the icons.
            tvReports.setVisibility(View.GONE);
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
