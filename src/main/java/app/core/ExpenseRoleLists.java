/*
 * Declares expense role lists as interface constants, each beginning with owner and ultimate, then
 * adding accountant and expenses, expenses alone, or nothing.
 */
package app.core;

import java.util.Arrays;
import java.util.List;

public interface ExpenseRoleLists {
    List<String> expensesAccountantRoles = Arrays.asList("owner", "ultimate", "accountant","expenses");
    List<String> expensesRoles = Arrays.asList("owner", "ultimate", "expenses");
    List<String> ownerUltimateExpenseRoles = Arrays.asList("owner", "ultimate");
}
