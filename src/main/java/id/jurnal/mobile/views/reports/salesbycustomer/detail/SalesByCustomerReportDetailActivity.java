/*
 * Shows one customer's sales-by-customer detail. It takes a filter and a prepared report from the
 * intent extras, binds the transaction list, count and subtotal, and asks the contact presenter
 * for the customer so the header can show a name and email. initViews has to run its steps in
 * order: injection and presenter attachment first, then extras, permissions and the adapter.
 * Presenter callbacks (showSales, showItems) come back into bindSummary and bindCustomer.
 * Swipe-to-refresh and the retry layout both lead to reload. The app bar offset drives the toolbar
 * fade and decides when pull-to-refresh is allowed.
 */
package id.jurnal.mobile.views.reports.salesbycustomer.detail;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import app.salesbycustomer.ui.CustomerTransactionAdapter;

import app.main.MainApplication;

import app.base.BaseActivity;
import app.base.RetryLayoutController;

import app.di.AppComponent;

import contact.detail.ContactDetailPresenter;
import contact.detail.ContactDetailView;

import core.LocalDataStore;

import app.databinding.SalesByCustomerReportDetailBinding;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Person;
import id.jurnal.mobile.internal.data.local.pojo.SalesByCustomerFilter;
import id.jurnal.mobile.internal.data.local.pojo.SalesByCustomerReportDetail;
import id.jurnal.mobile.internal.data.remote.response.ContactDetailResponse;
import id.jurnal.mobile.internal.data.remote.response.EmployeeOtherDetailResponse;
import id.jurnal.mobile.internal.data.remote.response.ExportResponse;
import id.jurnal.mobile.internal.data.remote.response.ResourcesItem;
import id.jurnal.mobile.internal.data.remote.response.SalesByCustomerResponse;

import javax.inject.Inject;

import app.mapping.RoleComponentProvider;
import app.mapping.SalesByCustomerMapper;

import di.ActivityModule;

import app.core.ConnectionChecker;
import app.core.DateUtils;
import app.core.IntentLauncher;
import app.core.UiUtils;

import org.parceler.Parcels;

import ui.salesbycustomer.SalesByCustomerPresenter;
import ui.salesbycustomer.SalesByCustomerView;

/**
 * Acts as the view for two presenters: sales data arrives through SalesByCustomerView and the
 * customer record through ContactDetailView.
 */
public class SalesByCustomerReportDetailActivity extends BaseActivity implements SalesByCustomerView, ContactDetailView {

    @Inject public UiUtils uiUtils;
    @Inject public IntentLauncher navigator;

    @Inject public SalesByCustomerPresenter salesByCustomerPresenter;
    @Inject public DateUtils dateUtils;
    @Inject public ContactDetailPresenter contactDetailPresenter;

    public SalesByCustomerReportDetailBinding binding;
    @Inject public ConnectionChecker connectionChecker;
    /**
     * Handed to the base class through getSession; a second injected LocalDataStore, permissions,
     * is the one used for role checks.
     */
    @Inject public LocalDataStore dialogHelper;
    public RetryLayoutController retryController;

    public CustomerTransactionAdapter transactionAdapter;
    @Inject public LocalDataStore permissions;

    /**
     * Starts as the report passed in the extras. showSales replaces it with a freshly mapped one
     * that keeps the same customerId.
     */
    public SalesByCustomerReportDetail report;
    public SalesByCustomerFilter filter;
    /**
     * Stays null until onCustomerLoaded runs, and showSales ignores results while it is null.
     */
    public Person customer;

    /**
     * False by default. checkPermissions sets it only for custom roles, and it is read both by the
     * adapter setup and by openTransaction.
     */
    public boolean noReadAccess;

    @Override
    public void onDetach() {
        // Null checks allow detaching when injection never happened.
        if(salesByCustomerPresenter != null){
            salesByCustomerPresenter.detachView();
        }
        if(contactDetailPresenter != null){
            contactDetailPresenter.detach();
        }
    }

    @Override
    public void onEmployeeDetailLoaded(
            EmployeeOtherDetailResponse employeeOtherDetailResponse) {
        /* do nothing */
    }

