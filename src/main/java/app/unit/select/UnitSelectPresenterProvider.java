/*
 * Creates a new UnitSelectPresenter on each call, with no view or service set.
 */
package app.unit.select;

import app.di.Provider;

public final class UnitSelectPresenterProvider implements Provider {
  public static UnitSelectPresenter createPresenter() {
    return new UnitSelectPresenter();
  }
}
