/*
 * Callbacks for a product being chosen or removed, each passed with its list position.
 */
package app.presenter.dialog;

import id.jurnal.mobile.internal.data.local.pojo.Product;

public interface ProductListener {
    void onProductSelected(Product product, int position);

    void onProductRemoved(Product product, int position);
}
