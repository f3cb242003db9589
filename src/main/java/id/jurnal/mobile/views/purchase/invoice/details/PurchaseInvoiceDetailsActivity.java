/*
 * Shows one purchase invoice loaded through the injected presenter and lets the user edit, delete,
 * pay, email, export, approve or view the history of it. initViews builds the Dagger component,
 * attaches the activity to the presenter, reads the invoice id and flags from the launching intent
 * and asks the presenter for details. The presenter answers through the PurchaseInvoiceView
 * callbacks, chiefly displayInvoice, which fills every section of the screen and rebuilds the
 * PurchaseInvoice copy used for editing, email and PDF export. Callbacks share state through
 * fields: the built purchaseInvoice and its permission flags drive the options menu, salesProducts
 * and loadedProductCount drive product paging, and retrying with retryTimer drive the offline
 * retry flow. Results from child screens return through onActivityResult, which reloads the
 * invoice and sets invoiceUpdated so closeWithResult reports RESULT_OK to the caller.
 */
package id.jurnal.mobile.views.purchase.invoice.details;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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

import javax.inject.Inject;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import injection.DaggerAppComponent;
import di.ActivityModule;
import core.LocalDataStore;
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
import app.base.BaseActivity;
import app.mobile.core.views.purchase.invoice.details.AdditionalInfoAdapter;
import app.mobile.core.views.purchase.invoice.details.AmountAdapter;
import app.mobile.core.views.purchase.invoice.details.AttachmentAdapter;
import app.mobile.core.views.purchase.invoice.details.ProductAdapter;
import app.mobile.core.views.purchase.invoice.details.PurchaseInvoicePresenter;
import app.mobile.core.views.purchase.invoice.details.PurchaseInvoiceView;

import app.main.MainApplication;
import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Account;
import id.jurnal.mobile.internal.data.local.pojo.Attachment;
import id.jurnal.mobile.internal.data.local.pojo.Person;
import id.jurnal.mobile.internal.data.local.pojo.Product;
import id.jurnal.mobile.internal.data.local.pojo.PurchaseInvoice;
import id.jurnal.mobile.internal.data.local.pojo.PurchaseInvoiceAdditional;
import id.jurnal.mobile.internal.data.local.pojo.PurchasePayments;
import id.jurnal.mobile.internal.data.local.pojo.SalesProduct;
import id.jurnal.mobile.internal.data.local.pojo.Tags;
import id.jurnal.mobile.internal.data.local.pojo.Tax;
import id.jurnal.mobile.internal.data.local.pojo.Term;
import id.jurnal.mobile.internal.data.local.pojo.Warehouse;
import id.jurnal.mobile.internal.data.remote.response.PurchaseInvoiceDetailsResponse;
import id.jurnal.mobile.utils.views.NonScrollExpandableListView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

import org.parceler.Parcels;

public class PurchaseInvoiceDetailsActivity extends BaseActivity implements PurchaseInvoiceView {

    /**
     * Filled in by initComponent, so it is null until initViews has run inject; attachView then
     * registers this activity with it as the view.
     */
    @Inject public PurchaseInvoicePresenter presenter;
    /**
     * Used only through isOnline, to ask whether the device currently has a network connection.
     */
    @Inject public ConnectionChecker sessionChecker;
    @BindView(R.id.nsv_purchases_invoice_details) public NestedScrollView nsvPurchasesInvoiceDetails;
    @BindView(R.id.srl_purchase_invoice_details) public SwipeRefreshLayout srlPurchaseInvoiceDetails;
    @BindView(R.id.tb_purchase_invoice_details) public Toolbar tbPurchaseInvoiceDetails;
    @BindView(R.id.tv_purchase_invoice_details_transaction_no) public TextView tvPurchaseInvoiceDetailsTransactionNo;
    @BindView(R.id.tv_purchase_invoice_details_person) public TextView tvPurchaseInvoiceDetailsPerson;
    @BindView(R.id.tv_balance_due_text) public TextView tvBalanceDueText;
    @BindView(R.id.tv_purchase_invoice_details_status) public TextView tvPurchaseInvoiceDetailsStatus;
    @BindView(R.id.view_status) public View vStatus;
    @BindView(R.id.ll_summary) public LinearLayout llSummary;
    @BindView(R.id.tv_purchase_invoice_details_remaining) public TextView tvPurchaseInvoiceDetailsRemaining;
    @BindView(R.id.tv_purchase_invoice_details_date) public TextView tvPurchaseInvoiceDetailsDate;
    @BindView(R.id.tv_purchase_invoice_details_due) public TextView tvPurchaseInvoiceDetailsDue;
    @BindView(R.id.tv_purchase_invoice_details_term) public TextView tvPurchaseInvoiceDetailsTerm;
    @BindView(R.id.tv_item_header) public TextView tvItemHeader;
    @BindView(R.id.rv_purchase_invoice_details_products) public RecyclerView rvPurchaseInvoiceDetailsProducts;
    @BindView(R.id.btn_load_more) public Button btnLoadMore;
    @BindView(R.id.elv_purchase_invoice_details) public NonScrollExpandableListView elvPurchaseInvoiceDetails;
    @BindView(R.id.elv_purchase_invoice_details_additional_info) public NonScrollExpandableListView elvPurchaseInvoiceDetailsAdditionalInfo;
    @BindView(R.id.tv_purchase_invoice_details_attachment_text) public TextView tvPurchaseInvoiceDetailsAttachmentText;
    @BindView(R.id.rv_purchase_invoice_details_attachment) public RecyclerView rvPuchaseInvoiceDetailsAttachment;
    @BindView(R.id.rl_retry) public RelativeLayout rlRetry;
    @BindView(R.id.btn_retry) public Button btnRetry;
    @BindView(R.id.pb_purchase_invoice_details) public ProgressBar pbPurchaseInvoiceDetails;
    @BindView(R.id.fab_purchase_payment) public FloatingActionButton fabPurchasePayment;
    @BindView(R.id.fab_send_email) public FloatingActionButton fabSendEmail;
    @BindView(R.id.fab_download_pdf) public FloatingActionButton fabDownloadPDF;
    @BindView(R.id.fam_action_menu) public FloatingActionMenu famActionMenu;
    @BindView(R.id.fl_approve) public FrameLayout flApprove;
    @BindView(R.id.btn_view_history) public Button btnViewHistory;
    /**
     * Used as the toolbar title in setupToolbar.
     */
    @BindString(R.string.menu_invoice) public String menuInvoice;
    @BindString(R.string.error_unknown) public String errorUnknown;
    @BindView(R.id.tv_updated_at) public TextView tvUpdatedAt;
    @BindView(R.id.v_bottom) public View vBottom;
    @BindView(R.id.rl_reconciled) public RelativeLayout rlReconciled;

