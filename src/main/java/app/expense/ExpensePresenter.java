/*
 * Loads a page of expenses through ApiService and passes results, errors and retry prompts to an
 * attached ExpenseView. attachView must run first, because it stores the view and builds the
 * RequestHandler from four callbacks; loadExpenses then uses that handler. Every callback and
 * every open method reads the view when called and does nothing if it is null, so calls that
 * arrive after detachView are dropped.
 */
package app.expense;

import android.os.Bundle;

import id.jurnal.mobile.internal.data.remote.response.ExpenseResponse;

import app.restriction.ApiService;
import callback3.Action;
import callback3.Consumer;
import callback3.PairCallback;
import callback3.RequestSupplier;
import core.LocalDataStore;
import app.core.CancelUtils;
import static app.core.ValueChecks.isNotNull;
import presenter.RequestHandler;
import retrofit2.Response;
import rx.Observable;

public class ExpensePresenter {

    /**
     * Created in attachView and disposed in detachView. It is null until the first attach.
     */
    public RequestHandler<ExpenseResponse> loader;
    public ExpenseView view;

    public LocalDataStore localDataStore;
    public ApiService apiService;
    public CancelUtils cancelUtils;

    /**
     * Status id of the latest load request. The filter callback reads it.
     */
    public int statusFilter;

    public static int getStatusFilter(ExpensePresenter expensePresenter) {
        return expensePresenter.statusFilter;
    }

    public void loadExpenses(int statusId, int page, String term) {
        // Stored before the request starts so that the filter callback sees this call's status.
        // For example, statusId 1 enables the filter and any other value disables it.
        statusFilter = statusId;
        // The supplier builds the API request only when it is called, using the status, page and
        // term captured here.
        loader.load(new RequestSupplier<Observable<Response<ExpenseResponse>>>() {
            @Override
            public Observable<Response<ExpenseResponse>> call() {
                return apiService.getExpenses(statusId, page, term);
            }
        });
    }

    public final Action createRetryAction() {
        return new Action() {
            @Override
            public void call() {
                if (isNotNull(getView())) {
                    getView().showRetry();
                }
            }
        };
    }

    public final PairCallback<String, Boolean> createResultAction() {
        return new PairCallback<String, Boolean>() {

            @Override
            public void call(String message, Boolean cache) {
                if (isNotNull(getView())) {
                    getView().showError(message, cache);
                }
            }
        };
    }

    public final Action createFilterAction() {
        return new Action() {
            @Override
            public void call() {
                if (isNotNull(getView())) {
                    getView().setFilterEnabled(getStatusFilter(ExpensePresenter.this) == 1);
                }
            }
        };
    }

    public final Consumer<ExpenseResponse> createResponseHandler() {
        return new Consumer<ExpenseResponse>() {
            @Override
            public void accept(ExpenseResponse result) {
                onExpenseLoaded(result);
            }
        };
    }

    public ExpenseView getView() {
        return view;
    }

    public void openPaymentForm(Bundle bundle) {
        if (isNotNull(getView())) getView().showPaymentForm(bundle);
    }

    public void openReceipt(Bundle bundle) {
        if (isNotNull(getView())) getView().showReceipt(bundle);
    }

    public void openEditExpense(Bundle bundle) {
        // showEditForResult always gets the fixed request code 318, so code that handles the
        // result must check for that value.
        if (isNotNull(getView())) getView().showEditForResult(bundle, 318);
    }

    public void openAttachment(Bundle bundle) {
        if (isNotNull(getView())) getView().showAttachment(bundle);
    }

    public void openRefund(Bundle bundle) {
        if (isNotNull(getView())) getView().showRefund(bundle);
    }

    public void openCreditNote(Bundle bundle) {
        if (isNotNull(getView())) getView().showCreditNote(bundle);
    }

    public void attachView(final ExpenseView view) {
        this.view = view;
        // Builds a new handler on each attach, wiring in filter, retry, error and success
        // callbacks in that order.
        loader = new RequestHandler<>(
                createFilterAction(),
                createRetryAction(),
                createResultAction(),
                createResponseHandler());
    }

    public void detachView() {
        // Disposes the handler before clearing the view. Calling this before attachView throws,
        // because loader is still null.
        loader.dispose();
        view = null;
    }

    public void onExpenseLoaded(ExpenseResponse expense) {
        if (isNotNull(getView())) getView().showExpense(expense);
    }
}
