/*
 * Builds a notification extender that sets high priority and adds sound and vibration only when
 * the matching AppPrefs settings are on.
 */
package app.core

import android.content.Context
import android.net.Uri
import androidx.core.app.NotificationCompat

object NotificationSoundConfigurator {
    fun createConfigurator(context: Context): NotificationCompat.Extender {
        return NotificationCompat.Extender { builder -> applyConfiguration(context, builder) }
    }

    private fun applyConfiguration(context: Context, builder: NotificationCompat.Builder): NotificationCompat.Builder {
        val sound: Uri? = if (AppPrefs.getSound(context)) AppPrefs.defaultRingtoneUri else null
        val vibrate = if (AppPrefs.getVibrate(context)) AppPrefs.vibratePattern else null
        return builder
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setDefaults(0)
            .setSound(sound)
            .setVibrate(vibrate)
    }
}
