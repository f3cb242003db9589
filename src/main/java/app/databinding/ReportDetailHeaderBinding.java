package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * View binding of the header included in the sales-by-customer detail layout. Its views are read
 * through the parent binding, so it keeps only its root.
 */
public final class ReportDetailHeaderBinding {
    @NonNull
    public final View rootView;

    private ReportDetailHeaderBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ReportDetailHeaderBinding bind(@NonNull View rootView) {
        return new ReportDetailHeaderBinding(rootView);
    }
}
