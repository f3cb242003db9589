/*
 * Shows a paged list of transactions awaiting approval for one of three transaction types chosen
 * by the launching intent, and opens the matching detail screen when a row is tapped. onCreate
 * wires the presenter, toolbar, list, swipe refresh and retry controller, then requests page 1.
 * The presenter answers through the TransactionListView callbacks, chiefly showTransactions, which
 * fills the shared approvals list and the adapter. The fields page, lastPage, totalCount and
 * canLoadMore are shared between the scroll listener, which asks for further pages of 20, and
 * showTransactions, which resets them on page 1 and ends paging on the last page. When the session
 * lacks the approval permission, no load happens and the content is hidden.
 */
package id.jurnal.mobile.views.transactionlist;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.base.RetryLayoutController;
import app.core.ConnectionChecker;
import app.core.IntentLauncher;
import app.core.Permissions;
import app.core.UiUtils;
import app.databinding.TransactionListBinding;
import app.di.ActivityInjector;
import app.di.AppComponent;
import app.main.MainApplication;
import app.transactionlist.RequireApprovalAdapter;
import app.transactionlist.RequireApprovalDiffCallback;
import app.transactionlist.TransactionListPresenter;
import app.transactionlist.TransactionListView;
import core.LocalDataStore;
import di.ActivityModule;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.remote.response.RequireApprovalResponse;
import id.jurnal.mobile.internal.data.remote.response.RequireApprovalResponse.RequireApproval;

import java.util.ArrayList;

import javax.inject.Inject;

public class TransactionListActivity extends BaseActivity implements TransactionListView {

    @Inject public IntentLauncher navigator;
    @Inject public LocalDataStore localDataStore;
    @Inject public TransactionListPresenter presenter;

    public RequireApprovalAdapter adapter;

    @Inject public UiUtils uiUtils;
    @Inject public ConnectionChecker networkChecker;

    public TransactionListBinding binding;

    /**
     * Holds the rows of all pages received since the last page-1 response; showLogic hands this
     * same instance to the adapter each time.
     */
    public final ArrayList<RequireApproval> approvals = new ArrayList<>();
    public boolean isLoading = false;
    public int totalCount = 0;
    /**
     * True while a next-page request is in flight: the scroll listener sets it after requesting a
     * page and returns early while it is set, and showTransactions clears it.
     */
    public boolean canLoadMore = true;
    public int page = 1;
    /**
     * Highest page number, derived from totalCount by calculatePageCount; paging stops once page
     * reaches it.
     */
    public int lastPage = 1;
    /**
     * Read from the intent in setupToolbar; values 1, 2 and 3 pick both the empty-state label and
     * which presenter query loadTransactions issues.
     */
    public int transactionType;

    public RequireApproval selectedApproval;
    public RetryLayoutController loadingHelper;
    /**
     * Set in onCreate from Permissions.canViewDalroVik; when false, loadPageIfAllowed hides the
     * content instead of loading.
     */
    public boolean canApprove = true;
    public ActivityInjector component;

    @Override
    public UiUtils getErrorDialogs() {
        return uiUtils;
    }

