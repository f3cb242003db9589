/*
 * Collects result values as extras on an Intent, then ends the Activity. That Intent is passed
 * back as the Activity's result only when a result code is given.
 */
package calratro

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

internal class ActivityIntentSink(val activity: Activity, val intent: Intent) :
    IntentResultSink {
    override fun putExtra(name: String, value: Any) {
        // Earlier branches win. A Bundle takes its own overload even though it is also Parcelable,
        // and a value that is both Serializable and Parcelable is stored as Serializable. Any
        // other type throws UnsupportedOperationException.
        when (value) {
            is String -> intent.putExtra(name, value)
            is Int -> intent.putExtra(name, value)
            is Boolean -> intent.putExtra(name, value)
            is Long -> intent.putExtra(name, value)
            is Float -> intent.putExtra(name, value)
            is Double -> intent.putExtra(name, value)
            is Char -> intent.putExtra(name, value)
            is Bundle -> intent.putExtra(name, value)
            is Serializable -> intent.putExtra(name, value)
            is Parcelable -> intent.putExtra(name, value)
            else -> throw UnsupportedOperationException()
        }
    }

    override fun finish(resultCode: Int?) {
        // With a null code no result is set, so the caller sees whatever result the Activity had
        // before.
        resultCode?.let { activity.setResult(it, intent) }
        activity.finish()
    }
}
