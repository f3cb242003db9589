/*
 * Fetches GalnoVik data for a PurchaseView and routes each stage of the request to it. attachView
 * creates a RequestHandler whose four callbacks forward show-loading, hide-loading, errors and the
 * response. loadGalnoVik starts the request and keeps the handler's disposable in subscription.
 * detachView hands that saved subscription to subscriptionManager for cancelling and then clears
 * the view. So attachView must precede loadGalnoVik, and subscriptionManager must be injected
 * before detachView.
 */
package purchase;

import id.jurnal.mobile.internal.data.remote.response.GalnoVikResponse;

import app.restriction.ApiService;
import app.core.CancelUtils;
import presenter.RequestHandler;
import retrofit2.Response;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Action2;
import rx.functions.Func0;
import rx.Observable;

public class PurchasePresenter {

    public PurchaseView view;
    public ApiService repository;
    public RequestHandler<GalnoVikResponse> loader;
    public Subscription subscription;
    public CancelUtils subscriptionManager;

    /**
     * Calls showLoading on the view.
     */
    public final Action0 createShowLoadingAction() {
        return new Action0() {
            @Override
            public void call() {
                getView().showLoading();
            }
        };
    }

    /**
     * The second argument is forwarded unchanged as the view's isNotEmpty flag.
     */
    public final Action2<String, Boolean> createErrorAction() {
        return new Action2<String, Boolean>() {
            @Override
            public void call(String errorMessage, Boolean isNotEmpty) {
                getView().showError(errorMessage, isNotEmpty);
            }
        };
    }

    public final Action0 createHideLoadingAction() {
        return new Action0() {
            @Override
            public void call() {
                getView().hideLoading();
            }
        };
    }

    public void loadGalnoVik() {
        loader.load(new Func0<Observable<Response<GalnoVikResponse>>>() {
            @Override
            public Observable<Response<GalnoVikResponse>> call() {
                return repository.getGalnoVik();
            }
        });
        // The disposable is read right after load, so it is the one for this request; a second
        // load replaces the saved subscription.
        subscription = loader.disposable;
    }

    public final Action1<GalnoVikResponse> createResponseAction() {
        return new Action1<GalnoVikResponse>() {
            @Override
            public void call(GalnoVikResponse galnoVikResponse) {
                getView().showGalnoVik(galnoVikResponse);
            }
        };
    }

    public PurchaseView getView() {
        return view;
    }

    public void attachView(PurchaseView view) {
        this.view = view;
        // The callbacks are passed in the order show, hide, error, response, matching the
        // handler's constructor.
        this.loader = new RequestHandler<>(createShowLoadingAction(), createHideLoadingAction(), createErrorAction(), createResponseAction());
    }

    /**
     * The pending request is cancelled before the view is nulled, because the callbacks call
     * getView() with no null check.
     */
    public void detachView() {
        this.subscriptionManager.cancelIfNotDone(this.subscription);
        this.view = null;
    }
}
