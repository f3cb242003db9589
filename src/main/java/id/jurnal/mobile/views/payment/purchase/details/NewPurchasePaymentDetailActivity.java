/*
 * Displays one purchase payment, fetched by the id passed in the launching intent, and offers
 * refresh, PDF export, approval comments, edit, delete and a feedback rating around it. onCreate
 * inflates the binding before super.onCreate. initViews then injects fields, attaches the
 * presenter, reads the extras (which also fires the detail and comment-count requests), sets the
 * fixed labels and starts a load. The presenter answers through showPayment, which copies the
 * response into the flag fields, narrows them by role and then binds each screen section in turn.
 * Those flags (editable, deletable, isCompleted, canApprove, modified, recordCount) decide which
 * controls appear, and modified and transactionUpdated also decide the result handed back by
 * finishWithResult.
 */
package id.jurnal.mobile.views.payment.purchase.details;

import app.feedback.RatingListener;
import app.feedback.SatisfactionRating;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.google.android.material.appbar.AppBarLayout;

import app.databinding.ReceivePaymentDetailBinding;

import app.base.BaseActivity;
import app.attachment.AttachmentAdapter;
import app.attachment.AttachmentListener;
import app.attachment.AttachmentNotifiers;
import app.attachment.DeleteNotifiers;
import app.mapping.CsatModelStore;
import app.mapping.PaymentMapper;
import app.mapping.RoleComponentProvider;
import app.receivepayment.InvoiceListAdapter;
import app.tags2.TagListAdapter;
import injection.DaggerAppComponent;
import app.main.MainApplication;
import callback.ActionCallback;
import callback3.Action;
import core.LocalDataStore;
import di.ActivityModule;
import app.core.AnalyticsLogger;
import app.core.CsatHelper;
import app.core.CurrencyFormatter;
import app.core.DateUtils;
import app.core.FabMenuHelper;
import app.core.FileDownloader;
import app.core.FileDownloadManager;
import app.core.IntentLauncher;
import app.core.ConnectionChecker;
import app.core.UiUtils;
import app.core.ValueChecks;

import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.CSATModel;
import id.jurnal.mobile.internal.data.local.pojo.Invoice;
import id.jurnal.mobile.internal.data.local.pojo.PurchasePayments;
import id.jurnal.mobile.internal.data.remote.request.CSATFeatureFeedbackRequest;
import id.jurnal.mobile.internal.data.remote.response.PaymentResponse;
import id.jurnal.mobile.internal.data.remote.response.ResourcesItem;
import id.jurnal.mobile.internal.data.remote.response.TotalCommentPurchaseResponse;
import id.jurnal.mobile.views.bottomsheet.detail.DetailOptionBottomSheet;
import id.jurnal.mobile.views.home.HomeActivity;
import id.jurnal.mobile.views.sales.invoice.details.NewSalesInvoiceDetailActivity;

import java.util.List;

import javax.inject.Inject;

import payment.details.InvoiceListener;
import payment.details.WithholdingListener;

import purchasepayment2.PurchasePaymentPresenter;
import purchasepayment2.PurchasePaymentView;

/**
 * Serves as the presenter's view and as the listener for refund-from account taps, invoice rows,
 * option-sheet actions, attachment rows and satisfaction ratings.
 */
