/*
 * Shows one sales or purchase order, chosen by the "is_sales" extra, and offers the actions that
 * apply to it. initViews injects dependencies, attaches the presenter and asks it for the order;
 * the presenter answers through showOrderDetails, which stores flags such as editable, deletable
 * and orderId, then fills the header, item list, amount details, additional info and attachments.
 * Those stored flags and the permission booleans set in initViews later decide which menu items
 * and floating buttons appear. Converting the order into an invoice clones the presenter's
 * invoice, rebuilds each line from its remaining quantity and opens the invoice form. The result
 * of that form is handled in onActivityResult.
 */
package id.jurnal.mobile.views.order.details;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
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

import injection.DaggerAppComponent;
import di.ActivityModule;
import core.LocalDataStore;
import app.core.FabVisibilityRules;
import app.core.DecimalUtils;
import app.core.AnalyticsLogger;
import app.core.ConnectionChecker;
import app.core.CurrencyFormatter;
import app.core.DateUtils;
import app.core.UiUtils;
import app.core.FabMenuHelper;
import app.core.Permissions;
import app.core.IntentLauncher;
import app.core.ValueChecks;
import app.base.BaseActivity;
import app.mobile.core.views.order.details.AdditionalInfoAdapter;
import app.mobile.core.views.order.details.AmountDetailsAdapter;
import app.mobile.core.views.order.details.AttachmentAdapter;
import app.order.OrderDetailPresenter;
import app.mobile.core.views.order.details.OrderDetailsView;
import app.mobile.core.views.order.details.OrderProductAdapter;

import app.main.MainApplication;
import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.AdditionalNameValue;
import id.jurnal.mobile.internal.data.local.pojo.OrderDetail;
import id.jurnal.mobile.internal.data.local.pojo.Product;
import id.jurnal.mobile.internal.data.local.pojo.PurchaseInvoice;
import id.jurnal.mobile.internal.data.local.pojo.SalesInvoice;
import id.jurnal.mobile.internal.data.local.pojo.SalesProduct;
import id.jurnal.mobile.internal.data.remote.response.OrderDetailsResponse;
import id.jurnal.mobile.internal.data.remote.response.TotalCommentPurchaseResponse;
import id.jurnal.mobile.internal.data.remote.response.TotalCommentResponse;
import id.jurnal.mobile.utils.views.NonScrollExpandableListView;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.UUID;

import javax.inject.Inject;

import org.parceler.Parcels;

public class OrderDetailsActivity extends BaseActivity implements OrderDetailsView {
  /**
   * Views are bound from activity_order_details; none of them exist until BaseActivity has set
   * that layout, so none may be used before initViews runs.
   */
  @BindView(R.id.toolbar_order_details) Toolbar toolbarOrderDetail;
  @BindView(R.id.sr_order_detail) SwipeRefreshLayout mSwipeRefreshLayout;
  @BindView(R.id.nsv_order_detail) NestedScrollView nsvOrderDetails;
  @BindView(R.id.pb_order_details) ProgressBar pbOrderDetail;

  // Order header
  @BindView(R.id.tv_invoice_no) TextView tvTransactionNo;
  @BindView(R.id.tv_person_name) TextView tvPersonName;
  @BindView(R.id.tv_invoice_status) TextView tvStatus;
  @BindView(R.id.tv_balance_due) TextView tvRemaining;
  @BindView(R.id.v_invoice_details_status) View vOrderDetailsStatus;
  @BindView(R.id.tv_balance_due_text) TextView tvBalanceDueText;

  // Order summary
  @BindView(R.id.ll_invoice_detail_summary) LinearLayout llOrderDetailSummary;

  @BindView(R.id.tv_invoice_date) TextView tvDate;
  @BindView(R.id.tv_due_date) TextView tvDue;
  @BindView(R.id.tv_term) TextView tvTerm;

  // Order items
  @BindView(R.id.tv_invoice_item_header) TextView tvItemHeader;
  @BindView(R.id.elv_invoice_details) NonScrollExpandableListView elvOrderDetails;
  @BindView(R.id.elv_additional_info_details) NonScrollExpandableListView elvOrderAdditionalInfo;

  // rv_attachments
  @BindView(R.id.v_invoice_info_line) public View vInfo;
  @BindView(R.id.tv_attachments) public TextView tvAttachmentText;
  @BindView(R.id.rv_attachments) public RecyclerView rvAttachments;

  // FAB actions
  @BindView(R.id.fab_invoice_menu) FloatingActionMenu famActionMenu;
  @BindView(R.id.fab_create_invoice) FloatingActionButton fabCreateInvoice;
  @BindView(R.id.fab_download_pdf) FloatingActionButton fabDownloadPDF;
  @BindView(R.id.fab_send_email) FloatingActionButton fabSendEmail;
  @BindView(R.id.fab_send_ol) FloatingActionButton fabSendOrderLink;

  @BindView(R.id.btn_load_more) Button btnLoadMore;
  @BindView(R.id.rv_order_cart) RecyclerView rvProducts;
  @BindView(R.id.tv_updated_at) TextView tvUpdatedAt;
  @BindView(R.id.rl_retry) RelativeLayout rlRetry;
  @BindView(R.id.btn_r) Button btnRetry;
  @BindView(R.id.btn_view_history) Button btnViewHistory;
  @BindView(R.id.rl_reconciled) RelativeLayout rlReconciled;

  @BindString(R.string.error_unknown) String errorUnknown;
  @BindString(R.string.sales_order) String salesOrderString;
  @BindString(R.string.purchase_order) String purchaseOrderString;

  /**
   * The injected fields are null until initComponent has run, so nothing that uses them may run
   * before it.
   */
  @Inject public IntentLauncher navigator;
  @Inject public UiUtils uiHelper;
  @Inject public CurrencyFormatter currencyFormatter;
  @Inject public DateUtils dateFormatter;
  @Inject public LocalDataStore session;

