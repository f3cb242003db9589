/*
 * Binds a tag summary row by reusing the item-summary binding's view fields, with slots 1 to 4
 * filled by ID through the static viewIdMap and slot 0 holding the content container. The layout
 * has no expressions or listeners, so the flag mask only records that a pass is pending:
 * invalidateAll sets it to 1 and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.jurnal.mobile.R;

public class TagInfoBinding extends ItemSummaryBinding {


    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIdMap;
    /**
     * Starts at -1 and is set to 1 by the constructor's invalidateAll.
     */
    public long dirtyFlags = -1;

    public TagInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for 5 slots, 0 to 4, with rvTag at the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    public TagInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[2],
                (android.widget.LinearLayout) bindings[0],
                (androidx.recyclerview.widget.RecyclerView) bindings[4],
                (android.widget.TextView) bindings[1],
                (android.widget.TextView) bindings[3]);

        // Clears the tag on the content container, the slot-0 view that has no entry in viewIdMap.
        lnContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }


    static {
        // Runs before any constructor, although it appears last in the class, so the map is filled
        // before mapBindings uses it.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tvTagInfo, 1);
        viewIdMap.put(R.id.clTagInfo, 2);
        viewIdMap.put(R.id.tvTagTitle, 3);
        viewIdMap.put(R.id.rvTag, 4);

    }
}
