/*
 * Drives a single-screen form for creating, editing or converting a purchase invoice or purchase
 * order, held in the purchaseInvoice field. Intent extras seed the form: when no invoice is
 * passed, a fresh one is built from company defaults. Child screens and bottom sheets return their
 * choices through onActivityResult and the view callbacks, and those handlers write into
 * purchaseInvoice and the mirrored local fields. After each change, refreshTotals recomputes the
 * figures. Saving runs network, supplier and product checks, then hands the invoice to the
 * presenter. The presenter's response callbacks finish the screen with a result bundle, and the
 * guided tour callbacks measure views so the tour dialog can highlight them.
 */
package id.jurnal.mobile.views.purchase.invoice.create;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;

import app.transferfund.accountpicker.TransferAccountView;
import app.transferfund.accountpicker.TransferAccountViewDefaults;
import callback3.Action;
import app.attachment.AttachmentAdapter;
import app.base.BaseActivity;
import callback2.IndexCallback;
import injection.DaggerAppComponent;
import core.LocalDataStore;
import app.databinding.CreatePurchaseInvoiceBinding;
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration;
import di.ActivityModule;
import filter.PredicateFactory;
import app.main.MainApplication;
import app.model.Tax2;
import org.parceler.Parcels;
import app.person.PersonListener;
import app.product.selection.ProductSelectionAdapter;
import app.purchase.invoice.CreatePurchaseInvoicePresenter;
import app.purchase.invoice.CreatePurchaseInvoiceView;
import app.mapping.RoleComponentProvider;
import app.tags2.TagListAdapter;
import term.inject.TermListView;
import tour.TourLauncher;
import tour.TourListener;
import ui.VisibilityUtil;
import app.core.ConnectionChecker;
import app.core.CurrencyFormatter;
import app.core.DateUtils;
import app.core.DateValidator;
import app.core.DecimalUtils;
import app.core.IntentLauncher;
import app.core.Permissions;
import app.core.TransactionCalculator;
import app.core.UiUtils;
import app.core.ValueChecks;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Account;
import id.jurnal.mobile.internal.data.local.pojo.OtherInfo;
import id.jurnal.mobile.internal.data.local.pojo.Person;
import id.jurnal.mobile.internal.data.local.pojo.Product;
import id.jurnal.mobile.internal.data.local.pojo.PurchaseInvoice;
import id.jurnal.mobile.internal.data.local.pojo.Shipping;
import id.jurnal.mobile.internal.data.local.pojo.TaxDetail;
import id.jurnal.mobile.internal.data.local.pojo.Term;
import id.jurnal.mobile.internal.data.local.pojo.Warehouse;
import id.jurnal.mobile.internal.data.remote.response.AccountListResponse;
import id.jurnal.mobile.internal.data.remote.response.HideRoleComponentsResponse;
import id.jurnal.mobile.internal.data.remote.response.OrderDetailsResponse;
import id.jurnal.mobile.internal.data.remote.response.PurchaseInvoiceDetailsResponse;
import id.jurnal.mobile.internal.data.remote.response.TermResponse;
import id.jurnal.mobile.internal.data.remote.response.UploadAttachmentResponse;
import id.jurnal.mobile.views.base.term.TermRedesignBottomSheet;
import id.jurnal.mobile.views.bottomsheet.otherfield.DepositBottomSheet;
import id.jurnal.mobile.views.bottomsheet.otherfield.DiscountBottomSheet;
import id.jurnal.mobile.views.bottomsheet.otherfield.OtherFieldSelectBottomSheet;
import id.jurnal.mobile.views.bottomsheet.otherfield.WithholdingBottomSheet;
import id.jurnal.mobile.views.bottomsheet.sales.CreateSalesBottomSheet;
import id.jurnal.mobile.views.dialog.purchasetour.PurchaseTourDialog;
import id.jurnal.mobile.views.person.preview.PreviewCustomerBottomSheet;
import id.jurnal.mobile.views.products.editselect.EditSelectedProductActivity;
import id.jurnal.mobile.views.sales.otherinfo.OtherInfoActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import static app.core.ValueChecks.isNegative;
import static app.core.ValueChecks.isNonZero;
import static app.core.ValueChecks.isNotEmpty;
import static app.core.ValueChecks.isNotEmptyCollection;
import static app.core.ValueChecks.isNotNull;
import static app.core.ValueChecks.orEmpty;

public class CreatePurchaseInvoiceActivity extends BaseActivity implements CreatePurchaseInvoiceView, TermListView, TransferAccountView, IndexCallback, PersonListener, TourListener {
    /**
     * Returned by getErrorDialogs. Error dialogs on this screen are raised through dialogUtils
     * instead.
     */
    public UiUtils uiUtils;
    public CreatePurchaseInvoicePresenter presenter;
    public UiUtils dialogUtils;
    public ConnectionChecker networkChecker;
    public LocalDataStore localDataStore;
    /**
     * Does the line-item arithmetic: summing base amounts and line totals, building tax details,
     * and splitting a discount in proportion to edited quantities.
     */
    public TransactionCalculator lineItemCalculator;
    public CurrencyFormatter currencyFormatter;
    public DateUtils dateUtils;
    public PredicateFactory predicateFactory;
    public IntentLauncher navigator;
    public DateValidator dateValidator;

    public CreatePurchaseInvoiceBinding binding;
    /**
     * Filled by showTerms from the presenter's term list. onDateSet reads it to find the "Custom"
     * term, and getTerms exposes it. showTerms only appends, so each load adds entries.
     */
    public final List<Term> terms = new ArrayList<>();
    public ProgressDialog progressDialog;
    /**
     * For a new invoice this is the same list object as purchaseInvoice.products. Both
     * handleProductsResult and bindInvoiceToViews point it back at the invoice's list, so both
     * names refer to the same items.
     */
    public List<Product> selectedProducts = new ArrayList<>();
    public PurchaseInvoice purchaseInvoice;
    public ProductSelectionAdapter productAdapter;
    public AttachmentAdapter attachmentAdapter;
    public TagListAdapter tagAdapter;
    public PurchaseTourDialog tourDialog;
    /**
     * Holds the amount as the user typed it. The deposit account's value holds the parsed form,
     * and an empty string means no deposit.
     */
    public String depositAmount = "";
    public String witholdingAmount = "";
    /**
     * Set to "value" (compared ignoring case) for a fixed withholding amount; any other value
     * makes witholdingAmount a percentage.
     */
    public String witholdingType = "";
    public Account selectedDepositAccount;
    public Account selectedWitholdingAccount;
    public Shipping shipping = new Shipping();

    /**
     * Together with discountType and taxAfterDiscount, mirrors the discount on the invoice.
     * dismissAccountPicker clears all three, and showBankDetails sets all three.
     */
    public String discountValue = "";
    public boolean taxAfterDiscount = true;
    /**
     * Set to "Value" (compared case-sensitively) for a fixed discount; otherwise discountValue is
     * read as a percentage.
     */
    public String discountType = "";
    /**
     * Holds the index chosen in the create-options sheet. finishWithResult reports is_create_new
     * only when it is 0, and index 1 sets createNewAfterSave.
     */
    public int createType = 2;

    public boolean isOrder;
    public boolean isConvert;

    /**
     * Cleared by updateOrderLinks when the invoice has deliveries or comes from an order. A false
     * value counts the discount as already added in the other-field checks.
     */
    public boolean canEditDiscount = true;
    public boolean isPaymentAllowed = false;

    public boolean createNewAfterSave = false;
    public boolean isWitholdingEnabled;

    /**
     * Set only on the update path of submit. It makes the response callbacks delay finishing by
     * 2000 ms instead of finishing at once.
     */
    public boolean isSubmitting = false;
    public Handler handler = new Handler();
    /**
     * Tracks the last step passed to onStepChanged, starting at 2, so the scroll direction can
     * depend on the step being left.
     */
    public int currentSheetState = 2;

    /**
     * Set only when converting. It holds a snapshot of each product's price, discount and
     * quantities, which computeItemDiscount compares with the current products.
     */
    public List<Product> editableProducts;
    /**
     * Set only when converting. It holds the invoice's original discount unit, and
     * computeItemDiscount returns zero while it is null.
     */
    public BigDecimal editDiscountUnit;

    @Override
    public boolean skipContentView() {
        // Returning true keeps the base class from setting a layout; onCreate inflates and sets
        // the binding itself.
        return true;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Dependencies are injected before localDataStore is read below.
        injectDependencies();
        // Both initViews and its next line dereference localDataStore and binding. They must
        // already exist, which is why injection runs first and onCreate builds binding before
        // calling super.onCreate.
        isWitholdingEnabled = Permissions.isPurchaseOnlyUser(localDataStore);
        binding.includeSummary.setIsWitholdingEnabled(isWitholdingEnabled);
    }

