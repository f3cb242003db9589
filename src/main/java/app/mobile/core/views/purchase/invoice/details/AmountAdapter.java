package app.mobile.core.views.purchase.invoice.details;

import app.main.core.ui.sales.invoice.details.AmountListAdapter;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.remote.response.PurchaseInvoiceDetailsResponse;

/**
 * The amount group of the purchase invoice details screen: subtotal, discount, tax, shipping,
 * witholding and deposit rows (each only when not zero), then total, payment paid and balance due.
 * The deposit row opens the account it was refunded from.
 */
public class AmountAdapter extends AmountListAdapter {

    public AmountAdapter(String title, PurchaseInvoiceDetailsResponse response, final PurchaseInvoicePresenter presenter) {
        super(title, info -> {
            PurchaseInvoiceDetailsResponse.Refund_From account = response.purchaseInvoice.refundFrom;
            if (presenter.getView() != null && account != null) {
                presenter.getView().openTransactionEditor(account.id,
                        account.category == null ? null : account.category.name, account.name);
            }
        });
        PurchaseInvoiceDetailsResponse.PurchaseInvoice invoice = response.purchaseInvoice;
        add(R.string.detail_subtotal, false, null, invoice.subtotalCurrencyFormat, false);
        add(R.string.detail_discount, true, invoice.discountPrice, invoice.discountPriceCurrencyFormat, false);
        add(R.string.tax, true, invoice.taxAmount, invoice.taxAmountCurrencyFormat, false);
        add(R.string.detail_shipping, true, invoice.shippingPrice, invoice.shippingPriceCurrencyFormat, false);
        add(R.string.witholding, true, invoice.witholdingValue, invoice.witholdingAmountCurrencyFormat, false);
        add(R.string.deposit, true, invoice.deposit, invoice.depositCurrencyFormat, invoice.refundFrom != null);
        add(R.string.total, false, null, invoice.originalAmountCurrencyFormat, false);
        add(R.string.detail_payment_received, true, invoice.paymentReceivedAmount,
                invoice.paymentReceivedAmountCurrencyFormat, false);
        add(R.string.balance_due, false, null, invoice.remainingCurrencyFormat, false);
    }
}
