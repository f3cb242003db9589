/*
 * Contract for the contact list: MvpView over ContactsResponse, plus progress dialog toggles and
 * navigation to a contact's detail using a Bundle.
 */
package app.contacts.list;

import android.os.Bundle;

import app.base.MvpView;

import id.jurnal.mobile.internal.data.remote.response.ContactsResponse;

public interface ContactsView extends MvpView<ContactsResponse> {
    void showProgressDialog();

    void hideProgressDialog();

    void navigateToContactDetail(Bundle bundle);
}
