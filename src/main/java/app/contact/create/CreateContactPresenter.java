/*
 * Drives the create-and-edit contact screen: it fetches terms, customer or vendor defaults, the
 * active company's default accounts and account lists, and sends create or update requests, all
 * through ApiService. attachView attaches the view through BasePresenter and builds one
 * RequestHandler per request kind. Each load method hands its handler a supplier of the service
 * Observable, and the handler's result consumer forwards the response to the matching
 * CreateContactView method when a view is present. Both the service field, set by
 * CreateContactPresenterInjector, and attachView are needed before any load, create or update
 * call.
 */
package app.contact.create;

import id.jurnal.mobile.internal.data.local.pojo.CreateContact;
import id.jurnal.mobile.internal.data.remote.request.ContactEmployeeOtherRequest;
import id.jurnal.mobile.internal.data.remote.request.EditContact;
import id.jurnal.mobile.internal.data.remote.request.EditContactRequest;
import id.jurnal.mobile.internal.data.remote.response.AccountListResponse;
import id.jurnal.mobile.internal.data.remote.response.ActiveCompanyResponse;
import id.jurnal.mobile.internal.data.remote.response.CreateContactResponse;
import id.jurnal.mobile.internal.data.remote.response.DefaultCustomerResponse;
import id.jurnal.mobile.internal.data.remote.response.EmployeeOtherDetailResponse;
import id.jurnal.mobile.internal.data.remote.response.TermResponse;

import app.restriction.ApiService;

import app.core.ValueChecks;

import presenter.BasePresenter;
import presenter.RequestHandler;

import rx.Observable;

import callback3.Consumer;

public class CreateContactPresenter extends BasePresenter<CreateContactView> {

    /**
     * Injected by CreateContactPresenterInjector; every request method calls it without a null
     * check.
     */
    public ApiService service;

    /**
     * Each handler is null until attachView creates it, so a load method called earlier throws
     * NullPointerException.
     */
    public RequestHandler<ActiveCompanyResponse> companyLoader;
    public RequestHandler<DefaultCustomerResponse> customerLoader;
    public RequestHandler<TermResponse> termLoader;
    public RequestHandler<CreateContactResponse> createLoader;
    public RequestHandler<AccountListResponse> accountLoader;
    /**
     * Carries the updateContact request; its result consumer is employeeCallback, so an update
     * result reaches the view through showEmployeeDetail.
     */
    public RequestHandler<EmployeeOtherDetailResponse> updateLoader;

    public CreateContactPresenter() {}

    public void attachView(CreateContactView view) {
        super.attach(view);

        // Every handler gets two of the static hooks below, which are all empty, so only the
        // shared text consumer and the per-handler result consumer affect the view.
        termLoader = new RequestHandler<>(() -> onTermLoadStarted(), () -> onTermLoadFinished(),
                createTextConsumer(), termsCallback());

        customerLoader = new RequestHandler<>(
                () -> onDefaultCustomerLoadStarted(), () -> onDefaultCustomerLoadFinished(),
                createTextConsumer(), defaultCustomerCallback());

        companyLoader = new RequestHandler<>(
                () -> onActiveCompanyLoadStarted(), () -> onActiveCompanyLoadFinished(),
                createTextConsumer(), activeCompanyCallback());

        createLoader = new RequestHandler<>(() -> onCreateContactLoadStarted(), () -> onCreateContactLoadFinished(),
                createTextConsumer(), createContactCallback());

        accountLoader = new RequestHandler<>(() -> onAccountsLoadStarted(), () -> onAccountsLoadFinished(),
                createTextConsumer(), accountListCallback());

        updateLoader = new RequestHandler<>(() -> onEmployeeLoadFinished(), () -> onEmployeeLoadStarted(),
                createTextConsumer(), employeeCallback());
    }

    /**
     * Empty hooks; none touches presenter or view state.
     */
    public static void onTermLoadStarted() { }

    public static void onTermLoadFinished() { }

    public static void onEmployeeLoadFinished() { }

    public static void onEmployeeLoadStarted() { }

    public static void onDefaultCustomerLoadFinished() { }

    public static void onDefaultCustomerLoadStarted() { }

    public static void onActiveCompanyLoadFinished() { }

    public static void onActiveCompanyLoadStarted() { }

