/*
 * Returns a new presenter on each call, with api, view and handler unset.
 */
package journalentry;

import app.di.Provider;

public final class JournalEntryDetailsPresenterFactory implements Provider {
    public static JournalEntryDetailsPresenter createPresenter() {
        return new JournalEntryDetailsPresenter();
    }
}
