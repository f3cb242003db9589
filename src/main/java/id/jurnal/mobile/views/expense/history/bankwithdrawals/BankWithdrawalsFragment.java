/*
 * Shows the bank withdrawals of one account, grouped into dated sections of a sectioned
 * RecyclerView. onViewReady injects dependencies, attaches the presenter, creates the map and
 * adapter, then requests data for the account id taken from the host intent. The presenter answers
 * through onExpenseHistoryLoaded and the loading callbacks. When the network is down, a retry
 * panel and a one-second countdown drive repeated reloads. When a transaction detail screen
 * returns with request code 327, the fragment records an update, which the host activity reads on
 * back.
 */
package id.jurnal.mobile.views.expense.history.bankwithdrawals;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindString;
import butterknife.BindView;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;
import app.main.MainApplication;
import app.base.BaseFragment;
import app.cashbank.CashBankTransactionAdapter;
import app.cashbank.TransactionClickListener;
import app.di.DaggerFragmentComponent;
import app.di.FragmentInjector;
import app.core.ConnectionChecker;
import app.core.DateUtils;
import app.core.IntentLauncher;
import core.LocalDataStore;
import app.core.ValueChecks;
import app.core.UiUtils;
import di.FragmentModule;
import app.expense.presenter.ExpenseHistoryPresenter;
import app.expense.presenter.ExpenseHistoryView;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.TransactionList;
import id.jurnal.mobile.internal.data.remote.response.ExpenseHistoryResponse;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class BankWithdrawalsFragment extends BaseFragment implements ExpenseHistoryView, TransactionClickListener {

  public FragmentInjector component;
  @BindView(R.id.srl_transaction_list) SwipeRefreshLayout srlTransactionList;
  @BindView(R.id.rv_transaction_list) RecyclerView rvTransactionList;
  @BindView(R.id.pb_transaction_list) ProgressBar pbTransactionList;
  @BindView(R.id.rl_no_search_found) RelativeLayout rlNoTransaction;
  @BindView(R.id.tv_no_result_found) TextView tvNoResultFound;
  @BindView(R.id.tv_try_another_keyword) TextView tvTryAnotherKeyword;
  @BindView(R.id.retry) RelativeLayout rlRetry;
  @BindView(R.id.btn_retry) Button btnRetry;
  @BindString(R.string.error_unknown) String errorUnknown;
  /**
   * True from a retry tap until the countdown finishes. While it is set, hideLoading keeps the
   * progress bar visible and updateRetryView keeps the retry panel hidden.
   */
  public boolean retrying;
  public CountDownTimer countDownTimer;
  @Inject public ExpenseHistoryPresenter presenter;
  @Inject public LocalDataStore localDataStore;
  @Inject public UiUtils uiUtils;
  @Inject public IntentLauncher navigator;
  @Inject public ConnectionChecker networkChecker;
  @Inject public DateUtils dateFormatter;
  /**
   * Set only in onActivityResult and never reset within this fragment.
   */
  public boolean transactionUpdated;
  public int accountId;
  /**
   * Insertion-ordered, so sections follow the order in which each date first appears in the
   * response.
   */
  public LinkedHashMap<String, List<TransactionList>> transactionsByDate;
  public SectionedRecyclerViewAdapter adapter;

  @Override
  public int getLayoutId() {
    return R.layout.fragment_account_list;
  }

  @Override
  public void onViewReady(Bundle savedInstanceState) {
    // Injection must come first, because attachPresenter uses the injected presenter field.
    injectComponent();
    attachPresenter();

    transactionsByDate = new LinkedHashMap<>();
    adapter = new SectionedRecyclerViewAdapter();

    // getExtras() returns null when the intent has no extras, which would throw here. getInt
    // yields 0 when the "id" key is absent.
    accountId = getActivity().getIntent().getExtras().getInt("id");
    loadTransactions(accountId);
    setupRefreshListener();
  }

  @Override
  public void onDetach() {
    super.onDetach();
    // The timer exists only after a retry tap, hence the null check.
    if (countDownTimer != null) {
      countDownTimer.cancel();
    }
    presenter.detachView();
  }

  @Override
  public void onExpenseHistoryLoaded(ExpenseHistoryResponse response) {
    // The map is rebuilt on every load, but sections are appended to the existing adapter. A
    // repeat load therefore goes through reloadTransactions, which removes old sections first.
    // Example: withdrawals dated A, B, A give two sections, A with two items and B with one.
    if (response.bankWithdrawals.size() > 0) {
      transactionsByDate = new LinkedHashMap<>();
      for (ExpenseHistoryResponse.ObtaZo history : response.bankWithdrawals) {
        String date = dateFormatter.reformatDate(history.transactionDate);
        TransactionList transaction = new TransactionList();
        transaction.setId(history.id);
        transaction.setMemo(history.memo);
        transaction.setTransactionTitle("Bank Withdrawal");
        // Assumes attachments is never null, as size() is called directly.
        transaction.setHasAttachments(history.attachments.size() > 0);
        transaction.setTotalCurrencyFormat(history.subtotalCurrencyFormat);
        transaction.setTransactionNo(history.transactionNo);

        List<TransactionList> transactionList;
        // A date seen before reuses its list, so re-putting the same key keeps the map's original
        // order.
        if (transactionsByDate.containsKey(date)) {
          transactionList = transactionsByDate.get(date);
        } else {
          transactionList = new ArrayList<>();
        }
        transactionList.add(transaction);
        transactionsByDate.put(date, transactionList);
      }

      for (Map.Entry<String, List<TransactionList>> transactionGroup : transactionsByDate.entrySet()) {
        CashBankTransactionAdapter sectionAdapter = new CashBankTransactionAdapter(transactionGroup.getKey(), transactionGroup.getValue(), this);
        adapter.addSection(sectionAdapter);
      }

      LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
      rvTransactionList.setLayoutManager(linearLayoutManager);
      rvTransactionList.setAdapter(adapter);
    } else {
      // An empty response shows the no-data panel and blanks the secondary hint line.
      tvNoResultFound.setText(getString(R.string.no_data));
      tvTryAnotherKeyword.setText("");
      rlNoTransaction.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void openTransaction(int id) {
    Bundle bundle = new Bundle();
    bundle.putInt("id", id);

    // The detail screen's result comes back through onActivityResult.
    navigator.startObtaZoDetailsFromFragment(this, bundle);
  }

  @Override
  public void showLoading() {
    pbTransactionList.setVisibility(View.VISIBLE);
    // Also refreshes the list and retry visibility for the current connectivity each time loading
    // starts.
    updateRetryView();
  }

  @Override
  public void hideLoading() {
    if (!retrying) {
      pbTransactionList.setVisibility(View.GONE);
    }
  }

  public void injectComponent() {
    component = DaggerFragmentComponent
        .builder()
        .appComponent(MainApplication.getAppComponent())
        .fragmentModule(new FragmentModule(this))
        .build();
    getComponent().injectBankWithdrawalsFragment(this);
  }

  @Override
  public LocalDataStore getSession() {
    return localDataStore;
  }

  @Override
  public UiUtils getUiUtils() {
    return uiUtils;
  }

  public boolean isNetworkAvailable() {
    return networkChecker.isNetworkConnected(getActivity().getApplicationContext());
  }

  @Override
  public String getScreenName() {
    return "Expense History";
  }

  public void attachPresenter() {
    presenter.attachView(this);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled result leaves transactionUpdated unchanged and skips the reload.
    if (resultCode == Activity.RESULT_CANCELED) {
      return;
    }

    // The refresh spinner is shown here, but reloadTransactions turns it off right after issuing
    // the request rather than when data arrives.
    if (requestCode == 327) {
      transactionUpdated = true;
      srlTransactionList.setRefreshing(true);
      reloadTransactions();
    }
  }

  /**
   * When online, the list is shown and the retry panel hidden. When offline, the list is hidden
   * and the retry panel is shown unless a retry is already running. The click listener is
   * reattached on every offline call.
   */
  public final void updateRetryView() {
    if (isNetworkAvailable()) {
      srlTransactionList.setVisibility(View.VISIBLE);
      rlRetry.setVisibility(View.GONE);
    } else {
      srlTransactionList.setVisibility(View.GONE);

      if (!retrying) {
        rlRetry.setVisibility(View.VISIBLE);
      }

      btnRetry.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // A tap reloads at once and starts a one-second countdown. When the countdown ends, it
          // either shows the retry panel again (still offline) or reloads a second time.
          retrying = true;
          reloadTransactions();
          startRetryCountdown(1000L);
        }
      });

      if (retrying) {
        rlRetry.setVisibility(View.GONE);
      }
    }
  }

  public final void startRetryCountdown(long millisInFuture) {
    // onTick does nothing, so only onFinish matters. With the 1000 ms duration passed by the retry
    // button, it runs after about one second.
    countDownTimer = new CountDownTimer(millisInFuture, 1000) {
      @Override
      public void onFinish() {
        retrying = false;

        pbTransactionList.setVisibility(View.GONE);
        if (!isNetworkAvailable()) {
          rlRetry.setVisibility(View.VISIBLE);
        } else {
          reloadTransactions();
        }
      }

      @Override
      public void onTick(long millisUntilFinished) {

      }
    };

    countDownTimer.start();
  }

  public final void setupRefreshListener() {
    srlTransactionList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        reloadTransactions();
      }
    });
  }

  public final void reloadTransactions() {
    // The adapter is created in onViewReady; this check covers a reload before that point.
    if (ValueChecks.isNotNull(adapter)) {
      adapter.removeAllSections();
      adapter.notifyDataSetChanged();
    }

    rlNoTransaction.setVisibility(View.GONE);
    // Clears the map before requesting, so stale groups are not merged with the next response.
    transactionsByDate.clear();
    loadTransactions(accountId);
    srlTransactionList.setRefreshing(false);
  }

  public final void loadTransactions(int id) {
    presenter.loadExpenseHistory(id);
  }

  public FragmentInjector getComponent() {
    return component;
  }

  public boolean isTransactionUpdated() {
    return transactionUpdated;
  }
}
