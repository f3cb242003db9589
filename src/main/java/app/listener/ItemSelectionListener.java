/*
 * Callback that receives the int position of a selected item.
 */
package app.listener;

public interface ItemSelectionListener {
  void onItemSelected(int position);
}
