/*
 * Builds a tabbed sales screen. It computes create and read flags from session permission checks,
 * narrows them with custom-role resources, then asks the presenter to load sales data through a
 * retry controller. When the presenter calls showSales, tabs and pager pages are added in one
 * fixed order (overview, quote, invoice, order) for each flag that is set, so a page's pager
 * position equals its tab position. A floating action menu and a touch overlay start a create flow
 * for the current page, gated on that page's create flag and on network state. Results from
 * launched screens refresh the pages and may lead on to e-mail, create or detail screens.
 */
package id.jurnal.mobile.views.sales;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindString;
import butterknife.BindView;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.tabs.TabLayout;

import javax.inject.Inject;

import app.base.BaseFragment;
import app.base.Refreshable;
import app.base.RetryLayoutController;
import callback3.Action;
import app.di.DaggerFragmentComponent;
import app.di.FragmentInjector;
import app.core.AnalyticsLogger;
import app.core.AppPrefs;
import app.core.ConnectionChecker;
import app.core.FabVisibilityRules;
import app.core.IntentLauncher;
import app.core.Permissions;
import app.core.UiUtils;
import app.core.ValueChecks;
import di.FragmentModule;
import app.main.MainApplication;
import app.mapping.RoleComponentProvider;
import org.parceler.Parcels;
import app.sales.SalesPresenter;
import app.sales.SalesView;
import app.state.StateListener;
import core.LocalDataStore;
import ui.TabPagerAdapter;
import ui.VisibilityUtil;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.SalesInvoice;
import id.jurnal.mobile.internal.data.local.pojo.DorsaNia;
import id.jurnal.mobile.internal.data.remote.response.ResourcesItem;
import id.jurnal.mobile.internal.data.remote.response.DalroVikResponse;
import id.jurnal.mobile.views.dialog.salesquotetour.DorsaNiaTourDialog;
import id.jurnal.mobile.views.order.OrderFragment;
import id.jurnal.mobile.views.sales.invoice.SalesInvoiceFragment;
import id.jurnal.mobile.views.sales.overview.DalroVikFragment;
import id.jurnal.mobile.views.sales.quote.NewDorsaNiaFragment;

/**
 * Serves as the view the presenter drives and receives the quote tour callbacks. All view fields
 * are valid only between binding and unbinding, and the injected fields are valid only after
 * initComponent.
 */
public class SalesFragment extends BaseFragment implements SalesView, StateListener {

    @Inject
    public SalesPresenter presenter;

    @Inject
    public LocalDataStore mSession;

    @Inject
    public UiUtils uiUtils;

    @Inject
    public ConnectionChecker connectivityChecker;

    @BindView(R.id.tl_sales)
    TabLayout tlSales;
    @BindView(R.id.vp_sales)
    ViewPager viewPager;
    @BindView(R.id.retry)
    RelativeLayout rlRetry;
    @BindView(R.id.vOverlay)
    View vOverlay;
    @BindString(R.string.error_unknown)
    String errorUnknown;
    @BindView(R.id.menu_sales_quote)
    FloatingActionButton dorsaNiaButton;
    @BindView(R.id.menu_sales_invoice)
    FloatingActionButton salesInvoiceButton;
    @BindView(R.id.menu_sales_order)
    FloatingActionButton salesOrderButton;
    @BindView(R.id.fam_action_menu)
    FloatingActionMenu flActionMenu;

    @Inject
    public IntentLauncher navigator;

    /**
     * Built in initErrorView, which must run before retryLoad uses it.
     */
    public RetryLayoutController errorStateView;

    public DorsaNiaTourDialog quoteTourDialog;

    /**
     * Create and read flags start from session permission checks in onViewReady; loadPermissions
     * may only turn them from true to false.
     */
    public boolean canCreateInvoice;
    public boolean canCreateQuote;
    public boolean canCreateOrder;
    public boolean canReadQuotes;
    public boolean canReadOrders;
    public boolean canReadInvoices;
    public String shareSubject = "";

