package security;

import id.jurnal.mobile.views.options.security.SecurityActivity;

import app.core.IntentLauncher;
import app.core.UiUtils;

import core.LocalDataStore;

/**
 * Assigns activity fields directly. The target field is the one in each body, whatever the
 * setter's name says.
 */
public final class SecurityActivityInjector {

    public static void setPreferences(SecurityActivity activity, UiUtils value) {
        activity.uiUtils = value;
    }

    public static void setResources(SecurityActivity activity, IntentLauncher value) {
        activity.intentLauncher = value;
    }

    public static void setSecurityPresenter(SecurityActivity activity, SecurityPresenter value) {
        activity.presenter = value;
    }

    public static void setRouter(SecurityActivity activity, LocalDataStore value) {
        activity.session = value;
    }
}
