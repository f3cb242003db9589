/*
 * Hosts the contacts screen: a tab strip and pager with up to four contact lists, plus a floating
 * menu of create buttons. On view ready it injects its dependencies, attaches itself to
 * ContactPresenter, and derives show flags for each tab and button from session permissions. It
 * then narrows the employee and others flags by role components that ask for hiding. Those flags
 * decide which tabs and pages are built, in a fixed order with compacted positions, and which
 * create buttons show. Results from the create and select screens either start the next screen or
 * refresh the pages that are added.
 */
package id.jurnal.mobile.views.contacts;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.main.MainApplication;

import app.base.BaseFragment;
import app.base.Refreshable;

import butterknife.BindView;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.tabs.TabLayout;

import app.di.DaggerFragmentComponent;
import app.di.FragmentInjector;

import app.core.AnalyticsLogger;
import app.core.FabVisibilityRules;
import app.core.IntentLauncher;
import app.core.Permissions;
import app.core.UiUtils;
import app.core.ValueChecks;

import di.FragmentModule;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.remote.response.HideRoleComponentsResponse;
import id.jurnal.mobile.utils.views.ScalableTabLayout;
import id.jurnal.mobile.views.contacts.employee.ContactEmployeeFragment;
import id.jurnal.mobile.views.contacts.list.ContactListFragment;

import javax.inject.Inject;

import app.mapping.RoleComponentProvider;

import app.contact.presenter.ContactPresenter;
import app.contact.presenter.ContactView;

import core.LocalDataStore;

import ui.TabPagerAdapter;

public class ContactFragment extends BaseFragment implements ContactView {
    @BindView(R.id.tl_contact)
    ScalableTabLayout tabLayout;
    @BindView(R.id.vp_contact)
    ViewPager viewPager;
    @BindView(R.id.menu_create_customer)
    FloatingActionButton createCustomerButton;
    @BindView(R.id.menu_create_vendor)
    FloatingActionButton createVendorButton;
    @BindView(R.id.menu_create_employee)
    FloatingActionButton createEmployeeButton;
    @BindView(R.id.menu_create_other)
    FloatingActionButton createOtherButton;
    @BindView(R.id.fam_action_menu)
    FloatingActionMenu flActionMenu;

    /**
     * Set to the selected tab's position plus one on each selection, so the first tab gives 1. It
     * stays 0 until a tab is selected.
     */
    public int selectedTabPosition = 0;
    /**
     * Tab flags decide which tabs and pages exist, and button flags decide which create buttons
     * show. All start false, so an item stays hidden unless a permission check turns it on.
     */
    public boolean showCustomersTab = false;
    public boolean showVendorsTab = false;
    public boolean showEmployeesTab = false;
    public boolean showOthersTab = false;
    public boolean showCustomersButton = false;
    public boolean showVendorsButton = false;
    public boolean showEmployeesButton = false;
    public boolean showOthersButton = false;
    /**
     * Maps a tab position to its page fragment. Positions are compacted, so a key matches the tab
     * at that index, not a fixed contact kind.
     */
    public SparseArray<Fragment> fragmentCache = new SparseArray<>();


    public FragmentInjector injector;

