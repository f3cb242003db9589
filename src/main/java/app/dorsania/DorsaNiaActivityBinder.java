/*
 * Static injectors for CreateDorsaNiaActivity's dependencies, each assigning its argument to one
 * public field with no null check. The activity's presenter arrives through bindPresenter, and
 * bindCompanyRepository supplies the LocalDataStore.
 */
package app.dorsania;

import core.LocalDataStore;

import id.jurnal.mobile.views.sales.quote.create.CreateDorsaNiaActivity;

import app.core.ConnectionChecker;
import app.core.CurrencyFormatter;
import app.core.DateUtils;
import app.core.DateValidator;
import app.core.IntentLauncher;
import app.core.TransactionCalculator;
import app.core.UiUtils;

import filter.PredicateFactory;

/**
 * Field injectors for CreateDorsaNiaActivity, each overwriting one field. Methods follow field
 * names, not types: bindDateFormatter puts a CurrencyFormatter into dateFormatter, and
 * bindCurrencyFormatter puts DateUtils into currencyFormatter.
 */
public final class DorsaNiaActivityBinder {

	public static void bindTaxCalculator(CreateDorsaNiaActivity activity, TransactionCalculator transactionCalculator) {
		activity.taxCalculator = transactionCalculator;
	}

	/**
	 * bindLoadingHelper and bindAlertHelper both take a UiUtils but store it in separate fields,
	 * so the caller decides whether they share one instance.
	 */
	public static void bindLoadingHelper(CreateDorsaNiaActivity activity, UiUtils uiUtils) {
		activity.loadingHelper = uiUtils;
	}

	public static void bindAlertHelper(CreateDorsaNiaActivity activity, UiUtils companyProvider) {
		activity.alertHelper = companyProvider;
	}

	public static void bindDateFormatter(CreateDorsaNiaActivity activity, CurrencyFormatter contactAutocomplete) {
		activity.dateFormatter = contactAutocomplete;
	}

	public static void bindCurrencyFormatter(CreateDorsaNiaActivity activity, DateUtils dateUtils) {
		activity.currencyFormatter = dateUtils;
	}

	/**
	 * The activity parameter is named kas here and in bindPresenter; the assignment works the same
	 * as in the other methods.
	 */
	public static void bindNavigator(CreateDorsaNiaActivity kas, IntentLauncher bindAuthNavigator) {
		kas.navigator = bindAuthNavigator;
	}

	/**
	 * A ConnectionChecker goes into networkUtils, and bindCompanyRepository below puts a
	 * LocalDataStore into companyRepository.
	 */
	public static void bindNetworkUtils(CreateDorsaNiaActivity activity, ConnectionChecker requestBuilder) {
		activity.networkUtils = requestBuilder;
	}

	public static void bindPresenter(CreateDorsaNiaActivity kas, DorsaNiaPresenter bindAuthPresenter) {
		kas.presenter = bindAuthPresenter;
	}

	public static void bindCompanyRepository(CreateDorsaNiaActivity activity, LocalDataStore localDataStore) {
		activity.companyRepository = localDataStore;
	}

	public static void bindDateValidator(CreateDorsaNiaActivity activity, DateValidator dateValidator) {
		activity.dateValidator = dateValidator;
	}

	/**
	 * Stores a PredicateFactory as emailValidator; no predicate is built from it here.
	 */
	public static void bindEmailValidator(CreateDorsaNiaActivity activity, PredicateFactory emailValidator) {
		activity.emailValidator = emailValidator;
	}
}
