/*
 * Shows an expandable list whose groups are the titles and whose rows are looked up in the rows
 * map under each title. Views are inflated once and then reused, so each bind resets the name,
 * value and click state of the row it fills. Subclasses may replace rows after construction and
 * override bindName to label rows another way, as the amount adapter does with string resources by
 * position.
 */
package app.main.core.ui.sales.invoice.details;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.AdditionalNameValue;

import java.util.List;
import java.util.Map;

/**
 * Additional information of a detail screen: one group per title, each holding its name and value
 * rows. A row marked clickable reports its tap to the listener.
 */
public class AdditionalInfoAdapter extends BaseExpandableListAdapter {

    /**
     * Told when a clickable row is tapped.
     */
    public interface InfoClickListener {
        void onInfoClicked(AdditionalNameValue info);
    }

    /**
     * Group order follows this list; each title is also the key into rows.
     */
    public List<String> titles;
    public Map<String, ? extends List<AdditionalNameValue>> rows;
    public InfoClickListener listener;

    public AdditionalInfoAdapter(List<String> titles, Map<String, ? extends List<AdditionalNameValue>> rows,
                                 InfoClickListener listener) {
        this.titles = titles;
        this.rows = rows;
        this.listener = listener;
    }

    @Override
    public int getGroupCount() {
        return titles.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<AdditionalNameValue> children = rows.get(titles.get(groupPosition));
        // A title missing from the map gives a group with no rows instead of failing.
        return children == null ? 0 : children.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return titles.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // No null check here: it relies on the group having rows, as getChildrenCount reports.
        return rows.get(titles.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, which is why hasStableIds returns false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflates only when there is no view to reuse.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail_info_header, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_detail_info_header)).setText((String) getGroup(groupPosition));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail_info_body, parent, false);
        }
        final AdditionalNameValue info = (AdditionalNameValue) getChild(groupPosition, childPosition);
        // Naming goes through bindName so subclasses can label rows differently.
        bindName((TextView) convertView.findViewById(R.id.tv_detail_info_name), childPosition, info);
        ((TextView) convertView.findViewById(R.id.tv_detail_info_value)).setText(info.value);
        if (info.clickable && listener != null) {
            // Setting a listener also makes the row clickable.
            convertView.setOnClickListener(v -> listener.onInfoClicked(info));
        } else {
            // A reused view may carry the listener of an earlier clickable row, so both the
            // listener and the clickable flag are cleared here.
            convertView.setOnClickListener(null);
            convertView.setClickable(false);
        }
        return convertView;
    }

    /**
     * Default naming uses the row's own name; the amount adapter overrides this to use the string
     * resource at childPosition.
     */
    public void bindName(TextView nameText, int childPosition, AdditionalNameValue info) {
        nameText.setText(info.name);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Rows are not selectable; taps reach the listener only through the view's click listener.
        return false;
    }
}
