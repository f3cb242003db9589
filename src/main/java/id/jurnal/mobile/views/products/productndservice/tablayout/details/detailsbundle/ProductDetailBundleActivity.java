/*
 * Shows the contents of a product bundle. The screen reads a product id from its launching intent
 * and asks the presenter to load that product; the presenter calls back into showProductDetails,
 * showLoading and hideLoading. showProductDetails fills the header, then groups bundle items and
 * bundle cost accounts into lettered sections of a sectioned RecyclerView. When the device is
 * offline, a retry panel replaces the list. Pressing retry reloads and starts a one-second
 * countdown, and its isLoading flag keeps the progress bar up until the countdown shows the panel
 * again or reloads.
 */
package id.jurnal.mobile.views.products.productndservice.tablayout.details.detailsbundle;

import android.content.Intent;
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

import app.base.BaseActivity;

import butterknife.BindString;
import butterknife.BindView;

import core.LocalDataStore;

import di.ActivityModule;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.ProductDetail;
import id.jurnal.mobile.internal.data.remote.response.ProductDetailsResponse;

import app.di.ActivityInjector;
import injection.DaggerAppComponent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.main.MainApplication;

import app.productbundle.ui.ProductDetailBundleAdapter;
import app.productbundle.ui.ProductDetailBundlePresenter;
import app.productbundle.ui.ProductDetailBundleView;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import app.core.ConnectionChecker;
import app.core.CurrencyFormatter;
import app.core.IntentLauncher;
import app.core.UiUtils;

public class ProductDetailBundleActivity extends BaseActivity implements ProductDetailBundleView {

  /**
   * Used by attachPresenter and onDetach, and handed to every section adapter. Nothing in this
   * class assigns it, so injection has to fill it first.
   */
  public ProductDetailBundlePresenter presenter;
  public IntentLauncher router;
  public ConnectionChecker networkChecker;
  public LocalDataStore session;
  public CurrencyFormatter currencyFormatter;
  public UiUtils uiUtils;
  public ActivityInjector component;

  @BindView(R.id.toolbar_product_detail_bundle)
  Toolbar toolbarProductDetailBundle;
  @BindView(R.id.rv_product_detail_bundle)
  RecyclerView mRecyclerView;
  @BindView(R.id.refresh_product_detail_bundle)
  SwipeRefreshLayout mSwipeRefreshLayout;
  @BindView(R.id.product_name)
  TextView productNameHeader;
  @BindView(R.id.product_code)
  TextView productCodeHeader;
  @BindView(R.id.product_bundle_cost)
  TextView productBundleCostr;
  @BindView(R.id.pb_product_detail_stok)
  ProgressBar mProgressBar;
  @BindView(R.id.retry)
  RelativeLayout rlRetry;
  @BindView(R.id.btn_retry)
  Button btnRetry;
  @BindString(R.string.menu_bundle)
  String menuBundle;
  // True while a retry countdown is running; keeps the progress bar visible.
  public boolean isLoading = false;
  public CountDownTimer retryTimer;
  public static final String TAG = ProductDetailBundleActivity.class.getSimpleName();

  @Override
  public String getCompanyId() {
    return "Product Bundle Details";

  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_productdetail_bundle;
  }

  @Override
  public UiUtils getErrorDialogs() {
    return uiUtils;
  }

  @Override
  public IntentLauncher getRouter() {
    return router;
  }

  @Override
  public LocalDataStore getSession() {
    return session;
  }

  public ActivityInjector getComponent() {
    return component;
  }

