/*
 * Shows a profit-and-loss report and keeps its request parameters (date range, period, compare
 * type, account depth, as-per index, tags and tag logic) in public fields, filled from the
 * launching intent, defaults, a restored filter or a filter-screen result. Every data request goes
 * through the injected presenter using those same fields: first load, swipe refresh, retry and
 * export. The presenter answers through the view callbacks. openProfitLossReport fills summary
 * rows, footer totals and six account lists, and showExportResult hands a file URL to the
 * downloader. The presenter must be injected and given this view before any request or listener
 * runs, and it is released when the activity is destroyed. Connectivity decides whether the report
 * or a retry panel is shown, and a one-second timer follows each retry.
 */
package id.jurnal.mobile.views.reports.profitloss;

import app.profitloss.ProfitLossPresenter;
import app.profitloss.ProfitLossView;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.text.TextUtils;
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
import id.jurnal.mobile.internal.data.local.pojo.ProfitLoss;
import id.jurnal.mobile.internal.data.local.pojo.ProfitLossFilter;
import id.jurnal.mobile.internal.data.local.pojo.Tags;
import id.jurnal.mobile.internal.data.remote.response.ExportResponse;
import id.jurnal.mobile.internal.data.remote.response.ProfitLossResponse;
import id.jurnal.mobile.views.reports.profitloss.dialog.ProfitLossDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

import app.base.BaseActivity;
import app.core.AnalyticsLogger;
import app.core.ConnectionChecker;
import app.core.DateUtils;
import app.core.FabMenuHelper;
import app.core.FabScrollHelper;
import app.core.FileDownloadManager;
import app.core.IntentLauncher;
import app.core.UiUtils;
import app.core.ValueChecks;
import app.di.ActivityInjector;
import app.di.AppComponent;
import app.main.MainApplication;
import core.LocalDataStore;
import di.ActivityModule;
import ui.ViewUtil;

/**
 * Acts as the presenter's view: the presenter calls setLoading, setRefreshing, showMessage,
 * openProfitLossReport and showExportResult, and this class pushes requests back through
 * loadProfitLoss and exportReport.
 */
public class ProfitLossActivity extends BaseActivity implements ProfitLossView {


    /**
     * Built in initComponent rather than injected, so it is null until initViews has run;
     * getAppComponent returns this same reference.
     */
    public ActivityInjector appComponent;

    @Inject
    public UiUtils uiUtils;

    /**
     * Receives this view in attachPresenter and is released in onDetach; row adapters created in
     * openProfitLossReport are also given this instance.
     */
    @Inject
    public ProfitLossPresenter presenter;

    @Inject
    public LocalDataStore session;

    @Inject
    public ConnectionChecker connectivityChecker;

    @BindView(R.id.toolbar_profitloss)
    Toolbar toolbarProfitloss;

    @BindView(R.id.tv_profitloss_date)
    TextView tvProfitlossDate;

    @BindView(R.id.tv_profitloss_currency)
    TextView tvProfitlossCurrency;

    @BindView(R.id.profitloss_primary_income_header)
    PercentRelativeLayout profitlossPrimaryIncomeHeader;

    @BindView(R.id.profitloss_primary_income)
    RecyclerView profitlossPrimaryIncome;

    @BindView(R.id.profitloss_primary_income_footer)
    PercentRelativeLayout profitlossPrimaryIncomeFooter;

    @BindView(R.id.profitloss_costofsales_header)
    PercentRelativeLayout profitlossCostofsalesHeader;

    @BindView(R.id.profitloss_costofsales)
    RecyclerView profitlossCostofsales;

    @BindView(R.id.profitloss_gross_profit_footer)
    PercentRelativeLayout profitlossGrossProfitFooter;

    @BindView(R.id.profitloss_costofsales_footer)
    PercentRelativeLayout profitlossCostofsalesFooter;

    @BindView(R.id.profitloss_operationalexpense_header)
    PercentRelativeLayout profitlossOperationalexpenseHeader;

    @BindView(R.id.profitloss_operationalexpense)
    RecyclerView profitlossOperationalexpense;

    @BindView(R.id.profitloss_operationalexpense_footer)
    PercentRelativeLayout profitlossOperationalexpenseFooter;

    @BindView(R.id.profitloss_net_operating_income)
    PercentRelativeLayout profitlossNetoperatingincome;

    @BindView(R.id.profitloss_other_income_header)
    PercentRelativeLayout profitlossOtherincomeHeader;

    @BindView(R.id.profitloss_other_income)
    RecyclerView profitlossOtherincome;

    @BindView(R.id.profitloss_other_income_footer)
    PercentRelativeLayout profitlossOtherincomeFooter;

    @BindView(R.id.profitloss_other_expense_header)
    PercentRelativeLayout profitlossOtherexpenseHeader;

    @BindView(R.id.profitloss_other_expense)
    RecyclerView profitlossOtherexpense;

    @BindView(R.id.profitloss_other_expense_footer)
    PercentRelativeLayout profitlossOtherexpenseFooter;

    @BindView(R.id.profitloss_net_income)
    PercentRelativeLayout profitlossNetincome;

    @BindView(R.id.profitloss_total_comprehensive_income)
    PercentRelativeLayout profitlossTotalComprehensiveIncome;

    @BindView(R.id.profitloss_other_comprehensive_income_loss_footer)
    PercentRelativeLayout profitlossOtherComprehensiveIncomeLossFooter;

