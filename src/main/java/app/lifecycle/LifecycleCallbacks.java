package app.lifecycle;

/**
 * LifecycleDispatcher accepts these callbacks but invokes none of them; each does nothing unless
 * the host overrides it.
 */
public interface LifecycleCallbacks {
    default void onAttach() {}
    default void onCreate2() {}
    default void onDestroy2() {}
    default void onStart() {}
    default void onStop() {}
    default void onPause2() {}
    default void onResume2() {}
    default void onTabSelected(int index) {}
    void openCreateForm();
}
