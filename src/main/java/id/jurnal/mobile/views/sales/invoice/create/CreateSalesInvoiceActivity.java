/*
 * Drives a form screen that builds a sales invoice or sales order, either new, edited from a
 * SalesInvoice passed in the intent, or converted from another document, as set by the is_order
 * and is_convert extras. One SalesInvoice object is the shared state: intent data, date pickers,
 * bottom-sheet callbacks and child-activity results all write into it and into mirrored activity
 * fields (discount, deposit and withholding strings, shippingInfo, selectedProducts). After each
 * write, refresh methods redraw the bound views. recalculateTotals recomputes the money figures
 * and reads the Subtotal that refreshSubtotal must have stored first. Saving validates the form,
 * hands the invoice to the presenter, and the presenter's success callbacks return it to the
 * caller through setResult and finish.
 */
package id.jurnal.mobile.views.sales.invoice.create;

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
import android.util.SparseArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;

import javax.inject.Inject;

import app.databinding.ActivityCreateSalesInvoiceBinding;

import app.product.selection.ProductSelectionAdapter;

import app.attachment.AttachmentAdapter;

import app.tags2.TagListAdapter;

import app.transferfund.accountpicker.TransferAccountView;

import app.transferfund.accountpicker.TransferAccountViewDefaults;

import app.base.BaseActivity;

import app.main.MainApplication;

import injection.DaggerAppComponent;

import di.ActivityModule;

import app.mapping.RoleComponentProvider;

import app.person.PersonListener;

import app.core.AnalyticsLogger;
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

import filter.PredicateFactory;

import core.LocalDataStore;

import callback2.IndexCallback;

import term.inject.TermListView;

import org.parceler.Parcels;

import ui.presenter.CreateSalesInvoicePresenter;
import ui.presenter.CreateSalesInvoiceView;

import app.model.Company2;
import app.model.Tax2;
import app.model.UserSession;

import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Account;
import id.jurnal.mobile.internal.data.local.pojo.OtherInfo;
import id.jurnal.mobile.internal.data.local.pojo.Person;
import id.jurnal.mobile.internal.data.local.pojo.Product;
import id.jurnal.mobile.internal.data.local.pojo.SalesInvoice;
import id.jurnal.mobile.internal.data.local.pojo.Shipping;
import id.jurnal.mobile.internal.data.local.pojo.TaxDetail;
import id.jurnal.mobile.internal.data.local.pojo.Term;
import id.jurnal.mobile.internal.data.local.pojo.Warehouse;
import id.jurnal.mobile.internal.data.remote.response.AccountListResponse;
import id.jurnal.mobile.internal.data.remote.response.HideRoleComponentsResponse;
import id.jurnal.mobile.internal.data.remote.response.OrderDetailsResponse;
import id.jurnal.mobile.internal.data.remote.response.ProductPerWarehouseResponse;
import id.jurnal.mobile.internal.data.remote.response.SalesInvoiceDetailsResponse;
import id.jurnal.mobile.internal.data.remote.response.TermResponse;
import id.jurnal.mobile.views.base.term.TermRedesignBottomSheet;
import id.jurnal.mobile.views.bottomsheet.otherfield.DepositBottomSheet;
import id.jurnal.mobile.views.bottomsheet.otherfield.DiscountBottomSheet;
import id.jurnal.mobile.views.bottomsheet.otherfield.OtherFieldSelectBottomSheet;
import id.jurnal.mobile.views.bottomsheet.otherfield.WithholdingBottomSheet;
import id.jurnal.mobile.views.bottomsheet.sales.CreateSalesBottomSheet;
import id.jurnal.mobile.views.person.preview.PreviewCustomerBottomSheet;
import id.jurnal.mobile.views.products.editselect.EditSelectedProductActivity;
import id.jurnal.mobile.views.sales.otherinfo.OtherInfoActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Serves as the presenter's view and also receives term-list, account-picker, index and person
 * callbacks. Most of those callbacks end by writing into salesInvoice and then calling one or more
 * refresh methods.
 */
public class CreateSalesInvoiceActivity extends BaseActivity implements CreateSalesInvoiceView, TermListView, TransferAccountView, IndexCallback, PersonListener {
    /**
     * Created on first use in hideLoading and reused after that; showLoading and the pause and
     * destroy hooks dismiss it.
     */
    public ProgressDialog progressDialog;
    @Inject public DateValidator dateValidator;
    @Inject public ConnectionChecker connectionChecker;
    @Inject public CreateSalesInvoicePresenter presenter;
    @Inject public LocalDataStore localDataStore;
    @Inject public IntentLauncher intentLauncher;
    @Inject public DateUtils dateUtils;
    /**
     * Despite its name, this field is used here only to turn BigDecimal amounts into display text
     * through formatIdrMoney.
     */
    @Inject public CurrencyFormatter invoiceRepository;
    /**
     * Used for locale setup, yes/no and error dialogs and the progress dialog. The separate
     * navigator field below is only handed out through getErrorDialogs.
     */
    @Inject public UiUtils invoiceNavigator;
    @Inject public UiUtils navigator;
    @Inject public TransactionCalculator totalCalculator;
    /**
     * Its filter predicate checks the customer email text in validateCustomer.
     */
    @Inject public PredicateFactory emailValidator;

    public List<Product> selectedProducts = new ArrayList<>();
    public ProductSelectionAdapter itemAdapter;
    /**
     * Stock quantity per product id, filled only for inventory-tracked products by
     * onProductsLoaded. It stays null until the first stock response, and syncProductStock does
     * nothing while it is null.
     */
    public SparseArray<Float> warehouseStock;
    /**
     * Set only when converting: a snapshot of price, discount and quantities taken in
     * loadInvoiceFields. getPaymentAmount compares it with the current products.
     */
    public List<Product> initialProducts;
    /**
     * The source document's discount, kept only when converting. A null value makes
     * getPaymentAmount return zero.
     */
    public BigDecimal originalDiscount;
    public boolean isOrder, isConvert;
    public Shipping shippingInfo = new Shipping();
    public Account depositAccount, withholdingAccount;
    /**
     * The deposit, withholding and discount values are kept as the strings the sheets return. An
     * empty string means the field is not in use, and the getters check for that before parsing.
     */
    public String depositValue = "";
    public String withholdingValue = "";
    public String withholdingType = "";
    public String discountValue = "";
    /**
     * Starts true, matching the taxAfterDiscount flag a new invoice gets in loadIntentData.
     */
    public boolean discountTaxAfter = true;
    public String discountType = "";
    /**
     * Set in initViews from the sales-only permission and passed to the subtotal binding.
     * showOtherFieldSelector also uses it to treat the deposit option as already taken.
     */
    public boolean salesOnlyUser;
    public TagListAdapter tagsAdapter;
    public AttachmentAdapter attachmentAdapter;
    public ActivityCreateSalesInvoiceBinding binding;
    /**
     * Both cancel confirmations end the same way, with finishWithResult(true); only the dialog
     * wording chosen in confirmCancel differs.
     */
    private void cancelEditDialog() {
        finishWithResult(true);
    }

    private void cancelCreateDialog() {
        finishWithResult(true);
    }
    /**
     * Shared date-set handler for both pickers; it decides what to do by which TextView the picker
     * was built for. transactionDateTime is the transaction date parsed when the picker was
     * created, not the value just picked.
     */
    private void onDueDateSet(Context context, TextView textView, DateTime transactionDateTime, DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        Calendar installmentDateCalendar = Calendar.getInstance();
        installmentDateCalendar.set(Calendar.YEAR, year);
        installmentDateCalendar.set(Calendar.MONTH, monthOfYear);
        installmentDateCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        // Applies the company's locale before dateUtils formats the picked day, so the text uses
        // the same format that later parsing expects.
        invoiceNavigator.ensureLocale(context, invoiceNavigator.getCompanyName(localDataStore));

        // Compared by identity. A new transaction date shifts the due date through updateDueDate,
        // which adds the current term's days.
        if (textView == binding.infoBinding.transactionDate) {
            textView.setText(dateUtils.formatCalendar(installmentDateCalendar));
            updateDueDate();
        } else if (dateValidator.isDateNotPast(this, dayOfMonth, monthOfYear, year, transactionDateTime, getResources().getString(R.string.invalid_due_date))) {
            // A hand-picked due date turns the invoice's term into the "Custom" entry from the
            // loaded terms. If terms have not arrived yet, the loop finds nothing and the old term
            // object stays, although the label below still reads Custom.
            for (Term e : terms) {
                if (e.name.equals("Custom")) {
                    salesInvoice.term = e;
                    break;
                }
            }
            binding.infoBinding.termName.setText("Custom");

            String installmentDate = dateUtils.formatCalendar(installmentDateCalendar);
            textView.setText(installmentDate);
            salesInvoice.dueDate = installmentDate;
        }
    }