    @BindView(R.id.profitloss_other_comprehensive_income_loss)
    RecyclerView profitlossOtherComprehensiveIncomeLoss;

    @BindView(R.id.profitloss_other_comprehensive_income_loss_header)
    PercentRelativeLayout profitlossOtherComprehensiveIncomeLossHeader;

    @BindView(R.id.nsv_profitloss)
    NestedScrollView nsvProfitloss;

    @BindString(R.string.menu_reports)
    String menuReports;

    @BindString(R.string.textProfitlossOtherComprehensiveIncomeLoss)
    String textProfitlossOtherComprehensiveIncomeLoss;

    @BindString(R.string.text_profitloss)
    String textProfitloss;

    @BindString(R.string.textProfitlossPrimaryIncome)
    String textProfitlossPrimaryIncome;

    @BindString(R.string.textProfitlossPrimaryIncomeTotal)
    String textProfitlossPrimaryIncomeTotal;

    @BindString(R.string.textProfitlossCostofgoodsold)
    String textProfitlossCostofgoodsold;

    @BindString(R.string.textProfitlossCostofgoodsoldTotal)
    String textProfitlossCostofgoodsoldTotal;

    @BindString(R.string.textProfitlossGrossProfitTotal)
    String textProfitlossGrossProfitTotal;

    @BindString(R.string.textProfitlossExpense)
    String textProfitlossExpense;

    @BindString(R.string.textProfitlossExpenseTotal)
    String textProfitlossExpenseTotal;

    @BindString(R.string.textProfitlossNetoperatingincome)
    String textProfitlossNetoperatingincome;

    @BindString(R.string.textProfitlossOtherincome)
    String textProfitlossOtherincome;

    @BindString(R.string.textProfitlossOtherincomeTotal)
    String textProfitlossOtherincomeTotal;

    @BindString(R.string.textProfitlossOtherexpense)
    String textProfitlossOtherexpense;

    @BindString(R.string.textProfitlossOtherexpenseTotal)
    String textProfitlossOtherexpenseTotal;

    @BindString(R.string.textProfitlossNetincome)
    String textProfitlossNetincome;

    @BindString(R.string.textProfitlossOtherComprehensiveIncomeLossPeriod)
    String textProfitlossOtherComprehensiveIncomeLossPeriod;

    @BindString(R.string.textProfitlossOtherComprehensiveIncomeLossTotal)
    String textProfitlossOtherComprehensiveIncomeLossTotal;

    @BindView(R.id.srl_profitloss)
    SwipeRefreshLayout srlProfitloss;

    @BindView(R.id.pb_profitloss)
    ProgressBar pbProfitloss;

    @BindView(R.id.fam_export)
    FloatingActionMenu famExport;

    @BindView(R.id.fab_pdf)
    FloatingActionButton fabPdf;

    @BindView(R.id.fab_csv)
    FloatingActionButton fabCsv;

    @BindView(R.id.fab_excel)
    FloatingActionButton fabExcel;

    @BindView(R.id.rl_retry)
    RelativeLayout rlRetry;
    @BindView(R.id.cl_profitloss)
    CoordinatorLayout clProfitloss;
    @BindView(R.id.btn_retry)
    Button btnRetry;

    /**
     * Last report rendered by openProfitLossReport; saved and restored under the "profit_and_loss"
     * key so it survives recreation.
     */
    public ProfitLoss profitLoss;
    /**
     * Stays null until the filter menu is first used, a filter result arrives, or a saved one is
     * restored; once set, takeFilter copies it over the report fields.
     */
    public ProfitLossFilter filter;

    @Inject
    public DateUtils dateHelper;

    @Inject
    public IntentLauncher intentLauncher;

    @Inject
    public ProfitLossDialog accountDialog;

    @Inject
    public FabMenuHelper fabMenuInitializer;

    /**
     * Holds "pdf", "csv" or "xlsx"; initViews sets it to "pdf", the export listener may change it,
     * and doExport and showExportResult read it.
     */
    public String exportFormat;

    public String startDate;
    public String endDate;
    public String period;
    /**
     * Set from the "compareType" extra, or "day" when that extra is missing or empty, unless a
     * filter overrides it.
     */
    public String compareType;
    public String accountDepth;
    /**
     * Index from periodToIndex, derived from the same value as compareType at start-up, e.g.
     * "month" gives 3.
     */
    public int asPer;
    /**
     * Comma-joined tag ids built by joinTagIds, e.g. tags with ids 3 and 7 give "3,7"; empty when
     * no tags are selected.
     */
    public String tagIds;
    public String tagsLogic;
    public List<Tags> tagsList;
    /**
     * True from a retry click until the retry timer finishes; while true, setLoading leaves the
     * progress bar alone and updateContentVisibility keeps the retry panel hidden.
     */
    public boolean retrying = false;
    /**
     * Most recent timer from startTimer; onDestroy cancels it so onFinish does not touch views
     * after the activity is gone.
     */
    public CountDownTimer retryTimer;
    @Inject
    public FileDownloadManager downloader;

    public String getAccountDepth() {
        return accountDepth;
    }

    public int getAsPer() {
        return asPer;
    }

    public String getCompareType() {
        return compareType;
    }

    @Override
    public void onDetach() {
        // onDestroy calls this, so the presenter is released before the timer is cancelled and
        // before the superclass tears down.
        presenter.release();
    }

