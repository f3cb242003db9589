package app.lifecycle;

/**
 * LifecycleDispatcher accepts these callbacks but invokes none of them.
 */
public interface LifecycleCallbacks {
    void onAttach();
    void onCreate2();
    void onDestroy2();
    void onStart();
    void onStop();
    void onPause2();
    void onResume2();
    void onTabSelected(int index);
}
