/*
 * Lists sales or purchase orders in a sectioned RecyclerView, with one section per transaction
 * date, paged loading, debounced search and pull-to-refresh. onViewReady injects dependencies,
 * attaches the presenter, wires the list, search box and retry controller, then calls fetchOrders,
 * which hands presenter.loadOrder to the retry controller. The presenter answers through
 * onOrderLoaded, which stores the page counters, adds the orders to ordersByDate and rebuilds
 * every section from that map. reload clears the sections, the map and the scroll listener before
 * fetching again, so a search or refresh starts over from the first page. isSales must be set
 * through setSales before onViewReady, because it picks the order list, the permission check and
 * the parent callback.
 */
package id.jurnal.mobile.views.order;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindString;
import butterknife.BindView;

import app.base.BaseFragment;
import app.base.Refreshable;
import app.base.RetryLayoutController;
import app.di.DaggerFragmentComponent;
import app.di.FragmentInjector;
import app.main.MainApplication;
import app.order.presenter.OrderDetailAdapter;
import app.order.presenter.OrderPresenter;
import app.order.presenter.OrderView;
import app.sales.SalesView;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;
import callback3.Action;
import core.LocalDataStore;
import di.FragmentModule;
import app.core.ConnectionChecker;
import app.core.IntentLauncher;
import app.core.PageScrollListener;
import app.core.Permissions;
import app.core.UiUtils;
import app.core.ValueChecks;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.OrderDetail;
import id.jurnal.mobile.internal.data.remote.response.OrderDetailsResponse;
import id.jurnal.mobile.internal.data.remote.response.OrderResponse;
import id.jurnal.mobile.views.sales.SalesFragment;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import purchase.PurchaseView;

/**
 * Acts both as the OrderView the presenter reports to and as a Refreshable whose onRefresh a host
 * can call.
 */
public class OrderFragment extends BaseFragment implements OrderView, Refreshable {
    public static final String TAG = "OrderFragment";

    // Views
    @BindView(R.id.rv_order)
    RecyclerView rvOrder;

    @BindView(R.id.pb_order)
    ProgressBar pbOrder;

    @BindString(R.string.unauthorized_message_keyword)
    String unauthorizedKeyword;

    @BindView(R.id.srl_order)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Empty-state panel, shown when the first page has no orders; reload hides it again before
     * fetching.
     */
    @BindView(R.id.rl_no_search_found)
    RelativeLayout mRelativeLayout;

    @BindView(R.id.sv_order)
    SearchView svOrder;

    @BindView(R.id.tv_no_result_found)
    TextView tvNoResultFound;

    @BindView(R.id.tv_try_another_keyword)
    TextView tvTryAnotherKeyword;

    @BindView(R.id.retry)
    RelativeLayout rlRetry;

    /**
     * Created in initRetryHandler, and fetchOrders dereferences it, so initRetryHandler has to run
     * before the first fetch, as onViewReady orders it.
     */
    public RetryLayoutController retryHandler;

    // Injected Components
    @Inject
    public OrderPresenter presenter;

    @Inject
    public UiUtils uiUtils;

    @Inject
    public IntentLauncher intentLauncher;

    @Inject
    public ConnectionChecker connectionChecker;

    @Inject
    public LocalDataStore localDataStore;

    /**
     * Date key in the "MMM, dd yyyy" pattern mapped to that date's orders; the LinkedHashMap keeps
     * keys in first-seen order, so sections follow the server's order, and pages accumulate here
     * until reload clears it.
     */
    public LinkedHashMap<String, List<OrderDetail>> ordersByDate =  new LinkedHashMap<>();

    public String searchKeyword;

    /**
     * Never changed here, so onViewReady and reload always request page 1; later pages use the
     * page number the scroll listener passes in.
     */
    public int page = 1;

    public boolean isSearching = false;

    public int pageSize = 20;

    public boolean isSales = true;

    /**
     * Overwritten by each response; totalPages bounds the scroll listener, and populateAdapter
     * compares the two values to flag the final page.
     */
    public int totalPages, currentPage;