    public static void onCreateContactLoadFinished() { }

    public static void onCreateContactLoadStarted() { }

    public static void onAccountsLoadFinished() { }

    public static void onAccountsLoadStarted() { }

    public void loadTerms() {
        termLoader.load(() -> fetchTerms());
    }

    private Observable fetchTerms() {
        // The arguments are fixed, so every call sends the same request.
        return service
                .getSelect2Terms(0, "", "term");
    }

    public final Consumer<TermResponse> termsCallback() {
        return response -> onTermsLoaded(response);
    }

    private void onTermsLoaded(TermResponse response) {
        if (getView() != null) {
            getView().showTerms(response);
        }
    }

    public void loadDefaultCustomer(int contactType) {
        customerLoader.load(() -> fetchDefaultCustomerByType(contactType));
    }

    /**
     * Only 2 selects vendor defaults; any other value, such as 1 or 3, falls through to the
     * customer defaults.
     */
    private Observable fetchDefaultCustomerByType(int contactType) {
        switch (contactType) {
            case 2: // vendor
                return service
                        .getNewVendorDefaults();
            default:
                return service
                        .getNewCustomerDefaults();
        }
    }

    public final Consumer<DefaultCustomerResponse> defaultCustomerCallback() {
        return response -> onDefaultCustomerLoaded(response);
    }

    private void onDefaultCustomerLoaded(DefaultCustomerResponse response) {
        if (getView() != null) {
            getView().showDefaultCustomer(response);
        }
    }

    public void loadActiveCompany() {
        companyLoader.load(() -> fetchActiveCompany());
    }

    private Observable fetchActiveCompany() {
        return service
                .getActiveCompany();
    }

    public final Consumer<ActiveCompanyResponse> activeCompanyCallback() {
        return response -> onActiveCompanyLoaded(response);
    }

    /**
     * Reads response.defaultAccounts without a null check, so a response lacking it throws;
     * payable is passed before receivable to match the view's parameter order.
     */
    private void onActiveCompanyLoaded(ActiveCompanyResponse response) {
        if (getView() != null) {
            getView().showDefaultAccounts(response.defaultAccounts.defaultAccountPayable,
                    response.defaultAccounts.defaultAccountReceiveable);
        }
    }

    public void loadAccounts(String access, String keyword, String type, int page, String query) {
        accountLoader.load(() -> requestAccounts(access, keyword, type, page, query));
    }

    /**
     * All five caller arguments pass through unchanged, followed by the constant 10.
     */
    private Observable requestAccounts(String access, String keyword, String type, int page, String query) {
        return service
                .getSelect2Accounts(access, keyword, type, page, query, 10);
    }

    public final Consumer<AccountListResponse> accountListCallback() {
        return response -> onAccountsLoaded(response);
    }

    private void onAccountsLoaded(AccountListResponse response) {
        if (getView() != null) {
            getView().showAccounts(response);
        }
    }

    public final Consumer<EmployeeOtherDetailResponse> employeeCallback() {
        return response -> onEmployeeLoaded(response);
    }

    private void onEmployeeLoaded(EmployeeOtherDetailResponse response) {
        if (getView() != null) {
            getView().showEmployeeDetail(response);
        }
    }

    public void updateContact(CreateContact contact, String company, String fax, String npwp) {
        // getAccountReceiveable() and getAccountPayable() are dereferenced here without checks, so
        // both must be non-null even though the person fields below test them. A missing term
        // becomes -1L.
        EditContact.ContactData data = new EditContact.ContactData(contact.getId(), contact.getBillingAddress(),
                contact.getAddress(), contact.getDisplayName(), contact.getEmail(), contact.getPhone(),
                contact.getMobile(), contact.getAccountReceiveable().getName(), contact.getAccountPayable().getName(),
                ValueChecks.isNotNull(contact.getTerm()) ? contact.getTerm().getId().intValue() : -1L, "android",
                contact.isDisableMaxCreditLimit(), contact.getMaxCreditLimit(), contact.getOpeningBalance());
        EditContactRequest body = new EditContactRequest();
        EditContactRequest.PersonRequest person = new EditContactRequest.PersonRequest();
        // both addresses are sent with the contact's main address
        person.billingAddress = person.address = data.address;
        // A null account maps to id -1L in the request.
        person.defaultArAccountId = ValueChecks.isNotNull(contact.accountReceiveable) ? contact.accountReceiveable.id : -1L;
        person.defaultApAccountId = ValueChecks.isNotNull(contact.accountPayable) ? contact.accountPayable.id : -1L;
        person.displayName = data.displayName;
        person.email = data.email;
        person.mobile = data.mobile;
        person.source = "android";
        // termId comes from data, so it holds the term's id or the -1L set above.
        person.termId = data.termId;
        person.phone = data.phone;
        person.company = company;
        person.fax = fax;
        person.npwp = npwp;
        body.person = person;

        // The body is built eagerly; only the network call is deferred to the supplier.
        updateLoader.load(() -> sendContactUpdate(contact, body));
    }

