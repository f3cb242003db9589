/*
 * Gives the detail activity its helpers, formatters, navigators, session store and presenter by
 * assigning its public fields, so the activity does not build any of them itself. Nothing is
 * validated, so a setter that never runs leaves its field at whatever the activity holds, and a
 * null argument is stored as is.
 */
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
 * Each setter writes one activity field directly, chosen by the parameter type. A setter called
 * twice keeps only the last value.
 */
public final class SalesInvoiceDetailInjector {
    /**
     * Despite its name, this stores a FabMenuHelper into fabMenuHelper; no repository field is
     * touched.
     */
    public static void setRepository(NewSalesInvoiceDetailActivity activity, FabMenuHelper fabMenuHelper) {
        activity.fabMenuHelper = fabMenuHelper;
    }

    public static void setDialogHelper(NewSalesInvoiceDetailActivity activity, UiUtils dialogHelper) {
        activity.dialogHelper = dialogHelper;
    }

    public static void setCurrencyFormatter(NewSalesInvoiceDetailActivity activity, CurrencyFormatter currencyFormatter) {
        activity.currencyFormatter = currencyFormatter;
    }

    public static void setDateFormatter(NewSalesInvoiceDetailActivity activity, DateUtils dateFormatter) {
        activity.dateFormatter = dateFormatter;
    }

    public static void setNavigator(NewSalesInvoiceDetailActivity activity, IntentLauncher navigator) {
        activity.navigator = navigator;
    }

    public static void setNetworkHelper(NewSalesInvoiceDetailActivity activity, ConnectionChecker networkHelper) {
        activity.networkHelper = networkHelper;
    }

    /**
     * Writes the same fabMenuHelper field as setRepository, so whichever of the two runs later
     * decides the value; the currency formatter itself comes only from the CurrencyFormatter
     * overload.
     */
    public static void setCurrencyFormatter(NewSalesInvoiceDetailActivity activity, FabMenuHelper presenter) {
        activity.fabMenuHelper = presenter;
    }

    public static void setSession(NewSalesInvoiceDetailActivity activity, LocalDataStore session) {
        activity.session = session;
    }

    public static void setPersonNavigator(NewSalesInvoiceDetailActivity activity, PersonNavigator personNavigator) {
        activity.personNavigator = personNavigator;
    }

    /**
     * The presenter is passed in already built, for example by PresenterFactory.create with its
     * fields set through PresenterInjector.
     */
    public static void setSalesInvoiceDetailPresenter(NewSalesInvoiceDetailActivity activity, SalesInvoiceDetailPresenter salesInvoiceDetailPresenter) {
        activity.salesInvoiceDetailPresenter = salesInvoiceDetailPresenter;
    }
}
