/*
 * Bottom sheet that lists accounts page by page, grouped by category, filtered by a typed keyword,
 * and reports the chosen account to its host activity. Each page is requested by calling into the
 * activity, which must implement AccountSelectView. Results come in through onAccountsLoaded,
 * which merges them into accountsByCategory and rebuilds every section. Scrolling loads further
 * pages through PageScrollListener. A search restarts from page one after a typing pause. A tap on
 * a row comes back through onAccountSelected, which forwards the account, either as is or wrapped
 * in a TransactionLine, and closes the sheet.
 */
package id.jurnal.mobile.views.bottomsheet.accountselect;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import butterknife.BindView;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Account;
import id.jurnal.mobile.internal.data.local.pojo.TransactionLine;
import id.jurnal.mobile.internal.data.remote.response.AccountListResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.base.BaseBottomSheet;
import app.base.RetryLayoutController;
import app.di.BottomSheetComponents;
import app.core.ConnectionChecker;
import app.core.PageScrollListener;
import app.core.ValueChecks;
import di.BottomSheetModule;
import app.main.MainApplication;
import app.presenter.accountselect.AccountSelectView;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

public class AccountSelectBottomSheet extends BaseBottomSheet implements AccountSelectAdapter.OnAccountSelectListener {

    public static final String TAG = "AccountSelectBottomSheet";
    /**
     * Page numbers start at 1; requestPage(FIRST_PAGE) starts both the first load and every search
     * reload.
     */
    public final int FIRST_PAGE = 1;
    /**
     * Sent as limitPerPage with each request.
     */
    public final int PAGE_SIZE = 10;

    /**
     * Both are overwritten from each response; the scroll listener reads totalPages, and
     * addSections compares the two to decide on the footer.
     */
    public int totalPages;
    public int currentPage;

    public int accountType;
    /**
     * Stays -1 only if readArguments returns early, in which case no row matches it.
     */
    public int selectedId = -1;
    public boolean selectDetails;

    /**
     * Set by the state handler on connect and disconnect; showProgress reads it.
     */
    public boolean canPaginate = true;

    public final SectionedRecyclerViewAdapter adapter = new SectionedRecyclerViewAdapter();
    /**
     * Accumulates accounts across pages, keyed by category name. LinkedHashMap keeps categories in
     * the order they first appear, which is the section order.
     */
    public LinkedHashMap<String, List<AccountListResponse.Data>> accountsByCategory = new LinkedHashMap<>();
    public PageScrollListener scrollListener;

    /**
     * Sent with every page request, so later pages keep the current filter.
     */
    public String searchKeyword = "";
    public boolean searching = false;
    public RetryLayoutController stateHandler;
    public ConnectionChecker connectionChecker;
    /**
     * Used only for the search delay; clearing all its callbacks cancels just the pending search.
     */
    public final Handler searchHandler = new Handler();

    @BindView(R.id.svSelectAccount)
    CardView svSelectAccount;
    @BindView(R.id.clSearchContainer)
    ConstraintLayout clSearchContainer;
    @BindView(R.id.rvSelectAccount)
    RecyclerView rvSelectAccount;
    @BindView(R.id.srlSelectAccount)
    SwipeRefreshLayout srlSelectAccount;
    @BindView(R.id.tvCancel)
    AppCompatTextView tvCancel;
    @BindView(R.id.rl_no_search_found)
    RelativeLayout rlNoSearchFound;
    @BindView(R.id.edtSearch)
    AppCompatEditText edtSearch;
    @BindView(R.id.icSearch)
    AppCompatImageView icSearch;
    @BindView(R.id.icClose)
    AppCompatImageView icClose;
    @BindView(R.id.retry)
    RelativeLayout rlRetry;
    @BindView(R.id.lnSelectAccount)
    ConstraintLayout clContainer;

    public ProgressBar progressBar;

