package contact.detail;

import javax.inject.Provider;

public final class ContactDetailPresenterFactory implements c_2 {
    /**
     * Returns a new presenter on every call.
     */
    public static ContactDetailPresenter create() {
        return new ContactDetailPresenter();
    }

}
