/*
 * Loads the profit and loss report, or an export of it, through ApiService after a connectivity
 * check, and hands each outcome to a ProfitLossView. Both requests share one subscription field,
 * so starting either one first cancels whichever request is in flight. Network work subscribes on
 * the IO scheduler and results arrive on the main-thread scheduler. There ErrorAwareSubscriber
 * routes them to a loading action, an error callback or a success consumer. A loaded report is
 * flattened into a ProfitLoss object and passed to the view inside a Bundle. setView must run
 * before a load, and release cancels the request and drops the view.
 */
package app.profitloss;

import android.os.Bundle;

import id.jurnal.mobile.internal.data.local.pojo.ProfitLoss;
import id.jurnal.mobile.internal.data.remote.response.ExportResponse;
import id.jurnal.mobile.internal.data.remote.response.ProfitLossResponse;

import java.util.List;

import app.restriction.ApiService;

import app.scheduler2.MainThreadSchedulers;

import callback3.Action;
import callback3.Consumer;
import callback3.PairCallback;
import callback3.Transformer;

import core.LocalDataStore;

import rx.schedulers.Schedulers;

import app.core.CancelUtils;
import app.core.ConnectionChecker;
import app.core.ErrorAwareSubscriber;
import app.core.ResponseToResultMapper;

import org.parceler.Parcels;

import retrofit2.Response;

import rx.Observable;
import rx.Subscription;

/**
 * Handles fetching of profit & loss report from {@link ApiService}.
 */
public class ProfitLossPresenter {

    /**
     * Every callback calls getView() without a null check, so the view must stay set while a
     * request can still deliver.
     */
    public ProfitLossView view;

    /**
     * Holds the latest report or export request. Each new call overwrites it after cancelling the
     * previous one.
     */
    public Subscription subscription;

    public ApiService api;
    public CancelUtils disposables;
    public LocalDataStore prefs;

    public ProfitLossView getView() {
        return view;
    }

    public void setView(ProfitLossView view) {
        this.view = view;
    }

    /**
     * Cancels before clearing the view, so a pending result does not reach the view after
     * detaching.
     */
    public void release() {
        disposables.cancelIfNotDone(subscription);
        this.view = null;
    }

    public void loadProfitLoss(String startDate, String endDate,
                               String filterBy, String byCurrency, String availableCurrency, String departmentId, final String projectId) {

        // A report load clears the refreshing indicator, while exportReport sets it to true.
        getView().setRefreshing(false);
        // Cancelling first keeps only one live request, because the overwritten subscription could
        // otherwise still deliver into the view.
        disposables.cancelIfNotDone(subscription);

        // The API call is only built once checkConnection emits, inside flatMapObservable.
        // ResponseToResultMapper then turns the retrofit Response into the ProfitLossResponse the
        // success consumer takes.
        subscription = ConnectionChecker.checkConnection()
                .flatMapObservable(new Transformer<Void, Observable<Response<ProfitLossResponse>>>() {
                    @Override
                    public Observable<Response<ProfitLossResponse>> apply(Void input) {
                        return api.getProfitAndLoss(startDate, endDate, filterBy, byCurrency, availableCurrency, departmentId, projectId);
                    }
                })
                .flatMap(new ResponseToResultMapper<>())
                .observeOn(MainThreadSchedulers.getScheduler())
                .subscribeOn(Schedulers.io())
                .subscribe(new ErrorAwareSubscriber<>(
                        showLoading(false),
                        showError(),
                        createProfitLossCallback()));
    }

    /**
     * Same pipeline as loadProfitLoss, but it calls the export endpoint with a file name, marks
     * loading with true, and delivers an ExportResponse.
     */
    public void exportReport(final String startDate, final String endDate, final String fileName,
                             final String filterBy, final String byCurrency, final String availableCurrency, final String department, final String projectId) {

        getView().setRefreshing(true);
        disposables.cancelIfNotDone(subscription);
        subscription = ConnectionChecker.checkConnection()
                .flatMapObservable(new Transformer<Void, Observable<Response<ExportResponse>>>() {
                    @Override
                    public Observable<Response<ExportResponse>> apply(Void input) {
                        return api.exportProfitAndLoss(startDate, endDate, fileName, filterBy, byCurrency, availableCurrency, department, projectId);
                    }
                })
                .flatMap(new ResponseToResultMapper<>())
                .observeOn(MainThreadSchedulers.getScheduler())
                .subscribeOn(Schedulers.io())
                .subscribe(new ErrorAwareSubscriber<>(
                        showLoading(true),
                        showError(),
                        createExportCallback()));
    }

    public void showError(String message, String tag) {
        getView().showMessage(message, tag);
    }

    public final void showExport(ExportResponse export_response) {

        getView().showExportResult(export_response);
    }

