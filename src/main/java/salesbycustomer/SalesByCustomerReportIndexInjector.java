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
 * Each method assigns its argument to one activity field. Go by the field in the body, not by the
 * method name.
 */
public final class SalesByCustomerReportIndexInjector {
  public static void injectNavigator(SalesByCustomerReportIndexActivity injectionTarget,
      UiUtils field) {
    injectionTarget.uiUtils = field;
  }

  public static void injectLoader(SalesByCustomerReportIndexActivity injectionTarget,
      DateUtils field) {
    injectionTarget.dateUtils = field;
  }

  public static void injectErrorReporter(SalesByCustomerReportIndexActivity injectionTarget,
      FileDownloadManager field) {
    injectionTarget.fileExporter = field;
  }

  /**
   * Sets the FabMenuHelper field component, not the presenter.
   */
  public static void injectPresenter(SalesByCustomerReportIndexActivity injectionTarget,
      FabMenuHelper field) {
    injectionTarget.fabMenuHelper = field;
  }

  public static void injectTracker(SalesByCustomerReportIndexActivity injectionTarget,
      IntentLauncher field) {
    injectionTarget.router = field;
  }

  public static void injectExporter(SalesByCustomerReportIndexActivity injectionTarget,
      ConnectionChecker field) {
    injectionTarget.networkHelper = field;
  }

  /**
   * This is the setter that supplies the report presenter.
   */
  public static void injectReportRequester(SalesByCustomerReportIndexActivity injectionTarget,
      SalesByCustomerPresenter field) {
    injectionTarget.presenter = field;
  }

  public static void injectAnalytics(SalesByCustomerReportIndexActivity injectionTarget,
      LocalDataStore field) {
    injectionTarget.sessionManager = field;
  }
}
