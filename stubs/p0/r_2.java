package p0;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

/**
 * Stands for androidx's {@code TextViewCompat} under its shortened name: {@code k} is
 * {@code setCompoundDrawablesRelativeWithIntrinsicBounds}.
 */
public final class r_2 {

    private r_2() {
    }

    public static void k(TextView textView, Drawable start, Drawable top, Drawable end, Drawable bottom) {
        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(textView, start, top, end, bottom);
    }
}
