/*
 * Shows the purchase history of one invoice as two swipeable tabs: payments at position 0 and
 * returns at position 1. initViews injects dependencies, registers the activity with the lifecycle
 * reference, sets up the toolbar and then builds the tabs and pager. Swiping the pager moves the
 * tab selection, and selecting a tab moves the pager. On back or the toolbar home arrow, it looks
 * up both page fragments and returns RESULT_OK to the caller if either one reports changed data,
 * otherwise RESULT_CANCELED.
 */
package id.jurnal.mobile.views.purchase.invoice.history;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindString;
import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import app.main.MainApplication;

import app.base.BaseActivity;

import core.LocalDataStore;

import di.ActivityModule;

import id.jurnal.mobile.R;
import id.jurnal.mobile.utils.views.ScalableTabLayout;
import id.jurnal.mobile.views.purchase.invoice.history.purchasepayments.PurchasePaymentsFragment;
import id.jurnal.mobile.views.purchase.invoice.history.purchasereturns.PurchaseReturnsFragment;

import app.di.ActivityInjector;
import app.di.AppComponent;

import app.history.HistoryView;
import app.history.ViewReference;

import javax.inject.Inject;

import ui.TabPagerAdapter;

import app.core.AnalyticsLogger;
import app.core.IntentLauncher;
import app.core.UiUtils;

public class PurchaseInvoiceHistoryActivity extends BaseActivity implements HistoryView {

    @Inject
    public LocalDataStore purchaseInvoiceStore;

    @Inject
    public UiUtils presenter;

    @Inject
    public IntentLauncher navigator;

    @Inject
    public ViewReference lifecycle;

    @BindView(R.id.tb_invoice_history)
    Toolbar tbPurchaseHistory;

    @BindView(R.id.vp_invoice_history)
    ViewPager vpPurchaseHistory;

    @BindView(R.id.tl_invoice_history)
    ScalableTabLayout tlPurchaseHistory;

    @BindString(R.string.purchase_history)
    String toolbarTitle;

    public ActivityInjector component;

    @Override
    public UiUtils getErrorDialogs() {
        return this.presenter;
    }

    @Override
    public String getCompanyId() {
        return "Purchase History Tab";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice_history;
    }

    @Override
    public IntentLauncher getRouter() {
        return this.navigator;
    }

    @Override
    public LocalDataStore getSession() {
        return this.purchaseInvoiceStore;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Injection must run first: bindLifecycle dereferences the injected lifecycle field, and
        // the tab listener reads purchaseInvoiceStore.
        this.initComponent();
        this.bindLifecycle();
        this.setupToolbar();
        this.setupTabs();
    }

    public ActivityInjector getComponent() {
        return this.component;
    }

    public void initComponent() {
        // Builds an activity-scoped injector from the application-wide component and an
        // ActivityModule for this activity. The next line then fills the @Inject fields.
        this.component = AppComponent.builder().appComponent(MainApplication.getAppComponent()).activityModule(new ActivityModule(this)).build();
        this.getComponent().injectPurchaseInvoiceHistory(this);
    }

    public void bindLifecycle() {
        // Registers this activity as the view of the lifecycle reference. onDetach clears it
        // again.
        this.lifecycle.setView(this);
    }

    public final void setupTabs() {
        this.tlPurchaseHistory.addTab(this.tlPurchaseHistory.newTab().setText(this.getResources().getString(R.string.purchase_payment)));
        this.tlPurchaseHistory.addTab(this.tlPurchaseHistory.newTab().setText(this.getResources().getString(R.string.purchase_return)));
        // GRAVITY_FILL spreads the tabs across the full width of the tab bar.
        this.tlPurchaseHistory.setTabGravity(TabLayout.GRAVITY_FILL);
        // Keys are page positions and must follow the tab order added above: 0 for payments and 1
        // for returns. getPurchasePaymentsFragment and getPurchaseReturnsFragment use the same
        // indices.
        SparseArray<Fragment> tabList = new SparseArray<Fragment> ();
        tabList.append(0, new id.jurnal.mobile.views.purchase.invoice.history.purchasepayments.PurchasePaymentsFragment());
        tabList.append(1, new id.jurnal.mobile.views.purchase.invoice.history.purchasereturns.PurchaseReturnsFragment());
        // The page count comes from the tab count, which is 2 here, so tabs and pages stay matched
        // one to one.
        TabPagerAdapter adapter = new TabPagerAdapter(this.getSupportFragmentManager(), this.tlPurchaseHistory.getTabCount(), tabList);
        this.vpPurchaseHistory.setAdapter(adapter);
        this.vpPurchaseHistory.setCurrentItem(0);
        ViewPager vp_purchase_history = this.vpPurchaseHistory;
        // Links pager to tabs: swiping to a page selects the tab with the same position.
        vp_purchase_history.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(this.tlPurchaseHistory));
        // Links tabs to pager: tapping a tab moves the pager to that page.
        this.tlPurchaseHistory.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 1 is the returns tab. The analytics event is logged each time that tab
                // becomes selected, and never for the payments tab.
                boolean isReturnTab = tab.getPosition() == 1;
                if (isReturnTab) {
                    AnalyticsLogger.getInstance().logCompanyEvent(PurchaseInvoiceHistoryActivity.this, "PURCHASE_RETURN_TAB", purchaseInvoiceStore.getUser());
                }
                vpPurchaseHistory.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    public final void setupToolbar() {
        // Pads the top by getStatusBarHeight() so the toolbar content is not drawn under the
        // status bar.
        this.tbPurchaseHistory.setPadding(0, this.getStatusBarHeight(), 0, 0);
        this.tbPurchaseHistory.setNavigationIcon(ContextCompat.getDrawable(this, R.mipmap.ic_arrow_back));
        this.tbPurchaseHistory.setTitle(this.toolbarTitle);
        // Once the toolbar is the support action bar, a tap on its navigation arrow reaches
        // onOptionsItemSelected as android.R.id.home.
        this.setSupportActionBar(this.tbPurchaseHistory);
    }

    @Override
    public void onBackPressed() {
        // The intent carries no extras.
        Intent resultIntent = new Intent();
        // Report a change to the caller when either tab modified its data
        if (!this.getPurchasePaymentsFragment().isPaymentUpdated() && !this.getPurchaseReturnsFragment().hasNewResult()) {
            // Neither tab reported a change.
            this.setResult(RESULT_CANCELED);
        } else {
            // RESULT_OK, sent with an empty intent, so the caller only learns that something
            // changed.
            this.setResult(RESULT_OK, resultIntent);
        }
        // finish() is called directly instead of super.onBackPressed(), so the result set above is
        // what the caller receives.
        this.finish();
    }

    @Override
    public void onDetach() {
        this.lifecycle.clearView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Sends the toolbar back arrow through the same result logic as the hardware back button.
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    // Tag under which the pager adapter keeps the page fragment
    public final PurchasePaymentsFragment getPurchasePaymentsFragment() {
        // The tag joins the pager's view id with page position 0. A position-1 tag is used for the
        // returns page below.
        return (PurchasePaymentsFragment)this.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_invoice_history + ":" + 0);
    }

    public final PurchaseReturnsFragment getPurchaseReturnsFragment() {
        return (PurchaseReturnsFragment)this.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_invoice_history + ":" + 1);
    }
}
