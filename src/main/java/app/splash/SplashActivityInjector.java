package app.splash;

import id.jurnal.mobile.views.splash.SplashActivity;

import core.LocalDataStore;

import app.core.IntentLauncher;
import app.core.UiUtils;

/**
 * Field names differ from method names: injectNavigator sets alertDialogs, injectReportLoader sets
 * loginHelper, injectPresenter sets appUpdater and injectPrefs sets unusedHelper.
 */
public final class SplashActivityInjector {

    public static void injectNavigator(SplashActivity target, UiUtils alertDialogs) {
        target.uiUtils = alertDialogs;
    }

    public static void injectReportLoader(SplashActivity target, IntentLauncher loginHelper) {
        target.intentLauncher = loginHelper;
    }

    public static void injectPresenter(SplashActivity target, SplashPresenter presenter) {
        target.splashPresenter = presenter;
    }

    public static void injectPrefs(SplashActivity target, LocalDataStore prefs) {
        target.localDataStore = prefs;
    }
}