  private app.di.AppComponent component;
  /**
   * Kept so onDetach can cancel a pending retry countdown before its onFinish touches the views.
   */
  private CountDownTimer retryTimer;
  private ProgressDialog progressDialog;

  /**
   * Id from the launching intent, used for every (re)load. It differs from orderId, which comes
   * from the response and is used for delete, share-link and history requests.
   */
  private int transactionId;
  /**
   * When this equals 315, the screen was opened from an invoice-conversion flow, and going back
   * always reports RESULT_OK.
   */
  private int requestCode;
  /**
   * Number of product rows handed to the adapter so far; starts at 5 or fewer and grows in steps
   * of 5 in LoadMoreTask.
   */
  private int loadedProductCount;
  private int orderId;

  private boolean isSales;
  /**
   * Permission flag that hides prices, balance, attachments and the edit, delete and history
   * entries when false.
   */
  private boolean showAmountDetails;
  private boolean editable;
  private boolean deletable;
  private boolean canCreateInvoice;
  /**
   * Set once any child screen returns RESULT_OK without conversion, so the caller is told the data
   * changed.
   */
  private boolean transactionUpdated = false;
  private boolean fromCashBank;

  /**
   * Starts as an empty object rather than null so onPrepareOptionsMenu can query it before the
   * first response arrives.
   */
  private OrderDetail orderDetail = new OrderDetail();
  /**
   * Only overwritten when a response carries a non-null amount, so a later response without one
   * keeps the previous value.
   */
  private BigDecimal paymentReceivedAmount;
  private String orderTitle;

  @Inject public OrderDetailPresenter orderPresenter;
  @Inject public ConnectionChecker connectivityChecker;
  @Inject public FabMenuHelper fabMenuHelper;
  /**
   * Full list of mapped product rows; the adapter receives a prefix of it, and LoadMoreTask widens
   * that prefix.
   */
  List<SalesProduct> salesProducts;
  /**
   * True while a retry countdown is running; showRetry and updateContentVisibility read it to keep
   * the retry panel and progress bar from flickering during that second.
   */
  private boolean retryPending = false;

  /**
   * Filled by bindAdditionalInfo when the order has a named warehouse; openWarehouseDetail sends
   * it as the "id" extra.
   */
  int warehouseId;

  @Override public IntentLauncher getRouter() {
    return navigator;
  }

  @Override public void openWarehouseDetail() {
    Bundle bundle = new Bundle();
    bundle.putInt("id", warehouseId);
    navigator.startWarehouseDetails(this, bundle);
  }

  @Override public LocalDataStore getSession() {
    return session;
  }

  /**
   * Setup order matters. The component must be injected before attachView uses the presenter.
   * isSales must be read before the permission checks and setupToolbar use it. loadOrder is called
   * last so the request goes out with the flags already set. Permissions depend on the side: sales
   * orders check the sales payment and sales-user rights, purchase orders the purchase ones.
   */
  @Override public void initViews(Bundle savedInstanceState) {
    initComponent();
    attachView();

    Bundle bundle = getIntent().getExtras();
    requestCode = bundle.getInt("request_code");
    transactionId = bundle.getInt("id");
    isSales = bundle.getBoolean("is_sales");
    fromCashBank = bundle.getBoolean("from_cash_bank");

    if (isSales) {
      showAmountDetails = Permissions.canManageSalesPayments(session);
      canCreateInvoice = Permissions.isSalesUser(session);
    } else {
      showAmountDetails = Permissions.canManagePurchasePayments(session);
      canCreateInvoice = Permissions.isPurchasingUser(session);
    }

    setupToolbar();
    loadOrder(transactionId);
    setupSwipeRefresh();
    configureScroll();
  }

  @Override public int getLayoutId() {
    return R.layout.activity_order_details;
  }

  /**
   * Despite its parameter name, the id is sent to the product detail tabs screen under the "id"
   * key.
   */
  @Override public void openTransaction(int transactionId) {
    Bundle bundle = new Bundle();
    bundle.putInt("id", transactionId);
    navigator.startProductDetailTabs(this, bundle);
  }

  /**
   * Receives the order link from the presenter and hands it to a share chooser as plain text, with
   * the order title as subject. FLAG_ACTIVITY_NEW_DOCUMENT lets the chosen app open as its own
   * recents entry.
   */
  @Override public void showMessage(String orderLink) {
    Intent intent = new Intent(android.content.Intent.ACTION_SEND);
    intent.setType("text/plain");
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
    intent.putExtra(Intent.EXTRA_SUBJECT, orderTitle);
    intent.putExtra(Intent.EXTRA_TEXT, orderLink);
    startActivity(Intent.createChooser(intent, getResources().getString(R.string.share_order_link)));
  }

  /**
   * Picks the salesOrder or purchaseOrder part of the response by isSales and binds everything
   * from it. The FAB actions and additional info are bound after orderTitle, orderDetail and the
   * flags are set, because their handlers and rows read those fields.
   */
  @Override public void showOrderDetails(OrderDetailsResponse details) {
    OrderDetailsResponse.Order order = isSales ? details.salesOrder : details.purchaseOrder;

    editable = order.editable;
    deletable = order.deletable;
    orderId = order.id;

    if (order.paymentReceivedAmount != null) {
      paymentReceivedAmount = order.paymentReceivedAmount;
      String paymentReceive = order.paymentReceivedAmountCurrencyFormat;
    }

    String title = isSales ? "Sales" : "Purchase";
    // For example, a sales order with transaction number 1024 gets the title "Sales Order #1024",
    // used in the header and as the share subject.
    orderTitle = title + " Order #" + order.transactionNo;

    // The mapped detail keeps what later actions need: status, amount received, quote number,
    // history flag and transaction number.
    orderDetail = orderPresenter.mapOrderDetail(order,
        isSales,
        paymentReceivedAmount,
        orderTitle);

    // Asks for onPrepareOptionsMenu to run again so edit, delete and history follow the new flags.
    // It is skipped once the activity is going away, since the menu would never be shown.
    if (!isFinishing() && !isDestroyed()) {
      invalidateOptionsMenu();
    }

    bindFabActions(order);
    uiHelper.setLayoutVisible(rlReconciled, order.isReconciled);
    bindHeader(order);
    bindProducts(order.transactionLinesAttributes);
    bindAmountDetails(order);
    bindAdditionalInfo(order);
    bindAttachments(order);

    // The updated-at line is the localized label plus the formatted timestamp, separated by one
    // space.
    String dateStr = dateFormatter.formatDateTime12hWithDate(order.updatedAt);
    tvUpdatedAt.setText(getResources().getString(R.string.updated_at) + " " + dateStr);
  }

