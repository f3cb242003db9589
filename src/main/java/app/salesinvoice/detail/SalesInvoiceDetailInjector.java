package app.salesinvoice.detail;

import app.core.ConnectionChecker;
import app.core.CurrencyFormatter;
import app.core.DateUtils;
import app.core.FabMenuHelper;
import app.core.IntentLauncher;
import app.core.PersonNavigator;
import app.core.UiUtils;
import core.LocalDataStore;

import id.jurnal.mobile.views.sales.invoice.details.NewSalesInvoiceDetailActivity;

/**
 * Each setter writes one activity field directly, chosen by the parameter type. The method name
 * does not say which field is set, so read the parameter type. A setter called twice keeps only
 * the last value.
 */
public final class SalesInvoiceDetailInjector {
    public static void setRepository(NewSalesInvoiceDetailActivity activity, FabMenuHelper fabMenuHelper) {
        activity.fabMenuHelper = fabMenuHelper;
    }

    public static void setNavigator(NewSalesInvoiceDetailActivity activity, UiUtils uiUtils) {
        activity.dialogHelper = uiUtils;
    }

    public static void setDialogHelper(NewSalesInvoiceDetailActivity activity, CurrencyFormatter currencyFormatter) {
        activity.currencyFormatter = currencyFormatter;
    }

    public static void setAnalytics(NewSalesInvoiceDetailActivity activity, DateUtils dateUtils) {
        activity.dateFormatter = dateUtils;
    }

    public static void setPrinter(NewSalesInvoiceDetailActivity activity, IntentLauncher intentLauncher) {
        activity.navigator = intentLauncher;
    }

    public static void setShareHelper(NewSalesInvoiceDetailActivity activity, ConnectionChecker connectionChecker) {
        activity.networkHelper = connectionChecker;
    }

    /**
     * Stores the presenter the activity drives. It does not attach the view; that happens only
     * through attachView.
     */
    public static void setCurrencyFormatter(NewSalesInvoiceDetailActivity activity, FabMenuHelper presenter) {
        activity.fabMenuHelper = presenter;
    }

    public static void setLogger(NewSalesInvoiceDetailActivity activity, LocalDataStore localDataStore) {
        activity.session = localDataStore;
    }

    public static void setTracker(NewSalesInvoiceDetailActivity activity, PersonNavigator personNavigator) {
        activity.personNavigator = personNavigator;
    }

    public static void setCommandHandler(NewSalesInvoiceDetailActivity activity, SalesInvoiceDetailPresenter presenter) {
        activity.salesInvoiceDetailPresenter = presenter;
    }
}
