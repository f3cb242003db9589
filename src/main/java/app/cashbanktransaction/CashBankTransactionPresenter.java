/*
 * Drives the list of one cash or bank account. attachView builds a request handler whose progress,
 * error and result callbacks go to the attached view, loadTransactions asks the API for one page
 * through it, and detachView disposes it. openTransaction turns a tapped row into a Bundle and
 * calls the view opener that fits the row. attachView must come before loadTransactions, since the
 * handler is created there.
 */
package app.cashbanktransaction;

import android.os.Bundle;

import javax.inject.Inject;

import app.restriction.ApiService;

import id.jurnal.mobile.internal.data.local.pojo.AccountDetailTransaction;
import id.jurnal.mobile.internal.data.remote.response.AccountDetailsTransactionResponse;

import presenter.RequestHandler;

/**
 * Loads one account's transactions page by page and opens the screen of a tapped row: a
 * transaction by its type, a child account in another transaction list.
 */
public class CashBankTransactionPresenter {

    public ApiService apiService;
    public CashBankTransactionView view;
    /**
     * Exists only between attachView and detachView; null before the first attach.
     */
    public RequestHandler<AccountDetailsTransactionResponse> transactionRequest;

    @Inject
    public CashBankTransactionPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    public CashBankTransactionView getView() {
        return view;
    }

    public void attachView(CashBankTransactionView view) {
        this.view = view;
        // A new handler is made on each attach. Its callbacks call getView() when they run, so
        // they reach the view attached at that time.
        transactionRequest = new RequestHandler<>(
                () -> getView().showProgress(true),
                () -> getView().hideProgress(),
                (message, isError) -> getView().showError(message, isError),
                response -> getView().showTransactions(response));
    }

    public void detachView() {
        // The handler is disposed before the view is cleared.
        if (transactionRequest != null) transactionRequest.dispose();
        view = null;
    }

    public void loadTransactions(int accountId, int page, int pageSize) {
        // page and pageSize go to the API unchanged; the response is delivered to
        // showTransactions.
        transactionRequest.load(() -> apiService.getAccountTransactions(accountId, page, pageSize));
    }

    /**
     * Transaction type ids follow the ones the contact transaction list opens; a row of a parent
     * account is a child account and opens that account's own list.
     */
    public void openTransaction(AccountDetailTransaction transaction) {
        // Taps that arrive after detach are ignored.
        if (getView() == null) return;
        Bundle params = new Bundle();
        // Boolean.TRUE.equals counts a null isChild as false, so such a row opens as an account.
        if (!Boolean.TRUE.equals(transaction.isChild)) {
            params.putInt("id", transaction.id);
            params.putString("bankName", transaction.name);
            params.putString("bankNumber", transaction.number);
            params.putString("bankBalance", transaction.balanceCurrencyFormat);
            params.putInt("categoryId", transaction.categoryId);
            getView().openCashBankTransaction(params);
            return;
        }
        // A transaction row carries only its transactionId, under "id".
        params.putInt("id", transaction.transactionId);
        // Example: a row with transactionTypeId 4 calls openExpense with its id. Ids with no case,
        // such as 11, open nothing. Both 3 and 16 open the sales order detail, 3 through the
        // variant with options.
        switch (transaction.transactionTypeId) {
            case 1: getView().openSalesInvoice(params); break;
            case 2: getView().openReceivePayment(params); break;
            case 3: getView().openSalesOrderDetailWithOption(params); break;
            case 4: getView().openExpense(params); break;
            case 5: getView().openBankDeposit(params); break;
            case 6: getView().openBankTransfer(params); break;
            case 7: getView().openObtaZo(params); break;
            case 8: getView().openJournalEntry(params); break;
            case 9: getView().openPurchaseInvoice(params); break;
            case 10: getView().openPurchasePayment(params); break;
            case 12: getView().openSalesReturn(params); break;
            case 16: getView().openSalesOrderDetail(params); break;
            case 18: getView().openPurchaseReturn(params); break;
            default: break;
        }
    }
}
