/*
 * Callbacks an account selection screen receives: the fields of a newly created account, a chosen
 * Account, or a tapped transaction line with its list position and timezone.
 */
package app.presenter.accountselect;

import id.jurnal.mobile.internal.data.local.pojo.Account;
import id.jurnal.mobile.internal.data.local.pojo.TransactionLine;

import app.base.DetachableView;

public interface AccountSelectView extends DetachableView {
    void onAccountCreated(String name, String type, String number, int subType, String subCategory, int timezone);

    void onAccountChosen(Account account);

    void onTransactionSelected(TransactionLine account, int position, int timezone);
}
