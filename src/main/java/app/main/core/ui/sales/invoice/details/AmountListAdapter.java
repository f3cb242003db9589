package app.main.core.ui.sales.invoice.details;

import android.widget.TextView;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.AdditionalNameValue;
import id.jurnal.mobile.internal.data.remote.response.SalesInvoiceDetailsResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The amount group of a detail screen. For a sales invoice: subtotal, discount, tax, shipping,
 * witholding and deposit rows (each only when not zero), then total, payment received and balance
 * due. The deposit row opens the account it went to.
 */
public class AmountListAdapter extends AdditionalInfoAdapter {

    /**
     * String resource of each row's name, in row order.
     */
    public List<Integer> nameIds = new ArrayList<>();

    public List<AdditionalNameValue> values = new ArrayList<>();

    public AmountListAdapter(String title, InfoClickListener listener) {
        super(Collections.singletonList(title), null, listener);
        rows = Collections.singletonMap(title, values);
    }

    public AmountListAdapter(String title, SalesInvoiceDetailsResponse response, final SalesInvoicePresenter presenter) {
        this(title, info -> {
            SalesInvoiceDetailsResponse.Deposit_To account = response.salesInvoice.depositTo;
            if (presenter.getView() != null && account != null) {
                presenter.getView().openCategory(account.id,
                        account.category == null ? null : account.category.name, account.name);
            }
        });
        SalesInvoiceDetailsResponse.SalesInvoice invoice = response.salesInvoice;
        add(R.string.detail_subtotal, false, null, invoice.subtotalCurrencyFormat, false);
        add(R.string.detail_discount, true, invoice.discountPrice, invoice.discountPriceCurrencyFormat, false);
        add(R.string.tax, true, invoice.taxAmount, invoice.taxAmountCurrencyFormat, false);
        add(R.string.detail_shipping, true, invoice.shippingPrice, invoice.shippingPriceCurrencyFormat, false);
        add(R.string.witholding, true, invoice.witholdingAmount, invoice.witholdingAmountCurrencyFormat, false);
        add(R.string.deposit, true, invoice.deposit, invoice.depositCurrencyFormat, invoice.depositTo != null);
        add(R.string.total, false, null, invoice.originalAmountCurrencyFormat, false);
        add(R.string.detail_payment_received, true, invoice.paymentReceivedAmount,
                invoice.paymentReceivedAmountCurrencyFormat, false);
        add(R.string.balance_due, false, null, invoice.remainingCurrencyFormat, false);
    }

    /**
     * An optional row is left out when its amount is zero or missing; the others (subtotal, total,
     * balance due) are always added.
     */
    public final void add(int nameId, boolean optional, BigDecimal amount, String text, boolean clickable) {
        if (optional && (amount == null || amount.compareTo(BigDecimal.ZERO) == 0)) {
            return;
        }
        AdditionalNameValue value = new AdditionalNameValue();
        value.setValue(text);
        value.setClickable(clickable);
        values.add(value);
        nameIds.add(nameId);
    }

    @Override
    public void bindName(TextView nameText, int childPosition, AdditionalNameValue info) {
        nameText.setText(nameIds.get(childPosition));
    }
}
