/*
 * Hook for an owner's creation and destruction; EngineLifecycleCallback implements it.
 */
package calratro

interface LifecycleCallback {
    fun onCreate()
    fun onDestroy()
}
