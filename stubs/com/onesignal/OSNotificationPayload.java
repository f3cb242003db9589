// Stand-in for the older OneSignal SDK's OSNotificationPayload: id, title, body and additional data
// of one push.
package com.onesignal;

import org.json.JSONObject;

public class OSNotificationPayload {
    public String notificationID;
    public String title;
    public String body;
    public JSONObject additionalData;

    public OSNotificationPayload(String notificationId, String title, String body, JSONObject additionalData) {
        this.notificationID = notificationId;
        this.title = title;
        this.body = body;
        this.additionalData = additionalData;
    }
}
