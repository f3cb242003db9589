package purchase;

import javax.inject.Provider;

/**
 * Each call returns a new presenter whose repository is still unset.
 */
public final class PurchasePresenterFactory implements c_2 {
    public static PurchasePresenter create()
    {
        return new PurchasePresenter();
    }
}
