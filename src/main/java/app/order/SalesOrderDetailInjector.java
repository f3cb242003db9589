/*
 * Supplies NewSalesOrderDetailActivity with its dependencies by writing straight into its fields:
 * presenter, session store, formatters, UI helpers, navigators, network checker and FAB menu
 * helper. The fields must therefore stay accessible from this package. Because nothing here checks
 * for null or tracks order, the activity has to cope with any field that was never set.
 */
package app.order;

import core.LocalDataStore;
import id.jurnal.mobile.views.order.details.NewSalesOrderDetailActivity;
import app.core.ConnectionChecker;
import app.core.CurrencyFormatter;
import app.core.DateUtils;
import app.core.FabMenuHelper;
import app.core.IntentLauncher;
import app.core.PersonNavigator;
import app.core.UiUtils;

/**
 * Each method only stores its argument in one activity field.
 */
public final class SalesOrderDetailInjector {

    public static void setOrderDetailPresenter(NewSalesOrderDetailActivity newSalesOrderDetailActivity, OrderDetailPresenter orderDetailPresenter) {
        newSalesOrderDetailActivity.orderDetailPresenter = orderDetailPresenter;
    }

    /**
     * The LocalDataStore goes into the field named sessionManager.
     */
    public static void setSessionManager(NewSalesOrderDetailActivity newSalesOrderDetailActivity, LocalDataStore sessionManager) {
        newSalesOrderDetailActivity.sessionManager = sessionManager;
    }

    public static void setCurrencyFormatter(NewSalesOrderDetailActivity newSalesOrderDetailActivity, CurrencyFormatter currencyFormatter) {
        newSalesOrderDetailActivity.currencyFormatter = currencyFormatter;
    }

    /**
     * The DateUtils instance is stored as dateFormatter as it is, with no conversion.
     */
    public static void setDateFormatter(NewSalesOrderDetailActivity newSalesOrderDetailActivity, DateUtils dateFormatter) {
        newSalesOrderDetailActivity.dateFormatter = dateFormatter;
    }

    public static void setUiUtils(NewSalesOrderDetailActivity newSalesOrderDetailActivity, UiUtils uiUtils) {
        newSalesOrderDetailActivity.uiUtils = uiUtils;
    }

    public static void setNavigator(NewSalesOrderDetailActivity newSalesOrderDetailActivity, IntentLauncher navigator) {
        newSalesOrderDetailActivity.navigator = navigator;
    }

    /**
     * The ConnectionChecker is stored in the field named networkChecker.
     */
    public static void setNetworkChecker(NewSalesOrderDetailActivity newSalesOrderDetailActivity, ConnectionChecker networkChecker) {
        newSalesOrderDetailActivity.networkChecker = networkChecker;
    }

    public static void setFabMenuHelper(NewSalesOrderDetailActivity newSalesOrderDetailActivity, FabMenuHelper fabMenuHelper) {
        newSalesOrderDetailActivity.fabMenuHelper = fabMenuHelper;
    }

    /**
     * The person navigator is kept apart from the general IntentLauncher navigator.
     */
    public static void setPersonNavigator(NewSalesOrderDetailActivity activity, PersonNavigator personNavigator) {
        activity.personNavigator = personNavigator;
    }
}
