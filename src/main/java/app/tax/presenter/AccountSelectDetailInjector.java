/*
 * Assigns an AccountSelectDetailActivity's collaborators, including the TaxPresenter, directly to
 * its fields, which must be public because the activity is in another package. Each setter stands
 * alone and can be called in any order.
 */
package app.tax.presenter;

import id.jurnal.mobile.views.account.select.detail.AccountSelectDetailActivity;

import app.core.IntentLauncher;
import app.core.UiUtils;

import core.LocalDataStore;

public final class AccountSelectDetailInjector {
  public static void setUiUtils(AccountSelectDetailActivity target, UiUtils uiUtils) {
    target.uiUtils = uiUtils;
  }

  public static void setNavigator(AccountSelectDetailActivity target, IntentLauncher navigator) {
    target.navigator = navigator;
  }

  public static void setPresenter(AccountSelectDetailActivity target, TaxPresenter presenter) {
    target.presenter = presenter;
  }

  public static void setLocalDataStore(AccountSelectDetailActivity target,
      LocalDataStore localDataStore) {
    target.localDataStore = localDataStore;
  }
}
