/*
 * Shows the payments received against one sales invoice, grouped under date headers in a sectioned
 * RecyclerView. The invoice id and number come from the host activity's intent extras. The
 * presenter loads the data, and its response is turned into one section per formatted date.
 * Swipe-to-refresh, an offline retry panel driven by a one-second timer, and a detail screen
 * returning under request code 327 all reload through loadTransactions. isEdited records that a
 * payment changed so the host activity can report it.
 */
package id.jurnal.mobile.views.sales.invoice.history.receivepayments;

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

import app.main.MainApplication;

import app.base.BaseFragment;

import butterknife.BindString;
import butterknife.BindView;

import app.di.DaggerFragmentComponent;
import app.di.FragmentInjector;

import core.LocalDataStore;

import di.FragmentModule;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.ReceivePayments;
import id.jurnal.mobile.internal.data.remote.response.SalesInvoiceReceivePaymentResponse;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import app.core.ConnectionChecker;
import app.core.CurrencyFormatter;
import app.core.DateUtils;
import app.core.IntentLauncher;
import app.core.UiUtils;
import app.core.ValueChecks;

import paymenthistory.ReceivePaymentsGroup;
import paymenthistory.ReceivePaymentsPresenter;
import paymenthistory.ReceivePaymentsView;

public class ReceivePaymentsFragment extends BaseFragment implements ReceivePaymentsView {

    public SectionedRecyclerViewAdapter adapter = new SectionedRecyclerViewAdapter();
    public FragmentInjector component;
    @Inject public ConnectionChecker networkChecker;
    @Inject public ReceivePaymentsPresenter presenter;
    @Inject public IntentLauncher navigator;
    @Inject public UiUtils config;
    @Inject public LocalDataStore tracker;
    @Inject public CurrencyFormatter currencyFormatter;
    @Inject public DateUtils dateFormatter;

    @BindView(R.id.srl_transaction_list) SwipeRefreshLayout srlAccountList;
    @BindView(R.id.rv_transaction_list) RecyclerView rvAccountList;
    @BindView(R.id.pb_transaction_list) ProgressBar pbTransactionList;
    @BindView(R.id.rl_no_search_found) RelativeLayout rlNoTransaction;
    @BindView(R.id.tv_no_result_found) TextView tvNoResultFound;
    @BindView(R.id.tv_try_another_keyword) TextView tvTryAnotherKeyword;
    @BindView(R.id.retry) RelativeLayout rlRetry;
    @BindView(R.id.btn_retry) Button btnRetry;

    @BindString(R.string.error_unknown) String errorUnknown;

    public CountDownTimer countDownTimer;
    /**
     * Date label to payments on that date. Insertion order is kept, so sections appear in the
     * order each date first shows up in the response.
     */
    public LinkedHashMap<String, List<ReceivePayments>> groupedPayments = new LinkedHashMap<>();
    public int transactionId;
    public String transactionNumber;
    public boolean isEdited = false;
    /**
     * True from a retry tap until the retry timer finishes. While it is true, the progress bar
     * stays up and the retry panel stays hidden.
     */
    public boolean isRetrying = false;

    @Override
    public int getLayoutId(){
        return R.layout.fragment_account_list;
    }

    public FragmentInjector getComponent() {
        return component;
    }

    /**
     * Requires the host intent to carry an "id" int and a "transaction_number" string. The number
     * must be set before the first response arrives, because findAmountForTransaction compares
     * against it.
     */
    @Override
    public void onViewReady(Bundle savedInstanceState) {

        setupComponent();
        attachPresenter();
        transactionId = getActivity().getIntent().getExtras().getInt("id");
        transactionNumber = getActivity().getIntent().getExtras().getString("transaction_number");
        requestPage(transactionId);

        setupRefreshListener();
    }

    public final void requestPage(int id) {
        presenter.loadPage(id);
    }

    /**
     * Returns the formatted amount of the first record whose transaction number equals this
     * invoice's number, or "" when none does. Example: records for INV-10 and INV-12 with
     * transactionNumber INV-12 return the second record's amount.
     */
    public final String findAmountForTransaction(List<SalesInvoiceReceivePaymentResponse.Records> records) {

        for(SalesInvoiceReceivePaymentResponse.Records record : records) {
            if(record.transactionNo.equals(transactionNumber)) {
                return record.amountCurrencyFormat;
            }
        }
        return "";
    }

