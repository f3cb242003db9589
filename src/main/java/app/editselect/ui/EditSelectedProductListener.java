/*
 * Callbacks through which a row passes delete and tax taps, by adapter position, to its host.
 */
package app.editselect.ui;

public interface EditSelectedProductListener {
    void onProductRemove(int position);

    void onTaxClick(int position);
}
