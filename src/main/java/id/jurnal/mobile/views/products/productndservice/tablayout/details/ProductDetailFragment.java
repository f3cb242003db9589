/*
 * Shows one product's details inside the tabbed product screen and passes the loaded product back
 * to the host activity. onViewReady injects dependencies, attaches the presenter, reads the
 * product id from the host activity's intent and permission flags from the session, then asks the
 * presenter to load; showProgress, hideProgress and showProductDetails are the view callbacks for
 * that load. showProductDetails converts the response with toProduct for the host's showProduct,
 * then fills the views and hides rows the user may not see. When offline, a retry panel replaces
 * the content. A retry click starts a one-second timer whose end either shows the panel again or
 * reloads, and swipe-to-refresh and onRefresh reload the same product.
 */
package id.jurnal.mobile.views.products.productndservice.tablayout.details;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.main.MainApplication;
import app.base.BaseFragment;
import app.base.ClickDebouncer;
import app.base.Refreshable;
import app.di.DaggerFragmentComponent;
import app.di.FragmentInjector;
import app.product.ProductDetailView;
import callback3.Action;
import core.LocalDataStore;
import di.FragmentModule;

import butterknife.BindString;
import butterknife.BindView;

import de.hdodenhof.circleimageview.CircleImageView;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Product;
import id.jurnal.mobile.internal.data.local.pojo.ProductBundles;
import id.jurnal.mobile.internal.data.local.pojo.Tags;
import id.jurnal.mobile.internal.data.local.pojo.Tax;
import id.jurnal.mobile.internal.data.remote.response.ProductDetailsResponse;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.core.ConnectionChecker;
import app.core.CurrencyFormatter;
import app.core.DecimalUtils;
import app.core.ImageLoader;
import app.core.IntentLauncher;
import app.core.Permissions;
import app.core.PlanFeatureChecker;
import app.core.UiUtils;
import app.core.ValueChecks;

public class ProductDetailFragment extends BaseFragment implements product.detail.ProductDetailView, Refreshable {


