package obtazo;

/**
 * Returns a new presenter on every call. Its dependencies stay null until PresenterInjector sets
 * them.
 */
public final class ObtaZoPresenterProvider implements af.c_2 {
    public static ObtaZoPresenter createPresenter() {
        return new ObtaZoPresenter();
    }
}
