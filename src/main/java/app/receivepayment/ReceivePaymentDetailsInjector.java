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
 * Assigns the activity's fields by type, because parameter names differ from the field names. For
 * example, the FabMenuHelper goes into fabMenuHelper and the IntentLauncher into navigationState.
 */
public final class ReceivePaymentDetailsInjector {
  public static void injectPresenter(ReceivePaymentDetailsActivity instance,
      FabMenuHelper presenter) {
    instance.fabMenuHelper = presenter;
  }

  public static void injectDialogHelper(ReceivePaymentDetailsActivity instance,
      IntentLauncher dialogHelper) {
    instance.navigator = dialogHelper;
  }

  public static void injectRouter(ReceivePaymentDetailsActivity instance,
      ConnectionChecker router) {
    instance.connectionChecker = router;
  }

  public static void injectPaymentPresenter(ReceivePaymentDetailsActivity instance,
      ReceivePaymentDetailsPresenter paymentPresenter) {
    instance.presenter = paymentPresenter;
  }

  public static void injectApprovalPresenter(ReceivePaymentDetailsActivity instance,
      LocalDataStore approvalPresenter) {
    instance.localDataStore = approvalPresenter;
  }

  /**
   * The CurrencyFormatter is stored as currencyFormatter and the UiUtils as uiUtils, whatever the
   * parameters are called.
   */
  public static void injectTracker(ReceivePaymentDetailsActivity instance, CurrencyFormatter tracker) {
    instance.currencyFormatter = tracker;
  }

  public static void injectNavigator(ReceivePaymentDetailsActivity instance, UiUtils navigator) {
    instance.uiUtils = navigator;
  }

  public static void injectHelper(ReceivePaymentDetailsActivity instance, DateUtils helper) {
    instance.dateUtils = helper;
  }

  public static void injectDownloader(ReceivePaymentDetailsActivity instance,
      FileDownloadManager downloader) {
    instance.fileDownloadManager = downloader;
  }
}
