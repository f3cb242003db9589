// Stand-in for OneSignal's OSNotificationReceivedEvent (renamed j2_2): the notification being
// delivered, and the one its receiver hands back to be shown.
package com.onesignal;

public class j2_2 {
    public final OSNotification notification;
    OSNotification completed;

    public j2_2(OSNotification notification) {
        this.notification = notification;
    }

    /** getNotification */
    public OSNotification c() {
        return notification;
    }

    /** complete: the notification to show, or null to drop it. */
    public void b(OSNotification notification) {
        this.completed = notification;
    }
}
