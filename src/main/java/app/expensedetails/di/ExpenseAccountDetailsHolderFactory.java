package app.expensedetails.di;

import app.di.Provider;

/**
 * Creates a new {@link ExpenseAccountDetailsHolder} instance.
 */
public final class ExpenseAccountDetailsHolderFactory implements Provider {

    /**
     * Returns a fresh holder on every call; nothing is cached.
     */
    public static ExpenseAccountDetailsHolder createHolder() {
        return new ExpenseAccountDetailsHolder();
    }
}
