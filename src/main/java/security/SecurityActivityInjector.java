/*
 * Static setters that give SecurityActivity its UI helper, intent launcher, SecurityPresenter and
 * a LocalDataStore. Each one writes one field and overwrites any earlier value.
 */
package security;

import id.jurnal.mobile.views.options.security.SecurityActivity;

import app.core.IntentLauncher;
import app.core.UiUtils;

import core.LocalDataStore;

/**
 * Assigns activity fields directly.
 */
public final class SecurityActivityInjector {

    public static void setUiUtils(SecurityActivity activity, UiUtils uiUtils) {
        activity.uiUtils = uiUtils;
    }

    public static void setIntentLauncher(SecurityActivity activity, IntentLauncher intentLauncher) {
        activity.intentLauncher = intentLauncher;
    }

    public static void setPresenter(SecurityActivity activity, SecurityPresenter presenter) {
        activity.presenter = presenter;
    }

    /**
     * The LocalDataStore is stored in the field named session.
     */
    public static void setSession(SecurityActivity activity, LocalDataStore session) {
        activity.session = session;
    }
}
