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
    public static void injectDateHelper(ProfitLossFilterActivity target, DateUtils dateHelper) {
        target.dateHelper = dateHelper;
    }

    public static void injectIntentLauncher(ProfitLossFilterActivity target, IntentLauncher intentLauncher) {
        target.intentLauncher = intentLauncher;
    }

    public static void injectPresenter(ProfitLossFilterActivity target, DateFilterPresenter presenter) {
        target.presenter = presenter;
    }

    public static void injectLocalDataStore(ProfitLossFilterActivity target, LocalDataStore localDataStore) {
        target.localDataStore = localDataStore;
    }
}
