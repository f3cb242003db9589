/*
 * Drives the form that creates, edits or converts a sales invoice or sales order. initViews reads
 * the invoice passed in the intent, or builds a new one from company defaults, binds it to the
 * views and wires every click. Dialogs and child screens then report back through the listener
 * callbacks and onActivityResult. The SalesInvoice held in invoice is the shared state: nearly
 * every callback writes into it and then calls updateBalance, which recomputes discounts, tax,
 * shipping, witholding, deposit and balance due and writes each to its label. The presenter loads
 * terms, default accounts and warehouse stock and performs uploads and saves, answering through
 * the SalesInvoiceView methods. A successful save returns the invoice to the caller and finishes.
 */
package id.jurnal.mobile.views.sales.invoice.create;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration;

import injection.DaggerAppComponent;
import di.ActivityModule;
import core.LocalDataStore;
import app.model.UserSession;
import app.model.Tax2;
import id.jurnal.mobile.internal.data.local.pojo.TaxDetail;
import app.core.AnalyticsLogger;
import app.core.DecimalUtils;
import app.core.TransactionCalculator;
import app.core.CameraHelper;
import app.core.CurrencyFormatter;
import app.core.DateUtils;
import app.core.UiUtils;
import app.core.Permissions;
import app.core.PlanFeatureChecker;
import filepicker.UriFileResolver;
import app.core.IntentLauncher;
import app.core.DateValidator;
import app.core.ValueChecks;
import me.piruin.quickaction.ActionItem;
import me.piruin.quickaction.QuickAction;
import ui.MultipartFactory;
import filter.PredicateFactory;
import app.base.ClickDebouncer;
import app.base.BaseActivity;
import shared.mobile.core.view.base.callback.ProductListener;
import app.attachment.InvoiceAttachmentAdapter;
import shared.mobile.core.view.base.list.product.ProductAdapter;
import app.callback.ResultCallback;
import app.callback2.ViewCallbacks;
import app.account2.StateRestorable;
import discount.DiscountListener;
import listener.ShippingResultListener;

import shared.mobile.core.view.sales.invoice.form.SalesInvoicePresenter;
import shared.mobile.core.view.sales.invoice.form.SalesInvoiceView;
import term.inject.TermListView;
import app.tags2.TagChipAdapter;
import app.tags2.TagRemoveListener;

import app.main.MainApplication;
import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Account;
import id.jurnal.mobile.internal.data.local.pojo.Attachment;
import id.jurnal.mobile.internal.data.local.pojo.Person;
import id.jurnal.mobile.internal.data.local.pojo.Product;
import id.jurnal.mobile.internal.data.local.pojo.SalesInvoice;
import id.jurnal.mobile.internal.data.local.pojo.Shipping;
import id.jurnal.mobile.internal.data.local.pojo.Tags;
import id.jurnal.mobile.internal.data.local.pojo.Term;
import id.jurnal.mobile.internal.data.local.pojo.Warehouse;
import id.jurnal.mobile.internal.data.remote.response.AccountListResponse;
import id.jurnal.mobile.internal.data.remote.response.OrderDetailsResponse;
import id.jurnal.mobile.internal.data.remote.response.ProductPerWarehouseResponse;
import id.jurnal.mobile.internal.data.remote.response.SalesInvoiceDetailsResponse;
import id.jurnal.mobile.internal.data.remote.response.TermResponse;
import id.jurnal.mobile.internal.data.remote.response.UploadAttachmentResponse;
import id.jurnal.mobile.views.base.term.TermBottomSheet;
import id.jurnal.mobile.views.bottomsheet.attachment.AttachmentBottomSheet;
import id.jurnal.mobile.views.dialog.addinfodialog.AddInfoDialog;
import id.jurnal.mobile.views.dialog.depositdialog.DepositDialog;
import id.jurnal.mobile.views.dialog.discountdialog.DiscountDialog;
import id.jurnal.mobile.views.dialog.shippingdialog.ShippingDialog;
import id.jurnal.mobile.views.dialog.witholdingdialog.WitholdingDialog;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.grantland.widget.AutofitTextView;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.parceler.Parcels;

import callback3.Action;

