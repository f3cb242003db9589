/*
 * Shows a balance sheet report: it builds a query from defaults or a chosen filter, asks the
 * presenter to load it, and draws the returned BalanceSheet as seven account sections plus two
 * grand totals. Each section is a header row, a RecyclerView of accounts and a footer total. The
 * query lives in plain fields that are shared by the first load, swipe refresh, retry, the filter
 * screen and export, and takeFilter overwrites them when a filter comes back. The export buttons
 * set exportType and ask the presenter for a file, and showExportResult downloads it. The network
 * state decides whether the content, the retry panel or the export menu is shown, with
 * retryRequested and a one-second timer covering the gap after a retry tap.
 */
package id.jurnal.mobile.views.reports.balancesheet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindString;
import butterknife.BindView;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.BalanceSheet;
import id.jurnal.mobile.internal.data.local.pojo.BalanceSheetFilter;
import id.jurnal.mobile.internal.data.remote.response.BalanceSheetResponse;
import id.jurnal.mobile.internal.data.remote.response.ExportResponse;
import id.jurnal.mobile.views.reports.balancesheet.dialog.BalanceSheetDialog;

import app.balancesheet.BalanceSheetPresenter;
import app.balancesheet.BalanceSheetView;
import app.base.BaseActivity;
import app.di.ActivityInjector;
import app.di.AppComponent;
import app.core.AnalyticsLogger;
import app.core.ConnectionChecker;
import app.core.DateUtils;
import app.core.FabMenuHelper;
import app.core.FabScrollHelper;
import app.core.FileDownloadManager;
import app.core.IntentLauncher;
import app.core.UiUtils;
import core.LocalDataStore;
import app.main.MainApplication;
import di.ActivityModule;
import org.parceler.Parcels;
import ui.ViewUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * Implements BalanceSheetView and registers itself with the injected presenter in attachPresenter.
 * Only the fields the code reads matter for behaviour: the query fields, exportType,
 * retryRequested and the injected helpers. The many header and footer fields exist so labels and
 * totals can be written into the shared row layouts.
 */
public class BalanceSheetActivity extends BaseActivity implements BalanceSheetView {

    /**
     * The last report drawn by openBalanceSheetScreen, saved and restored under the key
     * "balancesheet". A restored copy is not redrawn by itself; the screen is filled only when
     * openBalanceSheetScreen runs again.
     */
    public BalanceSheet balanceSheet;
    /**
     * Null until the user opens the filter screen or one comes back from it or from a saved state.
     * When non-null, its values win over the defaults in initViews.
     */
    public BalanceSheetFilter filter;

    /**
     * Report end date; the default is dateProvider.today(). It is also formatted into the name of
     * exported files.
     */
    public String endDate;
    public String compare;
    /**
     * Together with compare, compareType and accountDepth, sent as-is to every load and export
     * request. The defaults are the strings "none", "none", "day" and "none".
     */
    public String period;
    public String compareType;
    public String accountDepth;
    /**
     * Defaults to 1 and is kept only inside the filter. No load or export call in this class
     * passes it to the presenter.
     */
    public int asper;
    /**
     * One of "pdf", "csv" or "xlsx". It is set by the export buttons, defaults to "pdf", and is
     * read when the export is requested and again when the file is downloaded.
     */
    public String exportType;

    @Inject
    public FileDownloadManager exporter;

    /**
     * True from a retry tap until the retry timer finishes. While it is true, setLoading leaves
     * the progress bar visible and updateRetryView keeps the retry panel hidden.
     */
    public boolean retryRequested = false;

    /**
     * Holds only the most recently started timer, so onDestroy can cancel just that one.
     */
    public CountDownTimer retryTimer;

    @BindView(R.id.toolbar_main)
    Toolbar toolbarBalancesheet;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout srlBalancesheet;

    @BindView(R.id.progress_bar)
    ProgressBar pbBalancesheet;

    @BindView(R.id.cl_report_main)
    CoordinatorLayout clBalancesheet;

    @BindView(R.id.scroll_view_report)
    NestedScrollView nsvBalanceSheet;

    @BindView(R.id.fam_report)
    FloatingActionMenu famExport;

    @BindView(R.id.fab_pdf)
    FloatingActionButton fabPdf;

    @BindView(R.id.fab_excel)
    FloatingActionButton fabExcel;

    @BindView(R.id.fab_csv)
    FloatingActionButton fabCsv;

    @BindView(R.id.tv_balancesheet_date)
    TextView tvBalancesheetDate;

    @BindView(R.id.tv_balancesheet_currency)
    TextView tvBalancesheetCurrency;

    @BindView(R.id.rv_balancesheet_assets_current)
    RecyclerView balancesheetAssetsCurrent;

    @BindView(R.id.rv_balancesheet_assets_fixed)
    RecyclerView balancesheetAssetsFixed;

    @BindView(R.id.rv_balancesheet_assets_others)
    RecyclerView balancesheetAssetsOthers;

    @BindView(R.id.rv_balancesheet_depreciations)
    RecyclerView balancesheetDepreciations;

    @BindView(R.id.rv_balancesheet_liability_current)
    RecyclerView balancesheetLiabilityCurrent;

