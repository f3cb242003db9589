/*
 * API replacement (a stand-in for the app's real server): sales and purchase orders and their payments.
 */
package server;

final class OrderEndpoints {

    void register() {
    }
}
