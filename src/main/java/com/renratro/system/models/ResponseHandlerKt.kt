@file:JvmName("ResponseHandlerKt")

package com.renratro.system.models

import calratro.IntentResultSink

// Copies the error's code and message into the result, then finishes with the error result code.
fun handleError(
    intentWrapper: IntentResultSink,
    map: HashMap<String, Any?>?
) {
    // A null map adds no extras, but the call still finishes with -200.
    map?.let { error ->
        val code = error["code"] as Int
        val message = error["message"] as String
        intentWrapper.putExtra(
            name = "code",
            value = code
        )
        intentWrapper.putExtra(
            name = "message",
            value = message
        )
    }
    intentWrapper.finish(
        resultCode = -200
    )
}
