package app.receivepayment2;

import app.core.CurrencyFormatter;
import app.core.DateUtils;
import core.LocalDataStore;
import app.core.IntentLauncher;
import app.core.UiUtils;

import id.jurnal.mobile.views.payment.receive.create.ReceivePaymentCreateActivity;

/**
 * Field injection for ReceivePaymentCreateActivity. Each method writes one field and has to run
 * before the activity reads that field.
 */
public final class ReceivePaymentCreateInjector {
    public static void injectItemSource(ReceivePaymentCreateActivity activity, UiUtils converter) {
        activity.uiUtils = converter;
    }

    public static void injectTaxSource(ReceivePaymentCreateActivity activity, CurrencyFormatter source) {
        activity.currencyFormatter = source;
    }

    /**
     * Stores a DateUtils in dateFormatter.
     */
    public static void injectDepositSource(ReceivePaymentCreateActivity activity, DateUtils helper) {
        activity.dateUtils = helper;
    }

    public static void injectCustomerSource(ReceivePaymentCreateActivity activity, IntentLauncher helper) {
        activity.intentLauncher = helper;
    }
    public static void injectPresenter(ReceivePaymentCreateActivity activity, ReceivePaymentPresenter presenter) {
        activity.presenter = presenter;}
    public static void injectBehavior(ReceivePaymentCreateActivity activity, LocalDataStore behavior) {
        activity.localDataStore = behavior;}
}
