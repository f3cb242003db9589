/*
 * Shows a paged, searchable list of warehouses grouped into sections by the first letter of each
 * name, and returns the chosen warehouse to the caller as the activity result. The presenter loads
 * a page through loadWarehouses and answers through onWarehousesResult. That callback merges the
 * page into warehousesByLetter and rebuilds every adapter section from the whole map. Scrolling
 * near the end requests the next page. Search, swipe-refresh and retry each clear the map and
 * start again from page 1. The loading flag stops the scroll listener from asking for another page
 * until onWarehousesResult clears it.
 */
package id.jurnal.mobile.views.warehouse.select;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindString;
import butterknife.BindView;

import aldavel.AldaVelPresenter;
import aldavel.AldaVelView;
import aldavel.WarehouseListAdapter;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Warehouse;
import id.jurnal.mobile.internal.data.remote.response.WarehouseResponse;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import app.core.ValueChecks;
import app.core.UiUtils;
import app.core.IntentLauncher;
import app.core.ConnectionChecker;
import core.LocalDataStore;
import app.di.ActivityInjector;
import injection.DaggerAppComponent;
import app.main.MainApplication;
import di.ActivityModule;
import app.base.BaseActivity;
import org.parceler.Parcels;

public class AldaVelActivity extends BaseActivity implements AldaVelView {

    @BindView(R.id.pb_select_warehouse) ProgressBar pbSelectWarehouse;
    @BindView(R.id.tb_select_warehouse) Toolbar tbSelectWarehouse;
    @BindView(R.id.rv_warehouse_list) RecyclerView rvWarehouseList;
    @BindView(R.id.srl_warehouse_list) SwipeRefreshLayout srlWarehouseList;
    @BindView(R.id.sv_warehouse_list) SearchView svWarehouseList;
    @BindView(R.id.rl_warehouse_none) RelativeLayout rlNoneOption;
    @BindView(R.id.retry) RelativeLayout rlRetry;
    @BindView(R.id.btn_retry) Button btnRetry;

    @BindString(R.string.error_unknown) String errorUnknown;
    @BindString(R.string.select_warehouse) String tbTitle;

    public SectionedRecyclerViewAdapter adapter;

    /**
     * Holds every page loaded so far, keyed by upper-cased initial. The LinkedHashMap keeps
     * insertion order, so sections follow the order in which each initial first appeared in the
     * responses.
     */
    public LinkedHashMap<String, List<Warehouse>> warehousesByLetter = new LinkedHashMap<>();
    /**
     * A 1-based page number sent to the presenter, then overwritten by the page number each
     * response reports.
     */
    public int currentPage = 1;
    public int pageSize = 10;
    public int totalPages;
    /**
     * Starts true so the scroll listener cannot request page 2 before the first result arrives.
     */
    public boolean loading = true;
    public boolean searching = false;
    public String query = "";
    /**
     * While true, hideLoading leaves the progress bar visible and the retry panel stays hidden
     * until the countdown ends.
     */
    public boolean retrying = false;

    public CountDownTimer countDownTimer;

    public ActivityInjector component;

    @Inject public IntentLauncher navigator;
    @Inject public UiUtils uiUtils;
    @Inject public AldaVelPresenter presenter;
    @Inject public ConnectionChecker connectivity;
    @Inject public LocalDataStore localDataStore;

    @Override public int getLayoutId() {
        return R.layout.activity_select_warehouse;
    }

    /**
     * Injection must run first, because attachPresenter and the setup methods read the injected
     * presenter and uiUtils fields, which stay null until initComponent runs.
     */
    @Override public void initViews(Bundle savedInstanceState) {
        initComponent();
        attachPresenter();

        warehousesByLetter = new LinkedHashMap<>();

        setupToolbar();
        setupRecyclerView();
        setupSearch();
        fetchWarehouses();
        setupNoneOption();
        setupRefresh();
    }

    @Override public UiUtils getErrorDialogs() {
        return uiUtils;
    }

    @Override public String getCompanyId() {
        return "Warehouse Select";
    }

    @Override public IntentLauncher getRouter() {
        return navigator;
    }

    @Override public LocalDataStore getSession() {
        return localDataStore;
    }

    public ActivityInjector getComponent() {
        return component;
    }

