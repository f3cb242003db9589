// Stand-in for the older OneSignal SDK's OSNotificationPayload (renamed d.j.h0): id, title, body
// and additional data of one push.
package d.j;

import org.json.JSONObject;

public class h0 {
    /** notificationID */
    public String a;
    /** title */
    public String d;
    /** body */
    public String e;
    /** additionalData */
    public JSONObject f;

    public h0(String notificationId, String title, String body, JSONObject additionalData) {
        this.a = notificationId;
        this.d = title;
        this.e = body;
        this.f = additionalData;
    }
}
