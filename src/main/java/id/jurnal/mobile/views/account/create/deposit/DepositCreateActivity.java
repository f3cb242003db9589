/*
 * Runs a screen that creates or edits a bank deposit and sends it through DepositCreatePresenter.
 * A wrapped CreateDeposit intent extra means edit mode; without it a new deposit is made. The form
 * covers the receiving account, person, date, transaction lines, memo, tags and up to five
 * attachments. initViews follows a fixed order: dependencies are built and the presenter attached
 * before any view wiring, and the deposit and attachment list exist before the helpers that read
 * them. Lines, tags and attachments live in activity lists that are handed to the deposit, and
 * every line change ends in recalculateTotals. Picker and detail-screen results come back through
 * onActivityResult by request code, while presenter callbacks update the form or finish with the
 * saved deposit.
 */
package id.jurnal.mobile.views.account.create.deposit;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration;
import d.d_2;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import deposit.DepositCreatePresenter;
import deposit.DepositCreateView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;

import kotlin.Unit;

import app.tags2.TagRemoveListener;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Account;
import id.jurnal.mobile.internal.data.local.pojo.Attachment;
import id.jurnal.mobile.internal.data.local.pojo.CreateDeposit;
import id.jurnal.mobile.internal.data.local.pojo.ExpenseAccount;
import id.jurnal.mobile.internal.data.local.pojo.Person;
import id.jurnal.mobile.internal.data.local.pojo.Tags;
import id.jurnal.mobile.internal.data.local.pojo.TaxDetail;
import id.jurnal.mobile.internal.data.local.pojo.TransactionLine;
import id.jurnal.mobile.internal.data.remote.response.AccountListResponse;
import id.jurnal.mobile.internal.data.remote.response.DepositResponse;
import id.jurnal.mobile.internal.data.remote.response.UploadAttachmentResponse;
import id.jurnal.mobile.views.bottomsheet.accountselect.AccountSelectBottomSheet;
import id.jurnal.mobile.views.bottomsheet.attachment.AttachmentBottomSheet;
import id.jurnal.mobile.views.dialog.addinfodialog.AddInfoDialog;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.grantland.widget.AutofitTextView;
import me.piruin.quickaction.ActionItem;
import me.piruin.quickaction.QuickAction;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.core.AnalyticsLogger;
import app.core.CurrencyFormatter;
import app.core.DateUtils;
import app.core.ExpenseMapper;
import app.core.IntentLauncher;
import app.core.PlanFeatureChecker;
import app.core.TransactionCalculator;
import app.core.UiUtils;
import app.core.ValueChecks;

import app.attachment.InvoiceAttachmentAdapter;

import app.callback.ResultCallback;

import filepicker.CameraCaptureHelper;
import filepicker.FilePickerIntents;
import filepicker.FileStorageHelper;
import filepicker.PermissionHelper;

import app.presenter.accountselect.AccountSelectView;

import app.base.ClickDebouncer;
import app.base.BaseActivity;
import app.main.MainApplication;
import app.di.ActivityInjector;
import injection.DaggerAppComponent;
import di.ActivityModule;
import core.LocalDataStore;
import app.model.UserSession;
import app.transactionline.TransactionLineAdapter;
import app.transactionline.TransactionLineListener;
import app.callback2.ViewCallbacks;
import callback3.Action;
import app.tags2.TagChipAdapter;

import org.parceler.Parcels;

/**
 * Acts as the presenter's view and as the listener for memo results, tag chip removal, transaction
 * line actions, account selection and camera capture. All of these callbacks change the single
 * deposit field and the lists below.
 */
