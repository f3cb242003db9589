/*
 * Turns string resources, optionally formatted with arguments, into styled Spanned text by parsing
 * them as HTML, choosing the Html.fromHtml overload by API level.
 */
package subscription

import android.content.res.Resources
import android.os.Build
import android.text.Html
import android.text.Spanned
import androidx.annotation.StringRes

fun Resources.fromResource(@StringRes id: Int): Spanned {
    return getString(id).fromHtml()
}

/**
 * Formatting happens before parsing, so any markup inside the arguments is parsed as HTML too.
 */
fun Resources.fromFormattedResource(@StringRes id: Int, vararg formatArgs: Any): Spanned {
    return getString(id, *formatArgs).fromHtml()
}

fun String.fromHtml(): Spanned {
    // From API 24, legacy mode is passed explicitly. Older versions use the deprecated
    // single-argument call.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(this)
    }
}
