package app.expense.list;

import id.jurnal.mobile.views.expense.list.details.revamp.NewExpenseDetailActivity;

import core.LocalDataStore;

import app.core.FileDownloadManager;

import app.core.ConnectionChecker;
import navigation.DialogFactory;
import app.core.FabMenuHelper;
import app.core.IntentLauncher;
import navigation.Navigator;
import navigation.SessionManager;
import app.core.UiUtils;

/**
 * Each method sets one field on the activity, named after its parameter. The method names don't
 * indicate the type injected, so go by the parameter type.
 */
public final class ExpenseDetailActivityInjector {

    public static void injectRouter(NewExpenseDetailActivity activity, Navigator navigator) {
        activity.navigator = navigator;
    }

    /**
     * Sets networkChecker to an IntentLauncher.
     */
    public static void injectCallbacks(NewExpenseDetailActivity activity, IntentLauncher networkChecker) {
        activity.networkChecker = networkChecker;
    }

    public static void injectTracker(NewExpenseDetailActivity activity, SessionManager session) {
        activity.session = session;
    }

    public static void injectDetailPresenter(NewExpenseDetailActivity activity, FabMenuHelper expenseRepository) {
        activity.fabMenuHelper = expenseRepository;
    }

    public static void injectLineItemsPresenter(NewExpenseDetailActivity activity, DialogFactory dialogFactory) {
        activity.dialogFactory = dialogFactory;
    }

    /**
     * Sets currencyFormatter to a ConnectionChecker.
     */
    public static void injectAttachmentsPresenter(NewExpenseDetailActivity activity, ConnectionChecker currencyFormatter) {
        activity.currencyFormatter = currencyFormatter;
    }

    public static void injectEditPresenter(NewExpenseDetailActivity activity, UiUtils expenseMapper) {
        activity.dialogFactory = expenseMapper;
    }

    public static void injectDeletePresenter(NewExpenseDetailActivity activity, FileDownloadManager contentBinding) {
        activity.fileDownloadManager = contentBinding;
    }

    public static void injectNavigator(NewExpenseDetailActivity activity, LocalDataStore expensePresenter) {
        activity.expensePresenter = expensePresenter;
    }
}
