/*
 * Sets four dependencies on a FilterSalesByCustomerActivity by assigning its fields directly, with
 * one static method per field. No method checks for null or depends on call order, and a repeated
 * call replaces the earlier value.
 */
package app.person.filter;

import app.core.DateUtils;
import app.core.IntentLauncher;
import app.core.UiUtils;
import core.LocalDataStore;

import id.jurnal.mobile.views.reports.salesbycustomer.filter.FilterSalesByCustomerActivity;

/**
 * Each method writes straight into a field of the activity, so those fields must stay reachable
 * from this package and keep these names and types.
 */
public final class FilterSalesByCustomerActivityInjector {
  public static void injectDialogHelper(FilterSalesByCustomerActivity instance, UiUtils dialogHelper) {
    instance.dialogHelper = dialogHelper;
  }

  public static void injectDateHelper(FilterSalesByCustomerActivity instance,
      DateUtils dateHelper) {
    instance.dateHelper = dateHelper;
  }

  public static void injectNavigator(FilterSalesByCustomerActivity instance,
      IntentLauncher navigator) {
    instance.navigator = navigator;
  }

  public static void injectLocalDataStore(FilterSalesByCustomerActivity instance,
      LocalDataStore localDataStore) {
    instance.localDataStore = localDataStore;
  }
}
