/*
 * Shows one contact on a two-tab screen: a detail page and a transaction page, held in a
 * ViewPager. initViews first injects dependencies and attaches the presenter. It then reads the
 * contact extras from the intent, titles the toolbar by contact type and builds the tabs.
 * onContactSaved stores the user's edit and delete rights, and onPrepareOptionsMenu uses them to
 * hide menu items. An edit that returns RESULT_OK refreshes the detail page and makes back return
 * status 1, while hideLoading returns status 2 and closes the screen.
 */
package id.jurnal.mobile.views.contacts.select;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import javax.inject.Inject;

import app.base.BaseActivity;
import app.base.Refreshable;
import app.di.ActivityInjector;
import app.di.AppComponent;
import app.main.MainApplication;
import di.ActivityModule;
import contacts.ContactPresenter;
import contacts.ContactView;
import core.LocalDataStore;
import contact.detail.ContactDetailFragment;
import app.core.AnalyticsLogger;
import app.core.ConnectionChecker;
import app.core.FabVisibilityRules;
import app.core.IntentLauncher;
import app.core.UiUtils;
import app.core.ValueChecks;
import ui.TabPagerAdapter;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.CreateContact;
import id.jurnal.mobile.views.contacts.select.transaction.ContactTransactionFragment;

public class ContactSelectActivity extends BaseActivity implements ContactView {

    /*
    =============================================================================
    CONSTANTS, PUBLIC FIELDS
    =============================================================================
     */

    private static final int REQUEST_NEW_CONTACT = 340;
    /**
     * Read from the intent in initViews; the transaction tab reads contactName and contactCompany
     * back through getContactName and getCompany.
     */
    public int contactId;
    /**
     * Type code used throughout: 1 customers, 2 vendors, 3 employees, 4 others, as
     * getContactTypeTitle maps them.
     */
    public int contactType;
    public String contactName;
    public String contactCompany;


    /*
    =============================================================================
    FIELDS
    =============================================================================
     */

    public CreateContact contact;

    /**
     * Filled by initComponent, so they stay null until initViews has run it; nothing may touch
     * them earlier.
     */
    @Inject public LocalDataStore session;
    @Inject public UiUtils dialogs;
    @Inject public ContactPresenter presenter;
    @Inject public IntentLauncher navigator;
    @Inject public ConnectionChecker connectivity;

    /*
    =============================================================================
    UI COMPONENTS
    =============================================================================
     */

    @BindView(R.id.toolbar_detail_contact) Toolbar toolbarProductDetail;
    /**
     * Filled from the layout of getLayoutId by ContactSelectActivity_ViewBinding; each id must be
     * present there.
     */
    @BindView(R.id.tl_contact_detail) TabLayout tabLayout;
    @BindView(R.id.vp_contact_detail) ViewPager viewPager;
    @BindView(R.id.pb_select_contact) ProgressBar progressBar;

    //menu
    public boolean canDelete;
    /**
     * Both flags start false, so edit and delete stay hidden until onContactSaved supplies the
     * roles.
     */
    public boolean canEdit;
    /**
     * Set when an edit returns RESULT_OK; onBackPressed uses it to choose between status 1 and a
     * cancelled result.
     */
    public boolean contactUpdated = false;
    public boolean showTransactions = true;
    public ActivityInjector component;

