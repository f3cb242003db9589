/*
 * Holds fixed sets of role names for the purchase checks in Permissions, which only ask whether
 * any of the user's roles appears in a set. Every list except purchaseListRoles includes owner and
 * ultimate. Interface fields are implicitly public static final, and Arrays.asList lists are
 * fixed-size, so add or remove throws UnsupportedOperationException.
 */
package app.core;

import java.util.Arrays;
import java.util.List;

public interface PurchaseRoles {

    List<String> purchaseAccountantRoles = Arrays.asList("owner", "ultimate", "purchasing", "purchase_payment", "accountant");
    List<String> purchaseBasicRoles = Arrays.asList("owner", "ultimate", "purchasing", "purchase_payment", "accountant");
    List<String> purchasingRoles = Arrays.asList("owner", "ultimate", "purchasing");
    List<String> purchaseFullRoles = Arrays.asList("owner", "ultimate", "purchasing", "purchase_payment", "purchase_order_quote", "accountant", "stockist");
    List<String> purchaseAccountRoles = Arrays.asList("owner", "ultimate", "purchasing", "purchase_payment", "purchase_order_quote", "accountant");
    List<String> purchaseOrderRoles = Arrays.asList("owner", "ultimate", "purchase_order_quote");
    List<String> purchaseAccountantFullRoles = Arrays.asList("owner", "ultimate", "purchasing", "purchase_payment", "purchase_order_quote", "accountant");
    List<String> purchasePaymentRoles = Arrays.asList("owner", "ultimate", "purchase_payment");
    List<String> ownerOnlyRoles = Arrays.asList("owner", "ultimate");
    List<String> basicOwnerRoles = Arrays.asList("owner", "ultimate");
    /**
     * Includes administrator, so isPurchaseOnlyUser is false for administrators.
     */
    List<String> adminPaymentRoles = Arrays.asList("owner", "ultimate", "administrator", "purchase_payment");
    List<String> purchaseListRoles = Arrays.asList("purchasing", "purchase_order_quote");
}
