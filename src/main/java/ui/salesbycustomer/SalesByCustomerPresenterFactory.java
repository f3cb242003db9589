/*
 * Creates a fresh SalesByCustomerPresenter with no repository, exporter or view set.
 */
package ui.salesbycustomer;

import app.di.Provider;

public final class SalesByCustomerPresenterFactory implements Provider {

    public static SalesByCustomerPresenter newInstance() {
        return new SalesByCustomerPresenter();
    }
}
