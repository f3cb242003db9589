/*
 * Static helpers that assign collaborators to a LanguageActivity's fields one at a time, so the
 * screen can be wired up after it is constructed.
 */
package ui.language;

import id.jurnal.mobile.views.options.language.LanguageActivity;

import core.LocalDataStore;

import app.core.IntentLauncher;

public final class LanguageActivityInjector {

    public static void injectSettings(LanguageActivity $this, IntentLauncher screenRouter) {
        $this.screenRouter = screenRouter;
    }

    public static void injectPresenter(LanguageActivity $this, LanguagePresenter presenter) {
        $this.presenter = presenter;
    }

    public static void injectPreferences(LanguageActivity $this, LocalDataStore dataManager) {
        $this.activityComponent = dataManager;
    }
}
