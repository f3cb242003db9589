/*
 * Assigns eight collaborators to the fields of a SalesByCustomerReportIndexActivity, one static
 * method each. Every argument is stored exactly as passed.
 */
package salesbycustomer;

import id.jurnal.mobile.views.reports.salesbycustomer.index.SalesByCustomerReportIndexActivity;

import app.core.ConnectionChecker;
import app.core.DateUtils;
import app.core.FabMenuHelper;
import app.core.FileDownloadManager;
import app.core.IntentLauncher;
import app.core.UiUtils;

import core.LocalDataStore;

import ui.salesbycustomer.SalesByCustomerPresenter;

/**
 * Each method assigns its argument to one activity field.
 */
public final class SalesByCustomerReportIndexInjector {
  public static void injectUiUtils(SalesByCustomerReportIndexActivity injectionTarget,
      UiUtils uiUtils) {
    injectionTarget.uiUtils = uiUtils;
  }

  public static void injectDateUtils(SalesByCustomerReportIndexActivity injectionTarget,
      DateUtils dateUtils) {
    injectionTarget.dateUtils = dateUtils;
  }

  /**
   * The fileExporter field holds a FileDownloadManager.
   */
  public static void injectFileExporter(SalesByCustomerReportIndexActivity injectionTarget,
      FileDownloadManager fileExporter) {
    injectionTarget.fileExporter = fileExporter;
  }

  public static void injectFabMenuHelper(SalesByCustomerReportIndexActivity injectionTarget,
      FabMenuHelper fabMenuHelper) {
    injectionTarget.fabMenuHelper = fabMenuHelper;
  }

  /**
   * The router field holds an IntentLauncher.
   */
  public static void injectRouter(SalesByCustomerReportIndexActivity injectionTarget,
      IntentLauncher router) {
    injectionTarget.router = router;
  }

  /**
   * The networkHelper field holds a ConnectionChecker.
   */
  public static void injectNetworkHelper(SalesByCustomerReportIndexActivity injectionTarget,
      ConnectionChecker networkHelper) {
    injectionTarget.networkHelper = networkHelper;
  }

  /**
   * The presenter type comes from the ui.salesbycustomer package, not from this one.
   */
  public static void injectPresenter(SalesByCustomerReportIndexActivity injectionTarget,
      SalesByCustomerPresenter presenter) {
    injectionTarget.presenter = presenter;
  }

  /**
   * The sessionManager field holds a LocalDataStore.
   */
  public static void injectSessionManager(SalesByCustomerReportIndexActivity injectionTarget,
      LocalDataStore sessionManager) {
    injectionTarget.sessionManager = sessionManager;
  }
}
