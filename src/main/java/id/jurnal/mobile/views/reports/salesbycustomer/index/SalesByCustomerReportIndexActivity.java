/*
 * Shows a sales-by-customer report as a list, loaded through the injected presenter with a filter
 * that starts as a default and is replaced by whatever the filter screen returns. initViews
 * injects dependencies, attaches the presenter, builds the default filter, sets up the retry
 * controller, adapter and swipe refresh, then issues the first load; the presenter answers through
 * view callbacks such as showSales, showError and showExport. While the tour preference is unset,
 * the list is filled with placeholder rows and a tour dialog is laid over it. Once the tour is
 * marked shown, creation and each accepted filter count toward a satisfaction sheet, and
 * submitting it posts feedback behind a progress dialog. isResumeCalled, kept by onResume and
 * onPause, stops the tour and survey dialogs from opening while the screen is paused.
 */
package id.jurnal.mobile.views.reports.salesbycustomer.index;

import app.base.BaseActivity;
import app.base.RetryLayoutController;
import app.databinding.SalesByCustomerReportIndexBinding;
import app.di.AppComponent;
import app.feedback.RatingListener;
import app.feedback.SatisfactionRating;
import app.main.MainApplication;
import app.mapping.CsatModelStore;
import app.mapping.SalesByCustomerMapper;
import app.model.Company2;
import app.model.UserSession;
import app.returns.loading.LoadingView;
import core.LocalDataStore;
import di.ActivityModule;
import app.core.AnalyticsLogger;
import app.core.AppPrefs;
import app.core.ConnectionChecker;
import app.core.CsatHelper;
import app.core.DateUtils;
import app.core.DeviceUtils;
import app.core.FabMenuHelper;
import app.core.FileDownloadManager;
import app.core.IntentLauncher;
import app.core.UiUtils;
import ui.salesbycustomer.SalesByCustomerPresenter;
import ui.salesbycustomer.SalesByCustomerView;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.CSATModel;
import id.jurnal.mobile.internal.data.local.pojo.SalesByCustomerFilter;
import id.jurnal.mobile.internal.data.local.pojo.SalesByCustomerReportDetail;
import id.jurnal.mobile.internal.data.local.pojo.TransactionType;
import id.jurnal.mobile.internal.data.remote.request.CSATFeatureFeedbackRequest;
import id.jurnal.mobile.internal.data.remote.response.ExportResponse;
import id.jurnal.mobile.internal.data.remote.response.SalesByCustomerResponse;
import id.jurnal.mobile.views.bottomsheet.csat.CSATFeatureBottomSheet;
import id.jurnal.mobile.views.dialog.customerreporttour.SalesByCustomerReportTourDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.parceler.Parcels;

import salesbycustomer.SalesByCustomerDiffCallback;
import salesbycustomer.SalesByCustomerReportAdapter;

public class SalesByCustomerReportIndexActivity extends BaseActivity implements SalesByCustomerView, RatingListener, LoadingView {

    /**
     * Request code for the filter screen
     */
    private static final int REQUEST_CODE = 123;

    /**
     * Date Utils
     */
    @Inject
    public DateUtils dateUtils;

    /**
     * Binding class
     */
    public SalesByCustomerReportIndexBinding binding;

    /**
     * Session Manager
     */
    @Inject
    public LocalDataStore sessionManager;

    /**
     * Retry layout controller
     */
    public RetryLayoutController retryLayoutController;

    /**
     * Network Helper
     */
    @Inject
    public ConnectionChecker networkHelper;

    /**
     * Router Utils
     */
    @Inject
    public IntentLauncher router;

    /**
     * Progress Dialog
     */
    public ProgressDialog progressDialog;

    /**
     * UI Utils
     */
    @Inject
    public UiUtils uiUtils;

    /**
     * Sales by customer filter object to pass from filter activity
     */
    public SalesByCustomerFilter salesByCustomerFilter;

    /**
     * List of transaction type
     */
    public final ArrayList<TransactionType> transactionTypes = new ArrayList<>();

