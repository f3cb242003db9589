/*
 * Static entry points, one for each lifecycle event plus tab selection. Each takes a
 * LifecycleCallbacks but calls none of its methods, so dispatching changes nothing in the
 * callbacks passed in.
 */
package app.lifecycle;

// Default implementations: every callback is a no-op.
public final class LifecycleDispatcher {
    public static void dispatchAttach(LifecycleCallbacks callbacks)  { }
    public static void dispatchCreate(LifecycleCallbacks callbacks)  { }
    public static void dispatchDestroy(LifecycleCallbacks callbacks) { }
    public static void dispatchStop(LifecycleCallbacks callbacks)    { }
    public static void dispatchPause(LifecycleCallbacks callbacks)   { }
    public static void dispatchResume(LifecycleCallbacks callbacks)  { }
    public static void dispatchStart(LifecycleCallbacks callbacks)   { }
    public static void selectTab(LifecycleCallbacks callbacks, int index) { }
}
