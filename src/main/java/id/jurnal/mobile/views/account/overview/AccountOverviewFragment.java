/*
 * Shows four account totals (receivables and payables for the next 30 days, cash balance and
 * credit card balance) and switches between that content and a retry layout according to network
 * state. Data is requested through presenter.loadOverview and arrives in showAccountOverview.
 * onViewReady injects dependencies, attaches the fragment to the presenter, requests the overview,
 * then wires swipe refresh and sets visibility. A retry click sets the shared retrying flag and
 * starts a one-second countdown. While that flag is set, the progress bar stays up and the retry
 * layout stays hidden; when the countdown ends, it either shows the retry layout again or fetches
 * again. The parent fragment must be an AccountFragment, whose action menu is shown or hidden
 * along with the content.
 */
package id.jurnal.mobile.views.account.overview;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindString;
import butterknife.BindView;

import javax.inject.Inject;

import accountoverview.AccountOverviewPresenter;
import accountoverview.AccountOverviewView;

import core.LocalDataStore;

import app.base.BaseFragment;
import app.base.Refreshable;

import app.core.ConnectionChecker;
import app.core.IntentLauncher;
import app.core.UiUtils;

import app.di.DaggerFragmentComponent;
import app.di.FragmentInjector;

import app.main.MainApplication;

import di.FragmentModule;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.remote.response.AccountOverviewResponse;
import id.jurnal.mobile.views.account.AccountFragment;

public class AccountOverviewFragment extends BaseFragment implements AccountOverviewView, Refreshable {


    @Inject
    public AccountOverviewPresenter presenter;
    @Inject
    public LocalDataStore localDataStore;
    @Inject
    public UiUtils uiUtils;
    @Inject
    public ConnectionChecker networkHelper;
    @Inject
    public IntentLauncher intentLauncher;

