/*
 * Runs the purchasing screen: a tab pager whose overview, purchase invoice and purchase order
 * pages are chosen from permission checks, plus floating buttons that open the create forms.
 * onViewReady injects dependencies, attaches the presenter, fills the permission flags, narrows
 * them by custom role, builds the retry controller, asks the presenter for overview data and wires
 * the action buttons. When the overview response arrives, showGalnoVik builds the tabs and pages.
 * The permission flags are shared state read by tab setup, button visibility and click routing, so
 * they must be final before setupTabs runs. Results of launched screens come back through
 * onActivityResult, which refreshes child pages or opens a follow-up screen.
 */
package id.jurnal.mobile.views.purchase;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindString;
import butterknife.BindView;

import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import javax.inject.Inject;

import app.base.BaseFragment;
import app.base.Refreshable;
import app.base.RetryLayoutController;
import callback3.Action;
import core.LocalDataStore;
import app.di.DaggerFragmentComponent;
import app.di.FragmentInjector;
import app.lifecycle.LifecycleCallbacks;
import app.main.MainApplication;
import app.mapping.RoleComponentProvider;
import di.FragmentModule;
import org.parceler.Parcels;
import purchase.PurchasePresenter;
import purchase.PurchaseView;
import ui.TabPagerAdapter;
import app.core.AnalyticsLogger;
import app.core.ConnectionChecker;
import app.core.FabVisibilityRules;
import app.core.IntentLauncher;
import app.core.Permissions;
import app.core.UiUtils;
import app.core.ValueChecks;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.PurchaseInvoice;
import id.jurnal.mobile.internal.data.remote.response.GalnoVikResponse;
import id.jurnal.mobile.internal.data.remote.response.ResourcesItem;
import id.jurnal.mobile.views.order.OrderFragment;
import id.jurnal.mobile.views.purchase.invoice.PurchaseInvoiceFragment;
import id.jurnal.mobile.views.purchase.overview.GalnoVikFragment;

public class PurchaseFragment extends BaseFragment implements PurchaseView, LifecycleCallbacks {

    @BindView(R.id.tl_purchase) TabLayout tlPurchase;
    @BindView(R.id.vp_purchase) ViewPager vpPurchase;
    @BindView(R.id.menu_purchase_invoice) com.github.clans.fab.FloatingActionButton purchaseInvoiceButton;
    @BindView(R.id.menu_purchase_order) com.github.clans.fab.FloatingActionButton purchaseOrderButton;
    @BindView(R.id.fam_action_menu) FloatingActionMenu flActionMenu;
    @BindView(R.id.fabCreate) com.google.android.material.floatingactionbutton.FloatingActionButton fabCreate;

    @BindView(R.id.retry) RelativeLayout rlRetry;
    @BindView(R.id.pb_purchase) ProgressBar pbPurchase;

    /**
     * Next free page index while setupTabs fills its SparseArray; onViewReady resets it to 0 so
     * the first page is keyed 0, matching the first tab.
     */
    public int pageCount = 0;

    @BindString(R.string.error_unknown) String errorUnknown;

    @Inject public PurchasePresenter presenter;
    @Inject public LocalDataStore dataStore;
    @Inject public UiUtils uiUtils;
    @Inject public ConnectionChecker connectionChecker;
    @Inject public IntentLauncher intentLauncher;

    public RetryLayoutController retryController;
    public TabPagerAdapter pagerAdapter;

    /**
     * Read flags decide which tabs and pages exist; create flags decide which create buttons
     * appear. onViewReady sets all four from Permissions and updatePermissions can only turn them
     * off.
     */
    public boolean canReadPurchaseOrder;
    public boolean canCreatePurchaseOrder;
    public boolean canReadPurchaseInvoice;
    public boolean canCreatePurchaseInvoice;

    /**
     * Starts from the access permission and is also cleared when the overview response reports
     * showOverViewPurchase as FALSE.
     */
    public boolean showOverview;

