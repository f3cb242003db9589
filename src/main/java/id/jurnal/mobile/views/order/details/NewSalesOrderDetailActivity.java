/*
 * Displays one sales or purchase order that OrderDetailPresenter fetches, and lets the user share,
 * export, duplicate, edit, delete, approve or review its history and comments. initViews injects
 * dependencies, attaches the presenter, reads the extras that choose sales or purchase and set
 * permissions, then asks for the order. The presenter answers through showOrderDetails. That
 * method first copies the response into shared fields such as orderDetail, isDraft,
 * showAmountSection, editable and deletable, and then redraws each section, which reads those
 * fields. Results go back to the caller only through finishWithResult, and the order reloads after
 * child screens, approval and rating feedback.
 */
package id.jurnal.mobile.views.order.details;

import app.feedback.RatingListener;
import app.feedback.SatisfactionRating;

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
import androidx.core.content.ContextCompat;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.databinding.SalesOrderDetailBinding;

import app.attachment.AttachmentAdapter;
import app.attachment.AttachmentListener;
import app.attachment.AttachmentNotifiers;
import app.attachment.DeleteNotifiers;

import app.base.BaseActivity;

import app.di.AppComponent;

import app.main.MainApplication;

import app.mapping.CsatModelStore;
import app.mapping.RoleComponentProvider;

import app.model.Company2;
import app.model.UserSession;

import app.order.OrderDetailPresenter;
import app.order.SalesOrderDetailView;

import app.product.selection.SimpleProductSelectListener;
import app.product.selection.SimpleSelectedProductAdapter;

import app.tags2.TagListAdapter;

import callback.ActionCallback;

import callback3.Action;

import core.LocalDataStore;

import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration;

import di.ActivityModule;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.CSATModel;
import id.jurnal.mobile.internal.data.local.pojo.OrderDetail;
import id.jurnal.mobile.internal.data.local.pojo.Person;
import id.jurnal.mobile.internal.data.local.pojo.PurchaseInvoice;
import id.jurnal.mobile.internal.data.local.pojo.SalesInvoice;
import id.jurnal.mobile.internal.data.local.pojo.SalesProduct;
import id.jurnal.mobile.internal.data.remote.request.CSATFeatureFeedbackRequest;
import id.jurnal.mobile.internal.data.remote.response.HideRoleComponentsResponse;
import id.jurnal.mobile.internal.data.remote.response.OrderDetailsResponse;
import id.jurnal.mobile.internal.data.remote.response.ResourcesItem;
import id.jurnal.mobile.internal.data.remote.response.TotalCommentPurchaseResponse;
import id.jurnal.mobile.internal.data.remote.response.TotalCommentResponse;
import id.jurnal.mobile.views.bottomsheet.csat.CSATFeatureBottomSheet;
import id.jurnal.mobile.views.bottomsheet.detail.DetailOptionBottomSheet;
import id.jurnal.mobile.views.sales.invoice.details.NewSalesInvoiceDetailActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

import app.core.AnalyticsLogger;
import app.core.CsatHelper;
import app.core.CurrencyFormatter;
import app.core.DateUtils;
import app.core.DecimalUtils;
import app.core.FabMenuHelper;
import app.core.FabVisibilityRules;
import app.core.FileDownloader;
import app.core.IntentLauncher;
import app.core.ConnectionChecker;
import app.core.Permissions;
import app.core.PersonNavigator;
import app.core.UiUtils;
import app.core.ValueChecks;

import org.parceler.Parcels;

/**
 * Serves as the presenter's view and also receives callbacks from the option sheet, product rows,
 * attachment rows and the satisfaction-rating sheet.
 */
