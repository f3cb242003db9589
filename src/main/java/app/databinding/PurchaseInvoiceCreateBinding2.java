package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import id.jurnal.mobile.views.purchase.invoice.create.CreatePurchaseInvoiceActivity;

/**
 * Base binding for the purchase invoice create screen, with seven rows and thirteen labels.
 * Subclasses supply the activity and enabled-state setters.
 */
public abstract class PurchaseInvoiceCreateBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout lnFifth;

  @NonNull
  public final LinearLayout lnFirst;

  @NonNull
  public final LinearLayout lnFourth;

  @NonNull
  public final LinearLayout lnSecond;

  @NonNull
  public final LinearLayout lnSeventh;

  @NonNull
  public final LinearLayout lnSixth;

  @NonNull
  public final LinearLayout lnThird;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel10;

  @NonNull
  public final TextView tvLabel11;

  @NonNull
  public final TextView tvLabel12;

  @NonNull
  public final TextView tvLabel13;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLabel3;

  @NonNull
  public final TextView tvLabel4;

  @NonNull
  public final TextView tvLabel5;

  @NonNull
  public final TextView tvLabel6;

  @NonNull
  public final TextView tvLabel7;

  @NonNull
  public final TextView tvLabel8;

  @NonNull
  public final TextView tvLabel9;

  /**
   * Set through setActivity and may be null.
   */
  public CreatePurchaseInvoiceActivity mActivity;

  /**
   * Boxed Boolean, so it is null until setIsEnabled is called. Readers must check for null before
   * unboxing.
   */
  public Boolean mIsEnabled;

  /**
   * Label arguments follow string order: 1, 10 to 13, then 2 to 9. Callers passing them in numeric
   * order would swap views of the same type without a compile error.
   */
  public PurchaseInvoiceCreateBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, AppCompatImageView ivBack, LinearLayout lnFifth,
      LinearLayout lnFirst, LinearLayout lnFourth, LinearLayout lnSecond, LinearLayout lnSeventh,
      LinearLayout lnSixth, LinearLayout lnThird, TextView tvLabel1, TextView tvLabel10,
      TextView tvLabel11, TextView tvLabel12, TextView tvLabel13, TextView tvLabel2,
      TextView tvLabel3, TextView tvLabel4, TextView tvLabel5, TextView tvLabel6, TextView tvLabel7,
      TextView tvLabel8, TextView tvLabel9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivBack = ivBack;
    this.lnFifth = lnFifth;
    this.lnFirst = lnFirst;
    this.lnFourth = lnFourth;
    this.lnSecond = lnSecond;
    this.lnSeventh = lnSeventh;
    this.lnSixth = lnSixth;
    this.lnThird = lnThird;
    this.tvLabel1 = tvLabel1;
    this.tvLabel10 = tvLabel10;
    this.tvLabel11 = tvLabel11;
    this.tvLabel12 = tvLabel12;
    this.tvLabel13 = tvLabel13;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvLabel4 = tvLabel4;
    this.tvLabel5 = tvLabel5;
    this.tvLabel6 = tvLabel6;
    this.tvLabel7 = tvLabel7;
    this.tvLabel8 = tvLabel8;
    this.tvLabel9 = tvLabel9;
  }

  public abstract void setActivity(@Nullable CreatePurchaseInvoiceActivity activity);

  /**
   * Accepts null, which readers of mIsEnabled then have to handle.
   */
  public abstract void setIsEnabled(@Nullable Boolean isEnabled);
}
