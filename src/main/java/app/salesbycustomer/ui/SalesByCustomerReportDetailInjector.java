package app.salesbycustomer.ui;

import core.LocalDataStore;

import id.jurnal.mobile.views.reports.salesbycustomer.detail.SalesByCustomerReportDetailActivity;

import contact.detail.ContactDetailPresenter;

import app.core.ConnectionChecker;
import app.core.DateUtils;
import app.core.IntentLauncher;
import app.core.UiUtils;

import ui.salesbycustomer.SalesByCustomerPresenter;

/**
 * Each method stores its argument in one activity field without a null check, and a later call
 * replaces the earlier value. The field written is the one on the left, whatever the parameter is
 * called.
 */
public final class SalesByCustomerReportDetailInjector {
  public static void injectPresenter(SalesByCustomerReportDetailActivity instance,
      UiUtils presenter) {
    instance.uiUtils = presenter;
  }

  public static void injectInteractor(SalesByCustomerReportDetailActivity instance,
      ContactDetailPresenter interactor) {
    instance.contactDetailPresenter = interactor;
  }

  public static void injectNavigator(SalesByCustomerReportDetailActivity instance,
      DateUtils navigator) {
    instance.dateUtils = navigator;
  }

  public static void injectRouter(SalesByCustomerReportDetailActivity instance,
      LocalDataStore router) {
    instance.permissions = router;
  }

  public static void injectRepository(SalesByCustomerReportDetailActivity instance,
      IntentLauncher repository) {
    instance.navigator = repository;
  }

  public static void injectAnalytics(SalesByCustomerReportDetailActivity instance,
      ConnectionChecker fireAnalytics) {
    instance.connectionChecker = fireAnalytics;
  }

  public static void injectFormatter(SalesByCustomerReportDetailActivity instance,
      SalesByCustomerPresenter subscription) {
    instance.salesByCustomerPresenter = subscription;
  }

  /**
   * This writes dialogHelper, a different field from the one injectRouter fills, though both take
   * a LocalDataStore.
   */
  public static void injectLogger(SalesByCustomerReportDetailActivity instance,
      LocalDataStore printer) {
    instance.dialogHelper = printer;
  }
}
