/*
 * Runs the screen that creates, edits or converts a purchase invoice or order. The launching
 * intent supplies the invoice and the order and convert flags. The injected presenter loads terms
 * and default accounts, uploads files and saves, while the activity keeps the form, the invoice
 * object and the summary figures in step. Changes to products, discount, shipping, deposit or
 * witholding each end in updateBalanceDue, which recomputes discounts, tax, total and balance from
 * the invoice subtotal and refreshes their labels. Pickers and dialogs report back through
 * onActivityResult request codes or listener callbacks. Submitting validates the form, copies it
 * into the invoice, asks the presenter to create or update, and on success finishes with the
 * invoice in the result intent.
 */
package id.jurnal.mobile.views.purchase.invoice.create;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.text.TextUtils;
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

import app.core.TransactionCalculator;
import app.core.DecimalUtils;
import app.core.AnalyticsLogger;
import app.core.CameraHelper;
import app.core.CurrencyFormatter;
import app.core.DateUtils;
import app.core.UiUtils;
import app.core.Permissions;
import app.core.PlanFeatureChecker;
import filepicker.UriFileResolver;
import app.core.IntentLauncher;
import app.core.ValueChecks;
import ui.MultipartFactory;
import filter.PredicateFactory;
import app.core.main.ui.purchase.invoice.create.InvoicePresenter;
import app.core.main.ui.purchase.invoice.create.InvoiceView;
import app.base.ClickDebouncer;
import app.base.BaseActivity;
import app.attachment.InvoiceAttachmentAdapter;
import shared.mobile.core.view.base.list.product.ProductAdapter;
import app.core.main.ui.common.listener.ProductListView;
import term.inject.TermListView;
import app.tags2.TagChipAdapter;
import app.tags2.TagRemoveListener;
import app.core.main.ui.dialog.reload.ReloadListener;
import app.callback.ResultCallback;
import app.callback2.ViewCallbacks;
import app.account2.StateRestorable;
import listener.ShippingResultListener;
import discount.DiscountListener;
import core.LocalDataStore;
import app.model.UserSession;
import app.model.Tax2;
import id.jurnal.mobile.internal.data.local.pojo.TaxDetail;
import injection.DaggerAppComponent;
import di.ActivityModule;

import app.main.MainApplication;
import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Account;
import id.jurnal.mobile.internal.data.local.pojo.Attachment;
import id.jurnal.mobile.internal.data.local.pojo.Person;
import id.jurnal.mobile.internal.data.local.pojo.Product;
import id.jurnal.mobile.internal.data.local.pojo.PurchaseInvoice;
import id.jurnal.mobile.internal.data.local.pojo.Shipping;
import id.jurnal.mobile.internal.data.local.pojo.Tags;
import id.jurnal.mobile.internal.data.local.pojo.Term;
import id.jurnal.mobile.internal.data.local.pojo.Warehouse;
import id.jurnal.mobile.internal.data.remote.response.AccountListResponse;
import id.jurnal.mobile.internal.data.remote.response.OrderDetailsResponse;
import id.jurnal.mobile.internal.data.remote.response.PurchaseInvoiceDetailsResponse;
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
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

import me.grantland.widget.AutofitTextView;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.parceler.Parcels;

import callback3.Action;

import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration;
import me.piruin.quickaction.ActionItem;
import me.piruin.quickaction.QuickAction;

/**
 * Implements the presenter's view contract and the listener interfaces of the term sheet, tag
 * chips, product list, attachment sheet, info, shipping, discount, reload and account dialogs, so
 * each of those components reports back into this one activity.
 */
