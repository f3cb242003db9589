/*
 * Detachable view that receives an account id and cash-flow id to summarise.
 */
package app.cashflow;

import app.base.DetachableView;

public interface CashFlowView extends DetachableView {

    void renderSummary(String accountId, String cashFlowId);
}
