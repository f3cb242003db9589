package binding;

import android.view.View;

import butterknife.internal.Utils;

/**
 * Stands for butterknife's {@code butterknife.internal.Utils} under another name; {@code findView}
 * is its {@code findRequiredView}, and {@code findViewAsType} and {@code findRequiredView} with a class
 * are its {@code findRequiredViewAsType}.
 */
public final class ViewFinder {

    private ViewFinder() {
    }

    public static View findRequiredView(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static <T> T findRequiredView(View source, int id, String who, Class<T> cls) {
        return findRequiredViewAsType(source, id, who, cls);
    }

    public static View findView(View source, int id, String who) {
        return findRequiredView(source, id, who);
    }

    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    public static <T> T findViewAsType(View source, int id, String who, Class<T> cls) {
        return findRequiredViewAsType(source, id, who, cls);
    }

    public static <T> T castView(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }
}
