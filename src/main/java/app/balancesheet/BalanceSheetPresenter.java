/*
 * Loads or exports a balance sheet report over the network and hands the results to a
 * BalanceSheetView. Both requests first go through ConnectionChecker.checkConnection(), then call
 * ApiService and unwrap the Retrofit response with ResponseToResultMapper. Each result goes to an
 * ErrorAwareSubscriber built from three callbacks: a loading action, an error-status callback and
 * a success callback. Both requests share one subscription field, so starting either one asks for
 * the pending one to be cancelled. setView and the binder's fields must be set before any request,
 * since every callback goes through getView() without a null check.
 */
package app.balancesheet;

import android.os.Bundle;

import id.jurnal.mobile.internal.data.local.pojo.BalanceSheet;
import id.jurnal.mobile.internal.data.remote.response.BalanceSheetResponse;
import id.jurnal.mobile.internal.data.remote.response.ExportResponse;

import java.util.List;

import app.core.CancelUtils;
import app.core.ConnectionChecker;
import app.core.ErrorAwareSubscriber;
import app.core.ResponseToResultMapper;
import app.restriction.ApiService;

import core.LocalDataStore;

import org.parceler.Parcels;

import retrofit2.Response;

import rx.Subscription;

import rx.functions.Func1;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Action2;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.Observable;

public class BalanceSheetPresenter
{

	public LocalDataStore tracker;

	/**
	 * The one pending request, shared by exportBalanceSheet and loadBalanceSheet; each replaces it
	 * after asking subscriptions to cancel the previous one.
	 */
	public Subscription subscription;
	public CancelUtils subscriptions;
	public BalanceSheetView view;

	public ApiService apiService;

	/**
	 * Differs from loadBalanceSheet in four ways: the extra typeExport argument, turning
	 * refreshing on rather than off, passing true to the loading action, and sending the result to
	 * showExportResult instead of building a BalanceSheet.
	 */
	public void exportBalanceSheet(String from,String period,String depthcompare,String title,String asper,String typeExport)
	{
		getView().setRefreshing(true);

		// An earlier load or export is dropped here before this request replaces the shared field.
		subscriptions.cancelIfNotDone(subscription);
		// With subscribeOn(Schedulers.io()) the subscription to the connection check and the API
		// call happens on the io scheduler, wherever that operator sits in the chain. observeOn
		// hands results and errors back to the main thread for the view callbacks.
		subscription = ConnectionChecker.checkConnection()
				   .flatMapObservable(new Func1<Void, Observable<Response<ExportResponse>>>()
					{
						@Override
						public Observable<Response<ExportResponse>> call(Void v)
						{
							return apiService.exportBalanceSheet(from,period,depthcompare,title,asper,typeExport);
						}
					})
				   .flatMap(new ResponseToResultMapper<>())
				   .observeOn(AndroidSchedulers.mainThread())
				   .subscribeOn(Schedulers.io())
				   .subscribe(new ErrorAwareSubscriber<>(createLoadingAction(
					   true),createStatusCallback(),createExportCallback()));
	}

	/**
	 * Wraps the result in an Action1 that passes through the static onExportResponse and then
	 * showExport, ending at view.showExportResult.
	 */
	public final Action1<ExportResponse> createExportCallback()
		{
			return new Action1<ExportResponse>()
				{
					@Override
					public void call(ExportResponse result)
					{
						BalanceSheetPresenter.onExportResponse(BalanceSheetPresenter.this, result);
					}
				};
		}
	public static void onExportResponse(BalanceSheetPresenter presenter, ExportResponse result)
	{
		presenter.showExport(result);
	}
	public final void showExport(ExportResponse result)
	{
		getView().showExportResult(result);
	}

	public void loadBalanceSheet(String from,String period,String depthcompare,String title,String asper){
		getView().setRefreshing(false);

		subscriptions.cancelIfNotDone(subscription);
		subscription = ConnectionChecker.checkConnection()

						   .flatMapObservable(new Func1<Void, Observable<Response<BalanceSheetResponse>>>() {
							   @Override
							   public Observable<Response<BalanceSheetResponse>> call(Void v)
							   {
								   return apiService.getBalanceSheet(from,period,depthcompare,title,asper);
							   }
						   })
						   .flatMap(new ResponseToResultMapper<>())
						   .observeOn(AndroidSchedulers.mainThread())

						   .subscribeOn(Schedulers.io())
						   .subscribe(new ErrorAwareSubscriber<>(
							   createLoadingAction(false),
							   createStatusCallback(),
							   createBalanceSheetCallback()));
	}

	/**
	 * The flag is captured and passed to view.setLoading each time the action runs; the export
	 * builds it with true, the load with false.
	 */
	public final Action0 createLoadingAction(boolean custom)
	{
		return new Action0()
		{
			@Override
			public void call()
			{
				getView().setLoading(custom);
			}
		};
	}

	/**
	 * Forwards the message and flag supplied by ErrorAwareSubscriber straight to view.showError.
	 */
	public final Action2<String, Boolean> createStatusCallback()
	{
		return new Action2<String, Boolean>()
		{
			@Override
			public void call(String first, Boolean second)
			{
				getView().showError(first,second);
			}
		};
	}