    /**
     * The order matters. Injected presenters must exist before subscribeData attaches them.
     * readExtras must run before checkPermissions and bindSummary, which read filter and report.
     * checkPermissions must run before setupAdapter, because the adapter receives the read flag
     * when it is built.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        this.injectDependencies();
        this.subscribeData();

        this.readExtras();
        this.checkPermissions();
        this.setupAdapter();
        this.setupRetry();
        this.setupAppBar();
        this.setupRefresh();

        // The customer is requested only when the report carries an id; otherwise the header
        // fields stay unbound.
        if(report.customerId != null) {
            this.contactDetailPresenter.loadVendor(report.customerId);
        }

        this.bindSummary();
    }

    @Override public int getLayoutId() {return R.layout.activity_sales_by_customer_report_detail;}
    @Override public IntentLauncher getRouter() {return navigator;}
    /**
     * Returns true because onCreate already sets the content view from the binding.
     */
    @Override public boolean skipContentView() {return true;}
    @Override public View getHeaderView() {return binding.clRoot;}
    @Override public LocalDataStore getSession() {return dialogHelper;}
    @Override public UiUtils getErrorDialogs() {return uiUtils;}

    public void injectDependencies() {
        AppComponent.builder()
                .appComponent(MainApplication.getAppComponent())
                .activityModule(new ActivityModule(this)).build().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding is created before super.onCreate, so any base-class use of getHeaderView or
        // initViews during that call finds it set.
        binding = SalesByCustomerReportDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.setActivity(this);
        super.onCreate(savedInstanceState);
    }

    public void subscribeData() {
        if(salesByCustomerPresenter != null){
            salesByCustomerPresenter.attachView(this);
        }
        if(contactDetailPresenter != null){
            contactDetailPresenter.attachView(this);
        }
    }

    @Override
    public String getCompanyId() {
        return SalesByCustomerReportDetailActivity.class.getName();
    }

    /**
     * Asks for the sales again with the current filter and also reloads the customer, so both the
     * summary and the header refresh.
     */
    private void loadReport() {
        this.salesByCustomerPresenter.loadSales(filter);
        if(report.customerId != null) {
            this.contactDetailPresenter.loadVendor(report.customerId);
        }
    }

    private void onRetryClick(View v) {
        reload();
    }

    // Fades the toolbar content in and the collapsed title out as the app bar collapses.
    private void onAppBarOffsetChanged(final AppBarLayout appBarLayout, final int verticalOffset) {
        SwipeRefreshLayout refresh = binding.swipeRefresh;
        // Pull-to-refresh works only when the bar is fully expanded (offset 0), so dragging down
        // on a collapsed bar scrolls instead of refreshing.
        refresh.setEnabled(verticalOffset == 0);

        final int totalScrollRange = appBarLayout.getTotalScrollRange();
        final int currentScrollRange = totalScrollRange + verticalOffset;
        float ratio = (float) currentScrollRange / totalScrollRange;

        binding.includeToolbar.getRoot().setAlpha(ratio);
        binding.tvToolbarTitle.setAlpha(1 - ratio);
    }

    @SuppressLint("SetTextI18n")
    public final void bindSummary() {
        this.transactionAdapter.setTransactions(report.transactions);

        TextView transactionCount = binding.getRoot().findViewById(R.id.tvTransactionCount);
        transactionCount.setText(report.transactionCount.toString());

        TextView total = binding.getRoot().findViewById(R.id.tvTotal);
        total.setText(report.subtotal);
    }

    /**
     * The display name fills both the collapsed toolbar title and the header name; the email goes
     * into the second header field.
     */
    public final void bindCustomer() {
        this.binding.tvToolbarTitle.setText(customer.displayName);

        TextView customerName = binding.getRoot().findViewById(R.id.tvCustomerName);
        customerName.setText(customer.displayName);

        TextView customerAddress = binding.getRoot().findViewById(R.id.tvCustomerEmail);
        customerAddress.setText(customer.email);
    }

    /**
     * Does nothing for a null id or when the user may not read this transaction type.
     */
    public final void openTransaction(Integer id) {
        if(id == null) return;
        if(noReadAccess) return;

        final Bundle data = new Bundle();
        data.putInt("id", id);

        // Routes by the filter's transaction type, using the same ids checkPermissions uses: 1
        // opens an invoice, 3 an order, and 20 passes the raw id instead of the bundle. Any other
        // id opens nothing.
        switch (filter.transactionType.id){
            case 1:
                this.navigator.startSalesInvoiceDetail(this, data);
                break;
            case 3:
                this.navigator.startSalesOrderDetailResult(this, data, true);
                break;
            case 20:
                this.navigator.startDorsaNiaDetail(this, id);
                break;
            default:
                break;
        }
    }

