/*
 * Sets the API service and currency formatter directly on an OrderDetailPresenter's fields. Each
 * call overwrites the previous value.
 */
package app.order;

import app.restriction.ApiService;
import app.core.CurrencyFormatter;

public final class SalesOrderPresenterInjector {

    public static void setApi(OrderDetailPresenter orderDetailPresenter, ApiService api) {
        orderDetailPresenter.api = api;
    }

    public static void setCurrencyFormatter(OrderDetailPresenter orderDetailPresenter, CurrencyFormatter currencyFormatter) {
        orderDetailPresenter.currencyFormatter = currencyFormatter;
    }
}
