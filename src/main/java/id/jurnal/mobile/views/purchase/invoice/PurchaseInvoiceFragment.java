/*
 * Shows purchase invoices as a paged list grouped by date, with delayed search, swipe-to-refresh
 * and a retry layout for lost connectivity. onViewReady injects dependencies, attaches the
 * presenter, and wires the list, the search box and the retry controller, then asks for the first
 * page through that controller. The presenter answers through showPurchaseInvoices, which either
 * shows an empty state or adds the page to invoicesByDate and rebuilds every adapter section from
 * it. Scrolling requests further pages, while a new search term or a refresh clears the groups and
 * starts again from page 1.
 */
package id.jurnal.mobile.views.purchase.invoice;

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

import app.base.BaseFragment;
import app.base.Refreshable;
import app.base.RetryLayoutController;
import app.core.ConnectionChecker;
import app.core.CurrencyFormatter;
import app.core.IntentLauncher;
import app.core.PageScrollListener;
import app.core.UiUtils;
import app.core.ValueChecks;
import app.di.DaggerFragmentComponent;
import app.di.FragmentInjector;
import app.main.MainApplication;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;
import callback3.Action;
import core.LocalDataStore;
import di.FragmentModule;
import purchase.PurchaseView;
import ui.purchaseinvoice.PurchaseInvoiceAdapter;
import ui.purchaseinvoice.PurchaseInvoicePresenter;
import ui.purchaseinvoice.PurchaseInvoiceView;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.PurchaseInvoice;
import id.jurnal.mobile.internal.data.remote.response.PurchaseInvoicesResponse;
import id.jurnal.mobile.views.purchase.PurchaseFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Serves as the presenter's view and as a Refreshable; the parent fragment must implement
 * PurchaseView and also be a PurchaseFragment, because both casts are made without a check.
 */
public class PurchaseInvoiceFragment extends BaseFragment implements PurchaseInvoiceView, Refreshable {

    public static final String TAG = PurchaseInvoiceFragment.class.getSimpleName();

    @BindView(R.id.refresh_purchase_invoice)
    SwipeRefreshLayout refreshPurchaseInvoice;

    @BindView(R.id.rv_purchase_invoice)
    RecyclerView rvPurchaseInvoice;

    @BindView(R.id.pb_purchase_invoice)
    ProgressBar pbPurchaseInvoice;

    @BindView(R.id.rl_no_search_found)
    RelativeLayout mRelativeLayout;

    @BindView(R.id.tv_no_result_found)
    TextView tvNoResultFound;

    @BindView(R.id.tv_try_another_keyword)
    TextView tvTryAnotherKeyword;

    @BindView(R.id.sv_purchase_invoice)
    SearchView svPurchaseInvoice;

    @BindView(R.id.retry)
    RelativeLayout rlRetry;

    @BindString(R.string.error_unknown)
    String errorUnknown;

    /**
     * component is set by initComponent; the other collaborators are never assigned in this class,
     * so they depend on its inject call.
     */
    public FragmentInjector component;
    public PurchaseInvoicePresenter presenter;
    public CurrencyFormatter viewHelper;
    public IntentLauncher resultMapper;
    public ConnectionChecker networkHelper;
    public UiUtils searchHelper;
    public LocalDataStore listState;

    public RetryLayoutController loadingController;
    public PageScrollListener endlessScrollListener;

    /**
     * searchKeyword starts null and is passed unchanged to every request, so the first load sends
     * null until a search term has been typed or cleared.
     */
    public String searchKeyword;
    public boolean isSearching = false;

    public SectionedRecyclerViewAdapter adapter = new SectionedRecyclerViewAdapter();
    /**
     * Keys are dates in "MMM, dd yyyy" form. Insertion order is kept across all loaded pages, and
     * it becomes the order of the sections.
     */
    public LinkedHashMap<String, List<PurchaseInvoice>> invoicesByDate = new LinkedHashMap<>();
    /**
     * These hold the counts from the latest response; the scroll listener and bindInvoiceGroups
     * both read them.
     */
    public int totalPages;
    public int currentPage;
    /**
     * page is never changed here, so the initial load and every reload ask for page 1; later pages
     * use the scroll listener's own page number.
     */
    public int page = 1;
    public int pageSize = 20;

