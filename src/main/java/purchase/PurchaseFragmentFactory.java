/*
 * Returns a newly built PurchaseFragment on each call, before any of its fields are injected.
 */
package purchase;

import app.di.Provider;

import id.jurnal.mobile.views.purchase.PurchaseFragment;

public final class PurchaseFragmentFactory implements Provider {
    public static PurchaseFragment create()
    {
        return new PurchaseFragment();
    }
}
