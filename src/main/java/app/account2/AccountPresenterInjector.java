/*
 * Sets an AccountPresenter's public apiService field to the given ApiService, replacing any
 * earlier value.
 */
package app.account2;

import app.restriction.ApiService;

public final class AccountPresenterInjector {
  public static void injectApiService(AccountPresenter instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
