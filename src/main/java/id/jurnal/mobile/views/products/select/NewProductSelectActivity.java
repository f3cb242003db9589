/*
 * Shows a searchable, paged product list grouped into one section per leading letter, and hands
 * the chosen product back to the calling screen. initViews reads the caller's extras, injects
 * dependencies and asks the presenter for page 1. The presenter answers through showProductList,
 * which merges each page into productsByLetter and rebuilds every section. A tapped row or a newly
 * created product goes through handleSelectedProduct, which may first fetch a tax via
 * loadSingleTax and showSingleTax before returnResult finishes with RESULT_OK. Search, swipe
 * refresh and warehouse changes all go through reloadProducts, which clears the grouped data and
 * starts again at page 1.
 */
package id.jurnal.mobile.views.products.select;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import javax.inject.Inject;

import id.jurnal.mobile.R;

import app.product.selection.NewProductSelectAdapter;
import app.product.selection.ProductListPresenter;
import app.product.selection.ProductListView;

import app.main.MainApplication;

import app.di.ActivityInjector;
import app.di.AppComponent;
import di.ActivityModule;

import app.base.BaseActivity;
import app.base.RetryLayoutController;

import app.core.ConnectionChecker;
import app.core.CurrencyFormatter;
import app.core.DecimalUtils;
import app.core.ExpenseMapper;
import app.core.IntentLauncher;
import app.core.PageScrollListener;
import app.core.Permissions;
import app.core.UiUtils;
import app.core.ValueChecks;

import core.LocalDataStore;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import callback3.Action;

import org.parceler.Parcels;

import id.jurnal.mobile.internal.data.local.pojo.Product;
import id.jurnal.mobile.internal.data.local.pojo.Warehouse;
import id.jurnal.mobile.internal.data.remote.response.ProductListResponse;
import id.jurnal.mobile.internal.data.remote.response.SingleTaxResponse;
import id.jurnal.mobile.views.products.productndservice.ProductAndServiceFragment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the ProductListView the presenter renders into; the presenter is attached in initViews
 * and detached in onDetach.
 */
public class NewProductSelectActivity extends BaseActivity implements ProductListView {

  private static final String TAG = ProductAndServiceFragment.class.getSimpleName();
  /**
   * searchKeyword and isSearching are set together on search submit; isSearching only picks which
   * empty-state text is shown.
   */
  private String searchKeyword = "";
  /**
   * Holds "all", "sales" or "purchase", taken from the request code. It decides which tax id is
   * fetched when a product is picked, and it is passed to the create screen.
   */
  private String productType = "all";
  private boolean isSearching = false;
  private int requestCode;
  private SectionedRecyclerViewAdapter productAdapter = new SectionedRecyclerViewAdapter();
  /**
   * Insertion order keeps letter sections in the order first seen. The map gathers rows across
   * pages and is emptied only by reloadProducts.
   */
  private LinkedHashMap<String, List<Product>> productsByLetter = new LinkedHashMap<>();
  /**
   * This stays 1 and is used for the first load and every reload; later pages come from the scroll
   * listener's page number instead.
   */
  private int page = 1;
  private int pageSize = 20;
  /**
   * Both come from the latest response: the scroll listener reads totalPages, and showProducts
   * compares the two to flag the final page.
   */
  private int totalPages;
  private int currentPage;
  private Warehouse warehouse;
  private boolean hasWarehouse;
  private boolean hasOrder;
  private boolean taxFlagSell;
  private boolean taxFlagBuy;
  private boolean taxFlagEnabled;
  private RetryLayoutController retryController;
  private PageScrollListener endlessScrollListener;
  private ActivityInjector component;