    @BindView(R.id.pb_account_overview)
    ProgressBar pbAccountOverview;
    @BindView(R.id.refresh_account_overview)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.tv_receivable_next30_days)
    TextView tvReceivableNext30Days;
    @BindView(R.id.tv_account_payables_next30_days)
    TextView tvPayableNext30Days;
    @BindView(R.id.tv_account_cash_balance)
    TextView tvCashBalance;
    @BindView(R.id.tv_account_credit_card_balance)
    TextView tvCreditCardBalance;
    @BindView(R.id.cv_account_reveivables_next30_days)
    CardView cvAccountReceivables;
    @BindView(R.id.cv_account_payables_next30_days)
    CardView cvAccountPayables;
    @BindView(R.id.cv_account_cash_balance)
    CardView cvAccountCashBalance;
    @BindView(R.id.cv_account_credit_card_balance)
    CardView cvAccountCreditCardBalance;
    @BindView(R.id.retry)
    RelativeLayout rlRetry;
    @BindView(R.id.btn_retry)
    Button btnRetry;
    @BindString(R.string.error_unknown)
    String errorUnknown;


    /**
     * Holds the injector built in initComponent; it is null until onViewReady has run.
     */
    public FragmentInjector component;

    /**
     * Pending retry countdown. It is cancelled and nulled in onDestroyView and onDetach so its
     * onFinish cannot reach views or getActivity() after they are gone.
     */
    public CountDownTimer retryTimer;
    /**
     * True from a retry click until the countdown finishes or is cancelled. While true,
     * hideLoading keeps the progress bar shown and updateContentVisibility keeps the retry layout
     * hidden.
     */
    public boolean retrying = false;

    @Override
    public UiUtils getUiUtils() {
        return uiUtils;
    }

    @Override
    public LocalDataStore getSession() {
        return localDataStore;
    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_account_overview;
    }

    public FragmentInjector getComponent() {
        return component;
    }

    public void initComponent() {
        component = DaggerFragmentComponent.builder()
                .appComponent(MainApplication.getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
        getComponent().injectAccountOverviewFragment(this);
    }

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        // Order matters: injection supplies presenter, which must be attached before fetchOverview
        // calls loadOverview on it.
        initComponent();
        attachPresenter();
        fetchOverview();
        setupSwipeRefresh();
        updateContentVisibility();
    }

    @Override
    public void hideLoading() {
        // During a retry the bar stays visible until the countdown's onFinish hides it, so a fast
        // response does not switch it off early.
        if(!retrying) {
            pbAccountOverview.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {
        pbAccountOverview.setVisibility(View.VISIBLE);
        // Each loading start re-checks connectivity, so the content and the retry layout follow
        // the current network state.
        updateContentVisibility();
    }

    public boolean isNetworkAvailable() {
        // Needs the fragment to be attached, because getActivity() returns null otherwise.
        return networkHelper.isNetworkConnected(getActivity().getApplicationContext());
    }

    public void attachPresenter() {
        presenter.attachView(this);
    }

    /**
     * Sets the swipe refresh listener, which reloads the account overview.
     */
    public final void setupSwipeRefresh() {
        mSwipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                     fetchOverview();
                        // The spinner is switched off right after the request is issued, not when
                        // the response arrives.
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                });
    }

    public final void fetchOverview() {
        presenter.loadOverview();
    }

    @Override
    public void onDestroyView() {
        // Cancelled before the views go away so onFinish cannot touch pbAccountOverview or rlRetry
        // afterwards.
        cancelRetryCountdown();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        cancelRetryCountdown();
        super.onDetach();
        // Detached after the countdown is cancelled, so no pending onFinish can call fetchOverview
        // on a detached presenter.
        presenter.detachView();
    }

    private void cancelRetryCountdown() {
        if (retryTimer != null) {
            retryTimer.cancel();
            retryTimer = null;
        }
        // retrying is reset even when no timer exists, so a stale flag cannot block hideLoading on
        // a recreated view.
        retrying = false;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void updateContentVisibility() {
        // Online shows the content, hides the retry layout and refreshes the parent's action menu;
        // offline does the reverse and hides the parent's menu.
        if (isNetworkAvailable()) {
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            rlRetry.setVisibility(View.GONE);
            ((AccountFragment) getParentFragment()).refreshActionMenuVisibility();
        }
        else {
            rlRetry.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
            ((AccountFragment) getParentFragment()).hideActionMenu();
            // The listener is set again on every offline pass, replacing the previous one. A click
            // marks retrying, requests the overview and starts a 1000 ms countdown.
            btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    retrying = true;
                    Log.d("ONCLICK", "AccountOverviewFragment");
                    fetchOverview();
                    startRetryCountdown(1000L);
                }
            });
            // If this runs during a retry countdown while still offline, the layout just shown is
            // hidden again and stays hidden until onFinish.
            if(retrying) {
                rlRetry.setVisibility(View.GONE);
            }
        }
    }

    public final void startRetryCountdown(long timeInMilis) {
        // Any earlier timer is cancelled first, so only one onFinish is ever pending.
        if (retryTimer != null) {
            retryTimer.cancel();
        }
        // The interval equals the duration and onTick does nothing; with 1000L, onFinish runs
        // about one second after start.
        retryTimer =  new CountDownTimer(timeInMilis, 1000L) {

            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                retrying = false;
                pbAccountOverview.setVisibility(View.GONE);
                // Offline at the end of the countdown, the retry layout returns. Online, the
                // overview is requested again, and since retrying is now false, later hideLoading
                // calls work normally.
                if(!isNetworkAvailable()) {
                    rlRetry.setVisibility(View.VISIBLE);
                } else {
                    fetchOverview();
                }

            }

        }.start();
    }

    /**
     * Refreshable entry point that issues the same request as a pull-to-refresh.
     */
    @Override
    public void onRefresh() {
        mSwipeRefreshLayout.setRefreshing(true);
        fetchOverview();
        // and not to forget to hide the progress loading
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showAccountOverview(AccountOverviewResponse accountOverviewResponse) {
        // Each value is the total string of one overview part, shown as is. overview and all four
        // parts must be non-null, or a NullPointerException is thrown.
        String tvReceivableNext30DaysValue = accountOverviewResponse.overview.mReceivableNext30Days.total;
        tvReceivableNext30Days.setText(tvReceivableNext30DaysValue);

        String tvPayableNext30DaysValue = accountOverviewResponse.overview.mPayableNext30Days.total;
        tvPayableNext30Days.setText(tvPayableNext30DaysValue);

        String tvCashBalanceValue = accountOverviewResponse.overview.mCashBalance.total;
        tvCashBalance.setText(tvCashBalanceValue);

        String tvCreditCardBalanceValue = accountOverviewResponse.overview.mCreditCardBalance.total;
        tvCreditCardBalance.setText(tvCreditCardBalanceValue);

        // Each card is made visible here, after its total is set, and its amount becomes
        // selectable so it can be copied.
        cvAccountReceivables.setVisibility(View.VISIBLE);
        tvReceivableNext30Days.setTextIsSelectable(true);

        cvAccountPayables.setVisibility(View.VISIBLE);
        tvPayableNext30Days.setTextIsSelectable(true);

        cvAccountCashBalance.setVisibility(View.VISIBLE);
        tvCashBalance.setTextIsSelectable(true);

        cvAccountCreditCardBalance.setVisibility(View.VISIBLE);
        tvCreditCardBalance.setTextIsSelectable(true);
    }

}
