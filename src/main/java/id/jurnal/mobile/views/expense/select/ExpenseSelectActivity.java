/*
 * Lists unpaid expenses grouped by date in a sectioned RecyclerView so the user can pick one, and
 * returns the choice to the screen that opened it. Pages come from the presenter through the retry
 * controller, filtered by the person and expense ids from the launch intent and by the search
 * text. The presenter calls back showItems, which merges each page into expensesByDate with
 * presenter.groupByDate and rebuilds every section. Swipe-refresh and each search-text change
 * clear the list and scroll state and start again from page 1. Choosing an item opens a detail
 * screen with request code 322, and onActivityResult passes that screen's "account" back with
 * RESULT_OK.
 */
package id.jurnal.mobile.views.expense.select;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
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

import app.base.BaseActivity;
import app.base.RetryLayoutController;
import callback3.Action;
import app.core.ConnectionChecker;
import app.core.DateUtils;
import app.core.IntentLauncher;
import app.core.PageScrollListener;
import app.core.UiUtils;
import app.core.ValueChecks;
import app.di.ActivityInjector;
import injection.DaggerAppComponent;
import core.LocalDataStore;
import di.ActivityModule;
import app.main.MainApplication;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;
import org.parceler.Parcels;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.TransactionLine;
import id.jurnal.mobile.internal.data.local.pojo.UnpaidExpense;
import id.jurnal.mobile.internal.data.remote.response.UnpaidExpenseListResponse;

import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import expense3.UnpaidExpenseAdapter;
import expense3.UnpaidExpensePresenter;
import expense3.UnpaidExpenseView;

public class ExpenseSelectActivity extends BaseActivity implements UnpaidExpenseView {
    private SectionedRecyclerViewAdapter adapter = new SectionedRecyclerViewAdapter();

    /**
     * Stays null unless the launch intent carries a positive "person_id"; passed to the presenter
     * as a filter.
     */
    private Integer personId = null;
    private Integer expenseId = null;
    /**
     * True while the search box has text; it only picks which empty-list message showItems shows.
     */
    private boolean searching = false;
    /**
     * Empty string means no text filter; sent with every page request.
     */
    private String query = "";
    private String selectedExpenseId = "";
    /**
     * Accumulates the rows of every page loaded so far, keyed by date. It is null until
     * groupByDate first returns, and resetAndReload clears it.
     */
    private Map<Date, List<UnpaidExpense>> expensesByDate;

    private final int firstPage = 1;
    private final int pageSize = 20;
    /**
     * Set by loadPage before a request and then overwritten with the server's currentPage in
     * showItems.
     */
    private int currentPage;
    private int totalPages;
    /**
     * Set true on connect and false on disconnect by the retry controller; showLoading5 reads it.
     */
    private boolean firstLoad = true;

    @BindView(R.id.pb_select_expense) ProgressBar pbSelectExpense;
    @BindView(R.id.rv_select_expense) RecyclerView rvSelectExpense;
    @BindView(R.id.tb_select_expense) Toolbar tbSelectExpense;
    @BindView(R.id.sv_select_expense) SearchView svSelectExpense;
    @BindView(R.id.tv_try_another_keyword) TextView tvTryAnotherKeyword;
    @BindView(R.id.rl_no_search_found) RelativeLayout rlNoSearchFound;
    @BindView(R.id.retry) RelativeLayout rlRetry;
    @BindView(R.id.tv_no_result_found) TextView tvNoResultFound;
    @BindView(R.id.srl_select_expense) SwipeRefreshLayout srlSelectExpense;

    @Inject public ConnectionChecker errorHandler;
    @Inject public LocalDataStore appComponent;
    @Inject public IntentLauncher navigator;
    @Inject public DateUtils dateFormatter;
    @Inject public UnpaidExpensePresenter presenter;
    @Inject public UiUtils searchViewHelper;

    private ActivityInjector component;
    private RetryLayoutController retryHandler;
    private PageScrollListener endlessScrollListener;

    // Methods for UnpaidExpenseView Interface ====================================================================

    @Override public String getCompanyId() {
        return "Select Expense";
    }

    @Override public LocalDataStore getSession() {
        return appComponent;
    }

    @Override public IntentLauncher getRouter() {
        return navigator;
    }

    @Override public UiUtils getErrorDialogs() {
        return searchViewHelper;
    }

    /**
     * Copies the chosen unpaid expense into a new TransactionLine for the detail screen. Request
     * code 322 must match the check in onActivityResult, or the picked account is never returned.
     */
    @Override public void openExpenseDetail(UnpaidExpense unpaidExpense) {
        TransactionLine transactionLine = new TransactionLine();
        transactionLine.setLineType(2);
        transactionLine.setPersonId(unpaidExpense.personId);
        transactionLine.setPersonName(unpaidExpense.personName);
        transactionLine.setPersonCategory(unpaidExpense.personCategory);
        transactionLine.setSourceId(unpaidExpense.getId());
        transactionLine.setNumber(unpaidExpense.getTransactionNo());
        transactionLine.setOriginalAmount(unpaidExpense.getOriginalAmount());
        transactionLine.setRemaining(unpaidExpense.getRemaining());
        transactionLine.setOriginalAmountFormatted(unpaidExpense.getOriginalAmountFormated());
        transactionLine.setRemainingFormatted(unpaidExpense.remainingFormated);

        navigator.startExpenseAccountSelectDetail(this, transactionLine, 322, 0);
    }

