/*
 * Fixed role-name lists held as interface constants, so each is public, static and final;
 * Arrays.asList gives fixed-size lists that reject add or remove.
 */
package app.core;

import java.util.Arrays;
import java.util.List;

/**
 * Common sets of roles for checking allowance to make modifications.
 */
public interface RoleGroups {

    List<String> allRoles = Arrays.asList("owner",
            "ultimate",
            "purchasing",
            "purchase_order_quote",
            "purchase_payment",
            "expenses",
            "accountant");

    List<String> purchaseRoles = Arrays.asList("owner", "ultimate", "purchasing", "purchase_order_quote");

    List<String> bankerRoles = Arrays.asList("owner", "ultimate", "purchasing", "purchase_order_quote", "banker");

    /**
     * Unlike the other lists, this one omits owner and ultimate.
     */
    List<String> expenseRoles = Arrays.asList("expenses", "list_manager");
}