  public void attachView() {
    orderPresenter.attachView(this);
  }

  /**
   * Sets the progress bar to visible and then picks content or the retry panel by connectivity.
   */
  @Override public void hideLoading() {
    pbOrderDetail.setVisibility(View.VISIBLE);
    updateContentVisibility();
  }

  /**
   * Hides the progress bar unless a retry countdown is running; in that case the countdown's
   * onFinish hides it after the second has passed.
   */
  @Override public void showRetry() {
    if (!retryPending) {
      pbOrderDetail.setVisibility(View.GONE);
    }
  }

  /**
   * Returns RESULT_OK (with an empty intent) when the screen was opened with request code 315 or a
   * child screen reported a change; otherwise RESULT_CANCELED. In both cases the activity then
   * finishes.
   */
  private void finishWithResult() {
    Intent intent = new Intent();
    if (requestCode == 315 || transactionUpdated) {
      setResult(RESULT_OK, intent);
    } else {
      setResult(RESULT_CANCELED);
    }
    finish();
  }

  public app.di.AppComponent getComponent() {
    return component;
  }

  public void initComponent() {
    DaggerAppComponent.Builder builder = DaggerAppComponent.builder();
    builder.appComponent(MainApplication.getAppComponent());
    builder.activityModule(new ActivityModule(this));
    component = builder.build();
    getComponent().inject(this);
  }

  public boolean isOnline() {
    return connectivityChecker.isNetworkConnected(this);
  }

  public void onRefreshRequested() {
    loadOrder(transactionId);
  }

  /**
   * Opens the invoice form from the presenter's current invoice, working on a clone. With
   * convertImport false the invoice is passed unchanged for editing. With true it is reshaped into
   * a new invoice that carries over what is left of the order: quantities become the remaining
   * quantities, the deposit is cleared, and a still-open order's received amount is carried over.
   * For purchases, the attachments are dropped and a fresh random token is set.
   */
  private void openInvoiceFormFor(boolean convertImport) {
    if (isSales) {
      SalesInvoice transaction = orderPresenter.getSalesInvoice();

      try {
        transaction = (SalesInvoice) transaction.clone();
      } catch (CloneNotSupportedException ex) { }

      transaction.setFromOrder(convertImport);

      if (convertImport) {
        // The invoice's own id is recorded as the selected order id, so the new invoice stays
        // linked to the order it came from.
        transaction.setSelectedPoId(transaction.getId());
        // ListIterator is used to get each row's index so the updated product can be written back
        // at the same position.
        ListIterator<Product> products = transaction.getProducts().listIterator();
        while (products.hasNext()) {
          int i = products.nextIndex();
          Product product = products.next();
          // Each line is reset to its remaining quantity. Its total is then rebuilt as unit price
          // × quantity minus the discount from DecimalUtils.applyPercent. For example, price
          // 50 and remaining 3 give 150, and a computed discount of 15 leaves 135.
          product.setQuantity(product.getRemainingQuantity());

          BigDecimal total = product.getSellPricePerUnit()
              .multiply(new BigDecimal(product.getQuantity().toString()));

          total = total.subtract(DecimalUtils.applyPercent(total, product.getDiscount()));
          product.setTotal(total);
          product.setTotalCurrencyFormat(currencyFormatter.formatIdrMoney(product.getTotal()));
          transaction.getProducts().set(i, product);
        }

        // The deposit is switched off and its account cleared so the order's deposit setup does
        // not carry into the new invoice.
        transaction.setDepositSwitch(false);
        transaction.setDepositAccount(null);

        // The amount only carries over while the status is exactly "Open". For example, 200000
        // received on an open order becomes the invoice payment, formatted as money; on any other
        // status the payment is zero and its formatted text null. Nothing is touched when the
        // amount is not positive.
        if (ValueChecks.isPositive(orderDetail.getAmountReceive())) {
          BigDecimal amountReceive = orderDetail.getStatus().equals("Open") ? orderDetail.getAmountReceive() : BigDecimal.ZERO;
          transaction.setPaymentReceive(amountReceive);
          transaction.setPaymentReceiveFormatted(amountReceive.compareTo(BigDecimal.ZERO) != 0 ?currencyFormatter.formatIdrMoney(amountReceive) :  null);
        }

        // For a value-type discount, the per-line discounts are taken off the subtotal, and the
        // percentage is recomputed against the reduced subtotal. For example, subtotal 110000 with
        // 10000 per-line discount becomes 100000, and a 10000 discount unit gives 10000 / 100000 ×
        // 100 = 10 percent.
        if (ValueChecks.isPositive(transaction.getDiscountUnit())
            && transaction.getDiscountTypeName().equals("Value")) {
          BigDecimal amount = ValueChecks.isPositive(transaction.getDiscountPerLines()) ? transaction.getDiscountPerLines() : BigDecimal.ZERO;
          transaction.setSubtotal(transaction.getSubtotal().subtract(amount));
          transaction.setDiscountPercentage(transaction.getDiscountUnit().divide(transaction.getSubtotal(), MathContext.DECIMAL128).multiply(BigDecimal.valueOf(100)));
        }
      }

      // The two flags are always opposite: converting passes (false, true), editing passes (true,
      // false).
      navigator.startCreateSalesInvoice(this, transaction, ! convertImport, convertImport);
    } else {
      PurchaseInvoice transaction = orderPresenter.getPurchaseInvoice();

      try {
        transaction = (PurchaseInvoice) transaction.clone();
      } catch (CloneNotSupportedException ex) { }

      // The purchase branch mirrors the sales one; it prices lines from the buy price instead of
      // the sell price.
      transaction.setFromOrder(convertImport);

      if (convertImport) {
        // Attachments are dropped and a new random token is set so the created invoice does not
        // reuse the order's files or token.
        transaction.attachments = null;
        transaction.setToken(UUID.randomUUID().toString());
        transaction.setSelectedPoId(transaction.getId());
        ListIterator<Product> products = transaction.getProducts().listIterator();

        while (products.hasNext()) {
          int i = products.nextIndex();
          Product product = products.next();
          // For example, buy price 20 and remaining quantity 4 give 80; a computed discount of 8
          // leaves a line total of 72.
          product.setQuantity(product.getRemainingQuantity());

          BigDecimal total = product.getBuyPricePerUnit()
              .multiply(new BigDecimal(product.getQuantity().toString()));

          total = total.subtract(DecimalUtils.applyPercent(total, product.getDiscount()));
          product.setTotal(total);
          product.setTotalCurrencyFormat(currencyFormatter.formatIdrMoney(product.getTotal()));
          transaction.getProducts().set(i, product);
        }

        transaction.setDepositSwitch(false);
        transaction.setDepositAccount(null);

        if (ValueChecks.isPositive(orderDetail.getAmountReceive())) {
          BigDecimal amountReceive = orderDetail.getStatus().equals("Open") ? orderDetail.getAmountReceive() : BigDecimal.ZERO;

          transaction.setPaymentReceive(amountReceive);
          transaction.setPaymentReceiveFormatted(amountReceive.compareTo(BigDecimal.ZERO) != 0 ?currencyFormatter.formatIdrMoney(amountReceive) :  null);
        }

        if (ValueChecks.isPositive(transaction.getDiscountUnit())
            && transaction.getDiscountTypeName().equals("Value")) {
          BigDecimal amount = ValueChecks.isPositive(transaction.getDiscountPerLines()) ? transaction.getDiscountPerLines() : BigDecimal.ZERO;
          transaction.setSubtotal(transaction.getSubtotal().subtract(amount));
          transaction.setDiscountPercentage(transaction.getDiscountUnit().divide(transaction.getSubtotal(), MathContext.DECIMAL128).multiply(BigDecimal.valueOf(100)));
        }
      }

      navigator.startCreatePurchaseInvoice(this, transaction, ! convertImport, convertImport);
    }
  }

