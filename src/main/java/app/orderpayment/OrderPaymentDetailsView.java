/*
 * Callbacks the payment presenter invokes: show a payment, show an error with a flag, and show or
 * hide loading.
 */
package app.orderpayment;

import id.jurnal.mobile.internal.data.remote.response.PaymentResponse;

import app.base.DetachableView;

public interface OrderPaymentDetailsView extends DetachableView {

    void showPayment(PaymentResponse value);

    void showError(String errorMessage, Boolean isSuccess);

    void hideLoading();

    void showLoading();
}
