/*
 * Wires the profit-and-loss screen's views and label strings into a ProfitLossActivity, and later
 * releases the view references. The constructor looks up each view by resource id under the given
 * root and stores it in the activity's matching field. It then reads the label strings from the
 * root's Resources into the activity's text fields. unbind may run at most once after
 * construction: it detaches this binder from the activity and nulls every view field the
 * constructor set, while the string fields keep their values.
 */
package id.jurnal.mobile.views.reports.profitloss;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import id.jurnal.mobile.R;

public class ProfitLossActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind; a null value means the bindings were
   * already cleared, which makes any further unbind throw.
   */
  public ProfitLossActivity target;

  /**
   * source must be the root that contains every id used below; the activity receives its views
   * first and its strings second, and nothing here reads the activity's existing field values.
   */
  public ProfitLossActivity_ViewBinding(ProfitLossActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, with the quoted field name in its message, if the
    // id is absent under source or the view is not of the requested class, so a layout lacking any
    // of these ids fails here rather than later with a NullPointerException.
    target.clProfitloss = Utils.findRequiredViewAsType(source, R.id.cl_profitloss, "field 'clProfitloss'", CoordinatorLayout.class);
    target.toolbarProfitloss = Utils.findRequiredViewAsType(source, R.id.toolbar_profitloss, "field 'toolbarProfitloss'", Toolbar.class);
    target.pbProfitloss = Utils.findRequiredViewAsType(source, R.id.pb_profitloss, "field 'pbProfitloss'", ProgressBar.class);
    target.srlProfitloss = Utils.findRequiredViewAsType(source, R.id.srl_profitloss, "field 'srlProfitloss'", SwipeRefreshLayout.class);
    target.tvProfitlossDate = Utils.findRequiredViewAsType(source, R.id.tv_profitloss_date, "field 'tvProfitlossDate'", TextView.class);
    target.tvProfitlossCurrency = Utils.findRequiredViewAsType(source, R.id.tv_profitloss_currency, "field 'tvProfitlossCurrency'", TextView.class);
    target.nsvProfitloss = Utils.findRequiredViewAsType(source, R.id.nsv_profitloss, "field 'nsvProfitloss'", NestedScrollView.class);
    // The three summary rows are bound only as layouts; this binder puts no text into them.
    target.profitlossNetoperatingincome = Utils.findRequiredViewAsType(source, R.id.profitloss_netoperatingincome, "field 'profitlossNetoperatingincome'", PercentRelativeLayout.class);
    target.profitlossNetincome = Utils.findRequiredViewAsType(source, R.id.profitloss_netincome, "field 'profitlossNetincome'", PercentRelativeLayout.class);
    target.profitlossTotalComprehensiveIncome = Utils.findRequiredViewAsType(source, R.id.profitloss_total_comprehensive_income, "field 'profitlossTotalComprehensiveIncome'", PercentRelativeLayout.class);
    // Each report section gets a header and a footer layout here; gross profit has only a footer.
    target.profitlossPrimaryIncomeHeader = Utils.findRequiredViewAsType(source, R.id.profitloss_primary_income_header, "field 'profitlossPrimaryIncomeHeader'", PercentRelativeLayout.class);
    target.profitlossPrimaryIncomeFooter = Utils.findRequiredViewAsType(source, R.id.profitloss_primary_income_footer, "field 'profitlossPrimaryIncomeFooter'", PercentRelativeLayout.class);
    target.profitlossCostofsalesHeader = Utils.findRequiredViewAsType(source, R.id.profitloss_costofsales_header, "field 'profitlossCostofsalesHeader'", PercentRelativeLayout.class);
    target.profitlossCostofsalesFooter = Utils.findRequiredViewAsType(source, R.id.profitloss_costofsales_footer, "field 'profitlossCostofsalesFooter'", PercentRelativeLayout.class);
    target.profitlossGrossProfitFooter = Utils.findRequiredViewAsType(source, R.id.profitloss_grossprofit_footer, "field 'profitlossGrossProfitFooter'", PercentRelativeLayout.class);
    target.profitlossOperationalexpenseHeader = Utils.findRequiredViewAsType(source, R.id.profitloss_operationalexpense_header, "field 'profitlossOperationalexpenseHeader'", PercentRelativeLayout.class);
    target.profitlossOperationalexpenseFooter = Utils.findRequiredViewAsType(source, R.id.profitloss_operationalexpense_footer, "field 'profitlossOperationalexpenseFooter'", PercentRelativeLayout.class);
    target.profitlossOtherincomeHeader = Utils.findRequiredViewAsType(source, R.id.profitloss_otherincome_header, "field 'profitlossOtherincomeHeader'", PercentRelativeLayout.class);
    target.profitlossOtherincomeFooter = Utils.findRequiredViewAsType(source, R.id.profitloss_otherincome_footer, "field 'profitlossOtherincomeFooter'", PercentRelativeLayout.class);
    target.profitlossOtherexpenseHeader = Utils.findRequiredViewAsType(source, R.id.profitloss_otherexpense_header, "field 'profitlossOtherexpenseHeader'", PercentRelativeLayout.class);
    target.profitlossOtherexpenseFooter = Utils.findRequiredViewAsType(source, R.id.profitloss_otherexpense_footer, "field 'profitlossOtherexpenseFooter'", PercentRelativeLayout.class);
    target.profitlossOtherComprehensiveIncomeLossHeader = Utils.findRequiredViewAsType(source, R.id.profitloss_othercomprehensiveincomeloss_header, "field 'profitlossOtherComprehensiveIncomeLossHeader'", PercentRelativeLayout.class);
    target.profitlossOtherComprehensiveIncomeLossFooter = Utils.findRequiredViewAsType(source, R.id.profitloss_othercomprehensiveincomeloss_footer, "field 'profitlossOtherComprehensiveIncomeLossFooter'", PercentRelativeLayout.class);
    // One RecyclerView per section, in the same order as the header and footer pairs above; this
    // binder attaches no adapter or layout manager to them.
    target.profitlossPrimaryIncome = Utils.findRequiredViewAsType(source, R.id.profitloss_primary_income, "field 'profitlossPrimaryIncome'", RecyclerView.class);
    target.profitlossCostofsales = Utils.findRequiredViewAsType(source, R.id.profitloss_costofsales, "field 'profitlossCostofsales'", RecyclerView.class);
    target.profitlossOperationalexpense = Utils.findRequiredViewAsType(source, R.id.profitloss_operationalexpense, "field 'profitlossOperationalexpense'", RecyclerView.class);
    target.profitlossOtherincome = Utils.findRequiredViewAsType(source, R.id.profitloss_otherincome, "field 'profitlossOtherincome'", RecyclerView.class);
    target.profitlossOtherexpense = Utils.findRequiredViewAsType(source, R.id.profitloss_otherexpense, "field 'profitlossOtherexpense'", RecyclerView.class);
    target.profitlossOtherComprehensiveIncomeLoss = Utils.findRequiredViewAsType(source, R.id.profitloss_othercomprehensiveincomeloss, "field 'profitlossOtherComprehensiveIncomeLoss'", RecyclerView.class);
    // The export menu and its three buttons come from the floating-action-button library, so the
    // layout must use those classes rather than the platform ones; note the lookup goes by the ids
    // fam_action_menu and menu_export_*, not by the field names.
    target.famExport = Utils.findRequiredViewAsType(source, R.id.fam_action_menu, "field 'famExport'", FloatingActionMenu.class);
    target.fabPdf = Utils.findRequiredViewAsType(source, R.id.menu_export_pdf, "field 'fabPdf'", FloatingActionButton.class);
    target.fabCsv = Utils.findRequiredViewAsType(source, R.id.menu_export_csv, "field 'fabCsv'", FloatingActionButton.class);
    target.fabExcel = Utils.findRequiredViewAsType(source, R.id.menu_export_excel, "field 'fabExcel'", FloatingActionButton.class);
    // The retry container is looked up under the plain id retry, and its button under btn_retry.
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.retry, "field 'rlRetry'", RelativeLayout.class);
    target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btn_retry, "field 'btnRetry'", Button.class);

    // Strings are taken from the root view's context, so they follow that context's locale and
    // configuration at bind time and are not refreshed if the configuration changes later.
    Context context = source.getContext();
    Resources res = context.getResources();

    target.menuReports = res.getString(R.string.menu_reports);
    target.textProfitloss = res.getString(R.string.text_profitloss);
    target.textProfitlossNetoperatingincome = res.getString(R.string.text_profitloss_netoperatingincome);
    target.textProfitlossNetincome = res.getString(R.string.text_profitloss_netincome);
    target.textProfitlossPrimaryIncome = res.getString(R.string.text_profitloss_primary_income);
    target.textProfitlossPrimaryIncomeTotal = res.getString(R.string.text_profitloss_primary_income_total);
    target.textProfitlossCostofgoodsold = res.getString(R.string.text_profitloss_costofgoodsold);
    target.textProfitlossCostofgoodsoldTotal = res.getString(R.string.text_profitloss_costofgoodsold_total);
    // The field name ends in Total while the resource it reads is text_profitloss_grossprofits.
    target.textProfitlossGrossProfitTotal = res.getString(R.string.text_profitloss_grossprofits);
    target.textProfitlossExpense = res.getString(R.string.text_profitloss_expense);
    target.textProfitlossExpenseTotal = res.getString(R.string.text_profitloss_expense_total);
    target.textProfitlossOtherincome = res.getString(R.string.text_profitloss_otherincome);
    target.textProfitlossOtherincomeTotal = res.getString(R.string.text_profitloss_otherincome_total);
    target.textProfitlossOtherexpense = res.getString(R.string.text_profitloss_otherexpense);
    target.textProfitlossOtherexpenseTotal = res.getString(R.string.text_profitloss_otherexpense_total);
    target.textProfitlossOtherComprehensiveIncomeLoss = res.getString(R.string.text_profitloss_othercomprehensiveincomeloss);
    target.textProfitlossOtherComprehensiveIncomeLossTotal = res.getString(R.string.text_profitloss_othercomprehensiveincomeloss_total);
    target.textProfitlossOtherComprehensiveIncomeLossPeriod = res.getString(R.string.text_profitloss_othercomprehensiveincomeloss_period);
  }

  @Override
  public void unbind() {
    // Copied into a local so the field can be nulled first and the views cleared through the
    // local.
    ProfitLossActivity target = this.target;
    // A repeated unbind fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are released; the string fields assigned in the constructor stay as
    // they are.
    target.clProfitloss = null;
    target.toolbarProfitloss = null;
    target.pbProfitloss = null;
    target.srlProfitloss = null;
    target.tvProfitlossDate = null;
    target.tvProfitlossCurrency = null;
    target.nsvProfitloss = null;
    target.profitlossNetoperatingincome = null;
    target.profitlossNetincome = null;
    target.profitlossTotalComprehensiveIncome = null;
    target.profitlossPrimaryIncomeHeader = null;
    target.profitlossPrimaryIncomeFooter = null;
    target.profitlossCostofsalesHeader = null;
    target.profitlossCostofsalesFooter = null;
    target.profitlossGrossProfitFooter = null;
    target.profitlossOperationalexpenseHeader = null;
    target.profitlossOperationalexpenseFooter = null;
    target.profitlossOtherincomeHeader = null;
    target.profitlossOtherincomeFooter = null;
    target.profitlossOtherexpenseHeader = null;
    target.profitlossOtherexpenseFooter = null;
    target.profitlossOtherComprehensiveIncomeLossHeader = null;
    target.profitlossOtherComprehensiveIncomeLossFooter = null;
    target.profitlossPrimaryIncome = null;
    target.profitlossCostofsales = null;
    target.profitlossOperationalexpense = null;
    target.profitlossOtherincome = null;
    target.profitlossOtherexpense = null;
    target.profitlossOtherComprehensiveIncomeLoss = null;
    target.famExport = null;
    target.fabPdf = null;
    target.fabCsv = null;
    target.fabExcel = null;
    target.rlRetry = null;
    target.btnRetry = null;
  }
}
