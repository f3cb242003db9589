/*
 * Connects AccountOverviewFragment's annotated fields to the views under a given root view by
 * resource ID, and reads the error_unknown string from that view's resources. The constructor
 * fills all twelve view fields and errorUnknown. unbind clears the twelve view fields and the
 * stored target, and a second unbind call throws IllegalStateException.
 */
package id.jurnal.mobile.views.account.overview;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.jurnal.mobile.R;

public class AccountOverviewFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  public AccountOverviewFragment target;

  public AccountOverviewFragment_ViewBinding(AccountOverviewFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the ID is missing under source or the
    // view has a different type. A layout that lacks one of these IDs therefore fails at bind time
    // rather than at first use.
    target.pbAccountOverview = Utils.findRequiredViewAsType(source, R.id.pb_account_overview, "field 'pbAccountOverview'", ProgressBar.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_account_overview, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvReceivableNext30Days = Utils.findRequiredViewAsType(source, R.id.tv_receivable_next30_days, "field 'tvReceivableNext30Days'", TextView.class);
    target.tvPayableNext30Days = Utils.findRequiredViewAsType(source, R.id.tv_account_payables_next30_days, "field 'tvPayableNext30Days'", TextView.class);
    target.tvCashBalance = Utils.findRequiredViewAsType(source, R.id.tv_account_cash_balance, "field 'tvCashBalance'", TextView.class);
    target.tvCreditCardBalance = Utils.findRequiredViewAsType(source, R.id.tv_account_credit_card_balance, "field 'tvCreditCardBalance'", TextView.class);
    target.cvAccountReceivables = Utils.findRequiredViewAsType(source, R.id.cv_account_reveivables_next30_days, "field 'cvAccountReceivables'", CardView.class);
    target.cvAccountPayables = Utils.findRequiredViewAsType(source, R.id.cv_account_payables_next30_days, "field 'cvAccountPayables'", CardView.class);
    target.cvAccountCashBalance = Utils.findRequiredViewAsType(source, R.id.cv_account_cash_balance, "field 'cvAccountCashBalance'", CardView.class);
    target.cvAccountCreditCardBalance = Utils.findRequiredViewAsType(source, R.id.cv_account_credit_card_balance, "field 'cvAccountCreditCardBalance'", CardView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.retry, "field 'rlRetry'", RelativeLayout.class);
    target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btn_retry, "field 'btnRetry'", Button.class);

    // Resolved from the source view's context. Unlike the views, this string is not cleared by
    // unbind.
    target.errorUnknown = source.getContext().getResources().getString(R.string.error_unknown);
  }

  @Override
  public void unbind() {
    AccountOverviewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind hits the null check above and
    // throws.
    this.target = null;

    target.pbAccountOverview = null;
    target.mSwipeRefreshLayout = null;
    target.tvReceivableNext30Days = null;
    target.tvPayableNext30Days = null;
    target.tvCashBalance = null;
    target.tvCreditCardBalance = null;
    target.cvAccountReceivables = null;
    target.cvAccountPayables = null;
    target.cvAccountCashBalance = null;
    target.cvAccountCreditCardBalance = null;
    target.rlRetry = null;
    target.btnRetry = null;
  }
}
