/*
 * Hosts one product's detail screen as a tab pager whose pages depend on the user's permissions: a
 * details page and a transaction page. initViews injects dependencies, attaches the presenter,
 * reads the product id and request code from the launching intent, then builds the toolbar and
 * tabs. The details fragment passes the loaded product back through showProduct, which stores the
 * edit and delete flags and rebuilds the options menu. Edit opens the product form, and delete
 * asks the presenter for a confirm dialog, with showLoading, hideLoading and showContent as the
 * view callbacks around the deletion. The result returned to the caller depends on requestCode and
 * on resultChanged, which is set when an edit comes back.
 */
package id.jurnal.mobile.views.products.productndservice.tablayout;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindString;
import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import app.main.MainApplication;
import app.base.BaseActivity;
import app.base.Refreshable;
import app.di.ActivityInjector;
import injection.DaggerAppComponent;
import di.ActivityModule;
import app.product.ProductDetailPresenter;
import app.product.ProductDetailView;
import core.LocalDataStore;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Product;
import id.jurnal.mobile.views.products.productndservice.tablayout.details.ProductDetailFragment;
import id.jurnal.mobile.views.products.productndservice.tablayout.transaction.ProductTransactionFragment;

import javax.inject.Inject;

import app.core.AnalyticsLogger;
import app.core.ConnectionChecker;
import app.core.FabVisibilityRules;
import app.core.IntentLauncher;
import app.core.Permissions;
import app.core.UiUtils;
import app.core.ValueChecks;

import ui.TabPagerAdapter;

public class ProductDetailTablayoutActivity extends BaseActivity implements ProductDetailView {

    @BindView(R.id.toolbar_product_detail)
    Toolbar toolbarProductDetail;
    @BindView(R.id.tl_product)
    TabLayout tabLayout;
    @BindView(R.id.vp_product_details)
    ViewPager viewPager;
    public int productId;
    /**
     * Read from the launching intent's extras; finishWithResult compares it with 348.
     */
    public int requestCode;
    /**
     * Set once request 343 returns a non-cancelled result, so finishWithResult reports RESULT_OK
     * even when requestCode is not 348.
     */
    public boolean resultChanged = false;
    /**
     * Both stay false until showProduct runs, so onPrepareOptionsMenu hides edit and delete until
     * the details page has loaded the product.
     */
    public boolean editable, deletable;
    /**
     * Built by the details fragment and passed in through showProduct; startEditProduct hands it
     * to the product form.
     */
    public Product product;
    /**
     * Replaced by a new dialog on every showLoading call; hideLoading dismisses only the latest
     * one.
     */
    public ProgressDialog progressDialog;
    @Inject
    public UiUtils uiHelper;
    /**
     * Read once in initViews. The first two decide which tabs and pages exist, and the third gates
     * the edit and delete menu items.
     */
    public boolean canViewDetails, canViewTransactions, canManageListItems;
    public ActivityInjector activityInjector;
    @Inject
    public ProductDetailPresenter productDetailPresenter;
    @BindString(R.string.delete_product_title)
    String deleteProductTitle;
    @BindString(R.string.menu_product)
    String menuProducts;
    @BindString(R.string.delete_product_message)
    String deleteProductMessage;
    @Inject
    public ConnectionChecker connectionChecker;
    @Inject
    public LocalDataStore localDataStore;
    @Inject
    public IntentLauncher transactionRouter;
    /**
     * Running page index used while setupTabs fills the fragment array; after setup it equals the
     * number of pages.
     */
    public int tabIndex = 0;

    @Override
    public int getLayoutId(){
        return R.layout.activity_product_detail_tablayout;
    }

