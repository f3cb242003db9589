/*
 * Screen for entering or editing a received payment against an invoice. It unwraps the
 * ReceivePayments passed in the create_payment extra, fills the header fields from it, and keeps
 * that object in step with each edit. On start the presenter is asked for payment methods and cash
 * accounts, and its replies arrive in showPaymentMethods and showAccounts, which fill empty fields
 * with defaults. The shown amount due is paymentAmount minus the withholding worked out from
 * withholdingValue and withholdingType, and it is recomputed whenever either of them changes.
 * Saving checks the two required fields and the amount, then asks the presenter to create or
 * update depending on receivePayment.create. A loaded response finishes with RESULT_OK, carrying
 * the payment and its id.
 */
package id.jurnal.mobile.views.payment.receive.create;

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

import app.databinding.CreateReceivePaymentBinding;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Account;
import id.jurnal.mobile.internal.data.local.pojo.OtherInfo;
import id.jurnal.mobile.internal.data.local.pojo.PaymentMethod;
import id.jurnal.mobile.internal.data.local.pojo.ReceivePayments;
import id.jurnal.mobile.internal.data.local.pojo.Tags;
import id.jurnal.mobile.internal.data.local.pojo.TransactionLine;
import id.jurnal.mobile.internal.data.remote.response.AccountListResponse;
import id.jurnal.mobile.internal.data.remote.response.PaymentMethodsResponse;
import id.jurnal.mobile.internal.data.remote.response.ReceivePaymentDetailsResponse;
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

import javax.inject.Inject;

import app.model.Company2;
import app.model.UserSession;

import org.parceler.Parcels;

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

import app.attachment.AttachmentAdapter;

import app.receivepayment2.ReceivePaymentPresenter;
import app.receivepayment2.ReceivePaymentView;
import app.receivepayment2.ReceivePaymentViewHelper;

import app.presenter.accountselect.AccountSelectView;

import app.transferfund.accountpicker.TransferAccountView;
import app.transferfund.accountpicker.TransferAccountViewDefaults;

import app.payment.PaymentMethodStore;

import app.main.MainApplication;

import app.di.AppComponent;

import di.ActivityModule;

import app.base.BaseActivity;

import app.tags2.TagListAdapter;

import core.LocalDataStore;

import filter.PredicateFactory;

import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration;

/**
 * Serves as view for the receive-payment presenter, as account picker view, as holder of payment
 * methods and as target of account selection, so the presenter and the bottom sheets call back
 * into this one object.
 */
