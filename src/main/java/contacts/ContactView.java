/*
 * Declares what a contact screen offers its presenter: an error display with a feedback flag,
 * loading toggles and a save result.
 */
package contacts;

import id.jurnal.mobile.internal.data.local.pojo.CreateContact;

import app.base.DetachableView;

public interface ContactView extends DetachableView {

    void showError(String message, Boolean needFeedback);

    void showLoading();

    void hideLoading();

    void onContactSaved(boolean saved, boolean assimilated, CreateContact contact);
}
