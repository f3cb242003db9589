/*
 * Shows products as a paged list grouped into sections, with debounced search, pull-to-refresh and
 * a retry layout for lost connectivity. onViewReady injects dependencies, attaches the presenter,
 * sets up the recycler, search and network controller, and loads the first page. Every page
 * request goes through loadPage and networkState, and the presenter answers in showProducts. Each
 * answer is merged into productsByGroup, and showGroups rebuilds all sections from that map, so
 * scrolling builds up pages until resetList clears everything and starts over. Search text
 * changes, swipe refresh and onRefresh all go through resetList.
 */
package id.jurnal.mobile.views.products.productndservice;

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

import butterknife.BindView;

import app.main.MainApplication;
import app.base.BaseFragment;
import app.base.Refreshable;
import app.base.RetryLayoutController;
import app.core.ConnectionChecker;
import app.core.CurrencyFormatter;
import app.core.IntentLauncher;
import app.core.PageScrollListener;
import app.core.Permissions;
import app.core.UiUtils;
import app.core.ValueChecks;
import di.FragmentModule;
import app.di.DaggerFragmentComponent;
import app.di.FragmentInjector;
import app.product3.ProductListAdapter;
import app.product3.ProductPresenter;
import app.product3.ProductView;
import app.product2.ProductResultView;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;
import core.LocalDataStore;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Product;
import id.jurnal.mobile.internal.data.remote.response.ProductResponse;
import id.jurnal.mobile.views.products.ProductFragment;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Paged, searchable product list, shown as one SectionedRecyclerViewAdapter section per key of
 * productsByGroup.
 */
