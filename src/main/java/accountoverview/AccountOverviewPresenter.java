/*
 * Loads the account overview from the API and pushes the result, along with loading and error
 * states, to an AccountOverviewView. attachView stores the view and builds a RequestHandler from
 * the four callbacks made by the create methods. loadOverview then gives that handler a supplier
 * that calls the API service. Each callback looks up the view through getView() when it runs, not
 * when it is created. detachView disposes the handler and clears the view, so attachView has to
 * come before both loadOverview and detachView.
 */
package accountoverview;

import callback3.Action;
import callback3.Consumer;
import callback3.PairCallback;
import callback3.RequestSupplier;

import id.jurnal.mobile.internal.data.remote.response.AccountOverviewResponse;

import app.restriction.ApiService;

import core.LocalDataStore;

import presenter.RequestHandler;

import retrofit2.Response;

import rx.Observable;

public class AccountOverviewPresenter {

    public LocalDataStore localDataStore;

    public ApiService accountService;

    public AccountOverviewView view;

    public RequestHandler<AccountOverviewResponse> loader;


    public void loadOverview() {
        // The API call is wrapped in a supplier, so getAccountOverview runs only when the handler
        // invokes call(), not at this point.
        loader.load(new RequestSupplier<Observable<Response<AccountOverviewResponse>>>() {
            @Override
            public Observable<Response<AccountOverviewResponse>> call() {
                return accountService.getAccountOverview();
            }
        });
    }

    public AccountOverviewView getView() {
        return view;
    }

    public void attachView(AccountOverviewView view) {
        this.view = view;
        // The handler receives, in this order, the action that shows loading, the action that
        // hides loading, the error callback and the response callback.
        this.loader = new RequestHandler<AccountOverviewResponse>(createEmptyStateAction(), createHideLoadingAction(),
                createToggleCallback(), createResponseCallback());
    }

    public void detachView() {
        // The handler is disposed before the view is cleared, and loader must already be set by
        // attachView.
        loader.dispose();
        view = null;
    }


    public final Action createHideLoadingAction() {
        return new Action() {
            @Override
            public void call() {
                getView().hideLoading();
            }
        };
    }

    public final PairCallback<String, Boolean> createToggleCallback() {
        return new PairCallback<String, Boolean>() {
            @Override
            public void call(String errorMessage, Boolean hasError) {
                // Passes the error message and its flag to the view unchanged.
                getView().showError(errorMessage, hasError);
            }
        };
    }

    public final Action createEmptyStateAction() {
        return new Action() {
            @Override
            public void call() {
                // Shows the view's loading state.
                getView().showLoading();
            }
        };
    }

    public final Consumer<AccountOverviewResponse> createResponseCallback() {
        return new Consumer<AccountOverviewResponse>() {
            @Override
            public void accept(AccountOverviewResponse accountOverview) {
                // Each response goes through showOverview, so the view receives it exactly as the
                // handler delivered it.
                showOverview(accountOverview);
            }
        };
    }

    public void showOverview(AccountOverviewResponse response) {
        getView().showAccountOverview(response);
    }
}
