/*
 * Holds role-name lists for the stock, transaction and invoice checks in Permissions, and every
 * list includes owner and ultimate. Several lists come in pairs that differ by a single role, so
 * the list a check uses decides whether that one role gets access. Arrays.asList lists are
 * fixed-size, so add and remove throw UnsupportedOperationException.
 */
package app.core;

import java.util.Arrays;
import java.util.List;

public interface StockRoles {

    List<String> stockistRoles = Arrays.asList("owner", "ultimate", "stockist");
    List<String> stockTransactionRoles = Arrays.asList("owner", "ultimate", "stockist", "sales", "sales_order_quote", "purchase_order_quote", "purchasing");
    List<String> purchaseOrderRoles = Arrays.asList("owner", "ultimate", "purchasing", "purchase_order_quote", "purchase_payment", "accountant");
    /**
     * This list is purchaseOrderRoles without accountant. Likewise, salesInvoiceRoles is
     * salesAccountantRoles without accountant.
     */
    List<String> purchaseInvoiceRoles = Arrays.asList("owner", "ultimate", "purchasing", "purchase_order_quote", "purchase_payment");
    List<String> salesAccountantRoles = Arrays.asList("owner", "ultimate", "sales", "sales_order_quote", "sales_payment", "accountant");
    List<String> salesInvoiceRoles = Arrays.asList("owner", "ultimate", "sales", "sales_order_quote", "sales_payment");
    List<String> accountantRoles = Arrays.asList("owner", "ultimate", "accountant", "purchase_order_quote", "purchasing");
    List<String> stockistAccountantRoles = Arrays.asList("owner", "ultimate", "stockist", "accountant");
    /**
     * Holds the same roles as stockistRoles, stockistBaseRoles and stockistSettingsRoles; changing
     * one leaves the others as they are.
     */
    List<String> stockistOnlyRoles = Arrays.asList("owner", "ultimate", "stockist");
    /**
     * Holds the same roles as fullTransactionRoles plus stockist, which is what separates
     * canViewAllTransactions from canAccessTransactions.
     */
    List<String> allTransactionRoles = Arrays.asList("owner", "ultimate", "purchasing", "purchase_order_quote", "purchase_payment", "sales", "sales_order_quote", "sales_order_quote", "stockist", "accountant");
    List<String> fullTransactionRoles = Arrays.asList("owner", "ultimate", "purchasing", "purchase_order_quote", "purchase_payment", "sales", "sales_order_quote", "sales_order_quote", "accountant");
    List<String> listManagerRoles = Arrays.asList("owner", "ultimate", "list_manager");
    List<String> stockistBaseRoles = Arrays.asList("owner", "ultimate", "stockist");
    List<String> stockistSettingsRoles = Arrays.asList("owner", "ultimate", "stockist");

}
