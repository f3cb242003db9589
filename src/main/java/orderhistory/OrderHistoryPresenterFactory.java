/*
 * Each call returns a new OrderHistoryPresenter with no collaborators set.
 */
package orderhistory;

import app.di.Provider;

public final class OrderHistoryPresenterFactory implements Provider {
    public static OrderHistoryPresenter create()
    {
        return new OrderHistoryPresenter();
    }
}
