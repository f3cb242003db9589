/*
 * Fixed role-name lists held as interface constants; stockistRoles and stockistAccessRoles hold
 * the same three names in the same order.
 */
package app.core;

import java.util.Arrays;
import java.util.List;

/**
 * Common sets of roles for checking allowance to make modifications.
 */
public interface SalesRoleGroups {

    List<String> stockistRoles = Arrays.asList("owner", "ultimate", "stockist");

    List<String> stockistAccountantRoles = Arrays.asList("owner", "ultimate", "stockist", "accountant");

    /**
     * Widest list: stockistAccountantRoles plus the sales and purchase roles.
     */
    List<String> salesRoles = Arrays.asList("owner", "ultimate", "stockist", "accountant", "sales",
            "sales_order_quote", "sales_payment", "purchasing", "purchase_order_quote", "purchase_payment");

    List<String> stockistAccessRoles = Arrays.asList("owner", "ultimate", "stockist");
}