    /**
     * Null until injectDependencies builds it.
     */
    public FragmentInjector component;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_purchase;
    }

    @Override
    public String getScreenName() {
        return "Purchase Tab";
    }

    @Override
    public UiUtils getUiUtils() {
        return uiUtils;
    }

    /**
     * The purchasing-user check wins when both pass, so such a user gets the invoice form (last
     * argument false) rather than the order form (true, as in startCreateOrder). If neither check
     * passes, nothing opens.
     */
    @Override
    public void openCreateForm() {
        if (Permissions.isPurchasingUser(dataStore)) {
            intentLauncher.startCreatePurchaseInvoiceFromFragment(this, null, false);
        } else if (Permissions.canApprovePurchaseOrders(dataStore)) {
            intentLauncher.startCreatePurchaseInvoiceFromFragment(this, null, true);
        }
    }

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        // Injection must come first, because presenter and dataStore are injected fields used by
        // every later step.
        injectDependencies();
        attachPresenter();
        showOverview = Permissions.canAccessPurchases(dataStore);
        canReadPurchaseInvoice = Permissions.canUsePurchaseAccounts(dataStore);
        canCreatePurchaseInvoice = Permissions.isPurchasingUser(dataStore);
        canReadPurchaseOrder = Permissions.canManagePurchases(dataStore);
        canCreatePurchaseOrder = Permissions.canApprovePurchaseOrders(dataStore);
        pageCount = 0;

        // Must run after the flags above are set, since it ANDs the custom-role rights into them.
        updatePermissions();
        // loadOverview calls retryController, so the controller has to exist before it.
        initLoadHelper();
        loadOverview();
        setupActionButtons();
    }

    @Override
    public LocalDataStore getSession() {
        return dataStore;
    }

    public FragmentInjector getComponent() {
        return component;
    }

    @Override
    public void openPurchaseForm(Bundle bundle, int requestCode) {
        logEvent("TRANSACTION_DETAIL_PURCHASE");
        intentLauncher.startSalesOrderDetailFromFragment(this, bundle, requestCode, false);
    }

    @Override
    public void openPurchaseDetail(Bundle bundle, int requestCode) {
        logEvent("TRANSACTION_DETAIL_PURCHASE");
        intentLauncher.startPurchaseInvoiceDetailsFromFragment(this, bundle, requestCode);
    }

    public void injectDependencies() {
        component = DaggerFragmentComponent.builder()
                .appComponent(MainApplication.getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();

        getComponent().injectPurchaseFragment(this);
    }

    /**
     * Position 0 shows the action menu and hides the single create button. Any other position
     * hides the menu and shows the single button. Example: with create rights on tab 1, the menu
     * goes GONE and fabCreate becomes VISIBLE. Without any create permission, both stay hidden.
     */
    public final void updateFabVisibility(int position) {
        if (!hasCreatePermission()) {
            flActionMenu.setVisibility(View.GONE);
            fabCreate.setVisibility(View.GONE);
            return;
        }
        Log.d(PurchaseFragment.class.getSimpleName(), "isPurchaseOrderCreate - 1 " + canCreatePurchaseOrder);
        flActionMenu.setVisibility(position == 0 ? View.VISIBLE : View.GONE);

        if (position == 0) {
            fabCreate.setVisibility(View.GONE);
        } else if (!canCreatePurchaseInvoice && !canCreatePurchaseOrder) {
            fabCreate.setVisibility(View.GONE);
        } else {
            fabCreate.setVisibility(View.VISIBLE);
        }
    }

    /**
     * True only when FabVisibilityRules allows the menu and at least one create flag is set.
     * Example: menu allowed, canCreatePurchaseInvoice true, order flag false gives true.
     */
    public final boolean hasCreatePermission() {
        return FabVisibilityRules.canShowMenu(flActionMenu) &&
               (canCreatePurchaseOrder || canCreatePurchaseInvoice);
    }

    /**
     * Finds each page by the tag the pager adapter gives it and calls onRefresh on those that
     * implement Refreshable. Pages not yet created return null and are skipped. Before setupTabs
     * has set an adapter, nothing happens.
     */
    public final void refreshChildFragments() {
        TabPagerAdapter adapter = (TabPagerAdapter) vpPurchase.getAdapter();
        if (adapter == null) return;
        for (int i = 0; i < adapter.getCount(); i++) {
            Fragment fragment = getChildFragmentManager().findFragmentByTag(getPageFragmentTag(i));
            if (ValueChecks.isNotNull(fragment) && fragment instanceof Refreshable) {
                ((Refreshable) fragment).onRefresh();
            }
        }
    }

    // Tag under which the pager adapter stores the page fragment
    public final String getPageFragmentTag(int index) {
        return "android:switcher:" + R.id.vp_purchase + ":" + index;
    }

    /**
     * Only ever shows the menu when hasCreatePermission passes; fabCreate is left as it is.
     */
    public void setFabMenuVisible(boolean isVisible) {
        boolean visibility = hasCreatePermission() && isVisible;
        flActionMenu.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    public final void logEvent(String string) {
        AnalyticsLogger.getInstance().logCompanyEvent(getContext(), string, dataStore.getUser());
    }

    /**
     * Ties the retry layout to this screen: a connection shows the pager, a lost connection hides
     * it. reset and onRetryFailed call showLoading and hideLoading, which do nothing in this
     * class.
     */
    public final void initLoadHelper() {
        retryController = new RetryLayoutController(connectionChecker, rlRetry, getContext()) {

            @Override
            public void reset() {
                showLoading();
            }

            @Override
            public void onConnected() {
                setPagerVisible(true);
            }

            @Override
            public void onDisconnected() {
                setPagerVisible(false);
            }

            @Override
            public void onRetryFailed() {
                hideLoading();
            }
        };
    }

    /**
     * Needs the create flags already narrowed by updatePermissions. Without create permission,
     * both the menu and the single create button are hidden.
     */
    public void setupActionButtons() {
        if (hasCreatePermission()) {
            if (canCreatePurchaseInvoice) {
                purchaseInvoiceButton.setVisibility(View.VISIBLE);
            }
            // The invoice button's listener is set whether or not canCreatePurchaseInvoice is
            // true; only its visibility depends on the flag. The order button gets both only when
            // canCreatePurchaseOrder is true.
            purchaseInvoiceButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    logEvent("CREATE_PURCHASE_INVOICE");
                    startCreateInvoice();
                }
            });
            if (canCreatePurchaseOrder) {
                purchaseOrderButton.setVisibility(View.VISIBLE);
                purchaseOrderButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        logEvent("CREATE_PURCHASE_ORDER");
                        startCreateOrder();
                    }
                });
            }
            flActionMenu.setClosedOnTouchOutside(true);

            // setupTabs replaces this listener when only one tab exists.
            fabCreate.setOnClickListener(v -> onFabCreateClick(v));
        } else {
            flActionMenu.setVisibility(View.GONE);
            fabCreate.setVisibility(View.GONE);
        }
    }

    public void startCreateInvoice() {
        intentLauncher.startCreatePurchaseInvoiceFromFragment(this, null, false);
    }

    /**
     * Page 1 opens the invoice form when invoices may be created. Any other case opens the order
     * form if orders may be created. Example: current item 2 with order rights opens the order
     * form. With neither right, the click does nothing.
     */
    private void onFabCreateClick(View view) {
        if (vpPurchase.getCurrentItem() == 1 && canCreatePurchaseInvoice) {
            onCreateInvoiceClick(view);
        } else if (canCreatePurchaseOrder) {
            onCreateOrderClick(view);
        }
    }

    private void onCreateInvoiceClick(View view) {
        logEvent("CREATE_PURCHASE_INVOICE");
        startCreateInvoice();
    }

    private void onCreateOrderClick(View view) {
        logEvent("CREATE_PURCHASE_ORDER");
        startCreateOrder();
    }

    public void startCreateOrder() {
        intentLauncher.startCreatePurchaseInvoiceFromFragment(this, null, true);
    }

    /**
     * The request goes through retryController.handleRequest. The response is expected back in
     * showGalnoVik, which is what builds the tabs, so the tabs do not exist until it arrives.
     */
    public final void loadOverview() {
        retryController.handleRequest(new Action() {
            @Override
            public void call() {
                presenter.loadGalnoVik();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 315:
                if (resultCode != Activity.RESULT_CANCELED) {
                    refreshChildFragments();
                }
                break;
            case 311:
                if (resultCode != Activity.RESULT_CANCELED) {
                    // data must be non-null here. The unwrapped invoice is only read in the detail
                    // branch, where invoice.id also needs it to be non-null.
                    PurchaseInvoice invoice = Parcels.unwrap(data.getParcelableExtra("create_purchase_invoice"));
                    boolean isOrder = data.getBooleanExtra("is_order", false);
                    // create_type 0 reopens a blank create form of the same kind. Any other value,
                    // including the default 2 when the extra is missing, opens the detail of the
                    // saved record. That detail uses request code 315, so returning from it
                    // refreshes the pages.
                    if (data.getIntExtra("create_type", 2) == 0) {
                        if (isOrder) {
                            startCreateOrder();
                        } else {
                            startCreateInvoice();
                        }
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", invoice.id);
                        if (isOrder) {
                            intentLauncher.startSalesOrderDetailFromFragment(this, bundle, 315, false);
                        } else {
                            intentLauncher.startPurchaseInvoiceDetailsFromFragment(this, bundle, 315);
                        }
                    }
                }

                break;
            case 327:
                if (resultCode != Activity.RESULT_CANCELED) {
                    refreshChildFragments();
                }
                break;
        }
    }

    public final void setPagerVisible(boolean visible) {
        vpPurchase.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Tabs and pages are added in the same order under the same flags, so tab position equals the
     * page key. Example: with invoices and orders readable but no overview, invoices is tab 0 /
     * page 0 and orders is tab 1 / page 1.
     */
    public final void setupTabs() {
        if (showOverview) {
            tlPurchase.addTab(tlPurchase.newTab().setText(getResources().getString(R.string.overview)));
        }

        if (canReadPurchaseInvoice) {
            tlPurchase.addTab(tlPurchase.newTab().setText(getResources().getString(R.string.purchase_invoice)));
        }
        if (canReadPurchaseOrder) {
            tlPurchase.addTab(tlPurchase.newTab().setText(getResources().getString(R.string.purchase_order)));
        }

        // With three tabs, the limit of 2 keeps the other two pages alive from any position, and
        // the tabs become scrollable.
        if (tlPurchase.getTabCount() > 2) {
            vpPurchase.setOffscreenPageLimit(2);
            tlPurchase.setTabMode(TabLayout.MODE_SCROLLABLE);
            tlPurchase.setPadding(16, 0, 16, 0);
        }

        // With a single tab, the menu is replaced by fabCreate wired straight to that tab's create
        // action, or both are hidden without the right. A lone overview tab matches neither
        // branch.
        if (tlPurchase.getTabCount() == 1) {
            if (canReadPurchaseOrder && !canReadPurchaseInvoice) {
                if (canCreatePurchaseOrder) {
                    flActionMenu.setVisibility(View.GONE);
                    fabCreate.setVisibility(View.VISIBLE);
                    fabCreate.setOnClickListener(v -> onCreateOrderClick(v));
                } else {
                    flActionMenu.setVisibility(View.GONE);
                    fabCreate.setVisibility(View.GONE);
                }
            }

            if (canReadPurchaseInvoice && !canReadPurchaseOrder) {
                if (canCreatePurchaseInvoice) {
                    flActionMenu.setVisibility(View.GONE);
                    fabCreate.setVisibility(View.VISIBLE);
                    fabCreate.setOnClickListener(v -> onCreateInvoiceClick(v));
                } else {
                    flActionMenu.setVisibility(View.GONE);
                    fabCreate.setVisibility(View.GONE);
                }
            }
        }

        OrderFragment orderFragment = new OrderFragment();
        orderFragment.setSales(false);

        SparseArray<Fragment> fragments = new SparseArray<>();
        GalnoVikFragment galnoVikFragment = new GalnoVikFragment();
        if (showOverview) {
            fragments.append(pageCount++, galnoVikFragment);
        }
        if (canReadPurchaseInvoice) {
            fragments.append(pageCount++, new PurchaseInvoiceFragment());
        }
        if (canReadPurchaseOrder) {
            fragments.append(pageCount++, orderFragment);
        }

        // The tab count is passed as the page count; it equals pageCount because both were filled
        // under the same conditions.
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), tlPurchase.getTabCount(), fragments);
        vpPurchase.setAdapter(pagerAdapter);
        vpPurchase.setCurrentItem(0);
        // Pager swipes select tabs and the tab listener moves the pager, keeping the two in step.
        vpPurchase.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tlPurchase));
        tlPurchase.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int pos = tab.getPosition();
                // Positions 1 and 2 are logged as the invoice and order tabs, which matches only
                // when the overview tab sits at 0.
                if (pos == 1) {
                    logEvent("PURCHASE_INVOICE_TAB");
                }
                if (pos == 2) {
                    logEvent("PURCHASE_ORDER_TAB");
                }
                updateFabVisibility(pos);
                vpPurchase.setCurrentItem(pos);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}

            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        });
    }


    @Override
    public void showGalnoVik(GalnoVikResponse overviewResponse) {
        // A null value leaves showOverview as set from permissions.
        if (overviewResponse.showOverViewPurchase == Boolean.FALSE) {
            showOverview = false;
        }
        // setupTabs runs on every response, adding tabs and pages each time.
        setupTabs();
    }

    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Pairs with attachPresenter in onViewReady.
        presenter.detachView();
    }

    @Override
    public void showLoading() {
        // do nothing here
    }

    @Override
    public void hideLoading() {
        // do nothing here
    }

    /**
     * Custom roles only: when a resource exists for orders or invoices, its create and read rights
     * are ANDed into the matching flags. Example: canCreatePurchaseOrder true and isAbleToCreate
     * false gives false. A missing resource leaves the flags unchanged.
     */
    public final void updatePermissions() {
        ResourcesItem orderPermission = RoleComponentProvider.getResource("purchase_orders");
        ResourcesItem invoicePermission = RoleComponentProvider.getResource("purchase_invoices");
        if (RoleComponentProvider.hasCustomRole(dataStore)) {
            if (orderPermission != null) {
                canCreatePurchaseOrder = canCreatePurchaseOrder && orderPermission.isAbleToCreate();
                canReadPurchaseOrder = canReadPurchaseOrder && orderPermission.isAbleToRead();
            }

            if (invoicePermission != null) {
                canCreatePurchaseInvoice = canCreatePurchaseInvoice && invoicePermission.isAbleToCreate();
                canReadPurchaseInvoice = canReadPurchaseInvoice && invoicePermission.isAbleToRead();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Collapses the action menu each time the screen resumes, with false passed so it closes
        // without animation.
        flActionMenu.close(false);
    }
}
