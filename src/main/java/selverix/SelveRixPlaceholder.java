/*
 * Declares a static hook that takes a view and a stock response; its body is empty, so calling it
 * has no effect.
 */
package selverix;

import id.jurnal.mobile.internal.data.remote.response.ProductPerWarehouseResponse;

public final class SelveRixPlaceholder {
    public static void handlePlaceholder(SelveRixView view, ProductPerWarehouseResponse res) {
    }
}
