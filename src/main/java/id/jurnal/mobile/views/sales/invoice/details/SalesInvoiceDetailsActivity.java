/*
 * Shows one sales invoice loaded through the injected presenter and lets the user edit it, delete
 * it, share it, email it, export it, or record a payment against it. initViews builds the
 * injector, attaches this activity as the presenter's view, reads the invoice id, request code and
 * cash-bank flag from the intent extras, and asks for the invoice. The response comes back through
 * onSalesInvoiceLoaded, which fills the screen and copies the data into salesInvoice for the edit
 * form and the options menu. Swipe-to-refresh, the retry button, the retry timer and returned
 * child screens all reload through refreshInvoice and loadInvoice, and finishWithResult or
 * onInvoiceDeleted report back to the caller.
 */
package id.jurnal.mobile.views.sales.invoice.details;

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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindString;
import butterknife.BindView;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import core.LocalDataStore;
import injection.DaggerAppComponent;
import di.ActivityModule;
import app.core.FabVisibilityRules;
import app.core.AnalyticsLogger;
import app.core.ConnectionChecker;
import app.core.CurrencyFormatter;
import app.core.DateUtils;
import app.core.UiUtils;
import app.core.FabMenuHelper;
import app.core.Permissions;
import app.core.IntentLauncher;
import app.core.ValueChecks;
import app.core.ExpenseMapper;
import app.main.core.ui.sales.invoice.details.AdditionalInfoAdapter;
import app.main.core.ui.sales.invoice.details.AmountListAdapter;
import app.main.core.ui.sales.invoice.details.AttachmentAdapter;
import app.main.core.ui.sales.invoice.details.ProductAdapter;
import app.main.core.ui.sales.invoice.details.SalesInvoicePresenter;
import app.main.core.ui.sales.invoice.details.SalesInvoiceView;
import app.base.BaseActivity;

import app.main.MainApplication;
import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Account;
import id.jurnal.mobile.internal.data.local.pojo.AdditionalNameValue;
import id.jurnal.mobile.internal.data.local.pojo.Attachment;
import id.jurnal.mobile.internal.data.local.pojo.Person;
import id.jurnal.mobile.internal.data.local.pojo.Product;
import id.jurnal.mobile.internal.data.local.pojo.ReceivePayments;
import id.jurnal.mobile.internal.data.local.pojo.SalesInvoice;
import id.jurnal.mobile.internal.data.local.pojo.SalesProduct;
import id.jurnal.mobile.internal.data.local.pojo.Tags;
import id.jurnal.mobile.internal.data.local.pojo.Tax;
import id.jurnal.mobile.internal.data.local.pojo.Term;
import id.jurnal.mobile.internal.data.local.pojo.Warehouse;
import id.jurnal.mobile.internal.data.remote.response.LineTax;
import id.jurnal.mobile.internal.data.remote.response.SalesInvoiceDetailsResponse;
import id.jurnal.mobile.utils.views.NonScrollExpandableListView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import org.parceler.Parcels;

public class SalesInvoiceDetailsActivity extends BaseActivity implements SalesInvoiceView {

    public app.di.AppComponent component;

    /**
     * Receives this activity through attachPresenter and is also handed to the product, amount and
     * additional-info adapters, so taps inside those lists reach it.
     */
    @Inject
    public SalesInvoicePresenter presenter;

    @Inject
    public UiUtils viewUtils;

    @Inject
    public IntentLauncher navigator;

    @Inject
    public DateUtils dateFormatter;

    @Inject
    public ConnectionChecker networkChecker;

    @Inject
    public LocalDataStore userSession;

    @Inject
    public CurrencyFormatter currencyFormatter;

    /**
     * Used only in setupActionButtons, to set the open and close icons of the floating action
     * menu.
     */
    @Inject
    public FabMenuHelper menuIconHelper;

    /**
     * Closed without animation on resume and before sharing, so it never reopens over a child
     * screen's result.
     */
    @BindView(R.id.famActionMenu)
    public FloatingActionMenu famActionMenu;

    @BindView(R.id.fabPaymentUrl)
    public FloatingActionButton fabPaymentUrl;

    @BindView(R.id.fabDownloadPDF)
    public FloatingActionButton fabDownloadPDF;

    @BindView(R.id.fabSendEmail)
    public FloatingActionButton fabSendEmail;

    /**
     * Used as the toolbar title in setupToolbar.
     */
    @BindString(R.string.menu_sales_invoice)
    public String menuInvoice;

    @BindString(R.string.error_unknown)
    public String errorUnknown;

    @BindView(R.id.toolbar_sales_invoice_detail)
    public Toolbar toolbarSalesInvoiceDetail;

    @BindView(R.id.fabReceivePayment)
    public FloatingActionButton fabReceivePayment;

    @BindView(R.id.btnLoadMore)
    public Button btnLoadMore;

    @BindView(R.id.btnViewHistory)
    public Button btnViewHistory;

    @BindView(R.id.nsvSalesInvoiceDetails)
    public NestedScrollView nsvSalesInvoiceDetails;

    @BindView(R.id.tv_item_header)
    public TextView tvItemHeader;

    @BindView(R.id.tv_transaction_no) public TextView tvTransactionNo;
    @BindView(R.id.tv_person_name) public TextView tvPersonName;
    @BindView(R.id.tv_status) public TextView tvStatus;
    @BindView(R.id.tv_due) public TextView tvDue;
    @BindView(R.id.tv_remaining) public TextView tvRemaining;
    @BindView(R.id.tv_date) public TextView tvDate;
    @BindView(R.id.tv_balance_due_text) public TextView tvBalanceDueText;
    /**
     * The header and summary views are switched to visible only in showInvoiceHeader, so they stay
     * in their layout state until the first response arrives.
     */
    @BindView(R.id.vSalesInvoiceDetailsStatus) public View vSalesInvoiceDetailsStatus;
    @BindView(R.id.llSalesInvoiceDetialsSummary) public LinearLayout llSalesInvoiceDetialsSummary;
    @BindView(R.id.rlReconciled) public RelativeLayout rlReconciled;

    @BindView(R.id.rv_sales_invoice_products) public RecyclerView rvSalesInvoiceProducts;
    @BindView(R.id.rv_sales_invoice_attachments) public RecyclerView rvSalesInvoiceAttachments;
    @BindView(R.id.tv_attachments) public TextView tvAttachmentText;
    @BindView(R.id.v1) public View vInfo;

    /**
     * Shown by showLoading and hidden by onDataLoaded, unless a retry is pending; in that case
     * startRetryTimer hides it.
     */
    @BindView(R.id.pb_sales_invoice_details) public ProgressBar pbSalesInvoiceDetails;

    /**
     * Starts as an empty object so onPrepareOptionsMenu and openEditInvoice have something to read
     * before the first load; each load replaces it with a new instance.
     */
    public SalesInvoice salesInvoice = new SalesInvoice();

    /**
     * The full list of display rows for the product list; it is null until the first response, and
     * LoadMoreTask pages through it.
     */
    public List<SalesProduct> salesProducts;

    /**
     * Set from each response; shareInvoiceLink uses it as the share subject and openSalesHistory
     * passes it on.
     */
    public String transactionNo;

    public ProgressDialog progressDialog;

    /**
     * The retry layout that showContent shows in place of the content when the device is offline.
     */
    @BindView(R.id.rl_retry) public RelativeLayout rlRetry;

    @BindView(R.id.btn_retry) public Button btnRetry;

    /**
     * Both payment-received fields are set in onSalesInvoiceLoaded before populateSalesInvoice
     * runs, because that method copies them into salesInvoice.
     */
    public BigDecimal paymentReceivedAmount;
    public String paymentReceivedAmountFormatted;

