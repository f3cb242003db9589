/*
 * Lists the callbacks CreateContactPresenter makes on its view, one per response kind, on top of
 * MvpView typed with ContactDetailResponse. showDefaultAccounts takes payable before receivable.
 * showEmployeeDetail receives the result of updateContact, and showContactCreated receives the
 * result of creating a contact of any type.
 */
package app.contact.create;

import id.jurnal.mobile.internal.data.remote.response.AccountListResponse;
import id.jurnal.mobile.internal.data.remote.response.ActiveCompanyResponse;
import id.jurnal.mobile.internal.data.remote.response.ContactDetailResponse;
import id.jurnal.mobile.internal.data.remote.response.CreateContactResponse;
import id.jurnal.mobile.internal.data.remote.response.DefaultCustomerResponse;
import id.jurnal.mobile.internal.data.remote.response.EmployeeOtherDetailResponse;
import id.jurnal.mobile.internal.data.remote.response.TermResponse;

import app.base.MvpView;

public interface CreateContactView extends MvpView<ContactDetailResponse> {

    void showDefaultAccounts(ActiveCompanyResponse.Account accountPayable, ActiveCompanyResponse.Account accountReceiveable);

    void showTerms(TermResponse response);

    void showDefaultCustomer(DefaultCustomerResponse response);

    void showAccounts(AccountListResponse response);

    void showEmployeeDetail(EmployeeOtherDetailResponse response);

    void showContactCreated(CreateContactResponse response);
}
