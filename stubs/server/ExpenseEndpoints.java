/*
 * API replacement (a stand-in for the app's real server): expenses, their bank withdrawals and the unpaid-expense lookup.
 */
package server;

final class ExpenseEndpoints {

    void register() {
    }
}
