/*
 * Shows a paged, searchable list of sales invoices grouped into month sections. onViewReady
 * injects dependencies, attaches the presenter, wires the recycler view and search box, builds the
 * retry controller, requests page one through it, then sets up swipe refresh. The presenter
 * answers through showSalesInvoices, which stores the page counts, merges new invoices into the
 * shared salesInvoiceGroups map via groupByMonth and rebuilds every adapter section. Scrolling
 * requests further pages, while a refresh or a debounced search clears the map, adapter and scroll
 * state before requesting page one again.
 */
package id.jurnal.mobile.views.sales.invoice;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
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

import callback3.Action;

import core.LocalDataStore;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.SalesInvoice;
import id.jurnal.mobile.internal.data.remote.response.ResourcesItem;
import id.jurnal.mobile.internal.data.remote.response.SalesInvoicesResponse;
import id.jurnal.mobile.views.sales.SalesFragment;
import id.jurnal.mobile.views.sales.quote.NewDorsaNiaFragment;

import app.base.BaseFragment;
import app.base.Refreshable;
import app.base.RetryLayoutController;

import app.core.ConnectionChecker;
import app.core.CurrencyFormatter;
import app.core.DateUtils;
import app.core.IntentLauncher;
import app.core.PageScrollListener;
import app.core.UiUtils;
import app.core.ValueChecks;

import app.di.DaggerFragmentComponent;
import app.di.FragmentInjector;

import app.main.MainApplication;

import app.mapping.RoleComponentProvider;

import app.sales.SalesView;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import di.FragmentModule;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import salesinvoice.SalesInvoiceAdapter;
import salesinvoice.SalesInvoicePresenter;
import salesinvoice.SalesInvoiceView;

public class SalesInvoiceFragment extends BaseFragment implements SalesInvoiceView, Refreshable {

    @BindString(R.string.error_unknown)
    String errorUnknown;

    @BindView(R.id.rv_sales_invoice)
    RecyclerView mRecyclerView;

    @BindView(R.id.pb_sales_invoice)
    ProgressBar pbSalesInvoice;

    @BindView(R.id.refreshSalesInvoice)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Empty-state container: showSalesInvoices shows it when the first page comes back empty, and
     * resetList hides it before each reload.
     */
    @BindView(R.id.rl_no_search_found)
    RelativeLayout mRelativeLayout;
    @BindView(R.id.tv_no_result_found)
    TextView tvNoResultFound;
    @BindView(R.id.tv_try_another_keyword)
    TextView tvTryAnotherKeyword;
    /**
     * The search box is hidden only when an unfiltered first page is empty; during a search it
     * stays visible so the user can change the keyword.
     */
    @BindView(R.id.sv_sales_invoice)
    SearchView svSalesInvoice;
    @BindView(R.id.retry)
    RelativeLayout rlRetry;

    @Inject
    public LocalDataStore session;
    @Inject
    public SalesInvoicePresenter salesInvoicePresenter;
    /**
     * Built in createStateHandler, and loadPage uses it, so createStateHandler must run before the
     * first loadPage, as onViewReady arranges.
     */
    public RetryLayoutController stateHandler;

    /**
     * Assigned by injectDependencies, so getDataComponent returns null before that call.
     */
    public FragmentInjector dataComponent;

    @Inject
    public UiUtils uiUtils;
    @Inject
    public ConnectionChecker connectionChecker;
    @Inject
    public IntentLauncher intentLauncher;
    @Inject
    public DateUtils dateUtils;
    @Inject
    public CurrencyFormatter currencyFormatter;

    /**
     * One adapter is kept for the fragment's life; its sections are removed and re-added instead
     * of the adapter being replaced.
     */
    public SectionedRecyclerViewAdapter adapter = new SectionedRecyclerViewAdapter();
    /**
     * Holds invoices from every loaded page, keyed by section label; LinkedHashMap keeps the order
     * in which groupByMonth inserted the keys, and sections follow that order.
     */
    public LinkedHashMap<String, List<SalesInvoice>> salesInvoiceGroups = new LinkedHashMap<>();

    /**
     * Copied from the latest response by setPageInfo; displayGroups compares them to flag the
     * final section once the last page has loaded.
     */
    public int totalPages, currentPage;
    public final int firstPage = 1, pageSize = 20;
    /**
     * Null until the first debounced search runs, and empty after the box is cleared; it is passed
     * unchanged to loadSalesInvoices.
     */
    public String searchQuery;
    public PageScrollListener endlessScrollListener;
    public boolean searching = false;
    /**
     * The no-argument Handler uses the looper of the thread that constructs the fragment, and it
     * carries the delayed search callbacks.
     */
    public final Handler searchHandler = new Handler();

