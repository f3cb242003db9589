/*
 * Assigns SelectAsPerBottomSheet's RecyclerView and title TextView from the inflated layout and
 * throws if either is missing or of the wrong type. It clears them on unbind, and wires no clicks
 * because taps come through TermAdapter.
 */
package id.jurnal.mobile.views.bottomsheet.asper;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.jurnal.mobile.R;

public class SelectAsPerBottomSheet_ViewBinding implements Unbinder {
    public SelectAsPerBottomSheet target;

    public SelectAsPerBottomSheet_ViewBinding(SelectAsPerBottomSheet target, View source) {
        this.target = target;

        target.rvData = Utils.findRequiredViewAsType(source, R.id.rvData, "field 'rvData'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        SelectAsPerBottomSheet target = this.target;
        // Calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvData = null;
        target.tvTitle = null;
    }
}
