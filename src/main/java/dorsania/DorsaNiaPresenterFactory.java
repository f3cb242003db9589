/*
 * Returns a new DorsaNiaPresenter on every call. Its fields stay null until they are set.
 */
package dorsania;

import app.di.Provider;

public final class DorsaNiaPresenterFactory implements Provider {
   public static DorsaNiaPresenter create() {
      return new DorsaNiaPresenter();
   }
}
