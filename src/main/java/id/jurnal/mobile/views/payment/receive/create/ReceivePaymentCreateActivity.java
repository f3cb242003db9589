/*
 * Runs the screen that creates a new received payment for an invoice, or edits an existing one,
 * and returns the result to the screen that opened it. The payment arrives as a wrapped
 * ReceivePayments in the "create_payment" extra. Many methods read and change that one shared
 * object: the deposit account, payment method, tags, memo, attachments, withholding and totals.
 * The presenter loads payment methods and cash accounts, uploads and deletes attachments, and
 * saves the payment, then calls back through the view methods here. Picker, camera and dialog
 * results come back through onActivityResult, onRequestPermissionsResult and the listener
 * callbacks. submitForm validates the fields, copies them into the payment, asks the presenter to
 * create or update it, and on success the activity finishes with RESULT_OK.
 */
package id.jurnal.mobile.views.payment.receive.create;

import app.account.StateRestorable;

import android.Manifest;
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
import id.jurnal.mobile.internal.data.local.pojo.ReceivePayments;
import id.jurnal.mobile.internal.data.local.pojo.Tags;
import id.jurnal.mobile.internal.data.remote.response.AccountListResponse;
import id.jurnal.mobile.internal.data.remote.response.PaymentMethodsResponse;
import id.jurnal.mobile.internal.data.remote.response.ReceivePaymentDetailsResponse;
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

import me.grantland.widget.AutofitTextView;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.core.AnalyticsLogger;
import app.core.PlanFeatureChecker;
import app.core.ValueChecks;
import app.core.CurrencyFormatter;
import app.core.DateUtils;
import app.core.IntentLauncher;
import app.core.UiUtils;
import app.core.DecimalUtils;

import app.attachment.InvoiceAttachmentAdapter;

import filepicker.PermissionHelper;
import filepicker.FilePickerIntents;
import filepicker.FileStorageHelper;
import filepicker.CameraCaptureHelper;

import app.receivepayment2.ReceivePaymentPresenter;
import app.receivepayment2.ReceivePaymentView;

import app.tags2.TagChipAdapter;
import app.tags2.TagRemoveListener;

import me.piruin.quickaction.QuickAction;
import me.piruin.quickaction.ActionItem;
import app.callback.ResultCallback;
import app.callback2.ViewCallbacks;
import app.base.BaseActivity;
import app.base.ClickDebouncer;
import core.LocalDataStore;
import app.di.ActivityInjector;
import app.di.AppComponent;
import di.ActivityModule;
import app.main.MainApplication;
import app.model.UserSession;
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration;
import org.parceler.Parcels;
import ui.MultipartFactory;

/**
 * Beyond the presenter view, the activity serves as the payment method cache (loadPaymentMethods
 * and storePaymentMethod), state restoration for the withholding fields, the memo result callback,
 * the tag removal listener, the attachment sheet callbacks and the camera result listener.
 */
public class ReceivePaymentCreateActivity extends BaseActivity implements ReceivePaymentView, PaymentMethodCache, StateRestorable, ResultCallback, TagRemoveListener, ViewCallbacks, CameraCaptureHelper.CameraResultListener
{
	/**
	 * Static forwarders let lambdas and anonymous classes below reach private-style work through
	 * the activity instance passed in.
	 */
	public static void openAccountPickerFrom(ReceivePaymentCreateActivity activity) { activity.openAccountPicker(); }

	public static void submitFrom(ReceivePaymentCreateActivity activity) { activity.submitForm(); }

	public static void recalculateTotalFrom(ReceivePaymentCreateActivity activity) { activity.updateTotals(); }

	public static TagChipAdapter getTagsAdapter(ReceivePaymentCreateActivity activity) { return activity.tagsAdapter; }

	public static InvoiceAttachmentAdapter getAttachmentsAdapter(ReceivePaymentCreateActivity activity) { return activity.attachmentsAdapter; }

	/**
	 * Returns null in place of a Kotlin Unit so it can be passed as a no-op callback to the file
	 * picker.
	 */
	public static kotlin.Unit doNothing() { return null; }

	/**
	 * Passed to the image picker route of startPicker as its launch callback, and uses
	 * photoPickerLauncher, so registerFilePicker must have run first, as initViews does.
	 */
	private kotlin.Unit launchFilePicker()
	{
		FilePickerIntents.INSTANCE.launchPhotoPicker(photoPickerLauncher);
		return null;
	}

	/**
	 * Runs after the permission request started by onChooseFile succeeds, and opens the general
	 * file picker route.
	 */
	private kotlin.Unit pickFileAfterPermission()
	{
		showAttachmentPicker(false);
		return null;
	}

	/**
	 * Runs after the permission request started by onSecondaryAction succeeds, and opens the image
	 * picker route.
	 */
	private kotlin.Unit pickImageAfterPermission()
	{
		showAttachmentPicker(true);
		return null;
	}

	/**
	 * Only logs the denied permission title, so the user sees no message on this path.
	 */
	private kotlin.Unit onFilePermissionDenied(String title, Boolean redirectToSettings)
	{
		Log.e(getClass().getSimpleName(), "Permission error: " + title);
		return null;
	}

	private kotlin.Unit onImagePermissionDenied(String title, Boolean redirectToSettings)
	{
		Log.e(getClass().getSimpleName(), "Permission error: " + title);
		return null;
	}

	/**
	 * Called when no installed app can handle the picker intent, and shows a short toast in place
	 * of a crash.
	 */
	private kotlin.Unit showNoSuitableAppForFile(ActivityNotFoundException error)
	{
		Toast.makeText(this, "No suitable application to perform the operation", Toast.LENGTH_SHORT).show();
		return null;
	}

	private kotlin.Unit showNoSuitableAppForImage(ActivityNotFoundException error)
	{
		Toast.makeText(this, "No suitable application to perform the operation", Toast.LENGTH_SHORT).show();
		return null;
	}

	/**
	 * Receives the result of photoPickerLauncher. A null uri skips the upload entirely. Otherwise
	 * the uri is copied to a local file, and uploadAttachmentFile handles a failed copy.
	 */
	private void handlePickedUri(Uri uri)
	{
		if (uri != null)
		{
			uploadAttachmentFile(FilePickerIntents.INSTANCE.copyUriToFile(this, uri));
		}
	}

