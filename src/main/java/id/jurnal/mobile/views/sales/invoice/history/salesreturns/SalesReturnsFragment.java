/*
 * Shows the sales returns recorded against one invoice, grouped by transaction date into sections
 * of a sectioned list. On view ready it injects dependencies, attaches itself to the presenter,
 * reads the invoice id from the host activity's intent extras and asks the presenter to load. The
 * presenter calls back through the view methods showLoading, showReturns, hideLoading and
 * openReturn. Swipe-to-refresh, a result from the detail screen, the retry button and the retry
 * countdown all lead to reload, which clears the list and loads again for the stored invoiceId. A
 * retrying flag, shared by the retry button, the countdown timer and the loading callbacks, keeps
 * the progress bar and retry panel hidden while a retry is under way.
 */
package id.jurnal.mobile.views.sales.invoice.history.salesreturns;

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

import core.LocalDataStore;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.SalesReturns;
import id.jurnal.mobile.internal.data.remote.response.SalesInvoiceSalesReturnsResponse;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import app.di.DaggerFragmentComponent;
import app.di.FragmentInjector;

import app.base.BaseFragment;

import sales.returns.SalesReturnsView;
import sales.returns.SalesReturnsPresenter;
import sales.returns.SalesReturnsAdapter;

import app.core.ValueChecks;
import app.core.UiUtils;
import app.core.IntentLauncher;
import app.core.DateUtils;
import app.core.ConnectionChecker;

import app.mapping.RoleComponentProvider;

import app.main.MainApplication;

import di.FragmentModule;

public class SalesReturnsFragment extends BaseFragment implements SalesReturnsView {

    @BindString(R.string.error_unknown) String errorUnknown;
    @BindView(R.id.srl_transaction_list) SwipeRefreshLayout srlAccountList;
    @BindView(R.id.rv_transaction_list) RecyclerView rvAccountList;
    @BindView(R.id.pb_transaction_list) ProgressBar pbTransactionList;
    @BindView(R.id.rl_no_search_found) RelativeLayout rlNoTransaction;
    @BindView(R.id.tv_no_result_found) TextView tvNoResultFound;
    @BindView(R.id.tv_try_another_keyword) TextView tvTryAnotherKeyword;

    @BindView(R.id.retry) RelativeLayout rlRetry;
    @BindView(R.id.btn_retry) Button btnRetry;

    @Inject public LocalDataStore session;
    @Inject public SalesReturnsPresenter presenter;
    @Inject public UiUtils emptyState;
    @Inject public DateUtils dateFormatter;
    @Inject public IntentLauncher navigator;
    @Inject public ConnectionChecker networkHelper;

    public FragmentInjector component;

    /**
     * Maps a date label to the returns on that date; LinkedHashMap keeps groups in the order their
     * first return arrives, and that becomes the section order on screen.
     */
    public LinkedHashMap<String, List<SalesReturns>> groupedReturns = new LinkedHashMap<>();
    /**
     * One adapter instance is kept for the life of the fragment; reload empties its sections
     * rather than replacing it.
     */
    public SectionedRecyclerViewAdapter adapter = new SectionedRecyclerViewAdapter();
    /**
     * Set once in onViewReady and reused by every reload.
     */
    public int invoiceId;
    /**
     * Set only when request code 327 comes back to onActivityResult; read through hasReturned.
     */
    public boolean hasChanged = false;
    /**
     * True from a retry click until the countdown finishes; while true, showLoading leaves the
     * progress bar hidden and updateRetryView hides the retry panel.
     */
    public boolean retrying = false;
    public CountDownTimer retryTimer;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_account_list;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        // Must run before attachPresenter, because presenter is an injected field and stays null
        // until injection.
        injectComponent();
        attachPresenter();

        // The assignment inside the argument stores the id for later reloads; a missing "id" key
        // reads as 0 under Bundle.getInt.
        loadReturns(invoiceId = getActivity().getIntent().getExtras().getInt("id"));