    /**
     * Returns a fixed label rather than anything read from the session.
     */
    @Override
    public String getCompanyId() {
        return "Product Details Tab";
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Injection has to run before attachPresenter, because productDetailPresenter is only set by the
        // injector.
        initComponent();
        attachPresenter();

        // The launching intent must carry extras, or getExtras() returns null here; a missing "id"
        // or "request_code" key reads as 0.
        productId = getIntent().getExtras().getInt("id");
        requestCode = getIntent().getExtras().getInt("request_code");
        // Reset before setupTabs, which uses it as a counter starting at the first page.
        tabIndex = 0;

        // The details tab is gated on canViewAllTransactions and the transaction tab on
        // canAccessTransactions; with neither permission the pager gets no pages.
        canViewDetails = Permissions.canViewAllTransactions(localDataStore);
        canViewTransactions = Permissions.canAccessTransactions(localDataStore);
        canManageListItems = Permissions.canManageListItems(localDataStore);
        setupToolbar();
        setupTabs();
    }

    /**
     * invalidateOptionsMenu makes onPrepareOptionsMenu run again, so the menu reflects the flags
     * just stored.
     */
    @Override
    public void showProduct(boolean editable, boolean deletable, Product product) {
        this.editable = editable;
        this.deletable = deletable;
        this.product = product;
        invalidateOptionsMenu();
    }

    /**
     * Returns RESULT_OK with an empty intent when the screen was opened with request code 348 or
     * an edit changed the product, and RESULT_CANCELED otherwise. Both back paths end here.
     */
    public final void finishWithResult() {
        Intent intent = new Intent();

        if (requestCode == 348 || resultChanged) {
            setResult(Activity.RESULT_OK, intent);
        } else {
            setResult(Activity.RESULT_CANCELED);
        }

        finish();
    }

    public ActivityInjector getActivityInjector() {
        return activityInjector;
    }

    /**
     * These accessors expose the injected session, launcher and UI helper through the interfaces
     * this activity implements.
     */
    @Override
    public LocalDataStore getSession() {
        return localDataStore;
    }

    @Override
    public IntentLauncher getRouter() {
        return transactionRouter;
    }

    @Override
    public UiUtils getErrorDialogs() {
        return uiHelper;
    }