	@BindView(R.id.toolbar_create_payment)
	Toolbar tbCreatePayment;
	@BindView(R.id.atv_toolbar_title)
	AutofitTextView atvToolbarTitle;
	@BindView(R.id.tv_header)
	TextView tvHeader;
	@BindView(R.id.btn_create)
	Button btnCreate;
	@BindView(R.id.btn_submit)
	Button btnSubmit;
	@BindView(R.id.tv_balance_due)
	TextView tvBalanceDue;
	@BindView(R.id.tv_witholding_value)
	TextView tvWitholdingValue;
	@BindView(R.id.tv_account)
	TextView tvAccount;
	@BindView(R.id.tv_payment_method)
	TextView tvPaymentMethod;
	@BindView(R.id.et_payment_no)
	EditText etPaymentNo;
	@BindView(R.id.tv_payment_date)
	TextView tvPaymentDate;
	@BindView(R.id.et_paid_amount)
	EditText etPaidAmount;
	@BindView(R.id.pb_create_payment)
	ProgressBar pbCreatePayment;
	@BindView(R.id.prl_account)
	PercentRelativeLayout prlAccount;
	@BindView(R.id.prl_payment_date)
	PercentRelativeLayout prlPaymentDate;
	@BindView(R.id.prl_payment_method)
	PercentRelativeLayout prlPaymentMethod;
	@BindView(R.id.ll_memo)
	LinearLayout llMemo;
	@BindView(R.id.tv_memo)
	TextView tvMemo;
	@BindView(R.id.rv_tags)
	RecyclerView rvTags;
	@BindView(R.id.tv_add_tags)
	TextView tvAddTags;
	@BindView(R.id.ll_tags)
	LinearLayout llTags;
	@BindView(R.id.tv_account_text)
	TextView tvAccountText;
	@BindView(R.id.tv_person_name)
	TextView tvPersonName;
	@BindView(R.id.tv_invoice_number)
	AutofitTextView tvInvoiceNumber;
	@BindView(R.id.tv_total_header)
	TextView tvTotalHeader;
	@BindView(R.id.tv_total)
	TextView tvTotal;
	@BindView(R.id.bl_payment_create_amount_error)
	BubbleLayout blPaymentCreateAmountError;
	@BindView(R.id.iv_attachment)
	ImageView ivAttachment;
	@BindView(R.id.ll_attachment)
	LinearLayout llAttachment;
	@BindView(R.id.rv_attachment)
	RecyclerView rvAttachment;
	@BindView(R.id.rl_add_info)
	RelativeLayout rlAddInfo;
	@BindView(R.id.rl_inject_field)
	RelativeLayout rlInjectField;
	@BindString(R.string.create_receive_payment)
	String createReceivePayment;
	@BindString(R.string.update_receive_payment)
	String updateReceivePayment;
	@BindString(R.string.set_deposit_to)
	String emptyDepositTo;
	@BindString(R.string.set_payment_method)
	String emptyPaymentMethod;
	@BindString(R.string.transaction_info)
	String transactionInfo;
	@BindString(R.string.deposit_to)
	String depositTo;
	@BindString(R.string.set_paid)
	String emptyPaid;
	@BindString(R.string.balance_greater_than_paid)
	String greaterPaid;
	@BindString(R.string.set_payment_no)
	String emptyPaymentNo;
	@BindString(R.string.zero_paid)
	String zeroPaid;
	/**
	 * Created fresh by startCamera and kept so that onActivityResult can forward the camera result
	 * to it.
	 */
	public CameraCaptureHelper cameraCaptureHelper;
	public ActionItem tagsMenuItem;
	public ActionItem memoMenuItem;
	public ActionItem attachmentMenuItem;
	public UiUtils uiUtils;
	public DateUtils dateUtils;
	public IntentLauncher intentLauncher;
	public LocalDataStore localDataStore;
	public ReceivePaymentPresenter presenter;
	public CurrencyFormatter currencyFormatter;
	/**
	 * Filled by showPaymentMethods and returned as-is by loadPaymentMethods, so later responses
	 * add to this list rather than replace it.
	 */
	public List<PaymentMethod> paymentMethods = new ArrayList<>();
	/**
	 * After setupTags this list is shared with tagsAdapter and with receivePayment, which is why
	 * later changes edit it in place.
	 */
	public List<Tags> selectedTags = new ArrayList<>();
	/**
	 * Null until initViews sets it, either to a new list in create mode or from
	 * fillExistingPayment in edit mode. setupAttachments and the upload and delete callbacks
	 * require it to be non-null.
	 */
	public List<Attachment> attachments;
	public ReceivePayments receivePayment;
	public ActivityInjector activityInjector;
	public TagChipAdapter tagsAdapter;
	public ProgressDialog progressDialog;
	/**
	 * Set by removeAttachmentAt before the delete request is sent, and read by close() once the
	 * presenter reports the deletion.
	 */
	public int removedAttachmentIndex;
	public InvoiceAttachmentAdapter attachmentsAdapter;
	public ActivityResultLauncher<PickVisualMediaRequest> photoPickerLauncher;
	/**
	 * validateForm appends bullet lines here, and submitForm or setFieldError show the text and
	 * then reset it to empty.
	 */
	public String errorMessage = "";
	public boolean isTagsEnabled = false;
	public String memo = "";
	/**
	 * The withholding state is made of three parts: this account, witholdingAmount and
	 * witholdingTypeName. It is filled by fillExistingPayment, showAccounts or restoreState and is
	 * handed to WitholdingDialog. An empty amount means no withholding.
	 */
	public Account witholdingAccount = new Account();
	public String witholdingAmount = "";
	/**
	 * The literal "value" means witholdingAmount is a fixed sum. Any other text, including empty,
	 * makes calculateWithholding treat it as a percentage of the paid amount.
	 */
	public String witholdingTypeName = "";
	public AttachmentBottomSheet attachmentBottomSheet = new AttachmentBottomSheet();
	/**
	 * Reset to false at the start of each readFormInput and set true only when the paid amount
	 * passes every check, so submitForm sends nothing otherwise.
	 */
	private boolean paidAmountValid = false;

	public final void setupAccountClick()
	{
		// Goes through openAccountPicker, which uses request code 307. The chosen account comes
		// back in case 307 of onActivityResult.
		prlAccount.setOnClickListener(v -> ReceivePaymentCreateActivity.openAccountPickerFrom(this));
	}

	public final void setupMemoClick()
	{
		llMemo.setOnClickListener(v -> openMemoDialog());
	}

	public final void setupTagsClick()
	{
		tvAddTags.setOnClickListener(v -> openTagsPicker());
	}

	public final void setupPaymentMethodClick()
	{
		prlPaymentMethod.setOnClickListener(v ->
		{
			// A new bottom sheet is created on every click and shown under a fixed fragment tag.
			PaymentMethodBottomSheet paymentMethodBottomSheet = new PaymentMethodBottomSheet();
			paymentMethodBottomSheet.show(getSupportFragmentManager(), "Receive Payment Method Bottom Sheet");
		});
	}

	public final void registerFilePicker()
	{
		// Android requires result launchers to be registered before the activity is started, which
		// is why this is called from initViews and not from a click handler.
		photoPickerLauncher = registerForActivityResult(new d_2(), this::handlePickedUri);
	}

