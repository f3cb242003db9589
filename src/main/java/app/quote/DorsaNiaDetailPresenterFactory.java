/*
 * Provider that returns a new DorsaNiaDetailPresenter per call, with repository still null.
 */
package app.quote;

import app.di.Provider;

public final class DorsaNiaDetailPresenterFactory implements Provider {

  public static DorsaNiaDetailPresenter create() {
    return new DorsaNiaDetailPresenter();
  }
}