    /**
     * With a non-empty response, builds a fresh grouping and adds sections to the existing
     * adapter. loadTransactions empties the adapter before each reload so sections are not
     * duplicated. An empty list shows the no-data message instead.
     */
    @Override
    public void showReceivePayments(SalesInvoiceReceivePaymentResponse response) {
        if(response.receivePayments.size() > 0) {
            groupedPayments = new LinkedHashMap<>();
            for (SalesInvoiceReceivePaymentResponse.ReceivePayment data : response.receivePayments) {
                // Example: payments on dates D1, D2, D1 give two sections, D1 holding the first
                // and third payments and D2 holding the second.
                String formattedDate = dateFormatter.reformatDate(data.transactionDate);

                final ReceivePayments receivePayments = new ReceivePayments();
                receivePayments.setId(data.id);
                receivePayments.setMemo(data.memo);
                receivePayments.setTotalCurrencyFormat(findAmountForTransaction(data.records));
                receivePayments.setTransationNo(data.transactionNo);
                // True when the payment has at least one attachment.
                receivePayments.setHasAttachments(data.attachments.size() > 0);
                receivePayments.setDisableLink(data.disableLink);
                receivePayments.setTransactionTypeId(data.transactionType.id);
                receivePayments.setTransactionTypeName(data.transactionType.name);

                // The put below is needed for a newly created list. For an existing key it simply
                // stores the same list again.
                List<ReceivePayments> transactions = groupedPayments.containsKey(formattedDate)
                        ? groupedPayments.get(formattedDate)
                        : new ArrayList<ReceivePayments>();

                transactions.add(receivePayments);
                groupedPayments.put(formattedDate, transactions);
            }

            for (Map.Entry<String, List<ReceivePayments>> entry : groupedPayments.entrySet()) {
                adapter.addSection(new ReceivePaymentsGroup(entry.getKey(), entry.getValue(), presenter));
            }

            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            rvAccountList.setLayoutManager(layoutManager);
            rvAccountList.setAdapter(adapter);
        } else {
            tvNoResultFound.setText(getString(R.string.no_data));
            tvTryAnotherKeyword.setText("");
            rlNoTransaction.setVisibility(View.VISIBLE);
        }
    }

    public boolean isEdited() {
        return isEdited;
    }

    /**
     * A swipe reloads through the same path as the retry button and the detail result.
     */
    public final void setupRefreshListener() {
        srlAccountList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadTransactions();
            }
        });
    }

    /**
     * Shows the spinner first; loadTransactions switches it off again after issuing the request.
     */
    public final void startRefresh() {
        srlAccountList.setRefreshing(true);

        loadTransactions();
    }

    @Override
    public void navigateToDetail(int id) {
        Bundle args = new Bundle();
        args.putInt("id", id);

        navigator.startReceivePaymentDetailFromFragment(this, args);
    }

    @Override
    public String getScreenName() { return "Receive Payment History"; }

    @Override
    public UiUtils getUiUtils() { return config; }

    @Override
    public LocalDataStore getSession() { return tracker; }

    public boolean isNetworkAvailable() {
        return networkChecker.isNetworkConnected(getActivity().getApplicationContext());
    }

    /**
     * Runs from showLoading. When online, it shows the list and hides the retry panel. When
     * offline, it swaps them and wires the retry button, but keeps the panel hidden while a retry
     * is already pending.
     */
    public void updateViewState() {
        if (isNetworkAvailable()) {
            srlAccountList.setVisibility(View.VISIBLE);
            rlRetry.setVisibility(View.GONE);
        } else {
            rlRetry.setVisibility(View.VISIBLE);
            srlAccountList.setVisibility(View.GONE);

            btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isRetrying = true;
                    Log.d("ONCLICK", "RecivePaymentsFragment");
                    loadTransactions();
                    startRetryTimer(1000);
                }
            });

            if (isRetrying)
                rlRetry.setVisibility(View.GONE);
        }
    }


    /**
     * Uses a 1000 ms tick, so a 1000 ms timer ticks roughly once and then finishes. onTick does
     * nothing; all the work happens in onFinish.
     */
    public final void startRetryTimer(long millisInFuture) {
        countDownTimer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                isRetrying = false;

                pbTransactionList.setVisibility(View.GONE);

                if (!isNetworkAvailable()) {
                    rlRetry.setVisibility(View.VISIBLE);
                } else {
                    loadTransactions();
                }
            }
        }.start();
    }


    /**
     * Clears the adapter's sections, the no-data panel and the grouped map before asking the
     * presenter for the page again. The refresh spinner is turned off as soon as the request is
     * issued, not when the response arrives.
     */
    public final void loadTransactions() {
        if(ValueChecks.isNotNull(adapter)) {
            adapter.removeAllSections();
            adapter.notifyDataSetChanged();
        }

        rlNoTransaction.setVisibility(View.GONE);
        groupedPayments.clear();

        requestPage(transactionId);
        srlAccountList.setRefreshing(false);
    }

    /**
     * Leaves the progress bar visible during a retry, so it stays up until the retry timer
     * finishes.
     */
    @Override
    public void hideLoading() {
        if(!isRetrying)
            pbTransactionList.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        pbTransactionList.setVisibility(View.VISIBLE);

        updateViewState();
    }

    public void setupComponent() {
        component = DaggerFragmentComponent.builder()
                    .appComponent(MainApplication.getAppComponent())
                    .fragmentModule(new FragmentModule(this))
                    .build();

        getComponent().injectReceivePaymentsFragment(this);
    }

    public void attachPresenter() {
        presenter.attachView(this);
    }

    /**
     * A cancelled result is ignored. Request code 327 marks the list as edited, which makes the
     * host activity return RESULT_OK, and then reloads.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_CANCELED) {
            return;
        }

        switch (requestCode) {
            case 327:
                isEdited = true;
                startRefresh();
                break;
        }
    }

    /**
     * Cancelling the timer stops its onFinish from touching views or reloading after the fragment
     * has left its activity; then the presenter lets go of this view.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        presenter.detach();
    }
}
