/*
 * Assigns the nine @BindString fields of CreatePurchasePaymentActivity from a Context's string
 * resources, which is what ButterKnife.bind in onCreate runs; no views are looked up or stored.
 */
package id.jurnal.mobile.views.payment.purchase.create;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import id.jurnal.mobile.R;

public class CreatePurchasePaymentActivity_ViewBinding implements Unbinder {

    @Deprecated
    public CreatePurchasePaymentActivity_ViewBinding(CreatePurchasePaymentActivity target,
                                                     View source) {
        // Takes only the view's Context and runs the same string lookups.
        this(target, source.getContext());
    }

    public CreatePurchasePaymentActivity_ViewBinding(CreatePurchasePaymentActivity target,
                                                     Context context) {
        Resources res = context.getResources();
        target.emptyPaymentNo = res.getString(R.string.empty_payment_no);
        target.emptyDepositTo = res.getString(R.string.empty_deposit_to);
        target.emptyPaymentMethod = res.getString(R.string.empty_payment_method);
        target.transactionInfo = res.getString(R.string.transaction_info);
        target.createReceivePayment = res.getString(R.string.create_receive_payment);
        target.updateReceivePayment = res.getString(R.string.update_receive_payment);
        target.depositTo = res.getString(R.string.deposit_to);
        target.zeroPaid = res.getString(R.string.zero_paid);
        target.greaterPaid = res.getString(R.string.greater_paid);
    }

    @Override
    public void unbind() {
    }
}
