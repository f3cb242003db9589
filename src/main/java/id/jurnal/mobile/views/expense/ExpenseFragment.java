/*
 * Runs the expense screen: a tab strip over a ViewPager, a progress bar and a create button.
 * onViewReady first builds the Dagger component and injects the fields, then attaches this view to
 * the presenter, may open the create screen at once, sets up the button and asks the presenter for
 * the overview. The tabs are built only when the presenter calls showOverview back. Injection must
 * come first because every later step reads injected fields. Results from launched screens come
 * back through onActivityResult, which either refreshes the tab fragments or opens a detail
 * screen.
 */
package id.jurnal.mobile.views.expense;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.base.BaseFragment;
import app.base.Refreshable;
import app.di.DaggerFragmentComponent;
import app.di.FragmentInjector;
import app.main.MainApplication;
import app.mapping.RoleComponentProvider;
import actions.ActionCallbacks;

import butterknife.BindView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import core.LocalDataStore;

import di.FragmentModule;

import expense.ExpenseOverviewPresenter;
import expense.ExpenseOverviewView;
import expense.ExpenseTabsAdapter;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Expense;
import id.jurnal.mobile.internal.data.remote.response.ExpenseOverviewResponse;
import id.jurnal.mobile.internal.data.remote.response.ResourcesItem;
import id.jurnal.mobile.views.dialog.expensestour.ExpenseTourDialog;

import javax.inject.Inject;

import app.core.AnalyticsLogger;
import app.core.AppPrefs;
import app.core.FabVisibilityRules;
import app.core.IntentLauncher;
import app.core.Permissions;
import app.core.UiUtils;
import app.core.ValueChecks;

import org.parceler.Parcels;

/**
 * Fragment that is used to show expense overview.
 */

public class ExpenseFragment extends BaseFragment implements ExpenseOverviewView, ActionCallbacks {

    /**
     * Used for role checks and as the analytics user, and handed to the presenter through
     * getSession.
     */
    @Inject
    public LocalDataStore session;
    @Inject
    public ExpenseOverviewPresenter presenter;
    @Inject
    public UiUtils uiUtils;
    @Inject
    public IntentLauncher navigator;
    @BindView(R.id.tl_expense)
    TabLayout tabLayout;
    @BindView(R.id.vp_expense)
    ViewPager viewPager;
    @BindView(R.id.pb_expense)
    ProgressBar pbExpense;
    @BindView(R.id.fab_create_expense)
    FloatingActionButton fabCreateExpense;

