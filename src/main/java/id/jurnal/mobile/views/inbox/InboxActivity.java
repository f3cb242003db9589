/*
 * Shows an inbox with two ViewPager tabs: notifications, and items requiring approval, each backed
 * by a fragment. The toolbar's Edit action enters an edit mode that acts only on the notification
 * tab. It disables the approval tab and paging, shows a select-all toggle in titleView, and pushes
 * editMode into NotificationIndexFragment. A one-time sales approval tour is opened over the
 * approval tab when it has not been shown yet and the session grants the matching permission.
 * onCreate must inflate the binding before the toolbar, tabs and tour steps, which all read it.
 */
package id.jurnal.mobile.views.inbox;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import javax.inject.Inject;

import app.main.MainApplication;
import app.databinding.ActivityInboxBinding;
import core.LocalDataStore;
import app.di.ActivityInjector;
import app.di.AppComponent;
import di.ActivityModule;
import app.base.BaseActivity;
import app.core.AnalyticsLogger;
import app.core.AppPrefs;
import app.core.UiUtils;
import app.core.IntentLauncher;
import app.core.Permissions;
import app.inbox.InboxNotificationFragment;
import ui.TabItemView;
import ui.TabPagerAdapter;
import ui.VisibilityUtil;
import base.BaseView;

import id.jurnal.mobile.R;
import id.jurnal.mobile.views.dialog.salesapproval.SalesApprovalTourDialog;
import id.jurnal.mobile.views.inbox.notification.NotificationIndexFragment;

public class InboxActivity extends BaseActivity implements BaseView {

    /**
     * Updated by the tab listener, including on swipes that select a tab. It gates edit actions,
     * the Edit menu item and back handling.
     */
    public int currentTab = 0;
    @Inject
    public UiUtils uiUtils;
    @Inject
    public LocalDataStore userSession;
    @Inject
    public IntentLauncher navigator;
    public ActivityInjector appComponent;
    /**
     * Keyed by tab index; the append order in setupTabs defines the pager pages.
     */
    public final SparseArray<Fragment> fragments = new SparseArray<>();
    /**
     * Flipped by toggleSelectAll and reset to false before each edit-mode entry.
     */
    public boolean allSelected = false;
    public final static int NOTIFICATION_INDEX = 0;
    public final static int APPROVAL_INDEX = 1;
    public InboxNotificationFragment requireApprovalFragment;
    public ActivityInboxBinding binding;
    public NotificationIndexFragment notificationFragment;
    public boolean editMode;
    /**
     * Read only by onPrepareOptionsMenu to hide Edit.
     */
    public boolean canEdit = true;
    public boolean tourPending = false;
    public SalesApprovalTourDialog salesApprovalTourDialog;