  //View initialization
  @BindView(R.id.tb_select_product)
  Toolbar tbSelectProduct;
  @BindView(R.id.tvToolbarTile)
  TextView tvToolbarTile;
  @BindView(R.id.pb_select_product)
  ProgressBar pbProduct;
  @BindView(R.id.rv_select_product)
  RecyclerView mRecyclerView;
  @BindView(R.id.srl_select_product)
  SwipeRefreshLayout mSwipeRefreshLayout;
  @BindView(R.id.rl_no_search_found)
  RelativeLayout rlNoProductFound;
  @BindView(R.id.tv_no_result_found)
  TextView tvNoResultFound;
  @BindView(R.id.tv_try_another_keyword)
  TextView tvTryAnotherKeyword;
  @BindView(R.id.sv_select_product)
  SearchView svProductService;
  @BindView(R.id.lnWareHouse)
  LinearLayout lnWareHouse;
  @BindView(R.id.tvWareHouse)
  TextView tvWarehouse;
  @BindView(R.id.rl_product_add)
  RelativeLayout rlProductAdd;
  @BindView(R.id.rl_product_on_demand)
  RelativeLayout rlProductOnDemand;
  @BindView(R.id.tv_product_on_demand)
  TextView tvProductOnDemand;
  @BindView(R.id.retry)
  RelativeLayout rlRetry;
  @BindString(R.string.product_list)
  String menuInvoice;

  //Data injection
  @Inject public ProductListPresenter presenter;
  @Inject public ConnectionChecker connectionChecker;
  @Inject public UiUtils uiUtils;
  @Inject public IntentLauncher intentLauncher;
  @Inject public CurrencyFormatter currencyFormatter;
  @Inject public LocalDataStore localDataStore;
  /**
   * Holds the picked product while its tax request is in flight so showSingleTax can finish it.
   */
  private Product selectedProduct;

  @Override public UiUtils getErrorDialogs() {
    return uiUtils;
  }

  @Override public String getCompanyId() {
    return "Product Select";
  }

  @Override public int getLayoutId() {
    return R.layout.activity_new_select_product;
  }

  /**
   * Navigation helper
   */
  @Override public IntentLauncher getRouter() {
    return intentLauncher;
  }

  /**
   * Local session data
   */
  @Override public LocalDataStore getSession() {
    return localDataStore;
  }

  /**
   * Init views
   */
  @Override public void initViews(Bundle savedInstanceState) {
    // Injection fills presenter and the other @Inject fields, so it must run before
    // attachPresenter and before anything below that uses them.
    initComponent();
    attachPresenter();
    setupToolbar();
    //get intent request code
    requestCode = getIntent().getExtras().getInt("request_code");
    hasOrder = getIntent().getExtras().getBoolean("has_order");
    // 304 gives "sales", 313 gives "purchase", and any other code keeps "all".
    if (requestCode == 304) {
      productType = "sales";
    } else if (requestCode == 313) {
      productType = "purchase";
    }

    warehouse =
        Parcels.unwrap(getIntent().getExtras().getParcelable("warehouse"));
    hasWarehouse = getIntent().getBooleanExtra("has_warehouse", false);

    taxFlagSell = Permissions.canManagePurchaseOrders(localDataStore);
    taxFlagBuy = Permissions.canManageSalesOrders(localDataStore);
    // These three flags are passed unchanged to every section adapter built in showProducts.
    taxFlagEnabled = Permissions.canViewStockistAccounts(localDataStore);

    // Order matters: setupRecyclerView creates the endless scroll listener that reloadProducts
    // resets, and setupRetry must run before loadPage because every load goes through
    // retryController.
    setupRecyclerView();
    updateWarehouseView();
    setupSearch();
    setupRetry();
    loadPage(page);
    setupSwipeRefresh();
    setupAddButton();
  }

  private void setupToolbar() {
    tbSelectProduct.setPadding(0, getStatusBarHeight(), 0, 0);
    tvToolbarTile.setText(menuInvoice);
    tbSelectProduct.setTitle("");
    setSupportActionBar(tbSelectProduct);
  }

  /**
   * Init dagger components
   */
  public void initComponent() {
    component =
        AppComponent.builder().appComponent(MainApplication.getAppComponent()).activityModule(new ActivityModule(this)).build();
    getComponent().injectNewProductSelect(this);
  }

  public ActivityInjector getComponent() {
    return component;
  }

  public void attachPresenter() {
    presenter.attach(this);
  }

  /**
   * Only shows the progress bar; it is hidden through hideLoading, which the retry controller's
   * reset calls.
   */
  @Override public void setLoading(boolean active) {
    if (active) {
      pbProduct.setVisibility(View.VISIBLE);
    }
  }

