/*
 * Shows the reports menu as an expandable list and turns clicks and presenter callbacks into
 * navigation. onViewReady builds the Dagger component and injects the fields, hands this view to
 * the presenter, asks the presenter for menus and installs the list listeners. The presenter
 * supplies menus through showMenus, which builds the adapter and the explanatory note. Child
 * clicks are decoded from the clicked row's tag into group and child indexes and passed to
 * dispatchItemClick. Most of the ReportsView methods implemented here launch a screen through
 * navigator. A retry panel with a short timer reloads the menu if the device is connected, and a
 * one-time tour dialog can be shown over two list rows.
 */
package id.jurnal.mobile.views.reports.menu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import app.main.MainApplication;
import app.base.BaseFragment;
import app.di.DaggerFragmentComponent;
import app.di.FragmentInjector;
import app.returns.loading.LoadingBinder;
import app.returns.loading.LoadingView;
import app.model.ReportMenu;
import di.FragmentModule;

import core.LocalDataStore;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.ReportsMenu;
import id.jurnal.mobile.internal.data.local.pojo.ReportsMenuItem;
import id.jurnal.mobile.views.dialog.customerreporttour.SalesByCustomerReportTourDialog;

import app.core.AnalyticsLogger;
import app.core.AppPrefs;
import app.core.IntentLauncher;
import app.core.UiUtils;

import reports.menu.ReportsMenuAdapter;
import reports.menu.ReportsPresenter;
import reports.menu.ReportsView;

import ui.VisibilityUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

public class ReportsFragment extends BaseFragment implements ReportsView, LoadingView {

    /**
     * Null until injectDependencies runs in onViewReady; getSession also returns it.
     */
    @Inject
    public LocalDataStore session;
    @Inject
    public IntentLauncher navigator;
    @Inject
    public UiUtils uiUtils;

    /**
     * Built in injectDependencies, so getComponent returns null before onViewReady.
     */
    public FragmentInjector component;

    @BindView(R.id.pb_reports)
    ProgressBar pbReports;

    @BindView(R.id.ll_reports)
    LinearLayout llReports;

    @BindView(R.id.ll_reports_note)
    LinearLayout llReportsNote;

    @BindView(R.id.elv_reports)
    ExpandableListView elvReports;

    @BindView(R.id.tv_reports_note)
    TextView tvReportsNote;

    @BindView(R.id.tv_reports_userprivilege)
    TextView tvReportsUserPrivilege;

    @BindView(R.id.retry)
    RelativeLayout rlRetry;

    @BindView(R.id.btn_retry)
    Button btnRetry;

    /**
     * Holds the most recent timer from startRetryTimer so onDetach can cancel it before it touches
     * views.
     */
    public CountDownTimer countDownTimer;

    /**
     * Last clicked positions as read from the row tags set by the adapter, not the list's own
     * positions; they start at 1 and 0.
     */
    public int groupIndex = 1;
    public int childIndex = 0;

    @Inject
    public ReportsPresenter presenter;

