package app.history;

import core.LocalDataStore;
import id.jurnal.mobile.views.sales.invoice.history.SalesInvoiceHistoryActivity;

/**
 * Each method overwrites one field of the activity, with no null check.
 */
public final class SalesInvoiceHistoryInjector {

    public static void injectViewReference(SalesInvoiceHistoryActivity activity, final ViewReference viewReference) {

    	activity.presenter = viewReference;
    }

    /**
     * The data store goes into the activity's tracker field.
     */
    public static void injectService(SalesInvoiceHistoryActivity activity, final LocalDataStore service) {

    	activity.tracker = service;
    }
}
