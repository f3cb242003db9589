package ui.transform;

import android.view.View;

import animation.AnimatorCompat;

/**
 * Sets translation and position on a view, going through the {@link AnimatorCompat} wrapper when
 * {@link AnimatorCompat#USE_PROXY} is set and directly on the view otherwise.
 */
public final class ViewTranslationCompat {

    public static void setTranslationX(View view, float translationX) {
        if (AnimatorCompat.USE_PROXY) {
            AnimatorCompat.wrap(view).setTranslationX(translationX);
        } else {
            LegacyViewTranslation.setTranslationX(view, translationX);
        }
    }

    public static void setTranslationY(View view, float translationY) {
        if (AnimatorCompat.USE_PROXY) {
            AnimatorCompat.wrap(view).setTranslationY(translationY);
        } else {
            LegacyViewTranslation.setTranslationY(view, translationY);
        }
    }

    /**
     * The value goes to setX, so it is an absolute position, not an offset.
     */
    public static void setX(View view, float x) {
        if (AnimatorCompat.USE_PROXY) {
            AnimatorCompat.wrap(view).setX(x);
        } else {
            LegacyViewTranslation.setX(view, x);
        }
    }

    /**
     * Writes straight to the view. It is used whenever USE_PROXY is false and is public, so
     * callers can skip the switch.
     */
    public static final class LegacyViewTranslation {
        public static void setTranslationX(View view, float translationX) {
            view.setTranslationX(translationX);
        }

        public static void setTranslationY(View view, float translationY) {
            view.setTranslationY(translationY);
        }

        public static void setX(View view, float x) {
            view.setX(x);
        }
    }
}
