// Stand-in for the older OneSignal SDK's OSNotificationReceivedResult (renamed d.j.i0): the
// payload handed to a NotificationExtenderService.
package d.j;

public class i0 {
    /** payload */
    public final h0 a;

    public i0(h0 payload) {
        this.a = payload;
    }
}
