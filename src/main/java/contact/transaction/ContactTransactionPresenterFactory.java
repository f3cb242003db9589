package contact.transaction;

import javax.inject.Provider;

public final class ContactTransactionPresenterFactory implements c_2 {
    /**
     * Returns a new presenter on each call. Its dataSource and dateParser stay null until the
     * binder sets them.
     */
    public static ContactTransactionPresenter createPresenter() {
        return new ContactTransactionPresenter();
    }
}
