/*
 * Runs the main screen: a navigation drawer with menu entries and the user's companies, a toolbar
 * with a notification badge and a plan-status strip, and one container, fl_home, into which
 * section fragments are swapped. initViews injects dependencies, attaches the presenter and stops
 * early on an expired session. Otherwise it builds the toolbar, badge, broadcast receiver, menu,
 * navigation lists and drawer, in that order. The presenter calls the HomeView methods such as
 * showSales or showDashboard to pick the section shown. The current user, pending menu option,
 * sales-approval flag and dashboard-refresh flag carry state between lifecycle callbacks, activity
 * results and drawer events.
 */
package id.jurnal.mobile.views.home;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spanned;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindArray;
import butterknife.BindString;
import butterknife.BindView;
import com.allenliu.badgeview.BadgeFactory;
import com.allenliu.badgeview.BadgeView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;

import de.hdodenhof.circleimageview.CircleImageView;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.User;
import id.jurnal.mobile.views.account.AccountFragment;
import id.jurnal.mobile.views.bottomsheet.csat.CSATBottomSheet;
import id.jurnal.mobile.views.contacts.ContactFragment;
import id.jurnal.mobile.views.dashboard.DashboardFragment;
import id.jurnal.mobile.views.dialog.salesapproval.SalesApprovalTourDialog;
import id.jurnal.mobile.views.expense.ExpenseFragment;
import id.jurnal.mobile.views.home.navigationmenu.NavigationCompanyAdapter;
import id.jurnal.mobile.views.home.navigationmenu.NavigationExtraAdapter;
import id.jurnal.mobile.views.home.navigationmenu.NavigationMenuAdapter;
import id.jurnal.mobile.views.payment.list.PaymentListActivity;
import id.jurnal.mobile.views.products.ProductFragment;
import id.jurnal.mobile.views.purchase.PurchaseFragment;
import id.jurnal.mobile.views.reports.menu.ReportsFragment;
import id.jurnal.mobile.views.sales.SalesFragment;
import id.jurnal.mobile.views.tour.TourFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.model.Company2;
import app.model.MenuKey;
import app.model.UserSession;

import org.parceler.Parcels;

import app.core.AnalyticsLogger;
import app.core.AppPrefs;
import app.core.ConnectionChecker;
import app.core.CsatHelper;
import app.core.IntentLauncher;
import app.core.Permissions;
import app.core.PlanFeatureChecker;
import app.core.UiUtils;
import app.core.ValueChecks;

import app.home.HomePresenter;
import app.home.HomeView;

import subscription.PackageNoticeDialog;
import subscription.ResourceHtmlKt;

import base.BaseView;
import base.ViewLifecycle;

import app.base.BaseActivity;
import app.main.MainApplication;
import app.di.AppComponent;
import injection.DaggerAppComponent;
import di.ActivityModule;
import core.LocalDataStore;
import ui.tour.TourTypeListener;
import callback3.Action;

/**
 * Acts as the HomeView the presenter drives, receives tour-type choices from the tour UI, and owns
 * the fragments, adapters and drawer that those calls act on.
 */
public class HomeActivity extends BaseActivity implements HomeView, TourTypeListener, BaseView {

    // component
    public AppComponent appComponent;

    // views
    @BindView(R.id.cl_home) CoordinatorLayout clHome;
    @BindView(R.id.dl_home) DrawerLayout dlHome;
    @BindView(R.id.toolbar_home) public Toolbar toolbarHome;
    @BindView(R.id.nv_home) NavigationView nvHome;
    @BindView(R.id.iv_notification) ImageView ivNotification;
    @BindView(R.id.tv_navigation_user) TextView tvNavigationUser;
    @BindView(R.id.tv_navigation_company) TextView tvNavigationCompany;
    @BindView(R.id.rl_option_gear) RelativeLayout rlOptionGear;
    @BindView(R.id.civ_navigation_profile) CircleImageView civNavigationProfile;
    @BindView(R.id.ll_menu_list) LinearLayout llMenuList;
    @BindView(R.id.ll_company_list) LinearLayout llCompanyList;
    @BindView(R.id.rl_menu_navigation) RelativeLayout rlMenuNavigation;
    @BindView(R.id.iv_navigation_switch) ImageView ivNavigationSwitch;
    @BindView(R.id.tv_show_more_company) TextView tvShowMoreCompany;
    @BindView(R.id.rv_menu_list) RecyclerView rvMenuList;
    @BindView(R.id.rv_company_list) RecyclerView rvCompanyList;
    @BindView(R.id.rv_menu_expand) RecyclerView rvMenuExpand;
    @BindView(R.id.nsv_company_list) NestedScrollView nsvCompanyList;
    @BindView(R.id.lin_trial_status) LinearLayout linTrialStatus;
    @BindView(R.id.txv_status) TextView txvStatus;
    @BindView(R.id.img_notif) ImageView imgNotif;
    @BindView(R.id.img_chevron) ImageView imgChevron;
    @BindView(R.id.rl_toolbar) RelativeLayout rlToolbar;

