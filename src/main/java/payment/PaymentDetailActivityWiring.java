/*
 * Static setters that inject a UiUtils into commonUtils, an IntentLauncher into pageNavigators and
 * a LocalDataStore into realmManagers of PaymentDetailActivity. Each method makes one assignment,
 * so they may run in any order.
 */
package payment;

import core.LocalDataStore;

import app.core.IntentLauncher;
import app.core.UiUtils;

import id.jurnal.mobile.views.payment.detail.PaymentDetailActivity;

public final class PaymentDetailActivityWiring {
    public static void setPaymentApi(PaymentDetailActivity activity, UiUtils uiUtils) {
        activity.commonUtils = uiUtils;
    }

    public static void setPaymentNavigator(PaymentDetailActivity activity, IntentLauncher pageNavigators) {
        activity.pageNavigators = pageNavigators;
    }

    public static void setPaymentCache(PaymentDetailActivity activity, LocalDataStore realmManager) {
        activity.realmManagers = realmManager;
    }
}
