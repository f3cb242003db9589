/*
 * Shows a sales summary screen hosted inside a parent SalesFragment. onViewReady injects
 * dependencies, attaches the presenter, wires swipe refresh and a retry controller, then starts
 * the first load. Every load goes through loadOverview, which hands the presenter call to the
 * retry controller, so setupRetry has to run before the first load. The retry controller's
 * callbacks toggle the progress bar and the content's visibility, and content visibility is also
 * passed on to the parent's FAB. showOverview writes totals and transaction counts from a
 * DalroVikResponse into the bound labels, and onDetach detaches the presenter.
 */
package id.jurnal.mobile.views.sales.overview;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindString;
import butterknife.BindView;

import javax.inject.Inject;

import app.base.BaseFragment;
import app.base.Refreshable;
import app.base.RetryLayoutController;
import app.di.DaggerFragmentComponent;
import app.di.FragmentInjector;
import app.main.MainApplication;
import callback3.Action;
import core.LocalDataStore;
import di.FragmentModule;
import app.core.ConnectionChecker;
import app.core.IntentLauncher;
import app.core.UiUtils;
import dalrovik.DalroVikPresenter;
import dalrovik.DalroVikView;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.remote.response.DalroVikResponse;
import id.jurnal.mobile.views.sales.SalesFragment;

