/*
 * Drives a screen that creates a new expense or edits one passed in through the launching intent,
 * keeping one Expense object in step with the form. Injection and presenter attachment come first;
 * then the expense is read, terms, accounts and payment methods are requested, and the form is
 * filled. Pickers, bottom sheets and child activities write their answers back into that expense,
 * and every change to account lines or withholding recomputes subtotal, tax, withholding and
 * balance due into both the model and the labels. Saving checks the network and the form, then
 * submits through the controller; its success reply in showExpenseDetail finishes with a result,
 * sometimes after a satisfaction survey. A guided tour highlights parts of the form when it has
 * not been shown before.
 */
package id.jurnal.mobile.views.expense.create.revamp;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.TextView;

import app.transferfund.accountpicker.TransferAccountView;
import app.transferfund.accountpicker.TransferAccountViewDefaults;
import app.presenter.accountselect.AccountSelectView;
import actions.ActionCallbacks;
import actions.Actions;
import app.main.MainApplication;
import app.attachment.AttachmentAdapter;
import app.base.BaseActivity;
import callback3.Action;
import app.mapping.CsatModelStore;
import app.databinding.ActivityCreateExpenseBinding;
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration;
import app.expense.list.ExpenseAccountAdapter;
import app.di.ActivityInjector;
import app.di.AppComponent;
import app.model.Tax2;
import app.model.UserSession;
import di.ActivityModule;
import org.parceler.Parcels;
import app.payment.PaymentMethodStore;
import app.expense.injection.ExpenseCreatePresenter;
import app.expense.injection.ExpenseCreateView;
import app.feedback.RatingListener;
import app.feedback.SatisfactionRating;
import app.account.StateRestorable;
import app.callback.ResultCallback;
import app.callback2.ViewCallbacks;
import callback2.IndexCallback;
import core.LocalDataStore;
import app.tags2.TagListAdapter;
import app.tags2.TagRemoveListener;
import term.inject.TermListView;
import ui.VisibilityUtil;
import app.core.AnalyticsLogger;
import app.core.AppPrefs;
import app.core.ConnectionChecker;
import app.core.CsatHelper;
import app.core.CurrencyFormatter;
import app.core.DateUtils;
import app.core.DecimalUtils;
import app.core.ExpenseMapper;
import app.core.IntentLauncher;
import app.core.Permissions;
import app.core.TransactionCalculator;
import app.core.UiUtils;
import app.core.ValueChecks;

