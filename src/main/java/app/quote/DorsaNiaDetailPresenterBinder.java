/*
 * Injection helper that sets the ApiService every load method of the presenter depends on.
 */
package app.quote;

import app.restriction.ApiService;

public final class DorsaNiaDetailPresenterBinder {

  public static void bind(DorsaNiaDetailPresenter injectee,
      ApiService provider) {
    injectee.repository = provider;
  }
}
