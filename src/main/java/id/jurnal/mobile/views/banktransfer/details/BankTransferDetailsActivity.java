/*
 * Shows one bank transfer, loaded by the id passed in the launch intent, and lets the user reload,
 * edit or delete it. initViews injects dependencies, attaches the presenter, reads the id and asks
 * the presenter to load; the presenter answers through the BankTransferDetailsView callbacks, such
 * as showBankTransferDetails, showLoading and hideLoading. When the device is offline a retry
 * panel replaces the content, and a one second timer retries the load. The edit and delete flags
 * from the response and the user's role decide which menu items show. On back or after a delete,
 * the activity returns a result whose "status" extra tells the caller what changed.
 */
package id.jurnal.mobile.views.banktransfer.details;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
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

import javax.inject.Inject;

import butterknife.BindString;
import butterknife.BindView;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.TransferFund;
import id.jurnal.mobile.internal.data.remote.response.AccountListResponse;
import id.jurnal.mobile.internal.data.remote.response.BankTransferDetailsResponse;
import id.jurnal.mobile.internal.data.remote.response.ResourcesItem;

import me.grantland.widget.AutofitTextView;

import app.base.BaseActivity;
import app.banktransfer.BankTransferAttachmentAdapter;
import app.banktransfer.BankTransferDetailsPresenter;
import app.banktransfer.BankTransferDetailsView;
import app.di.ActivityInjector;
import injection.DaggerAppComponent;
import app.main.MainApplication;
import app.mapping.RoleComponentProvider;
import callback3.Action;
import core.LocalDataStore;
import di.ActivityModule;
import app.core.AnalyticsLogger;
import app.core.ConnectionChecker;
import app.core.DateUtils;
import app.core.FabVisibilityRules;
import app.core.IntentLauncher;
import app.core.UiUtils;
import app.core.ValueChecks;

/**
 * Acts as the presenter's view. It keeps the latest response's transfer, accounts and flags in
 * fields, so menu and click handlers can act after the load callback.
 */
public class BankTransferDetailsActivity extends BaseActivity implements BankTransferDetailsView {
    /**
     * Built from the last response by the presenter and handed to the edit screen; null until the
     * first successful load.
     */
    public TransferFund transferFund;
    public BankTransferDetailsResponse.DepositTo depositTo;
    public BankTransferDetailsResponse.RefundFrom refundFrom;
    public ActivityInjector component;
    /**
     * Only set once a retry is clicked; onDetach cancels it when it is not null.
     */
    public CountDownTimer countDownTimer;
    /**
     * Read from the intent extras and replaced by the id returned from the edit screen.
     */
    public int transactionId;
    public boolean deleteable;
    public boolean editable;
    /**
     * Declared here but not read by any method of this class.
     */
    public final int maxRetries = 5;

    @Inject
    public DateUtils dateFormatter;

    @Inject
    public UiUtils dialogHelper;

    @Inject
    public LocalDataStore session;

    @Inject
    public ConnectionChecker connectivityChecker;

    @Inject
    public BankTransferDetailsPresenter presenter;

    @Inject
    public IntentLauncher router;

