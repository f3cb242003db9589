/*
 * Static setters that each write one collaborator into a public field of a CompanyActivity: dialog
 * helper, navigator, presenter and local data store. No argument is checked, so a null is stored
 * as given, and a second call keeps only the last value.
 */
package company.options;

import id.jurnal.mobile.views.options.company.CompanyActivity;

import app.core.IntentLauncher;
import app.core.UiUtils;

import core.LocalDataStore;

public final class CompanyActivityInjector {
  public static void injectDialogHelper(CompanyActivity instance, UiUtils dialogHelper) {
    instance.dialogHelper = dialogHelper;
  }

  public static void injectNavigator(CompanyActivity instance, IntentLauncher navigator) {
    instance.navigator = navigator;
  }

  public static void injectPresenter(CompanyActivity instance,
      CompanyOptionsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLocalDataStore(CompanyActivity instance, LocalDataStore localDataStore) {
    instance.localDataStore = localDataStore;
  }
}
