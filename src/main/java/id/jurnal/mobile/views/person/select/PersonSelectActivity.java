/*
 * Shows a paged, searchable list of persons grouped by first letter and hands the chosen one back
 * to the calling screen as an activity result. initViews reads the launching extras to fix
 * personType and the toolbar title, wires the views and then requests page 1. Typing in the search
 * box and swipe-to-refresh both go through resetAndReload, which clears the adapter, the groups
 * and the scroll state before fetching page 1 again. Each PersonListResponse given to showPersons
 * is merged into personGroups, and the adapter's sections are then rebuilt from the whole map.
 * Creating a new person goes through handleSearch, and a person coming back from that flow is
 * returned with "create" set to true.
 */
package id.jurnal.mobile.views.person.select;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindString;
import butterknife.BindView;

import injection.DaggerAppComponent;
import di.ActivityModule;
import app.di.ApplicationComponent;
import app.base.BaseActivity;
import app.base.RetryLayoutController;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;
import person.PersonListAdapter;
import person.PersonSelectPresenter;
import person.PersonSelectView;
import app.core.Permissions;
import app.core.PageScrollListener;
import app.core.ConnectionChecker;
import app.core.UiUtils;
import app.core.IntentLauncher;
import app.core.ValueChecks;
import callback3.Action;
import core.LocalDataStore;

import app.main.MainApplication;
import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Person;
import id.jurnal.mobile.internal.data.remote.response.PersonListResponse;
import id.jurnal.mobile.views.dialog.createPersonOptionDialog.CreatePersonOptionDialog;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.parceler.Parcels;

public class PersonSelectActivity extends BaseActivity implements PersonSelectView {


    @Inject
    public ConnectionChecker networkHandler;

    @Inject
    public PersonSelectPresenter presenter;

    @Inject
    public IntentLauncher selectionHelper;

    @Inject
    public UiUtils searchHelper;

    @Inject
    public ApplicationComponent appComponent;

    /**
     * Built in injectDependencies, so it stays null until initViews has run.
     */
    public app.di.AppComponent activityComponent;

    @Override
    public LocalDataStore getSession() {
        // The session store comes from the application component's getNetworkClient; initViews
        // passes it to Permissions to decide whether the add row is shown.
        return appComponent.getNetworkClient();
    }

    public app.di.AppComponent getActivityComponent() {
        return activityComponent;
    }

    @BindView(R.id.pb_search_person)
    public ProgressBar pbSearchPerson;

    @BindView(R.id.tb_search_person)
    public Toolbar tbSearchPerson;

    @BindView(R.id.rv_person_list)
    public RecyclerView rvPersonList;

    @BindView(R.id.srl_person_list)
    public SwipeRefreshLayout srlPersonList;

    @BindView(R.id.sv_person_list)
    public SearchView svPersonList;

    @BindView(R.id.rl_person_none)
    public RelativeLayout rlPersonNone;

    @BindView(R.id.rl_person_add)
    public RelativeLayout rlPersonAdd;

    @BindView(R.id.rl_person_on_demand)
    public RelativeLayout rlPersonOnDemand;

    @BindView(R.id.tv_person_on_demand)
    public TextView tvPersonOnDemand;

    @BindView(R.id.rl_no_search_found)
    public RelativeLayout rlNoSearchFound;

    @BindView(R.id.tv_no_result_found)
    public TextView tvNoResultFound;

    @BindView(R.id.tv_try_another_keyword)
    public TextView tvTryAnotherKeyword;

    @BindView(R.id.retry)
    public RelativeLayout rlRetry;

    @BindString(R.string.error_unknown)
    public String errorUnknown;

    @BindView(R.id.btn_retry)
    public Button btnRetry;

    /**
     * Created in setupLoadState; loadPersons dereferences it, so setupLoadState has to run before
     * the first loadPersons(1).
     */
    public RetryLayoutController loadState;

    //variable for bottom sheet selection
    public String searchKeyword = "";

    //init recycleview
    public PageScrollListener endlessScrollListener;
    /**
     * Holds one section per first-letter group; it is emptied and refilled on every page that has
     * rows.
     */
    public SectionedRecyclerViewAdapter adapter = new SectionedRecyclerViewAdapter();
    /**
     * Null until the first page with rows arrives. After that, the presenter receives the current
     * map plus the new rows and the returned map is kept, so pages accumulate until resetAndReload
     * clears it in place.
     */
    public LinkedHashMap<String, List<Person>> personGroups;