    public void initComponent() {
        component = DaggerAppComponent.builder()
                .appComponent(MainApplication.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();

        getComponent().injectAldaVel(this);
    }

    public void attachPresenter() {
        presenter.attachView(this);
    }

    /**
     * During a retry the bar is left showing, and the countdown's onFinish hides it instead.
     */
    @Override public void hideLoading() {
        if (!retrying) {
            pbSelectWarehouse.setVisibility(View.GONE);
        }
    }

    /**
     * Each load start also re-checks connectivity to choose between the list and the retry panel.
     */
    @Override public void showLoading() {
        pbSelectWarehouse.setVisibility(View.VISIBLE);
        updateRetryView();
    }

    /**
     * Cancels any pending retry countdown so its onFinish cannot touch views or fetch after
     * detach, then detaches the presenter.
     */
    @Override public void onDetach() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        presenter.detachView();
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * The caller gets RESULT_CANCELED with an empty intent. The none row instead goes through
     * onWarehouseSelected and returns RESULT_OK.
     */
    @Override public void onBackPressed() {
        setResult(RESULT_CANCELED, new Intent());

        finish();
    }

    @Override public void onWarehousesResult(WarehouseResponse result) {
        // Paging follows the server's own page count and numbering rather than a local counter.
        totalPages = result.totalPages;
        currentPage = result.currentPage;

        List<WarehouseResponse.Warehouse> warehouses = result.warehouse;

        // An empty page leaves the existing sections untouched. The search view is shown in both
        // branches.
        if (warehouses.size() > 0) {
            svWarehouseList.setVisibility(View.VISIBLE);

            groupWarehouses(warehouses);

            // The map keeps growing across pages, so every section is rebuilt from the whole map
            // instead of appended. Page 1 "Alpha" and page 2 "Apex" then both sit in one "A"
            // section.
            adapter.removeAllSections();

            for (Map.Entry<String, List<Warehouse>> warehouse: warehousesByLetter.entrySet()) {
                adapter.addSection(new WarehouseListAdapter(
                        warehouse.getKey(),
                        warehouse.getValue(),
                        presenter));
            }

            // The refresh is posted to the UI thread, and the null check guards against a missing
            // adapter.
            runOnUiThread(new Runnable() {
                @Override public void run() {
                    if (ValueChecks.isNotNull(adapter)) {
                        adapter.notifyDataSetChanged();
                    }
                }
            });
        } else {
            svWarehouseList.setVisibility(View.VISIBLE);
        }

        // Cleared for both empty and non-empty pages, which lets the scroll listener request the
        // next page again.
        loading = false;
    }

    @Override public void onWarehouseSelected(Warehouse warehouse) {
        Intent data = new Intent();
        Bundle wrapper = new Bundle();
        // The none row calls this with null. Callers read the choice under the key
        // select_warehouse.
        wrapper.putParcelable("select_warehouse", Parcels.wrap(warehouse));

        data.putExtras(wrapper);

        setResult(RESULT_OK, data);

        finish();
    }

    public boolean isNetworkAvailable() {
        return connectivity.isNetworkConnected(this);
    }

    public final void fetchWarehouses() {
        // Sends the current page, a page size of 10 and the current query. The rows arrive later
        // through onWarehousesResult.
        presenter.loadWarehouses(currentPage, pageSize, query);
    }

    public final void setupToolbar() {
        // Top padding equal to the status bar height keeps the toolbar content below the status
        // bar.
        tbSelectWarehouse.setPadding(0, getStatusBarHeight(), 0, 0);
        tbSelectWarehouse.setNavigationIcon(
                ContextCompat.getDrawable(this, R.mipmap.ic_arrow_back));
        tbSelectWarehouse.setTitle(tbTitle);

        setSupportActionBar(tbSelectWarehouse);
    }

    public final void setupRefresh() {
        srlWarehouseList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override public void onRefresh() {
                // Restarts from page 1 with an empty map. The old sections stay on screen until
                // the first page rebuilds them from the cleared map.
                warehousesByLetter.clear();

                currentPage = 1;

                loading = true;

                fetchWarehouses();

                // The swipe spinner stops at once, and load progress is shown by the progress bar
                // instead.
                srlWarehouseList.setRefreshing(false);
            }
        });
    }

    public final void setupNoneOption() {
        rlNoneOption.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                onWarehouseSelected(null);
            }
        });
    }

    public final void setupSearch() {
        uiUtils.clearSearchBackground(svWarehouseList);

        svWarehouseList.setQueryHint(getResources().getString(R.string.search_hint));
        svWarehouseList.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override public boolean onQueryTextChange(String newText) {
                // Every text change resets and refetches. For example, typing "ab" issues two
                // page-1 requests, one for "a" and one for "ab".
                if (newText.length() == 0) {
                    query = "";
                    searching = false;

                    rlNoneOption.setVisibility(View.VISIBLE);

                    resetList();
                } else {
                    query = newText;
                    searching = true;

                    // The none row is hidden while a query is active, so "no warehouse" can only
                    // be picked from the unfiltered list.
                    rlNoneOption.setVisibility(View.GONE);

                    resetList();
                }

                return false;
            }

            // Returning false leaves submit to the SearchView default, since each keystroke has
            // already fetched.
            @Override public boolean onQueryTextSubmit(String query) {
                return false;
            }
        });
    }

    public final void setupRecyclerView() {
        adapter = new SectionedRecyclerViewAdapter();

        final LinearLayoutManager layoutManager =
                new LinearLayoutManager(AldaVelActivity.this);

        rvWarehouseList.setLayoutManager(layoutManager);
        rvWarehouseList.setAdapter(adapter);
        rvWarehouseList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Despite its name, this holds the last visible position plus two. The item count
                // includes section headers. With 10 items, the next page is requested once
                // position 8 is visible, because 10 <= 8 + 2.
                int firstVisibleItemPosition = layoutManager.findLastVisibleItemPosition() + 2;
                int totalItems = layoutManager.getItemCount();

                // Request the next page once the list is scrolled close to its end
                if (currentPage < totalPages && !loading &&
                        totalItems <= firstVisibleItemPosition) {
                    // The page number advances before the fetch. Loading then stays true until
                    // onWarehousesResult, which blocks further increments while scrolling
                    // continues.
                    currentPage++;

                    fetchWarehouses();

                    loading = true;
                }
            }
        });
    }

    /**
     * When offline, the retry listener is set each time this runs. A retry clears the map, fetches
     * page 1 and starts a one-second countdown.
     */
    public void updateRetryView() {
        if (isNetworkAvailable()) {
            srlWarehouseList.setVisibility(View.VISIBLE);

            rlRetry.setVisibility(View.GONE);
        } else {
            rlRetry.setVisibility(View.VISIBLE);

            srlWarehouseList.setVisibility(View.GONE);

            btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    retrying = true;

                    warehousesByLetter.clear();

                    currentPage = 1;

                    loading = true;

                    fetchWarehouses();

                    startCountdown(1000);
                }
            });

            // During a retry the panel stays hidden even while offline, so only the progress bar
            // shows until the countdown finishes.
            if (retrying) rlRetry.setVisibility(View.GONE);
        }
    }

    public final void startCountdown(long delay) {
        // A single one-second interval means onFinish fires after the given delay. onTick does
        // nothing.
        countDownTimer = new CountDownTimer(delay, 1000) {
            @Override public void onTick(long millisUntilFinished) { }

            @Override public void onFinish() {
                retrying = false;

                pbSelectWarehouse.setVisibility(View.GONE);

                // If still offline, the retry panel returns. Otherwise page 1 is fetched again, so
                // a successful retry issues a second page-1 request after the button's own.
                if (!isNetworkAvailable()) {
                    rlRetry.setVisibility(View.VISIBLE);
                } else {
                    warehousesByLetter.clear();

                    currentPage = 1;

                    loading = true;

                    fetchWarehouses();
                }
            }
        }.start();
    }

    // Groups the warehouses by the upper-cased first letter of their name
    public final void groupWarehouses(List<WarehouseResponse.Warehouse> warehouses) {
        for (WarehouseResponse.Warehouse warehouse: warehouses) {
            // The name must be non-empty, or substring throws. toUpperCase uses the default
            // locale, so "beta" and "Bravo" both land under "B".
            String warehouseInitial = warehouse.name.substring(0, 1).toUpperCase();
            Warehouse uiSupplier = new Warehouse();
            uiSupplier.setId(warehouse.id);
            uiSupplier.setName(warehouse.name);
            uiSupplier.setCode(warehouse.code);
            uiSupplier.setAddress(warehouse.address);

            if (warehousesByLetter.containsKey(warehouseInitial)) {
                List<Warehouse> warehouseList = warehousesByLetter.get(warehouseInitial);
                // The list is changed in place, so the put that follows only stores the same list
                // again.
                warehouseList.add(uiSupplier);

                warehousesByLetter.put(warehouseInitial, warehouseList);
            } else {
                List<Warehouse> warehouseList = new ArrayList<>();
                warehouseList.add(uiSupplier);

                warehousesByLetter.put(warehouseInitial, warehouseList);
            }
        }
    }

    /**
     * Unlike swipe-refresh, this empties the adapter right away, so stale results vanish while the
     * new query loads.
     */
    public void resetList() {
        currentPage = 1;

        loading = true;

        if (ValueChecks.isNotNull(adapter)) {
            adapter.removeAllSections();
            adapter.notifyDataSetChanged();
        }

        if (ValueChecks.isNotNull(warehousesByLetter)) {
            warehousesByLetter.clear();
        }

        fetchWarehouses();
    }
}
