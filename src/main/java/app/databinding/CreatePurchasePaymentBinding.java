package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import id.jurnal.mobile.views.payment.purchase.create.CreatePurchasePaymentActivity;

/**
 * Base binding for the purchase-payment screen. Subclasses hand in the views by position through
 * the constructor and implement setActivity.
 */
public abstract class CreatePurchasePaymentBinding extends ViewDataBinding {
    public final ConstraintLayout clSelectCustomer;

    public final AppCompatEditText edtTransactionNo;

    public final AppCompatImageView ivSelectCustomer;

    public final LinearLayout lnDepositTo;

    public final LinearLayout lnInvoiceNo;

    public final LinearLayout lnPaymentDate;

    public final LinearLayout lnPaymentMethod;

    public final LinearLayout lnTransactionNo;

    public final ConstraintLayout rootLayout;

    public final TextView tvDepositTo;

    public final TextView tvEmail;

    public final TextView tvInvoiceNo;

    public final TextView tvPaymentDate;

    public final TextView tvPaymentMethod;

    public final TextView tvUserName;

    public final View vDepositTo;

    public final View vInvoiceNo;

    public final View vPaymentDate;

    public final View vPaymentMethod;

    public final View vTransactionNo;

    /**
     * Stays null until setActivity runs. The subclass click handlers check it, so taps before then
     * do nothing.
     */
    public CreatePurchasePaymentActivity mActivity;

    /**
     * Arguments are matched by position, not by name. A subclass that passes two views of the same
     * type in swapped order still compiles, but each field then holds the other view.
     * _localFieldCount goes to ViewDataBinding unchanged.
     */
    public CreatePurchasePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ConstraintLayout rootLayout, ConstraintLayout clSelectCustomer, AppCompatEditText edtTransactionNo,
                                        AppCompatImageView ivSelectCustomer, LinearLayout lnTransactionNo, LinearLayout lnInvoiceNo,
                                        LinearLayout lnPaymentDate, LinearLayout lnDepositTo, LinearLayout lnPaymentMethod,
                                        TextView tvUserName, TextView tvEmail, TextView tvInvoiceNo, TextView tvPaymentDate,
                                        TextView tvPaymentMethod, TextView tvDepositTo, View vTransactionNo, View vInvoiceNo,
                                        View vPaymentDate, View vDepositTo, View vPaymentMethod) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.clSelectCustomer = clSelectCustomer;
        this.edtTransactionNo = edtTransactionNo;
        this.ivSelectCustomer = ivSelectCustomer;
        this.lnTransactionNo = lnTransactionNo;
        this.lnInvoiceNo = lnInvoiceNo;
        this.lnPaymentDate = lnPaymentDate;
        this.lnDepositTo = lnDepositTo;
        this.lnPaymentMethod = lnPaymentMethod;
        this.tvUserName = tvUserName;
        this.tvEmail = tvEmail;
        this.tvInvoiceNo = tvInvoiceNo;
        this.tvPaymentDate = tvPaymentDate;
        this.tvDepositTo = tvDepositTo;
        this.tvPaymentMethod = tvPaymentMethod;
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
