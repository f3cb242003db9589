/*
 * Fills the nine @BindString fields of CreateReceivePaymentActivity from the context's resources
 * when ButterKnife.bind runs on the activity. The View-based constructor only forwards that view's
 * context to the Context one.
 */
package id.jurnal.mobile.views.payment.receive.create;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import id.jurnal.mobile.R;

public class CreateReceivePaymentActivity_ViewBinding implements Unbinder {
  @Deprecated
  public CreateReceivePaymentActivity_ViewBinding(CreateReceivePaymentActivity target,
      View source) {
    this(target, source.getContext());
  }

  /**
   * There is nothing to release, since only strings were copied into the target.
   */
  @Override
  public void unbind() {
  }

  public CreateReceivePaymentActivity_ViewBinding(CreateReceivePaymentActivity target,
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
}
