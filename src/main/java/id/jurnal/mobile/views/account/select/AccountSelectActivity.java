/*
 * Shows a pageable, searchable list of accounts grouped into sections, so the caller can pick one
 * and receive it as an activity result. initViews reads the account_type, select_detail and
 * request_code extras, then loads page 1. Every page request goes through loadingHelper and
 * presenter.loadAccounts with filters chosen by accountType. Each response is merged into
 * accountsByGroup, and all sections are rebuilt from that map. reload, used by swipe refresh and
 * by the debounced search, clears the sections, the pagination state and the map before loading
 * page 1 again. A picked account is either returned directly with RESULT_OK, or turned into a
 * TransactionLine and sent to a detail screen whose result is forwarded to the caller.
 */
package id.jurnal.mobile.views.account.select;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import javax.inject.Inject;

import app.account.select.AccountListAdapter;
import app.account.select.AccountSelectPresenter;
import app.account.select.AccountSelectView;

import app.base.BaseActivity;
import app.base.RetryLayoutController;

import app.core.ConnectionChecker;
import app.core.IntentLauncher;
import app.core.PageScrollListener;
import app.core.UiUtils;
import app.core.ValueChecks;

import app.di.ActivityInjector;
import injection.DaggerAppComponent;
import app.main.MainApplication;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import core.LocalDataStore;

import di.ActivityModule;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Account;
import id.jurnal.mobile.internal.data.local.pojo.TransactionLine;
import id.jurnal.mobile.internal.data.remote.response.AccountListResponse;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.parceler.Parcels;

public class AccountSelectActivity extends BaseActivity implements AccountSelectView {

    @Inject
    public AccountSelectPresenter presenter;
    @Inject
    public IntentLauncher accountNavigator;
    @Inject
    public LocalDataStore resultHandler;
    @Inject
    public UiUtils searchHelper;
    @Inject
    public ConnectionChecker networkChecker;

    @BindView(R.id.pb_select_account)
    ProgressBar pbSelectAccount;
    @BindView(R.id.tb_select_account)
    Toolbar tbSelectAccount;
    @BindView(R.id.tvToolbarTile)
    TextView tvToolbarTile;
    @BindView(R.id.rv_select_account)
    RecyclerView rvSelectAccount;
    @BindView(R.id.srl_select_account)
    SwipeRefreshLayout srlSelectAccount;
    @BindView(R.id.sv_select_account)
    SearchView svSelectAccount;
    @BindView(R.id.rl_no_search_found)
    RelativeLayout rlNoSearchFound;
    @BindView(R.id.retry)
    RelativeLayout rlRetry;

    /**
     * Page of the latest request or response; showLoading and showSections read it.
     */
    public int currentPage;
    public final int firstPage = 1;
    /**
     * Page size sent with every loadAccounts request.
     */
    public final int pageSize = 20;
    /**
     * Page count from the latest response; the pagination listener and showSections compare
     * against it.
     */
    public int totalPages;

    public int requestCode;
    public boolean selectDetail;
    public int accountType;
    /**
     * State shared by the callbacks below: isOnline is set by loadingHelper's connect and
     * disconnect callbacks and read by showLoading, and searchQuery is sent with every request.
     */
    public boolean isFirstLoad = true;
    public boolean isSearching= false;
    public String searchQuery = "";
    public boolean isOnline = true;
    /**
     * Holds the pending debounced search; it is cleared on each keystroke and in onDetach.
     */
    public final Handler searchHandler = new Handler();

