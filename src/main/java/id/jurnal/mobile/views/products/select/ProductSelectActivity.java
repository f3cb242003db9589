/*
 * Lets the user pick a product for a sales or purchase document: it pages product lists from the
 * presenter, groups each page by first letter into sections of a sectioned RecyclerView, and
 * returns the chosen product to the caller. Requests go through the retry controller, which swaps
 * the list for a retry layout when offline. Search text, swipe-to-refresh and returns from create
 * screens all reset the grouped map, the adapter and the scroll listener, then request page 1
 * again. The product detail screen (request 305) hands back the final selection, which is relayed
 * as RESULT_OK under "select_product".
 */
package id.jurnal.mobile.views.products.select;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindString;
import butterknife.BindView;

import app.product.selection.ProductSelectAdapter;
import app.product.selection.ProductListPresenter;
import app.product.selection.ProductListTaxHandler;
import app.product.selection.ProductListView;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Product;
import id.jurnal.mobile.internal.data.remote.response.ProductListResponse;
import id.jurnal.mobile.internal.data.remote.response.SingleTaxResponse;
import id.jurnal.mobile.views.products.productndservice.ProductAndServiceFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import app.base.BaseActivity;
import app.base.RetryLayoutController;

import org.parceler.Parcels;

import app.core.ValueChecks;
import app.core.UiUtils;
import app.core.Permissions;
import app.core.PageScrollListener;
import app.core.IntentLauncher;
import app.core.ConnectionChecker;
import app.core.CurrencyFormatter;
import app.core.DecimalUtils;

import app.di.ActivityInjector;
import app.di.AppComponent;
import app.main.MainApplication;
import di.ActivityModule;
import core.LocalDataStore;
import callback3.Action;

public class ProductSelectActivity extends BaseActivity implements ProductListView {

  /**
   * Log entries from this screen are tagged with ProductAndServiceFragment's simple name, not this
   * class's.
   */
  public static final String LOG_TAG = ProductAndServiceFragment.class.getSimpleName();

  @BindView(R.id.tb_select_product)
  Toolbar tbSelectProduct;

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

  @BindView(R.id.rl_product_add)
  RelativeLayout rlProductAdd;

  @BindView(R.id.rl_product_on_demand)
  RelativeLayout rlProductOnDemand;

  @BindView(R.id.tv_product_on_demand)
  TextView tvProductOnDemand;

  @Inject
  public UiUtils uiUtils;

  @Inject
  public IntentLauncher navigator;

  @Inject
  public CurrencyFormatter currencyFormatter;

  @Inject
  public LocalDataStore localDataStore;

  @BindView(R.id.retry)
  RelativeLayout rlRetry;

  @Inject
  public ProductListPresenter presenter;

  @Inject
  public ConnectionChecker connectionChecker;

  @BindString(R.string.select_product)
  String menuInvoice;

  /**
   * Sent to the presenter on every page request; reset to "" when the search box is emptied.
   */
  public String searchQuery = "";
  // narrowed to "sales" or "purchase" by the request code, otherwise "all"
  public String transactionType = "all";
  public int requestCode;
  /**
   * Decides which empty-state text is shown when the first page comes back empty.
   */
  public boolean isSearching = false;
  public SectionedRecyclerViewAdapter adapter = new SectionedRecyclerViewAdapter();
  /**
   * Accumulates products across loaded pages, keyed by upper-cased first letter in insertion
   * order; it is emptied only by reloadProducts.
   */
  public LinkedHashMap<String, List<Product>> productsByLetter = new LinkedHashMap<>();
  /**
   * Never changed in this class, so every loadPage(page) from initViews or reloadProducts asks for
   * page 1; later pages come from the scroll listener's own page argument.
   */
  public int page = 1;
  public int pageSize = 20;
  public ActivityInjector component;
  /**
   * Null means no warehouse filter; an extra of 0 or a missing extra is turned into null in
   * initViews.
   */
  public Integer warehouseId;
  public boolean hasOrder, canManagePurchaseOrders, canManageSalesOrders, canViewStockistAccounts;
  public PageScrollListener scrollListener;
  /**
   * Both set from each response by updatePaging; the scroll listener reads totalPageCount, and
   * showProducts compares the two to flag the last page.
   */
  public int totalPageCount;
  public int currentPageNumber;
  public RetryLayoutController retryController;