    public PageScrollListener pagination;

    public SectionedRecyclerViewAdapter adapter = new SectionedRecyclerViewAdapter();

    /**
     * Used only for the search debounce; onDestroyView drops its pending callbacks so a delayed
     * search cannot reload after the view is gone.
     */
    public final Handler handler = new Handler();
    public FragmentInjector dataComponent;

    /**
     * Set from the user's payment permission in onViewReady and passed to every section.
     */
    public boolean hasFilter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_orders;
    }

    @Override
    public void onOrderLoaded(OrderResponse response) {
        // Stored before the checks below so that both the empty test and populateAdapter see this
        // response's page.
        setPagination(response.totalPages, response.currentPage);

        List<OrderDetailsResponse.Order> orders = isSales ? response.salesOrders : response.purchaseOrders;

        // The empty state appears only when the first page is empty; an empty later page takes the
        // else branch, adds nothing and rebuilds the existing sections unchanged.
        if (orders.size() == 0 && currentPage <= 1) {

            // While searching, the search box stays visible so the keyword can be changed; with no
            // search and no data it is hidden because there is nothing to filter.
            if (this.isSearching) {
                this.tvNoResultFound.setText(getString(R.string.no_result_found));
                this.tvTryAnotherKeyword.setText(R.string.try_another_keyword);
                this.svOrder.setVisibility(View.VISIBLE);
            } else {
                this.tvNoResultFound.setText(getString(R.string.no_data));
                this.tvTryAnotherKeyword.setText("");
                this.svOrder.setVisibility(View.GONE);
            }

            mRelativeLayout.setVisibility(View.VISIBLE);

        } else {
            groupOrdersByDate(orders);
            populateAdapter();
            this.svOrder.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void onViewReady(Bundle bundle) {
        // Injection comes first, because attachPresenter, setupSearchView (uiUtils) and
        // initRetryHandler (connectionChecker) all read injected fields.
        initDataComponent();
        attachPresenter();

        setupRecyclerView();

        // hasFilter must be known before the first fetch, since populateAdapter passes it to each
        // section it builds.
        if (this.isSales) {
            this.hasFilter = Permissions.canManageSalesPayments(this.localDataStore);
        } else {
            this.hasFilter = Permissions.canManagePurchasePayments(this.localDataStore);
        }

        setupSearchView();
        initRetryHandler();
        // On first entry searchKeyword has not been assigned, so the presenter receives a null
        // keyword.
        fetchOrders(this.isSales, this.page, this.pageSize, this.searchKeyword);
        setupSwipeRefresh();
    }

    public final void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvOrder.setLayoutManager(layoutManager);
        rvOrder.setAdapter(this.adapter);

        // getTotalPages reads the field on each call, so it returns the count from the latest
        // response; onLoadMore forwards the listener's own page number together with the current
        // keyword.
        this.pagination = new PageScrollListener(layoutManager) {
            @Override
            public int getTotalPages() {
                return totalPages;
            }

            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                fetchOrders(isSales, page, pageSize, searchKeyword);
            }
        };

        rvOrder.addOnScrollListener(pagination);
    }

    public final void reload() {
        // Sections and grouped data are cleared before fetching, so the fresh first page rebuilds
        // from scratch instead of merging into old date groups; resetState restarts the listener's
        // page tracking.
        resetAdapter();

        if (ValueChecks.isNotNull(ordersByDate)) {
            ordersByDate.clear();
        }

        if (ValueChecks.isNotNull(pagination)) {
            pagination.resetState();
        }

        // The view fields are nulled by unbind, so this method can also run when the view is gone.
        if (mRelativeLayout != null) {
            mRelativeLayout.setVisibility(View.GONE);
        }

        fetchOrders(this.isSales, this.page, this.pageSize, this.searchKeyword);
    }

    /**
     * Every call rebuilds all sections from the whole map, not just the orders from the newest
     * page.
     */
    public final void populateAdapter() {
        resetAdapter();

        int i = 1;
        int entryCount = ordersByDate.size();
        boolean isLoadingEnabled = false;
        boolean isLastEntry = false;

        for (Map.Entry<String, List<OrderDetail>> order : ordersByDate.entrySet()) {
            // Only the final section gets isLastEntry true, and isLoadingEnabled becomes true only
            // when totalPages equals currentPage; with three dates, totalPages 4 and currentPage
            // 2, the third section gets isLastEntry true and isLoadingEnabled false.
            if (i == entryCount) {
                isLoadingEnabled = totalPages == currentPage;
                isLastEntry = true;
            }

            adapter.addSection(new OrderDetailAdapter(order.getKey(),
                    order.getValue(),
                    this.presenter,
                    isLoadingEnabled,
                    isLastEntry,
                    this.hasFilter,
                    getContext()));
            i++;
        }

        // The refresh is posted through runOnUiThread so the adapter is always notified on the
        // main thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void hideLoading() {
        this.pbOrder.setVisibility(View.GONE);
    }

    @Override
    public void setEditable(boolean editable) {
        // Only shows the progress bar; passing false does nothing, and hideLoading is what hides
        // it.
        if (editable) this.pbOrder.setVisibility(View.VISIBLE);
    }

    @Override
    public void openOrderDetail(Bundle bundle, int requestCode) {
        // The parent fragment must implement SalesView when isSales is true and PurchaseView
        // otherwise, or the cast throws ClassCastException.
        if (this.isSales) {
            ((SalesView) getParentFragment()).startSalesDetailActivity(bundle, requestCode);
        } else {
            ((PurchaseView) getParentFragment()).openPurchaseForm(bundle, requestCode);
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels any pending debounced search before the views are torn down.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Detaches the view once the fragment leaves its activity, but only if injection ran and
        // the presenter exists.
        if (this.presenter != null) this.presenter.detachView();
    }

    @Override
    public String getScreenName() {
        // No space is inserted, so a sales list yields "SalesOrders Index".
        return (this.isSales ? "Sales" : "Purchase") + "Orders Index";
    }

    @Override
    public void onRefresh() {
        if (this.mSwipeRefreshLayout != null) this.mSwipeRefreshLayout.setRefreshing(true);
        reload();
        if (this.mSwipeRefreshLayout != null) this.mSwipeRefreshLayout.setRefreshing(false);

    }

    @Override
    public UiUtils getUiUtils() {
        return this.uiUtils;
    }

    @Override
    public LocalDataStore getSession() {
        return localDataStore;
    }

    public FragmentInjector getDataComponent() {
        return dataComponent;
    }

    public void initDataComponent() {
        this.dataComponent = DaggerFragmentComponent.builder()
                .appComponent(MainApplication.getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
        this.getDataComponent().injectOrderFragment(this);
    }

    public void setSales(boolean sales) {
        this.isSales = sales;
    }

    /**
     * Appends to ordersByDate without clearing it, so an order from a later page whose date is
     * already present joins that existing section; each transactionDate is parsed as dd/MM/yyyy
     * and re-formatted as the key.
     */
    public final void groupOrdersByDate(List<OrderDetailsResponse.Order> response) {
        for (OrderDetailsResponse.Order order : response) {

            DateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            DateFormat monthYear = new SimpleDateFormat("MMM, dd yyyy");

            try {
                String key = monthYear.format(sdf.parse(order.transactionDate));
                OrderDetail item = new OrderDetail();
                item.setId(order.id);
                // An order without a transaction number is listed as "Opening Balance".
                if (order.transactionNo == null) {
                    item.setTransactionNo("Opening Balance");
                } else {
                    item.setTransactionNo(order.transactionNo);
                }
                item.setPersonName(order.person.display_name);
                item.setStatusId(order.transactionStatus.id);

                String status;
                // The English status name is used only when the default locale's language is en;
                // every other language gets nameBahasa.
                if (Locale.getDefault().getLanguage().equalsIgnoreCase("en")) {
                    status = order.transactionStatus.name;
                } else {
                    status = order.transactionStatus.nameBahasa;
                }

                item.setStatus(status);
                item.setAttachmentSize(order.attachments.size());
                item.setBalanceDue(order.remaining);
                item.setBalanceDueFormated(order.remainingCurrencyFormat);
                item.setTotal(order.originalAmount);
                item.setTotalFormatted(order.originalAmountCurrencyFormat);

                List<OrderDetail> data = new ArrayList<>();
                // An existing list is extended in place, and a new date key is appended at the end
                // of the map's order.
                if (ordersByDate.containsKey(key)) {
                    data = ordersByDate.get(key);
                }

                data.add(item);

                this.ordersByDate.put(key, data);

            } catch (Exception e) {
                // Any failure, whether a parse error or a missing nested field, logs the error and
                // skips only that order; the rest are still grouped.
                Log.e(TAG, e.getMessage(), e);
            }
        }
    }

    public final void setPagination(int totalPages, int currentPage) {
        this.totalPages = totalPages;
        this.currentPage = currentPage;
    }

    public void attachPresenter() {
        if (this.presenter != null) this.presenter.attachView(OrderFragment.this);
    }

    /**
     * Hides or shows the list with connectivity and, when the parent is a SalesFragment, lets it
     * update its floating button to match.
     */
    public final void updateListVisible(boolean isVisible) {
        if (this.mSwipeRefreshLayout != null)
            this.mSwipeRefreshLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);

        try {
            if (getParentFragment() instanceof SalesFragment) {
                ((SalesFragment) getParentFragment()).updateFabVisibility(isVisible, this);
            }
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    public final void setupSearchView() {
        this.uiUtils.clearSearchBackground(svOrder);
        this.svOrder.setQueryHint(getResources().getString(R.string.search_hint));
        this.svOrder.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(final String query) {
                try {
                    // Debounce: only the last query within 1.5 seconds triggers a reload
                    handler.removeCallbacksAndMessages(null);
                    // Each post captures the query text from its own change, so the action that
                    // survives the debounce applies the latest text.
                    handler.postDelayed(() -> applySearch(query), 1500);
                } catch (Exception e) {
                    Log.e(TAG, e.getMessage());
                }

                // Returning false leaves the SearchView's default handling in place; submitting
                // does nothing extra, so searches run only through the debounce.
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            private void applySearch(String query) {
                // An empty query clears the keyword and the search flag, so reload fetches the
                // unfiltered list and an empty result shows the no-data text.
                if (query.length() == 0) {
                    searchKeyword = "";
                    isSearching = false;
                } else {
                    searchKeyword = query;
                    isSearching = true;
                }

                reload();
            }
        });
    }

    public final void initRetryHandler() {
        // Losing connection hides the list and regaining it shows it; a failed retry shows the
        // progress bar through setEditable(true), and reset hides it.
        retryHandler = new RetryLayoutController(connectionChecker, rlRetry, getContext()) {
            @Override
            public void onDisconnected() {
                updateListVisible(false);
            }

            @Override
            public void onConnected() {
                updateListVisible(true);
            }

            @Override
            public void onRetryFailed() {
                setEditable(true);
            }

            @Override
            public void reset() {
                hideLoading();
            }
        };
    }

    public final void fetchOrders(boolean isSales, int page, int pageSize, String keyword) {
        // The load is not called directly but wrapped in an Action for the retry controller; the
        // arguments are captured per call, so each paging fetch keeps its own page number.
        this.retryHandler.handleRequest(new Action() {
            @Override
            public void call() {
                presenter.loadOrder(isSales, page, pageSize, keyword);
            }
        });
    }

    public final void resetAdapter() {
        // Notifying right after removal makes the RecyclerView drop the old rows at once.
        if (ValueChecks.isNotNull(this.adapter)) {
            this.adapter.removeAllSections();
            this.adapter.notifyDataSetChanged();
        }
    }

    public final void setupSwipeRefresh() {
        // Reloads and then ends the refresh indicator.
        this.mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reload();
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }
}
