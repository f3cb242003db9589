package app.core

import android.content.Context
import android.net.Uri
import z.v_2.e_2
import z.v_2.f_2

/**
 * Builds the configurator that applies the current sound and vibration preferences.
 */
object NotificationSoundConfigurator {
    fun createConfigurator(context: Context): f_2 {
        return f_2 { builder -> applyConfiguration(context, builder) }
    }

    private fun applyConfiguration(context: Context, builder: e_2): e_2 {
        // A null sound or vibrate pattern is passed on when that preference is off.
        val sound: Uri? = if (AppPrefs.getSound(context)) AppPrefs.defaultRingtoneUri else null
        val vibrate = if (AppPrefs.getVibrate(context)) AppPrefs.vibratePattern else null
        return builder
            .y(1)
            .n(0)
            .B(sound)
            .E(vibrate)
    }
}
