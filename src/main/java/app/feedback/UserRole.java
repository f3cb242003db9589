/*
 * User roles, each with the display label that getLabel returns; for example, SALES_PERSON gives
 * "Salesperson", not the constant's name.
 */
package app.feedback;

public enum UserRole {
    BUSINESS_OWNER("Business Owner"),
    FINANCE_MANAGER("Finance Manager"),
    ACCOUNTING_CONSULTANT("Accounting Consultant"),
    ACCOUNTANT("Accountant"),
    ADMIN("Admin"),
    SALES_PERSON("Salesperson"),
    OTHERS("Others"),
    EMPTY("");

    public String label;

    UserRole(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