    public void initComponent() {
        activityInjector = DaggerAppComponent.builder()
                .appComponent(MainApplication.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();

        getActivityInjector().injectProductDetailTablayout(this);
    }

    public void attachPresenter() {
        productDetailPresenter.attachView( this);
    }

    /**
     * Skips the dismiss once the activity is finishing or destroyed, and does nothing if no dialog
     * was shown.
     */
    @Override
    public void hideLoading() {
        if (isFinishing()) return;
        if (isDestroyed()) return;
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    }

    /**
     * The dialog text is the deleting-product message, so this loading state belongs to the delete
     * flow.
     */
    @Override
    public void showLoading() {
        progressDialog = uiHelper.createProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.deleting_product));
        progressDialog.show();
    }

    /**
     * Toasts, returns RESULT_OK with the extra "modified" set to 2, and finishes without going
     * through finishWithResult.
     */
    @Override
    public void showContent() {
        Intent intent = new Intent();

        Toast.makeText(this, getResources().getString(R.string.product_deleted_message), Toast.LENGTH_SHORT).show();
        intent.putExtra("modified", 2);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Tabs and fragments are added under the same two permission checks in the same order, so tab
     * positions and pager positions match.
     */
    public final void setupTabs() {

        if (canViewDetails)
            tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.details)));

        if (canViewTransactions)
            tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.transaction)));

        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        SparseArray<Fragment> fragmentHashMap = new SparseArray<>();

        // Pages take consecutive indexes. With both permissions, details is 0 and transactions is
        // 1; with only the transaction permission, that page is 0.
        if (canViewDetails)
            fragmentHashMap.append(tabIndex++, new ProductDetailFragment());

        if (canViewTransactions)
            fragmentHashMap.append(tabIndex++, new ProductTransactionFragment());

        // The page count passed in is the tab count, which equals the number of fragments appended
        // above.
        final TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(),
                tabLayout.getTabCount(), fragmentHashMap);

        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        // This listener moves the tab indicator when the pager is swiped, and the listener below
        // moves the pager when a tab is tapped, so the two stay in step.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Position 1 is the transaction page only when the details tab is also present,
                // and only then is this event logged.
                if (tab.getPosition() == 1) {
                    AnalyticsLogger.getInstance()
                            .logCompanyEvent(ProductDetailTablayoutActivity.this,
                                    "TRANSACTION_TAB_PRODUCT",
                                    localDataStore.getUser());
                }

                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Pads the toolbar top by getStatusBarHeight(), sets a back arrow and the products title, then
     * installs it as the action bar so the menu callbacks below act on it.
     */
    public final void setupToolbar() {
        toolbarProductDetail.setPadding(0, getStatusBarHeight(), 0, 0);
        toolbarProductDetail.setNavigationIcon(ContextCompat.getDrawable(this, R.mipmap.ic_arrow_back));
        toolbarProductDetail.setTitle(menuProducts);

        setSupportActionBar(toolbarProductDetail);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 343 is handled here. Any result other than RESULT_CANCELED counts as
        // an update, marks resultChanged and reloads the pages.
        if (requestCode == 343) {
            if (resultCode != Activity.RESULT_CANCELED) {
                Toast.makeText(this, getResources().getString(R.string.product_updated), Toast.LENGTH_SHORT).show();
                resultChanged = true;
                refreshTabs();
            }
        }

        // The base implementation runs for every request code, whether or not it was handled
        // above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Back goes through finishWithResult, so the caller gets a result code on this path.
     */
    @Override
    public void onBackPressed() {
        finishWithResult();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_edit_delete, menu);
        return true;
    }

    /**
     * Releases the presenter's reference to this view.
     */
    @Override
    public void onDetach() {
        productDetailPresenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;

            case R.id.transaction_edit:
                // Edit and delete each need a network connection; when offline, they only show a
                // toast.
                if (connectionChecker.isNetworkConnected(this)) {
                    AnalyticsLogger.getInstance()
                            .logCompanyEvent(this, "EDIT_PRODUCT",
                                    localDataStore.getUser());
                    startEditProduct();
                } else {
                    Toast.makeText(this, getString(R.string.offline), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.transaction_delete:
                if (connectionChecker.isNetworkConnected(this)) {
                    // The presenter builds the confirm dialog for this product id; this method
                    // only shows it.
                    productDetailPresenter.createConfirmDialog(this, deleteProductTitle, deleteProductMessage,
                            productId).show();
                } else {
                    Toast.makeText(this, getString(R.string.offline), Toast.LENGTH_SHORT).show();
                }
                break;
        }

        // Handled items still fall through to the base implementation, whose return value is
        // passed back.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Delete shows only when the product is deletable and the user may manage list items; edit
     * also needs FabVisibilityRules.shouldShowFab(). Items are only ever hidden here, never made
     * visible again.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem edit = menu.findItem(R.id.transaction_edit);
        MenuItem delete = menu.findItem(R.id.transaction_delete);

        if ( !deletable || !canManageListItems)
            delete.setVisible(false);

        if (!editable || !FabVisibilityRules.shouldShowFab() || !canManageListItems)
            edit.setVisible(false);

        super.onPrepareOptionsMenu(menu);
        return true;
    }

    /**
     * The edit item stays hidden until showProduct has set editable, and that same call sets
     * product.
     */
    public final void startEditProduct() {
        transactionRouter.startCreateProduct(this, product, null, "all");
    }

    /**
     * Reloads each page that is already added and implements Refreshable; the details fragment
     * reloads its product through onRefresh.
     */
    public final void refreshTabs() {
        TabPagerAdapter pagerAdapter = (TabPagerAdapter) viewPager.getAdapter();

        // The state pager adapter tags no page, so pages come from the adapter; those not added
        // yet are skipped. Only fragments that implement Refreshable reload.
        for(int i = 0; i < pagerAdapter.getCount(); i++) {
            Fragment fragment = pagerAdapter.getItem(i).isAdded() ? pagerAdapter.getItem(i) : null;

            if (ValueChecks.isNotNull(fragment) && fragment instanceof Refreshable)
                ((Refreshable) fragment).onRefresh();
        }
    }

    // Tag under which the pager adapter registers the fragment at the given position
    public final String getFragmentTag(int pos){
        // For position 1 this gives "android:switcher:", then the pager's view id, then ":1".
        return "android:switcher:" + R.id.vp_product_details + ":" + pos;
    }
}
