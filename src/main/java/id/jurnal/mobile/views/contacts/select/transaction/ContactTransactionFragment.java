/*
 * Lists the transactions of the contact open in ContactSelectActivity, grouped into date sections.
 * onViewReady injects dependencies, attaches the presenter and reads id, isCustomer and
 * contact_type from the host's intent. It then requests the transactions that match the type.
 * Results arrive through showItems for customer or vendor data and showTransactions for employee
 * data. Each builds a sectioned adapter whose sections share one action map from code to detail
 * screen. Swipe, retry and returns with request codes 316 or 327 all reload through
 * reloadTransactions.
 */
package id.jurnal.mobile.views.contacts.select.transaction;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import javax.inject.Inject;

import app.base.BaseFragment;
import app.di.DaggerFragmentComponent;
import app.di.FragmentInjector;
import app.main.MainApplication;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;
import callback3.Consumer;
import contact.transaction.ContactTransactionAdapter;
import contact.transaction.ContactTransactionPresenter;
import contact.transaction.TransactionListView;
import core.LocalDataStore;
import di.FragmentModule;
import app.core.ConnectionChecker;
import app.core.DateUtils;
import app.core.IntentLauncher;
import app.core.UiUtils;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.ContactTransaction;
import id.jurnal.mobile.internal.data.remote.response.ContactTransactionResponse;
import id.jurnal.mobile.internal.data.remote.response.TransactionListEmployeeResponse;
import id.jurnal.mobile.views.contacts.select.ContactSelectActivity;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class ContactTransactionFragment extends BaseFragment implements TransactionListView {

    public FragmentInjector component;

    public int contactId;
    /**
     * Overwritten in onViewReady by the isCustomer extra, which reads as false when absent. It
     * chooses the customer or vendor part of the response.
     */
    public boolean isCustomer = true;
    /**
     * True from a retry click until the retry timer finishes. While true, hideLoading5 leaves the
     * progress bar up and updateRetryView hides the retry panel.
     */
    public boolean retrying = false;

    /**
     * With the starting 0, loadByType requests nothing. onViewReady replaces it with the
     * activity's type code.
     */
    public int contactType = 0;


    @BindView(R.id.pb_contact_transaction) ProgressBar progressBar;
    @BindView(R.id.refresh_contact_transaction)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.tv_contact_transaction_name) TextView tvContactName;
    @BindView(R.id.tv_contact_transaction_company) TextView tvContactCompany;
    @BindView(R.id.rv_transaction_list) RecyclerView mRecyclerView;
    @BindView(R.id.rl_no_search_found)
    RelativeLayout rlNoTransaction;
    @BindView(R.id.tv_no_result_found) TextView tvNoResultFound;
    @BindView(R.id.tv_try_another_keyword) TextView tvTryAnotherKeyword;
    @BindView(R.id.retry) RelativeLayout rlRetry;
    @BindView(R.id.btn_retry) Button btnRetry;
    @BindView(R.id.noTransaction) RelativeLayout rlNoTransactionList;

    /**
     * Cancelled and cleared in onDetach so that its onFinish cannot touch views afterwards.
     */
    public CountDownTimer retryTimer;


    @Inject
    public DateUtils dateFormatter;
    @Inject
    public ContactTransactionPresenter presenter;
    @Inject
    public UiUtils dialogs;
    @Inject
    public IntentLauncher navigator;
    @Inject
    public LocalDataStore session;
    @Inject
    public ConnectionChecker connectivity;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_contact_transaction;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        // Order matters: injection fills presenter, and loadData attaches this view. loadByType
        // comes only after the extras are read, because contactType picks the request.
        initComponent();
        loadData();

        Bundle extra = getActivity().getIntent().getExtras();
        contactId = extra.getInt("id");
        isCustomer = extra.getBoolean("isCustomer");
        contactType = extra.getInt("contact_type");

        Log.d(ContactTransactionFragment.class.getSimpleName(), "Contact Type: " + contactType);

        loadByType(contactId);

        mSwipeRefreshLayout.setOnRefreshListener(
                this::refreshData
        );

        // Casting the host means this fragment only works inside ContactSelectActivity.
        String contactName = ((ContactSelectActivity) getActivity()).getContactName();
        String company = ((ContactSelectActivity) getActivity()).getCompany();

        tvContactName.setText(contactName);
        tvContactCompany.setText(company);

        // The company line is hidden only when it is null; an empty string keeps it visible but
        // blank.
        tvContactCompany.setVisibility((company != null) ? View.VISIBLE : View.GONE);
    }

    /**
     * Also re-checks the connection, so the list or the retry panel is shown to match.
     */
    @Override
    public void showLoading5() {
        progressBar.setVisibility(View.VISIBLE);
        updateRetryView();
    }

    @Override
    public void hideLoading5() {
        // While a retry runs the bar stays up; the timer's onFinish hides it.
        if (!retrying) progressBar.setVisibility(View.GONE);
    }

    @Override
    public UiUtils getUiUtils() {
        return dialogs;
    }

    @Override
    public LocalDataStore getSession() {
        return session;
    }

    @Override
    public String getScreenName() {
        return "Select Contact";
    }

    public FragmentInjector getComponent() {
        return component;
    }

    /**
     * Maps transaction action codes to detail screens. For example, 1 opens a sales invoice, while
     * 3 and 16 both open a sales order and differ only by the true or false flag. Codes 11, 13 to
     * 15, 17 and anything above 18 have no entry, so SparseArray.get gives null for them.
     */
    public SparseArray<Consumer<Bundle>> createActionMap() {
        final SparseArray<Consumer<Bundle>> actions = new SparseArray<>(0);
        actions.put(1, this::launchCreateScreen);
        actions.put(2, this::launchDuplicateScreen);
        actions.put(3, this::launchCreateForResult);
        actions.put(4, this::launchOpenScreen);
        actions.put(5, this::launchSendScreen);
        actions.put(6, this::launchListScreen);
        actions.put(7, this::launchSettingsScreen);
        actions.put(8, this::launchArchiveScreen);
        actions.put(9, this::launchDetailScreen);
        actions.put(10, this::launchReportScreen);
        actions.put(12, this::launchPrintScreen);
        actions.put(16, this::launchEditScreen);
        actions.put(18, this::launchShareScreen);
        return actions;
    }

    /**
     * Only attaches this view to the presenter; the request itself comes from loadByType.
     */
    public void loadData() {
        presenter.attachView(this);

    }

    private void launchCreateScreen(Bundle arguments) {
        navigator.startSalesInvoiceDetail(getActivity(), arguments);
    }

    private void launchDuplicateScreen(Bundle arguments) {
        navigator.startReceivePaymentDetail(getActivity(), arguments);
    }

    private void launchCreateForResult(Bundle arguments) {
        navigator.startSalesOrderDetailResult(getActivity(), arguments, true);
    }

    private void launchOpenScreen(Bundle arguments) {
        navigator.startExpenseDetail(getActivity(), arguments);
    }

    private void launchSendScreen(Bundle arguments) {
        navigator.startCashBankTransaction(getActivity(), arguments);
    }

    private void launchListScreen(Bundle arguments) {
        // The only launcher here that receives the fragment rather than its activity.
        navigator.startBankTransferDetailsFromFragment(this, arguments);
    }

    private void launchSettingsScreen(Bundle arguments) {
        navigator.startObtaZoDetails(getActivity(), arguments);
    }

    private void launchArchiveScreen(Bundle arguments) {
        navigator.startJournalEntryDetails(getActivity(), arguments);
    }

    private void launchDetailScreen(Bundle arguments) {
        navigator.startNewPurchaseInvoiceDetails(getActivity(), arguments);
    }

    private void launchReportScreen(Bundle arguments) {
        navigator.startPurchasePaymentDetail(getActivity(), arguments);
    }
    private void launchPrintScreen(Bundle arguments) {
        navigator.startSalesReturnDetail(getActivity(), arguments);
    }
    private void launchEditScreen(Bundle arguments) {
        navigator.startSalesOrderDetailResult(getActivity(), arguments, false);
    }
    private void launchShareScreen(Bundle arguments) {
        navigator.startPurchaseReturn(getActivity(), arguments);
    }

    /**
     * When online, it shows the list and hides retry. When offline, it swaps them and wires the
     * retry button, but while retrying it hides the retry panel too, leaving just the progress
     * bar.
     */
    public void updateRetryView() {
        if (isOnline()) {
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            rlRetry.setVisibility(View.GONE);
        } else {
            rlRetry.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
            btnRetry.setOnClickListener(
                    this::onRetryClick
            );

            if (retrying) {
                rlRetry.setVisibility(View.GONE);
            }
        }
    }

    private void refreshData() {
        reloadTransactions();
    }

    /**
     * Sets retrying, requests at once, and starts a 1000 ms timer. When the timer ends, it clears
     * the flag and either shows retry again or reloads.
     */
    private void onRetryClick(View view) {
        retrying = true;
        Log.d("ONCLICK", "ContactTransactionFragment");
        reloadTransactions();
        startRetryTimer(1000);
    }

    public final void refreshWithSpinner() {
        // The spinner is switched on and off within this one call; reloadTransactions also clears
        // it.
        mSwipeRefreshLayout.setRefreshing(true);
        reloadTransactions();
        mSwipeRefreshLayout.setRefreshing(false);
    }

    public final void reloadTransactions() {
        // Hides the empty view first so an earlier empty result does not cover the new list. Only
        // a result with zero items shows it again.
        rlNoTransactionList.setVisibility(View.GONE);
        loadByType(contactId);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    public final void startRetryTimer(long time) {
        // Runs onFinish once, after time ms. The 1000 ms tick interval matters little, since
        // onTick does nothing.
        retryTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                retrying = false;
                progressBar.setVisibility(View.GONE);
                // Still offline: the retry panel comes back. Online: the list reloads.
                if (!isOnline()) rlRetry.setVisibility(View.VISIBLE);
                else {
                    reloadTransactions();
                }
            }
        };
        retryTimer.start();
    }

    /**
     * Maps an English three-letter month to its string resource; any other key, including a
     * different case, gives an empty string.
     */
    public final String getMonthName(String key) {
        switch (key) {
            case "Jan":
                return getString(R.string.month_jan);
            case "Feb":
                return getString(R.string.month_feb);
            case "Mar":
                return getString(R.string.month_mar);
            case "Apr":
                return getString(R.string.month_apr);
            case "May":
                return getString(R.string.month_may);
            case "Jun":
                return getString(R.string.month_jun);
            case "Jul":
                return getString(R.string.month_jul);
            case "Aug":
                return getString(R.string.month_aug);
            case "Sep":
                return getString(R.string.month_sep);
            case "Oct":
                return getString(R.string.month_oct);
            case "Nov":
                return getString(R.string.month_nov);
            case "Dec":
                return getString(R.string.month_dec);
            default:
                return "";
        }
    }

    /**
     * 1 uses requestTransactions, 2 uses requestContactTransactions, and 3 and 4 both use
     * requestEmployeeTransactions. Any other code sends no request and leaves the list as it was.
     */
    public void loadByType(int id) {
        switch (contactType) {
            case 1:
                presenter.requestTransactions(id);
                break;
            case 2:
                presenter.requestContactTransactions(id);
                break;
            case 3:
                presenter.requestEmployeeTransactions(id);
                break;
            case 4:
                presenter.requestEmployeeTransactions(id);
                break;
        }
    }

    @Override
    public void showItems(Object transactionResponse, boolean isEmployee) {
        // The result must be a ContactTransactionResponse, or the cast throws.
        showContactTransactions((ContactTransactionResponse) transactionResponse, isEmployee);
    }

    public void showContactTransactions(ContactTransactionResponse responses, boolean isEmployee) {
        List<ContactTransactionResponse.ContactTransaction> responseList;

        // responses.customer or responses.vendor must be non-null for the branch isCustomer picks.
        if (isCustomer)
            responseList = responses.customer.transactions;
        else
            responseList = responses.vendor.transactions;

        if (responseList.size() > 0) {

            // Sections follow the iteration order of the map the presenter returns.
            final Map<Date, java.util.List<ContactTransaction>> dateListMap =
                    presenter.groupTransactionsByDate(null, responseList, getContext());

            // A new adapter is built on each result and replaces the previous one on the
            // RecyclerView.
            SectionedRecyclerViewAdapter sectionedAdapter = new SectionedRecyclerViewAdapter();
            SparseArray<Consumer<Bundle>> actionList = createActionMap();

            for (Map.Entry<Date, java.util.List<ContactTransaction>> dateListEntry : dateListMap.entrySet()) {

                // substring(3, 6) takes the fourth to sixth characters. These are the month only
                // if the formatted text starts with a two-digit day and one separator; text
                // shorter than 6 characters throws.
                String monthAbbr = dateFormatter.formatDateMonthName(dateListEntry.getKey()).substring(3, 6);
                getMonthName(monthAbbr);

                // create per-header item
                ContactTransactionAdapter header = new ContactTransactionAdapter(
                        dateFormatter.formatDateMonthName(dateListEntry.getKey()),
                        dateListEntry.getValue(),
                        actionList
                );
                // add
                sectionedAdapter.addSection(header);
            }

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            mRecyclerView.setLayoutManager(linearLayoutManager);
            mRecyclerView.setAdapter(sectionedAdapter);
        } else {
            // Only the empty view is shown; an adapter set by an earlier result stays on the
            // RecyclerView.
            rlNoTransactionList.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void showTransactions(TransactionListEmployeeResponse transactionListEmployeeResponse) {
        List<TransactionListEmployeeResponse.TransactionData.TransactionList> transactionLists;

        // data and data.transactionList must be non-null for the size check below.
        transactionLists = transactionListEmployeeResponse.data.transactionList;

        if (transactionLists.size() > 0) {
            // Grouped by the presenter's employee variant, and then built into sections in the
            // same way as the customer and vendor path.
            Map<Date, List<ContactTransaction>> dateListMap =
                    presenter.groupEmployeeTransactionsByDate(null, transactionLists, getContext());

            final SectionedRecyclerViewAdapter sectionedAdapter = new SectionedRecyclerViewAdapter();
            SparseArray<Consumer<Bundle>> actionList = createActionMap();

            for (Map.Entry<Date, java.util.List<ContactTransaction>> dateListEntry : dateListMap.entrySet()) {

                String monthAbbr = dateFormatter.formatDateMonthName(dateListEntry.getKey()).substring(3, 6);

                ContactTransactionAdapter header = new ContactTransactionAdapter(
                        dateFormatter.formatDateMonthName(dateListEntry.getKey()),
                        dateListEntry.getValue(),
                        actionList
                );
                // add
                sectionedAdapter.addSection(header);
            }

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            mRecyclerView.setLayoutManager(linearLayoutManager);
            mRecyclerView.setAdapter(sectionedAdapter);
        } else {
            rlNoTransactionList.setVisibility(View.VISIBLE);
        }

    }

    public void initComponent() {
        // Builds the fragment injector from the application component with a FragmentModule bound
        // to this fragment, then fills the @Inject fields.
        component = DaggerFragmentComponent
                .builder()
                .appComponent(MainApplication.getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
        getComponent().injectContactTransaction(this);
    }

    public boolean isOnline() {
        // Uses the application context, and throws if the fragment has no activity.
        return connectivity.isNetworkConnected(getActivity().getApplicationContext());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored. Only request codes 316 and 327 trigger a reload with the
        // spinner.
        if (resultCode == Activity.RESULT_CANCELED) return;
        else if (requestCode == 316 || requestCode == 327)
            refreshWithSpinner();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The timer is cancelled here so that a pending onFinish cannot run once the fragment has
        // left its activity, and retrying is reset with it.
        presenter.detach();
        if (retryTimer != null) {
            retryTimer.cancel();
            retryTimer = null;
            retrying = false;
        }
    }
}
