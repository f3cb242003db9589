/*
 * API replacement (a stand-in for the app's real server): purchase invoices and returns.
 */
package server;

final class PurchaseEndpoints {

    void register() {
    }
}
