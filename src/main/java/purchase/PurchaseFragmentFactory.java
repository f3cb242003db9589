package purchase;

import javax.inject.Provider;

import id.jurnal.mobile.views.purchase.PurchaseFragment;

/**
 * Each call returns a new fragment; PurchaseFragmentInjector fills its fields.
 */
public final class PurchaseFragmentFactory implements c_2 {
    public static PurchaseFragment create()
    {
        return new PurchaseFragment();
    }
}
