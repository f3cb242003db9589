package id.jurnal.mobile.internal.data.local.pojo;

/**
 * The purchase invoice detail's name for an additional-information row.
 */
public class PurchaseInvoiceAdditional extends AdditionalNameValue {
}
