/*
 * Static setters that fill the splash presenter's public dependency fields. attachView later
 * supplies the view and builds the request handlers.
 */
package app.splash;

import app.restriction.ApiService;

import app.core.CancelUtils;
import app.core.LoginResponseMapper;
import app.core.UiUtils;

import core.LocalDataStore;

/**
 * The api field serves company switching and company details, and
 * loginApi serves the version check.
 */
public final class SplashPresenterInjector {

    public static void injectApi(SplashPresenter target, ApiService api) {
        target.api = api;
    }

    public static void injectLoginApi(SplashPresenter target, ApiService loginApi) {
        target.loginApi = loginApi;
    }

    /**
     * Used on login success to write the user into prefs before the company load reads it.
     */
    public static void injectLoginResponseMapper(SplashPresenter target, LoginResponseMapper loginResponseMapper) {
        target.loginResponseMapper = loginResponseMapper;
    }

    /**
     * Used by applyLocale to apply the stored locale to a context.
     */
    public static void injectUiUtils(SplashPresenter target, UiUtils uiUtils) {
        target.uiUtils = uiUtils;
    }

    /**
     * detachView passes the company subscription to this to cancel it.
     */
    public static void injectDisposables(SplashPresenter target, CancelUtils disposables) {
        target.disposables = disposables;
    }

    public static void injectPrefs(SplashPresenter target, LocalDataStore prefs) {
        target.prefs = prefs;
    }

    public static void injectCompanyApi(SplashPresenter target, ApiService companyApi) {
        target.companyApi = companyApi;
    }
}
