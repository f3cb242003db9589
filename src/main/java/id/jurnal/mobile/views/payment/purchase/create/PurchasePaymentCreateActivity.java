/*
 * Drives a screen that creates or edits one purchase payment against an invoice, using the
 * PurchasePayments object passed in under "create_payment" and choosing create or update from its
 * isCreate flag. The presenter is attached first and asked for payment methods and cash accounts,
 * which come back through showPaymentMethods and showAccounts and fill defaults only into empty
 * fields. Field edits, withholding values, tags, memo and attachments are mirrored into the shared
 * payment object and the attachments list, and the total is recomputed as paid amount minus
 * withholding. On submit, the account and method are validated, input is copied into the payment,
 * and the presenter creates or updates it. showPaymentDetails then returns the payment to the
 * caller and finishes.
 */
package id.jurnal.mobile.views.payment.purchase.create;

import app.account.StateRestorable;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import d.d_2;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.daasuu.bl.BubbleLayout;

import app.payment.PaymentMethodCache;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Account;
import id.jurnal.mobile.internal.data.local.pojo.Attachment;
import id.jurnal.mobile.internal.data.local.pojo.PaymentMethod;
import id.jurnal.mobile.internal.data.local.pojo.PurchasePayments;
import id.jurnal.mobile.internal.data.local.pojo.Tags;
import id.jurnal.mobile.internal.data.remote.response.AccountListResponse;
import id.jurnal.mobile.internal.data.remote.response.PaymentMethodsResponse;
import id.jurnal.mobile.internal.data.remote.response.PurchasePaymentDetailsResponse;
import id.jurnal.mobile.internal.data.remote.response.UploadAttachmentResponse;
import id.jurnal.mobile.views.bottomsheet.attachment.AttachmentBottomSheet;
import id.jurnal.mobile.views.bottomsheet.paymentmethod.PaymentMethodBottomSheet;
import id.jurnal.mobile.views.dialog.addinfodialog.AddInfoDialog;
import id.jurnal.mobile.views.dialog.witholdingdialog.WitholdingDialog;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import me.grantland.widget.AutofitTextView;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import purchasepayment.PurchasePaymentPresenter;
import purchasepayment.PurchasePaymentView;

import app.core.AnalyticsLogger;
import app.core.CurrencyFormatter;
import app.core.DateUtils;
import app.core.DecimalUtils;
import app.core.IntentLauncher;
import app.core.PlanFeatureChecker;
import app.core.UiUtils;
import app.core.ValueChecks;

import app.attachment.InvoiceAttachmentAdapter;

import filepicker.CameraCaptureHelper;
import filepicker.FilePickerIntents;
import filepicker.FileStorageHelper;
import filepicker.PermissionHelper;

import app.callback.ResultCallback;

import app.base.BaseActivity;
import app.base.ClickDebouncer;

import app.callback2.ViewCallbacks;
import callback3.Action;

import app.tags2.TagChipAdapter;
import app.tags2.TagRemoveListener;

import app.model.UserSession;

import app.di.ActivityInjector;
import app.di.AppComponent;
import app.main.MainApplication;
import di.ActivityModule;

import org.parceler.Parcels;

import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration;

import ui.MultipartFactory;


import me.piruin.quickaction.QuickAction;
import me.piruin.quickaction.ActionItem;

import core.LocalDataStore;

/**
 * Serves as the presenter's view and as the receiver for the screens and dialogs it opens: memo
 * text arrives in onResult, cancel confirmation in onConfirmed, removed tag chips in onTagRemoved,
 * camera images in onImageCaptured, and a chosen payment method in storePaymentMethod.
 * restoreState reads the same bundle keys that setWitholdingDialog passes to the withholding
 * dialog.
 */
public class PurchasePaymentCreateActivity extends BaseActivity implements PurchasePaymentView, PaymentMethodCache, StateRestorable, ResultCallback, TagRemoveListener, ViewCallbacks, CameraCaptureHelper.CameraResultListener {

    @BindView(R.id.atv_payment_create_toolbar_title)
    AutofitTextView atvToolbarTitle;
    @BindView(R.id.bl_payment_create_amount_error)
    BubbleLayout blPaymentCreateAmountError;
    @BindView(R.id.btn_payment_create)
    Button btnCreate;
    @BindView(R.id.btn_tbpc_submit)
    Button btnSubmit;
    @BindView(R.id.et_payment_create_paid_amount)
    EditText etPaidAmount;
    @BindView(R.id.et_payment_no)
    EditText etPaymentNo;
    @BindView(R.id.iv_expense_create_attachment)
    ImageView ivAttachment;
    @BindView(R.id.ll_payment_create_attachment)
    LinearLayout llAttachment;
    @BindView(R.id.ll_payment_create_memo)
    LinearLayout llMemo;
    @BindView(R.id.ll_payment_create_tags)
    LinearLayout llTags;
    @BindView(R.id.pb_payment_create)
    ProgressBar pbCreatePayment;
    @BindView(R.id.prl_payment_create_account) PercentRelativeLayout prlAccount;
    @BindView(R.id.prl_payment_create_payment_date)
    PercentRelativeLayout prlPaymentDate;
    @BindView(R.id.prl_payment_create_payment_method)
    PercentRelativeLayout prlPaymentMethod;
    @BindView(R.id.rl_add_info_varian)
    RelativeLayout rlAddInfo;
    @BindView(R.id.rl_tab_view_name)
    RelativeLayout rlInjectField;
    @BindView(R.id.rv_invoice_create_attachments)
    RecyclerView rvAttachment;
    @BindView(R.id.rv_expense_create_tags)
    RecyclerView rvTags;
    @BindView(R.id.tbc_payment_create)
    Toolbar tbCreatePayment;
    @BindView(R.id.tv_payment_create_account)
    TextView tvAccount;
    @BindView(R.id.tv_payment_create_account_text) TextView tvAccountText;
    @BindView(R.id.tv_invoice_properties_account)
    TextView tvAddTags;
    @BindView(R.id.tv_payment_create_balance_due)
    TextView tvBalanceDue;
    @BindView(R.id.tv_tbc_header)
    TextView tvHeader;
    @BindView(R.id.tv_invoice_properties_invoice_number)
    AutofitTextView tvInvoiceNumber;
    @BindView(R.id.tv_payment_create_memo)
    TextView tvMemo;
    @BindView(R.id.tv_payment_create_payment_date)
    TextView tvPaymentDate;
    @BindView(R.id.tv_payment_create_payment_method)
    TextView tvPaymentMethod;
    @BindView(R.id.tv_invoice_confirm_person_name)
    TextView tvPersonName;
    @BindView(R.id.tv_payment_create_total)
    TextView tvTotal;
    @BindView(R.id.tv_tbpc_total)
    TextView tvTotalHeader;
    @BindView(R.id.tv_payment_create_witholding_value)
    TextView tvWitholdingValue;

