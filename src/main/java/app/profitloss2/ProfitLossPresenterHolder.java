/*
 * Mutable slot for one presenter; clear resets it to null.
 */
package app.profitloss2;

public class ProfitLossPresenterHolder {
    public ProfitLossPresenter presenter;

    public ProfitLossPresenterHolder() {
    }

    public void clear() {
        presenter = null;
    }
}
