/*
 * Shows one received payment and lets the user refresh it, open its invoices and deposit account,
 * download attachments, export a PDF, open the approval log, edit, delete and approve it.
 * initViews injects dependencies, attaches this screen to the presenter, reads the payment id,
 * asks whether the user may approve, and starts a load. The presenter answers through
 * onPaymentLoaded, where updateFlags first derives the shared state (record count, editable,
 * deletable, approval flags, mapped payment and invoices) and every bind step after it reads that
 * state. The same flags decide the visibility of actions, the comment badge and the result handed
 * back in finishWithResult.
 */
package id.jurnal.mobile.views.payment.receive.details;

import app.feedback.RatingListener;
import app.feedback.SatisfactionRating;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.google.android.material.appbar.AppBarLayout;

import callback3.Action;
import app.attachment.AttachmentAdapter;
import app.attachment.AttachmentListener;
import app.attachment.AttachmentNotifiers;
import app.attachment.DeleteNotifiers;
import app.base.BaseActivity;
import callback.ActionCallback;
import androidx.core.content.ContextCompat;
import injection.DaggerAppComponent;
import core.LocalDataStore;
import app.databinding.ReceivePaymentDetailBinding;
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration;
import di.ActivityModule;
import payment.details.InvoiceListener;
import payment.details.WithholdingListener;
import app.main.MainApplication;
import app.mapping.CsatModelStore;
import app.mapping.PaymentMapper2;
import app.model.Company2;
import app.model.UserSession;
import app.core.AnalyticsLogger;
import app.core.ConnectionChecker;
import app.core.CsatHelper;
import app.core.CurrencyFormatter;
import app.core.DateUtils;
import app.core.FabMenuHelper;
import app.core.FileDownloadManager;
import app.core.FileDownloader;
import app.core.IntentLauncher;
import app.core.UiUtils;
import app.core.ValueChecks;
import app.receivepayment.InvoiceListAdapter;
import app.receivepayment.ReceivePaymentDetailsView;
import app.receivepayment.ReceivePaymentDetailsPresenter;
import app.tags2.TagListAdapter;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.CSATModel;
import id.jurnal.mobile.internal.data.local.pojo.Invoice;
import id.jurnal.mobile.internal.data.local.pojo.ReceivePayments;
import id.jurnal.mobile.internal.data.remote.request.CSATFeatureFeedbackRequest;
import id.jurnal.mobile.internal.data.remote.response.PaymentResponse;
import id.jurnal.mobile.views.bottomsheet.csat.CSATFeatureBottomSheet;
import id.jurnal.mobile.views.bottomsheet.detail.DetailOptionBottomSheet;
import id.jurnal.mobile.views.home.HomeActivity;
import id.jurnal.mobile.views.sales.invoice.details.NewSalesInvoiceDetailActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Presenter callbacks arrive through the view interface, and child sheets, list adapters and the
 * rating sheet reach it through the listener interfaces. The screen reacts by rebinding views,
 * starting other screens or setting its own result.
 */
public class NewReceivePaymentDetailActivity extends BaseActivity implements ReceivePaymentDetailsView, WithholdingListener, InvoiceListener, ActionCallback, AttachmentListener, RatingListener {

    @Inject
    public ReceivePaymentDetailsPresenter presenter;

    @Inject
    public IntentLauncher navigator;

    @Inject
    public DateUtils dateFormatter;

    @Inject
    public LocalDataStore sessionManager;

    @Inject
    public ConnectionChecker networkHelper;

    @Inject
    public UiUtils dialogHelper;

    @Inject
    public CurrencyFormatter currencyFormatter;

    @Inject
    public FabMenuHelper fabMenuHelper;

    @Inject
    public FileDownloadManager downloader;

    /**
     * Inflated in onCreate before super.onCreate; every bind, setup and toggle method dereferences
     * it.
     */
    public ReceivePaymentDetailBinding binding;

    /**
     * Replaced by a fresh dialog on every showLoading call, so hideLoading can only dismiss the
     * most recent one.
     */
    public ProgressDialog progressDialog;

    /**
     * Read from the "id" extra and reused by every reload, delete, PDF export and CSATless reload.
     */
    public int paymentId;
    /**
     * Starts as an empty object and is replaced only when a load returns exactly one record.
     * Otherwise it keeps its previous contents, and attachments, tags and the edit screen read
     * whatever it holds.
     */
    public ReceivePayments receivePayment = new ReceivePayments();
    /**
     * Set only after a non-cancelled result with request code 323; makes finishWithResult report
     * RESULT_OK.
     */
    public boolean modified = false;

    /**
     * Stays at its last value, first 0, when a response carries a null records list.
     */
    public int recordCount = 0;

    public boolean deletable, editable;

    public List<Invoice> invoices;
    public InvoiceListAdapter invoiceAdapter;
    public AttachmentAdapter attachmentAdapter;
    public TagListAdapter tagAdapter;

    public int requestCode;

