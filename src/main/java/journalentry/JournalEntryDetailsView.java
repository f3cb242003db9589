/*
 * Screen contract that the details presenter drives: loading, a bare error, an error message with
 * a tray flag, and the loaded entry.
 */
package journalentry;

import app.base.DetachableView;

import id.jurnal.mobile.internal.data.remote.response.JournalEntryDetailsResponse;

public interface JournalEntryDetailsView extends DetachableView {
    void showLoading();

    void showError();

    void showError(final String errors, final Boolean showTray);

    void showDetails(final JournalEntryDetailsResponse response);
}
