package dorsania;

import javax.inject.Provider;

public final class DorsaNiaPresenterFactory implements c_2 {
   /**
    * Each call returns a new presenter; attachView must follow before any load.
    */
   public static DorsaNiaPresenter create() {
      return new DorsaNiaPresenter();
   }
}
