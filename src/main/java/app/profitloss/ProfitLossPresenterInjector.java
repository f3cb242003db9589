/*
 * Static setters for the presenter's API, cancellation helper and data store. Loads and exports
 * dereference api and disposables, so those two must be injected first.
 */
package app.profitloss;

import app.restriction.ApiService;

import app.core.CancelUtils;

import core.LocalDataStore;

public final class ProfitLossPresenterInjector {

    public static void injectApi(ProfitLossPresenter target, ApiService api) {
        target.api = api;
    }

    public static void injectDisposables(ProfitLossPresenter target, CancelUtils disposables) {
        target.disposables = disposables;
    }

    public static void injectPrefs(ProfitLossPresenter target, LocalDataStore prefs) {
        target.prefs = prefs;
    }
}
