/*
 * Receives a named action with optional parameters and answers through an ActionCallback.
 */
package calratro

interface ActionListener {
    fun onAction(
        action: String,
        params: HashMap<String, Any>?,
        callback: ActionCallback
    )
}
