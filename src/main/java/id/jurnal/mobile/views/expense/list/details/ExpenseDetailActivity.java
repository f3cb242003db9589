/*
 * Shows one expense: it loads the record by id through the presenter, which answers through the
 * ExpenseDetailView callbacks such as showExpenseDetails. That callback fills the header, the
 * account lines, and the expandable amount and additional-info lists from the server response. It
 * also stores a mapped Expense in `expense`, used by the edit flow and the history menu item. The
 * options menu and floating buttons depend on the editable and deletable flags and the status of
 * the most recent response. Results from child screens mark the record modified and reload it, and
 * leaving the screen reports RESULT_OK when something changed.
 */
package id.jurnal.mobile.views.expense.list.details;

import android.Manifest;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindString;
import butterknife.BindView;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import injection.DaggerAppComponent;
import di.ActivityModule;
import core.LocalDataStore;
import app.core.FabVisibilityRules;
import app.core.AnalyticsLogger;
import app.core.ConnectionChecker;
import app.core.CurrencyFormatter;
import app.core.DateUtils;
import app.core.UiUtils;
import app.core.FabMenuHelper;
import app.core.Permissions;
import app.core.FileDownloadManager;
import app.core.IntentLauncher;
import app.core.ValueChecks;
import app.base.ClickDebouncer;
import app.base.BaseActivity;
import app.base.RetryLayoutController;
import callback3.Action;
import app.core.common.views.expense.list.details.AdditionalInfoAdapter;
import app.core.common.views.expense.list.details.AttachmentAdapter;
import app.core.common.views.expense.list.details.ExpenseAccountAdapter;
import app.core.common.views.expense.list.details.ExpenseAmountAdapter;
import app.core.common.views.expense.list.details.ExpenseDetailView;
import app.core.common.views.expense.list.details.ExpensePresenter;
import rx.functions.Action0;

import app.main.MainApplication;
import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Account;
import id.jurnal.mobile.internal.data.local.pojo.AdditionalNameValue;
import id.jurnal.mobile.internal.data.local.pojo.Attachment;
import id.jurnal.mobile.internal.data.local.pojo.CreateWithdrawal;
import id.jurnal.mobile.internal.data.local.pojo.Expense;
import id.jurnal.mobile.internal.data.local.pojo.ExpenseAccount;
import id.jurnal.mobile.internal.data.local.pojo.PaymentMethod;
import id.jurnal.mobile.internal.data.local.pojo.Person;
import id.jurnal.mobile.internal.data.local.pojo.Tags;
import id.jurnal.mobile.internal.data.local.pojo.Tax;
import id.jurnal.mobile.internal.data.local.pojo.Term;
import id.jurnal.mobile.internal.data.local.pojo.TransactionLine;
import id.jurnal.mobile.internal.data.remote.response.ExpenseDetailResponse;
import id.jurnal.mobile.utils.views.NonScrollExpandableListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

public class ExpenseDetailActivity extends BaseActivity implements ExpenseDetailView {

	/**
	 * Page size for the account-line list: the first render shows this many lines and each Load
	 * More tap adds this many. The check in showExpenseDetails uses the literal 5, which matches
	 * it.
	 */
	private static final int LOAD_MORE_ITEMS = 5;

	public IntentLauncher navigator;
	public ConnectionChecker connectivityChecker;
	public UiUtils uiHelper;
	public FileDownloadManager fileDownloader;
	public CurrencyFormatter currencyFormatter;
	public DateUtils dateFormatter;
	public FabMenuHelper fabHelper;
	public ExpensePresenter presenter;
	public LocalDataStore session;

	@BindView(R.id.pbExpenseDetails) public ProgressBar pbExpenseDetails;
	@BindView(R.id.nsvExpenseDetails) public NestedScrollView nsvExpenseDetails;
	@BindView(R.id.btnLoadMore) public Button btnLoadMore;
	@BindView(R.id.tvExpenseDetailsPerson) public TextView tvExpenseDetailsPerson;
	@BindView(R.id.tvExpenseDetailsTransactionNo) public TextView tvExpenseDetailsTransactionNo;
	@BindView(R.id.tvBalanceDueText) public TextView tvBalanceDueText;
	@BindView(R.id.tvExpenseDetailsHeaderRemaining) public TextView tvExpenseDetailsHeaderRemaining;
	@BindView(R.id.tvExpenseDetailsStatus) public TextView tvExpenseDetailsStatus;
	@BindView(R.id.tvExpenseDetailsDate) public TextView tvExpenseDetailsDate;
	@BindView(R.id.tvExpenseDetailsDueText) public TextView tvExpenseDetailsDueText;
	@BindView(R.id.tvExpenseDetailsDue) public TextView tvExpenseDetailsDue;
	@BindView(R.id.tvExpenseDetailsTermText) public TextView tvExpenseDetailsTermText;
	@BindView(R.id.tvExpenseDetailsTerm) public TextView tvExpenseDetailsTerm;
	@BindView(R.id.tvItemHeader) public TextView tvItemHeader;
	@BindView(R.id.rvExpenseDetailsAccounts) public RecyclerView rvExpenseDetailsAccounts;
	@BindView(R.id.elvExpenseAmountDetails) public NonScrollExpandableListView elvExpenseAmountDetails;
	@BindView(R.id.elvExpenseAdditionalInfoDetails) public NonScrollExpandableListView elvExpenseAdditionalInfoDetails;
	@BindView(R.id.toolbarExpenseDetails) public Toolbar toolbarExpenseDetails;
	@BindView(R.id.rlReconciled) public RelativeLayout rlReconciled;
	@BindView(R.id.tvAttachmentText) public TextView tvAttachmentText;
	@BindView(R.id.rvExpenseDetailsAttachments) public RecyclerView rvExpenseDetailsAttachments;
	@BindView(R.id.tvUpdatedAt) public TextView tvUpdatedAt;
	@BindView(R.id.btnExpenseViewHistory) public Button btnExpenseViewHistory;
	@BindView(R.id.vInfo) public View vInfo;
	@BindView(R.id.vStatus) public View vStatus;
	@BindView(R.id.rlRetry) public RelativeLayout rlRetry;
	@BindView(R.id.srlExpenseDetails) public SwipeRefreshLayout srlExpenseDetails;
	@BindView(R.id.llSummary) public LinearLayout llSummary;
	@BindView(R.id.fabPayBill) public FloatingActionButton fabPayBill;
	@BindView(R.id.fabDownload) public FloatingActionButton fabDownload;
	@BindView(R.id.famActionMenu) public FloatingActionMenu famActionMenu;
	@BindString(R.string.error_unknown_msg) public String errorUnknown;

