/*
 * Static setter that gives an AccountSelectBottomSheet its ConnectionChecker by writing the public
 * field directly, with no null check.
 */
package app.presenter.accountselect;

import app.core.ConnectionChecker;
import id.jurnal.mobile.views.bottomsheet.accountselect.AccountSelectBottomSheet;

public final class AccountSelectBottomSheetInjector {
    public static void injectConnectionChecker(AccountSelectBottomSheet instance, ConnectionChecker connectionChecker) {
        instance.connectionChecker = connectionChecker;
    }
}
