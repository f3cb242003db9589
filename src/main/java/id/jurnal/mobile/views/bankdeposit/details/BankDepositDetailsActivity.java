/*
 * Shows one bank deposit's details, fetched by id through an injected presenter that calls back
 * into this activity's view methods (showProgress, hideProgress, showDetails, onDeleteSuccess).
 * initViews injects dependencies, attaches the presenter and reads the "id" extra before the first
 * load, so that order must hold. Account lines are shown five at a time with a Load More button.
 * Edit and delete menu items depend on flags from the response and on the user's role. An offline
 * retry panel and a one-second countdown handle lost connectivity. On leaving, the caller gets a
 * "status" extra telling whether the deposit was edited or deleted.
 */
package id.jurnal.mobile.views.bankdeposit.details;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindString;
import butterknife.BindView;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.BankDepositAccount;
import id.jurnal.mobile.internal.data.local.pojo.CreateDeposit;
import id.jurnal.mobile.internal.data.remote.response.BankDepositDetailsResponse;
import id.jurnal.mobile.internal.data.remote.response.ResourcesItem;

import app.base.BaseActivity;
import core.LocalDataStore;
import depositdetails.AttachmentAdapter;
import depositdetails.BankDepositAccountAdapter;
import depositdetails.BankDepositDetailsPresenter;
import depositdetails.BankDepositDetailsView;
import di.ActivityModule;
import app.di.ActivityInjector;
import app.di.AppComponent;
import app.main.MainApplication;
import app.mapping.RoleComponentProvider;
import app.core.AnalyticsLogger;
import app.core.ConnectionChecker;
import app.core.CurrencyFormatter;
import app.core.DateUtils;
import app.core.FabVisibilityRules;
import app.core.IntentLauncher;
import app.core.UiUtils;
import app.core.ValueChecks;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BankDepositDetailsActivity extends BaseActivity implements BankDepositDetailsView {

    @BindView(R.id.tb_bank_deposit_details)
    Toolbar tbBankDepositDetails;
    @BindView(R.id.pb_bank_deposit_details)
    ProgressBar pbBankDepositDetails;
    @BindView(R.id.srl_bank_deposit_details)
    SwipeRefreshLayout srlBankDepositDetails;
    @BindView(R.id.rl_reconciled)
    RelativeLayout rlReconciled;
    @BindView(R.id.tv_person_name)
    TextView tvPersonName;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_original_amount)
    TextView tvOriginalAmount;
    @BindView(R.id.tv_transaction_no)
    TextView tvTransactionNo;
    @BindView(R.id.view_summary)
    View vSummary;
    @BindView(R.id.ll_summary)
    LinearLayout llSummary;
    @BindView(R.id.tv_payment_date)
    TextView tvPaymentDate;
    @BindView(R.id.rl_deposit_to)
    RelativeLayout rlDepositTo;
    @BindView(R.id.tv_deposit_to)
    TextView tvDepositTo;
    @BindView(R.id.nsd_details)
    NestedScrollView nsDetails;
    @BindView(R.id.rv_accounts)
    RecyclerView rvAccounts;

    @BindView(R.id.btn_load_more)
    Button btnLoadMore;
    @BindView(R.id.tv_item_header)
    TextView tvItemHeader;


    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.rl_subtotal)
    RelativeLayout rlSubtotal;
    @BindView(R.id.tv_subtotal)
    TextView tvSubtotal;
    @BindView(R.id.rl_tax)
    RelativeLayout rlTax;
    @BindView(R.id.tv_tax_name)
    TextView tvTaxName;
    @BindView(R.id.tv_tax_value)
    TextView tvTaxValue;

    @BindView(R.id.rl_tags)
    RelativeLayout rlTags;
    @BindView(R.id.tv_tags)
    TextView tvTags;

    @BindView(R.id.rl_attachments)
    RelativeLayout rlAttachments;
    @BindView(R.id.rv_attachments)
    RecyclerView rvAttachments;

    @BindView(R.id.rl_memo)
    RelativeLayout rlMemo;
    @BindView(R.id.tv_memo)
    TextView tvMemo;

    @BindView(R.id.tv_updated_at)
    TextView tvUpdatedAt;

    @BindView(R.id.rl_retry)
    RelativeLayout rlRetry;
    @BindView(R.id.btn_retry)
    Button btnRetry;

    @BindString(R.string.title_back_button)
    String backButton;
    @BindString(R.string.error_unknown)
    String errorUnknown;

    /**
     * Lines shown at first and added per Load More tap; with 12 lines the list shows 5, then 10,
     * then all 12.
     */
    public final int pageSize = 5;
    /**
     * Full list of account lines from the latest response; the adapter is only ever given a
     * leading part of it.
     */
    private List<BankDepositAccount> accounts;
    /**
     * Count of account lines currently shown; it only advances when a page stops short of the end
     * of the list.
     */
    private int loadedCount;

    /**
     * Kept for the Deposit To click handler, which ignores clicks while this is still null before
     * the first load.
     */
    private BankDepositDetailsResponse.DepositTo depositTo;

    /**
     * Set once the edit screen returns successfully, so onBackPressed reports status 1 to the
     * caller.
     */
    public boolean transactionUpdated = false;

    /**
     * Rebuilt by the presenter from each response and handed to the edit screen, so editing starts
     * from the latest loaded values.
     */
    public CreateDeposit depositData;

    /**
     * Copied from the response and read in onPrepareOptionsMenu; both are false until details
     * arrive, so edit and delete stay hidden before then.
     */
    public boolean deletable;
    public boolean editable;

    /**
     * True from a retry tap until the countdown finishes; meanwhile hideProgress keeps the spinner
     * up and updateLoadingState hides the retry panel.
     */
    private boolean retrying = false;
    /**
     * Cancelled in onDetach so that its onFinish cannot touch views or start a load after the view
     * is detached.
     */
    public CountDownTimer retryTimer;

    @Inject
    public UiUtils viewHelper;
    @Inject
    public BankDepositDetailsPresenter presenter;
    @Inject
    public LocalDataStore userSession;
    @Inject
    public DateUtils dateFormatter;
    @Inject
    public IntentLauncher navigator;

    @Inject
    public CurrencyFormatter repository;
    @Inject
    public ConnectionChecker connectivityChecker;

    /**
     * Taken from the launching intent and replaced by the id returned from the edit screen; every
     * reload and delete uses it.
     */
    public int transactionId;

    @Override
    public IntentLauncher getRouter() {
        return navigator;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bank_deposit_details;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Injection must come first because the presenter and helpers used below are injected
        // fields.
        injectDependencies();
        attachPresenter();

        // Assumes the intent carries extras; without any, getExtras returns null and this throws.
        transactionId = getIntent().getExtras().getInt("id");

        setupToolbar();
        loadDetails(transactionId);
        setupSwipeRefresh();
        setupDepositToClick();
    }

    public final void refreshDetails() {
        // loadDetails only asks the presenter, so the swipe indicator is cleared at once; load
        // progress shows through the progress bar instead.
        srlBankDepositDetails.setRefreshing(true);
        loadDetails(transactionId);
        srlBankDepositDetails.setRefreshing(false);
    }

    @Override
    public void showProgress() {
        pbBankDepositDetails.setVisibility(View.VISIBLE);
        // Each load start re-checks connectivity, swapping the content for the retry panel when
        // offline.
        updateLoadingState();
    }

    @Override
    public void hideProgress() {
        // During a retry the countdown's onFinish hides the spinner instead, so it stays visible
        // for the whole retry second.
        if (!retrying) {
            pbBankDepositDetails.setVisibility(View.GONE);
        }
    }

    @Override
    public UiUtils getErrorDialogs() {
        return viewHelper;
    }

    @Override
    public void showDetails(BankDepositDetailsResponse responseModel) {

        deletable = responseModel.bankDeposit.deletable;
        editable = responseModel.bankDeposit.editable;
        // Makes the menu get rebuilt, so onPrepareOptionsMenu sees the new deletable and editable
        // values.
        invalidateOptionsMenu();

        depositTo = responseModel.bankDeposit.depositTo;
        depositData = presenter.toCreateDeposit(responseModel);

        tvTransactionNo.setText("Bank Deposit #" + responseModel.bankDeposit.transactionNo);

        viewHelper.setLayoutVisible(rlReconciled, responseModel.bankDeposit.isReconciled);

        tvPersonName.setText(responseModel.bankDeposit.person.name);

        tvStatus.setVisibility(View.VISIBLE);
        // Only a "Closed" status replaces the text; any other status leaves the view with whatever
        // text it already holds.
        if (responseModel.bankDeposit.transactionStatus.name.equals("Closed")) {
            tvStatus.setText(this.getString(R.string.status_closed));
        }

        tvOriginalAmount.setText(responseModel.bankDeposit.originalAmountCurrencyFormat);

        vSummary.setVisibility(View.VISIBLE);
        llSummary.setVisibility(View.VISIBLE);

        tvPaymentDate.setText(responseModel.bankDeposit.transactionDate);

        tvDepositTo.setText("(" + responseModel.bankDeposit.depositTo.number + ") " +
                responseModel.bankDeposit.depositTo.name);

        nsDetails.setVisibility(View.VISIBLE);

        tvItemHeader.setVisibility(View.VISIBLE);
        // Replaced on every load, dropping earlier pages; loadedCount is reset in the paging
        // branch below.
        accounts = new ArrayList<>();

        //masukin datanya ke list of BankDepositAccount object
        List<BankDepositDetailsResponse.TransactionAccountLines> accountLines
                = responseModel.bankDeposit.transactionAccountLines;

        // Each line gets its 1-based position as a string; a tax label is added only when the
        // line's tax id is not null, e.g. name "GST" and rate 10 give "Taxable GST 10%".
        for (int i = 0; i < accountLines.size(); i++) {
            BankDepositAccount model = new BankDepositAccount();
            model.setName((accountLines.get(i).account.name));
            model.setOrder(String.valueOf(i + 1));

            model.setDescription(accountLines.get(i).description);
            model.setCredit(accountLines.get(i).creditCurrencyFormat);
            if (ValueChecks.isNotNull(accountLines.get(i).lineTax.id)) {
                model.setTax("Taxable " + accountLines.get(i).lineTax.name + " " + accountLines.get(i).lineTax.rate + "%");
            }
            accounts.add(model);
        }

        List<BankDepositAccount> pagedAccounts = new ArrayList<>();
        // With 7 lines the first 5 show, loadedCount becomes 5 and Load More appears; with exactly
        // 5 or fewer everything shows and the button is hidden.
        if (accounts.size() > pageSize) {
            btnLoadMore.setVisibility(View.VISIBLE);

            btnLoadMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LoadMoreTask mTask = new LoadMoreTask();
                    mTask.execute();
                }
            });

            pagedAccounts = accounts.subList(0, pageSize);
            loadedCount = pageSize;
        } else {
            btnLoadMore.setVisibility(View.GONE);
            pagedAccounts = accounts.subList(0, accounts.size());
            loadedCount = accounts.size();
        }

        LinearLayoutManager llmItemized = new LinearLayoutManager(getApplicationContext());
        rvAccounts.setLayoutManager(llmItemized);
        // The adapter gets the visible page plus the full line count.
        BankDepositAccountAdapter adapter = new BankDepositAccountAdapter(pagedAccounts, accounts.size());
        rvAccounts.setAdapter(adapter);

        tvTotal.setText(responseModel.bankDeposit.originalAmountCurrencyFormat);

        // Subtotal and tax rows appear only when the deposit has tax details; names and amounts
        // are built as two newline-separated strings so the two columns line up row by row.
        if (!responseModel.bankDeposit.taxDetails.isEmpty()) {
            rlSubtotal.setVisibility(View.VISIBLE);
            tvSubtotal.setText(responseModel.bankDeposit.subtotalCurrencyFormat);

            rlTax.setVisibility(View.VISIBLE);

            String strtaxDetails = "";
            String strValues = "";
            for (BankDepositDetailsResponse.TaxDetail tax : responseModel.bankDeposit.taxDetails) {
                strtaxDetails = strtaxDetails + tax.name + System.getProperty("line.separator");
                // Parentheses are stripped from each formatted amount, so "(1,000)" shows as
                // "1,000".
                strValues = strValues + tax.taxAmountCurrencyFormat.replaceAll("\\(|\\)", "") + System.getProperty("line.separator");

            }
            tvTaxName.setText(strtaxDetails);
            tvTaxValue.setText(strValues);
        } else {
            rlSubtotal.setVisibility(View.GONE);
            rlTax.setVisibility(View.GONE);
        }

        String tagNames = responseModel.bankDeposit.tagsString;
        // Hidden both when the tags string is null and when it is empty.
        if (tagNames != null && !tagNames.equals("")) {
            rlTags.setVisibility(View.VISIBLE);
            tvTags.setText(responseModel.bankDeposit.tagsString);
        } else
            rlTags.setVisibility(View.GONE);

        // Attachments scroll horizontally; the adapter also receives this activity.
        if (responseModel.bankDeposit.attachments.size() > 0) {
            rlAttachments.setVisibility(View.VISIBLE);
            rvAttachments.setVisibility(View.VISIBLE);
            LinearLayoutManager llmAttachment = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
            rvAttachments.setLayoutManager(llmAttachment);
            AttachmentAdapter adapterAttachment = new AttachmentAdapter(responseModel.bankDeposit.attachments, this);
            rvAttachments.setAdapter(adapterAttachment);
        } else {
            rlAttachments.setVisibility(View.GONE);
            rvAttachments.setVisibility(View.GONE);
        }

        String memo = responseModel.bankDeposit.memo;
        if (memo != null && !memo.equals("")) {
            rlMemo.setVisibility(View.VISIBLE);
            tvMemo.setText(responseModel.bankDeposit.memo);
        } else
            rlMemo.setVisibility(View.GONE);

        // The server timestamp is formatted as a 12-hour time with date and prefixed with the
        // localized "updated at" label.
        String updatedAt = dateFormatter.formatDateTime12hWithDate(responseModel.bankDeposit.updatedAt);
        tvUpdatedAt.setText(this.getResources().getString(R.string.updated_at) + " " + updatedAt);

    }

    /**
     * Tapping the Deposit To row opens that account's cash and bank transaction page, but only
     * when its category id is 3 or 9; other categories and clicks before the first load do
     * nothing.
     */
    public final void setupDepositToClick() {
        rlDepositTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ValueChecks.isNotNull(depositTo))
                    return;
                if (3 == depositTo.category.id || 9 == depositTo.category.id)
                    openRelatedPage(Integer.valueOf(depositTo.id), depositTo.category.name, depositTo.name);
            }
        });
    }

    public final void setupSwipeRefresh() {
        // Like refreshDetails, the indicator is cleared straight after requesting the load rather
        // than when data arrives.
        srlBankDepositDetails.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                int id = transactionId;
                loadDetails(id);
                srlBankDepositDetails.setRefreshing(false);
            }
        });
    }

    /**
     * Runs once after the given delay, with ticks ignored. When it ends it clears the retry flag
     * and hides the spinner, then shows the retry panel again if still offline, or reloads using
     * the id from the launching intent's extras.
     */
    private void startRetryCountdown(long millisecond) {
        retryTimer = new CountDownTimer(millisecond, 1000) {
            @Override
            public void onTick(long millisecondUntilFinished) {
            }

            @Override
            public void onFinish() {
                retrying = false;
                pbBankDepositDetails.setVisibility(View.GONE);
                if (!isOnline()) {
                    rlRetry.setVisibility(View.VISIBLE);
                } else {
                    int id = getIntent().getExtras().getInt("id");
                    loadDetails(id);
                }
            }
        }.start();

    }

    /**
     * Only request code 329 with RESULT_OK is handled: it shows a toast, marks the deposit as
     * updated, takes the new id from the returned "id" extra (0 if absent) and reloads. The
     * returned intent must not be null here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 329) {
            if (resultCode == Activity.RESULT_OK) {
                Toast.makeText(this, getResources().getString(R.string.transaction_updated), Toast.LENGTH_SHORT).show();
                transactionUpdated = true;
                transactionId = data.getIntExtra("id", 0);
                refreshDetails();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Edited deposits return RESULT_OK with status 1; otherwise the caller gets
        // RESULT_CANCELED with no data.
        Intent data = new Intent();
        if (transactionUpdated) {
            data.putExtra("status", 1);
            setResult(Activity.RESULT_OK, data);
        } else {
            setResult(Activity.RESULT_CANCELED);
        }
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Both items are always inflated; onPrepareOptionsMenu then hides the ones the deposit or
        // user does not allow.
        getMenuInflater().inflate(R.menu.menu_edit_delete, menu);
        return true;
    }

    @Override
    public void onDetach() {
        // The countdown is cancelled before the presenter is detached, so no load starts
        // afterwards.
        if (retryTimer != null) {
            retryTimer.cancel();
        }
        presenter.detachView();
    }

    @Override
    public void onDeleteSuccess() {
        Intent data = new Intent();
        // Status 2 lets the caller tell a delete apart from an edit, which returns status 1.
        data.putExtra("status", 2);
        Toast.makeText(this, getResources().getString(R.string.deleted_message), Toast.LENGTH_SHORT).show();
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up navigation goes through onBackPressed so the result for the caller is still
                // set.
                this.onBackPressed();
                break;
            case R.id.transaction_edit:
                // Editing and deleting need connectivity; each logs an analytics event with the
                // current user first.
                if (isOnline()) {
                    AnalyticsLogger.getInstance().logCompanyEvent(this, "EDIT_TRANSACTION_CASH_BANK", userSession.getUser());
                    navigator.startCreateDeposit(this, depositData);
                } else {
                    Toast.makeText(this, getString(R.string.offline), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.transaction_delete:
                if (isOnline()) {
                    AnalyticsLogger.getInstance().logCompanyEvent(this, "DELETE_TRANSACTION_CASH_BANK", userSession.getUser());
                    // The presenter's delete is passed as the callback of a yes/no dialog, so it
                    // is not called directly from the menu tap; success comes back through
                    // onDeleteSuccess.
                    viewHelper.createYesNoDialog(this, getResources().getString(R.string.delete_bank_deposit_title),
                            getResources().getString(R.string.delete_bank_deposit_message),
                            () -> presenter.deleteBankDeposit(transactionId)).show();
                } else {
                    Toast.makeText(this, getString(R.string.offline), Toast.LENGTH_SHORT).show();
                }
                break;

            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem editItem = menu.findItem(R.id.transaction_edit);
        MenuItem deleteItem = menu.findItem(R.id.transaction_delete);

        // A custom-role user is limited by the "bank_deposits" resource's rights; when no such
        // resource is found, only the deposit's own flags count.
        boolean isUser = RoleComponentProvider.hasCustomRole(userSession);
        ResourcesItem item = RoleComponentProvider.getResource("bank_deposits");
        if (!deletable || (isUser && item != null && !item.isAbleToDelete()))
            deleteItem.setVisible(false);

        // Edit also needs FabVisibilityRules.shouldShowFab to allow it, which delete does not.
        if (!editable || !FabVisibilityRules.shouldShowFab() || (isUser && item != null && !item.isAbleToUpdate()))
            editItem.setVisible(false);

        super.onPrepareOptionsMenu(menu);
        return true;
    }

    /**
     * Starts the cash and bank transaction screen with the account's id, name and category name in
     * a bundle.
     */
    private void openRelatedPage(int id, String categoryName, String name) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putString("bankName", name);
        bundle.putString("categoryName", categoryName);
        navigator.startCashBankTransaction(this, bundle);
    }

    public final void setupToolbar() {
        // Top padding equal to the status bar height keeps the toolbar's content below the status
        // bar.
        tbBankDepositDetails.setPadding(0, getStatusBarHeight(), 0, 0);

        tbBankDepositDetails.setNavigationIcon(ContextCompat.getDrawable(this, R.mipmap.ic_arrow_back));
        tbBankDepositDetails.setTitle(backButton);
        setSupportActionBar(tbBankDepositDetails);
    }

    /**
     * Only requests the load; results, progress and errors come back through the view callbacks.
     */
    public void loadDetails(int id) {
        presenter.loadBankDepositDetails(id);
    }

    public void attachPresenter() {
        presenter.attachView(this);

    }

    public ActivityInjector component;

    public ActivityInjector getComponent() {
        return component;
    }

    public void injectDependencies() {
        component = AppComponent.builder()
                .appComponent(MainApplication.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
        this.getComponent().injectBankDepositDetails(this);
    }

    public boolean isOnline() {
        // Every connectivity check on this screen goes through here: edit, delete, loading state
        // and retry.
        return connectivityChecker.isNetworkConnected(this);
    }

    @Override
    public String getCompanyId() {
        return "Bank Deposit Details";
    }

    @Override
    public LocalDataStore getSession() {
        return userSession;
    }

    /**
     * Online, the content shows and the retry panel hides. Offline, the content hides and the
     * retry panel shows, and its button is bound again. A retry tap sets retrying, requests a load
     * and starts a one-second countdown; that load's showProgress comes back here and hides the
     * panel, so only the spinner shows.
     */
    public void updateLoadingState() {
        if (isOnline()) {
            srlBankDepositDetails.setVisibility(View.VISIBLE);
            rlRetry.setVisibility(View.GONE);
        } else {
            rlRetry.setVisibility(View.VISIBLE);
            srlBankDepositDetails.setVisibility(View.GONE);

            btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    retrying = true;
                    Log.d("ONCLICK", "BankDepositDetailsActivity");
                    int id = getIntent().getExtras().getInt("id");
                    loadDetails(id);
                    startRetryCountdown(1000);
                }
            });

            // While a retry is in progress only the spinner is shown, not the panel.
            if (retrying)
                rlRetry.setVisibility(View.GONE);
        }
    }

    // Shows the next page of account lines in the list
    private class LoadMoreTask extends AsyncTask<Void, Void, Void> {
        /**
         * The background thread does nothing itself; all work is posted back to the UI thread
         * because it touches views and the shared paging fields.
         */
        @Override
        public Void doInBackground(Void... voids) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // With 12 lines and 5 loaded, 10 < 12 shows 10 and stores 10; the next tap
                    // gives 15 >= 12, which shows all 12 and hides the button without changing
                    // loadedCount.
                    int currentLoadedTo = loadedCount + pageSize;
                    List<BankDepositAccount> pagedAccounts = new ArrayList<>();

                    if (currentLoadedTo >= accounts.size()) {
                        pagedAccounts = accounts;
                        btnLoadMore.setVisibility(View.GONE);
                    } else {
                        pagedAccounts = accounts.subList(0, currentLoadedTo);
                        loadedCount = currentLoadedTo;
                    }

                    // Each page gets a new layout manager and adapter rather than an update to the
                    // existing adapter.
                    LinearLayoutManager llm = new LinearLayoutManager(getApplicationContext());
                    rvAccounts.setLayoutManager(llm);
                    BankDepositAccountAdapter adapter = new BankDepositAccountAdapter(pagedAccounts, accounts.size());
                    rvAccounts.setAdapter(adapter);
                }
            });

            return null;
        }
    }
}
