/*
 * Shows a paged, searchable list of expenses grouped into one section per transaction date. When
 * the view is ready, dependencies are injected, the presenter is attached and page 1 is requested
 * through the retry controller. The presenter answers through showExpense, which records the
 * paging, merges the new rows into expensesByDate and rebuilds every adapter section from that
 * map. Scrolling requests further pages with the current query, while debounced search input and
 * swipe refresh clear the map and adapter and restart from page 1. Detail and form actions go
 * either to the navigator or to the parent fragment.
 */
package id.jurnal.mobile.views.expense.list;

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

import core.LocalDataStore;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Expense;
import id.jurnal.mobile.internal.data.remote.response.ExpenseResponse;
import id.jurnal.mobile.internal.data.remote.response.ResourcesItem;
import id.jurnal.mobile.views.expense.ExpenseFragment;

import app.expense.ExpenseListAdapter;
import app.expense.ExpenseView;
import app.expense.ExpensePresenter;

import expense.ExpenseOverviewView;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import app.di.DaggerFragmentComponent;
import app.di.FragmentInjector;

import di.FragmentModule;

import app.base.BaseFragment;
import app.base.Refreshable;
import app.base.RetryLayoutController;

import app.core.ConnectionChecker;
import app.core.AnalyticsLogger;
import app.core.CurrencyFormatter;
import app.core.IntentLauncher;
import app.core.PageScrollListener;
import app.core.UiUtils;
import app.core.ValueChecks;

import app.mapping.RoleComponentProvider;

import callback3.Action;

public class ExpenseListFragment extends BaseFragment implements ExpenseView, Refreshable {

  public static final String TAG = ExpenseListFragment.class.getSimpleName();

  @BindView(R.id.pb_expense) ProgressBar pbExpense;
  @BindView(R.id.rv_expense) RecyclerView mRecyclerView;
  @BindView(R.id.refresh_expense) SwipeRefreshLayout mSwipeRefreshLayout;
  @BindView(R.id.rl_no_search_found) RelativeLayout mRelativeLayout;
  @BindView(R.id.tv_no_result_found) TextView tvNoResultFound;
  @BindView(R.id.tv_try_another_keyword) TextView tvTryAnotherKeyword;
  @BindView(R.id.sv_expense) SearchView svExpense;
  @BindView(R.id.retry) RelativeLayout rlRetry;

  @Inject public ExpensePresenter presenter;
  @Inject public CurrencyFormatter currencyFormatter;
  @Inject public UiUtils uiUtils;
  @Inject public IntentLauncher navigator;
  @Inject public LocalDataStore session;
  @Inject public ConnectionChecker connectionChecker;

  private FragmentInjector component;
  private PageScrollListener scrollListener;
  /**
   * Holds one section per date key; it is emptied and refilled from expensesByDate on every
   * display.
   */
  private SectionedRecyclerViewAdapter adapter = new SectionedRecyclerViewAdapter();
  private String searchQuery;
  /**
   * LinkedHashMap keeps sections in the order their dates first arrived, across pages; it
   * accumulates until reloadExpenses clears it.
   */
  private LinkedHashMap<String, List<Expense>> expensesByDate = new LinkedHashMap<>();
  private boolean isSearching = false;
  /**
   * Copied from the latest response; the scroll listener uses totalPages to stop paging, and
   * displayExpenses compares both to mark the last page.
   */
  private int totalPages, currentPage;

  private final int startPage = 1;
  private final int pageSize = 20;
  /**
   * Posts the debounced search; the same handler is cleared on every keystroke and in onDetach.
   */
  private final Handler handler = new Handler();
  private RetryLayoutController retryHandler;

  @Override
  public int getLayoutId() {
    return R.layout.fragment_new_expenses;
  }

  @Override
  public void onViewReady(Bundle savedInstanceState) {
    // Injection must come first because presenter, uiUtils and connectionChecker stay null until
    // then, and setupRetryHandler must run before loadExpenses, which uses retryHandler.
    injectComponent();
    attachPresenter();
    setupRecyclerView();
    setupSearchView();
    setupRetryHandler();
    loadExpenses(startPage, searchQuery);
    setupSwipeRefresh();
  }

