/*
 * Shows one received payment. On start it injects its dependencies through Dagger, attaches itself
 * to the presenter and asks it to load the payment whose id arrived in the launch intent extras.
 * The presenter answers through onPaymentLoaded. That method fills the header, invoice list,
 * amount and additional-info lists and attachments, and stores the record count, deletable,
 * editable and lock flags that onPrepareOptionsMenu later reads to hide edit or delete. Invoices
 * are revealed five at a time by LoadMoreTask through the shared shownInvoiceCount field, and when
 * offline a retry layout replaces the content and a retry runs a one-second timer before
 * reloading.
 */
package id.jurnal.mobile.views.payment.receive.details;

import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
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

import butterknife.BindString;
import butterknife.BindView;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Account;
import id.jurnal.mobile.internal.data.local.pojo.Attachment;
import id.jurnal.mobile.internal.data.local.pojo.Invoice;
import id.jurnal.mobile.internal.data.local.pojo.PaymentMethod;
import id.jurnal.mobile.internal.data.local.pojo.ReceivePayments;
import id.jurnal.mobile.internal.data.local.pojo.Tags;
import id.jurnal.mobile.internal.data.remote.response.PaymentResponse;
import id.jurnal.mobile.utils.views.NonScrollExpandableListView;
import id.jurnal.mobile.views.home.HomeActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import payment.details.AttachmentListAdapter;
import payment.details.InvoiceListAdapter;
import payment.details.InvoiceListener;
import payment.details.PaymentAmountAdapter;
import payment.details.PaymentInfoAdapter;
import payment.details.WithholdingListener;

import me.grantland.widget.AutofitTextView;

import app.main.MainApplication;
import app.base.BaseActivity;
import app.base.ClickDebouncer;
import callback3.Action;
import app.di.AppComponent;
import injection.DaggerAppComponent;
import app.core.AnalyticsLogger;
import app.core.ConnectionChecker;
import app.core.CurrencyFormatter;
import app.core.DateUtils;
import app.core.FabVisibilityRules;
import app.core.FabMenuHelper;
import app.core.FileDownloadManager;
import app.core.IntentLauncher;
import app.core.UiUtils;
import app.core.ValueChecks;
import di.ActivityModule;
import app.receivepayment.ReceivePaymentDetailsView;
import receivepayment.ReceivePaymentDetailsPermissions;
import app.receivepayment.ReceivePaymentDetailsPresenter;
import core.LocalDataStore;

public class ReceivePaymentDetailsActivity extends BaseActivity implements ReceivePaymentDetailsView, WithholdingListener, InvoiceListener {
    private static final String SCREEN_LABEL = "Receive Payment Details";
    public final int pageSize = 5;

    @Inject
    public FabMenuHelper fabMenuHelper;

    @Inject
    public FileDownloadManager fileDownloadManager;

    @Inject
    public DateUtils dateUtils;

    @Inject
    public ReceivePaymentDetailsPresenter presenter;

    @Inject
    public UiUtils uiUtils;

    @Inject
    public IntentLauncher navigator;

    @Inject
    public CurrencyFormatter currencyFormatter;

    @Inject
    public LocalDataStore localDataStore;

    @Inject
    public ConnectionChecker connectionChecker;

    @BindView(R.id.nsv_payment_details)
    NestedScrollView nsvPaymentDetails;

    @BindView(R.id.fab_download)
    FloatingActionButton fabDownload;

    @BindView(R.id.fam_action_menu)
    FloatingActionMenu famActionMenu;

    @BindView(R.id.rl_retry)
    RelativeLayout rlRetry;

    @BindView(R.id.btn_retry)
    Button btnRetry;

    @BindView(R.id.tb_payment_details)
    Toolbar tbPaymentDetails;

    @BindView(R.id.atv_toolbar_title)
    AutofitTextView atvToolbarTitle;

    @BindView(R.id.pb_payment_details)
    ProgressBar pbPaymentDetails;

    @BindView(R.id.rl_reconciled)
    RelativeLayout rlReconciled;

