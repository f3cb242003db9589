/*
 * Shows a paged list of warehouses, grouped into sections, inside a parent product screen with
 * pull-to-refresh and a retry layout for lost connectivity. loadPage records the requested page
 * and routes the presenter call through the RetryLayoutController, whose callbacks toggle the
 * content, the progress bar and the isLoading flag. The presenter answers through
 * showWarehouses(WarehouseResponse), which merges each page into groupedWarehouses and rebuilds
 * every adapter section from that map. Scrolling asks for later pages through the
 * PageScrollListener, and a refresh clears the accumulated state before asking for page one again.
 */
package id.jurnal.mobile.views.products.warehouse;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import javax.inject.Inject;

import butterknife.BindView;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;
import app.main.MainApplication;
import app.base.BaseFragment;
import app.base.RetryLayoutController;
import callback3.Action;
import app.core.AnalyticsLogger;
import app.core.ConnectionChecker;
import app.core.IntentLauncher;
import app.core.PageScrollListener;
import app.core.Permissions;
import app.core.UiUtils;
import app.core.ValueChecks;
import app.di.DaggerFragmentComponent;
import app.di.FragmentInjector;
import core.LocalDataStore;
import di.FragmentModule;
import warehouse.WarehouseAdapter;
import warehouse.WarehousePresenter;
import warehouse.WarehouseView;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Warehouse;
import id.jurnal.mobile.internal.data.remote.response.WarehouseResponse;
import id.jurnal.mobile.views.products.ProductFragment;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WarehouseFragment extends BaseFragment implements WarehouseView {

  @BindView(R.id.pb_warehouse) ProgressBar mProgressBar;
  @BindView(R.id.rv_warehouse) RecyclerView mRecyclerView;
  @BindView(R.id.refresh_warehouse) SwipeRefreshLayout mSwipeRefreshLayout;
  @BindView(R.id.rl_no_warehouse) RelativeLayout rlNoWarehouse;
  @BindView(R.id.retry) RelativeLayout rlRetry;
  @BindView(R.id.btn_retry) Button btnRetry;

  @Inject public WarehousePresenter presenter;
  @Inject public UiUtils tracker;
  @Inject public LocalDataStore session;
  @Inject public IntentLauncher navigator;
  @Inject public ConnectionChecker networkChecker;

  public FragmentInjector component;
  /**
   * Accumulates the groups from all pages loaded so far, keeping insertion order so sections stay
   * in the order the presenter first produced them.
   */
  public LinkedHashMap<String, List<Warehouse>> groupedWarehouses = new LinkedHashMap<>();
  public SectionedRecyclerViewAdapter adapter = new SectionedRecyclerViewAdapter();
  public PageScrollListener scrollListener;
  public RetryLayoutController loadState;
  public boolean hasPermission, isLoading;
  public int totalPages, currentPage;
  public final int startPage = 1, pageSize = 20;

  @Override public int getLayoutId() {
    return R.layout.fragment_warehouse;
  }

  /**
   * The order matters: injection must fill presenter and session before they are used,
   * hasPermission must be set before any section is built, and loadState must exist before
   * loadPage calls handleRequest on it.
   */
  @Override public void onViewReady(Bundle savedInstanceState) {
    initComponent();
    attachPresenter();
    hasPermission = Permissions.canAccessSettings(session);
    initRecyclerView();
    initLoader();
    loadPage(startPage);
    setupRefreshListener();
  }

  @Override public String getScreenName() {
    return "Warehouse List";
  }

  public FragmentInjector getComponent() {
    return component;
  }

  public void initComponent() {
    component = DaggerFragmentComponent.builder().appComponent(MainApplication.getAppComponent())
        .fragmentModule(new FragmentModule(this))
        .build();
    getComponent().injectWarehouseFragment(this);
  }

  public void attachPresenter() {
    presenter.attachView(this);
  }

  @Override public void onDetach() {
    super.onDetach();
    presenter.detachView();
  }

  @Override public void hideLoading() {
    mProgressBar.setVisibility(View.GONE);
  }

  /**
   * With startPage 1, loading page 2 while isLoading is true keeps the bar hidden, but page 1 or a
   * disconnected state (isLoading false) shows it.
   */
  @Override public void showLoading() {
    // Paging beyond the first page while connected keeps the progress bar hidden.
    if (!(currentPage > startPage && isLoading)) mProgressBar.setVisibility(View.VISIBLE);
  }

  @Override public LocalDataStore getSession() {
    return session;
  }

  @Override public UiUtils getUiUtils() {
    return tracker;
  }

  public final void initRecyclerView() {
    final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    mRecyclerView.setLayoutManager(layoutManager);
    mRecyclerView.setAdapter(adapter);
    // The listener reads totalPages live from the field that showWarehouses updates, so its limit
    // follows the latest response.
    scrollListener = new PageScrollListener(layoutManager) {
      @Override public int getTotalPages() {
        return totalPages;
      }

      @Override public void onLoadMore(int nextPage, int totalItemsCount, RecyclerView view) {
        loadPage(nextPage);
      }
    };
    mRecyclerView.addOnScrollListener(scrollListener);
  }

  public final void initLoader() {
    // Connected and disconnected callbacks set isLoading, which showLoading reads, and switch the
    // list and the parent's FAB on or off together.
    loadState = new RetryLayoutController(networkChecker, rlRetry, getContext()) {
      @Override public void onConnected() {
        isLoading = true;
        updateContentVisibility(true);
      }

      @Override public void reset() {
        hideLoading();
      }

      @Override public void onDisconnected() {
        isLoading = false;
        updateContentVisibility(false);
      }

      @Override public void onRetryFailed() {
        showLoading();
      }
    };
  }

  /**
   * An empty page shows the empty-state layout and leaves the adapter untouched; a non-empty one
   * is merged into the running map and the whole list is redrawn.
   */
  @Override public void showWarehouses(WarehouseResponse response) {
    currentPage = response.currentPage;
    totalPages = response.totalPages;
    List<WarehouseResponse.Warehouse> warehouse = response.warehouse;
    if (warehouse.size() > 0) {
      groupedWarehouses = presenter.groupWarehouses(groupedWarehouses, warehouse);
      showWarehouses(groupedWarehouses);
    } else {
      rlNoWarehouse.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Every call rebuilds all sections from scratch. The check !iterator.hasNext() runs after
   * next(), so it is true only for the last entry. For example, with three groups on page 2 of 2,
   * only the third section gets true for both flags; on page 1 of 2 the third gets false then
   * true.
   */
  public final void showWarehouses(LinkedHashMap<String, List<Warehouse>> groupedWarehouses) {
    clearAdapter();
    Iterator<Map.Entry<String, List<Warehouse>>> iterator =
        groupedWarehouses.entrySet().iterator();
    while (iterator.hasNext()) {
      Map.Entry<String, List<Warehouse>> entry = iterator.next();
      adapter.addSection(
          new WarehouseAdapter(entry.getKey(), entry.getValue(), presenter, hasPermission,
              currentPage == totalPages && !iterator.hasNext(), !iterator.hasNext()));
    }
  }

  public final void clearAdapter() {
    if (ValueChecks.isNotNull(adapter)) {
      adapter.removeAllSections();
      adapter.notifyDataSetChanged();
    }
  }

  @Override public void onWarehouseSelected(Bundle warehouseBundle) {
    AnalyticsLogger.getInstance().logCompanyEvent(getContext(), "WAREHOUSE_DETAIL",
        session.getUser());
    navigator.startWarehouseDetails(getActivity(), warehouseBundle);
  }

  /**
   * The spinner is stopped right after the reload is started rather than when its response
   * arrives.
   */
  public void setupRefreshListener() {
    mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override public void onRefresh() {
        rlNoWarehouse.setVisibility(View.GONE);
        reloadFirstPage();
        mSwipeRefreshLayout.setRefreshing(false);
      }
    });
  }

  /**
   * The map is cleared so the first page is not merged onto old groups, and the scroll listener is
   * reset so paging restarts from the beginning.
   */
  public final void reloadFirstPage() {
    clearAdapter();
    if (ValueChecks.isNotNull(groupedWarehouses)) groupedWarehouses.clear();
    if (ValueChecks.isNotNull(scrollListener)) scrollListener.resetState();
    loadPage(startPage);
  }

  /**
   * currentPage is set before the request, so showLoading already sees the page being fetched.
   */
  public final void loadPage(final int nextPage) {
    currentPage = nextPage;
    loadState.handleRequest(new Action() {
      @Override public void call() {
        presenter.loadWarehouses(nextPage, pageSize);
      }
    });
  }

  /**
   * This assumes the parent fragment is a ProductFragment; any other parent makes the cast throw
   * ClassCastException.
   */
  public final void updateContentVisibility(boolean isConnected) {
    mSwipeRefreshLayout.setVisibility(isConnected ? View.VISIBLE : View.GONE);
    ((ProductFragment) getParentFragment()).setFabVisibleForTab(isConnected);
  }
}
