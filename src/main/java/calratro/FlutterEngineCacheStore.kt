/*
 * Adapts EngineCache to Flutter's process-wide FlutterEngineCache singleton, so every instance of
 * this class reads and writes one shared store keyed by engine id.
 */
package calratro

import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache

class FlutterEngineCacheStore : EngineCache {

    override fun put(engineId: String, engine: FlutterEngine) {
        FlutterEngineCache.getInstance().put(engineId, engine)
    }

    override fun get(engineId: String): FlutterEngine? {
        return FlutterEngineCache.getInstance().get(engineId)
    }

    override fun remove(engineId: String) {
        FlutterEngineCache.getInstance().remove(engineId)
    }
}
