/*
 * Lets the user pick a unit from a searchable, paged list split into sections by initial letter,
 * and returns the pick to the caller. initViews injects dependencies, attaches the presenter, sets
 * up the list and search, then requests page 1; the presenter replies through onFirstPageLoaded or
 * onNextPageLoaded. Both group response rows into the shared items map and add
 * SectionedRecyclerViewAdapter sections from it, while pageNo, totalPage and loadingNext gate the
 * scroll listener's next-page requests. Search changes and swipe refresh clear everything and
 * restart from page 1 with the current searchTerm. A selection is returned with RESULT_OK under
 * select_unit; back returns RESULT_CANCELED.
 */
package id.jurnal.mobile.views.unit.select;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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

import app.base.BaseActivity;
import app.core.ConnectionChecker;
import app.core.IntentLauncher;
import app.core.UiUtils;
import app.core.ValueChecks;
import app.di.ActivityInjector;
import app.di.AppComponent;
import app.main.MainApplication;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;
import app.unit.select.UnitListAdapter;
import app.unit.select.UnitSelectPresenter;
import app.unit.select.UnitSelectView;
import butterknife.BindString;
import butterknife.BindView;
import core.LocalDataStore;
import di.ActivityModule;
import org.parceler.Parcels;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Unit;
import id.jurnal.mobile.internal.data.remote.response.UnitResponse;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class UnitSelectActivity extends BaseActivity implements UnitSelectView {

    public static final String LOG_TAG = "UnitSelectActivity";
    /**
     * Filled by UnitSelectActivity_ViewBinding, which assigns these fields directly, so Butter
     * Knife needs them non-private.
     */
    @BindString(R.string.select_unit) String tbTitle;
    @BindView(R.id.pb_select_unit) ProgressBar pbSelectUnit;
    @BindView(R.id.tb_select_unit) Toolbar tbSelectUnit;
    @BindView(R.id.rv_unit_list) RecyclerView rvUnitList;
    @BindView(R.id.rl_no_search_found) RelativeLayout rlNoData;
    @BindView(R.id.srl_unit_list) SwipeRefreshLayout srlUnitList;
    @BindView(R.id.sv_unit_list) SearchView svUnitList;
    @BindView(R.id.retry) RelativeLayout rlRetry;
    @BindView(R.id.btn_retry) Button btnRetry;

    @Inject public UnitSelectPresenter presenter;
    @Inject public UiUtils uiUtils;
    @Inject public IntentLauncher navigator;
    @Inject public LocalDataStore localDataStore;
    @Inject public ConnectionChecker connectionChecker;

    public SectionedRecyclerViewAdapter adapter = new SectionedRecyclerViewAdapter();
    /**
     * Keys are upper-cased first letters in the order they first appear in responses, not sorted,
     * each holding its units in arrival order; sections are built in that same order.
     */
    public LinkedHashMap<String, List<Unit>> items = new LinkedHashMap<>();
    /**
     * Advanced locally by the scroll listener, then overwritten with the server's currentPage when
     * a response arrives.
     */
    public int pageNo = 1;
    public int perPage = 10;
    public int totalPage;
    public final String entityType = "unit";
    public boolean isDataLoaded = false;
    /**
     * True while a page request is outstanding; it starts true so paging waits for the first
     * response.
     */
    public boolean loadingNext = true;
    public boolean searching = false;
    /**
     * Sent with every page request; an empty string means no filter.
     */
    public String searchTerm = "";
    public ActivityInjector component;

    @Override
    public UiUtils getErrorDialogs() {
        return uiUtils;
    }

    public final void loadUnits() {
        presenter.loadUnits(entityType, pageNo, searchTerm);
    }

    /**
     * Merges the new page into items and rebuilds every section, so earlier sections may grow.
     * Only the final section gets lastDataIsloaded true, and only when totalPage equals pageNo:
     * with keys A, B, C on page 3 of 3, C is built with true, A and B with false.
     */
    @Override
    public void onNextPageLoaded(UnitResponse response) {
        totalPage = response.totalPages;
        pageNo = response.currentPage;
        this.groupUnits(response.data);
        if (ValueChecks.isNotNull(adapter)) {
            adapter.removeAllSections();
            adapter.notifyDataSetChanged();
        }
        int sectionCount = 1;
        int lastSection = items.size();
        boolean lastDataIsloaded = false;
        for (Map.Entry<String, List<Unit>> entry : items.entrySet()) {
            lastDataIsloaded = sectionCount == lastSection && totalPage == pageNo;
            adapter.addSection(new UnitListAdapter(entry.getKey(), entry.getValue(), presenter, lastDataIsloaded));
            ++sectionCount;
        }
        // Clearing loadingNext lets the scroll listener request the following page.
        loadingNext = false;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Starts items afresh but removes no sections from the adapter; resetList and refreshData
     * empty the adapter before they request page 1. All sections here are built with false, and an
     * empty page shows the no-data view instead.
     */
    @Override
    public void onFirstPageLoaded(UnitResponse response) {
        totalPage = response.totalPages;
        pageNo = response.currentPage;
        items = new LinkedHashMap<>();
        List<UnitResponse.Data> data = response.data;
        if (data.size() > 0){
            this.groupUnits(data);
            for (Map.Entry<String, List<Unit>> entry : items.entrySet()){
                adapter.addSection(new UnitListAdapter(entry.getKey(), entry.getValue(), presenter, false));
            }
            if (ValueChecks.isNotNull(adapter)) adapter.notifyDataSetChanged();
        } else {
            rlNoData.setVisibility(View.VISIBLE);
        }
        // The search view becomes visible only after the first page answers.
        svUnitList.setVisibility(View.VISIBLE);
        loadingNext = false;
    }

    @Override
    public String getCompanyId() {
        return "Unit Select";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_unit;
    }

    @Override
    public IntentLauncher getRouter() {
        return navigator;
    }

    @Override
    public LocalDataStore getSession() {
        return localDataStore;
    }

    /**
     * Order matters: the presenter must be injected before it is attached, and the adapter set on
     * the list before the first load fills it.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        this.injectComponent();
        this.attachPresenter();
        this.setupToolbar();
        this.setupRecyclerView();
        this.setupSearch();
        this.loadUnits();
        this.setupRefresh();
    }

    @Override
    public void hideLoading() {
        pbSelectUnit.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        pbSelectUnit.setVisibility(View.VISIBLE);
    }

    public ActivityInjector getComponent() {
        return component;
    }

    public void injectComponent() {
        component =
                AppComponent
                        .builder()
                        .appComponent(MainApplication.getAppComponent())
                        .activityModule(new ActivityModule(this))
                        .build();
        getComponent().injectUnitSelect(this);
    }

    public void attachPresenter() {
        presenter.attach(this);
    }

    /**
     * The unit is wrapped with Parceler under select_unit and returned with RESULT_OK, which ends
     * the screen.
     */
    @Override
    public void onUnitSelected(Unit unit) {
        Intent data = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("select_unit", Parcels.wrap(unit));
        data.putExtras(bundle);
        setResult(RESULT_OK, data);
        finish();
    }

    public void setupRefresh() {
        srlUnitList.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // The spinner is stopped right after the request is sent, without waiting
                        // for the response.
                        refreshData();
                        srlUnitList.setRefreshing(false);
                    }
                }
        );
    }

    /**
     * Like refreshData, this blocks scroll paging until the first page arrives.
     */
    public final void resetList() {
        rlNoData.setVisibility(View.GONE);
        pageNo = 1;
        loadingNext = true;
        // Sections and items are emptied before the request so onFirstPageLoaded adds onto an
        // empty adapter.
        if (ValueChecks.isNotNull(adapter)) {
            adapter.removeAllSections();
            adapter.notifyDataSetChanged();
        }
        if (ValueChecks.isNotNull(items)) items.clear();
        loadUnits();
    }

    @Override
    public void onBackPressed() {
        Intent data = new Intent();
        setResult(RESULT_CANCELED, data);
        finish();
    }

    @Override
    public void onDetach() {
        presenter.detach();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    public final void setupRecyclerView() {
        items = new LinkedHashMap<>();
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvUnitList.setLayoutManager(layoutManager);
        rvUnitList.setAdapter(adapter);
        // Request the next page once the list is scrolled near its end
        rvUnitList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int totalItemCount = layoutManager.getItemCount();
                // Requests only while pages remain and none is pending, once the last visible
                // position is within two of the adapter's item count: with 12 items, position 9
                // waits, position 10 gives 12 <= 12 and loads.
                if (pageNo < totalPage && !loadingNext) {
                    if (totalItemCount <= (lastVisibleItem + 2)) {
                        // pageNo is advanced and loadingNext set so further scroll events do not
                        // repeat the request.
                        pageNo += 1;
                        presenter.loadUnits(entityType, pageNo, searchTerm);
                        loadingNext = true;
                    }
                }
            }
        });
    }

    public final void setupSearch() {
        uiUtils.clearSearchBackground(svUnitList);
        svUnitList.setQueryHint(getResources().getString(R.string.search_hint));
        svUnitList.setOnQueryTextListener(
                new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextChange(String s) {
                        // Every change, including clearing the box, restarts from page 1, so each
                        // keystroke sends one request.
                        if (s.length() == 0) {
                            searchTerm = ""; searching = false;
                            resetList();
                        } else {
                            searchTerm = s;
                            searching = true;
                            resetList();
                        }
                        return false;
                    }

                    @Override
                    public boolean onQueryTextSubmit(String s) {
                        return false;
                    }
                }
        );
    }

    public final void setupToolbar() {
        tbSelectUnit.setPadding(0, this.getStatusBarHeight(), 0, 0);
        tbSelectUnit.setNavigationIcon(ContextCompat.getDrawable(this, R.mipmap.ic_arrow_back));
        tbSelectUnit.setTitle(tbTitle);
        this.setSupportActionBar(tbSelectUnit);
    }

    /**
     * Same effect as resetList, with the adapter emptied before the no-data view is hidden.
     */
    public final void refreshData() {
        if (ValueChecks.isNotNull(adapter)) {
            adapter.removeAllSections();
            adapter.notifyDataSetChanged();
        }
        rlNoData.setVisibility(View.GONE);
        if (ValueChecks.isNotNull(items)) items.clear();
        pageNo = 1;
        loadingNext = true;
        this.loadUnits();
    }

    // Groups units by the upper-cased first letter of their name
    public final void groupUnits(List<UnitResponse.Data> unitList) {
        // Example: names kg, Box, box yield K holding kg and B holding Box then box, appended to
        // any lists already in items from earlier pages.
        for (UnitResponse.Data uItem : unitList) {
            String initials = uItem.name.substring(0, 1).toUpperCase();
            // A failure building one unit is logged and that unit skipped; the rest of the page is
            // still grouped.
            try {
                Unit unit = new Unit();
                unit.setId(uItem.id);
                unit.setName(uItem.name);
                if (items.containsKey(initials)) {
                    List<Unit> list = items.get(initials);
                    list.add(unit);
                    items.put(initials, list);
                } else {
                    List<Unit> units = new ArrayList<>();
                    units.add(unit);
                    items.put(initials, units);
                }
            } catch (Exception ex) {
                Log.e(LOG_TAG, ex.getMessage(), ex);
            }
        }
    }


}