	/**
	 * Checks the file and then sends it to the presenter; onUploadSuccess adds the result to the
	 * list. A null file, meaning the copy or capture failed, gets the unsupported-file toast.
	 */
	public void uploadAttachmentFile(File newFile)
	{
		// The limit is 10 × 1024 × 1024 = 10485760 bytes, so a file of exactly that size is
		// uploaded and one byte more is refused.
		if (newFile != null)
		{
			// 10 MB upload limit
			if (newFile.length() > 10485760L)
			{
				Toast.makeText(this, getResources().getString(R.string.file_size_too_big), Toast.LENGTH_SHORT).show();
			}
			else
			{
				MultipartBody.Part files = MultipartFactory.createFilePart(this, newFile);

				// The multipart form carries the payment's token and a fixed app_version of
				// "mobile-android" next to the file part, so receivePayment must already be set.
				RequestBody token = RequestBody.create(MultipartBody.FORM, receivePayment.getToken());
				RequestBody app_version = RequestBody.create(MultipartBody.FORM, "mobile-android");

				presenter.uploadAttachment(token, app_version, files);
			}
		}
		else
		{
			Toast.makeText(this, getResources().getString(R.string.unsupported_file), Toast.LENGTH_SHORT).show();
		}
	}

	public final void openAccountPicker()
	{
		intentLauncher.selectAccountType2(this, 307);
	}

	@Override
	public void confirmDelete(boolean del)
	{
		// Ends the screen with RESULT_CANCELED. The payment is wrapped under "create_expense" and
		// the del flag under "cancel_expense".
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putParcelable("create_expense", Parcels.wrap(receivePayment));
		bundle.putParcelable("cancel_expense", Parcels.wrap(del));
		intent.putExtras(bundle);
		setResult(RESULT_CANCELED, intent);
		finish();
	}

	@Override
	public int getLayoutId()
	{
		return R.layout.activity_payment_create;
	}

	@Override
	public IntentLauncher getRouter()
	{
		return intentLauncher;
	}

	@Override
	public LocalDataStore getSession()
	{
		return localDataStore;
	}

	public ActivityInjector getAppComponent()
	{
		return activityInjector;
	}

	@Override
	public String getCompanyId()
	{
		// Returns a fixed screen label, not a value taken from the session.
		return "Create Receive Payment";
	}

	public void initComponent()
	{
		// Builds a per-activity component from the application component and injects the fields.
		// presenter, uiUtils, dateUtils and the other injected fields are null until this runs.
		activityInjector = AppComponent.builder().appComponent(MainApplication.getAppComponent()).activityModule(new ActivityModule(this)).build();
		getAppComponent().injectReceivePaymentCreate(this);
	}

	@Override
	public void onDetach()
	{
		presenter.detachView();
	}

	@Override
	public void setFieldError(String errorMsg, Boolean goToFix)
	{
		// Shows the message only when it is non-empty and uiUtils has been injected. The message
		// is formatted as a single bullet, and errorMessage is cleared afterwards so the next
		// validateForm starts empty.
		if (!TextUtils.isEmpty(errorMsg))
		{
			if (getErrorDialogs() != null)
			{
				errorMessage = "• " + errorMsg + "\n";
				uiUtils.showErrorDialog(this, "Warning", errorMessage);
				errorMessage = "";
			}
		}
	}

	@Override
	public UiUtils getErrorDialogs()
	{
		return uiUtils;
	}

	/**
	 * Order matters here. Injection and attachView come first, because every later step uses
	 * injected fields or the presenter. checkTagsEnabled must run before setupActionPopup, which
	 * reads isTagsEnabled. receivePayment is read from the intent before any step that
	 * dereferences it.
	 */
	@Override
	public void initViews(Bundle saved)
	{
		initComponent();
		initPresenter();
		loadDefaults();
		loadAccounts();
		checkTagsEnabled();
		setupActionPopup();
		// Sets today's date first. In edit mode fillExistingPayment runs later and overwrites it
		// with the stored payment date.
		setupPaymentDate();
		tvHeader.setText(transactionInfo);
		tvAccountText.setText(depositTo);
		receivePayment = Parcels.unwrap(getIntent().getParcelableExtra("create_payment"));
		showCustomerName();
		tvBalanceDue.setText(currencyFormatter.formatIdrMoney(receivePayment.getBalanceDue()));
		setupAccountClick();
		tvInvoiceNumber.setText("#" + receivePayment.getInvoiceNo());

		// In create mode the amount field is prefilled with a preset paid amount if there is one,
		// else with the balance due. For example, a balance due of 500000 with no paid amount
		// shows 500000.
		if (!receivePayment.isCreate())
		{
			fillExistingPayment();
		}
		else
		{
			if (receivePayment.getPaidAmount() != null)
			{
				etPaidAmount.setText(DecimalUtils.formatDecimal(receivePayment.getPaidAmount()));
			}
			else
			{
				etPaidAmount.setText(DecimalUtils.formatDecimal(receivePayment.getBalanceDue()));
			}
			// Puts the cursor after the prefilled amount so typing continues from the end.
			etPaidAmount.setSelection(etPaidAmount.getText().length());
			// Create mode starts with an empty attachment list; edit mode sets the list inside
			// fillExistingPayment. Either way it is non-null before setupAttachments runs below.
			attachments = new ArrayList<>();
		}
		registerFilePicker();
		setupToolbar();
		setupPaymentMethodClick();
		// The amount text was set before the watcher is attached, so totals are computed once here
		// by hand; from then on every edit triggers updateTotals.
		updateTotals();
		setupAmountWatcher();
		setupTags();
		setupTagsClick();
		setupMemoClick();
		setupAttachments();
		setupButtons();
		clearInputFocus();
	}

	public void initPresenter()
	{
		presenter.attachView(this);
	}

	public final void checkTagsEnabled()
	{
		// isTagsEnabled starts false and only becomes true when the pro feature check passes,
		// which decides whether setupActionPopup offers the tags item.
		boolean isProTagsEnabled = PlanFeatureChecker.isProFeatureVisible(localDataStore);

		if (isProTagsEnabled)
		{
			isTagsEnabled = true;
		}
	}

	public final void setupToolbar()
	{
		// Adds top padding equal to the status bar height so the toolbar content sits below it.
		tbCreatePayment.setPadding(0, getStatusBarHeight(), 0, 0);
		tbCreatePayment.setNavigationIcon(ContextCompat.getDrawable(this, R.mipmap.ic_close_navyblue));
		tbCreatePayment.setTitle("");

		// Edit mode swaps the title and both button labels to the update wording; create mode
		// keeps the layout's button text.
		if (receivePayment.isCreate())
		{
			atvToolbarTitle.setText(createReceivePayment);
		}
		else
		{
			atvToolbarTitle.setText(updateReceivePayment);
			btnSubmit.setText(getResources().getString(R.string.update));
			btnCreate.setText(getResources().getString(R.string.update));
		}
		setSupportActionBar(tbCreatePayment);
	}

