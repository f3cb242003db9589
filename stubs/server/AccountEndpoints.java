/*
 * API replacement (a stand-in for the app's real server): cash and bank accounts, deposits, transfers, withdrawals, journal entries and attachments.
 */
package server;

final class AccountEndpoints {

    void register() {
    }
}