  @Override
  public String getScreenName() {
    return "Expense List";
  }

  private void attachPresenter() {
    presenter.attachView(this);
  }

  /**
   * Clears only the displayed sections; expensesByDate is kept, so displayExpenses can rebuild
   * from it.
   */
  public void resetAdapter() {
    if (ValueChecks.isNotNull(adapter)) {
      adapter.removeAllSections();
      adapter.notifyDataSetChanged();
    }
  }

  private void setupRecyclerView() {
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    mRecyclerView.setLayoutManager(layoutManager);
    mRecyclerView.setAdapter(adapter);

    // onLoadMore passes the current searchQuery, so later pages stay filtered by the same search.
    scrollListener = new PageScrollListener(layoutManager) {
      @Override public int getTotalPages() {
        return totalPages;
      }

      @Override public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
        loadExpenses(page, searchQuery);
      }
    };
    mRecyclerView.addOnScrollListener(scrollListener);
  }

  private void logDetailEvent() {
    AnalyticsLogger.getInstance()
        .logCompanyEvent(getContext(), "TRANSACTION_DETAIL_EXPENSES", session.getUser());
  }

  private void setPageInfo(int totalPages, int currentPage) {
    this.totalPages = totalPages;
    this.currentPage = currentPage;
  }

  @Override public void showExpense(ExpenseResponse expenses) {
    setPageInfo(expenses.totalPages, expenses.currentPage);
    // The empty state appears only when the first page is empty; an empty later page falls
    // through, adds nothing and redisplays the rows already loaded.
    if (expenses.expense.size() == 0 && currentPage <= startPage) {
      // isSearching picks the wording: a search with no hits keeps the search box visible, while
      // no data at all hides it.
      if (isSearching) {
        tvNoResultFound.setText(getString(R.string.no_result_found));
        tvTryAnotherKeyword.setText(R.string.try_another_keyword);
        svExpense.setVisibility(View.VISIBLE);
      } else {
        tvNoResultFound.setText(getString(R.string.no_data));
        tvTryAnotherKeyword.setText("");
        svExpense.setVisibility(View.GONE);
      }
      mRelativeLayout.setVisibility(View.VISIBLE);
    } else {
      addExpenses(expenses.expense);
      displayExpenses();
      svExpense.setVisibility(View.VISIBLE);
    }
  }

  private void displayExpenses() {
    resetAdapter();

    // i counts sections from 1, so only the last section gets isLastSection true, and isLastPage
    // is true only when currentPage equals totalPages. With 3 sections on page 2 of 2, the third
    // gets true and true, the others false and false.
    int sectionSize = expensesByDate.size();
    int i = 1;
    boolean isLastPage = false;
    boolean isLastSection = false;

    // Read access is only restricted when role permissions apply and the resource is known
    ResourcesItem item = RoleComponentProvider.getResource("expenses");
    // Reading is allowed by default and restricted only under a custom role whose expenses
    // resource was found.
    boolean canRead = true;
    if (RoleComponentProvider.hasCustomRole(session)) {
      if (item != null) {
        canRead = item.isAbleToRead();
      }
    }

    for (Map.Entry<String, List<Expense>> expenseEntry : expensesByDate.entrySet()) {
      if (i == sectionSize) {
        isLastPage = currentPage == totalPages;
        isLastSection = true;
      }
      ExpenseListAdapter expenseAdapter =
          new ExpenseListAdapter(expenseEntry.getKey(), expenseEntry.getValue(), presenter,
              isLastPage, isLastSection, canRead, getContext());
      adapter.addSection(expenseAdapter);
      i++;
    }

    // The refresh notice is posted to the UI thread, and it needs the fragment to still have an
    // activity.
    getActivity().runOnUiThread(new Runnable() {
      @Override public void run() {
        adapter.notifyDataSetChanged();
      }
    });
  }

  // Groups the expenses into sections keyed by their formatted transaction date
  public void addExpenses(List<ExpenseResponse.Expense> expenses) {
    // Each response row becomes one Expense row, filed under its date reformatted from
    // day/month/year to abbreviated month, day and year.
    for (ExpenseResponse.Expense expense : expenses) {
      // Both formats are rebuilt for each row and use the device's default locale.
      DateFormat fromFormat = new SimpleDateFormat("dd/MM/yyyy");
      DateFormat toFormat = new SimpleDateFormat("MMM, dd yyyy");
      try {
        Date fromDateTime = fromFormat.parse(expense.transactionDate);
        String sectionTitle = toFormat.format(fromDateTime);

        Expense data = new Expense();
        data.setId(expense.id);
        data.setTransactionType(expense.transactionType.name);
        data.setTransactionTypeId(expense.transactionType.id);
        data.setTransactionNo(expense.transactionNo);
        // The display name is taken from the first account line; an empty list throws, and the
        // catch below skips that row.
        data.setName(expense.mTransactionAccountLinesAttributes.get(0).mAccounts.name);
        data.setRemaining(expense.remaining);
        data.setBalanceDueFormatted(expense.balanceDueCurrencyFormat);
        data.setStatusId(expense.mTransactionStatus.id);

        String status = expense.mTransactionStatus.name;
        // The English status name is used only when the device language is en; every other
        // language gets nameBahasa.
        if (!Locale.getDefault().getLanguage().equalsIgnoreCase("en")) {
          status = expense.mTransactionStatus.nameBahasa;
        }
        data.setStatus(status);
        data.setAttachmentSize(expense.attachments.size());
        // The original amount is always formatted as IDR, whatever currency the other fields show.
        data.setOriginalAmount(
            currencyFormatter.formatMoney("IDR", new BigDecimal(expense.originalAmount)));
        data.setSubTotalCurrencyFormat(expense.subtotalCurrencyFormat);

        // Putting an existing key back does not change its position in the LinkedHashMap, so the
        // section order is kept.
        if (expensesByDate.containsKey(sectionTitle)) {
          List<Expense> expensesToRender = expensesByDate.get(sectionTitle);
          expensesToRender.add(data);
          expensesByDate.put(sectionTitle, expensesToRender);
        } else {
          List<Expense> expensesTitle = new ArrayList<>();
          expensesTitle.add(data);
          expensesByDate.put(sectionTitle, expensesTitle);
        }
      } catch (Exception e) {
        Log.e(TAG, e.getMessage(), e);
      }
    }
  }

  @Override public void onRefresh() {
    // The spinner is cleared right after reloadExpenses returns, which is as soon as the request
    // has been started.
    mSwipeRefreshLayout.setRefreshing(true);
    reloadExpenses();
    mSwipeRefreshLayout.setRefreshing(false);
  }

  @Override public void showAttachment(Bundle extras) {
    navigator.startJournalEntryDetails(getActivity(), extras);
  }

  @Override public void showRefund(Bundle extras) {
    navigator.startNewPurchaseInvoiceDetails(getActivity(), extras);
  }

  @Override public void showCreditNote(Bundle extras) {
    navigator.startSalesInvoiceDetail(getActivity(), extras);
  }

  /**
   * The parent fragment must implement ExpenseOverviewView, or this cast throws.
   */
  @Override public void showReceipt(Bundle extras) {
    ((ExpenseOverviewView) getParentFragment()).openDetail(extras);
  }

  @Override public void showPaymentForm(Bundle extras) {
    ((ExpenseOverviewView) getParentFragment()).navigateToForm(extras);
  }

  @Override
  public void showEditForResult(Bundle extras, int requestCode) {
    // The analytics event is logged before the detail screen opens.
    logDetailEvent();
    ((ExpenseOverviewView) getParentFragment()).openDetailForResult(extras, requestCode);
  }

  @Override
  public void setFilterEnabled(boolean enabled) {
    // Only true has an effect, showing the progress bar; false leaves it as it is.
    if (enabled) pbExpense.setVisibility(View.VISIBLE);
  }

  public void setLoadingVisible(boolean loadingVisible) {
    // The list visibility and the parent ExpenseFragment's create button follow the same flag, so
    // the parent must be an ExpenseFragment.
    mSwipeRefreshLayout.setVisibility(loadingVisible ? View.VISIBLE : View.GONE);
    ((ExpenseFragment) getParentFragment()).updateCreateButton(loadingVisible);
  }

  @Override
  public void showRetry() {
    // Only hides the progress bar.
    pbExpense.setVisibility(View.GONE);
  }

  @Override
  public UiUtils getUiUtils() {
    return uiUtils;
  }

  @Override public LocalDataStore getSession() {
    return session;
  }

  public void injectComponent() {
    // The fragment component is built on the application component; injectExpenseListFragment
    // fills the @Inject fields.
    component = DaggerFragmentComponent.builder()
        .appComponent(MainApplication.getAppComponent())
        .fragmentModule(new FragmentModule(this))
        .build();
    getComponent().injectExpenseListFragment(this);
  }

  public FragmentInjector getComponent() {
    return this.component;
  }

  private void setupSearchView() {
    uiUtils.clearSearchBackground(svExpense);
    svExpense.setQueryHint(getResources().getString(R.string.search_transaction));
    svExpense.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
      @Override public boolean onQueryTextChange(String query) {
        // Debounce typing so the list reloads only after input pauses
        try {
          // Dropping pending posts means only text left unchanged for 1500 ms triggers a reload;
          // each keystroke restarts the wait.
          handler.removeCallbacksAndMessages(null);
          handler.postDelayed(() -> applyQuery(query), 1500L);
        } catch (Exception e) {
          Log.e(ExpenseListFragment.class.getSimpleName(), e.getMessage());
        }
        // Returning false leaves the SearchView's default handling in place.
        return false;
      }

      @Override public boolean onQueryTextSubmit(String s) {
        return false;
      }

      private void applyQuery(String query) {
        // An empty query clears the search state, so an empty result shows the no-data wording.
        if (query.length() == 0) {
          searchQuery = "";
          isSearching = false;
        } else {
          searchQuery = query;
          isSearching = true;
        }
        reloadExpenses();
      }
    });
  }

  private void setupRetryHandler() {
    // When connected, the list and create button are shown; when disconnected, they are hidden. A
    // failed retry shows the progress bar, and reset hides it.
    retryHandler = new RetryLayoutController(connectionChecker, rlRetry, getContext()) {
      @Override public void onConnected() {
        setLoadingVisible(true);
      }

      @Override public void reset() {
        showRetry();
      }

      @Override public void onDisconnected() {
        setLoadingVisible(false);
      }

      @Override public void onRetryFailed() {
        setFilterEnabled(true);
      }
    };
  }

  private void setupSwipeRefresh() {
    mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override public void onRefresh() {
        reloadExpenses();
        mSwipeRefreshLayout.setRefreshing(false);
      }
    });
  }

  private void loadExpenses(int page, String query) {
    // The presenter call is wrapped in an Action handed to the retry controller instead of being
    // made directly.
    retryHandler.handleRequest(new Action() {
      @Override public void call() {
        presenter.loadExpenses(page, pageSize, query);
      }
    });
  }

  private void reloadExpenses() {
    // The order matters: clear the sections, reset the scroll listener's paging so later pages can
    // be requested again, drop the old rows so they don't reappear, hide the empty state, and only
    // then request page 1.
    resetAdapter();
    if (ValueChecks.isNotNull(scrollListener)) {
      scrollListener.resetState();
    }
    if (ValueChecks.isNotNull(expensesByDate)) {
      expensesByDate.clear();
    }
    mRelativeLayout.setVisibility(View.GONE);
    loadExpenses(startPage, searchQuery);
  }

  @Override public void onDetach() {
    // Cancels a pending debounced search so applyQuery cannot run after the fragment is detached;
    // the presenter is detached last.
    handler.removeCallbacksAndMessages(null);
    super.onDetach();
    presenter.detachView();
  }
}
