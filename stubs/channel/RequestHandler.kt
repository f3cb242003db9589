// Stand-in for the engine module SDK's RequestHandler (channel): opens an engine screen. No engine
// screen can be shown on this host, so it starts (or reuses) the engine the address names, hooks
// up the action listener and the owner's lifecycle, and hands the engine the route it would show.
// It keeps what it was last handed (address and action listener), where the host's part reads it.
package channel

import androidx.lifecycle.LifecycleOwner
import calratro.BrickEngineManager
import calratro.UriEncoder
import com.renratro.system.models.params.LaunchParams
import com.renratro.system.utils.BrickLifecycleObserver

class RequestHandler(private val uriEncoder: UriEncoder) {

    var opened: LaunchParams? = null

    fun open(params: LaunchParams) {
        opened = params
        val address = params.brickAddress
        val engineId = address.engine
        BrickEngineManager.createEngine(params.context, engineId)
        params.actionListener?.let { BrickEngineManager.registerActionListener(engineId, it) }
        BrickEngineManager.setActiveEngineId(engineId)
        if (params.autoDestroy) {
            (params.context as? LifecycleOwner)?.let { owner ->
                BrickLifecycleObserver.addLifecycle(owner)
                BrickLifecycleObserver.addLifecycleCallback(
                    BrickEngineManager.EngineLifecycleCallback(engineId)
                )
            }
        }
        BrickEngineManager.invokeMethod(
            engineId,
            "open",
            hashMapOf("uri" to uriEncoder.buildUri(address.host, address.path, address.params))
        )
    }
}
