package app.expensedetails.di;

/**
 * Holds the current contract reference of the expense account details screen.
 */
public class ExpenseAccountDetailsHolder {

    public ExpenseAccountDetailsContract contract;

    public void setContract(ExpenseAccountDetailsContract contract) {
        this.contract = contract;
    }

    /**
     * After this, contract is null until setContract runs again.
     */
    public void clearContract() {
        this.contract = null;
    }
}
