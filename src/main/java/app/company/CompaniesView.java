/*
 * CompaniesPresenter drives this screen contract: loading toggles, errors with a flag, and
 * showCompany once a company switch completes.
 */
package app.company;

import id.jurnal.mobile.internal.data.local.pojo.User;

import app.base.DetachableView;

public interface CompaniesView extends DetachableView {
    void showError(String message, Boolean shouldFinish);

    void hideLoading();

    void showLoading();

    void showCompany(User user);
}
