/*
 * Shows the detail screen for one cash/bank account: a header filled from the launching intent and
 * a paged, sectioned list loaded through the presenter. A child account lists its transactions
 * grouped by formatted date; otherwise the list holds its child accounts grouped by the first
 * letter of the name. Each page is merged into groupedTransactions, which lives across pages, and
 * the adapter is rebuilt from that whole map; resetAndLoad clears it and starts again at page 1.
 * Requests pass through a RetryLayoutController that hides the content when offline, and results
 * returned from detail screens trigger a full reload.
 */
package id.jurnal.mobile.views.account.cashbank.transaction;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import javax.inject.Inject;

import app.base.BaseActivity;
import app.base.RetryLayoutController;
import app.cashbanktransaction.CashBankTransactionPresenter;
import app.cashbanktransaction.CashBankTransactionView;
import app.cashbanktransaction.TransactionSection;
import app.core.ConnectionChecker;
import app.core.CurrencyFormatter;
import app.core.IntentLauncher;
import app.core.PageScrollListener;
import app.core.UiUtils;
import app.core.ValueChecks;
import app.core.AnalyticsLogger;
import app.di.ActivityInjector;
import app.di.AppComponent;
import app.main.MainApplication;
import app.mapping.RoleComponentProvider;
import di.ActivityModule;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;
import callback3.Action;
import core.LocalDataStore;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.AccountDetailTransaction;
import id.jurnal.mobile.internal.data.remote.response.AccountDetailsTransactionResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CashBankTransactionActivity extends BaseActivity implements CashBankTransactionView {

    public static final String TAG = "CashBankTransactionActivity";

    @Inject
    public CashBankTransactionPresenter presenter;

    @Inject
    public UiUtils navigator;

    @Inject
    public CurrencyFormatter router;

    @Inject
    public IntentLauncher activityHelper;

    @Inject
    public LocalDataStore localDataStore;

    @Inject
    public ConnectionChecker connectivityChecker;

    /**
     * Built in initErrorHandler. loadPage dereferences it, so it must exist before the first load.
     */
    public RetryLayoutController errorHandler;

    @BindView(R.id.toolbar_cash_bank_transaction) Toolbar toolbarCashBankTransaction;
    @BindView(R.id.tv_bank_name) TextView tvBankName;
    @BindView(R.id.tv_bank_number) TextView tvBankNumber;
    @BindView(R.id.tv_bank_balance) TextView tvBankBalance;
    @BindView(R.id.tv_bank_balance_label) TextView tvBankBalanceLabel;
    @BindView(R.id.rv_cash_bank_transaction) RecyclerView mRecyclerView;
    @BindView(R.id.tv_no_result_found) TextView tvNoResultFound;
    @BindView(R.id.tv_try_another_keyword) TextView tvTryAnotherKeyword;
    @BindView(R.id.pb_cash_bank_transaction) ProgressBar mProgressBar;
    @BindView(R.id.rl_no_transaction) RelativeLayout rlNoTransaction;
    @BindView(R.id.refresh_cash_bank_transaction) SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rlHeader) RelativeLayout rlHeader;
    @BindView(R.id.retry) RelativeLayout rlRetry;

    /**
     * Created in initRecyclerView. resetAndLoad resets its paging state so that scrolling starts
     * again from page 1.
     */
    public PageScrollListener scrollListener;
    /**
     * Both are set by setPagination from each response. The scroll listener reads totalPages, and
     * bindGroupAdapter compares the two to flag the last page.
     */
    public int currentPage;
    public int totalPages;
    public final int firstPage = 1;
    public int bankId;
    /**
     * Page size sent with every request.
     */
    public int pageLimit = 20;
    public ActivityInjector transactionComponent;
    /**
     * Boxed, so it stays null until the first non-empty response has been grouped.
     */
    public Boolean isChild;

    /**
     * One adapter instance for the screen's whole lifetime, attached once in initRecyclerView.
     * Sections are cleared and re-added; the adapter itself is never swapped.
     */
    public SectionedRecyclerViewAdapter adapter = new SectionedRecyclerViewAdapter();
    /**
     * Keys are a formatted date or an upper-cased initial. Values build up across pages until
     * resetAndLoad replaces the map, and insertion order fixes the section order.
     */
    public LinkedHashMap<String, List<AccountDetailTransaction>> groupedTransactions = new LinkedHashMap<String, List<AccountDetailTransaction>>();
    /**
     * Defaults to 3 when the extra is absent; initToolbar uses it to pick the title.
     */
    public int categoryId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cash_bank_transaction;
    }

    @Override
    public void logScreenEvent() {
        AnalyticsLogger.getInstance().logCompanyEvent(this, "TRANSACTION_DETAIL_CASH_BANK", localDataStore.getUser());
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Injection and presenter attach run before any view work, because loadPage further down
        // calls the presenter.
        initComponent();
        attachPresenter();

        Bundle extras = getIntent().getExtras();
        // getInt returns 0 when the "id" extra is missing.
        bankId = extras.getInt("id");
        String bankName = extras.getString("bankName");
        String bankNumber = extras.getString("bankNumber");
        String bankBalance = extras.getString("bankBalance");
        boolean showMainBalance = extras.getBoolean("showMainBalance");
        categoryId = extras.getInt("categoryId", 3);

        tvBankName.setText(bankName);
        tvBankNumber.setText(bankNumber);
        tvBankBalance.setText(bankBalance);
        tvNoResultFound.setText(getString(R.string.no_data));
        tvTryAnotherKeyword.setText("");

        // The balance and its label are hidden together when the launching screen says the main
        // balance is not shown.
        tvBankBalance.setVisibility(showMainBalance ? View.VISIBLE : View.GONE);
        tvBankBalanceLabel.setVisibility(showMainBalance ? View.VISIBLE : View.GONE);

        // Order matters here: initToolbar reads categoryId, and the adapter, the scroll listener
        // and errorHandler must all exist before loadPage runs.
        initToolbar();
        initRecyclerView();
        initErrorHandler();
        loadPage(bankId, firstPage);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                resetAndLoad();
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    public ActivityInjector getComponent() {
        return transactionComponent;
    }

    public void initComponent() {
        transactionComponent = AppComponent.builder()
                .appComponent(MainApplication.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
        getComponent().injectCashBankTransaction(this);
    }

    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public UiUtils getErrorDialogs() {
        return navigator;
    }

    @Override
    public String getCompanyId() {
        return "Cash and Bank Transaction";
    }

    @Override
    public IntentLauncher getRouter() {
        return activityHelper;
    }

    @Override
    public LocalDataStore getSession() {
        return localDataStore;
    }

    @Override
    public void showProgress(boolean showProgress) {
        if (showProgress) {
            mProgressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideProgress() {
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void showTransactions(AccountDetailsTransactionResponse response) {
        // Pagination is stored before grouping so that bindGroupAdapter sees this page's numbers.
        setPagination(response.mAccounts.totalPages, response.mAccounts.currentPage);
        // A child account lists its own transactions, and a parent lists its child accounts. In
        // either case an empty list shows the no-transaction panel and leaves the existing
        // sections as they are.
        if (response.mAccounts.isChild.equals(true)) {
            if (response.mAccounts.mTransactions.size() > 0) {
                addTransactionGroups(response);
            } else {
                rlNoTransaction.setVisibility(View.VISIBLE);
            }
        } else {
            if (response.mAccounts.mChildren.size() > 0) {
                addChildGroups(response);
            } else {
                rlNoTransaction.setVisibility(View.VISIBLE);
            }
        }
        // The header balance is replaced from every response, even when the list is empty.
        tvBankBalance.setText(response.mAccounts.balanceString);
    }

    public final void addTransactionGroups(AccountDetailsTransactionResponse res) {
        AccountDetailsTransactionResponse.Accounts accounts = res.mAccounts;
        List<AccountDetailsTransactionResponse.Transaction> transactions = accounts.mTransactions;
        isChild = accounts.isChild;
        // All sections are removed and then rebuilt from the full groupedTransactions map, which
        // still holds earlier pages. So rows from page 2 join page 1 groups that have the same
        // key.
        if (ValueChecks.isNotNull(adapter)) {
            adapter.removeAllSections();
            adapter.notifyDataSetChanged();
        }

        for (AccountDetailsTransactionResponse.Transaction transaction : transactions) {
            // The input is day/month/year with slashes. The output is the abbreviated month, a
            // comma, a two-digit day and the year, with month names taken from the default locale.
            // A date that fails to parse throws into the catch, and that transaction is dropped.
            SimpleDateFormat inputFormat = new SimpleDateFormat("dd/MM/yyyy");
            SimpleDateFormat outputFormat = new SimpleDateFormat("MMM, dd yyyy");
            String transactionDate = "";
            try {
                Date date = inputFormat.parse(transaction.transactionDate);
                transactionDate = outputFormat.format(date);
                AccountDetailTransaction trx = new AccountDetailTransaction();
                trx.setChild(isChild);
                trx.setType(transaction.type);
                trx.setMemo(transaction.memo);
                trx.setCredit(transaction.credit);
                trx.setDebit(transaction.debit);
                trx.setCreditCurrencyFormat(transaction.creditCurrencyFormat);
                trx.setDebitCurrencyFormat(transaction.debitCurrencyFormat);
                trx.setReconciled(transaction.isReconciled);
                trx.setTransactionId(transaction.id);
                trx.setTransactionTypeId(transaction.transactionTypeId);
                trx.setTransactionNo(transaction.transactionNo);

                if (groupedTransactions.containsKey(transactionDate)) {
                    List<AccountDetailTransaction> trxsList = groupedTransactions.get(transactionDate);
                    trxsList.add(trx);
                    groupedTransactions.put(transactionDate, trxsList);
                } else {
                    List<AccountDetailTransaction> trxsList = new ArrayList<>();
                    trxsList.add(trx);
                    groupedTransactions.put(transactionDate, trxsList);
                }
            } catch (Exception e) {
                Log.e(TAG, e.getMessage(), e);
            }
        }
        bindGroupAdapter();
    }

    public final void addChildGroups(AccountDetailsTransactionResponse res) {
        AccountDetailsTransactionResponse.Accounts accounts = res.mAccounts;
        List<AccountDetailsTransactionResponse.Child> children = accounts.mChildren;
        isChild = accounts.isChild;

        if (ValueChecks.isNotNull(adapter)) {
            adapter.removeAllSections();
            adapter.notifyDataSetChanged();
        }

        // Children are grouped by the upper-cased first letter of their name
        for (int i = 0; i < children.size(); i++) {
            // Upper-casing means names starting with "s" and "S" share one section.
            String groupAlphabet = children.get(i).name.substring(0, 1).toUpperCase();
            try {
                AccountDetailTransaction trx = new AccountDetailTransaction();
                trx.setChild(isChild);
                trx.setName(children.get(i).name);
                trx.setDescription(children.get(i).description);
                trx.setNumber(children.get(i).number);
                trx.setBalanceCurrencyFormat(children.get(i).balanceCurrencyFormat);
                trx.setCategory(children.get(i).category);
                trx.setId(children.get(i).id);

                if (groupedTransactions.containsKey(groupAlphabet)) {
                    List<AccountDetailTransaction> trxsList = groupedTransactions.get(groupAlphabet);
                    trxsList.add(trx);
                    groupedTransactions.put(groupAlphabet, trxsList);
                } else {
                    List<AccountDetailTransaction> trxsList = new ArrayList<>();
                    trxsList.add(trx);
                    groupedTransactions.put(groupAlphabet, trxsList);
                }
            } catch (Exception e) {
                Log.e(TAG, e.getMessage(), e);
            }
        }
        bindGroupAdapter();
    }

    public final void refreshTransactions() {
        // Used after returning from a detail screen, and it has the same effect as a swipe
        // refresh.
        mSwipeRefreshLayout.setRefreshing(true);
        resetAndLoad();
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Clears the visible sections, the scroll listener's page tracking, the no-transaction panel
     * and the accumulated groups, then requests page 1, so nothing from earlier pages survives.
     */
    public final void resetAndLoad() {
        if (ValueChecks.isNotNull(adapter)) {
            adapter.removeAllSections();
            adapter.notifyDataSetChanged();
        }

        if (ValueChecks.isNotNull(scrollListener)) {
            scrollListener.resetState();
        }

        rlNoTransaction.setVisibility(View.GONE);
        groupedTransactions = new LinkedHashMap<>();
        loadPage(bankId, firstPage);
    }

    /**
     * Builds one TransactionSection per group, in map order. Only the final group gets isLastItem,
     * and it also gets isLastPage when currentPage equals totalPages. For example, with 3 groups
     * on page 2 of 2, positions 1 and 2 get false/false and position 3 gets true/true; on page 1
     * of 2, position 3 gets true/false.
     */
    public final void bindGroupAdapter() {
        Set<Map.Entry<String, List<AccountDetailTransaction>>> entrySet = groupedTransactions.entrySet();
        int mapSize = groupedTransactions.size();
        int position = 1;
        boolean isLastPage = false;
        boolean isLastItem = false;
        // The edit permission is read once per rebuild and passed to every section.
        boolean canEdit = RoleComponentProvider.hasCustomRole(localDataStore);

        for (Map.Entry<String, List<AccountDetailTransaction>> entry : entrySet) {
            isLastPage = false;
            isLastItem = false;

            if(position == mapSize) {
                isLastItem = true;
                isLastPage = currentPage == totalPages;
            }

            TransactionSection trxSection = new TransactionSection(
                    entry.getKey(),
                    entry.getValue(),
                    presenter,
                    isLastPage,
                    isLastItem,
                    canEdit,
                    this
            );

            adapter.addSection(trxSection);
            position = position + 1;
        }

        if (ValueChecks.isNotNull(adapter)) {
            adapter.notifyDataSetChanged();
        }
    }

    public final void initErrorHandler() {
        // The anonymous controller maps connection events to this screen. Connected shows the list
        // and header, disconnected hides them, reset hides the progress bar, and a failed retry
        // shows it.
        errorHandler = new RetryLayoutController(connectivityChecker, rlRetry, this) {
            @Override
            public void onConnected() {
                setContentVisibility(true);
            }

            @Override
            public void reset() {
                // The qualified call targets the activity's method rather than any member of the
                // controller with the same name.
                CashBankTransactionActivity.this.hideProgress();
            }

            @Override
            public void onDisconnected() {
                setContentVisibility(false);
            }

            @Override
            public void onRetryFailed() {
                CashBankTransactionActivity.this.showProgress(true);
            }
        };
    }

    public final void setPagination(int totalPages, int currentPage) {
        this.totalPages = totalPages;
        this.currentPage = currentPage;
    }

    public final void initRecyclerView() {
        LinearLayoutManager llm = new LinearLayoutManager(getApplicationContext());
        mRecyclerView.setLayoutManager(llm);
        mRecyclerView.setAdapter(adapter);

        // getTotalPages reads the field each time it is called, so the listener always sees the
        // latest total stored by setPagination.
        scrollListener = new PageScrollListener(llm) {
            @Override
            public int getTotalPages() {
                return totalPages;
            }

            @Override
            public void onLoadMore(int nextPage, int totalItemsCount, RecyclerView recyclerView) {
                // The next page is fetched with the same bankId, and its rows are merged into the
                // existing groups by addTransactionGroups or addChildGroups.
                loadPage(bankId, nextPage);
            }
        };

        mRecyclerView.addOnScrollListener(scrollListener);
    }

    public void loadPage(final int bankId, final int page) {
        // The presenter call is wrapped in an Action and handed to the retry controller instead of
        // being called directly.
        errorHandler.handleRequest(new Action() {
            @Override
            public void call() {
                presenter.loadTransactions(
                        bankId,
                        page,
                        pageLimit
                );
            }
        });
    }

    public final void setContentVisibility(boolean isVisible) {
        // The list and header are shown or hidden together; the retry panel is handled by the
        // controller.
        mSwipeRefreshLayout.setVisibility(
                isVisible ? View.VISIBLE : View.GONE
        );

        rlHeader.setVisibility(
                isVisible ? View.VISIBLE : View.GONE
        );
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than cancel, from any request code, reloads the list from page 1.
        if (resultCode == Activity.RESULT_CANCELED) {
            return;
        }

        refreshTransactions();
    }

    @Override
    public void onDetach() {
        presenter.detachView();
    }

    public final void initToolbar() {
        // Top padding equal to the status bar height keeps the toolbar below the status bar.
        toolbarCashBankTransaction.setPadding(0, getStatusBarHeight(), 0, 0);
        toolbarCashBankTransaction.setNavigationIcon(ContextCompat.getDrawable(this, R.mipmap.ic_arrow_back));

        // 3 is the same category value that the cash and bank list sets for register accounts; any
        // other value gets the credit card title.
        if (categoryId == 3) {
            toolbarCashBankTransaction.setTitle(getResources().getString(R.string.menu_cashbank));
        } else {
            toolbarCashBankTransaction.setTitle(getResources().getString(R.string.menu_creditcard));
        }

        setSupportActionBar(toolbarCashBankTransaction);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow acts as back, and the item is still passed on to super.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void openJournalEntry(Bundle params) {
        activityHelper.startJournalEntryDetails(this, params);
    }

    @Override
    public void openBankTransfer(Bundle params) {
        activityHelper.startBankTransferDetails(this, params);
    }

    @Override
    public void openObtaZo(Bundle params) {
        // The only opener here that passes a request code explicitly. onActivityResult ignores the
        // code and reloads on any result other than cancel.
        activityHelper.startObtaZoDetailsWithCode(this, params, 327);
    }

    @Override
    public void openBankDeposit(Bundle params) {
        activityHelper.startBankDepositDetails(this, params);
    }

    @Override
    public void openCashBankTransaction(Bundle params) {
        activityHelper.startCashBankTransaction(this, params);
    }

    @Override
    public void openSalesInvoice(Bundle params) {
        activityHelper.startSalesInvoiceDetail(this, params);
    }

    @Override
    public void openExpense(Bundle params) {
        activityHelper.startExpenseDetail(this, params);
    }

    @Override
    public void openSalesOrderDetail(Bundle params) {
        activityHelper.startSalesOrderDetailResult(this, params, false);
    }

    @Override
    public void openSalesOrderDetailWithOption(Bundle params) {
        activityHelper.startSalesOrderDetailResult(this, params, true);
    }

    @Override
    public void openPurchaseInvoice(Bundle params) {
        activityHelper.startNewPurchaseInvoiceDetails(this, params);
    }

    @Override
    public void openSalesReturn(Bundle params) {
        activityHelper.startSalesReturnDetail(this, params);
    }

    @Override
    public void openReceivePayment(Bundle params) {
        activityHelper.startReceivePaymentDetail(this, params);
    }

    @Override
    public void openPurchasePayment(Bundle params) {
        activityHelper.startPurchasePaymentDetail(this, params);
    }

    @Override
    public void openPurchaseReturn(Bundle params) {
        activityHelper.startPurchaseReturn(this, params);
    }

}