public class DepositCreateActivity extends BaseActivity implements DepositCreateView, ResultCallback,
        TagRemoveListener, ViewCallbacks, TransactionLineListener, AccountSelectView,
        CameraCaptureHelper.CameraResultListener {

    /**
     * Starts non-null, but addAttachment replaces it with a fresh sheet on each call; onResume
     * dismisses whichever instance is still added.
     */
    public AttachmentBottomSheet attachmentSheet = new AttachmentBottomSheet();
    /**
     * Set only by checkTagsFeature and read once by setupPopupMenu, so it must be decided before
     * the popup is built.
     */
    public boolean tagsEnabled = false;
    /**
     * Created anew by launchImagePicker for each camera launch; results under request code 107 are
     * forwarded to the current instance.
     */
    public CameraCaptureHelper imagePicker;
    /**
     * setupTagsList replaces this with the deposit's own tag list when one exists. The chip
     * adapter holds the same object, so it is changed in place (remove, clear, addAll) and then
     * followed by notifyDataSetChanged.
     */
    public List<Tags> tags = new ArrayList<>();
    /**
     * In edit mode, and after any line is added under request 331, this is the deposit's own list,
     * so remove and set calls here also change deposit.getTransactionLines().
     */
    public List<TransactionLine> transactionLines = new ArrayList<>();
    /**
     * Memo text kept outside the view: onResult updates it, openMemoDialog prefills the dialog
     * with it and syncDepositFromForm copies it into the deposit.
     */
    public String memo = "";
    /**
     * Set by whichever save button was pressed and returned to the caller as is_create_new in
     * showDeposit.
     */
    public boolean createNew = false;
    /**
     * Bullet lines built by validateForm and cleared by saveDeposit after display, so each failed
     * save starts from an empty message.
     */
    public String warningMessage = "";
    public ActivityResultLauncher<PickVisualMediaRequest> fileLauncher;
    public ActivityInjector diComponent;

    public DepositCreatePresenter presenter;
    public IntentLauncher navigator;
    public CreateDeposit deposit;

    public InvoiceAttachmentAdapter attachmentAdapter;
    public TransactionLineAdapter transactionLineAdapter;
    public List<Attachment> attachments;

    public TagChipAdapter tagsAdapter;

    public ProgressDialog progressDialog;
    public UiUtils dialogHelper;
    public LocalDataStore companySession;
    public CurrencyFormatter currencyFormatter;
    public DateUtils dateHelper;
    public TransactionCalculator transactionCalculator;
    /**
     * Set by onAccountCreated and never cleared in this class. While true, showAccounts hands
     * lists to the account sheet instead of picking a default, and showLoading and hideLoading do
     * nothing.
     */
    public boolean fromAccountCreate = false;
    /**
     * Index of the attachment awaiting removal; it is set in the confirm action of showErrorCode
     * and used by showSaveDone.
     */
    public int rmAttachPos;

    public ActionItem memoMenuItem;
    public ActionItem tagsMenuItem;
    public ActionItem attachmentMenuItem;
    public AccountListResponse accountListResponse;
    /**
     * The sheet opened from the deposit account row, kept so showAccounts can pass it accounts
     * reloaded after an account is created.
     */
    public AccountSelectBottomSheet accountSelectSheet;

    @BindView(R.id.rv_tags) RecyclerView rvTags;
    @BindView(R.id.btn_create) Button btnCreate;
    @BindView(R.id.btn_submit_new) Button btnSubmitNew;
    @BindView(R.id.btn_submit) Button btnSubmit;

    @BindView(R.id.tb_deposit) Toolbar tbDeposit;
    @BindView(R.id.atv_toolbar_title) AutofitTextView atvToolbarTitle;
    @BindView(R.id.progress_bar) ProgressBar progressBar;

    @BindView(R.id.prl_deposit_account) PercentRelativeLayout prlDepositAccount;
    @BindView(R.id.tv_account_name) TextView tvAccountName;
    @BindView(R.id.et_deposit_no) TextView etDepositNo;
    @BindView(R.id.prl_person) PercentRelativeLayout prlPerson;
    @BindView(R.id.tv_person_name) TextView tvPersonName;
    @BindView(R.id.prl_transaction_date) PercentRelativeLayout prlTransactionDate;
    @BindView(R.id.tv_transaction_date)TextView tvTransactionDate;

    @BindView(R.id.tv_add_transaction_line)TextView tvAddTransactionLine;
    @BindView(R.id.rl_add_account)RelativeLayout rlAddAccount;
    @BindView(R.id.rv_account)RecyclerView rvAccount;

    @BindView(R.id.et_memo)TextView tvMemo;
    @BindView(R.id.et_tags) TextView tvAddTags;
    @BindView(R.id.ll_tags) LinearLayout llTags;
    @BindView(R.id.ll_memo) LinearLayout llMemo;
    @BindView(R.id.rv_attachment) RecyclerView rvAttachment;
    @BindView(R.id.iv_attachment)ImageView ivAttachment;
    @BindView(R.id.ll_attachment)LinearLayout llAttachment;

    @BindView(R.id.rl_add_info) RelativeLayout rlAddInfo;
    @BindView(R.id.rl_inject_field) RelativeLayout rlInjectField;

    @BindView(R.id.tv_subtotal)TextView tvSubtotal;
    @BindView(R.id.rl_tax) RelativeLayout rlTax;
    @BindView(R.id.tv_tax_name) TextView tvTaxName;
    @BindView(R.id.tv_tax_value) TextView tvTaxValue;
    @BindView(R.id.tv_total)TextView tvTotal;

    public ActivityInjector getComponent() {
        return diComponent;
    }

    /**
     * Builds the activity component from the application component and an ActivityModule bound to
     * this activity, then passes the activity to injectDepositCreate.
     */
    public void injectComponent() {
        diComponent = DaggerAppComponent.builder()
                .appComponent(MainApplication.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
        getComponent().injectDepositCreate(this);
    }

    /**
     * Paired with onDetach, which calls detachView on the same presenter.
     */
    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Injection runs first, then presenter attachment, because every setup step below and
        // every presenter callback relies on presenter, companySession, dateHelper and the other
        // helper fields.
        injectComponent();
        attachPresenter();

        deposit = Parcels.unwrap(getIntent().getParcelableExtra("create_deposit"));
        // Must run before setupPopupMenu, which reads tagsEnabled only once while adding menu
        // items.
        checkTagsFeature();
        setupPopupMenu();

        if (deposit != null) {
            // Copies stored values to the views and adopts the deposit's lines, attachments and
            // memo.
            populateFields();
        } else {
            // Create mode: a fresh deposit and an empty attachment list, and a default receiving
            // account is requested if none is set.
            deposit = new CreateDeposit(true);
            attachments = new ArrayList<>();
            ensureDefaultAccount();
        }

        setupToolbar();
        setupMemoClick();
        setupTagsList();
        setupTagsClick();
        registerFileLauncher();
        // refreshAttachments calls attachments.size(), so both branches above must have assigned
        // the list first.
        refreshAttachments();
        setupButtons();
        setupDatePicker();
        setupPersonAndAccount();
        setupAddAccountClick();
        // Builds the line list only if the deposit has one, but always recalculates, so subtotal,
        // tax and total are shown even on an empty form.
        refreshTransactionLines();

    }

    public final void setupMemoClick() {
        llMemo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMemoDialog();
            }
        });
    }

    public final void setupTagsClick() {
        tvAddTags.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openTagSelector();
            }
        });
    }

    public final void setupButtons(){
        // btnCreate and btnSubmit act the same: each validates and saves with is_create_new
        // reported as false.
        btnCreate.setOnClickListener(new ClickDebouncer(new Action() {
            @Override
            public void call() {
                createNew = false;
                saveDeposit();
            }
        }));

        btnSubmit.setOnClickListener(new ClickDebouncer(new Action() {
            @Override
            public void call() {
                createNew = false;
                saveDeposit();
            }
        }));

        // Save-and-new is wired only in create mode; in edit mode btnSubmitNew keeps its layout
        // visibility and gets no listener.
        if (deposit.isCreate()) {
            btnSubmitNew.setVisibility(View.VISIBLE);
            btnSubmitNew.setOnClickListener(new ClickDebouncer(new Action() {
                @Override
                public void call() {
                    createNew = true;
                    saveDeposit();
                }
            }));
        }
    }

    public final void setupToolbar() {
        // Top padding equals the status bar height so the toolbar content sits below the status
        // bar.
        tbDeposit.setPadding(0, getStatusBarHeight(), 0, 0);
        tbDeposit.setNavigationIcon(ContextCompat.getDrawable(this, R.mipmap.ic_close_navyblue));
        tbDeposit.setTitle("");

        // Edit mode also relabels both save buttons as update.
        if (deposit.isCreate()) {
            atvToolbarTitle.setText(getResources().getString(R.string.new_bank_deposit));
        } else {
            atvToolbarTitle.setText(getResources().getString(R.string.update_bank_deposit));
            btnSubmit.setText(getResources().getString(R.string.update));
            btnCreate.setText(getResources().getString(R.string.update));
        }

        setSupportActionBar(tbDeposit);
    }

    public final void setupDatePicker() {
        // Edit mode keeps the stored date set by populateFields.
        if (deposit.isCreate()) {
            tvTransactionDate.setText(dateHelper.today());
        }

        prlTransactionDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker receives the date TextView itself, which validateForm and
                // syncDepositFromForm later read as the date source.
                dialogHelper.createDatePicker(dateHelper, DepositCreateActivity.this, tvTransactionDate,
                        dialogHelper.getCompanyName(companySession)).show();
            }
        });
    }

    public final void registerFileLauncher() {
        // registerForActivityResult has to be called before the activity reaches STARTED; picked
        // Uris arrive in onUriPicked.
        fileLauncher = registerForActivityResult(new d_2(),
                this::onUriPicked);
    }

    public final void setupPersonAndAccount() {
        prlPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 330 is handled in onActivityResult, which sets or clears the
                // deposit's person.
                navigator.startPersonSelect(DepositCreateActivity.this,
                        330,
                        false,
                        false);
            }
        });

        prlDepositAccount.setOnClickListener(this::openDepositAccountSelect);
    }

    public final void populateFields() {
        // The person is optional, so a missing one shows an empty name.
        tvPersonName.setText(ValueChecks.isNotNull(deposit.getPerson()) ? deposit.getPerson().displayName : "");
        // Edit mode expects the stored deposit to have a receiving account.
        tvAccountName.setText(deposit.getDepositTo().getName());
        etDepositNo.setText(deposit.getTransactionNo());
        tvTransactionDate.setText(deposit.getTransactionDate());
        // Adopts the deposit's list object, so later edits through transactionLines act on the
        // deposit directly.
        transactionLines = deposit.getTransactionLines();

        // Optional sections are revealed only when they have content; otherwise they keep their
        // layout visibility.
        if (deposit.getmAttachments() != null && deposit.getmAttachments().size() > 0) {
            llAttachment.setVisibility(View.VISIBLE);
        }
        // A missing list becomes a new empty one, which is handed to the deposit only by
        // syncDepositFromForm.
        attachments = deposit.getmAttachments() == null ? new ArrayList<>() : deposit.getmAttachments();

        if (deposit.getTags() != null && deposit.getTags().size() > 0) {
            llTags.setVisibility(View.VISIBLE);
        }

        // A null memo is normalized to an empty string, so the equals check below and the memo
        // dialog never see null.
        memo = deposit.getMemo() != null ? deposit.getMemo() : "";
        if (!memo.equals("")) {
            llMemo.setVisibility(View.VISIBLE);
            tvMemo.setText(memo);
        }

    }

    @Override
    public void onResult(String type, String response, boolean hideParent) {

        // The type argument is ignored and the response is always stored as the memo. hideParent
        // hides the memo row; otherwise the row is shown.
        memo = response;
        tvMemo.setText(response);

        if (hideParent) {
            llMemo.setVisibility(View.GONE);
        } else {
            llMemo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onTagRemoved(Tags data) {
        // This is the same list the chip adapter shows, so removing from it and notifying is
        // enough to update the chips.
        tags.remove(data);
        deposit.setTags(tags);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tagsAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void showLoading() {
        // Skipped once an account has been created from the sheet.
        if (fromAccountCreate) return;

        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        if (fromAccountCreate) return;

        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAccountCreated(String name, String code, String description,
                                 int parentId, String currency, int subAccountId) {
        // From now on account lists belong to the sheet. The accounts are then reloaded with the
        // new account's fields.
        fromAccountCreate = true;
        presenter.loadAccounts(name, code, description, parentId, currency);
    }

    @Override
    public void showAccounts(AccountListResponse accountListResponse) {
        this.accountListResponse = accountListResponse;

        // After an account creation, the list goes to the open sheet, if there is one.
        if (fromAccountCreate) {
            if (accountSelectSheet != null) {
                accountSelectSheet.onAccountsLoaded(accountListResponse);
            }
        } else {
            // Default case from ensureDefaultAccount: the first account in data becomes the
            // receiving account, unless one was chosen while the load ran. data must hold at least
            // one entry.
            Account account = new Account();
            account.setName(accountListResponse.data.get(0).name);
            account.setId(accountListResponse.data.get(0).id);
            account.setNumber(accountListResponse.data.get(0).number);
            if (deposit.getDepositTo() == null) {
                deposit.setDepositTo(account);
                tvAccountName.setText(deposit.getDepositTo().getName());
            }
        }
    }

    @Override
    public void showDeposit(DepositResponse response) {

        // The analytics label joins the user name, company id and company name with " - ".
        UserSession currentSession = getSession().getUser();
        String label = currentSession.getName() + " - " + currentSession.getCompanyId() + " - " + currentSession.getCompanyName();
        AnalyticsLogger.getInstance().logEvent(this, "Bank Deposit Created", "company", label);

        if (deposit.isCreate()) {
            Toast.makeText(this, getResources().getString(R.string.transaction_created), Toast.LENGTH_LONG).show();
        }
        // Here this only changes the progress bar visibility, and does nothing when
        // fromAccountCreate is set.
        showLoading();
        // The server id is written into the returned deposit and is also sent separately under
        // "id".
        deposit.setId(response.bankDeposit.id);

        // The caller receives the saved deposit, the save-and-new flag and the id with RESULT_OK,
        // and the activity finishes right away.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("create_deposit", Parcels.wrap(deposit));
        bundle.putBoolean("is_create_new", createNew);
        bundle.putInt("id", response.bankDeposit.id);
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);

        finish();
    }

    @Override
    public UiUtils getErrorDialogs() {
        return dialogHelper;
    }

    @Override
    public void showSaveDone() {
        // Runs after the presenter deletes an attachment. It removes index rmAttachPos from both
        // the attachment list and the included ids, which works because showUploadedAttachment
        // appends to both lists together.
        attachments.remove(rmAttachPos);
        deposit.getIncludedAttachmentIds().remove(rmAttachPos);

        // The add icon shows while there are fewer than five attachments, and the list hides when
        // empty. Example: deleting one of five leaves four, so the icon shows again.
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

    @Override
    public void showUploadedAttachment(UploadAttachmentResponse uploadAttachmentResponse) {
        Attachment attachment = new Attachment();

        attachment.setId(uploadAttachmentResponse.transactionAttachment.id);
        attachment.setLinkUrl(uploadAttachmentResponse.transactionAttachment.file.url);
        // The name is the part of the link after the last character with code 47. lastIndexOf
        // returns -1 when there is none, so adding 1 keeps the whole URL.
        attachment.setName(attachment.getLinkUrl().substring(attachment.getLinkUrl().lastIndexOf(47) + 1));

        // Appending to both lists at once keeps their indices aligned for removal in showSaveDone.
        attachments.add(attachment);
        deposit.getIncludedAttachmentIds().add(attachment.getId());
        Toast.makeText(this, getResources().getString(R.string.attachment_added), Toast.LENGTH_SHORT).show();

        // The add icon hides at exactly five attachments, the same limit pickAttachment enforces.
        ivAttachment.setVisibility(attachments.size() == 5 ? View.GONE : View.VISIBLE);

        // With no adapter yet (the form started without attachments), refreshAttachments builds
        // the list; otherwise the existing adapter over the same list is notified.
        if (attachmentAdapter == null) {
            refreshAttachments();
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

    @Override
    public void onChooseFile() {
        // Passes pickFileAction as the granted path and a logging callback as the denied path; the
        // file route ends in pickAttachment(false).
        PermissionHelper.INSTANCE.requestPermissions(this, true,
                this::pickFileAction,
                this::onCameraPermissionDenied);
    }

    @Override
    public void onSecondaryAction() {
        // Image route: the granted path is pickImageAction, which ends in pickAttachment(true).
        PermissionHelper.INSTANCE.requestPermissions(this, true,
                this::pickImageAction,
                this::onImagePermissionDenied);
    }

    @Override
    public void onTakePhoto() {
        // Without camera permission this only requests it with code 351 and returns; the camera
        // opens in this call only when permission was already granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 351);
        } else {
            launchImagePicker();
        }
    }

    @Override
    public void showAttachmentPicker() {
        // Shows a progress dialog with the removing-attachment message. It replaces the dialog
        // held in progressDialog, which dismissProgress and onDestroy close.
        progressDialog = dialogHelper.createProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.removing_attachment));
        progressDialog.show();
    }

    @Override
    public void finishWithResult() {
        // Shows the uploading-attachment progress dialog, again stored in progressDialog and so
        // replacing any earlier one.
        progressDialog = dialogHelper.createProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.uploading_attachment));
        progressDialog.show();
    }

    @Override
    public void dismissProgress() {
        // Acts only on the latest dialog, and only while the activity is alive and the dialog is
        // showing, because dismissing a dialog whose window belongs to a finishing or destroyed
        // activity can throw.
        if (!isDestroyed() && !isFinishing() &&ValueChecks.isNotNull(progressDialog) && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    @Override
    public void onSaveSuccess() {
        // Shows a creating or updating message, chosen by the deposit's mode.
        progressDialog = dialogHelper.createProgressDialog(this);
        if (deposit.isCreate()) {
            progressDialog.setMessage(getResources().getString(R.string.creating_transaction));
            progressDialog.show();
        } else {
            progressDialog.setMessage(getResources().getString(R.string.updating_transaction));
            progressDialog.show();
        }
    }

    @Override
    public void onTransactionSelected(TransactionLine transactionLine, int position, int dialogId) {
        // Opens the detail screen with request code 328 and position 0.
        navigator.startAccountSelectDetail(this, transactionLine, 328, 0);
    }

    @Override
    public void onEditLine(TransactionLine transactionLine, int position) {
        // Passes the line's position; the result under request 332 carries it back as "position"
        // so that line is updated.
        navigator.startAccountSelectDetail(this, transactionLine, 332, position);
    }

    @Override
    public void onDeleteLine(TransactionLine transactionLine) {

        // The line is removed only after confirmation. It is removed from the shared list by
        // equality and handed back to the deposit, then totals are recomputed before the adapter
        // is notified.
        dialogHelper.createYesNoDialog(this,
                getResources().getString(R.string.delete_transaction_title),
                getResources().getString(R.string.delete_transaction_message),
                new Action() {
                    @Override
                    public void call() {
                        transactionLines.remove(transactionLine);
                        deposit.setTransactionLines(transactionLines);
                        recalculateTotals();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                transactionLineAdapter.notifyDataSetChanged();
                            }
                        });
                    }
                }).show();
    }

    @Override
    public void onAccountChosen(Account account) {
        deposit.setDepositTo(account);
        tvAccountName.setText(account.getName());
        // Clears any error that validateForm left on the account name.
        tvAccountName.setError(null);
    }

    @Override
    public void showErrorCode(int code) {
        // Confirms removal of the attachment at index code. On yes, the index is kept in
        // rmAttachPos for showSaveDone and that attachment's id goes to presenter.deleteDeposit.
        dialogHelper.createYesNoDialog(this,
                getResources().getString(R.string.remove_attachment_title),
                getResources().getString(R.string.remove_attachment_description),
                new Action() {
                    @Override
                    public void call() {
                        rmAttachPos = code;
                        presenter.deleteDeposit(attachments.get(code).getId());
                    }
                }).show();
    }

    /**
     * Returns null as the Unit result of the Kotlin function type these callbacks are passed as.
     */
    private Unit pickFileAction() {
        pickAttachment(false);
        return null;
    }

    private Unit pickImageAction() {
        pickAttachment(true);
        return null;
    }

    private Unit onCameraPermissionDenied(String permission, Boolean granted) {
        Log.e(this.getClass().getSimpleName(), "Permission error: " + permission);
        return null;
    }

    private Unit onImagePermissionDenied(String permission, Boolean granted) {
        Log.e(this.getClass().getSimpleName(), "Permission error: " + permission);
        return null;
    }

    private void onUriPicked(Uri uri) {
        // A null Uri does nothing. Otherwise the content is copied to a file and uploaded, and
        // uploadFile handles a null copy.
        if (uri != null) {
            uploadFile(FilePickerIntents.INSTANCE.copyUriToFile(this, uri));
        }
    }

    /**
     * The account sheet is opened with the current deposit account's id, or 0 while none is set.
     */
    private void openDepositAccountSelect(View view) {
        // Opens the account sheet with the current account id, or 0 when none is chosen yet.
        if (deposit != null) {
            accountSelectSheet = AccountSelectBottomSheet.newInstance(2,
                    false, deposit.getDepositTo() == null ? 0 : deposit.getDepositTo().getId());
            accountSelectSheet.show(getSupportFragmentManager(), AccountSelectBottomSheet.class.getName());
        }
    }

    private Unit launchCameraCapture() {
        // Launches the photo picker through fileLauncher, whose result reaches onUriPicked.
        FilePickerIntents.INSTANCE.launchPhotoPicker(fileLauncher);
        return null;
    }

    private Unit onCameraNotFound(ActivityNotFoundException exception) {
        Toast.makeText(this,
                "No suitable application to perform the operation",
                Toast.LENGTH_SHORT).show();
        return null;
    }

    public static Unit noopFileResult() {
        return null;
    }

    private Unit onFilePickerNotFound(ActivityNotFoundException exception) {
        Toast.makeText(this,
                "No suitable application to perform the operation",
                Toast.LENGTH_SHORT).show();
        return null;
    }

    @OnClick public void addAttachment() {

        // The field starts non-null, so this branch swaps in a new sheet on every call, and
        // isAdded below is checked on that new instance.
        if (attachmentSheet != null) {
            attachmentSheet = new AttachmentBottomSheet();
        }

        if (!attachmentSheet.isAdded()) {
            attachmentSheet.show(getSupportFragmentManager(), "Attachment Bottom Sheet");
        }
    }

    public final void launchImagePicker() {
        // Creates a new helper per launch with this activity as its CameraResultListener; request
        // 107 results are forwarded to it and end in onImageCaptured.
        imagePicker = new CameraCaptureHelper(this);
        imagePicker.launchCamera();
    }

    public final void pickAttachment(boolean isPhoto) {
        // Limit of five attachments, matching the icon rule in showUploadedAttachment and
        // showSaveDone. At five or more, only a toast is shown.
        if (attachments.size() >= 5) {
            Toast.makeText(this, getResources().getString(R.string.max_no_of_files), Toast.LENGTH_SHORT).show();
            return;
        }

        // Images use request 12214 and files use 12213; onActivityResult handles both by copying
        // the returned Uri to a file and uploading it.
        if (isPhoto) {
            FilePickerIntents.INSTANCE.startPicker(
                    this,
                    FilePickerIntents.PickerType.SINGLE_IMAGE,
                    12214,
                    d_2.f(),
                    this::launchCameraCapture,
                    this::onCameraNotFound
            );
        } else {
            FilePickerIntents.INSTANCE.startPicker(
                    this,
                    FilePickerIntents.PickerType.FILE,
                    12213,
                    false,
                    DepositCreateActivity::noopFileResult,
                    this::onFilePickerNotFound
            );
        }
    }

    public final void refreshAttachments() {
        // Builds a horizontal list only when there is something to show. An empty start leaves
        // attachmentAdapter null, which showUploadedAttachment checks.
        if (attachments.size() > 0) {
            rvAttachment.setVisibility(View.VISIBLE);
            LinearLayoutManager attachmentLayout = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
            rvAttachment.setLayoutManager(attachmentLayout);

            // The adapter reads the same attachments list, so later adds and removals need only a
            // notify.
            attachmentAdapter = new InvoiceAttachmentAdapter(attachments, presenter);
            rvAttachment.setAdapter(attachmentAdapter);

        } else {
            rvAttachment.setVisibility(View.GONE);
        }
    }

    public final void openMemoDialog() {
        Bundle bundle = new Bundle();
        bundle.putString("type", "memo");
        // Prefills the dialog with the current memo.
        bundle.putString("body", memo);
        bundle.putString("transactionType", "expense");

        AddInfoDialog addInfoDialog = AddInfoDialog.newInstance(bundle);
        String tag = AddInfoDialog.class.getSimpleName();

        // A dialog already shown under this tag is not shown a second time, for example after a
        // quick double tap.
        if (getSupportFragmentManager().findFragmentByTag(tag) == null) {
            addInfoDialog.show(getSupportFragmentManager(), tag);
        }
    }

    public final void setupPopupMenu() {

        // Menu items are later told apart by their titles, not by these ids.
        memoMenuItem = new ActionItem(4, getResources().getString(R.string.memo));
        tagsMenuItem = new ActionItem(6, getResources().getString(R.string.tags));
        attachmentMenuItem = new ActionItem(7, getResources().getString(R.string.attachment));

        QuickAction tagPopup = new QuickAction(this, 1);
        tagPopup.setEnabledDivider(true);
        tagPopup.addActionItem(memoMenuItem);

        // The tags entry appears only when checkTagsFeature set tagsEnabled.
        if (tagsEnabled) {
            tagPopup.addActionItem(tagsMenuItem);
        }

        tagPopup.addActionItem(attachmentMenuItem);
        tagPopup.setOnActionItemClickListener(new QuickAction.OnActionItemClickListener() {
            @Override
            public void onItemClick(ActionItem tagsMenuItem) {
                // Matched by title: tags opens the selector, memo opens the dialog, and any other
                // item opens the attachment sheet.
                String title = tagsMenuItem.getTitle();
                if (title.equals(getResources().getString(R.string.tags))) {
                    openTagSelector();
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
                // The popup is anchored to rlInjectField rather than the tapped row.
                tagPopup.show(rlInjectField);
            }
        });
    }

    public final void setupTagsList() {
        // Adopts the deposit's tag list so the adapter, this activity and the deposit share one
        // list. A missing list becomes a new one that request 314 later hands to the deposit.
        tags = deposit.getTags() == null ? new ArrayList<>() : deposit.getTags();

        tagsAdapter = new TagChipAdapter(tags, this);

        ChipsLayoutManager cm = ChipsLayoutManager.newBuilder(this)
                .setOrientation(1)
                .build();

        rvTags.addItemDecoration(new SpacingItemDecoration(
                getResources().getDimensionPixelOffset(R.dimen.item_space),
                getResources().getDimensionPixelOffset(R.dimen.item_space)));

        rvTags.setLayoutManager(cm);

        // Allows up to ten recycled views for each of view types 0 and 1.
        rvTags.getRecycledViewPool().setMaxRecycledViews(0, 10);
        rvTags.getRecycledViewPool().setMaxRecycledViews(1, 10);

        rvTags.setAdapter(tagsAdapter);
    }

    public final void checkTagsFeature(){
        // tagsEnabled is only ever turned on here; it defaults to false.
        if (PlanFeatureChecker.isProFeatureVisible(companySession)) {
            tagsEnabled = true;
        }
    }

    public final void refreshTransactionLines() {
        // The adapter is built only when the deposit has a line list, and it is given both the
        // list and its current size. Request 331 calls this again after adding a line, so a
        // create-mode form gets its adapter then.
        if (deposit.getTransactionLines() != null) {
            transactionLineAdapter = new TransactionLineAdapter(transactionLines, transactionLines.size(), this);
            LinearLayoutManager transactionLineLayout = new LinearLayoutManager(getApplicationContext());
            rvAccount.setLayoutManager(transactionLineLayout);
            rvAccount.setItemAnimator(new DefaultItemAnimator());
            rvAccount.setAdapter(transactionLineAdapter);
        }
        // Totals are refreshed even when there are no lines.
        recalculateTotals();
    }

    public final void setupAddAccountClick() {
        rlAddAccount.setOnClickListener(new ClickDebouncer(new Action() {
            @Override
            public void call() {
                // Uses request 331; the returned line is appended in onActivityResult.
                navigator.selectAccountType1Detail(DepositCreateActivity.this, 331, true);
            }
        }));
    }

    public void openTagSelector() {
        navigator.startTagsSelect(this, "tag", tags, false);
    }

    public final void syncDepositFromForm() {
        String depositNo = etDepositNo.getText().toString();
        // When ValueChecks reports the number empty, null is stored instead of the text.
        if (ValueChecks.isNotEmpty(depositNo)) {
            deposit.setTransactionNo(depositNo);
        } else {
            deposit.setTransactionNo(null);
        }

        deposit.setTransactionDate(tvTransactionDate.getText().toString());
        deposit.setMemo(memo);
        // Hands the displayed attachment list to the deposit.
        deposit.setmAttachments(attachments);
    }

    public final void saveDeposit() {
        // Validation fills warningMessage. The form is copied into the deposit only when it
        // passes, then created or updated depending on the mode.
        if (validateForm()) {
            syncDepositFromForm();

            if (deposit.isCreate()) {
                presenter.createDeposit(deposit);
            } else {
                presenter.updateDeposit(deposit);
            }
        } else {
            dialogHelper.showErrorDialog(this,
                    "Warning", warningMessage);
            // Cleared after display so the next attempt does not repeat these lines.
            warningMessage = "";
        }
    }

    public final boolean validateForm() {
        // Checks every rule instead of stopping at the first, marking each failing view and
        // appending one bullet line per failure. Example: no account and no lines give false and a
        // two-line message.
        boolean isValid = true;

        if (!ValueChecks.isNotNull(deposit.getDepositTo()))  {
            tvAccountName.setError(getResources().getString(R.string.empty_deposit_to));
            isValid = false;
            warningMessage = warningMessage + "\u2022 " + getResources().getString(R.string.empty_deposit_to) + "\n";
        }

        if (!ValueChecks.isNotEmpty(tvTransactionDate.getText().toString())) {
            tvTransactionDate.setError(getResources().getString(R.string.empty_transaction_date));
            isValid = false;
            warningMessage = warningMessage + "\u2022 " + getResources().getString(R.string.empty_transaction_date) + "\n";
        }

        // Lines are checked on the deposit, not on the transactionLines field.
        if (!ValueChecks.isNotEmptyCollection(deposit.getTransactionLines())) {
            tvAddTransactionLine.setError(getResources().getString(R.string.no_transaction_line));
            isValid = false;
            warningMessage = warningMessage + "\u2022 " + getResources().getString(R.string.no_transaction_line) + "\n";
        }

        return isValid;
    }

    @Override
    public void onImageCaptured(File imageFile, Uri originalUri) {
        // Copies the capture to external storage under the "attachment" location, named from the
        // class name, the current time in milliseconds and "_image.jpeg".
        File localFile = FileStorageHelper.INSTANCE.copyToExternal(
                this,
                imageFile,
                this.getClass().getSimpleName() + System.currentTimeMillis() + "_image.jpeg",
                "attachment"
        );

        // A failed copy stops here and keeps the original.
        if (localFile == null) {
            return;
        }

        // The original is deleted only after a successful copy.
        FileStorageHelper.INSTANCE.deleteUri(this, originalUri);
        uploadFile(localFile);
    }

    public void uploadFile(File file) {
        if (file != null) {

            // Files over 10485760 bytes (10 × 1024 × 1024) are refused with a toast and not
            // uploaded.
            if(file.length() > 10485760L) {
                Toast.makeText(DepositCreateActivity.this, getResources().getString(R.string.file_size_too_big), Toast.LENGTH_SHORT).show();
            } else {

                // Multipart request: the file under part name "file" with its own file name, plus
                // form fields for the deposit token and the fixed type "mobile-android".
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                RequestBody token = RequestBody.create(MultipartBody.FORM, deposit.getToken());
                RequestBody transactionType =
                        RequestBody.create(MultipartBody.FORM, "mobile-android");

                presenter.uploadAttachment(token, transactionType, body);
            }
        } else {
            // A null file is reported as unsupported.
            Toast.makeText(DepositCreateActivity.this, getResources().getString(R.string.unsupported_file), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes match those used at launch: 12213 and 12214 file and image picks, 331 new
        // line, 332 edited line, 330 person, 326 account, 314 tags, 107 camera. The two pick cases
        // require RESULT_OK; the others skip only RESULT_CANCELED.
        switch (requestCode) {
            case 12214:
                    if (resultCode == RESULT_OK) {
                        llAttachment.setVisibility(View.VISIBLE);

                        Uri uri = data.getData();
                        File imageFile = FilePickerIntents.INSTANCE.copyUriToFile(this, uri);
                        uploadFile(imageFile);
                    }
                break;
            case 331:
                if (resultCode != RESULT_CANCELED) {
                    TransactionLine transactionLine = Parcels.unwrap(data.getParcelableExtra("account"));

                    // A create-mode deposit may have no line list; one is created on the first
                    // addition.
                    if(deposit.getTransactionLines() == null) {
                        deposit.setTransactionLines(new ArrayList<>());
                    }

                    // The formatted amount is set before the line joins the list, so the adapter
                    // has it to show.
                    transactionLine.setAmountFormatted(currencyFormatter.formatIdrMoney(transactionLine.getAmount()));
                    deposit.getTransactionLines().add(transactionLine);
                    // From here on, transactionLines is the deposit's own list;
                    // refreshTransactionLines rebuilds the adapter and totals.
                    transactionLines = deposit.getTransactionLines();
                    refreshTransactionLines();
                    tvAddTransactionLine.setError(null);
                }
                break;
            case 314:
                if (resultCode != RESULT_CANCELED) {
                    List<Tags> tagsList = Parcels.unwrap(data.getParcelableExtra("select_tags"));
                    // Cleared and refilled in place because the chip adapter holds this same list.
                    tags.clear();
                    tags.addAll(tagsList);
                    deposit.setTags(tags);
                    // The tag section shows with at least one tag and hides when the selection is
                    // empty.
                    if (tagsList.size() >= 1) {
                        llTags.setVisibility(View.VISIBLE);
                    }
                    else{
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
            case 330:
                if (resultCode != RESULT_CANCELED) {
                    Person person = Parcels.unwrap(data.getParcelableExtra("select_person"));

                    // A null person in the result clears the deposit's person, since the person is
                    // optional.
                    if (ValueChecks.isNotNull(person)) {
                        deposit.setPerson(person);
                        tvPersonName.setText(person.displayName);
                        tvPersonName.setError(null);
                    } else {
                        deposit.setPerson(null);
                        tvPersonName.setText("");
                        tvPersonName.setError(null);
                    }
                }
                break;
            case 107:
                // Camera capture result is handed to the camera helper
                if (resultCode != RESULT_CANCELED) {
                    llAttachment.setVisibility(View.VISIBLE);
                    imagePicker.onActivityResult(requestCode, resultCode, data);
                }
                break;
            case 332:
                if (resultCode != RESULT_CANCELED) {
                    // pos is the position onEditLine sent to the detail screen.
                    int pos = data.getExtras().getInt("position");

                    TransactionLine transactionLine = Parcels.unwrap(data.getParcelableExtra("account"));
                    // Updates the existing line object in place. Only amount, tax, formatted
                    // amount and description are copied, so its other fields are kept.
                    TransactionLine prevTransactionLine = deposit.getTransactionLines().get(pos);
                    prevTransactionLine.setAmount(transactionLine.getAmount());
                    prevTransactionLine.setLineTax(transactionLine.getLineTax());
                    prevTransactionLine.setAmountFormatted(currencyFormatter.formatIdrMoney(transactionLine.getAmount()));
                    prevTransactionLine.setDescription(transactionLine.getDescription());
                    transactionLines.set(pos, prevTransactionLine);
                    deposit.setTransactionLines(transactionLines);
                    // The tax may have changed, so subtotal, taxes and total are recomputed.
                    recalculateTotals();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            transactionLineAdapter.notifyDataSetChanged();
                        }
                    });
                }
                break;
            case 326:
                if (resultCode != RESULT_CANCELED) {
                    Account account = Parcels.unwrap(data.getParcelableExtra("account"));
                    deposit.setDepositTo(account);
                    tvAccountName.setText(account.getName());
                    tvAccountName.setError(null);
                }
                break;
            case 12213:
                if(resultCode == RESULT_OK){
                    llAttachment.setVisibility(View.VISIBLE);

                    Uri uri = data.getData();
                    File file = FilePickerIntents.INSTANCE.copyUriToFile(this, uri);
                    uploadFile(file);
                }
                break;
        }
        // super runs for every request code, including those handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_deposit_create;
    }

    @Override
    public void onBackPressed() {
        // Back goes through confirmExit instead of finishing directly, as does the toolbar home
        // button below.
        confirmExit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            confirmExit();
        }
        // The home item still reaches super after confirmExit shows its dialog.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Closes the attachment sheet if it is still attached when the activity resumes.
        // dismissAllowingStateLoss avoids the exception plain dismiss can throw after state is
        // saved.
        if (attachmentSheet != null && attachmentSheet.isAdded()) {
            attachmentSheet.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onDestroy() {
        // Closes the latest progress dialog before the window goes away.
        if(progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        // Releases the view attached in attachPresenter.
        presenter.detachView();
    }

    @Override
    public IntentLauncher getRouter() {
        return navigator;
    }

    @Override
    public LocalDataStore getSession() {
        return companySession;
    }

    @Override
    public String getCompanyId() {
        // Returns a fixed screen label.
        return "Create Bank Deposit";
    }

    public final void recalculateTotals() {
        // The subtotal is the plain sum of line amounts, so each amount must be non-null. Example:
        // lines of 100000 and 50000 give 150000, formatted as IDR money. updateBalanceDue runs
        // after the subtotal is stored because it reads getSubTotal.
        BigDecimal bigDecimal = BigDecimal.ZERO;
        if (deposit.getTransactionLines() != null) {
            for (TransactionLine line: deposit.getTransactionLines()) {
                bigDecimal = bigDecimal.add(line.getAmount());
            }
        }

        deposit.setSubTotal(bigDecimal);
        deposit.setSubTotalCurrencyFormat(currencyFormatter.formatIdrMoney(bigDecimal));
        tvSubtotal.setText(deposit.getSubTotalCurrencyFormat());

        updateBalanceDue();
    }

    public final BigDecimal calculateTaxes() {
        // Each line is mapped to an ExpenseAccount so the shared calculator can group taxes by tax
        // id in insertion order.
        List<ExpenseAccount> tempMapperList = new ArrayList<>();
        BigDecimal expenseTotal = BigDecimal.ZERO;
        String key = "";
        String key2 = "";

        // Without lines, zero is returned and the tax views keep their previous text and
        // visibility.
        if(deposit.getTransactionLines() == null) return BigDecimal.ZERO;

        for(TransactionLine transLine: deposit.getTransactionLines()) {
            tempMapperList.add(ExpenseMapper.fromTransactionLine(transLine));
        }

        LinkedHashMap<Integer, TaxDetail> taxDetails = transactionCalculator.buildExpenseTaxDetails(tempMapperList);

        // Each tax adds its amount to the total and one row to both the name text and the value
        // text, so the two views stay row-aligned. Example: a single tax of 15000 gives one row in
        // each view and returns 15000.
        for (Map.Entry<Integer, TaxDetail> entry : taxDetails.entrySet()) {
            Integer taxId = entry.getKey();
            expenseTotal = expenseTotal.add(taxDetails.get(taxId).getTaxAmount());

            key += taxDetails.get(taxId).getName() + System.getProperty("line.separator");
            key2 += currencyFormatter.formatIdrMoney(taxDetails.get(taxId).getTaxAmount()) + System.getProperty("line.separator");
        }

        // The tax row shows whenever at least one tax entry added a name line.
        if (!key.equals("")) {
            rlTax.setVisibility(View.VISIBLE);
        } else {
            rlTax.setVisibility(View.GONE);
        }

        tvTaxName.setText(key);
        tvTaxValue.setText(key2);

        return expenseTotal;
    }

    public final void updateBalanceDue() {
        // total = subtotal + all taxes; with no stored subtotal the total stays zero. Example:
        // 150000 + 15000 = 165000.
        BigDecimal total = BigDecimal.ZERO;
        // Also refreshes the tax name and value views as a side effect.
        BigDecimal taxTotal = calculateTaxes();

        if (deposit.getSubTotal() != null) {
            total = deposit.getSubTotal().add(taxTotal);
        }

        deposit.setBalanceDue(total);
        deposit.setBalanceDueCurrencyFormat(currencyFormatter.formatIdrMoney(total));
        tvTotal.setText(deposit.getBalanceDueCurrencyFormat());
    }

    public final void confirmExit() {
        // Both confirm dialogs finish without setResult, so the caller gets RESULT_CANCELED; only
        // the wording differs between create and edit.
        if (deposit.isCreate()) {
            dialogHelper.createYesNoDialog(this, getResources().getString(R.string.cancel_create_activity_title),
                    getResources().getString(R.string.cancel_create_activity_description), new Action() {
                        @Override
                        public void call() {
                            finish();
                        }
                    }).show();
        } else {
            dialogHelper.createYesNoDialog(this, getResources().getString(R.string.cancel_edit_activity_title),
                    getResources().getString(R.string.cancel_edit_activity_description), new Action() {
                        @Override
                        public void call() {
                            finish();
                        }
                    }).show();
        }
    }

    public final void ensureDefaultAccount(){
        // Runs only when no account is set. It loads accounts with fixed arguments, and because
        // fromAccountCreate is still false, showAccounts takes the first returned account as the
        // default.
        if(!ValueChecks.isNotNull(deposit.getDepositTo())) {
            presenter.loadAccounts("cash", "cash-bank", "", 1, "");
        }
    }
}
