/*
 * Holds the contact-screen presenter, which builds a RequestHandler from four callbacks when a
 * ContactView is attached and routes each callback to the view's loading and error methods.
 * loadContact hands that handler a supplier that picks the repository request by contact type.
 * attachView must run before loadContact or detachView, because both use loader and only
 * attachView creates it.
 */
package contacts;

import id.jurnal.mobile.internal.data.remote.response.ContactDetailResponse;

import app.restriction.ApiService;

import callback3.Action;
import callback3.Consumer;
import callback3.PairCallback;

import presenter.RequestHandler;

import rx.Observable;

public class ContactPresenter {

    public ApiService repository;
    public ContactView view;
    /**
     * Created in attachView and disposed in detachView; null until the first attach.
     */
    public RequestHandler<ContactDetailResponse> loader;

    // Picks the request by contact type: 2, then 3 or 4, anything else falls through to the default
    private Observable fetchContact(int contactId, int contactType) {
        switch (contactType) {
            case 2: return repository.deleteVendor(contactId);
            case 3: case 4: return repository.deleteContact(contactId);
            default: return repository.deleteCustomer(contactId);
        }
    }

    public void loadContact(final int userId, final int type) {
        // The lambda defers fetchContact until the loader calls the supplier, with userId and type
        // captured as finals.
        loader.load(() -> fetchContact(userId, type));
    }

    public final Consumer<ContactDetailResponse> successAction() {
        return response -> onContactLoaded(response);
    }

    public final Action completeAction() {
        return () -> onLoadCompleted();
    }

    public final PairCallback<String, Boolean> failureAction() {
        return (message, needFeedback) -> onLoadFailed(message, needFeedback);
    }

    public final Action startAction() {
        return () -> onLoadStarted();
    }

    private void onLoadStarted() {
        getView().showLoading();
    }

    private void onLoadCompleted() {
        getView().showLoading();
    }

    public void onContactLoaded(ContactDetailResponse response) {
        getView().hideLoading();
    }

    private void onLoadFailed(String message, Boolean needFeedback) {
        getView().showError(message, needFeedback);
    }

    public ContactView getView() {
        return view;
    }

    /**
     * Disposes the loader before clearing view; every callback reads getView() with no null check.
     */
    public void detachView() {
        loader.dispose();
        view = null;
    }

    public void attachView(ContactView view) {
        this.view = view;
        loader = new RequestHandler<ContactDetailResponse>(startAction(), completeAction(), failureAction(), successAction());
    }
}
