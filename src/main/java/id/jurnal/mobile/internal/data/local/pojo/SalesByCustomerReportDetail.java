/*
 * Holds a customer's report detail: id, name, subtotal as preformatted text, transaction count and
 * the list of transactions, exposed through public fields and plain accessors. The @Parcel
 * annotation, the implicit no-argument constructor and the setters let the parcel reader rebuild
 * it field by field.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class SalesByCustomerReportDetail {

    public Integer customerId;
    public String customerName;
    public String subtotal;
    public Integer transactionCount;
    public List<CustomerTransaction> transactions;

    public Integer getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    /**
     * Builds a separate new object with fixed sample values and ignores this instance's fields.
     * The transactions list stays null, so code that iterates it must handle null.
     */
    public SalesByCustomerReportDetail getDummyData() {

        SalesByCustomerReportDetail salesByCustomerReportDetail = new SalesByCustomerReportDetail();
        salesByCustomerReportDetail.transactionCount = 5;
        salesByCustomerReportDetail.subtotal = "309.340.600";
        salesByCustomerReportDetail.customerName = "Sam Example";
        salesByCustomerReportDetail.customerId = 0;

        return salesByCustomerReportDetail;
    }



    public String getSubtotal() {
        return subtotal;
    }

    public Integer getTransactionCount() {
        return transactionCount;
    }

    public List<CustomerTransaction> getTransactions() {
        return transactions;
    }

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setSubtotal(String subtotal) {
        this.subtotal = subtotal;
    }

    public void setTransactionCount(Integer transactionCount) {
        this.transactionCount = transactionCount;
    }

    public void setTransactions(List<CustomerTransaction> transactions) {
        this.transactions = transactions;
    }
}
