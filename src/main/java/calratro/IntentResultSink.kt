/*
 * Writes named result values, then finishes with an optional result code.
 */
package calratro

interface IntentResultSink {
    fun putExtra(name: String, value: Any)
    fun finish(resultCode: Int? = null)
}
