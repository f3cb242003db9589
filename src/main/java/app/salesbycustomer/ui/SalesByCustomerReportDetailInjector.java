/*
 * Static setters that fill the sales-by-customer detail activity's dependency fields one per call.
 * Each of the eight methods writes a different field, so they can run in any order. A field keeps
 * its earlier value until its method is called.
 */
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
 * replaces the earlier value.
 */
public final class SalesByCustomerReportDetailInjector {
  public static void injectUiUtils(SalesByCustomerReportDetailActivity instance,
      UiUtils uiUtils) {
    instance.uiUtils = uiUtils;
  }

  public static void injectContactDetailPresenter(SalesByCustomerReportDetailActivity instance,
      ContactDetailPresenter contactDetailPresenter) {
    instance.contactDetailPresenter = contactDetailPresenter;
  }

  public static void injectDateUtils(SalesByCustomerReportDetailActivity instance,
      DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }

  public static void injectPermissions(SalesByCustomerReportDetailActivity instance,
      LocalDataStore permissions) {
    // The LocalDataStore passed here lands in the field named permissions.
    instance.permissions = permissions;
  }

  public static void injectNavigator(SalesByCustomerReportDetailActivity instance,
      IntentLauncher navigator) {
    instance.navigator = navigator;
  }

  public static void injectConnectionChecker(SalesByCustomerReportDetailActivity instance,
      ConnectionChecker connectionChecker) {
    instance.connectionChecker = connectionChecker;
  }

  public static void injectSalesByCustomerPresenter(SalesByCustomerReportDetailActivity instance,
      SalesByCustomerPresenter salesByCustomerPresenter) {
    // Sets the presenter the activity uses for the sales-by-customer data, separate from the
    // contact detail presenter set above.
    instance.salesByCustomerPresenter = salesByCustomerPresenter;
  }

  /**
   * This writes dialogHelper, a different field from the one injectPermissions fills, though both take
   * a LocalDataStore.
   */
  public static void injectDialogHelper(SalesByCustomerReportDetailActivity instance,
      LocalDataStore dialogHelper) {
    instance.dialogHelper = dialogHelper;
  }
}
