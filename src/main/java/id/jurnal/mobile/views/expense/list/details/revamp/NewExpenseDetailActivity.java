/*
 * Shows one expense and the actions a user can take on it. initViews reads the expense id from the
 * launching intent, asks the presenter for the detail through a RetryLayoutController, and
 * showDetail maps the response into the shared expense field and runs the binders in a fixed
 * order. The flags isDraft, useLargeLayout, approved, selectionMode and commentsCount are shared
 * between the presenter callbacks and the binders, so their values at showDetail time decide the
 * layout. Leaving through back or finishWithResult reports to the caller whether anything changed.
 */
package id.jurnal.mobile.views.expense.list.details.revamp;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.expense.list.ExpenseAccountAdapter;
import app.main.MainApplication;
import app.attachment.AttachmentAdapter;
import app.attachment.AttachmentListener;
import app.attachment.AttachmentNotifiers;
import app.attachment.DeleteNotifiers;
import app.base.BaseActivity;
import app.base.RetryLayoutController;
import callback.ActionCallback;
import app.core.AnalyticsLogger;
import app.core.ConnectionChecker;
import app.core.CurrencyFormatter;
import app.core.DateUtils;
import app.core.DecimalUtils;
import app.core.FabMenuHelper;
import app.core.FabVisibilityRules;
import app.core.FileDownloadManager;
import app.core.FileDownloader;
import app.core.IntentLauncher;
import app.core.Permissions;
import app.core.UiUtils;
import app.core.ValueChecks;
import injection.DaggerAppComponent;
import core.LocalDataStore;
import app.databinding.ExpenseDetailBinding2;
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration;
import di.ActivityModule;
import expense.detail.ExpenseDetailPresenter;
import expense.detail.ExpenseDetailView;
import callback3.Action;
import app.mapping.ExpenseMapper;
import app.mapping.RoleComponentProvider;
import app.tags2.TagListAdapter;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.CreateWithdrawal;
import id.jurnal.mobile.internal.data.local.pojo.Expense;
import id.jurnal.mobile.internal.data.local.pojo.ExpenseAccount;
import id.jurnal.mobile.internal.data.local.pojo.Person;
import id.jurnal.mobile.internal.data.local.pojo.TransactionLine;
import id.jurnal.mobile.internal.data.remote.response.ExpenseDetailResponse;
import id.jurnal.mobile.internal.data.remote.response.ResourcesItem;
import id.jurnal.mobile.internal.data.remote.response.TotalCommentPurchaseResponse;
import id.jurnal.mobile.views.bottomsheet.detail.DetailOptionBottomSheet;
import id.jurnal.mobile.views.sales.invoice.details.NewSalesInvoiceDetailActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class NewExpenseDetailActivity extends BaseActivity implements ExpenseDetailView, AttachmentListener, ActionCallback {

    public FileDownloadManager fileDownloadManager;
    public ExpenseDetailBinding2 binding;
    /**
     * Taken from the intent's "id" extra and used for the fetch, the comment count, history,
     * delete and reloads; stays 0 when the intent has no extras.
     */
    public int expenseId;
    /**
     * Only picks which analytics event names are logged for export, delete and edit.
     */
    public boolean fromCashBank;
    /**
     * Read from the intent's "request_code" extra; a value of 317 makes finishWithResult return
     * RESULT_OK even when nothing changed. onActivityResult has a parameter with the same name,
     * which hides this field inside that method.
     */
    public int requestCode;
    public boolean deletable;
    public boolean editable;
    /**
     * Written only by the swipe-to-refresh path, from the intent's "id" extra.
     */
    public int pendingId;
    public ProgressDialog loadingDialog;
    public RetryLayoutController loadingStateHandler;
    public AttachmentAdapter attachmentAdapter;
    public TagListAdapter tagAdapter;
    public ExpenseAccountAdapter accountAdapter;
    public FabMenuHelper fabMenuHelper;
    public DateUtils dateFormatter;
    public ExpenseDetailPresenter expensePresenter;
    public UiUtils uiUtils;
    public IntentLauncher navigator;
    public CurrencyFormatter currencyFormatter;
    public LocalDataStore session;
    public ConnectionChecker networkChecker;
    /**
     * Starts as an empty Expense and is replaced in showDetail by the mapped response; bindHeader,
     * bindTags, bindAttachments, the status check for comments and the edit screen all read this
     * mapped copy rather than the raw response.
     */
    public Expense expense = new Expense();
    /**
     * Set when another screen returns RESULT_OK with a change, so the caller gets RESULT_OK on
     * exit.
     */
    public boolean needsRefresh = false;
    public boolean sheetExpanded = false;
    /**
     * Starts true and is recomputed in showDetail as "transaction status id is 10"; together with
     * useLargeLayout it picks the large peek height, the horizontal balance and the approve card.
     */
    public boolean isDraft = true;
    /**
     * Set by onRejectSuccess; once true it hides the approve card, keeps the comment group
     * available and adds "modified" = 3 to the result.
     */
    public boolean approved = false;
    /**
     * Copied from canApprove in showDetail, so it only changes when a detail is bound.
     */
    public boolean useLargeLayout = false;
    /**
     * Written by the presenter through setApproveEnabled and only read when showDetail runs.
     */
    public boolean canApprove = false;
    /**
     * Whether the floating action menu is open; flipped by the menu button and forced off by the
     * export, comment and cancel taps.
     */
    public boolean selectionMode = false;
    /**
     * Filled by showComments; read when the menu opens and when the comment screen is started, so
     * a count that arrives later shows on the next opening.
     */
    public int commentsCount = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_expense_detail;
    }

    @Override
    public String getCompanyId() {
        return "Expense Detail";
    }

    /**
     * The binding is inflated and set as the content view before super.onCreate, so it is already
     * non-null for any override of this class that the base class calls during its own onCreate;
     * skipContentView returning true goes with this.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = ExpenseDetailBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupAppBarListener();
        super.onCreate(savedInstanceState);
    }

    @Override
    public View getHeaderView() {
        return binding.clToolbarTitle;
    }

    @Override
    public boolean skipContentView() {
        return true;
    }

    @Override
    public void onBackPressed() {
        finishWithResult();
    }

    /**
     * The order matters: the later steps use expensePresenter, networkChecker and navigator, which
     * nothing in this class assigns except through injection; the presenter must be attached
     * before readIntentExtras calls it; expenseId must be read before the fetch and the comment
     * count; and loadingStateHandler must exist before fetchExpense uses it.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        injectDependencies();
        attachPresenter();
        readIntentExtras();
        setupLoadingView();
        setupToolbarClicks();
        setupBottomSheet();
        setupRefresh();
        fetchExpense(expenseId);
        loadCommentCount();
    }

    public void injectDependencies() {
        DaggerAppComponent.builder()
                .appComponent(MainApplication.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build().inject(this);
    }

    /* ---------------- TOOLBAR / APPBAR ---------------- */

    public final void setupAppBarListener() {
        // Each scroll of the app bar is forwarded to onAppBarOffsetChanged, which fades the header
        // and toolbar and gates pull-to-refresh.
        binding.appBarDetail.addOnOffsetChangedListener((appBarLayout, verticalOffset) ->
                onAppBarOffsetChanged(appBarLayout, verticalOffset));
    }

    public final void setupToolbarClicks() {
        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.clExpenseTitle.setOnClickListener(this::toggleAccountList);
        binding.lnOtherInfoTitle.setOnClickListener(this::toggleDetailsSection);
    }

    private void onBackClick(View view) { onBackPressed(); }

    private void onOptionsClick(View view) { showOptionsSheet(); }

    /**
     * Flips the account-line list; when the list was visible it is hidden and the expand icon is
     * shown, otherwise it is shown with the expand-more icon.
     */
    private void toggleAccountList(View view) {
        boolean visible = binding.rvExpense.getVisibility() == View.VISIBLE;
        binding.rvExpense.setVisibility(visible ? View.GONE : View.VISIBLE);
        binding.ivExpandProduct.setImageResource(
                visible ? R.drawable.ic_ic_expand_24px : R.drawable.ic_expand_more);
    }

    /**
     * Same flip as the account list, for the "other info" block.
     */
    private void toggleDetailsSection(View view) {
        boolean visible = binding.salesOtherInfo.getRoot().getVisibility() == View.VISIBLE;
        binding.salesOtherInfo.getRoot().setVisibility(visible ? View.GONE : View.VISIBLE);
        binding.ivExpandOtherInfo.setImageResource(
                visible ? R.drawable.ic_ic_expand_24px : R.drawable.ic_expand_more);
    }

    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Pull-to-refresh only works while the app bar is fully expanded, so a downward drag on a
        // collapsed bar scrolls the bar instead of starting a reload.
        binding.swipeRefresh.setEnabled(verticalOffset == 0);

        // verticalOffset runs from 0 down to minus the scroll range, so this gives 1 when expanded
        // and 0 when collapsed; with a range of 200 and an offset of -50, it gives 150 / 200 =
        // 0.75, so the large header is 75% opaque and the compact toolbar 25%.
        float percentage = ((float) (binding.appBarDetail.getTotalScrollRange() + verticalOffset))
                / appBarLayout.getTotalScrollRange();

        binding.expenseHeader.getRoot().setAlpha(percentage);
        binding.salesDetailToolbar.getRoot().setAlpha(1.0f - percentage);
    }

    /* ---------------- LOADING ---------------- */

    public final void setupLoadingView() {
        // Connects the retry layout to the network checker; the overrides map the controller's
        // events onto this screen: content shown or made INVISIBLE (still taking its space), and
        // the swipe spinner hidden or shown.
        loadingStateHandler = new RetryLayoutController(
                networkChecker,
                (RelativeLayout) binding.getRoot().findViewById(R.id.retry),
                this
        ) {
            @Override
            public void onConnected() {
                binding.lnContent.setVisibility(View.VISIBLE);
            }

            @Override
            public void reset() {
                hideLoading();
            }

            @Override
            public void onDisconnected() {
                binding.lnContent.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onRetryFailed() {
                showLoading();
            }
        };
    }

    /**
     * Every fetch, from start-up, reloads and approval, passes through the retry controller as a
     * lambda; the detail is delivered back to showDetail.
     */
    public void fetchExpense(final int id) {
        loadingStateHandler.handleRequest(() -> doFetchExpense(id));
    }

    private void doFetchExpense(int id) {
        expensePresenter.fetchDetailById(id);
    }

    /* ---------------- BOTTOM SHEET (Totals) ---------------- */

    @SuppressLint("ClickableViewAccessibility")
    public final void setupBottomSheet() {
        // Runs from initViews before any detail is bound, while isDraft is still true and
        // useLargeLayout still false, so the normal peek height is the one chosen here.
        int peekRes = (isDraft && useLargeLayout)
                ? R.dimen.subtotal_bottom_sheet_peek_height_large
                : R.dimen.subtotal_bottom_sheet_peek_height;

        // The padding uses the height of the balance-due bar, which is only known after layout, so
        // it is posted rather than applied now.
        postBottomPadding(peekRes);

        int peekPx = getResources().getDimensionPixelSize(peekRes);

        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(binding.subtotalDetail.getRoot());
        behavior.setPeekHeight(peekPx);
        // The totals stand in the screen's list below the lines, so they open in full.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                // slideOffset is 1 when the sheet is expanded and 0 when collapsed, so the totals
                // fade out as the sheet closes.
                binding.subtotalDetail.clRoot.setAlpha(slideOffset);
            }

            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // Any state other than expanded, including dragging and settling, counts as not
                // expanded.
                sheetExpanded = newState == BottomSheetBehavior.STATE_EXPANDED;
                setToggleIcon();
            }
        });

        // Tapping this row toggles the sheet using the same behavior instance that was configured
        // above.
        binding.subtotalDetail.tvEmail.setOnClickListener(view ->
                toggleBottomSheet(behavior, view));
    }

    /**
     * Uses the last state reported by onStateChanged: expanded collapses, anything else asks for
     * expanded.
     */
    private void toggleBottomSheet(BottomSheetBehavior bottomSheet, View view) {
        bottomSheet.setState(sheetExpanded
                ? BottomSheetBehavior.STATE_COLLAPSED
                : BottomSheetBehavior.STATE_EXPANDED);
    }

    /* ---------------- REFRESH ---------------- */

    public final void setupRefresh() {
        binding.swipeRefresh.setOnRefreshListener(this::reloadExpense);
    }

    /**
     * Re-reads the id from the launching intent rather than using expenseId; with no extras it
     * only stops the spinner, as there is nothing to fetch.
     */
    private void reloadExpense() {
        if (getIntent().getExtras() == null) {
            hideLoading();
        } else {
            pendingId = getIntent().getExtras().getInt("id");
            reloadExpenseById(pendingId);
        }
    }

    /* ---------------- UI BINDERS ---------------- */

    public final void bindHeader(final ExpenseDetailResponse response) {
        // The status style comes from the mapped expense's statusId, while pay-from, due date,
        // term and payment method come straight from the response.
        Pair<Integer, Integer> statusDrawable = getStatusStyle(expense.statusId);

        binding.salesDetailToolbar.tvSubtitle.setText("Expense #" + expense.transactionNo);
        binding.salesDetailToolbar.ivIcon.setImageResource(statusDrawable.first);
        binding.salesDetailToolbar.tvSubtitle.setTextColor(getResources().getColor(statusDrawable.second));

        binding.expenseHeader.tvHeaderTitle.setText("Expense #" + expense.transactionNo);
        binding.expenseHeader.ivHeaderStatus.setImageResource(statusDrawable.first);
        binding.expenseHeader.tvHeaderTitle.setTextColor(getResources().getColor(statusDrawable.second));

        binding.expenseHeader.tvPersonName.setText(expense.person.displayName);
        binding.expenseHeader.tvTransactionDate.setText(expense.transactionDate);

        // Pay-from replaces the due date for the dark-green style (status 3) or for the grey style
        // when the expense is not payable; for example, status 10 gets the grey style, so a
        // non-payable draft shows pay-from and a payable one shows the due date.
        if (statusDrawable.first == R.drawable.circle_dark_green_status
                || (statusDrawable.first == R.drawable.circle_grey_status && !expense.expensePayable)) {

            binding.expenseHeader.layoutDueDate.setVisibility(View.GONE);
            binding.expenseHeader.tvDueDate.setVisibility(View.GONE);

            binding.expenseHeader.layoutPayFrom.setVisibility(View.VISIBLE);
            binding.expenseHeader.tvPayFrom.setVisibility(View.VISIBLE);
            binding.expenseHeader.tvPayFrom.setText(response.expense.payFrom.name);

            int categoryId = response.expense.payFrom.category.id;
            // Only pay-from accounts whose category id is 3 or 9 become tappable and open the
            // account's transactions.
            if (categoryId == 3 || categoryId == 9) {
                binding.expenseHeader.tvPayFrom.setOnClickListener(view ->
                        onPayFromClick(response, view));
            }
        } else {
            binding.expenseHeader.layoutDueDate.setVisibility(View.VISIBLE);
            binding.expenseHeader.tvDueDate.setVisibility(View.VISIBLE);

            binding.expenseHeader.layoutPayFrom.setVisibility(View.GONE);
            binding.expenseHeader.tvPayFrom.setVisibility(View.GONE);
            binding.expenseHeader.tvDueDate.setText(response.expense.dueDate);
        }

        // A missing term object or a term without a name hides both the label row and the value.
        if (response.expense.term == null || response.expense.term.name == null) {
            binding.expenseHeader.layoutTerm.setVisibility(View.GONE);
            binding.expenseHeader.tvTerm.setVisibility(View.GONE);
        } else {
            binding.expenseHeader.tvTerm.setText(response.expense.term.name);
            binding.expenseHeader.layoutTerm.setVisibility(View.VISIBLE);
            binding.expenseHeader.tvTerm.setVisibility(View.VISIBLE);
        }

        if (response.expense.paymentMethod == null || response.expense.paymentMethod.name == null) {
            binding.expenseHeader.layoutPaymentMethod.setVisibility(View.GONE);
            binding.expenseHeader.tvPaymentMethod.setVisibility(View.GONE);
        } else {
            binding.expenseHeader.tvPaymentMethod.setText(response.expense.paymentMethod.name);
            binding.expenseHeader.layoutPaymentMethod.setVisibility(View.VISIBLE);
            binding.expenseHeader.tvPaymentMethod.setVisibility(View.VISIBLE);
        }

        // Status text is set last, from the same statusId as the style.
        bindStatusText(expense.statusId);
    }

    public final void setupFabVisibility() {
        // The options icon appears only when showDetail found the expense editable or deletable
        // after combining the server flags with the role check.
        boolean hasActions = editable || deletable;

        if (!hasActions) {
            binding.ivOption.setVisibility(View.GONE);
        } else {
            binding.ivOption.setVisibility(View.VISIBLE);
            binding.ivOption.setOnClickListener(this::onOptionsClick);
        }
    }

    /**
     * Handles the approve button click in the approve card.
     */
    private void onApproveClick(ExpenseDetailResponse response, View view) {
        showApproveDialog(() -> approveExpense(response));
    }

    /**
     * The history screen gets this expense's id under "id" after the analytics event is logged.
     */
    public final void openExpenseHistory() {
        AnalyticsLogger.getInstance().logEvent(this, "View Expense History",
                "source", "toolbar_icon_history");
        Bundle bundle = new Bundle();
        bundle.putInt("id", expenseId);
        navigator.startExpenseHistory(this, bundle);
    }

    /**
     * None of the rows hidden here is made visible again anywhere in this class; bindTotals calls
     * this and then shows only the rows its data needs.
     */
    public final void hideSummaryRows() {
        binding.subtotalDetail.dividerLine.setVisibility(View.GONE);
        binding.subtotalDetail.tvDueDate.setVisibility(View.GONE);
        binding.subtotalDetail.tvDate.setVisibility(View.GONE);
        binding.subtotalDetail.tvStatus.setVisibility(View.GONE);
        binding.subtotalDetail.tvAmount.setVisibility(View.GONE);
        binding.subtotalDetail.tvTax.setVisibility(View.GONE);
        binding.subtotalDetail.tvNote.setVisibility(View.GONE);
        binding.subtotalDetail.tvSubtitle.setVisibility(View.GONE);
        binding.subtotalDetail.tvTitle.setVisibility(View.GONE);
    }

    /**
     * Builds one ExpenseAccount per account line of the response; an empty line list gives an
     * empty adapter.
     */
    public final void bindAccounts(final ExpenseDetailResponse response) {
        List<ExpenseAccount> expenseAccounts = new ArrayList<>();

        for (int pos = 0; pos < response.expense.transactionAccountLinesAttributes.size(); pos++) {
            ExpenseAccount expenseAccount = new ExpenseAccount();
            expenseAccount.name = response.expense.transactionAccountLinesAttributes.get(pos).account.name;
            expenseAccount.description = response.expense.transactionAccountLinesAttributes.get(pos).description;
            expenseAccount.debitFormatted = response.expense.transactionAccountLinesAttributes.get(pos).debitCurrencyFormat;
            // The tax label is only filled when the line's tax has an id, as "name rate%", so a
            // tax named X with rate 10 reads "X 10%"; otherwise the tax stays unset.
            if (ValueChecks.isNotNull(response.expense.transactionAccountLinesAttributes.get(pos).lineTax.id)) {
                expenseAccount.tax = response.expense.transactionAccountLinesAttributes.get(pos).lineTax.name
                        + " " + response.expense.transactionAccountLinesAttributes.get(pos).lineTax.rate + "%";
            }
            expenseAccounts.add(expenseAccount);
        }

        // The adapter is created and attached once and then only fed new items, so refetches reuse
        // it.
        if (accountAdapter == null) {
            accountAdapter = new ExpenseAccountAdapter();
            binding.rvExpense.setAdapter(accountAdapter);
        }
        accountAdapter.setItems(expenseAccounts);
    }

    public final void bindAmounts(ExpenseDetailResponse response) {

        // Both balance views start with the remaining amount; bindTotals, which showDetail runs
        // later, then overwrites the vertical one with the balance due.
        binding.tvBalanceDueVertical.setText(response.expense.remainingCurrencyFormat);
        binding.tvBalanceDueHorizontal.setText(response.expense.remainingCurrencyFormat);

        // Show approve card only for a draft expense that is not approved yet
        if (!approved) {
            binding.clApprove.setVisibility(isDraft && useLargeLayout ? View.VISIBLE : View.GONE);
        } else {
            binding.clApprove.setVisibility(View.GONE);
        }

        // The large draft layout shows the horizontal balance and hides the vertical one; every
        // other case does the reverse, so exactly one of the two is visible.
        binding.tvBalanceDueVertical.setVisibility(isDraft && useLargeLayout ? View.GONE : View.VISIBLE);
        binding.tvBalanceDueHorizontal.setVisibility(isDraft && useLargeLayout ? View.VISIBLE : View.GONE);
    }

    @SuppressLint("SetTextI18n")
    public final void bindTotals(final ExpenseDetailResponse response) {
        binding.subtotalDetail.clRoot.setVisibility(View.VISIBLE);

        if (isDraft && useLargeLayout) {
            binding.subtotalDetail.dividerLine.setVisibility(View.VISIBLE);
        } else {
            binding.subtotalDetail.dividerLine.setVisibility(View.GONE);
        }

        hideSummaryRows();

        binding.subtotalDetail.tvDiscount.setText(response.expense.subtotalCurrencyFormat);
        binding.tvBalanceDueVertical.setText(response.expense.balanceDueCurrencyFormat);

        // Starts at zero and collects the taxes, minus withholding, minus amount received; the
        // subtotal itself is not added. For example, taxes of 1000 and 500, a value withholding of
        // 300 and 200 received give 1000 − 300 − 200 + 500 = 1000.
        BigDecimal totalDecimal = BigDecimal.ZERO;

        if (!response.expense.taxDetails.isEmpty()) {
            binding.subtotalDetail.tvBalance.setVisibility(View.VISIBLE);
            binding.subtotalDetail.tvTotal.setVisibility(View.VISIBLE);
            StringBuilder taxName = new StringBuilder();
            StringBuilder taxValue = new StringBuilder();

            for (int index = 0; index < response.expense.taxDetails.size(); index++) {
                // From the second tax on, two line breaks go before both the name and the value,
                // so the two columns stay on matching lines with a blank line between entries.
                if (index >= 1 && response.expense.taxDetails.size() > 1) {
                    taxName.append(System.getProperty("line.separator"));
                    taxName.append(System.getProperty("line.separator"));
                    taxValue.append(System.getProperty("line.separator"));
                    taxValue.append(System.getProperty("line.separator"));
                }

                ExpenseDetailResponse.TaxDetail taxItem = response.expense.taxDetails.get(index);
                taxName.append(getString(R.string.tax))
                        .append(" (").append(taxItem.name).append(")");
                // The sign is taken from the raw amount string: containing "-" prefixes "-",
                // anything else "+", in front of the formatted amount.
                if (taxItem.taxAmount.contains("-")) {
                    taxValue.append("-").append(taxItem.taxAmountCurrencyFormat);
                } else {
                    taxValue.append("+").append(taxItem.taxAmountCurrencyFormat);
                }
                totalDecimal = totalDecimal.add(DecimalUtils.parseDecimal(taxItem.taxAmount));
            }

            // Dots in the tax names become commas, so a name with "1.5" is shown with "1,5"; the
            // values keep their formatted text.
            binding.subtotalDetail.tvTotal.setText(taxName.toString().replaceAll("\\.", ","));
            binding.subtotalDetail.tvBalance.setText(taxValue.toString());
            Log.d(NewExpenseDetailActivity.class.getSimpleName(), "NewExpenseDetailActivity: " + taxValue);
        } else {
            binding.subtotalDetail.tvBalance.setVisibility(View.GONE);
            binding.subtotalDetail.tvTotal.setVisibility(View.GONE);
        }

        // Withholding is shown only with an account and a positive value.
        if (ValueChecks.isNotNull(response.expense.witholdingAccount) &&
                ValueChecks.isPositive(response.expense.witholdingValue)) {
            binding.subtotalDetail.tvTerms.setVisibility(View.VISIBLE);
            binding.subtotalDetail.tvPaid.setVisibility(View.VISIBLE);

            binding.subtotalDetail.tvPaid.setText("-" + response.expense.witholdingAmountCurrencyFormat);

            // A "value" type (any letter case) subtracts the value as an amount; any other type
            // treats it as a percentage of the mapped subtotal, through DecimalUtils.applyPercent.
            if (response.expense.witholdingType.equalsIgnoreCase("value")) {
                totalDecimal = totalDecimal.subtract(response.expense.witholdingValue);
            } else {
                totalDecimal = totalDecimal.subtract(DecimalUtils.applyPercent(expense.subTotal, response.expense.witholdingValue));
            }

            int categoryId = response.expense.witholdingAccount.category.id;
            // As with pay-from, only category ids 3 and 9 make the withholding amount open the
            // account's transactions.
            if (categoryId == 3 || categoryId == 9) {
                binding.subtotalDetail.tvPaid.setOnClickListener(view ->
                        onWithholdingAccountClick(response, view));
            }
        } else {
            binding.subtotalDetail.tvTerms.setVisibility(View.GONE);
            binding.subtotalDetail.tvPaid.setVisibility(View.GONE);
        }

        // Any non-zero amount received is shown negated and subtracted from the total.
        if (ValueChecks.isNonZero(response.expense.amountReceive)) {
            binding.subtotalDetail.tvPhone.setVisibility(View.VISIBLE);
            binding.subtotalDetail.tvAddress.setVisibility(View.VISIBLE);
            binding.subtotalDetail.tvPhone.setText("-" + response.expense.amountReceiveCurrencyFormat);
            totalDecimal = totalDecimal.subtract(response.expense.amountReceive);
        } else {
            binding.subtotalDetail.tvPhone.setVisibility(View.GONE);
            binding.subtotalDetail.tvAddress.setVisibility(View.GONE);
        }

        // The running total is formatted with the expense's own currency code.
        binding.subtotalDetail.tvCustomer.setText(currencyFormatter.formatMoney(response.expense.currencyCode, totalDecimal));
    }

    @SuppressLint("SetTextI18n")
    public final void bindAddressAndMemo(final ExpenseDetailResponse response) {
        // These six rows are always hidden on this screen; only the address, memo and update date
        // are filled below.
        binding.salesOtherInfo.lnDiscount.setVisibility(View.GONE);
        binding.salesOtherInfo.lnPaymentTerms.setVisibility(View.GONE);
        binding.salesOtherInfo.lnDueDate.setVisibility(View.GONE);
        binding.salesOtherInfo.lnAttachments.setVisibility(View.GONE);
        binding.salesOtherInfo.lnTags.setVisibility(View.GONE);
        binding.salesOtherInfo.lnRecipient.setVisibility(View.GONE);

        // A null or empty address hides its row; otherwise the address goes into tvTotal inside
        // lnTaxes.
        if (response.expense.address == null || response.expense.address.isEmpty()) {
            binding.salesOtherInfo.lnTaxes.setVisibility(View.GONE);
        } else {
            binding.salesOtherInfo.lnTaxes.setVisibility(View.VISIBLE);
            binding.salesOtherInfo.tvTotal.setText(response.expense.address);
        }

        if (ValueChecks.isNotEmpty(response.expense.memo)) {
            binding.salesOtherInfo.lnShipping.setVisibility(View.VISIBLE);
            binding.salesOtherInfo.tvDiscount.setText(response.expense.memo);
        } else {
            binding.salesOtherInfo.lnShipping.setVisibility(View.GONE);
        }

        // The last-updated stamp is formatted as a 12-hour time with the date.
        String transactionFormatted = dateFormatter.formatDateTime12hWithDate(response.expense.updatedAt);
        binding.tvUpdateDate.setText(transactionFormatted);
    }

    public final void bindAttachments() {
        // Reads the mapped expense's attachments; an empty collection hides the whole row.
        if (!ValueChecks.isNotEmptyCollection(expense.attachments)) {
            binding.salesOtherInfo.lnSubtotal.setVisibility(View.GONE);
        } else {
            binding.salesOtherInfo.lnSubtotal.setVisibility(View.VISIBLE);
            if (this.attachmentAdapter == null) {
                // The adapter is created once with this activity as its AttachmentListener, so
                // add, delete and link taps come back to onAddClicked, onDeleteClicked and
                // onLinkClicked; later binds only replace its list.
                attachmentAdapter = new AttachmentAdapter(expense.attachments, false, this);
                binding.salesOtherInfo.rvItems.setAdapter(attachmentAdapter);
            } else {
                attachmentAdapter.setAttachments(expense.attachments);
            }
        }
    }

    public final void bindTags() {
        if (!ValueChecks.isNotEmptyCollection(expense.tags)) {
            binding.salesOtherInfo.lnSummary.setVisibility(View.GONE);
        } else {
            binding.salesOtherInfo.lnSummary.setVisibility(View.VISIBLE);
            // The chip layout, spacing and pool sizes are set only when the adapter is first
            // created, so refetches don't stack another spacing decoration on the list.
            if (this.tagAdapter == null) {
                tagAdapter = new TagListAdapter(expense.tags, this, false);
                ChipsLayoutManager chipLayout = ChipsLayoutManager
                        .newBuilder(this).setOrientation(1).build();

                addChipSpacing();
                binding.salesOtherInfo.rvAttachments.setNestedScrollingEnabled(false);
                binding.salesOtherInfo.rvAttachments.setLayoutManager(chipLayout);
                // Keeps up to 10 recycled views each for view types 0 and 1.
                binding.salesOtherInfo.rvAttachments.getRecycledViewPool().setMaxRecycledViews(0, 10);
                binding.salesOtherInfo.rvAttachments.getRecycledViewPool().setMaxRecycledViews(1, 10);
                binding.salesOtherInfo.rvAttachments.setAdapter(tagAdapter);
            } else {
                tagAdapter.setTags(expense.tags);
            }
        }
    }

    /* ---------------- ACTION BUTTONS ---------------- */

    public final void setupActionClicks(final ExpenseDetailResponse response) {
        // The listeners capture the response they were set with; each showDetail sets them again,
        // so they always act on the latest detail.
        binding.fabMenu.setOnClickListener(view -> onSelectionToggle(response, view));
        binding.fPayBill.setOnClickListener(view -> onCreateWithdrawalClick(response, view));
        binding.fDownload.setOnClickListener(view -> onExportPdfClick(response, view));
        binding.fApprovalComment.setOnClickListener(view -> onZalroRiaClick(response, view));
        // Each row's word beside its button takes the tap as the button does.
        binding.tvPayBill.setOnClickListener(view -> onCreateWithdrawalClick(response, view));
        binding.tvDownload.setOnClickListener(view -> onExportPdfClick(response, view));
        binding.tvApprovalComment.setOnClickListener(view -> onZalroRiaClick(response, view));
        binding.clMenuContainer.setOnClickListener(view -> onCancelSelectionClick(response, view));
    }

    public final void setupCardClick(ExpenseDetailResponse response) {
        // The approve button is only wired in the large draft layout, which is the same condition
        // bindAmounts uses to show the approve card.
        if (isDraft && useLargeLayout) {
            binding.btnApprove.setOnClickListener(view ->
                    onApproveClick(response, view));
        }
    }

    private void onSelectionToggle(ExpenseDetailResponse response, View view) {
        setSelectionMode(!selectionMode, response);
    }

    private void onCreateWithdrawalClick(ExpenseDetailResponse response, View view) {
        openCreateWithdrawal(response);
        // Re-applies the current menu state instead of closing it, unlike the export and comment
        // actions.
        setSelectionMode(selectionMode, response);
    }

    private void onExportPdfClick(ExpenseDetailResponse response, View view) {
        // The event name depends on whether the screen was opened from cash and bank.
        if (fromCashBank) {
            logEvent("EXPORT_PDF_CASH_BANK");
        } else {
            logEvent("EXPORT_PDF_EXPENSES");
        }
        openTransactionPdf();
        setSelectionMode(false, response);
        binding.clMenuContainer.setClickable(false);
    }

    private void onZalroRiaClick(ExpenseDetailResponse response, View view) {
        logEvent("APPROVAL_LOG");
        openZalroRia(response);
        setSelectionMode(false, response);
    }

    private void onCancelSelectionClick(ExpenseDetailResponse response, View view) {
        setSelectionMode(false, response);
    }

    /* ---------------- PAYMENTS ---------------- */

    public final void setupPaymentButtons() {
        // The history icon and label appear together, only when the mapped expense has a payment,
        // and both open the same history screen.
        if (!expense.hasPayment) {
            binding.ivViewHistory.setVisibility(View.GONE);
            binding.tvViewHistory.setVisibility(View.GONE);
        } else {
            binding.ivViewHistory.setVisibility(View.VISIBLE);
            binding.tvViewHistory.setVisibility(View.VISIBLE);
            binding.tvViewHistory.setOnClickListener(this::onViewHistoryToolbarClick);
            binding.ivViewHistory.setOnClickListener(this::onViewHistoryIconClick);
        }
    }

    private void onViewHistoryToolbarClick(View view) { openExpenseHistory(); }
    private void onViewHistoryIconClick(View view) { openExpenseHistory(); }
    private void onPayFromClick(ExpenseDetailResponse response, View view) {
        // Opens the account's transaction list with the pay-from account's id, category name and
        // name.
        openAccountDetail(response.expense.payFrom.id,
                response.expense.payFrom.category.name,
                response.expense.payFrom.name);
    }

    private void onWithholdingAccountClick(ExpenseDetailResponse response, View view) {
        openAccountDetail(response.expense.witholdingAccount.id,
                response.expense.witholdingAccount.category.name,
                response.expense.witholdingAccount.name);
    }

    // ======================= Actions =======================
    public final void openCreateWithdrawal(ExpenseDetailResponse response) {
        // The payment screen receives a single line for this expense, carrying its remaining
        // amount as both the due and the amount to pay, plus the original amount and their
        // formatted texts.
        List<TransactionLine> transactionLines = new ArrayList<>();
        TransactionLine expenseLine = new TransactionLine(null,
                2,
                response.expense.id,
                null,
                "",
                "expense",
                response.expense.transactionNo,
                "",
                response.expense.remaining,
                response.expense.originalAmount,
                response.expense.remaining,
                response.expense.remainingCurrencyFormat,
                response.expense.subtotalCurrencyFormat,
                response.expense.remainingCurrencyFormat,
                null,
                null);
        transactionLines.add(expenseLine);

        Person person = new Person();
        person.displayName = response.expense.person.displayName;
        person.id = response.expense.person.id;
        CreateWithdrawal createWithdrawal = new CreateWithdrawal();
        createWithdrawal.setToAccount(false);
        createWithdrawal.setCreate(true);

        // The supplier is only attached when it has a display name.
        if (person.getDisplayName() != null) {
            createWithdrawal.setPerson(person);
        }
        createWithdrawal.setTransactionLines(transactionLines);

        navigator.startCreateWithdrawalPayBill(this, createWithdrawal);
    }

    /**
     * The receiving screen reads the keys "id", "bankName" and "categoryName".
     */
    public void openAccountDetail(int accountId, String categoryName, String bankName) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", accountId);
        bundle.putString("bankName", bankName);
        bundle.putString("categoryName", categoryName);

        navigator.startCashBankTransaction(this, bundle);
    }

    private void approveExpense(ExpenseDetailResponse response) {
        expensePresenter.reject(response.expense.id);
    }

    public final void reloadExpenseById(int id) {
        fetchExpense(id);
    }

    /**
     * Asks the presenter with the resource name "expenses" and expenseId, which readIntentExtras
     * must have set first; without extras it is 0.
     */
    public final void loadCommentCount() {
        expensePresenter.addComment("expenses", expenseId);
    }

    /**
     * Only ever turns the comment group on; hiding is left to setSelectionMode(false), so when
     * none of these cases hold the group keeps whatever state it had.
     */
    public final void updateCommentsVisibility() {

        if (isDraft && !approved) {
            binding.grApprovalComment.setVisibility(View.VISIBLE);
        }

        if (approved) {
            binding.grApprovalComment.setVisibility(View.VISIBLE);
        }

        String status = expense.status;

        // The mapped status text is compared with the localized open, partial and overdue strings,
        // so it must be mapped to exactly these texts for this to match.
        if (status.equals(getResources().getString(R.string.title_open))
                || status.equals(getResources().getString(R.string.title_partial))
                || status.equals(getResources().getString(R.string.title_overdue))
        ) {
            binding.grApprovalComment.setVisibility(View.VISIBLE);
        }

        // The group is made visible with the number even when it is 0, but then the badge is
        // hidden; a count of 3 shows "3".
        if (binding.grApprovalComment.getVisibility() == View.VISIBLE) {
            Log.d(NewSalesInvoiceDetailActivity.class.getSimpleName(), "Num Comments: " + commentsCount);
            binding.tvNumComment.setText(String.valueOf(commentsCount));
            binding.tvNumComment.setVisibility(commentsCount > 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setApproveEnabled(boolean enabled) {
        this.canApprove = enabled;
    }

    /**
     * The sheet's bottom padding equals the balance bar's height, and the content's bottom padding
     * is the peek height plus that height; a 120 px peek and a 56 px bar give 176 px, with the
     * float dimension truncated to whole pixels.
     */
    private void applyBottomPadding(int peekRes) {
        binding.subtotalDetail.getRoot().setPadding(0, 0, 0, binding.clBalanceDue.getHeight());
        binding.lnContent.setPadding(0, 0, 0, (int) (
                getResources().getDimension(peekRes) + binding.clBalanceDue.getHeight()));
    }

    /**
     * The expanded state gets the collapse icon, every other state the other drawable, placed at
     * the end of the row.
     */
    public final void setToggleIcon() {
        int icon = sheetExpanded ? R.drawable.ic_ic_collapse
                : 2131230978;

        binding.subtotalDetail.tvEmail.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0);
    }

    /**
     * getHeight is 0 before layout, so the padding is applied in a runnable posted to the balance
     * bar, after it has been measured.
     */
    public final void postBottomPadding(int peekRes) {
        binding.clBalanceDue.post(() -> applyBottomPadding(peekRes));
    }

    /* ---------------- CHIP SPACING ---------------- */

    public final void addChipSpacing() {
        // The same 8 margin is used as both the horizontal and the vertical gap between tag chips.
        int spacing = getResources().getDimensionPixelOffset(R.dimen.margin_8);
        binding.salesOtherInfo.rvAttachments.addItemDecoration(new SpacingItemDecoration(spacing, spacing));
    }

    /* ---------------- Approve ---------------- */

    public final void showApproveDialog(final Action approveCallback) {
        // The buttons are created with null listeners and wired in the OnShowListener, because
        // getButton only returns the buttons once the dialog is shown; this way the click handlers
        // decide when to dismiss.
        Dialog dialog = new AlertDialog.Builder(this, R.style.AppTheme_Dialog)
                .setTitle(R.string.approve_transaction_title)
                .setMessage(R.string.approve_transaction_des)
                .setPositiveButton(R.string.approve, null)
                .setNegativeButton(R.string.cancel_label, null)
                .create();

        dialog.setOnShowListener(di -> setDialogButtonListeners(approveCallback, di));
        // Back presses and taps outside do nothing, so only the two buttons close the dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public static void setDialogButtonListeners(Action approveCallback, DialogInterface dialog) {
        AlertDialog alertDialog = (AlertDialog) dialog;

        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(
                v -> onPositiveButtonClick(approveCallback, dialog, v));

        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(
                v -> onNegativeButtonClick(dialog, v));
    }

    public static void onPositiveButtonClick(Action approveCallback,
                                             DialogInterface dialog, View v) {
        // The approve action runs before the dialog is dismissed.
        approveCallback.call();
        dialog.dismiss();
    }

    public static void onNegativeButtonClick(DialogInterface dialog, View v) {
        dialog.dismiss();
    }

    /* ---------------- BOTTOM SHEET ---------------- */

    public final void showOptionsSheet() {
        // The sheet is built from the current edit and delete flags and tagged with its class
        // name.
        DetailOptionBottomSheet.newInstance(editable, deletable)
                .show(getSupportFragmentManager(), DetailOptionBottomSheet.class.getName());
    }
    /* ---------------- Helper ---------------- */

    public final void bindStatusText(int statusId) {
        // Ids 1, 3, 5, 10, 2 and 12 each get a label in both the toolbar and the header; any other
        // id, for example 4, leaves the previous text in place.
        if (statusId == 1) {
            binding.salesDetailToolbar.tvTitle.setText(getString(R.string.status_open));
            binding.expenseHeader.tvHeaderStatus.setText(getString(R.string.status_open));
        } else if (statusId == 3) {
            binding.salesDetailToolbar.tvTitle.setText(getString(R.string.new_status_paid));
            binding.expenseHeader.tvHeaderStatus.setText(getString(R.string.new_status_paid));
        } else if (statusId == 5) {
            binding.salesDetailToolbar.tvTitle.setText(getString(R.string.new_status_overdue));
            binding.expenseHeader.tvHeaderStatus.setText(getString(R.string.new_status_overdue));
        } else if (statusId == 10) {
            binding.salesDetailToolbar.tvTitle.setText(getString(R.string.new_status_draft));
            binding.expenseHeader.tvHeaderStatus.setText(getString(R.string.new_status_draft));
        } else if (statusId == 2 || statusId == 12) {
            binding.salesDetailToolbar.tvTitle.setText(statusId == 2
                    ? getString(R.string.status_closed) : getString(R.string.new_status_partial));
            binding.expenseHeader.tvHeaderStatus.setText(statusId == 2
                    ? getString(R.string.status_closed) : getString(R.string.new_status_partial));
        }
    }

    public final Pair<Integer, Integer> getStatusStyle(int statusId) {
        // Returns the status drawable first and the text color second; every id except 1, 3, 4 and
        // 5, such as 10, 2 or 12, gets the grey pair, and bindHeader compares the drawable to
        // choose pay-from or the due date.
        if (statusId == 1 || statusId == 4) {
            return new Pair<>(R.drawable.circle_yellow_status, R.color.orange);
        } else if (statusId == 3) {
            return new Pair<>(R.drawable.circle_dark_green_status, R.color.dark_green);
        } else if (statusId == 5) {
            return new Pair<>(R.drawable.circle_red_status, R.color.red);
        } else {
            return new Pair<>(R.drawable.circle_grey_status, R.color.grey_77);
        }
    }

    /* ---------------- DATA FLOW ---------------- */

    public final void logEvent(String eventName) {
        // Logs a company-scoped event together with the signed-in user from the session.
        AnalyticsLogger.getInstance().logCompanyEvent(this, eventName, session.getUser());
    }

    public final void setSelectionMode(boolean isClicked, ExpenseDetailResponse response) {
        // Opening the menu switches the button to the clear icon and shows a tinted, clickable
        // overlay; closing clears the tint and makes the overlay invisible and unclickable.
        selectionMode = isClicked;

        binding.fabMenu.setImageResource(isClicked ? R.mipmap.ic_clear : 2131231039);
        binding.clMenuContainer.setVisibility(isClicked ? View.VISIBLE : View.GONE);
        binding.clMenuContainer.setClickable(isClicked);
        binding.clMenuContainer.setBackgroundResource(
                isClicked ? R.color.blue_overlay : R.color.transparent);

        binding.grDownload.setVisibility(isClicked ? View.VISIBLE : View.GONE);

        // Show pay bill button only for non-paid/non-draft transactions and users who have permission.
        int status = response.expense.transactionStatus.id;
        ResourcesItem payBillAccess = RoleComponentProvider.getResource("pay_bills");
        boolean hasAccess = RoleComponentProvider.hasCustomRole(this.session)
                && payBillAccess != null && payBillAccess.isAbleToCreate();

        // The pay bill row needs the menu open, a status other than 3 or 10, the FAB rule, and
        // either the account role or a custom role that may create on "pay_bills".
        if (isClicked && status != 3 && status != 10 && FabVisibilityRules.shouldShowFab()
                && (Permissions.hasAccountRole(getSession()) || hasAccess)) {
            binding.grPayBill.setVisibility(View.VISIBLE);
        } else {
            binding.grPayBill.setVisibility(View.GONE);
        }

        // Opening refreshes the comment group from the latest state and count; closing always
        // hides it along with its badge.
        if (isClicked) {
            updateCommentsVisibility();
        } else {
            binding.grApprovalComment.setVisibility(View.GONE);
            binding.tvNumComment.setVisibility(View.GONE);
        }
    }

    public final void readIntentExtras() {

        Bundle bundle = getIntent().getExtras();
        // Without extras the defaults stay (expenseId 0, requestCode 0, fromCashBank false) and
        // the presenter's approve call is skipped.
        if (bundle == null) return;

        requestCode = getIntent().getExtras().getInt("request_code");
        expenseId = bundle.getInt("id");
        fromCashBank = bundle.getBoolean("from_cash_bank");
        // Passes the new expenseId to the presenter's approve call right after reading it.
        expensePresenter.approve(expenseId);
    }

    @Override
    public void onDetailUpdated() {
        // Nothing is done once the activity is closing; otherwise the deleting dialog opened by
        // refreshView is dismissed if it is still showing.
        if (isFinishing()) return;
        if (isDestroyed()) return;
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showDetail(ExpenseDetailResponse response) {
        // Mapping comes first because bindHeader, bindTags, bindAttachments and bindTotals read
        // the mapped expense.
        expense = ExpenseMapper.mapExpense(dateFormatter, currencyFormatter, response);

        ResourcesItem permissionItem = RoleComponentProvider.getResource("expenses");

        // This parses as (hasCustomRole && permissionItem != null) ? isAbleToDelete() : true,
        // so without role access, or with no "expenses" entry, the server's deletable flag alone
        // decides.
        boolean isDeletable = RoleComponentProvider.hasCustomRole(this.session)
                && permissionItem != null ? permissionItem.isAbleToDelete() : true;

        boolean isUpdateable = RoleComponentProvider.hasCustomRole(this.session)
                && permissionItem != null ? permissionItem.isAbleToUpdate() : true;

        // Each action needs both the server's flag and the role result above; for example, a
        // server-editable expense with a custom role lacking update is not editable.
        this.deletable = response.expense.deletable && isDeletable;
        this.editable = response.expense.editable && isUpdateable;

        // Status 10 makes the expense a draft; canApprove is copied here, so both flags are fixed
        // for this bind.
        isDraft = response.expense.transactionStatus.id == 10;
        useLargeLayout = canApprove;

        // bindAmounts must run before bindTotals, which overwrites the vertical balance with the
        // balance due, and setupCardClick runs last so it reads the flags set above.
        bindHeader(response);
        setupPaymentButtons();
        setupFabVisibility();
        setupActionClicks(response);
        bindAmounts(response);
        bindAccounts(response);
        bindAddressAndMemo(response);
        bindTags();
        bindAttachments();
        bindTotals(response);
        setupCardClick(response);
    }

    @Override
    public void onDetailReloaded() {
        Intent intent = new Intent();
        intent.putExtra("modified", 2);

        showToast(R.string.deleted_message);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onRejectSuccess() {
        // approved is set before the refetch so the next bind hides the approve card and a later
        // exit reports "modified" = 3.
        approved = true;
        fetchExpense(expenseId);
    }

    @Override
    public void showComments(TotalCommentPurchaseResponse response) {
        // A null response keeps the previous count.
        if (response != null) {
            Log.d(NewSalesInvoiceDetailActivity.class.getSimpleName(),
                    "Num Comments: " + response.expense.commentsSize);
            commentsCount = response.expense.commentsSize;
        }
    }

    /* ---------------- NAVIGATION ---------------- */

    public final void openTransactionPdf() {
        Bundle bundle = new Bundle();
        // The export screen gets transaction type id 4 and this expense's number.
        bundle.putInt("transaction_type_id", 4);
        bundle.putString("transaction_no", expense.transactionNo);
        navigator.startExportPdf(this, bundle);
    }

    /**
     * The comment screen receives the current comment count together with the draft and approved
     * flags, so it sees the state from the last bind.
     */
    public final void openZalroRia(ExpenseDetailResponse response) {
        navigator.startApprovalComment(this, response.expense.id,
                response.expense.createdAt,
                response.expense.transactionNo,
                "expenses",
                commentsCount, isDraft, approved);
    }

    public final void finishWithResult() {
        Intent data = new Intent();

        // RESULT_OK is returned when the request code was 317, something changed on a child
        // screen, or the expense was approved; for example, after an edit returns (needsRefresh
        // true) the caller gets RESULT_OK with no "modified" extra, and in the remaining cases
        // RESULT_CANCELED.
        if (!(requestCode == 317
                || needsRefresh || approved)) {
            setResult(RESULT_CANCELED);
        } else {
            if (approved) {
                data.putExtra("modified", 3);
            }
            setResult(RESULT_OK, data);
        }

        finish();
    }

    @Override
    public void onDeleteClicked(final int id) {
        // Attachment delete taps from the adapter are forwarded with the attachment id.
        DeleteNotifiers.notifyDeleteClicked(this, id);
    }

    @Override
    public void onPrimaryAction() {
        // Offline, only a toast is shown and no event is logged.
        if (!networkChecker.isNetworkConnected(this)) {
            showToast(R.string.offline);
            return;
        }
        String eventName = fromCashBank ? "DELETE_TRANSACTION_CASH_BANK" : "DELETE_EXPENSES";
        logEvent(eventName);
        // The presenter builds the delete confirmation for expenseId; the dialog is shown straight
        // away.
        expensePresenter.buildConfirmDialog(this,
                getString(R.string.delete_transaction_label),
                getString(R.string.delete_transaction_des),
                this.expenseId).show();
    }

    @Override
    public void onSecondaryAction() {
        if (!networkChecker.isNetworkConnected(this)) {
            showToast(R.string.offline);
            return;
        }
        String eventName = fromCashBank ? "EDIT_TRANSACTION_CASH_BANK" : "EDIT_EXPENSES";
        logEvent(eventName);
        // The edit screen is given the mapped expense, not the raw response.
        navigator.startEditExpense(this, this.expense);
    }


    @Override
    public void onAddClicked() {
        AttachmentNotifiers.notifyAddClicked(this);
    }

    @Override
    public void onLinkClicked(String link) {
        // A null or empty link is ignored, so no toast and no download.
        if (!ValueChecks.isNotEmpty(link)) return;
        showToast(R.string.downloading);
        FileDownloader.downloadFile(this, link);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; cancelled child screens change nothing.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            // These two codes reload the current expense and mark the screen as changed.
            case 324:
            case 327:
                needsRefresh = true;
                reloadExpenseById(expenseId);
                break;

            // Reloads the id the edit screen returned, or 0 when it has none; data must not be
            // null here.
            case 320:
                showToast(R.string.transaction_updated);
                needsRefresh = true;
                reloadExpenseById(data.getIntExtra("id", 0));
                break;

            // The extras are passed on to another screen with request code 324, whose OK result
            // then lands in the reload case above.
            case 334:
                Bundle bundle = data.getExtras();
                navigator.startObtaZoDetailsWithCode(this, bundle, 324);
                break;

        }
    }

    @Override
    public void hideLoading() {
        // The swipe spinner is this screen's loading indicator, for both pull-to-refresh and the
        // retry controller.
        binding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showLoading() {
        binding.swipeRefresh.setRefreshing(true);
    }

    @Override
    public void refreshView() {
        // Creates a new dialog on every call and keeps only the latest in loadingDialog, which
        // onDetailUpdated later dismisses.
        loadingDialog = uiUtils.createProgressDialog(this);
        loadingDialog.setMessage(getResources().getString(R.string.deleting_expense));
        loadingDialog.show();
    }

    @Override
    public void onDetach() {
        // The presenter is released only if it was injected.
        ExpenseDetailPresenter presenter = this.expensePresenter;
        if (presenter != null) {
            presenter.detachView();
        }
    }

    public void attachPresenter() {
        // Only attaches when injection has already set the presenter, which initViews does just
        // before.
        ExpenseDetailPresenter presenter = this.expensePresenter;
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    @Override
    public IntentLauncher getRouter() {
        return navigator;
    }

    @Override
    public UiUtils getErrorDialogs() {
        return uiUtils;
    }

    @Override
    public LocalDataStore getSession() {
        return session;
    }
}
