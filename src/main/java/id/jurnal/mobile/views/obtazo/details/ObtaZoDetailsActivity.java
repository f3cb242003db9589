/*
 * Shows one bank withdrawal record and lets the user refresh it, page through its account lines,
 * download it as PDF, and reach edit and delete actions from the options menu. Setup runs in
 * initViews: dependencies are injected, the activity attaches itself to the presenter, the record
 * id is read from the launching intent and details are requested. The presenter reports back
 * through the view callbacks (showLoading, hideLoading, showDetails, showContent, startDownload).
 * showDetails fills the screen and stores the flags and objects that menu preparation and click
 * handlers read later. The accounts and displayedCount fields drive paging, and the retrying flag
 * and retryTimer drive the offline retry panel.
 */
package id.jurnal.mobile.views.obtazo.details;

import android.app.DownloadManager;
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

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.ObtaZoAccount;
import id.jurnal.mobile.internal.data.local.pojo.CreateWithdrawal;
import id.jurnal.mobile.internal.data.local.pojo.TransactionLine;
import id.jurnal.mobile.internal.data.remote.response.ObtaZoDetailsResponse;
import id.jurnal.mobile.internal.data.remote.response.ResourcesItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.main.MainApplication;
import obtazo.AttachmentAdapter;
import obtazo.ObtaZoAccountAdapter;
import obtazo.ObtaZoPresenter;
import obtazo.ObtaZoView;
import app.base.BaseActivity;
import app.base.ClickDebouncer;
import callback3.Action;
import app.core.AnalyticsLogger;
import app.core.ConnectionChecker;
import app.core.CurrencyFormatter;
import app.core.DateUtils;
import app.core.FabMenuHelper;
import app.core.FabVisibilityRules;
import app.core.FileDownloadManager;
import app.core.IntentLauncher;
import app.core.UiUtils;
import app.core.ValueChecks;
import core.LocalDataStore;
import di.ActivityModule;
import app.di.ActivityInjector;
import app.di.AppComponent;
import app.mapping.RoleComponentProvider;

/**
 * Serves as the presenter's view. Every screen update arrives through the overridden view
 * callbacks rather than being pulled by the activity.
 */
public class ObtaZoDetailsActivity extends BaseActivity implements ObtaZoView {

    /**
     * Read by the role checks in onPrepareOptionsMenu and for the user passed to analytics events.
     * getSession also hands it to the base class.
     */
    @Inject
    public LocalDataStore sessionProvider;

    @BindString(R.string.error_unknown)
    String errorUnknown;

    @BindView(R.id.fab_download)
    FloatingActionButton fabDownload;

    @BindView(R.id.famActionMenu)
    FloatingActionMenu famActionMenu;

    @BindView(R.id.srl_obtazo_details)
    SwipeRefreshLayout srlObtazoDetails;

    @BindString(R.string.back_button_label)
    String backButton;
    @BindView(R.id.tb_obtazo_details)
    Toolbar tbObtazoDetails;
    @BindView(R.id.rl_retry)
    RelativeLayout rlRetry;
    @BindView(R.id.pb_obtazo_details)
    ProgressBar pbObtazoDetails;

    @BindView(R.id.nsv_details)
    NestedScrollView nsvDetails;

    @BindView(R.id.tv_person_name)
    TextView tvPersonName;

    @BindView(R.id.tv_transaction_no)
    TextView tvTransactionNo;

    @BindView(R.id.rl_reconciled)
    RelativeLayout rlReconciled;

    @BindView(R.id.tv_status)
    TextView tvStatus;

    @BindView(R.id.tv_original_amount)
    TextView tvOriginalAmount;

    @BindView(R.id.ll_summary)
    LinearLayout llSummary;

    @BindView(R.id.v_summary)
    View vSummary;

    @BindView(R.id.tv_payment_date)
    TextView tvPaymentDate;

    @BindView(R.id.tv_refund_from)
    TextView tvRefundFrom;

    @BindView(R.id.tv_item_header)
    TextView tvItemHeader;