import butterknife.BindString;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Account;
import id.jurnal.mobile.internal.data.local.pojo.Attachment;
import id.jurnal.mobile.internal.data.local.pojo.CSATModel;
import id.jurnal.mobile.internal.data.local.pojo.Expense;
import id.jurnal.mobile.internal.data.local.pojo.ExpenseAccount;
import id.jurnal.mobile.internal.data.local.pojo.ExpenseOtherInfo;
import id.jurnal.mobile.internal.data.local.pojo.PaymentMethod;
import id.jurnal.mobile.internal.data.local.pojo.Person;
import id.jurnal.mobile.internal.data.local.pojo.Tags;
import id.jurnal.mobile.internal.data.local.pojo.TaxDetail;
import id.jurnal.mobile.internal.data.local.pojo.Term;
import id.jurnal.mobile.internal.data.local.pojo.TransactionLine;
import id.jurnal.mobile.internal.data.remote.request.CSATFeatureFeedbackRequest;
import id.jurnal.mobile.internal.data.remote.response.AccountListResponse;
import id.jurnal.mobile.internal.data.remote.response.ExpenseDetailResponse;
import id.jurnal.mobile.internal.data.remote.response.PaymentMethodsResponse;
import id.jurnal.mobile.internal.data.remote.response.TermResponse;
import id.jurnal.mobile.internal.data.remote.response.UploadAttachmentResponse;
import id.jurnal.mobile.views.base.term.TermRedesignBottomSheet;
import id.jurnal.mobile.views.bottomsheet.accountselect.AccountSelectBottomSheet;
import id.jurnal.mobile.views.bottomsheet.csat.CSATFeatureBottomSheet;
import id.jurnal.mobile.views.bottomsheet.otherfield.WithholdingBottomSheet;
import id.jurnal.mobile.views.bottomsheet.paymentmethod.NewPaymentMethodBottomSheet;
import id.jurnal.mobile.views.bottomsheet.sales.CreateSalesBottomSheet;
import id.jurnal.mobile.views.dialog.expensestour.ExpenseTourDialog;
import id.jurnal.mobile.views.dialog.salesapproval.SalesApprovalTourDialog;
import id.jurnal.mobile.views.expense.create.edit.EditSelectedExpenseActivity;
import id.jurnal.mobile.views.expense.create.otherinfo.ExpenseOtherInfoActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class NewExpenseCreateActivity extends BaseActivity implements ExpenseCreateView, IndexCallback, StateRestorable, TagRemoveListener, ResultCallback, ViewCallbacks, TermListView, PaymentMethodStore, TransferAccountView, ActionCallbacks, RatingListener, AccountSelectView {
    /**
     * Request codes for startActivityForResult, matched in onActivityResult; the literal codes 319
     * and 320 handled there sit beside these named ones.
     */
    private static final int RESULT_EXPENSE_NEW_ACCOUNT = 321;
    private static final int RESULT_ACCOUNT = 323;
    private static final int RESULT_MORE = 403;
    private static final int RESULT_EDIT_SELECTED_ACCOUNTS = 408;
    private static final int RESULT_PERSON = 335;
    @BindString(R.string.delete_expense_message)
    String deleteExpenseMessage;
    @BindString(R.string.delete_expense_title)
    String deleteExpenseTitle;
    /**
     * Last state reported to onStepChanged, starting at 2; it is compared with the next state to
     * decide whether the form scrolls up or down.
     */
    public int bottomSheetState = 2;
    public final List<Term> terms = new ArrayList<>();
    public final List<PaymentMethod> paymentMethods = new ArrayList<>();
    /**
     * Collects bullet lines from the validators; saveExpense and showFieldState show it in a
     * dialog and then reset it to "", so messages never carry over to the next attempt.
     */
    public String errorMessage = "";
    /**
     * The one model the whole screen edits; readExpenseFromIntent sets it before anything reads
     * it, and onActivityResult for code 320 replaces it wholesale with the child's copy.
     */
    public Expense expense;
    /**
     * Often the same list object as expense.expenseAccounts (fillFormFromExpense,
     * handleSelectedAccounts and confirmAccountDelete alias them); validateAccounts checks this
     * field, while the totals read expense.expenseAccounts.
     */
    public List<ExpenseAccount> expenseAccounts = new ArrayList<>();
    public final List<Tags> tags = new ArrayList<>();
    /**
     * Withholding state shared with WithholdingBottomSheet: an empty amount means no withholding,
     * and a type of "value" (any case) means a fixed amount, otherwise a percentage of the
     * subtotal.
     */
    public Account selectedAccount = new Account();
    public String witholdingAmount = "";
    public String witholdingType = "";
    /**
     * Used only to delay finishing after an update succeeds; showExpenseDetail clears it first so
     * a repeated reply does not queue a second finish.
     */
    public Handler handler = new Handler();
    /**
     * Set by onIndexChanged when index 0 is chosen and sent back as the "is_create_new" extra by
     * finishWithResult.
     */
    public boolean isCreateNew = false;
    public boolean isSaving = false;

    public ActivityInjector component;
    @Inject
    public ExpenseCreatePresenter expenseController;
    @Inject
    public UiUtils dialogs;
    @Inject
    public ConnectionChecker networkUtils;
    @Inject
    public IntentLauncher navigator;
    @Inject
    public LocalDataStore session;
    @Inject
    public CurrencyFormatter currencyFormatter;
    @Inject
    public DateUtils dateFormatter;
    @Inject
    public TransactionCalculator taxHelper;
    public ProgressDialog progressDialog;
    public ActivityCreateExpenseBinding binding;
    public AttachmentAdapter attachmentAdapter;
    public ExpenseAccountAdapter expenseAccountAdapter;
    public TagListAdapter tagsAdapter;
    public CSATModel csatModel;
    public ExpenseTourDialog expenseTourDialog;
    public AccountListResponse accountListResponse;
    public AccountSelectBottomSheet accountSelectSheet;
    /**
     * Set by onAccountCreated so the next showAccounts reply goes to the open account sheet
     * instead of resetting the default pay-from account.
     */
    public boolean accountSelectPending = false;

    /**
     * Hides the advance field when the new state is 5. A move from any state above 2 down to 2
     * scrolls the form to its top, and a move from 2 to 3 scrolls it to the bottom; for example 3
     * to 2 scrolls up, while 4 to 3 scrolls nowhere.
     */
    @Override
    public void onStepChanged(int newState) {
        binding.includeList.advanceField.setVisibility(newState == 5 ? View.INVISIBLE : View.VISIBLE);

        if (bottomSheetState > 2 && newState == 2) {
            binding.svScroll.fullScroll(View.FOCUS_UP);
        }
        if (bottomSheetState == 2 && newState == 3) {
            binding.svScroll.fullScroll(View.FOCUS_DOWN);
        }

        bottomSheetState = newState;
    }

    @Override
    public void onRefresh() {
        if (isFinishing()) {
            return;
        }
        if (this.isDestroyed()) {
            return;
        }
        Dialog dialog = progressDialog;
        if (dialog != null && dialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showAccountPicker() {
        TransferAccountViewDefaults.defaultShowAccountPicker(this);
    }

    @Override
    public void dismissAccountPicker() {
        TransferAccountViewDefaults.defaultDismissAccountPicker(this);
    }

    @Override
    public void showSelectedAccount(Account account, String label) {
        TransferAccountViewDefaults.defaultShowSelectedAccount(this, account, label);
    }

    /**
     * An empty list is ignored, so any earlier default stays. While a new account is pending, the
     * list goes only to the account sheet. Otherwise the first account becomes the default and
     * selectedAccount; the pay-from label is set only when blank, so an edited expense keeps the
     * refund account that fillFormFromExpense wrote. An existing payable expense has pay-from
     * dimmed and disabled. Needs expense to be set, which initViews ensures by reading the intent
     * before loading accounts.
     */
    @Override
    public void showAccounts(AccountListResponse accounts) {
        if (accounts.data.isEmpty()) {
            return;
        }
        accountListResponse = accounts;
        if (accountSelectPending) {
            if (accountSelectSheet != null) {
                accountSelectSheet.onAccountsLoaded(accounts);
            }
            return;
        }
        Account account = new Account();
        account.name = accounts.data.get(0).name;
        account.id = accounts.data.get(0).id;
        account.number = accounts.data.get(0).number;
        if (!expense.create && expense.expensePayable) {
            binding.contentHeader.payFrom.setAlpha(0.5f);
            binding.contentHeader.payFromContainer.setEnabled(false);
        }
        if (binding.contentHeader.payFrom.getText().toString().equals("")) {
            setRefundAccount(account);
        }
        expense.defaultAccount = account;
        selectedAccount = account;
    }

    @Override
    public void showTerms(TermResponse terms) {
        if (terms == null) {
            return;
        }
        for (TermResponse.Data item : terms.data) {
            Term term = new Term();
            term.id = item.id;
            term.longetivity = item.longetivity;
            term.name = item.name;

            this.terms.add(term);
        }
    }

    @Override
    public void showPaymentMethods(PaymentMethodsResponse paymentMethods) {
        for (PaymentMethodsResponse.PaymentMethod item : paymentMethods.paymentMethodList) {
            PaymentMethod paymentMethod = new PaymentMethod();
            paymentMethod.setId(item.id);
            paymentMethod.setName(item.name);
            this.paymentMethods.add(paymentMethod);
        }
        //sorting
        Collections.sort(this.paymentMethods, (p1, p2) -> p1.getName().compareToIgnoreCase(p2.getName()));

        if (binding.contentHeader.paymentMethod.getText().toString().equals("") && !this.paymentMethods.isEmpty()) {
            setPaymentMethod(this.paymentMethods.get(0));
        }
    }

    @Override
    public void showExpenseDetail(ExpenseDetailResponse expense) {
        onRefresh();
        UserSession user = getSession().getUser();
        String companyId = user.getName()
                + " - " + user.getCompanyId() + " - " + user.getCompanyName();
        AnalyticsLogger.getInstance().logEvent(this, "Expense Created", "company", companyId);

        this.expense.id = expense.expense.id;
        if (this.expense.create) {
            showToast(R.string.transaction_created);
        }
        if (this.expense.create) {
            saveOrShowCsat();
        } else {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::finishWithResult, 2000);
        }
    }

    public void initPresenter() {
        component = AppComponent.builder()
                .appComponent(MainApplication.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
        getComponent().injectNewExpenseCreate(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initPresenter();
        attachPresenter();
        readExpenseFromIntent();
        loadTermList();
        loadAccountList();
        loadCustomerList();
        updateTransactionDate();
        setDefaultDueDate();
        setupPayableToggle();
        updateTitleButtons();
        updateAccountsView();
        updateSubTotal();
        updateCreditVisibility();
        enablePayButton();
        updatePaymentView();
        updateFormViews();
    }

    public final void loadTermList() {
        expenseController.loadTerms(0, "", "term");
    }

    public final void loadAccountList() {
        expenseController.loadAccounts("account", "all", "", 1, "");
    }

    public final void loadCustomerList() {
        expenseController.loadPaymentMethods();
    }

    @Override
    public LocalDataStore getSession() {
        return this.session;
    }

    @Override
    public UiUtils getErrorDialogs() {
        return dialogs;
    }

    @Override
    public boolean skipContentView() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_expense;
    }

    @Override
    public View getHeaderView() {
        return binding.clRoot;
    }

    /**
     * Opens person selection only while the expense has no payment; the answer returns under
     * RESULT_PERSON to handlePersonResult.
     */
    public void checkPaymentLock() {
        if (expense.hasPayment) {
            return;
        }
        navigator.startPersonSelect(NewExpenseCreateActivity.this, RESULT_PERSON, false, true);
    }

    /**
     * Starts the model on a fresh empty list before reading the extra, so a missing extra leaves
     * the expense with no account lines. Null entries are skipped; the field and the model then
     * share the new list before the view and balance refresh.
     */
    public final void handleSelectedAccounts(Intent data) {
        if (data == null) {
            return;
        }
        this.expense.expenseAccounts = new ArrayList<>();
        List<Parcelable> selectedAccounts = data.getParcelableArrayListExtra("selected_expense_accounts");

        if (selectedAccounts == null) {
            return;
        }
        for (int i = 0; i < selectedAccounts.size(); i++) {
            ExpenseAccount account = Parcels.unwrap(selectedAccounts.get(i));

            if (account != null) {
                this.expense.expenseAccounts.add(account);
            }
        }
        this.expenseAccounts = this.expense.expenseAccounts;
        updateAccountsView();
        updateBalance();
    }

    /**
     * When the returned flag is true, this screen also closes with RESULT_CANCELED, handing back
     * the current expense and the flag; when false it stays open.
     */
    public final void handleCancelResult(Intent data) {
        boolean canceled = Parcels.unwrap(data.getParcelableExtra("cancel_expense"));
        if (!canceled) {
            return;
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();

        bundle.putParcelable("create_expense", Parcels.wrap(expense));
        bundle.putParcelable("cancel_expense", Parcels.wrap(true));

        intent.putExtras(bundle);
        setResult(Activity.RESULT_CANCELED, intent);
        finish();
    }

    /**
     * A null person clears the selection. Otherwise the person's term replaces the current one
     * only when it has a non-empty name, the address is always replaced by the billing address,
     * and updateTermView then recomputes the due date from whichever term is now set.
     */
    public final void handlePersonResult(Intent data) {
        Person person = Parcels.unwrap(data.getParcelableExtra("select_person"));
        if (person == null) {
            clearPerson();
            return;
        }
        expense.person = person;
        if (person.term != null && ValueChecks.isNotEmpty(person.term.name)) {
            expense.term = person.term;
        }
        expense.address = person.billingAddress;
        applyPerson(person);
        updateTermView();
        updateFormViews();
    }

    /**
     * Besides removing the person and address, it disables the due date row, and updateFormViews
     * hides the address row.
     */
    public final void clearPerson() {
        expense.person = null;
        expense.address = null;
        binding.contentHeader.personInfo.setVisibility(View.GONE);
        binding.contentHeader.addPersonButton.setVisibility(View.VISIBLE);
        setDueDateEnabled(false);
        updateFormViews();
    }

    /**
     * Converts the picked Account to a line, formats its debit, and appends it to a copy of the
     * current lines, so this.expenseAccounts is unchanged until the editor returns. The editor's
     * answer comes back under RESULT_EDIT_SELECTED_ACCOUNTS and replaces the lines in
     * handleSelectedAccounts.
     */
    public final void handleNewAccountResult(Intent data) {
        Account data1 = Parcels.unwrap(data.getParcelableExtra("account"));
        if (data1 == null) {
            return;
        }
        ExpenseAccount account = ExpenseMapper.toExpenseAccount(data1);
        account.debitFormatted = currencyFormatter.formatIdrMoney(account.debit);

        List<ExpenseAccount> expenseAccounts2 = new ArrayList<>(this.expenseAccounts);
        expenseAccounts2.add(account);

        Intent intent = EditSelectedExpenseActivity.createIntent(NewExpenseCreateActivity.this, expenseAccounts2);
        startActivityForResult(intent, RESULT_EDIT_SELECTED_ACCOUNTS);
    }

    /**
     * The unwrapped account goes straight to setRefundAccount, which reads its number and name for
     * the label.
     */
    public final void handleAccountResult(Intent data) {
        Account account = Parcels.unwrap(data.getParcelableExtra("account"));
        setRefundAccount(account);
    }

    /**
     * Null data is ignored, which matters because RESULT_MORE is handled without checking the
     * result code. "other_info" takes precedence and applies all five fields; otherwise
     * "attachment_modified_only" replaces just the attachments and refreshes that section.
     */
    public final void handleOtherInfoResult(Intent data) {
        if (data == null) {
            return;
        }

        if (data.hasExtra("other_info")) {
            Parcelable parcelableExtra = data.getParcelableExtra("other_info");
            if (parcelableExtra == null) {
                return;
            }
            ExpenseOtherInfo expenseOtherInfo = Parcels.unwrap(parcelableExtra);
            applyOtherInfo(expenseOtherInfo);
            updateFormViews();
        } else if (data.hasExtra("attachment_modified_only")) {
            Parcelable parcelableExtra = data.getParcelableExtra("attachment_modified_only");
            if (parcelableExtra == null) {
                return;
            }
            ExpenseOtherInfo expenseOtherInfo = Parcels.unwrap(parcelableExtra);
            expense.attachments = expenseOtherInfo.attachments;
            updateAttachmentsView();
        }
    }

    /**
     * Overwrites each field unconditionally, so a field the other-info screen left empty clears
     * the one on the expense.
     */
    public final void applyOtherInfo(ExpenseOtherInfo expenseOtherInfo) {
        expense.tags = expenseOtherInfo.tags;
        expense.includedAttachmentIds = expenseOtherInfo.includedAttachmentIds;
        expense.attachments = expenseOtherInfo.attachments;
        expense.memo = expenseOtherInfo.memo;
        expense.address = expenseOtherInfo.billingAddress;
    }

    /**
     * Also makes the whole other-info block visible and shows the person row instead of the add
     * button.
     */
    public final void applyPerson(Person person) {
        expense.person = person;
        binding.includeList.address.setText(person.billingAddress);
        binding.includeList.getRoot().setVisibility(View.VISIBLE);
        binding.contentHeader.personName.setText(person.displayName);
        binding.contentHeader.personInfo.setVisibility(View.VISIBLE);
        binding.contentHeader.addPersonButton.setVisibility(View.INVISIBLE);
    }

    private void showExpenseTour() {
        // Passes step 2 and the on-screen bounds of the header so the tour dialog can highlight
        // it.
        expenseTourDialog = ExpenseTourDialog.newInstance(2, VisibilityUtil.getVisibleBounds(binding.contentHeader.getRoot()));
        expenseTourDialog.show(getSupportFragmentManager(), SalesApprovalTourDialog.class.getName());
    }

    public void toggleDetails() {
        // Flips the details block from its current visibility and swaps the toggle icon to match.
        boolean showing = binding.contentBody.detailsContainer.getVisibility() == View.VISIBLE;
        if (showing) {
            binding.contentBody.detailsContainer.setVisibility(View.GONE);
            binding.contentBody.detailsToggle.setImageResource(2131230978);
        } else {
            binding.contentBody.detailsContainer.setVisibility(View.VISIBLE);
            binding.contentBody.detailsToggle.setImageResource(2131230963);
        }
    }

    public void openSelectAccounts() {
        Intent intent = EditSelectedExpenseActivity.createIntent(NewExpenseCreateActivity.this, expenseAccounts);
        startActivityForResult(intent, RESULT_EDIT_SELECTED_ACCOUNTS);
    }

    public void openAccountSelect() {
        navigator.selectAccountType3(NewExpenseCreateActivity.this, RESULT_EXPENSE_NEW_ACCOUNT);
    }

    public void openPaymentMethodSheet() {
        // Passes -1 when no method is chosen yet; the sheet reads the list through
        // getPaymentMethods and answers through savePaymentMethod.
        NewPaymentMethodBottomSheet.newInstance(expense.paymentMethod != null ? expense.paymentMethod.getId() : -1)
                .show(getSupportFragmentManager(), NewPaymentMethodBottomSheet.class.getName());
    }

    public void openTermSheet() {
        // Reads expense.term.id, so a term must already be set, whether from the intent, the
        // person or the company default.
        TermRedesignBottomSheet.newInstance(expense.term.id)
                .show(getSupportFragmentManager(), TermRedesignBottomSheet.class.getName());
    }

    public void openRefundAccountSheet() {
        // Does nothing until a refund account is set. The sheet is kept in a field so showAccounts
        // can forward a reload to it; picks come back through onAccountChosen and new accounts
        // through onAccountCreated.
        if (!ValueChecks.isNotNull(expense.refundFrom)) {
            return;
        }
        accountSelectSheet = AccountSelectBottomSheet.newInstance(2, false, expense.refundFrom.id);
        accountSelectSheet.show(getSupportFragmentManager(), AccountSelectBottomSheet.class.getName());
    }

    public void openWithholding() {
        // updateBalance runs first so the labels are current; the sheet answers through
        // showAccountDetails with the account, amount and type.
        updateBalance();
        WithholdingBottomSheet.newInstance(selectedAccount, witholdingAmount, witholdingType, false)
                .show(getSupportFragmentManager(), WithholdingBottomSheet.class.getName());
    }

    public void showDatePickerForDueDate() {
        // Opens the picker bound to the transaction date field, while showDatePickerForDue below
        // opens the one bound to the due date field.
        createDatePicker(NewExpenseCreateActivity.this, binding.contentHeader.transactionDate).show();
    }

    public void showDatePickerForDue() {
        createDatePicker(NewExpenseCreateActivity.this, binding.contentHeader.dueDate).show();
    }

    public void openOtherInfo() {
        // Hands the screen a snapshot built from the expense; its answer comes back under
        // RESULT_MORE to handleOtherInfoResult.
        Intent intent = ExpenseOtherInfoActivity.createIntent(NewExpenseCreateActivity.this, ExpenseOtherInfo.mapData(expense));
        startActivityForResult(intent, RESULT_MORE);
    }

    public final void handleCreateResult(Intent data) {
        // Runs after onActivityResult has already replaced expense with the child's copy; it
        // forwards the child's "is_create_new" flag and the expense id with RESULT_OK.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("create_expense", Parcels.wrap(expense));
        bundle.putBoolean("is_create_new", data.getBooleanExtra("is_create_new", false));
        bundle.putInt("id", expense.id);
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void setDeleteConfirmed(boolean cancel) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("create_expense", Parcels.wrap(expense));
        bundle.putParcelable("cancel_expense", Parcels.wrap(cancel));
        intent.putExtras(bundle);
        setResult(Activity.RESULT_CANCELED, intent);
        finish();
    }

    public final void updateTransactionDate() {
        // Writes today only when the model has no date; otherwise fillFormFromExpense has already
        // shown the model's date.
        if (!ValueChecks.isNotEmpty(expense.transactionDate)) {
            binding.contentHeader.transactionDate.setText(dateFormatter.today());
        }
    }

    private void onPayableChanged(CompoundButton compoundButton, boolean checked) {
        // Checking it shows the payable section and disables pay-from, and an existing expense
        // also refreshes the term label and due date; unchecking hides the section and re-enables
        // pay-from.
        expense.expensePayable = checked;
        if (checked) {
            if (!expense.create) {
                updateTermView();
            }
            binding.contentHeader.payableSection.setVisibility(View.VISIBLE);
            disablePayButton();
            return;
        }
        binding.contentHeader.payableSection.setVisibility(View.GONE);
        enablePayButton();
    }

    public final void disablePayButton() {
        binding.contentHeader.payFrom.setTextColor(getResources().getColor(R.color.white_50));
        binding.contentHeader.payFromContainer.setEnabled(false);
    }

    public final void enablePayButton() {
        // Does nothing for a payable expense, so the initial call in initViews leaves pay-from
        // alone in that case.
        if (expense.expensePayable) {
            return;
        }
        binding.contentHeader.payFrom.setTextColor(getResources().getColor(R.color.white));
        binding.contentHeader.payFromContainer.setEnabled(true);
    }

    public final void readExpenseFromIntent() {
        // A missing extra yields a brand-new expense with an empty person, flagged as a create;
        // only that branch calls updateTermView here.
        expense = Parcels.unwrap(getIntent().getParcelableExtra("create_expense"));
        if (expense != null) {
            fillFormFromExpense();
            // The company default term is applied after the form is filled, only when no term
            // was carried in.
            if (expense.term == null) {
                loadDefaultTerm();
            }
        } else {
            expense = new Expense();
            expense.person = new Person();
            expense.create = true;
            loadDefaultTerm();
            updateTermView();
        }
    }

    public final void loadDefaultTerm() {
        // Copies the company's preferred purchase term: its label becomes the name, its position
        // the id, and its count the longetivity that updateDueDate adds as days. With no
        // preference the term stays as it was.
        int companyId = session.getUser().getCompanyId();
        Tax2 defaultTerm = session.getCompanyDetail(companyId).getPreferredPurchaseTerm();
        if (defaultTerm != null) {
            Term term = new Term();
            term.name = defaultTerm.readLabel();
            term.id = defaultTerm.readPosition();
            term.longetivity = defaultTerm.readCount();
            expense.term = term;
        }
    }

    public final void saveOrShowCsat() {
        // Increments the survey counter on every creation. If canShow(2, 5) allows it, CsatHelper
        // either shows the sheet or falls back to finishing; otherwise the new count is saved and
        // the screen finishes at once.
        csatModel.updateCount();
        if (csatModel.canShow(2, 5)) {
            CsatHelper.runOrFallback(this::showCsatFeedback, this::finishWithResult);
        } else {
            CsatModelStore.save(this, csatModel);
            finishWithResult();
        }
    }

    public final void showCsatFeedback() {
        // Skips showing the sheet while finishing or paused.
        if (!isFinishing() && !paused) {
            CSATFeatureBottomSheet.newInstance("EXPENSES").show(getSupportFragmentManager(), CSATFeatureBottomSheet.class.getName());
        }
    }

    @Override
    public void onRatingSubmitted(SatisfactionRating rating, String feedback) {
        if (rating.valueString().equals(SatisfactionRating.EMPTY.valueString())) {
            finishWithResult();
            return;
        }

        submitFeedback(rating, feedback);
    }

    public final void submitFeedback(SatisfactionRating rating, String feedback) {
        // Returns early when no request can be built. Otherwise it shows progress, resets and
        // saves the counter before sending, and finishes in the send callback.
        CSATFeatureFeedbackRequest data = CsatHelper.buildFeatureFeedbackRequest(session, rating.valueString(), feedback, "EXPENSES");
        if (data == null) {
            return;
        }

        showProgress(false);
        csatModel.reset();
        CsatModelStore.save(this, csatModel);

        CsatHelper.sendFeatureFeedback(data, () -> finishWithResult());
    }

    public final void finishWithResult() {
        // Clears isSaving and returns RESULT_OK with the expense, the create-new flag and the
        // expense id.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        isSaving = false;
        bundle.putParcelable("create_expense", Parcels.wrap(expense));
        bundle.putBoolean("is_create_new", isCreateNew);
        intent.putExtras(bundle);
        intent.putExtra("id", expense.id);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    public final void updateSubTotal() {
        // Sums the debit of each line; a null list gives zero. Debits 100000 and 25000 give
        // 125000, stored raw and formatted on the model and shown, then updateBalance recomputes
        // everything built on it.
        BigDecimal subTotal = BigDecimal.ZERO;
        if (this.expense.expenseAccounts != null) {
            for (ExpenseAccount item : this.expense.expenseAccounts) {
                subTotal = subTotal.add(item.debit);
            }
        }
        expense.subTotal = subTotal;
        expense.subTotalCurrencyFormat = currencyFormatter.formatIdrMoney(subTotal);
        binding.contentBody.tvFifth.setText(expense.subTotalCurrencyFormat);
        updateBalance();
    }

    public void updatePaymentView() {
        // Hides the payment section when there is no payment; otherwise it shows the amount
        // received.
        if (!expense.hasPayment) {
            binding.contentBody.paymentSection.setVisibility(View.GONE);
            return;
        }
        binding.contentBody.paymentSection.setVisibility(View.VISIBLE);
        binding.contentBody.tvThird.setText(currencyFormatter.formatIdrMoney(expense.amountReceive));
    }

    public final void updateCreditVisibility() {
        // Dims the block once the expense has a payment.
        binding.contentHeader.lnThree.setAlpha(!expense.hasPayment ? 1.0f : 0.5f);
    }

    public final void updateTitleButtons() {
        if (this.expense.create) {
            binding.tvTitle.setText(R.string.new_expense);
            binding.tvSubtitle.setText(R.string.create);
        } else {
            binding.tvTitle.setText(R.string.update_expense);
            binding.tvSubtitle.setText(R.string.update_label);
        }
    }

    public final void updateAccountsView() {
        // The list hides when empty. The adapter is created once and reused, takes items only when
        // the list is not null, and updateSubTotal always runs so totals follow the lines.
        if (expense.expenseAccounts == null || expense.expenseAccounts.isEmpty()) {
            binding.contentFooter.rvItems.setVisibility(View.GONE);
        } else {
            binding.contentFooter.rvItems.setVisibility(View.VISIBLE);
        }

        if (expenseAccountAdapter == null) {
            expenseAccountAdapter = new ExpenseAccountAdapter();
            binding.contentFooter.rvItems.setAdapter(expenseAccountAdapter);
        }
        if (expense.expenseAccounts != null) {
            expenseAccountAdapter.setItems(expense.expenseAccounts);
        }
        updateSubTotal();
    }

    private void refreshAccountAdapter() {
        expenseAccountAdapter.notifyDataSetChanged();
    }

    public final void updateBalance() {
        // Balance due is grand total minus withholding, and the second label shows subtotal minus
        // balance. With subtotal 100000, no tax and withholding 2000: grand 100000, balance 98000,
        // shown value 2000. With no subtotal both stay zero.
        BigDecimal withholding = calculateWitholding();
        BigDecimal total = calculateGrandTotal();
        BigDecimal paid = BigDecimal.ZERO;
        BigDecimal balance = BigDecimal.ZERO;

        if (expense.subTotal != null) {
            balance = total.subtract(withholding);
            paid = expense.subTotal.subtract(balance);
        }
        expense.balanceDue = balance;
        expense.balanceDueFormatted = currencyFormatter.formatIdrMoney(balance);

        binding.balanceDue.setText(expense.balanceDueFormatted);
        binding.contentBody.tvSecond.setText(currencyFormatter.formatIdrMoney(paid));
    }

    public final BigDecimal calculateGrandTotal() {
        // Subtotal plus all line taxes; zero while the subtotal is null.
        BigDecimal grand = BigDecimal.ZERO;
        BigDecimal tax = calculateTotalTax();

        if (expense.subTotal != null) {
            grand = expense.subTotal.add(tax);
        }
        return grand;
    }

    public final BigDecimal calculateTotalTax() {
        // taxHelper groups the lines into one TaxDetail per integer key, kept in insertion order;
        // their tax amounts are summed, and a null line list gives zero.
        BigDecimal tax = BigDecimal.ZERO;

        if (this.expense.expenseAccounts != null) {
            LinkedHashMap<Integer, TaxDetail> taxDetailList = taxHelper.buildExpenseTaxDetails(this.expense.expenseAccounts);
            for (Map.Entry<Integer, TaxDetail> item : taxDetailList.entrySet()) {
                tax = tax.add(taxDetailList.get(item.getKey()).getTaxAmount());
            }
        }
        return tax;
    }

    public final BigDecimal calculateWitholding() {
        // An empty amount gives zero. "value" in any case parses the amount as a fixed sum; any
        // other type applies it as a percentage of the subtotal. The result is also written to its
        // label, so each updateBalance refreshes it.
        BigDecimal witholding = BigDecimal.ZERO;
        if (!witholdingAmount.equals("")) {
            if (witholdingType.equalsIgnoreCase("value")) {
                witholding = DecimalUtils.parseDecimal(witholdingAmount);
            } else {
                witholding = DecimalUtils.applyPercent(expense.subTotal, DecimalUtils.parseDecimal(witholdingAmount));
            }
        }
        binding.contentBody.tvSixth.setText(currencyFormatter.formatIdrMoney(witholding));
        return witholding;
    }

    public void saveExpense() {
        // Offline saves stop with a toast. Because of the short-circuit, validateAccounts runs
        // only when the form passes, so one message shows at a time. New expenses open a
        // confirmation sheet and are submitted in onIndexChanged; updates read the form and submit
        // here.
        if (!networkUtils.isNetworkConnected(NewExpenseCreateActivity.this)) {
            showToast(R.string.offline);
            return;
        }
        if (!validateForm()
                || !validateAccounts()) {
            dialogs.showErrorDialog(this, "Warning", errorMessage);
            errorMessage = "";
            return;
        }
        if (this.expense.create) {
            openCreateSales();
        } else {
            readFormIntoExpense();
            isSaving = true;
            expenseController.submitUpdate(expense);
        }
    }

    public final boolean validateAccounts() {
        // Checks the field list, which aliases the model's list after fillFormFromExpense,
        // handleSelectedAccounts or confirmAccountDelete.
        if (this.expenseAccounts.size() == 0) {
            errorMessage += "• " + getResources().getString(R.string.no_account) + "\n";
            return false;
        }
        return true;
    }

    public final boolean validateForm() {
        // Only the first failing check adds its message: a payable expense with no term, then a
        // non-payable one with no pay-from account, then a missing payment method. The first test
        // reads the checkbox and the second the model flag, kept equal by onPayableChanged.
        boolean valid = false;
        if (binding.contentHeader.payableCheckbox.isChecked()
                && binding.contentHeader.term.getText().toString().equals("")) {
            errorMessage += "• " + getResources().getString(R.string.blank_term) + "\n";
        } else if (binding.contentHeader.payFrom.getText().toString().equals("") && !expense.expensePayable) {
            errorMessage += "• " + getResources().getString(R.string.empty_pay_from) + "\n";
        } else if (binding.contentHeader.paymentMethod.getText().toString().equals("")) {
            errorMessage += "• " + getResources().getString(R.string.empty_payment_method) + "\n";
        } else {
            valid = true;
        }
        return valid;
    }

    public final void readFormIntoExpense() {
        // The address is written to the person when one exists, otherwise to the expense. A blank
        // transaction number becomes null; both dates are taken as the text shown in their fields.
        if (this.expense.person != null) {
            this.expense.person.billingAddress = binding.includeList.address.getText().toString();
        } else {
            this.expense.address = binding.includeList.address.getText().toString();
        }

        String transactionNo = binding.contentHeader.transactionNo.getText().toString();
        if (ValueChecks.isNotEmpty(transactionNo)) {
            this.expense.transactionNo = transactionNo;
        } else {
            this.expense.transactionNo = null;
        }
        expense.transactionDate = binding.contentHeader.transactionDate.getText().toString();
        expense.expensePayable = binding.contentHeader.payableCheckbox.isChecked();
        expense.dueDate = binding.contentHeader.dueDate.getText().toString();
    }

    public final void setDefaultDueDate() {
        // Like updateTransactionDate, only fills today when the model has no due date.
        if (!ValueChecks.isNotEmpty(this.expense.dueDate)) {
            binding.contentHeader.dueDate.setText(this.dateFormatter.today());
        }
    }

    public final void openCreateSales() {
        CreateSalesBottomSheet.newInstanceWithoutSendOption(getString(R.string.create_new_expense_label))
                .show(getSupportFragmentManager(), CreateSalesBottomSheet.class.getName());
    }

    @Override
    public void onIndexChanged(int index) {
        // Index 0 marks the save as create-new. The form is read back first; a person id of -1 is
        // sent as null.
        isCreateNew = index == 0;
        readFormIntoExpense();
        Log.d(NewExpenseCreateActivity.class.getSimpleName(), "Person id: " + (expense.person != null ? expense.person.id : null));
        if (expense != null && expense.person != null && expense.person.id == -1) {
            expense.person.id = null;
        }
        this.expenseController.saveExpense(this.expense);
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onSaveSuccess() {

    }

    @Override
    public void showTermsLoading() {

    }

    @Override
    public void onAccountsLoadStart() {

    }

    @Override
    public void showErrorCode2(int code) {

    }

    public final void updateTermView() {
        // Shows the term name and enables the due date row only for a term named exactly "Custom";
        // the due date is recomputed even when no term is set, though it only changes when one is.
        if (expense.term != null) {
            binding.contentHeader.term.setText(expense.term.name);
            setDueDateEnabled(expense.term.name.equals("Custom"));
        }
        updateDueDate();
    }

    public final void updateDueDate() {
        // Parses the transaction date as dd/MM/yyyy, falling back to today when blank, and adds
        // the term's longetivity in days; day 28 of a 31-day month plus 5 lands on day 2 of the
        // next month.
        String date = binding.contentHeader.transactionDate.getText().toString();

        if (date.isEmpty()) {
            date = dateFormatter.today();
        }

        DateTimeFormatter formatter = DateTimeFormat.forPattern("dd/MM/yyyy");
        DateTime dateTime = formatter.parseDateTime(date);
        if (expense.term != null) {
            binding.contentHeader.dueDate.setText(formatter.print(dateTime.plusDays(expense.term.longetivity)));
        }
    }

    @Override
    public void showProgress(boolean isSaving) {
        if (progressDialog == null) {
            progressDialog = dialogs.createProgressDialog(this);
        }

        if (progressDialog.isShowing()) {
            return;
        }

        if (isSaving) {
            if (expense.create) {
                progressDialog.setMessage(getResources().getString(R.string.creating_expense));
            } else {
                progressDialog.setMessage(getResources().getString(R.string.updating_expense));
            }
        } else {
            progressDialog.setMessage("");
        }
        progressDialog.show();
    }

    public final void setupPayableToggle() {
        // Both widgets take the model's flag before the listener is attached, so this initial
        // state does not fire onPayableChanged; only the checkbox gets a listener.
        binding.contentHeader.payableCheckbox.setChecked(expense.expensePayable);
        binding.contentHeader.payableSwitch.setChecked(expense.expensePayable);

        binding.contentHeader.payableCheckbox.setOnCheckedChangeListener((compoundButton, b) -> onPayableChanged(compoundButton, b));
    }

    public final void fillFormFromExpense() {
        // Mirrors the model into the form. The refund label uses the same "(number) name" form as
        // setRefundAccount, and a payment method must be present since its name is read. An
        // expense with a payment shows the switch instead of the checkbox. Stored withholding is
        // restored as a formatted string so calculateWitholding can parse it again.
        binding.contentHeader.transactionNo.setText(expense.transactionNo);
        if (ValueChecks.isNotEmpty(expense.name)) {
            binding.contentHeader.personName.setText(expense.name);
            binding.contentHeader.personInfo.setVisibility(View.VISIBLE);
            binding.contentHeader.addPersonButton.setVisibility(View.INVISIBLE);
        } else {
            binding.contentHeader.personInfo.setVisibility(View.GONE);
            binding.contentHeader.addPersonButton.setVisibility(View.VISIBLE);
        }
        binding.contentHeader.transactionDate.setText(expense.transactionDate);
        binding.contentHeader.dueDate.setText(expense.dueDate);
        binding.contentHeader.payableCheckbox.setChecked(expense.expensePayable);
        if (expense.expensePayable) {
            binding.contentHeader.payableSection.setVisibility(View.VISIBLE);
        } else {
            binding.contentHeader.payableSection.setVisibility(View.GONE);
        }
        if (expense.term != null) {
            binding.contentHeader.term.setText(expense.term.name);
        }
        if (expense.refundFrom != null) {
            binding.contentHeader.payFrom.setText("(" + expense.refundFrom.getNumber() + ") " + expense.refundFrom.name);
        }
        binding.contentHeader.paymentMethod.setText(expense.paymentMethod.getName());
        if (expense.hasPayment) {
            binding.contentHeader.payableCheckbox.setVisibility(View.GONE);
            binding.contentHeader.payableSwitch.setVisibility(View.VISIBLE);
        }
        expenseAccounts = expense.expenseAccounts;
        if (expense.witholdingAccount != null) {
            selectedAccount = expense.witholdingAccount;
            witholdingAmount = DecimalUtils.formatDecimal(expense.witholdingAccount.value);
            witholdingType = expense.witholdingType;
        }
    }

    public final boolean hasAllOtherInfo() {
        // The address counts from the expense first, then the person's billing address. All four
        // parts must be present: address, memo, at least one tag and at least one attachment.
        String address;
        if (ValueChecks.isNotEmpty(expense.address)) {
            address = expense.address;
        } else {
            address = expense.person != null ? expense.person.billingAddress : "";
        }
        return ValueChecks.isNotEmpty(address) && ValueChecks.isNotEmpty(expense.memo)
                && ValueChecks.isNotEmptyCollection(expense.tags) && ValueChecks.isNotEmptyCollection(expense.attachments);
    }

    public final void updateFormViews() {
        // The advance field stays visible until every part of the other info is filled; rows are
        // shown only for parts present.
        binding.includeList.advanceField.setVisibility(hasAllOtherInfo() ? View.GONE : View.VISIBLE);
        if (ValueChecks.isNotEmpty(expense.address)) {
            binding.includeList.address.setText(expense.address);
            binding.includeList.addressRow.setVisibility(View.VISIBLE);
        } else {
            binding.includeList.addressRow.setVisibility(View.GONE);
        }
        if (ValueChecks.isNotEmpty(expense.memo)) {
            binding.includeList.tvDiscount.setText(expense.memo);
            binding.includeList.memoRow.setVisibility(View.VISIBLE);
        } else {
            binding.includeList.memoRow.setVisibility(View.GONE);
        }
        updateTagsView();
        updateAttachmentsView();
    }

    public final void updateAttachmentsView() {
        // The adapter is created on the first non-empty list and updated after that; an empty or
        // null list hides the section but keeps the adapter.
        List<Attachment> attachments = expense.attachments;
        if (attachments != null && !attachments.isEmpty()) {
            binding.includeList.attachmentSection.setVisibility(View.VISIBLE);
            if (attachmentAdapter == null) {
                attachmentAdapter = new AttachmentAdapter(expense.attachments, false, null);
                binding.includeList.rvExpense.setAdapter(attachmentAdapter);
            } else {
                attachmentAdapter.setAttachments(expense.attachments);
            }
            return;
        }
        binding.includeList.attachmentSection.setVisibility(View.GONE);
    }

    public final void addTagSpacing() {
        // Called only when the tag adapter is first created, so the spacing decoration is added
        // just once.
        int spacing = getResources().getDimensionPixelOffset(R.dimen.margin_8);
        binding.includeList.tagList.addItemDecoration(new SpacingItemDecoration(spacing, spacing));
    }

    public void updateTagsView() {
        // The first non-empty tag list creates the adapter and sets up the chip layout, spacing
        // and view pool once; later calls only pass new tags.
        List<Tags> expenseTags = expense.tags;
        if (expenseTags != null && !expenseTags.isEmpty()) {
            binding.includeList.tagSection.setVisibility(View.VISIBLE);
            if (tagsAdapter == null) {
                tagsAdapter = new TagListAdapter(expense.tags, this, false);
                ChipsLayoutManager manager = ChipsLayoutManager.newBuilder(this).setOrientation(1).build();
                addTagSpacing();
                binding.includeList.tagList.setNestedScrollingEnabled(false);
                binding.includeList.tagList.setLayoutManager(manager);
                binding.includeList.tagList.getRecycledViewPool().setMaxRecycledViews(0, 10);
                binding.includeList.tagList.getRecycledViewPool().setMaxRecycledViews(1, 10);
                binding.includeList.tagList.setAdapter(tagsAdapter);
            } else {
                tagsAdapter.setTags(expense.tags);
            }
            return;
        }
        binding.includeList.tagSection.setVisibility(View.GONE);
    }

    @Override
    public List<Term> getTerms() {
        return terms;
    }

    @Override
    public void addTerm(Term term) {
        expense.term = term;
        updateTermView();
    }

    @Override
    public List<PaymentMethod> getPaymentMethods() {
        return paymentMethods;
    }

    @Override
    public void savePaymentMethod(PaymentMethod method) {
        expense.paymentMethod = method;
        binding.contentHeader.paymentMethod.setText(method.getName());
    }

    public void setPaymentMethod(PaymentMethod method) {
        expense.paymentMethod = method;
        binding.contentHeader.paymentMethod.setText(method.getName());
    }

    public final void setDueDateEnabled(boolean enabled) {
        binding.contentHeader.dueDateRow.setEnabled(enabled);
        binding.contentHeader.dueDate.setAlpha(enabled ? 1.0f : 0.5f);
    }

    @Override
    public void showError(String error) {
        TransferAccountViewDefaults.defaultShowError(this, error);
    }

    @Override
    public void showAccountDetails(Account account, String paidValue, String percentItemTypeStr) {
        selectedAccount = account;
        witholdingAmount = paidValue;
        witholdingType = percentItemTypeStr;

        expense.witholdingAccount = account;
        expense.witholdingAccount.value = DecimalUtils.parseDecimal(paidValue);
        expense.witholdingType = witholdingType;
        updateBalance();
    }

    @Override
    public void restoreState(Bundle bundle) {
        selectedAccount = Parcels.unwrap(bundle.getParcelable("account"));
        witholdingAmount = bundle.getString("witholdingAmount");
        witholdingType = bundle.getString("witholdingTypeName");

        expense.witholdingAccount = selectedAccount;
        expense.witholdingAccount.value = DecimalUtils.parseDecimal(witholdingAmount);
        expense.witholdingType = witholdingType;
        updateBalance();
    }

    @Override
    public void onTakePhoto() {

    }

    @Override
    public void onBackPressed() {
        confirmCancel();
    }

    public final void confirmCancel() {
        if (this.expense.create) {
            expenseController.createConfirmDialog(
                    NewExpenseCreateActivity.this,
                    getString(R.string.cancel_create_expense_title),
                    getString(R.string.cancel_create_expense_description)
            ).show();
        } else {
            expenseController.createConfirmDialog(
                    NewExpenseCreateActivity.this,
                    getString(R.string.cancel_edit_expense_title),
                    getString(R.string.cancel_edit_expense_description)
            ).show();
        }
    }

    @Override
    public void onAttachmentUploaded(UploadAttachmentResponse response) {

    }

    @Override
    public void onResult(String body, String statusCode, boolean isSuccess) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        switch (requestCode) {
            case 320:
                this.expense = Parcels.unwrap(data.getParcelableExtra("create_expense"));
                if (resultCode == Activity.RESULT_CANCELED) {
                    handleCancelResult(data);
                    break;
                }
                handleCreateResult(data);
                break;
            case 319:
                if (resultCode == Activity.RESULT_CANCELED) {
                    return;
                }
                handleAccountResult(data);
                break;
            case RESULT_EXPENSE_NEW_ACCOUNT:
                if (resultCode == Activity.RESULT_CANCELED) {
                    return;
                }
                handleNewAccountResult(data);
                break;
            case RESULT_MORE:
                handleOtherInfoResult(data);
                break;
            case RESULT_EDIT_SELECTED_ACCOUNTS:
                if (resultCode == Activity.RESULT_CANCELED) {
                    return;
                }
                handleSelectedAccounts(data);
                break;
            case RESULT_PERSON:
                if (resultCode == Activity.RESULT_CANCELED) {
                    return;
                }
                handlePersonResult(data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onTransactionSelected(TransactionLine expenseAccount, int layoutSource, int index) {
        navigator.startAccountSelectDetail(this, expenseAccount, 328, 0);
    }

    @Override
    public void showAccountLine(ExpenseAccount expenseAccount, int layoutSource) {
        TransactionLine expenseAccount1 = new TransactionLine(
                expenseAccount.getId(),
                1,
                0,
                null,
                "",
                expenseAccount.getName(),
                expenseAccount.getNumber(),
                expenseAccount.getDescription(),
                expenseAccount.getDebit(),
                BigDecimal.ZERO,
                BigDecimal.ZERO,
                expenseAccount.getDebitFormatted(),
                "",
                "",
                expenseAccount.getLineTax(),
                expenseAccount.getTaxId());
        navigator.startAccountSelectDetail(this, expenseAccount1, RESULT_ACCOUNT, layoutSource);
    }

    @Override
    public void showAccount(ExpenseAccount expenseAccount) {
        expenseController.createAccountConfirmDialog(
                NewExpenseCreateActivity.this,
                deleteExpenseTitle,
                deleteExpenseMessage,
                expenseAccount
        ).show();
    }

    @Override
    public void onTagRemoved(Tags tag) {

    }

    @Override
    public void confirmAccountDelete(ExpenseAccount expenseAccount) {
        expenseAccounts.remove(expenseAccount);
        expense.expenseAccounts = expenseAccounts;
        updateSubTotal();
        runOnUiThread(this::refreshAccountAdapter);
    }

    @Override
    public void showErrorCode(int statusCode) {
        TransferAccountViewDefaults.defaultShowErrorCode(this, statusCode);
    }

    @Override
    public void showBankDetails(String institutionName, boolean isBankTransfer, String endDigit) {
        TransferAccountViewDefaults.defaultShowBankDetails(this, institutionName, isBankTransfer, endDigit);
    }

    @Override
    public void onSecondaryAction() {

    }

    @Override
    public void onPrimaryAction() {
        expenseTourDialog = null;
    }

    @Override
    public void onAccountChosen(Account account) {
        setRefundAccount(account);
    }

    public final void setRefundAccount(Account account) {
        // Needs a non-null account; the label reads "(number) name".
        expense.refundFrom = account;
        String text = "(" + expense.refundFrom.getNumber() + ") " + expense.refundFrom.name;
        binding.contentHeader.payFrom.setText(text);
    }

    @Override
    public void onAccountCreated(String name2, String name3, String desc, int accountId, String taxCode, int format) {
        accountSelectPending = true;
        expenseController.loadAccounts(name2, name3, desc, accountId, taxCode);
    }

    @Override
    public void onChooseFile() {

    }

    @Override
    public String getCompanyId() {
        return "Create Expense";
    }

    @Override
    public void showAccountTour() {
        runAfterScroll(this::scrollToTop);
    }

    @Override
    public void showOtherInfoTour() {
        binding.contentBody.getRoot().post(this::highlightOtherInfoTour);
    }

    @Override
    public void showMemoTour() {
        binding.includeList.getRoot().post(this::highlightMemoTour);
    }

    @Override
    public void showTermTour() {
        binding.clRoot.post(this::highlightTermTour);
    }

    @Override
    public void onCloseRequested() {
        finish();
    }

    @Override
    public void onActionDone() {
        Actions.defaultOnActionDone(this);
    }

    public final void scrollToTop() {
        binding.contentFooter.getRoot().post(this::highlightAccountTour);
    }

    private void onTourScrollChanged(Action callback, View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Ignored when no tour is open. The bottom check compares scrollY with the content height
        // minus the viewport: a viewport of 800 px over 2000 px of content gives -(800 - 2000) =
        // 1200, the largest scroll offset. The listener stays attached, so the callback runs each
        // time that offset is reached.
        if (expenseTourDialog == null) {
            return;
        }

        // Fires once the scroll view has reached its bottom edge
        if (scrollY == -(v.getMeasuredHeight() - ((ViewGroup) v).getChildAt(0).getMeasuredHeight())) {
            callback.call();
        }
    }

    public final void runAfterScroll(Action callback) {
        // The scroll-change listener on a View exists only from API 23, so on older versions the
        // callback runs right after the scroll is requested instead of when it ends.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.svScroll.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> onTourScrollChanged(callback, v, scrollX, scrollY, oldScrollX, oldScrollY));
            binding.svScroll.fullScroll(View.FOCUS_DOWN);
        } else {
            binding.svScroll.fullScroll(View.FOCUS_DOWN);
            callback.call();
        }
    }

    @Override
    public void showFieldState(String error, Boolean visible) {
        if (TextUtils.isEmpty(error) || getErrorDialogs() == null) {
            return;
        }

        errorMessage = "• " + error + "\n";
        dialogs.showErrorDialog(this, "Warning", errorMessage);
        errorMessage = "";
    }

    @Override
    public IntentLauncher getRouter() {
        return navigator;
    }

    // region ExpenseTour
    private void highlightAccountTour() {
        // Each highlight measures one view's on-screen bounds and hands them to the tour step;
        // these run through post so the layout has finished first.
        ArrayList<Integer> positions = VisibilityUtil.getVisibleBounds(binding.contentFooter.tvAmount);
        if (expenseTourDialog != null) {
            expenseTourDialog.setStep3Positions(positions);
        }
    }

    private void highlightOtherInfoTour() {
        ArrayList<Integer> positions = VisibilityUtil.getVisibleBounds(binding.contentBody.getRoot());
        if (expenseTourDialog != null) {
            expenseTourDialog.setStep4Positions(positions);
        }
    }

    private void highlightMemoTour() {
        ArrayList<Integer> positions = VisibilityUtil.getVisibleBounds(binding.includeList.advanceField);
        if (expenseTourDialog != null) {
            expenseTourDialog.setStep5Positions(positions);
        }
    }

    private void highlightTermTour() {
        ArrayList<Integer> positions = VisibilityUtil.getVisibleBounds(binding.clRoot);
        if (expenseTourDialog != null) {
            expenseTourDialog.setStep6Positions(positions);
        }
    }
    // endregion

    @Override
    public void onResume() {
        super.onResume();

        showTourIfNeeded();
    }

    /**
     * Checked on every resume until the preference marks the tour shown, and only for users with
     * the tax role; posted so the header has been laid out.
     */
    public final void showTourIfNeeded() {
        if (!AppPrefs.isTourShown(this, "expense_tour")
                && Permissions.hasTaxRole(session)) {
            binding.contentHeader.getRoot().post(this::showExpenseTour);
        }
    }

    @Override
    public void onPause() {
        // Dismisses any progress dialog while the screen is in the background.
        super.onPause();
        this.onRefresh();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = ActivityCreateExpenseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.setActivity(NewExpenseCreateActivity.this);

        super.onCreate(savedInstanceState);
        csatModel = CsatModelStore.create(session, this, "EXPENSES");
    }

    @Override
    public void onDestroy() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    public ActivityInjector getComponent() {
        return component;
    }

    public void attachPresenter() {
        expenseController.attachView(this);
    }

    @Override
    public void onDetach() {
        expenseController.detachView();
    }

    /**
     * The same case-insensitive name order that showPaymentMethods sorts by.
     */
    public static int comparePaymentMethodNames(PaymentMethod p1, PaymentMethod p2) {
        return p1.getName().compareToIgnoreCase(p2.getName());
    }

    public DatePickerDialog createDatePicker(Context ctx, TextView dateField) {
        // Both the target field and the transaction date must hold dd/MM/yyyy text. Joda months
        // run from 1 and the picker's from 0, hence the minus one. The due date picker cannot go
        // before the transaction date, and with a payment the transaction date cannot go past the
        // payment date. Only the cancel button closes the dialog.
        DateTimeFormatter formatter = DateTimeFormat.forPattern("dd/MM/yyyy");
        DateTime date = formatter.parseDateTime(dateField.getText().toString());
        DateTime compared = formatter.parseDateTime(binding.contentHeader.transactionDate.getText().toString());
        int year = date.getYear();
        int month = date.getMonthOfYear() - 1; // months start from index 0
        int day = date.getDayOfMonth();

        dialogs.ensureLocale(ctx, expenseController.getCompanyCurrency());
        DatePickerDialog dialog = new DatePickerDialog(ctx, (datePicker, year1, month1, day1) -> onDatePicked(ctx, dateField, compared, datePicker, year1, month1, day1), year, month, day);
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE,
                ctx.getResources().getString(android.R.string.cancel),
                (dialogInterface, i) -> onDatePickerCancel(dialogInterface, i));
        if (dateField == binding.contentHeader.dueDate) {
            Calendar minDueDate = Calendar.getInstance();
            minDueDate.set(Calendar.YEAR, compared.getYear());
            minDueDate.set(Calendar.MONTH, compared.getMonthOfYear() - 1); // months start from index 0
            minDueDate.set(Calendar.DAY_OF_MONTH, compared.getDayOfMonth());
            dialog.getDatePicker().setMinDate(minDueDate.getTimeInMillis());
        }

        if (dateField == binding.contentHeader.transactionDate
                && expense.hasPayment) {
            DateTime paymentDate = formatter.parseDateTime(expense.paymentDate);
            Calendar maxDueDate = Calendar.getInstance();
            maxDueDate.set(Calendar.YEAR, paymentDate.getYear());
            maxDueDate.set(Calendar.MONTH, paymentDate.getMonthOfYear() - 1); // months start from index 0
            maxDueDate.set(Calendar.DAY_OF_MONTH, paymentDate.getDayOfMonth());
            dialog.getDatePicker().setMaxDate(maxDueDate.getTimeInMillis());
        }
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * For the transaction date, a date after the payment date only draws a warning; the date is
     * then set and the due date recomputed from the term. A due date before the transaction date
     * is rejected; otherwise the "Custom" term from the loaded list is chosen if found, and the
     * label shows "Custom" either way.
     */
    private void onDatePicked(Context ctx, TextView dateField, DateTime compared, DatePicker datePicker, int year1, int month1, int day1) {
        Calendar newDate = Calendar.getInstance();
        newDate.set(Calendar.YEAR, year1);
        newDate.set(Calendar.MONTH, month1);
        newDate.set(Calendar.DAY_OF_MONTH, day1);

        dialogs.ensureLocale(ctx, expenseController.getCompanyCurrency());

        if (dateField == binding.contentHeader.transactionDate) {
            if (expense.hasPayment) {
                validateTransactionDate(day1, month1, year1);
            }
            dateField.setText(dateFormatter.formatCalendar(newDate));
            updateDueDate();
        } else {
            boolean isValidDueDate = validateDueDate(day1, month1, year1, compared);
            if (!isValidDueDate) return;
            for (Term item : terms) {
                if (item.name.equals("Custom")) {
                    expense.term = item;
                    break;
                }
            }
            binding.contentHeader.term.setText("Custom");
            dateField.setText(dateFormatter.formatCalendar(newDate));
        }
    }

    /**
     * Dismisses only for the negative button.
     */
    public static void onDatePickerCancel(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_NEGATIVE) {
            dialog.dismiss();
        }
    }

    /**
     * Compares the picked date with the payment date field by field, with month1 0-based: same
     * year and month with a later day, same year with a later month, or a later year each draws
     * the warning. With payment on day 10 of month index 4, picking day 12 of month 4 in that year
     * warns.
     */
    public final void validateTransactionDate(int day1, int month1, int year1) {
        DateTimeFormatter formatter = DateTimeFormat.forPattern("dd/MM/yyyy");
        DateTime datePayment = formatter.parseDateTime(expense.paymentDate);
        if (day1 > datePayment.getDayOfMonth() && year1 == datePayment.getYear() && month1 == datePayment.getMonthOfYear() - 1) {
            showToast(R.string.invalid_transaction_date);
        } else if (month1 > datePayment.getMonthOfYear() - 1 && year1 == datePayment.getYear()) {
            showToast(R.string.invalid_transaction_date);
        } else if (year1 > datePayment.getYear()) {
            showToast(R.string.invalid_transaction_date);
        }
    }

    /**
     * The mirror of the check above, but it returns false after the toast: same year and month
     * with an earlier day, same year with an earlier month, or an earlier year. With a transaction
     * date on day 10 of month index 4, day 9 of month 4 in that year is rejected, and day 1 of
     * month 5 passes.
     */
    public boolean validateDueDate(int day1, int month1, int year1, DateTime dateToCompare) {

        if (day1 < dateToCompare.getDayOfMonth() && year1 == dateToCompare.getYear() && month1 == dateToCompare.getMonthOfYear() - 1) {
            showToast(R.string.invalid_due_date);
            return false;
        } else if (month1 < dateToCompare.getMonthOfYear() - 1 && year1 == dateToCompare.getYear()) {
            showToast(R.string.invalid_due_date);
            return false;
        } else if (year1 < dateToCompare.getYear()) {
            showToast(R.string.invalid_due_date);
            return false;
        }
        return true;
    }
}
