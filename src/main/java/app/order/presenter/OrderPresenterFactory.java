/*
 * Returns a new OrderPresenter on each call, with apiService not yet set.
 */
package app.order.presenter;

import app.di.Provider;

public final class OrderPresenterFactory implements Provider {
  public static OrderPresenter createPresenter() {
    return new OrderPresenter();
  }
}
