package app.order;

import app.restriction.ApiService;
import app.core.CurrencyFormatter;

/**
 * Stores the API service and currency formatter in the presenter fields api and currencyFormatter.
 */
public final class SalesOrderPresenterInjector {

    public static void setApiService(OrderDetailPresenter orderDetailPresenter, ApiService apiService) {
        orderDetailPresenter.api = apiService;
    }

    public static void setDispatcher(OrderDetailPresenter orderDetailPresenter, CurrencyFormatter navigator) {
        orderDetailPresenter.currencyFormatter = navigator;
    }
}
