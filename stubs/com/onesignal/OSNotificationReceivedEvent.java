// Stand-in for OneSignal's OSNotificationReceivedEvent: the notification being delivered, and the
// one its receiver hands back to be shown.
package com.onesignal;

public class OSNotificationReceivedEvent {
    public final OSNotification notification;
    OSNotification completed;

    public OSNotificationReceivedEvent(OSNotification notification) {
        this.notification = notification;
    }

    public OSNotification getNotification() {
        return notification;
    }

    /** The notification to show, or null to drop it. */
    public void complete(OSNotification notification) {
        this.completed = notification;
    }
}