	public final void setupPaymentDate()
	{
		tvPaymentDate.setText(dateUtils.today());
		// The picker writes the chosen date into tvPaymentDate, and readFormInput later reads it
		// back from that text.
		prlPaymentDate.setOnClickListener(view -> uiUtils.createDatePicker(dateUtils, this, tvPaymentDate, uiUtils.getCompanyName(localDataStore)).show());
	}

	public void setupTags()
	{
		// When the payment already has tags, selectedTags becomes that very list, so
		// receivePayment, selectedTags and tagsAdapter all share one list.
		selectedTags = receivePayment.getTags() == null ? new ArrayList<>() : receivePayment.getTags();

		if (selectedTags.size() > 0) llTags.setVisibility(View.VISIBLE);

		tagsAdapter = new TagChipAdapter(selectedTags, this);

		ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(this).setOrientation(1).build();

		rvTags.addItemDecoration(new SpacingItemDecoration(getResources().getDimensionPixelOffset(R.dimen.item_space), getResources().getDimensionPixelOffset(R.dimen.item_space)));
		rvTags.setLayoutManager(chipsLayoutManager);
		// Caps recycled views at 10 for view types 0 and 1 in the tag chip list.
		rvTags.getRecycledViewPool().setMaxRecycledViews(0, 10);
		rvTags.getRecycledViewPool().setMaxRecycledViews(1, 10);
		rvTags.setAdapter(tagsAdapter);
	}

	public final void setupAttachments()
	{
		// The adapter is only built when there is at least one attachment. Otherwise it stays null
		// until the first upload, when onUploadSuccess calls this method again.
		if (attachments.size() > 0)
		{
			rvAttachment.setVisibility(View.VISIBLE);
			LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
			rvAttachment.setLayoutManager(linearLayoutManager);
			attachmentsAdapter = new InvoiceAttachmentAdapter(attachments, presenter);
			rvAttachment.setAdapter(attachmentsAdapter);
		}
		else
		{
			rvAttachment.setVisibility(View.GONE);
		}
		// Hides the add-attachment icon exactly at five attachments; for example, four keeps it
		// visible and five hides it.
		ivAttachment.setVisibility(attachments.size() != 5 ? View.VISIBLE : View.GONE);
	}

	public final void setupButtons()
	{
		// Both buttons run the same submitForm, each wrapped in a ClickDebouncer.
		btnCreate.setOnClickListener(new ClickDebouncer(() -> submitFrom(this)));
		btnSubmit.setOnClickListener(new ClickDebouncer(() -> submitFrom(this)));
	}

	public final void setupAmountWatcher()
	{
		etPaidAmount.addTextChangedListener(new TextWatcher()
		{
			@Override public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{
			}
			
			@Override public void onTextChanged(CharSequence s, int start, int before, int count)
			{
			}
			
			@Override
			public void afterTextChanged(Editable s)
			{
				// Recomputes on every change because a percentage withholding depends on the paid
				// amount being typed.
				recalculateTotalFrom(ReceivePaymentCreateActivity.this);
			}
		});
	}

	/* 
   	   ----------------------------------
	   LIFE CYCLE METHODS
       ---------------------------------- 
	*/
	@Override
	public void onResume()
	{
		super.onResume();
		// Closes the attachment sheet if it is still attached on return. dismissAllowingStateLoss
		// avoids the exception a plain dismiss throws once state has been saved.
		if (attachmentBottomSheet != null && attachmentBottomSheet.isAdded())
		{
			attachmentBottomSheet.dismissAllowingStateLoss();
		}
		clearInputFocus();
	}

	@Override
	public void onBackPressed()
	{
		confirmCancel();
	}

	@Override
	public void onDestroy()
	{
		// Dismisses a dialog that is still showing before the window goes away, which prevents a
		// leaked-window error.
		if (progressDialog != null && progressDialog.isShowing())
		{
			progressDialog.dismiss();
		}
		super.onDestroy();
	}

	/* 
	   ----------------------------------
	   VIEW CALLBACKS
       ---------------------------------- 
	*/
	@Override
	public void showLoading()
	{
		// Hides the inline progress bar; showSaving is the method that makes it visible.
		pbCreatePayment.setVisibility(View.GONE);
	}

	@Override
	public void showSaving()
	{
		pbCreatePayment.setVisibility(View.VISIBLE);
	}

	@Override
	public void hideLoading()
	{
		// Skips dialog work once the activity is finishing or destroyed, when the window may
		// already be gone.
		if (isFinishing()) return;
		if (isDestroyed()) return;
		if (progressDialog != null && progressDialog.isShowing())
		{
			progressDialog.dismiss();
		}
	}

	@Override
	public void hideSaving()
	{
		// Creates and shows a new progress dialog each call, worded for create or update mode.
		// progressDialog always holds the latest dialog, and that is the one hideLoading and
		// onDestroy dismiss.
		progressDialog = uiUtils.createProgressDialog(this);
		if (receivePayment.isCreate())
		{
			progressDialog.setMessage(getResources().getString(R.string.creating_payment));
			progressDialog.show();
		}
		else
		{
			progressDialog.setMessage(getResources().getString(R.string.updating_payment));
			progressDialog.show();
		}
	}

	@Override
	public void showDeleting()
	{
		// Shows a fresh progress dialog while an attachment is being removed, again replacing the
		// reference in progressDialog.
		progressDialog = uiUtils.createProgressDialog(this);
		progressDialog.setMessage(getResources().getString(R.string.removing_attachment));
		progressDialog.show();
	}

	@Override
	public void hideUploading()
	{
		// Shows a fresh progress dialog with the uploading message.
		progressDialog = uiUtils.createProgressDialog(this);
		progressDialog.setMessage(getResources().getString(R.string.uploading_attachment));
		progressDialog.show();
	}

	@Override
	public void onDeleteRequested(int index)
	{
		// Asks for confirmation first; only the yes button goes on to removeAttachmentAt with this
		// index.
		buildRemoveAttachmentDialog(this, getResources().getString(R.string.remove_attachment_title), getResources().getString(R.string.remove_attachment_description), index).show();
	}

	@Override
	public void storePaymentMethod(PaymentMethod paymentMethod)
	{
		// Saves the method on the payment and shows its name. The non-empty text is what
		// validateForm later checks.
		receivePayment.setPaymentMethod(paymentMethod);
		tvPaymentMethod.setText(receivePayment.getPaymentMethod().getName());
	}

	@Override
	public List<PaymentMethod> loadPaymentMethods()
	{
		return paymentMethods;
	}