  @Override public void hideLoading() {
    pbProduct.setVisibility(View.GONE);
  }

  private void setupSwipeRefresh() {
    mSwipeRefreshLayout.setOnRefreshListener(() -> reloadProducts());
  }

  @Override public void showProductList(ProductListResponse response) {
    rlProductOnDemand.setVisibility(View.GONE);
    setPagination(response.totalPages, response.currentPage);
    // The empty state appears only when page 0 or 1 comes back with no rows. An empty later page
    // falls to the else branch and redraws the sections already held.
    if ((response.data).size() == 0 && currentPage <= 1) {
      if (isSearching) {
        tvNoResultFound.setText(getString(R.string.no_result_found));
        tvTryAnotherKeyword.setText(R.string.try_another_keyword);
        svProductService.setVisibility(View.VISIBLE);
      } else {
        tvNoResultFound.setText(getString(R.string.no_data));
        tvTryAnotherKeyword.setText("");
        svProductService.setVisibility(View.GONE);
      }
      rlNoProductFound.setVisibility(View.VISIBLE);
      // With a typed query, offers a row to create it, e.g. query "Widget" shows "Widget (new)"
      // and opens the create screen prefilled with "Widget".
      if (svProductService.getQuery().length() != 0) {
        tvProductOnDemand.setText(svProductService.getQuery().toString().concat(" (new)"));
        rlProductOnDemand.setVisibility(View.VISIBLE);
        rlProductOnDemand.setOnClickListener(createAddClickListener(svProductService.getQuery().toString()));
      }
    } else {
      groupProductsByLetter(response.data);
      showProducts();
      svProductService.setVisibility(View.VISIBLE);
    }
  }

