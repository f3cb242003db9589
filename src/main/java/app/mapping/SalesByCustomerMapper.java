/*
 * Builds per-customer sales report details from a sales-by-customer response. buildDetail sorts
 * each customer's lines by date, then passes the chosen customer's lines to addTransaction.
 * addTransaction uses mergeIntoExisting to group lines that share a transaction number into one
 * CustomerTransaction holding several products. clearRepeatedDates then blanks each date equal to
 * the one before it. buildDetails repeats this for every report after a leading empty detail, and
 * the methods share state only through the lists they mutate in place.
 */
package app.mapping;

import id.jurnal.mobile.internal.data.local.pojo.CustomerTransaction;
import id.jurnal.mobile.internal.data.local.pojo.CustomerTransactionProduct;
import id.jurnal.mobile.internal.data.local.pojo.SalesByCustomerReportDetail;
import id.jurnal.mobile.internal.data.remote.response.SalesByCustomerResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.core.DateUtils;

public class SalesByCustomerMapper {

    /**
     * A false result from mergeIntoExisting means the line already went into a matching
     * transaction, so no new one is created.
     */
    public static void addTransaction(ArrayList<CustomerTransaction> transactions, SalesByCustomerResponse.Transaction transaction) {
        if(!mergeIntoExisting(transactions, transaction)) return;

        CustomerTransaction transactionData = new CustomerTransaction();
        transactionData.transactionId = transaction.id;
        transactionData.transactionDate = transaction.transactionDate;
        transactionData.transactionType = transaction.type;
        transactionData.transactionNo = transaction.transactionNo;
        transactionData.products = new ArrayList<>();

        addProduct(transactionData.products, transaction);

        // The total is first computed here, and mergeIntoExisting recomputes it whenever a later
        // line joins.
        transactionData.calculateTotal();
        transactions.add(transactionData);
    }

    /**
     * Amount is kept as a string, and convertTotalPrice derives the numeric total from it.
     */
    public static void addProduct(ArrayList<CustomerTransactionProduct> products, SalesByCustomerResponse.Transaction transaction) {
        CustomerTransactionProduct productData = new CustomerTransactionProduct();

        productData.productId = transaction.productId;
        productData.productName = transaction.productName;
        productData.productDescription = transaction.description;
        productData.quantity = transaction.quantity;
        productData.unitName = transaction.unit;
        productData.unitPrice = transaction.unitPrice;
        productData.totalPriceString = transaction.amount;
        productData.convertTotalPrice();

        products.add(productData);
    }

    // Adds the line as a product of an existing transaction with the same number;
    // returns true when no such transaction exists and a new one must be created.
    public static boolean mergeIntoExisting(ArrayList<CustomerTransaction> transactions, SalesByCustomerResponse.Transaction transaction) {
        if(transactions.isEmpty()) return true;

        // A linear scan in which only the first transaction with an equal number receives the
        // line.
        for (int i = 0; i < transactions.size(); i++) {
            if(transactions.get(i).transactionNo.equals(transaction.transactionNo)) {
                addProduct(transactions.get(i).products, transaction);
                transactions.get(i).calculateTotal();
                return false;
            }
        }
        return true;
    }

    // Blanks the date of each transaction that repeats the previous transaction's date.
    public static void clearRepeatedDates(SalesByCustomerReportDetail detail) {
        if(detail.transactions.size() <= 1) return;
        // The first date must be non-null because equals is called on it.
        String lastDate = detail.transactions.get(0).transactionDate;

        // Dates A, A, B, B, A become A, null, B, null, A; lastDate changes only when the date
        // changes, so every repeat in a run is blanked.
        for (int i = 1; i < detail.transactions.size(); i++) {
            CustomerTransaction transaction = detail.transactions.get(i);
            if(lastDate.equals(transaction.transactionDate)) {
                transaction.transactionDate = null;
            } else {
                lastDate = transaction.transactionDate;
            }
        }
    }

    public static SalesByCustomerReportDetail buildDetail(DateUtils dateUtils, int customerId, SalesByCustomerResponse.SalesByCustomer result) {
        SalesByCustomerReportDetail detail = new SalesByCustomerReportDetail();
        ArrayList<CustomerTransaction> transactions = new ArrayList<>();

        for (int i = 0; i < result.reports.size(); i++) {
            SalesByCustomerResponse.Customer customer = result.reports.get(i).customer;

            // Runs before the id check, so every customer's list in result is reordered in place.
            // Sorting by date is what lets clearRepeatedDates see equal dates as runs.
            Collections.sort(customer.transactions, (o1, o2) -> dateUtils.compareDates(o1.transactionDate, o2.transactionDate));
            // With no match, the detail keeps default fields and a count of 0; with several
            // matches, later ones overwrite name and subtotal and their lines join the same list.
            if(customer.id != customerId) continue;

            detail.customerId = customerId;
            detail.customerName = customer.name;
            detail.subtotal = customer.subtotal;

            for (int j = 0; j < customer.transactions.size(); j++) {
                addTransaction(transactions, customer.transactions.get(j));
            }
        }

        detail.transactions = transactions;
        // Counts grouped transactions, not response lines, so two lines sharing a number count
        // once.
        detail.transactionCount = transactions.size();

        clearRepeatedDates(detail);
        return detail;
    }

    public static List<SalesByCustomerReportDetail> buildDetails(DateUtils dateUtils, SalesByCustomerResponse.SalesByCustomer result) {
        ArrayList<SalesByCustomerReportDetail> details = new ArrayList<>();
        // Index 0 holds an empty detail, so report i lands at index i + 1.
        details.add(new SalesByCustomerReportDetail());

        for (int i = 0; i < result.reports.size(); i++) {
            details.add(buildDetail(dateUtils, result.reports.get(i).customer.id, result));
        }

        return details;
    }

}
