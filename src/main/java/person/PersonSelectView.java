/*
 * Screen contract that the person-select presenter drives: loading on and off, an error message
 * with a tray flag, the fetched list and the tapped person, plus two selection hooks that take an
 * int.
 */
package person;

import app.base.DetachableView;

import id.jurnal.mobile.internal.data.local.pojo.Person;
import id.jurnal.mobile.internal.data.remote.response.PersonListResponse;

public interface PersonSelectView extends DetachableView {
    void hideLoading();
    
    void showLoading();
    
    void showError(final String s, final Boolean v);

    void onPersonSelected(Person person);

    void onItemSelected(final int viewType);

    void showPersons(final PersonListResponse data);

    void onPersonTypeSelected(int type);
}
