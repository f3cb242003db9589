package payment.details;

/**
 * InvoiceListAdapter calls this with the tapped invoice's transaction id.
 */
public interface InvoiceListener {
    void onInvoiceSelected(int id); // Payment: Invoice reference
}
