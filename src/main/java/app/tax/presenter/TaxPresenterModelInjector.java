package app.tax.presenter;

import app.restriction.ApiService;

public final class TaxPresenterModelInjector {
  /**
   * Sets the ApiService both tax loads use; needed before any request runs.
   */
  public static void injectModel(TaxPresenter target, ApiService model) {
    target.apiService = model;
  }
}
