/*
 * Static helpers write a presenter and a tracker straight into the activity's fields; each call
 * overwrites the earlier value.
 */
package app.history;

import core.LocalDataStore;
import id.jurnal.mobile.views.sales.invoice.history.SalesInvoiceHistoryActivity;

public final class SalesInvoiceHistoryInjector {

    public static void injectPresenter(SalesInvoiceHistoryActivity activity, final ViewReference presenter) {

    	activity.presenter = presenter;
    }

    public static void injectTracker(SalesInvoiceHistoryActivity activity, final LocalDataStore tracker) {

    	activity.tracker = tracker;
    }
}
