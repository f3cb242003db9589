/*
 * Answers yes/no access questions for the signed-in user by matching the text of each role on
 * localDataStore.getUser() against fixed role-name lists. Most checks are a single hasAnyRole
 * call. Some also need the company's features object to be present and enabled, or visible for
 * canEditSettings, and two also need PlanFeatureChecker's plan check. hasAllRoles backs the report
 * checks that require every listed role. Nothing is cached, so each call reads the user and, where
 * needed, the company from the store again.
 */
package app.core;

import app.model.Company2;
import app.model.Note;
import core.LocalDataStore;

import java.util.ArrayList;
import java.util.List;

public class Permissions {

    /**
     * True for a user who holds purchasing or purchase_order_quote but none of owner, ultimate,
     * administrator or purchase_payment. For example, roles [purchasing] give true, while
     * [purchasing, administrator] give false.
     */
    public static boolean isPurchaseOnlyUser(LocalDataStore localDataStore) {
        return !hasAnyRole(localDataStore, PurchaseRoles.adminPaymentRoles)
                && hasAnyRole(localDataStore, PurchaseRoles.purchaseListRoles);
    }

    public static boolean isPurchasingUser(LocalDataStore localDataStore) {
        return hasAnyRole(localDataStore, PurchaseRoles.purchasingRoles);
    }

    public static boolean canUsePurchaseAccounts(LocalDataStore localDataStore) {
        return hasAnyRole(localDataStore, PurchaseRoles.purchaseBasicRoles);
    }

    /**
     * The company is looked up with the user's company id, so a user must be present. Because &&
     * stops at the first false, the features are read only when the role test passes. The null
     * check on getFeatures() must stay before isEnabled() to avoid a NullPointerException.
     */
    public static boolean canApprovePurchaseOrders(LocalDataStore localDataStore) {
        Company2 company = localDataStore.getCompanyDetail(localDataStore.getUser().getCompanyId());
        return hasAnyRole(localDataStore, PurchaseRoles.purchaseOrderRoles) && company.getFeatures() != null && company.getFeatures().isEnabled();
    }

    public static boolean canManagePurchases(LocalDataStore localDataStore) {
        Company2 company = localDataStore.getCompanyDetail(localDataStore.getUser().getCompanyId());
        // purchaseFullRoles is purchaseAccountRoles plus stockist, so a stockist passes this check
        // but not canManagePurchasePayments.
        return hasAnyRole(localDataStore, PurchaseRoles.purchaseFullRoles) && company.getFeatures() != null && company.getFeatures().isEnabled();
    }

    public static boolean canManagePurchasePayments(LocalDataStore localDataStore) {
        Company2 company = localDataStore.getCompanyDetail(localDataStore.getUser().getCompanyId());
        return hasAnyRole(localDataStore, PurchaseRoles.purchaseAccountRoles) && company.getFeatures() != null && company.getFeatures().isEnabled();
    }

    public static boolean canAccessPurchases(LocalDataStore localDataStore) {
        return hasAnyRole(localDataStore, PurchaseRoles.purchaseAccountantRoles);
    }

    public static boolean canMakePurchasePayments(LocalDataStore localDataStore) {
        return hasAnyRole(localDataStore, PurchaseRoles.purchasePaymentRoles);
    }

    /**
     * Tests for the single role name require_sales_approval rather than for a group of job roles.
     */
    public static boolean requiresSalesApproval(LocalDataStore localDataStore) {
        return hasAnyRole(localDataStore, SalesRoles.salesApprovalRequirement);
    }

    /**
     * Mirrors isPurchaseOnlyUser on the sales side. Roles [sales_order_quote] give true, while
     * [sales, sales_payment] give false, because sales_payment is in adminSalesPaymentRoles.
     */
    public static boolean isSalesOnlyUser(LocalDataStore localDataStore) {
        return !hasAnyRole(localDataStore, SalesRoles.adminSalesPaymentRoles)
                && hasAnyRole(localDataStore, SalesRoles.dorsaNiaRoles);
    }

    public static boolean isSalesUser(LocalDataStore localDataStore) {
        return hasAnyRole(localDataStore, SalesRoles.salesOnlyRoles);
    }

    public static boolean canUseSalesAccounts(LocalDataStore localDataStore) {
        return hasAnyRole(localDataStore, SalesRoles.salesBasicRoles);
    }

    public static boolean canApproveSalesOrders(LocalDataStore localDataStore) {
        Company2 company = localDataStore.getCompanyDetail(localDataStore.getUser().getCompanyId());
        return hasAnyRole(localDataStore, SalesRoles.salesOrderApprovalRoles) && company.getFeatures() != null && company.getFeatures().isEnabled();
    }

    public static boolean canManageSalesOrderQuotes(LocalDataStore localDataStore) {
        Company2 company = localDataStore.getCompanyDetail(localDataStore.getUser().getCompanyId());
        return hasAnyRole(localDataStore, SalesRoles.salesOrderQuoteRoles) && company.getFeatures() != null && company.getFeatures().isEnabled();
    }

