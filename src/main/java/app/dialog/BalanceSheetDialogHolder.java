/*
 * Presenter that keeps a single listener and drops it when the view detaches.
 */
package app.dialog;

public class BalanceSheetDialogHolder implements BalanceSheetDialogPresenter {

  public BalanceSheetDialogPresenter listener;

  public void clear() {
    listener = null;
  }

  @Override
  public void onDetach() {
    clear();
  }
}
