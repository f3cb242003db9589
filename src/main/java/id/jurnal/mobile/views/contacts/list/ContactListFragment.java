/*
 * Shows a paged, searchable list of customers or vendors, grouped into sections, and acts as the
 * view that ContactsPresenter calls back into. onViewReady injects dependencies, attaches the
 * presenter, wires the list, search box and retry controller, then requests page one. Later pages
 * come from the scroll listener through loadPage. The presenter answers through showItems, which
 * regroups the accumulated contacts and rebuilds every adapter section. A search, a swipe refresh
 * and a result for request 327 all go through refreshContacts, which resets the list state and
 * reloads page one; the customer flag picks the presenter call, the response list and the detail
 * type.
 */
package id.jurnal.mobile.views.contacts.list;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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

import javax.inject.Inject;

import android.util.Log;

import app.base.BaseFragment;

import core.LocalDataStore;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Contacts;
import id.jurnal.mobile.internal.data.remote.response.ContactsResponse;
import id.jurnal.mobile.views.contacts.ContactFragment;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.contacts.list.ContactsAdapter;
import app.contacts.list.ContactsPresenter;
import app.contacts.list.ContactsView;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import app.di.DaggerFragmentComponent;
import app.di.FragmentInjector;

import app.main.MainApplication;

import di.FragmentModule;

import app.base.Refreshable;
import app.base.RetryLayoutController;

import app.core.AnalyticsLogger;
import app.core.ConnectionChecker;
import app.core.IntentLauncher;
import app.core.PageScrollListener;
import app.core.UiUtils;
import app.core.ValueChecks;

public class ContactListFragment extends BaseFragment implements ContactsView, Refreshable {

