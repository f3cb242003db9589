package app.mobile.core.views.order.details;

import app.main.core.ui.sales.invoice.details.AmountListAdapter;
import app.order.OrderDetailPresenter;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.remote.response.OrderDetailsResponse;

/**
 * The amount group of the order details screen: subtotal, discount, tax, shipping and deposit
 * (each only when not zero), total, then what was paid and what remains. The deposit row opens the
 * account it went to.
 */
public class AmountDetailsAdapter extends AmountListAdapter {

    public AmountDetailsAdapter(String title, final OrderDetailsResponse.Order order, final OrderDetailPresenter presenter,
                                boolean isSales) {
        super(title, info -> {
            OrderDetailsResponse.Account account = order.depositTo;
            if (presenter.getView() instanceof OrderDetailsView && account != null) {
                ((OrderDetailsView) presenter.getView()).openAccountDetail(account.id,
                        account.category == null ? null : account.category.name, account.name);
            }
        });
        add(R.string.detail_subtotal, false, null, order.subtotalCurrencyFormat, false);
        add(R.string.detail_discount, true, order.discountPrice, order.discountPriceCurrencyFormat, false);
        add(R.string.tax, true, order.taxAmount, order.taxAmountCurrencyFormat, false);
        add(R.string.detail_shipping, true, order.shippingPrice, order.shippingPriceCurrencyFormat, false);
        add(R.string.deposit, true, order.deposit, order.depositCurrencyFormat, order.depositTo != null);
        add(R.string.total, false, null, order.originalAmountCurrencyFormat, false);
        add(isSales ? R.string.detail_payment_received : R.string.amount_paid, true, order.paymentReceivedAmount,
                order.paymentReceivedAmountCurrencyFormat, false);
        add(R.string.balance_due, false, null, order.remainingCurrencyFormat, false);
    }
}