    /**
     * The Bundle keys must match those read in readArguments.
     */
    public static AccountSelectBottomSheet newInstance(int accountType, boolean selectDetails, int id) {
        AccountSelectBottomSheet fragment = new AccountSelectBottomSheet();
        Bundle args = new Bundle();
        args.putInt("account_type", accountType);
        args.putInt("selected_id", id);
        args.putBoolean("select_details", selectDetails);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getTheme() {
        return R.style.AppBottomSheetDialogTheme;
    }

    @Override
    public int getLayoutId() {
        return R.layout.bottom_sheet_select_account;
    }

    public void showProgress() {
        // Shows the bar only while on the first page and with canPaginate false, which is the
        // state onDisconnected leaves; onRetryFailed is the caller here.
        if (currentPage <= FIRST_PAGE && !canPaginate) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    public void injectDependencies() {
        BottomSheetComponents.builder()
                .appComponent(MainApplication.getAppComponent())
                .bottomSheetModule(new BottomSheetModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Everything after this may show or hide the progress bar, so it is assigned first.
        progressBar = view.findViewById(R.id.pbSelectAccount);
        injectDependencies();
        // Runs before requestPage so the first request uses the passed account type and selection.
        readArguments();
        setSheetDraggable(true);
        disableRefresh();
        bindSearchFocus();
        // Must come before requestPage, which calls stateHandler.handleRequest.
        initStateHandler();
        initRecyclerView();
        requestPage(FIRST_PAGE);
        bindClickListeners();
        bindCancelListener();
    }

    public final void readArguments() {
        // The host must implement AccountSelectView, or this cast throws; with no host attached
        // the arguments are left unread.
        AccountSelectView activity = (AccountSelectView) getActivity();
        if (activity == null) return;

        accountType = getArguments().getInt("account_type");
        selectedId = getArguments().getInt("selected_id");
        selectDetails = getArguments().getBoolean("select_details");
    }

    public final void setSheetDraggable(boolean draggable) {
        BottomSheetDialog sheetDialog = (BottomSheetDialog) getDialog();
        if (sheetDialog != null) {
            setDraggable(sheetDialog, draggable);
        }
    }

    /**
     * Pull-to-refresh is switched off; reloading happens only through search or paging.
     */
    public final void disableRefresh() {
        srlSelectAccount.setEnabled(false);
        srlSelectAccount.setRefreshing(false);
    }

    public final void initStateHandler() {
        // Connection callbacks only flip canPaginate and the progress bar; page requests pass
        // through handleRequest.
        stateHandler = new RetryLayoutController(connectionChecker, rlRetry, getActivity()) {

            @Override
            public void onConnected() {
                canPaginate = true;
            }

            @Override
            public void onDisconnected() {
                canPaginate = false;
            }

            @Override
            public void onRetryFailed() {
                showProgress();
            }

            @Override
            public void reset() {
                hideProgress();
            }
        };
    }

    public final void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rvSelectAccount.setLayoutManager(linearLayoutManager);
        rvSelectAccount.setAdapter(adapter);

        // Paging is driven by this listener; it asks for the next page number and compares against
        // the totalPages from the last response.
        scrollListener = new PageScrollListener(linearLayoutManager) {
            @Override
            public int getTotalPages() {
                return totalPages;
            }

            @Override
            public void onLoadMore(int page, int totalItemCount, RecyclerView view) {
                requestPage(page);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // State 0 is RecyclerView's idle state. Once scrolling stops at the top, the sheet
                // is collapsed, and if it then reports collapsed it is dismissed.
                if (!recyclerView.canScrollVertically(-1) && newState == 0) {
                    BottomSheetDialog sheetDialog = (BottomSheetDialog) getDialog();
                    if (sheetDialog != null) {
                        collapseSheet(sheetDialog);
                    }

                    if (isCollapsed(sheetDialog)) {
                        dismiss();
                    }

                }

                // When scrolling stops at the bottom, dismissSheet is called, which expands the
                // sheet rather than closing it.
                if (!recyclerView.canScrollVertically(1) && newState == 0) {
                    dismissSheet();
                }
            }
        };
        rvSelectAccount.addOnScrollListener(scrollListener);
    }

    public final void dismissSheet() {
        BottomSheetDialog sheetDialog = (BottomSheetDialog) getDialog();
        if (sheetDialog != null) {
            expandSheet(sheetDialog);
        }
    }

    public final void bindSearchFocus() {
        edtSearch.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                // The cancel label's visibility marks whether search mode is already open, so
                // focus, icon and container taps open it only once.
                if (tvCancel.getVisibility() == View.GONE) {
                    showSearchField();
                }

                edtSearch.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        try {
                            // Wait until typing pauses before reloading the list
                            searchHandler.removeCallbacksAndMessages(null);
                            // Each edit cancels the queued reload and schedules a new one 1500 ms
                            // later. Typing "kas" quickly therefore reloads once, with keyword
                            // "kas", about 1.5 s after the last key.
                            searchHandler.postDelayed(() -> {
                                String keyword = s.toString().trim();
                                // A blank or whitespace-only entry clears the filter and hides the
                                // clear icon; the list still reloads so the full list comes back.
                                if (keyword.length() == 0) {
                                    icClose.setVisibility(View.GONE);
                                    searchKeyword = "";
                                    searching = false;
                                } else {
                                    icClose.setVisibility(View.VISIBLE);
                                    searchKeyword = keyword;
                                    searching = true;
                                }
                                resetAndReload();
                            }, 1500);

                        } catch (Exception e) {
                            Log.e(TAG, e.getMessage());
                        }
                    }
                });
            }
        });
    }

    public final void bindClickListeners() {
        icSearch.setOnClickListener(this::onSearchIconClick);
        clSearchContainer.setOnClickListener(this::onSearchContainerClick);
        icClose.setOnClickListener(this::onClearClick);
    }

    public final void bindCancelListener() {
        tvCancel.setOnClickListener(this::onCancelClick);
    }

    /**
     * The icon and container taps behave alike: both open search mode only if it is not already
     * open.
     */
    private void onSearchIconClick(View v) {
        if (tvCancel.getVisibility() == View.GONE) {
            showSearchField();
        }
    }

    private void onSearchContainerClick(View v) {
        if (tvCancel.getVisibility() == View.GONE) {
            showSearchField();
        }
    }

    private void onClearClick(View v) {
        // Emptying the field goes through the text watcher registered on focus, which then reloads
        // with no keyword after the delay.
        edtSearch.setText("");
        icClose.setVisibility(View.GONE);
    }

    private void onCancelClick(View v) {
        dismissKeyboard();
        edtSearch.clearFocus();
        tvCancel.setVisibility(View.GONE);
        dismiss();
    }

    public final void showSearchField() {
        edtSearch.requestFocus();
        tvCancel.setVisibility(View.VISIBLE);
        BottomSheetDialog sheetDialog = (BottomSheetDialog) getDialog();
        if (sheetDialog != null) {
            expandSheet(sheetDialog);
        }
        showKeyboard(edtSearch);
    }

    /**
     * currentPage is set before the request, so showProgress sees the page being asked for.
     */
    public final void requestPage(int page) {
        currentPage = page;
        stateHandler.handleRequest(() -> loadPage(page));
    }

    // Maps the account type argument to the list filter sent with the request
    private void loadPage(int page) {
        // Each account type picks a fixed type, category and label; any value not listed,
        // including the default 0, asks for "account" / "all".
        if (accountType == 2) {
            fetchAccounts("cash", "cash-bank", "", page, searchKeyword, PAGE_SIZE);
        } else if (accountType == 3) {
            fetchAccounts("expense", "cogs-expense", "account", page, searchKeyword, PAGE_SIZE);
        } else if (accountType == 4) {
            fetchAccounts("ap_and_ar", "ar", "", page, searchKeyword, PAGE_SIZE);
        } else if (accountType == 5) {
            fetchAccounts("ap_and_ar", "ap", "", page, searchKeyword, PAGE_SIZE);
        } else if (accountType == 6) {
            fetchAccounts("expense", "inventory", "", page, searchKeyword, PAGE_SIZE);
        } else if (accountType == 7) {
            fetchAccounts("expense", "cogs-product", "", page, searchKeyword, PAGE_SIZE);
        } else if (accountType == 8) {
            fetchAccounts("expense", "sales", "", page, searchKeyword, PAGE_SIZE);
        } else {
            fetchAccounts("account", "all", "", page, searchKeyword, PAGE_SIZE);
        }
    }

    /**
     * Returns nothing and does not call onAccountsLoaded itself; the request goes to the host's
     * onAccountCreated, and with no host it is dropped.
     */
    public final void fetchAccounts(String type, String category, String label, int page, String search, int limitPerPage) {
        AccountSelectView activity = (AccountSelectView) getActivity();
        if (activity == null) return;

        activity.onAccountCreated(type, category, label, page, search, limitPerPage);
    }

    /**
     * Merges this page into the accumulated categories and rebuilds all sections. An empty page
     * shows the no-results view but leaves sections already shown in place.
     */
    public void onAccountsLoaded(AccountListResponse response) {
        this.totalPages = response.totalPages;
        this.currentPage = response.currentPage;

        List<AccountListResponse.Data> accountList = response.data;
        if (accountList.size() > 0) {
            accountsByCategory = groupByCategory(accountsByCategory, accountList);
            addSections(accountsByCategory);
            adapter.notifyDataSetChanged();
        } else {
            rlNoSearchFound.setVisibility(View.VISIBLE);
        }

        svSelectAccount.setVisibility(View.VISIBLE);
    }

    /**
     * Rebuilds from scratch every time. Only the last category gets the divider flag, and it gets
     * the footer only on the final page. Example: three categories on page 2 of 2 gives the third
     * section footer true and divider true, and the other two false and false.
     */
    public final void addSections(LinkedHashMap<String, List<AccountListResponse.Data>> accountsByCategory) {
        clearAdapter();
        Iterator<Map.Entry<String, List<AccountListResponse.Data>>> iterator = accountsByCategory.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, List<AccountListResponse.Data>> entry = iterator.next();
            AccountSelectAdapter accountSelectAdapter = new AccountSelectAdapter(
                    entry.getKey(),
                    entry.getValue(),
                    totalPages == currentPage && !iterator.hasNext(),
                    !iterator.hasNext(),
                    this,
                    selectedId
            );
            adapter.addSection(accountSelectAdapter);
        }
    }

    public final void clearAdapter() {
        if (ValueChecks.isNotNull(adapter)) {
            adapter.removeAllSections();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Appends into the map it is given rather than replacing it. So a page-2 account whose
     * category already came on page 1 joins that category's list, and the section keeps its first
     * position. A null map starts fresh.
     */
    public LinkedHashMap<String, List<AccountListResponse.Data>> groupByCategory(LinkedHashMap<String, List<AccountListResponse.Data>> accountsByCategory, List<AccountListResponse.Data> accountList) {
        if (!ValueChecks.isNotNull(accountsByCategory)) {
            accountsByCategory = new LinkedHashMap<>();
        }
        AccountListResponse.Data data;
        Iterator<AccountListResponse.Data> iterator = accountList.iterator();
        while (iterator.hasNext()) {
            data = iterator.next();
            String categoryName = data.category.name;
            if (accountsByCategory.containsKey(categoryName)) {
                List<AccountListResponse.Data> itemList = accountsByCategory.get(categoryName);
                itemList.add(data);
                accountsByCategory.put(categoryName, itemList);
            } else {
                List<AccountListResponse.Data> itemList = new ArrayList<>();
                itemList.add(data);
                accountsByCategory.put(categoryName, itemList);
            }
        }
        return accountsByCategory;
    }

    /**
     * Clears the sections, the scroll listener's paging state and the accumulated map before
     * requesting page 1. Without clearing the map, groupByCategory would append new search results
     * to the old ones.
     */
    public final void resetAndReload() {
        clearAdapter();

        if (ValueChecks.isNotNull(scrollListener)) {
            scrollListener.resetState();
        }

        if (ValueChecks.isNotNull(accountsByCategory)) {
            accountsByCategory.clear();
        }
        rlNoSearchFound.setVisibility(View.GONE);
        requestPage(FIRST_PAGE);
    }

    @Override
    public void onAccountSelected(Account account) {
        AccountSelectView activity = (AccountSelectView) getActivity();
        if (activity == null) return;

        // With selectDetails set, the account is wrapped as a TransactionLine of line type 1 and
        // sent to onTransactionSelected; otherwise the plain Account goes to onAccountChosen. In
        // both cases the sheet is then dismissed.
        if (selectDetails) {
            TransactionLine transactionLine = new TransactionLine();
            transactionLine.setLineType(1);
            transactionLine.setSourceId(account.getId());
            transactionLine.setName(account.getName());
            transactionLine.setNumber(account.getNumber());
            transactionLine.setTaxId(account.getTaxId());
            activity.onTransactionSelected(transactionLine, 328, 0);
        } else {
            activity.onAccountChosen(account);
        }
        dismiss();
    }

    @Override
    public void onDestroyView() {
        // Drops any queued search so it cannot touch this sheet's views after they are torn down.
        searchHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

}