    @BindView(R.id.rv_balancesheet_liability_long)
    RecyclerView balancesheetLiabilityLong;

    @BindView(R.id.rv_balancesheet_equity)
    RecyclerView balancesheetEquity;

    @BindView(R.id.rl_retry_link)
    RelativeLayout rlRetry;

    @BindView(R.id.btn_retry)
    Button btnRetry;

    @BindView(R.id.pctl_balancesheet_assets_current_header)
    PercentRelativeLayout balancesheetAssetsCurrentHeader;

    @BindView(R.id.pctl_balancesheet_assets_fixed_header)
    PercentRelativeLayout balancesheetAssetsFixedHeader;

    @BindView(R.id.pctl_balancesheet_assets_others_header)
    PercentRelativeLayout balancesheetAssetsOthersHeader;

    @BindView(R.id.pctl_balancesheet_depreciations_header)
    PercentRelativeLayout balancesheetDepreciationsHeader;

    @BindView(R.id.pctl_balancesheet_liability_current_header)
    PercentRelativeLayout balancesheetLiabilityCurrentHeader;

    @BindView(R.id.pctl_balancesheet_liability_long_header)
    PercentRelativeLayout balancesheetLiabilityLongHeader;

    @BindView(R.id.pctl_balancesheet_equity_header)
    PercentRelativeLayout balancesheetEquityHeader;

    @BindView(R.id.pctl_balancesheet_assets_current_footer)
    PercentRelativeLayout balancesheetAssetsCurrentFooter;

    @BindView(R.id.pctl_balancesheet_assets_fixed_footer)
    PercentRelativeLayout balancesheetAssetsFixedFooter;

    @BindView(R.id.pctl_balancesheet_assets_others_footer)
    PercentRelativeLayout balancesheetAssetsOthersFooter;

    @BindView(R.id.pctl_balancesheet_depreciations_footer)
    PercentRelativeLayout balancesheetDepreciationsFooter;

    @BindView(R.id.pctl_balancesheet_liability_current_footer)
    PercentRelativeLayout balancesheetLiabilityCurrentFooter;

    @BindView(R.id.pctl_balancesheet_liability_long_footer)
    PercentRelativeLayout balancesheetLiabilityLongFooter;

    @BindView(R.id.pctl_balancesheet_equity_footer)
    PercentRelativeLayout balancesheetEquityFooter;

    @BindView(R.id.pctl_balancesheet_assets_total)
    PercentRelativeLayout balancesheetAssetsTotal;

    @BindView(R.id.pctl_balancesheet_liabilityequity_total)
    PercentRelativeLayout balancesheetLiabilityequityTotal;

    @BindString(R.string.str_text_balancesheet)
    String textBalancesheet;

    @BindString(R.string.str_text_balancesheet_assets_total)
    String textBalancesheetAssetsTotal;

    @BindString(R.string.str_text_balancesheet_liabilityequity_total)
    String textBalancesheetLiabilityequityTotal;

    @BindString(R.string.str_text_balancesheet_assets_current)
    String textBalancesheetAssetsCurrent;

    @BindString(R.string.str_text_balancesheet_assets_fixed)
    String textBalancesheetAssetsFixed;

    @BindString(R.string.str_text_balancesheet_assets_others)
    String textBalancesheetAssetsOthers;

    @BindString(R.string.str_text_balancesheet_depreciations)
    String textBalancesheetDepreciations;

    @BindString(R.string.str_text_balancesheet_liability_current)
    String textBalancesheetLiabilityCurrent;

    @BindString(R.string.str_text_balancesheet_liability_long)
    String textBalancesheetLiabilityLong;

    @BindString(R.string.str_text_balancesheet_equity)
    String textBalancesheetEquity;

    @BindString(R.string.str_text_balancesheet_assets_current_total)
    String textBalancesheetAssetsCurrentTotal;

    @BindString(R.string.str_text_balancesheet_assets_fixed_total)
    String textBalancesheetAssetsFixedTotal;

    @BindString(R.string.str_text_balancesheet_assets_others_total)
    String textBalancesheetAssetsOthersTotal;

    @BindString(R.string.str_text_balancesheet_depreciations_total)
    String textBalancesheetDepreciationsTotal;

    @BindString(R.string.str_text_balancesheet_liability_current_total)
    String textBalancesheetLiabilityCurrentTotal;

    @BindString(R.string.str_text_balancesheet_liability_long_total)
    String textBalancesheetLiabilityLongTotal;

    @BindString(R.string.str_text_balancesheet_equity_total)
    String textBalancesheetEquityTotal;

    @BindString(R.string.menu_reports)
    String menuReports;

    @Inject
    public FabMenuHelper fabStyler;

    @Inject
    public LocalDataStore session;

    @Inject
    public BalanceSheetPresenter presenter;

    @Inject
    public IntentLauncher filterNavigator;

    @Inject
    public BalanceSheetDialog accountDialog;

    @Inject
    public DateUtils dateProvider;

    @Inject
    public UiUtils uiHelper;

    @Inject
    public ConnectionChecker networkChecker;

    public ActivityInjector component;

