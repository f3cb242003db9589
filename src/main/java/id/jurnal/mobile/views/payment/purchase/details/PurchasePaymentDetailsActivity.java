/*
 * Shows one purchase payment fetched through the presenter, and lets the user open its invoices
 * and pay-from account, page through invoices, export a PDF, edit or delete. initViews injects
 * dependencies, attaches the presenter, reads the "id" and "request_code" extras and asks the
 * presenter for the payment. The presenter answers through showPayment, which fills every view.
 * When there is exactly one record, showPayment also rebuilds paymentDraft, and it refreshes the
 * options menu from the deletable, editable and recordCount fields it stores. Pull-to-refresh, the
 * retry button, the retry timer and a returned edit all reload through reloadPayment, and
 * finishWithResult decides what the caller receives on back.
 */
package id.jurnal.mobile.views.payment.purchase.details;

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
import id.jurnal.mobile.internal.data.local.pojo.PurchasePayments;
import id.jurnal.mobile.internal.data.local.pojo.Tags;
import id.jurnal.mobile.internal.data.remote.response.PaymentResponse;
import id.jurnal.mobile.internal.data.remote.response.TotalCommentPurchaseResponse;
import id.jurnal.mobile.utils.views.NonScrollExpandableListView;
import id.jurnal.mobile.views.home.HomeActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.base.BaseActivity;
import app.base.ClickDebouncer;
import app.di.ActivityInjector;
import injection.DaggerAppComponent;
import core.LocalDataStore;
import di.ActivityModule;
import app.main.MainApplication;
import app.core.AnalyticsLogger;
import app.core.ConnectionChecker;
import app.core.CurrencyFormatter;
import app.core.DateUtils;
import app.core.FabMenuHelper;
import app.core.FabVisibilityRules;
import app.core.FileDownloadManager;
import app.core.IntentLauncher;
import app.core.UiUtils;
import payment.details.AttachmentListAdapter;
import payment.details.InvoiceListAdapter;
import payment.details.InvoiceListener;
import payment.details.PaymentAmountAdapter;
import payment.details.PaymentInfoAdapter;
import payment.details.WithholdingListener;
import purchasepayment2.PurchasePaymentPresenter;
import purchasepayment2.PurchasePaymentView;

import me.grantland.widget.AutofitTextView;

/**
 * Acts as the view for PurchasePaymentPresenter and as the click listener for the invoice list
 * adapter and the pay-from account row.
 */
