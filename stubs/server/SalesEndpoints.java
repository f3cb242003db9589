/*
 * API replacement (a stand-in for the app's real server): sales invoices, quotes, returns, e-mail, PDF, WhatsApp and approval comments.
 */
package server;

final class SalesEndpoints {

    void register() {
    }
}