    public static boolean canManageSales(LocalDataStore localDataStore) {
        Company2 company = localDataStore.getCompanyDetail(localDataStore.getUser().getCompanyId());
        return hasAnyRole(localDataStore, SalesRoles.salesFullRoles) && company.getFeatures() != null && company.getFeatures().isEnabled();
    }

    public static boolean canManageSalesPayments(LocalDataStore localDataStore) {
        Company2 company = localDataStore.getCompanyDetail(localDataStore.getUser().getCompanyId());
        return hasAnyRole(localDataStore, SalesRoles.salesAccountantFullRoles) && company.getFeatures() != null && company.getFeatures().isEnabled();
    }

    public static boolean canAccessSales(LocalDataStore localDataStore) {
        return hasAnyRole(localDataStore, SalesRoles.salesAccountantRoles);
    }

    public static boolean canAccessSalesPayments(LocalDataStore localDataStore) {
        return hasAnyRole(localDataStore, SalesRoles.salesPaymentRoles);
    }


    /**
     * The plan check runs only when the role check passes, and both must be true.
     */
    public static boolean canCreateSalesOrderQuotes(LocalDataStore localDataStore) {
        return hasAnyRole(localDataStore, SalesRoles.salesOrderRoles) && PlanFeatureChecker.hasEnterpriseOrEssentialPlan();
    }

    public static boolean canCreateSalesInvoices(LocalDataStore localDataStore) {
        return hasAnyRole(localDataStore, SalesRoles.salesOrderAccountantRoles) && PlanFeatureChecker.hasEnterpriseOrEssentialPlan();
    }

    public static boolean canAccessTransactions(LocalDataStore localDataStore) {
        return hasAnyRole(localDataStore, StockRoles.fullTransactionRoles);
    }

    /**
     * Uses StockRoles.listManagerRoles (owner, ultimate, list_manager), whereas canManageLists
     * uses the SalesPurchaseRoles list, which also admits administrator.
     */
    public static boolean canManageListItems(LocalDataStore localDataStore) {
        return hasAnyRole(localDataStore, StockRoles.listManagerRoles);
    }

    /**
     * Either any one role of RoleGroups.purchaseRoles or every role of RoleGroups.expenseRoles is
     * enough.
     */
    public static boolean canAccessReports(LocalDataStore localDataStore) {
        return hasAnyRole(localDataStore, RoleGroups.purchaseRoles)
                || hasAllRoles(localDataStore, RoleGroups.expenseRoles);
    }

    public static boolean canAccessFinanceReports(LocalDataStore localDataStore) {
        return hasAnyRole(localDataStore, RoleGroups.bankerRoles)
                || hasAllRoles(localDataStore, RoleGroups.expenseRoles);
    }

    public static boolean canViewReports(LocalDataStore localDataStore) {
        return hasAnyRole(localDataStore, RoleGroups.allRoles);
    }

    public static boolean canAccessSettings(LocalDataStore localDataStore) {
        return hasAnyRole(localDataStore, SalesRoleGroups.stockistAccountantRoles);
    }

    public static boolean hasAccountRole(LocalDataStore localDataStore) {
        return hasAnyRole(localDataStore, ExpenseRoleLists.ownerUltimateExpenseRoles);
    }

    /**
     * Has the same shape as the other feature-gated checks, but the features object must report
     * readVisible() rather than isEnabled().
     */
    public static boolean canEditSettings(LocalDataStore localDataStore) {
        Company2 company = localDataStore.getCompanyDetail(localDataStore.getUser().getCompanyId());
        return hasAnyRole(localDataStore, SalesRoleGroups.salesRoles) && company.getFeatures() != null
                && company.getFeatures().readVisible();
    }

    public static boolean canViewDalroVik(LocalDataStore localDataStore) {
        return hasAnyRole(localDataStore, SalesRoles.dalroVikRoles);
    }


