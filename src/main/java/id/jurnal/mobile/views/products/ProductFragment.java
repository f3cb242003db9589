/*
 * Runs a tabbed product screen: a TabLayout and a ViewPager kept in step, plus a create button
 * whose visibility depends on the selected page and on permissions read from localDataStore.
 * onViewReady builds the Dagger component, attaches the presenter, builds the tabs and sets up the
 * button, and the injected fields stay null until that first step has run. Results from screens
 * launched here either reopen the create screen, open a product's detail screen, or refresh every
 * created child page that implements Refreshable. The presenter is attached in onViewReady and
 * detached in onDetach.
 */
package id.jurnal.mobile.views.products;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import javax.inject.Inject;

import app.core.AnalyticsLogger;
import app.core.FabVisibilityRules;
import app.core.IntentLauncher;
import app.core.Permissions;
import app.core.UiUtils;
import app.core.ValueChecks;

import app.base.BaseFragment;
import app.base.Refreshable;

import app.di.DaggerFragmentComponent;
import app.di.FragmentInjector;

import app.main.MainApplication;

import app.product2.ProductPagerAdapter;
import app.product2.ProductPresenter;
import app.product2.ProductResultView;

import core.LocalDataStore;

import di.FragmentModule;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Product;

import org.parceler.Parcels;

/**
 * Acts as the ProductResultView handed to presenter.attachView, with onDataReceived as the
 * callback this class implements.
 */
public class ProductFragment extends BaseFragment implements ProductResultView {

    @BindView(R.id.tl_product)
    TabLayout tabLayout;

    @BindView(R.id.vp_product)
    ViewPager viewPager;

    @BindView(R.id.fab_create_product)
    FloatingActionButton fabCreateButton;

    @Inject
    public IntentLauncher router;

    @Inject
    public ProductPresenter presenter;

    @Inject
    public UiUtils uiUtils;

    @Inject
    public LocalDataStore localDataStore;

    /**
     * Assigned in initComponent and null before onViewReady runs; getComponent returns it as is.
     */
    public FragmentInjector component;

    /**
     * The warehouse tab is added only when Permissions.canEditSettings passes, so the adapter gets
     * a page count of 1 or 2 from getTabCount. The two listeners keep both views in step: a swipe
     * selects the matching tab, and a tab tap moves the pager.
     */
    public final void setupTabs() {
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.product_and_service)));
        if (Permissions.canEditSettings(localDataStore)) {
            tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.warehouse)));
        }
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        ProductPagerAdapter pagerAdapter = new ProductPagerAdapter(getChildFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 1 exists only when the warehouse tab was added, so this event can only
                // be logged for users who got that tab.
                if (tab.getPosition() == 1) {
                    AnalyticsLogger.getInstance().logCompanyEvent(getContext(), "WAREHOUSE_TAB_PRODUCT", localDataStore.getUser());
                }
                viewPager.setCurrentItem(tab.getPosition());
                // Here visibility depends on the position and on the permission check in
                // updateFabVisibility.
                setFabVisibleForTab(tab.getPosition() == 0);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    public FragmentInjector getComponent() {
        return component;
    }

    // Tag under which the pager adapter stores the fragment at the given position
    public final String getPagerFragmentTag(int viewPagerId) {
        // For position 1 the tag is the prefix, the vp_product id and 1, joined with colons;
        // refreshTabFragments looks pages up by this tag, so both must build it the same way.
        return "android:switcher:" + R.id.vp_product + ":" + viewPagerId;
    }

    @Override
    public LocalDataStore getSession() {
        return localDataStore;
    }

    public void initComponent() {
        component = DaggerFragmentComponent.builder()
                .appComponent(MainApplication.getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
        getComponent().injectProductFragment(this);
    }

    public void attachPresenter() {
        presenter.attachView(this);
    }

    public void openCreateProduct() {
        router.startCreateProductFromFragment(this, null);
    }

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        // The order matters: injection first, then presenter attach, then tabs, which read
        // localDataStore. The FAB is set up last so its state reflects the permission check.
        initComponent();
        attachPresenter();
        setupTabs();
        updateFabVisibility();
        setupFabClick();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_product;
    }

    public final void refreshTabFragments() {
        // The cast expects the ProductPagerAdapter that setupTabs installed, so this must not run
        // before the tabs are set up.
        ProductPagerAdapter adapter = (ProductPagerAdapter) viewPager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // A page the adapter has not created yet has no fragment under its tag and is skipped
            // by the null check; only pages that implement Refreshable are refreshed.
            Fragment f = getChildFragmentManager().findFragmentByTag(getPagerFragmentTag(i));
            if (ValueChecks.isNotNull(f)) {
                if (f instanceof Refreshable) {
                    ((Refreshable) f).onRefresh();
                }
            }
        }
    }

    @Override
    public UiUtils getUiUtils() {
        return uiUtils;
    }

    /**
     * When FabVisibilityRules.canShowButton fails, nothing changes and the button keeps its
     * current visibility. Otherwise it shows only with stock-transaction access, and it uses GONE
     * rather than INVISIBLE, so it takes no layout space.
     */
    public final void updateFabVisibility() {
        if (FabVisibilityRules.canShowButton(fabCreateButton)) {
            fabCreateButton.setVisibility(Permissions.canAccessStockTransactions(localDataStore) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public String getScreenName() {
        return "Product Tab";
    }

    public final void setupFabClick() {
        fabCreateButton.setOnClickListener(v -> {
            AnalyticsLogger.getInstance().logCompanyEvent(getContext(), "CREATE_PRODUCT", localDataStore.getUser());
            openCreateProduct();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_CANCELED counts as success. Request code 348 is the value
        // handed to startProductDetailTabsFromFragment in the 343 branch. Every code, handled or
        // not, is then passed on to super.
        switch (requestCode) {
            case 343:
                if (resultCode != Activity.RESULT_CANCELED) {
                    Product product = Parcels.unwrap(data.getParcelableExtra("create_product"));
                    // With is_create_new set, the create screen opens again at once; otherwise the
                    // returned product's id is put in a bundle under "id" for the detail screen.
                    boolean createMultiple = data.getBooleanExtra("is_create_new", false);
                    if (createMultiple) {
                        openCreateProduct();
                    } else {
                        Bundle productPassBundle = new Bundle();
                        productPassBundle.putInt("id", product.getId());
                        router.startProductDetailTabsFromFragment(this, productPassBundle, 348);
                    }
                }
                break;
            case 348:
                if (resultCode != Activity.RESULT_CANCELED) {
                    refreshTabFragments();
                }
                break;
            case 342:
                if (resultCode != Activity.RESULT_CANCELED) {
                    refreshTabFragments();
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Pairs with attachView in onViewReady, so the presenter drops this view when the fragment
        // detaches.
        presenter.detachView();
    }

    /**
     * The button is shown only when the caller asks for it and the pager is on page 0, and even
     * then updateFabVisibility applies its own checks. For example, selecting tab 1 passes false,
     * which hides the button directly.
     */
    public void setFabVisibleForTab(boolean visible) {
        if (visible && viewPager.getCurrentItem() == 0) {
            updateFabVisibility();
        } else {
            fabCreateButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDataReceived(Bundle b, int requestCode) {
        // Logs the event, then passes the given bundle and request code unchanged to the detail
        // screen.
        AnalyticsLogger.getInstance().logCompanyEvent(getContext(), "DETAIL_PRODUCT", localDataStore.getUser());
        router.startProductDetailTabsFromFragment(this, b, requestCode);
    }

}
