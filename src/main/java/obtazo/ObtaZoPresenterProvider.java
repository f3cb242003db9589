/*
 * Creates a new, unconfigured ObtaZoPresenter on every call.
 */
package obtazo;

import app.di.Provider;

public final class ObtaZoPresenterProvider implements Provider {
    public static ObtaZoPresenter createPresenter() {
        return new ObtaZoPresenter();
    }
}
