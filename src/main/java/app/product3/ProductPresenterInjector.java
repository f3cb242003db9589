package app.product3;

import app.restriction.ApiService;
import core.LocalDataStore;

/**
 * Assigns the presenter's public fields as given. Nothing is checked, so a null argument is
 * stored.
 */
public final class ProductPresenterInjector {
  public static void injectApiService(ProductPresenter paramProductPresenter, ApiService paramApiService) {
    paramProductPresenter.apiService = paramApiService;
  }
  
  public static void injectSession(ProductPresenter paramProductPresenter, LocalDataStore paramSession) {
    paramProductPresenter.session = paramSession;
  }
}
