/*
 * Hosts the order history screen for one sales or purchase transaction: it reads the side and the
 * transaction id from the launch extras, builds three tabbed list fragments in a pager and asks
 * the presenter to load the history. When the presenter answers, showOrderHistory hands each
 * fragment, found by its pager tag, the list the presenter builds for that tab index. Every
 * refresh (swipe, retry button, countdown end or a changed child screen) first clears each
 * fragment and then reloads. Each showLoading checks connectivity to swap the list for a retry
 * panel, and isRetrying with a one-second timer keeps the progress bar up while a retry is
 * pending.
 */
package id.jurnal.mobile.views.order.history;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindString;
import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import javax.inject.Inject;

import app.main.MainApplication;
import app.base.BaseActivity;
import callback3.PairCallback;
import app.di.ActivityInjector;
import injection.DaggerAppComponent;
import core.LocalDataStore;
import di.ActivityModule;
import app.core.ConnectionChecker;
import app.core.IntentLauncher;
import app.core.UiUtils;
import app.core.ValueChecks;
import ui.TabPagerAdapter;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.remote.response.OrderHistoryResponse;
import id.jurnal.mobile.views.order.history.list.OrderHistoryListFragment;

import orderhistory.OrderHistoryPresenter;
import orderhistory.OrderHistoryView;

/**
 * Acts as the presenter's view and as the host that list fragments call back for detail
 * navigation.
 */
