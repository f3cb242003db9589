/*
 * Static setters that assign LoginPresenter's dependency fields directly, with no null check.
 * Three of them take an ApiService, so each must get the right instance. The presenter sends login
 * through apiService and the company-detail request through companyService.
 */
package app.login;

import core.LocalDataStore;

import app.restriction.ApiService;

import app.core.CancelUtils;
import app.core.LoginResponseMapper;

import filter.PredicateFactory;

public final class LoginPresenterInjector {

  public static void injectApiService(LoginPresenter target, ApiService apiService) {
    target.apiService = apiService;
  }

  public static void injectLoginResponseMapper(LoginPresenter target, LoginResponseMapper loginResponseMapper) {
    target.loginResponseMapper = loginResponseMapper;
  }

  public static void injectCancelUtils(LoginPresenter target, CancelUtils cancelUtils) {
    target.cancelUtils = cancelUtils;
  }

  public static void injectSession(LoginPresenter target, LocalDataStore session) {
    target.session = session;
  }

  public static void injectAuthService(LoginPresenter target, ApiService authService) {
    target.authService = authService;
  }

  public static void injectPredicateFactory(LoginPresenter target, PredicateFactory predicateFactory) {
    target.predicateFactory = predicateFactory;
  }

  public static void injectCompanyService(LoginPresenter target, ApiService companyService) {
    target.companyService = companyService;
  }
}
