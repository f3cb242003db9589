package onboarding;

import core.LocalDataStore;

import id.jurnal.mobile.views.onboarding.OnBoardingActivity;

import app.login.LoginPresenter;

import app.core.UiUtils;
import app.core.IntentLauncher;

/**
 * Each method stores one dependency in a public field, and the body decides which: injectRouter
 * sets baseDependency, injectViewModel ssoPresenter, injectAnalytics navigator, injectNavigator
 * dataManager.
 */
public final class OnBoardingActivityInjector {
    public static void injectRouter(OnBoardingActivity instance, UiUtils baseDependency) {
        instance.uiUtils = baseDependency;
    }

    public static void injectViewModel(OnBoardingActivity instance, LoginPresenter ssoPresenter) {
        instance.loginPresenter = ssoPresenter;
    }

    public static void injectAnalytics(OnBoardingActivity instance, IntentLauncher navigator) {
        instance.navigator = navigator;
    }

    public static void injectNavigator(OnBoardingActivity instance, LocalDataStore dataManager) {
        instance.localDataStore = dataManager;
    }
}
