/*
 * Static setters inject the ApiService and LocalDataStore into a PurchaseInvoicePresenter's public
 * fields. apiService must be set before loadPage runs.
 */
package ui.purchaseinvoice;

import app.restriction.ApiService;
import core.LocalDataStore;

public final class PurchaseInvoicePresenterBinder {

  public static void setRepository(PurchaseInvoicePresenter presenter, ApiService apiService) {
    presenter.apiService = apiService;
  }

  public static void setDataSource(PurchaseInvoicePresenter presenter, LocalDataStore dataSource) {
    presenter.dataSource = dataSource;
  }
}
