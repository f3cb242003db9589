package app.profitloss.ui;

import core.LocalDataStore;
import id.jurnal.mobile.views.reports.profitloss.filter.ProfitLossFilterActivity;
import app.core.DateUtils;
import app.core.IntentLauncher;

/**
 * Sets the dependencies of {@link ProfitLossFilterActivity}.
 */
public final class ProfitLossFilterInjector {

    /**
     * Each method assigns one activity field directly. IntentLauncher goes into tagNavigator and
     * LocalDataStore into tagsFeature.
     */
    public static void injectDateHelper(ProfitLossFilterActivity target, DateUtils instance) {
        target.dateHelper = instance;
    }

    public static void injectSecondary(ProfitLossFilterActivity target, IntentLauncher instance) {
        target.intentLauncher = instance;
    }

    public static void injectPresenter(ProfitLossFilterActivity target, DateFilterPresenter instance) {
        target.presenter = instance;
    }

    public static void injectCallbacks(ProfitLossFilterActivity target, LocalDataStore instance) {
        target.localDataStore = instance;
    }
}