    /**
     * Position of the most recently expanded group, or -1 until a group expands.
     */
    public int expandedGroup = -1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_reports;
    }

    @Override
    public String getScreenName() {
        return "Reports List";
    }

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        // Injection must come first because presenter is an injected field, and attachPresenter
        // and loadMenus would dereference null without it.
        injectDependencies();
        attachPresenter();
        loadMenus();
        setupExpandListeners();

        // When onReady fires, the screen switches to the retry panel and the list containers are
        // hidden.
        setOnReadyListener(new OnReadyListener() {
            @Override
            public void onReady() {
                showRetryState();
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Stays null if the retry button was never tapped.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Detaching stops the presenter from calling back into this fragment after its views are
        // gone.
        presenter.detachView();
    }

    public void injectDependencies() {
        // Combines the application-wide component with a FragmentModule bound to this fragment.
        // injectReportsFragment then fills the @Inject fields.
        component = DaggerFragmentComponent.builder()
                .appComponent(MainApplication.getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();

        getComponent().injectReportsFragment(this);
    }

    public void attachPresenter() {
        presenter.setView(this);
    }

    public final void loadMenus() {
        presenter.loadMenus();
    }

    public final void setupExpandListeners() {
        elvReports.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // on expanding a groupitem
                int len = expandedGroup;

                expandedGroup = groupPosition;
            }
        });

        elvReports.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // remember which group was last clicked
                groupIndex = (Integer) v.getTag();
                return false;
            }
        });

        elvReports.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

                // Child rows carry a tag of the form "group,child". For example, tag "2,5" gives
                // groupIndex 2 and childIndex 5. A tag without a comma makes get(1) throw, and a
                // non-numeric part throws NumberFormatException.
                List<String> tagIndex = Arrays.asList(v.getTag().toString().split(","));

                groupIndex = Integer.parseInt(tagIndex.get(0));
                childIndex = Integer.parseInt(tagIndex.get(1));

                presenter.dispatchItemClick(groupIndex, childIndex);
                return false;
            }
        });
    }

    @Override
    public void showMenus(LinkedList<ReportsMenu> reportsMenus) {
        // get reports that has been grouped by category
        LinkedHashMap<ReportsMenu, LinkedList<ReportsMenuItem>> categorized = presenter.groupMenus(reportsMenus);
        ReportsFragment fragment = this;
        LinkedList<ReportsMenu> listDataHeader = new LinkedList<>();
        listDataHeader.addAll(categorized.keySet());

        // The adapter gets a callback through which it can request the tour for two row views.
        ReportsMenuAdapter listAdapter = new ReportsMenuAdapter(getContext(), listDataHeader, categorized, (current, next) -> fragment.showSalesTour(current, next));

        String note = getResources().getString(R.string.report_note);
        // The note always starts with report_note. When the presenter's getItemCount is exactly 4,
        // the case1 text is appended and the privilege line's visibility is left untouched. Any
        // other count appends case2 and shows the privilege link.
        if (this.presenter.getItemCount() == 4) {
            note += " " + getResources().getString(R.string.report_case1);
        }
        else {
            note += " " + getResources().getString(R.string.report_case2);
            SpannableString urlSpanned = new SpannableString(getResources().getString(R.string.report_user_privilege));
            ClickableSpan defaultColor = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    openUserPrivilegePage();
                }
                @Override
                public void updateDrawState(TextPaint textPaint) {
                    int blueColor = getResources().getColor(R.color.blue_medium);
                    textPaint.setColor(blueColor);
                }
            };
            // The span runs from the first space in the privilege string to its end, so the first
            // word stays plain and the rest becomes the blue link. If the string has no space,
            // indexOf gives -1 and setSpan throws.
            urlSpanned.setSpan(defaultColor, getResources().getString(R.string.report_user_privilege).indexOf(" "), getResources().getString(R.string.report_user_privilege).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            tvReportsUserPrivilege.setVisibility(View.VISIBLE);
            tvReportsUserPrivilege.setText(urlSpanned);
            // LinkMovementMethod is what lets the ClickableSpan receive taps.
            tvReportsUserPrivilege.setMovementMethod(LinkMovementMethod.getInstance());
        }

        tvReportsNote.setText(note);

        // The list and its container become visible only after the adapter is set.
        elvReports.setAdapter(listAdapter);
        llReports.setVisibility(View.VISIBLE);
        elvReports.setVisibility(View.VISIBLE);
    }

    private void showSalesTourDialog(View childAt, View childAt1) {
        ArrayList<Integer> firstViewBounds = VisibilityUtil.getVisibleBounds(childAt);
        ArrayList<Integer> secondViewBounds = VisibilityUtil.getVisibleBounds(childAt1);

        ArrayList<Integer> tourBounds = new ArrayList<>();
        tourBounds.add(firstViewBounds.get(0));
        tourBounds.add(firstViewBounds.get(1));
        tourBounds.add(firstViewBounds.get(2));
        tourBounds.add(secondViewBounds.get(3));

        // The posted call can run after the fragment has been removed, so the dialog is skipped
        // when there is no context or the fragment is no longer added.
        if (getContext() == null || !isAdded()) return;

        SalesByCustomerReportTourDialog.newInstance(1, tourBounds).show(getChildFragmentManager(), SalesByCustomerReportTourDialog.class.getName());
    }

    /**
     * Rows from the last showSalesTour call, kept so onActivityResult can request the tour again
     * with the same rows.
     */
    public View firstTourView;
    public View secondTourView;

    public final void showSalesTour(View current, View next) {
        // Returns early once the preference records this tour as shown, and again if either row is
        // missing.
        if (AppPrefs.isTourShown(getContext(), "sales_by_customer_report_tour")) return;
        if (current == null || next == null) return;

        firstTourView = current;
        secondTourView = next;

        // Posting to the list's queue delays the bounds lookup until pending work on the UI thread
        // has run, so the rows are measured after layout.
        elvReports.post(() -> showSalesTourDialog(current, next));
    }

    @Override
    public void openAccountsReport() {
        navigator.openSalesDeliveryReport(getActivity());
    }

    @Override
    public void openCashFlowReport() {
        navigator.openBankReconciliationReport(getActivity());
    }

    public final void openUserPrivilegePage() {
        navigator.startWebView(getActivity(), getResources().getString(R.string.user_privilege), getResources().getString(R.string.user_privilege_url));
    }

    @Override
    public void openJournalReport() {
        navigator.openRealisedCurrencyReport(getActivity());
    }

    @Override
    public LocalDataStore getSession() {
        return session;
    }

    @Override
    public void showRemoteMenus(List<ReportMenu> reportMenus) {
        presenter.onMenusLoaded(reportMenus);
    }

    @Override
    public void showEmptyState() {
        presenter.fetchReports();
    }

    @Override
    public void openReceivablesReport() {
        // Request code 411 is the same value onActivityResult checks before showing the tour.
        navigator.startSalesByCustomerIndex(this, 411);
    }

    @Override
    public void openLedgerReport() {
        navigator.openAccountTransactionReport(getActivity());
    }

    @Override
    public void openPayablesReport() {
        navigator.openExpenseDetailsReport(getActivity());
    }

    @Override
    public void openIncomeReport() {
        navigator.openInventoryValuationReport(getActivity());
    }

    @Override
    public void collapseAllGroups() {
        navigator.openBankReconciliationSummaryReport(getActivity());
    }

    public final void startRetryTimer(final long millisInTheFuture){
        // The one-second tick does nothing; only onFinish matters. With the 1000 ms passed by the
        // retry button, onFinish fires after about one second.
        countDownTimer = new CountDownTimer(millisInTheFuture, 1000) {
            public void onTick(long millisUntilFinished) {
            }
            public void onFinish() {
                pbReports.setVisibility(View.GONE);
                // Connectivity is checked once, when the timer finishes. If the device is
                // connected, showReports reloads the menus; otherwise the retry panel returns and
                // the user must tap again.
                if(isConnected(getContext())) {
                    rlRetry.setVisibility(View.GONE);
                    showReports();
                } else {
                    rlRetry.setVisibility(View.VISIBLE);
                }
            }
        }.start();
    }

    @Override
    public void showError() {
        openReceivablesReport();
    }

    public void showRetryState() {
        rlRetry.setVisibility(View.VISIBLE);
        hideReports();
        // setOnClickListener replaces any earlier listener, so repeated calls to this method do
        // not stack handlers.
        btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap hides the panel, shows the spinner and starts the timer that decides
                // between reloading and showing the panel again.
                rlRetry.setVisibility(View.GONE);
                pbReports.setVisibility(View.VISIBLE);
                startRetryTimer(1000);
            }
        });
    }

    @Override
    public void openCustomerReport() {
        navigator.openPurchasesByProductReport(getActivity());
    }

    @Override
    public void expandAllGroups() {
        navigator.openFixedAssetSummaryReport(getActivity());
    }

    @Override
    public void openStockReport() {
        // Logs a company event with the session user before opening the screen; openSalesReport
        // and openTaxReport follow the same pattern with their own event names.
        AnalyticsLogger.getInstance().logCompanyEvent(requireContext(), "BALANCE_SHEET_REPORT", session.getUser());
        navigator.startBalanceSheet(getActivity());
    }

    @Override
    public void showLoading() {
        LoadingBinder.attach(this);
    }

    @Override
    public void hideProgress() {
        pbReports.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        LoadingBinder.detach(this);
    }

    @Override
    public void showProgress() {
        pbReports.setVisibility(View.VISIBLE);
    }

    @Override
    public void openTransactionReport() {
        navigator.openTrialBalanceReport(getActivity());
    }

    @Override
    public void openAgingReport() {
        navigator.openInventoryDetailsReport(getActivity());
    }

    @Override
    public void openBudgetReport() {
        navigator.openBankSummaryReport(getActivity());
    }

    @Override
    public void openCashBookReport() {
        navigator.openStatementOfChangeInEquityReport(getActivity());
    }

    @Override
    public void openEquityReport() {
        navigator.openSalesByProductReport(getActivity());
    }

    @Override
    public void openStockSummary() {
        navigator.openPurchasesDeliveryReport(getActivity());
    }

    @Override
    public void openInvoiceReport() {
        navigator.openWarehouseValuationReport(getActivity());
    }

    @Override
    public void openBillReport() {
        navigator.openAgedReceivableReport(getActivity());
    }

    @Override
    public void openDepositReport() {
        navigator.openPurchasesListReport(getActivity());
    }

    @Override
    public void openPaymentReport() {
        navigator.openVendorBalanceReport(getActivity());
    }

    @Override
    public void openSalesSummary() {
        navigator.openForeignExchangeReport(getActivity());
    }

    @Override
    public void openInventoryReport() {
        navigator.openAgedPayableReport(getActivity());
    }

    @Override
    public void openBankReport() {
        navigator.openExpenseListReport(getActivity());
    }

    @Override
    public void openPayrollReport() {
        navigator.openWarehouseStockMovementReport(getActivity());
    }

    @Override
    public void openPurchaseReport() {
        navigator.openWarehouseQuantityReport(getActivity());
    }

    @Override
    public void openSupplierReport() {
        navigator.openPurchasesByVendorReport(getActivity());
    }

    @Override
    public void openRedirectedReport() {
        navigator.openBankStatementReport(getActivity());
    }

    @Override
    public void openSalesReport() {
        AnalyticsLogger.getInstance().logCompanyEvent(requireContext(), "PROFIT_LOSS_REPORT", session.getUser());
        navigator.startProfitLoss(getActivity());
    }

    @Override
    public void openGeneralLedger() {
        navigator.openSalesByCustomerReport(getActivity());
    }

    @Override
    public void openTrialBalance() {
        navigator.openSalesListReport(getActivity());
    }

    @Override
    public void openSalesTaxReport() {
        navigator.openJournalReport(getActivity());
    }

    @Override
    public void openTaxReport() {
        AnalyticsLogger.getInstance().logCompanyEvent(requireContext(), "CASH_FLOW_REPORT", session.getUser());
        navigator.startCashFlow(getActivity());
    }

    @Override
    public void openReceivableAging() {
        navigator.openFixedAssetDetailsReport(getActivity());
    }

    @Override
    public void openAccountListReport() {
        navigator.openInventorySummaryReport(getActivity());
    }

    @Override
    public void openAssetReport() {
        navigator.openUnrealisedCurrencyReport(getActivity());
    }

    /**
     * Asks the presenter for menus again and shows all three containers. hideReports hides the
     * same three containers without touching the loaded data.
     */
    public void showReports() {
        loadMenus();
        elvReports.setVisibility(View.VISIBLE);
        llReports.setVisibility(View.VISIBLE);
        llReportsNote.setVisibility(View.VISIBLE);
    }

    public void hideReports() {
        elvReports.setVisibility(View.GONE);
        llReports.setVisibility(View.GONE);
        llReportsNote.setVisibility(View.GONE);
    }

    public FragmentInjector getComponent() {
        return component;
    }

    @Override
    public UiUtils getUiUtils() {
        return uiUtils;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 411 retries the tour with the stored rows. If the
        // rows were never stored, showSalesTour returns early.
        if (requestCode == 411 && resultCode == Activity.RESULT_OK) {
            showSalesTour(firstTourView, secondTourView);
        }
    }

    @Override
    public void onDestroyView() {
        onDetach();
        super.onDestroyView();
    }

}
