package producttransaction;

import javax.inject.Provider;

public final class ProductTransactionPresenterFactory implements c_2
{
  /**
   * Returns a new presenter on every call. Its fields stay null until injected and attachView is
   * called.
   */
  public static ProductTransactionPresenter create() {
    return new ProductTransactionPresenter();
  }
}