  @Override public UiUtils getErrorDialogs() {
    return uiUtils;
  }

  /**
   * Returns a fixed label, not a real company id.
   */
  @Override public String getCompanyId() {
    return "Product Select";
  }

  @Override public int getLayoutId() {
    return R.layout.activity_select_product;
  }

  @Override public IntentLauncher getRouter() {
    return navigator;
  }

  @Override public LocalDataStore getSession() {
    return localDataStore;
  }

  /**
   * Order matters: injection must run before any injected field is used, the presenter must be
   * attached before it can report back, and setupLoader must create retryController before
   * loadPage uses it.
   */
  @Override public void initViews(Bundle instanceState) {
    initComponent();
    attachPresenter();
    setupToolbar();
    // The extras bundle is required here; request code 304 narrows the list to "sales", 313 to
    // "purchase", any other value keeps "all".
    requestCode = getIntent().getExtras().getInt("request_code");
    hasOrder = getIntent().getExtras().getBoolean("has_order");
    if (requestCode == 304) {
      transactionType = "sales";
    } else if (requestCode == 313) {
      transactionType = "purchase";
    }
    warehouseId =
        getIntent().getExtras().getInt("warehouse_id") == 0 ? null
            : getIntent().getExtras().getInt("warehouse_id");

    canManagePurchaseOrders = Permissions.canManagePurchaseOrders(localDataStore);
    canManageSalesOrders = Permissions.canManageSalesOrders(localDataStore);
    canViewStockistAccounts = Permissions.canViewStockistAccounts(localDataStore);

    setupRecyclerView();
    setupSearch();
    setupLoader();
    loadPage(page);
    setupRefresh();
    setupAddButton();
  }

  @Override public void showSingleTax(SingleTaxResponse singleTaxResponse) {
    ProductListTaxHandler.handleTaxResponse(this, singleTaxResponse);
  }

  @Override public void hideLoading() {
    pbProduct.setVisibility(View.GONE);
  }

  /**
   * Only shows the progress bar; hiding it is left to hideLoading.
   */
  @Override public void setLoading(boolean isLoading) {
    if (isLoading) pbProduct.setVisibility(View.VISIBLE);
  }

  /**
   * An empty response counts as "nothing found" only on page 1 or below, so an empty later page
   * just re-renders the sections already loaded.
   */
  @Override public void showProductList(ProductListResponse productListResponse) {
    rlProductOnDemand.setVisibility(View.GONE);
    updatePaging(productListResponse.totalPages, productListResponse.currentPage);
    if (productListResponse.data.size() == 0 && currentPageNumber <= 1) {
      // While searching, the search box stays visible so the user can change the keyword; without
      // a query it shows the no-data text and hides the search box.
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
      // Offers a "<query> (new)" row that opens product creation prefilled with the typed text.
      if (svProductService.getQuery().length() != 0) {
        tvProductOnDemand.setText(svProductService.getQuery().toString() + " (new)");
        rlProductOnDemand.setVisibility(View.VISIBLE);
        rlProductOnDemand.setOnClickListener(
            createOnDemandClickListener(svProductService.getQuery().toString()));
      }
    } else {
      groupProductsByLetter(productListResponse.data);
      showProducts();
      svProductService.setVisibility(View.VISIBLE);
    }
  }

  @Override public void showProductDetail(Product product) {
    navigator.navigateToProductDetail(this, product, 305, transactionType, 0, hasOrder, false);
  }

  /**
   * Removes every section and refreshes the list; used before each full rebuild and on reload.
   */
  public final void clearAdapter() {
    if (ValueChecks.isNotNull(adapter)) {
      adapter.removeAllSections();
      adapter.notifyDataSetChanged();
    }
  }

  public ActivityInjector getComponent() {
    return this.component;
  }

  public void initComponent() {
    this.component = AppComponent.builder()
        .appComponent(MainApplication.getAppComponent())
        .activityModule(new ActivityModule(this))
        .build();

    getComponent().inject(this);
  }

  public void attachPresenter() {
    presenter.attach(this);
  }

