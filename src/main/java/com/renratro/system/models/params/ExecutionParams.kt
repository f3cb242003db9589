package com.renratro.system.models.params

import androidx.lifecycle.LifecycleOwner as j_2
import com.renratro.system.models.BrickAddress
import service.ResponseCallback

/**
 * engine is held apart from brickAddress.engine; the two need not match.
 */
data class ExecutionParams<T>(
    val lifecycle: j_2?,
    val engine: String,
    val brickAddress: BrickAddress,
    val callback: ResponseCallback<T>
)
