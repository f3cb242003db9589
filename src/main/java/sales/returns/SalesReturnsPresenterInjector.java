package sales.returns;

import app.restriction.ApiService;

/**
 * Injects the repository into {@link SalesReturnsPresenter} instances.
 */
public final class SalesReturnsPresenterInjector {
  /**
   * Sets the repository that loadReturns reads. Call it before the first load.
   */
  public static void injectRepository(SalesReturnsPresenter instance, ApiService repository) {
    instance.repository = repository;
  }
}
