/*
 * Static setters that fill the dependency fields of a CreateReceivePaymentActivity one at a time.
 * Each method assigns its argument to one field and does nothing else, so nothing checks for null
 * and calling a setter twice keeps only the last value. The calls are independent and can run in
 * any order, but each field stays null until its setter has run. The presenter passed in is the
 * ReceivePaymentPresenter whose callbacks drive the receive-payment screen.
 */
package app.receivepayment2;

import app.core.ConnectionChecker;
import app.core.CurrencyFormatter;
import app.core.DateUtils;
import app.core.DateValidator;
import core.LocalDataStore;
import app.core.IntentLauncher;
import app.core.TransactionCalculator;
import app.core.UiUtils;

import filter.PredicateFactory;

import id.jurnal.mobile.views.payment.receive.create.CreateReceivePaymentActivity;

/**
 * Writes dependencies into the activity's fields.
 */
public final class CreateReceivePaymentInjector {
    /**
     * Fills the transactionCalculator field.
     */
    public static void injectTransactionCalculator(CreateReceivePaymentActivity activity, TransactionCalculator transactionCalculator) {
        activity.transactionCalculator = transactionCalculator;
    }

    /**
     * This method and injectDialogHelper both take UiUtils. They fill uiUtils and dialogHelper,
     * so swapping the two calls swaps the helpers.
     */
    public static void injectUiUtils(CreateReceivePaymentActivity activity, UiUtils uiUtils) {
        activity.uiUtils = uiUtils;
    }

    public static void injectDialogHelper(CreateReceivePaymentActivity activity, UiUtils dialogHelper) {
        activity.dialogHelper = dialogHelper;
    }

    public static void injectCurrencyFormatter(CreateReceivePaymentActivity activity, CurrencyFormatter currencyFormatter) {
        activity.currencyFormatter = currencyFormatter;
    }

    public static void injectDateHelper(CreateReceivePaymentActivity activity, DateUtils dateHelper) {
        activity.dateHelper = dateHelper;
    }

    public static void injectIntentLauncher(CreateReceivePaymentActivity activity, IntentLauncher intentLauncher) {
        activity.intentLauncher = intentLauncher;
    }

    public static void injectConnectionChecker(CreateReceivePaymentActivity activity, ConnectionChecker connectionChecker) {
        activity.connectionChecker = connectionChecker;
    }
    public static void injectReceivePaymentPresenter(CreateReceivePaymentActivity activity, ReceivePaymentPresenter receivePaymentPresenter) {
        activity.receivePaymentPresenter = receivePaymentPresenter;}
    public static void injectLocalDataStore(CreateReceivePaymentActivity activity, LocalDataStore localDataStore) {
        activity.localDataStore = localDataStore;}
    /**
     * Stores the DateValidator argument in the activity's accountHelper field; the method name and
     * parameter name do not match that field, so search by field name when tracing where
     * accountHelper is set.
     */
    public static void injectNumberSource(CreateReceivePaymentActivity activity, DateValidator numberHelper) {
        activity.accountHelper = numberHelper;
    }

    /**
     * Fills the predicateFactory field with the PredicateFactory argument.
     */
    public static void injectPredicateFactory(CreateReceivePaymentActivity activity, PredicateFactory predicateFactory) {
        activity.predicateFactory = predicateFactory;
    }
}
