/*
 * Rewrites a language tag that starts with an old code (in, iw, ji) to its current code (id, he,
 * yi).
 */
package app.core

import java.util.Locale

object LanguageTagNormalizer {
    fun normalizeLanguage(lang: String = Locale.getDefault().toLanguageTag()): String {
        return when {
            lang.startsWith("in") -> {
                lang.replace("in", "id")
            }

            lang.startsWith("iw") -> {
                // For example, "iw-IL" becomes "he-IL".
                lang.replace("iw", "he")
            }

            lang.startsWith("ji") -> {
                lang.replace("ji", "yi")
            }

            else -> {
                lang
            }
        }
    }
}
