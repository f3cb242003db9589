/*
 * Drives the DorsaNia quote screen's requests through three RequestHandler instances built in
 * attachView: detailsLoader for creating a quote, editLoader for updating one, and newQuoteLoader
 * for fetching terms. Each public submit or load method maps its input, then hands a handler a
 * lambda that builds the ApiService Observable. The handler's callbacks send progress, status and
 * results back to DorsaNiaView. attachView must run before any submit, load or detachView, because
 * the handlers are null until then.
 */
package app.dorsania;

import androidx.appcompat.widget.SwitchCompat;

import core.LocalDataStore;

import id.jurnal.mobile.internal.data.local.pojo.DorsaNia;
import id.jurnal.mobile.internal.data.remote.request.AddDorsaNiaRequest;
import id.jurnal.mobile.internal.data.remote.request.EditDorsaNiaRequest;
import id.jurnal.mobile.internal.data.remote.response.DorsaNiaDetailsResponse;
import id.jurnal.mobile.internal.data.remote.response.TermResponse;

import app.core.LoginResponseMapper;
import app.mapping.DorsaNiaMapper;
import app.restriction.ApiService;

import presenter.RequestHandler;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Action2;

public class DorsaNiaPresenter {

	/**
	 * Despite its name, this handler runs quote creation from submitNewQuote, and its results go
	 * to showQuoteDetails.
	 */
	public RequestHandler<DorsaNiaDetailsResponse> detailsLoader;

	public RequestHandler<DorsaNiaDetailsResponse> editLoader;

	public RequestHandler<TermResponse> newQuoteLoader;

	public LocalDataStore tracker;

	public ApiService apiService;

	public LoginResponseMapper repository;
	public DorsaNiaView view;

	public void attachView(DorsaNiaView view) {
		this.view = view;

		// Each attach replaces all three handlers. newQuoteLoader gets two no-op actions where
		// detailsLoader shows and hides progress, and its Action2 slot gets the error callback.
		newQuoteLoader = new RequestHandler<>(new Action0() {
			@Override
			public void call() {
			}
		}, new Action0() {
			@Override
			public void call() {
			}
		}, createErrorCallback(),
				createTermCallback());

		// Here the Action2 slot is filled with createUpdateSwitchCallback instead of the error
		// callback, so those calls reach view.updateSwitchState.
		detailsLoader = new RequestHandler<>(createShowLoadingCallback(),
				createHideCallback(),
				createUpdateSwitchCallback(),
				createDetailsSuccessCallback());

		// Same as detailsLoader, except that the second action is a no-op, so hideProgress is not
		// called for edits, and the result callback is createDetailsUpdatedCallback.
		editLoader = new RequestHandler<>(createShowLoadingCallback(),
				new Action0() {
					@Override
					public void call() {
					}
				}, createUpdateSwitchCallback(),
				createDetailsUpdatedCallback());
	}

	/**
	 * Disposes each handler before clearing view, and assumes attachView has already run.
	 */
	public void detachView() {
		newQuoteLoader.dispose();
		detailsLoader.dispose();
		editLoader.dispose();
		view = null;
	}

	/**
	 * Sets the given switch directly, without going through the view or any handler.
	 */
	public void setSwitchChecked(SwitchCompat switchCompat, boolean check) {
		switchCompat.setChecked(check);
	}

	public void submitNewQuote(DorsaNia dorsaNia) {
		final AddDorsaNiaRequest request = DorsaNiaMapper.toAddRequest(dorsaNia);

		// The request is mapped now, but the API call is wrapped in a lambda so the Observable is
		// built by detailsLoader rather than here.
		detailsLoader.load(() -> createDorsaNia(request));
	}

	public void submitEditedQuote(DorsaNia dorsaNia) {
		final EditDorsaNiaRequest request = DorsaNiaMapper.toEditRequest(dorsaNia);
		editLoader.load(() -> updateDorsaNia(request, dorsaNia));
	}

	public final Action1<DorsaNiaDetailsResponse> createDetailsSuccessCallback() {
		return new Action1<DorsaNiaDetailsResponse>() {
			@Override
			public void call(DorsaNiaDetailsResponse response) {
				onQuoteDetailsLoaded(response);
			}
		};
	}

	/**
	 * Builds editLoader's result callback, which shows the updated details.
	 */
	public final Action1<DorsaNiaDetailsResponse> createDetailsUpdatedCallback() {
		return new Action1<DorsaNiaDetailsResponse>() {
			@Override
			public void call(DorsaNiaDetailsResponse response) {
				onQuoteDetailsUpdated(response);
			}
		};
	}

	private void onQuoteDetailsLoaded(DorsaNiaDetailsResponse response) {

		view.showQuoteDetails(response);
	}

	private void onQuoteDetailsUpdated(DorsaNiaDetailsResponse response) {

		view.showQuoteDetails(response);
	}

	private Observable createDorsaNia(AddDorsaNiaRequest request) {

		return apiService.addDorsaNia(request);
	}

	private Observable updateDorsaNia(EditDorsaNiaRequest request, DorsaNia dorsaNia) {

		// The edit is addressed by dorsaNia.id, passed next to the mapped request.
		return apiService.updateDorsaNia(request, dorsaNia.id);
	}

	public final Action0 createHideCallback() {
		return new Action0() {
			@Override
			public void call() {
				hideProgress();
			}
		};
	}

	private void hideProgress() {
		// hideProgress and showProgress skip a null view, while the error, switch, term and
		// details handlers call view directly.
		if (view != null) {
			view.hideProgress();
		}
	}

	public final Action2<String, Boolean> createErrorCallback() {
		return new Action2<String, Boolean>() {
			@Override
			public void call(String message, Boolean isBillingCompany) {
				onError(message, isBillingCompany);
			}
		};
	}

	private void onError(String message, Boolean isBillingCompany) {

		getView().showError(message, isBillingCompany);
	}

	public final Action0 createShowLoadingCallback() {
		return new Action0() {
			@Override
			public void call() {
				showProgress();
			}
		};
	}

	private void showProgress() {
		if (view != null) {
			view.setProgressVisible(true);
		}
	}

	public final Action2<String, Boolean> createUpdateSwitchCallback() {
		return new Action2<String, Boolean>() {
			@Override
			public void call(String title, Boolean isBillingCompany) {
				updateSwitch(title, isBillingCompany);
			}
		};
	}

	private void updateSwitch(String title, Boolean isBillingCompany) {

		view.updateSwitchState(title, isBillingCompany);
	}

	/**
	 * Uses newQuoteLoader, whose first two actions do nothing while the term request runs.
	 */
	public void loadTerm(int companyId, String mode, String withDue) {

		newQuoteLoader.load(() -> fetchTerm(companyId, mode, withDue));
	}

	private Observable fetchTerm(int companyId, String mode, String withDue) {
		return apiService.getSelect2Terms(companyId, mode, withDue);
	}

	public final Action1<TermResponse> createTermCallback() {
		return new Action1<TermResponse>() {
			@Override
			public void call(TermResponse result) {
				showTerm(result);
			}
		};
	}

	private void showTerm(TermResponse response) {
		view.showTerm(response);
	}

	public DorsaNiaView getView() {
		return view;
	}
}