    public FragmentInjector getDataComponent() {
        return dataComponent;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_search, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onDestroyView() {
        // Drops any pending debounced search so applyQuery cannot call resetList while the views
        // are being torn down.
        searchHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The presenter drops its view after the fragment detaches, so later responses are not
        // delivered to this fragment.
        salesInvoicePresenter.detachView();
    }

    public void injectDependencies() {
        // Builds the component from the app-wide component plus a module wrapping this fragment,
        // then fills the @Inject fields; the presenter, session and connectionChecker are null
        // until this runs.
        dataComponent = DaggerFragmentComponent.builder()
                .appComponent(MainApplication.getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
        getDataComponent().injectSalesInvoiceFragment(this);
    }

    @Override
    public void onRefresh() {
        // The indicator is cleared as soon as resetList returns, which is when the request has
        // been started, not when its data arrives.
        mSwipeRefreshLayout.setRefreshing(true);
        resetList();
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        // Order matters: injection supplies the presenter and connectionChecker, the presenter
        // gets its view before any response, and stateHandler exists before loadPage(firstPage).
        injectDependencies();
        attachPresenter();
        setupRecyclerView();
        setupSearch();
        createStateHandler();
        loadPage(firstPage);
        setupSwipeRefresh();
    }

    @Override
    public void updateFilter(boolean isChangeYear) {
        // Only a year change, or a failed retry through the state handler, shows the progress bar;
        // hideLoading hides it again.
        if (isChangeYear) {
            pbSalesInvoice.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        pbSalesInvoice.setVisibility(View.GONE);
    }

    @Override
    public void showSalesInvoices(SalesInvoicesResponse salesInvoicesResponse) {
        // Page info is stored first, so the currentPage <= 1 test applies to the page that just
        // arrived.
        setPageInfo(salesInvoicesResponse.totalPages, salesInvoicesResponse.currentPage);
        // The empty state is shown only for an empty first page; an empty later page falls to the
        // else branch and the list is redrawn.
        if (salesInvoicesResponse.sales_invoices.size() == 0 && currentPage <= 1) {
            if (searching) {
                tvNoResultFound.setText(getString(R.string.no_result_found));
                tvTryAnotherKeyword.setText(R.string.try_another_keyword);
                svSalesInvoice.setVisibility(View.VISIBLE);
            } else {
                tvNoResultFound.setText(getString(R.string.no_data));
                tvTryAnotherKeyword.setText("");
                svSalesInvoice.setVisibility(View.GONE);
            }
            mRelativeLayout.setVisibility(View.VISIBLE);
        } else {
            // groupByMonth gets the current map plus the new invoices, and its result replaces the
            // field before all sections are rebuilt from it.
            salesInvoiceGroups = salesInvoicePresenter.groupByMonth(salesInvoiceGroups, salesInvoicesResponse.sales_invoices);
            displayGroups(salesInvoiceGroups);
            svSalesInvoice.setVisibility(View.VISIBLE);
        }
    }

    public final void displayGroups(LinkedHashMap<String, List<SalesInvoice>> groups) {
        // Clearing first makes each call redraw the whole map instead of appending duplicate
        // sections.
        resetAdapter();
        Iterator<Map.Entry<String, List<SalesInvoice>>> iterator = groups.entrySet().iterator();
        ResourcesItem requiredRole = RoleComponentProvider.getResource("sales_invoices");
        boolean isDescendant = RoleComponentProvider.hasCustomRole(session);
        // Reading is allowed without a custom role, or with one when the sales_invoices resource
        // is absent or grants read; a custom role whose resource denies read gives false.
        boolean isReadAllowed = !isDescendant || (requiredRole == null || requiredRole.isAbleToRead());
        while (iterator.hasNext()) {
            Map.Entry<String, List<SalesInvoice>> entry = iterator.next();
            // The fourth argument is true only for the final section once the last page is loaded
            // (totalPages 3, currentPage 3); the fifth is true for the final section on any page.
            SalesInvoiceAdapter section = new SalesInvoiceAdapter(
                    entry.getKey(),
                    entry.getValue(),
                    salesInvoicePresenter,
                    totalPages == currentPage && !iterator.hasNext(),
                    iterator.hasNext() ? false : true,
                    isReadAllowed,
                    getContext());
            adapter.addSection(section);
        }
        // The notify is posted through the activity, so the fragment must still be attached when
        // this runs.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
            }
        });
    }

