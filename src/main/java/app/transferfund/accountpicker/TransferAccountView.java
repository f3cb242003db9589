/*
 * Callbacks for an account picker: opening and dismissing it, showing the chosen account with a
 * multi-currency label, showing bank or account details, and showing errors as text or as a code.
 */
package app.transferfund.accountpicker;

import id.jurnal.mobile.internal.data.local.pojo.Account;

public interface TransferAccountView {

    void showAccountPicker();

    void showSelectedAccount(Account account, String multiCurrencyLabel);

    void showError(String message);

    void showBankDetails(String totalReconciled, boolean isMock, String mockDate);

    void showErrorCode(int errorCode);

    void showAccountDetails(Account account, String details, String message);

    void dismissAccountPicker();
}