    @Override public void hideLoading5() {
        pbSelectExpense.setVisibility(View.GONE);
    }

    @Override public void showLoading5() {
        // The progress bar is skipped only for pages after the first while connected. Example:
        // currentPage 2 with firstLoad true hides it, page 1 shows it, and page 3 after a
        // disconnect (firstLoad false) shows it.
        if(!(currentPage > 1 && firstLoad)) {
            pbSelectExpense.setVisibility(View.VISIBLE);
        }
    }

    @Override public int getLayoutId() {
        return R.layout.activity_select_expense;
    }

    @Override public void initViews(Bundle savedInstanceState) {
        initComponent();
        attachPresenter();

        // getExtras() must be non-null, so callers must always launch with extras. A missing int
        // reads as 0, which keeps the filter null.
        int personId = getIntent().getExtras().getInt("person_id");
        if (personId > 0) {
            this.personId = personId;
        }

        int expenseId = getIntent().getExtras().getInt("expense_id");
        if (expenseId > 0) {
            this.expenseId = expenseId;
        }

        // Bundle.getString returns null when "selected_expense" is absent; the value is passed
        // unchanged to groupByDate.
        this.selectedExpenseId = getIntent().getExtras().getString("selected_expense");

        setupToolbar();
        setupList();
        setupRetryHandler();
        setupSearch();
        // setupList and setupRetryHandler must run before this, because loadPage uses retryHandler
        // and the adapter must already be attached.
        loadPage(firstPage);
        setupRefresh();
    }

