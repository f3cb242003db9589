/*
 * Shows one sales invoice in full, lets the user act on it (share, email, PDF export, receive
 * payment, comments, edit, delete, approve) and reports changes back to the calling screen through
 * the activity result. Loading runs through SalesInvoiceDetailPresenter: fetchInvoice asks it for
 * the details, and showDetails receives the response, copies the key flags into fields with
 * applyInvoiceState, then passes the same response to a series of bind methods that fill the views
 * and attach click listeners. Those fields (invoice, draft, approved, canApprove, commentCount,
 * sheetExpanded, showActions and the permission flags) are the state that binders and handlers
 * share, so applyInvoiceState has to run before any binder reads them. onInvoiceDeleted marks the
 * invoice approved, logs it and may show a satisfaction sheet before reloading, and
 * onActivityResult reloads after other screens return.
 */
package id.jurnal.mobile.views.sales.invoice.details;

import app.attachment.AttachmentAdapter;
import app.attachment.AttachmentListener;
import app.attachment.AttachmentNotifiers;
import app.attachment.DeleteNotifiers;
import app.base.BaseActivity;
import app.databinding.SalesInvoiceDetailBinding;
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration;
import app.feedback.RatingListener;
import app.feedback.SatisfactionRating;
import app.main.MainApplication;
import app.mapping.CsatModelStore;
import app.mapping.RoleComponentProvider;
import app.mapping.SalesInvoiceMapper;
import app.model.Company2;
import app.model.UserSession;
import app.product.selection.SimpleProductSelectListener;
import app.product.selection.SimpleSelectedProductAdapter;
import app.salesinvoice.detail.SalesInvoiceDetailPresenter;
import app.salesinvoice.detail.SalesInvoiceDetailView;
import app.tags2.TagListAdapter;
import org.parceler.Parcels;
import callback.ActionCallback;
import callback3.Action;
import injection.DaggerAppComponent;
import core.LocalDataStore;
import di.ActivityModule;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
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

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.CSATModel;
import id.jurnal.mobile.internal.data.local.pojo.ReceivePayments;
import id.jurnal.mobile.internal.data.local.pojo.SalesInvoice;
import id.jurnal.mobile.internal.data.local.pojo.SalesProduct;
import id.jurnal.mobile.internal.data.remote.request.CSATFeatureFeedbackRequest;
import id.jurnal.mobile.internal.data.remote.response.ResourcesItem;
import id.jurnal.mobile.internal.data.remote.response.SalesInvoiceDetailsResponse;
import id.jurnal.mobile.internal.data.remote.response.TotalCommentResponse;
import id.jurnal.mobile.views.bottomsheet.csat.CSATFeatureBottomSheet;
import id.jurnal.mobile.views.bottomsheet.detail.DetailOptionBottomSheet;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import app.core.AnalyticsLogger;
import app.core.ConnectionChecker;
import app.core.CsatHelper;
import app.core.CurrencyFormatter;
import app.core.DateUtils;
import app.core.DecimalUtils;
import app.core.FabMenuHelper;
import app.core.FileDownloader;
import app.core.IntentLauncher;
import app.core.Permissions;
import app.core.PersonNavigator;
import app.core.UiUtils;
import app.core.ValueChecks;

/**
 * The overridden view methods (showDetails, showComments, showPaymentUrl, showApproveOption,
 * onInvoiceDeleted, cancelRequests) are where loaded data and outcomes come in; onPrimaryAction
 * opens the delete confirmation and onSecondaryAction opens the editor, while the product,
 * attachment and rating listener methods route taps from adapters and the feedback sheet back into
 * this screen.
 */
