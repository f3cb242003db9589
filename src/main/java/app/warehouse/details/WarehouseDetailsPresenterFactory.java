/*
 * Returns a new, unconfigured WarehouseDetailsPresenter on every create call, with no caching.
 */
package app.warehouse.details;

import app.di.Provider;

public final class WarehouseDetailsPresenterFactory implements Provider {
  public static WarehouseDetailsPresenter create() {
    return new WarehouseDetailsPresenter();
  }
}
