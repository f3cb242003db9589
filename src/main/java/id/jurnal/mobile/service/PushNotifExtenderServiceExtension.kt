/*
 * Intercepts each incoming OneSignal notification, attaches a sound extender to a mutable copy,
 * and hands that copy back to OneSignal for display. It then stores the notification as a
 * Transaction in the local store. The stored record holds the notification id, the current manage
 * id, title, body, a creation date, an unread flag and the payload's type and id.
 */
package id.jurnal.mobile.service

import android.content.Context

import com.onesignal.OSNotificationReceivedEvent
import com.onesignal.OneSignal

import core.LocalDataStore

import app.model.Transaction

import filepicker.IntUnboxer

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import app.core.AppPrefs
import app.core.NotificationSoundConfigurator
import app.core.RealmStorageSetup

class PushNotifExtenderServiceExtension : OneSignal.OSRemoteNotificationReceivedHandler {

    /**
     * The pattern expects a numeric zone offset such as +0700 after the milliseconds; a "Z" suffix
     * or a missing fraction fails to parse.
     */
    var dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
    var realmManager: LocalDataStore = LocalDataStore()

    /**
     * Returns the parsed date, or the current time when parsing throws or yields null, so a bad
     * timestamp never stops the save.
     */
    fun parseDate(date: String): Date {
        return try {
            dateFormat.parse(date)!!
        } catch (ex: Exception) {
            Calendar.getInstance().time
        }
    }

    fun saveNotification(context: Context, notificationReceivedEvent: OSNotificationReceivedEvent) {
        val notification = notificationReceivedEvent.notification
        val payload = notification.additionalData

        // Realm is set up here before the store is created and written, because this handler can
        // run without the app's usual startup path.
        val realmSetup = RealmStorageSetup(context)
        realmSetup.initRealm()
        realmManager = LocalDataStore()
        // A null payload uses the current time. A payload without "created_at" gives an empty
        // string from optString, which fails to parse and also falls back to now.
        realmManager.saveCompany(
            Transaction(
                notification.notificationId,
                AppPrefs.getManageId(context),
                notification.title,
                notification.body,
                if(payload?.optString("created_at") == null) Calendar.getInstance().time else parseDate(payload.optString("created_at")),
                false,
                payload?.optString("type"),
                IntUnboxer.unbox(payload?.optInt("id"))
            )
        )
    }

    override fun remoteNotificationReceived(context: Context, notificationReceivedEvent: OSNotificationReceivedEvent) {
        val notification = notificationReceivedEvent.notification.mutableCopy()
        notification.setExtender(NotificationSoundConfigurator.createConfigurator(context))
        // The altered copy is handed back to OneSignal before the local write runs.
        notificationReceivedEvent.complete(notification)
        saveNotification(context, notificationReceivedEvent)
    }
}
