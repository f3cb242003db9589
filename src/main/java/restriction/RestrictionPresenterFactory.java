/*
 * Supplies a new, unconfigured RestrictionPresenter on every call; its dependencies are injected
 * separately.
 */
package restriction;

import app.di.Provider;

public final class RestrictionPresenterFactory implements Provider {
    public static RestrictionPresenter createPresenter() {
        return new RestrictionPresenter();
    }
}
