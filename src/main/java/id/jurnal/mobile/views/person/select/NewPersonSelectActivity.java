/*
 * Shows a paged, letter-grouped list of persons for the caller to pick one, and hands the pick, a
 * new person or a "none" choice back as the activity result. initViews reads the intent extras,
 * maps the request code to a person type, sets up the views and then loads page 1. Each load goes
 * through the retry controller to the presenter, which calls showPersons with one page of data.
 * Scrolling adds later pages to the shared personGroups map, while search-text changes and
 * pull-to-refresh empty it and restart at page 1. Creating a person goes through a type choice or
 * a contact sheet to a create screen, and its result comes back with the create flag set.
 */
package id.jurnal.mobile.views.person.select;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Person;
import id.jurnal.mobile.internal.data.remote.response.PersonListResponse;
import id.jurnal.mobile.views.bottomsheet.contact.ContactSelectBottomSheet;
import id.jurnal.mobile.views.person.preview.PreviewCustomerBottomSheet;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import app.base.BaseActivity;
import app.base.RetryLayoutController;

import org.parceler.Parcels;

import app.core.ConnectionChecker;
import app.core.IntentLauncher;
import app.core.Permissions;
import app.core.UiUtils;
import app.core.PageScrollListener;
import app.core.ValueChecks;

import person.PersonListAdapter;
import person.PersonSelectPresenter;
import person.PersonSelectView;

import app.person.PersonListener;
import app.listener.ItemSelectionListener;
import core.LocalDataStore;
import app.di.ActivityInjector;
import app.di.AppComponent;
import app.main.MainApplication;
import di.ActivityModule;

