/*
 * Connects the expense-detail activity's view fields to views under a root view, and clears them
 * again on unbind. The constructor resolves each ID to a typed view, including widgets from the
 * com.github.clans.fab library and a project list-view type, then reads one string resource from
 * the root's context. unbind nulls every view field it set, but leaves the resolved string in
 * place. After one successful unbind, the binding refuses to run again.
 */
package id.jurnal.mobile.views.expense.list.details;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import id.jurnal.mobile.R;
import id.jurnal.mobile.utils.views.NonScrollExpandableListView;

/**
 * A single binding object belongs to one activity instance. Its unbind may be called once.
 */
public class ExpenseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null between construction and a successful unbind. Null marks a binding that is
   * already cleared.
   */
  public ExpenseDetailActivity target;

  /**
   * Every ID below is a required lookup, so the source view must contain all of them. A missing ID
   * or an unexpected widget class throws, and the message names the field, for example "field
   * 'pbExpenseDetails'".
   */
  public ExpenseDetailActivity_ViewBinding(ExpenseDetailActivity target, View source) {
    this.target = target;

    target.toolbarExpenseDetails = Utils.findRequiredViewAsType(source, R.id.toolbar_expense_details, "field 'toolbarExpenseDetails'", Toolbar.class);
    target.pbExpenseDetails = Utils.findRequiredViewAsType(source, R.id.pb_expense_details, "field 'pbExpenseDetails'", ProgressBar.class);
    target.tvExpenseDetailsPerson = Utils.findRequiredViewAsType(source, R.id.tv_expense_details_person, "field 'tvExpenseDetailsPerson'", TextView.class);
    target.tvExpenseDetailsTransactionNo = Utils.findRequiredViewAsType(source, R.id.tv_expense_details_transaction_no, "field 'tvExpenseDetailsTransactionNo'", TextView.class);
    target.tvExpenseDetailsStatus = Utils.findRequiredViewAsType(source, R.id.tv_expense_details_status, "field 'tvExpenseDetailsStatus'", TextView.class);
    target.tvExpenseDetailsHeaderRemaining = Utils.findRequiredViewAsType(source, R.id.tv_expense_details_header_remaining, "field 'tvExpenseDetailsHeaderRemaining'", TextView.class);
    target.tvExpenseDetailsDate = Utils.findRequiredViewAsType(source, R.id.tv_expense_details_date, "field 'tvExpenseDetailsDate'", TextView.class);
    target.tvExpenseDetailsDueText = Utils.findRequiredViewAsType(source, R.id.tv_expense_details_due_text, "field 'tvExpenseDetailsDueText'", TextView.class);
    target.tvExpenseDetailsDue = Utils.findRequiredViewAsType(source, R.id.tv_expense_details_due, "field 'tvExpenseDetailsDue'", TextView.class);
    target.tvExpenseDetailsTermText = Utils.findRequiredViewAsType(source, R.id.tv_expense_details_term_text, "field 'tvExpenseDetailsTermText'", TextView.class);
    target.tvExpenseDetailsTerm = Utils.findRequiredViewAsType(source, R.id.tv_expense_details_term, "field 'tvExpenseDetailsTerm'", TextView.class);
    target.rvExpenseDetailsAccounts = Utils.findRequiredViewAsType(source, R.id.rv_expense_details_accounts, "field 'rvExpenseDetailsAccounts'", RecyclerView.class);
    // An untyped lookup: vInfo is stored as a plain View, with no class check.
    target.vInfo = Utils.findRequiredView(source, R.id.v_additional_info, "field 'vInfo'");
    target.tvBalanceDueText = Utils.findRequiredViewAsType(source, R.id.tv_balance_due_text, "field 'tvBalanceDueText'", TextView.class);
    target.tvAttachmentText = Utils.findRequiredViewAsType(source, R.id.tv_expense_attachment_text, "field 'tvAttachmentText'", TextView.class);
    target.rvExpenseDetailsAttachments = Utils.findRequiredViewAsType(source, R.id.rv_expense_details_attachments, "field 'rvExpenseDetailsAttachments'", RecyclerView.class);
    target.srlExpenseDetails = Utils.findRequiredViewAsType(source, R.id.srl_expense_details, "field 'srlExpenseDetails'", SwipeRefreshLayout.class);
    target.nsvExpenseDetails = Utils.findRequiredViewAsType(source, R.id.nsv_expense_details, "field 'nsvExpenseDetails'", NestedScrollView.class);
    target.btnLoadMore = Utils.findRequiredViewAsType(source, R.id.btn_expense_details_load_more, "field 'btnLoadMore'", Button.class);
    // Also untyped. Any view with this ID is accepted for vStatus.
    target.vStatus = Utils.findRequiredView(source, R.id.v_expense_details_status, "field 'vStatus'");
    target.llSummary = Utils.findRequiredViewAsType(source, R.id.ll_expense_details_summary, "field 'llSummary'", LinearLayout.class);
    target.tvUpdatedAt = Utils.findRequiredViewAsType(source, R.id.tv_expense_updated_at, "field 'tvUpdatedAt'", TextView.class);
    target.btnExpenseViewHistory = Utils.findRequiredViewAsType(source, R.id.btn_expense_view_history, "field 'btnExpenseViewHistory'", Button.class);
    // The floating menu and the two floating buttons come from the com.github.clans.fab library.
    // Each is type-checked against that library's classes, not against the framework's button
    // types.
    target.famActionMenu = Utils.findRequiredViewAsType(source, R.id.fam_action_menu, "field 'famActionMenu'", FloatingActionMenu.class);
    target.fabPayBill = Utils.findRequiredViewAsType(source, R.id.fab_menu_pay_bill, "field 'fabPayBill'", FloatingActionButton.class);
    target.fabDownload = Utils.findRequiredViewAsType(source, R.id.fab_menu_download_as_pdf, "field 'fabDownload'", FloatingActionButton.class);
    // Both expandable lists must be NonScrollExpandableListView instances in the layout. Any other
    // list class fails the type check.
    target.elvExpenseAmountDetails = Utils.findRequiredViewAsType(source, R.id.elv_expense_amount_details, "field 'elvExpenseAmountDetails'", NonScrollExpandableListView.class);
    target.elvExpenseAdditionalInfoDetails = Utils.findRequiredViewAsType(source, R.id.elv_expense_additional_info, "field 'elvExpenseAdditionalInfoDetails'", NonScrollExpandableListView.class);
    target.rlReconciled = Utils.findRequiredViewAsType(source, R.id.rl_reconciled, "field 'rlReconciled'", RelativeLayout.class);
    target.tvItemHeader = Utils.findRequiredViewAsType(source, R.id.tv_item_header, "field 'tvItemHeader'", TextView.class);
    // The retry container is bound here. The activity must find any retry button through it or by
    // its own lookup.
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.retry, "field 'rlRetry'", RelativeLayout.class);

    // The context comes from the source view, so the error text follows that context's locale. The
    // string is resolved once at bind time and is not reset by unbind.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.errorUnknown = res.getString(R.string.error_unknown);
  }

  @Override
  public void unbind() {
    ExpenseDetailActivity target = this.target;
    // Reading the field into a local first lets the method clear this.target and still null the
    // activity's fields afterward.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Throws on a repeated unbind, so double teardown surfaces as an error instead of passing
    // unnoticed.
    this.target = null;

    // Nulls each view field so the activity no longer holds the old views. Any later access to
    // these fields from activity code will throw NullPointerException.
    target.toolbarExpenseDetails = null;
    target.pbExpenseDetails = null;
    target.tvExpenseDetailsPerson = null;
    target.tvExpenseDetailsTransactionNo = null;
    target.tvExpenseDetailsStatus = null;
    target.tvExpenseDetailsHeaderRemaining = null;
    target.tvExpenseDetailsDate = null;
    target.tvExpenseDetailsDueText = null;
    target.tvExpenseDetailsDue = null;
    target.tvExpenseDetailsTermText = null;
    target.tvExpenseDetailsTerm = null;
    target.rvExpenseDetailsAccounts = null;
    target.vInfo = null;
    target.tvBalanceDueText = null;
    target.tvAttachmentText = null;
    target.rvExpenseDetailsAttachments = null;
    target.srlExpenseDetails = null;
    target.nsvExpenseDetails = null;
    target.btnLoadMore = null;
    target.vStatus = null;
    target.llSummary = null;
    target.tvUpdatedAt = null;
    target.btnExpenseViewHistory = null;
    target.famActionMenu = null;
    target.fabPayBill = null;
    target.fabDownload = null;
    target.elvExpenseAmountDetails = null;
    target.elvExpenseAdditionalInfoDetails = null;
    target.rlReconciled = null;
    target.tvItemHeader = null;
    target.rlRetry = null;
  }
}
