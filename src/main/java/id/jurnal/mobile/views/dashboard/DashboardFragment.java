/*
 * Runs the dashboard screen: four cards for sales, purchases, expenses and profit/loss, each
 * loaded by the presenter and each with its own period spinner. onViewReady wires the
 * dependencies, attaches this view to the presenter, then starts one load per card with empty
 * period arguments. The presenter answers through the DashboardView callbacks, which fill the card
 * texts and the pie and line charts. A spinner choice becomes a start date, end date and period
 * key, or, at position 5, opens a date range picker whose result comes back through onDateSet and
 * the stored dateCallback. Connectivity drives a retry panel and a one-shot timer that reloads
 * every card.
 */
package id.jurnal.mobile.views.dashboard;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import daterangepicker.DateRangePickerDialog;

import app.core.DateUtils;
import app.core.CurrencyFormatter;
import app.core.UiUtils;
import app.core.ConnectionChecker;
import app.core.IntentLauncher;
import app.core.AnalyticsLogger;
import app.core.FabVisibilityRules;

import app.main.MainApplication;

import app.chart.WholeNumberValueFormatter;
import app.chart.ChartMarkerView;
import app.chart.DataSetAxisFormatter;
import app.chart.PercentValueFormatter;
import app.chart.GroupingAxisFormatter;

import core.LocalDataStore;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.remote.response.DashboardExpenseResponse;
import id.jurnal.mobile.internal.data.remote.response.DashboardProfitLossResponse;
import id.jurnal.mobile.internal.data.remote.response.DashboardGalnoVikResponse;
import id.jurnal.mobile.internal.data.remote.response.DashboardDalroVikResponse;
import id.jurnal.mobile.internal.data.remote.response.ResourcesItem;
import id.jurnal.mobile.utils.views.CustomSpinner;
import id.jurnal.mobile.views.home.HomeActivity;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import app.model.UserSession;

import app.mapping.RoleComponentProvider;

import app.di.DaggerFragmentComponent;
import app.di.FragmentInjector;

import di.FragmentModule;

import app.base.BaseFragment;
import app.base.ClickDebouncer;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import ui.dashboard.DashboardPresenter;
import ui.dashboard.DashboardView;

import callback3.Action;
import callback3.TriConsumer;

import app.home.HomeView;

public class DashboardFragment extends BaseFragment implements DashboardView, DateRangePickerDialog.OnDateSetListener {

    /**
     * Used from attachView onward, so onViewReady runs setupDependencies before anything touches
     * the presenter.
     */
    public DashboardPresenter presenter;
    public FragmentInjector dashboardComponent;