	public final Action1<BalanceSheetResponse> createBalanceSheetCallback()
	{
		return new Action1<BalanceSheetResponse>()
		{
			@Override
			public void call(BalanceSheetResponse result)
			{
				buildAndOpenBalanceSheet(result);
			}
		};
	}

	public BalanceSheetView getView()
	{
		return view;
	}

	public void setView(BalanceSheetView view)
	{
		this.view = view;
	}

	/**
	 * Cancels the pending request before clearing view, because the callbacks call methods on
	 * getView() without a null check.
	 */
	public void detachView()
	{
		subscriptions.cancelIfNotDone(subscription);
		view = null;
	}

	/**
	 * Flattens the nested response into a BalanceSheet and passes it to the view inside a Bundle.
	 * Every header total list and every section's total list must be non-empty, since only entry 0
	 * is read; the seven account lists go to the setters unchanged.
	 */
	public void buildAndOpenBalanceSheet(BalanceSheetResponse response)
	{
		String reportdate = response.balanceSheet.header.reportDate;
		String currencyFormat = response.balanceSheet.header.currencyFormat;

		// Header totals read the field income, while the section totals below read the field
		// total.
		String totalAssets = response.balanceSheet.header.totalAssets.get(0).income;
		String totalLiabilityAndEquity = response.balanceSheet.header.totalLiabilityAndEquity.get(0).income;

		String currentAssetsTotal = response.balanceSheet.currentAssets.total.get(0).total;
		String fixedAssetsTotal = response.balanceSheet.fixedAssets.total.get(0).total;
		String otherAssetsTotal = response.balanceSheet.otherAssets.total.get(0).total;
		String depreciationsTotal = response.balanceSheet.depreciations.total.get(0).total;
		String currentLiabilitiesTotal = response.balanceSheet.currentLiabilities.total.get(0).total;
		String longLiabilitiesTotal = response.balanceSheet.longLiabilities.total.get(0).total;
		String equityTotal = response.balanceSheet.equity.total.get(0).total;

		List<BalanceSheetResponse.Array> currentAssetsAccountsArray = response.balanceSheet.currentAssets.accounts.array;
		List<BalanceSheetResponse.Array> fixedAssetsAccountsArray = response.balanceSheet.fixedAssets.accounts.array;
		List<BalanceSheetResponse.Array> otherAssetsAccountsArray = response.balanceSheet.otherAssets.accounts.array;
		List<BalanceSheetResponse.Array> depreciationsAccountsArray = response.balanceSheet.depreciations.accounts.array;
		List<BalanceSheetResponse.Array> currentLiabilitiesAccountsArray = response.balanceSheet.currentLiabilities.accounts.array;
		List<BalanceSheetResponse.Array> longLiabilitiesAccountsArray = response.balanceSheet.longLiabilities.accounts.array;
		List<BalanceSheetResponse.Array> equityAccountsArray = response.balanceSheet.equity.accounts.array;

		BalanceSheet balanceSheet = new BalanceSheet();
		balanceSheet.setReportDate(reportdate);
		balanceSheet.setCurrencyFormat(currencyFormat);

		balanceSheet.setTotalAssets(totalAssets);
		balanceSheet.setTotalLiabilityAndEquity(totalLiabilityAndEquity);

		balanceSheet.setCurrentAssetsTotal(currentAssetsTotal);
		balanceSheet.setFixedAssetsTotal(fixedAssetsTotal);
		balanceSheet.setOtherAssetsTotal(otherAssetsTotal);
		balanceSheet.setDepreciationsTotal(depreciationsTotal);
		balanceSheet.setCurrentLiabilitiesTotal(currentLiabilitiesTotal);
		balanceSheet.setLongLiabilitiesTotal(longLiabilitiesTotal);
		balanceSheet.setEquityTotal(equityTotal);

		balanceSheet.setCurrentAssetsAccountsArray(currentAssetsAccountsArray);
		balanceSheet.setFixedAssetsAccountsArray(fixedAssetsAccountsArray);
		balanceSheet.setOtherAssetsAccountsArray(otherAssetsAccountsArray);
		balanceSheet.setDepreciationsAccountsArray(depreciationsAccountsArray);
		balanceSheet.setCurrentLiabilitiesAccountsArray(currentLiabilitiesAccountsArray);
		balanceSheet.setLongLiabilitiesAccountsArray(longLiabilitiesAccountsArray);
		balanceSheet.setEquityAccountsArray(equityAccountsArray);

		// The receiving screen must read the same "balancesheet" key. The object goes through
		// Parcels.wrap before it is stored as a Parcelable.
		Bundle bundle = new Bundle();
		bundle.putParcelable("balancesheet", Parcels.wrap(balanceSheet));
		getView().openBalanceSheetScreen(bundle);
	}

	/**
	 * Unlike the error callback, which takes a Boolean, this forwards a String status to
	 * showErrorMessage.
	 */
	public void displayMessage(String message,String status)
	{
		getView().showErrorMessage(message,status);
	}
}
