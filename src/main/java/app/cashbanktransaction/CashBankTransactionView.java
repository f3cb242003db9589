/*
 * Screen contract the cash and bank transaction presenter drives. It covers progress and error
 * feedback around the page request, the loaded page, and one opener per row kind. Each opener
 * takes a Bundle whose "id" names the record to show.
 */
package app.cashbanktransaction;

import android.os.Bundle;

import app.base.DetachableView;

import id.jurnal.mobile.internal.data.remote.response.AccountDetailsTransactionResponse;

/**
 * The transactions (or child accounts) of one cash or bank account, and the detail screens a row
 * opens.
 */
public interface CashBankTransactionView extends DetachableView {
    void logScreenEvent();

    /**
     * The presenter calls this with true when a request starts, and calls hideProgress when it
     * ends.
     */
    void showProgress(boolean showProgress);

    void hideProgress();

    /**
     * Receives the handler's message and its error flag.
     */
    void showError(String message, Boolean isError);

    void showTransactions(AccountDetailsTransactionResponse response);

    void openJournalEntry(Bundle params);

    void openBankTransfer(Bundle params);

    void openObtaZo(Bundle params);

    void openBankDeposit(Bundle params);

    /**
     * Gets the id, name, number, formatted balance and categoryId of a child account.
     */
    void openCashBankTransaction(Bundle params);

    void openSalesInvoice(Bundle params);

    void openExpense(Bundle params);

    void openSalesOrderDetail(Bundle params);

    void openSalesOrderDetailWithOption(Bundle params);

    void openPurchaseInvoice(Bundle params);

    void openSalesReturn(Bundle params);

    void openReceivePayment(Bundle params);

    void openPurchasePayment(Bundle params);

    void openPurchaseReturn(Bundle params);
}
