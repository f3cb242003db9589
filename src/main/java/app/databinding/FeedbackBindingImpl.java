/*
 * Concrete binding for a layout with no binding expressions. It locates 18 views, passes 17 to the
 * superclass and keeps the NestedScrollView in slot 0 itself. Its dirty mask has one meaningful
 * bit, set by invalidateAll, and executeBindings only clears the mask. A bind pass therefore
 * updates no views, and hasPendingBindings becomes false once a pass has run.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FeedbackBindingImpl extends FeedbackBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Every slot from 1 to 17 is found by id; slot 0 has no entry and is read as the
        // NestedScrollView.
        sViewsWithIds.put(id.jurnal.mobile.R.id.clHeader, 1);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvFeedbackClose, 2);
        sViewsWithIds.put(id.jurnal.mobile.R.id.lnExpression, 3);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvImpressionQuestion, 4);
        sViewsWithIds.put(id.jurnal.mobile.R.id.horizontalCenterGuideline, 5);
        sViewsWithIds.put(id.jurnal.mobile.R.id.ivVerySad, 6);
        sViewsWithIds.put(id.jurnal.mobile.R.id.ivSad, 7);
        sViewsWithIds.put(id.jurnal.mobile.R.id.ivNormal, 8);
        sViewsWithIds.put(id.jurnal.mobile.R.id.ivGlad, 9);
        sViewsWithIds.put(id.jurnal.mobile.R.id.ivVeryGlad, 10);
        sViewsWithIds.put(id.jurnal.mobile.R.id.lnFeedbackForm, 11);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvFeedbackFormQuestion, 12);
        sViewsWithIds.put(id.jurnal.mobile.R.id.edtFeedback, 13);
        sViewsWithIds.put(id.jurnal.mobile.R.id.lnSubmitFeedbackForm, 14);
        sViewsWithIds.put(id.jurnal.mobile.R.id.tvButtonTitle, 15);
        sViewsWithIds.put(id.jurnal.mobile.R.id.lnThanksForFeedback, 16);
        sViewsWithIds.put(id.jurnal.mobile.R.id.ivStar, 17);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;

    public FeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 covers slots 0 to 17; a smaller count would make the slot 17 read throw.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public FeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument, which the superclass stores as root, is slot 1 (clHeader), not the
        // scroll view. The image views are also passed out of slot order; for example ivGlad is
        // slot 9 and ivVerySad is slot 6.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            );
        // The superclass has no field for slot 0, so it is kept here; its plain tag is cleared
        // before setRootTag attaches this binding to the root.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit with no mapped variable; it only marks that one bind pass is due.
                mDirtyFlags = 0x1L;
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
    public void executeBindings() {
        // There are no expressions to evaluate, so the pass just clears the mask under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