    @Override
    public int getLayoutId() {
        return R.layout.activity_balancesheet;
    }

    /** Copies the filter's values into the query fields. */
    private void takeFilter() {
        // Asper is copied here too, so a later filter round-trip keeps it even though requests
        // never send it.
        endDate = filter.getEndDate();
        compare = filter.getCompare();
        period = filter.getPeriod();
        compareType = filter.getCompareType();
        accountDepth = filter.getAccountDepth();
        asper = filter.getAsper();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only request code 300, and any result other than cancel. The data intent must
        // carry a "balancesheet_filter" extra, because data is read without a null check. The new
        // filter replaces the stored one and the report is reloaded at once with the copied
        // values.
        if (requestCode == 300 && resultCode != Activity.RESULT_CANCELED) {
            filter = Parcels.unwrap(data.getParcelableExtra("balancesheet_filter"));
            takeFilter();
            fetchReport(getEndDate(), getCompare(), getPeriod(), getCompareType(), getAccountDepth());
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_reports, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        // The presenter is detached before the timer is cancelled. This stops a pending onFinish
        // from touching the progress bar and retry panel after the screen is gone.
        onDetach();
        if (retryTimer != null) {
            retryTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The home arrow behaves like the back button; the filter action opens the filter screen.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.action_filter:
                // The first time the filter is opened, a filter is built from the query now in
                // use, so the screen starts from what is shown. After that the same object is
                // passed again. It matches the fields because every path that changes the fields
                // goes through takeFilter from this filter.
                if (filter == null) {
                    filter = new BalanceSheetFilter();
                    filter.setEndDate(getEndDate());
                    filter.setCompare(getCompare());
                    filter.setPeriod(getPeriod());
                    filter.setCompareType(getCompareType());
                    filter.setAccountDepth(getAccountDepth());
                    filter.setAsper(getAsper());
                }
                filterNavigator.startBalanceSheetFilter(this, filter);
                break;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stops a running pull-to-refresh spinner when the screen leaves the foreground, so it
        // does not come back still spinning.
        if (srlBalancesheet != null) {
            srlBalancesheet.setRefreshing(false);
            srlBalancesheet.destroyDrawingCache();
            srlBalancesheet.clearAnimation();
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // Uses the same keys as onSaveInstanceState and initViews; renaming one key means renaming
        // all three.
        balanceSheet = Parcels.unwrap(savedInstanceState.getParcelable("balancesheet"));
        filter = Parcels.unwrap(savedInstanceState.getParcelable("balancesheet_filter"));
    }

    @Override
    public void onResume() {
        super.onResume();

        // Closes the export menu without animation, so it is never shown open when the screen
        // comes back.
        famExport.close(false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Both values are wrapped with Parceler because the pojos are not Parcelable themselves.
        // initViews and onRestoreInstanceState unwrap them with the same keys.
        outState.putParcelable("balancesheet", Parcels.wrap(balanceSheet));
        outState.putParcelable("balancesheet_filter", Parcels.wrap(filter));
    }

    @Override
    public void initViews(Bundle intentState) {
        // A bundle here can bring back the last report and filter. The query fields below are
        // reset to defaults, then taken from a restored filter if there is one.
        if (intentState != null) {
            balanceSheet = Parcels.unwrap(intentState.getParcelable("balancesheet"));
            filter = Parcels.unwrap(intentState.getParcelable("balancesheet_filter"));
        }

        // Order matters here. Injection must run before attachPresenter and the setup calls,
        // because they read the injected presenter, fabStyler, session and dateProvider.
        initComponent();
        attachPresenter();
        setupToolbar();
        setupRefresh();
        setupLabels();
        setupExportMenu();

        // The defaults are set after setup, and takeFilter then overwrites every one of them
        // except exportType. A restored filter therefore decides the first query. For example, a
        // filter with end date "31/12/2023" replaces today's date.
        endDate = dateProvider.today();
        compare = "none";
        period = "none";
        compareType = "day";
        accountDepth = "none";
        asper = 1;
        exportType = "pdf";
        if (filter != null) {
            takeFilter();
        }

        // The first load runs with the query fields set just above.
        fetchReport(getEndDate(), getCompare(), getPeriod(), getCompareType(), getAccountDepth());
    }

    @Override
    public void openBalanceSheetScreen(Bundle bundledReport) {
        // Reads the report from the "balancesheet" key and keeps it in the field, so a later
        // onSaveInstanceState saves what is on screen.
        balanceSheet = Parcels.unwrap(bundledReport.getParcelable("balancesheet"));

        String reportDate = balanceSheet.getReportDate();
        String currency = balanceSheet.getCurrencyFormat();

        String totalAssets = balanceSheet.getTotalAssets();
        String totalLiabilityEquity = balanceSheet.getTotalLiabilityAndEquity();

        String totalAssetsCurrent = balanceSheet.getCurrentAssetsTotal();
        String totalAssetsFixed = balanceSheet.getFixedAssetsTotal();
        String totalAssetsOthers = balanceSheet.getOtherAssetsTotal();
        String totalDepreciations = balanceSheet.getDepreciationsTotal();

        String totalLiabilityCurrent = balanceSheet.getCurrentLiabilitiesTotal();
        String totalLiabilityLong = balanceSheet.getLongLiabilitiesTotal();
        String totalEquity = balanceSheet.getEquityTotal();

        List<BalanceSheetResponse.Array> assetsCurrentList = balanceSheet.getCurrentAssetsAccountsArray();
        List<BalanceSheetResponse.Array> assetsFixedList = balanceSheet.getFixedAssetsAccountsArray();
        List<BalanceSheetResponse.Array> assetsOthersList = balanceSheet.getOtherAssetsAccountsArray();
        List<BalanceSheetResponse.Array> depreciationsList = balanceSheet.getDepreciationsAccountsArray();
        List<BalanceSheetResponse.Array> liabilityCurrentList = balanceSheet.getCurrentLiabilitiesAccountsArray();
        List<BalanceSheetResponse.Array> liabilityLongList = balanceSheet.getLongLiabilitiesAccountsArray();
        List<BalanceSheetResponse.Array> equityList = balanceSheet.getEquityAccountsArray();

        tvBalancesheetDate.setText(reportDate);
        tvBalancesheetCurrency.setText(currency);

        // The two grand-total rows share one layout. The value view is found inside each row
        // container by the same child id.
        TextView tvBalancesheetAssetsTotal = (TextView) ViewUtil.findView(balancesheetAssetsTotal, R.id.tv_report_summary_value);
        TextView tvBalancesheetLiabilityequityTotal = (TextView) ViewUtil.findView(balancesheetLiabilityequityTotal, R.id.tv_report_summary_value);

        // Totals arrive as strings and go through formatAmount. For example, "-2500" is shown as
        // "(2500 )", while "2500" is shown unchanged.
        tvBalancesheetAssetsTotal.setText(formatAmount(totalAssets));
        tvBalancesheetLiabilityequityTotal.setText(formatAmount(totalLiabilityEquity));

        // Each footer reuses one layout. setupLabels wrote the key text into tv_report_footer_key,
        // and the section total goes into tv_report_footer_value.
        TextView tvBalancesheetAssetsCurrentFooter = (TextView) ViewUtil.findView(balancesheetAssetsCurrentFooter, R.id.tv_report_footer_value);
        TextView tvBalancesheetAssetsFixedFooter = (TextView) ViewUtil.findView(balancesheetAssetsFixedFooter, R.id.tv_report_footer_value);
        TextView tvBalancesheetAssetsOthersFooter = (TextView) ViewUtil.findView(balancesheetAssetsOthersFooter, R.id.tv_report_footer_value);
        TextView tvBalancesheetDepreciationsFooter = (TextView) ViewUtil.findView(balancesheetDepreciationsFooter, R.id.tv_report_footer_value);
        TextView tvBalancesheetLiabilityCurrentFooter = (TextView) ViewUtil.findView(balancesheetLiabilityCurrentFooter, R.id.tv_report_footer_value);
        TextView tvBalancesheetLiabilityLongFooter = (TextView) ViewUtil.findView(balancesheetLiabilityLongFooter, R.id.tv_report_footer_value);
        TextView tvBalancesheetEquityFooter = (TextView) ViewUtil.findView(balancesheetEquityFooter, R.id.tv_report_footer_value);

        tvBalancesheetAssetsCurrentFooter.setText(formatAmount(totalAssetsCurrent));
        tvBalancesheetAssetsFixedFooter.setText(formatAmount(totalAssetsFixed));
        tvBalancesheetAssetsOthersFooter.setText(formatAmount(totalAssetsOthers));
        tvBalancesheetDepreciationsFooter.setText(formatAmount(totalDepreciations));
        tvBalancesheetLiabilityCurrentFooter.setText(formatAmount(totalLiabilityCurrent));
        tvBalancesheetLiabilityLongFooter.setText(formatAmount(totalLiabilityLong));
        tvBalancesheetEquityFooter.setText(formatAmount(totalEquity));

        // Every call creates fresh adapters, replacing any from an earlier load. All seven
        // adapters get the presenter, so their rows can call back into it.
        BalanceSheetAdapter balancesheetAssetsCurrentAdapter = new BalanceSheetAdapter(this, assetsCurrentList, presenter);
        balancesheetAssetsCurrent.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is turned off in each list, so the outer NestedScrollView scrolls the
        // whole report as one page instead of each list scrolling on its own.
        balancesheetAssetsCurrent.setNestedScrollingEnabled(false);
        balancesheetAssetsCurrent.setAdapter(balancesheetAssetsCurrentAdapter);

        BalanceSheetAdapter balancesheetAssetsFixedAdapter = new BalanceSheetAdapter(this, assetsFixedList, presenter);
        balancesheetAssetsFixed.setLayoutManager(new LinearLayoutManager(this));
        balancesheetAssetsFixed.setNestedScrollingEnabled(false);
        balancesheetAssetsFixed.setAdapter(balancesheetAssetsFixedAdapter);

        BalanceSheetAdapter balancesheetAssetsOthersAdapter = new BalanceSheetAdapter(this, assetsOthersList, presenter);
        balancesheetAssetsOthers.setLayoutManager(new LinearLayoutManager(this));
        balancesheetAssetsOthers.setNestedScrollingEnabled(false);
        balancesheetAssetsOthers.setAdapter(balancesheetAssetsOthersAdapter);

        BalanceSheetAdapter balancesheetDepreciationsAdapter = new BalanceSheetAdapter(this, depreciationsList, presenter);
        balancesheetDepreciations.setLayoutManager(new LinearLayoutManager(this));
        balancesheetDepreciations.setNestedScrollingEnabled(false);
        balancesheetDepreciations.setAdapter(balancesheetDepreciationsAdapter);

        BalanceSheetAdapter balancesheetLiabilityCurrentAdapter = new BalanceSheetAdapter(this, liabilityCurrentList, presenter);
        balancesheetLiabilityCurrent.setLayoutManager(new LinearLayoutManager(this));
        balancesheetLiabilityCurrent.setNestedScrollingEnabled(false);
        balancesheetLiabilityCurrent.setAdapter(balancesheetLiabilityCurrentAdapter);

        BalanceSheetAdapter balancesheetLiabilityLongAdapter = new BalanceSheetAdapter(this, liabilityLongList, presenter);
        balancesheetLiabilityLong.setLayoutManager(new LinearLayoutManager(this));
        balancesheetLiabilityLong.setNestedScrollingEnabled(false);
        balancesheetLiabilityLong.setAdapter(balancesheetLiabilityLongAdapter);

        BalanceSheetAdapter balancesheetEquityAdapter = new BalanceSheetAdapter(this, equityList, presenter);
        balancesheetEquity.setLayoutManager(new LinearLayoutManager(this));
        balancesheetEquity.setNestedScrollingEnabled(false);
        balancesheetEquity.setAdapter(balancesheetEquityAdapter);


        // A section is shown or hidden as a unit: header, list and footer together. For example,
        // an empty fixed-assets list sets all three to GONE, so the space closes up and no "0"
        // total is shown. The lists must not be null, because isEmpty is called directly.
        if (!assetsCurrentList.isEmpty()) {
            balancesheetAssetsCurrentHeader.setVisibility(View.VISIBLE);
            balancesheetAssetsCurrent.setVisibility(View.VISIBLE);
            balancesheetAssetsCurrentFooter.setVisibility(View.VISIBLE);
        } else {
            balancesheetAssetsCurrentHeader.setVisibility(View.GONE);
            balancesheetAssetsCurrent.setVisibility(View.GONE);
            balancesheetAssetsCurrentFooter.setVisibility(View.GONE);
        }

        if (!assetsFixedList.isEmpty()) {
            balancesheetAssetsFixedHeader.setVisibility(View.VISIBLE);
            balancesheetAssetsFixed.setVisibility(View.VISIBLE);
            balancesheetAssetsFixedFooter.setVisibility(View.VISIBLE);
        } else {
            balancesheetAssetsFixedHeader.setVisibility(View.GONE);
            balancesheetAssetsFixed.setVisibility(View.GONE);
            balancesheetAssetsFixedFooter.setVisibility(View.GONE);
        }

        if (!assetsOthersList.isEmpty()) {
            balancesheetAssetsOthersHeader.setVisibility(View.VISIBLE);
            balancesheetAssetsOthers.setVisibility(View.VISIBLE);
            balancesheetAssetsOthersFooter.setVisibility(View.VISIBLE);
        } else {
            balancesheetAssetsOthersHeader.setVisibility(View.GONE);
            balancesheetAssetsOthers.setVisibility(View.GONE);
            balancesheetAssetsOthersFooter.setVisibility(View.GONE);
        }

        if (!depreciationsList.isEmpty()) {
            balancesheetDepreciationsHeader.setVisibility(View.VISIBLE);
            balancesheetDepreciations.setVisibility(View.VISIBLE);
            balancesheetDepreciationsFooter.setVisibility(View.VISIBLE);
        } else {
            balancesheetDepreciationsHeader.setVisibility(View.GONE);
            balancesheetDepreciations.setVisibility(View.GONE);
            balancesheetDepreciationsFooter.setVisibility(View.GONE);
        }

        if (!liabilityCurrentList.isEmpty()) {
            balancesheetLiabilityCurrentHeader.setVisibility(View.VISIBLE);
            balancesheetLiabilityCurrent.setVisibility(View.VISIBLE);
            balancesheetLiabilityCurrentFooter.setVisibility(View.VISIBLE);
        } else {
            balancesheetLiabilityCurrentHeader.setVisibility(View.GONE);
            balancesheetLiabilityCurrent.setVisibility(View.GONE);
            balancesheetLiabilityCurrentFooter.setVisibility(View.GONE);
        }

        if (!liabilityLongList.isEmpty()) {
            balancesheetLiabilityLongHeader.setVisibility(View.VISIBLE);
            balancesheetLiabilityLong.setVisibility(View.VISIBLE);
            balancesheetLiabilityLongFooter.setVisibility(View.VISIBLE);
        } else {
            balancesheetLiabilityLongHeader.setVisibility(View.GONE);
            balancesheetLiabilityLong.setVisibility(View.GONE);
            balancesheetLiabilityLongFooter.setVisibility(View.GONE);
        }

        if (!equityList.isEmpty()) {
            balancesheetEquityHeader.setVisibility(View.VISIBLE);
            balancesheetEquity.setVisibility(View.VISIBLE);
            balancesheetEquityFooter.setVisibility(View.VISIBLE);
        } else {
            balancesheetEquityHeader.setVisibility(View.GONE);
            balancesheetEquity.setVisibility(View.GONE);
            balancesheetEquityFooter.setVisibility(View.GONE);
        }
    }

    @Override
    public void showErrorMessage(String accId, String depth) {
        // Vibrates for 60 ms before showing the dialog.
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(60);

        String fragmentTag = BalanceSheetDialog.class.getSimpleName();

        Bundle bundle = new Bundle();
        // The dialog gets accId under the key "code" and depth under the key "name".
        bundle.putString("code", accId);
        bundle.putString("name", depth);

        // The injected dialog instance is reused. It is shown only while it has no tag, which
        // keeps one dialog from being shown twice when taps repeat.
        if (accountDialog.getTag() == null) {
            accountDialog.setArguments(bundle);
            accountDialog.show(getSupportFragmentManager(), fragmentTag);
        }
    }

    @Override
    public void showExportResult(ExportResponse exportResponse) {
        // The saved file is named "<company name> Balance Sheet <formatted end date>". It uses the
        // same exportType and end date that were sent with the export request.
        exporter.downloadWithName(exportResponse.url, getExportType(),
                session.getUser().getCompanyName() + " " + "Balance Sheet" + " " + exporter.formatDate(getEndDate()), this);
    }

    @Override
    public void setLoading(boolean isLoading) {
        // The downloading toast appears only when isLoading is true. The other steps run in both
        // cases.
        if (isLoading) {
            Toast.makeText(this, getResources().getString(R.string.downloading), Toast.LENGTH_SHORT).show();
        }

        // During a retry the progress bar stays up. The retry timer's onFinish hides it one second
        // after the tap.
        if (!retryRequested) {
            pbBalancesheet.setVisibility(View.GONE);
        }

        if (isConnected()) {
            srlBalancesheet.setVisibility(View.VISIBLE);
        }

        // Ends any pull-to-refresh spinner, the same cleanup as in onPause.
        if (srlBalancesheet != null) {
            srlBalancesheet.setRefreshing(false);
            srlBalancesheet.destroyDrawingCache();
            srlBalancesheet.clearAnimation();
        }
    }

    @Override
    public void setRefreshing(boolean isLoading) {
        // When isLoading is false the content is hidden first. updateRetryView below then shows it
        // again if the device is online.
        if (!isLoading) {
            srlBalancesheet.setVisibility(View.GONE);
        }

        // The progress bar is shown only when the swipe spinner is not already running, so a
        // pull-to-refresh never shows two indicators. For example, a swipe reload hides the bar,
        // while a first load or retry shows it.
        if (srlBalancesheet != null && srlBalancesheet.isRefreshing()) {
            pbBalancesheet.setVisibility(View.GONE);
        } else {
            pbBalancesheet.setVisibility(View.VISIBLE);
        }

        updateRetryView();
    }

    public ActivityInjector getComponent() {
        return component;
    }

    @Override
    public String getCompanyId() {
        // Returns the fixed text "Balance Sheet" for every call.
        return "Balance Sheet";
    }

    @Override
    public ConnectionChecker getNetworkChecker() {
        return networkChecker;
    }

    @Override
    public UiUtils getErrorDialogs() {
        return uiHelper;
    }

    @Override
    public IntentLauncher getRouter() {
        return filterNavigator;
    }

    @Override
    public LocalDataStore getSession() {
        return session;
    }

    public boolean isConnected() {
        // Checks the network again on every call; nothing is cached.
        return networkChecker.isNetworkConnected(this);
    }

    /**
     * Each call returns a new listener, and setupExportMenu gives one to each button.
     */
    public final View.OnClickListener createExportClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clicked view's id picks the format and logs the matching analytics event. An
                // id that matches none of the three leaves exportType as it was, the last choice
                // or "pdf", and still requests an export.
                if (v.getId() == R.id.menu_export_pdf) {
                    AnalyticsLogger.getInstance().logCompanyEvent(BalanceSheetActivity.this, "EXPORT_PDF_REPORT", session.getUser());
                    exportType = "pdf";

                } else if (v.getId() == R.id.menu_export_csv) {
                    AnalyticsLogger.getInstance().logCompanyEvent(BalanceSheetActivity.this, "EXPORT_CSV_REPORT", session.getUser());
                    exportType = "csv";

                } else if (v.getId() == R.id.menu_export_excel) {
                    AnalyticsLogger.getInstance().logCompanyEvent(BalanceSheetActivity.this, "EXPORT_EXCEL_REPORT", session.getUser());
                    exportType = "xlsx";
                }
                fetchBalanceSheet();

                // The menu is closed only after the export request has been sent.
                famExport.close(false);
            }
        };
    }

    public final void setupToolbar() {
        // Adds the status bar height as top padding, so the toolbar content sits below the status
        // bar.
        toolbarBalancesheet.setPadding(0, getStatusBarHeight(), 0, 0);
        toolbarBalancesheet.setNavigationIcon(ContextCompat.getDrawable(this, R.mipmap.ic_arrow_back));
        toolbarBalancesheet.setTitle(menuReports);
        setSupportActionBar(toolbarBalancesheet);

        // The scroll listener is set up here, so it depends on the scroll view and swipe layout
        // already being bound.
        setupScrollListener();
    }

    public final void setupRefresh() {
        int blueHeader = ContextCompat.getColor(this, R.color.blue_header);
        srlBalancesheet.setColorSchemeColors(blueHeader);
        srlBalancesheet.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe reload uses the query fields as they are now, the same request
                // fetchReport sends.
                presenter.loadBalanceSheet(getEndDate(), getCompare(), getPeriod(), getCompareType(), getAccountDepth());
            }
        });
    }

    public final void setupLabels() {
        // Writes only the fixed label texts. The matching value views in the same rows are filled
        // later by openBalanceSheetScreen, once data arrives.
        TextView tvBalancesheetAssetsTotal = (TextView) ViewUtil.findView(balancesheetAssetsTotal, R.id.tv_report_summary_key);
        TextView tvBalancesheetLiabilityequityTotal = (TextView) ViewUtil.findView(balancesheetLiabilityequityTotal, R.id.tv_report_summary_key);

        tvBalancesheetAssetsTotal.setText(textBalancesheetAssetsTotal);
        tvBalancesheetLiabilityequityTotal.setText(textBalancesheetLiabilityequityTotal);

        TextView tvBalancesheetAssetsCurrentHeader = (TextView) ViewUtil.findView(balancesheetAssetsCurrentHeader, R.id.tv_report_header);
        TextView tvBalancesheetAssetsFixedHeader = (TextView) ViewUtil.findView(balancesheetAssetsFixedHeader, R.id.tv_report_header);
        TextView tvBalancesheetAssetsOthersHeader = (TextView) ViewUtil.findView(balancesheetAssetsOthersHeader, R.id.tv_report_header);
        TextView tvBalancesheetDepreciationsHeader = (TextView) ViewUtil.findView(balancesheetDepreciationsHeader, R.id.tv_report_header);
        TextView tvBalancesheetLiabilityCurrentHeader = (TextView) ViewUtil.findView(balancesheetLiabilityCurrentHeader, R.id.tv_report_header);
        TextView tvBalancesheetLiabilityLongHeader = (TextView) ViewUtil.findView(balancesheetLiabilityLongHeader, R.id.tv_report_header);
        TextView tvBalancesheetEquityHeader = (TextView) ViewUtil.findView(balancesheetEquityHeader, R.id.tv_report_header);

        tvBalancesheetAssetsCurrentHeader.setText(textBalancesheetAssetsCurrent);
        tvBalancesheetAssetsFixedHeader.setText(textBalancesheetAssetsFixed);
        tvBalancesheetAssetsOthersHeader.setText(textBalancesheetAssetsOthers);
        tvBalancesheetDepreciationsHeader.setText(textBalancesheetDepreciations);
        tvBalancesheetLiabilityCurrentHeader.setText(textBalancesheetLiabilityCurrent);
        tvBalancesheetLiabilityLongHeader.setText(textBalancesheetLiabilityLong);
        tvBalancesheetEquityHeader.setText(textBalancesheetEquity);

        TextView tvBalancesheetAssetsCurrentFooter = (TextView) ViewUtil.findView(balancesheetAssetsCurrentFooter, R.id.tv_report_footer_key);
        TextView tvBalancesheetAssetsFixedFooter = (TextView) ViewUtil.findView(balancesheetAssetsFixedFooter, R.id.tv_report_footer_key);
        TextView tvBalancesheetAssetsOthersFooter = (TextView) ViewUtil.findView(balancesheetAssetsOthersFooter, R.id.tv_report_footer_key);
        TextView tvBalancesheetDepreciationsFooter = (TextView) ViewUtil.findView(balancesheetDepreciationsFooter, R.id.tv_report_footer_key);
        TextView tvBalancesheetLiabilityCurrentFooter = (TextView) ViewUtil.findView(balancesheetLiabilityCurrentFooter, R.id.tv_report_footer_key);
        TextView tvBalancesheetLiabilityLongFooter = (TextView) ViewUtil.findView(balancesheetLiabilityLongFooter, R.id.tv_report_footer_key);
        TextView tvBalancesheetEquityFooter = (TextView) ViewUtil.findView(balancesheetEquityFooter, R.id.tv_report_footer_key);

        tvBalancesheetAssetsCurrentFooter.setText(textBalancesheetAssetsCurrentTotal);
        tvBalancesheetAssetsFixedFooter.setText(textBalancesheetAssetsFixedTotal);
        tvBalancesheetAssetsOthersFooter.setText(textBalancesheetAssetsOthersTotal);
        tvBalancesheetDepreciationsFooter.setText(textBalancesheetDepreciationsTotal);
        tvBalancesheetLiabilityCurrentFooter.setText(textBalancesheetLiabilityCurrentTotal);
        tvBalancesheetLiabilityLongFooter.setText(textBalancesheetLiabilityLongTotal);
        tvBalancesheetEquityFooter.setText(textBalancesheetEquityTotal);
    }

    public final void setupExportMenu() {
        // The two icons are passed to the menu helper; their use is decided there.
        fabStyler.configureMenu(famExport, R.mipmap.ic_export, R.mipmap.ic_clear);
        fabPdf.setOnClickListener(createExportClickListener());
        fabCsv.setOnClickListener(createExportClickListener());
        fabExcel.setOnClickListener(createExportClickListener());
        // Touching outside the expanded menu closes it.
        famExport.setClosedOnTouchOutside(true);

        // The export menu is hidden when the user's expired-days value is exactly the string "0".
        // The value is compared as text, so it must not be null.
        if (session.getUser().getExpiredDays().equals("0")) {
            famExport.setVisibility(View.GONE);
        }
    }

    public final void setupScrollListener() {
        nsvBalanceSheet.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // The listener stays on the view tree observer. This check makes it do nothing if
                // the scroll view field is null.
                if (nsvBalanceSheet == null) {
                    return;
                }

                // Pull-to-refresh is only allowed when the report is scrolled to the top
                if (nsvBalanceSheet.getScrollY() == 0) {
                    srlBalancesheet.setEnabled(true);
                } else {
                    srlBalancesheet.setEnabled(false);
                }
            }
        });

        // The scroll view and the export menu are handed to the helper together, so scrolling the
        // report can act on the menu.
        FabScrollHelper.hideFabOnScroll(nsvBalanceSheet, famExport);
    }

    public final void fetchReport(String endDate, String compare, String period, String compareType, String accountDepth) {
        // Loads the report shown on screen. All three load entry points pass the same five values:
        // initViews, the filter result and retry.
        presenter.loadBalanceSheet(endDate, compare, period, compareType, accountDepth);
    }

    public final void fetchBalanceSheet() {
        // Requests an export, not a display load. It sends exportType first, then the same query
        // as fetchReport, and showExportResult handles the file that comes back.
        presenter.exportBalanceSheet(getExportType(), getEndDate(), getCompare(), getPeriod(), getCompareType(), getAccountDepth());
    }

    public void updateRetryView() {
        // Online, the report and the export menu are shown and the retry panel is hidden. Offline,
        // the reverse happens and a retry listener is set.
        if (isConnected()) {
            rlRetry.setVisibility(View.GONE);
            srlBalancesheet.setVisibility(View.VISIBLE);
            famExport.setVisibility(View.VISIBLE);

        } else {
            rlRetry.setVisibility(View.VISIBLE);
            srlBalancesheet.setVisibility(View.GONE);
            famExport.setVisibility(View.GONE);

            // The listener is set again on every offline call, replacing the previous one.
            btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    retryRequested = true;
                    // A retry reloads with the current query and starts a one-second timer. Until
                    // the timer ends, retryRequested keeps the retry panel hidden and the progress
                    // bar up.
                    presenter.loadBalanceSheet(getEndDate(), getCompare(), getPeriod(), getCompareType(), getAccountDepth());

                    startRetryTimer(1000L);
                }
            });

            // While a retry is in progress the panel is hidden again. This keeps it from flashing
            // while the request runs; onFinish shows it again if the device is still offline.
            if (retryRequested) {
                rlRetry.setVisibility(View.GONE);
            }
        }
    }

    public final void startRetryTimer(long time) {
        // The total time and the tick interval are both one second, so at most one tick arrives
        // and it does nothing. Only onFinish matters.
        retryTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // Ends the retry window. A tap at time t lets the panel come back at t+1s, and
                // only if isConnected is still false then.
                retryRequested = false;
                pbBalancesheet.setVisibility(View.GONE);

                if (!isConnected()) {
                    rlRetry.setVisibility(View.VISIBLE);
                }
            }
        }.start();
    }

    public void initComponent() {
        // Builds the per-activity injector from the application component and an ActivityModule
        // bound to this activity. It then fills every @Inject field.
        component = AppComponent.builder().appComponent(MainApplication.getAppComponent())
                .activityModule(new ActivityModule(this)).build();
        getComponent().injectBalanceSheet(this);
    }

    public void attachPresenter() {
        // Registers this activity as the presenter's view. onDetach undoes this, and onDestroy
        // calls it.
        presenter.setView(this);
    }

    /** Shows negative amounts in accounting form, e.g. "-100" becomes "(100 )". */
    public final String formatAmount(String amount) {
        // The amount must not be null, because startsWith is called on it directly. Only the
        // leading minus sign is removed before the parentheses are added.
        if (amount.startsWith("-")) {
            amount = amount.substring(1);
            return "(" + amount + " )";
        } else {
            return amount;
        }
    }

    @Override
    public void onDetach() {
        presenter.detachView();
    }

    public String getEndDate() {
        return endDate;
    }

    public String getCompare() {
        return compare;
    }

    public String getPeriod() {
        return period;
    }

    public String getCompareType() {
        return compareType;
    }

    public String getAccountDepth() {
        return accountDepth;
    }

    public int getAsper() {
        return asper;
    }

    public String getExportType() {
        return exportType;
    }
}
