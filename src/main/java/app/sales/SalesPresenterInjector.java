package app.sales;

import app.restriction.ApiService;

import app.core.CancelUtils;

public final class SalesPresenterInjector {
  /**
   * Both fields must be set before attach and detach are used; detach calls store.
   */
  public static void setApi(SalesPresenter subject, ApiService value) {
    subject.api = value;
  }

  public static void setStore(SalesPresenter subject, CancelUtils value) {
    subject.cancelUtils = value;
  }
}
