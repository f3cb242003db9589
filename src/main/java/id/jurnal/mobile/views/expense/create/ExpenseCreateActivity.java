/*
 * Runs the screen that creates or edits an expense. It fills a form from an expense passed in the
 * intent, or from a new one, and lets the user pick the vendor, lines, term, payment method, tags,
 * memo, witholding and attachments. Server work and saving go through the injected presenter, and
 * the view methods implemented here show what comes back. Picker screens report back through
 * onActivityResult, which updates the shared Expense object and the lists that its adapters also
 * hold. Every change to lines or witholding goes through recalculateSubtotal and
 * recalculateBalance; saving copies the form into the expense, validates it, calls the presenter,
 * and ends with setResult and finish.
 */
package id.jurnal.mobile.views.expense.create;

import app.account.StateRestorable;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;

import app.expense.injection.ExpenseCreatePresenter;
import app.expense.injection.ExpenseCreateView;

import app.tags2.TagRemoveListener;
import app.tags2.TagChipAdapter;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Account;
import id.jurnal.mobile.internal.data.local.pojo.Attachment;
import id.jurnal.mobile.internal.data.local.pojo.Expense;
import id.jurnal.mobile.internal.data.local.pojo.ExpenseAccount;
import id.jurnal.mobile.internal.data.local.pojo.PaymentMethod;
import id.jurnal.mobile.internal.data.local.pojo.Person;
import id.jurnal.mobile.internal.data.local.pojo.Tags;
import id.jurnal.mobile.internal.data.local.pojo.TaxDetail;
import id.jurnal.mobile.internal.data.local.pojo.Term;
import id.jurnal.mobile.internal.data.local.pojo.TransactionLine;
import id.jurnal.mobile.internal.data.remote.response.AccountListResponse;
import id.jurnal.mobile.internal.data.remote.response.ExpenseDetailResponse;
import id.jurnal.mobile.internal.data.remote.response.PaymentMethodsResponse;
import id.jurnal.mobile.internal.data.remote.response.TermResponse;
import id.jurnal.mobile.internal.data.remote.response.UploadAttachmentResponse;
import id.jurnal.mobile.views.bottomsheet.attachment.AttachmentBottomSheet;
import id.jurnal.mobile.views.dialog.addinfodialog.AddInfoDialog;
import id.jurnal.mobile.views.dialog.witholdingdialog.WitholdingDialog;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import app.model.Tax2;
import app.model.UserSession;

import me.grantland.widget.AutofitTextView;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import app.core.PlanFeatureChecker;
import app.core.ValueChecks;
import app.core.ExpenseMapper;
import app.core.CurrencyFormatter;
import app.core.DateUtils;
import app.core.IntentLauncher;
import app.core.AnalyticsLogger;
import app.core.DecimalUtils;
import app.core.TransactionCalculator;
import app.core.UiUtils;

import app.attachment.InvoiceAttachmentAdapter;

import filepicker.PermissionHelper;
import filepicker.FilePickerIntents;
import filepicker.FileStorageHelper;
import filepicker.CameraCaptureHelper;

import app.callback.ResultCallback;
import app.callback2.ViewCallbacks;

import app.base.BaseActivity;
import app.base.ClickDebouncer;

import app.di.ActivityInjector;
import injection.DaggerAppComponent;
import app.main.MainApplication;
import di.ActivityModule;

import ui.expenseaccount.ExpenseAccountAdapter;
import core.LocalDataStore;
import ui.MultipartFactory;
import org.parceler.Parcels;
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration;
import me.piruin.quickaction.ActionItem;
import me.piruin.quickaction.QuickAction;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;
import d.d_2;

