/*
 * Screen that lists the accounts behind one cash flow statement item. It reads the StatementItem
 * from the launching intent and shows the item's label, period and currency in the header. It
 * fills a list of the item's accounts through CashFlowAccountAdapter and writes the item's total
 * in the footer. The injected CashFlowPresenterHolder is attached to this activity as its
 * CashFlowView, is shared with the adapter, and is cleared in onDetach. renderSummary, part of
 * CashFlowView, vibrates briefly and shows the injected CashFlowDialog.
 */
package id.jurnal.mobile.views.reports.cashflow.account;

import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.StatementItem;
import id.jurnal.mobile.views.reports.cashflow.dialog.CashFlowDialog;

import javax.inject.Inject;

import app.main.MainApplication;
import app.base.BaseActivity;
import app.cashflow.CashFlowPresenterHolder;
import app.cashflow.CashFlowView;
import app.core.CurrencyFormatter;
import app.core.IntentLauncher;
import app.core.UiUtils;
import app.di.ActivityInjector;
import app.di.AppComponent;
import core.LocalDataStore;
import di.ActivityModule;
import org.parceler.Parcels;
import ui.ViewUtil;

public class CashFlowAccountActivity extends BaseActivity
    implements CashFlowView {

    @BindView(R.id.toolbar_cashflowaccount)
    Toolbar toolbarCashflow;

    @BindView(R.id.tv_cashflowaccount_statement_item_name)
    TextView tvCashflowAccountItemName;

    @BindView(R.id.tv_cashflowaccount_currency)
    TextView tvCashflowAccountCurrency;

    @BindView(R.id.tv_cashflowaccount_date)
    TextView tvCashflowAccountPeriod;

    @BindView(R.id.cashflowaccount_list)
    RecyclerView rvCashflowAccounts;

    @BindView(R.id.cashflowaccount_footer)
    PercentRelativeLayout prlCashflowAccountFooter;

    @BindView(R.id.nsv_cashflowaccount)
    NestedScrollView nsvCashflowAccount;

    @BindView(R.id.tv_end_of_page)
    TextView tvEndOfPage;

    @BindString(R.string.text_cashflow)
    String menuCashflow;

    /**
     * Built in injectDependencies and null until then, so getComponent returns null if it is
     * called earlier.
     */
    public ActivityInjector component;

    @Inject
    public UiUtils uiUtils;

    @Inject
    public IntentLauncher intentLauncher;
    @Inject
    public LocalDataStore localDataStore;

    @Inject
    public CashFlowPresenterHolder presenter;
    @Inject
    public CurrencyFormatter currencyFormatter;

    /**
     * Set from the intent extra in setupContent and kept for the life of the activity.
     */
    public StatementItem statementItem;
    /**
     * One injected dialog instance is reused across all renderSummary calls.
     */
    @Inject
    public CashFlowDialog dialog;

    @Override
    public UiUtils getErrorDialogs() {
        return uiUtils;
    }

    @Override
    public IntentLauncher getRouter() {
        return intentLauncher;
    }

    @Override
    public LocalDataStore getSession() {
        return localDataStore;
    }

    @Override
    public String getCompanyId() {

        return "Cash Flow Account";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cashflow_account;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        // Order matters: injection fills presenter, currencyFormatter and dialog, and attachPresenter and
        // setupContent use them immediately after.
        injectDependencies();
        attachPresenter();
        setupToolbar();
        setupContent();
        setupScrollListener();
    }

    // The end-of-page label is only shown once the content has been scrolled
    public final void setupScrollListener() {
        // The listener is registered on the scroll view's ViewTreeObserver and reads the
        // NestedScrollView's own offset on each callback. At offset 0 the label is hidden; at any
        // other offset it is shown.
        nsvCashflowAccount.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                int scrollY = nsvCashflowAccount.getScrollY();
                if (scrollY == 0) {
                    tvEndOfPage.setVisibility(View.GONE);
                } else {
                    tvEndOfPage.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public ActivityInjector getComponent() {
        return component;
    }

    public void injectDependencies() {
        // A new component is built for each activity instance from the application component plus
        // an ActivityModule holding this activity.
        component = AppComponent.builder()
            .appComponent(MainApplication.getAppComponent())
            .activityModule(new ActivityModule(CashFlowAccountActivity.this))
            .build();
        getComponent().injectCashFlowAccount(this);
    }

    public void attachPresenter() {
        presenter.setPresenter(this);
    }

    public final void setupContent() {
        // The intent must carry extras with a Parceler-wrapped parcelable under cashflow_account.
        // Without extras, getExtras returns null and this line throws NullPointerException.
        statementItem = (StatementItem) Parcels.unwrap(
            getIntent().getExtras().getParcelable("cashflow_account"));
        tvCashflowAccountItemName.setText(statementItem.getLabel());
        tvCashflowAccountPeriod.setText(statementItem.getPeriod());
        tvCashflowAccountCurrency.setText(statementItem.getCurrency());
        TextView footerKey = (TextView) ViewUtil.findView(
            prlCashflowAccountFooter, R.id.tv_report_footer_key);
        // For an item labelled Operating, the footer key reads Total Operating.
        footerKey.setText("Total " + statementItem.getLabel());
        // The adapter receives the same presenter holder that attachPresenter linked to this
        // activity, so account clicks reach that presenter.
        CashFlowAccountAdapter adapter = new CashFlowAccountAdapter(this,
                statementItem.getAccountList(), presenter, currencyFormatter);
        rvCashflowAccounts.setLayoutManager(new LinearLayoutManager(this));
        // With nested scrolling off, the list does not scroll by itself. The surrounding
        // NestedScrollView moves the header, list and footer together.
        rvCashflowAccounts.setNestedScrollingEnabled(false);
        rvCashflowAccounts.setAdapter(adapter);

        TextView footerValue = (TextView) ViewUtil.findView(
            prlCashflowAccountFooter, R.id.tv_report_footer_value);
        footerValue.setText(formatNegative(statementItem.getBalance()));
    }

    // Negative amounts are shown in parentheses
    public final String formatNegative(String balance) {
        // Example: -1500 becomes (1500 ), with a space before the closing parenthesis. Values
        // without a leading minus pass through unchanged, and a null balance throws
        // NullPointerException.
        if(balance.startsWith("-")) {
            balance = "(" + balance.substring(1) + " )";
        }
        return balance;
    }

    public final void setupToolbar() {
        // Pushes the toolbar content down by the status bar height.
        toolbarCashflow.setPadding(0, getStatusBarHeight(), 0, 0);
        toolbarCashflow.setNavigationIcon(ContextCompat.getDrawable(this, R.mipmap.ic_arrow_back));
        toolbarCashflow.setTitle(menuCashflow);
        setSupportActionBar(toolbarCashflow);
    }

    @Override
    public void renderSummary(String title, String date) {
        Vibrator v = (Vibrator) getSystemService(
            Context.VIBRATOR_SERVICE);
        // A 60 ms vibration precedes the dialog. On Android this call needs the VIBRATE
        // permission.
        v.vibrate(60);

        String transactionTag = CashFlowDialog.class.getSimpleName();
        Bundle args = new Bundle();
        // The title is stored under the key code and the date under the key name.
        args.putString("code", title);
        args.putString("name", date);

        // show adds the dialog with transactionTag, after which getTag is no longer null. While
        // the fragment keeps that tag, later calls skip setArguments and show, so the same
        // fragment is not added twice.
        if(dialog.getTag() == null) {
            dialog.setArguments(args);
            dialog.show(getSupportFragmentManager(), transactionTag);
        }
    }

    @Override
    public void onDetach() {
        presenter.clearPresenter();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's navigation icon reports as android.R.id.home, so tapping the back arrow
        // acts as back. The superclass still receives every item afterwards.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
