/*
 * Static setters that give the splash activity its collaborators by assigning its public fields.
 * The activity must exist first, and each call replaces the prior value.
 */
package app.splash;

import id.jurnal.mobile.views.splash.SplashActivity;

import core.LocalDataStore;

import app.core.IntentLauncher;
import app.core.UiUtils;

public final class SplashActivityInjector {

    public static void injectUiUtils(SplashActivity target, UiUtils uiUtils) {
        target.uiUtils = uiUtils;
    }

    public static void injectIntentLauncher(SplashActivity target, IntentLauncher intentLauncher) {
        target.intentLauncher = intentLauncher;
    }

    /**
     * This presenter also needs SplashPresenterInjector and then attachView before its loads can
     * run.
     */
    public static void injectSplashPresenter(SplashActivity target, SplashPresenter splashPresenter) {
        target.splashPresenter = splashPresenter;
    }

    public static void injectLocalDataStore(SplashActivity target, LocalDataStore localDataStore) {
        target.localDataStore = localDataStore;
    }
}
