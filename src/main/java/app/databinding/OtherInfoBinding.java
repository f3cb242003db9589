/*
 * Declares the bindings for the other-info screen: six nested bindings for included layouts, a
 * back icon, the root and the title, plus an activity variable with an abstract setter. inflate
 * and inflateWithComponent build an instance by inflating R.layout.activity_other_info through
 * ViewDataBinding and casting the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import id.jurnal.mobile.R;
import id.jurnal.mobile.views.sales.otherinfo.OtherInfoActivity;

public abstract class OtherInfoBinding extends ViewDataBinding {
    public final BottomSheetRecyclerBinding includedHeader;

    public final ItemSummaryBinding includedBottom;

    public final SalesSearchBinding includedAttachment;

    public final ViewCommentInputBinding includedTags;

    public final BillingAddressBaseBinding includedMemo;

    public final IncludedTagsBinding includedOtherInfo;

    public final AppCompatImageView ivBack;

    public final FrameLayout rootLayout;

    public final TextView tvTitle;

    /**
     * Not assigned by this class; it stays null unless other code sets it.
     */
    public OtherInfoActivity mActivity;

    /**
     * Each parameter is stored as given with no null check, so an included binding passed as null
     * leaves its field null.
     */
    public OtherInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            FrameLayout rootLayout, AppCompatImageView ivBack, BottomSheetRecyclerBinding includedHeader,
                            BillingAddressBaseBinding includedMemo, ViewCommentInputBinding includedTags,
                            SalesSearchBinding includedAttachment, IncludedTagsBinding includedOtherInfo,
                            ItemSummaryBinding includedBottom, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.ivBack = ivBack;
        this.includedHeader = includedHeader;
        this.includedMemo = includedMemo;
        this.includedTags = includedTags;
        this.includedAttachment = includedAttachment;
        this.includedOtherInfo = includedOtherInfo;
        this.includedBottom = includedBottom;
        this.tvTitle = tvTitle;
    }

    public static OtherInfoBinding inflate(LayoutInflater inflater) {
        return OtherInfoBinding.inflateWithComponent(inflater, DataBindingUtil.d());
    }

    @Deprecated
    public static OtherInfoBinding inflateWithComponent(LayoutInflater inflater, Object bindingComponent) {
        // The null parent and false attach flag return a detached root. The cast throws
        // ClassCastException if the layout's binding is not an OtherInfoBinding.
        return (OtherInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_other_info, null, false, bindingComponent);
    }

    /**
     * Sets the activity
     *
     * @param activity The activity
     */
    public abstract void setActivity(OtherInfoActivity activity);
}
