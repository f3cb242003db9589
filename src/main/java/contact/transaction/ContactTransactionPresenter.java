/*
 * Loads a contact's or an employee's transactions through ApiService and hands employee-format
 * responses to a TransactionListView. It turns response rows into ContactTransaction items grouped
 * by parsed transaction date, in a map that iterates newest date first. It also maps English
 * status names to localized labels and to the numeric status ids that ContactTransactionAdapter's
 * color and label rules read. attachView must run before requestContactTransactions or detach,
 * because it creates requestLoader. requestTransactions and requestEmployeeTransactions go through
 * the inherited requestHandler. dataSource and dateParser are set from outside, through
 * ContactTransactionPresenterBinder.
 */
package contact.transaction;

import android.content.Context;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.ContactTransaction;
import id.jurnal.mobile.internal.data.remote.response.ContactTransactionResponse;
import id.jurnal.mobile.internal.data.remote.response.TransactionListEmployeeResponse;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import app.restriction.ApiService;

import app.core.DateUtils;

import presenter.BasePresenter;
import presenter.RequestHandler;

import rx.Observable;

import rx.functions.Action0;
import rx.functions.Action1;

public class ContactTransactionPresenter extends BasePresenter<TransactionListView> {

    public ApiService dataSource;

    public DateUtils dateParser;

    /**
     * Null until attachView builds it; it delivers TransactionListEmployeeResponse results to the
     * view.
     */
    public RequestHandler<TransactionListEmployeeResponse> requestLoader;

    /**
     * Passing null starts a new map; passing an earlier result appends into it and returns that
     * same instance, so the caller's map is changed in place.
     */
    public Map<Date, List<ContactTransaction>> groupTransactionsByDate
            (Map<Date, List<ContactTransaction>> initialMap, List<ContactTransactionResponse.ContactTransaction> transactions, Context context) {
        Map<Date, List<ContactTransaction>> transactionsMap;
        if (initialMap == null) {
            // Newest dates first
            transactionsMap = new TreeMap<>(new Comparator<Date>() {
                @Override
                public int compare(Date suspect, Date compareTo) {
                    // Arguments are reversed, so when suspect is the later date this returns a
                    // negative value and the later date sorts first.
                    return compareTo.compareTo(suspect);
                }
            });
        } else {
            // A caller-supplied map keeps its own ordering; only a map created here is guaranteed
            // newest first.
            transactionsMap = initialMap;
        }

        for (ContactTransactionResponse.ContactTransaction transaction : transactions) {

            // Uses the nested transaction for id, number, type and type id, the currency-formatted
            // remaining value, and a localized label built from the status name.
            ContactTransaction contactTransaction = new ContactTransaction(
                    transaction.transaction.id,
                    transaction.transaction.transactionNo,
                    transaction.description,
                    transaction.amount,
                    transaction.remainingCurrencyFormat,
                    transaction.transaction.type,
                    transaction.transaction.typeId,
                    getStatusLabel(transaction.status.name,context),
                    transaction.status.id);

            // The date string is upper-cased before parsing. Rows whose parsed Dates compare equal
            // share one list, in response order.
            Date key = dateParser.parseDate(transaction.transactionDate.toUpperCase());
            if (transactionsMap.containsKey(key)) {
                List<ContactTransaction> transactionList = transactionsMap.get(key);
                transactionList.add(contactTransaction);
                transactionsMap.put(key, transactionList);
            } else {
                List<ContactTransaction> transactionList = new ArrayList<>();
                transactionList.add(contactTransaction);
                transactionsMap.put(key, transactionList);
            }
        }

        return transactionsMap;
    }

    /**
     * Maps each result through createIdentityFunction before it reaches the inherited
     * requestHandler.
     */
    public void requestTransactions(int customerId) {
        requestHandler.load(() -> dataSource
                .getCustomerTransactions(customerId)
                .map(createIdentityFunction())
        );
    }

