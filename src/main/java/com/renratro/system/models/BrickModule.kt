/*
 * Base for brick modules. Subclasses supply engine and host. execute hands a typed request to the
 * manager's service helper, and open hands launch parameters to the manager's param channel.
 */
package com.renratro.system.models

import com.renratro.system.models.params.ExecutionParams
import com.renratro.system.models.params.LaunchParams
import com.renratro.system.models.responses.BrickResponse
import calratro.BrickEngineManager

abstract class BrickModule(val engineManager: BrickEngineManager) {
    abstract val engine: String
    abstract val host: String

    fun <T : BrickResponse> execute(
        engineManager: BrickEngineManager,
        executionParams: ExecutionParams<T>,
        responseClazz: Class<T>
    ) {
        // Uses the engineManager argument, not the property; if the helper is null, the call is
        // skipped without error.
        engineManager.getServiceHelper()?.execute(
            engineManager = engineManager,
            executionParams = executionParams,
            responseClazz = responseClazz
        )
    }

    fun open(
        launchParams: LaunchParams
    ) {
        engineManager.getParamChannel()?.open(
            params = launchParams
        )
    }
}
