package app.login;

import core.LocalDataStore;

import app.restriction.ApiService;

import app.core.CancelUtils;
import app.core.LoginResponseMapper;

import filter.PredicateFactory;

/**
 * Fields are set directly. login needs apiService, userStore, session and checksumStore, and
 * company loading needs companyService, so inject all of them before the first call.
 */
public final class LoginPresenterInjector {

  public static void injectApiService(LoginPresenter target, ApiService apiService) {
    target.apiService = apiService;
  }

  public static void injectChecksumStore(LoginPresenter target, LoginResponseMapper checksumStore) {
    target.loginResponseMapper = checksumStore;
  }

  public static void injectUserStore(LoginPresenter target, CancelUtils userStore) {
    target.cancelUtils = userStore;
  }

  public static void injectSession(LoginPresenter target, LocalDataStore session) {
    target.session = session;
  }

  public static void injectAuthService(LoginPresenter target, ApiService authService) {
    target.authService = authService;
  }

  public static void injectPreferences(LoginPresenter target, PredicateFactory preferences) {
    target.predicateFactory = preferences;
  }

  public static void injectCompanyService(LoginPresenter target, ApiService companyService) {
    target.companyService = companyService;
  }
}
