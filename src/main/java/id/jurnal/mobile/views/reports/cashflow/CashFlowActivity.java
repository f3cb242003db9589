/*
 * Drives the cash flow report through CashFlowPresenter, which calls back into the CashFlowView
 * methods here. The query fields start at today's date and fixed defaults, are overwritten by a
 * restored or returned filter, and are passed unchanged to every report and export request. The
 * report cannot load until a template id is known, so it waits for the layout list unless a
 * restored filter already carries one. hideLoading and showLoading bracket each request, and the
 * second shows either the report or the retry panel depending on the network. The report and the
 * filter are kept in the saved instance state.
 */
package id.jurnal.mobile.views.reports.cashflow;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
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

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.CashFlowFilter;
import id.jurnal.mobile.internal.data.local.pojo.CashFlowLayout;
import id.jurnal.mobile.internal.data.local.pojo.CashFlowStatement;
import id.jurnal.mobile.internal.data.local.pojo.CashFlowV2;
import id.jurnal.mobile.internal.data.local.pojo.StatementItem;
import id.jurnal.mobile.internal.data.local.pojo.Tags;
import id.jurnal.mobile.internal.data.remote.response.ExportResponse;
import id.jurnal.mobile.views.reports.cashflow.dialog.CashFlowDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.base.BaseActivity;
import app.core.AnalyticsLogger;
import app.core.ConnectionChecker;
import app.core.DateUtils;
import app.core.FabMenuHelper;
import app.core.FabScrollHelper;
import app.core.FileDownloadManager;
import app.core.IntentLauncher;
import app.core.UiUtils;
import app.di.ActivityInjector;
import app.di.AppComponent;
import app.main.MainApplication;
import app.presenter.cashflow.CashFlowPresenter;
import app.presenter.cashflow.CashFlowView;
import core.LocalDataStore;
import di.ActivityModule;
import org.parceler.Parcels;
import ui.ViewUtil;

/**
 * Cash flow report screen. The layout list is loaded first; the report is then loaded with the
 * default layout and today's date, and again with each filter the filter screen returns. Rows
 * with accounts open the account screen, and the export menu downloads PDF, CSV or Excel.
 */
public class CashFlowActivity extends BaseActivity implements CashFlowView {

    CoordinatorLayout clCashflow;
    Toolbar toolbarCashflow;
    ProgressBar pbCashflow;
    SwipeRefreshLayout srlCashflow;
    TextView tvCashflowDate;
    TextView tvCashflowCurrency;
    NestedScrollView nsvCashflow;
    PercentRelativeLayout cashflowOperatingactivitiesFooter;
    PercentRelativeLayout cashflowInvestingactivitiesFooter;
    PercentRelativeLayout cashflowFinancingactivitiesFooter;
    PercentRelativeLayout cashflowSummaryOpeningbalance;
    PercentRelativeLayout cashflowSummaryNetcashmovement;
    PercentRelativeLayout cashflowSummaryNetbankrevaluation;
    PercentRelativeLayout cashflowSummaryClosingbalance;
    RecyclerView cashflowOperatingactivitiesReport;
    RecyclerView cashflowFinancingactivitiesReport;
    RecyclerView cashflowInvestingactivitiesReport;
    FloatingActionMenu famExport;
    FloatingActionButton fabPdf;
    FloatingActionButton fabCsv;
    FloatingActionButton fabExcel;
    TextView tvEndOfPage;
    RelativeLayout rlRetry;

    String menuReports;
    String textCashflow;
    String textCashflowSummaryOpeningbalance;
    String textCashflowSummaryNetcashmovement;
    String textCashflowSummaryNetbankrevaluation;
    String textCashflowSummaryClosingbalance;
    String netCashProvidedByOperatingActivity;
    String netCashProvidedByFinancingActivity;
    String netCashProvidedByInvestingActivity;

    @Inject
    public FabMenuHelper fabHelper;

    @Inject
    public UiUtils uiUtils;

    @Inject
    public DateUtils dateProvider;