    @Inject public UiUtils viewHelper;
    /**
     * Formats each line total with formatIdrMoney in buildPurchaseInvoice.
     */
    @Inject public CurrencyFormatter fileHelper;
    @Inject public IntentLauncher navigator;
    @Inject public FabMenuHelper actionMenuStyler;
    @Inject public DateUtils dateFormatter;
    /**
     * Supplies the current user for analytics in trackEvent and the data for the purchase-payment
     * permission check in initViews.
     */
    @Inject public LocalDataStore appComponent;
    /**
     * Every invoice line as a display row, in response order; rebuilt on each displayInvoice and
     * paged through five at a time by LoadMoreProductsTask.
     */
    public List<SalesProduct> salesProducts;
    /**
     * How many rows of salesProducts the product list shows: at most 5 after displayInvoice, then
     * 5 more per load-more click.
     */
    public int loadedProductCount;
    public ProgressDialog progressDialog;
    /**
     * Id read again from the launching intent by the retry, refresh and timer paths; it can differ
     * from invoiceId, which only initViews sets.
     */
    public int currentInvoiceId;
    /**
     * Taken from the intent's "id" extra and used for deletes, approval, history and most reloads.
     */
    public int invoiceId;
    /**
     * Set once a child screen reports a change; closeWithResult then returns RESULT_OK instead of
     * RESULT_CANCELED.
     */
    public boolean invoiceUpdated = false;
    public String transactionNumber;
    /**
     * Starts as an empty invoice so onPrepareOptionsMenu, sendEmail and exportPdf can read it
     * before the first response; replaced by buildPurchaseInvoice on each displayInvoice.
     */
    public PurchaseInvoice purchaseInvoice = new PurchaseInvoice();
    /**
     * Labels such as "Purchase Order #1001" written by buildPurchaseInvoice and read later in
     * displayInvoice for the additional-info rows; the same holds for purchaseQuoteNo.
     */
    public String purchaseOrderNo;
    public String purchaseQuoteNo;
    /**
     * Kept so onDetach can cancel a pending retry before the views go away.
     */
    public CountDownTimer retryTimer;
    /**
     * Set only when the response names a warehouse with a non-empty name; openWarehouse passes it
     * on.
     */
    public int warehouseId;
    /**
     * Copied from the response before buildPurchaseInvoice runs, because that method reads this
     * field and the formatted one into the built invoice.
     */
    public BigDecimal paymentReceivedAmount;
    public String paymentReceivedAmountFormatted;

    /**
     * Built in initComponent and exposed through getActivityComponent.
     */
    public app.di.AppComponent activityComponent;

    /**
     * From the "from_cash_bank" extra; chooses between the cash-bank and purchase variants of
     * analytics event names.
     */
    public boolean fromCashBank;

    /**
     * Server flags read by onPrepareOptionsMenu; deletable starts false so delete stays hidden
     * until a response arrives.
     */
    public boolean deletable = false;
    public boolean editable;

    /**
     * True from a retry click until the retry timer finishes; while set, onLoadFinished keeps the
     * progress bar and updateViewState hides the retry panel.
     */
    public boolean retrying = false;
    /**
     * True when the transaction status id is 10; it starts true so the edit item stays hidden
     * before the first response.
     */
    public boolean draft = true;
    /**
     * The "request_code" extra; the value 315 makes closeWithResult report RESULT_OK even when
     * nothing changed.
     */
    public int requestCode;
    /**
     * Whether the user may create purchase payments; computed once in initViews and read by
     * setupActions.
     */
    public boolean paymentEnabled;

    public app.di.AppComponent getActivityComponent() {
        return activityComponent;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Injection must come first: presenter and every other @Inject field stay null until
        // inject runs, and attachView calls into the presenter.
        initComponent();
        attachView();
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // These extras are read without null checks, so the launching intent must carry an extras
        // bundle.
        requestCode = getIntent().getExtras().getInt("request_code");

        invoiceId = bundle.getInt("id");
        fromCashBank = bundle.getBoolean("from_cash_bank");
        setupToolbar();
        // Computed before the load starts so setupActions, reached from displayInvoice, sees the
        // final value.
        paymentEnabled = Permissions.canMakePurchasePayments(appComponent);
        // The presenter reports back through displayInvoice and the other view callbacks below.
        loadInvoice(invoiceId);
        setupRefreshListener();
        enableScrollFocus();
    }

    public void initComponent() {
        DaggerAppComponent.Builder builder = DaggerAppComponent.builder();
        builder.appComponent(MainApplication.getAppComponent());
        builder.activityModule(new ActivityModule(this));

        activityComponent = builder.build();
        getActivityComponent().inject(this);
    }

