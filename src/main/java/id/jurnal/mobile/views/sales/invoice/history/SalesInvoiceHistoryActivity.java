/*
 * Hosts a two-tab history screen for one sales invoice: tab 0 lists received payments and tab 1
 * lists sales returns, each shown by a fragment inside a ViewPager. initViews builds the injector
 * and injects the presenter and tracker, attaches the presenter, then sets up the toolbar and the
 * tabs, in that order. The tab bar and pager drive each other, so a swipe or a tab tap keeps both
 * on the same position. On leaving, the activity asks both fragments whether anything changed and
 * reports RESULT_OK or RESULT_CANCELED to whoever started it.
 */
package id.jurnal.mobile.views.sales.invoice.history;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.main.MainApplication;

import app.base.BaseActivity;

import butterknife.BindString;
import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import app.di.ActivityInjector;
import injection.DaggerAppComponent;

import core.LocalDataStore;

import di.ActivityModule;

import id.jurnal.mobile.R;
import id.jurnal.mobile.views.sales.invoice.history.receivepayments.ReceivePaymentsFragment;
import id.jurnal.mobile.views.sales.invoice.history.salesreturns.SalesReturnsFragment;

import app.history.ViewReference;
import app.history.HistoryView;

import javax.inject.Inject;

import app.core.AnalyticsLogger;
import app.core.IntentLauncher;
import app.core.UiUtils;

import ui.TabPagerAdapter;

public class SalesInvoiceHistoryActivity extends BaseActivity implements HistoryView {

    @BindView(R.id.tb_invoice_history) Toolbar tbSalesHistory;
    @BindView(R.id.vp_invoice_history) ViewPager vpSalesHistory;
    @BindView(R.id.tl_invoice_history) TabLayout tlSalesHistory;

    @Inject public ViewReference presenter;
    @Inject public LocalDataStore tracker;

    @BindString(R.string.sales_history) String toolbarTitle;

    public ActivityInjector component;

    public ActivityInjector getComponent() {
        return component;
    }

    /**
     * Returns RESULT_OK, with an empty Intent, when a payment was edited in tab 0 or a return was
     * made in tab 1, and RESULT_CANCELED otherwise, so the launching screen can tell whether the
     * invoice changed. Both fragments are looked up by tag, so this relies on the pager having
     * already added them.
     */
    @Override
    public void onBackPressed(){
        Intent returnData = new Intent();

        if(getReceivePaymentsFragment().isEdited() || getSalesReturnsFragment().hasReturned()) {
            setResult(RESULT_OK,returnData);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    /**
     * Finds the fragment by the tag "android:switcher:<pager id>:<position>", here position 0,
     * which matches the key used for ReceivePaymentsFragment in setupTabs.
     */
    public final ReceivePaymentsFragment getReceivePaymentsFragment() {
        return (ReceivePaymentsFragment) getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_invoice_history + ":0");
    }

    /**
     * Same tag lookup as above for position 1, the SalesReturnsFragment slot.
     */
    public final SalesReturnsFragment getSalesReturnsFragment() {
        return (SalesReturnsFragment) getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_invoice_history + ":1");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice_history;
    }

    /**
     * The order matters: attachPresenter needs the injected presenter, and the tab listener built
     * in setupTabs reads the injected tracker.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {

        setupComponent();
        attachPresenter();
        setupToolbar();
        setupTabs();
    }


    @Override
    public String getCompanyId() { return "Sales Invoice History Tab"; }

    /**
     * Builds a fresh activity-scoped component from the application component, then injects
     * presenter and tracker into this activity.
     */
    public void setupComponent() {
        component = DaggerAppComponent.builder()
                .appComponent(MainApplication.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();

        getComponent().injectSalesInvoiceHistory(this);
    }

    @Override
    public UiUtils getErrorDialogs() {
        return null;
    }

    @Override
    public IntentLauncher getRouter() {
        return null;
    }

    @Override
    public LocalDataStore getSession() {
        return null;
    }

    public void attachPresenter() {
        presenter.setView(this);
    }

    /**
     * Tab positions 0 and 1 must line up with the SparseArray keys here and with the tag positions
     * used by the two fragment getters.
     */
    public final void setupTabs() {

        tlSalesHistory.addTab(tlSalesHistory.newTab().setText(getResources().getString(R.string.receive_payment)));
        tlSalesHistory.addTab(tlSalesHistory.newTab().setText(getResources().getString(R.string.sales_return)));

        tlSalesHistory.setTabGravity(TabLayout.GRAVITY_FILL);

        final SparseArray<Fragment> fragments = new SparseArray<>();
        fragments.append(0, new ReceivePaymentsFragment());
        fragments.append(1, new SalesReturnsFragment());

        // The page count comes from the tab bar, so it is 2 after the two addTab calls above.
        final TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), tlSalesHistory.getTabCount(), fragments);
        vpSalesHistory.setAdapter(adapter);
        vpSalesHistory.setCurrentItem(0);

        // Pager to tab: a swipe moves the tab indicator.
        vpSalesHistory.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tlSalesHistory));
        // Tab to pager: a tap switches the page. Selecting tab 1 also logs a "SALES_RETURN_TAB"
        // event for the current user before switching.
        tlSalesHistory.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if(tab.getPosition() == 1) {
                    AnalyticsLogger.getInstance().logCompanyEvent(SalesInvoiceHistoryActivity.this, "SALES_RETURN_TAB", tracker.getUser());
                }
                vpSalesHistory.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                /**
                 * Do Nothing
                 */
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                /**
                 * Do Nothing
                 */
            }
        });
    }

    /**
     * Pads the toolbar top by the status bar height so its content sits below the status bar, then
     * installs it as the action bar so the back arrow arrives as android.R.id.home.
     */
    public final void setupToolbar() {

        tbSalesHistory.setPadding(0, getStatusBarHeight(),0,0);
        tbSalesHistory.setNavigationIcon(ContextCompat.getDrawable(SalesInvoiceHistoryActivity.this, R.mipmap.ic_arrow_back));
        tbSalesHistory.setTitle(toolbarTitle);
        setSupportActionBar(tbSalesHistory);
    }

    /**
     * Drops the presenter's reference to this view.
     */
    @Override
    public void onDetach() {
        presenter.clearView();
    }

    /**
     * The toolbar back arrow goes through onBackPressed so the result code is set the same way as
     * with the system back key; super is still called afterwards.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
