/*
 * Static setters that write a CompaniesPresenter's interactor, loginResponseMapper, cancelUtils
 * and localDataStore fields directly. The presenter never null-checks these fields, so each one
 * must be set before the presenter method that uses it runs.
 */
package app.company;

import app.restriction.ApiService;

import app.core.CancelUtils;
import app.core.LoginResponseMapper;

import core.LocalDataStore;

public final class CompaniesPresenterInjector {
    public static void setInteractor(CompaniesPresenter instance, ApiService interactor) {
        instance.interactor = interactor;
    }
    public static void setLoginResponseMapper(CompaniesPresenter instance,
                                  LoginResponseMapper loginResponseMapper) {
        instance.loginResponseMapper = loginResponseMapper;
    }
    public static void setCancelUtils(CompaniesPresenter instance, CancelUtils cancelUtils) {
        instance.cancelUtils = cancelUtils;
    }

    public static void setLocalDataStore(CompaniesPresenter instance, LocalDataStore localDataStore) {
        instance.localDataStore = localDataStore;
    }
}
