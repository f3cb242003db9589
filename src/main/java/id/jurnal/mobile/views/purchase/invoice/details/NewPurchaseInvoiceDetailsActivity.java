/*
 * Shows one purchase invoice and lets the user act on it. It reads the invoice id from the
 * launching intent, asks the presenter for details, approval rights and a comment count, and
 * redraws the whole screen each time showDetails is called. showDetails first stores the response
 * in shared fields (invoice, editable, deletable, isDraft, approvable), then checkPermissions
 * narrows the flags, and every later bind step reads those fields, so that order must hold. A
 * floating menu driven by setEditMode opens email, PDF export, approval log and payment screens.
 * Results from launched screens are handled one second later through a shared Handler, and
 * finishWithResult decides whether the caller gets RESULT_OK.
 */
package id.jurnal.mobile.views.purchase.invoice.details;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.databinding.PurchaseInvoiceDetailsRevampBinding;

import app.core.AnalyticsLogger;
import app.core.ConnectionChecker;
import app.core.CurrencyFormatter;
import app.core.DateUtils;
import app.core.DecimalUtils;
import app.core.FabMenuHelper;
import app.core.FabVisibilityRules;
import app.core.FileDownloader;
import app.core.IntentLauncher;
import app.core.Permissions;
import app.core.UiUtils;
import app.core.ValueChecks;

import app.attachment.AttachmentAdapter;
import app.attachment.AttachmentListener;
import app.attachment.AttachmentNotifiers;
import app.attachment.DeleteNotifiers;

import app.main.MainApplication;
import app.base.BaseActivity;
import injection.DaggerAppComponent;
import di.ActivityModule;
import app.mapping.RoleComponentProvider;
import app.product.selection.SimpleProductSelectListener;
import app.product.selection.SimpleSelectedProductAdapter;
import app.purchase.PurchaseInvoiceDetailsPresenter;
import app.purchase.PurchaseInvoiceDetailsView;
import app.purchase.PurchaseInvoiceMapper;
import app.tags2.TagListAdapter;
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration;

import callback.ActionCallback;
import callback3.Action;

import core.LocalDataStore;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.PurchaseInvoice;
import id.jurnal.mobile.internal.data.local.pojo.PurchasePayments;
import id.jurnal.mobile.internal.data.local.pojo.SalesProduct;
import id.jurnal.mobile.internal.data.local.pojo.Tags;
import id.jurnal.mobile.internal.data.remote.response.LineTax;
import id.jurnal.mobile.internal.data.remote.response.PurchaseInvoiceDetailsResponse;
import id.jurnal.mobile.internal.data.remote.response.ResourcesItem;
import id.jurnal.mobile.internal.data.remote.response.TotalCommentPurchaseResponse;
import id.jurnal.mobile.views.bottomsheet.detail.DetailOptionBottomSheet;
import id.jurnal.mobile.views.sales.invoice.details.NewSalesInvoiceDetailActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.parceler.Parcels;

import static app.core.ValueChecks.isNonZero;
import static app.core.ValueChecks.isNotEmpty;
import static app.core.ValueChecks.isNotNull;
import static app.core.ValueChecks.isPositive;

/**
 * Acts as the presenter's view, the action callback, the product list listener and the attachment
 * listener, so all their callbacks land on this one instance and share its fields.
 */
