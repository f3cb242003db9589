/*
 * Base for presenters bound to an MvpView. attach stores the view and builds a RequestHandler
 * whose callbacks call back into that view; detach disposes the handler's running request and
 * drops the view. attach must come before detach, since detach uses the handler attach creates.
 */
package presenter;

import app.base.MvpView;

import retrofit2.Response;

import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Action2;
import rx.functions.Func1;

public abstract class BasePresenter<T extends MvpView> {
    public RequestHandler<Object> requestHandler;
    public T view;

    private void notifyPrimary() {
        getView().hideLoading5();
    }

    private void notifyText(String text, Boolean visible) {
        getView().showError(text, visible);
    }

    private void notifyRefresh() {
        getView().showLoading5();
    }

    private void notifyItem(Object item) {
        getView().showItems(item, true);
    }

    public static Response passThrough(Response response) {
        return response;
    }

    public Action0 createStartAction() {
        return () -> notifyPrimary();
    }

    public Action2<String, Boolean> createTextConsumer() {
        return (text, visible) -> notifyText(text, visible);
    }

    public Action0 createStopAction() {
        return() -> notifyRefresh();
    }

    public Action1<Object> createItemConsumer() {
        return item -> notifyItem(item);
    }

    public T getView() {
        return view;
    }

    /**
     * Returns each response unchanged, only widening its type to Response<Object>.
     */
    public Func1<Response<?>, Response<Object>> createIdentityFunction() {
        return response -> passThrough(response);
    }

    public void attach(T view) {
        this.view = view;

        // The constructor takes start then stop, so createStopAction, which shows loading, is the
        // start hook, while createStartAction, which hides loading, is passed as the stop hook.
        requestHandler = new RequestHandler<>(
                createStopAction(),
                createStartAction(),
                createTextConsumer(),
                createItemConsumer()
        );
    }

    public void detach() {
        requestHandler.dispose();
        view = null;
    }
}
