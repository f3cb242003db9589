/*
 * Holds typed references to the views of the create-receive-payment screen, which is inflated from
 * R.layout.activity_create_receive_payment. The type is an abstract ViewDataBinding: its
 * constructor only stores views that the caller has already located, and a concrete subclass
 * supplies setActivity and the binding pass. Callers get an instance through the static inflate
 * methods, which hand the layout to ViewDataBinding's inflation. The mActivity field is the only
 * mutable state, and it stays null until setActivity runs.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import id.jurnal.mobile.R;
import id.jurnal.mobile.views.payment.receive.create.CreateReceivePaymentActivity;

/**
 * Abstract because it has no executeBindings or setActivity of its own, so only a subclass can be
 * instantiated; this type just fixes which view fields exist.
 */
public abstract class CreateReceivePaymentBinding extends ViewDataBinding {

  /**
   * Holds a binding of an included layout, not a View, so the header's own views are reached
   * through this object; includedFooter works the same way.
   */
  public final CreateReceivePaymentBinding2 includedHeader;
  public final ConstraintLayout clRoot;
  public final AppCompatImageView ivIcon;
  public final LinearLayout llFirst;
  public final LinearLayout llSecond;
  public final ReceivePaymentBaseBinding includedFooter;
  public final LinearLayout llThird;
  public final LinearLayout llFourth;
  public final LinearLayout llFifth;
  public final NestedScrollView scrollView;
  public final TextView tvFirst;
  public final TextView tvSecond;
  public final TextView tvThird;
  public final TextView tvFourth;
  public final TextView tvFifth;
  public final TextView tvSixth;
  /**
   * Unlike the view fields it is not final, because it is set after construction by the subclass's
   * setActivity; code reading it must allow for null.
   */
  public CreateReceivePaymentActivity mActivity;

  /**
   * Stores each reference exactly as it is passed, with no null checks or lookups, so the caller
   * decides which view fills each field; _localFieldCount goes straight to ViewDataBinding.
   */
  public CreateReceivePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        CreateReceivePaymentBinding2 includedHeader, ConstraintLayout clRoot,
                                        AppCompatImageView ivIcon, LinearLayout llFirst, LinearLayout llSecond,
                                        ReceivePaymentBaseBinding includedFooter, LinearLayout llThird, LinearLayout llFourth,
                                        LinearLayout llFifth, NestedScrollView scrollView, TextView tvFirst, TextView tvSecond,
                                        TextView tvThird, TextView tvFourth, TextView tvFifth, TextView tvSixth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedHeader = includedHeader;
    this.clRoot = clRoot;
    this.ivIcon = ivIcon;
    this.llFirst = llFirst;
    this.llSecond = llSecond;
    this.includedFooter = includedFooter;
    this.llThird = llThird;
    this.llFourth = llFourth;
    this.llFifth = llFifth;
    this.scrollView = scrollView;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    this.tvFourth = tvFourth;
    this.tvFifth = tvFifth;
    this.tvSixth = tvSixth;
  }

  public abstract void setActivity(CreateReceivePaymentActivity activity);

  /**
   * Uses DataBindingUtil's default component, so callers don't need one of their own; it delegates
   * to the two-argument overload.
   */
  public static CreateReceivePaymentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreateReceivePaymentBinding inflate(LayoutInflater inflater,
                                                    Object component) {
    // Inflates with a null parent and attach set to false, so the root view comes back detached
    // and placing it is left to the caller.
    return inflateInternal(inflater, R.layout.activity_create_receive_payment, null, false, component);
  }
}
