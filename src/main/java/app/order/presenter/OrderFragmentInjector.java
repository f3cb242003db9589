package app.order.presenter;

import id.jurnal.mobile.views.order.OrderFragment;

import core.LocalDataStore;

import app.core.ConnectionChecker;
import app.core.IntentLauncher;
import app.core.UiUtils;

/**
 * Field injection for OrderFragment: each setter assigns exactly one public field and does no
 * checking, so a null argument is stored as given.
 */
public final class OrderFragmentInjector {
  public static void setSearchHelper(OrderFragment target, UiUtils searchHelper) {
    target.uiUtils = searchHelper;
  }

  public static void setListHelper(OrderFragment target, IntentLauncher listHelper) {
    target.intentLauncher = listHelper;
  }

  public static void setRetryView(OrderFragment target, ConnectionChecker retryView) {
    target.connectionChecker = retryView;
  }

  public static void setPresenter(OrderFragment target, OrderPresenter presenter) {
    target.presenter = presenter;
  }

  public static void setPermissions(OrderFragment target, LocalDataStore permissions) {
    target.localDataStore = permissions;
  }
}
