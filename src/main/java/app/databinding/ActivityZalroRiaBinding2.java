/*
 * Binds a layout of an app bar, toolbar, title text, tab layout and view pager under a root
 * ConstraintLayout, with no data expressions to evaluate. A static table maps five view ids to
 * slots 1 to 5 of the array that mapBindings fills, and slot 0 is the root. The constructor passes
 * those views to the superclass. The only state is a dirty mask guarded by this object's lock:
 * invalidateAll sets it and schedules a rebind, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.jurnal.mobile.R;

public class ActivityZalroRiaBinding2 extends ActivityZalroRiaBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Keys are view ids and values are slots in the bindings array; mapBindings is asked for 6
     * slots, so every value here must stay below 6.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.ablZalroRia, 1);
        VIEWS_WITH_IDS.put(R.id.toolbarZalroRia, 2);
        VIEWS_WITH_IDS.put(R.id.tvToolbarTile, 3);
        VIEWS_WITH_IDS.put(R.id.tlApprovalComment, 4);
        VIEWS_WITH_IDS.put(R.id.vpApprovalComment, 5);
    }

    /**
     * Starts with every bit set, so hasPendingBindings already reports true before the
     * constructor's invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public ActivityZalroRiaBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }
    public ActivityZalroRiaBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.google.android.material.tabs.TabLayout) bindings[4]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (id.jurnal.mobile.views.widget.CustomViewPager) bindings[5]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
                this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

}
