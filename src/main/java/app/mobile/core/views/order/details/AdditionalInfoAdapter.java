/*
 * Reuses the sales detail info list, sending the clickable row's tap to the order screen's
 * warehouse detail.
 */
package app.mobile.core.views.order.details;

import app.order.OrderDetailPresenter;

import id.jurnal.mobile.internal.data.local.pojo.AdditionalNameValue;

import java.util.List;
import java.util.Map;

/**
 * Additional information of the order details screen; its clickable row is the warehouse.
 */
public class AdditionalInfoAdapter extends app.main.core.ui.sales.invoice.details.AdditionalInfoAdapter {

    public AdditionalInfoAdapter(List<String> titles, Map<String, ? extends List<AdditionalNameValue>> rows,
                                 final OrderDetailPresenter presenter) {
        super(titles, rows, info -> {
            // The instanceof check is also false for a null view, so a tap after detach does
            // nothing.
            if (presenter.getView() instanceof OrderDetailsView) {
                ((OrderDetailsView) presenter.getView()).openWarehouseDetail();
            }
        });
    }
}
