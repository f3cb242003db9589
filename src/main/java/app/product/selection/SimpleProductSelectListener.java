package app.product.selection;

public interface SimpleProductSelectListener {

    /**
     * Receives only the product id, not the product object.
     */
    void onProductSelected(int productId);

}
