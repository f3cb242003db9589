package selverix;

import javax.inject.Provider;

/**
 * Returns a new presenter on every call; no instance is shared.
 */
public final class SelveRixPresenterProvider implements c_2 {
  public static SelveRixPresenter createPresenter() {
    return new SelveRixPresenter();
  }
}
