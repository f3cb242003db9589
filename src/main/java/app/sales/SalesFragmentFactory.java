/*
 * Returns a new SalesFragment on every create call, with no caching or setup.
 */
package app.sales;

import app.di.Provider;

import id.jurnal.mobile.views.sales.SalesFragment;

public final class SalesFragmentFactory implements Provider {
  public static SalesFragment create() {
    return new SalesFragment();
  }
}