    @Override
    public String getCompanyId() {
        return "Transaction List";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_transaction_list;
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
     * onCreate inflates the binding and sets the content view itself.
     */
    @Override
    public boolean skipContentView() {
        return true;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Injection happens here; presenter, localDataStore, networkChecker, uiUtils and navigator
        // stay null until it has run.
        setupInjection();
    }

    /**
     * Always uses a page size of 20, the same size calculatePageCount divides by; a
     * transactionType other than 1, 2 or 3 issues no request.
     */
    private void loadTransactions(int page) {
        switch (transactionType) {
            case 1:
                presenter.loadTransactionsByDate(page, 20);
                break;
            case 2:
                presenter.loadTransactionsByCustomer(page, 20);
                break;
            case 3:
                presenter.loadTransactions(page, 20);
                break;
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow finishes the activity; the superclass handler is still called afterwards.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TransactionListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Order matters: setupToolbar reads transactionType before any load, setupRecyclerView
        // creates the adapter that showTransactions uses, and setupRetry creates loadingHelper,
        // which loadPageIfAllowed calls.
        attachPresenter();
        setupToolbar();
        setupRecyclerView();
        setupSwipeRefresh();
        setupRetry();

        // The permission must be known before the first load, because loadPageIfAllowed checks it.
        canApprove =  Permissions.canViewDalroVik(localDataStore);
        loadPageIfAllowed(page);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onDetach() {
        if (presenter != null) presenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume, including the one that follows onCreate, reloads the list from page 1, so a
        // page already shown is not appended again.
        resetAndReload();
    }

    public void attachPresenter() {
        if (presenter != null) presenter.attachView(this);
    }

    @Override
    public void hideLoading() {
        // Past page 1 progress is reflected in the adapter footer; on page 1 the swipe refresh
        // indicator is changed instead.
        if (page > 1) {
            if (adapter != null) adapter.updateFooter(true, false);
        } else {
            binding.swipeRefresh.setRefreshing(true);
        }
    }

    @Override
    public void showLoading() {
        binding.swipeRefresh.setRefreshing(false);
        binding.flLoadMore.setVisibility(View.GONE);
    }

    @Override
    public void showTransactions(RequireApprovalResponse response) {
        // The pending next-page request has been answered, so the scroll listener may ask for
        // another.
        canLoadMore = false;
        // Only a page-1 response clears the accumulated rows and updates totalCount and lastPage;
        // resetAndReload relies on this, since it resets only page.
        if (page == 1) {
            approvals.clear();
            totalCount = response.totalData;
            calculatePageCount();
        }
        // Once the final page has arrived the footer is switched with updateFooter(false, true);
        // the scroll listener also stops because page >= lastPage.
        if (page >= lastPage) {
            adapter.updateFooter(false, true);
        }
        // An empty page shows the empty state whichever page it is; a non-empty one is appended
        // and redrawn.
        if (response.requireApproval.isEmpty()) {
            if (getApplicationContext() != null) showEmpty();
        } else {
            approvals.addAll(response.requireApproval);
            showList();
        }
    }

    /**
     * Ceiling division by the page size 20: totalCount 45 gives 45 / 20 = 2 plus 1 for the
     * remainder, so lastPage 3; 40 gives exactly 2; 0 gives 0, which leaves page 1 >= lastPage so
     * no further pages are requested.
     */
    public final void calculatePageCount() {
        if (totalCount % 20 == 0) {
            lastPage = totalCount / 20;
        } else {
            lastPage = (totalCount / 20) + 1;
        }
    }

    public ActivityInjector getComponent() {
        return component;
    }

    public final void loadPageIfAllowed(int page) {
        // Without permission the content is hidden and no request is made.
        if (!canApprove) {
            binding.clContent.setVisibility(View.GONE);
            return;
        }
        // The load is wrapped in a lambda and given to loadingHelper, which decides when to run
        // it; loadingHelper must already exist, so setupRetry has to run first.
        loadingHelper.handleRequest(() -> loadTransactions(page));
    }

    public final void setupSwipeRefresh() {
        binding.swipeRefresh.setOnRefreshListener(this::resetAndReload);
    }

    public void setupInjection() {
        component =
                AppComponent
                        .builder()
                        .appComponent(MainApplication.getAppComponent())
                        .activityModule(new ActivityModule(this))
                        .build();
        getComponent().injectTransactionList(this);
    }

    /**
     * Used by swipe refresh and onResume.
     */
    public final void resetAndReload() {
        page = 1;
        binding.getRoot().findViewById(R.id.rl_no_search_found).setVisibility(View.GONE);
        loadPageIfAllowed(page);
    }

    public final void setupRetry() {
        // The anonymous controller ties connection state to the content, showing it when connected
        // and making it invisible when disconnected; its reset and retry-failure hooks call
        // showLoading and hideLoading.
        loadingHelper = new RetryLayoutController(
                networkChecker,
                binding.getRoot().findViewById(R.id.retry),
                getApplicationContext()
        ) {
            @Override
            public void onConnected() {
                binding.clContent.setVisibility(View.VISIBLE);
            }

            @Override
            public void onDisconnected() {
                binding.clContent.setVisibility(View.INVISIBLE);
            }

            @Override
            public void reset() {
                showLoading();
            }

            @Override
            public void onRetryFailed() {
                hideLoading();
            }
        };
    }

    public final void setupRecyclerView() {
        // Taps forward the row's type code and row to openApproval.
        adapter = new RequireApprovalAdapter(new RequireApprovalDiffCallback(), (integer, approval) -> openApproval(integer, approval));
        binding.rvNotification.setAdapter(adapter);

        // The layout manager comes from the layout resource; if none is set, scroll paging is
        // never installed.
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.rvNotification.getLayoutManager();
        if (layoutManager == null) return;

        // Load the next page once the list is scrolled near its end
        binding.rvNotification.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // No paging on an empty list or while a refresh is in progress.
                if (approvals.isEmpty() || binding.swipeRefresh.isRefreshing()) {
                    return;
                }

                final int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                final int totalItemCount = layoutManager.getItemCount();

                // Further guards, in order: no pages left, a request already pending, or the end
                // of the list not yet near.
                if (page >= lastPage) {
                    return;
                }

                if (canLoadMore) {
                    return;
                }

                // Loads when the last visible position is within two of the end: with 20 items,
                // position 17 gives 20 > 19 and returns, position 18 gives 20 > 20 false and
                // requests the next page.
                if (totalItemCount > (lastVisibleItem + 2)) {
                    return;
                }

                // page is advanced before the request so the response is treated as a later page,
                // and canLoadMore stops further scroll events from repeating the request until it
                // arrives.
                ++page;
                loadPageIfAllowed(page);
                canLoadMore = true;
            }
        });
    }