public class NewPurchaseInvoiceDetailsActivity extends BaseActivity
        implements PurchaseInvoiceDetailsView, ActionCallback,
        SimpleProductSelectListener, AttachmentListener {

    /**
     * Inflated in onCreate before super.onCreate runs, so it is non-null in every later lifecycle
     * call, including onResume.
     */
    public PurchaseInvoiceDetailsRevampBinding binding;
    /**
     * Set by showDeletingProgress; each call replaces the reference with a new dialog.
     */
    public ProgressDialog progressDialog;
    /**
     * Read from the launching intent's request_code extra; finishWithResult returns RESULT_OK
     * whenever it is 315, even if nothing changed.
     */
    public int requestCode;
    /**
     * Read from the intent's id extra and used by reloads, approval and history;
     * onTransactionUpdated loads another id without changing this field.
     */
    public int invoiceId;
    /**
     * Chooses between the cash-bank and purchase variants of the tracked event names for delete,
     * edit and PDF export.
     */
    public boolean fromCashBank;
    /**
     * Set only when the last loaded invoice had a named warehouse; openWarehouse sends it, and it
     * stays 0 if none was ever set.
     */
    public int warehouseId;
    /**
     * Copied from the raw response in applyInvoiceDetails and sent to the history screen; it is
     * null before the first load.
     */
    public String transactionNo;
    /**
     * editable and deletable come from the response and are then narrowed by checkPermissions;
     * bindOptionsButton hides the options icon when both are false.
     */
    public boolean editable;
    public boolean deletable;
    /**
     * Quote and order numbers taken from the mapped invoice; bindAddresses shows a row for each
     * one that is non-empty.
     */
    public String purchaseQuote;
    public String purchaseOrder;
    /**
     * Created once on the first load and reused after that; later loads only replace its products.
     */
    public SimpleSelectedProductAdapter productAdapter;
    /**
     * Starts as an empty PurchaseInvoice and is replaced by the mapped invoice on every
     * applyInvoiceDetails call; the header, tags, attachments, history buttons and comment group
     * all read it.
     */
    public PurchaseInvoice invoice = new PurchaseInvoice();
    /**
     * tagAdapter and attachmentAdapter are built on the first non-empty list and afterwards only
     * receive new data.
     */
    public TagListAdapter tagAdapter;
    public AttachmentAdapter attachmentAdapter;
    /**
     * Seeded from Permissions.canMakePurchasePayments in readIntentExtras and afterwards only
     * ANDed in checkPermissions, so once false it stays false for this activity.
     */
    public boolean canMakePayments;

    /**
     * Injected in injectDependencies, attached to this view in initPresenter and detached in
     * onDetach.
     */
    public PurchaseInvoiceDetailsPresenter presenter;

    public LocalDataStore userSession;

    public UiUtils dialogFactory;

    public IntentLauncher navigator;

    public ConnectionChecker networkChecker;

    public CurrencyFormatter currencyFormatter;

    public DateUtils dateFormatter;

    public FabMenuHelper sessionHelper;

    /**
     * Set after an edit result or a finished payment flow, so that finishWithResult reports
     * RESULT_OK to the caller.
     */
    public boolean modified = false;
    /**
     * Mirrors whether the totals bottom sheet is expanded; the sheet callback updates it, and the
     * arrow icon and the tap toggle read it.
     */
    public boolean sheetExpanded = false;
    /**
     * True until the first load; applyInvoiceDetails then sets it from the response's status id.
     */
    public boolean isDraft = true;
    /**
     * Set once an approval succeeds. It hides the approval area, forces the comment group visible,
     * adds modified=3 to the result and is passed to the approval log screen.
     */
    public boolean refreshRequired = false;
    /**
     * approvable is the copy of updateAllowed taken at load time and is the one that drives the
     * draft layouts; updateAllowed holds the latest setCanApprove answer.
     */
    public boolean approvable = false;
    public boolean updateAllowed = false;
    /**
     * Whether the floating action menu and its tinted overlay are open.
     */
    public boolean overlayVisible = false;

    /**
     * Created with the activity on the main thread, so results posted through it run on the UI
     * thread; onActivityResult clears it before each post.
     */
    public Handler handler = new Handler();
    /**
     * Latest total from showComments, 0 until that call arrives; shown on the menu badge and
     * passed to the approval log screen.
     */
    public int commentCount = 0;

    @Override
    public IntentLauncher getRouter() {
        return navigator;
    }

    @Override
    public void onBackPressed() {
        // Every back press goes through finishWithResult, so the caller always gets a result code;
        // the default back handling is not invoked.
        finishWithResult();
    }

    @Override
    public LocalDataStore getSession() {
        return userSession;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_purchase_invoice_details_revamp;
    }

    @Override
    public View getHeaderView() {
        return binding.contentLayout;
    }

    @Override
    public String getCompanyId() {
        // Returns a fixed screen label that is the same for every invoice, not a value read from
        // data.
        return "Purchase Invoice Details";
    }

    @Override
    public boolean skipContentView() {
        // Returns true, while onCreate installs the binding's root as the content view itself.
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding is inflated and installed as content before super.onCreate, so it already
        // exists when the base class's creation steps run.
        binding = PurchaseInvoiceDetailsRevampBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Closes the floating menu whenever the screen comes back to the foreground, including
        // after a screen opened from the menu.
        setEditMode(false);
    }

    public void injectDependencies() {
        // Fills the injected fields; it must run before initPresenter and before anything that
        // touches presenter, navigator or userSession.
        DaggerAppComponent.builder()
                .appComponent(MainApplication.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(NewPurchaseInvoiceDetailsActivity.this);
    }

    @Override
    public void initViews(Bundle saveInstance) {
        // Order matters here. Injection supplies presenter, the presenter must be attached before
        // readIntentExtras fires its first requests, and invoiceId must be read before loadInvoice
        // uses it.
        injectDependencies();
        initPresenter();
        readIntentExtras();
        bindScrollListener();
        bindBackButton();
        loadInvoice(invoiceId);
        bindRefreshListener();
        bindRetryButton();
    }

    @Override
    public void showDetails(PurchaseInvoiceDetailsResponse data) {
        binding.refreshLayout.setRefreshing(false);

        // applyInvoiceDetails must run first because it replaces invoice and resets editable,
        // deletable and isDraft; checkPermissions then narrows the flags before bindOptionsButton
        // and the later steps read them.
        applyInvoiceDetails(data);
        checkPermissions();
        bindOptionsButton();
        // setupBottomSheet, bindAmounts and bindAmountBreakdown all rely on isDraft && approvable
        // as computed a few lines above.
        setupBottomSheet();
        bindTopActions();
        bindHeader();
        bindActionButtons(data);
        bindAmounts(data);
        bindProductLines(data);
        bindAddresses(data);
        bindTags();
        bindAttachments();
        bindAmountBreakdown(data);
        bindHistoryButtons();
        // Runs last and only adds the approval listener; it is not undone for invoices that are no
        // longer approvable drafts.
        bindApproveButton(data);
    }

    public void showLoadError() {
        // Called from stopRefreshing after each request ends. When online, the content and print
        // button show and the retry view hides. When offline, the content and print button hide
        // and the retry view shows; its button reloads through onRetryClick.
        if (networkChecker.isNetworkConnected(this)) {
            binding.coordinator.setVisibility(View.VISIBLE);
            binding.getRoot().findViewById(R.id.retry).setVisibility(View.GONE);
            binding.printFab.setVisibility(View.VISIBLE);
        } else {
            binding.coordinator.setVisibility(View.GONE);
            binding.printFab.setVisibility(View.GONE);
            binding.getRoot().findViewById(R.id.retry).setVisibility(View.VISIBLE);
        }
    }

    public void loadInvoice(int invoiceId) {
        presenter.requestDetails(invoiceId);
    }

    private void onRefresh() {
        loadInvoice(invoiceId);
    }

    public boolean isNetworkAvailable() {
        return networkChecker.isNetworkConnected(this);
    }

    @Override
    public void onPrimaryAction() {
        // Delete is refused offline with a toast; otherwise the event is tracked and the
        // presenter's confirmation dialog for invoiceId is shown.
        if (!isNetworkAvailable()) {
            showToast(R.string.offline);
            return;
        }
        if (fromCashBank)
            trackEvent("DELETE_TRANSACTION_CASH_BANK");
        else
            trackEvent("DELETE_PURCHASE");
        presenter.createConfirmDialog(
                this,
                getResources().getString(R.string.delete_invoice_title),
                getResources().getString(R.string.delete_invoice_message),
                invoiceId
        ).show();
    }

    @Override
    public void onDeleteClicked(int id) {
        // Forwards attachment delete taps to DeleteNotifiers; nothing on this screen changes here.
        DeleteNotifiers.notifyDeleteClicked(this, id);
    }

    @Override
    public void onSecondaryAction() {
        if (!isNetworkAvailable()) {
            showToast(R.string.offline);
            return;
        }
        if (fromCashBank)
            trackEvent("EDIT_TRANSACTION_CASH_BANK");
        else
            trackEvent("EDIT_PURCHASE");
        // Edits by reopening the invoice form with the currently loaded mapped invoice.
        navigator.startCreatePurchaseInvoice(this, invoice, false,
                false);
    }

    @Override
    public void onAddClicked() {
        AttachmentNotifiers.notifyAddClicked(this);
    }

    @Override
    public void onLinkClicked(String url) {
        // Null or empty links are ignored; otherwise a toast is shown and FileDownloader fetches
        // the file.
        if (isNotEmpty(url)) {
            Toast.makeText(this, getString(R.string.downloading), Toast.LENGTH_SHORT).show();
            FileDownloader.downloadFile(this, url);
        }
    }

    @Override
    public UiUtils getErrorDialogs() {
        return dialogFactory;
    }

    public final void bindBackButton() {
        // The toolbar back icon goes through onBackPressed, so it also returns a result through
        // finishWithResult.
        binding.iconOne.setOnClickListener(v -> onBackClick(v));
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    public final void bindOptionsButton() {
        // Runs after checkPermissions on every load. If both flags are false the options icon
        // hides; otherwise it shows and opens the options sheet.
        if (!editable && !deletable) {
            binding.iconFive.setVisibility(View.GONE);
        } else {
            binding.iconFive.setVisibility(View.VISIBLE);
            binding.iconFive.setOnClickListener(v -> onOptionsClick(v));
        }
    }

    private void onOptionsClick(View v) {
        showOptionsSheet();
    }

    public final void bindRetryButton() {
        // The retry button sits in the error view, which is looked up by id; tapping it reloads
        // the same invoiceId.
        View retry = binding.getRoot().findViewById(R.id.btn_retry);
        retry.setOnClickListener(v -> onRetryClick(v));
    }

    private void onRetryClick(View v) {
        loadInvoice(invoiceId);
    }

    public final void bindScrollListener() {
        binding.appBar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> onAppBarOffsetChanged(appBarLayout, verticalOffset));
    }

    public final void bindRefreshListener() {
        // Pull-to-refresh reloads the current invoiceId.
        binding.refreshLayout.setOnRefreshListener(() -> onRefresh());
    }

    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Pull-to-refresh is enabled only at offset 0, with the app bar fully expanded.
        binding.refreshLayout.setEnabled(verticalOffset == 0);
        // alpha runs from 1 with the bar fully expanded (offset 0) down to 0 when fully collapsed
        // (offset equal to minus the scroll range). With a range of 200 and an offset of -50,
        // alpha is 150/200 = 0.75, so the summary block shows at 0.75 and the amount header at
        // 0.25, and one fades in as the other fades out.
        float alpha = (float) (binding.appBar.getTotalScrollRange() + verticalOffset) / appBarLayout.getTotalScrollRange();
        binding.summaryInclude.getRoot().setAlpha(alpha);
        binding.amountInclude.getRoot().setAlpha(1f - alpha);
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void setupBottomSheet() {
        // The larger peek height is used in exactly the case where bindAmounts shows the draft
        // approval layout (isDraft && approvable); the same resource also feeds postBottomPadding.
        int peekHeightRes = (isDraft && approvable)
                ? R.dimen.subtotal_bottom_sheet_peek_height_large
                : R.dimen.subtotal_bottom_sheet_peek_height;

        // Padding waits for layout through a post, because detailLayout has no height before it is
        // measured.
        postBottomPadding(peekHeightRes);

        BottomSheetBehavior<?> sheetBehavior = BottomSheetBehavior.from(binding.memoInclude.getRoot());
        int defaultPeekHeight = getResources().getDimensionPixelSize(peekHeightRes);
        sheetBehavior.setPeekHeight(defaultPeekHeight);
        // The totals stand in the screen's list below the lines, so they open in full.
        sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        sheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(View view, float slideOffset) {
                // The sheet content's alpha follows the slide offset: fully opaque when expanded
                // and fading as the sheet collapses.
                binding.memoInclude.clRoot.setAlpha(slideOffset);
            }

            @Override
            public void onStateChanged(View view, int newState) {
                // Only the expanded state counts; any other state, including dragging or settling,
                // leaves sheetExpanded false.
                sheetExpanded = newState == BottomSheetBehavior.STATE_EXPANDED;
                updateSheetArrow();
            }
        });
        // Tapping the sheet's header text switches between collapsed and expanded, based on
        // sheetExpanded.
        binding.memoInclude.tvEmail.setOnClickListener(v -> onBottomSheetToggle(sheetBehavior, v));
    }

    private void onBottomSheetToggle(BottomSheetBehavior<?> behavior, View v) {
        behavior.setState(sheetExpanded
                ? BottomSheetBehavior.STATE_COLLAPSED
                : BottomSheetBehavior.STATE_EXPANDED);
    }

    public final void updateSheetArrow() {
        // Shows one of two end drawables depending on sheetExpanded; only the right-hand slot is
        // set, and the other slots are cleared with 0.
        binding.memoInclude.tvEmail.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                sheetExpanded ? 2131230963 : 2131230978,
                0
        );
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled result is dropped before anything else, so it neither cancels a pending
        // result nor reaches super.
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        // Only the last result within one second is handled: any earlier pending one is removed
        // before the new one is posted with a 1000 ms delay.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(() -> handleActivityResult(requestCode, data), 1000);
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void handleActivityResult(int type, Intent data) {
        // Code 311 reloads using the id in the result, if there is one. Code 323 reloads and then
        // opens the new payment's details with code 324. Code 342 only reloads. Codes 324 and 327
        // mark the screen modified and reload. Any other code does nothing.
        switch (type) {
            case 311:
                onTransactionUpdated(data);
                break;
            case 323:
                loadInvoice(invoiceId);
                onPaymentCreatedResult(data);
                break;
            case 342:
                loadInvoice(invoiceId);
                break;
            case 327:
            case 324:
                onPaymentFlowDone();
                break;
            default:
                break;
        }
    }

    public final void onTransactionUpdated(Intent data) {
        // Without data nothing happens. The reload uses the id extra from the result, 0 if absent,
        // while invoiceId keeps its old value, so later refreshes and approvals still use the old
        // id.
        if (data == null) return;
        showToast(R.string.transaction_updated);
        modified = true;
        int id = data.getIntExtra("id", 0);
        loadInvoice(id);
    }


    public final void onPaymentCreatedResult(Intent data) {
        if (data == null) return;
        // The result must carry a wrapped PurchasePayments under create_payment. Its id opens the
        // payment detail screen with code 324, whose result later reaches onPaymentFlowDone.
        PurchasePayments payments = (PurchasePayments) Parcels.unwrap(data.getParcelableExtra("create_payment"));
        Bundle bundle = new Bundle();
        bundle.putInt("id", payments.id);
        startForResultActivity(bundle, 324);
    }

    public final void onPaymentFlowDone() {
        // Marks the screen modified so the caller is told something changed, then reloads.
        modified = true;
        loadInvoice(invoiceId);
    }

    private void onDetailsToggle(View v) {
        // The list counts as open only when VISIBLE; each tap flips it and swaps the arrow icon to
        // match. bindProductLines makes it visible again on every load that has products.
        boolean isOpen = binding.listView.getVisibility() == View.VISIBLE;
        binding.listView.setVisibility(isOpen ? View.GONE : View.VISIBLE);
        binding.iconThree.setImageResource(isOpen ? 2131230979 : 2131230964);
    }

    private void onAttachmentsToggle(View v) {
        // The same toggle, applied to the detail block under the tag header, with its own arrow
        // icon.
        boolean isOpen = binding.itemInclude.getRoot().getVisibility() == View.VISIBLE;
        binding.itemInclude.getRoot().setVisibility(isOpen ? View.GONE : View.VISIBLE);
        binding.iconTwo.setImageResource(isOpen ? 2131230979 : 2131230964);
    }

    public final void bindTopActions() {
        binding.infoLayout.setOnClickListener(this::onDetailsToggle);
        binding.tagLayout.setOnClickListener(this::onAttachmentsToggle);
    }

    public final void bindActionButtons(PurchaseInvoiceDetailsResponse data) {
        // The status name is captured once per load; the print button's toggle uses it to decide
        // whether the payment row may show.
        String status = data.purchaseInvoice.transactionStatus.name;

        binding.printFab.setOnClickListener(v -> onEditModeToggle(status, v));
        // The payment row starts hidden on each bind; onEditModeToggle is the only place that
        // shows it.
        binding.groupFour.setVisibility(View.GONE);
        // Buttons are wired by what they do: deleteFab sends email, editFab exports a PDF, addFab
        // opens the approval log and shareFab starts a payment.
        binding.deleteFab.setOnClickListener(this::onSendEmailClick);
        binding.editFab.setOnClickListener(this::onExportPdfClick);
        binding.addFab.setOnClickListener(v -> onZalroRiaClick(data, v));
        binding.shareFab.setOnClickListener(v -> onSendPaymentClick(data, v));
        // Each row's word beside its button takes the tap as the button does.
        binding.valueFour.setOnClickListener(this::onSendEmailClick);
        binding.valueTwo.setOnClickListener(this::onExportPdfClick);
        binding.valueText.setOnClickListener(v -> onZalroRiaClick(data, v));
        binding.valueFive.setOnClickListener(v -> onSendPaymentClick(data, v));
        // Tapping the tinted overlay outside the buttons closes the menu.
        binding.scrollContainer.setOnClickListener(this::onOverlayClick);
    }

    private void onSendEmailClick(View v) {
        trackEvent("SEND_EMAIL_PURCHASE");
        openSendEmail();
        // Every menu action starts its screen and then closes the menu.
        setEditMode(false);
    }

    private void onExportPdfClick(View v) {
        if (fromCashBank)
            trackEvent("EXPORT_PDF_CASH_BANK");
        else
            trackEvent("EXPORT_PDF_PURCHASE");
        openExportPdf();
        setEditMode(false);
    }

    private void onZalroRiaClick(PurchaseInvoiceDetailsResponse data, View v) {
        trackEvent("APPROVAL_LOG");
        openZalroRia(data);
        setEditMode(false);
    }

    private void onSendPaymentClick(PurchaseInvoiceDetailsResponse d, View v) {
        trackEvent("SEND_PAYMENT_PURCHASE");
        // The payment form gets the response's own amounts and formatted strings, not the mapped
        // invoice's.
        PurchaseInvoiceDetailsResponse.PurchaseInvoice invoice = d.purchaseInvoice;
        openCreatePayment(
                invoice.person.displayName, invoice.transactionNo, invoice.memo,
                invoice.originalAmount, invoice.originalAmountCurrencyFormat,
                invoice.remaining, invoice.remainingCurrencyFormat,
                invoice.dueDate, invoice.tags
        );
        setEditMode(false);
    }

    private void onOverlayClick(View v) {
        setEditMode(false);
    }

    private void onEditModeToggle(String status, View v) {
        // Flips the menu state. The payment row appears only if the menu is now open, the status
        // name is neither Paid nor Draft, FabVisibilityRules allows it and payments are permitted.
        // Otherwise the row hides and shareFab loses its listener until bindActionButtons runs on
        // the next load; valueFive keeps its own listener.
        overlayVisible = !overlayVisible;
        setEditMode(overlayVisible);

        if (overlayVisible
                && !status.equals("Paid")
                && !status.equals("Draft")
                && FabVisibilityRules.shouldShowFab()
                && canMakePayments) {
            binding.groupFour.setVisibility(View.VISIBLE);
        } else {
            binding.groupFour.setVisibility(View.GONE);
            binding.shareFab.setOnClickListener(null);
        }
    }

    public final void setEditMode(boolean isEditMode) {
        // This is the one place that opens or closes the floating menu: the icon, the overlay's
        // visibility, clickability and tint, and groups two and three all follow isEditMode.
        overlayVisible = isEditMode;
        binding.printFab.setImageResource(isEditMode ? R.mipmap.ic_clear : 2131231039);
        binding.scrollContainer.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
        binding.scrollContainer.setClickable(isEditMode);
        binding.scrollContainer.setBackgroundResource(isEditMode ? R.color.blue_overlay : R.color.transparent);
        // groupFour is only hidden here, never shown; showing it is left to onEditModeToggle.
        if (!isEditMode) binding.groupFour.setVisibility(View.GONE);
        binding.groupThree.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
        binding.groupTwo.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
        // Opening the menu recomputes the comment group; closing it hides the group and the count
        // badge.
        if (isEditMode) updateCommentsBadge();
        else {
            binding.groupOne.setVisibility(View.GONE);
            binding.valueThree.setVisibility(View.GONE);
        }
    }

    public final void updateCommentsBadge() {
        // The first two checks together come to isDraft || refreshRequired. The group also shows
        // when the status matches the localized open, partial or overdue text. Nothing here hides
        // the group; only setEditMode(false) does.
        if (isDraft && !refreshRequired) {
            binding.groupOne.setVisibility(View.VISIBLE);
        }
        if (refreshRequired) {
            binding.groupOne.setVisibility(View.VISIBLE);
        }
        if (invoice.status.equals(getResources().getString(R.string.title_open))
                || invoice.status.equals(getResources().getString(R.string.title_partial))
                || invoice.status.equals(getResources().getString(R.string.title_overdue))) {
            binding.groupOne.setVisibility(View.VISIBLE);
        }
        // The count badge is updated only while the group is visible, and it shows only for a
        // positive count; at 0 it stays hidden.
        if (binding.groupOne.getVisibility() == View.VISIBLE) {
            Log.d(NewSalesInvoiceDetailActivity.class.getSimpleName(), "Num Comments: " + commentCount);
            binding.valueThree.setText(String.valueOf(commentCount));
            binding.valueThree.setVisibility(commentCount > 0 ? View.VISIBLE : View.GONE);
        }
    }

    private void onWarehouseClick(View v) {
        openWarehouse();
    }

    public final void applyInvoiceDetails(PurchaseInvoiceDetailsResponse data) {
        // transactionNo comes from the raw response, while everything else comes from the mapper's
        // PurchaseInvoice.
        transactionNo = data.purchaseInvoice.transactionNo;
        PurchaseInvoice mapped = PurchaseInvoiceMapper.toPurchaseInvoice(currencyFormatter, data);
        invoice = mapped;
        PurchaseInvoiceDetailsResponse.PurchaseInvoice purchaseInvoice = data.purchaseInvoice;
        // editable and deletable are reset from the response on each load, which undoes any
        // narrowing from the previous checkPermissions.
        deletable = purchaseInvoice.deletable;
        editable = purchaseInvoice.editable;
        // status id 10 marks a draft transaction
        isDraft = purchaseInvoice.transactionStatus.id == 10;
        purchaseQuote = mapped.purchaseQuote;
        purchaseOrder = mapped.purchaseOrder;
        // approvable takes whatever setCanApprove last stored; an answer that arrives after this
        // load takes effect only from the next load on.
        approvable = updateAllowed;
    }

    public final void bindApproveButton(PurchaseInvoiceDetailsResponse data) {
        // The listener is attached only for approvable drafts and is never removed here, so a
        // listener from an earlier load stays on titleText.
        if (isDraft && approvable) {
            binding.titleText.setOnClickListener(v -> approveInvoice(data, v));
        }
    }

    /**
     * The draft approval button of the layout: asks for confirmation, then approves this invoice.
     */
    public void approveDraft() {
        // Uses invoiceId from the intent, while approveInvoice uses the id from the response.
        showApproveDialog(() -> presenter.requestApprove(invoiceId));
    }

    private void approveInvoice(PurchaseInvoiceDetailsResponse data, View v) {
        // Goes through the same confirmation dialog, then approves by the response's own invoice
        // id.
        showApproveDialog(() -> removeInvoice(data));
    }

    public final void showApproveDialog(Action action) {
        // The buttons get null listeners here and their real ones in bindApproveDialog once the
        // dialog is shown, because AlertDialog buttons exist only after show. Replacing the click
        // listener takes over the tap, so dismissal is done explicitly. Back and outside touches
        // cannot cancel the dialog.
        Dialog dialog = new AlertDialog.Builder(this, R.style.AppTheme_Dialog)
                .setTitle(R.string.approve_transaction_title)
                .setMessage(R.string.approve_transaction_des)
                .setPositiveButton(R.string.approve, null)
                .setNegativeButton(R.string.cancel_label, null)
                .create();
        dialog.setOnShowListener(d -> bindApproveDialog(action, d));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public static void bindApproveDialog(Action action, DialogInterface dialog) {
        // Positive runs the action first and then dismisses; negative only dismisses.
        AlertDialog alert = (AlertDialog) dialog;
        alert.getButton(DialogInterface.BUTTON_POSITIVE)
                .setOnClickListener(v -> onApproveConfirmed(action, dialog, v));
        alert.getButton(DialogInterface.BUTTON_NEGATIVE)
                .setOnClickListener(v -> dismissDialog(dialog, v));
    }

    public static void onApproveConfirmed(Action action, DialogInterface dialog, View v) {
        action.call();
        dialog.dismiss();
    }

    public static void dismissDialog(DialogInterface dialog, View v) {
        dialog.dismiss();
    }

    private void removeInvoice(PurchaseInvoiceDetailsResponse d) {
        // Sends an approval request for the invoice id in the response.
        presenter.requestApprove(d.purchaseInvoice.id);
    }


    private void onPaymentsClick(View v) {
        // The payments label and the history icon open the same screen; only the icon also logs
        // the View Purchase History event with its source.
        openPurchaseHistory();
    }

    private void onHistoryClick(View v) {
        AnalyticsLogger.getInstance().logEvent(
                this,
                "View Purchase History",
                "source",
                "toolbar_icon_history"
        );
        openPurchaseHistory();
    }

    public final void bindAmounts(PurchaseInvoiceDetailsResponse d) {
        // Both labels receive the remaining amount, but only one is visible: labelTwo for
        // approvable drafts and labelFour otherwise.
        binding.labelFour.setText(d.purchaseInvoice.remainingCurrencyFormat);
        binding.labelTwo.setText(d.purchaseInvoice.remainingCurrencyFormat);

        // The approval layout shows only for approvable drafts, and it stays hidden once
        // refreshRequired is set after an approval.
        binding.rootLayout.setVisibility(
                refreshRequired
                        ? View.GONE
                        : (isDraft && approvable ? View.VISIBLE : View.GONE)
        );

        binding.labelFour.setVisibility(
                isDraft && approvable ? View.GONE : View.VISIBLE
        );

        binding.labelTwo.setVisibility(
                isDraft && approvable ? View.VISIBLE : View.GONE
        );
    }

    public final void bindStatusLabels(int statusId) {
        // Ids 1 and 4 share a branch, with 4 showing partial and 1 open; 3, 5 and 10 have their
        // own texts. Any other id leaves both titles as they were after the previous load.
        switch (statusId) {
            case 1, 4 -> {
                binding.amountInclude.tvTitle.setText(
                        statusId == 4
                                ? getString(R.string.new_status_partial)
                                : getString(R.string.status_open)
                );
                binding.summaryInclude.tvStatus.setText(
                        statusId == 4
                                ? getString(R.string.new_status_partial)
                                : getString(R.string.status_open)
                );
            }
            case 3 -> {
                binding.amountInclude.tvTitle.setText(getString(R.string.new_status_paid));
                binding.summaryInclude.tvStatus.setText(getString(R.string.new_status_paid));
            }
            case 5 -> {
                binding.amountInclude.tvTitle.setText(getString(R.string.new_status_overdue));
                binding.summaryInclude.tvStatus.setText(getString(R.string.new_status_overdue));
            }
            case 10 -> {
                binding.amountInclude.tvTitle.setText(getString(R.string.new_status_draft));
                binding.summaryInclude.tvStatus.setText(getString(R.string.new_status_draft));
            }
        }
    }

    public final void bindHistoryButtons() {
        // The history icon and payments label show when the invoice has payments or returns; each
        // load rewires them.
        if (invoice.hasPurchasePayments || invoice.hasPurchaseReturns) {
            binding.iconFour.setVisibility(View.VISIBLE);
            binding.labelTwelve.setVisibility(View.VISIBLE);

            binding.labelTwelve.setOnClickListener(this::onPaymentsClick);
            binding.iconFour.setOnClickListener(this::onHistoryClick);
        } else {
            binding.iconFour.setVisibility(View.GONE);
            binding.labelTwelve.setVisibility(View.GONE);
        }
    }

    public final void bindHeader() {
        // colors.first is the status dot drawable and colors.second the number's text color; both
        // header blocks get the same pair.
        Pair<Integer, Integer> colors = statusColors(invoice.statusId);

        binding.amountInclude.tvSubtitle.setText(invoice.transactionNo);
        binding.amountInclude.ivIcon.setImageResource(colors.first);
        binding.amountInclude.tvSubtitle.setTextColor(getResources().getColor(colors.second));

        binding.summaryInclude.textTotal.setText(invoice.transactionNo);
        binding.summaryInclude.icon.setImageResource(colors.first);
        binding.summaryInclude.textTotal.setTextColor(getResources().getColor(colors.second));

        binding.summaryInclude.textStatus.setText(invoice.personName);
        binding.summaryInclude.textEmail.setText(invoice.person.email);
        binding.summaryInclude.textZip.setText(invoice.transactionDate);
        binding.summaryInclude.textHeader.setText(invoice.dueDate);
        binding.summaryInclude.textAddress.setText(invoice.term.name);

        bindStatusLabels(invoice.statusId);
    }

    @SuppressLint("SetTextI18n")
    public final void bindAddresses(PurchaseInvoiceDetailsResponse d) {
        // Each optional row is shown with its value only when the text is non-empty and hidden
        // otherwise, so a reload never leaves an old value showing.
        if (isNotEmpty(purchaseOrder)) {
            binding.itemInclude.lnDueDate.setVisibility(View.VISIBLE);
            binding.itemInclude.tvBalance.setText(purchaseOrder);
            binding.itemInclude.tvPaid.setText(R.string.purchase_order_no_label);
        } else binding.itemInclude.lnDueDate.setVisibility(View.GONE);

        if (isNotEmpty(purchaseQuote)) {
            binding.itemInclude.lnAttachments.setVisibility(View.VISIBLE);
            binding.itemInclude.tvDueDate.setText(purchaseQuote);
            binding.itemInclude.tvTerms.setText(R.string.purchase_quote_no_label);
        } else binding.itemInclude.lnAttachments.setVisibility(View.GONE);
        if (isNotEmpty(d.purchaseInvoice.address)) {
            binding.itemInclude.lnTaxes.setVisibility(View.VISIBLE);
            binding.itemInclude.tvTotal.setText(d.purchaseInvoice.address);
        } else binding.itemInclude.lnTaxes.setVisibility(View.GONE);
        if (isNotEmpty(d.purchaseInvoice.shippingAddress)) {
            binding.itemInclude.lnTags.setVisibility(View.VISIBLE);
            binding.itemInclude.tvNotes.setText(d.purchaseInvoice.shippingAddress);
        } else binding.itemInclude.lnTags.setVisibility(View.GONE);

        // The shipping row is hidden first and then shown if any of shipping date, ship via or
        // tracking number is present; each of those three lines has its own visibility. With only
        // a tracking number, the row shows with the date and ship-via lines hidden.
        binding.itemInclude.lnRecipient.setVisibility(View.GONE);
        if (isNotEmpty(d.purchaseInvoice.shippingDate)) {
            binding.itemInclude.lnRecipient.setVisibility(View.VISIBLE);
            binding.itemInclude.tvRecipient.setVisibility(View.VISIBLE);
            binding.itemInclude.tvRecipient.setText(getResources().getString(R.string.shipping_date_label)
                    + ": " + d.purchaseInvoice.shippingDate);
        } else binding.itemInclude.tvRecipient.setVisibility(View.GONE);

        if (isNotEmpty(d.purchaseInvoice.shipVia)) {
            binding.itemInclude.lnRecipient.setVisibility(View.VISIBLE);
            binding.itemInclude.tvSummary.setVisibility(View.VISIBLE);
            binding.itemInclude.tvSummary.setText(getResources().getString(R.string.ship_via_label)
                    + ": " + d.purchaseInvoice.shipVia);
        } else binding.itemInclude.tvSummary.setVisibility(View.GONE);

        if (isNotEmpty(d.purchaseInvoice.trackingNo)) {
            binding.itemInclude.lnRecipient.setVisibility(View.VISIBLE);
            binding.itemInclude.tvTitle.setVisibility(View.VISIBLE);
            binding.itemInclude.tvTitle.setText(getResources().getString(R.string.tracking_no_label)
                    + ": " + d.purchaseInvoice.trackingNo);
        } else binding.itemInclude.tvTitle.setVisibility(View.GONE);
        if (isNotEmpty(d.purchaseInvoice.message)) {
            binding.itemInclude.lnPaymentTerms.setVisibility(View.VISIBLE);
            binding.itemInclude.tvShipping.setText(d.purchaseInvoice.message);
        } else binding.itemInclude.lnPaymentTerms.setVisibility(View.GONE);
        if (isNotEmpty(d.purchaseInvoice.memo)) {
            binding.itemInclude.lnShipping.setVisibility(View.VISIBLE);
            binding.itemInclude.tvDiscount.setText(d.purchaseInvoice.memo);
        } else binding.itemInclude.lnShipping.setVisibility(View.GONE);
        if (isNotEmpty(d.purchaseInvoice.referenceNo)) {
            binding.itemInclude.lnDiscount.setVisibility(View.VISIBLE);
            binding.itemInclude.tvTax.setText(d.purchaseInvoice.referenceNo);
        } else binding.itemInclude.lnDiscount.setVisibility(View.GONE);

        // The footer shows the last update time in the formatter's 12-hour date-time form.
        final String updatedAt = dateFormatter.formatDateTime12hWithDate(d.purchaseInvoice.updatedAt);
        binding.labelTen.setText(updatedAt);
    }

    public final void bindProductLines(PurchaseInvoiceDetailsResponse data) {
        List<SalesProduct> products = new ArrayList<>();

        // Each response line becomes a SalesProduct. For a quantity that prints as 2.5, unit Box,
        // rate text 1,000 and a discount that prints as 10.5, productInfo becomes "2,5 Box x 1,000
        // - Disc 10,5%". Only the quantity and the discount get their dots turned into commas.
        for (PurchaseInvoiceDetailsResponse.Transaction_Line_Attribute line : data.purchaseInvoice.transactionLineAttributes) {
            SalesProduct item = new SalesProduct();
            item.id = line.product.id;
            item.name = line.product.name;
            item.total_price = line.amountCurrencyFormat;
            item.description = line.description;
            String productInfo = String.valueOf(line.quantity).replaceAll("\\.", ",") + " " + line.unit.name;

            if (ValueChecks.isNotEmpty(line.rateCurrencyFormat)) {
                productInfo = productInfo + " x " + line.rateCurrencyFormat;
            }

            if (ValueChecks.isNonZero(line.discount)) {
                productInfo = productInfo + " - Disc " + String.valueOf(line.discount).replaceAll("\\.", ",") + "%";
            }

            LineTax lineTax = line.lineTax;
            // The tax text is set only for a line tax that has an id, as the name, a space, the
            // rate and a percent sign.
            if (lineTax != null && ValueChecks.isNotNull(lineTax.id)) {
                item.tax = line.lineTax.name + " " + line.lineTax.rate + "%";
            }

            item.productInfo = productInfo;
            products.add(item);
        }

        // The adapter is created and attached once; later loads reuse it.
        if (productAdapter == null) {

            productAdapter = new SimpleSelectedProductAdapter(true, this);
            binding.listView.setAdapter(productAdapter);
        }

        // An empty product list hides the list but leaves the adapter's old products in place.
        if (products.isEmpty()) {
            binding.listView.setVisibility(View.GONE);
        } else {
            productAdapter.setProducts(products);
            binding.listView.setVisibility(View.VISIBLE);
        }

        String warehouseName = data.purchaseInvoice.warehouse.name;
        // The warehouse row needs a non-null, non-empty name; its id is stored for openWarehouse.
        if (warehouseName != null && !warehouseName.equals("")) {
            warehouseId = data.purchaseInvoice.warehouse.id;
            binding.labelThirteen.setText(String.format(getString(R.string.from_ware_house), data.purchaseInvoice.warehouse.name));
            binding.labelThirteen.setVisibility(View.VISIBLE);
            binding.labelThirteen.setOnClickListener(this::onWarehouseClick);
        } else {
            binding.labelThirteen.setVisibility(View.GONE);
        }
    }

    @Override
    public void onProductSelected(int productId) {
        // A tap on a product line opens the product detail tabs for that product id.
        openPaymentDetail(productId);
    }

    @SuppressLint("SetTextI18n")
    public final void bindAmountBreakdown(PurchaseInvoiceDetailsResponse d) {
        binding.memoInclude.clRoot.setVisibility(View.VISIBLE);
        if (isDraft && approvable) {
            binding.memoInclude.dividerLine.setVisibility(View.VISIBLE);
        } else
            binding.memoInclude.dividerLine.setVisibility(View.GONE);

        // The subtotal is shown only when it differs from originalAmount; when they are equal the
        // field reads "-".
        if (!Objects.equals(d.purchaseInvoice.subtotal, d.purchaseInvoice.originalAmount)) {
            binding.memoInclude.tvDiscount.setText(d.purchaseInvoice.subtotalCurrencyFormat);
        } else
            binding.memoInclude.tvDiscount.setText("-");

        // actualPrice starts at zero and sums only the adjustments below: minus line discounts,
        // minus the invoice discount, plus or minus each tax, plus shipping, minus withholding,
        // minus deposit and minus payments received. With line discounts 10, discount 5, one tax
        // of 11, shipping 20 and withholding 2, it ends at -10 - 5 + 11 + 20 - 2 = 14.
        BigDecimal actualPrice = BigDecimal.ZERO;

        if (isNonZero(d.purchaseInvoice.discountPerLines)) {
            binding.memoInclude.tvDate.setVisibility(View.VISIBLE);
            binding.memoInclude.tvDueDate.setVisibility(View.VISIBLE);
            binding.memoInclude.tvDate.setText("-" + d.purchaseInvoice.discountPerLinesCurrencyFormat);
            actualPrice = actualPrice.subtract(d.purchaseInvoice.discountPerLines);
        } else {
            binding.memoInclude.tvDate.setVisibility(View.GONE);
            binding.memoInclude.tvDueDate.setVisibility(View.GONE);
        }

        if (isNonZero(d.purchaseInvoice.discountPrice)) {
            binding.memoInclude.tvAmount.setVisibility(View.VISIBLE);
            binding.memoInclude.tvStatus.setVisibility(View.VISIBLE);
            binding.memoInclude.tvAmount.setText("-" + d.purchaseInvoice.discountPriceCurrencyFormat);
            actualPrice = actualPrice.subtract(d.purchaseInvoice.discountPrice);
        } else {
            binding.memoInclude.tvAmount.setVisibility(View.GONE);
            binding.memoInclude.tvStatus.setVisibility(View.GONE);
        }

        if (!d.purchaseInvoice.taxDetails.isEmpty()) {
            binding.memoInclude.tvBalance.setVisibility(View.VISIBLE);
            binding.memoInclude.tvTotal.setVisibility(View.VISIBLE);

            StringBuilder nameBuilder = new StringBuilder();
            StringBuilder priceBuilder = new StringBuilder();

            // From the second tax on, both columns get two line breaks first, so each name stays
            // level with its amount.
            for (int i = 0; i < d.purchaseInvoice.taxDetails.size(); i++) {
                if (i >= 1 && d.purchaseInvoice.taxDetails.size() >= 1) {
                    nameBuilder.append(System.getProperty("line.separator"));
                    nameBuilder.append(System.getProperty("line.separator"));
                    priceBuilder.append(System.getProperty("line.separator"));
                    priceBuilder.append(System.getProperty("line.separator"));
                }

                PurchaseInvoiceDetailsResponse.TaxDetail taxDetail = d.purchaseInvoice.taxDetails.get(i);

                nameBuilder.append(getString(R.string.tax));
                nameBuilder.append(" (");
                nameBuilder.append(taxDetail.name);
                nameBuilder.append(")");

                // The displayed sign comes from the raw taxAmount text: any minus sign gives "-",
                // otherwise "+". The parsed value is added either way, so a negative amount lowers
                // actualPrice.
                if (taxDetail.taxAmount.contains("-")) {
                    priceBuilder.append("-");
                    priceBuilder.append(taxDetail.taxAmountCurrencyFormat);
                } else {
                    priceBuilder.append("+");
                    priceBuilder.append(taxDetail.taxAmountCurrencyFormat);
                }
                actualPrice = actualPrice.add(DecimalUtils.parseDecimal(taxDetail.taxAmount));
            }
            // Dots in the tax name column become commas; the amount column stays as formatted.
            binding.memoInclude.tvTotal.setText(nameBuilder.toString().replaceAll("\\.", ","));
            binding.memoInclude.tvBalance.setText(priceBuilder.toString());
        } else {
            binding.memoInclude.tvBalance.setVisibility(View.GONE);
            binding.memoInclude.tvTotal.setVisibility(View.GONE);
        }

        if (isNonZero(d.purchaseInvoice.shippingPrice)) {
            binding.memoInclude.tvNote.setVisibility(View.VISIBLE);
            binding.memoInclude.tvTax.setVisibility(View.VISIBLE);
            binding.memoInclude.tvNote.setText("+" + d.purchaseInvoice.shippingPriceCurrencyFormat);
            actualPrice = actualPrice.add(d.purchaseInvoice.shippingPrice);
        } else {
            binding.memoInclude.tvNote.setVisibility(View.GONE);
            binding.memoInclude.tvTax.setVisibility(View.GONE);
        }

        // Withholding shows only when there is an account and a positive value. The amount becomes
        // tappable only for account category ids 3 and 9, and a tap passes the account to
        // presenter.showResult.
        if (isNotNull(d.purchaseInvoice.witholdingAccount) && isPositive(d.purchaseInvoice.witholdingValue)) {
            binding.memoInclude.tvTerms.setVisibility(View.VISIBLE);
            binding.memoInclude.tvPaid.setVisibility(View.VISIBLE);
            binding.memoInclude.tvPaid.setText("-" + d.purchaseInvoice.witholdingAmountCurrencyFormat);
            actualPrice = actualPrice.subtract(d.purchaseInvoice.witholdingValue);
            int witholdingTo = d.purchaseInvoice.witholdingAccount.category.id;
            if (witholdingTo == 3 || witholdingTo == 9) {
                binding.memoInclude.tvPaid.setOnClickListener(v -> onWitholdingClick(d, v));
            }
        } else {
            binding.memoInclude.tvTerms.setVisibility(View.GONE);
            binding.memoInclude.tvPaid.setVisibility(View.GONE);
        }

        // A deposit needs both a non-empty formatted text and a positive value. refundFrom must
        // then be present, and for category ids 3 and 9 the amount becomes tappable.
        if (isNotEmpty(d.purchaseInvoice.depositCurrencyFormat)
                && isPositive(d.purchaseInvoice.deposit)) {
            binding.memoInclude.tvSubtitle.setVisibility(View.VISIBLE);
            binding.memoInclude.tvTitle.setVisibility(View.VISIBLE);
            binding.memoInclude.tvTitle.setText("-" + d.purchaseInvoice.depositCurrencyFormat);
            actualPrice = actualPrice.subtract(d.purchaseInvoice.deposit);

            int depositTo = d.purchaseInvoice.refundFrom.category.id;
            if (depositTo == 3 || depositTo == 9) {
                binding.memoInclude.tvTitle.setOnClickListener(v -> onRefundClick(depositTo, d, v));
            }

        } else {
            binding.memoInclude.tvSubtitle.setVisibility(View.GONE);
            binding.memoInclude.tvTitle.setVisibility(View.GONE);
        }

        // Payments already received show as a negative amount and are subtracted from actualPrice.
        if (isNonZero(d.purchaseInvoice.paymentReceivedAmount)) {
            binding.memoInclude.tvPhone.setVisibility(View.VISIBLE);
            binding.memoInclude.tvAddress.setVisibility(View.VISIBLE);
            binding.memoInclude.tvPhone.setText("-" + d.purchaseInvoice.paymentReceivedAmountCurrencyFormat);
            actualPrice = actualPrice.subtract(d.purchaseInvoice.paymentReceivedAmount);
        } else {
            binding.memoInclude.tvPhone.setVisibility(View.GONE);
            binding.memoInclude.tvAddress.setVisibility(View.GONE);
        }

        // The adjustment total is formatted in the invoice's own currency code.
        binding.memoInclude.tvCustomer.setText(currencyFormatter.formatMoney(d.purchaseInvoice.currencyCode, actualPrice));
    }

    private void onWitholdingClick(PurchaseInvoiceDetailsResponse d, View v) {
        presenter.showResult(
                d.purchaseInvoice.witholdingAccount.id,
                d.purchaseInvoice.witholdingAccount.category.name,
                d.purchaseInvoice.witholdingAccount.name
        );
    }

    private void onRefundClick(int depositTo, PurchaseInvoiceDetailsResponse d, View v) {
        presenter.showResult(
                depositTo,
                d.purchaseInvoice.refundFrom.category.name,
                d.purchaseInvoice.refundFrom.name
        );
    }

    public final void bindTags() {
        // The section is hidden when isNotEmptyCollection is false. The first non-empty load sets
        // up the adapter, the chip layout manager and the spacing; later loads only pass in the
        // new tags.
        if (!ValueChecks.isNotEmptyCollection(invoice.tags)) {
            binding.itemInclude.lnSummary.setVisibility(View.GONE);
        } else {
            binding.itemInclude.lnSummary.setVisibility(View.VISIBLE);
            if (tagAdapter == null) {
                tagAdapter = new TagListAdapter(
                        invoice.tags, this, false
                );
                ChipsLayoutManager layoutManager = ChipsLayoutManager.newBuilder(this)
                        .setOrientation(1)
                        .build();
                // Spacing is added only during this first setup, since each addItemDecoration call
                // would stack another gap.
                applyTagSpacing();
                binding.itemInclude.rvAttachments.setNestedScrollingEnabled(false);
                binding.itemInclude.rvAttachments.setLayoutManager(layoutManager);
                // The pools for view types 0 and 1 each keep up to 10 spare views.
                binding.itemInclude.rvAttachments.getRecycledViewPool().setMaxRecycledViews(0, 10);
                binding.itemInclude.rvAttachments.getRecycledViewPool().setMaxRecycledViews(1, 10);
                binding.itemInclude.rvAttachments.setAdapter(tagAdapter);
            } else {
                tagAdapter.setTags(invoice.tags);
            }
        }
    }

    public final void applyTagSpacing() {
        int spacing = getResources().getDimensionPixelOffset(R.dimen.margin_8);
        binding.itemInclude.rvAttachments
                .addItemDecoration(new SpacingItemDecoration(spacing, spacing));
    }

    public final void bindAttachments() {
        // Uses the same lazy setup as tags: the first non-empty list creates and attaches the
        // adapter, and later lists replace its data.
        if (!ValueChecks.isNotEmptyCollection(invoice.attachments)) {
            binding.itemInclude.lnSubtotal.setVisibility(View.GONE);
        } else {
            binding.itemInclude.lnSubtotal.setVisibility(View.VISIBLE);
            if (attachmentAdapter == null) {
                attachmentAdapter = new AttachmentAdapter(
                        invoice.attachments, false, this
                );
                binding.itemInclude.rvItems.setAdapter(attachmentAdapter);
            } else {
                attachmentAdapter.setAttachments(invoice.attachments);
            }
        }
    }

    public final void checkPermissions() {
        // Only users with a custom role are narrowed. Each flag stays true only if it already was
        // and the purchase_invoices resource allows the matching update, delete or create action;
        // a missing resource leaves the flags unchanged.
        ResourcesItem resources = RoleComponentProvider.getResource("purchase_invoices");
        if (RoleComponentProvider.hasCustomRole(userSession)) {
            editable = editable && (resources == null || resources.isAbleToUpdate());
            deletable = deletable && (resources == null || resources.isAbleToDelete());
            canMakePayments = canMakePayments && (resources == null || resources.isAbleToCreate());
        }
    }

    public final Pair<Integer, Integer> statusColors(int statusId) {
        // Ids 1 and 4 get yellow with orange text, 3 dark green and 5 red; every other id, 10
        // included, gets grey.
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

    public final void finishWithResult() {
        Intent returnIntent = new Intent();
        // RESULT_OK is returned when the request code is 315, after an edit or payment flow, or
        // after an approval; otherwise the result is RESULT_CANCELED.
        if (requestCode == 315
                || modified || refreshRequired) {
            // "modified" is 3 after an approval. Deletion finishes with 2 in onDeleted. Other
            // changes send no extra.
            if (refreshRequired) returnIntent.putExtra("modified", 3);
            setResult(RESULT_OK, returnIntent);
        } else setResult(RESULT_CANCELED);
        finish();
    }

    public final void readIntentExtras() {
        // The intent must carry extras; missing keys default to 0 and false.
        Bundle bundle = getIntent().getExtras();
        requestCode = getIntent().getExtras().getInt("request_code");
        invoiceId = bundle.getInt("id");
        fromCashBank = bundle.getBoolean("from_cash_bank");
        // canMakePayments is seeded here once per activity; checkPermissions can only lower it
        // afterwards.
        canMakePayments = Permissions.canMakePurchasePayments(userSession);
        // The approval check and comment count call start before the first details load, and their answers
        // may arrive in either order.
        presenter.requestCanApprove(invoiceId);
        presenter.loadCommentCounts("purchase_invoices", invoiceId);
    }

    @Override
    public void onDetach() {
        presenter.detachView();
    }

    public void initPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void stopRefreshing() {
        // Every finished request also runs showLoadError, which picks the content or the retry
        // view from the current connection.
        binding.refreshLayout.setRefreshing(false);
        showLoadError();
    }

    @Override
    public void startRefreshing() {
        binding.refreshLayout.setRefreshing(true);
    }

    @Override
    public void onApproved() {
        // refreshRequired stays true for the rest of this screen's life, and the invoice reloads
        // to show its new status.
        refreshRequired = true;
        loadInvoice(invoiceId);
    }

    @Override
    public void showComments(TotalCommentPurchaseResponse data) {
        Log.d(NewPurchaseInvoiceDetailsActivity.class.getName(),
                "Comments: " + data.purchaseInvoice.commentsSize);
        // The count is only stored; the badge reads it the next time the menu opens, so a menu
        // that is already open keeps the old number.
        this.commentCount = data.purchaseInvoice.commentsSize;
    }

    @Override
    public void showDeletingProgress() {
        // This opens a new "deleting" progress dialog every time it is called.
        progressDialog = dialogFactory.createProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.deleting_invoice));
        progressDialog.show();
    }

    @Override
    public void onDeleted() {
        // Deletion finishes at once, after a toast, with RESULT_OK and modified set to 2.
        Intent intent = new Intent();
        intent.putExtra("modified", 2);
        showToast(R.string.deleted_message);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void setCanApprove(boolean canApprove) {
        // The answer is only stored; applyInvoiceDetails copies it into approvable on the next
        // load.
        updateAllowed = canApprove;
    }

    @Override
    public void showResult(int accountId, String categoryName, String accountName) {
        // Opens the cash-bank transaction screen for the given account, passing its id, name and
        // category name.
        Bundle bundle = new Bundle();
        bundle.putInt("id", accountId);
        bundle.putString("bankName", accountName);
        bundle.putString("categoryName", categoryName);
        navigator.startCashBankTransaction(this, bundle);
    }

    public final void openZalroRia(PurchaseInvoiceDetailsResponse d) {
        // The approval log gets the response's id, creation time and number, plus the current
        // comment count, isDraft and refreshRequired.
        navigator.startApprovalComment(
                this,
                d.purchaseInvoice.id,
                d.purchaseInvoice.createdAt,
                d.purchaseInvoice.transactionNo,
                "purchase_invoices",
                commentCount,
                isDraft,
                refreshRequired
        );
    }

    public void openPaymentDetail(int productId) {
        // Opens the product detail tabs for the given product id.
        Bundle bundle = new Bundle();
        bundle.putInt("id", productId);
        navigator.startProductDetailTabs(this, bundle);
    }

    public final void openPurchaseHistory() {
        // Uses invoiceId and the transactionNo from the last load.
        trackEvent("PURCHASE_HISTORY");
        Bundle detailBundle = new Bundle();
        detailBundle.putInt("id", invoiceId);
        detailBundle.putString("transaction_number", transactionNo);
        navigator.startPurchaseInvoiceHistory(this, detailBundle);
    }

    public final void openCreatePayment(
            String name, String invoiceNo, String description,
            BigDecimal total, String totalCurrency,
            BigDecimal balanceDue, String balanceCurrency,
            String dueDate, List<PurchaseInvoiceDetailsResponse.Tags> tags
    ) {
        // Builds a new payment marked as create and prefilled from the invoice. Null tags give an
        // empty list, and each tag keeps its id and name.
        PurchasePayments payment = new PurchasePayments();
        payment.setCreate(true);
        payment.setVendorName(name);
        payment.setInvoiceNo(invoiceNo);
        payment.setDescription(description);
        payment.setTotal(total);
        payment.setTotalCurrencyFormat(totalCurrency);
        payment.setBalanceDue(balanceDue);
        payment.setBalanceDueCurrencyFormat(balanceCurrency);
        payment.setDueDate(dueDate);
        List<Tags> mappedTags = new ArrayList<>();
        if (tags != null) {
            for (PurchaseInvoiceDetailsResponse.Tags tag : tags) {
                mappedTags.add(new Tags(tag.id, tag.name));
            }
        }
        payment.setTags(mappedTags);
        navigator.startCreatePurchasePayment(this, payment);
    }

    public final void openExportPdf() {
        Bundle bundle = new Bundle();
        // Export and email send the same bundle, type id 9 and the mapped invoice's number, to
        // different screens.
        bundle.putInt("transaction_type_id", 9);
        bundle.putString("transaction_no", invoice.transactionNo);
        navigator.startExportPdf(this, bundle);
    }

    public final void openSendEmail() {
        Bundle bundle = new Bundle();
        bundle.putInt("transaction_type_id", 9);
        bundle.putString("transaction_no", invoice.transactionNo);
        navigator.startSendEmail(this, bundle);
    }

    public void openWarehouse() {
        Bundle bundle = new Bundle();
        // Uses the id stored by bindProductLines, which is 0 if no warehouse was named.
        bundle.putInt("id", warehouseId);
        navigator.startWarehouseDetails(this, bundle);
    }

    public final void startForResultActivity(Bundle bundle, int requestCode) {
        // The payment detail screen opened with this code reports back through onActivityResult.
        navigator.startPurchasePaymentDetailWithCode(this, bundle, requestCode);
    }

    public final void showOptionsSheet() {
        // The sheet receives editable and deletable as already narrowed by checkPermissions.
        DetailOptionBottomSheet
                .newInstance(editable, deletable)
                .show(getSupportFragmentManager(), DetailOptionBottomSheet.class.getName());
    }

    public final void postBottomPadding(int dimenRes) {
        // Posting to detailLayout delays the padding until that view has been laid out and has a
        // height.
        binding.detailLayout.post(() -> applyBottomPadding(dimenRes));
    }

    private void applyBottomPadding(int dimenRes) {
        // The sheet is padded by detailLayout's height, and bottomBar by the peek height plus that
        // height: with a 120 px peek and a 56 px detailLayout, bottomBar gets 176 px.
        binding.memoInclude
                .getRoot()
                .setPadding(0, 0, 0, binding.detailLayout.getHeight());
        binding.bottomBar
                .setPadding(0, 0, 0,
                        (int) (getResources().getDimension(dimenRes)
                                + binding.detailLayout.getHeight()));
    }

    public final void trackEvent(String eventName) {
        // Every tracked event carries the current user from the session.
        AnalyticsLogger.getInstance().logCompanyEvent(this, eventName, userSession.getUser());
    }
}