    /**
     * These bound strings are the messages used by validateInputs and collectPaymentInput; the
     * amount messages go into the bubble next to the paid amount field rather than into the
     * warning dialog.
     */
    @BindString(R.string.account_error)
    String emptyDepositTo;
    /**
     * Shown when the paid amount field is empty at submit time.
     */
    @BindString(R.string.cd_toolbar) String emptyPaid;
    @BindString(R.string.payment_method_error)
    String emptyPaymentMethod;
    @BindString(R.string.cd_no) String emptyPaymentNo;
    /**
     * Shown only for a new payment whose paid amount exceeds the balance due; an edited payment
     * skips this check.
     */
    @BindString(R.string.cd_greater_than_balance) String greaterPaid;
    @BindString(R.string.txt_paying_from)
    String payFrom;
    @BindString(R.string.common_txt_transaction_info)
    String transactionInfo;
    @BindString(R.string.txt_create_receive_payment) String createReceivePayment;
    @BindString(R.string.txtUpdateReceivePayment)
    String updateReceivePayment;
    /**
     * Shown when the paid amount parses to zero or less.
     */
    @BindString(R.string.txt_1) String zeroPaid;

    /**
     * Only initTagsFeature switches this on, and setupInfoMenu reads it, so initTagsFeature must
     * run first for the tags entry to appear in the menu.
     */
    public boolean isTagsEnabled = false;

    /**
     * These injected fields are filled by injectDependencies and stay null until it has run, which
     * is why initViews calls it before anything else.
     */
    @Inject
    public DateUtils dateHelper;
    @Inject
    public UiUtils dialogHelper;
    @Inject
    public IntentLauncher navigator;
    @Inject
    public LocalDataStore localDataStore;
    @Inject
    public PurchasePaymentPresenter presenter;
    @Inject
    public CurrencyFormatter currencyFormatter;

    public ActivityInjector activityComponent;
    public InvoiceAttachmentAdapter attachmentAdapter;
    /**
     * Stays null until initViews assigns it, either as a new empty list for a create or as the
     * payment's own list for an edit; refreshAttachments reads its size, so it must run after
     * that.
     */
    public List<Attachment> attachments;
    /**
     * Holds the index between removeAttachment and closeScreen, because the presenter's deletion
     * callback does not carry the position.
     */
    public int attachmentPosition;
    public List<Tags> selectedTags;
    public TagChipAdapter tagsAdapter;
    public ProgressDialog progressDialog;
    /**
     * Filled by showPaymentMethods and sorted by name; loadPaymentMethods hands the same list out.
     */
    public List<PaymentMethod> paymentMethods;
    /**
     * The object being created or edited. collectPaymentInput, updateTotal, the tag, account and
     * method handlers and restoreState all write into it, and it is the object sent to the
     * presenter and returned to the caller.
     */
    public PurchasePayments payment;
    /**
     * Validation lines collect here as bullet lines ending in newlines; each path that shows the
     * dialog resets it to empty afterwards so the next attempt starts clean.
     */
    public String errorMessage;
    public String memo;
    public Account witholdingAccount;
    /**
     * An empty string means no withholding, and calculateWitholding then returns zero. Otherwise
     * it is a fixed amount when witholdingType is "value" and a percentage for any other type.
     */
    public String witholdingAmount;
    public String witholdingType;
    public ActionItem memoItem, tagsItem, attachmentItem;
    /**
     * Set by collectPaymentInput; submitPayment stops without calling the presenter when it is
     * false.
     */
    private boolean paidAmountValid;

    /**
     * These static helpers forward to the instance so that anonymous listeners and runnables can
     * reach its members through PurchasePaymentCreateActivity.this.
     */
    public static void openAccountPicker(PurchasePaymentCreateActivity activity) {
        activity.openAccountPickerScreen();
    }

    public static void onSubmitClick(PurchasePaymentCreateActivity activity) {
        activity.submitPayment();
    }

    public static void onAmountChangedStatic(PurchasePaymentCreateActivity activity) {
        activity.updateTotal();
    }

    public static TagChipAdapter getTagsAdapterOf(PurchasePaymentCreateActivity activity) {
        return activity.tagsAdapter;
    }

    public static InvoiceAttachmentAdapter getAttachmentAdapterOf(PurchasePaymentCreateActivity activity) {
        return activity.attachmentAdapter;
    }

    /**
     * The kotlin.Unit methods below serve as bodies for the Kotlin helper callbacks, and each
     * returns null rather than the Unit instance.
     */
    private kotlin.Unit pickFileWithPermission() {
        showAttachmentPicker(false);
        return null;
    }

    /**
     * A refused permission only writes an error log entry; the user sees no message.
     */
    private kotlin.Unit logFilePermissionError(String message, Boolean permanentlyDenied) {
        Log.e(getClass().getSimpleName(), "Permission error: " + message);
        return null;
    }

    private kotlin.Unit pickImageWithPermission() {
        showAttachmentPicker(true);
        return null;
    }

    private kotlin.Unit logImagePermissionError(String message, Boolean permanentlyDenied) {
        Log.e(getClass().getSimpleName(), "Permission error: " + message);
        return null;
    }