	/**
	 * Appends to paymentMethods and sorts them by name, ignoring case. The first sorted method
	 * becomes the default only when none is shown yet, so a choice already displayed is kept. An
	 * empty response sets none. Each method is expected to have a non-null name.
	 */
	@Override
	public void showPaymentMethods(PaymentMethodsResponse paymentMethodsResponse)
	{
		PaymentMethod paymentMethod;
		for (PaymentMethodsResponse.PaymentMethod pm : paymentMethodsResponse.paymentMethodList)
		{
			paymentMethod = new PaymentMethod();
			paymentMethod.setId(pm.id);
			paymentMethod.setName(pm.name);
			paymentMethods.add(paymentMethod);
		}
		// For example, methods named "Giro", "bank" and "Cash" sort to bank, Cash, Giro.
		Collections.sort(paymentMethods, new Comparator<PaymentMethod>()
		{
			@Override
			public int compare(PaymentMethod emp1, PaymentMethod emp2)
			{
				return emp1.getName().compareToIgnoreCase(emp2.getName());
			}
		});

		if (tvPaymentMethod.getText().toString().equals("") && !paymentMethods.isEmpty())
		{
			storePaymentMethod(paymentMethods.get(0));
		}
	}

	@Override
	public void showAccounts(AccountListResponse response)
	{
		// Only the first account in the response is used, so the response is expected to hold at
		// least one entry.
		Account account = new Account();
		account.setName(response.data.get(0).name);
		account.setId(response.data.get(0).id);
		account.setNumber(response.data.get(0).number);

		// Fills the deposit account only when the field is still empty, so an account already
		// shown or picked stays.
		if (tvAccount.getText().toString().equals(""))
		{
			showDepositAccount(account);
		}
		// The same first account always replaces the withholding account, whatever the deposit
		// field held.
		witholdingAccount = account;
	}

	@Override
	public void onReceivePaymentLoaded(ReceivePaymentDetailsResponse receivePaymentResponseDetails)
	{
		// Logs the same analytics event name in both create and update mode, tagged with the user
		// name, company id and company name. The toast below is only shown when creating.
		UserSession user = getSession().getUser();
        String analyticsCompanyInfo = user.getName() + " - " + user.getCompanyId() + " - " + user.getCompanyName();
        final String analyticsEvent = "Receive Payment Created";
		AnalyticsLogger.getInstance().logEvent(this, analyticsEvent, "company", analyticsCompanyInfo);
		if (receivePayment.isCreate())
		{
			Toast.makeText(this, getResources().getString(R.string.transaction_created), Toast.LENGTH_LONG).show();
		}

		// Copies the server id into the payment, then returns the wrapped payment under
		// "create_payment" and the id under "id" with RESULT_OK.
		receivePayment.setId(receivePaymentResponseDetails.receivePayment.id);

		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putParcelable("create_payment", Parcels.wrap(receivePayment));
		bundle.putInt("id", receivePaymentResponseDetails.receivePayment.id);
		intent.putExtras(bundle);
		setResult(RESULT_OK, intent);
		finish();
	}

	@Override
	public void onUploadSuccess(UploadAttachmentResponse uploadAttachmentResponse)
	{
		Attachment attachment = new Attachment();
		attachment.setId(uploadAttachmentResponse.transactionAttachment.id);
		String attachmentUrl = uploadAttachmentResponse.transactionAttachment.file.url;
		attachment.setLinkUrl(attachmentUrl);
		// The name is the text after the last slash of the file URL; for example a/b/receipt.pdf
		// gives receipt.pdf. With no slash, lastIndexOf returns -1, so the whole string is kept.
		attachment.setName(attachmentUrl.substring(attachmentUrl.lastIndexOf('/') + 1));
		attachments.add(attachment);
		// The new id is appended in the same order as the attachments list; close() relies on this
		// when it removes both by the same position.
		receivePayment.getIncludedAttachmentIds().add(attachment.getId());
		Toast.makeText(this, getResources().getString(R.string.attachment_added), Toast.LENGTH_SHORT).show();

		// Re-checks the five-file cap so the add icon hides as soon as the fifth upload lands.
		ivAttachment.setVisibility(attachments.size() == 5 ? View.GONE : View.VISIBLE);

		// The first upload has no adapter yet, so setupAttachments builds one. Later uploads only
		// refresh it.
		if (attachmentsAdapter == null)
		{
			setupAttachments();
		}
		else
		{
			rvAttachment.setVisibility(attachments.size() > 0 ? View.VISIBLE : View.GONE);
			// runOnUiThread runs the refresh at once when already on the UI thread, and posts it
			// otherwise.
			runOnUiThread(new Runnable()
			{
				public void run()
				{
					ReceivePaymentCreateActivity.getAttachmentsAdapter(ReceivePaymentCreateActivity.this).notifyDataSetChanged();
				}
			});
		}
	}

	@Override
	public void close()
	{
		// Removes by the position saved in removeAttachmentAt from both the attachment list and
		// the included id list, so the two are expected to stay aligned index for index.
		attachments.remove(removedAttachmentIndex);
		receivePayment.getIncludedAttachmentIds().remove(removedAttachmentIndex);
		// With one slot freed the add icon shows again, and the list view hides when nothing is
		// left.
		ivAttachment.setVisibility(attachments.size() < 5 ? View.VISIBLE : View.GONE);
		rvAttachment.setVisibility(attachments.size() != 0 ? View.VISIBLE : View.GONE);

		runOnUiThread(new Runnable()
		{
			public void run()
			{
				ReceivePaymentCreateActivity.getAttachmentsAdapter(ReceivePaymentCreateActivity.this).notifyDataSetChanged();
			}
		});
		Toast.makeText(this, getResources().getString(R.string.attachment_removed), Toast.LENGTH_SHORT).show();
	}

	public final void showAttachmentPicker(boolean isImagePickerIntent)
	{
		// Enforces the five-attachment cap before any picker opens. The image route uses request
		// code 12214 and launchFilePicker; the file route uses 12213 and the no-op callback. Both
		// codes are handled together in onActivityResult.
		if (attachments.size() < 5)
		{
			if (isImagePickerIntent)
			{
				FilePickerIntents.INSTANCE.startPicker(this, FilePickerIntents.PickerType.SINGLE_IMAGE, 12214, d_2.f(), this::launchFilePicker, this::showNoSuitableAppForImage);
			}
			else
			{
				FilePickerIntents.INSTANCE.startPicker(this, FilePickerIntents.PickerType.FILE, 12213, false, ReceivePaymentCreateActivity::doNothing, this::showNoSuitableAppForFile);
			}
		}
		else
		{
			Toast.makeText(this, getResources().getString(R.string.max_no_of_files), Toast.LENGTH_SHORT).show();
		}
	}

	/* 
  	   ----------------------------------
	   HELPER METHODS
       ---------------------------------- 
	*/

	public final void clearInputFocus()
	{
		// Clearing focus on both inputs keeps the keyboard and cursor out of the way when the
		// screen resumes or a dialog opens.
		etPaidAmount.clearFocus();
		etPaymentNo.clearFocus();
	}

