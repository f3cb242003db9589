/*
 * Connects a SignUpView to a RequestHandler for sign-up responses. attach stores the view and
 * builds the handler with four callbacks: show loading, hide loading, report a field error and
 * display the response on the view. detach disposes the handler and drops the view, so it needs an
 * earlier attach.
 */
package app.signup;

import id.jurnal.mobile.internal.data.remote.response.SignUpResponse;

import app.restriction.ApiService;

import presenter.RequestHandler;

import callback3.Action;
import callback3.Consumer;
import callback3.PairCallback;

/**
 * SignUpPresenter acts as a middle (abstraction) for view and signup model.
 */
public class SignUpPresenter {

	public SignUpView view;

	public ApiService requestCallback;

	public ApiService retryCallback;
	
	public RequestHandler<SignUpResponse> requestHelper;

	/**
	 * Attaches view to presenter.
	 * 
	 * @param view
	 */
	public void attach(SignUpView view) {
		this.view = view;
		// Each attach builds a new handler. The loading and error callbacks read the view through
		// getView when they run, so they act on whichever view is attached at that moment.
		requestHelper = new RequestHandler<SignUpResponse>(showLoadingAction(),
				hideLoadingAction(), fieldErrorAction(), responseAction());
	}

	/**
	 * Detaches view from presenter (i.e releases reference).
	 */
	public void detach() {
		requestHelper.dispose();
		view = null;
	}

	public final Action showLoadingAction() {
		return new Action() {
			@Override
			public void call() {
				getView().showLoading();
			}
		};
	}

	public final Action hideLoadingAction() {
		return () -> getView().hideLoading();
	}

	public final PairCallback<String, Boolean> fieldErrorAction() {
		return (fieldName, error) -> getView().showError(fieldName, error);
	}

	public final Consumer<SignUpResponse> responseAction() {
		return new Consumer<SignUpResponse>() {
			@Override
			public void accept(SignUpResponse response) {
				showResponse(response);
			}
		};
	}

	public final void showResponse(SignUpResponse response) {
		view.showSignUpResponse(response);
	}

	public SignUpView getView() {
		return view;
	}
}