    @Override
    public void showProgress() {
        pbPurchaseInvoiceDetails.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadFinished() {
        // The online or offline layout is refreshed first; the bar is hidden here only when no
        // retry is running, because during a retry startRetryTimer's onFinish hides it.
        updateViewState();
        if (!retrying) {
            pbPurchaseInvoiceDetails.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDetach() {
        // Cancelling stops onFinish from touching views or starting a reload after the presenter
        // has let go of this view.
        if (retryTimer != null) retryTimer.cancel();
        presenter.detachView();
    }

    @Override
    public void refreshDetails() {
        // Reloads the id from initViews, with the swipe indicator toggled by reloadInvoice.
        reloadInvoice(invoiceId);
    }

    @Override
    public void openTransactionById(int id) {
        Bundle bundle = new Bundle();
        // The target screen receives the id the presenter passed in under the "id" key.
        bundle.putInt("id", id);
        navigator.startProductDetailTabs(this, bundle);
    }

    @Override
    public void openWarehouse() {
        Bundle bundle = new Bundle();
        bundle.putInt("id", warehouseId);
        navigator.startWarehouseDetails(this, bundle);
    }

    @Override
    public void onInvoiceDeleted() {
        Intent intent = new Intent();
        // The caller receives "modified" set to 2 together with RESULT_OK just before this screen
        // finishes.
        intent.putExtra("modified", 2);

        Toast.makeText(this, getResources().getString(R.string.deleted_message), Toast.LENGTH_SHORT).show();
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void showDeletingDialog() {
        // A new dialog is created on each call and kept in progressDialog.
        progressDialog = viewHelper.createProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.deleting_invoice));
        progressDialog.show();
    }

    @Override
    public void openTransactionEditor(int id, String categoryName, String bankName) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putString("bankName", bankName);
        bundle.putString("categoryName", categoryName);
        navigator.startCashBankTransaction(this, bundle);
    }

    public void attachView() {
        presenter.attachView(this);
    }

    @Override
    public String getCompanyId() {
        // Returns a fixed screen label, not data from any company record.
        return "Purchase Invoice Details";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_purchase_invoice_details;
    }

    @Override
    public void displayInvoice(PurchaseInvoiceDetailsResponse invoiceDetailsResponse) {
        // Order matters: both payment fields must be set before buildPurchaseInvoice, which copies
        // them into the built invoice.
        transactionNumber = invoiceDetailsResponse.purchaseInvoice.transactionNo;
        paymentReceivedAmount = invoiceDetailsResponse.purchaseInvoice.paymentReceivedAmount;
        paymentReceivedAmountFormatted = invoiceDetailsResponse.purchaseInvoice.paymentReceivedAmountCurrencyFormat;
        purchaseInvoice = buildPurchaseInvoice(invoiceDetailsResponse);

        // These flags, together with purchaseInvoice, feed onPrepareOptionsMenu, so they are set
        // before invalidateOptionsMenu asks for the menu to be rebuilt.
        deletable = invoiceDetailsResponse.purchaseInvoice.deletable;
        editable = invoiceDetailsResponse.purchaseInvoice.editable;
        // Status id 10 marks a draft, and a draft keeps the edit item hidden.
        draft = invoiceDetailsResponse.purchaseInvoice.transactionStatus.id == 10;
        invalidateOptionsMenu();

        // Rewires the floating action buttons against this response each time one arrives.
        setupActions(invoiceDetailsResponse);
        viewHelper.setLayoutVisible(rlReconciled, invoiceDetailsResponse.purchaseInvoice.isReconciled);

        // The prefix is a fixed English string rather than a resource.
        tvPurchaseInvoiceDetailsTransactionNo.setText("Purchase #" + invoiceDetailsResponse.purchaseInvoice.transactionNo);
        // The email is appended in parentheses after the display name only when it is non-null and
        // non-empty; otherwise the name is shown alone.
        if ((invoiceDetailsResponse.purchaseInvoice.person.email != null) && !invoiceDetailsResponse.purchaseInvoice.person.email.equals(""))
            tvPurchaseInvoiceDetailsPerson.setText(invoiceDetailsResponse.purchaseInvoice.person.displayName + " (" + invoiceDetailsResponse.purchaseInvoice.person.email + ")");
        else
            tvPurchaseInvoiceDetailsPerson.setText(invoiceDetailsResponse.purchaseInvoice.person.displayName);
        tvPurchaseInvoiceDetailsStatus.setVisibility(View.VISIBLE);
        tvPurchaseInvoiceDetailsStatus.setText(invoiceDetailsResponse.purchaseInvoice.transactionStatus.name);
        tvBalanceDueText.setVisibility(View.VISIBLE);
        tvPurchaseInvoiceDetailsRemaining.setText(invoiceDetailsResponse.purchaseInvoice.remainingCurrencyFormat);
        vStatus.setVisibility(View.VISIBLE);
        llSummary.setVisibility(View.VISIBLE);

        tvPurchaseInvoiceDetailsDate.setText(invoiceDetailsResponse.purchaseInvoice.transactionDate);
        tvPurchaseInvoiceDetailsDue.setText(invoiceDetailsResponse.purchaseInvoice.dueDate);
        tvPurchaseInvoiceDetailsTerm.setText(invoiceDetailsResponse.purchaseInvoice.term.name);
        tvItemHeader.setVisibility(View.VISIBLE);

        // A new list each time, so a reload never appends to rows from an older response.
        salesProducts = new ArrayList<>();
        // Row numbers shown to the user start at 1 and follow response order.
        int count = 1;

        for (PurchaseInvoiceDetailsResponse.Transaction_Line_Attribute transaction : invoiceDetailsResponse.purchaseInvoice.transactionLineAttributes) {
            SalesProduct salesProduct = new SalesProduct();
            salesProduct.setId(transaction.product.id);
            salesProduct.setName(transaction.product.name);
            salesProduct.setOrder(String.valueOf(count));
            // For example quantity 3, unit "pcs" and formatted rate "1,500" give "3 pcs x 1,500".
            salesProduct.setQuantity(transaction.quantity + " " + transaction.unit.name + " x " + transaction.rateCurrencyFormat);
            salesProduct.setTotal_price(transaction.amountCurrencyFormat);
            salesProduct.setDescription(transaction.description);

            // The suffix reads like " - Disc 10%" and is added only when the discount is not
            // zero.
            if (ValueChecks.isNonZero(transaction.discount))
                salesProduct.setDiscount(" - Disc " + transaction.discount + "%");
            // A tax label is set only when the line tax has an id; for example name "VAT" and rate
            // 10 give "Taxable VAT 10%".
            if (ValueChecks.isNotNull(transaction.lineTax.id))
                salesProduct.setTax("Taxable " + transaction.lineTax.name + " " + transaction.lineTax.rate + "%");

            salesProducts.add(salesProduct);
            count++;
        }

        // Only the first five lines are shown until "load more" is pressed
        List<SalesProduct> listSliced;
        // Paging example: 12 lines show 5 here, then 10 and then all 12 after two load-more
        // clicks; with 5 or fewer lines every row is shown at once.
        if (salesProducts.size() > 5) {
            btnLoadMore.setVisibility(View.VISIBLE);
            btnLoadMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new LoadMoreProductsTask().execute();
                }
            });
            // subList returns a view backed by salesProducts, not a copy.
            listSliced = salesProducts.subList(0, 5);
            loadedProductCount = 5;
        } else {
            listSliced = salesProducts.subList(0, salesProducts.size());
            loadedProductCount = salesProducts.size();
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        rvPurchaseInvoiceDetailsProducts.setLayoutManager(layoutManager);
        // The adapter receives the visible slice together with the full line count.
        ProductAdapter orderDetailsProductAdapter = new ProductAdapter(listSliced, salesProducts.size(),presenter);
        rvPurchaseInvoiceDetailsProducts.setAdapter(orderDetailsProductAdapter);

        // AmountAdapter builds the amounts section from the whole response, and every one of its
        // groups is expanded straight away.
        AmountAdapter adapter = new AmountAdapter(getResources().getString(R.string.amount_and_other), invoiceDetailsResponse, presenter);
        elvPurchaseInvoiceDetails.setAdapter(adapter);
        for (int i = 0, count2 = adapter.getGroupCount(); i < count2; i++)
            elvPurchaseInvoiceDetails.expandGroup(i);

        // One header key pairs with the map entry under the same string; rows appear in the order
        // they are added below.
        LinkedList<String> headerKeys = new LinkedList<>();
        headerKeys.add(getResources().getString(R.string.additional_info));
        LinkedList<PurchaseInvoiceAdditional> items = new LinkedList<>();
        LinkedHashMap<String, LinkedList<PurchaseInvoiceAdditional>> additionalInfo = new LinkedHashMap<>();

        // The row shows purchaseOrderNo, which buildPurchaseInvoice set from this same response a
        // few steps earlier.
        if (invoiceDetailsResponse.purchaseInvoice.purchaseOrder != null) {
            PurchaseInvoiceAdditional purchaseInvoiceAdditional = new PurchaseInvoiceAdditional();
            purchaseInvoiceAdditional.setName(getResources().getString(R.string.purchase_order_no));
            purchaseInvoiceAdditional.setValue(purchaseOrderNo);
            items.add(purchaseInvoiceAdditional);
        }

        // Checked through the quote's id, so the response must always contain a purchaseQuote
        // object even when no quote is linked.
        if (invoiceDetailsResponse.purchaseInvoice.purchaseQuote.id != null) {
            PurchaseInvoiceAdditional purchaseInvoiceAdditional = new PurchaseInvoiceAdditional();
            purchaseInvoiceAdditional.setName(getResources().getString(R.string.purchase_quote_no));
            purchaseInvoiceAdditional.setValue(purchaseQuoteNo);
            items.add(purchaseInvoiceAdditional);
        }

        if ((invoiceDetailsResponse.purchaseInvoice.address != null) && !invoiceDetailsResponse.purchaseInvoice.address.equals("")) {
            PurchaseInvoiceAdditional purchaseInvoiceAdditional = new PurchaseInvoiceAdditional();
            purchaseInvoiceAdditional.setName(getResources().getString(R.string.bill_to));
            purchaseInvoiceAdditional.setValue(invoiceDetailsResponse.purchaseInvoice.address);
            items.add(purchaseInvoiceAdditional);
        }

        if ((invoiceDetailsResponse.purchaseInvoice.shippingAddress != null) && !invoiceDetailsResponse.purchaseInvoice.shippingAddress.isEmpty()) {
            PurchaseInvoiceAdditional purchaseInvoiceAdditional = new PurchaseInvoiceAdditional();
            purchaseInvoiceAdditional.setName(getResources().getString(R.string.ship_to));
            purchaseInvoiceAdditional.setValue(invoiceDetailsResponse.purchaseInvoice.shippingAddress);
            items.add(purchaseInvoiceAdditional);
        }

        {
            // Collects up to three "label: value" lines, each ending in a newline; for example a
            // shipping date and a carrier give two lines, and when all three fields are empty no
            // row is added.
            String shippingDetail = "";
            if ((invoiceDetailsResponse.purchaseInvoice.shippingDate != null) && !invoiceDetailsResponse.purchaseInvoice.shippingDate.equals(""))
                shippingDetail += getResources().getString(R.string.shipping_date) + ": " + invoiceDetailsResponse.purchaseInvoice.shippingDate + "\n";
            if ((invoiceDetailsResponse.purchaseInvoice.shipVia != null) && !invoiceDetailsResponse.purchaseInvoice.shipVia.equals(""))
                shippingDetail += getResources().getString(R.string.ship_via) + ": " + invoiceDetailsResponse.purchaseInvoice.shipVia + "\n";
            if ((invoiceDetailsResponse.purchaseInvoice.trackingNo != null) && !invoiceDetailsResponse.purchaseInvoice.trackingNo.equals(""))
                shippingDetail += getResources().getString(R.string.tracking_number) + ": " + invoiceDetailsResponse.purchaseInvoice.trackingNo + "\n";

            if (!shippingDetail.equals("")) {
                PurchaseInvoiceAdditional purchaseInvoiceAdditional = new PurchaseInvoiceAdditional();
                purchaseInvoiceAdditional.setName(getResources().getString(R.string.shipping_details));
                purchaseInvoiceAdditional.setValue(shippingDetail);
                items.add(purchaseInvoiceAdditional);
            }
        }

        if ((invoiceDetailsResponse.purchaseInvoice.referenceNo != null) && !invoiceDetailsResponse.purchaseInvoice.referenceNo.equals("")) {
            PurchaseInvoiceAdditional purchaseInvoiceAdditional = new PurchaseInvoiceAdditional();
            purchaseInvoiceAdditional.setName(getResources().getString(R.string.vendor_ref_no));
            purchaseInvoiceAdditional.setValue(invoiceDetailsResponse.purchaseInvoice.referenceNo);
            items.add(purchaseInvoiceAdditional);
        }

        if ((invoiceDetailsResponse.purchaseInvoice.currencyCode != null) && !invoiceDetailsResponse.purchaseInvoice.currencyCode.equals("")) {
            PurchaseInvoiceAdditional purchaseInvoiceAdditional = new PurchaseInvoiceAdditional();
            purchaseInvoiceAdditional.setName(getResources().getString(R.string.text_currency));
            purchaseInvoiceAdditional.setValue(invoiceDetailsResponse.purchaseInvoice.currencyCode);
            items.add(purchaseInvoiceAdditional);
        }

        // The warehouse row is the only clickable row, and its id is kept for openWarehouse.
        if ((invoiceDetailsResponse.purchaseInvoice.warehouse.name != null) && !invoiceDetailsResponse.purchaseInvoice.warehouse.name.equals("")) {
            PurchaseInvoiceAdditional purchaseInvoiceAdditional = new PurchaseInvoiceAdditional();
            purchaseInvoiceAdditional.setName(getResources().getString(R.string.warehouse));
            purchaseInvoiceAdditional.setValue(invoiceDetailsResponse.purchaseInvoice.warehouse.name);
            purchaseInvoiceAdditional.setClickable(true);
            warehouseId = invoiceDetailsResponse.purchaseInvoice.warehouse.id;
            items.add(purchaseInvoiceAdditional);
        }

        if ((invoiceDetailsResponse.purchaseInvoice.tagsString != null) && !invoiceDetailsResponse.purchaseInvoice.tagsString.equals("")) {
            PurchaseInvoiceAdditional purchaseInvoiceAdditional = new PurchaseInvoiceAdditional();
            purchaseInvoiceAdditional.setName(getResources().getString(R.string.tags));
            purchaseInvoiceAdditional.setValue(invoiceDetailsResponse.purchaseInvoice.tagsString);
            items.add(purchaseInvoiceAdditional);
        }

        if ((invoiceDetailsResponse.purchaseInvoice.message != null) && !invoiceDetailsResponse.purchaseInvoice.message.equals("")) {
            PurchaseInvoiceAdditional purchaseInvoiceAdditional = new PurchaseInvoiceAdditional();
            purchaseInvoiceAdditional.setName(getResources().getString(R.string.message));
            purchaseInvoiceAdditional.setValue(invoiceDetailsResponse.purchaseInvoice.message);
            items.add(purchaseInvoiceAdditional);
        }

        if ((invoiceDetailsResponse.purchaseInvoice.memo != null) && !invoiceDetailsResponse.purchaseInvoice.memo.equals("")) {
            PurchaseInvoiceAdditional purchaseInvoiceAdditional = new PurchaseInvoiceAdditional();
            purchaseInvoiceAdditional.setName(getResources().getString(R.string.memo));
            purchaseInvoiceAdditional.setValue(invoiceDetailsResponse.purchaseInvoice.memo);
            items.add(purchaseInvoiceAdditional);
        }

        // The section is made visible only when at least one row was built.
        if (items.size() > 0) {
            elvPurchaseInvoiceDetailsAdditionalInfo.setVisibility(View.VISIBLE);

            additionalInfo.put(getResources().getString(R.string.additional_info), items);

            AdditionalInfoAdapter additionalInfoAdapter = new AdditionalInfoAdapter(headerKeys, additionalInfo,presenter);
            elvPurchaseInvoiceDetailsAdditionalInfo.setAdapter(additionalInfoAdapter);
            for (int i = 0, count2 = additionalInfoAdapter.getGroupCount(); i < count2; i++)
                elvPurchaseInvoiceDetailsAdditionalInfo.expandGroup(i);
        }

        // The expand indicators sit between 50dp and 10dp in from the screen width; for example
        // with width 1080 and dpToPx returning 150 and 30, the bounds are 930 to 1050.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        // setIndicatorBoundsRelative exists only from API 18, JELLY_BEAN_MR2, so older devices use
        // the absolute variant.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            elvPurchaseInvoiceDetailsAdditionalInfo.setIndicatorBounds(width - viewHelper.dpToPx(getApplicationContext(), 50),
                    width - viewHelper.dpToPx(getApplicationContext(), 10));
            elvPurchaseInvoiceDetails.setIndicatorBounds(width - viewHelper.dpToPx(getApplicationContext(), 50),
                    width - viewHelper.dpToPx(getApplicationContext(), 10));
        } else {
            elvPurchaseInvoiceDetailsAdditionalInfo.setIndicatorBoundsRelative(width - viewHelper.dpToPx(getApplicationContext(), 50),
                    width - viewHelper.dpToPx(getApplicationContext(), 10));
            elvPurchaseInvoiceDetails.setIndicatorBoundsRelative(width - viewHelper.dpToPx(getApplicationContext(), 50),
                    width - viewHelper.dpToPx(getApplicationContext(), 10));
        }

        // The attachments list is sized here without a null check; when it has entries they are
        // shown in a horizontal strip.
        if (invoiceDetailsResponse.purchaseInvoice.attachments.size() > 0) {
            tvPurchaseInvoiceDetailsAttachmentText.setVisibility(View.VISIBLE);
            rvPuchaseInvoiceDetailsAttachment.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
            rvPuchaseInvoiceDetailsAttachment.setLayoutManager(linearLayoutManager);
            AttachmentAdapter attachmentAdapter = new AttachmentAdapter(invoiceDetailsResponse.purchaseInvoice.attachments, this);
            rvPuchaseInvoiceDetailsAttachment.setAdapter(attachmentAdapter);
        } else {
            tvPurchaseInvoiceDetailsAttachmentText.setVisibility(View.GONE);
            rvPuchaseInvoiceDetailsAttachment.setVisibility(View.GONE);
        }

        // Shown as the updated-at label followed by the formatted date and 12-hour time.
        String updatedAt = dateFormatter.formatDateTime12hWithDate(invoiceDetailsResponse.purchaseInvoice.updatedAt);
        tvUpdatedAt.setText(getResources().getString(R.string.updated_at) + " " + updatedAt);
    }

    @Override
    public void onBackPressed() {
        // Back goes through closeWithResult so the caller always gets a result code reflecting
        // changes.
        closeWithResult();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_invoice_details, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.invoice_edit:
                // Editing and deleting both need a connection; offline they only show a toast.
                if (isOnline()) {
                    if (fromCashBank) {
                        trackEvent("EDIT_TRANSACTION_CASH_BANK");
                    } else {
                        trackEvent("EDIT_PURCHASE");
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
                        trackEvent("DELETE_PURCHASE");
                    }
                    // The presenter builds the confirmation dialog and carries invoiceId into the
                    // delete request.
                    presenter.createDeleteDialog(this,
                            getResources().getString(R.string.delete_invoice_title),
                            getResources().getString(R.string.delete_invoice_message), invoiceId).show();
                } else {
                    Toast.makeText(this, getString(R.string.offline), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.invoice_history:
                // Logged with the toolbar source; openPurchaseHistory then records a second event
                // of its own.
                AnalyticsLogger.getInstance().logEvent(this, "View Purchase History", "source", "toolbar_icon_history");
                openPurchaseHistory();
                break;
            case android.R.id.home:
                // Home uses the same result logic as the back key, and super still runs
                // afterwards.
                onBackPressed();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Runs after each invalidateOptionsMenu and also before any response, when purchaseInvoice
        // is empty, deletable is false and draft is true, so delete and edit start hidden.
        MenuItem menuHistory = menu.findItem(R.id.invoice_history);
        MenuItem menuEdit = menu.findItem(R.id.invoice_edit);
        MenuItem menuDelete = menu.findItem(R.id.invoice_delete);

        // Payments or returns make history reachable from both the toolbar item and a footer
        // button.
        if (purchaseInvoice.hasPurchasePayments || purchaseInvoice.hasPurchaseReturns) {
            menuHistory.setVisible(true);
            btnViewHistory.setVisibility(View.VISIBLE);
            btnViewHistory.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AnalyticsLogger.getInstance().logEvent(PurchaseInvoiceDetailsActivity.this, "View Purchase History",
                            "source", "footer_icon_history");
                    openPurchaseHistory();
                }
            });
        } else {
            btnViewHistory.setVisibility(View.GONE);
        }

        // Items are only hidden here; invalidateOptionsMenu recreates the menu through
        // onCreateOptionsMenu, so a later response can show them again.
        if (!deletable) {
            menuDelete.setVisible(false);
        }
        // Edit stays visible only when the server allows editing, FabVisibilityRules.shouldShowFab
        // passes and the invoice is not a draft; any other mix hides it.
        if (editable && FabVisibilityRules.shouldShowFab() && !draft) {
        } else {
            menuEdit.setVisible(false);
        }

        super.onPrepareOptionsMenu(menu);
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Closes the action menu without animation each time the screen returns to the front.
        famActionMenu.close(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The requestCode parameter shadows the field of the same name; this switch tests the
        // parameter.
        switch (requestCode) {
            case 311:
                // Edit result: the returned "id" extra, defaulting to 0, picks which invoice to
                // reload.
                if (resultCode != RESULT_CANCELED) {
                    Toast.makeText(this, getResources().getString(R.string.transaction_updated), Toast.LENGTH_SHORT).show();
                    invoiceUpdated = true;
                    int invoice_id = data.getIntExtra("id", 0);
                    reloadInvoice(invoice_id);
                }
                break;
            case 323:
                if (resultCode != RESULT_CANCELED) {
                    // A newly created payment opens its detail screen, and that screen's result
                    // comes back under 324.
                    Parcelable parcel = data.getParcelableExtra("create_payment");
                    PurchasePayments purchasePayments = (PurchasePayments) Parcels.unwrap(parcel);
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", purchasePayments.getId());
                    openPaymentForResult(bundle, 324);
                    // The break sits inside the if, so a cancelled result falls through into case
                    // 324, whose own check also fails and nothing happens.
                    break;
                }
            case 324:
                if (resultCode != RESULT_CANCELED) {
                    invoiceUpdated =true;
                    reloadInvoice(invoiceId);
                }
                break;
            // Reloads without setting invoiceUpdated, so this result alone does not change what
            // closeWithResult reports.
            case 342:
                if (resultCode != RESULT_CANCELED) {
                    reloadInvoice(invoiceId);
                }
                break;
            case 327:
                if (resultCode != RESULT_CANCELED) {
                    invoiceUpdated = true;
                    reloadInvoice(invoiceId);
                }
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void loadInvoice(int invoiceId) {
        presenter.loadDetails(invoiceId);
    }

    public void updateViewState() {
        // Online shows the content and the action menu; offline swaps in the retry panel and hides
        // both.
        if (isOnline()) {
            rlRetry.setVisibility(View.GONE);
            srlPurchaseInvoiceDetails.setVisibility(View.VISIBLE);
            famActionMenu.setVisibility(View.VISIBLE);
        } else {
            rlRetry.setVisibility(View.VISIBLE);
            srlPurchaseInvoiceDetails.setVisibility(View.GONE);
            famActionMenu.setVisibility(View.GONE);

            // Set on every offline pass; a click reloads by the intent id and starts a one-second
            // timer whose end decides what shows next.
            btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    retrying = true;
                    Log.d("ONCLICK", "PurchaseInVoiceDetailsActivity");
                    currentInvoiceId = getIntent().getExtras().getInt("id");
                    reloadInvoice(currentInvoiceId);
                    startRetryTimer(1000);
                }
            });
            // During a retry the panel stays hidden so only the progress bar is visible.
            if (retrying) {
                rlRetry.setVisibility(View.GONE);
            }
        }
    }

    public final void openPaymentCreate(String vendor,
                                   String invoiceNo,
                                   String memo,
                                   BigDecimal originalAmount,
                                   String originalAmountFormatted,
                                   BigDecimal remainingAmount,
                                   String remainingAmountFormatted,
                                   String dueDate,
                                   List<PurchaseInvoiceDetailsResponse.Tags> tags) {
        // Builds a new-payment object prefilled from the invoice values passed in, with
        // setCreate(true) marking it as a creation.
        PurchasePayments purchasePayments = new PurchasePayments();
        purchasePayments.setCreate(true);
        purchasePayments.setVendorName(vendor);
        purchasePayments.setInvoiceNo(invoiceNo);
        purchasePayments.setDescription(memo);
        purchasePayments.setTotal(originalAmount);
        purchasePayments.setTotalCurrencyFormat(originalAmountFormatted);
        purchasePayments.setBalanceDue(remainingAmount);
        purchasePayments.setBalanceDueCurrencyFormat(remainingAmountFormatted);
        purchasePayments.setDueDate(dueDate);
        List<Tags> tagsList = new ArrayList<>();
        // Null tags give an empty list rather than null.
        if (tags != null) {
            for (PurchaseInvoiceDetailsResponse.Tags inputTags : tags) {
                Tags t = new Tags(inputTags.id, inputTags.name);
                tagsList.add(t);
            }
        }
        purchasePayments.setTags(tagsList);
        navigator.startCreatePurchasePayment(this, purchasePayments);
    }

    /**
     * The result returns to onActivityResult under resultRequestCode.
     */
    public final void openPaymentForResult(Bundle bundle, int resultRequestCode) {
        navigator.startPurchasePaymentDetailWithCode(this, bundle, resultRequestCode);
    }

    @Override
    public IntentLauncher getRouter() {
        return this.navigator;
    }

    public final void reloadInvoice(int invoiceId) {
        // The swipe indicator is cleared as soon as loadInvoice returns, whether or not data has
        // arrived yet.
        srlPurchaseInvoiceDetails.setRefreshing(true);
        loadInvoice(invoiceId);
        srlPurchaseInvoiceDetails.setRefreshing(false);
    }

    public final void closeWithResult() {
        Intent intent = new Intent();
        // The caller gets RESULT_OK when it launched this screen with request code 315 or a child
        // screen changed the invoice; otherwise RESULT_CANCELED with no data.
        if (requestCode == 315 || invoiceUpdated) {
            setResult(RESULT_OK, intent);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    /**
     * Converts the response into the PurchaseInvoice used by the edit screen, email and PDF
     * actions. It also writes purchaseOrderNo and purchaseQuoteNo, and reads the payment fields
     * that displayInvoice sets before calling it.
     */
    public final PurchaseInvoice buildPurchaseInvoice(PurchaseInvoiceDetailsResponse invoiceDetailsResponse) {
        PurchaseInvoice pi = new PurchaseInvoice();
        pi.setId(invoiceDetailsResponse.purchaseInvoice.id);
        pi.setTransactionNo(invoiceDetailsResponse.purchaseInvoice.transactionNo);
        pi.setTransactionDate(invoiceDetailsResponse.purchaseInvoice.transactionDate);
        pi.setDueDate(invoiceDetailsResponse.purchaseInvoice.dueDate);
        pi.setSubtotal(invoiceDetailsResponse.purchaseInvoice.subtotal);
        // Total items is the number of lines in the response.
        pi.setTotalItems(invoiceDetailsResponse.purchaseInvoice.transactionLineAttributes.size());
        pi.setPersonName(invoiceDetailsResponse.purchaseInvoice.person.displayName);

        String token = invoiceDetailsResponse.purchaseInvoice.token;
        // A missing token is replaced by a fresh random UUID, so every built invoice carries a
        // non-null token.
        if(token == null){
            token = UUID.randomUUID().toString();
        }

        pi.setToken(token);
        pi.setSelectedPoId(invoiceDetailsResponse.purchaseInvoice.selectedPoId);


        pi.setPaymentReceive(paymentReceivedAmount);
        pi.setPaymentReceiveFormatted(paymentReceivedAmountFormatted);
        Person person = new Person();
        person.setId(invoiceDetailsResponse.purchaseInvoice.person.id);
        person.setDisplayName(invoiceDetailsResponse.purchaseInvoice.person.displayName);
        // Email and billing address come from the invoice fields rather than from the nested
        // person.
        person.setEmail(invoiceDetailsResponse.purchaseInvoice.email);
        person.setBillingAddress(invoiceDetailsResponse.purchaseInvoice.address);
        pi.setPerson(person);
        List<Product> products = new ArrayList<>();
        for (PurchaseInvoiceDetailsResponse.Transaction_Line_Attribute transaction : invoiceDetailsResponse.purchaseInvoice.transactionLineAttributes) {
            Product product = new Product();
            product.setTransactionLineId(transaction.id);
            product.setId(transaction.product.id);
            product.setName(transaction.product.name);
            product.setBuyPricePerUnit(transaction.rate);
            product.setTotal(transaction.amount);
            // Line totals are formatted locally with formatIdrMoney instead of taking a formatted
            // amount from the response.
            product.setTotalCurrencyFormat(fileHelper.formatIdrMoney(transaction.amount));
            product.setTaxableBuy(transaction.tax);
            product.setUnitName(transaction.unit.name);
            product.setUnitId(transaction.unit.id);
            product.setQuantity(transaction.quantity);
            product.setDiscount(transaction.discount);
            product.setHasReturnLine(transaction.hasReturnLine);
            product.setTrackInventory(transaction.trackInventory);
            product.setDescription(transaction.description);
            
            // A line tax wins; otherwise taxable lines fall back to the invoice tax
            Tax tax = new Tax();
            // Example: with an invoice tax id, a line with no line tax but tax set to true gets
            // the invoice tax, while the same line with tax false keeps an empty Tax; without an
            // invoice tax id the line tax is mapped as it stands.
            if(invoiceDetailsResponse.purchaseInvoice.tax.id != null) {
                if(transaction.lineTax != null &&  transaction.lineTax.id != null) {
                    tax = ExpenseMapper.toTax(transaction.lineTax);
                } else if (transaction.tax) {
                    tax.setId(invoiceDetailsResponse.purchaseInvoice.tax.id);
                    tax.setName(invoiceDetailsResponse.purchaseInvoice.tax.name);
                    tax.setRate(invoiceDetailsResponse.purchaseInvoice.tax.rate);
                }
            } else {
                tax = ExpenseMapper.toTax(transaction.lineTax);
            }
            product.setLineTax(tax);
            products.add(product);


            // One line with a return is enough to mark the whole invoice as having returns, which
            // onPrepareOptionsMenu uses to show history.
            if (transaction.hasReturnLine) {
                pi.setHasPurchaseReturns(true);
            }

        }
        pi.setProducts(products);

        pi.setStatus(invoiceDetailsResponse.purchaseInvoice.status);
        pi.setBalanceDue(invoiceDetailsResponse.purchaseInvoice.remaining);
        pi.setTaxAfterDiscount(invoiceDetailsResponse.purchaseInvoice.taxAfterDiscount);
        // The discount fields are copied only when discountUnit is non-zero according to
        // ValueChecks.isNonZero. Otherwise only the switch is set, to false.
        if (ValueChecks.isNonZero(invoiceDetailsResponse.purchaseInvoice.discountUnit)) {
            pi.setDiscountSwitch(true);
            pi.setDiscountPerLines(invoiceDetailsResponse.purchaseInvoice.discountPerLines);
            pi.setDiscountUnit(invoiceDetailsResponse.purchaseInvoice.discountUnit);
            pi.setDiscountTypeName(invoiceDetailsResponse.purchaseInvoice.discountType.name);
        } else {
            pi.setDiscountSwitch(false);
        }

        // The invoice-level tax is attached only when it has a name.
        if (invoiceDetailsResponse.purchaseInvoice.tax.name != null) {
            Tax tax = new Tax();
            tax.setId(invoiceDetailsResponse.purchaseInvoice.tax.id);
            tax.setName(invoiceDetailsResponse.purchaseInvoice.tax.name);
            tax.setRate(invoiceDetailsResponse.purchaseInvoice.tax.rate);
            pi.setTax(tax);
        }

        Term term = new Term();
        term.setId(invoiceDetailsResponse.purchaseInvoice.term.id);
        term.setName(invoiceDetailsResponse.purchaseInvoice.term.name);
        term.setLongetivity(invoiceDetailsResponse.purchaseInvoice.term.longetivity);
        pi.setTerm(term);

        pi.setShippingAddress(invoiceDetailsResponse.purchaseInvoice.shippingAddress);
        pi.setShippingPrice(invoiceDetailsResponse.purchaseInvoice.shippingPrice);
        pi.setShippingDate(invoiceDetailsResponse.purchaseInvoice.shippingDate);
        pi.setShipVia(invoiceDetailsResponse.purchaseInvoice.shipVia);
        pi.setSameAsBilling(false);
        // The shipping switch follows the shipping date alone; a date plus a shipping address
        // equal to the billing address turns on both switches, while an address with no date
        // leaves both off.
        if (invoiceDetailsResponse.purchaseInvoice.shippingDate != null
                && !invoiceDetailsResponse.purchaseInvoice.shippingDate.isEmpty()) {
            pi.setShippingSwitch(true);
            if (invoiceDetailsResponse.purchaseInvoice.shippingAddress != null
                    && invoiceDetailsResponse.purchaseInvoice.shippingAddress.equals(invoiceDetailsResponse.purchaseInvoice.address)) {
                pi.setSameAsBilling(true);
            }
        } else {
            pi.setShippingSwitch(false);
        }

        pi.setTrackingNo(invoiceDetailsResponse.purchaseInvoice.trackingNo);
        pi.setMessage(invoiceDetailsResponse.purchaseInvoice.message);
        pi.setMemo(invoiceDetailsResponse.purchaseInvoice.memo);
        pi.setReferenceNo(invoiceDetailsResponse.purchaseInvoice.referenceNo);
        pi.setAddress(invoiceDetailsResponse.purchaseInvoice.address);
        pi.setAttachmentSize(invoiceDetailsResponse.purchaseInvoice.attachments.size());
        pi.setTaxAmount(invoiceDetailsResponse.purchaseInvoice.taxAmount);


        // The deposit account is built from refundFrom only when the deposit is non-zero according
        // to ValueChecks.isNonZero.
        if (ValueChecks.isNonZero(invoiceDetailsResponse.purchaseInvoice.deposit)) {
            pi.setDepositSwitch(true);
            Account account = new Account();
            account.setName(invoiceDetailsResponse.purchaseInvoice.refundFrom.name);
            account.setId(invoiceDetailsResponse.purchaseInvoice.refundFrom.id);
            account.setValue(invoiceDetailsResponse.purchaseInvoice.deposit);
            account.setNumber(invoiceDetailsResponse.purchaseInvoice.refundFrom.number);
            pi.setDepositAccount(account);
        } else {
            pi.setDepositSwitch(false);
        }

        // Withholding follows the same pattern and also copies the withholding type name.
        if (ValueChecks.isNonZero(invoiceDetailsResponse.purchaseInvoice.witholdingValue)) {
            pi.setWitholdingSwitch(true);
            Account account = new Account();
            account.setName(invoiceDetailsResponse.purchaseInvoice.witholdingAccount.name);
            account.setId(invoiceDetailsResponse.purchaseInvoice.witholdingAccount.id);
            account.setValue(invoiceDetailsResponse.purchaseInvoice.witholdingValue);
            account.setNumber(invoiceDetailsResponse.purchaseInvoice.witholdingAccount.number);
            pi.setWitholdingTypeName(invoiceDetailsResponse.purchaseInvoice.witholdingType);
            pi.setWitholdingAccount(account);
        } else {
            pi.setWitholdingSwitch(false);
        }



        // Unlike displayInvoice, an empty warehouse name still yields a Warehouse here; only null
        // skips it.
        if (invoiceDetailsResponse.purchaseInvoice.warehouse.name != null) {
            Warehouse warehouse = new Warehouse();
            warehouse.setName(invoiceDetailsResponse.purchaseInvoice.warehouse.name);
            warehouse.setId(invoiceDetailsResponse.purchaseInvoice.warehouse.id);
            pi.setWarehouse(warehouse);
        }

        pi.setCreate(false);
        // hasPayments becomes hasPurchasePayments, one of the two flags that reveal the history
        // actions.
        pi.setHasPurchasePayments(invoiceDetailsResponse.purchaseInvoice.hasPayments);
        // For example order transactionNo 1001 yields "Purchase Order #1001", stored both in the
        // field and on the built invoice.
        if (invoiceDetailsResponse.purchaseInvoice.purchaseOrder != null) {
            pi.setFromOrder(true);
            purchaseOrderNo = "Purchase Order #" + invoiceDetailsResponse.purchaseInvoice.purchaseOrder.transactionNo;
            pi.setPurchaseOrder(purchaseOrderNo);
        }
        if (invoiceDetailsResponse.purchaseInvoice.purchaseQuote.id != null) {
            pi.setFromQuote(true);
            purchaseQuoteNo = "Purchase Quote #" + invoiceDetailsResponse.purchaseInvoice.purchaseQuote.transactionNo;
            pi.setSelectedPqId(invoiceDetailsResponse.purchaseInvoice.purchaseQuote.id);
            pi.setPurchaseQuote(purchaseQuoteNo);
        }
        if (invoiceDetailsResponse.purchaseInvoice.purchaseQuote.id != null) {
            pi.setFromQuote(true);
        }
        pi.setHasDeliveries(invoiceDetailsResponse.purchaseInvoice.hasDeliveries);
        List<String> delivery = new ArrayList<>();
        // Each delivery becomes a "Purchase Delivery #n" label; the list is iterated without a
        // null check.
        for (PurchaseInvoiceDetailsResponse.PurchaseDelivery purchaseDelivery : invoiceDetailsResponse.purchaseInvoice.purchaseDelivery) {
            delivery.add("Purchase Delivery #" + purchaseDelivery.transactionNo);
        }
        pi.setPurchaseDeliveries(delivery);

        // Each attachment id is also added to the invoice's included-attachment id list.
        if (invoiceDetailsResponse.purchaseInvoice.attachments != null) {
            List<Attachment> attachments = new ArrayList<>();
            for (PurchaseInvoiceDetailsResponse.Attachment inputAttachment : invoiceDetailsResponse.purchaseInvoice.attachments) {
                Attachment attachment = new Attachment();
                attachment.setId(inputAttachment.id);
                attachment.setLinkUrl(inputAttachment.linkUrl);
                attachment.setName(inputAttachment.name);
                attachments.add(attachment);
                pi.getIncludedAttachmentIds().add(attachment.id);
            }
            pi.setAttachments(attachments);
        }

        if (invoiceDetailsResponse.purchaseInvoice.tags != null) {
            List<Tags> tags = new ArrayList<>();
            for (PurchaseInvoiceDetailsResponse.Tags inputTags : invoiceDetailsResponse.purchaseInvoice.tags) {
                Tags t = new Tags();
                t.setId(inputTags.id);
                t.setName(inputTags.name);
                tags.add(t);
            }

            pi.setTags(tags);
        }

        return pi;
    }

    /**
     * Runs on every displayInvoice, so the listeners are replaced each time and capture that
     * response.
     */
    public final void setupActions(final PurchaseInvoiceDetailsResponse invoiceDetailsResponse) {
        actionMenuStyler.configureMenu(famActionMenu,
                R.drawable.ic_setting_detail,
                R.mipmap.ic_clear);

        // Compared by name, so only the exact string "Paid" counts as paid.
        String transactionStatus = invoiceDetailsResponse.purchaseInvoice.transactionStatus.name;

            fabSendEmail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    trackEvent("SEND_EMAIL_PURCHASE");
                    sendEmail();
                }
            });

            fabDownloadPDF.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(fromCashBank){
                        trackEvent("EXPORT_PDF_CASH_BANK");
                    }else{
                        trackEvent("EXPORT_PDF_PURCHASE");
                    }

                    exportPdf();
                }
            });

        // Payment needs all three: a status other than "Paid", FabVisibilityRules.shouldShowFab
        // returning true and paymentEnabled from initViews.
        if (!transactionStatus.equals("Paid") && FabVisibilityRules.shouldShowFab() && paymentEnabled) {
            fabPurchasePayment.setVisibility(View.VISIBLE);
            fabPurchasePayment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    trackEvent("SEND_PAYMENT_PURCHASE");
                    // Values come from the captured response rather than from purchaseInvoice.
                    PurchaseInvoiceDetailsResponse.PurchaseInvoice purchaseInvoiceData = invoiceDetailsResponse.purchaseInvoice;
                    openPaymentCreate(
                        purchaseInvoiceData.person.displayName,
                        purchaseInvoiceData.transactionNo,
                        purchaseInvoiceData.memo,
                        purchaseInvoiceData.originalAmount,
                        purchaseInvoiceData.originalAmountCurrencyFormat,
                        purchaseInvoiceData.remaining,
                        purchaseInvoiceData.remainingCurrencyFormat,
                        purchaseInvoiceData.dueDate,
                        purchaseInvoiceData.tags
                    );
                }
            });
        } else {
            fabPurchasePayment.setVisibility(View.GONE);
            // Clearing the listener as well means a hidden button keeps no handler from an older
            // response.
            fabPurchasePayment.setOnClickListener(null);
        }
    }

    public final void enableScrollFocus(){
        // Letting the scroll view take focus ahead of its children keeps a child from taking focus
        // and scrolling the view toward itself when content loads.
        nsvPurchasesInvoiceDetails.setFocusableInTouchMode(true);
        nsvPurchasesInvoiceDetails.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
    }

    public final void setupRefreshListener(){
        srlPurchaseInvoiceDetails.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reads the id from the intent again instead of using invoiceId.
                currentInvoiceId = getIntent().getExtras().getInt("id");
                reloadInvoice(currentInvoiceId);
            }
        });
    }

    public final void openEditInvoice(){
        navigator.startCreatePurchaseInvoice(this, purchaseInvoice, false, false);
    }

    @OnClick(R.id.fl_approve)
    public void approveDraft(){
        // ButterKnife binds this to the approve frame; the presenter approves the draft by
        // invoiceId.
        presenter.approveDraft(invoiceId);
    }

    @Override
    public UiUtils getErrorDialogs() {
        return viewHelper;
    }

    public boolean isOnline() {
        return sessionChecker.isNetworkConnected(this);
    }

    public final void startRetryTimer(long millisInFuture) {
        // The tick interval equals the 1000 ms the retry click passes, so onTick has nothing to do
        // and only onFinish matters.
        retryTimer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // When the timer ends the retry is over: still offline brings the retry panel
                // back, while online starts one more reload by the intent id.
                retrying = false;
                pbPurchaseInvoiceDetails.setVisibility(View.GONE);
                if (!isOnline()) {
                        rlRetry.setVisibility(View.VISIBLE);
                } else {
                        currentInvoiceId = getIntent().getExtras().getInt("id");
                        reloadInvoice(currentInvoiceId);
                }
            }
        };
        retryTimer.start();
    }

    public final void setupToolbar() {
        // Top padding of the status bar height keeps the toolbar content below the status bar.
        tbPurchaseInvoiceDetails.setPadding(0, getStatusBarHeight(), 0, 0);
        tbPurchaseInvoiceDetails.setNavigationIcon(ContextCompat.getDrawable(this, R.mipmap.ic_arrow_back));
        tbPurchaseInvoiceDetails.setTitle(menuInvoice);
        tbPurchaseInvoiceDetails.dismissPopupMenus();

        // Registers the configured toolbar as the action bar, so the options menu callbacks above
        // apply to it.
        setSupportActionBar(tbPurchaseInvoiceDetails);
    }

    // Shows five more product lines; the adapter is rebuilt on the UI thread
    public class LoadMoreProductsTask extends AsyncTask<Void, Void, Void> {
        @Override
        public Void doInBackground(Void... params) {

            // All work is posted to the UI thread, since views may only be changed there; the
            // background thread does nothing else.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    List<SalesProduct> listSliced;
                    // Example: with 12 lines and 5 shown, sum is 10 and the list grows to 10; the
                    // next click gives 15, which is at least 12, so all rows show and the button
                    // is hidden.
                    int sum = loadedProductCount + 5;
                    if (sum >= salesProducts.size()) {
                        listSliced = salesProducts;
                        btnLoadMore.setVisibility(View.GONE);
                    } else {
                        listSliced = salesProducts.subList(0, sum);
                        loadedProductCount = sum;
                    }
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                    rvPurchaseInvoiceDetailsProducts.setLayoutManager(layoutManager);
                    // A fresh layout manager and adapter replace the old ones instead of updating
                    // them in place.
                    ProductAdapter productListAdapter = new ProductAdapter(listSliced, salesProducts.size(), presenter);
                    rvPurchaseInvoiceDetailsProducts.setAdapter(productListAdapter);
                }
            });
            return null;
        }
    }

    @Override
    public LocalDataStore getSession() {
        return this.appComponent;
    }

    public final void sendEmail() {
        Bundle bundle = new Bundle();
        // Email and PDF both pass transaction type 9 with the transaction number of the built
        // invoice; before the first load that number comes from the empty default invoice.
        bundle.putInt("transaction_type_id", 9);
        bundle.putString("transaction_no", this.purchaseInvoice.getTransactionNo());
        this.navigator.startSendEmail(this, bundle);
    }

    public final void exportPdf() {
        Bundle bundle = new Bundle();
        bundle.putInt("transaction_type_id", 9);
        bundle.putString("transaction_no", this.purchaseInvoice.getTransactionNo());
        this.navigator.startExportPdf(this, bundle);
    }

    public final void openPurchaseHistory() {
        // Records its own event on top of any event the caller already logged.
        trackEvent("PURCHASE_HISTORY");

        Bundle bundle = new Bundle();
        // History is looked up by invoiceId and labelled with transactionNumber, set by initViews
        // and displayInvoice respectively.
        bundle.putInt("id", this.invoiceId);
        bundle.putString("transaction_number", this.transactionNumber);

        this.navigator.startPurchaseInvoiceHistory(this, bundle);
    }

    public final void trackEvent(String event){
        // Every event is logged as a company event for the user held by appComponent.
        AnalyticsLogger.getInstance().logCompanyEvent(this, event, appComponent.getUser());
    }
}