    /**
     * The handler uses the Looper of the thread that creates the fragment and holds the delayed
     * search callbacks until onDestroyView removes them.
     */
    public final Handler handler = new Handler();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_purchase_invoice;
    }

    @Override
    public String getScreenName() {
        return "Purchase Invoice List";
    }

    /**
     * No activity is started; the bundle and request code go to the parent fragment.
     */
    @Override
    public void startActivityForResult(Bundle data, int code) {
        ((PurchaseView) getParentFragment()).openPurchaseDetail(data, code);
    }

    /**
     * This only hides the progress bar; the retry controller's reset reaches it.
     */
    @Override
    public void reloadData() {
        pbPurchaseInvoice.setVisibility(View.GONE);
    }

    /**
     * The spinner is switched off as soon as the reload has been started, not when the data
     * arrives.
     */
    @Override
    public void onRefresh() {
        refreshPurchaseInvoice.setRefreshing(true);
        reloadFromFirstPage();
        refreshPurchaseInvoice.setRefreshing(false);
    }

    public FragmentInjector getComponent() {
        return component;
    }

    @Override
    public void showPurchaseInvoices(PurchaseInvoicesResponse invoices) {
        // The counts are stored first so that bindInvoiceGroups, reached below, sees the new page
        // numbers.
        setPageInfo(invoices.totalPages, invoices.currentPage);

        // An empty page counts as "nothing to show" only when currentPage is 1 or less; an empty
        // later page falls to the else branch and rebinds the groups already loaded.
        if (invoices.purchaseInvoices.size() == 0 && currentPage <= 1) {
            if (isSearching) {
                tvNoResultFound.setText(getString(R.string.no_result_found));
                tvTryAnotherKeyword.setText(R.string.try_another_keyword);
                // The search box stays visible during a search so the term can be changed; with no
                // search, an empty list hides it.
                svPurchaseInvoice.setVisibility(View.VISIBLE);
            } else {
                tvNoResultFound.setText(getString(R.string.no_data));
                tvTryAnotherKeyword.setText("");
                svPurchaseInvoice.setVisibility(View.GONE);
            }
            mRelativeLayout.setVisibility(View.VISIBLE);
        } else {
            // New invoices are added to the existing groups, so groups build up across pages until
            // reloadFromFirstPage clears them.
            mapInvoices(invoices.purchaseInvoices);
            bindInvoiceGroups();
            svPurchaseInvoice.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public LocalDataStore getSession() {
        return listState;
    }

    /**
     * The component is built from the app component and a module wrapping this fragment, and
     * inject must run before attachPresenter uses presenter.
     */
    public void initComponent() {
        component = DaggerFragmentComponent.builder()
                .appComponent(MainApplication.getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
        getComponent().inject(this);
    }

    public void attachPresenter() {
        presenter.attachView(this);
    }

    public final void setupRecyclerView() {
        invoicesByDate = new LinkedHashMap<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvPurchaseInvoice.setLayoutManager(layoutManager);
        rvPurchaseInvoice.setAdapter(adapter);

        // getTotalPages reads the field on each call, so the listener always sees the latest
        // response; onLoadMore pairs its own page number with the current keyword.
        endlessScrollListener = new PageScrollListener(layoutManager) {
            @Override
            public int getTotalPages() {
                return totalPages;
            }

            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                requestInvoices(page, pageSize, searchKeyword);
            }
        };

        rvPurchaseInvoice.addOnScrollListener(endlessScrollListener);
    }

    public final void setupSearchView() {
        searchHelper.clearSearchBackground(svPurchaseInvoice);
        svPurchaseInvoice.setQueryHint(getResources().getString(R.string.search_hint));
        svPurchaseInvoice.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(final String query) {
                try {
                    Handler h = handler;

                    // Debounce: only the last query typed within 1.5 s triggers a reload
                    h.removeCallbacksAndMessages(null);

                    // For example, typing "a" then "b" quickly posts a callback for "a", removes
                    // it when "b" arrives, and runs only newText("ab") 1.5 s after the last
                    // keystroke.
                    h.postDelayed(() -> newText(query), 1500);
                } catch (Exception e) {
                    Log.e(PurchaseInvoiceFragment.class.getSimpleName(), e.getMessage());
                }
                // Returning false lets SearchView do its default handling of the change.
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String newText) {
                // Submitting does nothing here; searches start only from text changes.
                return false;
            }

            // An empty query ends search mode, and either way the list restarts from the first
            // page.
            private void newText(final String query) {
                if (query.length() == 0) {
                    searchKeyword = "";
                    isSearching = false;
                } else {
                    searchKeyword = query;
                    isSearching = true;
                }

                reloadFromFirstPage();
            }

        });
    }

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        // The order matters: injection comes before attaching the presenter, and the loading
        // controller must exist before requestInvoices uses it.
        initComponent();
        attachPresenter();
        setupRecyclerView();
        setupSearchView();
        initLoadingController();

        requestInvoices(page, pageSize, searchKeyword);
        setupSwipeRefresh();
    }

    /**
     * Hides or shows the list container and the parent's FAB menu together.
     */
    public final void setRefreshVisible(boolean visible) {
        refreshPurchaseInvoice.setVisibility(visible ? View.VISIBLE : View.GONE);
        PurchaseFragment parentFragment = (PurchaseFragment) getParentFragment();
        parentFragment.setFabMenuVisible(visible);
    }

    /**
     * Resetting the scroll listener makes paging start over, and hiding the empty state clears any
     * earlier "no result" message before page 1 is requested again.
     */
    public final void reloadFromFirstPage() {
        clearAdapter();

        if (ValueChecks.isNotNull(endlessScrollListener)) {
            endlessScrollListener.resetState();
        }
        if (ValueChecks.isNotNull(invoicesByDate)) {
            invoicesByDate.clear();
        }

        mRelativeLayout.setVisibility(View.GONE);
        requestInvoices(page, pageSize, searchKeyword);
    }

    public final void clearAdapter() {
        if (ValueChecks.isNotNull(adapter)) {
            adapter.removeAllSections();
            adapter.notifyDataSetChanged();
        }
    }

    public final void initLoadingController() {
        // When connectivity changes, the list is shown or hidden. A failed retry shows the
        // progress bar, and reset hides it again through reloadData.
        loadingController = new RetryLayoutController(networkHelper, rlRetry, getContext()) {
            @Override
            public void onConnected() {
                setRefreshVisible(true);
            }

            @Override
            public void onDisconnected() {
                setRefreshVisible(false);
            }

            @Override
            public void onRetryFailed() {
                setLoading(true);
            }

            @Override
            public void reset() {
                reloadData();
            }
        };
    }

    /**
     * Each transactionDate is parsed as dd/MM/yyyy and reformatted for the group key. Month names
     * follow the default locale because no Locale is given.
     */
    public final void mapInvoices(List<PurchaseInvoicesResponse.PurchaseInvoice> purchaseInvoices) {
        for (PurchaseInvoicesResponse.PurchaseInvoice invoice : purchaseInvoices) {
            SimpleDateFormat apiFormat = new SimpleDateFormat("dd/MM/yyyy");
            SimpleDateFormat listItemFormat = new SimpleDateFormat("MMM, dd yyyy");
            String key;

            try {
                key = listItemFormat.format(apiFormat.parse(invoice.transactionDate));

                PurchaseInvoice value = new PurchaseInvoice();
                value.setId(invoice.id);
                value.setTransactionNo(invoice.transactionNo);
                value.setPersonName(invoice.person.displayName);
                value.setStatusId(invoice.transactionStatus.id);
                // The English status name is used when the default locale's language is "en";
                // otherwise nameBahasa is used.
                value.setStatus(Locale.getDefault().getLanguage().equalsIgnoreCase("en") ? invoice.transactionStatus.name : invoice.transactionStatus.nameBahasa);
                value.setBalanceDue(invoice.remaining);
                value.setBalanceDueFormated(invoice.remainingCurrenyFormat);
                value.setTotal(invoice.originalAmount);
                value.setTotalFormatted(invoice.originalAmountCurrencyFormat);
                value.setAttachmentSize(invoice.attachments.size());

                // A new date starts its own list; a known date appends, so invoices from a later
                // page join a group that is already shown.
                if (!invoicesByDate.containsKey(key)) {
                    List<PurchaseInvoice> values = new ArrayList<>();
                    values.add(value);
                    invoicesByDate.put(key, values);
                } else {
                    List<PurchaseInvoice> values = invoicesByDate.get(key);
                    values.add(value);
                    invoicesByDate.put(key, values);
                }

            } catch (Exception ex) {
                Log.e(TAG, ex.getMessage(), ex);
            }
        }
    }

    public final void setPageInfo(int totalPages, int currentPage) {
        this.totalPages = totalPages;
        this.currentPage = currentPage;
    }

    public final void bindInvoiceGroups() {
        clearAdapter();

        int index = 1;
        int groupSize = invoicesByDate.size();

        // Only the last date group is told whether the last page has been reached
        boolean isLastPage = false;
        boolean isLastGroup = false;
        for (Map.Entry<String, List<PurchaseInvoice>> entry : invoicesByDate.entrySet()) {

            // For example, with 3 groups, totalPages 4 and currentPage 4, the first two sections
            // get false and false and the third gets true and true; at currentPage 2 the third
            // gets false and true.
            if (index == groupSize) {
                isLastPage = totalPages == currentPage;
                isLastGroup = true;
            }

            adapter.addSection(new PurchaseInvoiceAdapter(entry.getKey(), entry.getValue(), presenter, isLastPage, isLastGroup, getContext()));
            index += 1;
        }

        // The adapter is notified on the UI thread, which needs the fragment to be attached so
        // that getActivity is non-null.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
            }
        });
    }

    public final void requestInvoices(int page, int pageSize, String keyword) {
        // The presenter call is wrapped as an Action and handed to loadingController, so it runs
        // only if and when that controller invokes it.
        loadingController.handleRequest(new Action() {
            @Override
            public void call() {
                presenter.loadPage(page, pageSize, keyword);
            }
        });
    }

    public void setupSwipeRefresh() {
        refreshPurchaseInvoice.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe gesture has already turned the spinner on, so it is cleared right
                // after the reload starts.
                reloadFromFirstPage();
                refreshPurchaseInvoice.setRefreshing(false);
            }
        });
    }

    @Override
    public void setLoading(boolean loading) {
        // The bar is only ever shown here; reloadData is what hides it.
        if (loading) pbPurchaseInvoice.setVisibility(View.VISIBLE);
    }

    @Override
    public UiUtils getUiUtils() {
        return searchHelper;
    }

    @Override
    public void onDestroyView() {
        // Pending search callbacks are dropped so that newText cannot reload the list after the
        // views are gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The presenter is detached after super.onDetach, so it no longer holds this fragment as
        // its view.
        presenter.detachView();
    }
}
