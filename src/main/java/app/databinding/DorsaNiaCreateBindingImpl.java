/*
 * Concrete binding that maps a five-view layout, attaches two click listeners and sends their
 * clicks to the current activity. The constructor maps the views, clears their tags, creates both
 * listeners and calls invalidateAll, which sets the only dirty bit executeBindings tests before
 * attaching them. onItemClick reads the activity field at click time and calls editProducts for
 * source 1 or openFilePicker for source 2. While no activity is set, a click does nothing.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import app.listeners.PositionClickListener;
import id.jurnal.mobile.R;

public class DorsaNiaCreateBindingImpl extends CreateDorsaNiaBinding5 implements PositionClickListener.ItemClickCallback {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have only an id take slots 3 and 4 of the five-entry bindings array. Slots 0
        // to 2 come from the views the layout tags.
        sViewsWithIds.put(R.id.tvProductTitle, 3);
        sViewsWithIds.put(R.id.rvProduct, 4);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener submitClickListener;
    @Nullable
    public final android.view.View.OnClickListener addProductClickListener;

    public DorsaNiaCreateBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DorsaNiaCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags mapBindings used to find these views, so other code can use those tags.
        this.infoLayout.setTag(null);
        this.root.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        this.submitClickListener = new PositionClickListener(this, 2);
        this.addProductClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setActivity(@androidx.annotation.Nullable id.jurnal.mobile.views.sales.quote.create.CreateDorsaNiaActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, so a new activity does not reattach
            // listeners. It does not need to, because onItemClick reads the field on every click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each listener was built with: 1 from addProductClickListener and
        // 2 from submitClickListener. Any other value matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // activity
                id.jurnal.mobile.views.sales.quote.create.CreateDorsaNiaActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.editProducts();
                }
                break;
            }
            case 2: {
                // activity
                id.jurnal.mobile.views.sales.quote.create.CreateDorsaNiaActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.openFilePicker();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a racing setActivity from being lost. For
            // example, flags of 0x3 after construction plus setActivity become 0 here, and the 0x2
            // test below passes.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // A tap on root reaches id 2, openFilePicker; a tap on titleText reaches id 1,
            // editProducts.
            this.root.setOnClickListener(this.submitClickListener);
            this.titleText.setOnClickListener(this.addProductClickListener);
        }
    }

    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
