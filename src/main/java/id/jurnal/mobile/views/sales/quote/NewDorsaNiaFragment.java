/*
 * Shows a paged, searchable list of sales quotes grouped by date, with pull to refresh and a retry
 * controller. onViewReady injects, attaches the presenter, sets up the list, search and retry,
 * then requests page 1; each request runs through retryHandler to presenter.loadQuotes with the
 * current keyword, the page and a size of 20. showQuotes recomputes totalPages, appends the items,
 * regroups them into quotesByDate and rebuilds the adapter sections, or shows an empty state
 * instead. The fields page, loading, totalPages, quotes and quotesByDate are shared by scroll
 * paging, search and refresh, and resetList returns them to page 1 for both refresh and search.
 */
package id.jurnal.mobile.views.sales.quote;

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

import javax.inject.Inject;

import app.base.BaseFragment;
import app.base.Refreshable;
import app.base.RetryLayoutController;
import app.di.DaggerFragmentComponent;
import app.di.FragmentInjector;
import app.main.MainApplication;
import app.mapping.RoleComponentProvider;
import app.mapping.DorsaNiaMapper;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;
import core.LocalDataStore;
import di.FragmentModule;
import app.core.ConnectionChecker;
import app.core.IntentLauncher;
import app.core.UiUtils;
import dorsania.DorsaNiaBodyAdapter;
import dorsania.DorsaNiaPresenter;
import dorsania.DorsaNiaView;
import dorsania.DorsaNiaViewStubs;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.DorsaNia;
import id.jurnal.mobile.internal.data.remote.response.ResourcesItem;
import id.jurnal.mobile.internal.data.remote.response.DorsaNiaResponse;
import id.jurnal.mobile.views.sales.SalesFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class NewDorsaNiaFragment extends BaseFragment
        implements DorsaNiaView, Refreshable {

    @BindView(R.id.rvDorsaNia) RecyclerView mRecyclerView;
    @BindView(R.id.pbDorsaNia) ProgressBar pbSalesInvoice;
    @BindView(R.id.refreshDorsaNia) SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.rl_no_search_found) RelativeLayout mRelativeLayout;
    @BindView(R.id.tv_no_result_found) TextView tvNoResultFound;
    @BindView(R.id.tv_try_another_keyword) TextView tvTryAnotherKeyword;
    @BindView(R.id.svDorsaNia) SearchView svDorsaNia;
    /**
     * Null until the first search and passed unchanged to loadQuotes; an empty query later sets it
     * to "".
     */
    public String searchKeyword;
    /**
     * Chooses which empty-state text showQuotes shows.
     */
    public boolean searching = false;
    public final SectionedRecyclerViewAdapter adapter = new SectionedRecyclerViewAdapter();
    /**
     * Set by computePages on each response; before the first one it is 0, so the scroll listener's
     * page check blocks any paging.
     */
    public int totalPages;
    /**
     * Accumulates groups across pages and is cleared only in resetList.
     */
    public LinkedHashMap<String, List<DorsaNia>> quotesByDate = new LinkedHashMap<>();
    public int page = 1;
    public ArrayList<DorsaNiaResponse.SaleQuoteItem> quotes = new ArrayList<>();
    /**
     * Starts true and becomes false when showQuotes runs; the scroll listener requests only while
     * it is false and sets it true again, so scrolling starts at most one next-page request at a
     * time.
     */
    public boolean loading = true;
    /**
     * Holds the pending debounced search; its callbacks are removed on every text change and in
     * onDestroyView.
     */
    public final Handler handler = new Handler();

    @Inject
    public DorsaNiaPresenter presenter;

    @BindView(R.id.retry) RelativeLayout rlRetry;
    @BindString(R.string.error_unknown) String errorUnknown;
    @Inject public IntentLauncher router;
    @Inject public UiUtils uiUtils;
    public RetryLayoutController retryHandler;

    public FragmentInjector component;

    @Inject
    public LocalDataStore localDataStore;

    @Inject
    public ConnectionChecker networkHelper;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_sales_quote;
    }

    @Override
    public LocalDataStore getSession() {
        return localDataStore;
    }

    public FragmentInjector getComponent() {
        return component;
    }

    public void initDependencies() {
        component = DaggerFragmentComponent.builder()
                .appComponent(MainApplication.getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();

        getComponent().injectNewDorsaNiaFragment(this);
    }

    @Override
    public void onViewReady(Bundle bundle) {
        // setupRetry must run before requestPage, which calls retryHandler; list and search setup
        // read the injected uiUtils and the bound views.
        initDependencies();
        attachPresenter();
        setupRecyclerView();
        setupSearch();

        setupRetry();

        requestPage(page);
        setupSwipeRefresh();
    }

    public void attachPresenter() {
        presenter.attachView(this);
    }

    public final void setupSwipeRefresh() {
        mSwipeRefreshLayout.setOnRefreshListener(() -> refreshQuotes());
    }

    private void refreshQuotes() {
        // resetList starts the reload, and the indicator is hidden right after.
        resetList();
        mSwipeRefreshLayout.setRefreshing(false);
    }

    public final void resetList() {
        // The page goes back to 1 and both collections and the adapter are emptied before the
        // request, so page 1 is shown on an empty list and the empty-state view starts hidden.
        page = 1;
        quotes.clear();
        quotesByDate.clear();
        resetAdapter();
        mRelativeLayout.setVisibility(View.GONE);

        requestPage(page);
    }

    public final void requestPage(int page) {
        // The lambda captures the parameter, which shadows the page field, so the page requested
        // is the one passed in.
        retryHandler.handleRequest(() -> requestQuotes(page));
    }

    public final void setupSearch() {
        uiUtils.clearSearchBackground(svDorsaNia);
        svDorsaNia.setQueryHint(getResources().getString(R.string.search_hint));
        svDorsaNia.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String query) {
                try {
                    // Debounce typing so the search runs once input settles
                    handler.removeCallbacksAndMessages(null);
                    // For example, typing a and then ab within 1500 ms removes the first pending
                    // call, so only ab is applied, 1500 ms after the last change.
                    handler.postDelayed(() -> applySearch(query), 1500);
                } catch (Exception e) {
                    Log.e(NewDorsaNiaFragment.class.getSimpleName(), e.getMessage());
                }

                // Returning false leaves the SearchView's default handling in place.
                return false;
            }

            private void applySearch(String query) {
                // Either branch resets the list to page 1; an empty query clears the keyword and
                // turns searching off.
                if (query.length() == 0) {
                    searchKeyword = "";
                    searching = false;
                } else {
                    searchKeyword = query;
                    searching = true;
                }

                resetList();
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }
        });
    }

    @Override
    public String getScreenName() {
        return "Sales Quote list";
    }

    public final void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // No paging while the list is empty or the refresh indicator is showing.
                if (quotes.isEmpty() || mSwipeRefreshLayout.isRefreshing()) return;

                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int totalItemCount = layoutManager.getItemCount();

                // Stops once the last page, as computed by computePages, has been requested.
                if (page >= totalPages) return;

                // Load the next page once the end of the list comes into view
                if (!loading && totalItemCount <= lastVisibleItem + 2) {
                    // With 20 items and the last visible position 18, 20 <= 20 holds and page goes
                    // from 1 to 2, provided totalPages is larger than 1.
                    page++;
                    requestPage(page);
                    loading = true;
                }
            }
        });
    }

    @Override
    public void hideLoading() {
        pbSalesInvoice.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        // Only the first page shows the progress bar; later pages load without it.
        if (page == 1) pbSalesInvoice.setVisibility(View.VISIBLE);
    }

    private void requestQuotes(int page) {
        // The page size 20 must stay equal to pageSize in computePages, or totalPages is computed
        // for a different page size than the one requested.
        presenter.loadQuotes(searchKeyword, page, 20);
    }

    @Override
    public void showClosedQuotes(DorsaNiaResponse closedQuotes) {
        DorsaNiaViewStubs.ignoreClosedQuotes(this, closedQuotes);
    }

    @Override
    public void showOpenQuotes(DorsaNiaResponse openQuotes) {
        DorsaNiaViewStubs.ignoreOpenQuotes(this, openQuotes);
    }

    private void onQuoteSelected(Integer quoteId) {
        router.startDorsaNiaDetailFromFragment(this, quoteId);
    }

    public final void showGroupedQuotes(LinkedHashMap<String, List<DorsaNia>> quotesByDate) {
        // Every call clears and rebuilds all sections from the whole map, one DorsaNiaBodyAdapter
        // per date key in insertion order.
        resetAdapter();

        boolean isLast;
        Iterator<Map.Entry<String, List<DorsaNia>>> iterator = quotesByDate.entrySet().iterator();

        ResourcesItem permission = RoleComponentProvider.getResource("sales_quotes");
        // True only when the session has a custom role, a sales_quotes resource exists and it
        // cannot be read; the sections then receive false for their enabling flag.
        boolean shouldDisableFeature = RoleComponentProvider.hasCustomRole(localDataStore)
                && permission != null
                && !permission.isAbleToRead();

        while (iterator.hasNext()) {
            Map.Entry<String, List<DorsaNia>> group = iterator.next();
            // isLast marks the final group on every call, while isEndOfList also needs the current
            // page to equal totalPages; on page 2 of 3 no section is marked as end of list.
            boolean isEndOfList = totalPages == page && !iterator.hasNext();

            isLast = !iterator.hasNext();
            adapter.addSection(
                    new DorsaNiaBodyAdapter(
                            group.getKey(),
                            group.getValue(),
                            isEndOfList,
                            isLast,
                            !shouldDisableFeature,
                            getContext(),
                            quoteId -> this.onQuoteSelected(quoteId)
                    )
            );
        }

        // Stops when the fragment is no longer attached to an activity; otherwise the refresh is
        // posted to the UI thread.
        if (getActivity() == null) return;

        getActivity().runOnUiThread(adapter::notifyDataSetChanged);
    }

    @Override
    public void showQuotes(DorsaNiaResponse response) {
        // totalPages is recomputed from the total on every response, not only on the first.
        computePages(response.totalData);
        loading = false;
        // Page 1 replaces the collected items; later pages append to them.
        if (page == 1) quotes.clear();
        quotes.addAll(response.salesQuotes);

        // The empty state applies only when the total is 0 on the first page; while searching, the
        // search view stays visible so the keyword can be changed, otherwise it is hidden and the
        // second line is blanked.
        if (response.totalData == 0 && page <= 1) {
            if (searching) {
                tvNoResultFound.setText(getString(R.string.no_result_found));
                tvTryAnotherKeyword.setText(R.string.try_another_keyword);
                svDorsaNia.setVisibility(View.VISIBLE);
            } else {
                tvNoResultFound.setText(getString(R.string.no_data));
                tvTryAnotherKeyword.setText("");
                svDorsaNia.setVisibility(View.GONE);
            }

            mRelativeLayout.setVisibility(View.VISIBLE);
        } else {
            // Only the new items are grouped into the existing map, and the returned map replaces
            // the field.
            quotesByDate = DorsaNiaMapper.groupByDate(quotesByDate, response.salesQuotes);
            showGroupedQuotes(quotesByDate);

            svDorsaNia.setVisibility(View.VISIBLE);
        }
    }

    public void setContentVisible(boolean visible) {
        mSwipeRefreshLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        // The FAB update is skipped when the parent is not a SalesFragment.
        if (!(getParentFragment() instanceof SalesFragment)) return;

        ((SalesFragment) getParentFragment()).updateFabVisibility(visible, this);
    }

    @Override
    public UiUtils getUiUtils() {
        return uiUtils;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_search, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onDestroyView() {
        // Cancels a pending debounced search so applySearch does not run against views that are
        // about to be unbound.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        presenter.detachView();
    }

    @Override
    public void onRefresh() {
        // Turned on here and off again right after resetList returns.
        mSwipeRefreshLayout.setRefreshing(true);

        resetList();
        mSwipeRefreshLayout.setRefreshing(false);
    }

    public final void setupRetry() {
        // Connectivity changes show or hide the content, reset hides the progress bar and
        // onRetryFailed shows it, which happens only while page is 1 because of showLoading's
        // check.
        retryHandler = new RetryLayoutController(networkHelper, rlRetry, getContext()) {
            @Override
            public void onConnected() {
                NewDorsaNiaFragment.this.setContentVisible(true);
            }

            @Override
            public void reset() {
                NewDorsaNiaFragment.this.hideLoading();
            }

            @Override
            public void onDisconnected() {
                NewDorsaNiaFragment.this.setContentVisible(false);
            }

            @Override
            public void onRetryFailed() {
                NewDorsaNiaFragment.this.showLoading();
            }
        };
    }

    public final void resetAdapter() {
        adapter.removeAllSections();
        adapter.notifyDataSetChanged();
    }

    public final void computePages(int total) {
        int pageSize = 20;
        // Ceiling division: a total of 45 gives 45 / 20 = 2 plus 1 for the remainder, so 3 pages;
        // 40 gives 2 and 0 gives 0.
        totalPages = (total % pageSize == 0) ? total / pageSize : (total / pageSize) + 1;
    }
}