public class NewSalesOrderDetailActivity extends BaseActivity implements SalesOrderDetailView,
    ActionCallback, SimpleProductSelectListener, AttachmentListener, RatingListener {

  @Inject public UiUtils uiUtils;
  @Inject public IntentLauncher navigator;
  @Inject public LocalDataStore sessionManager;
  @Inject public DateUtils dateFormatter;
  @Inject public PersonNavigator personNavigator;
  @Inject public OrderDetailPresenter orderDetailPresenter;
  @Inject public CurrencyFormatter currencyFormatter;
  @Inject public ConnectionChecker networkChecker;

  /**
   * Each of these adapters is built on the first load that has data and then reused, so a reload
   * only swaps its contents.
   */
  public SimpleSelectedProductAdapter lineItemAdapter;
  public AttachmentAdapter attachmentAdapter;
  public TagListAdapter tagAdapter;
  public FabMenuHelper fabMenuHelper;
  public SalesOrderDetailBinding binding;
  public ProgressDialog progressDialog;

  /**
   * populateOrderFields replaces this on every load. Until the first response arrives, methods
   * that read it see this empty instance.
   */
  public OrderDetail orderDetail = new OrderDetail();

  /**
   * Comes from the "request_code" extra. When it is 315, finishWithResult returns RESULT_OK even
   * if nothing changed.
   */
  public int requestCode;
  /**
   * Set by handleConvertResult when a child screen returns without converting the order, so that
   * the caller is told to refresh.
   */
  public boolean transactionUpdated = false;
  /**
   * Mirrors the bottom sheet's state. toggleBottomSheet uses it to choose the next state, and
   * updateSubtotalDrawable uses it to pick the arrow.
   */
  public boolean bottomSheetExpanded = false;
  /**
   * True when the loaded order's status id is 10.
   */
  public boolean isDraft = false;
  public boolean isSales;
  public boolean hasFeatureAccess;
  /**
   * Decides whether the share overlay may show groupSecond.
   */
  public boolean hasApprovalAccess;
  public int orderId;
  public String transactionNo;
  /**
   * Copied from hasPendingUpdate on every load. When it and isDraft are both true, the screen uses
   * the large peek height, shows the divider and tvFourth, and binds the approve tap on tvTitle.
   */
  public boolean showAmountSection = false;
  public boolean editable;
  public boolean deletable;
  /**
   * Set by showEmptyState. When true, finishWithResult adds "modified"=3, clTop stays hidden, and
   * the comment badge group is shown.
   */
  public boolean wasModified = false;
  /**
   * Written only by setEditable. It takes effect at the next populateOrderFields.
   */
  public boolean hasPendingUpdate = false;
  public boolean fromCashBank;
  public boolean shareOptionsVisible = false;
  /**
   * Delays the reload after a child screen returns. Its queue is cleared before each post, so only
   * the latest result triggers a reload.
   */
  public Handler handler = new Handler();
  /**
   * Updated by showComment or showPurchaseComment. updateCommentBadge and openLogs read it.
   */
  public int commentCount = 0;
  public CSATModel csatModel;
  /**
   * Set only when the order has a warehouse name. openWarehouseDetail reads it.
   */
  public int warehouseId;

  /**
   * Picks the peek height, pads the content underneath, opens the totals sheet fully and keeps
   * bottomSheetExpanded and the arrow in step with it. For example, a draft with showAmountSection
   * set uses the large peek height, and any other order uses the normal one.
   */
  @SuppressLint("ClickableViewAccessibility") public final void setupSubtotalSheet() {
    int peekHeightId;
    if (isDraft && showAmountSection) {
      peekHeightId = R.dimen.subtotal_bottom_sheet_peek_height_large;
    } else {
      peekHeightId = R.dimen.subtotal_bottom_sheet_peek_height;
    }

    // The padding needs the measured height of clSecond, so the method only schedules it here
    // instead of applying it now.
    schedulePeekHeight(peekHeightId);

    BottomSheetBehavior behavior = BottomSheetBehavior.from(binding.salesDetailContent.getRoot());
    behavior.setPeekHeight(getResources().getDimensionPixelSize(peekHeightId));
    // The totals stand in the screen's list below the lines, so they open in full.
    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    bottomSheetExpanded = true;
    behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
      // slideOffset runs from 0 when collapsed to 1 when expanded, so the totals fade out as the
      // sheet goes down.
      @Override public void onSlide(View view, float slideOffset) {
        binding.salesDetailContent.clRoot.setAlpha(slideOffset);
      }
      @Override public void onStateChanged(View view, int state) {
        bottomSheetExpanded = state == BottomSheetBehavior.STATE_EXPANDED;
        updateSubtotalDrawable();
      }
    });
    // Tapping the sheet's header text collapses an open sheet or expands a collapsed one. The
    // callback above then updates the flag and the arrow.
    binding.salesDetailContent.tvEmail.setOnClickListener(v -> toggleBottomSheet(behavior, v));
  }

  private void toggleBottomSheet(BottomSheetBehavior behavior, View v) {
    behavior.setState(
        bottomSheetExpanded ? BottomSheetBehavior.STATE_COLLAPSED : BottomSheetBehavior.STATE_EXPANDED);
  }

  /**
   * Pads the sheet by clSecond's height, and pads the scroll view by the peek height plus
   * clSecond, so the last content can scroll clear of the sheet. For example, a 120px peek height
   * and a 56px clSecond give 176px of bottom padding.
   */
  private void applyBottomPadding(int peekHeightId) {
    binding.salesDetailContent.getRoot().setPadding(0, 0, 0, binding.clSecond.getHeight());
    binding.scrollView.setPadding(0, 0, 0,
        (int) (getResources().getDimension(peekHeightId) + binding.clSecond.getHeight()));
  }

  public final void schedulePeekHeight(int peekHeightId) {
    // post runs after clSecond has been laid out. Measuring earlier could read a height of 0.
    binding.clSecond.post(() -> applyBottomPadding(peekHeightId));
  }

  public final void updateSubtotalDrawable() {
    int drawable = bottomSheetExpanded ? R.drawable.ic_sales_dropdown_arrow_select
        : R.drawable.ic_sales_dropdown_arrow_unselect;
    binding.salesDetailContent.tvEmail.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0);
  }

  /**
   * AlertDialog buttons only exist once the dialog is shown, so this runs from the show listener.
   * It replaces the default handlers: the positive button runs the action and then dismisses, and
   * the negative button only dismisses.
   */
  public static void bindDialogButtons(Action action, DialogInterface dialog) {
    ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE)
        .setOnClickListener(v -> onApproveDialogPositive(action, dialog, v));
    ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE)
        .setOnClickListener(v -> onDialogNegative(dialog, v));
  }

  /**
   * The dialog cannot be closed by the back key or an outside tap, so only Approve or Cancel can
   * end it. The null button listeners are replaced in bindDialogButtons.
   */
  public final void showApprovalDialog(Action action) {
    Dialog dialog =
        new AlertDialog.Builder(this, R.style.AppTheme_Dialog).setTitle(R.string.approve_transaction_title)
            .setMessage(R.string.approve_transaction_des)
            .setPositiveButton(R.string.approve, null)
            .setNegativeButton(R.string.cancel_label, null)
            .create();
    dialog.setOnShowListener(myDialog -> bindDialogButtons(action, myDialog));
    dialog.setCancelable(false);
    dialog.setCanceledOnTouchOutside(false);
    dialog.show();
  }

  private void onApproveClicked(OrderDetailsResponse.Order order, View v) {
    showApprovalDialog(() -> openSelectedOrder(order));
  }

  /**
   * The order of these calls matters. Injection must come before any presenter use, attaching the
   * view must come before readIntentExtras makes presenter calls, and readIntentExtras sets
   * isSales, which loadOrder needs.
   */
  @Override public void initViews(Bundle savedInstanceState) {
    injectDependencies();
    bindPresenter();
    readIntentExtras();
    bindBackButton();
    loadOrder(orderId);
  }

  /**
   * Missing extras fall back to Bundle defaults, which are 0 for the ints and false for the
   * booleans. The same extras supply requestCode.
   */
  public final void readIntentExtras() {
    Bundle extras = getIntent().getExtras();
    requestCode = getIntent().getExtras().getInt("request_code");
    orderId = extras.getInt("id");
    fromCashBank = extras.getBoolean("from_cash_bank");
    isSales = extras.getBoolean("is_sales");

    // Sales orders check sales payment and sales user permissions. Purchase orders check the
    // purchase counterparts.
    if (isSales) {
      hasFeatureAccess = Permissions.canManageSalesPayments(sessionManager);
      hasApprovalAccess = Permissions.isSalesUser(sessionManager);
    } else {
      hasFeatureAccess = Permissions.canManagePurchasePayments(sessionManager);
      hasApprovalAccess = Permissions.isPurchasingUser(sessionManager);
    }

    binding.summary.textName.setText(R.string.due_date_label);
    orderDetailPresenter.retryApproveCall(orderId);

    loadOrderDetails();
  }

  /**
   * Requests only the comment count. Sales orders use the sales call, and purchase orders pass
   * "purchase_orders". The answer arrives in showComment or showPurchaseComment. onResume also
   * calls this method.
   */
  public final void loadOrderDetails() {
    if (isSales) {
      orderDetailPresenter.retryCommentCountCall(orderId);
    } else {
      orderDetailPresenter.retryCommentCall("purchase_orders", orderId);
    }
  }

  public final void bindBackButton() {
    binding.ivFirst.setOnClickListener(this::onBackClicked);
  }

  private void onBackClicked(View v) {
    onBackPressed();
  }

  private void onOptionsClicked(View v) {
    showDetailOptions();
  }

  public final void bindRefreshListener() {
    binding.swipeRefresh.setOnRefreshListener(this::onRefreshOrder);
  }

  private void onRefreshOrder() {
    loadOrder(orderId);
  }

  public final void bindAppBarListener() {
    binding.appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> onAppBarOffsetChanged(appBarLayout,
        verticalOffset));
  }

  /**
   * Pull-to-refresh is enabled only while the app bar is fully expanded, at offset 0. The summary
   * fades as the bar collapses and the toolbar fades in: with a scroll range of 200 and an offset
   * of -50, alpha is (200-50)/200 = 0.75 for the summary and 0.25 for the toolbar.
   */
  private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
    binding.swipeRefresh.setEnabled(verticalOffset == 0);
    float alpha = (float) (binding.appBarLayout.getTotalScrollRange() + verticalOffset) / appBarLayout.getTotalScrollRange();
    binding.summary.getRoot().setAlpha(alpha);
    binding.salesDetailToolbar.getRoot().setAlpha(1 - alpha);
  }

  public void bindPresenter() {
    orderDetailPresenter.attachView(this);
  }

  /**
   * Completion hook for submitCsatFeedback. It dismisses that method's progress dialog through
   * showProgress and then reloads.
   */
  private void onFeedbackDone() {
    showProgress();
    loadOrder(orderId);
  }

  /**
   * A cancelled child screen changes nothing. Any other result shows the refresh spinner and
   * reloads after 1000 ms. Pending reloads are dropped first, so two quick results lead to a
   * single reload.
   */
  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (resultCode == RESULT_CANCELED) {
      return;
    }

    binding.swipeRefresh.setRefreshing(true);
    handler.removeCallbacksAndMessages(null);
    handler.postDelayed(() -> handleConvertResult(data, requestCode), 1000L);

    super.onActivityResult(requestCode, resultCode, data);
  }

  /**
   * Only starts the request. The answer arrives through showOrderDetails, or through showRetry on
   * failure.
   */
  public void loadOrder(int orderId) {
    binding.swipeRefresh.setRefreshing(true);
    orderDetailPresenter.requestOrderDetails(isSales, orderId);
  }

  /**
   * Always reloads the order first. If the child converted the order to an invoice, this opens the
   * new invoice's detail screen with request code 315. If the returned invoice or its id is
   * missing, nothing more happens. Any other result marks the order as updated and shows a toast,
   * except for request code 315.
   */
  private void handleConvertResult(Intent data, int requestCode) {
    loadOrder(orderId);

    if (data != null && data.getBooleanExtra("is_convert", false)) {
      if (isSales) {
        SalesInvoice salesInvoice =
            (SalesInvoice) Parcels.unwrap(data.getParcelableExtra("create_sales_invoice"));
        if (salesInvoice == null || salesInvoice.id == null) {
          return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("id", salesInvoice.id);
        navigator.startSalesInvoiceDetailWithCode(this, bundle, 315);
      } else {
        PurchaseInvoice purchaseInvoice = (PurchaseInvoice) Parcels.unwrap(
            data.getParcelableExtra("create_purchase_invoice"));
        if (purchaseInvoice == null || purchaseInvoice.getId() == null) {
          return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("id", purchaseInvoice.getId());
        navigator.startNewPurchaseInvoiceDetailsWithCode(this, bundle, 315);
      }
    } else {
      transactionUpdated = true;
      if (requestCode != 315) {
        Toast.makeText(this, getResources().getString(R.string.transaction_updated),
            Toast.LENGTH_SHORT).show();
      }
    }
  }

  @Override public void onBackPressed() {
    finishWithResult();
  }

  /**
   * Returns RESULT_OK when the request code is 315, or when the order was updated or approved;
   * otherwise it returns RESULT_CANCELED. Only wasModified adds "modified"=3. For example, request
   * code 315 with no changes gives RESULT_OK with no extra.
   */
  public final void finishWithResult() {
    Intent returnIntent = new Intent();
    if (requestCode == 315 || transactionUpdated || wasModified) {
      if (wasModified) {
        returnIntent.putExtra("modified", 3);
      }
      setResult(RESULT_OK, returnIntent);
    } else {
      setResult(RESULT_CANCELED);
    }
    finish();
  }

  // Arrow drawables referenced by resource id
  private void toggleItemList(View v) {
    // Hides the line-item list if it is shown, and shows it otherwise, switching between the two
    // arrow icons to match.
    boolean isShowing = binding.rvItems.getVisibility() == View.VISIBLE;
    binding.rvItems.setVisibility(isShowing ? View.GONE : View.VISIBLE);
    binding.ivThird.setImageResource(isShowing ? 2131230979 : 2131230964);
  }

  public final void bindToggleListeners() {
    binding.clFourth.setOnClickListener(this::toggleItemList);
    binding.llThird.setOnClickListener(this::toggleAttachmentList);
  }

  private void toggleAttachmentList(View v) {
    // Does the same for the other-info section, using the same pair of icons.
    boolean isShowing = binding.salesOtherInfo.getRoot().getVisibility() == View.VISIBLE;
    binding.salesOtherInfo.getRoot().setVisibility(isShowing ? View.GONE : View.VISIBLE);
    binding.ivSecond.setImageResource(isShowing ? 2131230979 : 2131230964);
  }

  /**
   * Each share-overlay action below logs its event, does its work and then closes the overlay
   * through updateShareOptionsUi(false, ...).
   */
  private void shareInvoiceWhatsApp(OrderDetailsResponse.Order order, View v) {
    trackEvent("SHARE_INVOICE_WA_SALES");
    // The customer comes from the presenter's current sales invoice, not from the order response.
    Person person = orderDetailPresenter.getSalesInvoice().person;
    personNavigator.openShareWhatsApp(this, orderId, false, person);
    updateShareOptionsUi(false, order);
  }

  private void shareInvoiceLink(OrderDetailsResponse.Order order, View v) {
    trackEvent("SHARE_INVOICE_LINK_SALES");
    requestShareLink();
    updateShareOptionsUi(false, order);
  }

  private void sendInvoiceEmail(OrderDetailsResponse.Order order, View v) {
    trackEvent("SEND_EMAIL_SALES");
    openEmailComposer();
    updateShareOptionsUi(false, order);
  }

  /**
   * The event name depends on whether the screen was opened from cash and bank. The overlay is
   * also made unclickable after it closes.
   */
  private void exportOrderPdf(OrderDetailsResponse.Order order, View v) {
    if (fromCashBank) {
      trackEvent("EXPORT_PDF_CASH_BANK");
    } else {
      trackEvent("EXPORT_PDF_SALES");
    }
    openPdfPreview();
    updateShareOptionsUi(false, order);
    binding.clBody.setClickable(false);
  }

  /**
   * Opens the create form as a duplicate, not as an edit.
   */
  private void duplicateOrder(OrderDetailsResponse.Order order, View v) {
    openEditForm(true);
    updateShareOptionsUi(false, order);
  }

  /**
   * Logs the event and opens the approval log and comment screen for this order.
   */
  private void openZalroRia(OrderDetailsResponse.Order order, View v) {
    trackEvent("APPROVAL_LOG");
    openLogs(order);
    updateShareOptionsUi(false, order);
  }

  private void hideShareOptions(OrderDetailsResponse.Order order, View v) {
    updateShareOptionsUi(false, order);
  }

  /**
   * Stores the flag in hasPendingUpdate. populateOrderFields copies it into showAmountSection on
   * the next load.
   */
  @Override public void setEditable(boolean editable) {
    hasPendingUpdate = editable;
  }

  public void injectDependencies() {
    AppComponent.builder()
        .appComponent(MainApplication.getAppComponent())
        .activityModule(new ActivityModule(this))
        .build()
        .inject(this);
  }

  /**
   * Only dismisses a progress dialog that is already showing, and does nothing once the activity
   * is finishing or destroyed.
   */
  @Override public void showProgress() {
    if (isFinishing()) return;
    if (isDestroyed()) return;
    if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
  }

  /**
   * Runs after a delete succeeds. It shows the deleted message, returns RESULT_OK with
   * "modified"=2 and closes the screen.
   */
  @Override public void hideProgress() {
    showToast(R.string.deleted_message);
    Intent returnIntent = new Intent();
    returnIntent.putExtra("modified", 2);
    setResult(RESULT_OK, returnIntent);
    finish();
  }

  /**
   * Creates and shows a new progress dialog with the deleting message on each call.
   * submitCsatFeedback also calls it before sending feedback.
   */
  @Override public void showError() {
    progressDialog = uiUtils.createProgressDialog(this);
    progressDialog.setMessage(getResources().getString(R.string.deleting_order));
    progressDialog.show();
  }

  /**
   * Null or empty links are ignored. Any other link is downloaded after a toast.
   */
  @Override public void onLinkClicked(String link) {
    if (!ValueChecks.isNotEmpty(link)) {
      return;
    }
    Toast.makeText(this, getString(R.string.downloading), Toast.LENGTH_SHORT).show();
    FileDownloader.downloadFile(this, link);
  }

  /**
   * Opens the product detail tabs for the id that onProductSelected passes in.
   */
  public void openRelatedTransaction(int invoiceId) {
    Bundle bundle = new Bundle();
    bundle.putInt("id", invoiceId);
    navigator.startProductDetailTabs(this, bundle);
  }

  @Override public void onProductSelected(int transactionId) {
    openRelatedTransaction(transactionId);
  }

  @Override public void onAddClicked() {
    AttachmentNotifiers.notifyAddClicked(this);
  }

  @Override public void onDeleteClicked(int attachmentId) {
    DeleteNotifiers.notifyDeleteClicked(this, attachmentId);
  }

  @Override public LocalDataStore getSession() {
    return sessionManager;
  }

  @Override public IntentLauncher getRouter() {
    return navigator;
  }

  @Override public String getCompanyId() {
    return NewSalesOrderDetailActivity.class.getName();
  }

  /**
   * Supplies clFifth as the header view for callers of this interface.
   */
  @Override public View getHeaderView() {
    return binding.clFifth;
  }

  @Override public UiUtils getErrorDialogs() {
    return uiUtils;
  }

  /**
   * Flips the overlay between open and closed. updateShareOptionsUi sets the flag again to the
   * same value.
   */
  private void toggleShareOptions(OrderDetailsResponse.Order order, View v) {
    shareOptionsVisible = !shareOptionsVisible;
    updateShareOptionsUi(shareOptionsVisible, order);
  }

  /**
   * Opens or closes the share overlay. groupFifth and groupThird follow isVisible, groupSixth also
   * needs a sales order, and groupFourth needs a sales order whose status is Open, Partial or
   * Overdue. Closing also hides the comment group and its badge.
   */
  public final void updateShareOptionsUi(boolean isVisible, OrderDetailsResponse.Order order) {
    shareOptionsVisible = isVisible;
    binding.fabSeventh.setImageResource(isVisible ? R.mipmap.ic_clear : R.drawable.detail_share_button);
    binding.clBody.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    binding.clBody.setClickable(isVisible);
    binding.clBody.setBackgroundResource(
        isVisible ? R.color.blue_overlay : R.color.transparent);
    binding.groupFifth.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    binding.groupSixth.setVisibility(isVisible && isSales ? View.VISIBLE : View.GONE);
    binding.groupThird.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    // The approve group shows only when the overlay is open, the order is not a draft, its status
    // name is not "Closed", FabVisibilityRules allows it and the user has approval access. The
    // status name must not be null.
    if (isVisible && !isDraft && !order.transactionStatus.name.equals("Closed") && FabVisibilityRules.shouldShowFab()) {
      if (hasApprovalAccess) {
        binding.groupSecond.setVisibility(View.VISIBLE);
      } else {
        binding.groupSecond.setVisibility(View.GONE);
      }
    } else {
      binding.groupSecond.setVisibility(View.GONE);
    }
    if (isVisible) {
      updateCommentBadge();
    } else {
      binding.groupFirst.setVisibility(View.GONE);
      binding.tvTenth.setVisibility(View.GONE);
    }
    boolean shouldShowGroup =
        isVisible && isSales && (order.transactionStatus.name.equals("Open") || order.transactionStatus.name.equals(
            "Partial") || order.transactionStatus.name.equals("Overdue"));
    binding.groupFourth.setVisibility(shouldShowGroup ? View.VISIBLE : View.GONE);
  }

  /**
   * Shows groupFirst for drafts, approved orders, or orders whose status matches the localized
   * open, partial or overdue strings. It never hides the group itself. The count badge updates
   * only while the group is visible, and a count of 0 hides it. orderDetail.status must not be
   * null.
   */
  public final void updateCommentBadge() {
    if (isDraft && !wasModified) {
      binding.groupFirst.setVisibility(View.VISIBLE);
    }
    if (wasModified) {
      binding.groupFirst.setVisibility(View.VISIBLE);
    }
    if (orderDetail.status.equals(getResources().getString(R.string.title_open))
        || orderDetail.status.equals(getResources().getString(R.string.title_partial))
        || orderDetail.status.equals(getResources().getString(R.string.title_overdue))) {
      binding.groupFirst.setVisibility(View.VISIBLE);
    }
    if (binding.groupFirst.getVisibility() == View.VISIBLE) {
      Log.d(NewSalesInvoiceDetailActivity.class.getSimpleName(), "Num Comments: " + commentCount);
      binding.tvTenth.setText(String.valueOf(commentCount));
      binding.tvTenth.setVisibility(commentCount > 0 ? View.VISIBLE : View.GONE);
    }
  }

  /**
   * Every event is logged against the current session user.
   */
  public final void trackEvent(String eventName) {
    AnalyticsLogger.getInstance().logCompanyEvent(this, eventName, sessionManager.getUser());
  }

  /**
   * Sends the OS API level, the release string and the company's industry along with an
   * approved-order event. The event name depends on whether this is a sales or a purchase order.
   */
  public final void trackApprovedEvent() {
    UserSession userSession = sessionManager.getUser();
    Company2 company = sessionManager.getCompanyDetail(userSession.getCompanyId());

    Map<String, String> params = new HashMap<>();
    params.put("os_version", String.valueOf(Build.VERSION.SDK_INT));
    params.put("device_version", Build.VERSION.RELEASE);
    params.put("company_industry", company.getIndustry());

    if (isSales) {
      AnalyticsLogger.getInstance().logCompanyEventWithParams(this, "APPROVED_SALES_ORDER",
          userSession, params);
    } else {
      AnalyticsLogger.getInstance().logCompanyEventWithParams(this, "APPROVED_PURCHASE_ORDER",
          userSession, params);
    }
  }

  /**
   * Stops the spinner and then chooses the content or retry view from the connectivity state.
   */
  @Override public void showRetry() {
    binding.swipeRefresh.setRefreshing(false);
    showConnectionState();
  }

  @Override public void hideLoading() {
    binding.swipeRefresh.setRefreshing(true);
  }

  /**
   * Picks the sales or purchase order from the response. populateOrderFields must run first,
   * because the methods after it read the fields it sets. Every load binds the listeners again,
   * replacing the earlier ones.
   */
  @Override public void showOrderDetails(OrderDetailsResponse response) {
    OrderDetailsResponse.Order order = isSales ? response.salesOrder : response.purchaseOrder;

    populateOrderFields(order);
    applyItemPermissions();
    updateEditButton();
    setupSubtotalSheet();
    bindToggleListeners();
    bindRefreshListener();
    bindRetryButton();
    populateHeader(order);
    bindActionListeners(order);
    updateRemainingAmount(order);
    populateLineItems(order);
    populateAddressSection(order);
    updateTags();
    updateAttachments();
    populateTotals(order);
    updateHistoryButtons();
    bindApproveButton(order);
  }

  /**
   * Each listener captures this load's order object. Purchase orders hide the share-link button
   * and its label instead of binding them.
   */
  public final void bindActionListeners(OrderDetailsResponse.Order order) {
    binding.fabSeventh.setOnClickListener(v -> toggleShareOptions(order, v));
    binding.fabSixth.setOnClickListener(v -> shareInvoiceWhatsApp(order, v));
    if (isSales) {
      binding.fabFourth.setOnClickListener(v -> shareInvoiceLink(order, v));
      binding.tvEleventh.setOnClickListener(v -> shareInvoiceLink(order, v));
    } else {
      binding.fabFourth.setVisibility(View.GONE);
      binding.tvEleventh.setVisibility(View.GONE);
    }

    binding.fabFifth.setOnClickListener(v -> sendInvoiceEmail(order, v));
    binding.fabThird.setOnClickListener(v -> exportOrderPdf(order, v));
    binding.fabSecond.setOnClickListener(v -> duplicateOrder(order, v));
    binding.fabFirst.setOnClickListener(v -> openZalroRia(order, v));
    // Each word beside its button takes the tap as the button does.
    binding.tvFourteenth.setOnClickListener(v -> shareInvoiceWhatsApp(order, v));
    binding.tvThirteenth.setOnClickListener(v -> sendInvoiceEmail(order, v));
    binding.tvEighth.setOnClickListener(v -> exportOrderPdf(order, v));
    binding.tvSeventh.setOnClickListener(v -> duplicateOrder(order, v));
    binding.tvFirst.setOnClickListener(v -> openZalroRia(order, v));
    // Tapping the dimmed overlay behind the buttons closes it.
    binding.clBody.setOnClickListener(v -> hideShareOptions(order, v));
  }

  /**
   * The approve tap on tvTitle is bound only for drafts with showAmountSection set, and no other
   * path here unbinds it.
   */
  public final void bindApproveButton(OrderDetailsResponse.Order order) {
    if (isDraft && showAmountSection) {
      binding.tvTitle.setOnClickListener(v -> onApproveClicked(order, v));
    }
  }

  public final void bindRetryButton() {
    binding.getRoot().findViewById(R.id.btn_retry).setOnClickListener(this::onRetryClicked);
  }

  private void onRetryClicked(View v) {
    loadOrder(orderId);
  }

  /**
   * The history icon and its label show only when the order has histories and the user has feature
   * access. Both open the same history screen.
   */
  public final void updateHistoryButtons() {
    if (orderDetail.hasHistories && hasFeatureAccess) {
      binding.ivFourth.setVisibility(View.VISIBLE);
      binding.tvEighteenth.setVisibility(View.VISIBLE);
      binding.tvEighteenth.setOnClickListener(this::onHistoryClicked);
      binding.ivFourth.setOnClickListener(this::onHistoryIconClicked);
    } else {
      binding.ivFourth.setVisibility(View.GONE);
      binding.tvEighteenth.setVisibility(View.GONE);
    }
  }

  @SuppressLint("SetTextI18n")
  public final void populateTotals(OrderDetailsResponse.Order order) {

    binding.salesDetailContent.clRoot.setVisibility(View.VISIBLE);
    binding.salesDetailContent.tvPaid.setVisibility(View.GONE);
    binding.salesDetailContent.tvTerms.setVisibility(View.GONE);

    if (isDraft && showAmountSection) {
      binding.salesDetailContent.dividerLine.setVisibility(View.VISIBLE);
    } else {
      binding.salesDetailContent.dividerLine.setVisibility(View.GONE);
    }

    if (order.subtotal != order.originalAmount) {
      binding.salesDetailContent.tvDiscount.setText(order.subtotalCurrencyFormat);
    } else {
      binding.salesDetailContent.tvDiscount.setText("-");
    }

    BigDecimal totalPrice = BigDecimal.ZERO;

    if (ValueChecks.isNonZero(order.discountPerLines)) {
      binding.salesDetailContent.tvDate.setVisibility(View.VISIBLE);
      binding.salesDetailContent.tvDueDate.setVisibility(View.VISIBLE);
      binding.salesDetailContent.tvDate.setText("-" + order.discountPerLinesCurrencyFormat);
      totalPrice = totalPrice.subtract(order.discountPerLines);
    } else {
      binding.salesDetailContent.tvDate.setVisibility(View.GONE);
      binding.salesDetailContent.tvDueDate.setVisibility(View.GONE);
    }

    if (ValueChecks.isNonZero(order.discountPrice)) {
      binding.salesDetailContent.tvAmount.setVisibility(View.VISIBLE);
      binding.salesDetailContent.tvStatus.setVisibility(View.VISIBLE);
      binding.salesDetailContent.tvAmount.setText("-" + order.discountPriceCurrencyFormat);
      totalPrice = totalPrice.subtract(order.discountPrice);
    } else {
      binding.salesDetailContent.tvAmount.setVisibility(View.GONE);
      binding.salesDetailContent.tvStatus.setVisibility(View.GONE);
    }

    if (!order.taxDetails.isEmpty()) {
      binding.salesDetailContent.tvBalance.setVisibility(View.VISIBLE);
      binding.salesDetailContent.tvTotal.setVisibility(View.VISIBLE);

      StringBuilder taxAmountBuilder = new StringBuilder();
      StringBuilder textBuilder = new StringBuilder();

      // Every tax after the first is preceded by two line separators in both builders, so each
      // label lines up with its amount. For example, two taxes give "Tax (A)\n\nTax (B)" beside
      // "+a\n\n+b".
      for (int j = 0; j < order.taxDetails.size(); j++) {

        if (j >= 1 && order.taxDetails.size() > 1) {
          taxAmountBuilder.append(System.getProperty("line.separator"));
          taxAmountBuilder.append(System.getProperty("line.separator"));

          textBuilder.append(System.getProperty("line.separator"));
          textBuilder.append(System.getProperty("line.separator"));
        }

        OrderDetailsResponse.TaxDetail taxDetail = order.taxDetails.get(j);
        taxAmountBuilder.append(getString(R.string.tax));
        taxAmountBuilder.append(" (");
        taxAmountBuilder.append(taxDetail.name);
        taxAmountBuilder.append(")");

        // The sign comes from the raw amount string: one that contains "-" gets a "-" prefix, and
        // any other gets "+". The formatted amount follows the sign.
        if (taxDetail.taxAmount.contains("-")) {
          textBuilder.append("-");
          textBuilder.append(taxDetail.taxAmountCurrencyFormat);
        } else {
          textBuilder.append("+");
          textBuilder.append(taxDetail.taxAmountCurrencyFormat);
        }

        // The raw string is parsed to a decimal so that it can be added to the running sum.
        totalPrice = totalPrice.add(DecimalUtils.parseDecimal(taxDetail.taxAmount));
      }

      // Dots in the tax labels become commas, so a label such as "Tax (X 2.5)" shows as "Tax (X
      // 2,5)".
      binding.salesDetailContent.tvTotal.setText(taxAmountBuilder.toString().replaceAll("\\.", ","));
      binding.salesDetailContent.tvBalance.setText(textBuilder.toString());
    } else {
      binding.salesDetailContent.tvBalance.setVisibility(View.GONE);
      binding.salesDetailContent.tvTotal.setVisibility(View.GONE);
    }

    if (ValueChecks.isNonZero(order.shippingPrice)) {
      binding.salesDetailContent.tvNote.setVisibility(View.VISIBLE);
      binding.salesDetailContent.tvTax.setVisibility(View.VISIBLE);
      binding.salesDetailContent.tvNote.setText("+" + order.shippingPriceCurrencyFormat);
      totalPrice = totalPrice.add(order.shippingPrice);
    } else {
      binding.salesDetailContent.tvNote.setVisibility(View.GONE);
      binding.salesDetailContent.tvTax.setVisibility(View.GONE);
    }

    // The deposit row needs both a non-empty formatted deposit and a positive amount.
    if (ValueChecks.isNotEmpty(order.depositCurrencyFormat) && ValueChecks.isPositive(
        order.deposit)) {
      binding.salesDetailContent.tvSubtitle.setVisibility(View.VISIBLE);
      binding.salesDetailContent.tvTitle.setVisibility(View.VISIBLE);
      binding.salesDetailContent.tvTitle.setText("-" + order.depositCurrencyFormat);
      totalPrice = totalPrice.subtract(order.deposit);

      if (order.depositTo != null) {
        int categoryId = order.depositTo.category.id;
        // The deposit amount opens the account only when the account category id is 3 or 9.
        if (categoryId == 3 || categoryId == 9) {
          binding.salesDetailContent.tvTitle.setOnClickListener(v -> openDepositAccount(order, v));
        }
      }
    } else {
      binding.salesDetailContent.tvSubtitle.setVisibility(View.GONE);
      binding.salesDetailContent.tvTitle.setVisibility(View.GONE);
    }

    if (ValueChecks.isNonZero(order.paymentReceivedAmount)) {
      binding.salesDetailContent.tvPhone.setVisibility(View.VISIBLE);
      binding.salesDetailContent.tvAddress.setVisibility(View.VISIBLE);
      binding.salesDetailContent.tvPhone.setText("-" + order.paymentReceivedAmountCurrencyFormat);
      totalPrice = totalPrice.subtract(order.paymentReceivedAmount);
    } else {
      binding.salesDetailContent.tvPhone.setVisibility(View.GONE);
      binding.salesDetailContent.tvAddress.setVisibility(View.GONE);
    }

    binding.salesDetailContent.tvCustomer.setText(currencyFormatter.formatMoney(order.currencyCode, totalPrice));
  }

  /**
   * Passes the deposit account's id, category name and name to the presenter.
   */
  private void openDepositAccount(OrderDetailsResponse.Order order, View v) {
    orderDetailPresenter.notifyViewStatus(order.depositTo.id, order.depositTo.category.name,
        order.depositTo.name);
  }

  @SuppressLint("SetTextI18n")
  public final void populateAddressSection(OrderDetailsResponse.Order order) {
    if (ValueChecks.isNotEmpty(orderDetail.quoteNo)) {
      binding.salesOtherInfo.lnAttachments.setVisibility(View.VISIBLE);
      binding.salesOtherInfo.tvTerms.setText(getResources().getString(
          isSales ? R.string.sales_quote_no_label_detail : R.string.purchase_quote_no_label));
      binding.salesOtherInfo.tvDueDate.setText(orderDetail.quoteNo);
    } else {
      binding.salesOtherInfo.lnAttachments.setVisibility(View.GONE);
    }

    if (ValueChecks.isNotEmpty(order.address)) {
      binding.salesOtherInfo.lnTaxes.setVisibility(View.VISIBLE);
      binding.salesOtherInfo.tvTotal.setText(order.address);
    } else {
      binding.salesOtherInfo.lnTaxes.setVisibility(View.GONE);
    }

    if (ValueChecks.isNotEmpty(order.shippingAddress)) {
      binding.salesOtherInfo.lnTags.setVisibility(View.VISIBLE);
      binding.salesOtherInfo.tvNotes.setText(order.shippingAddress);
    } else {
      binding.salesOtherInfo.lnTags.setVisibility(View.GONE);
    }

    binding.salesOtherInfo.lnRecipient.setVisibility(View.GONE);

    if (ValueChecks.isNotEmpty(order.shippingDate)) {
      binding.salesOtherInfo.lnRecipient.setVisibility(View.VISIBLE);
      binding.salesOtherInfo.tvRecipient.setVisibility(View.VISIBLE);
      binding.salesOtherInfo.tvRecipient.setText(
          getResources().getString(R.string.shipping_date_label) + ": " + order.shippingDate);
    } else {
      binding.salesOtherInfo.tvRecipient.setVisibility(View.GONE);
    }

    if (ValueChecks.isNotEmpty(order.shipVia)) {
      binding.salesOtherInfo.lnRecipient.setVisibility(View.VISIBLE);
      binding.salesOtherInfo.tvSummary.setVisibility(View.VISIBLE);
      binding.salesOtherInfo.tvSummary.setText(
          getResources().getString(R.string.ship_via_label) + ": " + order.shipVia);
    } else {
      binding.salesOtherInfo.tvSummary.setVisibility(View.GONE);
    }

    if (ValueChecks.isNotEmpty(order.trackingNo)) {
      binding.salesOtherInfo.lnRecipient.setVisibility(View.VISIBLE);
      binding.salesOtherInfo.tvTitle.setVisibility(View.VISIBLE);
      binding.salesOtherInfo.tvTitle.setText(
          getResources().getString(R.string.tracking_no_label) + ": " + order.trackingNo);
    } else {
      binding.salesOtherInfo.tvTitle.setVisibility(View.GONE);
    }

    if (ValueChecks.isNotEmpty(order.message)) {
      binding.salesOtherInfo.lnPaymentTerms.setVisibility(View.VISIBLE);
      binding.salesOtherInfo.tvShipping.setText(order.message);
    } else {
      binding.salesOtherInfo.lnPaymentTerms.setVisibility(View.GONE);
    }

    if (ValueChecks.isNotEmpty(order.memo)) {
      binding.salesOtherInfo.lnShipping.setVisibility(View.VISIBLE);
      binding.salesOtherInfo.tvDiscount.setText(order.memo);
    } else {
      binding.salesOtherInfo.lnShipping.setVisibility(View.GONE);
    }

    if (ValueChecks.isNotEmpty(order.referenceNo)) {
      binding.salesOtherInfo.lnDiscount.setVisibility(View.VISIBLE);
      binding.salesOtherInfo.tvTax.setText(order.referenceNo);
    } else {
      binding.salesOtherInfo.lnDiscount.setVisibility(View.GONE);
    }

    if (ValueChecks.isNotEmpty(order.referenceNo)) {
      binding.salesOtherInfo.lnDiscount.setVisibility(View.VISIBLE);
      binding.salesOtherInfo.tvTax.setText(order.referenceNo);
    } else {
      binding.salesOtherInfo.lnDiscount.setVisibility(View.GONE);
    }

    // The last-updated time is always shown, formatted as a 12-hour time with the date.
    String dateText = dateFormatter.formatDateTime12hWithDate(order.updatedAt);
    binding.tvSixteenth.setText(dateText);
  }

  /**
   * Attachments show only when the list is non-empty and the user has feature access. The first
   * load creates the adapter, and later loads only replace its list.
   */
  public final void updateAttachments() {
    if (ValueChecks.isNotEmptyCollection(orderDetail.attachments) && hasFeatureAccess) {
      binding.salesOtherInfo.lnSubtotal.setVisibility(View.VISIBLE);
      if (attachmentAdapter == null) {
        attachmentAdapter = new AttachmentAdapter(orderDetail.attachments, false, this);
        binding.salesOtherInfo.rvItems.setAdapter(attachmentAdapter);
      } else {
        attachmentAdapter.setAttachments(orderDetail.attachments);
      }
    } else {
      binding.salesOtherInfo.lnSubtotal.setVisibility(View.GONE);
    }
  }

  /**
   * With no tags, the section is hidden and the adapter is left as it is. The first load that has
   * tags sets up the chip layout, the spacing and the recycling caps of 10 views for view types 0
   * and 1.
   */
  public final void updateTags() {
    if (!ValueChecks.isNotEmptyCollection(orderDetail.tags)) {
      binding.salesOtherInfo.lnSummary.setVisibility(View.GONE);
      return;
    }

    binding.salesOtherInfo.lnSummary.setVisibility(View.VISIBLE);

    if (tagAdapter == null) {
      tagAdapter = new TagListAdapter(orderDetail.tags, this, false);

      ChipsLayoutManager manager = ChipsLayoutManager.newBuilder(this).setOrientation(1).build();

      // Runs only when the adapter is created, so reloads do not add spacing decorations on top of
      // each other.
      addItemSpacing();
      binding.salesOtherInfo.rvAttachments.setNestedScrollingEnabled(false);
      binding.salesOtherInfo.rvAttachments.setLayoutManager(manager);
      binding.salesOtherInfo.rvAttachments.getRecycledViewPool().setMaxRecycledViews(0, 10);
      binding.salesOtherInfo.rvAttachments.getRecycledViewPool().setMaxRecycledViews(1, 10);
      binding.salesOtherInfo.rvAttachments.setAdapter(tagAdapter);
    } else {
      tagAdapter.setTags(orderDetail.tags);
    }
  }

  public final void addItemSpacing() {
    int spacingPx = getResources().getDimensionPixelOffset(R.dimen.margin_8);
    binding.salesOtherInfo.rvAttachments.addItemDecoration(new SpacingItemDecoration(spacingPx, spacingPx));
  }

  /**
   * Turns each transaction line into a SalesProduct row. For example, a quantity that prints as
   * 2.5, a unit "pcs", a rate "10.000" and a discount that prints as 5.0 give "2,5 pcs x 10.000 -
   * Disc 5,0%".
   */
  public final void populateLineItems(OrderDetailsResponse.Order order) {
    List<SalesProduct> products = new ArrayList<>();

    for (OrderDetailsResponse.TransactionLineAttribute lineItem : order.transactionLinesAttributes) {
      SalesProduct product = new SalesProduct();
      product.id = lineItem.product.id;
      product.name = lineItem.product.name;

      // A line with no tax, or a tax with no rate, uses a rate of 0.
      float taxRate = lineItem.lineTax != null && lineItem.lineTax.rate != null ? lineItem.lineTax.rate : 0;

      // When prices include tax, the amount and rate are formatted by DecimalUtils with the line's
      // tax rate. Otherwise the server's formatted strings are used.
      product.total_price = orderDetail.useTaxInclusive ? DecimalUtils.formatWithRate(currencyFormatter,
          lineItem.amount, taxRate) : lineItem.amountCurrencyFormat;

      product.description = lineItem.description;

      String productInfo = String.valueOf(lineItem.quantity).replaceAll("\\.", ",")
          + " "
          + lineItem.unit.name;

      if (ValueChecks.isNotEmpty(lineItem.rateCurrencyFormat)) {
        productInfo +=
            " x " + (orderDetail.useTaxInclusive ? DecimalUtils.formatWithRate(currencyFormatter, lineItem.rate,
                taxRate) : lineItem.rateCurrencyFormat);
      }

      if (ValueChecks.isNonZero(lineItem.discount)) {
        productInfo += " - Disc " + String.valueOf(lineItem.discount).replaceAll("\\.", ",") + "%";
      }

      product.productInfo = productInfo;

      // The tax label, such as "Name 10%", appears only for a tax with an id and a user with
      // feature access.
      if (lineItem.lineTax != null && ValueChecks.isNotNull(lineItem.lineTax.id) && hasFeatureAccess) {
        product.tax = lineItem.lineTax.name + " " + lineItem.lineTax.rate + "%";
      }

      products.add(product);
    }

    if (lineItemAdapter == null) {
      lineItemAdapter = new SimpleSelectedProductAdapter(hasFeatureAccess, this);
      binding.rvItems.setAdapter(lineItemAdapter);
    }

    // An empty order hides the list, and the adapter keeps whatever products it had before.
    if (products.isEmpty()) {
      binding.rvItems.setVisibility(View.GONE);
    } else {
      lineItemAdapter.setProducts(products);
      binding.rvItems.setVisibility(View.VISIBLE);
    }

    // order.warehouse must not be null. A null or empty warehouse name hides the label and leaves
    // warehouseId unchanged.
    String warehouseName = order.warehouse.name;
    if (warehouseName == null || warehouseName.equals("")) {
      binding.tvNineteenth.setVisibility(View.GONE);
    } else {
      warehouseId = order.warehouse.id;
      binding.tvNineteenth.setText(String.format(getString(R.string.from_ware_house), order.warehouse.name));
      binding.tvNineteenth.setVisibility(View.VISIBLE);
      binding.tvNineteenth.setOnClickListener(this::openWarehouse);
    }
  }

  private void openWarehouse(View v) {
    openWarehouseDetail();
  }

  public void openWarehouseDetail() {
    Bundle bundle = new Bundle();
    bundle.putInt("id", warehouseId);
    navigator.startWarehouseDetails(this, bundle);
  }

  /**
   * Users without feature access see "-" in place of the remaining amount. tvFourth shows only for
   * drafts with showAmountSection set, and tvSecond shows in every other case.
   */
  public final void updateRemainingAmount(OrderDetailsResponse.Order order) {
    String amount = hasFeatureAccess ? order.remainingCurrencyFormat : "-";
    binding.tvFourth.setText(amount);
    binding.tvSecond.setText(amount);

    if (!wasModified) {
      binding.clTop.setVisibility(isDraft && showAmountSection ? View.VISIBLE : View.GONE);
    } else {
      binding.clTop.setVisibility(View.GONE);
    }

    binding.tvSecond.setVisibility(isDraft && showAmountSection ? View.GONE : View.VISIBLE);
    binding.tvFourth.setVisibility(isDraft && showAmountSection ? View.VISIBLE : View.GONE);
  }

  /**
   * Colors the transaction number and status icon in both the toolbar and the summary by status
   * id. The payment term is written only when neither the purchase nor the sales role component
   * hides terms, and the text is otherwise left as it was.
   */
  public final void populateHeader(OrderDetailsResponse.Order order) {
    Pair<Integer, Integer> statusStyle = statusIndicatorStyle(order.transactionStatus.id);

    binding.salesDetailToolbar.tvSubtitle.setText(orderDetail.transactionNo);
    binding.salesDetailToolbar.ivIcon.setImageResource(statusStyle.first);
    binding.salesDetailToolbar.tvSubtitle.setTextColor(ContextCompat.getColor(this, statusStyle.second));
    binding.summary.textTotal.setText(orderDetail.transactionNo);
    binding.summary.icon.setImageResource(statusStyle.first);
    binding.summary.textTotal.setTextColor(ContextCompat.getColor(this, statusStyle.second));
    binding.summary.textStatus.setText(order.person.display_name);
    binding.summary.textEmail.setText(order.email);
    binding.summary.textZip.setText(order.transactionDate);
    binding.summary.textHeader.setText(order.dueDate);

    HideRoleComponentsResponse.Component supplierComponent =
        RoleComponentProvider.getPurchaseComponent();
    boolean hasSupplierTerm = supplierComponent != null && supplierComponent.shouldHideTerm();
    HideRoleComponentsResponse.Component customerComponent =
        RoleComponentProvider.getSalesComponent();
    boolean hasCustomerTerm = customerComponent != null && customerComponent.shouldHideTerm();

    if (!hasSupplierTerm && !hasCustomerTerm) {
      binding.summary.textAddress.setText(order.term.name);
    }

    updateStatusLabel(order.transactionStatus.id);
  }

  /**
   * Returns the icon and color for a status id: 1 or 4 give yellow and orange, 3 gives dark green,
   * 5 gives red, and any other id, such as 10, gives grey.
   */
  public final Pair<Integer, Integer> statusIndicatorStyle(int statusId) {
    if (statusId == 1 || statusId == 4) {
      return new Pair<>(R.drawable.circle_yellow_status, R.color.orange);
    } else if (statusId == 3) {
      return new Pair<>(R.drawable.circle_dark_green_status, R.color.dark_green);
    } else if (statusId == 5) {
      return new Pair<>(R.drawable.circle_red_status, R.color.red);
    } else {
      return new Pair<>(R.drawable.circle_grey_status, R.color.grey_77);
    }
  }

  /**
   * Ids 1, 3, 5, 2, 12 and 10 each set a label in both places. Any other id, such as 4, leaves the
   * previous label in place.
   */
  public final void updateStatusLabel(int statusId) {
    if (statusId == 1) {
      binding.salesDetailToolbar.tvTitle.setText(getString(R.string.new_status_open_sales_order));
      binding.summary.tvStatus.setText(getString(R.string.new_status_open_sales_order));
    } else if (statusId == 3) {
      binding.salesDetailToolbar.tvTitle.setText(getString(R.string.new_status_paid));
      binding.summary.tvStatus.setText(getString(R.string.new_status_paid));
    } else if (statusId == 5) {
      binding.salesDetailToolbar.tvTitle.setText(getString(R.string.new_status_overdue));
      binding.summary.tvStatus.setText(getString(R.string.new_status_overdue));
    } else if (statusId == 2 || statusId == 12) {
      binding.salesDetailToolbar.tvTitle.setText(statusId == 2 ? getString(R.string.status_closed)
          : getString(R.string.new_status_partial_sales_order));
      binding.summary.tvStatus.setText(statusId == 2 ? getString(R.string.status_closed)
          : getString(R.string.new_status_partial_sales_order));
    } else if (statusId == 10) {
      binding.salesDetailToolbar.tvTitle.setText(getString(R.string.new_status_draft));
      binding.summary.tvStatus.setText(getString(R.string.new_status_draft));
    }
  }

  /**
   * The email and PDF screens both get transaction type 3 for sales orders and 16 for purchase
   * orders, together with the transaction number.
   */
  public final void openEmailComposer() {
    Bundle bundle = new Bundle();
    bundle.putInt("transaction_type_id", isSales ? 3 : 16);
    bundle.putString("transaction_no", orderDetail.transactionNo);
    navigator.startSendEmail(this, bundle);
  }

  public final void openPdfPreview() {
    Bundle bundle = new Bundle();
    bundle.putInt("transaction_type_id", isSales ? 3 : 16);
    bundle.putString("transaction_no", orderDetail.transactionNo);
    navigator.startExportPdf(this, bundle);
  }

  public final void requestShareLink() {
    orderDetailPresenter.requestPaymentUrl(orderId);
  }

  /**
   * Wraps the given text in a plain-text share chooser, using the order's transaction number as
   * the subject.
   */
  @Override public void showMessage(String message) {
    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
    sharingIntent.setType("text/plain");
    sharingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, transactionNo);
    sharingIntent.putExtra(Intent.EXTRA_TEXT, message);
    startActivity(
        Intent.createChooser(sharingIntent, getResources().getString(R.string.share_order_link)));
  }

  /**
   * Works on the copy that clone() returns, not on the presenter's invoice itself. A duplicate
   * drops the attachments and gets a new random token, and a sales duplicate also drops the linked
   * quote id. The last flag passed to the navigator marks the form as an edit or a duplicate.
   */
  public final void openEditForm(boolean isDuplicate) {
    if (isSales) {
      SalesInvoice salesInvoice = orderDetailPresenter.getSalesInvoice();
      try {
        salesInvoice = (SalesInvoice) salesInvoice.clone();
      } catch (CloneNotSupportedException e) {
      }

      if (isDuplicate) {
        salesInvoice.selectedPqId = null;
        salesInvoice.attachments = null;
        salesInvoice.token = UUID.randomUUID().toString();
      }

      orderDetailPresenter.fillSalesInvoice(salesInvoice, isDuplicate, orderDetail);
      navigator.startCreateSalesInvoice(this, salesInvoice, !isDuplicate, isDuplicate);
    } else {
      PurchaseInvoice purchaseInvoice = orderDetailPresenter.getPurchaseInvoice();
      try {
        purchaseInvoice = (PurchaseInvoice) purchaseInvoice.clone();
      } catch (CloneNotSupportedException e) {
      }

      if (isDuplicate) {
        purchaseInvoice.attachments = null;
        purchaseInvoice.token = UUID.randomUUID().toString();
      }

      orderDetailPresenter.fillPurchaseInvoice(purchaseInvoice, isDuplicate, orderDetail);
      navigator.startCreatePurchaseInvoice(this, purchaseInvoice, !isDuplicate, isDuplicate);
    }
  }

  /**
   * Passes the resource type, the cached comment count and the draft and approved flags to the
   * approval comment screen.
   */
  public final void openLogs(OrderDetailsResponse.Order order) {
    navigator.startApprovalComment(this, order.id, order.createdAt, order.transactionNo,
        isSales ? "sales_orders" : "purchase_orders",
        commentCount,
        isDraft, wasModified);
  }

  /**
   * Applies only to users with a custom role, and can only turn the edit and delete flags off. If
   * the resource has no entry, the flags stay as the order set them.
   */
  public final void applyItemPermissions() {
    ResourcesItem resource =
        RoleComponentProvider.getResource(isSales ? "sales_orders" : "purchase_orders");
    boolean isApprover = RoleComponentProvider.hasCustomRole(sessionManager);
    if (isApprover) {
      editable = editable && (resource == null || resource.isAbleToUpdate());
      deletable = deletable && (resource == null || resource.isAbleToDelete());
    }
  }

  /**
   * Sets the fields the rest of showOrderDetails reads, so it must run before the other steps.
   * Status id 10 marks a draft.
   */
  public final void populateOrderFields(OrderDetailsResponse.Order order) {
    editable = order.editable;
    deletable = order.deletable;
    orderId = order.id;
    transactionNo = order.transactionNo;
    orderDetail =
        orderDetailPresenter.mapOrderDetail(order, isSales, order.paymentReceivedAmount, transactionNo);
    isDraft = order.transactionStatus.id == 10;
    showAmountSection = hasPendingUpdate;
  }

  /**
   * The options icon shows when the user has feature access and either the order is editable and
   * not a draft, or it is deletable. For example, an editable draft that cannot be deleted hides
   * the icon.
   */
  public final void updateEditButton() {
    if ((editable && hasFeatureAccess && !isDraft) || (deletable && hasFeatureAccess)) {
      binding.ivFifth.setVisibility(View.VISIBLE);
      binding.ivFifth.setOnClickListener(this::onOptionsClicked);
    } else {
      binding.ivFifth.setVisibility(View.GONE);
    }
  }

  public static void onApproveDialogPositive(Action action, DialogInterface dialog, View v) {
    // The action runs before the dialog closes.
    action.call();
    dialog.dismiss();
  }

  public static void onDialogNegative(DialogInterface dialog, View v) {
    dialog.dismiss();
  }

  private void openSelectedOrder(OrderDetailsResponse.Order order) {
    if (isSales) {
      orderDetailPresenter.retryPurchaseCall(order.id);
    } else {
      orderDetailPresenter.retrySalesCall(order.id);
    }
  }

  private void onHistoryClicked(View v) {
    openOrderHistory();
  }

  private void onHistoryIconClicked(View v) {
    openOrderHistory();
  }

  /**
   * Logs two events and then opens the history screen for this order and type.
   */
  public final void openOrderHistory() {
    trackEvent("PURCHASE_HISTORY");
    AnalyticsLogger.getInstance()
        .logEvent(this, "View " + (isSales ? "Sales" : "Purchase") + "Order History", "source",
            "toolbar_icon_history");

    Bundle bundle = new Bundle();
    bundle.putBoolean("is_sales", isSales);
    bundle.putInt("id", orderId);
    navigator.startOrderHistory(this, bundle);
  }

  @Override public int getLayoutId() {
    return R.layout.activity_sales_order_detail;
  }

  /**
   * Returns true because onCreate sets the content view from the binding itself.
   */
  @Override public boolean skipContentView() {
    return true;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    // The binding becomes the content view before super.onCreate runs, so the view tree already
    // exists for whatever the base class does next.
    binding = SalesOrderDetailBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    super.onCreate(savedInstanceState);

    bindAppBarListener();
    csatModel = CsatModelStore.create(sessionManager, this, "SALES_APPROVAL");
  }

  @Override public void onResume() {
    super.onResume();
    // Refreshes the comment count each time the screen comes back.
    loadOrderDetails();
  }

  @Override public void onDetach() {
    orderDetailPresenter.detachView();
  }

  /**
   * Marks the order as approved for the caller, logs the approval event and then either reloads or
   * offers the rating sheet.
   */
  @Override public void showEmptyState() {
    wasModified = true;
    trackApprovedEvent();
    checkApprovalAndReload();
  }

  /**
   * Sales orders count this approval in the rating model. When canShow(2, 3) is false, the model
   * is saved and the order reloads. Otherwise CsatHelper tries to show the sheet, with a reload as
   * the fallback. Purchase orders always just reload.
   */
  public final void checkApprovalAndReload() {
    if (isSales) {
      csatModel.updateCount();
      if (!csatModel.canShow(2, 3)) {
        CsatModelStore.save(this, csatModel);
        loadOrder(orderId);
      } else {
        CsatHelper.runOrFallback(this::showCsatSheet, this::retryLoadOrder);
      }
    } else {
      loadOrder(orderId);
    }
  }

  private void retryLoadOrder() {
    loadOrder(orderId);
  }

  public final void showCsatSheet() {
    // Skips the sheet when the activity is finishing or paused, so it is never shown over a screen
    // that is leaving.
    if (isFinishing() || paused) return;
    CSATFeatureBottomSheet.newInstance("SALES_APPROVAL")
        .show(getSupportFragmentManager(), CSATFeatureBottomSheet.class.getName());
  }

  /**
   * When online, shows the content and the share button and hides the retry view. When offline,
   * does the reverse.
   */
  public final void showConnectionState() {
    if (networkChecker.isNetworkConnected(this)) {
      binding.llSecond.setVisibility(View.VISIBLE);
      binding.getRoot().findViewById(R.id.retry).setVisibility(View.GONE);
      binding.fabSeventh.setVisibility(View.VISIBLE);
    } else {
      binding.llSecond.setVisibility(View.GONE);
      binding.fabSeventh.setVisibility(View.GONE);
      binding.getRoot().findViewById(R.id.retry).setVisibility(View.VISIBLE);
    }
  }

  public final void showDetailOptions() {
    // The sheet offers edit and delete only where the user has feature access. onPrimaryAction
    // below handles delete and onSecondaryAction handles edit.
    DetailOptionBottomSheet.newInstance(editable && hasFeatureAccess, deletable && hasFeatureAccess)
        .show(getSupportFragmentManager(), DetailOptionBottomSheet.class.getName());
  }

  @Override public void onPrimaryAction() {
    // Both actions stop with an offline toast when there is no network, and only then log their
    // event.
    if (!networkChecker.isNetworkConnected(this)) {
      Toast.makeText(this, getString(R.string.offline), Toast.LENGTH_SHORT).show();
    } else {
      if (fromCashBank) {
        trackEvent("DELETE_TRANSACTION_CASH_BANK");
      } else {
        trackEvent("DELETE_TRANSACTION_SALES");
      }
      orderDetailPresenter.createDeleteDialog(this, getString(R.string.delete_transaction_label),
          getString(R.string.delete_transaction_des), orderId, isSales).show();
    }
  }

  @Override public void onSecondaryAction() {
    if (!networkChecker.isNetworkConnected(this)) {
      Toast.makeText(this, getString(R.string.offline), Toast.LENGTH_SHORT).show();
    } else {
      if (fromCashBank) {
        trackEvent("EDIT_TRANSACTION_CASH_BANK");
      } else {
        trackEvent("EDIT_TRANSACTION_SALES");
      }
      openEditForm(false);
    }
  }

  /**
   * Opens the account detail screen with the given account id, bank name and category name.
   */
  @Override public void showStatusUpdate(int accountId, String categoryName, String bankName) {
    Bundle bundle = new Bundle();
    bundle.putInt("id", accountId);
    bundle.putString("bankName", bankName);
    bundle.putString("categoryName", categoryName);
    navigator.startAccountDetail(this, bundle);
  }

  @Override public void showComment(TotalCommentResponse response) {
    // A null response keeps the old count. The badge shows a new count only the next time
    // updateCommentBadge runs.
    if (response != null) {
      Log.d(NewSalesInvoiceDetailActivity.class.getSimpleName(),
          "Num Comments: " + response.commentsSize);
      commentCount = response.commentsSize;
    }
  }

  @Override public void showPurchaseComment(TotalCommentPurchaseResponse purchaseResponse) {
    if (purchaseResponse != null) {
      Log.d(NewSalesInvoiceDetailActivity.class.getSimpleName(),
          "Num Comments: " + purchaseResponse.purchaseOrder.commentsSize);
      commentCount = purchaseResponse.purchaseOrder.commentsSize;
    }
  }

  @Override public void onRatingSubmitted(SatisfactionRating rating, String info) {
    // Ratings are compared by their string value. The empty rating only reloads the order, and any
    // other rating is sent as feedback.
    if (rating.valueString().equals(SatisfactionRating.EMPTY.valueString())) {
      loadOrder(orderId);
    } else {
      submitCsatFeedback(rating, info);
    }
  }

  public final void submitCsatFeedback(SatisfactionRating rating, String info) {
    CSATFeatureFeedbackRequest request = CsatHelper.buildFeatureFeedbackRequest(sessionManager,
        rating.valueString(), info, "SALES_APPROVAL");
    // When no request can be built, the method returns without reloading.
    if (request == null) {
      return;
    }
    // Shows the progress dialog, resets and saves the rating counter, and sends the feedback.
    // onFeedbackDone then dismisses the dialog and reloads the order.
    showError();
    csatModel.reset();
    CsatModelStore.save(this, csatModel);
    CsatHelper.sendFeatureFeedback(request, this::onFeedbackDone);
  }
}