    public ActivityInjector component;
    public PageScrollListener paginationListener;
    public SectionedRecyclerViewAdapter adapter = new SectionedRecyclerViewAdapter();
    /**
     * Accumulates accounts from every page loaded since the last reload, keyed by group in
     * first-seen order. Sections are rebuilt from the whole map on each response.
     */
    public LinkedHashMap<String, List<AccountListResponse.Data>> accountsByGroup = new LinkedHashMap<>();
    public RetryLayoutController loadingHelper;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_account;
    }

    public ActivityInjector getComponent() {
        return component;
    }

    @Override
    public UiUtils getErrorDialogs() {
        return searchHelper;
    }

    @Override
    public IntentLauncher getRouter() {
        return accountNavigator;
    }

    @Override
    public LocalDataStore getSession() {
        return resultHandler;
    }

    @Override
    public String getCompanyId() {
        return "Select Account";
    }

    public void initComponent() {
        component = DaggerAppComponent.builder()
                .appComponent(MainApplication.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
        getComponent().injectAccountSelectActivity(this);
    }

    @Override
    public void initViews(final Bundle savedInstanceState) {
        initComponent();
        attachPresenter();
        // getExtras() must be non-null. A missing account_type or request_code reads as 0, which
        // selects the all-accounts filter and the default hint and title.
        accountType = getIntent().getExtras().getInt("account_type");
        selectDetail = getIntent().getExtras().getBoolean("select_detail", false);
        requestCode = getIntent().getExtras().getInt("request_code");
        // requestCode is read before setupToolbar and setupSearch, which both check it for 321.
        // loadingHelper and the recycler view are set up before loadPage, which uses them.
        setupToolbar();
        setupSearch();
        setupLoadingHelper();
        setupRecyclerView();
        loadPage(1);
        setupSwipeRefresh();
    }

    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void hideLoading() {
        pbSelectAccount.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        // The bar is shown only for a first-page load while offline. For example, currentPage 1
        // with isOnline false shows it, while currentPage 2 shows nothing.
        if (currentPage <= 1 && !isOnline) {
            pbSelectAccount.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showAccountDataByGroup(AccountListResponse accountListResponse) {
        // The response's page numbers replace the local ones, so pagination and the last-section
        // flags follow the server.
        totalPages = accountListResponse.totalPages;
        currentPage = accountListResponse.currentPage;
        List<AccountListResponse.Data> data = accountListResponse.data;
        if (data.size() > 0) {
            // The presenter merges the new page into the existing map, then every section is
            // rebuilt from it. Refreshing the adapter is posted to the UI thread.
            accountsByGroup = presenter.groupAccountsByCategory(accountsByGroup, data);
            showSections(accountsByGroup);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    adapter.notifyDataSetChanged();
                }
            });
        } else {
            // An empty page shows the no-results layout; only reload hides it again.
            rlNoSearchFound.setVisibility(View.VISIBLE);
        }
        svSelectAccount.setVisibility(View.VISIBLE);
    }

    /**
     * Requests one page of accounts filtered by the account type passed to this screen.
     */
    private void requestAccounts(int page) {
        // Type 3 is the only one that sends "account" as the third argument. Any unlisted value,
        // including the 0 read for a missing extra, falls through to "account" and "all".
        int type = accountType;
        if (type == 2) {
            presenter.loadAccounts("cash", "cash-bank", "", page, searchQuery, pageSize);
        } else if (type == 3) {
            presenter.loadAccounts("expense", "cogs-expense", "account", page, searchQuery, pageSize);
        } else if (type == 4) {
            presenter.loadAccounts("ap_and_ar", "ar", "", page, searchQuery, pageSize);
        } else if (type == 5) {
            presenter.loadAccounts("ap_and_ar", "ap", "", page, searchQuery, pageSize);
        } else if (type == 6) {
            presenter.loadAccounts("expense", "inventory", "", page, searchQuery, pageSize);
        } else if (type == 7) {
            presenter.loadAccounts("expense", "cogs-product", "", page, searchQuery, pageSize);
        } else if (type == 8) {
            presenter.loadAccounts("expense", "sales", "", page, searchQuery, pageSize);
        } else {
            presenter.loadAccounts("account", "all", "", page, searchQuery, pageSize);
        }
    }

    /**
     * Triggered by the pull gesture; the spinner stops as soon as the reload request is issued.
     */
    private void onSwipeRefresh() {
        reload();
        srlSelectAccount.setRefreshing(false);
    }

    public final void clearSections() {
        if (ValueChecks.isNotNull(adapter)) {
            adapter.removeAllSections();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * currentPage is set before the request so showLoading sees the page being loaded. The request
     * is passed to loadingHelper as a lambda rather than called here.
     */
    public final void loadPage(int page) {
        currentPage = page;
        loadingHelper.handleRequest(() -> requestAccounts(page));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The detail screen returns the chosen transaction line, which is passed back to the caller
        if (requestCode == 328 && resultCode != RESULT_CANCELED) {
            // data must be non-null here. The key "account" matches the one used for direct
            // selection, but this path returns a TransactionLine rather than an Account.
            TransactionLine line = (TransactionLine) Parcels.unwrap(data.getParcelableExtra("account"));
            Intent result = new Intent();
            Bundle bundle = new Bundle();
            bundle.putParcelable("account", Parcels.wrap(line));
            result.putExtras(bundle);
            setResult(RESULT_OK, result);
            finish();
        }
        // The superclass is still called after finish().
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Always reports a cancel with an empty intent and finishes without calling the
        // superclass.
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }

    @Override
    public void onDetach() {
        // Drops any pending debounced search so search() and reload() cannot run after detach.
        searchHandler.removeCallbacksAndMessages(null);
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onAccountSelected(Account account) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // With selectDetail, the account becomes a TransactionLine with line type 1 and opens the
        // detail screen with request code 328, which onActivityResult forwards. Otherwise, the
        // Account itself is returned.
        if (selectDetail) {
            TransactionLine line = new TransactionLine();
            line.setLineType(1);
            line.setSourceId(account.getId());
            line.setName(account.getName());
            line.setNumber(account.getNumber());
            line.setTaxId(account.getTaxId());
            accountNavigator.openAccountDetail(this, line, 328, 0);
        } else {
            bundle.putParcelable("account", Parcels.wrap(account));
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    public final void setupSwipeRefresh() {
        srlSelectAccount.setOnRefreshListener(() -> onSwipeRefresh());
    }

    public final void reload() {
        // Everything accumulated is cleared before page 1 is requested. Resetting
        // paginationListener restarts scroll paging, and clearing accountsByGroup stops the merge
        // from keeping old results.
        clearSections();
        if (ValueChecks.isNotNull(paginationListener)) {
            paginationListener.resetState();
        }
        if (ValueChecks.isNotNull(accountsByGroup)) {
            accountsByGroup.clear();
        }
        rlNoSearchFound.setVisibility(View.GONE);
        loadPage(1);
    }

    public final void setContentVisible(boolean visible) {
        srlSelectAccount.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void setupLoadingHelper() {
        // The connection callbacks set isOnline, which showLoading reads, and toggle the list's
        // visibility; reset hides the bar and onRetryFailed may show it.
        loadingHelper = new RetryLayoutController(networkChecker, rlRetry, this) {
            @Override
            public void onConnected() {
                isOnline = true;
                setContentVisible(true);
            }

            @Override
            public void reset() {
                hideLoading();
            }

            @Override
            public void onDisconnected() {
                isOnline = false;
                setContentVisible(false);
            }

            @Override
            public void onRetryFailed() {
                showLoading();
            }
        };
    }

    public final void setupRecyclerView() {
        final LinearLayoutManager linearLayoutManager
                = new LinearLayoutManager(this);
        rvSelectAccount.setLayoutManager(linearLayoutManager);
        rvSelectAccount.setAdapter(adapter);
        // getTotalPages reads totalPages as set by the latest response.
        paginationListener = new PageScrollListener(linearLayoutManager) {
            @Override
            public int getTotalPages() {
                return totalPages;
            }

            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                loadPage(page);
            }
        };
        rvSelectAccount.addOnScrollListener(paginationListener);
    }

    public final void setupSearch() {
        searchHelper.clearSearchBackground(svSelectAccount);
        // Request code 321 selects the alternate hint; every other value uses the default one.
        if (requestCode == 321) {
            svSelectAccount.setQueryHint(getString(R.string.search_expense_2));
        } else {
            svSelectAccount.setQueryHint(getString(R.string.search_expense));
        }
        svSelectAccount.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            private void search(String query) {
                // An empty query clears the filter; any text becomes the filter. Either way the
                // list restarts from page 1.
                if (query.length() == 0) {
                    searchQuery = "";
                    isSearching = false;
                } else {
                    searchQuery = query;
                    isSearching = true;
                }
                reload();
            }

            @Override
            public boolean onQueryTextChange(String query) {
                try {
                    // Debounce typing so the list is only reloaded once the query settles
                    searchHandler.removeCallbacksAndMessages(null);
                    // Example: typing "ka" and then "kas" within 1.5 s removes the first post, so
                    // only search("kas") runs, 1.5 s after the last keystroke.
                    searchHandler.postDelayed(() -> search(query), 1500L);
                } catch (Exception e) {
                    Log.e(AccountSelectActivity.class.getSimpleName(), e.getMessage());
                }
                // Returning false in both callbacks leaves SearchView's own default handling in
                // place.
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }
        });
    }

    public final void setupToolbar() {
        // The toolbar, and its title inside it, are pushed below the status bar.
        tbSelectAccount.setPadding(0, getStatusBarHeight(), 0, 0);
        tbSelectAccount.setNavigationIcon(ContextCompat.getDrawable(this, R.mipmap.ic_close_navyblue));
        // Only request code 321 changes the heading text.
        if (requestCode == 321) {
            tvToolbarTile.setText(getString(R.string.expenses_list_title_2));
        }
        // The toolbar's own title is left empty; the heading shown is tvToolbarTile.
        tbSelectAccount.setTitle("");
        setSupportActionBar(tbSelectAccount);
    }

    public final void showSections(LinkedHashMap<String, List<AccountListResponse.Data>> groups) {
        clearSections();
        Iterator<Map.Entry<String, List<AccountListResponse.Data>>> iterator = groups.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, List<AccountListResponse.Data>> entry = iterator.next();
            // The fourth argument is true only for the final group on the final page, and the
            // fifth is true for the final group on any page. For example, with three groups on
            // page 1 of 2 the third gets false and true; on page 2 of 2 it gets true and true.
            AccountListAdapter section = new AccountListAdapter(entry.getKey(), entry.getValue(), presenter,
                    totalPages == currentPage && !iterator.hasNext(), !iterator.hasNext());
            adapter.addSection(section);
        }
    }
}