    /**
     * Created by registerFilePicker during initViews. AndroidX requires result launchers to be
     * registered before the activity reaches STARTED, so this cannot be deferred to a click
     * handler.
     */
    public ActivityResultLauncher<PickVisualMediaRequest> filePickerLauncher;
    /**
     * A new helper is built for each capture in startCameraCapture, and the camera branch in
     * onActivityResult forwards to it, so it is null until the camera has been launched once.
     */
    public CameraCaptureHelper imagePicker;
    public AttachmentBottomSheet attachmentBottomSheet;

    /**
     * Defaults are set here so that calculateWitholding sees empty strings, meaning no
     * withholding, and showPaymentMethods can append to an existing list before any response
     * arrives.
     */
    public PurchasePaymentCreateActivity() {
        paymentMethods = (new ArrayList<PaymentMethod>());
        selectedTags = new ArrayList<>();
        errorMessage = "";
        memo = "";
        witholdingAccount = new Account();
        witholdingAmount = "";
        witholdingType = "";
        attachmentBottomSheet = new AttachmentBottomSheet();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_payment_create;
    }

    /**
     * Order matters: injection must precede every use of the presenter and helpers, attachView
     * must precede the loads, and initTagsFeature must precede setupInfoMenu. The payment is
     * unwrapped next and the later steps all dereference it, and attachments must be assigned in
     * both branches before refreshAttachments reads them.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        this.injectDependencies();
        this.loadPaymentData();
        loadInitialData();
        loadDepositAccounts();
        initTagsFeature();

        setupInfoMenu();

        // The date is set to today here, and for an edit populateFromPayment runs later and
        // overwrites it with the stored payment date.
        setupPaymentDate();
        tvHeader.setText(transactionInfo);
        tvAccountText.setText(payFrom);
        // The extra must hold a payment, because the lines that follow dereference it without a
        // null check.
        payment = (PurchasePayments) Parcels.unwrap(getIntent().getParcelableExtra("create_payment"));
        setPersonName();
        tvBalanceDue.setText(currencyFormatter.formatIdrMoney(payment.getBalanceDue()));
        setupAccountClick();
        tvInvoiceNumber.setText("#" + payment.getInvoiceNo());
        if (!payment.isCreate()) {
            populateFromPayment();
        } else {
            // A new payment is prefilled with its paid amount when one is set, otherwise with the
            // whole balance due; for example, a balance due of 500000 with no paid amount puts
            // 500000 in the field.
            if (payment.getPaidAmount() != null) {
                etPaidAmount.setText(DecimalUtils.formatDecimal(payment.getPaidAmount()));
            }else{
                etPaidAmount.setText(DecimalUtils.formatDecimal(payment.getBalanceDue()));
            }
            // Moves the cursor to the end of the prefilled number so typing appends to it.
            etPaidAmount.setSelection(etPaidAmount.getText().length());
            attachments = new ArrayList<>();
        }
        registerFilePicker();
        setupToolbar();
        setupPaymentMethodClick();
        // An explicit call is needed because the amount text above was set before the watcher is
        // added on the next line, so that change did not trigger a recalculation.
        updateTotal();
        setupAmountWatcher();
        initTags();
        setupAddTagsClick();
        setupMemoClick();
        refreshAttachments();
        setupButtons();
        clearEditFocus();
    }

    /**
     * When the payment already has tags, selectedTags becomes that same list object, so chip
     * changes also reach the payment's list. The tag panel is only made visible here and is never
     * hidden, and the recycled view pool is capped at ten views for each of view types 0 and 1.
     */
    public void initTags() {
        selectedTags = payment.getTags() == null ? new ArrayList<>() : payment.getTags();
        if (selectedTags.size() > 0) {
            llTags.setVisibility(View.VISIBLE);
        }
        tagsAdapter = new TagChipAdapter(selectedTags, this);
        ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(this)
                .setOrientation(1)
                .build();
        rvTags.addItemDecoration(new SpacingItemDecoration(getResources().getDimensionPixelOffset(R.dimen.item_space), getResources().getDimensionPixelOffset(R.dimen.item_space)));
        rvTags.setLayoutManager(chipsLayoutManager);
        rvTags.getRecycledViewPool().setMaxRecycledViews(0, 10);
        rvTags.getRecycledViewPool().setMaxRecycledViews(1, 10);
        rvTags.setAdapter(tagsAdapter);
    }

    /**
     * Each call with a non-empty list builds a fresh horizontal adapter over the same attachments
     * list. An empty list only hides the recycler and leaves attachmentAdapter null, which
     * onAttachmentUploaded checks to decide whether to call this again.
     */
    public final void refreshAttachments() {
        if (attachments.size() > 0) {
            rvAttachment.setVisibility(View.VISIBLE);
            LinearLayoutManager attachmentsLayoutManager = new LinearLayoutManager(getApplicationContext(), RecyclerView.HORIZONTAL, false);
            rvAttachment.setLayoutManager(attachmentsLayoutManager);
            attachmentAdapter = new InvoiceAttachmentAdapter(attachments, presenter);
            rvAttachment.setAdapter(attachmentAdapter);
        } else {
            rvAttachment.setVisibility(View.GONE);
        }
        // At most five attachments are allowed, so the add button hides at the limit
        ivAttachment.setVisibility(attachments.size() == 5 ? View.GONE : View.VISIBLE);
    }

    /**
     * Runs only for an edit and expects the payment method and pay-from account to be present,
     * since both are dereferenced. The account is shown as "(number) name", for example "(1-10001)
     * Cash". A null memo becomes an empty string and keeps the memo panel hidden. The attachments
     * list is the payment's own list when it has one.
     */
    public final void populateFromPayment() {
        etPaymentNo.setText(payment.getTransationNo());
        tvPaymentDate.setText(payment.getPaymentDate());
        tvPaymentMethod.setText(payment.getPaymentMethod().getName());
        tvAccount.setText("(" + payment.getPayFrom().getNumber() + ") " + payment.getPayFrom().getName());
        etPaidAmount.setText(DecimalUtils.formatDecimal(payment.getPaidAmount()));
        etPaidAmount.setSelection(etPaidAmount.getText().length());
        memo = payment.getMemo() != null ? payment.getMemo() : "";
        if (!memo.equals("")) {
            llMemo.setVisibility(View.VISIBLE);
            tvMemo.setText(memo);
        }

        // Withholding values are copied only when the payment has a withholding account; the
        // amount comes from that account's value and a missing type becomes an empty string.
        if (payment.getWitholdingAccount() != null) {
            witholdingAccount = payment.getWitholdingAccount();
            witholdingAmount = DecimalUtils.formatDecimal(payment.getWitholdingAccount().getValue());
            witholdingType = payment.getWitholdingType() != null ? payment.getWitholdingType() : "";
        }

        if (payment.getAttachments() != null && payment.getAttachments().size() > 0) {
            llAttachment.setVisibility(View.VISIBLE);
        }
        attachments = payment.getAttachments() == null ? new ArrayList<>() : payment.getAttachments();
    }

