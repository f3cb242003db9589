/*
 * injectView takes a ReceivePaymentDetailsView and assigns nothing, because its body is empty.
 */
package app.receivepayment;

public final class ReceivePaymentDetailsViewInjector {
  public static void injectView(ReceivePaymentDetailsView instance) {
  }
}
