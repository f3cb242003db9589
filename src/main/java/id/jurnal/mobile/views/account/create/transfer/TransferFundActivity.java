/*
 * Drives a screen that creates a fund transfer between two accounts, or edits one passed in under
 * the "create_transfer_fund" extra, with date, amount, transaction number, memo, tags and up to
 * five attachments. initViews picks the mode, fills or defaults the fields and wires the
 * listeners. The injected presenter does the network work and answers through the view callbacks
 * here. Attachments upload as soon as they are picked, and their ids collect on transferFund for
 * submitForm. Picker, tag and account results return by request code, through the photo-picker
 * launcher or through sheet callbacks, and success hands the saved transfer back as the activity
 * result.
 */
package id.jurnal.mobile.views.account.create.transfer;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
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
import androidx.activity.result.PickVisualMediaRequest;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.transferfund.AttachmentAdapter;
import app.transferfund.TransferFundPresenter;
import app.transferfund.TransferFundView;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.daasuu.bl.BubbleLayout;


import app.tags2.TagChipAdapter;
import app.tags2.TagRemoveListener;

import app.base.BaseActivity;
import app.base.ClickDebouncer;
import app.callback.ResultCallback;
import app.callback2.ViewCallbacks;
import app.presenter.accountselect.AccountSelectView;
import app.core.AnalyticsLogger;
import app.core.CurrencyFormatter;
import app.core.DateUtils;
import app.core.DecimalUtils;
import app.core.IntentLauncher;
import app.core.KeyboardHider;
import app.core.PlanFeatureChecker;
import app.core.UiUtils;
import app.core.ValueChecks;
import app.model.UserSession;
import app.di.ActivityInjector;
import injection.DaggerAppComponent;
import app.main.MainApplication;
import di.ActivityModule;
import core.LocalDataStore;
import me.piruin.quickaction.ActionItem;
import me.piruin.quickaction.QuickAction;
import ui.CurrencyTextWatcher;
import org.parceler.Parcels;
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration;
import d.d_2;
import filepicker.CameraCaptureHelper;
import filepicker.FileStorageHelper;
import filepicker.FilePickerIntents;
import filepicker.PermissionHelper;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Account;
import id.jurnal.mobile.internal.data.local.pojo.Attachment;
import id.jurnal.mobile.internal.data.local.pojo.Tags;
import id.jurnal.mobile.internal.data.local.pojo.TransactionLine;
import id.jurnal.mobile.internal.data.local.pojo.TransferFund;
import id.jurnal.mobile.internal.data.remote.response.AccountListResponse;
import id.jurnal.mobile.internal.data.remote.response.TransferFundResponse;
import id.jurnal.mobile.internal.data.remote.response.UploadAttachmentResponse;
import id.jurnal.mobile.views.bottomsheet.accountselect.AccountSelectBottomSheet;
import id.jurnal.mobile.views.bottomsheet.attachment.AttachmentBottomSheet;
import id.jurnal.mobile.views.dialog.addinfodialog.AddInfoDialog;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.grantland.widget.AutofitTextView;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import rx.functions.Action0;

public class TransferFundActivity extends BaseActivity implements TransferFundView, ViewCallbacks, TagRemoveListener, ResultCallback, AccountSelectView, CameraCaptureHelper.CameraResultListener {
    @Inject
    public TransferFundPresenter presenter;
    public ActivityInjector activityComponent;

    @BindView(R.id.tb_transfer_fund)
    Toolbar tbTransferFund;
    @BindView(R.id.tv_transfer_from)
    TextView tvTransferFrom;
    @BindView(R.id.tv_deposit_to)
    TextView tvDepositTo;
    @BindView(R.id.ll_attachment)
    LinearLayout llAttachment;
    @BindView(R.id.bl_transfer_amount_error)
    BubbleLayout blTransferAmountError;
    @BindView(R.id.rl_transfer_from)
    RelativeLayout rlTransferFrom;
    @BindView(R.id.rl_deposit_to)
    RelativeLayout rlDepositTo;
    @BindView(R.id.atv_toolbar_title)
    AutofitTextView atvToolbarTitle;
    @BindView(R.id.tv_transaction_date)
    TextView tvTransactionDate;
    @BindView(R.id.tv_transfer_amount)
    EditText tvTransferAmount;
    @BindView(R.id.tv_invoice_number)
    EditText tvInvoiceNumber;
    @BindView(R.id.rl_transaction_date)
    RelativeLayout rlTransactionDate;
    @BindView(R.id.btn_create)
    Button btnCreate;
    @BindView(R.id.btn_create_on_top)
    Button btnCreateOnTop;
    @BindView(R.id.btn_create_and_new)
    Button btnCreateAndNew;
    @BindView(R.id.tv_memo)
    TextView tvMemo;
    @BindView(R.id.rl_add_info)
    RelativeLayout rlAddInfo;
    @BindView(R.id.rv_attachment)
    RecyclerView rvAttachment;
    @BindView(R.id.rv_tags)
    RecyclerView rvTags;
    @BindView(R.id.ll_memo)
    LinearLayout llMemo;
    @BindView(R.id.ll_tags)
    LinearLayout llTags;
    @BindView(R.id.rl_inject_field)
    RelativeLayout rlInjectField;
    @BindView(R.id.tv_add_tags)
    TextView tvAddTags;
    @BindView(R.id.iv_attachment)
    ImageView ivAttachment;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @Inject
    public IntentLauncher navigator;
    @Inject
    public UiUtils dialogHelper;
    @Inject
    public DateUtils dateFormatter;
    @Inject
    public CurrencyFormatter amountFormatter;
    @Inject
    public LocalDataStore companyPreferences;
    @Inject
    public KeyboardHider keyboardHelper;