    private Observable sendContactUpdate(CreateContact contact, EditContactRequest body) {
        return service
                .updateContact(contact.id, body);
    }

    public void createContact(CreateContact contact, int contactType, String company, String fax, String npwp) {
        ContactEmployeeOtherRequest body = new ContactEmployeeOtherRequest();

        ContactEmployeeOtherRequest.PersonParams person = new ContactEmployeeOtherRequest.PersonParams();
        person.displayName = contact.displayName;
        person.billingAddress = contact.billingAddress;
        person.address = contact.address;
        person.email = contact.email;
        person.phone = contact.phone;
        person.mobile = contact.mobile;
        person.defaultArAccountId = ValueChecks.isNotNull(contact.accountReceiveable) ? contact.accountReceiveable.id : -1L;
        person.defaultApAccountId = ValueChecks.isNotNull(contact.accountPayable) ? contact.accountPayable.id : -1L;
        // Unlike updateContact, a missing term falls back to the int -1 here.
        person.termId = ValueChecks.isNotNull(contact.term) ? contact.term.id.intValue() : -1;
        person.company = company;
        person.fax = fax;
        person.npwp = npwp;

        // All four role flags start false so that exactly one is true after the switch below.
        person.isCustomer = false;
        person.isVendor = false;
        person.isEmployee = false;
        person.isOthers = false;
        person.source = "android";

        // personParams is attached before the switch, which mutates the same PersonParams object,
        // so the flag it sets is already in body when the supplier runs.
        body.personParams = person;

        // contact type: 2 vendor, 3 employee, 4 others, anything else customer
        switch (contactType) {
            // Example: contactType 3 sets isEmployee true, leaves the other three false and sends
            // saveEmployee; 0, 1 or 5 all land in default as a customer. Each flag is set before
            // load so the request carries it.
            case 2:
                person.isVendor = true;
                createLoader.load(() -> saveVendor(body));
                break;
            case 3:
                person.isEmployee = true;
                createLoader.load(() -> saveEmployee(body));
                break;
            case 4:
                person.isOthers = true;
                createLoader.load(() -> saveOthers(body));
                break;
            default:
                person.isCustomer = true;
                createLoader.load(() -> saveCustomer(body));
                break;
        }
    }

    /**
     * All four save methods make the same addContact call; only the role flags in the body tell
     * the contact kinds apart.
     */
    private Observable saveCustomer(ContactEmployeeOtherRequest body) {
        return service
                .addContact(body);
    }

    private Observable saveOthers(ContactEmployeeOtherRequest body) {
        return service
                .addContact(body);
    }

    private Observable saveEmployee(ContactEmployeeOtherRequest body) {
        return service.addContact(body);
    }

    private Observable saveVendor(ContactEmployeeOtherRequest body) {
        return service.addContact(body);
    }

    public final Consumer<CreateContactResponse> createContactCallback() {
        return response -> onContactCreated(response);
    }

    /**
     * The result for any contact kind goes to showContactCreated.
     */
    private void onContactCreated(CreateContactResponse response) {
        if (getView() != null) {
            getView().showContactCreated(response);
        }
    }

    /**
     * Disposes the handlers before calling super.detach(); attachView must have run first, or
     * termLoader.dispose() throws NullPointerException.
     */
    @Override
    public void detach() {
        termLoader.dispose();
        customerLoader.dispose();
        createLoader.dispose();
        accountLoader.dispose();
        updateLoader.dispose();
        super.detach();
    }
}
