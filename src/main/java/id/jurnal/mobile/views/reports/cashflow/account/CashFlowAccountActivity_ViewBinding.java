/*
 * Binds CashFlowAccountActivity to its layout with ButterKnife. The constructor finds the toolbar,
 * header texts, account list, footer, scroll view and end-of-page label under source by id and
 * casts each to its field type. It then loads the toolbar title string. initViews reads these
 * fields, so it works only after this constructor has run. unbind releases the view fields once
 * and throws IllegalStateException if it is called again.
 */
package id.jurnal.mobile.views.reports.cashflow.account;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.jurnal.mobile.R;

public class CashFlowAccountActivity_ViewBinding implements Unbinder {

    public CashFlowAccountActivity target;

    public CashFlowAccountActivity_ViewBinding(CashFlowAccountActivity target, View source) {
        this.target = target;

        // Any id missing from source, or bound to a different view class, makes this constructor
        // throw with the quoted field description in the message.
        target.toolbarCashflow = Utils.findRequiredViewAsType(source, R.id.toolbar_cashflowaccount,
                 "field 'toolbarCashflow'", Toolbar.class);
        target.tvCashflowAccountItemName = Utils.findRequiredViewAsType(source, R.id.tv_cashflowaccount_statement_item_name,
                "field 'tvCashflowAccountItemName'", TextView.class);
        target.tvCashflowAccountCurrency = Utils.findRequiredViewAsType(source, R.id.tv_cashflowaccount_currency,
                "field 'tvCashflowAccountCurrency'", TextView.class);
        // The period field is bound to the id ending in date.
        target.tvCashflowAccountPeriod = Utils.findRequiredViewAsType(source, R.id.tv_cashflowaccount_date,
                "field 'tvCashflowAccountPeriod'", TextView.class);
        target.rvCashflowAccounts = Utils.findRequiredViewAsType(source, R.id.cashflowaccount_list, "field 'rvCashflowAccounts'",
                RecyclerView.class);
        target.prlCashflowAccountFooter = Utils.findRequiredViewAsType(source, R.id.cashflowaccount_footer,
                "field 'prlCashflowAccountFooter'", PercentRelativeLayout.class);
        target.nsvCashflowAccount = Utils.findRequiredViewAsType(source, R.id.nsv_cashflowaccount, "field 'nsvCashflowAccount'",
                NestedScrollView.class);
        target.tvEndOfPage = Utils.findRequiredViewAsType(source, R.id.tv_end_of_page, "field 'tvEndOfPage'", TextView.class);

        final Resources res = source.getContext().getResources();
        // Resolved once from source's context. unbind leaves this string in place.
        target.menuCashflow = res.getString(R.string.text_cashflow);
    }

    @Override
    public void unbind() {
        CashFlowAccountActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbarCashflow = null;
        target.tvCashflowAccountItemName = null;
        target.tvCashflowAccountCurrency = null;
        target.tvCashflowAccountPeriod = null;
        target.rvCashflowAccounts = null;
        target.prlCashflowAccountFooter = null;
        target.nsvCashflowAccount = null;
        target.tvEndOfPage = null;
    }
}