  /**
   * Shows a modal progress dialog with the deleting-transaction message; the dialog is kept in
   * progressDialog so showProgress can dismiss it later.
   */
  @Override public void showError() {
    progressDialog = uiHelper.createProgressDialog(this);
    progressDialog.setMessage(getResources().getString(R.string.deleting_transaction));
    progressDialog.show();
  }

  /**
   * Dismisses the deleting dialog when it is showing. The isFinishing check keeps it from touching
   * a dialog whose window is being torn down.
   */
  @Override public void showProgress() {
    if (isFinishing()) {
      return;
    }

    if (progressDialog != null && progressDialog.isShowing()) {
      progressDialog.dismiss();
    }
  }

  /**
   * Ends the screen after a deletion. It returns RESULT_OK with "modified" set to 2 and shows the
   * deleted toast before finishing.
   */
  @Override public void hideProgress() {
    Intent intent = new Intent();
    intent.putExtra("modified", 2);
    setResult(RESULT_OK, intent);
    Toast.makeText(this, getResources().getString(R.string.deleted_message), Toast.LENGTH_SHORT).show();
    finish();
  }

  /**
   * Forwards the account id plus the bank and category names to the account detail screen.
   */
  @Override public void openAccountDetail(int accountId, String name, String bankName) {
    Bundle bundle = new Bundle();
    bundle.putInt("id", accountId);
    bundle.putString("bankName", bankName);
    bundle.putString("categoryName", name);
    navigator.startAccountDetail(this, bundle);
  }

