package app.profitloss.ui;

import core.LocalDataStore;
import app.core.DateUtils;
import app.core.UiUtils;

/**
 * Sets the dependencies of {@link DateFilterPresenter}.
 */
public final class DateFilterInjector {

    /**
     * These three setters fill every field createDatePickerDialog uses; view is set by attachView.
     */
    public static void injectNavigator(DateFilterPresenter target, UiUtils instance) {
        target.uiUtils = instance;
    }

    public static void injectDateHelper(DateFilterPresenter target, DateUtils instance) {
        target.dateHelper = instance;
    }

    public static void injectStore(DateFilterPresenter target, LocalDataStore instance) {
        target.store = instance;
    }
}
