/*
 * Shows the purchase returns for one purchase invoice as a list grouped under formatted
 * transaction dates. On view setup the fragment injects its dependencies, attaches itself to the
 * presenter, reads the invoice id from the host activity's intent and asks the presenter for that
 * invoice's returns. The presenter answers through showLoading, hideLoading and
 * showPurchaseReturns. Pull-to-refresh, the retry button and a non-cancelled result for request
 * code 327 all go through reloadList, which empties the adapter and requests the same invoice id
 * again. isRetrying and countDownTimer are shared by the retry click, the timer callback and
 * hideLoading, so the progress bar stays up while a retry is pending.
 */
package id.jurnal.mobile.views.purchase.invoice.history.purchasereturns;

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

import app.di.DaggerFragmentComponent;
import app.di.FragmentInjector;
import app.main.MainApplication;
import app.base.BaseFragment;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;
import core.LocalDataStore;
import di.FragmentModule;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.PurchaseReturns;
import id.jurnal.mobile.internal.data.remote.response.PurchaseInvoicePurchaseReturnsResponse;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import app.core.ConnectionChecker;
import app.core.DateUtils;
import app.core.IntentLauncher;
import app.core.UiUtils;
import app.core.ValueChecks;

import purchasereturn.ReturnsGroupItem;
import purchasereturn.ReturnsPresenter;
import purchasereturn.ReturnsView;

public class PurchaseReturnsFragment extends BaseFragment implements ReturnsView {
    @BindView(R.id.rv_transaction_list)
    RecyclerView rvAccountList;
    @BindView(R.id.srl_transaction_list)
    SwipeRefreshLayout srlAccountList;
    @BindView(R.id.rl_no_search_found)
    RelativeLayout rlNoTransaction;
    @BindView(R.id.retry)
    RelativeLayout rlRetry;
    @BindView(R.id.pb_transaction_list)
    ProgressBar pbTransactionList;
    @BindView(R.id.tv_no_result_found)
    TextView tvNoResultFound;
    @BindView(R.id.tv_try_another_keyword)
    TextView tvTryAnotherKeyword;
    @BindView(R.id.btn_retry) Button btnRetry;

    @BindString(R.string.error_unknown)
    String errorUnknown;

    /**
     * Only one retry timer is kept: scheduleRetry cancels the previous one before making another,
     * and onDestroyView cancels it and sets it to null.
     */
    public CountDownTimer countDownTimer;
    /**
     * True from a retry click until the timer's onFinish runs. While it is set, hideLoading leaves
     * the progress bar visible and updateViewState hides the retry panel.
     */
    public boolean isRetrying = false;


    @Inject
    public LocalDataStore appContext;

    @Inject
    public ReturnsPresenter presenter;

    @Inject public DateUtils dateFormatter;
    @Inject public ConnectionChecker networkChecker;
    @Inject public UiUtils dataSource;
    @Inject public IntentLauncher navigator;

    public FragmentInjector component;

    /**
     * Keys are reformatted transaction dates in first-seen order, because LinkedHashMap keeps
     * insertion order; that order becomes the section order on screen. reloadList sets this to
     * null, and showPurchaseReturns builds a new map only when the response has items.
     */
    public LinkedHashMap<String, List<PurchaseReturns>> groupedReturns = new LinkedHashMap<>();
    /**
     * The same adapter instance is kept across reloads; reloadList removes its sections instead of
     * replacing it.
     */
    public SectionedRecyclerViewAdapter adapter = new SectionedRecyclerViewAdapter();
    public int invoiceId;
    /**
     * Set once a non-cancelled result with request code 327 arrives and never reset in this class;
     * read through hasNewResult().
     */
    public boolean hasNewResult = false;

    public FragmentInjector getComponent() {
        return component;
    }

    public boolean hasNewResult() {
        return hasNewResult;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_account_list;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        // Injection must come first, because setupPresenter and loadPage use the injected
        // presenter.
        initComponent();
        setupPresenter();
        // The host activity's intent must carry an extras bundle; the int under "id" becomes the
        // invoice id, and Bundle.getInt returns 0 when the key is absent.
        invoiceId = getActivity().getIntent().getExtras().getInt("id");
        loadPage(invoiceId);
        setupRefreshListener();
    }

    @Override
    public LocalDataStore getSession() {
        return appContext;
    }

    @Override
    public String getScreenName() {
        return "Purchase Returns History";
    }

    @Override
    public void showLoading() {
        pbTransactionList.setVisibility(View.VISIBLE);
        updateViewState();
    }