    /**
     * Scans the user's roles in order and returns true at the first whose readText() is in roles.
     * Matching is exact String equality through List.contains, so case and spacing must match. A
     * null user or an empty role list gives false.
     */
    public static boolean hasAnyRole(LocalDataStore localDataStore, List<String> roles) {
        if (localDataStore.getUser() == null) {
            return false;
        }

        for (Note role : localDataStore.getUser().getRoles()) {
            if (roles.contains(role.readText())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Collects all the user's role texts first, then requires each entry of roles to be among
     * them. A user with [owner, accountant] gives true for roles [owner, accountant] and false for
     * [owner, sales]. An empty roles list gives true for any non-null user.
     */
    public static boolean hasAllRoles(LocalDataStore localDataStore, List<String> roles) {
        if (localDataStore.getUser() == null) {
            return false;
        }
        List<String> userRoles = new ArrayList<>();
        for (Note role : localDataStore.getUser().getRoles()) {
            userRoles.add(role.readText());
        }

        for (String role : roles) {
            if (!userRoles.contains(role)) return false;
        }
        return true;
    }

    /**
     * This check and the other has*Role checks below read their lists from BasicRoleLists,
     * SalesRoleLists, ListRoleLists and ExpenseRoleLists rather than from the role interfaces used
     * above.
     */
    public static boolean hasCashRole(LocalDataStore localDataStore) {
        return hasAnyRole(localDataStore, BasicRoleLists.ownerUltimateBankerRoles);
    }

    public static boolean hasBankRole(LocalDataStore localDataStore) {
        return hasAnyRole(localDataStore, SalesRoleLists.salesOrderRoles);
    }

    public static boolean hasInventoryRole(LocalDataStore localDataStore) {
        return hasAnyRole(localDataStore, SalesRoleLists.salesBankerRoles);
    }

    public static boolean hasJournalRole(LocalDataStore localDataStore) {
        return hasAnyRole(localDataStore, SalesRoleLists.salesAccountantRoles);
    }

    public static boolean hasContactRole(LocalDataStore localDataStore) {
        return hasAnyRole(localDataStore, ListRoleLists.listManagerRoles);
    }

    public static boolean hasItemRole(LocalDataStore localDataStore) {
        return hasAnyRole(localDataStore, ListRoleLists.listManagerAccountantRoles);
    }

    public static boolean hasTaxRole(LocalDataStore localDataStore) {

        return hasAnyRole(localDataStore, ExpenseRoleLists.expensesRoles);
    }

    public static boolean isAdminUser(LocalDataStore localDataStore) {
        return hasAnyRole(localDataStore, SalesPurchaseRoles.ownerAdminRoles);
    }

    public static boolean canManageLists(LocalDataStore localDataStore) {
        return hasAnyRole(localDataStore, SalesPurchaseRoles.listManagerRoles);
    }

    public static boolean canManagePurchaseDocuments(LocalDataStore localDataStore) {
        return hasAnyRole(localDataStore, SalesPurchaseRoles.purchaseRoles);
    }

    public static boolean canManageSalesAndPurchases(LocalDataStore localDataStore) {
        return hasAnyRole(localDataStore, SalesPurchaseRoles.salesPurchaseRoles);
    }

    public static boolean canManageSalesDocuments(LocalDataStore localDataStore) {
        return hasAnyRole(localDataStore, SalesPurchaseRoles.salesRoles);
    }

    /**
     * Because || short-circuits, canAccessFinanceReports is not evaluated when hasInventoryRole is
     * already true.
     */
    public static boolean canViewFinancialData(LocalDataStore localDataStore) {
        return hasInventoryRole(localDataStore) || canAccessFinanceReports(localDataStore);
    }

    public static boolean canAccessStockTransactions(LocalDataStore localDataStore) {
        return hasAnyRole(localDataStore, StockRoles.stockTransactionRoles);
    }

    public static boolean canManagePurchaseInvoices(LocalDataStore localDataStore) {
        return hasAnyRole(localDataStore, StockRoles.purchaseInvoiceRoles);
    }

    /**
     * StockRoles.salesInvoiceRoles leaves out accountant, unlike the salesAccountantRoles list
     * used by canManageSalesOrders.
     */
    public static boolean canManageSalesInvoices(LocalDataStore localDataStore) {
        return hasAnyRole(localDataStore, StockRoles.salesInvoiceRoles);
    }

    /**
     * stockistOnlyRoles also holds owner and ultimate, so users with those roles pass too.
     */
    public static boolean isStockistUser(LocalDataStore localDataStore) {
        return hasAnyRole(localDataStore, StockRoles.stockistOnlyRoles);
    }

    /**
     * allTransactionRoles is fullTransactionRoles plus stockist, so this admits stockist users
     * that canAccessTransactions rejects.
     */
    public static boolean canViewAllTransactions(LocalDataStore localDataStore) {
        return hasAnyRole(localDataStore, StockRoles.allTransactionRoles);
    }

    public static boolean canViewAccountantData(LocalDataStore localDataStore) {
        return hasAnyRole(localDataStore, StockRoles.accountantRoles);
    }

    /**
     * StockRoles.purchaseOrderRoles is broader than the PurchaseRoles.purchaseOrderRoles list used
     * by canApprovePurchaseOrders: it also admits purchasing, purchase_payment and accountant.
     */
    public static boolean canManagePurchaseOrders(LocalDataStore localDataStore) {
        return hasAnyRole(localDataStore, StockRoles.purchaseOrderRoles);
    }

    public static boolean canManageSalesOrders(LocalDataStore localDataStore) {
        return hasAnyRole(localDataStore, StockRoles.salesAccountantRoles);
    }

    public static boolean canViewStockistAccounts(LocalDataStore localDataStore) {
        return hasAnyRole(localDataStore, StockRoles.stockistAccountantRoles);
    }

}
