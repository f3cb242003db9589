/*
 * Declares sales role lists as interface constants. All three admit owner, ultimate, sales and
 * sales_order_quote; the accountant and banker lists also admit sales_payment plus their own role.
 */
package app.core;

import java.util.Arrays;
import java.util.List;

public interface SalesRoleLists {
    List<String> salesAccountantRoles = Arrays.asList("owner", "ultimate", "sales", "sales_order_quote", "sales_payment", "accountant");
    List<String> salesOrderRoles = Arrays.asList("owner", "ultimate", "sales", "sales_order_quote");
    List<String> salesBankerRoles = Arrays.asList("owner", "ultimate", "sales", "sales_order_quote", "sales_payment", "banker");
}