  /**
   * Online shows the content and FAB menu and hides the retry panel. Offline does the reverse and
   * wires the retry button. When a retry countdown is already running, the panel stays hidden so
   * it does not reappear during that second.
   */
  public void updateContentVisibility() {
    if (isOnline()) {
      mSwipeRefreshLayout.setVisibility(View.VISIBLE);
      famActionMenu.setVisibility(View.VISIBLE);
      rlRetry.setVisibility(View.GONE);
    } else {
      rlRetry.setVisibility(View.VISIBLE);
      mSwipeRefreshLayout.setVisibility(View.GONE);
      famActionMenu.setVisibility(View.GONE);

      // A click marks the retry as pending, starts a load at once, and starts a one-second
      // countdown whose onFinish either shows the panel again or reloads, by connectivity.
      btnRetry.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          retryPending = true;
          Log.d("ONCLICK", "OrderDetailsActivity");
          reloadData();
          startRetryCountdown(1000);
        }
      });

      if (retryPending) {
        rlRetry.setVisibility(View.GONE);
      }
    }
  }

  /**
   * The refresh spinner is turned on and off around issuing the request; the response comes later
   * through showOrderDetails, not inside this method.
   */
  private void reloadData() {
    mSwipeRefreshLayout.setRefreshing(true);
    loadOrder(transactionId);
    mSwipeRefreshLayout.setRefreshing(false);
  }

  /**
   * Builds a single "additional info" group whose rows are only the fields present on the order.
   * The list is shown, with every group expanded, only when at least one row exists; otherwise the
   * view's visibility is left as it was.
   */
  private void bindAdditionalInfo(OrderDetailsResponse.Order order) {
    //PREPARE LIST
    LinkedList<String> listDataHeader = new LinkedList<>();
    LinkedList<AdditionalNameValue> listDataChild = new LinkedList<>();
    LinkedHashMap<String, LinkedList<AdditionalNameValue>> hashListDataChild = new LinkedHashMap<>();

    //HEADER
    listDataHeader.add(getResources().getString(R.string.additional_info));

    //ITEMS
    if (orderDetail.getQuoteNo() != null) {
      AdditionalNameValue nameValue = new AdditionalNameValue();
      nameValue.setName(getResources().getString(isSales ? R.string.sales_quote_no :
          R.string.purchase_quote_no));
      nameValue.setValue(orderDetail.getQuoteNo());
      listDataChild.add(nameValue);
    }

    // Each text field is skipped when null or empty, so blank values never produce a row.
    if (order.address != null && !order.address.equals("")) {
      AdditionalNameValue nameValue = new AdditionalNameValue();
      nameValue.setName(getResources().getString(R.string.bill_to));
      nameValue.setValue(order.address);
      listDataChild.add(nameValue);
    }
    if (order.shippingAddress != null && !order.shippingAddress.equals("")) {
      AdditionalNameValue nameValue = new AdditionalNameValue();
      nameValue.setName(getResources().getString(R.string.ship_to));
      nameValue.setValue(order.shippingAddress);
      listDataChild.add(nameValue);
    }
    // Shipping date, method and tracking number are merged into one multi-line row. For example,
    // only a ship-via value gives "<ship via label>: value" plus a newline; with none of the three
    // the row is left out.
    String shippingDetail = "";
    if (order.shippingDate != null && !order.shippingDate.equals("")) {
      shippingDetail += getResources().getString(R.string.shipping_date) + ": " + order.shippingDate + "\n";
    }
    if (order.shipVia != null && !order.shipVia.equals("")) {
      shippingDetail += getResources().getString(R.string.ship_via) + ": " + order.shipVia + "\n";
    }
    if (order.trackingNo != null && !order.trackingNo.equals("")) {
      shippingDetail += getResources().getString(R.string.tracking_number) + ": " + order.trackingNo + "\n";
    }
    if (!shippingDetail.equals("")) {
      AdditionalNameValue nameValue = new AdditionalNameValue();
      nameValue.setName(getResources().getString(R.string.shipping_details));
      nameValue.setValue(shippingDetail);
      listDataChild.add(nameValue);
    }
    if (order.referenceNo != null && !order.referenceNo.equals("")) {
      AdditionalNameValue nameValue = new AdditionalNameValue();
      nameValue.setName(getResources().getString(R.string.customer_ref_no));
      nameValue.setValue(order.referenceNo);
      listDataChild.add(nameValue);
    }
    if (order.currencyCode != null && !order.currencyCode.equals("")) {
      AdditionalNameValue nameValue = new AdditionalNameValue();
      nameValue.setName(getResources().getString(R.string.text_currency));
      nameValue.setValue(order.currencyCode);
      listDataChild.add(nameValue);
    }
    // The warehouse row is the only clickable one; warehouseId is stored here for
    // openWarehouseDetail. Unlike the other fields, order.warehouse itself is dereferenced without
    // a null check.
    if (order.warehouse.name != null && !order.warehouse.name.equals("")) {
      AdditionalNameValue nameValue = new AdditionalNameValue();
      nameValue.setName(getResources().getString(R.string.warehouse));
      nameValue.setValue(order.warehouse.name);
      nameValue.setClickable(true);
      warehouseId = order.warehouse.id;
      listDataChild.add(nameValue);
    }
    if (order.tagsString != null && !order.tagsString.equals("")) {
      AdditionalNameValue nameValue = new AdditionalNameValue();
      nameValue.setName(getResources().getString(R.string.tags));
      nameValue.setValue(order.tagsString);
      listDataChild.add(nameValue);
    }
    if (order.message != null && !order.message.equals("")) {
      AdditionalNameValue nameValue = new AdditionalNameValue();
      nameValue.setName(getResources().getString(R.string.message));
      nameValue.setValue(order.message);
      listDataChild.add(nameValue);
    }
    if (order.memo != null && !order.memo.equals("")) {
      AdditionalNameValue nameValue = new AdditionalNameValue();
      nameValue.setName(getResources().getString(R.string.memo));
      nameValue.setValue(order.memo);
      listDataChild.add(nameValue);
    }

    if (listDataChild.size() > 0) {
      elvOrderAdditionalInfo.setVisibility(View.VISIBLE);
      hashListDataChild.put(getResources().getString(R.string.additional_info), listDataChild);

      AdditionalInfoAdapter listAdapter = new AdditionalInfoAdapter(listDataHeader, hashListDataChild, orderPresenter);

      //EXPAND ALL LIST GROUP
      elvOrderAdditionalInfo.setAdapter(listAdapter);
      // Every group is expanded so the rows show without a tap.
      int groupCount = listAdapter.getGroupCount();
      for (int i = 0; i < groupCount; i++)
        elvOrderAdditionalInfo.expandGroup(i);
    }

    // ExpandableListView indicator bounds
    DisplayMetrics displayMetrics = new DisplayMetrics();
    getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
    int indicatorGroup = displayMetrics.widthPixels;
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
      elvOrderDetails.setIndicatorBounds(
          indicatorGroup - uiHelper.dpToPx(getApplicationContext(), 50),
          indicatorGroup - uiHelper.dpToPx(getApplicationContext(), 10));
      elvOrderAdditionalInfo.setIndicatorBounds(
          indicatorGroup - uiHelper.dpToPx(getApplicationContext(), 50),
          indicatorGroup - uiHelper.dpToPx(getApplicationContext(), 10));
    } else {
      elvOrderDetails.setIndicatorBoundsRelative(
          indicatorGroup - uiHelper.dpToPx(getApplicationContext(), 50),
          indicatorGroup - uiHelper.dpToPx(getApplicationContext(), 10));
      elvOrderAdditionalInfo.setIndicatorBoundsRelative(
          indicatorGroup - uiHelper.dpToPx(getApplicationContext(), 50),
          indicatorGroup - uiHelper.dpToPx(getApplicationContext(), 10));
    }
  }

  /**
   * Without payment permission the amount list is hidden. Otherwise one adapter is built from the
   * order and all its groups are expanded.
   */
  private void bindAmountDetails(OrderDetailsResponse.Order order) {
    if (!showAmountDetails) {
      elvOrderDetails.setVisibility(View.GONE);
    } else {
      AmountDetailsAdapter adapter = new AmountDetailsAdapter(getResources().getString(R.string.amount_and_other),
          order,
          orderPresenter,
          isSales);

      elvOrderDetails.setAdapter(adapter);

      int groups = adapter.getGroupCount();
      for (int i = 0; i < groups; ++i) {
        elvOrderDetails.expandGroup(i);
      }
    }
  }

  /**
   * Attachments appear only when the order has some and the user may see amounts; in every other
   * case the label, list and divider are all hidden together.
   */
  private void bindAttachments(OrderDetailsResponse.Order order) {
    if (order.attachments.size() > 0 && showAmountDetails) {
      tvAttachmentText.setVisibility(View.VISIBLE);
      rvAttachments.setVisibility(View.VISIBLE);
      vInfo.setVisibility(View.VISIBLE);
      // A horizontal LinearLayoutManager lays the attachments out as a sideways-scrolling strip.
      LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
      rvAttachments.setLayoutManager(layoutManager);
      AttachmentAdapter adapter = new AttachmentAdapter(order.attachments, this);
      rvAttachments.setAdapter(adapter);
    } else {
      tvAttachmentText.setVisibility(View.GONE);
      rvAttachments.setVisibility(View.GONE);
      vInfo.setVisibility(View.GONE);
    }
  }

  /**
   * Runs on every response, so listeners are replaced each time, and the create-invoice listener
   * is removed when that action is not allowed.
   */
  private void bindFabActions(final OrderDetailsResponse.Order order) {
    fabMenuHelper.configureMenu(famActionMenu, R.mipmap.ic_action, R.mipmap.ic_clear);
    fabCreateInvoice.setImageResource(isSales ? R.mipmap.ic_create_sales_invoice : R.mipmap.ic_create_purchase_invoice);
    fabSendOrderLink.setImageResource(R.mipmap.ic_share);

    // Creating an invoice needs three things: a status other than "Closed", shouldShowFab allowing
    // it, and the side-specific creating permission.
    if (!order.transactionStatus.name.equals("Closed") && FabVisibilityRules.shouldShowFab() && canCreateInvoice) {
      fabCreateInvoice.setVisibility(View.VISIBLE);
      fabCreateInvoice.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          openInvoiceFormFor(true);
        }
      });
    } else {
      fabCreateInvoice.setVisibility(View.GONE);
      fabCreateInvoice.setOnClickListener(null);
    }

    fabSendOrderLink.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        sendOrderLink();
      }
    });

    fabSendEmail.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The same event names are sent for sales and purchase orders.
        trackEvent("SEND_EMAIL_PURCHASE");
        openSendEmail();
      }
    });

    fabDownloadPDF.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (fromCashBank) {
          trackEvent("EXPORT_PDF_CASH_BANK");
        } else {
          trackEvent("EXPORT_PDF_PURCHASE");
        }

        openPdf();
      }
    });

    // The share-link button is only made visible for sales orders; for purchases its visibility is
    // left at whatever the layout sets.
    if (isSales) {
      fabSendOrderLink.setVisibility(View.VISIBLE);
    }

    famActionMenu.setVisibility(View.VISIBLE);
  }

  /**
   * Closes the FAB menu without animation, then asks the presenter for the payment link, which
   * comes back through showMessage.
   */
  private void sendOrderLink() {
    famActionMenu.close(false);
    orderPresenter.requestPaymentUrl(orderId);
  }

  /**
   * Sales orders send transaction type 3 and purchase orders 16, with the number from the mapped
   * detail. The "is_order" flag marks the email as coming from an order.
   */
  private void openSendEmail() {
    Bundle bundle = new Bundle();
    bundle.putInt("transaction_type_id", isSales ? 3 : 16);
    bundle.putString("transaction_no", orderDetail.getTransactionNo());
    bundle.putBoolean("is_order", true);

    navigator.startSendEmail(this, bundle);
  }

  /**
   * Uses the same type id and transaction number as openSendEmail, without the order flag.
   */
  private void openPdf() {
    Bundle bundle = new Bundle();
    bundle.putInt("transaction_type_id", isSales ? 3 : 16);
    bundle.putString("transaction_no", orderDetail.getTransactionNo());
    navigator.startExportPdf(this, bundle);
  }

  /**
   * Non-OK results are ignored. If the child reports a conversion, the created invoice is read
   * from the Parceler extra and its detail is opened with request code 315. Any other OK result
   * marks the order as changed and reloads it. The "updated" toast is skipped when the returning
   * screen was one started with 315.
   */
  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (resultCode != RESULT_OK) {
      return;
    }

    if (data != null && data.getBooleanExtra("is_convert", false)) {
      if (isSales) {
        SalesInvoice transaction = (SalesInvoice) Parcels.unwrap(data.getParcelableExtra("create_sales_invoice"));
        Bundle bundle = new Bundle();
        bundle.putInt("id", transaction.getId());
        navigator.startSalesInvoiceDetailWithCode(this, bundle, 315);
      } else {
        PurchaseInvoice transaction = (PurchaseInvoice) Parcels.unwrap(data.getParcelableExtra("create_purchase_invoice"));
        Bundle bundle = new Bundle();
        bundle.putInt("id", transaction.getId());
        navigator.startNewPurchaseInvoiceDetailsWithCode(this, bundle, 315);
      }
    } else {
      transactionUpdated = true;
      reloadData();

      if (requestCode != 315) {
        Toast.makeText(this,
            getResources().getString(R.string.transaction_updated),
            Toast.LENGTH_SHORT).show();
      }
    }

    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override public void onBackPressed() {
    finishWithResult();
  }

  /**
   * The menu is inflated with all items; onPrepareOptionsMenu then hides the ones the current
   * flags do not allow.
   */
  @Override public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_invoice_details, menu);
    return true;
  }

  /**
   * Delete and edit need a connection and show an offline toast otherwise. Delete opens the
   * presenter's confirmation dialog for orderId, and edit opens the invoice form without
   * conversion. The home arrow goes through onBackPressed, so it returns the same result as the
   * back key.
   */
  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.invoice_delete:
        if (isOnline()) {
          if (fromCashBank) {
            trackEvent("DELETE_TRANSACTION_CASH_BANK");
          } else {
            trackEvent("DELETE_PURCHASE");
          }

          orderPresenter.createDeleteDialog(OrderDetailsActivity.this,
              getResources().getString(R.string.delete_transaction_title),
              getResources().getString(R.string.delete_transaction_message),
              orderId,
              isSales)
              .show();
        } else {
          Toast.makeText(this,
              getString(R.string.offline),
              Toast.LENGTH_SHORT).show();
        }
        break;
      case R.id.invoice_edit:
        if (isOnline()) {
          if (fromCashBank) {
            trackEvent("EDIT_TRANSACTION_CASH_BANK");
          } else {
            trackEvent("EDIT_PURCHASE");
          }
          openInvoiceFormFor(false);
        } else {
          Toast.makeText(this,
              getString(R.string.offline),
              Toast.LENGTH_SHORT).show();
        }
        break;
      case R.id.invoice_history:
        openOrderHistory();
        break;
      case android.R.id.home:
        onBackPressed();
        break;
      default:
        break;
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Delete is hidden unless the order is deletable and amounts are visible. Edit also needs
   * shouldShowFab. History shows in both the menu and the in-page button only when the mapped
   * detail has histories and amounts are visible. Delete and edit are only ever hidden here, never
   * made visible again.
   */
  @Override public boolean onPrepareOptionsMenu(Menu menu) {
    MenuItem history = menu.findItem(R.id.invoice_history);
    MenuItem edit = menu.findItem(R.id.invoice_edit);
    MenuItem delete = menu.findItem(R.id.invoice_delete);

    if (! deletable || ! showAmountDetails) {
      delete.setVisible(false);
    }

    if (! editable || ! FabVisibilityRules.shouldShowFab() || ! showAmountDetails) {
      edit.setVisible(false);
    }

    if (orderDetail.isHasHistories() && showAmountDetails) {
      history.setVisible(true);
      btnViewHistory.setVisibility(View.VISIBLE);
      btnViewHistory.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          openOrderHistory();
        }
      });
    } else {
      btnViewHistory.setVisibility(View.GONE);
    }

    super.onPrepareOptionsMenu(menu);
    return true;
  }

  /**
   * Closes the FAB menu without animation whenever the screen comes back, so it never reopens
   * already expanded.
   */
  @Override public void onResume() {
    super.onResume();
    famActionMenu.close(false);
  }

  private void setupSwipeRefresh() {
    mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        reloadData();
      }
    });
  }

  /**
   * The tick interval equals the one-second duration used by the retry button, so onTick does no
   * work and only onFinish matters. It clears the pending flag, then shows the retry panel again
   * if still offline, or reloads if the connection is back.
   */
  private void startRetryCountdown(long duration) {
    retryTimer = new CountDownTimer(duration, 1000) {
      public void onTick(long millisUntilFinished) {}

      public void onFinish() {
        retryPending = false;
        pbOrderDetail.setVisibility(View.GONE);
        if (!isOnline()) {
          rlRetry.setVisibility(View.VISIBLE);
        } else {
          reloadData();
        }
      }
    }.start();
  }

  /**
   * The top padding equals the status bar height, so the toolbar sits below the status bar instead
   * of under it.
   */
  private void setupToolbar() {
    toolbarOrderDetail.setPadding(0, getStatusBarHeight(), 0, 0);
    toolbarOrderDetail.setNavigationIcon(ContextCompat.getDrawable(this, R.mipmap.ic_arrow_back));
    toolbarOrderDetail.setTitle(isSales ? salesOrderString : purchaseOrderString);
    toolbarOrderDetail.dismissPopupMenus();
    setSupportActionBar(toolbarOrderDetail);
  }

  /**
   * The person is shown as "name (email)" when an email is present, else just the name. The
   * balance line is filled only when amounts may be shown.
   */
  private void bindHeader(OrderDetailsResponse.Order order) {
    tvTransactionNo.setText(orderTitle);

    String personName = order.person.display_name;
    String email = order.person.email;

    if (email != null && !email.equals("")) {
      personName += " (" + email + ")";
    }

    tvPersonName.setText(personName);
    tvStatus.setVisibility(View.VISIBLE);

    tvStatus.setText(order.transactionStatus.name);
    tvStatus.setVisibility(View.VISIBLE);

    if (showAmountDetails) {
      tvBalanceDueText.setVisibility(View.VISIBLE);
      tvRemaining.setText(order.remainingCurrencyFormat);
    }
    vOrderDetailsStatus.setVisibility(View.VISIBLE);

    llOrderDetailSummary.setVisibility(View.VISIBLE);
    tvDate.setText(order.transactionDate);
    tvDue.setText(order.dueDate);
    tvTerm.setText(order.term.name);
  }

  /**
   * Turns each order line into a display row, numbered from 1. Without amount permission the
   * quantity reads like "3 pcs"; with it, like "3 pcs x <formatted rate>". A nonzero discount adds
   * " - Disc 10%", and a line tax with an id adds "Taxable <name> <rate>%".
   */
  private void bindProducts(List<OrderDetailsResponse.TransactionLineAttribute> lineAttributes) {
    tvItemHeader.setVisibility(View.VISIBLE);

    salesProducts = new ArrayList<>();
    int i = 1;

    for (OrderDetailsResponse.TransactionLineAttribute transactionLineAttribute : lineAttributes) {
      SalesProduct p = new SalesProduct();
      p.setId(transactionLineAttribute.product.id);
      p.setName(transactionLineAttribute.product.name);
      p.setOrder(String.valueOf(i));
      p.setUnit(transactionLineAttribute.unit.name);
      p.setDescription(transactionLineAttribute.description);
      if (!showAmountDetails) {
        String qty = transactionLineAttribute.quantity.toString();
        qty = qty + " " + transactionLineAttribute.unit.name;
        p.setQuantity(qty);
      } else {
        String qty = transactionLineAttribute.quantity + " "
            + transactionLineAttribute.unit.name + " x "
            + transactionLineAttribute.rateCurrencyFormat;
        p.setQuantity(qty);
      }
      p.setTotal_price(transactionLineAttribute.amountCurrencyFormat);

      if (ValueChecks.isNonZero(transactionLineAttribute.discount)) {
        String discAmount = " -" + " Disc " + transactionLineAttribute.discount + "%";
        p.setDiscount(discAmount);
      }

      if (ValueChecks.isNotNull(transactionLineAttribute.lineTax) && ValueChecks.isNotNull(transactionLineAttribute.lineTax.id)) {
        String taxAmount = "Taxable" + " " + transactionLineAttribute.lineTax.name + " " + transactionLineAttribute.lineTax.rate + "%";
        p.setTax(taxAmount);
      }

      this.salesProducts.add(p);
      i++;
    }

    List<SalesProduct> products;
    // At most five rows are shown first, and the load-more button appears only when there are more
    // than five. The adapter also gets the full count.
    if (salesProducts.size() > 5) {
      btnLoadMore.setVisibility(View.VISIBLE);
      btnLoadMore.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
          new LoadMoreTask().execute();
        }
      });

      products = salesProducts.subList(0, 5);
      loadedProductCount = 5;
    } else {
      products = salesProducts.subList(0, salesProducts.size());
      loadedProductCount = salesProducts.size();
    }

    LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
    rvProducts.setLayoutManager(layoutManager);
    OrderProductAdapter productsAdapter = new OrderProductAdapter(products, salesProducts.size(), orderPresenter, showAmountDetails);
    rvProducts.setAdapter(productsAdapter);
  }

  /**
   * Logs both a company event and a named analytics event tagged as coming from the toolbar
   * history icon, then opens history for orderId on the correct side.
   */
  private void openOrderHistory() {
    trackEvent("PURCHASE_HISTORY");
    AnalyticsLogger.getInstance().logEvent(this, "View " + (isSales ? "Sales" : "Purchase") + "Order History", "source", "toolbar_icon_history");

    Bundle bundle = new Bundle();
    bundle.putBoolean("is_sales", isSales);
    bundle.putInt("id", orderId);
    navigator.startOrderHistory(this, bundle);
  }

  /**
   * Adds the next five rows. The work is posted back to the UI thread because it replaces the
   * layout manager and adapter. For example, with 12 rows: the first click shows 10, and the next
   * one reaches 15 ≥ 12, so all 12 are shown and the button is hidden.
   */
  private class LoadMoreTask extends AsyncTask<Void, Void, Void> {
    @Override protected Void doInBackground(Void... params) {
      runOnUiThread(new Runnable() {
        @Override public void run() {
          int totalProducts = loadedProductCount + 5;
          List<SalesProduct> products;
          if (totalProducts >= salesProducts.size()) {
            products = salesProducts;
            btnLoadMore.setVisibility(View.GONE);
          } else {
            products = salesProducts.subList(0, totalProducts);
            loadedProductCount = totalProducts;
          }

          LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
          rvProducts.setLayoutManager(layoutManager);

          OrderProductAdapter productsAdapter = new OrderProductAdapter(products,
              salesProducts.size(),
              orderPresenter,
              showAmountDetails);

          rvProducts.setAdapter(productsAdapter);
        }
      });

      return null;
    }
  }

  public void onReady() {
  }

  /**
   * Only issues the request; the result arrives asynchronously through showOrderDetails.
   */
  public void loadOrder(int transactionId) {
    orderPresenter.requestOrderDetails(isSales, transactionId);
  }

  /**
   * Focus is taken by the scroll view before its children, so a child never grabs focus on bind
   * and jumps the scroll position.
   */
  private void configureScroll() {
    nsvOrderDetails.setFocusableInTouchMode(true);
    nsvOrderDetails.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
  }

  /**
   * Company events are tagged with the current session user.
   */
  private void trackEvent(String eventName) {
    AnalyticsLogger.getInstance().logCompanyEvent(this, eventName, session.getUser());
  }

  /**
   * Approval, status and comment requests are never made from this screen, so their results
   * change nothing here.
   */
  @Override public void showEmptyState() {
  }

  @Override public void setEditable(boolean isEditable) {
  }

  @Override public void showStatusUpdate(int oldStatus, String newStatus, String message) {
  }

  @Override public void showComment(TotalCommentResponse response) {
  }

  @Override public void showPurchaseComment(TotalCommentPurchaseResponse response) {
  }

  /**
   * Cancels a running retry countdown so its onFinish cannot touch views afterwards, then releases
   * the presenter's reference to this view.
   */
  @Override public void onDetach() {
    if (retryTimer != null) {
      retryTimer.cancel();
    }
    orderPresenter.detachView();
  }

  @Override public UiUtils getErrorDialogs() {
    return uiHelper;
  }

  /**
   * Despite its name, returns a screen label: "SalesOrders Details" or "PurchaseOrders Details".
   */
  @Override public String getCompanyId() {
    String screenNameResult;

    screenNameResult = isSales ? "Sales" : "Purchase";
    screenNameResult += "Orders Details";

    return screenNameResult;
  }
}