    @BindView(R.id.tv_name_product)
    TextView tvNameProduct;
    @BindView(R.id.tv_code_product)
    TextView tvCodeProduct;
    @BindView(R.id.tv_buying_price)
    TextView tvBuyingPrice;
    @BindView(R.id.tv_sell_price)
    TextView tvSellPrice;
    @BindView(R.id.tv_unit_product)
    TextView tvUnitProduct;
    @BindView(R.id.pb_product_detail)
    ProgressBar pbProductDetail;
    @BindView(R.id.btn_retry)
    Button btnRetry;
    @BindView(R.id.rl_retry)
    RelativeLayout rlRetry;
    @BindView(R.id.tv_quantity_product)
    TextView tvQuantityProduct;
    @BindView(R.id.tv_product_avg_cost)
    TextView tvProductAvgCost;
    @BindView(R.id.tv_categori_product)
    TextView tvCategoriProduct;
    @BindView(R.id.tv_description_product)
    TextView tvDescriptionProduct;
    @BindView(R.id.civ_product)
    CircleImageView civProduct;
    @BindView(R.id.swipe_refresh_onscroll)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindString(R.string.error_unknown)
    String errorUnknown;
    @BindView(R.id.rl_product_quantity)
    RelativeLayout rlProductQuantity;
    @BindView(R.id.ll_total_quantity)
    LinearLayout llTotalQuantity;
    @BindView(R.id.tv_bundle_info)
    TextView tvBundleInfo;
    @BindView(R.id.v_description)
    View vDescription;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.rl_category)
    RelativeLayout rlCategory;
    @BindView(R.id.rl_buying_price)
    RelativeLayout rlBuyingPrice;
    @BindView(R.id.rl_avg_cost)
    RelativeLayout rlAvgCost;
    @BindView(R.id.rl_sell_price)
    RelativeLayout rlSellingPrice;
    @BindView(R.id.tv_product_archive)
    TextView tvProductArchive;

    /**
     * Kept so onDetach can cancel a pending retry countdown.
     */
    public CountDownTimer retryTimer;
    /**
     * True from a retry click until the timer finishes. While it is set, hideProgress keeps the
     * progress bar up and updateRetryState keeps the retry panel hidden.
     */
    public boolean isRetrying = false;
    /**
     * Set from the host intent in onViewReady; refresh, retry and swipe reloads all use this
     * value.
     */
    public int productId;
    public FragmentInjector injector;
    @Inject
    public product.detail.ProductDetailPresenter presenter;
    @Inject
    public UiUtils uiUtils;
    @Inject
    public CurrencyFormatter currencyFormatter;
    @Inject
    public ConnectionChecker connectionChecker;
    @Inject
    public LocalDataStore localDataStore;
    @Inject
    public IntentLauncher intentLauncher;
    @Inject
    public ImageLoader imageLoader;
    /**
     * Read once in onViewReady; showProductDetails uses them to decide which rows stay visible.
     */
    public boolean canManagePurchaseOrders;
    public boolean canManageSalesOrders;
    public boolean canViewStockistAccounts;
    public boolean canViewAccountantData;
    public boolean isProFeature;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_product_detail;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        // Injection must come first, since presenter and the other @Inject fields are null before
        // it.
        injectComponent();
        attachPresenter();

        // Reads the same "id" extra the host activity reads; the host intent must carry extras.
        int productId = getActivity().getIntent().getExtras().getInt
                ("id");
        this.productId = productId;
        this.canManagePurchaseOrders = Permissions.canManagePurchaseOrders(localDataStore);
        this.canManageSalesOrders = Permissions.canManageSalesOrders(localDataStore);
        this.canViewStockistAccounts = Permissions.canViewStockistAccounts(localDataStore);
        this.canViewAccountantData = Permissions.canViewAccountantData(localDataStore);
        this.isProFeature = PlanFeatureChecker.isProFeatureActive(localDataStore);
        // The first load starts before setupSwipeRefresh adds the swipe listener.
        loadProduct(productId);
        setupSwipeRefresh();
    }

    /**
     * Opens the product stock detail screen with the given bundle; nothing is restored into this
     * fragment.
     */
    @Override
    public void restoreState(Bundle bundle) {
        intentLauncher.startProductStockDetail(getActivity(), bundle);
    }

    @Override
    public void hideProgress() {
        // During a retry the bar stays visible, and the timer's onFinish hides it instead.
        if (!this.isRetrying) {
            pbProductDetail.setVisibility(View.GONE);
        }
    }

    @Override
    public void showProgress() {
        // Each progress call also re-checks connectivity to choose between the content and the
        // retry panel.
        pbProductDetail.setVisibility(View.VISIBLE);
        updateRetryState();
    }

    public void loadProduct(int productId) {
        presenter.loadProduct(productId);
    }

    /**
     * Builds a fragment-scoped component on the application component, then injects this fragment
     * through getComponent, which returns the injector just built.
     */
    public void injectComponent() {
        injector = DaggerFragmentComponent.builder()
                .appComponent(MainApplication.getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
        getComponent().injectProductDetailFragment(this);
    }

    public void attachPresenter() {
        presenter.attachView(this);
    }

    public boolean isNetworkAvailable() {
        // Needs the fragment to be attached, because the context comes from getActivity().
        return connectionChecker.isNetworkConnected(getActivity().getApplicationContext());
    }

    /**
     * Opens the product bundle detail screen with the given bundle rather than saving anything.
     */
    @Override
    public void saveState(Bundle bundle) {
        intentLauncher.startProductBundleDetail(getActivity(), bundle);
    }

    @Override
    public void showProductDetails(final ProductDetailsResponse response) {
        // The host activity must implement app.product.ProductDetailView, or this cast throws; the
        // tabbed product activity does.
        ProductDetailView mCallback = (ProductDetailView) getActivity();

        // The host gets the edit and delete flags together with a Product built by toProduct, and
        // it rebuilds its options menu from them.
        mCallback.showProduct(response.mProduct.editable, response.mProduct.deletable, toProduct(response.mProduct));

        // tampilan keterangan product tersebut product archive
        if (response.mProduct.archive) {
            // The archive label is only ever shown here, not hidden again on a later load.
            tvProductArchive.setText("Archived");
            tvProductArchive.setVisibility(View.VISIBLE);
        }

        // A bundle product gets a clickable bundle label; for any other product, the description
        // divider view is hidden.
        if (response.mProduct.isBundleInfo) {
            setupBundleClick(response.mProduct.id);
            tvBundleInfo.setVisibility(View.VISIBLE);
        } else {
            vDescription.setVisibility(View.GONE);
        }

        tvNameProduct.setText(response.mProduct.name);
        tvCodeProduct.setText(response.mProduct.productCode);
        tvUnitProduct.setText(response.mProduct.unit.name);

        // Needs both the stockist permission and inventory tracking. For example, quantity "12"
        // with unit "pcs" shows "12 pcs", and an empty quantity shows "0.0 pcs".
        if (canViewStockistAccounts && response.mProduct.trackInventory) {

            String quantity = response.mProduct.quantity;

            if (ValueChecks.isNotEmpty(quantity)) {
                tvQuantityProduct.setText(quantity.concat(" ").concat(response.mProduct.unit.name));
            } else {
                tvQuantityProduct.setText("0.0 ".concat(response.mProduct.unit.name));
            }

            // Tapping the quantity passes a bundle with the product id to the presenter.
            setupQuantityClick(response.mProduct.id);

        tvQuantityProduct.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_clickable));
            rlProductQuantity.setVisibility(View.VISIBLE);
        } else {
            rlProductQuantity.setVisibility(View.GONE);
        }

        // Each price row follows the matching order permission and whether the product is bought
        // or sold.
        rlBuyingPrice.setVisibility((this.canManagePurchaseOrders && response.mProduct.isBought) ? View.VISIBLE : View.GONE);
        rlSellingPrice.setVisibility((this.canManageSalesOrders && response.mProduct.isSold) ? View.VISIBLE : View.GONE);

        // Average cost is hidden without accountant data access. When neither order permission is
        // held, both the average cost row and the whole price block are hidden.
        if (!this.canViewAccountantData) {
            rlAvgCost.setVisibility(View.GONE);
        }

        if (!this.canManageSalesOrders && !this.canManagePurchaseOrders) {
            rlAvgCost.setVisibility(View.GONE);
            llPrice.setVisibility(View.GONE);
        }

        if (!this.isProFeature) {
            rlCategory.setVisibility(View.GONE);
        }

        // cek apakah ada average cost, jika tidak ada maka sembunyikan field average cost nya
        if (ValueChecks.isNotEmpty(response.mProduct.averagePriceCurrencyFormat)) {
            tvProductAvgCost.setText(response.mProduct.averagePriceCurrencyFormat);
        } else {
            rlAvgCost.setVisibility(View.GONE);
        }

        // The total block is hidden once both of its rows are gone, so this check must follow
        // every rule above that can hide the average cost row.
        if (rlAvgCost.getVisibility() == View.GONE && rlProductQuantity.getVisibility() == View.GONE) {
            llTotalQuantity.setVisibility(View.GONE);
        }

        tvBuyingPrice.setText(response.mProduct.buyPricePerUnitCurrencyFormat);
        tvSellPrice.setText(response.mProduct.sellPricePerUnitCurrencyFormat);
        // A null or empty category or description falls back to "-".
        tvCategoriProduct.setText(response.mProduct.categoryProduct == null || response.mProduct.categoryProduct.equals("") ? "-" : response.mProduct.categoryProduct);
        tvDescriptionProduct.setText(response.mProduct.description == null || response.mProduct.description.equals("") ? "-" : response.mProduct.description);
        // Lets a long description scroll inside its TextView.
        tvDescriptionProduct.setMovementMethod(new ScrollingMovementMethod());

        // The thumbnail loads from the mini URL with the product icon as placeholder, while a
        // click opens the full-size URL in a web view.
        imageLoader.loadImage(getContext(), response.mProduct.images.miniUrl, R.mipmap.ic_product, civProduct);
        String prodUrl = response.mProduct.images.url;
        if (prodUrl == null || prodUrl.equals("")) {
            // Clearing the listener drops any listener set by an earlier load when the new
            // response has no image URL.
            civProduct.setOnClickListener(null);
        } else {
            civProduct.setOnClickListener(new ClickDebouncer(new Action() {
                @Override
                public void call() {
                    intentLauncher.startWebView(getActivity(), "", response.mProduct.images.url);
                }
            }));
        }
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
        return "Product Details";
    }

    @Override
    public void onDetach() {
        // Cancelling the timer stops its onFinish from touching views or reloading after the
        // fragment leaves the activity.
        if (retryTimer != null) {
            retryTimer.cancel();
            retryTimer = null;
            isRetrying = false;
        }
        super.onDetach();
            presenter.detachView();
    }

    /**
     * The product id is captured when the listener is set; each tap hands
     * presenter.restoreViewState a bundle holding it under "id".
     */
    public final void setupQuantityClick(final int productId) {
        tvQuantityProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", productId);
                presenter.restoreViewState(bundle);
            }
        });
    }

    /**
     * Same pattern as the quantity click, but the bundle goes to presenter.saveViewState.
     */
    public final void setupBundleClick(final int productId){
        tvBundleInfo.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", productId);
                presenter.saveViewState(bundle);
            }
        });
    }

    /**
     * When online, the swipe content shows and the retry panel hides. When offline they swap, and
     * the retry listener is set again, replacing the previous one.
     */
    public void updateRetryState() {
        if (isNetworkAvailable()) {
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            rlRetry.setVisibility(View.GONE);
        } else {
            rlRetry.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
            btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The flag is set before the reload, so hideProgress and updateRetryState see
                    // it throughout the one-second window.
                    isRetrying = true;
                    Log.d("ONCLICK", "ProductDetailFragment");
                    refreshProduct(productId);
                    startRetryTimer(1000L);
                }
            });
            // During a retry the panel stays hidden, so only the progress bar shows until the
            // timer ends.
            if (isRetrying) {
                rlRetry.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The refresh indicator is switched on and off around the request; loadProduct only hands the
     * id to the presenter.
     */
    public final void refreshProduct(final int productId) {
        mSwipeRefreshLayout.setRefreshing(true);
        loadProduct(productId);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * unit and images must be non-null, since they are read without checks.
     */
    public final Product toProduct(ProductDetailsResponse.Product productResponse) {
        Product product = new Product();

        product.setId(productResponse.id);
        product.setName(productResponse.name);
        product.setProductCode(productResponse.productCode);
        product.setSellPricePerUnit(DecimalUtils.parseDecimal(productResponse.sellPricePerUnit));
        product.setBuyPricePerUnit(DecimalUtils.parseDecimal(productResponse.buyPricePerUnit));

        Tax sellTax = new Tax();
        // A tax is set only when the response has one with a non-null id; otherwise the new Tax
        // object is not used and the Product's tax stays unset.
        if (productResponse.sellTax != null
                && productResponse.sellTax.id != null) {
            sellTax.setId(productResponse.sellTax.id);
            sellTax.setName(productResponse.sellTax.name);
            sellTax.setRate(productResponse.sellTax.rate);
            product.setSellTax(sellTax);
        }

        Tax buyTax = new Tax();
        if (productResponse.buyTax != null
                && productResponse.buyTax.id != null) {
            buyTax.setId(productResponse.buyTax.id);
            buyTax.setName(productResponse.buyTax.name);
            buyTax.setRate(productResponse.buyTax.rate);
            product.setBuyTax(buyTax);
        }

        product.setBought(productResponse.isBought);
        product.setSold(productResponse.isSold);
        product.setTrackInventory(productResponse.trackInventory);
        product.setBundle(productResponse.isBundle);

        // code-config buyAccount
        if (productResponse.mBuyAccount != null) {
            product.setBuyAccountId(productResponse.mBuyAccount.id);
            product.setBuyAccountName(productResponse.mBuyAccount.name);
            product.setBuyAccountNumber(productResponse.mBuyAccount.number);
        }

        // code-config sellAccount
        if (productResponse.mSellAccount != null) {
            product.setSellAccountId(productResponse.mSellAccount.id);
            product.setSellAccountName(productResponse.mSellAccount.name);
            product.setSellAccountNumber(productResponse.mSellAccount.number);
        }

        // code-config hasPurchase
        product.setHasPurchase(productResponse.hasPurchase);

        // code-config hasSales
        product.setHasSales(productResponse.hasSales);

        // code-config inventoryAssetAccount
        if (product.getTrackInventory() && productResponse.mInventoriAssetAccount != null) {
            // Copied only for products that track inventory, using the flag just set on product.
            product.setInventoryAssetAccountId(productResponse.mInventoriAssetAccount.id);
            product.setInventoriAssetAccountName(productResponse.mInventoriAssetAccount.name);
            product.setInventoriAssetAccountNumber(productResponse.mInventoriAssetAccount.number);
        }

        // code-config bundles
        List<ProductBundles> productBundlesList = new ArrayList<>();
        List<ProductDetailsResponse.ProductBundles> productBundlesResponses = productResponse.mProductBundles;
         if (productBundlesResponses != null && !productBundlesResponses.isEmpty()) {
            for (ProductDetailsResponse.ProductBundles item : productResponse.mProductBundles) {
                 productBundlesList.add(new ProductBundles(item.id, item.productName, item.quantity));
             }
         }
        // The bundle list is always set: empty when the response has none, never null.
        product.setProductBundlesList(productBundlesList);
        // code-config transaction_before_last_close_book
        product.setHasTransactionBeforeLastCloseBook(productResponse.hasTransactionBeforeLastCloseBook);

        product.setUnitId(productResponse.unit.id);
        product.setUnitName(productResponse.unit.name);

        // Each category becomes a Tags with its id and name; a null category list leaves the list
        // empty.
        List<Tags> tags = new ArrayList<>();

        if (productResponse.category != null) {
            for (ProductDetailsResponse.Category item : productResponse.category) {
                Tags t = new Tags();
                t.setId(item.id);
                t.setName(item.name);
                tags.add(t);
            }
        }

        product.setCategoryProduct(tags);
        product.setDescription(productResponse.description);
        product.setUrlImage(productResponse.images.url);

        return product;
    }

    /**
     * A swipe reloads the same product id read in onViewReady.
     */
    public final void setupSwipeRefresh() {

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshProduct(productId);
            }
        });
    }

    public final void startRetryTimer(long timer) {
        // Counts down the given milliseconds in one-second ticks. onTick does nothing, so with
        // 1000 only onFinish matters, about one second later.
        retryTimer = new CountDownTimer(timer, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // The retry flag clears and the bar hides. If still offline, the retry panel comes
                // back; if online, the product reloads.
                isRetrying = false;
                pbProductDetail.setVisibility(View.GONE);
                if (!isNetworkAvailable()) {
                    rlRetry.setVisibility(View.VISIBLE);
                } else {
                    refreshProduct(productId);
                }
            }
        }.start();
    }

    @Override
    public void onRefresh() {
        refreshProduct(productId);
    }

    public FragmentInjector getComponent() {
        return injector;
    }

}
