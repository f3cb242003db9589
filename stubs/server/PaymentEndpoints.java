/*
 * API replacement (a stand-in for the app's real server): receive payments, purchase payments and payment methods.
 */
package server;

final class PaymentEndpoints {

    void register() {
    }
}