  public void setupRefresh() {
    mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override public void onRefresh() {
        reloadProducts();
      }
    });
  }

  public final void openCreateProduct(String productName) {
    navigator.navigateToCreateProduct(this, null, productName, transactionType);
  }

  public final View.OnClickListener createOnDemandClickListener(final String productName) {
    return new View.OnClickListener() {
      @Override public void onClick(View view) {
        openCreateProduct(productName);
      }
    };
  }

  /**
   * 305 carries the product picked on the detail screen; it is passed back to this screen's caller
   * under "select_product" with RESULT_OK and this screen closes. 343 carries a newly created
   * product, which goes straight to its detail screen; if cancelled, the list is reloaded.
   */
  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    switch (requestCode) {
      case 305:
        if (resultCode != Activity.RESULT_CANCELED) {
          Product product = Parcels.unwrap(data.getParcelableExtra("add_product_details"));
          Intent intent = new Intent();
          Bundle bundle = new Bundle();
          bundle.putParcelable("select_product", Parcels.wrap(product));
          intent.putExtras(bundle);
          setResult(Activity.RESULT_OK, intent);
          finish();
        }
        break;
      case 343:
        if (resultCode != Activity.RESULT_CANCELED) {
          Product product = Parcels.unwrap(data.getParcelableExtra("create_product"));
          navigator.navigateToProductDetail(this, product, 305, transactionType, 0, hasOrder,
              false);
        } else {
          mSwipeRefreshLayout.setRefreshing(true);
          reloadProducts();
        }
        break;
      default:
        // do nothing
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override public void onBackPressed() {
    // Backing out always reports RESULT_CANCELED with an empty intent.
    setResult(Activity.RESULT_CANCELED, new Intent());
    this.finish();
  }

  @Override public void onDetach() {
    presenter.detach();
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        this.onBackPressed();
        break;
      default:
        //do nothing
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * The request is wrapped in an Action so the retry controller can run it now or again after a
   * failed connection check.
   */
  public final void loadPage(final int page) {
    retryController.handleRequest(new Action() {
      @Override public void call() {
        presenter.loadProducts(page, searchQuery, transactionType, warehouseId);
      }
    });
  }

  /**
   * Full reset before requesting page 1: hides the empty state, drops all sections and grouped
   * products, and resets the scroll listener so paging restarts.
   */
  public final void reloadProducts() {
    rlNoProductFound.setVisibility(View.GONE);
    clearAdapter();
    if (ValueChecks.isNotNull(productsByLetter)) {
      productsByLetter.clear();
    }
    if (ValueChecks.isNotNull(scrollListener)) {
      scrollListener.resetState();
    }
    loadPage(page);
    mSwipeRefreshLayout.setRefreshing(false);
  }

  public final void setupAddButton() {
    rlProductAdd.setOnClickListener(createOnDemandClickListener(""));
  }

  /**
   * Rebuilds every section from the whole grouped map each time, so earlier pages stay on screen
   * after a new page is merged in.
   */
  public final void showProducts() {
    clearAdapter();
    int alphabetCount = 1;
    int alphabetSize = productsByLetter.size();
    boolean hasSeparator;
    boolean hasMoreButton;
    for (Map.Entry<String, List<Product>> oneRowProduct : productsByLetter.entrySet()) {
      hasSeparator = false;
      hasMoreButton = false;
      // only the last section gets these flags
      if (alphabetCount == alphabetSize) {
        hasSeparator =
            totalPageCount == currentPageNumber;
        hasMoreButton = true;
      }
      adapter.addSection(
          new ProductSelectAdapter(oneRowProduct.getKey(), oneRowProduct.getValue(), presenter,
              hasSeparator, hasMoreButton, currencyFormatter, canManagePurchaseOrders,
              canManageSalesOrders, canViewStockistAccounts));
      alphabetCount++;
    }
    // Posted to the UI thread so the refresh is safe even if this runs from a non-UI callback.
    runOnUiThread(new Runnable() {
      @Override public void run() {
        adapter.notifyDataSetChanged();
      }
    });
  }

  public final void setupLoader() {
    // Ties the list to connectivity: disconnected hides the swipe layout, connected shows it, a
    // failed retry shows the progress bar and a reset hides it.
    retryController = new RetryLayoutController(connectionChecker, rlRetry, this) {
      @Override public void onConnected() {
        ProductSelectActivity.this.mSwipeRefreshLayout.setVisibility(View.VISIBLE);
      }

      @Override public void onRetryFailed() {
        ProductSelectActivity.this.setLoading(true);
      }

      @Override public void reset() {
        ProductSelectActivity.this.hideLoading();
      }

      @Override public void onDisconnected() {
        ProductSelectActivity.this.mSwipeRefreshLayout.setVisibility(View.GONE);
      }
    };
  }

  public final void updatePaging(int totalPages, int currentPage) {
    totalPageCount = totalPages;
    currentPageNumber = currentPage;
  }

  /**
   * Maps each response item to a Product and appends it under its first letter, e.g. "apple",
   * "Avocado", "banana" give A: [apple, Avocado], B: [banana]. Items that throw while being mapped
   * are logged and skipped.
   */
  public final void groupProductsByLetter(List<ProductListResponse.Data> productList) {
    for (ProductListResponse.Data productResponse : productList) {
      String letter = productResponse.name.substring(0, 1).toUpperCase();
      try {
        Product product = new Product();
        product.setId(productResponse.id);
        product.setName(productResponse.name);
        product.setSellPricePerUnit(productResponse.sellPricePerUnit);
        product.setBuyPricePerUnit(productResponse.buyPricePerUnit);
        product.setTaxableSell(productResponse.taxableSell);
        product.setTaxableBuy(productResponse.taxableBuy);
        product.setQuantity(productResponse.quantity);
        product.setQuantityString(productResponse.quantityString);
        // The initial quantity is parsed from the quantity string, not taken from the numeric
        // quantity field.
        product.setInitQuantity(
            DecimalUtils.parseDecimal(productResponse.quantityString));
        product.setProductCode(productResponse.productCode);
        product.setUnitName(productResponse.unitName);
        product.setTrackInventory(productResponse.trackInventory);
        product.setSellTaxId(productResponse.sellTaxId);
        product.setBuyTaxId(productResponse.buyTaxId);
        product.setDescription(productResponse.description);
        if (productsByLetter.containsKey(letter)) {
          List<Product> productsPerLetter = productsByLetter.get(letter);
          productsPerLetter.add(product);
          productsByLetter.put(letter, productsPerLetter);
        } else {
          List<Product> productsPerLetter = new ArrayList<>();
          productsPerLetter.add(product);
          productsByLetter.put(letter, productsPerLetter);
        }
      } catch (Exception ex) {
        Log.e(LOG_TAG, ex.getMessage(), ex);
      }
    }
  }

  public final void setupRecyclerView() {
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    mRecyclerView.setLayoutManager(layoutManager);
    mRecyclerView.setAdapter(adapter);
    // Asks for the next page as the user nears the end, stopping at the page count reported by the
    // last response.
    scrollListener =
        new PageScrollListener(layoutManager) {
          @Override public int getTotalPages() {
            return totalPageCount;
          }

          @Override public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
            loadPage(page);
          }
        };
    mRecyclerView.addOnScrollListener(scrollListener);
  }

  public final void setupSearch() {
    uiUtils.clearSearchBackground(svProductService);
    svProductService.setQueryHint(getResources().getString(R.string.search_hint));
    svProductService.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
      // Each keystroke resets the list and requests page 1 with the new query; clearing the text
      // leaves search mode.
      @Override public boolean onQueryTextChange(String newText) {
        if (newText.length() == 0) {
          searchQuery = "";
          isSearching = false;
        } else {
          searchQuery = newText;
          isSearching = true;
        }
        reloadProducts();
        return false;
      }

      // Returning false leaves submit handling to the SearchView, since results already follow
      // text changes.
      @Override public boolean onQueryTextSubmit(String query) {
        return false;
      }
    });
  }

  public final void setupToolbar() {
    // Top padding equal to the status bar height keeps the toolbar below the status bar.
    tbSelectProduct.setPadding(0, getStatusBarHeight(), 0, 0);
    tbSelectProduct.setNavigationIcon(ContextCompat.getDrawable(this, R.mipmap.ic_arrow_back));
    tbSelectProduct.setTitle(menuInvoice);
    setSupportActionBar(tbSelectProduct);
  }
}