public class NewPersonSelectActivity extends BaseActivity implements
        PersonSelectView, PersonListener, ItemSelectionListener {
    /**
     * Request codes the caller passes as "request_code". initViews maps each one to the personType
     * string sent with every search, and setupToolbar uses it to pick the create-button text.
     */
    private static final int TRANSACTION_CUSTOMER = 303;
    private static final int TRANSACTION_VENDOR = 312;
    private static final int TRANSACTION_ALL = 330;
    private static final int TRANSACTION_EXPENSE = 335;

    /**
     * Page numbering starts at 1, and every presenter search asks for 20 persons per page.
     */
    public final int startPage = 1;
    public final int pageSize = 20;

    @Inject public IntentLauncher navigator;
    @Inject public LocalDataStore userSession;
    @Inject public ConnectionChecker networkMonitor;
    @Inject public PersonSelectPresenter presenter;
    @Inject public UiUtils searchHelper;
    public ActivityInjector diComponent;
    public SectionedRecyclerViewAdapter adapter = new SectionedRecyclerViewAdapter();

    @BindView(R.id.pb_search_person)
    ProgressBar pbSearchPerson;
    @BindView(R.id.tb_search_person)
    Toolbar tbSearchPerson;
    @BindView(R.id.tvToolbarTile)
    TextView tvToolbarTile;
    @BindView(R.id.rv_person_list)
    RecyclerView rvPersonList;
    @BindView(R.id.srl_person_list)
    SwipeRefreshLayout srlPersonList;
    @BindView(R.id.sv_person_list)
    SearchView svPersonList;
    @BindView(R.id.rl_person_none)
    RelativeLayout rlPersonNone;
    @BindView(R.id.rl_person_add)
    RelativeLayout rlPersonAdd;
    @BindView(R.id.tvCreateNewPerson)
    TextView tvCreateNewPerson;
    @BindView(R.id.rl_person_on_demand)
    RelativeLayout rlPersonOnDemand;
    @BindView(R.id.tv_person_on_demand)
    TextView tvPersonOnDemand;
    @BindView(R.id.rl_no_search_found)
    RelativeLayout rlNoSearchFound;
    @BindView(R.id.tv_no_result_found)
    TextView tvNoResultFound;
    @BindView(R.id.tv_try_another_keyword)
    TextView tvTryAnotherKeyword;
    @BindView(R.id.retry)
    RelativeLayout rlRetry;
    @BindView(R.id.btn_retry)
    Button btnRetry;
    @BindString(R.string.error_unknown)
    String errorUnknown;

    /**
     * retryHelper wraps every load, and scrollListener asks for the next page and is reset
     * whenever the list is reloaded.
     */
    public RetryLayoutController retryHelper;
    public PageScrollListener scrollListener;
    public boolean canAddPerson;

    /**
     * currentPage is set when a load is requested and again from each response. totalPages comes
     * from the last response and tells the scroll listener when to stop and the adapter which
     * section is the final one.
     */
    public int currentPage;
    public int totalPages;

    /**
     * Holds persons from all pages loaded so far, keyed by section letter, in insertion order so
     * that sections keep the order in which they were added. It stays null until the first
     * non-empty response.
     */
    public LinkedHashMap<String, List<Person>> personGroups;

    /**
     * isSearching only picks which empty-result message to show. searchQuery is sent with each
     * request, and pendingQuery is the text passed to the create screen.
     */
    public boolean isSearching = false;
    public String searchQuery = "";
    public String pendingQuery = "";

    public int requestCode;
    public String personType;

    /**
     * firstLoad is false while offline, so that showLoading shows the bar for any page.
     * showPreview decides whether tapping a person opens a preview sheet first.
     */
    public boolean firstLoad = true;
    public boolean showPreview = true;
    public final Handler uiHandler = new Handler();

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_select_person;
    }

    @Override
    public String getCompanyId() {
        return "Select Person";
    }

    @Override
    public UiUtils getErrorDialogs() {
        return searchHelper;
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
    public void initViews(Bundle savedInstanceState) {
        // Injection has to come first, because attachPresenter and the permission check below use
        // injected fields.
        initDiComponent();
        attachPresenter();

        // A missing key reads as 0 or false. A request code of 0 matches no case and leaves
        // personType null.
        requestCode = getIntent().getExtras().getInt("request_code");
        showPreview = getIntent().getExtras().getBoolean("has_preview");
        boolean isNone = getIntent().getExtras().getBoolean("is_none");

        switch (requestCode) {
            case TRANSACTION_CUSTOMER:
                personType = "customer";
                break;
            case TRANSACTION_VENDOR:
                personType = "vendor";
                break;
            case TRANSACTION_ALL:
                personType = "all";
                break;
            case TRANSACTION_EXPENSE:
                personType = "expense";
        }

        // The "none" row appears only when the caller asks for it, and the add row only when the
        // permission check passes.
        if (isNone) rlPersonNone.setVisibility(View.VISIBLE);
        canAddPerson = Permissions.canViewFinancialData(userSession);
        rlPersonAdd.setVisibility(canAddPerson ? View.VISIBLE : View.GONE);

        // retryHelper and scrollListener must exist before loadPage runs, because loadPage and
        // resetAndReload use them.
        setupToolbar();
        setupSearchView();
        setupRetryHelper();
        setupRecyclerView();
        setupRefresh();

        loadPage(startPage);

        setupNoneButton();
        setupAddButton();
    }

    public final void setupAddButton() {
        // With an empty query, the create screen gets no prefilled text.
        rlPersonAdd.setOnClickListener(createAddClickListener(""));
    }

    public final void setupNoneButton() {
        rlPersonNone.setOnClickListener(this::onNoneSelected);
    }

    public final void setupToolbar() {
        // The top padding moves the toolbar content below the status bar. The title is cleared, so
        // only tvToolbarTile shows text.
        tbSearchPerson.setPadding(0, getStatusBarHeight(), 0, 0);

        // All known codes set the same title and differ only in the create-button text. An unknown
        // code leaves both texts as they are in the layout.
        switch (requestCode) {
            case TRANSACTION_CUSTOMER:
                tvToolbarTile.setText(getResources().getString(R.string.contact_list));
                tvCreateNewPerson.setText(R.string.new_create_customer_contact);
                break;
            case TRANSACTION_VENDOR:
                tvToolbarTile.setText(getResources().getString(R.string.contact_list));
                tvCreateNewPerson.setText(R.string.new_create_vendor_contact);
                break;
            case TRANSACTION_ALL:
            case TRANSACTION_EXPENSE:
                tvToolbarTile.setText(getResources().getString(R.string.contact_list));
                tvCreateNewPerson.setText(R.string.new_create_contact);
                break;
        }

        tbSearchPerson.setTitle("");
        setSupportActionBar(tbSearchPerson);

    }

    public final void setupSearchView() {
        searchHelper.clearSearchBackground(svPersonList);
        svPersonList.setQueryHint(getResources().getString(R.string.search_hint));
        svPersonList.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String query) {
                try {
                    uiHandler.removeCallbacksAndMessages(null);
                    // the delayed callback does nothing
                    uiHandler.postDelayed(() -> {
                    }, 1500);
                    // Every text change, including clearing the box, empties the list and reloads
                    // page 1 with the new query. Clearing the box also turns search mode off, so
                    // an empty result then reads "no data".
                    if (query.length() == 0) {
                        searchQuery = "";
                        isSearching = false;
                    } else {
                        searchQuery = query;
                        isSearching = true;
                    }
                    resetAndReload();
                } catch (Exception e) {
                    // Failures while handling the text change are only logged, and the search box
                    // keeps working.
                    Log.e(NewPersonSelectActivity.class.getSimpleName(), e.getMessage());
                }
                // Returning false leaves the SearchView's default handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting adds nothing, because results already follow each change of text.
                return false;
            }
        });
    }

    @OnClick
    public void onClose() {
        onBackPressed();
    }

    public final void setupRetryHelper() {
        // These callbacks hide the list and clear firstLoad while offline, then show the list and
        // set firstLoad again once connected. reset hides the progress bar, and a failed retry
        // shows it.
        retryHelper = new RetryLayoutController(networkMonitor, rlRetry, this) {
            @Override
            public void onConnected() {
                firstLoad = true;
                setListVisible(true);
            }

            @Override
            public void reset() {
                NewPersonSelectActivity.this.hideLoading();
            }

            @Override
            public void onDisconnected() {
                firstLoad = false;
                setListVisible(false);
            }

            @Override
            public void onRetryFailed() {
                NewPersonSelectActivity.this.showLoading();
            }
        };
    }

    public final void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvPersonList.setLayoutManager(layoutManager);
        rvPersonList.setAdapter(adapter);
        // The listener reads getTotalPages to know when no pages are left, and onLoadMore receives
        // the page number to fetch next.
        scrollListener = new PageScrollListener(layoutManager) {
            @Override
            public int getTotalPages() {
                return totalPages;
            }

            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                NewPersonSelectActivity.this.loadPage(page);
            }
        };
        rvPersonList.addOnScrollListener(scrollListener);
    }

    public final void setupRefresh() {
        srlPersonList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                resetAndReload();
                // The swipe spinner stops at once; progress for the reload shows through
                // showLoading.
                srlPersonList.setRefreshing(false);
            }
        });
    }

    public void loadPage(int page) {
        // currentPage is recorded before the request so that showLoading can check it. The request
        // runs only through retryHelper.handleRequest.
        currentPage = page;
        retryHelper.handleRequest(() -> requestPage(page));
    }

    private void requestPage(int page) {
        presenter.search(
                page, searchQuery, personType, pageSize
        );
    }

    public final void resetAndReload() {
        // Sections, stored groups and the scroll listener's page state are all cleared before page
        // 1 is requested, so results for a new query are not merged into the old ones.
        clearAdapterItems();
        if (ValueChecks.isNotNull(personGroups)) personGroups.clear();
        if (ValueChecks.isNotNull(scrollListener)) scrollListener.resetState();
        loadPage(startPage);
    }

    /**
     * The presenter calls this with one page. Non-empty data is merged into personGroups and the
     * whole list is rebuilt. An empty page shows "no result found" with a hint while searching,
     * and "no data" otherwise.
     */
    @Override
    public void showPersons(PersonListResponse response) {
        rlPersonOnDemand.setVisibility(View.GONE);
        rlNoSearchFound.setVisibility(View.GONE);

        totalPages = response.totalPages;
        currentPage = response.currentPage;
        List<PersonListResponse.Data> list = response.data;
        if (list.size() > 0) {
            personGroups = presenter.groupByFirstLetter(personGroups, list);
            showPersonGroups(personGroups);
        } else {
            if (isSearching) {
                tvNoResultFound.setText(getString(R.string.no_result_found));
                tvTryAnotherKeyword.setText(R.string.try_another_keyword);
            } else {
                tvNoResultFound.setText(getString(R.string.no_data));
                tvTryAnotherKeyword.setText("");
            }
            rlNoSearchFound.setVisibility(View.VISIBLE);
            // When the search box has text, an extra row offers to create a person with it. For
            // example, typing "abc" shows "abc (new)", and tapping it opens creation prefilled
            // with "abc".
            if (!svPersonList.getQuery().toString().isEmpty()) {
                tvPersonOnDemand.setText( svPersonList.getQuery().toString() + " (new)");
                rlPersonOnDemand.setVisibility(View.VISIBLE);
                rlPersonOnDemand.setOnClickListener(createAddClickListener(svPersonList.getQuery().toString()));
            }
        }
        svPersonList.setVisibility(View.VISIBLE);
    }

    /**
     * Rebuilds every section from the full map, not just the new page. The fourth constructor
     * argument is true only for the last section once the last page has loaded: with totalPages 3
     * it becomes true when currentPage is 3.
     */
    public final void showPersonGroups(LinkedHashMap<String, List<Person>> lists) {
        clearAdapterItems();
        Iterator<Map.Entry<String, List<Person>>> it = lists.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, List<Person>> entry = it.next();
            boolean isLast = !it.hasNext();
            adapter.addSection(new PersonListAdapter(
                    entry.getKey(), entry.getValue(), presenter,
                    totalPages == currentPage && isLast, isLast
            ));
        }
    }

    public final void showPersonTypeSheet() {
        // The sheet lists customer and vendor and reports the choice through onPersonTypeSelected
        // on this activity.
        new PersonSelectBottomSheet().show(getSupportFragmentManager(), "Person Type Bottom Sheet");
    }

    private void onCreateNewOption(String query, View view) {
        onAddOptionPicked(query);
    }

    private void onNoneSelected(View view) {
        // A null person with create set to false tells the caller that "none" was chosen.
        returnResult(null, false);
    }

    public final void clearAdapterItems() {
        if (ValueChecks.isNotNull(adapter)) {
            adapter.removeAllSections();
            adapter.notifyDataSetChanged();
        }
    }

    public final void setListVisible(boolean visible) {
        srlPersonList.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPersonSelected(Person person) {
        // With preview on, the sheet gets 1 for vendor lists and 0 otherwise. With preview off,
        // the person is returned at once.
        if (showPreview) {
            PreviewCustomerBottomSheet sheet = PreviewCustomerBottomSheet.newInstanceWithType(
                    person, personType.equals("vendor") ? 1 : 0
            );
            sheet.show(getSupportFragmentManager(), PreviewCustomerBottomSheet.class.getName());
        } else {
            onPerson(person);
        }
    }

    @Override
    public void onPerson(Person person) {
        // Returns an existing person, so create is false.
        returnResult(person, false);
    }

    @Override
    public void hideLoading() {
        pbSearchPerson.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        // The bar shows for the first page or while firstLoad is false. For example, loading page
        // 3 with firstLoad true shows no bar.
        if (currentPage <= 1 || !firstLoad) {
            pbSearchPerson.setVisibility(View.VISIBLE);
        }
    }

    public final void onAddOptionPicked(String query) {
        // The query is saved for onPersonTypeSelected. Customer and vendor lists go straight to
        // creation with type 1 or 2. "all" and "expense" open the contact sheet with showAll true
        // or false. A null or empty type asks the user through PersonSelectBottomSheet.
        pendingQuery = query;
        if (personType == null || personType.equals("")) {
            showPersonTypeSheet();
        } else {
            switch (personType) {
                case "customer":
                    onPersonTypeSelected(1);
                    break;
                case "vendor":
                    onPersonTypeSelected(2);
                    break;
                case "all":
                    openContactSheet(true);
                    break;
                case "expense":
                    openContactSheet(false);
                    break;
            }
        }
    }

    public final void openContactSheet(boolean showAll) {
        ContactSelectBottomSheet sheet = ContactSelectBottomSheet.newInstance(showAll);
        sheet.show(getSupportFragmentManager(), ContactSelectBottomSheet.class.getName());
    }

    public final View.OnClickListener createAddClickListener(String query) {
        return view -> onCreateNewOption(query, view);
    }

    @Override
    public void onItemSelected(int position) {
        // The position is passed on unchanged as the person type.
        onPersonTypeSelected(position);
    }

    @Override
    public void onPersonTypeSelected(int type) {
        // Opens the create screen with the chosen type and the saved query. Its OK result arrives
        // in onActivityResult.
        navigator.startCreateContact(this, null,
                type, pendingQuery);
    }

    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void onDetach() {
        presenter.detachView();
    }

    public ActivityInjector getDiComponent() {
        return diComponent;
    }

    public void initDiComponent() {
        // Builds an activity-scoped injector from the application component and fills this
        // activity's @Inject fields.
        diComponent = AppComponent.builder()
                .appComponent(MainApplication.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
        getDiComponent().injectNewPersonSelect(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button goes through onBackPressed, so it also returns a cancelled result.
        if (item.getItemId() == android.R.id.home) onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back always ends with RESULT_CANCELED and an empty intent.
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }

    @Override
    public void onActivityResult(int request, int resultCode, Intent data) {
        // Any OK result is read as a newly created person under "select_person" and passed on with
        // create set to true. The request code is not checked.
        if (resultCode == RESULT_OK) returnResult((Person) Parcels.unwrap(data.getParcelableExtra("select_person")), true);
        super.onActivityResult(request, resultCode, data);
    }

    public void returnResult(Person person, boolean isCreate) {
        // The result contract: "select_person" holds a Parceler-wrapped Person (null for "none")
        // and "create" says whether it was just created. The result is always RESULT_OK, and the
        // activity then finishes.
        Intent returnIntent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("select_person", Parcels.wrap(person));
        bundle.putBoolean("create", isCreate);
        returnIntent.putExtras(bundle);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

}
