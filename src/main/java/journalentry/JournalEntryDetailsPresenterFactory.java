package journalentry;

import javax.inject.Provider;

public final class JournalEntryDetailsPresenterFactory implements c_2 {
    /**
     * Returns a new presenter with no view and no dependencies set yet.
     */
    public static JournalEntryDetailsPresenter createPresenter() {
        return new JournalEntryDetailsPresenter();
    }
}
