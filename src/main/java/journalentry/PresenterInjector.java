/*
 * Static setters for a JournalEntryDetailsPresenter's api and repository; loadDetails needs api,
 * while repository is only stored.
 */
package journalentry;

import app.restriction.ApiService;
import core.LocalDataStore;

public final class PresenterInjector {
    public static void setApi(final JournalEntryDetailsPresenter injectee, final ApiService api) {
        injectee.api = api;
    }

    public static void setRepository(final JournalEntryDetailsPresenter injectee, final LocalDataStore repository) {
        injectee.repository = repository;
    }
}