    /**
     * Called when profit & loss data is successfully loaded.
     *
     * @param response profit & loss data.
     */
    public void onProfitLossLoaded(ProfitLossResponse response) {

        // Each total is read as element 0 of its list. An empty list throws
        // IndexOutOfBoundsException and a missing section throws NullPointerException, and neither
        // is caught here.
        ProfitLossResponse.Header header_object = response.profitLoss.header;

        String report_date = header_object.reportDate;
        String currency_format = header_object.currencyFormat;

        String netOperatingIncome = header_object.netOperatingIncome.get(0).income;
        String netIncome = response.profitLoss.header.netIncome.get(0).income;

        String primaryIncomeTotal = response.profitLoss.primaryIncome.total.get(0).total;
        String costOfGoodSoldTotal = response.profitLoss.costOfGoodSold.total.get(0).total;
        String grossProfitTotal = response.profitLoss.costOfGoodSold.grossProfit.get(0).total;
        String expenseTotal = response.profitLoss.expense.total.get(0).total;
        String otherIncomeTotal = response.profitLoss.otherIncome.total.get(0).total;
        String otherExpenseTotal = response.profitLoss.otherExpense.total.get(0).total;
        String otherComprehensiveIncomeLossTotal = response.profitLoss.otherComprehensiveIncomeLoss.total.get(0).total;

        String totalComprehensiveIncome = response.profitLoss.header.totalComprehensiveIncome.get(0).income;

        ProfitLossResponse.ProfitLoss profitLoss = response.profitLoss;

        List<ProfitLossResponse.Array> primaryIncomeAccountArray = profitLoss.primaryIncome.accounts.array;
        List<ProfitLossResponse.Array> costOfGoodSoldArray = profitLoss.costOfGoodSold.accounts.array;
        List<ProfitLossResponse.Array> expenseArray = profitLoss.expense.accounts.array;
        List<ProfitLossResponse.Array> otherIncomeArray = profitLoss.otherIncome.accounts.array;
        List<ProfitLossResponse.Array> otherExpenseArray = profitLoss.otherExpense.accounts.array;
        List<ProfitLossResponse.Array> otherComprehensiveIncomeLossArray = profitLoss.otherComprehensiveIncomeLoss.accounts.array;

        ProfitLoss profitLossPojo = new ProfitLoss();
        profitLossPojo.setReportDate(report_date);
        profitLossPojo.setCurrencyFormat(currency_format);

        profitLossPojo.setNetOperatingIncomeTotal(netOperatingIncome);
        profitLossPojo.setNetIncomeTotal(netIncome);

        profitLossPojo.setPrimaryIncomeTotal(primaryIncomeTotal);
        profitLossPojo.setCostOfGoodSoldTotal(costOfGoodSoldTotal);
        profitLossPojo.setGrossProfitTotal(grossProfitTotal);
        profitLossPojo.setExpenseTotal(expenseTotal);
        profitLossPojo.setOtherIncomeTotal(otherIncomeTotal);
        profitLossPojo.setOtherExpenseTotal(otherExpenseTotal);
        profitLossPojo.setOtherComprehensiveIncomeLossTotal(otherComprehensiveIncomeLossTotal);

        profitLossPojo.setTotalComprehensiveIncome(totalComprehensiveIncome);

        profitLossPojo.setPrimaryIncomeAccountsArray(primaryIncomeAccountArray);
        profitLossPojo.setCostOfGoodSoldAccountsArray(costOfGoodSoldArray);
        profitLossPojo.setExpenseAccountsArray(expenseArray);
        profitLossPojo.setOtherIncomeAccountsArray(otherIncomeArray);
        profitLossPojo.setOtherExpenseAccountsArray(otherExpenseArray);
        profitLossPojo.setOtherComprehensiveIncomeLossArray(otherComprehensiveIncomeLossArray);

        // The receiver must read the same "profit_and_loss" key. Parcels.wrap makes the plain
        // ProfitLoss object parcelable.
        Bundle bundle = new Bundle();
        bundle.putParcelable("profit_and_loss", Parcels.wrap(profitLossPojo));

        getView().openProfitLossReport(bundle);
    }

    /**
     * Builds a new consumer on each call, and the consumer forwards to onProfitLossLoaded.
     */
    public final Consumer<ProfitLossResponse> createProfitLossCallback() {
        return new Consumer<ProfitLossResponse>() {
            @Override
            public void accept(ProfitLossResponse response) {
                onProfitLossLoaded(response);
            }
        };
    }

    public final Consumer<ExportResponse> createExportCallback() {
        return new Consumer<ExportResponse>() {
            @Override
            public void accept(ExportResponse response) {

                showExport(response);
            }
        };
    }

    /**
     * The flag is passed unchanged to setLoading, so the view can tell an export (true) from a
     * report load (false).
     */
    public final Action showLoading(final boolean fromExport) {
        return new Action() {
            @Override
            public void call() {
                getView().setLoading(fromExport);
            }
        };
    }

    /**
     * Forwards the message and loading flag from ErrorAwareSubscriber to the view without changing
     * them.
     */
    public final PairCallback<String, Boolean> showError() {
        return new PairCallback<String, Boolean>() {
            @Override
            public void call(String message, Boolean loading) {
                getView().showError(message, loading);
            }
        };
    }

}