    @BindView(R.id.rl_witholding)
    RelativeLayout rlWitholding;

    @BindView(R.id.tv_witholding_account)
    TextView tvWitholdingAccount;

    @BindView(R.id.tv_witholding)
    TextView tvWitholding;

    @BindView(R.id.rv_accounts)
    RecyclerView rvAccounts;

    @BindView(R.id.btn_load_more)
    Button btnLoadMore;

    @BindView(R.id.btn_retry)
    Button btnRetry;

    @BindView(R.id.rl_subtotal)
    RelativeLayout rlSubtotal;

    @BindView(R.id.rl_refund_from)
    RelativeLayout rlRefundFrom;

    @BindView(R.id.rl_tax)
    RelativeLayout rlTax;

    @BindView(R.id.tv_tax_name)
    TextView tvTaxName;

    @BindView(R.id.tv_tax_value)
    TextView tvTaxValue;

    @BindView(R.id.tv_subtotal)
    TextView tvSubtotal;

    @BindView(R.id.tv_total)
    TextView tvTotal;

    @BindView(R.id.tv_balance_due)
    TextView tvBalanceDue;

    @BindView(R.id.rl_tags)
    RelativeLayout rlTags;

    @BindView(R.id.tv_tags)
    TextView tvTags;

    @BindView(R.id.rl_attachment)
    RelativeLayout rlAttachment;

    @BindView(R.id.rv_attachments)
    RecyclerView rvAttachments;

    @BindView(R.id.rl_memo)
    RelativeLayout rlMemo;

    @BindView(R.id.tv_memo)
    TextView tvMemo;

    @Inject
    public ObtaZoPresenter presenter;

    @BindView(R.id.tv_updated_at)
    TextView tvUpdatedAt;

    @Inject
    public CurrencyFormatter currencyFormatter;

    @Inject
    public IntentLauncher navigator;

    @Inject
    public DateUtils dateFormatter;

    @Inject
    public UiUtils dialogHelper;

    @Inject
    public FabMenuHelper fabMenuHelper;

    @Inject
    public ConnectionChecker connectivityChecker;

    @Inject
    public FileDownloadManager downloadHelper;

    /**
     * Set only by injectDependencies, so getComponent returns null before that runs.
     */
    private ActivityInjector component;

    /**
     * Built from the most recent response and handed to the edit screen. It stays null until the
     * first details arrive.
     */
    private CreateWithdrawal createWithdrawal;

    /**
     * Taken from the intent extra "id". It is replaced by the id returned from a successful edit
     * so later reloads fetch the edited record.
     */
    private int obtaZoId;

    /**
     * Both flags start false, so the edit and delete items stay hidden until a response sets them
     * and invalidateOptionsMenu re-runs menu preparation.
     */
    private boolean editable;

    private boolean deleteable;

    /**
     * Created on each retry tap and cancelled in onDetach so its onFinish cannot run after the
     * presenter is detached.
     */
    private CountDownTimer retryTimer;

    /**
     * Holds every account line of the current record. The adapters receive prefixes of it through
     * subList.
     */
    private List<ObtaZoAccount> accounts;

    /**
     * Number of account lines currently shown. The load-more task adds pageSize to it for the next
     * page.
     */
    private int displayedCount;

    final int pageSize = 5;

    /**
     * Taken from the intent extra "request_code" (0 when absent). onBackPressed checks it against
     * 324.
     */
    private int requestCode;

    /**
     * Set after a successful edit result so that going back reports a change even if the screen
     * was not opened with 324.
     */
    private boolean transactionUpdated = false;

    /**
     * Captured in showDetails for the refund-from click handler. It stays null before the first
     * response, so early taps do nothing.
     */
    private ObtaZoDetailsResponse.RefundFrom refundFrom;

    /**
     * True between a retry tap and the end of its countdown. While true, hideLoading keeps the
     * progress bar visible and updateRetryState keeps the retry panel hidden.
     */
    private boolean retrying = false;

    @Override
    public LocalDataStore getSession() {
        return sessionProvider;
    }