	private RetryLayoutController loadingState;
	private ProgressDialog progressDialog;
	private List<ExpenseAccount> expenseAccounts;
	private int expenseId;
	/**
	 * Set when a child screen returns a non-cancelled result, and read by finishWithResult to
	 * decide the result sent back to the caller.
	 */
	private boolean modified = false;
	private int refreshedId;
	private boolean fromCashBank;
	/**
	 * Starts as an empty Expense so onPrepareOptionsMenu can call isHasPayment before the first
	 * response has been mapped.
	 */
	private Expense expense = new Expense();
	private app.di.AppComponent expenseComponent;
	/**
	 * Copied from the launching intent; the value 317 makes finishWithResult report RESULT_OK even
	 * when nothing was modified.
	 */
	private int requestCode;
	/**
	 * Number of account lines the RecyclerView currently shows. It is set in showExpenseDetails
	 * and grown by LoadMoreTask.
	 */
	private int visibleAccountCount;
	/**
	 * Both flags stay false until the first response arrives, so edit and delete are hidden in the
	 * menu until then.
	 */
	private boolean editable;
	private boolean deletable;

	/**
	 * Injection and presenter attach must come first, because loadExpense and the setup helpers
	 * use injected fields. setupLoadingState must run before loadExpense, which goes through
	 * loadingState. The intent must carry extras, or getExtras() returns null and the reads throw;
	 * keys that are absent read as 0 or false.
	 */
	@Override public void initViews(Bundle savedInstanceState) {
		injectDependencies();
		attachPresenter();

		Bundle expenseDetail = getIntent().getExtras();
		requestCode = getIntent().getExtras().getInt("request_code");
		expenseId = expenseDetail.getInt("id");
		fromCashBank = expenseDetail.getBoolean("from_cash_bank");

		setupToolbar();
		setupLoadingState();
		setupRefresh();

		loadExpense(expenseId);
	}

	@Override public int getLayoutId() {
		return R.layout.activity_expense_details;
	}

	/**
	 * Returns a constant screen label; nothing is read from the session here.
	 */
	@Override public String getCompanyId() {
		return "Expense Details";
	}

	@Override public LocalDataStore getSession() {
		return session;
	}

	/**
	 * Builds a component from the application-wide component plus an ActivityModule bound to this
	 * activity, keeps it, and fills the public fields. Nothing that uses presenter, uiHelper or
	 * the other injected fields may run before this.
	 */
	public void injectDependencies() {
		DaggerAppComponent.Builder componentFactory = DaggerAppComponent.builder();

		componentFactory.appComponent(MainApplication.getAppComponent());
		componentFactory.activityModule(new ActivityModule(this));

		expenseComponent = componentFactory.build();
		getExpenseComponent().inject(this);
	}

	public app.di.AppComponent getExpenseComponent() {
		return expenseComponent;
	}

	public void attachPresenter() {
		presenter.attachView(this);
	}

	/**
	 * Runs again after each invalidateOptionsMenu from showExpenseDetails, so visibility follows
	 * the latest response. History appears only when the mapped expense has a payment, and the
	 * in-page history button is toggled along with it. Edit also needs
	 * FabVisibilityRules.shouldShowFab() to pass.
	 */
	@Override public boolean onPrepareOptionsMenu(Menu menu) {
		MenuItem editItem = menu.findItem(R.id.transaction_edit);
		MenuItem deleteItem = menu.findItem(R.id.transaction_delete);
		MenuItem historyItem = menu.findItem(R.id.transaction_history);

		if (expense.isHasPayment()) {
			historyItem.setVisible(true);
			btnExpenseViewHistory.setVisibility(View.VISIBLE);
			btnExpenseViewHistory.setOnClickListener(new View.OnClickListener() {
				@Override public void onClick(View v) {
					AnalyticsLogger.getInstance().logEvent(ExpenseDetailActivity.this, "View Expense History", "source", "toolbar_icon_history");
					openHistory();
				}
			});
		} else {
			btnExpenseViewHistory.setVisibility(View.GONE);
		}

		if (!deletable){
			deleteItem.setVisible(false);
		}

		if (!editable || !FabVisibilityRules.shouldShowFab()){
			editItem.setVisible(false);
		}

		super.onPrepareOptionsMenu(menu);
		return true;
	}

