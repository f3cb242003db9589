package salesinvoice;

import id.jurnal.mobile.views.sales.invoice.SalesInvoiceFragment;

import app.core.ConnectionChecker;
import app.core.CurrencyFormatter;
import app.core.DateUtils;
import app.core.IntentLauncher;
import app.core.UiUtils;
import core.LocalDataStore;

/**
 * Field setters for SalesInvoiceFragment. Method names do not match their fields or types:
 * injectNavigator stores a CurrencyFormatter in dialogHelper, injectRouter a DateUtils in
 * filterHelper, injectAnalytics an IntentLauncher in listHelper, and injectSettings a
 * ConnectionChecker in loadingPresenter.
 */
public final class SalesInvoiceFragmentInjector {
    public static void injectCallback(SalesInvoiceFragment instance, UiUtils searchPresenter)
    {
        instance.uiUtils = searchPresenter;
    }

    public static void injectNavigator(SalesInvoiceFragment instance, CurrencyFormatter dialogHelper)
    {
        instance.currencyFormatter = dialogHelper;
    }

    public static void injectRouter(SalesInvoiceFragment instance, DateUtils filterHelper)
    {
        instance.dateUtils = filterHelper;
    }

    public static void injectAnalytics(SalesInvoiceFragment instance, IntentLauncher listHelper)
    {
        instance.intentLauncher = listHelper;
    }

    public static void injectSettings(SalesInvoiceFragment instance, ConnectionChecker loadingPresenter)
    {
        instance.connectionChecker = loadingPresenter;
    }

    public static void injectPresenter(SalesInvoiceFragment instance, SalesInvoicePresenter salesInvoicePresenter)
    {
        instance.salesInvoicePresenter = salesInvoicePresenter;
    }

    public static void injectDialog(SalesInvoiceFragment instance, LocalDataStore session)
    {
        instance.session = session;
    }
}
