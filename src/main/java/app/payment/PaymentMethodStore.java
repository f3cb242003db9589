/*
 * Declares saving one payment method per call and reading saved methods as a list.
 */
package app.payment;

import id.jurnal.mobile.internal.data.local.pojo.PaymentMethod;

import java.util.List;

public interface PaymentMethodStore {
    void savePaymentMethod(PaymentMethod paymentMethod);

    List<PaymentMethod> getPaymentMethods();
}
