/*
 * Static hook for handling a tax response against a view; its body is empty, so a call has no
 * effect.
 */
package app.product.selection;

import id.jurnal.mobile.internal.data.remote.response.SingleTaxResponse;

public final class ProductListTaxHandler {
  public static void handleTaxResponse(final ProductListView view, final SingleTaxResponse response) {
    // NO OP
  }
}
