package o2;

import android.view.View;

import butterknife.internal.Utils;

/**
 * Stands for butterknife's {@code butterknife.internal.Utils} under its shortened name: {@code a} is
 * {@code castView}, {@code b} is {@code findRequiredView}, {@code c} is {@code findRequiredViewAsType}.
 */
public final class c_2 {

    private c_2() {
    }

    public static <T> T a(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }

    public static View b(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static <T> T c(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }
}