	public final void updateTotals()
	{
		BigDecimal witholdingValue = calculateWithholding();
		// Total is the typed amount minus the withholding. For example, a paid amount of 1000000
		// with a "value" withholding of 20000 gives 980000, which is stored on the payment and
		// shown in both total labels.
		BigDecimal totalPaid = DecimalUtils.parseDecimal(etPaidAmount.getText().toString()).subtract(witholdingValue);
		receivePayment.setTotalPaid(totalPaid);
		receivePayment.setTotalPaidFormatted(currencyFormatter.formatIdrMoney(totalPaid));
		tvTotal.setText(receivePayment.getTotalPaidFormatted());
		tvTotalHeader.setText(receivePayment.getTotalPaidFormatted());
	}

	public final void showDepositAccount(Account account)
	{
		receivePayment.setDepositTo(account);
		// Shows the account as "(number) name"; for example number 1101 with name Cash reads
		// "(1101) Cash".
		tvAccount.setText("(" + receivePayment.getDepositTo().getNumber() + ") " + receivePayment.getDepositTo().getName());
	}

	public final void showCustomerName()
	{
		tvPersonName.setText(receivePayment.getCustomerName());
	}

	public final BigDecimal calculateWithholding()
	{
		BigDecimal bigDecimalWitholdingValue = BigDecimal.ZERO;

		// An empty amount means zero withholding. The "value" type uses the amount as a fixed sum;
		// anything else applies it as a percentage to the typed paid amount through
		// DecimalUtils.applyPercent.
		if (!witholdingAmount.equals(""))
		{
			if (witholdingTypeName.equals("value"))
			{
				bigDecimalWitholdingValue = DecimalUtils.parseDecimal(witholdingAmount);
			}
			else
			{
				bigDecimalWitholdingValue = DecimalUtils.applyPercent(DecimalUtils.parseDecimal(etPaidAmount.getText().toString()), DecimalUtils.parseDecimal(witholdingAmount));
			}
		}
		// Also refreshes the withholding label as a side effect, so updateTotals keeps that label
		// in step without setting it itself.
		tvWitholdingValue.setText(currencyFormatter.formatIdrMoney(bigDecimalWitholdingValue));

		return bigDecimalWitholdingValue;
	}

	public final void fillExistingPayment()
	{
		etPaymentNo.setText(receivePayment.getTransationNo());
		tvPaymentDate.setText(receivePayment.getPaymentDate());
		// Edit mode expects the stored payment to carry a payment method and a deposit account,
		// since both are read without null checks.
		tvPaymentMethod.setText(receivePayment.getPaymentMethod().getName());
		tvAccount.setText("(" + receivePayment.getDepositTo().getNumber() + ") " + receivePayment.getDepositTo().getName());
		etPaidAmount.setText(DecimalUtils.formatDecimal(receivePayment.getPaidAmount()));
		etPaidAmount.setSelection(etPaidAmount.getText().length());
		// A null memo becomes empty, and the memo row stays hidden unless there is text.
		memo = receivePayment.getMemo() != null ? receivePayment.getMemo() : "";

		if (!memo.equals(""))
		{
			llMemo.setVisibility(View.VISIBLE);
			tvMemo.setText(memo);
		}

		// Withholding state is loaded only when the payment has a withholding account. A null type
		// becomes empty, which calculateWithholding treats as a percentage.
		if (receivePayment.getWitholdingAccount() != null)
		{
			witholdingAccount = receivePayment.getWitholdingAccount();
			witholdingAmount = DecimalUtils.formatDecimal(receivePayment.getWitholdingAccount().getValue());
			witholdingTypeName = receivePayment.getWitholdingType() != null ? receivePayment.getWitholdingType() : "";
		}

		if (receivePayment.getTags() != null && receivePayment.getTags().size() > 0)
		{
			llTags.setVisibility(View.VISIBLE);
		}

		if (receivePayment.getAttachments() != null && receivePayment.getAttachments().size() > 0)
		{
			llAttachment.setVisibility(View.VISIBLE);
		}
		// When present, the payment's own attachment list becomes the working list, so additions
		// and removals change the payment's list too.
		attachments = receivePayment.getAttachments() == null ? new ArrayList<>() : receivePayment.getAttachments();
	}

	public void removeAttachmentAt(int index)
	{
		// Saves the index for close() and passes the attachment's id to
		// presenter.deleteReceivePayment.
		removedAttachmentIndex = index;
		presenter.deleteReceivePayment(attachments.get(index).getId());
	}

	@Override
	public void restoreState(Bundle savedInstanceState)
	{
		// Reads the same three keys that setWitholdingDialog writes into the dialog's bundle,
		// copies the account and type onto the payment, and then recomputes the totals.
		witholdingAccount = Parcels.unwrap(savedInstanceState.getParcelable("account"));
		witholdingAmount = savedInstanceState.getString("witholdingAmount");
		witholdingTypeName = savedInstanceState.getString("witholdingTypeName");

		receivePayment.setWitholdingAccount(witholdingAccount);
		receivePayment.setWitholdingType(witholdingTypeName);

		updateTotals();
	}

