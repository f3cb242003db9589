package app.companyname.di;

import core.LocalDataStore;
import id.jurnal.mobile.views.options.companyname.CompanyNameActivity;
import app.core.IntentLauncher;
import app.core.UiUtils;

/**
 * Sets the dependencies of {@link CompanyNameActivity}.
 */
public final class CompanyNameInjector {

    /**
     * Each method assigns one public activity field directly; a renamed field breaks the matching
     * call.
     */
    public static void injectPrimary(CompanyNameActivity target, UiUtils instance) {
        target.uiUtils = instance;
    }

    public static void injectSecondary(CompanyNameActivity target, IntentLauncher instance) {
        target.screenRouter = instance;
    }

    public static void injectHolder(CompanyNameActivity target, CompanyNameHolder instance) {
        target.companyNameHolder = instance;
    }

    /**
     * The LocalDataStore is stored in activityComponent.
     */
    public static void injectCallbacks(CompanyNameActivity target, LocalDataStore instance) {
        target.localDataStore = instance;
    }
}