public class NewPurchasePaymentDetailActivity extends BaseActivity implements PurchasePaymentView,
    WithholdingListener, InvoiceListener, ActionCallback, AttachmentListener, RatingListener {

  /**
   * Attached in initViews and detached in onDetach; every load, download and feedback-related
   * request in this screen goes through it.
   */
  @Inject public PurchasePaymentPresenter presenter;
  @Inject public UiUtils uiUtils;
  @Inject public LocalDataStore localDataStore;
  @Inject public IntentLauncher intentLauncher;
  @Inject public FileDownloadManager fileDownloadManager;
  @Inject public ConnectionChecker connectionChecker;

  /**
   * Inflated in onCreate ahead of the super.onCreate call, and read by every bind method
   * afterwards.
   */
  public ReceivePaymentDetailBinding binding;
  public List<Invoice> invoices;
  /**
   * Copied from each response in updateFromResponse, then only ever narrowed by updatePermissions,
   * never widened.
   */
  public boolean editable, deletable;
  /**
   * transactionId comes from the "id" extra and is reused for every reload; requestCode comes from
   * "request_code", and the value 315 alone makes finishWithResult return RESULT_OK.
   */
  public int requestCode, transactionId;
  public InvoiceListAdapter invoiceAdapter;
  public AttachmentAdapter attachmentAdapter;
  public ProgressDialog progressDialog;
  public FabMenuHelper fabMenuHelper;
  public TagListAdapter tagAdapter;
  @Inject public CurrencyFormatter currencyFormatter;
  public CSATModel csatModel;
  /**
   * Starts as an empty object so bindTags and bindAttachments can read its lists before any
   * single-record response has been mapped into it.
   */
  public PurchasePayments purchasePayments = new PurchasePayments();
  /**
   * Set after a 323 result comes back, so leaving the screen reports RESULT_OK even when nothing
   * else changed.
   */
  public boolean transactionUpdated = false;
  /**
   * Keeps its previous value when a response carries no record list, because updateFromResponse
   * only assigns it for a non-null list.
   */
  public int recordCount = 0;
  public boolean isCompleted = false;
  /**
   * Copied from approveEnabled on each response, so a later setApproveEnabled call only takes
   * effect at the next showPayment.
   */
  public boolean canApprove = false;
  /**
   * Set by showDefaultSuccess; once true it hides clTop, forces the comment group visible and
   * makes finishing return "modified" = 3.
   */
  public boolean modified = false;
  public boolean approveEnabled = false;
  @Inject public DateUtils dateUtils;
  public boolean actionsVisible = false;
  /**
   * Holds the status name from the last response; updateCommentBadge compares it with localized
   * open, partial and overdue titles.
   */
  public String  transactionStatus = "";
  /**
   * Filled by showTotalComment and left at 0 when that response is null, which keeps the count
   * label hidden.
   */
  public int commentsSize = 0;

  public void injectDependencies() {
    DaggerAppComponent.builder()
        .appComponent(MainApplication.getAppComponent())
        .activityModule(new ActivityModule(this))
        .build().inject(this);
  }

  public void attachPresenter() {
    presenter.attach(this);
  }

  @Override public int getLayoutId() {
    return R.layout.activity_receive_payment_detail;
  }

  /**
   * Order matters: injection provides the presenter, readIntentExtras needs the attached
   * presenter, and loadPayment needs the transactionId that readIntentExtras sets.
   */
  @Override public void initViews(Bundle bundle) {
    injectDependencies();
    attachPresenter();
    readIntentExtras();
    bindLabels();
    bindBackButton();
    loadPayment(transactionId);
  }

  /**
   * Hides the attachment section and returns when the list is empty; otherwise it creates the
   * adapter once and later only swaps its list, so reloads never stack adapters.
   */
  public final void bindAttachments() {
    if (!ValueChecks.isNotEmptyCollection(purchasePayments.attachments)) {
      binding.includeSummary.lnSubtotal.setVisibility(View.GONE);
      return;
    } else {
      binding.includeSummary.lnSubtotal.setVisibility(View.VISIBLE);
    }

    if (attachmentAdapter == null) {
      attachmentAdapter = new AttachmentAdapter(purchasePayments.attachments,
          false, this);
      binding.includeSummary.rvItems.setAdapter(attachmentAdapter);
    } else {
      attachmentAdapter.setAttachments(purchasePayments.attachments);
    }
  }

  /**
   * Header row taps fold the invoice list, and bottom bar taps fold the summary block.
   */
  public final void bindToggles() {
    binding.clFirst.setOnClickListener(this::toggleItems);
    binding.llBottom.setOnClickListener(this::toggleDetails);
  }
  @SuppressLint("ClickableViewAccessibility")
  public final void bindActionButtons(PaymentResponse response) {
    binding.fabThird.setOnClickListener(this::toggleActions);
    binding.fabSecond.setOnClickListener(this::onExportPdf);
    binding.fabFirst.setOnClickListener(model -> showZalroRia(response, model));
    // Each word beside its button takes the tap as the button does.
    binding.tvStatusLabel.setOnClickListener(this::onExportPdf);
    binding.tvAmountLabel.setOnClickListener(model -> showZalroRia(response, model));
    binding.clActions.setOnClickListener(this::hideActions);
  }

  /**
   * Logs the export event with the current user, starts the PDF request for this transaction and
   * closes the action menu.
   */
  private void onExportPdf(View view) {
    AnalyticsLogger.getInstance().logCompanyEvent(this,
        "EXPORT_PDF_CASH_BANK", localDataStore.getUser());
    startPdfDownload();
    setActionsVisible(false);
  }

  /**
   * Logs the approval-log event, opens the approval comment screen for this response and closes
   * the action menu.
   */
  private void showZalroRia(PaymentResponse response, View view) {
    trackCompanyEvent("APPROVAL_LOG");
    openApprovalComment(response);
    setActionsVisible(false);
  }
  public final void startPdfDownload() {
    presenter.downloadPdf(transactionId, this);
  }

  private void toggleItems(View view) {
    // Reads the state before changing it, so the arrow icon picked matches the new state: a
    // visible list becomes GONE with the first icon, a hidden one becomes VISIBLE with the second.
    boolean isVisible = binding.rvItems.getVisibility() == View.VISIBLE;
    binding.rvItems.setVisibility(isVisible ? View.GONE : View.VISIBLE);
    binding.ivThird.setImageResource(isVisible ? 2131230979 : 2131230964);
  }

  private void toggleDetails(View view) {
    boolean isVisible = binding.includeSummary.getRoot().getVisibility() == View.VISIBLE;
    binding.includeSummary.getRoot().setVisibility(isVisible ? View.GONE : View.VISIBLE);
    binding.ivSecond.setImageResource(isVisible ? 2131230979 : 2131230964);
  }

  private void hideActions(View view) {
    setActionsVisible(false);
  }

  private void toggleActions(View view) {
    // Flips the flag and lets setActionsVisible drive every menu view from that one value.
    actionsVisible = !actionsVisible;
    setActionsVisible(actionsVisible);
  }

  /**
   * Stores the flag first, so the groupSecond check further down reads the new value. Opening the
   * menu refreshes the comment badge, and closing it hides the comment group and its count.
   */
  public final void setActionsVisible(boolean visible) {
    actionsVisible = visible;
    binding.fabThird.setImageResource(visible ? R.mipmap.ic_clear : 2131231039);
    binding.clActions.setVisibility(visible ? View.VISIBLE : View.GONE);
    binding.clActions.setClickable(visible);
    binding.clActions.setBackgroundResource(visible ? R.color.blue_overlay : R.color.transparent);
    binding.groupSecond.setVisibility((!actionsVisible) ? View.GONE : View.VISIBLE);
    if (visible) {
      updateCommentBadge();
    } else {
      binding.groupFirst.setVisibility(View.GONE);
      binding.tvNote.setVisibility(View.GONE);
    }
  }

  /**
   * updateFromResponse and updatePermissions must run before the option, total and approve
   * bindings because those read the flags they set; transactionStatus is stored first for later
   * badge checks.
   */
  @Override public void showPayment(PaymentResponse response) {
    PaymentResponse.Payment pay = response.payments;
    transactionStatus = pay.transactionStatus.name;
    updateFromResponse(response);
    updatePermissions();
    bindOptionsButton();
    bindToggles();
    bindRefresh();
    bindRetryButton();
    bindActionButtons(response);
    bindHeader(pay);
    bindItems();
    bindTotals(pay);
    bindDetails(pay);
    bindTags();
    bindAttachments();
    bindAmounts(pay);
    hideExtraSections();
    bindApproveButton(pay);
  }

  /**
   * Only stores the count; it reaches the screen the next time the action menu opens and calls
   * updateCommentBadge.
   */
  @Override public void showTotalComment(TotalCommentPurchaseResponse response) {
    if (response != null) {
      commentsSize = response.purchasePayment.commentsSize;
    }
  }

  @SuppressLint("SetTextI18n")
  public final void bindAmounts(PaymentResponse.Payment pay) {
    // The original-amount row shows only for a non-zero amount, and the withholding row only when
    // a withholding exists with a non-zero amount, shown negated: a formatted "1,000" is displayed
    // as "-1,000".
    if (ValueChecks.isNonZero(pay.originalAmount)) {
      binding.includeDetail.subtitleText.setVisibility(View.VISIBLE);
      binding.includeDetail.titleText.setVisibility(View.VISIBLE);
      binding.includeDetail.titleText.setText(pay.originalAmountCurrencyFormat);
    } else {
      binding.includeDetail.subtitleText.setVisibility(View.GONE);
      binding.includeDetail.titleText.setVisibility(View.GONE);
    }
    if (ValueChecks.isNotNull(pay.witholding) && ValueChecks.isNonZero(pay.witholding.amount)) {
      binding.includeDetail.footerText.setVisibility(View.VISIBLE);
      binding.includeDetail.valueText.setVisibility(View.VISIBLE);
      binding.includeDetail.valueText.setText("-" + pay.witholding.amountCurrencyFormat);
    } else {
      binding.includeDetail.footerText.setVisibility(View.GONE);
      binding.includeDetail.valueText.setVisibility(View.GONE);
    }
  }

  public final void updateFromResponse(PaymentResponse response) {
    if (response.payments.records != null) recordCount = response.payments.records.size();
    deletable = response.payments.deletable;
    editable = response.payments.editable;
    // Only transaction status id 10 counts as completed; any other id leaves approval and
    // completed-only views off.
    isCompleted = response.payments.transactionStatus.id == 10;
    canApprove = approveEnabled;
    // Only a response with exactly one record is mapped; otherwise the earlier object is kept,
    // which on a first load is the empty default, and edit, tags and attachments use it.
    if (recordCount == 1) {
      purchasePayments = PaymentMapper.mapPurchasePayments(response);
    }
    // Invoices are remapped on every response, unlike purchasePayments.
    invoices = PaymentMapper.mapInvoices(response);
  }

  public final void updatePermissions() {
    // Applies only when the user has a custom role and the "purchase_invoices" resource exists.
    // The AND can revoke but never grant: editable true with isAbleToUpdate false becomes false.
    ResourcesItem resource = RoleComponentProvider.getResource("purchase_invoices");
    if (RoleComponentProvider.hasCustomRole(localDataStore) && resource != null) {
      editable = editable && resource.isAbleToUpdate();
      deletable = deletable && resource.isAbleToDelete();
    }
  }

  public final void bindOptionsButton() {
    // The options icon shows for an editable single-record payment that isn't completed, or for
    // any deletable one; for example deletable with isCompleted true still shows it.
    if ((editable && recordCount == 1 && !isCompleted) || deletable) {
      binding.ivFifth.setVisibility(View.VISIBLE);
      binding.ivFifth.setOnClickListener(this::onOptionsClick);
    } else {
      binding.ivFifth.setVisibility(View.GONE);
    }
  }

  private void onOptionsClick(View view) {
    showOptionsSheet();
  }

  public final void showOptionsSheet() {
    // The sheet receives an edit flag (editable with exactly one record) and the delete flag;
    // onSecondaryAction and onPrimaryAction below handle the edit and delete actions.
    DetailOptionBottomSheet.newInstance(editable && recordCount == 1, deletable)
        .show(getSupportFragmentManager(), DetailOptionBottomSheet.class.getName());
  }

  /**
   * Pull to refresh reloads the same transaction id; onOffsetChanged enables it only when the app
   * bar is fully expanded.
   */
  public final void bindRefresh() {
    binding.refreshLayout.setOnRefreshListener(this::onRefresh);
  }

  private void onRefresh() {
    loadPayment(transactionId);
  }

  /**
   * The retry button is looked up from the root view and reloads the same transaction.
   */
  public final void bindRetryButton() {
    binding.getRoot().findViewById(R.id.btn_retry).setOnClickListener(this::onRetryClick);
  }

  private void onRetryClick(View view) {
    loadPayment(transactionId);
  }

  public final void bindBackButton() {
    binding.ivFirst.setOnClickListener(this::onBackClick);
  }

  private void onBackClick(View view) {
    onBackPressed();
  }

  /**
   * Sets the title tap only when the payment is completed and approvable; the method never clears
   * a listener set by an earlier call.
   */
  public final void bindApproveButton(PaymentResponse.Payment pay) {
    if (isCompleted && canApprove) {
      binding.tvTitle.setOnClickListener(model -> {
        onApproveClick(pay, model);
      });
    }
  }

  private void onApproveClick(PaymentResponse.Payment pay, View view) {
    // On confirmation the dialog action asks the presenter for this payment's detail by pay.id.
    showApproveDialog(() -> reloadPayment(pay));
  }

  /**
   * Dismisses the progress dialog and reloads; submitRating uses it as the callback after feedback
   * is sent.
   */
  private void onApproveSuccess() {
    hideContent();
    loadPayment(transactionId);
  }

  /**
   * The buttons get null listeners here and are rewired when the dialog shows, so a tap runs
   * configureDialogButtons' handlers. Back presses and outside taps cannot close it, leaving the
   * two buttons as the only way out.
   */
  public final void showApproveDialog(Action action) {
    Dialog dialog = new AlertDialog.Builder(this, R.style.AppTheme_Dialog)
        .setTitle(R.string.approve_transaction_title)
        .setMessage(R.string.approve_transaction_des)
        .setPositiveButton(R.string.approve, null)
        .setNegativeButton(R.string.cancel_label, null)
        .create();

    dialog.setOnShowListener(model -> configureDialogButtons(action, model));
    dialog.setCancelable(false);
    dialog.setCanceledOnTouchOutside(false);
    dialog.show();
  }

  /**
   * An AlertDialog only has its buttons once shown, which is why this runs from the show listener.
   */
  public static void configureDialogButtons(Action action, DialogInterface model) {
    AlertDialog dialog = (AlertDialog) model;
    dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        .setOnClickListener(view -> onPositiveClick(action, model, view));
    dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        .setOnClickListener(view -> onNegativeClick(model, view));
  }

  /**
   * Runs the action before dismissing, so the request starts even as the dialog closes.
   */
  public static void onPositiveClick(Action action, DialogInterface model, View view) {
    action.call();
    model.dismiss();
  }

  public static void onNegativeClick(DialogInterface model, View view) {
    model.dismiss();
  }

  @SuppressLint("SetTextI18n")
  public final void bindDetails(PaymentResponse.Payment pay) {
    // The memo row shows only for a non-empty memo; the last-update time is always written in
    // 12-hour form with the date.
    if (ValueChecks.isNotEmpty(pay.memo)) {
      binding.includeSummary.lnShipping.setVisibility(View.VISIBLE);
      binding.includeSummary.tvDiscount.setText(pay.memo);
    } else {
      binding.includeSummary.lnShipping.setVisibility(View.GONE);
    }

    String updatedAt = dateUtils.formatDateTime12hWithDate(pay.updatedAt);
    binding.tvDue.setText(updatedAt);
  }

  /**
   * Mirrors bindAttachments. On first use it also sets a horizontal chips layout, spacing and a
   * pool of 10 recycled views for each of view types 0 and 1; applyItemSpacing runs only then, so
   * decorations are not added twice.
   */
  public final void bindTags() {
    if (!ValueChecks.isNotEmptyCollection(purchasePayments.tags)) {
      binding.includeSummary.lnSummary.setVisibility(View.GONE);
      return;
    } else {
      binding.includeSummary.lnSummary.setVisibility(View.VISIBLE);
    }

    if (tagAdapter == null) {
      tagAdapter = new TagListAdapter(purchasePayments.tags, this, false);
      ChipsLayoutManager layoutManager = ChipsLayoutManager.newBuilder(this).setOrientation(
          ChipsLayoutManager.HORIZONTAL).build();
      applyItemSpacing();
      binding.includeSummary.rvAttachments.setNestedScrollingEnabled(false);
      binding.includeSummary.rvAttachments.setLayoutManager(layoutManager);
      binding.includeSummary.rvAttachments.getRecycledViewPool().setMaxRecycledViews(0, 10);
      binding.includeSummary.rvAttachments.getRecycledViewPool().setMaxRecycledViews(1, 10);
      binding.includeSummary.rvAttachments.setAdapter(tagAdapter);
    } else {
      tagAdapter.setTags(purchasePayments.tags);
    }
  }

  @Override public void onAddClicked() {
    AttachmentNotifiers.notifyAddClicked(this);
  }

  public final void applyItemSpacing() {
    // The same margin_8 pixel offset is used for both spacing directions of the tag chips.
    int itemSpacing = getResources().getDimensionPixelOffset(R.dimen.margin_8);
    binding.includeSummary.rvAttachments.addItemDecoration(
        new SpacingItemDecoration(itemSpacing, itemSpacing));
  }

  public final void hideExtraSections() {
    binding.clFooter.setVisibility(View.GONE);
    binding.tvVendor.setVisibility(View.GONE);
  }

  /**
   * Fixed labels set once at start; textAddress gets a link-like colour because bindHeader makes
   * it tappable.
   */
  public final void bindLabels() {
    binding.tvDiscount.setText(R.string.send_payment);
    binding.includeHeader.textNote.setText(R.string.payment_method_label);
    binding.includeHeader.textName.setText(R.string.payment_date_label);
    binding.includeHeader.textCity.setText(R.string.pay_from_label);
    binding.includeHeader.textAddress.setTextColor(
        ContextCompat.getColor(this, R.color.blue_medium));
    binding.includeHeader.textCountry.setText(R.string.from_label);
  }

  public final void readIntentExtras() {
    // getExtras() returns null without extras, so launching without any would throw here; a
    // missing "id" key reads as 0. The detail and comment-count requests also start here, before
    // the first payment load.
    transactionId = getIntent().getExtras().getInt("id");
    requestCode = getIntent().getExtras().getInt("request_code");
    presenter.requestDetails(transactionId);
    presenter.requestTotalComment("purchase_payments", transactionId);
  }

  public void loadPayment(int id) {
    // Shows the refresh spinner, then requests the payment; the result arrives through
    // showPayment.
    binding.refreshLayout.setRefreshing(true);
    presenter.requestPayment(id);
  }

  private void reloadPayment(PaymentResponse.Payment pay) {
    presenter.requestPaymentDetail(pay.id);
  }

  @SuppressLint("SetTextI18n")
  public final void bindHeader(PaymentResponse.Payment pay) {
    Pair<Integer, Integer> status = getStatusStyle(pay.transactionStatus.id);
    binding.includeItems.tvSubtitle.setText(pay.transactionNo);
    binding.includeItems.ivIcon.setImageResource(status.first);
    binding.includeItems.tvSubtitle.setTextColor(ContextCompat.getColor(this, status.second));

    binding.includeHeader.textTotal.setText(pay.transactionNo);
    binding.includeHeader.icon.setImageResource(status.first);
    binding.includeHeader.textTotal.setTextColor(ContextCompat.getColor(this, status.second));
    binding.includeHeader.textStatus.setText(pay.person.name);
    binding.includeHeader.textEmail.setText(pay.person.email);
    binding.includeHeader.textZip.setText(pay.paymentMethod.name);
    binding.includeHeader.textHeader.setText(pay.transactionDate);
    binding.includeHeader.textAddress.setText(pay.refundFrom.name);
    // Tapping the refund-from account opens its cash-bank transaction, passing the account id,
    // category name and name.
    binding.includeHeader.textAddress.setOnClickListener(model -> {
      onRefundFromClick(pay, model);
    });
    updateStatusText(pay.transactionStatus.id);
  }

  private void onRefundFromClick(PaymentResponse.Payment pay, View model) {
    PaymentResponse.RefundFrom refundFrom = pay.refundFrom;
    onWithholdingSelected(refundFrom.id, refundFrom.category.name, refundFrom.name);
  }

  /**
   * Ids 1 and 4 give yellow with orange text, 3 dark green, 5 red, and every other id grey; for
   * example id 10 falls through to grey.
   */
  public final Pair<Integer, Integer> getStatusStyle(int id) {
    Pair<Integer, Integer> style;
    if (id == 1 || id == 4) {
      style = new Pair<>(R.drawable.circle_yellow_status, R.color.orange);
    } else if (id == 3) {
      style = new Pair<>(R.drawable.circle_dark_green_status, R.color.dark_green);
    } else if (id == 5) {
      style = new Pair<>(R.drawable.circle_red_status, R.color.red);
    } else {
      style = new Pair<>(R.drawable.circle_grey_status, R.color.grey_77);
    }
    return style;
  }

  /**
   * The adapter is created once; clearing before setting replaces the rows instead of appending to
   * them on reload.
   */
  public final void bindItems() {
    if (invoiceAdapter == null) {
      invoiceAdapter = new InvoiceListAdapter(false, this::onInvoiceSelected);
      binding.rvItems.setAdapter(invoiceAdapter);
    }
    invoiceAdapter.clearInvoices();
    invoiceAdapter.setInvoices(invoices);
  }

  public final void bindTotals(PaymentResponse.Payment pay) {
    // Both total views hold the same text, and exactly one is visible: tvShipping when completed
    // and approvable, tvPaid otherwise. clTop shows only for that same case while nothing has been
    // modified.
    binding.tvPaid.setText(pay.totalCurrencyFormat);
    binding.tvShipping.setText(pay.totalCurrencyFormat);
    if (!modified) {
      binding.clTop.setVisibility(isCompleted && canApprove ? View
          .VISIBLE : View.GONE);
    } else {
      binding.clTop.setVisibility(View.GONE);
    }
    binding.tvPaid.setVisibility(isCompleted && canApprove ? View.GONE : View.VISIBLE);
    binding.tvShipping.setVisibility((!isCompleted || !canApprove) ? View.GONE : View.VISIBLE);
    // Posted so clMiddle has been laid out and its height is known when the padding is applied.
    binding.clMiddle.post(() -> {
      applyBottomPadding();
    });
  }

  private void applyBottomPadding() {
    // Pads the detail block and the content list by clMiddle's measured height at the bottom.
    binding.includeDetail.getRoot().setPadding(0, 0, 0, binding.clMiddle.getHeight());
    binding.llContent.setPadding(0, 0, 0, binding.clMiddle.getHeight());
  }

  /**
   * Unmodified payments show the comment group only when completed or when the status name matches
   * the open, partial or overdue title; after a modification it always shows. This method never
   * hides the group, since setActionsVisible(false) does that, and the count appears only above
   * zero.
   */
  public final void updateCommentBadge() {
    if (!modified) {
      if (isCompleted || transactionStatus.equals(getResources().getString(R.string.title_open)) ||
          transactionStatus.equals(getResources().getString(R.string.title_partial)) ||
          transactionStatus.equals(getResources().getString(R.string.title_overdue))) {
        binding.groupFirst.setVisibility(View.VISIBLE);
      }
    }

    if (modified) {
      binding.groupFirst.setVisibility(View.VISIBLE);
    }
    if (binding.groupFirst.getVisibility() == View.VISIBLE) {
      Log.d(NewSalesInvoiceDetailActivity.class.getSimpleName(), "Num Comments: " + commentsSize);
      binding.tvNote.setText(String.valueOf(commentsSize));
      binding.tvNote.setVisibility(commentsSize <= 0 ? View.GONE : View.VISIBLE);
    }
  }

  /**
   * Id 3 shows the paid label and every other id the draft label, in both headers.
   */
  public final void updateStatusText(int id) {
    if (id == 3) {
      binding.includeItems.tvTitle.setText(getString(R.string.new_status_paid));
      binding.includeHeader.tvStatus.setText(getString(R.string.new_status_paid));
    } else {
      binding.includeItems.tvTitle.setText(getString(R.string.new_status_draft));
      binding.includeHeader.tvStatus.setText(getString(R.string.new_status_draft));
    }
  }

  /**
   * Opens the purchase invoice detail screen with the tapped invoice id.
   */
  @Override public void onInvoiceSelected(int id) {
    Bundle bundle = new Bundle();
    bundle.putInt("id", id);
    intentLauncher.startNewPurchaseInvoiceDetails(this, bundle);
  }

  /**
   * Back goes through finishWithResult so the caller always gets a result code.
   */
  @Override public void onBackPressed() {
    finishWithResult();
  }

  @Override public UiUtils getErrorDialogs() {
    return uiUtils;
  }

  @Override public LocalDataStore getSession() {
    return localDataStore;
  }

  @Override public IntentLauncher getRouter() {
    return intentLauncher;
  }

  /**
   * Creates and shows a new progress dialog on each call; hideContent dismisses whichever one is
   * held.
   */
  @Override public void showContent() {
    progressDialog = uiUtils.createProgressDialog(this);
    progressDialog.show();
  }

  /**
   * Skips the dismiss once the activity is finishing or destroyed, as its window may be gone by
   * then.
   */
  @Override public void hideContent() {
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

  @Override public void showLoading() {
    // Stops the refresh spinner and updates the online and offline views.
    binding.refreshLayout.setRefreshing(false);
    updateConnectionState();
  }

  @Override public void hideLoading() {
    // Turns the refresh spinner on.
    binding.refreshLayout.setRefreshing(true);
  }

  /**
   * Online shows the list and menu button and hides retry; offline does the reverse, so no actions
   * can be opened without a network.
   */
  public final void updateConnectionState() {
    if (connectionChecker.isNetworkConnected(this)) {
      binding.llList.setVisibility(View.VISIBLE);
      binding.getRoot().findViewById(R.id.retry).setVisibility(View.GONE);
      binding.fabThird.setVisibility(View.VISIBLE);
    } else {
      binding.llList.setVisibility(View.GONE);
      binding.fabThird.setVisibility(View.GONE);
      binding.getRoot().findViewById(R.id.retry).setVisibility(View.VISIBLE);
    }
  }

  /**
   * Only stored here; it reaches canApprove on the next updateFromResponse.
   */
  @Override public void setApproveEnabled(boolean enabled) {
    approveEnabled = enabled;
  }

  @Override public View getHeaderView() {
    return binding.clSecond;
  }

  @Override public String getCompanyId() {
    return NewPurchasePaymentDetailActivity.class.getName();
  }

  @Override public boolean skipContentView() {
    return true;
  }

  /**
   * Note the mapping: "from" goes into categoryName and "acc" into bankName, which matches the
   * call from onRefundFromClick passing category name then account name.
   */
  @Override public void onWithholdingSelected(int id, String from, String acc) {
    Bundle bundle = new Bundle();
    bundle.putInt("id", id);
    bundle.putString("bankName", acc);
    bundle.putString("categoryName", from);
    intentLauncher.startCashBankTransaction(this, bundle);
  }

  @Override public void onLinkClicked(String link) {
    // Ignores null or empty links; otherwise it shows a downloading toast and hands the link to
    // FileDownloader.
    if (!ValueChecks.isNotEmpty(link)) {
      return;
    }

    Toast.makeText(this, getString(R.string.downloading), Toast.LENGTH_SHORT).show();
    FileDownloader.downloadFile(this, link);
  }

  /**
   * Shows a downloading toast and passes the prepared request to the download manager wrapper.
   */
  @Override public void enqueueDownload(DownloadManager.Request request) {
    uiUtils.makeToast(this, getString(R.string.downloading)).show();
    fileDownloadManager.startDownload(request, this);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Canceled results are dropped before any use of data, so the cases below only run for other
    // result codes.
    if (resultCode == RESULT_CANCELED) return;
    switch (requestCode) {
      case 316:
        // A 316 result with "modified" = 2 returns to the home screen, clearing the activities
        // above it and flagging "deleted"; data must be non-null for this read.
        if (data.getIntExtra("modified", 0) == 2) {
          Intent homeIntent = new Intent(getApplicationContext(), HomeActivity.class);
          homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
          homeIntent.putExtra("deleted", true);
          startActivity(homeIntent);
        }
        break;
      case 323:
        // A 323 result marks the transaction updated and reloads it.
        showToast(R.string.transaction_updated);
        transactionUpdated = true;
        loadPayment(transactionId);
        break;
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  /**
   * Returns "modified" = 2 with RESULT_OK and closes the screen after a toast.
   */
  @Override public void showError() {
    showToast(R.string.deleted_message);
    Intent intent = new Intent();
    intent.putExtra("modified", 2);
    setResult(RESULT_OK, intent);
    finish();
  }

  public final void openApprovalComment(PaymentResponse payment) {
    // Passes the id, creation time, number, the "purchase_payments" type, the stored comment count
    // and the completed and modified flags.
    intentLauncher.startApprovalComment(this, payment.payments.id,
        payment.payments.createdAt, payment.payments.transactionNo,
        "purchase_payments", commentsSize, isCompleted, modified);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    // Binding, content view and app-bar listener are all set before super.onCreate runs.
    binding = ReceivePaymentDetailBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    bindScrollListener();

    super.onCreate(savedInstanceState);
  }

  public final void bindScrollListener() {
    binding.appBar.addOnOffsetChangedListener(this::onOffsetChanged);
  }

  private void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
    // Pull to refresh works only at offset 0, with the app bar fully expanded.
    binding.refreshLayout.setEnabled(offset == 0);
    // Offset runs from 0 to minus the scroll range. With a range of 300 and an offset of -150,
    // alpha is (300-150)/300 = 0.5, so both headers sit at 0.5; at -300 the expanded header is 0
    // and the collapsed one 1.
    float totalAlpha = (binding.appBar.getTotalScrollRange() + offset) / (float) appBarLayout.getTotalScrollRange();
    binding.includeHeader.getRoot().setAlpha(totalAlpha);
    binding.includeItems.getRoot().setAlpha(1 - totalAlpha);
  }

  /**
   * Detaches the presenter from this view.
   */
  @Override public void onDetach() {
    presenter.detach();
  }

  @Override public void onDeleteClicked(int position) {
    DeleteNotifiers.notifyDeleteClicked(this, position);
  }

  /**
   * Offline shows a toast; online logs the edit event and opens the create screen with
   * purchasePayments, which is filled only from a single-record response.
   */
  @Override public void onSecondaryAction() {
    if (!connectionChecker.isNetworkConnected(this)) {
      showToast(R.string.offline);
    } else {
      trackCompanyEvent("EDIT_TRANSACTION_CASH_BANK");
      intentLauncher.startCreatePurchasePayment(this, purchasePayments);
    }
  }

  /**
   * Offline shows a toast; online asks for confirmation, and only a yes answer reaches
   * onDeleteConfirmed.
   */
  @Override public void onPrimaryAction() {
    if (!connectionChecker.isNetworkConnected(this)) {
      showToast(R.string.offline);
    } else {
      uiUtils.createYesNoDialog(this, getString(R.string.delete_transaction_label),
              getString(R.string.delete_transaction_des),
              () -> onDeleteConfirmed())
          .show();
    }
  }

  private void onDeleteConfirmed() {
    // Asks the presenter for purchase details of the current transaction id.
    presenter.requestPurchaseDetails(transactionId);
  }


  public final void finishWithResult() {
    Intent resultIntent = new Intent();
    // RESULT_OK is returned when launched with 315, after a 323 update, or after a modification,
    // and only a modification adds "modified" = 3. For example, a screen opened with another code
    // and left untouched returns RESULT_CANCELED.
    if (requestCode == 315 ||
        transactionUpdated ||
        modified) {
      if (modified) {
        resultIntent.putExtra("modified", 3);
      }
      setResult(RESULT_OK, resultIntent);
    } else {
      setResult(RESULT_CANCELED);
    }
    finish();
  }

  @Override public void showDefaultSuccess() {
    // Marks the screen modified before reloading, so the next showPayment hides clTop and the next
    // finish reports 3.
    modified = true;
    loadPayment(transactionId);
  }

  @Override public void onRatingSubmitted(SatisfactionRating rating, String comment) {
    // A rating whose value string equals EMPTY's only reloads the payment; any other rating is
    // sent with its comment.
    if (rating.valueString().equals(SatisfactionRating.EMPTY.valueString())) {
      loadPayment(transactionId);
    } else {
      submitRating(rating, comment);
    }
  }

  public final void submitRating(SatisfactionRating rating, String comment) {
    // Builds the request from the stored session, the rating value and comment; a null request
    // ends the method before any dialog shows.
    CSATFeatureFeedbackRequest featureFeedbackRequest = CsatHelper.buildFeatureFeedbackRequest(
        localDataStore,
        rating.valueString(),
        comment,
        "SALES_APPROVAL");

    if (featureFeedbackRequest == null) {
      return;
    }

    showContent();

    // A held model is reset and saved before sending, so it is cleared whatever the outcome of
    // the send.
    if (csatModel != null) {
      csatModel.reset();
      CsatModelStore.save(this, csatModel);
    }

    // onApproveSuccess runs as the callback and dismisses the progress dialog shown above, then
    // reloads.
    CsatHelper.sendFeatureFeedback(featureFeedbackRequest, this::onApproveSuccess);
  }

  /**
   * Logs a named company event together with the current user.
   */
  public final void trackCompanyEvent(String eventName) {
    AnalyticsLogger.getInstance().logCompanyEvent(this,
        eventName, localDataStore.getUser());
  }
}
