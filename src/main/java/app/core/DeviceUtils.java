/*
 * Reads the status-bar height and the screen's width and height in pixels from the activity's
 * resources and default display.
 */
package app.core;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Sizes of the device's screen, in pixels, used to place the guided-tour highlights.
 */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static int getStatusBarHeight(Activity activity) {
        // getIdentifier gives 0 when the platform has no such dimension, and the height is then 0.
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? activity.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    public static int getScreenWidth(Activity activity) {
        return metrics(activity).widthPixels;
    }

    public static int getScreenHeight(Activity activity) {
        return metrics(activity).heightPixels;
    }

    private static DisplayMetrics metrics(Activity activity) {
        // Each call fills new metrics, so the sizes follow the display at the time of the call.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics;
    }
}
