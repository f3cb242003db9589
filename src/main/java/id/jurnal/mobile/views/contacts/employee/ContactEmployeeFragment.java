/*
 * Shows a paged, searchable list of contacts grouped into sections by initial, inside a parent
 * ContactFragment. onViewReady wires up injection, the presenter, the list with its endless-scroll
 * listener, search, retry handling and swipe refresh, then asks for page one. Each page request
 * builds a JSON body from the page, tab and keyword, goes through the RetryLayoutController to the
 * presenter, and the presenter calls back showItems, which merges the new people into
 * contactGroups and rebuilds every section from that map. A search change or a refresh clears
 * groups, sections and scroll state, then starts again at page one.
 */
package id.jurnal.mobile.views.contacts.employee;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindString;
import butterknife.BindView;

import com.google.gson.JsonObject;

import core.LocalDataStore;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.remote.response.ContactListResponse;
import id.jurnal.mobile.internal.data.remote.response.ContactListResponse.ContactListData.ContactData.PersonData;
import id.jurnal.mobile.views.contacts.ContactFragment;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import contact.employee.ContactEmployeePresenter;
import contact.employee.ContactEmployeeView;
import contact.employee.ContactListAdapter;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import app.di.DaggerFragmentComponent;
import app.di.FragmentInjector;

import di.FragmentModule;

import app.base.BaseFragment;
import app.base.Refreshable;
import app.base.RetryLayoutController;

import app.core.AnalyticsLogger;
import app.core.ConnectionChecker;
import app.core.IntentLauncher;
import app.core.PageScrollListener;
import app.core.UiUtils;
import app.core.ValueChecks;

import app.main.MainApplication;

public class ContactEmployeeFragment extends BaseFragment implements ContactEmployeeView, Refreshable {

    /**
     * Used both as the screen name and as the log tag.
     */
    public static final String TAG = ContactEmployeeFragment.class.getName();

    @BindView(R.id.pb_contact_list)
    ProgressBar progressBar;

    @BindView(R.id.rv_contact_list)
    RecyclerView mRecyclerView;

