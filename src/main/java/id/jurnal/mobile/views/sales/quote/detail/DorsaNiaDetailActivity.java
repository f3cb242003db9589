/*
 * Shows one sales quote fetched by the injected `coordinator` and lets the user approve, edit,
 * delete, share, email or export it, or turn it into a sales invoice or sales order. Setup runs
 * through initViews, which loads permissions, reads the id from the intent and asks for the
 * details. The presenter answers through the `DorsaNiaDetailView` callbacks, and showDetails
 * rebinds every section from the response. Flags such as `draft`, `canApprove`, `approved` and the
 * `cannot*` permissions are shared by the binding, menu and exit code. showApproveState has to
 * arrive before showDetails, because storeResponse copies `approvalEnabled` into `canApprove`.
 * Results from child screens are handled one second later, and a back press reports a change
 * through the result intent.
 */
package id.jurnal.mobile.views.sales.quote.detail;

import app.feedback.RatingListener;
import app.feedback.SatisfactionRating;

import android.annotation.SuppressLint;
import android.app.Activity;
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

import app.databinding.DorsaNiaDetailBinding;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.CSATModel;
import id.jurnal.mobile.internal.data.local.pojo.SalesInvoice;
import id.jurnal.mobile.internal.data.local.pojo.SalesProduct;
import id.jurnal.mobile.internal.data.local.pojo.DorsaNia;
import id.jurnal.mobile.internal.data.remote.request.CSATFeatureFeedbackRequest;
import id.jurnal.mobile.internal.data.remote.response.ResourcesItem;
import id.jurnal.mobile.internal.data.remote.response.DorsaNiaDetailsResponse;
import id.jurnal.mobile.internal.data.remote.response.TotalCommentResponse;
import id.jurnal.mobile.views.bottomsheet.csat.CSATFeatureBottomSheet;
import id.jurnal.mobile.views.bottomsheet.detail.DetailOptionBottomSheet;
import id.jurnal.mobile.views.sales.invoice.details.NewSalesInvoiceDetailActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import app.mapping.CsatModelStore;
import app.mapping.RoleComponentProvider;
import app.mapping.DorsaNiaMapper;

import app.core.AnalyticsLogger;
import app.core.ConnectionChecker;
import app.core.CsatHelper;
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

import app.model.Company2;
import app.model.UserSession;

import app.attachment.AttachmentAdapter;
import app.attachment.AttachmentListener;
import app.attachment.AttachmentNotifiers;
import app.attachment.DeleteNotifiers;

import app.product.selection.SimpleSelectedProductAdapter;
import app.product.selection.SimpleProductSelectListener;

import app.tags2.TagListAdapter;

import app.quote.DorsaNiaDetailPresenter;
import app.quote.DorsaNiaDetailView;

import app.base.BaseActivity;

import app.main.MainApplication;

import app.di.AppComponent;

import di.ActivityModule;

import callback.ActionCallback;

import callback3.Action;

import core.LocalDataStore;

import org.parceler.Parcels;

import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration;

