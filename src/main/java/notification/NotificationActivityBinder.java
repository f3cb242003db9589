/*
 * Static setters that inject dependencies into a NotificationActivity by assigning its fields
 * directly, for example setPresenter stores UiUtils in router and setRepository stores
 * IntentLauncher in pinRouter.
 */
package notification;

import app.core.ConnectionChecker;
import app.core.IntentLauncher;
import app.core.UiUtils;
import core.LocalDataStore;
import id.jurnal.mobile.views.options.notification.NotificationActivity;

public final class NotificationActivityBinder {
  public static void setPresenter(NotificationActivity target, UiUtils value) {
    target.router = value;
  }

  public static void setRepository(NotificationActivity target, IntentLauncher value) {
    target.pinRouter = value;
  }

  public static void setNavigator(NotificationActivity target, ConnectionChecker value) {
    target.connectivity = value;
  }

  /**
   * Stores the PresenterHolder in the presenter field; the holder's own presenter can be set or
   * cleared later.
   */
  public static void setHolder(NotificationActivity target, PresenterHolder value) {
    target.presenter = value;
  }

  public static void setAccountRepository(NotificationActivity target, LocalDataStore value) {
    target.session = value;
  }
}
