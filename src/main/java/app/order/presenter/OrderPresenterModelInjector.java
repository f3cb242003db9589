/*
 * Sets the ApiService that OrderPresenter's supplier calls for sales or purchase orders.
 */
package app.order.presenter;

import app.restriction.ApiService;

public final class OrderPresenterModelInjector {
  public static void injectApiService(OrderPresenter target, ApiService apiService) {
    target.apiService = apiService;
  }
}
