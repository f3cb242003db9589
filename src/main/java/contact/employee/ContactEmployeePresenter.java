/*
 * Searches employee contacts through the ApiService and shows the result on the attached
 * ContactEmployeeView. attachView must run before searchContacts or detach, because it creates the
 * RequestHandler that both use. That handler is wired with actions that show and hide the progress
 * bar, the inherited createTextConsumer, and a success consumer that passes the response to
 * showItems. detach disposes the handler before the base detach runs. The presenter also forwards
 * contact selections to the view and groups person entries by initial letter.
 */
package contact.employee;

import android.os.Bundle;
import android.util.Log;

import id.jurnal.mobile.internal.data.remote.response.ContactListResponse;
import id.jurnal.mobile.views.contacts.employee.ContactEmployeeFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import app.contacts.list.ContactOpenListener;

import app.restriction.ApiService;

import presenter.BasePresenter;
import presenter.RequestHandler;

import callback3.Action;
import callback3.Consumer;
import rx.Observable;

public class ContactEmployeePresenter extends BasePresenter<ContactEmployeeView> implements ContactOpenListener {

  /**
   * Set by ContactEmployeePresenterBinder; fetchContacts calls getContacts on it.
   */
  public ApiService repository;

  public RequestHandler<ContactListResponse> contactRequest;

  public void searchContacts(String keyword) {
    // The lambda defers getContacts until contactRequest calls the supplier.
    contactRequest.load(() -> {
      return fetchContacts(keyword);
    });
  }

  private Observable fetchContacts(String keyword) {
    return repository.getContacts(keyword);
  }


  private void hideLoading() {
    getView().hideProgressBar();
  }

  private void showLoading() {
    getView().showProgressBar();
  }

  public final Consumer<ContactListResponse> contactsSuccessCallback() {
    return listApiResponse -> onContactsLoaded(listApiResponse);
  }

  private void onContactsLoaded(ContactListResponse response) {
    Log.d(ContactEmployeeFragment.TAG, "SUCCESS CALL API");
    getView().showItems(response, false);
  }


  // Buckets contacts under the upper-cased first letter of their display name.
  public Map<String, List<ContactListResponse.ContactListData.ContactData.PersonData>> groupContactsByInitial(Map<String,List<ContactListResponse.ContactListData.ContactData.PersonData>> currentMap, List<ContactListResponse.ContactListData.ContactData.PersonData> list) {
    Map<String, List<ContactListResponse.ContactListData.ContactData.PersonData>> modifiedMap;
    // A non-null currentMap is filled in place and returned, so the caller's map gains the
    // entries; otherwise a TreeMap is created, which keeps the initials sorted.
    if (currentMap != null) {
      modifiedMap = currentMap;
    } else {
      modifiedMap = new TreeMap<>();
    }
    for (ContactListResponse.ContactListData.ContactData.PersonData item : list) {
      // Needs a non-empty displayName, since substring(0, 1) throws on an empty one; for example,
      // "abc" and "Abd" both land under "A" and "bcd" lands under "B".
      String initial = item.displayName.substring(0, 1).toUpperCase();
      List<ContactListResponse.ContactListData.ContactData.PersonData> temp;
      if (modifiedMap.containsKey(initial)) {
        temp = modifiedMap.get(initial);
      } else {
        temp = new ArrayList<>();
      }
      temp.add(item);
      // For a new initial, put registers the freshly created list; for an existing initial it
      // stores the same list again.
      modifiedMap.put(initial,temp);
    }
    return modifiedMap;
  }

  public final Action showLoadingAction() {
    return () -> showLoading();
  }

  public final Action hideLoadingAction() {
    return () -> hideLoading();
  }

  public void attachView(ContactEmployeeView view) {
    super.attach(view);
    contactRequest = new RequestHandler<>(
            showLoadingAction(),
            hideLoadingAction(),
            createTextConsumer(),
            contactsSuccessCallback()
    );
  }

  @Override
  public void detach() {
    contactRequest.dispose();
    super.detach();
  }

  @Override
  public void onContactSelected(Bundle args) {
    // Selections that arrive while no view is attached are dropped.
    if (getView() != null) {
      getView().onStateSaved(args);
    }
  }
}
