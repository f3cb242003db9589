/*
 * Storage abstraction for Flutter engines keyed by id, injected into BrickEngineManager.
 */
package calratro

import io.flutter.embedding.engine.FlutterEngine

interface EngineCache {
    fun put(engineId: String, engine: FlutterEngine)
    fun get(engineId: String): FlutterEngine?
    fun remove(engineId: String)
}
