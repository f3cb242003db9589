package app.company;

import app.restriction.ApiService;

import app.core.CancelUtils;
import app.core.LoginResponseMapper;

import core.LocalDataStore;

/**
 * Fills the presenter's dependencies. Interactor, session and repository are used by the request
 * callbacks, and the navigator is used by detachView.
 */
public final class CompaniesPresenterInjector {
    public static void setInteractor(CompaniesPresenter instance, ApiService interactor) {
        instance.interactor = interactor;
    }
    public static void setSession(CompaniesPresenter instance,
                                  LoginResponseMapper session) {
        instance.loginResponseMapper = session;
    }
    /**
     * This CancelUtils cancels the dialog subscription in detachView.
     */
    public static void setNavigator(CompaniesPresenter instance, CancelUtils navigator) {
        instance.cancelUtils = navigator;
    }

    public static void setRepository(CompaniesPresenter instance, LocalDataStore repository) {
        instance.localDataStore = repository;
    }
}
