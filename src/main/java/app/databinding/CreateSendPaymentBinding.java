/*
 * Declares the binding holder for the activity_create_send_payment layout. It keeps final
 * references to the layout's views and to two nested bindings, plus a bindable activity reference.
 * An instance comes from inflate, which inflates the layout without attaching it to a parent.
 * setActivity then hands the activity to the binding for use by layout expressions. Every view
 * field is assigned once in the constructor and cannot change afterwards.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import id.jurnal.mobile.R;
import id.jurnal.mobile.views.payment.purchase.create.CreatePurchasePaymentActivity;

/**
 * Abstract, so setActivity has no body here; the object that inflate returns is a concrete
 * subclass that supplies it.
 */
public abstract class CreateSendPaymentBinding extends ViewDataBinding {
  @NonNull
  public final CreatePurchasePaymentBinding includedToolbarBinding;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView iconBack;

  @NonNull
  public final LinearLayout containerOne;

  @NonNull
  public final LinearLayout containerTwo;

  /**
   * Typed as another binding class rather than a view, so the views of that section are reached
   * through this object and not directly.
   */
  @NonNull
  public final CreatePurchasePaymentBinding2 includedFormBinding;

  @NonNull
  public final LinearLayout containerThree;

  @NonNull
  public final LinearLayout containerFour;

  @NonNull
  public final LinearLayout containerFive;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView balanceDueText;

  @NonNull
  public final TextView submitLabel;

  @NonNull
  public final TextView paidAmountText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView totalPaidText;

  @NonNull
  public final TextView withholdingAmountText;

  @Bindable
  public CreatePurchasePaymentActivity mActivity;

  public CreateSendPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CreatePurchasePaymentBinding includedToolbarBinding, ConstraintLayout rootLayout,
      AppCompatImageView iconBack, LinearLayout containerOne, LinearLayout containerTwo,
      CreatePurchasePaymentBinding2 includedFormBinding, LinearLayout containerThree,
      LinearLayout containerFour, LinearLayout containerFive, NestedScrollView scrollView,
      TextView balanceDueText, TextView submitLabel, TextView paidAmountText, TextView titleText, TextView totalPaidText,
      TextView withholdingAmountText) {
    // _localFieldCount is passed straight to ViewDataBinding, where it sizes the table of observed
    // local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.includedToolbarBinding = includedToolbarBinding;
    this.rootLayout = rootLayout;
    this.iconBack = iconBack;
    this.containerOne = containerOne;
    this.containerTwo = containerTwo;
    this.includedFormBinding = includedFormBinding;
    this.containerThree = containerThree;
    this.containerFour = containerFour;
    this.containerFive = containerFive;
    this.scrollView = scrollView;
    this.balanceDueText = balanceDueText;
    this.submitLabel = submitLabel;
    this.paidAmountText = paidAmountText;
    this.titleText = titleText;
    this.totalPaidText = totalPaidText;
    this.withholdingAmountText = withholdingAmountText;
  }

  public abstract void setActivity(@Nullable CreatePurchasePaymentActivity activity);

  @NonNull
  public static CreateSendPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever component was set with DataBindingUtil.setDefaultComponent, which is null when
    // none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreateSendPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent with attachToParent false, so the returned root has no parent and the
    // caller must attach it, for example with setContentView(binding.getRoot()).
    return inflateInternal(inflater, R.layout.activity_create_send_payment, null, false, bindingComponent);
  }
}
