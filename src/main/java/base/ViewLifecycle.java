package base;

/**
 * All three methods are no-ops and have no effect on the view.
 */
public final class ViewLifecycle {
    public static void attachView(BaseView view) {
        // Do nothing
    }

    public static void detachView(BaseView view) {
        // Do nothing
    }

    public static void resetView(BaseView view) {
        // Do nothing
    }
}