    @BindView(R.id.tv_updated_at) public TextView tvUpdatedAt;

    /**
     * True from a retry tap until the retry timer finishes; while it is true, onDataLoaded keeps
     * the progress bar up and showContent keeps the retry layout hidden.
     */
    public boolean isRetrying = false;
    /**
     * Number of product rows shown so far. It starts at 5 or at the row count, whichever is
     * smaller, and LoadMoreTask raises it in steps of 5.
     */
    public int visibleProductCount;

    /**
     * Holds the id most recently reloaded by the retry button, the swipe refresh or the retry
     * timer; each of them reads it from the intent extras again.
     */
    public int refreshId;
    /**
     * Kept so onDetach can cancel a pending retry before its onFinish touches views.
     */
    public CountDownTimer retryTimer;

    /**
     * Set when a child screen reports a change (results 309, 327 and 324); finishWithResult then
     * returns RESULT_OK.
     */
    public boolean hasModified = false;

    @BindView(R.id.coordinatorLayoutContainer)
    public CoordinatorLayout clSalesDetails;

    @BindView(R.id.elv_sales_invoice_details)
    public NonScrollExpandableListView elvSalesInvoiceDetails;

    @BindView(R.id.elv_sales_invoice_additional_info)
    public NonScrollExpandableListView elvSalesInvoiceAdditionalInfo;

    /**
     * Read from the session's permissions in initViews. setupActionButtons hides the
     * receive-payment button when this is false.
     */
    public boolean canReceivePayment;
    /**
     * The request code this screen was started with, read from the "request_code" extra (0 when
     * absent); finishWithResult compares it with 315.
     */
    public int requestCode;
    /**
     * Set only when a response has a non-empty warehouse name, so openWarehouse sends 0 until such
     * an invoice has loaded.
     */
    public int warehouseId;
    /**
     * isEditable and isDeletable come from each response and decide in onPrepareOptionsMenu
     * whether edit and delete are offered.
     */
    public boolean isEditable;
    public boolean isDeletable;
    /**
     * The invoice id from the "id" extra. It is used for deletion, history, sharing and most
     * reloads, while the retry and swipe paths read the extra again.
     */
    public int invoiceId;
    /**
     * Only chooses between the cash-bank and sales variants of the analytics event names for edit,
     * delete and PDF export.
     */
    public boolean fromCashBank;

    @Override
    public IntentLauncher getRouter() {
        return navigator;
    }

    /**
     * Opens warehouse details for warehouseId, the id captured when the clickable warehouse row
     * was added to the additional-info list.
     */
    @Override
    public void openWarehouse() {
        Bundle bundle = new Bundle();
        bundle.putInt("id", warehouseId);
        navigator.startWarehouseDetails(this, bundle);
    }

    @Override
    public LocalDataStore getSession() {
        return userSession;
    }

    /**
     * The order matters: initComponent must run before attachPresenter because the presenter field
     * is null until injection. canReceivePayment is computed before loadInvoice so
     * setupActionButtons can read it when the response arrives.
     */
    @Override
    public void initViews(Bundle savedInstance) {
        initComponent();
        attachPresenter();

        Bundle bundle = getIntent().getExtras();
        // Bundle.getInt returns 0 for a missing key, so a caller that passes no request code or id
        // gets 0 here.
        requestCode = getIntent().getExtras().getInt("request_code");
        invoiceId = bundle.getInt("id");
        fromCashBank = bundle.getBoolean("from_cash_bank");

        setupToolbar();

        canReceivePayment = Permissions.canManageSalesPayments(userSession);

        loadInvoice(invoiceId);

        setupRefresh();

        configureScrollFocus();
    }

    /**
     * Opens the product detail tabs for the given id; the id is handed through unchanged under the
     * "id" key.
     */
    @Override
    public void openLinkedTransaction(int linkedTransactionId) {
        Bundle a = new Bundle();
        a.putInt("id", linkedTransactionId);
        navigator.startProductDetailTabs(this, a);
    }