    @BindView(R.id.tv_payment_vendor_name)
    TextView tvPaymentVendorName;

    @BindView(R.id.tv_payment_status)
    TextView tvPaymentStatus;

    @BindView(R.id.tv_payment_transaction_no)
    TextView tvPaymentTransactionNo;

    @BindView(R.id.tv_payment_date)
    TextView tvPaymentDate;

    @BindView(R.id.tv_payment_summary_total)
    TextView tvPaymentSummaryTotal;

    @BindView(R.id.elv_payment_amount_details)
    NonScrollExpandableListView elvPaymentAmountDetails;

    @BindView(R.id.tv_account)
    TextView tvAccount;

    @BindView(R.id.tv_account_text)
    TextView tvAccountText;

    @BindView(R.id.tv_updated_at)
    TextView tvUpdatedAt;

    @BindView(R.id.elv_payment_additional_info_details)
    NonScrollExpandableListView elvPaymentAdditionalInfoDetails;

    @BindView(R.id.rl_payment_summary)
    RelativeLayout rlPaymentSummary;

    @BindView(R.id.tv_item_header)
    TextView tvItemHeader;

    @BindView(R.id.rv_payment_details_invoices)
    RecyclerView rvPaymentDetailsInvoices;

    @BindView(R.id.btn_load_more)
    Button btnLoadMore;

    @BindView(R.id.srl_payment_details)
    SwipeRefreshLayout srlPaymentDetails;

    @BindString(R.string.error_unknown)
    String errorUnknown;

    @BindView(R.id.rl_attachment)
    RelativeLayout rlAttachment;

    @BindView(R.id.rv_attachments)
    RecyclerView rvAttachments;

    /**
     * Number of invoices currently handed to the invoice adapter; onPaymentLoaded sets it to at
     * most five and LoadMoreTask advances it in steps of five.
     */
    public int shownInvoiceCount;
    /**
     * Full invoice list rebuilt from the response records on every load; the adapters receive
     * slices of it or the whole list.
     */
    public List<Invoice> invoices;
    /**
     * Set once an edit screen returns a non-cancelled result, so finishWithResult then reports
     * RESULT_OK even when requestCode is not 324.
     */
    public boolean isUpdated = false;
    /**
     * Read from the "request_code" extra; when it equals 324, finishWithResult reports RESULT_OK
     * whether or not anything changed.
     */
    public int requestCode;
    public int paymentId;
    /**
     * Id re-read from the intent extras before each swipe, retry-click or timer reload.
     */
    public int retryPaymentId;
    public ProgressDialog progressDialog;
    /**
     * Number of records in the last loaded payment; buildReceivePayment runs and the edit item can
     * show only when this is exactly 1.
     */
    public int recordCount;
    public boolean deletable;
    public boolean editable;
    /**
     * Kept so onDetach can cancel a pending retry before its onFinish touches the views.
     */
    public CountDownTimer retryTimer;

    /**
     * True from a retry click until the retry timer finishes; while true, hideLoading leaves the
     * progress bar up and checkConnection keeps the retry layout hidden.
     */
    public boolean isRetrying = false;

    public AppComponent component;

    /**
     * Created up front so openEditPayment never passes null; filled by buildReceivePayment only
     * for single-record payments.
     */
    public ReceivePayments receivePayments = new ReceivePayments();

    /**
     * True when the loaded transaction status id is 10; hides the edit item regardless of the
     * editable flag.
     */
    public boolean isEditLocked = false;

    @Override
    public UiUtils getErrorDialogs() {
        return uiUtils;
    }

    @Override
    public String getCompanyId() {
        return SCREEN_LABEL;
    }

