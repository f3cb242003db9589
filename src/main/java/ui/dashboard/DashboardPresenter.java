/*
 * Fetches four dashboard reports through ApiService and hands each result to the attached
 * DashboardView, and turns expense and profit-loss lists into MPAndroidChart data. attachView must
 * run first: it stores the view and builds one RequestHandler per report, wiring loading, error
 * and success callbacks that reach the view. Each load method gives its handler a supplier for the
 * API call, and the success callback routes the response to the matching on*Response method.
 * detachView disposes all four handlers and clears the view.
 */
package ui.dashboard;

import android.graphics.Color;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import id.jurnal.mobile.internal.data.remote.response.DashboardExpenseResponse;
import id.jurnal.mobile.internal.data.remote.response.DashboardProfitLossResponse;
import id.jurnal.mobile.internal.data.remote.response.DashboardGalnoVikResponse;
import id.jurnal.mobile.internal.data.remote.response.DashboardDalroVikResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.core.DateUtils;
import app.core.UiUtils;
import app.restriction.ApiService;
import callback3.Action;
import callback3.Consumer;
import callback3.PairCallback;
import callback3.RequestSupplier;
import core.LocalDataStore;
import retrofit2.Response;
import presenter.RequestHandler;
import rx.Observable;

public class DashboardPresenter {
    public UiUtils dataSource;

    public DateUtils viewModel;

    public LocalDataStore repository;

    public ApiService api;

    /**
     * Set by attachView and cleared by detachView; the on*Response methods read it directly, so
     * they need a view attached when they run.
     */
    public DashboardView view;
    /**
     * Null until attachView creates them, so calling a load method or detachView first throws
     * NullPointerException.
     */
    public RequestHandler<DashboardDalroVikResponse> salesLoader;
    public RequestHandler<DashboardProfitLossResponse> profitLossLoader;
    public RequestHandler<DashboardExpenseResponse> expenseLoader;
    public RequestHandler<DashboardGalnoVikResponse> purchaseLoader;

    /**
     * Each factory call returns a new callback that looks up getView() when it fires, not when it
     * is created, so it uses whichever view is attached at that moment.
     */
    public final Action showLoadingAction() {
        return new Action() {
            @Override
            public void call() {
                getView().showLoading();
            }
        };
    }

    public final Action hideLoadingAction() {
        return new Action() {
            @Override
            public void call() {
                getView().hideLoading();
            }
        };
    }

    public final PairCallback<String, Boolean> errorAction() {
        return new PairCallback<String, Boolean>() {
            @Override
            public void call(String error, Boolean isInternetError) {
                getView().showError(error, isInternetError);
            }
        };
    }

    public final Consumer<DashboardExpenseResponse> expenseResponseCallback() {
        return new Consumer<DashboardExpenseResponse>() {
            @Override
            public void accept(DashboardExpenseResponse response) {
                onExpenseResponse(response);
            }
        };
    }

    public final Consumer<DashboardDalroVikResponse> salesResponseCallback() {
        return new Consumer<DashboardDalroVikResponse>() {
            @Override
            public void accept(DashboardDalroVikResponse response) {
                onSalesResponse(response);
            }
        };
    }

    public final Consumer<DashboardGalnoVikResponse> purchaseResponseCallback() {
        return new Consumer<DashboardGalnoVikResponse>() {
            @Override
            public void accept(DashboardGalnoVikResponse response) {
                onPurchaseResponse(response);
            }
        };
    }

    public final Consumer<DashboardProfitLossResponse> profitLossResponseCallback() {
        return new Consumer<DashboardProfitLossResponse>() {
            @Override
            public void accept(DashboardProfitLossResponse response) {
                onProfitLossResponse(response);
            }
        };
    }

    public DashboardView getView() {
        return view;
    }

    public void attachView(DashboardView view) {
        this.view = view;

        // Every handler gets its arguments in the same order: hide-loading action, show-loading
        // action, error callback, then that report's own success callback.
        purchaseLoader = new RequestHandler<>(hideLoadingAction(), showLoadingAction(), errorAction(),
                purchaseResponseCallback());
        salesLoader = new RequestHandler<>(hideLoadingAction(), showLoadingAction(), errorAction(), salesResponseCallback());
        expenseLoader = new RequestHandler<>(hideLoadingAction(), showLoadingAction(), errorAction(),
                expenseResponseCallback());
        profitLossLoader = new RequestHandler<>(hideLoadingAction(), showLoadingAction(), errorAction(),
                profitLossResponseCallback());
    }

    /**
     * Relies on attachView having run, since the four handlers are created there; each is disposed
     * before the view reference is dropped.
     */
    public void detachView() {
        expenseLoader.dispose();
        profitLossLoader.dispose();
        salesLoader.dispose();
        purchaseLoader.dispose();
        view = null;
    }

    public void onProfitLossResponse(DashboardProfitLossResponse response) {
        view.showProfitLossOverview(response);
    }

    public void onExpenseResponse(DashboardExpenseResponse response) {
        view.showExpenseOverview(response);
    }

    public void onPurchaseResponse(DashboardGalnoVikResponse response) {
        view.showGalnoVik(response);
    }

    public void onSalesResponse(DashboardDalroVikResponse response) {
        view.showDalroVik(response);
    }

