/*
 * Declares storing one payment method per call and loading stored methods as a list.
 */
package app.payment;

import id.jurnal.mobile.internal.data.local.pojo.PaymentMethod;

import java.util.List;

public interface PaymentMethodCache {
    void storePaymentMethod(PaymentMethod paymentMethod);

    List<PaymentMethod> loadPaymentMethods();
}