  private View.OnClickListener createAddClickListener(String query) {
    return new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        openCreateProduct(query);
      }
    };
  }

  /**
   * Handles results of the activities started from this screen
   *
   * @param requestCode  The integer request code originally supplied to
   *                     startActivityForResult(), allowing you to identify who this
   *                     result came from.
   * @param resultCode   The integer result code returned by the child activity
   *                     through its setResult().
   * @param data         An Intent, which can return result data to the caller
   *                     (various data can be attached to Intent "extras").
   */
  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // 305 and 343 return a product and 308 returns a warehouse. When 343 is cancelled, the list is
    // refreshed from page 1 instead.
    switch (requestCode) {
      case 305:
        if (resultCode != Activity.RESULT_CANCELED) {
          // Any result other than RESULT_CANCELED is expected to carry the product extra in data.
          handleSelectedProduct(Parcels.unwrap(data.getParcelableExtra("add_product_details")));
        }
        break;
      case 308:
        handleWarehouseResult(data);
        break;
      case 343:
        if (resultCode != Activity.RESULT_CANCELED) {
          Product product = Parcels.unwrap(data.getParcelableExtra("create_product"));
          handleSelectedProduct(product);
        } else {
          mSwipeRefreshLayout.setRefreshing(true);
          reloadProducts();
        }
        break;
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  private void openCreateProduct(String search) {
    intentLauncher.startCreateProduct(this, null, search, productType);
  }

  @Override
  public void onBackPressed() {
    // Back always reports RESULT_CANCELED with an empty intent, so the caller receives no product.
    Intent returnIntent = new Intent();
    setResult(Activity.RESULT_CANCELED, returnIntent);

    finish();
  }

  @Override public void onDetach() {
    presenter.detach();
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    if (id == android.R.id.home) {
      onBackPressed();
    }
    return super.onOptionsItemSelected(item);
  }

  private void loadPage(int page) {
    retryController.handleRequest(new Action() {
      @Override
      public void call() {
        // The lambda sends the page it was given, and a null warehouse id when no warehouse is
        // chosen.
        presenter.loadProducts(page, searchKeyword, productType, warehouse == null ? null : warehouse.id);
      }
    });
  }

  private void handleWarehouseResult(Intent data) {
    // A null result leaves the current warehouse and the list unchanged.
    if (data == null)
      return;
    Warehouse warehouse = Parcels.unwrap(data.getParcelableExtra("select_warehouse"));
    this.warehouse = warehouse;
    updateWarehouseView();
    mSwipeRefreshLayout.setRefreshing(true);
    reloadProducts();
  }

  private void reloadProducts() {
    // Clears the visible sections, the grouped rows and the scroll listener's paging state, so
    // page 1 is not merged into old data. The refresh indicator is turned off right after the
    // request starts, not when it returns.
    rlNoProductFound.setVisibility(View.GONE);
    clearAdapter();
    if (ValueChecks.isNotNull(productsByLetter)) {
      productsByLetter.clear();
    }
    if (ValueChecks.isNotNull(endlessScrollListener)) {
      endlessScrollListener.resetState();
    }
    loadPage(page);
    mSwipeRefreshLayout.setRefreshing(false);
  }

  private void clearAdapter() {
    if (ValueChecks.isNotNull(productAdapter)) {
      productAdapter.removeAllSections();
      productAdapter.notifyDataSetChanged();
    }
  }

  private void setupAddButton() {
    rlProductAdd.setOnClickListener(createAddClickListener(""));
  }

  @OnClick(R.id.lnWareHouse)
  public void selectWareHouse() {
    // Taps do nothing without warehouse support; updateWarehouseView also hides the row in that
    // case.
    if (!hasWarehouse) return;
    intentLauncher.startAldaVel(this);
  }

  private void updateWarehouseView() {
    if (!hasWarehouse) {
      lnWareHouse.setVisibility(View.GONE);
    } else {
      lnWareHouse.setVisibility(View.VISIBLE);
      // A null warehouse shows the "unassigned" string instead of a name.
      tvWarehouse.setText((warehouse != null) ? warehouse.getName() : getString(R.string.unassigned));
    }
  }

  private void setPagination(int total, int current) {
    this.totalPages = total;
    this.currentPage = current;
  }

  private void groupProductsByLetter(List<ProductListResponse.Data> data) {
    Product product;
    for (ProductListResponse.Data productApi : data) {
      // Keys are the upper-cased first character, e.g. "apple", "Avocado", "banana" give "A" →
      // [apple, Avocado] and "B" → [banana]; a later page's "almond" is appended to the existing
      // "A" list.
      String letter = productApi.name.substring(0, 1).toUpperCase();
      try {
        product = new Product();
        product.id = productApi.id;
        product.name = productApi.name;
        product.sellPricePerUnit = productApi.sellPricePerUnit;
        product.buyPricePerUnit = productApi.buyPricePerUnit;
        product.taxableSell = productApi.taxableSell;
        product.taxableBuy = productApi.taxableBuy;
        product.quantity = productApi.quantity;
        product.quantityString = productApi.quantityString;
        // initQuantity is parsed from the text form, while the edit quantity comes from the
        // numeric field and falls back to zero when that is null.
        product.initQuantity = DecimalUtils.parseDecimal(product.quantityString);
        product.setEditQuantity(productApi.quantity != null ? BigDecimal.valueOf(productApi.quantity) : BigDecimal.ZERO);
        product.productCode = productApi.productCode;
        product.unitName = productApi.unitName;
        product.trackInventory = productApi.trackInventory;
        product.sellTaxId = productApi.sellTaxId;
        product.buyTaxId = productApi.buyTaxId;
        product.description = productApi.description;
        if (productsByLetter.containsKey(letter)) {
          List<Product> temp = productsByLetter.get(letter);
          temp.add(product);
          productsByLetter.put(letter, temp);
        } else {
          List<Product> temp = new ArrayList<>();
          temp.add(product);
          productsByLetter.put(letter, temp);
        }
      } catch (Exception e) {
        // A row whose copy throws is logged and left out; the remaining rows are still grouped.
        Log.e(TAG, e.getMessage(), e);
      }
    }
  }

  @Override
  public void showProductDetail(Product product) {
    handleSelectedProduct(product);
  }

  private void handleSelectedProduct(Product product) {
    this.selectedProduct = product;
    // Sales with a sell tax id, or purchase with a buy tax id, fetch the tax first and finish in
    // showSingleTax; type "all" or a missing id returns at once.
    if (productType.equals("sales") && product.sellTaxId != null) {
      presenter.loadSingleTax(product.sellTaxId);
    } else if (productType.equals("purchase") && product.buyTaxId != null) {
      presenter.loadSingleTax(product.buyTaxId);
    } else {
      returnResult(product);
    }
  }

  @Override public void showSingleTax(SingleTaxResponse response) {
    // A tax response with no pending product is ignored.
    if (selectedProduct == null)
      return;
    selectedProduct.lineTax = ExpenseMapper.toTax(response.tax);
    returnResult(selectedProduct);
  }

  private void returnResult(Product product) {
    Intent returnIntent = new Intent();
    Bundle bundle = new Bundle();
    bundle.putParcelable("select_product", Parcels.wrap(product));
    // The warehouse is sent back only when the caller enabled warehouses, even if it is null.
    if (hasWarehouse)
      bundle.putParcelable("warehouse", Parcels.wrap(warehouse));
    returnIntent.putExtras(bundle);
    setResult(Activity.RESULT_OK, returnIntent);
    finish();
  }

  /**
   * Product sections
   */
  private void showProducts() {
    // Every section is rebuilt from the whole map on each page, because the map holds all rows
    // loaded so far.
    clearAdapter();
    int index = 1;
    boolean last = false;
    boolean lastSection = false;
    for (Map.Entry<String, List<Product>> entry : productsByLetter.entrySet()) {
      // Only the final letter gets lastSection true, and last is true only if the final page is
      // also loaded: with 3 letters, totalPages 4 and currentPage 2, the third section gets
      // lastSection true and last false; at currentPage 4 both are true.
      if(index == productsByLetter.size()) {
        last = totalPages == currentPage;
        lastSection = true;
      }
      productAdapter.addSection(
          new NewProductSelectAdapter(entry.getKey(), entry.getValue(), presenter, last, lastSection, currencyFormatter, taxFlagSell, taxFlagBuy, taxFlagEnabled)
      );
      index++;
    }

    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        // The notify is posted to the UI thread so the refresh runs there whichever thread
        // delivered the response.
        productAdapter.notifyDataSetChanged();
      }
    });
  }

  private void setupRecyclerView() {
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    mRecyclerView.setLayoutManager(layoutManager);
    mRecyclerView.setAdapter(productAdapter);
    // The listener reads totalPages from the latest response and passes the page it wants next
    // straight to loadPage.
    this.endlessScrollListener = new PageScrollListener(layoutManager) {
      @Override
      public int getTotalPages() {
        return totalPages;
      }

      @Override
      public void onLoadMore(int pages, int totalItemsCount, RecyclerView view) {
        loadPage(pages);
      }
    };
    mRecyclerView.addOnScrollListener(endlessScrollListener);
  }

  @OnClick(R.id.ivClose)
  public void onClose() {
    onBackPressed();
  }

  private void setupSearch() {
    uiUtils.clearSearchBackground(svProductService);
    svProductService.setQueryHint(
        this.getResources().getString(R.string.search_hint));
    svProductService.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
      @Override
      public boolean onQueryTextSubmit(String query) {
        // An empty submit clears the filter; either way the list reloads from page 1.
        // onQueryTextChange returns false, so typing alone never searches.
        if (query.length() == 0) {
          searchKeyword = "";
          isSearching = false;
        } else {
          searchKeyword = query;
          isSearching = true;
        }
        reloadProducts();
        return false;
      }

      @Override
      public boolean onQueryTextChange(String newText) {
        return false;
      }
    });
  }

  private void setupRetry() {
    // While offline the list is hidden, and it is shown again once connected. reset hides the
    // progress bar, while a failed retry shows it.
    retryController = new RetryLayoutController(connectionChecker, rlRetry, this) {
      @Override
      public void onConnected() {
        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
      }

      @Override
      public void reset() {
        hideLoading();
      }

      @Override
      public void onDisconnected() {
        mSwipeRefreshLayout.setVisibility(View.GONE);
      }

      @Override
      public void onRetryFailed() {
        setLoading(true);
      }
    };
  }
}
