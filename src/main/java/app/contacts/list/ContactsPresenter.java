/*
 * Loads paged customer and vendor lists and single-contact details through ApiService, and reports
 * them to a ContactsView. List requests go through the inherited requestHandler; results arrive at
 * onContactsLoaded through createItemConsumer. Selecting a contact stores its Bundle in arguments
 * and sends a detail request through detailLoader. onDetailLoaded then adds the transaction flags
 * to that same Bundle and asks the view to navigate. attachView must run before onContactSelected,
 * because that is where detailLoader is created. groupContactsByInitial buckets list items by the
 * upper-cased first letter of their names.
 */
package app.contacts.list;

import android.os.Bundle;

import id.jurnal.mobile.internal.data.local.pojo.Contacts;
import id.jurnal.mobile.internal.data.remote.response.ContactDetailResponse;
import id.jurnal.mobile.internal.data.remote.response.ContactsResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import app.restriction.ApiService;

import presenter.BasePresenter;
import presenter.RequestHandler;

import callback3.Action;
import callback3.Consumer;

import rx.Observable;

public class ContactsPresenter extends BasePresenter<ContactsView> implements ContactOpenListener {

    public ApiService repository;
    public RequestHandler<ContactDetailResponse> detailLoader;
    /**
     * Shared between onContactSelected and onDetailLoaded; a second selection before the first
     * detail returns replaces the Bundle that gets extended.
     */
    public Bundle arguments;

    public void attachView(ContactsView view) {
        super.attach(view);
        // RequestHandler receives endCallback and then startCallback as its first two arguments.
        // onLoadStart hides the progress dialog and onLoadFinish shows it.
        detailLoader = new RequestHandler<>(endCallback(), startCallback(), createTextConsumer(), createDetailCallback());
    }

    private Observable getCustomerCall(int id) {
        return repository.getVendor(id);
    }

    private Observable getContactDetailCall(int id) {
        return repository.getCustomer(id);
    }

    @Override
    public Consumer<Object> createItemConsumer() {
        return vm -> ContactsPresenter.this.onContactsLoaded(vm);
    }

    public final Consumer<ContactDetailResponse> createDetailCallback() {
        return this::onDetailLoaded;
    }

    @SuppressWarnings("unchecked")
    private void onContactsLoaded(Object vm) {
        if (vm instanceof ContactsResponse) {
            // Passes true only when currentPage is 1, so the view can tell a first page from a
            // later one. Values that are not a ContactsResponse are ignored.
            getView().showItems(((ContactsResponse) vm), ((ContactsResponse) vm).currentPage == 1 ? true : false);
        }
    }

    private void onDetailLoaded(ContactDetailResponse vm) {
        // Both flags come from the detail response and are added next to the id, name and company
        // the adapter already stored.
        arguments.putBoolean("show_transaction", vm.showTransactions);
        arguments.putBoolean("show_customer_transaction", vm.showCustomerTransactions);

        getView().navigateToContactDetail(arguments);
    }

    public final Action startCallback() {
        return this::onLoadStart;
    }

    private void onLoadStart() {
        getView().hideProgressDialog();
    }

    public final Action endCallback() {
        return this::onLoadFinish;
    }

    private void onLoadFinish() {
        getView().showProgressDialog();
    }

    /**
     * Contact lists go through createIdentityFunction, while the single-contact detail calls do not.
     */
    private Observable getContactsCall(int offset, int limit, String query, String status) {
        return repository.getCustomers(offset, limit, query, status)
                .map(createIdentityFunction());
    }

    private Observable getVendorsCall(int offset, int limit, String query, String status) {
        return repository.getVendors(offset, limit, query, status)
                .map(createIdentityFunction());
    }

    public Map<String, List<Contacts>> groupContactsByInitial(Map<String, List<Contacts>> contactsMap, List<ContactsResponse.CustomerResponse> groupContacts,
                                                              boolean showTotal) {

        // A null map becomes a TreeMap, so the letter keys sort in order. A map passed in keeps
        // its own ordering and is filled in place and returned.
        if (contactsMap == null) {
            contactsMap = new TreeMap<>();
        }

        for (ContactsResponse.CustomerResponse item : groupContacts) {
            Contacts contacts = new Contacts(item.id, item.displayName, item.company, item.formatedBalance, showTotal);
            // An empty displayName makes substring throw. For names "alpha", "Beta" and "apple"
            // the result is A to [alpha, apple] and B to [Beta].
            final String firstLetter = contacts.displayName.substring(0, 1).toUpperCase();
            if (contactsMap.containsKey(firstLetter)) {
                List<Contacts> listContacts = contactsMap.get(firstLetter);
                listContacts.add(contacts);
                contactsMap.put(firstLetter, listContacts);
            } else {
                List<Contacts> listContacts = new ArrayList<>();
                listContacts.add(contacts);
                contactsMap.put(firstLetter, listContacts);
            }
        }

        return contactsMap;
    }

    @Override
    public void onContactSelected(Bundle bundle) {
        // A missing "isCustomer" key counts as false, and a missing "id" becomes -1. When the flag
        // is false the request goes to getVendor, otherwise to getCustomer.
        if (!bundle.getBoolean("isCustomer", false)) {
            arguments = bundle;
            int id = bundle.getInt("id", -1);
            detailLoader.load(() -> getCustomerCall(id));
        } else {
            arguments = bundle;
            int id = bundle.getInt("id", -1);
            detailLoader.load(() -> getContactDetailCall(id));
        }
    }

    public void loadContacts(int pageNumber, int maxSize, String queryText, String queryParam) {
        // The page number is passed to getCustomers in its offset position, while
        // loadFilteredContacts sends the same values to getVendors.
        requestHandler.load(() -> getContactsCall(pageNumber, maxSize, queryText, queryParam));
    }

    public void loadFilteredContacts(int pageNumber, int maxSize, String querySearch, String queryParam) {
        requestHandler.load(() -> getVendorsCall(pageNumber, maxSize, querySearch, queryParam));
    }
}
