/*
 * Each static method assigns one public field of a ReceivePaymentDetailsActivity, and most fields
 * are named after their type, such as uiUtils, dateUtils and connectionChecker. No method checks
 * for null or for an earlier value, so the last call for a field wins.
 */
package app.receivepayment;

import core.LocalDataStore;

import id.jurnal.mobile.views.payment.receive.details.ReceivePaymentDetailsActivity;

import app.core.ConnectionChecker;
import app.core.CurrencyFormatter;
import app.core.DateUtils;
import app.core.FabMenuHelper;
import app.core.FileDownloadManager;
import app.core.IntentLauncher;
import app.core.UiUtils;

/**
 * Assigns the activity's fields by type.
 */
public final class ReceivePaymentDetailsInjector {
  public static void injectFabMenuHelper(ReceivePaymentDetailsActivity instance,
      FabMenuHelper fabMenuHelper) {
    instance.fabMenuHelper = fabMenuHelper;
  }

  public static void injectNavigator(ReceivePaymentDetailsActivity instance,
      IntentLauncher navigator) {
    instance.navigator = navigator;
  }

  public static void injectConnectionChecker(ReceivePaymentDetailsActivity instance,
      ConnectionChecker connectionChecker) {
    instance.connectionChecker = connectionChecker;
  }

  public static void injectPresenter(ReceivePaymentDetailsActivity instance,
      ReceivePaymentDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLocalDataStore(ReceivePaymentDetailsActivity instance,
      LocalDataStore localDataStore) {
    instance.localDataStore = localDataStore;
  }

  public static void injectCurrencyFormatter(ReceivePaymentDetailsActivity instance, CurrencyFormatter currencyFormatter) {
    instance.currencyFormatter = currencyFormatter;
  }

  public static void injectUiUtils(ReceivePaymentDetailsActivity instance, UiUtils uiUtils) {
    instance.uiUtils = uiUtils;
  }

  public static void injectDateUtils(ReceivePaymentDetailsActivity instance, DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }

  public static void injectFileDownloadManager(ReceivePaymentDetailsActivity instance,
      FileDownloadManager fileDownloadManager) {
    // This FileDownloadManager is stored on the activity. The presenter gets its own through
    // ReceivePaymentDetailsPresenterInjector.injectDownloader, and downloadPdf uses the
    // presenter's copy.
    instance.fileDownloadManager = fileDownloadManager;
  }
}
