/*
 * Adapter for an expandable list that always has exactly one group, whose header shows title, and
 * one child. The child view is bound from three shared collections: texts maps view ids to
 * strings, hiddenIds are set to GONE and shownIds to VISIBLE. The onChildBound and onGroupBound
 * hooks then run for subclass work. Header and child views are reused from convertView when one is
 * given and inflated otherwise, and binding runs again on every call.
 */
package ui;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

public abstract class ExpandableHeaderAdapter extends BaseExpandableListAdapter {
    /**
     * Keys are view ids inside the child layout and values are the text for each id. Every key
     * must exist in that layout, or findView returns null and setText throws.
     */
    public SparseArray<String> texts = new SparseArray<>(0);
    public Set<Integer> hiddenIds = new HashSet<>();
    public Set<Integer> shownIds = new HashSet<>();

    public String title;
    public int groupLayoutRes;
    public int titleViewId;
    public int childLayoutRes;

    public ExpandableHeaderAdapter(
            String title,
            int groupLayoutRes,
            int titleViewId,
            int childLayoutRes){
        this.title = title;
        this.groupLayoutRes = groupLayoutRes;
        this.titleViewId = titleViewId;
        this.childLayoutRes = childLayoutRes;
    }

    /**
     * The order of the steps matters. Shown ids are applied after hidden ids, so an id placed in
     * both sets ends up VISIBLE. The subclass hook runs last and can override any of these
     * settings.
     */
    public final void bindChildView(View view) {
        int texts = this.texts.size();
        for (int index = 0; index < texts; index++) {
            ViewUtil.<TextView>findView(view, this.texts.keyAt(index))
                .setText(this.texts.valueAt(index));
        }
        for (int id : hiddenIds) {
            ViewUtil.<View>findView(view, id)
                    .setVisibility(View.GONE);
        }

        for (int id : shownIds) {
            ViewUtil.<View>findView(view, id)
                    .setVisibility(View.VISIBLE);
        }

        onChildBound(view);
    }

    /**
     * Empty by default. Called after the child's texts and visibilities are applied.
     */
    public void onChildBound(View view) {

    }

    /**
     * Empty by default. Called after the header title is set.
     */
    public void onGroupBound(View view) {

    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns the whole text map whatever the positions are, since the adapter has only one
        // child.
        return this.texts;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View child;
        if (convertView != null) {
            child = convertView;
        } else {
            child = LayoutInflater.from(parent.getContext())
                    .inflate(this.childLayoutRes, parent, false);
        }
        this.bindChildView(child);
        return child;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Together with getGroupCount, this fixes the list at one group with one child.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return title;
    }

    @Override
    public int getGroupCount() {
        return 1;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View header;
        if (convertView != null) {
            header = convertView;
        } else {
            header = LayoutInflater.from(parent.getContext())
                    .inflate(groupLayoutRes, parent, false);
        }
        TextView title;
        // titleViewId must exist in groupLayoutRes, or title is null.
        title = ViewUtil.findView(header, titleViewId);
        title.setText(this.title);
        onGroupBound(header);
        return header;
    }

    @Override
    public boolean hasStableIds() {
        // Positions are returned as ids but are not declared stable, so the list does not rely on
        // them to keep expansion state.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
}
