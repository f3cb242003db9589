/*
 * Static setters that each write one collaborator into a JournalEntryDetailsActivity field;
 * nothing here checks that all of them are called, or in what order. Several land under other
 * names: UiUtils goes into reconciledHelper, DateUtils into dateFormatter, IntentLauncher into
 * navigator and the LocalDataStore into baseHelper.
 */
package journalentry;

import app.core.ConnectionChecker;
import app.core.DateUtils;
import app.core.IntentLauncher;
import app.core.UiUtils;
import core.LocalDataStore;

import id.jurnal.mobile.views.journalentry.details.JournalEntryDetailsActivity;

public final class JournalEntryDetailsInjector {
    public static void injectUiUtils(final JournalEntryDetailsActivity activity, final UiUtils uiUtils) {
        activity.reconciledHelper = uiUtils;
    }

    public static void injectDateFormatter(final JournalEntryDetailsActivity activity, final DateUtils dateFormatter) {
        activity.dateFormatter = dateFormatter;
    }

    public static void injectIntentLauncher(final JournalEntryDetailsActivity activity, final IntentLauncher intentLauncher) {
        activity.navigator = intentLauncher;
    }

    public static void injectConnectionChecker(final JournalEntryDetailsActivity activity, final ConnectionChecker connectionChecker) {
        activity.connectionChecker = connectionChecker;
    }

    /**
     * Only gives the activity its presenter; the presenter's own api is set through
     * PresenterInjector.setApi.
     */
    public static void injectPresenter(final JournalEntryDetailsActivity activity, final JournalEntryDetailsPresenter presenter) {
        activity.presenter = presenter;
    }

    public static void injectLocalDataStore(final JournalEntryDetailsActivity activity, final LocalDataStore repository) {
        activity.baseHelper = repository;
    }
}
