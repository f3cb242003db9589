/*
 * Keeps typed handles to the views of a form layout, among them a transaction-number edit text,
 * customer groups, due-date, term and linked-transaction rows with their dividers, together with
 * an activity reference. The constructor hands the binding component, root and local field count
 * to ViewDataBinding first, then stores every view in a final field, so the references never
 * change afterwards. Field declarations and constructor parameters follow different orders, and
 * only the per-name assignments keep the two consistent. The activity is not passed in; it is
 * supplied later through the abstract setActivity.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import id.jurnal.mobile.views.purchase.invoice.create.CreatePurchaseInvoiceActivity;

public abstract class CreatePurchaseInvoiceBinding2 extends ViewDataBinding {
  public final ConstraintLayout clBottom;

  public final ConstraintLayout clTop;

  public final AppCompatEditText etTransactionNo;

  /**
   * Typed as a Group despite the ln prefix; a ConstraintLayout Group controls the visibility of
   * the views it references and holds no children of its own, as with lnAddCustomer.
   */
  public final Group lnCustomer;

  public final Group grSecond;

  public final Group lnAddCustomer;

  public final AppCompatImageView ivIcon;

  public final LinearLayout lnFifth;

  public final LinearLayout lnDueDate;

  public final LinearLayout lnFourth;

  public final LinearLayout lnLinkedTransaction;

  public final LinearLayout lnTerm;

  public final TextView tvTransactionDate;

  /**
   * The only AppCompatTextView among the text fields, so the argument passed for it must be of
   * that type while the others need only be a TextView.
   */
  public final AppCompatTextView tvLinkedTransactionNo;

  public final TextView tvCustomerEmail;

  public final TextView tvLinkedTransactionLabel;

  public final TextView tvCustomerName;

  public final TextView tvDueDate;

  public final TextView tvTerm;

  public final TextView tvSixth;

  public final TextView tvThird;

  public final View vFifth;

  public final View vFirst;

  /**
   * A plain View used as a separator; viewDueDateDivider below has the same type, so the two can
   * be swapped by the caller without a compile error.
   */
  public final View viewTermDivider;

  public final View vSecond;

  public final View viewDueDateDivider;

  /**
   * Not final and not set by the constructor, so it is null until assigned from outside.
   */
  public CreatePurchaseInvoiceActivity activity;

  /**
   * Parameters run in ordinal order (lnDueDate to lnFifth, tvCustomerEmail to tvCustomerName), unlike the field
   * declarations. A caller must pass views in this order. Swapping two views of the same type
   * still compiles and silently binds the wrong one.
   */
  public CreatePurchaseInvoiceBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, ConstraintLayout clTop, AppCompatEditText etTransactionNo, Group lnCustomer,
      Group grSecond, Group lnAddCustomer, AppCompatImageView ivIcon, LinearLayout lnDueDate,
      LinearLayout lnLinkedTransaction, LinearLayout lnTerm, LinearLayout lnFourth, LinearLayout lnFifth,
      TextView tvCustomerEmail, TextView tvDueDate, TextView tvThird, TextView tvLinkedTransactionLabel,
      AppCompatTextView tvLinkedTransactionNo, TextView tvSixth, TextView tvTerm, TextView tvTransactionDate,
      TextView tvCustomerName, View vFirst, View vSecond, View viewDueDateDivider, View viewTermDivider, View vFifth) {
    // The superclass is set up before any view field is stored; the local field count sizes
    // ViewDataBinding's tracking of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.clTop = clTop;
    this.etTransactionNo = etTransactionNo;
    this.lnCustomer = lnCustomer;
    this.grSecond = grSecond;
    this.lnAddCustomer = lnAddCustomer;
    this.ivIcon = ivIcon;
    this.lnDueDate = lnDueDate;
    this.lnLinkedTransaction = lnLinkedTransaction;
    this.lnTerm = lnTerm;
    this.lnFourth = lnFourth;
    this.lnFifth = lnFifth;
    this.tvCustomerEmail = tvCustomerEmail;
    this.tvDueDate = tvDueDate;
    this.tvThird = tvThird;
    this.tvLinkedTransactionLabel = tvLinkedTransactionLabel;
    this.tvLinkedTransactionNo = tvLinkedTransactionNo;
    this.tvSixth = tvSixth;
    this.tvTerm = tvTerm;
    this.tvTransactionDate = tvTransactionDate;
    this.tvCustomerName = tvCustomerName;
    this.vFirst = vFirst;
    this.vSecond = vSecond;
    this.viewDueDateDivider = viewDueDateDivider;
    this.viewTermDivider = viewTermDivider;
    this.vFifth = vFifth;
  }

  /**
   * Abstract, so storing the activity and scheduling any rebind is left to the implementing
   * subclass.
   */
  public abstract void setActivity(CreatePurchaseInvoiceActivity activity);
}