        setupRefreshListener();
    }

    public void injectComponent() {
        component = DaggerFragmentComponent.builder()
                .appComponent(MainApplication.getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
        getComponent().injectSalesReturnsFragment(this);
    }

    public boolean hasReturned() {
        return hasChanged;
    }

    @Override
    public LocalDataStore getSession() {
        return session;
    }

    @Override
    public UiUtils getUiUtils() {
        return emptyState;
    }

    public FragmentInjector getComponent() {
        return component;
    }

    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void showReturns(SalesInvoiceSalesReturnsResponse response) {

        // An empty list skips grouping and shows the no-data panel with the hint text blanked
        // instead.
        if (response.salesReturns.size() > 0) {
            // Starts from a fresh map so groups from an earlier response don't carry over; reload
            // also sets the field to null first.
            groupedReturns = new LinkedHashMap<>();

            // Returns are grouped under their formatted transaction date
            for (SalesInvoiceSalesReturnsResponse.SalesReturns apiReturns : response.salesReturns) {
                // Example: two returns whose dates reformat to the same string land in one list,
                // giving one section with two rows.
                String groupDate = dateFormatter.reformatDate(apiReturns.transactionDate);

                SalesReturns returns = new SalesReturns();

                returns.setId(apiReturns.id);
                returns.setMemo(apiReturns.memo);
                returns.setTotalCurrencyFormat(apiReturns.returnAmountCurrencyFormat);
                returns.setTransationNo(apiReturns.transactionNo);
                // Only whether any attachments exist is kept, not the attachments themselves.
                returns.setHasAttachments(apiReturns.attachments.size() > 0);
                returns.setDisableLink(apiReturns.disableLink);

                List<SalesReturns> returnses;
                // The first return for a date creates its list; the put below re-inserts an
                // existing key, which keeps its original position in a LinkedHashMap.
                if (groupedReturns.containsKey(groupDate)) {
                    returnses = groupedReturns.get(groupDate);
                } else {
                    returnses = new ArrayList<>();
                }
                returnses.add(returns);

                groupedReturns.put(groupDate, returnses);
            }

            // The role check is done once and passed to every section rather than per row.
            final boolean hasPermission = RoleComponentProvider.hasCustomRole(session);
            for (final Map.Entry<String, List<SalesReturns>> group : groupedReturns.entrySet()) {
                // Sections are appended to the existing adapter; reload is what removes the old
                // ones before the next response.
                adapter.addSection(new SalesReturnsAdapter(group.getKey(), group.getValue(), presenter, hasPermission));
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

    @Override
    public void showLoading() {
        if (!retrying) pbTransactionList.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        pbTransactionList.setVisibility(View.GONE);
        // Each load end re-checks connectivity to choose between showing the list and the retry
        // panel.
        updateRetryView();
    }

    public void updateRetryView() {
        if (isNetworkAvailable()) {
            srlAccountList.setVisibility(View.VISIBLE);
            rlRetry.setVisibility(View.GONE);
        }
        else {
            rlRetry.setVisibility(View.VISIBLE);
            srlAccountList.setVisibility(View.GONE);

            // The listener is set each time the offline branch runs; a click marks retrying,
            // reloads and starts a one-second countdown.
            btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    retrying = true;
                    Log.d("ONCLICK","SalesReturnsFragment");
                    reload();
                    startRetryCountdown(1000L);
                }
            });
            // While a retry is running the panel stays hidden even though the device is still
            // offline.
            if (retrying) {
                rlRetry.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public String getScreenName() {
        return "Sales Returns History";
    }

    public boolean isNetworkAvailable() {
        return networkHelper.isNetworkConnected(getActivity().getApplicationContext());
    }

    public final void loadReturns(int id) {
        presenter.loadReturns(id);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A cancelled result returns early and never reaches super.
        if(resultCode == Activity.RESULT_CANCELED)
        {
            return;
        }

        // Only request code 327 marks the data as changed and refreshes; any other non-cancelled
        // result goes straight to super.
        if (requestCode == 327) {
            hasChanged = true;
            // Shows the refresh spinner, which reload turns off again right after it requests the
            // load.
            srlAccountList.setRefreshing(true);
            reload();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        // Cancelling keeps onFinish from touching views after they are unbound; retrying is reset
        // only when a timer existed.
        if (retryTimer != null) {
            retryTimer.cancel();
            retryTimer = null;
            retrying = false;
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Pairs with attachPresenter in onViewReady.
        presenter.detachView();
    }

    public final void setupRefreshListener() {
        srlAccountList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reload();
            }
        });
    }

    @Override
    public void openReturn(int id) {
        Bundle bundle = new Bundle();
        // The id travels under the key "id", the same key onViewReady reads from its own intent.
        bundle.putInt("id", id);
        navigator.startSalesReturnDetailFromFragment(this, bundle);
    }

    public final void reload() {
        // The adapter is created at declaration, so this guard only matters if the field is set to
        // null elsewhere.
        if (ValueChecks.isNotNull(adapter)) {
            adapter.removeAllSections();
            adapter.notifyDataSetChanged();
        }
        rlNoTransaction.setVisibility(View.GONE);
        groupedReturns = null;
        loadReturns(invoiceId);
        // The swipe spinner is turned off straight after the load request, not when results
        // arrive.
        srlAccountList.setRefreshing(false);
    }

    public final void startRetryCountdown(long millis) {
        // With a tick interval equal to the 1000 ms duration from the retry click, ticks do
        // nothing and only onFinish does work.
        retryTimer = new CountDownTimer(millis, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // When the countdown ends, the progress bar is hidden and the retry panel shows
                // again if still offline; otherwise the list reloads.
                retrying = false;
                pbTransactionList.setVisibility(View.GONE);
                if (!isNetworkAvailable()) rlRetry.setVisibility(View.VISIBLE);
                else reload();
            }
        }.start();
    }
}