    /**
     * Dismisses only for the negative button. The pickers attach it as their cancel action because
     * they are built non-cancelable.
     */
    public static void onDialogCancel(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_NEGATIVE) {
            dialog.dismiss();
        }
    }

    /**
     * Keeps the invoice flag and the activity flag in step. The subtotal is recomputed before the
     * totals because recalculateTotals reads the Subtotal that refreshSubtotal stores.
     */
    private void onTaxInclusiveChanged(CompoundButton buttonView, boolean isChecked) {
        salesInvoice.useTaxInclusive = isChecked;
        taxInclusive = isChecked;
        refreshSubtotal();
        recalculateTotals();
    }

    /**
     * The invoice being built. It is replaced from the intent or created in loadIntentData, and is
     * then non-null for the rest of the activity's life.
     */
    public SalesInvoice salesInvoice;
    /**
     * True when an invoice came in through the intent, including conversions. It is passed to
     * every TransactionCalculator call.
     */
    public boolean isEdit = false;
    public boolean taxInclusive = false;

    /**
     * Called to clear the deposit: both the activity copy and the invoice copy are reset so that
     * refreshOtherFields hides the deposit row and the totals drop it.
     */
    @Override
    public void showAccountPicker() {
        depositAccount = null;
        depositValue = "";
        salesInvoice.depositAccount = null;
        refreshOtherFields();
        recalculateTotals();
    }

    /**
     * Asks for per-warehouse stock of every product on the invoice. The ids are joined with a
     * trailing comma, for example products 7 and 9 give "7,9,". Nothing is requested when the
     * product list is null or empty.
     */
    public final void updateWarehouseStock() {
        if (salesInvoice.products != null && !salesInvoice.products.isEmpty()) {
            StringBuilder productStringBuilder = new StringBuilder();
            for (Product product : salesInvoice.products) {
                productStringBuilder.append(product.id);
                productStringBuilder.append(",");
            }
            // With no warehouse chosen, the presenter gets a null warehouse id.
            String warehouseId = salesInvoice.warehouse != null ? String.valueOf(salesInvoice.warehouse.getId()) : null;
            presenter.requestProductsForWarehouse(productStringBuilder.toString(), warehouseId);
        }
    }

    public void showTransactionDatePicker() {
        DatePickerDialog dialog = createDatePicker(this, binding.infoBinding.transactionDate);
        dialog.show();
    }

    /**
     * Payment terms from the server, filled only by onTermsLoaded. onDueDateSet searches it for
     * the entry named "Custom".
     */
    public final List<Term> terms = new ArrayList<>();

    /**
     * Starts the term request; the response arrives in onTermsLoaded.
     */
    public void loadTermList() {
        presenter.requestTerms(0, "", "term");
    }

    /**
     * The last argument tells the sheet whether a withholding row is already showing, judged from
     * the llShipping visibility that refreshOtherFields sets.
     */
    public void showWithholdingSheet() {
        WithholdingBottomSheet sheet = WithholdingBottomSheet.newInstance(withholdingAccount, withholdingValue, withholdingType, binding.subtotalBinding.llShipping.getVisibility() == View.VISIBLE);
        sheet.show(getSupportFragmentManager(), WithholdingBottomSheet.class.getName());
    }

    /**
     * Takes the person's billing address both onto the invoice and into shippingInfo, so that
     * refreshShipping shows it.
     */
    @Override
    public void onPerson(Person person) {
        salesInvoice.person = person;
        salesInvoice.address = person.billingAddress;
        shippingInfo.billingAddress = salesInvoice.address;
        refreshCustomer();
        refreshShipping();
    }

    /**
     * Must run after injection, because it reads localDataStore. It chooses between edit and
     * create mode from whether the intent carried an invoice.
     */
    public final void loadIntentData() {
        isOrder = getIntent().getBooleanExtra("is_order", false);
        isConvert = getIntent().getBooleanExtra("is_convert", false);
        salesInvoice = (SalesInvoice) Parcels.unwrap(getIntent().getParcelableExtra("create_sales_invoice"));
        int companyId = localDataStore.getUser().getCompanyId();
        // Any exception while reading the company detail or its features turns the balance-due
        // display off. Orders never show it.
        try {
            showBalanceDue = localDataStore.getCompanyDetail(companyId).getFeatures().isEnabled() && !isOrder;
        } catch (Exception e) {
            showBalanceDue = false;
        }
        // Edit or convert path. adjustProductPrices runs before loadInvoiceFields so that the
        // product prices copied into the convert snapshot are already adjusted.
        if (salesInvoice != null) {
            salesInvoice.create = false;
            taxInclusive = salesInvoice.useTaxInclusive;
            isEdit = true;
            adjustProductPrices();
            loadInvoiceFields();
            // Sets both date views to today. The invoice's own dates are written back into these
            // views later by refreshCustomer in onCreate.
            resetDates();
            refreshOtherFields();
        } else {
            // Create path. The company defaults give the tax-inclusive flag and the invoice
            // message. refreshTerm ends in updateDueDate, which stores today's date as the
            // transaction date and computes the due date from the default term.
            salesInvoice = new SalesInvoice();
            salesInvoice.create = true;
            salesInvoice.taxAfterDiscount = true;
            taxInclusive = localDataStore.getCompanyDetail(companyId).isUseTaxInclusive();
            salesInvoice.useTaxInclusive = taxInclusive;
            isEdit = false;
            salesInvoice.message = localDataStore.getCompanyDetail(companyId).getDefaultInvoiceMessage();
            salesInvoice.products = new ArrayList<>();
            resetDates();
            setDefaultTerm();
            refreshTerm();
            // From here on, selectedProducts and salesInvoice.products are one list.
            selectedProducts = salesInvoice.products;
        }
    }
    /**
     * Handles the person picker's result. A missing intent or person leaves the invoice unchanged;
     * a newly created person is announced with a toast first.
     */
    public final void handlePersonResult(Intent data) {
        if (data == null) {
            return;
        }
        Parcelable wrappedPerson = data.getParcelableExtra("select_person");
        boolean isCreate = data.getBooleanExtra("create", false);
        Person person = (Person) Parcels.unwrap(wrappedPerson);
        if (person == null) {
            return;
        }
        if (isCreate) {
            Toast.makeText(this, person.displayName + " " + getResources().getString(R.string.created), Toast.LENGTH_SHORT).show();
        }
        salesInvoice.person = person;
        // person.term must be non-null. A null term name keeps the invoice's current term, an
        // empty name falls back to the company default, and any other name adopts the person's
        // term.
        if (person.term.name != null) {
            if (!person.term.name.equals("")) {
                salesInvoice.term = person.term;
            } else {
                setDefaultTerm();
            }
        }
        // orEmpty stores missing addresses as empty strings, and the refresh checks treat those as
        // absent.
        shippingInfo.shippingAddress = ValueChecks.orEmpty(person.shippingAddress);
        shippingInfo.billingAddress = ValueChecks.orEmpty(person.billingAddress);
        refreshCustomer();
        refreshShipping();
        refreshTerm();
    }


    /**
     * Builds a non-cancelable picker that starts on the date shown in textView, or on today when
     * it is blank. Both texts must be in dd/MM/yyyy format, or Joda's parseDateTime throws.
     */
    public DatePickerDialog createDatePicker(Context context, final TextView textView) {
        String todayDate = textView.getText().equals("") ? dateUtils.today() : textView.getText().toString();
        final DateTimeFormatter dtfOut = DateTimeFormat.forPattern("dd/MM/yyyy");
        final DateTime transactionDate = dtfOut.parseDateTime(todayDate);
        // The transaction date is read here, when the picker is built, and the listener uses that
        // value even if the transaction date changes while the dialog is open.
        final DateTime transactionDateTime = dtfOut.parseDateTime(binding.infoBinding.transactionDate.getText().toString());

        int year = transactionDate.getYear();
        // Joda months run from 1 to 12, but DatePickerDialog and Calendar count from 0, so March
        // (3) becomes 2.
        int month = transactionDate.getMonthOfYear() - 1;
        int day = transactionDate.getDayOfMonth();
        invoiceNavigator.ensureLocale(context, invoiceNavigator.getCompanyName(localDataStore));
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year1, monthOfYear, dayOfMonth) -> onDueDateSet(context, textView, transactionDateTime, view, year1, monthOfYear, dayOfMonth), year, month, day);
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getResources().getString(android.R.string.cancel), (dialog1, which) -> onDialogCancel(dialog1, which));
        // The due-date picker cannot go earlier than the transaction date. The transaction-date
        // picker has no lower limit.
        if (textView == binding.infoBinding.dueDate) {
            Calendar minDate = Calendar.getInstance();

            minDate.set(Calendar.YEAR, transactionDateTime.getYear());
            minDate.set(Calendar.MONTH, transactionDateTime.getMonthOfYear() - 1);
            minDate.set(Calendar.DAY_OF_MONTH, transactionDateTime.getDayOfMonth());

            dialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
        }
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }


    /**
     * Always stores the transaction-date text on the invoice. When a term is set, the due date
     * becomes transaction date plus term.longetivity days, so a 30-day term gives a date 30 days
     * later, both in the view and on the invoice. Without a term the due date is left alone.
     */
    public final void updateDueDate() {
        salesInvoice.transactionDate = binding.infoBinding.transactionDate.getText().toString();
        final DateTimeFormatter dtfOut = DateTimeFormat.forPattern("dd/MM/yyyy");
        DateTime transactionDate = dtfOut.parseDateTime(binding.infoBinding.transactionDate.getText().toString());
        if (salesInvoice.term != null) {
            binding.infoBinding.dueDate.setText(dtfOut.print(transactionDate.plusDays(salesInvoice.term.longetivity)));
            salesInvoice.dueDate = binding.infoBinding.dueDate.getText().toString();
        }
    }

    /**
     * Must run before refreshItemVisibility and before any call to refreshProducts, because those
     * use itemAdapter. The click callback ignores the product id and opens the editor with the
     * whole list.
     */
    public final void setupItemList() {
        itemAdapter = new ProductSelectionAdapter(productId -> openProductEditor());
        binding.productBinding.rvItems.setItemAnimator(new DefaultItemAnimator());

        binding.productBinding.rvItems.setAdapter(itemAdapter);
        refreshProducts();
    }
    /**
     * A full other-info result takes priority over an attachments-only result. An extra that is
     * present but null is ignored.
     */
    public final void handleOtherInfoResult(Intent data) {
        if (data == null) {
            return;
        }
        if (data.hasExtra("other_info")) {
            Parcelable wrappedInfo = data.getParcelableExtra("other_info");
            if (wrappedInfo == null) {
                return;
            }
            OtherInfo infoPayload = (OtherInfo) Parcels.unwrap(wrappedInfo);
            applyOtherInfo(infoPayload);
            refreshOtherInfo();
        } else if (data.hasExtra("attachment_modified_only")) {
            Parcelable wrappedAttachments = data.getParcelableExtra("attachment_modified_only");
            if (wrappedAttachments == null) {
                return;
            }
            OtherInfo infoPayload = (OtherInfo) Parcels.unwrap(wrappedAttachments);
            salesInvoice.attachments = infoPayload.attachments;
            refreshAttachments();
        }
    }

    /**
     * Deposit chosen in the sheet. The parsed amount is written into the Account object itself,
     * which the invoice and depositAccount now share.
     */
    @Override
    public void showSelectedAccount(Account account, String value) {
        depositAccount = account;
        depositValue = value;
        salesInvoice.depositAccount = account;
        salesInvoice.depositAccount.value = DecimalUtils.parseDecimal(value);
        refreshOtherFields();
        recalculateTotals();
    }

    public void loadCustomers() {
        DaggerAppComponent.builder().appComponent(MainApplication.getAppComponent()).activityModule(new ActivityModule(this)).build().inject(this);
    }

    /**
     * Empties the adapter when there are no products instead of handing it an empty list. tvFirst
     * is hidden for invoices that come from an order.
     */
    public final void refreshItemVisibility() {
        if (selectedProducts.isEmpty()) {
            binding.productBinding.lnItems.setVisibility(View.GONE);
            itemAdapter.clear();
        } else {
            binding.productBinding.lnItems.setVisibility(View.VISIBLE);
            itemAdapter.replaceProducts(selectedProducts);
        }

        if (salesInvoice.fromOrder) {
            binding.productBinding.tvFirst.setVisibility(View.GONE);
        } else {
            binding.productBinding.tvFirst.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns true only when every shipping, reference, message, memo, tag and attachment field is
     * filled. refreshShipping hides tvSalesOrderNo in that case.
     */
    public final boolean isShippingEmpty() {
        return ValueChecks.isNotEmpty(shippingInfo.shippingAddress) &&
                ValueChecks.isNotEmpty(salesInvoice.shippingDate)
                && ValueChecks.isNotEmpty(shippingInfo.billingAddress)
                && ValueChecks.isNotEmpty(salesInvoice.shipVia)
                && ValueChecks.isNonZero(salesInvoice.shippingPrice)
                && ValueChecks.isNotEmpty(salesInvoice.trackingNo)
                && ValueChecks.isNotEmpty(salesInvoice.message)
                && ValueChecks.isNotEmpty(salesInvoice.memo)
                && ValueChecks.isNotEmpty(salesInvoice.referenceNo)
                && ValueChecks.isNotEmptyCollection(salesInvoice.tags)
                && ValueChecks.isNotEmptyCollection(salesInvoice.attachments);
    }
    /**
     * After a single product is picked, the editor is opened on a copy of the current list with
     * the new product added at quantity 1. selectedProducts itself changes only when the editor's
     * EDIT_REQUEST result comes back.
     */
    public final void handleSingleProductResult(Intent data) {
        if (data == null) {
            return;
        }
        Parcelable wrappedWarehouse = data.getParcelableExtra("warehouse");
        // The warehouse from the result is applied even when no product came back.
        salesInvoice.warehouse = (Warehouse) Parcels.unwrap(wrappedWarehouse);
        refreshWarehouse();
        Parcelable wrappedProduct = data.getParcelableExtra("select_product");
        Product product = (Product) Parcels.unwrap(wrappedProduct);
        if (product == null) {
            return;
        }
        product.quantity = 1f;
        List<Product> itemList = new ArrayList<>(selectedProducts);
        itemList.add(product);
        Intent intent = EditSelectedProductActivity.newIntent(
                CreateSalesInvoiceActivity.this,
                itemList,
                salesInvoice.fromOrder,
                salesInvoice.fromQuote,
                salesInvoice.warehouse,
                false,
                false);
        startActivityForResult(intent, EDIT_REQUEST);
    }
    /**
     * The editor returns the whole edited list, which replaces the invoice's products. The list is
     * cleared before the extra is read, so a result without the list leaves no products and skips
     * the refresh. Null entries are dropped.
     */
    public final void handleProductsResult(Intent data) {
        if (data == null) {
            return;
        }
        Parcelable wrappedWarehouse = data.getParcelableExtra("warehouse");
        salesInvoice.warehouse = (Warehouse) Parcels.unwrap(wrappedWarehouse);
        refreshWarehouse();
        salesInvoice.products = new ArrayList<>();
        ArrayList<Parcelable> wrappedProducts = data.getParcelableArrayListExtra("select_product");
        if (wrappedProducts == null) {
            return;
        }
        for (int index = 0; index < wrappedProducts.size(); index++) {
            Product product = (Product) Parcels.unwrap(wrappedProducts.get(index));
            if (product != null) {
                salesInvoice.products.add(product);
            }
        }
        // Points selectedProducts at the new list again, restoring the alias, before the views and
        // totals are refreshed.
        selectedProducts = salesInvoice.products;
        refreshProducts();
        recalculateTotals();
    }

    /**
     * A new warehouse triggers a stock request, and the stock flags are updated when
     * onProductsLoaded answers.
     */
    public final void handleWarehouseResult(Intent data) {
       if (data == null) {
            return;
        }
        Parcelable wrappedWarehouse = data.getParcelableExtra("select_warehouse");
        salesInvoice.warehouse = (Warehouse) Parcels.unwrap(wrappedWarehouse);
        updateWarehouseStock();
        refreshWarehouse();

    }

    /**
     * Returns a pair of success flag and bulleted message, for example "• " + the empty-customer
     * text + a newline. The check reads the name view rather than salesInvoice.person. The email
     * format is tested only when an email is shown.
     */
    public final Pair<Boolean, String> validateCustomer() {
        if (binding.infoBinding.customerName.getText().toString().equals("")) {
            String error = "• " + getResources().getString(R.string.empty_customer) + "\n";
            return new Pair<>(false, error);
        }
        if (!binding.infoBinding.customerEmail.getText().toString().equals("")) {
            if (!emailValidator.getFilter().test(binding.infoBinding.customerEmail.getText().toString())) {
                String error = "• " + getResources().getString(R.string.incorrect_email_format) + "\n";
                return new Pair<>(false, error);
            }
        }
        return new Pair<>(true, "");
    }

    /**
     * Empty titles are ignored, and nothing is shown when getErrorDialogs returns null. The dialog
     * itself goes through invoiceNavigator.
     */
    @Override
    public void showFieldError(String errorTitle, Boolean isWarning) {
        if (!TextUtils.isEmpty(errorTitle)) {
            if (getErrorDialogs() == null) {
                return;
            }
            String warningMessage = "• " + errorTitle + "\n";
            invoiceNavigator.showErrorDialog(this, "Warning", warningMessage);
        }
    }

    @Override
    public UiUtils getErrorDialogs() {
        return navigator;
    }

    /**
     * Same pair shape as validateCustomer: false with a bulleted message when no product is
     * selected.
     */
    public final Pair<Boolean, String> validateProducts() {
        if (selectedProducts.isEmpty()) {
            String error = "• " + getResources().getString(R.string.product_empty) + "\n";
            return new Pair<>(false, error);
        } else {
            return new Pair<>(true, "");
        }
    }

    /**
     * The result code is RESULT_CANCELED whatever isCancelled says; the flag and the current
     * invoice travel only in the extras, under the quote keys.
     */
    public void finishWithResult(boolean isCancelled) {
        Intent result = new Intent();
        Bundle payload = new Bundle();
        payload.putParcelable("create_sales_quote", Parcels.wrap(salesInvoice));
        payload.putParcelable("cancel_quote", Parcels.wrap(isCancelled));
        result.putExtras(payload);
        setResult(RESULT_CANCELED, result);
        finish();
    }

    /**
     * Returns this class's name, not a number from the session.
     */
    @Override
    public String getCompanyId() {
        return CreateSalesInvoiceActivity.class.getName();
    }

    @Override
    public void showError(String error) {
        TransferAccountViewDefaults.defaultShowError(this, error);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_sales_invoice;
    }

    /**
     * Reports the device and company industry, plus whether the invoice has tags ("y" or "n"),
     * under an event name that depends on order or invoice.
     */
    public final void trackCreated(boolean isOrderCreation) {
        UserSession userSession = getSession().getUser();
        Company2 companyDetail = localDataStore.getCompanyDetail(userSession.getCompanyId());
        Map<String, String> trackingData = new HashMap<>();
        trackingData.put("os_version", String.valueOf(Build.VERSION.SDK_INT));
        trackingData.put("device_version", Build.VERSION.RELEASE);
        trackingData.put("company_industry", companyDetail.getIndustry());
        trackingData.put("use_tag", salesInvoice.tags != null && !salesInvoice.tags.isEmpty() ? "y" : "n");
        String eventName = isOrderCreation ? "CREATED_SALES_ORDER" : "CREATED_SALES_INVOICE";
        AnalyticsLogger.getInstance().logCompanyEventWithParams(this, eventName, userSession, trackingData);
    }

    @Override
    public IntentLauncher getRouter() {
        return intentLauncher;
    }

    /**
     * Copies an other-info result onto the invoice and replaces shippingInfo with the result's
     * shipping object. With hasShipping false, the shipping text fields become empty and
     * shippingPrice becomes null, so those fields drop out of the view and totals.
     */
    public final void applyOtherInfo(OtherInfo otherInfo) {
        salesInvoice.tags = otherInfo.tags;
        salesInvoice.includedAttachmentIds = otherInfo.includedAttachmentIds;
        salesInvoice.attachments = otherInfo.attachments;
        shippingInfo = otherInfo.shipping;
        salesInvoice.memo = otherInfo.memo;
        salesInvoice.message = otherInfo.message;
        salesInvoice.referenceNo = otherInfo.customerRefNo;
        boolean hasShipping = otherInfo.hasShipping;
        salesInvoice.shippingAddress = hasShipping ? shippingInfo.shippingAddress : "";
        salesInvoice.shippingDate = hasShipping ? shippingInfo.shippingDate : "";
        salesInvoice.shippingPrice = hasShipping
                ? DecimalUtils.parseDecimal(shippingInfo.shippingValue)
                : null;
        salesInvoice.shipVia = hasShipping ? shippingInfo.shipVia : "";
        salesInvoice.trackingNo = hasShipping ? shippingInfo.trackingNumber : "";
        salesInvoice.shippingSwitch = hasShipping;
    }

    @Override
    public LocalDataStore getSession() {
        return localDataStore;
    }

    /**
     * Connects this view to the injected presenter. onCreate calls it first, before any presenter
     * request.
     */
    public void loadAccounts() {
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    /**
     * Opens the term sheet only when both the term and its id are set; otherwise the tap does
     * nothing.
     */
    public void showTermSheet() {
        if (ValueChecks.isNotNull(salesInvoice.term) && ValueChecks.isNotNull(salesInvoice.term.id)) {
            TermRedesignBottomSheet bottomSheet = TermRedesignBottomSheet.newInstance(salesInvoice.term.id);
            bottomSheet.show(getSupportFragmentManager(), TermRedesignBottomSheet.class.getName());
        }
    }


    @Override
    public View getHeaderView() {
        return binding.clRoot;
    }

    /**
     * The last flag allows editing unless the document is an order that came from a quote.
     */
    public final void showCustomerPreview() {
        PreviewCustomerBottomSheet bottomSheet = PreviewCustomerBottomSheet.newInstanceWithEditFlags(salesInvoice.person, false, !isOrder || !salesInvoice.fromQuote);
        bottomSheet.show(getSupportFragmentManager(), PreviewCustomerBottomSheet.class.getName());
    }

    /**
     * Returns true; onCreate inflates the binding and sets the content view itself before calling
     * super.onCreate.
     */
    @Override
    public boolean skipContentView() {
        return true;
    }

    /**
     * Opens the editor on the live selectedProducts list, with a last flag of true where
     * handleSingleProductResult passes false.
     */
    public void openProductEditor() {
        Intent intent = EditSelectedProductActivity.newIntent(
                CreateSalesInvoiceActivity.this,
                selectedProducts,
                salesInvoice.fromOrder,
                salesInvoice.fromQuote,
                salesInvoice.warehouse,
                false,
                true);
        startActivityForResult(intent, EDIT_REQUEST);
    }

    /**
     * Injection comes first, because the permission check reads localDataStore.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        loadCustomers();
        salesOnlyUser = Permissions.isSalesOnlyUser(localDataStore);
        binding.subtotalBinding.setSalesOnlyUser(salesOnlyUser);
    }

    /**
     * Returns the saved invoice with RESULT_OK. is_create_new is true only when createType is 0,
     * and createType keeps its default of 2 unless onIndexChanged changed it. showLoading
     * dismisses any progress dialog before finishing.
     */
    public final void finishWithInvoice() {
        showLoading();
        Intent intent = new Intent();
        Bundle payload = new Bundle();
        finishAfterDelay = false;
        payload.putParcelable("create_sales_invoice", Parcels.wrap(salesInvoice));
        payload.putBoolean("is_create_new", createType == 0);
        payload.putBoolean("is_order", isOrder);
        payload.putBoolean("is_convert", isConvert);
        payload.putInt("create_type", createType);
        intent.putExtras(payload);
        intent.putExtra("id", salesInvoice.id);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Same extras as finishWithInvoice, but without the id extra and without the progress-dialog
     * dismissal.
     */
    public final void finishWithOrder() {
        finishAfterDelay = false;
        Intent intent = new Intent();
        Bundle payload = new Bundle();
        payload.putParcelable("create_sales_invoice", Parcels.wrap(salesInvoice));
        payload.putBoolean("is_create_new", createType == 0);
        payload.putBoolean("is_order", isOrder);
        payload.putBoolean("is_convert", isConvert);
        payload.putInt("create_type", createType);
        intent.putExtras(payload);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Presenter success for an invoice. The server's id and transaction number are stored on the
     * invoice before it is returned to the caller.
     */
    @Override
    public void onInvoiceDetailsLoaded(SalesInvoiceDetailsResponse invoiceDetailsResponse) {
        UserSession userSession = getSession().getUser();
        String label = userSession.getName() + " - " + userSession.getCompanyId() + " - " + userSession.getCompanyName();
        AnalyticsLogger.getInstance().logEvent(this, "Sales Created", "company", label);
        // The toast and the creation tracking happen for new invoices and for conversions, not for
        // plain edits.
        if (salesInvoice.create || isConvert) {
            Toast.makeText(this, getResources().getString(R.string.transaction_created), Toast.LENGTH_LONG).show();
            trackCreated(false);
        }

        salesInvoice.id = invoiceDetailsResponse.salesInvoice.id;
        salesInvoice.transactionNo = invoiceDetailsResponse.salesInvoice.transactionNo;
        // Edits set finishAfterDelay in submit, so the activity finishes 2000 ms later. Clearing
        // every pending callback first means a second response reschedules the finish instead of
        // adding another one.
        if (!finishAfterDelay) {
            finishWithInvoice();
        } else {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(() -> finishWithInvoice(), 2000);
        }
    }

    /**
     * From an order or quote, or when editing an invoice that has received payment, the customer
     * is only previewed; otherwise the person picker opens with SELECT_PERSON_REQUEST.
     */
    public void onSaveClicked() {
        if (salesInvoice.fromOrder || salesInvoice.fromQuote || (!salesInvoice.create && salesInvoice.hasReceivedPayment)) {
            showCustomerPreview();
        } else {
            intentLauncher.startPersonSelect(this, SELECT_PERSON_REQUEST, false, true);
        }
    }

    /**
     * Starts the product picker together with the warehouse choice. Its result arrives as
     * SELECT_WAREHOUSE_PRODUCT_REQUEST and goes to handleSingleProductResult.
     */
    public void showWarehouseSelector() {
        IntentLauncher warehouseNavigator = this.intentLauncher;
        warehouseNavigator.startProductSelectWithWarehouse(this, SELECT_WAREHOUSE_PRODUCT_REQUEST, salesInvoice.warehouse, salesInvoice.fromOrder, true);
    }

    /**
     * The attachment adapter is created on first use and given new lists after that. With no
     * attachments, the row is hidden and the adapter is left as it is.
     */
    public final void refreshAttachments() {
        if (salesInvoice.attachments == null || salesInvoice.attachments.isEmpty()) {
            binding.otherInfoBinding.lnTransactionNo.setVisibility(View.GONE);
        } else {
            binding.otherInfoBinding.lnTransactionNo.setVisibility(View.VISIBLE);
            if (attachmentAdapter == null) {
                attachmentAdapter = new AttachmentAdapter(salesInvoice.attachments, false, null);
                binding.otherInfoBinding.rvItems.setAdapter(attachmentAdapter);
            } else {
                attachmentAdapter.setAttachments(salesInvoice.attachments);
            }
        }
    }


    /**
     * Also writes the invoice's transaction and due dates into their views, which is how an edited
     * invoice's dates replace the "today" values set by resetDates.
     */
    public final void refreshCustomer() {
        if (salesInvoice.person == null) {
            binding.infoBinding.customerContainer.setVisibility(View.GONE);
            binding.infoBinding.customerEmail.setVisibility(View.GONE);
            binding.infoBinding.customerEmptyView.setVisibility(View.VISIBLE);
        } else {
            binding.infoBinding.customerContainer.setVisibility(View.VISIBLE);
            binding.infoBinding.customerEmptyView.setVisibility(View.GONE);
            binding.infoBinding.customerName.setText(salesInvoice.person.displayName);
            binding.infoBinding.customerEmail.setText(salesInvoice.person.email);
            binding.infoBinding.customerEmail.setVisibility(ValueChecks.isNotEmpty(salesInvoice.person.email) ? View.VISIBLE : View.GONE);
            // Without an email line, the name gets extra vertical padding so the row keeps its
            // height.
            float padding = !ValueChecks.isNotEmpty(salesInvoice.person.email) ? getResources().getDimension(R.dimen.margin_12) : 0;
            binding.infoBinding.customerName.setPadding(0, (int) padding, 0, (int) padding);
        }
        binding.infoBinding.transactionDate.setText(salesInvoice.transactionDate);
        binding.infoBinding.dueDate.setText(salesInvoice.dueDate);
    }

    /**
     * The customer reference number uses the lnCustomer row; it is hidden when the number is
     * empty.
     */
    public final void refreshReference() {
        if (ValueChecks.isNotEmpty(salesInvoice.referenceNo)) {
            binding.otherInfoBinding.lnCustomer.setVisibility(View.VISIBLE);
            binding.otherInfoBinding.tvSalesOrderLabel.setText(salesInvoice.referenceNo);
        } else {
            binding.otherInfoBinding.lnCustomer.setVisibility(View.GONE);
        }
    }

    /**
     * Changes only the views; the invoice's date fields stay as they are until updateDueDate or
     * the date picker writes them.
     */
    public final void resetDates() {
        binding.infoBinding.transactionDate.setText(dateUtils.today());
        binding.infoBinding.dueDate.setText(dateUtils.today());
    }

    @Override
    public List<Term> getTerms() {
        return terms;
    }

    public final void refreshTermState() {
        // Only the "Custom" term enables the due-date row and shows the due date fully opaque. term
        // and its name must be non-null.
        binding.infoBinding.lnFirst.setEnabled(salesInvoice.term.name.equals("Custom"));
        binding.infoBinding.dueDate.setAlpha(salesInvoice.term.name.equals("Custom") ? 1.0f : 0.5f);
    }

    /**
     * Memo and message each show their row only when the text is non-empty, following the same
     * pattern as refreshReference.
     */
    public final void refreshMemo() {
        if (ValueChecks.isNotEmpty(salesInvoice.memo)) {
            binding.otherInfoBinding.lnDate.setVisibility(View.VISIBLE);
            binding.otherInfoBinding.tvCustomerName.setText(salesInvoice.memo);
        } else {
            binding.otherInfoBinding.lnDate.setVisibility(View.GONE);
        }
    }

    public final void refreshMessage() {
        if (ValueChecks.isNotEmpty(salesInvoice.message)) {
            binding.otherInfoBinding.lnExpiry.setVisibility(View.VISIBLE);
            binding.otherInfoBinding.tvEmail.setText(salesInvoice.message);
        } else {
            binding.otherInfoBinding.lnExpiry.setVisibility(View.GONE);
        }
    }

    /**
     * Creates the progress dialog if needed and shows it, with "creating" wording for new or
     * converted documents and "updating" wording otherwise. A dialog that is already showing is
     * left untouched.
     */
    @Override
    public void hideLoading() {
        if (progressDialog == null) {
            progressDialog = invoiceNavigator.createProgressDialog(this);
        }
        if (progressDialog.isShowing()) {
            return;
        }
        if (salesInvoice.create || isConvert) {
            progressDialog.setMessage(getResources().getString(R.string.creating_transaction));
        } else {
            progressDialog.setMessage(getResources().getString(R.string.updating_transaction));
        }
        progressDialog.show();
    }

    /**
     * Redraws everything that comes back from the other-info screen. It does not touch totals;
     * callers follow it with recalculateTotals where amounts change.
     */
    public final void refreshOtherInfo() {
        refreshShipping();
        refreshMessage();
        refreshMemo();
        refreshReference();
        refreshTags();
        refreshAttachments();
    }

    /**
     * Dismisses the progress dialog if it is showing, but does nothing once the activity is
     * finishing.
     */
    @Override
    public void showLoading() {
        if (isFinishing()) {
            return;
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Recomputes the subtotal before refilling the adapter, so the total label matches the list.
     * Requires itemAdapter from setupItemList.
     */
    public final void refreshProducts() {
        refreshSubtotal();
        itemAdapter.replaceProducts(selectedProducts);
        if (selectedProducts.isEmpty()) {
            binding.productBinding.lnItems.setVisibility(View.GONE);
        } else {
            binding.productBinding.lnItems.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Checked in order: deliveries, then order, then quote. The first two also lock the discount,
     * which showOtherFieldSelector then treats as unavailable. A document that is none of these
     * keeps the reference row's layout default.
     */
    public final void refreshOrderState() {
        if (salesInvoice.hasDeliveries) {
            canAddDiscount = false;
            binding.subtotalBinding.llDiscount.setEnabled(false);
            binding.infoBinding.referenceContainer.setVisibility(View.VISIBLE);
            binding.infoBinding.referenceLabel.setText(R.string.deliveries);
            binding.infoBinding.referenceValue.setText(TextUtils.join(", ", salesInvoice.salesDeliveries));
        } else if (salesInvoice.fromOrder) {
            canAddDiscount = false;
            binding.subtotalBinding.llDiscount.setEnabled(false);
            binding.infoBinding.referenceContainer.setVisibility(View.VISIBLE);
            binding.infoBinding.referenceLabel.setText(R.string.sales_order_no_label);
            binding.infoBinding.referenceValue.setText(salesInvoice.salesOrder);
        } else if (salesInvoice.fromQuote) {
            binding.infoBinding.referenceContainer.setVisibility(View.VISIBLE);
            binding.infoBinding.referenceLabel.setText(R.string.sales_quote_no_label);
            binding.infoBinding.referenceValue.setText(salesInvoice.dorsaNia);
        }
    }

    /**
     * Discount chosen in the sheet. The activity strings feed the discount math, and the invoice
     * fields are what gets submitted.
     */
    @Override
    public void showBankDetails(String value, boolean taxAfter, String type) {
        discountValue = value;
        discountTaxAfter = taxAfter;
        discountType = type;
        salesInvoice.discountUnit = DecimalUtils.parseDecimal(value);
        salesInvoice.discountTypeName = type;
        salesInvoice.taxAfterDiscount = taxAfter;
        refreshOtherFields();
        recalculateTotals();
    }

    // 0 = discount, 1 = deposit, anything else = withholding
    @Override
    public void showErrorCode(int errorCode) {
        switch (errorCode) {
            case 0:
                showDiscountSheet();
                break;
            case 1:
                showDepositSheet();
                break;
            default:
                showWithholdingSheet();
                break;
        }
    }

    /**
     * hasShippingInfo is called only for its result, which is discarded. OtherInfo.mapData packs
     * shippingInfo and the invoice for the other-info screen, whose result returns as
     * OTHER_INFO_REQUEST.
     */
    public void openOtherInfo() {
        hasShippingInfo();
        Intent otherInfoIntent = OtherInfoActivity.createIntent(this, OtherInfo.mapData(shippingInfo, salesInvoice));
        startActivityForResult(otherInfoIntent, OTHER_INFO_REQUEST);
    }

    /**
     * updateShippingSwitch runs before the address, date, ship-via and tracking rows are checked,
     * because each of them also requires shippingSwitch.
     */
    @SuppressLint("SetTextI18n")
    public final void refreshShipping() {
        // The whole block shows when any single shipping or other-info field is set.
        binding.otherInfoBinding.lnItems.setVisibility(hasShippingInfo() ? View.VISIBLE : View.GONE);
        updateShippingSwitch();
        if (isShippingEmpty()) {
            binding.otherInfoBinding.tvSalesOrderNo.setVisibility(View.GONE);
        } else {
            binding.otherInfoBinding.tvSalesOrderNo.setVisibility(View.VISIBLE);
        }
        if (ValueChecks.isNotEmpty(shippingInfo.billingAddress)) {
            binding.otherInfoBinding.lnSalesOrderNo.setVisibility(View.VISIBLE);
            binding.otherInfoBinding.tvTransactionNo.setText(shippingInfo.billingAddress);
        } else {
            binding.otherInfoBinding.lnSalesOrderNo.setVisibility(View.GONE);
        }
        if (ValueChecks.isNotEmpty(shippingInfo.shippingAddress) && salesInvoice.shippingSwitch) {
            binding.otherInfoBinding.lnTotals.setVisibility(View.VISIBLE);
            binding.otherInfoBinding.tvExpiryDate.setText(shippingInfo.shippingAddress);
        } else {
            binding.otherInfoBinding.lnTotals.setVisibility(View.GONE);
        }
        // The shared container is hidden first and then reopened by any of the date, ship-via or
        // tracking rows that has content.
        binding.otherInfoBinding.shippingContainer.setVisibility(View.GONE);
        if (ValueChecks.isNotEmpty(salesInvoice.shippingDate) && salesInvoice.shippingSwitch) {
            binding.otherInfoBinding.shippingContainer.setVisibility(View.VISIBLE);
            binding.otherInfoBinding.tvTerm.setVisibility(View.VISIBLE);
            binding.otherInfoBinding.tvTerm.setText(getResources().getString(R.string.shipping_date_label) + ": " + salesInvoice.shippingDate);
        } else {
            binding.otherInfoBinding.tvTerm.setVisibility(View.GONE);
        }
        if (ValueChecks.isNotEmpty(salesInvoice.shipVia) && salesInvoice.shippingSwitch) {
            binding.otherInfoBinding.shippingContainer.setVisibility(View.VISIBLE);
            binding.otherInfoBinding.tvNotesLabel.setVisibility(View.VISIBLE);
            binding.otherInfoBinding.tvNotesLabel.setText(getResources().getString(R.string.ship_via_label) + ": " + salesInvoice.shipVia);
        } else {
            binding.otherInfoBinding.tvNotesLabel.setVisibility(View.GONE);
        }
        if (ValueChecks.isNotEmpty(salesInvoice.trackingNo) && salesInvoice.shippingSwitch) {
            binding.otherInfoBinding.shippingContainer.setVisibility(View.VISIBLE);
            binding.otherInfoBinding.tvNotes.setVisibility(View.VISIBLE);
            binding.otherInfoBinding.tvNotes.setText(getResources().getString(R.string.tracking_no_label) + ": " + salesInvoice.trackingNo);
        } else {
            binding.otherInfoBinding.tvNotes.setVisibility(View.GONE);
        }
    }

    /**
     * Withholding chosen in the sheet. As with the deposit, the parsed amount is written into the
     * Account object the invoice now holds.
     */
    @Override
    public void showAccountDetails(Account account, String value, String type) {
        withholdingAccount = account;
        withholdingValue = value;
        withholdingType = type;
        salesInvoice.witholdingAccount = account;
        salesInvoice.witholdingTypeName = type;
        salesInvoice.witholdingAccount.value = DecimalUtils.parseDecimal(value);
        refreshOtherFields();
        recalculateTotals();
    }

    /**
     * Combines calculateBalances with withholding, deposit and received payment. With Subtotal
     * 1000, taxable 200, discount 50, tax 100 and shipping 20, calculateBalances gives 870 and
     * -130. With withholding 10 and deposit 100, the balance is 760 and the second label shows
     * -240.
     */
    public void recalculateTotals() {
        BigDecimal withholdingAmount = getWithholdingAmount();
        BigDecimal depositAmount = getDepositAmount();
        // A zero or missing received payment counts as 0.
        BigDecimal paymentAmount = ValueChecks.isNonZero(salesInvoice.paymentReceive) ? salesInvoice.paymentReceive : BigDecimal.ZERO;
        Pair<BigDecimal, BigDecimal> totals = calculateBalances();
        BigDecimal balanceDue = totals.first;
        BigDecimal subtotal = totals.second;
        BigDecimal balance = BigDecimal.ZERO;
        // The balance stays 0 until refreshSubtotal has set Subtotal.
        if (salesInvoice.Subtotal != null) {
            balance = balanceDue.subtract(withholdingAmount).subtract(depositAmount).subtract(paymentAmount);
        }
         subtotal = subtotal.subtract(withholdingAmount).subtract(depositAmount).subtract(paymentAmount);
        // Overpayment: with a first figure of 500 and a deposit of 600, the balance is -100. The
        // row shows 100 when showBalanceDue is true, and the stored balanceDue is clamped to 0.
        if (ValueChecks.isNegative(balance)) {
            binding.llOtherInfo.setVisibility(showBalanceDue ?View.VISIBLE : View.GONE);
            binding.tvSubtotal.setText(invoiceRepository.formatIdrMoney(balance.abs()));
            balance = BigDecimal.ZERO;
        } else {
            binding.llOtherInfo.setVisibility(View.GONE);
        }
        salesInvoice.balanceDue = balance;
        binding.tvBalanceDue.setText(invoiceRepository.formatIdrMoney(balance));
        binding.subtotalBinding.tvTaxTitle.setText(invoiceRepository.formatIdrMoney(subtotal));
    }

    /**
     * The shipping-price row is shown only for a non-zero price.
     */
    public final void refreshShippingPrice() {
        if (ValueChecks.isNonZero(salesInvoice.shippingPrice)) {
            binding.subtotalBinding.llTotal.setVisibility(View.VISIBLE);
            binding.subtotalBinding.tvAdjustmentTitle.setText(invoiceRepository.formatIdrMoney(salesInvoice.shippingPrice));
        } else {
            binding.subtotalBinding.llTotal.setVisibility(View.GONE);
        }
    }



    /**
     * Parses the deposit string and shows it in the deposit label; an empty string gives 0 without
     * parsing.
     */
    public final BigDecimal getDepositAmount() {
        BigDecimal deposit = BigDecimal.ZERO;
        if (!depositValue.equals("")) {
            deposit = DecimalUtils.parseDecimal(depositValue);
        }
        binding.subtotalBinding.tvSubtotal.setText(invoiceRepository.formatIdrMoney(deposit));
        return deposit;
    }

    /**
     * Shows a row for each of discount, deposit and withholding when the invoice has it. Redraws
     * visibility only; amounts are written by the getters during recalculateTotals.
     */
    public final void refreshOtherFields() {
        if (salesInvoice.discountTypeName != null) {
            binding.subtotalBinding.llDiscount.setVisibility(View.VISIBLE);
        } else {
            binding.subtotalBinding.llDiscount.setVisibility(View.GONE);
        }
        if (salesInvoice.depositAccount != null) {
            binding.subtotalBinding.llPaymentTerms.setVisibility(View.VISIBLE);
        } else {
            binding.subtotalBinding.llPaymentTerms.setVisibility(View.GONE);
        }
        if (salesInvoice.witholdingAccount != null) {
            binding.subtotalBinding.llShipping.setVisibility(View.VISIBLE);
        } else {
            binding.subtotalBinding.llShipping.setVisibility(View.GONE);
        }
        // The subtotal title stays visible while at least one of the three optional fields is
        // still missing.
        if (salesInvoice.discountTypeName == null || salesInvoice.depositAccount == null || salesInvoice.witholdingAccount == null) {
            binding.subtotalBinding.tvSubtotalTitle.setVisibility(View.VISIBLE);
        } else {
            binding.subtotalBinding.tvSubtotalTitle.setVisibility(View.GONE);
        }
        // During a conversion the deposit row is labelled as the amount already paid.
        if (isConvert) {
            binding.subtotalBinding.depositLabel.setText(R.string.amount_paid);
        }
        if (ValueChecks.isNonZero(salesInvoice.paymentReceive)) {
            binding.subtotalBinding.llDeposit.setVisibility(View.VISIBLE);
            binding.subtotalBinding.tvTax.setText(salesInvoice.paymentReceiveFormatted);
        } else {
            binding.subtotalBinding.llDeposit.setVisibility(View.GONE);
        }
    }

    /**
     * In "Value" mode the typed amount is the discount, replaced by getPaymentAmount during
     * conversion. In any other mode it is a percentage of Subtotal minus the taxable sum: with
     * 1000 and 200, applyPercent gets 800 and the typed rate. Nothing is computed before Subtotal
     * is set.
     */
    public final BigDecimal getDiscountAmount() {
        BigDecimal discount = BigDecimal.ZERO;
        if (salesInvoice.Subtotal != null && ValueChecks.isNotEmpty(discountValue)) {
            if (discountType.equals("Value")) {
                discount = DecimalUtils.parseDecimal(discountValue);
                if (isConvert) {
                    discount = getPaymentAmount();
                }
            } else {
                BigDecimal preTaxNetAfterDiscount = salesInvoice.Subtotal.subtract(getTaxableSubtotal());
                discount = DecimalUtils.applyPercent(preTaxNetAfterDiscount, DecimalUtils.parseDecimal(discountValue));
            }
        }
        // When the result is 0, the label shows the typed value parsed as a number rather than the
        // computed 0.
        if (discount.compareTo(BigDecimal.ZERO) == 0) {
            binding.subtotalBinding.tvDiscountTitle.setText(invoiceRepository.formatIdrMoney(DecimalUtils.parseDecimal(discountValue)));
        } else {
            binding.subtotalBinding.tvDiscountTitle.setText(invoiceRepository.formatIdrMoney(discount));
        }
        return discount;
    }

    /**
     * Stores the product sum as Subtotal, which every later amount calculation reads, and updates
     * the tax-inclusive switch. The switch is locked and dimmed during conversion, so the tax mode
     * can't change there.
     */
    public final void refreshSubtotal() {
        BigDecimal total = totalCalculator.sumBaseAmounts(salesInvoice.products, "sales", taxInclusive, isEdit);
        salesInvoice.Subtotal = total;
        binding.subtotalBinding.tvTotal.setText(invoiceRepository.formatIdrMoney(total));
        presenter.setSwitchState(binding.subtotalBinding.taxInclusiveSwitch, taxInclusive);
        binding.subtotalBinding.taxInclusiveSwitch.setClickable(!isConvert);
        binding.subtotalBinding.taxInclusiveSwitch.setAlpha(isConvert ? 0.5f : 1f);
    }

    /**
     * Also writes the sum into the tvShipping label, so each call updates that view as a side
     * effect.
     */
    public final BigDecimal getTaxableSubtotal() {
        BigDecimal m = totalCalculator.sumLineTotals(salesInvoice.products, "sales", taxInclusive, isEdit);
        binding.subtotalBinding.tvShipping.setText(invoiceRepository.formatIdrMoney(m));
        return m;

    }

    /**
     * Adds spacing decoration each time it runs, so it is called only where the tag adapter is
     * first created.
     */
    public final void setupTagSpacing() {
        int spacing = getResources().getDimensionPixelOffset(R.dimen.margin_8);
        binding.otherInfoBinding.tagsList.addItemDecoration(new SpacingItemDecoration(spacing, spacing));
    }

    /**
     * Stores the discount as a percentage. A "Value" discount is converted against Subtotal minus
     * the taxable sum, and any other type is stored as typed. Subtotal must be non-null when a
     * value discount is set; nothing happens when no discount is typed.
     */
    public final void computeDiscountPercentage() {
        if (discountValue.equals("")) {
            return;
        }
        if (discountType.equals("Value")) {
            BigDecimal discountAmount = DecimalUtils.parseDecimal(discountValue);
            salesInvoice.discountPercentage = DecimalUtils.percentage(discountAmount, salesInvoice.Subtotal.subtract(getTaxableSubtotal()));
        } else {
            salesInvoice.discountPercentage = DecimalUtils.parseDecimal(discountValue);
        }
    }

    /**
     * Like attachments, the tag list is set up once, with a layout manager, spacing and a pool of
     * up to 10 recycled views for view types 0 and 1. Later calls only hand the adapter a new
     * list.
     */
    public void refreshTags() {
        if (salesInvoice.tags == null || salesInvoice.tags.isEmpty()) {
            binding.otherInfoBinding.lnFooter.setVisibility(View.GONE);
        } else {
            binding.otherInfoBinding.lnFooter.setVisibility(View.VISIBLE);
            if (tagsAdapter == null) {
                tagsAdapter = new TagListAdapter(salesInvoice.tags, this, false);

                ChipsLayoutManager layoutManager =
                        ChipsLayoutManager.newBuilder(CreateSalesInvoiceActivity.this)
                                .setOrientation(1)
                                .build();
                setupTagSpacing();
                binding.otherInfoBinding.tagsList.setNestedScrollingEnabled(false);
                binding.otherInfoBinding.tagsList.setLayoutManager(layoutManager);
                binding.otherInfoBinding.tagsList.getRecycledViewPool().setMaxRecycledViews(0, 10);
                binding.otherInfoBinding.tagsList.getRecycledViewPool().setMaxRecycledViews(1, 10);
                binding.otherInfoBinding.tagsList.setAdapter(tagsAdapter);
            } else {
                tagsAdapter.setTags(salesInvoice.tags);
            }
        }
    }

    /**
     * The share of the original discount that belongs to the current products, compared against
     * the conversion snapshot. It is 0 outside conversions, where originalDiscount stays null.
     */
    public final BigDecimal getPaymentAmount() {
        if (originalDiscount == null) {
            return BigDecimal.ZERO;
        }
        return totalCalculator.proportionalAmount(initialProducts, salesInvoice.products, originalDiscount, "sales", taxInclusive, isEdit);
    }

    /**
     * Routes every toggle through onTaxInclusiveChanged. It is set up at the end of onCreate,
     * after the initial switch state is applied.
     */
    public final void setupTaxListener() {
        binding.subtotalBinding.taxInclusiveSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onTaxInclusiveChanged(buttonView, isChecked));
    }

    /**
     * Appends without clearing, so each response adds its entries to terms. Only id, name and
     * longetivity are copied.
     */
    @Override
    public void onTermsLoaded(TermResponse termResponse) {
        for (TermResponse.Data e : termResponse.data) {
            Term term = new Term();
            term.id = e.id;
            term.longetivity = e.longetivity;
            term.name = e.name;
            terms.add(term);
        }
    }

    /**
     * Parses shippingInfo's value string; an empty or missing value gives 0 without parsing.
     */
    public final BigDecimal getShippingAmount() {
        BigDecimal shipping = BigDecimal.ZERO;
        if (ValueChecks.isNotEmpty(shippingInfo.shippingValue)) {
            shipping = DecimalUtils.parseDecimal(shippingInfo.shippingValue);
        }
        return shipping;
    }

    /**
     * Shows the term name and due-date state only when a term exists, but always reruns
     * updateDueDate so the transaction date is stored.
     */
    public final void refreshTerm() {
        if (salesInvoice.term != null) {
            binding.infoBinding.termName.setText(salesInvoice.term.name);
            refreshTermState();
        }
        updateDueDate();
    }

    /**
     * A term chosen in the sheet replaces the invoice's term and moves the due date. The second
     * updateDueDate repeats what refreshTerm has already done.
     */
    @Override
    public void addTerm(Term selected) {
        salesInvoice.term = selected;
        refreshTerm();
        updateDueDate();
    }

    /**
     * Sums the tax of every product's TaxDetail built by the calculator. Conversions from an order
     * with a value discount pass the proportional payment amount; every other case passes the
     * typed discount.
     */
    public final BigDecimal getTaxAmount2() {
        BigDecimal taxAmount = BigDecimal.ZERO;
        if (salesInvoice.products != null) {
            BigDecimal detailTaxDiscount;
            if (isConvert && discountType.equals("Value") && isOrder) {
                detailTaxDiscount = getPaymentAmount();
            } else {
                detailTaxDiscount = DecimalUtils.parseDecimal(discountValue);
            }
            LinkedHashMap<Integer, TaxDetail> productTaxDetails = totalCalculator.buildProductTaxDetails(
                    salesInvoice.products,
                    detailTaxDiscount,
                    discountTaxAfter,
                    "sales",
                    discountType,
                    taxInclusive,
                    isEdit);
            // Each entry is looked up again by its key; this gives the same TaxDetail as
            // entry.getValue().
            for (Map.Entry<Integer, TaxDetail> entry : productTaxDetails.entrySet()) {
                taxAmount = taxAmount.add(productTaxDetails.get(entry.getKey()).getTaxAmount());
            }
        }
        return taxAmount;
    }

    public void goBack() {
        onBackPressed();
    }


    /**
     * New and converted documents get "new" titles and a Create button. Edits get "update" titles;
     * order or invoice wording follows isOrder.
     */
    public final void refreshTitles() {
        if (salesInvoice.create || isConvert) {
            binding.tvTitle.setText(isOrder ? R.string.new_order : R.string.new_invoice);
            binding.tvCreditMemo.setText(getString(R.string.create));
        } else {
            binding.tvTitle.setText(isOrder ? R.string.update_sales_order : R.string.update_sales_invoice);
            binding.tvCreditMemo.setText(getString(R.string.update_label));
        }
    }

    /**
     * Results other than RESULT_OK are ignored, so a cancelled picker leaves the form untouched.
     * Each request code goes to one handler, and other-info results also refresh the shipping
     * price and the totals.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case SELECT_PERSON_REQUEST:
                handlePersonResult(data);
                break;
            case SELECT_WAREHOUSE_PRODUCT_REQUEST:
                handleSingleProductResult(data);
                break;
            case EDIT_REQUEST:
                handleProductsResult(data);
                break;
            case OTHER_INFO_REQUEST:
                handleOtherInfoResult(data);
                refreshShippingPrice();
                recalculateTotals();
                break;
            case SELECT_WAREHOUSE_REQUEST:
                handleWarehouseResult(data);
                break;
        }
    }

    /**
     * After a save that chose close (index 1), back returns the result; otherwise the user must
     * confirm before the form is dropped.
     */
    @Override
    public void onBackPressed() {
        hideKeyboard();
        if (closeAfterSave) {
            if (isOrder) {
                finishWithOrder();
            } else {
                finishWithInvoice();
            }
        } else {
            confirmCancel();
        }
    }

    /**
     * Set by submit for edits so the success callback finishes after a delay. The finish methods
     * reset it.
     */
    public boolean finishAfterDelay = false;
    /**
     * Request codes for startActivityForResult calls; onActivityResult uses them to pick the
     * handler.
     */
    private static final int SELECT_PERSON_REQUEST = 303;
    private static final int SELECT_WAREHOUSE_PRODUCT_REQUEST = 304;
    private static final int SELECT_WAREHOUSE_REQUEST = 308;
    private static final int EDIT_REQUEST = 404;
    private static final int OTHER_INFO_REQUEST = 405;
    /**
     * The save option picked in the create sheet, echoed to the caller as create_type. Only 0
     * means is_create_new, and 1 also sets closeAfterSave.
     */
    public int createType = 2;

    /**
     * The order matters: the binding must exist before any view access, the presenter must be
     * attached before requests, intent data must be loaded before the refresh methods, and
     * setupItemList must run before refreshItemVisibility, which uses its adapter.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Inflated before super.onCreate because skipContentView returns true and later steps read
        // binding.
        binding  = ActivityCreateSalesInvoiceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.setActivity(this);
        super.onCreate(savedInstanceState);
        loadAccounts();
        loadIntentData();
        refreshHiddenTerm();
        refreshTitles();
        setupTransactionNoField();
        refreshCustomer();
        refreshOrderState();
        refreshWarehouse();
        setupItemList();
        refreshItemVisibility();
        refreshShippingPrice();
        refreshOtherInfo();
        recalculateTotals();
        loadTermList();
        setupTaxListener();
        // Default accounts are requested only when the invoice has none; orders never get a
        // default withholding account.
        if (salesInvoice.witholdingAccount == null && !isOrder) {
            setDefaultWithholdingAccount();
        }
        if (salesInvoice.depositAccount == null) {
            setDefaultWithholding();
        }
    }

    /**
     * Also dismisses the progress dialog on destroy, and the pause hook does the same, so the
     * dialog is not left attached.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        showLoading();
    }

    @Override
    public void onDetach() {
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        showLoading();
    }

    /**
     * Set by onIndexChanged when index 1 is chosen; onBackPressed then returns the result instead
     * of asking.
     */
    public boolean closeAfterSave = false;
    /**
     * Cleared by refreshOrderState for deliveries and order-based documents, which disables adding
     * a discount.
     */
    public boolean canAddDiscount = true;
    public boolean showBalanceDue =false;

    /**
     * Returns (Subtotal minus taxable sum minus discount plus tax plus shipping, and the same
     * without Subtotal). The first is 0 while Subtotal is null. It also stores taxAmount and the
     * discount percentage on the invoice, and each getter it calls updates its label.
     */
    public final Pair<BigDecimal, BigDecimal> calculateBalances() {
        computeDiscountPercentage();
        BigDecimal taxableSubtotal = getTaxableSubtotal();
        BigDecimal shipping = getShippingAmount();
        BigDecimal taxAmount2 = getTaxAmount2();
        BigDecimal discount = getDiscountAmount();
        BigDecimal otherInfo = BigDecimal.ZERO;
        BigDecimal subtotal = salesInvoice.Subtotal;
        if (subtotal != null) {
            otherInfo = subtotal.subtract(taxableSubtotal).subtract(discount).add(taxAmount2).add(shipping);
        }
        BigDecimal subtotal2 = BigDecimal.ZERO.subtract(taxableSubtotal).subtract(discount).add(taxAmount2).add(shipping);
        salesInvoice.taxAmount = taxAmount2;

        return new Pair<>(otherInfo, subtotal2);
    }

    /**
     * The number is pre-filled before the watcher is attached, so the pre-fill does not trigger
     * it. Converted documents start with an empty field.
     */
    public final void setupTransactionNoField() {
        if (ValueChecks.isNotEmpty(salesInvoice.transactionNo) && !isConvert) {
            binding.infoBinding.etInput.setText(salesInvoice.transactionNo);
        }
        // Every edit is copied straight onto the invoice, so the submitted number is whatever the
        // field holds.
        binding.infoBinding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                salesInvoice.transactionNo = s.toString();
            }
        });
    }

    /**
     * Value mode (case-insensitive) uses the typed amount. Otherwise it is a percentage of
     * Subtotal minus the taxable sum minus the discount. With 1000, 200 and 50, applyPercent gets
     * 750. Percentage mode needs Subtotal to be set.
     */
    public final BigDecimal getWithholdingAmount() {
        BigDecimal withholding = BigDecimal.ZERO;
        if (!withholdingValue.equals("")) {
            if (withholdingType.equalsIgnoreCase("value")) {
                withholding = DecimalUtils.parseDecimal(withholdingValue);
            } else {
                withholding = DecimalUtils.applyPercent(salesInvoice.Subtotal.subtract(getTaxableSubtotal()).subtract(getDiscountAmount()), DecimalUtils.parseDecimal(withholdingValue));
            }
        }
        binding.subtotalBinding.tvDeposit.setText(invoiceRepository.formatIdrMoney(withholding));
        return withholding;
    }

    /**
     * For edits and conversions in tax-inclusive mode, passes each product's unit price and total
     * through applyLineTax. It runs once, from loadIntentData, on the products as they came from
     * the intent.
     */
    public final void adjustProductPrices() {
        if ((isConvert || isEdit) && taxInclusive) {
            for (Product p : salesInvoice.products) {
                p.sellPricePerUnit = DecimalUtils.applyLineTax(p.sellPricePerUnit, p);
                p.total = DecimalUtils.applyLineTax(p.total, p);
            }
        }
    }

    /**
     * Called to clear the discount, resetting both copies to their defaults, including
     * tax-after-discount set back to true.
     */
    @Override
    public void dismissAccountPicker() {
        discountValue = "";
        discountTaxAfter = true;
        discountType = "";
        salesInvoice.discountUnit = BigDecimal.ZERO;
        salesInvoice.discountTypeName = null;
        salesInvoice.taxAfterDiscount = true;
        refreshOtherFields();
        recalculateTotals();
    }

    /**
     * Users without the settings permission never see the warehouse group; for them, this method
     * doesn't change it.
     */
    public final void refreshWarehouse() {
        if (!Permissions.canEditSettings(localDataStore)) {
            return;
        }
        binding.productBinding.group.setVisibility(View.VISIBLE);
        if (salesInvoice.warehouse != null) {
            binding.productBinding.tvThird.setText(salesInvoice.warehouse.getName());
        } else {
            binding.productBinding.tvThird.setText(getResources().getString(R.string.unassigned));
        }
    }


    /**
     * Presenter success for an order; the order's id and number are stored on the invoice object
     * before it is returned to the caller.
     */
    @Override
    public void onOrderDetailsLoaded(OrderDetailsResponse createSalesOrderRespons) {
        UserSession userSession = getSession().getUser();
        String label = userSession.getName() + " - " + userSession.getCompanyId() + " - " + userSession.getCompanyName();
        AnalyticsLogger.getInstance().logEvent(this, "Sales Order Created", "company",label);
        if (salesInvoice.create || isConvert) {
            Toast.makeText(this, getResources().getString(R.string.transaction_created), Toast.LENGTH_LONG).show();
            trackCreated(true);
        }

        salesInvoice.id = createSalesOrderRespons.salesOrder.id;
        salesInvoice.transactionNo = createSalesOrderRespons.salesOrder.transactionNo;
        if (!finishAfterDelay) {
            finishWithOrder();
        } else {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(() -> finishWithOrder(), 2000);
        }
    }

    /**
     * Edits and creates differ only in dialog wording; confirming either closes the screen through
     * finishWithResult(true).
     */
    public final void confirmCancel() {
        if (!salesInvoice.create && !isConvert) {
            invoiceNavigator.createYesNoDialog(this, getString(R.string.cancel_edit_activity_title),
                    getString(R.string.cancel_edit_activity_description), () -> cancelEditDialog()).show();
        } else {
            invoiceNavigator.createYesNoDialog(this, getString(R.string.cancel_create_activity_title),
                    getString(R.string.cancel_create_activity_description), () -> cancelCreateDialog()).show();
        }
    }
    /**
     * Hides or shows the four term-related views together, based on the role component. A null
     * component keeps them visible.
     */
    public final void refreshHiddenTerm() {
        HideRoleComponentsResponse.Component component = RoleComponentProvider.getSalesComponent();
        boolean shouldHideTerm = component != null && component.shouldHideTerm();
        if (shouldHideTerm) {
            binding.infoBinding.termLayout.setVisibility(View.GONE);
            binding.infoBinding.termLabel.setVisibility(View.GONE);
            binding.infoBinding.vFourth.setVisibility(View.GONE);
            binding.infoBinding.lnFirst.setVisibility(View.GONE);
        } else {
            binding.infoBinding.termLayout.setVisibility(View.VISIBLE);
            binding.infoBinding.termLabel.setVisibility(View.VISIBLE);
            binding.infoBinding.vFourth.setVisibility(View.VISIBLE);
            binding.infoBinding.lnFirst.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Used only to delay the finish after an edit; callbacks are cleared before each new delay.
     */
    public final Handler handler = new Handler();

    /**
     * Does nothing once the invoice has deliveries. The warehouse result is expected as
     * SELECT_WAREHOUSE_REQUEST.
     */
    public void selectWareHouse() {
        if (salesInvoice.hasDeliveries) {
            return;
        }
        intentLauncher.startAldaVel(this);
    }

    /**
     * New and converted documents go to the create call. Edits set finishAfterDelay before the
     * update call, so the success callback waits before finishing.
     */
    public final void submit() {
        if (salesInvoice.create || isConvert) {
            presenter.submitNewInvoice(salesInvoice, isOrder);
        } else {
            finishAfterDelay = true;
            presenter.submitEditedInvoice(salesInvoice, isOrder);
        }
    }

    /**
     * Rebuilds warehouseStock from scratch on each response, then flags shortages and refreshes
     * the adapter. Products that don't track inventory get no entry.
     */
    @Override
    public void onProductsLoaded(ProductPerWarehouseResponse productsPerWarehouseResponse) {
        List<ProductPerWarehouseResponse.Products> productsList = productsPerWarehouseResponse.products;

        warehouseStock = new SparseArray<>();
        for (ProductPerWarehouseResponse.Products products : productsList) {
            boolean netStockEnabled = products.product.trackInventory;
            int id = products.product.id;
            if (!netStockEnabled) {
                continue;
            }
            warehouseStock.put(id, products.product.quantity);
        }
        syncProductStock();
        itemAdapter.replaceProducts(selectedProducts);
    }

    /**
     * True when any one of the shipping, reference, message, memo, tag or attachment fields is
     * set, the reverse of isShippingEmpty's all-fields test.
     */
    public final boolean hasShippingInfo() {
        return ValueChecks.isNotEmpty(shippingInfo.shippingAddress) ||
                ValueChecks.isNotEmpty(salesInvoice.shippingDate)
                || ValueChecks.isNotEmpty(shippingInfo.billingAddress)
                || ValueChecks.isNotEmpty(salesInvoice.shipVia) ||
                ValueChecks.isNonZero(salesInvoice.shippingPrice)
                || ValueChecks.isNotEmpty(salesInvoice.trackingNo)
                || ValueChecks.isNotEmpty(salesInvoice.message)
                || ValueChecks.isNotEmpty(salesInvoice.memo) ||
                ValueChecks.isNotEmpty(salesInvoice.referenceNo) || ValueChecks.isNotEmptyCollection(salesInvoice.tags)
                || ValueChecks.isNotEmptyCollection(salesInvoice.attachments);
    }

    /**
     * Copies an incoming invoice into the views and into the mirrored activity fields:
     * shippingInfo, discount, deposit and withholding strings, and selectedProducts.
     * salesInvoice.person must be non-null here, because its shipping address is read outside the
     * null check.
     */
    public final void loadInvoiceFields() {
        // A converted document does not carry the source number into the new one;
        // setupTransactionNoField also leaves the field blank.
        if (isConvert) {
            salesInvoice.transactionNo = null;
        }
        if (ValueChecks.isNotNull(salesInvoice.person)) {
            binding.infoBinding.customerName.setText(salesInvoice.personName);
            binding.infoBinding.customerEmail.setText(salesInvoice.email);
            binding.infoBinding.customerEmptyView.setVisibility(View.GONE);
            binding.infoBinding.customerContainer.setVisibility(View.VISIBLE);
            binding.infoBinding.customerEmail.setVisibility(ValueChecks.isNotEmpty(salesInvoice.email) ? View.VISIBLE : View.GONE);
            float padding = !ValueChecks.isNotEmpty(salesInvoice.email) ? getResources().getDimension(R.dimen.margin_12) : 0;
            binding.infoBinding.customerName.setPadding(0, (int) padding, 0, (int) padding);
        }
        shippingInfo.personShippingAddress = ValueChecks.orEmpty(salesInvoice.person.shippingAddress);
        shippingInfo.shippingAddress = ValueChecks.orEmpty(salesInvoice.shippingAddress);
        shippingInfo.billingAddress = ValueChecks.orEmpty(salesInvoice.address);
        shippingInfo.isSameAsBilling = salesInvoice.sameAsBilling;
        if (ValueChecks.isNotNull(salesInvoice.term)) {
            binding.infoBinding.termName.setText(salesInvoice.term.name);
        }
        if (ValueChecks.isNonZero(salesInvoice.shippingPrice)) {
            shippingInfo.shippingValue = DecimalUtils.formatDecimal(salesInvoice.shippingPrice);
        }
        if (ValueChecks.isNotEmpty(salesInvoice.shipVia)) {
            shippingInfo.shipVia = ValueChecks.orEmpty(salesInvoice.shipVia);
        }
        if (ValueChecks.isNotEmpty(salesInvoice.transactionNo) && !isConvert) {
            shippingInfo.trackingNumber = ValueChecks.orEmpty(salesInvoice.trackingNo);
        }
        if (ValueChecks.isNotNull(salesInvoice.warehouse)) {
            binding.productBinding.tvThird.setText(salesInvoice.warehouse.getName());
        } else {
            binding.productBinding.tvThird.setText(R.string.unassigned);
        }
        if (ValueChecks.isNotEmpty(salesInvoice.shippingDate)) {
            shippingInfo.shippingDate = ValueChecks.orEmpty(salesInvoice.shippingDate);
        }
        if (ValueChecks.isNotEmpty(salesInvoice.discountTypeName)) {
            discountType = ValueChecks.orEmpty(salesInvoice.discountTypeName);
            discountTaxAfter = salesInvoice.taxAfterDiscount;
            discountValue = DecimalUtils.formatDecimal(salesInvoice.discountUnit);
        }
        if (ValueChecks.isNotEmptyCollection(salesInvoice.products)) {
            selectedProducts = salesInvoice.products;
        }

        if (!isConvert && ValueChecks.isNotNull(salesInvoice.depositAccount)) {
            binding.subtotalBinding.llPaymentTerms.setVisibility(View.VISIBLE);
            depositValue = DecimalUtils.formatDecimal(salesInvoice.depositAccount.value);
            depositAccount = salesInvoice.depositAccount;
        }
        if (ValueChecks.isNotNull(salesInvoice.witholdingAccount) && !isOrder) {
            binding.subtotalBinding.llShipping.setVisibility(View.VISIBLE);
            withholdingValue = DecimalUtils.formatDecimal(salesInvoice.witholdingAccount.value);
            withholdingAccount = salesInvoice.witholdingAccount;
            withholdingType = salesInvoice.witholdingTypeName;
        }
        // Conversion keeps copies of each product's price, discount and quantities, not
        // references, so later edits to the products do not alter the snapshot getPaymentAmount
        // compares against.
        if (isConvert) {
            initialProducts = new ArrayList<>();
            for (Product e : selectedProducts) {
                Product product = new Product();
                product.sellPricePerUnit = e.sellPricePerUnit;
                product.discount = e.discount;
                product.quantity = e.quantity;
                product.remainingQuantity = e.remainingQuantity;
                product.initQuantity = e.initQuantity;
                initialProducts.add(product);
            }
            if (ValueChecks.isNonZero(salesInvoice.discountUnit) && salesInvoice.discountUnit.compareTo(BigDecimal.ZERO) == 0) {
                originalDiscount = BigDecimal.ZERO;
            } else {
                originalDiscount = salesInvoice.discountUnit;
            }
        }
        if (ValueChecks.isNotEmpty(salesInvoice.discountTypeName)) {
            discountType = ValueChecks.orEmpty(salesInvoice.discountTypeName);
            discountTaxAfter = salesInvoice.taxAfterDiscount;
            discountValue = DecimalUtils.formatDecimal(salesInvoice.discountUnit);
        }
        if (ValueChecks.isNotNull(salesInvoice.depositAccount)) {
            binding.subtotalBinding.llPaymentTerms.setVisibility(View.VISIBLE);
            depositValue = DecimalUtils.formatDecimal(salesInvoice.depositAccount.value);
            depositAccount = salesInvoice.depositAccount;
        }
        if (ValueChecks.isNotNull(salesInvoice.witholdingAccount)) {
            binding.subtotalBinding.llShipping.setVisibility(View.VISIBLE);
            withholdingValue = DecimalUtils.formatDecimal(salesInvoice.witholdingAccount.value);
            withholdingAccount = salesInvoice.witholdingAccount;
            withholdingType = salesInvoice.witholdingTypeName;
        }
    }

    /**
     * Keeps the first account returned as the withholding default, copying only id, name and
     * number. The invoice's witholdingAccount is not set here.
     */
    @Override
    public void onWitholdingAccountsLoaded(AccountListResponse accounts) {
        if (accounts.data.isEmpty()) {
            return;
        }
        withholdingAccount = new Account();
        withholdingAccount.id = accounts.data.get(0).id;
        withholdingAccount.name = accounts.data.get(0).name;
        withholdingAccount.number = accounts.data.get(0).number;
    }

    /**
     * Derived from the invoice's own shipping fields only; billing address, tags and the
     * other-info fields don't affect it.
     */
    public final void updateShippingSwitch() {
        salesInvoice.shippingSwitch = ValueChecks.isNotEmpty(salesInvoice.shippingAddress) ||
                ValueChecks.isNotEmpty(salesInvoice.shippingDate)
                || ValueChecks.isNotEmpty(salesInvoice.shipVia)
                || ValueChecks.isNonZero(salesInvoice.shippingPrice)
                || ValueChecks.isNotEmpty(salesInvoice.trackingNo);
    }

    /**
     * Stops at the first failing check: network, then customer, then products, each with its own
     * message. New, non-converted documents without the sales-approval requirement go through the
     * create sheet; all others are submitted directly.
     */
    public void onSaveButtonClicked() {
        if (!connectionChecker.isNetworkConnected(this)) {
            Toast.makeText(this, getString(R.string.offline), Toast.LENGTH_SHORT).show();
            return;
        }
        Pair<Boolean, String> customerValidation = validateCustomer();
        if (!customerValidation.first) {
            invoiceNavigator.showErrorDialog(this, "Warning", customerValidation.second);
            return;
        }
        Pair<Boolean, String> productValidation = validateProducts();
        if (!productValidation.first) {
            invoiceNavigator.showErrorDialog(this, "Warning", productValidation.second);
            return;
        }
        if (salesInvoice.create && !isConvert && !Permissions.requiresSalesApproval(localDataStore)) {
            showCreateSheet();
        } else {
            submit();
        }
    }

    /**
     * Marks each product that lacks stock. The quantity already on the document (editQuantity) is
     * added back when the product belongs to the selected warehouse: stock 5 + 2 against quantity
     * 8 is still short. selectedProducts must have at least as many entries as
     * salesInvoice.products.
     */
    public final void syncProductStock() {
        if (warehouseStock == null) {
            return;
        }
        for (int i = 0; i < salesInvoice.products.size(); i++) {
            Product product = salesInvoice.products.get(i);
            BigDecimal tempQty = BigDecimal.ZERO;
            // No warehouse is treated as id 0.
            int warehouseId = salesInvoice.warehouse != null ? salesInvoice.warehouse.getId() : 0;
            if (warehouseId == product.warehouse) {
                if (product.editQuantity != null) {
                    tempQty = product.editQuantity;
                }
            }
            // When editing, products without a stock entry are skipped and keep their flag. On new
            // documents, a missing entry counts as not enough stock.
            if (!salesInvoice.create && warehouseStock.get(product.id) == null) {
                continue;
            }
            Float availableStock = warehouseStock.get(product.id);
            boolean notEnoughStock = (availableStock == null) || BigDecimal.valueOf(availableStock).add(tempQty).compareTo(BigDecimal.valueOf(product.quantity)) < 0;

            salesInvoice.products.get(i).notEnoughStock = notEnoughStock;
            if (availableStock != null) {
                // initQuantity is overwritten with the warehouse's available stock whenever an
                // entry exists.
                salesInvoice.products.get(i).initQuantity = BigDecimal.valueOf(availableStock);
            }
            selectedProducts.set(i, salesInvoice.products.get(i));
        }
    }

    /**
     * Offers the save options. The chosen index comes back through onIndexChanged, which submits.
     */
    public final void showCreateSheet() {
        CreateSalesBottomSheet sheet = CreateSalesBottomSheet.newInstanceWithSendOption(getString(isOrder ? R.string.new_sales_order_label : R.string.new_sales_invoice_label));
        sheet.show(getSupportFragmentManager(), CreateSalesBottomSheet.class.getName());
    }

    /**
     * Toggles the adjustment rows and flips the chevron to match.
     */
    public void toggleProductList() {
        if (binding.subtotalBinding.llAdjustment.getVisibility() == View.VISIBLE) {
            binding.subtotalBinding.llAdjustment.setVisibility(View.GONE);
            binding.subtotalBinding.ivIcon.setImageResource(R.drawable.ic_chevron_down_black_24dp);
        } else {
            binding.subtotalBinding.llAdjustment.setVisibility(View.VISIBLE);
            binding.subtotalBinding.ivIcon.setImageResource(R.drawable.ic_chevron_up_black_24dp);
        }
    }

    /**
     * The flag tells the sheet whether a deposit row is already showing.
     */
    public void showDepositSheet() {
        DepositBottomSheet sheet = DepositBottomSheet.newInstance(depositAccount, depositValue, binding.subtotalBinding.llPaymentTerms.getVisibility() == View.VISIBLE);
        sheet.show(getSupportFragmentManager(), DepositBottomSheet.class.getName());
    }

    /**
     * Calls the presenter's addCustomer with the cash and cash-bank arguments. onCreate calls it
     * when the invoice has no deposit account, and the answer arrives in onAccountsLoaded.
     */
    public final void setDefaultWithholding() {
        presenter.addCustomer("cash", "cash-bank", "", 1, "");
    }

    /**
     * The flag tells the sheet whether a discount row is already showing.
     */
    public void showDiscountSheet() {
        DiscountBottomSheet sheet = DiscountBottomSheet.newInstance(discountValue, discountType, discountTaxAfter, binding.subtotalBinding.llDiscount.getVisibility() == View.VISIBLE);
        sheet.show(getSupportFragmentManager(), DiscountBottomSheet.class.getName());
    }


    /**
     * Keeps the first account returned as the deposit default, copying only id, name and number.
     * The invoice's depositAccount stays null until the user confirms in the sheet.
     */
    @Override
    public void onAccountsLoaded(AccountListResponse accounts) {
        if (accounts.data.isEmpty()) {
            return;
        }
        depositAccount = new Account();
        depositAccount.id = accounts.data.get(0).id;
        depositAccount.name = accounts.data.get(0).name;
        depositAccount.number = accounts.data.get(0).number;
    }

    /**
     * Copies the company's preferred invoice term: readLabel, readPosition and readCount become
     * name, id and longetivity. Without one, the invoice's term stays as it was.
     */
    public final void setDefaultTerm() {
        int companyId = localDataStore.getUser().getCompanyId();
        Tax2 preferredTerm = localDataStore.getCompanyDetail(companyId).getPreferredInvoiceTerm();
        if (preferredTerm != null) {
            Term term = new Term();
            term.name = preferredTerm.readLabel();
            term.id = preferredTerm.readPosition();
            term.longetivity = preferredTerm.readCount();
            salesInvoice.term = term;
        }
    }

    /**
     * Calls the presenter's addVendor with the account and all arguments; the answer arrives in
     * onWitholdingAccountsLoaded.
     */
    public final void setDefaultWithholdingAccount() {
        presenter.addVendor("account", "all", "", 1, "");
    }

    /**
     * The due-date picker cannot go below the current transaction date, as set in
     * createDatePicker.
     */
    public void showDueDatePicker() {
        DatePickerDialog dialog = createDatePicker(this, binding.infoBinding.dueDate);
        dialog.show();
    }

    /**
     * Each flag marks an option as unavailable or already used. Discount: present with
     * isDiscountSale, or locked. Deposit: sales-only user, or present with isDepositSale.
     * Withholding: any order, or present.
     */
    public void showOtherFieldSelector() {
        int companyId = localDataStore.getUser().getCompanyId();
        OtherFieldSelectBottomSheet sheet = OtherFieldSelectBottomSheet.newInstance(
                (salesInvoice.discountTypeName != null && localDataStore.getCompanyDetail(companyId).isDiscountSale()) || !canAddDiscount,
                (salesOnlyUser || (salesInvoice.depositAccount != null && localDataStore.getCompanyDetail(companyId).isDepositSale())),
                (isOrder || salesInvoice.witholdingAccount != null));
        sheet.show(getSupportFragmentManager(), OtherFieldSelectBottomSheet.class.getName());
    }

    /**
     * Stores the chosen save option, copies the edited addresses onto the invoice so they are
     * submitted, and submits. Index 1 also makes back return the result.
     */
    @Override
    public void onIndexChanged(int index) {
        createType = index;
        closeAfterSave = (index == 1);
        salesInvoice.shippingAddress = shippingInfo.shippingAddress;
        salesInvoice.address = shippingInfo.billingAddress;
        submit();
    }
}
