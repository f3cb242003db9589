/*
 * Bundles what a typed execution needs: an optional lifecycle owner, the engine, the target
 * address and the callback for T responses.
 */
package com.renratro.system.models.params

import androidx.lifecycle.LifecycleOwner
import com.renratro.system.models.BrickAddress
import service.ResponseCallback

data class ExecutionParams<T>(
    val lifecycle: LifecycleOwner?,
    val engine: String,
    val brickAddress: BrickAddress,
    val callback: ResponseCallback<T>
)