    public void attachPresenter() {
        salesInvoicePresenter.attachView(this);
    }

    /**
     * Requests one page of sales invoices through the retry handler
     */
    public final void loadPage(final int page) {
        // The request goes through stateHandler so that connectivity callbacks can toggle the
        // content and retry layout; each page holds pageSize (20) rows.
        stateHandler.handleRequest(new Action() {
            @Override
            public void call() {
                salesInvoicePresenter.loadSalesInvoices(page, pageSize, searchQuery);
            }
        });
    }

    @Override
    public String getScreenName() {
        return "Sales Invoice List";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sales_invoice;
    }

    @Override
    public UiUtils getUiUtils() {
        return uiUtils;
    }

    @Override
    public LocalDataStore getSession() {
        return session;
    }

    /**
     * The parent fragment must be a SalesView, or this cast fails.
     */
    @Override
    public void startActivityForResult(Bundle bundle, int destination) {
        ((SalesView) getParentFragment()).startPaymentActivity(bundle, destination);
    }

    public final void resetAdapter() {
        // Notifying right after removing the sections makes the RecyclerView drop the old rows at
        // once.
        if (ValueChecks.isNotNull(adapter)) {
            adapter.removeAllSections();
            adapter.notifyDataSetChanged();
        }
    }

    public final void setupSwipeRefresh() {
        // This mirrors onRefresh except that it doesn't set the indicator on, because a user's
        // pull on SwipeRefreshLayout already shows it.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                resetList();
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    public void setContentVisible(boolean isVisible) {
        // The parent fragment must be a SalesFragment or this cast fails; it is told whether the
        // content is visible so it can update its FAB.
        mSwipeRefreshLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        ((SalesFragment) getParentFragment()).updateFabVisibility(isVisible, this);

    }

    public final void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        // Setup pull-to-load-more feature
        endlessScrollListener = new PageScrollListener(layoutManager) {
            @Override
            public int getTotalPages() {
                return totalPages;
            }

            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                loadPage(page);
            }
        };
        mRecyclerView.addOnScrollListener(endlessScrollListener);
    }

    public final void resetList() {
        resetAdapter();
        // Clearing is required because groupByMonth merges into this map; without it, old results
        // would stay beside the reloaded ones.
        if (ValueChecks.isNotNull(salesInvoiceGroups)) {
            salesInvoiceGroups.clear();
        }
        if (ValueChecks.isNotNull(endlessScrollListener)) {
            // Resetting the listener lets scrolling request page 2 again after page one reloads.
            endlessScrollListener.resetState();
        }
        mRelativeLayout.setVisibility(View.GONE);
        loadPage(firstPage);
    }

    public final void setupSearch() {
        uiUtils.clearSearchBackground(svSalesInvoice);
        svSalesInvoice.setQueryHint(getResources().getString(R.string.search_hint));
        svSalesInvoice.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String query) {
                try {
                    searchHandler.removeCallbacksAndMessages(null);
                    // Each keystroke cancels the pending search and schedules a new one 1500 ms
                    // later, so typing "abc" quickly runs applyQuery once, with "abc".
                    searchHandler.postDelayed(() -> applyQuery(query), 1500);
                } catch (Exception e) {
                    Log.e(NewDorsaNiaFragment.class.getSimpleName(), e.getMessage());
                }
                // Returning false leaves the SearchView's default handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            private void applyQuery(String query) {
                // Empty text turns searching off, so an empty first page shows the no-data message
                // instead of the try-another-keyword one.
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

    public final void setPageInfo(int totalPages, int currentPage){
        this.totalPages = totalPages;
        this.currentPage = currentPage;
    }

    public final void createStateHandler() {
        // Maps the controller's callbacks onto the fragment: connectivity toggles the content and
        // the parent's FAB, a failed retry shows the progress bar, and reset hides it.
        stateHandler = new RetryLayoutController(connectionChecker, rlRetry, getContext()) {
            @Override
            public void onConnected() {
                setContentVisible(true);
            }

            @Override
            public void onDisconnected() {
                setContentVisible(false);
            }

            @Override
            public void onRetryFailed() {
                updateFilter(true);
            }

            @Override
            public void reset() {
                hideLoading();
            }
        };
    }
}
