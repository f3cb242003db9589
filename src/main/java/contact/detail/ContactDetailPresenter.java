/*
 * Starts contact lookups through the ApiService repository and converts response models into
 * CreateContact objects for the screen. attachView must run before loadCustomer, because it builds
 * requestRunner from the show, hide, text and employee callbacks. loadVendor and loadEmployee go
 * through requestHandler instead of requestRunner. Results for requestRunner reach the fragment
 * through employeeCallback and deliverEmployeeDetail.
 */
package contact.detail;

import id.jurnal.mobile.internal.data.local.pojo.Account;
import id.jurnal.mobile.internal.data.local.pojo.CreateContact;
import id.jurnal.mobile.internal.data.local.pojo.Term;
import id.jurnal.mobile.internal.data.remote.response.ContactDetailResponse;
import id.jurnal.mobile.internal.data.remote.response.EmployeeOtherDetailResponse;

import java.math.BigDecimal;

import app.restriction.ApiService;

import app.core.ValueChecks;

import presenter.BasePresenter;
import presenter.RequestHandler;

import rx.Observable;

import rx.functions.Action0;
import rx.functions.Action1;

public class ContactDetailPresenter extends BasePresenter<ContactDetailView> {

    /**
     * Set from outside by PresenterRepositoryInjector; every fetch method reads it.
     */
    public ApiService repository;

    /**
     * Null until attachView creates it, which happens again on each attach.
     */
    public RequestHandler<EmployeeOtherDetailResponse> requestRunner;

    private Observable fetchCustomer(int contactId) {
        return repository.getContact(contactId);
    }

    /**
     * A Term is built only when defaultTerm.name is non-empty, so id 5 with name "Net 30" gives
     * Term(5, "Net 30", 0), and an empty name gives null. Both accounts get a zero balance, and
     * the four flags after the opening balance are all false.
     */
    public CreateContact customerToContact(ContactDetailResponse.CustomerResponse c) {

        Term term = null;
        if (ValueChecks.isNotEmpty(c.defaultTerm.name)) {
            term =
                    new Term(c.defaultTerm.id, c.defaultTerm.name, 0);
        }

        CreateContact contact = new CreateContact(c.id, c.displayName, c.editable, c.address, c.billingAddress, c.email, c.phone, c.mobile,
                new Account(c.defaultAR.id, c.defaultAR.name, c.defaultAR.number,
                        BigDecimal.ZERO, null),
                new Account(c.defaultAP.id, c.defaultAP.name, c.defaultAP.number,
                        BigDecimal.ZERO, null),
                term, c.disableMaxCreditLimit, c.maxCreditLimit, c.openingBalance, false, false, false, false,
                c.company, c.fax, c.taxNo
        );
        return contact;
    }

    /**
     * A Term requires both a non-empty termName and a non-null termId. The accounts take their ids
     * from arId and apId, the opening balance is null, and isOthers, isCustomer, isEmployee and
     * isVendor sit where customerToContact passes four false values.
     */
    public CreateContact employeeToContact(EmployeeOtherDetailResponse.EmployeeOtherDetail e) {

        Term term = null;
        if (ValueChecks.isNotEmpty(e.termName) && ValueChecks.isNotNull(e.termId)) {
            term =
                    new Term(e.termId, e.termName, 0);
        }

        CreateContact contact = new CreateContact(e.id, e.displayName, e.authorizationList.edit, e.address, e.billingAddress, e.email, e.phone, e.mobile,
                new Account(e.arId, e.defaultAR.name, e.defaultAR.number,
                        BigDecimal.ZERO, null),
                new Account(e.apId, e.defaultAP.name, e.defaultAP.number,
                        BigDecimal.ZERO, null),
                term, e.disableMaxCreditLimit, e.maxCreditLimit, null, e.isOthers, e.isCustomer, e.isEmployee, e.isVendor, e.company, e.fax, e.taxNo
        );
        return contact;
    }

    /**
     * The lambda defers the fetch to the handler. Because this uses requestRunner, a contact of
     * type 3 ends up in onEmployeeDetailLoaded through employeeCallback.
     */
    public void loadCustomer(int contactId) {
        requestRunner.load(() -> fetchCustomer(contactId));
    }

    /**
     * Calls getCustomer and maps the result through createIdentityFunction().
     */
    private Observable fetchVendor(int contactId) {
        return repository.getCustomer(contactId).map(createIdentityFunction());
    }

    public void loadVendor(int contactId) {
        requestHandler.load(() -> fetchVendor(contactId));
    }

    /**
     * Calls getVendor, not an employee endpoint, and maps the result through
     * createIdentityFunction().
     */
    private Observable fetchEmployee(int employeeId) {
        return repository.getVendor(employeeId).map(createIdentityFunction());
    }

    public void loadEmployee(int employeeId) {
        requestHandler.load(() -> fetchEmployee(employeeId));
    }


    /**
     * Skips delivery when no view is attached.
     */
    private void deliverEmployeeDetail(EmployeeOtherDetailResponse employeeOtherDetailResponse) {
        if (getView() != null) {
            getView().onEmployeeDetailLoaded(employeeOtherDetailResponse);
        }
    }

    private void showLoading() {
        getView().showLoading5();
    }

    private void hideLoading() {
        if (getView() != null) {
            getView().hideLoading5();
        }
    }

    /**
     * The view is attached before the handler is built, so that the callbacks can find it through
     * getView().
     */
    public void attachView(ContactDetailView view) {
        super.attach(view);
        requestRunner = new RequestHandler<>(showCallback(), hideCallback(), createTextConsumer(), employeeCallback());
    }

    /**
     * Handed to RequestHandler as its fourth argument.
     */
    public final Action1<EmployeeOtherDetailResponse> employeeCallback() {
        return response -> deliverEmployeeDetail(response);
    }

    public final Action0 showCallback() {
        return () -> showLoading();
    }

    public final Action0 hideCallback() {
        return () -> hideLoading();
    }

    @Override
    public void detach() {
        super.detach();
    }
}
