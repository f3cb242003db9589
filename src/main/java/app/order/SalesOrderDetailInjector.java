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
 * Each method only stores its argument in one activity field. Go by the field assigned, not the
 * method name.
 */
public final class SalesOrderDetailInjector {

    public static void setSalesOrderPresenter(NewSalesOrderDetailActivity newSalesOrderDetailActivity, OrderDetailPresenter transactionManager) {
        newSalesOrderDetailActivity.orderDetailPresenter = transactionManager;
    }

    public static void setExpenseRepository(NewSalesOrderDetailActivity newSalesOrderDetailActivity, LocalDataStore sessionManager) {
        newSalesOrderDetailActivity.sessionManager = sessionManager;
    }

    /**
     * Sets the activity's currency formatter.
     */
    public static void setDispatcher(NewSalesOrderDetailActivity newSalesOrderDetailActivity, CurrencyFormatter navigator) {
        newSalesOrderDetailActivity.currencyFormatter = navigator;
    }

    /**
     * Sets the activity's date formatter.
     */
    public static void setCache(NewSalesOrderDetailActivity newSalesOrderDetailActivity, DateUtils dateFormatter) {
        newSalesOrderDetailActivity.dateFormatter = dateFormatter;
    }

    public static void setAnalytics(NewSalesOrderDetailActivity newSalesOrderDetailActivity, UiUtils dialogFactory) {
        newSalesOrderDetailActivity.uiUtils = dialogFactory;
    }

    public static void setLogger(NewSalesOrderDetailActivity newSalesOrderDetailActivity, IntentLauncher navigator) {
        newSalesOrderDetailActivity.navigator = navigator;
    }

    /**
     * Sets the activity's networkChecker field.
     */
    public static void setPreferences(NewSalesOrderDetailActivity newSalesOrderDetailActivity, ConnectionChecker dataAvailabilityManager) {
        newSalesOrderDetailActivity.networkChecker = dataAvailabilityManager;
    }

    /**
     * Sets the activity's presenter field to a FabMenuHelper. This is not the order detail
     * presenter, which goes into transactionManager.
     */
    public static void setSession(NewSalesOrderDetailActivity newSalesOrderDetailActivity, FabMenuHelper presenter) {
        newSalesOrderDetailActivity.fabMenuHelper = presenter;
    }

    /**
     * Sets the activity's shareManager field.
     */
    public static void setResources(NewSalesOrderDetailActivity activity, PersonNavigator shareManager) {
        activity.personNavigator = shareManager;
    }
}