    @BindView(R.id.toolbar_bank_transfer_details)
    Toolbar tbBankTransferDetails;
    @BindView(R.id.pb_bank_transfer_details)
    ProgressBar pbBankTransferDetails;
    @BindView(R.id.srl_bank_transfer_details)
    SwipeRefreshLayout srlBankTransferDetails;
    @BindView(R.id.tv_bank_transfer_details_transaction_no)
    TextView tvTransactionNo;
    @BindView(R.id.tv_bank_transfer_details_transaction_status)
    AutofitTextView tvStatus;
    @BindView(R.id.tv_bank_transfer_details_original_amount)
    TextView tvOriginalAmount;
    @BindView(R.id.tv_bank_transfer_details_refund_from)
    TextView tvRefundFrom;
    @BindView(R.id.tv_bank_transfer_details_deposit_to)
    TextView tvDepositTo;
    @BindView(R.id.tv_bank_transfer_details_transfer_date)
    TextView tvTransferDate;
    @BindView(R.id.rl_bank_transfer_details_attachments)
    RecyclerView rvAttachments;
    @BindView(R.id.rl_bank_transfer_details_memo)
    RelativeLayout rlMemo;
    @BindView(R.id.rl_bank_transfer_details_tags)
    RelativeLayout rlTags;
    @BindView(R.id.rl_amount)
    RelativeLayout rlAmount;
    @BindView(R.id.rl_deposit_to)
    RelativeLayout rlDepositTo;
    @BindView(R.id.rl_refund_from)
    RelativeLayout rlRefundFrom;
    @BindView(R.id.rl_bank_transfer_details_attachment)
    RelativeLayout rlAttachment;
    @BindView(R.id.rl_summary)
    RelativeLayout rlSummary;
    @BindView(R.id.rl_reconciled)
    RelativeLayout rlReconciled;
    @BindView(R.id.v_bank_transfer_details_summary)
    View vStatus;
    @BindView(R.id.tv_bank_transfer_details_memo)
    TextView tvMemo;
    @BindView(R.id.tv_bank_transfer_details_tags)
    TextView tvTags;
    @BindView(R.id.nsv_bank_transfer_details)
    NestedScrollView nsvDetails;
    @BindView(R.id.tv_bank_deposit_updated_at)
    TextView tvUpdatedAt;
    @BindView(R.id.retry)
    RelativeLayout rlRetry;
    @BindView(R.id.btn_retry)
    Button btnRetry;
    @BindString(R.string.error_unknown)
    String errorUnknown;
    @BindString(R.string.bank_transfer)
    String backButton;

