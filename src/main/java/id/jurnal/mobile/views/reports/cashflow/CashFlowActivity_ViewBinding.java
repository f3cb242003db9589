/*
 * Binds CashFlowActivity to its layout with ButterKnife. The constructor looks up each view field
 * of the activity inside the given source view by resource id and casts it to its declared type.
 * It then fills the activity's text fields from string resources. The activity keeps these
 * references until unbind, which drops the view references and marks this binding as used up.
 * Every lookup is required, so source must already hold the inflated cash flow layout. unbind may
 * be called only once.
 */
package id.jurnal.mobile.views.reports.cashflow;

import android.content.res.Resources;
import android.view.View;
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

public class CashFlowActivity_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and nulled by unbind. A null value is how unbind detects a second
     * call.
     */
    public CashFlowActivity target;

    /**
     * source is the root of the inflated layout, and every id below is searched inside it. It must
     * therefore contain the whole screen, including the export menu, the end-of-page label and the
     * retry panel.
     */
    public CashFlowActivity_ViewBinding(CashFlowActivity target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call throws if the id is not found under source or the view
        // is not of the given class. The exception message includes the quoted field description.
        // A layout change that removes or retypes one of these views therefore breaks the screen
        // as soon as it is bound.
        target.clCashflow = Utils.findRequiredViewAsType(source, R.id.cl_cashflow, "field 'clCashflow'",
                CoordinatorLayout.class);
        target.toolbarCashflow = Utils.findRequiredViewAsType(source, R.id.toolbar_cashflow, "field 'toolbarCashflow'",
                Toolbar.class);
        target.pbCashflow = Utils.findRequiredViewAsType(source, R.id.pb_cashflow, "field 'pbCashflow'",
                ProgressBar.class);
        target.srlCashflow = Utils.findRequiredViewAsType(source, R.id.srl_cashflow, "field 'srlCashflow'",
                SwipeRefreshLayout.class);
        target.tvCashflowDate = Utils.findRequiredViewAsType(source, R.id.tv_cashflow_date, "field 'tvCashflowDate'",
                TextView.class);
        target.tvCashflowCurrency = Utils.findRequiredViewAsType(source, R.id.tv_cashflow_currency, "field 'tvCashflowCurrency'",
                TextView.class);
        target.nsvCashflow = Utils.findRequiredViewAsType(source, R.id.nsv_cashflow, "field 'nsvCashflow'",
                NestedScrollView.class);
        // The three section footers and the four summary rows are bound only as
        // PercentRelativeLayout containers. Their inner key and value views are not bound here.
        target.cashflowOperatingactivitiesFooter = Utils.findRequiredViewAsType(source, R.id.cashflow_operatingactivities_footer,
                "field 'cashflowOperatingactivitiesFooter'", PercentRelativeLayout.class);
        target.cashflowInvestingactivitiesFooter = Utils.findRequiredViewAsType(source, R.id.cashflow_investingactivities_footer,
                "field 'cashflowInvestingactivitiesFooter'", PercentRelativeLayout.class);
        target.cashflowFinancingactivitiesFooter = Utils.findRequiredViewAsType(source, R.id.cashflow_financingactivities_footer,
                "field 'cashflowFinancingactivitiesFooter'", PercentRelativeLayout.class);
        target.cashflowSummaryOpeningbalance = Utils.findRequiredViewAsType(source, R.id.cashflow_summary_openingbalance,
                "field 'cashflowSummaryOpeningbalance'", PercentRelativeLayout.class);
        target.cashflowSummaryNetcashmovement = Utils.findRequiredViewAsType(source, R.id.cashflow_summary_netcashmovement,
                "field 'cashflowSummaryNetcashmovement'", PercentRelativeLayout.class);
        target.cashflowSummaryNetbankrevaluation = Utils.findRequiredViewAsType(source, R.id.cashflow_summary_netbankrevaluation,
                "field 'cashflowSummaryNetbankrevaluation'", PercentRelativeLayout.class);
        target.cashflowSummaryClosingbalance = Utils.findRequiredViewAsType(source, R.id.cashflow_summary_closingbalance,
                "field 'cashflowSummaryClosingbalance'", PercentRelativeLayout.class);
        // The section lists are bound in operating, financing, investing order, unlike the footers
        // above. Order does not matter, because each lookup is independent of the others.
        target.cashflowOperatingactivitiesReport = Utils.findRequiredViewAsType(source, R.id.cashflow_operatingactivities_report,
                "field 'cashflowOperatingactivitiesReport'", RecyclerView.class);
        target.cashflowFinancingactivitiesReport = Utils.findRequiredViewAsType(source, R.id.cashflow_financingactivities_report,
                "field 'cashflowFinancingactivitiesReport'", RecyclerView.class);
        target.cashflowInvestingactivitiesReport = Utils.findRequiredViewAsType(source, R.id.cashflow_investingactivities_report,
                "field 'cashflowInvestingactivitiesReport'", RecyclerView.class);
        // The export menu and its PDF, CSV and Excel buttons use ids named fam_action_menu and
        // menu_export_*, while the fields use fab names. The ids, not the field names, must match
        // the layout.
        target.famExport = Utils.findRequiredViewAsType(source, R.id.fam_action_menu, "field 'famExport'",
                FloatingActionMenu.class);
        target.fabPdf = Utils.findRequiredViewAsType(source, R.id.menu_export_pdf, "field 'fabPdf'",
                FloatingActionButton.class);
        target.fabCsv = Utils.findRequiredViewAsType(source, R.id.menu_export_csv, "field 'fabCsv'",
                FloatingActionButton.class);
        target.fabExcel = Utils.findRequiredViewAsType(source, R.id.menu_export_excel, "field 'fabExcel'",
                FloatingActionButton.class);
        target.tvEndOfPage = Utils.findRequiredViewAsType(source, R.id.tv_end_of_page, "field 'tvEndOfPage'",
                TextView.class);
        target.rlRetry = Utils.findRequiredViewAsType(source, R.id.retry, "field 'rlRetry'",
                RelativeLayout.class);

        // These strings come from the resources of source's context, so they follow that context's
        // configuration at bind time. They are not refreshed later.
        Resources res = source.getContext().getResources();
        target.menuReports = res.getString(R.string.menu_reports);
        target.textCashflow = res.getString(R.string.text_cashflow);
        target.textCashflowSummaryOpeningbalance = res.getString(R.string.text_cashflow_summary_openingbalance);
        target.textCashflowSummaryNetcashmovement = res.getString(R.string.text_cashflow_summary_netcashmovement);
        target.textCashflowSummaryNetbankrevaluation = res.getString(R.string.text_cashflow_summary_netbankrevaluation);
        target.textCashflowSummaryClosingbalance = res.getString(R.string.text_cashflow_summary_closingbalance);
        target.netCashProvidedByOperatingActivity = res.getString(R.string.text_cashflow_cashprovidedbyoperatingactivity);
        target.netCashProvidedByFinancingActivity = res.getString(R.string.text_cashflow_cashprovidedbyfinancingactivity);
        target.netCashProvidedByInvestingActivity = res.getString(R.string.text_cashflow_cashprovidedbyinvestingactivity);
    }

    @Override
    public void unbind() {
        // Copies target to a local and nulls the field before anything else. A second call then
        // finds null and throws IllegalStateException.
        CashFlowActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view references are released. The string fields set in the constructor stay on the
        // activity.
        target.clCashflow = null;
        target.toolbarCashflow = null;
        target.pbCashflow = null;
        target.srlCashflow = null;
        target.tvCashflowDate = null;
        target.tvCashflowCurrency = null;
        target.nsvCashflow = null;
        target.cashflowOperatingactivitiesFooter = null;
        target.cashflowInvestingactivitiesFooter = null;
        target.cashflowFinancingactivitiesFooter = null;
        target.cashflowSummaryOpeningbalance = null;
        target.cashflowSummaryNetcashmovement = null;
        target.cashflowSummaryNetbankrevaluation = null;
        target.cashflowSummaryClosingbalance = null;
        target.cashflowOperatingactivitiesReport = null;
        target.cashflowFinancingactivitiesReport = null;
        target.cashflowInvestingactivitiesReport = null;
        target.famExport = null;
        target.fabPdf = null;
        target.fabCsv = null;
        target.fabExcel = null;
        target.tvEndOfPage = null;
        target.rlRetry = null;
    }
}