    @BindView(R.id.refresh_contacts)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.rl_no_search_found)
    RelativeLayout mRelativeLayout;

    @BindView(R.id.tv_no_result_found)
    TextView tvNoResultFound;

    @BindView(R.id.tv_try_another_keyword)
    TextView tvTryAnotherKeyword;

    @BindView(R.id.retry)
    RelativeLayout rlRetry;

    @BindView(R.id.sv_contact)
    SearchView svContact;

    @BindView(R.id.noContacts)
    RelativeLayout rlNoContacts;

    @BindString(R.string.message_pleasewait)
    String messagePleaseWait;

    @Inject
    public ContactEmployeePresenter presenter;

    @Inject
    public ConnectionChecker retryHelper;

    @Inject
    public UiUtils searchHelper;

    @Inject
    public IntentLauncher navigator;

    /**
     * Set true or false by the retry controller's connect and disconnect hooks; showProgressBar
     * reads it with currentPage to keep the bar hidden during later-page loads.
     */
    public boolean loading;

    /**
     * Empty means no search, and requestPage then leaves keyword out of the request body.
     */
    public String keyword = "";
    /**
     * Returned as the session by getSession and read for the current user when the contact-detail
     * event is logged.
     */
    public LocalDataStore adapter;
    /**
     * Comes from each response and is what the scroll listener reports as the total page count.
     */
    public int maxPage;
    /**
     * Set to the requested page in requestPage, then replaced by the server's page number in
     * showItems.
     */
    public int currentPage;
    /**
     * Chooses which empty-state panel showItems shows when page one comes back empty.
     */
    public boolean isSearching = false;
    public ProgressDialog progressDialog;

    /**
     * The one adapter on the RecyclerView; its sections are removed and rebuilt on every response.
     */
    public SectionedRecyclerViewAdapter contactAdapter = new SectionedRecyclerViewAdapter();
    public int firstPage = 1;
    public int pageSize = 20;
    /**
     * Sent as selected_tab and passed to each section; setSelectedTab changes it but does not
     * reload by itself.
     */
    public int selectedTab = 0;
    /**
     * LinkedHashMap keeps groups in insertion order, which becomes section order; it accumulates
     * across pages until resetContacts clears it.
     */
    public Map<String, List<ContactListResponse.ContactListData.ContactData.PersonData>> contactGroups = new LinkedHashMap<>();

    public FragmentInjector component;
    public RetryLayoutController stateHelper;
    public PageScrollListener endlessScrollListener;
    /**
     * Bound to the looper of the thread that creates the fragment and used to debounce search
     * text; onDetach drops its pending callbacks.
     */
    public final Handler handler = new Handler();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_contact_list;
    }

    @Override
    public LocalDataStore getSession() {
        return adapter;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        // Injection must come first so presenter, retryHelper and searchHelper are set, and
        // setupRetry must precede loadFirstPage because requestPage sends through stateHelper.
        injectDependencies();
        attachPresenter();
        setupRecyclerView();
        setupSearch();
        setupRetry();
        loadFirstPage();
        setupRefresh();
        mRelativeLayout.setVisibility(View.GONE);

    }

    @Override
    public String getScreenName() {
        return TAG;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cancels a debounced search still waiting, so it cannot reload the list after the
        // fragment has left its activity.
        handler.removeCallbacksAndMessages(null);
        if (presenter != null) {
            presenter.detach();
        }
    }

    @Override
    public void showLoading5() {
        showProgressBar();
    }

    @Override
    public void hideLoading5() {
        hideProgressBar();
    }

    @Override
    public void showProgressBar() {

        // On later pages with a connection the bar stays hidden, so only the first page shows it.
        // Example: currentPage 3, firstPage 1, loading true returns early; currentPage 1 shows the
        // bar.
        if (currentPage > firstPage && loading) {
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public UiUtils getUiUtils() {
        return searchHelper;
    }

    @Override
    public void onStateSaved(Bundle params) {
        // The caller's params are extended with show_transaction before being passed to
        // startContactSelect, and any open dialog is closed first.
        params.putBoolean("show_transaction", true);
        AnalyticsLogger.getInstance().logCompanyEvent(getContext(), "DETAIL_CONTACT", adapter.getUser());
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        navigator.startContactSelect(this, params);
    }

    public final void clearPendingRequests() {
        // showContacts calls this first so each rebuild starts from no sections.
        if (ValueChecks.isNotNull(contactAdapter)) {
            contactAdapter.removeAllSections();
            contactAdapter.notifyDataSetChanged();
        }
    }

    private void hideProgress() {
        contactAdapter.notifyDataSetChanged();
    }

    public void injectDependencies() {
        // The component joins the application graph with this fragment's module; inject must
        // follow build so the @Inject fields are filled.
        component = DaggerFragmentComponent.builder()
                .appComponent(MainApplication.getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
        getComponent().inject(this);
    }

    public final void resetContacts() {
        // Sections, groups and scroll state are all cleared before page one is requested, so
        // results for an old keyword are not merged into the new list.
        clearPendingRequests();
        if (ValueChecks.isNotNull(contactGroups)) {
            contactGroups.clear();
        }
        if (ValueChecks.isNotNull(endlessScrollListener)) {
            endlessScrollListener.resetState();
        }
        mRelativeLayout.setVisibility(View.GONE);
        loadFirstPage();
    }

    public FragmentInjector getComponent() {
        return component;
    }

    public final void setupRetry() {
        // On connect, loading is set and the list and parent menu are shown; on disconnect both
        // are hidden and loading is cleared.
        stateHelper = new RetryLayoutController(retryHelper, rlRetry, getContext()) {
            @Override
            public void onConnected() {
                loading = true;
                setRefreshingState(true);
            }

            @Override
            public void onDisconnected() {
                loading = false;
                setRefreshingState(false);
            }

            @Override
            public void onRetryFailed() {
                showProgressBar();
            }

            @Override
            public void reset() {
                hideProgressBar();
            }
        };
    }

    public void attachPresenter() {
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    public final void setupRefresh() {
        mSwipeRefreshLayout.setOnRefreshListener(() -> onRefreshAction());
    }

    public final void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(contactAdapter);
        // onLoadMore passes the listener's page number straight to requestPage, and getTotalPages
        // reports maxPage from the latest response.
        endlessScrollListener = new PageScrollListener(layoutManager) {
            @Override
            public int getTotalPages() {
                return maxPage;
            }

            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                requestPage(page);
            }
        };
        mRecyclerView.addOnScrollListener(endlessScrollListener);
    }

    public final void setupSearch() {
        searchHelper.clearSearchBackground(svContact);

        svContact.setQueryHint(getResources().getString(R.string.search_hint));
        // The close button's own handling is replaced: it empties the text, collapses the view and
        // hides the keyboard.
        View closeButton = svContact.findViewById(R.id.search_close_btn);
        closeButton.setOnClickListener(this::onSearchClose);


        svContact.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            private void applyQuery(String query) {
                // An empty query ends search mode; any other text, spaces included, becomes the
                // keyword exactly as typed.
                if (query.length() == 0) {
                    keyword = "";
                    isSearching = false;
                } else {
                    keyword = query;
                    isSearching = true;
                }
                resetContacts();
            }

            @Override
            public boolean onQueryTextChange(String query) {
                try {
                    // Each keystroke cancels the pending reload and schedules a new one 1500 ms
                    // later, so only the text left after a pause reaches resetContacts. Returning
                    // false keeps the SearchView's default handling.
                    handler.removeCallbacksAndMessages(null);
                    // debounce typing before reloading the list
                    handler.postDelayed(() -> applyQuery(query), 1500);
                } catch (Exception e) {
                    Log.e(ContactEmployeeFragment.class.getSimpleName(), e.getMessage());
                }
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submit adds nothing, since the text change already scheduled the reload.
                return false;
            }
        });

    }

    private void onSearchClose(View v) {
        // Emptying the query goes through onQueryTextChange, so the list reloads without a keyword
        // after the debounce delay.
        svContact.setQuery("", false);
        svContact.setIconified(true);
        hideKeyboard();
    }

    private void onRefreshAction() {
        onRefresh();
    }

    public final void loadFirstPage() {
        requestPage(firstPage);
    }

    public final void requestPage(int page) {
        // Set before the response so showProgressBar can tell later pages from the first;
        // showItems overwrites it with the server value.
        currentPage = page;
        // For page 2 of tab 0 with no search the body holds curr_page 2, selected_tab 0, sort_asc
        // true and show_archive false, and no keyword.
        JsonObject body = new JsonObject();

        try {
            body.addProperty("curr_page", page);
            body.addProperty("selected_tab", selectedTab);
            body.addProperty("sort_asc", true);
            body.addProperty("show_archive", false);

            //set the keyword
            if (!keyword.equals("")) {
                body.addProperty("keyword", keyword);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.d(TAG, "JsonBody: " + body);

        // Sending is handed to stateHelper rather than done directly, so every page request passes
        // through the retry controller.
        stateHelper.handleRequest(() -> sendRequest(body));
    }

    private void sendRequest(JsonObject body) {
        // getContacts sends contact_index as given, so it goes out percent-encoded.
        presenter.searchContacts(android.net.Uri.encode(body.toString()));
    }

    @Override
    public void onRefresh() {
        // The indicator is turned off right after resetContacts starts the request, so it does not
        // wait for the response; the progress bar covers the load.
        mSwipeRefreshLayout.setRefreshing(true);
        resetContacts();
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showItems(ContactListResponse response, boolean isAscendingOrder) {
        // Both page counters take the server's values, which the scroll listener and the section
        // flags in showContacts then read.
        maxPage = response.contactList.contactData.maxPage;
        currentPage = response.contactList.contactData.currentPage;

        // Only an empty first page counts as no results; an empty later page goes on to the merge
        // below. isSearching picks the search panel or the plain empty panel.
        if (response.contactList.contactData.personData.isEmpty() &&  currentPage <= 1) {
            if (isSearching) {
                tvNoResultFound.setText(getString(R.string.no_result_found));
                tvTryAnotherKeyword.setText(R.string.try_another_keyword);
                mRelativeLayout.setVisibility(View.VISIBLE);
            } else {
                rlNoContacts.setVisibility(View.VISIBLE);
            }
            return;
        }

        List<PersonData> personData = response.contactList.contactData.personData;
        rlNoContacts.setVisibility(View.GONE);
        mRelativeLayout.setVisibility(View.GONE);

        // The presenter merges this page into the accumulated groups, and its result replaces
        // contactGroups.
        contactGroups = presenter.groupContactsByInitial(contactGroups, personData);
        String currencySymbol = response.currencySymbol;
        showContacts(contactGroups, currencySymbol);

        svContact.setVisibility(View.VISIBLE);
    }

    public final void showContacts(Map<String, List<PersonData>> contacts, String currencySymbol) {
        // Every section is rebuilt from the whole map, not just from this page's groups.
        clearPendingRequests();

        Iterator<Map.Entry<String, List<PersonData>>> iterator = contacts.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, List<PersonData>> entry = iterator.next();
            // hasNext is read after next, so false means this entry is the last group. The last
            // section gets true for the sixth argument, and true for the fourth only when
            // currentPage equals maxPage, e.g. page 3 of 3.
            final ContactListAdapter adapter = new ContactListAdapter(entry.getKey(), entry.getValue(), presenter, currentPage == maxPage && !iterator.hasNext(), !iterator.hasNext(), currencySymbol, selectedTab);
            contactAdapter.addSection(adapter);
        }

        // The redraw is posted to the UI thread, and getActivity must be non-null at this point.
        getActivity().runOnUiThread(this::hideProgress);
    }

    public void setSelectedTab(int selectedTab) {
        this.selectedTab = selectedTab;
    }

    public final void setRefreshingState(boolean refreshingState) {
        // true shows the list and the parent's action menu, false hides both; the parent fragment
        // must be a ContactFragment or the cast fails.
        mSwipeRefreshLayout.setVisibility(refreshingState ? View.VISIBLE : View.GONE);
        ContactFragment parent = (ContactFragment) getParentFragment();
        parent.setActionMenuVisible(refreshingState);
    }

}
