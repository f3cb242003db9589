/*
 * Shows three expense totals for this month, the last 30 days and open expenses, which the
 * injected presenter loads and hands back through showOverview. onViewReady fixes the order of
 * setup: inject, attach the presenter, build the retry controller, request data, then wire
 * swipe-to-refresh. Every request goes through loadOverview, which passes the presenter call to
 * the retry controller instead of calling the presenter directly. The controller's overrides
 * switch the content, the parent's create button and the progress bar.
 */
package id.jurnal.mobile.views.expense.overview;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindString;
import butterknife.BindView;

import javax.inject.Inject;

import app.base.BaseFragment;
import app.base.Refreshable;
import app.base.RetryLayoutController;
import callback3.Action;
import app.core.ConnectionChecker;
import app.core.IntentLauncher;
import app.core.UiUtils;
import app.di.DaggerFragmentComponent;
import app.di.FragmentInjector;
import core.LocalDataStore;
import di.FragmentModule;
import app.main.MainApplication;

import expense.overview.ExpenseOverviewPresenter;
import expense.overview.ExpenseOverviewView;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.remote.response.ExpenseOverviewResponse;
import id.jurnal.mobile.views.expense.ExpenseFragment;

public class ExpenseOverviewFragment extends BaseFragment implements ExpenseOverviewView, Refreshable {

    @BindView(R.id.cv_open_expense) CardView cvOpenExpense;
    @BindView(R.id.cv_expense_last30_days) CardView cvExpenseLast30Days;
    @BindView(R.id.cv_expense_this_month) CardView cvExpenseThisMonth;
    @BindView(R.id.pb_expense_overview) ProgressBar pbExpenseOverview;
    @BindView(R.id.tv_open_expense) TextView tvOpenExpense;
    @BindView(R.id.tv_expense_last30_days) TextView tvExpenseLast30Days;
    @BindView(R.id.tv_expense_this_month) TextView tvExpenseThisMonth;
    @BindView(R.id.refresh_expense_overview) SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.retry) RelativeLayout rlRetry;
    @BindString(R.string.error_unknown) String errorUnknown;

    @Inject public LocalDataStore localDataStore;
    @Inject public ConnectionChecker connectionChecker;
    @Inject public ExpenseOverviewPresenter presenter;
    @Inject public UiUtils uiUtils;
    @Inject public IntentLauncher navigator;

    /**
     * Dagger component built in initComponent; null until onViewReady has run.
     */
    private FragmentInjector component;
    /**
     * Created in setupRetryHandler and needed by every loadOverview call, so it must exist before
     * the first request.
     */
    private RetryLayoutController retryHandler;

    // Fragment life cycles ====================================================================

    @Override public void onDetach() {
        super.onDetach();

        // Unhooks the presenter from this view when the fragment leaves its host.
        presenter.detachView();
    }

    @Override public int getLayoutId() {
        return R.layout.fragment_new_expense_overview;
    }

    @Override public void onViewReady(Bundle savedInstanceState) {
        // Injection must come first, because presenter, connectionChecker and the other @Inject
        // fields stay null until it runs.
        initComponent();
        attachPresenter();
        // Built before loadOverview, which dereferences retryHandler.
        setupRetryHandler();

        loadOverview();
        // Listener is set after the first request, so a swipe cannot start a load before setup is
        // complete.
        setupRefresh();
    }

    // End fragment life cycles ====================================================================

    // Component ====================================================================

    @Override public LocalDataStore getSession() {
        return localDataStore;
    }

    public FragmentInjector getSubComponent() {
        return component;
    }

    protected void initComponent() {
        // Combines the application-wide component with a module built on this fragment, then
        // injects this instance's @Inject fields.
        component = DaggerFragmentComponent.builder()
                .appComponent(MainApplication.getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
        getSubComponent().injectExpenseOverviewFragment(this);
    }

    // End component ====================================================================

    // Attaching presenter and view ====================================================================

    protected void attachPresenter() {
        presenter.attachView(this);
    }

    // End attaching presenter and view ==============================================================

    // View interfaces ====================================================================

    @Override public void onRefresh() {
        // The spinner is cleared as soon as loadOverview returns, whether or not the overview has
        // arrived by then.
        mSwipeRefreshLayout.setRefreshing(true);
        loadOverview();
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override public void hideLoading() {
        pbExpenseOverview.setVisibility(View.GONE);
    }

    @Override public void showLoading() {
        pbExpenseOverview.setVisibility(View.VISIBLE);
    }

    @Override public String getScreenName() {
        return "Expense Overview";
    }

    @Override public UiUtils getUiUtils() {
        return uiUtils;
    }

    /**
     * Expects responseBody, its overview and all three totals to be non-null, since each is
     * dereferenced directly.
     */
    @Override public void showOverview(ExpenseOverviewResponse responseBody) {
        tvExpenseThisMonth.setText(responseBody.overview.mExpenseThisMonth.total);
        tvExpenseLast30Days.setText(responseBody.overview.mExpenseLast30Days.total);
        tvOpenExpense.setText(responseBody.overview.mOpenExpense.total);

        // The cards are made visible only once data has been set, and their values become
        // selectable so the user can copy a total.
        cvExpenseThisMonth.setVisibility(View.VISIBLE);
        tvExpenseThisMonth.setTextIsSelectable(true);
        cvExpenseLast30Days.setVisibility(View.VISIBLE);
        tvExpenseLast30Days.setTextIsSelectable(true);
        cvOpenExpense.setVisibility(View.VISIBLE);
        tvOpenExpense.setTextIsSelectable(true);
    }

    // End view interfaces ====================================================================

    // Setups ====================================================================

    private void setupRetryHandler() {
        // Uses getContext(), so this must run while the fragment is attached.
        retryHandler = new RetryLayoutController(connectionChecker, rlRetry, getContext()) {
            @Override public void onConnected() {
                // Shows the refreshable content and, through setContentVisibility, enables the
                // parent's create button.
                setContentVisibility(true);
            }

            @Override public void reset() {
                // Clears the progress bar when the controller resets.
                hideLoading();
            }

            @Override public void onDisconnected() {
                // Hides the content and the parent's create button together.
                setContentVisibility(false);
            }

            @Override public void onRetryFailed() {
                // Shows the progress bar again after a failed retry.
                showLoading();
            }
        };
    }

    private void setupRefresh() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override public void onRefresh() {
                // Same load as onRefresh, but the spinner is started by the SwipeRefreshLayout
                // gesture itself and only cleared here.
                loadOverview();
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    // End setups ====================================================================

    // Helpers ====================================================================

    private void loadOverview() {
        // Wraps the presenter call in an Action so the request passes through the controller,
        // which was built with the connection checker.
        retryHandler.handleRequest(new Action() {
            @Override public void call() {
                presenter.loadOverview();
            }
        });
    }

    /**
     * Keeps the content and the parent's create button in step: both shown or both hidden.
     */
    private void setContentVisibility(boolean show) {
        mSwipeRefreshLayout.setVisibility(show ? View.VISIBLE : View.GONE);

        ((ExpenseFragment) getParentFragment())
                .updateCreateButton(show);
    }

    // End helpers ====================================================================
}
