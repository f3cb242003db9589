/*
 * Abstract data-binding base for a ConstraintLayout with an expand icon and LinearLayout rows for
 * withholding, summary detail, discount, payment received, shipping and deposit. TextViews show
 * their amounts and labels. A subclass locates the views and passes them to the constructor in
 * order. It also implements the two setters, which supply the activity the layout calls into and
 * the boxed withholding flag.
 */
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

public abstract class PurchaseInvoiceCreateBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivExpand;

  @NonNull
  public final LinearLayout lnFifth;

  @NonNull
  public final LinearLayout lnWithholding;

  @NonNull
  public final LinearLayout lnSummaryDetail;

  @NonNull
  public final LinearLayout lnDiscount;

  @NonNull
  public final LinearLayout lnPaymentReceived;

  @NonNull
  public final LinearLayout lnShipping;

  @NonNull
  public final LinearLayout lnDeposit;

  @NonNull
  public final TextView btnAddOtherField;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvLabel12;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvPaymentReceived;

  @NonNull
  public final TextView tvPaymentLabel;

  @NonNull
  public final TextView tvItemDiscount;

  @NonNull
  public final TextView tvShippingPrice;

  @NonNull
  public final TextView tvLabel6;

  @NonNull
  public final TextView tvLabel7;

  @NonNull
  public final TextView tvSubtotal;

  @NonNull
  public final TextView tvWithholding;

  /**
   * Activity variable for the layout; null until a subclass assigns it.
   */
  public CreatePurchaseInvoiceActivity mActivity;

  /**
   * Boxed Boolean, so it is null until setIsWitholdingEnabled is called. Readers must check for null before
   * unboxing.
   */
  public Boolean mIsEnabled;

  /**
   * Twenty-two views are stored as given, and the parameter order is the only contract. For
   * example, tvLabel6 and tvLabel7 sit between tvShippingPrice and tvSubtotal and must be passed
   * there.
   */
  public PurchaseInvoiceCreateBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, AppCompatImageView ivExpand, LinearLayout lnFifth,
      LinearLayout lnWithholding, LinearLayout lnSummaryDetail, LinearLayout lnDiscount, LinearLayout lnPaymentReceived,
      LinearLayout lnShipping, LinearLayout lnDeposit, TextView btnAddOtherField, TextView tvDeposit,
      TextView tvDiscount, TextView tvLabel12, TextView tvTotal, TextView tvPaymentReceived,
      TextView tvPaymentLabel, TextView tvItemDiscount, TextView tvShippingPrice, TextView tvLabel6, TextView tvLabel7,
      TextView tvSubtotal, TextView tvWithholding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivExpand = ivExpand;
    this.lnFifth = lnFifth;
    this.lnWithholding = lnWithholding;
    this.lnSummaryDetail = lnSummaryDetail;
    this.lnDiscount = lnDiscount;
    this.lnPaymentReceived = lnPaymentReceived;
    this.lnShipping = lnShipping;
    this.lnDeposit = lnDeposit;
    this.btnAddOtherField = btnAddOtherField;
    this.tvDeposit = tvDeposit;
    this.tvDiscount = tvDiscount;
    this.tvLabel12 = tvLabel12;
    this.tvTotal = tvTotal;
    this.tvPaymentReceived = tvPaymentReceived;
    this.tvPaymentLabel = tvPaymentLabel;
    this.tvItemDiscount = tvItemDiscount;
    this.tvShippingPrice = tvShippingPrice;
    this.tvLabel6 = tvLabel6;
    this.tvLabel7 = tvLabel7;
    this.tvSubtotal = tvSubtotal;
    this.tvWithholding = tvWithholding;
  }

  /**
   * Accepts null; the subclass decides where the activity is stored.
   */
  public abstract void setActivity(@Nullable CreatePurchaseInvoiceActivity activity);

  /**
   * Takes a nullable Boolean, so null, TRUE and FALSE are all valid. A subclass must handle null
   * rather than unbox it directly.
   */
  public abstract void setIsWitholdingEnabled(@Nullable Boolean isEnabled);
}