    public final void setPersonName() {
        tvPersonName.setText(payment.getVendorName());
    }

    /**
     * The top padding equals the status bar height so the toolbar content sits below it. The
     * built-in title is cleared because the AutofitTextView shows the title. In edit mode both
     * submit buttons are relabelled with the update text.
     */
    public final void setupToolbar() {
        tbCreatePayment.setPadding(0, this.getStatusBarHeight(), 0, 0);
        tbCreatePayment.setNavigationIcon(ContextCompat.getDrawable(this, R.mipmap.ic_close_navyblue));
        tbCreatePayment.setTitle("");
        if (payment.isCreate()) {
            atvToolbarTitle.setText(createReceivePayment);
        } else {
            atvToolbarTitle.setText(updateReceivePayment);
            String updateText = getResources().getString(R.string.update);
            btnSubmit.setText(updateText);
            btnCreate.setText(updateText);
        }
        setSupportActionBar(tbCreatePayment);
    }

    // region User Inputs
    public final void setupAmountWatcher() {
        // Each edit recalculates the total, which also refreshes a percentage-based withholding
        // that depends on the amount.
        etPaidAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                onAmountChangedStatic(PurchasePaymentCreateActivity.this);
            }
        });
    }

    /**
     * The body button and the toolbar button both wrap the same submit call in ClickDebouncer.
     */
    public final void setupButtons() {
        btnCreate.setOnClickListener(new ClickDebouncer(new Action() {
            @Override
            public void call() {
                onSubmitClick(PurchasePaymentCreateActivity.this);
            }
        }));
        btnSubmit.setOnClickListener(new ClickDebouncer(new Action() {
            @Override
            public void call() {
                onSubmitClick(PurchasePaymentCreateActivity.this);
            }
        }));
    }

    /**
     * The file picker opens only after PermissionHelper reports success; onSecondaryAction does
     * the same for the image picker.
     */
    @Override
    public void onChooseFile() {
        PermissionHelper.INSTANCE.requestPermissions(this, true,
                () -> pickFileWithPermission(),
                (message, permanentlyDenied) -> logFilePermissionError(message, permanentlyDenied));
    }

    @Override
    public void onSecondaryAction() {
        PermissionHelper.INSTANCE.requestPermissions(this, true,
                () -> pickImageWithPermission(),
                (message, permanentlyDenied) -> logImagePermissionError(message, permanentlyDenied));
    }
    // endregion

    // region Tags
    @Override
    public void onTagRemoved(Tags tag) {
        // Removes the tag from selectedTags, stores the list back on the payment, and refreshes
        // the chip adapter on the UI thread.
        selectedTags.remove(tag);
        payment.setTags(selectedTags);
        this.runOnUiThread(new Runnable() { @Override public void run() { getTagsAdapterOf(PurchasePaymentCreateActivity.this).notifyDataSetChanged(); } });
    }

    public final void setupAddTagsClick() {
        tvAddTags.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openTagSelection();
            }
        });
    }

    public final void setupMemoClick() {
        llMemo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMemoDialog();
            }
        });
    }
    // endregion

    // region Support Methods
    public final void collectPaymentInput() {
        String transactionNo = etPaymentNo.getText().toString();
        if (ValueChecks.isNotEmpty(transactionNo)) {
            payment.setTransationNo(transactionNo);
        } else {
            payment.setTransationNo(null);
        }
        payment.setPaymentDate(tvPaymentDate.getText().toString());
        paidAmountValid = false;
        if (etPaidAmount.getText().toString().equals("")) {
            setBubbleText(blPaymentCreateAmountError, emptyPaid);
        } else if (Float.parseFloat(etPaidAmount.getText().toString()) <= 0) {
            setBubbleText(blPaymentCreateAmountError, zeroPaid);
        } else if (DecimalUtils.parseDecimal(etPaidAmount.getText().toString()).compareTo(payment.getBalanceDue()) > 0 && payment.isCreate()) {
            setBubbleText(blPaymentCreateAmountError, greaterPaid);
        } else {
            payment.setPaidAmount(DecimalUtils.parseDecimal(etPaidAmount.getText().toString()));
            BigDecimal paidAmount = payment.getPaidAmount();
            payment.setPaidAmountCurrencyFormat(currencyFormatter.formatIdrMoney(paidAmount));
            paidAmountValid = true;
        }
        payment.setMemo(memo);
        payment.setAttachments(attachments);
    }

    /**
     * Attaches this activity as the presenter's view; initViews calls it before the loads so their
     * results have a view to reach.
     */
    public void loadPaymentData() {
        presenter.attachView(this);
    }

    public final void clearEditFocus() {
        etPaidAmount.clearFocus();
        etPaymentNo.clearFocus();
    }

    /**
     * Stores the account on the payment and shows it as "(number) name".
     */
    public final void setPayFromAccount(Account account) {
        payment.setPayFrom(account);
        tvAccount.setText("(" + payment.getPayFrom().getNumber() + ") " + payment.getPayFrom().getName());
    }

    /**
     * Asks the presenter for accounts with fixed filter arguments; the answer arrives in
     * showAccounts.
     */
    public final void loadDepositAccounts() {
        presenter.loadAccounts("cash", "cash-bank", "", 1, "");
    }

    public final void loadInitialData() {
        presenter.loadPaymentMethods();
    }

    public final void initTagsFeature() {
        if (PlanFeatureChecker.isProFeatureVisible(localDataStore)) {
            isTagsEnabled = true;
        }
    }

    /**
     * Converts each response entry into a PaymentMethod and appends it to the shared list, then
     * sorts case-insensitively by name, so "bank transfer" comes before "Cash".
     */
    @Override
    public void showPaymentMethods(PaymentMethodsResponse paymentMethodResponse) {
        for (PaymentMethodsResponse.PaymentMethod paymentMethodResponse1 : paymentMethodResponse.paymentMethodList) {
            PaymentMethod paymentMethod = new PaymentMethod();
            paymentMethod.setId(paymentMethodResponse1.id);
            paymentMethod.setName(paymentMethodResponse1.name);
            paymentMethods.add(paymentMethod);
        }
        Collections.sort(paymentMethods, new Comparator<PaymentMethod>() {
            @Override
            public int compare(PaymentMethod paymentMethod, PaymentMethod t1) {
                return paymentMethod.getName().compareToIgnoreCase(t1.getName());
            }
        });
        // A default is picked only when nothing is shown yet, so a method from an edited payment
        // or from the user is not overwritten. The default is the first method alphabetically; an
        // empty list picks none.
        if (tvPaymentMethod.getText().toString().equals("") && !paymentMethods.isEmpty()) {
            storePaymentMethod(paymentMethods.get(0));
        }
    }

    /**
     * Opens a new payment method sheet on each tap without passing it any arguments.
     */
    public final void setupPaymentMethodClick() {
        prlPaymentMethod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PaymentMethodBottomSheet sheet = new PaymentMethodBottomSheet();
                sheet.show(getSupportFragmentManager(), "Receive Payment Method Bottom Sheet");
            }
        });
    }

    /**
     * Defaults the label to today's date. The picker receives tvPaymentDate as its target, and
     * collectPaymentInput later reads the date back from the label text.
     */
    public final void setupPaymentDate() {
        tvPaymentDate.setText(dateHelper.today());
        prlPaymentDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogHelper.createDatePicker(dateHelper, PurchasePaymentCreateActivity.this,
                        tvPaymentDate, dialogHelper.getCompanyName(localDataStore)).show();
            }
        });
    }

    public final void setupAccountClick() {
        prlAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAccountPicker(PurchasePaymentCreateActivity.this);
            }
        });
    }

    /**
     * The total is the paid amount minus the withholding. For example, a paid amount of 1000000
     * with a "value" withholding of 25000 gives 975000. The same formatted text goes to both the
     * body total and the toolbar total, and is also stored on the payment.
     */
    public final void updateTotal() {
        BigDecimal witholding = calculateWitholding();
        BigDecimal total = DecimalUtils.parseDecimal(etPaidAmount.getText().toString()).subtract(witholding);
        payment.setTotalPaid(total);
        payment.setTotalPaidFormatted(currencyFormatter.formatIdrMoney(total));
        tvTotal.setText(payment.getTotalPaidFormatted());
        tvTotalHeader.setText(payment.getTotalPaidFormatted());
    }

    // A "value" withholding is a fixed amount, any other type is a percentage of the paid amount
    public final BigDecimal calculateWitholding() {
        BigDecimal witholdingResult = BigDecimal.ZERO;
        if (!witholdingAmount.equals("")) {
            if (witholdingType.equals("value")) {
                witholdingResult = DecimalUtils.parseDecimal(witholdingAmount);
            } else {
                witholdingResult = DecimalUtils.applyPercent(DecimalUtils.parseDecimal(etPaidAmount.getText().toString()), DecimalUtils.parseDecimal(witholdingAmount));
            }
        }
        // Besides returning the result, this always rewrites the withholding label, so every call
        // to updateTotal refreshes that label too.
        tvWitholdingValue.setText(currencyFormatter.formatIdrMoney(witholdingResult));
        return witholdingResult;
    }

    /**
     * Returns a fixed screen label instead of a value read from the session.
     */
    @Override
    public String getCompanyId() {
        return "Create Receive Payment";
    }

    @Override
    public IntentLauncher getRouter() {
        return navigator;
    }

    @Override
    public LocalDataStore getSession() {
        return localDataStore;
    }

    @Override
    public List<PaymentMethod> loadPaymentMethods() {
        return paymentMethods;
    }

    public ActivityInjector getActivityComponent() {
        return activityComponent;
    }

    /**
     * Back and home both lead here. The dialog text differs between create and edit; leaving the
     * screen happens in onConfirmed.
     */
    public final void confirmCancel() {
        if (payment.isCreate()) {
            presenter.createConfirmDialog(this, getResources().getString(R.string.cancel_create_payment_title),
                    getResources().getString(R.string.cancel_create_payment_description)).show();
        } else {
            presenter.createConfirmDialog(this, getResources().getString(R.string.cancel_edit_payment_title),
                    getResources().getString(R.string.cancel_edit_payment_description)).show();
        }
    }

    // region Account
    public final void openAccountPickerScreen() {
        // The chosen account comes back through the 307 branch of onActivityResult.
        navigator.selectAccount(this, 307);
    }

    // Validation messages are collected in errorMessage and shown together in one dialog
    public final void submitPayment() {
        if (validateInputs()) {
            collectPaymentInput();
            if (!paidAmountValid) {
                return;
            }
            if (payment.isCreate()) {
                presenter.createPayment(payment);
            } else {
                presenter.updatePayment(payment);
            }
        } else {
            dialogHelper.showErrorDialog(this, "Warning", errorMessage);
            errorMessage = "";
        }
    }

    /**
     * Because of the else-if chain, at most one problem is reported per attempt: an empty account
     * takes precedence over an empty payment method. The method returns true only when both labels
     * have text.
     */
    public final boolean validateInputs() {
        if (tvAccount.getText().toString().equals("")) {
            tvAccount.requestFocus();
            tvAccount.setError(emptyDepositTo);
            errorMessage = errorMessage + "\u2022 " + emptyDepositTo + '\n';
        } else if (tvPaymentMethod.getText().toString().equals("")) {
            tvPaymentMethod.requestFocus();
            tvPaymentMethod.setError(emptyPaymentMethod);
            errorMessage = errorMessage + "\u2022 " + emptyPaymentMethod + '\n';
        } else {
            return true;
        }
        return false;
    }

    /**
     * Only the first account in the response is used. It fills the pay-from field only when that
     * field is still empty, so an edited payment keeps its account. It also replaces
     * witholdingAccount unconditionally, including one copied from an edited payment.
     */
    @Override
    public void showAccounts(AccountListResponse response) {
        Account account = new Account();
        account.setName(response.data.get(0).name);
        account.setId(response.data.get(0).id);
        account.setNumber(response.data.get(0).number);
        if (tvAccount.getText().toString().equals("")) {
            setPayFromAccount(account);
        }
        this.witholdingAccount = account;
    }

    @Override
    public void storePaymentMethod(PaymentMethod paymentMethod) {
        payment.setPaymentMethod(paymentMethod);
        tvPaymentMethod.setText(payment.getPaymentMethod().getName());
    }

    // region Navigation
    public void openTagSelection() {
        navigator.startTagsSelect(PurchasePaymentCreateActivity.this, "tag",
                selectedTags, false);
    }

    /**
     * The dialog receives the current memo as "body". A freshly built fragment has no tag until it
     * is shown, so the check passes for the instance created here, and the edited text returns
     * through onResult.
     */
    public void openMemoDialog() {
        clearEditFocus();
        Bundle bundle = new Bundle();
        bundle.putString("body", memo);
        bundle.putString("type", "memo");
        bundle.putString("transactionType", "expense");
        final FragmentManager fragmentManager = getSupportFragmentManager();
        final String TAG = AddInfoDialog.class.getSimpleName();
        final AddInfoDialog receivePaymentAddInfoDialog = AddInfoDialog.newInstance(bundle);
        if (receivePaymentAddInfoDialog.getTag() == null) {
            receivePaymentAddInfoDialog.show(fragmentManager, TAG);
        }
    }

    /**
     * updateTotal runs first so the dialog opens with the current withholding figures. The
     * account, amount and type are passed under the keys that restoreState later reads.
     */
    @OnClick(R.id.prl_payment_create_witholding)
    public void setWitholdingDialog() {
        clearEditFocus();
        updateTotal();
        Bundle bundle = new Bundle();
        bundle.putParcelable("account", Parcels.wrap(witholdingAccount));
        bundle.putString("witholdingAmount", witholdingAmount);
        bundle.putString("witholdingTypeName", witholdingType);
        final String TAG = WitholdingDialog.class.getSimpleName();
        final WitholdingDialog witholdingDialog = WitholdingDialog.newInstance(bundle);
        if (witholdingDialog.getTag() == null) {
            witholdingDialog.show(getSupportFragmentManager(), TAG);
        }
    }
    // endregion

    // region Attachment
    public final void startCameraCapture() {
        // The result of the capture is routed through the camera branch of onActivityResult to
        // this helper and then to onImageCaptured.
        imagePicker = new CameraCaptureHelper(this);
        imagePicker.launchCamera();
    }

    @OnClick(R.id.iv_invoice_properties_attachment)
    public void addAttachment() {
        if (attachmentBottomSheet == null)
            attachmentBottomSheet = new AttachmentBottomSheet();
        if (!attachmentBottomSheet.isAdded()) {
            attachmentBottomSheet.show(getSupportFragmentManager(), "Attachment Bottom Sheet");
        }
    }

    /**
     * Picking is refused once five attachments exist. Image picks use request code 12214 and
     * launch the photo picker through filePickerLauncher, whose result goes to handlePickedUri.
     * File picks use 12213, whose result arrives in onActivityResult. If no app can handle the
     * request, the failure callback shows a toast.
     */
    public final void showAttachmentPicker(boolean image) {
        if (attachments.size() < 5) {
            if (image) {
                FilePickerIntents.INSTANCE.startPicker(this, FilePickerIntents.PickerType.SINGLE_IMAGE,
                        12214, d_2.f(),
                        () -> launchImagePicker(), (e) -> showNoSuitableAppForImage(e));
            } else {
                FilePickerIntents.INSTANCE.startPicker(this, FilePickerIntents.PickerType.FILE,
                        12213, false,
                        () -> skipFilePermissionResult(), (e) -> showNoSuitableAppForFile(e));
            }
        } else Toast.makeText(this,
                getResources().getString(R.string.max_no_of_files),
                Toast.LENGTH_SHORT).show();
    }

    private kotlin.Unit showNoSuitableAppForImage(ActivityNotFoundException e) {
        Toast.makeText(this, "No suitable application to perform the operation", Toast.LENGTH_SHORT).show();
        return null;
    }

    private kotlin.Unit showNoSuitableAppForFile(ActivityNotFoundException e) {
        Toast.makeText(this, "No suitable application to perform the operation", Toast.LENGTH_SHORT).show();
        return null;
    }

    private kotlin.Unit launchImagePicker() {
        FilePickerIntents.INSTANCE.launchPhotoPicker(filePickerLauncher);
        return null;
    }

    /**
     * Does nothing; it fills the success callback slot of the file picker call.
     */
    public static kotlin.Unit skipFilePermissionResult() {
        return null;
    }

    /**
     * Every URI returned by the launcher goes to handlePickedUri.
     */
    public final void registerFilePicker() {
        filePickerLauncher = registerForActivityResult(
                new d_2(),
                uri -> handlePickedUri(uri)
        );
    }

    private void handlePickedUri(Uri uri) {
        // With no URI there is nothing to copy or upload.
        if (uri == null) return;
        File copiedFile = FilePickerIntents.INSTANCE.copyUriToFile(this, uri);
        uploadAttachment(copiedFile);
    }

    /**
     * Files larger than 10 × 1024 × 1024 = 10485760 bytes are refused, so a 12 MB file only shows
     * the size toast. A null file, as produced when copying fails, shows the unsupported-file
     * toast. Otherwise the multipart form holds the file part, the payment's token and the fixed
     * device string, and the result returns through onAttachmentUploaded.
     */
    public void uploadAttachment(File file) {
        if (file != null) {
            if (file.length() > 10 * 1024 * 1024) {
                Toast.makeText(this,
                        getResources().getString(R.string.file_size_too_big),
                        Toast.LENGTH_SHORT).show();
            } else {
                final MultipartBody.Part body = MultipartFactory.createFilePart(this, file);
                final RequestBody companyId = RequestBody.create(MultipartBody.FORM, payment.getToken());
                final RequestBody deviceIdRequestBody = RequestBody.create(MultipartBody.FORM, "mobile-android");
                presenter.uploadAttachment(companyId, deviceIdRequestBody, body);
            }
        } else {
            Toast.makeText(this,
                    getResources().getString(R.string.unsupported_file),
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Remembers the index for closeScreen and passes the attachment's id to the presenter's
     * deletePayment.
     */
    public void removeAttachment(int position) {
        attachmentPosition = position;
        presenter.deletePayment(attachments.get(position).getId());
    }

    /**
     * The display name is the URL text after the last slash, so ".../files/receipt.pdf" becomes
     * "receipt.pdf". Each upload appends to both attachments and the payment's included id list,
     * and closeScreen relies on these two lists staying index-aligned. The adapter is built by
     * refreshAttachments on the first upload and only notified on later ones.
     */
    @Override
    public void onAttachmentUploaded(UploadAttachmentResponse response) {
        Attachment attachment = new Attachment();
        attachment.setId(response.transactionAttachment.id);
        String attachmentUrl = response.transactionAttachment.file.url;
        attachment.setLinkUrl(attachmentUrl);
        attachment.setName(attachmentUrl.substring(attachmentUrl.lastIndexOf('/') + 1));
        attachments.add(attachment);
        payment.getIncludedAttachmentIds().add(attachment.getId());
        String message = getResources().getString(R.string.attachment_added);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        ivAttachment.setVisibility(attachments.size() == 5 ? View.GONE : View.VISIBLE);
        if (attachmentAdapter == null) {
            refreshAttachments();
        } else {
            rvAttachment.setVisibility(attachments.size() > 0 ? View.VISIBLE : View.GONE);
            this.runOnUiThread(new Runnable() { @Override public void run() { getAttachmentAdapterOf(PurchasePaymentCreateActivity.this).notifyDataSetChanged(); } });
        }
    }

    /**
     * Removes the entry at attachmentPosition from both attachments and the included id list, then
     * updates the add button and the list visibility before notifying the adapter.
     */
    @Override
    public void closeScreen() {
        attachments.remove(attachmentPosition);
        payment.getIncludedAttachmentIds().remove(attachmentPosition);
        ivAttachment.setVisibility(attachments.size() < 5 ? View.VISIBLE : View.GONE);
        rvAttachment.setVisibility(attachments.size() == 0 ? View.GONE : View.VISIBLE);
        this.runOnUiThread(new Runnable() { @Override public void run() { getAttachmentAdapterOf(PurchasePaymentCreateActivity.this).notifyDataSetChanged(); } });
        String message = getResources().getString(R.string.attachment_removed);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
    // endregion

    // region Error Handler
    @Override
    public void showLoadingError() {
        progressDialog = dialogHelper.createProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.removing_attachment));
        progressDialog.show();
    }

    @Override
    public void showFieldWarning(String description, Boolean headerWarning) {
        if (!TextUtils.isEmpty(description)) {
            if (getErrorDialogs() != null) {
                errorMessage = "\u2022 " + description + '\n';
                dialogHelper.showErrorDialog(this, "Warning", errorMessage);
                errorMessage = "";
            }
        }
    }

    @Override
    public void navigateBack() {
        progressDialog = dialogHelper.createProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.uploading_attachment));
        progressDialog.show();
    }

    @Override
    public UiUtils getErrorDialogs() {
        return dialogHelper;
    }

    /**
     * A positive answer in the dialog leads to removeAttachment for the given position.
     */
    @Override
    public void showDeleted(int position) {
        AlertDialog confirmDeleteDialog;
        confirmDeleteDialog = buildConfirmDialog(this,
                getResources().getString(R.string.remove_attachment_title),
                getResources().getString(R.string.remove_attachment_description),
                position);
        confirmDeleteDialog.show();
    }

    /**
     * The dialog cannot be cancelled by back or by touching outside, so only the yes and no
     * buttons close it.
     */
    public AlertDialog buildConfirmDialog(Context context, String title, String description, final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppTheme_Dialog);
        builder.setTitle(title);
        builder.setMessage(description);

        builder.setPositiveButton(R.string.button_yes,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        removeAttachment(position);
                    }
                });
        builder.setNegativeButton(R.string.button_no,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public void showProgress() {
        pbCreatePayment.setVisibility(View.GONE);
    }

    @Override
    public void hideProgress() {
        pbCreatePayment.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the creating or updating message depending on whether the payment is new.
     */
    @Override
    public void showContent() {
        progressDialog = dialogHelper.createProgressDialog(this);
        if (payment.isCreate()) {
            progressDialog.setMessage(getResources().getString(R.string.creating_payment));
            progressDialog.show();
        } else {
            progressDialog.setMessage(getResources().getString(R.string.updating_payment));
            progressDialog.show();
        }
    }

    /**
     * Leaves the dialog alone once the activity is finishing or destroyed, because a dialog whose
     * window is gone cannot be dismissed.
     */
    @Override
    public void hideLoading() {
        if (!(isFinishing()) && !(isDestroyed())) {
            if (progressDialog != null) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        }
    }

    // endregion
    // endregion
    // region Lifecycle
    @Override
    public void onResume() {
        super.onResume();
        if (attachmentBottomSheet != null && attachmentBottomSheet.isAdded()) {
            attachmentBottomSheet.dismissAllowingStateLoss();
        }
        clearEditFocus();
    }

    @Override
    public void onDestroy() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        confirmCancel();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            confirmCancel();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDetach() {
        presenter.detachView();
    }
    // endregion
    // region Callbacks

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 307:
                if (resultCode != Activity.RESULT_CANCELED) {
                    Account account = Parcels.unwrap(data.getParcelableExtra("account"));
                    setPayFromAccount(account);
                }
                break;
            case 107:
                if (resultCode != Activity.RESULT_CANCELED) {
                    llAttachment.setVisibility(View.VISIBLE);
                    imagePicker.onActivityResult(requestCode, resultCode, data);
                }
                break;
            case 314:
                if (resultCode != Activity.RESULT_CANCELED) {
                    List<Tags> result = Parcels.unwrap(data.getParcelableExtra("select_tags"));
                    selectedTags.clear();
                    selectedTags.addAll(result);
                    payment.setTags(selectedTags);
                    if(result.size() >= 1){
                        llTags.setVisibility(View.VISIBLE);
                    } else{
                        llTags.setVisibility(View.GONE);
                    }
                    this.runOnUiThread(new Runnable() { @Override public void run() { getTagsAdapterOf(PurchasePaymentCreateActivity.this).notifyDataSetChanged(); } });
                }
                break;
            case 306:
                if (resultCode != Activity.RESULT_CANCELED) {
                    Fragment fragment = getSupportFragmentManager().findFragmentByTag(WitholdingDialog.class.getSimpleName());
                    if (fragment != null) {
                        fragment.onActivityResult(requestCode, resultCode, data);
                    }
                }
                break;
            case 12213:
            case 12214:
                // Unlike the other branches, file and image picks continue only on RESULT_OK
                // before the chosen URI is copied to a file and uploaded.
                if (resultCode == Activity.RESULT_OK) {
                    llAttachment.setVisibility(View.VISIBLE);
                    Uri filePath = data.getData();
                    File copiedFile = FilePickerIntents.INSTANCE.copyUriToFile(this, filePath);
                    uploadAttachment(copiedFile);
                }
                break;
            case 323:
                // The payment is unwrapped before the result code is checked, so this branch reads
                // data even on a cancel. On success the payment and its id are returned with
                // RESULT_OK. On a cancel the screen finishes only when the "cancel_payment" flag
                // is true.
                payment = Parcels.unwrap(data.getParcelableExtra("create_payment"));
                if (resultCode != Activity.RESULT_CANCELED) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("create_payment", Parcels.wrap(payment));
                    bundle.putInt("id", payment.getId());
                    intent.putExtras(bundle);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    if ((Boolean) Parcels.unwrap(data.getParcelableExtra("cancel_payment"))) {
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("create_payment", Parcels.wrap(payment));
                        bundle.putParcelable("cancel_payment", Parcels.wrap(true));
                        intent.putExtras(bundle);
                        setResult(Activity.RESULT_CANCELED, intent);
                        finish();
                    }
                }
                break;
        }
        // Super runs after the switch, so fragments still receive the result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResult(String requestKey, String memo, boolean isEmpty) {
        this.memo = memo;
        tvMemo.setText(memo);
        llMemo.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onConfirmed(boolean confirmed) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("create_expense", Parcels.wrap(payment));
        bundle.putParcelable("cancel_expense", Parcels.wrap(confirmed));
        intent.putExtras(bundle);
        setResult(Activity.RESULT_CANCELED, intent);
        finish();
    }

    @Override
    public void onImageCaptured(File imageFile, Uri uri) {
        FileStorageHelper fileStorageHelper = FileStorageHelper.INSTANCE;
        File externalImageFile = fileStorageHelper.copyToExternal(this, imageFile,
                getClass().getSimpleName() + System.currentTimeMillis() + "_image.jpeg",
                "attachment");
        if (externalImageFile == null) return;
        fileStorageHelper.deleteUri(this, uri);
        uploadAttachment(externalImageFile);
    }

    @Override
    public void onTakePhoto() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA},
                    351);
        } else {
            startCameraCapture();
        }
    }

    @Override
    public void restoreState(Bundle in) {
        witholdingAccount = Parcels.unwrap(in.getParcelable("account"));
        witholdingAmount = in.getString("witholdingAmount");
        witholdingType = in.getString("witholdingTypeName");
        this.payment.setWitholdingAccount(witholdingAccount);
        this.payment.setWitholdingType(witholdingType);
        updateTotal();
    }

    @Override
    public void showPaymentDetails(PurchasePaymentDetailsResponse response) {
        UserSession user = getSession().getUser();
        String companyInfo = user.getName() + " - " + user.getCompanyId() + " - " + user.getCompanyName();
        if (payment.isCreate()) {
            Toast.makeText(this, getResources().getString(R.string.transaction_created), Toast.LENGTH_LONG).show();
        }
        AnalyticsLogger.getInstance().logEvent(this, "Purchase Payment Created", "company", companyInfo);
        payment.setId(response.purchasePayment.id);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("create_payment", Parcels.wrap(payment));
        bundle.putInt("id", response.purchasePayment.id);
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
    // endregion

    public final void setupInfoMenu(){
        memoItem = new ActionItem(4,
                getResources().getString(R.string.memo));
        tagsItem = new ActionItem(6,
                getResources().getString(R.string.tags));
        attachmentItem = new ActionItem(7,
                getResources().getString(R.string.attachment));
        final QuickAction menu = new QuickAction(this, 1);
        menu.setEnabledDivider(true);
        menu.addActionItem(memoItem);
        if (isTagsEnabled) {
            menu.addActionItem(tagsItem);
        }
        menu.addActionItem(attachmentItem);
        menu.setOnActionItemClickListener(new QuickAction.OnActionItemClickListener() {
            @Override
            public void onItemClick(ActionItem item) {
                String title = item.getTitle();
                if (title.equals(getResources().getString(R.string.tags))) {
                    openTagSelection();
                } else if (title.equals(getResources().getString(R.string.memo))) {
                    openMemoDialog();
                } else {
                    addAttachment();
                }
            }
        });
        rlAddInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menu.show(rlInjectField);
            }
        });
    }

    public void injectDependencies() {
        activityComponent = AppComponent.builder()
                .appComponent(MainApplication.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
        getActivityComponent().injectPurchasePaymentCreate(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 351 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startCameraCapture();
        }
    }
}
