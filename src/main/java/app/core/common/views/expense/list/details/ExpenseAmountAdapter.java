package app.core.common.views.expense.list.details;

import app.core.CurrencyFormatter;
import app.main.core.ui.sales.invoice.details.AmountListAdapter;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.remote.response.ExpenseDetailResponse;

/**
 * The amount group of the expense details screen: subtotal, tax and witholding (each only when not
 * zero), total, the account it was paid from, amount paid and balance due. The pay-from row opens
 * that account.
 */
public class ExpenseAmountAdapter extends AmountListAdapter {

    public ExpenseAmountAdapter(String title, ExpenseDetailResponse response, final ExpensePresenter presenter,
                                CurrencyFormatter formatter) {
        super(title, info -> {
            ExpenseDetailResponse.PayFrom account = response.expense.payFrom;
            if (presenter.getView() != null && account != null) {
                presenter.getView().openPayFromAccount(account.id,
                        account.category == null ? null : account.category.name, account.name);
            }
        });
        ExpenseDetailResponse.Expense expense = response.expense;
        add(R.string.detail_subtotal, false, null, expense.subtotalCurrencyFormat, false);
        add(R.string.tax, true, expense.taxAmount, formatter.formatMoney(expense.currencyCode, expense.taxAmount), false);
        add(R.string.witholding, true, expense.witholdingValue, expense.witholdingAmountCurrencyFormat, false);
        add(R.string.total, false, null, formatter.formatMoney(expense.currencyCode, expense.originalAmount), false);
        if (expense.payFrom != null) {
            add(R.string.pay_from, false, null, expense.payFrom.name, true);
        }
        add(R.string.amount_paid, true, expense.amountReceive, expense.amountReceiveCurrencyFormat, false);
        add(R.string.balance_due, false, null, expense.remainingCurrencyFormat, false);
    }
}
