/*
 * Shows one product's stock: a header with name, code and quantity, then the product's warehouses
 * in list sections keyed by the upper-cased first letter of each warehouse name. initViews injects
 * dependencies, attaches the presenter, reads the product id from the launching intent's "id"
 * extra and asks the presenter to load stock. The presenter reports back through ProductStockView
 * by calling showLoading, hideLoading and showStock. When the device is offline, showContent
 * replaces the list with a retry panel whose button reloads and starts a one-second timer. The
 * shared loading flag keeps the progress bar showing and the retry panel hidden until that timer
 * finishes.
 */
package id.jurnal.mobile.views.products.productndservice.tablayout.details.stock;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindString;
import butterknife.BindView;

import javax.inject.Inject;

import app.base.BaseActivity;
import app.core.ConnectionChecker;
import app.core.IntentLauncher;
import app.core.UiUtils;
import app.di.ActivityInjector;
import app.di.AppComponent;
import app.main.MainApplication;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;
import core.LocalDataStore;
import di.ActivityModule;

import ui.productstock.ProductDetailStockAdapter;
import ui.productstock.ProductStockPresenter;
import ui.productstock.ProductStockView;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.ProductDetailStock;
import id.jurnal.mobile.internal.data.remote.response.ProductStockResponse;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ProductDetailStokActivity extends BaseActivity implements ProductStockView {

    /**
     * Returned by getSession. This field and the other injected fields stay null until
     * injectComponent runs.
     */
    @Inject public LocalDataStore imageLoader;
    @Inject public ConnectionChecker networkUtil;
    @Inject public ProductStockPresenter presenter;
    /**
     * Returned by getErrorDialogs.
     */
    @Inject public UiUtils injector;
    /**
     * Returned by getRouter.
     */
    @Inject public IntentLauncher delegate;

    public final static String TAG = ProductDetailStokActivity.class.getSimpleName();

    @BindView(R.id.pb_product_detail_stok) ProgressBar mProgressBar;
    @BindView(R.id.toolbar_product_detail_stock) Toolbar toolbarProductDetailStock;
    @BindView(R.id.rv_product_detail_stock) RecyclerView mRecyclerView;
    @BindView(R.id.refresh_product_detail_stock) SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.product_name) TextView productNameHeader;
    @BindView(R.id.product_code) TextView productCodeHeader;
    @BindView(R.id.product_stock) TextView productStockHeader;
    @BindView(R.id.retry) RelativeLayout rlRetry;
    @BindView(R.id.btn_retry) Button btnRetry;
    @BindString(R.string.menu_stock) String menuStock;

    /**
     * Built in injectComponent and null before it runs.
     */
    public ActivityInjector component;

    /**
     * Holds the most recently started retry timer so that onDetach can cancel it. It is null until
     * the first retry.
     */
    public CountDownTimer retryTimer;

    /**
     * True from a retry click until the retry timer finishes. While it is true, hideLoading leaves
     * the progress bar visible and showContent hides the retry panel.
     */
    public boolean loading = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_productdetail_stock;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        // Injection must come before attachPresenter, because presenter is an injected field and
        // is null until then.
        injectComponent();
        attachPresenter();

        // The launching intent must carry extras. Bundle.getInt returns 0 when "id" is absent.
        final int productId = getIntent().getExtras().getInt("id");

        setupToolbar();
        loadDetail(productId);

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadDetail(productId);
                // The swipe indicator is cleared as soon as the load is requested, not when data
                // arrives.
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void onDetach() {
        // The timer is null when no retry has ever been started.
        if (retryTimer != null) {
            retryTimer.cancel();
        }
        presenter.detachView();
    }

    @Override
    public String getCompanyId() {
        return "Product Stock Details";
    }

    @Override
    public LocalDataStore getSession() {
        return this.imageLoader;
    }

    @Override
    public UiUtils getErrorDialogs() {
        return this.injector;
    }

    @Override
    public IntentLauncher getRouter() {
        return this.delegate;
    }

    public ActivityInjector getComponent() {
        return component;
    }

    public void injectComponent() {
        // Combines the application-wide component with an ActivityModule bound to this activity,
        // then fills the @Inject fields.
        component = AppComponent.builder()
                .appModule(MainApplication.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();

        getComponent().injectProductDetailStok(this);
    }

    @Override
    public void showLoading() {
        mProgressBar.setVisibility(View.VISIBLE);
        // Every load re-checks connectivity through showContent and chooses between the list and
        // the retry panel.
        showContent();
    }

    public boolean isNetworkAvailable() {
        return this.networkUtil.isNetworkConnected(this);
    }

    @Override
    public void hideLoading() {
        // During a retry, the timer's onFinish hides the bar instead, so the bar stays up for the
        // full second even if the presenter finishes sooner.
        if (!loading) {
            mProgressBar.setVisibility(View.GONE);
        }
    }

    public void attachPresenter() {
        presenter.attachView(this);
    }

    public void showContent() {
        if (isNetworkAvailable()) {
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            rlRetry.setVisibility(View.GONE);
        } else {
            rlRetry.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
            // A fresh listener replaces the previous one each time showContent runs while offline.
            btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    loading = true;

                    Log.d("ONCLICK", "ProductDetailStokActivity");

                    // Reads the id again from the intent, because the productId in initViews is a
                    // local variable.
                    final int productId = getIntent().getExtras().getInt("id");

                    loadDetail(productId);

                    startRetryTimer(1000);
                }
            });

            // The retry click's own loadDetail reaches this point through showLoading with loading
            // already true, so the panel just shown is hidden again and only the progress bar
            // remains.
            if (loading) {
                rlRetry.setVisibility(View.GONE);
            }

        }
    }

    public final void startRetryTimer(final long ms) {
        // Callers pass 1000 ms with a 1000 ms interval, and onTick does nothing, so only onFinish
        // matters.
        retryTimer = new CountDownTimer(ms, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {}

            @Override
            public void onFinish() {
                loading = false;

                mProgressBar.setVisibility(View.GONE);

                // Example: a click at t=0 sets loading and hides the panel. At about t=1s,
                // onFinish clears loading and hides the bar, then either shows the panel again if
                // still offline or loads once more.
                if (!isNetworkAvailable())
                    rlRetry.setVisibility(View.VISIBLE);
                else
                {
                    final int productId = getIntent().getExtras().getInt("id");
                    loadDetail(productId);
                }
            }
        }.start();
    }

    public final void setupToolbar() {
        // Pads the toolbar's top by the status-bar height so its content sits below the status
        // bar.
        toolbarProductDetailStock.setPadding(0, getStatusBarHeight(), 0, 0);
        toolbarProductDetailStock.setNavigationIcon(ContextCompat.getDrawable(this, R.mipmap.ic_arrow_back));
        toolbarProductDetailStock.setTitle(menuStock);
        setSupportActionBar(toolbarProductDetailStock);
    }

    public void loadDetail(final int productId) {
        presenter.loadStock(productId);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The navigation arrow set in setupToolbar arrives as android.R.id.home and acts as Back.
        if (menuItem.getItemId() == android.R.id.home)
            onBackPressed();

        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void showStock(ProductStockResponse productStockResponse) {

        productNameHeader.setText(productStockResponse.sProductStock.name);
        productCodeHeader.setText("Code:  " + productStockResponse.sProductStock.code);
        // The stock text is set only for a non-null, non-empty quantity. Otherwise
        // the view keeps whatever text it already had.
        if (productStockResponse.sProductStock.quantity != null
                && productStockResponse.sProductStock.quantity.length() > 0) {
            productStockHeader.setText(productStockResponse.sProductStock.quantity + " " + productStockResponse.sProductStock.unit);
        }
        // Each warehouse becomes one ProductDetailStock row carrying the product's unit.
        List<ProductStockResponse.WarehouseInventori> mWarehouseInventori = productStockResponse.sProductStock.mWarehouseInventori;

        // Warehouses grouped by the first letter of their name
        Map<String, List<ProductDetailStock>> productStockByWarehouse = new LinkedHashMap<>();

        for (ProductStockResponse.WarehouseInventori warehouseInventori : mWarehouseInventori)
        {
            // Section key example: warehouses named "main" and "Market" both fall under "M".
            String warehouseInisial = warehouseInventori.name.substring(0, 1).toUpperCase();

            // If building one row fails, the error is logged and only that warehouse is dropped;
            // the loop continues.
            try {
                ProductDetailStock warehouseInv = new ProductDetailStock();
                warehouseInv.setNameWarehouse(warehouseInventori.name);
                warehouseInv.setAddressWarehouse(warehouseInventori.address);
                warehouseInv.setQuantityWarehouse(warehouseInventori.quantity);
                warehouseInv.setUnit(productStockResponse.sProductStock.unit);

                // Appends to the existing group for this letter, or starts a new list for a letter
                // seen for the first time.
                if (productStockByWarehouse.containsKey(warehouseInisial)) {
                    List<ProductDetailStock> productDetailStockList = productStockByWarehouse.get(warehouseInisial);
                    productDetailStockList.add(warehouseInv);
                    productStockByWarehouse.put(warehouseInisial, productDetailStockList);
                } else {
                    List<ProductDetailStock> productDetailStockList = new ArrayList<>();
                    productDetailStockList.add(warehouseInv);
                    productStockByWarehouse.put(warehouseInisial, productDetailStockList);
                }

            } catch (Exception e) {
                Log.e(TAG, e.getMessage(), e);
            }
        }

        // Each call builds a new adapter, so a reload replaces the sections instead of adding to
        // them.
        SectionedRecyclerViewAdapter adapter = new SectionedRecyclerViewAdapter();

        // LinkedHashMap keeps sections in order of first appearance, not alphabetical. For
        // example, warehouses B1, A1, B2 give section B (B1, B2) followed by section A (A1).
        for (Map.Entry<String, List<ProductDetailStock>> entry : productStockByWarehouse
                .entrySet()) {
            adapter.addSection(new ProductDetailStockAdapter(entry.getKey(), entry.getValue(), presenter));
        }
        // A new LinearLayoutManager is set on every call, together with the new adapter.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mRecyclerView.setAdapter(adapter);
    }
}
