package sales.returns;

/**
 * Creates {@link SalesReturnsPresenter} instances.
 */
public final class SalesReturnsPresenterFactory implements af.c_2 {
  /**
   * Returns a new presenter on every call, with repository and view still unset.
   */
  public static SalesReturnsPresenter create() {
    return new SalesReturnsPresenter();
  }
}
