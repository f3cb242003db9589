/*
 * Supplies a list of transaction types and accepts the one chosen from it.
 */
package transactiontype;

import id.jurnal.mobile.internal.data.local.pojo.TransactionType;

import java.util.List;

public interface TransactionTypeListView {

    List<TransactionType> getTransactionTypes();

    void selectTransactionType(TransactionType transactionType);

}
