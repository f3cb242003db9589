/*
 * Static setters that give an expense detail activity its dependencies by assigning its public
 * fields: navigation, connection checks, the session store, the FAB menu helper, currency and date
 * formatting, file downloads, UI helpers and the expense detail presenter. No method checks its
 * argument for null, and each field keeps the last value injected.
 */
package app.expense.list;

import id.jurnal.mobile.views.expense.list.details.revamp.NewExpenseDetailActivity;

import core.LocalDataStore;

import app.core.FileDownloadManager;

import app.core.ConnectionChecker;
import app.core.FabMenuHelper;
import app.core.IntentLauncher;
import app.core.UiUtils;

/**
 * Each method sets one field on the activity, named after its parameter.
 */
public final class ExpenseDetailActivityInjector {

    public static void injectNavigator(NewExpenseDetailActivity activity, IntentLauncher navigator) {
        activity.navigator = navigator;
    }

    public static void injectNetworkChecker(NewExpenseDetailActivity activity, ConnectionChecker networkChecker) {
        activity.networkChecker = networkChecker;
    }

    public static void injectSession(NewExpenseDetailActivity activity, LocalDataStore session) {
        activity.session = session;
    }

    public static void injectFabMenuHelper(NewExpenseDetailActivity activity, FabMenuHelper fabMenuHelper) {
        activity.fabMenuHelper = fabMenuHelper;
    }

    /**
     * Writes to uiUtils, the same field injectEditPresenter writes to.
     */
    public static void injectLineItemsPresenter(NewExpenseDetailActivity activity, UiUtils dialogFactory) {
        activity.uiUtils = dialogFactory;
    }

    public static void injectCurrencyFormatter(NewExpenseDetailActivity activity, app.core.CurrencyFormatter currencyFormatter) {
        activity.currencyFormatter = currencyFormatter;
    }

    /**
     * Also writes to uiUtils, so whichever of the two methods runs last decides the activity's
     * UiUtils.
     */
    public static void injectEditPresenter(NewExpenseDetailActivity activity, UiUtils expenseMapper) {
        activity.uiUtils = expenseMapper;
    }

    public static void injectFileDownloadManager(NewExpenseDetailActivity activity, FileDownloadManager fileDownloadManager) {
        activity.fileDownloadManager = fileDownloadManager;
    }

    public static void injectDateFormatter(NewExpenseDetailActivity activity, app.core.DateUtils dateFormatter) {
        activity.dateFormatter = dateFormatter;
    }

    /**
     * The presenter type is fully qualified because it is not imported.
     */
    public static void injectExpensePresenter(NewExpenseDetailActivity activity, expense.detail.ExpenseDetailPresenter expensePresenter) {
        activity.expensePresenter = expensePresenter;
    }
}