    /**
     * canApproveFlag holds the presenter's permission answer as it arrives, and canApprove copies
     * it on each payment load. If the answer comes after a load, the approve controls appear only
     * from the next load on. approvalDone is set once approval succeeds and hides the approve bar
     * from then on.
     */
    public boolean approved = false,
            canApprove = false,
            approvalDone = false,
            canApproveFlag = false;

    /**
     * Status name from the last load, compared in updateCommentsVisibility against localized
     * string resources.
     */
    public String transactionStatus = "";

    /**
     * Tracks whether the action menu opened by the edit button is open, so the same button can
     * toggle it.
     */
    public boolean expanded = false;

    /**
     * Updated at the end of each load and shown as the comment badge and passed to the approval
     * log.
     */
    public int commentCount = 0;

    /**
     * Counter that decides whether the satisfaction sheet may appear after an approval; it is
     * saved back through CsatModelStore.
     */
    public CSATModel csatModel;

    public void initPresenter() {
        DaggerAppComponent.builder()
                .appComponent(MainApplication.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    public void attachView() {
        presenter.attachView(this);
    }

    /**
     * Injection must come first, because attachView uses presenter and readIntentExtras calls it
     * too. The id must then be read before loadPayment uses it.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        initPresenter();
        attachView();
        readIntentExtras();
        bindLabels();
        setupBackButton();
        loadPayment(paymentId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_receive_payment_detail;
    }

    @Override
    public boolean skipContentView() {
        return true;
    }

    @Override
    public String getCompanyId() {
        return NewReceivePaymentDetailActivity.class.getName();
    }

    @Override
    public View getHeaderView() {
        return binding.clSecond;
    }

    /**
     * Needs extras on the launching intent; a missing "id" or "request_code" key yields 0 through
     * Bundle.getInt's default.
     */
    public final void readIntentExtras() {
        paymentId = getIntent().getExtras().getInt("id");
        requestCode = getIntent().getExtras().getInt("request_code");
        // Runs in parallel with the first payment load; the answer lands in setCanApprove.
        presenter.loadCanApprove(paymentId);
    }

    @Override
    public void onBackPressed() {
        finishWithResult();
    }

    /**
     * Code 2 in "modified" is the value this screen returns for a deletion, and onActivityResult
     * checks for the same value from code 316.
     */
    @Override
    public void onDeleted() {
        showToast(R.string.deleted_message);
        Intent data = new Intent();
        data.putExtra("modified", 2);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onRefreshStarted() {
        binding.refreshLayout.setRefreshing(true);
    }

    /**
     * Re-checks the network after each load, so a failed load while offline swaps the content for
     * the retry view.
     */
    @Override
    public void onRefreshFinished() {
        binding.refreshLayout.setRefreshing(false);
        updateConnectionState();
    }

    /**
     * Views are bound and the app bar listener attached before super.onCreate; anything the base
     * class does with the layout therefore sees a bound tree.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = ReceivePaymentDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupScrollListener();
        super.onCreate(savedInstanceState);

        // Uses sessionManager, which is only set by the injection in initPresenter, so that
        // injection must have happened by this point.
        csatModel = CsatModelStore.create(sessionManager, this, "SALES_APPROVAL");
    }

    /**
     * Reloads every time the screen returns to the foreground, which also picks up changes made on
     * screens opened from here.
     */
    @Override
    public void onResume() {
        super.onResume();
        fetchPayment();
    }

    /**
     * Unlike loadPayment, this does not switch the refresh spinner on first.
     */
    public final void fetchPayment() {
        presenter.loadPayment(paymentId);
    }

    @Override
    public void onDetach() {
        presenter.detachView();
    }

    @Override
    public UiUtils getErrorDialogs() {
        return dialogHelper;
    }

    public void loadPayment(int id) {
        binding.refreshLayout.setRefreshing(true);
        presenter.loadPayment(id);
    }

    /**
     * updateFlags must run before the other steps, because the delete button, invoices,
     * attachments, tags, totals and approve button all read the flags, invoices and receivePayment
     * it sets.
     */
    @Override
    public void onPaymentLoaded(PaymentResponse paymentResponse) {

        PaymentResponse.Payment payment;
        payment = paymentResponse.payments;
        transactionStatus = payment.transactionStatus.name;

        updateFlags(paymentResponse);
        updateDeleteButton();
        setupTabButtons();
        setupSwipeRefresh();
        setupRetryButton();
        setupActionButtons(paymentResponse);
        bindHeader(payment);
        bindInvoices();
        bindTotals(payment);
        bindMemo(payment);
        bindTags();
        bindAttachments();
        bindAmounts(payment);
        hideExtraViews();
        setupApproveButton(payment);
        // Stored after the views are bound, so the new count shows the next time
        // updateCommentsVisibility runs.
        commentCount = payment.commentsSize;
    }

    public final void updateFlags(PaymentResponse response) {
        List<PaymentResponse.Records> records;
        records = response.payments.records;
        // With a null list the previous count is kept rather than reset, so the edit and delete
        // rules below use it as is.
        if (records != null) {
            recordCount = records.size();
        }

        PaymentResponse.Payment payment;
        payment = response.payments;

        deletable = payment.deletable;
        editable = payment.editable;

        // Approval controls appear only when the status id is 10 and canApprove is also true.
        this.approved = payment.transactionStatus.id == 10;
        this.canApprove = canApproveFlag;

        // Only a single-record payment is mapped into receivePayment, which is what the edit
        // screen receives.
        if (recordCount == 1) {
            receivePayment = PaymentMapper2.toReceivePayments(response);
        }

        invoices = PaymentMapper2.toInvoices(response);
    }

    public final void updateDeleteButton() {
        // The options icon shows when the payment is editable, has exactly one record and is not
        // in status 10, or whenever it is deletable. For example, editable with 2 records and not
        // deletable hides it, while deletable alone shows it.
        if ((editable && recordCount == 1 && !approved) || deletable) {
            binding.ivFifth.setVisibility(View.VISIBLE);
            binding.ivFifth.setOnClickListener(this::onOptionsClicked);
        } else {
            binding.ivFifth.setVisibility(View.GONE);
        }
    }

    public final void setupTabButtons() {
        binding.clFirst.setOnClickListener(this::toggleAttachments);
        binding.llBottom.setOnClickListener(this::toggleTags);
    }

    public final void setupSwipeRefresh() {
        binding.refreshLayout.setOnRefreshListener(this::onRefreshRequested);
    }

    public final void setupRetryButton() {
        binding.getRoot()
                .findViewById(R.id.btn_retry)
                .setOnClickListener(this::onRetryClicked);
    }

    /**
     * Re-run on every load so the lambdas capture the newest response for the approval log.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void setupActionButtons(PaymentResponse paymentResponse) {
        binding.fabThird.setOnClickListener(this::onEditToggleClicked);
        binding.fabSecond.setOnClickListener(this::onExportPdfClicked);
        binding.fabFirst.setOnClickListener(v -> onZalroRiaClicked(paymentResponse, v));
        // Each word beside its button takes the tap as the button does.
        binding.tvStatusLabel.setOnClickListener(this::onExportPdfClicked);
        binding.tvAmountLabel.setOnClickListener(v -> onZalroRiaClicked(paymentResponse, v));
        // The overlay behind the open action menu closes the menu when tapped.
        binding.clActions.setOnClickListener(this::onCancelEditClicked);
    }

    public final void setupScrollListener() {
        binding.appBar.addOnOffsetChangedListener(this::onOffsetChanged);
    }

    public final void hideExtraViews() {
        binding.clBottom.setVisibility(View.GONE);
        binding.ivFourth.setVisibility(View.GONE);
    }

    @SuppressLint("SetTextI18n")
    public final void bindAmounts(PaymentResponse.Payment payment) {

        // The original amount and its caption appear only for a non-zero original amount.
        if (ValueChecks.isNonZero(payment.originalAmount)) {
            binding.includeDetail.subtitleText.setVisibility(View.VISIBLE);
            binding.includeDetail.titleText.setVisibility(View.VISIBLE);
            binding.includeDetail.titleText.setText(payment.originalAmountCurrencyFormat);
        } else {
            binding.includeDetail.subtitleText.setVisibility(View.GONE);
            binding.includeDetail.titleText.setVisibility(View.GONE);
        }

        // Withholding appears only when present and non-zero, with a minus sign prepended to the
        // formatted amount; a formatted "1,000" is shown as "-1,000".
        if (ValueChecks.isNotNull(payment.witholding) && ValueChecks.isNonZero(payment.witholding.amount)) {
            binding.includeDetail.footerText.setVisibility(View.VISIBLE);
            binding.includeDetail.valueText.setVisibility(View.VISIBLE);

            String val;
            val = "-" + payment.witholding.amountCurrencyFormat;

            binding.includeDetail.valueText.setText(val);
        } else {
            binding.includeDetail.footerText.setVisibility(View.GONE);
            binding.includeDetail.valueText.setVisibility(View.GONE);
        }
    }

    /**
     * Online shows the content and edit button and hides the retry view; offline does the reverse,
     * leaving only retry.
     */
    public final void updateConnectionState() {
        if (networkHelper.isNetworkConnected(this)) {
            binding.coordinator.setVisibility(View.VISIBLE);
            binding.getRoot().findViewById(R.id.retry).setVisibility(View.GONE);
            binding.fabThird.setVisibility(View.VISIBLE);
        } else {
            binding.coordinator.setVisibility(View.GONE);
            binding.fabThird.setVisibility(View.GONE);
            binding.getRoot().findViewById(R.id.retry).setVisibility(View.VISIBLE);
        }
    }

    public final void showApproveDialog(Action action) {
        AlertDialog dialog;
        // Null button listeners here; the real ones are attached in setupApproveDialog once the
        // dialog is shown.
        dialog = new AlertDialog.Builder(this, R.style.AppTheme_Dialog)
                .setTitle(R.string.approve_transaction_title)
                .setMessage(R.string.approve_transaction_des)
                .setPositiveButton(R.string.approve, null)
                .setNegativeButton(R.string.cancel_label, null)
                .create();
        dialog.setOnShowListener(dialogInterface -> {
            setupApproveDialog(action, dialogInterface);
        });
        // Back and outside taps cannot dismiss it, so it closes only through one of its two
        // buttons.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    // Button listeners are set once the dialog is shown, so the positive button runs the action before dismissing.
    public static void setupApproveDialog(Action action, DialogInterface dialogInterface) {
        AlertDialog alertDialog = (AlertDialog) dialogInterface;
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setOnClickListener(v -> onApproveConfirmed(action, dialogInterface, v));
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                .setOnClickListener(v -> onApproveCancelled(dialogInterface, v));
    }

    /**
     * The action runs before dismissal, so the approval request starts even though the dialog then
     * closes.
     */
    public static void onApproveConfirmed(Action action, DialogInterface dialogInterface, View v) {
        action.call();
        dialogInterface.dismiss();
    }

    public static void onApproveCancelled(DialogInterface dialogInterface, View v) {
        dialogInterface.dismiss();
    }

    /**
     * Status 3 shows the paid label in both headers; every other id, including 10, shows the draft
     * label.
     */
    public final void bindStatusLabel(int statusId) {
        if (statusId == 3) {
            binding.includeItems.tvTitle.setText(getString(R.string.new_status_paid));
            binding.includeHeader.tvStatus.setText(getString(R.string.new_status_paid));
        } else {
            binding.includeItems.tvTitle.setText(getString(R.string.new_status_draft));
            binding.includeHeader.tvStatus.setText(getString(R.string.new_status_draft));
        }
    }

    /**
     * When the check reports no attachments the section is hidden and any existing adapter is left
     * untouched.
     */
    public final void bindAttachments() {
        if (!ValueChecks.isNotEmptyCollection(receivePayment.attachments)) {
            binding.includeSummary.lnSubtotal.setVisibility(View.GONE);
            return;
        }
        binding.includeSummary.lnSubtotal.setVisibility(View.VISIBLE);
        // The adapter is created once with false as its second argument, then only given new lists
        // on later loads.
        if (attachmentAdapter == null) {
            attachmentAdapter = new AttachmentAdapter(receivePayment.attachments, false, this);
            binding.includeSummary.rvItems.setAdapter(attachmentAdapter);
        } else {
            attachmentAdapter.setAttachments(receivePayment.attachments);
        }
    }

    @SuppressLint("SetTextI18n")
    public final void bindHeader(PaymentResponse.Payment payment) {
        // One icon and color pair is applied to both the collapsed and the expanded header, which
        // onOffsetChanged cross-fades.
        Pair<Integer, Integer> pair;
        pair = getStatusIconAndColor(payment.transactionStatus.id);

        binding.includeItems.tvSubtitle.setText(payment.transactionNo);
        binding.includeItems.ivIcon.setImageResource(pair.first);
        binding.includeItems.tvSubtitle.setTextColor(ContextCompat.getColor(this, pair.second));

        binding.includeHeader.textTotal.setText(payment.transactionNo);
        binding.includeHeader.icon.setImageResource(pair.first);
        binding.includeHeader.textTotal.setTextColor(ContextCompat.getColor(this, pair.second));
        binding.includeHeader.textStatus.setText(payment.person.name);
        binding.includeHeader.textEmail.setText(payment.person.email);

        binding.includeHeader.textZip.setText(payment.paymentMethod.name);
        binding.includeHeader.textHeader.setText(payment.transactionDate);
        binding.includeHeader.textAddress.setText(payment.depositTo.name);
        // Tapping the deposit-to account opens its cash and bank transactions.
        binding.includeHeader.textAddress.setOnClickListener(v -> onDepositToClicked(payment, v));

        bindStatusLabel(payment.transactionStatus.id);
    }

    /**
     * Passes the account id, its category name and the account name to onWithholdingSelected,
     * which opens the cash and bank screen with them.
     */
    private void onDepositToClicked(PaymentResponse.Payment payment, View v) {
        PaymentResponse.DepositTo deposit;
        deposit = payment.depositTo;
        onWithholdingSelected(deposit.id, deposit.category.name, deposit.name);
    }

    /**
     * The listener is attached only when the status id is 10 and approval is allowed; tapping then
     * asks for confirmation before approving.
     */
    public final void setupApproveButton(PaymentResponse.Payment payment) {
        if (this.approved && this.canApprove) {
            binding.tvTitle.setOnClickListener(v -> onApproveClicked(payment, v));
        }
    }

    /**
     * The adapter is built once with true as its first argument and invoice taps routed to
     * onInvoiceSelected. After that, each load clears and refills it with the mapped invoices.
     */
    public final void bindInvoices() {
        if (invoiceAdapter == null) {
            invoiceAdapter = new InvoiceListAdapter(true, this::onInvoiceSelected);
            binding.rvItems.setAdapter(invoiceAdapter);
        }
        invoiceAdapter.clearInvoices();
        invoiceAdapter.setInvoices(invoices);
    }

    public final void bindLabels() {
        binding.includeHeader.textNote.setText(R.string.payment_method_label);
        binding.includeHeader.textName.setText(R.string.payment_date_label);
        binding.includeHeader.textCity.setText(R.string.deposit_to_label);
        binding.includeHeader.textAddress.setTextColor(ContextCompat.getColor(this, R.color.blue_medium));
        binding.includeHeader.textCountry.setText(R.string.from_label);

    }

    /**
     * Empty tags hide the section and return before any adapter work.
     */
    public final void bindTags() {
        if (!ValueChecks.isNotEmptyCollection(receivePayment.tags)) {
            binding.includeSummary.lnSummary.setVisibility(View.GONE);
            return;
        }

        binding.includeSummary.lnSummary.setVisibility(View.VISIBLE);

        // First time only: creates the chip layout with orientation 1, limits the recycled view
        // pools for view types 0 and 1 to 10 each, and adds the spacing. Later loads just hand the
        // adapter new tags.
        if (tagAdapter == null) {
            tagAdapter = new TagListAdapter(receivePayment.tags, this, false);
            ChipsLayoutManager manager = ChipsLayoutManager.newBuilder(this)
                    .setOrientation(1)
                    .build();
            // Called only on first setup, because each addItemDecoration call adds another
            // decoration and the spacing would grow with every load.
            setupTagSpacing();
            binding.includeSummary.rvAttachments.setNestedScrollingEnabled(false);
            binding.includeSummary.rvAttachments.setLayoutManager(manager);
            binding.includeSummary.rvAttachments.getRecycledViewPool().setMaxRecycledViews(0, 10);
            binding.includeSummary.rvAttachments.getRecycledViewPool().setMaxRecycledViews(1, 10);
            binding.includeSummary.rvAttachments.setAdapter(tagAdapter);
        } else {
            tagAdapter.setTags(receivePayment.tags);
        }
    }

    /**
     * Uses the margin_8 dimension for both spacing arguments of the decoration.
     */
    public final void setupTagSpacing() {
        int space = getResources().getDimensionPixelOffset(R.dimen.margin_8);
        binding.includeSummary.rvAttachments.addItemDecoration(new SpacingItemDecoration(space, space));
    }

    /**
     * Both total views get the same text, and only one is visible: tvShipping when approval is
     * possible, tvPaid otherwise.
     */
    public final void bindTotals(PaymentResponse.Payment payment) {
        binding.tvPaid.setText(payment.totalCurrencyFormat);
        binding.tvShipping.setText(payment.totalCurrencyFormat);

        // The approve bar shows only for status 10 with approval allowed, and never after
        // approvalDone is set.
        if (!approvalDone) {
            binding.clTop.setVisibility((approved && canApprove) ? View.VISIBLE : View.GONE);
        } else {
            binding.clTop.setVisibility(View.GONE);
        }

        binding.tvPaid.setVisibility((approved && canApprove) ? View.GONE : View.VISIBLE);
        binding.tvShipping.setVisibility((approved && canApprove) ? View.VISIBLE : View.GONE);

        // Posted so it runs after layout, when clMiddle has a measured height to copy into the
        // padding.
        binding.clMiddle.post(this::adjustBottomPadding);
    }

    @SuppressLint("SetTextI18n")
    public final void bindMemo(PaymentResponse.Payment payment) {

        // The memo row appears only for a non-empty memo.
        if (ValueChecks.isNotEmpty(payment.memo)) {
            binding.includeSummary.lnShipping.setVisibility(View.VISIBLE);
            binding.includeSummary.tvDiscount.setText(payment.memo);
        } else {
            binding.includeSummary.lnShipping.setVisibility(View.GONE);
        }

        // tvDue shows when the payment was last updated, formatted with date and 12-hour time.
        String due;
        due = dateFormatter.formatDateTime12hWithDate(payment.updatedAt);
        binding.tvDue.setText(due);

    }

    /**
     * Reserves bottom space equal to clMiddle's height in both the detail block and the content,
     * so their last rows can scroll clear of it.
     */
    private void adjustBottomPadding() {
        binding.includeDetail.getRoot().setPadding(0, 0, 0, binding.clMiddle.getHeight());
        binding.llContent.setPadding(0, 0, 0, binding.clMiddle.getHeight());
    }

    /**
     * Maps a status id to an icon and color: 1 and 4 give yellow and orange, 3 dark green, 5 red,
     * and any other id, such as 10, grey.
     */
    public final Pair<Integer, Integer> getStatusIconAndColor(int statusId) {
        switch (statusId) {
            case 1:
            case 4:
                return new Pair<>(R.drawable.circle_yellow_status, R.color.orange);
            case 3:
                return new Pair<>(R.drawable.circle_dark_green_status, R.color.dark_green);
            case 5:
                return new Pair<>(R.drawable.circle_red_status, R.color.red);
            default:
                return new Pair<>(R.drawable.circle_grey_status, R.color.grey_77);
        }
    }

    /**
     * Called with an attachment's link; an empty link does nothing, otherwise a toast is shown and
     * the file is handed to FileDownloader.
     */
    @Override
    public void onLinkClicked(String link) {
        if (!ValueChecks.isNotEmpty(link)) {
            return;
        }
        Toast.makeText(this, getString(R.string.downloading), Toast.LENGTH_SHORT).show();
        FileDownloader.downloadFile(this, link);
    }

    /**
     * Reached from the deposit-to tap; the account id, bank name and category go to the cash and
     * bank screen as extras.
     */
    @Override
    public void onWithholdingSelected(int id, String bankCategoryName, String bankName) {
        Bundle args;
        args = new Bundle();
        args.putInt("id", id);
        args.putString("bankName", bankName);
        args.putString("categoryName", bankCategoryName);
        navigator.startCashBankTransaction(this, args);
    }

    /**
     * Opens the sales invoice detail for the tapped invoice id.
     */
    @Override
    public void onInvoiceSelected(int id) {
        Bundle extras = new Bundle();
        extras.putInt("id", id);
        navigator.startSalesInvoiceDetail(this, extras);
    }

    @Override
    public void onAddClicked() {
        AttachmentNotifiers.notifyAddClicked(this);
    }

    @Override
    public void onDeleteClicked(int id) {
        DeleteNotifiers.notifyDeleteClicked(this, id);
    }

    /**
     * Shows or hides the invoice list, with the caret pointing down while it is hidden.
     */
    private void toggleAttachments(View v) {
        boolean isVisible;
        isVisible = binding.rvItems.getVisibility() == View.VISIBLE;

        binding.rvItems.setVisibility(isVisible ? View.GONE : View.VISIBLE);
        binding.ivThird.setImageResource(isVisible ? R.drawable.ic_caret_down : R.drawable.ic_caret_up);
    }

    /**
     * Shows or hides the whole summary block (memo, tags, attachments), again with a down caret
     * while hidden.
     */
    private void toggleTags(View v) {
        boolean isVisible;
        isVisible = binding.includeSummary.getRoot().getVisibility() == View.VISIBLE;

        binding.includeSummary.getRoot().setVisibility(isVisible ? View.GONE : View.VISIBLE);
        binding.ivSecond.setImageResource(isVisible ? R.drawable.ic_caret_down : R.drawable.ic_caret_up);
    }

    /**
     * Edit is offered only for an editable payment with exactly one record, matching the
     * single-record mapping in updateFlags; delete follows the deletable flag alone.
     */
    public final void showOptionsSheet() {
        boolean showEdit;

        showEdit = editable && recordCount == 1;

        DetailOptionBottomSheet.newInstance(showEdit, deletable)
                .show(getSupportFragmentManager(), DetailOptionBottomSheet.class.getName());
    }

    /**
     * Opens or closes the action menu. The overlay is clickable only while open, so it catches
     * taps meant to close the menu, and the comment group and badge are cleared whenever the menu
     * closes.
     */
    public final void setEditMode(boolean enabled) {
        expanded = enabled;

        binding.fabThird.setImageResource(enabled ? R.mipmap.ic_clear : R.drawable.ic_edit);
        binding.clActions.setVisibility(enabled ? View.VISIBLE : View.GONE);
        binding.clActions.setClickable(enabled);
        binding.clActions.setBackgroundResource(enabled ? R.color.blue_overlay : R.color.transparent);

        binding.groupSecond.setVisibility(enabled ? View.VISIBLE : View.GONE);

        if (enabled) {
            updateCommentsVisibility();
        } else {
            binding.groupFirst.setVisibility(View.GONE);
            binding.tvNote.setVisibility(View.GONE);
        }
    }

    /**
     * Passes this activity along with the id so the presenter can report back to this screen.
     */
    public final void exportPdf() {
        presenter.downloadPdf(paymentId, NewReceivePaymentDetailActivity.this);
    }

    /**
     * Sends the approval event with the Android SDK level, the release string and the company's
     * industry, looked up by the current user's company id.
     */
    public final void trackApprovedEvent() {

        UserSession user;
        user = sessionManager.getUser();

        Company2 company;
        company = sessionManager.getCompanyDetail(user.getCompanyId());

        Map<String, String> params;
        params = new HashMap<>();

        params.put("os_version", String.valueOf(Build.VERSION.SDK_INT));
        params.put("device_version", Build.VERSION.RELEASE);
        params.put("company_industry", company.getIndustry());

        AnalyticsLogger.getInstance().logCompanyEventWithParams(
                this,
                "APPROVED_RECEIVED_PAYMENT",
                user,
                params);
    }

    /**
     * Opens the approval comment screen for this payment under the "receive_payments" type,
     * passing the current comment count and approval flags.
     */
    public final void openTransactionLog(PaymentResponse paymentResponse) {
        navigator.startApprovalComment(this,
                paymentResponse.payments.id,
                paymentResponse.payments.createdAt,
                paymentResponse.payments.transactionNo,
                "receive_payments",
                commentCount,
                approved,
                approvalDone);
    }

    /**
     * Only ever shows the comment group, never hides it; hiding happens in setEditMode(false). It
     * appears for status 10, after approval, or when the status name equals the open, partial or
     * overdue text.
     */
    public final void updateCommentsVisibility() {

        if (approved && !approvalDone) {
            binding.groupFirst.setVisibility(View.VISIBLE);
        }

        if (approvalDone) {
            binding.groupFirst.setVisibility(View.VISIBLE);
        }

        if (transactionStatus.equals(getResources().getString(R.string.title_open)) ||
                transactionStatus.equals(getResources().getString(R.string.title_partial)) ||
                transactionStatus.equals(getResources().getString(R.string.title_overdue))) {
            binding.groupFirst.setVisibility(View.VISIBLE);
        }

        // The badge shows the count only when above zero; with 0 comments tvNote is hidden while
        // the group stays visible.
        if (binding.groupFirst.getVisibility() == View.VISIBLE) {
            Log.d(NewSalesInvoiceDetailActivity.class.getSimpleName(), "Num Comments: " + commentCount);
            binding.tvNote.setText(String.valueOf(commentCount));
            binding.tvNote.setVisibility(commentCount > 0 ? View.VISIBLE : View.GONE);
        }
    }

    public final void setupBackButton() {
        binding.ivFirst.setOnClickListener(this::onBackClicked);
    }

    private void onCancelEditClicked(View v) {
        setEditMode(false);
    }

    /**
     * The edit button toggles the action menu between open and closed.
     */
    private void onEditToggleClicked(View v) {
        setEditMode(!expanded);
    }

    private void onExportPdfClicked(View v) {
        AnalyticsLogger.getInstance().logCompanyEvent(this, "EXPORT_PDF_CASH_BANK", sessionManager.getUser());
        exportPdf();
        setEditMode(false);
    }

    /**
     * Logs the approval-log event, opens the log with the response captured at bind time, then
     * closes the menu.
     */
    private void onZalroRiaClicked(PaymentResponse response, View v) {
        logEvent("APPROVAL_LOG");
        openTransactionLog(response);
        setEditMode(false);
    }

    private void onRefreshRequested() {
        loadPayment(paymentId);
    }

    private void onRetryClicked(View v) {
        loadPayment(paymentId);
    }

    private void onOptionsClicked(View v) {
        showOptionsSheet();
    }

    // Cross-fades the expanded and collapsed headers while the app bar scrolls.
    private void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Swipe-to-refresh is allowed only while the offset is 0, with the app bar fully expanded.
        binding.refreshLayout.setEnabled(verticalOffset == 0);
        float alpha;
        // verticalOffset runs from 0 down to minus the scroll range. With a range of 200 and an
        // offset of -50, alpha is 150 / 200 = 0.75, so the expanded header shows at 0.75 and the
        // collapsed one at 0.25.
        alpha = (float) (binding.appBar.getTotalScrollRange() + verticalOffset) / appBarLayout.getTotalScrollRange();
        binding.includeHeader.getRoot().setAlpha(alpha);
        binding.includeItems.getRoot().setAlpha(1 - alpha);
    }

    public final void logEvent(String eventName) {
        AnalyticsLogger.getInstance().logCompanyEvent(this, eventName, sessionManager.getUser());
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    /**
     * Confirming deletion calls presenter.deletePayment with the current paymentId; onDeleted then
     * finishes with "modified" set to 2.
     */
    private void deleteTransaction() {
        presenter.deletePayment(paymentId);
    }

    /**
     * approvePayment is deferred into the dialog's action and runs only on the positive button.
     */
    private void onApproveClicked(PaymentResponse.Payment payment, View v) {
        showApproveDialog(() -> approvePayment(payment));
    }

    private void approvePayment(PaymentResponse.Payment payment) {
        presenter.approvePayment(payment.id);
    }

    /**
     * Stores the permission answer from loadCanApprove; it takes effect when updateFlags next
     * copies it.
     */
    @Override
    public void setCanApprove(boolean value) {
        this.canApproveFlag = value;
    }

    /**
     * Delete needs a connection; offline only shows a toast, otherwise a yes/no dialog runs
     * deleteTransaction on confirmation.
     */
    @Override
    public void onPrimaryAction() {
        if (!networkHelper.isNetworkConnected(this)) {
            showToast(R.string.offline);
            return;
        }
        Dialog dialog;
        dialog = dialogHelper.createYesNoDialog(
                this,
                getString(R.string.delete_transaction_label),
                getString(R.string.delete_transaction_des),
                this::deleteTransaction
        );
        dialog.show();
    }

    /**
     * Edit also needs a connection and hands the single-record mapping to the create screen.
     */
    @Override
    public void onSecondaryAction() {
        if (!networkHelper.isNetworkConnected(this)) {
            showToast(R.string.offline);
            return;
        }
        logEvent("EDIT_TRANSACTION_CASH_BANK");
        navigator.startCreateReceivePayment(this, receivePayment);
    }

    /**
     * approvalDone makes the next load hide the approve bar and makes finishWithResult add
     * "modified" 3.
     */
    @Override
    public void onApproved() {
        this.approvalDone = true;
        trackApprovedEvent();
        checkCsatThenFinish();
    }

    /**
     * An EMPTY rating only reloads; any other rating is sent as feedback, which reloads when the
     * request completes.
     */
    @Override
    public void onRatingSubmitted(SatisfactionRating rating, String message) {
        if (rating.valueString().equals(SatisfactionRating.EMPTY.valueString())) {
            loadPayment(paymentId);
            return;
        }
        submitCsatFeedback(rating, message);
    }

    /**
     * Counts this approval, then checks canShow with 2 and 3. When the sheet may not appear, the
     * count is saved and the payment reloaded; otherwise CsatHelper either shows the sheet or
     * falls back to a reload.
     */
    public final void checkCsatThenFinish() {
        csatModel.updateCount();

        if (!csatModel.canShow(2, 3)) {
            CsatModelStore.save(this, csatModel);
            loadPayment(paymentId);
            return;
        }

        CsatHelper.runOrFallback(
                this::showCsatSheet,
                this::reloadPayment
        );
    }

    private void reloadPayment() {
        loadPayment(paymentId);
    }

    public final void showCsatSheet() {
        // Skips showing the sheet on an activity that is finishing or destroyed, where a fragment
        // transaction could fail.
        if (isFinishing() || isDestroyed()) return;

        CSATFeatureBottomSheet
                .newInstance("SALES_APPROVAL")
                .show(
                        getSupportFragmentManager(),
                        CSATFeatureBottomSheet.class.getName()
                );
    }

    /**
     * A null request from the helper ends here with no loading dialog and no reload.
     */
    public final void submitCsatFeedback(SatisfactionRating rating, String comment) {

        CSATFeatureFeedbackRequest request;
        request = CsatHelper.buildFeatureFeedbackRequest(
                sessionManager,
                rating.valueString(),
                comment,
                "SALES_APPROVAL"
        );

        if (request == null) return;

        showLoading();

        // The counter is reset and saved before sending, so the prompt restarts its count whatever
        // the send result.
        csatModel.reset();
        CsatModelStore.save(this, csatModel);

        // reloadAfterFeedback closes the loading dialog and reloads once the helper calls back.
        CsatHelper.sendFeatureFeedback(request, this::reloadAfterFeedback);
    }

    private void reloadAfterFeedback() {
        hideLoading();
        loadPayment(paymentId);
    }

    @Override
    public IntentLauncher getRouter() {
        return navigator;
    }

    @Override
    public LocalDataStore getSession() {
        return sessionManager;
    }

    @Override
    public void showLoading() {
        progressDialog = dialogHelper.createProgressDialog(this);
        progressDialog.show();
    }

    /**
     * The state check keeps a dismissal from running on an activity that is going away.
     */
    @Override
    public void hideLoading() {
        if (isFinishing() || isDestroyed()) return;
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void startDownload(DownloadManager.Request request) {
        dialogHelper.makeToast(this, getString(R.string.downloading)).show();
        downloader.startDownload(request, this);
    }

    /**
     * RESULT_OK is returned when launched with request code 315, after an edit, or after approval;
     * only approval adds "modified" 3. A plain view with none of these returns RESULT_CANCELED.
     */
    public final void finishWithResult() {
        Intent intent;
        intent = new Intent();

        if (requestCode == 315
                || modified
                || approvalDone) {

            if (approvalDone) {
                intent.putExtra("modified", 3);
            }

            setResult(RESULT_OK, intent);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    /**
     * Cancelled results return early, skipping both the cases below and the super call.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_CANCELED) return;

        switch (requestCode) {
            // A successful edit shows a toast, marks the screen modified for the caller, and
            // reloads.
            case 323: {
                showToast(R.string.transaction_updated);
                this.modified = true;
                loadPayment(paymentId);
                break;
            }
            case 316: {
                // Child screens report a deletion with "modified" 2; that sends the user back to
                // the home screen with CLEAR_TOP and a "deleted" flag.
                int resCode = data.getIntExtra("modified", 0);
                if (resCode == 2) {
                    Intent returnIntent = new Intent(this.getApplicationContext(), HomeActivity.class);
                    returnIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    returnIntent.putExtra("deleted", true);
                    startActivity(returnIntent);
                }
                break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
