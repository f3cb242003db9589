// Stand-in for the engine module SDK's RequestHelper (service): sends a request to an engine and
// routes its answer to the caller's callback through the engine manager.
package service

import calratro.BrickEngineManager
import calratro.UriEncoder
import com.renratro.system.models.params.ExecutionParams

class RequestHelper(private val uriEncoder: UriEncoder) {

    fun <T> execute(
        engineManager: BrickEngineManager,
        executionParams: ExecutionParams<T>,
        responseClazz: Class<T>
    ) {
        val address = executionParams.brickAddress
        engineManager.registerCallback(
            executionParams.engine,
            executionParams.callback,
            responseClazz,
            executionParams.lifecycle
        )
        engineManager.invokeMethod(
            executionParams.engine,
            "execute",
            hashMapOf("uri" to uriEncoder.buildUri(address.host, address.path, address.params))
        )
    }
}
