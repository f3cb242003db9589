/*
 * Marker interface that adds no methods beyond those of DetachableView.
 */
package app.profitloss2;

import app.base.DetachableView;

public interface ProfitLossPresenter extends DetachableView {

}