    /**
     * isCreating is true when no transfer was passed in; it selects button labels, toolbar title,
     * the default date and whether attachment deletes go through the presenter. isCreateAndNew is
     * set by whichever create button was tapped and is returned in the result bundle.
     */
    public boolean isCreating, isCreateAndNew = false;
    /**
     * Holds the transfer being edited, or a new empty one in create mode; it carries the upload
     * token and the list of included attachment ids that submitForm sends.
     */
    public TransferFund transferFund;
    /**
     * Id of the edited transfer, copied in populateFields; only editTransfer reads it, so it stays
     * 0 in create mode.
     */
    public int transferFundId;
    public AttachmentBottomSheet attachmentSheet = new AttachmentBottomSheet();
    /**
     * These are the accounts actually submitted; defaults, the pickers and populateFields update
     * them, and they can differ from the accounts stored in transferFund.
     */
    public Account accountFrom, depositToAccount;
    /**
     * Shared with AttachmentAdapter, so changes here followed by notifyDataSetChanged refresh the
     * row; launchAttachmentPicker caps it at five.
     */
    public List<Attachment> attachments;
    public ProgressDialog progressDialog;
    public AttachmentAdapter attachmentAdapter;
    /**
     * When the transfer has tags, setupTagsList replaces this with the transfer's own tag list, so
     * the adapter shows and submit reads one list object.
     */
    public List<Tags> selectedTags = new ArrayList<>();
    public TagChipAdapter tagsAdapter;
    public ActionItem attachmentItem, memoItem, tagsItem;
    public boolean isTagsEnabled = false;
    public String memo = "";
    /**
     * Bullet list that validateInputs builds up; submitForm clears it only after showing it.
     */
    public String errorMessages = "";
    /**
     * Position set by deleteAttachment and consumed by onDeleteSuccess, which may run later after
     * a presenter reply.
     */
    public int selectedAttachmentIndex;
    /**
     * Last account list delivered by the presenter, kept so it can be handed to the account sheet.
     */
    public AccountListResponse accountListResponse;
    /**
     * Switches onAccountListSuccess and the loading callbacks from filling default accounts to
     * feeding the open account sheet; onAccountCreated sets it.
     */
    public boolean isSelectingAccount = false;
    /**
     * Kept so the camera result under request code 107 can be forwarded to the helper that
     * launched the camera.
     */
    public CameraCaptureHelper imagePicker;
    public ActivityResultLauncher<PickVisualMediaRequest> filePickerLauncher;

