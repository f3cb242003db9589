/*
 * Fetches one journal entry's details and reports them to an attached view. attachView must come
 * first, because it builds the RequestHandler that loadDetails runs. It hands that handler four
 * callbacks, which call showError(), showLoading(), showError with a message and flag, and
 * showDetails with the response. detachView disposes that handler and drops the view.
 */
package journalentry;

import app.restriction.ApiService;

import core.LocalDataStore;

import id.jurnal.mobile.internal.data.remote.response.JournalEntryDetailsResponse;

import presenter.RequestHandler;

import retrofit2.Response;
import rx.functions.Action0;
import rx.functions.Func0;
import rx.functions.Action1;
import rx.functions.Action2;
import rx.Observable;

public class JournalEntryDetailsPresenter {
    /**
     * Set through PresenterInjector.setApi; it is used when the handler runs the request from
     * loadDetails.
     */
    public ApiService api;
    public JournalEntryDetailsView view;
    public RequestHandler<JournalEntryDetailsResponse> scheduler;
    public LocalDataStore repository;

    public final Action1<JournalEntryDetailsResponse> createSuccessCallback() {
        return new Action1<JournalEntryDetailsResponse>() {
            @Override
            public void call(final JournalEntryDetailsResponse response) {
                onDetailsLoaded(response);
            }
        };
    }

    /**
     * The API call is wrapped in a Func0, so it is made only when the handler invokes it.
     * scheduler stays null until attachView sets it.
     */
    public void loadDetails(final int journalEntryId) {
        scheduler.load(new Func0<Observable<Response<JournalEntryDetailsResponse>>>() {
            @Override
            public Observable<Response<JournalEntryDetailsResponse>> call() {
                return api.getJournalEntry(journalEntryId);
            }
        });
    }

    public final Action0 createRefreshCallback() {
        return new Action0() {
            @Override
            public void call() {
                getView().showLoading();
            }
        };
    }

    public final Action2<String, Boolean> createSearchCallback() {
        return new Action2<String, Boolean>() {
            @Override
            public void call(final String s, final Boolean error) {
                getView().showError(s, error);
            }
        };
    }

    public final Action0 createErrorCallback() {
        return new Action0() {
            @Override
            public void call() {
                getView().showError();

            }
        };
    }

    public JournalEntryDetailsView getView() {
        return view;
    }

    public void attachView(final JournalEntryDetailsView view) {
        this.view = view;
        this.scheduler = new RequestHandler<>(createErrorCallback(), createRefreshCallback(), createSearchCallback(),
                createSuccessCallback());
    }

    /**
     * Disposes the handler before clearing the view; it needs attachView to have set scheduler
     * first.
     */
    public void detachView() {
        scheduler.dispose();
        view = null;
    }

    public void onDetailsLoaded(final JournalEntryDetailsResponse response) {
        view.showDetails(response);
    }
}
