package app.core.main.ui.common.listener;

/**
 * Told about taps on a form's product lines, by the line's position.
 */
public interface ProductListView {
    void onProductClicked(int position);

    void onProductDeleteRequested(int position);
}