    @Override
    public int getLayoutId() {
        return R.layout.activity_transfer_fund;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Injection must run first because presenter and the helpers used below are null until the
        // component fills them; the presenter then needs this view attached before calls such as
        // loadDefaultAccounts.
        injectComponent();
        attachPresenter();

        // A missing extra leaves transferFund null, which selects create mode below.
        transferFund = Parcels.unwrap(getIntent().getParcelableExtra("create_transfer_fund"));

        // The tags flag must be known before the add-info menu is built, because the menu only
        // adds the Tags entry when the flag is set.
        checkTagsFeature();
        setupAddInfoMenu();

        if (ValueChecks.isNotNull(transferFund)) {
            populateFields();

            isCreating = false;

            btnCreate.setText(getResources().getString(R.string.update));
            btnCreateOnTop.setText(getResources().getString(R.string.update));
        } else {
            isCreating = true;

            btnCreate.setText(getResources().getString(R.string.create));
            btnCreateOnTop.setText(getResources().getString(R.string.create));

            transferFund = new TransferFund();

            // attachments must be non-null before setupAttachmentList and launchAttachmentPicker
            // read its size; edit mode gets it from populateFields instead.
            attachments = new ArrayList<>();

            // Asks for cash-and-bank accounts so onAccountListSuccess can pre-fill both account
            // fields when the list arrives.
            loadDefaultAccounts();
        }

        llMemo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMemoDialog();
            }
        });

        setupAddTagsClick();
        // Runs after transferFund is settled because it reads the transfer's tags.
        setupTagsList();

        registerFilePicker();
        setupToolbar();
        setupTransactionDate();
        setupCreateButtons();
        setupTransferButtons();
        setupAmountWatcher();
        setupAttachmentList();

        tvTransferAmount.clearFocus();
    }

    public void injectComponent() {
        activityComponent = DaggerAppComponent
                .builder()
                .appComponent(MainApplication.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();

        // getComponent returns the component built just above, so this line fills the @Inject
        // fields of this activity.
        getComponent().injectTransferFund(this);
    }

    public void attachPresenter() {
        presenter.attach(this);
    }

    @Override
    public void onDetach() {
        presenter.detach();
    }

    public ActivityInjector getComponent() {
        return activityComponent;
    }

    @Override
    public IntentLauncher getRouter() {
        return navigator;
    }

    @Override
    public UiUtils getErrorDialogs() {
        return dialogHelper;
    }

    @Override
    public LocalDataStore getSession() {
        return companyPreferences;
    }

    @Override
    public String getCompanyId() {
        // Returns the fixed label "Create Transfer Fund" in both create and edit mode.
        return "Create Transfer Fund";
    }

    @Override
    public void onChooseFile() {
        // Permission flow for picking any file. On grant, pickAnyFile opens the picker with
        // request code 12213. On refusal, the message is only logged.
        PermissionHelper.INSTANCE.requestPermissions(
                this,
                true,
                this::pickAnyFile,
                this::onFilePermissionDenied
        );
    }

    @Override
    public void onSecondaryAction() {
        // Same flow for a single image: on grant, pickSingleImage goes through
        // launchAttachmentPicker(true) with request code 12214.
        PermissionHelper.INSTANCE.requestPermissions(
                this,
                true,
                this::pickSingleImage,
                this::onImagePermissionDenied
        );
    }

    @Override
    public void onTakePhoto() {
        // Without camera permission this only requests it, with code 351, and returns; the camera
        // is opened here only when the permission is already held.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 351);
        } else {
            openImageCapture();
        }
    }

    @Override
    public void onImageCaptured(File photoFile, Uri capturedPhotoUri) {
        FileStorageHelper fileStorageHelper = FileStorageHelper.INSTANCE;
        // The photo is copied under a unique name such as
        // "TransferFundActivity<millis>_image.jpeg" in the "attachment" folder; a null copy ends
        // the flow and leaves the captured Uri in place.
        File copiedFile = fileStorageHelper.copyToExternal(this, photoFile, this.getClass().getSimpleName() + System.currentTimeMillis() + "_image.jpeg", "attachment");

        if (copiedFile == null) {
            return;
        }

        // The original capture is deleted only after the copy succeeded, and then the copy is
        // uploaded.
        fileStorageHelper.deleteUri(this, capturedPhotoUri);
        uploadFile(copiedFile);
    }

    public void uploadFile(File file) {
        // A null file means the pick could not be turned into a local file, which is reported as
        // an unsupported file.
        if (file != null) {
            // Attachments larger than 10 MB are rejected
            if (file.length() > 10485760L) {
                // The check is strictly greater, so a file of exactly 10485760 bytes is still
                // uploaded.
                Toast.makeText(this, getResources().getString(R.string.file_size_too_big), Toast.LENGTH_SHORT).show();
            } else {
                // The upload is a multipart request with the file under the part name "file", plus
                // the transfer's token and the source "mobile-android" as form fields; the same
                // token is later sent with addTransfer or editTransfer.
                RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
                MediaType formType = MultipartBody.FORM;
                RequestBody tokenBody = RequestBody.create(formType, transferFund.getToken());
                RequestBody sourceBody = RequestBody.create(formType, "mobile-android");
                presenter.uploadAttachment(tokenBody, sourceBody, filePart);
            }
        } else {
            Toast.makeText(this, getResources().getString(R.string.unsupported_file), Toast.LENGTH_SHORT).show();
        }
    }

    public final void openImageCapture() {
        // The helper is stored in imagePicker before the camera is launched, so onActivityResult
        // can forward the camera result to the same instance.
        CameraCaptureHelper helper = new CameraCaptureHelper(this);
        imagePicker = helper;
        helper.launchCamera();
    }

    public final void launchAttachmentPicker(boolean imageOnly) {
        // At five attachments no picker opens; the same limit hides the add icon in
        // onUploadSuccess and onDeleteSuccess.
        if (attachments.size() < 5) {
            if (imageOnly) {
                // Image picks use request code 12214 and pass launchImagePicker as a callback.
                // That callback starts the photo-picker launcher registered in registerFilePicker,
                // whose result arrives in its own lambda rather than in onActivityResult.
                FilePickerIntents.INSTANCE.startPicker(
                        this,
                        FilePickerIntents.PickerType.SINGLE_IMAGE,
                        12214,
                        d_2.f(),
                        this::launchImagePicker,
                        this::onImagePickerUnavailable
                );
            } else {
                // File picks use request code 12213; the result arrives in onActivityResult, where
                // the Uri is copied to a file and uploaded.
                FilePickerIntents.INSTANCE.startPicker(
                        this,
                        FilePickerIntents.PickerType.FILE,
                        12213,
                        false,
                        TransferFundActivity::ignoreFilePick,
                        this::onFilePickerUnavailable
                );
            }
        } else {
            Toast.makeText(this, getResources().getString(R.string.max_no_of_files), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * This and the following methods match the Kotlin function types that the picker and
     * permission helpers take, returning null in place of Unit.
     */
    private kotlin.Unit launchImagePicker() {
        FilePickerIntents.INSTANCE.launchPhotoPicker(filePickerLauncher);
        return null;
    }

    public static kotlin.Unit ignoreFilePick() {
        return null;
    }

    private kotlin.Unit pickSingleImage() {
        launchAttachmentPicker(true);
        return null;
    }

    private kotlin.Unit pickAnyFile() {
        launchAttachmentPicker(false);
        return null;
    }

    /**
     * Both unavailable handlers show the same message when no app can handle the picker intent.
     */
    private kotlin.Unit onImagePickerUnavailable(ActivityNotFoundException exception) {
        Toast.makeText(this, "No suitable application to perform the operation", Toast.LENGTH_SHORT).show();
        return null;
    }

    private kotlin.Unit onFilePickerUnavailable(ActivityNotFoundException exception) {
        Toast.makeText(this, "No suitable application to perform the operation", Toast.LENGTH_SHORT).show();
        return null;
    }

    /**
     * Denials are only logged; showError is not read, so the user sees no message from here.
     */
    private kotlin.Unit onImagePermissionDenied(String message, Boolean showError) {
        Log.e(this.getClass().getSimpleName(), "Permission error: " + message);
        return null;
    }

    private kotlin.Unit onFilePermissionDenied(String message, Boolean showError) {
        Log.e(this.getClass().getSimpleName(), "Permission error: " + message);
        return null;
    }

    public final void registerFilePicker() {
        // The AndroidX result API needs registration before the activity reaches STARTED, which is
        // why this is done during initViews rather than when a pick starts.
        filePickerLauncher = registerForActivityResult(
                new d_2(),
                uri -> {
                    // A null Uri, as comes back when nothing is picked, is ignored and nothing is
                    // uploaded.
                    if (uri != null) {
                        File capturedFile = FilePickerIntents.INSTANCE.copyUriToFile(this, uri);
                        uploadFile(capturedFile);
                    }
                }
        );
    }

    public final void loadDefaultAccounts() {
        // Defaults are requested only while an account is still missing; the request filters on
        // "cash" and "cash-bank".
        if (transferFund.getDepositTo() == null || transferFund.getAccountFrom() == null)
            presenter.loadAccounts("cash", "cash-bank", "", 1, "");
    }

    public final void checkTagsFeature() {
        // Tags are offered only when the company's plan passes this check.
        if (PlanFeatureChecker.isProFeatureVisible(companyPreferences)) {
            isTagsEnabled = true;
        }
    }

    public final void populateFields() {
        // Edit mode expects both accounts on the passed transfer, since their names are read
        // directly.
        transferFundId = transferFund.id;

        accountFrom = transferFund.accountFrom;
        tvTransferFrom.setText(accountFrom.getName());

        depositToAccount = transferFund.depositTo;
        tvDepositTo.setText(depositToAccount.getName());

        // The stored amount is formatted, its decimal point turned into a comma and then grouped.
        // This gives the same comma-decimal text that setupAmountWatcher and submitForm parse
        // back.
        tvTransferAmount.setText(CurrencyFormatter.groupThousands(DecimalUtils.formatDecimal(transferFund.getAmount()).replaceAll("\\.", ",")));

        tvInvoiceNumber.setText(transferFund.getTransactionNo());

        tvTransactionDate.setText(transferFund.getTransactionDate());

        if (transferFund.getAttachments() != null && transferFund.getAttachments().size() > 0) {
            llAttachment.setVisibility(View.VISIBLE);
        }

        // Edit mode reuses the transfer's own attachment list, so additions and removals change it
        // directly; a null list becomes a fresh empty one.
        attachments = (transferFund.getAttachments() == null) ? new ArrayList<>() : transferFund.getAttachments();

        if (transferFund.getTags() != null && transferFund.getTags().size() > 0) {
            llTags.setVisibility(View.VISIBLE);
        }

        // A null memo is treated as empty, and the memo row stays hidden unless there is text.
        memo = (transferFund.getMemo() != null) ? transferFund.getMemo() : "";

        if (!memo.equals("")) {
            llMemo.setVisibility(View.VISIBLE);
            tvMemo.setText(memo);
        }
    }

    public final void setupToolbar() {
        // The top padding equals the status-bar height; the toolbar title is blanked because
        // atvToolbarTitle carries the visible title.
        tbTransferFund.setPadding(0, getStatusBarHeight(), 0, 0);
        tbTransferFund.setNavigationIcon(ContextCompat.getDrawable(this, R.mipmap.ic_close_navyblue));
        tbTransferFund.setTitle("");

        if (isCreating) {
            atvToolbarTitle.setText(getResources().getString(R.string.new_bank_transfer));
        } else {
            atvToolbarTitle.setText(getResources().getString(R.string.update_bank_transfer));
        }

        setSupportActionBar(tbTransferFund);
    }

    public final void setupTransactionDate() {
        // Edit mode keeps the stored date set by populateFields.
        if (isCreating) {
            tvTransactionDate.setText(dateFormatter.today());
        }

        rlTransactionDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker is given tvTransactionDate, the field that submitForm later reads as
                // the date text.
                dialogHelper.createDatePicker(dateFormatter, TransferFundActivity.this, tvTransactionDate, dialogHelper.getCompanyName(companyPreferences)).show();
            }
        });
    }

    public final void setupCreateButtons() {
        // Each button records whether this is create-and-new before submitting, because
        // onTransferSuccess copies the flag into the result bundle as "is_create_new".
        btnCreate.setOnClickListener(new ClickDebouncer(new Action0() {
            @Override
            public void call() {
                isCreateAndNew = false;
                submitForm();
            }
        }));

        btnCreateOnTop.setOnClickListener(new ClickDebouncer(new Action0() {
            @Override
            public void call() {
                isCreateAndNew = false;
                submitForm();
            }
        }));

        // Create-and-new is wired only in create mode; in edit mode the button keeps its layout
        // visibility and gets no listener.
        if (isCreating) {
            btnCreateAndNew.setVisibility(View.VISIBLE);
            btnCreateAndNew.setOnClickListener(new ClickDebouncer(new Action0() {
                @Override
                public void call() {
                    isCreateAndNew = true;
                    submitForm();
                }
            }));
        }
    }

    public final void setupTransferButtons() {
        rlTransferFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Transfer-from opens a separate screen with request code 325, while deposit-to
                // below uses a bottom sheet whose choice arrives through onAccountChosen.
                navigator.selectAccountType2(TransferFundActivity.this, 325);
            }
        });

        rlDepositTo.setOnClickListener(this::showAccountSelector);
    }

    public final void setupAmountWatcher() {
        tvTransferAmount.addTextChangedListener(new CurrencyTextWatcher(tvTransferAmount) {
            @Override
            public void afterTextChanged(Editable editable) {
                // super runs first, so the watcher's formatting is applied before the text is
                // checked.
                super.afterTextChanged(editable);

                // Converts grouped text back to a plain number string, e.g. "1.250.000,50" becomes
                // "1250000.50"; only emptiness is checked here.
                String amountString = editable.toString().replaceAll("\\.", "").replace(",", ".");

                if (!ValueChecks.isNotEmpty(amountString)) {
                    setBubbleText(blTransferAmountError, getResources().getString(R.string.empty_amount));
                } else {
                    blTransferAmountError.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void showTransferLoading() {
        // A new dialog replaces the one held in progressDialog, and its message depends on create
        // or edit mode.
        progressDialog = dialogHelper.createProgressDialog(this);

        if (isCreating) {
            progressDialog.setMessage(getResources().getString(R.string.creating_transaction));
            progressDialog.show();
        } else {
            progressDialog.setMessage(getResources().getString(R.string.updating_transaction));
            progressDialog.show();
        }
    }

    @Override
    public void onAccountListSuccess(AccountListResponse response) {
        accountListResponse = response;

        // While an account is being added from the sheet, the reloaded list goes to the sheet and
        // the form's accounts are left alone.
        if (isSelectingAccount) {
            if (accountSelectSheet != null) {
                accountSelectSheet.onAccountsLoaded(accountListResponse);
            }
        } else {
            // The default transfer-from is the first account in the list; an empty list returns
            // here and leaves both fields empty.
            if (!ValueChecks.isNotNull(transferFund.getAccountFrom())) {
                if (response.data.size() < 1) {
                    return;
                }

                Account defaultFromAccount = new Account();
                defaultFromAccount.setName(response.data.get(0).name);
                defaultFromAccount.setId(response.data.get(0).id);
                defaultFromAccount.setNumber(response.data.get(0).number);

                transferFund.setAccountFrom(defaultFromAccount);

                accountFrom = transferFund.getAccountFrom();
                tvTransferFrom.setText(accountFrom.getName());
            }

            // The default deposit-to is the second account, so the two defaults never match. For
            // example, [Cash, Bank] gives from Cash and to Bank, and with one account only
            // transfer-from is filled.
            if (!ValueChecks.isNotNull(transferFund.getDepositTo())) {
                if (response.data.size() < 2) {
                    return;
                }

                Account defaultDepositToAccount = new Account();
                defaultDepositToAccount.setName(response.data.get(1).name);
                defaultDepositToAccount.setId(response.data.get(1).id);
                defaultDepositToAccount.setNumber(response.data.get(1).number);

                transferFund.setDepositTo(defaultDepositToAccount);

                depositToAccount = transferFund.getDepositTo();
                tvDepositTo.setText(depositToAccount.getName());
            }
        }
    }

    @Override
    public void onAccountListError() {
        // The progress bar belongs to the default-account load, so it is only touched when no
        // account is being added from the sheet.
        if (!isSelectingAccount) {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void showAccountListLoading() {
        if (!isSelectingAccount) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onTransferSuccess(TransferFundResponse response) {
        // Logs "Transfer Fund Created" with "name - company id - company name" as the company
        // property, for both create and edit.
        UserSession userSession = getSession().getUser();
        String userProperties = userSession.getName() + " - " + userSession.getCompanyId() + " - " + userSession.getCompanyName();

        AnalyticsLogger.getInstance().logEvent(this, "Transfer Fund Created", "company", userProperties);

        if (isCreating) {
            Toast.makeText(this, getResources().getString(R.string.transaction_created), Toast.LENGTH_LONG).show();
        }

        // Reuses onAccountListError to hide the progress bar.
        onAccountListError();

        // The server's id is written into the transfer so the returned copy carries it.
        transferFund.setId(response.bankTransfer.id);

        Intent intent = new Intent();
        Bundle bundle = new Bundle();

        // The result carries the id, the create-and-new flag and the whole transfer under the same
        // "create_transfer_fund" key that initViews reads.
        bundle.putInt("id", response.bankTransfer.id);
        bundle.putBoolean("is_create_new", isCreateAndNew);
        bundle.putParcelable("create_transfer_fund", Parcels.wrap(transferFund));

        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);

        finish();
    }

    @Override
    public void showUploadLoading() {
        progressDialog = dialogHelper.createProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.uploading_attachment));
        progressDialog.show();
    }

    @Override
    public void onUploadError() {
        // Dialog handling is skipped once the activity is finishing or destroyed, since its window
        // is going away.
        if (isFinishing() || isDestroyed()) {
            return;
        }

        // Dismisses whichever dialog progressDialog currently refers to.
        if (ValueChecks.isNotNull(progressDialog) && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onUploadSuccess(UploadAttachmentResponse response) {
        Attachment attachment = new Attachment();
        attachment.setId(response.transactionAttachment.id);

        String fileUrl = response.transactionAttachment.file.url;
        attachment.setLinkUrl(fileUrl);

        // The display name is the URL's last path segment, e.g. ".../files/receipt.pdf" gives
        // "receipt.pdf"; a URL with no slash is used whole, since lastIndexOf returns -1.
        String fileName = fileUrl.substring(fileUrl.lastIndexOf('/') + 1);
        attachment.setName(fileName);

        attachments.add(attachment);

        // The new id is queued on transferFund so submitForm sends it with the transfer.
        transferFund.getIncludedAttachmentIds().add(attachment.id);

        Toast.makeText(this, getResources().getString(R.string.attachment_added), Toast.LENGTH_SHORT).show();

        // The add icon hides once the fifth attachment arrives, matching the limit in
        // launchAttachmentPicker.
        ivAttachment.setVisibility((attachments.size() == 5) ? View.GONE : View.VISIBLE);

        // The adapter exists only if the list was non-empty at setup, so the first upload into an
        // empty list builds it here.
        if (attachmentAdapter == null) {
            setupAttachmentList();
        } else {
            rvAttachment.setVisibility((attachments.size() <= 0) ? View.GONE : View.VISIBLE);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    attachmentAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    public final void setupAttachmentList() {
        // An empty list hides the row and leaves attachmentAdapter null until onUploadSuccess
        // builds it.
        if (attachments.size() > 0) {
            rvAttachment.setVisibility(View.VISIBLE);
            LinearLayoutManager llm = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
            rvAttachment.setLayoutManager(llm);
            // The adapter wraps this same list object, so later add and remove calls show after
            // notifyDataSetChanged.
            attachmentAdapter = new AttachmentAdapter(attachments, this);
            rvAttachment.setAdapter(attachmentAdapter);
        } else {
            rvAttachment.setVisibility(View.GONE);
        }
    }

    @Override
    public void showDeleteLoading() {
        progressDialog = dialogHelper.createProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.removing_attachment));
        progressDialog.show();
    }

    @Override
    public void onDeleteSuccess() {
        // Both lists are trimmed at the same position, so index i in attachments must match index
        // i in includedAttachmentIds.
        attachments.remove(selectedAttachmentIndex);

        // With an int argument, List.remove removes by position, not by the Integer value.
        transferFund.getIncludedAttachmentIds().remove(selectedAttachmentIndex);

        ivAttachment.setVisibility((attachments.size() < 5) ? View.VISIBLE : View.GONE);
        rvAttachment.setVisibility((attachments.size() == 0) ? View.GONE : View.VISIBLE);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                attachmentAdapter.notifyDataSetChanged();
            }
        });

        Toast.makeText(this, getResources().getString(R.string.attachment_removed), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onTagRemoved(Tags tags) {
        // Removal uses equals on Tags, and the list is written back onto the transfer so
        // submitForm sends only the remaining ids.
        selectedTags.remove(tags);
        transferFund.setTags(selectedTags);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tagsAdapter.notifyDataSetChanged();
            }
        });
    }

    public final void setupAddTagsClick() {
        tvAddTags.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openTagSelector();
            }
        });
    }

    public void setupTagsList() {
        // When the transfer has tags, selectedTags becomes that very list, so the adapter, this
        // field and the transfer share one list.
        selectedTags = (transferFund.getTags() == null) ? new ArrayList<>() : transferFund.getTags();
        tagsAdapter = new TagChipAdapter(selectedTags, this);

        ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(this)
                .setOrientation(1)
                .build();

        rvTags.addItemDecoration(new SpacingItemDecoration(
                getResources().getDimensionPixelOffset(R.dimen.item_space),
                getResources().getDimensionPixelOffset(R.dimen.item_space)));

        rvTags.setLayoutManager(chipsLayoutManager);

        // Keeps up to ten recycled views for each of view types 0 and 1.
        rvTags.getRecycledViewPool().setMaxRecycledViews(0, 10);
        rvTags.getRecycledViewPool().setMaxRecycledViews(1, 10);
        rvTags.setAdapter(tagsAdapter);
    }

    public void openTagSelector() {
        // Passes the current selection; the chosen tags are handled in onActivityResult under the
        // tags case.
        navigator.startTagsSelect(this, "tag", selectedTags, false);
    }

    @Override
    public void onResult(String title, String body, boolean allowEmpty) {
        keyboardHelper.toggleKeyboard(this);

        // The memo is stored as given; allowEmpty true hides the memo row even though tvMemo keeps
        // the text.
        memo = body;
        tvMemo.setText(memo);

        llMemo.setVisibility((allowEmpty) ? View.GONE : View.VISIBLE);
    }

    public final void confirmCancel() {
        // Asks before leaving, with wording for create or edit; only the confirm action finishes
        // the activity and discards the input.
        dialogHelper.createYesNoDialog(
                this,
                getResources().getString(isCreating ? R.string.cancel_create_activity_title : R.string.cancel_edit_activity_title),
                getResources().getString(isCreating ? R.string.cancel_create_activity_description : R.string.cancel_edit_activity_description),
                new callback3.Action() {
                    @Override
                    public void call() {
                        finish();
                    }
                }).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Transfer-from account picked
            case 325: {
                if (resultCode == RESULT_OK) {
                    // The picked account replaces accountFrom only; the account stored in
                    // transferFund is not changed.
                    Account account = Parcels.unwrap(data.getParcelableExtra("account"));
                    accountFrom = account;
                    tvTransferFrom.setText(account.getName());

                    validateTransferFrom();
                }
                break;
            }
            // Deposit-to account picked
            case 326: {
                if (resultCode == RESULT_OK) {
                    Account account = Parcels.unwrap(data.getParcelableExtra("account"));
                    depositToAccount = account;
                    tvDepositTo.setText(account.getName());

                    validateDepositTo();
                }
                break;
            }
            // File or image picked
            case 12213:
            case 12214: {
                if (resultCode == RESULT_OK) {
                    llAttachment.setVisibility(View.VISIBLE);
                    Uri pickedFileUri = data.getData();
                    // The picked Uri is copied into a local file first, because uploadFile needs a
                    // File to measure and send.
                    File capturedFile = FilePickerIntents.INSTANCE.copyUriToFile(this, pickedFileUri);
                    uploadFile(capturedFile);
                }
                break;
            }
            // Tags selected
            case 314: {
                // Any result except cancel is accepted, so data is read without a null check here.
                if (resultCode != RESULT_CANCELED) {
                    List<Tags> pickedTags = Parcels.unwrap(data.getParcelableExtra("select_tags"));
                    // Clearing and refilling in place keeps selectedTags the same object that the
                    // adapter holds, so notifyDataSetChanged shows the new tags.
                    selectedTags.clear();
                    selectedTags.addAll(pickedTags);
                    transferFund.setTags(selectedTags);

                    if (pickedTags.size() >= 1) {
                        llTags.setVisibility(View.VISIBLE);
                    } else {
                        llTags.setVisibility(View.GONE);
                    }

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tagsAdapter.notifyDataSetChanged();
                        }
                    });
                }
                break;
            }
            // Camera capture
            case 107: {
                if (resultCode != RESULT_CANCELED) {
                    llAttachment.setVisibility(View.VISIBLE);
                    // Forwards to the CameraCaptureHelper stored by openImageCapture, which
                    // reports back through onImageCaptured.
                    imagePicker.onActivityResult(requestCode, resultCode, data);
                }
                break;
            }
        }
        // super is called for every code, handled or not, so the base class still receives the
        // result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    public final void setupAddInfoMenu() {
        // The click handler below compares titles, not these numeric ids, so each title string
        // must stay distinct.
        memoItem = new ActionItem(4, getResources().getString(R.string.memo));
        tagsItem = new ActionItem(6, getResources().getString(R.string.tags));
        attachmentItem = new ActionItem(7, getResources().getString(R.string.attachment));

        final QuickAction popupWindowDogs = new QuickAction(this, 1);
        popupWindowDogs.setEnabledDivider(true);
        popupWindowDogs.addActionItem(memoItem);
        // The Tags entry exists only when checkTagsFeature set the flag earlier in initViews.
        if (isTagsEnabled) {
            popupWindowDogs.addActionItem(tagsItem);
        }
        popupWindowDogs.addActionItem(attachmentItem);

        popupWindowDogs.setOnActionItemClickListener(new QuickAction.OnActionItemClickListener() {
            @Override
            public void onItemClick(ActionItem item) {
                String itemTitle = item.getTitle();

                if (itemTitle.equals(getResources().getString(R.string.tags))) {
                    openTagSelector();
                } else if (itemTitle.equals(getResources().getString(R.string.memo))) {
                    showMemoDialog();
                } else {
                    // Any entry other than Tags or Memo opens the attachment sheet.
                    addAttachment();
                }
            }
        });

        rlAddInfo.setOnClickListener((view) -> {
            showAddInfoMenu(popupWindowDogs, view);
        });
    }

    private void showAddInfoMenu(final QuickAction popupWindowDogs, View anchorView) {
        // The popup is anchored on rlInjectField; the tapped view is not used.
        popupWindowDogs.show(rlInjectField);
    }

    public final void showMemoDialog() {
        Bundle bundle = new Bundle();
        bundle.putString("type", "memo");
        bundle.putString("body", memo);
        bundle.putString("transactionType", "expense");

        AddInfoDialog addInfoDialog = AddInfoDialog.newInstance(bundle);
        String tag = AddInfoDialog.class.getSimpleName();

        // The tag lookup stops a second memo dialog from opening on repeated taps.
        if (getSupportFragmentManager().findFragmentByTag(tag) == null)
            addInfoDialog.show(getSupportFragmentManager(), tag);
    }

    @OnClick
    public void addAttachment() {
        if (attachmentSheet == null) {
            attachmentSheet = new AttachmentBottomSheet();
        }

        // isAdded guards against showing the same fragment instance twice, which FragmentManager
        // rejects.
        if (!attachmentSheet.isAdded())
            attachmentSheet.show(getSupportFragmentManager(), "Attachment Bottom Sheet");
    }

    @Override
    public void onResume() {
        super.onResume();

        if (attachmentSheet != null && attachmentSheet.isAdded()) {
            // The sheet is closed whenever the screen returns to the front, such as after a picker
            // finishes. Allowing state loss avoids an exception if state was already saved.
            attachmentSheet.dismissAllowingStateLoss();
        }
    }

    public void deleteAttachment(int position) {
        selectedAttachmentIndex = position;

        // In create mode the presenter is asked to delete the attachment by id; in edit mode
        // onDeleteSuccess runs at once, so only the local lists change.
        if (isCreating) {
            presenter.deleteTransfer(attachments.get(position).getId());
        } else {
            onDeleteSuccess();
        }
    }

    private void showAccountSelector(View view) {
        // The sheet is given the deposit-to account's id, or -1 (none marked) while none is set.
        accountSelectSheet = AccountSelectBottomSheet.newInstance(
                2,
                false,
                depositToAccount != null ? depositToAccount.getId() : -1
        );
        accountSelectSheet.show(getSupportFragmentManager(), AccountSelectBottomSheet.class.getName());
    }

    /**
     * Null until the deposit-to sheet is first opened; onAccountListSuccess checks for null before
     * forwarding.
     */
    public AccountSelectBottomSheet accountSelectSheet;

    @Override
    public void onTransactionSelected(TransactionLine transactionLine, int accountId, int selectedIndex) {
        // Opens the detail screen with request code 328; accountId and selectedIndex are not used
        // here.
        navigator.startAccountSelectDetail(this, transactionLine, 328, 0);
    }

    @Override
    public void onAccountCreated(String accountName, String accountCode, String path, int depth, String accountGroupType, int parentId) {
        // Set before the reload so the incoming list goes to the sheet instead of replacing
        // default accounts; parentId is not passed on.
        isSelectingAccount = true;
        presenter.reloadAccounts(
                accountName,
                accountCode,
                path,
                depth,
                accountGroupType
        );
    }

    @Override
    public void onAccountChosen(Account account) {
        depositToAccount = account;
        tvDepositTo.setText(depositToAccount.getName());
        validateDepositTo();
    }

    public final void validateDepositTo() {
        if (!ValueChecks.isNotNull(depositToAccount)) {
            tvDepositTo.setError(getResources().getString(R.string.empty_deposit_to));
        } else {
            tvDepositTo.setError(null);
        }

        // The pair check runs last and sets or clears tvDepositTo's error based only on whether
        // the two ids match.
        validateAccountsDiffer();
    }

    public final void validateTransferFrom() {
        if (!ValueChecks.isNotNull(accountFrom)) {
            tvTransferFrom.setError(getResources().getString(R.string.empty_transfer_from));
        } else {
            tvTransferFrom.setError(null);
        }

        validateAccountsDiffer();
    }

    public final boolean validateInputs() {
        // Every check runs even after a failure, so all messages are collected; e.g. an empty date
        // and amount give two bullet lines and a false result.
        boolean success = true;

        if (!ValueChecks.isNotEmpty(tvTransactionDate.getText().toString())) {
            tvTransactionDate.setError(getResources().getString(R.string.empty_transaction_date));
            errorMessages = errorMessages + "\u2022 "
                    + getResources().getString(R.string.empty_transaction_date) + "\n";
            success = false;
        }

        if (!ValueChecks.isNotEmpty(tvTransferAmount.getText().toString())) {
            setBubbleText(blTransferAmountError, getResources().getString(R.string.empty_amount));
            errorMessages = errorMessages + "\u2022 "
                    + getResources().getString(R.string.empty_amount) + "\n";
            success = false;
        }

        if (!ValueChecks.isNotNull(accountFrom)) {
            tvTransferFrom.setError(getResources().getString(R.string.empty_transfer_from));
            errorMessages = errorMessages + "\u2022 "
                    + getResources().getString(R.string.empty_transfer_from) + "\n";
            success = false;
        }

        if (!ValueChecks.isNotNull(depositToAccount)) {
            tvDepositTo.setError(getResources().getString(R.string.empty_deposit_to));
            errorMessages = errorMessages + "\u2022 "
                    + getResources().getString(R.string.empty_deposit_to) + "\n";
            success = false;
        }

        // The same-account check applies only when both accounts are set and compares ids, so two
        // Account objects for one account still fail.
        if (ValueChecks.isNotNull(accountFrom) && ValueChecks.isNotNull(depositToAccount)
                && (accountFrom.getId() == depositToAccount.getId())) {
            tvDepositTo.setError(getResources().getString(R.string.deposit_same_as_transfer_from));
            errorMessages = errorMessages + "\u2022 "
                    + getResources().getString(R.string.deposit_same_as_transfer_from) + "\n";
            success = false;
        }

        return success;
    }

    public final void validateAccountsDiffer() {
        if (ValueChecks.isNotNull(accountFrom) && ValueChecks.isNotNull(depositToAccount)
                && (accountFrom.getId() == depositToAccount.getId())) {
            tvDepositTo.setError(getResources().getString(R.string.deposit_same_as_transfer_from));
        } else {
            tvDepositTo.setError(null);
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same confirmation as the toolbar close icon.
        confirmCancel();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's close icon arrives as android.R.id.home and asks for confirmation; super
        // still runs for every item.
        if (id == android.R.id.home) {
            confirmCancel();
        }

        return super.onOptionsItemSelected(item);
    }

    public final void submitForm() {
        if (validateInputs()) {
            String date = tvTransactionDate.getText().toString();
            // Same conversion as the amount watcher, e.g. "2.500,75" becomes "2500.75"; text that
            // still is not a number shows the amount bubble and stops the submit.
            String amount = tvTransferAmount.getText().toString().replaceAll("\\.", "").replace(",", ".");
            BigDecimal amountValue;
            try {
                amountValue = new BigDecimal(amount);
            } catch (NumberFormatException e) {
                setBubbleText(blTransferAmountError, getResources().getString(R.string.empty_amount));
                return;
            }

            List<Integer> tagIds = new ArrayList<>();

            // Tags are sent as ids only.
            for (Tags tag : transferFund.getTags()) {
                tagIds.add(tag.getId());
            }

            List<Integer> attachmentIds = new ArrayList<>(transferFund.getIncludedAttachmentIds());
            // A -1 is put at the front, so included ids [12, 15] are sent as [-1, 12, 15]; the
            // list is copied first, so transferFund's own list stays unchanged.
            attachmentIds.add(0, -1);
            String invoiceNumber = tvInvoiceNumber.getText().toString();

            // An empty transaction number is sent as null; edit mode also passes transferFundId.
            if (isCreating) {
                presenter.addTransfer(
                        accountFrom.getId(),
                        depositToAccount.getId(),
                        date,
                        ValueChecks.isNotEmpty(invoiceNumber) ? invoiceNumber : null,
                        memo,
                        amountValue,
                        transferFund.getToken(),
                        attachmentIds,
                        tagIds);
            } else {
                presenter.editTransfer(
                        transferFundId,
                        accountFrom.getId(),
                        depositToAccount.getId(),
                        date,
                        ValueChecks.isNotEmpty(invoiceNumber) ? invoiceNumber : null,
                        memo,
                        amountValue,
                        transferFund.getToken(),
                        attachmentIds,
                        tagIds);
            }
        } else {
            dialogHelper.showErrorDialog(this, getString(R.string.warning), errorMessages);
            // Cleared after showing, so the next attempt starts with an empty message list.
            errorMessages = "";
        }
    }
}