public class ProductAndServiceFragment extends BaseFragment implements
        ProductView, Refreshable {
    // view components
    @BindView(R.id.pb_product)
    ProgressBar pbProduct;
    @BindView(R.id.rv_productService)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_no_search_found)
    RelativeLayout rlNoProduct;
    @BindView(R.id.tv_no_result_found)
    TextView tvNoResultFound;
    @BindView(R.id.tv_try_another_keyword)
    TextView tvTryAnotherKeyword;
    @BindView(R.id.sv_product_service)
    SearchView svProductService;
    @BindView(R.id.refresh_product)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.retry)
    RelativeLayout rlRetry;
    // injected dependencies
    @Inject
    public ProductPresenter presenter;
    @Inject
    public UiUtils uiUtils;
    @Inject
    public IntentLauncher navigator;
    @Inject
    public LocalDataStore session;
    @Inject
    public ConnectionChecker connectionChecker;
    @Inject
    public CurrencyFormatter currencyFormatter;

    /**
     * Built in injectDependencies; getComponent returns null before that.
     */
    public FragmentInjector component;
    /**
     * Passed with every page request. It is null until the first search and becomes "" when the
     * box is cleared.
     */
    public String searchQuery;
    /**
     * True while a non-empty query is active; it decides which empty-list message showProducts
     * shows.
     */
    public boolean searching = false;
    /**
     * Permission flags, read in onViewReady and passed to every section.
     */
    public boolean canCreate;
    public boolean canEdit;
    public boolean canDelete;
    public SectionedRecyclerViewAdapter adapter = new SectionedRecyclerViewAdapter();
    /**
     * Groups from all pages loaded since the last reset, in insertion order, which sets the
     * section order.
     */
    public LinkedHashMap<String, List<Product>> productsByGroup = new LinkedHashMap<>();
    /**
     * First page to load. Nothing in this class changes it, so resetList always restarts from 1.
     */
    public int page = 1;
    /**
     * Set to the requested page by loadPage, then overwritten with the server's value in
     * showProducts.
     */
    public int currentPage;
    public int totalPages;
    public int pageSize = 20;
    public RetryLayoutController networkState;
    /**
     * Set by the network controller: true on connect, false on disconnect. showLoading reads it.
     */
    public boolean loadingMore;
    public static final String TAG = "ProductAndServiceFragment";
    public PageScrollListener scrollListener;
    /**
     * Runs the search debounce; it is bound to the looper of the thread that constructs the
     * fragment.
     */
    public final Handler mainHandler = new Handler();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_product_service;
    }

    @Override
    public LocalDataStore getSession() {
        return session;
    }

    public FragmentInjector getComponent() {
        return component;
    }

    /**
     * Sections and groups are emptied and the scroll listener reset before the reload, so the
     * first page is not merged into stale groups and paging starts again.
     */
    public final void resetList() {
        clearAdapter();
        if (ValueChecks.isNotNull(productsByGroup)) {
            productsByGroup.clear();
        }

        if (ValueChecks.isNotNull(scrollListener)) {
            scrollListener.resetState();
        }
        if (rlNoProduct != null) {
            rlNoProduct.setVisibility(View.GONE);
        }
        loadPage(page);
    }

    public final void initNetworkState() {
        networkState = new RetryLayoutController(connectionChecker, rlRetry, getContext()) {

            @Override
            public void onConnected() {
                // While connected, paging is marked active and the list and the parent's add
                // button are shown; onDisconnected hides both.
                loadingMore = true;
                setRefreshVisibility(true);
            }

            @Override
            public void reset() {
                ProductAndServiceFragment.this.hideLoading();
            }

            @Override
            public void onDisconnected() {
                loadingMore = false;
                setRefreshVisibility(false);
            }

            @Override
            public void onRetryFailed() {
                ProductAndServiceFragment.this.showLoading();
            }
        };
    }

    public final void clearAdapter() {
        if (ValueChecks.isNotNull(adapter)) {
            adapter.removeAllSections();
            adapter.notifyDataSetChanged();
        }
    }

    public final void setupRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        // Asks for further pages through loadPage. getTotalPages reads the field that each
        // response updates.
        scrollListener = new PageScrollListener(layoutManager) {
            @Override
            public int getTotalPages() {
                return totalPages;
            }

            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                loadPage(page);
            }
        };
        mRecyclerView.addOnScrollListener(scrollListener);
    }

    public final void loadPage(int page) {
        currentPage = page;
        // The presenter call runs through networkState.handleRequest, so initNetworkState must
        // have run first or networkState is null.
        networkState.handleRequest(() -> presenter.loadProducts(page, pageSize, searchQuery));
    }

    public void injectDependencies() {
        component = DaggerFragmentComponent.builder()
                .appComponent(MainApplication.getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
        getComponent().injectProductAndServiceFragment(this);
    }

    @Override
    public UiUtils getUiUtils() {
        return uiUtils;
    }

    public void attachPresenter() {
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    @Override
    public String getScreenName() {
        return "Product List";
    }

    public final void setupSearch() {
        uiUtils.clearSearchBackground(svProductService);
        svProductService.setQueryHint(getResources().getString(R.string.search_hint));
        svProductService.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to SearchView's default handling; searching is
                // driven only by debounced text changes.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                try {
                    // Each change cancels every pending callback on the handler and schedules a
                    // search 1500 ms later, so only text left unchanged for that long reaches
                    // resetList. For example, typing "ab" quickly runs one search, for "ab".
                    mainHandler.removeCallbacksAndMessages(null);
                    mainHandler.postDelayed(() -> applySearch(query), 1500L);
                } catch (Exception e) {
                    Log.e(TAG, e.getMessage());
                }
                return false;
            }

            private void applySearch(String query) {
                // An empty query clears the filter and search mode; any other text becomes the
                // filter.
                if (query.length() == 0) {
                    searchQuery = "";
                    searching = false;
                } else {
                    searchQuery = query;
                    searching = true;
                }
                resetList();
            }
        });
    }

    public final void showGroups(LinkedHashMap<String, List<Product>> groups) {
        clearAdapter();
        Iterator<Map.Entry<String, List<Product>>> iterator = groups.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, List<Product>> entry = iterator.next();
            // Two flags mark the last section: the first is true only for the last section on the
            // last page, and the second is true for the last section on any page. Example: three
            // groups on page 2 of 2 give true/true for the third section only; on page 1 of 2 the
            // third gets false/true and the first two false/false.
            ProductListAdapter section = new ProductListAdapter(getContext(), entry.getKey(),
                    entry.getValue(), presenter, currentPage == totalPages && !iterator.hasNext(),
                    !iterator.hasNext(), canCreate, canEdit, canDelete);
            adapter.addSection(section);
        }
        // The refresh is posted to the UI thread, and getActivity() must be non-null when this
        // runs.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
            }

        });
    }

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        // Order matters: the presenter must be attached and networkState created before loadPage
        // runs.
        injectDependencies();
        attachPresenter();
        canCreate = Permissions.canManagePurchaseOrders(session);
        canEdit = Permissions.canManageSalesOrders(session);
        canDelete = Permissions.canViewStockistAccounts(session);
        setupRecycler();
        setupSearch();
        initNetworkState();
        loadPage(page);
        setupRefresh();
    }

    public final void setRefreshVisibility(boolean visibility) {
        // The parent fragment is cast to ProductFragment, so this fragment must be hosted inside
        // one.
        mSwipeRefreshLayout.setVisibility(visibility ? View.VISIBLE : View.GONE);
        ((ProductFragment) getParentFragment()).setFabVisibleForTab(visibility);
    }

    @Override
    public void hideLoading() {
        pbProduct.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        // The spinner shows for the first page, or whenever paging is inactive. With loadingMore
        // true and currentPage 3, 3 <= 1 fails and it stays hidden.
        if (currentPage <= page || !loadingMore) {
            pbProduct.setVisibility(View.VISIBLE);
        }
    }

    public void setupRefresh() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clears the list and reloads from the first page, then turns the indicator off as
                // soon as the request has been issued.
                resetList();
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void onRefresh() {
        // Shows the refresh indicator for the same reload as a swipe, and turns it off once the
        // request has been issued.
        mSwipeRefreshLayout.setRefreshing(true);
        resetList();
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showProducts(ProductResponse response) {
        totalPages = response.totalPages;
        currentPage = response.currentPage;
        // The empty layout appears only when the first page is empty. An empty later page falls
        // through, and the existing groups are shown again.
        if (response.products.size() <= 0 && currentPage <= 1) {
            // During a search, the box stays visible with a hint to try another keyword; without a
            // search, the box is hidden.
            if (searching) {
                tvNoResultFound.setText(getString(R.string.no_result_found));
                tvTryAnotherKeyword.setText(R.string.try_another_keyword);
                svProductService.setVisibility(View.VISIBLE);
            } else {
                tvNoResultFound.setText(getString(R.string.no_data));
                tvTryAnotherKeyword.setText("");
                svProductService.setVisibility(View.GONE);
            }
            rlNoProduct.setVisibility(View.VISIBLE);
            return;
        }
        rlNoProduct.setVisibility(View.GONE);
        // The accumulated map and the new page go to the presenter, and its result replaces
        // productsByGroup before every section is rebuilt.
        productsByGroup = presenter.groupProductsByLetter(productsByGroup, response.products);
        showGroups(productsByGroup);
        svProductService.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops any pending debounced search, so resetList does not run after the fragment
        // detaches.
        mainHandler.removeCallbacksAndMessages(null);

        if (presenter != null) {
            presenter.detachView();
        }
    }

    /**
     * Forwards the bundle to the parent fragment, which must implement ProductResultView, together
     * with the fixed code 342.
     */
    @Override
    public void restoreState(Bundle data) {
        ((ProductResultView) getParentFragment()).onDataReceived(data, 342);
    }
}
