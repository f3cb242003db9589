package app.splash;

import app.expense.injection.InjectionFactory;

/**
 * Each call returns a new presenter with all fields null; the request handlers appear only after
 * attachView.
 */
public final class SplashPresenterFactory implements InjectionFactory {

    public static SplashPresenter newPresenter() {
        return new SplashPresenter();
    }
}