    @Override
    public UiUtils getErrorDialogs() {
        return dialogHelper;
    }

    @Override
    public String getCompanyId() {
        // Returns a fixed label string, not a value read from the session.
        return "Bank Withdrawal Details";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bank_withdrawal_details;
    }

    @Override
    public IntentLauncher getRouter() {
        return navigator;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Injection must come first because presenter is an injected field. Attaching must happen
        // before loadDetails so the presenter has a view to call back.
        injectDependencies();
        attachPresenter();

        // The launching intent must carry extras. A missing key yields 0 for both the id and the
        // request code.
        Bundle b = getIntent().getExtras();
        requestCode = getIntent().getExtras().getInt("request_code");
        obtaZoId = b.getInt("id");

        setupToolbar();
        loadDetails(obtaZoId);
        setupSwipeRefresh();
        setupRefundFromClick();
    }

    @Override
    public void showDetails(final ObtaZoDetailsResponse response) {

        // Re-run on every response, so the FAB menu and its click listener are configured again on
        // each reload.
        setupFab();

        createWithdrawal = presenter.toCreateWithdrawal(response, currencyFormatter);
        refundFrom =  response.obtaZo.refund_from;
        deleteable = response.obtaZo.deleteable;
        editable = response.obtaZo.editable;
        // Triggers onPrepareOptionsMenu again so the edit and delete items reflect the flags just
        // read.
        invalidateOptionsMenu();

        tvTransactionNo.setText("Bank Withdrawal #" + response.obtaZo.transactionNo);

        dialogHelper.setLayoutVisible(rlReconciled, response.obtaZo.isReconciled);

        tvPersonName.setText(response.obtaZo.person.name);

        // The status view is always made visible, but its text is only replaced when the status
        // name is exactly "Closed".
        tvStatus.setVisibility(View.VISIBLE);
        if (response.obtaZo.transactionStatus.name.equals("Closed")) {
            tvStatus.setText(getString(R.string.status_closed));
        }

        tvOriginalAmount.setText(response.obtaZo.originalAmountCurrencyFormat);

        vSummary.setVisibility(View.VISIBLE);
        llSummary.setVisibility(View.VISIBLE);

        tvPaymentDate.setText(response.obtaZo.transactionDate);
        // Formats the account as number in parentheses then name. For example, number 1-10001 and
        // name Cash give "(1-10001) Cash".
        tvRefundFrom.setText("(" + response.obtaZo.refund_from.number + ") " + response.obtaZo.refund_from.name);

        nsvDetails.setVisibility(View.VISIBLE);
        tvItemHeader.setVisibility(View.VISIBLE);

        accounts = new ArrayList<>();

        List<ObtaZoDetailsResponse.TransactionAccountLines> transactionAccountLines = response.obtaZo.transactionAccountLines;
        List<TransactionLine> transactionLines = presenter.toTransactionLines(response);
        // Builds one display row per transaction line, numbered from 1. Lines of type 1 show their
        // name, and every other type shows "Expense #" plus the line number.
        for (int i = 0 ; i < transactionLines.size() ; i++){
            ObtaZoAccount account = new ObtaZoAccount();
            if(transactionLines.get(i).getLineType() == 1){
                account.setName(transactionLines.get(i).name);
            }
            else{
                account.setName("Expense #" + transactionLines.get(i).number);
            }
            account.setOrder(String.valueOf(i + 1));
            account.setDescription(transactionLines.get(i).getDescription());
            account.setDebit(transactionLines.get(i).getAmountFormatted());
            // Indexes transactionAccountLines with the same i as transactionLines, so the two
            // lists must be aligned and the first at least as long as the second.
            if (ValueChecks.isNotNull(transactionAccountLines.get(i).lineTax.id)) {
                account.setTax("Taxable " + transactionAccountLines.get(i).lineTax.name + " " + transactionAccountLines.get(i).lineTax.rate + "%");
            }
            accounts.add(account);
        }

        List<ObtaZoAccount> obtaZoAccounts = new ArrayList<>();
        // Paging with pageSize 5: 12 lines show 5 with the button visible, while exactly 5 lines
        // show all 5 with no button because the test is strictly greater.
        if (accounts.size() > pageSize) {
            btnLoadMore.setVisibility(View.VISIBLE);

            btnLoadMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new LoadMoreAccountsTask().execute();
                }
            });

            // subList returns a view backed by accounts, not a copy, so the adapter reads the same
            // objects the load-more task later pages through.
            obtaZoAccounts = accounts.subList(0, pageSize);

            displayedCount = pageSize;
        } else {
            btnLoadMore.setVisibility(View.GONE);

            obtaZoAccounts = accounts.subList(0, accounts.size());

            displayedCount = accounts.size();
        }

        LinearLayoutManager lm = new LinearLayoutManager(getApplicationContext());
        rvAccounts.setLayoutManager(lm);

        // The adapter gets the visible slice plus the total line count separately.
        ObtaZoAccountAdapter adapter = new ObtaZoAccountAdapter(obtaZoAccounts, accounts.size());

        rvAccounts.setAdapter(adapter);

        // The withholding row needs both a non-empty account name and a positive amount. Otherwise
        // it is hidden entirely.
        if (ValueChecks.isNotEmpty(response.obtaZo.witholdingAccount.name) &&
                ValueChecks.isPositive(response.obtaZo.witholdingAmount)) {

            rlWitholding.setVisibility(View.VISIBLE);

            // Only accounts of category 3 or 9 can be opened
            int witholdingCategory = response.obtaZo.witholdingAccount.category.id;
            if (witholdingCategory == 3 || witholdingCategory == 9) {
                rlWitholding.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        presenter.notifyView(
                                response.obtaZo.witholdingAccount.id,
                                response.obtaZo.witholdingAccount.category.name,
                                response.obtaZo.witholdingAccount.name
                        );
                    }
                });
            }

            tvWitholding.setText(response.obtaZo.witholdingAmountCurrencyFormat);
            tvWitholdingAccount.setText("(" + response.obtaZo.witholdingAccount.number + ") " + response.obtaZo.witholdingAccount.name);
            UiUtils.applyBlueText(tvWitholdingAccount);
        } else {
            rlWitholding.setVisibility(View.GONE);
        }

        // Builds two parallel multi-line strings, one tax per line, so names and amounts line up
        // row by row in the two text views.
        if (!response.obtaZo.taxDetails.isEmpty()) {

            rlTax.setVisibility(View.VISIBLE);

            String taxNames = "";
            String taxAmounts = "";
            for (ObtaZoDetailsResponse.TaxDetail taxDetails: response.obtaZo.taxDetails ) {
                taxNames += taxDetails.name + System.getProperty("line.separator");
                // Strips parentheses from each formatted amount. For example, "(1,000)" is shown
                // as "1,000".
                taxAmounts += taxDetails.taxAmountCurrencyFormat.replaceAll("\\(|\\)", "") + System.getProperty("line.separator");
            }
            tvTaxName.setText(taxNames);
            tvTaxValue.setText(taxAmounts);
        } else {
            rlTax.setVisibility(View.GONE);
        }

        // Reads the visibilities set just above, so this must stay after the withholding and tax
        // blocks. The subtotal only appears when at least one of those rows is shown.
        if (rlWitholding.getVisibility() == View.VISIBLE || rlTax.getVisibility() == View.VISIBLE) {
            rlSubtotal.setVisibility(View.VISIBLE);
            tvSubtotal.setText(response.obtaZo.subtotalCurrencyFormat);
        } else {
            rlSubtotal.setVisibility(View.GONE);
        }
        tvTotal.setText(response.obtaZo.originalAmountCurrencyFormat);
        tvBalanceDue.setText(response.obtaZo.remainingCurrencyFormat);

        String tagString = response.obtaZo.tagsString;
        // Both null and empty tag strings hide the tags row. The memo check below follows the same
        // rule.
        if (tagString != null && !tagString.equals("")) {
            rlTags.setVisibility(View.VISIBLE);
            tvTags.setText(response.obtaZo.tagsString);
        } else {
            rlTags.setVisibility(View.GONE);
        }

        // Attachments are laid out in a horizontal list, and the row is hidden when the list is
        // empty.
        if (response.obtaZo.attachments.size() > 0) {
            rlAttachment.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
            rvAttachments.setLayoutManager(layoutManager);
            AttachmentAdapter attachmentAdapter = new AttachmentAdapter(response.obtaZo.attachments, this);
            rvAttachments.setAdapter(attachmentAdapter);
        } else {
            rlAttachment.setVisibility(View.GONE);
        }

        String memo = response.obtaZo.memo;
        if (memo != null && !memo.equals("")) {
            rlMemo.setVisibility(View.VISIBLE);
            tvMemo.setText(response.obtaZo.memo);
        } else {
            rlMemo.setVisibility(View.GONE);
        }

        String dateTime = dateFormatter.formatDateTime12hWithDate(response.obtaZo.updatedAt);
        tvUpdatedAt.setText(getResources().getString(R.string.updated_at) + " " + dateTime);

    }

    /**
     * The progress bar is kept during a retry so the retry countdown's onFinish is what hides it.
     */
    @Override
    public void hideLoading() {
        if (!retrying) {
            pbObtazoDetails.setVisibility(View.GONE);
        }
    }

    /**
     * Showing the progress bar also re-evaluates connectivity, switching between the content and
     * the retry panel.
     */
    @Override
    public void showLoading() {
        pbObtazoDetails.setVisibility(View.VISIBLE);
        updateRetryState();
    }

    /**
     * Reports result status 2 to the caller with a deleted message, then closes. Compare with
     * status 1 from onBackPressed.
     */
    @Override
    public void showContent() {
        Intent intent = new Intent();
        intent.putExtra("status", 2);
        Toast.makeText(ObtaZoDetailsActivity.this, getResources().getString(R.string.deleted_message), Toast.LENGTH_SHORT).show();
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Shows a toast before handing the prepared request to the download helper.
     */
    @Override
    public void startDownload(DownloadManager.Request request) {
        dialogHelper.makeToast(this, getString(R.string.downloading)).show();
        downloadHelper.startDownload(request, this);
    }

    /**
     * The presenter prepares the request and calls back startDownload with it.
     */
    private void exportPdf() {
        presenter.downloadPdf(obtaZoId, this);
    }

    public ActivityInjector getComponent() {
        return component;
    }

    public void injectDependencies() {
        component = AppComponent.builder()
                .appComponent(MainApplication.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();

        getComponent().injectObtaZoDetails(this);
    }

    public boolean isOnline() {
        return connectivityChecker.isNetworkConnected(this);
    }

    public void attachPresenter() {
        presenter.attachView(this);
    }

    /**
     * Cancels any pending retry countdown before detaching so its reload cannot reach a detached
     * presenter.
     */
    @Override
    public void onDetach() {
        if (retryTimer != null) {
            retryTimer.cancel();
        }
        presenter.detachView();
    }

    public void loadDetails(int id) {
        presenter.loadDetails(id);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_edit_delete, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem edit = menu.findItem(R.id.transaction_edit);
        MenuItem delete = menu.findItem(R.id.transaction_delete);
        boolean isStaff = RoleComponentProvider.hasCustomRole(sessionProvider);
        ResourcesItem resource = RoleComponentProvider.getResource("bank_withdrawals");

        // Delete is hidden when the record is not deleteable, or when a custom-role user has a
        // bank_withdrawals resource that forbids delete. A null resource skips the permission
        // check.
        if (!deleteable || (isStaff && resource != null && !resource.isAbleToDelete())) {
            delete.setVisible(false);
        }

        // Edit additionally depends on FabVisibilityRules.shouldShowFab(), and it uses the update
        // permission instead of delete.
        if (!editable || !FabVisibilityRules.shouldShowFab() || (isStaff && resource != null && !resource.isAbleToUpdate())) {
            edit.setVisible(false);
        }

        super.onPrepareOptionsMenu(menu);
        return true;
    }

    private void setupRefundFromClick() {
        rlRefundFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ValueChecks.isNotNull(refundFrom)) {
                    return;
                }
                // Only categories 3 and 9 open the transaction list. The string id must parse as
                // an integer or parseInt throws.
                if (3 == refundFrom.category.id || 9 == refundFrom.category.id) {
                    showPaymentDialog(Integer.parseInt(refundFrom.id), refundFrom.category.name, refundFrom.name);
                }
            }
        });
    }

    /**
     * Packs the account id, bank name and category name into a bundle for the cash and bank
     * transaction screen.
     */
    @Override
    public void showPaymentDialog(int id, String categoryName, String bankName) {
        Bundle b = new Bundle();
        b.putInt("id", id);
        b.putString("bankName", bankName);
        b.putString("categoryName", categoryName);
        navigator.startCashBankTransaction(this, b);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a result for request 334 with RESULT_OK is handled. data must then be non-null, and
        // a missing "id" extra sets the id to 0.
        if (requestCode == 334) {
            if (resultCode == RESULT_OK) {
                Toast.makeText(ObtaZoDetailsActivity.this, getResources().getString(R.string.transaction_updated), Toast.LENGTH_SHORT).show();
                transactionUpdated = true;
                obtaZoId = data.getIntExtra("id", 0);
                refreshDetails();
            }
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();

        // Reports status 1 either when the screen was opened with request code 324 or after an
        // edit succeeded here. Otherwise the caller sees RESULT_CANCELED.
        if (requestCode == 324 || transactionUpdated) {
            intent.putExtra("status", 1);
            setResult(RESULT_OK, intent);
        } else {
            setResult(RESULT_CANCELED);
        }

        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.transaction_delete:
                if (isOnline()) {
                    AnalyticsLogger.getInstance().logCompanyEvent(this, "DELETE_TRANSACTION_CASH_BANK", sessionProvider.getUser());
                    // Confirming the dialog calls presenter.refreshDetails with the current id.
                    // The analytics event is logged before the dialog is shown, so it fires even
                    // if the user declines.
                    dialogHelper.createYesNoDialog(
                            this,
                            getResources().getString(R.string.delete_bank_withdrawal_title),
                            getResources().getString(R.string.delete_bank_withdrawal_message),
                            new Action() {
                                @Override
                                public void call() {
                                    presenter.refreshDetails(obtaZoId);
                                }
                            }
                    ).show();
                } else {
                    Toast.makeText(ObtaZoDetailsActivity.this, getString(R.string.offline), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.transaction_edit:
                if (isOnline()) {
                    AnalyticsLogger.getInstance().logCompanyEvent(this, "EDIT_TRANSACTION_CASH_BANK", sessionProvider.getUser());
                    // Passes the CreateWithdrawal built in showDetails. This item is only visible
                    // after details have loaded.
                    navigator.startCreateWithdrawal(this, createWithdrawal);
                } else {
                    Toast.makeText(ObtaZoDetailsActivity.this, getString(R.string.offline), Toast.LENGTH_SHORT).show();
                }
                break;
        }
        // Every handled case still falls through to the superclass, including home after
        // onBackPressed has already finished the activity.
        return super.onOptionsItemSelected(item);
    }

    private void setupSwipeRefresh() {
        srlObtazoDetails.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe indicator is cleared as soon as loadDetails returns.
                loadDetails(obtaZoId);
                srlObtazoDetails.setRefreshing(false);
            }
        });
    }

    /**
     * Online shows the content and hides the retry panel. Offline does the reverse and installs
     * the retry click listener.
     */
    public void updateRetryState() {
        if (isOnline()) {
            srlObtazoDetails.setVisibility(RelativeLayout.VISIBLE);
            rlRetry.setVisibility(RelativeLayout.GONE);
        } else {
            rlRetry.setVisibility(RelativeLayout.VISIBLE);
            srlObtazoDetails.setVisibility(RelativeLayout.GONE);
            btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Setting retrying first makes hideLoading keep the spinner and hides this
                    // panel on the next updateRetryState.
                    retrying = true;
                    Log.d("ONCLICK", "ObtaZoDetailsActivity");
                    loadDetails(obtaZoId);
                    startRetryCountdown(1000);
                }
            });
            // During an active retry the panel stays hidden even while offline, so only the
            // spinner is visible until the countdown ends.
            if (retrying) {
                rlRetry.setVisibility(RelativeLayout.GONE);
            }
        }
    }

    private void startRetryCountdown(long countdownDuration) {
        // With duration and interval both 1000 ms, onTick does nothing useful and onFinish runs
        // about one second after the tap.
        retryTimer = new CountDownTimer(countdownDuration, 1000) {
            public void onTick(long millisUntilFinished) {}

            // Ends the retry: clears the flag and spinner, then either shows the retry panel again
            // if still offline or reloads once more.
            public void onFinish() {
                retrying = false;
                pbObtazoDetails.setVisibility(View.GONE);
                if (!isOnline()) {
                    rlRetry.setVisibility(RelativeLayout.VISIBLE);
                } else {
                    loadDetails(obtaZoId);
                }
            }
        };
        retryTimer.start();
    }

    // Shows the next page of account lines
    public class LoadMoreAccountsTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids){
            // The body is posted to the main thread because it touches views and the RecyclerView
            // adapter. doInBackground itself returns immediately.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    List<ObtaZoAccount> tempList;
                    // With 12 lines: first tap gives 10 < 12, so 10 are shown and displayedCount
                    // becomes 10. The next tap gives 15 >= 12, so the full list is shown and the
                    // button is hidden.
                    int itemsToRetrieve = displayedCount + pageSize;
                    if (itemsToRetrieve >= accounts.size()) {
                        tempList = accounts;
                        btnLoadMore.setVisibility(View.GONE);
                    } else {
                        tempList = accounts.subList(0, itemsToRetrieve);
                        displayedCount = itemsToRetrieve;
                    }
                    LinearLayoutManager lm = new LinearLayoutManager(getApplicationContext());
                    rvAccounts.setLayoutManager(lm);

                    // A fresh layout manager and adapter replace the old ones on each page rather
                    // than notifying the existing adapter.
                    ObtaZoAccountAdapter adapter = new ObtaZoAccountAdapter(tempList, accounts.size());

                    rvAccounts.setAdapter(adapter);
                }
            });
            return null;
        }
    }

    private void refreshDetails() {
        // The refresh indicator is turned on and cleared as soon as the loadDetails call returns.
        srlObtazoDetails.setRefreshing(true);
        loadDetails(obtaZoId);
        srlObtazoDetails.setRefreshing(false);
    }

    private void setupFab() {
        fabMenuHelper.configureMenu(famActionMenu, R.mipmap.ic_action, R.mipmap.ic_clear);
        fabDownload.setImageResource(R.mipmap.ic_download_pdf);
        fabDownload.setLabelText(getString(R.string.download_as_pdf));
        // ClickDebouncer wraps the action so quick repeated taps are filtered by that helper
        // before an export is requested.
        fabDownload.setOnClickListener(new ClickDebouncer(new Action() {
            @Override
            public void call() {
                AnalyticsLogger.getInstance().logCompanyEvent(ObtaZoDetailsActivity.this, "EXPORT_PDF_CASH_BANK", sessionProvider.getUser());
                exportPdf();
            }
        }));
    }
    private void setupToolbar() {
        // Pads the toolbar's top by the status bar height so its content sits below the status
        // bar.
        tbObtazoDetails.setPadding(0, getStatusBarHeight(), 0, 0);
        tbObtazoDetails.setNavigationIcon(ContextCompat.getDrawable(this, R.mipmap.ic_arrow_back));
        tbObtazoDetails.setTitle(backButton);
        setSupportActionBar(tbObtazoDetails);
    }
}
