// Stand-in for the older OneSignal SDK's OSNotificationReceivedResult: the payload handed to a
// NotificationExtenderService.
package com.onesignal;

public class OSNotificationReceivedResult {
    public final OSNotificationPayload payload;

    public OSNotificationReceivedResult(OSNotificationPayload payload) {
        this.payload = payload;
    }
}
