/*
 * Screen callbacks the sign-up presenter invokes for loading, errors and a successful response.
 */
package signup;

import id.jurnal.mobile.internal.data.remote.response.SignUpResponse;

import app.base.DetachableView;

public interface SignUpView extends DetachableView {

    void showSignUpSuccess(SignUpResponse response);

    void showError(String message, Boolean uncommentedUri);

    void showLoading();

    void hideLoading();
}