	/* 
   	   ----------------------------------
	   ADD INFO MENU
       ---------------------------------- 
	*/
	public final void setupActionPopup()
	{
		// Items are later told apart by title, not by these ids.
		memoMenuItem = new ActionItem(4, getResources().getString(R.string.memo));
		tagsMenuItem = new ActionItem(6, getResources().getString(R.string.tags));
		attachmentMenuItem = new ActionItem(7, getResources().getString(R.string.attachment));

		final QuickAction expandableMenu = new QuickAction(this, 1);
		expandableMenu.setEnabledDivider(true);
		expandableMenu.addActionItem(memoMenuItem);
		if (isTagsEnabled)
		{
			expandableMenu.addActionItem(tagsMenuItem);
		}
		expandableMenu.addActionItem(attachmentMenuItem);
		expandableMenu.setOnActionItemClickListener(new QuickAction.OnActionItemClickListener()
		{
			@Override
			public void onItemClick(ActionItem dm)
			{
				String tag = dm.getTitle();

				// Matches the clicked title against the tags and memo strings; any other item, in
				// practice the attachment item, opens the attachment sheet.
				if (tag.equals(getResources().getString(R.string.tags)))
				{
					openTagsPicker();
				}
				else if (tag.equals(getResources().getString(R.string.memo)))
				{
					openMemoDialog();
				}
				else
				{
					addAttachment();
				}
			}
		});

		rlAddInfo.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// The popup is anchored on rlInjectField, not on the row that was tapped.
				expandableMenu.show(rlInjectField);
			}
		});
	}

	/* 
   	   ----------------------------------
	   TOOLBAR MENU
       ---------------------------------- 
	*/
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		switch (item.getItemId())
		{
			// Home asks for confirmation rather than closing at once, and super still runs for
			// every item.
			case android.R.id.home:
				confirmCancel();
				break;
			default:
				break;
		}
		return super.onOptionsItemSelected(item);
	}

	/* 
   	   ----------------------------------
	   BUTTON METHODS
       ---------------------------------- 
	*/
	public final void submitForm()
	{
		// Validation comes first. readFormInput then writes the fields into the payment even when
		// the amount check fails, and in that case the method returns after the bubble shows the
		// reason.
		if (validateForm())
		{
			readFormInput();
			if (!paidAmountValid) return;
			if (receivePayment.isCreate())
			{
				presenter.createReceivePayment(receivePayment);
			}
			else
			{
				presenter.updateReceivePayment(receivePayment);
			}
		}
		else
		{
			// Shows the bullet text built by validateForm and clears it so messages do not pile up
			// across attempts.
			uiUtils.showErrorDialog(this, "Warning", errorMessage);
			errorMessage = "";
		}
	}

	@OnClick(R.id.rl_deposit_set_witholding)
	public void setWitholdingDialog()
	{
		// Recomputes totals before the dialog opens so the withholding label matches the current
		// amount. The bundle keys are the ones restoreState reads back.
		clearInputFocus();
		updateTotals();
		Bundle bundle = new Bundle();
		bundle.putParcelable("account", Parcels.wrap(witholdingAccount));
		bundle.putString("witholdingAmount", witholdingAmount);
		bundle.putString("witholdingTypeName", witholdingTypeName);
		String fragmentTag = WitholdingDialog.class.getSimpleName();
		WitholdingDialog newDialog = WitholdingDialog.newInstance(bundle);
		if (newDialog.getTag() == null)
		{
			newDialog.show(getSupportFragmentManager(), fragmentTag);
		}
	}

	@OnClick(R.id.iv_attachment)
	public void addAttachment()
	{
		// Reuses a single sheet instance, and the isAdded check stops it being shown twice.
		if (attachmentBottomSheet == null) attachmentBottomSheet = new AttachmentBottomSheet();
		if (!attachmentBottomSheet.isAdded())
		{
			attachmentBottomSheet.show(getSupportFragmentManager(), "Attachment Bottom Sheet");
		}
	}

	public AlertDialog buildRemoveAttachmentDialog(Context context, String title, String message, final int position)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppTheme_Dialog);
		builder.setTitle(title);
		builder.setMessage(message);

		builder.setPositiveButton(R.string.button_yes, new DialogInterface.OnClickListener()
		{
			public void onClick(DialogInterface dialog, int which)
			{
				dialog.dismiss();
				removeAttachmentAt(position);
			}
		});
		builder.setNegativeButton(R.string.button_no, new DialogInterface.OnClickListener()
		{
			public void onClick(DialogInterface dialog, int which)
			{
				dialog.dismiss();
			}
		});

		final AlertDialog alert = builder.create();
		// Neither back nor an outside touch closes the dialog, so only the yes or no button can.
		alert.setCancelable(false);
		alert.setCanceledOnTouchOutside(false);

		return alert;
	}

	public final boolean validateForm()
	{
		boolean result = false;

		// Checks stop at the first failure, deposit account before payment method, so each call
		// adds at most one line to errorMessage.
		if (tvAccount.getText().toString().equals(""))
		{
			tvAccount.requestFocus();
			tvAccount.setError(emptyDepositTo);
			errorMessage += "• " + emptyDepositTo + "\n";
		}
		else if (tvPaymentMethod.getText().toString().equals(""))
		{
			tvPaymentMethod.requestFocus();
			tvPaymentMethod.setError(emptyPaymentMethod);
			errorMessage += "• " + emptyPaymentMethod + "\n";
		}
		else
		{
			result = true;
		}

		return result;
	}

	public final void readFormInput()
	{
		String transactionNo = etPaymentNo.getText().toString();

		// An empty payment number is stored as null rather than as an empty string.
		if (ValueChecks.isNotEmpty(transactionNo))
		{
			receivePayment.setTransationNo(transactionNo);
		}
		else
		{
			receivePayment.setTransationNo(null);
		}
		receivePayment.setPaymentDate(tvPaymentDate.getText().toString());
		paidAmountValid = false;

		// The amount checks run in order: empty, then zero or below, then above balance due. The
		// last check only applies in create mode; for example, with a balance of 500000, entering
		// 600000 is refused when creating but accepted when editing.
		if (etPaidAmount.getText().toString().equals(""))
		{
			setBubbleText(blPaymentCreateAmountError, emptyPaid);
		}
		else if (Float.parseFloat(etPaidAmount.getText().toString()) <= 0)
		{
			setBubbleText(blPaymentCreateAmountError, zeroPaid);
		}
		else if (DecimalUtils.parseDecimal(etPaidAmount.getText().toString()).compareTo(receivePayment.getBalanceDue()) > 0 && receivePayment.isCreate())
		{
			setBubbleText(blPaymentCreateAmountError, greaterPaid);
		}
		else
		{
			paidAmountValid = true;
			receivePayment.setPaidAmount(DecimalUtils.parseDecimal(etPaidAmount.getText().toString()));
			BigDecimal bigDecimal = receivePayment.getPaidAmount();
			receivePayment.setPaidAmountCurrencyFormat(currencyFormatter.formatIdrMoney(bigDecimal));
		}
		// Memo and attachments are copied onto the payment whether or not the amount passed.
		receivePayment.setMemo(memo);
		receivePayment.setAttachments(attachments);
	}


	public void openMemoDialog()
	{
		clearInputFocus();

		Bundle bundle = new Bundle();
		// The dialog receives the current memo as its starting body, with type "memo".
		bundle.putString("type", "memo");
		bundle.putString("body", memo);
		bundle.putString("transactionType", "expense");
		AddInfoDialog newDialog = AddInfoDialog.newInstance(bundle);
		String fragmentTag = AddInfoDialog.class.getSimpleName();
		if (newDialog.getTag() == null)
		{
			newDialog.show(getSupportFragmentManager(), fragmentTag);
		}
	}

	public void openTagsPicker()
	{
		// The current selectedTags are passed so the picker can start from them.
		intentLauncher.startTagsSelect(this, "tag", selectedTags, false);
	}

	public final void loadDefaults()
	{
		// Only payment methods are requested here; the response arrives in showPaymentMethods.
		presenter.loadPaymentMethods();
	}

	public final void loadAccounts()
	{
		// Requests accounts with fixed filters, "cash" and "cash-bank", an empty keyword and
		// accountable id 1; the response arrives in showAccounts.
		String account = "cash";
		String accountType = "cash-bank";
		String keyword = "";
		int accountableId = 1;
		String type = "";

		presenter.loadAccounts(account, accountType, keyword, accountableId, type);
	}

	public final void confirmCancel()
	{
		// The presenter builds the confirmation dialog; only its title and text depend on create
		// or edit mode.
		if (receivePayment.isCreate())
		{
			presenter.buildConfirmDialog(this, getResources().getString(R.string.cancel_create_payment_title), getResources().getString(R.string.cancel_create_payment_description)).show();
		}
		else
		{
			presenter.buildConfirmDialog(this, getResources().getString(R.string.cancel_edit_payment_title), getResources().getString(R.string.cancel_edit_payment_description)).show();
		}
	}

	@Override
	public void onTagRemoved(Tags tag)
	{
		// Removes the tag from the shared list and sets that same list back on the payment, so the
		// adapter and the payment stay in step.
		selectedTags.remove(tag);
		receivePayment.setTags(selectedTags);
		runOnUiThread(new Runnable()
		{
			public void run()
			{
				ReceivePaymentCreateActivity.getTagsAdapter(ReceivePaymentCreateActivity.this).notifyDataSetChanged();
			}
		});
	}

	@Override
	public void onResult(String onResultCode, String text, boolean isIntercept)
	{
		// Stores and shows the returned text as the memo. isIntercept true hides the memo row, and
		// false shows it.
		memo = text;
		tvMemo.setText(text);
		llMemo.setVisibility(isIntercept ? View.GONE : View.VISIBLE);
	}

	@Override
	public void onChooseFile()
	{
		// Requests permissions first; on success pickFileAfterPermission opens the file route, and
		// on failure only a log line is written.
		PermissionHelper.INSTANCE.requestPermissions(this, true, this::pickFileAfterPermission, this::onFilePermissionDenied);
	}

	@Override
	public void onSecondaryAction()
	{
		// Same permission flow as onChooseFile, but a grant opens the image route.
		PermissionHelper.INSTANCE.requestPermissions(this, true, this::pickImageAfterPermission, this::onImagePermissionDenied);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		switch (requestCode)
		{
		case 314:
			if (resultCode != RESULT_CANCELED)
			{
				// Replaces the contents with clear and addAll rather than assigning a new list, so
				// tagsAdapter and the payment, which hold the same list, see the new tags.
				List<Tags> tags = Parcels.unwrap(data.getParcelableExtra("select_tags"));
				selectedTags.clear();
				selectedTags.addAll(tags);
				receivePayment.setTags(selectedTags);
				if (tags.size() >= 1)
				{
					llTags.setVisibility(View.VISIBLE);
				}
				else
				{
					llTags.setVisibility(View.GONE);
				}
				runOnUiThread(new Runnable()
				{
					public void run()
					{
						ReceivePaymentCreateActivity.getTagsAdapter(ReceivePaymentCreateActivity.this).notifyDataSetChanged();
					}
				});
			}
			break;
		case 323:
			// The returned extra replaces receivePayment before the result code is checked.
			// RESULT_OK passes it on with its id. A cancel with the "cancel_payment" flag set
			// passes the cancel on, and a cancel without it keeps this screen open.
			receivePayment = Parcels.unwrap(data.getParcelableExtra("create_payment"));
			if (resultCode != RESULT_CANCELED)
			{
				Intent intent = new Intent();
				Bundle bundle = new Bundle();
				bundle.putParcelable("create_payment", Parcels.wrap(receivePayment));
				bundle.putInt("id", receivePayment.getId());
				intent.putExtras(bundle);
				setResult(RESULT_OK, intent);
				finish();
			}
			else
			{
				boolean cancelPayment = Parcels.unwrap(data.getParcelableExtra("cancel_payment"));

				if (cancelPayment)
				{
					Intent intent = new Intent();
					Bundle bundle = new Bundle();
					bundle.putParcelable("create_payment", Parcels.wrap(receivePayment));
					bundle.putParcelable("cancel_payment", Parcels.wrap(true));
					intent.putExtras(bundle);
					setResult(RESULT_CANCELED, intent);
					finish();
				}
			}
			break;
		case 307:
			if (resultCode != RESULT_CANCELED)
			{
				Account account = Parcels.unwrap(data.getParcelableExtra("account"));
				showDepositAccount(account);
			}
			break;
		case 107:
			if (resultCode != RESULT_CANCELED)
			{
				llAttachment.setVisibility(View.VISIBLE);
				// Forwards the camera result to the helper that startCamera created.
				cameraCaptureHelper.onActivityResult(requestCode, resultCode, data);
			}
			break;
		case 12213:
		case 12214:
			// Both picker codes share this path, and only RESULT_OK uploads. If copying the uri
			// fails, uploadAttachmentFile shows the unsupported-file toast.
			if (resultCode == RESULT_OK)
			{
				llAttachment.setVisibility(View.VISIBLE);

				final Uri uri = data.getData();

				uploadAttachmentFile(FilePickerIntents.INSTANCE.copyUriToFile(this, uri));
			}
			break;
		case 306:
			if (resultCode != RESULT_CANCELED)
			{
				// Forwards the result to the withholding dialog, found by the same class-name tag
				// setWitholdingDialog used. Nothing happens if that dialog is not attached.
				String fragmentTag = WitholdingDialog.class.getSimpleName();
				Fragment fragment = getSupportFragmentManager().findFragmentByTag(fragmentTag);
				if (fragment != null)
				{
					fragment.onActivityResult(requestCode, resultCode, data);
				}
			}
			break;
		}

		// super runs after every case, including request codes not listed here.
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override public void onTakePhoto()
	{
		int permissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
		// Without camera permission this requests it with code 351, and onRequestPermissionsResult
		// starts the camera once it is granted.
		if (permissionCheck != PackageManager.PERMISSION_GRANTED)
		{
			ActivityCompat.requestPermissions(this, new String[]{ Manifest.permission.CAMERA }, 351);
		}
		else
		{
			startCamera();
		}
	}

	@Override
	public void onImageCaptured(File image, Uri imageUri)
	{
		// Copies the photo into the attachment folder under the class name, the current
		// milliseconds and "_image.jpeg". If the copy returns null, the source is neither deleted
		// nor uploaded.
		File dst = FileStorageHelper.INSTANCE.copyToExternal(this, image, getClass().getSimpleName() + System.currentTimeMillis() + "_image.jpeg", "attachment");
		if (dst == null)
		{
			return;
		}
		// After a successful copy the temporary capture is deleted, and only the copy is uploaded.
		FileStorageHelper.INSTANCE.deleteUri(this, imageUri);
		uploadAttachmentFile(dst);
	}

	public final void startCamera()
	{
		// A new helper is created on each launch and kept in the field for the camera result
		// handler.
		cameraCaptureHelper = new CameraCaptureHelper(this);
		cameraCaptureHelper.launchCamera();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
	{
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// The camera starts only when the first result for request 351 is a grant; a denial does
		// nothing further.
		if (requestCode == 351 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
		{
			startCamera();
		}
	}
}
