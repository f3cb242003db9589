/*
 * attachView builds a RequestHandler that shows progress at the start of a send and hides it at
 * the finish or on failure. On success it hands the response to onEmailSent. sendEmail passes the
 * handler a factory that posts the request. detachView disposes the handler and drops the view.
 */
package presenter;

import id.jurnal.mobile.internal.data.remote.request.SendEmailRequest;
import id.jurnal.mobile.internal.data.remote.response.SendEmailResponse;

import app.restriction.ApiService;
import rx.functions.Action0;
import rx.functions.Func0;
import rx.functions.Action1;
import rx.functions.Action2;
import rx.Observable;

/**
 * Mails a transaction's PDF. The repository must be injected and attachView called before
 * sendEmail.
 */
public class SendEmailPresenter {
    public SendEmailView view;
    public RequestHandler<SendEmailResponse> loader;
    public ApiService repository;

    /**
     * The request object is captured and sent only when the handler calls the factory; loader is
     * null until attachView runs, so calling this earlier throws.
     */
    public void sendEmail(final SendEmailRequest request) {
        loader.load(new Func0<Observable<retrofit2.Response<SendEmailResponse>>>() {
            @Override
            public Observable<retrofit2.Response<SendEmailResponse>> call() {
                return repository.sendTransactionPdfEmail(request);
            }
        });
    }

    public SendEmailView getView() {
        return view;
    }

    /**
     * Each callback reads getView() when it fires, not when it is built, so it always uses the
     * view that is current at that moment.
     */
    public void attachView(SendEmailView view) {
        this.view = view;
        this.loader = new RequestHandler<>(
                new Action0() {
                    @Override
                    public void call() {
                        getView().showProgress();
                    }
                },
                new Action0() {
                    @Override
                    public void call() {
                        getView().hideProgress();
                    }
                },
                // The screen has no error state of its own: a failed send only ends the progress.
                new Action2<String, Boolean>() {
                    @Override
                    public void call(String errorMessage, Boolean isReloadable) {
                        getView().hideProgress();
                    }
                },
                new Action1<SendEmailResponse>() {
                    @Override
                    public void call(SendEmailResponse response) {
                        getView().onEmailSent(response);
                    }
                }
        );
    }

    /**
     * Unlike WithdrawalPresenter.detachView, this checks for a null loader, so it also works when
     * attachView was never called.
     */
    public void detachView() {
        if (loader != null) {
            loader.dispose();
        }
        view = null;
    }
}
