/*
 * Writes the ApiService straight into the presenter's public interactor field, with no checks.
 */
package app.account;

import app.restriction.ApiService;

public final class AccountListPresenterInjector {
    public static void setInteractor(AccountListPresenter instance, ApiService interactor) {
        instance.interactor = interactor;
    }
}