public class CreateReceivePaymentActivity extends BaseActivity implements ReceivePaymentView,
        TransferAccountView, PaymentMethodStore, AccountSelectView {

    /**
     * Created in onCreate before setContentView; every view read or write in this class goes
     * through it.
     */
    public CreateReceivePaymentBinding binding;

    @Inject
    public IntentLauncher intentLauncher;
    @Inject
    public PredicateFactory predicateFactory;
    @Inject
    public ConnectionChecker connectionChecker;
    @Inject
    public DateValidator accountHelper;
    @Inject
    public TransactionCalculator transactionCalculator;
    @Inject
    public DateUtils dateHelper;

    @Inject
    public LocalDataStore localDataStore;

    @Inject
    public ReceivePaymentPresenter receivePaymentPresenter;

    @Inject
    public CurrencyFormatter currencyFormatter;

    /**
     * Same type as uiUtils: dialogHelper builds the pickers and dialogs here, while uiUtils is
     * what getErrorDialogs returns and what setFieldError checks for null.
     */
    @Inject
    public UiUtils dialogHelper;

    @Inject
    public UiUtils uiUtils;

    /**
     * Created lazily by showSaving or hideSaving and then reused; hideLoading dismisses it.
     */
    public ProgressDialog progressDialog;

    /**
     * Filled by showPaymentMethods and returned by getPaymentMethods; re-sorted by name after each
     * response.
     */
    public List<PaymentMethod> paymentMethods = new ArrayList<>();

    /**
     * The payment being edited, unwrapped from the create_payment extra; most methods dereference
     * it without a check, so the extra must be present.
     */
    public ReceivePayments receivePayment;

    public AccountListResponse accountListResponse;

    /**
     * Set only by showDepositAccountSheet; presenter callbacks reach it only while
     * accountSheetActive is true.
     */
    public AccountSelectBottomSheet accountSheet;

    @BindString(R.string.empty_payment_no)
    String emptyPaymentNo;

    @BindString(R.string.empty_deposit_to)
    String emptyDepositTo;

    @BindString(R.string.empty_payment_method)
    String emptyPaymentMethod;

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

    /**
     * Withholding as typed text; the empty string means no withholding, which makes
     * computeWithholdingAmount return zero.
     */
    public String withholdingValue = "";

    /**
     * Compared case-insensitively with "value" for a fixed amount; any other text, including
     * empty, sends the value through DecimalUtils.applyPercent against paymentAmount.
     */
    public String withholdingType = "";

    /**
     * Gross amount received before withholding; starts at zero and is then set from paidAmount or
     * balanceDue in applyPaymentAmounts.
     */
    public BigDecimal paymentAmount = BigDecimal.ZERO;

    /**
     * Bullet lines added by validateForm and emptied after each error dialog, so messages do not
     * pile up across save attempts.
     */
    public String errorMessages = "";

    /**
     * When true, progress calls and account responses go to the account sheet instead of the
     * dialog and the deposit field; only onAccountCreated sets it.
     */
    public boolean accountSheetActive = false;

    /**
     * Account used for withholding; showAccounts also replaces it with the first cash account.
     */
    public Account withholdingAccount;

    public AttachmentAdapter attachmentAdapter;

    public TagListAdapter tagAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Views and the @BindString strings are ready before super.onCreate runs.
        binding = CreateReceivePaymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // BaseActivity binds nothing when skipContentView is true; the amount marks need their strings.
        ButterKnife.bind(this);
        binding.setActivity(this);

        // The order below matters: the payment must be unwrapped before any binder reads it, and
        // applyPaymentAmounts sets paymentAmount before updateAmountDue subtracts the withholding
        // from it.
        super.onCreate(savedInstanceState);
        receivePayment = Parcels.unwrap(getIntent().getParcelableExtra("create_payment"));
        // Attaching first gives the presenter a view before loadPaymentData and
        // loadDefaultPaymentAccount start their requests.
        attachPresenter();
        updateTitles();
        bindTransactionNumbers();
        bindCustomerFields();
        loadPaymentData();
        loadDefaultPaymentAccount();
        applyPaymentAmounts();
        refreshSections();
        updateAmountDue();
    }

    @SuppressLint("SetTextI18n")
    public final void bindTransactionNumbers() {
        if (ValueChecks.isNotEmpty(receivePayment.invoiceNo)) {
            binding.includedHeader.etInvoiceNo.setText(receivePayment.invoiceNo);
        }
        if (ValueChecks.isNotEmpty(receivePayment.transationNo)) {
            binding.includedHeader.etTransactionNo.setText(receivePayment.transationNo);
        }
        // Each edit is copied straight into transationNo, so the model already holds the typed
        // number at save time; the invoice number gets no watcher.
        binding.includedHeader.etTransactionNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                receivePayment.transationNo = s.toString();
            }
        });
    }

    /**
     * Net amount is the gross minus withholding: 1,000,000 with a fixed withholding of 20,000
     * stores and shows 980,000 as totalPaid.
     */
    public final void updateAmountDue() {
        BigDecimal pph = computeWithholdingAmount();
        BigDecimal amountDue = paymentAmount.subtract(pph);
        receivePayment.totalPaid = amountDue;
        receivePayment.totalPaidFormatted = currencyFormatter.formatIdrMoney(amountDue);
        binding.tvFifth.setText(receivePayment.totalPaidFormatted);
    }

    /**
     * Also writes the withholding figure to tvSixth, so every net recompute refreshes that label
     * as well.
     */
    public final BigDecimal computeWithholdingAmount() {
        BigDecimal pph = BigDecimal.ZERO;
        // An empty value gives zero before the type is even looked at.
        if (!withholdingValue.equals("")) {
            if (withholdingType.equalsIgnoreCase("value")) {
                pph = DecimalUtils.parseDecimal(withholdingValue);
            }
            else {
                pph = DecimalUtils.applyPercent(paymentAmount, DecimalUtils.parseDecimal(withholdingValue));
            }
        }
        binding.tvSixth.setText(currencyFormatter.formatIdrMoney(pph));
        return pph;
    }

    public final void updateTitles() {
        binding.tvFourth.setText(receivePayment.create ? R.string.new_receive : R.string.update_receive);
        binding.tvSecond.setText(receivePayment.create ? R.string.create: R.string.update_label);
    }

    public void showDatePicker() {
        // The payment date field is handed to the picker; validateAmounts reads its text into
        // paymentDate at save time.
        dialogHelper.createDatePicker(dateHelper,this, binding.includedHeader.etPaymentDate, dialogHelper.getCompanyName(localDataStore)).show();
    }

    public void showPaymentAmountSheet() {
        // The sheet starts from the current amount as plain decimal text, not the
        // currency-formatted label.
        PaymentAmountBottomSheet.newInstance(DecimalUtils.formatDecimal(paymentAmount)).show(getSupportFragmentManager(), PaymentAmountBottomSheet.class.getName());
    }

    @Override
    public void onTransactionSelected(TransactionLine line, int position, int requestId) {
        // Opens the account detail for the tapped line with request code 328; position and
        // requestId are not passed on.
        intentLauncher.startAccountSelectDetail(this, line, 328, 0);
    }

    public void showNewPaymentMethodSheet() {
        PaymentMethod selectedMethod = receivePayment.paymentMethod;
        // -1 is passed when no method has been chosen yet.
        NewPaymentMethodBottomSheet.newInstance(selectedMethod != null ? selectedMethod.getId() : -1).show(getSupportFragmentManager(), NewPaymentMethodBottomSheet.class.getName());
    }

    public void showWithholdingSheet() {
        // The last argument tells the sheet whether a withholding already exists, judged by a
        // non-empty withholdingValue.
        WithholdingBottomSheet.newInstance(withholdingAccount, withholdingValue, withholdingType,
                !withholdingValue.equals("")).show(getSupportFragmentManager(), WithholdingBottomSheet.class.getName());
    }

    @Override
    public void onAccountCreated(String type, String groupName, String tab, int targetView, String query, int pageOffset) {
        // Setting the flag before loading makes the resulting showAccounts and progress callbacks
        // go to the open account sheet instead of the deposit field.
        accountSheetActive = true;
        receivePaymentPresenter.loadAccounts(type, groupName, tab, targetView, query);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are dropped before the request code is checked; only 307 (an account
        // in the account extra) and 405 (from openOtherInfo) are acted on, and any other code is
        // ignored.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 307:
                if (data == null) return;
                Account selected = Parcels.unwrap(data.getParcelableExtra("account"));
                setDepositAccount(selected);
                break;
            case 405:
                applyIntentExtras(data);
                break;
        }
    }

    public final void applyIntentExtras(Intent data) {
        if (data == null) return;
        // other_info wins when both extras are present and replaces tags, attachment ids,
        // attachments and memo; attachment_modified_only touches attachments alone and skips the
        // memo and tag refresh.
        if (data.hasExtra("other_info")) {
            Parcelable parcelable = data.getParcelableExtra("other_info");
            if (parcelable == null) return;
            OtherInfo otherInfo = Parcels.unwrap(parcelable);
            applyOtherInfo(otherInfo);
            refreshSections();
        }
        else if (data.hasExtra("attachment_modified_only")) {
            Parcelable parcelable = data.getParcelableExtra("attachment_modified_only");
            if (parcelable == null) return;
            OtherInfo otherInfo = Parcels.unwrap(parcelable);
            receivePayment.attachments = otherInfo.attachments;
            updateAttachments();
        }
    }

    /**
     * Overwrites rather than merges, so a null list coming back from the other-info screen clears
     * that field here.
     */
    public final void applyOtherInfo(OtherInfo otherInfo) {
        receivePayment.tags = otherInfo.tags;
        receivePayment.includedAttachmentIds = otherInfo.includedAttachmentIds;
        receivePayment.attachments = otherInfo.attachments;
        receivePayment.memo = otherInfo.memo;
    }

    /**
     * Section visibility is decided first from all three fields, then each block fills itself.
     */
    public final void refreshSections() {
        updateTagsVisibility();
        updateMemo();
        updateTags();
        updateAttachments();
    }

    public final void updateAttachments() {
        // Null and empty both hide the block; the adapter is built once, and later calls only swap
        // its list.
        if (receivePayment.attachments == null || receivePayment.attachments.isEmpty()) {
            binding.includedFooter.llAttachments.setVisibility(View.GONE);
            return;
        }
        binding.includedFooter.llAttachments.setVisibility(View.VISIBLE);
        if (attachmentAdapter == null) {
            attachmentAdapter = new AttachmentAdapter(receivePayment.attachments, false, null);
            binding.includedFooter.rvAttachments.setAdapter(attachmentAdapter);
        }
        else {
            attachmentAdapter.setAttachments(receivePayment.attachments);
        }
    }

    @SuppressLint("SetTextI18n")
    public final void updateTagsVisibility() {
        // The block shows when any of memo, tags or attachments has content; the add-tag link
        // hides only when all three do, because isEmptyExtraInfo is true exactly then.
        if (!hasAdditionalInfo()) {
            binding.includedFooter.llTags.setVisibility(View.GONE);
        }
        else {
            binding.includedFooter.llTags.setVisibility(View.VISIBLE);
            if (isEmptyExtraInfo()) {
                binding.includedFooter.tvAddTag.setVisibility(View.GONE);
            }
            else {
                binding.includedFooter.tvAddTag.setVisibility(View.VISIBLE);
            }
        }
    }

    public final boolean hasAdditionalInfo() {
        return ValueChecks.isNotEmpty(receivePayment.memo) || ValueChecks.isNotEmptyCollection(receivePayment.tags) || ValueChecks.isNotEmptyCollection(receivePayment.attachments);
    }

    public final boolean isEmptyExtraInfo() {
        return ValueChecks.isNotEmpty(receivePayment.memo) && ValueChecks.isNotEmptyCollection(receivePayment.tags) && ValueChecks.isNotEmptyCollection(receivePayment.attachments);
    }

    public final void updateMemo() {
        if (ValueChecks.isNotEmpty(receivePayment.memo)) {
            binding.includedFooter.llMemo.setVisibility(View.VISIBLE);
            binding.includedFooter.tvMemo.setText(receivePayment.memo);
        }
        else {
            binding.includedFooter.llMemo.setVisibility(View.GONE);
        }
    }

    public void updateTags() {
        List<Tags> tags = receivePayment.tags;
        if (tags != null && !tags.isEmpty()) {
            binding.includedFooter.llTagList.setVisibility(View.VISIBLE);
            // The first call wires the adapter, chips layout, spacing and pool sizes; later calls
            // only replace the list, which keeps addTagSpacing from stacking a second decoration.
            if (tagAdapter == null) {
                tagAdapter = new TagListAdapter(receivePayment.tags, this, false);
                ChipsLayoutManager layoutManager = ChipsLayoutManager.newBuilder(this).setOrientation(1).build();
                addTagSpacing();
                binding.includedFooter.rvTags.setNestedScrollingEnabled(false);
                binding.includedFooter.rvTags.setLayoutManager(layoutManager);
                binding.includedFooter.rvTags.getRecycledViewPool().setMaxRecycledViews(0, 10);
                binding.includedFooter.rvTags.getRecycledViewPool().setMaxRecycledViews(1, 10);
                binding.includedFooter.rvTags.setAdapter(tagAdapter);
            }
            else {
                tagAdapter.setTags(receivePayment.tags);
            }
            return;
        }
        binding.includedFooter.llTagList.setVisibility(View.GONE);
    }

    @Override
    public void onAccountChosen(Account account) {
        // A chosen account replaces the deposit account directly.
        setDepositAccount(account);
    }

    @Override
    public void savePaymentMethod(PaymentMethod paymentMethod) {
        setPaymentMethod(paymentMethod);
    }

    public void openOtherInfo() {
        // Request code 405 brings the edited memo, tags and attachments back through
        // applyIntentExtras.
        startActivityForResult(OtherInfoActivity.createIntent(this, OtherInfo.mapData(receivePayment)), 405);
    }

    public final void setPaymentMethod(PaymentMethod paymentMethod) {
        receivePayment.paymentMethod = paymentMethod;
        // Filling the text also satisfies validateForm, which checks the field text rather than
        // the model; paymentMethod must not be null.
        binding.includedHeader.etPaymentMethod.setText(paymentMethod.getName());
    }

    public final void setDepositAccount(Account selected) {
        receivePayment.depositTo = selected;
        // As with the payment method, the field text set here is what validateForm later checks.
        binding.includedHeader.etDepositTo.setText(selected.name);
    }

    @Override
    public void showError(String errorMessage) {
        // The string argument is parsed as the new gross amount, shown in tvThird and carried into
        // the net total, so a percentage withholding is recomputed against it.
        paymentAmount = DecimalUtils.parseDecimal(errorMessage);
        binding.tvThird.setText(currencyFormatter.formatIdrMoney(paymentAmount));
        updateAmountDue();
    }

    @Override
    public void showAccountDetails(Account account, String accountName, String prefix) {
        // The passed account object gets its value overwritten with the parsed amount, and the
        // type is stored lowercased on the payment but unchanged in withholdingType;
        // computeWithholdingAmount ignores case, so both agree.
        withholdingAccount = account;
        withholdingValue = accountName;
        withholdingType = prefix;
        receivePayment.witholdingAccount = account;
        receivePayment.witholdingType = prefix.toLowerCase();
        receivePayment.witholdingAccount.value = DecimalUtils.parseDecimal(accountName);
        updateAmountDue();
    }

    @Override
    public void showSaving() {
        // While the account sheet is active, the sheet shows progress and no dialog is created;
        // otherwise the shared dialog is made once and never shown twice.
        if (accountSheetActive) {
            if (accountSheet != null) accountSheet.showProgress();
        }
        else {
            if (progressDialog == null) {
                progressDialog = dialogHelper.createProgressDialog(this);
            }
            if (progressDialog.isShowing()) return;
            progressDialog.show();
        }
    }

    @Override
    public void hideSaving() {
        // Builds the same shared dialog and, only if it is not already up, labels it for creating
        // or updating according to receivePayment.create before showing it.
        if (progressDialog == null) {
            progressDialog = dialogHelper.createProgressDialog(this);
        }
        if (progressDialog.isShowing()) return;
        if (receivePayment.create) {
            progressDialog.setMessage(getResources().getString(R.string.creating_payment));
        }
        else {
            progressDialog.setMessage(getResources().getString(R.string.updating_payment));
        }
        progressDialog.show();
    }

    @Override
    public void showDeleting() {
        ReceivePaymentViewHelper.notifyStarted(this);
    }

    @Override
    public void hideUploading() {
        ReceivePaymentViewHelper.notifyFinished(this);
    }

    @Override
    public void hideLoading() {
        // Skips dismissal while the activity is finishing or when no dialog is showing.
        if (!isFinishing() && progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        // Mirrors showSaving: the account sheet's progress is hidden when that sheet is active,
        // the dialog otherwise.
        if (accountSheetActive) {
            if (accountSheet != null) accountSheet.hideProgress();
        }
        else {
            hideLoading();
        }
    }

    /**
     * The request is sent when both fields are filled and the amount is accepted. When the amount
     * is rejected, validateAmounts marks tvThird and leaves paidAmount as it was.
     */
    public void saveReceivePayment() {
        if (validateForm()) {
            validateAmounts();
            // The amount check reports through the error on tvThird rather than a return value, so
            // that error is read here.
            if (binding.tvThird.getError() != null) {
                return;
            }
            if (receivePayment.create) {
                receivePaymentPresenter.createReceivePayment(receivePayment);
            }
            else {
                receivePaymentPresenter.updateReceivePayment(receivePayment);
            }
        }
        else {
            // Only validateForm's messages reach this dialog; emptying them afterwards lets the
            // next attempt start clean.
            dialogHelper.showErrorDialog(this, "Warning", errorMessages);
            errorMessages = "";
        }
    }

    public final void validateAmounts() {
        // The date is copied from its field on every call, whether or not the amount passes.
        receivePayment.paymentDate = binding.includedHeader.etPaymentDate.getText().toString();
        // compareTo returns 1 only for a positive amount, so zero and negative amounts both get
        // zeroPaid.
        if (paymentAmount.compareTo(BigDecimal.ZERO) != 1) {
            binding.tvThird.setError(zeroPaid);
        }
        else if (paymentAmount.compareTo(receivePayment.balanceDue) > 0 && receivePayment.create) {
            binding.tvThird.setError(greaterPaid);
        }
        else {
            binding.tvThird.setError(null);
            // paidAmount changes only on this accepted branch.
            receivePayment.paidAmount = paymentAmount;
            receivePayment.paidAmountCurrencyFormat = currencyFormatter.formatIdrMoney(paymentAmount);
        }
    }

    /**
     * Entries are appended, so a repeated response duplicates them. After a case-insensitive sort
     * by name, the first is picked when the field is empty and the list is not.
     */
    @Override
    public void showPaymentMethods(PaymentMethodsResponse paymentMethodsResponse) {
        // Each response entry is copied into a local PaymentMethod carrying only its id and name.
        for (PaymentMethodsResponse.PaymentMethod paymentMethod: paymentMethodsResponse.paymentMethodList) {
            PaymentMethod payment = new PaymentMethod();
            payment.setId(paymentMethod.id);
            payment.setName(paymentMethod.name);
            paymentMethods.add(payment);
        }
        // The comparator calls getName on both entries, so every method needs a non-null name.
        Collections.sort(paymentMethods, (first, second) -> first.getName().compareToIgnoreCase(second.getName()));
        if (binding.includedHeader.etPaymentMethod.getText().toString().equals("") && !paymentMethods.isEmpty()) {
            setPaymentMethod(paymentMethods.get(0));
        }
    }

    @Override
    public void showAccounts(AccountListResponse accountListResponse) {
        // Stored before routing, so the latest list is kept whichever branch runs.
        this.accountListResponse = accountListResponse;
        if (accountSheetActive) {
            if (accountSheet != null) accountSheet.onAccountsLoaded(accountListResponse);
        }
        else {
            // Only the first entry is used, so data must hold at least one account; the deposit
            // field is filled only when empty, but withholdingAccount is replaced either way.
            Account account = new Account();
            account.name = accountListResponse.data.get(0).name;
            account.id = accountListResponse.data.get(0).id;
            account.number = accountListResponse.data.get(0).number;
            if (binding.includedHeader.etDepositTo.getText().toString().equals("")) {
                setDepositAccount(account);
            }
            withholdingAccount = account;
        }
    }

    @Override
    public void confirmDelete(boolean cancel) {
        // Hands the payment and the cancel flag back under the create_expense and cancel_expense
        // keys with RESULT_CANCELED.
        Intent data = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("create_expense", Parcels.wrap(receivePayment));
        bundle.putParcelable("cancel_expense", Parcels.wrap(cancel));
        data.putExtras(bundle);
        setResult(RESULT_CANCELED, data);
        finish();
    }

    public void showDepositAccountSheet() {
        // Nothing opens until a deposit account exists, since its id marks the current choice in
        // the sheet.
        if (receivePayment.depositTo == null) return;
        accountSheet = AccountSelectBottomSheet.newInstance(2, false, receivePayment.depositTo.id);
        accountSheet.show(getSupportFragmentManager(), AccountSelectBottomSheet.class.getName());
        // Made non-cancelable, so a back press or a touch outside does not close the sheet.
        accountSheet.setCancelable(false);
    }

    @Override
    public void onDeleteRequested(int resultCode) {
        ReceivePaymentViewHelper.notifyError(this, resultCode);
    }

    @Override
    public String getCompanyId() {
        // Returns this class's name, not an id from the session.
        return CreateReceivePaymentActivity.class.getName();
    }

    @Override
    public LocalDataStore getSession() {
        return localDataStore;
    }

    @Override
    public IntentLauncher getRouter() {
        return intentLauncher;
    }

    @Override
    public void dismissAccountPicker() {
        TransferAccountViewDefaults.defaultDismissAccountPicker(this);
    }

    @Override
    public void showAccountPicker() {
        TransferAccountViewDefaults.defaultShowAccountPicker(this);
    }

    @Override
    public void showSelectedAccount(Account account, String type) {
        TransferAccountViewDefaults.defaultShowSelectedAccount(this, account, type);
    }

    @Override
    public void showBankDetails(String message, boolean success, String type) {
        TransferAccountViewDefaults.defaultShowBankDetails(this, message, success, type);
    }

    @Override
    public void showErrorCode(int errorCode) {
        TransferAccountViewDefaults.defaultShowErrorCode(this, errorCode);
    }

    public void injectDependencies() {
        // Builds the component with an activity module for this screen and fills the @Inject
        // fields; initViews is where it is called.
        AppComponent.builder()
                .appComponent(MainApplication.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void setFieldError(String error, Boolean showAsDialog) {
        // Empty or null errors are ignored; otherwise errorMessages is overwritten with this one
        // line, so any pending form messages are dropped, and it is reset after the dialog.
        if (!TextUtils.isEmpty(error)) {
            if (getErrorDialogs() != null) {
                errorMessages = "\u2022 " + error + "\n";
                dialogHelper.showErrorDialog(this, "Warning", errorMessages);
                errorMessages = "";
            }
        }
    }

    @Override
    public UiUtils getErrorDialogs() {
        return uiUtils;
    }

    public final boolean validateForm() {
        // Fields are checked in order, and the first empty one ends the check, so each failed save
        // adds only one message.
        if (binding.includedHeader.etDepositTo.getText().toString().equals("")) {
            binding.includedHeader.etDepositTo.requestFocus();
            binding.includedHeader.etDepositTo.setError(emptyDepositTo);
            errorMessages = errorMessages + "\u2022 " + emptyDepositTo +  "\n";
            return false;
        }
        else if (binding.includedHeader.etPaymentMethod.getText().toString().equals("")) {
            binding.includedHeader.etPaymentMethod.requestFocus();
            binding.includedHeader.etPaymentMethod.setError(emptyPaymentMethod);
            errorMessages = errorMessages + "\u2022 " + emptyPaymentMethod +  "\n";
            return false;
        }
        return true;
    }

    @Override
    public List<PaymentMethod> getPaymentMethods() {
        return paymentMethods;
    }

    @Override
    public boolean skipContentView() {
        return true;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        injectDependencies();
    }

    public final void loadPaymentData() {
        // The response arrives in showPaymentMethods.
        receivePaymentPresenter.loadPaymentMethods();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_receive_payment;
    }

    @Override
    public View getHeaderView() {
        return binding.clRoot;
    }

    @Override
    public void onReceivePaymentLoaded(ReceivePaymentDetailsResponse receivePaymentDetailsResponse) {
        // Together these clear the account sheet's progress when that sheet is active, and the
        // dialog in every case.
        showLoading();
        hideLoading();
        UserSession session = getSession().getUser();
        String company = session.getName() + " - " + session.getCompanyId() + " - " + session.getCompanyName();
        // This event is logged on create and update alike; the extra tracking and the toast are
        // for create only.
        AnalyticsLogger.getInstance().logEvent(this, "Receive Payment Created", "company", company);
        if (receivePayment.create) {
            trackReceivePaymentCreated();
            showToast(R.string.transaction_created);
        }
        // The id from the response is written into the payment before it is wrapped, so the caller
        // gets it both inside the parcel and as the id extra.
        receivePayment.id = receivePaymentDetailsResponse.receivePayment.id;
        Intent data = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("create_payment", Parcels.wrap(receivePayment));
        bundle.putInt("id", receivePaymentDetailsResponse.receivePayment.id);
        data.putExtras(bundle);
        setResult(RESULT_OK, data);
        finish();
    }

    public final void trackReceivePaymentCreated() {
        UserSession session = getSession().getUser();
        // Relies on the local store holding details for the session's company; use_tag is y when
        // at least one tag is attached.
        Company2 company = localDataStore.getCompanyDetail(session.getCompanyId());
        Map<String, String> eventParams = new HashMap<>();
        eventParams.put("os_version", String.valueOf(Build.VERSION.SDK_INT));
        eventParams.put("device_version", Build.VERSION.RELEASE);
        eventParams.put("company_industry", company.getIndustry());
        eventParams.put("use_tag", receivePayment.tags != null && !receivePayment.tags.isEmpty() ? "y" : "n");
        AnalyticsLogger.getInstance().logCompanyEventWithParams(this, "CREATED_RECEIVE_PAYMENT", session, eventParams);
    }

    public void attachPresenter() {
        if (receivePaymentPresenter != null) {
            receivePaymentPresenter.attachView(this);
        }
    }

    public final void loadDefaultPaymentAccount() {
        // Asks for cash-bank accounts with target 1 and no search text; while the flag is unset,
        // showAccounts takes the reply as the default deposit account.
        receivePaymentPresenter.loadAccounts("cash", "cash-bank", "", 1, "");
    }

    public void applyPaymentAmounts() {
        // A non-null paidAmount wins; otherwise the amount starts at the full balance due.
        binding.tvFirst.setText(receivePayment.balanceDueCurrencyFormat);
        if (receivePayment.paidAmount != null) {
            paymentAmount = receivePayment.paidAmount;
            binding.tvThird.setText(currencyFormatter.formatIdrMoney(paymentAmount));
        }
        else {
            paymentAmount = receivePayment.balanceDue;
            binding.tvThird.setText(currencyFormatter.formatIdrMoney(paymentAmount));
        }
        // Withholding is restored from the saved account's value as decimal text, and a null type
        // is read as empty, which computeWithholdingAmount treats as the non-fixed case.
        if (receivePayment.witholdingAccount != null) {
            withholdingAccount = receivePayment.witholdingAccount;
            withholdingValue = DecimalUtils.formatDecimal(withholdingAccount.value);
            withholdingType = receivePayment.witholdingType == null ? "" : receivePayment.witholdingType;
        }
    }

    public final void addTagSpacing() {
        int spacing = getResources().getDimensionPixelOffset(R.dimen.margin_8);
        binding.includedFooter.rvTags.addItemDecoration(new SpacingItemDecoration(spacing, spacing));
    }

    public final void bindCustomerFields() {
        binding.includedHeader.tvCustomerName.setText(receivePayment.customerName);
        binding.includedHeader.tvEmail.setText(receivePayment.email);
        binding.includedHeader.tvEmail.setVisibility(ValueChecks.isNotEmpty(receivePayment.email) ? View.VISIBLE : View.GONE);
        // Without an email, the name gets margin_12 padding above and below; it gets none when the
        // email line shows.
        float topPadding = !ValueChecks.isNotEmpty(receivePayment.email) ? getResources().getDimension(R.dimen.margin_12) : 0;
        binding.includedHeader.tvCustomerName.setPadding(0, (int)topPadding, 0, (int)topPadding);
        if (receivePayment.paymentMethod != null) {
            binding.includedHeader.etPaymentMethod.setText(receivePayment.paymentMethod.getName());
        }
        if (receivePayment.depositTo != null) {
            binding.includedHeader.etDepositTo.setText(receivePayment.depositTo.name);
        }
        if (ValueChecks.isNotEmpty(receivePayment.paymentDate)) {
            binding.includedHeader.etPaymentDate.setText(receivePayment.paymentDate);
        }
        else {
            // A new payment with no saved date defaults to today.
            binding.includedHeader.etPaymentDate.setText(dateHelper.today());
        }
    }

    @Override
    public void onUploadSuccess(UploadAttachmentResponse uploadAttachmentResponse) {
        ReceivePaymentViewHelper.notifyUploaded(this, uploadAttachmentResponse);
    }

    @Override
    public void onDetach() {
        if (receivePaymentPresenter != null) {
            receivePaymentPresenter.detachView();
        }
    }

    @Override
    public void close() {
        ReceivePaymentViewHelper.notifyClosed(this);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back alone does not finish the activity; the
        // confirm dialog is shown instead.
        hideKeyboard();
        confirmCancel();
    }

    public final void confirmCancel() {
        // The dialog's title and text depend on whether a payment is being created or edited.
        if (receivePayment.create) {
            receivePaymentPresenter.buildConfirmDialog(this, getString(R.string.cancel_create_payment_title),
                    getString(R.string.cancel_create_payment_description)).show();
        }
        else {
            receivePaymentPresenter.buildConfirmDialog(this, getString(R.string.cancel_edit_payment_title),
                    getString(R.string.cancel_edit_payment_description)).show();
        }
    }
}
