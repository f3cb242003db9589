// Stand-in for the OneSignal push SDK under its renamed name n3_2 (the full class is OneSignal).
package com.onesignal;

import android.content.Context;

public class n3_2 extends OneSignal {

    /** OSRemoteNotificationReceivedHandler: the notification service extension. */
    public interface d0_2 {
        void remoteNotificationReceived(Context context, j2_2 notificationReceivedEvent);
    }

    /** sendTag */
    public static void u1(String key, String value) {
        sendTag(key, value);
    }
}