public class ExpenseCreateActivity extends BaseActivity implements ExpenseCreateView, StateRestorable,
        TagRemoveListener, ResultCallback, ViewCallbacks, CameraCaptureHelper.CameraResultListener {

    /**
     * Request codes are passed to the navigator and to picker launches, and onActivityResult
     * switches on the same values, so a launch and its case must use one constant.
     * RESULT_CREATE_EXPENSE_FROM_EXPENSE_CREATE is also matched there as a request code, not as a
     * result code.
     */
    private static final int REQUEST_CODE_CAMERA = 107;
    private static final int REQUEST_CODE_SELECT_VENDOR = 312;
    private static final int REQUEST_CODE_SELECT_TAGS = 314;
    private static final int REQUEST_CODE_SELECT_PAY_FROM_ACCOUNT = 319;
    private static final int REQUEST_CODE_CREATE_ACCOUNT = 321;
    private static final int REQUEST_CODE_ACCOUNT = 323;
    private static final int RESULT_CREATE_EXPENSE_FROM_EXPENSE_CREATE = 320;
    @BindView(R.id.rl_add_expense)
    RelativeLayout rlAddExpense;
    @BindView(R.id.rv_account)
    RecyclerView rvAccount;
    @BindView(R.id.rl_payment_paid)
    RelativeLayout rlPaymentPaid;
    @BindView(R.id.tv_payment_paid)
    TextView tvPaymentPaid;
    @BindView(R.id.tv_subtotal)
    TextView tvSubtotal;
    @BindView(R.id.rl_tax)
    RelativeLayout rlTax;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_balance_due)
    TextView tvBalanceDue;
    @BindView(R.id.tv_witholding_value)
    TextView tvWitholdingValue;
    @BindView(R.id.tb_create_expense)
    Toolbar tbCreateExpense;
    @BindView(R.id.atv_toolbar_title)
    AutofitTextView atvToolbarTitle;
    @BindView(R.id.et_billing_address)
    EditText etBillingAddress;
    @BindView(R.id.et_expense_no)
    EditText etExpenseNo;
    @BindView(R.id.tv_transaction_date)
    TextView tvTransactionDate;
    /**
     * The checked state is copied into expense.isExpensePayable by the listener in setupPayLater.
     * Checked shows the due date and term rows and locks the pay-from field; unchecked hides the
     * rows and unlocks the field.
     */
    @BindView(R.id.s_pay_later)
    SwitchCompat sPayLater;
    @BindView(R.id.rl_due_date)
    RelativeLayout rlDueDate;
    @BindView(R.id.tv_due_date)
    TextView tvDueDate;
    @BindView(R.id.rl_term)
    RelativeLayout rlTerm;
    @BindView(R.id.tv_term)
    TextView tvTerm;
    @BindView(R.id.prl_pay_from)
    PercentRelativeLayout prlPayFrom;
    @BindView(R.id.tv_pay_from)
    TextView tvPayFrom;
    @BindView(R.id.tv_payment_method)
    TextView tvPaymentMethod;
    @BindView(R.id.btn_create)
    Button btnCreate;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.tv_add_expense)
    TextView tvAddExpense;
    @BindView(R.id.prl_vendor_name)
    PercentRelativeLayout prlVendorName;
    @BindView(R.id.iv_vendor)
    ImageView ivVendor;
    @BindView(R.id.tv_vendor_name)
    TextView tvVendorName;
    @BindView(R.id.pb_create_expense)
    ProgressBar pbCreateExpense;
    @BindView(R.id.rl_inject_field)
    RelativeLayout rlInjectField;
    @BindView(R.id.tv_add_tags)
    TextView tvAddTags;
    @BindView(R.id.btn_submit_new)
    Button btnSubmitNew;
    /**
     * Shown disabled in place of sPayLater once the expense has a recorded payment, so the
     * pay-later state can no longer be changed.
     */
    @BindView(R.id.s_dummy_pay_later)
    SwitchCompat sDummyPayLater;
    @BindView(R.id.rl_add_info)
    RelativeLayout rlAddInfo;
    @BindView((R.id.ll_memo))
    LinearLayout llMemo;
    @BindView((R.id.iv_attachment))
    ImageView ivAttachment;
    @BindView((R.id.tv_memo))
    TextView tvMemo;

    /**
     * The create or edit version of the cancel title and description is picked by
     * expense.isCreate() in showCancelConfirmation. The delete pair is passed to the line-removal
     * confirm dialog in showAccount.
     */
    @BindString(R.string.cancel_create_title)
    String cancelCreateTitle;
    @BindString(R.string.cancel_edit_title)
    String cancelEditTitle;
    @BindString(R.string.cancel_create_description)
    String cancelCreateDescription;
    @BindString(R.string.cancel_edit_description)
    String cancelEditDescription;
    @BindString(R.string.delete_expense)
    String deleteExpenseTitle;
    @BindString(R.string.delete_expense_message)
    String deleteExpenseMessage;

    @BindView(R.id.rv_tags)
    RecyclerView rvTags;
    @BindView(R.id.ll_tags)
    LinearLayout llTags;
    @BindView(R.id.rv_attachment)
    RecyclerView rvAttachment;
    @BindView(R.id.rl_transaction_date_icon)
    RelativeLayout rlTransactionDateIcon;
    @BindView(R.id.rl_transaction_date)
    RelativeLayout rlTransactionDate;
    @BindView(R.id.prl_term)
    PercentRelativeLayout prlTerm;
    @BindView(R.id.prl_due_date)
    PercentRelativeLayout prlDueDate;
    @BindView(R.id.prl_payment_method)
    PercentRelativeLayout prlPaymentMethod;
    @BindView(R.id.tv_tax_value)
    TextView tvTaxValue;
    @BindView(R.id.tv_tax_name)
    TextView tvTaxName;
    @BindView(R.id.llAttachment)
    LinearLayout llAttachment;
    /**
     * Injected by initComponent and null until it runs, so initViews calls it before anything that
     * touches these fields.
     */
    @Inject
    public IntentLauncher navigator;
    @Inject
    public LocalDataStore localDataStore;
    @Inject
    public ExpenseCreatePresenter presenter;
    @Inject
    public TransactionCalculator transactionCalculator;
    @Inject
    public CurrencyFormatter currencyFormatter;
    @Inject
    public DateUtils dateHelper;
    @Inject
    public UiUtils dialogHelper;
    private TagChipAdapter tagAdapter;
    /**
     * Both lists start empty and grow as server data arrives. They are exposed through getTerms
     * and getPaymentMethods, and createDatePicker searches terms for the one named "Custom".
     */
    private List<Term> terms = new ArrayList<>();
    private List<PaymentMethod> paymentMethods = new ArrayList<>();
    /**
     * Holds only the most recent dialog; each show method replaces it, and onRefresh and onDestroy
     * dismiss whichever one is current.
     */
    private ProgressDialog progressDialog;
    /**
     * Collects bullet lines from the validators. Each caller shows the collected text in one
     * warning dialog and then resets it to "", so messages do not carry over into the next
     * attempt.
     */
    private String errorMessage = "";
    /**
     * The single model the whole form reads and writes. Adapters, tags and attachments share lists
     * with it, so changing those lists changes the expense too.
     */
    private Expense expense;
    /**
     * Normally refers to the same list as expense.getExpenseAccounts(), so the adapter, the
     * subtotal and hasExpenseAccounts all see one set of lines.
     */
    private List<ExpenseAccount> expenseAccounts = new ArrayList<>();
    private List<Tags> tags = new ArrayList<>();
    /**
     * Null until initViews sets it, either from the expense or to a new list. The five-file cap,
     * the adapter and the delete-by-position logic all use it.
     */
    private List<Attachment> attachments;
    private InvoiceAttachmentAdapter attachmentAdapter;
    private ExpenseAccountAdapter accountAdapter;
    private AttachmentBottomSheet attachmentSheet = new AttachmentBottomSheet();
    /**
     * Must be set by checkTagsEnabled before setupAddInfo builds the menu, because the tags item
     * is added only when this is true.
     */
    private boolean tagsEnabled = false;
    private ActivityResultLauncher<PickVisualMediaRequest> filePickerLauncher;
    private CameraCaptureHelper cameraHelper;
    private ActionItem memoItem;
    private ActionItem tagsItem;
    private ActionItem attachmentItem;
    /**
     * Witholding state kept apart from the expense until restoreState copies it in.
     * witholdingAmount is the number as text, and witholdingType chooses between a fixed value and
     * a percentage in calculateWitholding. The empty defaults give zero witholding.
     */
    private Account witholdingAccount = new Account();
    private String witholdingAmount = "", witholdingType = "";
    /**
     * Ids given to the three add-info menu items; click handling matches on item titles rather
     * than on these ids.
     */
    private final int memoIndex = 0, tagsIndex = 1, attachmentIndex = 2;
    /**
     * Memo text, where "" means none. saveFormToExpense writes it into the expense.
     */
    public  String memo = "";

    /**
     * Position of the attachment awaiting deletion. deleteAttachmentAt sets it, and onSaveSuccess
     * reads it after the presenter's delete call.
     */
    private int selectedAttachmentIndex;
    /**
     * True only after the save-and-new button is pressed. saveExpense resets it, and
     * showExpenseDetail returns it to the caller as "is_create_new".
     */
    private boolean saveAndCreateNew = false;
    private ActivityInjector component;

    @Override
    public String getCompanyId() {
        return "Create Expense";
    }

    public void initComponent() {
        component = DaggerAppComponent.builder()
                .appComponent(MainApplication.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
        getComponent().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_expense_create;
    }

    @Override
    public IntentLauncher getRouter() {
        return this.navigator;
    }

    @Override
    public void showAccount(ExpenseAccount expenseAccount) {
        // The presenter builds a confirm dialog for removing the given line, titled with the
        // delete strings. confirmAccountDelete is the callback implemented here that removes the
        // line.
        presenter.createAccountConfirmDialog(this, deleteExpenseTitle, deleteExpenseMessage, expenseAccount).show();
    }

    @Override
    public LocalDataStore getSession() {
        return this.localDataStore;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Order matters here. Injection comes first, and the presenter is attached before the
        // three loads. tagsEnabled is set before the add-info menu is built. The pay-later
        // listener is registered before populateFromExpense, so restoring a checked switch runs
        // the listener and shows the due date and term rows. After the branch, expense and
        // attachments are non-null for every later step.
        initComponent();
        loadPaymentData();
        // A passed-in expense fills the form; its own create flag still decides whether saving
        // creates or updates. Without one, a new expense is built below.
        expense = Parcels.unwrap(getIntent().getParcelableExtra("create_expense"));
        loadTerms();
        loadAccounts();
        loadCompanyData();
        setupTransactionDate();
        setupDueDate();
        checkTagsEnabled();
        setupPayLater();
        setupAddInfo();

        if (expense != null) {
            populateFromExpense();
            // Runs after the fields are filled. The company default term is used only when the
            // expense has no term of its own.
            if (expense.getTerm() == null) {
                applyDefaultTerm();
            }
        } else {
            // A new expense gets an empty Person, so saveFormToExpense writes the billing address
            // onto that person. It is flagged as a create and takes the company default term, and
            // refreshTermDisplay turns that term into a due date counted from today's transaction
            // date.
            expense = new Expense();
            expense.setPerson(new Person());
            expense.setCreate(true);
            applyDefaultTerm();
            refreshTermDisplay();
            attachments = new ArrayList<>();
        }

        // The launcher must exist before launchGetContent can use it; the URI it returns goes to
        // handlePickedFile.
        registerFilePicker();
        setupToolbar();
        setupAddExpenseButton();
        setupAccountList();
        recalculateSubtotal();
        setupVendorField();
        enablePayFromField();
        setupTermAndPayment();
        setupButtons();
        clearFocusFields();
        setupTags();
        setupTagsClick();
        setupMemoClick();
        setupAttachmentList();
        showPaymentPaid();
    }

    /**
     * Drops focus from the two text inputs. It is called before dialogs open, during setup and on
     * pause.
     */
    private void clearFocusFields() {
        etBillingAddress.clearFocus();
        etExpenseNo.clearFocus();
    }

    /**
     * The transaction date is set before the pay-later switch. For an edit, checking the switch
     * fires refreshTermDisplay, which computes the due date from that date. The stored due date
     * written on the next line then overwrites the computed one, so an edit keeps its saved due
     * date.
     */
    private void populateFromExpense() {
        tvVendorName.setText(expense.getName());
        etBillingAddress.setText(expense.getAddress());
        etExpenseNo.setText(expense.getTransactionNo());
        tvTransactionDate.setText(expense.getTransactionDate());
        sPayLater.setChecked(expense.isExpensePayable());
        tvDueDate.setText(expense.getDueDate());
        if (expense.getTerm() != null) {
            tvTerm.setText(expense.getTerm().getName());
        }
        if (expense.getRefundFrom() != null) {
            tvPayFrom.setText("(".concat(expense.getRefundFrom().getNumber()).concat(") ")
                    .concat(expense.getRefundFrom().getName()));
        }

        // A passed-in expense must carry a payment method; its name is read without a null check.
        tvPaymentMethod.setText(expense.getPaymentMethod().getName());

        // Once a payment exists, the real switch is hidden and a disabled copy is shown, so
        // pay-later cannot be toggled.
        if (expense.isHasPayment()) {
            sPayLater.setVisibility(View.GONE);
            sDummyPayLater.setVisibility(View.VISIBLE);
            sDummyPayLater.setEnabled(false);
        }
        // Takes the expense's own list, so later edits through expenseAccounts also change the
        // expense.
        expenseAccounts = expense.getExpenseAccounts();

        if (expense.getWitholdingAccount() != null) {
            witholdingAccount = expense.getWitholdingAccount();
            // Kept as text; calculateWitholding parses it back through DecimalUtils.parseDecimal.
            witholdingAmount = DecimalUtils.formatDecimal(expense.getWitholdingAccount().getValue());
            witholdingType = expense.getWitholdingType();
        }

        if (expense.getTags() != null && expense.getTags().size() > 0) {
            llTags.setVisibility(View.VISIBLE);
        }

        memo = expense.getMemo() != null ? expense.getMemo() : "";
        if (!memo.equals("")) {
            llMemo.setVisibility(View.VISIBLE);
            tvMemo.setText(memo);
        }

        if (expense.getAttachments() != null && expense.getAttachments().size() > 0) {
            llAttachment.setVisibility(View.VISIBLE);
        }

        // Reuses the expense's list when it has one, so adding or removing attachments changes the
        // expense directly.
        attachments = expense.getAttachments() == null ? new ArrayList<>() : expense.getAttachments();
    }

    private void setupToolbar() {
        // Top padding equal to the status bar height places the toolbar content below the status
        // bar.
        tbCreateExpense.setPadding(0, getStatusBarHeight(), 0, 0);
        tbCreateExpense.setNavigationIcon(ContextCompat.getDrawable(ExpenseCreateActivity.this, R.mipmap.ic_close_navyblue));
        tbCreateExpense.setTitle("");

        // In edit mode the title and both submit buttons are relabelled with the update strings.
        if (expense.isCreate()) {
            atvToolbarTitle.setText(getResources().getString(R.string.create_new_expense));
        } else {
            atvToolbarTitle.setText(getResources().getString(R.string.update_expense));
            btnSubmit.setText(getResources().getString(R.string.update));
            btnCreate.setText(getResources().getString(R.string.update));
        }

        setSupportActionBar(tbCreateExpense);
    }

    private void setupAddExpenseButton() {
        // Opens an account detail picker for a new line; its result is handled by the
        // REQUEST_CODE_CREATE_ACCOUNT case in onActivityResult.
        rlAddExpense.setOnClickListener(v -> navigator.selectAccountType3Detail(ExpenseCreateActivity.this,
                REQUEST_CODE_CREATE_ACCOUNT));
    }

    /**
     * The adapter is built only when the expense already has a list, and it is given
     * expenseAccounts, so notifyDataSetChanged after a list change is enough. Each call creates a
     * new adapter. The recalculation runs either way, so totals show zero on an empty form.
     */
    private void setupAccountList() {
        if (expense.getExpenseAccounts() != null) {
            accountAdapter = new ExpenseAccountAdapter(expenseAccounts, presenter);
            LinearLayoutManager llm = new LinearLayoutManager(getApplicationContext());
            rvAccount.setLayoutManager(llm);
            rvAccount.setItemAnimator(new DefaultItemAnimator());
            rvAccount.setAdapter(accountAdapter);
        }
        recalculateSubtotal();
    }

    private void setupTermAndPayment() {
        prlTerm.setOnClickListener(createTermClickListener(true));
        prlPaymentMethod.setOnClickListener(createTermClickListener(false));
    }

    /**
     * One bottom sheet class serves both pickers. The "isTerm" argument tells it which list to
     * show, and the fragment tag differs for each mode.
     */
    private View.OnClickListener createTermClickListener(final boolean isTerm) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ExpenseCreateBottomSheet bottomSheet = new ExpenseCreateBottomSheet();
                Bundle b = new Bundle();
                b.putBoolean("isTerm", isTerm);

                bottomSheet.setArguments(b);
                if (isTerm) {
                    bottomSheet.show(getSupportFragmentManager(), "Expense Term Bottom Sheet");
                } else {
                    bottomSheet.show(getSupportFragmentManager(), "Expense Payment Method Bottom Sheet");
                }
            }
        };
    }

    private void setupTransactionDate() {
        // The text starts at today's date and must stay in dd/MM/yyyy form, because updateDueDate
        // and createDatePicker parse it with that pattern. Both the row and its icon open the same
        // picker.
        tvTransactionDate.setText(dateHelper.today());

        View.OnClickListener onClickListener = view -> createDatePicker(ExpenseCreateActivity.this, tvTransactionDate).show();
        rlTransactionDate.setOnClickListener(onClickListener);
        rlTransactionDateIcon.setOnClickListener(onClickListener);
    }

    // Due date is the transaction date plus the length of the selected term.
    private void updateDueDate() {
        // Example: a transaction date of 25/01 with a 30-day term gives 24/02. With no term, the
        // due date text is left unchanged. Text that does not match the pattern makes Joda throw
        // IllegalArgumentException.
        DateTimeFormatter formatter = DateTimeFormat.forPattern("dd/MM/yyyy");
        DateTime transactionDate = formatter.parseDateTime(tvTransactionDate.getText().toString());

        if (expense.getTerm() != null) {
            tvDueDate.setText(formatter.print(transactionDate.plusDays(expense.getTerm().getLongetivity())));
        }
    }

    private void setupDueDate() {
        // Starts at today. The picker it opens is bounded below by the transaction date in
        // createDatePicker.
        tvDueDate.setText(dateHelper.today());
        prlDueDate.setOnClickListener(view -> createDatePicker(ExpenseCreateActivity.this, tvDueDate).show());
    }

    private void setupPayLater() {
        // The flag on the expense is updated before the branch, so enablePayFromField, which
        // checks that flag, unlocks pay-from when the switch is turned off. For edits, turning it
        // on also refreshes the term text and the due date.
        sPayLater.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                expense.setExpensePayable(isChecked);
                if (isChecked) {
                    if (!expense.isCreate()) {
                        refreshTermDisplay();
                    }
                    rlDueDate.setVisibility(View.VISIBLE);
                    rlTerm.setVisibility(View.VISIBLE);
                    disablePayFromField();
                } else {
                    rlDueDate.setVisibility(View.GONE);
                    rlTerm.setVisibility(View.GONE);
                    enablePayFromField();
                }
            }
        });
    }

    private void disablePayFromField() {
        // Greys the pay-from text and removes its click listener, so the account picker cannot be
        // opened.
        tvPayFrom.setTextColor(getResources().getColor(R.color.grey_medium));
        prlPayFrom.setOnClickListener(null);
    }

    private void enablePayFromField() {
        // Does nothing while the expense is payable. Calling it during setup for a payable expense
        // therefore leaves the field locked.
        if (!expense.isExpensePayable()) {
            tvPayFrom.setTextColor(getResources().getColor(R.color.grey_dark));
            prlPayFrom.setOnClickListener(view -> openAccountPicker());
        }
    }

    private void setupButtons() {
        // Both the create and submit buttons run saveExpense.
        btnCreate.setOnClickListener(new ClickDebouncer(this::saveExpense));
        btnSubmit.setOnClickListener(new ClickDebouncer(this::saveExpense));
        if (expense.isCreate()) {
            btnSubmitNew.setVisibility(View.VISIBLE);
            // Shown only for new expenses. This button checks for lines before payment fields, the
            // reverse of saveExpense, and && stops at the first failure. Example: with no lines
            // and no payment method, this button reports only the missing line, while saveExpense
            // reports only the payment method. It always calls presenter.saveExpense.
            btnSubmitNew.setOnClickListener(new ClickDebouncer(() -> {
                saveAndCreateNew = true;
                if(hasExpenseAccounts() && validatePaymentFields()) {
                    saveFormToExpense();
                    presenter.saveExpense(expense);
                } else {
                    dialogHelper.showErrorDialog(this, "Warning", errorMessage);
                    errorMessage = "";
                }
            }));
        }
    }

    private void saveFormToExpense() {
        // Runs just before each presenter save. The billing address goes onto the person when
        // there is one, otherwise onto the expense itself, which is the case after clearVendor. An
        // expense number that fails isNotEmpty is stored as null rather than as text.
        if (expense.getPerson() != null) {
            expense.getPerson().setBillingAddress(etBillingAddress.getText().toString());
        } else {
            expense.setAddress(etBillingAddress.getText().toString());
        }
        String transactionNumber = etExpenseNo.getText().toString();
        if (ValueChecks.isNotEmpty(transactionNumber)) {
            expense.setTransactionNo(transactionNumber);
        } else {
            expense.setTransactionNo(null);
        }
        expense.setTransactionDate(tvTransactionDate.getText().toString());
        expense.setExpensePayable(sPayLater.isChecked());
        expense.setDueDate(tvDueDate.getText().toString());
        expense.setMemo(memo);
        expense.setAttachments(attachments);
    }

    private void setupVendorField () {
        // With a recorded payment, the vendor cannot be changed: the click listener is removed and
        // the text greyed. applyMutedTextColor receives the same condition.
        if (!expense.isHasPayment()) {
            prlVendorName.setOnClickListener(view -> openVendorPicker());
            tvVendorName.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.grey_dark));
        } else {
            prlVendorName.setOnClickListener(null);
            tvVendorName.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.grey_medium));
        }
        dialogHelper.applyMutedTextColor(this, tvVendorName, !expense.isHasPayment());
    }

    private void registerFilePicker() {
        filePickerLauncher = registerForActivityResult(new d_2(), uri -> handlePickedFile(uri));
    }

    private void handlePickedFile(android.net.Uri uri) {
        // A null URI, meaning nothing was picked, does nothing. Otherwise the content is copied to
        // a file and uploaded; a null copy reaches the unsupported-file toast in uploadAttachment.
        if (uri != null) {
            File file = FilePickerIntents.INSTANCE.copyUriToFile(this, uri);
            uploadAttachment(file);
        }
    }

    @Override
    public void onChooseFile() {
        // Opens the file picker once PermissionHelper reports success, and only logs the error
        // type on denial. Each lambda returns null because the helper's callbacks are
        // value-returning functions.
        PermissionHelper.INSTANCE.requestPermissions(
                this,
                true,
                () -> {
                    pickAttachment(false);
                    return null;
                },
                (type, shouldRestart) -> {
                    Log.e(getClass().getSimpleName(), "Permission error: " + type);
                    return null;
                }
        );
    }

    @Override
    public void onSecondaryAction() {
        // Same as onChooseFile, but opens the image picker.
        PermissionHelper.INSTANCE.requestPermissions(
                this,
                true,
                () -> {
                    pickAttachment(true);
                    return null;
                },
                (type, shouldRestart) -> {
                    Log.e(getClass().getSimpleName(), "Permission error: " + type);
                    return null;
                }
        );
    }

    @Override
    public void onTakePhoto() {
        // The camera starts only if permission is already granted. Otherwise a request is made
        // with code 351, and this call returns without launching the camera.
        int permissionResult = ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA);
        if (permissionResult != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CAMERA}, 351);
        } else {
            startCameraCapture();
        }
    }

    // At most five attachments per expense.
    private void pickAttachment(boolean isImage) {
        // The test is size < 5, so with five attachments no picker opens and a toast is shown
        // instead. Image picks use request code 12214 and pass launchGetContent as the launch
        // callback; file picks use 12213 with a callback that does nothing. Both codes are handled
        // together in onActivityResult.
        if (attachments.size() < 5) {
            if (isImage) {
                FilePickerIntents.INSTANCE.startPicker(
                        this,
                        FilePickerIntents.PickerType.SINGLE_IMAGE,
                        12214,
                        d_2.f(),
                        () -> {
                            launchGetContent();
                            return null;
                        },
                        error -> {
                            showImagePickerError(error);
                            return null;
                        }
                );
            } else {
                FilePickerIntents.INSTANCE.startPicker(
                        this,
                        FilePickerIntents.PickerType.FILE,
                        12213,
                        false,
                        () -> null,
                        error -> {
                            showFilePickerError(error);
                            return null;
                        }
                );
            }
        } else {
            Toast.makeText(this, getResources().getString(R.string.max_no_of_files), Toast.LENGTH_SHORT).show();
        }
    }

    private void launchGetContent() {
        FilePickerIntents.INSTANCE.launchPhotoPicker(filePickerLauncher);
    }

    private void startCameraCapture() {
        // A new helper is made for each capture. onActivityResult passes REQUEST_CODE_CAMERA
        // results to the helper made here, so it must exist before a camera result arrives.
        cameraHelper = new CameraCaptureHelper(this);
        cameraHelper.launchCamera();
    }

    @Override
    public void onImageCaptured(File file, Uri uri) {
        FileStorageHelper storageHelper = FileStorageHelper.INSTANCE;
        // Copies the capture under a unique name such as ExpenseCreateActivity<millis>_image.jpeg,
        // deletes the source URI, then uploads. If the copy returns null, nothing is deleted or
        // uploaded.
        File savedFile = storageHelper.copyToExternal(this, file,
                getClass().getSimpleName().concat(String.valueOf(System.currentTimeMillis())).concat("_image.jpeg"),
                "attachment");
        if (savedFile == null) {
            return;
        }
        storageHelper.deleteUri(this, uri);
        uploadAttachment(savedFile);
    }

    private void showImagePickerError(ActivityNotFoundException ignored) {
        // Both picker error handlers show the same toast.
        Toast.makeText(this, "No suitable application to perform the operation", Toast.LENGTH_SHORT).show();
    }

    private void showFilePickerError(ActivityNotFoundException ignored) {
        Toast.makeText(this, "No suitable application to perform the operation", Toast.LENGTH_SHORT).show();
    }

    private void clearVendor() {
        // With the person null, saveFormToExpense later puts the billing address on the expense
        // itself.
        expense.setPerson(null);
        tvVendorName.setText("");
        etBillingAddress.setText("");
    }

    private void checkTagsEnabled() {
        // Tags are offered only when PlanFeatureChecker reports the pro feature as visible;
        // otherwise tagsEnabled stays false.
        if (PlanFeatureChecker.isProFeatureVisible(localDataStore)) {
            tagsEnabled = true;
        }
    }

    private void setupAddInfo() {
        memoItem = new ActionItem(memoIndex, getResources().getString(R.string.memo));
        tagsItem = new ActionItem(tagsIndex, getResources().getString(R.string.tags));
        attachmentItem = new ActionItem(attachmentIndex, getResources().getString(R.string.attachment));

        // Clicks are matched on title strings, so any item whose title is neither tags nor memo
        // opens the attachment sheet. The menu is shown anchored to rlInjectField.
        final QuickAction addInfoMenu = new QuickAction(this, 1);
        addInfoMenu.setEnabledDivider(true);
        addInfoMenu.addActionItem(memoItem);
        if (tagsEnabled) {
            addInfoMenu.addActionItem(tagsItem);
        }
        addInfoMenu.addActionItem(attachmentItem);
        addInfoMenu.setOnActionItemClickListener(new QuickAction.OnActionItemClickListener() {
            @Override
            public void onItemClick(ActionItem addInfoMenuItem) {
                String title = addInfoMenuItem.getTitle();

                if (title.equals(getResources().getString(R.string.tags))) {
                    openTagPicker();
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
                addInfoMenu.show(rlInjectField);
            }
        });
    }

    private void setupTagsClick() {
        tvAddTags.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openTagPicker();
            }
        });
    }

    private void setupMemoClick() {
        llMemo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openMemoDialog();
            }
        });
    }

    public void setupTags() {
        // This list is shared with the chip adapter and with the expense. Later changes must
        // mutate this same object, as the tags result does with clear and addAll, for
        // notifyDataSetChanged to show them.
        tags = (expense.getTags() == null) ? new ArrayList<>() : expense.getTags();
        tagAdapter = new TagChipAdapter(tags, this);
        ChipsLayoutManager ChipsLayoutManager = com.beloo.widget.chipslayoutmanager.ChipsLayoutManager.newBuilder(this)
                .setOrientation(1)
                .build();

        rvTags.addItemDecoration(new SpacingItemDecoration(getResources().getDimensionPixelOffset(R.dimen.item_space),
                getResources().getDimensionPixelOffset(R.dimen.item_space)));

        rvTags.setLayoutManager(ChipsLayoutManager);
        rvTags.getRecycledViewPool().setMaxRecycledViews(0, 10);
        rvTags.getRecycledViewPool().setMaxRecycledViews(1, 10);
        rvTags.setAdapter(tagAdapter);
    }

    public void openTagPicker() {
        // Opens tag selection with the current tags; the REQUEST_CODE_SELECT_TAGS case in
        // onActivityResult reads the chosen list from "select_tags".
        navigator.startTagsSelect(this, "tag", tags, false);
    }

    public void openMemoDialog() {
        clearFocusFields();

        // The dialog gets the current memo as "body", tagged with type "memo" and transaction type
        // "expense". onResult is the callback implemented here that stores an edited memo.
        Bundle b = new Bundle();
        b.putString("type", "memo");
        b.putString("body", memo);
        b.putString("transactionType", "expense");

        AddInfoDialog addInfoDialog = AddInfoDialog.newInstance(b);
        String tag = AddInfoDialog.class.getSimpleName();

        if (addInfoDialog.getTag() == null) {
            addInfoDialog.show(getSupportFragmentManager(), tag);
        }
    }

    @Override
    public void onResult(String type, String body, boolean isEmpty) {
        // The memo is replaced by the dialog's body, and the row is hidden whenever isEmpty is
        // true, whatever the body text.
        memo = body;
        tvMemo.setText(memo);
        llMemo.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    private void setupAttachmentList() {
        // The horizontal list is built only when there are attachments. With none,
        // attachmentAdapter stays null, and onAttachmentUploaded calls this method again after the
        // first upload.
        if (attachments.size() > 0) {
            rvAttachment.setVisibility(View.VISIBLE);
            LinearLayoutManager llm = new LinearLayoutManager(getApplicationContext(),
                    LinearLayoutManager.HORIZONTAL, false);
            rvAttachment.setLayoutManager(llm);
            attachmentAdapter = new InvoiceAttachmentAdapter(attachments, presenter);
            rvAttachment.setAdapter(attachmentAdapter);
        } else {
            rvAttachment.setVisibility(View.GONE);
        }
    }

    @Override
    public UiUtils getErrorDialogs() {
        return dialogHelper;
    }

    @Override
    public void showFieldState(final String message, final Boolean isOk) {
        // Shows a one-bullet warning such as "• <message>" followed by a newline, then resets
        // errorMessage. An empty message shows nothing.
        if (!TextUtils.isEmpty(message) && this.getErrorDialogs() != null) {
            errorMessage = "• " + message + "\n";
            dialogHelper.showErrorDialog(this, "Warning", errorMessage);
            errorMessage = "";
        }
    }


    private void recalculateSubtotal() {
        // Sums each line's debit; for example, lines of 100 and 250 give 350. The result is stored
        // on the expense with its formatted text before recalculateBalance runs, since witholding
        // and total read the stored subtotal.
        BigDecimal subtotal = BigDecimal.ZERO;

        if (expense.getExpenseAccounts() != null) {
            for (ExpenseAccount account : expense.getExpenseAccounts()) {
                subtotal = subtotal.add(account.getDebit());
            }
        }
        expense.setSubTotal(subtotal);
        expense.setSubTotalCurrencyFormat(currencyFormatter.formatIdrMoney(subtotal));
        tvSubtotal.setText(expense.getSubTotalCurrencyFormat());
        recalculateBalance();
    }

    private void recalculateBalance() {
        // Witholding is computed first from the stored subtotal, and the total adds taxes.
        // Example: subtotal 350, taxes 35 and a fixed witholding of 50 give a total of 385 and a
        // balance due of 335. With no subtotal, the balance due is zero.
        BigDecimal witholding = calculateWitholding();
        BigDecimal total = calculateTotal();
        BigDecimal balanceDue = BigDecimal.ZERO;

        if (expense.getSubTotal() != null) {
            balanceDue = total.subtract(witholding);
        }
        expense.setBalanceDue(balanceDue);
        expense.setBalanceDueFormatted(currencyFormatter.formatIdrMoney(balanceDue));
        tvBalanceDue.setText(expense.getBalanceDueFormatted());
    }

    private BigDecimal calculateTaxes() {
        BigDecimal taxesTotal = BigDecimal.ZERO;
        String taxNames = "";
        String taxTotal = "";

        if (expense.getExpenseAccounts() != null) {
            // The calculator returns tax details keyed by id in a LinkedHashMap. Names and amounts
            // are appended in insertion order, each followed by a line separator, so the two text
            // views line up row by row. For example, two taxes give two lines in each view and
            // their sum is returned. With no taxes, the tax row is hidden.
            final LinkedHashMap<Integer, TaxDetail> taxDetails = transactionCalculator.buildExpenseTaxDetails(expense.getExpenseAccounts());

            for (Map.Entry<Integer, TaxDetail> details : taxDetails.entrySet()) {
                Integer id = details.getKey();
                taxesTotal = taxesTotal.add(taxDetails.get(id).getTaxAmount());
                taxNames = taxNames + taxDetails.get(id).getName() + System.getProperty("line.separator");
                taxTotal = taxTotal + currencyFormatter.wrapNegative((currencyFormatter.formatIdrMoney(taxDetails.get(id).getTaxAmount())))
                        + System.getProperty("line.separator");
            }
        }

        if (!taxNames.equals("")) {
            rlTax.setVisibility(View.VISIBLE);
        } else {
            rlTax.setVisibility(View.GONE);
        }

        tvTaxName.setText(taxNames);
        tvTaxValue.setText(taxTotal);

        return taxesTotal;
    }

    private BigDecimal calculateTotal() {
        BigDecimal total = BigDecimal.ZERO;
        // The total is the subtotal plus taxes, or zero when there is no subtotal. It is only
        // displayed here, not stored on the expense.
        BigDecimal taxes = calculateTaxes();

        if (expense.getSubTotal() != null) {
            total = expense.getSubTotal().add(taxes);
        }
        tvTotal.setText(currencyFormatter.formatIdrMoney(total));

        return total;
    }

    @Override
    public void onAccountsLoadStart() {
        // Shows a progress dialog with the uploading-attachment message; onRefresh dismisses it.
        progressDialog = dialogHelper.createProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.uploading_attachment));
        progressDialog.show();
    }

    @Override
    public void onRequestStart() {
        // Hides the progress bar that showTermsLoading makes visible.
        pbCreateExpense.setVisibility(View.GONE);
    }

    @Override
    public void onRefresh() {
        // Does nothing once the activity is finishing or destroyed; otherwise it dismisses the
        // current progress dialog if it is showing.
        if (isFinishing()) return;
        if (isDestroyed()) return;

        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showErrorCode2(int position) {
        // Asks the user to confirm removing the attachment at this position; choosing yes calls
        // deleteAttachmentAt.
        String title = getResources().getString(R.string.remove_attachment_title);
        String message = getResources().getString(R.string.remove_attachment_description);

        AlertDialog removeAttachmentDialog = createConfirmDialog(this, title, message, position);
        removeAttachmentDialog.show();
    }

    public void deleteAttachmentAt(int position) {
        // Remembers the position for onSaveSuccess and asks the presenter to delete by the
        // attachment's id. The index must still point at that attachment when the callback runs.
        selectedAttachmentIndex = position;

        presenter.deleteExpense(attachments.get(position).getId());
    }

    @Override
    public void onAttachmentUploaded(UploadAttachmentResponse response) {
        // Builds an Attachment from the upload response, named after the last URL segment:
        // ".../files/receipt.pdf" becomes "receipt.pdf". Its id is also added to the expense's
        // included ids. The add icon hides at exactly five attachments. The first upload builds
        // the adapter; later uploads refresh it.
        final Attachment addedAttachment = new Attachment();

        addedAttachment.setId(response.transactionAttachment.id);
        String url = response.transactionAttachment.file.url;
        addedAttachment.setLinkUrl(url);
        addedAttachment.setName(url.substring(url.lastIndexOf('/') + 1));

        attachments.add(addedAttachment);
        expense.getIncludedAttachmentIds().add(addedAttachment.id);

        Toast.makeText(this, getResources().getString(R.string.attachment_added), Toast.LENGTH_SHORT).show();

        ivAttachment.setVisibility(attachments.size() == 5 ? View.GONE : View.VISIBLE);
        if (attachmentAdapter == null) {
            setupAttachmentList();
        } else {
            rvAttachment.setVisibility(attachments.size() <= 0 ? View.GONE : View.VISIBLE);
            runOnUiThread(
                    new Runnable() {
                        @Override
                        public void run() {
                            attachmentAdapter.notifyDataSetChanged();
                        }
                    }
            );
        }
    }

    @Override
    public void showTermsLoading() {
        pbCreateExpense.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgress(boolean isCreate) {
        // Each call creates a fresh dialog, and the message follows expense.isCreate().
        progressDialog = dialogHelper.createProgressDialog(this);
        if (expense.isCreate()) {
            progressDialog.setMessage(getResources().getString(R.string.creating_expense));
            progressDialog.show();
        } else {
            progressDialog.setMessage(getResources().getString(R.string.updating_expense));
            progressDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Shows a new dialog with the removing-attachment message and stores it in progressDialog.
        progressDialog = dialogHelper.createProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.removing_attachment));
        progressDialog.show();
    }

    @Override
    public void onSaveSuccess() {
        // Removes the entry at selectedAttachmentIndex from attachments and from the expense's
        // included ids, then updates the add icon and list visibility. attachmentAdapter is
        // dereferenced without a null check.
        attachments.remove(selectedAttachmentIndex);
        expense.getIncludedAttachmentIds().remove(selectedAttachmentIndex);

        ivAttachment.setVisibility(attachments.size() < 5 ? View.VISIBLE : View.GONE);
        rvAttachment.setVisibility(attachments.size() == 0 ? View.GONE : View.VISIBLE);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                attachmentAdapter.notifyDataSetChanged();
            }
        });

        Toast.makeText(ExpenseCreateActivity.this,
                getResources().getString(R.string.attachment_removed), Toast.LENGTH_SHORT).show();
    }

    // Files above 10 MB are rejected before upload.
    public void uploadAttachment(File file) {
        if (file != null) {
            // 10485760 bytes is 10 × 1024 × 1024. The test is strictly greater, so a file of
            // exactly that size is sent. The upload is multipart, with the expense token and the
            // source "mobile-android" as form fields. A null file, from a failed copy, shows the
            // unsupported-file toast.
            if (file.length() > 10485760L) {
                Toast.makeText(this, getResources().getString(R.string.file_size_too_big), Toast.LENGTH_SHORT).show();
            } else {
                MultipartBody.Part part = MultipartFactory.createFilePart(this, file);
                RequestBody requestBodyToken =
                        RequestBody.create(MultipartBody.FORM, expense.getToken());
                RequestBody requestBodySource =
                        RequestBody.create(MultipartBody.FORM, "mobile-android");
                presenter.uploadAttachment(requestBodyToken, requestBodySource, part);
            }
        } else {
            Toast.makeText(this, getResources().getString(R.string.unsupported_file), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void confirmAccountDelete(ExpenseAccount expenseAccount) {
        // Removes the line from the shared list, writes the list back to the expense, recalculates
        // every total and refreshes the adapter.
        expenseAccounts.remove(expenseAccount);
        expense.setExpenseAccounts(expenseAccounts);
        recalculateSubtotal();

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                accountAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void setDeleteConfirmed(boolean mode) {
        // Returns RESULT_CANCELED with the current expense and the mode flag under
        // "cancel_expense", then finishes. These are the keys that the
        // RESULT_CREATE_EXPENSE_FROM_EXPENSE_CREATE case in this class reads.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("create_expense", Parcels.wrap(expense));
        bundle.putParcelable("cancel_expense", Parcels.wrap(mode));
        intent.putExtras(bundle);
        setResult(RESULT_CANCELED, intent);

        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Most cases ignore RESULT_CANCELED and dereference data otherwise. super.onActivityResult
        // runs after the switch for every code.
        switch (requestCode) {
            case REQUEST_CODE_CAMERA:
                if (resultCode != RESULT_CANCELED) {
                    llAttachment.setVisibility(View.VISIBLE);
                    cameraHelper.onActivityResult(requestCode, resultCode, data);
                }
                break;
            case REQUEST_CODE_SELECT_PAY_FROM_ACCOUNT:
                if (resultCode != RESULT_CANCELED) {
                    // The chosen account becomes pay-from and is shown as "(number) name".
                    final Account account = Parcels.unwrap(data.getParcelableExtra("account"));
                    setPayFromAccount(account);
                }
                break;
            case REQUEST_CODE_SELECT_VENDOR:
                if (resultCode != RESULT_CANCELED) {
                    // A null person clears the vendor. Otherwise the vendor's term replaces the
                    // expense term only when its name is non-empty, and refreshTermDisplay
                    // recomputes the due date from the current term.
                    final Person person = Parcels.unwrap(data.getParcelableExtra("select_person"));
                    if (person != null) {
                        expense.setPerson(person);
                        if (expense.getPerson().getTerm() != null &&
                                !expense.getPerson().getTerm().getName().equals("")) {
                            expense.setTerm(person.getTerm());
                        }

                        setPerson2(person);
                        refreshTermDisplay();
                    } else {
                        clearVendor();
                    }
                }
                break;
            case REQUEST_CODE_CREATE_ACCOUNT:
                if (resultCode != RESULT_CANCELED) {
                    // The new line is mapped and its debit formatted, then appended to the
                    // expense's list, which is created if missing; expenseAccounts is pointed at
                    // that same list. The no-line error on tvAddExpense is cleared, and
                    // setupAccountList builds a fresh adapter and recalculates.
                    final TransactionLine transactionLine = Parcels.unwrap(data.getParcelableExtra("account"));
                    ExpenseAccount expenseAccount = ExpenseMapper.fromTransactionLine(transactionLine);


                    tvAddExpense.setError(null);

                    if (expense.getExpenseAccounts() == null) {
                        expense.setExpenseAccounts(new ArrayList<>());
                    }

                    expenseAccount.setDebitFormatted(currencyFormatter.formatIdrMoney(expenseAccount.getDebit()));
                    expense.getExpenseAccounts().add(expenseAccount);
                    expenseAccounts = expense.getExpenseAccounts();

                    setupAccountList();
                    recalculateBalance();
                }
                break;
            case REQUEST_CODE_ACCOUNT:
                if (resultCode != RESULT_CANCELED) {
                    // The line at "position" is edited in place with the returned debit,
                    // description and tax, keeping its other fields. The same object is then set
                    // back into expenseAccounts before the totals are recalculated.
                    int index = data.getExtras().getInt("position");
                    final TransactionLine transactionLine = Parcels.unwrap(data.getParcelableExtra("account"));
                    final ExpenseAccount newExpenseAccount = ExpenseMapper.fromTransactionLine(transactionLine);

                    expense.getExpenseAccounts().get(index).setDebit(newExpenseAccount.getDebit());
                    expense.getExpenseAccounts().get(index).setDebitFormatted(currencyFormatter.formatIdrMoney(newExpenseAccount.getDebit()));
                    expense.getExpenseAccounts().get(index).setDescription(newExpenseAccount.getDescription());
                    expense.getExpenseAccounts().get(index).setLineTax(newExpenseAccount.getLineTax());
                    expenseAccounts.set(index, expense.getExpenseAccounts().get(index));

                    expense.setExpenseAccounts(expenseAccounts);
                    recalculateSubtotal();

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            accountAdapter.notifyDataSetChanged();
                        }
                    });
                }
                break;
            case RESULT_CREATE_EXPENSE_FROM_EXPENSE_CREATE:
                // The expense is replaced from data before the result code is checked, and the
                // form is not refilled. On success, the expense, "is_create_new" and the id go up
                // to the caller with RESULT_OK. On cancel, the result is forwarded only when
                // "cancel_expense" unwraps to true.
                expense = Parcels.unwrap(data.getParcelableExtra("create_expense"));
                if (resultCode != RESULT_CANCELED) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("create_expense", Parcels.wrap(expense));
                    bundle.putBoolean("is_create_new", data.getBooleanExtra("is_create_new", false));
                    bundle.putInt("id", expense.getId());
                    intent.putExtras(bundle);

                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    final Boolean isCancel = Parcels.unwrap(data.getParcelableExtra("cancel_expense"));
                    if (isCancel) {
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("create_expense", Parcels.wrap(expense));
                        bundle.putParcelable("cancel_expense", Parcels.wrap(true));
                        intent.putExtras(bundle);

                        setResult(RESULT_CANCELED, intent);
                        finish();
                    }
                }
                break;
            // Both picker request codes share this path: the returned URI is copied to a file and
            // uploaded.
            case 12213:
            case 12214:
                if (resultCode == RESULT_OK) {
                    llAttachment.setVisibility(View.VISIBLE);
                    android.net.Uri uri = data.getData();
                    uploadAttachment(FilePickerIntents.INSTANCE.copyUriToFile(this, uri));
                }
                break;
            case REQUEST_CODE_SELECT_TAGS:
                if (resultCode != RESULT_CANCELED) {
                    // The list is cleared and refilled in place, so the adapter keeps the same
                    // list object. The tags row shows only when at least one tag is chosen.
                    final List<Tags> selectedAttachments = Parcels.unwrap(data.getParcelableExtra("select_tags"));
                    tags.clear();
                    tags.addAll(selectedAttachments);
                    expense.setTags(tags);

                    if (selectedAttachments.size() >= 1) {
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
            // Results for code 306 are passed to the WitholdingDialog found by its class-name tag;
            // nothing happens when it is not showing.
            case 306:
                if (resultCode != RESULT_CANCELED) {
                    String tag = WitholdingDialog.class.getSimpleName();
                    Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
                    if (fragment != null) {
                        fragment.onActivityResult(requestCode, resultCode, data);
                    }
                }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onTagRemoved(Tags tag) {
        // Removes the tag from the list shared with the adapter and the expense, then refreshes
        // the chips.
        tags.remove(tag);
        expense.setTags(tags);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tagAdapter.notifyDataSetChanged();
            }
        });
    }

    private void showCancelConfirmation() {
        // Back and the toolbar home button both come here, so leaving always asks first. The
        // dialog itself is built by the presenter.
        if (expense.isCreate()) {
            AlertDialog cancelConfirmationDialog = presenter.createConfirmDialog(this,
                    cancelCreateTitle, cancelCreateDescription);
            cancelConfirmationDialog.show();
        } else {
            AlertDialog cancelConfirmationDialog = presenter.createConfirmDialog(this,
                    cancelEditTitle, cancelEditDescription);
            cancelConfirmationDialog.show();
        }
    }

    @Override
    public void onBackPressed() {
        showCancelConfirmation();
    }

    @Override
    public void onDestroy() {
        // Dismisses the last progress dialog before destruction, so it is not left attached to a
        // window that is going away.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        super.onDestroy();
    }

    @Override
    public void onDetach() {
        // Detaches this view from the presenter, reversing attachView in loadPaymentData.
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            showCancelConfirmation();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        clearFocusFields();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Closes the attachment sheet if it is still added when the activity resumes, for example
        // after returning from a picker or the camera.
        if (attachmentSheet != null && attachmentSheet.isAdded()) {
            attachmentSheet.dismiss();
        }
    }

    @OnClick
    public void addAttachment() {
        // Recreates the sheet if it is null, and shows it only when it is not already added, so
        // repeated taps do not add it twice.
        if (attachmentSheet == null) {
            attachmentSheet = new AttachmentBottomSheet();
        }

        if (!attachmentSheet.isAdded()) {
            attachmentSheet.show(getSupportFragmentManager(), "Attachment Bottom Sheet");
        }
    }

    @OnClick
    public void setWitholdingDialog() {
        clearFocusFields();
        // Recomputes the balance first, then opens the witholding dialog with the account, amount
        // and type under "account", "witholdingAmount" and "witholdingTypeName". restoreState
        // reads back the same three keys.
        recalculateBalance();

        Bundle b = new Bundle();
        b.putParcelable("account", Parcels.wrap(witholdingAccount));
        b.putString("witholdingAmount", witholdingAmount);
        b.putString("witholdingTypeName", witholdingType);

        String tag = WitholdingDialog.class.getSimpleName();
        WitholdingDialog witholdingDialog = WitholdingDialog.newInstance(b);

        if (witholdingDialog.getTag() == null) {
            witholdingDialog.show(getSupportFragmentManager(), tag);
        }
    }

    @Override
    public void restoreState(Bundle savedData) {
        // Stores the returned values and copies the account and type onto the expense before
        // recalculating. The amount is kept only in witholdingAmount.
        witholdingAccount = Parcels.unwrap(savedData.getParcelable("account"));
        witholdingAmount = savedData.getString("witholdingAmount");
        witholdingType = savedData.getString("witholdingTypeName");

        expense.setWitholdingAccount(witholdingAccount);
        expense.setWitholdingType(witholdingType);

        recalculateBalance();
    }

    // Witholding is either a fixed value or a percentage of the subtotal.
    private BigDecimal calculateWitholding() {
        BigDecimal amount = BigDecimal.ZERO;

        // An empty amount means zero. Type "value" uses the number as it is, so "50" gives 50. Any
        // other type passes the subtotal and the number to DecimalUtils.applyPercent. The result
        // is displayed before it is returned.
        if (!witholdingAmount.equals("")) {
            if (witholdingType.equals("value")) {
                amount = DecimalUtils.parseDecimal(witholdingAmount);
            } else {
                amount = DecimalUtils.applyPercent(expense.getSubTotal(), DecimalUtils.parseDecimal(witholdingAmount));
            }
        }
        tvWitholdingValue.setText(currencyFormatter.formatIdrMoney(amount));

        return amount;
    }

    private void loadTerms() {
        // Requests the term list; showTerms, implemented here, appends whatever arrives to terms.
        presenter.loadTerms(0, "", "term");
    }

    private void loadAccounts() {
        // Fixed arguments for the account request. showAccounts uses only the first account in the
        // response.
        String filter = "account";
        String type = "all";
        String keyword = "";
        int cycle = 1;
        String lastAction = "";

        presenter.loadAccounts(filter, type, keyword, cycle, lastAction);
    }

    private void loadCompanyData() {
        presenter.loadPaymentMethods();
    }

    public void loadPaymentData() {
        // Attaches this view to the presenter; initViews calls this before the three loads.
        presenter.attachView(this);
    }

    public void saveExpense() {
        // Clearing the flag makes a normal save report is_create_new as false. Payment fields are
        // checked before lines. When both pass, the form is copied in and the expense is created
        // or updated according to its flag; otherwise the collected message is shown and cleared.
        saveAndCreateNew = false;
        if (validatePaymentFields() && hasExpenseAccounts()) {
            saveFormToExpense();

            if (expense.isCreate()) {
                presenter.saveExpense(expense);
            } else {
                presenter.submitUpdate(expense);
            }
        } else {
            dialogHelper.showErrorDialog(this, "Warning", errorMessage);
            errorMessage = "";
        }
    }

    public boolean validatePaymentFields() {
        // Checks one rule at a time and stops at the first failure, so each call adds at most one
        // message. The order is: a term when pay-later is on, a pay-from account when not payable,
        // then a payment method. Example: pay-later off, pay-from empty and no method gives only
        // the pay-from error.
        boolean isValidateField = false;

        if (sPayLater.isChecked() && tvTerm.getText().toString().equals("")) {
            tvTerm.setError(getResources().getString(R.string.blank_term));
            errorMessage = errorMessage + "• " + getResources().getString(R.string.blank_term) + "\n";
        } else if (tvPayFrom.getText().toString().equals("") && !expense.isExpensePayable()) {
            tvPayFrom.requestFocus();
            tvPayFrom.setError(getResources().getString(R.string.empty_pay_from));
            errorMessage = errorMessage + "• " + getResources().getString(R.string.empty_pay_from) + "\n";
        } else if (tvPaymentMethod.getText().toString().equals("")) {
            tvPaymentMethod.requestFocus();
            tvPaymentMethod.setError(getResources().getString(R.string.empty_payment_method));
            errorMessage = errorMessage + "• " + getResources().getString(R.string.empty_payment_method) + "\n";
        } else {
            isValidateField = true;
        }

        return isValidateField;
    }

    public boolean hasExpenseAccounts() {
        // Reads the shared expenseAccounts list. An empty list marks tvAddExpense with an error
        // and appends the no-line message.
        if (expenseAccounts.size() == 0) {
            tvAddExpense.setError(getResources().getString(R.string.no_account));
            errorMessage = errorMessage + "• " + getResources().getString(R.string.no_account) + "\n";
            return false;
        }
        return true;
    }

    public List<Term> getTerms() {
        return terms;
    }

    public void openVendorPicker() {
        // The vendor picker's result is handled by the REQUEST_CODE_SELECT_VENDOR case, which
        // reads "select_person".
        navigator.startPersonSelect(this, REQUEST_CODE_SELECT_VENDOR, false, true);
    }

    public void openAccountPicker() {
        // The pay-from picker's result is handled by the REQUEST_CODE_SELECT_PAY_FROM_ACCOUNT
        // case, which reads "account".
        navigator.selectAccountType1(this, REQUEST_CODE_SELECT_PAY_FROM_ACCOUNT);
    }

    public void setSelectedTerm(Term term) {
        // Storing the term and then refreshing recomputes the due date from the current
        // transaction date.
        expense.setTerm(term);
        refreshTermDisplay();
    }

    private void refreshTermDisplay() {
        // Shows the term name when there is one, and always calls updateDueDate, which leaves the
        // due date text unchanged when there is no term.
        if (expense.getTerm() != null) {
            tvTerm.setText(expense.getTerm().getName());
        }
        updateDueDate();
    }

    // Uses the company's default term, if one is set.
    private void applyDefaultTerm() {
        // Reads the preferred purchase term from the current user's company detail. It is copied
        // into a new Term: the label becomes the name, the position becomes the id, and the count
        // becomes the number of days that updateDueDate adds.
        int companyId = localDataStore.getUser().getCompanyId();
        Tax2 defaultTax = localDataStore.getCompanyDetail(companyId).getPreferredPurchaseTerm();
        if (defaultTax != null) {
            Term term = new Term();
            term.setName(defaultTax.readLabel());
            term.setId(defaultTax.readPosition());
            term.setLongetivity(defaultTax.readCount());
            expense.setTerm(term);
        }
    }

    public void setPaymentMethod(PaymentMethod paymentMethod) {
        // Stores the method on the expense and shows its name.
        expense.setPaymentMethod(paymentMethod);
        tvPaymentMethod.setText(expense.getPaymentMethod().getName());
    }


    public List<PaymentMethod> getPaymentMethods() {
        return paymentMethods;
    }

    @Override
    public void showTerms(TermResponse termResponse) {
        // A null response is ignored. Otherwise each item is appended, so repeated responses add
        // to the existing list.
        if (termResponse == null) return;

        for (TermResponse.Data item : termResponse.data) {
            Term term = new Term();
            term.setId(item.id);
            term.setLongetivity(item.longetivity);
            term.setName(item.name);
            terms.add(term);
        }
    }

    private void setPayFromAccount(Account account) {
        // Shown as "(number) name", for example "(1-10001) Cash".
        expense.setRefundFrom(account);
        String refundFrom = "(" + expense.getRefundFrom().getNumber() + ") "
                + expense.getRefundFrom().getName();
        tvPayFrom.setText(refundFrom);
    }

    public void setPerson2(Person person) {
        // Sets the vendor and fills the billing address and vendor name from it, replacing
        // whatever was typed.
        expense.setPerson(person);
        etBillingAddress.setText(person.getBillingAddress());
        tvVendorName.setText(person.getDisplayName());
    }

    @Override
    public void showAccounts(AccountListResponse response) {
        // Only the first account in the response is used. It becomes pay-from only when that field
        // is still empty, so an edited expense keeps its own account. It is always stored as the
        // expense's default account and as witholdingAccount.
        Account account = new Account();
        account.setName(response.data.get(0).name);
        account.setId(response.data.get(0).id);
        account.setNumber(response.data.get(0).number);

        if (!expense.isCreate() && expense.isExpensePayable()) {
            tvPayFrom.setTextColor(getResources().getColor(R.color.grey_medium));
        }

        if (tvPayFrom.getText().toString().equals("")) {
            setPayFromAccount(account);
        }

        expense.setDefaultAccount(account);
        witholdingAccount = account;
    }

    @Override
    public void showPaymentMethods(PaymentMethodsResponse response) {
        PaymentMethod paymentMethod;
        // New methods are appended to the existing list before sorting.
        for (PaymentMethodsResponse.PaymentMethod paymentMethodItem : response.paymentMethodList) {
            paymentMethod = new PaymentMethod();
            paymentMethod.setId(paymentMethodItem.id);
            paymentMethod.setName(paymentMethodItem.name);
            paymentMethods.add(paymentMethod);
        }
        // Sorted by name, ignoring case. The first method becomes the default when none is shown,
        // so with "bank", "Cash" and "Transfer" the default is "bank". An empty response sets
        // none.
        Collections.sort(paymentMethods, new Comparator<PaymentMethod>() {
            @Override
            public int compare(PaymentMethod item, PaymentMethod t1) {
                return item.getName().compareToIgnoreCase(t1.getName());
            }
        });

        if (tvPaymentMethod.getText().toString().equals("") && !paymentMethods.isEmpty()) {
            setPaymentMethod(paymentMethods.get(0));
        }
    }

    @Override
    public void showExpenseDetail(ExpenseDetailResponse response) {
        // Logs an "Expense Created" event with a "name - company id - company name" string; the
        // toast shows only for new expenses. The server id is stored on the expense and returned
        // twice, inside the wrapped expense and as the "id" extra, together with is_create_new.
        UserSession userSession = getSession().getUser();
        String company = userSession.getName() + " - " + userSession.getCompanyId() + " - "
                + userSession.getCompanyName();
        AnalyticsLogger.getInstance().logEvent(this, "Expense Created", "company", company);

        if (expense.isCreate()) {
            Toast.makeText(this, getResources().getString(R.string.transaction_created), Toast.LENGTH_LONG).show();
        }
        expense.setId(response.expense.id);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("create_expense", Parcels.wrap(expense));
        bundle.putBoolean("is_create_new", saveAndCreateNew);
        intent.putExtras(bundle);
        intent.putExtra("id", response.expense.id);
        setResult(RESULT_OK, intent);
        finish();
    }

    public void showPaymentPaid() {
        // The paid-amount row appears only when the expense has a payment.
        if (expense.isHasPayment()) {
            rlPaymentPaid.setVisibility(View.VISIBLE);
            tvPaymentPaid.setText(currencyFormatter.formatIdrMoney(expense.amountReceive));
        }
    }

    public DatePickerDialog createDatePicker(Context context, final TextView target) {
        DateTimeFormatter formatter = DateTimeFormat.forPattern("dd/MM/yyyy");
        // Opens at the date the target view currently shows. Joda months run 1 to 12 and
        // DatePickerDialog months run 0 to 11, hence the minus one here and in the bounds below:
        // March is 3 in Joda and 2 for the dialog.
        DateTime dateTime = formatter.parseDateTime(target.getText().toString());

        // Read when the picker is built, so the due-date check and the minimum use the transaction
        // date as it was when the picker opened.
        DateTime transactionDateTime = formatter.parseDateTime(tvTransactionDate.getText().toString());

        final int year = dateTime.getYear();
        final int month = dateTime.getMonthOfYear() - 1;
        final int day = dateTime.getDayOfMonth();
        dialogHelper.ensureLocale(context, this.presenter.getCompanyCurrency());
        DatePickerDialog datePicker = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int yearOffset, int monthOffset, int day) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, yearOffset);
                calendar.set(Calendar.MONTH, monthOffset);
                calendar.set(Calendar.DAY_OF_MONTH, day);
                dialogHelper.ensureLocale(context, presenter.getCompanyCurrency());

                // Targets are told apart by reference. A new transaction date is written first and
                // the due date recomputed; with a payment, a date after the payment date only
                // raises a toast, because the text is already set.
                if (target == tvTransactionDate) {
                    target.setText(dateHelper.formatCalendar(calendar));
                    updateDueDate();

                    if (expense.isHasPayment()) {
                        validateTransactionDateAgainstPayment(day, monthOffset, yearOffset);
                    }
                } else {
                    // A due date is written only if it is not before the transaction date. The
                    // term then becomes the one named "Custom" if terms contains it, and the term
                    // text reads "Custom" either way.
                    if (isValidDueDate(day, monthOffset, yearOffset, transactionDateTime)) {
                        for (Term term : terms) {
                            if (term.getName().equals("Custom")) {
                                expense.setTerm(term);
                                break;
                            }
                        }
                        tvTerm.setText("Custom");
                        target.setText(dateHelper.formatCalendar(calendar));
                    }
                }
            }
        }, year, month, day);
        // Cancel only dismisses. With setCancelable(false) below, back and outside taps do not
        // close the picker.
        datePicker.setButton(DialogInterface.BUTTON_NEGATIVE, context.getResources().getString(android.R.string.cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        if (which == DialogInterface.BUTTON_NEGATIVE) {
                            dialogInterface.dismiss();
                        }
                    }
                });

        // A due-date picker cannot go earlier than the transaction date.
        if (target == tvDueDate) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, transactionDateTime.getYear());
            calendar.set(Calendar.MONTH, transactionDateTime.getMonthOfYear() - 1);
            calendar.set(Calendar.DAY_OF_MONTH, transactionDateTime.getDayOfMonth());

            datePicker.getDatePicker().setMinDate(calendar.getTimeInMillis());
        }

        // With a payment, the transaction date cannot go later than the payment date, which must
        // parse as dd/MM/yyyy.
        if (target == tvTransactionDate && expense.isHasPayment()) {
            DateTime paymentDateTime = formatter.parseDateTime(expense.getPaymentDate());
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, paymentDateTime.getYear());
            calendar.set(Calendar.MONTH, paymentDateTime.getMonthOfYear() - 1);
            calendar.set(Calendar.DAY_OF_MONTH, paymentDateTime.getDayOfMonth());

            datePicker.getDatePicker().setMaxDate(calendar.getTimeInMillis());
        }

        datePicker.setCancelable(false);
        datePicker.setCanceledOnTouchOutside(false);

        return datePicker;
    }

    private void validateTransactionDateAgainstPayment(int day, int month, int year) {
        String paymentDate = expense.getPaymentDate();
        // Compares the picked date, with a 0-based month, against the payment date. Example: with
        // payment on 15/06, picking 20/06 of the same year trips the day rule, 10/07 of the same
        // year trips the month rule, and any later year trips the year rule. It only shows a
        // toast.
        DateTime paymentDateTime = DateTimeFormat.forPattern("dd/MM/yyyy").parseDateTime(paymentDate);

        if (day > paymentDateTime.getDayOfMonth()
                && year == paymentDateTime.getYear()
                && month == paymentDateTime.getMonthOfYear() - 1) {
            Toast.makeText(this, getResources().getString(R.string.invalid_transaction_date), Toast.LENGTH_SHORT).show();
        } else if (month > paymentDateTime.getMonthOfYear() - 1 && year == paymentDateTime.getYear()){
            Toast.makeText(this, getResources().getString(R.string.invalid_transaction_date), Toast.LENGTH_SHORT).show();
        } else if (year > paymentDateTime.getYear()) {
            Toast.makeText(this, getResources().getString(R.string.invalid_transaction_date), Toast.LENGTH_SHORT).show();
        }
    }

    public boolean isValidDueDate(int day, int month, int year, DateTime transactionDateTime) {
        // Returns false with a toast when the picked date is before the transaction date. Example:
        // with a transaction on 10/05, 09/05 of the same year fails on the day, 30/04 fails on the
        // month, and any earlier year fails; 10/05 itself passes.
        if (day < transactionDateTime.getDayOfMonth()
                && year == transactionDateTime.getYear()
                && month == transactionDateTime.getMonthOfYear() - 1) {
            Toast.makeText(this, getResources().getString(id.jurnal.mobile.R.string.invalid_due_date), Toast.LENGTH_SHORT).show();
            return false;
        } else if (month < transactionDateTime.getMonthOfYear() - 1 && year == transactionDateTime.getYear()) {
            Toast.makeText(this, getResources().getString(id.jurnal.mobile.R.string.invalid_due_date), Toast.LENGTH_SHORT).show();
            return false;
        } else if (year < transactionDateTime.getYear()) {
            Toast.makeText(this, getResources().getString(id.jurnal.mobile.R.string.invalid_due_date), Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    public AlertDialog createConfirmDialog(final Context context, String title, String description, final int position) {
        // Yes dismisses the dialog and then deletes the attachment at this position; no only
        // dismisses. Back and outside taps cannot close it.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppTheme_Dialog);
        builder.setTitle(title);
        builder.setMessage(description);
        builder.setPositiveButton(R.string.button_yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                deleteAttachmentAt(position);
            }
        });
        builder.setNegativeButton(R.string.button_no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });

        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    @Override
    public void showAccountLine(ExpenseAccount expenseAccount, int position) {
        // Packs the tapped line into a TransactionLine with its id, name, number, description,
        // debit, formatted debit, tax and tax id, with BigDecimal.ZERO in two amount slots. It
        // opens the detail screen with REQUEST_CODE_ACCOUNT and the row position, which
        // onActivityResult reads back from "position".
        final TransactionLine transactionLine = new TransactionLine(expenseAccount.getId(), 1, 0, null,
                "", expenseAccount.getName(), expenseAccount.getNumber(), expenseAccount.getDescription(),
                expenseAccount.getDebit(), BigDecimal.ZERO, BigDecimal.ZERO,
                expenseAccount.getDebitFormatted(), "", "",
                expenseAccount.getLineTax(), expenseAccount.getTaxId());
        navigator.startAccountSelectDetail(ExpenseCreateActivity.this, transactionLine, REQUEST_CODE_ACCOUNT, position);
    }

    public ActivityInjector getComponent() {
        // Returns the component built by initComponent; it is null before that call.
        return component;
    }

}