public class DalroVikFragment extends BaseFragment
        implements DalroVikView, Refreshable {

    /**
     * The bound view fields are assigned by DalroVikFragment_ViewBinding and set back to null in
     * its unbind, so they can be used only while the view is bound.
     */
    @BindView(R.id.tvTotalOpenValue) TextView tvSalesOpenInvoice;
    @BindView(R.id.tvTotalOpenTransaction) TextView tvTotalOpenTransaction;
    @BindView(R.id.tvTotalOverdueValue) TextView tvSalesOverdueInvoice;
    @BindView(R.id.tvTotalOverdueTransaction) TextView tvTotalOverdueTransaction;
    @BindView(R.id.tvTotalPaymentReceive) TextView tvSalesPaymentReceived;
    @BindView(R.id.tvTotalPaymentReceiveTransaction) TextView tvTotalPaymentReceiveTransaction;
    @BindView(R.id.tvTotalQuoteOpenTransaction) TextView tvTotalQuoteOpenTransaction;
    @BindView(R.id.tvTotalQuoteOpenValue) TextView tvTotalQuoteOpenValue;
    @BindView(R.id.tvTotalQuoteClosedTransaction) TextView tvTotalQuoteClosedTransaction;
    @BindView(R.id.tvTotalQuoteClosedValue) TextView tvTotalQuoteClosedValue;
    @BindView(R.id.pb_sales_overview)
    ProgressBar pbDalroVik;
    @BindView(R.id.refreshDalroVik) SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.clSaveOverview) ConstraintLayout clSaveOverview;

    /**
     * Passed as the second format argument of payment_receive_data, next to the received-payment
     * count.
     */
    private static final int DAYS = 30;

    @Inject
    public DalroVikPresenter presenter;

    @Inject public UiUtils uiUtils;

    /**
     * Built in initDependencies; getComponent returns null until then.
     */
    public FragmentInjector component;

    @Inject
    public IntentLauncher router;

    @Inject
    public LocalDataStore localDataStore;

    @Inject
    public ConnectionChecker networkHelper;

    @BindString(R.string.error_unknown) String errorUnknown;
    @BindView(R.id.retry) RelativeLayout rlRetry;
    /**
     * Created in setupRetry; loadOverview dereferences it, so any load started before setupRetry
     * throws a NullPointerException.
     */
    public RetryLayoutController retryHandler;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sales_overview;
    }

    @Override
    public LocalDataStore getSession() {
        return localDataStore;
    }

    /**
     * Must run before anything reads an injected field (presenter, networkHelper, uiUtils),
     * because those are null until the inject call below.
     */
    public void initDependencies() {
        component = DaggerFragmentComponent.builder()
                .appComponent(MainApplication.getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();

        getComponent().injectDalroVikFragment(this);
    }

    public FragmentInjector getComponent() {
        return component;
    }

    public void attachPresenter() {
        // Attaching is skipped when injection left the presenter null, matching the null check in
        // onDetach.
        if (presenter != null) {
            presenter.attach(this);
        }
    }

    /**
     * The swipe indicator is turned off as soon as loadOverview returns; loading progress is shown
     * through pbDalroVik instead.
     */
    public void setupSwipeRefresh() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadOverview();
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void onViewReady(Bundle bundle) {
        // Injection must come first because the later steps read presenter, networkHelper and
        // uiUtils; setupRetry must come before loadOverview, which calls retryHandler.
        initDependencies();
        attachPresenter();
        setupSwipeRefresh();

        setupRetry();

        loadOverview();
    }

    @Override
    public void hideLoading() {
        pbDalroVik.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        pbDalroVik.setVisibility(View.VISIBLE);
    }

    public final void setupRetry() {
        // Connectivity changes show or hide the content, reset hides the progress bar, and
        // onRetryFailed shows it again; each callback forwards to this fragment.
        retryHandler = new RetryLayoutController(networkHelper, rlRetry, getContext()) {
            @Override
            public void onConnected() {
                DalroVikFragment.this.setContentVisible(true);
            }

            @Override
            public void reset() {
                DalroVikFragment.this.hideLoading();
            }

            @Override
            public void onDisconnected() {
                DalroVikFragment.this.setContentVisible(false);
            }

            @Override
            public void onRetryFailed() {
                DalroVikFragment.this.showLoading();
            }
        };
    }

    @Override
    public UiUtils getUiUtils() {
        return uiUtils;
    }

    public void setContentVisible(boolean visible) {
        // The parent is cast to SalesFragment without a check, so this fragment must be hosted by
        // a SalesFragment or the cast throws ClassCastException.
        mSwipeRefreshLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        ((SalesFragment) getParentFragment()).updateFabVisibility(visible, this);
    }

    @Override
    public String getScreenName() {
        return "Sales Overview";
    }

    public final void loadOverview() {
        // The presenter call is wrapped in an Action and handed to the retry controller, which
        // decides when it runs.
        retryHandler.handleRequest(new Action() {
            @Override
            public void call() {
                presenter.loadOverview();
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();

        if (presenter != null) {
            presenter.detach();
        }
    }

    @Override
    public void onRefresh() {
        // Returns early while no views are bound, for example after unbind has cleared the fields.
        if (mSwipeRefreshLayout == null) return;

        // The indicator is switched on and then off as soon as loadOverview returns, so it stays
        // visible only for the synchronous part of the request.
        mSwipeRefreshLayout.setRefreshing(true);

        loadOverview();
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showOverview(DalroVikResponse response) {
        // The container is made visible before it is filled; response.overview and its
        // openInvoice, overdueInvoice and paymentReceived objects must be non-null or this throws.
        clSaveOverview.setVisibility(View.VISIBLE);
        tvSalesOpenInvoice.setText(response.overview.openInvoice.total);
        tvSalesOverdueInvoice.setText(response.overview.overdueInvoice.total);
        tvSalesPaymentReceived.setText(response.overview.paymentReceived.total);

        int openInvoiceCount = response.overview.openInvoice.count;
        // Only a count of exactly 1 picks the singular string; every other count, including 0,
        // uses the plural, so 1 gives x_transaction and 3 gives x_transactions.
        if (openInvoiceCount == 1) {
            tvTotalOpenTransaction.setText(getString(R.string.x_transaction, openInvoiceCount));
        } else {
            tvTotalOpenTransaction.setText(getString(R.string.x_transactions, openInvoiceCount));
        }

        int overdueInvoiceCount = response.overview.overdueInvoice.count;
        if (overdueInvoiceCount == 1) {
            tvTotalOverdueTransaction.setText(getString(R.string.x_transaction, overdueInvoiceCount));
        } else {
            tvTotalOverdueTransaction.setText(getString(R.string.x_transactions, overdueInvoiceCount));
        }

        // Unlike the invoice counts, the received-payment line uses one format string for every
        // count.
        tvTotalPaymentReceiveTransaction.setText(
                getString(R.string.payment_receive_data,
                        response.overview.paymentReceived.count, DAYS)
        );

        tvTotalQuoteOpenValue.setText(response.overview.paymentReceived.total);
        tvTotalQuoteClosedValue.setText(response.overview.paymentReceived.total);
        tvTotalQuoteOpenTransaction.setText(getString(R.string.x_transaction, 12));
        tvTotalQuoteClosedTransaction.setText(getString(R.string.x_transaction, 12));
    }
}