    @BindView(R.id.mProgressBar)
    ProgressBar mProgressBar;
    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.mPieChart)
    PieChart mPieChart;
    @BindView(R.id.mLineChart)
    LineChart mLineChart;
    @BindView(R.id.tv_empty_orders)
    TextView tvNoExpense;
    @BindView(R.id.ll_empty_orders)
    LinearLayout llNoExpense;
    @BindView(R.id.sp_sales_dashboard)
    CustomSpinner spSalesDashboard;
    @BindView(R.id.sp_purchases_dashboard)
    CustomSpinner spPurchasesDashboard;
    @BindView(R.id.sp_expenses_dashboard)
    CustomSpinner spExpenseDashboard;
    @BindView(R.id.sp_profit_loss_dashboard)
    CustomSpinner spProfitLossDashboard;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_expense_total_dashboard)
    TextView tvExpenseTotal;
    @BindView(R.id.tv_expense_total_valuedashboard)
    TextView tvExpenseTotalValue;
    @BindView(R.id.btnRetry)
    Button btnRetry;
    @BindView(R.id.rl_retry)
    RelativeLayout rlRetry;
    @BindView(R.id.cv_profitloss)
    CardView cvProfitLoss;
    @BindView(R.id.cv_sales)
    CardView cvSales;
    @BindView(R.id.cv_purchases)
    CardView cvPurchases;
    @BindView(R.id.cv_expense)
    CardView cvExpense;
    @BindView(R.id.nsv_dashboard)
    NestedScrollView nsvDashboard;

    /**
     * True from a retry-button press until the retry timer finishes; while set, hideLoading keeps
     * the progress bar up and updateRetryState keeps the retry panel hidden.
     */
    public boolean retrying = false;
    /**
     * Spinner that last opened the range picker; onDateSet stores the picked range under it, so it
     * must be set before showDateRangePicker runs.
     */
    public Spinner activeSpinner;
    /**
     * Last custom range chosen for each spinner, keyed by spinner; showDateRangePicker opens on
     * these dates, or on today where a spinner has none yet.
     */
    public HashMap<Spinner, Calendar> startDates = new HashMap<>();
    public HashMap<Spinner, Calendar> endDates = new HashMap<>();
    /**
     * Position of the most recent selection in any of the four spinners, shared rather than kept
     * per card; openSelectedPeriodReport reads it.
     */
    public int selectedPeriod;

    /**
     * Loader for the card whose spinner opened the picker; onDateSet calls it. It stays null until
     * a picker is first shown, and onResume uses that to decide whether a restored picker is kept
     * or dismissed.
     */
    public TriConsumer<String, String, String> dateCallback;
    /**
     * Null until the first retry press; onDetach cancels it so its onFinish does not touch views
     * or reload after detach.
     */
    public CountDownTimer retryTimer;

    public LocalDataStore session;
    public CurrencyFormatter periodStore;
    public DateUtils dateFormatter;
    public UiUtils dashboardStore;
    public ConnectionChecker connectivityChecker;
    public IntentLauncher router;

    public static DashboardFragment newInstance() {
        return new DashboardFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dashboard;
    }


    /**
     * Builds the fragment component from the application component and a module holding this
     * fragment, then injects into this fragment.
     */
    public void setupDependencies() {
        dashboardComponent = DaggerFragmentComponent.builder()
                .appComponent(MainApplication.getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();

        getDashboardComponent().injectDashboardFragment(this);
    }

    /**
     * Binds each spinner to the presenter loader for its own card, so a period change reloads only
     * that card.
     */
    public void setupPeriodSpinners() {
        setupPeriodSpinner(spSalesDashboard, new TriConsumer<String, String, String>() {
            @Override
            public void accept(String period, String date, String interval) {
                presenter.loadDalroVik(period, date, interval);
            }
        });

        setupPeriodSpinner(spPurchasesDashboard, new TriConsumer<String, String, String>() {
            @Override
            public void accept(String period, String date, String interval) {
                presenter.loadGalnoVik(period, date, interval);
            }
        });

        setupPeriodSpinner(spExpenseDashboard, new TriConsumer<String, String, String>() {
            @Override
            public void accept(String period, String date, String interval) {
                presenter.loadExpenses(period, date, interval);
            }
        });

        setupPeriodSpinner(spProfitLossDashboard, new TriConsumer<String, String, String>() {
            @Override
            public void accept(String period, String date, String interval) {
                presenter.loadProfitLoss(period, date, interval);
            }
        });
    }

    /**
     * Positions map 0 day, 1 week, 2 month, 3 quarter and 4 year, as in toPeriodKey; 5 opens the
     * custom range picker. For example, position 1 passes the start-of-week string, the
     * end-of-week string and "week" to the callback.
     */
    public final void setupPeriodSpinner(final Spinner spinner, final TriConsumer<String, String, String> callback) {
        // Initialise the spinner with the "This Month" option
        spinner.setSelection(2);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedPeriod = position;

                // Change selected item's text colour
                if (parent.getChildAt(0) == null) {
                    // Reached when the spinner's selected view is not laid out yet; selectedPeriod
                    // is already updated, but no load or picker follows.
                    return;
                }

                ((TextView) parent.getChildAt(0)).setTextColor(getResources().getColor(R.color.grey_medium));

                if (position == 5) {
                    // Must be set before the picker opens, because onDateSet keys the stored range
                    // by this spinner.
                    activeSpinner = spinner;
                    showDateRangePicker(callback);
                } else {
                    callback.accept(buildPeriodTitle(position), buildPeriodDate(position), toPeriodKey(position));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Tags crash reports with the stored user's name, company id, company name and email joined by
     * " - ", or with an empty id when no user is stored.
     */
    public final void logCompanyInfo() {
        UserSession session = this.session.getUser();
        FirebaseCrashlytics logger = FirebaseCrashlytics.getInstance();
        if (session == null) {
            logger.setUserId("");
        } else {
            logger.setUserId(session.getName() + " - " + session.getCompanyId() + " - " + session.getCompanyName() + " - " + session.getEmail());
        }
    }

    /**
     * Order matters: dependencies and view attachment come before logCompanyInfo, which reads
     * session, and before the loads, which call the presenter. The spinners are wired before the
     * first loads.
     */
    @Override
    public void onViewReady(Bundle savedInstanceState) {
        setupDependencies();
        attachView();

        logCompanyInfo();
        // Keeps the progress bar drawn above its sibling views.
        mProgressBar.bringToFront();

        setupPeriodSpinners();

        loadSales();
        loadPurchases();
        loadExpenses();
        loadProfitLoss();

        setupSwipeRefresh();
        setupRecordExpenseLink();
        updateRetryState();
        setupPopupListeners();
    }

    public void attachView() {
        presenter.attachView(this);
    }

    /**
     * Static hook used by the click handlers; the boolean is passed unchanged to the host's
     * showSales.
     */
    public static void goToSales(DashboardFragment dashboardFragment, boolean s) {
        dashboardFragment.openSalesScreen(s);
    }

    /**
     * Shows the sales card with the response's invoice total as text; tapping either the total or
     * the header opens the sales screen with true.
     */
    public final void showSales(DashboardDalroVikResponse dalroVikResponse) {
        cvSales.setVisibility(View.VISIBLE);

        TextView salesTotal = (TextView) view.findViewById(R.id.tv_sales_dashboard_value);
        salesTotal.setText(dalroVikResponse.content.totalInvoice.total);
        salesTotal.setTextIsSelectable(true);
        salesTotal.setOnClickListener(new ClickDebouncer(new Action() {
            @Override
            public void call() {
                goToSales(DashboardFragment.this, true);
            }
        }));

        TextView salesHeader = (TextView) view.findViewById(R.id.tv_sales_header);
        salesHeader.setOnClickListener(new ClickDebouncer(new Action() {
            @Override
            public void call() {
                goToSales(DashboardFragment.this, true);
            }
        }));
    }


    public static void goToPurchases(DashboardFragment dashboardFragment, boolean p) {
        dashboardFragment.openPurchasesScreen(p);
    }

    /**
     * Same pattern as showSales, for the purchases card and its total.
     */
    public final void showPurchases(DashboardGalnoVikResponse galnoVikResponse) {
        cvPurchases.setVisibility(View.VISIBLE);

        TextView purchaseTotal = (TextView) view.findViewById(R.id.tv_purchase_dashboard_value);
        purchaseTotal.setText(galnoVikResponse.content.totalPurchases.total);
        purchaseTotal.setTextIsSelectable(true);
        purchaseTotal.setOnClickListener(new ClickDebouncer(new Action() {
            @Override
            public void call() {
                goToPurchases(DashboardFragment.this, true);
            }
        }));

        TextView purchaseHeader = (TextView) view.findViewById(R.id.tv_purchase_header);
        purchaseHeader.setOnClickListener(new ClickDebouncer(new Action() {
            @Override
            public void call() {
                goToPurchases(DashboardFragment.this, true);
            }
        }));
    }

    public static void goToExpenses(DashboardFragment dashboardFragment, boolean e) {
        dashboardFragment.openExpensesScreen(e);
    }

    /**
     * Fills the expense card: the total text, a header that opens the expenses screen with false,
     * and a pie chart built by the presenter from top5Expense, with its own selection behaviour.
     */
    public final void showExpenses(DashboardExpenseResponse expenseOverviewResponse) {
        cvExpense.setVisibility(View.VISIBLE);

        tvExpenseTotalValue.setText(expenseOverviewResponse.content.total);
        tvExpenseTotalValue.setTextIsSelectable(true);

        TextView expenseHeader = (TextView) view.findViewById(R.id.tv_expense_header);
        expenseHeader.setOnClickListener(new ClickDebouncer(new Action() {
            @Override
            public void call() {
                goToExpenses(DashboardFragment.this, false);
            }
        }));

        // Captured as final so the listener below can restore this response's total when the
        // selection clears.
        final DashboardExpenseResponse response = expenseOverviewResponse;
        final ChartData data = presenter.createExpensePieData(expenseOverviewResponse.content.top5Expense);
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.BLACK);
        // Slice values are not drawn; numbers appear in the centre and in the total fields only
        // when a slice is selected.
        data.setDrawValues(false);
        data.setValueFormatter(new PercentValueFormatter());
        mPieChart.setData(data);

        // With no entries the chart is cleared and its no-data text blanked, so only the
        // empty-state block shows, and both total views are hidden.
        if (expenseOverviewResponse.content.top5Expense.isEmpty()) {
            mPieChart.clear();
            mPieChart.setNoDataText("");
            llNoExpense.setVisibility(View.VISIBLE);
            tvExpenseTotalValue.setVisibility(View.GONE);
            tvExpenseTotal.setVisibility(View.GONE);
        } else {

            // A total beginning with "-" hides the pie as INVISIBLE, not GONE, so it keeps its
            // space and the card layout does not shift.
            if (response.content.total.startsWith("-")) {
                mPieChart.setVisibility(View.INVISIBLE);
            } else {
                mPieChart.setVisibility(View.VISIBLE);
            }
            llNoExpense.setVisibility(View.GONE);
            tvExpenseTotalValue.setVisibility(View.VISIBLE);
            tvExpenseTotal.setVisibility(View.VISIBLE);
        }

        mPieChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                if (e == null) {
                    return;
                }

                String value, total, totalValue, perc;
                // Each label must contain both ':' and '%', or a split index fails. Example:
                // "Rent:40%1,000" gives total "Rent", value "40%1,000", totalValue "1,000" and
                // perc "40".
                PieEntry entry = (PieEntry) e;

                value = String.valueOf(entry.getLabel().split(":")[1]);
                total = String.valueOf(entry.getLabel().split(":")[0]);
                totalValue = String.valueOf(entry.getLabel().split("%")[1]);
                perc = String.valueOf(value.split("%")[0]);

                // The centre shows the slice percentage, and the total views switch to that
                // slice's name and amount.
                mPieChart.setCenterText(perc.concat("%"));
                mPieChart.setCenterTextSize(28f);

                tvExpenseTotalValue.setText(totalValue);
                tvExpenseTotal.setText(total);
                tvExpenseTotal.setTextIsSelectable(true);
                tvExpenseTotalValue.setTextIsSelectable(true);
            }

            @Override
            public void onNothingSelected() {
                // Deselecting restores the default centre text and the response's overall total.
                mPieChart.setCenterText("TOP\n5");
                mPieChart.setCenterTextSize(24f);

                tvExpenseTotal.setText(getString(R.string.total));
                tvExpenseTotal.setTextIsSelectable(true);
                tvExpenseTotalValue.setText(response.content.total);
                tvExpenseTotalValue.setTextIsSelectable(true);
            }
        });

        // Clears any highlight left from an earlier response; the listener is not called here, so
        // the total label is reset by hand right after.
        mPieChart.highlightValue(null);
        tvExpenseTotal.setText(getString(R.string.total));
        tvExpenseTotal.setTextIsSelectable(true);
        mPieChart.setUsePercentValues(false);
        mPieChart.setDrawSliceText(false);

        mPieChart.getLegend().setEnabled(false);

        mPieChart.setTouchEnabled(true);
        mPieChart.setRotationEnabled(false);
        mPieChart.getDescription().setEnabled(false);
        mPieChart.setCenterText("TOP\n5");
        mPieChart.setCenterTextSize(24f);
        // The hole covers 80 percent of the radius, leaving room for the centre text.
        mPieChart.setHoleRadius(80f);
        mPieChart.setDrawHoleEnabled(true);
        mPieChart.animateY(1400);
        mPieChart.invalidate();
    }

    /**
     * Shows the profit/loss card and draws a line chart from the presenter's data for mContentses;
     * the header opens the profit/loss report for the last selected period.
     */
    public final void showProfitLoss(DashboardProfitLossResponse profitLossResponse) {
        cvProfitLoss.setVisibility(View.VISIBLE);

        TextView tvProfitLoss = (TextView) view.findViewById(R.id.tv_profitloss_header);
        // When TextView tv profit loss is clicked
        tvProfitLoss.setOnClickListener(new ClickDebouncer(new Action() {
            @Override
            public void call() {
                openProfitLossReport(DashboardFragment.this);
            }
        }));

        final ChartData profitLossData = presenter.createProfitLineData(profitLossResponse.content.mContentses);

        // An empty list clears the chart first, but the presenter's data is still set below.
        if (profitLossResponse.content.mContentses.isEmpty()) {
            mLineChart.clear();
        }

        profitLossData.setValueFormatter(new WholeNumberValueFormatter());
        profitLossData.setDrawValues(false);
        mLineChart.setData(profitLossData);

        XAxis xAxis = mLineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Axis labels come from the first data set, so the presenter's data must hold at least one
        // set or get(0) throws.
        xAxis.setValueFormatter(new DataSetAxisFormatter((DataSet) profitLossData.getDataSets().get(0)));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        // Caps the x axis at 5 and steps labels by whole units, so labels fall on entry positions
        // rather than fractions.
        xAxis.setAxisMaximum(5);
        xAxis.setAxisLineWidth(2f);
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);

        AxisBase yAxis = mLineChart.getAxisLeft();
        yAxis.setDrawGridLines(true);
        yAxis.setAxisLineWidth(2f);
        yAxis.setValueFormatter(new GroupingAxisFormatter());

        mLineChart.getAxisLeft();
        mLineChart.getAxisRight().setDrawAxisLine(false);
        mLineChart.getAxisRight().setDrawGridLines(false);
        mLineChart.getAxisRight().setDrawLabels(false);
        mLineChart.setDrawGridBackground(false);
        mLineChart.getLegend().setTextSize(14f);
        mLineChart.getLegend().setFormSize(15f);
        mLineChart.getLegend().setXEntrySpace(20f);
        mLineChart.getLegend().setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        mLineChart.getLegend().setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);

        mLineChart.getLegend().setForm(Legend.LegendForm.CIRCLE);
        mLineChart.setScaleEnabled(false);
        mLineChart.getLegend().setEnabled(true);

        mLineChart.setPinchZoom(false);
        mLineChart.setDragEnabled(false);
        mLineChart.getDescription().setEnabled(false);
        mLineChart.setDrawMarkers(true);
        mLineChart.setDoubleTapToZoomEnabled(false);
        // The marker receives every data set of the chart and is bound to the chart view; per-tap
        // highlighting makes it appear on a tapped point.
        MarkerView mv = new ChartMarkerView(getContext(), R.layout.widget_barchart,
                ((LineData) mLineChart.getData()).getDataSets());
        mv.setChartView(mLineChart);
        mLineChart.setMarker(mv);
        mLineChart.setHighlightPerTapEnabled(true);

        // Animate for three seconds
        mLineChart.animateY(3000, Easing.EasingOption.EaseInCubic);
        mLineChart.invalidate();
    }


    /**
     * A pull resets every spinner to month and reloads all four cards; the refresh indicator is
     * switched off at once, not when the loads return.
     */
    public void setupSwipeRefresh() {
        mSwipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        resetSpinnerSelections();
                        loadSales();
                        loadPurchases();
                        loadExpenses();
                        loadProfitLoss();
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                }
        );
    }

    /**
     * Offline shows the retry panel and arms its button, and hides the content and title; online
     * does the reverse. While a retry is pending the panel stays hidden, whatever the connection.
     */
    public void updateRetryState() {
        if (isConnected()) {
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            title.setVisibility(View.VISIBLE);
            rlRetry.setVisibility(View.GONE);
        } else {
            rlRetry.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
            title.setVisibility(View.GONE);
            // A press marks retrying, hides the panel, reloads every card and starts a one-second
            // timer whose onFinish checks connectivity again.
            btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    retrying = true;
                    rlRetry.setVisibility(View.GONE);

                    resetSpinnerSelections();
                    loadSales();
                    loadPurchases();
                    loadExpenses();
                    loadProfitLoss();

                    startRetryTimer(1000);

                    // The host must be a HomeActivity, or this cast throws.
                    HomeActivity homeActivity = (HomeActivity) getActivity();
                    homeActivity.showTourIfNeeded();
                }
            });
        }

        if (retrying) {
            rlRetry.setVisibility(View.GONE);
        }
    }

    /**
     * Needs an attached activity, since it reads the application context through getActivity().
     */
    public boolean isConnected() {
        return connectivityChecker.isNetworkConnected(getActivity().getApplicationContext());
    }

    @Override
    public void showDalroVik(DashboardDalroVikResponse dalroVikResponse) {
        showSales(dalroVikResponse);
    }

    @Override
    public void hideLoading() {
        // During a retry the bar stays visible until the retry timer's onFinish hides it.
        if (!retrying) {
            mProgressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {
        // Each load start also rechecks connectivity, so losing the network switches the screen to
        // the retry panel.
        mProgressBar.setVisibility(View.VISIBLE);
        updateRetryState();
    }

    @Override
    public void showError(String errorMsg, Boolean needToLogout) {
        super.showError(errorMsg, needToLogout);

    }


    /**
     * Logs an analytics event tagged with the stored user when the sales spinner's popup opens;
     * the three methods below do the same for their own cards, as wired in setupPopupListeners.
     */
    private void savePeriodSales() {
        AnalyticsLogger.getInstance().logCompanyEvent(getContext(),
                "TOTAL_SALES_PERIOD_DASHBOARD", session.getUser());
    }

    private void savePeriodProfitLoss() {
        AnalyticsLogger.getInstance().logCompanyEvent(getContext(), "PROFIT_LOSS_PERIOD_DASHBOARD", session.getUser());
    }

    private void savePeriodExpenses() {
        AnalyticsLogger.getInstance().logCompanyEvent(getContext(),
                "OPERATIONAL_EXPENSES_PERIOD_DASHBOARD", session.getUser());
    }

    private void savePeriodPurchases() {
        AnalyticsLogger.getInstance().logCompanyEvent(getContext(),
                "TOTAL_PURCHASES_PERIOD_DASHBOARD", session.getUser());
    }

    /**
     * Ticks are ignored and only onFinish acts: after millisInFuture it clears retrying and hides
     * the bar. It then shows the retry panel again if still offline, or resets the spinners and
     * reloads every card if online.
     */
    public final void startRetryTimer(long millisInFuture) {
        retryTimer = new CountDownTimer(millisInFuture, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                retrying = false;
                mProgressBar.setVisibility(View.GONE);
                if (!isConnected()) {
                    rlRetry.setVisibility(View.VISIBLE);
                } else {
                    resetSpinnerSelections();
                    loadSales();
                    loadPurchases();
                    loadExpenses();
                    loadProfitLoss();
                }
            }
        };
        retryTimer.start();
    }

    /**
     * Opens on the spinner's last custom range; either missing end falls back to today, so a first
     * use opens with both ends on today. The callback is stored for onDateSet, which runs later
     * with the picked range.
     */
    public final void showDateRangePicker(TriConsumer<String, String, String> callback) {
        final Calendar startCal;
        final Calendar endCal;
        final Calendar now = Calendar.getInstance();
        DateRangePickerDialog datePicker;
        if (startDates.get(activeSpinner) != null) {
            startCal = startDates.get(activeSpinner);
        } else {
            startCal = now;
        }
        if (endDates.get(activeSpinner) != null) {
            endCal = endDates.get(activeSpinner);
        } else {
            endCal = now;
        }
        datePicker = DateRangePickerDialog.newInstance(this,
                startCal.get(Calendar.YEAR),
                startCal.get(Calendar.MONTH),
                startCal.get(Calendar.DAY_OF_MONTH),
                endCal.get(Calendar.YEAR),
                endCal.get(Calendar.MONTH),
                endCal.get(Calendar.DAY_OF_MONTH)
        );
        datePicker.setRangeHighlight(true);
        datePicker.setStartTitle(getResources().getString(R.string.hint_startdate));
        datePicker.setEndTitle(getResources().getString(R.string.hint_enddate));
        // The tag lets onResume find this dialog in the same activity fragment manager after
        // recreation.
        datePicker.show(getActivity().getFragmentManager(), "Datepickerdialog");
        this.dateCallback = callback;
    }

    @Override
    public void onDateSet(DateRangePickerDialog view, int startYear, int startMonth, int startDay,
            int endYear, int endMonth, int endDay) {
        // Both ends are set to midnight hour and minute; seconds and milliseconds keep the values
        // from the current time.
        Calendar startCal = Calendar.getInstance();
        startCal.set(startYear, startMonth, startDay, 0, 0);

        Calendar endCal = Calendar.getInstance();
        endCal.set(endYear, endMonth, endDay, 0, 0);

        // Stored under activeSpinner before the callback runs, so reopening that spinner's picker
        // starts on this range.
        startDates.put(activeSpinner, startCal);
        endDates.put(activeSpinner, endCal);

        // The formatted start and end go into the callback's period and date slots, with "custom"
        // as the interval key.
        this.dateCallback.accept(dateFormatter.formatCalendarJoda(startCal), dateFormatter.formatCalendarJoda(endCal), "custom");
    }

    @Override
    public String getScreenName() {
        return null;
    }

    /**
     * Position 2 is month. setSelection notifies the listener only when the position changes, so a
     * spinner already on month is not reloaded by this call.
     */
    public final void resetSpinnerSelections() {
        spSalesDashboard.setSelection(2);
        spPurchasesDashboard.setSelection(2);
        spExpenseDashboard.setSelection(2);
        spProfitLossDashboard.setSelection(2);
    }

    /**
     * Makes part of the empty-expense message a link that opens the expenses screen with true. The
     * link sits at fixed character offsets that depend on language: 31 to 38 for "in", otherwise
     * 25 to 30.
     */
    public final void setupRecordExpenseLink() {
        SpannableString ss = new SpannableString(getString(R.string.dashboard_record_expense));

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                goToExpenses(DashboardFragment.this, true);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Only the colour is set, so the default link underline is not drawn.
                ds.setColor(getResources().getColor(R.color.blue_medium));
            }
        };

        String lang = Locale.getDefault().getLanguage();
        boolean isIndonesian = lang.equalsIgnoreCase("in");

        // A message shorter than the end offset gets no link instead of a span range error.
        if (isIndonesian && ss.length() >= 38) {
            ss.setSpan(clickableSpan, 31, 38, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (!isIndonesian && ss.length() >= 30) {
            ss.setSpan(clickableSpan, 25, 30, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        tvNoExpense.setText(ss);
        tvNoExpense.setMovementMethod(LinkMovementMethod.getInstance());

        // The whole message is hidden when FabVisibilityRules.shouldShowFab() is false.
        if (!FabVisibilityRules.shouldShowFab()) {
            tvNoExpense.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the period's start date string, computed from today; for example, position 3 gives
     * the start of the current quarter and 0 gives today. Any other position, including 5, falls
     * back to month.
     */
    public final String buildPeriodTitle(int position) {
        switch (position) {
            case 4:
                return dateFormatter.formatStartOfYear(new Date());

            case 3:
                return dateFormatter.formatStartOfQuarter(new Date());

            case 1:
                return dateFormatter.formatStartOfWeek(new Date());

            case 0:
                return dateFormatter.today();

            case 2:
            default:
                return dateFormatter.formatStartOfMonth(new Date());
        }
    }

    /**
     * Returns the end date matching buildPeriodTitle for the same position; for day (0), both ends
     * are today.
     */
    public final String buildPeriodDate(int position) {
        switch (position) {
            case 4:
                return dateFormatter.endOfYear(new Date());

            case 3:
                return dateFormatter.endOfQuarter(new Date());

            case 1:
                return dateFormatter.endOfWeek(new Date());

            case 0:
                return dateFormatter.today();

            case 2:
            default:
                return dateFormatter.endOfMonth(new Date());
        }
    }

    /**
     * Interval key sent to the presenter and to the report; any other position, such as 5 reaching
     * here through openSelectedPeriodReport, maps to "month".
     */
    public final String toPeriodKey(int position) {
        switch (position) {
            case 4:
                return "year";

            case 3:
                return "quarter";

            case 1:
                return "week";

            case 0:
                return "day";

            case 2:
            default:
                return "month";
        }
    }

    /**
     * The host activity must implement HomeView, or the cast throws; the same holds for the two
     * methods below.
     */
    public final void openSalesScreen(boolean expanded) {
        ((HomeView) getActivity()).showSales(expanded);
    }

    public final void openPurchasesScreen(boolean expanded) {
        ((HomeView) getActivity()).showPurchases(expanded);
    }

    public final void openExpensesScreen(boolean expanded) {
        ((HomeView) getActivity()).showExpenses(expanded);
    }

    /**
     * Reads the last position picked in any spinner, not necessarily the profit/loss one. Quarter
     * (3) opens nothing; custom (5) opens the current month, since the stored custom dates are not
     * used here.
     */
    public final void openSelectedPeriodReport() {
        if (selectedPeriod == 3) {
            return;
        }

        router.startProfitLossReport(getActivity(), toPeriodKey(selectedPeriod), buildPeriodTitle(selectedPeriod), buildPeriodDate(selectedPeriod));
    }

    public static void openProfitLossReport(DashboardFragment dashboardFragment) {
        dashboardFragment.openSelectedPeriodReport();
    }

    /**
     * Detaches the presenter and cancels a pending retry timer, so no reload runs after detach.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        presenter.detachView();
        if (retryTimer != null) {
            retryTimer.cancel();
        }
    }

    /**
     * Loads with empty period, date and interval strings, unlike spinner-driven loads, which pass
     * real values; the three loaders below do the same.
     */
    public void loadSales() {
        presenter.loadDalroVik("", "", "");
    }

    public void loadPurchases() {
        presenter.loadGalnoVik("", "", "");
    }

    public void loadExpenses() {
        presenter.loadExpenses("", "", "");
    }

    /**
     * Skips the load only when the user has a custom role and the profit_loss resource exists and
     * denies reading; without a custom role or without that resource, it loads.
     */
    public void loadProfitLoss() {
        boolean permission = RoleComponentProvider.hasCustomRole(session);
        ResourcesItem item = RoleComponentProvider.getResource("profit_loss");
        if (permission && item != null) {
            if (!item.isAbleToRead()) return;
        }
        presenter.loadProfitLoss("", "", "");
    }

    /**
     * Each spinner's popup opening logs its own analytics event.
     */
    public final void setupPopupListeners() {
        spSalesDashboard.setPopupListener(() -> savePeriodSales());
        spPurchasesDashboard.setPopupListener(() -> savePeriodPurchases());
        spExpenseDashboard.setPopupListener(() -> savePeriodExpenses());
        spProfitLossDashboard.setPopupListener(() -> savePeriodProfitLoss());
    }

    @Override
    public void showGalnoVik(DashboardGalnoVikResponse galnoVikResponse) {
        showPurchases(galnoVikResponse);
    }

    @Override
    public void showExpenseOverview(DashboardExpenseResponse expenseOverviewResponse) {
        showExpenses(expenseOverviewResponse);
    }

    @Override
    public void showProfitLossOverview(DashboardProfitLossResponse plOverviewResponse) {
        showProfitLoss(plOverviewResponse);
    }

    @Override
    public void onResume() {
        super.onResume();

        // After recreation the fragment manager restores the picker without its listener.
        // Rebinding here lets a range picked then still reach onDateSet. A picker whose card
        // callback did not survive recreation is closed instead.
        final DateRangePickerDialog datePicker = (DateRangePickerDialog) getActivity().getFragmentManager().findFragmentByTag("Datepickerdialog");
        if (datePicker != null) {
            if (dateCallback != null) {
                datePicker.setOnDateSetListener(this);
            } else {
                datePicker.dismiss();
            }
        }
    }

    @Override
    public LocalDataStore getSession() {
        return this.session;
    }

    @Override
    public UiUtils getUiUtils() {
        return this.dashboardStore;
    }

    public FragmentInjector getDashboardComponent() {
        return dashboardComponent;
    }

}
