/*
 * Receives row taps from TransactionLineAdapter; edit also receives the row's position.
 */
package app.transactionline;

import id.jurnal.mobile.internal.data.local.pojo.TransactionLine;

public interface TransactionLineListener {
  void onDeleteLine(TransactionLine line);
  void onEditLine(TransactionLine line, int position);
}
