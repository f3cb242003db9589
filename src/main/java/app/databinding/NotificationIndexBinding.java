/*
 * Concrete binding for the notification layout. It has no variables and no includes, so it only
 * maps nine views into slots and tracks whether a pass is pending. mapBindings fills the slots
 * from the id table, and the constructor hands slots 1 to 8 to the superclass fields. The binding
 * pass itself only clears the dirty mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class NotificationIndexBinding extends FragmentNotificationBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(id.jurnal.mobile.R.id.pb_notif_index, 1);
        sViewsWithIds.put(id.jurnal.mobile.R.id.rv_notif_index, 2);
        sViewsWithIds.put(id.jurnal.mobile.R.id.ll_no_notification, 3);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvEmptyTitle, 4);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvEmptyDes, 5);
        sViewsWithIds.put(id.jurnal.mobile.R.id.prl_notifications_buttons, 6);
        sViewsWithIds.put(id.jurnal.mobile.R.id.btn_notification_read, 7);
        sViewsWithIds.put(id.jurnal.mobile.R.id.btn_notification_delete, 8);
    }
    public long mDirtyFlags = -1L;
    public final android.widget.RelativeLayout relativeRoot;

    public NotificationIndexBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public NotificationIndexBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing observable is tracked. The slots follow the id table: for
        // example, buttonDelete gets slot 8 (btn_notification_delete) and buttonRead gets slot 7
        // (btn_notification_read).
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.percentlayout.widget.PercentRelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is not in the id table; the cast requires the view mapped there to be a
        // RelativeLayout.
        this.relativeRoot = (android.widget.RelativeLayout) bindings[0];
        this.relativeRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until the next
                // executeBindings resets the mask to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
