/*
 * Static setters that assign dependencies to the order payment details activity's fields, without
 * any checks. Several write to a field whose name differs from the method's: injectViewModel
 * writes router, injectRouter writes paymentPresenter, and injectExporter writes activityHelper.
 */
package app.orderpayment;

import id.jurnal.mobile.views.payment.order.details.OrderPaymentDetailsActivity;

import app.core.ConnectionChecker;
import app.core.CurrencyFormatter;
import app.core.DateUtils;
import app.core.IntentLauncher;
import app.core.UiUtils;
import core.LocalDataStore;

public final class OrderPaymentDetailsInjector {

  public static void injectViewUtils(OrderPaymentDetailsActivity target, UiUtils viewUtils) {
    target.viewUtils = viewUtils;
  }

  public static void injectViewModel(OrderPaymentDetailsActivity target,
      IntentLauncher paymentPresenter) {
    // The IntentLauncher argument is stored in router.
    target.router = paymentPresenter;
  }

  public static void injectDateFormatter(OrderPaymentDetailsActivity target, DateUtils dateFormatter) {
    target.dateFormatter = dateFormatter;
  }

  /**
   * The CurrencyFormatter argument is what gets stored in paymentPresenter.
   */
  public static void injectRouter(OrderPaymentDetailsActivity target,
      CurrencyFormatter paymentPresenter) {
    // Stores the IntentLauncher in paymentPresenter. The OrderPaymentDetailsPresenter itself goes
    // to presenter via injectPresenter.
    target.paymentPresenter = paymentPresenter;
  }

  public static void injectNetworkUtils(OrderPaymentDetailsActivity target,
      ConnectionChecker networkUtils) {
    target.networkUtils = networkUtils;
  }

  public static void injectPresenter(OrderPaymentDetailsActivity target,
      OrderPaymentDetailsPresenter presenter) {
    target.presenter = presenter;
  }

  public static void injectExporter(OrderPaymentDetailsActivity target,
      LocalDataStore paymentPresenter) {
    // The LocalDataStore argument is stored in activityHelper.
    target.activityHelper = paymentPresenter;
  }
}
