/*
 * Connects account-list requests to an AccountView. attachView stores the view and builds a
 * RequestHandler whose four callbacks each forward to the view, and detachView disposes that
 * handler and clears the view. attachView has to run before detachView, because loader is null
 * until then. AccountPresenterInjector sets apiService from outside, and no code shown here starts
 * a request.
 */
package app.account2;

import app.restriction.ApiService;

import callback3.Action;
import callback3.Consumer;
import callback3.PairCallback;

import id.jurnal.mobile.internal.data.remote.response.AccountListResponse;

import presenter.RequestHandler;

public class AccountPresenter {

    public ApiService apiService;

    public RequestHandler<AccountListResponse> loader;

    public AccountView view;

    public AccountView getView() {
        return view;
    }

    public void attachView(AccountView accountView) {
        this.view = accountView;
        // The callbacks go in as show-loading, hide-loading, message, then success. Each one calls
        // getView() only when it fires, so it reaches whichever view is attached at that moment.
        loader = new RequestHandler<>(
                createShowLoadingCallback(),
                createHideLoadingCallback(),
                createMessageCallback(),
                createSuccessCallback()
        );
    }

    public void detachView() {
        loader.dispose();
        view = null;
    }

    public final Consumer<AccountListResponse> createSuccessCallback() {
        return new Consumer<AccountListResponse>() {
            @Override
            public void accept(AccountListResponse response) {
                getView().showAccounts(response);
            }
        };
    }

    public final Action createHideLoadingCallback() {
        return new Action() {
            @Override
            public void call() {
                getView().hideLoading();
            }
        };
    }

    public final PairCallback<String, Boolean> createMessageCallback() {
        return new PairCallback<String, Boolean>() {
            @Override
            public void call(String message, Boolean isSuccess) {
                getView().showMessage(message, isSuccess);
            }
        };
    }

    public final Action createShowLoadingCallback() {
        return new Action() {
            @Override
            public void call() {
                getView().showLoading();
            }
        };
    }
}