    public void injectDependencies() {
        // Builds the activity component on top of the application component, then fills the
        // injectable fields of this activity.
        DaggerAppComponent.builder()
                .appComponent(MainApplication.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    /**
     * Returns a pass flag and a bulleted, newline-terminated message, the same shape
     * validateCustomer uses, so messages can be shown in one error dialog. A selection with no
     * products fails.
     */
    public final Pair<Boolean, String> validateProducts() {
        if (selectedProducts.isEmpty()) {
            String errorMsg = "\u2022 " + getResources().getString(R.string.product_empty) + "\n";
            return new Pair<>(false, errorMsg);
        }
        return new Pair<>(true, "");
    }

    /**
     * Reads the supplier from the on-screen labels rather than from purchaseInvoice.person. An
     * empty name fails. A non-empty email fails when the predicate from predicateFactory rejects
     * it, and an empty email passes.
     */
    public final Pair<Boolean, String> validateCustomer() {
        if (binding.includeDetail.tvCustomerName.getText().toString().equals("")) {
            String errorMsg = "\u2022 " + getResources().getString(R.string.empty_customer) + "\n";
            return new Pair<>(false, errorMsg);
        } else if (!binding.includeDetail.tvCustomerEmail.getText().toString().equals("") && !predicateFactory.getFilter().test(binding.includeDetail.tvCustomerEmail.getText().toString())) {
            String errorMsg = "\u2022 " + getResources().getString(R.string.incorrect_email_format) + "\n";
            return new Pair<>(false, errorMsg);
        }
        return new Pair<>(true, "");
    }

    /**
     * Checks run in order and each one that fails shows a toast or dialog and stops: connectivity,
     * then supplier, then products. A new, non-converted invoice whose company needs no sales
     * approval goes through the create-options sheet, which submits later via onIndexChanged. Any
     * other invoice is submitted at once.
     */
    public void saveTransaction() {
        if (!networkChecker.isNetworkConnected(this)) {
            Toast.makeText(this, getString(R.string.offline), Toast.LENGTH_SHORT).show();
            return;
        }
        Pair<Boolean, String> customerValidation = validateCustomer();
        if (!customerValidation.first) {
            dialogUtils.showErrorDialog(this, "Warning", customerValidation.second);
            return;
        }
        Pair<Boolean, String> productValidation = validateProducts();
        if (!productValidation.first) {
            dialogUtils.showErrorDialog(this, "Warning", productValidation.second);
            return;
        }
        if (purchaseInvoice.create && !isConvert && !Permissions.requiresSalesApproval(localDataStore)) {
            showCreateOptions();
        } else {
            submit();
        }
    }

    public final void showCreateOptions() {
        // The sheet's selected index comes back through onIndexChanged, which records createType
        // and calls submit.
        CreateSalesBottomSheet.newInstanceWithoutSendOption(getString(isOrder ? R.string.new_purchase_order_label
                : R.string.new_purchase_invoice_label))
                .show(getSupportFragmentManager(), CreateSalesBottomSheet.class.getName());
    }

    @Override
    public void onShowStep6() {
        // post defers the measurement until the view has been laid out, so the bounds passed to
        // the tour dialog are current. The other step callbacks do the same for their targets.
        binding.rootLayout.post(this::showProductsTour);
    }

    @Override
    public void onShowStep4() {
        binding.includeSummary.getRoot().post(this::showPaymentTour);
    }

    @Override
    public void onShowStep5() {
        binding.includeTotals.getRoot().post(this::showTaxTour);
    }

    @Override
    public void onShowStep3() {
        // Step 3 targets a control at the bottom of the form, so the form scrolls to the end
        // before it is measured.
        scrollWhenLaidOut(this::showWarehouseTourDelayed);
    }

    @Override
    public void onTourEnd() {
        // Clearing tourDialog turns the show*Tour methods and onScrolledToBottom into no-ops once
        // the tour has ended.
        this.tourDialog = null;
    }

    public final void updateTermVisibility() {
        // When the role configuration says to hide terms, the term row, the due date row and their
        // dividers are hidden together. Otherwise all four are shown.
        HideRoleComponentsResponse.Component component = RoleComponentProvider.getPurchaseComponent();
        if (component != null && component.shouldHideTerm()) {
            binding.includeDetail.lnDueDate.setVisibility(View.GONE);
            binding.includeDetail.lnTerm.setVisibility(View.GONE);
            binding.includeDetail.viewTermDivider.setVisibility(View.GONE);
            binding.includeDetail.viewDueDateDivider.setVisibility(View.GONE);
        } else {
            binding.includeDetail.lnDueDate.setVisibility(View.VISIBLE);
            binding.includeDetail.lnTerm.setVisibility(View.VISIBLE);
            binding.includeDetail.viewTermDivider.setVisibility(View.VISIBLE);
            binding.includeDetail.viewDueDateDivider.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Gives the anonymous TextWatcher in bindReferenceListener a way to reach the current invoice
     * field.
     */
    public static PurchaseInvoice getPurchaseInvoice(CreatePurchaseInvoiceActivity activity) {
        return activity.purchaseInvoice;
    }

    public final void bindReferenceListener() {
        // A converted invoice keeps no number, since bindInvoiceToViews nulls transactionNo when
        // converting, so the field is pre-filled only for an existing, non-converted invoice.
        boolean isDuplicateInvoiceNo = isNotEmpty(purchaseInvoice.transactionNo)
                && !isConvert;
        if (isDuplicateInvoiceNo)
            binding.includeDetail.etTransactionNo.setText(purchaseInvoice.transactionNo);
        // The listener is added after the initial setText, so pre-filling does not fire it. From
        // then on, every edit is copied into purchaseInvoice.transactionNo.
        binding.includeDetail.etTransactionNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                getPurchaseInvoice(CreatePurchaseInvoiceActivity.this).transactionNo = s.toString();
            }
        });
    }

    public final void updateTitle() {
        // Converting counts as creating: the title reads "create" when the invoice is new or
        // converted, and "update" only for a plain edit.
        boolean createNewInvoice = purchaseInvoice.create || isConvert;
        if (createNewInvoice) {
            binding.tvStatus.setText(isOrder ?
                    R.string.purchase_order : R.string.purchase_invoice
            );
            binding.tvSubtitle.setText(getString(R.string.create));
        } else {
            binding.tvStatus.setText(isOrder ?
                    R.string.update_purchase_order : R.string.update_purchase_invoice
            );
            binding.tvSubtitle.setText(getString(R.string.update_label));
        }
    }

    public final void readIntentExtras() {
        // Expects the is_order and is_convert booleans, plus an optional parceled invoice under
        // create_purchase_invoice. A missing invoice extra means a brand-new invoice.
        isOrder = getIntent().getBooleanExtra("is_order", false);
        isConvert = getIntent().getBooleanExtra("is_convert", false);
        purchaseInvoice = Parcels.unwrap(getIntent().getParcelableExtra("create_purchase_invoice"));
        int companyId = localDataStore.getUser().getCompanyId();

        // Any exception while reading the company features, such as a missing company detail,
        // falls back to disallowing payment. Orders never allow payment.
        try {
            isPaymentAllowed = localDataStore.getCompanyDetail(companyId).getFeatures().isEnabled() && !isOrder;
        } catch (Exception e) {
            isPaymentAllowed = false;
        }

        if (purchaseInvoice != null) {
            // An invoice passed in is always treated as existing, even when converting. Code that
            // needs the create behaviour checks isConvert alongside create.
            purchaseInvoice.create = false;
            bindInvoiceToViews();
            // The date labels are reset to today even for an existing invoice. updatePersonViews,
            // called later in onCreate, then overwrites them with the invoice's stored dates.
            setDefaultDates();
            updatePaymentViews();
            refreshTotals();
        } else {
            purchaseInvoice = new PurchaseInvoice();
            purchaseInvoice.create = true;
            purchaseInvoice.taxAfterDiscount = true;
            // New invoices start with taxAfterDiscount true, the company's default purchase
            // message and an empty product list. The default term sets the due date through
            // updateTermLabel.
            purchaseInvoice.message = localDataStore.getCompanyDetail(companyId).getDefaultPurchaseOrderMessage();
            purchaseInvoice.products = new ArrayList<>();
            setDefaultDates();
            applyDefaultTerm();
            updateTermLabel();

            // Aliases the selection to the invoice's list, so both names see the same products
            // until a result screen replaces them.
            selectedProducts = purchaseInvoice.products;

        }
    }

    public final void applyDefaultTerm() {
        int companyId = localDataStore.getUser().getCompanyId();
        // The company's preferred purchase term is copied into a new Term, with its label,
        // position and count taken as name, id and day length. With no preferred term, the invoice
        // keeps whatever term it had.
        Tax2 defaultTax = localDataStore.getCompanyDetail(companyId).getPreferredPurchaseTerm();

        if (defaultTax != null) {
            Term term = new Term();
            term.name = defaultTax.readLabel();
            term.id = defaultTax.readPosition();
            term.longetivity = defaultTax.readCount();
            purchaseInvoice.term = term;
        }
    }

    public final void setDefaultDates() {
        // Both labels use the dd/MM/yyyy text that updateDueDate and createDatePicker later parse.
        binding.includeDetail.tvTransactionDate.setText(dateUtils.today());
        binding.includeDetail.tvDueDate.setText(dateUtils.today());
    }

    public final void updateReferenceNo() {
        if (isNotEmpty(purchaseInvoice.referenceNo)) {
            binding.includeTotals.lnReferenceNo.setVisibility(View.VISIBLE);
            binding.includeTotals.tvReferenceNo.setText(purchaseInvoice.referenceNo);
        } else {
            binding.includeTotals.lnReferenceNo.setVisibility(View.GONE);
        }
    }

    public final void updateShippingPriceView() {
        // The shipping row is shown only for a non-zero price; a null or zero price hides it.
        if (isNonZero(purchaseInvoice.shippingPrice)) {
            binding.includeSummary.lnShipping.setVisibility(View.VISIBLE);
            binding.includeSummary.tvShippingPrice.setText(currencyFormatter.formatIdrMoney(purchaseInvoice.shippingPrice));
        } else {
            binding.includeSummary.lnShipping.setVisibility(View.GONE);
        }
    }

    public final void updateOrderLinks() {
        // Only the first matching link is shown, with deliveries taking precedence over a source
        // order and a source order over a quote. Deliveries and a source order both lock the
        // discount; a quote does not.
        if (purchaseInvoice.hasDeliveries) {
            canEditDiscount = false;
            binding.includeSummary.lnDiscount.setEnabled(false);
            binding.includeDetail.lnLinkedTransaction.setVisibility(View.VISIBLE);
            binding.includeDetail.tvLinkedTransactionLabel.setText(R.string.deliveries);
            // The label lists every linked delivery number, separated by commas.
            binding.includeDetail.tvLinkedTransactionNo.setText(TextUtils.join(", ", purchaseInvoice.purchaseDeliveries));
        } else if (purchaseInvoice.fromOrder) {
            canEditDiscount = false;
            binding.includeSummary.lnDiscount.setEnabled(false);
            binding.includeDetail.lnLinkedTransaction.setVisibility(View.VISIBLE);
            binding.includeDetail.tvLinkedTransactionLabel.setText(R.string.sales_order_no_label);
            binding.includeDetail.tvLinkedTransactionNo.setText(purchaseInvoice.purchaseOrder);
        } else if (purchaseInvoice.fromQuote) {
            binding.includeDetail.lnLinkedTransaction.setVisibility(View.VISIBLE);
            binding.includeDetail.tvLinkedTransactionLabel.setText(R.string.sales_quote_no_label);
            binding.includeDetail.tvLinkedTransactionNo.setText(purchaseInvoice.purchaseQuote);
        }
    }

    public final void bindInvoiceToViews() {
        // A converted document must get a new number, so the source document's number is dropped
        // before anything reads it.
        if (isConvert) {
            purchaseInvoice.transactionNo = null;
        }

        if (isNotNull(purchaseInvoice.person)) {
            binding.includeDetail.tvCustomerName.setText(purchaseInvoice.personName);
            binding.includeDetail.tvCustomerEmail.setText(purchaseInvoice.email);
            binding.includeDetail.lnAddCustomer.setVisibility(View.GONE);
            binding.includeDetail.lnCustomer.setVisibility(View.VISIBLE);

            binding.includeDetail.tvCustomerEmail.setVisibility(isNotEmpty(purchaseInvoice.email) ? View.VISIBLE : View.GONE);

            // Without an email line, the name gets vertical padding of margin_12 on both sides so
            // it stays centred in the row. With an email, the padding is zero.
            float customerNameMargin = isNotEmpty(purchaseInvoice.email) ? 0 : getResources().getDimension(R.dimen.margin_12);

            binding.includeDetail.tvCustomerName.setPadding(0, (int) customerNameMargin, 0, (int) customerNameMargin);
        }

        // Copies the invoice's addresses and shipping fields into the shipping holder that the
        // other-info screen edits. This step dereferences purchaseInvoice.person without the null
        // check used just above.
        shipping.personShippingAddress = orEmpty(purchaseInvoice.person.shippingAddress);
        shipping.shippingAddress = orEmpty(purchaseInvoice.shippingAddress);
        shipping.billingAddress = orEmpty(purchaseInvoice.address);
        shipping.isSameAsBilling = purchaseInvoice.sameAsBilling;

        if (isNotNull(purchaseInvoice.term)) {
            binding.includeDetail.tvTerm.setText(purchaseInvoice.term.name);
        }
        if (isNonZero(purchaseInvoice.shippingPrice)) {
            shipping.shippingValue = DecimalUtils.formatDecimal(purchaseInvoice.shippingPrice);
        }
        if (isNotEmpty(purchaseInvoice.shipVia)) {
            shipping.shipVia = orEmpty(purchaseInvoice.shipVia);
        }
        // The tracking number is carried over only for an existing, non-converted invoice that
        // already has a number.
        if (isNotEmpty(purchaseInvoice.transactionNo) && !isConvert) {
            shipping.trackingNumber = orEmpty(purchaseInvoice.trackingNo);
        }
        if (isNotNull(purchaseInvoice.warehouse))
            binding.includeBottomBar.tvWarehouse.setText(purchaseInvoice.warehouse.getName());
        else
            binding.includeBottomBar.tvWarehouse.setText(R.string.unassigned);
        if (isNotEmpty(purchaseInvoice.shippingDate)) {
            shipping.shippingDate = orEmpty(purchaseInvoice.shippingDate);
        }
        if (isNotEmpty(purchaseInvoice.discountTypeName)) {
            discountType = orEmpty(purchaseInvoice.discountTypeName);
            taxAfterDiscount = purchaseInvoice.taxAfterDiscount;
            discountValue = DecimalUtils.formatDecimal(purchaseInvoice.discountUnit);
        }
        if (isNotEmptyCollection(purchaseInvoice.products))
            selectedProducts = purchaseInvoice.products;
        // When converting, the first deposit block skips the source deposit. The unconditional
        // deposit block further down then applies it anyway, so the end state depends only on
        // whether depositAccount is set.
        if (!isConvert && isNotNull(purchaseInvoice.depositAccount)) {
            binding.includeSummary.lnDeposit.setVisibility(View.VISIBLE);
            depositAmount = DecimalUtils.formatDecimal(purchaseInvoice.depositAccount.value);
            selectedDepositAccount = purchaseInvoice.depositAccount;
        }
        if (isNotNull(purchaseInvoice.witholdingAccount) && !isOrder) {
            binding.includeSummary.lnWithholding.setVisibility(View.VISIBLE);
            witholdingAmount = DecimalUtils.formatDecimal(purchaseInvoice.witholdingAccount.value);
            selectedWitholdingAccount = purchaseInvoice.witholdingAccount;
            witholdingType = purchaseInvoice.witholdingTypeName;
        }

        // Snapshots only price, discount and the three quantity fields of each product. This gives
        // computeItemDiscount a baseline to scale the original discount against after quantities
        // are edited.
        if (isConvert) {
            editableProducts = new ArrayList<>();
            for (Product p : selectedProducts) {
                Product clone = new Product();
                clone.buyPricePerUnit = p.buyPricePerUnit;
                clone.discount = p.discount;
                clone.quantity = p.quantity;
                clone.remainingQuantity = p.remainingQuantity;
                clone.initQuantity = p.initQuantity;
                editableProducts.add(clone);
            }
            editDiscountUnit = (isNonZero(purchaseInvoice.discountUnit) && purchaseInvoice.discountUnit.compareTo(BigDecimal.ZERO) == 0) ? BigDecimal.ZERO : purchaseInvoice.discountUnit;
        }

        if (isNotEmpty(purchaseInvoice.discountTypeName)) {
            discountType = orEmpty(purchaseInvoice.discountTypeName);
            taxAfterDiscount = purchaseInvoice.taxAfterDiscount;
            discountValue = DecimalUtils.formatDecimal(purchaseInvoice.discountUnit);
        }
        if (isNotNull(purchaseInvoice.depositAccount)) {
            binding.includeSummary.lnDeposit.setVisibility(View.VISIBLE);
            depositAmount = DecimalUtils.formatDecimal(purchaseInvoice.depositAccount.value);
            selectedDepositAccount = purchaseInvoice.depositAccount;
        }
        if (isNotNull(purchaseInvoice.witholdingAccount)) {
            binding.includeSummary.lnWithholding.setVisibility(View.VISIBLE);
            witholdingAmount = DecimalUtils.formatDecimal(purchaseInvoice.witholdingAccount.value);
            selectedWitholdingAccount = purchaseInvoice.witholdingAccount;
            witholdingType = purchaseInvoice.witholdingTypeName;
        }
    }

    public final void scrollWhenLaidOut(Action action) {
        // View.setOnScrollChangeListener exists only from API 23. On newer devices the action
        // waits until onScrolledToBottom sees the bottom; on older ones it runs right after the
        // scroll request, without waiting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.scrollContent.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                onScrolledToBottom(action, v, scrollX, scrollY, oldScrollX, oldScrollY);
            });
            binding.scrollContent.fullScroll(View.FOCUS_DOWN);
        } else {
            binding.scrollContent.fullScroll(View.FOCUS_DOWN);
            action.call();
        }
    }

    public final void showWarehouseTourDelayed() {
        binding.includeBottomBar.getRoot().post(this::showWarehouseTour);
    }

    public final void setupProductList() {
        // The adapter must exist before refreshItems, which feeds it the current selection and
        // also recomputes the subtotal.
        productAdapter = new ProductSelectionAdapter(false);
        binding.includeBottomBar.rvProducts.setItemAnimator(new DefaultItemAnimator());
        binding.includeBottomBar.rvProducts.setAdapter(productAdapter);
        refreshItems();
    }

    public final void showCustomerPreview() {
        // Editing from the preview is disabled only for an order created from a quote.
        PreviewCustomerBottomSheet.newInstanceWithEditFlags(purchaseInvoice.person, false,
                !(isOrder && purchaseInvoice.fromQuote))
                .show(getSupportFragmentManager(), PreviewCustomerBottomSheet.class.getName());
    }

    public void showDiscountSheet() {
        // The last argument tells the sheet whether a discount is already shown, so it can open in
        // edit mode. The deposit and withholding sheets pass the same flag for their own rows.
        DiscountBottomSheet.newInstance(discountValue, discountType, taxAfterDiscount, binding.includeSummary.lnDiscount.getVisibility() == View.VISIBLE)
                .show(getSupportFragmentManager(), DiscountBottomSheet.class.getName());
    }

    public void showDepositSheet() {
        DepositBottomSheet.newInstance(selectedDepositAccount, depositAmount, binding.includeSummary.lnDeposit.getVisibility() == View.VISIBLE)
                .show(getSupportFragmentManager(), DepositBottomSheet.class.getName());
    }

    public void showWithholdingSheet() {
        WithholdingBottomSheet.newInstance(selectedWitholdingAccount, witholdingAmount, witholdingType, binding.includeSummary.lnWithholding.getVisibility() == View.VISIBLE)
                .show(getSupportFragmentManager(), WithholdingBottomSheet.class.getName());
    }

    public void showDueDatePicker() {
        // Both pickers share createDatePicker. The target view decides whether the minimum-date
        // rule and the "Custom" term switch apply.
        DatePickerDialog dialog = createDatePicker(this, binding.includeDetail.tvDueDate);
        dialog.show();
    }

    public void showTransactionDatePicker() {
        DatePickerDialog dialog = createDatePicker(this, binding.includeDetail.tvTransactionDate);
        dialog.show();
    }

    public void selectWareHouse() {
        // Changing the warehouse is blocked once deliveries exist.
        if (purchaseInvoice.hasDeliveries)
            return;
        navigator.startAldaVel(this);
    }

    public void exitScreen() {
        onBackPressed();
    }

    public void toggleSummaryDetail() {
        // Toggles the expanded summary and swaps the expand icon to match its state.
        if (binding.includeSummary.lnSummaryDetail.getVisibility() == View.VISIBLE) {
            binding.includeSummary.lnSummaryDetail.setVisibility(View.GONE);
            binding.includeSummary.ivExpand.setImageResource(2131230978);
        } else {
            binding.includeSummary.lnSummaryDetail.setVisibility(View.VISIBLE);
            binding.includeSummary.ivExpand.setImageResource(2131230963);
        }
    }

    public void loadTermList() {
        // The results arrive in showTerms, which appends them to terms.
        presenter.loadTerms(0, "", "term");
    }

    public void showTermSheet() {
        // Opens the term sheet only when the invoice already has a term with an id, pre-selecting
        // that term.
        if (isNotNull(purchaseInvoice.term) && isNotNull(purchaseInvoice.term.id))
            TermRedesignBottomSheet.newInstance(purchaseInvoice.term.id).show(getSupportFragmentManager(), TermRedesignBottomSheet.class.getName());
    }

    public void showOtherFieldSheet() {
        int companyId = localDataStore.getUser().getCompanyId();
        // Each flag tells the sheet that an option is already added or not offered: the discount
        // (present and enabled, or locked), the deposit (withholding enabled, deposits off for the
        // company, or already present), and withholding (an order, or already present).
        OtherFieldSelectBottomSheet.newInstance(
                purchaseInvoice.discountTypeName != null && localDataStore.getCompanyDetail(companyId).isDiscountPurchase() || !canEditDiscount,
                isWitholdingEnabled || !localDataStore.getCompanyDetail(companyId).isDepositPurchase() || purchaseInvoice.depositAccount != null,
                isOrder || purchaseInvoice.witholdingAccount != null
        ).show(getSupportFragmentManager(), OtherFieldSelectBottomSheet.class.getName());
    }

    public void openOtherInfo() {
        // Called for its return value elsewhere; here the result is unused and only the call is
        // made.
        hasShippingDetails();
        // The result arrives with request code 405 and is handled by handleOtherInfoResult.
        startActivityForResult(OtherInfoActivity.createIntent(this, OtherInfo.mapData(shipping, purchaseInvoice)), 405);
    }

    public void openAldaVel() {
        // Opens product selection under request code 313, passing the current warehouse.
        // handleWarehouseResult receives the single picked product.
        navigator.startProductSelectWithWarehouse(
                this, 313, purchaseInvoice.warehouse, purchaseInvoice.fromOrder, true
        );
    }

    public void editSelectedProducts() {
        // Sends the whole current selection to the edit screen. Its result, under request code
        // 404, replaces the product list.
        startActivityForResult(EditSelectedProductActivity.newIntent(this, selectedProducts, purchaseInvoice.fromOrder,
                purchaseInvoice.fromQuote, purchaseInvoice.warehouse, true, true), 404);
    }

    public void checkPaymentBeforeEdit() {
        // The supplier can be replaced only when the invoice did not come from an order or quote
        // and is either new or has no purchase payments. Otherwise only a read-only preview opens.
        boolean noPaymentOnEdit = !purchaseInvoice.fromOrder && !purchaseInvoice.fromQuote
                && (purchaseInvoice.create || !purchaseInvoice.hasPurchasePayments);
        if (noPaymentOnEdit)
            navigator.startPersonSelect(this, 312, false, true);
        else {
            showCustomerPreview();
        }
    }


    /**
     * Copies the other-info result into the invoice and replaces the shipping holder. When the
     * shipping section was switched off, the shipping fields are cleared and the price nulled.
     * updateShippingSwitch then derives an off switch from those emptied fields.
     */
    public final void applyOtherInfo(OtherInfo otherInfo) {
        purchaseInvoice.tags = otherInfo.tags;
        purchaseInvoice.includedAttachmentIds = otherInfo.includedAttachmentIds;
        purchaseInvoice.attachments = otherInfo.attachments;
        shipping = otherInfo.shipping;
        purchaseInvoice.memo = otherInfo.memo;
        purchaseInvoice.message = otherInfo.message;
        purchaseInvoice.referenceNo = otherInfo.customerRefNo;
        purchaseInvoice.shippingAddress = otherInfo.hasShipping ? shipping.shippingAddress : "";
        purchaseInvoice.shippingDate = otherInfo.hasShipping ? shipping.shippingDate : "";
        purchaseInvoice.shippingPrice = otherInfo.hasShipping ? DecimalUtils.parseDecimal(shipping.shippingValue) : null;
        purchaseInvoice.shipVia = otherInfo.hasShipping ? shipping.shipVia : "";
        purchaseInvoice.trackingNo = otherInfo.hasShipping ? shipping.trackingNumber : "";
        purchaseInvoice.shippingSwitch = otherInfo.hasShipping;
    }

    @Override
    public void showPersonSelection(String selectedPersonName, Boolean add) {
        // Shows an error only for a non-empty name, and only when an error-dialog helper is
        // available.
        boolean showSelectionError =
                !TextUtils.isEmpty(selectedPersonName)
                        && getErrorDialogs() != null;

        if (showSelectionError) {
            String selectionMessage = "\u2022 " + selectedPersonName + "\n";
            dialogUtils.showErrorDialog(this, "Warning", selectionMessage);
        }
    }

    @Override
    public void dismissAccountPicker() {
        // Removes the discount from both the local mirrors and the invoice. taxAfterDiscount goes
        // back to true and the discount unit to zero, then the views and totals refresh.
        discountValue = "";
        taxAfterDiscount = true;
        discountType = "";
        purchaseInvoice.discountUnit = BigDecimal.ZERO;
        purchaseInvoice.discountTypeName = null;
        purchaseInvoice.taxAfterDiscount = true;
        updatePaymentViews();
        refreshTotals();
    }

    @Override
    public void showAccountPicker() {
        // Removes the deposit from both the local mirror and the invoice, then refreshes the views
        // and totals.
        selectedDepositAccount = null;
        depositAmount = "";
        purchaseInvoice.depositAccount = null;
        updatePaymentViews();
        refreshTotals();
    }

    @Override
    public void showAccountSuggestions(AccountListResponse response) {
        // The first cash/bank account becomes the deposit sheet's default. The invoice itself gets
        // it only when the user confirms in showSelectedAccount. An empty list leaves the
        // selection unchanged.
        if (response.data.isEmpty())
            return;
        selectedDepositAccount = new Account();
        selectedDepositAccount.id = response.data.get(0).id;
        selectedDepositAccount.name = response.data.get(0).name;
        selectedDepositAccount.number = response.data.get(0).number;
    }

    @Override
    public void showAccountList(AccountListResponse response) {
        // Same as showAccountSuggestions but for withholding: the first account from
        // loadAccountOptions becomes the sheet's default.
        if (response.data.isEmpty())
            return;
        selectedWitholdingAccount = new Account();
        selectedWitholdingAccount.id = response.data.get(0).id;
        selectedWitholdingAccount.name = response.data.get(0).name;
        selectedWitholdingAccount.number = response.data.get(0).number;
    }

    @Override
    public void showAttachmentUploaded(UploadAttachmentResponse response) {

    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void refreshContent() {

    }

    @Override
    public void showError(String errorMessage) {
        TransferAccountViewDefaults.defaultShowError(this, errorMessage);
    }

    @Override
    public void hideProgress() {
        // Skips the dismiss while finishing, and when no dialog was ever created or it is not
        // showing.
        if (!isFinishing() && progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showTerms(TermResponse response) {
        // Maps each response entry to a Term and appends it. Existing entries are kept, so the
        // list grows with each load.
        for (TermResponse.Data data : response.data) {
            Term term = new Term();
            term.id = data.id;
            term.longetivity = data.longetivity;
            term.name = data.name;
            terms.add(term);
        }
    }

    public final void refreshProductList() {
        // An empty selection hides the product section and clears the adapter. The add button is
        // hidden for invoices from an order, whose items come from that order.
        if (selectedProducts.isEmpty()) {
            binding.includeBottomBar.lnProducts.setVisibility(View.GONE);
            productAdapter.clear();
        } else {
            binding.includeBottomBar.lnProducts.setVisibility(View.VISIBLE);
            productAdapter.replaceProducts(selectedProducts);
        }
        if (this.purchaseInvoice.fromOrder) {
            binding.includeBottomBar.btnAddProduct.setVisibility(View.GONE);
        } else {
            binding.includeBottomBar.btnAddProduct.setVisibility(View.VISIBLE);
        }
    }

    public final BigDecimal computeDiscount() {
        BigDecimal discountAmount = BigDecimal.ZERO;
        // Yields zero while the subtotal is unset or no discount was entered. A "Value" discount
        // is taken as typed; when converting it is instead the original discount scaled to the
        // edited quantities. A percentage discount applies to Subtotal minus the line totals.
        if (purchaseInvoice.Subtotal != null && isNotEmpty(discountValue)) {
            if (discountType.equals("Value")) {
                discountAmount = DecimalUtils.parseDecimal(discountValue);
                if (isConvert) {
                    discountAmount = computeItemDiscount();
                }
            } else {
                BigDecimal taxableAmount = purchaseInvoice.Subtotal.subtract(computeSubtotal());
                discountAmount = DecimalUtils.applyPercent(taxableAmount, DecimalUtils.parseDecimal(discountValue));
            }
        }
        // A zero result displays the typed value instead of the computed one.
        if (discountAmount.compareTo(BigDecimal.ZERO) == 0)
            binding.includeSummary.tvDiscount.setText(currencyFormatter.formatIdrMoney(DecimalUtils.parseDecimal(discountValue)));
        else
            binding.includeSummary.tvDiscount.setText(currencyFormatter.formatIdrMoney(discountAmount));
        return discountAmount;
    }

    public final BigDecimal computeTaxTotal() {
        BigDecimal totalTaxAmount = BigDecimal.ZERO;
        if (purchaseInvoice.products != null) {
            // The discount handed to the tax calculation is the scaled original only when
            // converting an order with a fixed discount. In every other case it is the typed
            // value.
            BigDecimal currentDiscount = (isConvert && discountType.equals("Value") && isOrder) ? computeItemDiscount() : DecimalUtils.parseDecimal(discountValue);
            LinkedHashMap<Integer, TaxDetail> displayTaxDetails = lineItemCalculator.buildProductTaxDetails(
                    purchaseInvoice.products,
                    currentDiscount,
                    taxAfterDiscount, "purchase", discountType, false, false);
            // The tax details are keyed by an integer per tax, and the total is the sum of every
            // entry's tax amount.
            for (Map.Entry<Integer, TaxDetail> entry : displayTaxDetails.entrySet())
                totalTaxAmount = totalTaxAmount.add(displayTaxDetails.get(entry.getKey()).getTaxAmount());
        }
        return totalTaxAmount;
    }

    public final BigDecimal computeSubtotal() {
        // The sum of line totals is what the other totals subtract from Subtotal; it is also
        // written into the item-discount label.
        BigDecimal subtotalValue = lineItemCalculator.sumLineTotals(purchaseInvoice.products, "purchase", false, false);
        binding.includeSummary.tvItemDiscount.setText(currencyFormatter.formatIdrMoney(subtotalValue));
        return subtotalValue;
    }

    public final BigDecimal computeShippingValue() {
        BigDecimal shippingValue = BigDecimal.ZERO;
        if (isNotEmpty(shipping.shippingValue)) {
            shippingValue = DecimalUtils.parseDecimal(shipping.shippingValue);
        }
        return shippingValue;
    }

    /**
     * Needs updateSubtotal to have set Subtotal. With Subtotal 1000, line totals 100, discount 90,
     * tax 81 and shipping 20, value1 = 1000 - 100 - 90 + 81 + 20 = 911, and value2, which starts
     * from zero instead of Subtotal, = -89. A null Subtotal leaves value1 at zero.
     */
    public final Pair<BigDecimal, BigDecimal> computeTotals() {
        // Runs first so discountPercentage is set before the invoice is submitted. Each compute
        // call below also refreshes its own summary label.
        computeDiscountPercentage();
        BigDecimal subtotal = computeSubtotal();
        BigDecimal shippingValue = computeShippingValue();
        BigDecimal taxTotal = computeTaxTotal();
        BigDecimal discountValue = computeDiscount();
        BigDecimal value1 = BigDecimal.ZERO;
        if (this.purchaseInvoice.Subtotal != null)
            value1 = this.purchaseInvoice.Subtotal
                    .subtract(subtotal)
                    .subtract(discountValue)
                    .add(taxTotal)
                    .add(shippingValue);
        BigDecimal value2 = BigDecimal.ZERO.subtract(subtotal)
                .subtract(discountValue)
                .add(taxTotal)
                .add(shippingValue);
        purchaseInvoice.taxAmount = taxTotal;
        return new Pair<>(value1, value2);
    }

    public final void setupTagSpacing() {
        // Adds a margin_8 gap between chips both horizontally and vertically. updateTags calls
        // this only when it first creates the adapter, so the decoration is added once.
        int spacing = getResources().getDimensionPixelOffset(R.dimen.margin_8);
        binding.includeTotals.rvTags.addItemDecoration(new SpacingItemDecoration(spacing, spacing));
    }

    public final void refreshItems() {
        // The subtotal is recomputed before the adapter and visibility updates, so totals computed
        // afterwards see the new Subtotal.
        updateSubtotal();
        productAdapter.replaceProducts(selectedProducts);
        if (selectedProducts.isEmpty())
            binding.includeBottomBar.lnProducts.setVisibility(View.GONE);
        else binding.includeBottomBar.lnProducts.setVisibility(View.VISIBLE);
    }

    public final void refreshDetailSections() {
        // Refreshes every section the other-info screen can change, starting with the addresses,
        // which also decide whether the other-info row and its button show.
        updatePersonAddressViews();
        updateMessage();
        updateMemo();
        updateReferenceNo();
        updateTags();
        updateAttachments();
    }

    @SuppressLint("SetTextI18n")
    public final void updatePersonAddressViews() {
        // The other-info row shows when any other-info field has content. Its add button is hidden
        // once every field is filled.
        binding.includeTotals.lnOtherInfo.setVisibility(hasShippingDetails() ? View.VISIBLE : View.GONE);
        updateShippingSwitch();
        if (isFormEmpty())
            binding.includeTotals.btnOtherInfo.setVisibility(View.GONE);
        else binding.includeTotals.btnOtherInfo.setVisibility(View.VISIBLE);
        if (isNotEmpty(shipping.billingAddress)) {
            binding.includeTotals.lnBillingAddress.setVisibility(View.VISIBLE);
            binding.includeTotals.tvBillingAddress.setText(shipping.billingAddress);
        } else binding.includeTotals.lnBillingAddress.setVisibility(View.GONE);
        // Each shipping row needs both a value and shippingSwitch. updateShippingSwitch, called
        // above, derives the switch from the invoice fields.
        if (isNotEmpty(shipping.shippingAddress) && purchaseInvoice.shippingSwitch) {
            binding.includeTotals.lnShippingAddress.setVisibility(View.VISIBLE);
            binding.includeTotals.tvShippingAddress.setText(shipping.shippingAddress);
        } else binding.includeTotals.lnShippingAddress.setVisibility(View.GONE);
        // The shipping-detail container starts hidden and is shown again by whichever of the date,
        // ship-via or tracking rows has content.
        binding.includeTotals.lnShippingDetail.setVisibility(View.GONE);
        if (isNotEmpty(purchaseInvoice.shippingDate) && purchaseInvoice.shippingSwitch) {
            binding.includeTotals.lnShippingDetail.setVisibility(View.VISIBLE);
            binding.includeTotals.tvShippingDate.setVisibility(View.VISIBLE);
            binding.includeTotals.tvShippingDate.setText(getResources().getString(R.string.shipping_date_label) + ": " + purchaseInvoice.shippingDate);
        } else binding.includeTotals.tvShippingDate.setVisibility(View.GONE);
        if (isNotEmpty(purchaseInvoice.shipVia) && purchaseInvoice.shippingSwitch) {
            binding.includeTotals.lnShippingDetail.setVisibility(View.VISIBLE);
            binding.includeTotals.tvShipVia.setVisibility(View.VISIBLE);
            binding.includeTotals.tvShipVia.setText(getResources().getString(R.string.ship_via_label) + ": " + purchaseInvoice.shipVia);
        } else binding.includeTotals.tvShipVia.setVisibility(View.GONE);
        if (isNotEmpty(purchaseInvoice.trackingNo) && purchaseInvoice.shippingSwitch) {
            binding.includeTotals.lnShippingDetail.setVisibility(View.VISIBLE);
            binding.includeTotals.tvTrackingNo.setVisibility(View.VISIBLE);
            binding.includeTotals.tvTrackingNo.setText(getResources().getString(R.string.tracking_no_label) + ": " + purchaseInvoice.trackingNo);
        } else binding.includeTotals.tvTrackingNo.setVisibility(View.GONE);
    }

    public final void updateTermViews() {
        // The due date can be picked by hand only under the "Custom" term; otherwise the row is
        // disabled and dimmed to alpha 0.5. This expects a non-null term, which updateTermLabel
        // checks before calling.
        binding.includeDetail.lnDueDate.setEnabled(purchaseInvoice.term.name.equals("Custom"));
        binding.includeDetail.tvDueDate.setAlpha(purchaseInvoice.term.name.equals("Custom") ? 1f : 0.5f);
    }

    public void updateTags() {
        if (purchaseInvoice.tags != null && !purchaseInvoice.tags.isEmpty()) {
            binding.includeTotals.lnTags.setVisibility(View.VISIBLE);
            // The chip list is configured once, on first use, and later calls only hand the
            // adapter the new tags. An empty or null tag list hides the section but keeps the
            // adapter.
            if (tagAdapter == null) {
                tagAdapter = new TagListAdapter(purchaseInvoice.tags, this, false);
                ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(this)
                        .setOrientation(1)
                        .build();
                setupTagSpacing();
                binding.includeTotals.rvTags.setNestedScrollingEnabled(false);
                binding.includeTotals.rvTags.setLayoutManager(chipsLayoutManager);
                // Caps the recycled-view pools for view types 0 and 1 at 10 views each.
                binding.includeTotals.rvTags.getRecycledViewPool().setMaxRecycledViews(0, 10);
                binding.includeTotals.rvTags.getRecycledViewPool().setMaxRecycledViews(1, 10);
                binding.includeTotals.rvTags.setAdapter(tagAdapter);
            } else {
                tagAdapter.setTags(purchaseInvoice.tags);
            }
        } else {
            binding.includeTotals.lnTags.setVisibility(View.GONE);
        }
    }

    public final void updateMessage() {
        if (isNotEmpty(purchaseInvoice.message)) {
            binding.includeTotals.lnMessage.setVisibility(View.VISIBLE);
            binding.includeTotals.tvMessage.setText(purchaseInvoice.message);
        } else {
            binding.includeTotals.lnMessage.setVisibility(View.GONE);
        }
    }

    public final void updateMemo() {
        if (isNotEmpty(purchaseInvoice.memo)) {
            binding.includeTotals.lnMemo.setVisibility(View.VISIBLE);
            binding.includeTotals.tvMemo.setText(purchaseInvoice.memo);
        } else {
            binding.includeTotals.lnMemo.setVisibility(View.GONE);
        }
    }

    public final void updateAttachments() {
        // Like updateTags, the adapter is created on first use and reused afterwards. A null or
        // empty list hides the section.
        if (purchaseInvoice.attachments == null || purchaseInvoice.attachments.isEmpty()) {
            binding.includeTotals.lnAttachments.setVisibility(View.GONE);
        } else {
            binding.includeTotals.lnAttachments.setVisibility(View.VISIBLE);
            if (attachmentAdapter == null) {
                attachmentAdapter = new AttachmentAdapter(purchaseInvoice.attachments, false, null);
                binding.includeTotals.rvAttachments.setAdapter(attachmentAdapter);
            } else {
                attachmentAdapter.setAttachments(purchaseInvoice.attachments);
            }
        }
    }

    public final BigDecimal computeWitholdingAmount() {
        // An empty amount means no withholding. A "value" type uses the typed amount; any other
        // type takes that percentage of Subtotal minus line totals minus discount. That path calls
        // computeSubtotal and computeDiscount again, which also refreshes their labels.
        BigDecimal witholdingAmount = BigDecimal.ZERO;
        if (!this.witholdingAmount.equals("")) {
            if (witholdingType.equalsIgnoreCase("value")) {
                witholdingAmount = DecimalUtils.parseDecimal(this.witholdingAmount);
            } else {
                BigDecimal taxAmount = purchaseInvoice.Subtotal.subtract(computeSubtotal()).subtract(computeDiscount());
                witholdingAmount = DecimalUtils.applyPercent(taxAmount, DecimalUtils.parseDecimal(this.witholdingAmount));
            }
        }
        binding.includeSummary.tvWithholding.setText(currencyFormatter.formatIdrMoney(witholdingAmount));
        return witholdingAmount;
    }

    public final BigDecimal computeDepositAmount() {
        BigDecimal depositAmount = BigDecimal.ZERO;
        // An empty entry means no deposit, giving zero; any other entry is parsed as a fixed
        // amount.
        if (!this.depositAmount.equals("")) {
            depositAmount = DecimalUtils.parseDecimal(this.depositAmount);
        }
        binding.includeSummary.tvDeposit.setText(currencyFormatter.formatIdrMoney(depositAmount));
        return depositAmount;
    }

    public final boolean hasShippingDetails() {
        // True when any shipping, address, note, reference, tag or attachment field has content.
        // The other-info row is shown only then.
        return ValueChecks.isNotEmpty(shipping.shippingAddress) ||
                ValueChecks.isNotEmpty(purchaseInvoice.shippingDate) ||
                isNotEmpty(shipping.billingAddress) ||
                isNotEmpty(purchaseInvoice.shipVia) ||
                isNonZero(purchaseInvoice.shippingPrice) ||
                isNotEmpty(purchaseInvoice.trackingNo) ||
                isNotEmpty(purchaseInvoice.message) ||
                isNotEmpty(purchaseInvoice.memo) ||
                isNotEmpty(purchaseInvoice.referenceNo) ||
                isNotEmptyCollection(purchaseInvoice.tags) ||
                isNotEmptyCollection(purchaseInvoice.attachments);
    }

    // True when every other-info field is filled in, so there is nothing left to add.
    public final boolean isFormEmpty() {
        // When the company does not use purchase shipping, the bracketed shipping part counts as
        // complete, so only the message, memo, reference, tags and attachments must be filled.
        int companyId = localDataStore.getUser().getCompanyId();
        return (!localDataStore.getCompanyDetail(companyId).isShippingPurchase()
                || isNotEmpty(shipping.shippingAddress)
                && isNotEmpty(purchaseInvoice.shippingDate)
                && isNotEmpty(shipping.billingAddress)
                && isNotEmpty(purchaseInvoice.shipVia)
                && isNonZero(purchaseInvoice.shippingPrice)
                && isNotEmpty(purchaseInvoice.trackingNo))
                && isNotEmpty(purchaseInvoice.message)
                && isNotEmpty(purchaseInvoice.memo)
                && isNotEmpty(purchaseInvoice.referenceNo)
                && isNotEmptyCollection(purchaseInvoice.tags)
                && isNotEmptyCollection(purchaseInvoice.attachments);
    }

    public final BigDecimal computeItemDiscount() {
        // Only the convert path sets editDiscountUnit, so outside conversion this always yields
        // zero.
        if (editDiscountUnit == null)
            return BigDecimal.ZERO;
        return lineItemCalculator.proportionalAmount(editableProducts, purchaseInvoice.products, editDiscountUnit, "purchase", false, false);
    }

    public final void updateSubtotal() {
        // Subtotal is the sum of base amounts. Every total, discount-percentage and withholding
        // calculation subtracts line totals from it, so it must be refreshed before those run.
        BigDecimal subtotal = lineItemCalculator.sumBaseAmounts(purchaseInvoice.products, "purchase", false, false);
        purchaseInvoice.Subtotal = subtotal;
        binding.includeSummary.tvSubtotal.setText(currencyFormatter.formatIdrMoney(subtotal));
    }

    public void refreshTotals() {
        // Withholding and deposit are read first; paid is the invoice's received payment, or zero
        // when it is null or zero.
        BigDecimal witholding = computeWitholdingAmount();
        BigDecimal deposit = computeDepositAmount();
        BigDecimal paid = isNonZero(purchaseInvoice.paymentReceive) ? purchaseInvoice.paymentReceive : BigDecimal.ZERO;
        Pair<BigDecimal, BigDecimal> totals = computeTotals();

        BigDecimal balanceDue = totals.first;
        BigDecimal grandTotal = totals.second;

        BigDecimal formattedBalanceDue = BigDecimal.ZERO;

        // The balance is reduced only when Subtotal is set; otherwise it stays zero. For example,
        // a balance of 911 with withholding 11, deposit 1000 and nothing paid gives -100.
        if (purchaseInvoice.Subtotal != null)
            formattedBalanceDue = balanceDue.subtract(witholding).subtract(deposit).subtract(paid);

        grandTotal = grandTotal.subtract(witholding).subtract(deposit).subtract(paid);

        // An overpaid balance shows its absolute value, which is 100 in that example, in the
        // overpayment row. That row appears only when payments are allowed. The stored and
        // displayed balance is then clamped to zero.
        if (isNegative(formattedBalanceDue)) {
            binding.lnItems.setVisibility(isPaymentAllowed ? View.VISIBLE : View.GONE);
            binding.tvAmount.setText(currencyFormatter.formatIdrMoney(formattedBalanceDue.abs()));
            formattedBalanceDue = BigDecimal.ZERO;
        } else
            binding.lnItems.setVisibility(View.GONE);

        purchaseInvoice.balanceDue = formattedBalanceDue;

        binding.tvTitle.setText(currencyFormatter.formatIdrMoney(formattedBalanceDue));
        binding.includeSummary.tvTotal.setText(currencyFormatter.formatIdrMoney(grandTotal));
    }

    public final void updateWarehouseView() {
        // Users without this permission never see the warehouse row updated here.
        if (!Permissions.canEditSettings(localDataStore)) {
            return;
        }
        binding.includeBottomBar.lnWarehouse.setVisibility(View.VISIBLE);
        if (isNotNull(purchaseInvoice.warehouse))
            binding.includeBottomBar.tvWarehouse.setText(this.purchaseInvoice.warehouse.getName());
        else
            binding.includeBottomBar.tvWarehouse.setText(getResources().getString(R.string.unassigned));
    }

    public final void updatePaymentViews() {
        // Each optional row is visible exactly when the invoice holds that item.
        if (purchaseInvoice.discountTypeName != null)
            binding.includeSummary.lnDiscount.setVisibility(View.VISIBLE);
        else binding.includeSummary.lnDiscount.setVisibility(View.GONE);
        if (purchaseInvoice.depositAccount != null)
            binding.includeSummary.lnDeposit.setVisibility(View.VISIBLE);
        else binding.includeSummary.lnDeposit.setVisibility(View.GONE);
        if (purchaseInvoice.witholdingAccount != null)
            binding.includeSummary.lnWithholding.setVisibility(View.VISIBLE);
        else binding.includeSummary.lnWithholding.setVisibility(View.GONE);

        int companyId = localDataStore.getUser().getCompanyId();
        // These conditions match the flags showOtherFieldSheet passes, except that the deposit one
        // here ignores isWitholdingEnabled. When all three hold, nothing is left to add and the
        // add button hides.
        boolean discountAdded = (purchaseInvoice.discountTypeName != null
                && localDataStore.getCompanyDetail(companyId).isDiscountPurchase()) || !canEditDiscount;
        boolean depositAdded = !localDataStore.getCompanyDetail(companyId).isDepositPurchase()
                || purchaseInvoice.depositAccount != null;
        boolean witholdingAdded = isOrder || purchaseInvoice.witholdingAccount != null;
        boolean allAdded = depositAdded && discountAdded && witholdingAdded;

        binding.includeSummary.btnAddOtherField.setVisibility(allAdded ? View.GONE : View.VISIBLE);

        // A converted document relabels the payment row as the amount already paid.
        if (isConvert)
            binding.includeSummary.tvPaymentLabel.setText(R.string.amount_paid);

        if (isNonZero(purchaseInvoice.paymentReceive)) {
            binding.includeSummary.lnPaymentReceived.setVisibility(View.VISIBLE);
            binding.includeSummary.tvPaymentReceived.setText(purchaseInvoice.paymentReceiveFormatted);
        } else {
            binding.includeSummary.lnPaymentReceived.setVisibility(View.GONE);
        }
    }

    public final void updateTermLabel() {
        // With no term the label and due-date lock are left alone. updateDueDate still runs and
        // copies the transaction date into the invoice.
        if (purchaseInvoice.term != null) {
            binding.includeDetail.tvTerm.setText(purchaseInvoice.term.name);
            updateTermViews();
        }
        updateDueDate();
    }

    public final void checkProductWarehouse() {
        if (purchaseInvoice.products != null && !purchaseInvoice.products.isEmpty()) {
            for (Product product : purchaseInvoice.products) {
                int warehouseProductId = product.id;
            }
            Warehouse warehouse = purchaseInvoice.warehouse;
            if (warehouse != null) {
                String warehouseId = String.valueOf(warehouse.getId());
            }
        }
    }

    public void attachPresenter() {
        // Attaching the view lets the presenter's callbacks reach this activity. onDetach detaches
        // it again.
        if (presenter != null)
            presenter.attachView(this);
    }

    public final void loadAccountOptions() {
        // Requests the account list used as the default withholding account, delivered to
        // showAccountList.
        presenter.loadAccountList("account", "all", "", 1, "");
    }

    public final void loadCashAccount() {
        // Requests the cash/bank account used as the default deposit account, delivered to
        // showAccountSuggestions.
        presenter.loadAccountSuggestions("cash", "cash-bank", "", 1, "");
    }

    public final void updatePersonViews() {
        // Without a supplier, only the add-supplier row is shown. With one, the name and email
        // come from the person object rather than from the invoice's stored name and email.
        if (purchaseInvoice.person == null) {
            binding.includeDetail.lnCustomer.setVisibility(View.GONE);
            binding.includeDetail.tvCustomerEmail.setVisibility(View.GONE);
            binding.includeDetail.lnAddCustomer.setVisibility(View.VISIBLE);
        } else {
            binding.includeDetail.lnCustomer.setVisibility(View.VISIBLE);
            binding.includeDetail.lnAddCustomer.setVisibility(View.GONE);
            binding.includeDetail.tvCustomerName.setText(purchaseInvoice.person.displayName);
            binding.includeDetail.tvCustomerEmail.setText(purchaseInvoice.person.email);
            binding.includeDetail.tvCustomerEmail.setVisibility(isNotEmpty(purchaseInvoice.person.email) ? View.VISIBLE : View.GONE);

            float customerNameMargin = isNotEmpty(purchaseInvoice.person.email) ? 0 : getResources().getDimension(R.dimen.margin_12);

            binding.includeDetail.tvCustomerName.setPadding(0, (int) customerNameMargin, 0, (int) customerNameMargin);
        }
        // Both dates are copied from the invoice on every call. This overwrites the defaults that
        // setDefaultDates wrote.
        binding.includeDetail.tvTransactionDate.setText(purchaseInvoice.transactionDate);
        binding.includeDetail.tvDueDate.setText(purchaseInvoice.dueDate);
    }

    public final void updateDueDate() {
        // Stores the on-screen transaction date in the invoice, then derives the due date from it.
        // The text must match dd/MM/yyyy, or Joda's parseDateTime throws. A 30-day term moves the
        // due date 30 days past the transaction date. Without a term the due date is left as it
        // is.
        purchaseInvoice.transactionDate = binding.includeDetail.tvTransactionDate.getText().toString();
        DateTimeFormatter dtf = DateTimeFormat.forPattern("dd/MM/yyyy");
        DateTime time = dtf.parseDateTime(binding.includeDetail.tvTransactionDate.getText().toString());
        Term term = purchaseInvoice.term;
        if (term != null) {
            time = time.plusDays(term.longetivity);
            binding.includeDetail.tvDueDate.setText(dtf.print(time));
            purchaseInvoice.dueDate = binding.includeDetail.tvDueDate.getText().toString();
        }
    }

    public DatePickerDialog createDatePicker(Context context, TextView target) {
        // An empty label starts the picker at today. Both this text and the transaction date must
        // be in dd/MM/yyyy form.
        String dateString = target.getText().equals("") ? dateUtils.today() : target.getText().toString();
        DateTimeFormatter dtf = DateTimeFormat.forPattern("dd/MM/yyyy");
        DateTime time = dtf.parseDateTime(dateString);
        DateTime createdTime = dtf.parseDateTime(binding.includeDetail.tvTransactionDate.getText().toString());
        int year = time.getYear();
        // Joda months run 1 to 12 while DatePickerDialog months run 0 to 11, so a March date gives
        // monthOfYear 3 and picker month 2.
        int month = time.getMonthOfYear() - 1;
        int day = time.getDayOfMonth();

        // Sets the company's locale before building the picker so it shows in that locale;
        // onDateSet sets it again after a pick.
        dialogUtils.ensureLocale(context, dialogUtils.getCompanyName(localDataStore));
        DatePickerDialog dialog = new DatePickerDialog(context, (view, yearSet, monthOfYear, dayOfMonth) ->
                onDateSet(context, target, createdTime, view, yearSet, monthOfYear, dayOfMonth), year, month, day);

        // The Cancel button is the only way out, since the dialog ignores back presses and outside
        // touches.
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getResources().getString(android.R.string.cancel), (dialog1, which) -> dismissOnCancel(dialog1, which));

        // The due date may not be earlier than the transaction date.
        if (target == binding.includeDetail.tvDueDate) {
            Calendar minDate = Calendar.getInstance();
            minDate.set(Calendar.YEAR, createdTime.getYear());
            minDate.set(Calendar.MONTH, createdTime.getMonthOfYear() - 1);
            minDate.set(Calendar.DAY_OF_MONTH, createdTime.getDayOfMonth());
            dialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
        }

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    public static void dismissOnCancel(DialogInterface dialog, int whichButton) {

        // Only the negative button closes the dialog; other buttons leave it open.
        if (whichButton == DialogInterface.BUTTON_NEGATIVE)
            dialog.dismiss();
    }

    private void onDateSet(Context context, TextView target, DateTime dateCreatedTime, DatePicker view, int yearSet, int monthOfYear, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, yearSet);
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        dialogUtils.ensureLocale(context, dialogUtils.getCompanyName(localDataStore));

        // A new transaction date immediately recalculates the due date from the current term. A
        // manual due date must first pass the not-before-transaction check, which shows
        // invalid_due_date on failure.
        if (target == binding.includeDetail.tvTransactionDate) {
            target.setText(dateUtils.formatCalendar(calendar));
            updateDueDate();
        } else if (dateValidator.isDateNotPast(this, dayOfMonth, monthOfYear, yearSet, dateCreatedTime, getResources().getString(R.string.invalid_due_date))) {
            // Picking a due date by hand switches to the "Custom" term from the loaded list. If
            // that list has no "Custom" term yet, only the label changes and the invoice keeps its
            // previous term.
            for (Term term : terms) {
                if (term.name.equals("Custom")) {
                    purchaseInvoice.term = term;
                    break;
                }
            }
            binding.includeDetail.tvTerm.setText("Custom");
            String dateString = dateUtils.formatCalendar(calendar);
            target.setText(dateString);
            purchaseInvoice.dueDate = dateString;
        }
    }

    public final void confirmCancel() {
        // New and converted documents get the create-cancel wording; edits get the edit wording.
        // Confirming either one finishes with RESULT_CANCELED.
        if (purchaseInvoice.create || isConvert)
            dialogUtils.createYesNoDialog(this, getString(R.string.cancel_create_activity_title),
                    getString(R.string.cancel_create_activity_description), this::cancelCreate).show();
        else
            dialogUtils.createYesNoDialog(this, getString(R.string.cancel_edit_activity_title),
                    getString(R.string.cancel_edit_activity_description), this::cancelEdit).show();
    }

    private void cancelCreate() {
        finishWithCancel(true);
    }

    private void cancelEdit() {
        finishWithCancel(true);
    }

    public final void submit() {
        // Plain edits go through update and mark isSubmitting; new and converted documents go
        // through save. The response arrives in showOrderDetails or showPurchaseInvoice.
        if (!purchaseInvoice.create && !isConvert) {
            isSubmitting = true;
            presenter.updatePurchaseInvoice(purchaseInvoice, isOrder);
        } else {
            presenter.savePurchaseInvoice(purchaseInvoice, isOrder, isConvert);
        }
    }

    public final void computeDiscountPercentage() {
        // With no discount entered, the previous percentage is kept. A "Value" discount is turned
        // into a percentage of Subtotal minus the line totals; any other type is already a
        // percentage. Subtotal must be set.
        if (discountValue.equals(""))
            return;
        if (this.discountType.equals("Value")) {
            purchaseInvoice.discountPercentage = DecimalUtils.percentage(DecimalUtils.parseDecimal(discountValue), purchaseInvoice.Subtotal.subtract(computeSubtotal()));
        } else
            purchaseInvoice.discountPercentage = DecimalUtils.parseDecimal(discountValue);
    }

    private void showPaymentTour() {
        // Each tour step hands the dialog the visible bounds of its target view. This is skipped
        // once the tour has ended and tourDialog is null.
        ArrayList<Integer> coordinates = VisibilityUtil.getVisibleBounds(binding.includeSummary.getRoot());
        if (tourDialog != null)
            tourDialog.setStep4Position(coordinates);
    }

    private void showTaxTour() {
        ArrayList<Integer> coordinates = VisibilityUtil.getVisibleBounds(binding.includeTotals.btnOtherInfo);
        if (tourDialog != null)
            tourDialog.setStep5Position(coordinates);
    }

    private void showProductsTour() {
        ArrayList<Integer> coordinates = VisibilityUtil.getVisibleBounds(binding.rootLayout);
        if (tourDialog != null)
            tourDialog.setStep6Position(coordinates);
    }

    private void showWarehouseTour() {
        ArrayList<Integer> coordinates = VisibilityUtil.getVisibleBounds(binding.includeBottomBar.btnAddProduct);
        if (tourDialog != null)
            tourDialog.setStep3Position(coordinates);
    }

    private void onScrolledToBottom(Action action, View v, int scrollX, int scrollY, int
            oldScrollX, int oldScrollY) {
        // Does nothing once the tour is gone, even though the listener stays registered.
        if (tourDialog == null)
            return;
        // scrollY is at its maximum when it equals child height minus viewport height: a
        // 2000-pixel child in an 800-pixel view is at the bottom at scrollY 1200.
        boolean nestedScrollViewBottomReached =
                scrollY == -(v.getMeasuredHeight()
                        - ((ViewGroup) v).getChildAt(0).getMeasuredHeight());
        if (nestedScrollViewBottomReached)
            action.call();
    }

    public final void updateShippingSwitch() {
        // The switch is on when any shipping field on the invoice has content; a null or zero
        // price counts as empty.
        purchaseInvoice.shippingSwitch = ValueChecks.isNotEmpty(purchaseInvoice.shippingAddress)
                || ValueChecks.isNotEmpty(purchaseInvoice.shippingDate)
                || ValueChecks.isNotEmpty(purchaseInvoice.shipVia)
                || isNonZero(purchaseInvoice.shippingPrice)
                || ValueChecks.isNotEmpty(purchaseInvoice.trackingNo);
    }

    public final void onSaveComplete(boolean isCreate) {
    }

    @Override
    public void showOrderDetails(OrderDetailsResponse response) {
        // The creation toast shows only for new or converted documents; updates return without it.
        if (this.purchaseInvoice.create || isConvert) {
            Toast.makeText(this, getResources().getString(R.string.transaction_created), Toast.LENGTH_LONG).show();
            onSaveComplete(false);
        }
        // Copies the server-assigned id and number back so the result bundle carries them.
        purchaseInvoice.id = response.purchaseOrder.id;
        purchaseInvoice.transactionNo = response.purchaseOrder.transactionNo;
        if (!isSubmitting)
            finishWithResult();
        else {
            // Cancels any pending delayed finish before scheduling one, so only a single finish is
            // ever queued.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(CreatePurchaseInvoiceActivity.this::finishWithResult, 2000L);
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // Despite its name, this shows the progress dialog, creating it on first use. It is
        // skipped while finishing or destroyed, or when the dialog is already showing, so repeated
        // calls stack nothing.
        if (isFinishing() || isDestroyed()) {
            return;
        }

        if (progressDialog == null) {
            progressDialog = dialogUtils.createProgressDialog(this);
        }

        if (progressDialog.isShowing()) {
            return;
        }

        // The message matches the action: creating for new or converted documents, updating for
        // edits.
        if (purchaseInvoice.create || isConvert) {
            progressDialog.setMessage(getResources().getString(R.string.creating_transaction));
        } else {
            progressDialog.setMessage(getResources().getString(R.string.updating_transaction));
        }
        progressDialog.show();
    }

    @Override
    public UiUtils getErrorDialogs() {
        return uiUtils;
    }

    public final void finishWithResult() {
        Intent data = new Intent();
        Bundle bundle = new Bundle();
        // Returns the invoice under the same key it was received with. is_create_new is true only
        // when the first create option, index 0, was chosen.
        bundle.putParcelable("create_purchase_invoice", Parcels.wrap(purchaseInvoice));
        bundle.putBoolean("is_create_new", createType == 0);
        bundle.putBoolean("is_order", isOrder);
        bundle.putInt("create_type", createType);
        data.putExtras(bundle);
        setResult(RESULT_OK, data);
        finish();
    }

    public void finishWithCancel(boolean isCreate) {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void addTerm(Term term) {
        // A newly picked term updates both the label and the due date. updateTermLabel already
        // calls updateDueDate, so the second call repeats that work.
        purchaseInvoice.term = term;
        updateTermLabel();
        updateDueDate();
    }

    @Override
    public IntentLauncher getRouter() {
        return navigator;
    }

    @Override
    public LocalDataStore getSession() {
        return localDataStore;
    }

    public final void finishWithFullResult() {
        // Like finishWithResult, but it also returns is_convert and the saved id, and it dismisses
        // the progress dialog first.
        hideProgress();
        Intent data = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("create_purchase_invoice", Parcels.wrap(purchaseInvoice));
        bundle.putBoolean("is_create_new", createType == 0);
        bundle.putBoolean("is_order", isOrder);
        bundle.putBoolean("is_convert", isConvert);
        bundle.putInt("create_type", createType);
        data.putExtras(bundle);
        data.putExtra("id", purchaseInvoice.id);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void showTermsError() {

    }

    @Override
    public void onShowStep1() {
        finish();
    }

    @Override
    public void showPurchaseInvoice(PurchaseInvoiceDetailsResponse response) {
        if (this.purchaseInvoice.create || isConvert) {
            Toast.makeText(this, getResources().getString(R.string.transaction_created), Toast.LENGTH_LONG).show();
            onSaveComplete(false);
        }
        purchaseInvoice.id = response.purchaseInvoice.id;
        purchaseInvoice.transactionNo = response.purchaseInvoice.transactionNo;
        if (!isSubmitting)
            finishWithFullResult();
        else {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(CreatePurchaseInvoiceActivity.this::finishWithFullResult, 2000L);
        }
    }

    @Override
    public void showErrorCode(int code) {
        // Code 0 opens the discount sheet and code 1 the deposit sheet; every other code opens the
        // withholding sheet.
        if (code == 0) {
            showDiscountSheet();
        } else if (code == 1) {
            showDepositSheet();
        } else {
            showWithholdingSheet();
        }
    }

    @Override
    public void showPage(int position) {

    }

    @Override
    public void onStepChanged(Integer position) {
        // INVISIBLE hides the button at step 5 but keeps its space, so the layout does not shift
        // during the tour.
        binding.includeTotals.btnOtherInfo.setVisibility(position == 5 ? View.INVISIBLE : View.VISIBLE);
        // Returning to step 2 from any later step scrolls to the top. Moving from step 2 to step 3
        // scrolls to the bottom. Any other move leaves the scroll position unchanged.
        if (currentSheetState > 2) {
            if (position == 2) {
                binding.scrollContent.fullScroll(View.FOCUS_UP);
            }
        }

        if (currentSheetState == 2) {
            if (position == 3) {
                binding.scrollContent.fullScroll(View.FOCUS_DOWN);
            }
        }
        currentSheetState = position;
    }

    @Override
    public List<Term> getTerms() {
        return terms;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_sales_invoice;
    }

    @Override
    public String getCompanyId() {
        return CreatePurchaseInvoiceActivity.class.getName();
    }

    @Override
    public View getHeaderView() {
        return binding.rootLayout;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled child screens change nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Routes results by request code: 308 warehouse choice, 312 supplier, 313 single-product
        // pick, 404 edited product list, 405 other info. Only 405 refreshes the shipping price and
        // totals here; the others refresh through their own handlers.
        if (requestCode == 308) {
            handleAldaVelResult(data);
        } else if (requestCode == 312) {
            handlePersonResult(data);
        } else if (requestCode == 313) {
            handleWarehouseResult(data);
        } else if (requestCode == 404) {
            handleProductsResult(data);
        } else if (requestCode == 405) {
            handleOtherInfoResult(data);
            updateShippingPriceView();
            refreshTotals();
        }
    }

    public final void handleProductsResult(Intent data) {
        if (data == null) {
            return;
        }
        // The edit screen returns the warehouse along with the products, so the warehouse is
        // updated even when no product list comes back.
        Parcelable warehouseP = data.getParcelableExtra("warehouse");
        purchaseInvoice.warehouse = Parcels.unwrap(warehouseP);
        updateWarehouseView();
        // The products are rebuilt from the parceled list, with null entries dropped.
        // selectedProducts then points to the new list before items and totals refresh.
        purchaseInvoice.products = new ArrayList<>();
        ArrayList<Parcelable> products = data.getParcelableArrayListExtra("select_product");
        if (products == null) {
            return;
        }
        for (int i = 0; i < products.size(); i++) {
            Product product = Parcels.unwrap(products.get(i));
            if (product != null) {
                purchaseInvoice.products.add(product);
            }
        }
        selectedProducts = purchaseInvoice.products;
        refreshItems();
        refreshTotals();
    }

    public final void handleOtherInfoResult(Intent data) {
        if (data == null)
            return;
        // A full other-info result replaces every detail section. An attachment-only result
        // updates just the attachments and their list.
        if (data.hasExtra("other_info")) {
            Parcelable otherInfoP = data.getParcelableExtra("other_info");
            if (otherInfoP == null)
                return;

            applyOtherInfo(Parcels.unwrap(otherInfoP));
            refreshDetailSections();
        } else if (data.hasExtra("attachment_modified_only")) {
            Parcelable otherInfoP = data.getParcelableExtra("attachment_modified_only");
            if (otherInfoP == null)
                return;

            OtherInfo otherInfo = Parcels.unwrap(otherInfoP);
            purchaseInvoice.includedAttachmentIds = otherInfo.includedAttachmentIds;
            purchaseInvoice.attachments = otherInfo.attachments;
            updateAttachments();
        }
    }

    public final void handleWarehouseResult(Intent data) {
        if (data == null)
            return;
        Parcelable warehouseP = data.getParcelableExtra("warehouse");
        purchaseInvoice.warehouse = Parcels.unwrap(warehouseP);
        updateWarehouseView();
        Product product = Parcels.unwrap(data.getParcelableExtra("select_product"));
        if (product == null)
            return;
        // The picked product starts at quantity 1 and is appended to a copy of the current
        // selection. That copy goes to the edit screen, whose 404 result commits it. Cancelling
        // that screen leaves the selection unchanged.
        product.quantity = 1f;
        List<Product> products = new ArrayList<>(selectedProducts);
        products.add(product);
        Intent intent = EditSelectedProductActivity.newIntent(
                this,
                products,
                purchaseInvoice.fromOrder,
                purchaseInvoice.fromQuote,
                purchaseInvoice.warehouse,
                true,
                false
        );
        startActivityForResult(intent, 404);
    }

    public final void handlePersonResult(Intent data) {
        if (data == null)
            return;
        Parcelable personP = data.getParcelableExtra("select_person");
        boolean isCreated = data.getBooleanExtra("create", false);
        Person person = Parcels.unwrap(personP);
        // A missing person leaves the invoice untouched, and a just-created person gets a toast.
        if (person == null)
            return;
        if (isCreated)
            Toast.makeText(this, person.displayName + " " + getResources().getString(R.string.created), Toast.LENGTH_SHORT).show();
        purchaseInvoice.person = person;
        // A person whose term name is null leaves the invoice term as it is. A non-empty name
        // makes the person's term the invoice term, and an empty name falls back to the company
        // default.
        if (person.term.name != null) {
            if (!person.term.name.equals(""))
                purchaseInvoice.term = person.term;
            else
                applyDefaultTerm();
        }
        // The person's addresses replace the shipping holder's; the invoice's own address fields
        // are filled only when the save option is chosen.
        shipping.shippingAddress = orEmpty(person.shippingAddress);
        shipping.billingAddress = orEmpty(person.billingAddress);
        updatePersonViews();
        updatePersonAddressViews();
        updateTermLabel();
    }

    public final void handleAldaVelResult(Intent data) {
        if (data == null)
            return;

        Parcelable warehouseP = data.getParcelableExtra("select_warehouse");
        purchaseInvoice.warehouse = Parcels.unwrap(warehouseP);
        // This only reads the products' and warehouse's ids and stores nothing.
        checkProductWarehouse();
        updateWarehouseView();
    }

    @Override
    public void showBankDetails(String discountValue, boolean taxAfterDiscount, String discountType) {
        this.discountValue = discountValue;
        this.taxAfterDiscount = taxAfterDiscount;
        this.discountType = discountType;
        purchaseInvoice.discountUnit = DecimalUtils.parseDecimal(discountValue);
        purchaseInvoice.discountTypeName = discountType;
        purchaseInvoice.taxAfterDiscount = taxAfterDiscount;
        updatePaymentViews();
        refreshTotals();
    }

    @Override
    public void showAccountDetails(Account account, String amount, String type) {
        this.selectedWitholdingAccount = account;
        this.witholdingAmount = amount;
        this.witholdingType = type;
        purchaseInvoice.witholdingAccount = account;
        purchaseInvoice.witholdingTypeName = type;
        account.value = DecimalUtils.parseDecimal(amount);
        updatePaymentViews();
        refreshTotals();
    }

    @Override
    public void showSelectedAccount(Account account, String amount) {
        this.selectedDepositAccount = account;
        this.depositAmount = amount;
        purchaseInvoice.depositAccount = account;
        account.value = DecimalUtils.parseDecimal(amount);
        updatePaymentViews();
        refreshTotals();
    }

    @Override
    public void onIndexChanged(int index) {
        // Index 1 marks "save and create new", which makes the back press after saving finish with
        // a result instead of asking to cancel. The addresses are copied onto the invoice just
        // before submitting.
        createType = index;
        createNewAfterSave = index == 1;
        purchaseInvoice.shippingAddress = shipping.shippingAddress;
        purchaseInvoice.address = shipping.billingAddress;
        submit();
    }

    @Override
    public void onPerson(Person person) {
        // The person's billing address becomes both the invoice address and the shipping holder's
        // billing address. The term and shipping address are left unchanged.
        purchaseInvoice.person = person;
        String address = person.billingAddress;
        purchaseInvoice.address = address;
        shipping.billingAddress = address;
        updatePersonViews();
        updatePersonAddressViews();
    }

    @Override
    public void onBackPressed() {
        hideKeyboard();
        // After a save-and-new choice, back hands the invoice back: orders without the id and
        // convert flag, invoices with them. Otherwise back asks for confirmation.
        if (createNewAfterSave) {
            if (isOrder)
                finishWithResult();
            else
                finishWithFullResult();
        } else
            confirmCancel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding is inflated and set as content before super.onCreate. initViews and the
        // later steps depend on it.
        binding = CreatePurchaseInvoiceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.setActivity(this);
        super.onCreate(savedInstanceState);
        // The presenter is attached first so loads started at the end can report back.
        // readIntentExtras must run before the view updates that read purchaseInvoice.
        attachPresenter();
        readIntentExtras();
        updateTermVisibility();
        updateTitle();
        bindReferenceListener();
        updatePersonViews();
        updateOrderLinks();
        updateWarehouseView();
        // Setting up the product list runs refreshItems, which sets Subtotal before refreshTotals
        // runs at the end.
        setupProductList();
        refreshProductList();
        updateShippingPriceView();
        refreshDetailSections();
        refreshTotals();
        loadTermList();
        // Default accounts are fetched only for items the invoice lacks; orders never load
        // withholding accounts.
        if (purchaseInvoice.witholdingAccount == null && !isOrder)
            loadAccountOptions();
        if (purchaseInvoice.depositAccount == null)
            loadCashAccount();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses any progress dialog still showing on destroy, as onPause does.
        hideProgress();
    }

    @Override
    public void onPause() {
        super.onPause();
        hideProgress();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onShowStep2() {
        // Step 2 hands off to the tour launcher; step 1 simply closes the screen.
        TourLauncher.show(this);
    }

    @Override
    public void onDetach() {
        // Detaches the view from the presenter so its callbacks no longer reach this activity.
        if (presenter != null)
            presenter.detachView();
    }
}