    @Override
    public void onPaymentLoaded(final PaymentResponse response) {
        // Runs on every load, so the download button's listener is replaced rather than stacked.
        setupFabMenu();
        recordCount = response.payments.records.size();
        // buildReceivePayment reads records.get(0) as the one editable record, so the edit model
        // is built only for exactly one record.
        if (recordCount == 1) {
            buildReceivePayment(response);
        }
        PaymentResponse.Payment payment = response.payments;
        deletable = payment.deletable;
        editable = payment.editable;
        isEditLocked = payment.transactionStatus.id == 10;
        // Forces onPrepareOptionsMenu to run again so the menu reflects the flags just stored.
        invalidateOptionsMenu();
        uiUtils.setLayoutVisible(rlReconciled, response.payments.isReconciled);
        rlPaymentSummary.setVisibility(View.VISIBLE);
        tvPaymentTransactionNo.setText("Receive Payment #" + response.payments.transactionNo);
        tvPaymentVendorName.setText(response.payments.person.name);
        String originalAmountCurrencyFormat = response.payments.originalAmountCurrencyFormat;
        // Status id 3 shows the paid label; every other id shows the draft label.
        if (response.payments.transactionStatus.id == 3) {
            tvPaymentStatus.setText(getString(R.string.new_status_paid));
        } else {
            tvPaymentStatus.setText(getString(R.string.new_status_draft));
        }
        tvPaymentSummaryTotal.setText(originalAmountCurrencyFormat);
        tvPaymentDate.setText(response.payments.transactionDate);
        tvAccountText.setText(getResources().getString(R.string.deposit_to));
        String number = response.payments.depositTo.number;
        // A null account number becomes an empty pair of brackets; for example number "1-100" with
        // name "Cash" gives "(1-100) Cash", and a null number gives "() Cash".
        tvAccount.setText("(" + (number == null ? "" : number) + ") " + response.payments.depositTo.name);
        // Tapping the account reuses onWithholdingSelected to open the account details with the
        // deposit account's id, category and name.
        tvAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PaymentResponse.DepositTo depositTo = response.payments.depositTo;
                onWithholdingSelected(depositTo.id, depositTo.category.name, depositTo.name);
            }
        });
        srlPaymentDetails.setVisibility(View.VISIBLE);
        tvItemHeader.setVisibility(View.VISIBLE);
        // Replaced rather than cleared, so a refresh never appends to the previous list and
        // earlier sublist views stay on the old list.
        invoices = new ArrayList<>();
        // Invoices are numbered by position, starting at 1, in the order the records arrive.
        int order = 1;
        for (PaymentResponse.Records records : response.payments.records) {
            Invoice invoice = new Invoice();
            invoice.setOrder(String.valueOf(order));
            invoice.setTransactionNo(records.transactionNo);
            invoice.setDescription(records.description);
            invoice.setAmountCurrencyFormat(records.amountCurrencyFormat);
            invoice.setTransactionId(records.transactionId);
            invoices.add(invoice);
            order++;
        }
        // Only the first page of invoices is shown until "load more" is pressed
        List<Invoice> shownInvoices;
        // With more than five invoices, only the first five are shown and the load-more button
        // appears; for example 12 invoices show rows 1 to 5 with the button visible.
        if (invoices.size() > 5) {
            btnLoadMore.setVisibility(View.VISIBLE);
            btnLoadMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new LoadMoreTask().execute();
                }
            });
            // subList returns a view backed by invoices, not a copy.
            shownInvoices = invoices.subList(0, 5);
            shownInvoiceCount = 5;
        } else {
            shownInvoices = invoices.subList(0, invoices.size());
            shownInvoiceCount = invoices.size();
        }
        LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext());
        rvPaymentDetailsInvoices.setLayoutManager(manager);
        // The adapter receives the shown slice plus the full count, so it knows how many invoices
        // exist beyond the visible ones.
        InvoiceListAdapter invoiceAdapter = new InvoiceListAdapter(shownInvoices, invoices.size(), this);
        rvPaymentDetailsInvoices.setAdapter(invoiceAdapter);
        PaymentAmountAdapter amountAdapter = new PaymentAmountAdapter(getResources().getString(R.string.amount_and_other),
                originalAmountCurrencyFormat, response, this);
        elvPaymentAmountDetails.setAdapter(amountAdapter);
        // Every group is expanded so the amount details are visible without a tap.
        int groupCount = amountAdapter.getGroupCount();
        for (int i = 0; i < groupCount; i++) {
            elvPaymentAmountDetails.expandGroup(i);
        }
        boolean hasAttachments;
        // Attachments use a horizontal list; with none, the whole attachment section is hidden,
        // and the flag is passed to the additional-info adapter.
        if (response.payments.attachments.size() > 0) {
            rlAttachment.setVisibility(View.VISIBLE);
            LinearLayoutManager attachmentManager = new LinearLayoutManager(getApplicationContext(),
                    LinearLayoutManager.HORIZONTAL, false);
            rvAttachments.setLayoutManager(attachmentManager);
            AttachmentListAdapter attachmentAdapter = new AttachmentListAdapter(response.payments.attachments);
            rvAttachments.setAdapter(attachmentAdapter);
            hasAttachments = true;
        } else {
            rlAttachment.setVisibility(View.GONE);
            hasAttachments = false;
        }
        String methodName = response.payments.paymentMethod.name;
        // A payment method counts only when its name is non-null and non-empty; tags follow the
        // same rule.
        boolean hasPaymentMethod = methodName != null && !methodName.equals("");
        String tagsString = response.payments.tagsString;
        boolean hasTags = tagsString != null && !tagsString.equals("");
        // The additional-info list gets an adapter only when there is a method or tags; otherwise
        // that list keeps whatever adapter it had before.
        if (hasPaymentMethod || hasTags) {
            PaymentInfoAdapter infoAdapter = new PaymentInfoAdapter(getResources().getString(R.string.additional_info),
                    response, getResources().getString(R.string.deposit_to), hasAttachments);
            elvPaymentAdditionalInfoDetails.setAdapter(infoAdapter);
            int infoGroupCount = infoAdapter.getGroupCount();
            for (int i = 0; i < infoGroupCount; i++) {
                elvPaymentAdditionalInfoDetails.expandGroup(i);
            }
        }
        // Place the group indicators near the right edge of the screen
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int widthPixels = metrics.widthPixels;
        // Both lists place their expand indicators between 50 dp and 10 dp short of the screen
        // width in pixels, measured from the default display at load time.
        elvPaymentAmountDetails.setIndicatorBoundsRelative(widthPixels - uiUtils.dpToPx(getApplicationContext(), 50.0F),
                widthPixels - uiUtils.dpToPx(getApplicationContext(), 10.0F));
        elvPaymentAdditionalInfoDetails.setIndicatorBoundsRelative(widthPixels - uiUtils.dpToPx(getApplicationContext(), 50.0F),
                widthPixels - uiUtils.dpToPx(getApplicationContext(), 10.0F));
        // The update time is formatted with the date and a 12-hour clock, then prefixed with the
        // localized label.
        String updatedAt = dateUtils.formatDateTime12hWithDate(response.payments.updatedAt);
        tvUpdatedAt.setText(getResources().getString(R.string.updated_at) + " " + updatedAt);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_payment_details;
    }

    @Override
    public IntentLauncher getRouter() {
        return navigator;
    }

    @Override
    public LocalDataStore getSession() {
        return localDataStore;
    }

    @Override
    public void onInvoiceSelected(int id) {
        Bundle bundle = new Bundle();
        // The invoice screen receives the selected transaction id under the "id" key.
        bundle.putInt("id", id);
        navigator.openInvoiceDetails(this, bundle);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Injection must come first, since presenter and every other @Inject field is null until
        // it runs.
        initInjection();
        attachPresenter();
        // The launch intent must carry extras; "request_code" and "id" read as 0 when absent.
        Bundle extras = getIntent().getExtras();
        requestCode = getIntent().getExtras().getInt("request_code");
        paymentId = extras.getInt("id");
        setupToolbar();
        // The load is requested only after attachPresenter, so the presenter already has this view
        // for its callbacks.
        loadPayment(paymentId);
        setupSwipeRefresh();
        setupScrollFocus();
    }

    @Override
    public void hideLoading() {
        // During a retry, the progress bar stays up until the retry timer's onFinish hides it.
        if (!isRetrying) {
            pbPaymentDetails.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {
        pbPaymentDetails.setVisibility(View.VISIBLE);
        // Every load also checks connectivity, swapping the content for the retry layout when
        // offline.
        checkConnection();
    }

    public void showDeleteProgress() {
        progressDialog = uiUtils.createProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.deleting_payment));
        progressDialog.show();
    }

    public void dismissProgressDialog() {
        // Dialog work is skipped once the activity is finishing or destroyed, since its window is
        // going away.
        if (isFinishing()) {
            return;
        }
        if (isDestroyed()) {
            return;
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onDeleted() {
        // A deleted payment returns RESULT_OK with "status" 2 and closes this screen.
        Intent intent = new Intent();
        intent.putExtra("status", 2);
        Toast.makeText(this, getResources().getString(R.string.deleted_message), Toast.LENGTH_SHORT).show();
        setResult(RESULT_OK, intent);
        finish();
    }

    public final void downloadPdf() {
        presenter.downloadPdf(paymentId, this);
    }

    public final void finishWithResult() {
        Intent intent = new Intent();
        // RESULT_CANCELED is reported only when requestCode is not 324 and no edit succeeded; in
        // that case the empty intent is not attached.
        if (requestCode != 324 && !isUpdated) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    public AppComponent getComponent() {
        return component;
    }

    public void initInjection() {
        // The component combines the application component with an activity module bound to this
        // activity, then fills this activity's @Inject fields.
        component = DaggerAppComponent.builder()
                .appComponent(MainApplication.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
        getComponent().inject(this);
    }

    public void showLoadingLayoutState(boolean state) {
    }

    public boolean isOnline() {
        return connectionChecker.isNetworkConnected(this);
    }

    public void attachPresenter() {
        presenter.attachView(this);
    }

    public void requestDownloadPermission() {
        // The download goes through ReceivePaymentDetailsPermissions rather than calling
        // downloadPdf directly.
        ReceivePaymentDetailsPermissions.downloadWithPermissionCheck(this);
    }

    public final void openEditPayment() {
        // Passes the model built by buildReceivePayment from the single record of the last load.
        navigator.openEditReceivePayment(this, receivePayments);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // For request 316, a non-cancelled result whose "modified" extra is 2 sends the user home
        // with the task cleared above it and a "deleted" flag. For request 323, a non-cancelled
        // result shows a toast, marks the payment updated and reloads using the returned "id".
        if (requestCode != 316) {
            if (requestCode == 323 && resultCode != RESULT_CANCELED) {
                Toast.makeText(this, getResources().getString(R.string.transaction_updated), Toast.LENGTH_SHORT).show();
                isUpdated = true;
                refreshPayment(intent.getIntExtra("id", 0));
            }
        } else if (resultCode != RESULT_CANCELED && intent.getIntExtra("modified", 0) == 2) {
            Intent homeIntent = new Intent(getApplicationContext(), HomeActivity.class);
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            homeIntent.putExtra("deleted", true);
            startActivity(homeIntent);
        }
        // The superclass is always called, whatever branch ran.
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onBackPressed() {
        // Back navigation always goes through finishWithResult, so the caller always receives a
        // result code.
        finishWithResult();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Both edit and delete items are always inflated; onPrepareOptionsMenu decides which to
        // hide.
        getMenuInflater().inflate(R.menu.menu_edit_delete, menu);
        return true;
    }

    @Override
    public void onDetach() {
        // The timer is cancelled before detaching, so its onFinish cannot reload into a detached
        // presenter.
        if (retryTimer != null) retryTimer.cancel();
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's up arrow behaves like back and returns a result.
                onBackPressed();
                break;
            case R.id.transaction_delete:
                // Delete and edit both need a connection; offline, either one only shows a toast.
                // Delete also asks for confirmation before the presenter deletes, and the
                // presenter reports back through onDeleted.
                if (isOnline()) {
                    AnalyticsLogger.getInstance().logCompanyEvent(this, "DELETE_TRANSACTION_CASH_BANK", localDataStore.getUser());
                    uiUtils.createYesNoDialog(this, getResources().getString(R.string.delete_payment_title),
                            getResources().getString(R.string.delete_payment_message), new Action() {
                        @Override
                        public void call() {
                            presenter.deletePayment(paymentId);
                        }
                    }).show();
                    break;
                }
                Toast.makeText(this, getString(R.string.offline), Toast.LENGTH_SHORT).show();
                break;
            case R.id.transaction_edit:
                if (isOnline()) {
                    AnalyticsLogger.getInstance().logCompanyEvent(this, "EDIT_TRANSACTION_CASH_BANK", localDataStore.getUser());
                    openEditPayment();
                    break;
                }
                Toast.makeText(this, getString(R.string.offline), Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
        // The superclass handler runs for every item, including those handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem editItem = menu.findItem(R.id.transaction_edit);
        MenuItem deleteItem = menu.findItem(R.id.transaction_delete);
        // Editing is only possible for a payment with a single record
        if (recordCount != 1) {
            editItem.setVisible(false);
        }
        // Delete is hidden when the server marks the payment not deletable.
        if (!deletable) {
            deleteItem.setVisible(false);
        }
        // Edit is also hidden when the status lock applies, the payment is not editable, or
        // FabVisibilityRules.shouldShowFab returns false.
        if (isEditLocked || !editable || !FabVisibilityRules.shouldShowFab()) {
            editItem.setVisible(false);
        }
        super.onPrepareOptionsMenu(menu);
        return true;
    }

    @Override
    public void onWithholdingSelected(int id, String categoryName, String bankName) {
        // The account screen receives the id as "id", the name as "bankName" and the category as
        // "categoryName".
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putString("bankName", bankName);
        bundle.putString("categoryName", categoryName);
        navigator.openAccountDetails(this, bundle);
    }

    public void checkConnection() {
        // Online shows the content and hides the retry layout; offline does the reverse and sets a
        // retry listener.
        if (isOnline()) {
            srlPaymentDetails.setVisibility(View.VISIBLE);
            rlRetry.setVisibility(View.GONE);
        } else {
            rlRetry.setVisibility(View.VISIBLE);
            srlPaymentDetails.setVisibility(View.GONE);
            btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A retry marks the retry state, reloads at once and starts a one-second timer
                    // that either reloads again or shows the retry layout.
                    isRetrying = true;
                    Log.d("ONCLICK", "ReceivePaymentDetailsActivity");
                    retryPaymentId = getIntent().getExtras().getInt("id");
                    refreshPayment(retryPaymentId);
                    startRetryTimer(1000L);
                }
            });
            // During a retry, the retry layout stays hidden even while still offline.
            if (isRetrying) {
                rlRetry.setVisibility(View.GONE);
            }
        }
    }

    public final void refreshPayment(int id) {
        // The swipe indicator is switched on and off around the load request.
        srlPaymentDetails.setRefreshing(true);
        loadPayment(id);
        srlPaymentDetails.setRefreshing(false);
    }

    // Copies the loaded payment into the model used by the edit screen
    public final void buildReceivePayment(PaymentResponse response) {
        // Precondition: records holds at least one entry, since only the first record's fields are
        // copied.
        receivePayments.setId(response.payments.id);
        receivePayments.setCustomerName(response.payments.person.name);
        receivePayments.setTransationNo(response.payments.transactionNo);
        receivePayments.setPaymentDate(response.payments.transactionDate);
        // The token is copied only when non-empty; otherwise the model keeps its previous token.
        if (ValueChecks.isNotEmpty(response.payments.token)) {
            receivePayments.token = response.payments.token;
        }
        // Only the status string "draft" marks the model as a draft.
        if (response.payments.status.equals("draft")) {
            receivePayments.setDraft(true);
        } else {
            receivePayments.setDraft(false);
        }
        Account account = new Account();
        account.setName(response.payments.depositTo.name);
        account.setNumber(response.payments.depositTo.number);
        receivePayments.setDepositTo(account);
        PaymentMethod method = new PaymentMethod();
        method.setName(response.payments.paymentMethod.name);
        receivePayments.setPaymentMethod(method);
        receivePayments.setRecordId(response.payments.records.get(0).id);
        receivePayments.setInvoiceNo(response.payments.records.get(0).transactionNo);
        receivePayments.setDescription(response.payments.records.get(0).description);
        receivePayments.setPaidAmount(response.payments.records.get(0).amount);
        receivePayments.setPaidAmountCurrencyFormat(response.payments.records.get(0).amountCurrencyFormat);
        receivePayments.setTotal(response.payments.records.get(0).total);
        receivePayments.setTotalCurrencyFormat(response.payments.records.get(0).totalCurrencyFormat);
        receivePayments.setBalanceDue(response.payments.records.get(0).balanceDue);
        receivePayments.setBalanceDueCurrencyFormat(response.payments.records.get(0).balanceDueCurrencyFormat);
        receivePayments.setDueDate(response.payments.records.get(0).dueDate);
        // Withholding is switched on only when the response names a withholding account; its type,
        // id, value and number are copied with it.
        if (response.payments.witholding.witholdingAccountName != null) {
            receivePayments.setWitholdingSwitch(true);
            receivePayments.setWitholdingType(response.payments.witholding.type);
            Account witholdingAccount = new Account();
            witholdingAccount.setName(response.payments.witholding.witholdingAccountName);
            witholdingAccount.setId(response.payments.witholding.accountId);
            witholdingAccount.setValue(response.payments.witholding.value);
            witholdingAccount.setNumber(response.payments.witholding.witholdingAccountNumber);
            receivePayments.setWitholdingAccount(witholdingAccount);
        } else {
            receivePayments.setWitholdingSwitch(false);
        }
        receivePayments.setTotalPaid(response.payments.total);
        receivePayments.setTotalPaidFormatted(response.payments.totalCurrencyFormat);
        receivePayments.setMemo(response.payments.memo);
        // Marks the model as an existing payment, not a new one.
        receivePayments.setCreate(false);
        if (response.payments.attachments != null) {
            List<Attachment> attachmentList = new ArrayList<>();
            // The included ids are cleared before refilling, so repeated loads do not duplicate
            // them; each attachment adds its id in response order.
            receivePayments.getIncludedAttachmentIds().clear();
            for (PaymentResponse.Attachment attachment : response.payments.attachments) {
                Attachment localAttachment = new Attachment();
                localAttachment.setId(attachment.id);
                localAttachment.setLinkUrl(attachment.linkUrl);
                localAttachment.setName(attachment.name);
                attachmentList.add(localAttachment);
                receivePayments.getIncludedAttachmentIds().add(Integer.valueOf(localAttachment.id));
            }
            receivePayments.setAttachments(attachmentList);
        }
        // Tags are replaced only when the response has a non-null tag list.
        if (response.payments.tags != null) {
            List<Tags> tagsList = new ArrayList<>();
            for (PaymentResponse.Tags tags : response.payments.tags) {
                Tags localTags = new Tags();
                localTags.setId(tags.id);
                localTags.setName(tags.name);
                tagsList.add(localTags);
            }
            receivePayments.setTags(tagsList);
        }
    }

    public final void setupFabMenu() {
        // The action menu's two icons are passed to the helper; the download button gets its own
        // icon and label.
        fabMenuHelper.configureMenu(famActionMenu, R.mipmap.ic_action, R.mipmap.ic_clear);
        fabDownload.setImageResource(R.mipmap.ic_download_pdf);
        fabDownload.setLabelText(getString(R.string.download_as_pdf));
        // The tap goes through ClickDebouncer, logs the export event, then requests the PDF.
        fabDownload.setOnClickListener(new ClickDebouncer(new Action() {
            @Override
            public void call() {
                AnalyticsLogger.getInstance().logCompanyEvent(ReceivePaymentDetailsActivity.this, "EXPORT_PDF_CASH_BANK",
                        localDataStore.getUser());
                downloadPdf();
            }
        }));
    }

    public final void setupScrollFocus() {
        // Letting the scroll view take focus before its children keeps a child from grabbing focus
        // and scrolling the screen when content loads.
        nsvPaymentDetails.setFocusableInTouchMode(true);
        nsvPaymentDetails.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
    }

    public final void setupSwipeRefresh() {
        srlPaymentDetails.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe reloads the id from the intent extras rather than any id returned by an
                // edit.
                retryPaymentId = getIntent().getExtras().getInt("id");
                refreshPayment(retryPaymentId);
            }
        });
    }

    // Reloads the payment once the timer ends, or shows the retry layout if still offline
    public final void startRetryTimer(long millis) {
        // The tick interval is one second and onTick does nothing; only onFinish matters, after
        // millis elapse (1000 ms from a retry click).
        retryTimer = new CountDownTimer(millis, 1000L) {
            @Override
            public void onFinish() {
                // Ending the retry lets hideLoading work normally again. If still offline the
                // retry layout reappears; otherwise the payment reloads.
                isRetrying = false;
                pbPaymentDetails.setVisibility(View.GONE);
                if (!isOnline()) {
                    rlRetry.setVisibility(View.VISIBLE);
                } else {
                    retryPaymentId = getIntent().getExtras().getInt("id");
                    refreshPayment(retryPaymentId);
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {}
        };
        retryTimer.start();
    }

    @Override
    public void onRefreshStarted() {
        // The presenter's refresh start and end map onto the same loading UI as a normal load.
        showLoading();
    }

    @Override
    public void onRefreshFinished() {
        hideLoading();
    }

    /**
     * This screen offers no approval; an approved payment is shown again as loaded.
     */
    @Override
    public void setCanApprove(boolean canApprove) {
    }

    @Override
    public void onApproved() {
        // Reloads with the original payment id after an approval.
        refreshPayment(paymentId);
    }

    @Override
    public void startDownload(DownloadManager.Request request) {
        // A toast confirms the start before the request goes to the download manager.
        uiUtils.makeToast(this, getString(R.string.downloading)).show();
        fileDownloadManager.startDownload(request, this);
    }

    public final void setupToolbar() {
        // The top padding equals the status bar height, keeping toolbar content below the status
        // bar.
        tbPaymentDetails.setPadding(0, getStatusBarHeight(), 0, 0);
        tbPaymentDetails.setNavigationIcon(ContextCompat.getDrawable(this, R.mipmap.ic_arrow_back));
        // The built-in title is blanked because the AutofitTextView shows the screen title
        // instead.
        tbPaymentDetails.setTitle("");
        atvToolbarTitle.setText(getResources().getString(R.string.receive_payment));
        tbPaymentDetails.dismissPopupMenus();
        setSupportActionBar(tbPaymentDetails);
    }

    public void loadPayment(int id) {
        presenter.loadPayment(id);
    }

    // Shows the next page of invoices in the list
    public class LoadMoreTask extends AsyncTask<Void, Void, Void> {
        @Override
        public Void doInBackground(Void... params) {
            // The whole step is posted back to the UI thread because it replaces the adapter and
            // changes view visibility.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // For example, with 12 invoices and 5 shown, the next count is 10, which is
                    // below 12, so 10 are shown. On the next press 15 is at least 12, so the whole
                    // list is shown and the button hides.
                    int nextCount = shownInvoiceCount + 5;
                    List<Invoice> shownInvoices;
                    if (nextCount >= invoices.size()) {
                        shownInvoices = invoices;
                        btnLoadMore.setVisibility(View.GONE);
                    } else {
                        shownInvoices = invoices.subList(0, nextCount);
                        shownInvoiceCount = nextCount;
                    }
                    // A new layout manager and adapter are set on each page, so the list is
                    // rebuilt rather than appended.
                    LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext());
                    rvPaymentDetailsInvoices.setLayoutManager(manager);
                    InvoiceListAdapter adapter = new InvoiceListAdapter(shownInvoices, invoices.size(),
                            ReceivePaymentDetailsActivity.this);
                    rvPaymentDetailsInvoices.setAdapter(adapter);
                }
            });
            return null;
        }
    }
}
