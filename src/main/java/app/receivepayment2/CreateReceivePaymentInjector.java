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
 * Writes dependencies into the activity's fields. Method names do not match the fields they fill,
 * so match each call to the field it assigns.
 */
public final class CreateReceivePaymentInjector {
    public static void injectAccountSource(CreateReceivePaymentActivity activity, TransactionCalculator source) {
        activity.transactionCalculator = source;
    }

    /**
     * This method and injectItemSource both take UiUtils. They fill alertHelper and dialogHelper,
     * so swapping the two calls swaps the helpers.
     */
    public static void injectDepositSource(CreateReceivePaymentActivity activity, UiUtils helper) {
        activity.uiUtils = helper;
    }

    public static void injectItemSource(CreateReceivePaymentActivity activity, UiUtils converter) {
        activity.dialogHelper = converter;
    }

    public static void injectTaxSource(CreateReceivePaymentActivity activity, CurrencyFormatter source) {
        activity.currencyFormatter = source;
    }

    /**
     * Stores a DateUtils in dateHelper.
     */
    public static void injectWitholdingSource(CreateReceivePaymentActivity activity, DateUtils source) {
        activity.dateHelper = source;
    }

    public static void injectCustomerSource(CreateReceivePaymentActivity activity, IntentLauncher helper) {
        activity.intentLauncher = helper;
    }

    public static void injectStatusSource(CreateReceivePaymentActivity activity, ConnectionChecker helper) {
        activity.connectionChecker = helper;
    }
    public static void injectPresenter(CreateReceivePaymentActivity activity, ReceivePaymentPresenter presenter) {
        activity.receivePaymentPresenter = presenter;}
    public static void injectBehavior(CreateReceivePaymentActivity activity, LocalDataStore behavior) {
        activity.localDataStore = behavior;}
    public static void injectNumberSource(CreateReceivePaymentActivity activity, DateValidator numberHelper) {
        // Stores a DateValidator in accountHelper.
        activity.accountHelper = numberHelper;
    }

    public static void injectCallback(CreateReceivePaymentActivity activity, PredicateFactory callback) {
        activity.predicateFactory = callback;
    }
}