    @BindView(R.id.pb_contact_list) ProgressBar progressBar;
    @BindView(R.id.rv_contact_list) RecyclerView mRecyclerView;
    @BindView(R.id.refresh_contacts)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rl_no_search_found) RelativeLayout mRelativeLayout;
    @BindView(R.id.tv_no_result_found) TextView tvNoResultFound;
    @BindView(R.id.tv_try_another_keyword) TextView tvTryAnotherKeyword;
    @BindView(R.id.retry) RelativeLayout rlRetry;
    @BindView(R.id.sv_contact) SearchView svContact;
    @BindView(R.id.noContacts) RelativeLayout rlNoContacts;

    @Override
    public LocalDataStore getSession() {
        return localDataStore;
    }

    @BindString(R.string.message_pleasewait) String messagePleaseWait;

    @Inject public UiUtils viewHelper;
    @Inject public IntentLauncher navigator;
    @Inject public ContactsPresenter contactsPresenter;
    @Inject public LocalDataStore localDataStore;
    @Inject public ConnectionChecker networkHelper;

    public FragmentInjector fragmentComponent;
    public ProgressDialog progressDialog;

    public PageScrollListener endlessScrollListener;
    public RetryLayoutController networkHandler;
    public String searchKeyword;
    /**
     * searching is true only while a non-empty keyword is applied; connected is set only by the
     * retry controller's callbacks and is read by showLoading5.
     */
    public boolean searching = false, connected;
    /**
     * Keyed by section title; the LinkedHashMap keeps sections in insertion order, and showItems
     * replaces this reference with whatever the presenter returns.
     */
    public Map<String, List<Contacts>> groupedContacts = new LinkedHashMap<>();
    /**
     * Set only from the server response in showItems, and read live by the scroll listener through
     * getTotalPages.
     */
    public int totalPages;
    public int currentPage;
    /**
     * Read on every fetch, in showItems and when opening a detail, so it should be set before
     * onViewReady issues the first request.
     */
    public boolean customer = true;

    public SectionedRecyclerViewAdapter adapter = new SectionedRecyclerViewAdapter();
    public int firstPage = 1;
    public int pageSize = 20;
    /**
     * Used only for the search debounce; onDetach drops its pending callbacks.
     */
    public final Handler handler = new Handler();

    @Override
    public String getScreenName() {
        return "Contact List";
    }

    /**
     * Must run before anything touches the injected fields, which is why onViewReady calls it
     * first.
     */
    public void initComponent() {
        fragmentComponent = DaggerFragmentComponent.builder()
                .appComponent(MainApplication.getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
        getFragmentComponent().injectContactListFragment(this);
    }

    public FragmentInjector getFragmentComponent() {
        return fragmentComponent;
    }

    public void setCustomer(boolean customer) {
        this.customer = customer;
    }

    @Override
    public UiUtils getUiUtils() {
        return viewHelper;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_contact_list;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        initComponent();
        // Order matters: the presenter exists only after injection, and loadFirstPage needs
        // networkHandler from initNetworkHandler, or loadPage would dereference null.
        attachRepository();
        setupRecyclerView();
        setupSearch();
        initNetworkHandler();
        loadFirstPage();

        setupSwipeRefresh();

        // Hides the no-search-result panel, which can be left over from an earlier search.
        mRelativeLayout.setVisibility(View.GONE);
    }

    public final void initNetworkHandler() {
        // Keeps connected and list visibility in step with connectivity; while offline,
        // showLoading5 shows the bar for any page.
        networkHandler = new RetryLayoutController(networkHelper, rlRetry, getContext()) {
            @Override
            public void onConnected() {
                connected = true;
                setListVisible(true);
            }

            @Override
            public void onDisconnected() {
                connected = false;
                setListVisible(false);
            }

            @Override
            public void onRetryFailed() {
                showLoading5();
            }

            @Override
            public void reset() {
                hideLoading5();
            }
        };
    }
    public final void setupSearch(){
        viewHelper.clearSearchBackground(svContact);
        svContact.setQueryHint(getResources().getString(R.string.search_hint));

        svContact.findViewById(R.id.search_close_btn)
                .setOnClickListener(v -> onSearchClose(v));

        svContact.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String query) {
                try {
                    // Debounce: only the last input within 1.5 s triggers a search
                    handler.removeCallbacksAndMessages(null);
                    // Typing "a" then "ab" within 1.5 s cancels the first callback, so only
                    // applySearch("ab") runs, 1.5 s after the last keystroke.
                    handler.postDelayed(() -> applySearch(query), 1500L);
                } catch (Exception ex) {
                    Log.e(ContactListFragment.class.getSimpleName(), ex.getMessage());
                }
                // Returning false leaves the SearchView's default handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String newText) {
                return false;
            }
        });
    }

    /**
     * Only the empty string clears the search; any other text, even spaces, sets searching. Both
     * paths trigger a full reload from page one.
     */
    private void applySearch(String newText) {
        if(newText.length()==0){
            searchKeyword ="";
            searching = false;
        }
        else {
            searchKeyword = newText;
            searching = true;
        }
        refreshContacts();
    }

    private void onSearchClose(View v) {
        // Clears the query text without submitting it, then collapses the search view and hides
        // the keyboard.
        svContact.setQuery("", false);
        svContact.setIconified(true);
        hideKeyboard();
    }

    public final void loadFirstPage() {
        loadPage(firstPage);
    }

    public final void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);

        // getTotalPages reads the field on each call, so page counts that showItems records later
        // reach the listener.
        endlessScrollListener = new PageScrollListener(layoutManager) {
            @Override
            public int getTotalPages() {
                return totalPages;
            }

            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                loadPage(page);
            }
        };

        mRecyclerView.addOnScrollListener(endlessScrollListener);
    }

    public final void setupSwipeRefresh() {
        mSwipeRefreshLayout.setOnRefreshListener(() -> onSwipeRefresh());

    }

    private void onSwipeRefresh() {
        onRefresh();
    }

    /**
     * currentPage is set before the request so that showLoading can tell the first page from later
     * ones. showItems replaces it with the page number the server reports.
     */
    public final void loadPage(int page) {
        currentPage = page;
        networkHandler.handleRequest(() -> fetchPage(page));
    }

    private void fetchPage(int page) {
        // searchKeyword is null until the first search is applied, so the first requests pass null
        // rather than an empty keyword.
        if(customer) contactsPresenter.loadContacts(page, pageSize, searchKeyword, "asc");
        else contactsPresenter.loadFilteredContacts(page, pageSize, searchKeyword, "asc");
    }

    /**
     * Each reset step is needed: without clearing groupedContacts the presenter would regroup old
     * entries with page one, and without resetState the scroll listener would keep counting from
     * the old page.
     */
    public final void refreshContacts(){
        clearAdapter();
        if (ValueChecks.isNotNull(groupedContacts)) groupedContacts.clear();
        if (ValueChecks.isNotNull(endlessScrollListener)) endlessScrollListener.resetState();
        mRelativeLayout.setVisibility(View.GONE);
        loadFirstPage();
    }

    public final void clearAdapter() {
        if (ValueChecks.isNotNull(adapter)) {
            adapter.removeAllSections();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh() {
        // The spinner is switched on and off around the refresh call in the same pass.
        mSwipeRefreshLayout.setRefreshing(true);
        refreshContacts();
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops a pending debounced search so applySearch cannot run after detach.
        handler.removeCallbacksAndMessages(null);
        contactsPresenter.detach();
    }

    public void attachRepository() {
        contactsPresenter.attachView(this);
    }

    /**
     * Assumes the parent fragment is a ContactFragment; any other parent makes the cast throw.
     */
    public final void setListVisible(boolean visible) {
        mSwipeRefreshLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        ((ContactFragment) getParentFragment()).setActionMenuVisible(visible);
    }

    @Override
    public void showLoading5() {
        // Example: loading page 1, or any page while offline, shows the bar; loading page 3 while
        // connected does not.
        if (currentPage <= firstPage || !connected) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading5() {
    progressBar.setVisibility(View.GONE);
    }

    @Override
    public void hideProgressDialog() {
        // Does nothing while the activity is finishing or destroyed; with no activity it still
        // dismisses.
        if ((getActivity() != null) && (getActivity().isFinishing() || getActivity().isDestroyed())) {
            return;
        }
        if (progressDialog != null) progressDialog.dismiss();
    }

    @Override
    public void showProgressDialog() {
        // The field is replaced with whatever createProgressDialog returns, so hideProgressDialog
        // dismisses only the latest dialog.
        progressDialog = viewHelper.createProgressDialog(getActivity());
        if (!progressDialog.isShowing()) {
            progressDialog.setMessage(messagePleaseWait);
            progressDialog.show();
        }
    }

    @Override
    public void showItems(ContactsResponse contactsResponse, boolean showTotal) {
        totalPages=contactsResponse.totalPages;
        // Replaces the page number loadPage set with the one the server reports.
        currentPage = contactsResponse.currentPage;

        List<ContactsResponse.CustomerResponse> contactResponse = customer? contactsResponse.customers:contactsResponse.vendors;

        // An empty result counts only on the first page. While searching it shows the no-result
        // panel, otherwise the no-contacts panel; an empty later page leaves the list unchanged.
        if(contactResponse.size()<=0 && currentPage <= 1){
            if(searching){
                tvNoResultFound.setText(getString(R.string.no_result_found));
                tvTryAnotherKeyword.setText(R.string.try_another_keyword);
                mRelativeLayout.setVisibility(View.VISIBLE);
            }else{
                rlNoContacts.setVisibility(View.VISIBLE);

            }
        }else {
            rlNoContacts.setVisibility(View.GONE);
            mRelativeLayout.setVisibility(View.GONE);
            // Uses the response's own showTotal field rather than the showTotal parameter.
            groupedContacts = contactsPresenter.groupContactsByInitial(groupedContacts, contactResponse, contactsResponse.showTotal);
            populateGroups(groupedContacts);
            svContact.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void navigateToContactDetail(Bundle contactDetailBundle) {
        // contact_type is 1 for customers and 2 for vendors.
        contactDetailBundle.putInt("contact_type", customer ? 1 : 2);
        AnalyticsLogger.getInstance().logCompanyEvent(getContext(), "DETAIL_CONTACT", localDataStore.getUser());
        if (progressDialog != null) progressDialog.dismiss();
        navigator.startContactSelect(this, contactDetailBundle);
    }

    public final void populateGroups(Map<String, List<Contacts>> groupedContacts) {
        clearAdapter();
        // An explicit iterator lets hasNext mark the last section. With sections A, B and C on
        // page 3 of 3, only C gets both final flags true; on page 2 of 3, C gets only the last
        // one.
        for (Iterator<Map.Entry<String, List<Contacts>>> it = groupedContacts.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, List<Contacts>> entry = it.next();
            adapter.addSection(new ContactsAdapter(entry.getKey(),
                    entry.getValue(),
                    contactsPresenter,
                    customer,
                    currentPage == totalPages && !it.hasNext(),
                    !it.hasNext()));
        }
        // Needs an attached activity; getActivity() returning null here would throw.
        getActivity().runOnUiThread(() -> refreshAdapter());
    }

    private void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored; only request code 327 reloads the list.
        if (resultCode == Activity.RESULT_CANCELED) return;
        switch (requestCode) {
            case 327:
                onRefresh();
                break;
        }
    }
}
