/*
 * Supplies an OrderFragment's dependencies, the OrderPresenter among them, by writing each one
 * straight into the fragment's fields. The fields must be public because the fragment sits in
 * another package. The setters do not depend on each other, and calling one twice keeps the last
 * value.
 */
package app.order.presenter;

import id.jurnal.mobile.views.order.OrderFragment;

import core.LocalDataStore;

import app.core.ConnectionChecker;
import app.core.IntentLauncher;
import app.core.UiUtils;

public final class OrderFragmentInjector {
  public static void setUiUtils(OrderFragment target, UiUtils uiUtils) {
    target.uiUtils = uiUtils;
  }

  public static void setIntentLauncher(OrderFragment target, IntentLauncher intentLauncher) {
    target.intentLauncher = intentLauncher;
  }

  public static void setConnectionChecker(OrderFragment target, ConnectionChecker connectionChecker) {
    target.connectionChecker = connectionChecker;
  }

  public static void setPresenter(OrderFragment target, OrderPresenter presenter) {
    target.presenter = presenter;
  }

  public static void setLocalDataStore(OrderFragment target, LocalDataStore localDataStore) {
    target.localDataStore = localDataStore;
  }
}
