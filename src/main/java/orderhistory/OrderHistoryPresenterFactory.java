package orderhistory;

import javax.inject.Provider;

/**
 * Each call returns a new presenter whose repository is still unset.
 */
public final class OrderHistoryPresenterFactory implements c_2 {
    public static OrderHistoryPresenter create()
    {
        return new OrderHistoryPresenter();
    }
}
