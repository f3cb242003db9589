/*
 * Each call returns a new PurchasePresenter with no collaborators set.
 */
package purchase;

import app.di.Provider;

public final class PurchasePresenterFactory implements Provider {
    public static PurchasePresenter create()
    {
        return new PurchasePresenter();
    }
}
