/*
 * Holds four public fields (customer id, name, transaction count and total as text), all starting
 * null.
 */
package id.jurnal.mobile.internal.data.local.pojo;

public class SalesByCustomer {
    public Integer customerId = null;
    public String customerName = null;
    public Integer transactionCount = null;
    public String total = null;
}
