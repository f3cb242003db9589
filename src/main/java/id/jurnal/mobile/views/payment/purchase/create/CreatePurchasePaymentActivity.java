/*
 * Runs the screen for creating or editing one purchase payment, held in the PurchasePayments
 * object unwrapped from the "create_payment" extra in onCreate. Nearly every form method reads
 * from or writes back into that one object, so it must be set before any of them run. onCreate
 * fills the form and asks the presenter for payment methods and cash accounts, and the callbacks
 * that handle those lists pick defaults only for fields still blank. Bottom sheets,
 * OtherInfoActivity and the account picker report edits through the view callbacks, which update
 * payments and redraw, with amount and withholding changes going through updateTotals. savePayment
 * checks the pickers and the amount before asking the presenter to create or update, and
 * showPaymentDetails returns the saved payment with RESULT_OK.
 */
package id.jurnal.mobile.views.payment.purchase.create;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import butterknife.BindString;
import butterknife.ButterKnife;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;

import app.transferfund.accountpicker.TransferAccountView;
import app.transferfund.accountpicker.TransferAccountViewDefaults;
import app.presenter.accountselect.AccountSelectView;
import app.attachment.AttachmentAdapter;
import app.base.BaseActivity;
import injection.DaggerAppComponent;
import core.LocalDataStore;
import app.databinding.CreateSendPaymentBinding;
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration;
import di.ActivityModule;
import filter.PredicateFactory;
import app.main.MainApplication;
import app.model.Company2;
import app.model.UserSession;
import org.parceler.Parcels;
import app.payment.PaymentMethodStore;
import purchasepayment.PurchasePaymentPresenter;
import purchasepayment.PurchasePaymentView;
import purchasepayment.PurchasePaymentViewInjector;
import app.tags2.TagListAdapter;
import app.core.AnalyticsLogger;
import app.core.ConnectionChecker;
import app.core.CurrencyFormatter;
import app.core.DateUtils;
import app.core.DateValidator;
import app.core.DecimalUtils;
import app.core.IntentLauncher;
import app.core.TransactionCalculator;
import app.core.UiUtils;
import app.core.ValueChecks;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Account;
import id.jurnal.mobile.internal.data.local.pojo.Attachment;
import id.jurnal.mobile.internal.data.local.pojo.OtherInfo;
import id.jurnal.mobile.internal.data.local.pojo.PaymentMethod;
import id.jurnal.mobile.internal.data.local.pojo.PurchasePayments;
import id.jurnal.mobile.internal.data.local.pojo.TransactionLine;
import id.jurnal.mobile.internal.data.remote.response.AccountListResponse;
import id.jurnal.mobile.internal.data.remote.response.PaymentMethodsResponse;
import id.jurnal.mobile.internal.data.remote.response.PurchasePaymentDetailsResponse;
import id.jurnal.mobile.internal.data.remote.response.UploadAttachmentResponse;
import id.jurnal.mobile.views.bottomsheet.accountselect.AccountSelectBottomSheet;
import id.jurnal.mobile.views.bottomsheet.otherfield.PaymentAmountBottomSheet;
import id.jurnal.mobile.views.bottomsheet.otherfield.WithholdingBottomSheet;
import id.jurnal.mobile.views.bottomsheet.paymentmethod.NewPaymentMethodBottomSheet;
import id.jurnal.mobile.views.sales.otherinfo.OtherInfoActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CreatePurchasePaymentActivity extends BaseActivity implements PurchasePaymentView,
        TransferAccountView, PaymentMethodStore, AccountSelectView
{

    /**
     * Filled through ButterKnife.bind in onCreate; emptyDepositTo and emptyPaymentMethod are the
     * texts validateForm marks and lists, and zeroPaid and greaterPaid are the amount errors set
     * by validatePaymentAmount.
     */
    @BindString(R.string.empty_deposit_to)
    String emptyDepositTo;
    @BindString(R.string.empty_payment_method)
    String emptyPaymentMethod;
    @BindString(R.string.empty_payment_no)
    String emptyPaymentNo;
    @BindString(R.string.transaction_info)
    String transactionInfo;
    @BindString(R.string.create_receive_payment)
    String createReceivePayment;
    @BindString(R.string.update_receive_payment)
    String updateReceivePayment;
    @BindString(R.string.deposit_to)
    String depositTo;
    @BindString(R.string.zero_paid)
    String zeroPaid;
    @BindString(R.string.greater_paid)
    String greaterPaid;

    public TagListAdapter tagsAdapter;
    public AttachmentAdapter attachmentAdapter;
    /**
     * Backs getPaymentMethods; showPaymentMethods appends each response's entries to it and then
     * sorts it.
     */
    public List<PaymentMethod> paymentMethods = new ArrayList<>();
    public PurchasePayments payments;
    public AccountListResponse accountListResponse;
    public AccountSelectBottomSheet accountSheet;
    public ProgressDialog progressDialog;
    /**
     * Withholding as last entered, kept as text; an empty value means no withholding and makes
     * computeWithholding return zero, and a withholdingType of "value" means a fixed amount while
     * any other type is treated as a percent of paymentAmount.
     */
    public String withholdingValue = "";
    public String withholdingType = "";
    /**
     * Gross amount being paid before withholding; set by populateFromPayment and showError, and
     * checked only by validatePaymentAmount on save.
     */
    public BigDecimal paymentAmount = BigDecimal.ZERO;
    /**
     * Set by onAccountCreated and not reset anywhere in this class; from then on showAccounts
     * feeds the open account sheet instead of picking defaults, and showProgress and hideProgress
     * do nothing.
     */
    public boolean skipDialogs = false;
    /**
     * Bullet text built by validateForm or showFieldWarning, cleared right after each error dialog
     * so messages do not pile up.
     */
    public String errorMessage = "";
    /**
     * Account offered to the withholding sheet; defaults to the first cash account handed to
     * showAccounts.
     */
    public Account withholdingAccount;
    public PurchasePaymentPresenter presenter;
    public IntentLauncher intentLauncher;
    public LocalDataStore localDataStore;
    public CurrencyFormatter formatter;
    public DateValidator dateValidator;
    public CreateSendPaymentBinding binding;
    public DateUtils dateHelper;
    public PredicateFactory predicateFactory;
    public ConnectionChecker connectionChecker;
    public UiUtils uiUtils;
    public TransactionCalculator transactionCalculator;
    public UiUtils dialogHelper;

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_send_payment;
    }

    @Override
    public IntentLauncher getRouter() {
        return intentLauncher;
    }

    @Override
    public LocalDataStore getSession() {
        return localDataStore;
    }

    @Override
    public View getHeaderView() {
        return binding.rootLayout;
    }

    @Override
    public boolean skipContentView() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout is set here, before super.onCreate, because skipContentView returns true.
        binding = CreateSendPaymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // BaseActivity binds nothing when skipContentView is true; the amount marks need their strings.
        ButterKnife.bind(this);
        binding.setActivity(this);
        super.onCreate(savedInstanceState);

        // Each step after this dereferences payments, so it has to come first.
        payments = Parcels.unwrap(getIntent().getParcelableExtra("create_payment"));
        attachPresenter();
        updateLabels();
        setupFormFields();
        populateVendorFields();
        // showPaymentMethods and showAccounts, which handle these lists, only fill the method and
        // pay-from fields when populateVendorFields left them blank.
        loadPaymentMethods();
        setupDefaultAccount();
        // Sets paymentAmount and the withholding fields, so it must run before updateTotals reads
        // them.
        populateFromPayment();
        refreshAdditionalInfo();
        updateTotals();
    }

    @SuppressLint("SetTextI18n")
    public final void setupFormFields() {
        // Existing numbers are written before the watcher is attached, so this initial fill does
        // not echo back into payments.
        if (ValueChecks.isNotEmpty(payments.invoiceNo))
            binding.includedToolbarBinding.invoiceNoText.setText(payments.invoiceNo);
        if (ValueChecks.isNotEmpty(payments.transationNo))
            binding.includedToolbarBinding.transactionNoInput.setText(payments.transationNo);

        binding.includedToolbarBinding.transactionNoInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps payments.transationNo in step with every edit, so the value sent on save
                // is whatever the field holds.
                payments.transationNo = s.toString();
            }
        });
    }

    public final void updateLabels() {
        // The create flag picks both the title and the submit label.
        binding.titleText.setText(payments.create ? R.string.new_payment : R.string.update_payment);
        binding.submitLabel.setText(payments.create ? R.string.create : R.string.update_label);
    }

    public void showNewPaymentMethodSheet() {
        // Passes -1 when no method has been chosen yet.
        NewPaymentMethodBottomSheet.newInstance(payments.paymentMethod != null ? payments.paymentMethod.getId() : -1).show(getSupportFragmentManager(), NewPaymentMethodBottomSheet.class.getName());
    }

    public void showPayFromSheet() {
        // Does nothing until a pay-from account exists, either carried in by the payment or set as
        // the loaded default.
        if (payments.payFrom == null) return;
        accountSheet = AccountSelectBottomSheet.newInstance(2, false, payments.payFrom.id);
        accountSheet.show(getSupportFragmentManager(), AccountSelectBottomSheet.class.getName());
    }

    public void showDatePicker() {
        dialogHelper.createDatePicker(dateHelper, this, binding.includedToolbarBinding.paymentDateText, dialogHelper.getCompanyName(localDataStore)).show();
    }

    public void openOtherInfo() {
        // Request code 405 is matched in onActivityResult, which hands the result to
        // handleIntentResult.
        startActivityForResult(OtherInfoActivity.createIntent(this, OtherInfo.mapData(payments)), 405);
    }

    @Override
    public void showAccounts(AccountListResponse accountListResponse) {
        this.accountListResponse = accountListResponse;
        if (!skipDialogs) {
            // Copies name, id and number of the first loaded account into a new Account; it
            // becomes pay-from only while that field is blank and always becomes the withholding
            // default, so data must hold at least one entry.
            Account withholdingAccount = new Account();
            withholdingAccount.name = accountListResponse.data.get(0).name;
            withholdingAccount.id = accountListResponse.data.get(0).id;
            withholdingAccount.number = accountListResponse.data.get(0).number;
            //deposit
            if (binding.includedToolbarBinding.payFromText.getText().toString().equals("")) {
                selectPayFromAccount(withholdingAccount);
            }

            //withholding
            this.withholdingAccount = withholdingAccount;
        } else {
            // After an account is created, the reloaded list goes to the open sheet and current
            // choices stay as they are.
            if (accountSheet != null) {
                accountSheet.onAccountsLoaded(accountListResponse);
            }
        }

    }

    @Override
    public void showPaymentMethods(PaymentMethodsResponse response) {
        // Each response entry becomes a local PaymentMethod; sorting ignores case, so "bank",
        // "Cash" and "giro" stay in that order.
        for (PaymentMethodsResponse.PaymentMethod paymentMethod : response.paymentMethodList) {
            PaymentMethod paymentMethodTemp = new PaymentMethod();
            paymentMethodTemp.setId(paymentMethod.id);
            paymentMethodTemp.setName(paymentMethod.name);
            paymentMethods.add(paymentMethodTemp);
        }
        Collections.sort(paymentMethods,
                (paymentMethod1, paymentMethod2) -> paymentMethod1.getName().compareToIgnoreCase(paymentMethod2.getName()));

        // Picks the alphabetically first method only when none is shown yet, so a method restored
        // from payments is kept. An empty response picks none.
        if (binding.includedToolbarBinding.paymentMethodText.getText().toString().equals("") && !paymentMethods.isEmpty()) {
            selectPaymentMethod(paymentMethods.get(0));
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        injectDependencies();
    }

    public final void loadPaymentMethods() {
        presenter.loadPaymentMethods();
    }

    public final void setupDefaultAccount() {
        // Arguments follow onAccountCreated's order: category "cash", type "cash-bank", empty
        // section, page 1, empty search.
        presenter.loadAccounts("cash", "cash-bank", "", 1, "");
    }

    public final void populateVendorFields() {
        binding.includedToolbarBinding.vendorNameText.setText(payments.vendorName);
        binding.includedToolbarBinding.emailText.setText(payments.email);
        binding.includedToolbarBinding.emailText.setVisibility(ValueChecks.isNotEmpty(payments.email) ?
                View.VISIBLE : View.GONE);

        // Without an email line the name gets the margin_12 dimension as top and bottom padding;
        // with one it gets none.
        float paddingSize = !ValueChecks.isNotEmpty(payments.email) ?
                getResources().getDimension(R.dimen.margin_12) : 0;
        binding.includedToolbarBinding.vendorNameText.setPadding(0, (int) paddingSize, 0, (int) paddingSize);

        if (payments.paymentMethod != null)
            binding.includedToolbarBinding.paymentMethodText.setText(payments.paymentMethod.getName());
        if (payments.payFrom != null)
            binding.includedToolbarBinding.payFromText.setText(payments.payFrom.name);

        // A payment without a date starts on dateHelper's today.
        if (ValueChecks.isNotEmpty(payments.paymentDate)) {
            binding.includedToolbarBinding.paymentDateText.setText(payments.paymentDate);
        } else {
            binding.includedToolbarBinding.paymentDateText.setText(dateHelper.today());
        }
    }

    public final void updateAttachmentsView() {
        // The adapter is made once and refilled afterwards; null or empty attachments hide the
        // header instead.
        if (payments.attachments != null && !payments.attachments.isEmpty()) {
            binding.includedFormBinding.headerLayout.setVisibility(View.VISIBLE);
            if (attachmentAdapter == null) {
                attachmentAdapter = new AttachmentAdapter(payments.attachments, false, null);
                binding.includedFormBinding.itemsList.setAdapter(attachmentAdapter);
            } else {
                attachmentAdapter.setAttachments(payments.attachments);
            }
        } else {
            binding.includedFormBinding.headerLayout.setVisibility(View.GONE);
        }
    }

    public final void updateMemoView() {
        if (ValueChecks.isNotEmpty(payments.memo)) {
            binding.includedFormBinding.itemsLayout.setVisibility(View.VISIBLE);
            binding.includedFormBinding.dateText.setText(payments.memo);
        } else {
            binding.includedFormBinding.itemsLayout.setVisibility(View.GONE);
        }
    }

    @SuppressLint("SetTextI18n")
    public final void updateOtherInfoVisibility() {
        // Example: memo alone shows paymentsLayout with totalText visible, memo plus tags plus
        // attachments hides totalText, and none of the three hides the whole section.
        if (!hasAdditionalInfo()) {
            binding.includedFormBinding.paymentsLayout.setVisibility(View.GONE);
        } else {
            binding.includedFormBinding.paymentsLayout.setVisibility(View.VISIBLE);
            if (hasAllAdditionalInfo()) {
                binding.includedFormBinding.totalText.setVisibility(View.GONE);
            } else {
                binding.includedFormBinding.totalText.setVisibility(View.VISIBLE);
            }
        }
    }

    public void attachPresenter() {
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    public void injectDependencies() {
        DaggerAppComponent.builder().appComponent(MainApplication.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    public final void addTagSpacing() {
        final int tagSpacing = getResources().getDimensionPixelOffset(R.dimen.margin_8);
        binding.includedFormBinding.tagList.addItemDecoration(new SpacingItemDecoration(tagSpacing, tagSpacing));
    }

    public final boolean hasAdditionalInfo() {
        // True if any one of memo, tags or attachments is present; hasAllAdditionalInfo needs all
        // three.
        return ValueChecks.isNotEmpty(payments.memo) || ValueChecks.isNotEmptyCollection(payments.tags) || ValueChecks.isNotEmptyCollection(payments.attachments);
    }

    public final boolean hasAllAdditionalInfo() {
        return ValueChecks.isNotEmpty(payments.memo) && ValueChecks.isNotEmptyCollection(payments.tags) && ValueChecks.isNotEmptyCollection(payments.attachments);
    }

    public final void refreshAdditionalInfo() {
        // handleIntentResult calls this after applyOtherInfo has replaced the fields, so every
        // section is redrawn from payments.
        updateOtherInfoVisibility();
        updateMemoView();
        updateTagsView();
        updateAttachmentsView();
    }

    @Override
    public void savePaymentMethod(PaymentMethod paymentMethod) {
        selectPaymentMethod(paymentMethod);
    }

    public void savePayment() {
        // validateForm only checks the two pickers. The amount is checked separately, and a
        // marked amount field stops the create or update call.
        if (validateForm()) {
            validatePaymentAmount();
            if (binding.paidAmountText.getError() != null)
                return;
            // On success both paths end in showPaymentDetails, which uses the same create flag to
            // decide on the toast and tracking.
            if (payments.create)
                presenter.createPayment(payments);
            else
                presenter.updatePayment(payments);
        } else {
            dialogHelper.showErrorDialog(this, "Warning", errorMessage);
            // Cleared after display so the next attempt starts with an empty list.
            errorMessage = "";
        }
    }

    /**
     * Stops at the first blank picker: an empty pay-from returns at once, so the method check is
     * only reached when pay-from is filled and errorMessage gains at most one bullet per call.
     * Both checks read the shown text, which selectPayFromAccount and selectPaymentMethod set
     * together with payments.
     */
    public final boolean validateForm() {
        boolean isValidationOk = true;
        if (binding.includedToolbarBinding.payFromText.getText().toString().equals("")) {
            binding.includedToolbarBinding.payFromText.requestFocus();
            binding.includedToolbarBinding.payFromText.setError(emptyDepositTo);
            errorMessage = errorMessage.concat("\u2022 " + emptyDepositTo + "\n");
            isValidationOk = false;
            return isValidationOk;
        }

        if (binding.includedToolbarBinding.paymentMethodText.getText().toString().equals("")) {
            binding.includedToolbarBinding.paymentMethodText.requestFocus();
            binding.includedToolbarBinding.paymentMethodText.setError(emptyPaymentMethod);
            errorMessage = errorMessage.concat("\u2022 " + emptyPaymentMethod + "\n");
            isValidationOk = false;
        }

        return isValidationOk;
    }

    public final void validatePaymentAmount() {
        // The date text is copied into payments before the check, so it is stored even when the
        // amount is then rejected.
        payments.paymentDate = binding.includedToolbarBinding.paymentDateText.getText().toString();
        // compareTo gives -1, 0 or 1, so anything but 1 means zero or negative; an amount of 0
        // gets zeroPaid.
        if (paymentAmount.compareTo(BigDecimal.ZERO) != 1) {
            binding.paidAmountText.setError(zeroPaid);
        } else {
            // Exceeding balanceDue is refused only on create: with balanceDue 100000 and an amount
            // of 150000, create shows greaterPaid while an update passes and stores 150000.
            if (paymentAmount.compareTo(payments.balanceDue) > 0 && payments.create) {
                binding.paidAmountText.setError(greaterPaid);
            } else {
                // Clearing the error lets savePayment go on; paidAmount and its formatted text are
                // written only on this path.
                binding.paidAmountText.setError(null);
                payments.paidAmount = paymentAmount;
                payments.paidAmountCurrencyFormat = formatter.formatIdrMoney(paymentAmount);
            }
        }
    }

    public final void selectPaymentMethod(PaymentMethod paymentMethod) {
        payments.paymentMethod = paymentMethod;
        binding.includedToolbarBinding.paymentMethodText.setText(paymentMethod.getName());
    }

    public final void selectPayFromAccount(Account account) {
        payments.payFrom = account;
        binding.includedToolbarBinding.payFromText.setText(payments.payFrom.name);
    }

    public void showPaymentAmountSheet() {
        // The sheet starts from the current gross amount as text.
        PaymentAmountBottomSheet.newInstance(DecimalUtils.formatDecimal(paymentAmount)).show(getSupportFragmentManager(), PaymentAmountBottomSheet.class.getName());
    }

    public void showWithholdingSheet() {
        // A non-empty value tells the sheet a withholding already exists.
        boolean isWithholdingAdded = !withholdingValue.equals("");

        WithholdingBottomSheet.newInstance(withholdingAccount, withholdingValue, withholdingType, isWithholdingAdded).show(getSupportFragmentManager(), WithholdingBottomSheet.class.getName());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled results leave the form as it is.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 307:
                // Request 307 carries the chosen pay-from account under "account".
                if (data == null) return;
                selectPayFromAccount(Parcels.unwrap(data.getParcelableExtra("account")));
                break;
            case 405:
                handleIntentResult(data);
            default:
                break;
        }
    }

    public final void handleIntentResult(Intent data) {
        if (data == null)
            return;

        // "other_info" wins when both extras are present; it replaces tags, attachment ids,
        // attachments and memo, then redraws every section.
        if (data.hasExtra("other_info")) {
            Parcelable otherInfo = data.getParcelableExtra("other_info");
            if (otherInfo == null)
                return;

            otherInfo = Parcels.unwrap(otherInfo);
            applyOtherInfo((OtherInfo) otherInfo);
            refreshAdditionalInfo();

            return;
        }

        // This extra replaces only the attachment list and redraws only that list, leaving memo,
        // tags and section visibility as they were.
        if (data.hasExtra("attachment_modified_only")) {
            Parcelable otherInfo = data.getParcelableExtra("attachment_modified_only");
            if (otherInfo == null)
                return;

            otherInfo = Parcels.unwrap(otherInfo);
            List<Attachment> attachments = ((OtherInfo) otherInfo).attachments;
            payments.attachments = attachments;
            updateAttachmentsView();
        }
    }

    public final void applyOtherInfo(OtherInfo otherInfo) {
        // Fields are copied as given, so a null coming back clears the matching field on payments.
        payments.tags = otherInfo.tags;
        payments.includedAttachmentIds = otherInfo.includedAttachmentIds;
        payments.attachments = otherInfo.attachments;
        payments.memo = otherInfo.memo;
    }

    @Override
    public void onAccountCreated(String category, String type, String sectionName, int page, String search, int limit) {
        // Set before the reload so the new list does not overwrite pay-from or the withholding
        // default.
        skipDialogs = true;
        presenter.loadAccounts(category, type, sectionName, page, search);
    }

    @Override
    public void onTransactionSelected(TransactionLine transactionLine, int transactionLineCount, int selectedPosition) {
        intentLauncher.startAccountSelectDetail(this,
                transactionLine, 328, 0);
    }

    @Override
    public void onAccountChosen(Account account) {
        selectPayFromAccount(account);
    }

    @Override
    public void showPaymentDetails(PurchasePaymentDetailsResponse purchasePaymentResponse) {
        // hideProgress is skipped once skipDialogs is set, so hideLoading is also called to close
        // any open dialog.
        hideProgress();
        hideLoading();

        UserSession session = getSession().getUser();
        String company = session.getName() + " - " + session.getCompanyId() + " - " + session.getCompanyName();
        // Logged on every success, updates included, while trackPaymentCreated runs only on
        // create; the company string joins user name, company id and company name with " - ".
        AnalyticsLogger.getInstance().logEvent(this, "Purchase Payment Created", "company", company);

        if (payments.create) {
            trackPaymentCreated();
            showToast(R.string.transaction_created);
        }

        // The server's id is stored on payments and also sent alone under "id", next to the
        // wrapped payment under "create_payment".
        payments.id = purchasePaymentResponse.purchasePayment.id;
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("create_payment", Parcels.wrap(payments));
        bundle.putInt("id", purchasePaymentResponse.purchasePayment.id);
        intent.putExtras(bundle);

        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void showAccountPicker() {
        TransferAccountViewDefaults.defaultShowAccountPicker(this);
    }

    @Override
    public void showSelectedAccount(Account item, String amount) {
        TransferAccountViewDefaults.defaultShowSelectedAccount(this, item, amount);
    }

    @Override
    public void closeScreen() {
        // Hands the callback to PurchasePaymentViewInjector without changing any field of this
        // activity.
        PurchasePaymentViewInjector.ignoreEvent(this);
    }

    @Override
    public void showBankDetails(String acctNo, boolean isAfterAddBank, String bankName) {
        TransferAccountViewDefaults.defaultShowBankDetails(this, acctNo, isAfterAddBank, bankName);
    }

    @Override
    public void showFieldWarning(String warningMessage, Boolean errorBackgroundEnabled) {
        // An empty warning shows nothing, and the dialog only appears while getErrorDialogs
        // returns a non-null uiUtils, even though dialogHelper draws it.
        if (TextUtils.isEmpty(warningMessage)) return;

        if (getErrorDialogs() != null) {
            errorMessage = "\u2022 " + warningMessage + "\n";
            dialogHelper.showErrorDialog(this, "Warning", errorMessage);
            errorMessage = "";
        }
    }

    @Override
    public void showLoadingError() {
        PurchasePaymentViewInjector.ignoreEvent(this);
    }

    @Override
    public void dismissAccountPicker() {
        TransferAccountViewDefaults.defaultDismissAccountPicker(this);
    }

    @Override
    public void showDeleted(int id) {
        PurchasePaymentViewInjector.ignoreIntEvent(this, id);
    }

    @Override
    public void onDetach() {
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void showError(String totalPaid) {
        // Parses the amount text, redraws it in IDR format and recomputes withholding and total;
        // the amount is not checked until validatePaymentAmount runs on save.
        paymentAmount = DecimalUtils.parseDecimal(totalPaid);
        binding.paidAmountText.setText(formatter.formatIdrMoney(paymentAmount));
        updateTotals();
    }

    @Override
    public void showAccountDetails(Account withholdingAccount, String withholdingValue, String withholdingType) {
        this.withholdingAccount = withholdingAccount;
        this.withholdingValue = withholdingValue;
        this.withholdingType = withholdingType;
        // payments keeps the same account object, whose value is set to the parsed withholding;
        // the type is stored lower-cased, and withholdingAccount must be non-null here.
        payments.witholdingAccount = withholdingAccount;
        payments.witholdingType = withholdingType.toLowerCase();
        payments.witholdingAccount.value = DecimalUtils.parseDecimal(withholdingValue);

        updateTotals();
    }

    public void populateFromPayment() {
        binding.balanceDueText.setText(payments.balanceDueCurrencyFormat);

        // A saved paid amount is restored; otherwise the amount defaults to the full balance due,
        // so balanceDue 250000 makes paymentAmount 250000.
        if (payments.paidAmount != null) {
            paymentAmount = payments.paidAmount;
            binding.paidAmountText.setText(formatter.formatIdrMoney(paymentAmount));
        } else {
            paymentAmount = payments.balanceDue;
            binding.paidAmountText.setText(formatter.formatIdrMoney(paymentAmount));
        }

        if (payments.witholdingAccount != null) {
            // Restores the withholding text and type so computeWithholding reproduces the saved
            // deduction; a null type becomes empty and so is treated as a percent.
            withholdingAccount = payments.witholdingAccount;
            withholdingValue = DecimalUtils.formatDecimal(withholdingAccount.value);

            withholdingType = payments.witholdingType == null ? "" : payments.witholdingType;
        }
    }

    @Override
    public void onConfirmed(boolean newExpense) {
        // Backing out returns RESULT_CANCELED with the current payments under "create_expense" and
        // the dialog's flag under "cancel_expense".
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("create_expense", Parcels.wrap(payments));
        bundle.putParcelable("cancel_expense", Parcels.wrap(newExpense));
        intent.putExtras(bundle);

        setResult(RESULT_CANCELED, intent);
        finish();
    }

    @Override
    public void hideProgress() {
        if (!skipDialogs)
            hideLoading();
    }

    public final void showCancelDialog() {
        // The create flag picks the cancel-create or cancel-edit texts for the presenter's confirm
        // dialog.
        if (payments.create) {
            presenter.createConfirmDialog(this, getString(R.string.cancel_create_payment_title),
                    getString(R.string.cancel_create_payment_description)).show();
        } else {
            presenter.createConfirmDialog(this, getString(R.string.cancel_edit_payment_title),
                    getString(R.string.cancel_edit_payment_description)).show();
        }
    }

    @Override
    public void onBackPressed() {
        // Back never finishes directly; finishing is left to onConfirmed.
        hideKeyboard();
        showCancelDialog();
    }

    @Override
    public void showProgress() {
        // Loading progress is suppressed once skipDialogs is set. showContent does not
        // check it.
        if (!skipDialogs) {
            // One dialog is made lazily and shared with showContent and hideLoading; one already
            // visible is not shown again.
            if (progressDialog == null) {
                progressDialog = dialogHelper.createProgressDialog(this);
            }
            if (progressDialog.isShowing())
                return;
            progressDialog.show();
        }
    }

    @Override
    public void onAttachmentUploaded(UploadAttachmentResponse response) {
        PurchasePaymentViewInjector.ignoreUploadEvent(this, response);
    }

    @Override
    public void navigateBack() {
        PurchasePaymentViewInjector.ignoreNextEvent(this);
    }

    public final BigDecimal computeWithholding() {
        BigDecimal totalWithholding = BigDecimal.ZERO;
        // Example: paymentAmount 1000000 with value "50000" and type "value" gives 50000, while
        // any other type passes paymentAmount and 50000 to applyPercent; an empty value gives
        // zero. The result is also written to withholdingAmountText.
        if (!withholdingValue.equals("")) {
            if (withholdingType.equalsIgnoreCase("value"))
                totalWithholding = DecimalUtils.parseDecimal(withholdingValue);
            else totalWithholding = DecimalUtils.applyPercent(paymentAmount, DecimalUtils.parseDecimal(withholdingValue));
        }

        binding.withholdingAmountText.setText(formatter.formatIdrMoney(totalWithholding));

        return totalWithholding;
    }

    public final void updateTotals() {
        BigDecimal totalWithholding = computeWithholding();
        // Net is gross minus withholding, 1000000 − 50000 = 950000 in the example above; a
        // withholding larger than the amount gives a negative total, stored as it is.
        BigDecimal totalPayment = paymentAmount.subtract(totalWithholding);

        payments.totalPaid = totalPayment;
        payments.totalPaidFormatted = formatter.formatIdrMoney(totalPayment);

        binding.totalPaidText.setText(payments.totalPaidFormatted);
    }

    @Override
    public void showContent() {
        if (progressDialog == null) {
            progressDialog = dialogHelper.createProgressDialog(this);
        }
        // While the dialog is already up its message stays unchanged; otherwise it says creating
        // or updating by the create flag.
        if (progressDialog.isShowing())
            return;
        if (payments.create) {
            progressDialog.setMessage(getResources().getString(R.string.creating_payment));
        } else {
            progressDialog.setMessage(getResources().getString(R.string.updating_payment));
        }
        progressDialog.show();
    }

    @Override
    public List<PaymentMethod> getPaymentMethods() {
        return paymentMethods;
    }

    @Override
    public void hideLoading() {
        // Dismissal is skipped once the activity is finishing.
        if (!isFinishing() && progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void updateTagsView() {
        if (payments.tags != null && !payments.tags.isEmpty()) {
            binding.includedFormBinding.footerLayout.setVisibility(View.VISIBLE);
            // Layout manager, spacing and pool limits are set only with the first adapter, so
            // addTagSpacing adds its decoration once; later calls just swap the tags.
            if (tagsAdapter == null) {
                tagsAdapter = new TagListAdapter(payments.tags, this, false);
                ChipsLayoutManager mLayoutManager = ChipsLayoutManager.newBuilder(this).setOrientation(1).build();
                addTagSpacing();
                binding.includedFormBinding.tagList.setNestedScrollingEnabled(false);
                binding.includedFormBinding.tagList.setLayoutManager(mLayoutManager);
                // Keeps up to 10 recycled views for each of view types 0 and 1.
                binding.includedFormBinding.tagList.getRecycledViewPool().setMaxRecycledViews(0, 10);
                binding.includedFormBinding.tagList.getRecycledViewPool().setMaxRecycledViews(1, 10);
                binding.includedFormBinding.tagList.setAdapter(tagsAdapter);
            } else {
                tagsAdapter.setTags(payments.tags);
            }
        } else {
            binding.includedFormBinding.footerLayout.setVisibility(View.GONE);
        }
    }

    public final void trackPaymentCreated() {
        UserSession session = getSession().getUser();
        // The company record is looked up by the session's company id to supply the industry
        // parameter.
        Company2 company = localDataStore.getCompanyDetail(session.getCompanyId());

        Map<String, String> eventParams = new HashMap<>();
        eventParams.put("os_version", String.valueOf(Build.VERSION.SDK_INT));
        eventParams.put("device_version", Build.VERSION.RELEASE);
        eventParams.put("company_industry", company.getIndustry());
        // "y" when the payment has at least one tag, otherwise "n".
        eventParams.put("use_tag", payments.tags != null && !payments.tags.isEmpty() ? "y" : "n");

        AnalyticsLogger.getInstance().logCompanyEventWithParams(this, "CREATED_RECEIVE_PAYMENT", session, eventParams);
    }

    @Override
    public void showErrorCode(int errorCode) {
        TransferAccountViewDefaults.defaultShowErrorCode(this, errorCode);
    }

    @Override
    public UiUtils getErrorDialogs() {
        return uiUtils;
    }

    @Override
    public String getCompanyId() {
        return CreatePurchasePaymentActivity.class.getName();
    }
}