    @Inject
    public CashFlowDialog filterDialog;

    @Inject
    public FileDownloadManager downloader;

    @Inject
    public IntentLauncher navigator;

    @Inject
    public ConnectionChecker connectionChecker;

    @Inject
    public CashFlowPresenter presenter;

    @Inject
    public LocalDataStore session;

    public ActivityInjector component;

    /**
     * The last report shown. It is saved and restored with the instance state, and
     * openStatementItem reads its date and currency.
     */
    public CashFlowV2 cashFlow;
    /**
     * Null until a saved state or the filter screen supplies one, or until the filter menu is
     * first opened. Whenever it is set, takeFilter copies it into the query fields below.
     */
    public CashFlowFilter filter;
    /**
     * The layouts the server offers, handed to the filter screen. Null until they are loaded.
     */
    public List<CashFlowLayout> layouts;

    /**
     * Query fields sent with every loadReport and export call; initViews gives them defaults
     * before any filter overrides them.
     */
    public String startDate;
    public String endDate;
    public String compareType;
    /**
     * Comma-joined tag ids built by joinTagIds, for example "3,7"; empty means no tags.
     */
    public String tagIds;
    public String tagsLogic;
    /**
     * The layout of the report. Null until the layouts arrive, then the default one.
     */
    public String templateId;
    /**
     * One of "pdf", "csv" or "xlsx", set by the export buttons.
     */
    public String exportType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cashflow;
    }

    @Override
    public String getCompanyId() {
        return "Cash Flow";
    }

    @Override
    public UiUtils getErrorDialogs() {
        return uiUtils;
    }

    @Override
    public IntentLauncher getRouter() {
        return navigator;
    }

    @Override
    public LocalDataStore getSession() {
        return session;
    }

    /**
     * Injection comes first, since every later step uses injected members. The report waits for
     * the layout list, which names the template it is drawn with.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // The keys "cashflow" and "cashflow_filter" must match the ones written in
            // onSaveInstanceState.
            cashFlow = Parcels.unwrap(savedInstanceState.getParcelable("cashflow"));
            filter = Parcels.unwrap(savedInstanceState.getParcelable("cashflow_filter"));
        }

        // Injection must come before attachPresenter and the setup calls, which use presenter,
        // fabHelper, session and the other injected members.
        initComponent();
        attachPresenter();
        setupToolbar();
        setupRefresh();
        setupLabels();
        setupExportMenu();
        setupScrollListener();
        setupRetry();

        // Defaults are set first so that takeFilter, when a filter was restored, can overwrite
        // them.
        startDate = dateProvider.today();
        endDate = dateProvider.today();
        compareType = "custom";
        tagIds = "";
        tagsLogic = "and";
        exportType = "pdf";
        if (filter != null) {
            takeFilter();
        }

        // The layouts are always requested. The report loads here only when a restored filter
        // already supplied templateId; otherwise showLayouts starts it.
        presenter.loadLayouts();
        if (templateId != null) {
            loadReport();
        }
    }

    public void initComponent() {
        component = AppComponent.builder().appComponent(MainApplication.getAppComponent())
                .activityModule(new ActivityModule(this)).build();
        getComponent().injectCashFlow(this);
    }

    public ActivityInjector getComponent() {
        return component;
    }

    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void onDetach() {
        presenter.detachView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_reports, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if (item.getItemId() == R.id.action_filter && layouts != null && !layouts.isEmpty()) {
            // The filter screen needs the layouts, so it opens once they are loaded.
            if (filter == null) {
                // The first filter is built from the current query fields with an empty tag list.
                // Later opens reuse the same object, so the filter screen shows the last choices.
                filter = new CashFlowFilter();
                filter.setStartDate(startDate);
                filter.setEndDate(endDate);
                filter.setCompareType(compareType);
                filter.setTagsList(new ArrayList<>());
                filter.setTagsLogic(tagsLogic);
                filter.setTemplateId(templateId);
            }
            // The filter screen is given the current layouts so it can offer them.
            navigator.startCashFlowFilter(this, filter, layouts);
        }
        return super.onOptionsItemSelected(item);
    }

    /** Copies the filter's values into the query fields. */
    private void takeFilter() {
        startDate = filter.getStartDate();
        endDate = filter.getEndDate();
        compareType = filter.getCompareType();
        tagIds = joinTagIds(filter.getTagsList());
        tagsLogic = filter.getTagsLogic();
        templateId = filter.getTemplateId();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a result with request code 302 and RESULT_OK carries a filter; it replaces the
        // current one and reloads the report with its values.
        if (requestCode == 302 && resultCode == Activity.RESULT_OK) {
            filter = Parcels.unwrap(data.getParcelableExtra("cashflow_filter"));
            takeFilter();
            loadReport();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Closes the export menu without animation whenever the screen comes back.
        famExport.close(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (srlCashflow != null) {
            // Stops any swipe spinner still running when the screen pauses.
            srlCashflow.setRefreshing(false);
            srlCashflow.clearAnimation();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("cashflow", Parcels.wrap(cashFlow));
        // Both values are written even when still null; initViews unwraps them under the same
        // keys.
        outState.putParcelable("cashflow_filter", Parcels.wrap(filter));
    }

    public final void setupToolbar() {
        toolbarCashflow.setPadding(0, getStatusBarHeight(), 0, 0);
        toolbarCashflow.setNavigationIcon(ContextCompat.getDrawable(this, R.mipmap.ic_arrow_back));
        toolbarCashflow.setTitle(menuReports);
        toolbarCashflow.setSubtitle(textCashflow);
        setSupportActionBar(toolbarCashflow);
    }

    public final void setupRefresh() {
        srlCashflow.setColorSchemeColors(ContextCompat.getColor(this, R.color.blue_header));
        srlCashflow.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Without a template the report cannot load, so a refresh asks for the layouts
                // again and their arrival loads the report.
                if (templateId == null) {
                    presenter.loadLayouts();
                } else {
                    loadReport();
                }
            }
        });
    }

    public final void setupLabels() {
        setText(cashflowSummaryOpeningbalance, R.id.tv_report_summary_key, textCashflowSummaryOpeningbalance);
        setText(cashflowSummaryNetcashmovement, R.id.tv_report_summary_key, textCashflowSummaryNetcashmovement);
        setText(cashflowSummaryNetbankrevaluation, R.id.tv_report_summary_key, textCashflowSummaryNetbankrevaluation);
        setText(cashflowSummaryClosingbalance, R.id.tv_report_summary_key, textCashflowSummaryClosingbalance);

        setText(cashflowOperatingactivitiesFooter, R.id.tv_report_footer_key, netCashProvidedByOperatingActivity);
        setText(cashflowInvestingactivitiesFooter, R.id.tv_report_footer_key, netCashProvidedByInvestingActivity);
        setText(cashflowFinancingactivitiesFooter, R.id.tv_report_footer_key, netCashProvidedByFinancingActivity);
    }

    public final void setupExportMenu() {
        fabHelper.configureMenu(famExport, R.mipmap.ic_export, R.mipmap.ic_clear);
        // All three buttons share one listener kind, which tells them apart by view id.
        fabPdf.setOnClickListener(createExportClickListener());
        fabCsv.setOnClickListener(createExportClickListener());
        fabExcel.setOnClickListener(createExportClickListener());
        famExport.setClosedOnTouchOutside(true);

        // Same rule as the other reports: only "0" days left hides the export menu.
        if (session.getUser().getExpiredDays().equals("0")) {
            famExport.setVisibility(View.GONE);
        }
    }

    public final View.OnClickListener createExportClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.menu_export_pdf) {
                    // Each branch logs its own analytics event and picks the export type. An id
                    // that matches no branch keeps the previous exportType, which starts as "pdf".
                    AnalyticsLogger.getInstance().logCompanyEvent(CashFlowActivity.this, "EXPORT_PDF_REPORT", session.getUser());
                    exportType = "pdf";
                } else if (v.getId() == R.id.menu_export_csv) {
                    AnalyticsLogger.getInstance().logCompanyEvent(CashFlowActivity.this, "EXPORT_CSV_REPORT", session.getUser());
                    exportType = "csv";
                } else if (v.getId() == R.id.menu_export_excel) {
                    AnalyticsLogger.getInstance().logCompanyEvent(CashFlowActivity.this, "EXPORT_EXCEL_REPORT", session.getUser());
                    exportType = "xlsx";
                }
                Toast.makeText(CashFlowActivity.this, getResources().getString(R.string.downloading), Toast.LENGTH_SHORT).show();
                // The export uses the current query fields. exportType is read again in
                // onExportReady, so it has to stay the same until the export answers.
                presenter.exportReport(startDate, endDate, compareType, tagIds, tagsLogic, templateId, exportType, true);
                famExport.close(false);
            }
        };
    }

    public final void setupScrollListener() {
        nsvCashflow.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                if (nsvCashflow == null) {
                    return;
                }
                // Pull-to-refresh only at the top; the end-of-page note once scrolled.
                int scrollY = nsvCashflow.getScrollY();
                srlCashflow.setEnabled(scrollY == 0);
                tvEndOfPage.setVisibility(scrollY == 0 ? View.GONE : View.VISIBLE);
            }
        });
        FabScrollHelper.hideFabOnScroll(nsvCashflow, famExport);
    }

    public final void setupRetry() {
        rlRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same choice as a swipe refresh: layouts first if no template is known yet,
                // otherwise the report itself.
                if (templateId == null) {
                    presenter.loadLayouts();
                } else {
                    loadReport();
                }
            }
        });
    }

    public final void loadReport() {
        // Sends the current query fields as they stand; callers update them before calling.
        presenter.loadCashFlow(startDate, endDate, compareType, tagIds, tagsLogic, templateId);
    }

    public boolean isConnected() {
        return connectionChecker.isNetworkConnected(this);
    }

    /**
     * Called when the layout request ends: offline, the report gives way to the retry panel.
     */
    @Override
    public void onRetry() {
        if (isConnected()) {
            rlRetry.setVisibility(View.GONE);
            srlCashflow.setVisibility(View.VISIBLE);
            // When back online, the export menu keeps the expired-days rule applied in
            // setupExportMenu.
            famExport.setVisibility(session.getUser().getExpiredDays().equals("0") ? View.GONE : View.VISIBLE);
        } else {
            rlRetry.setVisibility(View.VISIBLE);
            srlCashflow.setVisibility(View.GONE);
            famExport.setVisibility(View.GONE);
        }
    }

    /**
     * Called when a request ends: the progress bar goes and the report, or the retry panel, shows.
     */
    @Override
    public void showLoading() {
        pbCashflow.setVisibility(View.GONE);
        // Stops the swipe spinner too, since a request may have started from a swipe.
        srlCashflow.setRefreshing(false);
        onRetry();
    }

    /**
     * Called when a request starts: the progress bar shows until showLoading.
     */
    @Override
    public void hideLoading() {
        rlRetry.setVisibility(View.GONE);
        // When the request came from a swipe, its spinner already shows, so the progress bar stays
        // hidden to avoid two indicators.
        if (!srlCashflow.isRefreshing()) {
            pbCashflow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Keeps the layouts for the filter screen. The first time, the report is loaded with the
     * layout the server marks as selected, or the first one.
     */
    @Override
    public void showLayouts(Bundle list) {
        layouts = Parcels.unwrap(list.getParcelable("cashflow_layout"));
        // Runs only while templateId is null. For example, layouts A, B and C with only B marked
        // as default give B; with none marked, A is used. Later layout loads only replace the
        // list.
        if (templateId == null && layouts != null && !layouts.isEmpty()) {
            templateId = layouts.get(0).getId();
            for (CashFlowLayout layout : layouts) {
                if (layout.isDefault()) {
                    templateId = layout.getId();
                    break;
                }
            }
            loadReport();
        }
    }

    @Override
    public void showCashFlow(Bundle bundle) {
        // The sections and summary rows are all filled from this one unwrapped report.
        cashFlow = Parcels.unwrap(bundle.getParcelable("cashflow"));

        tvCashflowDate.setText(cashFlow.getReportDate());
        tvCashflowCurrency.setText(cashFlow.getCurrency());

        // formatAmount puts each negative summary amount into parentheses before it is shown.
        setText(cashflowSummaryOpeningbalance, R.id.tv_report_summary_value, formatAmount(cashFlow.getSummaryOpeningBalance()));
        setText(cashflowSummaryNetcashmovement, R.id.tv_report_summary_value, formatAmount(cashFlow.getSummaryNetCashMovement()));
        setText(cashflowSummaryNetbankrevaluation, R.id.tv_report_summary_value, formatAmount(cashFlow.getSummaryNetBankRevaluation()));
        setText(cashflowSummaryClosingbalance, R.id.tv_report_summary_value, formatAmount(cashFlow.getSummaryClosingBalance()));

        showSection(cashFlow.getOperatingActivities(), cashflowOperatingactivitiesReport, cashflowOperatingactivitiesFooter);
        showSection(cashFlow.getInvestingActivities(), cashflowInvestingactivitiesReport, cashflowInvestingactivitiesFooter);
        showSection(cashFlow.getFinancingActivities(), cashflowFinancingactivitiesReport, cashflowFinancingactivitiesFooter);
    }

    /**
     * A section without items is hidden with its total.
     */
    public final void showSection(CashFlowStatement statement, RecyclerView list, PercentRelativeLayout footer) {
        List<StatementItem> items = statement.getItemsList();
        // A new layout manager and adapter are made on each report. Nested scrolling is turned off
        // so the outer NestedScrollView does the scrolling.
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setNestedScrollingEnabled(false);
        list.setAdapter(new CashFlowAdapter(this, items, presenter));

        // A null or empty item list hides both the list and its footer.
        int visibility = items == null || items.isEmpty() ? View.GONE : View.VISIBLE;
        list.setVisibility(visibility);
        footer.setVisibility(visibility);
        // A null balance leaves the footer value untouched, so it keeps whatever text it had
        // before.
        if (statement.getBalance() != null) {
            setText(footer, R.id.tv_report_footer_value, formatAmount(statement.getBalance()));
        }
    }

    /**
     * Only rows with accounts lead on; the account screen shows them with the report's period
     * and currency.
     */
    @Override
    public void openStatementItem(StatementItem data) {
        if (data.getAccountList() == null) {
            return;
        }
        // The item is given the report's date and currency before it is handed to the account
        // screen.
        data.setPeriod(cashFlow.getReportDate());
        data.setCurrency(cashFlow.getCurrency());
        navigator.startCashFlowAccount(this, data);
    }

    @Override
    public void onExportReady(ExportResponse cashFlowIndirect) {
        // The download is named and typed from exportType and the current dates at the moment the
        // export answers.
        presenter.downloadReport(cashFlowIndirect.url, exportType, startDate, endDate, this);
    }

    @Override
    public void startDownload(DownloadManager.Request download) {
        downloader.startDownload(download, this);
    }

    /** Shows negative amounts in accounting form, e.g. "-100" becomes "(100 )". */
    public final String formatAmount(String amount) {
        if (amount != null && amount.startsWith("-")) {
            // A null amount or one without a leading minus is returned unchanged; for example,
            // "100" stays "100".
            return "(" + amount.substring(1) + " )";
        }
        return amount;
    }

    public final String joinTagIds(List<Tags> tagsList) {
        // For example, tags with ids 3 and 7 give "3,7"; a null or empty list gives an empty
        // string.
        List<Integer> ids = new ArrayList<>();
        if (tagsList != null) {
            for (Tags tags : tagsList) {
                ids.add(tags.getId());
            }
        }
        return TextUtils.join(",", ids);
    }

    public final void setText(View parent, int id, String text) {
        ((TextView) ViewUtil.findView(parent, id)).setText(text);
    }
}
