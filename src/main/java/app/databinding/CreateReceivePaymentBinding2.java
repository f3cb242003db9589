package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import id.jurnal.mobile.views.payment.receive.create.CreateReceivePaymentActivity;

/**
 * View references for the receive payment form, plus the bound activity variable.
 */
public abstract class CreateReceivePaymentBinding2 extends ViewDataBinding {
  /**
   * Not final; it is replaced through setActivity and may hold null.
   */
  public CreateReceivePaymentActivity activity;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatEditText searchField;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final LinearLayout lnDiscount;

  @NonNull
  public final LinearLayout lnDeposit;

  @NonNull
  public final LinearLayout lnWithholding;

  @NonNull
  public final LinearLayout lnOther;

  @NonNull
  public final LinearLayout lnTotal;

  @NonNull
  public final TextView textDiscount;

  @NonNull
  public final TextView textDeposit;

  @NonNull
  public final TextView textWithholding;

  @NonNull
  public final TextView textOther;

  @NonNull
  public final TextView textTotal;

  @NonNull
  public final TextView textSubtotal;

  @NonNull
  public final View dividerDiscount;

  @NonNull
  public final View dividerDeposit;

  @NonNull
  public final View dividerWithholding;

  @NonNull
  public final View dividerOther;

  @NonNull
  public final View dividerTotal;

  /**
   * Five LinearLayouts, six TextViews and five Views sit in runs of the same type. Out-of-order
   * arguments still compile but attach fields to the wrong views, so keep the declared order.
   */
  public CreateReceivePaymentBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ConstraintLayout contentLayout,
      AppCompatEditText searchField, AppCompatImageView searchIcon, LinearLayout lnDiscount,
      LinearLayout lnDeposit, LinearLayout lnWithholding, LinearLayout lnOther,
      LinearLayout lnTotal, TextView textDiscount, TextView textDeposit, TextView textWithholding,
      TextView textOther, TextView textTotal, TextView textSubtotal, View dividerDiscount,
      View dividerDeposit, View dividerWithholding, View dividerOther, View dividerTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.searchField = searchField;
    this.searchIcon = searchIcon;
    this.lnDiscount = lnDiscount;
    this.lnDeposit = lnDeposit;
    this.lnWithholding = lnWithholding;
    this.lnOther = lnOther;
    this.lnTotal = lnTotal;
    this.textDiscount = textDiscount;
    this.textDeposit = textDeposit;
    this.textWithholding = textWithholding;
    this.textOther = textOther;
    this.textTotal = textTotal;
    this.textSubtotal = textSubtotal;
    this.dividerDiscount = dividerDiscount;
    this.dividerDeposit = dividerDeposit;
    this.dividerWithholding = dividerWithholding;
    this.dividerOther = dividerOther;
    this.dividerTotal = dividerTotal;
  }

  /**
   * Declared Nullable, so every implementation must accept null.
   */
  public abstract void setActivity(@Nullable CreateReceivePaymentActivity activity);
}