    /**
     * Rows with no approval or no transactionId are ignored. selectedApproval is stored before the
     * switch, so it is set even for unknown type codes, which open nothing. Each known code opens
     * its detail screen, some with request code 409 or 410; type 20 passes the id directly rather
     * than in a bundle.
     */
    public final void openApproval(Integer type, RequireApproval approval) {
        if (approval == null || approval.transactionId == null) return;

        selectedApproval = approval;
        Bundle bundle = new Bundle();
        switch (type) {
            case 1:
                bundle.putInt("id", approval.transactionId);
                navigator.startSalesInvoiceDetailWithCode(this, bundle, 409);
                break;
            case 2:
                bundle.putInt("id", approval.transactionId);
                navigator.startReceivePaymentDetail(this, bundle);
                break;
            case 3:
                bundle.putInt("id", approval.transactionId);
                navigator.startSalesOrderDetailWithCode(this, bundle, 410, true);
                break;
            case 4:
                bundle.putInt("id", approval.transactionId);
                navigator.startExpenseDetail(this, bundle);
                break;
            case 9:
                bundle.putInt("id", approval.transactionId);
                navigator.startNewPurchaseInvoiceDetailsWithCode(this, bundle, 409);
                break;
            case 10:
                bundle.putInt("id", approval.transactionId);
                navigator.startPurchasePaymentDetail(this, bundle);
                break;
            case 11:
                bundle.putInt("id", approval.transactionId);
                bundle.putBoolean("isSales", true);
                navigator.startOrderPaymentDetails(this, bundle);
                break;
            case 12:
                bundle.putInt("id", approval.transactionId);
                navigator.startSalesReturnDetail(this, bundle);
                break;
            case 16:
                bundle.putInt("id", approval.transactionId);
                navigator.startSalesOrderDetailWithCode(this, bundle, 410, false);
                break;
            case 20:
                navigator.startDorsaNiaDetail(this, approval.transactionId);
                break;

            default:
                break;
        }
    }

    public final void setupToolbar() {
        // Requires the launching intent to carry an extras bundle holding transaction_key; it is
        // read here, before the first load uses it.
        transactionType = getIntent().getExtras().getInt("transaction_key");
        binding.toolbarTransactionList.setPadding(0, getStatusBarHeight(), 0, 0);
        binding.toolbarTransactionList.setNavigationIcon(ContextCompat.getDrawable(this, R.mipmap.ic_arrow_back));
        switch (transactionType) {
            case 1:
                binding.tvEmptyDes.setText(R.string.menu_sales);
                break;
            case 2:
                binding.tvEmptyDes.setText(R.string.menu_purchases);
                break;
            case 3:
                binding.tvEmptyDes.setText(R.string.menu_expenses);
                break;
        }
        binding.toolbarTransactionList.setTitle("");
        setSupportActionBar(binding.toolbarTransactionList);
    }

    /**
     * The same approvals instance is resubmitted on every page, followed by notifyDataSetChanged
     * to redraw all rows.
     */
    public final void showList() {
        binding.rvNotification.setVisibility(View.VISIBLE);
        binding.groupEmptyNotification.setVisibility(View.GONE);
        adapter.submitList(approvals);
        adapter.notifyDataSetChanged();
    }

    public final void showEmpty() {
        binding.rvNotification.setVisibility(View.GONE);
        binding.groupEmptyNotification.setVisibility(View.VISIBLE);
        binding.tvEmptyTitle.setVisibility(View.VISIBLE);
        binding.tvToolbarTile.setVisibility(View.VISIBLE);
    }

}