    @Inject
    public LocalDataStore session;
    @Inject
    public UiUtils uiUtils;
    @Inject
    public ContactPresenter contactPresenter;
    @Inject
    public IntentLauncher navigator;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_contact;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Closing without animation on each resume keeps the menu collapsed when the screen comes
        // back from a create screen.
        flActionMenu.close(false);
    }

    public void initInjector() {
        this.injector = DaggerFragmentComponent.builder()
                .appComponent(MainApplication.getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
        // Injection must come before attachView in injectFragmentComponent, since contactPresenter
        // is null until this runs.
        getInjector()
                .injectContactFragment(this);
    }

    public void injectFragmentComponent() {
        contactPresenter.attachView(this);
    }

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        // Order matters here. Permissions set the flags, hiding can only clear them, and setupTabs
        // and updateFabVisibility read the final values.
        initInjector();
        injectFragmentComponent();
        loadPermissions();
        loadHiddenComponents();
        setupTabs();
        updateFabVisibility();
        setupFabListeners();
    }

    public final void loadPermissions() {
        showCustomersTab = Permissions.hasJournalRole(session);
        // Employees and others share one permission check, so both flags start equal before the
        // hiding steps can change them separately.
        showOthersTab = showEmployeesTab = Permissions.hasItemRole(session);
        showVendorsTab = Permissions.canViewReports(session);

        showCustomersButton = Permissions.hasBankRole(session);
        showOthersButton = showEmployeesButton = Permissions.hasContactRole(session);
        showVendorsButton = Permissions.canAccessReports(session);
    }

    public final void loadHiddenComponents() {
        HideRoleComponentsResponse.Component contactComponent = RoleComponentProvider.getSalesComponent();
        HideRoleComponentsResponse.Component purchaseComponent = RoleComponentProvider.getPurchaseComponent();
        applyEmployeeHiding(contactComponent, purchaseComponent);
        applyOthersHiding(contactComponent, purchaseComponent);
    }

    public final void applyEmployeeHiding(HideRoleComponentsResponse.Component contact, HideRoleComponentsResponse.Component purchase) {
        // A null component asks for nothing to be hidden. The item is hidden if either component
        // asks, and the result can turn a flag off but never on.
        boolean hiddenInContact = contact != null && contact.shouldHideContactEmployee();
        boolean hiddenInPurchase = purchase != null && purchase.shouldHideContactEmployee();
        boolean hidden = hiddenInContact || hiddenInPurchase;

        showEmployeesTab = showEmployeesTab && !hidden;
        showEmployeesButton = showEmployeesButton && !hidden;
    }

    public final void applyOthersHiding(HideRoleComponentsResponse.Component contact, HideRoleComponentsResponse.Component purchase) {
        boolean hiddenInContact = contact != null && contact.shouldHideContactOthers();
        boolean hiddenInPurchase = purchase != null && purchase.shouldHideContactEmployee();
        boolean hidden = hiddenInContact || hiddenInPurchase;

        showOthersTab = showOthersTab && !hidden;
        showOthersButton = showOthersButton && !hidden;
    }

    public final void updateFabVisibility() {
        // When the rules refuse the menu, the method returns without touching any visibility, so
        // the views keep whatever state they had.
        if (!FabVisibilityRules.canShowMenu(flActionMenu)) {
            return;
        }
        flActionMenu.setClosedOnTouchOutside(true);
        createCustomerButton.setVisibility(showCustomersButton ? View.VISIBLE : View.GONE);
        createVendorButton.setVisibility(showVendorsButton ? View.VISIBLE : View.GONE);
        createEmployeeButton.setVisibility(showEmployeesButton ? View.VISIBLE : View.GONE);
        createOtherButton.setVisibility(showOthersButton ? View.VISIBLE : View.GONE);
        // The whole menu hides when no create button is allowed, for example when all four button
        // flags are false.
        boolean showMenu = showCustomersButton || showVendorsButton || showEmployeesButton || showOthersButton;
        flActionMenu.setVisibility(showMenu ? View.VISIBLE : View.GONE);
    }

    public final void setupFabListeners() {
        createCustomerButton.setOnClickListener(this::onCreateCustomerClick);
        createVendorButton.setOnClickListener(this::onCreateVendorClick);
        createEmployeeButton.setOnClickListener(this::onCreateEmployeeClick);
        createOtherButton.setOnClickListener(this::onCreateOtherClick);
    }

    public void setActionMenuVisible(boolean visible) {
        // Showing re-runs the flag logic instead of forcing VISIBLE, so a menu with no allowed
        // buttons stays hidden.
        if (visible) {
            updateFabVisibility();
        } else {
            flActionMenu.setVisibility(View.GONE);
        }
    }

    @Override
    public LocalDataStore getSession() {
        return session;
    }

    public FragmentInjector getInjector() {
        return injector;
    }

    @Override
    public UiUtils getUiUtils() {
        return uiUtils;
    }

    public final void setupTabs() {
        if (showCustomersTab) {
            tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.menu_customers)));
        }

        if (showVendorsTab) {
            tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.menu_vendors)));
        }

        if (showEmployeesTab) {
            tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.menu_employee)));
        }

        if (showOthersTab) {
            tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.menu_others)));
        }
        // With three or four tabs, an offscreen limit of 3 keeps every page alive from any
        // position. The side padding is given in pixels, as setPadding takes.
        if (tabLayout.getTabCount() > 2) {
            viewPager.setOffscreenPageLimit(3);
            tabLayout.setPadding(16, 0, 16, 0);
        }

        // All four pages are built even when their tabs are hidden. Only those whose tabs were
        // added go into fragmentCache.
        ContactListFragment customerFragment = new ContactListFragment();
        ContactListFragment vendorFragment = new ContactListFragment();
        ContactEmployeeFragment employeeFragment = new ContactEmployeeFragment();
        ContactEmployeeFragment otherFragment = new ContactEmployeeFragment();

        vendorFragment.setCustomer(false);
        employeeFragment.setSelectedTab(3);
        otherFragment.setSelectedTab(4);

        // Positions count only added tabs, in the same order the tabs were added above. For
        // example, if only vendors and others are shown, vendorFragment gets 0 and otherFragment
        // gets 1.
        fragmentCache.clear();
        int index = 0;
        if (showCustomersTab) {
            fragmentCache.append(index, customerFragment);
            index ++;
        }
        if (showVendorsTab) {
            fragmentCache.append(index, vendorFragment);
            index ++;
        }

        if (showEmployeesTab) {
            fragmentCache.append(index, employeeFragment);
            index ++;
        }

        if (showOthersTab) {
            fragmentCache.append(index, otherFragment);
        }

        // The adapter gets the tab count along with the cache, so the page count equals the number
        // of tabs added.
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), tabLayout.getTabCount(), fragmentCache);

        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);

        // Pager swipes move the tab strip, and the tab listener below moves the pager, which keeps
        // both in step.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectedTabPosition = tab.getPosition() + 1;
                viewPager.setCurrentItem(tab.getPosition());

                // Events follow the raw position. With all four tabs, positions 1 to 3 are
                // vendors, employees and others, and position 0 logs nothing.
                switch (tab.getPosition()) {
                    case 1: {
                        AnalyticsLogger.getInstance().logCompanyEvent(getContext(), "VENDORS_TAB_CONTACT", session.getUser());
                        break;
                    }
                    case 2: {
                        AnalyticsLogger.getInstance().logCompanyEvent(getContext(), "EMPLOYEE_TAB_CONTACT", session.getUser());
                        break;
                    }
                    case 3: {
                        AnalyticsLogger.getInstance().logCompanyEvent(getContext(), "OTHERS_TAB_CONTACT", session.getUser());
                        break;
                    }
                    default:
                        break;
                }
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
     * Each create button starts the contact screen with a fixed type number, 1 to 4 in customer,
     * vendor, employee, other order. Only the customer and vendor buttons log an analytics event.
     */
    private void onCreateCustomerClick(View view) {
        AnalyticsLogger.getInstance().logCompanyEvent(getContext(), "CREATE_CUSTOMER_CONTACT", session.getUser());
        navigator.startCreateContactFromFragment(this, null, 1);
    }

    private void onCreateVendorClick(View view) {
        AnalyticsLogger.getInstance().logCompanyEvent(getContext(), "CREATE_VENDOR_CONTACT", session.getUser());
        navigator.startCreateContactFromFragment(this, null, 2);
    }

    private void onCreateEmployeeClick(View view) {
        navigator.startCreateContactFromFragment(this, null, 3);
    }

    private void onCreateOtherClick(View view) {
        navigator.startCreateContactFromFragment(this, null, 4);
    }

    @Override
    public String getScreenName() {
        return "Contact Tab";
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Detaching here pairs with attachView in onViewReady, so the presenter stops holding this
        // fragment once it leaves its activity.
        contactPresenter.detachView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // data is read without a null check, so an OK result for 340 must carry an Intent.
        // contact_type falls back to 1 when absent.
        if (requestCode == 340 && resultCode == Activity.RESULT_OK) {
            boolean isCreateNew = data.getBooleanExtra("is_create_new", false);
            if (isCreateNew) {
                navigator.startCreateContactFromFragment(this, null, data.getIntExtra("contact_type", 1));
            } else {
                // The select screen gets every extra from the result plus contact_type, which is
                // written even when the result lacked it. This relies on the result carrying
                // extras.
                Bundle extras = data.getExtras();
                extras.putInt("contact_type", data.getIntExtra("contact_type", 1));
                navigator.startContactSelect(this, extras);
            }
        }

        // For 327, every page the child fragment manager currently holds is refreshed. Positions
        // without an added fragment are skipped.
        if (requestCode == 327) {
            // Runs for any result code, including a cancelled one. The cast expects the
            // TabPagerAdapter installed by setupTabs.
            TabPagerAdapter adapter = (TabPagerAdapter) viewPager.getAdapter();
            for (int i = 0; i < adapter.getCount(); i++) {
                // The state pager adapter tags no page, so a page is taken from the adapter's list
                // once it is added.
                Fragment fragment = fragmentCache.get(i) != null && fragmentCache.get(i).isAdded() ? fragmentCache.get(i) : null;
                if (ValueChecks.isNotNull(fragment) && fragment instanceof Refreshable) {
                    ((Refreshable) fragment).onRefresh();
                }
            }
        }
        // super runs for every request code, after the handling above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    // Tag under which the pager adapter stores the page fragment at this position
    public final String getChildFragmentTag(int position) {
        return "android:switcher:" + R.id.vp_contact + ":" + position;
    }
}
