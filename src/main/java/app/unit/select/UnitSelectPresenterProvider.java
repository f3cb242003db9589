package app.unit.select;

import javax.inject.Provider;

public final class UnitSelectPresenterProvider implements c_2 {
  /**
   * Returns a new presenter with no service and no handler until it is injected and attached.
   */
  public static UnitSelectPresenter createPresenter() {
    return new UnitSelectPresenter();
  }
}
