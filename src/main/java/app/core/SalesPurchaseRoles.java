/*
 * Holds role-name lists for the sales and purchase checks in Permissions. Every list includes
 * owner, ultimate and administrator, and several hold exactly those three. hasAnyRole tests only
 * membership, so the order within a list has no effect.
 */
package app.core;

import java.util.Arrays;
import java.util.List;

public interface SalesPurchaseRoles {

    List<String> listManagerRoles = Arrays.asList("owner", "ultimate", "administrator", "list_manager");
    List<String> adminRoles = Arrays.asList("owner", "ultimate", "administrator");
    List<String> ownerAdminRoles = Arrays.asList("owner", "ultimate", "administrator");

    /**
     * Equals salesRoles and purchaseRoles combined as written, so a role added to either of those
     * is missing here until it is also added here.
     */
    List<String> salesPurchaseRoles = Arrays.asList("owner", "ultimate", "administrator", "sales_payment", "sales", "sales_order_quote", "purchase_payment", "purchasing", "purchase_order_quote");
    List<String> salesRoles = Arrays.asList("owner", "ultimate", "administrator", "sales_payment", "sales", "sales_order_quote");
    List<String> purchaseRoles = Arrays.asList("owner", "ultimate", "administrator", "purchase_payment", "purchasing", "purchase_order_quote");

    List<String> approvalRoles = Arrays.asList("owner", "ultimate", "administrator");
    List<String> reportRoles = Arrays.asList("owner", "ultimate", "administrator");
    List<String> settingsRoles = Arrays.asList("owner", "ultimate", "administrator");
    List<String> basicRoles = Arrays.asList("owner", "ultimate", "administrator");
    List<String> managerRoles = Arrays.asList("owner", "ultimate", "administrator");
}