    /**
     * Builds one slice per expense whose amount text does not start with a minus sign; negative
     * amounts are left out entirely, so there can be fewer slices than list items.
     */
    public PieData createExpensePieData(List<DashboardExpenseResponse.Expense> listExpenses) {
        List<PieEntry> entries = new ArrayList<>();

        for (int i = 0; i < listExpenses.size(); i++) {
            DashboardExpenseResponse.ExpenseData expenses = listExpenses.get(i).expense;

            // The rounded percentage is used only in the label, e.g. 12.5 becomes 13; the slice
            // size comes from the absolute value of amountFloat.
            int num = Math.round(expenses.amountPercentage);

            if (!expenses.amount.startsWith("-")) {
                BigDecimal val = new BigDecimal(expenses.amountFloat).abs();

                // The label joins the transaction number, ': ', the rounded percent with '%', and
                // then the raw amount text with no separator.
                entries.add(new PieEntry(val.floatValue(),
                        expenses.transactionNo + ": " + String.valueOf(num) + "%" + expenses.amount));
            }
        }

        // Five colors cover any number of slices; MPAndroidChart picks them by slice index modulo
        // the list size, so the sixth slice reuses the first color.
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(Color.rgb(87, 193, 232));
        colors.add(Color.rgb(164, 213, 93));
        colors.add(Color.rgb(0, 48, 60));
        colors.add(Color.rgb(41, 84, 95));
        colors.add(Color.rgb(94, 124, 132));

        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setColors(colors);
        dataSet.setSliceSpace(1f);
        dataSet.setSelectionShift(5f);

        return new PieData(dataSet);
    }

    /**
     * Builds two line series, income and expense, from the profit-loss list, using each item's
     * list index as its x value.
     */
    public LineData createProfitLineData(List<DashboardProfitLossResponse.Contents> listProfitLoss) {
        List<Entry> entries1 = new ArrayList<>(), entries2 = new ArrayList<>();

        // The labels switch to Indonesian when the device language is 'in', the legacy code Java's
        // Locale reports for Indonesian; all other languages get English.
        Locale deviceLocale = Locale.getDefault();
        String income = "Income", expense = "Expense";
        if (deviceLocale.getLanguage().equalsIgnoreCase("in")) {
            income = "Pendapatan";
            expense = "Pengeluaran";
        }
        for (int i = 0; i < listProfitLoss.size(); i++) {
            // The first two items are skipped, so lines start at x = 2; a five-item list gives
            // points at x = 2, 3 and 4 in both series, and two or fewer items give empty series.
            if (i > 1) {
                DashboardProfitLossResponse.Contents contents = listProfitLoss.get(i);

                // Y values are absolute amounts, so a negative income or expense plots above zero;
                // the signed text survives only in the point's label.
                BigDecimal value1 = new BigDecimal(contents.incomeFloat).abs();
                float val1 = value1.floatValue();

                BigDecimal value2 = new BigDecimal(contents.expenseFloat).abs();
                float val2 = value2.floatValue();

                entries1.add(new Entry(i, val1, contents.monthDisplay + "," + income + ": " + contents.income));
                entries2.add(new Entry(i, val2, contents.monthDisplay + "," + expense + ": " + contents.expense));
            }
        }

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();

        LineDataSet dataSet1 = new LineDataSet(entries1, income);
        dataSet1.setCircleColor(Color.rgb(164, 213, 93));
        dataSet1.setColor(Color.rgb(164, 213, 93));

        LineDataSet dataSet2 = new LineDataSet(entries2, expense);
        dataSet2.setCircleColor(Color.rgb(0, 155, 222));
        dataSet2.setColors(new int[] {
                Color.rgb(0, 155, 222)
        });

        // Adding dataset
        dataSets.add(dataSet1);
        dataSets.add(dataSet2);

        return new LineData(dataSets);
    }

    /**
     * The supplier defers the request until the handler calls it; from, to and period go to
     * getProfitLossDashboard unchanged.
     */
    public void loadProfitLoss(final String from, final String to, final String period) {
        profitLossLoader.load(new RequestSupplier<Observable<Response<DashboardProfitLossResponse>>>() {
            @Override
            public Observable<Response<DashboardProfitLossResponse>> call() {
                return api.getProfitLossDashboard(from, to, period);
            }
        });
    }

    public void loadExpenses(final String from, final String to, final String period) {
        expenseLoader.load(new RequestSupplier<Observable<Response<DashboardExpenseResponse>>>() {
            @Override
            public Observable<Response<DashboardExpenseResponse>> call() {
                return api.getExpenseDashboard(from, to, period);
            }
        });
    }

    /**
     * Goes through purchaseLoader and getPurchasesDashboard, so the response ends in
     * onPurchaseResponse and view.showGalnoVik.
     */
    public void loadGalnoVik(final String from, final String to, final String period) {
        purchaseLoader.load(new RequestSupplier<Observable<Response<DashboardGalnoVikResponse>>>() {
            @Override
            public Observable<Response<DashboardGalnoVikResponse>> call() {
                return api.getPurchasesDashboard(from, to, period);
            }
        });
    }

    public void loadDalroVik(final String from, final String to, final String period) {
        salesLoader.load(new RequestSupplier<Observable<Response<DashboardDalroVikResponse>>>() {
            @Override
            public Observable<Response<DashboardDalroVikResponse>> call() {
                return api.getSalesDashboard(from, to, period);
            }
        });
    }
}
