/*
 * Static setters that copy collaborators into a SalesInvoiceFragment: UI helpers, currency and
 * date formatting, an intent launcher, a connectivity check, the SalesInvoicePresenter and a local
 * data store. Each call assigns exactly one field and reads nothing else, so they can run in any
 * order. Calling one again replaces the earlier value.
 */
package salesinvoice;

import id.jurnal.mobile.views.sales.invoice.SalesInvoiceFragment;

import app.core.ConnectionChecker;
import app.core.CurrencyFormatter;
import app.core.DateUtils;
import app.core.IntentLauncher;
import app.core.UiUtils;
import core.LocalDataStore;

/**
 * Field setters for SalesInvoiceFragment.
 */
public final class SalesInvoiceFragmentInjector {
    public static void injectUiUtils(SalesInvoiceFragment instance, UiUtils uiUtils)
    {
        instance.uiUtils = uiUtils;
    }

    public static void injectCurrencyFormatter(SalesInvoiceFragment instance, CurrencyFormatter currencyFormatter)
    {
        instance.currencyFormatter = currencyFormatter;
    }

    public static void injectDateUtils(SalesInvoiceFragment instance, DateUtils dateUtils)
    {
        instance.dateUtils = dateUtils;
    }

    public static void injectIntentLauncher(SalesInvoiceFragment instance, IntentLauncher intentLauncher)
    {
        instance.intentLauncher = intentLauncher;
    }

    public static void injectConnectionChecker(SalesInvoiceFragment instance, ConnectionChecker connectionChecker)
    {
        instance.connectionChecker = connectionChecker;
    }

    /**
     * The presenter is only stored here; these setters do not attach it to a view.
     */
    public static void injectSalesInvoicePresenter(SalesInvoiceFragment instance, SalesInvoicePresenter salesInvoicePresenter)
    {
        instance.salesInvoicePresenter = salesInvoicePresenter;
    }

    /**
     * The LocalDataStore is stored in the fragment's field named session.
     */
    public static void injectSession(SalesInvoiceFragment instance, LocalDataStore session)
    {
        instance.session = session;
    }
}
