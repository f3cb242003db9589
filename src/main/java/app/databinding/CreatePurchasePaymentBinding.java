/*
 * Declares the view fields and the activity variable shared by the create-purchase-payment layout
 * bindings. A subclass supplies the casts from its bindings array and implements setActivity. The
 * constructor only hands the binding component, root and local field count to ViewDataBinding and
 * stores each view as given, so a null argument stays a null field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import id.jurnal.mobile.views.payment.purchase.create.CreatePurchasePaymentActivity;

public abstract class CreatePurchasePaymentBinding extends ViewDataBinding {
    public final ConstraintLayout clSelectCustomer;

    public final AppCompatEditText transactionNoInput;

    public final AppCompatImageView ivSelectCustomer;

    public final LinearLayout lnDepositTo;

    public final LinearLayout lnInvoiceNo;

    public final LinearLayout lnPaymentDate;

    public final LinearLayout lnPaymentMethod;

    public final LinearLayout lnTransactionNo;

    public final ConstraintLayout rootLayout;

    public final TextView payFromText;

    public final TextView emailText;

    public final TextView invoiceNoText;

    public final TextView paymentDateText;

    public final TextView paymentMethodText;

    public final TextView vendorNameText;

    public final View vDepositTo;

    public final View vInvoiceNo;

    public final View vPaymentDate;

    public final View vPaymentMethod;

    public final View vTransactionNo;

    /**
     * Not final, and null until assigned. The subclass reads it when a click arrives, so it can be
     * swapped at any time.
     */
    public CreatePurchasePaymentActivity mActivity;

    /**
     * Parameters come in a fixed order that differs from the field declarations above. Callers
     * pass views by position, so reordering them here requires the same change in every subclass's
     * super call.
     */
    public CreatePurchasePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ConstraintLayout rootLayout, ConstraintLayout clSelectCustomer, AppCompatEditText transactionNoInput,
                                        AppCompatImageView ivSelectCustomer, LinearLayout lnTransactionNo, LinearLayout lnInvoiceNo,
                                        LinearLayout lnPaymentDate, LinearLayout lnDepositTo, LinearLayout lnPaymentMethod,
                                        TextView payFromText, TextView emailText, TextView invoiceNoText, TextView paymentDateText,
                                        TextView paymentMethodText, TextView vendorNameText, View vTransactionNo, View vInvoiceNo,
                                        View vPaymentDate, View vDepositTo, View vPaymentMethod) {
        // _localFieldCount is passed through untouched; it tells ViewDataBinding how many
        // observable fields to track, and the shown subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment stores the caller's view as is; no lookup or check happens here.
        this.rootLayout = rootLayout;
        this.clSelectCustomer = clSelectCustomer;
        this.transactionNoInput = transactionNoInput;
        this.ivSelectCustomer = ivSelectCustomer;
        this.lnTransactionNo = lnTransactionNo;
        this.lnInvoiceNo = lnInvoiceNo;
        this.lnPaymentDate = lnPaymentDate;
        this.lnDepositTo = lnDepositTo;
        this.lnPaymentMethod = lnPaymentMethod;
        this.vendorNameText = vendorNameText;
        this.emailText = emailText;
        this.invoiceNoText = invoiceNoText;
        this.paymentDateText = paymentDateText;
        this.payFromText = payFromText;
        this.paymentMethodText = paymentMethodText;
        this.vTransactionNo = vTransactionNo;
        this.vInvoiceNo = vInvoiceNo;
        this.vPaymentDate = vPaymentDate;
        this.vDepositTo = vDepositTo;
        this.vPaymentMethod = vPaymentMethod;
    }

    /**
     * Sets the activity
     *
     * @param activity The activity
     */
    public abstract void setActivity(CreatePurchasePaymentActivity activity);
}