public class SalesInvoiceCreateActivity extends BaseActivity implements SalesInvoiceView,
        TermListView,
        TagRemoveListener,
        ProductListener,
        app.account.StateRestorable,
        StateRestorable,
        ResultCallback,
        ShippingResultListener,
        ViewCallbacks,
        DiscountListener {

    public app.di.AppComponent salesComponent;

    @BindView(R.id.tb_create_invoice)
    public Toolbar tbCreateInvoice;
    @BindView(R.id.et_inv_no)
    public EditText etInvoiceNo;
    @BindView(R.id.et_email)
    public EditText etEmail;
    @BindView(R.id.et_billing_address)
    public EditText etBillingAddress;
    @BindView(R.id.tv_transaction_date)
    public TextView tvTransactionDate;
    @BindView(R.id.tv_due_date)
    public TextView tvDueDate;
    @BindView(R.id.tv_person_name)
    public TextView tvPersonName;
    @BindView(R.id.tv_term)
    public TextView tvTerm;
    @BindView(R.id.tv_warehouse)
    public TextView tvWarehouse;
    @BindView(R.id.tv_tax_value)
    public TextView tvTaxValue;
    @BindView(R.id.tv_tax_name)
    public TextView tvTaxName;
    @BindView(R.id.tv_subtotal)
    public TextView tvSubtotal;
    @BindView(R.id.tv_discount_line)
    public TextView tvDiscountLine;
    @BindView(R.id.tv_total)
    public TextView tvTotal;
    @BindView(R.id.tv_balance_due)
    public TextView tvBalanceDue;
    @BindView(R.id.iv_customer)
    public ImageView ivCustomer;
    @BindView(R.id.rl_customer_name)
    public RelativeLayout rlCustomerName;
    @BindView(R.id.prl_customer_name)
    public PercentRelativeLayout prlCustomerName;
    @BindView(R.id.prl_term)
    public PercentRelativeLayout prlTerm;
    @BindView(R.id.prl_transaction_date)
    public PercentRelativeLayout prlTransactionDate;
    @BindView(R.id.prl_due_date)
    public PercentRelativeLayout prlDueDate;
    @BindView(R.id.rv_product)
    public RecyclerView rvProduct;
    @BindView(R.id.btn_create)
    public Button btnCreate;
    @BindView(R.id.btn_submit)
    public Button btnSubmit;
    @BindView(R.id.btn_submit_create_new)
    public Button btnSubmitNew;
    @BindView(R.id.rl_create_discount_container)
    public RelativeLayout rlDiscountContainer;
    @BindView(R.id.rl_create_invoice_tax)
    public RelativeLayout rlTax;
    @BindView(R.id.rl_shipping_price)
    public RelativeLayout rlShippingPrice;
    @BindView(R.id.rl_add_field)
    public RelativeLayout rlAddField;
    @BindView(R.id.rl_add_product)
    public RelativeLayout rlAddProduct;

    @BindView(R.id.tv_add_product)
    public TextView tvAddProduct;
    @BindView(R.id.iv_attachment)
    public ImageView ivAttachment;
    @BindView(R.id.ll_attachment)
    public LinearLayout llAttachment;
    @BindView(R.id.rv_attachment)
    public RecyclerView rvAttachment;
    @BindView(R.id.atv_toolbar_title)
    public AutofitTextView atvToolbarTitle;
    @BindView(R.id.pb_create_invoice)
    public ProgressBar pbCreateInvoice;
    @BindView(R.id.rl_discount)
    public RelativeLayout rlDiscount;
    @BindView(R.id.tv_discount_value)
    public TextView tvDiscountValue;
    @BindView(R.id.ll_order)
    public LinearLayout llOrder;
    @BindView(R.id.et_order)
    public EditText etOrder;
    @BindView(R.id.tv_order)
    public TextView tvOrder;
    @BindView(R.id.ll_tags)
    public LinearLayout llTags;
    @BindView(R.id.rv_tags)
    public RecyclerView rvTags;
    @BindView(R.id.ll_warehouse)
    public LinearLayout llWarehouse;
    @BindView(R.id.rl_discount_line)
    public RelativeLayout rlDiscountLine;
    @BindView(R.id.tv_discount_title)
    public TextView tvDiscountTitle;
    @BindView(R.id.tv_add_field)
    public TextView tvAddField;
    @BindView(R.id.rl_inject_field)
    public RelativeLayout rlInjectField;
    @BindView(R.id.rl_add_info)
    public RelativeLayout rlAddInfo;
    @BindView(R.id.tv_add_tags)
    public TextView tvAddTags;
    @BindView(R.id.rl_injected_info)
    public RelativeLayout rlInjectedInfo;
    @BindView(R.id.ll_create_deposit)
    public LinearLayout llCreateDeposit;
    @BindView(R.id.tv_deposit_value)
    public TextView tvDepositValue;
    @BindView(R.id.tv_payment_received_title)
    public TextView tvPaymentReceivedTitle;
    @BindView(R.id.ll_witholding_layout)
    public LinearLayout llWitholdingLayout;
    @BindView(R.id.tv_witholding_value)
    public TextView tvWitholdingValue;
    @BindView(R.id.tv_payment_amount)
    public TextView tvPaymentReceived;
    @BindView(R.id.rl_payment_received)
    public RelativeLayout rlPaymentReceived;
    @BindView(R.id.tv_credit_memo)
    public TextView tvCreditMemo;
    @BindView(R.id.rl_credit_memo)
    public RelativeLayout rlCreditMemo;
    @BindView(R.id.v_balance_due)
    public View vBalanceDue;
    @BindView(R.id.ll_message)
    public LinearLayout llMessage;
    @BindView(R.id.ll_memo)
    public LinearLayout llMemo;
    @BindView(R.id.ll_person_ref)
    public LinearLayout llPersonRef;
    @BindView(R.id.tv_customer_info_header)
    public TextView tvCustomerInfoHeader;
    @BindView(R.id.tv_message)
    public TextView tvMessage;
    @BindView(R.id.tv_memo)
    public TextView tvMemo;
    @BindView(R.id.tv_person_ref)
    public TextView tvPersonRef;
    @BindView(R.id.tv_shipping_value)
    public TextView tvShippingValue;
    @BindView(R.id.ll_shipping_fee)
    public LinearLayout llShippingFee;

    @BindString(R.string.cancel_create_transaction_title)
    public String cancelCreateTitle;
    @BindString(R.string.cancel_create_transaction_description)
    public String cancelCreateDescription;
    @BindString(R.string.cancel_edit_agreement_title)
    public String cancelEditTitle;
    @BindString(R.string.cancel_edit_agreement_description)
    public String cancelEditDescription;

    /**
     * Injected by salesComponent in initPresenter and attached to this view in loadInitialData; it
     * stays null until then.
     */
    @Inject
    public SalesInvoicePresenter presenter;
    @Inject
    public CameraHelper fileHelper;
    @Inject
    public DateUtils dateFormatter;
    @Inject
    public CurrencyFormatter currencyFormatter;
    @Inject
    public UiUtils dialogHelper;
    @Inject
    public PredicateFactory emailValidator;
    @Inject
    public TransactionCalculator amountCalculator;
    @Inject
    public IntentLauncher navigator;
    @Inject
    public LocalDataStore sessionManager;
    @Inject
    public DateValidator pricingHelper;

    /**
     * Filled by onTermsLoaded, which only appends. showDatePicker searches this list for the term
     * named "Custom" when the due date is picked by hand.
     */
    public List<Term> terms = new ArrayList<>();
    /**
     * After initViews and after each product pick this is the same list object as
     * invoice.getProducts(), so changes made through either reference reach the adapter.
     */
    public List<Product> products = new ArrayList<>();
    public List<Product> originalProducts;//not displayed, only used for calculation when converting
    /**
     * Shown by tagAdapter. setupTagsList replaces it with the invoice's tags; the tag result
     * handler then clears and refills it in place, so the adapter keeps holding the same list.
     */
    public List<Tags> tags = new ArrayList<>();
    public ProductAdapter productAdapter;
    public TagChipAdapter tagAdapter;
    public InvoiceAttachmentAdapter attachmentAdapter;
    /**
     * Files shown in rvAttachment. Null until populateFields or the create branch of initViews
     * sets it. openFilePicker refuses a sixth file, and the attach icon hides at five.
     */
    public List<Attachment> attachments;
    public ProgressDialog progressDialog;
    public AttachmentBottomSheet attachmentSheet = new AttachmentBottomSheet();
    /**
     * Index of the attachment being removed. removeAttachment sets it and onAttachmentDeleted
     * reads it, possibly after a presenter round trip.
     */
    public int attachmentPosition;

    public SalesInvoice invoice;
    /**
     * Set by the submit buttons: true only for "save and create new". It is returned to the caller
     * in the result bundle.
     */
    public boolean isCreateNew = false;
    public boolean isOrder;
    public boolean isConvert;
    /**
     * Cleared by setupOrderInfo for invoices that have deliveries or come from an order.
     * setDiscountDialog then returns without opening.
     */
    public boolean canEditDiscount = true;
    /**
     * Bullet lines collected by validateForm and validateProducts. submit shows them in one
     * warning dialog and then empties the field for the next attempt.
     */
    public String errorMessage = "";
    /**
     * Invoice-level discount as entered text. It is read as an amount when discountType is "Value"
     * and as a percent otherwise. An empty string means no discount.
     */
    public String discountValue = "";
    public boolean taxAfterDiscount = true;
    public String discountType = "";
    public Shipping shipping = new Shipping();
    public Account depositAccount = new Account();
    /**
     * Deposit amount as text. calculateDeposit counts an empty string as zero.
     */
    public String depositValue = "";
    public Account witholdingAccount = new Account();
    /**
     * Witholding amount as text. When witholdingTypeName is exactly "value" it is an amount; any
     * other type makes it a percent of the discounted subtotal in calculateWitholding.
     */
    public String witholdingAmount = "";
    public String witholdingTypeName = "";
    public String message = "";
    public String memo = "";
    public String referenceNo = "";
    /**
     * sectionChecked indexes below fieldCount (0 witholding, 1 deposit) belong to the add-field
     * menu. Indexes from fieldCount up to infoCount (2 to 7) belong to the add-info menu, matching
     * the ActionItem ids in initOptions.
     */
    public int fieldCount = 2;
    public int infoCount = 8;
    public boolean depositEnabled = true;
    public boolean shippingEnabled = true;
    /**
     * Set by applySettings when PlanFeatureChecker reports pro features visible. It decides
     * whether the tags item is offered in the add-info menu.
     */
    public boolean salesReturnEnabled = false;
    /**
     * Set by applySettings from the company's tax-inclusive setting and never set for orders. When
     * true, updateBalance shows a negative balance as a credit memo.
     */
    public boolean creditMemoEnabled = false;
    /**
     * One flag per ActionItem id, filled with infoCount false values by initOptions. markFieldDone
     * and markSectionDone set flags and hide a menu's trigger row once all of its flags are true.
     */
    public List<Boolean> sectionChecked = new ArrayList<>();
    /**
     * Product id mapped to quantity in the selected warehouse, built by onWarehouseProducts. It
     * stays null until the first stock response, and updateStockFlags does nothing while it is
     * null.
     */
    public SparseArray<Float> warehouseStock;
    /**
     * Invoice discount captured at conversion time, zero when absent. calculateOriginalDiscount
     * scales it to the current product lines.
     */
    public BigDecimal originalDiscount;

    public ActionItem witholdingOption;
    public ActionItem depositOption;
    public ActionItem shippingOption;
    public ActionItem messageOption;
    public ActionItem memoOption;
    public ActionItem customerRefOption;
    public ActionItem tagsOption;
    public ActionItem attachmentOption;

    /**
     * Setup runs in a fixed order. The presenter must be injected and attached before terms load.
     * setupDates must fill the date labels before updateTerm parses the transaction date.
     * initOptions must fill sectionChecked before populateFields calls markFieldDone.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        initPresenter();
        loadInitialData();
        // Intent extras select the mode: "is_order" for a sales order and "is_convert" for a
        // conversion. A wrapped invoice under "create_sales_invoice" means edit or convert;
        // without one, a new invoice is built.
        isOrder = getIntent().getBooleanExtra("is_order", false);
        isConvert = getIntent().getBooleanExtra("is_convert", false);
        invoice = Parcels.unwrap(getIntent().getParcelableExtra("create_sales_invoice"));
        loadTerms();
        setupDates();
        initOptions();

        tvCustomerInfoHeader.setText(getResources().getString(isOrder ? R.string.customer_and_order_info : R.string.customer_and_invoice_info));

        // Existing invoice: the fields are bound first. The person's shipping address is then
        // overwritten with the invoice's own, so the shipping dialog starts from the address
        // stored on this invoice.
        if (invoice != null) {
            populateFields();
            invoice.getPerson().setShippingAddress(invoice.getShippingAddress());
            shipping.setShippingAddress(ValueChecks.orEmpty(invoice.getPerson().getShippingAddress()));
            shipping.setPersonShippingAddress(invoice.getPerson().getShippingAddress());
        } else {//create new invoice
            // New invoice: it is flagged as create, taxes after discount, takes the company's
            // default invoice message and an empty product list, and gets the company's preferred
            // term. updateTerm then derives the due date from today.
            invoice = new SalesInvoice();
            invoice.setCreate(true);
            invoice.setTaxAfterDiscount(true);
            int companyId = sessionManager.getUser().getCompanyId();
            invoice.setMessage(sessionManager.getCompanyDetail(companyId).getDefaultInvoiceMessage());
            invoice.setProducts(new ArrayList<>());
            setDefaultTerm();
            updateTerm();
            attachments = new ArrayList<>();
        }

        // products shares the invoice's list from here on, so setupProducts and updateStockFlags
        // work on the same entries.
        products = invoice.getProducts();
        // Read after populateFields has run. showAddInfoMenu later shows the message row when this
        // value is non-empty.
        message = invoice.getMessage() != null ? invoice.getMessage() : "";

        // Default accounts are fetched only when the invoice has none, and orders never load a
        // witholding account. The answers arrive in onWitholdingAccountLoaded and
        // onDepositAccountsLoaded.
        if (invoice.getWitholdingAccount() == null && !isOrder) {
            loadDefaultWitholding();
        }

        if (invoice.getDepositAccount() == null) {
            loadDefaultDeposit();
        }

        // For a conversion the payment label reads as amount paid. Unit price, discount and
        // quantity of every line are copied into new Product objects, so later edits to products
        // leave these copies as they were.
        if (isConvert) {
            tvPaymentReceivedTitle.setText(getString(R.string.amount_paid));
            //original list used for calculating the converted discount
            originalProducts = new ArrayList<>();
            for (Product product : products) {
                Product p = new Product();
                p.setSellPricePerUnit(product.getSellPricePerUnit());
                p.setDiscount(product.getDiscount());
                p.setQuantity(product.getQuantity());
                originalProducts.add(p);
            }

            // A null or zero discount unit becomes BigDecimal.ZERO, so calculateOriginalDiscount
            // always has a number to scale.
            originalDiscount = invoice.getDiscountUnit() == null ||
                    invoice.getDiscountUnit().compareTo(BigDecimal.ZERO) == 0 ?
                    BigDecimal.ZERO : invoice.getDiscountUnit();
        }

        // applySettings must run before showAddFieldMenu and showAddInfoMenu, which read
        // depositEnabled, shippingEnabled and salesReturnEnabled. It must also run before
        // updateBalance, which reads creditMemoEnabled. setupProducts sets the subtotal that
        // updateBalance needs.
        setupToolbar();
        setupOrderInfo();
        bindCustomer();
        setupCustomerSelection();
        setupTermClick();
        // Copied onto shipping here so the flag is present before the shipping dialog can be
        // opened.
        shipping.setSameAsBilling(invoice.isSameAsBilling());
        applySettings();
        setupShippingClick();
        updateWarehouseStock();
        setupProductClick();
        setupProducts();
        showAddFieldMenu();
        showAddInfoMenu();
        updateBalance();
        setupTags();
        setupTagsList();
        setupAttachments();
        setupMessageClicks();
        setupSubmitButtons();
        // taxAfterDiscount comes from populateFields for an existing invoice, or keeps its default
        // of true.
        updateTaxPosition();
        clearFocus();
    }

    /**
     * Dismisses an attachment sheet still added when the activity resumes.
     * dismissAllowingStateLoss does not throw if the fragment manager has already saved its state.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (attachmentSheet != null && attachmentSheet.isAdded()) {
            attachmentSheet.dismissAllowingStateLoss();
        }
    }

    /**
     * Builds the component from the application component and an ActivityModule bound to this
     * activity, then injects the fields. loadInitialData relies on presenter being set here.
     */
    public void initPresenter() {
        salesComponent = DaggerAppComponent.builder()
                .application(MainApplication.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();

        getSalesPresenter().inject(this);
    }

    public app.di.AppComponent getSalesPresenter() {
        return salesComponent;
    }

    /**
     * Attaching routes presenter callbacks to the SalesInvoiceView methods of this activity.
     * onDetach detaches the view again.
     */
    public void loadInitialData() {
        presenter.attachView(this);
    }

    /**
     * Converts each response entry into a Term and appends it. Nothing here clears the list, so
     * another response adds its terms after the existing ones.
     */
    @Override
    public void onTermsLoaded(TermResponse response) {
        for (TermResponse.Data data : response.data) {
            Term term = new Term();
            term.setId(data.id);
            term.setLongetivity(data.longetivity);
            term.setName(data.name);
            terms.add(term);
        }
    }

    @Override
    public List<Term> getTerms() {
        return terms;
    }

    /**
     * The first account in the response becomes the default deposit account. An empty response
     * keeps the blank Account the field was created with.
     */
    @Override
    public void onDepositAccountsLoaded(AccountListResponse response) {
        if (response.data.size() > 0) {
            Account dep = new Account();
            dep.setId(response.data.get(0).id);
            dep.setName(response.data.get(0).name);
            dep.setNumber(response.data.get(0).number);
            depositAccount = dep;
        }
    }

    /**
     * The first account in the response becomes the default witholding account. An empty response
     * leaves the blank Account in place.
     */
    @Override
    public void onWitholdingAccountLoaded(AccountListResponse response) {
        if (response.data.size() > 0) {
            Account wit = new Account();
            wit.setId(response.data.get(0).id);
            wit.setName(response.data.get(0).name);
            wit.setNumber(response.data.get(0).number);
            witholdingAccount = wit;
        }
    }

    /**
     * Logs an analytics event keyed by user name, company id and company name, and shows a toast
     * on create or convert. It stores the new id on the invoice, then returns the invoice, the
     * three mode flags and the id to the caller with RESULT_OK.
     */
    @Override
    public void onInvoiceSaved(final SalesInvoiceDetailsResponse response) {
        UserSession companyInfo = getSession().getUser();
        String companyId = companyInfo.getName() + " - " + companyInfo.getCompanyId() + " - " + companyInfo.getCompanyName();
        AnalyticsLogger.getInstance().logEvent(this, "Sales Created", "company", companyId);

        if (invoice.isCreate() || isConvert) {
            Toast.makeText(this, getResources().getString(R.string.transaction_created), Toast.LENGTH_LONG).show();
        }

        invoice.setId(response.salesInvoice.id);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("create_sales_invoice", Parcels.wrap(invoice));
        bundle.putBoolean("is_create_new", isCreateNew);
        bundle.putBoolean("is_order", isOrder);
        bundle.putBoolean("is_convert", isConvert);
        intent.putExtras(bundle);
        intent.putExtra("id", response.salesInvoice.id);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Same flow as for invoices. The new order id is stored on the wrapped invoice, but no
     * separate "id" extra is added.
     */
    @Override
    public void onOrderSaved(final OrderDetailsResponse response) {
        UserSession companyInfo = getSession().getUser();
        String companyId = companyInfo.getName() + " - " + companyInfo.getCompanyId() + " - " + companyInfo.getCompanyName();
        AnalyticsLogger.getInstance().logEvent(this, "Sales Order Created", "company", companyId);

        if (invoice.isCreate() || isConvert) {
            Toast.makeText(this, getResources().getString(R.string.transaction_created), Toast.LENGTH_LONG).show();
        }

        invoice.setId(response.salesOrder.id);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("create_sales_invoice", Parcels.wrap(invoice));
        bundle.putBoolean("is_create_new", isCreateNew);
        bundle.putBoolean("is_order", isOrder);
        bundle.putBoolean("is_convert", isConvert);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * The attachment name is the text after the last slash of the file URL, so
     * ".../files/receipt.pdf" gives "receipt.pdf". The id is also added to the invoice's included
     * attachment ids so it goes out with the save.
     */
    @Override
    public void onAttachmentUploaded(UploadAttachmentResponse response) {
        Attachment attachment = new Attachment();
        attachment.setId(response.transactionAttachment.id);
        String fileUrl = response.transactionAttachment.file.url;
        attachment.setLinkUrl(fileUrl);
        attachment.setName(fileUrl.substring(fileUrl.lastIndexOf('/') + 1));

        if (attachment.getName() != null) {
            attachments.add(attachment);
        }
        invoice.getIncludedAttachmentIds().add(attachment.id);
        Toast.makeText(this, getResources().getString(R.string.attachment_added), Toast.LENGTH_SHORT).show();
        // With exactly five files the attach icon hides; openFilePicker enforces the same cap.
        ivAttachment.setVisibility(attachments.size() == 5 ? View.GONE : View.VISIBLE);

        // The adapter exists only after setupAttachments has seen a non-empty list, so the first
        // upload into an empty list builds it here.
        if (attachmentAdapter == null) {
            setupAttachments();
        } else {
            rvAttachment.setVisibility(attachments.size() <= 0 ? View.GONE : View.VISIBLE);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    attachmentAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Asks first; only a yes reaches removeAttachment.
     */
    @Override
    public void confirmRemoveAttachment(int position) {
        dialogHelper.createYesNoDialog(this,
                getResources().getString(R.string.remove_attachment_title),
                getResources().getString(R.string.remove_attachment_description),
                () -> removeAttachment(position)).show();
    }

    /**
     * Asks first; only a yes reaches removeProduct.
     */
    @Override
    public void confirmDeleteProduct(int position) {
        dialogHelper.createYesNoDialog(this,
                getResources().getString(R.string.delete_product_title),
                getResources().getString(R.string.delete_product_message),
                () -> removeProduct(position)).show();
    }

    /**
     * While an existing invoice is being edited, the file is only dropped locally. For create or
     * convert the presenter deletes it on the server first and then calls onAttachmentDeleted.
     */
    public void removeAttachment(int position) {
        attachmentPosition = position;
        if (!invoice.isCreate() && !isConvert) {
            onAttachmentDeleted();
        } else {
            presenter.deleteAttachment(attachments.get(position).getId());
        }
    }

    /**
     * Removes the entry at attachmentPosition from both the attachment list and the included ids.
     * It then shows the attach icon again below five files and hides the list when it is empty.
     */
    @Override
    public void onAttachmentDeleted() {
        attachments.remove(attachmentPosition);
        invoice.getIncludedAttachmentIds().remove(attachmentPosition);
        ivAttachment.setVisibility(attachments.size() < 5 ? View.VISIBLE : View.GONE);
        rvAttachment.setVisibility(attachments.size() == 0 ? View.GONE : View.VISIBLE);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                attachmentAdapter.notifyDataSetChanged();
            }
        });
        Toast.makeText(this, getResources().getString(R.string.attachment_removed), Toast.LENGTH_SHORT).show();
    }

    /**
     * Both the deposit and the witholding dialog report here; only the deposit result carries
     * "depositValue".
     */
    @Override
    public void restoreState(Bundle bundle) {
        if (bundle.containsKey("depositValue")) {
            onDepositResult(bundle);
        } else {
            onWitholdingResult(bundle);
        }
    }

    /**
     * Shows the witholding row, marks field 0 done, stores account, amount and type, and
     * recomputes the balance. Only the account and type name go onto the invoice here; the amount
     * stays in witholdingAmount for calculateWitholding.
     */
    public void onWitholdingResult(Bundle bundle) {
        llWitholdingLayout.setVisibility(View.VISIBLE);
        markFieldDone(0);
        witholdingAccount = (Account) Parcels.unwrap(bundle.getParcelable("account"));
        witholdingAmount = bundle.getString("witholdingAmount");
        witholdingTypeName = bundle.getString("witholdingTypeName");
        invoice.setWitholdingAccount(witholdingAccount);
        invoice.setWitholdingTypeName(witholdingTypeName);
        updateBalance();
    }

    /**
     * A delete resets the local Shipping, so calculateShipping finds no value and hides the price
     * row. Otherwise the dialog's Shipping replaces the local one, and its price, date, carrier,
     * address and tracking number are copied onto the invoice.
     */
    @Override
    public void onShippingResult(Bundle bundle) {
        boolean isDelete = bundle.getBoolean("isDelete");

        if (isDelete) {
            shipping = new Shipping();
        } else {
            shipping = (Shipping) Parcels.unwrap(bundle.getParcelable("shipping"));
            invoice.setShippingPrice(DecimalUtils.parseDecimal(shipping.getShippingValue()));
            invoice.setShippingDate(shipping.getShippingDate());
            invoice.setShipVia(shipping.getShipVia());
            invoice.setShippingAddress(shipping.getShippingAddress());
            invoice.setTrackingNo(shipping.getTrackingNumber());
        }

        // The switch records whether shipping is present; on delete the invoice's other shipping
        // fields are left as they were.
        invoice.setShippingSwitch(!isDelete);
        llShippingFee.setVisibility(isDelete ? View.GONE : View.VISIBLE);
        updateBalance();
    }

    /**
     * Result from AddInfoDialog. The type is compared in lower case: "message" and "memo" update
     * their own rows, and any other type, such as "customerRefNo", is stored as the reference
     * number. isRemoved only hides the row and keeps the value as given.
     */
    @Override
    public void onResult(String type, String value, boolean isRemoved) {
        if (type.toLowerCase().equals("message")) {
            message = value;
            tvMessage.setText(value);
            llMessage.setVisibility(!isRemoved ? View.VISIBLE : View.GONE);
        } else if (type.toLowerCase().equals("memo")) {
            memo = value;
            tvMemo.setText(value);
            llMemo.setVisibility(!isRemoved ? View.VISIBLE : View.GONE);
        } else {
            referenceNo = value;
            tvPersonRef.setText(value);
            llPersonRef.setVisibility(!isRemoved ? View.VISIBLE : View.GONE);
        }
    }

    public void openTags() {
        navigator.startTagsSelect(this, "tag", tags, false);
    }

    @Override
    public IntentLauncher getRouter() {
        return this.navigator;
    }

    @Override
    public UiUtils getErrorDialogs() {
        return dialogHelper;
    }

    @Override
    public void retry() {
        presenter.retry();
    }

    @Override
    public LocalDataStore getSession() {
        return sessionManager;
    }

    /**
     * Opens the line in product detail with request code 310. The position travels along and comes
     * back, so the result updates the same line.
     */
    @Override
    public void editProduct(int position) {
        navigator.navigateToProductDetail(this, products.get(position), 310, "sales", position, invoice.isFromOrder(), isConvert);
    }

    /**
     * Removes the line from the shared list, recomputes subtotal and balance, and posts the
     * adapter refresh to the UI thread.
     */
    public void removeProduct(int position) {
        products.remove(position);
        invoice.setProducts(products);
        updateSubtotal();
        updateBalance();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                productAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Keeps the quantity of the first inventory entry of each product. A product with no inventory
     * entry gets no key, and updateStockFlags treats that as unknown stock.
     */
    @Override
    public void onWarehouseProducts(ProductPerWarehouseResponse response) {
        List<ProductPerWarehouseResponse.Products> warehouseProducts = response.products;
        warehouseStock = new SparseArray<>();

        for (ProductPerWarehouseResponse.Products warehouseProduct : warehouseProducts) {
            ProductPerWarehouseResponse.Product product = warehouseProduct.product;
            int productId = product.id;
            if (product.warehouseInventory.size() > 0) {
                float stock = warehouseProduct.product.warehouseInventory.get(0).quantity;
                warehouseStock.put(productId, stock);
            }
        }

        // Stock flags are recomputed before the refresh so the adapter draws the new flags.
        updateStockFlags();

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                productAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * The invoice keeps the same list that tagAdapter shows, so one refresh covers both.
     */
    @Override
    public void onTagRemoved(Tags tag) {
        tags.remove(tag);
        invoice.setTags(tags);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tagAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Dispatches child-screen results by request code. Each branch falls through to
     * super.onActivityResult, except the early return for an out-of-range line position.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Customer picked (303, from openPersonSelector). A person whose term name is
            // non-empty brings that term, an empty name falls back to the company default, and a
            // null name keeps the current term. Addresses come from the person, and updateTerm
            // recomputes the due date.
            case 303:
                if (resultCode != RESULT_CANCELED) {
                    Parcelable person = data.getParcelableExtra("select_person");
                    boolean isCreate = data.getBooleanExtra("create", false);
                    Person p = ((Person) Parcels.unwrap(person));

                    if (isCreate) {
                        Toast.makeText(this, p.getDisplayName()
                                + " " + getResources().getString(R.string.created), Toast.LENGTH_SHORT).show();
                    }

                    invoice.setPerson(p);
                    if(invoice.getPerson().getTerm().getName() != null) {
                        if (!invoice.getPerson().getTerm().getName().equals("")) {
                            invoice.setTerm(p.getTerm());
                        } else {
                            setDefaultTerm();
                        }
                    }

                    invoice.setAddress(p.getBillingAddress());
                    invoice.setShippingAddress(p.getShippingAddress());
                    shipping.setShippingAddress(ValueChecks.orEmpty(p.getShippingAddress()));
                    updateTerm();
                    bindCustomer();
                    tvPersonName.setError(null);
                }
                break;

            // Product picked (304). The product is appended to the invoice list, and setupProducts
            // builds a new adapter over it, which also refreshes the subtotal and stock flags.
            case 304:
                if (resultCode != RESULT_CANCELED) {
                    Parcelable product = data.getParcelableExtra("select_product");
                    Product selectedProduct = ((Product) Parcels.unwrap(product));
                    tvAddProduct.setError(null);
                    if (invoice.getProducts() == null) {
                        invoice.setProducts(new ArrayList<>());
                    }
                    invoice.getProducts().add(selectedProduct);
                    products = invoice.getProducts();
                    setupProducts();
                    updateBalance();
                }
                break;

            // Tag selection. The shared tags list is refilled in place so tagAdapter sees the
            // change, and the tags row shows only when at least one tag was chosen.
            case 314:
                if (resultCode != RESULT_CANCELED) {
                    List<Tags> result = (List<Tags>) Parcels.unwrap(data.getParcelableExtra("select_tags"));
                    tags.clear();
                    tags.addAll(result);
                    invoice.setTags(tags);
                    if (result.size() >= 1) {
                        llTags.setVisibility(View.VISIBLE);
                    } else {
                        llTags.setVisibility(View.GONE);
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tagAdapter.notifyDataSetChanged();
                        }
                    });
                }
                break;

            // Edited line (310). The fields the detail screen can change are copied onto the
            // existing Product at the returned position, and the display total is re-formatted
            // from the new total.
            case 310:
                if (resultCode != RESULT_CANCELED) {
                    Parcelable product = data.getParcelableExtra("add_product_details");
                    int updatePosition = data.getExtras().getInt("position");
                    Product p = (Product) Parcels.unwrap(product);
                    // Returns without touching the list when the position is greater than its
                    // size.
                    if(invoice.getProducts().size() < updatePosition) {
                        return;
                    }
                    invoice.getProducts().get(updatePosition).setQuantity(p.getQuantity());
                    invoice.getProducts().get(updatePosition).setSellPricePerUnit(p.getSellPricePerUnit());
                    invoice.getProducts().get(updatePosition).setDiscount(p.getDiscount());
                    invoice.getProducts().get(updatePosition).setLineTax(p.getLineTax());
                    invoice.getProducts().get(updatePosition).setTotal(p.getTotal());
                    invoice.getProducts().get(updatePosition).setNotEnoughStock(p.isNotEnoughStock());
                    invoice.getProducts().get(updatePosition).setTotalCurrencyFormat(currencyFormatter.formatIdrMoney(p.getTotal()));
                    invoice.getProducts().get(updatePosition).setDescription(p.description);
                    products.set(updatePosition, invoice.getProducts().get(updatePosition));
                    invoice.setProducts(products);
                    updateSubtotal();
                    updateBalance();
                    // Stock flags follow the new quantity, and the adapter refresh is posted to
                    // the UI thread afterwards.
                    updateStockFlags();

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            productAdapter.notifyDataSetChanged();
                        }
                    });
                }
                break;

            // Camera capture (350, from openCamera). The helper processes the captured image and
            // the file it keeps in imageFile is uploaded. Index 7 is the attachment section.
            case 350:
                if (resultCode != RESULT_CANCELED) {
                    llAttachment.setVisibility(View.VISIBLE);
                    markSectionDone(7);
                    fileHelper.processCapturedImage(this);
                    uploadAttachment(fileHelper.imageFile);
                }
                break;

            // File chooser (337, from openFilePicker). The chosen content URI is copied into a
            // File that uploadAttachment can send. This branch accepts only RESULT_OK, while the
            // others accept any code except RESULT_CANCELED.
            case 337:
                if (resultCode == RESULT_OK) {
                    llAttachment.setVisibility(View.VISIBLE);
                    markSectionDone(7);
                    uploadAttachment(UriFileResolver.INSTANCE.copyUriToFile(this, data.getData()));
                }
                break;

            // Warehouse picked. Stock is reloaded for the new warehouse and the label is updated.
            case 308:
                if (resultCode != RESULT_CANCELED) {
                    Warehouse warehouse = (Warehouse) Parcels.unwrap(data.getParcelableExtra("select_warehouse"));
                    invoice.setWarehouse(warehouse);
                    updateWarehouseStock();
                    updateWarehouseLabel();
                }
                break;

            // Witholding and deposit results are forwarded to the dialog fragment found under the
            // class-name tag it was shown with in setWitholdingDialog or setDepositDialog.
            case 306:
                if (resultCode != RESULT_CANCELED) {
                    Fragment fragment = getSupportFragmentManager().findFragmentByTag(WitholdingDialog.class.getSimpleName());
                    if (fragment != null) {
                        fragment.onActivityResult(requestCode, resultCode, data);
                    }
                }
                break;

            case 307:
                if (resultCode != RESULT_CANCELED) {
                    Fragment fragment = getSupportFragmentManager().findFragmentByTag(DepositDialog.class.getSimpleName());
                    if (fragment != null) {
                        fragment.onActivityResult(requestCode, resultCode, data);
                    }
                }
                break;

            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Reached through restoreState. Shows the deposit row, marks field 1 done and keeps the amount
     * text, which defaults to "" when the bundle lacks it.
     */
    public void onDepositResult(Bundle bundle) {
        llCreateDeposit.setVisibility(View.VISIBLE);
        markFieldDone(1);
        depositAccount = (Account) Parcels.unwrap(bundle.getParcelable("account"));
        depositValue = bundle.getString("depositValue", "");
        invoice.setDepositAccount(depositAccount);
        updateBalance();
    }

    /**
     * updateTerm already recomputes the due date from the transaction date, so the following
     * updateDueDate call yields the same value again.
     */
    @Override
    public void addTerm(Term term) {
        invoice.setTerm(term);
        updateTerm();
        updateDueDate();
    }

    @Override
    public void onSecondaryAction() {
        onChooseFile();
    }

    @Override
    public void onChooseFile() {
        // Request code 341.
        if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{"android.permission.READ_EXTERNAL_STORAGE"},
                    341);
        } else {
            openFilePicker();
        }
    }

    @Override
    public void onTakePhoto() {
        // Request code 351.
        if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{"android.permission.CAMERA"},
                    351);
        } else {
            openCamera();
        }
    }

    /**
     * The entered text is kept for the summary and also parsed onto the invoice. The balance and
     * the row order of tax and discount are then refreshed.
     */
    @Override
    public void onDiscountResult(Bundle bundle) {
        discountValue = bundle.getString("discount");
        invoice.setDiscountUnit(DecimalUtils.parseDecimal(discountValue));
        discountType = bundle.getString("discountType");
        invoice.setDiscountTypeName(discountType);
        taxAfterDiscount = bundle.getBoolean("taxAfterDiscount");
        invoice.setTaxAfterDiscount(taxAfterDiscount);
        updateBalance();
        updateTaxPosition();
    }

    /**
     * Balance due is the total minus witholding, deposit and payments already received, and a
     * payment that is not positive counts as zero. Example: total 1,000,000, witholding 20,000,
     * deposit 100,000 and no payment give 880,000. Each calculate method also writes its own
     * label, so this one call refreshes the whole summary.
     */
    public void updateBalance() {
        BigDecimal witholding = calculateWitholding();
        BigDecimal deposit = calculateDeposit();
        BigDecimal paymentReceive = ValueChecks.isPositive(invoice.getPaymentReceive()) ? invoice.getPaymentReceive() : BigDecimal.ZERO;
        BigDecimal total = calculateTotal();
        BigDecimal balance = BigDecimal.ZERO;

        // Without a subtotal no lines have been summed yet, so the balance stays zero.
        if (invoice.getSubtotal() != null) {
            balance = total
                    .subtract(witholding)
                    .subtract(deposit)
                    .subtract(paymentReceive);
        }

        // A negative balance means overpayment. Total 100,000 with a deposit of 150,000 gives
        // -50,000, which shows as a 50,000 credit memo when creditMemoEnabled; the balance due
        // itself is clamped to zero.
        if (ValueChecks.isNegative(balance)) {
            rlCreditMemo.setVisibility(creditMemoEnabled ? View.VISIBLE : View.GONE);
            vBalanceDue.setVisibility(creditMemoEnabled ? View.VISIBLE : View.GONE);
            tvCreditMemo.setText(currencyFormatter.formatIdrMoney(balance.abs()));
            balance = BigDecimal.ZERO;
        } else {
            rlCreditMemo.setVisibility(View.GONE);
            vBalanceDue.setVisibility(View.GONE);
        }

        invoice.setBalanceDue(balance);
        tvBalanceDue.setText(currencyFormatter.formatIdrMoney(balance));
    }

    /**
     * Runs before each dialog opens and at the end of setup.
     */
    public void clearFocus() {
        etInvoiceNo.clearFocus();
        etBillingAddress.clearFocus();
        etEmail.clearFocus();
        etOrder.clearFocus();
    }

    public void updateWarehouseLabel() {
        if (invoice.getWarehouse() != null) {
            tvWarehouse.setText(invoice.getWarehouse().getName());
        } else {
            tvWarehouse.setText(getResources().getString(R.string.unassigned));
        }
    }

    /**
     * A new sheet replaces a null one, and show is skipped while a sheet is already added, which
     * prevents stacking.
     */
    @OnClick(R.id.iv_attachment)
    public void addAttachment() {
        if (attachmentSheet == null) {
            attachmentSheet = new AttachmentBottomSheet();
        }
        if (!attachmentSheet.isAdded()) {
            attachmentSheet.show(getSupportFragmentManager(), "Attachment Bottom Sheet");
        }
    }

    /**
     * Back and the toolbar home button both come here. Editing uses the edit wording and create or
     * convert the create wording; confirming finishes as cancelled either way.
     */
    public final void confirmExit() {
        if (!invoice.isCreate() && !isConvert) {
            dialogHelper.createYesNoDialog(this, cancelEditTitle, cancelEditDescription,
                    () -> finishCancelled(true)).show();
        } else {
            dialogHelper.createYesNoDialog(this, cancelCreateTitle, cancelCreateDescription,
                    () -> finishCancelled(true)).show();
        }
    }

    /**
     * Returns RESULT_CANCELED with the current invoice and the cancel flag, both wrapped with
     * Parcels, so the caller can read them.
     */
    public void finishCancelled(boolean isCancelled) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("create_sales_invoice", Parcels.wrap(invoice));
        bundle.putParcelable("cancel_invoice", Parcels.wrap(isCancelled));
        intent.putExtras(bundle);
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        confirmExit();
    }

    @Override
    public void onDetach() {
        presenter.detachView();
    }

    /**
     * A progress dialog still showing when the activity is destroyed would leak its window, so it
     * is dismissed first.
     */
    @Override
    public void onDestroy() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        super.onDestroy();
    }

    /**
     * The home arrow asks for confirmation; the item is still passed to super.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            confirmExit();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void showLoading() {
        pbCreateInvoice.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        pbCreateInvoice.setVisibility(View.GONE);
    }

    /**
     * Each call creates a new dialog and stores it in progressDialog, where hideProgress and
     * onDestroy can reach it. The message says updating for edits and creating for create or
     * convert.
     */
    @Override
    public void showSavingProgress() {
        progressDialog = dialogHelper.createProgressDialog(this);
        if (!invoice.isCreate() && !isConvert) {
            progressDialog.setMessage(getResources().getString(R.string.updating_transaction));
            progressDialog.show();
        } else {
            progressDialog.setMessage(getResources().getString(R.string.creating_transaction));
            progressDialog.show();
        }
    }

    @Override
    public void showRemovingProgress() {
        progressDialog = dialogHelper.createProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.removing_attachment));
        progressDialog.show();
    }

    @Override
    public void showUploadProgress() {
        progressDialog = dialogHelper.createProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.uploading_attachment));
        progressDialog.show();
    }

    /**
     * Nothing to dismiss while finishing; onDestroy dismisses the dialog.
     */
    @Override
    public void hideProgress() {
        if (isFinishing()) {
            return;
        }

        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public String getCompanyId() {
        return "Create Sales";
    }

    /*
     * Flags products whose quantity exceeds the stock of the selected warehouse
     * */
    public final void updateStockFlags() {
        if (warehouseStock == null) {
            return;
        }

        for (int i = 0; i < invoice.getProducts().size(); i++) {
            Product product = invoice.getProducts().get(i);
            BigDecimal editStock = BigDecimal.ZERO;

            if ((invoice.getWarehouse() != null ? invoice.getWarehouse().getId() : 0) == product.getWarehouse()
                    && product.getEditQuantity() != null) {
                editStock = product.getEditQuantity();
            }
            // On create, a product missing from warehouseStock is flagged as not enough. On edit,
            // such a line keeps its current flag.
            if (invoice.isCreate() || (warehouseStock.get(product.id) != null)) {
                boolean isNotEnough = warehouseStock.get(product.id) != null
                        && BigDecimal
                        .valueOf(warehouseStock.get(product.id).floatValue())
                        .add(editStock)
                        .compareTo(BigDecimal.valueOf(product.getQuantity().floatValue())) >= 0 ? false : true;
                if (isNotEnough) {
                    invoice.getProducts().get(i).setNotEnoughStock(true);
                } else {
                    invoice.getProducts().get(i).setNotEnoughStock(false);
                }

                // Writes the same Product back into products so the adapter list stays in step
                // with the invoice.
                products.set(i, invoice.getProducts().get(i));
            }
        }
    }

    /**
     * Shows a non-empty message as a single bullet. toFinish then clears all local tables and
     * opens the login screen.
     */
    @Override
    public void showWarning(String message, Boolean toFinish) {
        if (!TextUtils.isEmpty(message) && getErrorDialogs() != null) {
            errorMessage = "\u2022 " + message + "\n";
            dialogHelper.showErrorDialog(this, "Warning", errorMessage);
            errorMessage = "";
        }

        if (toFinish) {
            if (ValueChecks.isNotNull(getSession())) {
                getSession().clearAllTables();
            }

            if (ValueChecks.isNotNull(getRouter())) {
                getRouter().openLogin(this, true);
            }
        }
    }

    /**
     * The ids 0 to 7 double as sectionChecked indexes. The menus match clicks by title text, not
     * by id.
     */
    public void initOptions() {
        witholdingOption = new ActionItem(0, getResources().getString(R.string.witholding));
        depositOption = new ActionItem(1, getResources().getString(R.string.deposit));
        shippingOption = new ActionItem(2, getResources().getString(R.string.shipping_info));
        messageOption = new ActionItem(3, getResources().getString(R.string.message));
        memoOption = new ActionItem(4, getResources().getString(R.string.memo));
        customerRefOption = new ActionItem(5, getResources().getString(R.string.customer_ref_no));
        tagsOption = new ActionItem(6, getResources().getString(R.string.tags));
        attachmentOption = new ActionItem(7, getResources().getString(R.string.attachment));

        for (int i = 0; i < infoCount; i++) {
            sectionChecked.add(false);
        }
    }

    /**
     * Uses the invoice's tags, or a new list when it has none. The spacing decoration uses
     * item_space both ways, and view types 0 and 1 each keep up to 10 recycled views.
     */
    public void setupTagsList() {
        tags = invoice.getTags() == null ? new ArrayList<>() : invoice.getTags();
        tagAdapter = new TagChipAdapter(tags, this);
        ChipsLayoutManager layoutManager = ChipsLayoutManager.newBuilder(this)
                .setOrientation(1)
                .build();

        rvTags.addItemDecoration(new SpacingItemDecoration(getResources().getDimensionPixelOffset(R.dimen.item_space),
                getResources().getDimensionPixelOffset(R.dimen.item_space)));
        rvTags.setLayoutManager(layoutManager);
        rvTags.getRecycledViewPool().setMaxRecycledViews(0, 10);
        rvTags.getRecycledViewPool().setMaxRecycledViews(1, 10);
        rvTags.setAdapter(tagAdapter);
    }

    /**
     * The answer arrives in onTermsLoaded.
     */
    public void loadTerms() {
        presenter.loadTerms(0, "", "term");
    }

    /**
     * Builds a Term from the company's preferred invoice term: readLabel as name, readPosition as
     * id and readCount as length, which updateDueDate adds as days. Nothing changes when the
     * company has no preferred term.
     */
    public final void setDefaultTerm() {
        int companyId = sessionManager.getUser().getCompanyId();
        Tax2 defaultTermInfo = sessionManager.getCompanyDetail(companyId).getPreferredInvoiceTerm();

        if (defaultTermInfo != null) {
            Term term = new Term();
            term.setName(defaultTermInfo.readLabel());
            term.setId(defaultTermInfo.readPosition());
            term.setLongetivity(defaultTermInfo.readCount());
            invoice.setTerm(term);
        }
    }

    /**
     * Orders get no witholding item and mark index 0 done; a disabled deposit marks index 1 done.
     * Once both are marked, markFieldDone hides the add-field row. The menu is bound to rlAddField
     * and opens anchored at rlInjectField.
     */
    public void showAddFieldMenu() {
        final QuickAction menuDialog = new QuickAction(this, 1);
        menuDialog.setEnabledDivider(true);

        if (!isOrder) {
            menuDialog.addActionItem(witholdingOption);
        } else {
            markFieldDone(0);
        }

        if (depositEnabled) {
            menuDialog.addActionItem(depositOption);
        } else {
            markFieldDone(1);
        }

        // Clicks are matched against the localized titles, so an item whose title matches neither
        // string is ignored.
        menuDialog.setOnActionItemClickListener(new QuickAction.OnActionItemClickListener() {
            @Override
            public void onItemClick(ActionItem menuItem) {
                String title = menuItem.getTitle();
                if (title.equals(getResources().getString(R.string.witholding))) {
                    setWitholdingDialog();
                } else if (title.equals(getResources().getString(R.string.deposit))) {
                    setDepositDialog();
                }
            }
        });

        rlAddField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                menuDialog.show(rlInjectField);
            }
        });
    }

    /**
     * The shipping and tags items depend on flags set by applySettings. Any title not matched
     * before falls through to openTags, and only the tags item reaches that branch.
     */
    public void showAddInfoMenu() {
        final QuickAction menuDialog = new QuickAction(this, 1);
        menuDialog.setEnabledDivider(true);

        if (shippingEnabled) {
            menuDialog.addActionItem(shippingOption);
        }

        menuDialog.addActionItem(messageOption);
        menuDialog.addActionItem(memoOption);
        menuDialog.addActionItem(customerRefOption);

        if (salesReturnEnabled) {
            menuDialog.addActionItem(tagsOption);
        }

        menuDialog.addActionItem(attachmentOption);

        menuDialog.setOnActionItemClickListener(new QuickAction.OnActionItemClickListener() {
            @Override
            public void onItemClick(ActionItem menuItem) {
                String title = menuItem.getTitle();

                if (title.equals(getResources().getString(R.string.shipping_info))) {
                    setShippingDialog();
                } else if (title.equals(getResources().getString(R.string.message))) {
                    showAddInfoDialog("message");
                } else if (title.equals(getResources().getString(R.string.memo))) {
                    showAddInfoDialog("memo");
                } else if (title.equals(getResources().getString(R.string.customer_ref_no))) {
                    showAddInfoDialog("customerRefNo");
                } else if (title.equals(getResources().getString(R.string.attachment))) {
                    addAttachment();
                } else {
                    openTags();
                }
            }
        });

        // A message already present, such as the company default, gets its row shown here.
        if (!message.equals("")) {
            llMessage.setVisibility(View.VISIBLE);
            tvMessage.setText(message);
        }

        rlAddInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                menuDialog.show(rlInjectedInfo);
            }
        });
    }

    /**
     * New lines cannot be added to an invoice made from an order, so the row is hidden. Otherwise
     * the picker gets the invoice warehouse id, or null, and answers with request code 304.
     */
    public final void setupProductClick() {
        if (!invoice.isFromOrder()) {
            rlAddProduct.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Integer warehouseId = invoice.getWarehouse() != null ? Integer.valueOf(invoice.getWarehouse().getId()) : null;
                    navigator.startProductSelect(SalesInvoiceCreateActivity.this, 304,
                            warehouseId, invoice.isFromOrder());
                }
            });
        } else {
            rlAddProduct.setVisibility(View.GONE);
        }
    }

    /**
     * The subtotal is computed first. Each call builds a new adapter carrying the payment, return,
     * order and delivery flags, and the stock flags are applied before the refresh.
     */
    public final void setupProducts() {
        updateSubtotal();
        if (invoice.getProducts() != null) {
            productAdapter = new ProductAdapter(products, presenter, invoice.hasReceivedPayment, invoice.hasSalesReturns,
                    invoice.isFromOrder(), invoice.isHasDeliveries(), "sales");
            LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
            rvProduct.setLayoutManager(layoutManager);
            rvProduct.setItemAnimator(new DefaultItemAnimator());
            rvProduct.setAdapter(productAdapter);
            updateStockFlags();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    productAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    public final void setupTermClick() {
        prlTerm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new TermBottomSheet().show(getSupportFragmentManager(), "TermData Bottom Sheet");
            }
        });
    }

    /**
     * The row is always shown, but tapping opens the selector only when the invoice has no
     * deliveries.
     */
    public final void setupWarehouse() {
        llWarehouse.setVisibility(View.VISIBLE);
        if (!invoice.isHasDeliveries()) {
            llWarehouse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openWarehouseSelector();
                }
            });
        }
    }

    public void openWarehouseSelector() {
        navigator.startAldaVel(this);
    }

    /**
     * Wrapped in ClickDebouncer so quick repeated taps do not open several shipping dialogs.
     */
    public final void setupShippingClick() {
        rlShippingPrice.setOnClickListener(new ClickDebouncer(new Action() {
            @Override
            public void call() {
                setShippingDialog();
            }
        }));
    }

    public final void setupTags() {
        tvAddTags.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openTags();
            }
        });
    }

    /**
     * Company switches hide the discount, shipping-fee and deposit rows, and the last two also
     * remove their menu items. Any exception while reading the tax-inclusive setting leaves credit
     * memo off.
     */
    public final void applySettings() {
        int companyId = sessionManager.getUser().getCompanyId();

        if (Permissions.canEditSettings(sessionManager)) {
            setupWarehouse();
        }

        if (!sessionManager.getCompanyDetail(companyId).isDiscountSale()) {
            rlDiscount.setVisibility(View.GONE);
        }

        if (!sessionManager.getCompanyDetail((companyId)).isShippingSale()) {
            llShippingFee.setVisibility(View.GONE);
            shippingEnabled = false;
        }

        if (!sessionManager.getCompanyDetail(companyId).isDepositSale()) {
            llCreateDeposit.setVisibility(View.GONE);
            depositEnabled = false;
        }

        if (PlanFeatureChecker.isProFeatureVisible(sessionManager)) {
            salesReturnEnabled = true;
        }

        try {
            creditMemoEnabled = sessionManager.getCompanyDetail(companyId).isUseTaxInclusive() && !isOrder;
        } catch (Exception ignored) {
            creditMemoEnabled = false;
        }
    }

    /**
     * Example: once indexes 2 to 7 are all true, subList(2, 8) holds no false and the add-info row
     * hides. Index values outside the list would throw.
     */
    public void markSectionDone(int position) {
        if (!sectionChecked.get(position)) {
            sectionChecked.set(position, true);
        }

        if (!sectionChecked.subList(fieldCount, infoCount).contains(false)) {
            rlAddInfo.setVisibility(View.GONE);
        }
    }

    /**
     * The first account returned becomes the default, via onWitholdingAccountLoaded.
     */
    public final void loadDefaultWitholding() {
        presenter.loadWitholdingAccounts("account", "all", "", 1, "");
    }

    /**
     * Requests cash-bank accounts; the first one returned becomes the default via
     * onDepositAccountsLoaded.
     */
    public final void loadDefaultDeposit() {
        presenter.loadDepositAccounts("cash", "cash-bank", "", 1, "");
    }

    /**
     * Copies view text and local fields into the invoice just before create or update, and an
     * empty number is sent as null. Dates are taken as label text, the same text updateDueDate
     * parses as dd/MM/yyyy.
     */
    public final void saveFormFields() {
        String transactionNumber = etInvoiceNo.getText().toString();

        if (ValueChecks.isNotEmpty(transactionNumber)) {
            invoice.setTransactionNo(transactionNumber);
        } else {
            invoice.setTransactionNo(null);
        }

        invoice.setTransactionDate(tvTransactionDate.getText().toString());
        invoice.setDueDate(tvDueDate.getText().toString());
        invoice.getPerson().setEmail(etEmail.getText().toString());
        invoice.getPerson().setBillingAddress(etBillingAddress.getText().toString());
        invoice.setMemo(memo);
        invoice.setMessage(message);
        invoice.setReferenceNo(referenceNo);
        invoice.setAttachments(attachments);
    }

    /**
     * Files over 10 * 1024 * 1024 = 10,485,760 bytes are refused, and a null file gets the
     * unsupported toast. Otherwise the file part is sent with the invoice token and a platform tag
     * as form fields.
     */
    public void uploadAttachment(File file) {
        if (file != null) {
            if (file.length() > 10 * 1024 * 1024) {
                Toast.makeText(this, getResources().getString(R.string.file_size_too_big), Toast.LENGTH_SHORT).show();
            } else {
                MultipartBody.Part filePart = MultipartFactory.createFilePart(this, file);
                RequestBody token = RequestBody.create(MultipartBody.FORM, invoice.getToken());
                RequestBody platform = RequestBody.create(MultipartBody.FORM, "mobile-android");
                presenter.uploadAttachment(token, platform, filePart);
            }
        } else {
            Toast.makeText(this, getResources().getString(R.string.unsupported_file), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Adds the term length in days to the transaction date: the 1st of a month plus a 30-day term
     * gives the 31st of that month when it has 31 days. Without a term the due date label is left
     * unchanged.
     */
    public final void updateDueDate() {
        DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("dd/MM/yyyy");
        DateTime date = dateTimeFormatter.parseDateTime(tvTransactionDate.getText().toString());
        if (invoice.getTerm() != null) {
            tvDueDate.setText(dateTimeFormatter.print(date.plusDays(invoice.getTerm().getLongetivity())));
        }
    }

    /**
     * Also recomputes the due date, so callers get the term label and the due date in one call.
     */
    public final void updateTerm() {
        if (invoice.getTerm() != null) {
            tvTerm.setText(invoice.getTerm().getName());
        }
        updateDueDate();
    }

    /**
     * The capture intent targets the app's external pictures directory, and the result comes back
     * as request 350.
     */
    public final void openCamera() {
        Intent takePictureIntent = fileHelper.createCaptureIntent(getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                getPackageManager(), this);
        startActivityForResult(takePictureIntent, 350);
    }

    /*
     * Reloads the stock of the invoice products for the selected warehouse
     * */
    public final void updateWarehouseStock() {
        if (invoice.getProducts() != null && invoice.getProducts().size() > 0) {
            String ids = "";

            for (Product p : invoice.getProducts()) {
                ids += p.id + ",";
            }

            String warehouseId = invoice.getWarehouse() != null ? String.valueOf(invoice.getWarehouse().getId()) : null;
            presenter.loadProductStock(ids, warehouseId);
        }
    }

    /**
     * Rule 3 is RelativeLayout.BELOW. Tax before discount stacks subtotal, tax, discount and
     * shipping in that order; tax after discount stacks subtotal, discount, tax and shipping.
     */
    public final void updateTaxPosition() {
        if (!taxAfterDiscount) {
            UiUtils.addLayoutRule(rlTax, 3, R.id.rl_create_subtotal);
            UiUtils.addLayoutRule(rlDiscountContainer, 3, R.id.rl_create_invoice_tax);
            UiUtils.addLayoutRule(rlShippingPrice, 3, R.id.rl_create_discount_container);
        } else {
            UiUtils.addLayoutRule(rlDiscountContainer, 3, R.id.rl_create_subtotal);
            UiUtils.addLayoutRule(rlTax, 3, R.id.rl_create_discount_container);
            UiUtils.addLayoutRule(rlShippingPrice, 3, R.id.rl_create_invoice_tax);
        }
    }

    /**
     * A "Value" discount is taken as entered, or for a conversion the scaled original discount is
     * used. Any other type is a percent of the subtotal after line discounts: 1,000,000 minus
     * 100,000 gives a base of 900,000, which goes to applyPercent with the entered value.
     */
    public final BigDecimal calculateDiscount() {
        BigDecimal discount = BigDecimal.ZERO;

        if (invoice.getSubtotal() != null && ValueChecks.isNotEmpty(discountValue)) {
            if (discountType.equals("Value")) {
                discount = DecimalUtils.parseDecimal(discountValue);
                if (isConvert) {
                    discount = calculateOriginalDiscount();
                }
            } else {
                BigDecimal base = invoice.getSubtotal().subtract(calculateLineDiscounts());
                discount = DecimalUtils.applyPercent(base, DecimalUtils.parseDecimal(discountValue));
            }
        }

        // When the computed discount is zero, the label shows the parsed entered value instead.
        if (discount.compareTo(BigDecimal.ZERO) == 0) {
            tvDiscountValue.setText(currencyFormatter.formatIdrMoney(DecimalUtils.parseDecimal(discountValue)));
        } else {
            tvDiscountValue.setText(currencyFormatter.formatIdrMoney(discount));
        }

        return discount;
    }

    /**
     * "Save and create new" appears only for new invoices. All three buttons call submit and
     * differ only in the isCreateNew value sent back to the caller.
     */
    public final void setupSubmitButtons() {
        if (invoice.isCreate()) {
            btnSubmitNew.setVisibility(View.VISIBLE);
            btnSubmitNew.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isCreateNew = true;
                    submit();
                }
            });
        }

        btnSubmit.setOnClickListener(new ClickDebouncer(new Action() {
            @Override
            public void call() {
                isCreateNew = false;
                submit();
            }
        }));

        btnCreate.setOnClickListener(new ClickDebouncer(new Action() {
            @Override
            public void call() {
                isCreateNew = false;
                submit();
            }
        }));
    }

    /**
     * The sum comes from the calculator for sales; both the invoice subtotal and its label are
     * updated.
     */
    public final void updateSubtotal() {
        BigDecimal subtotal = amountCalculator.sumBaseAmounts(invoice.getProducts(), "sales", false, false);
        invoice.setSubtotal(subtotal);
        tvSubtotal.setText(currencyFormatter.formatIdrMoney(subtotal));
    }

    /**
     * An edited invoice with received payment disables the customer row. An order made from a
     * quote locks the email field and greys it.
     */
    public final void bindCustomer() {
        if (invoice.getPerson() != null) {
            tvPersonName.setText(invoice.getPerson().getDisplayName());
            etEmail.setText(invoice.getPerson().getEmail());
            etBillingAddress.setText(invoice.getPerson().getBillingAddress());
            ivCustomer.setImageResource(R.mipmap.ic_customer_selected);

            if (!invoice.isCreate() && invoice.hasReceivedPayment) {
                rlCustomerName.setEnabled(false);
            } else if (isOrder && invoice.isFromQuote()) {
                etEmail.setEnabled(false);
                etEmail.setTextColor(ContextCompat.getColor(this, R.color.grey_medium));
            }
        } else {
            ivCustomer.setImageResource(R.mipmap.ic_customer_not_selected);
        }
    }

    /**
     * The adapter is built only for a non-empty list. A null list hides the view, and an empty
     * list leaves it as it is.
     */
    public final void setupAttachments() {
        if (attachments != null) {
            if (attachments.size() > 0) {
                rvAttachment.setVisibility(View.VISIBLE);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(),
                        LinearLayoutManager.HORIZONTAL, false);
                rvAttachment.setLayoutManager(layoutManager);
                attachmentAdapter = new InvoiceAttachmentAdapter(attachments, presenter);
                rvAttachment.setAdapter(attachmentAdapter);
            }
        } else {
            rvAttachment.setVisibility(View.GONE);
        }
    }

    /**
     * A conversion leaves the number blank and does not carry the deposit over, while witholding
     * is always copied. The local Shipping is rebuilt from the invoice with nulls turned into
     * empty strings.
     */
    public final void populateFields() {
        if (invoice.getPerson() != null) {
            tvPersonName.setText(invoice.getPersonName());
        }
        if (!isConvert) {
            etInvoiceNo.setText(invoice.getTransactionNo());
        }
        tvTransactionDate.setText(invoice.getTransactionDate());
        tvDueDate.setText(invoice.getDueDate());
        etEmail.setText(invoice.getEmail());
        etBillingAddress.setText(invoice.getAddress());

        if (invoice.getTerm() != null) {
            tvTerm.setText(invoice.getTerm().getName());
        }
        if (invoice.getWarehouse() != null) {
            tvWarehouse.setText(invoice.getWarehouse().getName());
        } else {
            tvWarehouse.setText(getResources().getString(R.string.unassigned));
        }

        if (ValueChecks.isPositive(invoice.getPaymentReceive())) {
            rlPaymentReceived.setVisibility(View.VISIBLE);
            tvPaymentReceived.setText(invoice.getPaymentReceiveFormatted());
        }

        attachments = invoice.getAttachments() == null ? new ArrayList<>() : invoice.getAttachments();

        shipping.setShippingValue(DecimalUtils.formatDecimal(invoice.getShippingPrice()));
        shipping.setShippingAddress(ValueChecks.orEmpty(invoice.getShippingAddress()));
        shipping.setShipVia(ValueChecks.orEmpty(invoice.getShipVia()));
        shipping.setTrackingNumber(ValueChecks.orEmpty(invoice.getTrackingNo()));
        shipping.setShippingDate(ValueChecks.orEmpty(invoice.getShippingDate()));

        // Discount text, type and tax order come from the invoice so calculateDiscount and
        // updateTaxPosition start from saved values.
        discountValue = DecimalUtils.formatDecimal(invoice.getDiscountUnit());
        discountType = ValueChecks.orEmpty(invoice.getDiscountTypeName());
        taxAfterDiscount = invoice.isTaxAfterDiscount();

        if (!isConvert && invoice.getDepositAccount() != null) {
            llCreateDeposit.setVisibility(View.VISIBLE);
            depositValue = DecimalUtils.formatDecimal(invoice.getDepositAccount().getValue());
            depositAccount = invoice.getDepositAccount();
            markFieldDone(1);
        }

        if (invoice.getWitholdingAccount() != null) {
            llWitholdingLayout.setVisibility(View.VISIBLE);
            witholdingAccount = invoice.getWitholdingAccount();
            witholdingAmount = DecimalUtils.formatDecimal(invoice.getWitholdingAccount().getValue());
            witholdingTypeName = invoice.getWitholdingTypeName();
            markFieldDone(0);
        }

        memo = ValueChecks.orEmpty(invoice.getMemo());
        referenceNo = ValueChecks.orEmpty(invoice.getReferenceNo());

        if (invoice.isShippingSwitch()) {
            llShippingFee.setVisibility(View.VISIBLE);
        }

        if (!memo.equals("")) {
            llMemo.setVisibility(View.VISIBLE);
            tvMemo.setText(memo);
        }

        if (!message.equals("")) {
            llMessage.setVisibility(View.VISIBLE);
            tvMessage.setText(message);
        }

        if (!referenceNo.equals("")) {
            llPersonRef.setVisibility(View.VISIBLE);
            tvPersonRef.setText(referenceNo);
        }

        if (invoice.getTags() != null && invoice.getTags().size() > 0) {
            llTags.setVisibility(View.VISIBLE);
        }

        if (invoice.getAttachments() != null && invoice.getAttachments().size() > 0) {
            llAttachment.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The top padding equals the status bar height. Editing shows update titles and button labels;
     * create and convert show the new-document titles.
     */
    public final void setupToolbar() {
        tbCreateInvoice.setPadding(0, getStatusBarHeight(), 0, 0);
        tbCreateInvoice.setNavigationIcon(ContextCompat.getDrawable(this, R.mipmap.ic_close_navyblue));
        tbCreateInvoice.setTitle("");

        if (!invoice.isCreate() && !isConvert) {
            atvToolbarTitle.setText(getResources().getString(
                    isOrder ? R.string.update_sales_order : R.string.update_sales_invoice));
            btnSubmit.setText(getResources().getString(R.string.update));
            btnCreate.setText(getResources().getString(R.string.update));
        } else {
            atvToolbarTitle.setText(getResources().getString(
                    isOrder ? R.string.new_sales_order : R.string.new_sales_invoice));
        }

        setSupportActionBar(tbCreateInvoice);
    }

    /**
     * Both dates start at today and are overwritten by populateFields for existing invoices. Each
     * row opens a picker seeded with its own current date.
     */
    public final void setupDates() {
        tvTransactionDate.setText(dateFormatter.today());
        tvDueDate.setText(dateFormatter.today());

        prlTransactionDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog datePickerDialog = showDatePicker(SalesInvoiceCreateActivity.this,
                        tvTransactionDate);
                datePickerDialog.show();
            }
        });

        prlDueDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog datePickerDialog = showDatePicker(SalesInvoiceCreateActivity.this,
                        tvDueDate);
                datePickerDialog.show();
            }
        });
    }

    /**
     * Example: after markFieldDone(0) and markFieldDone(1), subList(0, 2) holds no false and the
     * add-field row hides.
     */
    public void markFieldDone(int type) {
        if (!sectionChecked.get(type)) {
            sectionChecked.set(type, true);
        }

        if (!sectionChecked.subList(0, fieldCount).contains(false)) {
            rlAddField.setVisibility(View.GONE);
        }
    }

    /**
     * Deliveries take precedence over an order, and an order over a quote. The first two also lock
     * the invoice discount and grey its title.
     */
    public final void setupOrderInfo() {
        if (invoice.isHasDeliveries()) {
            canEditDiscount = false;
            tvDiscountTitle.setTextColor(ContextCompat.getColor(this, R.color.grey_dark));
            llOrder.setVisibility(View.VISIBLE);
            tvOrder.setText(getResources().getString(R.string.deliveries));
            etOrder.setText(TextUtils.join(", ", invoice.getSalesDeliveries()));
        } else if (invoice.isFromOrder()) {
            canEditDiscount = false;
            tvDiscountTitle.setTextColor(ContextCompat.getColor(this, R.color.grey_dark));
            llOrder.setVisibility(View.VISIBLE);
            tvOrder.setText(getResources().getString(R.string.sales_order_no));
            etOrder.setText(invoice.getSalesOrder());
        } else if (invoice.isFromQuote()) {
            llOrder.setVisibility(View.VISIBLE);
            tvOrder.setText(getResources().getString(R.string.sales_quote_no));
            etOrder.setText(invoice.getDorsaNia());
        }
    }

    /**
     * The customer can be changed only for a document not made from an order or quote, and either
     * new or without received payment. The text colour shows whether the row is clickable.
     */
    public final void setupCustomerSelection() {
        boolean canSelectCustomer = !invoice.isFromOrder() && !invoice.isFromQuote() && (invoice.isCreate() || !invoice.hasReceivedPayment);

        if (canSelectCustomer) {
            rlCustomerName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openPersonSelector();
                }
            });
        }

        dialogHelper.applyClickableTextColor(this, tvPersonName, canSelectCustomer);
    }

    /**
     * Edit path: sends the current form to the presenter as an update.
     */
    public void updateInvoice() {
        saveFormFields();
        presenter.updateInvoice(invoice, isOrder);
    }

    /**
     * Create and convert path: isConvert lets the presenter tell a conversion from a plain create.
     */
    public void saveInvoice() {
        saveFormFields();
        presenter.createInvoice(invoice, isOrder, isConvert);
    }

    /**
     * Below five files, opens a chooser for any openable type with request code 337. Devices
     * without a handler get a toast instead of a crash.
     */
    public final void openFilePicker() {
        if (attachments.size() < 5) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);

            try {
                startActivityForResult(
                        Intent.createChooser(intent, "Select a File to Upload"),
                        337);
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(this, "Please install a File Manager.",
                        Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, getResources().getString(R.string.max_no_of_files), Toast.LENGTH_SHORT).show();
        }
    }

    public void openPersonSelector() {
        navigator.startPersonSelect(this, 303, false);
    }

    /**
     * Refreshes the balance, then passes the current deposit account and amount to the dialog,
     * whose answer returns through restoreState.
     */
    @OnClick(R.id.ll_create_deposit)
    public void setDepositDialog() {
        clearFocus();
        updateBalance();

        Bundle bundle = new Bundle();
        bundle.putParcelable("account", Parcels.wrap(depositAccount));
        bundle.putString("depositAmount", depositValue);
        String tag = DepositDialog.class.getSimpleName();
        DepositDialog dialog = DepositDialog.newInstance(bundle);
        if (dialog.getActivity() == null) {
            dialog.show(getSupportFragmentManager(), tag);
        }
    }

    /**
     * Parses the deposit text and updates the deposit label.
     */
    public final BigDecimal calculateDeposit() {
        BigDecimal deposit = BigDecimal.ZERO;

        if (!depositValue.equals("")) {
            deposit = DecimalUtils.parseDecimal(depositValue);
        }

        tvDepositValue.setText(currencyFormatter.formatIdrMoney(deposit));

        return deposit;
    }

    /**
     * Passes account, amount and type to the dialog; its answer returns through restoreState into
     * onWitholdingResult.
     */
    @OnClick(R.id.ll_witholding_layout)
    public void setWitholdingDialog() {
        clearFocus();
        updateBalance();

        Bundle bundle = new Bundle();
        bundle.putParcelable("account", Parcels.wrap(witholdingAccount));
        bundle.putString("witholdingAmount", witholdingAmount);
        bundle.putString("witholdingTypeName", witholdingTypeName);
        String tag = WitholdingDialog.class.getSimpleName();
        WitholdingDialog dialog = WitholdingDialog.newInstance(bundle);
        if (dialog.getActivity() == null) {
            dialog.show(getSupportFragmentManager(), tag);
        }
    }

    /**
     * The "value" match is case-sensitive and differs from the "Value" used for discounts. A
     * percent applies to the subtotal minus line and invoice discounts: 1,000,000 − 100,000 −
     * 90,000 gives a base of 810,000. This calls calculateDiscount again, which rewrites its
     * label.
     */
    public final BigDecimal calculateWitholding() {
        BigDecimal withHolding = BigDecimal.ZERO;

        if (!witholdingAmount.equals("")) {
            if (witholdingTypeName.equals("value")) {
                withHolding = DecimalUtils.parseDecimal(witholdingAmount);
            } else {
                BigDecimal base = invoice.getSubtotal().subtract(calculateLineDiscounts()).subtract(calculateDiscount());
                withHolding = DecimalUtils.applyPercent(base, DecimalUtils.parseDecimal(witholdingAmount));
            }
        }

        tvWitholdingValue.setText(currencyFormatter.formatIdrMoney(withHolding));

        return withHolding;
    }

    /**
     * Tapping a filled row reopens its dialog with the stored text.
     */
    public final void setupMessageClicks() {
        llMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAddInfoDialog("message");
            }
        });

        llMemo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAddInfoDialog("memo");
            }
        });

        llPersonRef.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAddInfoDialog("customerRefNo");
            }
        });
    }

    /**
     * The dialog gets the type, the current text for that type and the transaction type. Its
     * answer comes back through onResult.
     */
    public void showAddInfoDialog(String param) {
        clearFocus();
        Bundle bundle = new Bundle();
        bundle.putString("type", param);

        if (param.toLowerCase().equals("message")) {
            bundle.putString("body", message);
        } else if (param.toLowerCase().equals("memo")) {
            bundle.putString("body", memo);
        } else {
            bundle.putString("body", referenceNo);
        }

        bundle.putString("transactionType", "sales");
        AddInfoDialog dialog = AddInfoDialog.newInstance(bundle);
        String tag = AddInfoDialog.class.getSimpleName();
        if (dialog.getActivity() == null) {
            dialog.show(getSupportFragmentManager(), tag);
        }
    }

    /**
     * Parses the shipping text; a zero or empty value hides the price row, otherwise the formatted
     * amount is shown.
     */
    public final BigDecimal calculateShipping() {
        BigDecimal shipping = BigDecimal.ZERO;

        if (ValueChecks.isNotEmpty(this.shipping.getShippingValue())) {
            shipping = DecimalUtils.parseDecimal(this.shipping.getShippingValue());
        }

        if (shipping.compareTo(BigDecimal.ZERO) == 0) {
            rlShippingPrice.setVisibility(View.GONE);
        } else {
            rlShippingPrice.setVisibility(View.VISIBLE);
            tvShippingValue.setText(currencyFormatter.formatIdrMoney(shipping));
        }

        return shipping;
    }

    /**
     * Does nothing when canEditDiscount is false. The dialog gets the current text, tax order,
     * discount type and whether the invoice comes from an order; its answer arrives in
     * onDiscountResult.
     */
    @OnClick(R.id.rl_discount)
    public void setDiscountDialog() {
        if (!canEditDiscount) {
            return;
        }

        clearFocus();
        updateBalance();
        Bundle bundle = new Bundle();
        bundle.putString("discount", discountValue);
        bundle.putBoolean("taxAfterDiscount", taxAfterDiscount);
        bundle.putString("discountType", invoice.getDiscountTypeName() != null ? invoice.getDiscountTypeName() : "");
        bundle.putBoolean("isFromOrder", invoice.isFromOrder());
        DiscountDialog dialog = DiscountDialog.newInstance(bundle);
        String tag = DiscountDialog.class.getSimpleName();
        if (dialog.getActivity() == null) {
            dialog.show(getSupportFragmentManager(), tag);
        }
    }

    /**
     * A customer is required. The billing address is taken from the text field, and until shipping
     * is marked as shipped the address resets to the person's shipping address.
     */
    @OnClick(R.id.ll_shipping_fee)
    public void setShippingDialog() {
        clearFocus();

        if (!ValueChecks.isNotNull(invoice.getPerson())) {
            String warning = "\u2022 ".concat(getString(R.string.please_select_customer));
            dialogHelper.showErrorDialog(this, "Warning", warning);
        } else {
            updateBalance();
            Bundle bundle = new Bundle();

            if (invoice.getPerson() != null) {
                shipping.setBillingAddress(etBillingAddress.getText().toString());

                if (!shipping.isShipped()) {
                    shipping.setShippingAddress(invoice.getPerson().getShippingAddress());
                }
            }

            shipping.setHasPerson(invoice.getPerson() != null);
            shipping.setHasDeliveries(invoice.isHasDeliveries());
            bundle.putParcelable("shipping", Parcels.wrap(shipping));
            String tag = ShippingDialog.class.getSimpleName();
            ShippingDialog dialog = ShippingDialog.newInstance(bundle);
            if (dialog.getActivity() == null) {
                dialog.show(getSupportFragmentManager(), tag);
            }
        }
    }

    /**
     * For a converted "Value" discount the scaled original discount is passed; otherwise the
     * entered text is parsed. Each TaxDetail adds its amount to the total and one line each to the
     * name and value labels, with the value passed through wrapNegative. The tax row hides when no
     * tax is present.
     */
    public final BigDecimal calculateTaxes() {
        BigDecimal tax = BigDecimal.ZERO;
        String breakdown = "";
        String taxValues = "";
        if (invoice.getProducts() != null) {
            BigDecimal discountUnit = isConvert && discountType.equals("Value") ? calculateOriginalDiscount() : DecimalUtils.parseDecimal(discountValue);
            Map<Integer, TaxDetail> taxHashMap = amountCalculator.buildProductTaxDetails(invoice.getProducts(), discountUnit, taxAfterDiscount, "sales", discountType, false, false);
            for (Integer it : taxHashMap.keySet()) {
                tax = tax.add(taxHashMap.get(it).getTaxAmount());
                breakdown += taxHashMap.get(it).getName() + System.getProperty("line.separator");
                taxValues += currencyFormatter.wrapNegative(currencyFormatter.formatIdrMoney(taxHashMap.get(it).getTaxAmount())) + System.getProperty("line.separator");
            }
        }

        if (!breakdown.equals("")) {
            rlTax.setVisibility(View.VISIBLE);
        } else {
            rlTax.setVisibility(View.GONE);
        }

        tvTaxName.setText(breakdown);
        tvTaxValue.setText(taxValues);

        return tax;
    }

    /**
     * Total is subtotal minus line discounts and invoice discount, plus tax and shipping. Example:
     * 1,000,000 − 100,000 − 90,000 + 81,000 + 20,000 = 911,000. applyDiscountPercentage runs first
     * so the invoice's percentage matches the current values.
     */
    public final BigDecimal calculateTotal() {
        applyDiscountPercentage();
        BigDecimal discount = calculateLineDiscounts();
        BigDecimal shipping = calculateShipping();
        BigDecimal tax = calculateTaxes();
        BigDecimal discountTotal = calculateDiscount();
        BigDecimal total = BigDecimal.ZERO;

        if (invoice.getSubtotal() != null) {
            total = invoice.getSubtotal()
                    .subtract(discount)
                    .subtract(discountTotal)
                    .add(tax)
                    .add(shipping);
        }

        // The tax amount is stored on the invoice so it is sent with the save.
        invoice.setTaxAmount(tax);
        tvTotal.setText(currencyFormatter.formatIdrMoney(total));

        return total;
    }

    /**
     * The calculator scales originalDiscount using the original line copies and the current lines.
     */
    public final BigDecimal calculateOriginalDiscount() {
        return amountCalculator.proportionalAmount(originalProducts, invoice.getProducts(),
                originalDiscount, "sales", false, false);
    }

    /**
     * The calculator's sumLineTotals result is used as the line-discount total and shown in its
     * own label.
     */
    public final BigDecimal calculateLineDiscounts() {
        BigDecimal lineDiscount = amountCalculator.sumLineTotals(invoice.getProducts(), "sales", false, false);
        tvDiscountLine.setText(currencyFormatter.formatIdrMoney(lineDiscount));

        return lineDiscount;
    }

    /**
     * For a "Value" discount outside conversion, the percentage is derived from the amount and the
     * discountable base, for example 90,000 against 900,000. A percent discount is stored as
     * entered; a converted "Value" discount leaves the stored percentage unchanged.
     */
    public final void applyDiscountPercentage() {
        if (!discountValue.equals("")) {
            if (discountType.equals("Value")) {
                if (!isConvert) {
                    BigDecimal disc = DecimalUtils.parseDecimal(discountValue);
                    BigDecimal base = invoice.getSubtotal().subtract(this.calculateLineDiscounts());
                    BigDecimal amount = DecimalUtils.percentage(disc, base);
                    invoice.setDiscountPercentage(amount);
                }
            } else {
                invoice.setDiscountPercentage(DecimalUtils.parseDecimal(discountValue));
            }
        }
    }

    /**
     * An empty product list sets the error on the add-product row and adds a bullet to
     * errorMessage.
     */
    public final boolean validateProducts() {
        boolean productsValid = true;
        if (products.size() == 0) {
            productsValid = false;
            tvAddProduct.setError(getResources().getString(R.string.product_empty));
            errorMessage += "\u2022 " + getResources().getString(R.string.product_empty) + "\n";
        }

        return productsValid;
    }

    /**
     * Term and customer are checked through their label text. The email is checked only when not
     * empty, using the injected filter.
     */
    public final boolean validateForm() {
        boolean valid = true;

        if (tvTerm.getText().toString().equals("")) {
            valid = false;
            tvTerm.setError(getResources().getString(R.string.blank_term));
            errorMessage += "\u2022 " + getResources().getString(R.string.blank_term) + "\n";
        }

        if (tvPersonName.getText().toString().equals("")) {
            valid = false;
            tvPersonName.setError(getResources().getString(R.string.empty_customer));
            errorMessage += "\u2022 " + getResources().getString(R.string.empty_customer) + "\n";
        }

        if (!etEmail.getText().toString().equals("")) {
            if (!emailValidator.getFilter().test(etEmail.getText().toString())) {
                valid = false;
                etEmail.setError(getResources().getString(R.string.incorrect_email_format));
                errorMessage += "\u2022 " + getResources().getString(R.string.incorrect_email_format) + "\n";
            }
        }

        return valid;
    }

    public final void submit() {
        // Because of &&, products are checked only when the form passes, so a product error is
        // reported only once the other errors are cleared.
        if (validateForm() && validateProducts()) {
            if (invoice.isCreate() || isConvert) {
                saveInvoice();
            } else {
                updateInvoice();
            }
        } else {
            dialogHelper.showErrorDialog(this, "Warning", errorMessage);
            errorMessage = "";
        }
    }

    /**
     * Both pickers parse the dd/MM/yyyy label text, so the labels must hold that format.
     */
    public DatePickerDialog showDatePicker(Context context, TextView textView) {
        final DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("dd/MM/yyyy");
        DateTime dueDate = dateTimeFormatter.parseDateTime(textView.getText().toString());
        DateTime trxDate = dateTimeFormatter.parseDateTime(tvTransactionDate.getText().toString());

        int year = dueDate.getYear();
        // Joda months run 1 to 12 and DatePicker months 0 to 11, hence the minus one.
        int monthOfYear = dueDate.getMonthOfYear() - 1;
        int day = dueDate.getDayOfMonth();
        dialogHelper.ensureLocale(context, dialogHelper.getCompanyName(sessionManager));
        DatePickerDialog dialog;
        dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                final Calendar selectedDate = Calendar.getInstance();
                selectedDate.set(Calendar.YEAR, year);
                selectedDate.set(Calendar.MONTH, monthOfYear);
                selectedDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                dialogHelper.ensureLocale(context, dialogHelper.getCompanyName(sessionManager));

                // Transaction date: on an edited invoice whose received payment type is 2, a date
                // after the payment date is refused with a toast. Otherwise the label is set and
                // the due date follows the term.
                if (textView == tvTransactionDate) {
                    if (!invoice.isCreate() && invoice.getReceivedPaymentType() == 2) {
                        DateTime modifiedTrxDate = new DateTime(selectedDate.get(Calendar.YEAR),
                                selectedDate.get(Calendar.MONTH) + 1, selectedDate.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
                        boolean isPaymentDateBeforeSelectedDate = dateTimeFormatter.parseDateTime(invoice.getReceivedPaymentDate())
                                .toDate().before(modifiedTrxDate.toDate());

                        if (isPaymentDateBeforeSelectedDate) {
                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.invalid_transaction_date), Toast.LENGTH_SHORT).show();
                        } else {
                            textView.setText(dateFormatter.formatCalendar(selectedDate));
                            updateDueDate();
                        }
                    } else {
                        textView.setText(dateFormatter.formatCalendar(selectedDate));
                        updateDueDate();
                    }
                } else {
                    // Due date: only a date accepted by isDateNotPast against the transaction date
                    // is used. The term then switches to the loaded term named "Custom", if one
                    // exists, and the label reads "Custom".
                    if (pricingHelper.isDateNotPast(SalesInvoiceCreateActivity.this, dayOfMonth,
                            monthOfYear, year, trxDate,
                            getResources().getString(R.string.invalid_due_date))) {
                        for (Term t : terms) {
                            if (t.getName().equals("Custom")) {
                                invoice.setTerm(t);
                                break;
                            }
                        }
                        tvTerm.setText("Custom");
                        textView.setText(dateFormatter.formatCalendar(selectedDate));
                    }
                }
            }
        }, year, monthOfYear, day);

        dialog.setButton(DatePickerDialog.BUTTON_NEGATIVE, context.getResources().getString(android.R.string.cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == DialogInterface.BUTTON_NEGATIVE) {
                            dialog.dismiss();
                        }
                    }
                });

        // The due date picker cannot go before the transaction date.
        if (textView == tvDueDate) {
            final Calendar minDate = Calendar.getInstance();
            minDate.set(Calendar.YEAR, trxDate.getYear());
            minDate.set(Calendar.MONTH, trxDate.getMonthOfYear() - 1);
            minDate.set(Calendar.DAY_OF_MONTH, trxDate.getDayOfMonth());
            dialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
        }

        // Only the buttons close the dialog; back and outside taps do not.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_invoice;
    }
}