    public ActivityInjector getAppComponent() {
        return appComponent;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getExportFormat() {
        return exportFormat;
    }

    public String getPeriod() {
        return period;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getTagIds() {
        return tagIds;
    }

    /** Copies the filter's values into the report fields. */
    private void takeFilter() {
        // The fields below overwrite values set from intent extras or defaults, so an applied
        // filter takes precedence over how the screen was launched.
        startDate = filter.getStartDate();
        endDate = filter.getEndDate();
        period = filter.getPeriod();
        compareType = filter.getCompareType();
        accountDepth = filter.getAccountDepth();
        asPer = filter.getAsper();
        tagsList = filter.getTagsList();
        // joinTagIds iterates the list, so the filter's tag list must not be null here; tagsList
        // and tagIds are taken from the same list so they stay in step.
        tagIds = joinTagIds(filter.getTagsList());
        tagsLogic = filter.getTagsLogic();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 301 is handled here. Any result other than RESULT_CANCELED applies
        // the returned filter, so such a result must carry the "profit_and_loss_filter" extra.
        if (requestCode == 301) {
            if (resultCode != RESULT_CANCELED) {
                // Replaces any earlier filter object, so the next opening of the filter screen
                // starts from these returned values.
                filter = Parcels.unwrap(data.getParcelableExtra("profit_and_loss_filter"));

                takeFilter();
                // Requests a new report straight away, using the getters that now return the
                // filter's values.
                loadReport(getStartDate(), getEndDate(), getPeriod(), getCompareType(), getAccountDepth(), getTagIds(),
                        getTagsLogic());
            }
        }
        // Runs for every request code and result, after any filter has been applied.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_reports, menu);
        return super.onCreateOptionsMenu(menu);

    }

    @Override
    public void onDestroy() {
        onDetach();
        if (retryTimer != null) {
            retryTimer.cancel();
        }
        super.onDestroy();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection

        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.action_filter:
                // A filter is built from the current fields only the first time; later openings
                // reuse the existing object, which holds the last applied or restored values.
                if (filter == null) {
                    filter = new ProfitLossFilter();
                    filter.setStartDate(getStartDate());
                    filter.setEndDate(getEndDate());
                    filter.setPeriod(getPeriod());
                    filter.setCompareType(getCompareType());
                    filter.setAccountDepth(getAccountDepth());
                    filter.setAsper(getAsPer());
                    filter.setTagsList(getTagsList());
                    filter.setTagsLogic(getTagsLogic());
                }
                intentLauncher.startProfitLossFilter(this, filter);
                break;
        }
        // The superclass result is returned even after home or filter has been handled here.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any refresh spinner still running so it is not left on screen when the activity
        // comes back.
        if (srlProfitloss != null) {
            srlProfitloss.setRefreshing(false);
            srlProfitloss.destroyDrawingCache();
            srlProfitloss.clearAnimation();
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Runs after initViews in the Android lifecycle and only resets these two objects; it does
        // not call takeFilter, so the report fields keep what initViews set.
        profitLoss = Parcels.unwrap(savedInstanceState.getParcelable("profit_and_loss"));
        filter = Parcels.unwrap(savedInstanceState.getParcelable("profit_and_loss_filter"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Closes the export menu without animation, so it is not left open after returning from
        // another screen or a download.
        famExport.close(false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both objects are saved under the same keys that initViews and onRestoreInstanceState
        // read back.
        outState.putParcelable("profit_and_loss", Parcels.wrap(profitLoss));
        outState.putParcelable("profit_and_loss_filter", Parcels.wrap(filter));
    }

    public List<Tags> getTagsList() {
        return tagsList;
    }

    public String getTagsLogic() {
        return tagsLogic;
    }

    @Override
    public String getCompanyId() {
        return "Profit Loss";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_profitloss;
    }

    /**
     * Restores the report and filter first, then injects and attaches the presenter before any
     * setup that reads injected fields: setupFabMenu reads the session, and the swipe listener
     * calls the presenter. The report fields below are rebuilt from the intent extras and
     * defaults, then taken from a restored filter if there is one, and a fresh report is always
     * requested.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        // Restores before injection so that a saved filter is known when the defaults below are
        // set.
        if (savedInstanceState != null) {
            profitLoss = Parcels.unwrap(savedInstanceState.getParcelable("profit_and_loss"));
            filter = Parcels.unwrap(savedInstanceState.getParcelable("profit_and_loss_filter"));
        }

        // Injection must come before attachPresenter, setupSwipeRefresh and setupFabMenu, because
        // they use the presenter and the session injected here.
        initComponent();
        attachPresenter();
        setupToolbar();
        setupSwipeRefresh();
        bindLabelText();
        setupFabMenu();
        String compare = getIntent().getStringExtra("compareType");
        startDate = getIntent().getStringExtra("startDate");
        endDate = getIntent().getStringExtra("endDate");
        // A missing or empty date extra falls back to today, so the default report covers a single
        // day.
        startDate = ValueChecks.isNotEmpty(startDate) ? startDate : dateHelper.today();
        endDate = ValueChecks.isNotEmpty(endDate) ? endDate : dateHelper.today();
        period = "none";
        // If the extra is missing, compareType becomes "day" and asPer becomes 1; an extra of
        // "week" gives "week" and 2.
        compareType = ValueChecks.isNotEmpty(compare) ? compare : "day";
        accountDepth = "none";
        asPer = periodToIndex(ValueChecks.isNotEmpty(compare) ? compare : "day");
        // Defaults for the remaining parameters: no period, no account depth, no tags joined with
        // "and", and PDF as the export format.
        tagIds = "";
        tagsLogic = "and";
        tagsList = new ArrayList<>();
        exportFormat = "pdf";
        // A restored filter overrides every default set above, including the intent's dates and
        // compare type.
        if (filter != null) {
            takeFilter();
        }
        // A fresh report is requested even when a saved report was restored; the restored object
        // is not rendered here.
        loadReport(getStartDate(), getEndDate(), getPeriod(), getCompareType(), getAccountDepth(), getTagIds(),
                getTagsLogic());

    }

    public void initComponent() {
        // Builds a per-activity component on top of the application component; injectProfitLoss
        // then fills every @Inject field of this class.
        appComponent = AppComponent.builder()
                .appComponent(MainApplication.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
        getAppComponent().injectProfitLoss(this);
    }

    public boolean isConnected() {
        // Read by updateContentVisibility, setLoading and the retry timer to choose between the
        // report and the retry panel.
        return connectivityChecker.isNetworkConnected(this);
    }

    public void attachPresenter() {
        presenter.setView(this);
    }

    /**
     * Returns a new listener on each call; setupFabMenu attaches one to each of the three export
     * buttons.
     */
    public final View.OnClickListener createExportClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the clicked view's id matches none of the three export ids, exportFormat
                // keeps its previous value and the export still runs.
                if (v.getId() == R.id.menu_export_pdf) {
                    AnalyticsLogger.getInstance()
                            .logCompanyEvent(ProfitLossActivity.this, "EXPORT_PDF_REPORT",
                                            session.getUser());
                    exportFormat = "pdf";
                } else if (v.getId() == R.id.menu_export_csv) {
                    AnalyticsLogger.getInstance()
                            .logCompanyEvent(ProfitLossActivity.this, "EXPORT_CSV_REPORT",
                                            session.getUser());
                    exportFormat = "csv";
                } else if (v.getId() == R.id.menu_export_excel) {
                    AnalyticsLogger.getInstance()
                            .logCompanyEvent(ProfitLossActivity.this, "EXPORT_EXCEL_REPORT",
                                            session.getUser());
                    exportFormat = "xlsx";
                }
                // The format must be set before this call, because doExport reads it through
                // getExportFormat.
                ProfitLossActivity.this.doExport();
                famExport.close(false);
            }
        };
    }

    public void updateContentVisibility() {
        // Online: the report and the export menu are shown and the retry panel is hidden; offline:
        // the reverse.
        if (isConnected()) {
            rlRetry.setVisibility(View.GONE);
            srlProfitloss.setVisibility(View.VISIBLE);
            famExport.setVisibility(View.VISIBLE);
        } else {
            rlRetry.setVisibility(View.VISIBLE);
            famExport.setVisibility(View.GONE);
            srlProfitloss.setVisibility(View.GONE);
            // A fresh listener replaces the old one on each offline call, and it reads the current
            // fields when it is clicked.
            btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    retrying = true;
                    // Sets retrying before the request so the callbacks triggered by it keep the
                    // progress bar and panel in retry mode.
                    presenter.loadProfitLoss(getStartDate(), getEndDate(), getPeriod(), getCompareType(),
                            getAccountDepth(), getTagIds(), getTagsLogic());
                    // The timer clears retrying after 1000 ms and brings the retry panel back if
                    // the device is still offline.
                    startTimer(1000);
                }
            });
            // While a retry is in progress the panel stays hidden even though the device is
            // offline.
            if (retrying) rlRetry.setVisibility(View.GONE);
        }
    }

    public final void setupFabMenu() {
        // Export icons and button listeners are set up even when the menu is then hidden below.
        fabMenuInitializer.configureMenu(famExport, R.mipmap.ic_export, R.mipmap.ic_clear);

        fabPdf.setOnClickListener(createExportClickListener());

        fabCsv.setOnClickListener(createExportClickListener());

        fabExcel.setOnClickListener(createExportClickListener());

        famExport.setClosedOnTouchOutside(true);

        // expiredDays is compared as the string "0"; a user with that value never sees the export
        // menu, and getUser must not return null here.
        if (session.getUser().getExpiredDays().equals("0")) {
            famExport.setVisibility(View.GONE);
        }
    }

    @Override
    public UiUtils getErrorDialogs() {
        return uiUtils;
    }

    @Override
    public LocalDataStore getSession() {
        return session;
    }

    // Negative amounts are shown in parentheses.
    public final String formatAmount(String amountString) {
        // Example: "-1.500" becomes "(1.500 )", with a space before the closing parenthesis;
        // values without a leading minus, including "0", are returned unchanged. A null input
        // throws.
        if (amountString.startsWith("-")) {
            amountString = "(".concat(amountString.substring(1)).concat(" )");
        }
        return amountString;
    }

    @Override
    public IntentLauncher getRouter() {
        return intentLauncher;
    }

    @Override
    public void showExportResult(ExportResponse response) {
        // The saved file name is the company name, " Profit Loss ", the formatted start date, "-"
        // and the formatted end date, and the file type comes from exportFormat.
        downloader.downloadWithName(response.url, getExportFormat(), session.getUser().getCompanyName()
                + " " + "Profit Loss" + " " + downloader.formatDate(getStartDate())
                + "-" + downloader.formatDate(getEndDate()), this);
    }

    @Override
    public void showMessage(String code, String name) {
        ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(60);
        // The dialog gets the account code and name as arguments under the keys "code" and "name".
        String TAG = ProfitLossDialog.class.getSimpleName();
        Bundle bundle = new Bundle();
        bundle.putString("code", code);
        bundle.putString("name", name);
        // The injected dialog is a single instance; once it has a tag from an earlier show, later
        // calls do not set arguments or show it again.
        if (accountDialog.getTag() == null) {
            accountDialog.setArguments(bundle);
            accountDialog.show(getSupportFragmentManager(), TAG);
        }
    }

    @Override
    public void setLoading(boolean isLoading) {
        if (isLoading) {
            // The "downloading" toast appears for any loading start, whether the request is a
            // report or an export.
            Toast.makeText(this, getResources().getString(R.string.downloading), Toast.LENGTH_SHORT).show();
        }

        // During a retry the progress bar is left visible; the retry timer hides it when it
        // finishes.
        if (!retrying) {
            pbProfitloss.setVisibility(View.GONE);
        }

        if (isConnected()) {
            srlProfitloss.setVisibility(View.VISIBLE);
        }

        // Stops the swipe spinner and its animation after every loading change, whether loading is
        // starting or ending.
        if (srlProfitloss != null) {
            srlProfitloss.setRefreshing(false);
            srlProfitloss.destroyDrawingCache();
            srlProfitloss.clearAnimation();
        }
    }

    @Override
    public void setRefreshing(boolean active) {

        // When refreshing stops, the report container is hidden here, and updateContentVisibility
        // below shows it again if the device is online.
        if (!active) {
            srlProfitloss.setVisibility(View.GONE);
        }

        // A swipe refresh already shows its own spinner, so the separate progress bar is shown
        // only for loads not started by swiping.
        if (srlProfitloss != null && srlProfitloss.isRefreshing()) {
            pbProfitloss.setVisibility(View.GONE);
        } else {
            pbProfitloss.setVisibility(View.VISIBLE);
        }
        updateContentVisibility();
    }


    public final void bindLabelText() {
        // Each summary row is an included layout with the same child ids, so each child is looked
        // up inside its own parent; a row without the id would fail at setText.
        TextView tvNetOperatingKey =
                (TextView) ViewUtil.findView(profitlossNetoperatingincome, R.id.tv_report_summary_key);
        TextView tvNetincomeKey = (TextView) ViewUtil.findView(profitlossNetincome, R.id.tv_report_summary_key);
        TextView tvOtherComprehensiveIncomeLossKey =
                (TextView) ViewUtil.findView(profitlossTotalComprehensiveIncome, R.id.tv_report_summary_key);
        tvNetOperatingKey.setText(textProfitlossNetoperatingincome);
        tvNetincomeKey.setText(textProfitlossNetincome);
        tvOtherComprehensiveIncomeLossKey.setText(textProfitlossOtherComprehensiveIncomeLossPeriod);


        // Section headers share the tv_report_header id inside each header layout.
        TextView tvProfitlossPrimaryIncomeHeader =
                (TextView) ViewUtil.findView(profitlossPrimaryIncomeHeader, R.id.tv_report_header);
        TextView tvProfitlossCostofsalesHeader =
                (TextView) ViewUtil.findView(profitlossCostofsalesHeader, R.id.tv_report_header);
        TextView tvProfitlossOperationalexpenseHeader =
                (TextView) ViewUtil.findView(profitlossOperationalexpenseHeader,
                        R.id.tv_report_header);
        TextView tvProfitlossOtherincomeHeader =
                (TextView) ViewUtil.findView(profitlossOtherincomeHeader, R.id.tv_report_header);
        TextView tvProfitlossOtherexpenseHeader =
                (TextView) ViewUtil.findView(profitlossOtherexpenseHeader, R.id.tv_report_header);
        TextView tvProfitlossOtherComprehensiveIncomeLossHeader =
                (TextView) ViewUtil.findView(profitlossOtherComprehensiveIncomeLossHeader,
                        R.id.tv_report_header);

        tvProfitlossPrimaryIncomeHeader.setText(textProfitlossPrimaryIncome);
        tvProfitlossCostofsalesHeader.setText(textProfitlossCostofgoodsold);
        tvProfitlossOperationalexpenseHeader.setText(textProfitlossExpense);
        tvProfitlossOtherincomeHeader.setText(textProfitlossOtherincome);
        tvProfitlossOtherexpenseHeader.setText(textProfitlossOtherexpense);
        tvProfitlossOtherComprehensiveIncomeLossHeader.setText(textProfitlossOtherComprehensiveIncomeLoss);

        // The gross profit footer gets its own label even though it sits inside the cost-of-sales
        // section shown below.
        TextView tvProfitlossPrimaryIncomeFooter =
                (TextView) ViewUtil.findView(profitlossPrimaryIncomeFooter, R.id.tv_report_footer_key);
        TextView tvProfitlossCostofsalesFooter =
                (TextView) ViewUtil.findView(profitlossCostofsalesFooter, R.id.tv_report_footer_key);
        TextView tvProfitlossGrossProfitFooter =
                (TextView) ViewUtil.findView(profitlossGrossProfitFooter, R.id.tv_report_footer_key);
        TextView tvProfitlossOperationalexpenseFooter =
                (TextView) ViewUtil.findView(profitlossOperationalexpenseFooter, R.id.tv_report_footer_key);
        TextView tvProfitlossOtherincomeFooter =
                (TextView) ViewUtil.findView(profitlossOtherincomeFooter, R.id.tv_report_footer_key);
        TextView tvProfitlossOtherexpenseFooter =
                (TextView) ViewUtil.findView(profitlossOtherexpenseFooter, R.id.tv_report_footer_key);
        TextView tvProfitlossOtherComprehensiveIncomeLossFooter =
                (TextView) ViewUtil.findView(profitlossOtherComprehensiveIncomeLossFooter, R.id.tv_report_footer_key);

        tvProfitlossPrimaryIncomeFooter.setText(textProfitlossPrimaryIncomeTotal);
        tvProfitlossCostofsalesFooter.setText(textProfitlossCostofgoodsoldTotal);
        tvProfitlossGrossProfitFooter.setText(textProfitlossGrossProfitTotal);
        tvProfitlossOperationalexpenseFooter.setText(textProfitlossExpenseTotal);
        tvProfitlossOtherincomeFooter.setText(textProfitlossOtherincomeTotal);
        tvProfitlossOtherexpenseFooter.setText(textProfitlossOtherexpenseTotal);
        tvProfitlossOtherComprehensiveIncomeLossFooter.setText(textProfitlossOtherComprehensiveIncomeLossTotal);


    }

    // Index of the compare type, kept as the filter's asper value.
    public final int periodToIndex(String period) {
        // A null argument would throw in this switch; initViews always passes a non-null value.
        switch (period) {
            case "custom":
                return 0;

            case "day":
                return 1;

            case "week":
                return 2;

            case "month":
                return 3;

            case "year":
                return 4;
        }
        // Any other value, such as "quarter", falls back to 1, the same as "day".
        return 1;
    }

    /**
     * Turns the tags into their ids in list order: ids 3 and 7 give "3,7", and an empty list gives
     * "". Duplicate tags give duplicate ids.
     */
    public final String joinTagIds(List<Tags> tagsList) {
        List<Integer> tmpIds = new ArrayList<>();

        for (Tags tags : tagsList) {
            tmpIds.add(tags.getId());
        }

        return TextUtils.join(",", tmpIds);
    }

    @Override
    public void openProfitLossReport(Bundle data) {
        // Stores the new report in profitLoss, so it is also what onSaveInstanceState writes out.
        profitLoss = Parcels.unwrap(data.getParcelable("profit_and_loss"));

        String tvReportDateText = profitLoss.getReportDate();
        String tvReportCurrencyText = profitLoss.getCurrencyFormat();

        String reportSummaryNetOperatingText = profitLoss.getNetOperatingIncomeTotal();
        String reportSummaryNetIncomeText = profitLoss.getNetIncomeTotal();
        String reportSummaryOtherComprehensiveIncomeLossText = profitLoss.getTotalComprehensiveIncome();

        String reportFooterPrimaryIncomeText = profitLoss.getPrimaryIncomeTotal();
        String reportFooterCostofsalesText = profitLoss.getCostOfGoodSoldTotal();
        String reportFooterGrossProfitText = profitLoss.getGrossProfitTotal();
        String reportFooterOperationalexpenseText = profitLoss.getExpenseTotal();
        String reportFooterOtherincomeText = profitLoss.getOtherIncomeTotal();
        String reportFooterOtherexpenseText = profitLoss.getOtherExpenseTotal();
        String reportFooterOtherComprehensiveIncomeLossText = profitLoss.getOtherComprehensiveIncomeLossTotal();

        List<ProfitLossResponse.Array> primaryIncomeArray = profitLoss.getPrimaryIncomeAccountsArray();
        List<ProfitLossResponse.Array> costofsalesArray = profitLoss.getCostOfGoodSoldAccountsArray();
        List<ProfitLossResponse.Array> operationalexpenseArray = profitLoss.getExpenseAccountsArray();
        List<ProfitLossResponse.Array> otherincomeArray = profitLoss.getOtherIncomeAccountsArray();
        List<ProfitLossResponse.Array> otherexpenseArray = profitLoss.getOtherExpenseAccountsArray();
        List<ProfitLossResponse.Array> otherComprehensiveIncomeLossArray =
                profitLoss.getOtherComprehensiveIncomeLossArray();

        tvProfitlossDate.setText(tvReportDateText);
        tvProfitlossCurrency.setText(tvReportCurrencyText);

        TextView tvNetOperatingValue =
                (TextView) ViewUtil.findView(profitlossNetoperatingincome, R.id.tv_report_summary_value);
        TextView tvNetincomeValue = (TextView) ViewUtil.findView(profitlossNetincome, R.id.tv_report_summary_value);
        TextView tvOtherComprehensiveIncomeLossValue =
                (TextView) ViewUtil.findView(profitlossTotalComprehensiveIncome, R.id.tv_report_summary_value);

        // Summary values pass through formatAmount, so a negative net income shows in parentheses;
        // none of these values may be null.
        tvNetOperatingValue.setText(formatAmount(reportSummaryNetOperatingText));
        tvNetincomeValue.setText(formatAmount(reportSummaryNetIncomeText));
        tvOtherComprehensiveIncomeLossValue.setText(formatAmount(reportSummaryOtherComprehensiveIncomeLossText));

        TextView tvProfitlossPrimaryIncomeFooter =
                (TextView) ViewUtil.findView(profitlossPrimaryIncomeFooter, R.id.tv_report_footer_value);
        TextView tvProfitlossCostofsalesFooter =
                (TextView) ViewUtil.findView(profitlossCostofsalesFooter, R.id.tv_report_footer_value);
        TextView tvProfitlossGrossProfitFooter =
                (TextView) ViewUtil.findView(profitlossGrossProfitFooter, R.id.tv_report_footer_value);
        TextView tvProfitlossOperationalexpenseFooter =
                (TextView) ViewUtil.findView(profitlossOperationalexpenseFooter, R.id.tv_report_footer_value);
        TextView tvProfitlossOtherincomeFooter =
                (TextView) ViewUtil.findView(profitlossOtherincomeFooter, R.id.tv_report_footer_value);
        TextView tvProfitlossOtherexpenseFooter =
                (TextView) ViewUtil.findView(profitlossOtherexpenseFooter, R.id.tv_report_footer_value);
        TextView tvProfitlossOtherComprehensiveIncomeLossFooter =
                (TextView) ViewUtil.findView(profitlossOtherComprehensiveIncomeLossFooter, R.id.tv_report_footer_value);

        // Footer totals get the same negative formatting as the summary rows.
        tvProfitlossPrimaryIncomeFooter.setText(formatAmount(reportFooterPrimaryIncomeText));
        tvProfitlossCostofsalesFooter.setText(formatAmount(reportFooterCostofsalesText));
        tvProfitlossGrossProfitFooter.setText(formatAmount(reportFooterGrossProfitText));
        tvProfitlossOperationalexpenseFooter
                .setText(formatAmount(reportFooterOperationalexpenseText));
        tvProfitlossOtherincomeFooter.setText(formatAmount(reportFooterOtherincomeText));
        tvProfitlossOtherexpenseFooter.setText(formatAmount(reportFooterOtherexpenseText));
        tvProfitlossOtherComprehensiveIncomeLossFooter
                .setText(formatAmount(reportFooterOtherComprehensiveIncomeLossText));


        // Each section gets a new adapter and layout manager on every report, so earlier rows are
        // replaced rather than merged.
        ProfitLossAdapter mAdapterProfitlossPrimaryIncome =
                new ProfitLossAdapter(this, primaryIncomeArray, presenter);
        profitlossPrimaryIncome.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is turned off so the lists scroll together with the outer
        // NestedScrollView instead of scrolling on their own.
        profitlossPrimaryIncome.setNestedScrollingEnabled(false);
        profitlossPrimaryIncome.setAdapter(mAdapterProfitlossPrimaryIncome);

        ProfitLossAdapter mAdapterProfitlossCostofsales =
                new ProfitLossAdapter(this, costofsalesArray, presenter);
        profitlossCostofsales.setLayoutManager(new LinearLayoutManager(this));
        profitlossCostofsales.setNestedScrollingEnabled(false);
        profitlossCostofsales.setAdapter(mAdapterProfitlossCostofsales);

        ProfitLossAdapter mAdapterProfitlossOperationalexpense =
                new ProfitLossAdapter(this, operationalexpenseArray, presenter);
        profitlossOperationalexpense.setLayoutManager(new LinearLayoutManager(this));
        profitlossOperationalexpense.setNestedScrollingEnabled(false);
        profitlossOperationalexpense.setAdapter(mAdapterProfitlossOperationalexpense);

        ProfitLossAdapter mAdapterProfitlossOtherincome =
                new ProfitLossAdapter(this, otherincomeArray, presenter);
        profitlossOtherincome.setLayoutManager(new LinearLayoutManager(this));
        profitlossOtherincome.setNestedScrollingEnabled(false);
        profitlossOtherincome.setAdapter(mAdapterProfitlossOtherincome);

        ProfitLossAdapter mAdapterProfitlossOtherexpense =
                new ProfitLossAdapter(this, otherexpenseArray, presenter);
        profitlossOtherexpense.setLayoutManager(new LinearLayoutManager(this));
        profitlossOtherexpense.setNestedScrollingEnabled(false);
        profitlossOtherexpense.setAdapter(mAdapterProfitlossOtherexpense);

        ProfitLossAdapter mAdapterProfitlossOtherComprehensiveIncomeLoss =
                new ProfitLossAdapter(this, otherComprehensiveIncomeLossArray, presenter);
        profitlossOtherComprehensiveIncomeLoss.setLayoutManager(new LinearLayoutManager(this));
        profitlossOtherComprehensiveIncomeLoss.setNestedScrollingEnabled(false);
        profitlossOtherComprehensiveIncomeLoss.setAdapter(mAdapterProfitlossOtherComprehensiveIncomeLoss);

        // Each section's header, list and footer are shown or hidden together depending on whether
        // it has accounts; the lists must not be null.
        if (!primaryIncomeArray.isEmpty()) {
            profitlossPrimaryIncomeHeader.setVisibility(View.VISIBLE);
            profitlossPrimaryIncome.setVisibility(View.VISIBLE);
            profitlossPrimaryIncomeFooter.setVisibility(View.VISIBLE);
        } else {
            profitlossPrimaryIncomeHeader.setVisibility(View.GONE);
            profitlossPrimaryIncome.setVisibility(View.GONE);
            profitlossPrimaryIncomeFooter.setVisibility(View.GONE);
        }

        // The gross profit footer belongs to the cost-of-sales section, so it is hidden whenever
        // there are no cost-of-sales accounts.
        if (!costofsalesArray.isEmpty()) {
            profitlossCostofsalesHeader.setVisibility(View.VISIBLE);
            profitlossCostofsales.setVisibility(View.VISIBLE);
            profitlossGrossProfitFooter.setVisibility(View.VISIBLE);
            profitlossCostofsalesFooter.setVisibility(View.VISIBLE);
        } else {
            profitlossCostofsalesHeader.setVisibility(View.GONE);
            profitlossCostofsales.setVisibility(View.GONE);
            profitlossGrossProfitFooter.setVisibility(View.GONE);
            profitlossCostofsalesFooter.setVisibility(View.GONE);
        }

        if (!operationalexpenseArray.isEmpty()) {
            profitlossOperationalexpenseHeader.setVisibility(View.VISIBLE);
            profitlossOperationalexpense.setVisibility(View.VISIBLE);
            profitlossOperationalexpenseFooter.setVisibility(View.VISIBLE);
        } else {
            profitlossOperationalexpenseHeader.setVisibility(View.GONE);
            profitlossOperationalexpense.setVisibility(View.GONE);
            profitlossOperationalexpenseFooter.setVisibility(View.GONE);
        }

        if (!otherincomeArray.isEmpty()) {
            profitlossOtherincomeHeader.setVisibility(View.VISIBLE);
            profitlossOtherincome.setVisibility(View.VISIBLE);
            profitlossOtherincomeFooter.setVisibility(View.VISIBLE);
        } else {
            profitlossOtherincomeHeader.setVisibility(View.GONE);
            profitlossOtherincome.setVisibility(View.GONE);
            profitlossOtherincomeFooter.setVisibility(View.GONE);
        }

        if (!otherexpenseArray.isEmpty()) {
            profitlossOtherexpenseHeader.setVisibility(View.VISIBLE);
            profitlossOtherexpense.setVisibility(View.VISIBLE);
            profitlossOtherexpenseFooter.setVisibility(View.VISIBLE);
        } else {
            profitlossOtherexpenseHeader.setVisibility(View.GONE);
            profitlossOtherexpense.setVisibility(View.GONE);
            profitlossOtherexpenseFooter.setVisibility(View.GONE);
        }

        if (!otherComprehensiveIncomeLossArray.isEmpty()) {
            profitlossOtherComprehensiveIncomeLossHeader.setVisibility(View.VISIBLE);
            profitlossOtherComprehensiveIncomeLoss.setVisibility(View.VISIBLE);
            profitlossOtherComprehensiveIncomeLossFooter.setVisibility(View.VISIBLE);
        } else {
            profitlossOtherComprehensiveIncomeLossHeader.setVisibility(View.GONE);
            profitlossOtherComprehensiveIncomeLoss.setVisibility(View.GONE);
            profitlossOtherComprehensiveIncomeLossFooter.setVisibility(View.GONE);
        }
    }

    public final void setupSwipeRefresh() {
        // Uses the header colour for the swipe spinner.
        int color = ContextCompat.getColor(this, R.color.blue_header);
        srlProfitloss.setColorSchemeColors(color);
        srlProfitloss.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh reloads with the current field values, so it repeats the last
                // applied filter.
                presenter.loadProfitLoss(getStartDate(), getEndDate(), getPeriod(), getCompareType(),
                        getAccountDepth(), getTagIds(), getTagsLogic());
            }
        });
    }

    public final void setupToolbar() {
        // Top padding equal to the status bar height keeps the toolbar content below the status
        // bar.
        toolbarProfitloss.setPadding(0, getStatusBarHeight(), 0, 0);
        toolbarProfitloss.setNavigationIcon(ContextCompat.getDrawable(this, R.mipmap.ic_arrow_back));
        toolbarProfitloss.setTitle(menuReports);
        setSupportActionBar(toolbarProfitloss);
        setupScrollListener();
    }

    public final void setupScrollListener() {
        nsvProfitloss.getViewTreeObserver()
                .addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                    @Override
                    public void onScrollChanged() {
                        if (nsvProfitloss == null) return;
                        int scrollY = nsvProfitloss.getScrollY();
                        // Pull-to-refresh is allowed only at the very top, so pulling down in the
                        // middle of the report scrolls instead of reloading.
                        if (scrollY == 0) {
                            srlProfitloss.setEnabled(true);
                        } else {
                            srlProfitloss.setEnabled(false);
                        }
                    }
                });
        // The export menu hides while the report scrolls.
        FabScrollHelper.hideFabOnScroll(nsvProfitloss, famExport);
    }

    public final void doExport() {
        // Exports with the same parameters the current report was loaded with, plus the chosen
        // format.
        presenter.exportReport(getExportFormat(), getStartDate(), getEndDate(), getPeriod(), getCompareType(),
                getAccountDepth(), getTagIds(), getTagsLogic());
    }

    /**
     * Passes its arguments straight to the presenter; callers pass the current field values
     * through the getters.
     */
    public final void loadReport(String startDate, String endDate, String period, String compareType, String accountDepth, String tags, String tagLogic) {
        presenter.loadProfitLoss(startDate, endDate, period, compareType, accountDepth, tags, tagLogic);
    }

    public final void startTimer(final long timeLong) {
        // The countdown runs for timeLong milliseconds with a one-second tick; onTick does
        // nothing, so only onFinish has an effect, about one second after a retry click.
        retryTimer = new CountDownTimer(timeLong, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // Ends retry mode, hides the progress bar, and shows the retry panel again only if
                // the device is still offline.
                retrying = false;
                pbProfitloss.setVisibility(View.GONE);

                if (!isConnected()) {
                    rlRetry.setVisibility(View.VISIBLE);
                }
            }
        }.start();
    }
}
