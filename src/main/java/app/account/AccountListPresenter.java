/*
 * Connects an AccountListView to a RequestHandler for AccountListResponse results. attachView
 * stores the view and builds the handler from four callbacks, and only the success one acts,
 * passing the response to the view's showAccounts. detachView disposes the handler and clears the
 * view, so attachView must be called before it.
 */
package app.account;

import id.jurnal.mobile.internal.data.remote.response.AccountListResponse;

import app.restriction.ApiService;

import callback3.Action;
import callback3.Consumer;
import callback3.PairCallback;

import presenter.RequestHandler;

public class AccountListPresenter {
    public ApiService interactor;
    public RequestHandler<AccountListResponse> requestHandler;
    public AccountListView view;

    /**
     * Static accessor the anonymous success callback uses to reach the current view; it returns
     * null after detachView or before any attach.
     */
    public static AccountListView getViewOf(AccountListPresenter presenter) {
        return presenter.view;
    }

    public final Action onFinish() {
        return new Action() {
            @Override
            public void call() {

            }
        };
    }

    public final Action onStart() {
        return new Action() {
            @Override
            public void call() {

            }
        };
    }

    public final PairCallback<String, Boolean> onProgress() {
        return new PairCallback<String, Boolean>() {
            @Override
            public void call(String s, Boolean aBoolean) {

            }
        };
    }

    public final Consumer<AccountListResponse> onSuccess() {
        return new Consumer<AccountListResponse>() {
            @Override
            public void accept(AccountListResponse response) {
                getViewOf(AccountListPresenter.this).showAccounts(response);
            }
        };
    }

    public void attachView(AccountListView view) {
        this.view = view;
        // A new handler is built on every attach, so each attach and detach pair works with its
        // own instance.
        requestHandler = new RequestHandler<>(onFinish(), onStart(), onProgress(), onSuccess());
    }

    public void detachView() {
        requestHandler.dispose();
        this.view = null;
    }
}