  /**
   * Order matters: injectComponent runs before attachPresenter, which dereferences presenter. Both
   * run before the first load, so the presenter already has this view to report to.
   */
  @Override public void initViews(Bundle savedInstanceState) {
    injectComponent();
    attachPresenter();
    setupToolbar();
    loadProductFromIntent();

    // Pull-to-refresh restarts the load and dismisses the swipe spinner at once; progress from
    // then on shows through showLoading and hideLoading.
    mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        loadProductFromIntent();
        mSwipeRefreshLayout.setRefreshing(false);
      }
    });

  }

  public void injectComponent() {
    component = DaggerAppComponent.builder()
        .appComponent(MainApplication.getAppComponent())
        .activityModule(new ActivityModule(this))
        .build();
    getComponent().injectProductDetailBundle(this);
  }

  public void attachPresenter() {
    presenter.attachView(this);
  }

  @Override public void onDetach() {
    // Cancelling the timer stops its onFinish from touching views or starting another load after
    // the view is detached.
    if (retryTimer != null) {
      retryTimer.cancel();
    }
    presenter.detachView();
  }

  @Override public void showProductDetails(ProductDetailsResponse productDetailsModel) {
    productNameHeader.setText(productDetailsModel.mProduct.name);
    String code = "Code:  " + productDetailsModel.mProduct.productCode;
    productCodeHeader.setText(code);
    productBundleCostr.setText(productDetailsModel.mProduct.totalBundleCostCurrencyFormat);
    final ProductDetailsResponse.Product detailsModelProduct = productDetailsModel.mProduct;
    List<ProductDetailsResponse.ProductBundles> mProductBundles = detailsModelProduct.mProductBundles;
    List<ProductDetailsResponse.BundleCost> mBundleCost = detailsModelProduct.mBundleCost;
    // Bundle items and costs grouped into sections by their first letter.
    LinkedHashMap<String, List<ProductDetail>> mapBundle =
        new LinkedHashMap<>();

    // Items are added before costs, and the map keeps the order in which each initial is first
    // met, so sections are not sorted alphabetically. For example, items "apple" and "Bread" plus
    // cost "Admin fee" give section "A" holding apple then Admin fee, followed by section "B"
    // holding Bread.
    if ((mProductBundles != null) && (mProductBundles.size() > 0)) {
      for (ProductDetailsResponse.ProductBundles bundles : mProductBundles) {
        // The line total is quantity times unit price as a float string; for example, 2 and 1500
        // give "3000.0". It is then formatted with the currency unit taken from the session.
        String sellPricePerUnitBundleTotal = String.valueOf(Float.valueOf(bundles.quantity) * Float.valueOf(bundles.price));
        String initialData = bundles.productName.substring(0, 1).toUpperCase();
        try {
          ProductDetail productDetail = new ProductDetail();
          productDetail.setProductId(bundles.productId);
          productDetail.setProductName(bundles.productName);
          productDetail.setProductBundleQuantity(bundles.quantity);
          productDetail.setSellPricePerUnitBundleTotal(currencyFormatter.formatWithUnit(session, sellPricePerUnitBundleTotal));
          productDetail.setPrice(bundles.priceCurrencyFormat);
          productDetail.setAmountCurrencyFormat(bundles.amountCurrencyFormat);
          if (mapBundle.containsKey(initialData)) {
            List<ProductDetail> mainList = mapBundle.get(initialData);
            mainList.add(productDetail);
            mapBundle.put(initialData, mainList);
          } else {
            List<ProductDetail> details = new ArrayList<>();
            details.add(productDetail);
            mapBundle.put(initialData, details);
          }
        } catch (Exception e) {
          Log.e(TAG, e.getMessage(), e);
        }
      }
    }

    if ((mBundleCost != null) && (mBundleCost.size() > 0)){
      for (ProductDetailsResponse.BundleCost bundleCost : mBundleCost){
        String initialData = bundleCost.accountName.substring(0, 1).toUpperCase();
        try {
          // Cost rows carry an account id instead of a product id, plus only a name and an amount,
          // with productName holding the account name.
          ProductDetail productDetailBundleCost = new ProductDetail();
          productDetailBundleCost.setAccountId(bundleCost.accountId);
          productDetailBundleCost.setProductName(bundleCost.accountName);
          productDetailBundleCost.setAmountCurrencyFormat(bundleCost.amountCurrencyFormat);
          if (mapBundle.containsKey(initialData)){
            List<ProductDetail> mainList  = mapBundle.get(initialData);
            mainList.add(productDetailBundleCost);
            mapBundle.put(initialData, mainList);
          } else {
            List<ProductDetail> details = new ArrayList<>();
            details.add(productDetailBundleCost);
            mapBundle.put(initialData, details);
          }
        } catch (Exception e){
          Log.e(TAG, e.getMessage(), e);
        }
      }
    }

    final SectionedRecyclerViewAdapter sectionedAdapter = new SectionedRecyclerViewAdapter();
    final Set<Map.Entry<String, List<ProductDetail>>> entries = mapBundle.entrySet();
    for (Map.Entry<String, List<ProductDetail>> entry : entries) {
      // Each initial becomes its own section, titled by the key and listing its entries in
      // insertion order.
      ProductDetailBundleAdapter adapter = new ProductDetailBundleAdapter(entry.getKey(), entry.getValue(), presenter);
      sectionedAdapter.addSection(adapter);
    }

    // A fresh layout manager and adapter are set on every call, so each load replaces the previous
    // list entirely.
    mRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
    mRecyclerView.setAdapter(sectionedAdapter);
  }

  @Override public void hideLoading() {
    // While a retry countdown runs, the bar stays visible; the countdown's onFinish hides it
    // instead.
    if (!isLoading) {
      mProgressBar.setVisibility(View.GONE);
    }
  }

  @Override public void showLoading() {
    mProgressBar.setVisibility(View.VISIBLE);
    // Each time loading starts, the current connection state decides whether the list or the retry
    // panel is shown.
    updateContentState();
  }

  public boolean isConnected() {
    return networkChecker.isNetworkConnected(this);
  }

  @Override
  public void openProduct(String productId) {
    Bundle bundle = new Bundle();
    // The id travels as an int under the "id" key, the same key loadProductFromIntent reads. A
    // productId that is not a decimal integer makes Integer.valueOf throw NumberFormatException.
    bundle.putInt("id", Integer.valueOf(productId));
    router.startProductDetailTabs(this, bundle);
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Reloads only when request code 342 comes back with RESULT_OK; other results just pass to the
    // superclass.
    if (requestCode == 342 && resultCode == RESULT_OK) {
      loadProductFromIntent();
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  public void updateContentState() {
    if (isConnected()) {
      mSwipeRefreshLayout.setVisibility(View.VISIBLE);
      rlRetry.setVisibility(View.GONE);
    }
    else {
      // Offline, the retry panel replaces the list. The click listener is set again on each
      // offline check, replacing the previous one.
      rlRetry.setVisibility(View.VISIBLE);
      mSwipeRefreshLayout.setVisibility(View.GONE);
      btnRetry.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
          // isLoading is set before loading so that hideLoading leaves the progress bar up during
          // the one-second countdown.
          isLoading = true;
          loadProductFromIntent();
          startCountdownTimer(1000);
        }
      });
      // During a countdown the panel stays hidden even though the device is offline, so only the
      // progress bar shows.
      if (isLoading) {
        rlRetry.setVisibility(View.GONE);
      }
    }
  }

  public final void startCountdownTimer(final long timerToCount) {
    // With a total and an interval both of 1000 ms, onTick does nothing and onFinish fires about
    // one second after start.
    retryTimer = new CountDownTimer(timerToCount, 1000) {

      public void onTick(long millisUntilFinished) {
      }

      public void onFinish() {
        // Ends the retry window. The flag is cleared and the bar is hidden here, because
        // hideLoading skipped it while the flag was set. The panel then returns if the device is
        // still offline; otherwise the product loads again.
        isLoading = false;
        mProgressBar.setVisibility(View.GONE);
        if (!isConnected()) {
          rlRetry.setVisibility(View.VISIBLE);
        }
        else {
          loadProductFromIntent();
        }
      }
    }.start();
  }

  public final void setupToolbar() {
    // The top padding equals the status bar height, which keeps the toolbar content below the
    // status bar.
    toolbarProductDetailBundle.setPadding(0, getStatusBarHeight(), 0, 0);
    toolbarProductDetailBundle.setNavigationIcon(ContextCompat.getDrawable(this, R.mipmap.ic_arrow_back));
    toolbarProductDetailBundle.setTitle(menuBundle);
    setSupportActionBar(toolbarProductDetailBundle);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
    }
    return super.onOptionsItemSelected(item);
  }

  public void loadProduct(final int productId) {
    presenter.loadProductDetails(productId);
  }

  public final void loadProductFromIntent() {
    // Bundle.getInt yields 0 when the "id" key is absent. The id is read again on every reload, so
    // a refresh always fetches the product this screen was opened for.
    int productId = getIntent().getExtras().getInt("id");
    loadProduct(productId);

  }
}
