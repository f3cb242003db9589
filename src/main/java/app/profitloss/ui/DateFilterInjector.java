/*
 * Assigns the three fields of DateFilterPresenter that createDatePickerDialog relies on: uiUtils
 * for the locale, dateHelper for dates, and store for currentCompanyName.
 */
package app.profitloss.ui;

import core.LocalDataStore;
import app.core.DateUtils;
import app.core.UiUtils;

/**
 * Sets the dependencies of {@link DateFilterPresenter}.
 */
public final class DateFilterInjector {

    public static void injectUiUtils(DateFilterPresenter target, UiUtils uiUtils) {
        target.uiUtils = uiUtils;
    }

    public static void injectDateHelper(DateFilterPresenter target, DateUtils dateHelper) {
        target.dateHelper = dateHelper;
    }

    public static void injectStore(DateFilterPresenter target, LocalDataStore store) {
        target.store = store;
    }
}