    /**
     * Sends the link as plain text through a chooser, with the transaction number as the subject.
     * FLAG_ACTIVITY_NEW_DOCUMENT lets the chosen app open as its own document task instead of
     * inside this task.
     */
    @Override
    public void shareInvoiceLink(String url) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, transactionNo);
        sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, url);
        startActivity(Intent.createChooser(sendIntent, getResources().getString(R.string.share_invoice_link)));
    }

    /**
     * Returns RESULT_OK with an empty intent when the screen was opened with request code 315 or
     * something changed here. For example, a caller using code 0 gets RESULT_CANCELED, unless an
     * edit came back through result 309 first and set hasModified.
     */
    public final void finishWithResult() {
        Intent data = new Intent();
        if(requestCode == 315 || hasModified){
            setResult(RESULT_OK, data);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    public app.di.AppComponent getComponent() {
        return component;
    }

    /**
     * Chains the application-wide component with an activity module bound to this activity, keeps
     * the result in component, and injects this activity's fields from it.
     */
    public void initComponent() {
        DaggerAppComponent.Builder builder = DaggerAppComponent.builder();
        builder.appComponent(MainApplication.getAppComponent());
        builder.activityModule(new ActivityModule(this));
        this.component = builder.build();
        getComponent().inject(this);
    }

    @Override
    public void startPresenter() {
        presenter.start();
    }

    public boolean isOnline() {
        return networkChecker.isNetworkConnected(this);
    }

    /**
     * Lets showContent choose between content and retry layout. The progress bar is left up while
     * isRetrying is true, so the retry timer decides when it goes away.
     */
    @Override
    public void onDataLoaded() {
        showContent();
        if (!isRetrying) {
            pbSalesInvoiceDetails.setVisibility(View.GONE);
        }
    }

    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void showLoading() {
        pbSalesInvoiceDetails.setVisibility(View.VISIBLE);
    }

    /**
     * Passes the salesInvoice built by populateSalesInvoice (plus the order and quote fields set
     * in onSalesInvoiceLoaded); before the first load this is still the empty initial object.
     */
    public final void openEditInvoice() {
        navigator.startEditSalesInvoice(this, salesInvoice, false, false);
    }

    /**
     * Skips the dismissal while the activity is finishing or destroyed. It also does nothing when
     * no dialog has been created or the dialog is no longer showing.
     */
    @Override
    public void hideProgressDialog() {
        if (isFinishing()) return;

        if (isDestroyed()) return;

        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sales_invoice_details;
    }

    /**
     * Closes the menu first, then asks the presenter for the link by invoice id. shareInvoiceLink
     * is the view method that takes a URL and opens the share chooser.
     */
    public final void shareInvoice() {
        famActionMenu.close(false);
        presenter.requestInvoiceLink(invoiceId);
    }

    /**
     * Creates a new dialog on each call and overwrites progressDialog, so hideProgressDialog
     * dismisses only the most recent one.
     */
    @Override
    public void showDeletingDialog() {
        progressDialog = viewUtils.createProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.deleting_invoice));
        progressDialog.show();
    }

    /**
     * Reads the transaction number from salesInvoice, so it reflects the last loaded invoice.
     * Transaction type id 1 is the same value exportInvoicePdf sends.
     */
    public final void sendInvoiceEmail() {
        Bundle bundle = new Bundle();
        bundle.putInt("transaction_type_id", 1);
        bundle.putString("transaction_no", salesInvoice.getTransactionNo());
        navigator.startSendEmail(this, bundle);
    }

    /**
     * Reports deletion with a "modified" extra of 2 and RESULT_OK whatever request code started
     * the screen; it finishes directly rather than going through finishWithResult.
     */
    @Override
    public void onInvoiceDeleted() {
        Intent data = new Intent();
        data.putExtra("modified", 2);

        Toast.makeText(this, getResources().getString(R.string.deleted_message),
                Toast.LENGTH_SHORT).show();
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Logs the history event, then opens the history screen with the id and the transaction number
     * from the last response.
     */
    public final void openSalesHistory() {
        trackEvent("SALES_HISTORY");
        Bundle bundle = new Bundle();
        bundle.putInt("id", invoiceId);
        bundle.putString("transaction_number", transactionNo);
        navigator.startSalesInvoiceHistory(this, bundle);
    }

    /**
     * Rebuilds the whole screen from one response. The payment-received fields must be set before
     * populateSalesInvoice copies them. invalidateOptionsMenu runs after both populateSalesInvoice
     * and the editable and deletable flags are set, so onPrepareOptionsMenu sees the flags of this
     * response.
     */
    @Override
    public void onSalesInvoiceLoaded(final SalesInvoiceDetailsResponse salesInvoiceDetailsResponse) {
        transactionNo = salesInvoiceDetailsResponse.salesInvoice.transactionNo;
        paymentReceivedAmount = salesInvoiceDetailsResponse.salesInvoice.paymentReceivedAmount;
        paymentReceivedAmountFormatted =
                salesInvoiceDetailsResponse.salesInvoice.paymentReceivedAmountCurrencyFormat;

        // A new object is needed because populateSalesInvoice appends attachment ids to
        // getIncludedAttachmentIds; reusing the old object would keep the ids of the previous
        // load.
        salesInvoice = new SalesInvoice();
        populateSalesInvoice(salesInvoiceDetailsResponse);

        isDeletable = salesInvoiceDetailsResponse.salesInvoice.deletable;
        isEditable = salesInvoiceDetailsResponse.salesInvoice.editable;
        invalidateOptionsMenu();

        setupActionButtons(salesInvoiceDetailsResponse);

        viewUtils.setLayoutVisible(rlReconciled, salesInvoiceDetailsResponse.salesInvoice.isReconciled);

        showInvoiceHeader(salesInvoiceDetailsResponse);

        tvItemHeader.setVisibility(View.VISIBLE);

        // These display rows are separate from the Product list that populateSalesInvoice puts in
        // salesInvoice; they hold preformatted text for the product adapter.
        salesProducts = new ArrayList<>();
        // Rows are numbered from 1 in response order, and the number is stored as text in the
        // row's order field.
        int counter = 1;
        for (SalesInvoiceDetailsResponse.Transaction_Line_Attribute attributes : salesInvoiceDetailsResponse.salesInvoice.transactionLinesAttributes) {
            SalesProduct salesProduct = new SalesProduct();
            salesProduct.setId(attributes.product.id);
            salesProduct.setName(attributes.product.name);
            salesProduct.setOrder(String.valueOf(counter));
            // Joins the quantity, unit name and formatted rate; quantity 2, unit "pcs" and rate
            // text "1,000" give "2 pcs x 1,000".
            salesProduct.setQuantity(attributes.quantity + " " + attributes.unit.name
                    + " x " + attributes.rateCurrencyFormat);
            salesProduct.setTotal_price(attributes.amountCurrencyFormat);
            salesProduct.setDescription(attributes.description);

            // Adds a discount suffix only for a non-zero discount; a discount of 10 becomes " -
            // Disc 10%".
            if (ValueChecks.isNonZero(attributes.discount)) {
                salesProduct.setDiscount(
                        " - Disc " + attributes.discount
                                + "%");
            }
            // Adds the tax line only when the line tax has an id, giving "Taxable " plus the tax
            // name, a space and the rate followed by "%".
            if (ValueChecks.isNotNull(attributes.lineTax.id)) {
                salesProduct.setTax("Taxable " + attributes.lineTax.name + " " + attributes.lineTax.rate + "%");
            }

            salesProducts.add(salesProduct);
            counter++;
        }

        // Shows at most 5 rows at first. With 12 rows the list starts at 5 and shows the load-more
        // button; one tap shows 10, and the next tap gives 15, which is at least 12, so all 12
        // show and the button hides. With exactly 5 rows the button is not shown.
        List<SalesProduct> truncatedProducts;
        if (salesProducts.size() > 5) {
            btnLoadMore.setVisibility(View.VISIBLE);
            btnLoadMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new LoadMoreTask().execute();
                }
            });
            // subList returns a view backed by salesProducts, which is why a reload builds a new
            // list instead of changing the one the adapter holds.
            truncatedProducts = salesProducts.subList(0, 5);
            visibleProductCount = 5;
        } else {
            truncatedProducts = salesProducts.subList(0, salesProducts.size());
            visibleProductCount = salesProducts.size();
        }

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        rvSalesInvoiceProducts.setLayoutManager(layoutManager);
        // The adapter gets the full row count as well as the shown slice.
        final ProductAdapter productAdapter = new ProductAdapter(truncatedProducts, salesProducts.size(), presenter);
        rvSalesInvoiceProducts.setAdapter(productAdapter);

        final AmountListAdapter amountListAdapter = new AmountListAdapter(getResources().getString(R.string.amount_and_other), salesInvoiceDetailsResponse, presenter);
        elvSalesInvoiceDetails.setAdapter(amountListAdapter);
        // Expands every group so the amounts section opens already expanded.
        int count = amountListAdapter.getGroupCount();
        for (int position = 0; position < count; position++){
            elvSalesInvoiceDetails.expandGroup(position);
        }

        // The additional-info list has one group. Its title and its key in the map below are the
        // same string.
        LinkedList<String> titles = new LinkedList<>();
        titles.add(getResources().getString(R.string.additional_info));
        LinkedList<AdditionalNameValue> additionalInfoData = new LinkedList<>();

        LinkedHashMap<String, LinkedList<AdditionalNameValue>> additionalInfoDetail = new LinkedHashMap<String, LinkedList<AdditionalNameValue>>();

        // The sales order row is also written into salesInvoice. This runs after
        // populateSalesInvoice, so the edit form sees the same "Sales Order #" text.
        if(salesInvoiceDetailsResponse.salesInvoice.salesOrder != null) {
            AdditionalNameValue additionalNameValue = new AdditionalNameValue();
            additionalNameValue.setName(getResources().getString(R.string.sales_order_no));
            String temp = "Sales Order #" + salesInvoiceDetailsResponse.salesInvoice.salesOrder.transactionNo;
            additionalNameValue.setValue(temp);
            salesInvoice.setSalesOrder(temp);
            additionalInfoData.add(additionalNameValue);
        }

        // The quote row needs both the object and its id, matching the check populateSalesInvoice
        // uses for setFromQuote; it also stores the id as the selected quote for the edit form.
        if(salesInvoiceDetailsResponse.salesInvoice.dorsaNia != null && salesInvoiceDetailsResponse.salesInvoice.dorsaNia.id != null) {
            AdditionalNameValue additionalNameValue = new AdditionalNameValue();
            additionalNameValue.setName(getResources().getString(R.string.sales_quote_no));
            String temp = "Sales Quote #" + salesInvoiceDetailsResponse.salesInvoice.dorsaNia.transactionNo;
            additionalNameValue.setValue(temp);
            salesInvoice.setDorsaNia(temp);
            salesInvoice.setSelectedPqId(salesInvoiceDetailsResponse.salesInvoice.dorsaNia.id);
            additionalInfoData.add(additionalNameValue);
        }

        if (salesInvoiceDetailsResponse.salesInvoice.address != null && !salesInvoiceDetailsResponse.salesInvoice.address.equals("")) {
            AdditionalNameValue additionalNameValue = new AdditionalNameValue();
            additionalNameValue.setName(getResources().getString(R.string.bill_to));
            additionalNameValue.setValue(salesInvoiceDetailsResponse.salesInvoice.address);
            additionalInfoData.add(additionalNameValue);
        }

        if (salesInvoiceDetailsResponse.salesInvoice.shippingAddress != null && !salesInvoiceDetailsResponse.salesInvoice.shippingAddress.isEmpty()) {
            AdditionalNameValue additionalNameValue = new AdditionalNameValue();
            additionalNameValue.setName(getResources().getString(R.string.ship_to));
            additionalNameValue.setValue(salesInvoiceDetailsResponse.salesInvoice.shippingAddress);
            additionalInfoData.add(additionalNameValue);
        }

        // Joins the shipping date, ship-via and tracking number lines that are present, each
        // ending in a newline. With only a date and a tracking number the value has two lines;
        // with none of the three, no shipping row is added.
        String shippingDetails = "";
        if(salesInvoiceDetailsResponse.salesInvoice.shippingDate != null && !salesInvoiceDetailsResponse.salesInvoice.shippingDate.equals("")) {
            shippingDetails = shippingDetails + getResources().getString(R.string.shipping_date) + ": " + salesInvoiceDetailsResponse.salesInvoice.shippingDate + "\n";
        }
        if(salesInvoiceDetailsResponse.salesInvoice.shipVia != null && !salesInvoiceDetailsResponse.salesInvoice.shipVia.equals("")) {
            shippingDetails = shippingDetails + getResources().getString(R.string.ship_via) + ": " + salesInvoiceDetailsResponse.salesInvoice.shipVia + "\n";
        }
        if(salesInvoiceDetailsResponse.salesInvoice.trackingNo != null && !salesInvoiceDetailsResponse.salesInvoice.trackingNo.equals("")) {
            shippingDetails = shippingDetails + getResources().getString(R.string.tracking_number) + ": " + salesInvoiceDetailsResponse.salesInvoice.trackingNo + "\n";
        }
        if (!shippingDetails.equals("")) {
            AdditionalNameValue additionalNameValue = new AdditionalNameValue();
            additionalNameValue.setName(getResources().getString(R.string.shipping_details));
            additionalNameValue.setValue(shippingDetails);
            additionalInfoData.add(additionalNameValue);
        }

        if(salesInvoiceDetailsResponse.salesInvoice.referenceNo != null && !salesInvoiceDetailsResponse.salesInvoice.referenceNo.equals("")) {
            AdditionalNameValue additionalNameValue = new AdditionalNameValue();
            additionalNameValue.setName(getResources().getString(R.string.customer_ref_no));
            additionalNameValue.setValue(salesInvoiceDetailsResponse.salesInvoice.referenceNo);
            additionalInfoData.add(additionalNameValue);
        }

        if(salesInvoiceDetailsResponse.salesInvoice.currencyCode != null && !salesInvoiceDetailsResponse.salesInvoice.currencyCode.equals("")) {
            AdditionalNameValue additionalNameValue = new AdditionalNameValue();
            additionalNameValue.setName(getResources().getString(R.string.text_currency));
            additionalNameValue.setValue(salesInvoiceDetailsResponse.salesInvoice.currencyCode);
            additionalInfoData.add(additionalNameValue);
        }

        // This is the only row marked clickable, and it is the only place warehouseId is set,
        // which openWarehouse later sends.
        if(salesInvoiceDetailsResponse.salesInvoice.warehouse.name != null && !salesInvoiceDetailsResponse.salesInvoice.warehouse.name.equals("")) {
            AdditionalNameValue additionalNameValue = new AdditionalNameValue();
            additionalNameValue.setName(getResources().getString(R.string.warehouse));
            additionalNameValue.setValue(salesInvoiceDetailsResponse.salesInvoice.warehouse.name);
            additionalNameValue.setClickable(true);
            warehouseId = salesInvoiceDetailsResponse.salesInvoice.warehouse.id;
            additionalInfoData.add(additionalNameValue);
        }

        if(salesInvoiceDetailsResponse.salesInvoice.tagsString != null && !salesInvoiceDetailsResponse.salesInvoice.tagsString.equals("")) {
            AdditionalNameValue additionalNameValue = new AdditionalNameValue();
            additionalNameValue.setName(getResources().getString(R.string.tags));
            additionalNameValue.setValue(salesInvoiceDetailsResponse.salesInvoice.tagsString);
            additionalInfoData.add(additionalNameValue);
        }

        if(salesInvoiceDetailsResponse.salesInvoice.message != null && !salesInvoiceDetailsResponse.salesInvoice.message.equals("")) {
            AdditionalNameValue additionalNameValue = new AdditionalNameValue();
            additionalNameValue.setName(getResources().getString(R.string.message));
            additionalNameValue.setValue(salesInvoiceDetailsResponse.salesInvoice.message);
            additionalInfoData.add(additionalNameValue);
        }

        if(salesInvoiceDetailsResponse.salesInvoice.memo != null && !salesInvoiceDetailsResponse.salesInvoice.memo.equals("")) {
            AdditionalNameValue additionalNameValue = new AdditionalNameValue();
            additionalNameValue.setName(getResources().getString(R.string.memo));
            additionalNameValue.setValue(salesInvoiceDetailsResponse.salesInvoice.memo);
            additionalInfoData.add(additionalNameValue);
        }

        // The section becomes visible and gets a new adapter only when at least one row qualified;
        // every group of the new adapter is then expanded.
        if (additionalInfoData.size() > 0) {
            elvSalesInvoiceAdditionalInfo.setVisibility(View.VISIBLE);
            additionalInfoDetail.put(getResources().getString(R.string.additional_info), additionalInfoData);
            AdditionalInfoAdapter additionalInfoAdapter = new AdditionalInfoAdapter(titles, additionalInfoDetail, presenter);
            elvSalesInvoiceAdditionalInfo.setAdapter(additionalInfoAdapter);
            int groupCount = additionalInfoAdapter.getGroupCount();
            for (int i=0; i<groupCount; i++) {
                elvSalesInvoiceAdditionalInfo.expandGroup(i);
            }
        }

        // Puts the group indicator near the right edge, between 50dp and 10dp from it. If dpToPx
        // scales by a density of 3, a 1080-pixel-wide screen gives bounds 930 to 1050.
        // setIndicatorBoundsRelative exists only from API 18, so older devices use the absolute
        // variant.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
            elvSalesInvoiceAdditionalInfo.setIndicatorBounds(
                    screenWidth - viewUtils.dpToPx(getApplicationContext(), 50),
                    screenWidth - viewUtils.dpToPx(getApplicationContext(), 10));
            elvSalesInvoiceDetails.setIndicatorBounds(
                    screenWidth - viewUtils.dpToPx(getApplicationContext(), 50),
                    screenWidth - viewUtils.dpToPx(getApplicationContext(), 10));
        } else {
            elvSalesInvoiceAdditionalInfo.setIndicatorBoundsRelative(
                    screenWidth - viewUtils.dpToPx(getApplicationContext(), 50),
                    screenWidth - viewUtils.dpToPx(getApplicationContext(), 10));
            elvSalesInvoiceDetails.setIndicatorBoundsRelative(
                    screenWidth - viewUtils.dpToPx(getApplicationContext(), 50),
                    screenWidth - viewUtils.dpToPx(getApplicationContext(), 10));
        }

        showAttachments(salesInvoiceDetailsResponse);

        // The server's update time is formatted as a 12-hour date and time and placed after the
        // localized "updated at" label.
        String dateFormat = dateFormatter.formatDateTime12hWithDate(salesInvoiceDetailsResponse.salesInvoice.updateAt);
        tvUpdatedAt.setText(getResources().getString(R.string.updated_at) + " " + dateFormat);
    }

    /**
     * Each tap on load more starts a new task. doInBackground only posts its work to the UI
     * thread, because every step touches views; the background thread returns at once.
     */
    public class LoadMoreTask extends AsyncTask<Void, Void, Void> {
        @Override
        public Void doInBackground(Void... params) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    int temp = visibleProductCount + 5;
                    List<SalesProduct> truncList = null;

                    // Once the next step would reach or pass the end, the full list is shown and
                    // the button hidden; visibleProductCount is raised only in the partial case.
                    if (temp >= salesProducts.size()) {
                        truncList = salesProducts;
                        btnLoadMore.setVisibility(View.GONE);
                    } else {
                        truncList = salesProducts.subList(0, temp);
                        visibleProductCount = temp;
                    }

                    // Both a new layout manager and a new adapter are set on every step, so the
                    // product list is rebuilt from the top each time.
                    final LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                    rvSalesInvoiceProducts.setLayoutManager(layoutManager);
                    final ProductAdapter productAdapter = new ProductAdapter(truncList, salesProducts.size(), presenter);
                    rvSalesInvoiceProducts.setAdapter(productAdapter);
                }
            });

            return null;
        }
    }

    /**
     * Opens PDF export with the same transaction type id and number that sendInvoiceEmail uses.
     */
    public final void exportInvoicePdf() {
        Bundle bundle = new Bundle();
        bundle.putInt("transaction_type_id", 1);
        bundle.putString("transaction_no", salesInvoice.getTransactionNo());
        navigator.startExportPdf(this, bundle);
    }

    /**
     * Online, the content and action menu show and the retry layout hides. Offline, the retry
     * layout replaces them and the retry button gets its listener; while a retry is pending the
     * retry layout is hidden again, so only the progress bar is visible.
     */
    public void showContent() {
        if (isOnline()) {
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            famActionMenu.setVisibility(View.VISIBLE);
            rlRetry.setVisibility(View.GONE);
        } else {
            rlRetry.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
            famActionMenu.setVisibility(View.GONE);

            // A tap marks a retry in progress, reloads the id from the intent extras (0 if
            // absent), and starts a one-second timer whose onFinish clears the flag and either
            // shows the retry layout again or reloads once more.
            btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isRetrying = true;
                    Log.d("ONCLICK", "SalesInvoiceDetailsActivity");
                    // This local variable shadows the invoiceId field and reads the extra
                    // directly.
                    int invoiceId = getIntent().getExtras().getInt("id", 0);
                    refreshId = invoiceId;
                    refreshInvoice(refreshId);
                    startRetryTimer(1000);
                }
            });
            if (isRetrying) {
                rlRetry.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds a new payment record flagged as a create, carrying the invoice's customer, number,
     * memo, totals, due date and tags. A null tag list becomes an empty one. Case 323 in
     * onActivityResult reads a ReceivePayments back from the "create_payment" extra.
     */
    public final void startReceivePayment(
            String customerName,
            String invoiceNo,
            String description,
            BigDecimal total,
            String totalCurrencyFormat,
            BigDecimal balanceDue,
            String balanceDueCurrencyFormat,
            String dueDate,
            List<SalesInvoiceDetailsResponse.Tag> tags
    ) {
        ReceivePayments receivePayments = new ReceivePayments();

        receivePayments.setCreate(true);
        receivePayments.setCustomerName(customerName);
        receivePayments.setInvoiceNo(invoiceNo);
        receivePayments.setDescription(description);
        receivePayments.setTotal(total);
        receivePayments.setTotalCurrencyFormat(totalCurrencyFormat);
        receivePayments.setBalanceDue(balanceDue);
        receivePayments.setBalanceDueCurrencyFormat(balanceDueCurrencyFormat);
        receivePayments.setDueDate(dueDate);

        List<Tags> response = new ArrayList<>();
        if (tags != null) {
            for (SalesInvoiceDetailsResponse.Tag tag : tags) {
                response.add(new Tags(tag.id, tag.name));
            }
        }
        receivePayments.setTags(response);

        navigator.startCreateReceivePayment(this, receivePayments);
    }

    /**
     * Opens the payment detail screen for the result; onActivityResult calls this with 324, whose
     * non-canceled result marks the invoice modified and reloads it.
     */
    public final void openForResult(Bundle param, int requestCode) {
        navigator.startReceivePaymentDetailWithCode(this, param, requestCode);
    }

    /**
     * The swipe indicator is turned on, then cleared as soon as loadInvoice returns, not when
     * onSalesInvoiceLoaded later runs.
     */
    public final void refreshInvoice(int id) {
        mSwipeRefreshLayout.setRefreshing(true);
        loadInvoice(id);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Copies the response into salesInvoice. openEditInvoice passes that object to the form, and
     * its flags drive the options menu. This expects a fresh salesInvoice and the payment-received
     * fields already set. The nested person, tax, term, warehouse and discount type objects are
     * dereferenced without null checks.
     */
    public final void populateSalesInvoice(final SalesInvoiceDetailsResponse salesInvoiceDetailsResponse) {
        salesInvoice.setId(salesInvoiceDetailsResponse.salesInvoice.id);
        salesInvoice.setTransactionNo(salesInvoiceDetailsResponse.salesInvoice.transactionNo);
        salesInvoice.setTransactionDate(salesInvoiceDetailsResponse.salesInvoice.transactionDate);
        salesInvoice.setDueDate(salesInvoiceDetailsResponse.salesInvoice.dueDate);
        salesInvoice.setSubtotal(salesInvoiceDetailsResponse.salesInvoice.subtotal);
        // The item count is the number of transaction lines in the response.
        salesInvoice.setTotalItems(salesInvoiceDetailsResponse.salesInvoice.transactionLinesAttributes.size());
        salesInvoice.setPersonName(salesInvoiceDetailsResponse.salesInvoice.person.display_name);
        String uuidVal;
        // Keeps the server token when there is one; otherwise it gives the object a random UUID so
        // it never carries a null token.
        if (salesInvoiceDetailsResponse.salesInvoice.token == null) {
            uuidVal = UUID.randomUUID().toString();
        } else {
            uuidVal = salesInvoiceDetailsResponse.salesInvoice.token;
        }
        salesInvoice.setToken(uuidVal);
        salesInvoice.setSelectedPoId(salesInvoiceDetailsResponse.salesInvoice.selectedPoId);
        salesInvoice.setPaymentReceive(paymentReceivedAmount);
        salesInvoice.setPaymentReceiveFormatted(paymentReceivedAmountFormatted);


        Person person = new Person();
        person.setId(salesInvoiceDetailsResponse.salesInvoice.person.id);
        person.setDisplayName(salesInvoiceDetailsResponse.salesInvoice.person.display_name);
        person.setEmail(salesInvoiceDetailsResponse.salesInvoice.email);
        person.setBillingAddress(salesInvoiceDetailsResponse.salesInvoice.address);
        salesInvoice.setPerson(person);

        List<Product> products = new ArrayList<>();
        for (SalesInvoiceDetailsResponse.Transaction_Line_Attribute attributes : salesInvoiceDetailsResponse.salesInvoice.transactionLinesAttributes) {
            Product product = new Product();
            product.setTransactionLineId(attributes.id);
            product.setId(attributes.product.id);
            product.setName(attributes.product.name);
            product.setSellPricePerUnit(attributes.rate);
            product.setTotal(attributes.amount);
            product.setTotalCurrencyFormat(currencyFormatter.formatIdrMoney(attributes.amount));
            product.setTaxableSell(attributes.tax);

            product.setQuantity(attributes.quantity);

            // The edit quantity is converted through its string form to a BigDecimal, and a null
            // quantity becomes zero.
            product
                    .setEditQuantity(
                            attributes.quantity != null ?
                                    new BigDecimal(attributes.quantity.toString()) :
                                    BigDecimal.ZERO
                    );

            product.setUnitName(attributes.unit.name);
            product.setUnitId(attributes.unit.id);
            product.setDiscount(attributes.discount);

            product.setHasReturnLine(attributes.hasReturnLine);

            product.setTrackInventory(attributes.product.trackInventory);
            product.setDescription(attributes.description);

            // The starting stock quantity is parsed from the product's quantity string; text that
            // is not a decimal number makes the BigDecimal constructor throw
            // NumberFormatException.
            product.setInitQuantity(new BigDecimal(attributes.product.quantityString));
            product.setWarehouse(salesInvoiceDetailsResponse.salesInvoice.warehouse.id);

            // Picks the line tax in three cases. If the invoice tax and the line tax both have
            // ids, the line tax is mapped. If only the invoice tax has an id, the invoice tax is
            // copied only for lines whose tax flag is true, and other lines keep an empty Tax. If
            // the invoice tax has no id, the line tax is mapped whatever it holds.
            Tax tax = new Tax();

            if (salesInvoiceDetailsResponse.salesInvoice.tax.id != null && attributes.lineTax != null && attributes.lineTax.id != null) {
                tax = ExpenseMapper.toTax(attributes.lineTax);

            } else if (salesInvoiceDetailsResponse.salesInvoice.tax.id != null) {
                if (attributes.tax) {
                    tax.setId(salesInvoiceDetailsResponse.salesInvoice.tax.id);
                    tax.setName(salesInvoiceDetailsResponse.salesInvoice.tax.name);
                    tax.setRate(salesInvoiceDetailsResponse.salesInvoice.tax.rate);
                }
            } else {
                tax = ExpenseMapper.toTax(attributes.lineTax);
            }

            product.setLineTax(tax);

            products.add(product);

            // One returned line is enough to flag the invoice; onPrepareOptionsMenu then offers
            // history. The flag is never cleared here, which relies on the new salesInvoice
            // created for each load.
            if (attributes.hasReturnLine) {
                salesInvoice.setHasSalesReturns(true);
            }
        }
        salesInvoice.setProducts(products);

        salesInvoice.setStatus(salesInvoiceDetailsResponse.salesInvoice.status);

        salesInvoice.setBalanceDue(salesInvoiceDetailsResponse.salesInvoice.remaining);

        salesInvoice.setTaxAfterDiscount(salesInvoiceDetailsResponse.salesInvoice.taxAfterDiscount);

        // The discount settings are copied only when the discount unit is positive; otherwise only
        // the switch is set, to false.
        if (ValueChecks.isPositive(salesInvoiceDetailsResponse.salesInvoice.discountUnit)) {
            salesInvoice.setDiscountSwitch(true);
            salesInvoice.setDiscountPerLines(salesInvoiceDetailsResponse.salesInvoice.discountPerLines);
            salesInvoice.setDiscountUnit(salesInvoiceDetailsResponse.salesInvoice.discountUnit);
            salesInvoice.setDiscountTypeName(salesInvoiceDetailsResponse.salesInvoice.discountType.name);
        } else {
            salesInvoice.setDiscountSwitch(false);
        }

        // An invoice-level tax is attached only when the response names one.
        if (salesInvoiceDetailsResponse.salesInvoice.tax.name != null) {
            Tax tax = new Tax();
            tax.setId(salesInvoiceDetailsResponse.salesInvoice.tax.id);
            tax.setName(salesInvoiceDetailsResponse.salesInvoice.tax.name);
            tax.setRate(salesInvoiceDetailsResponse.salesInvoice.tax.rate);
            salesInvoice.setTax(tax);
        }

        Term term = new Term();
        term.setId(salesInvoiceDetailsResponse.salesInvoice.term.id);
        term.setName(salesInvoiceDetailsResponse.salesInvoice.term.name);
        term.setLongetivity(salesInvoiceDetailsResponse.salesInvoice.term.longetivity);

        salesInvoice.setTerm(term);

        salesInvoice.setShippingAddress(salesInvoiceDetailsResponse.salesInvoice.shippingAddress);
        salesInvoice.setShippingPrice(salesInvoiceDetailsResponse.salesInvoice.shippingPrice);
        salesInvoice.setShippingDate(salesInvoiceDetailsResponse.salesInvoice.shippingDate);
        salesInvoice.setShipVia(salesInvoiceDetailsResponse.salesInvoice.shipVia);
        salesInvoice.setSameAsBilling(false);

        // The shipping switch is on only when a shipping date is present. "Same as billing" is on
        // only when, in addition, the shipping address equals the billing address; a shipping date
        // with a different or null shipping address leaves it false.
        if (salesInvoiceDetailsResponse.salesInvoice.shippingDate != null && !salesInvoiceDetailsResponse.salesInvoice.shippingDate.isEmpty()) {
            salesInvoice.setShippingSwitch(true);
            if(salesInvoiceDetailsResponse.salesInvoice.shippingAddress != null && salesInvoiceDetailsResponse.salesInvoice.shippingAddress.equals(salesInvoiceDetailsResponse.salesInvoice.address)) {
                this.salesInvoice.setSameAsBilling(true);
            }
        } else {
            salesInvoice.setShippingSwitch(false);
        }

        salesInvoice.setTrackingNo(salesInvoiceDetailsResponse.salesInvoice.trackingNo);

        salesInvoice.setMessage(salesInvoiceDetailsResponse.salesInvoice.message);

        salesInvoice.setMemo(salesInvoiceDetailsResponse.salesInvoice.memo);

        salesInvoice.setReferenceNo(salesInvoiceDetailsResponse.salesInvoice.referenceNo);

        salesInvoice.setAddress(salesInvoiceDetailsResponse.salesInvoice.address);

        salesInvoice.setAttachmentSize(salesInvoiceDetailsResponse.salesInvoice.attachments.size());

        salesInvoice.setTaxAmount(salesInvoiceDetailsResponse.salesInvoice.taxAmount);

        // The deposit account is attached only for a positive deposit, with the deposit value
        // stored on the account.
        if (ValueChecks.isPositive(salesInvoiceDetailsResponse.salesInvoice.deposit)) {
            salesInvoice.setDepositSwitch(true);
            Account deposit = new Account();
            deposit.setName(salesInvoiceDetailsResponse.salesInvoice.depositTo.name);
            deposit.setId(salesInvoiceDetailsResponse.salesInvoice.depositTo.id);
            deposit.setValue(salesInvoiceDetailsResponse.salesInvoice.deposit);
            deposit.setNumber(salesInvoiceDetailsResponse.salesInvoice.depositTo.number);
            salesInvoice.setDepositAccount(deposit);
        } else {
            salesInvoice.setDepositSwitch(false);
        }

        // The withholding settings follow the same rule as the deposit: type name and account only
        // for a positive withholding value.
        if (ValueChecks.isPositive(salesInvoiceDetailsResponse.salesInvoice.witholdingValue)) {
            salesInvoice.setWitholdingSwitch(true);
            salesInvoice.setWitholdingTypeName(salesInvoiceDetailsResponse.salesInvoice.witholdingType);
            Account witholding = new Account();
            witholding.setName(salesInvoiceDetailsResponse.salesInvoice.witholdingAccount.name);
            witholding.setId(salesInvoiceDetailsResponse.salesInvoice.witholdingAccount.id);
            witholding.setValue(salesInvoiceDetailsResponse.salesInvoice.witholdingValue);
            witholding.setNumber(salesInvoiceDetailsResponse.salesInvoice.witholdingAccount.number);
            salesInvoice.setWitholdingAccount(witholding);
        } else {
            salesInvoice.setWitholdingSwitch(false);
        }

        if (salesInvoiceDetailsResponse.salesInvoice.warehouse.name != null) {
            Warehouse warehouse = new Warehouse();
            warehouse.setName(salesInvoiceDetailsResponse.salesInvoice.warehouse.name);
            warehouse.setId(salesInvoiceDetailsResponse.salesInvoice.warehouse.id);
            salesInvoice.setWarehouse(warehouse);
        }

        // Each attachment id is appended to the invoice's included-ids list as well as to the
        // attachment list.
        if (salesInvoiceDetailsResponse.salesInvoice.attachments != null) {
            List<Attachment> attachments = new ArrayList<>();
            for (SalesInvoiceDetailsResponse.Attachment attachmentResponse : salesInvoiceDetailsResponse.salesInvoice.attachments) {
                Attachment attachment = new Attachment();
                attachment.setId(attachmentResponse.id);
                attachment.setLinkUrl(attachmentResponse.linkUrl);
                attachment.setName(attachmentResponse.name);
                attachments.add(attachment);
                salesInvoice.getIncludedAttachmentIds().add(Integer.valueOf(attachment.id));
            }
            salesInvoice.setAttachments(attachments);
        }

        if (salesInvoiceDetailsResponse.salesInvoice.tags != null) {
            List<Tags> tags = new ArrayList<>();
            for (SalesInvoiceDetailsResponse.Tag tagResponse : salesInvoiceDetailsResponse.salesInvoice.tags) {
                Tags tag = new Tags();
                tag.setId(tagResponse.id);
                tag.setName(tagResponse.name);
                tags.add(tag);
            }
            salesInvoice.setTags(tags);
        }

        // Marks the object as an existing record, unlike the payment record in
        // startReceivePayment, which is marked as a create.
        salesInvoice.setCreate(false);

        salesInvoice.setHasReceivedPayment(salesInvoiceDetailsResponse.salesInvoice.hasPayments);

        // setFromOrder and setFromQuote are set only to true here, using the same tests that add
        // the order and quote rows in onSalesInvoiceLoaded.
        if(salesInvoiceDetailsResponse.salesInvoice.salesOrder != null) {
            salesInvoice.setFromOrder(true);
        }

        if(salesInvoiceDetailsResponse.salesInvoice.dorsaNia != null && salesInvoiceDetailsResponse.salesInvoice.dorsaNia.id != null) {
            salesInvoice.setFromQuote(true);
        }

        salesInvoice.setHasDeliveries(salesInvoiceDetailsResponse.salesInvoice.hasDeliveries);
        // Each delivery becomes its display text, "Sales Delivery #" followed by its number, in
        // response order.
        List<String> deliveries = new ArrayList<>();
        for (SalesInvoiceDetailsResponse.SalesDelivery deliveriesResponse : salesInvoiceDetailsResponse.salesInvoice.salesDelivery) {
            String deliveriesTemp = "Sales Delivery #" + deliveriesResponse.transactionNo;
            deliveries.add(deliveriesTemp);
        }
        salesInvoice.setSalesDeliveries(deliveries);
    }

    /**
     * The label, the horizontal list and the divider view are shown or hidden together, depending
     * on whether the response has any attachments.
     */
    public final void showAttachments(SalesInvoiceDetailsResponse attachments) {
        if (attachments.salesInvoice.attachments.size() > 0) {
            tvAttachmentText.setVisibility(View.VISIBLE);
            rvSalesInvoiceAttachments.setVisibility(View.VISIBLE);
            vInfo.setVisibility(View.VISIBLE);
            final LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
            rvSalesInvoiceAttachments.setLayoutManager(layoutManager);
            final AttachmentAdapter attachmentAdapter = new AttachmentAdapter(attachments.salesInvoice.attachments, this);
            rvSalesInvoiceAttachments.setAdapter(attachmentAdapter);
        } else {
            tvAttachmentText.setVisibility(View.GONE);
            rvSalesInvoiceAttachments.setVisibility(View.GONE);
            vInfo.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the cash-bank transaction list for the given id, passing the bank and category names
     * as extras.
     */
    @Override
    public void openCategory(int id, String categoryName, String bankName) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putString("bankName", bankName);
        bundle.putString("categoryName", categoryName);
        navigator.startCashBankTransaction(this, bundle);
    }

    /**
     * Runs on every load and replaces each listener. The receive-payment listener captures this
     * response, so a tap uses the amounts, due date and tags from the most recent load.
     */
    public final void setupActionButtons(final SalesInvoiceDetailsResponse salesInvoiceDetailsResponse) {
        menuIconHelper.configureMenu(famActionMenu, R.mipmap.ic_action, R.mipmap.ic_clear);

        // The status name is compared with the literal "Paid"; any other value keeps the
        // receive-payment button, provided the user has the permission.
        String status = salesInvoiceDetailsResponse.salesInvoice.transactionStatus.name;

        fabPaymentUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                trackEvent("SHARE_INVOICE_LINK_SALES");
                shareInvoice();
            }
        });

        fabSendEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                trackEvent("SEND_EMAIL_SALES");
                sendInvoiceEmail();
            }
        });

        fabDownloadPDF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(fromCashBank) {
                    trackEvent("EXPORT_PDF_CASH_BANK");
                } else {
                    trackEvent("EXPORT_PDF_SALES");
                }
                exportInvoicePdf();
            }
        });

        // Check whether user can receive payment or not
        if (status.equals("Paid") || !canReceivePayment) {
            fabReceivePayment.setVisibility(View.GONE);
            fabReceivePayment.setOnClickListener(null);
        } else {
            fabReceivePayment.setVisibility(View.VISIBLE);
            fabReceivePayment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    trackEvent("RECEIVE_PAYMENT_SALES");
                    startReceivePayment(
                            salesInvoiceDetailsResponse.salesInvoice.person.display_name,
                            salesInvoiceDetailsResponse.salesInvoice.transactionNo,
                            salesInvoiceDetailsResponse.salesInvoice.memo,
                            salesInvoiceDetailsResponse.salesInvoice.originalAmount,
                            salesInvoiceDetailsResponse.salesInvoice.originalAmountCurrencyFormat,
                            salesInvoiceDetailsResponse.salesInvoice.remaining,
                            salesInvoiceDetailsResponse.salesInvoice.remainingCurrencyFormat,
                            salesInvoiceDetailsResponse.salesInvoice.dueDate,
                            salesInvoiceDetailsResponse.salesInvoice.tags
                    );
                }
            });
        }
    }

    /**
     * Lets the scroll view take focus ahead of its child lists, so a child that gets content later
     * does not take focus and scroll the page to itself.
     */
    public final void configureScrollFocus() {
        nsvSalesInvoiceDetails.setFocusableInTouchMode(true);
        nsvSalesInvoiceDetails.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
    }

    /**
     * Each case acts only on results other than RESULT_CANCELED, and super is called after the
     * switch for every code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // After an edit, the reload uses the id returned in the result data (0 if absent), not
            // the invoiceId field.
            case 309:
                if (!(resultCode == RESULT_CANCELED)) {
                    Toast.makeText(this, getResources().getString(R.string.transaction_updated), Toast.LENGTH_SHORT).show();
                    hasModified = true;
                    int invoiceId = data.getIntExtra("id", 0);
                    refreshInvoice(invoiceId);
                }
                break;
            case 327:
                if (!(resultCode == RESULT_CANCELED)) {
                    hasModified = true;
                    refreshInvoice(invoiceId);
                }
                break;
            // This case reloads without setting hasModified, so on its own it does not change what
            // finishWithResult returns.
            case 342:
                if(!(resultCode == RESULT_CANCELED)) {
                    refreshInvoice(invoiceId);
                }
                break;
            // A newly created payment is opened in its detail screen under code 324 instead of
            // reloading straight away; the reload happens when that screen returns.
            case 323:
                if(!(resultCode == RESULT_CANCELED)) {
                    ReceivePayments receivePayments = (ReceivePayments) Parcels.unwrap(data.getParcelableExtra("create_payment"));
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", receivePayments.getId());
                    openForResult(bundle, 324);
                }
                break;
            case 324:
                if(!(resultCode == RESULT_CANCELED)) {
                    hasModified = true;
                    refreshInvoice(invoiceId);
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Sends back navigation through finishWithResult so the caller always receives a result code.
     */
    @Override
    public void onBackPressed() {
        finishWithResult();
    }

    /**
     * Closes the floating menu without animation each time the screen returns to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        famActionMenu.close(false);
    }

    /**
     * Fills the header from the response. The customer line is the display name, followed by the
     * email in parentheses when the email is not null or empty.
     */
    public final void showInvoiceHeader(SalesInvoiceDetailsResponse salesInvoiceDetailsResponse) {
        tvTransactionNo.setText("Invoice #" + salesInvoiceDetailsResponse.salesInvoice.transactionNo);

        String name = salesInvoiceDetailsResponse.salesInvoice.person.display_name;
        if (salesInvoiceDetailsResponse.salesInvoice.person.email != null && !salesInvoiceDetailsResponse.salesInvoice.person.email.equals("")) {
            name = name + " (" +
                    salesInvoiceDetailsResponse.salesInvoice.person.email + ")";
        }
        tvPersonName.setText(name);

        tvStatus.setVisibility(View.VISIBLE);
        tvStatus.setText(salesInvoiceDetailsResponse.salesInvoice.transactionStatus.name);

        tvStatus.setVisibility(View.VISIBLE);

        tvBalanceDueText.setVisibility(View.VISIBLE);

        tvRemaining.setText(salesInvoiceDetailsResponse.salesInvoice.remainingCurrencyFormat);

        vSalesInvoiceDetailsStatus.setVisibility(View.VISIBLE);
        llSalesInvoiceDetialsSummary.setVisibility(View.VISIBLE);
        tvDate.setText(salesInvoiceDetailsResponse.salesInvoice.transactionDate);
        tvDue.setText(salesInvoiceDetailsResponse.salesInvoice.dueDate);
        tvTerm.setText(salesInvoiceDetailsResponse.salesInvoice.term.name);
    }

    /**
     * Filled in showInvoiceHeader with the payment term name.
     */
    @BindView(R.id.tvTerm)
    public TextView tvTerm;

    /**
     * Inflates every item; onPrepareOptionsMenu then hides the ones that do not apply.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_invoice_details, menu);
        return true;
    }

    /**
     * Home goes through onBackPressed and so through finishWithResult. Edit and delete are refused
     * with a toast while offline. super is called for every item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.invoice_history:
                AnalyticsLogger.getInstance().logEvent(this, "View Sales History", "source", "toolbar_icon_history");
                openSalesHistory();
                break;
            case R.id.invoice_edit:
                if (isOnline()) {
                    if (fromCashBank) {
                        trackEvent("EDIT_TRANSACTION_CASH_BANK");
                    } else {
                        trackEvent("EDIT_TRANSACTION_SALES");
                    }
                    openEditInvoice();
                } else {
                    Toast.makeText(this, getString(R.string.offline), Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.invoice_delete:
                if (isOnline()) {
                    if (fromCashBank) {
                        trackEvent("DELETE_TRANSACTION_CASH_BANK");
                    } else {
                        trackEvent("DELETE_TRANSACTION_SALES");
                    }
                    // The confirmation dialog is built by the presenter for this invoice id;
                    // onInvoiceDeleted finishes the screen after a successful deletion.
                    presenter.createDeleteDialog(this,
                            getResources().getString(R.string.delete_invoice_title),
                            getResources().getString(R.string.delete_invoice_message), invoiceId)
                            .show();
                } else {
                    Toast.makeText(this, getString(R.string.offline), Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Before the first load both flags are false, so edit and delete are hidden. History and the
     * footer history button appear only when the invoice has a received payment or a return;
     * without either, only the footer button is hidden here.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem historyMenu = menu.findItem(R.id.invoice_history);
        MenuItem editMenu = menu.findItem(R.id.invoice_edit);
        MenuItem deleteMenu = menu.findItem(R.id.invoice_delete);
        if (salesInvoice.hasReceivedPayment || salesInvoice.hasSalesReturns) {
            historyMenu.setVisible(true);
            btnViewHistory.setVisibility(View.VISIBLE);
            btnViewHistory.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AnalyticsLogger.getInstance().logEvent(SalesInvoiceDetailsActivity.this, "View Sales History", "source", "footer_icon_history");
                    openSalesHistory();
                }
            });
        } else {
            btnViewHistory.setVisibility(View.GONE);
        }
        if (!isDeletable) {
            deleteMenu.setVisible(false);
        }
        // Edit needs both the server's editable flag and FabVisibilityRules.shouldShowFab
        // returning true.
        if (!isEditable || !FabVisibilityRules.shouldShowFab()) {
            editMenu.setVisible(false);
        }
        super.onPrepareOptionsMenu(menu);
        return true;
    }

    /**
     * Shown or hidden by showContent depending on connectivity; refreshInvoice turns its indicator
     * on and off.
     */
    @BindView(R.id.mSwipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * A swipe reloads the id read again from the intent extras, rather than the id returned by an
     * edit.
     */
    public final void setupRefresh() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshId = getIntent().getExtras().getInt("id");
                refreshInvoice(refreshId);
            }
        });
    }

    // Hides the progress bar after the delay and reloads if the connection is back
    public final void startRetryTimer(long totalInMillis) {
        // With a 1000 ms total and a 1000 ms interval, onTick has nothing to do; only onFinish
        // matters, about one second after the start.
        retryTimer = new CountDownTimer(totalInMillis, 1000) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                isRetrying = false;
                pbSalesInvoiceDetails.setVisibility(View.GONE);
                if (!isOnline()) {
                    rlRetry.setVisibility(View.VISIBLE);
                } else {
                    refreshId = getIntent().getExtras().getInt("id", 0);
                    refreshInvoice(refreshId);
                }
            }
        }.start();
    }

    /**
     * Pads the toolbar by getStatusBarHeight() at the top, sets the back icon and title, and
     * installs it as the support action bar so the options-menu callbacks above apply to it.
     */
    public final void setupToolbar() {
        toolbarSalesInvoiceDetail.setPadding(0, getStatusBarHeight(), 0, 0);
        toolbarSalesInvoiceDetail.setNavigationIcon(ContextCompat.getDrawable(this, R.mipmap.ic_arrow_back));
        toolbarSalesInvoiceDetail.setTitle(menuInvoice);
        toolbarSalesInvoiceDetail.dismissPopupMenus();

        setSupportActionBar(toolbarSalesInvoiceDetail);
    }

    /**
     * The single path into the presenter for loading; initViews and refreshInvoice both use it.
     */
    public void loadInvoice(int id) {
        presenter.loadInvoice(id);
    }

    /**
     * Logs a company event with the user from the session.
     */
    public final void trackEvent(String name) {
        AnalyticsLogger.getInstance().logCompanyEvent(this, name, userSession.getUser());
    }

    @Override
    public UiUtils getErrorDialogs() {
        return viewUtils;
    }

    /**
     * Cancels any pending retry first, so its onFinish cannot reload or touch views, then detaches
     * the presenter.
     */
    @Override
    public void onDetach() {
        if (retryTimer != null) {
            retryTimer.cancel();
        }
        presenter.detachView();
    }

    @Override
    public void onNoAction() {

    }

    /**
     * Returns this fixed label, not a value read from the session.
     */
    @Override
    public String getCompanyId() {
        return "Sales Invoice Details";
    }
}
