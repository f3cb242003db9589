/*
 * Static setters that fill a LanguagePresenter's localeManager and preferences fields. Both must
 * run before applyLanguage or saveLanguage is used.
 */
package ui.language;

import app.core.UiUtils;

import core.LocalDataStore;

public final class LanguagePresenterInjector {

    public static void injectLocaleManager(LanguagePresenter $this, UiUtils localeManager) {
        $this.localeManager = localeManager;
    }
    public static void injectPreferences(LanguagePresenter $this, LocalDataStore preferencesHelper) {
        $this.preferences = preferencesHelper;
    }
}
