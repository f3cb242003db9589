/*
 * Wires a BalanceSheetActivity to its layout. The constructor looks up each view by id under the
 * given root view, checks it against the field's type and stores it on the activity. It then loads
 * the report's label strings from the root view's resources into the activity's string fields.
 * unbind later detaches the activity by nulling every view field, so the activity must not touch
 * those views after that call. The binding holds the activity in target between the two calls, and
 * a null target is how a second unbind is detected. Construct the binding only after the layout
 * holding all these ids is attached under source.
 */
package id.jurnal.mobile.views.reports.balancesheet;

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

/**
 * One instance serves one activity for one bind and unbind cycle. target is set only in the
 * constructor, so the instance cannot be used again once unbind has cleared it.
 */
public class BalanceSheetActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its already-cleared marker.
   */
  public BalanceSheetActivity target;

  /**
   * source must contain every id below. findRequiredViewAsType throws an IllegalStateException
   * naming the field, using the third argument, when an id is absent or the view has another type.
   * A layout missing any of these views therefore fails here at bind time, instead of causing a
   * null reference later in the activity.
   */
  public BalanceSheetActivity_ViewBinding(BalanceSheetActivity target, View source) {
    this.target = target;

    // Fields are assigned one by one in this order. If a lookup throws, every field after it stays
    // unset on the activity.
    target.clBalancesheet = Utils.findRequiredViewAsType(source, R.id.cl_balancesheet, "field 'clBalancesheet'", CoordinatorLayout.class);
    target.toolbarBalancesheet = Utils.findRequiredViewAsType(source, R.id.toolbar_balancesheet, "field 'toolbarBalancesheet'", Toolbar.class);
    target.pbBalancesheet = Utils.findRequiredViewAsType(source, R.id.pb_balancesheet, "field 'pbBalancesheet'", ProgressBar.class);
    target.srlBalancesheet = Utils.findRequiredViewAsType(source, R.id.srl_balancesheet, "field 'srlBalancesheet'", SwipeRefreshLayout.class);
    target.tvBalancesheetDate = Utils.findRequiredViewAsType(source, R.id.tv_balancesheet_date, "field 'tvBalancesheetDate'", TextView.class);
    target.tvBalancesheetCurrency = Utils.findRequiredViewAsType(source, R.id.tv_balancesheet_currency, "field 'tvBalancesheetCurrency'", TextView.class);
    // The scroll container is stored under nsvBalanceSheet, with a capital S, while the id is
    // nsv_balancesheet; other fields follow the id spelling.
    target.nsvBalanceSheet = Utils.findRequiredViewAsType(source, R.id.nsv_balancesheet, "field 'nsvBalanceSheet'", NestedScrollView.class);
    // The two grand totals and every section header and footer below are typed as
    // PercentRelativeLayout. The layout must declare them as that class, or the type check throws.
    target.balancesheetAssetsTotal = Utils.findRequiredViewAsType(source, R.id.balancesheet_assets_total, "field 'balancesheetAssetsTotal'", PercentRelativeLayout.class);
    target.balancesheetLiabilityequityTotal = Utils.findRequiredViewAsType(source, R.id.balancesheet_liabilityequity_total, "field 'balancesheetLiabilityequityTotal'", PercentRelativeLayout.class);
    target.balancesheetAssetsCurrentHeader = Utils.findRequiredViewAsType(source, R.id.balancesheet_assets_current_header, "field 'balancesheetAssetsCurrentHeader'", PercentRelativeLayout.class);
    target.balancesheetAssetsCurrentFooter = Utils.findRequiredViewAsType(source, R.id.balancesheet_assets_current_footer, "field 'balancesheetAssetsCurrentFooter'", PercentRelativeLayout.class);
    target.balancesheetAssetsFixedHeader = Utils.findRequiredViewAsType(source, R.id.balancesheet_assets_fixed_header, "field 'balancesheetAssetsFixedHeader'", PercentRelativeLayout.class);
    target.balancesheetAssetsFixedFooter = Utils.findRequiredViewAsType(source, R.id.balancesheet_assets_fixed_footer, "field 'balancesheetAssetsFixedFooter'", PercentRelativeLayout.class);
    target.balancesheetAssetsOthersHeader = Utils.findRequiredViewAsType(source, R.id.balancesheet_assets_others_header, "field 'balancesheetAssetsOthersHeader'", PercentRelativeLayout.class);
    target.balancesheetAssetsOthersFooter = Utils.findRequiredViewAsType(source, R.id.balancesheet_assets_others_footer, "field 'balancesheetAssetsOthersFooter'", PercentRelativeLayout.class);
    target.balancesheetDepreciationsHeader = Utils.findRequiredViewAsType(source, R.id.balancesheet_depreciations_header, "field 'balancesheetDepreciationsHeader'", PercentRelativeLayout.class);
    target.balancesheetDepreciationsFooter = Utils.findRequiredViewAsType(source, R.id.balancesheet_depreciations_footer, "field 'balancesheetDepreciationsFooter'", PercentRelativeLayout.class);
    target.balancesheetLiabilityCurrentHeader = Utils.findRequiredViewAsType(source, R.id.balancesheet_liability_current_header, "field 'balancesheetLiabilityCurrentHeader'", PercentRelativeLayout.class);
    target.balancesheetLiabilityCurrentFooter = Utils.findRequiredViewAsType(source, R.id.balancesheet_liability_current_footer, "field 'balancesheetLiabilityCurrentFooter'", PercentRelativeLayout.class);
    target.balancesheetLiabilityLongHeader = Utils.findRequiredViewAsType(source, R.id.balancesheet_liability_long_header, "field 'balancesheetLiabilityLongHeader'", PercentRelativeLayout.class);
    target.balancesheetLiabilityLongFooter = Utils.findRequiredViewAsType(source, R.id.balancesheet_liability_long_footer, "field 'balancesheetLiabilityLongFooter'", PercentRelativeLayout.class);
    target.balancesheetEquityHeader = Utils.findRequiredViewAsType(source, R.id.balancesheet_equity_header, "field 'balancesheetEquityHeader'", PercentRelativeLayout.class);
    target.balancesheetEquityFooter = Utils.findRequiredViewAsType(source, R.id.balancesheet_equity_footer, "field 'balancesheetEquityFooter'", PercentRelativeLayout.class);
    // The seven section lists, one for each header and footer pair above: current, fixed and other
    // assets, depreciations, current and long liabilities, and equity.
    target.balancesheetAssetsCurrent = Utils.findRequiredViewAsType(source, R.id.balancesheet_assets_current, "field 'balancesheetAssetsCurrent'", RecyclerView.class);
    target.balancesheetAssetsFixed = Utils.findRequiredViewAsType(source, R.id.balancesheet_assets_fixed, "field 'balancesheetAssetsFixed'", RecyclerView.class);
    target.balancesheetAssetsOthers = Utils.findRequiredViewAsType(source, R.id.balancesheet_assets_others, "field 'balancesheetAssetsOthers'", RecyclerView.class);
    target.balancesheetDepreciations = Utils.findRequiredViewAsType(source, R.id.balancesheet_depreciations, "field 'balancesheetDepreciations'", RecyclerView.class);
    target.balancesheetLiabilityCurrent = Utils.findRequiredViewAsType(source, R.id.balancesheet_liability_current, "field 'balancesheetLiabilityCurrent'", RecyclerView.class);
    target.balancesheetLiabilityLong = Utils.findRequiredViewAsType(source, R.id.balancesheet_liability_long, "field 'balancesheetLiabilityLong'", RecyclerView.class);
    target.balancesheetEquity = Utils.findRequiredViewAsType(source, R.id.balancesheet_equity, "field 'balancesheetEquity'", RecyclerView.class);
    // The export menu and its three buttons use ids whose names differ from the field names, for
    // example fam_action_menu for famExport. When changing the layout, search by id rather than by
    // field name.
    target.famExport = Utils.findRequiredViewAsType(source, R.id.fam_action_menu, "field 'famExport'", FloatingActionMenu.class);
    target.fabPdf = Utils.findRequiredViewAsType(source, R.id.menu_export_pdf, "field 'fabPdf'", FloatingActionButton.class);
    target.fabCsv = Utils.findRequiredViewAsType(source, R.id.menu_export_csv, "field 'fabCsv'", FloatingActionButton.class);
    target.fabExcel = Utils.findRequiredViewAsType(source, R.id.menu_export_excel, "field 'fabExcel'", FloatingActionButton.class);
    // The retry container and its button are bound like the rest, so they must exist in the layout
    // even when no error is shown.
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.retry, "field 'rlRetry'", RelativeLayout.class);
    target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btn_retry, "field 'btnRetry'", Button.class);

    // Strings come from the root view's context, so they reflect that context's configuration, for
    // example its locale, at the moment of binding. They are not refreshed if the configuration
    // changes without a new binding.
    Resources res = source.getContext().getResources();
    target.menuReports = res.getString(R.string.menu_reports);
    target.textBalancesheet = res.getString(R.string.text_balancesheet);
    target.textBalancesheetAssetsTotal = res.getString(R.string.text_balancesheet_assets_total);
    target.textBalancesheetLiabilityequityTotal = res.getString(R.string.text_balancesheet_liabilityequity_total);
    target.textBalancesheetAssetsCurrent = res.getString(R.string.text_balancesheet_assets_current);
    target.textBalancesheetAssetsCurrentTotal = res.getString(R.string.text_balancesheet_assets_current_total);
    target.textBalancesheetAssetsFixed = res.getString(R.string.text_balancesheet_assets_fixed);
    target.textBalancesheetAssetsFixedTotal = res.getString(R.string.text_balancesheet_assets_fixed_total);
    target.textBalancesheetAssetsOthers = res.getString(R.string.text_balancesheet_assets_others);
    target.textBalancesheetAssetsOthersTotal = res.getString(R.string.text_balancesheet_assets_others_total);
    target.textBalancesheetDepreciations = res.getString(R.string.text_balancesheet_depreciations);
    target.textBalancesheetDepreciationsTotal = res.getString(R.string.text_balancesheet_depreciations_total);
    target.textBalancesheetLiabilityCurrent = res.getString(R.string.text_balancesheet_liability_current);
    target.textBalancesheetLiabilityCurrentTotal = res.getString(R.string.text_balancesheet_liability_current_total);
    target.textBalancesheetLiabilityLong = res.getString(R.string.text_balancesheet_liability_long);
    target.textBalancesheetLiabilityLongTotal = res.getString(R.string.text_balancesheet_liability_long_total);
    target.textBalancesheetEquity = res.getString(R.string.text_balancesheet_equity);
    target.textBalancesheetEquityTotal = res.getString(R.string.text_balancesheet_equity_total);
  }

  /**
   * Clears the view references so the activity no longer holds its views after this call. The
   * label strings set in the constructor are left on the activity. A second call throws
   * IllegalStateException because target is already null.
   */
  @Override
  public void unbind() {
    BalanceSheetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later call already sees the cleared state.
    this.target = null;

    // Every view field set in the constructor is nulled here. A view field added to the
    // constructor needs a matching line in this list.
    target.clBalancesheet = null;
    target.toolbarBalancesheet = null;
    target.pbBalancesheet = null;
    target.srlBalancesheet = null;
    target.tvBalancesheetDate = null;
    target.tvBalancesheetCurrency = null;
    target.nsvBalanceSheet = null;
    target.balancesheetAssetsTotal = null;
    target.balancesheetLiabilityequityTotal = null;
    target.balancesheetAssetsCurrentHeader = null;
    target.balancesheetAssetsCurrentFooter = null;
    target.balancesheetAssetsFixedHeader = null;
    target.balancesheetAssetsFixedFooter = null;
    target.balancesheetAssetsOthersHeader = null;
    target.balancesheetAssetsOthersFooter = null;
    target.balancesheetDepreciationsHeader = null;
    target.balancesheetDepreciationsFooter = null;
    target.balancesheetLiabilityCurrentHeader = null;
    target.balancesheetLiabilityCurrentFooter = null;
    target.balancesheetLiabilityLongHeader = null;
    target.balancesheetLiabilityLongFooter = null;
    target.balancesheetEquityHeader = null;
    target.balancesheetEquityFooter = null;
    target.balancesheetAssetsCurrent = null;
    target.balancesheetAssetsFixed = null;
    target.balancesheetAssetsOthers = null;
    target.balancesheetDepreciations = null;
    target.balancesheetLiabilityCurrent = null;
    target.balancesheetLiabilityLong = null;
    target.balancesheetEquity = null;
    target.famExport = null;
    target.fabPdf = null;
    target.fabCsv = null;
    target.fabExcel = null;
    target.rlRetry = null;
    target.btnRetry = null;
  }
}
