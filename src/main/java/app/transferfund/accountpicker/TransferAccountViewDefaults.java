/*
 * Gives each TransferAccountView method an empty static body that takes the view as $this, so
 * calling one does nothing. For showBankDetails and showAccountDetails the parameter names differ
 * from the interface, so callers must match the arguments by position.
 */
package app.transferfund.accountpicker;

import id.jurnal.mobile.internal.data.local.pojo.Account;

/**
 * Default method implementations for {@link TransferAccountView}
 */
public final class TransferAccountViewDefaults {

    public static void defaultShowAccountPicker(TransferAccountView $this) {
    }

    public static void defaultDismissAccountPicker(TransferAccountView $this) {
    }

    public static void defaultShowSelectedAccount(TransferAccountView $this, Account account, String multiCurrencyLabel) {
    }

    public static void defaultShowBankDetails(TransferAccountView $this, String bankName, boolean errorFlag, String errorMessage) {
    }

    public static void defaultShowError(TransferAccountView $this, String message) {
    }

    public static void defaultShowErrorCode(TransferAccountView $this, int errorCode) {
    }

    public static void defaultShowAccountDetails(TransferAccountView $this, Account account, String bankName, String errorMessage) {
    }
}
