/*
 * Completes an OnBoardingActivity after construction by placing the UI helper, login presenter,
 * intent launcher and local store into its fields. Each call overwrites whatever the field held,
 * and none checks its argument, so a null passed in is stored as null.
 */
package onboarding;

import core.LocalDataStore;

import id.jurnal.mobile.views.onboarding.OnBoardingActivity;

import app.login.LoginPresenter;

import app.core.UiUtils;
import app.core.IntentLauncher;

/**
 * Each method stores one dependency in a public field.
 */
public final class OnBoardingActivityInjector {
    public static void injectUiUtils(OnBoardingActivity instance, UiUtils uiUtils) {
        instance.uiUtils = uiUtils;
    }

    public static void injectLoginPresenter(OnBoardingActivity instance, LoginPresenter loginPresenter) {
        instance.loginPresenter = loginPresenter;
    }

    public static void injectNavigator(OnBoardingActivity instance, IntentLauncher navigator) {
        instance.navigator = navigator;
    }

    public static void injectLocalDataStore(OnBoardingActivity instance, LocalDataStore localDataStore) {
        instance.localDataStore = localDataStore;
    }
}