    @Override public void showItems(UnpaidExpenseListResponse body, boolean isLaunch) {
        // totalPages feeds the scroll listener's getTotalPages and the last-section flag in
        // addGroups.
        this.totalPages = body.totalPages;
        this.currentPage = body.currentPage;

        List<UnpaidExpenseListResponse.Data> data = body.data;
        svSelectExpense.setVisibility(View.VISIBLE);

        // A non-empty page is merged into everything loaded so far, and all sections are rebuilt
        // from the combined map.
        if(data.size() > 0) {

            this.expensesByDate = presenter.groupByDate(this.expensesByDate, data, this.selectedExpenseId);
            addGroups(this.expensesByDate);

        } else {
            // An empty page shows the no-result panel. The keyword hint appears only while
            // searching, and the method returns without notifying the adapter.
            if(searching) {
                tvNoResultFound.setText(getString(R.string.no_result_found));
                tvTryAnotherKeyword.setText(R.string.try_another_keyword);
            } else {
                tvNoResultFound.setText(getString(R.string.no_data));
                tvTryAnotherKeyword.setText("");
            }
            rlNoSearchFound.setVisibility(View.VISIBLE);
            return;
        }

        // runOnUiThread runs the notification at once on the UI thread, or posts it there if
        // showItems is called from another thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
            }
        });
    }

    // End methods for UnpaidExpenseView Interface ==================================================================

    // Component ====================================================================

    public ActivityInjector getComponent() {
        return component;
    }

    protected void initComponent() {
        // Builds the activity component on top of the application component, then injects this
        // instance's @Inject fields.
        component = DaggerAppComponent.builder()
                .appComponent(MainApplication.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
        getComponent().injectSelectExpense(this);
    }

    // End component ====================================================================

    // Attaching presenter and view ====================================================================

    protected void attachPresenter() {
        presenter.attach(this);
    }

    // End attaching presenter and view ==============================================================

    // Activity life cycles ====================================================================

    @Override public void onDetach() {
        // Unhooks the presenter from this view.
        presenter.detach();
    }

    // End activity life cycles ====================================================================

    // Activity default function ====================================================================

    private void setupRefresh() {
        srlSelectExpense.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Restarts from page 1; the spinner is cleared as soon as the reload is requested.
                resetAndReload();
                srlSelectExpense.setRefreshing(false);
            }
        });
    }

    @Override public void onBackPressed() {
        // Always reports RESULT_CANCELED with an empty intent; super is not called, so finish() is
        // what closes the screen.
        Intent returnIntent = new Intent();
        setResult(RESULT_CANCELED, returnIntent);
        finish();
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow goes through onBackPressed, so it also returns a cancelled
        // result.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than cancelled counts as a pick, so data must then carry an "account"
        // extra.
        if (requestCode == 322 && resultCode != RESULT_CANCELED) {
            Parcelable p = data.getParcelableExtra("account");
            // The Parceler wrapper is unwrapped and rewrapped, so the caller receives the detail
            // screen's TransactionLine under the same "account" key.
            TransactionLine account = Parcels.unwrap(p);

            Intent returnIntent = new Intent();
            Bundle b = new Bundle();
            b.putParcelable("account", Parcels.wrap(account));
            returnIntent.putExtras(b);
            setResult(RESULT_OK, returnIntent);

            finish();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    // End activity default function ====================================================================

    // Pagination and scrolling ====================================================================

    private void loadPage(final int page) {
        // Recorded before the request so that showLoading5, if the presenter calls it, already
        // sees the page being fetched.
        currentPage = page;
        retryHandler.handleRequest(new Action() {
            @Override public void call() {
                presenter.loadUnpaidExpenses(page, personId, expenseId, query);
            }
        });
    }

    // End pagination and scrolling ====================================================================

    // Setups ====================================================================

    private void setupRetryHandler() {
        retryHandler = new RetryLayoutController(errorHandler, rlRetry, this) {
            @Override public void onConnected() {
                // firstLoad only changes here and in onDisconnected; see showLoading5 for its
                // effect.
                firstLoad = true;
                setListVisibility(true);
            }

            @Override public void reset() {
                hideLoading5();
            }

            @Override public void onDisconnected() {
                firstLoad = false;
                setListVisibility(false);
            }

            @Override public void onRetryFailed() {
                showLoading5();
            }
        };
    }

    private void setupToolbar() {
        // Pushes the toolbar's content down by the status bar height reported by the base class.
        tbSelectExpense.setPadding(0, getStatusBarHeight(), 0, 0);
        tbSelectExpense.setNavigationIcon(ContextCompat.getDrawable(this, R.mipmap.ic_arrow_back));
        tbSelectExpense.setTitle(getResources().getString(R.string.select_expense));
        setSupportActionBar(tbSelectExpense);
    }

    private void setupList() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        rvSelectExpense.setLayoutManager(mLayoutManager);
        rvSelectExpense.setAdapter(adapter);

        // The listener asks for later pages through onLoadMore and reads totalPages from the
        // latest response; resetAndReload resets its state.
        endlessScrollListener = new PageScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                loadPage(page);
            }

            @Override public int getTotalPages() {
                return totalPages;
            }
        };

        rvSelectExpense.addOnScrollListener(endlessScrollListener);
    }

    private void setupSearch() {
        searchViewHelper.clearSearchBackground(svSelectExpense);
        svSelectExpense.setQueryHint(getResources().getString(R.string.search_hint));
        svSelectExpense.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String query) {
                // Every text change, not just submit, clears the list and reloads page 1 with the
                // new query. Clearing the box drops the filter.
                if(query.length() == 0) {
                    ExpenseSelectActivity.this.query = "";
                    searching = false;
                } else {
                    ExpenseSelectActivity.this.query = query;
                    searching = true;
                }
                resetAndReload();
                // Returning false leaves SearchView's default handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String newText) {
                return false;
            }
        });
    }

    // End setups ====================================================================

    // Helpers ====================================================================

    private void resetAndReload() {
        // Order matters: the old sections and the accumulated map are cleared before page 1 loads,
        // so new rows are not merged into stale pages.
        clearAdapter();

        if(ValueChecks.isNotNull(expensesByDate))
            expensesByDate.clear();

        // Resets the scroll listener's page count so later scrolling continues from page 2 again.
        if(ValueChecks.isNotNull(endlessScrollListener))
            endlessScrollListener.resetState();

        rlNoSearchFound.setVisibility(View.GONE);

        loadPage(firstPage);
    }

    private void setListVisibility(boolean show) {
        srlSelectExpense.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void addGroups(Map<Date, List<UnpaidExpense>> groups) {

        clearAdapter();

        // Rebuilds every section from the whole map, in the map's iteration order, each with a
        // formatted date header.
        Iterator<Map.Entry<Date, List<UnpaidExpense>>> iterator = groups.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Date, List<UnpaidExpense>> entry = iterator.next();

            // Both flags are true only for the last entry. The first one also requires the last
            // page to be loaded. Example: three dates on page 2 of 2 gives (true, true) for the
            // third section; on page 1 of 2 it gives (false, true).
            UnpaidExpenseAdapter section = new UnpaidExpenseAdapter(
                    dateFormatter.formatDate(entry.getKey()),
                    entry.getValue(), presenter, currentPage == totalPages && !iterator.hasNext(), !iterator.hasNext()
            );

            adapter.addSection(section);
        }
    }

    private void clearAdapter() {
        if(ValueChecks.isNotNull(adapter)) {
            adapter.removeAllSections();
            // Notifies right after removing the sections so the RecyclerView does not keep showing
            // rows from the old sections.
            adapter.notifyDataSetChanged();
        }
    }

    // End helpers ====================================================================

}