public class PurchaseInvoiceCreateActivity extends BaseActivity implements
        InvoiceView,
        TermListView,
        TagRemoveListener,
        ProductListView,
        ViewCallbacks,
        ShippingResultListener,
        ResultCallback,
        DiscountListener,
        ReloadListener,
        app.account.StateRestorable,
        StateRestorable {

    @BindView(R.id.atv_toolbar_title)
    public AutofitTextView atvToolbarTitle;
    /**
     * Shown only when creating; its handler submits like btnSubmit but sets isCreateNew, which is
     * returned in the result extras.
     */
    @BindView(R.id.btn_create_new)
    public Button btnSubmitNew;
    @BindView(R.id.btn_create_submit)
    public Button btnSubmit;
    /**
     * Second submit button with the same handler as btnSubmit; both are relabelled to update when
     * editing an existing document.
     */
    @BindView(R.id.btn_create_submit2)
    public Button btnCreate;
    @BindView(R.id.et_create_invoice_no)
    public EditText etInvoiceNo;
    @BindView(R.id.et_create_email)
    public EditText etEmail;
    @BindView(R.id.et_create_billing_address)
    public EditText etBillingAddress;
    @BindView(R.id.et_create_order)
    public EditText etOrder;
    @BindView(R.id.iv_create_invoice_attachment)
    public ImageView ivAttachment;
    @BindView(R.id.iv_create_customer)
    public ImageView ivCustomer;
    @BindView(R.id.ll_create_shipping_fee)
    public LinearLayout llShippingFee;
    @BindView(R.id.ll_create_invoice_memo)
    public LinearLayout llMemo;
    @BindView(R.id.rl_payment_received)
    public RelativeLayout rlPaymentReceived;
    @BindView(R.id.ll_create_invoice_message)
    public LinearLayout llMessage;
    @BindView(R.id.ll_create_invoice_person_ref)
    public LinearLayout llPersonRef;
    @BindView(R.id.ll_create_order)
    public LinearLayout llOrder;
    @BindView(R.id.ll_create_deposit)
    public LinearLayout llCreateDeposit;
    @BindView(R.id.ll_create_witholding)
    public LinearLayout llWitholdingLayout;
    @BindView(R.id.ll_create_tags)
    public LinearLayout llTags;
    @BindView(R.id.ll_create_invoice_warehouse)
    public LinearLayout llWarehouse;
    @BindView(R.id.ll_detail_attachment)
    public LinearLayout llAttachment;
    @BindView(R.id.pb_create_invoice)
    public ProgressBar pbCreateInvoice;
    @BindView(R.id.prl_create_customer_name)
    public PercentRelativeLayout prlCustomerName;
    @BindView(R.id.prl_create_term)
    public PercentRelativeLayout prlTerm;
    @BindView(R.id.prl_create_transaction_date)
    public PercentRelativeLayout prlTransactionDate;
    @BindView(R.id.prl_create_due_date)
    public PercentRelativeLayout prlDueDate;
    @BindView(R.id.rl_customer_name)
    public RelativeLayout rlCustomerName;
    @BindView(R.id.rl_create_add_product)
    public RelativeLayout rlAddProduct;
    @BindView(R.id.rl_create_shipping)
    public RelativeLayout rlShippingPrice;
    @BindView(R.id.rl_create_discount_container)
    public RelativeLayout rlDiscountContainer;
    @BindView(R.id.rl_create_discount_line)
    public RelativeLayout rlDiscountLine;
    @BindView(R.id.rl_create_invoice_tax)
    public RelativeLayout rlTax;
    @BindView(R.id.rl_create_add_field)
    public RelativeLayout rlAddField;
    @BindView(R.id.rl_create_add_info)
    public RelativeLayout rlAddInfo;
    @BindView(R.id.rl_create_inject_info)
    public RelativeLayout rlInjectedInfo;
    @BindView(R.id.rl_create_inject_field)
    public RelativeLayout rlInjectField;
    @BindView(R.id.rl_create_invoice_discount)
    public RelativeLayout rlDiscount;
    @BindView(R.id.rl_credit_memo)
    public RelativeLayout rlCreditMemo;
    @BindView(R.id.rv_tags)
    public RecyclerView rvTags;
    @BindView(R.id.rv_detail_attachment)
    public RecyclerView rvAttachment;
    @BindView(R.id.rv_create_invoice_product)
    public RecyclerView rvProduct;
    @BindView(R.id.tb_create_invoice)
    public Toolbar tbCreateInvoice;
    @BindView(R.id.tv_balance_due_val)
    public TextView tvBalanceDue;
    @BindView(R.id.tv_create_customer_info_header)
    public TextView tvCustomerInfoHeader;
    @BindView(R.id.tv_customer_name_label)
    public TextView tvCustomerNameLabel;
    @BindView(R.id.tv_ref_no_label)
    public TextView tvRefNoLabel;
    @BindView(R.id.tv_create_add_field)
    public TextView tvAddField;
    @BindView(R.id.tv_create_add_product)
    public TextView tvAddProduct;
    @BindView(R.id.tv_create_add_tags)
    public TextView tvAddTags;
    @BindView(R.id.tv_create_deposit_val)
    public TextView tvDepositValue;
    @BindView(R.id.tv_create_discount_line_val)
    public TextView tvDiscountLine;
    @BindView(R.id.tv_create_discount_val)
    public TextView tvDiscountValue;
    @BindView(R.id.tv_create_discount_title)
    public TextView tvDiscountTitle;
    @BindView(R.id.tv_create_invoice_customer_name)
    public TextView tvPersonName;
    @BindView(R.id.tv_create_due_date)
    public TextView tvDueDate;
    @BindView(R.id.tv_create_invoice_memo)
    public TextView tvMemo;
    @BindView(R.id.tv_create_invoice_message)
    public TextView tvMessage;
    @BindView(R.id.tv_create_invoice_person_ref)
    public TextView tvPersonRef;
    @BindView(R.id.tv_create_order)
    public TextView tvOrder;
    @BindView(R.id.tv_payment_received_val)
    public TextView tvPaymentReceived;
    @BindView(R.id.tv_payment_received)
    public TextView tvPaymentReceivedTitle;
    @BindView(R.id.tv_credit_memo_val)
    public TextView tvCreditMemo;
    @BindView(R.id.tv_create_shipping_val)
    public TextView tvShippingValue;
    @BindView(R.id.tv_create_invoice_subtotal)
    public TextView tvSubtotal;
    @BindView(R.id.tv_invoice_tax_name)
    public TextView tvTaxName;
    @BindView(R.id.tv_invoice_tax)
    public TextView tvTaxValue;
    @BindView(R.id.tv_create_witholding_val)
    public TextView tvWitholdingValue;
    @BindView(R.id.tv_create_invoice_term)
    public TextView tvTerm;
    @BindView(R.id.tv_create_invoice_total)
    public TextView tvTotal;
    @BindView(R.id.tv_create_transaction_date)
    public TextView tvTransactionDate;
    @BindView(R.id.tv_create_warehouse)
    public TextView tvWarehouse;
    @BindString(R.string.cancel_create_title)
    public String cancelCreateTitle;
    @BindString(R.string.cancel_create_description)
    public String cancelCreateDescription;
    @BindString(R.string.cancel_edit_title)
    public String cancelEditTitle;
    @BindString(R.string.cancel_edit_description)
    public String cancelEditDescription;
    @BindView(R.id.v_balance_due_horizontal_line_1)
    public View vBalanceDue;
    @Inject
    public IntentLauncher router;
    @Inject
    public LocalDataStore dataManager;
    @Inject
    public InvoicePresenter presenter;
    @Inject
    public TransactionCalculator amountCalculator;
    @Inject
    public CurrencyFormatter formatter;
    @Inject
    public DateUtils dateFormatter;
    @Inject
    public UiUtils dialogHelper;
    @Inject
    public CameraHelper cameraHelper;
    @Inject
    public PredicateFactory emailValidator;
    /**
     * The document being edited: unwrapped from the launching intent or created in initViews,
     * mutated throughout, and returned whole in the result intent.
     */
    public PurchaseInvoice invoice;
    public ProgressDialog progressDialog;
    public app.di.AppComponent component;
    /**
     * Filled by onTermsLoaded; the due-date picker looks up the entry named "Custom" in this list.
     */
    public List<Term> terms = new ArrayList<>();
    public ProductAdapter productAdapter;
    /**
     * After initViews this is the same list object as invoice.getProducts(); the product adapter,
     * validateProducts and the delete and edit paths all work on this reference.
     */
    public List<Product> products = new ArrayList<>();
    public TagChipAdapter tagAdapter;
    /**
     * The list shown by tagAdapter; picker results and removals update it in place and write it
     * back to the invoice.
     */
    public List<Tags> tags = new ArrayList<>();
    public InvoiceAttachmentAdapter attachmentAdapter;
    public AttachmentBottomSheet attachmentSheet = new AttachmentBottomSheet();
    /**
     * Index chosen in deleteAttachment and read later by onAttachmentRemoved, which removes that
     * index from both attachments and the invoice's included attachment ids.
     */
    public int attachmentPosition;
    /**
     * Set by whichever submit button was pressed and returned as "is_create_new" in the success
     * result.
     */
    public boolean isCreateNew = false;
    public boolean discountEnabled = true;
    /**
     * From the "is_order" extra; it drops the witholding menu entry, disables credit memo and
     * selects the purchase order titles and wording.
     */
    public boolean fromOrder;
    /**
     * From the "is_convert" extra. A converted document is submitted through create, keeps no
     * transaction number, does not take over the deposit, and rescales a value discount through
     * getDiscountTotal.
     */
    public boolean isConvert;
    public List<Attachment> attachments;
    /**
     * Bullet lines appended by validateForm and validateProducts; cleared after each error dialog
     * so the next attempt starts empty.
     */
    public String errorMessage = "";
    /**
     * Invoice-level discount as text: an amount when discountType is "Value", a percentage for any
     * other type.
     */
    public String discountValue = "";
    public boolean taxAfterDiscount = true;
    public String discountType = "";
    public Shipping shipping = new Shipping();
    public Account depositAccount = new Account();
    public String depositValue = "";
    public Account witholdingAccount = new Account();
    public String witholdingAmount = "";
    /**
     * Compared with lowercase "value" in calculateWitholding; any other text makes
     * witholdingAmount a percentage.
     */
    public String witholdingType = "";
    public String message = "";
    public String memo = "";
    public String referenceNo = "";
    /**
     * Number of leading fieldVisibility slots (witholding at 0, deposit at 1) that must all be
     * shown before the add-field button hides.
     */
    public int visibleFieldLimit = 2;
    /**
     * Number of entries initMenuItems puts into fieldVisibility, one per menu item id 0 to 7.
     */
    public int menuItemCount = 8;
    public ActionItem witholdingMenuItem;
    public ActionItem depositMenuItem;
    public ActionItem shippingMenuItem;
    public ActionItem messageMenuItem;
    public ActionItem memoMenuItem;
    public ActionItem vendorRefMenuItem;
    public ActionItem tagsMenuItem;
    public ActionItem attachmentMenuItem;
    public boolean depositEnabled = true;
    public boolean shippingEnabled = true;
    public boolean tagsEnabled = false;
    public boolean creditMemoEnabled = false;
    /**
     * One flag per menu item, filled with false by initMenuItems; markFieldShown reads it by
     * index, so that filling must happen first.
     */
    public List<Boolean> fieldVisibility = new ArrayList<>();
    /**
     * Snapshot of price, discount and quantity for each product, taken only when converting; it is
     * the baseline getDiscountTotal compares against.
     */
    public List<Product> copiedProducts;
    /**
     * The invoice discount at the moment of conversion, or zero when that discount is not
     * positive.
     */
    public BigDecimal originalDiscount;

    @Override
    public IntentLauncher getRouter() {
        return router;
    }

    /**
     * Products cannot be added to an invoice made from an order, so the add row is hidden.
     * Otherwise a tap opens product selection with request code 313, passing the invoice warehouse
     * id or null when no warehouse is set.
     */
    public final void bindAddProduct() {
        if (!invoice.isFromOrder()) {
            rlAddProduct.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Integer warehouseId;
                    if (invoice.getWarehouse() != null) {
                        warehouseId = invoice.getWarehouse().getId();
                    } else {
                        warehouseId = null;
                    }

                    router.startProductSelect(
                            PurchaseInvoiceCreateActivity.this,
                            313,
                            warehouseId,
                            invoice.isFromOrder());
                }
            });
        } else {
            rlAddProduct.setVisibility(View.GONE);
        }
    }

    @Override
    public LocalDataStore getSession() {
        return dataManager;
    }

    /**
     * Builds the add-field popup for witholding and deposit. An item that is not offered is marked
     * shown at once, so for an order with deposit disabled both slots are set and the add-field
     * button hides immediately. initViews calls this after setupFeatureFlags so depositEnabled is
     * already final.
     */
    public void showTopMenu() {
        final QuickAction picker = new QuickAction(this, 1);
        picker.setEnabledDivider(true);
        if (!fromOrder) {
            picker.addActionItem(witholdingMenuItem);
        } else {
            markFieldShown(0);
        }
        if (depositEnabled) {
            picker.addActionItem(depositMenuItem);
        } else {
            markFieldShown(1);
        }
        picker.setOnActionItemClickListener(new QuickAction.OnActionItemClickListener() {
            @Override
            public void onItemClick(ActionItem item) {
                // Items are told apart by title against the same resource strings initMenuItems
                // used to create them.
                String title = item.getTitle();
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
                picker.show(rlInjectField);
            }
        });

    }

    /**
     * Popup for shipping, message, memo, vendor reference, tags and attachment; the shipping and
     * tags entries depend on flags set by setupFeatureFlags, which runs earlier in initViews.
     */
    public void showExtraFieldsMenu() {
        final QuickAction picker = new QuickAction(this, 1);
        picker.setEnabledDivider(true);
        if (shippingEnabled) {
            picker.addActionItem(shippingMenuItem);
        }
        picker.addActionItem(messageMenuItem);
        picker.addActionItem(memoMenuItem);
        picker.addActionItem(vendorRefMenuItem);
        if (tagsEnabled) {
            picker.addActionItem(tagsMenuItem);
        }
        picker.addActionItem(attachmentMenuItem);
        picker.setOnActionItemClickListener(new QuickAction.OnActionItemClickListener() {
            @Override
            public void onItemClick(ActionItem item) {
                String title = item.getTitle();
                if (title.equals(getResources().getString(R.string.shipping_info))) {
                    setShippingDialog();
                } else if (title.equals(getResources().getString(R.string.message))) {
                    showInfoDialog("message");
                } else if (title.equals(getResources().getString(R.string.memo))) {
                    showInfoDialog("memo");
                } else if (title.equals(getResources().getString(R.string.vendor_ref_no))) {
                    showInfoDialog("vendorRefNo");
                } else if (title.equals(getResources().getString(R.string.attachment))) {
                    addAttachment();
                } else {
                    // Any title not matched above, which leaves the tags item, opens the tag
                    // picker.
                    openTagPicker();
                }
            }
        });
        // The message row is shown here because initViews reads message from the invoice only
        // after bindInvoiceFields has run.
        if (!message.equals("")) {
            llMessage.setVisibility(View.VISIBLE);
            tvMessage.setText(message);
        }
        rlAddInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                picker.show(rlInjectedInfo);
            }
        });
    }

    /**
     * Receives text from the info dialog. The title is matched ignoring case to "message" or
     * "memo"; anything else is treated as the vendor reference. The gone flag hides the matching
     * row instead of showing it.
     */
    @Override
    public void onResult(String title, String text, boolean gone) {
        if (title.toLowerCase().equals("message")) {
            message = text;
            tvMessage.setText(text);
            llMessage.setVisibility(gone ? View.GONE : View.VISIBLE);
        } else if (title.toLowerCase().equals("memo")) {
            memo = text;
            tvMemo.setText(text);
            llMemo.setVisibility(gone ? View.GONE : View.VISIBLE);
        } else {
            referenceNo = text;
            tvPersonRef.setText(text);
            llPersonRef.setVisibility(gone ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * A non-null, non-empty list gets a horizontal layout and a new adapter. A non-null empty list
     * changes nothing and leaves attachmentAdapter null, so onAttachmentUploaded calls back here
     * on the first upload. A null list hides the view.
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
     * Both dates start as dateFormatter.today(); updateDueDate and createDatePicker parse these
     * labels with the dd/MM/yyyy pattern, and Joda's parser throws if the text does not match it.
     */
    public final void setupDatePickers() {
        tvTransactionDate.setText(dateFormatter.today());
        tvDueDate.setText(dateFormatter.today());
        prlTransactionDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                createDatePicker(PurchaseInvoiceCreateActivity.this, tvTransactionDate).show();
            }
        });
        prlDueDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                createDatePicker(PurchaseInvoiceCreateActivity.this, tvDueDate).show();
            }
        });
    }

    /**
     * Only the first returned account becomes the default witholding account; an empty response
     * keeps the current one.
     */
    @Override
    public void onAccountListLoaded(AccountListResponse accountListResponse) {
        if (accountListResponse.data.size() > 0) {
            Account account = new Account();
            account.setId(accountListResponse.data.get(0).id);
            account.setName(accountListResponse.data.get(0).name);
            account.setNumber(accountListResponse.data.get(0).number);
            witholdingAccount = account;
        }
    }

    /**
     * Call order matters: injection and presenter attach come first, initMenuItems must run before
     * bindInvoiceFields because that calls markFieldShown, and setupFeatureFlags must run before
     * the two menu builders that read its flags.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        initComponent();
        initPresenter();
        fromOrder = getIntent().getBooleanExtra("is_order", false);
        isConvert = getIntent().getBooleanExtra("is_convert", false);
        Parcelable parcelable = getIntent().getParcelableExtra("create_purchase_invoice");
        invoice = Parcels.unwrap(parcelable);
        loadTerms();
        setupDatePickers();
        initMenuItems();
        tvCustomerInfoHeader.setText(getResources().getString(fromOrder ? R.string.vendor_and_order_info : R.string.vendor_and_invoice_info));
        tvCustomerNameLabel.setText(getResources().getString(R.string.vendor_name));
        tvRefNoLabel.setText(getResources().getString(R.string.vendor_ref_no));
        // An incoming invoice must carry a person, because its shipping address is copied onto
        // that person and from there into shipping.
        if (invoice != null) {
            bindInvoiceFields();
            invoice.getPerson().setShippingAddress(invoice.getShippingAddress());
            shipping.setShippingAddress(ValueChecks.orEmpty(invoice.getPerson().getShippingAddress()));
            shipping.setPersonShippingAddress(invoice.getPerson().getShippingAddress());
        } else {
            invoice = new PurchaseInvoice();
            invoice.setCreate(true);
            invoice.setTaxAfterDiscount(true);
            int companyId = dataManager.getUser().getCompanyId();
            invoice.setMessage(dataManager.getCompanyDetail(companyId).getDefaultPurchaseOrderMessage());
            invoice.setProducts(new ArrayList<Product>());
            loadDefaultTerm();
            bindTerm();
            attachments = new ArrayList<>();
        }
        products = invoice.getProducts();
        message = invoice.getMessage() != null ? invoice.getMessage() : "";
        // Default witholding and deposit accounts are requested only when the invoice has none,
        // and orders never request a witholding default.
        if (invoice.getWitholdingAccount() == null && !fromOrder) {
            loadDefaultWitholding();
        }
        if (invoice.getDepositAccount() == null) {
            loadDefaultDeposit();
        }
        // Converting keeps a per-product snapshot and the original discount so a value discount
        // can be rescaled when quantities or prices change; the payment row is relabelled as
        // amount paid.
        if (isConvert) {
            tvPaymentReceivedTitle.setText(getString(R.string.amount_paid));
            copiedProducts = new ArrayList<>();
            for (Product original : products) {
                Product copy = new Product();
                copy.setBuyPricePerUnit(original.getBuyPricePerUnit());
                copy.setDiscount(original.getDiscount());
                copy.setQuantity(original.getQuantity());
                copiedProducts.add(copy);
            }
            if (ValueChecks.isPositive(invoice.getDiscountUnit()) && invoice.getDiscountUnit().compareTo(BigDecimal.ZERO) != 0) {
                originalDiscount = invoice.getDiscountUnit();
            } else {
                originalDiscount = BigDecimal.ZERO;
            }
        }
        setupToolbar();
        bindOrderInfo();
        bindPerson();
        setupCustomerClick();
        setupTermClick();
        shipping.setSameAsBilling(invoice.isSameAsBilling());
        setupFeatureFlags();
        setupShippingClick();
        bindAddProduct();
        setupProducts();
        showTopMenu();
        showExtraFieldsMenu();
        updateBalanceDue();
        setupTagsClick();
        setupTags();
        setupAttachments();
        bindSummaryClicks();
        setupSubmitButtons();
        arrangeSummaryRows();
        clearFocus();
    }

    /**
     * With a person set, an existing invoice that already has payments disables the vendor row;
     * otherwise, for an order that came from a quote, the email field is disabled and greyed.
     */
    public final void bindPerson() {
        if (invoice.getPerson() != null) {
            tvPersonName.setText(invoice.getPerson().getDisplayName());
            etEmail.setText(invoice.getPerson().getEmail());
            etBillingAddress.setText(invoice.getPerson().getBillingAddress());
            ivCustomer.setImageResource(R.mipmap.ic_customer_selected);
            if (!invoice.isCreate() && invoice.hasPurchasePayments) {
                rlCustomerName.setEnabled(false);
            } else if (fromOrder && invoice.isFromQuote()) {
                etEmail.setEnabled(false);
                etEmail.setTextColor(ContextCompat.getColor(this, R.color.grey_medium));
            }
        } else {
            ivCustomer.setImageResource(R.mipmap.ic_customer_not_selected);
        }
    }

    /**
     * Recomputes the subtotal first, then binds a fresh adapter over products, passing the
     * payment, return, order and delivery flags and the purchase type. Nothing is bound when the
     * invoice has no product list.
     */
    public final void setupProducts() {
        updateSubtotal();
        if (invoice.getProducts() != null) {
            productAdapter = new ProductAdapter(
                    products,
                    presenter,
                    invoice.hasPurchasePayments,
                    invoice.hasPurchaseReturns,
                    invoice.isFromOrder(),
                    invoice.isHasDeliveries(),
                    "purchase");
            LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
            rvProduct.setLayoutManager(layoutManager);
            rvProduct.setItemAnimator(new DefaultItemAnimator());
            rvProduct.setAdapter(productAdapter);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    productAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * A picked term is stored and shown; the due date is then recomputed from the current
     * transaction date plus the term's days (bindTerm already does this once).
     */
    @Override
    public void addTerm(Term term) {
        invoice.setTerm(term);
        bindTerm();
        updateDueDate();
    }

    /**
     * Deliveries take precedence over an order, and an order over a quote. The first two turn the
     * discount off, which makes setDiscountDialog return early, and grey its title.
     */
    public final void bindOrderInfo() {
        if (invoice.isHasDeliveries()) {
            discountEnabled = false;
            tvDiscountTitle.setTextColor(ContextCompat.getColor(this, R.color.grey_dark));
            llOrder.setVisibility(View.VISIBLE);
            tvOrder.setText(getResources().getString(R.string.deliveries));
            etOrder.setText(TextUtils.join(", ", invoice.getPurchaseDeliveries()));
        } else if (invoice.isFromOrder()) {
            discountEnabled = false;
            tvDiscountTitle.setTextColor(ContextCompat.getColor(this, R.color.grey_dark));
            llOrder.setVisibility(View.VISIBLE);
            tvOrder.setText(getResources().getString(R.string.purchase_order_no));
            etOrder.setText(invoice.getPurchaseOrder());
        } else if (invoice.isFromQuote()) {
            llOrder.setVisibility(View.VISIBLE);
            tvOrder.setText(getResources().getString(R.string.purchase_quote_no));
            etOrder.setText(invoice.getPurchaseQuote());
        }
    }

    /**
     * The vendor can be changed only on a document not from an order or quote, and only if it is
     * new or has no payments; the name colour reflects whether it is clickable.
     */
    public final void setupCustomerClick() {
        boolean enabled = !invoice.isFromOrder() &&
                !invoice.isFromQuote() &&
                (invoice.isCreate() || !invoice.hasPurchasePayments);
        if (enabled) {
            rlCustomerName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openPersonPicker();
                }
            });
        }
        dialogHelper.applyClickableTextColor(this, tvPersonName, enabled);
    }

    public final void setupTagsClick() {
        tvAddTags.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openTagPicker();
            }
        });
    }

    /**
     * Called only when the user may edit settings. The row is then shown, but tapping opens the
     * warehouse picker only when the invoice has no deliveries.
     */
    public final void setupWarehouse() {
        llWarehouse.setVisibility(View.VISIBLE);
        if (!invoice.isHasDeliveries()) {
            llWarehouse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openWarehousePicker();
                }
            });
        }
    }

    public final void setupShippingClick() {
        rlShippingPrice.setOnClickListener(new ClickDebouncer(new Action() {
            @Override
            public void call() {
                setShippingDialog();
            }
        }));
    }

    /**
     * Each handler stores validateForm and validateProducts in separate variables so both run and
     * both append to errorMessage before one dialog lists every problem. btnSubmit and btnCreate
     * send new and converted documents to submitCreate and others to submitUpdate; btnSubmitNew
     * exists only when creating and always creates.
     */
    public final void setupSubmitButtons() {
        if (invoice.isCreate()) {
            btnSubmitNew.setVisibility(View.VISIBLE);
            btnSubmitNew.setOnClickListener(new ClickDebouncer(new Action() {
                @Override
                public void call() {
                    isCreateNew = true;
                    boolean form = validateForm();
                    boolean products = validateProducts();
                    if (form && products) {
                        submitCreate();
                    } else {
                        dialogHelper.showErrorDialog(
                                PurchaseInvoiceCreateActivity.this,
                                "Warning",
                                errorMessage);
                        // Cleared so the next validation starts with an empty list.
                        errorMessage = "";
                    }
                }
            }));
        }
        btnSubmit.setOnClickListener(new ClickDebouncer(new Action() {
            @Override
            public void call() {
                isCreateNew = false;
                boolean form = validateForm();
                boolean products = validateProducts();
                if (form && products) {
                    if (invoice.isCreate() || isConvert) {
                        submitCreate();
                    } else {
                        submitUpdate();
                    }
                } else {
                    dialogHelper.showErrorDialog(
                            PurchaseInvoiceCreateActivity.this,
                            "Warning",
                            errorMessage);
                    errorMessage = "";
                }
            }
        }));
        btnCreate.setOnClickListener(new ClickDebouncer(new Action() {
            @Override
            public void call() {
                isCreateNew = false;
                boolean form = validateForm();
                boolean products = validateProducts();
                if (form && products) {
                    if (invoice.isCreate() || isConvert) {
                        submitCreate();
                    } else {
                        submitUpdate();
                    }
                } else {
                    dialogHelper.showErrorDialog(
                            PurchaseInvoiceCreateActivity.this,
                            "Warning",
                            errorMessage);
                    errorMessage = "";
                }
            }
        }));

    }

    /**
     * Stores the account, amount and type returned by the witholding dialog, puts the account and
     * type on the invoice, marks slot 0 shown and recomputes the balance.
     */
    public void onWitholdingResult(Bundle data) {
        llWitholdingLayout.setVisibility(View.VISIBLE);
        markFieldShown(0);
        witholdingAccount = Parcels.unwrap(data.getParcelable("account"));
        witholdingAmount = data.getString("witholdingAmount");
        witholdingType = data.getString("witholdingTypeName");
        invoice.setWitholdingAccount(witholdingAccount);
        invoice.setWitholdingTypeName(witholdingType);
        updateBalanceDue();
    }

    /**
     * Every total reads invoice.getSubtotal(), so after the product list changes this must run
     * before updateBalanceDue, as deleteProduct and the product result paths do.
     */
    public final void updateSubtotal() {
        BigDecimal subtotal = amountCalculator.sumBaseAmounts(invoice.getProducts(), "purchase", false, false);
        invoice.setSubtotal(subtotal);
        tvSubtotal.setText(formatter.formatIdrMoney(subtotal));
    }

    /**
     * Uses the invoice's tag list, or a new empty one when it has none, and hands that same list
     * to the adapter so picker results and removals can update it in place.
     */
    public void setupTags() {
        tags = invoice.getTags() == null ? new ArrayList<Tags>() : invoice.getTags();
        tagAdapter = new TagChipAdapter(tags, this);
        ChipsLayoutManager.Builder builder = ChipsLayoutManager.newBuilder(this);
        builder.setOrientation(1);
        ChipsLayoutManager layoutManager = builder.build();
        rvTags.addItemDecoration(new SpacingItemDecoration(
                getResources().getDimensionPixelOffset(R.dimen.item_space),
                getResources().getDimensionPixelOffset(R.dimen.item_space)
        ));
        rvTags.setLayoutManager(layoutManager);
        rvTags.getRecycledViewPool().setMaxRecycledViews(0, 10);
        rvTags.getRecycledViewPool().setMaxRecycledViews(1, 10);
        rvTags.setAdapter(tagAdapter);
    }

    @Override
    public void onTakePhoto() {
        // Anything but PERMISSION_GRANTED requests the permission with code 351 and does not open
        // the camera.
        if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{"android.permission.CAMERA"}, 351);
        } else {
            openCamera();
        }
    }

    /**
     * Without a term the label stays as it is, and updateDueDate then leaves the due date
     * untouched as well.
     */
    public final void bindTerm() {
        if (invoice.getTerm() != null) {
            tvTerm.setText(invoice.getTerm().getName());
        }
        updateDueDate();
    }

    public final void setupTermClick() {
        prlTerm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TermBottomSheet sheet = new TermBottomSheet();
                sheet.show(getSupportFragmentManager(), "TermData Bottom Sheet");
            }
        });
    }

    /**
     * Item ids 0 to 7 double as indexes into fieldVisibility; only witholding (0) and deposit (1)
     * are ever passed to markFieldShown.
     */
    public void initMenuItems() {
        witholdingMenuItem = new ActionItem(0, getResources().getString(R.string.witholding));
        depositMenuItem = new ActionItem(1, getResources().getString(R.string.deposit));
        shippingMenuItem = new ActionItem(2, getResources().getString(R.string.shipping_info));
        messageMenuItem = new ActionItem(3, getResources().getString(R.string.message));
        memoMenuItem = new ActionItem(4, getResources().getString(R.string.memo));
        vendorRefMenuItem = new ActionItem(5, getResources().getString(R.string.vendor_ref_no));
        tagsMenuItem = new ActionItem(6, getResources().getString(R.string.tags));
        attachmentMenuItem = new ActionItem(7, getResources().getString(R.string.attachment));
        for (int i = 0; i < menuItemCount; i++) {
            fieldVisibility.add(false);
        }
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
     * The deposit value falls back to an empty string when the bundle lacks it, which
     * updateDepositValue treats as zero.
     */
    public void onDepositResult(Bundle data) {
        llCreateDeposit.setVisibility(View.VISIBLE);
        markFieldShown(1);
        depositAccount = Parcels.unwrap(data.getParcelable("account"));
        depositValue = data.getString("depositValue", "");
        invoice.setDepositAccount(depositAccount);
        updateBalanceDue();
    }

    /**
     * Pads the toolbar by the status bar height. New and converted documents get the new-document
     * title; edits get the update title and both submit buttons read update.
     */
    public final void setupToolbar() {
        tbCreateInvoice.setPadding(0, getStatusBarHeight(), 0, 0);
        tbCreateInvoice.setNavigationIcon(ContextCompat.getDrawable(this, R.mipmap.ic_close_navyblue));
        tbCreateInvoice.setTitle("");
        if (invoice.isCreate() || isConvert) {
            atvToolbarTitle.setText(getResources().getString(fromOrder ? R.string.new_purchase_order : R.string.new_purchase_invoice));
        } else {
            atvToolbarTitle.setText(getResources().getString(fromOrder ? R.string.update_purchase_order : R.string.update_purchase_invoice));
            btnSubmit.setText(getResources().getString(R.string.update));
            btnCreate.setText(getResources().getString(R.string.update));
        }
        setSupportActionBar(tbCreateInvoice);
    }

    /**
     * Copies the form into the invoice first; the presenter receives the order and convert flags
     * along with it.
     */
    public void submitCreate() {
        saveFormToInvoice();
        presenter.createInvoice(invoice, fromOrder, isConvert);
    }

    public void bindWarehouse() {
        if (invoice.getWarehouse() != null) {
            tvWarehouse.setText(invoice.getWarehouse().getName());
        } else {
            tvWarehouse.setText(getResources().getString(R.string.unassigned));
        }
    }

    /**
     * Empty text counts as zero; the parsed amount is shown and returned to updateBalanceDue.
     */
    public final BigDecimal updateDepositValue() {
        BigDecimal depositValue = BigDecimal.ZERO;
        if (!this.depositValue.equals("")) {
            depositValue = DecimalUtils.parseDecimal(this.depositValue);
        }
        tvDepositValue.setText(formatter.formatIdrMoney(depositValue));
        return depositValue;
    }

    /**
     * Example: a total of 1,000 less witholding 100, deposit 500 and payment 600 gives -200; the
     * credit-memo row then shows 200 if credit memo is enabled, and the stored and shown balance
     * is 0. A received payment that is not positive counts as zero, and without a subtotal the
     * balance stays zero.
     */
    public void updateBalanceDue() {
        applyDiscountPercentage();
        BigDecimal witholding = calculateWitholding();
        BigDecimal deposit = updateDepositValue();
        BigDecimal payment = ValueChecks.isPositive(invoice.getPaymentReceive()) ? invoice.getPaymentReceive() : BigDecimal.ZERO;
        BigDecimal totalAmount = calculateTotal();
        BigDecimal balanceDue = BigDecimal.ZERO;
        if (invoice.getSubtotal() != null) {
            balanceDue = totalAmount.subtract(witholding).subtract(deposit).subtract(payment);
        }
        if (ValueChecks.isNegative(balanceDue)) {
            rlCreditMemo.setVisibility(creditMemoEnabled ? View.VISIBLE : View.GONE);
            vBalanceDue.setVisibility(creditMemoEnabled ? View.VISIBLE : View.GONE);
            tvCreditMemo.setText(formatter.formatIdrMoney(balanceDue.abs()));
            balanceDue = BigDecimal.ZERO;
        } else {
            rlCreditMemo.setVisibility(View.GONE);
            vBalanceDue.setVisibility(View.GONE);
        }
        invoice.setBalanceDue(balanceDue);
        tvBalanceDue.setText(formatter.formatIdrMoney(balanceDue));
    }

    /**
     * Copies a passed-in invoice into the form and the working fields. A converted document keeps
     * no transaction number and does not take over the deposit. A missing discount becomes "0",
     * and a missing discount type, memo or reference becomes an empty string.
     */
    public final void bindInvoiceFields() {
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
        // The received-payment row appears only for a positive amount.
        if (ValueChecks.isPositive(invoice.getPaymentReceive())) {
            rlPaymentReceived.setVisibility(View.VISIBLE);
            tvPaymentReceived.setText(invoice.getPaymentReceiveFormatted());
        }
        attachments = invoice.getAttachments() == null ? new ArrayList<Attachment>() : invoice.getAttachments();
        shipping.setShippingValue(DecimalUtils.formatDecimal(invoice.getShippingPrice()));
        shipping.setShippingAddress(ValueChecks.orEmpty(invoice.getShippingAddress()));
        shipping.setShipVia(ValueChecks.orEmpty(invoice.getShipVia()));
        shipping.setTrackingNumber(ValueChecks.orEmpty(invoice.getTrackingNo()));
        shipping.setShippingDate(ValueChecks.orEmpty(invoice.getShippingDate()));
        discountValue = invoice.getDiscountUnit() != null ? DecimalUtils.formatDecimal(invoice.getDiscountUnit()) : "0";
        discountType = invoice.getDiscountTypeName() != null ? invoice.getDiscountTypeName() : "";
        taxAfterDiscount = invoice.isTaxAfterDiscount();
        if (!isConvert && invoice.getDepositAccount() != null) {
            llCreateDeposit.setVisibility(View.VISIBLE);
            depositValue = DecimalUtils.formatDecimal(invoice.getDepositAccount().getValue());
            depositAccount = invoice.getDepositAccount();
            markFieldShown(1);
        }
        if (invoice.getWitholdingAccount() != null) {
            llWitholdingLayout.setVisibility(View.VISIBLE);
            witholdingAccount = invoice.getWitholdingAccount();
            witholdingAmount = DecimalUtils.formatDecimal(invoice.getWitholdingAccount().getValue());
            witholdingType = invoice.getWitholdingTypeName();
            markFieldShown(0);
        }
        memo = invoice.getMemo() != null ? invoice.getMemo() : "";
        referenceNo = invoice.getReferenceNo() != null ? invoice.getReferenceNo() : "";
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
     * The type keys "message", "memo" and anything else (vendor reference) must match those
     * handled in onResult.
     */
    public void showInfoDialog(String type) {
        clearFocus();
        Bundle data = new Bundle();
        data.putString("type", type);
        if (type.toLowerCase().equals("message")) {
            data.putString("body", message);
        } else if (type.toLowerCase().equals("memo")) {
            data.putString("body", memo);
        } else {
            data.putString("body", referenceNo);
        }
        data.putString("transactionType", "purchase");
        AddInfoDialog dialog = AddInfoDialog.newInstance(data);
        String tag = AddInfoDialog.class.getSimpleName();
        if (dialog.getActivity() == null) {
            dialog.show(getSupportFragmentManager(), tag);
        }
    }


    /**
     * For type "Value" the typed amount is used, or for a conversion the rescaled
     * getDiscountTotal; any other type applies the text as a percent to subtotal minus line
     * discounts, e.g. subtotal 1,000 with line discounts 100 gives a base of 900. With no subtotal
     * or empty text the result is zero, and a zero result shows the parsed text in the label
     * instead.
     */
    public final BigDecimal updateDiscountValue() {
        BigDecimal discountTotal = BigDecimal.ZERO;
        if (invoice.getSubtotal() != null && !discountValue.equals("")) {
            if (discountType.equals("Value")) {
                discountTotal = DecimalUtils.parseDecimal(discountValue);
                if (isConvert) {
                    discountTotal = getDiscountTotal();
                }
            } else {
                discountTotal = DecimalUtils.applyPercent(
                        invoice.getSubtotal().subtract(getLineDiscountTotal()),
                        DecimalUtils.parseDecimal(discountValue));
            }
        }
        if (discountTotal.compareTo(BigDecimal.ZERO) == 0) {
            tvDiscountValue.setText(formatter.formatIdrMoney(
                    DecimalUtils.parseDecimal(discountValue)));
        } else {
            tvDiscountValue.setText(formatter.formatIdrMoney(discountTotal));
        }
        return discountTotal;
    }

    /**
     * Request code 350 is handled in onActivityResult, which processes cameraHelper.imageFile and
     * uploads it.
     */
    public final void openCamera() {
        Intent intent = cameraHelper.createCaptureIntent(
                getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                getPackageManager(),
                PurchaseInvoiceCreateActivity.this);
        startActivityForResult(intent, 350);
    }

    /**
     * Called from several totals; each call also refreshes the line-discount label.
     */
    public final BigDecimal getLineDiscountTotal() {
        BigDecimal discount = amountCalculator.sumLineTotals(invoice.getProducts(), "purchase", false, false);
        tvDiscountLine.setText(formatter.formatIdrMoney(discount));
        return discount;
    }

    // Reorders the tax, discount and shipping rows depending on whether tax is applied after discount.
    public final void arrangeSummaryRows() {
        if (!taxAfterDiscount) {
            UiUtils.addLayoutRule(rlTax, RelativeLayout.BELOW, R.id.rl_create_subtotal);
            UiUtils.addLayoutRule(rlDiscountContainer, RelativeLayout.BELOW, R.id.rl_create_invoice_tax);
            UiUtils.addLayoutRule(rlShippingPrice, RelativeLayout.BELOW, R.id.rl_create_discount_container);
        } else {
            UiUtils.addLayoutRule(rlDiscountContainer, RelativeLayout.BELOW, R.id.rl_create_subtotal);
            UiUtils.addLayoutRule(rlTax, RelativeLayout.BELOW, R.id.rl_create_discount_container);
            UiUtils.addLayoutRule(rlShippingPrice, RelativeLayout.BELOW, R.id.rl_create_invoice_tax);
        }
    }

    /**
     * Keeps the invoice's discount percentage in step: a percent type stores the typed value, a
     * value type stores DecimalUtils.percentage of the amount against subtotal minus line
     * discounts. Conversions leave a value-type percentage unchanged, and empty text changes
     * nothing.
     */
    public final void applyDiscountPercentage() {
        if (!discountValue.equals("")) {
            if (discountType.equals("Value")) {
                if (!isConvert) {
                    invoice.setDiscountPercentage(
                            DecimalUtils.percentage(
                                    DecimalUtils.parseDecimal(discountValue),
                                    invoice.getSubtotal().subtract(getLineDiscountTotal())));
                }
            } else {
                invoice.setDiscountPercentage(DecimalUtils.parseDecimal(discountValue));
            }
        }
    }

    /**
     * Due date equals the transaction date plus the term's longetivity in days; e.g. a 30-day term
     * puts the due date 30 days after the transaction date. Without a term the due date label is
     * left alone.
     */
    public final void updateDueDate() {
        DateTimeFormatter dtf = DateTimeFormat.forPattern("dd/MM/yyyy");
        DateTime transactionDate = dtf.parseDateTime(tvTransactionDate.getText().toString());
        if (invoice.getTerm() != null) {
            tvDueDate.setText(dtf.print(transactionDate.plusDays(invoice.getTerm().getLongetivity())));
        }
    }

    /** The sheet's gallery row opens the same picker as its file row. */
    @Override
    public void onSecondaryAction() {
        onChooseFile();
    }

    @Override
    public void onChooseFile() {
        // Anything but PERMISSION_GRANTED requests the permission with code 341 and does not open
        // the picker.
        if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{"android.permission.READ_EXTERNAL_STORAGE"},
                    341);
        } else {
            openFilePicker();
        }
    }

    /**
     * Asks the calculator for a share of originalDiscount based on copiedProducts and the current
     * products; it relies on isConvert having filled both fields in initViews.
     */
    public final BigDecimal getDiscountTotal() {
        return amountCalculator.proportionalAmount(copiedProducts, invoice.getProducts(), originalDiscount, "purchase", false, false);
    }

    /**
     * At most five attachments are allowed. Below that, any openable file type is offered through
     * a chooser with request code 337, and a toast asks for a file manager when no app can handle
     * the intent.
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
                Toast.makeText(this, "Please install a File Manager.", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, getResources().getString(R.string.max_no_of_files), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Zero or empty shipping hides the shipping row; otherwise the fee is shown. The fee is
     * returned for calculateTotal.
     */
    public final BigDecimal updateShippingFee() {
        BigDecimal shippingFee = BigDecimal.ZERO;
        if (ValueChecks.isNotEmpty(shipping.getShippingValue())) {
            shippingFee = DecimalUtils.parseDecimal(shipping.getShippingValue());
        }
        if (shippingFee.compareTo(BigDecimal.ZERO) == 0) {
            rlShippingPrice.setVisibility(View.GONE);
        } else {
            rlShippingPrice.setVisibility(View.VISIBLE);
            tvShippingValue.setText(formatter.formatIdrMoney(shippingFee));
        }
        return shippingFee;
    }

    /**
     * month is zero-based, as from DatePicker, so it is compared with getMonthOfYear() - 1. A day
     * earlier in the same month, an earlier month in the same year, or an earlier year is refused
     * with a toast; e.g. against a transaction on day 15, day 10 of that month fails while day 1
     * of the next month passes.
     */
    public boolean isValidDueDate(int day, int month, int year, DateTime date) {
        if (day < date.getDayOfMonth() &&
                year == date.getYear() &&
                month == date.getMonthOfYear() - 1) {
            Toast.makeText(this, getResources().getString(R.string.invalid_due_date), Toast.LENGTH_SHORT).show();
            return false;
        } else if (month < date.getMonthOfYear() - 1 &&
                year == date.getYear()) {
            Toast.makeText(this, getResources().getString(R.string.invalid_due_date), Toast.LENGTH_SHORT).show();
            return false;
        } else if (year < date.getYear()) {
            Toast.makeText(this, getResources().getString(R.string.invalid_due_date), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    public void onReload() {
        presenter.reload();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_invoice;
    }

    @Override
    public String getCompanyId() {
        return "Create Purchase";
    }

    /**
     * Logs an analytics event carrying user name, company id and company name, toasts for new or
     * converted documents, stores the new order id on the invoice and finishes with RESULT_OK
     * carrying the invoice and the three flags.
     */
    @Override
    public void onOrderCreated(OrderDetailsResponse response) {
        UserSession company = getSession().getUser();
        String companyName = company.getName() + " - " + company.getCompanyId() + " - " + company.getCompanyName();
        String event = "Purchase Order Created";
        AnalyticsLogger.getInstance().logEvent(this, event, "company", companyName);
        if (invoice.isCreate() || isConvert) {
            Toast.makeText(this, getResources().getString(R.string.transaction_created), Toast.LENGTH_LONG).show();
        }
        invoice.setId(response.purchaseOrder.id);
        Intent intent = new Intent();
        Bundle extras = new Bundle();
        extras.putParcelable("create_purchase_invoice", Parcels.wrap(invoice));
        extras.putBoolean("is_create_new", isCreateNew);
        extras.putBoolean("is_order", fromOrder);
        extras.putBoolean("is_convert", isConvert);
        intent.putExtras(extras);
        setResult(android.app.Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * For a conversion with a value discount the rescaled amount is passed; otherwise the raw
     * discount text, amount or percent, goes in together with discountType so the calculator can
     * tell which. Each returned tax adds one name line and one amount line, and the row is hidden
     * when there are none.
     */
    public final BigDecimal calculateTax() {
        String taxName = "";
        String taxValue = "";
        BigDecimal taxTotal = BigDecimal.ZERO;
        if (invoice.getProducts() != null) {

            BigDecimal discount = isConvert && discountType.equals("Value") ?
                    getDiscountTotal()
                    : DecimalUtils.parseDecimal(discountValue);
            LinkedHashMap<Integer, TaxDetail> applicableTaxes = amountCalculator.buildProductTaxDetails(
                    invoice.getProducts(),
                    discount,
                    taxAfterDiscount,
                    "purchase",
                    discountType, false, false);
            for (int key : applicableTaxes.keySet()) {
                taxTotal = taxTotal.add(applicableTaxes.get(key).getTaxAmount());
                taxName += applicableTaxes.get(key).getName() + System.getProperty("line.separator");
                taxValue += formatter.wrapNegative(formatter.formatIdrMoney(applicableTaxes.get(key).getTaxAmount())) + System.getProperty("line.separator");
            }
        }
        if (!taxName.equals("")) {
            rlTax.setVisibility(View.VISIBLE);
        } else {
            rlTax.setVisibility(View.GONE);
        }
        tvTaxName.setText(taxName);
        tvTaxValue.setText(taxValue);
        return taxTotal;
    }

    /**
     * An empty list marks the add-product label and appends one bullet to errorMessage.
     */
    public final boolean validateProducts() {
        if (products.size() == 0) {
            tvAddProduct.setError(getResources().getString(R.string.product_empty));
            errorMessage += "\u2022 " + getResources().getString(R.string.product_empty) + "\n";
            return false;
        }
        return true;
    }

    /**
     * Recreates the sheet if the field was cleared, and shows it only when it is not already added
     * so repeated taps do not add it twice.
     */
    @OnClick(R.id.ll_create_invoice_attachment)
    public void addAttachment() {
        if (attachmentSheet == null) {
            attachmentSheet = new AttachmentBottomSheet();
        }
        if (!attachmentSheet.isAdded()) {
            attachmentSheet.show(getSupportFragmentManager(), "Attachment Bottom Sheet");
        }
    }

    @Override
    public void hideLoading() {
        pbCreateInvoice.setVisibility(View.GONE);
    }

    /**
     * total = subtotal - line discounts - invoice discount + tax + shipping; e.g. 1,000 - 100 - 90
     * + 81 + 50 = 941. The tax is stored on the invoice and the total shown; without a subtotal
     * the total is zero.
     */
    public final BigDecimal calculateTotal() {
        applyDiscountPercentage();
        BigDecimal discountLine = getLineDiscountTotal();
        BigDecimal shippingFee = updateShippingFee();
        BigDecimal taxTotal = calculateTax();
        BigDecimal discountTotal = updateDiscountValue();
        BigDecimal totalAmount = BigDecimal.ZERO;
        if (invoice.getSubtotal() != null) {
            totalAmount = invoice
                    .getSubtotal()
                    .subtract(discountLine)
                    .subtract(discountTotal)
                    .add(taxTotal)
                    .add(shippingFee);
        }
        invoice.setTaxAmount(taxTotal);
        tvTotal.setText(formatter.formatIdrMoney(totalAmount));
        return totalAmount;
    }

    /**
     * Checks the labels rather than invoice fields: an empty term label or vendor name fails, and
     * the email is checked only when something is typed. Each failure marks its field and appends
     * a bullet line.
     */
    public final boolean validateForm() {
        boolean valid = true;
        if (tvTerm.getText().toString().equals("")) {
            tvTerm.setError(getResources().getString(R.string.blank_term));
            errorMessage += "\u2022 " + getResources().getString(R.string.blank_term) + "\n";
            valid = false;
        }
        if (tvPersonName.getText().toString().equals("")) {
            tvPersonName.setError(getResources().getString(R.string.empty_vendor));
            errorMessage += "\u2022 " + getResources().getString(R.string.empty_vendor) + "\n";
            valid = false;
        }
        if (!etEmail.getText().toString().equals("")) {
            if (!emailValidator.getFilter().test(etEmail.getText().toString())) {
                etEmail.setError(getResources().getString(R.string.incorrect_email_format));
                errorMessage += "\u2022 " + getResources().getString(R.string.incorrect_email_format) + "\n";
                valid = false;
            }
        }
        return valid;
    }

    @Override
    public void showLoading() {
        pbCreateInvoice.setVisibility(View.VISIBLE);
    }

    /**
     * Type "value" uses the typed amount; any other type is a percent of subtotal minus line
     * discounts minus the invoice discount, e.g. 1,000 - 100 - 90 gives a base of 810. Empty text
     * gives zero.
     */
    public final BigDecimal calculateWitholding() {
        BigDecimal witholding = BigDecimal.ZERO;
        if (!witholdingAmount.equals("")) {
            if (witholdingType.equals("value")) {
                witholding = DecimalUtils.parseDecimal(witholdingAmount);
            } else {
                witholding = DecimalUtils.applyPercent(invoice.getSubtotal()
                                .subtract(getLineDiscountTotal())
                                .subtract(updateDiscountValue()),
                        DecimalUtils.parseDecimal(witholdingAmount));
            }
        }
        tvWitholdingValue.setText(formatter.formatIdrMoney(witholding));
        return witholding;
    }

    /**
     * Returns early when the activity is finishing or, from API 17, destroyed, so no dismissal is
     * attempted on a window that is going away.
     */
    @Override
    public void dismissProgress() {
        if (isFinishing()
                || Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && isDestroyed()) {
            return;
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Same flow as onOrderCreated, but takes the id from the invoice response and also puts it
     * under the "id" extra.
     */
    @Override
    public void onInvoiceCreated(PurchaseInvoiceDetailsResponse response) {
        UserSession company = getSession().getUser();
        String companyName = company.getName() + " - " + company.getCompanyId() + " - " + company.getCompanyName();
        String event = "Purchase Created";
        AnalyticsLogger.getInstance().logEvent(this, event, "company", companyName);
        if (invoice.isCreate() || isConvert) {
            Toast.makeText(this, getResources().getString(R.string.transaction_created), Toast.LENGTH_LONG).show();
        }
        invoice.setId(response.purchaseInvoice.id);
        Intent intent = new Intent();
        Bundle extras = new Bundle();
        extras.putParcelable("create_purchase_invoice", Parcels.wrap(invoice));
        extras.putBoolean("is_create_new", isCreateNew);
        extras.putBoolean("is_order", fromOrder);
        extras.putBoolean("is_convert", isConvert);
        intent.putExtras(extras);
        intent.putExtra("id", response.purchaseInvoice.id);
        setResult(android.app.Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Editing an existing, non-converted document uses the edit wording; new and converted ones
     * use the create wording.
     */
    public final void confirmExit() {
        if (!invoice.isCreate() && !isConvert) {
            presenter.createCancelDialog(
                    this,
                    cancelEditTitle,
                    cancelEditDescription)
                    .show();
        } else {
            presenter.createCancelDialog(
                    this,
                    cancelCreateTitle,
                    cancelCreateDescription)
                    .show();
        }
    }

    /**
     * A new progress dialog replaces progressDialog on each call; dismissProgress and onDestroy
     * act only on the latest one.
     */
    @Override
    public void showSaveProgress() {
        progressDialog = dialogHelper.createProgressDialog(this);
        if (invoice.isCreate() || isConvert) {
            progressDialog.setMessage(getResources().getString(R.string.creating_transaction));
            progressDialog.show();
        } else {
            progressDialog.setMessage(getResources().getString(R.string.updating_transaction));
            progressDialog.show();
        }
    }

    /**
     * Removes the tag from the shared list in place and writes that list back to the invoice
     * before refreshing the chips.
     */
    @Override
    public void onTagRemoved(Tags removedTag) {
        tags.remove(removedTag);
        invoice.setTags(tags);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tagAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Applies company settings: discount, shipping and deposit sections hide when disabled for
     * purchases, and shipping and deposit also leave the menus; tags need the pro feature. Credit
     * memo needs the company feature flag and not an order, and any exception while reading it
     * leaves it off.
     */
    public final void setupFeatureFlags() {
        int companyId = dataManager.getUser().getCompanyId();
        if (Permissions.canEditSettings(dataManager)) {
            setupWarehouse();
        }
        if (!dataManager.getCompanyDetail(companyId).isDiscountPurchase()) {
            rlDiscount.setVisibility(View.GONE);
        }
        if (!dataManager.getCompanyDetail(companyId).isShippingPurchase()) {
            llShippingFee.setVisibility(View.GONE);
            shippingEnabled = false;
        }
        if (!dataManager.getCompanyDetail(companyId).isDepositPurchase()) {
            llCreateDeposit.setVisibility(View.GONE);
            depositEnabled = false;
        }
        if (PlanFeatureChecker.isProFeatureVisible(dataManager)) {
            tagsEnabled = true;
        }
        try {
            creditMemoEnabled = dataManager.getCompanyDetail(companyId).getFeatures().isEnabled() && !fromOrder;
        } catch (Exception e) {
            creditMemoEnabled = false;
        }
    }

    /**
     * New and converted documents ask the presenter to delete the uploaded file by id; existing
     * ones drop it locally at once through onAttachmentRemoved. Both paths use the
     * attachmentPosition stored here.
     */
    public void deleteAttachment(int position) {
        attachmentPosition = position;
        if (invoice.isCreate() || isConvert) {
            presenter.deleteAttachment(attachments.get(position).getId());
        } else {
            onAttachmentRemoved();
        }
    }

    /**
     * The file name is the URL text after the last slash, e.g. ".../uploads/receipt.pdf" gives
     * "receipt.pdf". The id joins the invoice's included ids, the camera button hides at five
     * files, and when no adapter exists yet setupAttachments builds one.
     */
    @Override
    public void onAttachmentUploaded(UploadAttachmentResponse response) {
        Attachment attachment = new Attachment();
        attachment.setId(response.transactionAttachment.id);
        String url = response.transactionAttachment.file.url;
        attachment.setLinkUrl(url);
        String fileName = url.substring(url.lastIndexOf('/') + 1);
        attachment.setName(fileName);
        if (attachment.getName() != null) {
            attachments.add(attachment);
        }

        invoice.getIncludedAttachmentIds().add(attachment.id);

        Toast.makeText(
                this, getResources().getString(R.string.attachment_added), Toast.LENGTH_SHORT).show();
        ivAttachment.setVisibility(attachments.size() == 5 ? View.GONE : View.VISIBLE);
        if (attachmentAdapter == null) {
            setupAttachments();
        } else {
            rvAttachment.setVisibility(attachments.size() > 0 ? View.VISIBLE : View.GONE);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    attachmentAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Asks before deleting; the "product" type makes a yes call deleteProduct with this position.
     */
    @Override
    public void onProductDeleteRequested(int position) {
        createConfirmDialog(
                PurchaseInvoiceCreateActivity.this,
                getResources().getString(R.string.delete_product_title),
                getResources().getString(R.string.delete_product_message),
                position,
                "product")
                .show();
    }

    /**
     * Removes the line, re-sets the list on the invoice, then recomputes the subtotal before the
     * balance, the order every totals path depends on.
     */
    public void deleteProduct(int position) {
        products.remove(position);
        invoice.setProducts(products);
        updateSubtotal();
        updateBalanceDue();

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                productAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Removes index attachmentPosition from both lists, shows the camera button again below five
     * files and hides the list when it becomes empty.
     */
    @Override
    public void onAttachmentRemoved() {
        attachments.remove(attachmentPosition);
        invoice.getIncludedAttachmentIds().remove(attachmentPosition);
        ivAttachment.setVisibility(attachments.size() < 5 ? View.VISIBLE : View.GONE);
        rvAttachment.setVisibility(attachments.size() != 0 ? View.VISIBLE : View.GONE);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                attachmentAdapter.notifyDataSetChanged();
            }
        });
        Toast.makeText(this, getResources().getString(R.string.attachment_removed), Toast.LENGTH_SHORT).show();
    }

    /**
     * Only the order flag is passed; converted documents do not reach here because the submit
     * buttons route them to submitCreate.
     */
    public void submitUpdate() {
        saveFormToInvoice();
        presenter.updateInvoice(invoice, fromOrder);
    }

    @Override
    public void showRemoveProgress() {
        progressDialog = dialogHelper.createProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.removing_attachment));
        progressDialog.show();
    }

    public app.di.AppComponent getComponent() {
        return component;
    }

    public final void loadDefaultDeposit() {
        presenter.loadDepositAccounts("cash", "cash-bank", "", 1, "");
    }

    @Override
    public void showUploadProgress() {
        progressDialog = dialogHelper.createProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.uploading_attachment));
        progressDialog.show();
    }

    /**
     * Opens product detail with request code 310 and passes the position, which returns in the
     * result to select the line to update.
     */
    @Override
    public void onProductClicked(int position) {
        router.navigateToProductDetail(
                PurchaseInvoiceCreateActivity.this,
                products.get(position),
                310,
                "purchase",
                position,
                invoice.isFromOrder(),
                isConvert);
    }

    /**
     * Builds a Term from the company's preferred purchase term, taking readLabel, readPosition and
     * readCount as name, id and longetivity; without a preference the invoice term is left
     * unchanged.
     */
    public final void loadDefaultTerm() {
        int companyId = dataManager.getUser().getCompanyId();
        Tax2 term = dataManager.getCompanyDetail(companyId).getPreferredPurchaseTerm();
        if (term != null) {
            Term defaultTerm = new Term();
            defaultTerm.setName(term.readLabel());
            defaultTerm.setId(term.readPosition());
            defaultTerm.setLongetivity(term.readCount());
            invoice.setTerm(defaultTerm);
        }
    }

    /**
     * Appends every returned term to terms without clearing it first.
     */
    @Override
    public void onTermsLoaded(TermResponse response) {
        for (TermResponse.Data term : response.data) {
            Term newTerm = new Term();
            newTerm.setId(term.id);
            newTerm.setLongetivity(term.longetivity);
            newTerm.setName(term.name);
            terms.add(newTerm);
        }
    }

    /**
     * A delete replaces shipping with a new empty object and switches shipping off; otherwise the
     * dialog's values are copied onto the invoice. Both paths recompute the balance, which hides
     * the fee row when the fee is zero.
     */
    @Override
    public void onShippingResult(Bundle data) {
        boolean isDelete = data.getBoolean("isDelete");
        if (isDelete) {
            shipping = new Shipping();
        } else {
            shipping = Parcels.unwrap(data.getParcelable("shipping"));
            invoice.setShippingPrice(DecimalUtils.parseDecimal(shipping.getShippingValue()));
            invoice.setShippingDate(shipping.getShippingDate());
            invoice.setShipVia(shipping.getShipVia());
            invoice.setShippingAddress(shipping.getShippingAddress());
            invoice.setTrackingNo(shipping.getTrackingNumber());
        }
        invoice.setShippingSwitch(!isDelete);
        llShippingFee.setVisibility(isDelete ? View.GONE : View.VISIBLE);
        updateBalanceDue();
    }

    public final void loadDefaultWitholding() {
        presenter.loadWitholdingAccounts("account", "all", "", 1, "");
    }

    @Override
    public void onAttachmentRemoveRequested(int position) {
        createConfirmDialog(
                PurchaseInvoiceCreateActivity.this,
                getResources().getString(R.string.remove_attachment_title),
                getResources().getString(R.string.remove_attachment_description),
                position,
                "attachment"
        ).show();
    }

    public void loadTerms() {
        presenter.loadTerms(0, "", "term");
    }

    @Override
    public List<Term> getTerms() {
        return terms;
    }

    /**
     * The picker opens on the date currently in textView. transactionDate is parsed when the
     * dialog is built, so a due-date picker checks against the transaction date as it was at that
     * moment.
     */
    public DatePickerDialog createDatePicker(final Context context, final TextView textView) {
        final DateTimeFormatter dtf = DateTimeFormat.forPattern("dd/MM/yyyy");
        DateTime date = dtf.parseDateTime(textView.getText().toString());
        final DateTime transactionDate = dtf.parseDateTime(tvTransactionDate.getText().toString());
        int year = date.getYear();
        int month = date.getMonthOfYear() - 1;
        int day = date.getDayOfMonth();
        dialogHelper.ensureLocale(context, presenter.getLanguage());
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(Calendar.YEAR, year);
                newDate.set(Calendar.MONTH, monthOfYear);
                newDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                dialogHelper.ensureLocale(context, presenter.getLanguage());
                // For an existing invoice whose purchase payment type is 2, a new transaction date
                // after the last payment date is refused with a toast; otherwise the date is set
                // and the due date recomputed from the term.
                if (textView == tvTransactionDate) {
                    if (!invoice.isCreate() &&
                            invoice.getPurchasePaymentType() == 2) {
                        Date selectedDate = new DateTime(
                                newDate.get(Calendar.YEAR),
                                newDate.get(Calendar.MONTH) + 1,
                                newDate.get(Calendar.DAY_OF_MONTH),
                                0,
                                0,
                                0)
                                .toDate();
                        Date lastPaymentDate = dtf.parseDateTime(invoice.getPurchasePaymentDate()).toDate();
                        if (lastPaymentDate.before(selectedDate)) {
                            String log = getResources().getString(R.string.invalid_transaction_date);
                            Toast.makeText(
                                    getApplicationContext(), log, Toast.LENGTH_SHORT)
                                    .show();
                        } else {
                            textView.setText(dateFormatter.formatCalendar(newDate));
                            updateDueDate();
                        }
                    } else {
                        textView.setText(dateFormatter.formatCalendar(newDate));
                        updateDueDate();
                    }
                } else {
                    // A valid manual due date switches the invoice term to the entry named
                    // "Custom" when terms contains one, and sets the label to "Custom" either way.
                    if (isValidDueDate(dayOfMonth, monthOfYear, year, transactionDate)) {
                        for (Term term : terms) {
                            if (term.getName().equals("Custom")) {
                                invoice.setTerm(term);
                                break;
                            }
                        }
                        tvTerm.setText("Custom");
                        textView.setText(dateFormatter.formatCalendar(newDate));
                    }
                }
            }
        }, year, month, day);
        datePickerDialog.setButton(DatePickerDialog.BUTTON_NEGATIVE, context.getResources().getString(android.R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_NEGATIVE) {
                    dialog.dismiss();
                }
            }
        });
        // The due-date picker cannot go earlier than the transaction date.
        if (textView == tvDueDate) {
            Calendar newDate = Calendar.getInstance();
            newDate.set(Calendar.YEAR, transactionDate.getYear());
            newDate.set(Calendar.MONTH, transactionDate.getMonthOfYear() - 1);
            newDate.set(Calendar.DAY_OF_MONTH, transactionDate.getDayOfMonth());
            datePickerDialog.getDatePicker().setMinDate(newDate.getTimeInMillis());
        }
        // Only the explicit cancel button closes the picker; back and outside taps do not.
        datePickerDialog.setCancelable(false);
        datePickerDialog.setCanceledOnTouchOutside(false);
        return datePickerDialog;
    }

    /**
     * Yes deletes an attachment when type is "attachment" and a product for any other type; back
     * and outside taps cannot dismiss it.
     */
    public AlertDialog createConfirmDialog(
            Context context,
            String title,
            String message,
            final int position,
            final String type) {
        AlertDialog.Builder builder =
                new AlertDialog.Builder(context, R.style.AppTheme_Dialog);
        builder.setTitle(title);
        builder.setMessage(message);
        builder
                .setPositiveButton(
                        R.string.button_yes,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                if (type.equals("attachment")) {
                                    deleteAttachment(position);
                                } else {
                                    deleteProduct(position);
                                }
                            }
                        });
        builder.setNegativeButton(
                R.string.button_no,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
        return alertDialog;
    }

    /**
     * Dispatches on the request codes used at launch: 313 product select, 312 vendor, 350 camera,
     * 337 file, 310 product detail, 314 tags, 306 and 307 forwarded to the witholding and deposit
     * dialogs, 308 warehouse. Only the file result requires RESULT_OK; the others accept any
     * result that is not cancelled.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 313) {
            if (resultCode != RESULT_CANCELED) {
                Parcelable parcelable = data.getParcelableExtra("select_product");
                Product product = Parcels.unwrap(parcelable);
                tvAddProduct.setError(null);
                if (invoice.getProducts() == null) {
                    invoice.setProducts(new ArrayList<Product>());
                }
                // Appends the picked product and rebuilds the adapter; setupProducts recomputes
                // the subtotal before the balance is updated.
                invoice.getProducts().add(product);
                products = invoice.getProducts();
                setupProducts();
                updateBalanceDue();
            }
        } else if (requestCode == 312) {
            if (resultCode != RESULT_CANCELED) {
                Parcelable parcelable = data.getParcelableExtra("select_person");
                boolean creating = data.getBooleanExtra("create", false);
                Person person = Parcels.unwrap(parcelable);
                if (creating) {
                    Toast.makeText(this, person.getDisplayName() + " " + getResources().getString(R.string.created), Toast.LENGTH_SHORT).show();
                }
                invoice.setPerson(person);
                // A vendor term with a non-empty name replaces the invoice term, an empty name
                // restores the company default, and a null name leaves the term as it is; the
                // vendor's term object itself is assumed present.
                if (invoice.getPerson().getTerm().getName() != null) {
                    if (!invoice.getPerson().getTerm().getName().equals("")) {
                        invoice.setTerm(person.getTerm());
                    } else {
                        loadDefaultTerm();
                    }
                }
                invoice.setAddress(person.getBillingAddress());
                invoice.setShippingAddress(person.getShippingAddress());
                shipping.setShippingAddress(ValueChecks.orEmpty(person.getShippingAddress()));
                bindTerm();
                bindPerson();
                tvPersonName.setError(null);
            }
        } else if (requestCode == 350) {
            if (resultCode != RESULT_CANCELED) {
                llAttachment.setVisibility(View.VISIBLE);
                cameraHelper.processCapturedImage(this);
                uploadAttachment(cameraHelper.imageFile);
            }
        } else if (requestCode == 337) {
            if (resultCode == RESULT_OK) {
                llAttachment.setVisibility(View.VISIBLE);
                uploadAttachment(UriFileResolver.INSTANCE.copyUriToFile(this, data.getData()));
            }
        } else if (requestCode == 310) {
            if (resultCode != RESULT_CANCELED) {
                Parcelable parcelable = data.getParcelableExtra("add_product_details");
                int position = data.getExtras().getInt("position");
                Product product = Parcels.unwrap(parcelable);
                if (invoice.getProducts().size() < position) {
                    return;
                }
                // The edited values are copied onto the existing line object, which is then put
                // back at the same position before subtotal and balance are recomputed.
                invoice.getProducts().get(position).setQuantity(product.getQuantity());
                invoice.getProducts().get(position).setBuyPricePerUnit(product.getBuyPricePerUnit());
                invoice.getProducts().get(position).setDiscount(product.getDiscount());
                invoice.getProducts().get(position).setLineTax(product.getLineTax());
                invoice.getProducts().get(position).setTotal(product.getTotal());
                invoice.getProducts().get(position).setNotEnoughStock(product.isNotEnoughStock());
                invoice.getProducts().get(position).setTotalCurrencyFormat(formatter.formatIdrMoney(product.getTotal()));
                invoice.getProducts().get(position).setDescription(product.description);
                invoice.getProducts().get(position).setNotEnoughStock(false);
                products.set(position, invoice.getProducts().get(position));
                invoice.setProducts(products);
                updateSubtotal();
                updateBalanceDue();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        productAdapter.notifyDataSetChanged();
                    }
                });
            }
        } else if (requestCode == 314) {
            if (resultCode != RESULT_CANCELED) {
                List<Tags> selectedTags = Parcels.unwrap(data.getParcelableExtra("select_tags"));
                // Cleared and refilled in place so tagAdapter keeps working on the same list
                // object.
                tags.clear();
                tags.addAll(selectedTags);
                invoice.setTags(tags);
                if (selectedTags.size() >= 1) {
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
        } else if (requestCode == 306) {
            if (resultCode != RESULT_CANCELED) {
                String tag = WitholdingDialog.class.getSimpleName();
                // The dialog is found by the same class-name tag it was shown under in
                // setWitholdingDialog; if it is gone, the result is dropped.
                Fragment parent = getSupportFragmentManager().findFragmentByTag(tag);
                if (parent != null) {
                    parent.onActivityResult(requestCode, resultCode, data);
                }
            }
        } else if (requestCode == 307) {
            if (resultCode != RESULT_CANCELED) {
                String tag = DepositDialog.class.getSimpleName();
                Fragment parent = getSupportFragmentManager().findFragmentByTag(tag);
                if (parent != null) {
                    parent.onActivityResult(requestCode, resultCode, data);
                }
            }
        } else if (requestCode == 308) {
            if (resultCode != RESULT_CANCELED) {
                Parcelable parcelable = data.getParcelableExtra("select_warehouse");
                Warehouse warehouse = Parcels.unwrap(parcelable);
                invoice.setWarehouse(warehouse);
                bindWarehouse();
            }
        }
        // Passed on after local handling for every request code.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Back does not call super; it only opens the exit confirmation.
     */
    @Override
    public void onBackPressed() {
        confirmExit();
    }

    @Override
    public void onDetach() {
        presenter.detachView();
    }

    @Override
    public void onDestroy() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            confirmExit();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Closes the attachment sheet on return, for example from the camera or file picker;
     * dismissAllowingStateLoss avoids the exception a plain dismiss throws after state has been
     * saved.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (attachmentSheet != null && attachmentSheet.isAdded()) {
            attachmentSheet.dismissAllowingStateLoss();
        }
    }

    /**
     * Refreshes the balance first, then opens the deposit dialog with the current account and
     * amount; its result returns through restoreState.
     */
    @OnClick(R.id.ll_create_deposit)
    public void setDepositDialog() {
        clearFocus();
        updateBalanceDue();
        Bundle data = new Bundle();
        data.putParcelable("account", Parcels.wrap(depositAccount));
        data.putString("depositAmount", depositValue);
        String tag = DepositDialog.class.getSimpleName();
        DepositDialog dialog = DepositDialog.newInstance(data);
        if (dialog.getActivity() == null) {
            dialog.show(getSupportFragmentManager(), tag);
        }
    }

    /**
     * Does nothing while discount is disabled by an order or deliveries. The dialog receives the
     * type from the invoice rather than from the discountType field.
     */
    @OnClick(R.id.rl_create_invoice_discount)
    public void setDiscountDialog() {
        if (!discountEnabled) {
            return;
        }
        clearFocus();
        updateBalanceDue();
        Bundle data = new Bundle();
        data.putString("discount", discountValue);
        data.putBoolean("taxAfterDiscount", taxAfterDiscount);
        data.putString("discountType", invoice.getDiscountTypeName() != null ? invoice.getDiscountTypeName() : "");
        data.putBoolean("isFromOrder", invoice.isFromOrder());
        DiscountDialog dialog = DiscountDialog.newInstance(data);
        String tag = DiscountDialog.class.getSimpleName();
        if (dialog.getActivity() == null) {
            dialog.show(getSupportFragmentManager(), tag);
        }
    }

    /**
     * Keeps the text, type and tax order both in fields and on the invoice, recomputes the totals,
     * then re-stacks the summary rows because the tax order may have changed.
     */
    @Override
    public void onDiscountResult(Bundle data) {
        discountValue = data.getString("discount");
        invoice.setDiscountUnit(DecimalUtils.parseDecimal(discountValue));
        discountType = data.getString("discountType");
        invoice.setDiscountTypeName(discountType);
        taxAfterDiscount = data.getBoolean("taxAfterDiscount");
        invoice.setTaxAfterDiscount(taxAfterDiscount);
        updateBalanceDue();
        arrangeSummaryRows();
    }

    /**
     * Finishes with RESULT_CANCELED, returning the invoice and the cancelled flag wrapped as a
     * parcel.
     */
    @Override
    public void finishCancelled(boolean cancelled) {
        Intent intent = new Intent();
        Bundle extras = new Bundle();
        extras.putParcelable("create_purchase_invoice", Parcels.wrap(invoice));
        extras.putParcelable("cancel_invoice", Parcels.wrap(cancelled));
        intent.putExtras(extras);
        setResult(android.app.Activity.RESULT_CANCELED, intent);
        finish();
    }

    public void initComponent() {
        DaggerAppComponent.Builder builder = DaggerAppComponent.builder();
        builder.applicationComponent(MainApplication.getAppComponent());
        builder.activityModule(new ActivityModule(this));
        component = builder.build();
        getComponent().inject(this);
    }

    /**
     * Only the first returned account becomes the default deposit account; an empty response keeps
     * the current one.
     */
    @Override
    public void onCustomerAccountsLoaded(AccountListResponse accountListResponse) {
        if (accountListResponse.data.size() > 0) {
            Account account = new Account();
            account.setId(accountListResponse.data.get(0).id);
            account.setName(accountListResponse.data.get(0).name);
            account.setNumber(accountListResponse.data.get(0).number);
            depositAccount = account;
        }
    }

    public void initPresenter() {
        presenter.attachView(this);
    }

    /**
     * A null file gives an unsupported-file toast, and files longer than 10485760 bytes are
     * refused; otherwise the file goes to the presenter as a multipart part together with the
     * invoice token and a device label as form fields.
     */
    public void uploadAttachment(File file) {
        if (file != null) {
            if (file.length() > 10485760L) {
                Toast.makeText(this, getResources().getString(R.string.file_size_too_big), Toast.LENGTH_SHORT).show();
            } else {
                MultipartBody.Part body = MultipartFactory.createFilePart(this, file);
                RequestBody attachmentToken = RequestBody.create(MultipartBody.FORM, invoice.getToken());
                RequestBody device = RequestBody.create(MultipartBody.FORM, "mobile-android");
                presenter.uploadAttachment(attachmentToken, device, body);
            }
        } else {
            Toast.makeText(this, getResources().getString(R.string.unsupported_file), Toast.LENGTH_SHORT).show();
        }
    }

    public void clearFocus() {
        etInvoiceNo.clearFocus();
        etBillingAddress.clearFocus();
        etEmail.clearFocus();
        etOrder.clearFocus();
    }

    @Override
    public UiUtils getErrorDialogs() {
        return dialogHelper;
    }

    /**
     * Copies the form into the invoice before create or update; a blank invoice number becomes
     * null. The invoice must have a person, because email and billing address are written onto it.
     */
    public final void saveFormToInvoice() {
        String transactionNo = etInvoiceNo.getText().toString();
        if (ValueChecks.isNotEmpty(transactionNo)) {
            invoice.setTransactionNo(transactionNo);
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
     * A vendor must be chosen first. The billing address comes from the form field, and while
     * shipping is not marked shipped its address is replaced by the company's shipping address
     * before the dialog opens.
     */
    @OnClick(R.id.ll_create_shipping_fee)
    public void setShippingDialog() {
        clearFocus();
        if (!ValueChecks.isNotNull(invoice.getPerson())) {
            String warning = "\u2022 " + getString(R.string.please_select_vendor);
            dialogHelper.showErrorDialog(PurchaseInvoiceCreateActivity.this, "Warning", warning);
        } else {
            updateBalanceDue();
            Bundle data = new Bundle();
            if (invoice.getPerson() != null) {
                shipping.setBillingAddress(etBillingAddress.getText().toString());
                if (!shipping.isShipped()) {
                    int companyId = dataManager.getUser().getCompanyId();
                    shipping.setShippingAddress(dataManager.getCompanyDetail(companyId).getShippingAddress());
                }
            }
            shipping.setHasPerson(invoice.getPerson() != null);
            shipping.setHasDeliveries(invoice.isHasDeliveries());
            data.putParcelable("shipping", Parcels.wrap(shipping));
            String tag = ShippingDialog.class.getSimpleName();
            ShippingDialog dialog = ShippingDialog.newInstance(data);
            if (dialog.getActivity() == null) {
                dialog.show(getSupportFragmentManager(), tag);
            }
        }
    }

    /**
     * Refreshes the balance, then passes the current account, amount and type; the dialog's result
     * returns through restoreState.
     */
    @OnClick(R.id.ll_create_witholding)
    public void setWitholdingDialog() {
        clearFocus();
        updateBalanceDue();
        Bundle data = new Bundle();
        data.putParcelable("account", Parcels.wrap(witholdingAccount));
        data.putString("witholdingAmount", witholdingAmount);
        data.putString("witholdingTypeName", witholdingType);
        String tag = WitholdingDialog.class.getSimpleName();
        WitholdingDialog dialog = WitholdingDialog.newInstance(data);
        if (dialog.getActivity() == null) {
            dialog.show(getSupportFragmentManager(), tag);
        }
    }

    public void openPersonPicker() {
        router.startPersonSelect(PurchaseInvoiceCreateActivity.this, 312, false);
    }

    /**
     * A non-empty message is shown as a single bullet. An expired session clears all local tables
     * and opens the login screen.
     */
    @Override
    public void onError(String message, Boolean expired) {
        if (!TextUtils.isEmpty(message)
                && getErrorDialogs() != null) {
            errorMessage = "\u2022 " + message + "\n";
            dialogHelper.showErrorDialog(PurchaseInvoiceCreateActivity.this, "Warning", errorMessage);
            errorMessage = "";
        }
        if (expired) {
            if (ValueChecks.isNotNull(getSession())) {
                getSession().clearAllTables();
            }
            if (ValueChecks.isNotNull(getRouter())) {
                getRouter().openLogin(this, true);
            }
        }


    }

    public void openTagPicker() {
        router.startTagsSelect(this, "tag", tags, false);
    }

    public void openWarehousePicker() {
        router.startAldaVel(this);
    }

    // Hides the add-field button once the first visibleFieldLimit fields are all shown.
    public void markFieldShown(int position) {
        if (!fieldVisibility.get(position)) {
            fieldVisibility.set(position, true);
        }
        // E.g. after markFieldShown(0) the first two slots are [true, false] and the button stays;
        // after markFieldShown(1) as well they are [true, true] and it hides.
        if (!fieldVisibility.subList(0, visibleFieldLimit).contains(false)) {
            rlAddField.setVisibility(View.GONE);
        }
    }

    /**
     * Tapping a shown message, memo or reference row reopens the info dialog with the same type
     * keys the menu uses, so onResult updates the same field.
     */
    public final void bindSummaryClicks() {
        llMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInfoDialog("message");
            }
        });
        llMemo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInfoDialog("memo");
            }
        });
        llPersonRef.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInfoDialog("vendorRefNo");
            }
        });
    }

}
