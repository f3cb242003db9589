/*
 * Shows purchase totals in three cards (open, overdue and payment), each with an amount and a
 * transaction count line. On view setup it injects dependencies, attaches to the presenter and
 * builds a RetryLayoutController around the retry panel, then loads data through that controller
 * and installs the pull-to-refresh listener. The presenter answers through showLoading,
 * hideLoading and showOverview. Connection callbacks from the controller show or hide both the
 * swipe layout and the parent PurchaseFragment's floating menu.
 */
package id.jurnal.mobile.views.purchase.overview;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindString;
import butterknife.BindView;

import app.di.DaggerFragmentComponent;
import app.di.FragmentInjector;
import app.main.MainApplication;
import app.base.BaseFragment;
import app.base.Refreshable;
import app.base.RetryLayoutController;
import core.LocalDataStore;
import di.FragmentModule;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.remote.response.GalnoVikResponse;
import id.jurnal.mobile.views.purchase.PurchaseFragment;

import javax.inject.Inject;

import app.core.ConnectionChecker;
import app.core.IntentLauncher;
import app.core.UiUtils;

import galnovik.GalnoVikPresenter;
import galnovik.GalnoVikView;

public class GalnoVikFragment extends BaseFragment implements GalnoVikView, Refreshable {
    @BindView(R.id.pb_purchase_overview)
    ProgressBar pbGalnoVik;
    @BindView(R.id.refresh_purchase_overview)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.tv_purchase_open_invoice)
    TextView tvOpenPurchase;
    @BindView(R.id.tv_purchase_overdue_invoice)
    TextView tvOverduePurchase;
    @BindView(R.id.tv_purchase_payment_sent)
    TextView tvPurchasePaymentSent;
    @BindView(R.id.tvTotalOpenTransaction)
    TextView tvTotalOpenTransaction;
    @BindView(R.id.tvTotalOverdueTransaction)
    TextView tvTotalOverdueTransaction;
    @BindView(R.id.tvTotalPaymentTransaction)
    TextView tvTotalPaymentTransaction;
    @BindView(R.id.cv_purchase_open_invoice)
    CardView cvPurchaseOpenInvoice;
    @BindView(R.id.cv_purchase_overdue_invoice)
    CardView cvPurchaseOverdueInvoice;
    @BindView(R.id.cv_purchase_payment_received)
    CardView cvPurchasePaymentReceived;
    @BindView(R.id.retry)
    RelativeLayout rlRetry;

    @BindString(R.string.error_unknown)
    String errorUnknown;

    @Inject
    public LocalDataStore localDataStore;
    @Inject
    public UiUtils uiUtils;
    @Inject
    public ConnectionChecker networkChecker;
    @Inject
    public IntentLauncher navigator;

    public FragmentInjector component;
    @Inject
    public GalnoVikPresenter presenter;
    /**
     * Stays null until initRetryController runs, and loadOverview uses it, so it must be built
     * before the first load.
     */
    public RetryLayoutController retryController;

    public final FragmentInjector getComponent() {
        return component;
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_purchase_overview_revamp;
    }

    @Override
    public LocalDataStore getSession() {
        return localDataStore;
    }

    @Override
    public UiUtils getUiUtils() {
        return uiUtils;
    }

    @Override
    public String getScreenName() {
        return "Purchase Invoice Overview";
    }

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        initComponent();
        attachPresenter();
        // This must run before loadOverview on the next line, which calls into the controller.
        initRetryController();
        loadOverview();
        setupRefreshListener();
    }

    @Override
    public void showOverview(GalnoVikResponse response) {
        // Totals are shown exactly as the response supplies them; no formatting is done here.
        tvOpenPurchase.setText(response.overview.openPuchase.total);
        tvOverduePurchase.setText(response.overview.overduePurchase.total);
        tvPurchasePaymentSent.setText(response.overview.paymentSent.total);


        // The singular string is used only when the count is exactly 1: a count of 1 gives
        // x_transaction, while 0 or 5 give x_transactions.
        if (response.overview.openPuchase.count == 1) {
            tvTotalOpenTransaction.setText(getString(R.string.x_transaction, response.overview.openPuchase.count));
        } else {
            tvTotalOpenTransaction.setText(getString(R.string.x_transactions, response.overview.openPuchase.count));
        }

        if (response.overview.overduePurchase.count == 1) {
            tvTotalOverdueTransaction.setText(getString(R.string.x_transaction, response.overview.overduePurchase.count));
        } else {
            tvTotalOverdueTransaction.setText(getString(R.string.x_transactions, response.overview.overduePurchase.count));
        }

        // The payment line has no singular or plural split; the count and the constant 30 are
        // passed as the two format arguments.
        tvTotalPaymentTransaction.setText(getString(R.string.payment_receive_data,
                response.overview.paymentSent.count, 30));

        // The cards become visible only once data has arrived, and their amounts become selectable
        // so the user can copy them.
        cvPurchaseOpenInvoice.setVisibility(View.VISIBLE);
        tvOpenPurchase.setTextIsSelectable(true);
        cvPurchaseOverdueInvoice.setVisibility(View.VISIBLE);
        tvOverduePurchase.setTextIsSelectable(true);
        cvPurchasePaymentReceived.setVisibility(View.VISIBLE);
        tvPurchasePaymentSent.setTextIsSelectable(true);
    }


    @Override
    public void hideLoading() {
        pbGalnoVik.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        pbGalnoVik.setVisibility(View.VISIBLE);
    }


    @Override
    public void onRefresh() {
        // The spinner is turned off as soon as the request is handed off, not when the response
        // arrives.
        mSwipeRefreshLayout.setRefreshing(true);
        loadOverview();
        mSwipeRefreshLayout.setRefreshing(false);
    }


    public void initComponent() {
        component = DaggerFragmentComponent.builder()
                .appComponent(MainApplication.getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
        getComponent().injectGalnoVikFragment(this);
    }

    public void attachPresenter() {
        presenter.attach(this);
    }

    public final void loadOverview() {
        // The presenter call is wrapped in a lambda and handed to the retry controller instead of
        // being called directly.
        retryController.handleRequest(() -> presenter.loadOverview());
    }

    public final void initRetryController() {
        // The callbacks are wired to this fragment: reset hides the progress bar, onRetryFailed
        // shows it, and the connected and disconnected callbacks show or hide the refreshable
        // content.
        retryController = new RetryLayoutController(networkChecker, rlRetry, getContext()) {
            @Override
            public void reset() {
                hideLoading();
            }

            @Override
            public void onRetryFailed() {
                showLoading();
            }

            @Override
            public void onConnected() {
                setRefreshVisible(true);
            }

            @Override
            public void onDisconnected() {
                setRefreshVisible(false);
            }
        };
    }

    public void setupRefreshListener() {
        // Same flow as onRefresh, minus forcing the spinner on, since the swipe gesture has
        // already shown it.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            loadOverview();
            mSwipeRefreshLayout.setRefreshing(false);
        });
    }

    /**
     * Assumes this fragment is a child of PurchaseFragment. The cast throws ClassCastException for
     * any other parent, and a missing parent gives a null dereference.
     */
    public final void setRefreshVisible(boolean shown) {
        mSwipeRefreshLayout.setVisibility(shown ? View.VISIBLE : View.GONE);
        ((PurchaseFragment) getParentFragment()).setFabMenuVisible(shown);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        presenter.detach();
    }
}
