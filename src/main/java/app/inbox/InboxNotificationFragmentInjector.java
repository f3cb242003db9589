/*
 * Each static method assigns one public field of an InboxNotificationFragment, overwriting any
 * earlier value.
 */
package app.inbox;

import core.LocalDataStore;

import app.core.ConnectionChecker;
import app.core.IntentLauncher;
import app.core.UiUtils;

/**
 * Fills the fragment's fields by type.
 */
public final class InboxNotificationFragmentInjector {
  public static void injectConnectionChecker(InboxNotificationFragment instance, ConnectionChecker connectionChecker) {
    instance.connectionChecker = connectionChecker;
  }

  /**
   * The IntentLauncher is stored in the field named navigator, which the fragment uses to open the
   * transaction lists.
   */
  public static void injectNavigator(InboxNotificationFragment instance, IntentLauncher navigator) {
    instance.navigator = navigator;
  }

  public static void injectPresenter(InboxNotificationFragment instance, InboxPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLocalDataStore(InboxNotificationFragment instance,
      LocalDataStore localDataStore) {
    instance.localDataStore = localDataStore;
  }

  public static void injectUiUtils(InboxNotificationFragment instance, UiUtils uiUtils) {
    instance.uiUtils = uiUtils;
  }
}
