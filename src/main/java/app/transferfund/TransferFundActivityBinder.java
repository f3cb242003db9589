/*
 * Static setters that each assign one dependency to a field of TransferFundActivity: the dialog
 * helper, the amount and date formatters, the keyboard helper, the navigator, the company
 * preferences and the presenter. Each stores the argument as given, with no check, and nothing
 * here decides when the setters are called.
 */
package app.transferfund;

import core.LocalDataStore;

import app.core.CurrencyFormatter;
import app.core.DateUtils;
import app.core.IntentLauncher;
import app.core.KeyboardHider;
import app.core.UiUtils;

import id.jurnal.mobile.views.account.create.transfer.TransferFundActivity;

public final class TransferFundActivityBinder {

    public static void bindT(TransferFundActivity target, UiUtils value) {
        target.dialogHelper = value;
    }

    public static void bindW(TransferFundActivity target, CurrencyFormatter value) {
        target.amountFormatter = value;
    }

    public static void bindU(TransferFundActivity target, DateUtils value) {
        target.dateFormatter = value;
    }

    public static void bindY(TransferFundActivity target, KeyboardHider value) {
        target.keyboardHelper = value;
    }

    public static void bindV(TransferFundActivity target, IntentLauncher value) {
        target.navigator = value;
    }

    public static void bindX(TransferFundActivity target, LocalDataStore value) {
        target.companyPreferences = value;
    }

    /**
     * The presenter set here still needs its own attach call before its handlers exist.
     */
    public static void bindS(TransferFundActivity target, TransferFundPresenter value) {
        target.presenter = value;
    }
}