    /**
     * Wires the retry button to reload and builds the controller that swaps the content and the
     * retry layout as connectivity changes.
     */
    public final void setupRetry() {
        binding.getRoot().findViewById(R.id.btn_retry).setOnClickListener(
                this::onRetryClick);

        retryController = new RetryLayoutController(
                this.connectionChecker,
                (RelativeLayout) binding.getRoot().findViewById(R.id.retry),
                this) {

            @Override
            public void reset() {
                // On reset the refresh spinner is stopped.
                SalesByCustomerReportDetailActivity.this.refreshSales();
            }

            @Override
            public void onConnected() {
                binding.coordinator.setVisibility(View.VISIBLE);
            }

            @Override
            public void onDisconnected() {
                binding.coordinator.setVisibility(View.GONE);
            }

            @Override
            public void onRetryFailed() {
                // A failed retry turns the spinner back on.
                SalesByCustomerReportDetailActivity.this.retrySales();
            }
        };
    }

    public final void setupRefresh() {
        binding.swipeRefresh.setOnRefreshListener(this::reload);
    }

    public final void setupAppBar() {
        binding.appBar.addOnOffsetChangedListener(this::onAppBarOffsetChanged);
    }

    /**
     * Clicks go to openTransaction. The second argument is the inverse of noReadAccess, so
     * checkPermissions must already have run.
     */
    public final void setupAdapter() {
        this.transactionAdapter = new CustomerTransactionAdapter(
                this::openTransaction, !this.noReadAccess, this);

        binding.rvTransactions.setAdapter(this.transactionAdapter);
    }

    /**
     * Only custom roles are restricted. A resource missing from the role (null) keeps access
     * allowed. Example: type 3 with an orders resource whose isAbleToRead is false sets
     * noReadAccess to true, and openTransaction then returns early.
     */
    public final void checkPermissions() {
        final ResourcesItem invoiceResource = RoleComponentProvider.getResource("sales_invoices");
        final ResourcesItem orderResource = RoleComponentProvider.getResource("sales_orders");
        final ResourcesItem quoteResource = RoleComponentProvider.getResource("sales_quotes");

        if(RoleComponentProvider.hasCustomRole(this.permissions)){
            switch (filter.transactionType.id){
                case 1:
                    this.noReadAccess = invoiceResource != null && !invoiceResource.isAbleToRead();
                    break;
                case 3:
                    this.noReadAccess = orderResource != null && !orderResource.isAbleToRead();
                    break;
                case 20:
                    this.noReadAccess = quoteResource != null && !quoteResource.isAbleToRead();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void showSales(SalesByCustomerResponse response) {
        // Results that arrive before the customer has loaded are dropped.
        if(customer == null) return;
        this.report = SalesByCustomerMapper.buildDetail(dateUtils, report.customerId,
                response.salesByCustomer);
        this.bindSummary();
    }

    @Override public void showLoading5() {/* do nothing */}
    @Override public void hideLoading5() {/* do nothing */}

    @Override
    public void retrySales() {
        binding.swipeRefresh.setRefreshing(true);
    }

    @Override
    public void refreshSales() {
        binding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showExport(ExportResponse response) {/* do nothing */}

    @Override
    public void showItems(Object response, boolean isNetwork) {
        // Presenter items are cast to ContactDetailResponse, so any other type throws
        // ClassCastException.
        this.onCustomerLoaded((ContactDetailResponse)response, isNetwork);
    }

    public void onCustomerLoaded(ContactDetailResponse response, boolean isNetwork) {
        // Copies only the id, email and display name from the response's customers entry into a
        // new Person, then binds the header.
        Person person = new Person();
        person.id = response.customers.id;
        person.email = response.customers.email;
        person.displayName = response.customers.displayName;
        this.customer = person;
        bindCustomer();
    }

    public final void reload() {
        // Does nothing until both extras have been read. The request goes through
        // retryController.handleRequest rather than straight to loadReport, which ties reloads to
        // the controller built with the connection checker.
        if(report == null || filter == null) return;

        this.retryController.handleRequest(this::loadReport);
    }

    public final void readExtras() {
        // Without extras, filter and report stay null. Both keys must match those set by the
        // activity that launched this screen.
        if(getIntent().getExtras() == null) return;

        this.filter = Parcels.unwrap(
                getIntent().getExtras().getParcelable("sales_by_customer_filter"));
        this.report = Parcels.unwrap(
                getIntent().getExtras().getParcelable("sales_by_customer_detail"));
    }
}
