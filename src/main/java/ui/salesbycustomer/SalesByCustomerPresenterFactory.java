package ui.salesbycustomer;

import javax.inject.Provider;

/**
 * Returns a new presenter on every call; its fields stay null until the injector sets them.
 */
public final class SalesByCustomerPresenterFactory implements c_2 {

    public static SalesByCustomerPresenter newInstance() {
        return new SalesByCustomerPresenter();
    }
}
