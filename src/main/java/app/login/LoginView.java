/*
 * Calls LoginPresenter makes on its screen: loading state, errors with a network flag, the company
 * and going home.
 */
package app.login;

import id.jurnal.mobile.internal.data.local.pojo.User;

import app.base.DetachableView;

public interface LoginView extends DetachableView {

    void showLoading();

    void hideLoading();

    void showError(String message, Boolean isErrorFromNetwork);

    void showCompany(User user);

    void navigateHome();
}
