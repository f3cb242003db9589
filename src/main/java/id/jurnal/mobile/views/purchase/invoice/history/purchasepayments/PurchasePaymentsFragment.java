/*
 * Lists the payments recorded against one purchase invoice, grouped by formatted date into
 * sections of a sectioned RecyclerView. onViewReady injects dependencies, attaches the presenter,
 * reads the invoice id and transaction number from the host activity's intent, and asks the
 * presenter for payments. The presenter reports back through showLoading, hideLoading,
 * showPayments and openPayment. Pull-to-refresh, a non-cancelled result with request code 327, and
 * the retry timer all go through reloadPayments, which clears the sections and reloads.
 * paymentUpdated tells the host activity whether data changed.
 */
package id.jurnal.mobile.views.purchase.invoice.history.purchasepayments;

import android.app.Activity;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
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

import app.main.MainApplication;

import app.base.BaseFragment;

import core.LocalDataStore;

import di.FragmentModule;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.PurchasePayments;
import id.jurnal.mobile.internal.data.remote.response.PurchaseInvoicePurchasePaymentsResponse;
import id.jurnal.mobile.internal.data.remote.response.PurchasePaymentDetailsResponse;

import app.di.DaggerFragmentComponent;
import app.di.FragmentInjector;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import purchase.payments.PurchasePaymentsAdapter;
import purchase.payments.PurchasePaymentsPresenter;
import purchase.payments.PurchasePaymentsView;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import app.core.ConnectionChecker;
import app.core.DateUtils;
import app.core.IntentLauncher;
import app.core.UiUtils;
import app.core.ValueChecks;

public class PurchasePaymentsFragment extends BaseFragment implements PurchasePaymentsView {

    @Inject
    public LocalDataStore helper;

    @Inject
    public IntentLauncher navigator;

    @Inject
    public UiUtils listener;

    @Inject
    public DateUtils dateFormatter;

    @Inject
    public PurchasePaymentsPresenter presenter;

    @Inject
    public ConnectionChecker networkChecker;

    @BindView(R.id.srl_transaction_list)
    SwipeRefreshLayout srlAccountList;

    @BindView(R.id.rv_transaction_list)
    RecyclerView rvAccountList;

    @BindView(R.id.pb_transaction_list)
    ProgressBar pbTransactionList;

    @BindView(R.id.rl_no_search_found)
    RelativeLayout rlNoTransaction;

    @BindView(R.id.tv_no_result_found)
    TextView tvNoResultFound;

    @BindView(R.id.tv_try_another_keyword)
    TextView tvTryAnotherKeyword;

    @BindView(R.id.retry)
    RelativeLayout rlRetry;

    @BindView(R.id.btn_retry)
    Button btnRetry;

    @BindString(R.string.error_unknown)
    String errorUnknown;

    /**
     * Created by startCountdown and cancelled in onDetach, so its onFinish does not touch views
     * after detach.
     */
    public CountDownTimer retryTimer;

    /**
     * A LinkedHashMap keeps date sections in the order their first payment appears in the
     * response.
     */
    public LinkedHashMap<String, List<PurchasePayments>> groupedPayments = new LinkedHashMap<String, List<PurchasePayments>>();
    public SectionedRecyclerViewAdapter adapter = new SectionedRecyclerViewAdapter();
    public FragmentInjector component;
    /**
     * Picks the amount that belongs to this invoice out of each payment's records, in
     * findAmountForTransaction.
     */
    public String transactionNumber;
    public int invoiceId;
    /**
     * Set only in onActivityResult. The host activity reads it on back to choose its result.
     */
    public boolean paymentUpdated = false;

    /**
     * True from a retry click until the retry timer finishes. While it is set, hideLoading leaves
     * the progress bar visible and updateLoadingState hides the retry panel.
     */
    public boolean retrying = false;

    @Override
    public LocalDataStore getSession() {
        return this.helper;
    }

    public FragmentInjector getComponent() {
        return this.component;
    }

