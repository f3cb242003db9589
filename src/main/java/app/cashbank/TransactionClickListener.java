/*
 * Callback that receives the id of a tapped transaction row.
 */
package app.cashbank;

public interface TransactionClickListener {
    void openTransaction(int transactionId);
}
