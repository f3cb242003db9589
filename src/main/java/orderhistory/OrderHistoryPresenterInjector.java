/*
 * Sets the API service that loadOrderHistory uses to fetch sales or purchase history.
 */
package orderhistory;

import app.restriction.ApiService;

public final class OrderHistoryPresenterInjector {
    public static void injectRepository(OrderHistoryPresenter instance, ApiService repository)
    {
        instance.repository = repository;
    }
}
