package app.mobile.core.views.order.details;

import app.main.core.ui.sales.invoice.details.ProductAdapter;
import app.order.OrderDetailPresenter;

import id.jurnal.mobile.internal.data.local.pojo.SalesProduct;

import java.util.List;

/**
 * Product lines of the order details screen; prices show only when amounts may be viewed.
 */
public class OrderProductAdapter extends ProductAdapter {

    public OrderProductAdapter(List<SalesProduct> products, int totalCount, OrderDetailPresenter presenter, boolean showAmount) {
        super(products, totalCount, null, showAmount);
    }
}
