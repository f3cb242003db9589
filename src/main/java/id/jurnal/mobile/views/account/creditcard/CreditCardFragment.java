/*
 * Shows credit card accounts as a sectioned list and manages a retry screen when the network is
 * down. onViewReady builds the Dagger component, injects the fields, attaches itself to the
 * presenter and asks it to load the account session. The presenter answers through the
 * CreditCardView callbacks, which group accounts by name into sections. Connectivity is checked on
 * view setup and whenever hideProgress runs; when offline, the retry button reloads and starts a
 * one-second timer that reloads again or re-shows the retry view. The parent fragment must be an
 * AccountFragment, and the timer and presenter are released in onDetach.
 */
package id.jurnal.mobile.views.account.creditcard;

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

import app.base.BaseFragment;
import app.base.Refreshable;
import app.core.ConnectionChecker;
import app.core.DateUtils;
import app.core.IntentLauncher;
import core.LocalDataStore;
import app.creditcard.CreditCardListAdapter;
import app.creditcard.CreditCardPresenter;
import app.creditcard.CreditCardSection;
import app.creditcard.CreditCardView;
import app.di.DaggerFragmentComponent;
import app.di.FragmentInjector;
import app.main.MainApplication;
import app.core.UiUtils;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;
import account.AccountView;
import di.FragmentModule;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.AccountCashBank;
import id.jurnal.mobile.internal.data.local.pojo.AccountCreditCard;
import id.jurnal.mobile.internal.data.remote.response.AccountCreditCardResponse;
import id.jurnal.mobile.internal.data.remote.response.AccountRegisterResponse;
import id.jurnal.mobile.views.account.AccountFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CreditCardFragment extends BaseFragment
    implements CreditCardView, Refreshable {

  public static final String TAG = "CreditCardFragment";

  @BindView(R.id.rv_credit_card)
  RecyclerView mRecyclerView;
  @BindView(R.id.pb_credit_card)
  ProgressBar mProgressBar;
  @BindView(R.id.refresh_credit_card)
  SwipeRefreshLayout mSwipeRefreshLayout;
  @BindView(R.id.rl_credit_card_no_account)
  RelativeLayout mRelativeLayout;
  @BindView(R.id.retry)
  RelativeLayout rlRetry;
  @BindView(R.id.btn_retry)
  Button btnRetry;
  /**
   * Holds the most recently started timer; onDetach cancels it so onFinish cannot touch views
   * after the fragment leaves its activity.
   */
  public CountDownTimer retryTimer;
  // While true, the retry view stays hidden and the progress bar is left visible
  public boolean retrying = false;
  @Inject public UiUtils uiUtils;

  @Inject public CreditCardPresenter presenter;
  @Inject public LocalDataStore localDataStore;
  @Inject public IntentLauncher intentLauncher;
  @Inject public ConnectionChecker connectivityChecker;

  @Inject public DateUtils dateUtils;
  /**
   * Null until initComponent runs, so getComponent must not be called earlier.
   */
  public FragmentInjector component;

  @Override
  public int getLayoutId() {
    return R.layout.fragment_credit_card;
  }

  @Override
  public void onViewReady(Bundle savedInstanceState) {

    // The order matters: injection fills presenter and the other @Inject fields, attachPresenter
    // and loadData both call the presenter, so running them before initComponent would hit a null
    // field.
    initComponent();
    attachPresenter();
    loadData();
    setupRefresh();
    updateRetryView();
  }

  /**
   * Switches between the list and the retry view using current connectivity, and tells the parent
   * to refresh or hide its action menu; getParentFragment must be an AccountFragment or the cast
   * throws ClassCastException.
   */
  public void updateRetryView() {

    if (isConnected()) {
      mSwipeRefreshLayout.setVisibility(View.VISIBLE);
      rlRetry.setVisibility(View.GONE);
      ((AccountFragment) getParentFragment()).refreshActionMenuVisibility();
    } else {
      rlRetry.setVisibility(View.VISIBLE);
      mSwipeRefreshLayout.setVisibility(View.GONE);
      ((AccountFragment) getParentFragment()).hideActionMenu();
      // A new listener replaces the old one each time this runs offline. A tap sets retrying,
      // reloads, and starts a one-second timer that decides what to show next.
      btnRetry.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                      retrying = true;
                                      Log.d("ONCLICK", "CreditCardFragment");
                                      loadData();
                                      startRetryTimer(1000);
                                    }
                                  }
      );
      // While a retry is pending, the retry view is hidden again right after being shown in the
      // same pass; the timer's onFinish brings it back if still offline.
      if (retrying) {
        rlRetry.setVisibility(View.GONE);
      }
    }
  }

  /**
   * milis is the total wait and the tick interval is fixed at 1000 ms; onTick is empty, so only
   * onFinish matters, arriving about one second after the retry button passes 1000.
   */
  public final void startRetryTimer(long milis) {

    retryTimer = new CountDownTimer(milis, 1000) {
      @Override
      public void onTick(long millisUntilFinished) {
      }

      @Override
      public void onFinish() {
        // Ends the retry: clears retrying, hides the progress bar, then either shows the retry
        // view again if still offline or reloads once more.
        retrying = false;
        mProgressBar.setVisibility(View.GONE);
        if (!isConnected()) {
          rlRetry.setVisibility(View.VISIBLE);
        } else {
          loadData();
        }
      }
    }.start();
  }

  public void initComponent() {

    // Builds a fragment-scoped component on top of the application component, with FragmentModule
    // given this fragment, then injects the @Inject fields; they stay null until this returns.
    component = DaggerFragmentComponent.builder()
        .appComponent(MainApplication.getAppComponent())
        .fragmentModule(new FragmentModule(this))
        .build();

    getComponent().injectCreditCardFragment(this);
  }

  public FragmentInjector getComponent() {
    return component;
  }

  public void attachPresenter() {
    presenter.attachView(this);
  }

  @Override
  public String getScreenName() {
    return "Credit Card";
  }

  @Override
  public LocalDataStore getSession() {
    return localDataStore;
  }

  @Override
  public void showProgress() {
    if (!retrying) {
      mProgressBar.setVisibility(View.GONE);
    }
  }

  @Override
  public void hideProgress() {
    mProgressBar.setVisibility(View.VISIBLE);
    // Also re-evaluates connectivity, so every finished load refreshes the retry view and the
    // parent's action menu.
    updateRetryView();
  }

  public boolean isConnected() {
    // Uses the activity's application context, so it must only be called while the fragment is
    // attached; getActivity() is null otherwise and this throws NullPointerException.
    return (connectivityChecker.isNetworkConnected(getActivity().getApplicationContext()));
  }

  public void setupRefresh() {
    mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        // The no-account view is hidden first because showCreditCardResult never hides it, so a
        // reload that returns accounts would otherwise leave it showing.
        mRelativeLayout.setVisibility(View.GONE);
        loadData();
        // setRefreshing(false) runs as soon as loadData returns, independent of any result
        // callback.
        mSwipeRefreshLayout.setRefreshing(false);
      }
    });
  }

  @Override
  public void onDetach() {
    super.onDetach();
    // Cancelling the timer stops a pending onFinish from touching views or calling loadData after
    // detach; retrying is reset so a later attach can show the retry view.
    if (retryTimer != null) {
      retryTimer.cancel();
      retryTimer = null;
      retrying = false;
    }
    presenter.detachView();
  }

  /**
   * Every reload path goes through here: first view setup, the retry button, the retry timer and
   * both refresh paths.
   */
  public final void loadData() {
    presenter.loadAccountSession();
  }

  /**
   * Refreshable entry point; unlike the swipe listener it leaves the no-account view as it is.
   */
  @Override
  public void onRefresh() {
    mSwipeRefreshLayout.setRefreshing(true);
    loadData();
    mSwipeRefreshLayout.setRefreshing(false);
  }

  /**
   * Delegates to the parent, which must implement AccountView or the cast throws
   * ClassCastException.
   */
  @Override
  public void restoreState(Bundle bundle) {
    ((AccountView) getParentFragment()).restoreState(bundle);
  }

  @Override
  public UiUtils getUiUtils() {
    return uiUtils;
  }

  @Override
  public void showCreditCardResult(AccountCreditCardResponse response) {
    // Groups accounts by name into insertion-ordered sections: names A, B, A give section A with
    // two cards and then section B with one. accounts must be non-null or size() throws.
    boolean showMainBalance = response.showMainBalance;
    List<AccountCreditCardResponse.Accounts> accountCreditCardList = response.accounts;
    if (accountCreditCardList.size() > 0) {
      String accountTitle;
      LinkedHashMap<String, List<AccountCreditCard>> result = new LinkedHashMap<>();
      for (AccountCreditCardResponse.Accounts accountCreditCard : accountCreditCardList) {
        accountTitle = accountCreditCard.name;

        // A failure while building one entry is logged and that account skipped; the others still
        // appear.
        try {
          AccountCreditCard accountDetail = new AccountCreditCard();
          accountDetail.setName(accountCreditCard.name);
          accountDetail.setId(accountCreditCard.id);
          accountDetail.setNumber(accountCreditCard.number);
          accountDetail.setBalance(accountCreditCard.balance);
          if (result.containsKey(accountTitle)) {
            List<AccountCreditCard> org = result.get(accountTitle);
            org.add(accountDetail);
            result.put(accountTitle, org);

          } else {

            List<AccountCreditCard> lines = new ArrayList<>();
            lines.add(accountDetail);

            result.put(accountTitle, lines);
          }
        } catch (Exception e) {
          Log.e(TAG, e.getMessage(), e);
        }
      }

      // A fresh adapter replaces any previous one, so repeated loads do not stack duplicate
      // sections.
      SectionedRecyclerViewAdapter adapter = new SectionedRecyclerViewAdapter();

      for (Map.Entry<String, List<AccountCreditCard>> entryList : result.entrySet()) {
        adapter.addSection(new CreditCardListAdapter(
            entryList.getKey(), entryList.getValue(), presenter, showMainBalance));
      }

      mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
      mRecyclerView.setAdapter(adapter);
    } else {
      // An empty list only shows the no-account view and leaves whatever adapter was set before in
      // place.
      mRelativeLayout.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void showRegisterResult(AccountRegisterResponse response) {
    List<AccountRegisterResponse.CashAccount> cashBankList = response.creditCardAccounts;
    if (cashBankList.size() > 0) {
      String accountTitle;
      LinkedHashMap<String, List<AccountCashBank>> result = new LinkedHashMap<>();
      for (AccountRegisterResponse.CashAccount cashBankAccount : cashBankList) {
        accountTitle = cashBankAccount.name;

        try {
          AccountCashBank cashBankDetail = new AccountCashBank();
          cashBankDetail.setId(cashBankAccount.id);
          cashBankDetail.setName(cashBankAccount.name);
          cashBankDetail.setNumber(cashBankAccount.number);
          cashBankDetail.setBalance(cashBankAccount.balance);
          if (result.containsKey(accountTitle)) {
            List<AccountCashBank> org = result.get(accountTitle);
            org.add(cashBankDetail);
            result.put(accountTitle, org);

          } else {

            List<AccountCashBank> lines = new ArrayList<>();
            lines.add(cashBankDetail);

            result.put(accountTitle, lines);
          }
        } catch (Exception e) {
          Log.e(TAG, e.getMessage(), e);
        }
      }

      SectionedRecyclerViewAdapter adapter = new SectionedRecyclerViewAdapter();

      for (Map.Entry<String, List<AccountCashBank>> entryList : result.entrySet()) {
        adapter.addSection(new CreditCardSection(
            entryList.getKey(), entryList.getValue(), presenter, true));
      }

      mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
      mRecyclerView.setAdapter(adapter);
    }
  }
}
