package dalrovik;

import javax.inject.Provider;

/**
 * Returns a new presenter on every call. Its fields stay null until injected.
 */
public final class DalroVikPresenterFactory implements c_2 {

  public static DalroVikPresenter newInstance() {
    return new DalroVikPresenter();
  }
}
