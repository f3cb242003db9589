package app.orderpayment;

import id.jurnal.mobile.views.payment.order.details.OrderPaymentDetailsActivity;

import app.core.ConnectionChecker;
import app.core.CurrencyFormatter;
import app.core.DateUtils;
import app.core.IntentLauncher;
import app.core.UiUtils;
import core.LocalDataStore;

/**
 * Each method sets exactly one activity field. The field written follows the parameter type, not
 * the method or parameter name.
 */
public final class OrderPaymentDetailsInjector {

  public static void injectUseCase(OrderPaymentDetailsActivity target, UiUtils paymentPresenter) {
    target.viewUtils = paymentPresenter;
  }

  public static void injectViewModel(OrderPaymentDetailsActivity target,
      IntentLauncher paymentPresenter) {
    // Stores the CurrencyFormatter in router.
    target.router = paymentPresenter;
  }

  public static void injectNavigator(OrderPaymentDetailsActivity target, DateUtils paymentPresenter) {
    target.dateFormatter = paymentPresenter;
  }

  public static void injectRouter(OrderPaymentDetailsActivity target,
      CurrencyFormatter paymentPresenter) {
    // Stores the IntentLauncher in paymentPresenter. The OrderPaymentDetailsPresenter itself goes
    // to presenter via injectPaymentPresenter.
    target.paymentPresenter = paymentPresenter;
  }

  public static void injectPresenter(OrderPaymentDetailsActivity target,
      ConnectionChecker paymentPresenter) {
    target.networkUtils = paymentPresenter;
  }

  public static void injectPaymentPresenter(OrderPaymentDetailsActivity target,
      OrderPaymentDetailsPresenter paymentPresenter) {
    target.presenter = paymentPresenter;
  }

  public static void injectExporter(OrderPaymentDetailsActivity target,
      LocalDataStore paymentPresenter) {
    // Stores the LocalDataStore in activityHelper.
    target.activityHelper = paymentPresenter;
  }
}
