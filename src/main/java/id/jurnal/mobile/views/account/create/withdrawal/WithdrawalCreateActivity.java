/*
 * Lets the user create or edit a bank withdrawal, either paid to accounts or paid for expenses,
 * and sends the result through an injected presenter. The `withdrawal` model is shared by every
 * handler. It is unwrapped from the intent in edit mode or built fresh in create mode, and
 * `isCreate()` then drives titles, buttons and whether create or update is called. Picker screens
 * return through `onActivityResult`, routed by request code, and they mutate the model and the
 * `transactionLines` list that the adapter displays. Each change to lines or withholding re-runs
 * `updateSubTotal`, then `updateBalanceDue`, which calls `calculateTotal` and `calculateTaxTotal`,
 * so every total label is refreshed together. The presenter reports back through the
 * `WithdrawalView` callbacks, such as `onAttachmentUploaded`, `onAccountListLoaded` and
 * `onWithdrawalSaved`.
 */
package id.jurnal.mobile.views.account.create.withdrawal;

import app.account.StateRestorable;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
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
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;

import presenter.WithdrawalPresenter;
import presenter.WithdrawalView;

import app.tags2.TagChipAdapter;
import app.tags2.TagRemoveListener;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Account;
import id.jurnal.mobile.internal.data.local.pojo.Attachment;
import id.jurnal.mobile.internal.data.local.pojo.CreateWithdrawal;
import id.jurnal.mobile.internal.data.local.pojo.ExpenseAccount;
import id.jurnal.mobile.internal.data.local.pojo.Person;
import id.jurnal.mobile.internal.data.local.pojo.Tags;
import id.jurnal.mobile.internal.data.local.pojo.TaxDetail;
import id.jurnal.mobile.internal.data.local.pojo.TransactionLine;
import id.jurnal.mobile.internal.data.remote.response.AccountListResponse;
import id.jurnal.mobile.internal.data.remote.response.UploadAttachmentResponse;
import id.jurnal.mobile.internal.data.remote.response.WithdrawalResponse;
import id.jurnal.mobile.views.bottomsheet.accountselect.AccountSelectBottomSheet;
import id.jurnal.mobile.views.bottomsheet.attachment.AttachmentBottomSheet;
import id.jurnal.mobile.views.dialog.addinfodialog.AddInfoDialog;
import id.jurnal.mobile.views.dialog.witholdingdialog.WitholdingDialog;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Unit;

import me.grantland.widget.AutofitTextView;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.core.AnalyticsLogger;
import app.core.CurrencyFormatter;
import app.core.DateUtils;
import app.core.ExpenseMapper;
import app.core.IntentLauncher;
import app.core.TransactionCalculator;
import app.core.UiUtils;

import app.attachment.InvoiceAttachmentAdapter;

import filepicker.CameraCaptureHelper;
import filepicker.FilePickerIntents;
import filepicker.FileStorageHelper;
import filepicker.PermissionHelper;

import app.presenter.accountselect.AccountSelectView;

import app.transactionline.TransactionLineAdapter;
import app.transactionline.TransactionLineListener;

import app.callback.ResultCallback;
import app.callback2.ViewCallbacks;
import callback3.Action;

import app.base.BaseActivity;
import app.base.ClickDebouncer;

import app.di.ActivityInjector;
import app.di.AppComponent;
import app.main.MainApplication;
import di.ActivityModule;

import core.LocalDataStore;

import app.model.UserSession;

import ui.MultipartFactory;

import me.piruin.quickaction.ActionItem;
import me.piruin.quickaction.QuickAction;

import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration;

import static app.core.DecimalUtils.applyPercent;
import static app.core.DecimalUtils.formatDecimal;
import static app.core.DecimalUtils.parseDecimal;
import static app.core.PlanFeatureChecker.isProFeatureVisible;
import static app.core.ValueChecks.isNotEmpty;
import static app.core.ValueChecks.isNotEmptyCollection;
import static app.core.ValueChecks.isNotNull;
import static org.parceler.Parcels.unwrap;
import static org.parceler.Parcels.wrap;

/**
 *Activity for creating and editing bank withdrawals.
 */

