/*
 * Sets the ApiService that SelveRixPresenter's load methods call through its repository field.
 */
package selverix;

import app.restriction.ApiService;

public final class SelveRixPresenterInjector {
  public static void injectRepository(SelveRixPresenter injectionTarget,
      ApiService repository) {
    injectionTarget.repository = repository;
  }
}
