package shared.mobile.core.view.base.callback;

/**
 * Told about taps on a form's product lines, by the line's position.
 */
public interface ProductListener {
    void editProduct(int position);

    void confirmDeleteProduct(int position);
}
