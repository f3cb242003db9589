/*
 * Abstract data-binding base for the activity_expense_other_info layout. It holds a toolbar frame,
 * a back button, a title and the bindings of four included layouts, plus an mActivity field meant
 * to be set through the abstract setActivity. Its static inflate helpers build the concrete
 * binding from that layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import id.jurnal.mobile.R;
import id.jurnal.mobile.views.expense.create.otherinfo.ExpenseOtherInfoActivity;

public abstract class ExpenseOtherInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final FrameLayout toolbarFrame;

  /**
   * These four fields hold bindings of included layouts rather than views. Each keeps its own
   * dirty state, which the implementation invalidates and executes along with this one.
   */
  @NonNull
  public final BottomSheetRecyclerBinding attachmentInfo;

  @NonNull
  public final BillingAddressBaseBinding billingAddressInfo;

  @NonNull
  public final ViewCommentInputBinding memoInfo;

  @NonNull
  public final ItemSummaryBinding tagInfo;

  @NonNull
  public final TextView title;

  public ExpenseOtherInfoActivity mActivity;

  /**
   * Parameters are positional; the four include bindings have distinct types, so mixing them up
   * fails to compile, unlike views of the same type.
   */
  public ExpenseOtherInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout toolbarFrame, AppCompatImageView backButton, BottomSheetRecyclerBinding attachmentInfo,
      BillingAddressBaseBinding billingAddressInfo, ViewCommentInputBinding memoInfo,
      ItemSummaryBinding tagInfo, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarFrame = toolbarFrame;
    this.backButton = backButton;
    this.attachmentInfo = attachmentInfo;
    this.billingAddressInfo = billingAddressInfo;
    this.memoInfo = memoInfo;
    this.tagInfo = tagInfo;
    this.title = title;
  }

  public abstract void setActivity(@Nullable ExpenseOtherInfoActivity activity);

  @NonNull
  public static ExpenseOtherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates using the default component that DataBindingUtil currently holds.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExpenseOtherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToParent false, so the caller gets an unattached root view
    // and must add it to a window or parent itself.
    return ViewDataBinding.<ExpenseOtherInfoBinding>inflateInternal(inflater, R.layout.activity_expense_other_info, null, false, component);
  }
}
