/*
 * Lists open and closed sales quotes in two short sections, each with a total count and a view-all
 * link. Both lists reload on any search edit, on pull-to-refresh, or when a launched screen
 * returns OK. onViewReady injects dependencies before building the adapters, search, retry
 * controller and listeners, and only then runs the first loadQuotes, because loading needs the
 * presenter, networkCallback and adapters. Loading goes through networkCallback to
 * loadSalesQuotes, which asks the presenter for each list. The presenter answers through
 * showOpenQuotes and showClosedQuotes, which each bind one list and rerun updateContentState,
 * while isSearching picks which count pair drives labels, visibility and view-all intents.
 */
package id.jurnal.mobile.views.sales.quote;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import core.LocalDataStore;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.DorsaNia;
import id.jurnal.mobile.internal.data.remote.response.ResourcesItem;
import id.jurnal.mobile.internal.data.remote.response.DorsaNiaResponse;
import id.jurnal.mobile.views.sales.SalesFragment;

import java.util.List;

import javax.inject.Inject;

import di.FragmentModule;

import app.base.BaseFragment;
import app.base.Refreshable;
import app.base.RetryLayoutController;

import app.di.DaggerFragmentComponent;

import app.main.MainApplication;

import app.mapping.RoleComponentProvider;
import app.mapping.DorsaNiaMapper;

import app.core.ConnectionChecker;
import app.core.IntentLauncher;
import app.core.UiUtils;

import dorsania.DorsaNiaAdapter;
import dorsania.DorsaNiaDiffCallback;
import dorsania.DorsaNiaPresenter;
import dorsania.DorsaNiaView;
import dorsania.DorsaNiaViewStubs;

/**
 * Serves as both the presenter's view and the refresh target; its public count and search fields
 * are the shared state that every visibility method reads.
 */
public class DorsaNiaFragment extends BaseFragment implements DorsaNiaView, Refreshable {

