/*
 * Copies four dependencies directly onto CompanyNameActivity fields, one static method per field.
 * Nothing is checked, so a null argument leaves that field null, and the activity sees each value
 * only after its inject method has run.
 */
package app.companyname.di;

import core.LocalDataStore;
import id.jurnal.mobile.views.options.companyname.CompanyNameActivity;
import app.core.IntentLauncher;
import app.core.UiUtils;

/**
 * Sets the dependencies of {@link CompanyNameActivity}.
 */
public final class CompanyNameInjector {

    public static void injectUiUtils(CompanyNameActivity target, UiUtils uiUtils) {
        target.uiUtils = uiUtils;
    }

    public static void injectScreenRouter(CompanyNameActivity target, IntentLauncher screenRouter) {
        target.screenRouter = screenRouter;
    }

    public static void injectCompanyNameHolder(CompanyNameActivity target, CompanyNameHolder companyNameHolder) {
        target.companyNameHolder = companyNameHolder;
    }

    public static void injectLocalDataStore(CompanyNameActivity target, LocalDataStore localDataStore) {
        target.localDataStore = localDataStore;
    }
}
