/*
 * Shows the cash and bank accounts tab inside a parent account fragment as a sectioned list, with
 * an offline retry panel. onViewReady sets things up in a fixed order: Dagger injection fills the
 * @Inject fields, the presenter is attached to this view, accounts are requested, swipe refresh is
 * hooked up, and the network state decides which panel shows. The CashBankView callbacks turn each
 * response into one list section per account name. The loading flag is shared by the retry button,
 * the retry timer, updateViewState and hideLoading, so the progress bar stays up while a retry is
 * pending.
 */
package id.jurnal.mobile.views.account.cashbank;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import javax.inject.Inject;

import app.base.BaseFragment;
import app.base.Refreshable;
import app.cashbank2.CashBankPresenter;
import app.cashbank2.CashBankSection;
import app.cashbank2.CashBankView;
import app.core.ConnectionChecker;
import app.core.DateUtils;
import app.core.IntentLauncher;
import app.core.UiUtils;
import app.core.AnalyticsLogger;
import app.di.DaggerFragmentComponent;
import app.di.FragmentInjector;
import app.main.MainApplication;
import di.FragmentModule;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;
import account.AccountView;
import core.LocalDataStore;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.AccountCashBank;
import id.jurnal.mobile.internal.data.remote.response.AccountRegisterResponse;
import id.jurnal.mobile.internal.data.remote.response.AccountsCashBankResponse;
import id.jurnal.mobile.views.account.AccountFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CashBankFragment extends BaseFragment implements CashBankView, Refreshable {

    @Inject
    public CashBankPresenter presenter;

    @Inject
    public UiUtils uiUtils;

    @Inject
    public IntentLauncher intentLauncher;

    @Inject
    public DateUtils dateUtils;

    @Inject
    public ConnectionChecker connectivityChecker;

    @Inject
    public LocalDataStore localDataStore;

    /**
     * Filled by the ButterKnife binding class from the layout's views, and set back to null when
     * it unbinds.
     */
    @BindView(R.id.pb_cash_bank) ProgressBar mProgressBar;
    @BindView(R.id.rv_cash_bank) RecyclerView mRecyclerView;
    @BindView(R.id.refresh_cash_bank) SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.retry) RelativeLayout rlRetry;
    @BindView(R.id.btn_retry) Button btnRetry;
    /**
     * Non-null only while a retry countdown exists; onDetach cancels and clears it.
     */
    public CountDownTimer retryTimer;
    public FragmentInjector component;

    public static final String TAG = "CashBankFragment";
    /**
     * True from a retry click until its timer finishes. While it is true, hideLoading keeps the
     * progress bar visible and updateViewState keeps the retry panel hidden.
     */
    public boolean loading = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cash_bank;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        // Injection must come first: presenter and connectivityChecker are null until it runs, and
        // the next calls use them.
        initInjection();
        initPresenter();
        fetchAccounts();
        initRefreshListener();
        updateViewState();
    }

    /**
     * Online, this shows the list and asks the parent AccountFragment to refresh its action menu;
     * offline, it shows the retry panel and hides that menu. The cast throws unless the parent
     * really is an AccountFragment.
     */
    public void updateViewState() {
        if (isNetworkAvailable()) {
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            rlRetry.setVisibility(View.GONE);
            AccountFragment status = (AccountFragment) getParentFragment();
            status.refreshActionMenuVisibility();
        } else {
            rlRetry.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
            AccountFragment statusxx = (AccountFragment) getParentFragment();
            statusxx.hideActionMenu();
            // The listener is set again on each offline pass. A click marks loading, requests
            // accounts and starts a one-second timer that checks the network again.
            btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loading = true;
                    Log.d("ONCLICK","CashBankFragment");
                    fetchAccounts();
                    startRetryTimer(1000);
                }
            });
            // The panel was made visible just above and is hidden again while a retry is pending,
            // so an offline check during the retry does not bring it back.
            if (loading) {
                rlRetry.setVisibility(View.GONE);
            }
        }
    }

    /**
     * With the tick interval equal to the duration, onTick has no work and onFinish runs once
     * after about millisInFuture ms, for example 1000 ms after a retry click.
     */
    public final void startRetryTimer(long millisInFuture) {
        retryTimer = new CountDownTimer(millisInFuture, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                loading = false;
                mProgressBar.setVisibility(View.GONE);
                if (!isNetworkAvailable()) {
                    rlRetry.setVisibility(View.VISIBLE);
                } else {
                    fetchAccounts();
                }
            }
        }.start();
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
        // Logs the screen event before handing the saved state to the parent, which is cast to
        // AccountView.
        AnalyticsLogger.getInstance().logCompanyEvent(requireContext(), "ACCOUNT_DETAIL_CASH_BANK", localDataStore.getUser());
        AccountView accountView = (AccountView) getParentFragment();
        accountView.restoreState(savedInstanceState);

    }

    @Override
    public LocalDataStore getSession() {
        return localDataStore;
    }

    @Override
    public void showLoading() {
        mProgressBar.setVisibility(View.VISIBLE);
        // Connectivity is re-checked each time loading starts, so the list or the retry panel is
        // chosen from the current network state.
        updateViewState();
    }

    public boolean isNetworkAvailable() {
        // Needs an attached activity, because getActivity() returns null once the fragment is
        // detached.
        return connectivityChecker.isNetworkConnected(getActivity().getApplicationContext());
    }

    @Override
    public void hideLoading() {
        // While a retry is pending, the bar stays visible until the retry timer's onFinish hides
        // it.
        if (!loading) {
            mProgressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void showRegisterSuccess(AccountRegisterResponse response) {
        // Turns the register response into one section per account name. An empty list leaves the
        // current adapter, and so the previous list, in place.
        List<AccountRegisterResponse.CashAccount> cashAccounts = response.cashAccounts;

        if (cashAccounts.size() > 0) {
            // LinkedHashMap keeps sections in the order each name first appears. Accounts sharing
            // a name land in one section; for example, two entries with the same name give one
            // section with two rows.
            LinkedHashMap<String, List<AccountCashBank>> accountCashMap = new LinkedHashMap<String, List<AccountCashBank>>();

            for (AccountRegisterResponse.CashAccount cashAccount : cashAccounts) {
                String name = cashAccount.name;

                try {
                    AccountCashBank accountCash = new AccountCashBank();

                    accountCash.setId(cashAccount.id);
                    accountCash.setName(cashAccount.name);
                    accountCash.setNumber(cashAccount.number);
                    accountCash.setBalance(cashAccount.balance);
                    accountCash.setCategoryId(3); // the register's cash accounts are cash and bank

                    if (accountCashMap.containsKey(name)) {
                        List<AccountCashBank> accountCashList = accountCashMap.get(name);
                        accountCashList.add(accountCash);
                        accountCashMap.put(name, accountCashList);
                    } else {
                        List<AccountCashBank> accountCashList = new ArrayList<AccountCashBank>();
                        accountCashList.add(accountCash);
                        accountCashMap.put(name, accountCashList);
                    }
                } catch (Exception e) {
                    Log.e(TAG, e.getMessage(), e);
                }
            }

            SectionedRecyclerViewAdapter sectionAdapter = new SectionedRecyclerViewAdapter();

            for (Map.Entry<String, List<AccountCashBank>> entry : accountCashMap.entrySet()) {
                // The register path always passes true as the last argument, while
                // showAccountsCashBank passes the response's showMainBalance.
                CashBankSection cashBankSection = new CashBankSection(entry.getKey(), entry.getValue(), presenter, true);
                sectionAdapter.addSection(cashBankSection);
            }

            // Each response installs a new adapter and layout manager instead of updating the
            // existing items.
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mRecyclerView.setAdapter(sectionAdapter);
        }
    }

    @Override
    public void showAccountsCashBank(AccountsCashBankResponse response) {
        // Uses the same grouping as showRegisterSuccess, but the category comes from each account
        // and the balance flag from the response.
        boolean showMainBalance = response.showMainBalance;
        List<AccountsCashBankResponse.Accounts> cashAccounts = response.mAccountsList;
        if (cashAccounts.size() > 0) {
            LinkedHashMap<String, List<AccountCashBank>> accountCashMap = new LinkedHashMap<String, List<AccountCashBank>>();

            for (AccountsCashBankResponse.Accounts cashAccount : cashAccounts) {
                String name = cashAccount.name;

                try {
                    AccountCashBank accountCash = new AccountCashBank();

                    accountCash.setId(cashAccount.id);
                    accountCash.setName(cashAccount.name);
                    accountCash.setNumber(cashAccount.number);
                    accountCash.setBalance(cashAccount.balance);
                    accountCash.setCategory(cashAccount.category);

                    if (accountCashMap.containsKey(name)) {
                        List<AccountCashBank> accountCashList = accountCashMap.get(name);
                        accountCashList.add(accountCash);
                        accountCashMap.put(name, accountCashList);
                    } else {
                        List<AccountCashBank> accountCashList = new ArrayList<AccountCashBank>();
                        accountCashList.add(accountCash);
                        accountCashMap.put(name, accountCashList);
                    }
                } catch (Exception e) {
                    Log.e(TAG, e.getMessage(), e);
                }
            }

            SectionedRecyclerViewAdapter sectionAdapter = new SectionedRecyclerViewAdapter();

            for (Map.Entry<String, List<AccountCashBank>> entry : accountCashMap.entrySet()) {
                CashBankSection cashBankSection = new CashBankSection(entry.getKey(), entry.getValue(), presenter, showMainBalance);
                sectionAdapter.addSection(cashBankSection);
            }

            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mRecyclerView.setAdapter(sectionAdapter);
        }
    }

    public FragmentInjector getComponent() {
        return component;
    }

    @Override
    public String getScreenName() {
        return "Cash and Bank";
    }

    public void initInjection() {
        component = DaggerFragmentComponent.builder()
                .appComponent(MainApplication.getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
        // The component is built around this fragment through FragmentModule and then fills its
        // @Inject fields.
        getComponent().injectCashBankFragment(this);
    }

    @Override
    public UiUtils getUiUtils() {
        return uiUtils;
    }

    public void initPresenter() {
        presenter.attachView(this);
    }

    public void initRefreshListener() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchAccounts();
                // The refresh indicator is cleared right after the request is issued, not when
                // results arrive.
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cancelling stops a pending onFinish from touching views or fetching after detach.
        // Resetting loading means a later attach starts clean.
        if (retryTimer != null) {
            retryTimer.cancel();
            retryTimer = null;
            loading = false;
        }
        presenter.detachView();
    }

    public final void fetchAccounts() {
        presenter.loadAccounts();
    }

    @Override
    public void onRefresh() {
        // Same steps as the swipe listener: the indicator is set, accounts are requested, and the
        // indicator is cleared at once.
        mSwipeRefreshLayout.setRefreshing(true);
        fetchAccounts();
        mSwipeRefreshLayout.setRefreshing(false);
    }
}
