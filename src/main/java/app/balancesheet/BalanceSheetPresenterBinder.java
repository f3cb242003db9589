/*
 * Static injectors that set BalanceSheetPresenter's apiService, subscriptions and tracker;
 * apiService and subscriptions must be bound before any load or export, since both requests use
 * them.
 */
package app.balancesheet;

import app.core.CancelUtils;
import app.restriction.ApiService;

import core.LocalDataStore;

public final class BalanceSheetPresenterBinder {

	
	public static void bindApiService(BalanceSheetPresenter presenter, ApiService apiService)
	{
		presenter.apiService = apiService;
	}

	public static void bindSubscriptions(BalanceSheetPresenter aPresenter, CancelUtils bindCancelUtils)
	{
		aPresenter.subscriptions = bindCancelUtils;
	}


	public static void bindTracker(BalanceSheetPresenter target , LocalDataStore localStore)
	{
		target.tracker = localStore;
	}
}