    /**
     * Adapter for report list
     */
    public SalesByCustomerReportAdapter adapter;

    /**
     * Export format
     */
    public String exportFormat;

    /**
     * Component for fab menu
     */
    @Inject
    public FabMenuHelper fabMenuHelper;

    /**
     * Dummy data for tutorial
     */
    public SalesByCustomerReportDetail dummyData;

    /**
     * File exporter to handle download and share file
     */
    @Inject
    public FileDownloadManager fileExporter;

    /**
     * Presenter of the report
     */
    @Inject
    public SalesByCustomerPresenter presenter;

    /**
     * Whether the activity is currently resumed
     */
    public boolean isResumeCalled = true;

    /**
     * CSAT Model
     */
    public CSATModel csatModel;

    /**
     * Holds the tour dialog most recently created by showTourDialog and is replaced on each call.
     */
    public SalesByCustomerReportTourDialog tourDialog;

    @Override
    public UiUtils getErrorDialogs() {
        return uiUtils;
    }

    @Override
    public String getCompanyId() {
        // Returns this class's fully qualified name, not a value read from the session.
        return SalesByCustomerReportIndexActivity.class.getName();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sales_by_customer_report_index;
    }

    @Override
    public IntentLauncher getRouter() {
        return router;
    }

    @Override
    public LocalDataStore getSession() {
        return sessionManager;
    }

    @Override
    public View getHeaderView() {
        return binding.constraintRoot;
    }

    @Override
    public boolean skipContentView() {
        // Returns true because onCreate already inflates the view binding and sets it as the
        // content view before calling super.
        return true;
    }

    /**
     * Initialise views
     *
     * @param savedInstanceState Previous saved instance of application
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        // Injection has to come first: the presenter, dateUtils and networkHelper used by the
        // later steps stay null until it runs. initFilter must also precede refreshReport, whose
        // null check would otherwise skip the first load.
        injectDependencies();
        attachPresenter();
        initFilter();
        setupRetryView();
        setupAdapter();
        setupRefresh();
        // Only hides the fab menu. Whether the list itself is shown is decided later by the retry
        // controller's connectivity callbacks.
        hideEmptyView();
        refreshReport();
        logOpenEvent();
    }

    /**
     * Setups RetryLayout
     */
    public final void setupRetryView() {
        // The retry button reruns the same path as pull-to-refresh.
        binding.getRoot().findViewById(R.id.btn_retry).setOnClickListener(this::onRetryClick);
        // Maps connectivity events onto the screen. Connected shows the list and container, and
        // disconnected hides them (the list becomes INVISIBLE and keeps its space, while the
        // container is GONE). A reset stops the swipe spinner, and a failed retry turns it on.
        retryLayoutController = new RetryLayoutController(networkHelper, binding.getRoot().findViewById(R.id.retry), this) {
            @Override
            public void onConnected() {
                showEmptyView(true);
            }

            @Override
            public void reset() {
                refreshSales();
            }

            @Override
            public void onDisconnected() {
                showEmptyView(false);
            }

            @Override
            public void onRetryFailed() {
                retrySales();
            }
        };
    }

