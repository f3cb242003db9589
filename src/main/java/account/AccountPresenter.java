/*
 * Drives the account screen by loading the account register through the API and forwarding
 * results, errors and progress changes to an attached AccountView. attachView builds the request
 * handlers around callbacks that look up the view when they run. refresh starts a load through
 * registerRequest, and detachView cancels subscriptions, disposes both handlers and drops the
 * view. The handlers exist only after attachView, so calling refresh or detachView first fails
 * with a NullPointerException on the null field.
 */
package account;

import id.jurnal.mobile.internal.data.remote.response.AccountOverviewResponse;
import id.jurnal.mobile.internal.data.remote.response.AccountRegisterResponse;

import app.restriction.ApiService;

import callback3.Action;
import callback3.Consumer;
import callback3.PairCallback;

import app.core.CancelUtils;

import presenter.RequestHandler;

import retrofit2.Response;

import rx.Observable;
import rx.Subscription;

public class AccountPresenter {

    public ApiService apiService;

    public CancelUtils cancelUtils;
    public AccountView view;
    public Subscription subscriptions;

    @Deprecated public RequestHandler<AccountOverviewResponse> overviewRequest;
    public RequestHandler<AccountRegisterResponse> registerRequest;

    public AccountView getView() {
        return view;
    }

    public void attachView(AccountView view) {
        this.view = view;
        // Handlers are rebuilt on each attach, so a presenter reattached after detachView gets
        // fresh ones instead of the disposed pair.
        overviewRequest = new RequestHandler<AccountOverviewResponse>(hideProgressAction(), showProgressAction(), checkedConsumer(), overviewConsumer());
        registerRequest = new RequestHandler<AccountRegisterResponse>(hideProgressAction(), showProgressAction(), checkedConsumer(), registerConsumer());
    }

    public void detachView() {
        cancelUtils.cancelIfNotDone(subscriptions);

        overviewRequest.dispose();
        registerRequest.dispose();

        // The view is cleared only after disposal, so the handlers are shut down while the view
        // they report to is still set.
        this.view = null;
    }

    public void refresh() {
        // The handler receives a supplier rather than the Observable itself, so getAccountRegister
        // is called only when the handler invokes it.
        registerRequest.load(() -> getSession());
    }

    private Observable<Response<AccountRegisterResponse>> getSession() {
        return apiService.getAccountRegister();
    }

    public final Consumer<AccountRegisterResponse> registerConsumer() {
        return response -> onRegistered(response);
    }

    private void onRegistered(AccountRegisterResponse response) {
        view.showRegisterResult(response);
    }


    public final Action showProgressAction() {
        return new Action() {
            @Override
            public void call() {
                // getView() is read when the action runs, not when it is built, so the callback
                // reaches whichever view is attached at that moment.
                getView().showProgress();
            }
        };
    }

    public final Action hideProgressAction() {
        return new Action() {
            @Override
            public void call() {
                getView().hideProgress();
            }
        };
    }

    public final PairCallback<String, Boolean> checkedConsumer() {
        return new PairCallback<String, Boolean>() {
            @Override
            public void call(String value, Boolean refresh) {
                getView().showError(value, refresh);
            }
        };
    }

    @Deprecated
    public final Consumer<AccountOverviewResponse> overviewConsumer() {
        return new Consumer<AccountOverviewResponse>() {
            @Override
            public void accept(AccountOverviewResponse response) {
                onOverviewLoaded(response);
            }
        };
    }

    @Deprecated
    public void onOverviewLoaded(AccountOverviewResponse response) {
        view.showOverview(response);
    }
}