    /**
     * Set by initComponent, so it stays null until onViewReady has run.
     */
    public FragmentInjector component;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_expense;
    }

    @Override
    public String getScreenName() {
        return "Expense Tab";
    }

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        // Injection must run first: presenter, session and navigator are null before it.
        initComponent();
        registerPresenter();
        // The fragment must have arguments. When "autoCreate" is true, the create screen opens
        // before the button or the tabs are set up.
        if (getArguments().getBoolean("autoCreate")) {
            openCreateExpense();
        }
        setupCreateButton();
        startPresenter();
    }

    /**
     * When creating is not allowed, the button is hidden and gets no listener. When it is allowed,
     * the button keeps the visibility from the layout, and a tap logs an analytics event before
     * opening the create screen.
     */
    public final void setupCreateButton() {
        if (canCreateExpense()) {
            fabCreateExpense.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AnalyticsLogger.getInstance().logCompanyEvent(getContext(), "CREATE_EXPENSE", session.getUser());
                    openCreateExpense();
                }
            });
        } else {
            fabCreateExpense.setVisibility(View.GONE);
        }
    }

    /**
     * With a custom role and an "expenses" resource, the resource's create flag is also required.
     * Otherwise only the FAB rule and the tax role count. For example, a custom role whose
     * resource denies create gives false even when the other two checks pass.
     */
    public final boolean canCreateExpense() {
        boolean resourcesLoaded = RoleComponentProvider.hasCustomRole(session);
        ResourcesItem resourcesItem = RoleComponentProvider.getResource("expenses");
        if (resourcesLoaded && resourcesItem != null) {
            return FabVisibilityRules.shouldShowFab() && Permissions.hasTaxRole(session) && resourcesItem.isAbleToCreate();
        } else {
            return FabVisibilityRules.shouldShowFab() && Permissions.hasTaxRole(session);
        }
    }

    /**
     * Builds one or two tabs, so the adapter gets a count of 1 or 2 together with the same flag.
     * The Overview tab, when present, comes before the Expense tab.
     */
    public final void setupTabs(boolean overviewVisible) {
        if (overviewVisible) {
            tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.overview)));
        }
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.expense)));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        final ExpenseTabsAdapter adapter = new ExpenseTabsAdapter
                (getChildFragmentManager(), tabLayout.getTabCount(), overviewVisible);

        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);

        // Links both directions: swiping the pager selects the matching tab, and tapping a tab
        // moves the pager.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 1 exists only when the Overview tab was added. With a single tab, this
                // event is never logged.
                if (tab.getPosition() == 1){
                    AnalyticsLogger.getInstance().logCompanyEvent(getContext(), "EXPENSES_TAB", session.getUser());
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
     * Returns early before setupTabs has set an adapter. A tab whose fragment has not been created
     * yet is not found by its tag and is skipped, as is any fragment that does not implement
     * Refreshable.
     */
    public final void refreshChildFragments() {
        ExpenseTabsAdapter adapter = (ExpenseTabsAdapter) viewPager.getAdapter();
        if (adapter == null) return;
        for (int i = 0; i < adapter.getCount(); i++) {
            Fragment fmt = getChildFragmentManager().findFragmentByTag(getTabFragmentTag(i));
            if (ValueChecks.isNotNull(fmt) && fmt instanceof Refreshable) {
                Refreshable refreshable = (Refreshable) fmt;
                refreshable.onRefresh();
            }
        }
    }

    /**
     * For example, index 1 gives "android:switcher:" followed by the pager's id and ":1".
     */
    public final String getTabFragmentTag(int index) {
        return "android:switcher:" + R.id.vp_expense + ":" + index;
    }

    public void initComponent() {
        component = DaggerFragmentComponent.builder()
                .appComponent(MainApplication.getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
        getComponent().injectExpenseFragment(this);
    }

    public FragmentInjector getComponent() {
        return component;
    }

    @Override
    public UiUtils getUiUtils() {
        return uiUtils;
    }

    public void registerPresenter() {
        presenter.attachView(this);
    }

    public final void startPresenter() {
        presenter.fetchOverview();
    }

    /**
     * The response's showOverviewCashBank flag decides whether the Overview tab is added.
     */
    @Override
    public void showOverview(ExpenseOverviewResponse result) {
        setupTabs(result.showOverviewCashBank);
    }

    @Override
    public void navigateToForm(Bundle bundle) {
        navigator.startBankDepositDetailsFromFragment(this, bundle);
    }

    @Override
    public void openDetail(Bundle bundle) {
        navigator.startObtaZoDetailsFromFragment(this, bundle);
    }

    @Override
    public void openDetailForResult(Bundle bundle, int requestCode) {
        navigator.startExpenseDetailFromFragment(this, bundle, requestCode);
    }

    @Override
    public void hideLoading(){
        pbExpense.setVisibility(View.GONE);
    }

    @Override
    public void showLoading(){
        pbExpense.setVisibility(View.VISIBLE);
    }

    @Override
    public LocalDataStore getSession() {
        return session;
    }

    /**
     * Pairs with registerPresenter in onViewReady.
     */
    @Override
    public void onDetach(){
        super.onDetach();
        presenter.detachView();
    }

    /**
     * Starts the create screen with no bundle. This call passes no request code.
     */
    public void openCreateExpense(){
        navigator.startCreateExpenseFromFragment(this, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_CANCELED counts as done. For 317, 318 and 327, this simply
        // refreshes the tab fragments.
        switch (requestCode) {
            case 317:
                if (resultCode != Activity.RESULT_CANCELED) {
                    refreshChildFragments();
                }
                break;
            case 318:
                if (resultCode != Activity.RESULT_CANCELED) {
                    refreshChildFragments();
                }
                break;
            // The result must carry an Intent. If "is_create_new" is true, another create screen
            // opens. Otherwise the Expense under "create_expense" is unwrapped and its id opens
            // the detail screen with request code 317, so closing that screen without cancelling
            // refreshes the tabs.
            case 320:
                if (resultCode != Activity.RESULT_CANCELED) {
                    boolean isCreateNew = data.getBooleanExtra("is_create_new", false);
                    if (isCreateNew) {
                        openCreateExpense();
                    } else {
                        Expense expense = Parcels.unwrap(data.getParcelableExtra("create_expense"));
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", expense.getId());
                        navigator.startExpenseDetailFromFragment(this, bundle, 317);
                    }
                }
                break;
            case 327:
                if (resultCode != Activity.RESULT_CANCELED) {
                    refreshChildFragments();
                }
                break;
            default:
                break;
        }
    }
    @Override
    public void onResume(){
        super.onResume();
        showExpenseTourIfNeeded();
    }

    /**
     * Runs on every resume. The dialog shows only while the "expense_tour" preference is not set
     * and the user has the tax role.
     */
    public final void showExpenseTourIfNeeded(){
        if (!AppPrefs.isTourShown(getContext(), "expense_tour")){
            if (Permissions.hasTaxRole(session)){
                ExpenseTourDialog expenseTourDialog = new ExpenseTourDialog();
                expenseTourDialog.show(getChildFragmentManager(), ExpenseTourDialog.class.getName());
            }
        }
    }

    @Override
    public void onCreateClicked() {
        openCreateExpense();
    }

    /**
     * The button shows only when the caller asks for it and canCreateExpense passes. For example,
     * visible true with no permission gives GONE. This method attaches no click listener.
     */
    public void updateCreateButton(boolean visible) {
        boolean shouldShow = canCreateExpense() && visible;
        fabCreateExpense.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
    }
}
