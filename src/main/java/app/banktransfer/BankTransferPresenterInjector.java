/*
 * Fills the presenter's api and session fields by direct assignment; each call overwrites the
 * field, and a field that is never injected stays null.
 */
package app.banktransfer;

import app.restriction.ApiService;

import core.LocalDataStore;

public final class BankTransferPresenterInjector {
    public static void injectApi(BankTransferDetailsPresenter presenter, ApiService api) {
        presenter.api = api;
    }

    public static void injectSession(BankTransferDetailsPresenter presenter, LocalDataStore session) {
        presenter.session = session;
    }
}