    public void initComponent() {
        this.component = DaggerFragmentComponent.builder().appComponent(MainApplication.getAppComponent()).fragmentModule(new FragmentModule(this)).build();
        this.getComponent().injectPurchasePaymentsFragment(this);
    }

    public void attachPresenter() {
        this.presenter.attachView(this);
    }

    @Override
    public UiUtils getUiUtils() {
        return this.listener;
    }

    @Override
    public String getScreenName() {
        return "Purchase Payments History";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_account_list;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        this.initComponent();
        this.attachPresenter();
        // The host activity's intent must carry extras. A missing "id" reads as 0, the
        // Bundle.getInt default.
        this.invoiceId = this.getActivity().getIntent().getExtras().getInt("id");
        this.transactionNumber = this.getActivity().getIntent().getExtras().getString("transaction_number");
        // The load is requested after attachPresenter, so the presenter already has this view when
        // it calls back.
        this.loadPayments(this.invoiceId);
        this.setupRefreshListener();
    }

    public final void setupRefreshListener() {
        this.srlAccountList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadPayments();
            }
        });
    }

    public boolean isPaymentUpdated() {
        return this.paymentUpdated;
    }

    @Override
    public void hideLoading() {
        // During the retry countdown the progress bar stays up. The timer's onFinish hides it
        // instead.
        if (!this.retrying) {
            this.pbTransactionList.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {
        this.pbTransactionList.setVisibility(View.VISIBLE);
        // Besides showing progress, it switches between the list and the retry panel based on
        // current connectivity.
        updateLoadingState();
    }

    public void updateLoadingState() {
        if (this.isNetworkAvailable()) {
            this.srlAccountList.setVisibility(View.VISIBLE);
            this.rlRetry.setVisibility(View.GONE);
        } else {
            this.rlRetry.setVisibility(View.VISIBLE);
            this.srlAccountList.setVisibility(View.GONE);

            // setOnClickListener replaces any earlier listener, so repeated offline loads do not
            // stack click handlers.
            this.btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The flag is set before reloadPayments, so the loading callbacks fired by
                    // that reload keep the progress bar visible and hide the retry panel.
                    retrying = true;

                    Log.d("ONCLICK", "PurchasePaymentsFragment");

                    reloadPayments();
                    // With a duration of 1000 ms and a tick of 1000 ms, onFinish runs after about
                    // one second and then re-checks the network.
                    startCountdown(1000L);
                }
            });

            // While a retry is in progress, only the progress bar shows, even when offline.
            if (this.retrying) {
                this.rlRetry.setVisibility(View.GONE);
            }
        }
    }

    public boolean isNetworkAvailable() {
        return this.networkChecker.isNetworkConnected(this.getActivity().getApplicationContext());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled, so nothing changed.
        if (resultCode == Activity.RESULT_CANCELED) {
            return;
        }
        // Only request code 327 marks the payments as changed and triggers a visible refresh.
        if (requestCode == 327) {
            paymentUpdated = true;
            this.startRefresh();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Stops a pending retry so its onFinish cannot reload or touch views, and clears the retry
        // state.
        if (this.retryTimer != null) {
            this.retryTimer.cancel();
            this.retryTimer = null;
            this.retrying = false;
        }
        this.presenter.detachView();
    }

    @Override
    public void showPayments(PurchaseInvoicePurchasePaymentsResponse response) {
        // An empty list shows the no-data panel with a blank hint line instead of building
        // sections.
        if (response.purchasePayments.size() > 0) {
            // A fresh map is required here, because reloadPayments sets groupedPayments to null.
            this.groupedPayments = new LinkedHashMap<String, List<PurchasePayments>>();
            // Group the payments by their formatted transaction date
            for (PurchaseInvoicePurchasePaymentsResponse.PurchasePayments result : response.purchasePayments) {
                List<PurchasePayments> purchasePayments;
                // Payments whose dates format to the same string share one section. For example,
                // two payments on the same day become one section with two rows, in response
                // order.
                String date = this.dateFormatter.reformatDate(result.transactionDate);
                PurchasePayments purchasePaymentsResult = new PurchasePayments();
                purchasePaymentsResult.setId(result.id);
                purchasePaymentsResult.setMemo(result.memo);
                // Uses the record whose transaction number equals this invoice's, or "" when none
                // matches.
                purchasePaymentsResult.setTotalCurrencyFormat(this.findAmountForTransaction(result.records));
                purchasePaymentsResult.setTransationNo(result.transactionNo);
                purchasePaymentsResult.setHasAttachments(result.attachments.size() > 0);
                purchasePaymentsResult.setTransactionTypeName(result.transactionType.name);
                purchasePaymentsResult.setTransactionTypeId(result.transactionType.id);
                purchasePaymentsResult.setDisableLink(result.disableLink);
                if (this.groupedPayments.containsKey(date)) {
                    purchasePayments = this.groupedPayments.get(date);
                } else {
                    purchasePayments = new ArrayList<PurchasePayments>();
                }
                purchasePayments.add(purchasePaymentsResult);
                this.groupedPayments.put(date, purchasePayments);
            }

            // Adds one adapter section per date key, in the map's insertion order.
            for (Map.Entry<String, List<PurchasePayments>> listEntry : this.groupedPayments.entrySet()) {
                this.adapter.addSection(new PurchasePaymentsAdapter(listEntry.getKey(), listEntry.getValue(), this.presenter));
            }

            // Each call sets a new layout manager and reattaches the shared adapter.
            LinearLayoutManager layout = new LinearLayoutManager(this.getContext());
            this.rvAccountList.setLayoutManager(layout);
            this.rvAccountList.setAdapter(this.adapter);
        } else {
            this.tvNoResultFound.setText(getString(R.string.no_data));
            this.tvTryAnotherKeyword.setText("");
            this.rlNoTransaction.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void openPayment(int id) {
        Bundle extra = new Bundle();
        extra.putInt("id", id);
        this.navigator.startPurchasePaymentDetailFromFragment(this, extra);
    }

    /**
     * Linear scan that returns the formatted amount of the first record matching
     * transactionNumber. An empty list, or a list with no match, gives "".
     */
    public final String findAmountForTransaction(List<PurchasePaymentDetailsResponse.Records> records) {
        List<PurchasePaymentDetailsResponse.Records> records_ = records;
        Iterator<PurchasePaymentDetailsResponse.Records> iterator = records_.iterator();
        while (iterator.hasNext()) {
            PurchasePaymentDetailsResponse.Records record = iterator.next();
            if (record.transactionNo.equals(this.transactionNumber)) {
                return record.amountCurrencyFormat;
            }
        }

        return "";
    }

    public final void startRefresh() {
        // The spinner shown here is switched off at the end of reloadPayments, right after the
        // load is requested.
        this.srlAccountList.setRefreshing(true);
        this.reloadPayments();
    }

    public final void reloadPayments() {
        // Removes the old sections and notifies the adapter, so the stale list disappears before
        // new data arrives.
        if (ValueChecks.isNotNull(this.adapter)) {
            this.adapter.removeAllSections();
            this.adapter.notifyDataSetChanged();
        }

        // Hides any earlier empty-state panel. showPayments shows it again if the reload is still
        // empty.
        this.rlNoTransaction.setVisibility(View.GONE);
        this.groupedPayments = null;
        this.loadPayments(this.invoiceId);
        // Ends the pull-to-refresh spinner, whether the refresh started from a swipe or from
        // startRefresh.
        this.srlAccountList.setRefreshing(false);
    }

    public final void loadPayments(int id) {
        this.presenter.loadPayments(id);
    }

    public final void startCountdown(long msFinish) {
        this.retryTimer = new CountDownTimer(msFinish, 1000L) {
            @Override
            public void onFinish() {
                retrying = false;
                // After the countdown it hides the progress bar. It reloads if the network is
                // back, and otherwise shows the retry panel again.
                pbTransactionList.setVisibility(View.GONE);

                if (isNetworkAvailable()) {
                    reloadPayments();
                } else {
                    rlRetry.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {

            }
        }.start();
    }
}
