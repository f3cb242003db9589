/*
 * Assigns the API service that loadGalnoVik queries and the CancelUtils that detachView calls to
 * cancel the saved subscription.
 */
package purchase;

import app.restriction.ApiService;
import app.core.CancelUtils;

public final class PurchasePresenterInjector {
    public static void injectRepository(PurchasePresenter instance, ApiService repository)
    {
        instance.repository = repository;
    }

    public static void injectSubscriptionManager(PurchasePresenter instance, CancelUtils subscriptionManager)
    {
        instance.subscriptionManager = subscriptionManager;
    }
}