public class DorsaNiaDetailActivity extends BaseActivity implements DorsaNiaDetailView, ActionCallback,
        SimpleProductSelectListener, AttachmentListener, RatingListener {

    /**
     * Starts as an empty quote and is replaced by the mapped response in storeResponse;
     * setOptionsVisible, updateCommentsBadge and the bind methods read its status, tags and
     * attachments.
     */
    private DorsaNia quote = new DorsaNia();
    /**
     * Stays null until the first showDetails; createInvoice and createSalesOrder return early
     * while it is null.
     */
    private DorsaNiaDetailsResponse response;

    /**
     * Both come from the server response and are combined with `cannotDelete` and `cannotUpdate`
     * to decide whether the options icon and its sheet entries appear.
     */
    private boolean deletable;
    private boolean editable;
    /**
     * The four `cannot*` flags are set only under a custom role in loadPermissions; otherwise they
     * stay false and the actions they guard stay available.
     */
    private boolean cannotUpdate;
    private boolean cannotDelete;
    private boolean cannotCreateInvoice;
    private boolean cannotCreateOrder;
    /**
     * Set by result codes 324, 327 and 400 so that finishWithResult reports RESULT_OK to the
     * caller.
     */
    private boolean shouldRefresh = false;
    /**
     * Mirrors the totals bottom sheet state; it picks the arrow drawable and the state the tvEmail
     * tap moves to.
     */
    private boolean bottomSheetExpanded = false;
    /**
     * Set once an invoice or sales order result comes back, even when it carries no data, so the
     * caller is told something changed.
     */
    private boolean invoiceCreated = false;

    /**
     * True when the response's transaction status id is 10; it gates the approve UI together with
     * `canApprove`.
     */
    private boolean draft = false;
    /**
     * A snapshot of `approvalEnabled` taken in storeResponse, so a later showApproveState only
     * takes effect at the next refresh.
     */
    private boolean canApprove = false;
    /**
     * Set by showDefault; on exit it adds "modified" 3 to the result and it changes which badge
     * and approve views show.
     */
    private boolean approved = false;
    private boolean approvalEnabled = false;
    private boolean enabled = true;
    private boolean hasAccessPermission = false;
    /**
     * Open state of the floating action menu, flipped by onFabClicked and written by
     * setOptionsVisible.
     */
    private boolean optionsExpanded = false;

    /**
     * Attached in registerListeners and detached in onDetach; every load and approve request goes
     * through it.
     */
    @Inject
    public DorsaNiaDetailPresenter coordinator;

    @Inject
    public IntentLauncher navigator;

    @Inject
    public LocalDataStore session;

    @Inject
    public UiUtils dialogFactory;

    @Inject
    public ConnectionChecker connectivityChecker;

    @Inject
    public CurrencyFormatter currencyFormatter;

    @Inject
    public DateUtils dateFormatter;

    @Inject
    public FabMenuHelper presenter;

    /**
     * Created in onCreate under the "SALES_APPROVAL" key; its count decides in maybeShowCsat
     * whether the rating sheet appears after an approval.
     */
    CSATModel csatModel;

    /**
     * Shared by refreshComments and showProgress2; dismissProgress closes whichever dialog was
     * created last.
     */
    ProgressDialog progressDialog;

    private SimpleSelectedProductAdapter productAdapter;
    private AttachmentAdapter attachmentAdapter;
    private TagListAdapter tagAdapter;

    private DorsaNiaDetailBinding binding;
    /**
     * Read from the "request_code" extra; a value of 315 makes finishWithResult always return
     * RESULT_OK.
     */
    private int requestCode;

    /**
     * Kept from the response and used as the subject of the shared payment link.
     */
    private String transactionNo;
    /**
     * Delays result handling in onActivityResult; clearing it there means a newer result replaces
     * one still waiting.
     */
    private Handler handler = new Handler();
    /**
     * Read from the "id" extra, and every load, comment and approve request uses it; Bundle.getInt
     * gives 0 when the extra is absent.
     */
    private int transactionId;

    /**
     * Chooses between the cash-bank and sales analytics event names for export, delete and edit.
     */
    private boolean fromCashBank;
    /**
     * Filled by showTotalComment; passed to the approval log screen and shown as the badge count
     * when the menu opens.
     */
    private int commentCount = 0;

    /**
     * Called from the bottom sheet callback on each state change, so the arrow beside tvEmail
     * follows `bottomSheetExpanded`.
     */
    public void updateDrawableIcon() {
        // raw drawable ids of the expand / collapse arrows
        binding.includedAddressBinding.tvEmail.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                bottomSheetExpanded ? 2131230963 : 2131230978, 0);
    }

    /**
     * Used as the CSAT fallback and after an empty rating, so the quote is reloaded after an
     * approval whether or not the sheet shows.
     */
    private void reloadDetails() {
        loadQuoteDetails(transactionId);
    }

    /**
     * A null response keeps the old count; the new count only reaches the screen the next time the
     * menu opens, since updateCommentsBadge reads the field then.
     */
    @Override
    public void showTotalComment(TotalCommentResponse totalCommentResponse) {
        if (totalCommentResponse != null) {
            Log.d(NewSalesInvoiceDetailActivity.class.getSimpleName(), "Num Comments: " + totalCommentResponse.commentsSize);
            commentCount = totalCommentResponse.commentsSize;
        }
    }

    /**
     * Logs APPROVED_SALES_QUOTE with the SDK level, OS release and the industry of the company
     * looked up by the signed-in user's company id.
     */
    private void trackApprovedEvent() {
        UserSession user = session.getUser();
        Company2 company = session.getCompanyDetail(user.getCompanyId());
        Map<String, String> params = new HashMap<String, String>();
        params.put("os_version", Build.VERSION.SDK_INT + "");
        params.put("device_version", Build.VERSION.RELEASE);
        params.put("company_industry", company.getIndustry());
        AnalyticsLogger.getInstance().logCompanyEventWithParams(this, "APPROVED_SALES_QUOTE", user, params);
    }

    /**
     * Runs when the approve dialog is confirmed; it passes the quote's id to
     * coordinator.loadDefault.
     */
    private void trackView(DorsaNiaDetailsResponse response) {
        coordinator.loadDefault(response.dorsaNia.id);
    }

    /**
     * Only stored here; storeResponse copies it into `canApprove` on the next details response.
     */
    @Override
    public void showApproveState(boolean value) {
        this.approvalEnabled = value;
    }

    /**
     * Order matters: injection fills the fields that every later step uses, registerListeners
     * attaches the view before any request, and readIntentExtras sets `transactionId` before the
     * first loadQuoteDetails.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        injectDependencies();
        registerListeners();
        loadPermissions();
        readIntentExtras();
        bindBackButton();
        loadQuoteDetails(transactionId);
    }

    /**
     * Called from readIntentExtras and again on every onResume, so the count is fresh after the
     * user returns from another screen.
     */
    private void fetchData() {
        coordinator.loadTotalComment(transactionId);
    }

    private void bindBackButton() {
        binding.iconOne.setOnClickListener(v -> onBackPressed());
    }

    /**
     * The icon shows when at least one of edit or delete is allowed; for example, editable true
     * with cannotUpdate true and deletable false hides it.
     */
    private void bindOptionsButton() {
        if ((editable && !cannotUpdate) || (deletable && !cannotDelete)) {
            binding.iconFive.setVisibility(View.VISIBLE);
            binding.iconFive.setOnClickListener(v -> showOptionsSheet());
        } else {
            binding.iconFive.setVisibility(View.GONE);
        }
    }

    private void bindRefreshListener() {
        binding.swipeRefresh.setOnRefreshListener(this::onRefreshed);
    }

    private void bindRetryButton() {
        binding.getRoot().findViewById(R.id.btn_retry).setOnClickListener(v -> onRetryClicked());
    }

    private void bindScrollListener() {
        binding.appBarLayout.addOnOffsetChangedListener(this::onOffsetChanged);
    }

    /**
     * The two flags repeat the test in bindOptionsButton, so the sheet offers edit and delete only
     * when each is allowed.
     */
    private void showOptionsSheet() {
        DetailOptionBottomSheet.newInstance(editable && !cannotUpdate, deletable && !cannotDelete).show(getSupportFragmentManager(), DetailOptionBottomSheet.class.getName());
    }

    /**
     * verticalOffset runs from 0 (app bar fully open) down to minus the scroll range, so
     * pull-to-refresh works only at 0. With a range of 200 and an offset of -50, percentage is 150
     * / 200 = 0.75, giving the toolbar alpha 0.75 and the header 0.25.
     */
    private void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        binding.swipeRefresh.setEnabled(verticalOffset == 0);
        float percentage = ((float) (binding.appBarLayout.getTotalScrollRange() + verticalOffset)) / appBarLayout.getTotalScrollRange();
        binding.includedToolbarBinding.getRoot().setAlpha(percentage);
        binding.includedHeaderBinding.getRoot().setAlpha(1 - percentage);
    }

    /**
     * A resource the role provider returns as null leaves its flag false, so a missing entry
     * allows the action rather than blocking it.
     */
    private void loadPermissions() {
        ResourcesItem dorsaNia = RoleComponentProvider.getResource("sales_quotes");
        ResourcesItem salesInvoice = RoleComponentProvider.getResource("sales_invoices");
        ResourcesItem salesOrder = RoleComponentProvider.getResource("sales_orders");
        hasAccessPermission = RoleComponentProvider.hasCustomRole(session);
        if (hasAccessPermission) {
            cannotUpdate = dorsaNia != null && !dorsaNia.isAbleToUpdate();
            cannotDelete = dorsaNia != null && !dorsaNia.isAbleToDelete();
            cannotCreateInvoice = salesInvoice != null && !salesInvoice.isAbleToCreate();
            cannotCreateOrder = salesOrder != null && !salesOrder.isAbleToCreate();
        }
    }

    /**
     * The approve state and comment count are requested only when the intent has extras; without
     * them, transactionId stays 0.
     */
    private void readIntentExtras() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            requestCode = getIntent().getExtras().getInt("request_code");
            transactionId = bundle.getInt("id");
            fromCashBank = bundle.getBoolean("from_cash_bank");
            coordinator.loadApprove(transactionId);
            fetchData();
        }
    }

    /**
     * Runs on every showDetails and replaces the earlier listeners; each tap flips the visibility
     * of the product list or the detail section and swaps the matching icon.
     */
    private void bindHeaderListeners() {
        // raw drawable ids of the collapsed / expanded section icons
        binding.itemsContainer.setOnClickListener(view -> {
            if (binding.recyclerView.getVisibility() == View.VISIBLE) {
                binding.recyclerView.setVisibility(View.GONE);
                binding.iconThree.setImageResource(2131230979);
            } else {
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.iconThree.setImageResource(2131230964);
            }

        });

        binding.bottomContainer.setOnClickListener(view -> {
            if (binding.includedDetailBinding.getRoot().getVisibility() == View.VISIBLE) {
                binding.includedDetailBinding.getRoot().setVisibility(View.GONE);
                binding.iconTwo.setImageResource(2131230979);
            } else {
                binding.includedDetailBinding.getRoot().setVisibility(View.VISIBLE);
                binding.iconTwo.setImageResource(2131230964);
            }

        });
    }

    @Override
    public void showProgress() {
        binding.swipeRefresh.setRefreshing(false);
        // Re-checks connectivity so the footer, the fab and the retry view match the current
        // network state.
        updateConnectionState();
    }

    @Override
    public void hideProgress() {
        binding.swipeRefresh.setRefreshing(true);
    }

    /**
     * storeResponse has to run first, because every later step reads the `draft`, `canApprove`,
     * `editable` and `quote` values it sets. The method runs again on each refresh, so listeners
     * are rebound and the adapters are reused.
     */
    @Override
    public void showDetails(DorsaNiaDetailsResponse response) {
        storeResponse(response);
        bindOptionsButton();
        setupBottomSheet();
        bindHeaderListeners();
        bindRefreshListener();
        bindRetryButton();
        bindHeader();
        bindActionListeners();
        bindRemainingAmounts(response);
        bindProductLines(response);
        bindShippingInfo(response);
        bindTags();
        bindAttachments();
        bindTotals(response);
        hideOptionalViews();
        bindShareButton(response);
    }

    private void storeResponse(DorsaNiaDetailsResponse response) {
        this.response = response;
        binding.swipeRefresh.setRefreshing(false);
        transactionNo = response.dorsaNia.transactionNo;
        deletable = response.dorsaNia.deletable;
        editable = response.dorsaNia.editable;
        quote = DorsaNiaMapper.toDorsaNia(response);
        // Status id 10 marks a draft, which is what the approve dialog, the larger peek height and
        // the approve divider depend on.
        draft = response.dorsaNia.transactionStatus.id == 10;
        canApprove = approvalEnabled;
    }

    /**
     * Adds a new decoration on each call; it is called only when the tag adapter is first built,
     * so the spacing is applied once.
     */
    private void configureTagSpacing() {
        int spacing = getResources().getDimensionPixelOffset(R.dimen.margin_8);
        binding.includedDetailBinding.rvAttachments
                .addItemDecoration(new SpacingItemDecoration(spacing, spacing));
    }

    /**
     * An approvable draft gets the larger peek height. The padding is scheduled after layout, and
     * the sheet opens expanded with a callback that fades its content and updates the arrow.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setupBottomSheet() {
        int peekHeightRes;
        if (draft && canApprove) {
            peekHeightRes = R.dimen.subtotal_bottom_sheet_peek_height_large;
        } else {
            peekHeightRes = R.dimen.subtotal_bottom_sheet_peek_height;
        }
        schedulePeekHeight(peekHeightRes);
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(binding.includedAddressBinding.getRoot());
        bottomSheetBehavior.setPeekHeight(getResources().getDimensionPixelSize(peekHeightRes));
        // The totals stand in the screen's list below the lines, so they open in full.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetExpanded = true;
        // setBottomSheetCallback replaces the callback set on an earlier refresh, so repeated
        // showDetails calls do not stack callbacks.
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                // slideOffset is 1 when expanded and 0 when collapsed, so the totals content fades
                // out as the sheet is dragged down.
                binding.includedAddressBinding.clRoot.setAlpha(slideOffset);
            }

            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                bottomSheetExpanded = newState == BottomSheetBehavior.STATE_EXPANDED;
                DorsaNiaDetailActivity.this.updateDrawableIcon();
            }
        });

        // The tap moves the sheet to the opposite of its current state; onStateChanged then
        // updates the flag and the arrow.
        binding.includedAddressBinding.tvEmail.setOnClickListener(view -> {
            int targetState = bottomSheetExpanded ? BottomSheetBehavior.STATE_COLLAPSED : BottomSheetBehavior.STATE_EXPANDED;
            bottomSheetBehavior.setState(targetState);
        });
    }

    /**
     * Posting to summaryContainer defers the padding until the view has been laid out; before that
     * its height reads as 0.
     */
    private void schedulePeekHeight(int peekHeightRes) {
        binding.summaryContainer.post(() -> applyBottomPadding(peekHeightRes));
    }

    /**
     * The sheet is padded by the summary height, and the scroll view by the peek height plus that
     * height, so the last rows scroll clear of both. With a 120 px peek and an 80 px summary, the
     * scroll view gets 200 px of bottom padding.
     */
    private void applyBottomPadding(int peekHeightRes) {
        binding.includedAddressBinding.getRoot().setPadding(0, 0, 0, binding.summaryContainer.getHeight());
        binding.nestedScrollView.setPadding(0, 0, 0,
                (int) (getResources().getDimension(peekHeightRes) + binding.summaryContainer.getHeight()));
    }

    /**
     * `optionsExpanded ^= true` flips the flag and passes the new value, which setOptionsVisible
     * then stores again.
     */
    private void onFabClicked() {
        setOptionsVisible(optionsExpanded ^= true);
    }

    /**
     * Opening shows the overlay, the action groups and the close icon; closing hides them and the
     * comments badge.
     */
    private void setOptionsVisible(boolean visible) {
        optionsExpanded = visible;
        // 2131231039: raw drawable id of the collapsed fab icon
        binding.fabClose.setImageResource(
                visible ? R.mipmap.ic_clear : 2131231039);

        binding.scrollContent.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.scrollContent.setClickable(visible);
        binding.scrollContent.setBackgroundResource(
                visible ? R.color.blue_overlay : R.color.transparent);

        binding.groupSubtotal.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.groupActions.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.groupFooter.setVisibility(visible ? View.VISIBLE : View.GONE);

        // The invoice and order groups need the menu open, a non-draft quote, a status other than
        // "closed" and FabVisibilityRules to allow the fab; the role and permission checks below
        // then decide each group.
        if (!visible || draft || quote.getStatus().equalsIgnoreCase("closed") || !FabVisibilityRules.shouldShowFab()) {
            binding.groupSummary.setVisibility(View.GONE);
            binding.groupItems.setVisibility(View.GONE);
        } else {
            if (Permissions.isSalesUser(session) && !cannotCreateInvoice) {
                binding.groupSummary.setVisibility(View.VISIBLE);
            } else {
                binding.groupSummary.setVisibility(View.GONE);
            }

            if (Permissions.canManageSalesOrderQuotes(session) && !cannotCreateOrder) {
                binding.groupItems.setVisibility(View.VISIBLE);
            } else {
                binding.groupItems.setVisibility(View.GONE);
            }
        }

        // Opening re-evaluates the comments group and badge, while closing always hides both
        // regardless of status.
        if (visible) {
            updateCommentsBadge();
        } else {
            binding.groupTop.setVisibility(View.GONE);
            binding.valueFive.setVisibility(View.GONE);
        }
    }

    /**
     * The preview, email, export and approval log handlers act first and close the menu
     * afterwards; the two create handlers close it first.
     */
    private void onPreviewClicked() {
        previewQuote();
        setOptionsVisible(false);
    }

    private void onSendEmailClicked() {
        trackEvent("SEND_EMAIL_SALES");
        openSendEmail();
        setOptionsVisible(false);
    }

    private void onExportPdfClicked() {
        trackEvent(fromCashBank ? "EXPORT_PDF_CASH_BANK" : "EXPORT_PDF_SALES");
        openExportPdf();
        setOptionsVisible(false);
    }

    private void onCreateInvoiceClicked() {
        setOptionsVisible(false);
        createInvoice();
    }

    private void onCreateOrderClicked() {
        setOptionsVisible(false);
        createSalesOrder();
    }

    private void onZalroRiaClicked() {
        trackEvent("APPROVAL_LOG");
        openZalroRia(response);
        setOptionsVisible(false);
    }

    private void onDismissOptionsClicked() {
        setOptionsVisible(false);
    }

    /**
     * Buttons go by their handlers, not their ids: fabSendEmail previews, fabMore emails,
     * fabDownload exports, fabShare creates an invoice, fabPrint creates a sales order and fabEdit
     * opens the approval log.
     */
    private void bindActionListeners() {
        binding.fabClose.setOnClickListener(v -> onFabClicked());
        binding.fabSendEmail.setOnClickListener(v -> onPreviewClicked());
        binding.fabMore.setOnClickListener(v -> onSendEmailClicked());
        binding.fabDownload.setOnClickListener(v -> onExportPdfClicked());
        // When the role forbids invoice creation, the button and its label are hidden and no
        // listener is set on them.
        if (!cannotCreateInvoice) {
            binding.fabShare.setVisibility(View.VISIBLE);
            binding.valueOne.setVisibility(View.VISIBLE);
            binding.fabShare.setOnClickListener(v -> onCreateInvoiceClicked());
            binding.valueOne.setOnClickListener(v -> onCreateInvoiceClicked());
        } else {
            binding.fabShare.setVisibility(View.GONE);
            binding.valueOne.setVisibility(View.GONE);
        }
        if (!cannotCreateOrder) {
            binding.fabPrint.setVisibility(View.VISIBLE);
            binding.valueTwo.setVisibility(View.VISIBLE);
            binding.fabPrint.setOnClickListener(v -> onCreateOrderClicked());
            binding.valueTwo.setOnClickListener(v -> onCreateOrderClicked());
        } else {
            binding.fabPrint.setVisibility(View.GONE);
            binding.valueTwo.setVisibility(View.GONE);
        }
        binding.fabEdit.setOnClickListener(v -> onZalroRiaClicked());
        // Each word beside its button takes the tap as the button does.
        binding.valueSix.setOnClickListener(v -> onPreviewClicked());
        binding.valueEight.setOnClickListener(v -> onSendEmailClicked());
        binding.valueThree.setOnClickListener(v -> onExportPdfClicked());
        binding.toolbarTitle.setOnClickListener(v -> onZalroRiaClicked());
        binding.scrollContent.setOnClickListener(v -> onDismissOptionsClicked());
    }

    /**
     * Passes the quote number with transaction type id 20; openExportPdf builds the same bundle
     * for its screen.
     */
    private void openSendEmail() {
        Bundle bundle = new Bundle();
        bundle.putInt("transaction_type_id", 20);
        bundle.putString("transaction_no", quote.getTransactionNo());
        navigator.startSendEmail(this, bundle);
    }

    private void openExportPdf() {
        Bundle bundle = new Bundle();
        bundle.putInt("transaction_type_id", 20);
        bundle.putString("transaction_no", quote.getTransactionNo());
        navigator.startExportPdf(this, bundle);
    }

    /**
     * Sends the quote id, update time, number, the "sales_quotes" resource key, the comment count
     * and the draft and approved flags to the approval log screen.
     */
    private void openZalroRia(DorsaNiaDetailsResponse response) {
        DorsaNiaDetailsResponse.DorsaNia dorsaNia = response.dorsaNia;
        navigator.startZalroRia(this, dorsaNia.id, dorsaNia.updateAt, dorsaNia.transactionNo,
                "sales_quotes", commentCount, draft, approved);
    }

    /**
     * Asks the presenter for the quote's link; openPaymentUrl then shares whatever URL comes back.
     */
    private void previewQuote() {
        coordinator.loadPaymentUrl(transactionId);
    }

    private void hideOptionalViews() {
        binding.iconFour.setVisibility(View.GONE);
        binding.labelFour.setVisibility(View.GONE);
    }

    private void bindShareButton(DorsaNiaDetailsResponse response) {
        // The title only takes a tap for an approvable draft; the tap opens the approve dialog for
        // the current response.
        if (draft && canApprove) {
            binding.titleText.setOnClickListener(view -> onShareClicked(response, view));
        }
    }

    /**
     * `pendingAction` records which creation started, so result 309 is routed to the matching
     * handler. Both screens open the create-sales-invoice flow, and the first boolean is true for
     * an order and false for an invoice.
     */
    private void createSalesOrder() {
        if (response == null) return;
        pendingAction = 1;
        navigator.startCreateSalesInvoice(this, DorsaNiaMapper.toSalesInvoice(response), true, true);
    }

    private void createInvoice() {
        if (response == null) return;
        pendingAction = 0;
        navigator.startCreateSalesInvoice(this, DorsaNiaMapper.toSalesInvoice(response), false, true);
    }

    private void onShareClicked(DorsaNiaDetailsResponse response, View view) {
        showApproveDialog(() -> this.trackView(response));
    }

    /**
     * The buttons are created with null listeners and rebound once the dialog shows, so the
     * callback runs before the dismissal. Back presses and outside taps cannot close the dialog.
     */
    private void showApproveDialog(Action callback) {
        Dialog dialog = new AlertDialog.Builder(this, R.style.AppTheme_Dialog)
                .setTitle(R.string.approve_transaction_title)
                .setMessage(R.string.approve_transaction_des)
                .setPositiveButton(R.string.approve, null)
                .setNegativeButton(R.string.cancel_label, null)
                .create();
        dialog.setOnShowListener(d -> bindApproveDialog(callback, d));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * getButton returns the buttons only once the dialog is showing, which is why this binding
     * runs from the OnShowListener.
     */
    private static void bindApproveDialog(Action callback, DialogInterface d) {
        AlertDialog appCompatDialog = (AlertDialog) d;
        appCompatDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setOnClickListener(v -> {
                    callback.call();
                    d.dismiss();
                });
        appCompatDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                .setOnClickListener(v -> d.dismiss());
    }

    /**
     * Built like the approve dialog: it cannot be cancelled, and its buttons are bound in onShow
     * through bindDeleteDialog.
     */
    private void showDeleteDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.AppTheme_Dialog)
                .setTitle(getString(R.string.delete_transaction_label))
                .setMessage(getString(R.string.delete_transaction_des))
                .setPositiveButton(R.string.delete_label, null)
                .setNegativeButton(R.string.cancel, null)
                .create();
        dialog.setOnShowListener(d -> bindDeleteDialog(dialog, d));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private void bindDeleteDialog(AlertDialog dialog, DialogInterface d) {
        AlertDialog appCompatDialog = (AlertDialog) d;
        appCompatDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setOnClickListener(v -> onDeleteConfirmed(dialog, v));
        appCompatDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                .setOnClickListener(v -> d.dismiss());
    }

    /**
     * The dialog is closed before the quote id is handed to coordinator.loadComment.
     */
    private void onDeleteConfirmed(AlertDialog dialog, View v) {
        dialog.dismiss();
        coordinator.loadComment(transactionId);
    }

    private void onRefreshed() {
        loadQuoteDetails(transactionId);
    }

    /**
     * Runs when CSAT feedback has been sent: it closes the progress dialog and reloads the quote.
     */
    private void onDeleteFinished() {
        dismissProgress();
        loadQuoteDetails(transactionId);
    }

    private void onRetryClicked() {
        loadQuoteDetails(transactionId);
    }

    // 0: invoice creation started, 1: sales order creation started
    private int pendingAction = -1;

    /**
     * Every result first reloads the quote. Code 309 goes to the handler chosen by
     * `pendingAction`, codes 324 and 327 only mark a refresh, 400 also shows the updated toast,
     * and any other code just reloads.
     */
    private void handleActivityResult(int requestCode, Intent data) {
        loadQuoteDetails(transactionId);
        switch (requestCode) {
            case 309:
                if (pendingAction == 0) {
                    handleCreatedInvoice(data);
                } else if (pendingAction == 1) {
                    handleCreatedSalesOrder(data);
                }
                break;

            case 324:
            case 327:
                shouldRefresh = true;
                break;

            case 400:
                Toast.makeText(this, getResources().getString(R.string.transaction_updated),
                        Toast.LENGTH_SHORT).show();
                shouldRefresh = true;
                break;
        }
    }

    /**
     * Hides the create-invoice button and its label at once, even when no data came back. If the
     * intent carries a parceled invoice, its detail screen opens with request code 315.
     */
    private void handleCreatedInvoice(Intent data) {
        invoiceCreated = true;
        binding.fabShare.setVisibility(View.GONE);
        binding.valueOne.setVisibility(View.GONE);
        if (data == null) return;
        SalesInvoice invoice = Parcels.unwrap(
                data.getParcelableExtra("create_sales_invoice"));
        if (!ValueChecks.isNotNull(invoice)) return;
        Bundle bundle = new Bundle();
        bundle.putInt("id", invoice.getId());
        navigator.startSalesInvoiceDetailWithCode(this, bundle, 315);
    }

    /**
     * Reads the same "create_sales_invoice" extra as the invoice path but opens the sales order
     * detail screen, and it hides the create-order button instead.
     */
    private void handleCreatedSalesOrder(Intent data) {
        invoiceCreated = true;
        binding.fabPrint.setVisibility(View.GONE);
        binding.valueTwo.setVisibility(View.GONE);
        if (data == null) return;
        SalesInvoice invoice = Parcels.unwrap(
                data.getParcelableExtra("create_sales_invoice"));
        if (!ValueChecks.isNotNull(invoice)) return;
        Bundle bundle = new Bundle();
        bundle.putInt("id", invoice.getId());
        navigator.startSalesOrderDetailWithCode(this, bundle, 315, true);
    }

    @Override
    public void onBackPressed() {
        finishWithResult();
    }

    /**
     * RESULT_OK is returned when the screen was opened with 315, a refresh was marked, something
     * was created or the quote was approved; approval also adds "modified" 3. For example,
     * approval alone gives RESULT_OK with modified 3, and no change gives RESULT_CANCELED.
     */
    private void finishWithResult() {
        Intent data = new Intent();
        if (requestCode == 315 || shouldRefresh || invoiceCreated || approved) {
            if (approved) {
                data.putExtra("modified", 3);
            }
            setResult(Activity.RESULT_OK, data);
        } else {
            setResult(Activity.RESULT_CANCELED);
        }
        DorsaNiaDetailActivity.this.finish();
    }

    /**
     * The collapsed toolbar and the expanded header get the same number, icon and color, so both
     * look the same as the app bar scrolls.
     */
    private void bindHeader() {
        Pair<Integer, Integer> statusInfo = getStatusStyle(quote.getStatusId());
        binding.includedHeaderBinding.tvSubtitle.setText(quote.getTransactionNo());
        binding.includedHeaderBinding.ivIcon.setImageResource(statusInfo.first);
        binding.includedHeaderBinding.tvSubtitle.setTextColor(getResources().getColor(statusInfo.second));

        binding.includedToolbarBinding.textTotal.setText(quote.getTransactionNo());
        binding.includedToolbarBinding.icon.setImageResource(statusInfo.first);
        binding.includedToolbarBinding.textTotal.setTextColor(getResources().getColor(statusInfo.second));
        binding.includedToolbarBinding.textStatus.setText(quote.getPersonName());
        binding.includedToolbarBinding.textEmail.setText(quote.getEmail());
        binding.includedToolbarBinding.textZip.setText(quote.getTransactionDate());
        binding.includedToolbarBinding.textHeader.setText(quote.getDueDate());
        binding.includedToolbarBinding.textAddress.setText(quote.getTerm().getName());
        updateStatusText(quote.getStatusId());
    }

    /**
     * Picks the label for ids 1, 3, 5, 2 and 10; any other id leaves the text set earlier
     * unchanged.
     */
    private void updateStatusText(int statusId) {
        if (statusId == 1) {
            binding.includedHeaderBinding.tvTitle.setText(getString(R.string.new_status_open_sales_order));
            binding.includedToolbarBinding.tvStatus.setText(getString(R.string.new_status_open_sales_order));
        } else if (statusId == 3) {
            binding.includedHeaderBinding.tvTitle.setText(getString(R.string.new_status_paid));
            binding.includedToolbarBinding.tvStatus.setText(getString(R.string.new_status_paid));
        } else if (statusId == 5) {
            binding.includedHeaderBinding.tvTitle.setText(getString(R.string.new_status_overdue));
            binding.includedToolbarBinding.tvStatus.setText(getString(R.string.new_status_overdue));
        } else if (statusId == 2 || statusId == 10) {
            binding.includedHeaderBinding.tvTitle.setText(statusId == 2 ?
                    getString(R.string.status_closed) : getString(R.string.new_status_draft));
            binding.includedToolbarBinding.tvStatus.setText(statusId == 2 ?
                    getString(R.string.status_closed) : getString(R.string.new_status_draft));
        }
    }

    /**
     * Returns the status dot drawable first and the text color second: ids 1 and 4 share the
     * yellow style, 3 gets green, 5 red and every other id grey.
     */
    private Pair<Integer, Integer> getStatusStyle(int status) {
        if (status == 1 || status == 4) {
            return new Pair<>(R.drawable.circle_yellow_status, R.color.orange);
        }
        if (status == 3) {
            return new Pair<>(R.drawable.circle_dark_green_status, R.color.dark_green);
        }
        if (status == 5) {
            return new Pair<>(R.drawable.circle_red_status, R.color.red);
        }
        return new Pair<>(R.drawable.circle_grey_status, R.color.grey_77);
    }

    @SuppressLint("SetTextI18n")
    private void bindTotals(DorsaNiaDetailsResponse response) {
        binding.includedAddressBinding.clRoot.setVisibility(View.VISIBLE);
        binding.includedAddressBinding.tvTerms.setVisibility(View.GONE);
        binding.includedAddressBinding.tvPaid.setVisibility(View.GONE);
        binding.includedAddressBinding.tvSubtitle.setVisibility(View.GONE);
        binding.includedAddressBinding.tvTitle.setVisibility(View.GONE);
        if (draft && canApprove) {
            binding.includedAddressBinding.dividerLine.setVisibility(View.VISIBLE);
        } else {
            binding.includedAddressBinding.dividerLine.setVisibility(View.GONE);
        }
        // The formatted subtotal shows only when subtotal and originalAmount differ; otherwise a
        // dash is shown.
        if (response.dorsaNia.subtotal !=
                response.dorsaNia.originalAmount) {
            binding.includedAddressBinding.tvDiscount.setText(response.dorsaNia.subtotalCurrencyFormat);
        } else {
            binding.includedAddressBinding.tvDiscount.setText("-");
        }
        BigDecimal totalAmount = BigDecimal.ZERO;
        if (ValueChecks.isNonZero(response.dorsaNia.discountPerLines)) {
            binding.includedAddressBinding.tvDate.setVisibility(View.VISIBLE);
            binding.includedAddressBinding.tvDueDate.setVisibility(View.VISIBLE);
            binding.includedAddressBinding.tvDate.setText("-" +
                    response.dorsaNia.discountPerLinesCurrencyFormat);
            totalAmount = totalAmount.subtract(response.dorsaNia.discountPerLines);
        } else {
            binding.includedAddressBinding.tvDate.setVisibility(View.GONE);
            binding.includedAddressBinding.tvDueDate.setVisibility(View.GONE);
        }
        if (ValueChecks.isNonZero((response.dorsaNia.discountPrice))) {
            binding.includedAddressBinding.tvAmount.setVisibility(View.VISIBLE);
            binding.includedAddressBinding.tvStatus.setVisibility(View.VISIBLE);
            binding.includedAddressBinding.tvAmount.setText("-" +
                    response.dorsaNia.discountPriceCurrencyFormat);
            totalAmount = totalAmount.subtract(response.dorsaNia.discountPrice);
        } else {
            binding.includedAddressBinding.tvAmount.setVisibility(View.GONE);
            binding.includedAddressBinding.tvStatus.setVisibility(View.GONE);
        }
        if (!response.dorsaNia.taxDetails.isEmpty()) {
            binding.includedAddressBinding.tvBalance.setVisibility(View.VISIBLE);
            binding.includedAddressBinding.tvTotal.setVisibility(View.VISIBLE);

            StringBuilder stringBuilder = new StringBuilder();
            StringBuilder stringBuilderForAmount = new StringBuilder();
            // From the second tax on, two line separators go into both builders, so the names and
            // amounts stay aligned with a blank line between entries.
            for (int index = 0; index < response.dorsaNia.taxDetails.size(); index++) {
                if (index >= 1 && response.dorsaNia.taxDetails.size() > 1) {
                    stringBuilder.append(System.getProperty("line.separator"));
                    stringBuilderForAmount.append(System.getProperty("line.separator"));
                    stringBuilder.append(System.getProperty("line.separator"));
                    stringBuilderForAmount.append(System.getProperty("line.separator"));

                }
                DorsaNiaDetailsResponse.TaxDetail taxDetail = response.dorsaNia.taxDetails.get(index);
                stringBuilder.append(getString(R.string.tax)).append(" (")
                        .append(taxDetail.name).append(")");
                // The sign is chosen from the raw amount string: one containing "-" gets a minus
                // prefix, anything else a plus.
                if (taxDetail.taxAmount.contains("-")) {
                    stringBuilderForAmount.append("-").append(taxDetail.taxAmountCurrencyFormat);
                } else {
                    stringBuilderForAmount.append("+").append(taxDetail.taxAmountCurrencyFormat);
                }
                totalAmount = totalAmount.add(DecimalUtils.parseDecimal(taxDetail.taxAmount));
            }

            // Only the names column has its dots turned into commas; the amounts keep the currency
            // formatter's output.
            binding.includedAddressBinding.tvTotal.setText(stringBuilder.toString()
                    .replaceAll("\\.", ","));
            binding.includedAddressBinding.tvBalance.setText(stringBuilderForAmount.toString());
        } else {
            binding.includedAddressBinding.tvBalance.setVisibility(View.GONE);
            binding.includedAddressBinding.tvTotal.setVisibility(View.GONE);
        }
        if (ValueChecks.isNonZero(response.dorsaNia.shippingPrice)) {
            binding.includedAddressBinding.tvNote.setVisibility(View.VISIBLE);
            binding.includedAddressBinding.tvTax.setVisibility(View.VISIBLE);
            binding.includedAddressBinding.tvNote.setText("+" +
                    response.dorsaNia.shippingPriceCurrencyFormat);
            totalAmount = totalAmount.add(response.dorsaNia.shippingPrice);
        } else {
            binding.includedAddressBinding.tvNote.setVisibility(View.GONE);
            binding.includedAddressBinding.tvTax.setVisibility(View.GONE);
        }
        if (ValueChecks.isNonZero(response.dorsaNia.paymentReceivedAmount)) {
            binding.includedAddressBinding.tvPhone
                    .setVisibility(View.VISIBLE);
            binding.includedAddressBinding.tvAddress.setVisibility(View.VISIBLE);
            binding.includedAddressBinding.tvPhone.setText("-" +
                    response.dorsaNia.paymentReceivedAmountCurrencyFormat);
            totalAmount = totalAmount.subtract(response.dorsaNia.paymentReceivedAmount);
        } else {
            binding.includedAddressBinding.tvPhone.setVisibility(
                    View.GONE);
            binding.includedAddressBinding.tvAddress.setVisibility(View.GONE);
        }
        // The computed amount is formatted in the quote's own currency code.
        binding.includedAddressBinding.tvCustomer.setText(currencyFormatter.formatMoney(
                response.dorsaNia.currencyCode, totalAmount));
    }

    /**
     * An approvable draft shows labelThree and the top container, while any other quote shows
     * labelOne; once approved, the container stays hidden.
     */
    private void bindRemainingAmounts(DorsaNiaDetailsResponse response) {
        binding.labelThree.setText(response.dorsaNia.remainingCurrencyFormat);
        binding.labelOne.setText(response.dorsaNia.remainingCurrencyFormat);
        if (!approved) {
            binding.topContainer.setVisibility(draft && canApprove ? View.VISIBLE : View.GONE);
        } else {
            binding.topContainer.setVisibility(View.GONE);
        }
        binding.labelOne.setVisibility(draft && canApprove ? View.GONE : View.VISIBLE);
        binding.labelThree.setVisibility(draft && canApprove ? View.VISIBLE : View.GONE);
    }

    /**
     * Each line becomes a SalesProduct. A tax-inclusive quote reformats the amount and rate with
     * the line's tax rate, using 0 when the line has no tax or no rate.
     */
    private void bindProductLines(DorsaNiaDetailsResponse response) {
        List<SalesProduct> products = new ArrayList<>();
        for (DorsaNiaDetailsResponse.TransactionLineAttribute attribute :
                response.dorsaNia.transactionLinesAttributes) {
            SalesProduct product = new SalesProduct();
            product.setId(attribute.product.id);
            product.setName(attribute.product.name);
            Float taxRate = attribute.lineTax != null && attribute.lineTax.rate != null ?
                    attribute.lineTax.rate : 0;
            product.setTotal_price(quote.isUseTaxInclusive() ?
                    DecimalUtils.formatWithRate(currencyFormatter, attribute.amount, taxRate) :
                    attribute.amountCurrencyFormat);
            product.setDescription(attribute.description);
            // The quantity's text has its dots replaced by commas, so a quantity printed as 2.5
            // shows as "2,5" before the unit name; the rate and any discount percentage are
            // appended after it.
            String productInfo = String.valueOf(attribute.quantity).replaceAll("\\.", ",")
                    + " " + attribute.unit.name;
            if (ValueChecks.isNotEmpty(attribute.rateCurrencyFormat)) {

                productInfo += " x " + (quote.isUseTaxInclusive() ?
                        DecimalUtils.formatWithRate(currencyFormatter, attribute.rate, taxRate) :
                        attribute.rateCurrencyFormat);
            }
            if (ValueChecks.isNonZero(attribute.discount)) {
                productInfo += " - Disc " + String.valueOf(attribute.discount).replaceAll("\\.",
                        ",") + "%";
            }
            product.setProductInfo(productInfo);
            // The tax label is set only when the line tax exists and has an id.
            if (attribute.lineTax != null &&
                    ValueChecks.isNotNull(attribute.lineTax.id)) {
                product.setTax(attribute.lineTax.name + " " +
                        attribute.lineTax.rate + "%");
            }
            products.add(product);
        }
        // The adapter is created once and reused across refreshes; an empty list hides the view
        // without clearing the adapter.
        if (productAdapter == null) {
            productAdapter = new SimpleSelectedProductAdapter(true, this);
            binding.recyclerView.setAdapter(productAdapter);
        }
        if (products.isEmpty()) {
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            productAdapter.setProducts(products);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("SetTextI18n")
    private void bindShippingInfo(DorsaNiaDetailsResponse response) {
        if (ValueChecks.isNotEmpty(response.dorsaNia.address)) {
            binding.includedDetailBinding.lnTaxes.setVisibility(View.VISIBLE);
            binding.includedDetailBinding.tvTotal
                    .setText(response.dorsaNia.address);
        } else {
            binding.includedDetailBinding.lnTaxes.setVisibility(View.GONE);
        }

        if (ValueChecks.isNotEmpty(response.dorsaNia.shippingAddress)) {
            binding.includedDetailBinding.lnTags.setVisibility(View.VISIBLE);
            binding.includedDetailBinding.tvNotes.setVisibility(View.VISIBLE);
            binding.includedDetailBinding.tvNotes
                    .setText(response.dorsaNia.shippingAddress);
        } else {
            binding.includedDetailBinding.lnTags.setVisibility(View.GONE);
        }

        binding.includedDetailBinding.lnRecipient.setVisibility(View.GONE);
        if (ValueChecks.isNotEmpty(response.dorsaNia.shippingDate)) {
            binding.includedDetailBinding.lnRecipient.setVisibility(View.VISIBLE);
            binding.includedDetailBinding.tvRecipient.setVisibility(View.VISIBLE);
            binding.includedDetailBinding.tvRecipient
                    .setText(getResources().getString(R.string.shipping_date_label) + ": "
                            + response.dorsaNia.shippingDate);
        } else {
            binding.includedDetailBinding.tvRecipient.setVisibility(View.GONE);
        }

        if (ValueChecks.isNotEmpty(response.dorsaNia.shipVia)) {
            binding.includedDetailBinding.lnRecipient.setVisibility(View.VISIBLE);
            binding.includedDetailBinding.tvSummary.setVisibility(View.VISIBLE);
            binding.includedDetailBinding.tvSummary
                    .setText(getResources().getString(R.string.ship_via_label) + ": "
                            + response.dorsaNia.shipVia);
        } else {
            binding.includedDetailBinding.tvSummary.setVisibility(View.GONE);
        }

        if (ValueChecks.isNotEmpty(response.dorsaNia.trackingNo)) {
            binding.includedDetailBinding.lnRecipient.setVisibility(View.VISIBLE);
            binding.includedDetailBinding.tvTitle.setVisibility(View.VISIBLE);
            binding.includedDetailBinding.tvTitle
                    .setText(getResources().getString(R.string.tracking_no_label)
                            + ": " + response.dorsaNia.trackingNo);
        } else {
            binding.includedDetailBinding.tvTitle.setVisibility(View.GONE);
        }

        if (ValueChecks.isNotEmpty(response.dorsaNia.message)) {
            binding.includedDetailBinding.lnPaymentTerms.setVisibility(View.VISIBLE);
            binding.includedDetailBinding.tvShipping
                    .setText(response.dorsaNia.message);
        } else {
            binding.includedDetailBinding.lnPaymentTerms.setVisibility(View.GONE);
        }

        if (ValueChecks.isNotEmpty(response.dorsaNia.memo)) {
            binding.includedDetailBinding.lnShipping.setVisibility(View.VISIBLE);
            binding.includedDetailBinding.tvDiscount
                    .setText(response.dorsaNia.memo);
        } else {
            binding.includedDetailBinding.lnShipping.setVisibility(View.GONE);
        }

        if (ValueChecks.isNotEmpty(response.dorsaNia.referenceNo)) {
            binding.includedDetailBinding.lnDiscount.setVisibility(View.VISIBLE);
            binding.includedDetailBinding.tvTax
                    .setText(response.dorsaNia.referenceNo);
        } else {
            binding.includedDetailBinding.lnDiscount.setVisibility(View.GONE);
        }

        if (ValueChecks.isNotEmpty(response.dorsaNia.referenceNo)) {
            binding.includedDetailBinding.lnDiscount.setVisibility(View.VISIBLE);
            binding.includedDetailBinding.tvTax
                    .setText(response.dorsaNia.referenceNo);
        } else {
            binding.includedDetailBinding.lnDiscount.setVisibility(View.GONE);
        }

        // The footer shows the quote's last update time in 12-hour format with the date.
        String date = dateFormatter.formatDateTime12hWithDate(response.dorsaNia.updateAt);
        binding.statusText.setText(date);

    }

    /**
     * Shows the comments group for an unapproved draft, an approved quote, or a status equal to
     * the localized open, partial or overdue title. It never hides the group; closing the menu
     * does that. The count badge appears only when there is at least one comment.
     */
    private void updateCommentsBadge() {
        if (draft && !approved) {
            binding.groupTop.setVisibility(View.VISIBLE);
        }
        if (approved) {
            binding.groupTop.setVisibility(View.VISIBLE);
        }
        if (quote.getStatus().equals(getResources().getString(R.string.title_open)) ||
                quote.getStatus().equals(getResources().getString(R.string.title_partial)) ||
                quote.getStatus().equals(getResources().getString(R.string.title_overdue))) {
            binding.groupTop.setVisibility(View.VISIBLE);
        }
        if (binding.groupTop.getVisibility() == View.VISIBLE) {
            Log.d(NewSalesInvoiceDetailActivity.class.getSimpleName(), "Num Comments: " + commentCount);
            binding.valueFive.setText(String.valueOf(commentCount));
            binding.valueFive.setVisibility(commentCount > 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Hides the section when there are no tags. The first call builds the chips layout, spacing
     * and recycled view limits; later refreshes only pass the new tags to the adapter.
     */
    private void bindTags() {
        if (!ValueChecks.isNotEmptyCollection(quote.getTags())) {
            binding.includedDetailBinding.lnSummary.setVisibility(View.GONE);
            return;
        }
        binding.includedDetailBinding.lnSummary.setVisibility(View.VISIBLE);
        if (tagAdapter == null) {
            tagAdapter = new TagListAdapter(quote.getTags(), this, false);
            ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(this).setOrientation(1).build();
            configureTagSpacing();
            binding.includedDetailBinding.rvAttachments.setNestedScrollingEnabled(false);
            binding.includedDetailBinding.rvAttachments.setLayoutManager(chipsLayoutManager);
            binding.includedDetailBinding.rvAttachments.getRecycledViewPool().setMaxRecycledViews(0, 10);
            binding.includedDetailBinding.rvAttachments.getRecycledViewPool().setMaxRecycledViews(1, 10);
            binding.includedDetailBinding.rvAttachments.setAdapter(tagAdapter);
        } else {
            tagAdapter.setTags(quote.getTags());
        }
    }

    /**
     * Follows the same pattern as bindTags: the section is hidden when there are no attachments,
     * and the adapter is built once and then given the new list.
     */
    private void bindAttachments() {
        if (!ValueChecks.isNotEmptyCollection(quote.getAttachments())) {
            binding.includedDetailBinding.lnSubtotal.setVisibility(View.GONE);
            return;
        }
        binding.includedDetailBinding.lnSubtotal.setVisibility(View.VISIBLE);
        if (attachmentAdapter == null) {
            attachmentAdapter = new AttachmentAdapter(quote.getAttachments(), false, this);
            binding.includedDetailBinding.rvItems.setAdapter(attachmentAdapter);
        } else {
            attachmentAdapter.setAttachments(quote.getAttachments());
        }
    }

    /**
     * Offline, only a toast shows and no event is logged. Online, the delete event is logged by
     * origin and the confirmation dialog opens.
     */
    @Override
    public void onPrimaryAction() {
        if (!connectivityChecker.isNetworkConnected(this)) {
            Toast.makeText(this, getString(R.string.offline), Toast.LENGTH_SHORT).show();
            return;
        }
        if (fromCashBank) {
            trackEvent("DELETE_TRANSACTION_CASH_BANK");
        } else {
            trackEvent("DELETE_TRANSACTION_SALES");
        }
        showDeleteDialog();
    }

    /**
     * Offline it stops with a toast; online it logs the edit event and opens the create screen
     * with the current response mapped back to a quote and FALSE as the last argument.
     */
    @Override
    public void onSecondaryAction() {
        if (!connectivityChecker.isNetworkConnected(this)) {
            Toast.makeText(this, getString(R.string.offline), Toast.LENGTH_SHORT).show();
            return;
        }
        if (fromCashBank) {
            trackEvent("EDIT_TRANSACTION_CASH_BANK");
        } else {
            trackEvent("EDIT_TRANSACTION_SALES");
        }
        navigator.startCreateDorsaNia(this, DorsaNiaMapper.toDorsaNia(response), Boolean.FALSE);
    }

    @Override
    public void onProductSelected(int productId) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", productId);
        navigator.startProductDetailTabs(this, bundle);
    }

    /**
     * Ends the screen directly with RESULT_OK and "modified" 2 after the deleted message,
     * bypassing finishWithResult and its value of 3.
     */
    @Override
    public void showLoading() {
        showToast(R.string.deleted_message);
        Intent data = new Intent();
        data.putExtra("modified", 2);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    public void openPaymentUrl(String paymentUrl) {
        // Shares the link as plain text, with the quote number as subject, through a system
        // chooser.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, transactionNo);
        shareIntent.putExtra(Intent.EXTRA_TEXT, paymentUrl);
        startActivity(Intent.createChooser(shareIntent,
                getResources().getString(R.string.share_quote_link)));
    }

    /**
     * A cancelled result is ignored and does not even reload the quote. Otherwise any handling
     * still waiting is dropped and the new one runs after 1000 ms, so only the last result within
     * that second is handled.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_CANCELED) {
            return;
        }
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(() -> handleActivityResult(requestCode, data), 1000);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Online, the footer and fab show and the retry view is hidden; offline, the reverse.
     */
    private void updateConnectionState() {
        if (connectivityChecker.isNetworkConnected(this)) {
            binding.footerLayoutExtra.setVisibility(View.VISIBLE);
            binding.getRoot().findViewById(R.id.retry).setVisibility(View.GONE);
            binding.fabClose.setVisibility(View.VISIBLE);
        } else {
            binding.footerLayoutExtra.setVisibility(View.GONE);
            binding.fabClose.setVisibility(View.GONE);
            binding.getRoot().findViewById(R.id.retry).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Marks the quote approved, logs the approval and then moves to the CSAT step, which reloads
     * the quote itself or after the rating.
     */
    @Override
    public void showDefault() {
        approved = true;
        trackApprovedEvent();
        maybeShowCsat();
    }

    /**
     * Shows a progress dialog with the deleting message; dismissProgress closes it.
     */
    @Override
    public void refreshComments() {
        progressDialog = dialogFactory.createProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.deleting_quote));
        progressDialog.show();
    }

    /**
     * A null or empty link is ignored; otherwise a toast announces the download before it starts.
     */
    @Override
    public void onLinkClicked(String link) {
        if (!ValueChecks.isNotEmpty(link)) return;
        Toast.makeText(this, getString(R.string.downloading), Toast.LENGTH_SHORT).show();
        FileDownloader.downloadFile(this, link);
    }

    /**
     * An untitled progress dialog shown while CSAT feedback is sent; onDeleteFinished closes it.
     */
    public void showProgress2() {
        progressDialog = dialogFactory.createProgressDialog(this);
        progressDialog.show();
    }

    /**
     * Returns early while the activity is finishing or destroyed, so it never dismisses a dialog
     * whose window is gone; otherwise it dismisses only a dialog that is showing.
     */
    public void dismissProgress() {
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

    /**
     * Paired with onDetach, which detaches the same view from the presenter.
     */
    public void registerListeners() {
        coordinator.attach(this);
    }

    /**
     * The remove tap is passed on to DeleteNotifiers with the item's position.
     */
    @Override
    public void onDeleteClicked(int position) {
        DeleteNotifiers.notifyDeleteClicked(this, position);
    }

    @Override
    public View getHeaderView() {
        return binding.totalsContainer;
    }

    /**
     * onCreate sets the content view itself from the binding before super.onCreate runs.
     */
    @Override
    public boolean skipContentView() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sales_quote_detail;
    }

    public void injectDependencies() {
        AppComponent.builder()
                .applicationComponent(MainApplication.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    /**
     * Every refresh, retry and post-result reload goes through here, so the spinner always starts
     * before the request.
     */
    private void loadQuoteDetails(int id) {
        binding.swipeRefresh.setRefreshing(true);
        coordinator.loadDetails(id);
    }

    @Override
    public void onDetach() {
        coordinator.detach();
    }

    @Override
    public IntentLauncher getRouter() {
        return navigator;
    }

    @Override
    public UiUtils getErrorDialogs() {
        return dialogFactory;
    }

    @Override
    public LocalDataStore getSession() {
        return session;
    }

    @Override
    public String getCompanyId() {
       return DorsaNiaDetailActivity.class.getName();
    }

    /**
     * The binding is inflated and set as content before super.onCreate. csatModel is created
     * afterwards and reads the injected session, so injection has to be done by then.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = DorsaNiaDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bindScrollListener();
        super.onCreate(savedInstanceState);
        csatModel = CsatModelStore.create(session, this, "SALES_APPROVAL");
    }

    /**
     * The comment count is requested again each time the screen returns to the front, for example
     * after the approval log.
     */
    @Override
    public void onResume() {
        super.onResume();
        fetchData();
    }

    /**
     * Each approval adds to the counter. When canShow(2, 3) refuses, the model is saved and the
     * quote reloaded; otherwise CsatHelper either shows the sheet or falls back to a reload.
     */
    private void maybeShowCsat() {
        csatModel.updateCount();
        if (!csatModel.canShow(2, 3)) {
            CsatModelStore.save(this, csatModel);
            loadQuoteDetails(transactionId);
            return;
        }

        CsatHelper.runOrFallback(this::showCsatSheet, this::reloadDetails);
    }

    /**
     * Skips the sheet while finishing or paused, since a fragment transaction after the state is
     * saved throws.
     */
    private void showCsatSheet() {
        if (isFinishing() || paused) return;
        CSATFeatureBottomSheet.newInstance("SALES_APPROVAL")
                .show(getSupportFragmentManager(), CSATFeatureBottomSheet.class.getName());
    }

    /**
     * The add tap is passed on to AttachmentNotifiers for this activity.
     */
    @Override
    public void onAddClicked() {
        AttachmentNotifiers.notifyAddClicked(this);
    }

    /**
     * A rating whose value string equals that of SatisfactionRating.EMPTY sends nothing and only
     * reloads the quote.
     */
    @Override
    public void onRatingSubmitted(SatisfactionRating rating, String content) {
        if (rating.valueString().equals(SatisfactionRating.EMPTY.valueString())) {
            reloadDetails();
            return;
        }
        submitApproval(rating, content);
    }

    /**
     * A null request stops here with no progress and no reload. Otherwise the counter is reset and
     * saved before the send, whose completion closes the progress dialog and reloads.
     */
    private void submitApproval(SatisfactionRating rating, String content) {
        CSATFeatureFeedbackRequest request = CsatHelper.buildFeatureFeedbackRequest(session,
                rating.valueString(), content, "SALES_APPROVAL");

        if (request == null) return;
        showProgress2();
        csatModel.reset();
        CsatModelStore.save(this, csatModel);

        CsatHelper.sendFeatureFeedback(request, this::onDeleteFinished);
    }

    /**
     * Logs the named event against the signed-in user's company.
     */
    private void trackEvent(String eventName) {
        AnalyticsLogger.getInstance().logCompanyEvent(this, eventName, session.getUser());
    }
}
