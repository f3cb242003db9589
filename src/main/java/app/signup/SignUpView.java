package app.signup;

import id.jurnal.mobile.internal.data.remote.response.SignUpResponse;

import app.base.DetachableView;

/**
 * SignUpView defines functionality offered by the sign up view.
 */
public interface SignUpView extends DetachableView {

	public void showSignUpResponse(SignUpResponse response);

	/**
	 * clearError is a boxed Boolean, so it may be null.
	 */
	public void showError(String fieldName, Boolean clearError);

	public void showLoading();

	public void hideLoading();
}