public class PurchasePaymentDetailsActivity extends BaseActivity implements PurchasePaymentView, WithholdingListener,
        InvoiceListener {

    /**
     * Read from the "id" extra in initViews; used for PDF export and for the delete confirmation,
     * and never changed by reloads.
     */
    public int paymentId;
    @Inject
    public PurchasePaymentPresenter presenter;
    @Inject
    public UiUtils uiUtils;
    @Inject
    public IntentLauncher navigator;
    @Inject
    public ConnectionChecker connectionChecker;
    @Inject
    public FabMenuHelper fabHelper;
    @Inject
    public CurrencyFormatter currencyFormatter;
    @Inject
    public FileDownloadManager downloadHelper;
    @Inject
    public DateUtils dateFormatter;
    @Inject
    public LocalDataStore sessionInfo;
    public ActivityInjector injector;
    @BindView(R.id.rl_payment_summary)
    RelativeLayout rlPaymentSummary;
    @BindView(R.id.rl_reconciled)
    RelativeLayout rlReconciled;
    @BindView(R.id.rl_attachment)
    RelativeLayout rlAttachment;
    @BindView(R.id.tv_payment_transaction_no)
    TextView tvPaymentTransactionNo;
    @BindView(R.id.tv_payment_vendor_name)
    TextView tvPaymentVendorName;
    @BindView(R.id.tv_payment_summary_total)
    TextView tvPaymentSummaryTotal;
    @BindView(R.id.tv_payment_date)
    TextView tvPaymentDate;
    @BindView(R.id.tv_payment_status)
    TextView tvPaymentStatus;
    @BindView(R.id.tv_payment_item_header)
    TextView tvItemHeader;
    @BindView(R.id.rv_payment_details_invoices)
    RecyclerView rvPaymentDetailsInvoices;
    @BindView(R.id.elv_payment_amount_details)
    NonScrollExpandableListView elvPaymentAmountDetails;
    @BindView(R.id.elv_payment_additional_info_details)
    NonScrollExpandableListView elvPaymentAdditionalInfoDetails;
    @BindView(R.id.rv_attachments)
    RecyclerView rvAttachments;

    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.btn_load_more)
    Button btnLoadMore;
    @BindString(R.string.errorUnknown)
    String errorUnknown;
    @BindView(R.id.nsv_payment_details)
    NestedScrollView nsvPaymentDetails;
    @BindView(R.id.pb_payment_details)
    ProgressBar pbPaymentDetails;
    @BindView(R.id.rl_retry)
    RelativeLayout rlRetry;
    @BindView(R.id.btn_retry)
    Button btnRetry;
    @BindView(R.id.famActionMenu)
    FloatingActionMenu famActionMenu;
    @BindView(R.id.fabDownload)
    FloatingActionButton fabDownload;
    @BindView(R.id.srl_payment_details)
    SwipeRefreshLayout srlPaymentDetails;
    @BindView(R.id.tv_account_text)
    TextView tvAccountText;
    @BindView(R.id.tv_updated_at)
    TextView tvUpdatedAt;
    @BindView(R.id.tabBar)
    Toolbar tbPaymentDetails;
    @BindView(R.id.atvToolbarTitle)
    AutofitTextView atvToolbarTitle;
    /**
     * Copied from the "request_code" extra; the value 324 makes finishWithResult return RESULT_OK
     * even when nothing was edited.
     */
    public int requestCode;
    public ProgressDialog progressDialog;
    /**
     * Number of invoices currently handed to the invoice adapter; it starts at up to pageSize and
     * grows by five with each load-more tap.
     */
    public int loadedInvoiceCount;
    /**
     * Full invoice list rebuilt on every showPayment; the adapters only receive a prefix of it.
     */
    public List<Invoice> invoices;
    /**
     * Both flags come from the latest response and are read by onPrepareOptionsMenu, so they start
     * false and hide both items until the first load.
     */
    public boolean deletable;
    public boolean editable;
    /**
     * Record count of the latest response; 0 before the first load, which keeps the edit item
     * hidden.
     */
    public int recordCount;
    public final int pageSize = 5;
    /**
     * Set only after a non-cancelled result for request 323, so that going back reports RESULT_OK.
     */
    public boolean transactionUpdated = false;
    /**
     * Filled by populatePurchasePayment and handed to the edit screen; it is only refreshed when
     * the response has exactly one record.
     */
    public PurchasePayments paymentDraft = new PurchasePayments();
    public int refreshId;
    /**
     * True from a retry tap until the retry timer finishes; while set, showLoading leaves the
     * progress bar alone and updateConnectionState keeps the retry panel hidden.
     */
    public boolean retrying = false;
    /**
     * Kept so onDetach can cancel a pending retry before its onFinish touches views.
     */
    public CountDownTimer retryTimer;

    /**
     * Returns a constant screen label rather than anything read from sessionInfo.
     */
    @Override
    public String getCompanyId() {
        return "Purchase Payment Details";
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
        return sessionInfo;
    }

    /**
     * Opens the cash-bank transaction screen for an account. From showPayment it receives
     * refundFrom.id, then the category name as categoryName, then the account name as bankName.
     */
    @Override
    public void onWithholdingSelected(int id, String categoryName, String bankName) {
        Bundle data = new Bundle();

        data.putInt("id", id);
        data.putString("bankName", bankName);
        data.putString("categoryName", categoryName);

        navigator.startCashBankTransaction(this, data);
    }

    /**
     * Called by InvoiceListAdapter, which receives this activity as its listener; opens the
     * invoice detail screen for the tapped transaction id.
     */
    @Override
    public void onInvoiceSelected(int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        navigator.startNewPurchaseInvoiceDetails(this, bundle);
    }

    /**
     * injectComponent must run before attachPresenter because the presenter is an injected field.
     * The launching intent must carry extras; a missing key reads as 0.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        injectComponent();
        attachPresenter();
        Bundle bundle = getIntent().getExtras();
        requestCode = getIntent().getExtras().getInt("request_code");

        paymentId = bundle.getInt("id");
        setupToolbar();
        loadPayment(paymentId);
        setupRefresh();
        setupScrollView();
    }

    /**
     * Runs on every load and reload, so listeners, adapters and the FAB are rebuilt each time
     * instead of being updated.
     */
    @Override
    public void showPayment(final PaymentResponse response) {
        setupFab();

        recordCount = response.payments.records.size();
        // populatePurchasePayment reads records.get(0) and fills a single-invoice draft, so it is
        // only called when there is exactly one record; editing is hidden otherwise.
        if (recordCount == 1) {
            populatePurchasePayment(response);
        }
        PaymentResponse.Payment payment = response.payments;
        deletable = payment.deletable;
        editable = payment.editable;
        // Makes the menu be prepared again, so onPrepareOptionsMenu applies the new deletable,
        // editable and recordCount values.
        invalidateOptionsMenu();
        uiUtils.setLayoutVisible(rlReconciled, response.payments.isReconciled);

        rlPaymentSummary.setVisibility(View.VISIBLE);
        tvPaymentTransactionNo.setText("Purchase Payment #" + response.payments.transactionNo);
        tvPaymentVendorName.setText(response.payments.person.name);
        final String originalAmountCurrencyFormat = response.payments.originalAmountCurrencyFormat;
        tvPaymentSummaryTotal.setText(originalAmountCurrencyFormat);
        tvPaymentDate.setText(response.payments.transactionDate);

        tvAccountText.setText(getResources().getString(R.string.pay_from));
        tvAccount.setText("(" + response.payments.refundFrom.number + ")" + response.payments.refundFrom.name);

        // A status id of 3 shows the paid label; every other id shows the draft label.
        if (response.payments.transactionStatus.id == 3) {
            tvPaymentStatus.setText(getString(R.string.new_status_paid));
        } else {
            tvPaymentStatus.setText(getString(R.string.new_status_draft));
        }

        // Tapping the account opens the cash-bank transaction screen for the pay-from account,
        // using this response's values captured in the lambda.
        tvAccount.setOnClickListener((view) ->
                onWithholdingSelected(
                        response.payments.refundFrom.id,
                        response.payments.refundFrom.category.name,
                        response.payments.refundFrom.name
                ));

        srlPaymentDetails.setVisibility(View.VISIBLE);

        tvItemHeader.setVisibility(View.VISIBLE);

        // Each record becomes an Invoice whose order is a 1-based string, so the first record
        // shows "1".
        invoices = new ArrayList<>();
        int order = 1;
        for (final PaymentResponse.Records records : response.payments.records) {
            Invoice invoice = new Invoice();
            invoice.setOrder(String.valueOf(order));
            invoice.setTransactionNo(records.transactionNo);
            invoice.setDescription(records.description);
            invoice.setAmountCurrencyFormat(records.amountCurrencyFormat);
            invoice.setTransactionId(records.transactionId);

            invoices.add(invoice);
            order++;
        }

        List<Invoice> subInvoices;
        // Paging example: with 12 records, only the first 5 go to the adapter, the load-more
        // button appears and loadedInvoiceCount becomes 5. With 3 records, all 3 are shown and the
        // count is 3.
        if (invoices.size() > pageSize) {
            btnLoadMore.setVisibility(View.VISIBLE);
            btnLoadMore.setOnClickListener(view -> new LoadMoreInvoicesTask().execute());
            subInvoices = invoices.subList(0, pageSize);
            loadedInvoiceCount = pageSize;
        } else {
            subInvoices = invoices.subList(0, invoices.size());
            loadedInvoiceCount = invoices.size();
        }

        LinearLayoutManager mLayoutManagerInvoice = new
                LinearLayoutManager(getApplicationContext());
        rvPaymentDetailsInvoices.setLayoutManager(mLayoutManagerInvoice);
        // The adapter gets the visible prefix and also the full count, invoices.size().
        InvoiceListAdapter adapterInvoice = new InvoiceListAdapter(subInvoices, invoices.size(), this);
        rvPaymentDetailsInvoices.setAdapter(adapterInvoice);

        PaymentAmountAdapter paymentAmountAdapter = new PaymentAmountAdapter(
                getResources().getString(R.string.amount_and_other), originalAmountCurrencyFormat, response, this
        );

        elvPaymentAmountDetails.setAdapter(paymentAmountAdapter);

        // Every group is expanded so the amount details show without a tap.
        for (int i = 0; i < paymentAmountAdapter.getGroupCount(); i++) {
            elvPaymentAmountDetails.expandGroup(i);
        }

        // Passed on to PaymentInfoAdapter and set false only when the attachment list is empty.
        boolean isAttachmentExist = true;
        if (response.payments.attachments.size() > 0) {
            rlAttachment.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager
                    .HORIZONTAL, false);
            rvAttachments.setLayoutManager(layoutManager);
            AttachmentListAdapter attachmentAdapter = new AttachmentListAdapter(response.payments.attachments);
            rvAttachments.setAdapter(attachmentAdapter);
        } else {
            isAttachmentExist = false;
            rlAttachment.setVisibility(View.GONE);
        }

        // The additional-info adapter is only built when the payment method name or the tags
        // string is non-null and non-empty; if both are missing, that list keeps whatever adapter
        // it had before.
        final boolean isPaymentMethodExist = !(response.payments.paymentMethod.name == null || response.payments
                .paymentMethod.name.equals(""));
        final boolean isTagsExist = !(response.payments.tagsString == null || response.payments.tagsString.equals(""));
        if (isPaymentMethodExist || isTagsExist) {
            PaymentInfoAdapter paymentInfoAdapter = new PaymentInfoAdapter(
                    getResources().getString(R.string.additional_info), response,
                    getResources().getString(R.string.pay_from), isAttachmentExist
            );
            elvPaymentAdditionalInfoDetails.setAdapter(paymentInfoAdapter);

            for (int i = 0; i < paymentInfoAdapter.getGroupCount(); i++) {
                elvPaymentAdditionalInfoDetails.expandGroup(i);
            }
        }

        // Puts both expand indicators between 50dp and 10dp from the right screen edge. For
        // example, on a 1080px wide screen where dpToPx returns 150 and 30, the bounds are 930 to
        // 1050.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        final int width = displayMetrics.widthPixels;
        elvPaymentAmountDetails.setIndicatorBoundsRelative(width - uiUtils.dpToPx(getApplicationContext(), 50.0F), width -
                uiUtils.dpToPx(getApplicationContext(), 10.0F));
        elvPaymentAdditionalInfoDetails.setIndicatorBoundsRelative(width - uiUtils.dpToPx(getApplicationContext(), 50.0F), width -
                uiUtils.dpToPx(getApplicationContext(), 10.0F));
        // Uses the 12-hour date-time format from DateUtils on the payment's updatedAt value.
        final String date = dateFormatter.formatDateTime12hWithDate(response.payments.updatedAt);
        tvUpdatedAt.setText(getResources().getString(R.string.updated_at) + " " + date);

    }

    /**
     * Hides the progress bar unless a retry is running, in which case its visibility is left as it
     * was.
     */
    @Override
    public void showLoading() {
        if (!retrying) {
            pbPaymentDetails.setVisibility(View.GONE);
        }
    }

    @Override
    public void showTotalComment(TotalCommentPurchaseResponse totalCommentResponse) {
    }

    /**
     * Shows the progress bar, then checks connectivity to choose between the content and the retry
     * panel.
     */
    @Override
    public void hideLoading() {
        pbPaymentDetails.setVisibility(View.VISIBLE);
        updateConnectionState();
    }

    /**
     * Opens a modal progress dialog with the deleting message; hideContent dismisses it.
     */
    @Override
    public void showContent() {
        progressDialog = uiUtils.createProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.deleting_payment));
        progressDialog.show();
    }

    /**
     * Returns early when the activity is finishing or destroyed, so nothing is dismissed on a
     * window that is going away. The null check covers calls that arrive before showContent ever
     * created the dialog.
     */
    @Override
    public void hideContent() {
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
    public void showDefaultSuccess() {
    }

    /**
     * After a toast with the deleted message, returns status 2 under RESULT_OK to the caller and
     * closes the screen.
     */
    @Override
    public void showError() {
        Intent intent = new Intent();
        intent.putExtra("status", 2);
        Toast.makeText(this, getResources().getString(R.string.deleted_message), Toast.LENGTH_SHORT).show();
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public UiUtils getErrorDialogs() {
        return uiUtils;
    }

    public final void exportPdf() {
        presenter.downloadPdf(paymentId, this);
    }

    /**
     * Returns RESULT_OK when the screen was opened with request code 324 or after an edit
     * succeeded, and RESULT_CANCELED otherwise. It finishes in both cases.
     */
    public final void finishWithResult() {
        Intent returnIntent = new Intent();
        if (requestCode == 324 || transactionUpdated) {
            setResult(RESULT_OK, returnIntent);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    public ActivityInjector getActivityComponent() {
        return injector;
    }

    public void injectComponent() {
        injector = DaggerAppComponent.builder().parent(MainApplication.getAppComponent()).activityModule(new
                ActivityModule(this)).build();
        getActivityComponent().injectPurchasePaymentDetails(this);
    }

    public boolean isOnline() {
        return connectionChecker.isNetworkConnected(this);
    }

    public void attachPresenter() {
        this.presenter.attach(this);
    }

    /**
     * Sends paymentDraft as it stands, which is only populated for single-record payments; this
     * matches the menu hiding edit for the others.
     */
    public final void navigateToEdit() {
        navigator.startCreatePurchasePayment(this, paymentDraft);
    }

    @Override
    public void setApproveEnabled(boolean enabled) {

    }

    /**
     * For request 316, a non-cancelled result with "modified" equal to 2 goes to HomeActivity with
     * CLEAR_TOP and a deleted flag. For request 323, a non-cancelled result marks the transaction
     * updated and reloads using the returned "id". Both cases read data without a null check, so
     * data must be present whenever the result isn't cancelled.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 316: {
                if (resultCode != RESULT_CANCELED && data.getIntExtra("modified", 0) == 2) {
                    Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("deleted", true);
                    startActivity(intent);
                }
                break;
            }
            case 323:
                if (resultCode != RESULT_CANCELED) {
                    Toast.makeText(this, getResources().getString(R.string.transaction_updated), Toast.LENGTH_SHORT)
                            .show();
                    transactionUpdated = true;
                    // Reloads by the id the edit screen returned (0 if absent); paymentId itself
                    // is not replaced.
                    reloadPayment(data.getIntExtra("id", 0));
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        finishWithResult();
    }

    /**
     * Inflates both edit and delete; onPrepareOptionsMenu then hides whichever is not allowed.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_edit_delete, menu);
        return true;
    }

    /**
     * Cancels a pending retry timer first so its onFinish cannot reload or touch views after the
     * presenter is detached.
     */
    @Override
    public void onDetach() {
        if (retryTimer != null) retryTimer.cancel();
        this.presenter.detach();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            // Offline, only a toast is shown. Online, the event is logged and a yes/no dialog
            // appears, and only its confirm action calls presenter.requestPurchaseDetails with
            // paymentId.
            case R.id.transaction_delete:
                if (!isOnline()) {
                    Toast.makeText(this, getString(R.string.offline), Toast.LENGTH_SHORT).show();
                } else {
                    AnalyticsLogger.getInstance().logCompanyEvent(this, "DELETE_TRANSACTION_CASH_BANK", sessionInfo.getUser());
                    uiUtils.createYesNoDialog(
                            this,
                            getResources().getString(R.string.delete_payment_title),
                            getResources().getString(R.string.delete_payment_message),
                            () -> presenter.requestPurchaseDetails(paymentId)).show();
                }
                break;
            case R.id.transaction_edit:
                if (!isOnline()) {
                    Toast.makeText(this, getString(R.string.offline), Toast.LENGTH_SHORT).show();
                } else {
                    AnalyticsLogger.getInstance().logCompanyEvent(this, "EDIT_TRANSACTION_CASH_BANK", sessionInfo.getUser());
                    navigateToEdit();
                }
                break;
        }
        // The superclass handler runs for every item, including the home and delete items handled
        // above.
        return super.onOptionsItemSelected(item);

    }

    /**
     * Edit stays visible only when recordCount is 1, editable is true and
     * FabVisibilityRules.shouldShowFab() agrees; delete stays visible only when deletable is true.
     * Before the first response, both are hidden.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem editItem = menu.findItem(R.id.transaction_edit);
        MenuItem deleteItem = menu.findItem(R.id.transaction_delete);

        // Editing is only offered for payments with a single record
        if (recordCount != 1) {
            editItem.setVisible(false);
        }

        if (!deletable) {
            deleteItem.setVisible(false);
        }

        if (!editable || !FabVisibilityRules.shouldShowFab()) {
            editItem.setVisible(false);
        }

        super.onPrepareOptionsMenu(menu);
        return true;
    }

    /**
     * Online, the content is shown and the retry panel is hidden. Offline, the retry panel
     * replaces the content and its click listener is assigned again. During a retry the panel is
     * hidden too, so the progress bar is what stays on screen.
     */
    public void updateConnectionState() {
        boolean isOffline = !isOnline();
        if (!isOffline) {
            srlPaymentDetails.setVisibility(View.VISIBLE);
            rlRetry.setVisibility(View.GONE);
        } else {
            rlRetry.setVisibility(View.VISIBLE);
            srlPaymentDetails.setVisibility(View.GONE);
            Log.d("ONCLICK", "PurchasePaymentDetailsActivity");
            // A retry reloads using the intent's "id" and starts a one-second timer, which
            // re-checks connectivity when it finishes.
            btnRetry.setOnClickListener(v -> {
                retrying = true;
                refreshId = getIntent().getExtras().getInt("id");
                reloadPayment(refreshId);
                startRetryTimer(1000);
            });
            if (retrying) {
                rlRetry.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Wraps the request in the swipe-refresh indicator. The id may differ from paymentId after an
     * edit returns a new one.
     */
    public final void reloadPayment(int id) {
        srlPaymentDetails.setRefreshing(true);
        loadPayment(id);
        srlPaymentDetails.setRefreshing(false);
    }

    /**
     * Load-more for the invoice list: doInBackground only posts its work to the UI thread with
     * runOnUiThread, because every step touches views.
     */
    public class LoadMoreInvoicesTask extends AsyncTask<Void, Void, Void> {

        @Override
        public Void doInBackground(Void... params) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    List<Invoice> subInvoices;
                    // Example with 12 invoices: the first tap gives max 10, which is below 12, so
                    // 10 are shown and the count becomes 10. The next tap gives max 15, so all 12
                    // are shown and the button is hidden; the count stays at 10 in that branch.
                    int max = loadedInvoiceCount + 5;

                    if (max >= invoices.size()) {
                        subInvoices = invoices;
                        btnLoadMore.setVisibility(View.GONE);
                    } else {
                        subInvoices = invoices.subList(0, max);
                        loadedInvoiceCount = max;
                    }

                    // A new layout manager and adapter replace the old ones on each tap instead of
                    // the existing adapter being updated.
                    LinearLayoutManager mLayoutManagerInvoice = new
                            LinearLayoutManager(getApplicationContext());
                    rvPaymentDetailsInvoices.setLayoutManager(mLayoutManagerInvoice);
                    InvoiceListAdapter adapterInvoice = new InvoiceListAdapter(subInvoices, invoices.size(),
                            PurchasePaymentDetailsActivity.this);
                    rvPaymentDetailsInvoices.setAdapter(adapterInvoice);
                }
            });
            return null;
        }
    }

    /**
     * Copies the response into paymentDraft for the edit screen. The response needs at least one
     * record because record 0 is read, and a non-null status because of the equals call; only the
     * status "draft" marks the draft.
     */
    public final void populatePurchasePayment(final PaymentResponse response) {
        paymentDraft.setId(response.payments.id);
        paymentDraft.setVendorName(response.payments.person.name);
        paymentDraft.setTransationNo(response.payments.transactionNo);
        paymentDraft.setPaymentDate(response.payments.transactionDate);

        if (response.payments.status.equals("draft")) {
            paymentDraft.setDraft(true);
        } else {
            paymentDraft.setDraft(false);
        }

        Account account = new Account();
        account.setName(response.payments.refundFrom.name);
        account.setNumber(response.payments.refundFrom.number);
        paymentDraft.setPayFrom(account);

        PaymentMethod paymentMethod = new PaymentMethod();
        paymentMethod.setName(response.payments.paymentMethod.name);
        paymentDraft.setPaymentMethod(paymentMethod);

        paymentDraft.setRecordId(response.payments.records.get(0).id);
        paymentDraft.setInvoiceNo(response.payments.records.get(0).transactionNo);
        paymentDraft.setDescription(response.payments.records.get(0).description);
        paymentDraft.setPaidAmount(response.payments.records.get(0).amount);
        paymentDraft.setPaidAmountCurrencyFormat(response.payments.records.get(0).amountCurrencyFormat);
        paymentDraft.setTotal(response.payments.records.get(0).total);
        paymentDraft.setTotalCurrencyFormat(response.payments.records.get(0).totalCurrencyFormat);
        paymentDraft.setBalanceDue(response.payments.records.get(0).balanceDue);
        paymentDraft.setBalanceDueCurrencyFormat(response.payments.records.get(0).balanceDueCurrencyFormat);
        paymentDraft.setDueDate(response.payments.records.get(0).dueDate);

        // A withholding is treated as present only when its account name is non-null. In that case
        // its type, account id, value and number are copied into an Account on the draft.
        if (response.payments.witholding.witholdingAccountName != null) {
            paymentDraft.setWitholdingSwitch(true);
            paymentDraft.setWitholdingType(response.payments.witholding.type);
            Account typeAccount = new Account();
            typeAccount.setName(response.payments.witholding.witholdingAccountName);
            typeAccount.setId(response.payments.witholding.accountId);
            typeAccount.setValue(response.payments.witholding.value);
            typeAccount.setNumber(response.payments.witholding.witholdingAccountNumber);
            paymentDraft.setWitholdingAccount(typeAccount);

        } else {
            paymentDraft.setWitholdingSwitch(false);
        }

        paymentDraft.setTotalPaid(response.payments.total);
        paymentDraft.setTotalPaidFormatted(response.payments.totalCurrencyFormat);

        paymentDraft.setMemo(response.payments.memo);
        paymentDraft.setCreate(false);

        // The included attachment ids are cleared before being refilled, so repeated loads do not
        // pile up ids. When attachments are null, the draft keeps its earlier attachments and ids.
        if (response.payments.attachments != null) {
            List<Attachment> draftAttachments = new ArrayList<>();
            paymentDraft.getIncludedAttachmentIds().clear();
            for (PaymentResponse.Attachment attachment : response.payments.attachments) {
                Attachment draftAttachment = new Attachment();
                draftAttachment.setId(attachment.id);
                draftAttachment.setLinkUrl(attachment.linkUrl);
                draftAttachment.setName(attachment.name);
                draftAttachments.add(draftAttachment);
                paymentDraft.getIncludedAttachmentIds().add(Integer.valueOf(draftAttachment.id));
            }
            paymentDraft.setAttachments(draftAttachments);
        }

        // When tags are null, the draft keeps the tags it already had.
        if (response.payments.tags != null) {
            List<Tags> tags = new ArrayList<>();
            for (PaymentResponse.Tags tag : response.payments.tags) {
                Tags draftTag = new Tags();
                draftTag.setId(tag.id);
                draftTag.setName(tag.name);
                tags.add(draftTag);
            }
            paymentDraft.setTags(tags);
        }
    }

    /**
     * Called on each showPayment, so the download listener is replaced every load. ClickDebouncer
     * wraps the action, which logs the export event and then asks the presenter for the PDF.
     */
    public final void setupFab() {
        fabHelper.configureMenu(famActionMenu, R.mipmap.ic_action, R.mipmap.ic_clear);
        fabDownload.setImageResource(R.mipmap.ic_download_pdf);
        fabDownload.setLabelText(getString(R.string.download_as_pdf));
        fabDownload.setOnClickListener(new ClickDebouncer(
                () -> {
                    AnalyticsLogger.getInstance().logCompanyEvent(this, "EXPORT_PDF_CASH_BANK", sessionInfo.getUser());
                    exportPdf();
                }));
    }

    /**
     * Lets the scroll view take focus before its child lists do.
     */
    public final void setupScrollView() {
        nsvPaymentDetails.setFocusableInTouchMode(true);
        nsvPaymentDetails.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
    }

    /**
     * Swipe-to-refresh always reloads using the intent's "id" extra, not an id returned by an
     * edit.
     */
    public final void setupRefresh() {
        srlPaymentDetails.setOnRefreshListener(
                () -> {
                    refreshId = getIntent().getExtras().getInt("id");
                    reloadPayment(refreshId);
                }
        );
    }

    /**
     * With a duration of 1000 and a 1000 ms interval, onTick does nothing and onFinish fires after
     * about one second. It clears retrying and hides the progress bar, then either shows the retry
     * panel again when still offline or reloads when online.
     */
    public final void startRetryTimer(long duration) {
        retryTimer = new CountDownTimer(duration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                retrying = false;
                pbPaymentDetails.setVisibility(View.GONE);
                if (!isOnline()) {
                    rlRetry.setVisibility(View.VISIBLE);
                } else {
                    refreshId = getIntent().getExtras().getInt("id");
                    reloadPayment(refreshId);
                }
            }
        }.start();
    }

    /**
     * Shows a downloading toast, then hands the prepared request to FileDownloadManager.
     */
    @Override
    public void enqueueDownload(DownloadManager.Request request) {
        uiUtils.makeToast(this, getString(R.string.downloading)).show();
        downloadHelper.startDownload(request, this);
    }

    /**
     * Pads the toolbar by the status bar height, leaves its own title empty because the autofit
     * text view shows the title, and registers it as the action bar last so the menu callbacks use
     * it.
     */
    public final void setupToolbar() {
        tbPaymentDetails.setPadding(0, getStatusBarHeight(), 0, 0);
        tbPaymentDetails.setNavigationIcon(ContextCompat.getDrawable(this, R.mipmap.ic_arrow_back));
        tbPaymentDetails.setTitle("");
        atvToolbarTitle.setText(getResources().getString(R.string.purchase_payment));
        tbPaymentDetails.dismissPopupMenus();
        setSupportActionBar(tbPaymentDetails);
    }

    /**
     * Every load goes through the presenter's requestPayment; its data arrives back in
     * showPayment.
     */
    public void loadPayment(int id) {
        this.presenter.requestPayment(id);
    }
}