    /**
     * Same grouping as groupTransactionsByDate, but this response carries only a status name, so
     * the numeric id is derived here.
     */
    public Map<Date, List<ContactTransaction>> groupEmployeeTransactionsByDate(
            Map<Date, List<ContactTransaction>> initialMap,
            List<TransactionListEmployeeResponse.TransactionData.TransactionList> transactions,
            Context context) {
        Map<Date, List<ContactTransaction>> transactionsMap;
        if (initialMap == null) {
            // Newest dates first
            transactionsMap = new TreeMap<>(new Comparator<Date>() {
                @Override
                public int compare(Date suspect, Date compareTo) {
                    return compareTo.compareTo(suspect);
                }
            });
        } else {
            transactionsMap = initialMap;
        }

        for (TransactionListEmployeeResponse.TransactionData.TransactionList transaction : transactions) {
            // total becomes the amount, balanceDue becomes the remaining value, and getStatusId
            // supplies the id the adapter reads, so "Paid" yields 3.
            ContactTransaction contactTransaction = new ContactTransaction(transaction.transactionId,
                    transaction.transactionNo,
                    transaction.transactionDescription,
                    transaction.total,
                    transaction.balanceDue,
                    transaction.transactionNo,
                    transaction.transactionTypeId,
                    getStatusLabel(transaction.transactionStatus,context),
                    getStatusId(transaction.transactionStatus,context));


            Date key = dateParser.parseDate(transaction.transactionDate.toUpperCase());
            if (transactionsMap.containsKey(key)) {
                List<ContactTransaction> transactionList = transactionsMap.get(key);
                transactionList.add(contactTransaction);
                transactionsMap.put(key, transactionList);
            } else {
                List<ContactTransaction> transactionList = new ArrayList<>();
                transactionList.add(contactTransaction);
                transactionsMap.put(key, transactionList);
            }
        }

        return transactionsMap;
    }

    public void requestContactTransactions(int customerId) {
        // Needs attachView to have run first; before that requestLoader is null.
        requestLoader.load(() -> createContactRequest(customerId));
    }

    private Observable createContactRequest(int contactId) {
        return dataSource.getContactTransactionList(contactId);
    }

    /**
     * The view is attached before the handler is built, and each attach replaces any earlier
     * handler.
     */
    public void attachView(TransactionListView view) {
        super.attach(view);
        requestLoader = new RequestHandler<>(
                createShowLoadingAction(),
                createHideLoadingAction(),
                createTextConsumer(),
                createResponseCallback());
    }

    public final Action1<TransactionListEmployeeResponse> createResponseCallback() {
        return response -> deliverResponse(response);
    }

    /**
     * A response that arrives after detach, when getView() is null, is dropped.
     */
    private void deliverResponse(TransactionListEmployeeResponse response) {
        if (getView() != null) {
            getView().showTransactions(response);
        }
    }

    @Override
    public void detach() {
        // Disposes the pending request before the view is released. This assumes attachView ran,
        // since requestLoader is null otherwise.
        requestLoader.dispose();
        super.detach();
    }

    public final Action0 createHideLoadingAction() {
        return this::hideLoading;
    }

    public final Action0 createShowLoadingAction() {
        return this::showLoading;
    }

    private void hideLoading() {
        // Dereferences the view without a null check, so it relies on a view being attached
        // whenever the handler runs this action.
        getView().hideLoading5();
    }

    private void showLoading() {
        getView().showLoading5();
    }

    /**
     * Matching is exact and case-sensitive, so "paid" returns the empty string. A null name throws
     * NullPointerException, as a switch on a String does.
     */
    public final String getStatusLabel(String name,Context context) {
        switch (name) {
            case "Draft":
                return context.getString(R.string.new_status_draft);

            case "Open":
                return context.getString(R.string.new_status_open);

            case "Partial":
                return context.getString(R.string.new_status_partial);

            case "Rejected":
                return context.getString(R.string.new_status_rejected);

            case "Overdue":
                return context.getString(R.string.new_status_overdue);

            case "Approved":
                return context.getString(R.string.new_status_approved);

            case "Closed":
                return context.getString(R.string.new_status_closed);

            case "Paid":
                return context.getString(R.string.new_status_paid);

            case "Pending":
                return context.getString(R.string.new_status_pending);

            case "Accepted":
                return context.getString(R.string.new_status_accepted);

            case "Void":
                return context.getString(R.string.new_status_void);

            case "Partially sent":
                return context.getString(R.string.new_status_partially_sent);
        }
        return "";
    }

    public void requestEmployeeTransactions(int employeeId) {
        // Goes through the inherited requestHandler, not requestLoader, so these results do not
        // reach deliverResponse through this class.
        requestHandler.load(() -> createVendorTransactionsRequest(employeeId));

    }

    private Observable createVendorTransactionsRequest(int employeeId) {
        return dataSource.getVendorTransactions(employeeId).map(createIdentityFunction());
    }



    /**
     * These ids drive the adapter. For example, "Paid" gives 3, a green circle and the total
     * label, while "Partial" gives 4 and a yellow circle. An unknown name gives 0, which clears
     * the circle.
     */
    public final int getStatusId(String name,Context context) {
        switch (name) {
            case "Draft":
                return 10;

            case "Open":
                return 1;

            case "Partial":
                return 4;

            case "Rejected":
                return 9;

            case "Overdue":
                return 5;

            case "Approved":
                return 6;

            case "Closed":
                return 2;

            case "Paid":
                return 3;

            case "Pending":
                return 7;

            case "Accepted":
                return 8;

            case "Void":
                return 11;

            case "Partially sent":
                return 12;
        }
        return 0;
    }

}
