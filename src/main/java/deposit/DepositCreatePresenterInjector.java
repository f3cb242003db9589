/*
 * Writes the ApiService into the presenter's public api field.
 */
package deposit;

import app.restriction.ApiService;

public final class DepositCreatePresenterInjector {
  public static void injectApi(DepositCreatePresenter target, ApiService api) {
    target.api = api;
  }
}