	@Override public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_edit_delete, menu);
		return true;
	}

	/**
	 * Edit and delete need a network connection; when offline they only show a toast. The
	 * analytics event name depends on whether the screen was opened from cash and bank. Every item
	 * still falls through to the superclass result.
	 */
	@Override public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				onBackPressed();
				break;
			case R.id.transaction_edit:
				if (isOnline()) {
					if (fromCashBank) {
						AnalyticsLogger.getInstance().logCompanyEvent(this, "EDIT_TRANSACTION_CASH_BANK", session.getUser());
					} else {
						AnalyticsLogger.getInstance().logCompanyEvent(this, "EDIT_EXPENSES", session.getUser());
					}
					startEdit();
				} else {
					Toast.makeText(this, getString(R.string.offline), Toast.LENGTH_SHORT).show();
				}
				break;
			case R.id.transaction_delete:
				if (isOnline()) {
					if (fromCashBank) {
						AnalyticsLogger.getInstance().logCompanyEvent(this, "DELETE_TRANSACTION_CASH_BANK", session.getUser());
					} else {
						AnalyticsLogger.getInstance().logCompanyEvent(this, "DELETE_EXPENSES", session.getUser());
					}
					// The presenter builds the confirmation dialog for this expenseId, and the
					// dialog is shown immediately.
					presenter.createDeleteDialog(this,
							getResources().getString(R.string.delete_expense_title),
							getResources().getString(R.string.delete_expense_message),
							expenseId).show();
				} else {
					Toast.makeText(this, getString(R.string.offline), Toast.LENGTH_SHORT).show();
				}
				break;
			case R.id.transaction_history:
				AnalyticsLogger.getInstance().logEvent(this, "View Expense History", "source", "toolbar_icon_history");
				openHistory();
				break;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Back goes through finishWithResult so the caller always receives a result code.
	 */
	@Override public void onBackPressed() {
		finishWithResult();
	}

	/**
	 * Runs the fetch inside the retry controller's request handling. The data comes back later
	 * through showExpenseDetails, not as a return value.
	 */
	public void loadExpense(final int expenseId) {
		loadingState.handleRequest(new Action() {
			@Override public void call() {
				presenter.fetchExpenseDetail(expenseId);
			}
		});
	}

	@Override public void showExpenseDetails(ExpenseDetailResponse expenseDetailResponse) {
		// Mapped first, so startEdit and onPrepareOptionsMenu see the same record as the screen.
		expense = mapExpense(expenseDetailResponse);
		deletable = expenseDetailResponse.expense.deletable;
		editable = expenseDetailResponse.expense.editable;

		// Forces onPrepareOptionsMenu to run again with the new editable, deletable and payment
		// flags.
		invalidateOptionsMenu();

		setupFloatingButtons(expenseDetailResponse);
		uiHelper.setLayoutVisible(rlReconciled, expenseDetailResponse.expense.isReconciled);
		nsvExpenseDetails.setVisibility(View.VISIBLE);

		tvExpenseDetailsPerson.setText(expenseDetailResponse.expense.person.displayName);
		tvExpenseDetailsTransactionNo.setText("Expense #" + expenseDetailResponse.expense.transactionNo);

		tvBalanceDueText.setVisibility(View.VISIBLE);

		tvExpenseDetailsStatus.setVisibility(View.VISIBLE);
		tvExpenseDetailsStatus.setText(expenseDetailResponse.expense.transactionStatus.name);
		tvExpenseDetailsHeaderRemaining.setText(expenseDetailResponse.expense.remainingCurrencyFormat);
		vStatus.setVisibility(View.VISIBLE);

		llSummary.setVisibility(View.VISIBLE);
		tvExpenseDetailsDate.setText(expenseDetailResponse.expense.transactionDate);

		String status = expenseDetailResponse.expense.transactionStatus.name;

		// A status of "Closed", or "Paid" on an expense that is not payable, shows the pay-from
		// account in place of the due date. For example, "Paid" with isPayable false shows "Pay
		// From" and the account name. Any other status, such as "Open", shows dueDate.
		if (status.equals("Closed") || (status.equals("Paid") && !expenseDetailResponse.expense.isPayable)) {
			tvExpenseDetailsDueText.setText("Pay From");
			tvExpenseDetailsDue.setText(expenseDetailResponse.expense.payFrom.name);

			int cId = expenseDetailResponse.expense.payFrom.category.id;
			// Only pay-from accounts whose category id is 3 or 9 get a click listener, which opens
			// that account's cash and bank transactions.
			if ( cId == 3 || cId == 9) {
				tvExpenseDetailsDue.setOnClickListener(new View.OnClickListener() {
					@Override public void onClick(View v) {
						openPayFromAccount(expenseDetailResponse.expense.payFrom.id, expenseDetailResponse.expense.payFrom.category.name, expenseDetailResponse.expense.payFrom.name);
					}
				});
			}
		} else {
			tvExpenseDetailsDue.setText(expenseDetailResponse.expense.dueDate);
		}

		if (expenseDetailResponse.expense.term.name != null) {
			tvExpenseDetailsTermText.setVisibility(View.VISIBLE);
			// This runs after the status block. When a term name is present, it sets the due-date
			// label, unless the status block above shows the pay-from account.
			tvExpenseDetailsDueText.setText(status.equals("Closed") || (status.equals("Paid") && !expenseDetailResponse.expense.isPayable) ? "Pay From" : getResources().getString(R.string.due_date));
			tvExpenseDetailsTerm.setText(expenseDetailResponse.expense.term.name);
		} else {
			tvExpenseDetailsTermText.setVisibility(View.GONE);
			tvExpenseDetailsTerm.setText("");
		}

		tvItemHeader.setVisibility(View.VISIBLE);
		// Rebuilt on every response; LoadMoreTask slices this same list when it widens the view.
		expenseAccounts = new ArrayList<>();

		List<ExpenseDetailResponse.TransactionAccountLinesAttributes> listAccount = expenseDetailResponse.expense.transactionAccountLinesAttributes;

		for (int i = 0; i < listAccount.size(); i++) {
			ExpenseAccount expenseAccount = new ExpenseAccount();
			expenseAccount.setName(listAccount.get(i).account.name);
			// The order label is the 1-based position of the line in the response.
			expenseAccount.setOrder(String.valueOf(i + 1));
			expenseAccount.setDescription(listAccount.get(i).description);
			expenseAccount.setDebitFormatted(listAccount.get(i).debitCurrencyFormat);

			// A line with a tax id gets text built as "Taxable ", the tax name, a space, the
			// rate's string form and "%". Lines without a tax id leave the tax unset.
			if (ValueChecks.isNotNull(listAccount.get(i).lineTax.id)){
				String tax = "Taxable " + listAccount.get(i).lineTax.name + " " + listAccount.get(i).lineTax.rate + "%";
				expenseAccount.setTax(tax);
			}
			expenseAccounts.add(expenseAccount);
		}

		List<ExpenseAccount> listFavor;

		// With more than 5 lines, only the first 5 are shown and Load More appears. For example,
		// 12 lines show 5 at first. With exactly 5 or fewer, all are shown and the button stays as
		// it was.
		if (expenseAccounts.size() > 5) {
			btnLoadMore.setVisibility(View.VISIBLE);
			btnLoadMore.setOnClickListener(new View.OnClickListener() {
				@Override public void onClick(View v) {
					new LoadMoreTask().execute();
				}
			});

			// subList returns a view backed by expenseAccounts, not a copy.
			listFavor = expenseAccounts.subList(0, LOAD_MORE_ITEMS);
			visibleAccountCount = LOAD_MORE_ITEMS;
		} else {
			listFavor = expenseAccounts.subList(0, expenseAccounts.size());
			visibleAccountCount = expenseAccounts.size();
		}

		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
		rvExpenseDetailsAccounts.setLayoutManager(linearLayoutManager);

		// The adapter gets the visible slice and also the full line count.
		ExpenseAccountAdapter expenseAccountAdapter = new ExpenseAccountAdapter(listFavor, expenseAccounts.size());
		rvExpenseDetailsAccounts.setAdapter(expenseAccountAdapter);

		ExpenseAmountAdapter expenseAmountAdapter = new ExpenseAmountAdapter(getResources().getString(R.string.amount_and_other), expenseDetailResponse, presenter, currencyFormatter);
		elvExpenseAmountDetails.setAdapter(expenseAmountAdapter);

		// Every group of the amount list is expanded so its details are open without a tap.
		int groupCount = expenseAmountAdapter.getGroupCount();
		for (int i = 0; i < groupCount; i++) {
			elvExpenseAmountDetails.expandGroup(i);
		}

		// The additional-info list has one group header. Its children are added only for address,
		// category, tags and memo values that are non-null and non-empty.
		LinkedList<String> nameGroupAdditionalInfo = new LinkedList<>();
		nameGroupAdditionalInfo.add(getResources().getString(R.string.additional_info));

		LinkedList<AdditionalNameValue> childList = new LinkedList<>();
		LinkedHashMap<String, LinkedList<AdditionalNameValue>> nameChildList = new LinkedHashMap<>();

		if (expenseDetailResponse.expense.address != null && !expenseDetailResponse.expense.address.equals("")) {
			AdditionalNameValue nameValue = new AdditionalNameValue();
			nameValue.setName(getResources().getString(R.string.billing_address));
			nameValue.setValue(expenseDetailResponse.expense.address);
			childList.add(nameValue);
		}

		if (expenseDetailResponse.expense.accountCategory != null && !expenseDetailResponse.expense.accountCategory.equals("")) {
			AdditionalNameValue nameValue = new AdditionalNameValue();
			nameValue.setName(getResources().getString(R.string.category));
			nameValue.setValue(expenseDetailResponse.expense.accountCategory);
			childList.add(nameValue);
		}

		if (expenseDetailResponse.expense.tagsString != null && !expenseDetailResponse.expense.tagsString.equals("")) {
			AdditionalNameValue nameValue = new AdditionalNameValue();
			nameValue.setName(getResources().getString(R.string.tags));
			nameValue.setValue(expenseDetailResponse.expense.tagsString);
			childList.add(nameValue);
		}

		// Payment method is added without any check, so childList always has at least one entry
		// and its name may be null.
		AdditionalNameValue nameValue = new AdditionalNameValue();
		nameValue.setName(getResources().getString(R.string.payment_method));
		nameValue.setValue(expenseDetailResponse.expense.paymentMethod.name);
		childList.add(nameValue);

		if (expenseDetailResponse.expense.memo != null && !expenseDetailResponse.expense.memo.equals("")) {
			AdditionalNameValue nameValueMemo = new AdditionalNameValue();
			nameValueMemo.setName(getResources().getString(R.string.memo));
			nameValueMemo.setValue(expenseDetailResponse.expense.memo);
			childList.add(nameValueMemo);
		}

		if (childList.size() > 0) {
			elvExpenseAdditionalInfoDetails.setVisibility(View.VISIBLE);
			nameChildList.put(getResources().getString(R.string.additional_info), childList);
			AdditionalInfoAdapter additionalInfoAdapter = new AdditionalInfoAdapter(nameGroupAdditionalInfo, nameChildList);
			elvExpenseAdditionalInfoDetails.setAdapter(additionalInfoAdapter);
			int groupCountAdditional = additionalInfoAdapter.getGroupCount();
			for (int i = 0; i < groupCountAdditional; i++) {
				elvExpenseAdditionalInfoDetails.expandGroup(i);
			}
		}

		// The group indicators of both expandable lists sit between width minus dpToPx(50) and
		// width minus dpToPx(10). For example, if those conversions give 150 and 30 on a
		// 1080-pixel-wide screen, the bounds are 930 and 1050. setIndicatorBoundsRelative exists
		// only from API 18 (JELLY_BEAN_MR2), so older devices use setIndicatorBounds.
		DisplayMetrics displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

		int width = displayMetrics.widthPixels;
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
			elvExpenseAdditionalInfoDetails.setIndicatorBounds((width - uiHelper.dpToPx(getApplicationContext(), 50)), (width - uiHelper.dpToPx(getApplicationContext(), 10)));
			elvExpenseAmountDetails.setIndicatorBounds((width - uiHelper.dpToPx(getApplicationContext(), 50)), (width - uiHelper.dpToPx(getApplicationContext(), 10)));
		} else {
			elvExpenseAdditionalInfoDetails.setIndicatorBoundsRelative((width - uiHelper.dpToPx(getApplicationContext(), 50)), (width - uiHelper.dpToPx(getApplicationContext(), 10)));
			elvExpenseAmountDetails.setIndicatorBoundsRelative((width - uiHelper.dpToPx(getApplicationContext(), 50)), (width - uiHelper.dpToPx(getApplicationContext(), 10)));
		}

		// Attachments are shown in a horizontal list only when there is at least one. Otherwise
		// the label, the list and the vInfo divider are hidden.
		if (expenseDetailResponse.expense.attachments.size() > 0) {
			tvAttachmentText.setVisibility(View.VISIBLE);
			rvExpenseDetailsAttachments.setVisibility(View.VISIBLE);
			vInfo.setVisibility(View.VISIBLE);

			LinearLayoutManager attachmentLayout = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
			rvExpenseDetailsAttachments.setLayoutManager(attachmentLayout);

			AttachmentAdapter attachmentAdapter = new AttachmentAdapter(expenseDetailResponse.expense.attachments, ExpenseDetailActivity.this);
			rvExpenseDetailsAttachments.setAdapter(attachmentAdapter);
		} else {
			tvAttachmentText.setVisibility(View.GONE);
			rvExpenseDetailsAttachments.setVisibility(View.GONE);
			vInfo.setVisibility(View.GONE);
		}

		// The server timestamp is formatted with date and 12-hour time and appended to the
		// "updated at" label.
		String updatedAt = dateFormatter.formatDateTime12hWithDate(expenseDetailResponse.expense.updatedAt);
		tvUpdatedAt.setText(getResources().getString(R.string.updated_at) + " " + updatedAt);
	}

	@Override public void showProgress() {
		pbExpenseDetails.setVisibility(View.VISIBLE);
	}

	@Override public void hideProgress() {
		pbExpenseDetails.setVisibility(View.GONE);
	}

	@Override public void showDeletingDialog() {
		// A new dialog is created each time and replaces the previous reference in progressDialog.
		progressDialog = uiHelper.createProgressDialog(this);
		progressDialog.setMessage(getResources().getString(R.string.deleting_expense));
		progressDialog.show();
	}

	@Override public void dismissProgressDialog() {
		// Dismisses only a dialog that exists and is still showing, so calling this without
		// showDeletingDialog does nothing.
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}

		if (isFinishing()) {
			return;
		}

		if (isDestroyed()) {
		}
	}

	/**
	 * Shows a toast, then hands the prepared request to fileDownloader together with this
	 * activity.
	 */
	@Override public void startDownload(DownloadManager.Request request) {
		uiHelper.makeToast(this, getString(R.string.downloading)).show();
		fileDownloader.startDownload(request, ExpenseDetailActivity.this);
	}

	/**
	 * Deletion returns RESULT_OK with the extra "modified" set to 2. finishWithResult sends no
	 * extras, so the caller can tell a deletion from an edit.
	 */
	@Override public void onExpenseDeleted() {
		Intent intent = new Intent();
		intent.putExtra("modified", 2);
		Toast.makeText(this, getResources().getString(R.string.deleted_message), Toast.LENGTH_SHORT).show();
		setResult(RESULT_OK, intent);
		finish();
	}

	/**
	 * The cash and bank screen receives the account id, its name under "bankName" and its category
	 * name under "categoryName".
	 */
	@Override public void openPayFromAccount(int payFromId, String category, String payFromName) {
		Bundle payFrom = new Bundle();
		payFrom.putInt("id", payFromId);
		payFrom.putString("bankName", payFromName);
		payFrom.putString("categoryName", category);
		navigator.startCashBankTransaction(this, payFrom);
	}

	@Override public UiUtils getErrorDialogs() {
		return uiHelper;
	}

	@Override public IntentLauncher getRouter() {
		return navigator;
	}

	@Override public void retryLoad() {
		presenter.retry();
	}

	@Override public void onDetach() {
		presenter.detachView();
	}

	/**
	 * Codes 327, 320 and 324 mark the record modified and reload it unless the child was
	 * cancelled. For 320 the reload uses the id returned in data, defaulting to 0, and data must
	 * be non-null. For 334 the returned extras open another screen with code 324, whose result
	 * comes back here and triggers a reload.
	 */
	@Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
			case 327:
				if (resultCode != RESULT_CANCELED) {
					modified = true;
					reloadExpense(expenseId);
				}
				break;

			case 320:
				if (resultCode != RESULT_CANCELED) {
					Toast.makeText(this, getResources().getString(R.string.transaction_updated), Toast.LENGTH_SHORT).show();
					modified = true;
					reloadExpense(data.getIntExtra("id", 0));
				}
				break;

			case 324:
				if (resultCode != RESULT_CANCELED) {
					modified = true;
					reloadExpense(expenseId);
				}
				break;

			case 334:
				if (resultCode != RESULT_CANCELED) {
					Bundle bundle = data.getExtras();
					navigator.startObtaZoDetailsWithCode(this, bundle, 324);
				}
				break;
		}
	}

	/**
	 * Sets the swipe indicator and clears it around loadExpense. Swipe refresh and child-screen
	 * results both use this path.
	 */
	private void reloadExpense(int expenseId) {
		srlExpenseDetails.setRefreshing(true);
		loadExpense(expenseId);
		srlExpenseDetails.setRefreshing(false);
	}

	private boolean isOnline() {
		return connectivityChecker.isNetworkConnected(this);
	}

	/**
	 * Reports RESULT_OK with an empty intent when the launch request code was 317 or a child
	 * screen changed the record; otherwise RESULT_CANCELED.
	 */
	private void finishWithResult() {
		Intent intent = new Intent();

		if (requestCode == 317 || modified) {
			setResult(RESULT_OK, intent);
		} else {
			setResult(RESULT_CANCELED);
		}

		finish();
	}

	/**
	 * The refresh reloads the id from the launching intent. After a 320 result reloads a different
	 * returned id, a swipe still reloads the original id.
	 */
	private void setupRefresh() {
		srlExpenseDetails.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override public void onRefresh() {
				refreshedId = getIntent().getExtras().getInt("id");
				reloadExpense(refreshedId);
			}
		});
	}

	/**
	 * Links the retry controller's hooks to this screen. Connected and disconnected show or hide
	 * the swipe-refresh content, reset hides the progress bar, and a failed retry shows it.
	 */
	private void setupLoadingState() {
		loadingState = new RetryLayoutController(connectivityChecker, rlRetry, this) {
			@Override public void onConnected() {
				applyRefreshVisibility(true);
			}

			@Override public void reset() {
				hideProgress();
			}

			@Override public void onDisconnected() {
				applyRefreshVisibility(false);
			}

			@Override public void onRetryFailed() {
				showProgress();
			}
		};
	}

	private void applyRefreshVisibility(boolean showTransaction) {
		srlExpenseDetails.setVisibility(showTransaction ? View.VISIBLE : View.GONE);
	}

	private void setupToolbar() {
		// Top padding equal to the status bar height keeps the toolbar's content below the status
		// bar. setSupportActionBar comes last so the menu callbacks attach to this configured
		// toolbar.
		toolbarExpenseDetails.setPadding(0, getStatusBarHeight(), 0, 0);
		toolbarExpenseDetails.setNavigationIcon(ContextCompat.getDrawable(this, R.mipmap.ic_arrow_back));
		toolbarExpenseDetails.setTitle("Expense");
		toolbarExpenseDetails.dismissPopupMenus();
		setSupportActionBar(toolbarExpenseDetails);
	}

	/**
	 * Without WRITE_EXTERNAL_STORAGE it only requests the permission with code 358.
	 * presenter.downloadPdf is called only when the permission is already granted.
	 */
	private void downloadPdfWithPermission() {
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
			ActivityCompat.requestPermissions(this, new String[]{ Manifest.permission.WRITE_EXTERNAL_STORAGE }, 358);
		} else {
			presenter.downloadPdf(expenseId, this);
		}
	}

	/**
	 * Sets up the action menu icons, the pay-bill button and the download button from the latest
	 * response. Both click handlers are wrapped in ClickDebouncer.
	 */
	private void setupFloatingButtons(final ExpenseDetailResponse expenseDetailResponse) {
		fabHelper.configureMenu(famActionMenu, R.mipmap.ic_action, R.mipmap.ic_clear);

		String status = expenseDetailResponse.expense.transactionStatus.name;

		fabPayBill.setImageResource(R.mipmap.ic_pay);
		fabPayBill.setLabelText(getString(R.string.pay_bill));

		// Pay bill is hidden only for the status "Paid", so "Closed" still shows it when
		// FabVisibilityRules and the account role check pass.
		if (!status.equals("Paid") && FabVisibilityRules.shouldShowFab() && Permissions.hasAccountRole(getSession())) {
			fabPayBill.setVisibility(View.VISIBLE);

			final List<TransactionLine> lines = new ArrayList<>();
			// Builds a single payment line of type "expense" for this record. It carries the
			// remaining amount twice, the original amount, and their preformatted strings.
			lines.add(new TransactionLine(null, 2, expenseDetailResponse.expense.id, null, "", "expense",
					expenseDetailResponse.expense.transactionNo, "", expenseDetailResponse.expense.remaining,
					expenseDetailResponse.expense.originalAmount, expenseDetailResponse.expense.remaining,
					expenseDetailResponse.expense.remainingCurrencyFormat, expenseDetailResponse.expense.subtotalCurrencyFormat,
					expenseDetailResponse.expense.remainingCurrencyFormat, null, null));

			// The person is copied now, so later responses do not change what an earlier listener
			// passes to startPayBill.
			final Person person = new Person();
			person.setDisplayName(expenseDetailResponse.expense.person.displayName);
			person.setId(expenseDetailResponse.expense.person.id);

			fabPayBill.setOnClickListener(new ClickDebouncer(new Action0() {
				@Override
				public void call() {
					startPayBill(lines, person);
				}
			}));
		} else {
			fabPayBill.setVisibility(View.GONE);
			// Clearing the listener stops a button hidden after a reload from reusing lines built
			// for an earlier response.
			fabPayBill.setOnClickListener(null);
		}

		fabDownload.setImageResource(R.mipmap.ic_download_pdf);
		fabDownload.setLabelText(getString(R.string.download_as_pdf));

		// The download handler logs a cash-and-bank or expenses export event, then goes through
		// the permission check.
		fabDownload.setOnClickListener(new ClickDebouncer(new Action0() {
			@Override
			public void call() {
				if (fromCashBank) {
					AnalyticsLogger.getInstance().logCompanyEvent(ExpenseDetailActivity.this, "EXPORT_PDF_CASH_BANK", session.getUser());
				} else {
					AnalyticsLogger.getInstance().logCompanyEvent(ExpenseDetailActivity.this, "EXPORT_PDF_EXPENSES", session.getUser());
				}
				downloadPdfWithPermission();
			}
		}));
	}

	private void startEdit() {
		// Passes the Expense mapped from the latest response, not the raw server object.
		navigator.startEditExpense(this, expense);
	}

	private void openHistory() {
		Bundle transactionID = new Bundle();
		transactionID.putInt("id", expenseId);
		navigator.startExpenseHistory(this, transactionID);
	}

	/**
	 * Opens a new withdrawal in create mode that is not a transfer to an account. The person is
	 * attached only when it has a display name; otherwise the withdrawal has no person.
	 */
	private void startPayBill(List<TransactionLine> lines, Person person) {
		CreateWithdrawal createWithdrawal = new CreateWithdrawal();

		createWithdrawal.setToAccount(false);
		createWithdrawal.setCreate(true);
		if (person.getDisplayName() != null) {
			createWithdrawal.setPerson(person);
		}
		createWithdrawal.setTransactionLines(lines);
		navigator.startCreateWithdrawalPayBill(this, createWithdrawal);
	}

	@Override public void onResume() {
		super.onResume();
		// Closes the floating menu without animation, so it is never open when the screen comes
		// back to the front.
		famActionMenu.close(false);
	}

	/**
	 * Converts the server response into the local Expense model that the edit screen receives.
	 * Optional parts such as pay-from, withholding and term are copied only when their name is
	 * non-null.
	 */
	private Expense mapExpense(ExpenseDetailResponse expenseDetail) {
		Expense expense = new Expense();

		expense.setId(expenseDetail.expense.id);
		expense.setTransactionNo(expenseDetail.expense.transactionNo);

		String token = expenseDetail.expense.token;
		// A missing token is replaced by a random UUID, so every mapped expense has a non-null
		// token.
		expense.setToken(token != null ? token : UUID.randomUUID().toString());

		expense.setAddress(expenseDetail.expense.address);
		expense.setMemo(expenseDetail.expense.memo);
		expense.setTransactionDate(expenseDetail.expense.transactionDate);
		expense.setDueDate(expenseDetail.expense.dueDate);

		String displayName = expenseDetail.expense.person.displayName;
		if (displayName != null) {
			expense.setName(displayName);
		}

		expense.setExpensePayable(expenseDetail.expense.isPayable);
		expense.setAmountReceive(expenseDetail.expense.amountReceive);

		PaymentMethod paymentMethod = new PaymentMethod();
		paymentMethod.setId(expenseDetail.expense.paymentMethod.id);
		paymentMethod.setName(expenseDetail.expense.paymentMethod.name);
		expense.setPaymentMethod(paymentMethod);

		if (expenseDetail.expense.payFrom.name != null) {
			Account payFrom = new Account();
			payFrom.setId(expenseDetail.expense.payFrom.id);
			payFrom.setName(expenseDetail.expense.payFrom.name);
			payFrom.setNumber(expenseDetail.expense.payFrom.number);
			// The pay-from account is stored as the refund-from account of the model.
			expense.setRefundFrom(payFrom);
		}

		if (expenseDetail.expense.witholdingAccount.name != null) {
			// A withholding account with a name turns the withholding switch on and copies its
			// value and type. Otherwise the switch keeps its default.
			expense.setWitholdingSwitch(true);
			Account witholding = new Account();
			witholding.setName(expenseDetail.expense.witholdingAccount.name);
			witholding.setId(expenseDetail.expense.witholdingAccount.id);
			witholding.setValue(expenseDetail.expense.witholdingValue);
			witholding.setNumber(expenseDetail.expense.witholdingAccount.number);

			expense.setWitholdingAccount(witholding);
			expense.setWitholdingType(expenseDetail.expense.witholdingType);
		}

		if (expenseDetail.expense.term.name != null) {
			Term term = new Term();
			term.setId(expenseDetail.expense.term.id);
			term.setName(expenseDetail.expense.term.name);
			term.setLongetivity(expenseDetail.expense.term.longetivity);
			expense.setTerm(term);
		}

		List<ExpenseAccount> listExpense = new ArrayList<>();

		for (ExpenseDetailResponse.TransactionAccountLinesAttributes accountLine : expenseDetail.expense.transactionAccountLinesAttributes) {
			ExpenseAccount expenseAccount = new ExpenseAccount();
			expenseAccount.setId(accountLine.id);
			expenseAccount.setName(accountLine.account.name);
			expenseAccount.setDebit(accountLine.debit);
			// The debit text here comes from formatIdrMoney on the raw debit, not from the
			// server's debitCurrencyFormat that the visible list uses.
			expenseAccount.setDebitFormatted(currencyFormatter.formatIdrMoney(accountLine.debit));
			expenseAccount.setNumber(accountLine.account.number);
			expenseAccount.setDescription(accountLine.description);
			expenseAccount.setLineTax(mapTax(accountLine.lineTax));

			listExpense.add(expenseAccount);
		}

		expense.setExpenseAccounts(listExpense);

		expense.setStatus(expenseDetail.expense.transactionStatus.name);
		expense.setBalanceDue(expenseDetail.expense.remaining);
		expense.setBalanceDueFormatted(expenseDetail.expense.balanceDueCurrencyFormat);
		expense.setSubTotal(expenseDetail.expense.subTotal);
		expense.setSubTotalCurrencyFormat(expenseDetail.expense.subtotalCurrencyFormat);

		expense.setHasPayment(expenseDetail.expense.hasPayment);

		// When hasPayment is true, payments must be non-empty, because index 0 is read after
		// sorting.
		if (expense.isHasPayment()) {
			List<ExpenseDetailResponse.Payments> payments = expenseDetail.expense.payments;

			// This sorts the response's own payments list in place, in the order
			// dateFormatter.compareDates defines. The entry at index 0 is then the one recorded as the
			// payment date.
			Collections.sort(payments, new Comparator<ExpenseDetailResponse.Payments>() {
				@Override public int compare(ExpenseDetailResponse.Payments p1, ExpenseDetailResponse.Payments p2) {
					return dateFormatter.compareDates(p1.transactionDate, p2.transactionDate);
				}
			});

			expense.setPaymentDate(payments.get(0).transactionDate);
			expense.setPaymentReceived(expenseDetail.expense.amountReceive);
		}

		if (expenseDetail.expense.attachments != null) {
			List<Attachment> attachmentsList = new ArrayList<>();
			for (ExpenseDetailResponse.Attachment attachment : expenseDetail.expense.attachments) {
				Attachment attachmentModel = new Attachment();

				attachmentModel.setId(attachment.id);
				attachmentModel.setLinkUrl(attachment.link_url);
				attachmentModel.setName(attachment.name);

				attachmentsList.add(attachmentModel);

				// Each attachment id is also appended to the model's included-attachment id list.
				expense.getIncludedAttachmentIds().add(attachmentModel.id);
			}

			expense.setAttachments(attachmentsList);
		}

		if (expenseDetail.expense.tags != null) {
			List<Tags> tagsList = new ArrayList<>();
			for (ExpenseDetailResponse.Tags tags : expenseDetail.expense.tags) {
				Tags tagsModel = new Tags();
				tagsModel.setId(tags.id);
				tagsModel.setName(tags.name);

				tagsList.add(tagsModel);
			}

			expense.setTags(tagsList);
		}

		if (expenseDetail.expense.person != null) {
			Person person = new Person();
			person.setId(expenseDetail.expense.person.id);
			person.setDisplayName(expenseDetail.expense.person.displayName);
			expense.setPerson(person);
		}

		// Marks the model as an existing record rather than one being created.
		expense.setCreate(false);

		return expense;
	}

	/**
	 * Never returns null: a null tax or a tax without an id gives an empty Tax. Child taxes are
	 * copied with their compound flag, which the parent tax does not copy.
	 */
	private Tax mapTax(ExpenseDetailResponse.Tax tax) {
		Tax lineTax = new Tax();
		if (tax != null && tax.id != null) {
			lineTax.setId(tax.id);
			lineTax.setName(tax.name);
			lineTax.setRate(tax.rate);

			if (tax.children != null && tax.children.size() > 0) {
				List<Tax> childrenTax = new ArrayList<>();

				for (ExpenseDetailResponse.Tax childResponse : tax.children) {
					Tax child = new Tax();
					child.setId(childResponse.id);
					child.setName(childResponse.name);
					child.setRate(childResponse.rate);
					child.setCompound(childResponse.isCompound);
					childrenTax.add(child);
				}
				lineTax.setChildren(childrenTax);
			}
		}

		return lineTax;
	}

	/**
	 * doInBackground only posts a Runnable to the UI thread, so all slicing and adapter work runs
	 * on the main thread. Each run widens the view by LOAD_MORE_ITEMS. For example, 12 lines go
	 * from 5 to 10; on the next tap the count is 15, which is at least 12, so all lines show and
	 * the button hides.
	 */
	private class LoadMoreTask extends AsyncTask<Void, Void, Void> {

		@Override protected Void doInBackground(Void... params) {
			runOnUiThread(new Runnable() {
				@Override public void run() {
					List<ExpenseAccount> listFavor;
					int count = visibleAccountCount + LOAD_MORE_ITEMS;

					if (count >= expenseAccounts.size()) {
						listFavor = expenseAccounts;
						btnLoadMore.setVisibility(View.GONE);
					} else {
						listFavor = expenseAccounts.subList(0, count);
						visibleAccountCount = count;
					}

					// A new layout manager and adapter are set each time, replacing the list shown
					// before.
					LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
					rvExpenseDetailsAccounts.setLayoutManager(linearLayoutManager);

					ExpenseAccountAdapter expenseAccountAdapter = new ExpenseAccountAdapter(listFavor, expenseAccounts.size());
					rvExpenseDetailsAccounts.setAdapter(expenseAccountAdapter);
				}
			});

			return null;
		}
	}
}