public class OrderHistoryActivity extends BaseActivity implements OrderHistoryView {
    @Inject
    public OrderHistoryPresenter presenter;
    @Inject
    public UiUtils uiUtils;
    @Inject
    public LocalDataStore localDataStore;
    @Inject
    public IntentLauncher navigator;
    @Inject public ConnectionChecker connectionChecker;
    @BindString(R.string.sales_order_history)
    String salesToolbarTitle;
    @BindString(R.string.purchase_order_history)
    String purchaseToolbarTitle;
    @BindView(R.id.tb_invoice_history)
    Toolbar tbSalesHistory;
    @BindView(R.id.vp_invoice_history)
    ViewPager vpSalesHistory;
    @BindView(R.id.tl_invoice_history)
    TabLayout tlSalesHistory;
    @BindView(R.id.retry)
    RelativeLayout rlRetry;
    @BindView(R.id.btn_retry)
    Button btnRetry;
    @BindView(R.id.srl_transaction_list)
    SwipeRefreshLayout srlHistoryList;
    @BindView(R.id.pb_order_history)
    ProgressBar pbOrderHistory;
    /**
     * Set once a child screen opened with request code 316 returns RESULT_OK; onBackPressed turns
     * it into this screen's own result.
     */
    public boolean hasChanged = false;
    public boolean isSales;
    public int transactionId;
    public ActivityInjector daggerComponent;
    /**
     * True from a retry click until the countdown ends; meanwhile hideLoading leaves the progress
     * bar shown and updateRetryState hides the retry panel.
     */
    public boolean isRetrying = false;
    /**
     * Held so onDetach can cancel a pending countdown before the presenter is detached.
     */
    public CountDownTimer retryTimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_history;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Injection must come first, because attachPresenter uses the injected presenter.
        initComponent();
        attachPresenter();
        // The screen must be started with extras; getExtras returns null otherwise and the next
        // line throws, and a missing "id" reads as 0.
        Bundle bundle = getIntent().getExtras();
        isSales = bundle.getBoolean("is_sales");
        transactionId = bundle.getInt("id");
        // Both setup steps read isSales, so the extras are read before them.
        setupToolbar();
        setupTabs();
        // The pages exist only after the pager's first layout; an answer before it would reach none.
        vpSalesHistory.post(this::loadHistory);
        setupRefresh();
    }

    public ActivityInjector getComponent() {
        return daggerComponent;
    }

    public void initComponent() {
        daggerComponent = DaggerAppComponent.builder()
                .appComponent(MainApplication.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
        getComponent().injectOrderHistory(this);
    }

    public void loadHistory() {
        presenter.loadOrderHistory(isSales, transactionId);
    }

    @Override
    public String getCompanyId() {
        // Builds a tab label from the side, for example "SalesOrder History Tab" when isSales is
        // true.
        return (isSales ? "Sales" : "Purchase") + "Order History Tab";
    }

    @Override
    public IntentLauncher getRouter() {
        return navigator;
    }

    @Override
    public LocalDataStore getSession() {
        return localDataStore;
    }

    @Override
    public UiUtils getErrorDialogs() {
        return uiUtils;
    }

    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void onDetach() {
        // The timer may be null when no retry was ever clicked.
        if (retryTimer != null) {
            retryTimer.cancel();
        }
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showOrderHistory(OrderHistoryResponse orderHistoryResponse) {
        // Only fragments that already exist under their pager tag receive data.
        forEachFragment(createResultAction(orderHistoryResponse));
    }

    public final PairCallback<Integer, ui.orderhistory.OrderHistoryView> createResultAction
            (final OrderHistoryResponse orderHistoryResponse) {
        return new PairCallback<Integer, ui.orderhistory.OrderHistoryView>() {
            @Override
            public void call(Integer index, ui.orderhistory.OrderHistoryView fragment) {
                // The index is the tab position (0 invoice, 1 payments, 2 delivery), so the
                // presenter picks that tab's entries from the one response.
                fragment.showOrderHistory(
                        presenter.buildOrderHistoryList
                                (isSales, index, orderHistoryResponse));
            }
        };
    }

    @Override
    public void showOrderDetail(int orderId) {
        Bundle data = new Bundle();
        data.putInt("id", orderId);
        // Passes the current side along with the order id, so the detail screen opens for the same
        // sales or purchase context.
        data.putBoolean("isSales", isSales);
        navigator.startOrderPaymentDetails(this, data);
    }

    @Override
    public void showInvoiceDetail(int invoiceId) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", invoiceId);
        // Sales and purchase invoices open different detail screens; only the side decides which.
        if (isSales)
            navigator.startSalesInvoiceDetail(this, bundle);
        else
            navigator.startNewPurchaseInvoiceDetails(this, bundle);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request code, or a result other than RESULT_OK, leaves hasChanged and the
        // lists as they are.
        if (requestCode == 316) {
            if (resultCode == RESULT_OK) {
                hasChanged = true;
                refresh();
            }

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void refresh() {
        // Fragments append sections on each showOrderHistory, so they are emptied before the
        // reload or old and new sections would both show.
        forEachFragment(createRefreshAction());
        loadHistory();
        // Stops the swipe spinner at once; loading progress is shown by pbOrderHistory instead.
        srlHistoryList.setRefreshing(false);
    }

    public final PairCallback<Integer, ui.orderhistory.OrderHistoryView> createRefreshAction() {
        return new PairCallback<Integer, ui.orderhistory.OrderHistoryView>() {
            @Override
            public void call(Integer index, ui.orderhistory.OrderHistoryView fragment) {
                fragment.clearHistory();
            }
        };
    }

    @Override
    public void onBackPressed() {
        // Reports RESULT_OK to the caller if any child screen reported a change while this screen
        // was open.
        setResult(hasChanged ? RESULT_OK : RESULT_CANCELED);
        finish();
    }

    public final void setupToolbar() {
        // Top padding equal to the status bar height keeps the toolbar content below it.
        tbSalesHistory.setPadding(0, getStatusBarHeight(), 0, 0);
        tbSalesHistory.setNavigationIcon(
                ContextCompat.getDrawable(this, R.mipmap.ic_arrow_back));
        tbSalesHistory.setTitle(isSales ? salesToolbarTitle : purchaseToolbarTitle);
        setSupportActionBar(tbSalesHistory);
    }

    public final void setupTabs() {
        tlSalesHistory.addTab(tlSalesHistory.newTab().setText
                (isSales ? R.string.sales_invoice : R.string.purchase_invoice));
        tlSalesHistory.addTab(tlSalesHistory.newTab().setText(R.string.payments));
        tlSalesHistory.addTab(tlSalesHistory.newTab().setText
                (isSales ? R.string.sales_delivery : R.string.purchase_delivery));
        tlSalesHistory.setTabGravity(TabLayout.GRAVITY_FILL);
        tlSalesHistory.setTabMode(TabLayout.MODE_SCROLLABLE);
        // One fragment class serves all three tabs; which data each one shows depends only on the
        // index that showOrderHistory passes.
        OrderHistoryListFragment invoice = new OrderHistoryListFragment();
        OrderHistoryListFragment payment = new OrderHistoryListFragment();
        OrderHistoryListFragment shipment = new OrderHistoryListFragment();
        SparseArray<Fragment> adapterArray = new SparseArray<>();
        adapterArray.append(0, invoice);
        adapterArray.append(1, payment);
        adapterArray.append(2, shipment);
        // The page count comes from the tab count, 3, so it matches the three fragments in
        // adapterArray.
        TabPagerAdapter tabPagerAdapter =
                new TabPagerAdapter(getSupportFragmentManager(), tlSalesHistory.getTabCount(),
                        adapterArray);
        vpSalesHistory.setAdapter(tabPagerAdapter);
        // With 3 pages, a limit of 2 keeps every page alive whichever is current, so
        // forEachFragment can find all three by tag.
        vpSalesHistory.setOffscreenPageLimit(2);
        vpSalesHistory.setCurrentItem(0);
        // This listener and the tab listener below keep the pager and the tabs in step in both
        // directions.
        vpSalesHistory.addOnPageChangeListener(
                new TabLayout.TabLayoutOnPageChangeListener(tlSalesHistory));
        tlSalesHistory.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                vpSalesHistory.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}

            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        });
    }

    @Override
    public void hideLoading() {
        // During a retry the progress bar stays until the countdown's onFinish hides it.
        if (!isRetrying) pbOrderHistory.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        pbOrderHistory.setVisibility(View.VISIBLE);
        updateRetryState();
    }

    public boolean isConnected() {
        return connectionChecker.isNetworkConnected(this);
    }

    public void updateRetryState() {
        // Connectivity is checked each time loading starts, so the list and the retry panel swap
        // on every load.
        if (isConnected()) {
            srlHistoryList.setVisibility(View.VISIBLE);
            rlRetry.setVisibility(View.GONE);
        } else {
            rlRetry.setVisibility(View.VISIBLE);
            srlHistoryList.setVisibility(View.GONE);
            // The listener is set again on each offline load; the newest replaces the earlier one.
            btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isRetrying = true;
                    Log.d("ONCLICK", "OrderHistoryActivity");
                    refresh();
                    // A retry reloads at once and starts a one-second window in which isRetrying
                    // holds the progress bar in place.
                    startCountdown(1000L);
                }
            });
            // While a retry is pending only the progress bar shows, not the retry panel.
            if (isRetrying) rlRetry.setVisibility(View.GONE);
        }
    }

    public final void setupRefresh() {
        srlHistoryList.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        refresh();
                    }
                });
    }

    public final void startCountdown(long duration) {
        // With the one-second duration passed on a retry, duration and interval match, so onFinish
        // runs after about one second and onTick does nothing.
        retryTimer = new CountDownTimer(duration, 1000) {
            @Override
            public void onTick(long l) {}

            @Override
            public void onFinish() {
                isRetrying = false;
                pbOrderHistory.setVisibility(View.GONE);
                // Still offline brings the retry panel back; online triggers another full refresh.
                if (!isConnected()) rlRetry.setVisibility(View.VISIBLE);
                else refresh();
            }
        }.start();
    }

    /**
     * Visits every adapter position and calls the action with the position and the fragment found
     * under its tag. Positions whose fragment is missing, or is not an ui.orderhistory.OrderHistoryView, are
     * skipped without error.
     */
    public final void forEachFragment(PairCallback<Integer, ui.orderhistory.OrderHistoryView> action) {
        TabPagerAdapter pagerAdapter = (TabPagerAdapter) vpSalesHistory.getAdapter();
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(getFragmentTag(i));
            if (ValueChecks.isNotNull(fragment) && fragment instanceof ui.orderhistory.OrderHistoryView) {
                action.call(i, (ui.orderhistory.OrderHistoryView) fragment);
            }
        }
    }

    // Tag under which the pager adapter registers the fragment at this position
    public final String getFragmentTag(int position) {
        // For a pager with id 5, position 2 gives "android:switcher:5:2".
        return "android:switcher:" + vpSalesHistory.getId() + ":" + position;
    }
}
