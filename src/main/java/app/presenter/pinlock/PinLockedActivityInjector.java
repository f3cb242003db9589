/*
 * Wires the PIN lock activity's UI helpers, navigator, presenter and data store by direct
 * assignment. The presenter it receives must be attached with a PinLockedActivity as its view,
 * because onPinVerified casts the view to that class.
 */
package app.presenter.pinlock;

import id.jurnal.mobile.views.pinlock.PinLockedActivity;

import app.core.IntentLauncher;
import app.core.UiUtils;
import core.LocalDataStore;

/**
 * Each method assigns exactly one PinLockedActivity field.
 */
public final class PinLockedActivityInjector {
    public static void injectUiUtils(PinLockedActivity instance, UiUtils uiUtils) {
        instance.uiUtils = uiUtils;
    }

    public static void injectNavigator(PinLockedActivity instance, IntentLauncher navigator) {
        instance.navigator = navigator;
    }

    public static void injectPresenter(PinLockedActivity instance, PinLockPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectLocalDataStore(PinLockedActivity instance, LocalDataStore localDataStore) {
        instance.localDataStore = localDataStore;
    }
}
