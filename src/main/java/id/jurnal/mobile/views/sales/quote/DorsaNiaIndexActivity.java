/*
 * Shows a paged, searchable list of open or closed sales quotes, 20 per page, and opens a quote's
 * detail when a row is tapped. Setup in initViews reads the status and expected count from the
 * launching intent, builds the adapter and state handler, wires search, back and swipe-refresh,
 * then loads page one through the presenter. The presenter answers through showQuotes, which
 * updates the total and page count and either appends rows or shows the empty view. The
 * currentPage, pageCount, canLoadMore and searchQuery fields are shared by the scroll listener,
 * the search watcher and the response callbacks. A deletion reported by a detail screen is passed
 * back to the caller with RESULT_OK on back press.
 */
package id.jurnal.mobile.views.sales.quote;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import app.main.MainApplication;
import app.base.BaseActivity;
import app.base.Refreshable;
import app.base.RetryLayoutController;
import app.di.AppComponent;
import app.mapping.RoleComponentProvider;
import app.mapping.DorsaNiaMapper;
import di.ActivityModule;
import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.DorsaNia;
import id.jurnal.mobile.internal.data.remote.response.ResourcesItem;
import id.jurnal.mobile.internal.data.remote.response.DorsaNiaResponse;
import core.LocalDataStore;
import app.core.ConnectionChecker;
import app.core.IntentLauncher;
import app.core.UiUtils;
import dorsania.DorsaNiaAdapter;
import dorsania.DorsaNiaDiffCallback;
import dorsania.DorsaNiaPresenter;
import dorsania.DorsaNiaView;
import dorsania.DorsaNiaViewStubs;

import java.util.ArrayList;
import java.util.List;

public class DorsaNiaIndexActivity extends BaseActivity implements DorsaNiaView, Refreshable {
    /**
     * Static accessors that let the anonymous scroll listener and text watcher read and change
     * this activity's paging and search state.
     */
    public static int getCurrentPage(DorsaNiaIndexActivity dorsaNiaIndexActivity) {
        return dorsaNiaIndexActivity.currentPage;
    }

    /**
     * Adds page to currentPage and returns the new value, so 1 moves page 2 to 3.
     */
    public static int incrementPage(DorsaNiaIndexActivity dorsaNiaIndexActivity, int page) {
        int i = dorsaNiaIndexActivity.currentPage + page;
        dorsaNiaIndexActivity.currentPage = i;
        return i;
    }

    public static int getPageCount(DorsaNiaIndexActivity dorsaNiaIndexActivity) {
        return dorsaNiaIndexActivity.pageCount;
    }

    public static boolean getCanLoadMore(DorsaNiaIndexActivity dorsaNiaIndexActivity) {
        return dorsaNiaIndexActivity.canLoadMore;
    }

    /**
     * Returns the value it stored.
     */
    public static boolean setCanLoadMore(DorsaNiaIndexActivity dorsaNiaIndexActivity, boolean canLoadMore) {
        dorsaNiaIndexActivity.canLoadMore = canLoadMore;
        return canLoadMore;
    }

    public static void requestPage(DorsaNiaIndexActivity dorsaNiaIndexActivity, int page) {
        dorsaNiaIndexActivity.loadPage(page);
    }

    public static boolean setSearching(DorsaNiaIndexActivity dorsaNiaIndexActivity, boolean searching) {
        dorsaNiaIndexActivity.searching = searching;
        return searching;
    }

    public static String setSearchQuery(DorsaNiaIndexActivity dorsaNiaIndexActivity, String searchQuery) {
        dorsaNiaIndexActivity.searchQuery = searchQuery;
        return searchQuery;
    }

    public static void triggerRefresh(DorsaNiaIndexActivity dorsaNiaIndexActivity) {
        dorsaNiaIndexActivity.refreshList();
    }

    private static final String QUOTE_COUNT_EXTRA = "quote_count";
    private static final String QUOTE_TYPE_EXTRA = "type";
    private static final String SEARCH_EXTRA = "query";
    private static final int STATUS_OPEN = 0;
    private static final int QUOTE_COUNT_PER_PAGE = 20;