    //page index
    public int currentPage;

    /**
     * Taken from the latest response; the scroll listener reads it through getTotalPages, and
     * addPersonGroups compares it with currentPage to flag the last section.
     */
    public int totalPages;

    //searchview
    public boolean hasQuery = false;
    /**
     * Sent to presenter.search on every load; it is the empty string while the box is empty, and
     * hasQuery mirrors whether it has text.
     */
    public String query = "";

    //select person intent
    public int requestCode;
    /**
     * Stays null for request codes other than 303, 312 and 330, in which case handleSearch falls
     * back to the person-type bottom sheet.
     */
    public String personType;

    public boolean canAddPerson;

    /**
     * True at start and after onConnected, false after onDisconnected; showLoading uses it to
     * decide whether pages after the first show the bar.
     */
    public boolean firstLoad = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_person;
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
        return selectionHelper;
    }

    @Override
    public void onPersonSelected(Person person) {
        // A tapped row goes straight back to the caller, with no preview.
        returnSelectedPerson(person, false);
    }

    @Override
    public void onItemSelected(int viewType) {
        onPersonTypeSelected(viewType);
    }

    /** 1 = customer, 2 = vendor, as PersonSelectBottomSheet reports them. */
    @Override
    public void onPersonTypeSelected(int type) {
        // Only 1 opens the customer flow; any other value, 2 included, opens as vendor, so type 2
        // leads to startCreateContact with code 2.
        openSelectionDialog(type == 1);
    }

    @Override
    public void onDetach() {
        presenter.detachView();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        injectDependencies();
        bindViews();
        // The launching intent must carry extras; a missing request_code reads as 0, which matches
        // no case below, and leaves personType null.
        requestCode = getIntent().getExtras().getInt("request_code");
        boolean isNone = getIntent().getExtras().getBoolean("is_none");


        // Maps the request code to the type string passed to the presenter: 303 customer, 312
        // vendor, 330 all.
        switch (requestCode) {
            case 303:
                personType = "customer";
                break;

            case 312:
                personType = "vendor";
                break;

            case 330:
                personType = "all";
                break;

            default:
                break;
        }


        // The "none" row lets the caller accept an empty choice; its click returns a null person.
        if (isNone) {
            rlPersonNone.setVisibility(View.VISIBLE);
        }

        // The add row appears only when the session passes Permissions.canViewFinancialData.
        canAddPerson = Permissions.canViewFinancialData(getSession());
        rlPersonAdd.setVisibility(canAddPerson ? View.VISIBLE : View.GONE);

        // Order matters: loadState and the adapter must exist before loadPersons(1) runs below.
        setupToolbar();
        setupSearchView();
        setupLoadState();
        setupRecyclerView();
        setupSwipeRefresh();

        //load data before adding listener
        loadPersons(1);

        setupNoneClick();
        setupAddButton();
    }

    public void openSelectionDialog(boolean isCustomer) {
        // Starts the create-contact flow with no existing person, type code 1 for customer or 2
        // for vendor, and the keyword that handleSearch stored just before.
        selectionHelper.startCreateContact(this, null, isCustomer ? 1 : 2,
                searchKeyword);
    }

    public void injectDependencies() {
        // The per-activity component is built on the application-wide component plus an
        // ActivityModule bound to this activity. inject then fills every @Inject field, so this
        // must run before presenter, networkHandler or the helpers are used.
        DaggerAppComponent.Builder builder = DaggerAppComponent.builder();
        builder.appComponent(MainApplication.getAppComponent());
        builder.activityModule(new ActivityModule(this));
        activityComponent = builder.build();
        getActivityComponent().inject(this);
    }

    public void bindViews() {
        presenter.attachView(this);
    }

    //build tool bar
    public final void setupToolbar() {
        // Top padding equal to the status-bar height keeps the toolbar content below the status
        // bar.
        tbSearchPerson.setPadding(0, getStatusBarHeight(), 0, 0);
        tbSearchPerson.setNavigationIcon(ContextCompat.getDrawable(this, R.mipmap.ic_arrow_back));
        // Any other request code leaves the toolbar without a title set here.
        switch (requestCode) {
            case 303:
                tbSearchPerson.setTitle(getResources().getString(R.string.select_customer));
                break;
            case 312:
                tbSearchPerson.setTitle(getResources().getString(R.string.select_vendor));
                break;
            case 330:
                tbSearchPerson.setTitle(getResources().getString(R.string.select_person));
                break;
        }
        setSupportActionBar(tbSearchPerson);
    }

    //tap add button to create a new person without a keyword
    public final void setupAddButton() {
        // An empty keyword means the create flow starts without prefilled text, unlike the
        // on-demand row in showPersons.
        rlPersonAdd.setOnClickListener(createKeywordClickListener(""));
    }

    public final void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvPersonList.setLayoutManager(linearLayoutManager);

        //add adapter so we can see result
        rvPersonList.setAdapter(adapter);

        // The listener's page number is passed straight to loadPersons, and getTotalPages exposes
        // the latest totalPages to it.
        endlessScrollListener = new PageScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                //reuse page from param
                loadPersons(page);
            }

            @Override
            public int getTotalPages() {
                //get total pages
                return totalPages;
            }
        };

        rvPersonList.addOnScrollListener(endlessScrollListener);
    }

    public final void setupSearchView() {
        //handle search bar layout
        searchHelper.clearSearchBackground(svPersonList);

        svPersonList.setQueryHint(getResources().getString(R.string.search_hint));
        // Each text change, clearing included, restarts from page 1 with the new query; submit
        // returns false and leaves the default handling in place.
        svPersonList.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // hasQuery later decides whether an empty result reads as "no result found" or "no
                // data".
                if (query.length() == 0) {
                    PersonSelectActivity.this.query = "";
                    hasQuery = false;
                } else {
                    PersonSelectActivity.this.query = query;
                    hasQuery = true;
                }

                resetAndReload();
                return false;
            }
        });
    }

    public final void setupSwipeRefresh() {
        srlPersonList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                resetAndReload();
                // The swipe spinner is stopped at once, because progress is shown by
                // pbSearchPerson instead.
                srlPersonList.setRefreshing(false);
            }
        });
    }

    public final void setupNoneClick() {
        rlPersonNone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns a wrapped null person with "create" false.
                returnSelectedPerson(null, false);
            }
        });
    }

    public final void setupLoadState() {
        // The controller is given the connection checker, the retry layout and this activity; the
        // overrides below tie its states to this screen's views and to firstLoad.
        this.loadState = new RetryLayoutController(networkHandler, rlRetry, this) {
            @Override
            public void onDisconnected() {
                // When offline the list is hidden, and firstLoad is false so showLoading will
                // show the bar for any page.
                firstLoad = false;
                // The list is hidden while offline.
                setRefreshVisible(false);
            }

            @Override
            public void reset() {
                hideLoading();
            }

            @Override
            public void onRetryFailed() {
                showLoading();
            }

            @Override
            public void onConnected() {
                firstLoad = true;
                setRefreshVisible(true);
            }
        };
    }

    public final void setRefreshVisible(boolean visible) {
        srlPersonList.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLoading() {
        // While firstLoad is true, only page 1 shows the bar. For example, loadPersons(3) sets
        // currentPage to 3 and no bar appears, but after onDisconnected the same call does show
        // it.
        if (currentPage > 1 && firstLoad) {
            return;
        }

        pbSearchPerson.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        pbSearchPerson.setVisibility(View.GONE);
    }

    @Override
    public void showPersons(PersonListResponse response) {
        // Both empty-state rows are hidden first, so a page with rows always clears an earlier "no
        // result" state.
        rlPersonOnDemand.setVisibility(View.GONE);
        rlNoSearchFound.setVisibility(View.GONE);

        // These values from the response replace the page number that loadPersons set before the
        // request.
        this.totalPages = response.totalPages;
        this.currentPage = response.currentPage;

        List<PersonListResponse.Data> rvList = response.data;
        if (rvList.size() > 0) {
            personGroups = presenter.groupByFirstLetter(personGroups, rvList);
            addPersonGroups(personGroups);
        } else {
            // With a query, the message asks the user to try another keyword; without one, it
            // shows "no data" and the second line is blanked.
            if (hasQuery) {
                tvNoResultFound.setText(getString(R.string.no_result_found));
                tvTryAnotherKeyword.setText(R.string.try_another_keyword);
            } else {
                tvNoResultFound.setText(getString(R.string.no_data));
                tvTryAnotherKeyword.setText("");
            }
            rlNoSearchFound.setVisibility(View.VISIBLE);

            // offer creating a new person from the typed query
            if (svPersonList.getQuery().length() != 0) {
                tvPersonOnDemand.setText(svPersonList.getQuery().toString() + " (new)");
                rlPersonOnDemand.setVisibility(View.VISIBLE);
                rlPersonOnDemand.setOnClickListener(createKeywordClickListener(svPersonList.getQuery().toString()));
            }
        }

        svPersonList.setVisibility(View.VISIBLE);
    }

    public void returnSelectedPerson(Person person, boolean canModifyPerson) {
        Intent result = new Intent();
        Bundle bundle = new Bundle();
        // The person may be null when the "none" row is used; "create" is true only when the
        // person came back through onActivityResult.
        bundle.putParcelable("select_person", Parcels.wrap(person));
        bundle.putBoolean("create", canModifyPerson);
        result.putExtras(bundle);
        setResult(RESULT_OK, result);
        finish();
    }

    public void clearPersonList() {
        clearAdapter();
    }

    public final void clearAdapter() {
        if (ValueChecks.isNotNull(adapter)) {
            adapter.removeAllSections();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Groups must be emptied before page 1 is loaded again, otherwise groupByFirstLetter would
     * merge the new results into rows from the old query.
     */
    public final void resetAndReload() {
        //clear adapter
        clearAdapter();
        // Null before the first page with rows.
        if (ValueChecks.isNotNull(personGroups)) {
            personGroups.clear();
        }

        //clear pagination
        if (ValueChecks.isNotNull(endlessScrollListener)) {
            endlessScrollListener.resetState();
        }

        //reload new query from first page
        loadPersons(1);
    }

    public void loadPersons(final int page) {
        // currentPage is set before the request so showLoading sees the page being loaded.
        currentPage = page;
        // The search runs through loadState as an Action, with a page size of 20.
        loadState.handleRequest(new Action() {
            @Override
            public void call() {
                presenter.search(page, query, personType, 20);
            }
        });
    }

    public final View.OnClickListener createKeywordClickListener(final String keyword) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleSearch(keyword);
            }
        };
    }

    public final void handleSearch(String keyword) {
        searchKeyword = keyword;
        // Null or empty personType shows the type sheet, "all" shows the option dialog, and any
        // other value opens the create flow as customer only when it equals "customer".
        if (personType == null || personType.equals("")) {
            // show person type sheet if default looking intent
            showPersonTypeSheet();
        } else if (personType.equals("all")) {
            //special case for new customer/vendor menu
            CreatePersonOptionDialog dialog = CreatePersonOptionDialog.newInstance();
            String tag = CreatePersonOptionDialog.class.getSimpleName();
            // A newly created fragment is not attached yet, so getActivity returns null and the
            // dialog is shown.
            if(dialog.getActivity() == null) {
                dialog.show(getSupportFragmentManager(), tag);
            }
        } else {
            // show dialog if explicit looking for customer / vendor
            openSelectionDialog(personType.equals("customer"));
        }
    }

    public final void showPersonTypeSheet() {
        PersonSelectBottomSheet modalBottomSheet = new PersonSelectBottomSheet();
        modalBottomSheet.show(getSupportFragmentManager(), "Person Type Bottom Sheet");
    }

    public final void addPersonGroups(LinkedHashMap<String, List<Person>> personGroups) {
        // The adapter is rebuilt from the whole merged map on every page, not appended to.
        clearAdapter();

        final Iterator<Map.Entry<String, List<Person>>> iterator = personGroups.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, List<Person>> pair = iterator.next();
            // Each section gets its letter, its persons, the presenter, a flag that is true only
            // for the final group once the last page is loaded, and a flag marking the final
            // group. With groups A, B and C on page 2 of 3, C gets (false, true); on page 3 it
            // gets (true, true).
            adapter.addSection(new PersonListAdapter(pair.getKey(),
                    pair.getValue(), presenter, totalPages == currentPage
                    && !iterator.hasNext(), !iterator.hasNext()));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any RESULT_OK is treated as a newly created person, whatever the request code; data must
        // then be non-null, and the person goes back to the caller with "create" true.
        if (resultCode == RESULT_OK) {
            Person person = (Person) Parcels.unwrap(data.getParcelableExtra("select_person"));
            returnSelectedPerson(person, true);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back and the toolbar's home button both cancel with an empty intent.
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
