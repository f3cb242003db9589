/*
 * Shows one product's transactions as list sections keyed by transaction date, with the product's
 * name, code, archive label and image above them. onViewReady injects dependencies, attaches the
 * presenter, stores the product id from the hosting activity's intent and requests the
 * transactions. The presenter returns them through showTransactions and opens detail screens
 * through the open* callbacks, which forward to IntentLauncher. reloadData is the shared reload
 * path used by swipe-to-refresh, Refreshable.onRefresh, the retry timer and RESULT_OK activity
 * results. It clears the adapter and the date map before loading again. Offline handling uses a
 * retry panel, a loading flag and a one-second timer.
 */
package id.jurnal.mobile.views.products.productndservice.tablayout.transaction;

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

import butterknife.BindView;

import de.hdodenhof.circleimageview.CircleImageView;

import javax.inject.Inject;

import app.base.BaseFragment;
import app.base.Refreshable;
import app.core.ConnectionChecker;
import app.core.IntentLauncher;
import app.core.ImageLoader;
import app.core.UiUtils;
import app.core.ValueChecks;
import app.di.DaggerFragmentComponent;
import app.di.FragmentInjector;
import di.FragmentModule;
import app.main.MainApplication;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;
import core.LocalDataStore;

import producttransaction.ProductTransactionPresenter;
import producttransaction.ProductTransactionSection;
import producttransaction.ProductTransactionView;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.ProductTransaction;
import id.jurnal.mobile.internal.data.remote.response.ProductTransactionResponse;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ProductTransactionFragment extends BaseFragment implements ProductTransactionView, Refreshable {

    /**
     * Returned by getSession. This field and the other injected fields stay null until
     * injectComponent runs.
     */
    @Inject public LocalDataStore helper;
    @Inject public ImageLoader imageLoader;
    @Inject public ProductTransactionPresenter presenter;
    @Inject public UiUtils injector;
    @Inject public IntentLauncher delegate;
    @Inject public ConnectionChecker networkUtil;

    public final static String TAG = ProductTransactionFragment.class.getSimpleName();

    @BindView(R.id.rv_product_transaction) RecyclerView mRecyclerView;
    @BindView(R.id.refresh_product_transaction) SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.name_product_transaction) TextView tvNameProducTransaction;
    @BindView(R.id.code_products_transactions) TextView tvCodeProductTranscation;
    @BindView(R.id.civ_product_transaction) CircleImageView civProductTransaction;
    @BindView(R.id.pb_product_transaction) ProgressBar mProgressBar;
    @BindView(R.id.rl_no_search_found) RelativeLayout rlNoTransaction;
    @BindView(R.id.tv_no_result_found) TextView tvNoResultFound;
    @BindView(R.id.tv_try_another_keyword) TextView tvTryAnotherKeyword;
    @BindView(R.id.product_archive) TextView tvArchive;
    @BindView(R.id.retry) RelativeLayout rlRetry;
    @BindView(R.id.btn_retry) Button btnRetry;

    public FragmentInjector component;

    /**
     * One adapter serves the fragment's whole life. showTransactions adds sections to it, so they
     * would pile up across loads if reloadData did not clear them first.
     */
    public SectionedRecyclerViewAdapter adapter = new SectionedRecyclerViewAdapter();

    public CountDownTimer retryTimer;

    /**
     * Survives between showTransactions calls. reloadData swaps in an empty map so that groups
     * from the previous load do not return.
     */
    public LinkedHashMap<String, List<ProductTransaction>> transactionsByDate = new LinkedHashMap<>();

    /**
     * Stored here so reloadData can reload without reading the intent again.
     */
    public int productId;

    /**
     * True from a retry click until the retry timer finishes. While it is true, hideLoading keeps
     * the progress bar and showContent hides the retry panel.
     */
    public boolean loading = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_product_transaction;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        // Injection must come before attachPresenter, because presenter is null until then.
        injectComponent();
        attachPresenter();

        // Read from the hosting activity's intent rather than from fragment arguments. It is 0 if
        // "id" is absent.
        productId = getActivity().getIntent().getExtras().getInt("id");

        loadTransactions(productId);

        setupSwipeRefresh();

        // Shows the placeholder icon, with no URL, until showTransactions loads the product image.
        imageLoader.loadCircleImage(getContext(), null, R.mipmap.ic_product, civProductTransaction);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (retryTimer != null) {
            retryTimer.cancel();
            retryTimer = null;
            // Resets the flag together with the timer, so a later attach does not keep the
            // progress bar pinned.
            loading = false;
        }
        presenter.detachView();
    }

    @Override
    public String getScreenName() {
        return "Product Transaction";
    }

    @Override
    public LocalDataStore getSession() {
        return this.helper;
    }

    @Override
    public UiUtils getUiUtils() {
        return this.injector;
    }

    public FragmentInjector getComponent() {
        return component;
    }

    public void injectComponent() {
        component = DaggerFragmentComponent.builder()
            .appComponent(MainApplication.getAppComponent())
            .fragmentModule(new FragmentModule(this))
            .build();

        getComponent().injectProductTransactionFragment(this);
    }

    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void showLoading() {
        mProgressBar.setVisibility(View.VISIBLE);
        showContent();
    }

    public boolean isNetworkAvailable() {
        // Uses the application context, so the check does not keep a reference to the activity.
        return this.networkUtil.isNetworkConnected(getActivity().getApplicationContext());
    }

    @Override
    public void hideLoading() {
        // During a retry, the timer's onFinish hides the bar instead.
        if (!loading)
            mProgressBar.setVisibility(View.GONE);
    }

    public void showContent() {
        if (isNetworkAvailable()) {
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            rlRetry.setVisibility(View.GONE);
        } else {
            rlRetry.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
            // A fresh listener replaces the previous one on each offline showContent.
            btnRetry.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    loading = true;

                    Log.d("ONCLICK", "ProductTransactionFragment");

                    reloadData();

                    startRetryTimer(1000);
                }
            });

            // The retry click's own reloadData reaches this point with loading already true, so
            // the panel is hidden and only the progress bar stays visible.
            if (loading)
                rlRetry.setVisibility(View.GONE);
        }
    }

    public final void startRetryTimer(final long ms) {
        // With 1000 ms and a 1000 ms interval, onTick does nothing useful; onFinish does the work.
        retryTimer = new CountDownTimer(ms, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {}

            @Override
            public void onFinish() {
                loading = false;

                mProgressBar.setVisibility(View.GONE);

                // If still offline, the retry panel returns. Otherwise a full reload runs, which
                // also clears old sections.
                if (!isNetworkAvailable())
                    rlRetry.setVisibility(View.VISIBLE);
                else
                    reloadData();
            }
        }.start();
    }

    public void loadTransactions(final int productId) {
        presenter.loadTransactions(productId);
    }

    @Override
    public void showTransactions(ProductTransactionResponse productTransactionResponse) {
        tvNameProducTransaction.setText(productTransactionResponse.productTrasanction.name);
        tvCodeProductTranscation.setText(productTransactionResponse.productTrasanction.code);
        final String unitProduct = productTransactionResponse.productTrasanction.unit;
        // The label is only ever shown here, for archived products.
        if (productTransactionResponse.productTrasanction.archive)
            tvArchive.setVisibility(View.VISIBLE);

        List<ProductTransactionResponse.Transaction> mTransactions = productTransactionResponse.productTrasanction.mTransactions;
        // For an empty list, the no-data panel is shown and the image keeps its placeholder.
        if (mTransactions.size() > 0) {
            // Transactions grouped by their date
            for (ProductTransactionResponse.Transaction transaction: mTransactions) {
                // The raw date string is the key, so only identical strings share a section.
                // Example: dates X, Y, X give section X with two rows, then section Y with one, in
                // order of first appearance.
                String dateString = transaction.transactionDate;

                // If building one row fails, it is logged and skipped, and the other transactions
                // still appear.
                try {
                    ProductTransaction productTransaction = new ProductTransaction();
                    productTransaction.setId(transaction.id);
                    productTransaction.setTransactionNo(transaction.transactionNo);
                    productTransaction.setTypeTransaction(transaction.type);
                    productTransaction.setTransactionTypeId(transaction.transactionTypeId);
                    productTransaction.setTransactionDate(transaction.transactionDate);
                    productTransaction.setQuantityTransaction(transaction.quantity);
                    productTransaction.setUnit(unitProduct);

                    if (transactionsByDate.containsKey(dateString)) {
                        List<ProductTransaction> productTransactionList = transactionsByDate.get(dateString);
                        productTransactionList.add(productTransaction);
                        transactionsByDate.put(dateString, productTransactionList);
                    } else {
                        List<ProductTransaction> productTransactionList = new ArrayList<>();
                        productTransactionList.add(productTransaction);
                        transactionsByDate.put(dateString, productTransactionList);
                    }
                } catch (Exception e) {
                    Log.e(TAG, e.getMessage(), e);
                }
            }

            // Sections are added to the shared adapter. Because reloadData empties both the map
            // and the adapter first, each load yields a single set.
            for (Map.Entry<String, List<ProductTransaction>> entry : transactionsByDate.entrySet()) {
                adapter.addSection(new ProductTransactionSection(entry.getKey(), entry.getValue(), presenter));
            }

            // Replaces the placeholder with the product's mini image, keeping the placeholder as
            // the fallback resource.
            final String imageTransaction = productTransactionResponse.productTrasanction.image.miniUrl;
            imageLoader.loadCircleImage(getContext(), imageTransaction, R.mipmap.ic_product, civProductTransaction);

            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mRecyclerView.setAdapter(adapter);
        } else {
            // Reuses the no-result panel, setting the no-data text and blanking its second line.
            tvNoResultFound.setText(getString(R.string.no_data));
            tvTryAnotherKeyword.setText("");
            rlNoTransaction.setVisibility(View.VISIBLE);
        }
    }

    public final void setupSwipeRefresh() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadData();
                // The swipe indicator is cleared once the request is made, not when data arrives.
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void onRefresh() {
        // The spinner is set and cleared around reloadData within the same call.
        mSwipeRefreshLayout.setRefreshing(true);
        reloadData();
        mSwipeRefreshLayout.setRefreshing(false);
    }

    public final void reloadData() {
        if (ValueChecks.isNotNull(adapter)) {
            // Drops old rows and notifies the RecyclerView, so stale sections disappear before new
            // data arrives.
            adapter.removeAllSections();
            adapter.notifyDataSetChanged();
        }

        rlNoTransaction.setVisibility(View.GONE);
        // A new empty map, so the next showTransactions groups only the fresh response.
        transactionsByDate = new LinkedHashMap<>();

        loadTransactions(productId);
    }

    /**
     * Each open* callback hands the presenter's arguments to one IntentLauncher method. That
     * method, not the callback's name, decides which screen opens. This one starts the purchase
     * invoice detail with the fragment as caller.
     */
    @Override
    public void openInvoiceForResult(Bundle arguments, int id) {
        delegate.startPurchaseInvoiceDetailsFromFragment(this, arguments, id);
    }

    @Override
    public void openBillForResult(Bundle arguments, int transactionTypeId) {
        // Starts through the activity rather than the fragment, passing transactionTypeId.
        delegate.startSalesInvoiceDetailWithCode(getActivity(), arguments, transactionTypeId);
    }

    @Override
    public void openStockScreen(Bundle arguments) {
        delegate.startSalesReturnDetailFromFragment(this, arguments);
    }

    @Override
    public void openAdjustmentForResult(Bundle arguments, int transactionTypeId) {
        // Shares startSalesOrderDetailFromFragment with openPaymentForResult. The last argument is
        // true here and false there.
        delegate.startSalesOrderDetailFromFragment(this, arguments, transactionTypeId, true);
    }

    @Override
    public void openPaymentForResult(Bundle arguments, int id) {
        delegate.startSalesOrderDetailFromFragment(this, arguments, id, false);
    }

    @Override
    public void openReceiptScreen(Bundle arguments) {
        delegate.startPurchasePaymentDetailFromFragment(this, arguments);
    }

    @Override
    public void openDeleteScreen(Bundle arguments) {
        delegate.startReceivePaymentDetailFromFragment(this, arguments);
    }

    @Override
    public void openTransferScreen(Bundle arguments) {
        // The next three callbacks start screens through the activity rather than the fragment.
        delegate.startExpenseDetail(getActivity(), arguments);
    }

    @Override
    public void openEditScreen(Bundle arguments) {
        delegate.startBankDepositDetails(getActivity(), arguments);
    }

    @Override
    public void openDetailScreen(Bundle arguments) {
        delegate.startObtaZoDetails(getActivity(), arguments);
    }

    @Override
    public void openReturnScreen(Bundle arguments) {
        delegate.startPurchaseReturnFromFragment(this, arguments);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // requestCode is not checked, so any screen returning RESULT_OK triggers a reload. Other
        // result codes do nothing.
        switch (resultCode) {
            case Activity.RESULT_OK:
                mSwipeRefreshLayout.setRefreshing(true);
                reloadData();
                mSwipeRefreshLayout.setRefreshing(false);
                break;
        }

    }
}