    /*
    =============================================================================
    LIFECYCLE
    =============================================================================
     */

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_contact;
    }

    @Override
    public IntentLauncher getRouter() {
        return navigator;
    }

    @Override
    public LocalDataStore getSession() {
        return session;
    }

    @Override
    public UiUtils getErrorDialogs() {
        return dialogs;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Injection must come before bindPresenter, because presenter is an injected field.
        initComponent();
        bindPresenter();

        // getExtras gives null for an intent without extras, which would make the reads below
        // throw. Missing keys read as 0, null or false. For example, a missing contact_type
        // becomes 0, which gets an empty title and the show_customer_transaction branch.
        Bundle bundle = getIntent().getExtras();
        contactType = bundle.getInt("contact_type");
        String title = getContactTypeTitle(contactType);
        contactId = bundle.getInt("id");
        contactName = bundle.getString("name");
        contactCompany = bundle.getString("company");

        // Vendors take the show_transaction extra, employees and others always show transactions,
        // and customers or unknown codes take show_customer_transaction.
        switch (contactType) {
            case 2:
                showTransactions = bundle.getBoolean("show_transaction");
                break;
            case 3:
                showTransactions = true;
                break;
            case 4:
                showTransactions = true;
                break;
            default:
                showTransactions = bundle.getBoolean("show_customer_transaction");
                break;
        }

        setupToolbar(title);
        setupTabs();
    }

    @Override
    public String getCompanyId() {
        return "Contact Select Tab";
    }

    public ActivityInjector getComponent() {
        return component;
    }

    /**
     * Also builds the delete confirmation title. For example, 3 gives menu_employee, while 0 or 5
     * give an empty string.
     */
    public final String getContactTypeTitle(int contactType) {
        switch (contactType) {
            case 1:
                return getString(R.string.menu_customers);
            case 2:
                return getString(R.string.menu_vendors);
            case 3:
                return getString(R.string.menu_employee);
            case 4:
                return getString(R.string.menu_others);
            default:
                return "";
        }
    }

    /**
     * Only this method touches the progress bar; hideLoading closes the screen instead of hiding
     * the bar.
     */
    @Override
    public void showLoading() {
        // show loading
        progressBar.setVisibility(View.VISIBLE);
    }

    public String getContactName() {
        return contactName;
    }

    public String getCompany() {
        return contactCompany;
    }

    public void initComponent() {
        component = AppComponent.builder().appComponent(MainApplication.getAppComponent())
                .activityModule(new ActivityModule(this)).build();
        getComponent().injectContactSelect(this);
    }

    /**
     * Yes-callback of the delete dialog: it passes the contact's id and type to the presenter and
     * logs DELETE_CONTACT for the current user.
     */
    private void deleteContact(){
        presenter.loadContact(contactId, contactType);
        AnalyticsLogger.getInstance().logCompanyEvent(this, "DELETE_CONTACT", session.getUser());
    }

    /**
     * Ends the screen as a deletion. It returns RESULT_OK with status 2, unlike the status 1 from
     * onBackPressed, then shows the deleted message and finishes.
     */
    @Override
    public void hideLoading() {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("status", 2);
        setResult(Activity.RESULT_OK, resultIntent);
        Toast.makeText(this, getResources().getString(R.string.contact_deleted_message), Toast.LENGTH_SHORT).show();
        finish();
    }

    public void bindPresenter() {
        presenter.attachView(this);
    }

    /**
     * Tabs and pages are added in the same order, so position 0 is the detail page and 1 is the
     * transaction page. The adapter takes its page count from tabLayout.getTabCount, so the tabs
     * must exist before it is built.
     */
    public final void setupTabs() {
        SparseArray<Fragment> fragments = new SparseArray<>();

        // add fragment and set title to tab layout
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.new_contact_detail)));
        fragments.append(0, new ContactDetailFragment());

        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.new_transaction_list)));
        fragments.append(1, new ContactTransactionFragment());

        // prepare and set adapter
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount(), fragments);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        // The two listeners keep pager and tabs in step both ways: a swipe selects the tab, and a
        // tab tap moves the pager.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only selecting the transaction tab is logged. Tapping an already selected tab
                // goes to the empty onTabReselected and logs nothing.
                if (tab.getPosition() == 1){
                    AnalyticsLogger.getInstance().logCompanyEvent(ContactSelectActivity.this, "TRANSACTION_TAB_CONTACT", session.getUser());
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
     * Pads the toolbar top by the status bar height. The built-in title is cleared before
     * setSupportActionBar, and the text goes into the custom toolbar_title view instead.
     */
    public final void setupToolbar(String title) {
        toolbarProductDetail.setPadding(0, getStatusBarHeight(), 0, 0);
        toolbarProductDetail.setNavigationIcon(ContextCompat.getDrawable(this, R.mipmap.ic_arrow_back));
        TextView toolbarTitle = toolbarProductDetail.findViewById(R.id.toolbar_title);

        toolbarProductDetail.setTitle("");
        setSupportActionBar(toolbarProductDetail);
        toolbarTitle.setText(title);
    }
    /*
    =============================================================================
    MENU
    =============================================================================
     */

    @Override
    public void onContactSaved(boolean editRole, boolean deleteRole, CreateContact createContact) {
        canEdit = editRole;
        canDelete = deleteRole;
        // This is the object that the edit item hands to startCreateContact; it is null until this
        // method has run.
        contact = createContact;

        // Rebuilds the options menu so onPrepareOptionsMenu runs again with the new roles.
        invalidateOptionsMenu();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_NEW_CONTACT && resultCode == Activity.RESULT_OK) {
            Toast.makeText(ContactSelectActivity.this, getResources().getString(R.string.contact_updated), Toast.LENGTH_SHORT).show();
            contactUpdated = true;

            // Only the detail tab is refreshed, and only if its fragment exists and implements
            // Refreshable. A null or other fragment is skipped.
            // The state pager adapter tags no page, so the detail page is taken from the adapter.
            Fragment contactFragment = ((TabPagerAdapter) viewPager.getAdapter()).getItem(0);
            if (ValueChecks.isNotNull(contactFragment) && contactFragment instanceof Refreshable) {
                ((Refreshable) contactFragment).onRefresh();
            }

        }
        // super runs for every result; FragmentActivity uses it to route results of requests
        // started from a fragment.
        super.onActivityResult(requestCode, resultCode, data);
    }


    // tag under which the pager adapter stores the fragment at this position
    public final String getFragmentTag(int position) {
        return "android:switcher:" + R.id.vp_contact_detail + ":" + position;
    }

    /**
     * Does not call super, because it sets the result itself: status 1 with RESULT_OK after an
     * edit, otherwise RESULT_CANCELED with no data. The toolbar home button also comes here.
     */
    @Override
    public void onBackPressed() {
        Intent result = new Intent();
        if (contactUpdated) {
            result.putExtra("status", 1); // Contact is updated
            setResult(Activity.RESULT_OK, result);
        } else {
            setResult(Activity.RESULT_CANCELED);
        }
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Every item is inflated here; onPrepareOptionsMenu hides the ones the roles do not allow.
        getMenuInflater().inflate(R.menu.menu_edit_delete, menu);
        return true;
    }

    @Override
    public void onDetach() {
        // Drops the presenter's link to this view.
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.transaction_edit:
                // Edit and delete both need a network connection; offline, each only shows the
                // offline toast.
                if (connectivity.isNetworkConnected(this)) {
                    AnalyticsLogger.getInstance().logCompanyEvent(this, "EDIT_CONTACT", session.getUser());
                    navigator.startCreateContact(this, contact, contactType, null);
                } else{
                    Toast.makeText(this, getString(R.string.offline), Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.transaction_delete:
                // For type 2 this reads as the delete string, a space and menu_vendors. Unknown
                // types get an empty type title and the customer message.
                String confirmationTitle = getString(R.string.delete) + " " + getContactTypeTitle(contactType);
                String confirmationMessage;
                switch (contactType){
                    case 1:
                        confirmationMessage = getString(R.string.delete_customer_message);
                        break;
                    case 2:
                        confirmationMessage = getString(R.string.delete_vendor_message);
                        break;
                    case 3:
                        confirmationMessage = getString(R.string.delete_employee_message);
                        break;
                    case 4:
                        confirmationMessage = getString(R.string.delete_others_message);
                        break;
                    default:
                        confirmationMessage = getString(R.string.delete_customer_message);
                        break;
                }
                if (connectivity.isNetworkConnected(this)) {
                    // deleteContact runs only when the user picks yes in the dialog.
                    dialogs.createYesNoDialog(
                            this,
                            confirmationTitle,
                            confirmationMessage,
                            this::deleteContact)
                            .show();

                } else {
                    Toast.makeText(this, getString(R.string.offline), Toast.LENGTH_SHORT).show();
                }

                break;
            case android.R.id.home:
                onBackPressed();
                break;
        }

        // Every item, handled or not, is still passed to super, and super's answer is returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem menuItemEdit = menu.findItem(R.id.transaction_edit);
        MenuItem menuItemDelete = menu.findItem(R.id.transaction_delete);

        if (!canDelete) menuItemDelete.setVisible(false);

        // When edit is allowed, FabVisibilityRules.shouldShowFab still decides whether it shows.
        if (!canEdit) menuItemEdit.setVisible(false);
        else menuItemEdit.setVisible(FabVisibilityRules.shouldShowFab());

        super.onPrepareOptionsMenu(menu);
        return true;
    }
}
