package app.inbox;

import core.LocalDataStore;

import app.core.ConnectionChecker;
import app.core.IntentLauncher;
import app.core.UiUtils;

/**
 * Fills the fragment's fields by type. Parameter names do not match the fields; for example, the
 * ConnectionChecker goes into router and the IntentLauncher into navigator.
 */
public final class InboxNotificationFragmentInjector {
  public static void injectRouter(InboxNotificationFragment instance, ConnectionChecker dataStore) {
    instance.connectionChecker = dataStore;
  }

  public static void injectNavigator(InboxNotificationFragment instance, IntentLauncher dialogHelper) {
    instance.navigator = dialogHelper;
  }

  public static void injectPresenter(InboxNotificationFragment instance, InboxPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The LocalDataStore is stored as approvalPresenter, which getApprovalPresenter returns.
   */
  public static void injectApprovalPresenter(InboxNotificationFragment instance,
      LocalDataStore presenter) {
    instance.localDataStore = presenter;
  }

  public static void injectTracker(InboxNotificationFragment instance, UiUtils tracker) {
    instance.uiUtils = tracker;
  }
}
