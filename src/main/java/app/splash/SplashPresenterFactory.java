/*
 * Builds a fresh SplashPresenter per call, with no dependencies set.
 */
package app.splash;

import app.di.Provider;

public final class SplashPresenterFactory implements Provider {

    public static SplashPresenter newPresenter() {
        return new SplashPresenter();
    }
}
