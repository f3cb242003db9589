/*
 * Holds one CashFlowView that callers set, read and clear, and passes summary requests on to it.
 */
package app.cashflow;

public class CashFlowPresenterHolder {

    public CashFlowView presenter;

    public final CashFlowView getPresenter() {
        return presenter;
    }

    public void setPresenter(CashFlowView presenter) {
        this.presenter = presenter;
    }

    public void clearPresenter() {
        this.presenter = null;
    }

    /**
     * Throws NullPointerException before setPresenter or after clearPresenter, because the field
     * is then null.
     */
    public void forwardSummary(String accountId, String cashFlowId) {
        getPresenter().renderSummary(accountId, cashFlowId);
    }
}