    /**
     * Next pager position to hand out in setupTabs; onViewReady resets it to 0, and setupTabs does
     * not reset it.
     */
    public int fragmentIndex = 0;
    /**
     * Keyed by pager position, so fragments.get(viewPager.getCurrentItem()) gives the page on
     * screen.
     */
    public final SparseArray<Fragment> fragments = new SparseArray<>();
    /**
     * True when the session has a custom role, which is the only case where role resources narrow
     * the flags.
     */
    public boolean hasAccess = false;
    public FragmentInjector component;
    /**
     * Can be cleared by showSales before the tabs are built, which drops the overview tab and
     * page.
     */
    public boolean hasOverview;
    public boolean hasOrderMenu;

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        // Injection must come first, because the presenter and the session are null until
        // initComponent has run.
        initComponent();
        attachPresenter();
        hasOverview = Permissions.canViewDalroVik(mSession);
        canReadInvoices = Permissions.canAccessSales(mSession);
        canCreateInvoice = Permissions.canCreateSalesInvoices(mSession);
        canReadOrders = Permissions.canManageSales(mSession);
        canCreateOrder = Permissions.canApproveSalesOrders(mSession);
        canReadQuotes = Permissions.canUseSalesAccounts(mSession);
        canCreateQuote = Permissions.canCreateSalesOrderQuotes(mSession);
        hasOrderMenu = Permissions.canManageSalesOrderQuotes(mSession);
        fragmentIndex = 0;
        // Must follow the flag assignments above, because it ANDs role resources into the values
        // they set.
        loadPermissions();
        initErrorView();
        // Needs errorStateView, so initErrorView has to run before it.
        retryLoad();

        setupFabButtons();

