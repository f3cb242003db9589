package app.presenter.pinlock;

import id.jurnal.mobile.views.pinlock.PinLockedActivity;

import app.core.IntentLauncher;
import app.core.UiUtils;
import core.LocalDataStore;

/**
 * Each method assigns exactly one PinLockedActivity field. The method names do not match the
 * injected types.
 */
public final class PinLockedActivityInjector {
    public static void injectPinLockPresenter(PinLockedActivity instance, UiUtils dialogManager) {
        instance.uiUtils = dialogManager;
    }

    public static void injectPinLockRouter(PinLockedActivity instance, IntentLauncher navigator) {
        instance.navigator = navigator;
    }

    public static void injectPinLockPresenterView(PinLockedActivity instance, PinLockPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectSessionStore(PinLockedActivity instance, LocalDataStore viewHelper) {
        instance.localDataStore = viewHelper;
    }
}
