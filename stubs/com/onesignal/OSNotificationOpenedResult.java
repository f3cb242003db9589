// Stand-in for OneSignal's OSNotificationOpenedResult: the notification the user opened.
package com.onesignal;

public class OSNotificationOpenedResult {
    public final OSNotification notification;

    public OSNotificationOpenedResult(OSNotification notification) {
        this.notification = notification;
    }

    public OSNotification getNotification() {
        return notification;
    }
}
