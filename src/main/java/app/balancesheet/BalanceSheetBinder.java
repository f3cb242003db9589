/*
 * Static injectors that fill BalanceSheetActivity's dependency fields: each method assigns its
 * second argument to one field of the given activity, replacing any earlier value, with no null
 * check, so passing null clears that field.
 */
package app.balancesheet;

import id.jurnal.mobile.views.reports.balancesheet.BalanceSheetActivity;
import id.jurnal.mobile.views.reports.balancesheet.dialog.BalanceSheetDialog;

import app.core.ConnectionChecker;
import app.core.DateUtils;
import app.core.FabMenuHelper;
import app.core.FileDownloadManager;
import app.core.IntentLauncher;
import app.core.UiUtils;

import core.LocalDataStore;

public final class BalanceSheetBinder {

	/**
	 * Method names do not match the fields they set: this one fills fabStyler, bindErrorHandler
	 * fills dateProvider, bindToolbar fills filterNavigator and bindTracker fills session.
	 */
	public static void bindDataSource(BalanceSheetActivity target, FabMenuHelper helper)
	{
		target.fabStyler = helper;
	}

	public static void bindProgressIndicator(BalanceSheetActivity target, UiUtils routerToReport)
	{
		target.uiHelper = routerToReport;
	}

	public static void bindErrorHandler(BalanceSheetActivity target, DateUtils dateUtils)
	{
		target.dateProvider = dateUtils;
	}

	public static void bindDialog(BalanceSheetActivity target, BalanceSheetDialog balanceSheetDialog)
	{
		target.accountDialog = balanceSheetDialog;
	}


	public static void bindExporter(BalanceSheetActivity target , FileDownloadManager fileDownloadManager)
	{
		target.exporter = fileDownloadManager;
	}

	public static void bindToolbar(BalanceSheetActivity target , IntentLauncher intentLauncher)
	{
		target.filterNavigator = intentLauncher;
	}

	public static void bindRequestBuilder(BalanceSheetActivity target , ConnectionChecker connectionChecker)
	{
		target.networkChecker = connectionChecker;
	}

	/**
	 * Stores the presenter the activity calls into; the presenter's own fields are wired by
	 * BalanceSheetPresenterBinder.
	 */
	public static void bindPresenter(BalanceSheetActivity target , BalanceSheetPresenter blancesheetPresenter)
	{
		target.presenter = blancesheetPresenter;
	}

	public static void bindTracker(BalanceSheetActivity target , LocalDataStore localDataStore)
	{
		target.session = localDataStore;
	}
}
