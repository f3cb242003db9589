package push;

import android.content.Context;
import android.content.Intent;

import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OneSignal;

import org.json.JSONObject;

import app.main.MainApplication;
import id.jurnal.mobile.views.inbox.notification.NotificationIndexActivity;
import id.jurnal.mobile.views.inbox.notification.NotificationType;
import id.jurnal.mobile.views.payment.receive.details.NewReceivePaymentDetailActivity;

/**
 * Opens the screen that an opened notification's data names: a received payment with its "id" opens
 * that payment; any other notification opens the notification list.
 */
public class PushOpenedHandler implements OneSignal.OSNotificationOpenedHandler {

    @Override
    public void notificationOpened(OSNotificationOpenedResult result) {
        Context context = MainApplication.getContext();
        JSONObject data = result.getNotification().getAdditionalData();
        Intent intent;
        if (data != null && data.has("id") && NotificationType.RECEIVE_PAYMENT.getType().equals(data.optString("type"))) {
            intent = new Intent(context, NewReceivePaymentDetailActivity.class).putExtra("id", data.optInt("id"));
        } else {
            intent = new Intent(context, NotificationIndexActivity.class);
        }
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
