/*
 * Holds role-name lists for the sales checks in Permissions, each matched against the user's role
 * texts by exact equality. All lists include owner and ultimate except salesApprovalRequirement
 * and dorsaNiaRoles, which hold only specific roles. isSalesOnlyUser relies on that, since owner
 * and ultimate sit in adminSalesPaymentRoles instead.
 */
package app.core;

import java.util.Arrays;
import java.util.List;

public interface SalesRoles {

    List<String> salesAccountantRoles = Arrays.asList("owner", "ultimate", "sales", "sales_payment", "accountant");
    List<String> salesBasicRoles = Arrays.asList("owner", "ultimate", "sales", "sales_payment", "accountant");
    List<String> salesOnlyRoles = Arrays.asList("owner", "ultimate", "sales");
    List<String> salesOrderAccountantRoles = Arrays.asList("owner", "ultimate", "sales", "sales_order_quote", "accountant");
    List<String> salesOrderRoles = Arrays.asList("owner", "ultimate", "sales_order_quote");
    /**
     * salesFullRoles is salesAccountantFullRoles plus stockist, and that is the only difference
     * between canManageSales and canManageSalesPayments.
     */
    List<String> salesFullRoles = Arrays.asList("owner", "ultimate", "sales", "sales_payment", "sales_order_quote", "accountant", "stockist");
    List<String> salesAccountantFullRoles = Arrays.asList("owner", "ultimate", "sales", "sales_payment", "sales_order_quote", "accountant");
    List<String> salesOrderQuoteRoles = Arrays.asList("owner", "ultimate", "sales_order_quote");
    List<String> salesAccountantOrderRoles = Arrays.asList("owner", "ultimate", "sales", "sales_payment", "sales_order_quote", "accountant");
    List<String> salesPaymentRoles = Arrays.asList("owner", "ultimate", "sales_payment");
    List<String> ownerRoles = Arrays.asList("owner", "ultimate");
    List<String> ultimateRoles = Arrays.asList("owner", "ultimate");
    /**
     * Holds one role name that requiresSalesApproval tests for on its own.
     */
    List<String> salesApprovalRequirement = Arrays.asList("require_sales_approval");
    List<String> dalroVikRoles = Arrays.asList("owner", "ultimate", "sales", "sales_order_quote", "sales_payment", "stockist", "accountant");
    List<String> salesOrderApprovalRoles = Arrays.asList("owner", "ultimate", "sales_order_quote");
    /**
     * Includes administrator, so an administrator who also holds sales is not a sales-only user.
     */
    List<String> adminSalesPaymentRoles = Arrays.asList("owner", "ultimate", "administrator", "sales_payment");
    List<String> dorsaNiaRoles = Arrays.asList("sales", "sales_order_quote");
}