    // fragments
    @Inject public AccountFragment accountFragment;
    @Inject public ContactFragment contactFragment;
    @Inject public PurchaseFragment purchaseFragment;
    @Inject public SalesFragment salesFragment;
    @Inject public ExpenseFragment expenseFragment;
    @Inject public ReportsFragment reportsFragment;
    @Inject public ProductFragment productFragment;

    // items
    @BindArray(R.array.menu_options) int[] optionsOrder;

    // variables
    @Inject public HomePresenter presenter;
    /**
     * Created in setupDrawer; onPostCreate calls syncState on it, so it relies on setupDrawer
     * having run before then.
     */
    public ActionBarDrawerToggle drawerToggle;
    /**
     * Written to and read from the saved-state bundle under "menu"; showOptions and showLogout
     * reset it to the dashboard action before leaving the current section.
     */
    public int selectedMenuId;
    /**
     * Restored from saved state, overwritten from the intent's "user" extra on every onResume, and
     * replaced in onCompanySwitched, which also writes it back to the intent so the next resume
     * does not bring back the old user.
     */
    public User currentUser;
    /**
     * False while the menu list is visible and the company list hidden; the header click flips it
     * after swapping the two lists.
     */
    public boolean navigationExpanded = false;
    /**
     * Registered in registerNotificationReceiver and unregistered in onDestroy, so both must use
     * the same instance.
     */
    public BroadcastReceiver notificationReceiver;
    /**
     * Null until setupNavigation first runs, which is why onResume and the header click check it
     * before use.
     */
    public NavigationCompanyAdapter companyAdapter;
    /**
     * setupNavigation replaces this reference with the session's company list, and onResume clears
     * and refills whichever list it then points to.
     */
    public List<Company2> companyList = new ArrayList<>();
    /**
     * Set by invalidateDashboard and cleared by showDashboard after it commits a new dashboard
     * fragment, so the forced rebuild happens once.
     */
    public boolean needsDashboardRefresh;
    /***
     * Show sales approval dialog when tour sales approval is complete
     */
    public boolean salesApprovalPending = false;

    /***
     * Track navigation menu from the options menu item
     */
    public boolean menuOptionsPending;
    /**
     * Menu key stored by selectMenuOption and read in onDrawerClosed, so the chosen screen opens
     * only after the drawer has finished closing.
     */
    public int pendingMenuOption;
    
    // template
    @BindString(R.string.message_confirm_logout_title) String messageLogoutTitle;
    @BindString(R.string.message_confirm_logout_desc) String messageLogoutDescription;
    @BindString(R.string.message_please_wait) String messagePleaseWait;
    @BindString(R.string.error_unknown) String errorUnknown;
    @BindString(R.string.error_something_went_wrong) String errorWentWrong;

    // dependency
    @Inject public UiUtils dialogHelper;
    @Inject public LocalDataStore session;
    @Inject public IntentLauncher navigator;
    @Inject public ConnectionChecker tourManager;

    /**
     * Reassigned on every showProgress; hideProgress dismisses whichever dialog this field holds
     * at that moment.
     */
    public ProgressDialog progressDialog;
    /**
     * Built once in setupNotificationBadge and then unbound or rebound by updateNotificationBadge
     * as the unread count changes.
     */
    public BadgeView notificationBadge;

    @BindString(R.string.expired) String mExpired;
    @BindString(R.string.package_trial_left) String textPackageTrialLeft;
    /**
     * Labels swapped on the show-more control according to companyAdapter.isExpanded().
     */
    @BindString(R.string.showmore) String showMore;
    @BindString(R.string.showless) String showLess;

    /**
     * The order matters: the presenter is injected in setupComponent, so it must be attached after
     * injection, and the session check must come before any setup that reads session data.
     */
    @Override public void initViews(Bundle savedInstanceState) {

        // The user saved by onSaveInstanceState is unwrapped before injection; onResume later
        // replaces it with the intent's user.
        if (savedInstanceState != null) {
            currentUser = (User) Parcels.unwrap(savedInstanceState.getParcelable("user"));
        }

        // inject dependencies
        setupComponent();

        // attach presenter
        attachPresenter();

        // validate session
        if (isSessionExpired()) return;

        // prepare
        presenter.setMenuOrder(optionsOrder);

        // show ui(s)
        presenter.start();

        // setup custom toolbar
        setupToolbar();

        // setup notif
        setupNotificationBadge();

        // setup receiver
        registerNotificationReceiver();

        // setup menu
        setupMenu();

        // setup navigation
        setupNavigation();

        // navigation drawer
        setupDrawer();

        // notification
        setupNotificationButton();

        // register module
        sdk.BrickSdk.INSTANCE.register(this, brickmodules.InvoiceBrickModule.class);

    }

