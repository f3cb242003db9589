/*
 * Fills the body of an expandable return-amount section from a TransactionReturnAmount by adding
 * text entries and ids of rows to hide. The constructor passes header and body layouts to
 * ExpandableHeaderAdapter and binds once.
 */
package app.returns.ui;

import androidx.annotation.NonNull;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.TransactionReturnAmount;

import ui.ExpandableHeaderAdapter;

public class ReturnAmountSection extends ExpandableHeaderAdapter {
    public ReturnAmountSection(String groupName, TransactionReturnAmount amount) {
        super(groupName, R.layout.item_return_amount_header, R.id.tv_return_header, R.layout.item_return_amount_body);

        bindAmount(amount);
    }

    /**
     * Discount and withholding rows need a non-empty string and a nonzero value to show. For
     * example, a discount of "10%" with value 0 is hidden. Tax depends only on its value, and the
     * total is always set.
     */
    public final void bindAmount(@NonNull TransactionReturnAmount amount) {
        if (!amount.getDiscount().isEmpty() && amount.getDiscountValue() != 0) {
            texts.put(R.id.tv_amount_discount_lines, amount.getDiscountLine());
            texts.put(R.id.tv_amount_discount, amount.getDiscount());
        } else {
            hiddenIds.add(R.id.rl_discount_amount);
        }

        if (!amount.getWithoulding().isEmpty() && amount.getReturnedWithholdingValue() != 0) {
            texts.put(R.id.tv_amount_withoulding, amount.getWithoulding());
        } else {
            hiddenIds.add(R.id.rl_withoulding_amount);
        }

        if (amount.getReturnedTaxValue() == 0) {
            hiddenIds.add(R.id.rl_tax_amount);
        } else {
            texts.put(R.id.tv_amount_returned_tax, amount.getReturnedTax());
        }

        texts.put(R.id.tv_amount_total_return, amount.getAmount());
    }
}
