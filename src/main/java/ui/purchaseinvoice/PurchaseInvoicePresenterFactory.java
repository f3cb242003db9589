package ui.purchaseinvoice;

public final class PurchaseInvoicePresenterFactory implements af.c_2 {
  /**
   * Each call returns a new presenter with no apiService or dataSource;
   * PurchaseInvoicePresenterBinder sets them.
   */
  public static PurchaseInvoicePresenter createPresenter() {
    return new PurchaseInvoicePresenter();
  }
}