    /**
     * Guards the CSAT sheet against an activity that is already finishing; showCsat adds its own
     * checks for the paused state, an existing sheet and whether feedback is due.
     */
    private void showCsatIfActive() {

        // Avoid showing the survey when the activity is finishing
        if (isFinishing()) {
            return;
        }

        showCsat();

    }

    /**
     * Takes a View so it can serve as the method-reference click listener set on the trial-status
     * strip in updatePackageStatus.
     */
    private void showPackageNotice(View v) {
        new PackageNoticeDialog().show(getSupportFragmentManager(), "PACKAGE_NOTICE");
    }

    /**
     * Returns null, so callers asking this screen for a company id receive none.
     */
    @Override public String getCompanyId() {
        return null;
    }

    @Override public int getLayoutId() {
        return R.layout.activity_home;
    }

    /**
     * Logs the analytics event on every call, but highlights the menu row and replaces the
     * container only when no fragment tagged with PurchaseFragment's simple name is attached.
     */
    @Override public void showPurchases(boolean recreate) {
        super.onPostResume();

        /* log purchases opened */
        AnalyticsLogger.getInstance()
                .logCompanyEvent(this, "PURCHASES_SIDE_MENU", session.getSession());

        String tag = PurchaseFragment.class.getSimpleName();
        // The tag check means a repeat call while purchases is already shown leaves the current
        // fragment and the menu highlight untouched.
        if (getSupportFragmentManager().findFragmentByTag(tag) == null) {
            NavigationMenuAdapter adapter = ((NavigationMenuAdapter) rvMenuList.getAdapter());
            adapter.setSelectedPosition(5);

            // replace fragment
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fl_home, purchaseFragment, tag);
            transaction.commit();
        }
    }

    /**
     * Like showPurchases, but it does not change the highlighted menu row.
     */
    @Override public void showContacts() {
        super.onPostResume();

        /* log contacts opened */
        AnalyticsLogger.getInstance()
                .logCompanyEvent(this, "CONTACTS_SIDE_MENU", session.getSession());

        String tag = ContactFragment.class.getSimpleName();
        if (getSupportFragmentManager().findFragmentByTag(tag) == null) {
            // replace fragment
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fl_home, contactFragment, tag);
            transaction.commit();
        }
    }

    /**
     * Same flow as showPurchases, highlighting menu row index 4 instead of 5 when the sales
     * fragment is swapped in.
     */
    @Override public void showSales(boolean recreate) {
        super.onPostResume();

        /* log sales opened */
        AnalyticsLogger.getInstance()
                .logCompanyEvent(this, "SALES_SIDE_MENU", session.getSession());

        String tag = SalesFragment.class.getSimpleName();
        if (getSupportFragmentManager().findFragmentByTag(tag) == null) {
            NavigationMenuAdapter adapter = ((NavigationMenuAdapter) rvMenuList.getAdapter());
            adapter.setSelectedPosition(4);

            // replace fragment
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fl_home, salesFragment, tag);
            transaction.commit();
        }
    }

    /**
     * autoCreate reaches the expense fragment through its arguments bundle under the key
     * "autoCreate".
     */
    @Override public void showExpenses(boolean autoCreate) {
        super.onPostResume();

        /* log expense opened */
        AnalyticsLogger.getInstance()
                .logCompanyEvent(this, "EXPENSES_SIDE_MENU", session.getSession());

        String tag = ExpenseFragment.class.getSimpleName();
        if (getSupportFragmentManager().findFragmentByTag(tag) == null) {
            // Arguments are set only on the branch where the fragment is not attached, so a repeat
            // call while expenses is shown does not change its autoCreate value.
            Bundle bundle = new Bundle();
            bundle.putBoolean("autoCreate", autoCreate);
            expenseFragment.setArguments(bundle);
            NavigationMenuAdapter adapter = ((NavigationMenuAdapter) rvMenuList.getAdapter());
            adapter.setSelectedPosition(6);

            // replace fragment
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fl_home, expenseFragment, tag);
            transaction.commit();
        }
    }

    /**
     * Swaps in the account fragment under its class-name tag; the menu highlight is left
     * unchanged.
     */
    @Override public void showCashBank() {
        super.onPostResume();

        /* log account opened */
        AnalyticsLogger.getInstance()
                .logCompanyEvent(this, "CASH_BANK_SIDE_MENU", session.getSession());

        String tag = AccountFragment.class.getSimpleName();
        if (getSupportFragmentManager().findFragmentByTag(tag) == null) {
            // replace fragment
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fl_home, accountFragment, tag);
            transaction.commit();
        }
    }

    /**
     * Unlike the other sections, this one starts a separate activity with the "history" mode
     * instead of swapping the home container.
     */
    @Override public void showPaymentHistory() {
        super.onPostResume();
        PaymentListActivity.Companion.start(this, "history");
    }

    /**
     * Builds a fresh DashboardFragment rather than an injected one, so a replacement forced by
     * needsDashboardRefresh reloads the dashboard from scratch.
     */
    @Override public void showDashboard() {
        super.onPostResume();

        String tag = DashboardFragment.class.getSimpleName();
        if (getSupportFragmentManager().findFragmentByTag(tag) == null || needsDashboardRefresh) {
            DashboardFragment fragment = DashboardFragment.newInstance();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fl_home, fragment, tag);
            transaction.commit();
            needsDashboardRefresh = false;
        }

    }

    @Override public void showHelp() {
        navigator.openHelp(this);
    }

    /**
     * Closes the drawer and resets selectedMenuId to the dashboard before opening options, so a
     * state save while options is open records the dashboard.
     */
    @Override public void showOptions() {
        AnalyticsLogger.getInstance()
                .logCompanyEvent(this, "OPTIONS_SIDE_MENU", session.getSession());

        closeDrawer();
        selectedMenuId = R.id.action_dashboard;
        navigator.openOptions(this);
    }

    /**
     * The presenter builds the confirmation dialog; after a successful logout, onLogoutSuccess
     * hides progress and opens the login screen.
     */
    @Override public void showLogout() {
        AnalyticsLogger.getInstance()
                .logCompanyEvent(this, "LOGOUT_SIDE_MENU", session.getSession());

        closeDrawer();
        selectedMenuId = R.id.action_dashboard;
        presenter.createLogoutDialog(this, messageLogoutTitle, messageLogoutDescription).show();
    }

    /**
     * Reads the "menu" and "user" keys written by onSaveInstanceState; if "menu" is absent,
     * Bundle.getInt yields 0.
     */
    @Override public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        selectedMenuId = savedInstanceState.getInt("menu");
        currentUser = (User) Parcels.unwrap(savedInstanceState.getParcelable("user"));
    }

    /**
     * Gets a dialog from the helper and shows it with the please-wait text unless it is already
     * showing; the field keeps it for hideProgress.
     */
    @Override public void showProgress() {
        progressDialog = dialogHelper.createProgressDialog(this);
        if (!progressDialog.isShowing()) {
            progressDialog.setMessage(messagePleaseWait);
            progressDialog.show();
        }
    }

    /**
     * Called from onPause, onDestroy and onLogoutSuccess, so it has to tolerate a null dialog and
     * a dialog that has already been dismissed.
     */
    @Override public void hideProgress() {
        // Pengecekan untuk avoid error leaked window
        if (isFinishing()) return;
        if (isDestroyed()) return;
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Logs the message at debug level, then lets the base activity show the error with the retry
     * option.
     */
    @Override public void showError(String what, Boolean showRetry) {
        Log.d(HomeActivity.class.getName(), "Error message: " + what);
        super.showError(what, showRetry);
    }

    /**
     * The keys "menu" and "user" must match those read in initViews and onRestoreInstanceState.
     */
    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("menu", selectedMenuId);
        outState.putParcelable("user", Parcels.wrap(getCurrentUser()));
    }

    /**
     * The user is re-read from the intent first, so the badge count, the company list and any
     * pending dialog all reflect the latest switch.
     */
    @Override public void onResume() {
        super.onResume();

        currentUser = (User) Parcels.unwrap(getIntent().getParcelableExtra("user"));
        updateNotificationBadge();

        // set company list
        companyList.clear();
        // Clears and refills the list object in place, then notifies the adapter only if
        // setupNavigation has already created one.
        companyList.addAll(session.getSession().getCompanies());
        if (ValueChecks.isNotNull(companyAdapter)) {
            companyAdapter.notifyDataSetChanged();
        }

        /* Show sales approval popup dialog
         * in HomeActivity after tour sales approval is complete */
        if (salesApprovalPending) {
            showSalesApprovalDialog();
        }
    }

    public AppComponent getComponent() {
        return appComponent;
    }

    /**
     * Forwards the presenter's load lifecycle to ViewLifecycle: attach at start, detach on
     * success, reset on error.
     */
    @Override public void onLoadStart() {
        ViewLifecycle.attachView(this);
    }

    @Override public void onLoadSuccess() {
        ViewLifecycle.detachView(this);
    }

    @Override public void onLoadError() {
        ViewLifecycle.resetView(this);
    }

    /**
     * A finished load opens the notifications screen with request code 412, whose OK result later
     * sets salesApprovalPending.
     */
    @Override public void onLoadComplete() {
        openNotifications();
    }

    /**
     * The CSAT survey is offered only when no tour was shown, so the two never compete on the same
     * resume.
     */
    @Override public void showTour() {
        if (!showTourIfNeeded()) {
            CsatHelper.runIfCsatDue(this, () -> showCsatIfActive());
        }
    }

    /**
     * Assumes setupNavigation has already created companyAdapter.
     */
    @Override public void refreshCompanies() {
        companyAdapter.applySelection();
    }

    /**
     * Progress is hidden and the presenter detached before the receiver is unregistered and the
     * base class tears down, so no callback reaches a destroyed view.
     */
    @Override public void onDestroy() {
        hideProgress();
        onDetach();

        // unregister event handler
        LocalBroadcastManager.getInstance(this).unregisterReceiver(notificationReceiver);

        super.onDestroy();
    }

    @Override public void onDetach() {
        presenter.detachView();
    }

    @Override public void onPause() {
        super.onPause();
        hideProgress();
    }

    /**
     * Syncs the hamburger icon with the drawer's restored open or closed state once creation is
     * complete.
     */
    @Override public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        drawerToggle.syncState();
    }

    /**
     * With the drawer open at the gravity value passed, back only closes it; otherwise it asks for
     * exit confirmation instead of finishing at once.
     */
    @Override public void onBackPressed() {
        if (dlHome.isDrawerOpen(8388611)) {
            closeDrawer();
        } else {
            showExitConfirmation();
        }
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Request 354 with OK refreshes the header, rebuilds the menu items from the session and
     * redraws the company list; request 412, used by openNotifications, sets the sales-approval
     * flag for onResume.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 354 && resultCode == Activity.RESULT_OK) {
            updateProfile();
            ((NavigationMenuAdapter) rvMenuList.getAdapter()).updateItems(session.getMenus());
            rvCompanyList.getAdapter().notifyDataSetChanged();
        }

        if (requestCode == 412 && resultCode == Activity.RESULT_OK) {
            /* Update flag to show sales approval popup dialog */
            salesApprovalPending = true;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override public LocalDataStore getSession() {
        return session;
    }

    /**
     * The toast names the company whose id the session now holds, so it reads the session after
     * the presenter has switched.
     */
    @Override public void onCompanySwitched(User user) {
        int last = session.getSession().getCompanyId();
        String status = "Switched to " + session.getCompanyDetail(last).getName();

        Toast.makeText(this, status, Toast.LENGTH_SHORT).show();

        // the header and later resumes read the switched user
        currentUser = user;
        // Storing the new user in the intent matters because onResume reads currentUser from the
        // intent; without this, the next resume would restore the previous company's user.
        getIntent().putExtra("user", Parcels.wrap(user));

        // update company info
        updateProfile();

        // stop when the session has expired
        if (isSessionExpired()) return;

        // update company list
        refreshNavigation();

        // close menu
        rlMenuNavigation.performClick();

        // update badge
        updateNotificationBadge();
    }

    /**
     * Swaps in the products fragment under its class-name tag without changing the menu highlight.
     */
    @Override public void showProducts() {
        super.onPostResume();

        /* log products opened */
        AnalyticsLogger.getInstance()
                .logCompanyEvent(this, "PRODUCTS_SIDE_MENU", session.getSession());

        String tag = ProductFragment.class.getSimpleName();
        if (getSupportFragmentManager().findFragmentByTag(tag) == null) {
            // replace fragment
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fl_home, productFragment, tag);
            transaction.commit();
        }
    }

    /**
     * Swaps in the reports fragment under its class-name tag; onTourTypeSelected also routes the
     * sales-by-customer report tour here.
     */
    @Override public void showReports() {
        super.onPostResume();

        /* log reports opened */
        AnalyticsLogger.getInstance()
                .logCompanyEvent(this, "REPORTS_SIDE_MENU", session.getSession());

        String tag = ReportsFragment.class.getSimpleName();
        if (getSupportFragmentManager().findFragmentByTag(tag) == null) {
            // replace fragment
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fl_home, reportsFragment, tag);
            transaction.commit();
        }
    }

    public User getCurrentUser() {
        return currentUser;
    }

    @Override public void reloadData() {
        presenter.reload();
    }

    /**
     * Only raises the flag; the rebuild happens the next time showDashboard runs.
     */
    @Override public void invalidateDashboard() {
        needsDashboardRefresh = true;
    }

    @Override public void showGeneralError() {
        Toast.makeText(this, errorWentWrong, Toast.LENGTH_SHORT).show();
    }

    @Override public IntentLauncher getRouter() {
        return navigator;
    }

    @Override public UiUtils getErrorDialogs() {
        return dialogHelper;
    }

    @Override public void onLogoutSuccess() {
        hideProgress();
        navigator.openLogin(this, true);
    }

    @Override public void refreshPackageStatus() {
        updatePackageStatus();
    }

    /**
     * Returns 0 if the toolbar is not bound, and View.getHeight is also 0 before the first layout
     * pass.
     */
    public int getToolbarHeight() {
        return rlToolbar == null ? 0 : rlToolbar.getHeight();
    }

    /**
     * Asks the presenter whether the session has expired.
     *
     * @return true if the session is no longer valid.
     */
    public final boolean isSessionExpired() {
        return presenter.isSessionExpired();
    }

    public void setupComponent() {
        appComponent = DaggerAppComponent.builder()
                .appComponent(MainApplication.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();

        getComponent().inject(this);
    }

    /**
     * The top margin equals the status bar height, so the custom toolbar sits below the status
     * bar; the default title is hidden because the layout supplies its own header.
     */
    public final void setupToolbar() {
        ViewGroup.MarginLayoutParams params = new AppBarLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        params.setMargins(0, getStatusBarHeight(), 0, 0);
        rlToolbar.setLayoutParams(params);
        setSupportActionBar(toolbarHome);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    public void attachPresenter() {
        presenter.attachView(this);
    }

    /**
     * Only the Yes action finishes the activity; dismissing the dialog keeps the home screen.
     */
    public final void showExitConfirmation() {
        dialogHelper.createYesNoDialog(this, getResources().getString(R.string.confirm_exit_title), getResources().getString(R.string.confirm_exit), new Action() {
            @Override public void call() {
                finish();
            }
        }).show();
    }

    /**
     * Closing the drawer triggers onDrawerClosed, which opens any menu option queued by
     * selectMenuOption.
     */
    public void closeDrawer() {
        dlHome.closeDrawers();

    }


    /**
     * Request code 412 routes this screen's OK result to the sales-approval branch of
     * onActivityResult.
     */
    public final void openNotifications() {
        navigator.openNotifications(this, 412);
    }

    public final void showCsat() {
        // Nothing is shown while paused. The tag lookup keeps a second sheet from stacking, and a
        // user who was asked within the last 30 days is not asked again.
        if (paused) {
            return;
        }
        if (getSupportFragmentManager().findFragmentByTag("CSAT_BOTTOM_SHEET_TAG") == null && AppPrefs.isCsatFeedbackDue(this)) {
            CSATBottomSheet bottomSheet = new CSATBottomSheet();
            bottomSheet.show(getSupportFragmentManager(), "CSAT_BOTTOM_SHEET_TAG");
        }
    }

    /**
     * All three header views read getCurrentUser, so callers must update currentUser before
     * calling this.
     */
    public final void updateProfile() {
        presenter.loadProfilePicture(this, getCurrentUser(), civNavigationProfile);
        presenter.showCompanyName(getCurrentUser(), tvNavigationCompany);
        presenter.showUserName(getCurrentUser(), tvNavigationUser);
    }

    /**
     * Rebuilds the menu, company and extra adapters and reapplies the package status for the
     * current session.
     */
    public final void refreshNavigation() {
        setupNavigation();
    }

    /**
     * The badge is bound to the notification icon here; updateNotificationBadge later unbinds it
     * when the count is zero and rebinds it otherwise.
     */
    public final void setupNotificationBadge() {
        notificationBadge = BadgeFactory
                .create(this)
                .setTextColor(Color.WHITE)
                .setWidthAndHeight(20, 20)
                .setTextSize(10)
                .setBadgeGravity(Gravity.END | Gravity.TOP)
                .setShape(1)
                .setSpace(3, 5)
                .bind(ivNotification);

        notificationBadge.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
    }

    /**
     * Each local broadcast with the action "notification-received" recounts unread notifications
     * and redraws the badge.
     */
    public final void registerNotificationReceiver() {
        notificationReceiver = new BroadcastReceiver() {
            @Override public void onReceive(Context context, Intent intent) {
                updateNotificationBadge();
            }
        };

        // register receiver
        LocalBroadcastManager.getInstance(this).registerReceiver(notificationReceiver, new IntentFilter("notification-received"));
    }

    /**
     * The gear click looks up the options key from an integer resource and queues it through
     * selectMenuOption, so the options screen opens only after the drawer has closed.
     */
    public final void setupMenu() {
        updateProfile();
        rlOptionGear.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                /* log options opened */
                AnalyticsLogger.getInstance()
                        .logCompanyEvent(HomeActivity.this, "SETTINGS_SIDE_MENU", session.getSession());

                int menuKeyId = getResources().getInteger(R.integer.menu_options);
                selectMenuOption(menuKeyId);
            }
        });

        // Starting from navigationExpanded false, a click shows the up arrow, hides the menu list
        // and reveals the company list, then marks the adapter expanded and taps show-more, whose
        // handler toggles expansion and sets the label and arrow from isExpanded.
        rlMenuNavigation.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                ivNavigationSwitch.setImageResource(navigationExpanded ? R.mipmap.ic_arrow_drop_down : R.mipmap.ic_arrow_drop_up);
                llMenuList.setVisibility(navigationExpanded ? View.VISIBLE : View.GONE);
                nsvCompanyList.setVisibility(navigationExpanded ? View.GONE : View.VISIBLE);
                if (!navigationExpanded) {
                    if (companyAdapter != null) {
                        companyAdapter.setExpanded(true);
                        tvShowMoreCompany.performClick();
                    }
                }
                navigationExpanded = !navigationExpanded;
            }
        });
    }

    /**
     * Queues the option instead of opening it; onDrawerClosed calls presenter.openMenu with this
     * key and clears the flag.
     */
    public void selectMenuOption(int menuKeyId) {
        menuOptionsPending = true;
        pendingMenuOption = menuKeyId;

        closeDrawer();
    }

    /**
     * Selecting the company that is already active just closes the drawer without a presenter
     * call.
     */
    public void switchCompany(long companyId) {
        closeDrawer();
        if (session.getSession().getCompanyId() == companyId) {
            return;
        }
        presenter.switchCompany(companyId);
    }

    /**
     * Rebuilds the adapters from the session on every call, so menus and companies always match
     * the current session and company id.
     */
    public final void setupNavigation() {
        // menu and company list
        List<MenuKey> menuKeyList = session.getMenus();
        NavigationMenuAdapter NavigationMenuAdapter = new NavigationMenuAdapter(this, menuKeyList);
        rvMenuList.setAdapter(NavigationMenuAdapter);
        rvMenuList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        // set company list
        companyList = session.getSession().getCompanies();
        companyAdapter = new NavigationCompanyAdapter(this, companyList, session.getSession().getCompanyId());
        rvCompanyList.setAdapter(companyAdapter);
        rvCompanyList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Nested scrolling is turned off because the company list sits inside the
        // NestedScrollView, which does the scrolling.
        ViewCompat.setNestedScrollingEnabled(rvCompanyList, false);

        NavigationExtraAdapter expandMenuAdapter = new NavigationExtraAdapter(this);
        rvMenuExpand.setAdapter(expandMenuAdapter);
        rvMenuExpand.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        // Show-more appears only above five companies: with 5 it is hidden, with 6 it is shown.
        if (companyList.size() <= 5) {
            tvShowMoreCompany.setVisibility(View.GONE);
        } else {
            tvShowMoreCompany.setVisibility(View.VISIBLE);
        }
        tvShowMoreCompany.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                /* log show more clicked */
                AnalyticsLogger.getInstance()
                        .logCompanyEvent(HomeActivity.this, "COMPANY_LIST_SIDE_MENU", session.getSession());

                companyAdapter.toggleExpanded();
                tvShowMoreCompany.setCompoundDrawablesWithIntrinsicBounds(0, 0, companyAdapter.isExpanded() ? R.mipmap.ic_arrow_drop_up : R.mipmap.ic_arrow_drop_down, 0);
                tvShowMoreCompany.setText(companyAdapter.isExpanded() ? showLess : showMore);
            }
        });

        updatePackageStatus();
    }

    public final void setupDrawer() {
        drawerToggle = new ActionBarDrawerToggle(this, dlHome, toolbarHome, R.string.drawer_open, R.string.drawer_close) {
            @Override public void onDrawerOpened(View v) {
                super.onDrawerOpened(v);

                /* Log dashboard opened */
                AnalyticsLogger.getInstance()
                        .logCompanyEvent(HomeActivity.this, "DASHBOARD_SIDE_MENU", session.getSession());
            }

            // A pending option opens only once, because the flag is cleared after every close
            // whether or not an option was queued.
            @Override public void onDrawerClosed(View v) {
                super.onDrawerClosed(v);

                // Open pending options menu item
                if (menuOptionsPending) presenter.openMenu(pendingMenuOption);
                menuOptionsPending = false;
            }

            @Override public void onDrawerSlide(View v, float t2) {
                super.onDrawerSlide(v, t2);

                // Keep the slide offset at zero for the navigation view
                if (v != null && v == nvHome) {
                    super.onDrawerSlide(v, 0);
                } else {
                    super.onDrawerSlide(v, t2);
                }
            }

        };

        // set drawer
        dlHome.addDrawerListener(drawerToggle);
    }

    /**
     * Counts unread notifications for the session's id, treating a missing session as 0; 0 hides
     * the badge and any other count, such as 3, is shown as that number.
     */
    public final void updateNotificationBadge() {
        UserSession session = this.session.getSession();
        long state = session != null
                ? this.session.countUnreadNotifications(session.getId())
                : 0;

        if (state == 0) {
            notificationBadge.unbind();
        } else {
            // The long count is narrowed to int for the badge.
            notificationBadge.setBadgeCount((int) state);
            notificationBadge.bind(ivNotification);
        }
    }

    public final void setupNotificationButton() {
        updateNotificationBadge();

        ivNotification.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                AnalyticsLogger.getInstance().logCompanyEvent(HomeActivity.this, "PUSH_NOTIFICATION", session.getSession());
                openNotifications();
            }
        });
    }

    /**
     * The flag is cleared first so the next onResume does not show the dialog again.
     */
    public final void showSalesApprovalDialog() {
        salesApprovalPending = false;
        SalesApprovalTourDialog.newInstance(1, null).show(getSupportFragmentManager(),
                SalesApprovalTourDialog.class.getName());
    }

    /**
     * Picks one of three strip states: red "ended" when isPaidSubscription is true or a plan named
     * with "Trial" has 0 or fewer days; amber "days left" for a "Trial" plan with more than 0
     * days, e.g. 7 days formats the template with 7; otherwise the strip is hidden.
     */
    public final void updatePackageStatus() {

        String packageName = PlanFeatureChecker.getPlanName(session);
        int packageDaysLeft = PlanFeatureChecker.getPlanLimit(session);
        boolean isExceedDaysLeft = PlanFeatureChecker.isPaidSubscription(session);
        boolean isTrialWithNoDaysLeft = packageName.contains("Trial") && packageDaysLeft <= 0;
        boolean isTrial = packageName.contains("Trial") && packageDaysLeft > 0;

        Spanned spannedTemplate = ResourceHtmlKt.fromFormattedResource(getResources(), R.string.package_trial_left, packageDaysLeft);
        int bgColor = ContextCompat.getColor(this, R.color.amber100);
        int textColor = ContextCompat.getColor(this, R.color.grayDark);
        int imageResource = R.drawable.img_notif_black_24dp;
        // chevron drawable resource
        int chevron = 2131230957;

        if (isExceedDaysLeft || isTrialWithNoDaysLeft) {
            final int resId = isTrialWithNoDaysLeft ? R.string.package_trial_ended : R.string.package_ended;

            // If a lookup throws, values assigned before the exception keep their red variants and
            // the rest stay at the amber defaults; the error is only logged.
            try {
                spannedTemplate = ResourceHtmlKt.fromResource(getResources(), resId);
                bgColor = ContextCompat.getColor(this, R.color.red400);
                chevron = 2131230958;
                imageResource = R.drawable.img_notif_white_24dp;
                textColor = ContextCompat.getColor(this, R.color.white);
            } catch (Exception e) {
                Log.e("OptionsActivity", "Error parse remaining days");
            }
        }

        // The listener is set on every call even while the strip is hidden, so it already works
        // once a later call makes the strip visible.
        linTrialStatus.setOnClickListener(this::showPackageNotice);

        if (isExceedDaysLeft || isTrialWithNoDaysLeft || isTrial) {
            linTrialStatus.setBackgroundColor(bgColor);
            imgNotif.setImageResource(imageResource);
            imgChevron.setImageResource(chevron);
            txvStatus.setTextColor(textColor);
            txvStatus.setText(spannedTemplate);
            linTrialStatus.setVisibility(View.VISIBLE);
        } else {
            linTrialStatus.setVisibility(View.GONE);
        }
    }

    //handling tour type callback
    @Override public void onTourTypeSelected(String tourType) {

        // Any tour type other than the four listed, including an unknown string, opens purchases;
        // a null tourType throws in the string switch.
        switch (tourType) {
            case "sales_quote_tour":
                showSales(false);
                break;
            case "expense_tour":
                showExpenses(false);
                break;
            case "sales_by_customer_report_tour":
                showReports();
                break;
            case "sales_approval_tour":
                showSalesApprovalDialog();
                break;
            default:
                showPurchases(false);
                break;

        }
    }

    /**
     * Shows the tour when it is due.
     * @return flag indicating if the tour was shown
     */
    public boolean showTourIfNeeded() {
        // Shows no tour when offline or once all tours are done, or when the report tour was
        // already seen and the user has none of sales access, finance-report access or a contact
        // role; a false result lets showTour offer the CSAT survey.
        if (!tourManager.isNetworkConnected(this)) return false;
        if (AppPrefs.areToursCompleted(this)) return false;
        if (AppPrefs.isTourShown(this, "sales_by_customer_report_tour") && !Permissions.canAccessSales(session) && !Permissions.canAccessFinanceReports(session) && !Permissions.hasContactRole(session)) {
            return false;
        }
        new TourFragment().show(getSupportFragmentManager(), TourFragment.class.getName());
        return true;
    }

}