    public DorsaNiaPresenter presenter;
    public LocalDataStore session;
    public UiUtils uiUtils;
    public IntentLauncher navigator;
    public ConnectionChecker connectionChecker;
    @BindView(R.id.flToolbar)
    FrameLayout flToolbar;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.ivBack)
    ImageView ivBack;

    @BindView(R.id.rvQuote)
    RecyclerView rvQuote;

    @BindView(R.id.edtSearch)
    EditText edtSearch;

    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;

    @BindView(R.id.clContent)
    LinearLayout clContent;
    @BindView(R.id.retry)
    RelativeLayout rlRetry;
    @BindView(R.id.rl_no_search_found)
    RelativeLayout emptySearchView;
    @BindView(R.id.tv_no_result_found)
    TextView tvNoResultFound;
    @BindView(R.id.tv_try_another_keyword)
    TextView tvTryAnotherKeyword;

    public RetryLayoutController stateHandler;
    public DorsaNiaAdapter adapter;
    /**
     * Converts response items into DorsaNia rows before they go to the adapter.
     */
    public final DorsaNiaMapper mapper = new DorsaNiaMapper();
    /**
     * Rows loaded so far across all fetched pages; cleared whenever page 1 arrives.
     */
    public ArrayList<DorsaNia> salesQuotes = new ArrayList<>();
    /**
     * Starts from the intent's quote count and is later replaced by each response's totalData.
     */
    public int totalCount = 0;
    public int status = STATUS_OPEN;
    public boolean searching = false;
    /**
     * Cleared by every response and set again when the scroll listener requests a page, so only
     * one scroll-triggered request is sent per response.
     */
    public boolean canLoadMore = true;
    /**
     * Only currentPage starts at 1; pageCount stays 0 until updatePageCount runs.
     */
    public int pageCount, currentPage = 1;
    /**
     * Set once a detail screen reports a deletion, so back navigation returns RESULT_OK.
     */
    public boolean hasDeletion = false;
    public String searchQuery;

    /**
     * Builds the launch intent; status 0 selects open quotes, and query becomes the initial search
     * text.
     */
    public static Intent createIntent(Context context, int status, int quoteCount, String query) {
        Intent intent = new Intent(context, DorsaNiaIndexActivity.class);
        intent.putExtra(QUOTE_TYPE_EXTRA, status);
        intent.putExtra(QUOTE_COUNT_EXTRA, quoteCount);
        intent.putExtra(SEARCH_EXTRA, query);
        return intent;
    }

    /**
     * Must run before attachPresenter, because the presenter and other public fields are filled by
     * this injection.
     */
    public void injectDependencies() {
        AppComponent.builder()
            .parentComponent(MainApplication.getAppComponent())
            .activityModule(new ActivityModule(this))
            .build()
            .inject(this);
    }

    public void attachPresenter() {
        if(presenter!=null) {
            presenter.attachView(this);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sales_quote_index;
    }

    @Override
    public View getHeaderView() {
        return flToolbar;
    }

    /**
     * Order matters: the state handler must exist before setupSearch, whose setText fires the
     * watcher and loads page 1 through stateHandler. updatePageCount needs the total read by
     * readIntentExtras.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        injectDependencies();
        attachPresenter();
        readIntentExtras();
        initAdapter();
        initStateHandler();
        setupSearch();
        setupBackButton();
        setupSwipeRefresh();
        updatePageCount();
        loadPage(currentPage);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Only hides the keyboard on the search action; returning false leaves the editor's default
     * handling in place.
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            hideKeyboard();
        }
        return false;
    }

    private void openQuoteDetail(Integer id) {
        navigator.startDorsaNiaDetail(this, id);
    }

    @Override
    public void onRefresh() {
        refreshList();
    }

    /**
     * With no intent, status stays open, totalCount stays 0 and the title is not set here.
     */
    public final void readIntentExtras() {
        if (getIntent() == null) {
            return;
        }
        status = getIntent().getIntExtra(QUOTE_TYPE_EXTRA, STATUS_OPEN);
        totalCount = getIntent().getIntExtra(QUOTE_COUNT_EXTRA, 0);
        updateTitle();
    }

    /**
     * Resets to page 1 so addQuotes replaces the list rather than appending.
     */
    public final void refreshList() {
        currentPage = 1;
        emptySearchView.setVisibility(View.GONE);
        loadPage(currentPage);
    }

    /**
     * Connection callbacks show the content on connect, hide it on disconnect, and drive the
     * swipe-refresh spinner on reset and retry failure.
     */
    public final void initStateHandler() {
        stateHandler = new RetryLayoutController(connectionChecker, rlRetry, this) {
            @Override
            public void onConnected() {
                DorsaNiaIndexActivity.this.clContent.setVisibility(View.VISIBLE);
            }

            @Override
            public void reset() {
                DorsaNiaIndexActivity.this.hideLoading();
            }

            @Override
            public void onDisconnected() {
                DorsaNiaIndexActivity.this.clContent.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onRetryFailed() {
                DorsaNiaIndexActivity.this.showLoading();
            }
        };
    }

    public final void initAdapter() {
        // Rows can be opened for reading only when the session has a custom role and the
        // sales_quotes resource exists and allows reading.
        ResourcesItem resource = RoleComponentProvider.getResource("sales_quotes");
        boolean isAbleToRead = RoleComponentProvider.hasCustomRole(session) && resource != null && resource.isAbleToRead();
        adapter = new DorsaNiaAdapter(new DorsaNiaDiffCallback(), isAbleToRead, this::openQuoteDetail);
        rvQuote.setAdapter(adapter);
        LinearLayoutManager layoutManager = (LinearLayoutManager) rvQuote.getLayoutManager();
        // Without a LinearLayoutManager no scroll listener is added, so only page 1 ever loads.
        if (layoutManager == null) return;
        rvQuote.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (salesQuotes.isEmpty() || swipeRefresh.isRefreshing()) return;
                int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                int itemCount = layoutManager.getItemCount();
                // Stops paging at the last page; with pageCount 3, reaching page 3 ends further
                // requests.
                if (currentPage >= getPageCount(DorsaNiaIndexActivity.this)) return;
                // Request the next page once the end of the list comes near
                if (!getCanLoadMore(DorsaNiaIndexActivity.this)) {
                    // Loads when the last visible row is within two of the end; with 20 items,
                    // last visible position 18 gives 20 <= 20.
                    if (itemCount <= lastVisiblePosition + 2) {
                        incrementPage(DorsaNiaIndexActivity.this, 1);
                        requestPage(DorsaNiaIndexActivity.this, getCurrentPage(DorsaNiaIndexActivity.this));
                        setCanLoadMore(DorsaNiaIndexActivity.this, true);
                    }
                }
            }
        });
    }

    public final void updateTitle() {
        String title = status == STATUS_OPEN ?
            getString(R.string.open_quotation_title, totalCount) :
            getString(R.string.closed_quotation_title, totalCount);
        tvTitle.setText(title);
    }

    @Override
    public void showOpenQuotes(DorsaNiaResponse quotes) {
        DorsaNiaViewStubs.ignoreOpenQuotes(this, quotes);
    }

    @Override
    public void showClosedQuotes(DorsaNiaResponse response) {
        DorsaNiaViewStubs.ignoreClosedQuotes(this, response);
    }

    /**
     * Clearing canLoadMore re-enables scroll paging; the total from the response refreshes the
     * title and page count before rows are shown.
     */
    @Override
    public void showQuotes(DorsaNiaResponse response) {
        canLoadMore = false;
        this.totalCount = response.totalData;
        updateTitle();
        updatePageCount();
        if (response.salesQuotes.isEmpty()) {
            showEmptyState();
        } else {
            addQuotes(response);
        }
    }

    @Override
    public void showLoading() {
        swipeRefresh.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public String getCompanyId() {
        // Returns this activity's fully qualified class name.
        return DorsaNiaIndexActivity.class.getName();
    }

    @Override
    public UiUtils getErrorDialogs() {
        return uiUtils;
    }

    @Override
    public LocalDataStore getSession() {
        return session;
    }

    @Override
    public IntentLauncher getRouter() {
        return navigator;
    }

    public final void addQuotes(DorsaNiaResponse response) {
        // Clear the list if current page is 1
        if (currentPage == 1) this.salesQuotes.clear();
        // The mapper's result is appended to the accumulated list, then notifyDataSetChanged
        // rebinds every row.
        List<DorsaNia> quotes = mapper.toLimitedSalesQuotes(response.salesQuotes, -1);
        this.salesQuotes.addAll(quotes);
        adapter.submitList(salesQuotes);
        adapter.notifyDataSetChanged();
        rvQuote.setVisibility(View.VISIBLE);
        emptySearchView.setVisibility(View.GONE);
    }

    /**
     * While searching, the empty view suggests another keyword; otherwise it shows the no-data
     * text with an empty second line.
     */
    public final void showEmptyState() {
        if (searching) {
            tvNoResultFound.setText(getString(R.string.no_result_found));
            tvTryAnotherKeyword.setText(R.string.try_another_keyword);
        } else {
            tvNoResultFound.setText(getString(R.string.no_data));
            tvTryAnotherKeyword.setText("");
        }
        rvQuote.setVisibility(View.GONE);
        emptySearchView.setVisibility(View.VISIBLE);
    }

    /**
     * Rounds up: 45 quotes give 45 / 20 = 2 plus 1 for the remainder, so 3 pages; 40 gives exactly
     * 2; 0 gives 0.
     */
    public final void updatePageCount() {
        pageCount = (totalCount % QUOTE_COUNT_PER_PAGE == 0)
            ? totalCount / QUOTE_COUNT_PER_PAGE
            : totalCount / QUOTE_COUNT_PER_PAGE + 1;
    }

    /**
     * The status is sent as the text Open or Closed, and the fetch runs through the state handler
     * rather than directly.
     */
    public final void loadPage(int page) {
        String type = status == STATUS_OPEN ? "Open" : "Closed";
        stateHandler.handleRequest(() -> fetchQuotes(type, page));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK leave the count, title and search text unchanged.
        if (resultCode != RESULT_OK) return;
        if (data != null && data.getBooleanExtra("deleted", false)) {
            hasDeletion = true;
            // Lowers the local total by one so the title and page count match before the next
            // response arrives.
            totalCount--;
            updatePageCount();
            updateTitle();
        }
        // Clear the search query
        edtSearch.setText("");
    }

    @Override
    public void onBackPressed() {
        // After a deletion, RESULT_OK tells the calling screen its counts changed.
        if (hasDeletion) {
            setResult(RESULT_OK);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The status parameter here is the Open or Closed text from loadPage, not the integer status
     * field.
     */
    private void fetchQuotes(String status, int page) {
        presenter.loadFilteredQuotes(status, searchQuery, page, QUOTE_COUNT_PER_PAGE);
    }

    @Override
    public void onDetach() {
        if (presenter != null) {
            presenter.detachView();
        }
    }

    public final void setupBackButton() {
        ivBack.setOnClickListener(this::onBackClicked);
    }

    public final void setupSwipeRefresh() {
        swipeRefresh.setOnRefreshListener(this::refreshList);
    }

    public final void setupSearch() {
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including clearing the box, sets searching and searchQuery and
                // reloads from page 1.
                searching = !s.toString().equals("");
                searchQuery = s.toString();
                triggerRefresh(DorsaNiaIndexActivity.this);
            }
        });
        edtSearch.setOnEditorActionListener(this::onSearchAction);
        // Applies the intent's query, which fires the watcher above and starts a load.
        edtSearch.setText(getIntent().getStringExtra(SEARCH_EXTRA));
    }
}
