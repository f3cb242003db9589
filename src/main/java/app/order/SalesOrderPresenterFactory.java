/*
 * Builds a new OrderDetailPresenter on each call, with no dependencies set.
 */
package app.order;

import app.di.Provider;

public final class SalesOrderPresenterFactory implements Provider {

    public static OrderDetailPresenter create() {
        return new OrderDetailPresenter();
    }
}