public class WithdrawalCreateActivity extends BaseActivity implements WithdrawalView, ResultCallback, TagRemoveListener,
        ViewCallbacks, StateRestorable, TransactionLineListener, AccountSelectView, CameraCaptureHelper.CameraResultListener {

    /**
     * Attachment section container; made visible when an image or file pick returns OK, on camera
     * results, and in edit mode when the stored withdrawal already has attachments.
     */
    @BindView(R.id.ll_attachment)
    LinearLayout llAttachment;

    @BindView(R.id.tv_transaction_date)
    TextView tvTransactionDate;

    @BindView(R.id.tv_balance_due)
    TextView tvBalanceDue;

    @BindView(R.id.iv_attachment)
    ImageView ivAttachment;

    /**
     * Withdrawal number input (bound to the deposit-number view id); `fillWithdrawalFields` copies
     * its text into the model, and a blank entry becomes a null transaction number.
     */
    @BindView(R.id.et_deposit_no)
    EditText etWithdrawalNo;

    @BindView(R.id.rv_account)
    RecyclerView rvAccount;

    @BindView(R.id.rv_attachment)
    RecyclerView rvAttachment;

    @BindView(R.id.tv_account_name)
    TextView tvAccountName;

    /**
     * Shows subtotal plus grouped tax; it is written only by `calculateTotal`, so it is stale
     * until the next `updateSubTotal` or `updateBalanceDue` run.
     */
    @BindView(R.id.account_transaction_value)
    TextView tvTotalValue;

    @BindView(R.id.btn_create)
    Button btnCreate;

    @BindView(R.id.ll_tags)
    LinearLayout llTags;

    @BindView(R.id.tv_add_tags)
    TextView tvAddTags;

    @BindView(R.id.rv_tags)
    RecyclerView rvTags;

    /**
     * Main submit button; in edit mode its text becomes the update string, and like `btnCreate` it
     * submits with `createNew` false.
     */
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Shown and wired only in create mode; it submits with `createNew` true, which is returned to
     * the caller as "is_create_new".
     */
    @BindView(R.id.btn_submit_new)
    Button btnSubmitNew;

    @BindView(R.id.tv_toolbar_title)
    AutofitTextView atvToolbarTitle;

    @BindView(R.id.tb_deposit)
    Toolbar tbDeposit;

    @BindView(R.id.tv_person_name)
    TextView tvPersonName;

    @BindView(R.id.tv_subtotal)
    TextView tvSubTotal;

    @BindView(R.id.rl_type_left)
    RelativeLayout rlTypeLeft;

    @BindView(R.id.rl_type_right)
    RelativeLayout rlTypeRight;

    /**
     * Checked state of this radio decides whether lines are accounts or expenses and which request
     * code the person picker uses (330 or 335).
     */
    @BindView(R.id.rb_pay_to_account)
    RadioButton rbPayToAccount;

    @BindView(R.id.rb_pay_for_expense)
    RadioButton rbPayForExpense;

    /**
     * Inline progress bar toggled by `showProgress` and `hideProgress`; both do nothing while
     * `accountSelectActive` is true.
     */
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.rl_inject_field)
    RelativeLayout rlInjectField;

    @BindView(R.id.rl_add_info)
    RelativeLayout rlAddInfo;

    @BindView(R.id.tv_selected)
    TextView tvSelectInfo;

    /**
     * Row bound to `rl_item_bottom` that opens the account picker or the expense picker, depending
     * on the current type.
     */
    @BindView(R.id.rl_item_bottom)
    RelativeLayout rlAddAccount;

    @BindView(R.id.prl_person)
    PercentRelativeLayout prlPerson;

    @BindView(R.id.ll_memo)
    LinearLayout llMemo;

    @BindView(R.id.tv_memo)
    TextView tvMemo;

    @BindView(R.id.rl_tax)
    RelativeLayout rlTax;

    @BindView(R.id.tv_tax_name)
    TextView tvTaxName;

    @BindView(R.id.tv_tax_value)
    TextView tvTaxValue;

    @BindView(R.id.tv_witholding_value)
    TextView tvWitholdingValue;

    @BindView(R.id.tx_total_subtotal)
    TextView tvItemInfo;

    @BindView(R.id.prl_transaction_date)
    PercentRelativeLayout prlTransactionDate;

    @BindView(R.id.prl_withdrawal_account)
    PercentRelativeLayout prlWithdrawalAccount;

    /**
     * Injected by `injectDependencies`; `attachPresenter` must run after injection, otherwise this
     * field is still null.
     */
    @Inject
    public WithdrawalPresenter presenter;

    @Inject
    public UiUtils dialogHelper;

    @Inject
    public DateUtils dateHelper;

    @Inject
    public IntentLauncher navigator;

    @Inject
    public LocalDataStore settings;

    @Inject
    public CurrencyFormatter numberFormatter;

    /**
     * Groups the per-line taxes into one `TaxDetail` per tax id; `calculateTaxTotal` relies on its
     * insertion-ordered map to list taxes in a stable order.
     */
    @Inject
    public TransactionCalculator taxGrouper;


    /**
     * The single model edited by the form; all handlers read and write it, and
     * `fillWithdrawalFields` copies the remaining UI fields into it just before submit.
     */
    public CreateWithdrawal withdrawal;
    /**
     * Component built in `injectDependencies` and exposed through `getAppComponent`.
     */
    public ActivityInjector appComponent;
    public ActivityResultLauncher<PickVisualMediaRequest> filePickerLauncher;
    public CameraCaptureHelper attachmentPicker;
    /**
     * Null until `initViews` (create mode) or `fillFormFromWithdrawal` (edit mode) assigns it;
     * `setupAttachments` and `pickAttachment` read its size, so it must be set first.
     */
    public List<Attachment> attachments;
    public InvoiceAttachmentAdapter attachmentAdapter;
    public TagChipAdapter tagAdapter;
    public ProgressDialog progressDialog;
    /**
     * Source id of the first transaction line, or null when there are none; handed to the expense
     * picker and recomputed whenever lines are added or deleted.
     */
    public Integer firstLineSourceId;
    public TransactionLineAdapter transactionLineAdapter;
    public ActionItem memoMenuItem;
    public ActionItem attachmentMenuItem;
    public ActionItem tagsMenuItem;
    public AttachmentBottomSheet attachmentSheet = new AttachmentBottomSheet();
    public boolean tagsEnabled = false;
    public List<Tags> tags = new ArrayList<>();
    /**
     * List backing the transaction line adapter; after `fillFormFromWithdrawal` or a 331 result it
     * is the same instance as the model's lines, so edits to one show in the other.
     */
    public List<TransactionLine> transactionLines = new ArrayList<>();
    public String memo = "";
    public boolean createNew = false;
    public boolean allowTypeSwitch = true;
    /**
     * Collects one bullet line per failed check in `validateForm`; `submit` shows it in an error
     * dialog and then resets it to empty.
     */
    public String validationErrors = "";
    /**
     * Withholding state edited in the withholding dialog and written back through `restoreState`;
     * the amount is locale text using dots for thousands and a comma for decimals, and the type
     * name "value" means an absolute amount, otherwise a percentage of the subtotal.
     */
    public Account witholdingAccount = new Account();
    public String witholdingAmount = "";
    public String witholdingTypeName = "";
    public AccountSelectBottomSheet accountSelectSheet;
    /**
     * Position saved between the remove confirmation and the `onAttachmentRemoved` callback, which
     * removes that index from both attachment lists.
     */
    public int selectedAttachmentIndex;
    public AccountListResponse accountListResponse;
    /**
     * Set once the account bottom sheet creates an account; from then on account list results go
     * to the sheet instead of filling defaults, and the inline progress bar is left alone.
     */
    public boolean accountSelectActive = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_withdrawal;
    }

    public void injectDependencies() {
        appComponent = AppComponent.builder()
                .applicationComponent(MainApplication.getAppComponent())
                .activityModule(new ActivityModule(this)).build();
        getAppComponent().injectWithdrawalCreate(this);
    }

    public ActivityInjector getAppComponent() {
        return appComponent;
    }

    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Injection and presenter attachment come first because every later setup step uses
        // injected helpers.
        injectDependencies();
        attachPresenter();
        // Edit mode passes the existing withdrawal under "create_withdrawal"; a missing extra
        // unwraps to null and selects create mode.
        withdrawal = unwrap(getIntent().getParcelableExtra("create_withdrawal"));
        checkTagsEnabled();
        // `checkTagsEnabled` runs just before this because `setupAddMenu` adds the tags entry only
        // when `tagsEnabled` is already true.
        setupAddMenu();
        // Runs before `fillFormFromWithdrawal`, so the person listener that edit mode clears for
        // expense withdrawals stays cleared.
        setupPickerClicks();
        if (withdrawal != null) {
            fillFormFromWithdrawal();
            // Editing locks the payment type: no type-switch listeners are installed later and
            // both radios are disabled.
            allowTypeSwitch = false;
            rbPayToAccount.setEnabled(false);
            rbPayForExpense.setEnabled(false);
        } else {
            // Create mode gets a fresh model and an empty attachment list; edit mode builds the
            // list inside `fillFormFromWithdrawal`.
            withdrawal = new CreateWithdrawal(true);
            attachments = new ArrayList<>();
        }
        // Fetches accounts only when the withholding account or the refund account is missing or
        // has id 0; `onAccountListLoaded` then fills just the missing one(s) with the first
        // account returned.
        if (!isNotNull(withdrawal.getWitholdingAccount()) || withdrawal.getWitholdingAccount().getId() == 0
                || !isNotNull(withdrawal.getRefundFrom()) || withdrawal.getRefundFrom().getId() == 0) {
            loadAccounts();
        }
        // Launcher registration happens here, during creation, because `registerForActivityResult`
        // has to be called before the activity is started.
        registerFilePicker();
        setupToolbar();
        setupDatePicker();
        // The remaining setup runs after the model is final, so labels, lines, tags, attachments
        // and buttons all reflect create or edit mode.
        updateItemLabels();
        setupAddAccountButton();
        setupTransactionLines();
        setupTypeSelection();
        setupMemo();
        setupTagsList();
        setupTags();
        setupAttachments();
        setupSubmitButtons();
    }


    /**
     * Setup back arrow and the title for creating or updating a withdrawal.
     */
    public final void setupToolbar() {
        // Top padding equal to the status bar height keeps the toolbar content below the status
        // bar.
        tbDeposit.setPadding(0, getStatusBarHeight(), 0, 0);
        tbDeposit.setNavigationIcon(ContextCompat.getDrawable(this, R.mipmap.ic_close_navyblue));
        tbDeposit.setTitle("");
        if (withdrawal.isCreate()) {
            atvToolbarTitle.setText(getResources().getString(R.string.new_withdrawal));
        } else {
            atvToolbarTitle.setText(getResources().getString(R.string.update_withdrawal));
            btnSubmit.setText(getResources().getString(R.string.update));
            btnCreate.setText(getResources().getString(R.string.update));
        }
        setSupportActionBar(tbDeposit);
    }

    /**
     * Initialize and setup current date.
     */
    public final void setupDatePicker() {
        // Edit mode keeps the stored date set by fillFormFromWithdrawal.
        if (withdrawal.isCreate()) {
            tvTransactionDate.setText(dateHelper.today());
        }
        // The date picker writes straight into `tvTransactionDate`; `validateForm` and
        // `fillWithdrawalFields` later read that text as the transaction date.
        prlTransactionDate.setOnClickListener(view -> dialogHelper.createDatePicker(dateHelper, this, tvTransactionDate,
                dialogHelper.getCompanyName(settings)).show());
    }

    public final void registerFilePicker() {
        // Each URI picked through this launcher goes to `attachFromUri`, which copies it to a file
        // and uploads it.
        filePickerLauncher = registerForActivityResult(new d_2(),
                uri -> attachFromUri(uri));
    }

    private void attachFromUri(Uri uri) {
        // A null URI means nothing was picked, so there is nothing to upload.
        if (uri == null) {
            return;
        }
        // The content is copied to a local file first because `uploadAttachment` works on files; a
        // null copy result leads to the unsupported-file toast there.
        final File file = FilePickerIntents.INSTANCE.copyUriToFile(this, uri);
        uploadAttachment(file);
    }

    public final void setupPickerClicks() {
        // Person row and refund account row open their pickers; in expense-mode edit
        // `fillFormFromWithdrawal` later removes the person listener again.
        prlPerson.setOnClickListener(view -> openPersonPicker(view));
        prlWithdrawalAccount.setOnClickListener(view -> openRefundAccountPicker(view));
    }

    private void openPersonPicker(View view) {
        // Account mode uses request code 330 and expense mode uses 335; `onActivityResult` handles
        // both in the same person case.
        if (rbPayToAccount.isChecked()) {
            navigator.startPersonSelect(this, 330, false, false);
        } else {
            navigator.startPersonSelect(this, 335, false, false);
        }
    }

    private void openRefundAccountPicker(View view) {
        // Taps are ignored until a refund account exists, for example while the initial account
        // list is still loading.
        if (withdrawal.getRefundFrom() == null) return;
        // The sheet is opened with the current refund account id; the account the user picks comes
        // back through `onAccountChosen`.
        accountSelectSheet = AccountSelectBottomSheet.newInstance(2,
                false, withdrawal.getRefundFrom().getId());
        accountSelectSheet.show(getSupportFragmentManager(), AccountSelectBottomSheet.class.getName());
    }

    public final void setupTransactionLines() {
        // The adapter is built only when the model has a lines list; it is given the
        // `transactionLines` field and its current size.
        if (withdrawal.getTransactionLines() != null) {
            transactionLineAdapter = new TransactionLineAdapter(transactionLines, transactionLines.size(),
                    this);
            LinearLayoutManager accountLayoutManager = new LinearLayoutManager(getApplicationContext());
            rvAccount.setLayoutManager(accountLayoutManager);
            rvAccount.setItemAnimator(new DefaultItemAnimator());
            rvAccount.setAdapter(transactionLineAdapter);
        }
        // Totals are recomputed even when no adapter was built, so the labels show zero for an
        // empty form.
        updateSubTotal();
    }

    @OnClick
    public void addAttachment() {
        // `isAdded` keeps repeated taps from showing the same sheet twice.
        if (attachmentSheet == null) {
            attachmentSheet = new AttachmentBottomSheet();
        }
        if (!attachmentSheet.isAdded()) {
            attachmentSheet.show(getSupportFragmentManager(), "Attachment Bottom Sheet");
        }
    }

    public final void setupAttachments() {
        // With no attachments the list stays hidden and no adapter is created;
        // `onAttachmentUploaded` calls this method again once the first upload succeeds.
        if (attachments.size() > 0) {
            rvAttachment.setVisibility(View.VISIBLE);
            LinearLayoutManager attachmentLayoutManager = new LinearLayoutManager(getApplicationContext(),
                    LinearLayoutManager.HORIZONTAL, false);
            rvAttachment.setLayoutManager(attachmentLayoutManager);
            // The adapter gets the presenter and the shared `attachments` list, so later adds and
            // removals only need `notifyDataSetChanged`.
            attachmentAdapter = new InvoiceAttachmentAdapter(attachments, presenter);
            rvAttachment.setAdapter(attachmentAdapter);
        } else {
            rvAttachment.setVisibility(View.GONE);
        }
    }

    public final void setupTypeSelection() {
        // Colours follow whichever radio is checked now: `fillFormFromWithdrawal` set it in edit
        // mode, otherwise the layout's initial state applies.
        if (rbPayToAccount.isChecked()) {
            this.selectPayToAccountType();
        } else {
            this.selectPayForExpenseType();
        }
        // Edit mode installs no listeners and greys out the option that was not chosen.
        if (!allowTypeSwitch) {
            if (withdrawal.isToAccount()) {
                rbPayForExpense.setTextColor(ContextCompat.getColor(this, R.color.grey_medium));
            } else {
                rbPayToAccount.setTextColor(ContextCompat.getColor(this, R.color.grey_medium));
            }
        } else {
            rbPayToAccount.setOnClickListener(view -> {
                // The clicked radio reports its new state and the other one is set to the
                // opposite, so the two behave as one pair before the model is updated.
                boolean checked = ((RadioButton) view).isChecked();
                if (checked) selectPayToAccountType();
                rbPayForExpense.setChecked(!checked);
                onPaymentTypeChanged();
            });
            rbPayForExpense.setOnClickListener(view -> {
                boolean checked = ((RadioButton) view).isChecked();
                if (checked) selectPayForExpenseType();
                rbPayToAccount.setChecked(!checked);
                onPaymentTypeChanged();
            });
            // Tapping the surrounding panel forwards to the radio, so the whole panel triggers the
            // same handler.
            rlTypeLeft.setOnClickListener(view -> rbPayToAccount.performClick());
            rlTypeRight.setOnClickListener(view -> rbPayForExpense.performClick());
        }


    }

    public final void onPaymentTypeChanged() {
        // Lines are cleared only when the type really changes; for example, tapping the already
        // selected "pay to account" keeps them.
        if (withdrawal.isToAccount() != rbPayToAccount.isChecked()) {
            transactionLines.clear();
            withdrawal.setTransactionLines(transactionLines);
        }
        withdrawal.setToAccount(rbPayToAccount.isChecked());
        // Switching to expense mode drops a selected person whose people type is "customer" and
        // clears its name.
        if (!withdrawal.isToAccount() && isNotNull(withdrawal.getPerson()) && isNotEmpty(withdrawal.getPerson().getPeopleType()) && withdrawal.getPerson().getPeopleType().equals("customer")) {
            withdrawal.setPerson(null);
            tvPersonName.setText("");
        }
        updateItemLabels();
        updateSubTotal();
        // The adapter can be null when the model had no lines list at setup, so the refresh is
        // skipped in that case.
        if (isNotNull(transactionLineAdapter)) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    transactionLineAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    public final void updateItemLabels() {
        if (withdrawal.isToAccount()) {
            tvItemInfo.setText(getResources().getString(R.string.pay_to_account));
            tvSelectInfo.setText(getResources().getString(R.string.add_account));
        } else {
            tvItemInfo.setText(getResources().getString(R.string.pay_for_expense));
            tvSelectInfo.setText(getResources().getString(R.string.add_expense));
        }
    }

    public final void selectPayToAccountType() {
        // Highlights the left panel and gives the selected radio white text and the other one dark
        // grey.
        rlTypeLeft.setBackgroundColor(getResources().getColor(R.color.blue));
        rlTypeRight.setBackgroundColor(Color.TRANSPARENT);
        rbPayToAccount.setTextColor(getResources().getColor(R.color.white));
        rbPayForExpense.setTextColor(getResources().getColor(R.color.grey_dark));
    }

    public final void selectPayForExpenseType() {
        // Mirror of `selectPayToAccountType`, using color state lists to set the radio text
        // colours.
        rlTypeRight.setBackgroundColor(getResources().getColor(R.color.blue));
        rlTypeLeft.setBackgroundColor(Color.TRANSPARENT);
        rbPayForExpense.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.white)));
        rbPayToAccount.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.grey_dark)));
    }

    /**
     * For expenses, the picker gets the person id (or null), the first line's source id and the
     * source ids already used; the picked expense comes back on 331 like an account line (335 is
     * the person picker's code in expense mode).
     */
    public final void setupAddAccountButton() {
        rlAddAccount.setOnClickListener(new ClickDebouncer(new Action() {
            @Override
            public void call() {
                // Account mode opens the account detail picker with request code 331;
                // `onActivityResult` appends the returned line under that code.
                if (withdrawal.isToAccount()) {
                    navigator.selectAccountType1Detail(WithdrawalCreateActivity.this, 331,
                            true);
                } else {
                    navigator.startExpenseSelect(WithdrawalCreateActivity.this, 331,
                            isNotNull(withdrawal.getPerson()) ? withdrawal.getPerson().getId() : null,
                            firstLineSourceId, getSourceIds());
                }
            }
        }));
    }

    public final void setupMemo() {
        llMemo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openMemoDialog();
            }
        });
    }

    public final void setupSubmitButtons() {
        // Both plain submit buttons reset `createNew`, so a previous "save and new" choice cannot
        // carry over.
        btnCreate.setOnClickListener(new ClickDebouncer(new Action() {
            @Override
            public void call() {
                createNew = false;
                submit();
            }
        }));
        btnSubmit.setOnClickListener(new ClickDebouncer(new Action() {
            @Override
            public void call() {
                createNew = false;
                submit();
            }
        }));
        // "Save and new" is offered only when creating.
        if (withdrawal.isCreate()) {
            btnSubmitNew.setVisibility(View.VISIBLE);
            btnSubmitNew.setOnClickListener(new ClickDebouncer(new Action() {
                @Override
                public void call() {
                    createNew = true;
                    submit();
                }
            }));
        }
    }

    /**
     * Calculate total transaction value of all transaction lines
     */
    public final void updateSubTotal() {
        // The sum starts at zero and adds each line amount; for example, lines of 100000 and 50000
        // give a subtotal of 150000.
        BigDecimal subTotal = BigDecimal.ZERO;
        if (withdrawal.getTransactionLines() != null) {
            for (TransactionLine transactionLine : withdrawal.getTransactionLines()) {
                subTotal = subTotal.add(transactionLine.getAmount());
            }
            // The model's subtotal is written only when a lines list exists; with none it keeps
            // its old value, while the label shows zero.
            withdrawal.setSubTotal(subTotal);
        }
        withdrawal.setSubTotalCurrencyFormat(numberFormatter.formatIdrMoney(subTotal));
        tvSubTotal.setText(withdrawal.getSubTotalCurrencyFormat());
        // Balance due depends on the subtotal just stored, so it is refreshed last.
        updateBalanceDue();
    }

    public final void updateBalanceDue() {
        // Balance due is subtotal plus grouped tax minus withholding; for example, 150000 + 15000
        // − 5000 gives 160000, and it is zero when the model has no subtotal.
        BigDecimal witholding = calculateWitholdingAmount();
        BigDecimal total = calculateTotal();
        BigDecimal balanceDue = BigDecimal.ZERO;
        if (withdrawal.getSubTotal() != null) {
            balanceDue = total.subtract(witholding);
        }
        withdrawal.setBalanceDue(balanceDue);
        withdrawal.setBalanceDueCurrencyFormat(numberFormatter.formatIdrMoney(balanceDue));
        tvBalanceDue.setText(withdrawal.getBalanceDueCurrencyFormat());
    }

    /**
     * Also refreshes the tax rows as a side effect of `calculateTaxTotal`, and writes the total
     * label.
     */
    public final BigDecimal calculateTotal() {
        BigDecimal taxValue = calculateTaxTotal();
        BigDecimal total = BigDecimal.ZERO;
        if (withdrawal.getSubTotal() != null) {
            total = withdrawal.getSubTotal().add(taxValue);
        }
        tvTotalValue.setText(numberFormatter.formatIdrMoney(total));
        return total;
    }

    public final BigDecimal calculateTaxTotal() {
        // Each line is mapped to an `ExpenseAccount` so the calculator can group taxes the same
        // way for account lines and expense lines.
        List<ExpenseAccount> items = new ArrayList<>();
        BigDecimal totalTaxAmount = BigDecimal.ZERO;
        if (withdrawal.getTransactionLines() == null) {
            return BigDecimal.ZERO;
        }
        for (TransactionLine transactionLine : withdrawal.getTransactionLines()) {
            ExpenseAccount expenseAccount = ExpenseMapper.fromTransactionLine(transactionLine);
            items.add(expenseAccount);
        }
        LinkedHashMap<Integer, TaxDetail> details = taxGrouper.buildExpenseTaxDetails(items);
        String taxName = "";
        String taxValue = "";
        // Each tax group adds its amount to the total and one line each to the name and value
        // texts, joined by the platform line separator so the two columns line up.
        for (Map.Entry<Integer, TaxDetail> entry : details.entrySet()) {
            Integer taxId = entry.getKey();
            totalTaxAmount = totalTaxAmount.add(details.get(taxId).getTaxAmount());
            taxName += details.get(taxId).getName() + System.getProperty("line.separator");
            taxValue += numberFormatter.formatIdrMoney(details.get(taxId).getTaxAmount()) + System.getProperty("line.separator");
        }
        // The tax row is hidden when no line carries a tax, which is detected by the empty name
        // text.
        if (!(taxName.equals(""))) {
            rlTax.setVisibility(View.VISIBLE);
        } else {
            rlTax.setVisibility(View.GONE);
        }
        tvTaxName.setText(taxName);
        tvTaxValue.setText(taxValue);
        return totalTaxAmount;
    }

    public final BigDecimal calculateWitholdingAmount() {
        BigDecimal withoutAmount = BigDecimal.ZERO;
        // An empty amount means no withholding, and the result stays zero.
        if (!witholdingAmount.equals("")) {
            if (witholdingTypeName.equals("value")) {
                // Locale text is normalised before parsing: "1.500,50" loses its dots to become
                // "1500,50", then the comma becomes a point, giving 1500.50.
                withoutAmount = parseDecimal(witholdingAmount.replaceAll("\\.", "").replace(",", "."));
            } else {
                // For a percentage type the parsed number is applied to the subtotal; without a
                // subtotal the withholding stays zero.
                if (withdrawal.getSubTotal() != null)
                    withoutAmount = applyPercent(withdrawal.getSubTotal(), parseDecimal(witholdingAmount.replaceAll("\\.", "").replace(",", ".")));
            }
        }
        tvWitholdingValue.setText(numberFormatter.formatIdrMoney(withoutAmount));
        Log.d(WithdrawalCreateActivity.class.getSimpleName(), "WithdrawalCreate: " + numberFormatter.formatIdrMoney(withoutAmount));
        return withoutAmount;
    }

    @OnClick
    public void setWitholdingDialog() {
        // The dialog receives the current withholding account, amount and type; its edits come
        // back through `restoreState`, which uses the same three keys.
        Bundle data = new Bundle();
        data.putParcelable("account", wrap(witholdingAccount));
        data.putString("witholdingAmount", witholdingAmount);
        data.putString("witholdingTypeName", witholdingTypeName);
        String TAG = WitholdingDialog.class.getSimpleName();
        WitholdingDialog witholdingDialog = WitholdingDialog.newInstance(data);
        // A freshly created dialog has no tag yet, so it is shown every time this is called.
        if (witholdingDialog.getTag() == null) {
            witholdingDialog.show(getSupportFragmentManager(),
                    TAG);
        }
    }

    public final void setupTags() {
        tvAddTags.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openTagSelection();
            }
        });
    }

    /**
     * Initialize attachment, tag, and memo menu.
     */
    public final void setupAddMenu() {
        // Entries use ids 4, 6 and 7; the tags entry is added only when `tagsEnabled` is set, so
        // the menu holds two or three items.
        memoMenuItem = new ActionItem(4, getResources().getString(R.string.memo));
        tagsMenuItem = new ActionItem(6, getResources().getString(R.string.tags));
        attachmentMenuItem = new ActionItem(7, getResources().getString(R.string.attachment));
        QuickAction infoMenu = new QuickAction(this, LinearLayout.VERTICAL);
        infoMenu.setEnabledDivider(true);
        infoMenu.addActionItem(memoMenuItem);
        if (tagsEnabled) {
            infoMenu.addActionItem(tagsMenuItem);
        }
        infoMenu.addActionItem(attachmentMenuItem);
        infoMenu.setOnActionItemClickListener(new QuickAction.OnActionItemClickListener() {
            @Override
            public void onItemClick(ActionItem item) {
                // Items are dispatched by comparing the title with the resource strings; any title
                // other than tags or memo opens the attachment sheet.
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
            public void onClick(View view) {
                // The popup is anchored to `rlInjectField`.
                infoMenu.show(rlInjectField);
            }
        });
    }

    public void openTagSelection() {
        // The current tag list is passed so the picker opens with the existing selection.
        navigator.startTagsSelect(this, "tag", tags, false);
    }

    public final void setupTagsList() {
        // The same list instance is shared with the chip adapter; later changes mutate it in place
        // (remove, clear, addAll) so the adapter sees them.
        tags = withdrawal.getTags() == null ? new ArrayList<>() : withdrawal.getTags();
        tagAdapter = new TagChipAdapter(tags, this);
        ChipsLayoutManager cm =  ChipsLayoutManager.newBuilder(this)
                .setOrientation(1)
                .build();
        rvTags.addItemDecoration(new SpacingItemDecoration(getResources().getDimensionPixelOffset(R.dimen.item_space),
                getResources().getDimensionPixelOffset(R.dimen.item_space)));

        rvTags.setLayoutManager(cm);

        // Caps the recycled view pool at 10 views for each of view types 0 and 1.
        rvTags.getRecycledViewPool().setMaxRecycledViews(0, 10);
        rvTags.getRecycledViewPool().setMaxRecycledViews(1, 10);
        rvTags.setAdapter(tagAdapter);
    }

    public final void openMemoDialog() {
        Bundle data = new Bundle();
        // Opens the memo editor with the current memo; the edited text comes back through
        // `onResult`.
        data.putString("type", "memo");
        data.putString("body", memo);
        data.putString("transactionType", "expense");
        AddInfoDialog addInfoDialog = AddInfoDialog.newInstance(data);
        String TAG = AddInfoDialog.class.getSimpleName();
        // The fragment tag lookup prevents stacking a second memo dialog.
        if (getSupportFragmentManager().findFragmentByTag(TAG) == null) {
            addInfoDialog.show(getSupportFragmentManager(),
                    TAG);
        }
    }

    public final void checkTagsEnabled() {
        // Tags stay disabled unless the pro feature check passes for the stored settings.
        if (isProFeatureVisible(settings)) {
            tagsEnabled = true;
        }
    }

    /**
     * Opens the camera, asking for the camera permission first.
     */
    @Override
    public void onTakePhoto() {
        // Without camera permission only the request (code 351) is made and the camera is not
        // opened; with permission it opens at once.
        int CAMERA_PERMISSION_REQUEST_CODE = 351;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                    CAMERA_PERMISSION_REQUEST_CODE);
        } else {
            openAttachmentPicker();
        }
    }

    public final void openAttachmentPicker() {
        // A new capture helper is made for each launch; `onActivityResult` forwards code 107 to
        // this instance and it reports back through `onImageCaptured`.
        attachmentPicker = new CameraCaptureHelper(this);
        attachmentPicker.launchCamera();
    }

    /**
     * Open attachment picker and upload file to server
     */

    public final void pickAttachment(boolean id) {
        // At most 5 attachments; this matches the cap in `onAttachmentRemoved` and hiding the add
        // icon at 5 in `onAttachmentUploaded`.
        if (attachments.size() < 5) {
            int IMAGE_PICKER = 12214;
            int FILE_PICKER = 12213;
            // True starts the single-image picker (code 12214), whose callback launches the
            // registered photo picker; false starts the generic file picker (code 12213);
            // `onActivityResult` uploads results for both codes.
            if (id) {
                FilePickerIntents.INSTANCE.startPicker(this, FilePickerIntents.PickerType.SINGLE_IMAGE,
                        IMAGE_PICKER, d_2.f(),
                        () -> launchFilePicker(),
                        e -> onNoAppForImage(e));
            } else {
                FilePickerIntents.INSTANCE.startPicker(this, FilePickerIntents.PickerType.FILE, FILE_PICKER,
                        false,
                        () -> null,
                        e -> onNoAppForFile(e));
            }
        } else {
            Toast.makeText(this, getResources().getString(R.string.max_no_of_files), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onChooseFile() {
        // File choice first goes through the permission helper and, once granted, opens the
        // generic file picker.
        PermissionHelper.INSTANCE.requestPermissions(this, true, () -> onFileAccessGranted(),
                (deniedPermission, openSettings) -> onFileAccessDenied(deniedPermission, openSettings));
    }

    @Override
    public void onSecondaryAction() {
        // Image choice also needs permissions first and, once granted, opens the image picker.
        PermissionHelper.INSTANCE.requestPermissions(this, true, () -> onImageAccessGranted(),
                (deniedPermission, openSettings) -> onImageAccessDenied(deniedPermission, openSettings));
    }

    /**
     * These helpers return Kotlin `Unit` so they fit the Kotlin callback signatures; each one
     * returns null after its side effect.
     */
    private Unit launchFilePicker() {
        FilePickerIntents.INSTANCE.launchPhotoPicker(filePickerLauncher);
        return null;
    }

    private Unit onNoAppForFile(ActivityNotFoundException ex) {
        Toast.makeText(this, "No suitable application to perform the operation", Toast.LENGTH_SHORT).show();
        return null;
    }

    private Unit onNoAppForImage(ActivityNotFoundException ex) {
        Toast.makeText(this, "No suitable application to perform the operation", Toast.LENGTH_SHORT).show();
        return null;
    }

    private Unit onImageAccessGranted() {
        pickAttachment(true);
        return null;
    }

    private Unit onFileAccessGranted() {
        pickAttachment(false);
        return null;
    }

    /**
     * When permission failed to be given
     */
    private Unit onFileAccessDenied(String deniedPermission, Boolean openSettings) {
        Log.e(getClass().getSimpleName(), "Permission error: " + deniedPermission);
        return null;
    }

    private Unit onImageAccessDenied(String deniedPermission, Boolean openSettings) {
        Log.e(getClass().getSimpleName(), "Permission error: " + deniedPermission);
        return null;
    }

    @Override
    public void onImageCaptured(File file, Uri uri) {
        FileStorageHelper storageHelper = FileStorageHelper.INSTANCE;
        // The capture is copied to external storage under "attachment", named with the class name,
        // the current millis and "_image.jpeg" to keep names distinct.
        final File compressedFile = storageHelper.copyToExternal(this, file,
                this.getClass().getSimpleName()
                        .concat(String.valueOf(System.currentTimeMillis()))
                        .concat("_image.jpeg"), "attachment");
        // A null copy stops here, so the source URI is deleted only after a successful copy.
        if (compressedFile == null) {
            return;
        }
        storageHelper.deleteUri(this, uri);
        uploadAttachment(compressedFile);
    }


    public void uploadAttachment(File file) {
        if (file != null) {
            // Files over 10485760 bytes are rejected with a toast and not sent; a null file shows
            // the unsupported-file toast instead.
            if (file.length() > 10485760L) {
                Toast.makeText(this, getResources().getString(R.string.file_size_too_big), Toast.LENGTH_SHORT).show();
            } else {
                MultipartBody.Part filePart = MultipartFactory.createFilePart(this, file);
                // The multipart request carries the withdrawal token, the fixed source
                // "mobile-android" and the file part.
                RequestBody tokenRequestBody = RequestBody.create(MultipartBody.FORM, withdrawal.getToken());
                RequestBody sourceRequestBody = RequestBody.create(MultipartBody.FORM, "mobile-android");
                presenter.uploadAttachment(tokenRequestBody, sourceRequestBody, filePart);
            }
        } else {
            Toast.makeText(this, getResources().getString(R.string.unsupported_file), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onAttachmentUploaded(UploadAttachmentResponse response) {
        // Builds a local attachment from the response id and file URL, then records the id in the
        // model's included attachment ids.
        Attachment attachment = new Attachment();
        attachment.setId(response.transactionAttachment.id);
        attachment.setLinkUrl(response.transactionAttachment.file.url);
        // The name is the text after the last character with code 47; if there is none,
        // `lastIndexOf` gives −1, so +1 yields 0 and the whole URL is used.
        attachment.setName(response.transactionAttachment.file.url.substring(response.transactionAttachment.file.url.lastIndexOf(47) + 1));
        attachments.add(attachment);
        withdrawal.getIncludedAttachmentIds().add(attachment.id);
        Toast.makeText(this, getResources().getString(R.string.attachment_added), Toast.LENGTH_SHORT).show();
        // The add icon is hidden once the list reaches 5.
        ivAttachment.setVisibility(attachments.size() == 5 ? View.GONE : View.VISIBLE);
        // The adapter is still null when the form started with no attachments, so setup is run now
        // that the list is non-empty.
        if (attachmentAdapter == null) {
            setupAttachments();
        } else {
            rvAttachment.setVisibility(attachments.size() > 0 ? View.VISIBLE : View.GONE);
            runOnUiThread(new Runnable() {
                public void run() {
                    attachmentAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public void onAttachmentRemoveRequested(int position) {
        dialogHelper.createYesNoDialog(this, getResources().getString(R.string.remove_attachment_title),
                getResources().getString(R.string.remove_attachment_description), new Action() {
                    @Override
                    public void call() {
                        // Only the index is saved here; both lists are changed later in
                        // `onAttachmentRemoved`, after the presenter reports success.
                        selectedAttachmentIndex = position;
                        presenter.removeAttachment(attachments.get(position).getId());
                    }
                }).show();
    }

    @Override
    public void showUploadProgress() {
        progressDialog = dialogHelper.createProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.uploading_attachment));
        progressDialog.show();
    }

    @Override
    public void dismissProgressDialog() {
        // Skips the dismissal while the activity is finishing or destroyed.
        if (isFinishing()) {
            return;
        }
        if (isDestroyed())
            return;
        if (null != progressDialog &&
                progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onAttachmentRemoved() {
        // Removes the entry at the saved position from both the attachment list and the included
        // id list.
        attachments.remove(selectedAttachmentIndex);
        withdrawal.getIncludedAttachmentIds().remove(selectedAttachmentIndex);
        int MAX_ATTACHMENT_COUNT = 5;
        // After a removal the add icon returns once fewer than 5 remain, and the list hides when
        // it becomes empty.
        ivAttachment.setVisibility(attachments.size() < MAX_ATTACHMENT_COUNT ? View.VISIBLE : View.GONE);
        rvAttachment.setVisibility(attachments.size() == 0 ? View.GONE : View.VISIBLE);
        runOnUiThread(new Runnable() {
            public void run() {
                attachmentAdapter.notifyDataSetChanged();
            }
        });
        Toast.makeText(this, getResources().getString(R.string.attachment_removed), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showRemovingAttachmentProgress() {
        progressDialog = dialogHelper.createProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.removing_attachment));
        progressDialog.show();
    }

    @Override
    public void showProgressDialog() {
        progressDialog = dialogHelper.createProgressDialog(this);
        // The message depends on create or edit mode; the dialog is shown in both branches.
        if (withdrawal.isCreate()) {
            progressDialog.setMessage(getResources().getString(R.string.creating_transaction));
            progressDialog.show();
        } else {
            progressDialog.setMessage(getResources().getString(R.string.updating_transaction));
            progressDialog.show();
        }
    }

    @Override
    public void showProgress() {
        if (!accountSelectActive) progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        if (!accountSelectActive) progressBar.setVisibility(View.GONE);
    }

    @Override
    public String getCompanyId() {
        return "Create Bank Deposit";
    }

    @Override
    public UiUtils getErrorDialogs() {
        return dialogHelper;
    }

    @Override
    public void onAccountListLoaded(AccountListResponse response) {
        // The response is kept; while the bottom sheet is active it goes to the sheet, otherwise
        // its first entry becomes the default account, so `response.data` is expected to hold at
        // least one entry here.
        accountListResponse = response;
        if (accountSelectActive) {
            if (accountSelectSheet != null) {
                accountSelectSheet.onAccountsLoaded(response);
            }
        } else {
            Account account = new Account();
            account.setId(response.data.get(0).id);
            account.setName(response.data.get(0).name);
            account.setNumber(response.data.get(0).number);
            // Only a missing withholding or refund account (null or id 0) is replaced, so existing
            // choices from edit mode are kept.
            if (!isNotNull(withdrawal.getWitholdingAccount()) || withdrawal.getWitholdingAccount().getId() == 0) {
                withdrawal.setWitholdingAccount(account);
                witholdingAccount = account;
            }
            if (!isNotNull(withdrawal.getRefundFrom()) || withdrawal.getRefundFrom().getId() == 0) {
                withdrawal.setRefundFrom(account);
                showRefundAccountName();
            }
        }
    }


    @Override
    public void onTagRemoved(Tags tag) {
        // Removes the tag from the list shared with the adapter and stores that list on the model.
        tags.remove(tag);
        withdrawal.setTags(tags);
        runOnUiThread(new Runnable() {
            public void run() {
                tagAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onWithdrawalSaved(WithdrawalResponse response) {
        // Logs an analytics event whose company detail is "name - company id - company name" from
        // the session user.
        UserSession user = getSession().getUser();
        String companyDetails = user.getName() + " - " + user.getCompanyId() + " - " + user.getCompanyName();
        AnalyticsLogger.getInstance().logEvent(this, "Bank Withdrawal Created", "company", companyDetails);
        if (withdrawal.isCreate()) {
            Toast.makeText(this, getResources().getString(R.string.transaction_created), Toast.LENGTH_LONG).show();
        }
        hideProgress();
        // The saved id from the response is copied into the model and also sent as "id", together
        // with the wrapped model and the `createNew` flag, in the RESULT_OK intent before the
        // activity finishes.
        withdrawal.setId(response.obtaZo.id);
        Intent data = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("create_withdrawal", wrap(withdrawal));
        bundle.putBoolean("is_create_new", createNew);
        data.putExtras(bundle);
        data.putExtra("id", response.obtaZo.id);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onResult(String type, String body, boolean clear) {
        // The memo row is hidden when the dialog reports `clear`, otherwise it shows the returned
        // text.
        memo = body;
        tvMemo.setText(body);
        llMemo.setVisibility(clear ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onTransactionSelected(TransactionLine line, int position, int internalPosition) {
        // Opens the account detail picker for the tapped line with request code 328 and position
        // 0.
        navigator.startAccountSelectDetail(this, line, 328, 0);
    }

    @Override
    public void onEditLine(TransactionLine line, int position) {
        // Edits use 332 for account lines and 336 for expense lines, passing the position;
        // `onActivityResult` handles both codes by writing back into that position.
        if (withdrawal.isToAccount()) {
            navigator.startAccountSelectDetail(this, line, 332, position);
        } else {
            navigator.startExpenseAccountSelectDetail(this, line, 336, position);
        }
    }

    @Override
    public void onDeleteLine(TransactionLine line) {
        // The line is removed only after the user confirms; the first source id is then
        // recomputed, or set to null when the list becomes empty.
        dialogHelper.createYesNoDialog(this, getResources().getString(R.string.delete_transaction_title),
                getResources().getString(R.string.delete_transaction_message), new Action() {
                    @Override
                    public void call() {
                        transactionLines.remove(line);
                        withdrawal.setTransactionLines(transactionLines);
                        if (isNotEmptyCollection(withdrawal.getTransactionLines()))
                            firstLineSourceId = withdrawal.getTransactionLines().get(0).getSourceId();
                        else
                            firstLineSourceId = null;
                        updateSubTotal();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                transactionLineAdapter.notifyDataSetChanged();
                            }
                        });
                    }
                }).show();
        // Runs at once, before the dialog is answered, and again inside the confirm action after
        // the removal.
        updateSubTotal();
    }

    public final void fillWithdrawalFields() {
        String depositNo = etWithdrawalNo.getText().toString();
        if (isNotEmpty(depositNo)) {
            withdrawal.setTransactionNo(depositNo);
        } else {
            withdrawal.setTransactionNo(null);
        }
        // The date is taken as the label text set by the date picker or by the edit-mode fill.
        withdrawal.setTransactionDate(tvTransactionDate.getText().toString());
        withdrawal.setMemo(memo);
        withdrawal.setAttachments(attachments);
    }


    public final void submit() {
        // Validation runs first; only a valid form copies its fields and calls create or update,
        // chosen by `isCreate()`.
        if (validateForm()) {
            fillWithdrawalFields();
            if (withdrawal.isCreate()) {
                presenter.createWithdrawal(withdrawal);
            } else {
                presenter.updateWithdrawal(withdrawal);
            }
        } else {
            // Failed checks show their bullets, then the buffer is cleared so the next attempt
            // starts empty.
            dialogHelper.showErrorDialog(this, "Warning", validationErrors);
            validationErrors = "";
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Dispatches on the request codes used by this screen's pickers, dialogs and camera.
        switch (requestCode) {
            case 303:
            case 312:
            case 330:
            case 335:
                // Person results from any of the four codes share this handling; a cancelled
                // result changes nothing.
                if (resultCode != RESULT_CANCELED) {
                    Person person = unwrap(data.getParcelableExtra("select_person"));
                    String previousName = tvPersonName.getText().toString();
                    tvPersonName.setError(null);
                    if (!isNotNull(person)) {
                        withdrawal.setPerson(null);
                        tvPersonName.setText("");
                        // A cleared person skips the default result handling
                        return;
                    } else {
                        withdrawal.setPerson(person);
                        tvPersonName.setText(person.displayName);
                        // In expense mode, choosing a person with a different display name clears
                        // the lines and the subtotal; for example, changing from "A" to "B"
                        // empties the list, while picking "A" again keeps it.
                        if (!withdrawal.isToAccount() && !previousName.equals(person.displayName)) {
                            transactionLines.clear();
                            withdrawal.setTransactionLines(transactionLines);
                            withdrawal.setSubTotal(BigDecimal.ZERO);
                            withdrawal.setSubTotalCurrencyFormat("");
                            if (isNotNull(transactionLineAdapter)) {
                                runOnUiThread(() -> {
                                    transactionLineAdapter.notifyDataSetChanged();
                                });
                            }
                        }
                    }
                }
                break;
            case 331:
                if ( resultCode != RESULT_CANCELED) {
                    // The returned line is formatted and appended to the model's list;
                    // `transactionLines` then points at that list so the adapter and the model
                    // share it.
                    TransactionLine transactionLine = unwrap(data.getParcelableExtra("account"));
                    if (withdrawal.getTransactionLines() == null) {
                        withdrawal.setTransactionLines(new ArrayList<>());
                    }
                    transactionLine.setAmountFormatted(numberFormatter.formatIdrMoney(transactionLine.getAmount()));
                    withdrawal.getTransactionLines().add(transactionLine);
                    transactionLines = withdrawal.getTransactionLines();
                    if (isNotEmptyCollection(withdrawal.getTransactionLines()))
                        firstLineSourceId = withdrawal.getTransactionLines().get(0).getSourceId();
                    else
                        firstLineSourceId = null;
                    // If no person is chosen yet and the line carries a person id, a person is
                    // built from the line's id, name and category.
                    if (!isNotNull(withdrawal.getPerson()) && isNotNull(transactionLine.getPersonId())) {
                        Person person = new Person(transactionLine.getPersonId(), transactionLine.getPersonName(),
                                "", "", "", null, transactionLine.getPersonCategory());
                        withdrawal.setPerson(person);
                        tvPersonName.setText(isNotNull(withdrawal.getPerson()) ? withdrawal.getPerson().displayName : "");
                    }
                    tvSelectInfo.setError(null);
                    // Rebuilds the adapter over the updated list and recomputes all totals.
                    setupTransactionLines();
                }
                break;
            case 332:
            case 336:
                if (resultCode != RESULT_CANCELED) {
                    // Only amount, line tax, formatted amount and description are copied onto the
                    // existing line at the returned position; its other fields are kept.
                    int transactionPosition = data.getExtras().getInt("position");
                    TransactionLine transactionLine = unwrap(data.getParcelableExtra("account"));
                    TransactionLine updatedLine = withdrawal.getTransactionLines().get(transactionPosition);
                    updatedLine.setAmount(transactionLine.getAmount());
                    updatedLine.setLineTax(transactionLine.getLineTax());
                    updatedLine.setAmountFormatted(numberFormatter.formatIdrMoney(transactionLine.getAmount()));
                    updatedLine.setDescription(transactionLine.getDescription());
                    transactionLines.set(transactionPosition, updatedLine);
                    withdrawal.setTransactionLines(transactionLines);
                    updateSubTotal();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            transactionLineAdapter.notifyDataSetChanged();
                        }
                    });
                }
                break;
            case 314:
                if (resultCode != RESULT_CANCELED) {
                    // The tag list is replaced in place so the adapter's list stays the same
                    // instance; the tags row shows only when at least one tag is chosen.
                    List<Tags> newTagList = unwrap(data.getParcelableExtra("select_tags"));
                    tags.clear();
                    tags.addAll(newTagList);
                    withdrawal.setTags(tags);
                    if (newTagList.size() >= 1) {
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
            case 12213:
            case 12214:
                // Unlike the other cases, this one acts only on RESULT_OK, then copies the picked
                // URI to a file and uploads it.
                if (resultCode == RESULT_OK) {
                    llAttachment.setVisibility(View.VISIBLE);
                    Uri photoUri = data.getData();
                    final File file = FilePickerIntents.INSTANCE.copyUriToFile(this, photoUri);
                    uploadAttachment(file);
                }
                break;
            case 325:
                if (resultCode != RESULT_CANCELED) {
                    // A picked refund account replaces the current one and clears any error shown
                    // on the account label.
                    Account account = unwrap(data.getParcelableExtra("account"));
                    withdrawal.setRefundFrom(account);
                    tvAccountName.setText(account.getName());
                    tvAccountName.setError(null);
                }
                break;
            case 306:
                // Forwards the result to the withholding dialog when it is still attached under
                // its class-name tag.
                if (resultCode != RESULT_CANCELED) {
                    String TAG = WitholdingDialog.class.getSimpleName();
                    Fragment witholdingDialog = getSupportFragmentManager()
                            .findFragmentByTag(TAG);
                    if (witholdingDialog != null) {
                        witholdingDialog.onActivityResult(requestCode,
                                resultCode, data);
                    }
                }
                break;
            case 107:
                if (resultCode != RESULT_CANCELED) {
                    // Camera results go to the capture helper created in `openAttachmentPicker`.
                    llAttachment.setVisibility(View.VISIBLE);
                    attachmentPicker.onActivityResult(requestCode, resultCode, data);
                }
                break;
        }
        // Every request code reaches `super`, except the cleared-person path, which returns early.
        super.onActivityResult(requestCode, resultCode, data);
    }

    public final boolean validateForm() {
        // All three checks always run, so every problem is reported at once; for example, a
        // missing date plus no lines gives two bullets and two field errors.
        boolean success = true;
        if (!isNotNull(withdrawal.getRefundFrom())) {
            tvAccountName.setError(getResources().getString(R.string.empty_pay_from));
            validationErrors += "\u2022 " + getResources().getString(R.string.empty_pay_from) + "\n";
            success = false;
        }
        if (!isNotEmpty(tvTransactionDate.getText().toString())) {
            tvTransactionDate.setError(getResources().getString(R.string.empty_transaction_date));
            validationErrors += "\u2022 " + getResources().getString(R.string.empty_transaction_date) + "\n";
            success = false;
        }
        if (!isNotEmptyCollection(withdrawal.getTransactionLines())) {
            tvSelectInfo.setError(getResources().getString(R.string.no_transaction_line));
            validationErrors += "\u2022 " + getResources().getString(R.string.no_transaction_line) + "\n";
            success = false;
        }
        return success;
    }

    @Override
    public void onBackPressed() {
        confirmCancel();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                confirmCancel();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    public final void confirmCancel() {
        // Both modes ask before closing; only the title differs, and the description string is the
        // same.
        if (withdrawal.isCreate()) {
            dialogHelper.createYesNoDialog(this, getResources().getString(R.string.cancel_create_activity_title),
                    getResources().getString(R.string.cancel_create_activity_description), new Action() {
                        @Override
                        public void call() {
                            finish();
                        }
                    }).show();
        } else {
            dialogHelper.createYesNoDialog(this, getResources().getString(R.string.cancel_edit_activity_title),
                    getResources().getString(R.string.cancel_create_activity_description), new Action() {
                        @Override
                        public void call() {
                            finish();
                        }
                    }).show();
        }
    }

    @Override
    public void onDestroy() {
        // A showing progress dialog is dismissed so it does not outlive the activity window.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        // Releases the presenter's reference to this view.
        presenter.detachView();
    }

    @Override
    public LocalDataStore getSession() {
        return settings;
    }

    @Override
    public IntentLauncher getRouter() {
        return navigator;
    }

    @Override
    public void restoreState(Bundle data) {
        // Receives the withholding dialog's bundle, using the same keys as `setWitholdingDialog`,
        // stores the account and type on the model, and recomputes the balance due.
        witholdingAccount = unwrap(data.getParcelable("account"));
        witholdingAmount = data.getString("witholdingAmount");
        witholdingTypeName = data.getString("witholdingTypeName");
        withdrawal.setWitholdingAccount(witholdingAccount);
        withdrawal.setWitholdingTypeName(witholdingTypeName);
        updateBalanceDue();
    }

    @Override
    public void onAccountChosen(Account account) {
        // Selection from the account bottom sheet; it updates the model and the label the same way
        // as request code 325.
        withdrawal.setRefundFrom(account);
        tvAccountName.setText(account.getName());
        tvAccountName.setError(null);
    }

    @Override
    public void onAccountCreated(String name, String number, String description, int categoryId, String categoryCode, int accountId) {
        // After the sheet creates an account, the list is reloaded with that account's fields, and
        // the flag routes the response to the sheet.
        accountSelectActive = true;
        presenter.getAccounts(name, number, description, categoryId, categoryCode);
    }


    @Override
    public void onResume() {
        super.onResume();
        // An attachment sheet still showing when the activity resumes, for example after returning
        // from a picker, is dismissed.
        if (attachmentSheet != null && attachmentSheet.isAdded()) {
            attachmentSheet.dismiss();
        }
    }

    public final void fillFormFromWithdrawal() {
        // In expense-mode edits the person is locked: its click listener is removed and its name
        // is greyed out.
        if (!withdrawal.isToAccount()) {
            prlPerson.setOnClickListener(null);
            tvPersonName.setTextColor(ContextCompat.getColor(this, R.color.grey_medium));
        }
        rbPayToAccount.setChecked(withdrawal.isToAccount());
        rbPayForExpense.setChecked(!withdrawal.isToAccount());
        tvPersonName.setText(isNotNull(withdrawal.getPerson()) ? withdrawal.getPerson().displayName : "");
        showRefundAccountName();
        etWithdrawalNo.setText(withdrawal.getTransactionNo());
        tvTransactionDate.setText(withdrawal.getTransactionDate());
        if (isNotEmptyCollection(withdrawal.getTransactionLines())) {
            // The adapter list is pointed at the model's lines, and the first source id is taken
            // from them.
            transactionLines = withdrawal.getTransactionLines();
            firstLineSourceId = withdrawal.getTransactionLines().get(0).getSourceId();
        }
        if (withdrawal.getWitholdingAccount() != null) {
            witholdingAccount = withdrawal.getWitholdingAccount();
            // The withholding amount text is derived from the stored withholding account's value;
            // the type name defaults to empty when absent.
            witholdingAmount = formatDecimal(withdrawal.getWitholdingAccount().getValue());
            witholdingTypeName = withdrawal.getWitholdingTypeName() != null ? withdrawal.getWitholdingTypeName() : "";
        }
        if (withdrawal.getAttachments() != null && withdrawal.getAttachments().size() > 0) {
            llAttachment.setVisibility(View.VISIBLE);
        }
        // Attachments default to an empty list so later size checks never meet null.
        attachments = withdrawal.getAttachments() == null ? new ArrayList<>() : withdrawal.getAttachments();
        if (withdrawal.getTags() != null && withdrawal.getTags().size() > 0) {
            llTags.setVisibility(View.VISIBLE);
        }
        memo = withdrawal.getMemo() != null ? withdrawal.getMemo() : "";
        // The memo row is shown only for a non-empty memo.
        if (!memo.equals("")) {
            llMemo.setVisibility(View.VISIBLE);
            tvMemo.setText(memo);
        }
    }

    public final void showRefundAccountName() {
        // Does nothing while no refund account is set.
        if (isNotNull(withdrawal.getRefundFrom())) {
            tvAccountName.setText(withdrawal.getRefundFrom().getName());
        }
    }

    public final void loadAccounts() {
        // Initial account request; its response lands in `onAccountListLoaded` with
        // `accountSelectActive` still false, so it fills the defaults.
        presenter.getAccounts("account", "all", "", 1, "");
    }

    public final String getSourceIds() {
        // Builds a comma-terminated list of source ids; for example, lines with ids 12 and 40 give
        // "12,40,", and no lines give an empty string.
        String sourceIds = "";
        if (withdrawal.getTransactionLines() != null) {
            for (TransactionLine line : withdrawal.getTransactionLines()) {
                sourceIds = sourceIds + Integer.toString(line.getSourceId()).concat(",");
            }
        }
        return sourceIds;
    }
}
