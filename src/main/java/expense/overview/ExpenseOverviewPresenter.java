/*
 * Loads the expense overview for an ExpenseOverviewView through a RequestHandler built from four
 * callbacks, each forwarding to a view method: two loading toggles, an error message with a
 * contact-support flag, and delivery of the loaded response to showOverview. attachView stores the
 * view and creates the handler, so it must come before loadOverview and detachView. loadOverview
 * gives the handler a supplier that returns the repository's expense overview Observable.
 */
package expense.overview;

import id.jurnal.mobile.internal.data.remote.response.ExpenseOverviewResponse;

import retrofit2.Response;

import app.restriction.ApiService;

import callback3.Action;
import callback3.Consumer;
import callback3.PairCallback;
import callback3.RequestSupplier;

import core.LocalDataStore;

import presenter.RequestHandler;

import rx.Observable;

public class ExpenseOverviewPresenter {

    public ApiService repository;
    public LocalDataStore localDataStore;
    public ExpenseOverviewView view;
    /**
     * Null until attachView, replaced on each attach, and disposed only through detachView.
     */
    public RequestHandler<ExpenseOverviewResponse> loader;

    public void loadOverview() {
        // The anonymous RequestSupplier defers the repository call until the handler invokes
        // call(), so repository must be injected by then.
        loader.load(new RequestSupplier<Observable<Response<ExpenseOverviewResponse>>>() {
            @Override
            public Observable<Response<ExpenseOverviewResponse>> call() {
                return repository.getExpenseOverview();
            }
        });
    }

    public final Action showLoadingAction() {
        return new Action() {
            @Override
            public void call() {
                getView().showLoading();
            }
        };
    }

    public final PairCallback<String, Boolean> showMessageAction() {
        return new PairCallback<String, Boolean>() {
            @Override
            public void call(String message, Boolean showContactSupport) {
                getView().showError(message, showContactSupport);
            }
        };
    }

    public final Action hideLoadingAction() {
        return new Action() {
            @Override
            public void call() {
                getView().hideLoading();
            }
        };
    }

    public final Consumer<ExpenseOverviewResponse> successAction() {
        return new Consumer<ExpenseOverviewResponse>() {
            @Override
            public void accept(ExpenseOverviewResponse expenseOverviewResponse) {
                onOverviewLoaded(expenseOverviewResponse);
            }
        };
    }

    public ExpenseOverviewView getView() {
        return view;
    }

    public void attachView(ExpenseOverviewView view) {
        this.view = view;
        // A new handler is built on every attach; an earlier one is disposed only if detachView
        // ran in between.
        loader = new RequestHandler<ExpenseOverviewResponse>(
                hideLoadingAction(),
                showLoadingAction(),
                showMessageAction(),
                successAction()
        );
    }

    public void detachView() {
        // Disposes the handler first, then clears view; all four callbacks read view, so they
        // expect to run only while a view is attached.
        loader.dispose();
        this.view = null;
    }

    public void onOverviewLoaded(ExpenseOverviewResponse response) {
        // Reads the view field directly rather than through getView, with the same requirement
        // that a view is attached.
        view.showOverview(response);
    }
}
