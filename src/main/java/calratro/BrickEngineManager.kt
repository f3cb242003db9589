/*
 * Acts as a process-wide registry that creates, finds and destroys Flutter engines by id and
 * connects them to Kotlin callers. init must run first: it fills the lateinit cache and encoder,
 * builds both request helpers and stores the configs. createEngine later serializes those configs
 * to JSON as the Dart entrypoint argument. Each createChannel call opens a MethodChannel named
 * com.mekari.module on an engine's messenger. That channel is used both to call into Dart and, in
 * registerCallback, to receive sendResponse replies. destroyEngine can also be triggered by an
 * owner's lifecycle; it destroys the engine and drops both the cache entry and the action
 * listener.
 */
package calratro

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import channel.RequestHandler
import com.renratro.system.utils.BrickLifecycleObserver
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineGroup
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import service.RequestHelper
import service.ResponseCallback
import app.typetoken.TypeToken

object BrickEngineManager {

    private var engineGroup: FlutterEngineGroup? = null
    /**
     * This is lateinit, so any engine lookup before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cache: EngineCache
    /**
     * Holds one active id at a time; setting it to null makes every isActiveEngine check false.
     */
    private var activeEngineId: String? = null

    /**
     * Cleared and refilled on each init, so a later init replaces the keys rather than merging
     * them.
     */
    private val configs: MutableMap<String, Any?> = mutableMapOf()

    private lateinit var uriEncoder: UriEncoder
    private var serviceHelper: RequestHelper? = null
    private var paramChannel: RequestHandler? = null

    /**
     * Keeps one listener per engine id; registering again replaces the earlier one, and
     * destroyEngine removes it.
     */
    private val actionListeners: MutableMap<String, ActionListener> =
        mutableMapOf()

    fun init(
        engineGroup: FlutterEngineGroup,
        configs: Map<String, Any?>,
        cache: EngineCache
    ) {
        // Both helpers share this one encoder instance, and every init replaces all three.
        uriEncoder = UriEncoder()
        paramChannel = RequestHandler(uriEncoder)
        serviceHelper = RequestHelper(uriEncoder)
        this.engineGroup = engineGroup
        this.configs.clear()
        this.configs.putAll(configs)
        this.cache = cache
    }

    fun getServiceHelper(): RequestHelper? {
        return serviceHelper
    }

    fun getParamChannel(): RequestHandler? {
        return paramChannel
    }

    internal fun isActiveEngine(engineId: String): Boolean {
        return activeEngineId == engineId
    }

    internal fun setActiveEngineId(engineId: String?) {
        activeEngineId = engineId
    }

    internal fun registerActionListener(
        engineId: String,
        actionListener: ActionListener
    ) {
        actionListeners[engineId] = actionListener
    }

    internal fun unregisterActionListener(engineId: String) {
        actionListeners.remove(engineId)
    }

    internal fun getActionListener(engineId: String): ActionListener? {
        return actionListeners[engineId]
    }

    /**
     * Builds a new MethodChannel on every call and returns null when the id has no cached engine,
     * which makes invokeMethod a silent no-op.
     */
    internal fun createChannel(engineId: String): MethodChannel? {
        return getEngine(engineId)?.let { engine ->
            MethodChannel(
                engine.dartExecutor.binaryMessenger,
                "com.mekari.module"
            )
        }
    }

    internal fun getEngine(engineId: String): FlutterEngine? {
        return cache.get(engineId)
    }

    internal fun createEngine(context: Context, engineId: String) {
        // Idempotent per id: an existing cached engine is reused, and the current configs are not
        // sent to it again.
        if (getEngine(engineId) == null) {
            val gson = GsonBuilder().create()
            val mapType = object : TypeToken<Map<String, Any>>() {}.getType()
            // The whole configs map travels as a single JSON string, the only element of the
            // entrypoint argument list.
            val jsonConfig = gson.toJson(configs, mapType)

            val engine = FlutterEngine(context)
            engine.dartExecutor.executeDartEntrypoint(
                DartExecutor.DartEntrypoint.createDefault(),
                listOf(jsonConfig)
            )

            cache.put(engineId, engine)
        }
    }

    internal fun destroyEngine(engineId: String) {
        // Destroys the engine before removing it; an unknown id still clears the cache entry and
        // the listener.
        val engine = cache.get(engineId)
        engine?.destroy()
        cache.remove(engineId)
        unregisterActionListener(engineId)
    }

    /**
     * No result handler is passed, so any reply from Dart is dropped.
     */
    internal fun invokeMethod(engine: String, method: String, arg: HashMap<String, Any>) {
        createChannel(engine)?.invokeMethod(method, arg)
    }

    internal fun <T> registerCallback(
        engineId: String,
        callBack: ResponseCallback<T>,
        responseModelClass: Class<T>,
        lifecycleOwner: LifecycleOwner?
    ) {
        // With an owner, an EngineLifecycleCallback for this engine is registered with
        // BrickLifecycleObserver, and its onDestroy destroys the engine.
        lifecycleOwner?.let { owner ->
            BrickLifecycleObserver.addLifecycle(owner)
            BrickLifecycleObserver.addLifecycleCallback(
                EngineLifecycleCallback(engineId)
            )
        }
        callBack.onStart()
        // Setting a handler replaces the one set earlier on this channel name for the engine, so
        // only the latest callback gets sendResponse. Other method names are ignored, and no call
        // is ever answered.
        createChannel(engineId)?.setMethodCallHandler { call, _ ->
            if (call.method == "sendResponse") {
                val data: HashMap<String, Any>? = getData(call)
                val error: HashMap<String, Any>? = getError(call)

                // data takes precedence over error; when both are absent, no callback fires.
                if (data != null) {
                    try {
                        // The map is converted to JSON and back to build a responseModelClass
                        // instance. For example, {"id": 3} yields a model with its id field set.
                        callBack.onResponse(
                            Gson().fromJson(
                                Gson().toJson(data), responseModelClass
                            )
                        )
                    } catch (jpe: JsonParseException) {
                        // A JsonParseException is reported as a null response, not through onError.
                        callBack.onResponse(null)
                    }
                } else if (error != null) {
                    // The casts expect an int code and a String message from Dart; any other type
                    // throws ClassCastException inside the handler.
                    val code = error["code"] as Int
                    val message = error["message"] as String
                    callBack.onError(code, message)
                }
            }
        }
    }

    private fun getData(call: MethodCall): HashMap<String, Any>? = call.argument("data")

    private fun getError(call: MethodCall): HashMap<String, Any>? = call.argument("error")

    /**
     * Ties an owner's destruction to destroyEngine for one id; onCreate does nothing.
     */
    internal class EngineLifecycleCallback(
        private val engineId: String
    ) : LifecycleCallback {
        override fun onCreate() {
            // no-op
        }

        override fun onDestroy() {
            destroyEngine(engineId)
        }
    }

}