    /**
     * Becomes true after a successful edit, so back navigation reports status 1 to the caller.
     */
    public boolean hasChanged = false;
    /**
     * True from a retry click until the retry timer finishes; while set, hideLoading keeps the
     * progress bar shown and showRetry hides the retry panel.
     */
    public boolean retrying = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bank_transfer_details;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initComponent();
        attachPresenter();
        Bundle data;
        data = getIntent().getExtras();
        transactionId = data.getInt("id");
        setupToolbar();
        loadDetails(transactionId);
        setupRefreshListener();
        setupClickListeners();
    }

    public final void setupClickListeners() {
        // A tap opens the account's transaction list only for category ids 3 or 9; other
        // categories, or a null account before any load, do nothing.
        rlRefundFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ValueChecks.isNotNull(refundFrom)) return;
                if (3 == refundFrom.category.id
                        || 9 == refundFrom.category.id) {
                    // Arguments go as (id, category name, account name), matching openCategory's
                    // (id, name, type) order.
                    openCategory(Integer.valueOf(refundFrom.id), refundFrom.category.name, refundFrom.name);
                }
            }
        });
        rlDepositTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ValueChecks.isNotNull(depositTo)) return;
                if (3 == depositTo.category.id
                        || 9 == depositTo.category.id) {
                    openCategory(Integer.valueOf(depositTo.id), depositTo.category.name, depositTo.name);
                }
            }
        });
    }

    @Override
    public void hideLoading() {
        // While a retry is pending the bar stays visible, and the timer's onFinish hides it
        // instead.
        if (!retrying) pbBankTransferDetails.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        pbBankTransferDetails.setVisibility(View.VISIBLE);
        // Every load start also re-checks connectivity, so an offline device shows the retry panel
        // in place of the content.
        showRetry();
    }

    public void initComponent() {
        component = DaggerAppComponent.builder()
                .appComponent(MainApplication.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();

        getComponent().injectBankTransferDetails(this);
    }

    public boolean isOnline() {
        return connectivityChecker.isNetworkConnected(this);
    }

    public void attachPresenter() {
        presenter.attachView(this);
    }

    /**
     * Online hides the retry panel and shows the content. Offline swaps them and installs a retry
     * handler, which is replaced on each call. If a retry is already pending, the panel stays
     * hidden so the progress bar shows alone.
     */
    public void showRetry() {
        if (isOnline()) {
            srlBankTransferDetails.setVisibility(View.VISIBLE);
            rlRetry.setVisibility(View.GONE);
        } else {
            rlRetry.setVisibility(View.VISIBLE);
            srlBankTransferDetails.setVisibility(View.GONE);
            btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    retrying = true;
                    Log.d("ONCLICK", "BankTransferDetailActivity");
                    // The handler loads at once and also starts a one second timer, whose finish
                    // either shows the panel again or loads a second time.
                    loadDetails(transactionId);
                    startRetryTimer(1000);
                }
            });
            if (retrying) {
                rlRetry.setVisibility(View.GONE);
            }
        }
    }

    public final void refreshDetails() {
        // Both setRefreshing calls run on the same thread around an asynchronous load request, so
        // the spinner is set on and then off again within this method, before the load result
        // arrives.
        srlBankTransferDetails.setRefreshing(true);
        loadDetails(transactionId);
        srlBankTransferDetails.setRefreshing(false);
    }

    public final void setupRefreshListener() {
        // A user pull-to-refresh requests a reload and then turns off the spinner.
        srlBankTransferDetails.setOnRefreshListener(() -> {
            loadDetails(transactionId);
            srlBankTransferDetails.setRefreshing(false);
        });
    }

    /**
     * The tick interval equals the 1000 ms passed in by the retry handler, so onTick does no
     * useful work and only onFinish matters.
     */
    public final void startRetryTimer(long millis) {
        countDownTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                retrying = false;
                pbBankTransferDetails.setVisibility(View.GONE);
                if (!isOnline()) {
                    rlRetry.setVisibility(View.VISIBLE);
                } else {
                    loadDetails(transactionId);
                }
            }
        };
        countDownTimer.start();
    }

    @Override
    public void showBankTransferDetails(BankTransferDetailsResponse response) {
        // The flags are stored before invalidateOptionsMenu, because the menu rebuild reads them
        // in onPrepareOptionsMenu.
        transferFund = presenter.toTransferFund(response);
        deleteable = response.bankTransfer.deleteable;
        editable = response.bankTransfer.editable;
        invalidateOptionsMenu();
        depositTo = response.bankTransfer.deposit_to;
        refundFrom = response.bankTransfer.refund_from;

        // The reconciled row shows or hides according to the response's isReconciled flag.
        dialogHelper.setLayoutVisible(rlReconciled, response.bankTransfer.isReconciled);
        rlSummary.setVisibility(View.VISIBLE);
        tvTransactionNo.setText(response.bankTransfer.transactionNo);

        tvStatus.setVisibility(View.VISIBLE);
        String status = response
                .bankTransfer
                .transactionStatus
                .name;
        // The status text is only set for "Closed". For any other name the view keeps its layout
        // text or the text from an earlier load.
        if (status.equals("Closed")) {
            tvStatus.setText(getString(R.string.status_closed));
        }

        rlAmount.setVisibility(View.VISIBLE);
        vStatus.setVisibility(View.VISIBLE);
        tvOriginalAmount.setText(response.bankTransfer.originalAmountCurrencyFormat);
        tvTransferDate.setText(response.bankTransfer.transactionDate);
        tvRefundFrom.setText(response.bankTransfer.refund_from.name);
        tvDepositTo.setText(response.bankTransfer.deposit_to.name);

        nsvDetails.setVisibility(View.VISIBLE);

        // A null or empty tag string hides the tags row; otherwise the row shows the text.
        String tags = response.bankTransfer.tagsString;
        if (tags == null || tags.equals("")) {
            rlTags.setVisibility(View.GONE);
        } else {
            rlTags.setVisibility(View.VISIBLE);
            tvTags.setText(response.bankTransfer.tagsString);
        }

        // An empty attachment list hides the attachment row. Otherwise a new horizontal adapter is
        // set on each load, replacing the old one.
        if (response.bankTransfer.attachments.size() > 0) {
            rlAttachment.setVisibility(View.VISIBLE);
            LinearLayoutManager linearManager = new LinearLayoutManager(this.getApplicationContext(),
                    LinearLayoutManager.HORIZONTAL, false);
            rvAttachments.setLayoutManager(linearManager);
            BankTransferAttachmentAdapter adapter = new BankTransferAttachmentAdapter(response
                    .bankTransfer.attachments, this);
            rvAttachments.setAdapter(adapter);
        } else {
            rlAttachment.setVisibility(View.GONE);
        }

        String memo = response.bankTransfer.memo;
        if (memo == null || memo.equals("")) {
            rlMemo.setVisibility(View.GONE);
        } else {
            rlMemo.setVisibility(View.VISIBLE);
            tvMemo.setText(response.bankTransfer.memo);
        }

        // The time is shown after the updated_at label with one space between them.
        String updatedAt = dateFormatter.formatDateTime12hWithDate(response.bankTransfer.updatedAt);
        tvUpdatedAt.setText(getResources().getString(R.string.updated_at) + " " + updatedAt);
    }

    @Override
    public void showAccountList(AccountListResponse response) {

    }

    /**
     * Returns null until initComponent has run.
     */
    public ActivityInjector getComponent() {
        return component;
    }

    @Override
    public void onLoadFinished() {
        Intent intent = new Intent();
        intent.putExtra("status", 2);
        Toast.makeText(this, getResources().getString(R.string.deleted_message), Toast.LENGTH_SHORT).show();
        setResult(RESULT_OK, intent);
        finish();
    }

    public final void setupToolbar() {
        // Top padding equal to the status bar height keeps the toolbar below the status bar.
        tbBankTransferDetails.setPadding(0, getStatusBarHeight(), 0, 0);
        tbBankTransferDetails.setNavigationIcon(ContextCompat.getDrawable(this, R.mipmap.ic_arrow_back));
        tbBankTransferDetails.setTitle(backButton);
        setSupportActionBar(tbBankTransferDetails);
    }

    public void loadDetails(int id) {
        presenter.loadBankTransfer(id);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 324 && resultCode == RESULT_OK) {
            Toast.makeText(this, getResources().getString(R.string.transaction_updated), Toast.LENGTH_SHORT).show();
            hasChanged = true;
            transactionId = data.getIntExtra("id", 0);
            refreshDetails();
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        if (hasChanged) {
            intent.putExtra("status", 1);
            setResult(RESULT_OK, intent);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_edit_delete, menu);
        return true;
    }

    @Override
    public void onDetach() {
        if (countDownTimer != null) countDownTimer.cancel();
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.transaction_edit: {
                if (isOnline()) {
                    AnalyticsLogger.getInstance().logCompanyEvent(this, "EDIT_TRANSACTION_CASH_BANK", session.getUser());
                    // Passes the TransferFund built from the last response, which is null if no
                    // load has succeeded yet.
                    router.startTransferFund(this, this.transferFund);
                } else
                    Toast.makeText(this, getString(R.string.offline), Toast.LENGTH_SHORT).show();
            }
            break;
            case R.id.transaction_delete: {
                if (isOnline()) {
                    AnalyticsLogger.getInstance().logCompanyEvent(this, "DELETE_TRANSACTION_CASH_BANK", session.getUser());
                    dialogHelper.createYesNoDialog(this,
                            getResources().getString(R.string.delete_transfer_fund_title),
                            getResources().getString(R.string.delete_transfer_fund_message),
                            new Action() {
                                @Override
                                public void call() {
                                    presenter.deleteBankTransfer(transactionId);
                                }
                            }).show();
                } else
                    Toast.makeText(this, getString(R.string.offline), Toast.LENGTH_SHORT).show();
            }
            break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem itemEdit = menu.findItem(R.id.transaction_edit);
        MenuItem itemDelete = menu.findItem(R.id.transaction_delete);

        // Role limits apply only when hasCustomRole returns true and a "bank_transfers" resource
        // is found. Otherwise the deleteable and editable flags alone decide.
        boolean isAdmin = RoleComponentProvider.hasCustomRole(session);
        ResourcesItem component = RoleComponentProvider.getResource("bank_transfers");

        // Example: deleteable true, a custom role, and a bank_transfers resource that cannot
        // delete, so the delete item is hidden. With deleteable false it is hidden whatever the
        // role.
        if (!deleteable || (isAdmin && component != null && !component.isAbleToDelete()))
            itemDelete.setVisible(false);
        // Edit has one extra condition: FabVisibilityRules.shouldShowFab() must also return true
        // for the item to stay visible.
        if (!editable || !FabVisibilityRules.shouldShowFab() || (isAdmin && component != null && !component.isAbleToUpdate()))
            itemEdit.setVisible(false);
        super.onPrepareOptionsMenu(menu);
        return true;
    }

    public final void openCategory(int id, String name, String type) {
        // The bundle keys hold id, bankName for the account name and categoryName for the category
        // name, as the cash bank transaction screen receives them.
        Bundle data = new Bundle();
        data.putInt("id", id);
        data.putString("bankName", type);
        data.putString("categoryName", name);
        router.startCashBankTransaction(this, data);
    }

    @Override
    public UiUtils getErrorDialogs() {
        return dialogHelper;
    }

    @Override
    public String getCompanyId() {
        // Returns a fixed label rather than a value from the session.
        return "Bank Transfer Details";
    }

    @Override
    public IntentLauncher getRouter() {
        return router;
    }

    @Override
    public LocalDataStore getSession() {
        return session;
    }
}
