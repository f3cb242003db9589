/*
 * Callbacks ContactEmployeePresenter invokes: toggling the progress bar around requests, and
 * onStateSaved with a selected contact's Bundle.
 */
package contact.employee;

import android.os.Bundle;

import id.jurnal.mobile.internal.data.remote.response.ContactListResponse;

import app.base.MvpView;

public interface ContactEmployeeView extends MvpView<ContactListResponse> {

    void showProgressBar();

    void hideProgressBar();

    void onStateSaved(Bundle bundle);
}
