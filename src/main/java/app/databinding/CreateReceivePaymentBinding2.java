/*
 * Holds typed references to a receive-payment form's views, plus a public activity field. The
 * views include a transaction number field, several summary rows with their dividers, and text
 * fields for customer and payment details. Subclasses must implement setActivity; this class only
 * stores the views passed to its constructor and keeps no binding logic of its own.
 */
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

public abstract class CreateReceivePaymentBinding2 extends ViewDataBinding {
  /**
   * Public and not final, and nothing in this class writes it, so it stays null until a subclass
   * or caller assigns it.
   */
  public CreateReceivePaymentActivity activity;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatEditText etTransactionNo;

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
  public final TextView etDepositTo;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView etInvoiceNo;

  @NonNull
  public final TextView etPaymentDate;

  @NonNull
  public final TextView etPaymentMethod;

  @NonNull
  public final TextView tvCustomerName;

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
   * Parameters arrive in the same order as the fields are assigned below, and each view is stored
   * once in a final field. Swapping any of the many same-typed TextView or View arguments would
   * bind the wrong view without any error.
   */
  public CreateReceivePaymentBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ConstraintLayout contentLayout,
      AppCompatEditText etTransactionNo, AppCompatImageView searchIcon, LinearLayout lnDiscount,
      LinearLayout lnDeposit, LinearLayout lnWithholding, LinearLayout lnOther,
      LinearLayout lnTotal, TextView etDepositTo, TextView tvEmail, TextView etInvoiceNo,
      TextView etPaymentDate, TextView etPaymentMethod, TextView tvCustomerName, View dividerDiscount,
      View dividerDeposit, View dividerWithholding, View dividerOther, View dividerTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.etTransactionNo = etTransactionNo;
    this.searchIcon = searchIcon;
    this.lnDiscount = lnDiscount;
    this.lnDeposit = lnDeposit;
    this.lnWithholding = lnWithholding;
    this.lnOther = lnOther;
    this.lnTotal = lnTotal;
    this.etDepositTo = etDepositTo;
    this.tvEmail = tvEmail;
    this.etInvoiceNo = etInvoiceNo;
    this.etPaymentDate = etPaymentDate;
    this.etPaymentMethod = etPaymentMethod;
    this.tvCustomerName = tvCustomerName;
    this.dividerDiscount = dividerDiscount;
    this.dividerDeposit = dividerDeposit;
    this.dividerWithholding = dividerWithholding;
    this.dividerOther = dividerOther;
    this.dividerTotal = dividerTotal;
  }

  /**
   * Declared without a body here, so each concrete subclass decides how the activity is stored and
   * when views rebind. The parameter may be null.
   */
  public abstract void setActivity(@Nullable CreateReceivePaymentActivity activity);
}