        // Runs after setupFabButtons and settles the order button on both hasOrderMenu and
        // canCreateOrder.
        updateOrderButtonVisibility();

    }

    public final void setupFabButtons() {
        // With no create flag, or when the visibility rules say no, the whole menu is hidden and
        // no click listeners are set.
        if (canShowFabMenu()) {
            if (canCreateQuote) {
                dorsaNiaButton.setVisibility(View.VISIBLE);
                dorsaNiaButton.setOnClickListener(this::onQuoteButtonClick);
            } else {
                dorsaNiaButton.setVisibility(View.GONE);
            }
            if (canCreateInvoice) {
                salesInvoiceButton.setVisibility(View.VISIBLE);
                salesInvoiceButton.setOnClickListener(this::onInvoiceButtonClick);
            } else {
                salesInvoiceButton.setVisibility(View.GONE);
            }
            // The order button has no else branch here; its final visibility is left to
            // updateOrderButtonVisibility.
            if (canCreateOrder) {
                salesOrderButton.setVisibility(View.VISIBLE);
                salesOrderButton.setOnClickListener(this::onOrderButtonClick);
            }
            flActionMenu.setClosedOnTouchOutside(true);
        } else {
            flActionMenu.setVisibility(View.GONE);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void setupOverlayTouch() {
        vOverlay.setOnTouchListener(this::onOverlayTouch);
    }

    /**
     * Acts only on ACTION_UP, so one tap starts one create flow, and it returns true for every
     * event so that touches on the overlay are consumed.
     */
    private boolean onOverlayTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // A null page or a page of another type, such as the overview, matches no branch and
            // the tap does nothing.
            Fragment current = fragments.get(viewPager.getCurrentItem());
            if (current instanceof NewDorsaNiaFragment) {
                openNewQuote();
            } else if (current instanceof SalesInvoiceFragment) {
                trackEvent("CREATE_SALES_INVOICE");
                openNewInvoice();
            } else if (current instanceof OrderFragment) {
                trackEvent("CREATE_SALES_ORDER");
                openNewOrder();
            }
        }
        return true;
    }

    public final boolean canShowFabMenu() {
        return FabVisibilityRules.shouldShowFab() && (canCreateOrder
                || canCreateInvoice
                || canCreateQuote);
    }

    /**
     * A missing resource leaves its flags unchanged. For example, canCreateQuote true with a quote
     * resource whose isAbleToCreate is false gives false, while a false flag stays false whatever
     * the resource says.
     */
    public final void loadPermissions() {
        ResourcesItem quotePermission = RoleComponentProvider.getResource("sales_quotes");
        ResourcesItem invoicePermission = RoleComponentProvider.getResource("sales_invoices");
        ResourcesItem orderPermission = RoleComponentProvider.getResource("sales_orders");
        hasAccess = RoleComponentProvider.hasCustomRole(mSession);
        if (hasAccess) {
            if (quotePermission != null) {
                canCreateQuote = canCreateQuote && quotePermission.isAbleToCreate();
                canReadQuotes = canReadQuotes && quotePermission.isAbleToRead();
            }
            if (invoicePermission != null) {
                canCreateInvoice = canCreateInvoice && invoicePermission.isAbleToCreate();
                canReadInvoices = canReadInvoices && invoicePermission.isAbleToRead();
            }
            if (orderPermission != null) {
                canCreateOrder = canCreateOrder && orderPermission.isAbleToCreate();
                canReadOrders = canReadOrders && orderPermission.isAbleToRead();
            }
        }
    }

    public final void initErrorView() {
        // A connection shows the pager and retries the tour, a lost connection hides the pager,
        // and the failed-retry and reset hooks do nothing.
        errorStateView = new RetryLayoutController(connectivityChecker, rlRetry, getContext()) {
            @Override
            public void onConnected() {
                setPagerVisible(true);
                showQuoteTourIfNeeded();
            }

            @Override
            public void onDisconnected() {
                setPagerVisible(false);
            }

            @Override
            public void onRetryFailed() {

            }

            @Override
            public void reset() {
            }
        };
    }

    /**
     * Without a context the page is treated as offline, so the menu and overlay are hidden.
     */
    public final void refreshFabForCurrentPage() {
        Fragment currentFragment = getCurrentFragment();
        if (getContext() == null) {
            updateFabVisibility(false, currentFragment);
            return;
        }
        updateFabVisibility(connectivityChecker.isNetworkConnected(getContext()), currentFragment);
    }


    public final void updateOrderButtonVisibility() {
        if (hasOrderMenu && canCreateOrder) {
            salesOrderButton.setVisibility(View.VISIBLE);
        } else {
            salesOrderButton.setVisibility(View.GONE);
        }
    }

    /**
     * Builds tabs and pages from the same flags in the same order, so the adapter's page count,
     * taken from the tab count, equals the number of pages appended.
     */
    public final void setupTabs() {

        if (hasOverview) {
            tlSales.addTab(tlSales.newTab().setText(getResources().getString(R.string.overview)));
        }

        if (canReadQuotes) {
            tlSales.addTab(tlSales.newTab().setText(getResources().getString(R.string.sales_quote)));
        }

        if (canReadInvoices) {
            tlSales.addTab(tlSales.newTab().setText(getResources().getString(R.string.sales_invoice)));
        }

        if (canReadOrders) {
            tlSales.addTab(tlSales.newTab().setText(getResources().getString(R.string.sales_order)));
        }

        // With three or four tabs they scroll instead of being squeezed, and two pages on each
        // side of the current page stay alive.
        if (tlSales.getTabCount() > 2) {
            viewPager.setOffscreenPageLimit(2);

            tlSales.setTabMode(TabLayout.MODE_SCROLLABLE);
            tlSales.setPadding(16, 0, 16, 0);
        }

        fragments.clear();

        if (hasOverview) {
            // With all four flags set the pages get positions 0 to 3; with the overview hidden the
            // quote page takes position 0.
            fragments.append(fragmentIndex++, new DalroVikFragment());
        }

        if (canReadQuotes) {
            fragments.append(fragmentIndex++, new NewDorsaNiaFragment());
        }

        if (canReadInvoices) {
            fragments.append(fragmentIndex++, new SalesInvoiceFragment());
        }

        if (canReadOrders) {
            fragments.append(fragmentIndex++, new OrderFragment());
        }

        TabPagerAdapter mPagerAdapter = new TabPagerAdapter(getChildFragmentManager(), tlSales.getTabCount(), fragments);
        viewPager.setAdapter(mPagerAdapter);
        viewPager.setCurrentItem(0);
        // Keeps the selected tab in step when the user swipes the pager.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tlSales));

        tlSales.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Events are logged only for the invoice and order pages; the pager is then moved
                // to the tab and the menu is recomputed for the new page.
                tab.select();
                // Analytics events are chosen by page type, not by tab position, so they don't
                // depend on which tabs were added before.
                Fragment selected = fragments.get(tab.getPosition());
                if (selected instanceof SalesInvoiceFragment) trackEvent("SALES_INVOICE_TAB");
                if (selected instanceof OrderFragment) trackEvent("SALES_ORDER_TAB");
                viewPager.setCurrentItem(tab.getPosition());
                refreshFabForCurrentPage();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    public final void setPagerVisible(boolean visible) {
        viewPager.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showSales(DalroVikResponse resp) {
        // Only an explicit false from the server hides the overview, and it must happen before
        // setupTabs. A null flag leaves the overview shown.
        if (Boolean.FALSE.equals(resp.showOverViewSales)) {
            hasOverview = false;
        }

        setupTabs();
        // The overlay listener is attached only after pages exist, because it looks pages up by
        // pager position.
        setupOverlayTouch();
        showQuoteTourIfNeeded();
    }

    public final void showQuoteTourIfNeeded() {
        if (getContext() == null) return;
        // Runs only until onEmpty records the tour as shown, and only while online.
        final boolean isTourShown = AppPrefs.isTourShown(requireContext(), "sales_quote_tour");
        if (!isTourShown && connectivityChecker.isNetworkConnected(requireContext())) {
            // Any dialog still attached is dismissed first, so that two tour dialogs are never
            // shown together.
            if (quoteTourDialog != null && quoteTourDialog.isAdded()) {
                quoteTourDialog.dismiss();
            }
            if (tlSales != null) {
                // Posting defers the dialog until the tab layout has laid out its tabs, so the
                // bounds read in showQuoteTour are real.
                tlSales.post(this::showQuoteTour);
            }
        }
    }

    private void showQuoteTour() {
        // The dialog points at the tab at position 1; with fewer than two tabs no tour is shown.
        // With both the overview and quote tabs present, that is the quote tab.
        if (tlSales.getTabAt(1) == null) return;
        quoteTourDialog = DorsaNiaTourDialog
                .newInstance(
                        VisibilityUtil.getVisibleBounds(tlSales.getTabAt(1).view)
                );
        quoteTourDialog.show(getChildFragmentManager(), DorsaNiaTourDialog.class.getName());
    }

    @Override
    public void onEmpty() {
        // Marks the tour as seen, so showQuoteTourIfNeeded will not show it again, and drops the
        // dialog reference.
        AppPrefs.setTourShown(requireContext(), "sales_quote_tour");
        quoteTourDialog = null;
    }

    @Override
    public void onClose() {
        // Switches to page 1 first; the next tour step is posted so it runs after the page change.
        viewPager.setCurrentItem(1);
        viewPager.post(this::dismissQuoteTour);
    }

    private void dismissQuoteTour() {
        if (quoteTourDialog != null) {
            quoteTourDialog.showSecondGroup();
        }
    }

    public final void retryLoad() {
        // The load runs through the retry controller, so connection handling and retry go through
        // the callbacks set in initErrorView.
        errorStateView.handleRequest(new Action() {
            @Override
            public void call() {
                presenter.loadSales();
            }
        });
    }

    public final void trackEvent(String eventName) {
        AnalyticsLogger.getInstance().logCompanyEvent(getContext(), eventName,
                mSession.getUser());
    }

    @Override
    public LocalDataStore getSession() {
        return mSession;
    }

    @Override
    public void onDataLoaded() {
        // The tour goes on in the new quote screen (steps 3 to 7).
        navigator.startCreateDorsaNiaFromFragment(this, true);
    }

    /**
     * Calls from a page that is not on screen are ignored, so a page in the background cannot
     * change the menu. On the overview the menu depends on any create flag and the overlay stays
     * hidden; on the other pages both depend on that page's create flag. For example, the invoice
     * page with canCreateInvoice true but offline hides both.
     */
    public void updateFabVisibility(boolean isInternetConnected, Fragment triggeredFragment) {
        if (triggeredFragment != getCurrentFragment()) return;
        if (triggeredFragment instanceof DalroVikFragment) {
            flActionMenu.setVisibility(canShowFabMenu() && isInternetConnected
                    ? View.VISIBLE
                    : View.GONE);
            vOverlay.setVisibility(View.GONE);
        } else if (triggeredFragment instanceof NewDorsaNiaFragment) {
            flActionMenu.setVisibility(canCreateQuote && isInternetConnected
                    ? View.VISIBLE
                    : View.GONE);
            vOverlay.setVisibility(canCreateQuote && isInternetConnected
                    ? View.VISIBLE
                    : View.GONE);
        } else if (triggeredFragment instanceof SalesInvoiceFragment) {
            flActionMenu.setVisibility(canCreateInvoice && isInternetConnected
                    ? View.VISIBLE
                    : View.GONE);
            vOverlay.setVisibility(canCreateInvoice && isInternetConnected
                    ? View.VISIBLE
                    : View.GONE);
        } else if (triggeredFragment instanceof OrderFragment) {
            flActionMenu.setVisibility(canCreateOrder && isInternetConnected
                    ? View.VISIBLE
                    : View.GONE);
            vOverlay.setVisibility(canCreateOrder && isInternetConnected
                    ? View.VISIBLE
                    : View.GONE);
        }
    }

    @Override
    public void startPaymentActivity(Bundle bundle, int requestCode) {
        trackEvent("TRANSACTION_DETAIL_SALES");
        navigator.startSalesInvoiceDetailWithCode(getActivity(), bundle, requestCode);
    }

    @Override
    public void openUrl(String url) {
        // Shares the link through a chooser, with shareSubject (empty by default) as the subject
        // and the URL as the text.
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, url);
        startActivity(Intent.createChooser(sharingIntent, getResources().getString(R.string.share_quote_link)));
    }

    public FragmentInjector getComponent() {
        return component;
    }

    public void initComponent() {
        // Builds the fragment component from the application component and injects this fragment,
        // which fills every @Inject field.
        component = DaggerFragmentComponent.builder()
                .appComponent(MainApplication.getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();

        getComponent().injectSalesFragment(this);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void startSalesDetailActivity(Bundle bundle, int requestCode) {
        trackEvent("TRANSACTION_DETAIL_SALES");
        navigator.startSalesOrderDetailFromFragment(this, bundle, requestCode, true);
    }

    public final Fragment getCurrentFragment() {
        int current = viewPager.getCurrentItem();
        // Returns null when no pages exist or the position is out of range.
        if (fragments.size() == 0 || (current < 0 || current > fragments.size())) {
            return null;
        }
        return fragments.get(current);
    }

    @Override
    public UiUtils getUiUtils() {
        return uiUtils;
    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than cancel refreshes every page before the request-specific handling
        // runs.
        if (resultCode != Activity.RESULT_CANCELED) {
            refreshChildFragments();
        }

        switch (requestCode) {
            case 400:
                handleQuoteResult(data);
                break;
            case 309:
                handleInvoiceResult(data);
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    // create_type: 0 opens a new form, 1 opens the e-mail form, 2 opens the detail
    public final void handleQuoteResult(Intent data) {
        if (data == null) return;
        // A missing create_type counts as 2, so the detail path is the default.
        int createType = data.getIntExtra("create_type", 2);
        DorsaNia quote = Parcels.unwrap(data.getParcelableExtra("create_sales_quote"));
        // Nothing happens unless a quote with a non-empty transaction number came back.
        if (ValueChecks.isNotNull(quote) && ValueChecks.isNotEmpty(quote.transactionNo)) {
            switch (createType) {
                case 1:
                    if (!ValueChecks.isNotNull(quote) || !ValueChecks.isNotEmpty(quote.transactionNo)) {
                        return;
                    }
                    openTransactionForm(20,
                            quote.transactionNo);
                    break;
                case 0:
                    if (canCreateQuote) {
                        openNewQuote();
                    }
                    break;
                case 2:
                    if (!ValueChecks.isNotNull(quote) || !ValueChecks.isNotEmpty(quote.transactionNo)
                            || !canCreateQuote) {
                        return;
                    }
                    // Opening the quote detail also requires canCreateQuote.
                    navigator.startDorsaNiaDetailFromFragment(this, quote.id);
                    break;
                default:
                    break;
            }
        }
    }

    public final void handleInvoiceResult(Intent data) {
        if (data == null) return;
        int createType = data.getIntExtra("create_type", 2);
        // One handler serves both invoices and orders; is_order picks the branch, and it defaults
        // to invoice.
        boolean isSalesOrder = data.getBooleanExtra("is_order", false);
        SalesInvoice invoice = Parcels.unwrap(data.getParcelableExtra("create_sales_invoice"));
        switch (createType) {
            case 1:
                if (!ValueChecks.isNotNull(invoice) || !ValueChecks.isNotEmpty(invoice.transactionNo)) {
                    return;
                }
                if (isSalesOrder) {
                    // The transaction type id differs for orders and invoices and is passed on
                    // unchanged to the e-mail form.
                    openTransactionForm(3,
                            invoice.transactionNo);
                } else {
                    openTransactionForm(1,
                            invoice.transactionNo);
                }
                break;
            case 0:
                // A new order is gated on the order-create permission, an invoice on the
                // invoice-create permission.
                if (isSalesOrder) {
                    if (canCreateOrder) openNewOrder();
                } else if (canCreateInvoice) {
                    openNewInvoice();
                }
                break;
            case 2:
                // The detail screen opens only when the returned object has an id; both detail
                // screens receive it under "id".
                if (ValueChecks.isNotNull(invoice) && ValueChecks.isNotNull(invoice.id)) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", invoice.id);
                    if (isSalesOrder) {
                        navigator.startSalesOrderDetailFromFragment(this, bundle,
                                315, true);
                    } else {
                        navigator.startSalesInvoiceDetailWithCode(getActivity(), bundle, 315);
                    }
                }
                break;
            default:
                break;
        }
    }

    public final void refreshChildFragments() {
        if (viewPager == null) return;
        TabPagerAdapter adapter = (TabPagerAdapter) viewPager.getAdapter();
        if (adapter == null) return;
        for (int i = 0; i < adapter.getCount(); i++) {
            // Pages are looked up by tag in the child fragment manager, so positions whose page
            // has not been created yet are skipped, and only pages implementing Refreshable are
            // refreshed.
            Fragment pagerFragment = getChildFragmentManager().findFragmentByTag(getPagerFragmentTag(i));
            if (ValueChecks.isNotNull(pagerFragment) && pagerFragment instanceof Refreshable) {
                ((Refreshable) pagerFragment).onRefresh();
            }
        }
    }

    // Tag under which the pager adapter adds the page at this position
    public final String getPagerFragmentTag(int viewPagerId) {
        // Example: position 2 yields "android:switcher:<pager view id>:2".
        return "android:switcher:" +
                viewPager.getId() +
                ':' +
                viewPagerId;
    }

    /**
     * Writes nothing to outState and does not call the superclass implementation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Also runs onDetach, so the presenter is detached as soon as the view goes.
        onDetach();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        presenter.detach();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sales;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Collapses the action menu without animation whenever the screen returns to the
        // foreground.
        flActionMenu.close(false);
    }

    private void onQuoteButtonClick(View view) {
        openNewQuote();
    }

    private void onInvoiceButtonClick(View view) {
        trackEvent("CREATE_SALES_INVOICE");
        openNewInvoice();
    }

    private void onOrderButtonClick(View view) {
        trackEvent("CREATE_SALES_ORDER");
        openNewOrder();
    }

    public final void openNewQuote() {
        navigator.startCreateDorsaNiaFromFragment(this, false);
    }

    public void attachPresenter() {
        presenter.attach(this);
    }

    /**
     * Packs the transaction type id and number that the e-mail screen reads from its arguments.
     */
    public final void openTransactionForm(Integer emailType, String transactionNo) {
        Bundle emailFormArgument = new Bundle();
        emailFormArgument.putInt("transaction_type_id", emailType);
        emailFormArgument.putString("transaction_no", transactionNo);
        navigator.startSendEmail(getActivity(), emailFormArgument);
    }

    public void openNewInvoice() {
        navigator.startCreateSalesInvoiceFromFragment(this, null, false);
    }

    /**
     * Uses the same starter as openNewInvoice; the last argument true selects the order flow.
     */
    public void openNewOrder() {
        navigator.startCreateSalesInvoiceFromFragment(this, null, true);
    }
}