    /**
     * Called from showLoading. With no network it shows the retry panel, hides the list and
     * registers the retry click, replacing any earlier listener. If a retry is already in
     * progress, the panel is hidden again so the progress bar is what the user sees.
     */
    public void updateViewState() {
        if (!hasNetwork()) {
            rlRetry.setVisibility(View.VISIBLE);
            srlAccountList.setVisibility(View.GONE);

           btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A click reloads at once and also arms a 1000 ms timer, whose onFinish checks
                    // the network again.
                    isRetrying = true;
                    Log.d("ONCLICK", "PurchaseReturnsFragment");
                    reloadList();
                    scheduleRetry(1000L);
                }
            });

           if(isRetrying) rlRetry.setVisibility(View.GONE);

        } else {
            srlAccountList.setVisibility(View.VISIBLE);
            rlRetry.setVisibility(View.GONE);
        }
    }

    public final void setupRefreshListener() {
        srlAccountList.setOnRefreshListener(this::reloadList);
    }

    public boolean hasNetwork() {
        return networkChecker.isNetworkConnected(getActivity().getApplicationContext());
    }

    /**
     * Sections are removed and the adapter notified first, so stale rows vanish before the new
     * response arrives. The swipe spinner is stopped right after the request is sent, not when the
     * data comes back.
     */
    public final void reloadList() {
        if (ValueChecks.isNotNull(adapter)) {
            adapter.removeAllSections();
            adapter.notifyDataSetChanged();
        }
        rlNoTransaction.setVisibility(View.GONE);
        groupedReturns = null;
        loadPage(invoiceId);
        srlAccountList.setRefreshing(false);
    }

    /**
     * The tick interval is 1000 ms and onTick does nothing, so only onFinish matters. With the
     * 1000 ms delay from the retry click, onFinish fires about one second later. It clears
     * isRetrying, hides the progress bar, then shows the retry panel if the device is still
     * offline, or reloads otherwise.
     */
    public final void scheduleRetry(long delay) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(delay, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                isRetrying = false;
                pbTransactionList.setVisibility(View.GONE);

                if(!hasNetwork()) {

                    rlRetry.setVisibility(View.VISIBLE);
                }else {
                    reloadList();
                }

            }
        }.start();
    }
    @Override
    public void hideLoading() {
        // During a retry the bar stays visible until the timer's onFinish hides it.
        if(!isRetrying) {
            pbTransactionList.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled result returns early and never reaches super.
        if (resultCode == Activity.RESULT_CANCELED) return;
        // Only this request code triggers a reload. The spinner is turned on before reloadList,
        // which turns it off again.
        if (requestCode == 327) {
            hasNewResult = true;
            srlAccountList.setRefreshing(true);
            reloadList();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showPurchaseReturns(PurchaseInvoicePurchaseReturnsResponse purchaseInvoicePurchaseReturnsResponse) {
        // Each return becomes a PurchaseReturns model filed under its reformatted date. For
        // example, returns dated A, B, A give two sections: A holding the first and third, then B
        // holding the second. An empty list shows the no-data panel with a blank second line
        // instead.
        if (purchaseInvoicePurchaseReturnsResponse.purchaseReturns.size() > 0) {
            groupedReturns = new LinkedHashMap<>();
            for (PurchaseInvoicePurchaseReturnsResponse.PurchaseReturns data
                    : purchaseInvoicePurchaseReturnsResponse.purchaseReturns) {

                String generatedDate = dateFormatter.reformatDate(data.transactionDate);
                PurchaseReturns model = new PurchaseReturns();
                model.setId(data.id);
                model.setMemo(data.memo);
                model.setTotalCurrencyFormat(data.returnAmountCurrencyFormat);
                model.setTransationNo(data.transactionNo);
                // Only whether any attachments exist is kept, not the attachments themselves.
                if (data.attachments.size() > 0) {
                    model.setHasAttachments(true);

                } else {
                    model.setHasAttachments(false);
                }
                model.setDisableLink(data.disableLink);
                List<PurchaseReturns> purchaseReturnsList;

                if (groupedReturns.containsKey(generatedDate)) {
                    purchaseReturnsList = groupedReturns.get(generatedDate);
                } else {
                    purchaseReturnsList = new ArrayList<>();
                }

                purchaseReturnsList.add(model);
                // Putting an existing key again stores the same list; the key's first put fixes
                // its place in the order.
                groupedReturns.put(generatedDate, purchaseReturnsList);
            }

            for(Map.Entry<String, List<PurchaseReturns>> entry : groupedReturns.entrySet()) {
                // Each section gets the presenter, so row taps go back through it.
                adapter.addSection(new ReturnsGroupItem(entry.getKey(),entry.getValue(),presenter));
            }
            // The layout manager and adapter are set again on every non-empty response.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            rvAccountList.setLayoutManager(linearLayoutManager);
            rvAccountList.setAdapter(adapter);
        } else {
            tvNoResultFound.setText(getString(R.string.no_data));
            tvTryAnotherKeyword.setText("");
            rlNoTransaction.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPurchaseReturnClicked(int id) {
        // The tapped return's id is passed under the key "id", the same key this fragment reads
        // for the invoice id.
        Bundle extras = new Bundle();
        extras.putInt("id", id);
        navigator.startPurchaseReturnFromFragment(this, extras);
    }


    public final void loadPage(int id) {
        presenter.loadPurchaseReturns(id);
    }


    @Override
    public void onDestroyView() {
        // The timer is cancelled here so its onFinish cannot touch views after they are destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        isRetrying = false;
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The presenter is detached after super.onDetach, once the fragment leaves its activity.
        presenter.detach();
    }

    public void initComponent() {
        component = DaggerFragmentComponent.builder().appComponent(MainApplication.getAppComponent())
                .fragmentModule(new FragmentModule(this)).build();
        getComponent().injectPurchaseReturnsFragment(this);
    }

    @Override
    public UiUtils getUiUtils() {
        return dataSource;
    }

    public void setupPresenter() {
        presenter.attach(this);
    }
}
