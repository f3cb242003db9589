/*
 * Builds a bare presenter; SalesReturnsPresenterInjector sets its repository afterwards.
 */
package sales.returns;

import app.di.Provider;

/**
 * Creates {@link SalesReturnsPresenter} instances.
 */
public final class SalesReturnsPresenterFactory implements Provider {
  public static SalesReturnsPresenter create() {
    return new SalesReturnsPresenter();
  }
}