public class NewSalesInvoiceDetailActivity extends BaseActivity implements SalesInvoiceDetailView, ActionCallback, SimpleProductSelectListener,
        AttachmentListener, RatingListener {
    /**
     * Read from the "id" extra in readIntentExtras; every invoice fetch, comment fetch, history
     * and share call uses it, so it must be set before fetchInvoice first runs.
     */
    public int transactionId;
    /**
     * Set only when the invoice's warehouse has a non-empty name in bindProductLines, and read by
     * openWarehouseDetail; it keeps its old value (0 at start) when the warehouse row is hidden.
     */
    public int warehouseId;
    /**
     * Starts as an empty instance so the field is non-null before the first load;
     * applyInvoiceState replaces it with a freshly mapped object on each load, and
     * bindInvoiceFields then writes the order and quote numbers into that new object.
     */
    public SalesInvoice invoice = new SalesInvoice();
    public TagListAdapter tagAdapter;
    public SimpleSelectedProductAdapter productAdapter;
    /**
     * Copied from the "request_code" extra; finishWithResult treats the value 315 as a reason to
     * return RESULT_OK even when nothing changed. onActivityResult has a parameter with the same
     * name that hides this field inside it.
     */
    public int requestCode;
    public boolean deletable;
    public boolean editable;
    public boolean fromCashBank;
    public String transactionNo;
    /**
     * Set by handleActivityResult for results 309, 324 and 327 so that leaving the screen reports
     * RESULT_OK; nothing in this class resets it.
     */
    public boolean needsRefresh = false;
    /**
     * Mirrors whether the totals bottom sheet is fully expanded: setupBottomSheet sets it to true,
     * the sheet callback updates it on every state change, and toggleSheet and updateSheetIcon
     * read it.
     */
    public boolean sheetExpanded = false;
    /**
     * True when the loaded invoice's transaction status id is 10; recomputed on every load in
     * applyInvoiceState.
     */
    public boolean draft = false;
    /**
     * Becomes true only in onInvoiceDeleted and is never set back to false here; it shows the
     * comment badge group, hides the approval area and adds "modified" = 3 to the result.
     */
    public boolean approved = false;
    public AttachmentAdapter attachmentAdapter;
    /**
     * Posts the delayed handling of returned results; onActivityResult clears it first so at most
     * one pending result handling is queued.
     */
    public Handler handler = new Handler();
    /**
     * Snapshot of approvalAllowed taken in applyInvoiceState; together with draft it decides the
     * approval area, the larger sheet peek height, the divider line and the approve button
     * listener.
     */
    public boolean canApprove = false;
    /**
     * Computed once in readIntentExtras from the session; updateActionState needs it to show
     * groupD.
     */
    public boolean hasFeature;
    /**
     * Written by showApproveOption; it reaches the UI only after the next applyInvoiceState copies
     * it into canApprove.
     */
    public boolean approvalAllowed = false;
    /**
     * A new dialog is created on every showRefreshing call, and hideRefreshing dismisses only the
     * one held here.
     */
    public ProgressDialog progressDialog;
    /**
     * These three flags are computed only when the user has a custom role; otherwise they stay
     * false, which leaves every action allowed by role. A missing "sales_invoices" resource also
     * leaves them false.
     */
    public boolean cannotUpdate;
    public boolean cannotDelete;
    public boolean cannotCreate;
    /**
     * Whether the session has a custom role; decides whether loadPermissions computes the cannot*
     * flags at all.
     */
    public boolean hasPermission = false;
    @Inject
    public LocalDataStore session;
    @Inject
    public FabMenuHelper fabMenuHelper;
    @Inject
    public ConnectionChecker networkHelper;
    @Inject
    public PersonNavigator personNavigator;
    @Inject
    public SalesInvoiceDetailPresenter salesInvoiceDetailPresenter;
    @Inject
    public DateUtils dateFormatter;
    @Inject
    public UiUtils dialogHelper;
    @Inject
    public IntentLauncher navigator;
    /**
     * Built in onCreate from the injected session and counted or reset around the satisfaction
     * sheet; showCsatIfEligible and submitFeedback persist it through CsatModelStore.
     */
    public CSATModel csatModel;
    /**
     * Latest comment total from showComments; shown as the badge number and passed to the comment
     * screen. It stays 0 until the first comment response arrives.
     */
    public int commentCount = 0;
    public SalesInvoiceDetailBinding binding;
    /**
     * Whether the floating action menu is open; onActionsToggle flips it and updateActionState
     * stores the final value.
     */
    public boolean showActions = false;
    @Inject
    public CurrencyFormatter currencyFormatter;

    /**
     * Static helpers give the anonymous bottom-sheet callback access to the sheet flag, the icon
     * refresh and the binding. This one stores the flag and returns the same value.
     */
    public static boolean updateSheetExpanded(
            NewSalesInvoiceDetailActivity activity,
            boolean expanded) {
        activity.sheetExpanded = expanded;
        return expanded;
    }

    public static void refreshSheetIcon(
            NewSalesInvoiceDetailActivity activity) {
        activity.updateSheetIcon();
    }

    public static SalesInvoiceDetailBinding accessBinding(
            NewSalesInvoiceDetailActivity activity) {
        return activity.binding;
    }

    /**
     * The approve action runs before the dialog is dismissed, so the action still runs on an open,
     * valid dialog.
     */
    public static void onPositiveClick(
            Action approveAction,
            DialogInterface dismiss,
            View v) {
        approveAction.call();
        dismiss.dismiss();
    }

    public static void onNegativeClick(
            DialogInterface dismiss,
            View v) {
        dismiss.dismiss();
    }

    /**
     * Runs from the show listener because AlertDialog buttons can only be fetched after the dialog
     * is shown. Setting listeners on the buttons replaces the dialog's own handling, so the dialog
     * closes only through the explicit dismiss calls below.
     */
    public static void bindDialogButtons(
            Action approveAction,
            DialogInterface dialogInterface) {
        AlertDialog dialog = (AlertDialog) dialogInterface;
        dialog.getButton(
                DialogInterface.BUTTON_POSITIVE
        ).setOnClickListener(
                v -> NewSalesInvoiceDetailActivity.onPositiveClick(
                        approveAction,
                        dialogInterface,
                        v
                )
        );
        dialog.getButton(
                DialogInterface.BUTTON_NEGATIVE
        ).setOnClickListener(
                v -> NewSalesInvoiceDetailActivity.onNegativeClick(
                        dialogInterface,
                        v
                )
        );
    }

    /**
     * Closes the progress dialog that submitFeedback opened, then reloads the invoice so the
     * screen reflects the approval.
     */
    private void reloadAfterFeedback() {
        hideRefreshing();
        fetchInvoice(
                transactionId
        );
    }

    @Override
    public void showRefreshing() {
        // Called from submitFeedback while the feedback request is in flight; the message text
        // comes from R.string.deleting_invoice.
        progressDialog = dialogHelper
                .createProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.deleting_invoice));
        progressDialog.show();
    }

    @Override
    public void hideRefreshing() {
        // The feedback callback may arrive after the screen has started closing, and dismissing a
        // dialog that belongs to a destroyed activity can fail, so the method returns early in
        // that case.
        if ((isFinishing())
                || (isDestroyed())) return;
        if ((progressDialog != null)
                && (progressDialog.isShowing())) {
            progressDialog.dismiss();
        }
    }

    public final void showCsatSheet() {
        // A fragment transaction on a finishing activity can fail, so the sheet is only shown
        // while the screen is still active.
        if (isFinishing()) return;
        CSATFeatureBottomSheet.newInstance("SALES_APPROVAL")
                .show(
                        getSupportFragmentManager(),
                        CSATFeatureBottomSheet.class.getName()
                );
    }

    /**
     * The approval is wrapped as an action so nothing is sent until the user presses the dialog's
     * positive button.
     */
    private void onApproveClick(
            SalesInvoiceDetailsResponse response,
            View view) {
        showApproveDialog(() -> approveInvoice(response));
    }

    private void approveInvoice(
            SalesInvoiceDetailsResponse response) {
        // Sends the invoice id from the response to the presenter's delete call; in this class,
        // onInvoiceDeleted is the callback that sets approved and continues the flow.
        salesInvoiceDetailPresenter.delete(
                response
                        .salesInvoice.id
        );
    }

    private void onOffsetChanged(
            AppBarLayout layout,
            int offset) {
        // Swipe refresh is allowed only at offset 0, with the app bar fully expanded.
        binding.swipeRefresh.setEnabled(offset == 0);
        // Fraction of the app bar still showing: with a scroll range of 300 and an offset of -75,
        // (300 - 75) / 300 = 0.75, so the summary header gets alpha 0.75 and the compact total
        // header 0.25. At offset 0 the summary is fully opaque, and when fully collapsed the roles
        // swap.
        float fraction = (float) (
                binding.appBarLayout.getTotalScrollRange() + offset
        ) / layout.getTotalScrollRange();
        binding.includedSummary.getRoot().setAlpha(fraction);
        binding.includedTotal.getRoot().setAlpha(1 - fraction);
    }

    private void toggleSheet(
            BottomSheetBehavior behavior,
            View v) {
        // Picks the opposite of the tracked state, which relies on the sheet callback keeping
        // sheetExpanded in step with the behavior.
        behavior.setState(sheetExpanded
                ? BottomSheetBehavior.STATE_COLLAPSED
                : BottomSheetBehavior.STATE_EXPANDED);
    }

    private void onRetryClick(
            View v) {
        // The retry button and the swipe gesture both just reload the current invoice by id.
        fetchInvoice(
                transactionId
        );
    }

    private void onBackClick(
            View v) {
        onBackPressed();
    }

    private void onRefresh() {
        fetchInvoice(
                transactionId
        );
    }

    ///  --- FAB click handlers ---

    private void shareLink(
            SalesInvoiceDetailsResponse response,
            View view) {
        // The link itself arrives later through showPaymentUrl; the menu is closed right away
        // without waiting for it.
        trackEvent(
                "SHARE_INVOICE_LINK_SALES"
        );
        salesInvoiceDetailPresenter.loadPaymentUrl(
                transactionId
        );
        updateActionState(
                false,
                response
        );
    }

    private void sendEmail(
            SalesInvoiceDetailsResponse response,
            View view) {
        // The email screen receives the invoice number from the invoice mapped on the last load.
        trackEvent(
                "SEND_EMAIL_SALES"
        );
        openEmailComposer();
        updateActionState(
                false,
                response
        );
    }

    private void exportPdf(
            SalesInvoiceDetailsResponse response,
            View view) {
        // Only the analytics event differs with the cash-bank origin; the PDF screen is opened the
        // same way in both cases.
        if (fromCashBank) {
            trackEvent(
                    "EXPORT_PDF_CASH_BANK"
            );
        } else {
            trackEvent(
                    "EXPORT_PDF_SALES"
            );
        }
        openPdfPreview();
        updateActionState(
                false,
                response
        );
        // updateActionState has already made the overlay unclickable; this sets it again after the
        // call.
        binding.clDetail.setClickable(
                false
        );
    }

    private void receivePayment(
            SalesInvoiceDetailsResponse response,
            View view) {
        // The payment form is prefilled by mapping the current response; the result of that screen
        // comes back through onActivityResult.
        trackEvent(
                "RECEIVE_PAYMENT_SALES"
        );
        openReceivePayment(
                response
        );
        updateActionState(
                false,
                response
        );
    }

    private void showZalroRia(
            SalesInvoiceDetailsResponse response,
            View view) {
        // Opens the approval comment screen and closes the action menu.
        trackEvent(
                "APPROVAL_LOG"
        );
        openZalroRia(
                response
        );
        updateActionState(
                false,
                response
        );
    }

    private void dismissActions(
            SalesInvoiceDetailsResponse response,
            View view) {
        // Tapping the dimmed overlay closes the menu without doing anything else.
        updateActionState(
                false,
                response
        );
    }

    ///  --- Section expand/collapse ---

    private void toggleItems(
            View v) {
        // Toggles the product line list and swaps the header icon between two drawable ids to
        // match the new visibility.
        boolean visible = binding.rvItems
                .getVisibility() == View.VISIBLE;
        binding.rvItems.setVisibility(
                visible
                        ? View.GONE
                        : View.VISIBLE
        );
        binding.ivIconC.setImageResource(
                visible
                        ? 2131230979
                        : 2131230964
        );
    }

    private void toggleDetails(
            View v) {
        // Same toggle pattern as the item list, applied to the included detail block.
        boolean visible = binding.includedHeader
                .getRoot()
                .getVisibility() == View.VISIBLE;
        binding.includedHeader
                .getRoot()
                .setVisibility(
                        visible
                                ? View.GONE
                                : View.VISIBLE
                );
        binding.ivIconB.setImageResource(
                visible
                        ? 2131230979
                        : 2131230964
        );
    }

    private void onActionsToggle(
            SalesInvoiceDetailsResponse response,
            View v) {
        // Flips the menu flag and redraws every menu part from the new value.
        showActions = !showActions;
        updateActionState(
                showActions,
                response
        );
    }

    /**
     * Shows or hides the whole floating menu. Each group of buttons follows show, except groupD,
     * groupA/tvSubtotal and groupF, which also depend on the invoice. The response's transaction
     * status must be non-null, as its name is read unconditionally.
     */
    public final void updateActionState(
            boolean show,
            SalesInvoiceDetailsResponse response) {
        // Stored first so that later toggles start from the state that was actually drawn.
        showActions = show;
        binding.fabMenu.setImageResource(
                show
                        ? R.mipmap.ic_clear
                        : 2131231039
        );
        binding.clDetail.setVisibility(
                show
                        ? View.VISIBLE
                        : View.GONE
        );
        binding.clDetail.setClickable(
                show
        );
        binding.clDetail.setBackgroundResource(
                show
                        ? R.color.blue_overlay
                        : R.color.transparent
        );
        binding.groupC.setVisibility(
                show
                        ? View.VISIBLE
                        : View.GONE
        );
        binding.groupE.setVisibility(
                show
                        ? View.VISIBLE
                        : View.GONE
        );
        binding.groupB.setVisibility(
                show
                        ? View.VISIBLE
                        : View.GONE
        );
        // The status is compared with fixed English names taken from the response, unlike
        // updateStatusBadge, which compares the mapped invoice status with localized strings.
        String status = response
                .salesInvoice
                .transactionStatus
                .name;
        if (show) {
            // Example: a non-draft invoice with status "Open", payment permission (hasFeature) and
            // no create restriction shows groupD; the same invoice with status "Paid", or any
            // draft, hides it.
            boolean showGroupD = !draft
                    && !status.equals("Paid")
                    && hasFeature
                    && !cannotCreate;
            binding.groupD.setVisibility(
                    showGroupD
                            ? View.VISIBLE
                            : View.GONE
            );
        } else {
            binding.groupD.setVisibility(
                    View.GONE
            );
        }
        // Opening the menu can only make the badge group visible through updateStatusBadge; hiding
        // it happens only on the closing path.
        if (show) {
            updateStatusBadge();
        } else {
            binding.groupA.setVisibility(
                    View.GONE
            );
            binding.tvSubtotal.setVisibility(
                    View.GONE
            );
        }
        // Example: with the menu open, status "Partial" shows groupF while "Paid" or "Draft" hides
        // it; with the menu closed it is always hidden.
        boolean showPayment = show
                && (status.equals("Open")
                || status.equals("Partial")
                || status.equals("Overdue"));
        binding.groupF.setVisibility(
                showPayment
                        ? View.VISIBLE
                        : View.GONE
        );
    }

    /**
     * groupA becomes visible when the invoice is a draft, has been approved, or has a localized
     * open, partial or overdue status; the two flag checks together amount to draft or approved.
     * It never hides groupA itself. invoice.status must be non-null.
     */
    public final void updateStatusBadge() {
        Log.d(
                NewSalesInvoiceDetailActivity.class.getSimpleName(),
                "get Status: " + invoice.status
        );
        if (draft && !approved) {
            binding.groupA.setVisibility(
                    View.VISIBLE
            );
        }
        if (approved) {
            binding.groupA.setVisibility(
                    View.VISIBLE
            );
        }
        if (invoice.status.equals(getResources().getString(R.string.title_open))
                || invoice.status.equals(getResources().getString(R.string.title_partial))
                || invoice.status.equals(getResources().getString(R.string.title_overdue))) {
            binding.groupA.setVisibility(
                    View.VISIBLE
            );
        }
        // The count text is set whenever the group shows, but the number itself stays hidden for 0
        // comments; for example a count of 3 shows "3".
        if (binding.groupA.getVisibility() == View.VISIBLE) {
            Log.d(
                    NewSalesInvoiceDetailActivity.class.getSimpleName(),
                    "Num Comments: " + commentCount
            );
            binding.tvSubtotal.setText(
                    String.valueOf(commentCount)
            );
            binding.tvSubtotal.setVisibility(
                    (commentCount > 0)
                            ? View.VISIBLE
                            : View.GONE
            );
        }
    }

    /**
     * Called from hideLoading so that after each load attempt the screen shows either the content
     * and menu button or only the retry view, depending on connectivity at that moment.
     */
    public final void updateConnectionState() {
        if (networkHelper.isNetworkConnected(
                this)) {
            binding.coordinatorLayout.setVisibility(
                    View.VISIBLE
            );
            binding.getRoot()
                    .findViewById(
                            R.id.retry
                    )
                    .setVisibility(
                            View.GONE
                    );
            binding.fabMenu.setVisibility(
                    View.VISIBLE
            );
        } else {
            binding.coordinatorLayout.setVisibility(
                    View.GONE
            );
            binding.fabMenu.setVisibility(
                    View.GONE
            );
            binding.getRoot()
                    .findViewById(
                            R.id.retry
                    )
                    .setVisibility(
                            View.VISIBLE
                    );
        }
    }

    private void shareViaWhatsApp(
            SalesInvoiceDetailsResponse response,
            View view) {
        trackEvent(
                "SHARE_INVOICE_WA_SALES"
        );
        // Passes the transaction id, a fixed true flag and the invoice's person to the navigator,
        // then closes the menu.
        personNavigator.openShareWhatsApp(
                this,
                transactionId,
                true,
                invoice.person
        );
        updateActionState(
                false,
                response
        );
    }

    public void openItemDetail(
            int itemId) {
        // The product detail screen receives the selected product id under the "id" key.
        Bundle args = new Bundle();
        args.putInt(
                "id",
                itemId
        );
        navigator.startProductDetailTabs(
                this,
                args
        );
    }

    public void openWarehouseDetail() {
        Bundle args = new Bundle();
        args.putInt(
                "id",
                warehouseId
        );
        navigator.startWarehouseDetails(
                this,
                args
        );
    }

    public final void openSalesHistory() {
        // Two analytics calls run: a generic event with its source, and the company-scoped event
        // through trackEvent.
        AnalyticsLogger.getInstance().logEvent(
                this,
                "View Sales History",
                "source",
                "footer_icon_history"
        );
        trackEvent(
                "SALES_HISTORY"
        );
        Bundle args = new Bundle();
        args.putInt(
                "id",
                transactionId
        );
        // The history screen receives both the id and the number stored from the last load.
        args.putString(
                "transaction_number",
                transactionNo
        );
        navigator.startSalesInvoiceHistory(
                this,
                args
        );
    }

    public final void openEmailComposer() {
        Bundle args = new Bundle();
        // Email and PDF export send identical arguments and differ only in the screen that is
        // started.
        args.putInt(
                "transaction_type_id",
                1
        );
        args.putString(
                "transaction_no",
                invoice.transactionNo
        );
        navigator.startSendEmail(
                this,
                args
        );
    }

    public final void openPdfPreview() {
        Bundle args = new Bundle();
        args.putInt(
                "transaction_type_id",
                1
        );
        args.putString(
                "transaction_no",
                invoice.transactionNo
        );
        navigator.startExportPdf(
                this,
                args
        );
    }

    public final void openReceivePayment(
            SalesInvoiceDetailsResponse response) {
        // SalesInvoiceMapper builds the payment draft from the full response, so this must be
        // called with the response from the latest load.
        ReceivePayments receivePayments = SalesInvoiceMapper.mapReceivePayments(
                response
        );
        navigator.startCreateReceivePayment(
                this,
                receivePayments
        );
    }

    public final void openZalroRia(
            SalesInvoiceDetailsResponse response) {
        // The comment screen receives the current comment count and the draft and approved flags
        // together with the invoice's id, creation time, number and resource name.
        navigator.startApprovalComment(
                this,
                response.salesInvoice.id,
                response.salesInvoice.createdAt,
                response.salesInvoice.transactionNo,
                "sales_invoices",
                commentCount,
                draft,
                approved
        );
    }

    /**
     * Example: opened with request code 315 and left unchanged, the caller gets RESULT_OK with no
     * extras; after an approval it gets RESULT_OK with "modified" = 3; after an edit result
     * (needsRefresh) it gets RESULT_OK with no "modified"; otherwise RESULT_CANCELED.
     */
    public final void finishWithResult() {
        Intent data = new Intent();
        if ((requestCode == 315)
                || (needsRefresh)
                || (approved)) {
            if (approved) {
                data.putExtra(
                        "modified",
                        3
                );
            }
            setResult(
                    RESULT_OK,
                    data
            );
        } else {
            setResult(
                    RESULT_CANCELED
            );
        }
        finish();
    }

    public final void loadPermissions() {
        // The role resource is looked up by the "sales_invoices" key and may be null.
        ResourcesItem resource = RoleComponentProvider.getResource(
                "sales_invoices"
        );
        hasPermission = RoleComponentProvider.hasCustomRole(
                session
        );
        if (hasPermission) {
            // Each flag is true only when the resource exists and denies that action; a null
            // resource leaves all three false.
            cannotUpdate = (resource != null)
                    && !resource.isAbleToUpdate();
            cannotDelete = (resource != null)
                    && !resource.isAbleToDelete();
            cannotCreate = (resource != null)
                    && !resource.isAbleToCreate();
        }
    }

    public final void applyInvoiceState(
            SalesInvoiceDetailsResponse response) {
        // Must run before the binders on each load, since they read transactionNo, the editable
        // and deletable flags, invoice, draft and canApprove from these fields.
        transactionNo = response
                .salesInvoice
                .transactionNo;
        deletable = response
                .salesInvoice
                .deletable;
        editable = response
                .salesInvoice
                .editable;
        invoice = SalesInvoiceMapper.mapSalesInvoice(
                currencyFormatter,
                response
        );
        // Status id 10 is the one this class treats as draft, and bindStatusText labels the same
        // id as draft.
        draft = response
                .salesInvoice
                .transactionStatus
                .id == 10;
        // approvalAllowed is copied here, so an approval permission that arrives after a load
        // takes effect only at the next load.
        canApprove = approvalAllowed;
    }

    public final void bindRemainingAmount(
            SalesInvoiceDetailsResponse response) {
        // Both text views receive the same remaining amount; only one stays visible, tvDueDate for
        // a draft the user can approve and tvStatus otherwise.
        binding.tvDueDate.setText(
                response
                        .salesInvoice.remainingCurrencyFormat
        );
        binding.tvStatus.setText(
                response
                        .salesInvoice.remainingCurrencyFormat
        );
        // Example: a draft with canApprove true and not yet approved shows clRoot; once approved
        // is set, clRoot stays hidden even though draft and canApprove are still true.
        if (!approved) {
            binding.clRoot.setVisibility(
                    (draft && canApprove)
                            ? View.VISIBLE
                            : View.GONE
            );
        } else {
            binding.clRoot.setVisibility(
                    View.GONE
            );
        }
        binding.tvStatus.setVisibility(
                (draft && canApprove)
                        ? View.GONE
                        : View.VISIBLE
        );
        binding.tvDueDate.setVisibility(
                (draft && canApprove)
                        ? View.VISIBLE
                        : View.GONE
        );
    }

    /**
     * Turns each transaction line into a SalesProduct for the list, formatting price, quantity,
     * rate, discount and tax as text, then fills the warehouse row.
     */
    @SuppressLint("SetTextI18n")
    public final void bindProductLines(
            SalesInvoiceDetailsResponse response) {
        List<SalesProduct> products = new ArrayList<>();
        for (SalesInvoiceDetailsResponse.Transaction_Line_Attribute item : response
                .salesInvoice.transactionLinesAttributes) {
            SalesProduct product = new SalesProduct();
            product.id = item
                    .product.id;
            product.name = item
                    .product.name;
            // A line without a tax, or with a tax that has no rate, counts as rate 0 for the
            // tax-inclusive formatting.
            float taxRate = ((item
                    .lineTax != null)
                    && (item.lineTax.rate != null))
                    ? item.lineTax.rate
                    : 0f;
            // For tax-inclusive invoices the price is reformatted from the raw amount and the tax
            // rate through DecimalUtils; otherwise the server's preformatted amount is used as it
            // is.
            product.total_price = (invoice
                    .useTaxInclusive)
                    ? DecimalUtils.formatWithRate(
                    currencyFormatter,
                    item.amount,
                    taxRate
            )
                    : item.amountCurrencyFormat;
            product.description = item.description;
            // Dots become commas for display: a quantity that prints as 2.5 with unit "pcs" yields
            // "2,5 pcs". The unit must be non-null.
            String info = String.valueOf(
                    item.quantity
            ).replaceAll(
                    "\\.",
                    ","
            ) + " " + item.unit.name;
            // Example result when both parts apply: "2,5 pcs x <rate> - Disc 7,5%", where the rate
            // is either recomputed with the tax rate or taken preformatted, as for the total
            // price.
            if (ValueChecks.isNotEmpty(
                    item.rateCurrencyFormat
            )) {
                info += " x "
                        + (invoice.useTaxInclusive
                        ? DecimalUtils.formatWithRate(
                        currencyFormatter,
                        item.rate,
                        taxRate
                )
                        : item.rateCurrencyFormat);
            }
            if (ValueChecks.isNonZero(
                    item.discount
            )) {
                info += " - Disc "
                        + String.valueOf(
                        item.discount
                ).replaceAll(
                        "\\.",
                        ","
                )
                        + "%";
            }
            product.productInfo = info;
            // The tax label is added only when the line tax has an id; e.g. a tax named "A" with
            // rate 10 gives "A 10%".
            if ((item.lineTax != null)
                    && (ValueChecks.isNotNull(
                    item.lineTax.id
            ))) {
                product.tax = item.lineTax.name
                        + " "
                        + item.lineTax.rate
                        + "%";
            }
            products.add(
                    product
            );
        }
        // The adapter is created once and reused on later loads, which only replace its list.
        if (productAdapter == null) {
            productAdapter = new SimpleSelectedProductAdapter(
                    true,
                    this
            );
            binding.rvItems.setAdapter(
                    productAdapter
            );
        }
        // With no lines the list is hidden, and the adapter keeps whatever it showed before.
        if (products.isEmpty()) {
            binding.rvItems.setVisibility(
                    View.GONE
            );
        } else {
            productAdapter.setProducts(
                    products
            );
            binding.rvItems.setVisibility(
                    View.VISIBLE
            );
        }
        // The warehouse object itself must be non-null; only its name is checked for null or
        // empty.
        String warehouse = response
                .salesInvoice
                .warehouse
                .name;
        if ((warehouse != null)
                && (!warehouse.equals(""))) {
            warehouseId = response
                    .salesInvoice
                    .warehouse
                    .id;
            binding.tvAddress.setText(
                    String.format(
                            getString(R.string.from_ware_house),
                            response
                                    .salesInvoice
                                    .warehouse
                                    .name
                    )
            );
            binding.tvAddress.setVisibility(
                    View.VISIBLE
            );
            // Tapping the warehouse line opens its detail using the warehouseId stored just above.
            binding.tvAddress.setOnClickListener(
                    this::openWarehouse
            );
        } else {
            binding.tvAddress.setVisibility(
                    View.GONE
            );
        }
    }

    private void openWarehouse(
            View v) {
        openWarehouseDetail();
    }

    @SuppressLint("SetTextI18n")
    public final void bindInvoiceFields(
            SalesInvoiceDetailsResponse response) {
        // Each optional field shows or hides its own row. The row views are paired by the binding
        // rather than by their names: the sales order goes to lnDueDate/tvBalance, the quote to
        // lnAttachments/tvDueDate, the address to lnTaxes/tvTotal, the shipping address to
        // lnTags/tvNotes, the message to lnPaymentTerms/tvShipping, the memo to
        // lnShipping/tvDiscount and the reference to lnDiscount/tvTax.
        if (ValueChecks.isNotNull(
                response.salesInvoice.salesOrder
        )) {
            // The order number is also stored in the invoice, so the edit screen started from
            // onSecondaryAction receives it.
            invoice.salesOrder = response
                    .salesInvoice
                    .salesOrder
                    .transactionNo;
            binding.includedHeader.lnDueDate
                    .setVisibility(
                            View.VISIBLE
                    );
            binding.includedHeader.tvBalance
                    .setText(
                            response
                                    .salesInvoice
                                    .salesOrder
                                    .transactionNo
                    );
        } else {
            binding.includedHeader.lnDueDate
                    .setVisibility(
                            View.GONE
                    );
        }
        // The quote check tests the quote object and then its id. The order check above tests
        // the object only.
        if (ValueChecks.isNotNull(
                response.salesInvoice.dorsaNia
        ) && ValueChecks.isNotNull(
                response.salesInvoice.dorsaNia.id
        )) {
            // Number and id go into the invoice object that applyInvoiceState created earlier in
            // this load.
            invoice.dorsaNia = response
                    .salesInvoice
                    .dorsaNia
                    .transactionNo;
            invoice.selectedPqId = response
                    .salesInvoice
                    .dorsaNia
                    .id;
            binding.includedHeader.lnAttachments
                    .setVisibility(
                            View.VISIBLE
                    );
            binding.includedHeader.tvDueDate
                    .setText(
                            response
                                    .salesInvoice
                                    .dorsaNia
                                    .transactionNo
                    );
        } else {
            binding.includedHeader.lnAttachments
                    .setVisibility(
                            View.GONE
                    );
        }
        if (ValueChecks.isNotEmpty(
                response.salesInvoice.address
        )) {
            binding.includedHeader
                    .lnTaxes
                    .setVisibility(
                            View.VISIBLE
                    );
            binding.includedHeader
                    .tvTotal
                    .setText(
                            response
                                    .salesInvoice
                                    .address
                    );
        } else {
            binding.includedHeader
                    .lnTaxes
                    .setVisibility(
                            View.GONE
                    );
        }
        if (ValueChecks.isNotEmpty(
                response.salesInvoice.shippingAddress
        )) {
            binding.includedHeader
                    .lnTags
                    .setVisibility(
                            View.VISIBLE
                    );
            binding.includedHeader
                    .tvNotes
                    .setText(
                            response
                                    .salesInvoice
                                    .shippingAddress
                    );
        } else {
            binding.includedHeader
                    .lnTags
                    .setVisibility(
                            View.GONE
                    );
        }
        // The shipping row is hidden first and any of shipping date, ship-via or tracking number
        // shows it again, each with its own line. Example: only a tracking number shows the row
        // with just tvTitle.
        binding.includedHeader
                .lnRecipient
                .setVisibility(
                        View.GONE
                );
        if (ValueChecks.isNotEmpty(
                response.salesInvoice.shippingDate
        )) {
            binding.includedHeader
                    .lnRecipient
                    .setVisibility(
                            View.VISIBLE
                    );
            binding.includedHeader
                    .tvRecipient
                    .setVisibility(
                            View.VISIBLE
                    );
            binding.includedHeader.tvRecipient.setText(
                    getResources().getString(R.string.shipping_date_label)
                            + ": "
                            + response
                            .salesInvoice
                            .shippingDate
            );
        } else {
            binding.includedHeader
                    .tvRecipient
                    .setVisibility(
                            View.GONE
                    );
        }
        if (ValueChecks.isNotEmpty(
                response.salesInvoice.shipVia
        )) {
            binding.includedHeader
                    .lnRecipient
                    .setVisibility(
                            View.VISIBLE
                    );
            binding.includedHeader
                    .tvSummary
                    .setVisibility(
                            View.VISIBLE
                    );
            binding.includedHeader.tvSummary.setText(
                    getResources().getString(R.string.ship_via_label)
                            + ": "
                            + response
                            .salesInvoice
                            .shipVia
            );
        } else {
            binding.includedHeader
                    .tvSummary
                    .setVisibility(
                            View.GONE
                    );
        }
        if (ValueChecks.isNotEmpty(
                response.salesInvoice.trackingNo
        )) {
            binding.includedHeader
                    .lnRecipient
                    .setVisibility(
                            View.VISIBLE
                    );
            binding.includedHeader
                    .tvTitle
                    .setVisibility(
                            View.VISIBLE
                    );
            binding.includedHeader.tvTitle.setText(
                    getResources().getString(R.string.tracking_no_label)
                            + ": "
                            + response
                            .salesInvoice
                            .trackingNo
            );
        } else {
            binding.includedHeader
                    .tvTitle
                    .setVisibility(
                            View.GONE
                    );
        }
        if (ValueChecks.isNotEmpty(
                response.salesInvoice.message
        )) {
            binding.includedHeader
                    .lnPaymentTerms
                    .setVisibility(
                            View.VISIBLE
                    );
            binding.includedHeader
                    .tvShipping
                    .setText(
                            response
                                    .salesInvoice
                                    .message
                    );
        } else {
            binding.includedHeader
                    .lnPaymentTerms
                    .setVisibility(
                            View.GONE
                    );
        }
        if (ValueChecks.isNotEmpty(
                response.salesInvoice.memo
        )) {
            binding.includedHeader
                    .lnShipping
                    .setVisibility(
                            View.VISIBLE
                    );
            binding.includedHeader
                    .tvDiscount
                    .setText(
                            response
                                    .salesInvoice
                                    .memo
                    );
        } else {
            binding.includedHeader
                    .lnShipping
                    .setVisibility(
                            View.GONE
                    );
        }
        if (ValueChecks.isNotEmpty(
                response.salesInvoice.referenceNo
        )) {
            binding.includedHeader
                    .lnDiscount
                    .setVisibility(
                            View.VISIBLE
                    );
            binding.includedHeader
                    .tvTax
                    .setText(
                            response
                                    .salesInvoice
                                    .referenceNo
                    );
        } else {
            binding.includedHeader
                    .lnDiscount
                    .setVisibility(
                            View.GONE
                    );
        }
        // The last-updated time is formatted as a 12-hour time with its date.
        String localTime = dateFormatter.formatDateTime12hWithDate(
                response.salesInvoice.updateAt
        );
        binding.tvTerms.setText(
                localTime
        );
    }

    ///  --- Amounts ---

    @SuppressLint("SetTextI18n")
    public final void bindAmounts(
            SalesInvoiceDetailsResponse response) {
        // Fills the totals sheet and sums the signed adjustments into total, which starts at zero:
        // line discounts, the invoice discount, withholding, deposit and received payments are
        // subtracted, shipping is added and taxes keep their own sign. Example: line discount
        // 1000, tax 1100, shipping 500 and payments 2000 give -1000 + 1100 + 500 - 2000 = -1400,
        // shown in the invoice currency in tvCustomer. Only the subtotal and the adjustments are
        // displayed.
        String currency = response
                .salesInvoice
                .currencyCode;
        binding.includedItems
                .clRoot
                .setVisibility(
                        View.VISIBLE
                );
        // The divider shows under the same draft-and-approvable condition that enlarges the sheet
        // peek height.
        if (draft && canApprove) {
            binding.includedItems
                    .dividerLine
                    .setVisibility(
                            View.VISIBLE
                    );
        } else {
            binding.includedItems
                    .dividerLine
                    .setVisibility(
                            View.GONE
                    );
        }
        // When the subtotal equals the original amount a dash is shown instead of the subtotal.
        if (response
                .salesInvoice.subtotal
                != response
                .salesInvoice.originalAmount) {
            binding.includedItems.tvDiscount.setText(
                    response
                            .salesInvoice.subtotalCurrencyFormat
            );
        } else {
            binding.includedItems.tvDiscount.setText("-");
        }
        // BigDecimal keeps the running sum exact; each step returns a new value that is reassigned
        // to total.
        BigDecimal total = BigDecimal.ZERO;
        if (ValueChecks.isNonZero(
                response
                        .salesInvoice
                        .discountPerLines
        )) {
            binding.includedItems.tvDate
                    .setVisibility(
                            View.VISIBLE
                    );
            binding.includedItems.tvDueDate
                    .setVisibility(
                            View.VISIBLE
                    );
            binding.includedItems.tvDate.setText(
                    "-"
                            + response
                            .salesInvoice
                            .discountPerLinesCurrencyFormat
            );
            total = total.subtract(
                    response
                            .salesInvoice
                            .discountPerLines
            );
        } else {
            binding.includedItems.tvDate
                    .setVisibility(
                            View.GONE
                    );
            binding.includedItems.tvDueDate
                    .setVisibility(
                            View.GONE
                    );
        }
        if (ValueChecks.isNonZero(
                response
                        .salesInvoice
                        .discountPrice
        )) {
            binding.includedItems.tvAmount
                    .setVisibility(
                            View.VISIBLE
                    );
            binding.includedItems.tvStatus
                    .setVisibility(
                            View.VISIBLE
                    );
            binding.includedItems.tvAmount.setText(
                    "-"
                            + response
                            .salesInvoice
                            .discountPriceCurrencyFormat
            );
            total = total.subtract(
                    response
                            .salesInvoice
                            .discountPrice
            );
        } else {
            binding.includedItems.tvAmount
                    .setVisibility(
                            View.GONE
                    );
            binding.includedItems.tvStatus
                    .setVisibility(
                            View.GONE
                    );
        }
        // taxDetails must be non-null; an empty list hides both tax views.
        if (!response
                .salesInvoice
                .taxDetails
                .isEmpty()) {
            binding.includedItems.tvBalance
                    .setVisibility(
                            View.VISIBLE
                    );
            binding.includedItems.tvTotal
                    .setVisibility(
                            View.VISIBLE
                    );
            StringBuilder taxNames = new StringBuilder();
            StringBuilder taxAmounts = new StringBuilder();
            for (int i = 0;
                 i < response
                         .salesInvoice
                         .taxDetails
                         .size();
                 i++) {
                // Entries after the first are separated by two line breaks in both columns so
                // names and amounts stay aligned; with a single tax nothing is added. The size
                // check is always true once i is at least 1.
                if ((i >= 1)
                        && (response
                        .salesInvoice
                        .taxDetails
                        .size()
                        > 1)) {
                    taxNames.append(
                            System.getProperty(
                                    "line.separator"
                            )
                    );
                    taxNames.append(
                            System.getProperty(
                                    "line.separator"
                            )
                    );
                    taxAmounts.append(
                            System.getProperty(
                                    "line.separator"
                            )
                    );
                    taxAmounts.append(
                            System.getProperty(
                                    "line.separator"
                            )
                    );
                }
                SalesInvoiceDetailsResponse.TaxDetail taxDetail = response
                        .salesInvoice
                        .taxDetails
                        .get(
                                i
                        );
                // Each name becomes the tax label followed by the name in brackets, e.g. "(A
                // 1.5)", which the dot replacement below turns into "(A 1,5)".
                taxNames.append(
                        getString(R.string.tax)
                );
                taxNames.append(
                        " ("
                );
                taxNames.append(
                        taxDetail.name
                );
                taxNames.append(
                        ")"
                );
                // The sign is chosen from the raw amount string: "-250" shows as "-" plus the
                // formatted amount, anything else as "+"; the raw string is also what is parsed
                // and added to total, so a negative tax lowers it.
                if (taxDetail.taxAmount.contains("-")) {
                    taxAmounts.append("-");
                    taxAmounts.append(
                            taxDetail.taxAmountCurrencyFormat
                    );
                } else {
                    taxAmounts.append("+");
                    taxAmounts.append(
                            taxDetail.taxAmountCurrencyFormat
                    );
                }
                total = total.add(
                        DecimalUtils.parseDecimal(
                                taxDetail.taxAmount
                        )
                );
            }
            // Only the tax names get the dot-to-comma replacement; the amounts are already
            // formatted.
            binding.includedItems.tvTotal.setText(
                    taxNames.toString().replaceAll(
                            "\\.",
                            ","
                    )
            );
            binding.includedItems.tvBalance.setText(
                    taxAmounts.toString()
            );
        } else {
            binding.includedItems.tvBalance
                    .setVisibility(
                            View.GONE
                    );
            binding.includedItems.tvTotal
                    .setVisibility(
                            View.GONE
                    );
        }
        if (ValueChecks.isNonZero(
                response
                        .salesInvoice
                        .shippingPrice
        )) {
            binding.includedItems.tvNote
                    .setVisibility(
                            View.VISIBLE
                    );
            binding.includedItems.tvTax
                    .setVisibility(
                            View.VISIBLE
                    );
            binding.includedItems.tvNote.setText(
                    "+"
                            + response
                            .salesInvoice
                            .shippingPriceCurrencyFormat
            );
            total = total.add(
                    response
                            .salesInvoice
                            .shippingPrice
            );
        } else {
            binding.includedItems.tvNote
                    .setVisibility(
                            View.GONE
                    );
            binding.includedItems.tvTax
                    .setVisibility(
                            View.GONE
                    );
        }
        // Withholding is shown only with an account and a positive value; the account's category
        // must be non-null.
        if (ValueChecks.isNotNull(
                response
                        .salesInvoice
                        .witholdingAccount
        )
                && ValueChecks.isPositive(
                response
                        .salesInvoice
                        .witholdingValue
        )) {
            binding.includedItems.tvTerms
                    .setVisibility(
                            View.VISIBLE
                    );
            binding.includedItems.tvPaid
                    .setVisibility(
                            View.VISIBLE
                    );
            binding.includedItems.tvPaid.setText(
                    "-"
                            + response
                            .salesInvoice
                            .witholdingAmountCurrencyFormat
            );
            total = total.subtract(
                    response
                            .salesInvoice
                            .witholdingValue
            );
            int type = response
                    .salesInvoice
                    .witholdingAccount
                    .category
                    .id;
            // Only accounts whose category id is 3 or 9 get a tap listener that opens the account
            // through the presenter.
            if ((type == 3)
                    || (type == 9)) {
                binding.includedItems.tvPaid
                        .setOnClickListener(
                                v -> onWithholdingClick(
                                        response,
                                        v
                                )
                        );
            }
        } else {
            binding.includedItems.tvTerms
                    .setVisibility(
                            View.GONE
                    );
            binding.includedItems.tvPaid
                    .setVisibility(
                            View.GONE
                    );
        }
        // Deposit needs both formatted text and a positive value; depositTo and its category must
        // then be non-null.
        if (ValueChecks.isNotEmpty(
                response
                        .salesInvoice
                        .depositCurrencyFormat
        )
                && ValueChecks.isPositive(
                response
                        .salesInvoice
                        .deposit
        )) {
            binding.includedItems.tvSubtitle
                    .setVisibility(
                            View.VISIBLE
                    );
            binding.includedItems.tvTitle
                    .setVisibility(
                            View.VISIBLE
                    );
            binding.includedItems.tvTitle.setText(
                    "-"
                            + response
                            .salesInvoice
                            .depositCurrencyFormat
            );
            total = total.subtract(
                    response
                            .salesInvoice
                            .deposit
            );
            int type = response
                    .salesInvoice
                    .depositTo
                    .category
                    .id;
            // Same category rule as withholding: ids 3 and 9 make the deposit line tappable.
            if ((type == 3)
                    || (type == 9)) {
                binding.includedItems.tvTitle
                        .setOnClickListener(
                                v -> onDepositClick(
                                        response,
                                        v
                                )
                        );
            }
        } else {
            binding.includedItems.tvSubtitle
                    .setVisibility(
                            View.GONE
                    );
            binding.includedItems.tvTitle
                    .setVisibility(
                            View.GONE
                    );
        }
        if (ValueChecks.isNonZero(
                response
                        .salesInvoice
                        .paymentReceivedAmount
        )) {
            binding.includedItems.tvPhone
                    .setVisibility(
                            View.VISIBLE
                    );
            binding.includedItems.tvAddress
                    .setVisibility(
                            View.VISIBLE
                    );
            binding.includedItems.tvPhone.setText(
                    "-"
                            + response
                            .salesInvoice
                            .paymentReceivedAmountCurrencyFormat
            );
            total = total.subtract(
                    response
                            .salesInvoice
                            .paymentReceivedAmount
            );
        } else {
            binding.includedItems.tvPhone
                    .setVisibility(
                            View.GONE
                    );
            binding.includedItems.tvAddress
                    .setVisibility(
                            View.GONE
                    );
        }
        // The signed sum is formatted with the invoice's currency code.
        binding.includedItems.tvCustomer.setText(
                currencyFormatter.formatMoney(
                        currency,
                        total
                )
        );
    }

    private void onWithholdingClick(
            SalesInvoiceDetailsResponse response,
            View v) {
        // Passes the account id, its category name and its name to the presenter; these line up by
        // position with showNotification's categoryId, typeName and accountName parameters.
        salesInvoiceDetailPresenter.notifyStatus(
                response
                        .salesInvoice
                        .witholdingAccount
                        .id,
                response
                        .salesInvoice
                        .witholdingAccount
                        .category
                        .name,
                response
                        .salesInvoice
                        .witholdingAccount
                        .name
        );
    }

    private void onDepositClick(
            SalesInvoiceDetailsResponse response,
            View v) {
        // Same call as for withholding, using the account the deposit was paid into.
        salesInvoiceDetailPresenter.notifyStatus(
                response
                        .salesInvoice
                        .depositTo.id,
                response
                        .salesInvoice
                        .depositTo
                        .category
                        .name,
                response
                        .salesInvoice
                        .depositTo
                        .name
        );
    }

    private void onHistoryClick(
            View v) {
        openSalesHistory();
    }

    private void onHistoryIconClick(
            View v) {
        openSalesHistory();
    }

    private void onOptionsClick(
            View v) {
        showOptionsSheet();
    }

    public final void readIntentExtras() {
        // The caller must pass extras: getExtras() is read twice and a missing bundle fails at the
        // first use. Missing keys read as 0 or false, so a missing "id" would load id 0.
        Bundle extras = getIntent().getExtras();
        requestCode = getIntent().getExtras().getInt(
                "request_code"
        );
        transactionId = extras.getInt(
                "id"
        );
        fromCashBank = extras.getBoolean(
                "from_cash_bank"
        );
        // Computed once per screen creation; later session changes are not picked up until the
        // activity is recreated.
        hasFeature = Permissions.canManageSalesPayments(
                session
        );
        binding.includedSummary.textName.setText(
                R.string.due_date_label
        );
        // The presenter's approve call is made with the id before the first details arrive;
        // showApproveOption is the method that stores approvalAllowed.
        salesInvoiceDetailPresenter.approve(
                transactionId
        );
        loadInvoiceDetails();
    }

    /**
     * Despite the name, only the comment total is requested here; the invoice itself is loaded by
     * fetchInvoice. onResume calls it too, so the count is refreshed whenever the screen returns.
     */
    public final void loadInvoiceDetails() {
        salesInvoiceDetailPresenter.fetchComments(
                transactionId
        );
    }

    public final void trackApprovedInvoice() {
        // The session must hold a user and details for that user's company, as both are
        // dereferenced.
        UserSession user = session.getUser();
        Company2 company = session.getCompanyDetail(
                user.getCompanyId()
        );
        Map<String, String> params = new HashMap<>();
        // Device OS level, release and company industry are attached as parameters to the approval
        // event.
        params.put(
                "os_version",
                String.valueOf(
                        Build.VERSION.SDK_INT
                )
        );
        params.put(
                "device_version",
                Build.VERSION.RELEASE
        );
        params.put(
                "company_industry",
                company.getIndustry()
        );
        AnalyticsLogger.getInstance()
                .logCompanyEventWithParams(
                        this,
                        "APPROVED_SALES_INVOICE",
                        user,
                        params
                );
    }

    public final void trackEvent(
            String eventType) {
        // Every company-scoped event is tagged with the current session user.
        AnalyticsLogger.getInstance().logCompanyEvent(
                this,
                eventType,
                session.getUser()
        );
    }

    @Override
    public void showDetails(
            SalesInvoiceDetailsResponse response) {
        // Stops the refresh spinner started by fetchInvoice, then rebuilds the screen.
        binding.swipeRefresh.setRefreshing(
                false
        );
        binding.clRoot.setClickable(
                false
        );
        // State is applied first because every binder after it reads draft, canApprove and
        // invoice. Listeners are registered again on each load, so their lambdas capture the
        // latest response.
        applyInvoiceState(
                response
        );
        bindOptionsButton();
        setupBottomSheet();
        bindToggleListeners();
        bindRefresh();
        bindRetryButton();
        bindHeader();
        bindActionButtons(
                response
        );
        bindRemainingAmount(
                response
        );
        bindProductLines(
                response
        );
        bindInvoiceFields(
                response
        );
        bindTags();
        bindAttachments();
        bindAmounts(
                response
        );
        bindPaymentButtons();
        bindApproveButton(
                response
        );
    }

    @Override
    public void onDetach() {
        salesInvoiceDetailPresenter.detachView();
    }

    @Override
    public void onPrimaryAction() {
        // Deletion needs a connection; offline, only a toast is shown.
        if (!networkHelper.isNetworkConnected(
                this
        )) {
            Toast.makeText(
                    this,
                    getString(R.string.offline),
                    Toast.LENGTH_SHORT
            ).show();
        } else {
            if (fromCashBank) {
                trackEvent(
                        "DELETE_TRANSACTION_CASH_BANK"
                );
            } else {
                trackEvent(
                        "DELETE_TRANSACTION_SALES"
                );
            }
            // The confirmation dialog is built by the presenter with the transaction id;
            // cancelRequests is the method in this class that handles a finished deletion.
            salesInvoiceDetailPresenter.createConfirmDialog(
                    this,
                    getString(R.string.delete_transaction_label),
                    getString(R.string.delete_transaction_des),
                    transactionId
            ).show();
        }
    }

    @Override
    public void onSecondaryAction() {
        if (!networkHelper.isNetworkConnected(
                this
        )) {
            Toast.makeText(
                    this,
                    getString(R.string.offline),
                    Toast.LENGTH_SHORT
            ).show();
        } else {
            if (fromCashBank) {
                trackEvent(
                        "EDIT_TRANSACTION_CASH_BANK"
                );
            } else {
                trackEvent(
                        "EDIT_TRANSACTION_SALES"
                );
            }
            // The editor receives the mapped invoice and two false flags; its result returns
            // through onActivityResult.
            navigator.startEditSalesInvoice(
                    this,
                    invoice,
                    false,
                    false
            );
        }
    }

    @Override
    public void showPaymentUrl(
            String url) {
        // Builds a plain-text share of the payment URL with the invoice number as subject;
        // FLAG_ACTIVITY_NEW_DOCUMENT lets the chosen app open as a separate document task.
        Intent shareIntent = new Intent(
                Intent.ACTION_SEND
        );
        shareIntent.setType(
                "text/plain"
        );
        shareIntent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT
        );
        shareIntent.putExtra(
                Intent.EXTRA_SUBJECT,
                transactionNo
        );
        shareIntent.putExtra(
                Intent.EXTRA_TEXT,
                url
        );
        startActivity(
                Intent.createChooser(
                        shareIntent,
                        getResources().getString(R.string.share_invoice_link)
                )
        );
    }

    @Override
    public void onInvoiceDeleted() {
        // Marks the invoice approved before logging and before the satisfaction flow, so badge,
        // approval area and result code reflect it after the reload.
        approved = true;
        trackApprovedInvoice();
        showCsatIfEligible();
    }

    public final void showCsatIfEligible() {
        // The display counter is advanced first, then eligibility is checked with the values 2 and
        // 3. If it is not eligible, the updated counter is saved and the invoice is reloaded
        // directly.
        csatModel.updateCount();
        if (!csatModel.canShow(2, 3)) {
            CsatModelStore.save(
                    this,
                    csatModel
            );
            fetchInvoice(
                    transactionId
            );
            return;
        }
        // When eligible, the helper runs either the sheet or the reload fallback, so the screen is
        // reloaded on both paths.
        CsatHelper.runOrFallback(
                this::showCsatSheet,
                this::reloadOnCancel
        );
    }

    @Override
    public void onRatingSubmitted(
            SatisfactionRating rating,
            String feedback) {
        // An empty rating skips sending feedback and only reloads; the comparison uses the
        // rating's string value.
        if (rating.valueString()
                .equals(
                        SatisfactionRating.EMPTY.valueString()
                )) {
            fetchInvoice(
                    transactionId
            );
        } else {
            submitFeedback(
                    rating,
                    feedback
            );
        }
    }

    @Override
    public void onDeleteClicked(
            int attachmentId) {
        DeleteNotifiers.notifyDeleteClicked(
                this,
                attachmentId
        );
    }

    @Override
    public void onLinkClicked(
            String url) {
        // An empty or missing URL is ignored without a toast.
        if (!ValueChecks.isNotEmpty(url)) return;
        Toast.makeText(
                this,
                getString(R.string.downloading),
                Toast.LENGTH_SHORT
        ).show();
        FileDownloader.downloadFile(
                this,
                url
        );
    }

    @Override
    public void onAddClicked() {
        AttachmentNotifiers.notifyAddClicked(
                this
        );
    }

    private void reloadOnCancel() {
        fetchInvoice(
                transactionId
        );
    }

    public final void submitFeedback(
            SatisfactionRating rating,
            String feedback) {
        // A null request means nothing is sent: the method returns before the dialog, the counter
        // reset and the reload, leaving the screen as it is.
        CSATFeatureFeedbackRequest request = CsatHelper.buildFeatureFeedbackRequest(
                session,
                rating.valueString(),
                feedback,
                "SALES_APPROVAL"
        );
        if (request == null) return;
        // The progress dialog is opened before sending so that reloadAfterFeedback has a dialog to
        // close; the counter is reset and saved before the send, so it stays saved even if the
        // send fails.
        showRefreshing();
        csatModel.reset();
        CsatModelStore.save(
                this,
                csatModel
        );
        CsatHelper.sendFeatureFeedback(
                request,
                this::reloadAfterFeedback
        );
    }

    @Override
    public void onProductSelected(
            int productId) {
        openItemDetail(
                productId
        );
    }

    @Override
    public void cancelRequests() {
        // Finishes with RESULT_OK and "modified" = 2, the value this class uses for a deleted
        // invoice, compared with 3 for an approved one.
        showToast(
                R.string.deleted_message
        );
        Intent data = new Intent();
        data.putExtra(
                "modified",
                2
        );
        setResult(
                RESULT_OK,
                data
        );
        finish();
    }

    @Override
    public void onActivityResult(
            int requestCode,
            int resultCode,
            Intent data) {
        // Canceled results are ignored and trigger no reload.
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        // Pending handling is dropped and rescheduled one second later, so if two results arrive
        // within a second only the second is handled.
        handler.removeCallbacksAndMessages(
                null
        );
        handler.postDelayed(
                () -> handleActivityResult(
                        requestCode,
                        data
                ),
                1000
        );
        super.onActivityResult(
                requestCode,
                resultCode,
                data
        );
    }

    private void handleActivityResult(
            int requestCode,
            Intent data) {
        // Every handled result reloads the invoice first; the switch only adds effects for
        // specific request codes.
        fetchInvoice(
                transactionId
        );
        switch (requestCode) {
            // For code 323 the created payment is unwrapped from "create_payment" and, if it has
            // an id, its detail screen is opened with the same request code.
            case 323: {
                Bundle args = new Bundle();
                ReceivePayments receivePayments = Parcels.unwrap(
                        data.getParcelableExtra(
                                "create_payment"
                        )
                );
                if ((receivePayments != null)
                        && (receivePayments.getId()
                        != null)) {
                    args.putInt(
                            "id",
                            receivePayments.getId()
                    );
                    navigator.startReceivePaymentDetailWithCode(
                            this,
                            args,
                            requestCode
                    );
                }
                break;
            }
            // Codes 324 and 327 only mark that the caller should refresh; 309 also shows an update
            // toast.
            case 324:
            case 327: {
                needsRefresh = true;
                break;
            }
            case 309: {
                Toast.makeText(
                        this,
                        getResources().getString(R.string.transaction_updated),
                        Toast.LENGTH_SHORT
                ).show();
                needsRefresh = true;
                break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through finishWithResult so the caller always receives a result code, and
        // super is not called.
        finishWithResult();
    }

    @Override
    public void onCreate(
            Bundle savedInstanceState) {
        // The content view is set here from the binding, before super.onCreate, so anything the
        // base class runs during super.onCreate can already use binding and its app bar listener.
        binding = SalesInvoiceDetailBinding.inflate(
                getLayoutInflater()
        );
        setContentView(
                binding.getRoot()
        );
        initViewsBinding();
        super.onCreate(
                savedInstanceState
        );
        // The model is built from session, which only injectDependencies sets, so this has to run
        // after injection.
        csatModel = CsatModelStore.create(
                session,
                this,
                "SALES_APPROVAL"
        );
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the comment count is refreshed on resume; a full reload happens on refresh, retry,
        // returned results and approval.
        loadInvoiceDetails();
    }

    @Override
    public void showLoading() {
        binding.swipeRefresh.setRefreshing(
                true
        );
    }

    @Override
    public void hideLoading() {
        binding.swipeRefresh.setRefreshing(
                false
        );
        // After each load attempt the connection state decides between content and the retry view.
        updateConnectionState();
    }

    @Override
    public void showApproveOption(
            boolean showOption) {
        // Stored for the next applyInvoiceState; the views already shown are not changed here.
        approvalAllowed = showOption;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sales_invoice_detail;
    }

    @Override
    public void initViews(
            Bundle savedInstanceState) {
        // Order matters: injection creates the presenter and session, attachView must run before
        // any presenter call, permissions use the session, and readIntentExtras sets transactionId
        // before fetchInvoice uses it.
        injectDependencies();
        openDocument();
        loadPermissions();
        readIntentExtras();
        bindBackButton();
        fetchInvoice(
                transactionId
        );
    }

    @Override
    public boolean skipContentView() {
        return true;
    }

    public void injectDependencies() {
        // Builds the activity's component from the application component and injects all @Inject
        // fields into this instance.
        DaggerAppComponent.builder().appComponent(
                MainApplication.getAppComponent()
        ).activityModule(
                new ActivityModule(
                        this
                )
        ).build().inject(
                this
        );
    }

    public void openDocument() {
        salesInvoiceDetailPresenter.attachView(
                this
        );
    }

    public void fetchInvoice(
            int id) {
        // The spinner is turned on here and turned off in showDetails or hideLoading.
        binding.swipeRefresh.setRefreshing(
                true
        );
        salesInvoiceDetailPresenter.loadDetails(
                id
        );
    }

    public final void bindRetryButton() {
        // This listener is registered only when showDetails runs.
        View retry = binding.getRoot()
                .findViewById(
                        R.id.btn_retry
                );
        retry.setOnClickListener(
                v -> onRetryClick(
                        v
                )
        );
    }

    public final void bindBackButton() {
        binding.ivIconA.setOnClickListener(
                v -> onBackClick(
                        v
                )
        );
    }

    public final void bindRefresh() {
        binding.swipeRefresh.setOnRefreshListener(
                () -> onRefresh()
        );
    }

    public final void initViewsBinding() {
        // Registered once during creation, unlike the listeners that showDetails registers on each
        // load.
        binding.appBarLayout.addOnOffsetChangedListener(
                (layout, offset) -> onOffsetChanged(
                        layout,
                        offset
                )
        );
    }

    public final void bindToggleListeners() {
        binding.clSummary.setOnClickListener(
                v -> toggleItems(
                        v
                )
        );
        binding.lnDetail.setOnClickListener(
                v -> toggleDetails(
                        v
                )
        );
    }

    /**
     * The approve tap is wired only for a draft that the user can approve.
     */
    public final void bindApproveButton(
            SalesInvoiceDetailsResponse response) {
        if (!(draft && canApprove)) return;
        binding.tvTitle.setOnClickListener(
                v -> onApproveClick(
                        response,
                        v
                )
        );
    }

    /**
     * Sets the totals sheet's peek height (larger for an approvable draft), expands it, and keeps
     * sheetExpanded and the toggle icon in step through its callback; it runs on each load and
     * replaces the previous callback.
     */
    @SuppressLint({"ClickableViewAccessibility"})
    public final void setupBottomSheet() {
        applyBottomPaddingLater(
                ((draft)
                        && (canApprove))
                        ? R.dimen.subtotal_bottom_sheet_peek_height_large
                        : R.dimen.subtotal_bottom_sheet_peek_height
        );
        BottomSheetBehavior behavior = BottomSheetBehavior.from(
                binding.includedItems.getRoot()
        );
        behavior.setPeekHeight(
                getResources().getDimensionPixelSize(
                        ((draft)
                                && (canApprove))
                                ? R.dimen.subtotal_bottom_sheet_peek_height_large
                                : R.dimen.subtotal_bottom_sheet_peek_height
                )
        );
        // The totals stand in the screen's list below the lines, so they open in full.
        behavior.setState(
                BottomSheetBehavior.STATE_EXPANDED
        );
        // Set directly because the callback might not report the state set just before it is
        // registered.
        sheetExpanded = true;
        behavior.setBottomSheetCallback(
                new BottomSheetBehavior.BottomSheetCallback() {
                    @Override
                    public void onSlide(
                            View view,
                            float offset) {
                        // The slide offset runs from 0 at peek height to 1 when fully expanded, so
                        // the sheet content fades in as it opens; half-way gives alpha 0.5.
                        accessBinding(
                                NewSalesInvoiceDetailActivity.this
                        ).includedItems
                                .clRoot
                                .setAlpha(
                                        offset
                                );
                    }

                    @Override
                    public void onStateChanged(
                            View view,
                            int state) {
                        // Only STATE_EXPANDED counts as expanded; dragging, settling and collapsed
                        // all store false.
                        updateSheetExpanded(
                                NewSalesInvoiceDetailActivity.this,
                                state == BottomSheetBehavior.STATE_EXPANDED
                        );
                        refreshSheetIcon(
                                NewSalesInvoiceDetailActivity.this
                        );
                    }
                }
        );
        binding.includedItems.tvEmail.setOnClickListener(
                v -> toggleSheet(
                        behavior,
                        v
                )
        );
    }

    public final void applyBottomPaddingLater(
            int dimenRes) {
        // Posting defers the padding until clContent has been laid out, so getHeight returns its
        // measured size instead of 0.
        binding.clContent.post(
                () -> applyBottomPadding(
                        dimenRes
                )
        );
    }

    private void applyBottomPadding(
            int dimenRes) {
        binding.includedItems
                .getRoot()
                .setPadding(
                        0,
                        0,
                        0,
                        binding.clContent.getHeight()
                );
        // The actions area gets the peek dimension plus the content height; e.g. a dimension of
        // 150.5 px and a height of 120 px give (int) 270.5 = 270 px.
        binding.lnActions.setPadding(
                0,
                0,
                0,
                (int) (
                        getResources().getDimension(
                                dimenRes
                        )
                                + binding.clContent
                                .getHeight()
                )
        );
    }

    public final void updateSheetIcon() {
        // The end drawable switches between two drawable ids depending on sheetExpanded.
        binding.includedItems.tvEmail.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                sheetExpanded
                        ? 2131230963
                        : 2131230978,
                0
        );
    }

    public final void applyItemSpacing() {
        // Called only when the tag adapter is first created, so the spacing decoration is added
        // once rather than stacking on each load.
        int margin = getResources()
                .getDimensionPixelOffset(
                        R.dimen.margin_8
                );
        binding.includedHeader.rvAttachments
                .addItemDecoration(
                        new SpacingItemDecoration(
                                margin,
                                margin
                        )
                );
    }

    public final void bindActionButtons(
            SalesInvoiceDetailsResponse response) {
        // The view names do not match the actions: fabDelete shares through personNavigator,
        // fabCopy shares the link, fabEmail emails, fabShare exports the PDF, fabPrint receives
        // payment and fabEdit opens the comments.
        binding.fabMenu.setOnClickListener(
                v -> onActionsToggle(
                        response,
                        v
                )
        );
        binding.fabDelete.setOnClickListener(
                v -> shareViaWhatsApp(
                        response,
                        v
                )
        );
        binding.fabCopy.setOnClickListener(
                v -> shareLink(
                        response,
                        v
                )
        );
        binding.fabEmail.setOnClickListener(
                v -> sendEmail(
                        response,
                        v
                )
        );
        binding.fabShare.setOnClickListener(
                v -> exportPdf(
                        response,
                        v
                )
        );
        binding.fabPrint.setOnClickListener(
                v -> receivePayment(
                        response,
                        v
                )
        );
        binding.fabEdit.setOnClickListener(
                v -> showZalroRia(
                        response,
                        v
                )
        );
        // Each word beside its button takes the tap as the button does.
        binding.tvDeposit.setOnClickListener(
                v -> shareViaWhatsApp(
                        response,
                        v
                )
        );
        binding.tvShipping.setOnClickListener(
                v -> shareLink(
                        response,
                        v
                )
        );
        binding.tvPaid.setOnClickListener(
                v -> sendEmail(
                        response,
                        v
                )
        );
        binding.tvTax.setOnClickListener(
                v -> exportPdf(
                        response,
                        v
                )
        );
        binding.tvBalance.setOnClickListener(
                v -> receivePayment(
                        response,
                        v
                )
        );
        binding.tvToolbarTitle.setOnClickListener(
                v -> showZalroRia(
                        response,
                        v
                )
        );
        // Tapping the dim overlay behind the menu closes it.
        binding.clDetail.setOnClickListener(
                v -> dismissActions(
                        response,
                        v
                )
        );
    }

    public final void bindOptionsButton() {
        // Example: an editable invoice with no update restriction shows the options icon even if
        // it cannot be deleted; with neither action allowed the icon is hidden.
        boolean canShowOptions = (editable
                && (!cannotUpdate))
                || (deletable
                && (!cannotDelete));
        if (canShowOptions) {
            binding.ivIconE.setVisibility(
                    View.VISIBLE
            );
            binding.ivIconE.setOnClickListener(
                    v -> onOptionsClick(
                            v
                    )
            );
        } else {
            binding.ivIconE.setVisibility(
                    View.GONE
            );
        }
    }

    public final void bindHeader() {
        // Both headers, the expanded summary and the compact total crossfaded by onOffsetChanged,
        // get the same number, status dot, status text and number color; bindStatusText then
        // replaces the status text for known ids.
        Pair<Integer, Integer> style = getStatusStyle(
                invoice.statusId
        );
        binding.includedTotal.tvSubtitle.setText(
                invoice.transactionNo
        );
        binding.includedTotal.ivIcon.setImageResource(
                style.first
        );
        binding.includedTotal.tvTitle.setText(
                invoice.status
        );
        binding.includedTotal.tvSubtitle.setTextColor(
                getResources().getColor(
                        style.second
                )
        );
        binding.includedSummary.textTotal.setText(
                invoice.transactionNo
        );
        binding.includedSummary.icon.setImageResource(
                style.first
        );
        binding.includedSummary.tvStatus.setText(
                invoice.status
        );
        binding.includedSummary.textTotal.setTextColor(
                getResources().getColor(
                        style.second
                )
        );
        binding.includedSummary.textStatus.setText(
                invoice.personName
        );
        binding.includedSummary.textEmail.setText(
                invoice.email
        );
        binding.includedSummary.textZip.setText(
                invoice.transactionDate
        );
        binding.includedSummary.textHeader.setText(
                invoice.dueDate
        );
        // The invoice's term must be non-null, as its name is read unconditionally.
        binding.includedSummary.textAddress.setText(
                invoice.term.name
        );
        bindStatusText(
                invoice.statusId
        );
    }

    public final void bindTags() {
        // Tags go into includedHeader.rvAttachments; no tags hides the whole section.
        if (!ValueChecks.isNotEmptyCollection(
                invoice.tags
        )) {
            binding.includedHeader.lnSummary.setVisibility(
                    View.GONE
            );
            return;
        }
        binding.includedHeader.lnSummary.setVisibility(
                View.VISIBLE
        );
        if (tagAdapter == null) {
            tagAdapter = new TagListAdapter(
                    invoice.tags,
                    this,
                    false
            );
            // Orientation value 1 is passed to the chips layout manager and the recycled view pool
            // keeps up to 10 views for each of view types 0 and 1.
            ChipsLayoutManager layoutManager = ChipsLayoutManager
                    .newBuilder(
                            this
                    )
                    .setOrientation(
                            1
                    )
                    .build();
            applyItemSpacing();
            binding.includedHeader
                    .rvAttachments.setNestedScrollingEnabled(
                    false
            );
            binding.includedHeader
                    .rvAttachments.setLayoutManager(
                    layoutManager
            );
            binding.includedHeader
                    .rvAttachments.getRecycledViewPool()
                    .setMaxRecycledViews(
                            0,
                            10
                    );
            binding.includedHeader
                    .rvAttachments.getRecycledViewPool()
                    .setMaxRecycledViews(
                            1,
                            10
                    );
            binding.includedHeader
                    .rvAttachments.setAdapter(
                    tagAdapter
            );
        } else {
            // Later loads reuse the adapter and layout manager and only replace the tag list.
            tagAdapter.setTags(
                    invoice.tags
            );
        }
    }

    public final void bindAttachments() {
        // Attachments go into includedHeader.rvItems; an empty or missing list hides the section.
        if (!ValueChecks.isNotEmptyCollection(
                invoice.attachments
        )) {
            binding.includedHeader
                    .lnSubtotal
                    .setVisibility(
                            View.GONE
                    );
            return;
        }
        binding.includedHeader
                .lnSubtotal
                .setVisibility(
                        View.VISIBLE
                );
        if (attachmentAdapter == null) {
            attachmentAdapter = new AttachmentAdapter(
                    invoice.attachments,
                    false,
                    this
            );
            binding.includedHeader
                    .rvItems.setAdapter(
                    attachmentAdapter
            );
        } else {
            attachmentAdapter.setAttachments(
                    invoice.attachments
            );
        }
    }

    public final void bindStatusText(
            int statusId) {
        // Ids 1, 3, 5, 2, 12 and 10 get fixed status labels (2 closed, 12 partial); any other id
        // keeps the mapped status text set by bindHeader.
        if (statusId == 1) {
            binding.includedTotal.tvTitle.setText(
                    getString(R.string.new_status_open_sales_order)
            );
            binding.includedSummary.tvStatus.setText(
                    getString(R.string.new_status_open_sales_order)
            );
        } else if (statusId == 3) {
            binding.includedTotal.tvTitle.setText(
                    getString(R.string.new_status_paid)
            );
            binding.includedSummary.tvStatus.setText(
                    getString(R.string.new_status_paid)
            );
        } else if (statusId == 5) {
            binding.includedTotal.tvTitle.setText(
                    getString(R.string.new_status_overdue)
            );
            binding.includedSummary.tvStatus.setText(
                    getString(R.string.new_status_overdue)
            );
        } else if ((statusId == 2)
                || (statusId == 12)) {
            binding.includedTotal.tvTitle.setText(
                    (statusId == 2)
                            ? getString(R.string.status_closed)
                            : getString(
                            R.string.new_status_partial_sales_order
                    )
            );
            binding.includedSummary.tvStatus.setText(
                    (statusId == 2)
                            ? getString(R.string.status_closed)
                            : getString(
                            R.string.new_status_partial_sales_order
                    )
            );
        } else if (statusId == 10) {
            binding.includedTotal.tvTitle.setText(
                    getString(R.string.new_status_draft)
            );
            binding.includedSummary.tvStatus.setText(
                    getString(R.string.new_status_draft)
            );
        }
    }

    public final void bindPaymentButtons() {
        // The history entry shows only when the invoice has a received payment or a sales return;
        // both the icon and the text open the same history screen.
        if (!invoice.hasReceivedPayment
                && !invoice.hasSalesReturns) {
            binding.ivIconD.setVisibility(
                    View.GONE
            );
            binding.tvPhone.setVisibility(
                    View.GONE
            );
        } else {
            binding.ivIconD.setVisibility(
                    View.VISIBLE
            );
            binding.tvPhone.setVisibility(
                    View.VISIBLE
            );
            binding.tvPhone.setOnClickListener(
                    v -> onHistoryClick(
                            v
                    )
            );
            binding.ivIconD.setOnClickListener(
                    v -> onHistoryIconClick(
                            v
                    )
            );
        }
    }

    public final void showApproveDialog(
            Action approveAction) {
        // Buttons are created with null listeners and wired in bindDialogButtons once shown; the
        // dialog cannot be cancelled by back or an outside tap, so only its two buttons close it.
        Dialog dialog = new AlertDialog.Builder(
                this,
                R.style.AppTheme_Dialog
        )
                .setTitle(
                        R.string.approve_transaction_title
                )
                .setMessage(
                        R.string.approve_transaction_des
                )
                .setPositiveButton(
                        R.string.approve,
                        null
                )
                .setNegativeButton(
                        R.string.cancel_label,
                        null
                )
                .create();
        dialog.setOnShowListener(
                dialogInterface -> bindDialogButtons(
                        approveAction,
                        dialogInterface
                )
        );
        dialog.setCancelable(
                false
        );
        dialog.setCanceledOnTouchOutside(
                false
        );
        dialog.show();
    }

    public final void showOptionsSheet() {
        // The sheet gets the same two conditions that bindOptionsButton uses to show its icon.
        DetailOptionBottomSheet.newInstance(
                        (editable && (!cannotUpdate)),
                        (deletable && (!cannotDelete))
                )
                .show(
                        getSupportFragmentManager(),
                        DetailOptionBottomSheet.class.getName()
                );
    }

    /// Returns the status dot drawable and the number text color for a status id
    public final Pair<Integer, Integer> getStatusStyle(
            int statusId) {
        // Ids 1 and 4 get the yellow dot with orange text, 3 dark green, 5 red, and everything
        // else grey; e.g. a draft with id 10 is grey.
        if ((statusId == 1)
                || (statusId == 4)) {
            return new Pair<>(
                    R.drawable.circle_yellow_status,
                    R.color.orange
            );
        } else if (statusId == 3) {
            return new Pair<>(
                    R.drawable.circle_dark_green_status,
                    R.color.dark_green
            );
        } else if (statusId == 5) {
            return new Pair<>(
                    R.drawable.circle_red_status,
                    R.color.red
            );
        } else {
            return new Pair<>(
                    R.drawable.circle_grey_status,
                    R.color.grey_77
            );
        }
    }

    @Override
    public UiUtils getErrorDialogs() {
        return dialogHelper;
    }

    @Override
    public IntentLauncher getRouter() {
        return navigator;
    }

    @Override
    public LocalDataStore getSession() {
        return session;
    }

    @Override
    public View getHeaderView() {
        // The body container is returned as the header view.
        return binding.clBody;
    }

    @Override
    public String getCompanyId() {
        // Returns this activity's fully qualified class name.
        return NewSalesInvoiceDetailActivity.class.getName();
    }

    @Override
    public void showNotification(
            int categoryId,
            String typeName,
            String accountName) {
        // Opens the cash-bank transaction screen with the account id under "id", its name under
        // "bankName" and the category name under "categoryName".
        Bundle args = new Bundle();
        args.putInt(
                "id",
                categoryId
        );
        args.putString(
                "bankName",
                accountName
        );
        args.putString(
                "categoryName",
                typeName
        );
        navigator.startCashBankTransaction(
                this,
                args
        );
    }

    @Override
    public void showComments(
            TotalCommentResponse response) {
        // A null response keeps the previous comment count; the count is only displayed when
        // updateStatusBadge runs next.
        if (response != null) {
            Log.d(
                    NewSalesInvoiceDetailActivity.class.getSimpleName(),
                    "Num Comments: " + response.commentsSize
            );
            commentCount = response.commentsSize;
        }
    }
}