    /**
     * Inject dependencies to activity
     */
    public void injectDependencies() {
        AppComponent.builder()
                .appComponent(MainApplication.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build().injectSalesByCustomerReportIndex(this);
    }

    /**
     * Initialize transaction types
     */
    public final void initTransactionTypes() {
        // Entry order matters: initFilter picks index 2, the third entry added here, which is the
        // sales invoice type.
        transactionTypes.add(new TransactionType(3, getString(R.string.sales_order)));
        transactionTypes.add(new TransactionType(20, getString(R.string.sales_quote)));
        transactionTypes.add(new TransactionType(1, getString(R.string.sales_invoice)));
    }

    /**
     * Initialise filter for first time load
     */
    public final void initFilter() {
        // transactionTypes is only appended to, never cleared, so index 2 still refers to the
        // invoice entry added by the first call.
        initTransactionTypes();
        salesByCustomerFilter = new SalesByCustomerFilter(dateUtils, transactionTypes.get(2));
    }

    private void fetchReportData() {
        presenter.loadSales(salesByCustomerFilter);
    }


    private void onRetryClick(View view) {
        refreshReport();
    }

    /**
     * Refresh report
     */
    public final void refreshReport() {
        // Guards against a call made before initFilter has built a filter.
        if (salesByCustomerFilter == null) {
            return;
        }
        // Runs the load through the retry controller instead of calling the presenter directly, so
        // the controller decides when fetchReportData runs.
        retryLayoutController.handleRequest(this::fetchReportData);
    }

    /**
     * Fills the adapter with dummy data for the tour
     */
    public final void resetReportData() {
        // Builds the two tour placeholder rows: a blank detail followed by the dummy record.
        // dummyData is kept so that showLoading can recognise and clear this state later.
        List<SalesByCustomerReportDetail> reportDataList = new ArrayList<>();
        dummyData = new SalesByCustomerReportDetail().getDummyData();
        reportDataList.add(new SalesByCustomerReportDetail());
        reportDataList.add(dummyData);
        adapter.submitList(reportDataList);
        adapter.setGrandTotal("0");
        adapter.notifyDataSetChanged();
    }

    /**
     * Hides empty view
     */
    public final void hideEmptyView() {
        binding.fabMenu.setVisibility(View.GONE);
    }

    /**
     * Show content view or empty view depending upon data
     *
     * @param isContentShown Flag to indicate whether content view is to be shown or not.
     */
    public final void showEmptyView(boolean isContentShown) {
        // INVISIBLE keeps the list's layout space, while the container below collapses with GONE.
        // The fab menu is hidden in both cases.
        binding.rvReport.setVisibility(isContentShown ? View.VISIBLE : View.INVISIBLE);

        binding.fabMenu.setVisibility(View.GONE);

        binding.llContainer.setVisibility(isContentShown ? View.VISIBLE : View.GONE);
    }

    /**
     * Setup adapter with list data
     */
    public final void setupAdapter() {
        // A tap on a report row opens that customer's detail screen through openDetail.
        adapter = new SalesByCustomerReportAdapter(new SalesByCustomerDiffCallback(), this::openDetail);
        binding.rvReport.setAdapter(adapter);
    }

    /**
     * Setup refresh action
     */
    public final void setupRefresh() {
        binding.swipeRefresh.setOnRefreshListener(this::refreshReport);
    }

    /**
     * Open filter page
     */
    public void openFilterScreen() {
        // Passes the current filter so the filter screen starts from it; the edited filter comes
        // back through onActivityResult under REQUEST_CODE.
        router.startSalesByCustomerFilter(this, salesByCustomerFilter, REQUEST_CODE);
    }
    /**
     * Drive to Detail page
     */
    public final void openDetail(SalesByCustomerReportDetail reportDetail) {
        router.startSalesByCustomerDetail(this, salesByCustomerFilter, reportDetail);
    }

    /**
     * Receive results from filter screen
     *
     * @param requestCode Request type
     * @param resultCode  Result code
     * @param data        {@link Intent} object
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, other request codes and a null Intent all leave the current filter
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE:
                    if (data != null) {
                        readFilterFromIntent(data);
                    }
                    break;
            }
        }
    }

    /**
     * Read filtered data from intent object
     *
     * @param data {@link Intent} object containing data read from filter intent
     */
    public final void readFilterFromIntent(Intent data) {
        // The filter arrives wrapped by Parceler under the "sales_by_customer_filter" extra. A
        // missing or null value keeps the old filter and triggers no reload.
        SalesByCustomerFilter filteredData = (SalesByCustomerFilter) Parcels.unwrap(data.getParcelableExtra("sales_by_customer_filter"));
        if (filteredData == null) {
            return;
        }
        salesByCustomerFilter = filteredData;
        refreshReport();
        // Each applied filter counts as a use toward the satisfaction survey.
        maybeShowCsat();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding is created and set before super.onCreate, so it is already non-null for
        // anything the base class runs during that call.
        binding = SalesByCustomerReportIndexBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.setActivity(this);
        super.onCreate(savedInstanceState);
        // Created after super.onCreate returns; maybeShowCsat calls csatModel.updateCount, so it
        // must run only after this assignment.
        csatModel = CsatModelStore.create(sessionManager, this, "SALES_BY_CUSTOMER_REPORT");
        maybeShowCsat();
    }

    @Override
    public void onDetach() {
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void hideLoading5() {
        // Does nothing when the activity is finishing, when no dialog was ever created, or when
        // the dialog is not showing.
        if (!isFinishing() && progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showLoading5() {
        // The dialog is created lazily once and reused. An already visible dialog is left alone so
        // repeated calls do not stack.
        if (progressDialog == null) {
            progressDialog = uiUtils.createProgressDialog(this);
        }
        if (progressDialog.isShowing()) {
            return;
        }
        progressDialog.show();
    }

    @Override
    public void showExport(ExportResponse exportResponse) {
        // The file name joins the user's company name, the fixed title and both filter dates, e.g.
        // company "X" with dates A and B gives "X Sales By Customer A-B".
        fileExporter.downloadWithName(
                exportResponse.url, exportFormat,
                sessionManager.getUser().getCompanyName() + " Sales By Customer " + fileExporter.formatDate(salesByCustomerFilter.startDate) + "-" + fileExporter.formatDate(salesByCustomerFilter.endDate),
                this
        );
    }

    @Override
    public void showSales(SalesByCustomerResponse salesByCustomerResponse) {
        // The title view shows the currency taken from the report header.
        binding.tvTitle.setText(salesByCustomerResponse.salesByCustomer.header.currency);
        List<SalesByCustomerReportDetail> list = SalesByCustomerMapper.buildDetails(dateUtils, salesByCustomerResponse.salesByCustomer);
        adapter.submitList(list);
        adapter.setGrandTotal(salesByCustomerResponse.salesByCustomer.grandTotal);
        adapter.notifyDataSetChanged();
        // The tour check runs after the real rows are in place, so it can see how many items the
        // adapter holds.
        showTourIfNeeded();
    }

    @Override
    public void showError() {
        // A failed load still gets the first-visit tour.
        showTourIfNeeded();
    }

    @Override
    public void retrySales() {
        // Called from the controller's onRetryFailed; it turns the swipe spinner on.
        binding.swipeRefresh.setRefreshing(true);
    }

    @Override
    public void refreshSales() {
        // Called from the controller's reset; it turns the swipe spinner off.
        binding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void hideLoading() {
        // Closes this screen and returns RESULT_OK with an empty Intent to the caller.
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void showLoading() {
        // Acts only while tour placeholders are present. It clears them once, leaving an empty
        // list and a zero total so placeholder rows never mix with loaded data.
        if (dummyData == null) {
            return;
        }
        dummyData = null;
        adapter.submitList(new ArrayList<>());
        adapter.setGrandTotal("0");
        adapter.notifyDataSetChanged();
    }

    public void attachPresenter() {
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared here so that showTourDialog and showCsatSheet skip opening dialogs while the
        // screen is paused.
        isResumeCalled = false;
    }

    /**
     * Resume activity
     */
    @Override
    public void onResume() {
        super.onResume();
        isResumeCalled = true;
    }

    public final void logOpenEvent() {
        // The company detail is looked up by the session user's company id. SDK_INT is sent as
        // text, so API level 33 becomes "33".
        UserSession user = sessionManager.getUser();
        Company2 company = sessionManager.getCompanyDetail(user.getCompanyId());
        Map<String, String> params = new HashMap<>();
        params.put("os_version", String.valueOf(Build.VERSION.SDK_INT));
        params.put("device_version", Build.VERSION.RELEASE);
        params.put("company_industry", company.getIndustry());
        AnalyticsLogger.getInstance()
                .logCompanyEventWithParams(this, "OPEN_SALES_BY_CUSTOMER_REPORT", user, params);
    }

    @Override
    public void onRatingSubmitted(SatisfactionRating satisfactionRating, String review) {
        // An EMPTY rating is detected by comparing value strings; nothing is submitted and the
        // survey counter is not reset.
        if (satisfactionRating.valueString().equals(SatisfactionRating.EMPTY.valueString())) {
            return;
        }
        submitFeedback(satisfactionRating, review);
    }

    public final void maybeShowCsat() {
        // The survey is only considered once the tour has been marked shown.
        if (!AppPrefs.isTourShown(this, "sales_by_customer_report_tour")) return;
        // The use count is bumped on every call, and is persisted here only when the sheet is not
        // shown.
        csatModel.updateCount();
        if (!csatModel.canShow(2, 3)) {
            CsatModelStore.save(this, csatModel);
            return;
        }
        // Shows the sheet through CsatHelper with a null fallback.
        CsatHelper.runOrFallback(this::showCsatSheet, null);
    }

    public final void showCsatSheet() {
        // Skipped when finishing or paused, because a fragment transaction then would be out of
        // step with the visible screen.
        if (isFinishing() || !isResumeCalled) return;
        CSATFeatureBottomSheet.newInstance("SALES_BY_CUSTOMER_REPORT")
                .show(getSupportFragmentManager(), CSATFeatureBottomSheet.class.getName());
    }

    public final void submitFeedback(SatisfactionRating rating, String review) {
        CSATFeatureFeedbackRequest request = CsatHelper.buildFeatureFeedbackRequest(
                sessionManager, rating.valueString(), review, "SALES_BY_CUSTOMER_REPORT");
        // If no request can be built, the call stops before the progress dialog and the counter
        // reset.
        if (request == null) return;
        showLoading5();
        // The counter is reset and saved before the request is sent, so the survey count restarts
        // whatever the send outcome. The progress dialog is dismissed through dismissLoading once
        // the send completes.
        csatModel.reset();
        CsatModelStore.save(this, csatModel);
        CsatHelper.sendFeatureFeedback(request, this::dismissLoading);
    }

    private void dismissLoading() {
        hideLoading5();
    }

    private void showTourDialog() {
        // The view heights read below are only meaningful once layout has run, which is why
        // showTourIfNeeded posts this call.
        if (!isResumeCalled) return;
        ArrayList<Integer> showcaseList = new ArrayList<>();
        int fabTopY = 0;

        // fabTopY adds the header height, the container height and the height_50 dimension. For
        // example, 200 + 300 + 150 px gives 650.
        fabTopY += binding.constraintRoot.getHeight();
        fabTopY += binding.llContainer.getHeight();
        fabTopY += getResources().getDimensionPixelSize(R.dimen.height_50);
        int fabHeight = getResources().getDimensionPixelSize(R.dimen.height_70);

        // Four values are passed in this order: 0, fabTopY, the status bar height, and fabTopY
        // plus the height_70 size. With fabTopY 650 and a size of 210 px, that is [0, 650, status
        // bar, 860].
        showcaseList.add(0);
        showcaseList.add(fabTopY);
        showcaseList.add(DeviceUtils.getStatusBarHeight(this));
        showcaseList.add(fabTopY + fabHeight);
        tourDialog = SalesByCustomerReportTourDialog.newInstance(2, showcaseList);
        tourDialog.show(getSupportFragmentManager(), SalesByCustomerReportTourDialog.class.getName());
    }

    public final void showTourIfNeeded() {
        // Returns at once when the tour has already been shown.
        if (AppPrefs.isTourShown(this, "sales_by_customer_report_tour")) return;
        // Only an adapter reporting exactly one item is swapped for the two placeholder rows; any
        // other count keeps the current rows.
        if (adapter.getItemCount() == 1) resetReportData();
        // Posting to the list queues showTourDialog behind pending layout work, so the heights it
        // reads have been measured.
        binding.rvReport.post(this::showTourDialog);
    }

}
