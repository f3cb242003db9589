/*
 * Binds the other-info screen. It maps the inflated views into eleven slots and wires six included
 * sub-layout bindings under the container in slot 3. Back and title clicks go to the activity
 * given by setActivity, through two PositionClickListener objects with ids 1 and 2, which
 * onItemClick turns into onBackPressed or saveAndFinish. The dirtyFlags bit set is shared across
 * methods and guarded by synchronizing on the binding. invalidateAll and setActivity set bits and
 * request a rebind, and executeBindings takes and clears the bits, attaches the listeners when bit
 * 128 is set, then runs each included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.jurnal.mobile.R;
import id.jurnal.mobile.views.sales.otherinfo.OtherInfoActivity;
import app.listeners.PositionClickListener;

public class OtherInfoActivityBinding extends OtherInfoBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Both tables are static, so every instance maps its views with the same slot layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Eleven is the number of slots mapBindings fills, indexes 0 to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The six layouts are included inside the view in slot 3, and their bindings land in slots
        // 4 to 9, in the order the names are listed.
        sIncludes.setIncludes(
                3,
                new String[]{
                        "view_shipping_info",
                        "view_message_info",
                        "view_memo_info",
                        "view_customer_ref_info",
                        "view_tag_info",
                        "view_attachment_info"
                },
                new int[]{
                        4,
                        5,
                        6,
                        7,
                        8,
                        9
                },
                new int[]{
                        R.layout.view_shipping_info,
                        R.layout.view_message_info,
                        R.layout.view_memo_info,
                        R.layout.view_customer_ref_info,
                        R.layout.view_tag_info,
                        R.layout.view_attachment_info
                }
        );
        // flToolbar has no binding tag, so it is found by id and placed in slot 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flToolbar, 10);
    }

    public final LinearLayout memoLayout;
    public final LinearLayout messageLayout;
    /**
     * Created once in the constructor and reused on every binding pass, so clicks always reach the
     * same onItemClick.
     */
    public final View.OnClickListener onBackClickListener;
    public final View.OnClickListener onNextClickListener;
    /**
     * Bit 64 records a setActivity call and bit 128 a full invalidation; -1 in the constructor
     * marks every bit dirty until invalidateAll overwrites it.
     */
    public long dirtyFlags;

    public OtherInfoActivityBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and returns the eleven-slot array that the other
        // constructor reads by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public OtherInfoActivityBinding(DataBindingComponent bindingComponent, View root, Object[] objs) {
        // The literal 6 is the count of observed local fields given to ViewDataBinding. Each objs
        // index must match the slot set in the static tables, or the casts fail.
        super(
                bindingComponent,
                root,
                6,
                (FrameLayout) objs[10],
                (AppCompatImageView) objs[1],
                (BottomSheetRecyclerBinding) objs[9],
                (BillingAddressBaseBinding) objs[7],
                (ViewCommentInputBinding) objs[6],
                (SalesSearchBinding) objs[5],
                (IncludedTagsBinding) objs[4],
                (ItemSummaryBinding) objs[8],
                (TextView) objs[2]
        );
        this.dirtyFlags = -1;
        // Tags set on these views by the layout are cleared to null once they are mapped.
        this.ivBack.setTag(null);
        // Registering each included binding makes it a child of this one, which fits the
        // executeBindings, hasPendingBindings and invalidateAll calls that cascade to them.
        setContainedBinding(this.includedHeader);
        setContainedBinding(this.includedMemo);
        setContainedBinding(this.includedTags);
        setContainedBinding(this.includedAttachment);
        setContainedBinding(this.includedOtherInfo);
        setContainedBinding(this.includedBottom);
        this.messageLayout = (LinearLayout) objs[0];
        this.messageLayout.setTag(null);
        this.memoLayout = (LinearLayout) objs[3];
        this.memoLayout.setTag(null);
        this.tvTitle.setTag(null);
        // The root tag marks the root view as belonging to this binding.
        setRootTag(root);
        // The ids 2 and 1 are the callback ids that onItemClick switches on.
        this.onNextClickListener = new PositionClickListener(this, 2);
        this.onBackClickListener = new PositionClickListener(this, 1);
        // This sets dirtyFlags to 128 and requests the first rebind, so the listeners get attached
        // on the first pass.
        this.invalidateAll();
    }

    @Override
    public void setActivity(OtherInfoActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            // Bit 64 is set under the lock, so it cannot be lost to a concurrent executeBindings
            // clearing the flags.
            this.dirtyFlags = this.dirtyFlags | 64L;
        }
        // Observers of property id 1 are notified before the rebind is requested.
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * The listeners read mActivity only when a click happens, so a later setActivity takes effect
     * without re-attaching them.
     */
    @Override
    public final void onItemClick(int callbackId, View view) {
        switch (callbackId) {
            case 1: {
                OtherInfoActivity androidActivity = this.mActivity;
                boolean viewAndroidActivity = androidActivity != null;
                // A click that arrives before setActivity, or after the activity is set to null,
                // does nothing.
                if (viewAndroidActivity) {
                    androidActivity.onBackPressed();
                }
                break;
            }
            case 2: {
                OtherInfoActivity androidActivity1 = this.mActivity;
                boolean viewAndroidActivity1 = androidActivity1 != null;
                if (viewAndroidActivity1) {
                    androidActivity1.saveAndFinish();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed in one locked step, so a bit set while this pass runs
        // stays for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only bit 128 is tested, and only the constructor and invalidateAll set it, so the
        // listeners are attached after a full invalidation.
        if ((dirtyFlags & 128L) != 0L) {
            this.ivBack.setOnClickListener(this.onBackClickListener);
            this.tvTitle.setOnClickListener(this.onNextClickListener);
        }
        // Included bindings run after this binding's own views.
        ViewDataBinding.executeBindingsOn(this.includedOtherInfo);
        ViewDataBinding.executeBindingsOn(this.includedAttachment);
        ViewDataBinding.executeBindingsOn(this.includedTags);
        ViewDataBinding.executeBindingsOn(this.includedMemo);
        ViewDataBinding.executeBindingsOn(this.includedBottom);
        ViewDataBinding.executeBindingsOn(this.includedHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked first; after that, any included binding with
        // pending work makes the answer true.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.includedOtherInfo.hasPendingBindings()) return true;
        if (this.includedAttachment.hasPendingBindings()) return true;
        if (this.includedTags.hasPendingBindings()) return true;
        if (this.includedMemo.hasPendingBindings()) return true;
        if (this.includedBottom.hasPendingBindings()) return true;
        if (this.includedHeader.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, so any other pending bits are replaced by 128, which makes the
            // next pass re-attach the listeners.
            this.dirtyFlags = 128L;
        }
        this.includedOtherInfo.invalidateAll();
        this.includedAttachment.invalidateAll();
        this.includedTags.invalidateAll();
        this.includedMemo.invalidateAll();
        this.includedBottom.invalidateAll();
        this.includedHeader.invalidateAll();
        // The rebind is requested only after all six includes are invalidated, so one pass covers
        // them all.
        this.requestRebind();
    }
}
