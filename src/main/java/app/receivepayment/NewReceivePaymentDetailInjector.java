/*
 * Each static method assigns one public field of a NewReceivePaymentDetailActivity, overwriting
 * any earlier value. Several fields here are named differently from
 * ReceivePaymentDetailsInjector's fields: UiUtils goes into dialogHelper, ConnectionChecker into
 * networkHelper, LocalDataStore into sessionManager, DateUtils into dateFormatter and
 * FileDownloadManager into downloader.
 */
package app.receivepayment;

import core.LocalDataStore;

import id.jurnal.mobile.views.payment.receive.details.NewReceivePaymentDetailActivity;

import app.core.ConnectionChecker;
import app.core.CurrencyFormatter;
import app.core.DateUtils;
import app.core.FabMenuHelper;
import app.core.FileDownloadManager;
import app.core.IntentLauncher;
import app.core.UiUtils;

/**
 * Field setters for NewReceivePaymentDetailActivity.
 */
public final class NewReceivePaymentDetailInjector {
  /**
   * This presenter type is the same one ReceivePaymentDetailsInjector sets, so both detail
   * activities are driven by one presenter class.
   */
  public static void injectPresenter(NewReceivePaymentDetailActivity instance,
      ReceivePaymentDetailsPresenter presenter) {
    // This activity's presenter field takes a ReceivePaymentDetailsPresenter, while
    // ReceivePaymentDetailsActivity's injectFabMenuHelper takes a FabMenuHelper.
    instance.presenter = presenter;
  }

  public static void injectNavigator(NewReceivePaymentDetailActivity instance,
      IntentLauncher navigator) {
    // The IntentLauncher is stored in navigator, the same field name the other detail activity
    // uses.
    instance.navigator = navigator;
  }

  public static void injectCurrencyFormatter(NewReceivePaymentDetailActivity instance,
      CurrencyFormatter currencyFormatter) {
    instance.currencyFormatter = currencyFormatter;
  }

  public static void injectDialogHelper(NewReceivePaymentDetailActivity instance,
      UiUtils dialogHelper) {
    instance.dialogHelper = dialogHelper;
  }

  public static void injectNetworkHelper(NewReceivePaymentDetailActivity instance,
      ConnectionChecker networkHelper) {
    instance.networkHelper = networkHelper;
  }

  public static void injectSessionManager(NewReceivePaymentDetailActivity instance,
      LocalDataStore sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectDateFormatter(NewReceivePaymentDetailActivity instance,
      DateUtils dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }

  public static void injectFabMenuHelper(NewReceivePaymentDetailActivity instance,
      FabMenuHelper fabMenuHelper) {
    instance.fabMenuHelper = fabMenuHelper;
  }

  public static void injectDownloader(NewReceivePaymentDetailActivity instance,
      FileDownloadManager downloader) {
    instance.downloader = downloader;
  }
}
