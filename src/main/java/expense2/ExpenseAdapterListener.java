/*
 * Callbacks that expense rows fire with a valid adapter position.
 */
package expense2;

public interface ExpenseAdapterListener {
    void onItemEdited(int position);

    void onRemoveExpenseClicked(int position);
}
