/*
 * Presenter type for the notification screen, adding no methods beyond DetachableView.
 */
package notification;

import app.base.DetachableView;

public interface NotificationPresenter extends DetachableView {
}