    @BindView(R.id.rvQuoteClose)
    RecyclerView rvQuoteClose;
    @BindView(R.id.rvQuoteOpen)
    RecyclerView rvQuoteOpen;
    @BindView(R.id.flViewAllOpen)
    FrameLayout flViewAllOpen;
    @BindView(R.id.flViewAllClose)
    FrameLayout flViewAllClose;
    @BindView(R.id.lnEmptyQuote)
    LinearLayout lnEmptyQuote;
    @BindView(R.id.lnOpenTitle)
    LinearLayout lnOpenTitle;
    @BindView(R.id.lnCloseTitle)
    LinearLayout lnCloseTitle;
    @BindView(R.id.tvSalesCountOpen)
    TextView tvSalesCountOpen;
    @BindView(R.id.tvSalesCountClose)
    TextView tvSalesCountClose;
    @BindView(R.id.edtSearch)
    EditText edtSearch;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.lnDorsaNia)
    LinearLayout lnDorsaNia;
    @BindView(R.id.retry)
    RelativeLayout rlRetry;
    @BindView(R.id.lnContent)
    LinearLayout lnContent;
    @BindView(R.id.rl_no_search_found)
    RelativeLayout emptySearchView;
    @BindView(R.id.tv_no_result_found)
    TextView tvNoResultFound;
    @BindView(R.id.tv_try_another_keyword)
    TextView tvTryAnotherKeyword;

    /**
     * The injected fields are filled by injectDependencies and stay null until it runs, so nothing
     * that reads them may run earlier in onViewReady.
     */
    @Inject
    public LocalDataStore localDataStore;
    @Inject
    public DorsaNiaPresenter presenter;
    @Inject
    public IntentLauncher intentLauncher;
    @Inject
    public UiUtils uiUtils;
    @Inject
    public ConnectionChecker connectionChecker;

    /**
     * Created in setupLoadingHandler; loadQuotes dereferences it, so it must exist before the
     * first load.
     */
    public RetryLayoutController networkCallback;
    public DorsaNiaAdapter adapterClose;
    public DorsaNiaAdapter adapterOpen;

    /**
     * Receives each response list together with the value 3 in bindOpenQuotes and bindCloseQuotes,
     * matching the "more than 3" threshold that shows a view-all link.
     */
    public final DorsaNiaMapper listLimiter = new DorsaNiaMapper();
    /**
     * Unfiltered totals; only the non-search branch of bindOpenQuotes and bindCloseQuotes writes
     * them, so they keep their values while a search runs.
     */
    public int openSalesCount;
    public int closeSalesCount;
    /**
     * Filtered totals, written only while isSearching is true; outside a search they can hold
     * stale values, which updateViewAllVisibility and updateContentState ignore.
     */
    public int searchCloseCount = 0;
    public int searchOpenCount= 0;
    /**
     * Starts empty and is sent as-is to both presenter loads and to the view-all intents.
     */
    public String searchKeyword = "";
    /**
     * True for any non-empty search text, including spaces only; it is set together with
     * searchKeyword in afterTextChanged.
     */
    public boolean isSearching = false;


    public void injectDependencies() {
        DaggerFragmentComponent.builder()
                .appComponent(MainApplication.getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        // Injection has to come first because setupAdapters reads localDataStore,
        // setupLoadingHandler reads connectionChecker, and loading uses the presenter.
        injectDependencies();
        attachPresenter();
        setupAdapters();
        setupSearch();
        setupLoadingHandler();
        setViewAllListeners();
        setRefreshListener();
        // Runs last so that the adapters and networkCallback it relies on are already in place.
        loadQuotes();
    }

    public final void loadQuotes() {
        // Hands the load to the retry controller, which decides when loadSalesQuotes runs;
        // onRefresh, the swipe listener, the search watcher and onViewReady all come through here.
        networkCallback.handleRequest(this::loadSalesQuotes);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sales_quote;
    }

    @Override
    public void onRefresh() {
        loadQuotes();
    }

    @Override
    public void hideLoading() {
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showLoading() {
        swipeRefresh.setRefreshing(true);
    }

    @Override
    public String getScreenName() {
        return "Sales Quote";
    }

    public void attachPresenter() {
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code with RESULT_OK clears the search box; the text watcher then resets
        // isSearching and searchKeyword and reloads both lists.
        if (resultCode != Activity.RESULT_OK) return;
        edtSearch.setText("");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    private void loadSalesQuotes() {
        // The two requests are independent, so each response reruns updateContentState on its own,
        // and the first to arrive is laid out against the other list's count from the previous
        // load.
        presenter.loadOpenQuotes(searchKeyword);
        presenter.loadClosedQuotes(searchKeyword);
    }

    public final void setupAdapters() {
        ResourcesItem accessRole = RoleComponentProvider.getResource("sales_quotes");
        // The null test short-circuits before isAbleToRead, so a missing resource leaves items
        // clickable even with role permissions on.
        boolean isRolePermissionEnabled = RoleComponentProvider.hasCustomRole(localDataStore);
        // Items stay clickable unless role permissions are on and read access is denied
        boolean isAblePermitted = !(isRolePermissionEnabled && accessRole != null)
                || accessRole.isAbleToRead();

        // Both adapters share the same permission flag and differ only in the item handler passed
        // last.
        adapterClose = new DorsaNiaAdapter(
                new DorsaNiaDiffCallback(),
                isAblePermitted,
                this::onCloseItemAction
        );
        adapterOpen = new DorsaNiaAdapter(
                new DorsaNiaDiffCallback(),
                isAblePermitted,
                this::onOpenItemAction
        );


        rvQuoteClose.setAdapter(adapterClose);
        rvQuoteOpen.setAdapter(adapterOpen);
    }

    public final void setViewAllListeners() {
        flViewAllOpen.setOnClickListener(this::onViewAllOpenClick);
        flViewAllClose.setOnClickListener(this::onViewAllCloseClick);
    }

    @Override
    public UiUtils getUiUtils() {
        return uiUtils;
    }

    @Override
    public LocalDataStore getSession() {
        return localDataStore;
    }

    public final void setRefreshListener() {
        swipeRefresh.setOnRefreshListener(this::loadQuotes);
    }

    @Override
    public void showOpenQuotes(DorsaNiaResponse response) {
        bindOpenQuotes(response);
        updateContentState();
    }

    @Override
    public void showClosedQuotes(DorsaNiaResponse response) {
        bindCloseQuotes(response);
        updateContentState();
    }

    public final void bindOpenQuotes(DorsaNiaResponse response) {
        // The count label uses totalData rather than the list size, so a response with totalData
        // 12 shows "12" however short the listed items are.
        final List<DorsaNia> salesQuotes = listLimiter.toLimitedSalesQuotes(
                response.salesQuotes,
                3
        );
        // Only the counter for the current mode is overwritten; the other keeps its earlier value.
        if (isSearching) {
            searchOpenCount = response.totalData;
            tvSalesCountOpen.setText(String.valueOf(searchOpenCount));
        } else {
            openSalesCount = response.totalData;
            tvSalesCountOpen.setText(String.valueOf(openSalesCount));
        }
        adapterOpen.submitList(salesQuotes);
        adapterOpen.notifyDataSetChanged();
    }

    /**
     * Mirrors bindOpenQuotes for the closed list, writing closeSalesCount or searchCloseCount.
     */
    public final void bindCloseQuotes(DorsaNiaResponse response) {
        final List<DorsaNia> salesQuotes = listLimiter.toLimitedSalesQuotes(
                response.salesQuotes,
                3
        );

        if (isSearching) {
            searchCloseCount = response.totalData;
            tvSalesCountClose.setText(String.valueOf(searchCloseCount));
        } else {
            closeSalesCount = response.totalData;
            tvSalesCountClose.setText(String.valueOf(closeSalesCount));
        }
        adapterClose.submitList(salesQuotes);
        adapterClose.notifyDataSetChanged();
    }

    /**
     * Each show method sets titles, the empty layout and both lists, then calls
     * updateViewAllVisibility so the links and count labels match the active counts.
     */
    public final void showBothLists() {
        lnOpenTitle.setVisibility(View.VISIBLE);
        lnCloseTitle.setVisibility(View.VISIBLE);
        lnEmptyQuote.setVisibility(View.GONE);
        rvQuoteOpen.setVisibility(View.VISIBLE);
        rvQuoteClose.setVisibility(View.VISIBLE);
        updateViewAllVisibility();
    }

    public final void showCloseListOnly() {
        lnOpenTitle.setVisibility(View.GONE);
        lnCloseTitle.setVisibility(View.VISIBLE);
        lnEmptyQuote.setVisibility(View.GONE);
        rvQuoteOpen.setVisibility(View.GONE);
        rvQuoteClose.setVisibility(View.VISIBLE);
        updateViewAllVisibility();
    }

    public final void showOpenListOnly() {
        lnOpenTitle.setVisibility(View.VISIBLE);
        lnCloseTitle.setVisibility(View.GONE);
        lnEmptyQuote.setVisibility(View.GONE);
        rvQuoteOpen.setVisibility(View.VISIBLE);
        rvQuoteClose.setVisibility(View.GONE);
        updateViewAllVisibility();
    }

    /**
     * Keeps both titles and puts lnEmptyQuote where the open list would be; updateContentState
     * picks it only outside a search.
     */
    public final void showCloseListWithEmptyOpen() {
        lnOpenTitle.setVisibility(View.VISIBLE);
        lnCloseTitle.setVisibility(View.VISIBLE);
        lnEmptyQuote.setVisibility(View.VISIBLE);
        rvQuoteOpen.setVisibility(View.GONE);
        rvQuoteClose.setVisibility(View.VISIBLE);
        updateViewAllVisibility();
    }

    /**
     * Reached only when neither unfiltered count is above 0 and no search is running, so the
     * updateViewAllVisibility call below leaves both frames hidden.
     */
    public final void showEmptyState() {
        lnOpenTitle.setVisibility(View.GONE);
        lnCloseTitle.setVisibility(View.GONE);
        lnEmptyQuote.setVisibility(View.VISIBLE);
        rvQuoteOpen.setVisibility(View.GONE);
        rvQuoteClose.setVisibility(View.GONE);
        flViewAllClose.setVisibility(View.GONE);
        flViewAllOpen.setVisibility(View.GONE);
        updateViewAllVisibility();
    }

    public final void setupSearch() {
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs on every edit, so each keystroke starts a new load; the keyword is not
                // trimmed.
                isSearching = !editable.toString().equals("");
                searchKeyword = editable.toString();
                loadQuotes();
            }
        });
        edtSearch.setOnEditorActionListener(this::onSearchAction);
    }

    public final void updateViewAllVisibility() {
        // Not searching: openSalesCount 5 shows the link and the count, 3 hides the link but shows
        // "3", and 0 hides both; the same rules apply to searchOpenCount while searching.
        final boolean showViewAllOpen = (openSalesCount > 3
                && !isSearching) || (searchOpenCount > 3
                && isSearching);
        flViewAllOpen.setVisibility(showViewAllOpen ? View.VISIBLE : View.GONE);

        final boolean showDorsaNiaCountOpen = (!isSearching
                && openSalesCount != 0)
                || (searchOpenCount != 0 && isSearching);
        tvSalesCountOpen.setVisibility(showDorsaNiaCountOpen ? View.VISIBLE : View.GONE);

        final boolean showViewAllClose = (closeSalesCount > 3
                && !isSearching) || (searchCloseCount > 3
                && isSearching);

        flViewAllClose.setVisibility(showViewAllClose ? View.VISIBLE : View.GONE);

        final boolean showDorsaNiaCountClose = (!isSearching
                && closeSalesCount != 0)
                || (searchCloseCount != 0 && isSearching);

        tvSalesCountClose.setVisibility(showDorsaNiaCountClose ? View.VISIBLE : View.GONE);
    }

    public final void setupLoadingHandler() {
        // Connectivity changes show or hide the content and tell the parent, while reset and
        // onRetryFailed toggle the swipe spinner.
        networkCallback = new RetryLayoutController(connectionChecker, rlRetry, getContext()) {
            @Override
            public void onConnected() {
                notifyParentFragment(true);
                lnContent.setVisibility(View.VISIBLE);
            }

            @Override
            public void onDisconnected() {
                notifyParentFragment(false);
                // INVISIBLE keeps the content's space in the layout, unlike GONE.
                lnContent.setVisibility(View.INVISIBLE);
            }

            @Override
            public void reset() {
                hideLoading();
            }

            @Override
            public void onRetryFailed() {
                showLoading();
            }
        };
    }

    /**
     * Restores lnDorsaNia and hides emptySearchView first, because an earlier empty-search
     * result leaves them the other way round. Both counts above 0, in either mode, fall through to
     * showBothLists.
     */
    public final void updateContentState() {
        lnContent.setVisibility(View.VISIBLE);
        lnDorsaNia.setVisibility(View.VISIBLE);
        emptySearchView.setVisibility(View.GONE);

        // Example: not searching, with open 0 and close 4, takes the second branch and shows the
        // closed list under an empty open section.
        if ((!isSearching) && (openSalesCount == 0 && closeSalesCount == 0)) {
            showEmptyState();
        } else if ((!isSearching) && (openSalesCount == 0 && closeSalesCount > 0)) {
            showCloseListWithEmptyOpen();
        } else if ((!isSearching) && (openSalesCount > 0 && closeSalesCount == 0)) {
            showOpenListOnly();
        } else if (isSearching && (searchOpenCount == 0 && searchCloseCount == 0)) {
            updateEmptySearchState();
        } else if (isSearching && (searchOpenCount == 0 && searchCloseCount > 0)) {
            showCloseListOnly();
        } else if (isSearching && (searchOpenCount > 0 && searchCloseCount == 0)) {
            showOpenListOnly();
        } else {
            // Reached when no branch above matches, e.g. searching with 2 open and 1 closed hit.
            showBothLists();
        }
    }

    public final void updateEmptySearchState() {
        // This repeats the test updateContentState made before calling here, so from that path the
        // else branch is not taken and the two methods do not recurse.
        if ((isSearching)
                && (searchOpenCount == 0)
                && (searchCloseCount == 0)) {

            tvNoResultFound.setText(getString(R.string.no_result_found));
            tvTryAnotherKeyword.setText(R.string.try_another_keyword);

            // Hides the whole quote section; updateContentState restores it at the start of its
            // next run.
            lnDorsaNia.setVisibility(View.GONE);
            emptySearchView.setVisibility(View.VISIBLE);

        } else {
            updateContentState();
        }
    }

    public final void notifyParentFragment(boolean isConnected) {
        // Only a SalesFragment parent is told; any other parent, or none, skips the call. This
        // fragment is passed along with the connection flag.
        try {
            if (getParentFragment() instanceof SalesFragment) {
                ((SalesFragment) getParentFragment()).updateFabVisibility(isConnected, this);
            }
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    private void onViewAllOpenClick(View v) {
        // Sends the list selector 0, the count for the current mode and the keyword; both links
        // use request code 407, and onActivityResult does not tell them apart.
        startActivityForResult(
                DorsaNiaIndexActivity.createIntent(
                        getContext(),
                        0,
                        isSearching? searchOpenCount : openSalesCount,
                        searchKeyword
                ), 407);
    }

    private void onViewAllCloseClick(View v) {
        startActivityForResult(
                DorsaNiaIndexActivity.createIntent(
                        getContext(),
                        1,
                        isSearching? searchCloseCount : closeSalesCount,
                        searchKeyword
                ), 407);
    }

    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action hides the keyboard; returning false leaves the event to default
        // handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            hideKeyboard();
        }
        return false;
    }

    @Override
    public void showQuotes(DorsaNiaResponse response) {
        // Open and closed results arrive through showOpenQuotes and showClosedQuotes; this
        // combined callback is only handed to DorsaNiaViewStubs.
        DorsaNiaViewStubs.ignoreQuotes(this, response);
    }

    private void onOpenItemAction(Integer id) {
        // Open and closed items open details the same way, by quote id; only the adapter each
        // handler is attached to differs.
        intentLauncher.startDorsaNiaDetailFromFragment(this, id);
    }

    private void onCloseItemAction(Integer id) {
        intentLauncher.startDorsaNiaDetailFromFragment(this, id);
    }
}
