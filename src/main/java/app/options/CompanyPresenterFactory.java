package app.options;

/**
 * Creates CompanyPresenter instances with no dependencies set.
 */
public final class CompanyPresenterFactory implements af.c_2 {

  /**
   * The returned presenter still needs every CompanyPresenterInjector setter called before use.
   */
  public static CompanyPresenter newInstance() {
    return new CompanyPresenter();
  }
}
