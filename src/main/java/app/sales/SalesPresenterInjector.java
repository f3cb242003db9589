/*
 * Static setters that give a SalesPresenter its API service and the cancel helper that detach
 * uses.
 */
package app.sales;

import app.restriction.ApiService;

import app.core.CancelUtils;

public final class SalesPresenterInjector {
  public static void setApi(SalesPresenter subject, ApiService api) {
    subject.api = api;
  }

  public static void setCancelUtils(SalesPresenter subject, CancelUtils cancelUtils) {
    subject.cancelUtils = cancelUtils;
  }
}
