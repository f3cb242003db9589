package restriction;

/**
 * Returns a new presenter on every call. Its dependencies stay null until injected.
 */
public final class RestrictionPresenterFactory implements af.c_2 {
    public static RestrictionPresenter createPresenter() {
        return new RestrictionPresenter();
    }
}
