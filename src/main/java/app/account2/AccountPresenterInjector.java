package app.account2;

import app.restriction.ApiService;

public final class AccountPresenterInjector {
  /**
   * Assigns the ApiService field directly. It must run before the presenter makes requests.
   */
  public static void injectComponent(AccountPresenter instance, ApiService component) {
    instance.apiService = component;
  }
}