    /**
     * showSalesApprovalTour does nothing while this is false, so the dialog is not shown between
     * onPause and onResume.
     */
    public boolean resumed = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInboxBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        onPreInit();
        setupToolbar();
        setupTabs();
        // Runs after setupTabs because it moves the pager, which needs the adapter installed
        // there.
        checkSalesApprovalTour();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_edit_settings, menu);
        return true;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.menu_edit:
                editMode = true;
                // Resetting then toggling means edit mode always opens with everything selected:
                // false becomes true, titleView reads "unselect all", and the fragment gets
                // setAllSelected(true).
                allSelected = false;
                // refreshEditState must run first so the menu and approval tab reflect editMode
                // before the fragment is updated.
                refreshEditState();
                toggleSelectAll();
                updateNotificationEdit();
                break;
            case R.id.menu_settings:
                AnalyticsLogger.getInstance().logCompanyEvent(this, "NOTIFICATION_SETTINGS", userSession.getUser());
                navigator.startNotification(this);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Fills the @Inject fields; uiUtils, userSession and navigator stay null until this runs.
        injectDependencies();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_inbox;
    }

    @Override
    public boolean skipContentView() {
        // onCreate sets the content view itself from the view binding.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public UiUtils getErrorDialogs() {
        return uiUtils;
    }

    @Override
    public IntentLauncher getRouter() {
        return navigator;
    }

    @Override
    public LocalDataStore getSession() {
        return userSession;
    }

    @Override
    public void onLoadStart() {
        // Cleared on load start; checkSalesApprovalTour may set it again once loading completes.
        tourPending = false;
    }

    @Override
    public void onLoadComplete() {
        checkSalesApprovalTour();
    }

    @Override
    public void onLoadSuccess() {
        // Returns RESULT_OK with an empty intent and closes the screen.
        Intent mIntent = new Intent();
        setResult(RESULT_OK, mIntent);
        finish();
    }

    @Override
    public void onLoadError() {
        if (salesApprovalTourDialog != null && binding.tabLayout.getRootView() != null && binding.appBar.getRootView() != null) {
            // The tour is offset by the combined app bar and tab heights in pixels, e.g. 56 + 48 =
            // 104.
            int offset = binding.appBar.getHeight() + binding.tabLayout.getHeight();
            requireApprovalFragment.showTour(salesApprovalTourDialog, offset);
        }
    }

    @Override
    public void onDetach() { }

    @SuppressLint("SetTextI18n")
    public void updateSelectedTitle(int count) {
        if (currentTab == NOTIFICATION_INDEX) {
            // On the notification tab this shows the count followed by the selected string, e.g. 3
            // gives "3 " plus that text; other tabs show the inbox title.
            binding.subtitleView.setText(count + " " + getString(R.string.selected));
        } else {
            binding.subtitleView.setText(R.string.inbox);
        }
    }

    @Override
    public String getCompanyId() {
        return "Notification";
    }

    private void showSalesApprovalTour() {
        // With a missing approval tab or a paused activity the tour is skipped.
        if (binding.tabLayout.getTabAt(APPROVAL_INDEX) == null || !resumed) {
            return;
        }
        // The dialog receives the approval tab's on-screen bounds so it can point at that tab.
        salesApprovalTourDialog = SalesApprovalTourDialog.newInstance(2, VisibilityUtil.getVisibleBounds(binding.tabLayout.getTabAt(APPROVAL_INDEX).view));
        salesApprovalTourDialog.show(getSupportFragmentManager(), SalesApprovalTourDialog.class.getName());
    }

    public final void checkSalesApprovalTour() {
        if (!AppPrefs.isTourShown(this, "sales_approval_tour") && Permissions.canViewDalroVik(userSession)) {
            tourPending = true;
            binding.viewPager.setCurrentItem(APPROVAL_INDEX);
            // Posted to the pager so the tab bounds are read after the page switch above is
            // processed, not during onCreate.
            binding.viewPager.post(this::showSalesApprovalTour);
        }
    }

    public final void exitEditMode() {
        editMode = false;
        // Clears the fragment's own flag; the activity's allSelected is reset on the next Edit
        // instead.
        notificationFragment.allSelected = false;
        refreshEditState();
        updateNotificationEdit();
    }

    public final void setupTabs() {
        // Cleared so a repeated call does not keep fragments from an earlier setup.
        fragments.clear();
        notificationFragment = new NotificationIndexFragment();
        fragments.append(NOTIFICATION_INDEX, notificationFragment);
        TabItemView tabAll = new TabItemView(this);
        tabAll.setText(R.string.notification_all_caps);
        tabAll.setTextColor(binding.tabLayout.getTabTextColors());
        TabLayout.Tab allTab = binding.tabLayout.newTab().setCustomView(tabAll);
        binding.tabLayout.addTab(allTab);

        requireApprovalFragment = new InboxNotificationFragment();
        TabItemView tabRequire = new TabItemView(this);
        tabRequire.setText(R.string.require_approval_all_caps);
        tabRequire.setTextColor(binding.tabLayout.getTabTextColors());

        TabLayout.Tab requireApprovalTab = binding.tabLayout.newTab()
                .setCustomView(tabRequire);
        fragments.append(APPROVAL_INDEX, requireApprovalFragment);
        binding.tabLayout.addTab(requireApprovalTab);
        // The page count comes from the fragment map, here two.
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments.size(), fragments);
        binding.viewPager.setAdapter(tabPagerAdapter);
        // Pager swipes select the matching tab through this listener, which in turn fires
        // onTabSelected and keeps currentTab in step.
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.viewPager.setCurrentItem(tab.getPosition());
                currentTab = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    public void injectDependencies() {
        // Combines the application component with an ActivityModule bound to this activity;
        // getComponent returns null before this runs.
        appComponent = AppComponent.builder().appComponent(MainApplication.getAppComponent()).activityModule(new ActivityModule(this)).build();
        getComponent().injectInbox(this);
    }

    public ActivityInjector getComponent() {
        return appComponent;
    }

    public void onPreInit() {
        // do nothing
    }

    public final void updateNotificationEdit() {
        if (currentTab == InboxActivity.NOTIFICATION_INDEX && notificationFragment != null) {
            // Ignored on the approval tab, where edit mode has no effect.
            notificationFragment.editMode = editMode;
            notificationFragment.refreshList();
        }
    }

    public final void setApprovalTabEnabled(boolean enabled) {
        // Disables both swiping and the approval tab's view, so edit mode cannot leave the
        // notification tab.
        binding.viewPager.setPagingEnabled(enabled);
        TabLayout.Tab tab = binding.tabLayout.getTabAt(APPROVAL_INDEX);
        if (tab == null) return;
        View view = tab.view;
        if (view == null) return;
        view.setEnabled(enabled);
    }

    public final void setupToolbar() {
        // Pads the toolbar down by the status bar height. The title stays empty because
        // subtitleView shows it.
        binding.toolbar.setPadding(0, getStatusBarHeight(), 0, 0);
        binding.toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.mipmap.ic_arrow_back));
        binding.subtitleView.setText(R.string.inbox);
        binding.toolbar.setTitle("");
        binding.toolbar.setOverflowIcon(ContextCompat.getDrawable(this, 2131231040));
        setSupportActionBar(binding.toolbar);
    }

    public void setApprovalBadge(Boolean visible) {
        // Index 1 is the approval tab. The cast relies on the custom view set in setupTabs, and
        // missing tabs or views are ignored.
        TabLayout.Tab tab = binding.tabLayout.getTabAt(1);
        if (tab == null) return;
        View view = tab.getCustomView();
        if (view == null) return;
        ((TabItemView) view).setBadgeVisible(visible);
    }

    /**
     * Index 0 is the notification tab; the same null checks apply.
     */
    public void setNotificationBadge(Boolean visible) {
        TabLayout.Tab tab = binding.tabLayout.getTabAt(0);
        if (tab == null) return;
        View view = tab.getCustomView();
        if (view == null) return;
        ((TabItemView) view).setBadgeVisible(visible);
    }

    public final void refreshEditState() {
        // Invalidating the menu makes onPrepareOptionsMenu re-evaluate which items are visible for
        // the new editMode.
        invalidateOptionsMenu();
        binding.titleView.setVisibility(editMode ? View.VISIBLE : View.GONE);
        setApprovalTabEnabled(!editMode);
        if (!editMode) {
            binding.subtitleView.setText(R.string.inbox);
        }
    }

    public final void toggleSelectAll() {
        if (currentTab == InboxActivity.NOTIFICATION_INDEX && notificationFragment != null) {
            // The label shows the opposite action: after flipping to true it reads "unselect all".
            allSelected = !allSelected;
            binding.titleView.setText(getResources().getString(allSelected ? R.string.unselect_all : R.string.select_all));
            notificationFragment.setAllSelected(allSelected);
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem edit = menu.findItem(R.id.menu_edit);
        MenuItem settings = menu.findItem(R.id.menu_settings);
        // Edit is visible only outside edit mode, on the notification tab, and while canEdit is
        // true.
        edit.setVisible(!editMode && canEdit && currentTab == InboxActivity.NOTIFICATION_INDEX);
        // Settings stays hidden for as long as edit mode lasts.
        settings.setVisible(!editMode);
        super.onPrepareOptionsMenu(menu);
        return true;
    }

    /**
     * Takes a View so it can serve as a click handler; it performs the same toggle as entering
     * edit mode.
     */
    public void onActionClick(View view) {
        toggleSelectAll();
    }

    @Override
    public void onBackPressed() {
        // In edit mode on the notification tab, back only leaves edit mode; otherwise the activity
        // finishes directly.
        if (editMode && currentTab == InboxActivity.NOTIFICATION_INDEX) {
            exitEditMode();
        } else {
            finish();
        }
    }
}
